package com.selvinex;

/**
 * File chooser whose pick sets the image file name on the parent editor.
 */
public class PDEditImageBrowse extends FileDialog2 {
    PDEditImage pdEditImage;

    /** processSelectedFile does all the work of handle file selected. 
     * @return "" if success, or a multi-line error message.
     */
    public String processSelectedFile(String dir, String fileName) {
        // dir and fileName are joined with no separator, so dir must already end with one.
        String fileNameResult = pdEditImage.lowSetFileName(dir + fileName);
        // Closes only when the name was accepted; otherwise stays open and returns the error.
        return fileNameResult.length() == 0? tryToClose(): fileNameResult;  
    }

    public PDEditImageBrowse(PDEditImage pdEditImage, 
            String initialDir, String initialFileName) {
        super(pdEditImage.coPlot, pdEditImage, "Get File Name", 
            "pdEditImage.pdEditImageBrowse", 
            0,
            initialDir, initialFileName, "");
        this.pdEditImage = pdEditImage;
    }
}
