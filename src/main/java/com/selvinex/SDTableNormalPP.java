package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows probability
 * of standard normal distribution (mu=0, var=1).

 *
 */
public class SDTableNormalPP extends SDTable {

    /** This constructs the empty pdf table. */
    SDTableNormalPP(CoStat coStat1) { super(coStat1, 2); }


}
