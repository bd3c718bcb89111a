/*
 * Maps a mouse press on an SDSmooth dialog button to the matching press method. It acts on press
 * rather than click, by comparing the event source with each button field.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** 
 * This responds to the Smooth dialog mouse events.
 */
class SDSmoothMouseListener extends MouseAdapter {

    private final SDSmooth dialog;
    
    /**
     * This responds to a mouse press.
     */
    public void mousePressed(MouseEvent event) {
        Object source = event.getSource();
        // Presses from other components pass through unconsumed.
        if (source instanceof O2Button) {
            for (int i = 0; i < SDSmooth.Max; i++) {
                // The index is shifted by one, so weightPlus[0] calls pressWeightPlus(1).
                if (source == dialog.weightPlus[i]) dialog.pressWeightPlus(i + 1);
                if (source == dialog.weightMinus[i]) dialog.pressWeightMinus(i + 1);
            }
            if (source == dialog.clear)    dialog.pressClear();
            if (source == dialog.ok)       dialog.pressOK();
            if (source == dialog.undo)     dialog.pressUndo();
            if (source == dialog.close)    dialog.pressCloseWindow();
            // Consumed even if the O2Button matched no field.
            event.consume();
        }
    }

    /** 
     * The constructor. 
     */
    SDSmoothMouseListener(SDSmooth tdialog) {
        this.dialog = tdialog;
    }

}
