/*
 * A Swing dialog that collects ANOVA settings and starts the analysis. The model is picked from
 * the .aov files in the directory named by the "cohort" system property, and the third line of the
 * chosen file decides how many of the ten group/sub column rows are active. Every public setter
 * and press method works the same way: it tries to close any open helper dialog, changes the
 * widget, and records a macro call under the "sdANOVA." prefix. isMethod and processMethod let a
 * macro replay those calls by name. pressOK packs the choices into a DataANOVA run by a working
 * dialog, and tryToClose stores the choices in coStat's last* fields so the constructor can seed
 * the next instance from them.
 */
package com.selvinex;

import java.awt.Font;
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

/** This provides a dialog for users to generate ANOVA's. */
class SDANOVA extends ResetableDialog {
    /**
     * Shared application object that supplies the data table, the macro recorder, the
     * working-dialog slot and the remembered last* choices.
     */
    CoStat coStat;
    JPanel panel = new JPanel();
    /**
     * Count of active sub rows, from 0 to 10, set only by resetSub; pressOK passes just the first
     * nSub sub selections.
     */
    int nSub;
    /**
     * Column count captured at construction; it caps the default sub choices and the range of the
     * Y column choices.
     */
    int onCols;
    /**
     * Sorted .aov file names whose order matches the items of aovName, so aovName's selected index
     * is used directly as an index into this list.
     */
    ArrayString aovList;
    JComboBox2 aovName, yColumn, ssType, meansTest, significanceLevel;
    /**
     * Ten is the fixed maximum number of sub rows; resetSub clamps nSub to it.
     */
    JLabel subLabel[] = new JLabel[10];
    JComboBox2 sub[] = new JComboBox2[10];
    JCheckBox printModel, printInverse, printB, printLs, printXYpXY, printCollinear;
    JTextField2 keepIf;
    /**
     * setKeepIf also stores its text here, so a later changeKeepIf with the same text records
     * nothing.
     */
    String oKeepIf = "";  //the oKeepIf is used to minimize macro content
    /**
     * Prefix that addToMacro puts before every recorded method name.
     */
    String className = "sdANOVA.";
    JButton yColumnPlus, yColumnMinus, keepIfASCII, keepIfFn, ok, close;
    JButton subPlus[] = new JButton[10];
    JButton subMinus[] = new JButton[10];
    /**
     * Reused list of the selected sub column indices; pressOK clears and refills it before each
     * run.
     */
    ArrayInt ia = new ArrayInt(10);
    /**
     * Sub names parsed from the third line of the current .aov file by resetSub; they become the
     * row labels.
     */
    ArrayString subStrings = new ArrayString(10);
    /**
     * Single reader reused for every .aov file; each read opens and then closes it.
     */
    FileInput file = new FileInput();
    /**
     * Taken from the "cohort" property and joined to file names with no separator added, so any
     * path separator has to be part of the property value.
     */
    String aovDirectory;
    /**
     * Helper dialog opened by the keep-if buttons, null until one is opened; every action first
     * tries to close it and stops with the error if closing fails.
     */
    ResetableDialog rDialog;

