package com.selvinex;

/** 
 * This is the FillColor sub-dialog of PDEditPath.
 */
public class PDEditPathFC extends ColorDialog {

  PDEditPath pdEditPath;

  //method from ColorDialog
  public String lowSetColor(int index) {return pdEditPath.setFillColor(index); }

  public void lowClose() { 
    super.lowClose();
    // The parent refreshes once this sub-dialog closes.
    pdEditPath.reset(false, "");
  }

  /** Sole constructor */
  public PDEditPathFC(PDEditPath tPDEditPath, int tColor) {
    super(tPDEditPath.coPlot, tPDEditPath, "pdEditPathFC.", "Fill Color", tColor);
    pdEditPath = tPDEditPath;
  }

}
