package com.selvinex;

/**
 * A dialog to change the MarkerbackgroundColor of PDEditPath's marker.
 */
public class PDEditPathMBC extends ColorDialog {
    PDEditPath pdEditPath;

    public String lowSetColor(int color) {
        // Returns the PDEditPath result as this dialog's result.
        return pdEditPath.setMarkerBackgroundColor(color);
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
    public PDEditPathMBC(PDEditPath pdEditPath, int defaultColor) {
        super(pdEditPath.coPlot, pdEditPath, 
              "pdEditPathMBC.",
              "Marker Background Color",
              defaultColor);
        this.pdEditPath = pdEditPath;
    }
}
