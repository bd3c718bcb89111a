/*
 * Provides a modeless dialog for six function utilities: evaluate, integrate, solve for a desired
 * Y, find minima, find maxima, and find where two functions come closest. The mode chosen at
 * construction decides which fields are shown and which task pressOK starts, with results going to
 * coStat's text window under a working dialog. Each field has a set, change and get method that a
 * macro can call through isMethod and processMethod. Calls are recorded with the mode's class
 * prefix. The field values are stored in coStat when the dialog closes, and the next dialog starts
 * from them. Only one helper dialog (ASCII or Fn) is held in rDialog at a time.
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

/** SDFunctionGet is the dialog for one of the function utilities
 * (evaluate, integrate, equals Y, minima, maxima, closest).
 * <br>The actual work is done by the Function* classes.
 */
class SDFunctionGet extends BufferedResetableDialog {

    /** mode values */
    static int FunctionEvaluate         = 0;
    /**
     * Each mode value is an index into modeName and className, so the three must stay in the same
     * order.
     */
    static int FunctionIntegrate        = 1;
    static int FunctionEqualsY          = 2;
    static int FunctionMinima           = 3;
    static int FunctionMaxima           = 4;
    static int FunctionsClosest         = 5;
    /**
     * Holds the window title suffixes, indexed by mode.
     */
    static String modeName[]  = {"Function Evaluate",
        "Function Integrate",
        "Function Equals Y",
        "Function Minima",
        "Function Maxima",
        "Functions Closest"};

    /**
     * Holds the macro prefixes, indexed by mode. Each already ends in "." so addToMacro can append
     * the method name directly.
     */
    static String className[]  = {"sdFunctionEvaluate.",
        "sdFunctionIntegrate.",
        "sdFunctionEqualsY.",
        "sdFunctionMinima.",
        "sdFunctionMaxima.",
        "sdFunctionsClosest."};

    /**
     * Provides the shared application object: text output, the macro recorder, the working dialog
     * and the remembered field values.
     */
    CoStat coStat;
    /**
     * Holds one of the mode constants above. It is fixed after construction and used as an array
     * index, so it must be 0 to 5.
     */
    int mode;
    JTextField2 function1,
        function2,
        from,
        to,
        increment,
        desiredY;
    /**
     * Holds the last value recorded to the macro for each field. The change methods compare
     * against these, so an unchanged field adds no macro line.
     */
    String oFunction1,
        oFunction2,
        oFrom,
        oTo,
        oIncrement,
        oDesiredY;
    JLabel function2Label,
        fromLabel,
        toLabel,
        incrementLabel,
        desiredYLabel;
    JButton function1ASCII,
        function1Fn, 
        function2ASCII,
        function2Fn,
        ok,
        close;
    /**
     * Holds the currently open helper dialog (ASCII picker or function inserter), or null. Most
     * actions try to close it first and stop if it refuses.
     */
    ResetableDialog rDialog;

