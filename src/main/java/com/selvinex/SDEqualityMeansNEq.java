package com.selvinex;

/** This is a dialog used by the user to request to test 
 * equality of two means (unequal variances). */
class SDEqualityMeansNEq extends SDEquality {


    /** This constructs the dialog. */
    SDEqualityMeansNEq(CoStat coStat) {
        // Mode 3 shows the same fields as mode 2; only the Table test and macro prefix differ.
        super(coStat, 3, Table.EqualMeansNEq,
            coStat.sTranslate.twoMeansUnequalMessage(),
            "Mean", "Variance");
    } 
    
}
