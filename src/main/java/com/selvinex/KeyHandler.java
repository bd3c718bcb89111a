/*
 * Routes keystrokes from the dialog's controls back to the dialog: Escape closes it, Enter acts on
 * the control that fired the event, and any other key is offered to coStat as a macro key.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyHandler extends KeyAdapter {
    private final SDANOVA dialog;

    KeyHandler(SDANOVA dialog) {
        this.dialog = dialog;
    }

    public void keyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dialog.pressCloseWindow();
            // Escape is consumed so no other listener also reacts to it.
            evt.consume();
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Sources are matched by identity. An option gets toggled by writing back the inverse
            // of its getter, and a button runs its press method; Enter itself is never consumed.
            Object obj = evt.getSource();
            if (obj == dialog.printModel) 
                dialog.setPrintModel(!dialog.getPrintModel());
            if (obj == dialog.printInverse) 
                dialog.setPrintInverse(!dialog.getPrintInverse());
            if (obj == dialog.printB) 
                dialog.setPrintB(!dialog.getPrintB());
            if (obj == dialog.printLs) 
                dialog.setPrintLs(!dialog.getPrintLs());
            if (obj == dialog.printXYpXY) 
                dialog.setPrintXYpXY(!dialog.getPrintXYpXY());
            if (obj == dialog.printCollinear) 
                dialog.setPrintCollinear(!dialog.getPrintCollinear());
            if (obj == dialog.keepIfASCII)
                dialog.pressKeepIfASCII();
            if (obj == dialog.keepIfFn)
                dialog.pressKeepIfFn();
            if (obj == dialog.ok)            dialog.pressOK();
            if (obj == dialog.close)         dialog.pressCloseWindow();
        } else if (dialog.coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {
            evt.consume();
        }
    }
}
