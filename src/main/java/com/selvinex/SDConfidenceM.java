package com.selvinex;

/**
 * SDConfidenceM adds Strings describing the
 * confidence interval parameters by which to compute the
 * confidence intervals for a single mean.
 *
 */
class SDConfidenceM extends SDConfidence {

    /**
     * Supply modifications to 
     * Set up the confidence dialog.
     *
     * @param stats the main window
     */
    SDConfidenceM(CoStat stats)  {
        // Mode 1 uses Table.confidenceMResults, so the second label's field is passed as se_.
        super(stats,
            1, 
            Table.ConfidenceM,
            stats.sTranslate.meanConfidenceMessage(),
            "Mean", "Standard Deviation");
    }

}
