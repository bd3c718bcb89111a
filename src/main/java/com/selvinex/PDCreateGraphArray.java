package com.selvinex;

/** This is the PDGraphArray used when creating a graph array. */
class PDCreateGraphArray extends PDGraphArray {

    /** The constructor. */
    PDCreateGraphArray(CoPlot tCoPlot) {
        // Passes false to PDGraphArray; everything else is inherited.
        super(tCoPlot, false); 
    }

}
