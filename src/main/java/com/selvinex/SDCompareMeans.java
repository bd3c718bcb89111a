/*
 * Dialog that collects the options for a comparison of means and runs it: the test, the
 * significance level, a variance and degrees of freedom, three column choices and a keep-if
 * formula. Every user action on a widget is routed through a matching public set or press method.
 * That method first tries to close the open helper dialog, then updates the widget and records a
 * macro entry prefixed with className. isMethod and processMethod accept the same method names, so
 * a recorded macro can drive the dialog again. tryToClose copies the current choices into coStat's
 * last... fields, and the constructor reads those fields back, so the next dialog reopens with the
 * same settings.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * At most one helper dialog is tracked at a time, in rDialog. Every method that changes state or
 * opens a new helper first asks it to close, and stops with that error if closing fails.
 */
class SDCompareMeans extends ResetableDialog
{
    CoStat coStat;
    /**
     * Captured from coStat.data once, at construction. pressOK runs on this reference, while
     * pressKeepIfFn reads coStat.data at the moment it is called.
     */
    Data data;

    JPanel panel = new JPanel();
    JComboBox2 test,
        meanNamesColumn, meanColumn, nColumn,
        significanceLevel;
    JTextField2 keepIf,
                variance, df;
    /**
     * Last text recorded for each text field by a set or change method. The change methods compare
     * against these values so that unchanged text adds no macro entry.
     */
    String  oKeepIf = "",
        oVariance = "",
        oDF = "";
    JButton keepIfASCII, keepIfFn, ok, close;
    /**
     * The trailing dot joins this prefix to a method name in addToMacro, for example
     * "sdCompareMeans.setTest".
     */
    String className = "sdCompareMeans.";
    /**
     * Helper window opened by the "A" or function button for the keep-if field; it stays null
     * until one of those buttons is pressed.
     */
    ResetableDialog rDialog;

