package com.selvinex;

/** This handles the user's edit of the image's background color. */
public class PDEditImageBC extends ColorDialog {

    PDEditImage pdEditImage;


    /** 
     *   This is called when the OK button is pressed.
     *   @param color the new color as an rgb int.
     *   @return "" if no change, or an error message if trouble.
     */
    public String lowSetColor(int color) {   
        // The parent's result is passed back unchanged, so its error text reaches the user.
        return pdEditImage.setBackgroundColor(color);
    }

    /**
     * This is called when this window is closed.
     */
    public void lowClose() { 
        // Must run first: the parent is shown again before its pending changes are reset.
        super.lowClose();    //makes visible

         //reset parent's changes
        pdEditImage.reset(false, "");   //i.e., cancel
    }


    /** This constructs a PDEditImageBC dialog. */
    public PDEditImageBC(PDEditImage pdEditImage, int initialColor) {

        super(pdEditImage.coPlot, pdEditImage, 
            "pdEditImageBC.", "Edit Image Background Color", initialColor);

        this.pdEditImage = pdEditImage;
    }


}
