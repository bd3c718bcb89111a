package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class handles a simple little dialog which gets parameters and rejects or accepts.
 */
class SDRank extends ResetableDialog {

    //final
    final static int MaxKey = 10;

    //set by constructor
    CoStat coStat;

    //used by constructor
    JPanel panel = new JPanel();

    //used by populateColumns()
    JComboBox2[] column = new JComboBox2[MaxKey];
    /**
     * One checkbox per key column, index i holds key i+1; the constructor fills all MaxKey of them
     * before any is read.
     */
    JCheckBox[] ascending = new JCheckBox[MaxKey];
    JTextField2 keepIf;
    String oKeepIf = "";
    String className = "sdRank.";

    //also used by populateColumns()
    JComboBox2 insertResultsAt;

    //used by this class
    JButton keepIfASCII, keepIfFn, insertResultsAtTheEnd, clear, ok, undo, close;
    /**
     * The blank button at index i deselects key column i+1 through pressColumnBlank.
     */
    JButton columnBlank[] = new JButton[MaxKey];
    /**
     * This field is never read here; pressOK declares a local array of the same name that hides
     * it.
     */
    boolean[] tAscending;   

    //undo info
    ArrayInt undoColumn = new ArrayInt(); //insertResultsAt index used
    /**
     * Each pressOK pushes one entry onto undoColumn and one onto undoNColumns, so the two stacks
     * stay the same size and pressUndo pops them as a pair.
     */
    ArrayInt undoNColumns = new ArrayInt(); //nColumns before call
    /**
     * pressOK appends MaxKey entries per press, but pressUndo never pops them, so this list only
     * grows.
     */
    ArrayInt undoManyColumns = new ArrayInt();

    //this is a little dialog that is launched from this dialog
    ResetableDialog rDialog;

    /**
     * This responds to key presses: Escape closes the dialog and macro keys run their macros.
     * Handled events are consumed.
     */
    public void keyPressed(KeyEvent event) {
        // Escape is handled before macro keys, so Escape can never be bound as a macro key here.
        int keyCode = event.getKeyCode(); 
        if (keyCode == KeyEvent.VK_ESCAPE) { 
            pressCloseWindow();
            event.consume(); 
        } else if (coStat.pressMacroKey(keyCode, event.getModifiers())) {
            event.consume(); 
        }
    }

    /**
     * This responds to button presses. For macros, there is a method corresponding to each event.
     */
    public void actionPerformed(ActionEvent event) {

        // A source matches at most one control, so only one handler runs even though every loop
        // below is still walked.
        Object eventSource = event.getSource();
        if (eventSource == keepIfASCII) pressKeepIfASCII();
        else if (eventSource == keepIfFn) pressKeepIfFn();
        else if (eventSource == clear) pressClear();
        else if (eventSource == insertResultsAtTheEnd) pressInsertResultsAtTheEnd();
        else if (eventSource == ok) pressOK();
        else if (eventSource == undo) pressUndo();
        else if (eventSource == close) pressCloseWindow();

        //columnBlank
        for (int i = 0; i < MaxKey; i++) {
            if (eventSource == columnBlank[i]) {
                // The loops index from 0, but the public methods take 1-based column numbers,
                // hence i+1.
                pressColumnBlank(i+1);
            }
        }

        //ascending
        for (int i = 0; i < MaxKey; i++) {
            if (eventSource == ascending[i]) {
                // The checkbox has already toggled itself; reapplying its own state records the
                // change in the macro.
                setAscending(i+1, getAscending(i+1));
            }
        }

        //column
        for (int i = 0; i < MaxKey; i++) {
            if (eventSource == column[i]) {
                // Reapplying the current selection exists to record the user's choice as a
                // setColumn macro call.
                setColumn(i+1, getColumn(i+1));
            }
        }

        /*insertResultsAt */
        if (eventSource == insertResultsAt) {
            setInsertResultsAt(getInsertResultsAt());
        /*keepIf */
        } else if (eventSource == keepIf) {
            setKeepIf(getKeepIf());
        }
    }

