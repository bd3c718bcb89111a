/*
 * Color picker for a graph's background: lowSetColor passes the int color unchanged to
 * PDGraph.setBackgroundColor.
 */
package com.selvinex;

/**
 * edits just background color
 */
public class PDGraphBC extends ColorDialog {

    PDGraph pdGraph;

    public String lowSetColor(int color) {
        return pdGraph.setBackgroundColor(color);
    }

    public PDGraphBC(PDGraph pdGraph, int color) {
        super(pdGraph.coPlot, pdGraph, "pdGraphBC.", "Graph Background Color", color);
        this.pdGraph = pdGraph;
    }
}
