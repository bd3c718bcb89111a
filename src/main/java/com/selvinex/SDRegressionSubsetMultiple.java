/*
 * Sets up SDRegression with Regression.cSubsetMultiple, passing subsetMultipleRegressionMessage()
 * instead of multipleRegressionMessage(), plus "sdRegressionSubsetMultiple.".
 */
package com.selvinex;

class SDRegressionSubsetMultiple extends SDRegression {

    SDRegressionSubsetMultiple(CoStat coStat) {
        super(coStat, Regression.cSubsetMultiple,
            coStat.sTranslate.subsetMultipleRegressionMessage(), 
            "sdRegressionSubsetMultiple.");
    }

}
