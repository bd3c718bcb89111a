package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows one-tail p values.
 *
 */
public class SDTableTP1 extends SDTable {

    /**
     * This constructs an empty one tail p table.
     *
     */
    SDTableTP1(CoStat coStat1) { super(coStat1, 8); }

}
