/*
 * Shows a resizable, non-modal dialog holding a read-only, scrollable text area whose contents
 * come from getText, which returns an empty string here and is overridden by subclasses such as
 * DHelpMacOSX to supply the help message. An optional language combo box switches the frame's
 * screen language through the frame, and setToolTips reloads the text and resyncs the combo from
 * the frame. Escape, the Close button and the window's close box all end in tryToClose.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A class for simple help dialogs */
class DHelp extends BufferedResetableDialog {

    MacroConnectionFrame frame;
    JTextArea textArea;
    JComboBox2 language;
    JButton close;

    /** The standard way for a keyboard accelerator to signal that the user has finished making a choice fro a dialog. */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        }
    }

    /** This responds to actions fired by the components.
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        if (event.getSource() == close) 
            pressCloseWindow();

        else if (source == language) {              
            // The frame applies the newly chosen language; afterwards focus goes back to the text
            // area, but only while it is visible.
            frame.lowSetScreenLanguage(language.getSelectedIndex());
            if (textArea.isVisible()) 
                textArea.requestFocus();
        }
    } 

    /** This sets up the tooltips. */
    public void setToolTips() {
        // Despite its name, this refills the text from getText and scrolls to the top by putting
        // the caret at position 0, so it needs textArea and language to exist already.
        textArea.setText(getText());
        textArea.setCaretPosition(0);
        language.select(frame.getScreenLanguage());    
    }

    String getText() {return "";}

    public void addToMacro(String className, String command) {
    }

    /** This catches the window's close button. */
    public String pressCloseWindow() {     
        tryToClose();
        return "";
    }

    /** The constructor */
    DHelp(MacroConnectionFrame frame1, String title, int rows, int cols,
        boolean focusOnTextArea, boolean showLanguage) {

        //GridBagLayout LAYOUT
        super(frame1, title, false);
        this.frame = frame1;
        setResizable(true);
        Container container = getContentPane(); 
        container.setLayout(new GridBagLayout()); 
        textArea = newJTextArea(getText(), rows, cols);
        textArea.setEditable(false);
        JScrollPane jsp =  new JScrollPane(textArea);
        JLabel languageLabel = new JLabel("Language: ");
        language = newJComboBox2(Translate.Language);
        close = newJButton("Close");
        addWindowListener(this);
        // Runs only after textArea and language are created, since setToolTips uses both; the
        // combo is still created and synced when showLanguage is false, it is just never added to
        // the layout.
        setToolTips();
        int y = 0;
        Swing2.gbConstrain(container, jsp,                0, y, 5, 1, 0,   1,  100);
        y += 1;
        Swing2.gbConstrain(container, Swing2.getSpacer(3,3), 0, y, 1, 1, 0,   0,  GridBagConstraints.WEST);
        y += 1;
        if (showLanguage) {
            Swing2.gbConstrain(container, languageLabel,       1, y, 1, 1, 1,   0,  GridBagConstraints.EAST);
            Swing2.gbConstrain(container, language,            2, y, 1, 1, 0,   0,  100);
        }
        Swing2.gbConstrain(container, close,               3, y, 1, 1, 1,   0,  GridBagConstraints.CENTER);
        y += 1;
        Swing2.gbConstrain(container, Swing2.getSpacer(2,2),       4, y, 1, 1, 0,   0,  GridBagConstraints.WEST);

        pack();
        // After pack, widens the dialog by 5 pixels; the guard skips this when pack produced no
        // width.
        if (getWidth() > 0)
            setSize(getWidth() + 5, getHeight());

    }
}
