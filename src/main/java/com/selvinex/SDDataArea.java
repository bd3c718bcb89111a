/*
 * Builds a dialog that gathers the inputs for a data-area calculation: an X column, a Y column, a
 * keep-if expression and whether to ignore missing values. Most user actions go through a public
 * method that first asks the open helper dialog (rDialog) to close, stops with its message if that
 * fails, then changes the widget and records the call in coStat's macro under the "sdDataArea."
 * prefix. isMethod and processMethod map those same method names back to calls, so a recorded
 * macro can replay them. pressOK builds a DataArea from the widget values and hands it to a
 * working dialog kept in coStat.workingDialog. tryToClose stores the keep-if and missing-value
 * choices in coStat, and the constructor reads them back for the next dialog.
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

/** This creates a "Data Area" subMenu. */
class SDDataArea extends BufferedResetableDialog {

    /**
     * The program-wide object that owns the macro, the shared data, the working dialog and the
     * remembered settings.
     */
    CoStat coStat;
    /**
     * Taken from coStat.data in the constructor; the column choices are built from it and pressOK
     * passes it to DataArea.
     */
    Data data;

    JComboBox2 xColumn, yColumn;
    JButton xColumnPlus, xColumnMinus, yColumnPlus, yColumnMinus;
    JTextField2 keepIf;
    /**
     * The keep-if text last written to the macro, so changeKeepIf can skip recording when nothing
     * changed; starting at "" means any nonempty first value is recorded.
     */
    String oKeepIf = "";
    JButton keepIfASCII, keepIfFn;
    JComboBox2 ignoreMV;
    JButton ok, close;
    ResetableDialog rDialog;  //the helper dialog opened from this dialog

    //interfaces KeyListener and ActionListener ****************************

    public void keyPressed(KeyEvent event) {
        // Escape acts like the Close button; consuming the event keeps it from being handled
        // again.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }
 
    /**
     * Buttons map to their press methods; the two column choices, the ignore choice and the
     * keep-if field map to their setters called with the widget's current value, which reselects
     * that same value and so mainly records the change in the macro.
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == xColumnPlus)   { pressXColumnPlus();
        } else if (source == xColumnMinus)  { pressXColumnMinus();
        } else if (source == yColumnPlus)   { pressYColumnPlus();
        } else if (source == yColumnMinus)  { pressYColumnMinus();
        } else if (source == keepIfASCII)   { pressKeepIfASCII();
        } else if (source == keepIfFn)      { pressKeepIfFn();
        } else if (source == ok)            { pressOK();
        } else if (source == close)         { pressCloseWindow();
        } else if (source == xColumn)       { setXColumn(getXColumn());
        } else if (source == yColumn)       { setYColumn(getYColumn());
        } else if (source == ignoreMV)      { setIgnoreMV(getIgnoreMV());
        } else if (source == keepIf)        { setKeepIf(getKeepIf());
        }
    }

    /******  X Column ****************************************************/
    /** This returns the common message ("" if successful). */
    public String setXColumn(int selectedIndex) {
        // A helper dialog may still be open; if it refuses to close, its message is returned and
        // nothing is changed or recorded.
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        xColumn.select(selectedIndex);
        // The index is recorded as text, e.g. selecting index 3 records setXColumn with "3", which
        // processMethod parses back with String2.toInt.
        addToMacro("setXColumn", "" + selectedIndex);
        return "";  
    }

    /** This returns the selected X column index. */
    public int getXColumn() {
        return xColumn.getSelectedIndex();
    }

    /** This returns the common message ("" if successful). */
    public String pressXColumnPlus() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        // Recorded as a relative step rather than a fixed index: from index 2 this selects 3, and
        // on replay it steps from whatever is selected then.
        addToMacro("pressXColumnPlus", "");
        xColumn.select(getXColumn() + 1);
        return "";  
    }

