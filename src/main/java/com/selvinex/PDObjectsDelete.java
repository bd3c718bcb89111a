package com.selvinex;

/** 
 * This class handles deleting the selected objects. 
 */
public class PDObjectsDelete extends PDEditObjects {
        
    public PDObjectsDelete(CoPlot tCoPlot) {
        // All behaviour comes from PDEditObjects; modeDelete selects deletion of the picked
        // objects.
        super(tCoPlot, modeDelete);
    }
}
