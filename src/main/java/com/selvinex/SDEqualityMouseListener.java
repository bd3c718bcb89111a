/*
 * Triggers the SDEquality dialog's ok or close action when the mouse button goes down on that
 * button.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This handles mouse events for SDEquality.
 */
class SDEqualityMouseListener extends MouseAdapter {

    private final SDEquality dialog;

    public void mousePressed(MouseEvent e) {
        Object source = e.getSource();
        if (source instanceof O2Button) {
            if (source == dialog.ok) dialog.pressOK();
            if (source == dialog.close) dialog.pressCloseWindow();
            // This runs for any O2Button source, even one that is neither ok nor close.
            e.consume();
        }
    }

    SDEqualityMouseListener(SDEquality dialog) {
        this.dialog = dialog;
    }
}
