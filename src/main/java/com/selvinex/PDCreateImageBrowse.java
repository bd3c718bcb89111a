package com.selvinex;

import java.awt.FileDialog;

/** This handles a FileDialog2 dialog (a file chooser)
    for pdCreateImage.
*/
public class PDCreateImageBrowse extends FileDialog2 {

    /** This handles the controls of a specific dialog. */
    PDCreateImage pdCreateImage;

    /** This processes the user selection of an image file,
     * given as its directory and name.
     *
     * @return "" if no error
     */
    public String processSelectedFile(String dir, String name) {

        //set the name on the PDCreateImage
        pdCreateImage.setFileName(dir + name);
        return "";
    }

    /** The constructor object. */
    public PDCreateImageBrowse(PDCreateImage tPd, String dir,
            String name) {            

        super(tPd.coPlot, 
            tPd,
            "Get Image File Name",
            "pdCreateImage.pdCreateImageBrowse",      
            FileDialog.LOAD,
            dir,
            name,
            "");        
        // Assigned after super returns, so pdCreateImage is still null while the FileDialog2
        // constructor runs.
        pdCreateImage = tPd;
    }      

}
