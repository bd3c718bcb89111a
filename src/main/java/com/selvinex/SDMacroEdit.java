package com.selvinex;

import java.awt.FileDialog;
import java.awt.Rectangle;

/** A Dialog for getting the name of a macro to be edited.
 *
 */
public class SDMacroEdit extends FileDialog2 { 
  CoStat coStat;

  public String processSelectedFile(String dir, String fileName) {
    // The close message is still returned, but the editor opens either way.
    String msg = ResetableDialog.tryToCloseRDialog(this);

    //save this as last macro button 
    coStat.setMacroButton(10, dir + fileName);

    //open the .csm file in a text editor window
    boolean activeToolTips = Swing2.getToolTipsActive();
    // The extension is forced, so picking "abc" or "abc.txt" opens "abc.csm".
    CoText ed = CoText.newWindow(null, File2.forceExtension(dir + fileName, ".csm"));
    // Restores the tooltip setting, which opening the editor window may change.
    Swing2.setToolTipsActive(activeToolTips);
        Rectangle bounds = coStat.getBounds();
    ed.setLocation(bounds.x, bounds.y + Swing2.WindowOffset);
    ed.makeVisible();

    return msg;
  }

  public SDMacroEdit(CoStat tCoStat) {
    super(tCoStat,
      tCoStat,
      "Macro : Edit",
      "sdMacroEdit", //fileNameWithoutExtension
      FileDialog.LOAD,
      System.getProperty("cohort"), //macro directory
      "*.csm",  //filter
      File2.forceExtension(tCoStat.getMacroButton(10), ".csm")); //last sel, appears in text field
    coStat = tCoStat;
  }

}
