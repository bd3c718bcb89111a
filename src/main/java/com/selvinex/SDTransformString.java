package com.selvinex;

/** This implements the table:Transform String dialog box. */
class SDTransformString extends SDTransform { 
    SDTransformString(CoStat coStat) {
        // true selects string mode.
        super(true, coStat);
    }
}
