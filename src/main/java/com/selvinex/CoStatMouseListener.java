/*
 * Maps mouse presses on the ASCII entry field and on the row and column status labels to CoStat
 * actions.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CoStatMouseListener extends MouseAdapter {
private final CoStat owner;
public void mousePressed(MouseEvent event) {
    Object o = event.getSource();
    if (o == owner.entryFieldASCII)
        owner.pressEntryFieldASCII();
    if (o == owner.statusRow)
        owner.pressEditGoToRowNumber();
    if (o == owner.statusCol)
        owner.pressEditGoToRowNumber();
    // The press is consumed whatever its source, even when no check matched.
    event.consume();
}
CoStatMouseListener(CoStat tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoStat tOwner) {
}
}
