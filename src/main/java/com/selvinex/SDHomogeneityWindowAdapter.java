/*
 * Sends the window's close request through the owner's pressCloseWindow, the same path as Escape
 * and the close button.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SDHomogeneityWindowAdapter extends WindowAdapter {
    private final SDHomogeneity owner;

    public void windowClosing(WindowEvent event) {
        owner.pressCloseWindow();  
    }

    SDHomogeneityWindowAdapter(SDHomogeneity owner) {
        this.owner = owner;
    }
}
