/*
 * Builds a dialog that collects two factor names, a frequency column name and the four cell counts
 * of a 2x2 table, then runs DataFrequency2x2Tests and shows the results in the CoText window. Each
 * text field has a set/change/get trio: set always records a macro step, change records one only
 * when the text differs from the last recorded value, and get reads the live text. pressOK calls
 * every change method first, then resets and runs the one shared test object. isMethod and
 * processMethod expose the same method names to macro playback, and tryToClose restores the
 * defaults that the constructor reads.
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

/** Get parameters and then do 2x2 frequency tests.
 */
@SuppressWarnings("serial")
class SDFrequency2x2Tests extends BufferedResetableDialog {

    /**
     * Owning application: supplies the data, the CoText output window, the macro recorder, macro
     * keys and the remembered field defaults.
     */
    CoStat coStat;
    /**
     * One instance is kept for the dialog's lifetime, so each run reuses it and its error field
     * after reset and run describes only the latest run.
     */
    DataFrequency2x2Tests dataFrequency2x2Tests = new DataFrequency2x2Tests(
        null, "", "", "", 1, 1, 1, 1, null); //filled in by reset() in pressOK
    /**
     * The cell fields follow the grid built in the constructor: a1b2 is the count for A level 1
     * with B level 2, and so on.
     */
    JTextField2 aName, bName, frequencyName,
        a1b1, a1b2, a2b1, a2b2;
    /**
     * The last value written to the macro for each field; the change methods compare against these
     * so an unchanged field adds no macro step.
     */
    String oAName, oBName, oFrequencyName, oa1b1, oa1b2, oa2b1, oa2b2;
    JButton ok, close;

