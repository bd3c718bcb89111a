package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsHPGL2Color extends PDFileSaveAs {

    public PDFileSaveAsHPGL2Color(CoPlot coPlot, String directoryName, String fileName) {
        // Type 9 must be a valid index into all three NPS tables.
        super(coPlot, 9, directoryName, fileName);
    }

}
