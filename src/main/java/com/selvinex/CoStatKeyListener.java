/*
 * Sends key presses from the entry field and the ASCII entry field to the owning CoStat, consuming
 * the keys it handles; the early return keeps entry-field keys out of the ASCII check.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CoStatKeyListener extends KeyAdapter {
private final CoStat owner;
public void keyPressed(KeyEvent event) {
    if ( event.getSource() == owner.entryField) {
        if (event.getKeyCode() == 27) { //escape
            owner.pressEntryFieldEscape();
            event.consume();
        } else if (event.getKeyCode() == 9) { //tab
            if (event.isShiftDown())
                owner.pressShiftTab();
            else owner.pressEnter();
            event.consume();
        } else if (owner.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
        return;
    } 
    //only note the enter key, otherwise treat it as a letter       
    if ( event.getSource() == owner.entryFieldASCII &&
        event.getKeyCode()==10)
            owner.pressEntryFieldASCII();
            
} 
CoStatKeyListener(CoStat tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoStat tOwner) {
}
}
