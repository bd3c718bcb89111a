/*
 * Save-as dialog variant that hands PDFileSaveAs the fixed format code 16.
 */
package com.selvinex;

public class PDFileSaveAsPNG extends PDFileSaveAs {

    public PDFileSaveAsPNG(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 16, fullClassName, varInstance);
    }
}
