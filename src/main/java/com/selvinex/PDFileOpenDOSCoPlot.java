/*
 * Opens the file picked in a file dialog as file type 2 by handing its path to coPlot.openFile.
 */
package com.selvinex;

public class PDFileOpenDOSCoPlot extends PDFileOpen {

    static final int fileType = 2;

    public String processSelectedFile(String directoryName, String fileName) {
        fileName = File2.forceExtension(fileName, CoPlot.FileOpenExtension[fileType]);

        // The directory is prefixed with no separator added, and the empty result reports no
        // error.
        coPlot.openFile(fileType, directoryName + fileName);
        return "";
    }

    public PDFileOpenDOSCoPlot(CoPlot coPlot, String directoryName) {
        super(coPlot, fileType);
        this.coPlot = coPlot;
    }
}
