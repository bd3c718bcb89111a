package com.selvinex;

/**
 * This class handles the browse dialog used in <BR>
 * File : Save As<BR>
 * Other dialogs are shown but not necessarily handled, below this one.
 */
public class SDSaveAsBrowse extends FileDialog2 {

   SDSaveAs sdSaveAs;

    /**
     * This is called to process a selected file.
     */
    public String processSelectedFile(String dir, String name) {
        // Only the widget is set here, with no macro line, because this dialog's own macro calls
        // replay the choice. Closing happens after the name is set.
        sdSaveAs.lowSetFileName(dir + name);
        return ResetableDialog.tryToCloseRDialog(this);
    }

    /**
     * Create a dialog for browsing for a file to save to.
     */
    public SDSaveAsBrowse(SDSaveAs sdSaveAs, String dir, String mask, String name) {
        super(sdSaveAs.coStat, sdSaveAs, 
            "Save As", "sdSaveAs.sdSaveAsBrowse", java.awt.FileDialog.SAVE, dir, mask, name);
        this.sdSaveAs = sdSaveAs;
    }

    

}
