/*
 * Background color chooser for the path editor: each chosen color is passed to its
 * setBackgroundColor, and closing resets that editor.
 */
package com.selvinex;

public class PDEditPathBC extends ColorDialog {

  PDEditPath pdEditPath;

  public String lowSetColor(int which) {return pdEditPath.setBackgroundColor(which);}

  public void lowClose() {
    super.lowClose();
    pdEditPath.reset(false, "");
  }


//**************UniqueMethods

  public PDEditPathBC(PDEditPath pdEditPath, int bg) {
    super(pdEditPath.coPlot, pdEditPath, "pdEditPathBC.", "Background Color", bg);
    this.pdEditPath = pdEditPath;
  }



}
