/*
 * Builds a PDMoveCopy with false for its boolean flag and with the given marked reference point.
 */
package com.selvinex;

public class PDCopy extends PDMoveCopy {

    public PDCopy(CoPlot coPlot, ResetableDialog rDialog, double markedRefX, double markedRefY) {
        super(coPlot, rDialog, false, markedRefX, markedRefY);
    }

}
