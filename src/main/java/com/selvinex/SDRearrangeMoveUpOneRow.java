package com.selvinex;

/**
 * This class handles a simple little dialog which gets parameters and rejects or accepts.
 */
class SDRearrangeMoveUpOneRow extends SDOKUndoAllClose {

    /**
     * Title is used for both the dialog and the working job.
     */
    static String Title = "Edit : Rearrange : Move Up One Row";

    /**
     * This gets called when the user presses the OK button.
     * It starts the rearrangement in a working dialog.
     *
     * @return ""
     */
    String lowOK() {

        //modify the data
        DataRearrangeMoveUpOneRow data = 
            new DataRearrangeMoveUpOneRow(coStat.data);

        //generate the new data
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this, null, data, coStat.getScreenFontSize(), Title); //lowOK
        // The rearrangement runs in the working dialog, so it may still be running after this
        // returns.
        return "";
    }

   /**
     * Create the dialog.
     */
    SDRearrangeMoveUpOneRow(CoStat coStat) {
        super(coStat, "sdRearrangeMoveUpOneRow", 
              Title, 
              coStat.sTranslate.rearrangeMoveUpOneRowMessage(), false); 
    }

}
