package com.selvinex;

/** 
 * This class displays the map color dialog
 * and gets input from a 'Swing' GUI.
 */
public class PDGraphMapTC extends ColorDialog {
    PDGraphMap pdGraphMap;

    /**
     * Map text color is set from the name of the chosen int color; the result is returned.
     */
    public String lowSetColor(int color) {
        return pdGraphMap.setTextColor(Color2.intToName(color));
    }

    public PDGraphMapTC(PDGraphMap pdGraphMap, int curColor) {
        // The "pdGraphMapTC." prefix keys macro commands, separate from the map's line, marker and
        // background dialogs.
        super(pdGraphMap.coPlot, pdGraphMap, "pdGraphMapTC.", "Graph Map Text Color", 
            curColor);
        this.pdGraphMap = pdGraphMap;
    }
}
