/*
 * Sends mouse presses on the owner's O2Button controls to the same SDHomogeneity actions that
 * Enter triggers in the key adapter.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SDHomogeneityMouseAdapter extends MouseAdapter {
    private final SDHomogeneity owner;

    public void mousePressed(MouseEvent event) {
        Object source = event.getSource();
        // A press on anything but an O2Button is ignored and left unconsumed.
        if (!(source instanceof O2Button)) 
            return;
        for (int i = 0; i < SDHomogeneity.maxN; i++) {
            if (source == owner.keepIfASCII[i]) owner.pressKeepIfASCII(i + 1);
            if (source == owner.keepIfFn   [i]) owner.pressKeepIfFn   (i + 1);
        }
        if (source == owner.clear)              owner.pressClear();
        if (source == owner.ok)                 owner.pressOK();
        if (source == owner.close)              owner.pressCloseWindow(); 
        // Every O2Button press is consumed, even one matching no known control.
        event.consume();
    }

    SDHomogeneityMouseAdapter(SDHomogeneity owner) {
        this.owner = owner;
    }
}
