/*
 * A confirmation dialog asked before deleting the picked items in the drawing. Yes deletes them
 * and closes both this dialog and its parent editor. No and Cancel return to the editor and reset
 * it. waitingForAction notes whether a button was handled, so closing without a choice still
 * brings the editor back.
 */
package com.selvinex;

/** 
 * PDEditAnyTypeD is part of PDEditAnyType.
 * It requests a yes/no, confirmation.
 */
class PDEditAnyTypeD  extends YesNoDialog {

    CoPlot         coPlot;
    PDEditAnyType  pdEditAnyType;

    /**
     * Cleared by addToMacro, which each button handler calls first.
     */
    boolean waitingForAction = true;

    //**************** Constructor 
    PDEditAnyTypeD(CoPlot tCoPlot, PDEditAnyType tPDEditAnyType) {
        super(tCoPlot, "Delete", "Are you sure?", "Yes", "No", "Cancel", null,
              tCoPlot.getScreenFontSize());

        //objects
        coPlot          = tCoPlot;
        pdEditAnyType   = tPDEditAnyType;

    } //end of constructor


    /** The button responses. */  
    public String pressYes() {
        addToMacro("pressYes", "");
        // The wait cursor is shown before waiting for the redraw and deleting.
        Swing2.setWaitCursor(this); //do first
        coPlot.waitForRedraw();
        coPlot.drawing.deletePicked();
        Swing2.setDefaultCursor(this);
        pdEditAnyType.lowClose();
        lowClose();
        return "";
    }

    public String pressNo() {
        addToMacro("pressNo", "");
        pdEditAnyType.lowMakeVisible(true);
        pdEditAnyType.requestFocus();
        lowClose();
        pdEditAnyType.reset(false, "");
        return "";
    }

    public String pressCancel() {
        addToMacro("pressCancel", "");
        pdEditAnyType.lowMakeVisible(true);
        pdEditAnyType.requestFocus();
        lowClose();
        pdEditAnyType.reset(false, "");
        return "";
    }

    public void addToMacro(String macroName, String parameters) {
        // Marks that a choice was made, so lowClose does not reshow the editor a second time.
        waitingForAction = false;
        pdEditAnyType.addToMacro("pdEditAnyTypeD." + macroName, parameters);
    }

    public void lowClose() {
        // Reached when the dialog closes with no button pressed; the editor is made visible again.
        if (waitingForAction) {
            pdEditAnyType.lowMakeVisible(true);
            pdEditAnyType.requestFocus();
        }
        super.lowClose();
    }

}
