package com.selvinex;

/** This handles the dialog for Regression : Linearizable Type 2 
 *
 *
 */
class SDRegressionType2 extends SDRegression {

    /** The constructor. */
    SDRegressionType2(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cType2,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=e^(a+b*x)\n ", "sdRegressionType2.");
    }

}
