package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsGIFCoHortPalette extends PDFileSaveAs {

    public PDFileSaveAsGIFCoHortPalette(CoPlot coPlot, String directoryName, String fileName) {
        // Type 21 must match the entries at index 21 of the NPS tables and processSaveAs.
        super(coPlot, 21, directoryName, fileName);
    }

}
