package com.selvinex;

/** This handles the dialog for Regression : Linearizable Hyperbola 
 *
 *
 */
class SDRegressionHyperbola extends SDRegression {

    /** The constructor. */
    SDRegressionHyperbola(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cHyperbola,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=x/(a*x+b)\n ", "sdRegressionHyperbola.");
    }

}
