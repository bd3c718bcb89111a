/*
 * Turns mouse presses on the sort dialog's O2Button controls into SDSort actions by comparing the
 * event source with each button field.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SDSortMouseListener extends MouseAdapter {

    private final SDSort sdSort;

    /** Respond to a button being pressed. */
    public void mousePressed(MouseEvent e) {
        Object source = e.getSource();  
        if (source instanceof O2Button) {

             //button hits
            if (source == sdSort.clear)               sdSort.pressClear();
            if (source == sdSort.ok)                  sdSort.pressOK();
            if (source == sdSort.undoAll)             sdSort.pressUndoAll();
            if (source == sdSort.close)              sdSort.pressCloseWindow();

            // Slot i of columnBlank is passed as key i + 1.
            for (int i = 0; i < SDSort.MaxKey; i++) 
                if (source == sdSort.columnBlank[i])  sdSort.pressColumnBlank(i + 1);

            // Any O2Button press is consumed, even one that matches no button.
            e.consume();

        }
    }
    SDSortMouseListener(SDSort tSDSort) {
        super();
        sdSort = tSDSort;
    }
}
