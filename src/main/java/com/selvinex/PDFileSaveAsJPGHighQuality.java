package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsJPGHighQuality extends PDFileSaveAs {

    public PDFileSaveAsJPGHighQuality(CoPlot coPlot, String directoryName, String fileName) {
        // Type 10 selects this save format in processSaveAs and in the NPS tables.
        super(coPlot, 10, directoryName, fileName);
    }
}
