/*
 * Lets the user pick a First..Last range of data columns and a To column, then moves or copies
 * that range there, depending on moveMode, by running a DataMoveColumns or DataCopyColumns
 * generator under a working dialog. Each user action goes through a press or set method that also
 * records itself in the macro, and processMethod lets a macro replay the same calls by name. Move
 * mode saves the whole data set to a temporary file once, so Undo All can restore it. Copy mode
 * keeps two parallel stacks so each copy can be undone by deleting the columns it added. reset
 * rebuilds the three column lists from the current data.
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

class SDMoveCol extends BufferedResetableDialog {
    CoStat coStat;
    /**
     * Column choice lists; populateColumns replaces these references, so code must read the fields
     * again after each reset.
     */
    JComboBox2 first;
    JComboBox2 last;
    JComboBox2 to;
    JButton first1, firstPlus, firstMinus, lastEnd, lastPlus, lastMinus, 
        toEnd, toPlus, toMinus;
    JButton ok, undo, undoAll, close;
    /**
     * Stack of To columns, one per copy, popped by pressUndo; it always grows and shrinks together
     * with undoNColumns.
     */
    ArrayInt undoColumn = new ArrayInt();  //where put columns
    /**
     * Column count just before each copy; the difference from the current count tells pressUndo
     * how many columns that copy added.
     */
    ArrayInt undoNColumns = new ArrayInt();
    /**
     * True for move, false for copy; it chooses the generator, the undo style, the title and the
     * macro prefix.
     */
    boolean moveMode;
    /**
     * Handle for the snapshot taken before the first move; null in copy mode and until a save
     * succeeds. Undo All does not clear it, so later moves keep the first snapshot.
     */
    String[] undoInfo;

    /** Respond to keys when dialog has focus: Escape closes the dialog, macro keys run macros. */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume(); 
    }

    /**
     * Combo box events re-select the current index through the set methods so that a choice made
     * with the mouse is recorded in the macro like a button press.
     */
    public void actionPerformed(ActionEvent evt) {
        Object obj = evt.getSource();
        if (obj == first1) pressFirst1();
        else if (obj == firstPlus)  pressFirstPlus();
        else if (obj == firstMinus) pressFirstMinus();
        else if (obj == lastEnd)    pressLastEnd();
        else if (obj == lastPlus)   pressLastPlus();
        else if (obj == lastMinus)  pressLastMinus();
        else if (obj == toEnd)      pressToEnd();
        else if (obj == toPlus)     pressToPlus();
        else if (obj == toMinus)    pressToMinus();
        else if (obj == ok)         pressOK();
        else if (obj == undo)       pressUndo();
        else if (obj == undoAll)    pressUndoAll();
        else if (obj == close)      pressCloseWindow();
        else if (obj == first)      setFirst(getFirst());
        else if (obj == last)       setLast(getLast());
        else if (obj == to)         setTo(getTo());
    }


    /**
     * Selects index doWhat and records setFirst(doWhat); like every press and set method it
     * returns "", the result macro callers treat as no error.
     */
    public String setFirst(int doWhat) {
        first.select(doWhat);
        addToMacro("setFirst", "" + doWhat);
        return "";
    }
    public int getFirst() {
        return first.getSelectedIndex();
    }
    public String pressFirst1() {
        addToMacro("pressFirst1", "");
        first.select(1);
        return "";
    }
    /**
     * Steps First by one index; the Last and To plus and minus buttons follow the same pattern,
     * leaving the ends of the list to JComboBox2.select.
     */
    public String pressFirstPlus() {
        addToMacro("pressFirstPlus", "");
        first.select(getFirst() + 1);
        return "";
    }
    public String pressFirstMinus() {
        addToMacro("pressFirstMinus", "");
        first.select(getFirst() - 1);
        return "";
    }
    public String setLast(int doWhat) {
        last.select(doWhat);
        addToMacro("setLast", "" + doWhat);
        return "";
    }
    public int getLast() {
        return last.getSelectedIndex();
    }
    /**
     * Selects the last item, e.g. index 11 in a 12-item list.
     */
    public String pressLastEnd() {
        addToMacro("pressLastEnd", "");
        last.select(last.getItemCount() - 1);
        return "";
    }
    public String pressLastPlus() {
        addToMacro("pressLastPlus", "");
        last.select(getLast() + 1);
        return "";
    }
    public String pressLastMinus() {
        addToMacro("pressLastMinus", "");
        last.select(getLast() - 1);
        return "";
    }
    public String setTo(int doWhat) {
        to.select(doWhat);
        addToMacro("setTo", "" + doWhat);
        return "";
    }
    public int getTo() {
        return to.getSelectedIndex();
    }
    /**
     * The To list is built with Data.TheEnd passed to columnChoice, unlike First and Last.
     */
    public String pressToEnd() {
        addToMacro("pressToEnd", "");
        to.select(to.getItemCount() - 1);
        return "";
    }
    public String pressToPlus() {
        addToMacro("pressToPlus", "");
        to.select(getTo() + 1);
        return "";
    }
    public String pressToMinus() {
        addToMacro("pressToMinus", "");
        to.select(getTo() - 1);
        return "";
    }

    /**
     * Starts one move or copy of First..Last to To. While the working dialog check gives text it
     * returns that text and changes nothing; otherwise it returns "", even when the range is
     * rejected, since that case is shown in a dialog.
     */
    public String pressOK() {
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressOK", "");

        //save for undo?   all col move is in 1 step!
        if (moveMode) {
            // Saved only once per dialog, before the first move, so Undo All goes back to the data
            // as it was before any move here; if the save fails undoInfo stays null and the next
            // OK tries again.
            if (undoInfo == null) {
                Swing2.setWaitCursor(this);
                undoInfo = coStat.saveTmpDtFile();
                if (undoInfo != null) undoAll.setEnabled(true);
                Swing2.setDefaultCursor(this);
            }
        } else {
            // Undo data is pushed before the copy runs: e.g. To 2 with 10 columns pushes 2 and 10.
            undoColumn.add(getTo());
            undoNColumns.add(coStat.data.nCols());
            undo.setLabel("Undo #" + undoColumn.getSize());
            undo.setEnabled(true);
        }

        int col1 = getFirst();
        int col2 = getLast();
        // First and Last may be chosen in either order: First 5 and Last 3 become the range 3..5.
        if (col1 > col2) {
            int i = col1;
            col1 = col2;
            col2 = i;
        }
        int toCol = getTo();
        // A move target inside its own range is rejected: with 3..5, To 4 is refused while To 2 or
        // 6 is accepted. Copies have no such check.
        if (moveMode && toCol >= col1 && toCol <= col2) {
            GUI.showBadNewsDialog(coStat, this, "'To' must be outside 'First'..'Last'", 
                false, coStat.getScreenFontSize());
        } else {
            Generator100 runGenerator;
            if (moveMode) {
                runGenerator = new DataMoveColumns(coStat.data, col1, col2, toCol);
            } else {
                runGenerator = new DataCopyColumns(coStat.data, col1, col2, toCol);
            }
            // Storing the working dialog in coStat is what lets the checks at the top of pressOK,
            // pressUndo and pressUndoAll hold back a new change until this one is done.
            coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, 
                runGenerator, coStat.getScreenFontSize(), 
                moveMode? "Move Columns" : "Copy Columns");
        }
        return "";
    }
    /**
     * Reloads the snapshot saved by the first move and rebuilds the column lists; with no snapshot
     * it does nothing. A load error is shown and also returned.
     */
    public String pressUndoAll() {
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressUndoAll", "");

        if (undoInfo == null) return "";
        Swing2.setWaitCursor(this);
        msg = coStat.loadTmpDtFile(undoInfo);
        // The lists must be rebuilt because the reload can change the column count they were built
        // from.
        reset(false, "");
        Swing2.setDefaultCursor(this);
        if (msg.length() > 0) coStat.showBadNewsDialog(msg);
        coStat.redraw();
        return msg;
    }
    /**
     * Reverts the latest copy by deleting the columns it added, starting at its To column.
     * Example: 10 columns, copy 3..5 to 2 gives 13; popping gives To 2 and n = 13 - 10 = 3, so
     * columns 2..4 are deleted. The stacks pop newest first, so repeated presses undo copies in
     * reverse order.
     */
    public String pressUndo() {
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressUndo", "");
        if (undoColumn.getSize() == 0) return "";
        int row2 = undoColumn.pop();
        // If n is zero or less nothing is deleted and msg keeps the empty result of the check
        // above.
        int n = coStat.data.nCols() - undoNColumns.pop();

        //do the work
        if (n > 0)
            msg = coStat.data.deleteColumns(row2, row2 + n - 1);

        //update gui             
        reset(false, "");
        // Selected after reset, which rebuilds the lists, so To is left on the column where the
        // undone copy was put.
        to.select(row2); 

        //done
        if (msg.length() > 0) coStat.showBadNewsDialog(msg);
        coStat.redraw();

        //update gui
        undo.setLabel("Undo #" + undoColumn.getSize());
        // With the stacks empty the button is disabled until the next copy pushes an entry.
        if (undoColumn.getSize() == 0)
            undo.setEnabled(false);
        return msg;
    }

    public String tryToClose() {
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * The temporary snapshot is deleted before the window closes, so Undo All cannot outlive the
     * dialog.
     */
    public void lowClose() {
        coStat.deleteTmpDtFile(undoInfo);
        super.lowClose();
    }

    /**
     * Rebuilds the lists from the current data while keeping each selected index; both arguments
     * are ignored.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        populateColumns(first.getSelectedIndex(), last.getSelectedIndex(), to.getSelectedIndex());
        coStat.validateAndPaint();
    }

    /**
     * Each list is passed to columnChoice and replaced by its result, which is why the fields are
     * reassigned here.
     */
    void populateColumns(int setFirst, int setLast, int setTo) {
        first = coStat.data.columnChoice(first, "",   1, null, setFirst);
        last  = coStat.data.columnChoice(last, "",    1, null, setLast);
        to    = coStat.data.columnChoice(to, "",      1, Data.TheEnd, setTo);
    }

    /** Adds a call to the macro, prefixed with this dialog's macro name. */
    public void addToMacro(String methodName, String methodParams) {
        // In copy mode pressOK is recorded as sdCopyColumns.pressOK, in move mode as
        // sdMoveColumns.pressOK.
        coStat.addToMacro((moveMode? "sdMoveColumns." : "sdCopyColumns.") + methodName, methodParams);
    }
    
    /** Returns the parameter signature of methodName, or "" if it isn't a method of this dialog. */
    public static String isMethod(String methodName) {
        // Signatures give the result type then the parameter types: s for a String, d for an int,
        // so setFirst takes one int and returns a String.
        if (methodName.equals("setFirst")) return "s(d)";
        if (methodName.equals("getFirst")) return "d()";
        if (methodName.equals("pressFirst1")) return "s()";
        if (methodName.equals("pressFirstPlus")) return "s()";
        if (methodName.equals("pressFirstMinus")) return "s()";
        if (methodName.equals("setLast")) return "s(d)";
        if (methodName.equals("getLast")) return "d()";
        if (methodName.equals("pressLastEnd")) return "s()";
        if (methodName.equals("pressLastPlus")) return "s()";
        if (methodName.equals("pressLastMinus")) return "s()";
        if (methodName.equals("setTo")) return "s(d)";
        if (methodName.equals("getTo")) return "d()";
        if (methodName.equals("pressToEnd")) return "s()";
        if (methodName.equals("pressToPlus")) return "s()";
        if (methodName.equals("pressToMinus")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressUndoAll")) return "s()";
        if (methodName.equals("pressUndo")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /** Runs the named method with the given parameters (for macros).
     */
    public String processMethod(String methodName, String params[]) {
        // A name matches only with its exact parameter count, so setFirst with no parameters falls
        // through to the not-recognized message at the end.
        int nParams = params == null? 0 : params.length;
        // Parameters arrive as strings and are converted with String2.toInt before the call.
        if (methodName.equals("setFirst") && nParams == 1) 
            return setFirst(String2.toInt(params[0]));
        if (methodName.equals("getFirst") && nParams == 0) 
            return "" + getFirst();
        if (methodName.equals("pressFirst1") && nParams == 0) 
            return pressFirst1();
        if (methodName.equals("pressFirstPlus") && nParams == 0) 
            return pressFirstPlus();
        if (methodName.equals("pressFirstMinus") && nParams == 0) 
            return pressFirstMinus();
        if (methodName.equals("setLast") && nParams == 1) 
            return setLast(String2.toInt(params[0]));
        if (methodName.equals("getLast") && nParams == 0) 
            return "" + getLast();
        if (methodName.equals("pressLastEnd") && nParams == 0) 
            return pressLastEnd();
        if (methodName.equals("pressLastPlus") && nParams == 0) 
            return pressLastPlus();
        if (methodName.equals("pressLastMinus") && nParams == 0) 
            return pressLastMinus();
        if (methodName.equals("setTo") && nParams == 1) 
            return setTo(String2.toInt(params[0]));
        if (methodName.equals("getTo") && nParams == 0) 
            return "" + getTo();
        if (methodName.equals("pressToEnd") && nParams == 0) 
            return pressToEnd();
        if (methodName.equals("pressToPlus") && nParams == 0) 
            return pressToPlus();
        if (methodName.equals("pressToMinus") && nParams == 0) 
            return pressToMinus();
        if (methodName.equals("pressOK") && nParams == 0) 
            return pressOK();
        if (methodName.equals("pressUndoAll") && nParams == 0) 
            return pressUndoAll();
        if (methodName.equals("pressUndo") && nParams == 0) 
            return pressUndo();
        if (methodName.equals("pressCloseWindow") && nParams == 0) 
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }


    /**
     * tFirstColumn sets First and Last to that column and To to the next one, e.g. 4 gives First
     * 4, Last 4, To 5.
     */
    SDMoveCol(CoStat tCoStat, int tFirstColumn, boolean tMoveMode) {
        super(tCoStat, tMoveMode? "Edit : Move Columns" : "Edit : Copy Columns", false);  //modal=false
        coStat = tCoStat;
        moveMode = tMoveMode;
        setResizable(true);

        //set up the gui       
        Container cp = getContentPane();
        cp.setLayout(new GridBagLayout());

        JComponent message = Swing2.multiLineLabel(
            moveMode?
                coStat.sTranslate.moveColumnsMessage() :
                coStat.sTranslate.copyColumnsMessage(), 
            2, //min rows
            false, coStat.getScreenFontSize());  
        JLabel firstLabel = new JLabel("First: ");
        JLabel lastLabel = new JLabel("Last: ");
        JLabel toLabel = new JLabel("To: ");

        // The lists must exist before listeners are added and before layout, as the fields are
        // null until this call.
        populateColumns(tFirstColumn, tFirstColumn, tFirstColumn + 1);

        addListenersToJComboBox2(first);
        addListenersToJComboBox2(last);
        addListenersToJComboBox2(to);

        first1   = newJButton("1");
        firstPlus   = newJButton("+");
        firstMinus  = newJButton("-");
        lastEnd      = newJButton("End");
        lastPlus     = newJButton("+");
        lastMinus    = newJButton("-");
        toEnd        = newJButton("End");
        toPlus       = newJButton("+");
        toMinus      = newJButton("-");
        ok          = newJButton(Translate.ecOk);
        // The padded label sets the width that pack gives the button, in which later "Undo #n"
        // labels are shown.
        undo        = newJButton("    Undo #0    ");
        // Both undo buttons start disabled until pressOK records something to undo.
        undo.setEnabled(false);
        undoAll     = newJButton("Undo All");
        undoAll.setEnabled(false);
        close       = newJButton(Translate.closeButton);

        addWindowListener(this);

        int row = 0;
        Swing2.gbConstrain(cp, Swing2.getSpacer()   , 0,row, 1,1, 0,0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(cp, message    , 1,row, 5,1, 0,0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(cp, firstLabel    , 1,row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cp, first        , 2,row, 1,1, 0,0, 100);
        Swing2.gbConstrain(cp, first1       , 3,row, 1,1 ,0,0, 100);
        Swing2.gbConstrain(cp, firstPlus    , 4,row, 1,1, 0,0, 100);
        Swing2.gbConstrain(cp, firstMinus   , 5,row, 1,1, 0,0, 100);
        row++;
        Swing2.gbConstrain(cp, lastLabel    , 1,row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cp, last        , 2,row, 1,1, 0,0, 100);
        Swing2.gbConstrain(cp, lastEnd     , 3,row, 1,1 ,0,0, 100);
        Swing2.gbConstrain(cp, lastPlus    , 4,row, 1,1, 0,0, 100);
        Swing2.gbConstrain(cp, lastMinus   , 5,row, 1,1, 0,0, 100);
        row++;
        Swing2.gbConstrain(cp, toLabel       , 1,row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cp, to           , 2,row, 1,1, 0,0, 100);
        Swing2.gbConstrain(cp, toEnd        , 3,row, 1,1 ,0,0, 100);
        Swing2.gbConstrain(cp, toPlus       , 4,row, 1,1, 0,0, 100);
        Swing2.gbConstrain(cp, toMinus      , 5,row, 1,1, 0,0, 100);
        row++;
        Swing2.gbConstrain(cp, Swing2.getSpacer(), 0,row, 1,1, 0,0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(cp, ok          , 1,row,  1,1, 0,0, GridBagConstraints.WEST);
        // Only one undo button is placed: Undo All in move mode, Undo in copy mode; it alone takes
        // extra width when the dialog is resized.
        Swing2.gbConstrain(cp, moveMode? undoAll : undo, 2,row,  1,1, 1,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(cp, close       , 3,row,  3,1, 0,0, GridBagConstraints.EAST);
        row++;
        Swing2.gbConstrain(cp, Swing2.getSpacer(), 6,row, 1,1, 0,0, GridBagConstraints.WEST);
        // Sizes the dialog to the laid-out components, so the layout must be complete before this
        // call.
        pack();
    }



}
