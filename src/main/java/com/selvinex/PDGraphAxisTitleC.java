/*
 * Color picker for a graph axis title: lowSetColor converts the int color with Color2.intToName
 * and passes it to PDGraphAxisTitle.setColor.
 */
package com.selvinex;

public class PDGraphAxisTitleC extends ColorDialog {

    PDGraphAxisTitle pdGraphAxisTitle;

    public String lowSetColor(int color) {
        return pdGraphAxisTitle.setColor(Color2.intToName(color));
    }

    public PDGraphAxisTitleC(PDGraphAxisTitle pdGraphAxisTitle, int color) {
        super(pdGraphAxisTitle.coPlot, pdGraphAxisTitle, "pdGraphAxisTitleC.", "Graph Axis Title Color", color);
        this.pdGraphAxisTitle = pdGraphAxisTitle;
    }
}
