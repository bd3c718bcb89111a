/*
 * Dialog that turns X,Y,Z rows into a block with one column per X value and one row per Y value;
 * in the example z21 lands under x2 in row y1. The constructor passes SDOKUndoAllClose the macro
 * prefix, title and message with example.
 */
package com.selvinex;

/** This handles the dialog for Rearrange : X,Y,Z -> Z Block 
 *
 */
class SDRearrangeXYZ extends SDOKUndoAllClose {

    static String  
        Title = "Edit : Rearrange : X,Y,Z -> Z Block",
        rearrangeXYZExample =
            // <tt> ensures fixed font is used
            "\n<tt>   X  Y   Z          x1  x2\n" +
            "  -- -- ---      -- --- ---\n" +
            "  x1 y1 z11          x1  x2\n" +
            "  x1 y2 z12      y1 z11 z21\n" +
            "  x1 y3 z13  ->  y2 z12 z22\n" +
            "  x2 y1 z21      y3 z13 z23\n" +
            "  x2 y2 z22\n" +
            "  x2 y3 z23";


    
    /**
     * The rearranger works on coStat.data, and its working dialog is kept in coStat.workingDialog
     * so later actions can check whether it is done; "" means no error.
     */
    String lowOK() {
        DataRearrangeXYZ rearranger = new DataRearrangeXYZ(coStat.data);
        coStat.workingDialog = 
            Working100.getWorkingDialog(coStat, this, null, rearranger, coStat.getScreenFontSize(), Title);
        return "";
    }    
    
    SDRearrangeXYZ(CoStat tCoStat) {
        super(tCoStat, "sdRearrangeXYZ", Title, 
            tCoStat.sTranslate.rearrangeXYZMessage() + 
            rearrangeXYZExample, 
            false);
    }
}
