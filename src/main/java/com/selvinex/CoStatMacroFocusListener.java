/*
 * Turns focus gained on the two macro status labels into commands. The macro label stops whichever
 * of playing or recording its text shows, and the paused label clears both pause flags; both then
 * send focus back to the canvas.
 */
package com.selvinex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CoStatMacroFocusListener extends FocusAdapter {
private final CoStat owner;
    /** The focus, for macro, will be immediately returned to canvas */
public void focusGained(FocusEvent event) {
    if (event.getSource() == owner.statusMacro) {
        // The text comparison is exact, so any other label text only returns focus without
        // stopping anything.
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
}
CoStatMacroFocusListener(CoStat tOwner) {
    owner = tOwner;
    init(tOwner);
}
private final void init(CoStat tOwner) {
}
}
