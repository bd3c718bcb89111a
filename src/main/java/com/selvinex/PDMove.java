package com.selvinex;

/** A PDMoveCopy dialog that moves (rather than copies). */
public class PDMove extends PDMoveCopy {

    /**
     * The true argument selects move behavior in PDMoveCopy.
     */
    public PDMove(CoPlot coPlot, ResetableDialog parent, 
            double lastX, double lastY) {
        super(coPlot, parent, true, lastX, lastY);
    }

}
