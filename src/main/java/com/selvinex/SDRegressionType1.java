package com.selvinex;

/** This handles the dialog for Regression : Linearizable Type 1
 *
 *
 */
class SDRegressionType1 extends SDRegression {

    /** The constructor. */
    SDRegressionType1(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cType1,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=1/(a+b*e^-x)\n ", "sdRegressionType1.");
    }

}
