package com.selvinex;

/**
 * This class handles all dialogs used in <BR>
 *   File:<BR>
 *   &nbsp;&nbsp;New,<BR>
 *   &nbsp;&nbsp;Open (as it opens a file only after the user decides what to do with the current file),<BR>
 *   &nbsp;&nbsp;Close,<BR>
 *   &nbsp;&nbsp;Exit,<BR>
 * &nbsp;</BR>
 * Upon creation, this displays a yes/no/cancel dialog which asks
 * the user if the current file should be saved.
 * When the file is saved or if the user chooses to not save the file,
 * then this takes the appropriate next step:
 * <UL>
 * <LI>If the action is to open a file, this opens it or shows the Open file dialog,
 * <LI>If the action is to quit, then coStat exit() is called.
 * </UL>
 */
class SDSaveFile extends YesNoDialog { 

    CoStat coStat;
    /**
     * Values 4 to 99 do nothing in nextThing. A recent-file index n is passed in as -n.
     */
    int mode; //if mode < 0, open recent file -mode; if 0, create new file; if 1, close; if 2, exit; if 3, show new file using ANOVA style; if >= 100, show open dialog for file type mode-100

    /**
     * This is the yes button, pressed by the user or a macro, to save the file.
     * then the appropriate next step is started:
     * 
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String pressYes() {
        addToMacro("pressYes", "");

        // The dialog closes before saving, so an error message is not shown behind it.
        lowClose();

        //do the save
        String errorText = coStat.fileSave();
        // If the save fails, the next step is skipped, so for example no exit or open happens with
        // unsaved work.
        if (errorText.length() == 0) { 
            coStat.setStatusLine("'File : Save' is done.");
            nextThing();
        } else {
            coStat.showBadNewsDialog(errorText);
        }

        return errorText;
    }


    /**
     * This is the no button, pressed by the user or a macro, to not save the file.
     * then the appropriate next step is started:
     * 
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String pressNo() {
        addToMacro("pressNo", "");
        lowClose();
        nextThing();
        return "";
    }

    /**
     * This is called by pressYes or pressNo 
     * to start the next step after a "yes" or a "no".
     */
    private void nextThing() {

        // Dispatches on mode: a negative mode opens the recent file at index -mode, and 100 and
        // above opens the file dialog for type mode-100.
        if      (mode <  0) coStat.openDtFile(coStat.getFileRecent(-mode));
        else if (mode == 0) coStat.showFileNewDialog();
        else if (mode == 1) coStat.fileClose();
        else if (mode == 2) coStat.exit();
        else if (mode == 3) coStat.showFileNewANOVAStyleDialog();
        else if (mode <100) ;
        else                coStat.showFileOpenDialog(mode - 100);
    }


    /**
     * This is the cancel button, pressed by the user or a macro.
     * Nothing happens.
     * 
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String pressCancel() {
        addToMacro("pressCancel", "");
        // Cancel only closes the dialog; nextThing is not called, so the pending action is
        // dropped.
        lowClose();
        return "";
    }

    
    /**
     * This records method info to the recordString (if recording).
     *
     * @param methodName
     * @param parameters  Parameters which are Strings should be in their "quoted form".
     */
    public void addToMacro(String methodName, String parameters) {
        coStat.addToMacro("sdSaveFile" + "." + methodName, parameters);
    }

    
    /**
     * Constructor.
     */
    SDSaveFile(CoStat coStat, int mode, String title) {
        super(coStat, title, 
            "Save your changes to the file:\n" +
            coStat.getFileDirectory() + coStat.getFileName() + "?", 
            "Yes", "No", "Cancel", null, coStat.getScreenFontSize());
        this.coStat = coStat;
        this.mode = mode;
    }

}
