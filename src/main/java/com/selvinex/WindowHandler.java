/*
 * Sends the window's close request to the same close action that Escape and the close button use.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowHandler extends WindowAdapter {
    private final SDANOVA dialog;

    WindowHandler(SDANOVA dialog) {
        this.dialog = dialog;
    }

    public void windowClosing(WindowEvent evt) {
        dialog.pressCloseWindow();
    }

}
