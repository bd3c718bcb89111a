package com.selvinex;

import javax.swing.JTextField;

/**
 * TDEntity displays a one-character selectable list of entities (e.g., pi). 
 * This is a modeless dialog.
 */
public class TDEntity extends DEntity {

    CoText coText;
    ResetableDialog rDialog;
    JTextField textField;

    /** This is called when user presses a button. */
    String lowSetIndex(int i) {
        coText.setEntityIndex(i);
        // The entity goes into textField, not the document, while the chosen index is still stored
        // on coText.
        Text.insertEntity(coText.getEntityGroup(), i, textField);
        return "";
    }

    /** This is called when user changes active entityGroup. */
    String lowSetGroup(int group) {
        coText.setEntityGroup(group);
        return "";
    }

    /** This is called when the user presses the upper right corner X if this is a JDialog. */
    public String pressCloseWindow() {
        // Focus goes back to the target field before the dialog closes, so typing can continue
        // there.
        textField.requestFocus();
        return super.pressCloseWindow();
    }

    /** This is the constructor for a TDEntity.
     * @param coText
     * @param rDialog is a dialog (e.g.,ordinary replace dialog) which may need to
     *  be re-opened when the tdEntityName dialog is closed. null if none.
     * @param textField is the textField where the entity is inserted
     */
    public TDEntity(CoText coText, ResetableDialog rDialog, JTextField textField) {
        super(coText, rDialog, coText.getEntityGroup(), coText.getEntityIndex());
        this.coText = coText;
        this.rDialog = rDialog;
        this.textField = textField;
    }

}
