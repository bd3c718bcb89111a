package com.selvinex;

/** 
 * This asks the user to specify name of a file to open.
 */
public class PDFileOpenAnyType extends PDFileOpen {
    final static int fileType = -1;

    /**
     * This does something with the specified file.
     *
     * @param directory  starts and ends with a slash
     * @param fileName
     * @return "" (all is well) or an error message
     */
    public String processSelectedFile(String directory, String fileName) {
        // A name without an extension gets ".draw". The added extension also decides the type.
        String tExtension = File2.extensionPart(fileName);
        if (tExtension.length() == 0) {
            //add .draw
            tExtension = ".draw";
            fileName += tExtension;
        }
        // Returns -1 for an unknown extension. The error is returned and nothing is opened.
        int ft = CoPlot.guessFileType(tExtension);
        if (ft == -1)
            return "File : Open : Any Type:\nUnrecognized file type:\n" + tExtension;
        else {
            // directory already ends with a slash.
            coPlot.openFile(ft, directory + fileName);
            return "";
        }
    }

    /**
     * This is the constructor.
     * @param coPlot
     * @param title 
     */
    public PDFileOpenAnyType(CoPlot coPlot, String title) {
        super(coPlot, fileType);
        this.coPlot = coPlot;

    }

}
