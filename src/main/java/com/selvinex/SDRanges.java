/*
 * Shows a dialog in one of two modes fixed at construction: Duncan's table or studentized ranges
 * table. It collects a significance level from a combo box and degrees of freedom and number of
 * means as text. On OK it calls Table.duncansTable or Table.studentizedRanges directly, writing
 * into coStat's text window, and shows any returned error. Actions are recorded as macro commands
 * whose prefix depends on the mode, and processMethod replays them by name. Closing saves the
 * settings into coStat's lastRanges* fields, which both modes share and the constructor reads
 * back.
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

/**
 * This defines a dialog box to handle options to produce a Duncan's table
 * or a studentized ranges table.
 */
class SDRanges extends BufferedResetableDialog {

    CoStat coStat;
    JTextField2 df, nMeans;
    /**
     * Chosen once in the constructor; it selects the title, message, combo items, table routine
     * and macro prefix.
     */
    boolean duncansMode;
    /**
     * Last recorded text of df and nMeans, used by the change methods to skip duplicate macro
     * commands.
     */
    String oDF,  oNMeans;
    /**
     * Its items depend on the mode, so a selected index means different levels in the two modes;
     * pressOK compensates for this.
     */
    JComboBox2 significanceLevel;
    JButton ok, close;

    /**
     * Escape closes the dialog; any other key is offered to coStat.pressMacroKey and consumed only
     * if that call returns true.
     */
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(code, e.getModifiers())) {
            e.consume();
        }
    }
    
    /**
     * Combo and text-field events are re-applied through the set methods, so the user's value is
     * recorded as a macro command.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (evt.getSource() == ok) 
            pressOK();
        else if (evt.getSource() == close) 
            pressCloseWindow();
        //for detecting changes in combo box and text fields
        else if (source == significanceLevel) 
            setSignificanceLevel(getSignificanceLevel());
        else if (source == df) 
            setDF(getDF());
        else if (source == nMeans) 
            setNMeans(getNMeans());
    }
    
    /**
     * Unlike the text setters there is no remembered old value, so every call records a command.
     */
    public String setSignificanceLevel(String s) {
        significanceLevel.select(s);
        addToMacro("setSignificanceLevel", String2.quote(s));
        return "";
    }
    public String getSignificanceLevel() {
        return (String)significanceLevel.getSelectedItem();}

    public String setDF(String s) { 
        df.setText(s); 
        addToMacro("setDF", String2.quote(s));
        oDF = s;
        return ""; 
    }
    /**
     * Records only an edit that differs from oDF, then remembers it; pressOK uses this to capture
     * typing that fired no event.
     */
    public String changeDF(String s) {
        df.setText(s); //duplicate
        if (!s.equals(oDF)) //don't add dup action
            addToMacro("changeDF", String2.quote(s));
        oDF = s;
        return "";  //no error
    }
    public String getDF() {
        return df.getText();}

    public String setNMeans(String s) { 
        nMeans.setText(s); 
        addToMacro("setNMeans", String2.quote(s));
        oNMeans = s;
        return ""; }
    /**
     * Same duplicate-suppressing rule as changeDF, comparing against oNMeans.
     */
    public String changeNMeans(String s) {
        nMeans.setText(s); //duplicate
        if (!s.equals(oNMeans)) //don't add dup action
            addToMacro("changeNMeans", String2.quote(s));
        oNMeans = s;
        return "";  //no error
    }
    public String getNMeans() {
        return nMeans.getText();}

    /**when ok button is pressed. */
    public String pressOK() {
        // Typed edits are recorded before "pressOK", so replay fills the fields before generating
        // the table.
        changeDF(df.getText());
        changeNMeans(nMeans.getText());
        addToMacro("pressOK", "");
        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);
        // Duncan's list lacks "0.1", so its indexes are shifted by one to line up with the
        // studentized list. Example: "0.05" is index 0 in Duncan's mode and is passed as 1, the
        // index "0.05" has in studentized mode.
        String error = duncansMode?
            Table.duncansTable(
                significanceLevel.getSelectedIndex() + 1,
                String2.toInt(df.getText()),
                String2.toInt(nMeans.getText()),
                coText) :
            Table.studentizedRanges(
                significanceLevel.getSelectedIndex(),
                String2.toInt(df.getText()),
                String2.toInt(nMeans.getText()),
                coText);
        // The output window is shown before any error dialog, so partial output is visible.
        coText.makeVisible();
        if (error.length() > 0)
            GUI.showBadNewsDialog(coStat, this, error, false, coStat.getScreenFontSize());
        // The error (or "") is returned so that a macro replay sees the outcome too.
        return error;
    }

    /**
     * The settings are saved before delegating, so they persist whether or not the superclass
     * allows the close.
     */
    public String tryToClose() {
        coStat.lastRangesSignificanceLevel = getSignificanceLevel();
        coStat.lastRangesDF = getDF();
        coStat.lastRangesNMeans = getNMeans();
        return super.tryToClose();
    }

    /**
     * The prefix follows the mode, so a recorded command names the right kind of table when
     * replayed.
     */
    public void addToMacro(String command, String parameters) {
        coStat.addToMacro((duncansMode? "sdTableDuncans." : "sdTableStudentized.") + command, 
            parameters);
    }

    /** 
     * This determines if aMethodName is a valid method name for this object.
     *
     * @return "", or a String describing the return and parameter types
     * if the method exists.
     */
    public static String isMethod(String aMethodName) {
        // "s(s)" marks the methods processMethod calls with one String argument and "s()" those
        // with none; an unknown name gives "". This list has to stay in step with processMethod.
        return
            aMethodName.equals( "setSignificanceLevel")? "s(s)" :
            aMethodName.equals( "getSignificanceLevel")? "s()" : 
            aMethodName.equals( "setDF")? "s(s)" :
            aMethodName.equals( "changeDF")?  "s(s)" : 
            aMethodName.equals( "getDF")?    "s()" :
            aMethodName.equals( "setNMeans")? "s(s)" :
            aMethodName.equals( "changeNMeans")?  "s(s)" : 
            aMethodName.equals( "getNMeans")?    "s()" :
            aMethodName.equals( "pressOK")?            "s()" : 
            aMethodName.equals( "pressCloseWindow")?   "s()" : 
            "";
    }

    /**
     * This executes a method with nParameters String parameters.
     *
     * @return the method's result, or an error message if the method
     * (with that number of parameters) isn't recognized.
     */
    public String processMethod(String aMethodName, String[] parameters) {
        // A null array counts as zero parameters, and both the name and the count must match for a
        // call to run.
        int nParameters = parameters == null? 0 : parameters.length;
        if (aMethodName.equals( "setSignificanceLevel") && nParameters == 1) return setSignificanceLevel( parameters[0]);
        if (aMethodName.equals( "getSignificanceLevel") && nParameters == 0) return getSignificanceLevel();
        if (aMethodName.equals( "setDF")                && nParameters == 1) return setDF(               parameters[0]);
        if (aMethodName.equals( "changeDF")             && nParameters == 1) return changeDF(            parameters[0]);
        if (aMethodName.equals( "getDF")                && nParameters == 0) return getDF();
        if (aMethodName.equals( "setNMeans")            && nParameters == 1) return setNMeans(           parameters[0]);
        if (aMethodName.equals( "changeNMeans")         && nParameters == 1) return changeNMeans(        parameters[0]);
        if (aMethodName.equals( "getNMeans")            && nParameters == 0) return getNMeans();
        if (aMethodName.equals( "pressOK")              && nParameters == 0) return pressOK();          
        if (aMethodName.equals( "pressCloseWindow")     && nParameters == 0) return pressCloseWindow();

        // Unmatched calls return this message instead of throwing.
        return com.selvinex.Translate.MethodNotRecognized + aMethodName + 
            " with " + nParameters + " parameters.";
    }


    /** This builds the SDRanges GUI dialog. */
    SDRanges(CoStat cs, boolean duncansMode) { 
        // The window title differs by mode.
        super(cs, "Statistics : Tables : " + 
            (duncansMode? "Duncan's Table" : "Studentized Ranges"), false);
        this.duncansMode = duncansMode;
        coStat = cs;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout()); 

        JComponent rangesMessage = Swing2.multiLineLabel(
            duncansMode? 
                coStat.sTranslate.duncansMessage()
                : 
                coStat.sTranslate.studentsMessage(), 2, false, coStat.getScreenFontSize());


        JLabel significanceLevelLabel = new JLabel("Significance Level: ");
        significanceLevel = new JComboBox2();
        // Items are added in ascending-index order shared by both modes, which the +1 offset in
        // pressOK relies on.
        if (!duncansMode)
            significanceLevel.addItem("0.1"); //not in Duncan's table
        significanceLevel.addItem("0.05"); 
        significanceLevel.addItem("0.01"); 
        if (!duncansMode) {
            significanceLevel.addItem("0.005"); //not in Duncan's table
            significanceLevel.addItem("0.001"); //not in Duncan's table
        }
        // The remembered level is shared by both modes, so it may name an item, such as "0.1",
        // that is absent from the Duncan's list; the result then depends on JComboBox2.select.
        significanceLevel.select(coStat.lastRangesSignificanceLevel); 
        // Lets selection changes reach actionPerformed, which records them through
        // setSignificanceLevel.
        addListenersToJComboBox2(significanceLevel);

        JLabel dfLabel = new JLabel("Degrees Of Freedom: ");
        // oDF starts equal to the remembered text, so an OK without edits records no changeDF;
        // nMeans follows the same pattern.
        df = newJTextField2(coStat.lastRangesDF, 7);
        oDF = getDF();

        JLabel nMeansLabel = new JLabel("n Means: ");
        nMeans = newJTextField2(coStat.lastRangesNMeans, 7);
        oNMeans = getNMeans();

        ok = newJButton(Translate.ecOk);
        close = newJButton(Translate.closeButton);

        addWindowListener(this);

        //***** row by row
        int row = 0;
        // row is pre-incremented before each new line of components; items sharing a line pass row
        // unchanged.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, row, 1, 1, 0, 0, GridBagConstraints.WEST);    //spacer
        Swing2.gbConstrain(contentPane, rangesMessage, 
            1, ++row, 2, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, significanceLevelLabel, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, significanceLevel, 
            2, row, 1, 1, 1, 0, 100);

        Swing2.gbConstrain(contentPane, dfLabel, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, df, 
            2, row, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, nMeansLabel, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, nMeans, 
            2, row, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, ok, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close, 
            2, row, 1, 1, 0, 0, GridBagConstraints.CENTER);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            3, ++row, 1, 1, 0, 0, GridBagConstraints.WEST); //spacer

        // Sizes the dialog to the preferred sizes of the laid-out components.
        pack();
    }

}
