package com.selvinex;

/** 
 * This class displays the map color dialog
 * and gets input from a 'Swing' GUI.
 */
public class PDGraphMapBC extends ColorDialog {
    PDGraphMap pdGraphMap;

    /**
     * Map background color is set by name, converted from the chosen int color; the result is
     * returned.
     */
    public String lowSetColor(int color) {
        return pdGraphMap.setBackgroundColor(Color2.intToName(color));
    }

    public PDGraphMapBC(PDGraphMap pdGraphMap, int curColor) {
        // The "pdGraphMapBC." prefix keys recorded macro commands for this dialog, separate from
        // other map colors.
        super(pdGraphMap.coPlot, pdGraphMap, "pdGraphMapBC.", "Graph Map Background Color", 
            curColor);
        this.pdGraphMap = pdGraphMap;
    }
}
