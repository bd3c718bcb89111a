package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows a Grubbs' statistic table.
 *
 */
public class SDTableGrubbs extends SDTable {

    /**
     * This constructs a table with critical Grubbs Z values for one sided or 2 sided tests.
     *
     */
    SDTableGrubbs(CoStat coStat1) { super(coStat1, 15); }

}
