/*
 * Moves focus from an O2Choice's arrow button to its text field whenever the button gains focus,
 * so the text field stays the keyboard target.
 */
package com.selvinex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ButtonFocusListener extends FocusAdapter {
    private final O2Choice owner;

    public void focusGained(FocusEvent e) {
        owner.textField.requestFocus();
    }

    ButtonFocusListener(O2Choice owner) {
        this.owner = owner;
        bindOuter(owner);
    }

       private final void bindOuter(O2Choice choice)
       {
       }
}
