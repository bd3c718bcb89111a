package com.selvinex;

class TDSaveFile extends YesNoDialog {

    CoText coText;
    /**
     * A negative mode holds the recent-file index negated, e.g. -3 opens recent file 3.
     */
    int mode; // <0 means open recent file; 0=new; 1=open dialog; 2=exit

    /** 
     * This saves the file (making this dialog useless). 
     *
     * @returns an error message (if trouble) or "" (if no error)
     */
    public String pressYes() {
        addToMacro("pressYes", "");
        // The dialog closes before saving, so a save error is shown in a separate dialog and the
        // follow-up action is skipped.
        lowClose();
        coText.setStatusLine("Saving...");
        String errorMessage = coText.save();
        coText.setStatusLine("'File : Save' is done.");
        if (errorMessage.length() == 0) {

            nextThing();
        } else {
            coText.showBadNewsDialog(errorMessage);
        }
        return errorMessage;
    }

    /** This doesn't save the file and returns no error message. */
    public String pressNo() {

        addToMacro("pressNo", "");
        lowClose();
        nextThing();
        return "";
    }
    /**
     * Runs the action that was waiting on the save question, after a successful save or after No.
     */
    private void nextThing() {
        if (mode < 0)
            coText.openFile(coText.getFileRecent(-mode));
        else 
        if (mode == 0)  {
            coText.fileNew();
            coText.canvas.repaint();
        } else
        if (mode == 1)
            coText.showFileOpenDialog();
        else
        if (mode == 2)
            coText.exit();
    }

    /** This goes no further without saving. */
    public String pressCancel() {
        addToMacro("pressCancel", "");
        lowClose();
        coText.requestFocus();
        coText.canvas.requestFocus();
        return "";
    }

    public void addToMacro(String method, String params) {
        coText.addToMacro("tdSaveFile." + method, params);
    }


    /** 
     * The constructor.  
     *
     * @param mode If mode is <0, it means open recent file (-mode).
     * Else, 0 for new, 1 for open, 2 for exit. 
     */
    TDSaveFile(CoText coText, int mode) {
        super(coText, 
            "File : " + (mode == 0? "New" : mode == 2? "Exit" : "Open"), 
            coText.getListenerS() == null?   
            "Save your changes to the file:\n" + coText.getFileDirectory() + coText.getFileName() + "?" :
            "Save changes to\n" + coText.getFileName() + "?",
            "Yes", "No", "Cancel", null,
            coText.getScreenFontSize());
        this.coText = coText;
        this.mode = mode;
    }
}
