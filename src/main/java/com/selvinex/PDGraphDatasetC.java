/*
 * Color picker for a graph dataset: lowSetColor converts the int color with Color2.intToName and
 * passes it to PDGraphDataset.setColor.
 */
package com.selvinex;

public class PDGraphDatasetC extends ColorDialog {

    PDGraphDataset pdGraphDataset;

    public String lowSetColor(int color) {
        return pdGraphDataset.setColor(Color2.intToName(color));
    }

    public PDGraphDatasetC(PDGraphDataset pdGraphDataset, int color) {
        super(pdGraphDataset.coPlot, pdGraphDataset, "pdGraphDatasetC.", "Graph Dataset Color", color);
        this.pdGraphDataset = pdGraphDataset;
    }
}
