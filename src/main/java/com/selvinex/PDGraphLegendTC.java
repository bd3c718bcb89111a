package com.selvinex;

/** 
 * This class displays the legend color dialog
 * and gets input from a 'Swing' GUI.
 */
public class PDGraphLegendTC extends ColorDialog {
    PDGraphLegend pdGraphLegend;

    /**
     * Sets legend text color from the color name made from the int; the setter's result string is
     * returned.
     */
    public String lowSetColor(int color) {
        return pdGraphLegend.setTextColor(Color2.intToName(color));
    }

    public PDGraphLegendTC(PDGraphLegend pdGraphLegend, int curColor) {
        // The "pdGraphLegendTC." prefix names this dialog in macros, keeping text-color commands
        // apart from the other legend colors.
        super(pdGraphLegend.coPlot, pdGraphLegend, "pdGraphLegendTC.", "Graph Legend Text Color", curColor);
        this.pdGraphLegend = pdGraphLegend;
    }
}
