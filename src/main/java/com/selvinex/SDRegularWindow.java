/*
 * Closing the SDRegular dialog's window by its frame goes through the same close action as its
 * close button.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SDRegularWindow extends WindowAdapter {
    private final SDRegular dialog;

    SDRegularWindow(SDRegular dialog) {
        this.dialog = dialog;
    }

    public void windowClosing(WindowEvent e) {
        dialog.pressCloseWindow(); 
    }
}
