/*
 * Closing the window from its frame runs pressCloseWindow, the same action as the close button and
 * Escape.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SDRegressionWindowListener extends WindowAdapter {
    private final SDRegression regression;

    public void windowClosing(WindowEvent e) {
        regression.pressCloseWindow();
    }

    SDRegressionWindowListener(SDRegression regression) {
        this.regression = regression;
    }          
}
