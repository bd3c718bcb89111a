package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This displays a dialog to accumulate the values in a column.
 *
 */
class SDAccumulate extends BufferedResetableDialog  {

    /**
     * The three undo lists below grow by one entry per OK that managed to clone its column. Undo
     * pops them together, so their sizes always stay equal.
     */
    CoStat coStat;
    JComboBox2 column;
    JButton columnPlus, columnMinus, 
        ok, undo, close;

    /**
     * This list runs in parallel with undoColumn and undoAlignment. Entry i of each describes the
     * same saved column: its values, its index and its alignment.
     */
    ArrayObject undoArray = new ArrayObject();
    ArrayInt    undoColumn = new ArrayInt();
    ArrayInt    undoAlignment = new ArrayInt();

/** 
 * Constructor.
 */
    SDAccumulate(CoStat tCoStat) { 
        super(tCoStat,
            "Transformations : Accumulate",
            false); //isModal
        coStat = tCoStat;
        setResizable(true);  

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent messageJMCL = Swing2.multiLineLabel(
            coStat.sTranslate.accumulateMessage(), 2, false, 
            coStat.getScreenFontSize());
        JLabel columnJL = new JLabel("Column: ");
        // The initial selection is the column chosen when this dialog was last closed, because
        // tryToClose stores it in coStat.lastAccumulateColumn.
        column = coStat.data.columnChoice(column, "", 1, null, 
            coStat.lastAccumulateColumn); 
        addListenersToJComboBox2(column);
        columnPlus = newJButton("+");
        columnMinus = newJButton("-");

        ok = newJButton(Translate.ecOk); 
        undo = newJButton("    Undo #0    "); 
        // Undo starts disabled because no column has been saved yet.
        undo.setEnabled(false);
        close = newJButton(Translate.closeButton); 

        addWindowListener(this);

        //add the components       
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),         0,0,1,1,   0,0,17);                    
        Swing2.gbConstrain(contentPane, messageJMCL,                1,1,5,1,   0,0,100);                    
        Swing2.gbConstrain(contentPane, columnJL,                   1,2,1,1,   0,0,17);                    
        Swing2.gbConstrain(contentPane, column,                     2,2,2,1,   0,0,100);                    
        Swing2.gbConstrain(contentPane, columnPlus,                 4,2,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, columnMinus,                5,2,1,1,   0,0,100);                                                            
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),         3,3,1,1,   1,0,17);                    
        Swing2.gbConstrain(contentPane, ok,                         1,4,1,1,   0,0,10);                    
        Swing2.gbConstrain(contentPane, undo,                       2,4,1,1,   9,0,10);                    
        Swing2.gbConstrain(contentPane, close,                      3,4,3,1,   0,0,10);                    
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),         6,5,1,1,   0,0,17);                    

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
        Object obj = event.getSource();
        if      (obj == columnPlus) pressColumnPlus();
        else if (obj == columnMinus) pressColumnMinus();

        else if (obj == ok)    pressOK();
        else if (obj == undo)  pressUndo();
        else if (obj == close) pressCloseWindow();

        else if (obj == column) setColumn(getColumn());
    }

    /** This is called when the dialog is reset; it repaints CoStat. */
    public void reset(boolean wasCancelled, String errorInMethod) {
        coStat.validateAndPaint();
    }

/**
 * This sets a new value in the Column widget.
 *
 * @param oci the desired value in the Column widget
 * @return "" if successful
 */
   public String setColumn(int oci) {
       column.select(oci);
       // The macro entry is written after the selection, so replaying it reproduces the absolute
       // index that was chosen.
       addToMacro("setColumn", "" + oci);
       return "";
    }

/**
 * This gets the currently selected value in the Column widget.
 * @return the currently selected value in the Column widget
 */
    public int getColumn() {
        return column.getSelectedIndex();
    }

/** 
 * This handles a click on the columnPlus button.
 */
    public String pressColumnPlus() {
        // Only the press is recorded, not the resulting index, so replay repeats a relative step
        // from whatever column is then selected.
        addToMacro("pressColumnPlus", "");
        column.select(getColumn() + 1);
        return "";
    }

