package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/** This JDialog gets specifications to calculate and display percentiles.  
 */
class SDPercentiles extends BufferedResetableDialog {

    CoStat coStat;
    JComboBox2 column;
    JComboBox2 level;
    JTextField2 keepIf;
    String oKeepIf = "";
    String className = "sdPercentiles.";

    JButton keepIfASCII, keepIfFn, columnPlus, columnMinus, ok, close;
    ResetableDialog rDialog;

    //**************JDialog stuff

    /** When a key is pressed while this KeyListener window has focus or 
        one of its components has focus.
    */
    public void keyPressed(KeyEvent event) {        
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** This is called when a button is clicked. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == keepIfASCII)     pressKeepIfASCII();
        else if (source == keepIfFn)   pressKeepIfFn();
        else if (source == columnPlus) pressColumnPlus();
        else if (source == columnMinus) pressColumnMinus();
        else if (source == ok)         pressOK();
        else if (source == close)      pressCloseWindow();
        else if (source == column)     setColumn(getColumn());
        else if (source == level)      setLevel(getLevel());
        else if (source == keepIf)     setKeepIf(getKeepIf());
    }

    /** setColumn */
    public String setColumn(int tColumn) {
        // Any child dialog (ASCII picker or function inserter) must close first; if it refuses,
        // its message is returned and the column is left unchanged and unrecorded.
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        column.select(tColumn);
        addToMacro("setColumn", "" + tColumn);
        return "";
    }
    
    /** getColumn returns column number (-1 if none) */
    public int getColumn() {return column.getSelectedIndex(); }

    /** pressColumnPlus */
    public String pressColumnPlus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // The macro entry is recorded before the selection moves, so a replay repeats the press
        // rather than storing a fixed column number.
        addToMacro("pressColumnPlus", "");
        // Steps down the column list by index; how an index past the last column is handled is
        // left to JComboBox2.select.
        column.select(getColumn() + 1);
        return "";
    }

    /** pressColumnMinus */
    public String pressColumnMinus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressColumnMinus", "");
        // At column 0 this asks for index -1, which is left to JComboBox2.select to handle.
        column.select(getColumn() - 1);
        return "";
    }

    /** setLevel */
    public String setLevel(String tLevel) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        level.select(tLevel);
        addToMacro("setLevel", String2.quote(tLevel));
        return "";
    }

    /** getLevel */
    public String getLevel() {return (String)level.getSelectedItem(); }

    /** This sets the "keepIf" text and adds it to the macro. */
    public String setKeepIf(String newKeepIf) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        keepIf.setText(newKeepIf);
        addToMacro("setKeepIf", String2.quote(newKeepIf));
        // oKeepIf tracks the last recorded text, so a later changeKeepIf with the same text adds
        // nothing to the macro.
        oKeepIf = newKeepIf;
        return ""; 
    }
    /** Set a new keepIf (adding to macro if changed). */
    public String changeKeepIf(String newKeepIf) {
        // Unlike setKeepIf, this does not close a child dialog, and it records only a real change,
        // so pressOK can call it on every run without filling the macro with repeats.
        keepIf.setText(newKeepIf);
        if (!newKeepIf.equals(oKeepIf))
            addToMacro("changeKeepIf", String2.quote(newKeepIf));
        oKeepIf = newKeepIf;
        return ""; 
    }

    /** getKeepIf */
    public String getKeepIf() {return keepIf.getText(); }

    /** Select ASCII characters. */
    public String pressKeepIfASCII() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // Only one child dialog is kept at a time; the previous one must already be closed by the
        // check above, since rDialog is overwritten here.
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return ""; 
    }

    /** This prompts the user to select a function to be inserted. */
    public String pressKeepIfFn() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return ""; 
    }

    /** This makes the output window and displays the percentiles. */
    public String pressOK() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // A calculation still running in the shared working dialog blocks a new one; its message
        // is returned and nothing is recorded.
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        // Records any hand-typed keepIf text before pressOK, so a replayed macro filters rows the
        // same way.
        changeKeepIf(getKeepIf());
        addToMacro("pressOK", "");

         //which levels?
        int tlevel = level.getSelectedIndex();       
        int tColumn = column.getSelectedIndex();

        // Maps the level list index to the number of equal parts. The order must match the items
        // added in the constructor: index 0 gives 2 (median and range), 1 falls to the default of
        // 4, 2 gives 5, 3 gives 10, 4 gives 20 and 5 gives 100. An index of -1 (no selection) also
        // yields 4.
        int quantile = tlevel == 0? 2 : //medians
                       tlevel == 2? 5 : //quintiles
                       tlevel == 3? 10 : //deciles
                       tlevel == 4? 20 : //vigintiles
                       tlevel == 5? 100 : //percentiles
                       4; //quartiles (and anything else)

        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        // The output window is obtained before the calculation starts; the wait cursor covers only
        // this step.
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

          //**This works with a non-GUI dialog form,
          //  so it can be worked on in an independent thread
        DataPercentile dataPercentile = new DataPercentile(coStat.data, tColumn, 
            quantile, getKeepIf(), coText);

        // The result is held in coStat.workingDialog, which later pressOK and tryToClose calls
        // check before acting.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
            coText, dataPercentile, coStat.getScreenFontSize(), 
            "Percentiles");
        return "";
    }

    /** This tries to close the Dialog. 
        @return error or "" if success */
    public String tryToClose() {
        // The current choices are saved into coStat before any close check, so the next dialog of
        // this kind starts with them even if closing then fails.
        coStat.lastPercentilesColumn = getColumn();
        coStat.lastPercentilesLevel = getLevel();
        coStat.lastKeepIf = getKeepIf();

        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** Add the command to the macro.
        className will be added to methodName. */
    public void addToMacro(String methodName, String parameters) {
        // Prefixing with className ("sdPercentiles.") lets the macro player route the command back
        // to this dialog type.
        coStat.addToMacro(className + methodName, parameters);
    }

    /** This indicates if a method name is valid and
     * what its return type and parameters are.
     * @param methodName
     * @return "" if not valid,
     *   or a signature like "s(d)",
     *     where the letter is d=int, s=String.
     */
    public static String isMethod(String methodName) {
        // Each name here must have a matching branch in processMethod with the same number of
        // parameters; d is an int, s a String.
        if (methodName.equals("setColumn")) return "s(d)";
        if (methodName.equals("getColumn")) return "d()";
        if (methodName.equals("pressColumnPlus")) return "s()";
        if (methodName.equals("pressColumnMinus")) return "s()";
        if (methodName.equals("setLevel")) return "s(s)";
        if (methodName.equals("getLevel")) return "s()";
        if (methodName.equals("setKeepIf")) return "s(s)";
        if (methodName.equals("changeKeepIf")) return "s(s)";
        if (methodName.equals("getKeepIf")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * This executes a macro's method.
     *
     * @param methodName e.g., setColumn
     * @param parameters Strings that are the parameters (e.g., "0").
     * @return an error message or "" (the usual response)
     */
    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array counts as zero parameters, so only no-argument methods can match.
        int nPar = parameters == null? 0 : parameters.length;

        //this is where macroMethod's are handled
        if (methodName.equals("setColumn") && nPar == 1) 
            return setColumn(String2.toInt(parameters[0])); 
        if (methodName.equals("getColumn") && nPar == 0) 
            return "" + getColumn();
        if (methodName.equals("pressColumnPlus") && nPar == 0) 
            return pressColumnPlus();
        if (methodName.equals("pressColumnMinus") && nPar == 0) 
            return pressColumnMinus();
        if (methodName.equals("setLevel") && nPar == 1) 
            return setLevel(parameters[0]);
        if (methodName.equals("getLevel") && nPar == 0) 
            return getLevel();
        if (methodName.equals("setKeepIf") && nPar == 1) 
            return setKeepIf(parameters[0]);
        if (methodName.equals("changeKeepIf") && nPar == 1) 
            return changeKeepIf(parameters[0]);
        if (methodName.equals("getKeepIf") && nPar == 0) 
            return getKeepIf();
        if (methodName.equals("pressOK") && nPar == 0) 
            return pressOK();
        if (methodName.equals("pressCloseWindow") && nPar == 0) 
            return pressCloseWindow();
        // Reached for an unknown name or a known name given the wrong number of parameters.
        return Translate.MethodNotRecognized + methodName + 
            " with " + nPar + " parameters.";
    }


    /**
     * The constructor.
     *
     * @param tCoStat the main class     
     */
    SDPercentiles(CoStat tCoStat) {
        super(tCoStat, "Statistics : Nonparametric : Percentiles", false);
        coStat = tCoStat;
        setResizable(true);
        Container contentPane = getContentPane();  //contentPane default: BorderLayout
        contentPane.setLayout(new GridBagLayout());

        JComponent multiLineLabel = Swing2.multiLineLabel(coStat.sTranslate.percentilesMessage(), 
            2, false, coStat.getScreenFontSize());
        JLabel columnLabel     = new JLabel("Column: ");
        // Restores the column used last time from coStat.
        column                 = coStat.data.columnChoice(column, Data.AllColumns,
            1, null, coStat.lastPercentilesColumn);
        addListenersToJComboBox2(column);
        columnPlus             = newJButton("+"); 
        columnMinus            = newJButton("-"); 

        JLabel levelLabel      = new JLabel("Level: ");
        level                  = newJComboBox2();
        level.addItem("Median & Range: 0, 50, 100");
        level.addItem("Quartiles: 0, 25, 50...");
        level.addItem("Quintiles: 0, 20, 40...");         
        level.addItem("Deciles: 0, 10, 20...");
        level.addItem("Vigintiles: 0, 5, 10...");
        level.addItem("Percentiles: 0, 1, 2...");
        // Restores the level text saved by tryToClose; it must match one of the item strings
        // above.
        level.select(coStat.lastPercentilesLevel);

        JLabel keepIfLabel     = new JLabel("Keep If: ");
        keepIf                 = newJTextField2(coStat.lastKeepIf, 14);
        keepIfASCII            = newJButton("A");
        keepIfFn               = newJButton(Translate.fn);

        ok                     = newJButton(Translate.ecOk);
        close                  = newJButton(Translate.closeButton);

        //add the components with gridBag  
        addWindowListener(this);

        // Spacer at 0,0 gives a margin at the top left; the spacer at column 5 reserves right-hand
        // space.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,0, 1,1, 0,0, GridBagConstraints.WEST); //fill, spacer

        //labels
        Swing2.gbConstrain(contentPane, multiLineLabel, 1,1, 4,1, 0,0, GridBagConstraints.WEST);

        //column
        Swing2.gbConstrain(contentPane, columnLabel, 1,2, 1,1, 0,0, GridBagConstraints.WEST);
        // Only the column chooser has horizontal weight, so it alone widens when the dialog is
        // resized.
        Swing2.gbConstrain(contentPane, column, 2,2, 1,1, 1,0, 100);
        Swing2.gbConstrain(contentPane, columnPlus, 3,2, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, columnMinus, 4,2, 1,1, 0,0, 100);

        Swing2.gbConstrain(contentPane, levelLabel, 1,3, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, level,      2,3, 3,1, 0,0, 100);

        Swing2.gbConstrain(contentPane, keepIfLabel, 1,4, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, keepIf,    2,4, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, keepIfASCII, 3,4, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, keepIfFn, 4,4, 1,1, 0,0, 100);

        //ok close
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 1,5, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, ok,    1,6, 1,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close, 2,6, 2,1, 0,0, GridBagConstraints.EAST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 5,7, 1,1, 0,0, GridBagConstraints.WEST); //reserve space on right

        // pack must follow all adds so the window is sized to the laid-out components.
        pack();
    }

}
