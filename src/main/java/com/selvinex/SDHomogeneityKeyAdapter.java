/*
 * Routes keyboard input on the owner's controls to SDHomogeneity actions: Escape closes the
 * window, Enter fires the action of whichever control raised the event, and other keys go to the
 * coStat macro handler.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SDHomogeneityKeyAdapter extends KeyAdapter {
    private final SDHomogeneity owner;

    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            owner.pressCloseWindow();
            event.consume();
        } else if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            Object source = event.getSource();
            // Controls are matched by identity, and array slot i is passed as row i + 1.
            for (int i = 0; i < SDHomogeneity.maxN; i++) {
                if (source == owner.keepIfASCII[i])      owner.pressKeepIfASCII(i + 1);
                if (source == owner.keepIfFn   [i])      owner.pressKeepIfFn   (i + 1);
            }
            if (source == owner.clear)        owner.pressClear();
            if (source == owner.ok)           owner.pressOK();
            if (source == owner.close)        owner.pressCloseWindow(); 
        } else {
            // The event is consumed only when pressMacroKey reports it handled the key.
            if (owner.coStat.pressMacroKey(event.getKeyCode(), event.getModifiers()))
                event.consume();
        }
    }

    SDHomogeneityKeyAdapter(SDHomogeneity owner) {
        this.owner = owner;
    }
}
