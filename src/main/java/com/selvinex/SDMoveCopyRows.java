/*
 * Builds and drives a non-modal dialog where the user picks a range of table rows (first to last)
 * and a destination row, then moves or copies that range; the mode is fixed at construction. Each
 * button press or field edit goes through a public method that records itself with addToMacro and
 * then updates its text field and remembered value, so isMethod and processMethod can replay the
 * same calls from a macro. pressOK saves undo information, then hands a DataMoveRows job to a
 * working dialog; pressOK, pressUndo and pressUndoAll return early while that job is still
 * running. Move mode offers Undo All from a temporary data file saved on the first OK, while copy
 * mode keeps a stack of per-OK undo entries.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/** This class has a dialog that initiates moving/copying rows of the table. */
class SDMoveCopyRows extends BufferedResetableDialog {

    /**
     * coStat supplies the data, macro recording, working dialog and temp-file handling used
     * throughout.
     */
    CoStat coStat;    
    Data data;
    JLabel firstLabel, lastLabel, toLabel;
    JTextField2 first, last, to;
    /**
     * Last recorded value of each field; the change methods compare the field's text against these
     * so a macro entry is added only when the text actually changed.
     */
    String oFirst, oLast, oTo;
    /**
     * Fixed at construction; it selects the dialog title, the macro prefix, which undo button is
     * laid out and which undo info pressOK saves.
     */
    boolean moveMode; //vs copy mode
    JButton first1, firstPlus, firstMinus,
            lastEnd,  lastPlus,  lastMinus,
            toEnd,    toPlus,    toMinus, 
            ok, close, undo, undoAll;
    /**
     * Set at most once, on the first successful save in move mode, and never cleared here, so Undo
     * All returns to the state before the first move made from this dialog; lowClose passes it to
     * deleteTmpDtFile.
     */
    String undoInfo[];  //all info needed for undoing all (just 1 tmp dtFile)
    /**
     * Parallel stacks used only in copy mode: each OK pushes the destination row and the row count
     * before the copy, and pressUndo pops both together, so they always have equal size.
     */
    ArrayInt undoTo = new ArrayInt(); //info needed for undoing last Ok
    ArrayInt undoNRows = new ArrayInt(); 
    /**
     * Captured once in the constructor; the End and plus/minus buttons bound by this value,
     * whereas reset's labels read data.nRows() each time.
     */
    int nRows; //nRows in file as of startup

    //************ keyPressed     
    public void keyPressed(KeyEvent evt) {
        // Escape closes the dialog; any other key is offered to coStat as a macro shortcut and
        // consumed only if coStat used it.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        } else if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) 
            evt.consume();
    }

    //************ actionPerformed
    public void actionPerformed(ActionEvent evt) {
        // Buttons map to their press methods; an action from a text field re-sets that field to
        // its own text through the set method, which records the typed value in the macro.
        Object obj = evt.getSource();
        if (obj == first1)           pressFirst1();
        else if (obj == firstPlus)   pressFirstPlus();
        else if (obj == firstMinus)  pressFirstMinus();

        else if (obj == lastEnd)     pressLastEnd();
        else if (obj == lastPlus)    pressLastPlus();
        else if (obj == lastMinus)   pressLastMinus();

        else if (obj == toEnd)       pressToEnd();
        else if (obj == toPlus)      pressToPlus();
        else if (obj == toMinus)     pressToMinus();

        else if (obj == ok)          pressOK();
        else if (obj == undo)        pressUndo();
        else if (obj == undoAll)     pressUndoAll();
        else if (obj == close)       pressCloseWindow();

        else if (obj == first)       setFirst(getFirst());
        else if (obj == last)        setLast(getLast());
        else if (obj == to)          setTo(getTo());
    }

    //********************* setFirst
    public String setFirst(String s) {
        // setFirst always records, even if the text is unchanged, then delegates to lowSetFirst,
        // which updates the field and remembered value without recording; the press methods call
        // the low version after logging their own name, so replaying a press does not also log a
        // set call.
        addToMacro("setFirst", String2.quote(s)); 
        return lowSetFirst(s);
    }

    String lowSetFirst(String s) {
        oFirst = s;
        first.setText(oFirst);
        return "";
    }

    //********************* changeFirst
    public String changeFirst(String s) {
        // Unlike setFirst, records only when s differs from oFirst, so pressOK can call it for
        // every field and log just the edits typed since the last recorded value.
        first.setText(s);
        if (!s.equals(oFirst))
            addToMacro("changeFirst", String2.quote(s));
        oFirst = s;
        return "";
    }

