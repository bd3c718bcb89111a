package com.selvinex;

/** This handles the icons for choosing the image file of pdCreateImage. */
public class PDCreateImagePI extends PDIcons {
    CoPlot coPlot;
    PDCreateImage pdCreateImage;

    String lowSetName(String tName) {
        // Goes through changeFileName, so the new name is recorded as a change entry only if it
        // differs from the last recorded name.
        return pdCreateImage.changeFileName(tName); 
    }

    /** The constructor object. */
    public PDCreateImagePI(CoPlot tCoPlot, PDCreateImage pdCreateImage, String tValue) {
        super(tCoPlot, pdCreateImage, tValue); 
        coPlot = tCoPlot;
        this.pdCreateImage = pdCreateImage;
    }


}
