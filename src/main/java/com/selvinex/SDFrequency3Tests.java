/*
 * Shows a dialog that collects three classification columns, an observed column, a save-expected
 * column and a print-expected flag, then passes them to DataFrequency3Tests, which runs under a
 * working dialog. Each setter changes its control and also records a macro call, so both GUI
 * actions and scripted calls through processMethod take the same path, and isMethod reports their
 * signatures. pressOK copies the choices into coStat's last* fields before it starts the run.
 * reset rebuilds every column list from the current data and closes the dialog only after a run
 * that was neither cancelled nor failed.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This displays the Frequency 3 Way Tests dialog window.
 * 
 */
class SDFrequency3Tests extends BufferedResetableDialog {

    /**
     * Shared owner that supplies the data, the text output, macro recording, the working dialog
     * and the last* fields that hold these settings between openings.
     */
    CoStat coStat;

    /**
     * Each list stores a column index. saveExpected is built with Data.Dont and Data.TheEnd, where
     * the other lists pass "" and null to columnChoice.
     */
    JComboBox2 class1Column, class2Column, class3Column, 
            observed, saveExpected;
    JCheckBox printExpected; 
    JButton ok, close;

    /**
     * Escape acts like the Close button. Any other key is offered to coStat as a macro key and is
     * consumed only if coStat reports that it handled it.
     */
    public void keyPressed(KeyEvent event) {
        int key = event.getKeyCode();
        if (key == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            // Consuming the key stops any other listener from acting on an Escape that has already
            // closed the window.
            event.consume(); //done
        } else if (coStat.pressMacroKey(key, event.getModifiers())) {
            event.consume(); //done
        }
    }

    /**
     * This responds to action events (e.g., button presses).
     *
     * @param event The ActionEvent that caused this method to be called.
     */
    public void actionPerformed(ActionEvent event) {
        // Sources are matched by identity. For a widget, calling its setter with the value it
        // already shows leaves the selection unchanged but records the user's change as a macro
        // step.
        Object o = event.getSource();
        if (o == ok)
            pressOK();
        else if (o == close)
            pressCloseWindow();
        else if (o == printExpected) setPrintExpected(getPrintExpected());
        else if (o == class1Column) setClass1Column(getClass1Column());
        else if (o == class2Column) setClass2Column(getClass2Column());
        else if (o == class3Column) setClass3Column(getClass3Column());
        else if (o == observed) setObserved(getObserved());
        else if (o == saveExpected) setSaveExpected(getSaveExpected());
    }

    /**
     * Returns "" to follow the processMethod convention, where a non-empty reply is a message.
     * tCol is passed to select as is, with no range check here.
     */
    public String setClass1Column(int tCol) {
        class1Column.select(tCol);
        // The index is turned into a string because a macro stores every parameter as text.
        addToMacro("setClass1Column", "" + tCol);
        return "";
    }

    public int getClass1Column() {
        return class1Column.getSelectedIndex();
    }

    public String setClass2Column(int tCol) {
        class2Column.select(tCol);
        addToMacro("setClass2Column", "" + tCol);
        return "";
    }

    public int getClass2Column() {
        return class2Column.getSelectedIndex();
    }

    public String setClass3Column(int tCol) {
        class3Column.select(tCol);
        addToMacro("setClass3Column", "" + tCol);
        return "";
    }

    public int getClass3Column() {
        return class3Column.getSelectedIndex();
    }

    public String setObserved(int tCol) {
        observed.select(tCol);
        addToMacro("setObserved", "" + tCol);
        return "";
    }

    public int getObserved() {
        return observed.getSelectedIndex();
    }

    /**
     * Same pattern as the column setters, except that the recorded parameter is "true" or "false"
     * and processMethod parses it back with String2.toBoolean.
     */
    public String setPrintExpected(boolean tValue) {
        printExpected.setSelected(tValue);
        addToMacro("setPrintExpected", "" + tValue);
        return "";
    }

