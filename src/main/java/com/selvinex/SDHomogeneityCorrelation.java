package com.selvinex;

/** 
 *  This class is used to set the parameters for 
 *  Homogeneity of Correlation Coefficients.
 */
class SDHomogeneityCorrelation extends SDHomogeneity {

    /**
     * true selects correlation mode, so macros are recorded under "sdHomogeneityCorrelation.".
     */
    SDHomogeneityCorrelation(CoStat coStat) {
        super(coStat, true);
    }   

}
