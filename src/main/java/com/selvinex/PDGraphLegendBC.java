package com.selvinex;

/** 
 * This class displays the legend color dialog
 * and gets input from a 'Swing' GUI.
 */
public class PDGraphLegendBC extends ColorDialog {
    PDGraphLegend pdGraphLegend;

    /**
     * Converts the int color to a name before the setter, which takes names; the setter's result
     * string is passed back.
     */
    public String lowSetColor(int color) {
        return pdGraphLegend.setBackgroundColor(Color2.intToName(color));
    }

    public PDGraphLegendBC(PDGraphLegend pdGraphLegend, int curColor) {
        // The "pdGraphLegendBC." prefix keys recorded macro commands, so changing it would break
        // replay of older macros.
        super(pdGraphLegend.coPlot, pdGraphLegend, "pdGraphLegendBC.", "Graph Legend Background Color", curColor);
        this.pdGraphLegend = pdGraphLegend;
    }
}
