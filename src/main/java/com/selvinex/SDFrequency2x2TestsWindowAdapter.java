/*
 * Routes the window's closing request to the dialog's pressCloseWindow, the same action that
 * Escape and the close button use.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SDFrequency2x2TestsWindowAdapter
       extends WindowAdapter {
    private final SDFrequency2x2Tests dialog;

    public void windowClosing(WindowEvent e) {
        dialog.pressCloseWindow();
    }

    SDFrequency2x2TestsWindowAdapter(SDFrequency2x2Tests dialog) {
        this.dialog = dialog;
    }

}