    /**
     * Set column which.
     *
     * @param which 1..
     * @param index (e.g., 1 for first column after "")
     */
    public String setColumn(int which, int index) {

        // Every setter first closes any open subdialog; if that fails, its message is returned and
        // nothing changes.
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        if (which < 1 || which > MaxKey)
            return MustBe.between("sdSort.setColumn", "which", which, 1.0, MaxKey);
        // Index 0 is the blank "" entry, so selecting 0 means this key column is unused.
        column[which - 1].select(index);
        addToMacro("setColumn", "" + which + ", " + index);
        return "";
    }
    /**
     * Get column which.
     *
     * @param which 1..
     * @return 0=unselected, or 1 for first column after "" (-1 if which is out of range)
     */
    public int getColumn(int which) {
        // Out of range returns -1 rather than an error message, since the getter must return an
        // int.
        if (which < 1 || which > MaxKey)
            return -1;
        return column[which - 1].getSelectedIndex();
    }

    /**
     * This presses the blank button next to a key column, which deselects that column.
     * @param which is the column number (1 first)
     */
    public String pressColumnBlank(int which) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // Unlike setColumn, an out-of-range which returns "" instead of an error.
        if (which < 1 || which > MaxKey) 
            return ""; //out of range is silently ignored
        // The macro call is recorded before the selection changes; the order has no effect on the
        // result.
        addToMacro("pressColumnBlank", "" + which);
        column[which - 1].select(0);
        return "";
    }

    /**
     * Set the ascending state of column which.
     *
     * @param which 1..
     */
    public String setAscending(int which, boolean tAscending) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        if (which < 1 || which > MaxKey)
            return MustBe.between("sdSort.setAscending", "which", which, 1.0, MaxKey);
        ascending[which - 1].setSelected(tAscending);
        addToMacro("setAscending", "" + which + ", " + tAscending);
        return "";
    }
    /**
     * Get the ascending state of column which.
     *
     * @param which 1..
     * @return the ascending state (false if which is out of range)
     */
    public boolean getAscending(int which) {
        if (which < 1 || which > MaxKey)
            return false;
        return ascending[which - 1].isSelected();
    }

    /**
     * Set the 'Keep If' expression.
     *
     * @param newText the new text
     */
    public String setKeepIf(String newText) {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // oKeepIf is set last so that a later changeKeepIf with the same text adds no macro line.
        keepIf.setText(newText);
        addToMacro("setKeepIf", String2.quote(newText));
        oKeepIf = newText;
        return "";
    }

    /**
     * This is like setKeepIf, but only generates a changeKeepIf macro
     * if the text differs from the last text set by setKeepIf or changeKeepIf.
     * 
     * @param newText the new text
     */
    public String changeKeepIf(String newText) {
        // This skips closing the subdialog, so pressOK can call it after its own close attempt.
        keepIf.setText(newText);
        if (!newText.equals(oKeepIf))
            addToMacro("changeKeepIf", String2.quote(newText));
        oKeepIf = newText;
        return "";
    }

    /**
     * Get the keepIf parameter.
     *
     * @return the <'keep' if expression> text (or "")
     */
    public String getKeepIf() {
        // Returns the text field content as typed; an empty field gives "".
        return keepIf.getText();
    }

    /**
     * This responds to a press of the ASCII character button.
     */
    public String pressKeepIfASCII() {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // The subdialog is kept in rDialog so that every later action can first try to close it.
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This responds to a press of the Function button in the keep if row.
     */
    public String pressKeepIfFn() {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // The function picker is given the current data, presumably to list its columns, and
        // writes into keepIf.
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * Set the 'insert results at' state.
     *
     * @param index (e.g., 1 for first column after "(don't)" or "(the end)")
     */
    public String setInsertResultsAt(int index) {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // Index 0 is the "(don't)" entry and the last index is "(the end)".
        insertResultsAt.select(index);
        addToMacro("setInsertResultsAt", "" + index);
        return "";
    }

    /**
     * Get the 'insert results at' state.
     * 
     * @return index (e.g., 1 for first column after "(don't)" or "(the end)")
     */
    public int getInsertResultsAt() {
        return insertResultsAt.getSelectedIndex();
    }

    /**
     * This handles a press of the "(don't)" button.
     */
    public String pressInsertResultsAtDont() {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        addToMacro("pressInsertResultsAtDont", "");
        insertResultsAt.select(0);
        return "";
    }

    /**
     * This handles a press of the "(the end)" button.
     */
    public String pressInsertResultsAtTheEnd() {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        addToMacro("pressInsertResultsAtTheEnd", "");
        // "(the end)" is always the last item, so its index is getItemCount()-1; for example, with
        // 5 items it is 4.
        insertResultsAt.select(insertResultsAt.getItemCount() - 1);
        return "";
    }

    /**
     * This clears all key columns and sets them to ascending.
     */
    public String pressClear() {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        addToMacro("pressClear", "");
        clear();
        return "";
    }

    void clear() {
        for (int i = 0; i < MaxKey; i++) {
            // Resets every key to the blank entry and ascending; it records no macro, so
            // pressClear does that.
            column[i].select(0);
            ascending[i].setSelected(true);
        }
    }

    /**
     * This handles a press of the OK button.
     */
    public String pressOK() {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // Only one working job may run at a time; a still-running job returns a message and
        // aborts.
        s = coStat.isWorkingDialogDone(coStat.workingDialog); //isWorkingDialogDone
        if (s.length() > 0) return s;
        // changeKeepIf records the current text only if it was edited by hand since the last set.
        changeKeepIf(getKeepIf());
        addToMacro("pressOK", "");
        // The undo entries are pushed before the job starts, so pressUndo can remove the columns
        // that this run adds.
        undoColumn.add(getInsertResultsAt());
        // The column count before the job is the baseline; for example, 5 before and 7 after means
        // pressUndo deletes 2 columns.
        undoNColumns.add(coStat.data.nCols());
        undo.setLabel("Undo #" + undoColumn.getSize());
        undo.setEnabled(true);

        //remember the selected column numbers
        int baseColumn[] = new int[MaxKey];
        // This local array hides the field of the same name.
        boolean tAscending[] = new boolean[MaxKey];
        for (int i = 0; i < MaxKey; i++) {
            baseColumn[i] = column[i].getSelectedIndex();
            tAscending[i] = ascending[i].isSelected();
            undoManyColumns.add(baseColumn[i]);
        }

        //modify the data
        DataRank data = new DataRank(
            coStat.data, 
            baseColumn, 
            tAscending, 
            getKeepIf(), //pressOK
            insertResultsAt.getSelectedIndex());

        //generate the new data
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this, null, data, coStat.getScreenFontSize(), "Rank"); //pressOK
        // The job runs in the working dialog, so the new columns may not exist yet when this
        // returns.
        return "";
    }
    /**
     * This handles a press of the Undo button.
     */
    public String pressUndo() {

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // An undo is refused while a job still runs, since nCols would not yet include its new
        // columns.
        s = coStat.isWorkingDialogDone(coStat.workingDialog); 
        if (s.length() > 0) return s;
        // The undo is recorded in the macro even when the stack is empty and nothing is undone.
        addToMacro("pressUndo", ""); //pressUndo
        if (undoColumn.getSize() == 0)
            return "";
        int undoColNParam = undoColumn.pop();
        // Columns added by the run sit at the insert index that was used; for example, index 3 and
        // 2 new columns deletes columns 3..4.
        int deleteN = coStat.data.nCols() - undoNColumns.pop();
        if (deleteN > 0) 
            s = coStat.data.deleteColumns(undoColNParam, undoColNParam + deleteN - 1);

        //reset the controller
        reset(false, "");
        // The insert position is restored after reset, because populateColumns keeps the old
        // selection instead.
        insertResultsAt.select(undoColNParam); 
        
        if (s.length() > 0)
            coStat.showBadNewsDialog(s);
        coStat.redraw();
        undo.setLabel("Undo #" + undoColumn.getSize()); //pressUndo
        if (undoColumn.getSize() == 0)
            undo.setEnabled(false);
        // Returns any delete error, which was also shown to the user.
        return s;
    }


    /**
     * This handles a press of the Close button.
     * It remembers the settings for the next time the dialog is opened,
     * then tries to close any subdialog and this dialog.
     */
    public String tryToClose() {
        //remember the settings to initialize this dialog next time it is opened
        for (int i = 0; i < MaxKey; i++) {
            // Settings are saved before closing, even if the close later fails.
            coStat.lastRankColumn[i] = getColumn(i + 1);
            coStat.lastRankAscending[i] = getAscending(i + 1);
        }
        coStat.lastKeepIf = getKeepIf();

        //close any subdialog
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // The close also waits on any working job.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }


    /**
     * This is called after data changes. It repopulates the column lists.
     *
     * @param wasCancelled unused here
     * @param errorInMethod unused here
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        // When the combo boxes already exist, populateColumns keeps their selections.
        populateColumns();
        coStat.validateAndPaint();
    }

    /**
     * This populates the columns comboBoxes (or resets them) 
     * based on the coStat.data columns.
     * This is called by reset.
     */
    void populateColumns() {
        // The same choice list is shared by all MaxKey column combo boxes.
        Vector nLegitimateDataTypes = coStat.data.columnChoiceVector("", 1, null); 
        for (int i = 0; i < MaxKey; i++) {
            // The first call, from the constructor, starts from the last saved settings; later
            // calls keep the current selection.
            int colSelected = column[i] == null? coStat.lastRankColumn[i] : column[i].getSelectedIndex();
            column[i] = coStat.data.columnChoice(column[i], 
                nLegitimateDataTypes, colSelected);
        }

        // The default is nCols()+1, which is used as the "(the end)" entry index.
        int insertResultsAtBase = insertResultsAt == null? coStat.data.nCols() + 1 :
            insertResultsAt.getSelectedIndex();
        insertResultsAt = coStat.data.columnChoice(insertResultsAt, 
            "", 1, Data.TheEnd, insertResultsAtBase);
    }

    /**
     * Add the method call information to the macro.
     *
     * @param methodName   without the className, e.g., "setKeepIf" (inside quotes)
     * @param arguments without enclosing (), e.g., "3, abc" (without quotes)
     */
    public void addToMacro(String methodName, String arguments) {
        // The class prefix "sdRank." lets the macro processor send the call back to this dialog.
        coStat.addToMacro(className + methodName, arguments);
    }

    /**
     * This returns the signature of the method if it is recognized by processMethod,
     * or "" if it is not.
     *
     * @param methodName   without the className, e.g., "setKeepIf" (without quotes)
     */
    public static String isMethod(String methodName) {

        //order of isMethods is irrelevant 
        if (methodName.equals("setColumn"))                  return "s(d,d)";
        // The signatures list the return type first and then the argument types; get methods are
        // recorded as returning "d".
        if (methodName.equals("getColumn"))                  return "d(d)";
        if (methodName.equals("pressColumnBlank"))           return "s(d)";
        if (methodName.equals("setAscending"))               return "s(d,d)";
        if (methodName.equals("getAscending"))               return "d(d)";
        if (methodName.equals("setInsertResultsAt"))         return "s(d)";
        if (methodName.equals("getInsertResultsAt"))         return "d()";
        if (methodName.equals("pressInsertResultsAtDont"))   return "s()";
        if (methodName.equals("pressInsertResultsAtTheEnd")) return "s()";
        if (methodName.equals("setKeepIf"))                  return "s(s)";
        if (methodName.equals("changeKeepIf"))               return "s(s)";
        if (methodName.equals("getKeepIf"))                  return "s()";
        if (methodName.equals("pressClear"))                 return "s()";
        if (methodName.equals("pressOK"))                    return "s()";
        if (methodName.equals("pressUndo"))                  return "s()";
        if (methodName.equals("pressCloseWindow"))           return "s()";
        return "";
    }

    /**
     * This tries to do a method.
     *
     * @param methodName   without the className, e.g., "setKeepIf" (without quotes)
     * @return the method's result, or a message if the method isn't recognized
     */
    public String processMethod(String methodName, String parameters[]) {

        // A null parameters array counts as 0 parameters.
        int n = parameters == null? 0 : parameters.length;

        //order of ifs is irrelevant
        if (methodName.equals("setColumn") && n==2) 
            return setColumn(String2.toInt(parameters[0]), 
                             String2.toInt(parameters[1]));

        if (methodName.equals("getColumn") && n==1) 
            return "" + getColumn(String2.toInt(parameters[0]));

        if (methodName.equals("pressColumnBlank") && n==1) 
            return pressColumnBlank(String2.toInt(parameters[0]));

        if (methodName.equals("setAscending") && n==2) 
            return setAscending(String2.toInt(parameters[0]), 
                              String2.toBoolean(parameters[1]));

        if (methodName.equals("getAscending") && n==1) 
            return "" + getAscending(String2.toInt(parameters[0]));

        if (methodName.equals("setInsertResultsAt") && n==1) 
            return setInsertResultsAt(String2.toInt(parameters[0]));        

        if (methodName.equals("getInsertResultsAt") && n==0) 
            return "" + getInsertResultsAt();    

        if (methodName.equals("pressInsertResultsAtDont") && n==0) 
            return pressInsertResultsAtDont();     
        
        if (methodName.equals("pressInsertResultsAtTheEnd") && n==0) 
            return pressInsertResultsAtTheEnd();
        
        if (methodName.equals("setKeepIf") && n==1) 
            return setKeepIf(parameters[0]);

        if (methodName.equals("changeKeepIf") && n==1) 
            return changeKeepIf(parameters[0]);    

        if (methodName.equals("getKeepIf") && n==0)
            return getKeepIf(); //not prefix with "" since getKeepIf returns a string

        if (methodName.equals("pressClear") && n==0) 
            return pressClear();

        if (methodName.equals("pressOK") && n==0) 
            return pressOK();

        if (methodName.equals("pressUndo") && n==0) 
            return pressUndo();

        if (methodName.equals("pressCloseWindow") && n==0) 
            return pressCloseWindow();

        // Name matches with the wrong count fall through to this message.
        return Translate.MethodNotRecognized +
            methodName + " with " + n + " parameters.";
    }


    /**
     * Create the rank dialog.
     */
    SDRank(CoStat coStat) { 
        // The false flag is passed on to ResetableDialog.
        super(coStat, "Edit : Rank", false);
        this.coStat = coStat;

        JComponent message =     Swing2.multiLineLabel(coStat.sTranslate.rankMessage(), 2, false, coStat.getScreenFontSize());

        //components
        JLabel sortColumns = new JLabel("Specify up to " + MaxKey + " key columns");
        JLabel keyColumns = new JLabel("(most to least important)");
        for (int i = 0; i < MaxKey; i++) {
            // The checkboxes must exist before populateColumns, because actionPerformed and clear
            // use them.
            ascending[i] = newJCheckBox("Ascending", 
                coStat.lastRankAscending[i]);
        }

        //keep if
        JLabel keepIfLabel = new JLabel("Keep If: ");
        keepIf = newJTextField2(
            coStat.lastKeepIf, 14);
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn); 

        //insert results
        JLabel insertResultsAtLabel = new JLabel("Insert Results At: ");
        // This must run before the loop below, since it creates the column and insertResultsAt
        // boxes.
        populateColumns();  //populates columns comboBox
        for (int i = 0; i < MaxKey; i++) {
            addListenersToJComboBox2(column[i]);
            columnBlank[i] = newJButton("  ");
        }
        addListenersToJComboBox2(insertResultsAt);
        insertResultsAtTheEnd = newJButton("End");

        //buttons
        clear = newJButton("Clear");
        ok = newJButton("OK");
        // The padded label leaves room for "Undo #N" when pressOK sets it later.
        undo = newJButton("    Undo #0    ");
        undo.setEnabled(false);
        close = newJButton("Close");
        addWindowListener(this);

        //add the components
        panel.setLayout(new GridBagLayout());
        int po = 0;      //panel row, for convenience
        Swing2.gbConstrain(panel, Swing2.getSpacer(), //upper left
            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, message,
            1, 1, 8, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, sortColumns,  //columns
            1, 2, 8, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, keyColumns,
            1, 3, 8, 1, 0, 0, GridBagConstraints.CENTER);
        po = 4;
        for (int i = 0; i < MaxKey; i++) { 
            Swing2.gbConstrain(panel, new JLabel((i+1) + ": "), 
                1, po + i, 1, 1, 0, 0, GridBagConstraints.EAST);
            Swing2.gbConstrain(panel, column[i], 
                2, po + i, 2, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, columnBlank[i], 
                4, po + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, ascending[i], 
                6, po + i, 3, 1, 0, 0, 100);
        }
        // po2 anchors the rows below the keys, so changing MaxKey moves them down.
        int po2 = po + MaxKey - 1;  //row of the last key column
        //spacer1
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 3, po2 + 2, 1, 1,
            9, 0, GridBagConstraints.WEST);

        //spacer2
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 5, po2 + 2, 1, 1,
            0, 0, GridBagConstraints.WEST);

        //keep if
        Swing2.gbConstrain(panel, keepIfLabel, 1, po2 + 3, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, keepIf, 3, po2 + 3, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, keepIfASCII, 7, po2 + 3, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, keepIfFn, 8, po2 + 3, 1, 1, 0, 0, 100);

        //insert results
        Swing2.gbConstrain(panel, insertResultsAtLabel, 1, po2 + 5, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, insertResultsAt, 3, po2 + 5, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, insertResultsAtTheEnd, 7, po2 + 5, 2, 1, 0, 0, 100);

        //spacer6
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 6, po2 + 6, 1, 1, 1, 0, GridBagConstraints.WEST);

        //buttons at bottom
        Swing2.gbConstrain(panel, clear,
            1, po2 + 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ok,
            2, po2 + 7, 1, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, undo,
            3, po2 + 7, 2, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, close,
            6, po2 + 7, 2, 1, 0, 0, GridBagConstraints.EAST);

        //spacer8
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 9, po2 + 8, 1, 1, 0, 0, GridBagConstraints.WEST);

        //add panel to frame
        packJPanel(panel, ok);

    }

}
