/*
 * Draws a CoPlot frame's canvas and turns the key presses it receives into CoPlot actions.
 * Painting and updating both hand the Graphics to coPlot, which does all the drawing. Each key
 * press is first offered to coPlot's macro key table; only if no macro takes it does the fixed
 * mapping of Enter, Esc, arrows, Home, End and page keys run.
 */
package com.selvinex;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/** PCanvas is the canvas for a CoPlot Frame. */
class PCanvas extends Component implements KeyListener {
    /**
     * Set once by the constructor and never checked for null, so every paint and key event assumes
     * it is non-null.
     */
    CoPlot coPlot;

    public void paint(Graphics canvasGraphics) {
        coPlot.copyImageToCanvas(canvasGraphics);
    }

    public void update(Graphics canvasGraphics) {
        // Repaint requests go straight to paint, so each refresh is drawn entirely by coPlot.
        paint(canvasGraphics);
    }

    public void keyTyped(KeyEvent event) {
    }

    /** Ignores key releases. */
    public void keyReleased(KeyEvent event) {
    }

    /** Listens for and handles key presses. */
    public void keyPressed(KeyEvent event) {
        // process macro key-to-command lookup table
        if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            // Consuming marks the key as handled, and returning skips the fixed mappings below, so
            // a macro bound to a key overrides them.
            event.consume();
            return;
        }

        // process other keys
        boolean no_modifier_key = event.isShiftDown() ||
                event.isControlDown() ||
                event.isAltDown() ||
                event.isMetaDown()
                        ? false
                        : true;
        int keyCode = event.getKeyCode();
        boolean altPress = event.isAltDown();
        // Meta counts as Ctrl here, so Cmd+arrow acts like Ctrl+arrow.
        boolean ctrlPress = event.isControlDown() || event.isMetaDown();
        if (keyCode == KeyEvent.VK_ENTER) {
            if (no_modifier_key)
                coPlot.pressEnter();
        } else if (keyCode == KeyEvent.VK_ESCAPE) {
            if (no_modifier_key)
                coPlot.pressEsc();
        } else if (keyCode == KeyEvent.VK_LEFT) { // left arrow key
            // Alt is tested before Ctrl: Alt+Left gives pressHome, Ctrl+Alt+Left also gives
            // pressHome, and Shift+Left does nothing.
            if (no_modifier_key)
                coPlot.pressLeft();
            else if (altPress)
                coPlot.pressHome();
            else if (ctrlPress)
                coPlot.pressCtrlHome();
        } else if (keyCode == KeyEvent.VK_RIGHT) { // right arrow key
            if (no_modifier_key)
                coPlot.pressRight();
            else if (altPress)
                coPlot.pressEnd();
            else if (ctrlPress)
                coPlot.pressCtrlEnd();
        } else if (keyCode == KeyEvent.VK_UP) { // up arrow key
            if (no_modifier_key)
                coPlot.pressUp();
            else if (altPress)
                coPlot.pressPgUp();
            else if (ctrlPress)
                coPlot.pressCtrlPgUp();

        } else if (keyCode == KeyEvent.VK_DOWN) { // down arrow key
            if (no_modifier_key)
                coPlot.pressDown();
            else if (altPress)
                coPlot.pressPgDn();
            else if (ctrlPress)
                coPlot.pressCtrlPgDn();

        } else if (keyCode == KeyEvent.VK_HOME) {
            // On Mac OS X, Home always acts as Ctrl+Home, whatever the modifiers.
            if (event.isControlDown() || Swing2.OSIsMacOSX)
                coPlot.pressCtrlHome();
            else if (no_modifier_key)
                coPlot.pressHome();
        } else if (keyCode == KeyEvent.VK_END) {
            if (event.isControlDown() || Swing2.OSIsMacOSX)
                coPlot.pressCtrlEnd();
            else if (no_modifier_key)
                coPlot.pressEnd();
        } else if (keyCode == KeyEvent.VK_PAGE_UP) {
            if (no_modifier_key)
                coPlot.pressPgUp();
            // The two ifs cannot both fire, since no_modifier_key is false whenever Ctrl or Meta
            // is down; Alt+PgUp does nothing.
            if (event.isControlDown() || event.isMetaDown())
                coPlot.pressCtrlPgUp();
        } else if (keyCode == KeyEvent.VK_PAGE_DOWN) {
            if (no_modifier_key)
                coPlot.pressPgDn();
            if (event.isControlDown() || event.isMetaDown())
                coPlot.pressCtrlPgDn();
        }
    }

    /** The constructor. */
    PCanvas(CoPlot tCoPlot) {
        coPlot = tCoPlot;
        // The canvas listens to its own key events, so it gets keys only while it has focus.
        addKeyListener(this);
    }

} // End PCanvas
