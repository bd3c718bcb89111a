/*
 * On a mouse press inside the pop-up list, focus goes to the parent window and then to the
 * choice's text field, and the choice is asked to close the list.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ListMouseListener extends MouseAdapter {
    private final O2Choice owner;

    public void mousePressed(MouseEvent e) {
        owner.parentWindow.requestFocus();
        owner.textField.requestFocus();
        owner.closeListWindow();
    }

    ListMouseListener(O2Choice owner) {
        this.owner = owner;
        bindOuter(owner);
    }

        private final void bindOuter(O2Choice choice)
        {
        }
}
