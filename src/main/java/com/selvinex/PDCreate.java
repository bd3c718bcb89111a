/*
 * Asks whether a file name that was not found should name a new drawing. Yes splits the name into
 * its directory and file parts, stores both on the drawing and refreshes the window title. No and
 * Cancel only close the dialog. addToMacro is empty, so none of these choices is recorded as a
 * macro step.
 */
package com.selvinex;

/** PDCreate asks the user if they want to create a drawing with the specified fileName. 
 */
class PDCreate extends YesNoDialog {
    CoPlot coPlot;
    String fileName; 

    public String pressYes() {
        coPlot.drawing.setFileDirectory(File2.dirPart(fileName));
        coPlot.drawing.setFileName(File2.namePart(fileName));
        coPlot.resetTitle();

        lowClose();
        return "";
    }

    public String pressNo() {
        lowClose();
        return "";
    }

    public String pressCancel() {
        lowClose();
        return "";
    }

    
    /** Constructor */
    PDCreate(CoPlot coPlot, String fileName) {
        super(coPlot, "File Not Found", 
            "File not found: \n" + fileName + "\n" +
            "Do you want to use that name for a new drawing?",
            "Yes", "No", "Cancel", null, coPlot.getScreenFontSize());
        this.coPlot = coPlot;
        this.fileName = fileName;
    }

    public void addToMacro(String methodName, String parameters) {}
}
