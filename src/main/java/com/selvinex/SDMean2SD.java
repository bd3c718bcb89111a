/*
 * Runs a dialog that gathers settings for a mean ± 2 S.D. calculation on one table column,
 * optionally grouped by up to five break columns, and hands the work to a DataMean2SD run inside a
 * working dialog. Most public set and press methods first try to close the child dialog held in
 * rDialog, return its error text if any, then change a widget and record a macro call; isMethod
 * and processMethod let a macro replay those calls by name. pressOK pushes undo information onto
 * parallel stacks and pressUndo pops them in reverse to remove what the run added. tryToClose
 * copies the current choices into coStat's lastMean2SD fields, which the constructor reads to
 * preset the next dialog.
 */
package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This shows a dialog which lets the user calculate the mean ± 2 S.D. of a 
 * data column, optionally broken down by up to 5 break columns. */
class SDMean2SD extends ResetableDialog {

    /**
     * Sizes breakAt and breakAtDont and bounds the 1-based "which" used by setBreakAt, getBreakAt
     * and pressBreakAtDont; pressOK and pressUndo address indices 0 to 4 directly, so they must
     * change with it.
     */
    static final int nBreakAt = 5;

    CoStat coStat;

    JPanel panel = new JPanel();
    JComboBox2 dataColumn;
    JComboBox2 errorValue;
    JComboBox2 insertResultsAt;
    JComboBox2 saveBreaksAs;  //as separate columns or as one combined column
    /**
     * Index 0 in each combo is the blank "no break" item; pressOK skips it and pressBreakAtDont
     * selects it.
     */
    JComboBox2[] breakAt = new JComboBox2[nBreakAt];
    JTextField2 keepIf;
    /**
     * Last keepIf text written to the macro, so changeKeepIf records a change only when the text
     * really differs.
     */
    String oKeepIf = "";
    /**
     * Prefix joined to every macro method name; the constructor sets it.
     */
    String className;
    JButton keepIfASCII, keepIfFn;
    JButton dataColumnPlus, dataColumnMinus, 
        insertResultsAtDont, insertResultsAtTheEnd;
    JButton ok, undo, close;
    JButton[] breakAtDont = new JButton[nBreakAt];
    ArrayInt ia = new ArrayInt(nBreakAt); //reused for the selected break columns
    /**
     * The five undo stacks stay aligned: each pressOK pushes one entry on each of the first four
     * and exactly five on undoBreakAt, and pressUndo pops the same counts.
     */
    ArrayInt undoColumn = new ArrayInt();
    ArrayInt undoNColumns = new ArrayInt();
    ArrayInt undoNRows = new ArrayInt();
    ArrayInt undoDataColumn = new ArrayInt();
    ArrayInt undoBreakAt = new ArrayInt();
    /**
     * Helper window opened by the keepIf buttons; most actions pass it to tryToCloseRDialog first
     * so that only one helper stays open.
     */
    ResetableDialog rDialog;

    /**
     * This interprets key presses.
     */
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog; other keys are offered to coStat's macro keys, and the event
        // is consumed only if one of them took it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /** actionPerformed */
    public void actionPerformed(ActionEvent e) {
        // Buttons go to their press methods; combos and the text field call their own setter with
        // the value already shown, so the select is a no-op but the user's change gets recorded in
        // the macro.
        Object source = e.getSource();
        if (source == keepIfASCII) {
            pressKeepIfASCII();
        } else if (source == keepIfFn) {
            pressKeepIfFn();
        } else if (source == dataColumnPlus) {
            pressDataColumnPlus();
        } else if (source == dataColumnMinus) {
            pressDataColumnMinus();
        } else if (source == insertResultsAtDont) {
            pressInsertResultsAtDont();
        } else if (source == insertResultsAtTheEnd) {
            pressInsertResultsAtTheEnd();
        } else if (source == ok) {
            pressOK();
        } else if (source == undo) {
            pressUndo();
        } else if (source == close) {
            pressCloseWindow();
        }
        // Loop index i maps to the 1-based break number i + 1.
        for (int i = 0; i < nBreakAt; i++) 
            if (source == breakAtDont[i]) pressBreakAtDont(i + 1);

        for (int i = 0; i < nBreakAt; i++) 
            //macro recorded here for combo changes
            if (source == breakAt[i]) setBreakAt(i + 1, getBreakAt(i + 1));

        if (source == dataColumn) {
            setDataColumn(getDataColumn()); 
        } else if (source == errorValue) {
            setErrorValue(getErrorValue()); 
        } else if (source == insertResultsAt) {
            setInsertResultsAt(getInsertResultsAt()); 
        } else if (source == saveBreaksAs) {
            setSaveBreaksAs(getSaveBreaksAs()); 
        } else if (source == keepIf) {
            setKeepIf(getKeepIf());
        }
    }

