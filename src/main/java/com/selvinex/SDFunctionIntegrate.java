/*
 * Specializes SDFunctionGet by fixing its second constructor argument to FunctionIntegrate.
 */
package com.selvinex;

class SDFunctionIntegrate extends SDFunctionGet {

    SDFunctionIntegrate(CoStat tCoStat) {
        super(tCoStat, FunctionIntegrate);
    }

}
