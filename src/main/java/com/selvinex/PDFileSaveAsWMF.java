/*
 * Save-as dialog variant that hands PDFileSaveAs the fixed format code 7.
 */
package com.selvinex;

public class PDFileSaveAsWMF extends PDFileSaveAs {

    public PDFileSaveAsWMF(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 7, fullClassName, varInstance);
    }
}
