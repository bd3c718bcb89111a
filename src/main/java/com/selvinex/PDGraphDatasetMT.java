/*
 * Marker-type dialog tied to one graph dataset: the PDMarkerType base starts from the dataset's
 * current marker font and type, and the two low setters pass each chosen code back to the dataset.
 */
package com.selvinex;

/** PDGraphDatasetMT = Popup Drawing Graph Dataset Marker Type */
public class PDGraphDatasetMT extends PDMarkerType {

    PDGraphDataset pdGraphDataset;

    public     String lowSetMarkerType(int c) {return pdGraphDataset.setMarkerType(c);}
    public     String lowSetMarkerFont(int c) {return pdGraphDataset.setMarkerFont(c);}

    /** Constructor. */
    public PDGraphDatasetMT(PDGraphDataset tPDGraphDataset) {     
        super(tPDGraphDataset.coPlot, tPDGraphDataset, "pdGraphDatasetMT.", "Marker Type", 
            tPDGraphDataset.getMarkerFont(), tPDGraphDataset.getMarkerType());

        pdGraphDataset = tPDGraphDataset;
    }

}
