package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class allows the user to convert some original indices
 * (e.g., 0, 1, 2, 3, 4, 5)
 * to some related strings
 * (e.g., New York, California, Georgia, North Carolina, Oklahoma, Vermont).
 *
 */
class SDIndicesToStrings extends ResetableDialog {

    /* Constants */
    static final int NStrings = 16;

    /* Standard components of the dialog */
    CoStat coStat;
    JPanel panel = new JPanel();
    JComboBox2 indicesColumn;
    JComboBox2 insertResultsAt;

    /**
     * Arrays are 0-based, but every public method takes which as 1..NStrings and subtracts 1.
     */
    JTextField2[] oldString = new JTextField2[NStrings];  //textField (0.., but indices are 1..)
    JTextField2[] newString = new JTextField2[NStrings]; //textField (0.., but indices are 1..)
    /**
     * Last values recorded to the macro for each field, used to detect actual edits and passed to
     * the transformation.
     */
    String [] oOldString = new String[NStrings];  //for macro
    String [] oNewString = new String[NStrings]; 
    JButton[] oldStringASCII = new JButton[NStrings];  //(0.., but indices are 1..)
    JButton[] newStringASCII = new JButton[NStrings]; //(0.., but indices are 1..)
    JButton indicesColumnPlus, indicesColumnMinus;
    JButton insertResultsAtTheEnd;
    JButton ok, undo, close;

    /**
     * Parallel undo stacks: insert column and column count before each OK.
     */
    ArrayInt undoColumn = new ArrayInt();
    ArrayInt undoNColumns = new ArrayInt();

    ResetableDialog rDialog;

