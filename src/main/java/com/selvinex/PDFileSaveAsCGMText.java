package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsCGMText extends PDFileSaveAs {

    public PDFileSaveAsCGMText(CoPlot coPlot, String directoryName, String fileName) {
        // Type 18 must be a valid index into all three NPS tables.
        super(coPlot, 18, directoryName, fileName);
    }

}
