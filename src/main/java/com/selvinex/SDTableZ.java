package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows critical Z
 * values for testing with normal distributions (mu=0, var=1).
 *
 */
public class SDTableZ extends SDTable {

    /** This constructs the empty ZTable. */
    SDTableZ(CoStat coStat1) { super(coStat1, 10); }

}
