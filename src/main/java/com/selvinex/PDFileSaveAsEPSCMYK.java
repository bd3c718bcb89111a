package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsEPSCMYK extends PDFileSaveAs {

    public PDFileSaveAsEPSCMYK(CoPlot coPlot, String directoryName, String fileName) {
        // Type 22 sets the dialog title, filter and the format saved by processSaveAs.
        super(coPlot, 22, directoryName, fileName);
    }

}
