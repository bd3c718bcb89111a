/*
 * Dialog that turns n,X,Y,Z rows into X,Y rows with one Z column per n value, as the example table
 * shows for n of 1 and 2. The constructor passes SDOKUndoAllClose the macro prefix, title and
 * message with example, and lowOK starts the rearrangement.
 */
package com.selvinex;

/** This handles the dialog for Rearrange : n,X,Y,Z -> X,Y,Z1,Z2,Z3 
 *
 */
class SDRearrangeNXYZ extends SDOKUndoAllClose {

    /**
     * Title is used both as the dialog title and as the working dialog's title.
     */
    static String  
        Title = "Edit : Rearrange : n,X,Y,Z -> X,Y,Z1,Z2,Z3",
        rearrangeNXYZExample =
            "<tt>  n  X  Y    Z       X  Y   Z2   Z2\n" +
            "  - -- -- ----      -- -- ---- ----\n" +
            "  1 x1 y1 z111      x1 y1 z111 z211\n" +
            "  1 x1 y2 z112      x1 y2 z112 z212\n" +
            "  1 x2 y1 z121      x2 y1 z121 z221\n" +
            "  1 x2 y2 z122  ->  x2 y2 z122 z222\n" +
            "  2 x1 y1 z211\n" +
            "  2 x1 y2 z212\n" +
            "  2 x2 y1 z221\n" +
            "  2 x2 y2 z222";



    
    /**
     * A DataRearrangeNXYZ over coStat.data goes to a working dialog kept in coStat.workingDialog,
     * so later actions can check whether it is done; "" means no error.
     */
    String lowOK() {
        DataRearrangeNXYZ rearranger = new DataRearrangeNXYZ(coStat.data);
        coStat.workingDialog = 
            Working100.getWorkingDialog(coStat, this, null, rearranger, coStat.getScreenFontSize(), Title); 
        return "";
    }

    SDRearrangeNXYZ(CoStat tCoStat) {
        super(tCoStat, "sdRearrangeNXYZ", Title, 
            tCoStat.sTranslate.rearrangeNXYZMessage() + 
            rearrangeNXYZExample, 
            false);
    }
}
