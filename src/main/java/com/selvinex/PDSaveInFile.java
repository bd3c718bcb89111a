package com.selvinex;

import java.awt.FileDialog;

/** A file dialog to save the picked objects in a .draw file.
 */
public class PDSaveInFile extends FileDialog2 {

CoPlot coPlot;
ResetableDialog parent;


/** This is called when the user has selected a file name */
public String processSelectedFile(String dir, String selectedName) { 
    // On success the dialog closes. On failure it stays open and the error is returned.
    String error = coPlot.saveAs(0, dir + selectedName, true); 
    return error.length() == 0 ? tryToClose() : error;
}  


/** Create a new PDSaveInFile
 */
public PDSaveInFile(CoPlot tCoPlot, ResetableDialog tParent, String initialName) { 
   super(tCoPlot, tParent, "Save Picked Objects In .draw File", initialName, 
      FileDialog.SAVE, 
      tCoPlot.drawing.getFileDirectory(), "*.draw", "");
   coPlot = tCoPlot;
   parent = tParent;
}


}
