package com.selvinex;

/** This is the class for the homogeneity of regressions dialog box. */
class SDHomogeneityRegression extends SDHomogeneity {

    /**
     * All dialog behavior comes from SDHomogeneity; this passes false to it.
     */
    SDHomogeneityRegression(CoStat tCoStat) {
        super(tCoStat, false);
    }
}
