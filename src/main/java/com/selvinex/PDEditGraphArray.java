package com.selvinex;

/** This class show a 2D array of icons which, when clicked, 
 * perform an action or bring up another menu.
 */
class PDEditGraphArray extends PDGraphArray {

    /**
     * The true flag is the only thing that sets this apart from a plain PDGraphArray.
     */
    PDEditGraphArray(CoPlot coPlot) {
        super(coPlot, true);
    }
}
