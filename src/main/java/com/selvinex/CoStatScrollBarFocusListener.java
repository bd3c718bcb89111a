/*
 * Sends keyboard focus back to the owning CoStat's canvas as soon as any component this listener
 * is attached to gains it.
 */
package com.selvinex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CoStatScrollBarFocusListener extends FocusAdapter {
private final CoStat owner;
    /** The focus will be immediately returned to canvas */
public void focusGained(FocusEvent event) {
    owner.canvas.requestFocus();
}
CoStatScrollBarFocusListener(CoStat tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoStat tOwner) {
}
}
