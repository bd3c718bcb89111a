package com.selvinex;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAsCoPlot extends PDFileSaveAs {

    public PDFileSaveAsCoPlot(CoPlot coPlot, String directoryName, String fileName) {
        // Type 0 indexes the save-as tables, not CoPlot.FileOpenExtension.
        super(coPlot, 0, directoryName, fileName);
    }
}
