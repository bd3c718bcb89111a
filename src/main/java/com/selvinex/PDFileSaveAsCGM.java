package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsCGM extends PDFileSaveAs {

    public PDFileSaveAsCGM(CoPlot coPlot, String directoryName, String fileName) {
        // Type 6 indexes the NPS save tables; the same number can mean another type in the open
        // tables.
        super(coPlot, 6, directoryName, fileName);
    }
}
