/*
 * Registered on the choice's parent window in addNotify. Moving or resizing that window asks the
 * O2Choice to close its pop-up, which sits at fixed screen coordinates.
 */
package com.selvinex;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ListWindowCloser extends ComponentAdapter {
    private final O2Choice owner;

    public void componentMoved(ComponentEvent e) {
        owner.closeListWindow();
    }

    public void componentResized(ComponentEvent e) {
        owner.closeListWindow();
    }

    ListWindowCloser(O2Choice owner) {
        this.owner = owner;
        bindOuter(owner);
    }

        private final void bindOuter(O2Choice choice)
        {
        }
}
