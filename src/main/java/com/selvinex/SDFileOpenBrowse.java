/*
 * Java-based browser for SDFileOpen that passes dir + name to its setFileName; its macro name is
 * threeDots followed by "sdFileOpenBrowse".
 */
package com.selvinex;

import java.awt.FileDialog;

public class SDFileOpenBrowse extends FileDialog2 {
    SDFileOpen sdFileOpen;

    public String processSelectedFile(String dir, String name) {
        sdFileOpen.setFileName(dir + name);
        return "";
    }

    public SDFileOpenBrowse(
        SDFileOpen sdFileOpen, String threeDots, String dir, String ext, String name) {
        super(sdFileOpen.coStat, 
            sdFileOpen, 
            "Get Data File Name", threeDots + "sdFileOpenBrowse", 
            FileDialog.LOAD, dir, ext, name);
        this.sdFileOpen = sdFileOpen;
    }
}
