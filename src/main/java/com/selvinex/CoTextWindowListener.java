/*
 * Forwards the window-closing event to the owning CoText's close handler, leaving all other window
 * events to the adapter's empty defaults.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CoTextWindowListener extends WindowAdapter {
private final CoText owner;
public void windowClosing(WindowEvent event) {
    owner.pressCloseWindow();
}
CoTextWindowListener(CoText tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoText tOwner) {
}
}
