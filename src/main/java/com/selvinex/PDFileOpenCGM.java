package com.selvinex;

/** 
 * This asks the user to specify name of a file to open.
 */
public class PDFileOpenCGM extends PDFileOpen {
    /**
     * Selects this type's entries in CoPlot's FileOpen arrays.
     */
    final static int fileType = 3;

    /**
     * This does something with the specified file.
     *
     * @param directory  starts and ends with a slash
     * @param fileName 
     * @return "" (all is well) or an error message 
     */
    public String processSelectedFile(String directory, String fileName) {
        // Forces the extension registered for fileType before opening.
        String tName = File2.forceExtension(fileName, CoPlot.FileOpenExtension[fileType]);
        coPlot.openFile(fileType, directory + tName);
        // Returns "" whatever openFile does.
        return "";
    }

    /**
     * This is the constructor.
     * @param coPlot
     * @param title 
     */
    public PDFileOpenCGM(CoPlot coPlot, String title) {
        super(coPlot, fileType);
        this.coPlot = coPlot;

    }

}
