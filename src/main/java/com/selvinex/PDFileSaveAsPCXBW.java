/*
 * Save-as dialog variant that hands PDFileSaveAs the fixed format code 13.
 */
package com.selvinex;

public class PDFileSaveAsPCXBW extends PDFileSaveAs {

    public PDFileSaveAsPCXBW(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 13, fullClassName, varInstance);
    }
}
