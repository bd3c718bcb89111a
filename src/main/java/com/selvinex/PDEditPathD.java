/*
 * Asks for confirmation before deleting the path editor's picked objects: Yes deletes them and
 * closes both dialogs, while No and Cancel return to the editor.
 */
package com.selvinex;

class PDEditPathD extends YesNoDialog {

  CoPlot coPlot;
  PDEditPath pdEditPath;
  /**
   * Cleared by addToMacro, which every button handler calls first, so lowClose re-shows the editor
   * only when the dialog closes without a button.
   */
  boolean waitingForAction = true;

  public String pressYes() {
    addToMacro("pressYes", "");
    Swing2.setWaitCursor(this);
    // Waits for any redraw in progress before the drawing is changed.
    coPlot.waitForRedraw();

    coPlot.drawing.deletePicked();
    Swing2.setDefaultCursor(this);
    pdEditPath.lowClose();
    lowClose();
    return "";
  }

  public String pressNo() {
    addToMacro("pressNo", "");
    pdEditPath.lowMakeVisible(true);
    pdEditPath.requestFocus(); //activate it
    lowClose();
    pdEditPath.reset(false, "");
    return "";
  }

  public String pressCancel() {
    addToMacro("pressCancel", "");
    pdEditPath.lowMakeVisible(true);
    pdEditPath.requestFocus(); //activate it
    lowClose();
    pdEditPath.reset(false, "");
    return "";
  }


  public void addToMacro(String s, String parameters) {
    waitingForAction = false;
    pdEditPath.addToMacro("pdEditPathD." + s, parameters);
  }

  public void lowClose() {
    if (waitingForAction) {
      pdEditPath.lowMakeVisible(true);
      pdEditPath.requestFocus();
    }
    super.lowClose();
  }


//**************UniqueMethods

  PDEditPathD(CoPlot coPlot, PDEditPath pdEditPath) {
    super(coPlot, "Delete",
      "Are you sure?",
      "Yes", "No", "Cancel", null, coPlot.getScreenFontSize());
    this.coPlot = coPlot;
    this.pdEditPath = pdEditPath;
  }

}
