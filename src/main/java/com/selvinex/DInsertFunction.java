package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/** A class to insert a function in a text Field. */
class DInsertFunction extends BufferedResetableDialog {
    /**
     * The last function picked, kept across dialogs; -2 means no pick has been made yet.
     */
    static int lastChoice = -2;

    ResetableDialog rDialog;
    JTextField textField;
    JList2 fnList;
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
        // This is not an else-if chain, but close and fnList are different components, so only one
        // branch runs per event.
        if (source == close) 
            pressCloseWindow();
        if (source == fnList) {
            // Remembered before insertion, so the next dialog scrolls to this entry.
            lastChoice = fnList.getSelectedIndex();
            Data.setFnChoice(textField, (String)fnList.getSelectedValue());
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

    /** This determines if method name is an DInsertFunction method and is okay. 
     * @return "" if name is a well-formed DInsertFunction method, else errorMsg
     */
    public static String isMethod(String name) {
        // Always reports success for any name.
        return "";
    }

    /** This processes the method: id(parameters). 
     * @return "" if it was a well-formed DInsertFunction method, else errorMsg
     */
    public String processMethod(String id, String[] parameters) {
        // A null parameter array is counted as zero parameters in the message.
        int np = parameters == null? 0 : parameters.length;
        String errorInMethod = Translate.MethodNotRecognized + id + 
            " with " + np + " parameters.";
        // Always returns an error, because this dialog handles no methods.
        return errorInMethod;
    }

    /** The constructor */
    DInsertFunction(MacroConnectionFrame frame, ResetableDialog rDialog1, Data data1, JTextField textField1) {

        //GridBagLayout LAYOUT
        super(frame, "Insert A Function", false);
        rDialog = rDialog1;
        textField = textField1;
        setResizable(true);
        Container container = getContentPane(); 
        container.setLayout(new java.awt.GridBagLayout()); 
        JComponent heading = Swing2.multiLineLabel(frame.getTTranslate().pickItemAndClose(), 2,
            false, getFont().getSize());
        Vector vector = new Vector();
        // data1 may be null; then only the function choices are listed, without column choices.
        if (data1 != null)
            data1.addColumnChoices(vector);
        Parse.addFunctionChoices(vector); 
        fnList = newJList2(vector);    
        JList2ScrollPane jsp = new JList2ScrollPane(fnList, 320);
        // select() then clearSelection() is meant to bring the last choice into view while leaving
        // nothing selected, so the next click fires a fresh choice.
        fnList.select(lastChoice);
        fnList.clearSelection();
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
    }
}
