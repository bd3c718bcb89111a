/*
 * Routes keyboard input on the dialog to its press handlers. Escape runs the close handler and is
 * consumed, Enter runs the handler of whichever of the six dialog buttons sent the event, and any
 * other key is offered to coStat as a macro key.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SDPermutationsKeyListener extends KeyAdapter {
    private final SDPermutations dialog;

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dialog.pressCloseWindow();
            e.consume();

        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Unlike the other two branches, Enter is never consumed here.
            Object source = e.getSource();
            if (source == dialog.nInGroupPlus)  dialog.pressNInGroupPlus();
            if (source == dialog.nInGroupMinus) dialog.pressNInGroupMinus();
            if (source == dialog.nPickedPlus)   dialog.pressNPickedPlus();
            if (source == dialog.nPickedMinus)  dialog.pressNPickedMinus();
            if (source == dialog.ok)            dialog.pressOK();
            if (source == dialog.close)         dialog.pressCloseWindow();

        } else if (dialog.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume();
    }
    SDPermutationsKeyListener(SDPermutations tdialog) {
        dialog = tdialog;
    }
}
