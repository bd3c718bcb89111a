package com.selvinex;

/**  This is the dialog window class to ask the user whether to save
 * the changes to the current .draw file.

 */
class PDSaveFile extends YesNoDialog {

    CoPlot coPlot;
    /**
     * Negative opens a recent file (-3 passes 3 to getFileRecent), 0 starts a new file, 1 shows
     * the open dialog for fileType, and 2 exits.
     */
    int mode; //what to do after the dialog closes (negative: open a recent file)
    int fileType; 

    public String pressYes() {
        addToMacro("pressYes", "");
        lowClose();
        String error = coPlot.fileSave();
        // After a failed save, the follow-up action is skipped and the error is shown instead.
        if (error.length() == 0) {
            coPlot.setStatusLine("'File : Save' is done.");
            nextThing();
        } else {
            coPlot.showBadNewsDialog(error);
        }
        return error;
    }

    public String pressNo() {
        addToMacro("pressNo", "");
        lowClose();
        //save with name backup.draw
        if (mode == 2 && coPlot.drawing.getSize() > 0) {
            String location = System.getProperty("cohort");
            if (location == null || location.length() == 0) 
                location = coPlot.drawing.getFileDirectory();
            coPlot.saveAs(0, location + "backup.draw", false); 
        }
        nextThing();
        return "";
    }

    private void nextThing() {
        if (mode < 0)
            coPlot.openFile(0, coPlot.getFileRecent(- mode));
        else if (mode == 0)
            coPlot.fileNew();
        else if (mode == 1)
            coPlot.showFileOpenDialog(fileType);
        else if (mode == 2)
            coPlot.exit();
    }

    public String pressCancel() {
        addToMacro("pressCancel", "");
        // Cancel closes without running the follow-up action.
        lowClose();
        return "";
    }
    /** For macros. This adds the command+parameters. */
    public void addToMacro(String command, String parameters) {
        coPlot.addToMacro("pdSaveFile." + command, parameters);
    }

    /**
     * The constructor.
     *
     * @param tCoPlot the related CoPlot
     * @param tMode what to do after the dialog closes
     * @param tFileType the file type for the file open dialog
     * @param tTitle the dialog's title
     */
    PDSaveFile(CoPlot tCoPlot, int tMode, int tFileType, String tTitle) {

        super(tCoPlot, 
            tTitle,
            "Save your changes to the .draw file:\n" + 
                tCoPlot.drawing.getFileDirectory() + 
                tCoPlot.drawing.getFileName() + "?",
            "Yes", 
            "No", 
            "Cancel", null, tCoPlot.getScreenFontSize()); 

        coPlot = tCoPlot;
        mode = tMode;
        fileType = tFileType;

    }

}
