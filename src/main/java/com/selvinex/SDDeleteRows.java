package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/** This starts the process of Row Deletion in the dataTable. */
class SDDeleteRows extends BufferedResetableDialog { //Resetable

    CoStat coStat;

    JTextField2 first, last;

    String oFirst, oLast;

    JLabel firstLabel, lastLabel;

    JButton first1, firstPlus, firstMinus, lastEnd, lastPlus, lastMinus;

    JButton ok, undoAll, close;

    String undoInfo[]; //null if none; info for the undo files

    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(code, e.getModifiers())) {
            e.consume();
        }
    }

    /** This handles button presses. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == first1) pressFirst1();
        else if (source == firstPlus) pressFirstPlus();
        else if (source == firstMinus) pressFirstMinus();
        else if (source == lastEnd) pressLastEnd();
        else if (source == lastPlus) pressLastPlus();
        else if (source == lastMinus) pressLastMinus();
        else if (source == ok) pressOK();
        else if (source == undoAll) pressUndoAll();
        else if (source == close) pressCloseWindow();

        //text fields
        else if (source == first) setFirst(getFirst());
        else if (source == last) setLast(getLast());
    }

    /** 
      * This calls lowSetFirst and adds calls to this call to the macro. 
      * @return "" if all is well
      */
    public String setFirst(String oFirst) {
        addToMacro("setFirst", String2.quote(oFirst));
        return lowSetFirst(oFirst);
    }

    /**
     * Sets the text and the remembered value without recording to the macro; callers that record
     * their own button press use this so one action gives one macro entry.
     */
    String lowSetFirst(String oFirst) {
        this.oFirst = oFirst;
        first.setText(this.oFirst);
        return "";
    }

    /**
     * Sets the first field's text.
     * If oFirst is different from current value, addCallToMacro to the user-specified oFirst.
     *
     * @return "" if all is well
     */
    public String changeFirst(String oFirst) {

        // The text is set before the compare so the field always shows oFirst, even when nothing
        // new is recorded.
        first.setText(oFirst);
        if (!oFirst.equals(this.oFirst)) 
            addToMacro("changeFirst", String2.quote(oFirst));
        this.oFirst = oFirst;

        return "";
    }

    /** This returns the first entry in the dialog */
    public String getFirst() { return first.getText();  }

    /**
     * Calls setFirst with "1"
     *
     * @return "" if all is well
     */
    public String pressFirst1() {
        addToMacro("pressFirst1", "");
        return lowSetFirst("1");
    }

    /**
     * Calls setFirst with 1+getFirst();
     *
     * @return "" if all is well
     */
    public String pressFirstPlus() {
        addToMacro("pressFirstPlus", "");
        // Steps the row up by 1 within 1..nRows; the bounds are read each time because the row
        // count shrinks after deletions.
        return lowSetFirst(String2.biggerInt(1, coStat.data.nRows(), 1, 1, getFirst())); 
    }

    /**
     * Calls setFirst with -1+getFirst();
     *
     * @return "" if all is well
     */
    public String pressFirstMinus() { 
        addToMacro("pressFirstMinus", "");
        // Steps the row down by 1 within 1..nRows; for example with 50 rows and "1" in the field,
        // the result stays in 1..50.
        return lowSetFirst(String2.smallerInt(1, coStat.data.nRows(), 1, 1, getFirst()));  
    }

    /** 
      * This calls lowSetLast and adds calls to this call to the macro. 
      * @return "" if all is well
      */
    public String setLast(String oLast) {
        addToMacro("setLast", String2.quote(oLast));
        return lowSetLast(oLast);
    }

    String lowSetLast(String oLast) {
        this.oLast = oLast;
        last.setText(this.oLast);
        return "";
    }

    /**
     * Sets the last field's text.
     * If oLast is different from current value, addCallToMacro to the user-specified oLast.
     *
     * @return "" if all is well
     */
    public String changeLast(String oLast) {

        last.setText(oLast);
        if (!oLast.equals(this.oLast)) 
            addToMacro("changeLast", String2.quote(oLast));
        this.oLast = oLast;

        return "";
    }

    /** This returns the last entry in the dialog */
    public String getLast() {return last.getText(); }

    /**
     * Calls setLast with the number of rows
     *
     * @return "" if all is well
     */
    public String pressLastEnd() {
        addToMacro("pressLastEnd", "");
        // The last row number is the current row count, for example "37" for a 37-row table.
        return lowSetLast("" + coStat.data.nRows()); 
    }

    /**
     * Calls setLast with 1+getLast();
     *
     * @return "" if all is well
     */
    public String pressLastPlus() { 
        addToMacro("pressLastPlus", "");
        return lowSetLast(String2.biggerInt(1, coStat.data.nRows(), 1, 1, getLast())); 
    }

    /**
     * Calls setLast with -1+getLast()
     *
     * @return "" if all is well
     */
    public String pressLastMinus() { 
        addToMacro("pressLastMinus", "");
        return lowSetLast(String2.smallerInt(1, coStat.data.nRows(), 1, 1, getLast()));  
    }

    /**
     * This starts a DataDeleteRows worker in a working dialog.
     *
     */
    public String pressOK() {
        //see if user pressed ok or enter while working dialog active
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        // Field text is passed through changeFirst/changeLast before recording pressOK, so a macro
        // replay sees any typed edit; a change is recorded only when the text differs from the
        // last known value in oFirst/oLast.
        changeFirst(first.getText());
        changeLast(last.getText());
        addToMacro("pressOK", "");

        //save info for undo 
        if (undoInfo == null) { 
            Swing2.setWaitCursor(this);
            undoInfo = coStat.saveTmpDtFile();
            // Undo All stays disabled until a snapshot really exists; if saving returns null, the
            // next OK press tries again.
            if (undoInfo != null) undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this);
        }

        //try to delete rows 
        DataDeleteRows workerDeleteRows = new DataDeleteRows(
            coStat.data, String2.toInt(first.getText()), String2.toInt(last.getText()));
        // The deletion runs in a working dialog, so it may still be in progress after this
        // returns; pressOK and pressUndoAll first ask isWorkingDialogDone and give back its
        // message while it is not done.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, workerDeleteRows,
           coStat.getScreenFontSize(), "Delete Rows");
        return "";
    }

    /**
     * This restores the data saved before the first deletion.
     */
    public String pressUndoAll() {
        //see if user pressed ok or enter while working dialog active
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        addToMacro("pressUndoAll", "");
        // With no snapshot there is nothing to restore, but the press has already been recorded in
        // the macro so replay stays in step.
        if (undoInfo == null) return "";
        Swing2.setWaitCursor(this);
        s = coStat.loadTmpDtFile(undoInfo);
        Swing2.setDefaultCursor(this);
        // A failed restore is shown to the user and also returned, so a macro run sees the error
        // text.
        if (s.length() > 0) coStat.showBadNewsDialog(s);
        // Redraw happens whether or not the restore worked, since a partial load may already have
        // changed the table.
        coStat.redraw(); //repaint
        return s; // "" if all is well
    }

    /** 
     * This tries to close the window. 
     *
     * @return "" if all is well 
     */
    public String tryToClose() { 
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** 
     * This deletes the tmp files and closes the window. 
     */
    public void lowClose() { 
        // The undo snapshot lives only as long as this dialog; closing deletes it, so Undo All
        // cannot reach past a close.
        coStat.deleteTmpDtFile(undoInfo);
        super.lowClose();
    }

    /** Set up the labels.
     */
    void setUp() {

        // The ranges shown depend on the current row count, so reset calls this again after the
        // data change.
        firstLabel.setText("First (1-" + coStat.data.nRows() + "): ");
        lastLabel.setText("Last (1-" + coStat.data.nRows() + "): ");
    }

    /** setUp and repaint */
    public void reset(boolean wasCancelled, String errorInMethod) {
        setUp();
        coStat.validateAndPaint();
    }

    /** Adds a call to one of this dialog's methods to the macro. */
    public void addToMacro(String method, String parameters) {
        // The "sdDeleteRows." prefix routes a replayed call back to this dialog; the names must
        // match those in isMethod and processMethod.
        coStat.addToMacro("sdDeleteRows." + method, parameters);
    }

    /**
     * Is method a valid method recognized by this class?
     *
     * @param methodWithParentheses   the method name
     * @return "s()", "s(s)" or "" if unknown
     */
    public static String isMethod(String methodWithParentheses) {

        // Each name here must also be dispatched in processMethod with the same number of
        // parameters: "s(s)" takes one string, "s()" none.
        if (methodWithParentheses.equals("setFirst"))  return "s(s)";
        if (methodWithParentheses.equals("changeFirst"))  return "s(s)";
        if (methodWithParentheses.equals("getFirst"))  return "s()";
        if (methodWithParentheses.equals("pressFirst1"))  return "s()";
        if (methodWithParentheses.equals("pressFirstPlus"))  return "s()";
        if (methodWithParentheses.equals("pressFirstMinus"))  return "s()";
        if (methodWithParentheses.equals("setLast"))  return "s(s)";
        if (methodWithParentheses.equals("changeLast"))  return "s(s)";
        if (methodWithParentheses.equals("getLast"))  return "s()";
        if (methodWithParentheses.equals("pressLastEnd"))  return "s()";
        if (methodWithParentheses.equals("pressLastPlus"))  return "s()";
        if (methodWithParentheses.equals("pressLastMinus"))  return "s()";
        if (methodWithParentheses.equals("pressOK"))  return "s()";
        if (methodWithParentheses.equals("pressUndoAll"))  return "s()";
        if (methodWithParentheses.equals("pressCloseWindow"))  return "s()"; 
        return "";
    }

    /**
     * Call a method
     *
     * @param methodName
     * @param methodParams (may be null)
     * @return "" if all is well; otherwise an error message.
     */
    public String processMethod(String methodName, String[] methodParams) {
        // A null parameter array counts as zero parameters, so no-argument calls may pass null.
        int nParams = methodParams == null? 0 : methodParams.length;
        if (methodName.equals("setFirst") && nParams == 1)  return setFirst(methodParams[0]);
        if (methodName.equals("changeFirst") && nParams == 1)  return changeFirst(methodParams[0]);
        if (methodName.equals("getFirst") && nParams == 0)  return getFirst();
        if (methodName.equals("pressFirst1") && nParams == 0)  return pressFirst1();
        if (methodName.equals("pressFirstPlus") && nParams == 0)  return pressFirstPlus();
        if (methodName.equals("pressFirstMinus") && nParams == 0)  return pressFirstMinus();
        if (methodName.equals("setLast") && nParams == 1)  return setLast(methodParams[0]);
        if (methodName.equals("changeLast") && nParams == 1)  return changeLast(methodParams[0]);
        if (methodName.equals("getLast") && nParams == 0)  return getLast();
        if (methodName.equals("pressLastEnd") && nParams == 0)  return pressLastEnd();
        if (methodName.equals("pressLastPlus") && nParams == 0)  return pressLastPlus();
        if (methodName.equals("pressLastMinus") && nParams == 0)  return pressLastMinus();
        if (methodName.equals("pressOK") && nParams == 0)  return pressOK();
        if (methodName.equals("pressUndoAll") && nParams == 0)  return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && nParams == 0)  return pressCloseWindow();
        // A known name with the wrong parameter count also ends here.
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }

    /** This constructs the Dialog and sets up the labels. */
    SDDeleteRows(CoStat coStat, int initFirst) {
        super(coStat, "Edit : Delete Rows", false);

            this.coStat = coStat;
            setResizable(true);
            Container contentPane = getContentPane();
            contentPane.setLayout(new GridBagLayout());
            
            JComponent rl = Swing2.multiLineLabel(this.coStat.sTranslate.deleteRowsMessage(), 2, false, 
                coStat.getScreenFontSize()); //wrap

        //Row
            firstLabel = new JLabel("");
            // Both fields start at initFirst, so the first OK with no edits deletes that single
            // row.
            first = newJTextField2("" + initFirst, 7);
            // oFirst and oLast start equal to the field text, so an unedited OK records no
            // changeFirst or changeLast.
            oFirst = getFirst();
            first1 = newJButton("1");
            firstPlus = newJButton("+");
            firstMinus = newJButton("-");
            lastLabel = new JLabel("");
            last = newJTextField2("" + initFirst, 7);
            oLast = getLast();
            lastEnd = newJButton("End");
            lastPlus = newJButton("+");
            lastMinus = newJButton("-");
            setUp();
            ok        = newJButton(Translate.ecOk);
            undoAll   = newJButton("Undo All");
            // Enabled only once pressOK has saved undo data.
            undoAll.setEnabled(false);
            close     = newJButton(Translate.closeButton);
            addWindowListener(this);

        //assemble the row of the dialog
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),0,0,  1,1, 0,0, 17);
        Swing2.gbConstrain(contentPane, rl,               1,1,  5,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, firstLabel,        1,2,  1,1, 0,0, 17);
        Swing2.gbConstrain(contentPane, first,             2,2,  1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, first1,            3,2,  1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, firstPlus,         4,2,  1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, firstMinus,        5,2,  1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, lastLabel,        1,3,  1,1, 0,0, 17);
        Swing2.gbConstrain(contentPane, last,             2,3,  1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, lastEnd,           3,3,  1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, lastPlus,          4,3,  1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, lastMinus,         5,3,  1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),0,4,  1,1, 0,0, 17);
        Swing2.gbConstrain(contentPane, ok,               1,5,  1,1, 0,0, 10);
        Swing2.gbConstrain(contentPane, undoAll,          2,5,  1,1, 1,0, 10);
        Swing2.gbConstrain(contentPane, close,            3,5,  3,1, 0,0, 10);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),6,6,  1,1, 0,0, 17);
        pack();
    }
}
