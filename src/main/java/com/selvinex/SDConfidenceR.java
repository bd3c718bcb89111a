package com.selvinex;

/**
 * SDConfidenceR inherits a dialog
 * that asks for the confidence interval parameters by which
 * to compute the confidence intervals for correlation.
 *
 */
class SDConfidenceR extends SDConfidence {

    /**
     * Supply modifications to 
     * Set up the confidence dialog.
     *
     * @param stats the main window
     */
    SDConfidenceR(CoStat stats)  {
        // Mode 0 hides the standard error row, so the empty label text is never shown.
        super(stats, 
            0,
            Table.ConfidenceR,
            stats.sTranslate.correlationConfidenceMessage(), 
            "Correlation Coefficient", "");
    }

}
