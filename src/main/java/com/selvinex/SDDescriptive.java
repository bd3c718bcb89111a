/*
 * Specializes SDCorrDesc by always passing 1 as its second constructor argument.
 */
package com.selvinex;

/** For Descriptive Statistics. */
class SDDescriptive extends SDCorrDesc {

    SDDescriptive(CoStat tCoStat) {
        // The given CoStat is handed to the base constructor as is.
        super(tCoStat, 1);
    }

}
