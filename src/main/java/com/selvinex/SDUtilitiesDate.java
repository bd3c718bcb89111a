package com.selvinex;

/** This implements the table:Utilities:Date-JulianDate dialog box. */
class SDUtilitiesDate extends SDOneValue {
    SDUtilitiesDate(CoStat coStat) {
        // The final argument 1 is passed to SDOneValue as this dialog's selector.
        super(coStat, "Date <-> Julian Date", 1);        
    }
}
