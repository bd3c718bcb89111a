/*
 * Specializes SDFunctionGet by fixing its second constructor argument to FunctionMaxima.
 */
package com.selvinex;

class SDFunctionMaxima extends SDFunctionGet {

    SDFunctionMaxima(CoStat tCoStat) {
        super(tCoStat, FunctionMaxima);
    }

}
