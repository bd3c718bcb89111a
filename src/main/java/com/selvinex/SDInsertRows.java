/*
 * Dialog that inserts a chosen number of blank rows into coStat.data at a 1-based position,
 * running the insert as a background task and keeping an undo stack. Each user action is recorded
 * as a macro call named "sdInsertRows.<method>", and isMethod and processMethod let a macro replay
 * those same public methods. The where and howMany fields each pair with a last-committed copy
 * (oWhere, oHowMany), so the change methods record a step only when the text really changed.
 * pressOK pushes the position and the current row count before starting the task; pressUndo pops
 * both and deletes the difference.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

class SDInsertRows extends BufferedResetableDialog {

    CoStat coStat;
    JLabel whereLabel;
    JTextField2 where;
    JTextField2 howMany;
    /**
     * Last committed text of the where field; changeWhere compares typed text against it to decide
     * whether a macro step is needed.
     */
    String oWhere;
    String oHowMany;
    JButton whereEnd;
    JButton wherePlus;
    JButton whereMinus;
    JButton howManyPlus;
    JButton howManyMinus;
    JButton ok;
    JButton undo;
    JButton close;

    /**
     * Parallel stacks: pressOK pushes one entry onto each and pressUndo pops one from each, so
     * their sizes always match and the size is the undo level shown on the button.
     */
    ArrayInt undoWhere = new ArrayInt();
    ArrayInt undoNRows = new ArrayInt(); //the logged quantity = #rows total before the insert

    public void keyPressed(KeyEvent e) {
        // Keys other than Escape go to coStat so macro shortcut keys also work while this dialog
        // has focus.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {pressCloseWindow(); e.consume();} //escape (the key above Tab)
        else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume();
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == whereEnd)           pressWhereEnd();
        else if (source == wherePlus)     pressWherePlus();
        else if (source == whereMinus)    pressWhereMinus();
        else if (source == howManyPlus)   pressHowManyPlus();
        else if (source == howManyMinus)  pressHowManyMinus();
        else if (source == ok)            pressOK();
        else if (source == undo)          pressUndo();
        else if (source == close)         pressCloseWindow();
        else if (source == where)         setWhere(getWhere()); //enter key
        else if (source == howMany)       setHowMany(getHowMany()); //enter key
    }

    /**
     * The public setter records itself, then delegates; the press methods call lowSetWhere
     * directly so a button press is logged as one step rather than also as a setWhere.
     */
    public String setWhere(String s) {addToMacro("setWhere",  String2.quote(s)); return lowSetWhere(s);}
    String lowSetWhere(String where1) {
        oWhere = where1;
        where.setText(oWhere);
        return "";
    }
    /**
     * Used to commit typed text; setting oWhere afterwards means a second call with the same text
     * records nothing.
     */
    public String changeWhere(String where1) {
        where.setText(where1);
        if (!where1.equals(oWhere)) addToMacro("changeWhere", String2.quote(where1)); //record only actual changes
        oWhere = where1;
        return "";
    }
    public String getWhere() {return where.getText();}

    /**
     * Sets the position just past the last row, so with 25 rows the field becomes "26" and the
     * insert appends.
     */
    public String pressWhereEnd()              {addToMacro("pressWhereEnd", ""); return lowSetWhere("" + (coStat.data.nRows() + 1));}
    /**
     * The valid insert positions run from 1 to nRows()+1, and both bounds are passed with the
     * current field text to compute the next value.
     */
    public String pressWherePlus()             {addToMacro("pressWherePlus", ""); return lowSetWhere(String2.biggerInt( 1, coStat.data.nRows() + 1, 1,1, getWhere()));}
    public String pressWhereMinus()            {addToMacro("pressWhereMinus", ""); return lowSetWhere(String2.smallerInt(1, coStat.data.nRows() + 1, 1,1, getWhere()));}

    public String setHowMany(String s) {addToMacro("setHowMany",  String2.quote(s)); return lowSetHowMany(s);}
    String lowSetHowMany(String howMany1) {
        oHowMany = howMany1;
        howMany.setText(oHowMany);
        return "";
    }
    public String changeHowMany(String howMany1) {
        howMany.setText(howMany1);
        if (!howMany1.equals(oHowMany)) addToMacro("changeHowMany", String2.quote(howMany1)); //record only actual changes
        oHowMany = howMany1;
        return "";
    }
    public String getHowMany() {return howMany.getText();}

    /**
     * The count is bounded from 1 to 1000000000 rather than by the table size.
     */
    public String pressHowManyPlus()           {addToMacro("pressHowManyPlus", ""); return lowSetHowMany(String2.biggerInt( 1, 1000000000, 1,1, getHowMany()));}
    public String pressHowManyMinus()          {addToMacro("pressHowManyMinus", ""); return lowSetHowMany(String2.smallerInt(1, 1000000000, 1,1, getHowMany()));}


    /** This simulates pressing the OK button on the dialog. */
    public String pressOK() {
        // While an earlier task is still running, isWorkingDialogDone returns a message and the
        // press is refused before anything is recorded or logged.
        String ts = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (ts.length() > 0) return ts;

        // Committing both fields first makes the macro hold their values before the pressOK step,
        // so replay reproduces the same insert.
        changeWhere(    where.getText()); //in case they didn't press 'enter'
        changeHowMany(  howMany.getText());
        addToMacro("pressOK", "");

        ts = "";

        //log data for possible later undo
        undoWhere.add(String2.toInt(where.getText()));
        // The row count is logged before the task starts, so it is the total before the insert,
        // which pressUndo needs to work out how many rows were added.
        undoNRows.add(coStat.data.nRows());
        undo.setLabel( "Undo #" + undoWhere.getSize());
        undo.setEnabled(true);

        // The insert itself runs under a working dialog; pressOK returns "" right away and does
        // not wait for it to finish.
        DataInsertRows task = new DataInsertRows(coStat.data, String2.toInt(where.getText()), String2.toInt(howMany.getText()));
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, task, coStat.getScreenFontSize(), "Insert Rows");
        return ts;
    }

    /** This simulates pressing the Undo button on the dialog. */
