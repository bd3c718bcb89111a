/*
 * Makes closing the SDEquality window behave the same as pressing its close button, through
 * pressCloseWindow.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This handles window events for SDEquality.
 */
class SDEqualityWindowListener extends WindowAdapter {

    private final SDEquality dialog;

    public void windowClosing(WindowEvent event) {
        dialog.pressCloseWindow();
    }

    SDEqualityWindowListener(SDEquality dialog) {
        this.dialog = dialog;
    }
}
