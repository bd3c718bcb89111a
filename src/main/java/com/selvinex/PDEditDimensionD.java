package com.selvinex;

/*
 this class asks the user to confirm deleting the picked dimension.
*/
class PDEditDimensionD extends YesNoDialog {

    /**
     * Held so pressYes can reach the drawing that owns the picked item.
     */
    CoPlot coPlot;
    PDEditDimension pdEditDimension;
    /**
     * Stays true until a button handler calls addToMacro, so lowClose can tell a button press from
     * the X.
     */
    boolean waitingForAction = true;

    /**
     * Called when Yes is pressed: deletes the picked dimension.
     *
     *@return "" if success, else /n separated list of error messages
     */
    public String pressYes() {

        // Must come first: it clears waitingForAction, so the lowClose calls below do not reshow
        // the parent.
        addToMacro("pressYes", "");

        //delete dimension
        Swing2.setWaitCursor(this);
        // Called before deletePicked so the change is made under CoPlot's redraw handling.
        coPlot.waitForRedraw();
        coPlot.drawing.deletePicked();
        Swing2.setDefaultCursor(this);

        //close parent, too
        pdEditDimension.lowClose();

        // No parent reset here, unlike pressNo, because the parent has just been closed.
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

        //go back to editDimension
        pdEditDimension.lowMakeVisible(true);
        pdEditDimension.requestFocus();

        lowClose();
        // Runs after this dialog closes so the parent is reset while it is visible and focused.
        pdEditDimension.reset(false, "");      //make more changes?
        return "";
    }

    /**
     * Called when cancel is pressed.
     *
     *@return "" if success, else /n separated list of error messages
     */
    public String pressCancel() {
        addToMacro("pressCancel", "");

        //go back to editDimension
        pdEditDimension.lowMakeVisible(true);
        pdEditDimension.requestFocus();

        lowClose();
        pdEditDimension.reset(false, "");      //make more changes?
        return "";
    }

    /** Append text to the macroCSV. */
    public void addToMacro(String methodName, String paramCSV) {
        // Any recorded button counts as an action, so later closes leave the parent alone.
        waitingForAction = false;
        pdEditDimension.addToMacro(
            "pdEditDimensionD." + methodName, paramCSV);      
    }

    /**
     * If this was showing and someone pressed X, make sure to 
     * make something visible again.
     */
    public void lowClose() {
        // Only an X close gets here still true; without this the parent would stay hidden.
        if (waitingForAction) { //no button was pressed
            pdEditDimension.lowMakeVisible(true);
            pdEditDimension.requestFocus();
        }
        super.lowClose();
    }

    /** This constructs a PDEditDimensionD confirmation dialog with
     *   choices to delete this dimension (Yes), not delete it (No), or cancel. */
    PDEditDimensionD(CoPlot coPlot,
        PDEditDimension pdEditDimension) {

        super(coPlot, "Delete", "Are you sure?", 
            "Yes", "No", "Cancel", null, coPlot.getScreenFontSize());

        this.coPlot = coPlot;
        this.pdEditDimension = pdEditDimension;
    }
}
