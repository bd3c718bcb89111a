package com.selvinex;

/** This is the dialog used to specify/request a Evaluate calculation. */
class SDFunctionEvaluate extends SDFunctionGet {

    SDFunctionEvaluate(CoStat coStat) {
        // FunctionEvaluate picks the function that the shared SDFunctionGet dialog runs.
        super(coStat, FunctionEvaluate);
    }
}
