package com.selvinex;

/** This implements the table:Utilities:Factorial dialog box. */
class SDUtilitiesFactorial extends SDOneValue { 
    SDUtilitiesFactorial(CoStat coStat) {
        // The final argument 0 is passed to SDOneValue as this dialog's selector.
        super(coStat, "Factorial", 0);        
    }
}
