package com.selvinex;

/** 
 * This class displays the map color dialog
 * and gets input from a 'Swing' GUI.
 */
public class PDGraphMapMC extends ColorDialog {
    PDGraphMap pdGraphMap;

    /**
     * The map marker color is set from the color's name; the setter's result string is passed
     * through.
     */
    public String lowSetColor(int color) {
        return pdGraphMap.setMarkerColor(Color2.intToName(color));
    }

    public PDGraphMapMC(PDGraphMap pdGraphMap, int curColor) {
        // The "pdGraphMapMC." prefix ties recorded macro commands to this marker color dialog.
        super(pdGraphMap.coPlot, pdGraphMap, "pdGraphMapMC.", "Graph Map Marker Color", 
            curColor);
        this.pdGraphMap = pdGraphMap;
    }
}
