package com.selvinex;

/** This handles the dialog for Regression : Linearizable Inverse Power 
 *
 *
 */
class SDRegressionInversePower extends SDRegression {

    /** The constructor. */
    SDRegressionInversePower(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cInversePower,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=a*e^(b/x)\n ", "sdRegressionInversePower.");
    }

}
