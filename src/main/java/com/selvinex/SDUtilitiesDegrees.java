package com.selvinex;

/** This implements the table:Utilities:Degrees-Min-Sec <-> Degrees.dd dialog box. */
class SDUtilitiesDegrees extends SDOneValue {
    SDUtilitiesDegrees(CoStat coStat) {
        super(coStat, "Degrees\u00b0Min'Sec\" <-> Degrees.dd", 3);        
    }
}
