package com.selvinex;

/**
 * This class creates a spreadsheet-like window which shows 
 * studentized ranges.
 *
 */
public class SDTableStudentized extends SDRanges {

    /**
     * This constructs a new studentized range table.
     *
     */
    SDTableStudentized(CoStat coStat1) { super(coStat1, false); }

}
