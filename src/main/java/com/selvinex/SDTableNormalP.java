package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows p values
 * of a standard normal distribution (mu=0, var=1)
 *
 */
public class SDTableNormalP extends SDTable {

    /** This constructs the empty pdf table. */
    SDTableNormalP(CoStat coStat1) { super(coStat1, 1); }


}
