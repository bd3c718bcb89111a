/*
 * Maps key presses on the SDBlank dialog's components to the dialog's press actions: Escape closes
 * the window, Enter fires the button it came from, and other keys go to the macro handler.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SDBlankKeyListener extends KeyAdapter {

    SDBlankKeyListener(SDBlank dialog) {
        this.dialog = dialog;
    }
    private final SDBlank dialog;

    //key listener 
    public void keyPressed(KeyEvent event) {
        // Consuming the Escape event stops other listeners on the component from handling it too.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) { 
            dialog.pressCloseWindow();
            event.consume();
        } else if (event.getKeyCode() == KeyEvent.VK_ENTER) { 
            // The source is compared by identity with each button field; Enter on any other
            // component does nothing, and Enter is never consumed.
            Object source = event.getSource();
            //***! include all the buttons
            if (source == dialog.firstColumnPlus)   dialog.pressFirstColumnPlus();      
            if (source == dialog.firstColumnMinus)  dialog.pressFirstColumnMinus();
            if (source == dialog.lastColumnPlus)    dialog.pressLastColumnPlus();      
            if (source == dialog.lastColumnMinus)   dialog.pressLastColumnMinus();
            if (source == dialog.firstRowPlus)      dialog.pressFirstRowPlus();      
            if (source == dialog.firstRowMinus)     dialog.pressFirstRowMinus();      
            if (source == dialog.lastRowPlus)       dialog.pressLastRowPlus();      
            if (source == dialog.lastRowMinus)      dialog.pressLastRowMinus();      
            if (source == dialog.ok)                dialog.pressOK();
            if (source == dialog.undoAll)           dialog.pressUndoAll();
            if (source == dialog.close)             dialog.pressCloseWindow();
        } else if (dialog.coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

}
