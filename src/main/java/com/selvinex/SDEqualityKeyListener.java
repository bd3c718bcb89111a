/*
 * Routes key presses in the SDEquality dialog: Escape closes it, Enter triggers whichever of the
 * ok or close buttons raised the event, and other keys go to coStat.pressMacroKey.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * This handles keyboard events for SDEquality.
 */
class SDEqualityKeyListener extends KeyAdapter {

    private final SDEquality dialog;

    public void keyPressed(KeyEvent e) {
        //ESCAPE
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dialog.pressCloseWindow();
            e.consume();

        //ENTER
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter is never consumed here, so later listeners still receive it.
            Object source = e.getSource();
            if (source == dialog.ok) dialog.pressOK();
            if (source == dialog.close) dialog.pressCloseWindow();

        //record macro key
        } else if (dialog.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    SDEqualityKeyListener(SDEquality dialog) {
        this.dialog = dialog;
    }

}
