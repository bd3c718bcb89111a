package com.selvinex;

/** This implements the table:Utilities:Time-Seconds dialog box. */
class SDUtilitiesTime extends SDOneValue { 
    SDUtilitiesTime(CoStat coStat) {
        // The final argument 2 is passed to SDOneValue as this dialog's selector.
        super(coStat, "Time <-> Seconds", 2);        
    }
}
