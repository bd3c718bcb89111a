package com.selvinex;

/** 
 * This class displays the map color dialog
 * and gets input from a 'Swing' GUI.
 */
public class PDGraphMapLC extends ColorDialog {
    PDGraphMap pdGraphMap;

    /**
     * Converts the int color to a name for the map line setter and returns its result.
     */
    public String lowSetColor(int color) {
        return pdGraphMap.setLineColor(Color2.intToName(color));
    }

    public PDGraphMapLC(PDGraphMap pdGraphMap, int curColor) {
        // The "pdGraphMapLC." prefix must stay unique among the color dialogs so macro commands
        // resolve to this one.
        super(pdGraphMap.coPlot, pdGraphMap, "pdGraphMapLC.", "Graph Map Line Color", 
            curColor);
        this.pdGraphMap = pdGraphMap;
    }
}
