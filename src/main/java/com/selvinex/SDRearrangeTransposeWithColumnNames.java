/*
 * Dialog that transposes coStat.data and turns the old column names into the first column; in the
 * example columns A to D become rows A to D with their values beside them. The constructor passes
 * SDOKUndoAllClose the macro prefix, title and message with example.
 */
package com.selvinex;

/** This handles the dialog for Rearrange : Transpose With Column Names 
 *
 */
class SDRearrangeTransposeWithColumnNames extends SDOKUndoAllClose {

    static String  
        Title = "Edit : Rearrange : Transpose With Column Names",
        rearrangeTransposeWithColumnNamesExample =
            "\n<tt>  A B C D      A 1 5\n" +
            "  - - - -      - - -\n" +
            "  1 2 3 4  ->  B 2 6\n" +
            "  5 6 7 8      C 3 7\n" +
            "               D 4 8";

    /**
     * The transposer works on coStat.data, and its working dialog is kept in coStat.workingDialog
     * so later actions can check whether it is done; "" means no error.
     */
    String lowOK() {
        DataRearrangeTransposeWithColumnNames transposer = new DataRearrangeTransposeWithColumnNames(coStat.data);
        coStat.workingDialog = 
            Working100.getWorkingDialog(coStat, this, null, transposer, coStat.getScreenFontSize(), Title); 
        return "";
    }

    SDRearrangeTransposeWithColumnNames(CoStat tCoStat) {
        super(tCoStat, "sdRearrangeTransposeWithColumnNames", Title,
            tCoStat.sTranslate.rearrangeTransposeWithColumnNamesMessage() +
            rearrangeTransposeWithColumnNamesExample,
            false);
    }
}
