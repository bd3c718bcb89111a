package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsHPGL2BW extends PDFileSaveAs {

    public PDFileSaveAsHPGL2BW(CoPlot coPlot, String directoryName, String fileName) {
        // Type 8 sets the title, filter and the format handled by processSaveAs.
        super(coPlot, 8, directoryName, fileName);
    }

}
