package com.selvinex;

import java.awt.FileDialog;
import java.awt.Rectangle;

public class PDMacroEdit extends FileDialog2 {
  CoPlot coPlot;

  /** This handles the selected file by opening it in an edit window.  
   * @param dir the current directory
   * @param name the name of the selected file
   * @return "" if okay, or an error message
   */
  public String processSelectedFile(String dir, String name) {

    String error = ResetableDialog.tryToCloseRDialog(this);
    // Macro button 10 remembers the last macro file chosen for editing; the dialog's default file
    // name is taken from it.
    coPlot.setMacroButton(10, dir + name);

    //open edit window
    boolean toolTipsActive = Swing2.getToolTipsActive();
    CoText coText = CoText.newWindow(null, 
      File2.forceExtension(dir + name, ".cpm"));
    Swing2.setToolTipsActive(toolTipsActive);
    Rectangle bounds = coPlot.getBounds();
    coText.setLocation(bounds.x, bounds.y + Swing2.WindowOffset);
    coText.makeVisible();
    return error;
  }

  /** The constructor. */
  public PDMacroEdit(CoPlot coPlot) {
    super(coPlot, coPlot, "Macro : Edit",
      " pdMacroEdit", FileDialog.LOAD, 
      System.getProperty("cohort"),
      "*.cpm",
      File2.forceExtension(coPlot.getMacroButton(10), 
        ".cpm"));  
    this.coPlot = coPlot;
  }

}