    public void keyPressed(KeyEvent evt)
    {
        // Escape acts like the Close button. Any other key is offered to coStat as a macro key and
        // is consumed only when pressMacroKey reports it handled.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            pressCloseWindow();
            evt.consume();
        } else if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers()))
        {
            evt.consume();
        }
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Widget events re-enter through the public setters, so a user edit is recorded in the
        // macro exactly as a scripted call would be. For example, choosing item 2 in meanColumn
        // calls setMeanColumn(2), which records "sdCompareMeans.setMeanColumn" with "2".
        Object obj = evt.getSource();
        if (obj == keepIfASCII) pressKeepIfASCII();
        else if (obj == keepIfFn) pressKeepIfFn();
        else if (obj == ok) pressOK();
        else if (obj == close) pressCloseWindow();
        else if (obj == test) setTest(getTest());
        else if (obj == meanNamesColumn) setMeanNamesColumn(getMeanNamesColumn());
        else if (obj == meanColumn) setMeanColumn(getMeanColumn());
        else if (obj == nColumn) setNColumn(getNColumn());
        else if (obj == significanceLevel) setSignificanceLevel(getSignificanceLevel());
        else if (obj == variance) setVariance(getVariance());
        else if (obj == df) setDF(getDF());
        else if (obj == keepIf) setKeepIf(getKeepIf());
    }

    /** set the test to be done.
     * @return ""=successful, else error message
     */ 
    public String setTest(String value)
    {
        // If the helper dialog refuses to close, the selection and the macro are both left
        // untouched.
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        test.select(value);
        // String arguments are recorded through String2.quote, while column indexes are recorded
        // as bare numbers. This matches the s and d codes that isMethod reports.
        addToMacro("setTest", String2.quote(value));
        return "";
    }
    /** get the test to be done. */ 
    public String getTest() {return (String)test.getSelectedItem();}

    /** set the oVariance field (to a specific value) --and change the actual field to match.
     *
     * @oVariance the given value.
     * @return ""=successful, else error message
     */
    public String setVariance(String oVariance)
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        variance.setText(oVariance);
        addToMacro("setVariance", String2.quote(oVariance));
        // Stored after recording, so a later changeVariance with this same text adds no macro
        // entry.
        this.oVariance = oVariance;
        return "";

    }

    /**
     * Unlike setVariance, this does not close the helper dialog, and it records only a real
     * change. Example: after setVariance("2.5"), the user types "3" and presses OK;
     * changeVariance("3") records an entry because "3" differs from "2.5". A second OK with "3"
     * records nothing.
     */
    public String changeVariance(String oVariance)
    {
        variance.setText(oVariance);

        if (!oVariance.equals(this.oVariance))
            addToMacro("changeVariance", String2.quote(oVariance));
        this.oVariance = oVariance;
        return "";
    }

    public String getVariance() { return variance.getText(); }

    /**
     * Same pattern as setVariance, applied to the degrees-of-freedom text.
     */
    public String setDF(String oDF)
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        df.setText(oDF);
        addToMacro("setDF", String2.quote(oDF));
        this.oDF = oDF;
        return "";

    }

    /**
     * Same pattern as changeVariance: it always sets the text but records a macro entry only when
     * the text differs from oDF.
     */
    public String changeDF(String oDF)
    {
        df.setText(oDF);

        if (!oDF.equals(this.oDF)) addToMacro("changeDF", String2.quote(oDF));
        this.oDF = oDF;
        return "";
    }

    /** get df field text. */ 
    public String getDF() { return df.getText(); }

    /** set the significance level of the test.
     * @return ""=successful, else error message
     */ 
    public String setSignificanceLevel(String value)
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Selects by item text, so a value should be one of the five level strings added in the
        // constructor.
        significanceLevel.select(value);
        addToMacro("setSignificanceLevel", String2.quote(value));
        return "";
    }
    /** get the significance level of the test. */ 
    public String getSignificanceLevel() {return (String)significanceLevel.getSelectedItem();}

    /** set means Names column. */
    public String setMeanNamesColumn(int value)
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Selects by position in the column list; macro replay reaches this method after
        // processMethod parses the text with String2.toInt.
        meanNamesColumn.select(value);
        addToMacro("setMeanNamesColumn", value + "");
        return "";
    }

    public int getMeanNamesColumn() {return meanNamesColumn.getSelectedIndex();}

    /** set means column. */
    public String setMeanColumn(int value)
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        meanColumn.select(value);
        addToMacro("setMeanColumn", value + "");
        return "";
    }

    public int getMeanColumn() {return meanColumn.getSelectedIndex();}

    /** set n column. */
    public String setNColumn(int value)
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        nColumn.select(value);
        addToMacro("setNColumn", value + "");
        return "";
    }

    public int getNColumn() {return nColumn.getSelectedIndex();}

    /** set the oKeepIf field (to a specific value) --and change the actual field to match.
     *
     * @oKeepIf the given formula.
     * @return ""=successful, else error message
     */
    public String setKeepIf(String oKeepIf)
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        keepIf.setText(oKeepIf);
        addToMacro("setKeepIf", String2.quote(oKeepIf));
        this.oKeepIf = oKeepIf;
        return "";

    }

    public String changeKeepIf(String oKeepIf)
    {
        keepIf.setText(oKeepIf);

        if (!oKeepIf.equals(this.oKeepIf))
            addToMacro("changeKeepIf", String2.quote(oKeepIf));
        this.oKeepIf = oKeepIf;
        return "";
    }

    /** get keepIf formula field text. */ 
    public String getKeepIf() { return keepIf.getText(); }

    /** pressKeepIfASCII. */
    public String pressKeepIfASCII()
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // A new ASCII helper is bound to the keepIf field and replaces any previous helper, which
        // was closed just above. It is placed offset from this dialog's bounds.
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** pressKeepIfFn. */
    public String pressKeepIfFn()
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Function-insertion helper for the keepIf field, built with the live coStat.data.
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** pressOK. */
    public String pressOK()
    {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Text typed by hand fires no recorded setter, so the three fields are flushed here. Their
        // change entries then precede the "pressOK" entry, and replay sees the final text before
        // the run.
        changeVariance(variance.getText());
        changeDF(df.getText());
        changeKeepIf(getKeepIf());
        addToMacro("pressOK", "");
        // The wait cursor stays on through the run and printing, and is reset before any error
        // dialog appears.
        Swing2.setWaitCursor(this);

        //run the compareMeans
        CoData d = new CoData(data);
        // The test and significance level are passed by index, not text. Variance and df are
        // parsed from whatever text the fields hold when OK is pressed.
        d.runDataCompareMeans(meanNamesColumn.getSelectedIndex(), meanColumn.getSelectedIndex(),
            nColumn.getSelectedIndex(), test.getSelectedIndex(), significanceLevel.getSelectedIndex(),
            String2.toDouble(variance.getText()), String2.toInt(df.getText()),
            getKeepIf());

        //print the text results
        CoText ct = coStat.getCoText();
        ct.putEndAtTop(false);
        // Results are printed before the run error is checked, so any output produced before a
        // failure still reaches the text window.
        ct.print(d.getRunResults());

        //get the error message
        err = d.getRunError();
        Swing2.setDefaultCursor(this);
        ct.makeVisible();

        //report the error (if any, else "")
        if (err.length() > 0) GUI.showBadNewsDialog(coStat, this, err,
            true, coStat.getScreenFontSize());
        // Returns the run error, or "" when there is none, so macro playback through processMethod
        // receives the outcome.
        return err;
    }

    //----------------------------------------------------------------------------------------

    /** This closes the dialog.
     * @return ""=successful, else error message
     */
    public String tryToClose()
    {
        // The settings are saved before the helper dialog is asked to close, so they are stored
        // even if closing then fails.
        coStat.lastCompareMeansTest = getTest();
        coStat.lastCompareMeansVariance = getVariance();
        coStat.lastCompareMeansDF = getDF();
        coStat.lastCompareMeansSignificanceLevel = getSignificanceLevel();
        coStat.lastCompareMeansMeanNamesColumn = getMeanNamesColumn();
        coStat.lastCompareMeansMeanColumn = getMeanColumn();
        coStat.lastCompareMeansNColumn = getNColumn();
        coStat.lastKeepIf = getKeepIf();
        String err = tryToCloseRDialog(rDialog); //tryToClose the open rDialog
        if (err.length() > 0) return err;
        // Only after the helper dialog closes without error does the base class close this dialog.
        return super.tryToClose();
    }


    /** Use this to add an entry to the macro. */
    public void addToMacro(String methodName, String parameters)
    {
        // Every entry is namespaced with className, so coStat can tell this dialog's entries apart
        // from others.
        coStat.addToMacro(className + methodName, parameters);
    }