    /**
     * Escape closes the window and consumes the key; any other key is offered to coStat as a macro
     * key and consumed only if coStat reports it handled it.
     */
    public void keyPressed(final KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(),
            event.getModifiers()))
            event.consume();
    }

    /**
     * Pressing Enter in a text field fires an action, and re-setting the field to its own text
     * records an explicit set step in the macro.
     */
    public void actionPerformed(ActionEvent event) {
        final Object source = event.getSource();
        if (source == ok)
            pressOK();
        else if (source == close)
            pressCloseWindow();
        else if (source == aName)
            setAName(getAName());
        else if (source == bName)
            setBName(getBName());
        else if (source == frequencyName)
            setFrequencyName(getFrequencyName());
        else if (source == a1b1)
            setA1B1(getA1B1());
        else if (source == a1b2)
            setA1B2(getA1B2());
        else if (source == a2b1)
            setA2B1(getA2B1());
        else if (source == a2b2)
            setA2B2(getA2B2());
    }

    /**
     * Always records a set step, even when the text is unchanged, and then remembers the value as
     * last recorded.
     */
    public String setAName(final String tAName) {
        aName.setText(tAName);
        addToMacro("setAName", String2.quote(tAName));
        oAName = tAName;
        return "";
    }
    /**
     * Example: with oAName "A", OK with the field still "A" records nothing, while "Group" records
     * changeAName "Group" and oAName becomes "Group". The argument must not be null, since equals
     * is called on it.
     */
    public String changeAName(final String tAName) {
        aName.setText(tAName);
        if (!tAName.equals(oAName))
            addToMacro("changeAName", String2.quote(tAName));
        oAName = tAName;
        return "";
    }
    /**
     * Returns the live field text, which can differ from oAName until a set or change call records
     * it.
     */
    public String getAName() {
        return aName.getText();
    }

    /**
     * Same set/change/get pattern as the A name, for the B factor name.
     */
    public String setBName(final String tBName) {
        bName.setText(tBName);
        addToMacro("setBName", String2.quote(tBName));
        oBName = tBName;
        return "";
    }
    public String changeBName(final String tBName) {
        bName.setText(tBName);
        if (!tBName.equals(oBName))
            addToMacro("changeBName", String2.quote(tBName));
        oBName = tBName;
        return "";
    }
    public String getBName() {
        return bName.getText();
    }

    /**
     * Same pattern, for the name of the column holding the frequencies.
     */
    public String setFrequencyName(final String tFrequencyName) {
        frequencyName.setText(tFrequencyName);
        addToMacro("setFrequencyName", String2.quote(tFrequencyName));
        oFrequencyName = tFrequencyName;
        return "";
    }
    public String changeFrequencyName(final String tFrequencyName) {
        frequencyName.setText(tFrequencyName);
        if (!tFrequencyName.equals(oFrequencyName))
            addToMacro("changeFrequencyName", String2.quote(tFrequencyName));
        oFrequencyName = tFrequencyName;
        return "";
    }
    public String getFrequencyName() {
        return frequencyName.getText();
    }

    /**
     * Same pattern for the four cell count fields; their text is parsed to int only in pressOK.
     */
    public String setA1B1(final String ta1b1) {
        a1b1.setText(ta1b1);
        addToMacro("setA1B1", String2.quote(ta1b1));
        oa1b1 = ta1b1;
        return "";
    }
    public String changeA1B1(final String ta1b1) {
        a1b1.setText(ta1b1);
        if (!ta1b1.equals(oa1b1))
            addToMacro("changeA1B1", String2.quote(ta1b1));
        oa1b1 = ta1b1;
        return "";
    }
    public String getA1B1() {
        return a1b1.getText();
    }

    public String setA1B2(final String ta1b2) {
        a1b2.setText(ta1b2);
        addToMacro("setA1B2", String2.quote(ta1b2));
        oa1b2 = ta1b2;
        return "";
    }
    public String changeA1B2(final String ta1b2) {
        a1b2.setText(ta1b2);
        if (!ta1b2.equals(oa1b2))
            addToMacro("changeA1B2", String2.quote(ta1b2));
        oa1b2 = ta1b2;
        return "";
    }
    public String getA1B2() {
        return a1b2.getText();
    }

    public String setA2B1(final String ta2b1) {
        a2b1.setText(ta2b1);
        addToMacro("setA2B1", String2.quote(ta2b1));
        oa2b1 = ta2b1;
        return "";
    }
    public String changeA2B1(final String ta2b1) {
        a2b1.setText(ta2b1);
        if (!ta2b1.equals(oa2b1))
            addToMacro("changeA2B1", String2.quote(ta2b1));
        oa2b1 = ta2b1;
        return "";
    }
    public String getA2B1() {
        return a2b1.getText();
    }

    public String setA2B2(final String ta2b2) {
        a2b2.setText(ta2b2);
        addToMacro("setA2B2", String2.quote(ta2b2));
        oa2b2 = ta2b2;
        return "";
    }
    public String changeA2B2(final String ta2b2) {
        a2b2.setText(ta2b2);
        if (!ta2b2.equals(oa2b2))
            addToMacro("changeA2B2", String2.quote(ta2b2));
        oa2b2 = ta2b2;
        return "";
    }
    public String getA2B2() {
        return a2b2.getText();
    }


    /**
     * Returns the test's error text, or "" on success, so macro playback receives the outcome.
     */
    public String pressOK() {
        // The change calls come before the pressOK step so that a replayed macro restores any
        // edited fields before it presses OK again.
        changeAName(aName.getText());
        changeBName(bName.getText());
        changeFrequencyName(frequencyName.getText());
        changeA1B1(a1b1.getText());
        changeA1B2(a1b2.getText());
        changeA2B1(a2b1.getText());
        changeA2B2(a2b2.getText());
        addToMacro("pressOK", "");
        Swing2.setWaitCursor(this);


        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        // Passes the same live field text that the change calls just recorded, so the recorded
        // macro and this run see identical values.
        dataFrequency2x2Tests.reset(coStat.data, aName.getText(), bName.getText(), frequencyName.getText(),
            String2.toInt(a1b1.getText()), String2.toInt(a1b2.getText()), 
            String2.toInt(a2b1.getText()), String2.toInt(a2b2.getText()),
            coText);
        dataFrequency2x2Tests.run();

        // An empty error means success; a non-empty one is shown in a dialog and also returned.
        String error = dataFrequency2x2Tests.error;
        // The output window is made visible even when the run failed.
        coText.makeVisible();
        if (error.length() > 0)
            GUI.showBadNewsDialog(coStat, this, error, false, coStat.getScreenFontSize());
        return error;
    }

    /**
     * Resets the remembered defaults to "A", "B", "Frequency" and blank cells, so the next dialog
     * built by the constructor starts from these rather than from the last entries.
     */
    public String tryToClose() {
        coStat.lastFrequency2x2TestsAName =        "A";
        coStat.lastFrequency2x2TestsBName =        "B";
        coStat.lastFrequency2x2TestsFrequencyName = "Frequency";
        coStat.lastFrequency2x2TestsA1b1 = "";
        coStat.lastFrequency2x2TestsA1b2 = "";
        coStat.lastFrequency2x2TestsA2b1 = "";
        coStat.lastFrequency2x2TestsA2b2 = "";
        return super.tryToClose();
    }

    /**
     * Prefixes each step with "sdFrequency2x2Tests." so the recorded step names this dialog,
     * matching the names listed in isMethod.
     */
    public void addToMacro(final String tName, final String tParams) {
        coStat.addToMacro(new StringBuffer("sdFrequency2x2Tests.").append(
            tName).toString(), tParams);
    }

    /**
     * Gives a signature string for each macro-callable method: "s(s)" for those taking one string
     * and "s()" for those taking none; an unknown name yields "".
     */
    public static String isMethod(String method) {
        if (method.equals("setAName"))             return "s(s)";
        if (method.equals("changeAName"))          return "s(s)";
        if (method.equals("getAName"))             return "s()";
        if (method.equals("setBName"))             return "s(s)";
        if (method.equals("changeBName"))          return "s(s)";
        if (method.equals("getBName"))             return "s()";
        if (method.equals("setFrequencyName"))     return "s(s)";
        if (method.equals("changeFrequencyName"))  return "s(s)";
        if (method.equals("getFrequencyName"))     return "s()";
        if (method.equals("setA1B1"))              return "s(s)";
        if (method.equals("changeA1B1"))           return "s(s)";
        if (method.equals("getA1B1"))              return "s()";
        if (method.equals("setA1B2"))              return "s(s)";
        if (method.equals("changeA1B2"))           return "s(s)";
        if (method.equals("getA1B2"))              return "s()";
        if (method.equals("setA2B1"))              return "s(s)";
        if (method.equals("changeA2B1"))           return "s(s)";
        if (method.equals("getA2B1"))              return "s()";
        if (method.equals("setA2B2"))              return "s(s)";
        if (method.equals("changeA2B2"))           return "s(s)";
        if (method.equals("getA2B2"))              return "s()";
        if (method.equals("pressOK"))              return "s()";
        if (method.equals("pressCloseWindow"))     return "s()";
        return "";
    }

    /**
     * A null parameter array counts as zero parameters; both the name and the parameter count must
     * match, so for example setAName with two parameters falls through to the not-recognized
     * message.
     */
    public String processMethod(String methodName, String parameters[]) {
        int n = parameters == null? 0 : parameters.length;
        if (             methodName.equals("setAName")        && n == 1) return setAName(parameters[0]);
        else if (        methodName.equals("changeAName")     && n == 1) return changeAName(parameters[0]);
        else if (        methodName.equals("getAName")        && n == 0) return getAName();
        else if (        methodName.equals("setBName")        && n == 1) return setBName(parameters[0]);
        else if (        methodName.equals("changeBName")     && n == 1) return changeBName(parameters[0]);
        else if (        methodName.equals("getBName")        && n == 0) return getBName();
        else if (        methodName.equals("setFrequencyName")&& n == 1) return setFrequencyName(parameters[0]);
        else if (        methodName.equals("changeFrequencyName")&&n==1) return changeFrequencyName(parameters[0]);
        else if (        methodName.equals("getFrequencyName")&& n == 0) return getFrequencyName();
        else if (        methodName.equals("setA1B1")         && n == 1) return setA1B1(parameters[0]);
        else if (        methodName.equals("changeA1B1")      && n == 1) return changeA1B1(parameters[0]);
        else if (        methodName.equals("getA1B1")         && n == 0) return getA1B1();
        else if (        methodName.equals("setA1B2")         && n == 1) return setA1B2(parameters[0]);
        else if (        methodName.equals("changeA1B2")      && n == 1) return changeA1B2(parameters[0]);
        else if (        methodName.equals("getA1B2")         && n == 0) return getA1B2();
        else if (        methodName.equals("setA2B1")         && n == 1) return setA2B1(parameters[0]);
        else if (        methodName.equals("changeA2B1")      && n == 1) return changeA2B1(parameters[0]);
        else if (        methodName.equals("getA2B1")         && n == 0) return getA2B1();
        else if (        methodName.equals("setA2B2")         && n == 1) return setA2B2(parameters[0]);
        else if (        methodName.equals("changeA2B2")      && n == 1) return changeA2B2(parameters[0]);
        else if (        methodName.equals("getA2B2")         && n == 0) return getA2B2();
        else if (        methodName.equals("pressOK")         && n == 0) return pressOK();
        else if (        methodName.equals("pressCloseWindow")&& n == 0) return pressCloseWindow();
        else return Translate.MethodNotRecognized + methodName + " with "+ n + " parameters.";
    }

    /**
     * Each field starts from the matching coStat.lastFrequency2x2Tests value, and its o value is
     * set to the same text so a first OK records changes only for edited fields.
     */
    SDFrequency2x2Tests(CoStat tCoStat) {
        super(tCoStat, "Statistics : Miscellaneous : 2x2 Table Tests", false);
        coStat = tCoStat;

        setResizable(true);
        JComponent sVL;
        Container content = getContentPane();
        content.setLayout(new GridBagLayout());

        sVL = Swing2.multiLineLabel(
            coStat.sTranslate.fishersMessage(),
            2, false, coStat.getScreenFontSize());

        //make initial components; set defaults
        aName = newJTextField2(coStat.
                lastFrequency2x2TestsAName, 7); oAName = getAName();
        bName = newJTextField2(coStat.
                lastFrequency2x2TestsBName, 7); oBName = getBName();
        frequencyName = newJTextField2(coStat.
                lastFrequency2x2TestsFrequencyName, 7); oFrequencyName = getFrequencyName();

        a1b1 = newJTextField2(coStat.
                lastFrequency2x2TestsA1b1, 7); oa1b1 = getA1B1();
        a1b2 = newJTextField2(coStat.
                lastFrequency2x2TestsA1b2, 7); oa1b2 = getA1B2();
        a2b1 = newJTextField2(coStat.
                lastFrequency2x2TestsA2b1, 7); oa2b1 = getA2B1();
        a2b2 = newJTextField2(coStat.
                lastFrequency2x2TestsA2b2, 7); oa2b2 = getA2B2();

        ok = newJButton("OK");
        close = newJButton("Close");

        //listeners
        addWindowListener(this);


        //add everything
        int row = 0;
        // Rows 0 and 1 hold a spacer and the message label, so the table starts on row 2: name
        // fields on row 2, cells on rows 3 to 6 with level labels in columns 1 and 2 and counts in
        // column 3, a spacer on row 7, buttons on row 8.
        int row1 = 2;
        Swing2.gbConstrain(content, Swing2.getSpacer(), 0,row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, sVL, 1,++row, 3,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, aName,         1,row1, 1,1, 0,0, 100);
        Swing2.gbConstrain(content, bName,         2,row1, 1,1, 0,0, 100);
        Swing2.gbConstrain(content, frequencyName, 3,row1, 1,1, 0,0, 100);

        Swing2.gbConstrain(content, new JLabel("    1"), 1,++row1, 1,1, 1,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, new JLabel("    1"), 2,row1, 1,1, 1,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, a1b1, 3,row1, 1,1, 1,0, 100);
        Swing2.gbConstrain(content, new JLabel("    1"), 1,++row1, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, new JLabel("    2"), 2,row1, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, a1b2, 3,row1, 1,1, 0,0, 100);
        Swing2.gbConstrain(content, new JLabel("    2"), 1,++row1, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, new JLabel("    1"), 2,row1, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, a2b1, 3,row1, 1,1, 0,0, 100);
        Swing2.gbConstrain(content, new JLabel("    2"), 1,++row1, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, new JLabel("    2"), 2,row1, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, a2b2, 3,row1, 1,1, 0,0, 100);

        Swing2.gbConstrain(content, Swing2.getSpacer(), 1,++row1, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(content, ok,    1,++row1, 1,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(content, close, 3,row1, 1,1, 0,0, GridBagConstraints.CENTER);

        // The trailing spacer sits in column 4 on row 9, beyond the last used row and column.
        Swing2.gbConstrain(content, Swing2.getSpacer(), 4,++row1, 1,1, 0,0, GridBagConstraints.WEST);
        // Sizes the window to the preferred sizes of the components just laid out.
        pack();
    }


}
