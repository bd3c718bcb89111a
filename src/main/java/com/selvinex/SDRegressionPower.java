package com.selvinex;

/** This handles the dialog for Regression : Linearizable Power 
 *
 *
 */
class SDRegressionPower extends SDRegression {

    /** The constructor. */
    SDRegressionPower(CoStat tCoStat) {
        // The equation is appended to the shared message; the last argument is the macro prefix.
        super(tCoStat, Regression.cPower,
            tCoStat.sTranslate.linearizableRegressionMessage() + 
                "y=a*x^b\n ", "sdRegressionPower.");
    }

}
