/*
 * Specializes SDFunctionGet by fixing its second constructor argument to FunctionsClosest.
 */
package com.selvinex;

class SDFunctionsClosest extends SDFunctionGet {

    SDFunctionsClosest(CoStat tCoStat) {
        super(tCoStat, FunctionsClosest);
    }

}
