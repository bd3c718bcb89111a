/*
 * Routes keys pressed on the sort dialog's components to SDSort actions, holding the SDSort passed
 * at construction. Escape closes the window. Enter acts on whichever button or ascending control
 * sent the event. Any other key is offered to coStat as a possible macro key.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SDSortKeyListener extends KeyAdapter {

    private final SDSort sdSort;

    /** Respond to key being pressed. */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            sdSort.pressCloseWindow();
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            //button hits
            Object source = e.getSource();
            // Ascending controls sit in slots from 0 while sort keys count from 1, so slot i flips
            // the direction of key i + 1.
            for (int i = 0; i < SDSort.MaxKey; i++) {
                if (source == sdSort.ascending[i]) 
                    sdSort.setAscending(i + 1, !sdSort.getAscending(i + 1)); }
            if (source == sdSort.clear)   sdSort.pressClear();
            if (source == sdSort.ok) sdSort.pressOK();
            if (source == sdSort.undoAll) sdSort.pressUndoAll();
            if (source == sdSort.close)  sdSort.pressCloseWindow();

            for (int i = 0; i < SDSort.MaxKey; i++) 
                if (source == sdSort.columnBlank[i])  sdSort.pressColumnBlank(i + 1);

        } else {
            //other keys may be macro keys
            if (sdSort.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume(); 
        }
    }

    SDSortKeyListener(SDSort tSDSort) {
        super();
        sdSort = tSDSort;
    }
}
