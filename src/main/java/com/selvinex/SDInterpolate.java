/*
 * Runs an interpolation dialog that gathers x and y columns, a count n, a linear or spline type
 * and a place to insert results, then hands them to a DataInterpolate job shown in a working
 * dialog. Each setter and button press also records a command in the macro, and processMethod
 * replays those commands by name, so screen clicks and macro lines follow the same path. pressOK
 * pushes one entry onto each of five parallel undo stacks before the job starts, and pressUndo
 * pops all five to remove the rows and columns added since. tryToClose saves the current choices
 * on coStat, and the constructor reads them back to fill the next dialog.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Displays a dialog with the options for sd Interpolation.
 *
 */
class SDInterpolate extends BufferedResetableDialog {


    /* ----------------Declarations and Constructor---------------------------*/
    CoStat coStat;

    //the visible items
    JComboBox2 xColumn; 
    JComboBox2 yColumn; 
    JComboBox2 type;
    JComboBox2 insertResultsAt;
    JTextField2 addN;
    String oAddN;
    JButton xColumnPlus, xColumnMinus, yColumnPlus, yColumnMinus;
    JButton addNPlus, addNMinus;
    JButton insertResultsAtTheEnd;
    JButton ok;
    JButton undo;
    JButton close;

    //undo info
    ArrayInt undoColumn   = new ArrayInt(); //columnOfFirstNewColumn
    /**
     * The five undo stacks are pushed together in pressOK and popped together in pressUndo, so
     * they always have the same size; only undoColumn's size is checked before popping.
     */
    ArrayInt undoNColumns = new ArrayInt(); //nColumns
    ArrayInt undoNRows    = new ArrayInt(); //nRows 
    ArrayInt undoXColumn  = new ArrayInt(); //xColumn 
    ArrayInt undoYColumn  = new ArrayInt(); //yColumn

