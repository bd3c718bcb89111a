/*
 * Makes closing the window from its frame run the same close handler that Escape and the close
 * button use.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SDPermutationsWindowListener extends WindowAdapter {
    private final SDPermutations dialog;

    /** This responds to a window event. */
    public void windowClosing(WindowEvent e) {
        dialog.pressCloseWindow();
    }


    SDPermutationsWindowListener(SDPermutations tdialog) {
        dialog = tdialog;
    }
}
