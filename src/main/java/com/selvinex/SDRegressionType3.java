package com.selvinex;

/** This handles the dialog for Regression : Linearizable Type 3 
 *
 *
 */
class SDRegressionType3 extends SDRegression {

    /** The constructor. */
    SDRegressionType3(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cType3,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=1-e^(-a*x)\n ", "sdRegressionType3.");
    }

}
