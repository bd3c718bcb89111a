/*
 * Runs the SDBlank dialog's matching press action as soon as the mouse button goes down on one of
 * its O2Button controls, rather than waiting for a full click.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SDBlankMouseListener extends MouseAdapter {

    SDBlankMouseListener(SDBlank dialog) {
        this.dialog = dialog;
    }
    private final SDBlank dialog;

    //mouse listener
    public void mousePressed(MouseEvent event) {
        Object source = event.getSource();
        // Presses on anything other than an O2Button are ignored and left unconsumed.
        if (source instanceof O2Button) {
            //***! include all the buttons
            if (source == dialog.firstColumnPlus)  dialog.pressFirstColumnPlus();      
            if (source == dialog.firstColumnMinus) dialog.pressFirstColumnMinus();      
            if (source == dialog.lastColumnPlus)   dialog.pressLastColumnPlus();      
            if (source == dialog.lastColumnMinus)  dialog.pressLastColumnMinus();      
            if (source == dialog.firstRowPlus)     dialog.pressFirstRowPlus();      
            if (source == dialog.firstRowMinus)    dialog.pressFirstRowMinus();      
            if (source == dialog.lastRowPlus)      dialog.pressLastRowPlus();      
            if (source == dialog.lastRowMinus)     dialog.pressLastRowMinus();      
            if (source == dialog.ok)               dialog.pressOK();               
            if (source == dialog.undoAll)          dialog.pressUndoAll();     
            if (source == dialog.close)            dialog.pressCloseWindow();
            // Any O2Button press is consumed, even one matching none of the listed fields, so
            // later listeners see it as already consumed.
            event.consume();
        }
    }

}
