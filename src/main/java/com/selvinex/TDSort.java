package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** 
 * The Sort Dialog.
 */
class TDSort extends BufferedResetableDialog {

    CoText coText;
    JTextField columnNumber;
    JButton ok, close;

    String oColumnNumber;  //old values 

    /** This responds to a key press. */
    public void keyPressed(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ESCAPE){
            pressCloseWindow();
            event.consume();              
        } else if (coText.pressMacroKey(
            event.getKeyCode(), event.getModifiers())) {
            event.consume(); 
        }
    }


    /** Route to the correct method corresponding to user actions. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == ok) pressOK();
        else if (source == close) pressCloseWindow();
        else if (source == columnNumber) setColumnNumber(getColumnNumber());
    }


    /** This does most of the work. 
     * @return an error message (or "" if no error) 
     */
    String doIt() {
        String s = "";
        // The user types a 1-based column; e.g. "1" becomes index 0. Text that String2.toInt
        // cannot read is rejected here only if it yields an index outside 0..999999.
        int column = String2.toInt(columnNumber.getText()) - 1;
        if (column < 0 || column >= 1000000) {
            s = "The Column Number (" + columnNumber.getText() + ") " +
                "must be between 1 and 1000000.";
            coText.showBadNewsDialog(s);
        } else {
            // Sorting reorders rows in place and is not undoable, so the undo history is cleared
            // first to keep it from pointing at moved rows.
            coText.clearUndoArray();
            coText.setBlockOff(false, true, 0);
            coText.sa.sortAt(true, column);
            // Toggles the cursor off at its old spot before it moves to the top-left.
            coText.drawCursor();
            coText.cursorRow = 0;
            coText.cursorCol = 0;
            coText.firstRow = 0;
            coText.paintText(true, 0, true);
        }
        return s;
    }


    /**
     * This set the number in the columnNumber box and sorts.
     *
     * @return an error message (or "" if it was a success).
     */
    public String setColumnNumber(String to) {
        columnNumber.setText(to);
        addToMacro("setColumnNumber", String2.quote(to));
        oColumnNumber = to;
        return doIt();
    }

    /**
     * This set the number in the columnNumber box.  
     */
    public String changeColumnNumber(String to) {
        columnNumber.setText(to);
        if (!to.equals(oColumnNumber)) {
            addToMacro("changeColumnNumber", String2.quote(to));
        }
        oColumnNumber = to;
        return "";
    }

    /**
     * This gets the number from the columnNumber box.  
     */
    public String getColumnNumber() {
        return columnNumber.getText();
    }


    /**
     * This sorts by the column in the columnNumber box.
     *
     * @return an error message (or "" if it was a success).
     */
    public String pressOK() {
        changeColumnNumber(columnNumber.getText());
        addToMacro("pressOK", "");
        return doIt();
    }

    /** This tries to close, saving info. */
    public String tryToClose() {
        // The column is kept in coText so the next Sort dialog opens with it.
        coText.lastSortColumn = getColumnNumber();
        return super.tryToClose();
    }

    public void addToMacro(String method, String params) {
        coText.addToMacro("tdSort." + method, params);
    }


    /** 
     * This method responds to a "isMethod?" command (to see if a method exists).
     *
     * @param method the name of the method
     * @return the return and parameter types (as a string, e.g., "s(s)") 
     *   or "" if the method doesn't exist
     * 
     */
    public static String isMethod(String method) {
        if (method.equals("setColumnNumber"))  return "s(s)"; //to
        if (method.equals("changeColumnNumber"))  return "s(s)"; //to
        if (method.equals("getColumnNumber"))  return "s()";
        // Both spellings are accepted for macros.
        if (method.equals("pressOkay") || method.equals("pressOK"))  return "s()";
        if (method.equals("pressCloseWindow"))  return "s()";

        return "";
    }

    /** This method processes a method.
     *
     * @param method the name of the method
     * @param parameters an array of String parameters
     * @return a String with an error message (or ("" if it was a success)).
     */
    public String processMethod(String method, String parameters[]) {
        int nParameters = parameters == null? 0 : parameters.length;

        if (method.equals("setColumnNumber") && 
            nParameters == 1) {
            return setColumnNumber(parameters[0]);
        }
        if (method.equals("changeColumnNumber") && 
            nParameters == 1) {
            return changeColumnNumber(parameters[0]);
        }
        if (method.equals("getColumnNumber") && 
            nParameters == 0) {
            return getColumnNumber();
        }
        if ((method.equals("pressOkay") || method.equals("pressOK")) && 
            nParameters == 0) {
            return pressOK();
        }
        if (method.equals("pressCloseWindow") && 
            nParameters == 0) {      
            return pressCloseWindow();
        }


        return Translate.MethodNotRecognized + method + " with " + nParameters + " parameters.";
    }



    /** 
     * This creates the Sort dialog.
     *
     * @param coText the owning CoText
     */
    TDSort(CoText coText) {

        super(coText, "Edit : Sort", false);
        this.coText = coText;
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //instructions
        JComponent instructions = Swing2.multiLineLabel(coText.getTTranslate().sortMessage(), 
            2, false, coText.getScreenFontSize());

        //columnNumber
        JLabel columnNumberLabel = new JLabel("Column Number (1 - 1000000): ");
        // The field starts with the last column used, and oColumnNumber matches it so an unchanged
        // OK records no change step.
        columnNumber = newStandardJTextField(coText.lastSortColumn, 6);
        oColumnNumber = getColumnNumber();

        //buttons
        ok = newJButton("OK");
        close = newJButton("Close");

        //windowListener
        addWindowListener(this);

        //**** Build contentPane
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, instructions,                         1, 1, 2, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, columnNumberLabel,                    1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, columnNumber,                         2, 2, 1, 1, 1, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                   1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, ok,                                   1, 4, 1, 1, 0, 0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(contentPane, close,                                2, 4, 1, 1, 0, 0, GridBagConstraints.CENTER); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                   3, 5, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();
    }
}
