/*
 * Sets up SDRegression with Regression.cMultiple, sTranslate's multipleRegressionMessage() and the
 * string "sdRegressionMultiple.".
 */
package com.selvinex;

class SDRegressionMultiple extends SDRegression {

    SDRegressionMultiple(CoStat coStat) {
        super(coStat, Regression.cMultiple,
            coStat.sTranslate.multipleRegressionMessage(), 
            "sdRegressionMultiple.");
    }

}
