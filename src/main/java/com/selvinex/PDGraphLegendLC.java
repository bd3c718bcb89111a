package com.selvinex;

/** 
 * This class displays the legend color dialog for L = line color
 * and gets input from a 'Swing' GUI.
 */
public class PDGraphLegendLC extends ColorDialog {
    PDGraphLegend pdGraphLegend;

    /**
     * Line color is set from the color name; the setter's return value is passed back unchanged to
     * the caller.
     */
    public String lowSetColor(int color) {
        return pdGraphLegend.setLineColor(Color2.intToName(color));
    }

    public PDGraphLegendLC(PDGraphLegend pdGraphLegend, int curColor) {
        // The "pdGraphLegendLC." prefix separates these macro commands from the legend background
        // and text color dialogs.
        super(pdGraphLegend.coPlot, pdGraphLegend, "pdGraphLegendLC.", "Graph Legend Line Color", curColor);
        this.pdGraphLegend = pdGraphLegend;
    }
}