    /**
     * Escape closes the dialog; any other key goes to the application's macro keys, and the event
     * is consumed only when one of them handles it.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume();
    }

    /**
     * Routes events by source; the comparison chains keep running after a match, and since each
     * source object appears only once, at most one branch acts.
     */
    public void actionPerformed(ActionEvent e) {
        Object sa = e.getSource();
        if (sa == yColumnPlus) pressYColumnPlus();
        else if (sa == yColumnMinus) pressYColumnMinus();
        else if (sa == keepIfASCII) pressKeepIfASCII();
        else if (sa == keepIfFn) pressKeepIfFn();
        else if (sa == ok) pressOK();
        else if (sa == close) pressCloseWindow();
        // The loop index is 0-based but the press methods take 1-based row numbers, so the button
        // in row i=0 calls pressSubPlus(1).
        for (int i = 0; i < 10; i++) {
            if (sa == subPlus[i]) pressSubPlus(i + 1);
            if (sa == subMinus[i]) pressSubMinus(i + 1);
        }
        // The user has already changed these widgets, so calling setX(getX()) leaves the value as
        // it is and records the choice as a macro step.
        if (sa == printModel) setPrintModel(getPrintModel());
        else if (sa == printInverse) setPrintInverse(getPrintInverse());
        else if (sa == printB) setPrintB(getPrintB());
        else if (sa == printLs) setPrintLs(getPrintLs());
        else if (sa == printXYpXY) setPrintXYpXY(getPrintXYpXY());
        else if (sa == printCollinear) setPrintCollinear(getPrintCollinear());
        else if (sa == aovName) setAOVName(getAOVName());
        else if (sa == yColumn) setYColumn(getYColumn());
        else if (sa == ssType) setSSType(getSSType());
        else if (sa == meansTest) setMeansTest(getMeansTest());
        else if (sa == significanceLevel) setSignificanceLevel(getSignificanceLevel());
        for (int i = 0; i < 10; i++)
            if (sa == sub[i]) setSub(i + 1, getSub(i + 1));
        if (sa == keepIf) setKeepIf(getKeepIf());
    }

