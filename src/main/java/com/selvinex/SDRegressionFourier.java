package com.selvinex;

/** 
 * SDRegressionFourier displays a dialog to get settings for the Fourier regression.
 */
class SDRegressionFourier extends SDRegression {
    SDRegressionFourier(CoStat tCoStat) {
        // The Fourier message is used alone, with no formula appended.
        super(tCoStat, Regression.cFourier,
            tCoStat.sTranslate.fourierRegressionMessage(),
            "sdRegressionFourier.");
    }

}
