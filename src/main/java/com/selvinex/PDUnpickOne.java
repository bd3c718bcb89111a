package com.selvinex;

/** This is used to open a PDPickUnpickOne to get user
 * instructions for unpicking an object.
 */
class PDUnpickOne extends PDPickUnpickOne {

    /**
     * Open/initialize this class.
     *
     * @param tCoPlot the related CoPlot
     * @param parent the parent dialog
     * @param stage passed on to PDPickUnpickOne
     */
    PDUnpickOne(CoPlot tCoPlot, ResetableDialog parent, int stage) {
        // All behavior lives in PDPickUnpickOne; the leading false is the only difference this
        // class makes.
        super(false, tCoPlot, parent, stage);
    }


}
