/*
 * Builds and runs the dialog that collects settings for a mean ±2SD calculation for bar graphs: a
 * data column, break-at columns for rows and for columns, a calculate option, a keep-if expression
 * and where to insert results. Widget events go through actionPerformed to public set and press
 * methods, and most of these first close any open sub-dialog held in rDialog and then record the
 * call in coStat's macro under the className prefix. isMethod and processMethod let a macro replay
 * those same calls by name. pressOK hands the settings to DataMean2SDForBarGraphs inside a working
 * dialog and pushes undo data that pressUndo pops to delete the added columns. tryToClose saves
 * the selections in coStat fields, and the constructor reads them back when the dialog is built
 * again.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A dialog to get user input regarding how to calculate means and SD for bar graph.
 */
class SDMean2SDForBarGraphs extends ResetableDialog {

    /**
     * Shared application object: this dialog reads its data, macro recording, working dialog and
     * last-used settings from it.
     */
    CoStat coStat;
    JPanel panel = new JPanel();

    /**
     * For each choice the selected index is the value passed to the set methods and written to the
     * macro; for the break-at boxes index 0 means none, and for insertResultsAt index 0 means
     * don't insert.
     */
    JComboBox2 breakAtForRows, breakAtForColumns, dataColumn, calculate, insertResultsAt; 
    JTextField2 keepIf;
    /**
     * Last keepIf text that was recorded, so changeKeepIf can skip recording when the text has not
     * changed.
     */
    String oKeepIf = "";
    /**
     * Prefix added to every macro method name; the constructor sets it.
     */
    String className;

    JButton keepIfASCII, keepIfFn, dataColumnPlus, dataColumnMinus, insertResultsAtDont, 
        insertResultsAtTheEnd, ok, undo, close; 
    /**
     * Parallel stacks with one entry per OK: the insert position chosen and the data column count
     * before the calculation; pressUndo always pops both together.
     */
    ArrayInt undoInsertResultsAt = new ArrayInt(), undoNColumns = new ArrayInt();

    /**
     * The set and press methods close it first through tryToCloseRDialog, and pressKeepIfASCII and
     * pressKeepIfFn replace it with a new window.
     */
    ResetableDialog rDialog; //subDialog (so only 1 child at a time)

    /** Components that get keystrokes from childs call this. */
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog the same way the Close button does; any other key is offered to
        // coStat as a macro key, and the event is consumed only when one of these handles it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /** 
     * This responds to interactions with the major widgets.
     *  It sets up most calls via a call to ...addToMacro(). 
     */
    public void actionPerformed(ActionEvent e) {
        // The source is matched by identity; for the combo boxes and the text field the current
        // value is passed back through its own set method, so a user change is recorded in the
        // macro just as a replayed call would be.
        Object obj = e.getSource();
        if (obj == keepIfASCII)
            pressKeepIfASCII();
        else if (obj == keepIfFn)
            pressKeepIfFn();
        else if (obj == dataColumnPlus)
            pressDataColumnPlus();
        else if (obj == dataColumnMinus)
            pressDataColumnMinus();
        else if (obj == insertResultsAtDont)
            pressInsertResultsAtDont();
        else if (obj == insertResultsAtTheEnd)
            pressInsertResultsAtTheEnd();
        else if (obj == ok)
            pressOK();
        else if (obj == undo)
            pressUndo();
        else if (obj == close)
            pressCloseWindow();
        else if (obj == breakAtForRows)
            setBreakAtForRows(getBreakAtForRows());
        else if (obj == breakAtForColumns)
            setBreakAtForColumns(getBreakAtForColumns());
        else if (obj == dataColumn)
            setDataColumn(getDataColumn());
        else if (obj == calculate)
            setCalculate(getCalculate());
        else if (obj == insertResultsAt)
            setInsertResultsAt(getInsertResultsAt());
        else if (obj == keepIf)
            setKeepIf(getKeepIf());
    }

