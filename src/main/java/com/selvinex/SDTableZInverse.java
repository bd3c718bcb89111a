package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows inverse Z 
 * normal distribution probabilities (mu=0, var=1). 
 *
 */
public class SDTableZInverse extends SDTable {

    /** This constructs the empty ZTable. */
   SDTableZInverse(CoStat coStat1) { super(coStat1, 11); }

}
