package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This displays a dialog to blank a range of columns and rows.
 *
 */
class SDBlank extends BufferedResetableDialog  {

    /**
     * Blanks a block of cells from the first to the last column and row. A single saved copy of
     * the whole document lets Undo All restore the state before the first OK.
     */
    CoStat coStat;
    Data data;
    JComboBox2 firstColumn, lastColumn;
    JTextField2 firstRow, lastRow;
    /**
     * oFirstRow and oLastRow hold the last committed text of the row fields. changeFirstRow and
     * changeLastRow compare against them so that unchanged text adds no macro entry.
     */
    String oFirstRow, oLastRow;
    JButton firstColumnPlus, firstColumnMinus, lastColumnPlus, lastColumnMinus, 
        firstRowPlus, firstRowMinus, lastRowPlus, lastRowMinus, 
        ok, undoAll, close;
    /**
     * Stays null until the first OK saves a temporary copy. Later OKs reuse it, so Undo All
     * returns to the state before the first blank, not the latest one.
     */
    String undoInfo[];

/** 
 * Constructor.
 * Imagine a matrix -- with columns and rows.
 */
    SDBlank(CoStat tCoStat, int initialColumnChoice) { 
        super(tCoStat,
            "Transformations : Blank",
            false); //isModal
        coStat = tCoStat;
        data = coStat.data;
        setResizable(true);  

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent messageJMCL = Swing2.multiLineLabel(
            coStat.sTranslate.blankMessage(), 2, false, 
            coStat.getScreenFontSize());
        JLabel firstColumnJL = new JLabel("First Column: ");
        // Both column choices start at the same column, so the default block is a single column.
        firstColumn = data.columnChoice(firstColumn, "", 1, null, 
            initialColumnChoice); 
        addListenersToJComboBox2(firstColumn);
        firstColumnPlus = newJButton("+");
        firstColumnMinus = newJButton("-");
        JLabel lastColumnJL = new JLabel("Last Column: ");
        lastColumn = data.columnChoice(lastColumn, "", 1, null, 
            initialColumnChoice); 
        addListenersToJComboBox2(lastColumn);
        lastColumnPlus = newJButton("+");
        lastColumnMinus = newJButton("-");

        JLabel firstRowJL = new JLabel(
            "First Row (1 - " + data.nRows() + "): ");
        firstRow = newJTextField2("1", 7);
        // The committed row values start as the initial field text, so committing on OK adds no
        // macro entry unless the user edited the field.
        oFirstRow = getFirstRow();
        firstRowPlus = newJButton("+");
        firstRowMinus = newJButton("-");

        JLabel lastRowJL = new JLabel(
            "Last Row (1 - " + data.nRows() + "): ");
        // By default the rows run from 1 to nRows, which covers every row.
        lastRow = newJTextField2("" + data.nRows(), 7);
        oLastRow = getLastRow();
        lastRowPlus = newJButton("+");
        lastRowMinus = newJButton("-");

        ok = newJButton("OK"); 
        undoAll = newJButton("Undo All"); 
        // Undo All stays disabled until a copy of the document has been saved.
        undoAll.setEnabled(false);
        close = newJButton("Close"); 

        addWindowListener(this);

        //add the components       
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),         0,0,1,1,   0,0,17);                    
        Swing2.gbConstrain(contentPane, messageJMCL,                1,1,5,1,   0,0,100);                    
        Swing2.gbConstrain(contentPane, firstColumnJL,              1,2,1,1,   0,0,17);                    
        Swing2.gbConstrain(contentPane, firstColumn,                2,2,2,1,   0,0,100);                    
        Swing2.gbConstrain(contentPane, firstColumnPlus,            4,2,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, firstColumnMinus,           5,2,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, lastColumnJL,               1,3,1,1,   0,0,17);                    
        Swing2.gbConstrain(contentPane, lastColumn,                 2,3,2,1,   0,0,100);                    
        Swing2.gbConstrain(contentPane, lastColumnPlus,             4,3,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, lastColumnMinus,            5,3,1,1,   0,0,100);                                                            
        //row 4 isn't used
        Swing2.gbConstrain(contentPane, firstRowJL,                 1,5,1,1,   0,0,17);                    
        Swing2.gbConstrain(contentPane, firstRow,                   2,5,2,1,   0,0,100);                    
        Swing2.gbConstrain(contentPane, firstRowPlus,               4,5,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, firstRowMinus,              5,5,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, lastRowJL,                  1,6,1,1,   0,0,17);                    
        Swing2.gbConstrain(contentPane, lastRow,                    2,6,2,1,   0,0,100);                    
        Swing2.gbConstrain(contentPane, lastRowPlus,                4,6,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, lastRowMinus,               5,6,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),         3,7,1,1,   1,0,17);                    
        Swing2.gbConstrain(contentPane, ok,                         1,8,1,1,   0,0,10);                    
        Swing2.gbConstrain(contentPane, undoAll,                    2,8,1,1,   1,0,10);                    
        Swing2.gbConstrain(contentPane, close,                      3,8,2,1,   0,0,13);                  
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),         6,9,1,1,   0,0,17);                    

        pack();
    }

    /**
     * Escape closes the dialog. Any other key goes to CoStat's macro key handling and is consumed
     * only if CoStat handled it.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
            return;
        }
        if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();         
            return;
        }
    }

    /** This responds to a user event in one of the components. */
    public void actionPerformed(ActionEvent event) {
        // An event from a row text field records a setFirstRow or setLastRow entry with the
        // current text.
        Object obj = event.getSource();
        if      (obj == firstColumnPlus) pressFirstColumnPlus();
        else if (obj == firstColumnMinus) pressFirstColumnMinus();
        else if (obj == lastColumnPlus) pressLastColumnPlus();
        else if (obj == lastColumnMinus) pressLastColumnMinus();

        else if (obj == firstRowPlus) pressFirstRowPlus();
        else if (obj == firstRowMinus) pressFirstRowMinus();
        else if (obj == lastRowPlus) pressLastRowPlus();
        else if (obj == lastRowMinus) pressLastRowMinus();

        else if (obj == ok)    pressOK();
        else if (obj == undoAll)  pressUndoAll();
        else if (obj == close) pressCloseWindow();

        else if (obj == firstColumn) setFirstColumn(getFirstColumn());
        else if (obj == lastColumn) setLastColumn(getLastColumn());

        else if (obj == firstRow) setFirstRow(getFirstRow());
        else if (obj == lastRow) setLastRow(getLastRow());
    }

    /** This is called when the dialog is reset; it repaints CoStat. */
    public void reset(boolean wasCancelled, String errorInMethod) {
        coStat.validateAndPaint();
    }

