/*
 * Dialog that swaps the rows and columns of coStat.data; in the example 2 rows of 3 columns become
 * 3 rows of 2 columns. The constructor passes SDOKUndoAllClose the macro prefix, title and message
 * with example, and lowOK starts the transposition.
 */
package com.selvinex;

/** This handles the dialog for Rearrange : Transpose 
 *
 */
class SDRearrangeTranspose extends SDOKUndoAllClose {

    static String  
        Title = "Edit : Rearrange : Transpose",
        rearrangeTransposeExample =
            "\n<tt>  A B C      A B\n" +
            "  - - -      - -\n" +
            "  1 2 3  ->  1 4\n" +
            "  4 5 6      2 5\n" +
            "             3 6";
    
    /**
     * The working dialog is kept in coStat.workingDialog so later actions can check whether it is
     * done; "" means no error.
     */
    String lowOK() {
        DataRearrangeTranspose transposer = new DataRearrangeTranspose(coStat.data);
        coStat.workingDialog = 
            Working100.getWorkingDialog(coStat, this, null, transposer, coStat.getScreenFontSize(), Title); 
        return "";
    }

    SDRearrangeTranspose(CoStat tCoStat) {
        super(tCoStat, "sdRearrangeTranspose", Title, 
            tCoStat.sTranslate.rearrangeTransposeMessage() + 
            rearrangeTransposeExample, 
            false);
    }    
}
