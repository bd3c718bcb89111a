package com.selvinex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Attach this to components that should not keep focus. On every focus gain, the owner's canvas
 * takes focus back.
 */
class CoTextReturnFocusListener extends FocusAdapter {
private final CoText owner;
    /** The focus will be immediately returned to canvas */
public void focusGained(FocusEvent event) {
    // Focus is given back to the canvas right away.
    owner.canvas.requestFocus();
}
CoTextReturnFocusListener(CoText tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoText tOwner) {
}
}
