/*
 * Lets a mouse press on the dialog's ok or close button run that button's action directly.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SDFrequency2x2TestsMouseAdapter extends MouseAdapter {
    private final SDFrequency2x2Tests dialog;

    /** This runs as soon as a mouse button is pressed. */
    public void mousePressed(MouseEvent e) {  
        Object source = e.getSource();
        // Sources that are not an O2Button pass through unconsumed, while an O2Button other than
        // ok or close is consumed with no action.
        if (source instanceof O2Button) {
            if (source == dialog.ok) dialog.pressOK();
            if (source == dialog.close) dialog.pressCloseWindow();
            e.consume();
        }
    }


    SDFrequency2x2TestsMouseAdapter(SDFrequency2x2Tests dialog) {
        this.dialog = dialog;
    }

}
