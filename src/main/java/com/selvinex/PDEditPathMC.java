package com.selvinex;

/**
 * A dialog to change the markerColor of PDEditPath's marker.
 */
public class PDEditPathMC extends ColorDialog {
    PDEditPath pdEditPath;

    public String lowSetColor(int color) {
        // Returns the PDEditPath result as this dialog's result.
        return pdEditPath.setMarkerColor(color);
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
    public PDEditPathMC(PDEditPath pdEditPath, int defaultColor) {
        super(pdEditPath.coPlot, pdEditPath, 
              "pdEditPathMC.",
              "Marker Color",
              defaultColor);
        this.pdEditPath = pdEditPath;
    }
}