    /**
     * This responds to key pressed events.
     * Escape closes this window and macro keys are passed to coStat;
     * all others are passed on.
     */
    public void keyPressed(KeyEvent event) {
        // Escape is checked first, so it closes the dialog even if it is also a macro key.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /**
     * This responds to action events.
     */
    public void actionPerformed(ActionEvent e) {
        // Sources are compared by identity with the stored component fields, so a component
        // replaced later (as populateColumns does to the combo boxes) must be the one now held in
        // the field.
        Object source = e.getSource();
        if      (source == xColumnPlus)            pressXColumnPlus();
        else if (source == xColumnMinus)           pressXColumnMinus();
        else if (source == yColumnPlus)            pressYColumnPlus();
        else if (source == yColumnMinus)           pressYColumnMinus();
        else if (source == addNPlus)               pressAddNPlus();
        else if (source == addNMinus)              pressAddNMinus();
        else if (source == insertResultsAtTheEnd)  pressInsertResultsAtTheEnd();
        else if (source == ok)                     pressOK();
        else if (source == undo)                   pressUndo();
        else if (source == close)                  pressCloseWindow();

        //record changes of the other items in the macro
        else if (source == xColumn) setXColumn(getXColumn());
        else if (source == yColumn) setYColumn(getYColumn());
        else if (source == type) setType(getType_2());
        else if (source == insertResultsAt) setInsertResultsAt(getInsertResultsAt());
        else if (source == addN) setAddN(getAddN());

    }

     /**
     * This populates the xColumn, yColumn, and insertResultsAt ComboBoxes 
     * with the data column names.
     *
     * @param useDefaults Whether to put in default items
     * @param defaultX the default item for xColumn (only used if useDefaults is true)
     * @param defaultY the default item for yColumn (only used if useDefaults is true) 
     */
    void populateColumns(boolean useDefaults, int defaultX, int defaultY) { 
        // With useDefaults false each list is rebuilt keeping its current selection index. The
        // field is replaced by what columnChoice returns, so any older reference to the combo box
        // may no longer be the live one.
        int ti2 = useDefaults? defaultX : xColumn.getSelectedIndex();
        xColumn = coStat.data.columnChoice(xColumn, null, 0, null, ti2); 
        ti2 = useDefaults? defaultY : yColumn.getSelectedIndex();
        yColumn = coStat.data.columnChoice(yColumn, null, 0, null, ti2); 
        // The default for insertResultsAt is index nCols()+1; with 5 data columns the index is 6.
        ti2 = useDefaults? coStat.data.nCols()+1 : insertResultsAt.getSelectedIndex();
        insertResultsAt = coStat.data.columnChoice(insertResultsAt, "", 1, 
            Data.TheEnd, //optional additional item
            ti2);
    }

    /** 
     *  This resets the dialog window
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        // The column lists are rebuilt only when insertResultsAt is past index 0.
        coStat.validateAndPaint(); 
        if (insertResultsAt.getSelectedIndex() > 0)
            populateColumns(false, 0, 0);
    }

    /** These access items as if it were a macro'd button/textfield/etc. */
    public String setXColumn(int item) {
        xColumn.select(item);
        addToMacro("setXColumn", "" + item);
        return "";
    }
    public int getXColumn() {return xColumn.getSelectedIndex();}
    /**
     * No upper-bound check here, unlike the minus button.
     */
    public String pressXColumnPlus() {
        addToMacro("pressXColumnPlus", "");  
        xColumn.select(getXColumn() + 1); 
        return "";
    }
    public String pressXColumnMinus() {
        addToMacro("pressXColumnMinus", "");  
        // The minus button never moves the selection below index 1; from index 1 it leaves it
        // unchanged.
        if (getXColumn() >= 2) xColumn.select(getXColumn() - 1); 
        return "";
    }

    public String setYColumn(int item) {
        yColumn.select(item);
        addToMacro("setYColumn", "" + item);
        return "";
    }
    public int getYColumn() {return yColumn.getSelectedIndex();}
    public String pressYColumnPlus() {
        addToMacro("pressYColumnPlus", "");  
        yColumn.select(getYColumn() + 1); 
        return "";
    }
    public String pressYColumnMinus() {
        addToMacro("pressYColumnMinus", "");  
        if (getYColumn() >= 2) yColumn.select(getYColumn() - 1); 
        return "";
    }

    /**
     * The macro records the raw text, but lowSetAddN rewrites the field, so replay gives the same
     * shown value.
     */
    public String setAddN(String s) {
        addToMacro("setAddN", String2.quote(s));
        return lowSetAddN(s);
    }
    String lowSetAddN(String s) {
        int i = String2.toInt(s);
        // Math2.minMaxDef receives the bounds 1 and 1000 and the value 4 here, in changeAddN and
        // in the plus and minus buttons; change them in all four places together. oAddN holds the
        // rewritten text so a later changeAddN can detect a real edit.
        oAddN = "" + Math2.minMaxDef(1, 1000, 4, i);
        addN.setText(oAddN);
        return "";
    }
    /**
     * A macro line is added only when the text differs from the last value seen in oAddN, so
     * repeated calls with the same text record nothing. Unlike lowSetAddN, oAddN keeps the raw
     * text while the field shows the rewritten one.
     */
    public String changeAddN(String s) {
        if (!s.equals(oAddN))
            addToMacro("changeAddN", String2.quote(s));
        oAddN = s;
        int i = String2.toInt(s);
        addN.setText("" + Math2.minMaxDef(1, 1000, 4, i));
        return "";
    }
    public String getAddN() {return addN.getText();}
    public String pressAddNPlus() {
        addToMacro("pressAddNPlus", "");  
        // Both buttons step by 1 and pass their result through lowSetAddN, so the field ends in
        // the same normalized form as after setAddN.
        return lowSetAddN(String2.biggerInt(1, 1000, 4, 1, getAddN()));
    }
    public String pressAddNMinus() {
        addToMacro("pressAddNMinus", "");  
        return lowSetAddN(String2.smallerInt(1, 1000, 4, 1, getAddN()));
    }

    public String setType(String s) {
        type.select(s);
        addToMacro("setType", String2.quote(s));
        return "";
    }
    /**
     * Named getType_2, yet the macro command for it is "getType"; isMethod and processMethod map
     * that name here.
     */
    public String getType_2() {return (String)type.getSelectedItem();}

    public String setInsertResultsAt(int item) {
        insertResultsAt.select(item);
        addToMacro("setInsertResultsAt", "" + item);
        return "";
    }
    public int getInsertResultsAt() {return insertResultsAt.getSelectedIndex();}
    public String pressInsertResultsAtDont() {
        addToMacro("pressInsertResultsAtDont", "");  
        insertResultsAt.select(0); 
        return "";
    }
    public String pressInsertResultsAtTheEnd() {
        addToMacro("pressInsertResultsAtTheEnd", "");  
        // Selects the last item in the list, whatever the column count.
        insertResultsAt.select(insertResultsAt.getItemCount() - 1); 
        return "";
    }
    public String pressOK() {
        // Returns early, with nothing recorded, when the previous job has not finished; the error
        // text is passed back to the caller.
        String error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;

        // Runs before addToMacro so the field text that DataInterpolate reads below is already
        // normalized.
        changeAddN(addN.getText()); //will overwrite addN if not a legal int

        addToMacro("pressOK", "");  

        //put undo info in place
        undoColumn.add(getInsertResultsAt());
        undoNColumns.add(coStat.data.nCols());
        undoNRows.add(coStat.data.nRows());
        undoXColumn.add(getXColumn());
        undoYColumn.add(getYColumn());
        // The label shows the depth of the undo stack, e.g. "Undo #2" after two OK presses.
        undo.setLabel("Undo #" + undoColumn.getSize());
        undo.setEnabled(true);

        //then do it
        DataInterpolate s = new DataInterpolate(coStat.data, 
            xColumn.getSelectedIndex(), yColumn.getSelectedIndex(), 
            String2.toInt(addN.getText()), type.getSelectedIndex(), 
            insertResultsAt.getSelectedIndex(), 
            null, null);
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, //parent dialog
            s, coStat.getScreenFontSize(), "Interpolate");
        return "";
    }
    /** 
     *  This undoes one of the operations.
     *
     *  @return "" or error message
     */
    public String pressUndo() {
        String error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;

        addToMacro("pressUndo", "");  
        // An empty stack returns "" after the press has been recorded, so an extra click is
        // harmless.
        if (undoColumn.getSize() == 0) return ""; //maybe click undo twice

        //delete rows and columns inserted
        int tnRows = coStat.data.nRows();
        int tColumnOfFirstNewColumn = undoColumn.pop();
        // The count of new columns is the current column count minus the saved one. Example: 5
        // columns before, results inserted at 3, now 7 columns: last = 7 - 5 + 3 - 1 = 4, so
        // columns 3 through 4 go.
        int tColumnOfLastNewColumn = coStat.data.nCols() - undoNColumns.pop() + tColumnOfFirstNewColumn - 1;
        // Rows numbered after the saved row count are removed, e.g. saved 10 and now 40 gives
        // deleteRows(11, 40). Rows are removed before columns, and the error from deleteRows is
        // not kept.
        coStat.data.deleteRows(undoNRows.pop()+1, tnRows);
        // When no columns were added, last is first minus 1 and the delete is skipped, leaving
        // error as "".
        if (tColumnOfLastNewColumn >= tColumnOfFirstNewColumn)
            error = coStat.data.deleteColumns(tColumnOfFirstNewColumn, tColumnOfLastNewColumn);

        // The lists are rebuilt after the deletions so they name the remaining columns before the
        // saved selections are restored.
        populateColumns(false, 0, 0);
        xColumn.select(undoXColumn.pop());
        yColumn.select(undoYColumn.pop());
        insertResultsAt.select(tColumnOfFirstNewColumn);

        // The error from deleteColumns is shown and also returned, so a macro sees it too.
        if (error.length() > 0)
            coStat.showBadNewsDialog(error);
        coStat.redraw();
        undo.setLabel("Undo #" + undoColumn.getSize());
        // The button is disabled only once every stacked entry has been undone.
        if (undoColumn.getSize() == 0)
            undo.setEnabled(false);
        return error;
    }

