package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CoText$7 extends KeyAdapter {
private final CoText owner;
public void keyPressed(KeyEvent event) {
    // All key presses are forwarded to the owner's handler.
    owner.keyPressed(event);
}
CoText$7(CoText tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoText tOwner) {
}
}
