/*
 * Save-as dialog variant that passes PDFileSaveAs its fixed format code, 19.
 */
package com.selvinex;

public class PDFileSaveAsSVGText extends PDFileSaveAs {

    public PDFileSaveAsSVGText(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 19, fullClassName, varInstance);
    }
}
