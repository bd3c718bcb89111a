package com.selvinex;

/**
 * This class displays a dialog asking the user to confirm
 * a "Stored As" change.
 * It has "OK" and "Cancel" buttons.
 * Pressing "OK" calls Working100.getWorkingDialog which runs 
 * a DataSetType.
 */
class SDStoredAs extends YesNoDialog {

    CoStat coStat;
    SDFormatColumn dialog;
    int firstCol, lastCol;
    int format1, format2, oldType, newType;

    //misc
    ResetableDialog rDialog;

    public String pressYes() {
        String s = coStat.isWorkingDialogAlreadyWorking(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("pressYes", "");  
        //yes, proceed with the 'Stored As' change
        DataSetType dataSetType = new DataSetType(coStat.data, firstCol, lastCol, 
            String2.charAt("SdfliscBb", newType));
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this, null, dataSetType, coStat.getScreenFontSize(), 
            "Stored As");
        // The format dialog takes newType as its current type, so a later change is compared
        // against the type just applied.
        dialog.oldType = newType;
        return "";
    } 


    public String pressNo() {
        String s = coStat.isWorkingDialogAlreadyWorking(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("pressNo", "");  
        return tryToClose();
    }

    public String pressCancel() { 
        String s = coStat.isWorkingDialogAlreadyWorking(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("pressCancel", "");  
        //restore the previous 'Stored As' choice
        dialog.storedAs.select(oldType);
        return tryToClose();
    }

    public void reset(boolean allWindows, final String windowId) { 
        coStat.validateAndPaint();
        // After a reset the confirmation may no longer match the data, so the dialog closes
        // without asking.
        lowClose();
    }


    public String tryToClose() { //e.g., user clicked close button
        //if ResetableDialog is already waiting for user's confirmation,
        //  try to close rDialog.
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        //ok to close?
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    public void lowClose() {
        // Focus goes back to the format dialog before this one hides.
        dialog.requestFocus();

        //hide the dialog
        super.lowClose();
    }

    /** Add the command to the macro. */
    public void addToMacro(String name, String parameters) {
        // Macro commands go through the format dialog, so they are recorded under that dialog's
        // prefix followed by "sdStoredAs.".
        dialog.addToMacro("sdStoredAs." + name, parameters);
    }

    /**
     * The constructor.
     *
     */
    SDStoredAs(CoStat tCoStat, SDFormatColumn tDialog, int tFirstCol, int tLastCol,
        int tOldType, int tNewType, int tFormat1, int tFormat2) {
        super(tCoStat, "'Stored As' Confirmation", 
            tOldType > tNewType?
                "This is a relatively safe change," + String2.newline + "but it still requires caution.":                
                "This change may cause" + String2.newline + "some information to be lost.",
            "OK", null,
            "Cancel", null,
            tCoStat.getScreenFontSize());
        coStat = tCoStat;
        dialog = tDialog;
        firstCol = tFirstCol;
        lastCol = tLastCol;
        oldType = tOldType;
        newType = tNewType;
        format1 = tFormat1;
        format2 = tFormat2;
    }

}
