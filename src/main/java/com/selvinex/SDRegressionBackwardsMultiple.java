/*
 * Sets up SDRegression with Regression.cBackwards, sTranslate's multipleRegressionMessage() and
 * the string "sdRegressionBackwardsMultiple.".
 */
package com.selvinex;

class SDRegressionBackwardsMultiple extends SDRegression {

    SDRegressionBackwardsMultiple(CoStat coStat) {
        super(coStat, Regression.cBackwards,
            coStat.sTranslate.multipleRegressionMessage(), 
            "sdRegressionBackwardsMultiple.");
    }

}
