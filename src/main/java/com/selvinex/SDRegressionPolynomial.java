package com.selvinex;

/** 
 * SDRegressionPolynomial displays a dialog to get settings for the polynomial regression.
 */
class SDRegressionPolynomial extends SDRegression {
    SDRegressionPolynomial(CoStat tCoStat) {
        // The polynomial message is used alone, with no formula.
        super(tCoStat, Regression.cPolynomial,
            tCoStat.sTranslate.polynomialRegressionMessage(),
            "sdRegressionPolynomial.");
    }

}
