package com.selvinex;

/** This is the class for the homogeneity of variances of raw data. */
class SDHomogeneityOfVariancesRawData extends SDCorrDesc {
    /**
     * All dialog behavior comes from SDCorrDesc; this only passes 2 through.
     */
    SDHomogeneityOfVariancesRawData(CoStat tCoStat) {
        super(tCoStat, 2);
    }
}
