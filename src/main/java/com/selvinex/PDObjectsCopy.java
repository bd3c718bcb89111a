package com.selvinex;

/** 
 * This class handles copying the selected objects. 
 */
public class PDObjectsCopy extends PDObjectsMoveCopy {

    public PDObjectsCopy(CoPlot tCoPlot) {
        // false selects the copy mode of the shared move/copy code.
        super(tCoPlot, false);
    }
}
