/*
 * Makes a mouse press on one of the dialog's O2Button controls act as a click. It dispatches by
 * source identity to the same press handlers, and with the same mapping, as the key adapter's
 * Enter branch.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogMouseAdapter extends MouseAdapter {
    private final SDMean2SD dialog;


    public void mousePressed(MouseEvent e) {

        Object source = e.getSource();
        // Presses on anything that is not an O2Button are ignored and left unconsumed.
        if (source instanceof O2Button) {

            if (source == dialog.keepIfASCII) dialog.pressKeepIfASCII();
            if (source == dialog.keepIfFn)    dialog.pressKeepIfFn();
            if (source == dialog.dataColumnPlus) dialog.pressDataColumnPlus();
            if (source == dialog.dataColumnMinus) dialog.pressDataColumnMinus();
            if (source == dialog.insertResultsAtDont) dialog.pressInsertResultsAtDont();
            if (source == dialog.insertResultsAtTheEnd) dialog.pressInsertResultsAtTheEnd();
            if (source == dialog.ok) dialog.pressOK();
            if (source == dialog.undo) dialog.pressUndo();
            if (source == dialog.close) dialog.pressCloseWindow();
            // Index i maps to break-at number i + 1.
            for (int i = 0; i < dialog.nBreakAt; i++) 
                if (source == dialog.breakAtDont[i]) 
                    dialog.pressBreakAtDont(i + 1);
            // Reached for any O2Button, even one matching no field, so such presses are consumed
            // too.
            e.consume();
            return;
        }

    }
         

    DialogMouseAdapter(SDMean2SD tDialog) {
        dialog = tDialog; 
    }



}