public String pressUndo() { 
    // Same busy-task guard as pressOK, so an undo cannot delete rows while an insert is still in
    // progress.
    String ts = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (ts.length() > 0) return ts;
    addToMacro("pressUndo", "");

    //nothing to undo
    if (undoWhere.getSize() == 0) return "";

    //remove the rows that were inserted
    int tWhere = undoWhere.pop();
    // Rows added equals rows now minus rows before the insert: with 10 logged and 13 now, tNRows
    // is 3 and, for tWhere 4, rows 4 through 6 are deleted. If rows have since been removed,
    // tNRows is zero or negative and nothing is deleted.
    int tNRows = coStat.data.nRows() - undoNRows.pop();
    if (tNRows > 0) ts = coStat.data.deleteRows(tWhere, tWhere + tNRows - 1);
    oWhere = "" + (tWhere >= 2000000000? 1 : tWhere); //very large positions are reset to 1
    where.setText(oWhere);
    // Refreshes the position label with the new row count and repaints.
    reset(false, "");

    // A deletion error is shown to the user, yet the view is still redrawn and the stack stays
    // popped.
    if (ts.length() > 0) coStat.showBadNewsDialog(ts);
    coStat.redraw();

    //log the undoLevel
    undo.setLabel("Undo #" + undoWhere.getSize());
    // The button is disabled once the last logged insert has been undone.
    if (undoWhere.getSize() == 0) undo.setEnabled(false);

    return ts;
}

    /** This tries to close the dialog. */
