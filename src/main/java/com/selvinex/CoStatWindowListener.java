/*
 * Forwards the window-closing event to the owning CoStat's close handler, leaving all other window
 * events to the adapter's empty defaults.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CoStatWindowListener extends WindowAdapter {
private final CoStat owner;
public void windowClosing(WindowEvent event) {
    owner.pressCloseWindow();
}
CoStatWindowListener(CoStat tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoStat tOwner) {
}
}
