/*
 * Save-as dialog variant that hands PDFileSaveAs the fixed format code 4.
 */
package com.selvinex;

public class PDFileSaveAsPDF extends PDFileSaveAs {

    public PDFileSaveAsPDF(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 4, fullClassName, varInstance);
    }
}
