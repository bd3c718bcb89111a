/*
 * A sort dialog with MaxKey rows, each holding a column chooser, a blank button and an ascending
 * checkbox. The rows start from coStat.lastSortColumn and lastSortAscending, and tryToClose writes
 * the choices back there. Each public action records itself through addToMacro under the "sdSort."
 * prefix, and isMethod and processMethod let a macro replay drive the same methods with 1-based
 * key numbers. pressOK saves the data to a temporary file once, keeping the result in undoInfo,
 * then hands a DataSort to a working dialog. pressUndoAll reloads that file, and lowClose deletes
 * it.
 */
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
import javax.swing.SwingConstants;

/**
 * This dialog lets the user sort the data by up to MaxKey key columns,
 * each ascending or descending.
 * Pressing "OK" runs a DataSort in a working dialog.
 * "Undo All" restores the data saved before the first sort.
 */
class SDSort extends ResetableDialog {

    /**
     * MaxKey sets the length of the three per-key arrays and the 1..MaxKey range that every
     * key-based method checks. The constructor lays out exactly ten rows by hand, so a change here
     * needs a matching change to those rows.
     */
    static final int MaxKey = 10;
    CoStat coStat;


    //GUI items


    JPanel panel = new JPanel();
    /**
     * Index i holds the control for key i+1, because the public methods take 1-based key numbers
     * and subtract one.
     */
    JComboBox2 column[] = new JComboBox2[MaxKey];
    JCheckBox ascending[] = new JCheckBox[MaxKey];
    /**
     * The columnBlank buttons, one per key, each reset the matching column chooser to item 0.
     */
    JButton  
        clear,
        ok,
        undoAll,
        close,
        columnBlank[] = new JButton[MaxKey];
    //misc
    String undoInfo[];

