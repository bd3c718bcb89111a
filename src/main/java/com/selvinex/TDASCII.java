package com.selvinex;

import javax.swing.JTextField;

/**
 * TDASCII displays a table of ASCII characters which can be inserted into a textField.
 * This is a modeless dialog.
 */
public class TDASCII extends DASCII {

    JTextField textField; //may be a JTextField2
    AddToMacroRequestFocus rDialog;

    /** 
     * This is called when user presses a button. 
     */
    String lowSetIndex(int row) {
        int dot = textField.getCaretPosition();
        // The inserted character is (char)(32 + row), so row 0 inserts a space and row 33 inserts
        // 'A'; the caret then moves just past it.
        textField.setText(String2.insert(String.valueOf((char)(32+row)), textField.getText(), dot));
        textField.setCaretPosition(dot + 1);
        return "";
    }

    /** This is called when the user presses the upper right corner X if this is a JDialog. */
    public String pressCloseWindow() {
        // A JTextField2 hands focus back to the owning dialog; a plain field takes focus itself
        // before the dialog closes.
        if (textField instanceof JTextField2)
             rDialog.requestFocus();
        else textField.requestFocus();
        return super.pressCloseWindow();
    }

    /** 
     * The constructor. 
     */
    public TDASCII(MacroConnectionFrame macroConnectionFrame, AddToMacroRequestFocus addToMacroDialog, JTextField textField) {
        super(macroConnectionFrame, addToMacroDialog, 0);
        this.textField = textField;
        this.rDialog = addToMacroDialog;
    }

}
