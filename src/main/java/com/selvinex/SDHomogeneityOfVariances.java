/*
 * Swing dialog that gathers an n column, a variances column and a keep-if expression, then on OK
 * runs DataHomogeneityOfVariances over coStat.data, writing into the CoText while a working dialog
 * is shown. Most actions first try to close any child dialog held in rDialog and stop with its
 * message if that fails, then record themselves in the macro through addToMacro. isMethod and
 * processMethod expose the same set, get and press methods to macro replay by name. tryToClose
 * stores the current choices in coStat's last* fields, which the constructor reads back as
 * defaults the next time the dialog is built.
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

class SDHomogeneityOfVariances extends BufferedResetableDialog {
    CoStat coStat;
    JComboBox2 nColumn, varianceColumn;
    JTextField2 keepIf;
    /**
     * Last keep-if text recorded in the macro; changeKeepIf compares against it so unchanged text
     * is not recorded again.
     */
    String oKeepIf = "";
    /**
     * Prefixed to every method name that addToMacro records, so macro entries read like
     * "sdHomogeneityOfVariances.pressOK"; isMethod and processMethod take names without it.
     */
    String className = "sdHomogeneityOfVariances.";
    JButton keepIfASCII, keepIfFn;
    JButton nColumnPlus, nColumnMinus, varianceColumnPlus, varianceColumnMinus;
    JButton ok, close;
    /**
     * Child dialog opened from the keep-if buttons; it must be closed before any other press or
     * set action here can proceed.
     */
    ResetableDialog rDialog;

    /**
     * Escape closes the dialog; any other key is offered to coStat.pressMacroKey and is consumed
     * only if that call reports it handled.
     */
    public void keyPressed(KeyEvent event) {
        //Escape closes the window
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /**
     * Buttons map to their press methods, while combo and text-field events re-apply their own
     * current value through the set methods, so a user change is recorded in the same form that
     * replay uses.
     */
    public void actionPerformed(ActionEvent event) {
        Object obj = event.getSource();
        if (obj == keepIfASCII) pressKeepIfASCII();
        else if (obj == keepIfFn) pressKeepIfFn();
        else if (obj == nColumnPlus) pressNColumnPlus();
        else if (obj == nColumnMinus) pressNColumnMinus();
        else if (obj == varianceColumnPlus) pressVarianceColumnPlus();
        else if (obj == varianceColumnMinus) pressVarianceColumnMinus();
        else if (obj == ok) pressOK();
        else if (obj == close) pressCloseWindow();
        else if (obj == nColumn) setNColumn(getNColumn());
        else if (obj == varianceColumn) setVarianceColumn(getVarianceColumn());
        else if (obj == keepIf) setKeepIf(getKeepIf());
    }


    /**
     * Set nColumn from macro or other internal process (but not from direct user interface actions). 
     *
     * @param nColumnNumber the index of the column to select
     */
    public String setNColumn(int nColumnNumber) {
        // A non-empty result means the child dialog refused to close; that message is returned to
        // the caller and the selection stays as it was.
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        nColumn.select(nColumnNumber);
        // Recorded after selecting, with the index as text, so selecting index 3 is stored as
        // setNColumn with "3".
        addToMacro("setNColumn", "" + nColumnNumber);
        return "";
    }

    public int getNColumn() {
        return nColumn.getSelectedIndex();
    }

    public String pressNColumnPlus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressNColumnPlus", "");
        // Moves the selection one row down, e.g. index 2 becomes 3; what happens past the last
        // item is left to JComboBox2.select.
        nColumn.select(getNColumn() + 1);
        return "";
    }

    public String pressNColumnMinus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressNColumnMinus", "");
        // Moves one row up, e.g. index 2 becomes 1.
        nColumn.select(getNColumn() - 1);
        return "";
    }

    /**
     * Set varianceColumn from macro or other internal process (but not from direct user interface actions). 
     *
     * @param varianceColumnNumber the index of the column to select
     */
    public String setVarianceColumn(int varianceColumnNumber) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        varianceColumn.select(varianceColumnNumber);
        addToMacro("setVarianceColumn", "" + varianceColumnNumber);
        return "";
    }

    public int getVarianceColumn() {
        return varianceColumn.getSelectedIndex();
    }

    public String pressVarianceColumnPlus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressVarianceColumnPlus", "");
        varianceColumn.select(getVarianceColumn() + 1);
        return "";
    }

    public String pressVarianceColumnMinus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressVarianceColumnMinus", "");
        varianceColumn.select(getVarianceColumn() - 1);
        return "";
    }

    /**
     * Set keepIf from macro or other internal process (but not from direct user interface actions). 
     *
     * @param newText the new text
     */
    public String setKeepIf(String newText) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        keepIf.setText(newText);
        addToMacro("setKeepIf", String2.quote(newText));
        // Keeping oKeepIf in step means a following changeKeepIf with the same text records
        // nothing.
        oKeepIf = newText;
        return "";
    }

    /**
     * Unlike setKeepIf this does not check the child dialog; it records only when the text differs
     * from oKeepIf, so with oKeepIf "x" and newText "x" the macro is left untouched.
     */
    public String changeKeepIf(String newText) {
        keepIf.setText(newText);
        if (!newText.equals(oKeepIf)) 
            addToMacro("changeKeepIf",       String2.quote(newText));
        oKeepIf = newText;
        return "";
    }

    public String getKeepIf() {
        return keepIf.getText();
    }


    public String pressKeepIfASCII() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // The ASCII picker receives the keepIf field to edit; keeping it in rDialog lets later
        // actions close it first.
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    public String pressKeepIfFn() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // The function-insert dialog also gets coStat.data along with the keepIf field it edits.
        rDialog =  new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    public String pressOK() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // Refuses to start a new run while the previous working dialog is still running, returning
        // its message instead.
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        // Records any hand-typed keep-if text before pressOK, so on replay the expression is in
        // place before OK runs.
        changeKeepIf(getKeepIf());
        addToMacro("pressOK", "");
        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);
        // Column choices are passed as combo indices and the keep-if as raw text; results go to
        // coText.
        DataHomogeneityOfVariances homog = new DataHomogeneityOfVariances(coStat.data, nColumn.getSelectedIndex(), 
            varianceColumn.getSelectedIndex(), 
        keepIf.getText(), coText);
        // Stored on coStat so the next pressOK and tryToClose can check whether this run has
        // finished.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, coText, homog, coStat.getScreenFontSize(), "Homogeneity of Variances");            
        return "";
    }

    public String tryToClose() {
      // Choices are saved before the child-dialog check, so they are kept even when the close is
      // refused.
      coStat.lastHomogeneityOfVariancesNColumn = getNColumn();
      coStat.lastHomogeneityOfVariancesVarianceColumn = getVarianceColumn();
      coStat.lastKeepIf = getKeepIf();

        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // The final decision is left to coStat, which is given this dialog and the current working
        // dialog.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * Does nothing in this dialog.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {

    }

    /**
     * All macro entries from this dialog go through here to get the className prefix.
     */
    public void addToMacro(String methodName, String params) {
        coStat.addToMacro(className + methodName, params);
    }

    /**
     * Get info on a method that is part of the macro facility.
     *
     * @param methodName The name of the method, without the preceding "sdHomogeneityOfVariances."
     * @return a String with info on the method
     *   or "" if it isn't a recognized method.
     *   Examples: "s(d)", "d()", "s(s)" or "s()".
     */
    public static String isMethod(String methodName) {
        // The letter before the parentheses is the return type and the letters inside are
        // parameter types: "s" for String, "d" for int, so setNColumn(int) returning String is
        // "s(d)".
        if (methodName.equals("setNColumn"))
            return "s(d)";
        if (methodName.equals("getNColumn"))
            return "d()";
        if (methodName.equals("pressNColumnPlus"))
            return "s()";
        if (methodName.equals("pressNColumnMinus"))
            return "s()";

        if (methodName.equals("setVarianceColumn"))
            return "s(d)";
        if (methodName.equals("getVarianceColumn"))
            return "d()";
        if (methodName.equals("pressVarianceColumnPlus"))
            return "s()";
        if (methodName.equals("pressVarianceColumnMinus"))
            return "s()";

        if (methodName.equals("setKeepIf"))
            return "s(s)";
        if (methodName.equals("changeKeepIf"))
            return "s(s)";
        if (methodName.equals("getKeepIf"))
            return "s()";

        if (methodName.equals("pressOK")) 
            return "s()";
        if (methodName.equals("pressCloseWindow"))
            return "s()";
        return "";
    }

    public String processMethod(String methodName, String parameters[]) {
        // A null array counts as zero parameters, so no-argument methods can be replayed with
        // null.
        int n = parameters == null? 0 : parameters.length;
        // Each name must match with the right parameter count; setNColumn with 0 parameters falls
        // through to the error at the end.
        if (methodName.equals("setNColumn") && n == 1)
            return setNColumn(String2.toInt(parameters[0]));
        if (methodName.equals("getNColumn") && n == 0)
            return "" + getNColumn();
        if (methodName.equals("pressNColumnPlus") && n == 0)
            return pressNColumnPlus();
        if (methodName.equals("pressNColumnMinus") && n == 0)
            return pressNColumnMinus();

        if (methodName.equals("setVarianceColumn") && n == 1)
            return setVarianceColumn(String2.toInt(parameters[0]));
        if (methodName.equals("getVarianceColumn") && n == 0)
            return "" + getVarianceColumn();
        if (methodName.equals("pressVarianceColumnPlus") && n == 0)
            return pressVarianceColumnPlus();
        if (methodName.equals("pressVarianceColumnMinus") && n == 0)
            return pressVarianceColumnMinus();

        if (methodName.equals("setKeepIf") && n == 1)
            return setKeepIf(parameters[0]);
        if (methodName.equals("changeKeepIf") && n == 1)
            return changeKeepIf(parameters[0]);
        if (methodName.equals("getKeepIf") && n == 0)
            return getKeepIf();

        if (methodName.equals("pressOK") && n == 0)
            return pressOK();
        if (methodName.equals("pressCloseWindow") && n == 0)
            return pressCloseWindow();
        // E.g. "foo" with 2 parameters yields the not-recognized text followed by "foo with 2
        // parameters.".
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }

    /** The constructor. */
    SDHomogeneityOfVariances(CoStat cs) {
        super(cs, "Homogeneity of Variances", false);
        coStat = cs;

        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent longTxt = Swing2.multiLineLabel(coStat.sTranslate.homogeneityOfVariancesMessage(), 2, false, coStat.getScreenFontSize());
        JLabel label1 = new JLabel("n Column: ");
        // Preselects the column index saved by tryToClose the last time the dialog closed.
        nColumn = coStat.data.columnChoice(nColumn, "", 1, null, coStat.lastHomogeneityOfVariancesNColumn);
        addListenersToJComboBox2(nColumn);
        nColumnPlus = newJButton("+");
        nColumnMinus = newJButton("-");

        JLabel label2 = new JLabel("Variances Column: ");
        varianceColumn = coStat.data.columnChoice(varianceColumn, "", 1, null, coStat.lastHomogeneityOfVariancesVarianceColumn);
        addListenersToJComboBox2(varianceColumn);
        varianceColumnPlus = newJButton("+");
        varianceColumnMinus = newJButton("-");

        JLabel label3 = new JLabel("Keep If: ");
        // Starts with the keep-if text saved in coStat.lastKeepIf, which tryToClose writes and
        // other dialogs may also share.
        keepIf = newJTextField2(coStat.lastKeepIf, 14);
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn);

        ok = newJButton("OK");
        close = newJButton("Close"); 

        addWindowListener(this);
        int row = 0;
        // Column 0 holds a left spacer; labels, fields and buttons use columns 1 to 4, and a right
        // spacer sits in column 5.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0,row,    1,1, 0,0, GridBagConstraints.WEST);  
        // The message spans all four content columns above the three input rows.
        Swing2.gbConstrain(contentPane, longTxt,  
            1,++row,  4,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, label1,  
            1,++row,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, nColumn,
            2,row,    1,1, 1,0, 100);
        Swing2.gbConstrain(contentPane, nColumnPlus,
            3,row,    1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, nColumnMinus,
            4,row,    1,1, 0,0, 100);

        Swing2.gbConstrain(contentPane, label2,  
            1,++row,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, varianceColumn,
            2,row,    1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, varianceColumnPlus,
            3,row,    1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, varianceColumnMinus,
            4,row,    1,1, 0,0, 100);

        Swing2.gbConstrain(contentPane, label3,  
            1,++row,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, keepIf,
            2,row,    1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, keepIfASCII,
            3,row,    1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, keepIfFn,
            4,row,    1,1, 0,0, 100);

        // Rows so far are 0 (spacer), 1 (message), 2 to 4 (inputs); adding 2 puts the spacer at
        // row 6, the buttons at 7 and the right spacer at 8, leaving row 5 empty.
        row += 2;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            1,row,    1,1, 0,0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, ok,  
            1,++row,  1,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close,  
            2,row,    1,1, 0,0, GridBagConstraints.CENTER);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            5,++row , 1,1, 0,0, GridBagConstraints.WEST); //extra spacer to rt of buttons
 

        // Sizes the window to the components' preferred sizes after all are placed.
        pack();
    }

}
