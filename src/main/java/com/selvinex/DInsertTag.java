package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/** A class to insert a tag in a text Field. */
class DInsertTag extends BufferedResetableDialog {
    /**
     * The last tag picked, kept across dialogs; -2 means no pick has been made yet.
     */
    static int lastChoice = -2;

    ResetableDialog rDialog;
    JTextField textField;
    JList2 tagList;
    JButton close;

    /** The standard way for a keyboard accelerator to signal that the user has finished making a choice fro a dialog. */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        }
    }

    /** This responds to actions fired by the components. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // Not an else-if chain; the two sources are distinct, so only one branch runs.
        if (source == close) 
            pressCloseWindow();
        if (source == tagList) {
            lastChoice = tagList.getSelectedIndex();
            // The tag is looked up by its index in Text.TagChoiceNames, so the list order must
            // match that array.
            Text.insertTag(lastChoice, textField); 
            pressCloseWindow();
        }
    }    

    /** This catches the window's close button. */
    public String pressCloseWindow() {     
        // Focus goes back to the owning dialog when the field is a JTextField2, and otherwise to
        // the field itself.
        if (textField instanceof JTextField2)
            rDialog.requestFocus();
        else
            textField.requestFocus();
        return super.pressCloseWindow();
    }

    /** This does nothing; macro commands aren't recorded here. */
    public void addToMacro(String className, String command) {
    }

    /** This determines if method name is an DInsertTag method and is okay. 
     * @return "" if name is a well-formed DInsertTag method, else errorMsg
     */
    public static String isMethod(String name) {
        // Always reports success for any name.
        return "";
    }

    /** This processes the method: id(parameters). 
     * @return "" if it was a well-formed DInsertTag method, else errorMsg
     */
    public String processMethod(String id, String[] parameters) {
        int np = parameters == null? 0 : parameters.length;
        String errorInMethod = Translate.MethodNotRecognized + id + 
            " with " + np + " parameters.";
        // Always returns an error, because this dialog handles no methods.
        return errorInMethod;
    }

    /** The constructor */
    DInsertTag(MacroConnectionFrame frame, ResetableDialog rDialog1, JTextField textField1) {

        //GridBagLayout LAYOUT
        super(frame, "Insert An HTML Tag", false);
        rDialog = rDialog1;
        textField = textField1;
        setResizable(true);
        Container container = getContentPane(); 
        container.setLayout(new java.awt.GridBagLayout()); 
        JComponent heading = Swing2.multiLineLabel(frame.getTTranslate().pickItemAndClose(), 2,
            false, getFont().getSize());
        tagList = newJList2(Text.TagChoiceNames);    
        JList2ScrollPane jsp = new JList2ScrollPane(tagList, 320);
        // select() then clearSelection() is meant to bring the last tag into view while leaving
        // nothing selected.
        tagList.select(lastChoice);
        tagList.clearSelection();
        close = newJButton("Close");
        addWindowListener(this);
        int y = 0; 
        Swing2.gbConstrain(container, Swing2.getSpacer(),   0, y, 1, 1, 0,   0,  GridBagConstraints.WEST);
        y += 1;
        Swing2.gbConstrain(container, heading,              1, y, 1, 1, 0,   0,  GridBagConstraints.WEST);
        y += 1;
        Swing2.gbConstrain(container, Swing2.getSpacer(),   1, y, 1, 1, 0,   0,  GridBagConstraints.WEST);
        y += 1;
        Swing2.gbConstrain(container, jsp,                  1, y, 1, 1, 1,   1,  100);
        y += 1;
        Swing2.gbConstrain(container, Swing2.getSpacer(),   1, y, 1, 1, 0,   0,  GridBagConstraints.WEST);
        y += 1;
        Swing2.gbConstrain(container, close,                1, y, 1, 1, 0,   0,  GridBagConstraints.CENTER);
        y += 1;
        Swing2.gbConstrain(container, Swing2.getSpacer(),   2, y, 1, 1, 0,   0,  GridBagConstraints.WEST);
        pack();
        // Runs after pack(), so it works on the packed size.
        GUI.ensureNotTooNarrow(this);
    }
}
