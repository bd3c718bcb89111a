package com.selvinex;

/** This is a dialog used by the user to request to test 
 * equality of two percentages. */
class SDEqualityPercentages extends SDEquality {

    /** This constructs the dialog. */
    SDEqualityPercentages(CoStat coStat) {
        // Mode 1; the "" variance label hides the variance row.
        super(coStat, 1, Table.EqualPercentages, 
            coStat.sTranslate.twoPercentagesMessage(),
            "Percent (0 - 100)", "");
    } 
    
}
