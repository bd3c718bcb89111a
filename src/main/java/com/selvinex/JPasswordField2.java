package com.selvinex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPasswordField;

/**
 * This JPasswordField remembers the last text that was set
 * and posts an ActionEvent when focus is lost if the text has changed since then.
 */
public class JPasswordField2 extends JPasswordField implements FocusListener {

    public String lastSetText = "";

    /**
     * setText records the text that was set, then calls super.setText
     */
    public void setText(String tText) {
        // The value is recorded before the field changes, so the focusLost comparison is made
        // against exactly this text.
        lastSetText = tText;
        super.setText(tText);
        // The caret moves to the start on every setText, even when the text is unchanged.
        setCaretPosition(0);
    }

    /**
     * This does nothing.
     */
    public void focusGained(FocusEvent e) {}

    /**
     * This calls postActionEvent if the text has changed
     * since the last setText() call.
     */
    public void focusLost(FocusEvent e) {

        if (lastSetText == null)
            System.out.println("JPasswordField2.focusLost oText == null " + this);

        // Updating lastSetText before posting means the same edit is reported once, not on each
        // later focus loss.
        if (lastSetText != null && !lastSetText.equals(getText())) {
            lastSetText = getText();
            postActionEvent();
        }
    }

    /** The constructor.  This adds the Listeners to this object. */
    public JPasswordField2() {
        // The no-text constructors leave lastSetText as "", so any text typed before the first
        // setText counts as a change.
        super();
        addFocusListener(this);
    }

    /** The constructor.  This adds the Listeners to this object. */
    public JPasswordField2(String text) {
        super(text);
        lastSetText = text;
        addFocusListener(this);
    }

    /** The constructor.  This adds the Listeners to this object. */
    public JPasswordField2(int Columns) {
        super(Columns);
        addFocusListener(this);
    }

    /** The constructor.  This adds the Listeners to this object. */
    public JPasswordField2(String text, int Columns) {
        super(text, Columns);
        lastSetText = text;
        addFocusListener(this);
    }
}