//--------------------------------------------------------------------


    /** This returns a string indicating if this method name is recognized (by processMethod())
     * or "" if not.
     * @param methodName a String from processMethod
     * @return a mangled methodName or "" (if not recognized).
     */
    public static String isMethod(String methodName)
    {
        // The code's first letter is the return type and the letters in parentheses are the
        // parameter types: s for String and d for int. For example, getMeanColumn returns an int,
        // so it maps to "d()". The keep-if helper buttons are not listed, so macros cannot replay
        // them.
        if (methodName.equals("setTest")) return "s(s)";
        if (methodName.equals("getTest")) return "s()";
        if (methodName.equals("setVariance")) return "s(s)";
        if (methodName.equals("changeVariance")) return "s(s)";
        if (methodName.equals("getVariance")) return "s()";
        if (methodName.equals("setDF")) return "s(s)";
        if (methodName.equals("changeDF")) return "s(s)";
        if (methodName.equals("getDF")) return "s()";
        if (methodName.equals("setSignificanceLevel")) return "s(s)";
        if (methodName.equals("getSignificanceLevel")) return "s()";
        if (methodName.equals("setMeanNamesColumn")) return "s(d)";
        if (methodName.equals("getMeanNamesColumn")) return "d()";
        if (methodName.equals("setMeanColumn")) return "s(d)";
        if (methodName.equals("getMeanColumn")) return "d()";
        if (methodName.equals("setNColumn")) return "s(d)";
        if (methodName.equals("getNColumn")) return "d()";
        if (methodName.equals("setKeepIf")) return "s(s)";
        if (methodName.equals("changeKeepIf")) return "s(s)";
        if (methodName.equals("getKeepIf")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /** 
     * This runs the named method with the given parameters.
     * @param methodName
     * @param values the parameters (may be null)
     * @return the method's result, or an error message if the method isn't recognized. */
    public String processMethod(String methodName, String[] values)
    {
        // A null array is treated as zero arguments, so no-argument calls may pass null.
        int n = values == null? 0 : values.length;

        // Both the name and the argument count must match. For example, setTest with two values
        // matches no branch and falls through to the error message at the end.
        if (methodName.equals("setTest") && n == 1)
            return setTest(values[0]);
        if (methodName.equals("getTest") && n == 0)
            return getTest();
        if (methodName.equals("setVariance") && n == 1)
            return setVariance(values[0]);
        if (methodName.equals("changeVariance") && n == 1)
            return changeVariance(values[0]);
        if (methodName.equals("getVariance") && n == 0)
            return getVariance();
        if (methodName.equals("setDF") && n == 1)
            return setDF(values[0]);
        if (methodName.equals("changeDF") && n == 1)
            return changeDF(values[0]);
        if (methodName.equals("getDF") && n == 0)
            return getDF();
        if (methodName.equals("setSignificanceLevel") && n == 1)
            return setSignificanceLevel(values[0]);
        if (methodName.equals("getSignificanceLevel") && n == 0)
            return getSignificanceLevel();
        if (methodName.equals("setMeanNamesColumn") && n == 1)
            return setMeanNamesColumn(String2.toInt(values[0]));
        // The int results are returned as text because every processed method returns a String.
        if (methodName.equals("getMeanNamesColumn") && n == 0)
            return getMeanNamesColumn() + "";
        if (methodName.equals("setMeanColumn") && n == 1)
            return setMeanColumn(String2.toInt(values[0]));
        if (methodName.equals("getMeanColumn") && n == 0)
            return getMeanColumn() + "";
        if (methodName.equals("setNColumn") && n == 1)
            return setNColumn(String2.toInt(values[0]));
        if (methodName.equals("getNColumn") && n == 0)
            return getNColumn() + "";
        if (methodName.equals("setKeepIf") && n == 1)
            return setKeepIf(values[0]);
        if (methodName.equals("changeKeepIf") && n == 1)
            return changeKeepIf(values[0]);
        if (methodName.equals("getKeepIf") && n == 0)
            return getKeepIf();
        if (methodName.equals("pressOK") && n == 0)
            return pressOK();
        if (methodName.equals("pressCloseWindow") && n == 0)
            return pressCloseWindow();

        // Reached for an unknown name or a wrong argument count; the message names both the method
        // and the count.
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }

    //--------------------------------------------------------------------

    SDCompareMeans(CoStat cs)
    {
        super(cs, "Statistics : Compare Means", false);

        coStat = cs;
        data = coStat.data;

        //make the widgets
        JComponent message1 = Swing2.multiLineLabel(
            coStat.sTranslate.compareMeansMessage1(), 2, false, coStat.getScreenFontSize());
        JComponent message2 = Swing2.multiLineLabel(
            coStat.sTranslate.compareMeansMessage2(), 2, false, coStat.getScreenFontSize());
        JComponent message3 = Swing2.multiLineLabel(
            coStat.sTranslate.compareMeansMessage3(), 2, false, coStat.getScreenFontSize());
        JLabel testLabel      = new JLabel("Test: ");
        test = newJComboBox2(CompareMeans.testNames);
        // Restores the test choice saved by the last tryToClose.
        test.select(coStat.lastCompareMeansTest);
        JLabel varianceLabel  = new JLabel("Variance: ");
        variance = newJTextField2(coStat.lastCompareMeansVariance, 7);
        JLabel dfLabel        = new JLabel("Degrees Of Freedom: ");
        df = newJTextField2(coStat.lastCompareMeansDF, 7);
        JLabel significanceLevelLabel = new JLabel("Significance Level: ");
        // pressOK passes the selected index, not the text, so this order carries meaning: index 1
        // is "0.05". Inserting or reordering items changes which level a saved index selects.
        significanceLevel     = newJComboBox2(); 
        significanceLevel.addItem("0.1");
        significanceLevel.addItem("0.05");
        significanceLevel.addItem("0.01");
        significanceLevel.addItem("0.005");
        significanceLevel.addItem("0.001");
        // Selects by the saved text, so a saved level that is not among these five items is not
        // matched.
        significanceLevel.select(coStat.lastCompareMeansSignificanceLevel);

        JLabel meanNamesColumnLabel = new JLabel("Mean Names Column: ");
        // Each column list is built by data.columnChoice with the last saved index, so reopening
        // restores the previous column.
        meanNamesColumn = data.columnChoice(meanNamesColumn, null, 0, null, 
            coStat.lastCompareMeansMeanNamesColumn);
        addListenersToJComboBox2(meanNamesColumn);

        JLabel meanColumnLabel = new JLabel("Mean Column: ");
        meanColumn = data.columnChoice(meanColumn, null, 0, null, 
            coStat.lastCompareMeansMeanColumn);
        addListenersToJComboBox2(meanColumn);

        JLabel nColumnLabel = new JLabel("N Column: ");
        nColumn = data.columnChoice(nColumn, null, 0, null, 
            coStat.lastCompareMeansNColumn);
        addListenersToJComboBox2(nColumn);

        JLabel keepIfLabel = new JLabel("Keep If: ");
        keepIf = newJTextField2(coStat.lastKeepIf, 10);
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn);
        ok = newJButton(Translate.ecOk);
        close = newJButton(Translate.closeButton);

        //set listeners
        addWindowListener(this);

        //assemble the panel        
        panel.setLayout(new GridBagLayout());
        // Each ++row starts a new grid row. A label placed with ++row and its widget placed with
        // row therefore share the same line.
        int row = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, message1, 1, ++row, 5, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, testLabel, 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, test, 2, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, significanceLevelLabel, 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, significanceLevel, 2, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, message2, 1, ++row, 5, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, varianceLabel, 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, variance, 2, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, dfLabel, 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, df, 2, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, message3, 1, ++row, 5, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, meanNamesColumnLabel, 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, meanNamesColumn, 2, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, meanColumnLabel, 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, meanColumn, 2, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, nColumnLabel, 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, nColumn, 2, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, keepIfLabel, 1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        // The keep-if field spans two columns so that its "A" and function buttons fit in columns
        // 4 and 5 on the same row.
        Swing2.gbConstrain(panel, keepIf, 2, row, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, keepIfASCII, 4, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, keepIfFn, 5, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 3, ++row, 1, 1, 1, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ok, 1, ++row, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close, 3, row, 2, 1, 0, 0, GridBagConstraints.EAST);
        // Closing spacer in column 6, the column just past the widest widget span.
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 6, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);

        //pack, position, and validate the window
        packJPanel(panel, meanColumn);
    }

}