    //************************** getFirst
    public String getFirst() {return first.getText();}

    //************ pressFirst1
    public String pressFirst1() {
        addToMacro("pressFirst1", "");
        return lowSetFirst("1");
    }

    //************ pressFirstPlus
    public String pressFirstPlus() {
        addToMacro("pressFirstPlus", "");
        // Steps the current text up within 1..nRows using String2.biggerInt; the minus button uses
        // smallerInt with the same bounds.
        return lowSetFirst(String2.biggerInt(1, nRows, 1, 1, getFirst()));
    }

    //************ pressFirstMinus
    public String pressFirstMinus() {
        addToMacro("pressFirstMinus", "");
        return lowSetFirst(String2.smallerInt(1, nRows, 1, 1, getFirst()));
    }

    //********************* setLast
    public String setLast(String s) {
        // The Last field mirrors the First field's set, low-set and change methods; see setFirst
        // and changeFirst.
        addToMacro("setLast", String2.quote(s)); 
        return lowSetLast(s);
    }

    String lowSetLast(String s) {
        oLast = s;
        last.setText(oLast);
        return "";
    }

    //********************* changeLast
    public String changeLast(String s) {
        last.setText(s);
        if (!s.equals(oLast))
            addToMacro("changeLast", String2.quote(s));
        oLast = s;
        return "";
    }

    //************************** getLast
    public String getLast() {return last.getText();}

    //************ pressLastEnd
    public String pressLastEnd() {
        addToMacro("pressLastEnd", "");
        // End fills in the last row as counted at startup.
        return lowSetLast("" + nRows);
    }

    //************ pressLastPlus
    public String pressLastPlus() {
        addToMacro("pressLastPlus", "");
        return lowSetLast(String2.biggerInt(1, nRows, 1, 1, getLast()));
    }

    //************ pressLastMinus
    public String pressLastMinus() {
        addToMacro("pressLastMinus", "");
        return lowSetLast(String2.smallerInt(1, nRows, 1, 1, getLast()));
    }

    //********************* setTo
    public String setTo(String s) {
        addToMacro("setTo", String2.quote(s)); 
        return lowSetTo(s);
    }

    String lowSetTo(String s) {
        oTo = s;
        to.setText(oTo);
        return "";
    }

    //********************* changeTo
    public String changeTo(String s) {
        to.setText(s);
        if (!s.equals(oTo))
            addToMacro("changeTo", String2.quote(s));
        oTo = s;
        return "";
    }

    //************************** getTo
    public String getTo() {return to.getText();}

    //************ pressToEnd
    public String pressToEnd() {
        addToMacro("pressToEnd", "");
        return lowSetTo("" + (nRows + 1));  //'Move to end of file'
    }

    //************ pressToPlus
    public String pressToPlus() {
        addToMacro("pressToPlus", "");
        // Bounded by nRows + 1 rather than nRows, because the destination may be the slot after
        // the last existing row.
        return lowSetTo(String2.biggerInt(1, nRows + 1, 1, 1, getTo()));
    }

    //************ pressToMinus
    public String pressToMinus() {
        addToMacro("pressToMinus", "");
        return lowSetTo(String2.smallerInt(1, nRows + 1, 1, 1, getTo()));
    }