    /** Escape closes the window; macro keys are passed on to coStat. */
    public void keyPressed(KeyEvent e) {
        // Returns early on nothing: Escape always closes, and any other key is consumed only when
        // coStat reports it as a macro key.
        int code = e.getKeyCode();

        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(code, e.getModifiers())) {
            e.consume();
        }
    }

    /**
     * actionPerformed
     *
     * @param ev ActionEvent
     */
    public void actionPerformed(ActionEvent ev) {
        // Button clicks go to the matching press method.
        Object source = ev.getSource();
        if (source == function1ASCII)
            pressFunction1ASCII();
        else if (source == function1Fn)
            pressFunction1Fn();
        else if (source == function2ASCII)
            pressFunction2ASCII();
        else if (source == function2Fn)
            pressFunction2Fn();
        else if (source == ok)
            pressOK();
        else if (source == close)
            pressCloseWindow();
        else {
            // Pressing Enter in a text field re-sets the field to its own text. This records the
            // value in the macro and moves its baseline, without changing what is shown.
            if (source == function1)
                setFunction1(getFunction1());
            else if (source == function2)
                setFunction2(getFunction2());
            else if (source == from)
                setFrom(getFrom());
            else if (source == to)
                setTo(getTo());
            else if (source == increment)
                setIncrement(getIncrement());
            else if (source == desiredY)
                setDesiredY(getDesiredY());
        }
    }

    /**
     * Shows or hides fields for the current mode. Evaluate shows From, To and Increment. Integrate
     * shows From and To. Equals Y shows Initial X, Step X and Desired Y. Minima and Maxima show
     * Initial X and Step X. Closest adds Function 2 to Initial X and Step X.
     */
    void resetComponents() {
        boolean showFunction2 = mode == FunctionsClosest;

        function2Label.setText("Function 2: ");
        function2Label.setVisible(showFunction2);
        function2.setVisible(showFunction2);
        function2ASCII.setVisible(showFunction2);
        function2Fn.setVisible(showFunction2);

        // Only Evaluate and Integrate use a range, so only they label the start as "From X". The
        // search modes label it "Initial X".
        fromLabel.setText(mode == FunctionEvaluate || mode == FunctionIntegrate?
            "From X: " : "Initial X: ");

        boolean showTo = mode == FunctionEvaluate || mode == FunctionIntegrate;
        toLabel.setText("To X: ");
        toLabel.setVisible(showTo);
        to.setVisible(showTo);

        // Integrate gets an empty label. The next line uses that emptiness to hide the increment
        // row, so a new mode given "" here would also hide it.
        incrementLabel.setText(mode == FunctionEvaluate? "Increment X: " :
                             mode == FunctionIntegrate? "" : "Step X:");
        boolean showIncrement = incrementLabel.getText().length() > 0;
        incrementLabel.setVisible(showIncrement);
        increment.setVisible(showIncrement);

        boolean showDesiredY = mode == FunctionEqualsY;
        desiredYLabel.setText("Desired Y: ");
        desiredYLabel.setVisible(showDesiredY);
        desiredY.setVisible(showDesiredY);
    }

    public String setFunction1(String s) {
        // If the open helper dialog cannot be closed, its message is returned and the field is
        // left as it was.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0)
            return ss;
        function1.setText(s);
        // Records the value unconditionally, unlike changeFunction1, and then makes it the new
        // baseline.
        addToMacro("setFunction1", String2.quote(s));
        oFunction1 = s;
        return "";
    }

    public String changeFunction1(String s) {
        // Skips the helper-dialog check and records only a real change. Example: with oFunction1
        // "x^2", changeFunction1("x^2") adds nothing, while changeFunction1("x^3") records it and
        // moves the baseline to "x^3".
        function1.setText(s);
        if (!s.equals(oFunction1)) addToMacro("changeFunction1", String2.quote(s));
        oFunction1 = s;
        return "";
    }

    /**
     * Returns the live text, which may hold edits not yet recorded in the macro.
     */
    public String getFunction1() {return function1.getText();}

    public String pressFunction1ASCII() {
        // Closes any earlier helper before opening a new one, so rDialog never tracks two windows.
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        // The ASCII helper is given function1 as its target field.
        rDialog = new TDASCII(coStat, this, function1);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /**
     * Works like pressFunction1ASCII, but opens the function-insertion dialog with coStat's data.
     */
    public String pressFunction1Fn() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        //open the Fn dialog 
        rDialog = new DInsertFunction(coStat, this, coStat.data, function1);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /**
     * Mirrors setFunction1 for the second function, which is shown only in Closest mode.
     */
    public String setFunction2(String s) {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0)
            return ss;
        function2.setText(s);
        addToMacro("setFunction2", String2.quote(s));
        oFunction2 = s;
        return "";
    }

    /**
     * Mirrors changeFunction1 for the second function field.
     */
    public String changeFunction2(String s) {
        function2.setText(s);
        if (!s.equals(oFunction2)) addToMacro("changeFunction2", String2.quote(s));
        oFunction2 = s;
        return "";
    }

    public String getFunction2() {return function2.getText();}

    /**
     * Mirrors pressFunction1ASCII, targeting function2.
     */
    public String pressFunction2ASCII() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        rDialog = new TDASCII(coStat, this, function2);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /**
     * Mirrors pressFunction1Fn, targeting function2.
     */
    public String pressFunction2Fn() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        //open the Fn dialog 
        rDialog = new DInsertFunction(coStat, this, coStat.data, function2);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /**
     * Same set pattern as setFunction1: close the helper, show the value, record it, move the
     * baseline.
     */
    public String setFrom(String s) {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0)
            return ss;
        from.setText(s);
        addToMacro("setFrom", String2.quote(s));
        oFrom = s;
        return "";
    }

    /**
     * Same change pattern as changeFunction1: record only when the text differs from oFrom.
     */
    public String changeFrom(String s) {
        from.setText(s);
        if (!s.equals(oFrom)) addToMacro("changeFrom", String2.quote(s));
        oFrom = s;
        return "";
    }

    public String getFrom() {return from.getText();}

    /**
     * Same set pattern, for the To field used by Evaluate and Integrate.
     */
    public String setTo(String s) {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0)
            return ss;
        to.setText(s);
        addToMacro("setTo", String2.quote(s));
        oTo = s;
        return "";
    }

    /**
     * Records only when the text differs from oTo.
     */
    public String changeTo(String s) {
        to.setText(s);
        if (!s.equals(oTo)) addToMacro("changeTo", String2.quote(s));
        oTo = s;
        return "";
    }

    public String getTo() {return to.getText();}

    /**
     * Same set pattern, for the Increment or Step field.
     */
    public String setIncrement(String s) {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0)
            return ss;
        increment.setText(s);
        addToMacro("setIncrement", String2.quote(s));
        oIncrement = s;
        return "";
    }

    /**
     * Records only when the text differs from oIncrement.
     */
    public String changeIncrement(String s) {
        increment.setText(s);
        if (!s.equals(oIncrement)) addToMacro("changeIncrement", String2.quote(s));
        oIncrement = s;
        return "";
    }

    public String getIncrement() {return increment.getText();}

    /**
     * Same set pattern, for the Desired Y field used by Equals Y.
     */
    public String setDesiredY(String s) {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0)
            return ss;
        desiredY.setText(s);
        addToMacro("setDesiredY", String2.quote(s));
        oDesiredY = s;
        return "";
    }

    /**
     * Records only when the text differs from oDesiredY.
     */
    public String changeDesiredY(String s) {
        desiredY.setText(s);
        if (!s.equals(oDesiredY)) addToMacro("changeDesiredY", String2.quote(s));
        oDesiredY = s;
        return "";
    }

    public String getDesiredY() {return desiredY.getText();}

    public String pressOK() {
        // Nothing runs unless the helper dialog closes.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0)
            return ss;
        // Refuses to start while the previous task's working dialog is still running, and returns
        // its message.
        ss = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (ss.length() > 0) return ss;

        // Flushes typed but unrecorded edits into the macro, all before the pressOK line, so a
        // replayed macro fills every field before pressing OK. Hidden fields are flushed too, and
        // that adds nothing if they are unchanged.
        changeFunction1(function1.getText());
        changeFunction2(function2.getText());
        changeFrom(from.getText());
        changeTo(to.getText());
        changeIncrement(increment.getText());
        changeDesiredY(desiredY.getText());
        addToMacro("pressOK", "");

        // Parses all four numbers whatever the mode. Each branch below passes on only the ones its
        // task uses.
        double dFrom   = String2.toDouble(from.getText());
        double dTo     = String2.toDouble(to.getText());
        double dIncr   = String2.toDouble(increment.getText());
        double dDesired= String2.toDouble(desiredY.getText());
        // The wait cursor covers only fetching and preparing the text window. The task itself runs
        // under the working dialog created below.
        Swing2.setWaitCursor(this);
        CoText soTextWindow = coStat.getCoText();
        soTextWindow.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        // Builds the task for the mode and stores its working dialog in coStat. The next pressOK
        // checks it, and tryToClose closes it with this dialog.
        if (mode == FunctionEvaluate) {
            FunctionEvaluate ti = new FunctionEvaluate(function1.getText(), 
                dFrom, dTo, dIncr, soTextWindow);
            coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
                soTextWindow, ti, coStat.getScreenFontSize(), "Function Evaluate");
        } else if (mode == FunctionIntegrate) {
            // Integrate takes no increment and is the only mode shown through WorkingText rather
            // than Working100.
            FunctionIntegrate ti = new FunctionIntegrate(function1.getText(), 
                dFrom, dTo, soTextWindow);
            coStat.workingDialog = WorkingText.getWorkingDialog(coStat, this, 
                soTextWindow, ti, 2, 30, coStat.getScreenFontSize(), "Function Integrate");
        } else if (mode == FunctionEqualsY) {
            FunctionEqualsY ti = new FunctionEqualsY(function1.getText(), 
                dFrom, dIncr, dDesired, soTextWindow);
            coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
                soTextWindow, ti, coStat.getScreenFontSize(), "Function Equals");
        } else if (mode == FunctionMinima) {
            FunctionMinima ti = new FunctionMinima(function1.getText(), 
                dFrom, dIncr, soTextWindow);
            coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
                soTextWindow, ti, coStat.getScreenFontSize(), "Function Minima");
        } else if (mode == FunctionMaxima) {
            FunctionMaxima ti = new FunctionMaxima(function1.getText(), 
                dFrom, dIncr, soTextWindow);
            coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
                soTextWindow, ti, coStat.getScreenFontSize(), "Function Maxima");
        } else if (mode == FunctionsClosest) {
            // Closest is the only task given both function texts.
            FunctionsClose ti = new FunctionsClose(function1.getText(), 
                function2.getText(), dFrom, dIncr, soTextWindow);
            coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
                soTextWindow, ti, coStat.getScreenFontSize(), "Functions Closest");
        }
        return "";
    }

    /**
     * This saves the current field values in coStat and tries to close this dialog.
     *
     * @return "" if closed, or an error message
     */
    public String tryToClose() {
        // Saves the field values before any close attempt, so they are remembered even if closing
        // fails. The constructor reads them back.
        coStat.lastFunctionGetFunction1 = getFunction1();
        coStat.lastFunctionGetFunction2 = getFunction2();
        coStat.lastFunctionGetFrom      = getFrom();
        coStat.lastFunctionGetTo        = getTo();
        coStat.lastFunctionGetIncrement = getIncrement();
        coStat.lastFunctionGetDesiredY  = getDesiredY();
        // The helper dialog must close first. Then coStat closes this dialog along with its
        // working dialog.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);      
    }

    /**
     * Adds a call of one of this dialog's methods to the macro.
     */
    public void addToMacro(String method, String param) {
        // Prefixes the method with the mode's class name. Example: in mode 3 (Minima), setFrom
        // becomes "sdFunctionMinima.setFrom".
        coStat.addToMacro(className[mode] + method, param);
    }

    /** 
     * This tells whether methodName is a method of this dialog that can be called from a macro.
     *
     * @return the method's signature (e.g., "s(s)"),
     *    or "" if methodName isn't recognized
     */
    public static String isMethod(String methodName) {
        // "s(s)" marks a method taking one String and returning a String, and "s()" one taking
        // none. The list must match processMethod's names and counts.
        if (methodName.equals("setFunction1")) return "s(s)";
        if (methodName.equals("changeFunction1")) return "s(s)";
        if (methodName.equals("getFunction1")) return "s()";
        if (methodName.equals("setFunction2")) return "s(s)";
        if (methodName.equals("changeFunction2")) return "s(s)";
        if (methodName.equals("getFunction2")) return "s()";
        if (methodName.equals("setFrom")) return "s(s)";
        if (methodName.equals("changeFrom")) return "s(s)";
        if (methodName.equals("getFrom")) return "s()";
        if (methodName.equals("setTo")) return "s(s)";
        if (methodName.equals("changeTo")) return "s(s)";
        if (methodName.equals("getTo")) return "s()";
        if (methodName.equals("setIncrement")) return "s(s)";
        if (methodName.equals("changeIncrement")) return "s(s)";
        if (methodName.equals("getIncrement")) return "s()";
        if (methodName.equals("setDesiredY")) return "s(s)";
        if (methodName.equals("changeDesiredY")) return "s(s)";
        if (methodName.equals("getDesiredY")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * This processes a command which was sent to this dialog.
     *
     * @param methodName the name of the method to be called
     * @param ts the parameters; may be null
     * @return the method's result,
     *    or an error message if the method isn't recognized
     */
    public String processMethod(String methodName, String[] ts) {
        // A null ts counts as zero parameters, so the no-argument methods work without an array.
        int nParams = ts == null? 0 : ts.length;

        // A call runs only when both the name and the parameter count match. Example: getFrom with
        // one parameter falls through to the error below.
        if (methodName.equals("setFunction1") && nParams == 1) return setFunction1(ts[0]);
        if (methodName.equals("changeFunction1") && nParams == 1) return changeFunction1(ts[0]);
        if (methodName.equals("getFunction1") && nParams == 0) return getFunction1();
        if (methodName.equals("setFunction2") && nParams == 1) return setFunction2(ts[0]);
        if (methodName.equals("changeFunction2") && nParams == 1) return changeFunction2(ts[0]);
        if (methodName.equals("getFunction2") && nParams == 0) return getFunction2();
        if (methodName.equals("setFrom") && nParams == 1) return setFrom(ts[0]);
        if (methodName.equals("changeFrom") && nParams == 1) return changeFrom(ts[0]);
        if (methodName.equals("getFrom") && nParams == 0) return getFrom();
        if (methodName.equals("setTo") && nParams == 1) return setTo(ts[0]);
        if (methodName.equals("changeTo") && nParams == 1) return changeTo(ts[0]);
        if (methodName.equals("getTo") && nParams == 0) return getTo();
        if (methodName.equals("setIncrement") && nParams == 1) return setIncrement(ts[0]);
        if (methodName.equals("changeIncrement") && nParams == 1) return changeIncrement(ts[0]);
        if (methodName.equals("getIncrement") && nParams == 0) return getIncrement();
        if (methodName.equals("setDesiredY") && nParams == 1) return setDesiredY(ts[0]);
        if (methodName.equals("changeDesiredY") && nParams == 1) return changeDesiredY(ts[0]);
        if (methodName.equals("getDesiredY") && nParams == 0) return getDesiredY();
        if (methodName.equals("pressOK") && nParams == 0) return pressOK();
        if (methodName.equals("pressCloseWindow") && nParams == 0)
            return pressCloseWindow();

        // Example result: "...getFrom with 1 parameters." after the MethodNotRecognized text.
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }

    /**
     * This constructs a statistics function dialog.
     *
     */
    SDFunctionGet(CoStat coStat, int mode) {
        // An out-of-range mode fails here, when indexing modeName.
        super(coStat, "Statistics : Utilities : " + modeName[mode], false);
        this.coStat = coStat;
        this.mode = mode;
        setResizable(true);
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());
  
        // Picks the help text for the mode. Any value not listed, in practice FunctionEvaluate,
        // gets the evaluate text.
        String s2 =
            mode == FunctionIntegrate ? coStat.sTranslate.functionIntegrate() :
            mode == FunctionEqualsY   ? coStat.sTranslate.functionEqualsY() :
            mode == FunctionMinima    ? coStat.sTranslate.functionMinima() :
            mode == FunctionMaxima    ? coStat.sTranslate.functionMaxima() :
            mode == FunctionsClosest  ? coStat.sTranslate.functionsClosest() :
            coStat.sTranslate.functionEvaluate();
        JComponent infoLabel = Swing2.multiLineLabel(s2, 2, false,
            coStat.getScreenFontSize());
        // Function 1 is numbered only in Closest mode, where a second function is shown.
        JLabel function1Label = new JLabel("Function" + (mode == FunctionsClosest ? " 1: " : ": ")); 
        // Each field starts from the value coStat kept when the last such dialog closed. Each
        // baseline is taken from that value, so only later edits are recorded.
        function1 = newJTextField2(coStat.lastFunctionGetFunction1, 20);
        oFunction1 = getFunction1();
        function1ASCII = newJButton("A");
        function1Fn    = newJButton(Translate.fn);
        // Labels start empty, and resetComponents fills them in for the mode.
        function2Label = new JLabel("");
        function2 = newJTextField2(coStat.lastFunctionGetFunction2, 20);
        oFunction2 = getFunction2();
        function2ASCII = newJButton("A");
        function2Fn    = newJButton(Translate.fn);
        fromLabel = new JLabel("");
        from = newJTextField2(coStat.lastFunctionGetFrom, 7);
        oFrom = getFrom();
        toLabel = new JLabel("");
        to = newJTextField2(coStat.lastFunctionGetTo, 7);
        oTo = getTo();
        incrementLabel = new JLabel("");
        increment = newJTextField2(coStat.lastFunctionGetIncrement, 7);
        oIncrement = getIncrement();
        desiredYLabel = new JLabel("");
        desiredY = newJTextField2(coStat.lastFunctionGetDesiredY, 7);
        oDesiredY = getDesiredY();
        ok = newJButton("OK");
        close = newJButton("Close");
        // The dialog listens to its own window events.
        addWindowListener(this);
  
        // Runs before layout, so hidden rows are already invisible when pack measures the window.
        resetComponents();
        //the layout
        int cptY = 0;
        // Spacers at column 0 and column 5 pad the left and right edges of the grid.
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        cptY += 1;
        Swing2.gbConstrain(pane, infoLabel, 1, cptY, 4, 1, 0, 0, GridBagConstraints.WEST);
        cptY += 1;

        Swing2.gbConstrain(pane, function1Label, 1, cptY, 1, 1, 0, 0, GridBagConstraints.WEST);
        // The Function 1 field is the only component with horizontal weight 1, so it takes the
        // extra width when the window is resized.
        Swing2.gbConstrain(pane, function1, 2, cptY, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(pane, function1ASCII, 3, cptY, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, function1Fn, 4, cptY, 1, 1, 0, 0, 100);
        // The function rows advance the row counter by 2 rather than 1.
        cptY += 2;

        // The Function 2 row is always added and is hidden by resetComponents outside Closest
        // mode.
        Swing2.gbConstrain(pane, function2Label, 1, cptY, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, function2, 2, cptY, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, function2ASCII, 3, cptY, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, function2Fn, 4, cptY, 1, 1, 0, 0, 100);
        cptY += 2;

        Swing2.gbConstrain(pane, fromLabel, 1, cptY, 1, 1, 0, 0, GridBagConstraints.WEST);
        // The numeric fields span three columns, under the function field and its two buttons.
        Swing2.gbConstrain(pane, from, 2, cptY, 3, 1, 0, 0, 100);
        cptY += 1;

        Swing2.gbConstrain(pane, toLabel, 1, cptY, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, to, 2, cptY, 3, 1, 0, 0, 100);
        cptY += 1;

        Swing2.gbConstrain(pane, incrementLabel, 1, cptY, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, increment, 2, cptY, 3, 1, 0, 0, 100);
        cptY += 1;

        Swing2.gbConstrain(pane, desiredYLabel, 1, cptY, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, desiredY, 2, cptY, 3, 1, 0, 0, 100);
        cptY += 1;

        Swing2.gbConstrain(pane, Swing2.getSpacer(), 1, cptY, 1, 1, 0, 0, GridBagConstraints.WEST);
        cptY += 1;
        // OK sits in the label column and Close spans two columns, anchored right.
        Swing2.gbConstrain(pane, ok, 1, cptY, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(pane, close, 2, cptY, 2, 1, 0, 0, GridBagConstraints.EAST);
        cptY += 1;
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 5, cptY, 1, 1, 0, 0, GridBagConstraints.WEST);

        // Sizes the window to the components laid out above. Hidden rows take no space.
        pack();

    }

} /*end SDFunctionGet*/
