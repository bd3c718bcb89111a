package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows p values.
 *
 */
public class SDTableTP2 extends SDTable {

    /** This constructs the empty two tail p table. */
    SDTableTP2(CoStat coStat1) { super(coStat1, 12); }

}
