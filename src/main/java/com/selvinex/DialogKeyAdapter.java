/*
 * Routes key presses in the dialog to its press handlers. Escape closes the window. Enter fires
 * the handler of whichever control sent the event. Any other key is offered to the coStat macro
 * handler and consumed only when that returns true.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogKeyAdapter extends KeyAdapter {
    private final SDMean2SD dialog;

    //KeyListener methods
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dialog.pressCloseWindow();
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter matches the event source against each button by identity, so only the focused
            // control's handler runs; unlike the other branches, this one leaves the event
            // unconsumed.
            Object source = e.getSource();
                if (source == dialog.keepIfASCII) dialog.pressKeepIfASCII();
                if (source == dialog.keepIfFn)    dialog.pressKeepIfFn();
                if (source == dialog.dataColumnPlus) dialog.pressDataColumnPlus();
                if (source == dialog.dataColumnMinus) dialog.pressDataColumnMinus();
                if (source == dialog.insertResultsAtDont) dialog.pressInsertResultsAtDont();
                if (source == dialog.insertResultsAtTheEnd) dialog.pressInsertResultsAtTheEnd();
                if (source == dialog.ok) dialog.pressOK();
                if (source == dialog.undo) dialog.pressUndo();
                if (source == dialog.close) dialog.pressCloseWindow();
            // Scans only the first nBreakAt entries and passes a 1-based number, e.g.
            // breakAtDont[0] calls pressBreakAtDont(1).
            for (int i = 0; i < dialog.nBreakAt; i++) 
                if (source == dialog.breakAtDont[i]) 
                    dialog.pressBreakAtDont(i + 1);
        } else if (dialog.coStat.pressMacroKey(e.getKeyCode(), 
                e.getModifiers()))
            e.consume();
    }

    DialogKeyAdapter(SDMean2SD tDialog) {
        dialog = tDialog; 
    }



}
