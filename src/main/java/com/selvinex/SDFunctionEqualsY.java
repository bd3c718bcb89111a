package com.selvinex;

/** This is the dialog used to specify/request an Equals Y calculation. */
class SDFunctionEqualsY extends SDFunctionGet {

    SDFunctionEqualsY(CoStat coStat) {
        // FunctionEqualsY picks the function that the shared SDFunctionGet dialog runs.
        super(coStat, FunctionEqualsY);
    }
}
