package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsJPGSmallFile extends PDFileSaveAs {

    public PDFileSaveAsJPGSmallFile(CoPlot coPlot, String directoryName, String fileName) {
        // Type 11 drives the title, filter and format, so it must match processSaveAs.
        super(coPlot, 11, directoryName, fileName);
    }
}
