package com.selvinex;

import java.awt.Window;

/**
 * <code>O2Window</code> has utilities for <code>Window</code>s.
 *
 * @see O2
 */
public
class O2Window {

    /**
     * This fits Window w to its layoutManager and components.
     *
     * @param w 
     * @return w
     */
    public static Window pack(Window w) {
        // w is returned so that calls can be chained.
        w.pack();
        return w;
    }
}
