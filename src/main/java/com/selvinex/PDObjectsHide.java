package com.selvinex;

/** 
 * This class handles hiding the selected objects. 
 */
public class PDObjectsHide extends PDEditObjects {
        
    public PDObjectsHide(CoPlot tCoPlot) {
        // All behaviour comes from PDEditObjects; modeHide selects hiding of the picked objects.
        super(tCoPlot, modeHide);
    }
}
