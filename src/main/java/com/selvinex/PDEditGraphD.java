package com.selvinex;

/*
 this class asks the user to confirm deleting the picked graph.
*/
class PDEditGraphD extends YesNoDialog {

    /**
     * Held so pressYes can reach the drawing that owns the picked graph.
     */
    CoPlot coPlot;
    PDEditGraph pdEditGraph;
    /**
     * Stays true until a button handler calls addToMacro, so lowClose can tell a button press from
     * the X.
     */
    boolean waitingForAction = true;

    /**
     * Called when Yes is pressed: deletes the picked graph.
     *
     *@return "" if success, else /n separated list of error messages
     */
    public String pressYes() {

        // Must come first: it clears waitingForAction, so the lowClose calls below do not reshow
        // the parent.
        addToMacro("pressYes", "");

        //delete graph
        Swing2.setWaitCursor(this);
        // Called before deletePicked so the change is made under CoPlot's redraw handling.
        coPlot.waitForRedraw();
        coPlot.drawing.deletePicked();
        Swing2.setDefaultCursor(this);

        //close parent, too
        pdEditGraph.lowClose();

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

        //go back to editGraph
        pdEditGraph.lowMakeVisible(true);
        pdEditGraph.requestFocus();

        // Unlike the other delete dialogs, No does not reset the graph editor afterwards.
        lowClose();
        return "";
    }

    /**
     * Called when cancel is pressed.
     *
     *@return "" if success, else /n separated list of error messages
     */
    public String pressCancel() {
        addToMacro("pressCancel", "");

        //go back to editGraph
        pdEditGraph.lowMakeVisible(true);
        pdEditGraph.requestFocus();

        lowClose();
        return "";
    }

    /** Append text to the macroCSV. */
    public void addToMacro(String methodName, String paramCSV) {
        // Any recorded button counts as an action, so later closes leave the parent alone.
        waitingForAction = false;
        pdEditGraph.addToMacro(
            "pdEditGraphD." + methodName, paramCSV);
    }

    /**
     * If this was showing and someone pressed X, make sure to 
     * make something visible again.
     */
    public void lowClose() {
        // Only an X close gets here still true; without this the parent would stay hidden.
        if (waitingForAction) { //no button was pressed
            pdEditGraph.lowMakeVisible(true);
            pdEditGraph.requestFocus();
        }
        super.lowClose();
    }

    /** This constructs a PDEditGraphD confirmation dialog with
     *   choices to delete this graph (Yes), not delete it (No), or cancel. */
    PDEditGraphD(CoPlot coPlot,
        PDEditGraph pdEditGraph) {

        super(coPlot, "Delete", "Are you sure?",
            "Yes", "No", "Cancel", null, coPlot.getScreenFontSize());

        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph;
    }
}
