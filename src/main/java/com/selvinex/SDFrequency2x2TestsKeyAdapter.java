/*
 * Handles key presses for the dialog: Escape closes it, Enter triggers the ok or close button that
 * received it, and any other key goes to pressMacroKey.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SDFrequency2x2TestsKeyAdapter extends KeyAdapter {
    private final SDFrequency2x2Tests dialog;

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dialog.pressCloseWindow();
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter is left unconsumed, and a source other than these two buttons does nothing.
            Object source = e.getSource();
            if (source == dialog.ok) dialog.pressOK();
            if (source == dialog.close) dialog.pressCloseWindow();
        } else if (dialog.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume(); 
    }

    SDFrequency2x2TestsKeyAdapter(SDFrequency2x2Tests dialog) {
        this.dialog = dialog;
    }


}
