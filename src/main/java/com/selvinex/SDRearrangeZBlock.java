/*
 * Dialog that unrolls a Z block back into X,Y,Z rows; in the example the x values in the first row
 * head the columns, the y values in the first column label the rows, and each z cell becomes one
 * output row. The constructor passes SDOKUndoAllClose the macro prefix, title and message with
 * example.
 */
package com.selvinex;

/** This handles the dialog for Rearrange  : Z Block -> X,Y,Z
 *
 */
class SDRearrangeZBlock extends SDOKUndoAllClose {

    static String  
        Title = "Edit : Rearrange : Z Block -> X,Y,Z",
        rearrangeZBlockExample = 
            // <tt> ensures fixed font is used
            "\n<tt>   A   B   C     X  Y   Z\n" +
            "  -- --- ---    -- -- ---\n" +
            "      x1  x2    x1 y1 z11\n" +
            "  y1 z11 z21 -> x1 y2 z12\n" +
            "  y2 z12 z22    x1 y3 z13\n" +
            "  y3 z13 z23    x2 y1 z21\n" +
            "                x2 y2 z22\n" +
            "                x2 y3 z23";

    
    /**
     * The rearranger works on coStat.data, and its working dialog is kept in coStat.workingDialog
     * so later actions can check whether it is done; "" means no error.
     */
    String lowOK() {
        DataRearrangeZBlock rearranger = new DataRearrangeZBlock(coStat.data);
        coStat.workingDialog = 
            Working100.getWorkingDialog(coStat, this, null, rearranger, coStat.getScreenFontSize(), Title);
        return "";
    }

    SDRearrangeZBlock(CoStat tCoStat) {
        super(tCoStat, "sdRearrangeZBlock", Title, 
            tCoStat.sTranslate.rearrangeZBlockMessage() + 
            rearrangeZBlockExample, 
            false);
    }
    
}
