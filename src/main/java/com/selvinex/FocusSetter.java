/*
 * Moves keyboard focus to a chosen component when its window first opens, then stops listening.
 */
package com.selvinex;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class FocusSetter extends WindowAdapter {
    Component initComp;

    public void windowOpened(WindowEvent e) {
        initComp.requestFocus();
        // Detaching here keeps this listener from acting on the window again.
        e.getWindow().removeWindowListener(this);
    }

    FocusSetter(Component comp) {initComp = comp; }
}
