package com.selvinex;

/** This is a dialog used by the user to request to test 
 * equality of two means (equal variances). */
class SDEqualityMeansEq extends SDEquality {


    /** This constructs the dialog. */
    SDEqualityMeansEq(CoStat coStat) {
        // Mode 2 shows the variance row, labelled "Variance".
        super(coStat, 2, Table.EqualMeansEq, 
            coStat.sTranslate.twoMeansEqualMessage(),
            "Mean", "Variance");
    } 
    
}