    /**  This repopulates the columnChoice's. */
    void populateColumns() {
        // Each choice's selection is saved before rebuilding; on the constructor's first call the
        // fields are still null, so dataColumn defaults to index 1 (first column) and the others
        // to 0.
        int dataColumnSelected = dataColumn == null? 1 : dataColumn.getSelectedIndex();
        // columnChoice returns the box to use, and it is stored back in the field, so later code
        // must read the field again rather than keep an older reference.
        dataColumn = coStat.data.columnChoice(dataColumn, "", 1, null, dataColumnSelected); //exclude none

        int breakAtForRowsSelected = breakAtForRows == null? 0 : breakAtForRows.getSelectedIndex();
        breakAtForRows = coStat.data.columnChoice(breakAtForRows, "", 
            1, null, breakAtForRowsSelected); // ""=none; exclude none

        int breakAtForColumnsSelected = breakAtForColumns == null? 0 : breakAtForColumns.getSelectedIndex();
        breakAtForColumns = coStat.data.columnChoice(breakAtForColumns, "", 
            1, null, breakAtForColumnsSelected); // ""=none; exclude none

        // insertResultsAt is rebuilt with the selection at Don't and then set to the last item if
        // it was anything else, so any earlier nonzero index collapses to The End; with 6 items
        // and index 3 selected before, index 5 is selected after.
        int insertResultsAtSelected = insertResultsAt == null? 0 : insertResultsAt.getSelectedIndex();
        insertResultsAt = coStat.data.columnChoice(insertResultsAt, Data.Dont, 1, Data.TheEnd, 0); 
        if (insertResultsAtSelected > 0)
            insertResultsAt.select(insertResultsAt.getItemCount() - 1);  //"The End"
    }

    /**
     * This is called if the Validator dialog changed the data.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        // When Don't is selected the choices are left as they are; otherwise they are rebuilt from
        // the changed data.
        if (insertResultsAt.getSelectedIndex() > 0)  //if isn't "Don't"
            populateColumns();  
        //The validator window changed the data, so "undo #" still applies.
        //Should undo be disabled?? e.g., if changes made in dialog, then clicking toss could be disastrous
    }


    /**
     * If closing the sub-dialog returns a message, that message is returned and neither the
     * selection nor the macro changes; this early return is repeated in the methods below.
     */
    public String setDataColumn(int column) {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        dataColumn.select(column);
        addToMacro("setDataColumn", "" + column); //position 0.., 1= first col
        return "";
    }

    public int getDataColumn() {
        return dataColumn.getSelectedIndex();  //position 0.., 1= first col
    }

    /**
     * The macro records only the press, not a target index, so on replay it moves one step from
     * whatever is selected then.
     */
    public String pressDataColumnPlus() {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        addToMacro("pressDataColumnPlus", "");
        dataColumn.select(getDataColumn() + 1);
        return "";
    }

    /**
     * Mirror of pressDataColumnPlus, moving one step down from the current selection.
     */
    public String pressDataColumnMinus() {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        addToMacro("pressDataColumnMinus", "");
        dataColumn.select(getDataColumn() - 1);
        return "";
    }

    /**
     * Index 0 is none; index 1 is the first data column.
     */
    public String setBreakAtForRows(int column) {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        breakAtForRows.select(column);
        addToMacro("setBreakAtForRows", "" + column); // 0..; 1=firstDataColumn;  0=none;
        return "";
    }

    public int getBreakAtForRows() {
        return breakAtForRows.getSelectedIndex(); // 0..; 1=firstDataColumn; 0=none; 
    }

    public String setBreakAtForColumns(int column) {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        breakAtForColumns.select(column);
        addToMacro("setBreakAtForColumns", "" + column); // 0..; 1=firstDataColumn;  0=none;
        return "";
    }

    public int getBreakAtForColumns() {
        return breakAtForColumns.getSelectedIndex(); // 0..; 1=firstDataColumn; 0=none; 
    }

    /**
     * The index refers to DataMean2SDForBarGraphs.calculateStrings, the list the constructor loads
     * into this box.
     */
    public String setCalculate(int column) {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        calculate.select(column);
        addToMacro("setCalculate", "" + column); // 0..; 
        return "";
    }

