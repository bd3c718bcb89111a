package com.selvinex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * The source is not checked, so every component using this behaves alike.
 */
class CoStatReturnFocusListener extends FocusAdapter {
private final CoStat owner;
/** The focus will be immediately returned to canvas */
public void focusGained(FocusEvent event) {
    // Focus is given back to the canvas right away.
    owner.canvas.requestFocus();
}
CoStatReturnFocusListener(CoStat tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoStat tOwner) {
}
}
