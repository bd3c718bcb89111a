package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsAnimatedGIFOpenFile extends PDFileSaveAs {

    public PDFileSaveAsAnimatedGIFOpenFile(CoPlot coPlot, String directoryName, String fileName) {
        // Type 23 opens the GIF file that PDFileSaveAsAnimatedGIFCloseFile later encodes and
        // closes.
        super(coPlot, 23, directoryName, fileName);
    }
}