    public int getCalculate() {
        return calculate.getSelectedIndex(); // 0..; 
    }

    /**
     * Besides recording the quoted text, oKeepIf is updated so that a following changeKeepIf with
     * the same text records nothing.
     */
    public String setKeepIf(String s) {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        keepIf.setText(s); 
        addToMacro("setKeepIf", String2.quote(s));
        oKeepIf = s;
        return "";
    }

    /** This is used to alter the keepIf setting while the form is open. */
    public String changeKeepIf(String s) {
        keepIf.setText(s); 
        if (!s.equals(oKeepIf))
            addToMacro("changeKeepIf", String2.quote(s));
        oKeepIf = s;
        return "";
    }

    public String getKeepIf() {
        return keepIf.getText();
    }

    /**
     * The helper window gets the keepIf field and is kept in rDialog, so the next action here
     * closes it; opening it is not recorded in the macro.
     */
    public String pressKeepIfASCII() {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    } 

    /**
     * Same pattern as pressKeepIfASCII, with a function-insertion window that also receives
     * coStat.data.
     */
    public String pressKeepIfFn() {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    } 

    /**
     * Index 0 means don't insert; the last item is The End.
     */
    public String setInsertResultsAt(int column) {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        insertResultsAt.select(column);
        addToMacro("setInsertResultsAt", "" + column); //position 0.., 0=don't insert
        return "";
    }

    public int getInsertResultsAt() {
        return insertResultsAt.getSelectedIndex();  //position 0.., 0=don't insert
    }

    /**
     * Selects index 0, which is Don't.
     */
    public String pressInsertResultsAtDont() {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        addToMacro("pressInsertResultsAtDont", "");
        insertResultsAt.select(0); 
        return "";
    }

    /**
     * The last item of the box is The End, so its index is the item count minus one.
     */
    public String pressInsertResultsAtTheEnd() {
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        addToMacro("pressInsertResultsAtTheEnd", "");
        insertResultsAt.select(insertResultsAt.getItemCount() - 1);
        return "";
    }

