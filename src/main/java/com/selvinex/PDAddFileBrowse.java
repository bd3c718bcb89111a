package com.selvinex;

import java.awt.FileDialog;

/** Make a PDAddFileBrowse */
public class PDAddFileBrowse extends FileDialog2  {
    
    /**
     * The dialog that receives the chosen file.
     */
    PDAddFile pdAddFile;

    /** process the selected/autofilled file 
    @param directory and name are the currently selected directory and file name */
    public String processSelectedFile(String directory, String name) {
        // setFileName closes this browser first. Without the wildcard check, a chosen name with a
        // wildcard could open another browse.
        if (name.indexOf('*') >= 0 || name.indexOf('?') >= 0)
            return "The file name can't contain a wildcard ('*' or '?').";
        pdAddFile.setFileName(directory + name);
        return "";
    }

    /** This is the constructor */
    public PDAddFileBrowse(PDAddFile pdAddFile, String dir, String name) {
        // The dotted name is this dialog's path in macros, matching the "pdAddFileBrowse." prefix
        // that PDAddFile passes on.
        super(pdAddFile.coPlot, pdAddFile, "Get File Name", "pdEditAnyType.pdAddFile.pdAddFileBrowse",
            FileDialog.LOAD, dir, name, "");
        this.pdAddFile = pdAddFile;
    }

}
