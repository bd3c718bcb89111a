package com.selvinex;

/** This handles the dialog for Regression : Linearizable Logarithmic 
 *
 *
 */
class SDRegressionLogarithmic extends SDRegression {

    /** The constructor. */
    SDRegressionLogarithmic(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cLogarithmic,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=a+b*ln(x)\n ", 
            "sdRegressionLogarithmic.");
    }

}
