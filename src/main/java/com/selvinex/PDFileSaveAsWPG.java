/*
 * Save-as dialog variant that hands PDFileSaveAs the fixed format code 5.
 */
package com.selvinex;

public class PDFileSaveAsWPG extends PDFileSaveAs {

    public PDFileSaveAsWPG(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 5, fullClassName, varInstance);
    }
}
