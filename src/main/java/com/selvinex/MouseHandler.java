/*
 * Turns mouse presses on the dialog's O2Button controls into the same press actions that Enter
 * triggers.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseHandler extends MouseAdapter {
    private final SDANOVA dialog;

    MouseHandler(SDANOVA dialog) {
        this.dialog = dialog;
    }

    public void mousePressed(MouseEvent evt) {
        Object source = evt.getSource();
        // Presses on other components pass through unconsumed, while a press on any O2Button is
        // consumed, even one matching none of the four buttons.
        if (source instanceof O2Button) {
            if (source == dialog.keepIfASCII)
                dialog.pressKeepIfASCII();
            if (source == dialog.keepIfFn)
                dialog.pressKeepIfFn();
            if (source == dialog.ok) dialog.pressOK();
            if (source == dialog.close) dialog.pressCloseWindow();
            evt.consume();
        }
    }
}
