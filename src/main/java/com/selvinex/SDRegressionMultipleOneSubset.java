package com.selvinex;

/** 
 * SDRegressionMultipleOneSubset displays a dialog to get settings for multiple regression using a subset.
 */
class SDRegressionMultipleOneSubset extends SDRegression {
    SDRegressionMultipleOneSubset(CoStat tCoStat) {
        // The subset multiple regression message is used alone, with no formula.
        super(tCoStat, Regression.cMultipleSubset,
            tCoStat.sTranslate.subsetMultipleRegressionMessage(),
            "sdRegressionMultipleOneSubset.");
    }
}
