/*
 * Color picker for a graph axis: lowSetColor passes the int color unchanged to
 * PDGraphAxis.setColor, with no name conversion.
 */
package com.selvinex;

public class PDGraphAxisC extends ColorDialog {

    PDGraphAxis pdGraphAxis;

    public String lowSetColor(int color) {
        return pdGraphAxis.setColor(color);
    }

    public PDGraphAxisC(PDGraphAxis pdGraphAxis, int color) {
        super(pdGraphAxis.coPlot, pdGraphAxis, "pdGraphAxisC.", "Graph Axis Color", color);
        this.pdGraphAxis = pdGraphAxis;
    }
}
