package com.selvinex;

/** 
 * This class handles moving the selected objects. 
 */
public class PDObjectsMove extends PDObjectsMoveCopy {

    public PDObjectsMove(CoPlot tCoPlot) {
        // true selects the move mode of the shared move/copy code.
        super(tCoPlot, true);
    }
}
