package com.selvinex;

/**
 * A dialog to change the line color of PDEditPath.
 */
public class PDEditPathLC extends ColorDialog {
    PDEditPath pdEditPath;

    public String lowSetColor(int color) {
        // Returns the PDEditPath result as this dialog's result.
        return pdEditPath.setLineColor(color);
    }

    /** This makes things tidy when the dialog is closing. */
    public void lowClose() {
        super.lowClose(); //this must be first
        pdEditPath.reset(false, ""); //WARNING: no call to reset() after this
    }

    /**
     * The dotted name matches this class, in the "name." form the other dialogs here use for macro
     * prefixes.
     */
    public PDEditPathLC(PDEditPath pdEditPath, int defaultColor) {
        super(pdEditPath.coPlot, pdEditPath, 
              "pdEditPathLC.",
              "Line Color",
              defaultColor);
        this.pdEditPath = pdEditPath;
    }
}
