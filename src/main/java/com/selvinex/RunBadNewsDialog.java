/*
 * Holds the frame, parent window, message, monospace flag and font size given to the constructor,
 * so that a later run() passes them unchanged to GUI.showBadNewsDialog.
 */
package com.selvinex;

import java.awt.Window;

public class RunBadNewsDialog implements Runnable {
    MacroConnectionFrame frame;
    Window parent;
    String news;
    boolean monospaced;
    int fontSize;

    public void run() {
        GUI.showBadNewsDialog(frame, parent, news, monospaced, fontSize);
    }

    public RunBadNewsDialog(MacroConnectionFrame tFrame, Window tParent, String tNews, boolean tMonospaced, int tFontSize) {
        frame = tFrame;
        parent = tParent;
        news = tNews;
        monospaced = tMonospaced;
        fontSize = tFontSize;
    }
}
