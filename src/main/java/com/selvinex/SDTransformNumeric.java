package com.selvinex;

/** This implements the table:Transform Numeric dialog box. */
class SDTransformNumeric extends SDTransform { 
    SDTransformNumeric(CoStat coStat) {
        // false selects numeric mode.
        super(false, coStat);
    }
}
