package com.selvinex;

/**
 * This class is a yes/no/cancel dialog for overwriting an
 * existing file (or creating a new one), called by FileDialog2.
 *
 */
class FileDialog2YN extends YesNoDialog {

    /**
     * The fields are set only after super returns, so any button press before that would see null.
     */
    FileDialog2 fileDialog2; 
    String dir, name;

    /**
     * This is called when the user presses the Yes button
     * (to overwrite or create the file).
     *
     * @return "" 
     */
    public String pressYes() {
        // The press is recorded to the macro before closing so a replay repeats the choice.
        addToMacro("pressOverwriteYes", "");
        // This dialog closes before the file is processed, so processing runs with it gone.
        lowClose();
        fileDialog2.callProcessSelectedFile(dir, name);
        return "";
    }

    /**
     * This is called when the user presses the No button.
     *
     * @return "" 
     */
    public String pressNo() {
        addToMacro("pressOverwriteNo", "");
        // No and Cancel do the same thing: they return focus to the file dialog without processing
        // the file.
        fileDialog2.requestFocus();
        lowClose();
        return "";
    }

    /**
     * This is called when the user presses the Cancel button.
     *
     * @return "" 
     */
    public String pressCancel() {
        addToMacro("pressOverwriteCancel", "");
        fileDialog2.requestFocus();
        lowClose();
        return "";
    }

    /** This passes the macro call on to fileDialog2. */
    public void addToMacro(String methodName, String methodParameter) {
        fileDialog2.addToMacro(methodName, methodParameter);
    }

    FileDialog2YN(MacroConnectionFrame tMacroConnectionFrame, FileDialog2 tFileDialog2,
        String tDir, String tName, int maxLength) {

        // The message depends on whether the file exists when the dialog is built, not when Yes is
        // pressed.
        super(tMacroConnectionFrame, "Overwrite Existing File?",
            File2.isFile(tDir + tName) ? 
                "'" + tDir + tName + "'\nalready exists.\nDo you want to overwrite it?" :
                "Are you sure you want to create\n'" + tDir + tName + "' ?",
            "Yes", "No", "Cancel",
            null, maxLength);

        fileDialog2 = tFileDialog2;
        dir = tDir;
        name = tName;


    }


}
