/*
 * A non-modal dialog lets the user pick up to three data columns and, optionally, a keep-if
 * expression, then run the operation chosen by mode, from deleting a column range to rank and
 * nonparametric tests. Each user action goes through a public set or press method. That method
 * closes any open helper dialog, changes the control and records a macro call named from className
 * and name1, name2 or name3. lowIsMethod and processMethod map those names back for replay.
 * pressOK passes a Generator100 to a working dialog kept in coStat, which later actions wait on.
 * In mode 0, undoInfo holds a saved data copy for Undo All.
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

class SDNColumns extends BufferedResetableDialog {


    /**
     * These fields belong to each SDNColumns, so each open dialog keeps its own mode, names and
     * className for macros, layout and lowIsMethod lookups.
     */
    int mode;                                      //0=deleteColumns 1=pairedComparisons 3=rankCorrelation 4=runsTests
    /**
     * title is also the working dialog's title in pressOK. className is prefixed to every macro
     * method name. name1 to name3 label the rows and form the macro names; name2 or name3 may be
     * empty, which hides that row.
     */
    String title, className, name1, name2, name3;  //5-8=nonparametric ANOVA variants
    boolean useKeepIf;
    CoStat coStat;
    JComboBox2 column1, column2, column3;
    JTextField2 keepIf;
    /**
     * Holds the last keepIf text recorded in the macro; changeKeepIf records a new call only when
     * the text differs from this.
     */
    String oKeepIf = ""; //for macro
    JButton keepIfASCII, keepIfFn, column1Plus, column1Minus, column2Plus, column2Minus, column3Plus, column3Minus,
        ok, undoAll, close;
    /**
     * Stays null until the first OK in mode 0 saves the data, and pressOK never resaves once it is
     * set, so Undo All returns to the state before that first OK.
     */
    String undoInfo[];
    /**
     * Holds the helper dialog opened for editing keepIf. Most actions call tryToCloseRDialog on it
     * first and stop with its error if it can't close.
     */
    ResetableDialog rDialog; //ASCII or fn dialog

    /** This responds to keyPressed events. */
    public void keyPressed(KeyEvent event) {
        // Escape closes the dialog; any other key is offered to coStat as a macro key and is
        // consumed only if coStat handles it.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(),
                event.getModifiers()))
            event.consume();
    }

    /** 
     * This responds to actionPerformed events. 
     */
    public void actionPerformed(ActionEvent event) {

        // Combo box and text field events re-enter through the set methods with their current
        // value, so a user's pick is recorded in the macro just like a scripted call.
        Object source = event.getSource();
        if (source == keepIfASCII) pressKeepIfASCII();
        else if (source == keepIfFn) pressKeepIfFn();
        else if (source == column1Plus) pressColumn1Plus();
        else if (source == column1Minus) pressColumn1Minus();
        else if (source == column2Plus) pressColumn2Plus();
        else if (source == column2Minus) pressColumn2Minus();
        else if (source == column3Plus) pressColumn3Plus();
        else if (source == column3Minus) pressColumn3Minus();
        else if (source == ok) pressOK();
        else if (source == undoAll) pressUndoAll();
        else if (source == close) pressCloseWindow();
        else if (source == column1) setColumn1(getColumn1());
        else if (source == column2) setColumn2(getColumn2());
        else if (source == column3) setColumn3(getColumn3());
        else if (source == keepIf) setKeepIf(getKeepIf());
    }

    /**
     * Like the other set and press methods, this returns "" on success, or returns the helper
     * dialog's error and changes nothing. The macro records the raw index, e.g. name1 "Column" and
     * index 3 record "setColumn" with "3".
     */
    public String setColumn1(int index) {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        column1.select(index);
        addToMacro("set" + name1, "" + index);
        return "";
    }

    public int getColumn1() {
        return column1.getSelectedIndex();
    }

    /**
     * The macro call is recorded before the selection moves, and the step is relative, so replay
     * moves from whatever is selected at that time rather than to a fixed index.
     */
    public String pressColumn1Plus() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        addToMacro("press" + name1 + "Plus", "");
        column1.select(getColumn1() + 1);
        return "";
    }

    public String pressColumn1Minus() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        addToMacro("press" + name1 + "Minus", "");
        column1.select(getColumn1() - 1);
        return "";
    }

    /**
     * Same steps as setColumn1 but for the second row; it still changes the combo box when name2
     * is empty and the row isn't shown.
     */
    public String setColumn2(int index) {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        column2.select(index);
        addToMacro("set" + name2, "" + index);
        return "";
    }

    public int getColumn2() {
        return column2.getSelectedIndex();
    }

    public String pressColumn2Plus() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        addToMacro("press" + name2 + "Plus", "");
        column2.select(getColumn2() + 1);
        return "";
    }

    public String pressColumn2Minus() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        addToMacro("press" + name2 + "Minus", "");
        column2.select(getColumn2() - 1);
        return "";
    }

    public String setColumn3(int index) {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        column3.select(index);
        addToMacro("set" + name3, "" + index);
        return "";
    }

    public int getColumn3() {
        return column3.getSelectedIndex();
    }

    public String pressColumn3Plus() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        addToMacro("press" + name3 + "Plus", "");
        column3.select(getColumn3() + 1);
        return "";
    }

    public String pressColumn3Minus() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        addToMacro("press" + name3 + "Minus", "");
        column3.select(getColumn3() - 1);
        return "";
    }

    /**
     * Unlike changeKeepIf, this always records the macro call and first closes any helper dialog;
     * updating oKeepIf means a following OK with the same text records nothing more.
     */
    public String setKeepIf(String tKeepIf) {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        keepIf.setText(tKeepIf);
        addToMacro("setKeepIf", String2.quote(tKeepIf));
        oKeepIf = tKeepIf;
        return "";
    }

    /** This changes keepIf, but doesn't call addToMacro
     * unless oKeepIf != tKeepIf. 
     */
    public String changeKeepIf(String tKeepIf) {
        // Doesn't close the helper dialog, so pressOK can call it after already doing so. Example:
        // with oKeepIf "" and text "x>1", one changeKeepIf call is recorded; a second OK with
        // unchanged text records nothing.
        keepIf.setText(tKeepIf);
        if (!tKeepIf.equals(oKeepIf))
            addToMacro("changeKeepIf", String2.quote(tKeepIf));
        oKeepIf = tKeepIf;
        return "";
    }

    public String getKeepIf() {
        return keepIf.getText();
    }

    /**
     * The new helper dialog edits the keepIf field directly, and storing it in rDialog lets later
     * actions close it first. Opening a helper records no macro call.
     */
    public String pressKeepIfASCII() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    public String pressKeepIfFn() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * The order matters: helper dialog closed, previous run finished, keepIf recorded, then
     * pressOK recorded, so replay sets the same keepIf before OK runs.
     */
    public String pressOK() {
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        errorString = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (errorString.length() > 0) return errorString;
        changeKeepIf(getKeepIf()); //handle keepIf 
        addToMacro("pressOK", "");

        //save the tmp.dt file if mode=0
        if (mode == 0 && undoInfo == null) {
            Swing2.setWaitCursor(this);
            undoInfo = coStat.saveTmpDtFile();
            if (undoInfo != null)
                undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this);
        }

        //*DO IT******************************************************
        int col1 = column1.getSelectedIndex();
        int col2 = column2.getSelectedIndex();
        int col3;
        Generator100 generator;

        col3 = column3.getSelectedIndex();
        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        // Each mode builds a different generator from the selected indexes and keepIf. Any mode
        // not listed here, including 2, returns an error string and starts nothing.
        if (mode == 0) { //delete a range of columns
            //swap col1 and col2 if need be
            if (col1 > col2) {
                int temp = col1;
                col1 = col2;
                col2 = temp;
            }
            generator = new DataDeleteColumns(coStat.data, col1, col2);

        } else if (mode == 1) //1 way paired comparisons
            generator = new DataPairedComparisons(coStat.data, col1, col2,
                 getKeepIf(), coText);

        else if (mode == 3) //rankCorrelation
            generator = new DataRankCorrelation(coStat.data, col1, col2,
                getKeepIf(), coText);

        else if (mode == 4) //1 way Runs Test
            generator = new DataRunsTests(coStat.data, col1,
                getKeepIf(), coText);

        else if (mode == 5) //1 way Ranked Randomization ANOVA
            generator = new DataNonpara1WCRAnova(coStat.data, col1, col2,
                getKeepIf(), coText);

        else if (mode == 6) //2 sample Ranked Randomization Man Whitney
            generator = new DataNonpara1W2TCRAnova(coStat.data, col1, col2,
                getKeepIf(), coText);

        else if (mode == 7) //1 way Ranked Randomization ANOVA
            generator = new DataNonpara1WRBAnova(coStat.data, col1, col2, col3,
                getKeepIf(), coText);

        else if (mode == 8) //1 way Ranked Randomization ANOVA
            generator = new DataNonpara1W2TRBAnova(coStat.data, col1, col2, col3,
                getKeepIf(), coText);

        else return "sdNColumns.OK:\n" +
            "Mode should be between 0 and 8.";

        
        // The new working dialog replaces coStat.workingDialog. The next OK or Undo All waits on
        // it through isWorkingDialogDone, and closing waits on it through
        // coStat.tryToCloseRDialog.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, coText, generator, coStat.getScreenFontSize(), title);
        return "";

    }

    /** This restores the data to its original state.
     */
    public String pressUndoAll() {
        // The macro call is recorded even when there is nothing to undo, so replay follows the
        // same path as the original session.
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;
        errorString = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (errorString.length() > 0) return errorString;
        addToMacro("pressUndoAll", "");

        // undoInfo is null until a mode 0 OK has saved data, so Undo All before that returns ""
        // and changes nothing.
        if (undoInfo == null) 
            return "";

        Swing2.setWaitCursor(this);
        errorString = coStat.loadTmpDtFile(undoInfo);
        // reset runs even if the load failed, so the column choices match whatever data is now
        // loaded before any error is shown.
        reset(false, ""); //reset and get appropriate column names
        Swing2.setDefaultCursor(this);

        if (errorString.length() > 0)
            coStat.showBadNewsDialog(errorString);
        coStat.redraw(); 

        // The error is both shown and returned, so a macro caller also gets it.
        return errorString;
    }
    public String tryToClose() {
        // Saved before the close checks, so the text carries over to the next dialog even if this
        // close is refused.
        coStat.lastKeepIf = getKeepIf(); //save to coStat to (re)use in other dialogs

        //can't close (now), if rDialog is opened and can't be closed
        String errorString = tryToCloseRDialog(rDialog);
        if (errorString.length() > 0) return errorString;

        // The final answer comes from coStat, which checks the working dialog on behalf of this
        // dialog.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    public void lowClose() {
        // remove tmp.dt file
        coStat.deleteTmpDtFile(undoInfo);

        // The temporary copy is deleted before the base class closes the dialog.
        super.lowClose();
    }

    /**
     * Only mode 0 repopulates, since deleting columns changes the column list. Mode 0 is passed,
     * so the extra first choice is never added here, and each box is rebuilt with its current
     * index as the initial selection.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {

        if (mode == 0)
            populateColumns(0, column1.getSelectedIndex(), 
                 column2.getSelectedIndex(), column3.getSelectedIndex());
    }

    /**
     * The mode parameter hides the field. Modes 3 and 4 offer Data.AllColumns as an extra
     * first choice; the others add nothing. columnChoice may return a new combo box, so the fields
     * are reassigned.
     */
    void populateColumns(int mode, 
            int col1, int col2, int col3) {

        String huh = (mode == 3 || mode == 4) ? Data.AllColumns : "";
        // The results are assigned back, and the constructor adds listeners only after this call,
        // so listeners attach to the boxes actually shown.
        column1 = coStat.data.columnChoice(column1, huh, 1, null, col1);
        column2 = coStat.data.columnChoice(column2, huh, 1, null, col2);
        column3 = coStat.data.columnChoice(column3, huh, 1, null, col3);
    }    

    public void addToMacro(String methodName, String parameters) {
        // className is prefixed with no separator, e.g. className "C" and "pressOK" give
        // "CpressOK".
        coStat.addToMacro(className + methodName, parameters);
    }

    //***********************************************************************
    /** 
     * This is called to see if the method is a valid method and, if so, what type.
     * 
     * <p>The possibilities are:
     * "" - isn't even a valid method,
     * "s?" - returns a String, takes parameters (s)tring or (d)ouble,
     * "d()" - returns a number, takes no parameters
     *
     * @param methodName the method's name
     * @return "" if not a valid method
     *    or "s()" if valid and returns a String
     *    or "s(d)" (for example) if valid and returns a String and takes 1 or more doubles.
     */
    public static String lowIsMethod(String methodName, String name1, String name2, String name3) {


        // Static, so names can be checked without an instance. The names match those built by
        // addToMacro without className, and the first match wins. When name2 or name3 is empty,
        // its checks test bare names such as "set" and "pressPlus".
        if (methodName.equals("set" + name1)) return "s(d)";
        if (methodName.equals("get" + name1)) return "d()";
        if (methodName.equals("press" + name1 + "Plus")) return "s()";
        if (methodName.equals("press" + name1 + "Minus")) return "s()";
        if (methodName.equals("set" + name2)) return "s(d)";
        if (methodName.equals("get" + name2)) return "d()";
        if (methodName.equals("press" + name2 + "Plus")) return "s()";
        if (methodName.equals("press" + name2 + "Minus")) return "s()";
        if (methodName.equals("set" + name3)) return "s(d)";
        if (methodName.equals("get" + name3)) return "d()";
        if (methodName.equals("press" + name3 + "Plus")) return "s()";
        if (methodName.equals("press" + name3 + "Minus")) return "s()";
        if (methodName.equals("setKeepIf")) return "s(s)";
        if (methodName.equals("changeKeepIf")) return "s(s)";
        if (methodName.equals("getKeepIf")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressUndoAll")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /** This executes the specified method.
     *
     * @param methodName the method's name
     * @param params the parameters
     * @return the result
     */
    public String processMethod(String methodName, String params[]) {

        //process the method
        int n = params == null? 0 : params.length;
        // Each name also requires the right parameter count. For example, a set call with two
        // params falls through to the not-recognized message. Numeric arguments arrive as strings
        // and are converted with String2.toInt.
        if        (methodName.equals("set" + name1) &&         n==1) return setColumn1(String2.toInt(params[0]));
        else if   (methodName.equals("get" + name1) &&         n==0) return "" + getColumn1();
        else if   (methodName.equals("press" + name1 + "Plus") && n==0) return pressColumn1Plus();
        else if   (methodName.equals("press" + name1 + "Minus")&& n==0) return pressColumn1Minus();
        else if   (methodName.equals("set" + name2) &&         n==1) return setColumn2(String2.toInt(params[0]));
        else if   (methodName.equals("get" + name2) &&         n==0) return "" + getColumn2();
        else if   (methodName.equals("press" + name2 + "Plus") && n==0) return pressColumn2Plus();
        else if   (methodName.equals("press" + name2 + "Minus")&& n==0) return pressColumn2Minus();
        else if   (methodName.equals("set" + name3) &&         n==1) return setColumn3(String2.toInt(params[0]));
        else if   (methodName.equals("get" + name3) &&         n==0) return "" + getColumn3();
        else if   (methodName.equals("press" + name3 + "Plus") && n==0) return pressColumn3Plus();
        else if   (methodName.equals("press" + name3 + "Minus")&& n==0) return pressColumn3Minus();
        else if   (methodName.equals("setKeepIf") &&           n==1) return setKeepIf(params[0]);
        else if   (methodName.equals("changeKeepIf") &&        n==1) return changeKeepIf(params[0]);
        else if   (methodName.equals("getKeepIf") &&           n==0) return getKeepIf();
        else if   (methodName.equals("pressOK") &&             n==0) return pressOK();
        else if   (methodName.equals("pressUndoAll") &&        n==0) return pressUndoAll();
        else if   (methodName.equals("pressCloseWindow") &&    n==0) return pressCloseWindow();
        else
            return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }


    /**
     * This creates the dialog.
     */
    SDNColumns(CoStat tCoStat, String tLabel, int tMode, String tTitle, 
         String tClassName, 
         String tName1, String tName2, String tName3, 
         boolean tUseKeepIf,
         int initCol1, int initCol2, int initCol3) {

        super(tCoStat, tTitle, false); //not modal

        coStat = tCoStat;
        mode = tMode;
        title = tTitle;
        className = tClassName;
        name1 = tName1;
        name2 = tName2; //may be ""
        name3 = tName3; //may be ""
        useKeepIf = tUseKeepIf;

        setResizable(true);
        Container content = getContentPane();
        content.setLayout(new GridBagLayout());
        // The label is built even when tLabel is empty but is added to the layout only if it has
        // text.
        JComponent label = Swing2.multiLineLabel(tLabel, 2, false, coStat.getScreenFontSize());
        JLabel label1 = new JLabel(name1 + ": ");
        JLabel label2 = new JLabel(name2 + ": ");
        JLabel label3 = new JLabel(name3 + ": ");
 
        // Must come before adding listeners, since populateColumns may replace the combo boxes.
        // All three boxes get listeners even when their rows are hidden.
        populateColumns(mode, initCol1, initCol2, initCol3);
        addListenersToJComboBox2(column1);
        addListenersToJComboBox2(column2);
        addListenersToJComboBox2(column3);
        column1Plus = newJButton("+");
        column1Minus = newJButton("-");
        column2Plus = newJButton("+");
        column2Minus = newJButton("-");
        column3Plus = newJButton("+");
        column3Minus = newJButton("-");

        JLabel keepIfLabel = new JLabel("Keep If: ");
        // Starts with the keepIf text last left in any dialog through coStat.lastKeepIf. oKeepIf
        // is still "", so the first OK records that text unless it is empty.
        keepIf = newJTextField2(coStat.lastKeepIf, 14);
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn);

        ok = newJButton(Translate.ecOk);
        undoAll = newJButton("Undo All");
        // Enabled only by pressOK after the first successful save.
        undoAll.setEnabled(false);
        close = newJButton(Translate.closeButton);

        addWindowListener(this);

        //row1
        int row = 2;
        // row holds the last filled row. Column1 is always on row 2, and each optional row shown
        // adds one. Example: name2 set, name3 empty and keepIf used give column2 on row 3, keepIf
        // on row 4, a spacer on row 5 and the buttons on row 6.
        Swing2.gbConstrain(content, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        if (tLabel.length() > 0)
            Swing2.gbConstrain(content, label,       1, 1, 5, 1, 0, 0, GridBagConstraints.WEST);

        //Column1
        Swing2.gbConstrain(content, label1,          1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, column1,         2, 2, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(content, column1Plus,     4, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(content, column1Minus,    5, 2, 1, 1, 0, 0, 100);
        if (name2.length() > 0) {
            row++;
            Swing2.gbConstrain(content, label2,         1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(content, column2,        2, row, 2, 1, 0, 0, 100);
            Swing2.gbConstrain(content, column2Plus,    4, row, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(content, column2Minus,   5, row, 1, 1, 0, 0, 100);
        }
        if (name3.length() > 0) {
            row++;
            Swing2.gbConstrain(content, label3,         1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(content, column3,        2, row, 2, 1, 1, 0, 100);
            Swing2.gbConstrain(content, column3Plus,    4, row, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(content, column3Minus,   5, row, 1, 1, 0, 0, 100);
        }
        if (useKeepIf) {
            row++;
            Swing2.gbConstrain(content, keepIfLabel,     1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(content, keepIf,          2, row, 2, 1, 0, 0, 100);
            Swing2.gbConstrain(content, keepIfASCII,     4, row, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(content, keepIfFn,        5, row, 1, 1, 0, 0, 100);
        }
        
        //ok & undoAll/close
        Swing2.gbConstrain(content, Swing2.getSpacer(), 3, row+1, 1, 1, 1, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, ok,                 1, row+2, 1, 1, 0, 0, GridBagConstraints.WEST);
        // Undo All is placed only in mode 0, the only mode that saves data for undo.
        if (mode == 0)
            Swing2.gbConstrain(content, undoAll,        2, row+2, 1, 1, 1, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(content, close,               3, row+2, 3, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(content, Swing2.getSpacer(), 6, row+3, 1, 1, 0, 0, GridBagConstraints.WEST);

        // Sizes the dialog to fit only the rows that were actually added.
        pack();
    }

}
