package com.selvinex;

/**
 * FunctionMinima searches for the single-variable where a function is at its minimum.
 * See FunctionMinMax.
 *
 */
public class FunctionMinima extends FunctionMinMax {

    public void reset(String tFunction, double tInitialX, double tStepX, 
            PrintToAble tResults) {
        // true selects minima mode.
        super.reset(tFunction, true, tInitialX, tStepX, tResults);
    }

    /** The constructor calls reset(function, initialX, stepX, results). */
    public FunctionMinima(String tFunction, double tInitialX, double tStepX, 
            PrintToAble tResults) {
        // true selects minima mode.
        super(tFunction, true, tInitialX, tStepX, tResults);
    }

}