    //************ pressOK
    public String pressOK() {
        // A non-empty message from isWorkingDialogDone means a previous move or copy is
        // unfinished; it is returned and nothing else happens.
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;

        // Syncs each field through its change method before logging pressOK, so a macro replay
        // first sets any typed values and then presses OK.
        changeFirst(first.getText());
        changeLast( last. getText());
        changeTo(    to.  getText());
        addToMacro("pressOK", "");
        //save undo info
        if (moveMode) {                   //if moveMode, undoAll on first Ok only
            // Saved before DataMoveRows is created, so the temp file holds the table as it was
            // before the first move; later OKs reuse it. If saving returns null, Undo All stays
            // disabled and the next OK tries again.
            if (undoInfo == null) {
                Swing2.setWaitCursor(this);
                undoInfo = coStat.saveTmpDtFile();
                if (undoInfo != null) undoAll.setEnabled(true);
                Swing2.setDefaultCursor(this);
            }
        } else {                          //else, enable undo to last Ok
            // Records the destination and the row count before the copy runs; e.g. with 10 rows,
            // copying rows 3-4 to 6 pushes 6 and 10, and once the table has 12 rows pressUndo
            // deletes rows 6-7.
            undoTo.add(String2.toInt(    to.getText()));
            undoNRows.add(coStat.data.nRows());
            undo.setLabel("Undo #" + undoTo.getSize()); 
            undo.setEnabled(true);
        }

        //copy/move rows
        DataMoveRows dataMoveRows = new DataMoveRows(data,
            moveMode, String2.toInt(first.getText()), 
                     String2.toInt(last.getText()), String2.toInt(to.getText()));

        //start the working dialog
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this,
            null, //use default message
            dataMoveRows, coStat.getScreenFontSize(), moveMode? "Move Rows" : "Copy Rows");
        return ""; //return "" for immediate feedback to macro
    }

    //************ pressUndoAll
    public String pressUndoAll() {
        // Same busy check as pressOK, so an undo never runs against a table that a working job is
        // still changing.
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;

        addToMacro("pressUndoAll", "");  
        // Does nothing until a move's temp file was saved; undoInfo is kept afterwards, so Undo
        // All can be pressed again and restores the same pre-first-move state.
        if (undoInfo == null) return ""; //no undo info
        Swing2.setWaitCursor(this);

        //undo all
        msg = coStat.loadTmpDtFile(undoInfo);
        Swing2.setDefaultCursor(this);
        // A failed load is reported in a dialog and also returned; the display is redrawn either
        // way.
        if (msg.length() > 0) coStat.showBadNewsDialog(msg);  
        coStat.redraw();
        return msg;
    }

    //************ pressUndo
    public String pressUndo() {
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;

        addToMacro("pressUndo", "");  
        if (undoTo.getSize() == 0) return "";

        // if rows have been added to data then delete them
        int tTo = undoTo.pop();
        // Rows added since that copy's OK are counted from the current size, and that many rows
        // are deleted starting at the old destination; if none were added, nothing is deleted and
        // msg stays empty.
        int tAdded = coStat.data.nRows() - undoNRows.pop();
        if (tAdded > 0) 
            msg = coStat.data.deleteRows(tTo, tTo + tAdded - 1);
        //an out-of-range 'to' falls back to 2
        oTo = "" + (tTo < 2000000000? tTo : 2);
        // Restores the To field to the undone copy's destination without recording a macro call;
        // reset then refreshes the range labels to the new row count.
        to.setText(oTo);
        reset(false, "");
        if (msg.length() > 0) coStat.showBadNewsDialog(msg);  
        coStat.redraw();
        // The label shows how many undos remain, and the button is disabled once the stack is
        // empty.
        undo.setLabel("Undo #" + undoTo.getSize()); 
        if (undoTo.getSize() == 0)
             undo.setEnabled(false);
        return msg;
    }

    //*********************** Other methods
    public String tryToClose() {return coStat.tryToCloseRDialog(this, coStat.workingDialog);}

    /**
     * Removes the Undo All temp file before the dialog closes.
     */
    public void lowClose() {
        coStat.deleteTmpDtFile(undoInfo);  //delete tmp file
        super.lowClose();                  //must be last line
    }

    /**
     * Rebuilds the three range labels from the table's current row count and repaints; the
     * constructor also calls this to fill firstLabel and lastLabel, which start empty.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        firstLabel.setText("First (1 - "    + data.nRows()     + "):      ");
        lastLabel.setText( "Last (1 - "     + data.nRows()     + "):      ");
        toLabel.setText(   "To (1 - "       + (data.nRows() + 1) + "):      ");
        coStat.validateAndPaint();
    }

    /** This records this method and params for this method. */
    public void addToMacro(String methodName, String params) {
        // The prefix routes recorded calls back to the matching dialog, e.g. pressOK is recorded
        // as sdMoveRows.pressOK in move mode and sdCopyRows.pressOK in copy mode.
        coStat.addToMacro((moveMode? "sdMoveRows." : "sdCopyRows.") + methodName, params); 
    }

    /** From a user message like 'findRegex("a")',
     * * this finds the corresponding method,
     * * and returns its format (or "" if not found). */
    public static String isMethod(String methodName) {
        // Formats match processMethod: names returning "s(s)" are dispatched there with one value,
        // names returning "s()" with none; any other name yields "".
        if (methodName.equals("setFirst" )) return "s(s)";
        else if (methodName.equals("changeFirst" )) return "s(s)";
        else if (methodName.equals("getFirst" )) return "s()";
        else if (methodName.equals("pressFirst1" )) return "s()";
        else if (methodName.equals("pressFirstPlus" )) return "s()";
        else if (methodName.equals("pressFirstMinus" )) return "s()";

        else if (methodName.equals("setLast" )) return "s(s)";
        else if (methodName.equals("changeLast" )) return "s(s)";
        else if (methodName.equals("getLast" )) return "s()";
        else if (methodName.equals("pressLastEnd" )) return "s()";
        else if (methodName.equals("pressLastPlus" )) return "s()";
        else if (methodName.equals("pressLastMinus" )) return "s()";

        else if (methodName.equals("setTo" )) return "s(s)";
        else if (methodName.equals("changeTo" )) return "s(s)";
        else if (methodName.equals("getTo" )) return "s()";
        else if (methodName.equals("pressToEnd" )) return "s()";
        else if (methodName.equals("pressToPlus" )) return "s()";
        else if (methodName.equals("pressToMinus" )) return "s()";

        else if (methodName.equals("pressOK" )) return "s()";
        else if (methodName.equals("pressUndoAll" )) return "s()";
        else if (methodName.equals("pressUndo" )) return "s()";
        else if (methodName.equals("pressCloseWindow" )) return "s()";

        else return ""; 
    }

    /** This processes a method. See isMethod for method info. */
    public String processMethod(String methodName, String[] values) {
        // A null values array counts as zero parameters; a known name with the wrong count falls
        // through to the not-recognized message, which includes the count.
        int nValues = values == null? 0 : values.length;
        if (methodName.equals("setFirst")          && nValues == 1) return setFirst(values[0]); 
        else if (methodName.equals("changeFirst")  && nValues == 1) return changeFirst(values[0]); 
        else if (methodName.equals("getFirst")     && nValues == 0) return getFirst(); 
        else if (methodName.equals("pressFirst1")       && nValues == 0) return pressFirst1(); 
        else if (methodName.equals("pressFirstPlus")   && nValues == 0) return pressFirstPlus(); 
        else if (methodName.equals("pressFirstMinus")  && nValues == 0) return pressFirstMinus(); 

        else if (methodName.equals("setLast")      && nValues == 1) return setLast(values[0]); 
        else if (methodName.equals("changeLast")   && nValues == 1) return changeLast(values[0]); 
        else if (methodName.equals("getLast")      && nValues == 0) return getLast(); 
        else if (methodName.equals("pressLastEnd")     && nValues == 0) return pressLastEnd(); 
        else if (methodName.equals("pressLastPlus")    && nValues == 0) return pressLastPlus(); 
        else if (methodName.equals("pressLastMinus")   && nValues == 0) return pressLastMinus(); 

        else if (methodName.equals("setTo")        && nValues == 1) return setTo(values[0]); 
        else if (methodName.equals("changeTo")     && nValues == 1) return changeTo(values[0]); 
        else if (methodName.equals("getTo")        && nValues == 0) return getTo(); 
        else if (methodName.equals("pressToEnd")       && nValues == 0) return pressToEnd(); 
        else if (methodName.equals("pressToPlus")      && nValues == 0) return pressToPlus(); 
        else if (methodName.equals("pressToMinus")     && nValues == 0) return pressToMinus(); 

        else if (methodName.equals("pressOK")          && nValues == 0) return pressOK(); 
        else if (methodName.equals("pressUndoAll")     && nValues == 0) return pressUndoAll(); 
        else if (methodName.equals("pressUndo")        && nValues == 0) return pressUndo(); 
        else if (methodName.equals("pressCloseWindow") && nValues == 0) return pressCloseWindow(); 

        else return Translate.MethodNotRecognized + methodName + 
            " with " + nValues + " parameters.";
    }

    //************ constructor
    SDMoveCopyRows(CoStat coStat, int tFirstRow, boolean tMoveMode) { 
        super(coStat, //coStat is parent frame
            tMoveMode? "Edit : Move Rows" : "Edit : Copy Rows", false);  //not modal
        this.coStat = coStat;
        
        // data is taken once from coStat here; pressOK and pressUndo also read coStat.data
        // directly.
        data = this.coStat.data;
        moveMode = tMoveMode;
        nRows = data.nRows();

        //make the widgets
        setResizable(true); 
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());
        JComponent instructions = Swing2.multiLineLabel(
            moveMode? coStat.sTranslate.moveRowsMessage() :
                      coStat.sTranslate.copyRowsMessage(), 2, false,
            coStat.getScreenFontSize());

        firstLabel = new JLabel("");
        // First and Last both start at tFirstRow and To at the row after it, so the initial
        // selection is that single row with the following row as destination.
        first = newJTextField2("" + tFirstRow, 7);  
        // Remembered values start as the initial text, so a later change call with the same text
        // records nothing.
        oFirst = getFirst();
        first1     = newJButton("1");
        firstPlus  = newJButton("+");
        firstMinus = newJButton("-");

        lastLabel = new JLabel("");
        last  = newJTextField2("" + tFirstRow, 7);
        oLast = getLast();
        lastEnd    = newJButton("End");
        lastPlus   = newJButton("+");
        lastMinus  = newJButton("-");

        toLabel = new JLabel("To (1 - " + (data.nRows() + 1) + "):      ");
        to    = newJTextField2("" + (tFirstRow + 1), 7);  //set initial to here. 
        oTo = getTo();
        toEnd      = newJButton("End");
        toPlus     = newJButton("+");
        toMinus    = newJButton("-");
          
        ok = newJButton(Translate.ecOk);
        undo = newJButton("    Undo #0    ");
        // Both undo buttons start disabled; pressOK enables the one that matches the mode.
        undo.setEnabled(false);
        undoAll = newJButton("Undo All");
        undoAll.setEnabled(false);
        close = newJButton(Translate.closeButton);
        reset(false, "");   

        addWindowListener(this);

        //layout the widgets
        int row = 0;
        // Rows, top to bottom: a spacer, the instructions across columns 1-5, one row each for
        // First, Last and To with the label, field and three buttons in columns 1-5, another
        // spacer, then the action buttons and a final spacer.
        Swing2.gbConstrain(pane, Swing2.getSpacer(),         0,   row,  1, 1, 0,   0,  GridBagConstraints.WEST);

        row++;
        Swing2.gbConstrain(pane, instructions,               1,   row,  5, 1, 0,   0,  GridBagConstraints.WEST);

        row++;
        Swing2.gbConstrain(pane, firstLabel,                 1,   row,  1, 1, 0,   0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, first,                      2,   row,  1, 1, 0,   0,  100);
        Swing2.gbConstrain(pane, first1,                     3,   row,  1, 1, 0,   0,  100);
        Swing2.gbConstrain(pane, firstPlus,                  4,   row,  1, 1, 0,   0,  100);
        Swing2.gbConstrain(pane, firstMinus,                 5,   row,  1, 1, 0,   0,  100);

        row++;
        Swing2.gbConstrain(pane, lastLabel,                  1,   row,  1, 1, 0,   0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, last,                       2,   row,  1, 1, 0,   0,  100);
        Swing2.gbConstrain(pane, lastEnd,                    3,   row,  1, 1, 0,   0,  100);
        Swing2.gbConstrain(pane, lastPlus,                   4,   row,  1, 1, 0,   0,  100);
        Swing2.gbConstrain(pane, lastMinus,                  5,   row,  1, 1, 0,   0,  100);

        row++;
        Swing2.gbConstrain(pane, toLabel,                    1,   row,  1, 1, 0,   0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, to,                         2,   row,  1, 1, 1,   0,  100);
        Swing2.gbConstrain(pane, toEnd,                      3,   row,  1, 1, 0,   0,  100);
        Swing2.gbConstrain(pane, toPlus,                     4,   row,  1, 1, 0,   0,  100);
        Swing2.gbConstrain(pane, toMinus,                    5,   row,  1, 1, 0,   0,  100);

        row++;
        Swing2.gbConstrain(pane, Swing2.getSpacer(),         0,   row,  1, 1, 0,   0,  GridBagConstraints.WEST);

        row++;
        Swing2.gbConstrain(pane, ok,                         1,  row,  1, 1, 0, 0, GridBagConstraints.CENTER);
        // Only the undo button matching the mode is placed; the other is created and kept disabled
        // but never shown.
        if (moveMode) Swing2.gbConstrain(pane, undoAll,      2,  row,  1, 1, 0, 0, GridBagConstraints.CENTER);
        else          Swing2.gbConstrain(pane, undo,         2,  row,  1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(pane, close,                      3,  row,  3, 1, 0, 0, GridBagConstraints.EAST);

        row++;
        Swing2.gbConstrain(pane, Swing2.getSpacer(),         6,  row,  1, 1, 0,   0,  GridBagConstraints.WEST);
        pack();
    }
}
