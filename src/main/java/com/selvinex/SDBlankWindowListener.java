/*
 * Sends the window-close request through the dialog's pressCloseWindow, the same path Escape and
 * the close button take.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SDBlankWindowListener extends WindowAdapter {

    SDBlankWindowListener(SDBlank dialog) {
        this.dialog = dialog;
    }
    private final SDBlank dialog;

    public void windowClosing(WindowEvent e) {
        dialog.pressCloseWindow();
    }
}