    /**
     * i is the index into the data column list built by populateColumns.
     */
    public String setDataColumn(int i) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        dataColumn.select(i);
        addToMacro("setDataColumn", "" + i);
        return "";
    }

    public int getDataColumn() {
        return dataColumn.getSelectedIndex();
    }

    public String pressDataColumnPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressDataColumnPlus", ""); 
        // Moves one item down the list, for example from index 3 to index 4; the macro call is
        // recorded before the move.
        dataColumn.select(getDataColumn() + 1);
        return "";
    }

    public String pressDataColumnMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressDataColumnMinus", ""); 
        dataColumn.select(getDataColumn() - 1);
        return "";
    }

    /** which is the #1, #2, etc. to set */
    public String setBreakAt(int which, int value) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        if (which < 1 || which > nBreakAt) 
            return MustBe.between(className + ".setBreakAt", "which", which, 1, nBreakAt);
        breakAt[which-1].select(value);
        addToMacro("setBreakAt", which + ", " + value);
        return "";
    }

    /** get which is the #1, #2, etc to set */
    public int getBreakAt(int which) {
        // Returns -1 for an out-of-range which, because an int result cannot carry an error
        // message.
        if (which < 1 || which > nBreakAt) return -1;
        return breakAt[which-1].getSelectedIndex();
    }

    public String pressBreakAtDont(int which) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // An out-of-range which is ignored quietly here, with no macro entry and no error, unlike
        // setBreakAt.
        if (which < 1 || which > nBreakAt) return ""; 
        addToMacro("pressBreakAtDont", "" + which); 
        breakAt[which-1].select(0);
        return "";
    }

    /**
     * Selects by text, while pressOK passes the selected index to DataMean2SD, so the text must
     * match one of DataMean2SD.errorValueStrings.
     */
    public String setErrorValue(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        errorValue.select(s);
        // The text goes into the macro as a quoted parameter, so the macro can hold any string the
        // user typed.
        addToMacro("setErrorValue", String2.quote(s));
        return "";
    }

    public String getErrorValue() {
        return (String)errorValue.getSelectedItem();
    }

    /**
     * Updating oKeepIf here stops pressOK's changeKeepIf call from recording the same text a
     * second time.
     */
    public String setKeepIf(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        keepIf.setText(s);
        addToMacro("setKeepIf", String2.quote(s));
        oKeepIf = s;
        return "";
    }

    public String changeKeepIf(String s) {
        //called when OK is pressed (so it doesn't try to close rDialog)
        keepIf.setText(s);
        // Example: the user types "x>3" and presses OK without an action on the field; oKeepIf is
        // still "", so the change is recorded before "pressOK".
        if (!s.equals(oKeepIf)) addToMacro("changeKeepIf", String2.quote(s));
        oKeepIf = s; 
        return "";
    }

    public String getKeepIf() {
        return keepIf.getText();
    }

    /**
     * The new helper is given keepIf to edit and is kept in rDialog so later actions close it
     * first; it opens offset from this dialog's bounds.
     */
    public String pressKeepIfASCII() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        rDialog = new TDASCII(coStat, this, keepIf); 
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * Same pattern as pressKeepIfASCII, but the function helper also receives coStat.data.
     */
    public String pressKeepIfFn() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf); 
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * Index 0 is the Data.Dont item and the last index is the Data.TheEnd item, as populateColumns
     * builds the list.
     */
    public String setInsertResultsAt(int i) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        insertResultsAt.select(i);
        addToMacro("setInsertResultsAt", "" + i);
        return "";
    }

    public int getInsertResultsAt() {
        return insertResultsAt.getSelectedIndex();
    }

    public String pressInsertResultsAtDont() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressInsertResultsAtDont", ""); 
        insertResultsAt.select(0);
        return "";
    }

    public String pressInsertResultsAtTheEnd() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressInsertResultsAtTheEnd", ""); 
        // The last item is the Data.TheEnd entry that populateColumns puts at the end of the list.
        insertResultsAt.select(insertResultsAt.getItemCount()-1);
        return "";
    }

    /**
     * 0 means "Separate columns" and 1 means "One combined column", in the order the constructor
     * adds them.
     */
    public String setSaveBreaksAs(int i) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        saveBreaksAs.select(i);
        addToMacro("setSaveBreaksAs", "" + i);
        return "";
    }

    public int getSaveBreaksAs() {
        return saveBreaksAs.getSelectedIndex();
    }

    /**
     * The order matters: close the helper, refuse while an earlier run is still working, record
     * the keepIf change before "pressOK" so a replay applies the filter first, save undo state,
     * then start the run.
     */
    public String pressOK() {
        //if data already being worked on, return
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;

        changeKeepIf(getKeepIf());
        addToMacro("pressOK", "");

        //undo info
        undoColumn.add(getInsertResultsAt());
        // Table size before the run, so pressUndo can delete exactly the rows and columns the run
        // adds.
        undoNColumns.add(coStat.data.nCols());
        undoNRows.add(coStat.data.nRows());
        undoDataColumn.add(getDataColumn());
        // The label shows how many runs can be undone.
        undo.setLabel("Undo #" + undoColumn.getSize());
        undo.setEnabled(true);

        //collect the selected break columns
        ia.clear();
        // Every combo is pushed to undoBreakAt even when it is 0, so pressUndo can always pop
        // five; only nonzero picks go into ia. Example: picks 0,3,0,2,0 push all five values and
        // leave ia as [3, 2].
        int brAt = breakAt[0].getSelectedIndex();
        undoBreakAt.add(brAt);
        if (brAt > 0) ia.add(brAt);
        brAt = breakAt[1].getSelectedIndex();
        undoBreakAt.add(brAt);
        if (brAt > 0) ia.add(brAt);
        brAt = breakAt[2].getSelectedIndex();
        undoBreakAt.add(brAt);
        if (brAt > 0) ia.add(brAt);
        brAt = breakAt[3].getSelectedIndex();
        undoBreakAt.add(brAt);
        if (brAt > 0) ia.add(brAt);
        brAt = breakAt[4].getSelectedIndex();
        undoBreakAt.add(brAt);
        if (brAt > 0) ia.add(brAt);

        int ira = insertResultsAt.getSelectedIndex();

        // The wait cursor covers only fetching the text output area; the calculation itself runs
        // in the working dialog.
        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        // Passes indices, not names: the data column, the selected break columns, the error value
        // position, the filter text, where to insert, and the break saving mode.
        DataMean2SD dataOp = new DataMean2SD(coStat.data, 
            dataColumn.getSelectedIndex(), 
            ia, 
            errorValue.getSelectedIndex(), keepIf.getText(), 
            ira, getSaveBreaksAs(), coText);

        // Stored on coStat so that isWorkingDialogDone can refuse a second run; the "" returned
        // below reflects only the checks above, not the outcome of the calculation.
        coStat.workingDialog = Working100.getWorkingDialog(coStat,
            this, //macro
            coText, dataOp, 
            coStat.getScreenFontSize(), "Mean ± 2 S.D.");     

        return "";
    }

    public String pressUndo() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;

        // The macro entry is recorded even when there is nothing to undo.
        addToMacro("pressUndo", ""); 
        if (undoColumn.getSize() == 0) {
            return "";
        }

        // Removes rows added since the run. Example: 50 rows before and 53 now deletes rows 51 to
        // 53.
        coStat.data.deleteRows(undoNRows.pop() + 1, coStat.data.nRows());
        int col = undoColumn.pop();
        // Counts the columns the run inserted. Example: 8 columns before and 11 now with col 4
        // deletes columns 4 to 6; nothing is deleted when the count is not positive.
        int nCols = coStat.data.nCols() - undoNColumns.pop();
        if (nCols > 0) error = coStat.data.deleteColumns(col, col + nCols - 1);

        // The column lists are rebuilt because columns changed, and only then are the saved
        // selections restored into them.
        populateColumns();
        dataColumn.select(undoDataColumn.pop());
        // Popped from Break #5 down to Break #1 because pressOK pushed them from #1 up.
        breakAt[4].select(undoBreakAt.pop());
        breakAt[3].select(undoBreakAt.pop());
        breakAt[2].select(undoBreakAt.pop());
        breakAt[1].select(undoBreakAt.pop());
        breakAt[0].select(undoBreakAt.pop());
        insertResultsAt.select(col); 

        // A deleteColumns error is both shown to the user and returned.
        if (error.length() > 0) coStat.showBadNewsDialog(error);
        coStat.redraw();
        undo.setLabel("Undo #" + undoColumn.getSize());
        if (undoColumn.getSize() == 0)
            undo.setEnabled(false);
        return error;
    }

    /** This is called when the window or CoStat application closes (not yet happened) */
    public String tryToClose() {
        // The choices are saved before the helper close is attempted, so they are kept even if
        // closing is refused; keepIf text is not saved.
        coStat.lastMean2SDErrorValue =        getErrorValue();
        coStat.lastMean2SDDataColumn =        getDataColumn();
        for (int i = 0; i < nBreakAt; i++) 
            coStat.lastMean2SDBreakAt[i] =    getBreakAt(i + 1);
        coStat.lastMean2SDInsertResultsAt =   getInsertResultsAt();
        coStat.lastMean2SDSaveBreaksAs =      getSaveBreaksAs();
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** reset */
    public void reset(boolean wasCancelled, String errorInMethod) {
        // When results went into a column (any index above the Don't item), the column lists are
        // rebuilt so they include the new columns.
        if (insertResultsAt.getSelectedIndex() > 0)
            populateColumns();
    }

    /** This sets the columns combo boxes. */
    void populateColumns() {        
        // On the first call the combos are null, so the data column defaults to index 1 and the
        // others to 0; later calls keep the current selection across the rebuild.
        int last = dataColumn == null? 1 : dataColumn.getSelectedIndex();
        dataColumn = coStat.data.columnChoice(dataColumn,  
            Data.AllColumns, 1, null, last);
        for (int i = 0; i < nBreakAt; i++) {
            last = breakAt[i] == null? 0 : breakAt[i].getSelectedIndex();
            // Each break list starts with a blank item, which makes index 0 mean "no break".
            breakAt[i] = coStat.data.columnChoice(breakAt[i],  
                "", 1, null, last);
        }
        last = insertResultsAt == null? 0 : insertResultsAt.getSelectedIndex();
        // The insert list is framed by Data.Dont at index 0 and Data.TheEnd as its last item.
        insertResultsAt = coStat.data.columnChoice(insertResultsAt,  
            Data.Dont, 1, Data.TheEnd, last);
    }

    /** addToMacro */
    public void addToMacro(String name, String parameters) {
        // Example: setBreakAt(2, 5) records "sdMean2SD.setBreakAt" with parameters "2, 5".
        coStat.addToMacro(className + name, parameters);
    }

    /** isMethod */
    public static String isMethod(String name) {
        // Returns a signature code for each name processMethod accepts: the first letter is the
        // return kind ("s" string, "d" number) and the parentheses list the parameter kinds; an
        // unknown name gives "".
        if (name.equals("setDataColumn"))            return "s(d)";
        if (name.equals("getDataColumn"))            return "d()";
        if (name.equals("pressDataColumnPlus"))      return "s()";
        if (name.equals("pressDataColumnMinus"))     return "s()";
        if (name.equals("setBreakAt"))               return "s(d,d)";
        if (name.equals("getBreakAt"))               return "s(d)";
        if (name.equals("pressBreakAtDont"))         return "s(d)";
        if (name.equals("setKeepIf"))                return "s(s)";
        if (name.equals("changeKeepIf"))             return "s(s)";
        if (name.equals("getKeepIf"))                return "s()";
        if (name.equals("setErrorValue"))            return "s(s)";
        if (name.equals("getErrorValue"))            return "s()";
        if (name.equals("setInsertResultsAt"))       return "s(d)";
        if (name.equals("getInsertResultsAt"))       return "d()";
        if (name.equals("pressInsertResultsAtDont")) return "s()";
        if (name.equals("pressInsertResultsAtTheEnd")) return "s()";
        if (name.equals("setSaveBreaksAs"))          return "s(d)";
        if (name.equals("getSaveBreaksAs"))          return "d()";
        if (name.equals("pressOK"))                  return "s()";
        if (name.equals("pressUndo"))                return "s()";
        if (name.equals("pressCloseWindow"))         return "s()";
        return "";
    }

    public String processMethod(String name, String[] parameters) {
        // A null parameter array counts as zero parameters; a call is dispatched only when both
        // the name and the count match, and numeric parameters are parsed with String2.toInt.
        int np = parameters == null? 0 : parameters.length;
        if (name.equals("setDataColumn")       && np == 1) return setDataColumn(String2.toInt(parameters[0]));
        if (name.equals("getDataColumn")       && np == 0) return "" + getDataColumn();
        if (name.equals("pressDataColumnPlus") && np == 0) return pressDataColumnPlus();
        if (name.equals("pressDataColumnMinus")&& np == 0) return pressDataColumnMinus();
        if (name.equals("setBreakAt")          && np == 2) return setBreakAt(String2.toInt(parameters[0]), String2.toInt(parameters[1]));
        if (name.equals("getBreakAt")          && np == 1) return "" + getBreakAt(String2.toInt(parameters[0]));
        if (name.equals("pressBreakAtDont")    && np == 1) return pressBreakAtDont(String2.toInt(parameters[0]));
        if (name.equals("setKeepIf")           && np == 1) return setKeepIf(parameters[0]);
        if (name.equals("changeKeepIf")        && np == 1) return changeKeepIf(parameters[0]);
        if (name.equals("getKeepIf")           && np == 0) return getKeepIf();
        if (name.equals("setErrorValue")       && np == 1) return setErrorValue(parameters[0]);
        if (name.equals("getErrorValue")       && np == 0) return getErrorValue();
        if (name.equals("setInsertResultsAt")  && np == 1) return setInsertResultsAt(String2.toInt(parameters[0]));
        if (name.equals("getInsertResultsAt")  && np == 0) return "" + getInsertResultsAt();
        if (name.equals("pressInsertResultsAtDont") && np == 0) return pressInsertResultsAtDont();
        if (name.equals("pressInsertResultsAtTheEnd") && np == 0) return pressInsertResultsAtTheEnd();
        if (name.equals("setSaveBreaksAs")     && np == 1) return setSaveBreaksAs(String2.toInt(parameters[0]));
        if (name.equals("getSaveBreaksAs")     && np == 0) return "" + getSaveBreaksAs();
        if (name.equals("pressOK")             && np == 0) return pressOK();
        if (name.equals("pressUndo")           && np == 0) return pressUndo();
        if (name.equals("pressCloseWindow")    && np == 0) return pressCloseWindow();

        // Reached for unknown names and for wrong counts, for example setBreakAt with one
        // parameter.
        return Translate.MethodNotRecognized + name + " with " + np + " parameters.";
    }

    /** Constructor */
    SDMean2SD(CoStat coStat, int row) {
        super(coStat, "Mean±2SD", false);
        this.coStat = coStat;
        className = "sdMean2SD.";

        //data explanation
        JComponent dataLabel = Swing2.multiLineLabel(
            coStat.sTranslate.mean2SDMessage(),
            2, false, coStat.getScreenFontSize());
        JLabel txtDataColumn = new JLabel("Data Column: ", JLabel.LEFT);
        dataColumnPlus = newJButton("+");
        dataColumnMinus = newJButton("-");

        //breakAt
        JLabel txtBreakAt  = new JLabel("Broken Down By: ");
        JLabel txtBreakAt1 = new JLabel("    Break #1: ");
        JLabel txtBreakAt2 = new JLabel("    Break #2: ");
        JLabel txtBreakAt3 = new JLabel("    Break #3: ");
        JLabel txtBreakAt4 = new JLabel("    Break #4: ");
        JLabel txtBreakAt5 = new JLabel("    Break #5: ");

        //errorValue
        JLabel     txtErrorValue = new JLabel("Error Value: "); 
        // Starts on the second error value string.
        errorValue = newJComboBox2();
        Swing2.addItems(errorValue, DataMean2SD.errorValueStrings, 0, DataMean2SD.errorValueStrings.length);
        errorValue.select(1);

        //keepIf
        JLabel     txtKeepIf = new JLabel("Keep If: "); 
        keepIf = newJTextField2("", 10);
        keepIfASCII = newJButton("A");
        keepIfFn    = newJButton(Translate.fn);

        //insertResultsAt
        JLabel txtInsertResultsAt = new JLabel("Insert Results At: ");
        // Must run before the lines below, which select values in and add listeners to the combos
        // it creates.
        populateColumns(); //make dataColumn, breakAt, insertResultsAt

        //set values to lastXxx values
        dataColumn.select(coStat.lastMean2SDDataColumn);
        addListenersToJComboBox2(dataColumn);

        for (int i = 0; i < nBreakAt; i++) {
            breakAt[i].select(coStat.lastMean2SDBreakAt[i]);
            addListenersToJComboBox2(breakAt[i]);
            breakAtDont[i] = newJButton(" ");
        }

        insertResultsAt.select(coStat.lastMean2SDInsertResultsAt);
        addListenersToJComboBox2(insertResultsAt);
        insertResultsAtDont = newJButton("  ");
        insertResultsAtTheEnd = newJButton("End");
            
        JLabel txtSaveBreaksAs = new JLabel("    Save Breaks As: ");
        saveBreaksAs = newJComboBox2();
        saveBreaksAs.addItem("Separate columns");
        saveBreaksAs.addItem("One combined column");
        saveBreaksAs.select(coStat.lastMean2SDSaveBreaksAs);

        //buttons
        ok = newJButton("OK");
        // Disabled until the first OK pushes something to undo; the padded label leaves room for
        // larger counts.
        undo = newJButton("    Undo #0    "); undo.setEnabled(false);
        close = newJButton("Close");

        //addListeners
        addWindowListener(this);

        //layout
        panel.setLayout(new GridBagLayout());
        // Column 0 and the last row hold spacers; each row of widgets spans grid columns 1 to 5.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  0,  0,      1,1,  0,0,17);

        int row1 = 1;
        Swing2.gbConstrain(panel, dataLabel,           1,  row1,   5,1,  0,0,17);

        int row2 = row1 + 1;
        Swing2.gbConstrain(panel, txtDataColumn,       1,  row2,   1,1,  0,0,17);
        Swing2.gbConstrain(panel, dataColumn,          2,  row2,   2,1,  0,0,100);
        Swing2.gbConstrain(panel, dataColumnPlus,      4,  row2,   1,1,  0,0,100);
        Swing2.gbConstrain(panel, dataColumnMinus,     5,  row2,   1,1,  0,0,100);

        int row3 = row2 + 1;
        Swing2.gbConstrain(panel, txtBreakAt,          1,  row3,   5,1,  0,0,17);

        int row4 = row3 + 1;
        Swing2.gbConstrain(panel, txtBreakAt1,         1,  row4,   1,1,  0,0,17);
        Swing2.gbConstrain(panel, breakAt[0],          2,  row4,   3,1,  0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[0],      5,  row4,   1,1,  0,0,100);

        int row5 = row4 + 1;
        Swing2.gbConstrain(panel, txtBreakAt2,         1,  row5,   1,1,  0,0,17);
        Swing2.gbConstrain(panel, breakAt[1],          2,  row5,   3,1,  0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[1],      5,  row5,   1,1,  0,0,100);

        int row6 = row5 + 1;
        Swing2.gbConstrain(panel, txtBreakAt3,         1,  row6,   1,1,  0,0,17);
        Swing2.gbConstrain(panel, breakAt[2],          2,  row6,   3,1,  0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[2],      5,  row6,   1,1,  0,0,100);

        int row7 = row6 + 1;
        Swing2.gbConstrain(panel, txtBreakAt4,         1,  row7,   1,1,  0,0,17);
        Swing2.gbConstrain(panel, breakAt[3],          2,  row7,   3,1,  0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[3],      5,  row7,   1,1,  0,0,100);

        int row8 = row7 + 1;
        Swing2.gbConstrain(panel, txtBreakAt5,         1,  row8,   1,1,  0,0,17);
        Swing2.gbConstrain(panel, breakAt[4],          2,  row8,   3,1,  0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[4],      5,  row8,   1,1,  0,0,100);

        int row9 = row8 + 1;
        Swing2.gbConstrain(panel, txtErrorValue,       1,  row9,   1,1,  0,0,17);
        Swing2.gbConstrain(panel, errorValue,          2,  row9,   4,1,  0,0,100);

        int row10 = row9 + 1;
        Swing2.gbConstrain(panel, txtKeepIf,           1,  row10,  1,1,  0,0,17);
        Swing2.gbConstrain(panel, keepIf,              2,  row10,  2,1,  0,0,100);
        Swing2.gbConstrain(panel, keepIfASCII,         4,  row10,  1,1,  0,0,100);
        Swing2.gbConstrain(panel, keepIfFn,            5,  row10,  1,1,  0,0,100);

        // Grid row 11 is left empty, so a gap sits between Keep If and Insert Results At.
        int row12 = row10 + 2;
        Swing2.gbConstrain(panel, txtInsertResultsAt,  1,  row12,  1,1,  0,0,17);
        Swing2.gbConstrain(panel, insertResultsAt,     2,  row12,  1,1,  0,0,100);
        Swing2.gbConstrain(panel, insertResultsAtDont, 3,  row12,  1,1,  0,0,100);
        Swing2.gbConstrain(panel, insertResultsAtTheEnd, 4,row12,  2,1,  0,0,100);

        int row13 = row12 + 1;
        Swing2.gbConstrain(panel, txtSaveBreaksAs,     1,  row13,  1,1,  0,0,17);
        Swing2.gbConstrain(panel, saveBreaksAs,        2,  row13,  4,1,  0,0,100);

        int row14 = row13 + 1;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  0,  row14,  1,1,  0,0,17);

        int row15 = row14 + 1;
        Swing2.gbConstrain(panel, ok,                  1,  row15,  1,1,  0,0,10);
        Swing2.gbConstrain(panel, undo,                2,  row15,  1,1,  1,0,10);
        Swing2.gbConstrain(panel, close,               3,  row15,  3,1,  0,0,10);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  6,  row15+1,    1,1,  0,0,17);

        packJPanel(panel, ok);
    }

}