    public boolean getPrintExpected() {
        return printExpected.isSelected();
    }

    public String setSaveExpected(int tCol) {
        saveExpected.select(tCol);
        addToMacro("setSaveExpected", "" + tCol);
        return "";
    }

    public int getSaveExpected() {
        return saveExpected.getSelectedIndex();
    }

    /** In this class, this is used by 'ok' and working dialog 'done'. */
    public String pressOK() {

        //if busy, bring up working window
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        // While a previous run is still busy, the non-empty message is returned. In that case no
        // macro step is recorded, no settings are saved and no new run starts.
        if (s.length() > 0) return s;

        // The macro step is recorded before the run starts, so playing back "pressOK" starts the
        // same computation with the selections already set.
        addToMacro("pressOK", "");
        // Saving here makes the next opening of the dialog start from the selections used for this
        // run.
        saveSettings();

        // The wait cursor is switched back to the default a few lines later, before the
        // computation object is created and handed to the working dialog.
        Swing2.setWaitCursor(this);

        //create the tests and put up a working window
        CoText text = coStat.getCoText();
        text.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        // The indices are read straight from the widgets, so any earlier setter or macro playback
        // has already fixed them.
        DataFrequency3Tests crosstab = new DataFrequency3Tests(coStat.data, 
            class1Column.getSelectedIndex(),
            class2Column.getSelectedIndex(),
            class3Column.getSelectedIndex(),
            observed.getSelectedIndex(), 
            saveExpected.getSelectedIndex(),
            printExpected.isSelected(),
            text);

        //turn over control to workingDialog
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this,
            text,
            crosstab,
            coStat.getScreenFontSize(), "Frequency 3 Tests");

