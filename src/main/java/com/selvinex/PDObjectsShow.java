package com.selvinex;

/**
 * This is the show mode of PDEditObjects. All behaviour lives in the superclass.
 */
public class PDObjectsShow extends PDEditObjects { 

    /**
     * Constructor.
     *
     * @param coPlot the parent
     */
    public PDObjectsShow(CoPlot coPlot) {
        super(coPlot, PDEditObjects.modeShow);
    }

}
