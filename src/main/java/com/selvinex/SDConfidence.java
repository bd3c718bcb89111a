/*
 * Shows a dialog that collects a value, a standard error, a sample size n and a confidence level,
 * and on OK passes them to one of three Table confidence routines, chosen by mode, which write
 * into the CoText window. Each field change is recorded as a macro call named sdConfidence plus R,
 * M or B, a dot and the method name, and processMethod replays those calls by name and parameter
 * count. The o fields hold the last recorded text of each field so the change methods can skip
 * repeats. The level in use is saved to coStat.lastConfidenceLevel on close and fills the level
 * field the next time the dialog is built.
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

class SDConfidence extends BufferedResetableDialog {

    CoStat coStat;
    /**
     * 0, 1 or 2; it selects the Table routine, the R, M or B macro prefix, and whether the se row
     * is laid out (not for 0).
     */
    int mode;
    String valueString;  
    String seString;   

    JTextField2 value;
    JTextField2 se;
    JTextField2 n;
    JTextField2 level;

    /**
     * Last text recorded for each field; starting at "" means a first changeValue("") records
     * nothing, while any non-empty text is recorded.
     */
    String oValue = "";
    String oSE = "";
    String oN = "";
    String oLevel = "";

    JButton ok;
    JButton close;

    /**
     * Escape closes the dialog; any other key is offered to coStat.pressMacroKey and consumed only
     * when that returns true.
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
     * An action from a text field re-sets that field with its own text, so the set method records
     * it in the macro.
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        if (       obj == ok)                pressOK();
        else if (  obj == close             ) pressCloseWindow();
        else if (  obj == value             ) setValue(getValue());
        else if (  obj == se                ) setSE(getSE());                      
        else if (  obj == n                 ) setN(getN());                      
        else if (  obj == level             ) setLevel(getLevel());                      
    }

    /**
     * Unlike changeValue, this always records a macro call; it returns "" as the no-error result
     * that processMethod passes back.
     */
    public String setValue(String s) {
        value.setText(s);
        addToMacro("setValue", String2.quote(s));
        oValue = s;
        return "";
    }
    
    /**
     * Records only when s differs from oValue, e.g. with oValue "3.2", changeValue("3.2") updates
     * the field but adds nothing to the macro.
     */
    public String changeValue(String s) {
        value.setText(s);
        if (!s.equals(oValue))            
            addToMacro("changeValue", String2.quote(s));
        oValue = s;
        return "";
    }
    public String getValue() { return value.getText(); }

    public String setSE(String s) {
        se.setText(s);
        addToMacro("setSE", String2.quote(s));
        oSE = s;
        return "";
    }
    
    public String changeSE(String s) {
        se.setText(s);
        if (!s.equals(oSE))            
            addToMacro("changeSE", String2.quote(s));
        oSE = s;
        return "";
    }
    public String getSE() { return se.getText(); }

    public String setN(String s) {
        n.setText(s);
        addToMacro("setN", String2.quote(s));
        oN = s;
        return "";
    }
    
    public String changeN(String s) {
        n.setText(s);
        if (!s.equals(oN))            
            addToMacro("changeN", String2.quote(s));
        oN = s;
        return "";
    }
    public String getN() { return n.getText(); }

    /**
     * Sets the level; an empty or huge (unparsable) value becomes "95".
     */
    public String setLevel(String s) {
        if (s.trim().length() == 0) 
            s = "95";
        else if (String2.toDouble(s) > 1E295) 
            s = "95";
        level.setText(s);
        addToMacro("setLevel", String2.quote(s));
        oLevel = s;
        return "";
    }
    
    /**
     * Unlike setLevel, no "95" default is applied here, so empty text stays empty and is passed to
     * the calculation as typed.
     */
    public String changeLevel(String s) {
        level.setText(s);
        if (!s.equals(oLevel))            
            addToMacro("changeLevel", String2.quote(s));
        oLevel = s;
        return "";
    }
    public String getLevel() { return level.getText(); }

    /**
     * Calculates the confidence interval and writes the results to CoText.
     *
     * @return "" if no error, else the error message
     */
    public String pressOK() {
        //set the values correctly
        changeValue(value.getText());
        // Pushing every field through its change method before recording pressOK puts any edited
        // inputs into the macro ahead of the OK, so a replay restores them before computing.
        changeSE(se.getText());
        changeN(n.getText());
        changeLevel(level.getText());

        //record in the macro
        addToMacro("pressOK", "");

        //run command
        double tValue = String2.toDouble(value.getText());
        double tse = String2.toDouble(se.getText());
        // n is read as an int, the other three as doubles.
        int tn = String2.toInt(n.getText());
        double tlevel = String2.toDouble(level.getText());
        // The wait cursor is restored right after putEndAtTop, before the Table routine runs.
        Swing2.setWaitCursor(this);
        CoText ct = coStat.getCoText();
        ct.putEndAtTop(false);
        Swing2.setDefaultCursor(this);            
        // Stays "mode=" plus the mode if mode is not 0, 1 or 2, e.g. "mode=3", which then counts
        // as an error and opens the bad-news dialog.
        String error = "mode=" + mode;
        if (mode == 0) {
            // The R routine takes no standard error, matching the se row being hidden for mode 0.
            error = Table.confidenceRResults(tValue, tn, tlevel, ct);
        } else if (mode == 1) {
            error = Table.confidenceMResults(tValue, tse, tn, tlevel, ct);
        } else if (mode == 2) {
            error = Table.confidenceBResults(tValue, tse, tn, tlevel, ct);
        }
        // The CoText window is brought forward whether or not an error came back.
        ct.makeVisible(); //move window to top
        if (error.length() > 0)
            GUI.showBadNewsDialog(coStat, this,  
                error, false, coStat.getScreenFontSize()); 

        return error;
    }
    
    /**
     * Saving the level before closing is what lets the constructor prefill the level field with
     * the last level used.
     */
    public String tryToClose() {
        //save the level for the next use of the dialog
        coStat.lastConfidenceLevel = getLevel();
        return super.tryToClose();
    }
    

    /**
     * For example, with mode 1 a setSE call is recorded as "sdConfidenceM.setSE".
     */
    public void addToMacro(String methodName, String parameter) {
        coStat.addToMacro("sdConfidence" + 
            (mode==0? "R" : mode==1? "M" : "B") + "." + methodName, parameter); 
    }

    /**
     * Returns "s(s)" for the names processMethod accepts with one string parameter, "s()" for
     * those it accepts with none, and "" for any other name.
     */
    public static String isMethod(String methodName) {
        if (methodName.equals("setValue")) return  "s(s)";
        if (methodName.equals("changeValue")) return  "s(s)";
        if (methodName.equals("getValue")) return   "s()";

        if (methodName.equals("setSE")) return "s(s)";
        if (methodName.equals("changeSE")) return "s(s)";
        if (methodName.equals("getSE")) return    "s()";

        if (methodName.equals("setN")) return "s(s)";
        if (methodName.equals("changeN")) return "s(s)";
        if (methodName.equals("getN")) return     "s()";
        
        if (methodName.equals("setLevel")) return "s(s)";
        if (methodName.equals("changeLevel")) return "s(s)";
        if (methodName.equals("getLevel")) return     "s()";

        if (methodName.equals("pressOK")) return  "s()";
        if (methodName.equals("pressCloseWindow")) return  "s()";
     
        return "";
    }
    
    public String processMethod(String methodName, String parameters[]) {
        // A null parameter array counts as zero parameters; a call runs only when both name and
        // count match, so setValue with no parameters falls through to the not-recognized message.
        int nParameters = parameters==null? 0 : parameters.length;
        if (        methodName.equals("setValue") && 
               nParameters == 1)                return setValue(parameters[0]);
        else if (   methodName.equals("changeValue") && 
               nParameters == 1)                return changeValue(parameters[0]);
        else if (    methodName.equals("getValue") && 
               nParameters == 0)                return getValue();

        else if (   methodName.equals("setSE") && 
               nParameters == 1)                return setSE(parameters[0]);
        else if (   methodName.equals("changeSE") && 
               nParameters == 1)                return changeSE(parameters[0]);
        else if (    methodName.equals("getSE") && 
               nParameters == 0)                return getSE();

        else if (   methodName.equals("setN") && 
               nParameters == 1)                return setN(parameters[0]);
        else if (   methodName.equals("changeN") && 
               nParameters == 1)                return changeN(parameters[0]);
        else if (    methodName.equals("getN") && 
               nParameters == 0)                return getN();
        
        else if (   methodName.equals("setLevel") && 
               nParameters == 1)                return setLevel(parameters[0]);
        else if (   methodName.equals("changeLevel") && 
               nParameters == 1)                return changeLevel(parameters[0]);
        else if (    methodName.equals("getLevel") && 
               nParameters == 0)                return getLevel();

        else if (       methodName.equals("pressOK") && 
               nParameters == 0)                return pressOK();
        else if (   methodName.equals("pressCloseWindow") && 
               nParameters == 0)                return pressCloseWindow();

        return Translate.MethodNotRecognized + methodName + 
            " with " + nParameters + " parameters.";

    }



    /** 
     * Constructor
     *
     * @param coStat  the instance of CoStat that called this
     * @param mode is 0 for R, 1 for M, 2 for B
     * @param title
     * @param htmlMessage the message shown at the top of the dialog
     * @param valueString the label for the value field
     * @param seString the label for the se field (the field isn't shown for mode=0)
     */
    SDConfidence(CoStat coStat, int mode, String title, String htmlMessage, 
            String valueString, String seString) {
        super(coStat, title, false);
        this.coStat = coStat;
        this.mode = mode;
        this.valueString = valueString;
        this.seString = seString;
        int row = 0;
        setResizable(true);

        //getContentPane
        Container contentPane = getContentPane(); 
        contentPane.setLayout(new GridBagLayout());

        //components
        JComponent label1 = Swing2.multiLineLabel(htmlMessage, 2, false, coStat.getScreenFontSize());
        JLabel valueLabel = new JLabel(this.valueString + ": ");
        value = newJTextField2("", 12);
        // Without this a null seString would make the label read "null: ".
        if (this.seString == null) {
            this.seString = "";
        }
        JLabel seLabel = new JLabel(this.seString + ": ");
        se = newJTextField2("", 12);
        JLabel nLabel = new JLabel("n: ");
        n = newJTextField2("", 12);
        JLabel levelLabel = new JLabel("Level (0 - 100%): ");
        // Prefilled from coStat.lastConfidenceLevel, which tryToClose updates.
        level = newJTextField2(coStat.lastConfidenceLevel, 12);
        ok = newJButton("OK");
        close = newJButton("Close");

        //event listeners
        addWindowListener(this);

        //add components to contentPane
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0,  GridBagConstraints.WEST);
        row++;
        // The message spans columns 1 to 3 above the input rows.
        Swing2.gbConstrain(contentPane, label1,             1, row, 3, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, valueLabel,         1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, value,              2, row, 2, 1, 0, 0, 100);
        // The row counter moves only when the se row is added, so for mode 0 the n row sits
        // directly below the value row.
        if (this.mode != 0) {
            row++;
            Swing2.gbConstrain(contentPane, seLabel,        1, row, 1, 1, 0,        0, GridBagConstraints.WEST);
            Swing2.gbConstrain(contentPane, se,             2, row, 2, 1,  0,       0, 100);
        }
        row++;
        Swing2.gbConstrain(contentPane, nLabel,             1, row, 1, 1, 0,        0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, n,                  2, row, 2, 1, 0,       0, 100);  
        row++;
        Swing2.gbConstrain(contentPane, levelLabel,         1, row, 1, 1, 0,       0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, level,              2, row, 2, 1, 0,       0, 100);
        row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 2, row, 1, 1, 1,        0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, ok,                 1, row, 1, 1, 0,       0, GridBagConstraints.CENTER);
        // OK sits in column 1 and Close in column 3, below the fields, which span columns 2 and 3.
        Swing2.gbConstrain(contentPane, close,              3, row, 1, 1, 1,        0, GridBagConstraints.CENTER);

        //pack
        row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 4, row, 1, 1, 0, 0,  GridBagConstraints.WEST);
        // pack sizes the dialog to the preferred size of the grid just built.
        pack();
    }

}
