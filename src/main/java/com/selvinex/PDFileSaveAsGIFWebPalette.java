package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsGIFWebPalette extends PDFileSaveAs {

    public PDFileSaveAsGIFWebPalette(CoPlot coPlot, String directoryName, String fileName) {
        // Type 20 selects the save format and the dialog's extension filter together.
        super(coPlot, 20, directoryName, fileName);
    }

}
