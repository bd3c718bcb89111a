package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This manages windowClosing events for SDFileOpenASCII.
 */
class SDFileOpenASCIIWindowAdapter extends WindowAdapter {

    private final SDFileOpenASCII dialog;

    /**
     * windowClosing tries to close the dialog.
     */
    public void windowClosing(WindowEvent e) {
        // The window's close box goes through the same path as Close and Escape, so a child or
        // working dialog can still block it.
        dialog.pressCloseWindow(); 
    }

    SDFileOpenASCIIWindowAdapter(SDFileOpenASCII tDialog) {
        dialog = tDialog;
    }
}