/** 
 * This handles a click on the columnMinus button.
 */
    public String pressColumnMinus() {
        addToMacro("pressColumnMinus", "");
        // Minus never goes below index 1. For example, from 2 it moves to 1, and from 1 it stays
        // at 1.
        if (getColumn() >= 2) column.select(getColumn() - 1);
        return "";
    }

/** This handles a user press on the OK button. */
    public String pressOK() {
        // If an earlier accumulate is still running, this returns its message and records nothing
        // in the macro.
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("pressOK", "");

        // The clone below is taken before DataAccumulate changes the column, so undo can restore
        // the values as they were before this OK.
        int col = getColumn();

        //add to undo array
        ArrayType at = coStat.data.getColumnClone(col);
        // If no clone is available, no undo entry is pushed and the Undo button is left unchanged.
        // The accumulate still runs.
        if (at != null) {
            undoArray.add(at);
            undoColumn.add(col);
            undoAlignment.add(coStat.data.getAlignment(col)); 
            // The label shows how many undo steps remain; for example, after three successful OKs
            // it reads "Undo #3".
            undo.setLabel("Undo #" + undoArray.getSize());
            undo.setEnabled(true);
        }

        //create the DataAccumulate and display via a workingDialog
        DataAccumulate c = new DataAccumulate(coStat.data, col);
        // The work is handed to a working dialog. reset() repaints CoStat when that work ends.
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this, null, c, coStat.getScreenFontSize(),
            "Accumulate"); 
        return "";
    }

/** This handles a user press on the undo button. */
    public String pressUndo() {
        // Undo is refused while an accumulate is still running, so it cannot restore a column that
        // is being changed.
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("pressUndo", "");

        //nothing in array?
        if (undoArray.getSize() == 0) return "";

        //undo last change
        s = coStat.data.setColumnFromClone(undoColumn.pop(), undoArray.pop(), 
            undoAlignment.pop());

        // The entries were already popped, so a failed restore still uses up that undo step. The
        // error is only shown to the user.
        if (s.length() > 0) coStat.showBadNewsDialog(s);
        coStat.redraw();
        undo.setLabel("Undo #" + undoArray.getSize());
        // Undo is disabled once the last saved column has been restored.
        if (undoArray.getSize() == 0) undo.setEnabled(false);
        return s;
    }

    /** This closes the dialog (or confirms that you want to close it). */
    public String tryToClose() {
        // The column is saved before closing is attempted, so it is kept even if the close is
        // declined.
        coStat.lastAccumulateColumn = getColumn();
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }            

    /**
 * If the current macroRecorderOn, add entry to macroRecorderBuffer;
 *   "sdAccumulate." is automatically prepended to id.
 */
    public void addToMacro(String id, String value) {
        // The "sdAccumulate." prefix lets macro replay route each entry back to this dialog.
        coStat.addToMacro("sdAccumulate." + id, value);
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
        // The codes read as return type, then parameter types in parentheses. For example, "s(d)"
        // means the method returns a String and takes one number.
        if (  methodName.equals("setColumn"))  return "s(d)"; 
        if (  methodName.equals("getColumn"))  return "d()";            
        if (  methodName.equals("pressColumnPlus"))   return "s()"; 
        if (  methodName.equals("pressColumnMinus"))   return "s()"; 
        if (  methodName.equals("pressOK"))    return "s()"; 
        if (  methodName.equals("pressUndo"))  return "s()"; 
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
        if (      methodName.equals("setColumn")      && nPar == 1) return setColumn(String2.toInt(parameters[0]));
        else if ( methodName.equals("getColumn")      && nPar == 0) return "" + getColumn(); 
        else if ( methodName.equals("pressColumnPlus")      && nPar == 0) return pressColumnPlus();
        else if ( methodName.equals("pressColumnMinus")     && nPar == 0) return pressColumnMinus();
        else if ( methodName.equals("pressOK")        && nPar == 0) return pressOK(); 
        else if ( methodName.equals("pressUndo")      && nPar == 0) return pressUndo(); 
        else if ( methodName.equals("pressCloseWindow")        && nPar == 0) return pressCloseWindow(); 
        else return Translate.MethodNotRecognized + methodName + " with " + nPar + " parameters."; 
    }
}
