package com.selvinex;

/**
 * TDMacroEdit is a FileDialog2 which lets the user pick a macro file
 * to edit in a new window.
 */
public class TDMacroEdit extends FileDialog2 {
    CoText coText;


    //processSelectedFile is called with the chosen file's directory and name.
    //It closes this dialog, remembers the file in macro button 10,
    //  opens the file (with a .ctm extension) in a new window,
    //  and returns the result of closing the dialog.
    public String processSelectedFile(String fileDir, String fileName) {
        // The dialog is closed first; its result is returned only after the file is opened, so a
        // close error does not stop the edit.
        String error = ResetableDialog.tryToCloseRDialog(this);
        // Macro button 10 holds the last edited macro file, and the constructor uses it as the
        // default file, so saving preferences makes that default last across runs.
        coText.setMacroButton(10, fileDir + fileName);
        coText.savePreferences();
        // The name as picked is stored, but the file opened always has the .ctm extension.
        CoText.newWindow(coText,
            File2.forceExtension(fileDir + fileName, ".ctm"));
        coText.makeVisible();
        return error; 
    }


//TDMacroEdit methods ********************************************************

    /**
     * Constructor.
     *
     * @param coText the application which owns this dialog
     */
    public TDMacroEdit(CoText coText) {
        // Starts in the directory given by the "cohort" system property, filtered to *.ctm, with
        // the last edited macro file preselected.
        super(coText, coText, 
            "Macro : Edit", "tdMacroEdit", 0, 
            System.getProperty("cohort"), "*.ctm",
            File2.forceExtension(coText.getMacroButton(10), ".ctm"));
        this.coText = coText;
    }

}
