/*
 * Specializes SDFunctionGet by fixing its second constructor argument to FunctionMinima.
 */
package com.selvinex;

class SDFunctionMinima extends SDFunctionGet {

    SDFunctionMinima(CoStat tCoStat) {
        super(tCoStat, FunctionMinima);
    }

}
