package com.selvinex;

/** PDEditBigText is the PDEditTxt window for big text. */
class PDEditBigText extends PDEditTxt {

    PDEditBigText(CoPlot tCoPlot) {
        // This is PDEditTxt with 8 passed to its constructor.
        super(tCoPlot, 8);
    }
 
}
