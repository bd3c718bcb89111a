/*
 * Routes the window's close request through the dialog's pressCloseWindow, the same handler that
 * Escape and the close button use.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

 class SDCompareMeansWindowAdapter extends WindowAdapter {
    private final SDCompareMeans dialog;

public void windowClosing(WindowEvent e) { 
   dialog.pressCloseWindow(); 
}

SDCompareMeansWindowAdapter(SDCompareMeans obj) {
    dialog = obj;

}

} // end of SDCompareMeansWindowAdapter class
