package com.selvinex;

/**
 * SDCorrelation is the dialog for 
 * specifying which columns are to be compared via
 * linear regression.
 *
 */
class SDCorrelation extends SDCorrDesc {

    /**
     * Calls constructor with mode = 0.
     *
     * @param stats the main window
     */
    SDCorrelation(CoStat stats)  {
        // Mode 0 is the only thing this class adds to SDCorrDesc.
        super(stats, 0);
    }

}