    /** 
     * This saves the current settings and tries to close the dialog
     * (by asking workingDialog if ok). 
     *
     * @return "" or an error message
     */
    public String tryToClose() {
        // These values are what the constructor reads the next time the dialog is built.
        coStat.lastInterpolateXColumn = getXColumn();
        coStat.lastInterpolateYColumn = getYColumn();
        coStat.lastInterpolateAddN = getAddN();
        coStat.lastInterpolateType = getType_2();
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** This adds the command, including sdInterpolate. to the next macro line.  */
    public void addToMacro(String command, String parameter) {
        // The prefix ties each macro line to this dialog, matching the names isMethod and
        // processMethod accept.
        coStat.addToMacro("sdInterpolate." + command, parameter);
    }

    /** This determines if a given command is a legal command for this dialog. */
    public static String isMethod(String methodName) {
        // The codes follow the Java signatures: d() for methods returning an int, s() for those
        // returning a String, and a letter inside the parentheses for an int or String parameter.
        // Unknown names give "". Keep this list in step with processMethod.
        if (methodName.equals("setXColumn"))              return "s(d)"; //statusMessage
        if (methodName.equals("getXColumn"))              return "d()";
        if (methodName.equals("pressXColumnPlus"))        return "s()"; //statusMessage
        if (methodName.equals("pressXColumnMinus"))       return "s()"; //statusMessage
        if (methodName.equals("setYColumn"))              return "s(d)"; //statusMessage
        if (methodName.equals("getYColumn"))              return "d()";
        if (methodName.equals("pressYColumnPlus"))        return "s()"; //statusMessage
        if (methodName.equals("pressYColumnMinus"))       return "s()"; //statusMessage
        if (methodName.equals("setAddN"))                 return "s(s)"; //statusMessage
        if (methodName.equals("changeAddN"))              return "s(s)"; //statusMessage
        if (methodName.equals("getAddN"))                 return "s()";
        if (methodName.equals("pressAddNPlus"))           return "s()"; //statusMessage
        if (methodName.equals("pressAddNMinus"))          return "s()"; //statusMessage
        if (methodName.equals("setType"))                 return "s(s)"; //statusMessage
        if (methodName.equals("getType"))                 return "s()";
        if (methodName.equals("setInsertResultsAt"))      return "s(d)"; //statusMessage
        if (methodName.equals("getInsertResultsAt"))      return "d()";
        if (methodName.equals("pressInsertResultsAtDont"))       return "s()"; //statusMessage
        if (methodName.equals("pressInsertResultsAtTheEnd"))         return "s()"; //statusMessage
        if (methodName.equals("pressOK"))                 return "s()"; //statusMessage
        if (methodName.equals("pressUndo"))               return "s()"; //statusMessage
        if (methodName.equals("pressCloseWindow"))        return "s()"; //statusMessage
        return "";
    }

    /** This runs a macro command for this dialog. */
    public String processMethod(String methodName, String[] par) {
        // A null parameter array counts as zero parameters, so only the no-argument commands can
        // match it.
        int np = par == null? 0 : par.length;
        // Integer parameters come through String2.toInt; the name and the parameter count must
        // both match, otherwise the final error message is returned.
        if (methodName.equals("setXColumn") && np == 1)              return setXColumn(String2.toInt(par[0]));
        if (methodName.equals("getXColumn") && np == 0)              return "" + getXColumn();
        if (methodName.equals("pressXColumnPlus") && np == 0)        return pressXColumnPlus();
        if (methodName.equals("pressXColumnMinus") && np == 0)       return pressXColumnMinus();
        if (methodName.equals("setYColumn") && np == 1)              return setYColumn(String2.toInt(par[0]));
        if (methodName.equals("getYColumn") && np == 0)              return "" + getYColumn();
        if (methodName.equals("pressYColumnPlus") && np == 0)        return pressYColumnPlus();
        if (methodName.equals("pressYColumnMinus") && np == 0)       return pressYColumnMinus();
        if (methodName.equals("setAddN") && np == 1)                 return setAddN(par[0]);
        if (methodName.equals("changeAddN") && np == 1)              return changeAddN(par[0]);
        if (methodName.equals("getAddN") && np == 0)                 return getAddN();
        if (methodName.equals("pressAddNPlus") && np == 0)           return pressAddNPlus();
        if (methodName.equals("pressAddNMinus") && np == 0)          return pressAddNMinus();
        if (methodName.equals("setType") && np == 1)                 return setType(par[0]);
        if (methodName.equals("getType") && np == 0)                 return getType_2();
        if (methodName.equals("setInsertResultsAt") && np == 1)      return setInsertResultsAt(String2.toInt(par[0]));
        if (methodName.equals("getInsertResultsAt") && np == 0)      return "" + getInsertResultsAt();
        if (methodName.equals("pressInsertResultsAtDont") && np == 0)       return pressInsertResultsAtDont();
        if (methodName.equals("pressInsertResultsAtTheEnd") && np == 0)         return pressInsertResultsAtTheEnd();
        if (methodName.equals("pressOK") && np == 0)                 return pressOK();
        if (methodName.equals("pressUndo") && np == 0)               return pressUndo();
        if (methodName.equals("pressCloseWindow") && np == 0)        return pressCloseWindow();
        // Reached for an unknown name or a wrong parameter count; the message includes both.
        return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
    }
     
    /**
     * This constructs the Sdinterpolate dialog box.
     *
     */
    SDInterpolate(CoStat tCoStat) {
        super(tCoStat, "Transformations : Interpolate", false);
        coStat = tCoStat;
        setResizable(true);

        //GridBagLayout
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //assemble components
        JComponent message = Swing2.multiLineLabel(coStat.sTranslate.interpolateMessage(), 2, false, 
            coStat.getScreenFontSize()); 
        JLabel        xColumnLabel   = new JLabel(    "X Column: ");
        xColumnPlus             = newJButton("+"); 
        xColumnMinus            = newJButton("-"); 
        JLabel        yColumnLabel   = new JLabel(    "Y Column: ");
        yColumnPlus             = newJButton("+"); 
        yColumnMinus            = newJButton("-"); 
        JLabel        addNLabel      = new JLabel(    "Add n: "); 
        // The field starts from the text saved by tryToClose; oAddN copies it so the first
        // changeAddN only records a macro line on a real edit.
        addN                    = newJTextField2(coStat.lastInterpolateAddN, 12); 
        oAddN = getAddN();
        addNPlus                = newJButton("+"); 
        addNMinus               = newJButton(" - "); 
        JLabel        typeLabel      = new JLabel(    "Interpolation Type: ");
        type                    = newJComboBox2(); 
        type.addItem("Linear");
        type.addItem("Spline");
        // Selecting by the saved string keeps the previous type across openings of the dialog.
        type.select(coStat.lastInterpolateType);
        JLabel        insertResultsAtLabel    
                                         = new JLabel(    "Insert Results At: "); 
        insertResultsAtTheEnd   = newJButton("End"); 
        // Must run before the listener calls below, since it creates or replaces the three combo
        // boxes they attach to.
        populateColumns(true, coStat.lastInterpolateXColumn, //first time, last used x and y
            coStat.lastInterpolateYColumn); 
        addListenersToJComboBox2(xColumn);
        addListenersToJComboBox2(yColumn);
        addListenersToJComboBox2(insertResultsAt);
        ok                      = newJButton(Translate.ecOk); 
        // The padded label reserves width for later labels such as "Undo #12".
        undo                    = newJButton("    Undo #0    "); 
        undo.setEnabled(false);
        close                   = newJButton(Translate.closeButton); 

        //set up listener
        addWindowListener(this);

        //add components, worry later about available space
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,0, 1,1, 0,0,  17); //corner

        // Components are placed in the grid in the order of the form: message, x, y, add n, type,
        // insert position, a spacer, then the OK, Undo and Close row.
        Swing2.gbConstrain(contentPane, message, 1,1, 5,1, 0,0,  17);

        Swing2.gbConstrain(contentPane, xColumnLabel, 1,2, 1,1, 0,0,  17);
        Swing2.gbConstrain(contentPane, xColumn, 2,2, 2,1, 0,0,  100);
        Swing2.gbConstrain(contentPane, xColumnPlus, 4,2, 1,1, 0,0,  100);
        Swing2.gbConstrain(contentPane, xColumnMinus, 5,2, 1,1, 0,0,  100);

        Swing2.gbConstrain(contentPane, yColumnLabel, 1,3, 1,1, 0,0,  17);
        Swing2.gbConstrain(contentPane, yColumn, 2,3, 2,1, 0,0,  100);
        Swing2.gbConstrain(contentPane, yColumnPlus, 4,3, 1,1, 0,0,  100);
        Swing2.gbConstrain(contentPane, yColumnMinus, 5,3, 1,1, 0,0,  100);

        Swing2.gbConstrain(contentPane, addNLabel, 1,4, 1,1, 0,0,  17);
        Swing2.gbConstrain(contentPane, addN, 2,4, 2,1, 0,0,  100);
        Swing2.gbConstrain(contentPane, addNPlus, 4,4, 1,1, 0,0,  100);
        Swing2.gbConstrain(contentPane, addNMinus, 5,4, 1,1, 0,0,  100);

        Swing2.gbConstrain(contentPane, typeLabel, 1,5, 1,1, 0,0,  17);
        Swing2.gbConstrain(contentPane, type, 2,5, 4,1, 0,0,  100);

        Swing2.gbConstrain(contentPane, insertResultsAtLabel, 1,6, 1,1, 0,0,  17);
        Swing2.gbConstrain(contentPane, insertResultsAt, 2,6, 2,1, 0,0,  100);
        Swing2.gbConstrain(contentPane, insertResultsAtTheEnd, 4,6, 2,1, 0,0,  100);

        // Per its comment, this spacer is the stretchy cell that takes extra width when the
        // resizable dialog grows.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 3,7, 1,1, 1,0,  17); //stretchy

        // Undo is placed between OK and Close and starts disabled until pressOK pushes an entry.
        Swing2.gbConstrain(contentPane, ok, 1,8, 1,1, 0,0,  10);
        Swing2.gbConstrain(contentPane, undo, 2,8, 1,1, 9,0,  10);
        Swing2.gbConstrain(contentPane, close, 3,8, 3,1, 0,0,  10);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 6,9, 1,1, 0,0,  17); //corner

        //pack after setting up listener
        pack();
    }

}
