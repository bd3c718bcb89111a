package com.selvinex;

/** This handles the dialog for Regression : Linearizable Inverse 
 *
 *
 */
class SDRegressionInverse extends SDRegression {

    /** The constructor. */
    SDRegressionInverse(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cInverse,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=a+b/x\n ", "sdRegressionInverse.");
    }

}
