/*
 * Calls the owning CoText's go-to action on any mouse press, whatever its source or button.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CoTextMouseListener extends MouseAdapter {
private final CoText owner;
public void mousePressed(MouseEvent event) {
    owner.pressEditGoTo();
}
CoTextMouseListener(CoText tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoText tOwner) {
}
}
