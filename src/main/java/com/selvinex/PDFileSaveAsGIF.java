package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsGIF extends PDFileSaveAs {

    public PDFileSaveAsGIF(CoPlot coPlot, String directoryName, String fileName) {
        // Type 2 here is a save-as index, not an open-type index.
        super(coPlot, 2, directoryName, fileName);
    }

}
