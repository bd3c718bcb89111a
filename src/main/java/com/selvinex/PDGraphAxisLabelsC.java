/*
 * Color picker for axis labels: lowSetColor converts the int color with Color2.intToName and
 * passes it to PDGraphAxisLabels.setColor.
 */
package com.selvinex;

public class PDGraphAxisLabelsC extends ColorDialog {

    PDGraphAxisLabels pdGraphAxisLabels;

    public String lowSetColor(int color) {
        return pdGraphAxisLabels.setColor(Color2.intToName(color));
    }

    public PDGraphAxisLabelsC(PDGraphAxisLabels pdGraphAxisLabels, int color) {
        super(pdGraphAxisLabels.coPlot, pdGraphAxisLabels, "pdGraphAxisLabelsC.", "Graph Axis Labels Color", color);
        this.pdGraphAxisLabels = pdGraphAxisLabels;
    }
}
