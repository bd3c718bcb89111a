/*
 * Closing the window from its frame runs the same close handler as the Close button and the Escape
 * key.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogWindowAdapter extends WindowAdapter {
    private final SDMean2SD dialog;
        
    //WindowListener methods
    public void windowClosing(WindowEvent e) {
        dialog.pressCloseWindow();
    }

    DialogWindowAdapter(SDMean2SD tDialog) {
        dialog = tDialog; 
    }

}
