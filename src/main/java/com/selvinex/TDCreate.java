package com.selvinex;

/**
 * TDCreate asks the user if they want to create a new file with the specified name.
 */
class TDCreate extends YesNoDialog {

    CoText coText;
    String fileName;

    /**
     * This is called when yes is pressed: it uses fileName for the document,
     *  then closes this window.
     *  @return ""
     */
    public String pressYes() {
        // Only the name is stored, split into directory and file parts; no file is created or
        // written here.
        coText.setFileDirectory(File2.dirPart(fileName));
        coText.setFileName(File2.namePart(fileName));
        lowClose();
        return "";
    }

    /**
     * This is called when no is pressed; just close this window.
     * @return ""  
     */
    public String pressNo() {
        lowClose();
        return "";
    }
 
    /** This is called when cancel is pressed; just close this window.
     *  @return "" 
     */
    public String pressCancel() {
        lowClose();
        return "";
    }

    /**
     * Left empty so the Yes/No/Cancel choice is never recorded into a macro.
     */
    public void addToMacro(String methodName, String argument) {
        //don't record the 3 choices
    }

    /** The constructor. 
     */
    TDCreate(CoText coText, String fileName) {
        super(coText, "File Not Found", 
                "File not found: \n" + fileName + "\n" + 
                   "Do you want to use that name for a new document?", 
                "Yes", "No", "Cancel", null, coText.getScreenFontSize());
        this.coText = coText;
        this.fileName = fileName;
    }

}
