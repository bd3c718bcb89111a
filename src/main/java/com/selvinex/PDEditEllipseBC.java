package com.selvinex;

/** This handles the user's edit of the ellipse's background color. */
public class PDEditEllipseBC extends ColorDialog {

    PDEditEllipse pdEditEllipse;


    /** 
     *   This is called when the OK button is pressed.
     *   @param color the new color as an rgb int.
     *   @return "" if no change, or an error message if trouble.
     */
    public String lowSetColor(int color) {   
        // The parent's result is passed back unchanged, so its error text reaches the user.
        return pdEditEllipse.setBackgroundColor(color);
    }

    /**
     * This is called when this window is closed.
     */
    public void lowClose() { 
        // Must run first: the parent is shown again before its pending changes are reset.
        super.lowClose();    //makes visible

        //reset parent's changes
        pdEditEllipse.reset(false, ""); //i.e., cancel
    }


    /** This constructs a PDEditEllipseBC dialog. */
    public PDEditEllipseBC(PDEditEllipse pdEditEllipse, int initialColor) {

        super(pdEditEllipse.coPlot, pdEditEllipse, 
            "pdEditEllipseBC.", "Background Color", initialColor);

        this.pdEditEllipse = pdEditEllipse;
    }


}
