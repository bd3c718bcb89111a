/*
 * Sets up SDRegression with Regression.cAllSubsets, sTranslate's multipleRegressionMessage() and
 * the string "sdRegressionAllSubsets.".
 */
package com.selvinex;

class SDRegressionAllSubsets extends SDRegression {

    SDRegressionAllSubsets(CoStat coStat) {
        super(coStat, Regression.cAllSubsets,
            coStat.sTranslate.multipleRegressionMessage(), 
            "sdRegressionAllSubsets.");
    }

}
