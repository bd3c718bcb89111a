/*
 * Handles mouse events on an O2Choice's arrow button. A release with neither the middle nor the
 * right button held toggles the pop-up list. Every event, toggling or not, is then passed through
 * repackageMouseEventButton, so mouse listeners on the choice see it with the choice as source.
 */
package com.selvinex;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ButtonMouseListener extends MouseAdapter {
    private final O2Choice owner;

    public void mouseReleased(MouseEvent evt) {
        if ((evt.getModifiers() & MouseEvent.BUTTON3_MASK) == 0 &&
            (evt.getModifiers() & InputEvent.BUTTON2_MASK) == 0)
            owner.closeOrShowList();
        owner.repackageMouseEventButton(evt);
    }

    public void mousePressed(MouseEvent e)  {
        owner.repackageMouseEventButton(e);
    }

    public void mouseClicked(MouseEvent e)  {
        owner.repackageMouseEventButton(e);
    }

    public void mouseEntered(MouseEvent e)  {
        owner.repackageMouseEventButton(e);
    }

    public void mouseExited(MouseEvent e)   {
        owner.repackageMouseEventButton(e);
    }

    ButtonMouseListener(O2Choice owner) {
        this.owner = owner;
        bindOuter(owner);
    }

        private final void bindOuter(O2Choice choice)
        {
        }
}
