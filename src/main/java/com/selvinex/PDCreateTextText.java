/*
 * Lets the user type the text for a text item whose position was already chosen, and hands each
 * accepted entry to the owning PDCreateText. The entry is applied by re-setting the owner's Y
 * position. The "&" and tag buttons open helper dialogs that edit the same text field, and the
 * open helper is kept in rDialog. Each action first tries to close that helper, and stops and
 * returns the helper's message if it is non-empty. Cancel and Escape blank the owner's text before
 * closing.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Dialog to let user edit the text. 
 */
class PDCreateTextText extends BufferedResetableDialog {

    CoPlot coPlot;

    PDCreateText pdCreateText;
    /**
     * Helper dialog opened from this one; it is passed to tryToCloseRDialog before any action goes
     * ahead or a new helper replaces it.
     */
    ResetableDialog rDialog;

    JTextField text;
    JButton textAmpersand;
    JButton textTag;

    JButton ok;

    JButton close;

    /**
     * Escape acts like Cancel. Other keys go to coPlot as macro keys and are consumed only when
     * that call reports true.
     */
    public void keyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        } else if (coPlot.pressMacroKey(
                evt.getKeyCode(), evt.getModifiers())) {
            evt.consume();
        }
    }


    public void actionPerformed(ActionEvent evt) {

        Object source = evt.getSource();
        if (source == textAmpersand) {
            pressTextAmpersand();
        } else if (source == textTag) {
            pressTextTag();
        } else if (source == ok) {
            pressOK();
        } else if (source == close) {
            pressCloseWindow();
        } else if (source == text) {
            // Enter in the field re-sets the field to its own value, so it goes through setText's
            // close-then-apply path just as OK does.
            setText(getText());
        }
    }

    /**
     * Returns an empty string on success. If the helper would not close, it returns the helper's
     * message and leaves the field unchanged.
     */
    public String setText(String s) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        text.setText(s);
        doIt();
        return "";
    }

    public String getText() {
        return text.getText();
    }

    public String pressTextAmpersand() {

        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;

        Swing2.setWaitCursor(this);
        // The helper receives the text field itself so it can insert into it. The wait cursor
        // covers the helper's construction.
        rDialog = new PDEntity(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    public String pressTextTag() {

        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;

        Swing2.setWaitCursor(this);
        rDialog = new DInsertTag(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    public String pressOK() {

        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;

        doIt();
        return "";
    }

    /**
     * The text is pushed to the owner before the position call so that the call sees the new text.
     */
    private void doIt() {
        pdCreateText.setText(getText());
        pdCreateText.setYPosition(pdCreateText.getYPosition()); //does the real work
    }

    public String pressCloseWindow() {
        // The owner's text is blanked even when tryToClose then returns a message and the dialog
        // stays open.
        pdCreateText.setText("");
        return tryToClose();
    }

    public String tryToClose() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        return super.tryToClose();
    }

    /**
     * Macro recording and method dispatch do nothing here: nothing is recorded, and every method
     * name gives an empty string.
     */
    public void addToMacro(String temp, String value) {}

    public static String isMethod(String method) {
        return "";
    }

    public String processMethod(String method, String[] gpString) {
        return "";
    }

    PDCreateTextText(CoPlot coPlot, PDCreateText pdCreateText) {

        super(coPlot, "Create : Text : Enter The Text", false);
        this.coPlot = coPlot;
        this.pdCreateText = pdCreateText;
        setResizable(true);
        Container cp = this.getContentPane();
        cp.setLayout(new GridBagLayout());

        JLabel positionLabel = new JLabel(
            "You specified the position before entering the text.");
        JLabel enterTextLabel = new JLabel("Enter the text: ");
        text = newStandardJTextField("", 12);
        textAmpersand = newJButton("&");
        textTag = newJButton(Translate.tag);
        ok = newJButton("OK");
        close = newJButton("Cancel");
        addWindowListener(this);
        // Spacers in column 0 and at (5,6) pad the edges. The text field is the only component
        // with a horizontal weight, so it alone widens when the dialog is resized.
        Swing2.gbConstrain(cp, Swing2.getSpacer(),           0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cp, positionLabel,                1, 1, 4, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cp, Swing2.getSpacer(),           0, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cp, enterTextLabel,               1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cp, text,                         2, 3, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(cp, textAmpersand,                3, 3, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(cp, textTag,                      4, 3, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(cp, Swing2.getSpacer(),           0, 4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(cp, ok,                           1, 5, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cp, close,                        2, 5, 3, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(cp, Swing2.getSpacer(),           5, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
        pack();
    }
}