    /**
     * This starts the calculation with the current settings.
     * @return "" if all is ok; otherwise, the message to be used as a messageDialog
     */
    public String pressOK() {
        // Steps in order: close the sub-dialog, refuse while the previous working dialog is
        // unfinished, sync keepIf, record the call, push undo data, then start the calculation.
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        //is coStat.workingDialog not done?
        tResult = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (tResult.length() > 0) return tResult;

        //set keepIf in case user changed it (then clicked button rather than pressing enter)
        changeKeepIf(getKeepIf());  

        addToMacro("pressOK", "");

        //deal with undo
        undoInsertResultsAt.add(getInsertResultsAt());
        undoNColumns.add(coStat.data.nCols());
        // The label shows the stack depth, so after two OKs it reads "Undo #2".
        undo.setLabel("Undo #" + undoInsertResultsAt.getSize());
        undo.setEnabled(true);

        //do it
        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        // The call's own comment says this puts the text output at the top of the file.
        coText.putEndAtTop(false); //top of file
        Swing2.setDefaultCursor(this);

        // The calculation receives every current setting plus the text output; the returned
        // working dialog is kept in coStat so the next OK, Undo or close can check whether it is
        // done.
        DataMean2SDForBarGraphs cs = new DataMean2SDForBarGraphs(coStat.data, 
            getDataColumn(), getBreakAtForRows(), getBreakAtForColumns(), 
            getCalculate(), getKeepIf(), getInsertResultsAt(), coText);
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, //coStat not 'this'
            this, coText, cs,
            coStat.getScreenFontSize(),
            "Mean\u00b12SD (for Bar Graphs)");
        return "";
    }

    /**
     * This undoes the most recent calculation.
     *
     * @return "" if all is ok; otherwise, the message to be used as a messageDialog
     */
    public String pressUndo() {
        // Undo follows the same guards as OK: close the sub-dialog and refuse while a calculation
        // is still working.
        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        //is coStat.workingDialog not done?
        tResult = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (tResult.length() > 0) return tResult;

        // The press is recorded even when the stack is empty, in which case nothing else happens
        // and "" is returned.
        addToMacro("pressUndo", "");
        if (undoInsertResultsAt.getSize() == 0) return "";
        int insertResultsAtColumn = undoInsertResultsAt.pop();
        int oncols = undoNColumns.pop();
        // Columns to delete are the growth since that OK; with 5 columns saved and 8 now, 3
        // columns are deleted, from the saved insert position through that position plus 2, and
        // with no growth nothing is deleted.
        int nDeleteCols = coStat.data.nCols() - oncols;
        if (nDeleteCols > 0) 
            tResult = coStat.data.deleteColumns(insertResultsAtColumn, insertResultsAtColumn + nDeleteCols - 1);

        // The choices are rebuilt because the column list changed, and the display is redrawn.
        populateColumns();
        coStat.redraw();
        
        undo.setLabel("Undo #" + undoInsertResultsAt.getSize());
        // Undo is disabled once no calculations remain to undo.
        if (undoInsertResultsAt.getSize() == 0) 
            undo.setEnabled(false);

        // Holds any message from deleteColumns; it is still "" when nothing was deleted.
        return tResult; //hopefully ""
    }

    /**
     * This is called if this dialog wants to be closed via a window menu close 
     * or the close button.
     *
     * @return "" if all is ok; otherwise, returns the message to be put in a message dialog
     */
    public String tryToClose() {
        // Selections are saved before the close attempt, so they are kept even if closing is then
        // refused; insertResultsAt is later restored only as zero or The End.
        coStat.lastMean2SDForBarGraphsCalculate = getCalculate();
        coStat.lastMean2SDForBarGraphsDataColumn = getDataColumn();
        coStat.lastMean2SDForBarGraphsBreakAtForRows = getBreakAtForRows();
        coStat.lastMean2SDForBarGraphsBreakAtForColumns = getBreakAtForColumns();
        coStat.lastMean2SDForBarGraphsInsertResultsAt = getInsertResultsAt();

        String tResult = tryToCloseRDialog(rDialog);
        if (tResult.length() > 0) return tResult;

        // After the sub-dialog closes, coStat decides whether this dialog may close while
        // considering the working dialog.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * This adds the method call (prefixed with className) to the macro.
     *
     * @param methodName the name of the method
     * @param params the parameters
     */
    public void addToMacro(String methodName, String params) {
        // A call to setDataColumn with "3" is recorded as "sdMean2SDForBarGraphs.setDataColumn"
        // with parameter "3".
        coStat.addToMacro(className + methodName, params);
    }

    /**
     * If methodName is one of the methodNames used by this class, 
     * this returns the parameter types for the method, 
     * e.g., s(), s(d), s(s), or s(ddd).
     */
    public static String isMethod(String methodName) {
        // The letter before the parentheses is the result type and the letters inside are the
        // parameters, with s for a string and d for an int here; for example setDataColumn is
        // s(d). Unknown names give "". These names must match the ones processMethod accepts.
        if (methodName.equals("setDataColumn")) return  "s(d)";
        if (methodName.equals("getDataColumn")) return  "d()";
        if (methodName.equals("pressDataColumnPlus")) return  "s()";
        if (methodName.equals("pressDataColumnMinus")) return  "s()";
        if (methodName.equals("setBreakAtForRows")) return  "s(d)";
        if (methodName.equals("getBreakAtForRows")) return  "d()";
        if (methodName.equals("setBreakAtForColumns")) return  "s(d)";
        if (methodName.equals("getBreakAtForColumns")) return  "d()";
        if (methodName.equals("setKeepIf")) return  "s(s)";
        if (methodName.equals("changeKeepIf")) return  "s(s)";
        if (methodName.equals("getKeepIf")) return  "s()";
        if (methodName.equals("setCalculate")) return  "s(d)";
        if (methodName.equals("getCalculate")) return  "d()";
        if (methodName.equals("setInsertResultsAt")) return  "s(d)";
        if (methodName.equals("getInsertResultsAt")) return  "d()";
        if (methodName.equals("pressInsertResultsAtDont")) return  "s()";
        if (methodName.equals("pressInsertResultsAtTheEnd")) return  "s()";
        if (methodName.equals("pressOK")) return  "s()";
        if (methodName.equals("pressUndo")) return  "s()";
        if (methodName.equals("pressCloseWindow")) return  "s()";
        return "";
    }

    /**
     * This runs the command by calling the appropriate public methodName.
     *
     * @param methodName a public methodName in this class
     * @param params the string parameters
     * @return "" if no error, or the error message
     */
    public String processMethod(String methodName, String[] params) {
        // A null params array counts as zero parameters, and each name is matched only with its
        // exact parameter count.
        int nParams = params == null? 0 : params.length;

        if (methodName.equals("setDataColumn") && nParams == 1)
            return setDataColumn(String2.toInt(params[0]));
        if (methodName.equals("getDataColumn") && nParams == 0)
            return "" + getDataColumn();
        if (methodName.equals("pressDataColumnPlus") && nParams == 0)
            return pressDataColumnPlus();
        if (methodName.equals("pressDataColumnMinus") && nParams == 0)
            return pressDataColumnMinus();
        if (methodName.equals("setBreakAtForRows") && nParams == 1)
            return setBreakAtForRows(String2.toInt(params[0]));
        if (methodName.equals("getBreakAtForRows") && nParams == 0)
            return "" + getBreakAtForRows();
        if (methodName.equals("setBreakAtForColumns") && nParams == 1)
            return setBreakAtForColumns(String2.toInt(params[0]));
        if (methodName.equals("getBreakAtForColumns") && nParams == 0)
            return "" + getBreakAtForColumns();
        if (methodName.equals("setKeepIf") && nParams == 1)
            return setKeepIf(params[0]);
        if (methodName.equals("changeKeepIf") && nParams == 1)
            return changeKeepIf(params[0]);
        if (methodName.equals("getKeepIf") && nParams == 0)
            return getKeepIf();
        if (methodName.equals("setCalculate") && nParams == 1)
            return setCalculate(String2.toInt(params[0]));
        if (methodName.equals("getCalculate") && nParams == 0)
            return "" + getCalculate();
        if (methodName.equals("setInsertResultsAt") && nParams == 1)
            return setInsertResultsAt(String2.toInt(params[0]));
        if (methodName.equals("getInsertResultsAt") && nParams == 0)
            return "" + getInsertResultsAt();
        if (methodName.equals("pressInsertResultsAtDont") && nParams == 0)
            return pressInsertResultsAtDont();
        if (methodName.equals("pressInsertResultsAtTheEnd") && nParams == 0)
            return pressInsertResultsAtTheEnd();
        if (methodName.equals("pressOK") && nParams == 0)
            return pressOK();
        if (methodName.equals("pressUndo") && nParams == 0)
            return pressUndo();
        if (methodName.equals("pressCloseWindow") && nParams == 0)
            return pressCloseWindow();
        // Any name or count not matched above ends here with a message giving both the name and
        // the count.
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters."; 
    }


    /**
     * The constructor.
     */
    SDMean2SDForBarGraphs(CoStat tCoStat, int screenFontSize) {
        super(tCoStat, "Mean\u00b12SD (for Bar Graphs)", false);
        coStat = tCoStat;
        // Must be set before the first addToMacro call, since it prefixes every recorded name.
        className = "sdMean2SDForBarGraphs."; 

        //make the components
        JComponent message = Swing2.multiLineLabel(coStat.sTranslate.mean2SDForBarGraphsMessage(), 
            2, false, coStat.getScreenFontSize());
        JLabel dataColumnLabel = new JLabel("Data Column: ", SwingConstants.LEFT);
        dataColumnPlus = newJButton("+");
        dataColumnMinus = newJButton("-");
        JLabel breakAtLabel = new JLabel("Break At: "); 
        JLabel forRowsLabel = new JLabel("    For Rows: "); 
        JLabel forColumnsLabel = new JLabel("    For Columns: "); 
        JLabel calculateLabel = new JLabel("Calculate: ");
        // The calculate list comes from DataMean2SDForBarGraphs.calculateStrings and is set to the
        // last-used index.
        calculate = newJComboBox2();
        Swing2.addItems(calculate, DataMean2SDForBarGraphs.calculateStrings, 0, 
            DataMean2SDForBarGraphs.calculateStrings.length);
        calculate.select(coStat.lastMean2SDForBarGraphsCalculate);
        JLabel keepIfLabel = new JLabel("Keep If: "); 
        keepIf = newJTextField2("", 14); 
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn); 
        JLabel insertResultsAtLabel = new JLabel("Insert Results At: ");
        // Must run before the selects and listeners below, since it creates the column combo
        // boxes, which are still null at this point.
        populateColumns();
        dataColumn.select(coStat.lastMean2SDForBarGraphsDataColumn);
        addListenersToJComboBox2(dataColumn);
        breakAtForRows.select(coStat.lastMean2SDForBarGraphsBreakAtForRows);
        addListenersToJComboBox2(breakAtForRows);
        breakAtForColumns.select(coStat.lastMean2SDForBarGraphsBreakAtForColumns);
        addListenersToJComboBox2(breakAtForColumns);
        // Only zero versus nonzero is used from the saved value, so the insert choice comes back
        // as either Don't or The End.
        insertResultsAt.select(
            coStat.lastMean2SDForBarGraphsInsertResultsAt == 0? 0 : insertResultsAt.getItemCount() - 1);
        addListenersToJComboBox2(insertResultsAt);
        // This button labeled with blanks is the one that selects Don't.
        insertResultsAtDont = newJButton("  ");
        insertResultsAtTheEnd = newJButton("End");
        ok = newJButton("OK");
        undo = newJButton("    Undo #0    ");
        // Undo starts disabled because both undo stacks are empty.
        undo.setEnabled(false);
        close = newJButton("Close");
        addWindowListener(this);

        //pack
        panel.setLayout(new GridBagLayout());
        // The layout uses column 0 only for spacers; every content row resets gridX to 1, and rows
        // advance through gridY.
        int gridX = 0; //0..
        int gridY = 0; //0...
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                   gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, message,                              gridX, gridY,     5, 1, 0, 0, GridBagConstraints.WEST); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, dataColumnLabel,                      gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, dataColumn,                           gridX, gridY,     2, 1, 0, 0, 100); 
        gridX += 2;
        Swing2.gbConstrain(panel, dataColumnPlus,                       gridX++, gridY,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, dataColumnMinus,                      gridX++, gridY,   1, 1, 0, 0, 100); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, breakAtLabel,                         gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, forRowsLabel,                         gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, breakAtForRows,                       gridX++, gridY,   4, 1, 0, 0, 100); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, forColumnsLabel,                      gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, breakAtForColumns,                    gridX++, gridY,   4, 1, 0, 0, 100); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, calculateLabel,                       gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, calculate,                            gridX++, gridY,   4, 1, 0, 0, 100); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, keepIfLabel,                          gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, keepIf,                               gridX, gridY,     2, 1, 0, 0, 100); 
        gridX += 2;
        Swing2.gbConstrain(panel, keepIfASCII,                          gridX++, gridY,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, keepIfFn,                             gridX++, gridY,   1, 1, 0, 0, 100); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, insertResultsAtLabel,                 gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, insertResultsAt,                      gridX++, gridY,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, insertResultsAtDont,                  gridX++, gridY,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, insertResultsAtTheEnd,                gridX++, gridY,   2, 1, 0, 0, 100); 
        gridX = 0; gridY++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                   gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.WEST); 
        gridX = 1; gridY++;
        Swing2.gbConstrain(panel, ok,                                   gridX++, gridY,   1, 1, 0, 0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(panel, undo,                                 gridX++, gridY,   1, 1, 1, 0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(panel, close,                                gridX++, gridY,   3, 1, 0, 0, GridBagConstraints.CENTER); 
        // A final spacer at column 6 on its own row follows the button row.
        gridX = 6; gridY++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                    gridX++,  gridY,  1, 1, 0, 0, GridBagConstraints.WEST); 

        packJPanel(panel, ok);
    }



}