/**
 * This sets a new value in the firstColumn widget.
 *
 * @param oci the desired value in the firstColumn widget
 * @return "" if successful
 */
   public String setFirstColumn(int oci) {
       firstColumn.select(oci);
       // The entry is written after the selection, so replay restores the same absolute index.
       addToMacro("setFirstColumn", "" + oci);
       return "";
    }

/**
 * This gets the currently selected value in the firstColumn widget.
 * @return the currently selected value in the firstColumn widget
 */
    public int getFirstColumn() {
        return firstColumn.getSelectedIndex();
    }

/** 
 * This handles a click on the firstColumnPlus button.
 */
    public String pressFirstColumnPlus() {
        // Only the press is recorded, so replay moves one step from whatever column is then
        // selected.
        addToMacro("pressFirstColumnPlus", "");
        firstColumn.select(getFirstColumn() + 1);
        return "";
    }

/** 
 * This handles a click on the firstColumnMinus button.
 */
    public String pressFirstColumnMinus() {
        addToMacro("pressFirstColumnMinus", "");
        firstColumn.select(getFirstColumn() - 1);
        return "";
    }

/**
 * This sets a new value in the lastColumn widget.
 *
 * @param oci the desired value in the lastColumn widget
 * @return "" if successful
 */
   public String setLastColumn(int oci) {
       lastColumn.select(oci);
       addToMacro("setLastColumn", "" + oci);
       return "";
    }

