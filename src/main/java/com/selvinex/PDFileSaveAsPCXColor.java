/*
 * Save-as dialog variant that passes PDFileSaveAs its fixed format code, 14.
 */
package com.selvinex;

public class PDFileSaveAsPCXColor extends PDFileSaveAs {

    public PDFileSaveAsPCXColor(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 14, fullClassName, varInstance);
    }
}
