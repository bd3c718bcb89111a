package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows probability 
 * of one-tailed t distributions.
 *
 */
public class SDTableTPP1 extends SDTable {

    /**
     * This constructs the empty pdf table.
     *
     */
    SDTableTPP1(CoStat coStat1) { super(coStat1, 9); }

}
