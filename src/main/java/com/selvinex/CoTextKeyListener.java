/*
 * Passes every key press, unchanged, to the owning CoText's keyPressed method; key releases and
 * typed keys are ignored.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CoTextKeyListener extends KeyAdapter {
private final CoText owner;
public void keyPressed(KeyEvent event) {
    owner.keyPressed(event);
}
CoTextKeyListener(CoText tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoText tOwner) {
}
}
