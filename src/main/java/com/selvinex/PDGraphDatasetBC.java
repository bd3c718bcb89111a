/*
 * Color picker for a dataset background: lowSetColor converts the int color with Color2.intToName
 * and calls PDGraphDataset.setBackgroundColor.
 */
package com.selvinex;

public class PDGraphDatasetBC extends ColorDialog {

    PDGraphDataset pdGraphDataset;

    public String lowSetColor(int color) {
        return pdGraphDataset.setBackgroundColor(Color2.intToName(color));
    }

    public PDGraphDatasetBC(PDGraphDataset pdGraphDataset, int color) {
        super(pdGraphDataset.coPlot, pdGraphDataset, "pdGraphDatasetBC.", "Graph Dataset Background Color", color);
        this.pdGraphDataset = pdGraphDataset;
    }
}
