/*
 * Java-based browser for SDFileOpenASCII that passes dir + name to the parent's setFileName, which
 * previews the file and records the step under the "sdFileOpenASCII.sdFileOpenASCIIBrowse" prefix.
 */
package com.selvinex;

import java.awt.FileDialog;

public class SDFileOpenASCIIBrowse extends FileDialog2 {
    SDFileOpenASCII sdFileOpenASCII;

    public String processSelectedFile(String dir, String name) {
        sdFileOpenASCII.setFileName(dir + name);
        return "";
    }

    public SDFileOpenASCIIBrowse(SDFileOpenASCII sdFileOpenASCII, String dir, String ext, String name) {
        super(sdFileOpenASCII.coStat, sdFileOpenASCII, "Get Data File Name", 
            "sdFileOpenASCII.sdFileOpenASCIIBrowse", 
            FileDialog.LOAD, dir, ext, name);
        this.sdFileOpenASCII = sdFileOpenASCII;
    }
}
