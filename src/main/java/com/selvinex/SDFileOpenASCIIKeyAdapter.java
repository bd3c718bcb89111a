/*
 * Routes key presses from the dialog's components to its press handlers. Escape closes the dialog
 * and is consumed. Enter runs the handler that matches whichever component sent the event, and is
 * left unconsumed. Any other key is offered to coStat's macro handling.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * This manages keyPressed events for SDFileOpenASCII.
 */
class SDFileOpenASCIIKeyAdapter extends KeyAdapter {
    private final SDFileOpenASCII dialog;

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dialog.pressCloseWindow();
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // The source is compared by identity with each control field, so Enter on a component
            // that is not one of these six does nothing here.
            Object source = e.getSource();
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
        } else {
            // The event is consumed only when pressMacroKey returns true, so keys it does not
            // handle still reach the focused component.
            if (dialog.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
                e.consume();
        }
    }

    SDFileOpenASCIIKeyAdapter(SDFileOpenASCII tDialog) {
        dialog = tDialog;
    }
}