    /** 
     * This responds to a key press.
     */
    public void keyPressed(KeyEvent evt) {
        // Escape closes the dialog. Any other key is offered to coStat's macro key handling and is
        // consumed only if one of these two branches handles it.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        } else if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {                
            evt.consume();             
        } 
    }

    /**
     * This responds when buttons are pressed.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();

        if      (source == clear)     pressClear();
        else if (source == ok)        pressOK();
        else if (source == undoAll)   pressUndoAll();
        else if (source == close)     pressCloseWindow();

        // Checkbox and chooser events are sent back through setAscending and setColumn with the
        // control's own current value. This re-applies the user's change unchanged, but it gets
        // the change recorded in the macro.
        for (int i = 0; i < MaxKey; i++) 
            if (source == columnBlank[i]) pressColumnBlank(i+1);
        for (int i = 0; i < MaxKey; i++) 
            if (source == ascending[i]) setAscending(i+1, getAscending(i+1));
        for (int i = 0; i < MaxKey; i++) 
            if (source == column[i]) setColumn(i+1, getColumn(i+1));
    }

    /**
     * Reset only revalidates and repaints through coStat, so the key choices in this dialog are
     * kept.
     */
    public void reset(boolean allWindows, final String windowId) { 
        coStat.validateAndPaint();
    }

    
    /**
     * Returns "" on success. For an out-of-range key it returns the MustBe.between message and
     * changes nothing; for example, key 11 with MaxKey 10 gives that message. On success it
     * records a macro entry such as "3, 5" for key 3 and column index 5.
     */
    public String setColumn(int key, int columnIndex) {
        if (key >= 1 && key <= MaxKey) {
            column[key - 1].select(columnIndex);
            addToMacro("setColumn", key + ", " + columnIndex);
            return ""; //of course
        } else return MustBe.between("sdSort.setColumn", "which", key, 1.0, MaxKey);
    }
    /**
     * Returns -1 for an out-of-range key, which is distinct from index 0, the blank choice.
     */
    public int getColumn(int key) {
        if (key >= 1 && key <= MaxKey)
            return column[key - 1].getSelectedIndex(); 
        else return -1;
    }
    /**
     * Unlike setColumn, an out-of-range key is silently ignored and still returns "". The macro
     * entry is recorded before the chooser is changed.
     */
    public String pressColumnBlank(int key) {
        if (key >= 1 && key <= MaxKey) {
            addToMacro("pressColumnBlank", key + "");
            column[key - 1].select(0); //empty
        }
        return "";
    }

    /**
     * Mirrors setColumn: it records the macro only for a valid key, and otherwise returns the
     * range message.
     */
    public String setAscending(int key, boolean b) {
        if (key >= 1 && key <= MaxKey) {
            ascending[key - 1].setSelected(b);
            addToMacro("setAscending", key + ", " + b);
            return ""; //of course
        } else return MustBe.between("sdSort.setAscending", "which", key, 1.0, MaxKey);
    }
    /**
     * An out-of-range key reads as false (descending), so callers can't tell it apart from an
     * unchecked box.
     */
    public boolean getAscending(int key) {
        if (key >= 1 && key <= MaxKey)
            return ascending[key - 1].isSelected(); 
        else return false;
    }

    /**
     * Records the macro entry itself and leaves the actual reset to clear().
     */
    public String pressClear() { 
        //this only resets the key choices; the data isn't changed
        addToMacro("pressClear", "");  
        clear();
        return "";
    }
    /**
     * Records nothing, so it can reset the controls without a macro entry. Every key goes back to
     * item 0 with ascending checked.
     */
    void clear() {
        for (int i = 0; i < MaxKey; i++) {
            column[i].select(0);        //empty string
            ascending[i].setSelected(true);
        }
    }

    /**
     * If the previous working dialog isn't done, its message is returned at once, and nothing is
     * recorded or sorted.
     */
    public String pressOK() { 
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("pressOK", "");       

        // The snapshot is taken only before the first sort in this dialog's life. Undo All
        // therefore returns to the data as it was before every sort, not just the last one. Undo
        // All is enabled only if saveTmpDtFile returned non-null.
        if (undoInfo == null) {
            Swing2.setWaitCursor(this); 
            undoInfo = coStat.saveTmpDtFile(); //sets undoInfo
            if (undoInfo != null) undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this); 
        }

        // The current choices are copied into new arrays, so the DataSort gets the values as they
        // stood when OK was pressed. Blank rows are passed as index 0.
        int tColumn[] = new int[MaxKey];
        boolean tAscending[] = new boolean[MaxKey];
        for (int i = 0; i < MaxKey; i++) {
            tColumn[i] = column[i].getSelectedIndex();
            tAscending[i] = ascending[i].isSelected();
        }
        DataSort dataSort = new DataSort(coStat.data, tColumn, tAscending);
        // The returned working dialog is stored in coStat.workingDialog so that later presses and
        // closing can check whether the sort has finished.
        coStat.workingDialog = Working100.getWorkingDialog(coStat,
            this, null, dataSort, coStat.getScreenFontSize(), "Sort");
        return "";
    }

    /**
     * If no snapshot was ever saved, this returns "" and changes nothing.
     */
    public String pressUndoAll() { 
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("pressUndoAll", "");  
        if (undoInfo == null) return "";   
        Swing2.setWaitCursor(this); 
        // undoInfo is kept after loading, so Undo All can be pressed again after further sorts and
        // still returns to the same saved state.
        String errorMessage = coStat.loadTmpDtFile(undoInfo);
        Swing2.setDefaultCursor(this); 
        if (errorMessage.length() > 0) 
            coStat.showBadNewsDialog(errorMessage);

        // The redraw happens even when loading failed. The error message is both shown and
        // returned, so macro replay sees it too.
        coStat.redraw();
        return errorMessage;
    }

    /**
     * The choices are saved into coStat before it is asked whether closing is allowed, so they are
     * stored even if closing is refused. The constructor reads them the next time it runs.
     */
    public String tryToClose() {
        //remember last sort 
        for (int i = 0; i < MaxKey; i++) {
            coStat.lastSortColumn[i] = getColumn(i + 1);
            coStat.lastSortAscending[i] = getAscending(i + 1);
        }
        //ok to close?
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * The temporary undo file is deleted before the dialog is hidden.
     */
    public void lowClose() {
        coStat.deleteTmpDtFile(undoInfo);

        //hide the dialog
        super.lowClose();
    }

    /** Add the command to the macro. */
    public void addToMacro(String name, String parameters) {
        // The "sdSort." prefix is what lets macro replay route these entries back to this dialog's
        // processMethod.
        coStat.addToMacro("sdSort." + name, parameters);
    }

    /** 
     * If name is a valid method name, this returns its signature, 
     * else it returns "".
     *
     * @param name the method name
     * @return the signature, e.g., "s(d,d)", or "" if name isn't recognized
     */
    public static String isMethod(String name) {
        // setAscending is listed as "s(d,d)" although its second argument is boolean;
        // processMethod converts it with String2.toBoolean.
        if (name.equals("setColumn"))   
            return "s(d,d)";
        if (name.equals("getColumn"))   
            return "d(d)";
        if (name.equals("pressColumnBlank")) 
            return "s(d)";
        if (name.equals("setAscending"))   
            return "s(d,d)";
        if (name.equals("getAscending"))   
            return "d(d)";
        if (name.equals("pressClear"))   
            return "s()";
        if (name.equals("pressOK"))   
            return "s()";
        if (name.equals("pressUndoAll"))   
            return "s()";
        if (name.equals("pressCloseWindow"))   
            return "s()";
            
        return "";
    }

    /**  
     * This tries to process the named method with the given parameters.
     *
     * @param name the name of the method
     * @param parameters the parameters (may be null)
     * @return an error message if the method isn't recognized, or
     *   the results of the method
     */
    public String processMethod(String name, String parameters[]) {
        // A null parameter array counts as zero parameters, so the no-argument commands still
        // match.
        int nPar = parameters == null ? 0 : parameters.length;

        // Both the name and the parameter count must match. For example, "setColumn" with one
        // parameter falls through to the not-recognized message at the end.
        if (name.equals("setColumn") && nPar == 2) 
            return setColumn(String2.toInt(parameters[0]), String2.toInt(parameters[1]));
        if (name.equals("getColumn") && nPar == 1) 
            return "" + getColumn(String2.toInt(parameters[0]));
 
        if (name.equals("pressColumnBlank")  && nPar == 1) 
            return pressColumnBlank(String2.toInt(parameters[0])); 
        
        if (name.equals("setAscending") && nPar == 2) 
            return setAscending(String2.toInt(parameters[0]), String2.toBoolean(parameters[1]));
        if (name.equals("getAscending") && nPar == 1) 
            return "" + getAscending(String2.toInt(parameters[0]));
        
        if (name.equals("pressClear") && nPar == 0)    
            return pressClear();
        if (name.equals("pressOK") && nPar == 0)     
            return pressOK();
        if (name.equals("pressUndoAll") && nPar == 0) 
            return pressUndoAll();
        if (name.equals("pressCloseWindow") && nPar == 0) 
            return pressCloseWindow();
        // The message includes the name and the count, so a call that failed only because of a
        // wrong count is visible.
        return Translate.MethodNotRecognized + name + " with " + nPar + " parameters.";
    }


    /**
     * The constructor.
     *
     * @param tCoStat the CoStat instance
     */
    SDSort(CoStat tCoStat) {
        // The ResetableDialog constructor must run first, so coStat is assigned only after it.
        super(tCoStat, "Edit : Sort", false); //ResetableDialog
        coStat = tCoStat;

        //make the contents for the dialog
        JComponent sortMessage = Swing2.multiLineLabel(coStat.sTranslate.sortMessage(), 2, 
             false, coStat.getScreenFontSize());
        JLabel title1 = new JLabel("Specify up to " + MaxKey + " key columns", SwingConstants.CENTER);
        JLabel title2 = new JLabel("(most to least important)",SwingConstants.CENTER);

        // One choice vector is shared by all the choosers, and each chooser starts at that key's
        // remembered column from the last sort.
        Vector columnChoices = coStat.data.columnChoiceVector("", 1, null); 
        for (int i = 0; i < MaxKey; i++) {
            column[i] = coStat.data.columnChoice(null, columnChoices, coStat.lastSortColumn[i]);
            addListenersToJComboBox2(column[i]);
            ascending[i] = newJCheckBox("Ascending", coStat.lastSortAscending[i]);
            columnBlank[i] = newJButton("  ");
        }
        clear = newJButton("Clear");
        ok = newJButton("OK");
        undoAll = newJButton("Undo All");
        // Undo All stays disabled until pressOK has saved a snapshot.
        undoAll.setEnabled(false);
        close = newJButton("Close");

        addWindowListener(this); //ResetableDialog

        //assemble dialog
        panel.setLayout(new GridBagLayout());
        // Rows run top to bottom: the message at row 1 and the titles at rows 2–3. The ten key
        // rows take rows 4–13, with the label in column 1, the chooser spanning columns 2–3, the
        // blank button in column 4 and the checkbox in column 6. The buttons sit at row 16, and
        // spacers at the corners give margins.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),        0,  0, 1,   1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, sortMessage,               1,  1, 6,   1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, title1,                    1,  2, 6,   1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, title2,                    1,  3, 6,   1, 0, 0, GridBagConstraints.CENTER);

        Swing2.gbConstrain(panel, new JLabel("1: "),         1,  4, 1,   1, 0, 0, GridBagConstraints.EAST);
        // Each key row repeats this pattern with its index and row number raised by one. A new key
        // row needs all four lines copied.
        Swing2.gbConstrain(panel, column[0],                 2,  4, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[0],            4,  4, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[0],              6,  4, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("2: "),         1,  5, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[1],                 2,  5, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[1],            4,  5, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[1],              6,  5, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("3: "),         1,  6, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[2],                 2,  6, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[2],            4,  6, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[2],              6,  6, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("4: "),         1,  7, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[3],                 2,  7, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[3],            4,  7, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[3],              6,  7, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("5: "),         1,  8, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[4],                 2,  8, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[4],            4,  8, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[4],              6,  8, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("6: "),         1,  9, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[5],                 2,  9, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[5],            4,  9, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[5],              6,  9, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("7: "),         1, 10, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[6],                 2, 10, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[6],            4, 10, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[6],              6, 10, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("8: "),         1, 11, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[7],                 2, 11, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[7],            4, 11, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[7],              6, 11, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("9: "),         1, 12, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[8],                 2, 12, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[8],            4, 12, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[8],              6, 12, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel("10: "),        1, 13, 1,   1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, column[9],                 2, 13, 2,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnBlank[9],            4, 13, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ascending[9],              6, 13, 1,   1, 0, 0, 100);

        // This spacer at column 5 keeps a gap between the Undo All and Close buttons.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),        5, 15, 1,   1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, clear,                     1, 16, 1,   1, 0, 0, 100);
        Swing2.gbConstrain(panel, ok,                        2, 16, 1,   1, 1, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, undoAll,                   3, 16, 1,   1, 1, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,                     6, 16, 1,   1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),        7, 17, 1,   1, 0, 0, GridBagConstraints.WEST);

        //display the dialog
        packJPanel(panel, column[0]);
    }

}
