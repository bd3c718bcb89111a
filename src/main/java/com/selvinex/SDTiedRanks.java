/*
 * Drives a dialog that picks a data column, an optional keep-if test and a place for results, then
 * runs a tied-ranks computation on coStat's data in a working dialog. Each action goes through a
 * public method that first closes any open helper sub-dialog, then changes a control and writes a
 * macro line, so isMethod and processMethod can replay the same steps by name. pressOK pushes the
 * insert column, table size and chosen column onto four parallel stacks, and pressUndo pops them
 * together to remove what was added. The column and keep-if text are saved on coStat at close and
 * read back when the dialog is next built.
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

/** This handles the Statistics : Nonparametric : Tied Ranks Dialog. */

class SDTiedRanks extends BufferedResetableDialog { 

    /* ****** Dialog Objects */
    CoStat coStat; //link to main coStat class
    JComboBox2 column; 
    JComboBox2 insertResultsAt; 
    JTextField2 keepIf;
    /**
     * oKeepIf holds the keep-if text last recorded to the macro, so changeKeepIf can skip
     * recording when it is unchanged; className prefixes every macro line written by this dialog.
     */
    String oKeepIf = "", className = "sdTiedRanks.";
    JButton keepIfASCII, keepIfFn, columnPlus, columnMinus, insertResultsAtTheEnd, ok, undo, close;
    /**
     * The four undo stacks are pushed together in pressOK and popped together in pressUndo, so the
     * same index in each describes one OK press.
     */
    ArrayInt undoColumn     = new ArrayInt();
    ArrayInt undoNColumns   = new ArrayInt(); 
    ArrayInt undoNRows      = new ArrayInt(); 
    ArrayInt undoDataColumn = new ArrayInt(); 
    ResetableDialog rDialog; //the last ResetableDialog opened by an action in this dialog

