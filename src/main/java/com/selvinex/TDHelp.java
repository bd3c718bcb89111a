/*
 * Provides a read-only help window used as the base of CoText's help panels: subclasses supply the
 * text by overriding getText, and the base version returns an empty string. The window shows that
 * text in a scrolling area with a language combo box, a button that opens the help index, and a
 * close button. Choosing a language changes coText's screen language and refills the text from
 * getText. Nothing here is recorded in macros.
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

/**
 * This class is a control panel to handle editing 
 * related to CoText's help menu 'Help' option.
 */
class TDHelp extends BufferedResetableDialog {

    CoText coText;
    JTextArea textArea;
    JComboBox2 language;
    JButton index, close; 

    public void keyPressed(KeyEvent event) {
        int keyCode = event.getKeyCode();        
        // Only Escape (key code 27) is handled; unlike the other panels, key presses are not
        // forwarded to coText as macro keys.
        if (keyCode == 27) {
            pressCloseWindow();
            event.consume(); return;
        }
    }

    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == close) pressCloseWindow()  ;
        else if (source == index) pressIndex();
        else if (source == language) {
            // The screen language is changed first so that the overriding getText builds the text
            // in the new language; the caret goes back to 0 so the text is shown from the top.
            coText.lowSetScreenLanguage(language.getSelectedIndex());
            textArea.setText(getText());
            textArea.setCaretPosition(0);
            textArea.requestFocus();
        }
    }       

    String getText() {return "";}
    //help dialogs aren't recorded in macros
    public void addToMacro(String methodName, String otherInfo) {
    }

    public String pressIndex() {
        coText.pressHelpIndex();
        pressCloseWindow();
        return "";
    }  

    /**
     * Always returns an empty string, whatever tryToClose reports.
     */
    public String pressCloseWindow() {
        tryToClose();
        return "";
    }  

    TDHelp(CoText tCoText, String title, int nRows, int nColumns, boolean editable) {
        super(tCoText, title, false);
        // Must come before newJTextArea below, because that call runs the subclass's getText,
        // which reads coText while this superclass constructor is still running.
        coText = tCoText;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        textArea = newJTextArea(getText(), nRows, nColumns);
        textArea.setEditable(false);
        JScrollPane msgPane = new JScrollPane(textArea);
        JLabel lab = new JLabel("Language: ");
        language = newJComboBox2();
        Swing2.addItems(language, Translate.Language, 0, Translate.Language.length);
        language.select(coText.getScreenLanguage());
        close = newJButton("Close");
        index = newJButton("Help : Index");

        addWindowListener(this);

        Swing2.gbConstrain(contentPane, msgPane,                 0,   0, 5,  1, 0, 1, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      0,   1, 1,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, index,                   0,   2, 1,  1, 1, 0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(contentPane, lab,                     1,   2, 1,  1, 1, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(contentPane, language,                2,   2, 1,  1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, close,                   3,   2, 1,  1, 1, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      4,   3, 1,  1, 0, 0, GridBagConstraints.WEST); 
        pack();
        // Adds 7 pixels of width after packing, but only when packing gave a positive width.
        if (getWidth() > 0) 
            setSize(getWidth() + 7, getHeight()); //widen slightly
    }

}
