/*
 * Asks the owning O2Choice to close its pop-up list whenever the list loses focus. Within 500 ms
 * of opening, that request has no effect.
 */
package com.selvinex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ListFocusListener extends FocusAdapter {
    private final O2Choice owner;

    public void focusLost(FocusEvent e) {
        owner.closeListWindow();
    }

    ListFocusListener(O2Choice owner) {
        this.owner = owner;
        bindOuter(owner);
    }

        private final void bindOuter(O2Choice choice)
        {
        }
}
