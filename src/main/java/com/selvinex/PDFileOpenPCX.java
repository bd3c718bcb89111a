/*
 * Opens the file picked in a file dialog as file type 9 through coPlot.openFile.
 */
package com.selvinex;

public class PDFileOpenPCX extends PDFileOpen {


    static final int fileType = 9;

    public String processSelectedFile(String directoryName, String fileName) {
        // The name is given type 9's extension before the directory is prefixed with no separator
        // added.
        fileName = File2.forceExtension(fileName, CoPlot.FileOpenExtension[fileType]);

        coPlot.openFile(fileType, directoryName + fileName);
        return "";
    }

    public PDFileOpenPCX(CoPlot coPlot, String directoryName) {
        super(coPlot, fileType);
        this.coPlot = coPlot;
    }
}