        // Returns at once with "". Results are written to the CoText while the working dialog is
        // running.
        return ""; 
    }    

    /** This saves the particular items of interest to coStat's last* vars. */
    private void saveSettings() {
        // Copies all six current selections into coStat so a later dialog can be built with them.
        coStat.lastFrequency3TestsClass1Column = getClass1Column();
        coStat.lastFrequency3TestsClass2Column = getClass2Column();
        coStat.lastFrequency3TestsClass3Column = getClass3Column();
        coStat.lastFrequency3TestsObserved = getObserved();
        coStat.lastFrequency3TestsSaveExpected = getSaveExpected();
        coStat.lastFrequency3TestsPrintExpected = getPrintExpected();
    }

    /** This checks if it can close the window and returns either a message if it can't close or "" if it can.
     * Here it calls saveSettings and coStat.tryToCloseRDialog. */
    public String tryToClose() {
        // Settings are saved even if coStat then refuses the close, for example because a run is
        // still active.
        saveSettings();
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }
    
    /**
     * Each list is rebuilt from coStat.data as it is now, and its current index is passed in so
     * the user's choice carries over into the new list.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        class1Column = coStat.data.columnChoice(class1Column, "", 1, null, getClass1Column());
        class2Column = coStat.data.columnChoice(class2Column, "", 1, null, getClass2Column());
        class3Column = coStat.data.columnChoice(class3Column, "", 1, null, getClass3Column());
        observed = coStat.data.columnChoice(observed, "", 1, null, getObserved());
        saveExpected = coStat.data.columnChoice(saveExpected, Data.Dont, 1, Data.TheEnd, getSaveExpected());
        // Repaints once after all five lists have been replaced, not after each one.
        coStat.validateAndPaint();
        // The dialog closes only when the run was not cancelled and gave no error; otherwise it
        // stays open.
        if (!wasCancelled && errorInMethod.length() == 0)
            lowClose();
    }

    /** This adds the functionName+parameter to macros.
     * @param functionName  e.g., "setObserved"
     * @param parameter e.g., "2"
     */
    public void addToMacro(String functionName, String parameter) {
        // The "sdFrequency3Tests." prefix tells macro playback which dialog a recorded call
        // belongs to.
        coStat.addToMacro("sdFrequency3Tests." + functionName, parameter);
    }

    /**
     * Maps each method that macros can call to a short signature code. A name that is not listed
     * gets "", so callers can reject it.
     */
    public static String isMethod(String methodName) {
        if (methodName.equals("setClass1Column")) return "s(d)";
        if (methodName.equals("getClass1Column")) return "d()";
        if (methodName.equals("setClass2Column")) return "s(d)";
        if (methodName.equals("getClass2Column")) return "d()";
        if (methodName.equals("setClass3Column")) return "s(d)";
        if (methodName.equals("getClass3Column")) return "d()";
        if (methodName.equals("setObserved")) return "s(d)";
        if (methodName.equals("getObserved")) return "d()";
        if (methodName.equals("setPrintExpected")) return "s(d)";
        if (methodName.equals("getPrintExpected")) return "d()";
        if (methodName.equals("setSaveExpected")) return "s(d)";
        if (methodName.equals("getSaveExpected")) return "d()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /** This processes the specified method which has string paramList .
     * @return a response (an error message if trouble) 
     */
    public String processMethod(String methodName, String[] paramList) {
        // A null paramList counts as zero parameters, so the getters, pressOK and pressCloseWindow
        // accept either null or an empty array.
        int paramSize = paramList == null? 0 : paramList.length;
        // Both the name and the parameter count must match. For example, "setObserved" with no
        // parameters falls through to the not-recognized message at the end.
        if (methodName.equals("setClass1Column")    && paramSize == 1) return setClass1Column(String2.toInt(paramList[0]));
        if (methodName.equals("getClass1Column")    && paramSize == 0) return "" + getClass1Column();
        if (methodName.equals("setClass2Column")    && paramSize == 1) return setClass2Column(String2.toInt(paramList[0]));
        if (methodName.equals("getClass2Column")    && paramSize == 0) return "" + getClass2Column();
        if (methodName.equals("setClass3Column")    && paramSize == 1) return setClass3Column(String2.toInt(paramList[0]));
        if (methodName.equals("getClass3Column")    && paramSize == 0) return "" + getClass3Column();
        if (methodName.equals("setObserved")     && paramSize == 1) return setObserved(String2.toInt(paramList[0]));
        if (methodName.equals("getObserved")     && paramSize == 0) return "" + getObserved();
        if (methodName.equals("setPrintExpected")      && paramSize == 1) return setPrintExpected(String2.toBoolean(paramList[0]));
        if (methodName.equals("getPrintExpected")      && paramSize == 0) return "" + getPrintExpected();
        if (methodName.equals("setSaveExpected")     && paramSize == 1) return setSaveExpected(String2.toInt(paramList[0]));
        if (methodName.equals("getSaveExpected")     && paramSize == 0) return "" + getSaveExpected();
        if (methodName.equals("pressOK")             && paramSize == 0) return pressOK(); 
        if (methodName.equals("pressCloseWindow")    && paramSize == 0) return pressCloseWindow(); 
        // Reached for an unknown name or a wrong count. The reply names the method and the count
        // it received.
        return Translate.MethodNotRecognized + methodName + " with " + 
            paramSize + " parameters.";  
    }


    /**
     * This creates the Frequency 3 Way Tests dialog window.
     *
     * @param coStat  a reference to the controlling coStat window.
     */
    SDFrequency3Tests(CoStat coStat, 
            int oClass1Column, int oClass2Column, int oClass3Column, int oObserved, 
            int oSaveExpected, boolean oPrintExpected) {

        // Passes the title and false to the base dialog, then keeps coStat for every later call.
        super(coStat, "Statistics : Frequency : 3 Way Tests", false);
        this.coStat = coStat;
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //instructions
        JComponent instructions = Swing2.multiLineLabel(
            coStat.sTranslate.frequency3TestsMessage(), 
            2, false, coStat.getScreenFontSize());

        // Each column list starts at the index given to the constructor and then gets this
        // dialog's listeners registered on it.
        JLabel class1ColumnLabel = new JLabel("Class 1 Column: ");
        class1Column = coStat.data.columnChoice(class1Column, "", 1, null, oClass1Column);
        this.addListenersToJComboBox2(class1Column);

        JLabel class2ColumnLabel = new JLabel("Class 2 Column: ");
        class2Column = coStat.data.columnChoice(class2Column, "", 1, null, oClass2Column);
        this.addListenersToJComboBox2(class2Column);

        JLabel class3ColumnLabel = new JLabel("Class 3 Column: ");
        class3Column = coStat.data.columnChoice(class3Column, "", 1, null, oClass3Column);
        this.addListenersToJComboBox2(class3Column);

        JLabel observedLabel = new JLabel("Observed: ");
        observed = coStat.data.columnChoice(observed, "", 1, null, oObserved);
        this.addListenersToJComboBox2(observed);

        JLabel printExpectedLabel = new JLabel("Print Expected: ");
        // The checkbox label is a single space because the visible text comes from
        // printExpectedLabel next to it.
        printExpected = newJCheckBox(" ", oPrintExpected);

        JLabel saveExpectedLabel = new JLabel("Save Expected: ");
        saveExpected = coStat.data.columnChoice(saveExpected, Data.Dont, 1, Data.TheEnd, oSaveExpected);
        this.addListenersToJComboBox2(saveExpected);

        // Both buttons are created by the base-class helper and are matched by identity in
        // actionPerformed.
        ok = newJButton("OK");
        close = newJButton("Close");


        //window listener
        addWindowListener(this);

        //add the gui items
        //row 1 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, 0,  1, 1, 0,0,     17);
        // The instructions span columns 1 to 3. Spacers at column 0, row 0 and at column 4, row 10
        // frame the grid.
        Swing2.gbConstrain(contentPane, instructions,       1, 1,  3, 1, 0,0,    100);
        //row 2
        Swing2.gbConstrain(contentPane, class1ColumnLabel,        1, 2,  1, 1, 0,0,    17);
        // Labels sit in column 1 and each control spans columns 2 and 3. The same pattern repeats
        // for rows 2 through 7.
        Swing2.gbConstrain(contentPane, class1Column,             2, 2,  2, 1, 0,0,    100);
        //row 3 
        Swing2.gbConstrain(contentPane, class2ColumnLabel,        1, 3,  1, 1, 0,0,    17);
        Swing2.gbConstrain(contentPane, class2Column,             2, 3,  2, 1, 0,0,    100);
        //row 4 
        Swing2.gbConstrain(contentPane, class3ColumnLabel,        1, 4,  1, 1, 0,0,    17);
        Swing2.gbConstrain(contentPane, class3Column,             2, 4,  2, 1, 0,0,    100);
        //row 5 
        Swing2.gbConstrain(contentPane, observedLabel,           1, 5,  1, 1, 0,0,    17);
        Swing2.gbConstrain(contentPane, observed,                2, 5,  2, 1, 0,0,    100);
        //row 6 
        Swing2.gbConstrain(contentPane, printExpectedLabel,      1, 6,  1,1, 0,0,   17);
        Swing2.gbConstrain(contentPane, printExpected,           2, 6,  2,1, 0,0,   17);
        //row 7
        Swing2.gbConstrain(contentPane, saveExpectedLabel,       1, 7,  1,1, 0,0,   17);
        Swing2.gbConstrain(contentPane, saveExpected,            2, 7,  2,1, 0,0,   100);
        //row 8 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 2, 8,  1, 1, 1,0,     17);
        //row 9
        Swing2.gbConstrain(contentPane, ok,                         1, 9, 1, 1, 0,0, 10);
        // OK is in column 1 and Close in column 3 of row 9, with column 2 left between them.
        Swing2.gbConstrain(contentPane, close,                      3, 9, 1, 1, 1,0, 10);
        //row 10
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),         4, 10,   1, 1, 0,0, 17);

        //end the gui construction
        pack();

    }


}