/**
 * This gets the currently selected value in the lastColumn widget.
 * @return the currently selected value in the lastColumn widget
 */
    public int getLastColumn() {
        return lastColumn.getSelectedIndex();
    }

/** 
 * This handles a click on the lastColumnPlus button.
 */
    public String pressLastColumnPlus() {
        addToMacro("pressLastColumnPlus", "");
        lastColumn.select(getLastColumn() + 1);
        return "";
    }

/** 
 * This handles a click on the lastColumnMinus button.
 */
    public String pressLastColumnMinus() {
        addToMacro("pressLastColumnMinus", "");
        lastColumn.select(getLastColumn() - 1);
        return "";
    }

/**
 * This sets a new value in the firstRow widget and records it in the macro.
 *
 * @param tfirstRow the desired value in the firstRow widget
 * @return "" if successful
 */
    public String setFirstRow(String tfirstRow) {
        // The macro entry comes before the field is changed. The text is quoted so that replay
        // passes it back as one string parameter.
        addToMacro("setFirstRow", String2.quote(tfirstRow));
        return lowSetFirstRow(tfirstRow);
    }

/** Low level method used by setFirstRow and the plus and minus buttons. */
    String lowSetFirstRow(String ofirstRow) {
        // Updating oFirstRow here means a later commit on OK sees no change and records no
        // duplicate entry.
        oFirstRow = ofirstRow;
        firstRow.setText(oFirstRow);
        return "";
    }

/**
 * This changes the firstRow widget and records a macro entry only if
 * the value differs from oFirstRow; then oFirstRow is updated.
 * @return "" if successful
 */
    public String changeFirstRow(String ofirstRow) {
        // The field is set whether or not the text changed; only the macro entry depends on a
        // change.
        firstRow.setText(ofirstRow);
        if (!ofirstRow.equals(oFirstRow)) {
            addToMacro("changeFirstRow",
                String2.quote(ofirstRow));
        }
        oFirstRow = ofirstRow;
        return "";
    }

/**
 * This gets the currently selected value in the firstRow widget.
 *
 * @return the currently selected value in the firstRow widget
 */
    public String getFirstRow() {
        return firstRow.getText();
    }

/** Plus and minus change the value by 1. */
    public String pressFirstRowPlus() {
        addToMacro("pressFirstRowPlus", "");
        // The value steps by 1 and stays within 1 to nRows, so at nRows it stays at nRows.
        return lowSetFirstRow(String2.biggerInt(1,
            coStat.data.nRows(), 1, 1, getFirstRow()));
    }

/** Plus and minus change the value by 1. */
    public String pressFirstRowMinus() {
        addToMacro("pressFirstRowMinus", "");
        // The value steps by 1 and stays within 1 to nRows, so at 1 it stays at 1.
        return lowSetFirstRow(String2.smallerInt(1,
            coStat.data.nRows(), 1, 1, getFirstRow()));
    }

/**
 * This sets a new value in the lastRow widget and records it in the macro.
 *
 * @param tlastRow the desired value in the lastRow widget
 * @return "" if successful
 */
    public String setLastRow(String tlastRow) {
        // The macro entry comes before the field is changed. The text is quoted so that replay
        // passes it back as one string parameter.
        addToMacro("setLastRow", String2.quote(tlastRow));
        return lowSetLastRow(tlastRow);
    }

/** Low level method used by setLastRow and the plus and minus buttons. */
    String lowSetLastRow(String olastRow) {
        // Updating oLastRow here means a later commit on OK sees no change and records no
        // duplicate entry.
        oLastRow = olastRow;
        lastRow.setText(oLastRow);
        return "";
    }

/**
 * This changes the lastRow widget and records a macro entry only if
 * the value differs from oLastRow; then oLastRow is updated.
 * @return "" if successful
 */
    public String changeLastRow(String olastRow) {
        // The field is set whether or not the text changed; only the macro entry depends on a
        // change.
        lastRow.setText(olastRow);
        if (!olastRow.equals(oLastRow)) {
            addToMacro("changeLastRow",
                String2.quote(olastRow));
        }
        oLastRow = olastRow;
        return "";
    }

