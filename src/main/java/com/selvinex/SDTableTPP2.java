package com.selvinex;

/**
 * This class creates a spreadsheet-like window with probability 
 * of two-tailed t distributions.
 *
 */
public class SDTableTPP2 extends SDTable {

    /**
     * This constructs the empty pdf table.
     *
     */
    SDTableTPP2(CoStat coStat1) { super(coStat1, 13); }

}