    /* Handle User Actions */
    /** This handles Escape (closes the window) and macro keys. */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(), 
            event.getModifiers())) event.consume();
    }

    /** This method handles presses of all buttons and the Enter key. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();  

        /**
         * This section is where all pressXxx methods
         * are called if actions are 'condensed' as method calls.
         */
        if (source == indicesColumnPlus)
            pressIndicesColumnPlus(); 
        else if (source == indicesColumnMinus)
            pressIndicesColumnMinus(); 
        else if (source == insertResultsAtTheEnd)
            pressInsertResultsAtTheEnd(); 
        else if (source == ok)
            pressOK();
        else if (source == undo)
            pressUndo();
        else if (source == close) {
            pressCloseWindow();
        } else {
            //if nothing found, see if it's one of the other buttons
            for (int i = 0; i < NStrings; i++) {
                // The ASCII buttons are numbered by loop position, so button i passes which = i +
                // 1.
                if (source == oldStringASCII[i])
                    pressOldStringASCII(i + 1);
                else if (source == newStringASCII[i])
                    pressNewStringASCII(i + 1);
            }
        }

        // A combo box or text field event goes through its setter so the selection or text is
        // recorded in the macro.
        if (source == indicesColumn)
            setIndicesColumn(getIndicesColumn()); 
        else if (source == insertResultsAt)
            setInsertResultsAt(getInsertResultsAt()); 

        for (int i = 0; i < NStrings; i++) {
            if (source == oldString[i])
                setOldString(i + 1, getOldString(i + 1));
        }

        for (int i = 0; i < NStrings; i++) {
            if (source == newString[i])
                setNewString(i + 1, getNewString(i + 1));
        }
    }


    /**
     * This allows the user to set the indicesColumn number.
     *
     * @param whichIndicesColumn the column that holds the indices (0.. )
     * @return the response.
     */
    public String setIndicesColumn(int whichIndicesColumn) {
        // Any open ASCII dialog must close first; if it will not, its error is returned and
        // nothing changes.
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        indicesColumn.select(whichIndicesColumn);
        addToMacro("setIndicesColumn", "" + whichIndicesColumn);
        return "";
    }

    /**
     * This returns where the indicesColumn is (well, is selected) (0..)
     *
     * @return where the indicesColumn is (well, is selected) (0..)
     */
    public int getIndicesColumn() {
        return indicesColumn.getSelectedIndex();
    }

    /** 
     * For macro function.
     *
     * @return the response
     */
     public String pressIndicesColumnPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressIndicesColumnPlus", "");
        // No upper bound is checked here; the result depends on what JComboBox2.select does with
        // an index past the last item.
        indicesColumn.select(getIndicesColumn() + 1);
        return "";
    }

    /** 
     * For macro function.
     *
     * @return the response
     */
     public String pressIndicesColumnMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressIndicesColumnMinus", "");
        // The column is never moved below 1 by this button; from 1 or 0 it stays put.
        if (getIndicesColumn() >= 2)
            indicesColumn.select(getIndicesColumn() - 1);
        return "";
    }

    /**
     * This allows the user to set the insertResultsAt number.
     *
     * @param whichInsertResultsAt the column that holds the insertResultsAt (0..)
     * @return the response.  
     */
    public String setInsertResultsAt(int whichInsertResultsAt) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        insertResultsAt.select(whichInsertResultsAt);
        addToMacro("setInsertResultsAt", "" + whichInsertResultsAt);
        return "";
    }

    /**
     * This returns where the insertResultsAt is (well, is selected) (0..)
     *
     * @return where the insertResultsAt is (well, is selected) (0..)
     */
    public int getInsertResultsAt() {
        return insertResultsAt.getSelectedIndex();
    }

    /** 
     * For macro function.
     *
     * @return the response
     */
     public String pressInsertResultsAtTheEnd() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressInsertResultsAtTheEnd", "");
        // The last item is the end position, supplied as Data.TheEnd in populateColumns.
        insertResultsAt.select(insertResultsAt.getItemCount()-1);
        return "";
    }

    /**
     * For macro function.
     *
     * @param which 1..16
     * @param string the new old String
     * @return the response
     */
    public String setOldString(int which, String string) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        if (which < 1 || which > NStrings) {
            // Valid values are 1..NStrings, matching the 1-based labels shown to the user, while
            // the arrays are 0-based.
            return MustBe.between("sdIndicesToStrings.setOldString", "which", which, 1.0, 16.0);

        }

        oldString[which - 1].setText(string);
        addToMacro("setOldString", which + ", \"" + String2.addSlashToQuotes(string) + '"'); 
        // The copy is updated after the macro step so later changeOldString calls compare against
        // the value just set and record nothing.
        oOldString[which - 1] = string; 
        return "";
   }

    /**
     * This is sneaky to capture the user typing in a TextField -- files that text.
     * Really it is an edit -- they may decide to edit the value.
     *
     * @param which 1..16
     * @param string the new old String
     * @return the response
     */
    public String changeOldString(int which, String string) {
        // This path skips tryToCloseRDialog, so pressOK can call it for all 16 fields while an
        // ASCII dialog check has already passed.
        if (which < 1 || which > NStrings) {
            return MustBe.between("sdIndicesToStrings.setOldString", "which", which, 1.0, 16.0);

        }

        oldString[which - 1].setText(string);
        // Only real edits are recorded, so calling this for every field on each OK adds no
        // redundant macro steps.
        if (!string.equals(oOldString[which - 1])) 
            addToMacro("changeOldString", which + ", \"" + String2.addSlashToQuotes(string) + '"');  
        oOldString[which - 1] = string; 
        return "";
   }

    /** 
     * For macro function, this returns the text value
     * ("" if which is out of range).
     *
     * @param which 1..16
     * @return the response
     */
     public String getOldString(int which) {
        if (which < 1 || which > NStrings) 
            return "";
        return oldString[which - 1].getText();
    }
    
    /** 
     * For macro function.
     *
     * @param which 1..16
     * @return the response
     */
     public String pressOldStringASCII(int which) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Out-of-range values return "" silently here, unlike setOldString, which returns a range
        // error.
        if (which < 1 || which > NStrings) 
            return "";
        // The ASCII dialog is kept in rDialog so every other action first tries to close it, which
        // allows only one such dialog open at a time.
        rDialog = new TDASCII(coStat, this, oldString[which - 1]);
        Swing2.showOffsetWindow(rDialog, this.getBounds()); 
        return "";
    }

    /**
     * For macro function.
     *
     * @param which 1..16
     * @param string the new new String
     * @return the response
     */
    public String setNewString(int which, String string) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        if (which < 1 || which > NStrings) {
            return MustBe.between("sdIndicesToStrings.setNewString", "which", which, 1.0, 16.0);

        }

        newString[which - 1].setText(string);
        addToMacro("setNewString", which + ", \"" + String2.addSlashToQuotes(string) + '"'); 
        oNewString[which - 1] = string; 
        return "";
   }

    /**
     * This is sneaky to capture the user typing in a TextField -- files that text.
     * Really it is an edit -- they may decide to edit the value.
     *
     * @param which 1..16
     * @param string the new new String
     * @return the response
     */
    public String changeNewString(int which, String string) {
        if (which < 1 || which > NStrings) {
            return MustBe.between("sdIndicesToStrings.setNewString", "which", which, 1.0, 16.0);

        }

        newString[which - 1].setText(string);
        if (!string.equals(oNewString[which - 1])) 
            addToMacro("changeNewString", which + ", \"" + String2.addSlashToQuotes(string) + '"');  
        oNewString[which - 1] = string; 
        return "";
   }

    /** 
     * For macro function, this returns the text value
     * ("" if which is out of range).
     *
     * @param which 1..16
     * @return the response
     */
     public String getNewString(int which) {
        if (which < 1 || which > NStrings) 
            return "";
        return newString[which - 1].getText();
    }
    
    /** 
     * For macro function.
     *
     * @param which 1..16
     * @return the response
     */
     public String pressNewStringASCII(int which) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        if (which < 1 || which > NStrings) 
            return "";
        rDialog = new TDASCII(coStat, this, newString[which - 1]);
        Swing2.showOffsetWindow(rDialog, this.getBounds()); 
        return "";
    }

    /**
     * This continues the process of replacing indices values with strings.
     *
     * @return the response.
     */
    public String pressOK() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;

        //Make sure latest textField changes are captured
        //Even if no change to values here, latest textField changes may have occurred.
        //  changeOldString and changeNewString look for actual changes.
        for (int i = 1; i <= NStrings; i++) {
            changeOldString(i, getOldString(i));
            changeNewString(i, getNewString(i));
        }

        //all changes captured?  if so add 'ok'
        addToMacro("pressOK", "");

        //save info for Undo in case user decides to do that
        undoColumn.add(getInsertResultsAt());
        undoNColumns.add(coStat.data.nCols());
        undo.setLabel("Undo #" + undoColumn.getSize()); 
        undo.setEnabled(true);

        // The o arrays, not the text fields, are handed over; they were just synced from the
        // fields by the loop above.
        DataIndicesToStrings dis = new DataIndicesToStrings(coStat.data, 
            indicesColumn.getSelectedIndex(), insertResultsAt.getSelectedIndex(),
            oOldString, oNewString);

        // The work runs under a working dialog; pressOK and pressUndo both refuse to proceed until
        // coStat reports that dialog done.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, dis, 
            coStat.getScreenFontSize(),
            "Indices To Strings");

        return "";
    }

    /**
     * This does a free undo of the last transformation.
     *
     * @return the response.
     */
    public String pressUndo() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;

        // The press is recorded before the empty check, so a macro replays an Undo even when there
        // is nothing to undo.
        addToMacro("pressUndo", "");

        //do we need to undo?
        if (undoColumn.getSize() == 0) return "";

        // Both undo stacks are pushed and popped together in pressOK and pressUndo, so entry n of
        // undoColumn always pairs with entry n of undoNColumns.
        int whichColumn = undoColumn.pop();
        // The data only ever gains columns from OK, so the count added since the matching pressOK
        // is the number of result columns to remove; e.g. 5 columns recorded, 7 now, deletes 2
        // starting at the recorded insert position.
        int nColumnsToDelete = coStat.data.nCols() - undoNColumns.pop();
        // Zero or fewer new columns means nothing to delete, and error keeps the empty string from
        // isWorkingDialogDone.
        if (nColumnsToDelete > 0)
            error = coStat.data.deleteColumns(whichColumn, 
                whichColumn + nColumnsToDelete - 1);

        // reset repopulates the column choices after the delete; the insert position is restored
        // only after that, because repopulating keeps the old selection, which may no longer point
        // at the same column.
        reset(false, "");
        insertResultsAt.select(whichColumn);

        // A delete failure is shown to the user but the undo entry is still consumed, and the same
        // error is returned to the macro caller.
        if (error.length() > 0) coStat.showBadNewsDialog(error);
        coStat.redraw();

        undo.setLabel("Undo #" + undoColumn.getSize()); 
        if (undoColumn.getSize() == 0) {            

            undo.setEnabled(false);
        }
        return error;
    }


    /**
     * This does stuff to try to close this dialog.
     *
     * @return the response
     */
    public String tryToClose() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * This repopulates the column choices (keeping the current selections)
     * and repaints coStat.
     *
     * @param wasCancelled ignored
     * @param errorInMethod ignored
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        // Repopulating with the current indices keeps the selections while the column list
        // changes.
        populateColumns(indicesColumn.getSelectedIndex(), insertResultsAt.getSelectedIndex());
        coStat.validateAndPaint();
    }

    /**
     * This populates the columns.
     */
    void populateColumns(int indicesColumnSelected, int insertResultsAtSelected) {
        // columnChoice appears to rebuild the passed choice, and the returned object replaces the
        // field, so any listeners must be added after this first call, as the constructor does.
        indicesColumn = coStat.data.columnChoice(indicesColumn,
            "", 
            1,
            null, indicesColumnSelected);

        insertResultsAt = coStat.data.columnChoice(insertResultsAt,
            "", 
            1,
            Data.TheEnd, insertResultsAtSelected);
    }


    /* --------------------Dialog-specific methods ------------------*/

    /**
     * This handles a method for addToMacro.
     *
     * @param method The method (without the class name, but with clarifying text if a method has several versions.
     * @param parameters The parameters, separated by ', '.  Strings shouldn't be quoted; they will be internally as needed.
     */
    public void addToMacro(String method, String parameters) {
        coStat.addToMacro("sdIndicesToStrings." + method, parameters);
    }

    /**
     * For macro functions, this returns "" or the correct macro format to call this method.
     *
     * @param method      the method that will be processed
     * @return "" or the parameter list format (e.g., "s(s)" or "s(d,b)")
     */
    public static String isMethod(String method) { 
        // These format strings must stay in step with the names and argument counts accepted by
        // processMethod.
        if (method.equals("setIndicesColumn"))        return "s(d)";  //0..
        if (method.equals("getIndicesColumn"))        return "d()";
        if (method.equals("pressIndicesColumnPlus"))       return "s()"; 
        if (method.equals("pressIndicesColumnMinus"))       return "s()"; 
        if (method.equals("setInsertResultsAt"))    return "s(d)";  //0..
        if (method.equals("getInsertResultsAt"))    return "d()";
        if (method.equals("pressInsertResultsAtTheEnd"))   return "s()"; 
        if (method.equals("setOldString"))         return "s(d,s)"; //1..16
        if (method.equals("changeOldString"))      return "s(d,s)";
        if (method.equals("getOldString"))         return "s(d)";
        if (method.equals("setNewString"))         return "s(d,s)"; //1..16
        if (method.equals("changeNewString"))      return "s(d,s)";
        if (method.equals("getNewString"))         return "s(d)";
        if (method.equals("pressOK"))              return "s()";
        if (method.equals("pressUndo"))            return "s()";
        if (method.equals("pressCloseWindow"))     return "s()";
        return "";
    }

    /**
     * For macro functions, this calls a method with the specified parameters.
     *
     * @param method      the method that will be processed
     * @param parameters  parameters for the call, separated by commas (may be null if method takes no parameters)
     * @return the response String from the method
     */
    public String processMethod(String method, String[] parameters) {
        // A null parameter array is treated as zero parameters, so no-argument macro calls may
        // pass null.
        int nPar = parameters == null? 0 : parameters.length;

        if (method.equals("setIndicesColumn") &&        nPar == 1) return setIndicesColumn(String2.toInt(parameters[0]));
        if (method.equals("getIndicesColumn") &&        nPar == 0) return "" + getIndicesColumn();
        if (method.equals("pressIndicesColumnPlus") &&       nPar == 0) return pressIndicesColumnPlus();
        if (method.equals("pressIndicesColumnMinus") &&       nPar == 0) return pressIndicesColumnMinus();
        if (method.equals("setInsertResultsAt") &&    nPar == 1) return setInsertResultsAt(String2.toInt(parameters[0]));
        if (method.equals("getInsertResultsAt") &&    nPar == 0) return "" + getInsertResultsAt();
        if (method.equals("pressInsertResultsAtTheEnd") &&   nPar == 0) return pressInsertResultsAtTheEnd();
        if (method.equals("setOldString") &&         nPar == 2) return setOldString(String2.toInt(parameters[0]), parameters[1]);
        if (method.equals("changeOldString") &&      nPar == 2) return changeOldString(String2.toInt(parameters[0]), parameters[1]);
        if (method.equals("getOldString") &&         nPar == 1) return getOldString(String2.toInt(parameters[0]));
        if (method.equals("setNewString") &&         nPar == 2) return setNewString(String2.toInt(parameters[0]), parameters[1]);
        if (method.equals("changeNewString") &&      nPar == 2) return changeNewString(String2.toInt(parameters[0]), parameters[1]);
        if (method.equals("getNewString") &&         nPar == 1) return getNewString(String2.toInt(parameters[0]));
        if (method.equals("pressOK") &&              nPar == 0) return pressOK();
        if (method.equals("pressUndo") &&            nPar == 0) return pressUndo();
        if (method.equals("pressCloseWindow") &&     nPar == 0) return pressCloseWindow();

        // A known name with the wrong parameter count also ends here.
        return Translate.MethodNotRecognized + method + " with " + nPar + " parameters.";
    }



    /**
     * The constructor.
     */
    SDIndicesToStrings(CoStat coStat, int indicesColumnSelected, int insertResultsAtSelected) {
        super(coStat, "Transformations : Indices To Strings", false);

        //set up the GUI 
        this.coStat = coStat;
        JComponent instructions = Swing2.multiLineLabel(this.coStat.sTranslate.indicesToStringsMessage(), 
            2, false, this.coStat.getScreenFontSize());
        JLabel indicesColumnLabel = new JLabel("Indices Column (Old): ");
        JLabel insertResultsAtLabel = new JLabel("Insert Results At (New): ");
        populateColumns(indicesColumnSelected, insertResultsAtSelected);
        addListenersToJComboBox2(indicesColumn);
        indicesColumnPlus = newJButton("+");
        indicesColumnMinus = newJButton("-");
        addListenersToJComboBox2(insertResultsAt);
        insertResultsAtTheEnd = newJButton("End");
        for (int i = 0; i < NStrings; i++) {
            oldString[i] = newJTextField2("" + (i + 1), 7);
            // Initial copies equal the field text, so an unedited default such as "3" is not
            // recorded as a change on the first OK.
            oOldString[i] = getOldString(i + 1); 
            newString[i] = newJTextField2("", 7);
            oNewString[i] = getNewString(i + 1); 
            oldStringASCII[i] = newJButton("A");
            newStringASCII[i] = newJButton("A");
        }
        ok = newJButton("OK");
        // The padded label reserves width for later labels such as "Undo #12".
        undo = newJButton("    Undo #0    ");
        undo.setEnabled(false);
        close = newJButton("Close");
        addWindowListener(this);

        //make the dialog
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 
                0,0,1,1,0,0,17); 
        Swing2.gbConstrain(panel, instructions, 
                1,1,7,1,0,0,17); 
        Swing2.gbConstrain(panel, indicesColumnLabel, 
                1,2,3,1,0,0,17); 
        Swing2.gbConstrain(panel, indicesColumn, 
               4,2,2,1,0,0,100); 
        Swing2.gbConstrain(panel, indicesColumnPlus, 
               6,2,1,1,0,0,100); 
        Swing2.gbConstrain(panel, indicesColumnMinus, 
               7,2,1,1,0,0,100); 
        Swing2.gbConstrain(panel, insertResultsAtLabel, 
                1,3,3,1,0,0,17); 
        Swing2.gbConstrain(panel, insertResultsAt, 
               4,3,2,1,0,0,100); 
        Swing2.gbConstrain(panel, insertResultsAtTheEnd, 
                6,3,2,1,0,0,100); 

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 
                0,4,1,1,0,0,100); 

        Swing2.gbConstrain(panel, new JLabel("Old: "),
               1,5,2,1,0,0,17);
        Swing2.gbConstrain(panel, new JLabel("New: "),
                4,5,4,1,0,0,17);

        // Rows 6 through 21 hold the 16 string pairs; the spacer at row 23 and buttons at row 24
        // sit below them.
        for (int i = 0; i < NStrings; i++) {
            Swing2.gbConstrain(panel, oldString[i],
                   1,6 + i,1,1,9,0,100);
            Swing2.gbConstrain(panel, oldStringASCII[i],
                   2,6 + i,1,1,0,0,100);
            Swing2.gbConstrain(panel, newString[i],
                    4,6 + i,3,1,0,0,100);
            Swing2.gbConstrain(panel, newStringASCII[i],
                   7,6 + i,1,1,0,0,100);

        }

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 
                5,23,1,1,1,0,17); 
        Swing2.gbConstrain(panel, ok, 1,24,1,1,0,0,10);
        Swing2.gbConstrain(panel, undo, 4,24,1,1,9,0,17);
        Swing2.gbConstrain(panel, close, 5,24,3,1,0,0,13);       
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 
                8,25,1,1,0,0,17); 

        packJPanel(panel, indicesColumn);
    }

}
