package com.selvinex;

/** This handles the dialog for Regression : Linearizable Hoerls 
 *
 *
 */
class SDRegressionHoerls extends SDRegression {

    /** The constructor. */
    SDRegressionHoerls(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cHoerls,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=a*x^b*e^(c*x)\n ", "sdRegressionHoerls.");
    }

}
