/*
 * Closing the frame runs the same pressCloseWindow action as Escape and the close button.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SDSortWindowListener extends WindowAdapter {

    private final SDSort sdSort;

    public void windowClosing(WindowEvent e) {
        sdSort.pressCloseWindow();
    }

    SDSortWindowListener(SDSort tSDSort) {
        super();
        sdSort = tSDSort;
    }
}