/**
 * This gets the currently selected value in the lastRow widget.
 *
 * @return the currently selected value in the lastRow widget
 */
    public String getLastRow() {
        return lastRow.getText();
    }

/** Plus and minus change the value by 1. */
    public String pressLastRowPlus() {
        addToMacro("pressLastRowPlus", "");
        // The value steps by 1 and stays within 1 to nRows.
        return lowSetLastRow(String2.biggerInt(1,
            coStat.data.nRows(), 1, 1, getLastRow()));
    }

/** Plus and minus change the value by 1. */
    public String pressLastRowMinus() {
        addToMacro("pressLastRowMinus", "");
        // The value steps by 1 and stays within 1 to nRows.
        return lowSetLastRow(String2.smallerInt(1,
            coStat.data.nRows(), 1, 1, getLastRow()));
    }

/** This handles a user press on the OK button. */
    public String pressOK() {
        // If a previous blank is still running, this returns its message; nothing is committed or
        // recorded.
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        //make sure text fields have been committed
        changeFirstRow(firstRow.getText());
        changeLastRow(lastRow.getText());

        addToMacro("pressOK", "");

        //save an undo copy of the document
        if (undoInfo == null) { 
            Swing2.setWaitCursor(this);
            // The wait cursor is set first because saving the whole document to a temporary file
            // may take a while.
            undoInfo = coStat.saveTmpDtFile(); //set to wait cursor first
            if (undoInfo != null) 
                undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this);
        }

        //create the DataBlank and display via a workingDialog
        DataBlank c = new DataBlank(coStat.data, 
            firstColumn.getSelectedIndex(), lastColumn.getSelectedIndex(), 
            String2.toInt(firstRow.getText()), 
            String2.toInt(lastRow.getText()));
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this, null, c, coStat.getScreenFontSize(),
            "Blank"); 
        return "";
    }

/** This handles a user press on the undoAll button. */
    public String pressUndoAll() {
        // Undo All is refused while a blank is still running.
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("pressUndoAll", "");

        // With no saved copy there is nothing to restore, so this quietly returns "".
        if (undoInfo == null)
            return "";
        Swing2.setWaitCursor(this);
        // undoInfo is kept after loading, so Undo All can restore the same snapshot again; later
        // OKs do not replace it.
        s = coStat.loadTmpDtFile(undoInfo);
        Swing2.setDefaultCursor(this);
        // A load error is shown to the user, and CoStat is redrawn in either case.
        if (s.length() > 0) coStat.showBadNewsDialog(s);
        coStat.redraw();
        return s;
    }

    /** This closes the dialog (or confirms that you want to close it). */
    public String tryToClose() {
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }            

    /** This closes the dialog. */
    public void lowClose() {
        // The temporary copy is deleted when the dialog closes, so Undo All is only available
        // while this dialog is open.
        coStat.deleteTmpDtFile(undoInfo);
        super.lowClose();
    }            

    /**
 * If the current macroRecorderOn, add entry to macroRecorderBuffer;
 *   "sdBlank." is automatically prepended to id.
 */
    public void addToMacro(String id, String value) {
        // The "sdBlank." prefix lets macro replay route each entry back to this dialog.
        coStat.addToMacro("sdBlank." + id, value);
    }        

    /**
 * This indicates if methodName is a macro-able command 
 * (i.e., an action that changes coSTAT's settings).
 *
 * @param methodName
 * @return "" if not recognized; or a comma-separated list of the data types of the parameters:
 *   a for char, b for boolean, d for double, f for float, i for int or enumeration, l for long,
 *   s for String (or char, short, byte).  Data types prefixed with a capital indicate optional parameters.
 */
    public static String isMethod(String methodName) {
        // The codes read as return type, then parameter types in parentheses. Row values are
        // strings because they come from text fields.
        if (  methodName.equals("setFirstColumn"))  return "s(d)"; 
        if (  methodName.equals("getFirstColumn"))  return "d()";            
        if (  methodName.equals("pressFirstColumnPlus"))   return "s()"; 
        if (  methodName.equals("pressFirstColumnMinus"))   return "s()"; 
        if (  methodName.equals("setLastColumn"))  return "s(d)"; 
        if (  methodName.equals("getLastColumn"))  return "d()";            
        if (  methodName.equals("pressLastColumnPlus"))   return "s()"; 
        if (  methodName.equals("pressLastColumnMinus"))   return "s()"; 
        if (  methodName.equals("setFirstRow"))  return "s(s)"; 
        if (  methodName.equals("changeFirstRow"))  return "s(s)"; 
        if (  methodName.equals("getFirstRow"))    return "s()"; 
        if (  methodName.equals("pressFirstRowPlus"))   return "s()"; 
        if (  methodName.equals("pressFirstRowMinus"))   return "s()"; 
        if (  methodName.equals("setLastRow"))  return "s(s)"; 
        if (  methodName.equals("changeLastRow"))  return "s(s)"; 
        if (  methodName.equals("getLastRow"))    return "s()"; 
        if (  methodName.equals("pressLastRowPlus"))   return "s()"; 
        if (  methodName.equals("pressLastRowMinus"))   return "s()"; 
        if (  methodName.equals("pressOK"))    return "s()"; 
        if (  methodName.equals("pressUndoAll"))  return "s()"; 
        if (  methodName.equals("pressCloseWindow"))    return "s()"; 
        return "";  
    }

