/*
 * Sends key presses from the SDFunctionGet dialog's controls to its owner. Escape closes the
 * dialog, Enter runs the action of the control that produced the event, and any other key is
 * offered to the owner's macro handling.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SDFunctionGetKeyAdapter extends 
    KeyAdapter {

    private final SDFunctionGet owner;

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            owner.pressCloseWindow();
            // Consumed so the Escape press does not reach later handlers once the close action has
            // run.
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Sources are matched by identity against the owner's controls. A source that matches
            // none does nothing, and Enter events are never consumed.
            Object o = e.getSource();
            if (o == owner.function1ASCII) owner.pressFunction1ASCII();
            if (o == owner.function1Fn)    owner.pressFunction1Fn();
            if (o == owner.function2ASCII) owner.pressFunction2ASCII();
            if (o == owner.function2Fn)    owner.pressFunction2Fn();
            if (o == owner.ok)             owner.pressOK();
            if (o == owner.close)          owner.pressCloseWindow();
        } else if (owner.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume();
    }

    SDFunctionGetKeyAdapter(SDFunctionGet tOwner) {
        owner = tOwner;
    }

}
