package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsEPSRGB extends PDFileSaveAs {

    public PDFileSaveAsEPSRGB(CoPlot coPlot, String directoryName, String fileName) {
        // Type 3 chooses both the filter and the format passed to processSaveAs.
        super(coPlot, 3, directoryName, fileName);
    }

}
