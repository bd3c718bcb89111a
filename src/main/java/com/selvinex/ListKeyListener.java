/*
 * When the pop-up list has focus, Enter or Escape asks the owning O2Choice to close the list.
 * Every other key is ignored here.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ListKeyListener extends KeyAdapter {
    private final O2Choice owner;

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER ||
            e.getKeyCode() == KeyEvent.VK_ESCAPE)
            owner.closeListWindow();
    }

    ListKeyListener(O2Choice owner) {
        this.owner = owner;
        bindOuter(owner);
    }

        private final void bindOuter(O2Choice choice)
        {
        }
}