public String tryToClose()       {
    return coStat.tryToCloseRDialog(this, coStat.workingDialog);
}


    /**
     * The label shows the largest allowed position, nRows()+1, so it must be refreshed whenever
     * the row count changes.
     */
    void setUp(boolean start) {
        //The "       " reserves extra label width when the dialog is first laid out.
        whereLabel.setText(Translate.irWhere + (1 + coStat.data.nRows()) + "): " + (start? "       " : ""));
    }

    /**
     * Both parameters are ignored; every call simply relabels and repaints.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        setUp(false);
        coStat.validateAndPaint();
    }

    /**
     * The prefix lets the macro player route recorded steps back to this dialog.
     */
    public void addToMacro(String alterMethod, String parameters) {
        coStat.addToMacro("sdInsertRows." + alterMethod, parameters);
    }

    /** Specify the return type and parameter types of a macro method.
     * s=String.
     * @return the method declaration (e.g., "s(s)"), or "" if method name not found.
     */
    public static String isMethod(String methodName) {
        // Each name listed here has a matching branch in processMethod; "s(s)" means one String
        // parameter and "s()" none, so a new macro method must be added in both places.
        if (methodName.equals("setWhere"))          return "s(s)";
        if (methodName.equals("changeWhere"))       return "s(s)";
        if (methodName.equals("getWhere"))          return "s()";
        if (methodName.equals("pressWhereEnd"))     return "s()";
        if (methodName.equals("pressWherePlus"))    return "s()";
        if (methodName.equals("pressWhereMinus"))   return "s()";
        if (methodName.equals("setHowMany"))        return "s(s)";
        if (methodName.equals("changeHowMany"))     return "s(s)";
        if (methodName.equals("getHowMany"))        return "s()";
        if (methodName.equals("pressHowManyPlus"))  return "s()";
        if (methodName.equals("pressHowManyMinus")) return "s()";
        if (methodName.equals("pressOK"))           return "s()";
        if (methodName.equals("pressUndo"))         return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }
        
    /** This processes the validated methodName. */
    public String processMethod(String methodName, String sa[]) {
        //sa holds the method's parameters
        int nParams = sa == null? 0 : sa.length;

        // A name matches only with the right parameter count; a known name with the wrong count
        // falls through to the error message.
        if (methodName.equals("setWhere") && nParams == 1)             return setWhere(sa[0]);
        if (methodName.equals("changeWhere") && nParams == 1)          return changeWhere(sa[0]);
        if (methodName.equals("getWhere") && nParams == 0)             return getWhere();
        if (methodName.equals("pressWhereEnd") && nParams == 0)        return pressWhereEnd();
        if (methodName.equals("pressWherePlus") && nParams == 0)       return pressWherePlus();
        if (methodName.equals("pressWhereMinus") && nParams == 0)      return pressWhereMinus();
        if (methodName.equals("setHowMany") && nParams == 1)           return setHowMany(sa[0]);
        if (methodName.equals("changeHowMany") && nParams == 1)        return changeHowMany(sa[0]);
        if (methodName.equals("getHowMany") && nParams == 0)           return getHowMany();
        if (methodName.equals("pressHowManyPlus") && nParams == 0)     return pressHowManyPlus();
        if (methodName.equals("pressHowManyMinus") && nParams == 0)    return pressHowManyMinus();
        if (methodName.equals("pressOK") && nParams == 0)              return pressOK();
        if (methodName.equals("pressUndo") && nParams == 0)            return pressUndo();
        if (methodName.equals("pressCloseWindow") && nParams == 0)     return pressCloseWindow();

        // Unrecognized calls return an error string instead of throwing, matching how the other
        // methods report problems.
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }

    /** Constructor */
    SDInsertRows(CoStat cs, int insertHere0) {
        super(cs, "Edit : Insert Rows", false);
        coStat = cs;
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent instructions = Swing2.multiLineLabel(coStat.sTranslate.insertRowsMessage(), 2, false, coStat.getScreenFontSize());
        whereLabel = new JLabel("");
        // Called before layout with start true so the label gets its padded width.
        setUp(true);
        where = newJTextField2("" + insertHere0, 7);
        // Seeds oWhere from the initial text so the first unchanged commit is not recorded.
        oWhere = getWhere();
        whereEnd   = newJButton("End");
        wherePlus  = newJButton("+");
        whereMinus = newJButton("-");

        JLabel howManyLabel = new JLabel(Translate.irHowMany);
        howMany = newJTextField2("1", 7);
        oHowMany = getHowMany();
        howManyPlus = newJButton("+");
        howManyMinus = newJButton("-");

        ok    = newJButton(Translate.irOk);
        // The padded text reserves button width for later "Undo #n" labels before pack sizes the
        // dialog.
        undo  = newJButton("    Undo #0    ");
        undo .setEnabled(false);
        close = newJButton(Translate.closeButton);
        addWindowListener(this);

        // Components are added in order: instructions, the position controls, the count controls,
        // a spacer, then the OK, Undo and Close buttons, with spacers at the outer corners.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,0,1,1,0,0, 17);
        Swing2.gbConstrain(contentPane, instructions, 1,1,5,1,0,0, 100);
        Swing2.gbConstrain(contentPane, whereLabel,  1,2,1,1,0,0, 17);
        Swing2.gbConstrain(contentPane, where,       2,2,1,1,0,0, 100); 
        Swing2.gbConstrain(contentPane, whereEnd,    3,2,1,1,0,0, 100); 
        Swing2.gbConstrain(contentPane, wherePlus,   4,2,1,1,0,0, 100); 
        Swing2.gbConstrain(contentPane, whereMinus,  5,2,1,1,0,0, 100); 
        Swing2.gbConstrain(contentPane, howManyLabel,1,3,1,1,0,0, 17);
        Swing2.gbConstrain(contentPane, howMany,     2,3,2,1,0,0, 100); 
        Swing2.gbConstrain(contentPane, howManyPlus, 4,3,1,1,0,0, 100); 
        Swing2.gbConstrain(contentPane, howManyMinus,5,3,1,1,0,0, 100); 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
                                         3,4,1,1,0,0, 17); 
        Swing2.gbConstrain(contentPane, ok,          1,5,1,1,0,0, 10);    
        Swing2.gbConstrain(contentPane, undo,        2,5,1,1,1,0, 10);   
        Swing2.gbConstrain(contentPane, close,       3,5,3,1,0,0, 13);   
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
                                         6,6,1,1,0,0, 17); 

        // Sizes the dialog from the preferred sizes, including the padded label and Undo text.
        pack();
    }

}
