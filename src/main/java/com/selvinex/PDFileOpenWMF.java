/*
 * Opens the file picked in a file dialog as file type 5 through coPlot.openFile.
 */
package com.selvinex;

public class PDFileOpenWMF extends PDFileOpen {


    static final int fileType = 5;

    public String processSelectedFile(String directoryName, String fileName) {
        // The name is given type 5's extension before the directory is prefixed with no separator
        // added.
        fileName = File2.forceExtension(fileName, CoPlot.FileOpenExtension[fileType]);

        coPlot.openFile(fileType, directoryName + fileName);
        return "";
    }

    public PDFileOpenWMF(CoPlot coPlot, String directoryName) {
        super(coPlot, fileType);
        this.coPlot = coPlot;
    }
}
