/*
 * Save-as dialog variant that hands PDFileSaveAs the fixed format code 1.
 */
package com.selvinex;

public class PDFileSaveAsPPM extends PDFileSaveAs {

    public PDFileSaveAsPPM(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 1, fullClassName, varInstance);
    }
}
