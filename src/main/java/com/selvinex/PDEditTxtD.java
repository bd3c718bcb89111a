package com.selvinex;

/** 
 * When a user presses "Delete", this verifies the delete request.
 */
class PDEditTxtD extends YesNoDialog {

    CoPlot coPlot;
    PDEditTxt pdEditTxt;
    /**
     * Stays true until a button's action is recorded. lowClose re-shows PDEditTxt only if the
     * dialog closes without one.
     */
    boolean waitingForAction = true;

    /** The user said YES to this dialog.
     * This deletes the picked objects and closes this dialog and the PDEditTxt.
     */
    public String pressYes() {
        addToMacro("pressYes", "");
        Swing2.setWaitCursor(this);
        // Any pending redraw finishes before the picked objects are deleted.
        coPlot.waitForRedraw();
        coPlot.drawing.deletePicked();
        Swing2.setDefaultCursor(this);
        // waitingForAction is already false, so lowClose will not re-show the parent just closed.
        pdEditTxt.lowClose();
        lowClose();
        return "";
    }

    /** The user said NO to this dialog.
     */
    public String pressNo() {
        addToMacro("pressNo", "");
        pdEditTxt.lowMakeVisible(true);
        pdEditTxt.requestFocus();
        lowClose();
        // Comes after lowClose.
        pdEditTxt.reset(false, ""); //WARNING: no call to reset() after this

        return "";
    }

    /** The user said CANCEL to this dialog. 
     */
    public String pressCancel() {
        addToMacro("pressCancel", "");
        pdEditTxt.lowMakeVisible(true);
        pdEditTxt.requestFocus();
        lowClose();
        pdEditTxt.reset(false, ""); //WARNING: no call to reset() after this
        return "";
    }

    /**
     * This adds a call to pdEditTxtD's method to coPlot's macro.
     *
     * @param method  must be from the list of isXxx methods
     */
    public void addToMacro(String method, String parameters) {
        // Cleared on every button press before it is forwarded.
        waitingForAction = false;
        // Nested under PDEditTxt's macro name.
        pdEditTxt.addToMacro("pdEditTxtD." + method, parameters);
    }

    /** This makes things tidy when the dialog is closing. */
    public void lowClose() {
        if (waitingForAction) {
            pdEditTxt.lowMakeVisible(true);
            pdEditTxt.requestFocus();
        }
        super.lowClose();
    }

    PDEditTxtD(CoPlot coPlot, PDEditTxt tcd) {
        super(coPlot, "Delete", "Are you sure?", "Yes", "No", "Cancel", 
            null, coPlot.getScreenFontSize());
        this.coPlot = coPlot;
        pdEditTxt = tcd;
    }

}