/**
 * This processes a macro-able method that matches those listed in isMethod.
 *
 * @param methodName
 * @return an English error message describing problems (or "" if no problems) 
 */
    public String processMethod(String methodName, String parameters[]) {
        // Null parameters count as zero. A known name with the wrong parameter count falls through
        // to the not-recognized message.
        int nPar = parameters == null? 0 : parameters.length;
        if (      methodName.equals("setFirstColumn")      && nPar == 1) return setFirstColumn(String2.toInt(parameters[0]));
        else if ( methodName.equals("getFirstColumn")      && nPar == 0) return "" + getFirstColumn(); 
        else if ( methodName.equals("pressFirstColumnPlus")      && nPar == 0) return pressFirstColumnPlus();
        else if ( methodName.equals("pressFirstColumnMinus")     && nPar == 0) return pressFirstColumnMinus();
        else if ( methodName.equals("setLastColumn")      && nPar == 1) return setLastColumn(String2.toInt(parameters[0]));
        else if ( methodName.equals("getLastColumn")      && nPar == 0) return "" + getLastColumn(); 
        else if ( methodName.equals("pressLastColumnPlus")      && nPar == 0) return pressLastColumnPlus();
        else if ( methodName.equals("pressLastColumnMinus")     && nPar == 0) return pressLastColumnMinus();
        else if ( methodName.equals("setFirstRow")       && nPar == 1) return setFirstRow( parameters[0]);       
        else if ( methodName.equals("changeFirstRow")       && nPar == 1) return changeFirstRow( parameters[0]);       
        else if ( methodName.equals("getFirstRow")       && nPar == 0) return getFirstRow(); 
        else if ( methodName.equals("pressFirstRowPlus")      && nPar == 0) return pressFirstRowPlus();
        else if ( methodName.equals("pressFirstRowMinus")     && nPar == 0) return pressFirstRowMinus();
        else if ( methodName.equals("setLastRow")       && nPar == 1) return setLastRow( parameters[0]);       
        else if ( methodName.equals("changeLastRow")       && nPar == 1) return changeLastRow( parameters[0]);       
        else if ( methodName.equals("getLastRow")       && nPar == 0) return getLastRow(); 
        else if ( methodName.equals("pressLastRowPlus")      && nPar == 0) return pressLastRowPlus();
        else if ( methodName.equals("pressLastRowMinus")     && nPar == 0) return pressLastRowMinus();
        else if ( methodName.equals("pressOK")        && nPar == 0) return pressOK(); 
        else if ( methodName.equals("pressUndoAll")      && nPar == 0) return pressUndoAll(); 
        else if ( methodName.equals("pressCloseWindow")        && nPar == 0) return pressCloseWindow(); 
        else return Translate.MethodNotRecognized + methodName + " with " + nPar + " parameters."; 
    }
}
