package com.selvinex;

/**
 * A dialog to change the markerType of PDEditPath's marker.
 */
public class PDEditPathMT extends PDMarkerType {
    PDEditPath pdEditPath;

    public String lowSetMarkerFont(int font) {
        // Font and type changes are both forwarded to PDEditPath, which returns the result.
        return pdEditPath.setMarkerFont(font);
    }

    public String lowSetMarkerType(int type) {
        return pdEditPath.setMarkerType(type);
    }

    /** This makes things tidy when the dialog is closing. */
    public void lowClose() {
        super.lowClose(); //this must be first
        pdEditPath.reset(false, "");//WARNING: no call to reset() after this
    }

    /**
     * The dialog starts from the current marker font and type of PDEditPath.
     */
    public PDEditPathMT(PDEditPath pdEditPath) { 
        super(pdEditPath.coPlot, pdEditPath, "pdEditPathMT.", "Marker Type", 
            pdEditPath.getMarkerFont(), pdEditPath.getMarkerType());
        this.pdEditPath = pdEditPath;
    }
}
