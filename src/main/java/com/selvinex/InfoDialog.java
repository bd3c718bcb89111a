package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * This is a modeless dialog which shows an info icon and a message,
 * with buttons to put the message on the clipboard or close the dialog.
 */
public class InfoDialog extends ResetableDialog {

    MacroConnectionFrame frame;
    Window parent;
    JPanel panel = new JPanel();
    JButton putMessageOnClipboard, 
        close;

    String message;

    /** Constructor. */
    public InfoDialog(MacroConnectionFrame frame, Window parent, String title,
            String messageLabel, boolean centered, int messageSize) {

        // Passing false makes the dialog modeless, so the frame stays usable while the message is
        // shown.
        super(frame, title, false); //false=modeless
        this.frame = frame;
        this.parent = parent;
        // The raw text is kept so the clipboard button copies exactly what the label shows.
        message = messageLabel;

        InfoGifCanvas icon = new InfoGifCanvas();
        JComponent label = Swing2.multiLineLabel(message, 2, centered, messageSize);

        putMessageOnClipboard = newJButton("Put message on clipboard");
        close                 = newJButton("Close");
        // This dialog listens to its own window events, so closing from the title bar goes through
        // the same handling as the Close button.
        addWindowListener(this);

        //layout the dialog
        panel.setLayout(new GridBagLayout());
        // The spacer at column 0 row 2 has weighty 1 and the one at column 3 row 0 has weightx 1,
        // so extra space goes there rather than stretching the icon or label.
        int ctr=1,
            textTop=1;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),   0, 0, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),   0, 2, 1,1, 0,1, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),   3, 0, 1,1, 1,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, icon,                 1, textTop, 1,1, 0,0, GridBagConstraints.CENTER);
        // The label spans 2 columns and 2 rows starting at textTop, beside the icon in column 1.
        Swing2.gbConstrain(panel, label,                3, textTop, 2,2, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),   2,  3, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, putMessageOnClipboard,ctr,4, 3,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, close,                4,  4, 1,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),   5,  5, 1,1, 0,0, GridBagConstraints.WEST);

        // Focus starts on Close, so Enter or Space dismisses the dialog at once.
        Swing2.setInitialFocus(this, close);

        //size the window to fit the panel
        packJPanel(panel, close);
    } //end of constructor


    /** 
     * This catches keyPresses from within the dialog:
     * Escape closes the dialog, other keys are offered to the frame as macro keys. 
     */
    public void keyPressed(KeyEvent e) {

        int keyCode = e.getKeyCode();
        // Escape is handled before the frame sees the key, so it can never be taken as a macro
        // key.
        if (keyCode == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (frame.pressMacroKey(keyCode, e.getModifiers())) {
            e.consume();
        } 
    }

    /** 
     * actionPerformed gets called when buttons, etc. of this dialog are used.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();

        if (source == putMessageOnClipboard) pressPutMessageOnClipboard();
        else if (source == close)         pressCloseWindow();
    }

    /** 
     * This puts the message onto the clipboard.
     */
    public String pressPutMessageOnClipboard() {
        // The return value is whatever Swing2.setClipboard reports; actionPerformed ignores it.
        return Swing2.setClipboard(message);
    }

    /** This does nothing. */
    public void addToMacro(String category, String s) {
    }


} //end of InfoDialog
