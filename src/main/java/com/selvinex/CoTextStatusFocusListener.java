/*
 * Turns focus gained on the CoText status labels into commands. The macro label stops playing or
 * recording, the paused label clears both pause flags, and the insert label toggles insert mode.
 * Only the two macro labels send focus back to the canvas.
 */
package com.selvinex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CoTextStatusFocusListener extends FocusAdapter {
private final CoText owner;
    /** The focus, for macro, will be immediately returned to canvas */
public void focusGained(FocusEvent event) {
    if (event.getSource() == owner.statusMacro) {
        if (owner.statusMacro.getText().equals("Playing"))
            owner.pressMacroStopPlaying();
        else if (owner.statusMacro.getText().equals("Recording"))
            owner.pressMacroStopRecording();
        owner.canvas.requestFocus();
    } 
    if (event.getSource() == owner.statusMacroPaused) {
        if (owner.statusMacroPaused.getText().equals("Paused")) {
            owner.macroPlayPaused = false;
            owner.macroRecordPaused = false;
            owner.setStatusLine(" ");
            owner.resetMacroMenu();
        }
        owner.canvas.requestFocus();
    } 
    if (event.getSource() == owner.statusInsert) {
        // Passes the opposite of the current mode; unlike the macro branches, this branch does not
        // return focus to the canvas.
        owner.setEditInsertMode(owner.insertMode == false);
    } 
}

CoTextStatusFocusListener(CoText tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoText tOwner) {
}
}
