package com.selvinex;

/*
 this class asks the user to confirm deleting the picked image.
*/
class PDEditImageD extends YesNoDialog {

    CoPlot coPlot;
    PDEditImage pdEditImage;
    boolean waitingForAction = true;

    /**
     * Called when Yes is pressed: deletes the picked image.
     *
     *@return "" if success, else /n separated list of error messages
     */
    public String pressYes() {

        // Must come first: it clears waitingForAction, so the lowClose calls below do not reshow
        // the parent.
        addToMacro("pressYes", "");

        //delete image
        Swing2.setWaitCursor(this);
        // Called before deletePicked so the change is made under CoPlot's redraw handling.
        coPlot.waitForRedraw();
        coPlot.drawing.deletePicked();
        Swing2.setDefaultCursor(this);

        //close parent, too
        pdEditImage.lowClose();

        lowClose();
        return "";
    }

    /**
     * Called when No is pressed.
     *
     *@return "" if success, else /n separated list of error messages
     */
    public String pressNo() {
        addToMacro("pressNo", "");

        //go back to editImage
        pdEditImage.lowMakeVisible(true);
        pdEditImage.requestFocus();

        lowClose();
        // Runs after this dialog closes so the parent is reset while it is visible and focused.
        pdEditImage.reset(false, "");
        return "";
    }

    /**
     * Called when cancel is pressed.
     *
     *@return "" if success, else /n separated list of error messages
     */
    public String pressCancel() {
        addToMacro("pressCancel", "");

        //go back to editImage
        pdEditImage.lowMakeVisible(true);
        pdEditImage.requestFocus();

        lowClose();
        pdEditImage.reset(false, "");
        return "";
    }

    /** Append text to the macroCSV. */
    public void addToMacro(String methodName, String paramCSV) {
        // Any recorded button counts as an action, so later closes leave the parent alone.
        waitingForAction = false;
        pdEditImage.addToMacro(
            "pdEditImageD." + methodName, paramCSV);
    }

    /**
     * If this was showing and someone pressed X, make sure to 
     * make something visible again.
     */
    public void lowClose() {
        // Only an X close gets here still true; without this the parent would stay hidden.
        if (waitingForAction) { //no button was pressed
            pdEditImage.lowMakeVisible(true);
            pdEditImage.requestFocus();
        }
        super.lowClose();
    }

    PDEditImageD(CoPlot coPlot,
        PDEditImage pdEditImage) {

        super(coPlot, "Delete", "Are you sure?",
            "Yes", "No", "Cancel", null, coPlot.getScreenFontSize());

        this.coPlot = coPlot;
        this.pdEditImage = pdEditImage;
    }
}
