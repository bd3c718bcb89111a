/*
 * Turns a mouse press on one of the dialog's O2Button controls into the matching dialog handler,
 * firing on press rather than on release or click.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SDPermutationsMouseListener extends MouseAdapter {
    private final SDPermutations dialog;
    public void mousePressed(MouseEvent e) {
        Object source = e.getSource();
        if (source instanceof O2Button) {
            if (source == dialog.nInGroupPlus)  dialog.pressNInGroupPlus();
            if (source == dialog.nInGroupMinus) dialog.pressNInGroupMinus();
            if (source == dialog.nPickedPlus)   dialog.pressNPickedPlus();
            if (source == dialog.nPickedMinus)  dialog.pressNPickedMinus();
            if (source == dialog.ok)            dialog.pressOK();
            if (source == dialog.close)         dialog.pressCloseWindow();
            // Consumed for every O2Button source, even one that matches none of the six dialog
            // buttons.
            e.consume();
        }
    }
    SDPermutationsMouseListener(SDPermutations tdialog) {
        dialog = tdialog;
    }
}
