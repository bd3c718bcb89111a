package com.selvinex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * This JTextField remembers the last text that was set
 * and posts an ActionEvent when focus is lost if the text has changed since then.
 */
public class JTextField2 extends JTextField implements FocusListener {

    public String lastSetText = "";

    /**
     * setText records the text that was set, then calls super.setText
     */
    public void setText(String tText) {
        lastSetText = tText;
        // Calling setText with the current text leaves the caret where it is; lastSetText is still
        // updated.
        if (!getText().equals(tText)) { //only if changed, so caret doesn't move
            super.setText(tText);
            setCaretPosition(0);
        }
    }

    /**
     * This does nothing.
     */
    public void focusGained(FocusEvent e) {
    }

    /**
     * This calls postActionEvent if the text has changed
     * since the last setText() call.
     */
    public void focusLost(FocusEvent e) {
        // A null lastSetText turns off change reporting until setText is called with a non-null
        // value.
        if (lastSetText != null && !lastSetText.equals(getText())) {
            // The typed text becomes the new baseline, so one edit posts one ActionEvent.
            lastSetText = getText();
            postActionEvent();
        }
    }

    /** The constructor.  This adds the Listeners to this object. */
    public JTextField2() {
        super();
        addFocusListener(this);
    }

    /** The constructor.  This adds the Listeners to this object. */
    public JTextField2(String text) {
        super(text);
        // Text given at construction is the baseline, so focus loss without edits posts nothing.
        lastSetText = text;
        addFocusListener(this);
    }

    /** The constructor.  This adds the Listeners to this object. */
    public JTextField2(int Columns) {
        super(Columns);
        addFocusListener(this);
    }

    /** The constructor.  This adds the Listeners to this object. */
    public JTextField2(String text, int Columns) {
        super(text, Columns);
        lastSetText = text;
        addFocusListener(this);
    }
}
