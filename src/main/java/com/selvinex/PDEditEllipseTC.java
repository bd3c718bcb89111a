package com.selvinex;

/** This handles changes to the ellipse's textColor. */
public class PDEditEllipseTC extends ColorDialog {

    PDEditEllipse pdEditEllipse;


    /** 
     *   This is called when the OK button is pressed.
     *   @param color the new color as an rgb int.
     *   @return "" if no change, or an error message if trouble.
     */
    public String lowSetColor(int color) {   
        // The parent's result is passed back unchanged, so its error text reaches the user.
        return pdEditEllipse.setTextColor(color);
    }


    /**
     * This is called when this window is closed.
     */
    public void lowClose() { 
        // Must run first: the parent is shown again before its pending changes are reset.
        super.lowClose();    //makes visible

         //reset parent's changes
        pdEditEllipse.reset(false, "");   //i.e., cancel
    }


    /** This constructs a PDEditEllipseTC dialog. */
    public PDEditEllipseTC(PDEditEllipse pdEditEllipse, int initialColor) {

        super(pdEditEllipse.coPlot, pdEditEllipse, 
            "pdEditEllipseTC.", "Text Color", initialColor);

        this.pdEditEllipse = pdEditEllipse;
    }


}
