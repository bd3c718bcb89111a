/*
 * Sends key presses from the SDRegular dialog to its actions: Escape closes it, Enter fires the
 * ok, undo or close button it came from, and other keys go to pressMacroKey.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SDRegularKeys extends KeyAdapter {
    private final SDRegular dialog;

    SDRegularKeys(SDRegular dialog) {
        this.dialog = dialog;
    }

    public void keyPressed(KeyEvent e){
        int keyCode = e.getKeyCode();
        if (keyCode == KeyEvent.VK_ESCAPE) {
            dialog.pressCloseWindow();
            e.consume();
        } else if (keyCode == KeyEvent.VK_ENTER) {
            // On Enter, only the component that raised the event matters; from any other source
            // nothing runs and the key is not consumed.
            Object source = e.getSource();

            if (source == dialog.ok) 
                dialog.pressOK();
            if (source == dialog.undo)    dialog.pressUndo();
            if (source == dialog.close)   dialog.pressCloseWindow();
        } else if (dialog.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))  
            e.consume();
    }
}
