package com.selvinex;

/** 
 * SDRegressionMultipleFullModel displays a dialog to get settings for multiple regression.
 */
class SDRegressionMultipleFullModel extends SDRegression {
    SDRegressionMultipleFullModel(CoStat tCoStat) {
        // The full multiple regression message is used alone, with no formula.
        super(tCoStat, Regression.cMultiple,
            tCoStat.sTranslate.multipleRegressionMessage(),
            "sdRegressionMultipleFullModel.");
    }
}
