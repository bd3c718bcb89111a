package com.selvinex;

/** 
 * SDRegressionNonlinear displays a dialog to get settings for the nonlinear regression.
 */
class SDRegressionNonlinear extends SDRegression {
    SDRegressionNonlinear(CoStat tCoStat) {
        // The nonlinear message is used alone, with no formula.
        super(tCoStat, Regression.cNonlinear,
            tCoStat.sTranslate.nonlinearRegressionMessage(),
            "sdRegressionNonlinear.");
    }
}
