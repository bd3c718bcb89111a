package com.selvinex;

/** This handles the dialog for Regression : Linearizable SquareRoot 
 *
 *
 */
class SDRegressionSquareRoot extends SDRegression {

    /** The constructor. */
    SDRegressionSquareRoot(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cSquareRoot,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=a+b*x^0.5\n ", "sdRegressionSquareRoot.");
    }

}
