package com.selvinex;

/**
 * SDConfidenceB inherits a dialog 
 * that asks for the confidence interval parameters by which
 * to compute the confidence intervals for slope.
 *
 */
class SDConfidenceB extends SDConfidence {

    /**
     * Supply modifications to 
     * Set up the confidence dialog.
     *
     * @param stats the main window
     */
    SDConfidenceB(CoStat stats)  {
        // Mode 2 uses Table.confidenceBResults, the 'B' macro prefix, and shows the standard error
        // row.
        super(stats,
            2, 
            Table.ConfidenceB,
            stats.sTranslate.regressionConfidenceMessage(),
            "Regression Coefficient (b)", 
            "Standard Error of b");
    }

}
