/*
 * A dialog for picking two class columns and an observed column, plus two checkboxes, then
 * starting a two-way frequency test on the working data through a working dialog. Each user change
 * and button press goes through a setter or press method that also records a macro step named with
 * the "sdFrequency2Tests." prefix. processMethod and isMethod let a macro replay those same calls
 * by name. pressOK refuses to start while coStat says the working dialog is not done, and
 * tryToClose copies the current choices into coStat fields so they can be handed back to the
 * constructor next time.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

class SDFrequency2Tests extends BufferedResetableDialog {
    /**
     * Shared owner that supplies the data, the output text, the font size and macro recording, and
     * holds the workingDialog field that pressOK and tryToClose both read.
     */
    CoStat coStat;

    // dialog components
    JComboBox2 class1Column;
    JComboBox2 class2Column;
    JComboBox2 observed;
    JCheckBox printExpected;
    JCheckBox saveExpected;

    // buttons
    JButton ok;
    JButton close;

//interface ActionListener ******************************************************
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog; any other key goes to coStat as a possible macro key, and the
        // event is consumed only if coStat reports that it handled it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume();
    }
    /** 
     * Respond to user pressing a button on this dialog.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        // Each component branch passes the component's own current value back through its setter,
        // so the change it already shows is also written to the macro; for example, ticking
        // printExpected calls setPrintExpected(true), which records "setPrintExpected" with
        // "true".
        Object source = e.getSource();  
        if (source == ok)
            pressOK();
        else if (source == close)
            pressCloseWindow();
        else if (source == printExpected)
            setPrintExpected(getPrintExpected());
        else if (source == saveExpected)
            setSaveExpected(getSaveExpected());
        else if (source == class1Column)
            setClass1Column(getClass1Column());
        else if (source == class2Column)
            setClass2Column(getClass2Column());
        else if (source == observed)
            setObserved(getObserved());
    }

//interface MacroListener **************************************************

    public String setClass1Column(int col) {
        // Selects by index and then records the call; the empty return string is what
        // processMethod hands back to the macro runner for this call.
        class1Column.select(col);
        addToMacro("setClass1Column", "" + col); 
        return "";
    }
    public int getClass1Column() {
        return class1Column.getSelectedIndex(); 
    }

    public String setClass2Column(int col) {
        class2Column.select(col);
        addToMacro("setClass2Column", "" + col); 
        return "";
    }
    public int getClass2Column() {
        return class2Column.getSelectedIndex(); 
    }

    public String setObserved(int col) {
        observed.select(col);
        addToMacro("setObserved", "" + col); 
        return "";
    }
    public int getObserved() {
        return observed.getSelectedIndex(); 
    }

    public String setPrintExpected(boolean tf) {
        printExpected.setSelected(tf);
        addToMacro("setPrintExpected", "" + tf); 
        return "";
    }
    public boolean getPrintExpected() {
        return printExpected.isSelected(); 
    }

    public String setSaveExpected(boolean tf) {
        saveExpected.setSelected(tf);
        addToMacro("setSaveExpected", "" + tf); 
        return "";
    }
    public boolean getSaveExpected() {
        return saveExpected.isSelected(); 
    }

    /**
     * Returns "" when a run was started, or the message from coStat when the previous working
     * dialog is not done.
     */
    public String pressOK() {  
        //validate
        String fail = coStat.isWorkingDialogDone(coStat.workingDialog);
        // Returning here, before addToMacro, keeps a refused press out of the recorded macro.
        if (fail.length() > 0) 
            return fail;

        addToMacro("pressOK", "");

        //find, get, apply the selected atests
        Swing2.setWaitCursor(this);
        CoText text = coStat.getCoText();
        text.putEndAtTop(false);
        Swing2.setDefaultCursor(this);
        // The three column arguments are the combo boxes' selected indexes; note that the
        // constructor takes saveExpected before printExpected, which is the reverse of the order
        // in the getter-based tryToClose block.
        DataFrequency2Tests atests = new DataFrequency2Tests(coStat.data,
            class1Column.getSelectedIndex(), class2Column.getSelectedIndex(), observed.getSelectedIndex(), 
            saveExpected.isSelected(), printExpected.isSelected(), text);
        // Storing the new working dialog in coStat.workingDialog is what lets the next pressOK and
        // tryToClose check whether this run is done.
        coStat.workingDialog = Working100.getWorkingDialog(  
          coStat, this, text, atests, 
          coStat.getScreenFontSize(), "Frequency 2 Tests"); 
        return "";
    }

    public String tryToClose() {
        // The choices are saved before the close attempt, so they are kept even if
        // tryToCloseRDialog refuses to close.
        coStat.lastFrequency2TestsClass1Column       = getClass1Column();
        coStat.lastFrequency2TestsClass2Column       = getClass2Column();
        coStat.lastFrequency2TestsObserved           = getObserved();
        coStat.lastFrequency2TestsSaveExpected       = getSaveExpected();
        coStat.lastFrequency2TestsPrintExpected      = getPrintExpected();

        // Returns coStat's result for the close attempt, which processMethod passes on unchanged
        // for a replayed pressCloseWindow.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    } 

    /** 
     * Closes the dialog when work has finished without a message.
     *
     * @param wasCancelled is true if the run was cancelled
     * @param errorInMethod the run's error message; may be ""
     */ 
    public void reset(boolean wasCancelled, String errorInMethod) {

        // Any non-empty message from the stat thread keeps the dialog open so it can be read; only
        // a silent finish that was not cancelled closes it.
        if (!wasCancelled && errorInMethod.length() == 0)
            lowClose();
    }


//other public methods***********************************************************
    public void addToMacro(String methodName, String parameter) {
        // The prefix ties each recorded step to this dialog so the macro can route it back here.
        coStat.addToMacro("sdFrequency2Tests." + methodName, parameter);
    }
    /**
     * Returns a signature string for each name processMethod accepts: "s(d)" for one-argument
     * setters, whether int or boolean, "d()" for getters, and "s()" for the two press methods; an
     * unknown name gives "".
     */
    public static String isMethod(String name) {        
        if (name.equals("setClass1Column"))       return "s(d)";
        if (name.equals("getClass1Column"))       return "d()";
        if (name.equals("setClass2Column"))       return "s(d)";
        if (name.equals("getClass2Column"))       return "d()";
        if (name.equals("setObserved"))           return "s(d)";
        if (name.equals("getObserved"))           return "d()";
        if (name.equals("setSaveExpected"))             return "s(d)"; 
        if (name.equals("getSaveExpected"))             return "d()"; 
        if (name.equals("setPrintExpected"))               return "s(d)"; 
        if (name.equals("getPrintExpected"))               return "d()"; 
        if (name.equals("pressCloseWindow")) return "s()"; 
        if (name.equals("pressOK"))        return "s()";
        return "";
    }
    public String processMethod(String name, String oParams[]) {
        // A null parameter array counts as zero parameters.
        int nParams = oParams == null? 0 : oParams.length;
        // A call matches only when both name and parameter count agree; for example, setObserved
        // with two parameters falls through to the final message ending "setObserved with 2
        // parameters.".
        if (name.equals("setClass1Column") && nParams == 1)
            return setClass1Column(String2.toInt(oParams[0]));
        if (name.equals("getClass1Column") && nParams == 0)
            return "" + getClass1Column(); 
        if (name.equals("setClass2Column") && nParams == 1)
            return setClass2Column(String2.toInt(oParams[0]));
        if (name.equals("getClass2Column") && nParams == 0)
            return "" + getClass2Column();
        if (name.equals("setObserved") && nParams == 1)
            return setObserved(String2.toInt(oParams[0]));
        if (name.equals("getObserved") && nParams == 0)
            return "" + getObserved();
        if (name.equals("setSaveExpected") && nParams == 1)
            return setSaveExpected(String2.toBoolean(oParams[0])); 
        if (name.equals("getSaveExpected") && nParams == 0)
            return "" + getSaveExpected();
        if (name.equals("setPrintExpected") && nParams == 1)
            return setPrintExpected(String2.toBoolean(oParams[0])); 
        if (name.equals("getPrintExpected") && nParams == 0)
            return "" + getPrintExpected();
        if (name.equals("pressOK") && nParams == 0)
            return pressOK(); 
        if (name.equals("pressCloseWindow") && nParams == 0)
            return pressCloseWindow(); 
        // Reached for any unknown name or wrong count; the message is returned to the caller
        // rather than thrown.
        return Translate.MethodNotRecognized + name + " with " + nParams + " parameters.";
    }


//other private methods *********************************************************
    SDFrequency2Tests(CoStat coStat, 
        int    lastFrequency2TestsClass1Column,
        int    lastFrequency2TestsClass2Column,
        int    lastFrequency2TestsObserved,
        boolean lastFrequency2TestsSaveExpected,
        boolean lastFrequency2TestsPrintExpected) {

        // The false flag and the title go to the superclass; resizing is then turned on for this
        // dialog.
        super(coStat, "Statistics : Frequency : 2 Way Tests", false);
        this.coStat = coStat;
        setResizable(true);

        //set up the GUI
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent instructions = Swing2.multiLineLabel(
            coStat.sTranslate.frequency2TestsMessage(), 2, false,
            coStat.getScreenFontSize());
        JLabel  class1Label                 = new JLabel("Class 1 Column: ");
        // The field is still null here because the constructor is assigning it for the first time;
        // the last-used index is passed so the choice opens with the previous selection.
        class1Column                        = coStat.data.columnChoice(class1Column, "", 1,
            null, lastFrequency2TestsClass1Column);
        // Needed so that selection changes reach actionPerformed and are recorded in the macro.
        addListenersToJComboBox2(class1Column);

        JLabel  class2Label                 = new JLabel("Class 2 Column: ");
        class2Column                        = coStat.data.columnChoice(class2Column, "", 1,
            null, lastFrequency2TestsClass2Column);
        addListenersToJComboBox2(class2Column);

        JLabel  observedLabel               = new JLabel("Observed: ");
        observed                            = coStat.data.columnChoice(observed, 
            "", 1, null, lastFrequency2TestsObserved);
        addListenersToJComboBox2(observed);

        JLabel saveExpectedLabel            = new JLabel("Save Expected: ");
        // The checkbox text is a blank space; the separate label beside it carries the visible
        // name.
        saveExpected                  = newJCheckBox(" ", lastFrequency2TestsSaveExpected);
        JLabel printExpectedLabel           = new JLabel("Print Expected: ");
        printExpected                  = newJCheckBox(" ", lastFrequency2TestsPrintExpected);


        ok                                  = newJButton("OK");
        close                         = newJButton("Close");

        //listen for window events
        addWindowListener(this);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),     0, 0, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, instructions,           1, 1, 3, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, class1Label,            1, 2, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, class1Column,           2, 2, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, class2Label,            1, 3, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, class2Column,           2, 3, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, observedLabel,          1, 4, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, observed,               2, 4, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, saveExpectedLabel,      1, 5, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, saveExpected,     2, 5, 2, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, printExpectedLabel,     1, 6, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, printExpected,    2, 6, 2, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),     2, 7, 1, 1, 1, 0, 17);
        Swing2.gbConstrain(contentPane, ok,                     1, 8, 1, 1, 0, 0, 10);
        Swing2.gbConstrain(contentPane, close,            3, 8, 1, 1, 1, 0, 10);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),     4, 9, 1, 1, 0, 0, 17);

        // pack must come after every component is added so the window is sized to fit them.
        pack();
    }

}
