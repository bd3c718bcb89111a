/*
 * Save-as dialog variant that hands PDFileSaveAs the fixed format code 15.
 */
package com.selvinex;

public class PDFileSaveAsSVG extends PDFileSaveAs {

    public PDFileSaveAsSVG(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 15, fullClassName, varInstance);
    }
}
