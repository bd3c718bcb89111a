/*
 * Runs the matching dialog action when an O2Button is pressed with the mouse, acting on the press
 * rather than waiting for a click.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class SDCompareMeansMouseAdapter extends MouseAdapter {
    private final SDCompareMeans dialog;

public void mousePressed(MouseEvent e) { 
    Object source = e.getSource();
    if (source instanceof O2Button) {

        //do the button action
        if (source == dialog.keepIfASCII) dialog.pressKeepIfASCII();
        if (source == dialog.keepIfFn) dialog.pressKeepIfFn();
        if (source == dialog.ok) dialog.pressOK();
        if (source == dialog.close) dialog.pressCloseWindow();
        // The event is consumed for any O2Button source, even one that matches none of the four
        // buttons.
        e.consume();      
    }
}


SDCompareMeansMouseAdapter(SDCompareMeans obj) {
    dialog = obj;

}


} // end of SDCompareMeans MouseAdapter class
