package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/** The purpose of this class is to have one thread handle blinking one location
  * where the caret is.
*/
public class O2Caret implements Runnable { 
    /**
     * active and visible are read by the blink thread and changed by callers; both are changed
     * only while the O2Graphics lock is held.
     */
    private volatile boolean active = false; //must be set true/false via activate/deactivate
    private volatile boolean visible = false; //is it visible right now?
    private boolean wide = false;  
    private int x, y1, y2; //caret location
    private int delay = 500;
    private Component component; //set by caller before activating caret

    /** This runs the blinking caret in a separate thread. */
    public void run() { 
        // This loop never ends, so the thread running it should be a daemon or last as long as the
        // application does.
        while (true) {
            try {
                O2.sleep(delay);
                // The same lock as activate/deactivate, so a blink cannot interleave with moving
                // or erasing the caret and leave a stray XOR line.
                synchronized (O2Graphics.getLock()) {
                    if (active) {
                        draw();
                        visible = !visible;
                    }
                }

            } catch (Throwable t) {
                Log.println("O2Caret.run:\n" + t); 
            }
        }
    }

    /** This draws the caret (in XOR mode, so drawing again erases it). */
    private void draw() {
        try {
            if (component == null) return;
            Graphics graphics = component.getGraphics();
            if (graphics == null) return;

            // XOR drawing means that drawing an even number of times leaves the pixels unchanged,
            // which is why visible must follow every draw exactly.
            O2Graphics.setXORMode(graphics, Color.white);
            O2Graphics.drawLine(graphics, x, y1, x, y2);
            // Carets taller than 13 pixels get a second column to make them wider; the same test
            // runs on erase, so both columns are undone.
            if (Math.abs(y1 - y2) > 13)
                O2Graphics.drawLine(graphics, x + 1, y1, x + 1, y2);
            O2Graphics.setPaintMode(graphics);           
        } catch (Throwable t) {
            Log.println("O2Caret.draw:\n" + t);
        }
    }

    /** This sets the number of milliseconds between blinks (1..10000).
        The default value is 500.
    */
    public void setDelay(int ms) { 
        // Values are clamped, so 0 becomes 1 ms and 20000 becomes 10000 ms.
        this.delay = O2.minMax(1, 10000, ms);
    }

    /** This gets the number of milliseconds between insertion point blinks. */
    public int getDelay() {
        return delay;
    }

    /** This activates the caret drawn from y1 to y2 at x. */
    public void activate(Component comp, int x, int y1, int y2) {

        synchronized (O2Graphics.getLock()) {
            //is this still the correct component?
            if (comp != component) return;
            // Erases the caret at its old location before the coordinates change, otherwise the
            // XOR line would stay on screen.
            if (active) deactivate(comp);

            //activate and draw
            this.x = x;
            this.y1 = y1;
            this.y2 = y2;
            draw();
            visible = true;
            active = true;
        }
    }

    /** This deactivates the caret. */
    public void deactivate(Component comp) {
        synchronized (O2Graphics.getLock()) {

            //is this still the correct component?
            if (comp != component) return;

            //already deactivated?
            if (!active) return;

            //is it visible? if yes, draw (to erase it) and note invisible
            if (visible) {
                draw();
                visible = false;
            }

            //note inactive
            active = false;
        }
    }

    /** This returns true if the cursor is active. */
    public boolean getActive() {
        return active; 
    }

    /** This sets the component that the caret is associated with. */
    public void setComponent(Component comp) {
        synchronized (O2Graphics.getLock()) {
            // Erasing uses the old component's graphics, so this must happen before the field is
            // replaced.
            deactivate(component); //deactivate the caret on the previous component
            component = comp;
        }
    }

    /** This gets the component that the caret is associated with. */
    public Component getComponent() {
        return component;
    }

}
