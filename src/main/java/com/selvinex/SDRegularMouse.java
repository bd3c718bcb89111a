/*
 * Turns mouse presses on the ok, undo or close buttons of the SDRegular dialog into their actions.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SDRegularMouse extends MouseAdapter {
    private final SDRegular dialog;

    SDRegularMouse(SDRegular dialog) {
        this.dialog = dialog;
    }

    public void mousePressed(MouseEvent e) {

        //only button presses are handled here
        if (e.getSource() instanceof O2Button) {
            Object source = e.getSource();
            if (source == dialog.ok) dialog.pressOK();
            if (source == dialog.undo)    dialog.pressUndo();
            if (source == dialog.close)   dialog.pressCloseWindow();

            // Any O2Button press is consumed, even one that matches none of the three buttons.
            e.consume();
        }
    }
}
