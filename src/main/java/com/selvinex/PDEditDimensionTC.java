package com.selvinex;

/** This handles changes to the dimension's textColor. */
public class PDEditDimensionTC extends ColorDialog {

    PDEditDimension pdEditDimension;


    /** 
     *   This is called when the OK button is pressed.
     *   @param color the new color as an rgb int.
     *   @return "" if no change, or an error message if trouble.
     */
    public String lowSetColor(int color) {   
        // The parent's result is passed back unchanged, so its error text reaches the user.
        return pdEditDimension.setTextColor(color);
    }


    /**
     * This is called when this window is closed.
     */
    public void lowClose() { 
        // Must run first: the parent is shown again before its pending changes are reset.
        super.lowClose();    //makes visible

         //reset parent's changes
        pdEditDimension.reset(false, "");   //i.e., cancel
    }


    /** This constructs a PDEditDimensionTC dialog. */
    public PDEditDimensionTC(PDEditDimension pdEditDimension, int initialColor) {

        super(pdEditDimension.coPlot, pdEditDimension, 
            "pdEditDimensionTC.", "Text Color", initialColor);

        this.pdEditDimension = pdEditDimension;
    }


}
