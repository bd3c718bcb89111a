package com.selvinex;

import java.awt.Graphics;
import java.awt.ScrollPane;

/** This overrides AWT ScrollPane so that update calls paint so the whole scrollPane isn't erased. */
public class O2ScrollPane extends ScrollPane {

    public boolean isOpaque() {
        return true;
    }

    /**
     * Calls paint directly, skipping the background clear that update normally does first.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public O2ScrollPane() {   
    }

    public O2ScrollPane(int scrollbarDisplayPolicy) {
        super(scrollbarDisplayPolicy);
    }
}
