/*
 * Opens the file picked in a file dialog as file type 10 through coPlot.openFile.
 */
package com.selvinex;

public class PDFileOpenPNG extends PDFileOpen {

    static final int fileType = 10;

    public String processSelectedFile(String directoryName, String fileName) {
        // The name is given type 10's extension before the directory is prefixed with no separator
        // added.
        fileName = File2.forceExtension(fileName, CoPlot.FileOpenExtension[fileType]);

        coPlot.openFile(fileType, directoryName + fileName);
        return "";
    }

    public PDFileOpenPNG(CoPlot coPlot, String directoryName) {
        super(coPlot, fileType);
        this.coPlot = coPlot;
    }
}
