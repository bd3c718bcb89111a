/*
 * Runs when the choice's text field loses focus. If the new focus owner is inside the same parent
 * window, it asks the O2Choice to close its pop-up. Focus moving into the pop-up, a separate
 * window, leaves the list open.
 */
package com.selvinex;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFocusListener extends FocusAdapter {
    private final O2Choice owner;

    public void focusLost(FocusEvent e) {
        Component c = owner.parentWindow.getFocusOwner();
        if (c != null && owner.parentWindow.isAncestorOf(c)) {
            owner.closeListWindow();
        }
    }

    TextFocusListener(O2Choice owner) {
        this.owner = owner;
        bindOuter(owner);
    }

        private final void bindOuter(O2Choice choice)
        {
        }
}
