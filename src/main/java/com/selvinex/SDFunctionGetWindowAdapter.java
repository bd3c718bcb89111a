/*
 * Treats the window's close request like the dialog's close control by calling the owner's
 * pressCloseWindow.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SDFunctionGetWindowAdapter extends 
    WindowAdapter {

    private final SDFunctionGet owner;

    public void windowClosing(WindowEvent e) {
        owner.pressCloseWindow();
    }

    SDFunctionGetWindowAdapter(SDFunctionGet tOwner) {
        owner = tOwner;
    }

}
