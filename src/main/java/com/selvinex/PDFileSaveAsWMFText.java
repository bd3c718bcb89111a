/*
 * Save-as dialog variant that passes PDFileSaveAs its fixed format code, 17.
 */
package com.selvinex;

public class PDFileSaveAsWMFText extends PDFileSaveAs {

    public PDFileSaveAsWMFText(CoPlot coPlot, String fullClassName, String varInstance) {
        super(coPlot, 17, fullClassName, varInstance);
    }
}