    /**
     * Selects the model by its item text, then rebuilds the sub rows, because another .aov file
     * can name a different number of subs.
     */
    public String setAOVName(String tname) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        aovName.select(tname);
        addToMacro("setAOVName", String2.quote(tname));
        // Must come after select, because resetSub reads aovName's selected index to pick the
        // file.
        resetSub();
        return "";
    }

    public String getAOVName() {
        return (String) aovName.getSelectedItem();
    }

    /**
     * Records the explicit index and then delegates to lowSetYColumn, which the press methods
     * share.
     */
    public String setYColumn(int tn) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("setYColumn", tn + "");
        return lowSetYColumn(tn);
    }

    /**
     * Changes the selection without recording it, so a press method records only the press and not
     * the index that results.
     */
    String lowSetYColumn(int tn) {
        yColumn.select(tn);
        return "";
    }

    public int getYColumn() {
        return yColumn.getSelectedIndex();
    }

    /**
     * Moves the Y column selection down by one entry; for example, index 3 becomes 4. Replay
     * records pressYColumnPlus, not the new index.
     */
    public String pressYColumnPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressYColumnPlus", "");
        return lowSetYColumn(getYColumn() + 1);
    }

    public String pressYColumnMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressYColumnMinus", "");
        return lowSetYColumn(getYColumn() - 1);
    }

    /**
     * subNumber is 1-based and must be between 1 and 10; lowSetSub indexes sub[subNumber - 1]
     * directly, while getSub returns -1 for values outside that range.
     */
    public String setSub(int subNumber, int tn) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("setSub", subNumber + ", " + tn);
        return lowSetSub(subNumber, tn);
    }

    String lowSetSub(int subNumber, int tn) {
        sub[subNumber - 1].select(tn);
        return "";
    }

    /**
     * Returns -1 for row numbers outside 1..10, otherwise the selected column index of that row.
     */
    public int getSub(int subNumber) {
        if (subNumber < 1 || subNumber > 10) return -1;
        return sub[subNumber - 1].getSelectedIndex();
    }

    /**
     * For example, with subNumber 2 and row 2 at index 5, sub[1] is set to 6; only the press is
     * recorded.
     */
    public String pressSubPlus(int subNumber) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressSubPlus", subNumber + "");
        return lowSetSub(subNumber, getSub(subNumber) + 1);
    }

    public String pressSubMinus(int subNumber) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressSubMinus", subNumber + "");
        return lowSetSub(subNumber, getSub(subNumber) - 1);
    }

    /**
     * Items are "(automatic)", "I", "II" and "III"; pressOK passes the selected index (0 to 3) to
     * DataANOVA, not the text.
     */
    public String setSSType(String tname) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        ssType.select(tname);
        addToMacro("setSSType", String2.quote(tname));
        return "";
    }

    public String getSSType() {
        return (String) ssType.getSelectedItem();
    }

    /**
     * Each print checkbox setter follows this pattern; pressOK later ORs all six flags into a
     * single bitmask.
     */
    public String setPrintModel(boolean tf) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        printModel.setSelected(tf);
        addToMacro("setPrintModel", tf + "");
        return "";
    }

    public boolean getPrintModel() {
        return printModel.isSelected();
    }

    public String setPrintXYpXY(boolean tf) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        printXYpXY.setSelected(tf);
        addToMacro("setPrintXYpXY", tf + "");
        return "";
    }

    public boolean getPrintXYpXY() {
        return printXYpXY.isSelected();
    }

    public String setPrintInverse(boolean tf) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        printInverse.setSelected(tf);
        addToMacro("setPrintInverse", tf + "");
        return "";
    }

    public boolean getPrintInverse() {
        return printInverse.isSelected();
    }

    public String setPrintCollinear(boolean tf) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        printCollinear.setSelected(tf);
        addToMacro("setPrintCollinear", tf + "");
        return "";
    }

    public boolean getPrintCollinear() {
        return printCollinear.isSelected();
    }

    public String setPrintLs(boolean tf) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        printLs.setSelected(tf);
        addToMacro("setPrintLs", tf + "");
        return "";
    }

    public boolean getPrintLs() {
        return printLs.isSelected();
    }

    public String setPrintB(boolean tf) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        printB.setSelected(tf);
        addToMacro("setPrintB", tf + "");
        return "";
    }

    public boolean getPrintB() {
        return printB.isSelected();
    }

    /**
     * Always records the call, unlike changeKeepIf, and resets oKeepIf so later change checks
     * compare against this text.
     */
    public String setKeepIf(String tc) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        keepIf.setText(tc);
        addToMacro("setKeepIf", String2.quote(tc));
        oKeepIf = tc;
        return "";
    }

    /**
     * Records only when the text differs from oKeepIf. For example, with oKeepIf "" and "col1>3"
     * typed in the field, pressOK records changeKeepIf("col1>3") once, and a second OK with the
     * same text records nothing more.
     */
    public String changeKeepIf(String tc) {  //doesn't check rDialog
        keepIf.setText(tc);
        if (!tc.equals(oKeepIf))
            addToMacro("changeKeepIf", String2.quote(tc));
        oKeepIf = tc;
        return "";
    }

    public String getKeepIf() {
        return keepIf.getText();
    }

    /**
     * Opens the ASCII helper bound to the keepIf field and stores it in rDialog, so the next
     * action closes it first; the window is offset from this dialog's bounds and the press is not
     * recorded.
     */
    public String pressKeepIfASCII() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * Same pattern as pressKeepIfASCII, but the function-insert helper also gets the data table so
     * it can work against the current columns.
     */
    public String pressKeepIfFn() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * Items are CompareMeans.testNames followed by "(no test)"; the selected index is what reaches
     * DataANOVA.
     */
    public String setMeansTest(String tname) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        meansTest.select(tname);
        addToMacro("setMeansTest", String2.quote(tname));
        return "";
    }

    public String getMeansTest() {
        return (String) meansTest.getSelectedItem();
    }

    /**
     * The five levels run from 0.1 down to 0.001; DataANOVA receives the index from 0 to 4, not
     * the numeric value.
     */
    public String setSignificanceLevel(String tname) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        significanceLevel.select(tname);
        addToMacro("setSignificanceLevel", String2.quote(tname));
        return "";
    }

    public String getSignificanceLevel() {
        return (String) significanceLevel.getSelectedItem();
    }

    /**
     * Order: close the helper, refuse while a previous run's working dialog is not done, record
     * the macro steps, gather the settings, then hand a DataANOVA to a new working dialog.
     */
    public String pressOK() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;

        // Recorded before pressOK so that on replay the expression is set before the run starts.
        changeKeepIf(getKeepIf()); //record keepIf if it changed
        addToMacro("pressOK", "");
        ia.clear();
        // Only the active rows count; the disabled rows past nSub keep a selection but are
        // ignored.
        for (int i = 0; i < nSub; i++) ia.add(sub[i].getSelectedIndex());

        Swing2.setWaitCursor(this);
        CoText txt = coStat.getCoText();
        txt.putEndAtTop(false);

        Swing2.setDefaultCursor(this);
        // The directory and the file name are passed separately. Each checked box ORs in its
        // DataANOVA constant; for example, with only Print Model and Print B checked, the flags
        // are printModel | printB.
        DataANOVA datana = new DataANOVA(coStat.data,
            aovDirectory, aovList.get(aovName.getSelectedIndex()), ia,
            yColumn.getSelectedIndex(), ssType.getSelectedIndex(),
            ( (printModel.isSelected()   ? DataANOVA.printModel   : 0) |
              (printB.isSelected()       ? DataANOVA.printB       : 0) |
              (printCollinear.isSelected() ? DataANOVA.printCollinear : 0) |
              (printLs.isSelected()      ? DataANOVA.printLs      : 0) |
              (printXYpXY.isSelected()   ? DataANOVA.printXYpXY   : 0) |
              (printInverse.isSelected() ? DataANOVA.printInverse : 0) ),
            getKeepIf(), meansTest.getSelectedIndex(), significanceLevel.getSelectedIndex(), txt);

        // Stored on coStat so that the next pressOK and tryToClose can check whether this run is
        // still working.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, txt, datana,
            coStat.getScreenFontSize(), "ANOVA");

        return "";
    }


    /** This returns "" if ok, else an error message. */
    public String tryToClose() {
        //save some values for instantiating another SDANOVA window
        coStat.lastAnovaAOVName = getAOVName();
        // All ten sub selections are saved, including disabled rows, and this happens before the
        // close attempts, so the values are kept even when closing fails.
        for (int i = 0; i < 10; i++)
            coStat.lastAnovaSub[i] = getSub(i + 1);
        coStat.lastAnovaYColumn = getYColumn();
        coStat.lastAnovaSSType = getSSType();
        coStat.lastAnovaPrintModel = getPrintModel();
        coStat.lastAnovaPrintInverse = getPrintInverse();
        coStat.lastAnovaPrintB = getPrintB();
        coStat.lastAnovaPrintLs = getPrintLs();
        coStat.lastAnovaPrintXYpXY = getPrintXYpXY();
        coStat.lastAnovaPrintCollinear = getPrintCollinear();
        coStat.lastKeepIf = getKeepIf();
        coStat.lastAnovaMeansTest = getMeansTest();
        coStat.lastAnovaSignificanceLevel = getSignificanceLevel();

        // Closes the helper first and then the working dialog; the first error message found is
        // returned.
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** resets the Group-Sub information based on the currently selected
        .aov file.  */
    void resetSub() {
        //get nSub from the file
        String line2 = "";  //the sub names
        // The first line is skipped and the second is the description the constructor reads; the
        // third holds the space-separated sub names after a 3-char lead. If that line reads "Block
        // Trt" once the lead is removed, two names result and nSub becomes 2.
        file.open(aovDirectory + aovList.get(aovName.getSelectedIndex()));
        if (file.error.length() == 0) {
            file.readLine();
            file.readLine();
            line2 = file.readLine();
            line2 = String2.delete(line2, 0, 3); //delete the 3-char lead
        }
        // An error from opening or from any read empties line2, so no names from a failed read are
        // used.
        if (file.error.length() != 0) {
            line2 = "";
        }
        file.close();

        nSub = subStrings.resetDelimited(line2, ' ');
        // Clamped because there are only ten rows of widgets.
        nSub = Math.min(10, nSub);

        //reset the gui's
        for (int i = 0; i < 10; i++) {
            // Rows past nSub get a blank label and disabled controls, but their combo selections
            // are kept.
            subLabel[i].setText(i < nSub ? subStrings.get(i) + ": " : "");
            sub[i].setEnabled(i < nSub);
            subPlus[i].setEnabled(i < nSub);
            subMinus[i].setEnabled(i < nSub);
        }
    }

    /**
     * Recorded names take the form "sdANOVA.setYColumn", which is what the macro replay resolves.
     */
    public void addToMacro(String methodName, String params) {
        coStat.addToMacro(className + methodName, params);
    }

    /**
     * This determines if a method name is valid and how many parameters it has.
     *
     * @param methodName a string description of the name of the method (without
     *   anything else).
     * @return a (possibly empty) string describing the return type and
     *   the parameter types of the method.
     */
    public static String isMethod(String methodName) {
        // The code has the form return(params): "s" is a string and "d" is a number, and booleans
        // also use "d". An empty result means the name is unknown. Keep this list matched with
        // processMethod.
        if (methodName.equals("setAOVName"))             return "s(s)";
        if (methodName.equals("getAOVName"))             return "s()";
        if (methodName.equals("setSub"))                 return "s(d,d)";  //subNumber, colNumber
        if (methodName.equals("getSub"))                 return "s(d)";
        if (methodName.equals("pressSubPlus"))           return "s(d)";
        if (methodName.equals("pressSubMinus"))          return "s(d)";
        if (methodName.equals("setYColumn"))             return "s(d)";
        if (methodName.equals("getYColumn"))             return "d()";
        if (methodName.equals("pressYColumnPlus"))       return "s()";
        if (methodName.equals("pressYColumnMinus"))      return "s()";
        if (methodName.equals("setSSType"))              return "s(s)";
        if (methodName.equals("getSSType"))              return "s()";
        if (methodName.equals("setPrintModel"))          return "s(d)";
        if (methodName.equals("getPrintModel"))          return "d()";
        if (methodName.equals("setPrintInverse"))        return "s(d)";
        if (methodName.equals("getPrintInverse"))        return "d()";
        if (methodName.equals("setPrintB"))              return "s(d)";
        if (methodName.equals("getPrintB"))              return "d()";
        if (methodName.equals("setPrintLs"))             return "s(d)";
        if (methodName.equals("getPrintLs"))             return "d()";
        if (methodName.equals("setPrintXYpXY"))          return "s(d)";
        if (methodName.equals("getPrintXYpXY"))          return "d()";
        if (methodName.equals("setPrintCollinear"))      return "s(d)";
        if (methodName.equals("getPrintCollinear"))      return "d()";
        if (methodName.equals("setKeepIf"))              return "s(s)";
        if (methodName.equals("changeKeepIf"))           return "s(s)";      //doesn't record if already set to this
        if (methodName.equals("getKeepIf"))              return "s()";
        if (methodName.equals("setMeansTest"))           return "s(s)";
        if (methodName.equals("getMeansTest"))           return "s()";
        if (methodName.equals("setSignificanceLevel"))   return "s(s)";
        if (methodName.equals("getSignificanceLevel"))   return "s()";
        if (methodName.equals("pressOK"))                return "s()";
        if (methodName.equals("pressCloseWindow"))       return "s()";  
        return "";
    }

    /**
     * This actually performs the method.
     *
     * @param methodName as defined above
     * @param ef the parameters for the method (or null)
     * @return a string describing the result of the method (or error message).
     */
    public String processMethod(String methodName, String ef[]) {
        // A null ef counts as zero parameters. Each branch needs both the name and the exact
        // count, ints are parsed with String2.toInt and booleans with String2.toBoolean, and
        // numeric or boolean getter results are returned as strings.
        int nef = ef == null? 0 : ef.length;
        if (methodName.equals("setAOVName") && nef == 1)            return setAOVName(ef[0]);
        if (methodName.equals("getAOVName") && nef == 0)            return getAOVName();
        if (methodName.equals("setSub") && nef == 2)                return setSub(String2.toInt(ef[0]), String2.toInt(ef[1]));
        if (methodName.equals("getSub") && nef == 1)                return getSub(String2.toInt(ef[0]))+"";
        if (methodName.equals("pressSubPlus") && nef == 1)          return pressSubPlus(String2.toInt(ef[0]));
        if (methodName.equals("pressSubMinus") && nef == 1)         return pressSubMinus(String2.toInt(ef[0]));
        if (methodName.equals("setYColumn") && nef == 1)            return setYColumn(String2.toInt(ef[0]));
        if (methodName.equals("getYColumn") && nef == 0)            return getYColumn()+"";
        if (methodName.equals("pressYColumnPlus") && nef == 0)      return pressYColumnPlus();
        if (methodName.equals("pressYColumnMinus") && nef == 0)     return pressYColumnMinus();
        if (methodName.equals("setSSType") && nef == 1)             return setSSType(ef[0]);
        if (methodName.equals("getSSType") && nef == 0)             return getSSType();
        if (methodName.equals("setPrintModel") && nef == 1)         return setPrintModel(String2.toBoolean(ef[0]));
        if (methodName.equals("getPrintModel") && nef == 0)         return getPrintModel()+"";
        if (methodName.equals("setPrintInverse") && nef == 1)       return setPrintInverse(String2.toBoolean(ef[0]));
        if (methodName.equals("getPrintInverse") && nef == 0)       return getPrintInverse()+"";
        if (methodName.equals("setPrintB") && nef == 1)             return setPrintB(String2.toBoolean(ef[0]));
        if (methodName.equals("getPrintB") && nef == 0)             return getPrintB()+"";
        if (methodName.equals("setPrintLs") && nef == 1)            return setPrintLs(String2.toBoolean(ef[0]));
        if (methodName.equals("getPrintLs") && nef == 0)            return getPrintLs()+"";
        if (methodName.equals("setPrintXYpXY") && nef == 1)         return setPrintXYpXY(String2.toBoolean(ef[0]));
        if (methodName.equals("getPrintXYpXY") && nef == 0)         return getPrintXYpXY()+"";
        if (methodName.equals("setPrintCollinear") && nef == 1)     return setPrintCollinear(String2.toBoolean(ef[0]));
        if (methodName.equals("getPrintCollinear") && nef == 0)     return getPrintCollinear()+"";
        if (methodName.equals("setKeepIf") && nef == 1)             return setKeepIf(ef[0]);
        if (methodName.equals("changeKeepIf") && nef == 1)          return changeKeepIf(ef[0]);
        if (methodName.equals("getKeepIf") && nef == 0)             return getKeepIf();
        if (methodName.equals("setMeansTest") && nef == 1)          return setMeansTest(ef[0]);
        if (methodName.equals("getMeansTest") && nef == 0)          return getMeansTest();
        if (methodName.equals("setSignificanceLevel") && nef == 1)  return setSignificanceLevel(ef[0]);
        if (methodName.equals("getSignificanceLevel") && nef == 0)  return getSignificanceLevel();
        if (methodName.equals("pressOK") && nef == 0)               return pressOK();
        if (methodName.equals("pressCloseWindow") && nef == 0)      return pressCloseWindow();  
        return Translate.MethodNotRecognized + methodName + " with " + nef + " parameters.";
    }

    /**
     * Builds the whole GUI, seeding each control from coStat's last* fields, which tryToClose
     * saved.
     */
    SDANOVA(CoStat coStat) {
        super(coStat, "Statistics : ANOVA", false);
        this.coStat = coStat;

        //make the GUI
        onCols = this.coStat.data.nCols();

        //get the aov list
        aovDirectory = System.getProperty("cohort");
        // Without this, string concatenation would put "null" in front of every file path.
        if (aovDirectory == null) aovDirectory = "";
        // Multi-line explanatory text placed across the top row of the grid.
        JComponent info = Swing2.multiLineLabel(this.coStat.sTranslate.ANOVAMessage(), 2, false,
            this.coStat.getScreenFontSize());
        JLabel modelType = new JLabel("Type: ");
        aovList = File2.getFiles(aovDirectory, "*.aov", false, aovList);
        // With no .aov files the user is told why, but construction goes on with an empty list.
        if (aovList.getSize() == 0) {
            Swing2.setDefaultCursor(this.coStat);
            this.coStat.showBadNewsDialog("Can't open ANOVA dialog:\n" +
                "No .aov files found in 'cohort'\ndirectory: " + aovDirectory);
        }
        // Sorting before the items are added keeps aovName's item indices matched to aovList.
        aovList.sort(true);
        aovName = newJComboBox2();
        Font monoFont = new Font("Monospaced", Font.PLAIN, this.coStat.getScreenFontSize());
        aovName.setFont(monoFont);
        String line2 = "";
        // Each item is the file name up to its first '.', fitted by String2.left to width 8, then
        // " - " and at most 50 characters of the description; the monospaced font lines up these
        // columns.
        for (int i = 0; i < aovList.getSize(); i++) {
            String name = aovList.get(i);
            //read the description from the file
            file.open(aovDirectory + name);
            // The second line of the file is the description, after the same 3-char lead that
            // resetSub removes from the third line.
            if (file.error.length() == 0) {
                file.readLine();
                line2 = file.readLine(); //the description
                line2 = String2.delete(line2, 0, 3); //delete the 3-char lead
                line2 = line2.trim();
            }
            if (file.error.length() != 0) {
                line2 = "";
            }

            // Files come from the *.aov pattern, so the name holds a '.' and po marks where the
            // base name ends.
            int po = name.indexOf('.');
            aovName.addItem(String2.left(String2.copy(name, 0, po), 8)
                + " - " + String2.copy(line2, 0, 50));
            file.close();
        }
        // Restores the model chosen when the last ANOVA dialog closed.
        aovName.select(this.coStat.lastAnovaAOVName);

        //subs
        Vector colNames = this.coStat.data.columnChoiceVector(null, 0, null);
        for (int i = 0; i < 10; i++) {
            subLabel[i] = new JLabel("");
            // The default is column i+1 capped at onCols-1; with 4 columns, rows 1 to 3 default to
            // 1, 2 and 3 and the rest to 3. The next line then applies the remembered choice.
            sub[i] = this.coStat.data.columnChoice(sub[i], colNames, Math.min(i + 1, onCols - 1));
            sub[i].select(this.coStat.lastAnovaSub[i]);
            addListenersToJComboBox2(sub[i]);
            subPlus[i] = newJButton("+");
            subMinus[i] = newJButton("-");
        }
        // Must run after all ten rows of widgets exist, because it sets their labels and enabled
        // state, and after aovName has its selection.
        resetSub();
        //yCol
        JLabel space = new JLabel(String2.makeString(' ', 25));
        JLabel yColLabel = new JLabel("Y Column: ");
        // Y column choices span the onCols columns and are restored from the last dialog's choice.
        yColumn = this.coStat.data.columnChoice(yColumn,
            "", 1, null, onCols);
        yColumn.select(this.coStat.lastAnovaYColumn);
        addListenersToJComboBox2(yColumn);
        yColumnPlus = newJButton("+");
        yColumnMinus = newJButton("-");
        //sstype
        JLabel ssTypeLabel = new JLabel("SS Type: ");
        ssType = newJComboBox2();
        ssType.addItem("(automatic)");
        ssType.addItem("I");
        ssType.addItem("II");
        ssType.addItem("III");
        // Remembered SS type, matched by its item text.
        ssType.select(this.coStat.lastAnovaSSType);
        //printOptions
        JLabel printLabel = new JLabel("Print Options: ");
        printModel = newJCheckBox("Print Model", this.coStat.lastAnovaPrintModel);
        printInverse = newJCheckBox("Print Inverse", this.coStat.lastAnovaPrintInverse);
        printB = newJCheckBox("Print B", this.coStat.lastAnovaPrintB);
        printLs = newJCheckBox("Print L's", this.coStat.lastAnovaPrintLs);
        printXYpXY = newJCheckBox("Print XY'XY", this.coStat.lastAnovaPrintXYpXY);
        printCollinear = newJCheckBox("Print Collinear", this.coStat.lastAnovaPrintCollinear);
        //KeepIf
        JLabel keepIfLabel = new JLabel("Keep If: ");
        keepIf = newJTextField2(this.coStat.lastKeepIf, 14);
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn);
        //meansTest
        JLabel meansTestLabel = new JLabel("Means Test: ");
        // "(no test)" is added after the named tests, so it is the last item.
        meansTest = newJComboBox2(CompareMeans.testNames);
        meansTest.addItem("(no test)");
        meansTest.select(this.coStat.lastAnovaMeansTest);
        JLabel simLabel = new JLabel("     Significance Level: ");
        significanceLevel = newJComboBox2();
        significanceLevel.addItem("0.1");
        significanceLevel.addItem("0.05");
        significanceLevel.addItem("0.01");
        significanceLevel.addItem("0.005");
        significanceLevel.addItem("0.001");
        significanceLevel.select(this.coStat.lastAnovaSignificanceLevel);
        //OK, close
        ok = newJButton("OK");
        close = newJButton("Close");
        addWindowListener(this);

        // The left columns (1 to 5) hold the Y column and the sub rows; the right columns (7 to
        // 10) hold the options; OK and Close sit at the bottom.
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(), //col0 (left margin)
            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, space, 
             2,  0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, info, //col1     
             1,  1, 10, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, modelType, 
             1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, aovName,  
             2, 2, 9, 1, 0, 0, 100);
        //yColumn and subs
        Swing2.gbConstrain(panel, yColLabel,                          
              1, 3, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, yColumn,                             
             3,  3, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yColumnPlus,                          
             4,  3, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yColumnMinus, //col5
             5,  3, 1, 1, 0, 0, 100);
        // The sub rows start right below the Y column row, so the ten subs fill rows 4 to 13.
        int row = 3;
        for (int i = 0; i < 10; i++) {
            row++;
            Swing2.gbConstrain(panel, subLabel[i],                       
                  1, row,  2, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, sub[i],                        
                 3, row,  1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, subPlus[i],                        
                 4, row,  1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, subMinus[i],                        
                 5, row,  1, 1, 0, 0, 100);
        }

        // The options begin on row 3, level with the Y column.
        Swing2.gbConstrain(panel, ssTypeLabel,         // col 7     
             7,  3, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ssType,              // col 8
             8,  3, 3, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, printLabel,        
             7,  4, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, printModel,      
             8,  4, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, printXYpXY,         
             8,  5, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, printInverse,         
             8,  6, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, printCollinear,         
             8,  7, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, printLs,         
             8,  8, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, printB,         
             8,  9, 3, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, keepIfLabel,                         
             7, 10, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, keepIf,                         
             8, 10, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, keepIfASCII,                         
             9, 10, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, keepIfFn,                         
             10, 10, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, meansTestLabel,                         
             7,  11, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, meansTest,                          
             8,  11, 3, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, simLabel,                         
             7,  12, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, significanceLevel,                        
             8,  12, 3, 1, 0, 0, 100);

        // Column 6 holds a spacer that separates the left controls from the right ones.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                         
             6, 13, 1, 1, 9, 0, 100);

        Swing2.gbConstrain(panel, ok,                         
             7, 14, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,                         
             8, 14, 2, 1, 0, 0, GridBagConstraints.EAST);

        // The right-margin spacer goes in column 11, past the widest items, which span to column
        // 10.
        Swing2.gbConstrain(panel, Swing2.getSpacer(), //right margin
             11, 16, 1, 1, 0, 0, GridBagConstraints.WEST);

        // Packs the finished panel into the dialog; ok is passed to the ResetableDialog helper
        // along with it.
        packJPanel(panel, ok);
    }

}
