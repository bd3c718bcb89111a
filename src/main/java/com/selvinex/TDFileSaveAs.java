package com.selvinex;

/**
 * TDFileSaveAs is a dialog window which asks the user 
 * to type a file directory and name, or 
 * to browse for a file name in their file system,
 * and then saves the document to that file.
 */
public class TDFileSaveAs extends FileDialog2 {
    
    CoText coText;

    /** 
     * This saves the document to the selected file (if a file name was given)
     * and then tries to close this dialog.
     * 
     * @param directory with the directory/path, always with a separatorChar at the end.
     * @param fileWithoutDirectory with the file name (includes extension).
     */
    public String processSelectedFile(String directory, String fileWithoutDirectory) {
        // An empty name skips the save, but the dialog still tries to close.
        if (fileWithoutDirectory.length() > 0) {
            coText.saveAs(directory + fileWithoutDirectory);
        }
        // Whatever tryToCloseRDialog returns is passed back as the result.
        return ResetableDialog.tryToCloseRDialog(this);
    }

    /** The constructor. */
    public TDFileSaveAs(CoText coText, String directory, String startName) {
        super(coText, coText, "File : Save As", "tdFileSaveAs", java.awt.FileDialog.SAVE, 
            directory, "*.*", startName);
        this.coText = coText;
    }

}
