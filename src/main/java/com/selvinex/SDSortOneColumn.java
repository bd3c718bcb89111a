package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
  * This handles a sort dialog.
  *
  */
class SDSortOneColumn extends ResetableDialog {

    CoStat coStat;
    JPanel panel = new JPanel();
    /**
     * Column number as selected in the combo: 0 = none, 1 = the first column, and nCols()+1 is the
     * highest index the constructor allows.
     */
    int col;
    JComboBox2 column; //index is col# (0=none, 1=first,...)
    JCheckBox ascending; //true=lowToHigh  false=highToLow
    JButton columnPlus, columnMinus, ok, undoAll, close;

    String[] undoInfo;

    SDSortOneColumn(CoStat coStat, int initialCol) {
        super(coStat, "Edit : Sort One Column", false);
        this.coStat = coStat;

        // Falls back to column 1 when initialCol is outside 1..nCols()+1.
        col = Math2.minMaxDef(1, coStat.data.nCols()+1,   1, initialCol);

        //gb add to panel.    gbConstrain(panel, thingToAdd, x,y, width, height, weightx, weighty, align);
        JComponent instructions = Swing2.multiLineLabel(this.coStat.sTranslate.sortMessage(), 2, false, this.coStat.getScreenFontSize());
        JLabel columnLabel = new JLabel("Column: ");
        column = coStat.data.columnChoice(column, "", 
            1, Data.AllColumns,
            col);
        addListenersToJComboBox2(column);
        columnPlus = newJButton("+");
        columnMinus = newJButton("-");
        JLabel ascendingLabel = new JLabel("Ascending: ");
        // Shares direction slot 0 with SDSort's first key, so the two dialogs remember the same
        // last direction.
        ascending = newJCheckBox("", coStat.lastSortAscending[0]);
        
        ok = newJButton("OK");
        undoAll = newJButton("Undo All");
        // Unlike SDSort, the snapshot is taken as soon as the dialog opens. If that fails, pressOK
        // tries once more before its first sort.
        undoInfo = coStat.saveTmpDtFile();
        if (undoInfo == null)
            undoAll.setEnabled(false);

        close = newJButton(Translate.closeButton);

        //init the dialog
        addWindowListener(this);
        // Must run after columnPlus and columnMinus exist, because it enables them.
        enableWidgets();
        panel.setLayout(new GridBagLayout());
        int row = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),             0,row,  1,1,  0,0, 100);
        Swing2.gbConstrain(panel, instructions,                   1,row+1,4,1,  0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, columnLabel,                    1,row+2,1,1,  0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, column,                         2,row+2,1,1,  1,0, 100);
        Swing2.gbConstrain(panel, columnPlus,                     3,row+2,1,1,  0,0, 100);
        Swing2.gbConstrain(panel, columnMinus,                    4,row+2,1,1,  0,0, 100);
        Swing2.gbConstrain(panel, ascendingLabel,                 1,row+3,1,1,  0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ascending,                      2,row+3,1,1,  0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),             0,row+4,  1,  1,        0,0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ok,         1,row+5,  1,1,  0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, undoAll,    2,row+5,  1,1,  0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,      3,row+5,  2,1,  0,0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),   5,row+6,  1,  1,  0,0, GridBagConstraints.WEST);

        packJPanel(panel, column);

    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(),e.getModifiers())) {
            e.consume();
        }
        
    }

    public void actionPerformed(ActionEvent e) {
        Object caller = e.getSource();

        // The buttons are checked first. Combo and checkbox events go back through the setters
        // only so the change is recorded in the macro.
        if (caller == columnPlus)       pressColumnPlus();
        else if (caller == columnMinus) pressColumnMinus();
        else if (caller == ok)          pressOK();
        else if (caller == undoAll)     pressUndoAll();
        else if (caller == close)       pressCloseWindow();
        else if (caller == column)      setColumn(getColumn());
        else if (caller == ascending)   setAscending(getAscending());
    }

    /**
     * Make the user selected column be col "c"
     *
     * @param c the number of the column to be the column to be sorted (1..)
     * @return (usually "") or an error message (so this can be called by GenEditMacro)
     */
    public String setColumn(int c) {
        addToMacro("setColumn", c + "");
        return lowSetColumn(c);
    }

    /**
     * Low level method to Make the user selected column be col "c"
     *
     * @param c the number of the column to be the column to be sorted (1..)
     * @return (usually "") or an error message (so this can be called by GenEditMacro)
     */
    public String lowSetColumn(int c) {
        // c is not range-checked here. The combo's select decides what happens, and col is read
        // back from it afterwards.
        column.select(c);
        // This assignment updates the field. enableWidgets reads the combo again through its own
        // local variable.
        col = getColumn(); //as actually selected
        enableWidgets();
        return "";
    }

    /**
     * Get the user-selected column.
     *
     * @return  the user selected column number (1..; 0=not selected)
     */
    public int getColumn() {
        return column.getSelectedIndex();
    }

    /**
     * Press the plus index button.
     *
     * @return (usually "") or an error message (so this can be called by GenEditMacro)
     */
    public String pressColumnPlus() {
        addToMacro("pressColumnPlus", "");
        // The plus button is disabled once the index passes nCols(), and the minus button at 1 or
        // below, so the buttons never go beyond the range the constructor allows.
        return lowSetColumn(getColumn() + 1);
    }

    /**
     * Press the minus index button.
     *
     * @return (usually "") or an error message (so this can be called by GenEditMacro)
     */
    public String pressColumnMinus() {
        addToMacro("pressColumnMinus", "");
        return lowSetColumn(getColumn() - 1);
    }

    /**
     * Set the sort direction checkbox.
     *
     * @param ascend true to sort ascending (usually), false to sort descending
     * @return (usually "") or an error message (so this can be called by GenEditMacro)
     */
    public String setAscending(boolean ascend) {
        ascending.setSelected(ascend);
        addToMacro("setAscending", ascend + "");
        return "";
    }

    /**
     * Get the sort direction checkbox.
     *
     * @return true (usually) for ascending, false for descending.
     */
    public boolean getAscending() {
        return ascending.isSelected();
    }

    /**
     * Press the OK button.
     *
     * @return (usually "") or an error message (so this can be called by GenEditMacro)
     */
    public String pressOK() {

        //if workingDialog is still active, an error message is returned
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        addToMacro("pressOK", "");

        //save info for Undo, just before first change
        if (undoInfo == null) {
            Swing2.setWaitCursor(this);
            undoInfo = coStat.saveTmpDtFile();
            if (undoInfo != null)
                undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this);
        }

        //do the sort
        String errorInMethod = coStat.data.sortOneColumn(getColumn(), 
            getAscending(), null, null);
        coStat.repaint();
        if (errorInMethod.length() > 0)
            coStat.showBadNewsDialog(errorInMethod);
        return errorInMethod;
    }

    /**
     * Press the Undo All button.
     *
     * @return (usually "") or an error message (so this can be called by GenEditMacro)
     */
    public String pressUndoAll() {

        //if workingDialog is still active, an error message is returned
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        addToMacro("pressUndoAll", "");
        // Without a snapshot, the command is recorded but the data is left unchanged.
        if (undoInfo == null) return "";
        Swing2.setWaitCursor(this);
        String errorInMethod = coStat.loadTmpDtFile(undoInfo);
        Swing2.setDefaultCursor(this);
        if (errorInMethod.length() > 0)
            coStat.showBadNewsDialog(errorInMethod);
        coStat.redraw();
        return errorInMethod;
    }

    /**
      * This asks the user if it's ok to close the window.
      *
      * @return "" if it is closed, or an error message if the user cancelled.
      */
    public String tryToClose() {
        //remember the sort direction for next time
        coStat.lastSortAscending[0] = getAscending();
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
      * After closing this dialog, delete the file with the saved undo table.
      */
    public void lowClose() {
        // Deletes the snapshot taken when the dialog opened. undoInfo may be null if that save
        // failed.
        coStat.deleteTmpDtFile(undoInfo);
        super.lowClose();
    }

    /** enable or disable the other widgets based on the getColumn() number */
    void enableWidgets() {
        int col = getColumn();
        // The plus button stays enabled at nCols(), so the highest reachable index is nCols()+1.
        columnPlus.setEnabled(    col <= coStat.data.nCols());
        columnMinus.setEnabled(   col > 1);
    }

    /**
     * This does nothing for this dialog.
     *
     * @param immediately not used
     * @param message not used
     */
    public void reset(boolean immediately, String message) {
    }

    /**
     * Add a command to the macro queue.
     *
     * @param command
     * @param parameters
     */
    public void addToMacro(String command, String parameters) {
        coStat.addToMacro("sdSortOneColumn." + command, parameters);
    }

	/**
	 * This handles a isMethod query.
	 *
	 * @param s the method name
	 * @return the method's signature, e.g., "s()" or "d()", or "" if not recognized.
	 */
	public static String isMethod(String s) {
		// Signatures follow the same rules as in SDSort. setAscending takes its boolean as d.
		if (s.equals("setColumn"))         return "s(d)";  
		if (s.equals("getColumn"))         return "d()"; 
		if (s.equals("pressColumnPlus"))   return "s()"; 
		if (s.equals("pressColumnMinus"))  return "s()"; 
		if (s.equals("setAscending"))      return "s(d)";
		if (s.equals("getAscending"))      return "d()";
		if (s.equals("pressOK"))           return "s()";
		if (s.equals("pressUndoAll"))      return "s()";
		if (s.equals("pressCloseWindow"))  return "s()";
		return "";
	}

    /**
     * This handles a method command for this dialog (from isMethod()).
     *
     * @param method  the method (command) name, e.g., "pressOK"
     * @param otherParameters  the parameters for the method (if any)
     * @return "" (usually) or an error message (if something went wrong),
     *    or Translate.MethodNotRecognized + method + the number of parameters.
     */
    public String processMethod(String method, String[] otherParameters) {
        // A null parameter array counts as zero parameters.
        int np = otherParameters == null? 0 : otherParameters.length;

        if (method.equals("setColumn") && np == 1)
            return setColumn( String2.toInt(otherParameters[0])); 
        if (method.equals("getColumn") && np == 0)
            return getColumn() + ""; 
        if (method.equals("pressColumnPlus") && np == 0)
            return pressColumnPlus();
        if (method.equals("pressColumnMinus") && np == 0)
            return pressColumnMinus();
        if (method.equals("setAscending") && np == 1)
            return setAscending( String2.toBoolean(otherParameters[0]));
        if (method.equals("getAscending") && np == 0)
            return getAscending() + "";
        if (method.equals("pressOK") && np == 0)
            return pressOK();
        if (method.equals("pressUndoAll") && np == 0)
            return pressUndoAll();
        if (method.equals("pressCloseWindow") && np == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + method + " with " + np + " parameters.";
    }   

} // end of SDSortOneColumn class
