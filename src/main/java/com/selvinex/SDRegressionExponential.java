package com.selvinex;

/** This handles the dialog for Regression : Linearizable Exponential 
 *
 *
 */
class SDRegressionExponential extends SDRegression {

    /** The constructor. */
    SDRegressionExponential(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cExponential,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=a*e^(b*x)\n ", "sdRegressionExponential.");
    }

}
