/*
 * Color picker for a graph axis line: lowSetColor converts the int color with Color2.intToName and
 * passes it to PDGraphAxisLine.setColor.
 */
package com.selvinex;

public class PDGraphAxisLineC extends ColorDialog {

    PDGraphAxisLine pdGraphAxisLine;

    public String lowSetColor(int color) {
        return pdGraphAxisLine.setColor(Color2.intToName(color));
    }

    public PDGraphAxisLineC(PDGraphAxisLine pdGraphAxisLine, int color) {
        super(pdGraphAxisLine.coPlot, pdGraphAxisLine, "pdGraphAxisLineC.", "Graph Axis Line Color", color);
        this.pdGraphAxisLine = pdGraphAxisLine;
    }
}