    /**
     * Escape closes the dialog; otherwise the key is offered to coStat as a macro key, and the
     * event is consumed in either handled case.
     */
    public void keyPressed(KeyEvent event) { 
        if      (event.getKeyCode() == KeyEvent.VK_ESCAPE) {  
            pressCloseWindow();
            event.consume(); //so parent doesn't get it
        } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume(); //so parent doesn't get it
        }
    }

    /**
     * Component events call the same public methods macro playback uses; for the combo boxes and
     * text field the current value is passed back in, which re-selects it and records it in the
     * macro.
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if      (source == keepIfASCII)           pressKeepIfASCII();
        else if (source == keepIfFn)              pressKeepIfFn();
        else if (source == columnPlus)            pressColumnPlus();
        else if (source == columnMinus)           pressColumnMinus();
        else if (source == insertResultsAtTheEnd) pressInsertResultsAtTheEnd();
        else if (source == ok)                    pressOK();
        else if (source == undo)                  pressUndo();
        else if (source == close)                 pressCloseWindow();

        else if (source == column)                setColumn(getColumn());
        else if (source == insertResultsAt)       setInsertResultsAt(getInsertResultsAt());
        else if (source == keepIf)                setKeepIf(getKeepIf());
    }

    /**
     * Every set and press method starts by trying to close the helper sub-dialog and returns that
     * error unchanged if it fails, leaving the control and macro untouched; an empty string means
     * success.
     */
    public String setColumn(int column) { 
        //close the sub-dialog first, in case it is open
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        // The macro records the index, so replay selects the same list position.
        this.column.select(column);
        addToMacro("setColumn", "" + column);
        return "";
    }
    public int getColumn() {
        return column.getSelectedIndex();
    }

    public String pressColumnPlus() {
        //close the sub-dialog first, in case it is open
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        // The relative step is recorded rather than the resulting index, so replay moves one
        // position from wherever the list is then.
        addToMacro("pressColumnPlus", "");
        column.select(getColumn() + 1);
        return "";
    }

    public String pressColumnMinus() {
        //close the sub-dialog first, in case it is open
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        addToMacro("pressColumnMinus", "");
        column.select(getColumn() - 1);
        return "";
    }

    public String setKeepIf(String tKeepIf) {
        //close the sub-dialog first, in case it is open
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        keepIf.setText(tKeepIf);
        addToMacro("setKeepIf", String2.quote(tKeepIf)); 
        // Remembering the recorded text stops a following changeKeepIf with the same text from
        // writing a second line.
        oKeepIf = tKeepIf;
        return "";
    }
    /**
     * Unlike setKeepIf, this does not close the sub-dialog and records only when the text differs
     * from oKeepIf; if the field holds new text when OK is pressed, one changeKeepIf line is
     * written, and a second OK with the same text writes none.
     */
    public String changeKeepIf(String tKeepIf) {
        keepIf.setText(tKeepIf);
        if (!tKeepIf.equals(oKeepIf)) 
            addToMacro("changeKeepIf", String2.quote(tKeepIf)); 
        oKeepIf = tKeepIf;
        return "";
    }
    public String getKeepIf() {
        return keepIf.getText();
    }
    public String pressKeepIfASCII() {
        //close the sub-dialog first, in case it is open
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        // The helper is handed the keepIf field so it can edit the text there; holding it in
        // rDialog lets later actions close it first.
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }
    public String pressKeepIfFn() {
        //close the sub-dialog first, in case it is open
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    public String setInsertResultsAt(int tInsertResultsAt) {
        //close the sub-dialog first, in case it is open
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        insertResultsAt.select(tInsertResultsAt);
        addToMacro("setInsertResultsAt", "" + tInsertResultsAt);
        return "";
    }
    public int getInsertResultsAt() {
        return insertResultsAt.getSelectedIndex();
    }

    public String pressInsertResultsAtTheEnd() {
        //close the sub-dialog first, in case it is open
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        addToMacro("pressInsertResultsAtTheEnd", "");
        // The last entry in the list is selected whatever the number of columns.
        insertResultsAt.select(insertResultsAt.getItemCount() - 1);
        return "";
    }

    public String pressOK() {
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        // A computation still running in the working dialog blocks a new one.
        errorMessage = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (errorMessage.length() > 0)
            return errorMessage;
        // Records keep-if text typed without firing an action event, so the pressOK line that
        // follows replays with the same filter.
        changeKeepIf(getKeepIf());

        addToMacro("pressOK", "");

        //set up undo
        undoColumn.add(      getInsertResultsAt());
        undoNColumns.add(    coStat.data.nCols());
        undoNRows.add(       coStat.data.nRows());
        undoDataColumn.add(  getColumn());
        undo.setLabel("Undo #" + undoColumn.getSize());
        undo.setEnabled(true);

        //OK 
        DataTiedRanks action = new DataTiedRanks(
            coStat.data,
            column.getSelectedIndex(),
            getKeepIf(),
            insertResultsAt.getSelectedIndex());
        // The computation runs through a working dialog that coStat keeps, which is what OK, undo
        // and closing check to see whether it has finished.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null,
            action, coStat.getScreenFontSize(), "Tied Ranks");
        return "";
    }

    public String pressUndo() {
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        errorMessage = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (errorMessage.length() > 0)
            return errorMessage;

        //add to macro   
        addToMacro("pressUndo", "");

        //really do it
        if (undoColumn.getSize() == 0)
            return "";
        // Removes every row beyond the row count recorded at the matching OK press.
        coStat.data.deleteRows(undoNRows.pop() + 1, coStat.data.nRows()); 

        int c = undoColumn.pop();
        // Columns added by the computation are removed starting at the recorded insert position;
        // for example, 5 columns recorded, 6 now and insert position 3 deletes column 3 only, and
        // none are deleted when the count did not grow.
        int extraColumns = coStat.data.nCols() - undoNColumns.pop();
        if (extraColumns > 0) {
             errorMessage = coStat.data.deleteColumns(c, c + extraColumns - 1);
        }
        // Rebuilds both combo boxes, selecting the column and insert position chosen for the
        // undone OK press.
        populateColumns(undoDataColumn.pop(), c); //sets comboboxes to undoColumn most recently used

        // A column deletion error is shown, but the rest of the undo still runs and the message is
        // also returned.
        if (errorMessage.length() > 0)
            coStat.showBadNewsDialog(errorMessage);
        coStat.redraw();

        //set up undo for next time
        undo.setLabel("Undo #" + undoColumn.getSize());
        // undo is disabled once every recorded OK press has been undone.
        if (undoColumn.getSize() == 0) 
            undo.setEnabled(false);
        return errorMessage;
    }

    public String tryToClose() {
        // The column and keep-if text are saved on coStat before any check, so they are kept even
        // when closing is refused; the constructor reads them back.
        coStat.lastKeepIf = getKeepIf();
        coStat.lastTiedRanksColumn = getColumn();
        String errorMessage = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorMessage.length() > 0)
            return errorMessage;  //an RDialog was open
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** Call this whenever the data object has changed in any way. */
    public void reset(boolean wasCancelled, String errorInMethod) {
        // Rebuilding the lists after the data changed keeps the current selection indexes.
        populateColumns(column.getSelectedIndex(), insertResultsAt.getSelectedIndex());
    }

    /** Call this to populate columns. */
    void populateColumns(int selectIndex, int selectIndex2) {
        // The fields take whatever columnChoice returns, so listeners and layout refer to these
        // objects; the insert list is also given Data.TheEnd.
        column         = coStat.data.columnChoice(column,         "", 1, null, selectIndex); 
        insertResultsAt= coStat.data.columnChoice(insertResultsAt,"", 1, Data.TheEnd, selectIndex2); 
    }

    /** This adds a line of text to the macro. */
    public void addToMacro(String method, String parameters) {
        // The method name is prefixed with className, so pressOK is recorded as
        // "sdTiedRanks.pressOK".
        coStat.addToMacro(className + method, parameters);
    }

    /** This indicates if methodName is a valid macro recorder-style method. */
    public static String isMethod(String methodName) {
        // Returns a signature code for each name processMethod accepts and an empty string for any
        // other; codes with one letter in parentheses match the one-parameter cases there.
        if      (methodName.equals("setColumn")) return "s(d)";  
        else if (methodName.equals("getColumn")) return "d()";
        else if (methodName.equals("pressColumnPlus")) return "s()";
        else if (methodName.equals("pressColumnMinus")) return "s()";

        else if (methodName.equals("setKeepIf")) return "s(s)"; 
        else if (methodName.equals("changeKeepIf")) return "s(s)";  
        else if (methodName.equals("getKeepIf")) return "s()"; 

        else if (methodName.equals("setInsertResultsAt")) return "s(d)"; 
        else if (methodName.equals("getInsertResultsAt")) return "d()"; 
        else if (methodName.equals("pressInsertResultsAtTheEnd")) return "s()";

        else if (methodName.equals("pressOK")) return "s()";
        else if (methodName.equals("pressUndo")) return "s()";
        else if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /** This executes a recorded command. */
    public String processMethod(String methodName, String parameters[]) {
        // A null array counts as zero parameters; a name matches only with its expected count, so
        // "setColumn" with no parameters falls through to the error message.
        int np = (parameters == null)? 0 : parameters.length;
        // Integer parameters are parsed with String2.toInt, and integer getters return their value
        // as a string so every branch yields a String.
        if (methodName.equals("setColumn") && np == 1)                return setColumn(String2.toInt(parameters[0])); 
        else if (methodName.equals("getColumn") && np == 0)           return "" + getColumn();
        else if (methodName.equals("pressColumnPlus") && np == 0)     return pressColumnPlus(); 
        else if (methodName.equals("pressColumnMinus") && np == 0)    return pressColumnMinus() ;

        else if (methodName.equals("setKeepIf") && np == 1)           return setKeepIf(parameters[0]); 
        else if (methodName.equals("changeKeepIf") && np == 1)        return changeKeepIf(parameters[0]);  
        else if (methodName.equals("getKeepIf") && np == 0)              return getKeepIf(); 

        else if (methodName.equals("setInsertResultsAt") && np == 1)             return setInsertResultsAt(String2.toInt(parameters[0])); 
        else if (methodName.equals("getInsertResultsAt") && np == 0)             return "" + getInsertResultsAt();
        else if (methodName.equals("pressInsertResultsAtTheEnd") && np == 0)     return pressInsertResultsAtTheEnd();

        else if (methodName.equals("pressOK") && np == 0)            return pressOK();
        else if (methodName.equals("pressUndo") && np == 0)            return pressUndo();
        else if (methodName.equals("pressCloseWindow") && np == 0)   return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + 
                              " with " + np + " parameters.";
    }

    /** This displays the GUI for this window. */
    SDTiedRanks(CoStat tCoStat) {
        super(tCoStat, "Statistics : Nonparametric : Tied Ranks", false);
        coStat = tCoStat;
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //first row - label
        JComponent label = Swing2.multiLineLabel(coStat.
            sTranslate.tiedRanksMessage(),
            2, false, coStat.getScreenFontSize()); //expandHorizontally, dialog's font size

        //remaining rows - choosers
        JLabel keepIfLabel = new JLabel("Keep If: ");
        // The field starts with the keep-if text that tryToClose saved at the last close.
        keepIf = this.newJTextField2( 
            coStat.lastKeepIf, //initialValue
            14); //nchars
        keepIfASCII     = newJButton("A");
        keepIfFn        = newJButton(Translate.fn);

        // This creates the combo boxes, so it must run before listeners are added and before they
        // are laid out; the column selection restores the one saved at the last close.
        populateColumns(coStat.lastTiedRanksColumn,  
            coStat.data.nCols() + 1);

        JLabel columnLabel = new JLabel("Column: ");
        addListenersToJComboBox2(column);//(value has column number)
        columnPlus     = newJButton("+");
        columnMinus     = newJButton("-");

        JLabel insertLabel = new JLabel("Insert Results At: ");
        addListenersToJComboBox2(insertResultsAt);//(value has column number)
        insertResultsAtTheEnd = newJButton("End");

        ok = newJButton(Translate.ecOk); 
        undo = newJButton("    Undo #0    ");//footprint size
        // Undo starts disabled because no OK press has been recorded yet.
        undo.setEnabled(false);
        close = newJButton(Translate.closeButton); 

        addWindowListener(this);

        // row advances after the last item of each grid row; the extra increment before the insert
        // row leaves an empty row above it.
        int row = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),0, row++,1,1, 0,0,   GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, label,             1, row++,5,1, 0,0,   GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, columnLabel,       1, row,  1,1, 0,0,   GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, column,            2, row,  2,1, 0,0, 100); 
        Swing2.gbConstrain(contentPane, columnPlus,        4, row,  1,1, 0,0, 100); 
        Swing2.gbConstrain(contentPane, columnMinus,       5, row++,1,1, 0,0, 100); 

        Swing2.gbConstrain(contentPane, keepIfLabel,       1, row,  1,1, 0,0,   GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, keepIf,            2, row,  2,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, keepIfASCII,       4, row,  1,1, 0,0, 100); 
        Swing2.gbConstrain(contentPane, keepIfFn,          5, row++,1,1, 0,0, 100); 

        row++;
        Swing2.gbConstrain(contentPane, insertLabel,       1, row,  1,1, 0,0,   GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, insertResultsAt,   2, row,  2,1, 0,0, 100); 
        Swing2.gbConstrain(contentPane, insertResultsAtTheEnd, 4, row++,2,1, 0,0, 100); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),3, row++,  1,1, 1,0,   GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, ok,                1, row,   1,1, 0,0, 10);
        Swing2.gbConstrain(contentPane, undo,              2, row,   1,1, 1,0, 10);
        Swing2.gbConstrain(contentPane, close,             3, row++, 3,1, 0,0, 10);

        //bottom spacer
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),6, row++,   1,1,  0, 0,   GridBagConstraints.WEST);

        // Sizes the window to fit the components once all of them are placed.
        pack();


    }
}
