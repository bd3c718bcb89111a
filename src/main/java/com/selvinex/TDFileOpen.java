package com.selvinex;

/**
 * TDFileOpen is a dialog window which asks the user 
 * to type a file directory and name, or 
 * to browse for a file name in their file system,
 * and then opens that file.
 */
public class TDFileOpen extends FileDialog2 {
    
    CoText coText;

    /** 
     * This is called when a fileName is selected.
     *
     * @param directory with the directory/path, always with a separatorChar at the end.
     * @param fileWithoutDirectory with the file name (includes extension).
     * @return ""
     */
    public String processSelectedFile(String directory, String fileWithoutDirectory) {
        // The directory is remembered on coText before the open, and it is kept even if the open
        // fails.
        coText.fileOpenDirectory = directory;
        coText.openFile(directory + fileWithoutDirectory);
        return "";
    }

    /** The constructor. 
     */
    public TDFileOpen(CoText coText, String startDirectory, String startName) {
        super(coText, coText, "File : Open", "tdFileOpen", java.awt.FileDialog.LOAD, 
            startDirectory, startName, "");
        this.coText = coText;
    }

}