    /** This returns the common message ("" if successful). */
    public String pressXColumnMinus() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        addToMacro("pressXColumnMinus", "");
        // Steps back one from the current index, e.g. from 2 to 1.
        xColumn.select(getXColumn() - 1);
        return "";  
    }


    /******  Y Column ****************************************************/
    /** This returns the common message ("" if successful). */
    public String setYColumn(int selectedIndex) {
        // Unlike the X column setter, this one makes no attempt to close rDialog before selecting.
        yColumn.select(selectedIndex);
        addToMacro("setYColumn", "" + selectedIndex);
        return "";  
    }

    /** This returns the selected Y column index. */
    public int getYColumn() {
        return yColumn.getSelectedIndex();
    }

    /** This returns the common message ("" if successful). */
    public String pressYColumnPlus() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        addToMacro("pressYColumnPlus", "");
        yColumn.select(getYColumn() + 1);
        return "";  
    }

    /** This returns the common message ("" if successful). */
    public String pressYColumnMinus() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        addToMacro("pressYColumnMinus", "");
        yColumn.select(getYColumn() - 1);
        return "";  
    }

    /**************** Keep If Expression *******************
     * This immediately sets the keepIf expression to a expression.
     *
     * @param expression  Use "" to represent all the data.
     * @return common message ("" if successful).
     */
    public String setKeepIf(String expression) {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        // Setting the text, recording it and updating oKeepIf together keep changeKeepIf from
        // recording this same value a second time.
        keepIf.setText(expression);
        // Quoted so the whole expression stays one string argument in the macro text.
        addToMacro("setKeepIf", String2.quote(expression));
        oKeepIf = expression;
        return "";  
    }

    /**************** Change Keep If Expression 
     * After the keepIf changes (e.g., via TDASCII() or DInsertFunction()),
     *  this records the change into the macro.
     *
     * @param newKeepIf  Use "" to represent all the data.
     * @return "" (common message is for simple method calls, not useful for this method).
     */
    public String changeKeepIf(String newKeepIf) {
        // The field is always updated, but a macro entry is written only when the value differs
        // from oKeepIf; e.g. with oKeepIf "" a call with "x>2" records changeKeepIf("x>2"), and a
        // second call with "x>2" records nothing.
        keepIf.setText(newKeepIf);

        if (!newKeepIf.equals(oKeepIf)) 
            addToMacro("changeKeepIf", String2.quote(newKeepIf));
        oKeepIf = newKeepIf;
        return "";  
    }

    /** This returns the current keepIf expression. */
    public String getKeepIf() {
        return keepIf.getText();
    }

    /** This returns the common message ("" if successful). */
    public String pressKeepIfASCII() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        // The helper gets this dialog and the keepIf field to work on; keeping it in rDialog lets
        // every later action that checks rDialog close it first.
        rDialog = new TDASCII( coStat, this, keepIf);        
        // Shown offset from this dialog's current bounds.
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";  
    }

    /** This returns the common message ("" if successful). */
    public String pressKeepIfFn() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        // Same pattern as the ASCII helper, but this one is also given the shared data.
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";  
    }

    /** This returns the common message ("" if successful). */
    public String setIgnoreMV(String text) {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0)
            return message;

        // Selects by item text, so the value is expected to be "No" or "Yes", the two items the
        // constructor adds.
        ignoreMV.select(text);
        addToMacro("setIgnoreMV", String2.quote(text));
        return "";  
    }

    /** This returns the selected ignoreMV option. */
    public String getIgnoreMV() {
        // Returns the item text, "No" or "Yes".
        return (String)ignoreMV.getSelectedItem();
    }

    /** This returns the common message ("" if successful). */
    public String pressOK() {

        //close the rDialog
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        // The helper dialog must close first, so its pending edits to the keep-if field are in
        // place before the values are read.
        if (message.length() > 0)
            return message;

        //is there a working dialog?
        message = coStat.isWorkingDialogDone(coStat.workingDialog);
        // A previous calculation may still be in the working dialog; its message blocks starting a
        // new one.
        if (message.length() > 0)
            return message;

        //make sure keepIf is most recent
        changeKeepIf(getKeepIf());

        //addToMacro
        addToMacro("pressOK", "");

        // By now changeKeepIf has recorded any keep-if text edited since the last recording, and
        // pressOK is recorded after it, so replay sets the expression before running.
        Swing2.setWaitCursor(this);
        // The output text area is fetched and its view reset while the wait cursor shows.
        CoText text = coStat.getCoText();
        text.putEndAtTop(false);
        Swing2.setDefaultCursor(this);
        // ignoreMV index 1 is "Yes", the second item added in the constructor, so the flag is true
        // only for that choice; the columns are passed as the selected indices of the two choices.
        DataArea tc = new DataArea(data,
            xColumn.getSelectedIndex(),
            yColumn.getSelectedIndex(),
            keepIf.getText(),
            ignoreMV.getSelectedIndex() == 1,
            text);

        // The working dialog is given tc, the output text and the screen font size; storing it in
        // coStat.workingDialog lets the next pressOK and tryToClose check on it.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, text, tc, 
            coStat.getScreenFontSize(), "Data Area");
        return "";  
    }

    /** This cancels the options window.  
     * @return the common message */
    public String tryToClose() {
        //record settings for this transformation
        coStat.lastDataAreaIgnoreMV = getIgnoreMV();
        // Saved before either close attempt, so these values are kept even when closing is
        // refused.
        coStat.lastKeepIf = getKeepIf();

        //tryToClose rDialog?
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        // The helper dialog is asked to close before the working dialog is.
        if (message.length() > 0)
            return message;

        //tryToClose primary workingDialog?
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** This adds a set style command to the macro. */
    public void addToMacro(String method, String value) {
        // The prefix names this dialog in every entry, e.g. "sdDataArea.pressOK", while isMethod
        // and processMethod match the name without it.
        coStat.addToMacro("sdDataArea." + method, value);
    }

    /** This checks if 'method' is a method supported by processMethod. 
     * The full method name is returned in the form method(parameterTypeCharacters).
     * Use s=String, d=double, b=boolean, S=String[]. If method isn't supported, this returns "".
     */
    public static String isMethod(String method) {
        // The code before the parentheses is the result type and the codes inside are the argument
        // types, so "s(d)" means a String result from one double argument.
        if (method.equals("setXColumn"))                         return "s(d)";  
        if (method.equals("getXColumn"))                         return "d()";  
        if (method.equals("pressXColumnPlus"))                   return "s()";  
        if (method.equals("pressXColumnMinus"))                  return "s()";  
        if (method.equals("setYColumn"))                         return "s(d)";  
        if (method.equals("getYColumn"))                         return "d()";  
        if (method.equals("pressYColumnPlus"))                   return "s()";  
        if (method.equals("pressYColumnMinus"))                  return "s()";  
        if (method.equals("setKeepIf"))                          return "s(s)";  
        if (method.equals("changeKeepIf"))                       return "s(s)";  
        if (method.equals("getKeepIf"))                          return "s()";  
        if (method.equals("setIgnoreMV"))                        return "s(s)";  
        if (method.equals("getIgnoreMV"))                        return "s()";  
        if (method.equals("pressOK"))                            return "s()";  
        if (method.equals("pressCloseWindow"))                   return "s()";  
        return "";
    }

    /** This does the actual processing of this method. */
    public String processMethod(String method, String[] parts) {
        // A null parts array counts as zero arguments.
        int np = parts == null? 0 : parts.length;
        // A name is matched only together with its expected count; "setXColumn" with two parts
        // falls through to the error message.
        if (method.equals("setXColumn") && np == 1)                     return setXColumn(String2.toInt(parts[0]));  
        if (method.equals("getXColumn") && np == 0)                     return "" + getXColumn();
        if (method.equals("pressXColumnPlus") && np == 0)               return pressXColumnPlus(); 
        if (method.equals("pressXColumnMinus") && np == 0)              return pressXColumnMinus();  
        if (method.equals("setYColumn") && np == 1)                     return setYColumn(String2.toInt(parts[0]));  
        if (method.equals("getYColumn") && np == 0)                     return "" + getYColumn();
        if (method.equals("pressYColumnPlus") && np == 0)               return pressYColumnPlus(); 
        if (method.equals("pressYColumnMinus") && np == 0)              return pressYColumnMinus();  
        if (method.equals("setKeepIf") && np == 1)                      return setKeepIf(parts[0]);  
        if (method.equals("changeKeepIf") && np == 1)                   return changeKeepIf(parts[0]);  
        if (method.equals("getKeepIf") && np == 0)                      return getKeepIf();
        if (method.equals("setIgnoreMV") && np == 1)                    return setIgnoreMV(parts[0]);  
        if (method.equals("getIgnoreMV") && np == 0)                    return getIgnoreMV();
        if (method.equals("pressOK") && np == 0)                        return pressOK(); 
        if (method.equals("pressCloseWindow") && np == 0)               return pressCloseWindow(); 

        // Unknown names and wrong argument counts both end here, with the count shown in the
        // message.
        return Translate.MethodNotRecognized + method + " with " + np + " parameters.";
    }


    /** The constructor for the data area subMenu. */
    SDDataArea(CoStat coStat, int xColumnIndex, int yColumnIndex) {
        super(coStat, "Statistics : Utilities : Data Area", false);
        this.coStat = coStat;
        // The data reference is read once here, so the column choices list the columns present
        // when the dialog is built.
        data = coStat.data;
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent messageSummary1 = Swing2.multiLineLabel( 
            coStat.sTranslate.dataAreaMessage(), 2, false, 
            coStat.getScreenFontSize());

        JLabel xColumnLabel = new JLabel("X Column: ");
        // The caller's xColumnIndex is passed as the starting index for this choice.
        xColumn = data.columnChoice(xColumn, null, 0, null, xColumnIndex);
        addListenersToJComboBox2(xColumn);
        xColumnPlus = newJButton("+");
        xColumnMinus = newJButton("-");

        JLabel yColumnLabel = new JLabel("Y Column: ");
        yColumn = data.columnChoice(yColumn, null, 0, null, yColumnIndex);
        addListenersToJComboBox2(yColumn);
        yColumnPlus = newJButton("+");
        yColumnMinus = newJButton("-");

        JLabel keepIfLabel = new JLabel("Keep If: ");
        // Starts from the keep-if saved by the last tryToClose.
        keepIf = newJTextField2(coStat.lastKeepIf, 14);
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn);

        JLabel ignoreMVLabel = new JLabel("Ignore missing values: ");
        ignoreMV = newJComboBox2();
        ignoreMV.addItem("No");
        ignoreMV.addItem("Yes");
        // Restores the last saved choice by its text.
        ignoreMV.select(coStat.lastDataAreaIgnoreMV);

        ok = newJButton("OK");
        close = newJButton("Close");

        //add everything to pane
        addWindowListener(this);
        int x = 0, y = 0;
        // The spacer sits at (0,0) and the message at (1,1), spanning three columns.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),              x, y, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, messageSummary1,               ++x, ++y, 3, 1, 0, 0, 100); 

        Swing2.gbConstrain(contentPane, xColumnLabel,                    x, ++y, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, xColumn,                       ++x, y, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, xColumnPlus,                   ++x, y, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, xColumnMinus,                  ++x, y, 1, 1, 0, 0, 100); 
        // Resetting x to 1 starts each row at the label column: the X row fills (1,2) to (4,2),
        // the Y row (1,3) to (4,3) and the keep-if row (1,4) to (4,4).
        x = 1;

        Swing2.gbConstrain(contentPane, yColumnLabel,                  x, ++y, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, yColumn,                       ++x, y, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, yColumnPlus,                   ++x, y, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, yColumnMinus,                  ++x, y, 1, 1, 0, 0, 100); 
        x = 1;

        Swing2.gbConstrain(contentPane, keepIfLabel,                     x, ++y, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, keepIf,                        ++x, y, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, keepIfASCII,                   ++x, y, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, keepIfFn,                      ++x, y, 1, 1, 0, 0, 100); 
        x = 1;

        Swing2.gbConstrain(contentPane, ignoreMVLabel,                 x, ++y, 1, 1, 0, 0, GridBagConstraints.WEST); 
        // The ignore choice spans three columns, 2 to 4, matching the width of the rows above.
        Swing2.gbConstrain(contentPane, ignoreMV,                      ++x, y, 3, 1, 0, 0, 100); 
        x = 1;

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),              x, ++y, 1, 1, 0, 0, GridBagConstraints.WEST); 
        // After the spacer in row 6, OK and Close share row 7 in columns 1 and 2, and the last
        // spacer goes at (5,8).
        Swing2.gbConstrain(contentPane, ok,                            x, ++y, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close,                         ++x, y, 1, 1, 0, 0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),            5, ++y, 1, 1, 0, 0, GridBagConstraints.WEST); 
        // Packing after all components are added sizes the dialog to their preferred sizes.
        pack();
    }

}
