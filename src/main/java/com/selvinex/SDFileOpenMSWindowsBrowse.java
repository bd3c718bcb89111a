package com.selvinex;

/** The file browse subdialog of SDFileOpenMSWindows.
 * The selected file name is passed back to SDFileOpenMSWindows.
 */
public class SDFileOpenMSWindowsBrowse extends FileDialog2 {

    /**
     * The parent dialog that receives the chosen file.
     */
    SDFileOpenMSWindows sdFileOpenMSWindows;

    public String processSelectedFile(String dir, String fileName) {
        // lowSetFileName is used so the choice is not recorded again; a wildcard in the result
        // reopens a browse.
        sdFileOpenMSWindows.lowSetFileName(dir + fileName);
        // The chosen file ends the browse, so this dialog closes itself.
        return ResetableDialog.tryToCloseRDialog(this);
    }


    public SDFileOpenMSWindowsBrowse(SDFileOpenMSWindows sdFileOpenMSWindows,
            String dir, String nameFilter, String initialFileName) {
        // This name prefixes the browse dialog's recorded macro commands; 0 selects load mode.
        super(sdFileOpenMSWindows.coStat, sdFileOpenMSWindows, "Get Data File Name",
            "sdFileOpenMSWindows.sdFileOpenMSWindowsBrowse",
            0, //load
            dir, nameFilter, initialFileName);
        this.sdFileOpenMSWindows = sdFileOpenMSWindows;
    }
}
