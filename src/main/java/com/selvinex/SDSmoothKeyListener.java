/*
 * Turns key presses in an SDSmooth dialog into its press methods. Escape closes the dialog. Enter
 * runs the action of the button that sent the event. Any other key goes to coStat.pressMacroKey,
 * and the event is consumed only when that call returns true.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** 
 * This responds to the Smooth dialog KeyEvents.
 */
class SDSmoothKeyListener extends KeyAdapter {

    private final SDSmooth dialog;

    /**
     * This responds to a key press.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dialog.pressCloseWindow();
            // Consuming stops other listeners from also handling Escape.
            event.consume();
        } else if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            Object source = event.getSource();
            // Weight buttons are numbered from one, so weightMinus[2] calls pressWeightMinus(3).
            for (int i = 0; i < SDSmooth.Max; i++) {
                if (source == dialog.weightPlus[i]) dialog.pressWeightPlus(i + 1);
                if (source == dialog.weightMinus[i]) dialog.pressWeightMinus(i + 1);
            }
            // Enter from an unmatched source does nothing and is not consumed.
            if (source == dialog.clear)    dialog.pressClear();
            if (source == dialog.ok)       dialog.pressOK();
            if (source == dialog.undo)     dialog.pressUndo();
            if (source == dialog.close)    dialog.pressCloseWindow();
        } else if (dialog.coStat.pressMacroKey(
                event.getKeyCode(), event.getModifiers())) 
            event.consume();
    }

    /** 
     * The constructor. 
     */
    SDSmoothKeyListener(SDSmooth tdialog) {
        this.dialog = tdialog;
    }

}
