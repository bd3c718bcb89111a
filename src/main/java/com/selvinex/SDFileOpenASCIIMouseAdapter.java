/*
 * Turns mouse presses on the dialog's O2Button controls into the same press handlers the key
 * adapter uses for Enter. Presses on any other kind of component are ignored and left unconsumed.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This manages mouse events for SDFileOpenASCII.
 */
class SDFileOpenASCIIMouseAdapter extends MouseAdapter {
    private final SDFileOpenASCII dialog;

    public void mousePressed(MouseEvent e) {
        Object source = e.getSource();
        if (source instanceof O2Button) {  //if, and not ElseIf!
            if (source == dialog.fileNameASCII) 
                dialog.pressFileNameASCII();
            if (source == dialog.browse) 
                dialog.pressBrowse();
            if (source == dialog.headerLengthPlus) 
                dialog.pressHeaderLengthPlus();
            if (source == dialog.headerLengthMinus) 
                dialog.pressHeaderLengthMinus();
            if (source == dialog.ok) 
                dialog.pressOK();
            if (source == dialog.close) 
                dialog.pressCloseWindow();
            // This runs for every O2Button source, even one that matches none of the six fields,
            // so that press also stops here.
            e.consume();
        }
    }

    SDFileOpenASCIIMouseAdapter(SDFileOpenASCII tdialog) {
        dialog = tdialog;
    }
}
