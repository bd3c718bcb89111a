package com.selvinex;

import javax.swing.JTextField;

/**
 * A dialog to insert an entity into a text field.
 */
public class PDEntity extends DEntity {
    CoPlot coPlot;  //the coordinator
    ResetableDialog rDialog;
    JTextField textField;

    /** This sets the entity index and inserts the entity into the text field. */
    String lowSetIndex(int newEntityIndex) {
        // Stored in coPlot so the next PDEntity opens at this entity.
        coPlot.setEntityIndex(newEntityIndex);
        Text.insertEntity(coPlot.getEntityGroup(), newEntityIndex, textField);
        return "";
    }

    /** This sets the entity group. */
    String lowSetGroup(int newEntityGroup) {
        // Stored in coPlot so the next PDEntity opens in this group.
        coPlot.setEntityGroup(newEntityGroup);
        return "";
    }

    /** This makes sure focus returns to the appropriate TextField. */
    public String pressCloseWindow() {
        // Focus is set before super closes the dialog.
        if (textField instanceof JTextField2) 
            //set focus to parent dialog so components get focus
            rDialog.requestFocus();
        else 
            //set focus to the text field
            textField.requestFocus();
        return super.pressCloseWindow();
    }

    /**
     * This is the constructor.
     * @param coPlot
     * @param rDialog the parent dialog
     * @param textField The text field to be updated. This may be a JTextField or a JTextField2.
     *     If it is a JTextField2, focus is set to the parent dialog when the dialog
     *     is closed.
     *     If it isn't a JTextField2, focus is set to this TextField.
     */
    public PDEntity(CoPlot coPlot, ResetableDialog rDialog, JTextField textField) {
        // The starting group and index come from coPlot, so the last choice carries over.
        super(coPlot, rDialog, coPlot.getEntityGroup(), coPlot.getEntityIndex());       
        this.coPlot = coPlot;
        this.rDialog = rDialog;
        this.textField = textField;
    }

 
}
