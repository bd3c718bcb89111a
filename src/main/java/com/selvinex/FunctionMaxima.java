package com.selvinex;

/**
 * FunctionMaxima searches for the x of the maximum of a function. 
 * See FunctionMinMax.
 *
 */
public class FunctionMaxima extends FunctionMinMax {

    public void reset(String tFunction, double tInitialX, double tStepX, 
            PrintToAble tResults) {
        // false selects maxima mode.
        super.reset(tFunction, false, tInitialX, tStepX, tResults);
    }

    /** The constructor calls reset(function, initialX, stepX, results). */
    public FunctionMaxima(String tFunction, double tInitialX, double tStepX, 
            PrintToAble tResults) {
        // false selects maxima mode.
        super(tFunction, false, tInitialX, tStepX, tResults);
    }

}
