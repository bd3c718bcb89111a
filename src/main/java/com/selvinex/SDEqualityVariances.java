package com.selvinex;

/** This is a dialog used by the user to request to test 
 * equality of two variances. */
class SDEqualityVariances extends SDEquality {

    /** This constructs the dialog. */
    SDEqualityVariances(CoStat coStat) {
        // Mode 0; the "" variance label hides the variance row.
        super(coStat, 0, Table.EqualVariances,
            coStat.sTranslate.twoVariancesMessage(),
            "Variance", "");
    } 
    
}
