package com.selvinex;

/** 
 * This is a dialog to edit text objects. 
 */
class PDEditText extends PDEditTxt {
    PDEditText(CoPlot coPlot) {
        // PDEditTxt does the editing; this dialog fixes the object type at 5.
        super(coPlot, 5); //the text object type
    }
}
