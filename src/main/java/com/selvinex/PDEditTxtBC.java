package com.selvinex;

/**
 * A dialog to change the background color of a text object.
 */
public class PDEditTxtBC extends ColorDialog {
    PDEditTxt pdEditTxt;

    public String lowSetColor(int color) {
        // Returns the PDEditTxt result as this dialog's result.
        return pdEditTxt.setBackgroundColor(color);
    }

    /** This makes things tidy when the dialog is closing. */
    public void lowClose() {
        super.lowClose(); //this must be first
        pdEditTxt.reset(false, ""); //WARNING: no call to reset() after this
    }

    /**
     * The dotted name matches this class, in the "name." form the other dialogs here use for macro
     * prefixes.
     */
    public PDEditTxtBC(PDEditTxt pdEditTxt, int defaultColor) {
        super(pdEditTxt.coPlot, pdEditTxt, 
              "pdEditTxtBC.",
              "Background Color",
              defaultColor);
        this.pdEditTxt = pdEditTxt;
    }
}
