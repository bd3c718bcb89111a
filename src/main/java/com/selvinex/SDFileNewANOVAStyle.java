package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Dialog that builds a new, empty data table in ANOVA layout: one index column per factor plus a
 * Replicate column, followed by one empty column per variable. Every public method can also be
 * driven by name through processMethod, and most record themselves to the macro.
 */
class SDFileNewANOVAStyle extends ResetableDialog {
    /**
     * Fixed maximum number of factors and of variables. The arrays are sized from it when the
     * object is created, and the grid rows in the constructor assume it is 5.
     */
    int nMax = 5;
    /**
     * Upper limit for n Treatments and for Number Of Replicates alike. pressOK rejects values
     * outside 1..maxNTrt.
     */
    int maxNTrt = 1000000;
    JPanel panel = new JPanel();
    JComboBox2 nFactors;
    JComboBox2 nVariables;
    JComboBox2 storedAs[] = new JComboBox2 [nMax];
    JLabel factorNumber[] = new JLabel [nMax];
    JLabel variableNumber[] = new JLabel [nMax];
    JTextField2 factorName[] = new JTextField2 [nMax];
    JTextField2 nTreatments[] = new JTextField2 [nMax];
    JTextField2 nReplicates;
    JTextField2 variableName[] = new JTextField2 [nMax];
    JButton factorNameASCII[] = new JButton [nMax];
    JButton nTreatmentsPlus[] = new JButton [nMax];
    JButton nTreatmentsMinus[] = new JButton [nMax];
    JButton variableNameASCII[] = new JButton [nMax];
    /**
     * Last value of each text field that was recorded to the macro. The change* methods compare
     * against these, so only edits since the last recording add a macro line.
     */
    String 
        oFactorName[] = new String [nMax], 
        oNTreatments[] = new String [nMax],
        oNReplicates, 
        oVariableName[] = new String [nMax];
    JButton nFactorsPlus, nFactorsMinus,
        nReplicatesPlus, nReplicatesMinus,
        nVariablesPlus, nVariablesMinus, ok, close;
    ResetableDialog rDialog;
    CoStat coStat;

    /**
     * Escape closes the dialog. Other keys are passed on as possible macro keys and consumed only
     * if one is used.
     */
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow(); e.consume();
        } else if (coStat.pressMacroKey(code, e.getModifiers())) {
            e.consume();
        }
    }

    public void actionPerformed(ActionEvent e) { 
        // Each source matches at most one component, so only one handler runs. Array index i
        // becomes the 1-based number the public methods expect.
        Object obj = e.getSource(); // object which caused the event

        //factor: press event
        for (int i = 0; i < nMax; i++) {
            if (obj == factorNameASCII[i]) 
                pressFactorNameASCII(i + 1);
            else if (obj == nTreatmentsPlus[i]) 
                pressNTreatmentsPlus(i + 1);
            else if (obj == nTreatmentsMinus[i]) 
                pressNTreatmentsMinus(i + 1);
            else if (obj == variableNameASCII[i]) 
                pressVariableNameASCII(i + 1);
        }
        if (obj == nFactorsPlus) 
            pressNFactorsPlus();
        else if (obj == nFactorsMinus) 
            pressNFactorsMinus();
        else if (obj == nReplicatesPlus) 
            pressNReplicatesPlus();
        else if (obj == nReplicatesMinus) 
            pressNReplicatesMinus();
        else if (obj == nVariablesPlus) 
            pressNVariablesPlus();
        else if (obj == nVariablesMinus) 
            pressNVariablesMinus();
        else if (obj == ok) 
            pressOK();
        else if (obj == close) 
            pressCloseWindow();

        //change event
        for (int i = 0; i < nMax; i++) 
            if (obj == storedAs[i]) 
                setStoredAs(i + 1, getStoredAs(i + 1));
        if (obj == nFactors) 
            setNFactors(getNFactors());
        else if (obj == nVariables) 
            setNVariables(getNVariables());

        //press event
        for (int i = 0; i < nMax; i++) {
            // A text field fires here when the user presses Enter. Setting the field to its own
            // text records the current value to the macro.
            if (obj == factorName[i]) 
                setFactorName(i + 1, getFactorName(i + 1));
            else if (obj == nTreatments[i]) 
                setNTreatments(i + 1, getNTreatments(i + 1));
            else if (obj == variableName[i]) 
                setVariableName(i + 1, getVariableName(i + 1));
        }
        if (obj == nReplicates) 
            setNReplicates(getNReplicates());

    }


    /** 
     * This changes the nFactors (this first tries to close rDialog).
     *
     * @param n the new number of factors
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String setNFactors(int n) {
        // Every state-changing method first tries to close the child ASCII dialog. If that returns
        // a message, nothing is changed and the message is passed back.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        // Items are "0".."5", so the selected index equals the number of factors. setActive then
        // enables that many factor rows.
        nFactors.select(n);
        addToMacro("setNFactors", n + ""); //numbers are converted to strings
        setActive();  
        return "";
    }

    /** 
     * This gets the nFactors.
     *
     * @return nFactors
     */ 
    public int getNFactors() {
        return nFactors.getSelectedIndex();
    }  

    /** 
     * This presses nFactors plus (this first tries to close rDialog).
     *
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressNFactorsPlus() {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        addToMacro("pressNFactorsPlus", "");
        // The macro line is recorded even at the limit. Replaying it has the same no-op effect.
        if (getNFactors() < nMax) {
            nFactors.select(getNFactors() + 1);
            setActive();
        }
        return "";
    }

    /** 
     * This presses nFactors minus (this first tries to close rDialog).
     *
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressNFactorsMinus() {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        addToMacro("pressNFactorsMinus", "");
        // Stops at 1, although the list and setNFactors allow 0 factors.
        if (getNFactors() > 1) {
            nFactors.select(getNFactors() - 1);
            setActive();
        }
        return "";
    }

    /** 
     * This sets a factor name (1-based) (this first tries to close rDialog).
     *
     * @param factor (1-based)
     * @param name  e.g., Lakes
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String setFactorName(int factor, String name) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        if (factor < 1 || factor > nMax) 
            return "";
        factorName[factor-1].setText(name);
        addToMacro("setFactorName", factor + ", \"" + String2.addSlashToQuotes(name) + "\"");
        
        // Keeps the recorded value in step so a later changeFactorName with the same text adds
        // nothing.
        oFactorName[factor - 1] = name;
        return "";
    }  

    /** 
     * This changes a factor name (1-based).
     *
     * @param factor (1-based)
     * @param name  e.g., Lakes
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String changeFactorName(int factor, String name) {
        if (factor < 1 || factor > nMax) 
            return "";
        factorName[factor-1].setText(name);
        // Only a changed name is recorded. The field itself is set either way.
        if (!name.equals(oFactorName[factor - 1])) {
            addToMacro("changeFactorName", factor + ", \"" + String2.addSlashToQuotes(name) + "\"");

        }
        oFactorName[factor - 1] = name;
        return "";
    }

    /** 
     * This gets a factor name (1-based). 
     * 
     * @param n 
     * @return a factor name (1-based)
     */ 
    public String getFactorName(int n) {
        if (n < 1 || n > nMax) 
            return "";
        return factorName[n-1].getText();
    }

    /** 
     * This opens a TDASCII window with a factor name (1-based) (this first tries to close rDialog).
     *
     * @param factor (1-based)
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressFactorNameASCII(int factor) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        if (factor < 1 || factor > nMax) 
            return "";
        // The new ASCII dialog becomes rDialog, so the next state change must close it first.
        rDialog = new TDASCII(coStat, this, factorName[factor-1]);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This sets the number of treatments in a factor (1-based) (this first tries to close rDialog).
     *
     * @param n (1-based)
     * @param s e.g. 5
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String setNTreatments(int n, String s) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        addToMacro("setNTreatments", n + ", \"" + String2.addSlashToQuotes(s) + "\"");
        return lowSetNTreatments(n, s);
    }

    /**
     * Shared by the set and plus/minus paths. It updates the field and its last-recorded value but
     * adds nothing to the macro.
     */
    private String lowSetNTreatments(int n, String s) {
        if (n < 1 || n > nMax) 
            return "";
        nTreatments[n-1].setText(s);
        oNTreatments[n-1] = s;
        return "";
    }


    /** 
     * This changes the number of treatments in a factor (1-based).
     *
     * @param n (1-based)
     * @param s e.g. 5
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String changeNTreatments(int n, String s) {
        if (n < 1 || n > nMax) 
            return "";
        if (!s.equals(oNTreatments[n-1])) {
            addToMacro("changeNTreatments", n + ", \"" + String2.addSlashToQuotes(s) + "\"");

        }
        nTreatments[n-1].setText(s);
        oNTreatments[n-1] = s;
        return "";
    }

    /** 
     * This gets the number of treatments in a factor (1-based). 
     * 
     * @param n 
     * @return the number of treatments in a factor (1-based). 
     */ 
    public String getNTreatments(int n) {
        if (n < 1 || n > nMax) 
            return "";
        return nTreatments[n-1].getText();
    }

    /** 
     * This presses the plus button for the number of treatments in a factor (1-based) (this first tries to close rDialog).
     *
     * @param n (1-based)
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressNTreatmentsPlus(int n) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        if (n < 1 || n > nMax) 
            return "";
        // The plus/minus presses record their own macro line and then go through
        // lowSetNTreatments.
        addToMacro("pressNTreatmentsPlus", n + "");
        return lowSetNTreatments(n, String2.biggerInt(1, maxNTrt, 1, 1, getNTreatments(n)));
    }

    /** 
     * This presses the minus button for the number of treatments in a factor (1-based) (this first tries to close rDialog).
     *
     * @param n (1-based)
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressNTreatmentsMinus(int n) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        if (n < 1 || n > nMax) 
            return "";
        addToMacro("pressNTreatmentsMinus", n + "");
        return lowSetNTreatments(n, String2.smallerInt(1, maxNTrt, 1, 1, getNTreatments(n)));
    }

    /** 
     * This sets the number of replicates (this first tries to close rDialog).
     *
     * @param s the number of replicates
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String setNReplicates(String s) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        addToMacro("setNReplicates", String2.quote(s));
        return lowSetNReplicates(s);
    }

    private String lowSetNReplicates(String s) {
        nReplicates.setText(s);
        oNReplicates = s;
        return "";
    }



    /** 
     * This changes the number of replicates.
     *
     * @param s the number of replicates
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String changeNReplicates(String s) {
        if (!s.equals(oNReplicates)) {
            addToMacro("changeNReplicates", String2.quote(s));
        }
        nReplicates.setText(s);
        oNReplicates = s;
        return "";
    }

    /** 
     * This gets the number of replicates. 
     * 
     * @return the number of replicates
     */ 
    public String getNReplicates() {
        return nReplicates.getText();
    }

    /** 
     * This presses the plus button for the number of Replicates (this first tries to close rDialog).
     *
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressNReplicatesPlus() {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        addToMacro("pressNReplicatesPlus", "");
        return lowSetNReplicates(String2.biggerInt(1, maxNTrt, 1, 1, getNReplicates()));
    }

    /** 
     * This presses the minus button for the number of replicates (this first tries to close rDialog).
     *
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressNReplicatesMinus() {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        addToMacro("pressNReplicatesMinus", "");
        return lowSetNReplicates(String2.smallerInt(1, maxNTrt, 1, 1, getNReplicates()));
    }


    /** 
     * This sets the number of variables (this first tries to close rDialog).
     *
     * @param n the new number of variables
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String setNVariables(int n) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        nVariables.select(n);
        addToMacro("setNVariables", n + ""); //numbers are converted to strings
        setActive();  
        return "";
    }

    /** 
     * This gets the number of variables. 
     *
     * @return number of variables
     */ 
    public int getNVariables() {
        return nVariables.getSelectedIndex();
    }  

    /** 
     * This presses the plus button for the nVariables (this first tries to close rDialog).
     *
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressNVariablesPlus() {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        addToMacro("pressNVariablesPlus", "");
        if (getNVariables() < nMax) {
            nVariables.select(getNVariables() + 1);
            setActive();  
        }
        return "";
    }

    /** 
     * This presses the minus button for the nVariables (this first tries to close rDialog).
     *
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressNVariablesMinus() {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        
        addToMacro("pressNVariablesMinus", "");
        if (getNVariables() > 1) {
            nVariables.select(getNVariables() - 1);
            setActive();  
        }
        return "";
    }

    /** 
     * This sets the storedAs value (1-based) (this first tries to close rDialog).
     *
     * @param n (1-based)
     * @param s the item to select
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String setStoredAs(int n, String s) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        if (n < 1 || n > nMax) 
            return "";
        storedAs[n-1].select(s);
        addToMacro("setStoredAs", n + ", " + String2.quote(s));
        return "";
    }

    /** 
     * This gets the storedAs value (1-based)
     *
     * @param n (1-based)
     * @return the selected item
     */ 
    public String getStoredAs(int n) {
        if (n < 1 || n > nMax) 
            return "";
        return (String)storedAs[n-1].getSelectedItem();
    }

    /** 
     * This sets a variable name (1-based) (this first tries to close rDialog).
     *
     * @param n
     * @param s e.g., Temperature
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String setVariableName(int n, String s) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        if (n < 1 || n > nMax) 
            return "";
        variableName[n-1].setText(s);

        addToMacro("setVariableName", n + ", \"" + String2.addSlashToQuotes(s) + "\"");
        oVariableName[n-1] = s;
        return "";
    }

    /** 
     * This changes a variable name (1-based).
     *
     * @param n
     * @param s e.g., Temperature
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String changeVariableName(int n, String s) {
        if (n < 1 || n > nMax) 
            return "";
        variableName[n-1].setText(s);
        if (!s.equals(oVariableName[n - 1])) {
            addToMacro("changeVariableName", n + ", \"" + String2.addSlashToQuotes(s) + "\"");

        }
        oVariableName[n-1] = s;
        return "";
    }


    /** 
     * This gets a variableName (1-based).
     * 
     * @param n 
     * @return variableName (1-based)
     */ 
    public String getVariableName(int n) {
        if (n < 1 || n > nMax) 
            return "";
        return variableName[n-1].getText();

    }

    /** 
     * This presses a variableNameASCII button (1-based) (this first tries to close rDialog).
     *
     * @param n
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressVariableNameASCII(int n) {
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        if (n < 1 || n > nMax) 
            return "";
        rDialog = new TDASCII(coStat, this, variableName[n-1]);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /** 
     * This presses the OK button (this first tries to close rDialog).
     *
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String pressOK() {
        String err1 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err1.length() > 0) return err1;

        // Context name passed to the MustBe messages.
        String where = "sdFileNewANOVAStyle.pressOK";
        String err = "";
        boolean tableReset = false;
        Swing2.setWaitCursor(this);

        // Text typed into the fields does not go through the setters. These calls record any edits
        // before "pressOK", so a replayed macro fills the fields before pressing OK. This runs for
        // all nMax rows, including disabled ones.
        changeNReplicates(getNReplicates());
        for (int f = 1; f <= nMax; f++) {
            changeFactorName(f, getFactorName(f));
            changeNTreatments(f, getNTreatments(f));
            changeVariableName(f, getVariableName(f));
        }

        // Recorded before validation, so a macro also holds an OK that failed.
        addToMacro("pressOK", "");

        //parse and check values from textfields
        int nFac = getNFactors();
        String factorNames[] = new String[nFac + 1];
        int vals[] = new int[nFac + 1];
        // A double, so the product of up to six counts, each at most 1e6, cannot overflow. For
        // example, 3 and 4 treatments with 5 replicates give 60 rows.
        double nRows = 1;
        for (int f = 0; f < nFac; f++) {
            // Each check runs only while err is empty, so the first problem found is the one
            // reported.
            if (err.length() == 0) {
                factorNames[f] = getFactorName(f + 1).trim(); 
                if (factorNames[f].length() == 0) 
                    err = MustBe.notEmpty(where, "Factor Name[" + (f + 1) + "]");
            }
            if (err.length() == 0) {
                vals[f] = String2.toInt(getNTreatments(f + 1));
                // Zero, negative or over-limit counts fail here.
                if (vals[f] >= 1 && vals[f] <= maxNTrt) nRows *= vals[f];
                else err = MustBe.between(where, "n Treatments[" + (f + 1) + "]", vals[f], 1.0, maxNTrt); 
            }
        }                
        // The replicate count is treated as one more factor. The arrays therefore have nFac + 1
        // entries, with the Replicate entry last.
        factorNames[nFac] = "Replicate";
        vals[nFac] = String2.toInt(getNReplicates());
        if (err.length() == 0) {
            if (vals[nFac] >= 1 && vals[nFac] <= maxNTrt) nRows *= vals[nFac];
            else err = MustBe.between(where, "Number Of Replicates", vals[nFac], 1.0, maxNTrt); 
        }
        // Checked after all counts pass. For example, three factors of 1000 treatments and 1
        // replicate give 1e9 rows, which fails.
        if (err.length() == 0 && nRows > 1e8) 
            err = MustBe.between(where, "Total Number of Rows", nRows, 1.0, 1e8); 

        int nVar = getNVariables();
        String variableNames[] = new String[nVar];
        for (int vi = 0; vi < nVar; vi++) {
            if (err.length() == 0) {
                variableNames[vi] = getVariableName(vi + 1).trim(); 
                if (variableNames[vi].length() == 0) 
                    err = MustBe.notEmpty(where, "Variable Name[" + (vi + 1) + "]");
            }
        }

        //reset the dataTable
        if (err.length() == 0) {
            // The current table is replaced only after every value has been validated.
            coStat.data.reset(FileType.dt, coStat.data.getFileDirectory(), "untitled.dt", 
                1, 0, ""); 
            coStat.resetTitle();
            tableReset = true;
        }

        //add index columns  
        if (err.length() == 0) {
            // Builds the index columns from factorNames and vals, ending with the Replicate
            // column.
            DataMakeIndices dmi = new DataMakeIndices(coStat.data, 1, factorNames, vals);
            dmi.run(); 
            err = dmi.getError();
        }

        //create variable columns
        int n38 = "SdfliscBb".length(); //which are the plain numbers? i.e., no format 1
        for (int vi = 0; vi < nVar; vi++) {
            if (err.length() == 0) {
                int storedAsi = storedAs[vi].getSelectedIndex();
                //create a new column for each variable
                int newcol = coStat.data.nCols() + 1;
                err = coStat.data.insertColumn(newcol, 
                    String2.charAt("SdfliscBb", storedAsi >= n38? 1 : storedAsi), variableNames[vi]);
                // The three appended items reuse character 1 as their type and differ only by
                // display format.
                if (err.length() == 0 && storedAsi >= n38) {
                    // Date, Time and Degrees get formats 10, 11 and 12, in the order they were
                    // added to the list.
                    int format = storedAsi == n38? 10 : 
                                 storedAsi == n38 + 1? 11 : 12;
                    coStat.data.setFormat1(newcol, format);
                    coStat.data.setFormat2(newcol, Format.defaultFormat2(format));
                }
            }
        }

        // Restored on both the success and failure paths, before any dialog is shown.
        Swing2.setDefaultCursor(this);
        coStat.redraw();

        if (err.length() == 0) {
            coStat.setStatusLine("'New (ANOVA-style)' done.");
            // Closing can still fail if the child ASCII dialog refuses, and that message is
            // returned.
            err = tryToClose();
        } else {
            //dataTable is now in inconsistent state, reset it
            if (tableReset) {
                coStat.data.deleteColumns(1, coStat.data.nCols());
                coStat.data.deleteRows(1, coStat.data.nRows());
            }
            // err is also returned, so a macro calling pressOK sees the failure.
            GUI.showBadNewsDialog(coStat, this, err, false, coStat.getScreenFontSize());
            //don't close this dialog
        }
        return err;
    }  //end of OK click        

    /** 
     * This closes the window (this first tries to close rDialog).
     *
     * @return an errorMessage ("" if no error, msg if error!)
     */ 
    public String tryToClose() {
        // If the child dialog cannot be closed, nothing is saved and this dialog stays open.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;

        //save some values for later
        coStat.lastFileNewANOVAStyleNFactors      = getNFactors();
        coStat.lastFileNewANOVAStyleNReplicates   = getNReplicates();
        coStat.lastFileNewANOVAStyleNVariables    = getNVariables();
        for (int vi = 0; vi < nMax; vi++) {
            coStat.lastFileNewANOVAStyleFactorName[vi]    = getFactorName(   vi + 1);
            coStat.lastFileNewANOVAStyleNTreatments[vi]   = getNTreatments(  vi + 1);
            coStat.lastFileNewANOVAStyleVariableName[vi]  = getVariableName(   vi + 1);
            coStat.lastFileNewANOVAStyleStoredAs[vi]      = getStoredAs(     vi + 1);
        }
        lowClose();
        return "";
    }

    /**
     * This enables the factor and variable rows that are in use
     * and disables the others.
     */
    void setActive() {

        // Rows with index below the count are enabled. With 0 factors, every factor row is
        // disabled.
        int nFactors = getNFactors();
        for (int tvi = 0; tvi < nMax; tvi++) {
            factorNumber[tvi]   .setEnabled(  tvi < nFactors);
            factorName[tvi]     .setEnabled(  tvi < nFactors);
            factorNameASCII[tvi].setEnabled(  tvi < nFactors);
            nTreatments[tvi]    .setEnabled(  tvi < nFactors);
            nTreatmentsPlus[tvi].setEnabled(  tvi < nFactors);
            nTreatmentsMinus[tvi]        
                                .setEnabled(  tvi < nFactors);
        }

        int nVars = getNVariables();
        for (int tvi = 0; tvi < nMax; tvi++) {
            variableNumber[tvi] 
                                .setEnabled(  tvi < nVars);
            variableName[tvi]   .setEnabled(  tvi < nVars);
            variableNameASCII[tvi]
                                .setEnabled(  tvi < nVars);
            storedAs[tvi]       .setEnabled(  tvi < nVars);
        }        
    }

    /**
     * This does the work of turning a final internal command into text and 
     * adding it to the macro.
     *
     * @param command
     * @param value  the parameters of the command ("" if none)
     */
    public void addToMacro(String command, String value) {
        // Every recorded command is prefixed with this dialog's name.
        coStat.addToMacro("sdFileNewANOVAStyle." + command, value);
    }

    //isMethod
    public static String isMethod(String methodName) {
        // Signature for each name processMethod accepts. The letter before the parentheses is the
        // result type, d for int and s for String. The letters inside are the parameters in order.
        // Unknown names give "". Keep this list in step with processMethod.
        if (      methodName.equals("setNFactors")) return "s(d)";
        else if ( methodName.equals("getNFactors")) return "d()";
        else if ( methodName.equals("pressNFactorsPlus")) return "s()";
        else if ( methodName.equals("pressNFactorsMinus")) return "s()";

        else if ( methodName.equals("setFactorName")) return "s(d,s)";
        else if ( methodName.equals("changeFactorName")) return "s(d,s)";
        else if ( methodName.equals("getFactorName")) return "s(d)";
        else if ( methodName.equals("setNTreatments")) return "s(d,s)";
        else if ( methodName.equals("changeNTreatments")) return "s(d,s)";
        else if ( methodName.equals("getNTreatments")) return "s(d)";
        else if ( methodName.equals("pressNTreatmentsPlus")) return "s(d)";
        else if ( methodName.equals("pressNTreatmentsMinus")) return "s(d)";

        else if ( methodName.equals("setNReplicates")) return "s(s)";
        else if ( methodName.equals("getNReplicates")) return "s()";
        else if ( methodName.equals("pressNReplicatesPlus")) return "s()";
        else if ( methodName.equals("pressNReplicatesMinus")) return "s()";
        else if ( methodName.equals("setNVariables")) return "s(d)";
        else if ( methodName.equals("getNVariables")) return "d()";
        else if ( methodName.equals("pressNVariablesPlus")) return "s()";
        else if ( methodName.equals("pressNVariablesMinus")) return "s()";
        else if ( methodName.equals("setVariableName")) return "s(d,s)";
        else if ( methodName.equals("changeVariableName")) return "s(d,s)";
        else if ( methodName.equals("getVariableName")) return "s(d)";
        else if ( methodName.equals("setStoredAs")) return "s(d,s)";
        else if ( methodName.equals("getStoredAs")) return "s(d)";
        else if ( methodName.equals("pressOK"))          return "s()";
        else if ( methodName.equals("pressCloseWindow")) return "s()";
        else return "";
    }
  
    /**
     * This processes the parameter commands used to control this dialog
     * (from the Parameter Menu or from a script). 
     *
     * @param methodName
     * @param params   the method's parameters (may be null)
     * @return the method's result, or an error message if the method isn't recognized
     */
    public String processMethod(String methodName, String[] params) {
        // Null params counts as zero, so only the no-argument commands can match.
        int nParams = params == null? 0 : params.length;

        // A name is dispatched only when its parameter count matches. Numeric parameters are
        // parsed with String2.toInt.
        if (      methodName.equals("setNFactors") && nParams == 1)
            return setNFactors(String2.toInt(params[0]));
        else if ( methodName.equals("getNFactors") && nParams == 0)
            return getNFactors() + "";
        else if ( methodName.equals("pressNFactorsPlus") && nParams == 0)
            return pressNFactorsPlus();
        else if ( methodName.equals("pressNFactorsMinus") && nParams == 0)
            return pressNFactorsMinus();

        else if ( methodName.equals("setFactorName") && nParams == 2)
            return setFactorName(String2.toInt(params[0]), params[1]);
        else if ( methodName.equals("changeFactorName") && nParams == 2)
            return changeFactorName(String2.toInt(params[0]), params[1]);
        else if ( methodName.equals("getFactorName") && nParams == 1)
            return getFactorName(String2.toInt(params[0]));
        else if ( methodName.equals("setNTreatments") && nParams == 2)
            return setNTreatments(String2.toInt(params[0]), params[1]);
        else if ( methodName.equals("changeNTreatments") && nParams == 2)
            return changeNTreatments(String2.toInt(params[0]), params[1]);
        else if ( methodName.equals("getNTreatments") && nParams == 1)
            return getNTreatments(String2.toInt(params[0]));
        else if ( methodName.equals("pressNTreatmentsPlus") && nParams == 1)
            return pressNTreatmentsPlus(String2.toInt(params[0]));
        else if ( methodName.equals("pressNTreatmentsMinus") && nParams == 1)
            return pressNTreatmentsMinus(String2.toInt(params[0]));

        else if ( methodName.equals("setNReplicates") && nParams == 1)
            return setNReplicates(params[0]);
        else if ( methodName.equals("getNReplicates") && nParams == 0)
            return getNReplicates();
        else if ( methodName.equals("pressNReplicatesPlus") && nParams == 0)
            return pressNReplicatesPlus();
        else if ( methodName.equals("pressNReplicatesMinus") && nParams == 0)
            return pressNReplicatesMinus();
        else if ( methodName.equals("setNVariables") && nParams == 1)
            return setNVariables(String2.toInt(params[0]));
        else if ( methodName.equals("getNVariables") && nParams == 0)
            return getNVariables() + "";
        else if ( methodName.equals("pressNVariablesPlus") && nParams == 0)
            return pressNVariablesPlus();
        else if ( methodName.equals("pressNVariablesMinus") && nParams == 0)
            return pressNVariablesMinus();
        else if ( methodName.equals("setVariableName") && nParams == 2)
            return setVariableName(String2.toInt(params[0]), params[1]);
        else if ( methodName.equals("changeVariableName") && nParams == 2)
            return changeVariableName(String2.toInt(params[0]), params[1]);
        else if ( methodName.equals("getVariableName") && nParams == 1)
            return getVariableName(String2.toInt(params[0]));
        else if ( methodName.equals("setStoredAs") && nParams == 2)
            return setStoredAs(String2.toInt(params[0]), params[1]);
        else if ( methodName.equals("getStoredAs") && nParams == 1)
            return getStoredAs(String2.toInt(params[0]));
        else if ( methodName.equals("pressOK") && nParams == 0)
            return pressOK(); 
        else if ( methodName.equals("pressCloseWindow") && nParams == 0)
            return pressCloseWindow();
        else return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }


    SDFileNewANOVAStyle(CoStat c) {
        super(c, "File : New (ANOVA-style)", false);
        coStat = c;
        //translated
        JComponent italicLabel = Swing2.multiLineLabel(coStat.sTranslate.fileNewANOVAStyle(), 2,
            false, coStat.getScreenFontSize());
    
        //create the components 

        //Number Of Factors
        JLabel numberOfFactorsLabel = new JLabel("Number Of Factors: ");
        nFactors = newJComboBox2();
  
        // Index 0 is "0", so the selected index is the factor count itself.
        for (int i = 0; i <= nMax; i++) nFactors.addItem(i + "");
        // The saved value is a selected index, 0 through nMax.
        nFactors.select(coStat.lastFileNewANOVAStyleNFactors); //should be int 0 ... 5
        nFactorsPlus     = newJButton("+");
        nFactorsMinus    = newJButton("-");
        JLabel factorNameLabel = new JLabel("Factor Name: ",   SwingConstants.CENTER);
        JLabel nTreatmentsLabel = new JLabel("n Treatments: ", SwingConstants.CENTER);
        for (int i = 0; i < nMax; i++ ) {
            factorNumber[i] = new JLabel("     " + (i + 1) + " ");
            factorName[i] = newJTextField2(coStat.lastFileNewANOVAStyleFactorName[i], 10); 
            // Taken from the field after it is filled, so an unchanged prefilled name is not
            // recorded on OK.
            oFactorName[i] = getFactorName(i + 1);
            factorNameASCII[i] = newJButton("A"); 
            nTreatments[i] = newJTextField2(coStat.lastFileNewANOVAStyleNTreatments[i]);
            oNTreatments[i] = getNTreatments(i + 1);
            nTreatmentsPlus[i] = newJButton("+");     
            nTreatmentsMinus[i] = newJButton("-");     
        }
        
        //create the components: number of Replicates
        JLabel numberOfReplicatesLabel = new JLabel("Number Of Replicates: ");
        nReplicates = newJTextField2(coStat.lastFileNewANOVAStyleNReplicates, 10);
        oNReplicates = getNReplicates();
        nReplicatesPlus     = newJButton("+");
        nReplicatesMinus    = newJButton("-");

        //Number Of variables
        JLabel numberOfVariablesLabel = new JLabel("Number Of Variables: ");
        nVariables = newJComboBox2();
        // A blank first item keeps the index equal to the variable count while not offering 0 as a
        // choice.
        nVariables.addItem("");
        for (int i = 1; i <= nMax; i++) nVariables.addItem(i + ""); 
        nVariables.select(coStat.lastFileNewANOVAStyleNVariables);
        nVariablesPlus     = newJButton("+");
        nVariablesMinus    = newJButton("-");
        JLabel variableNameLabel = new JLabel("Variable Name: ", SwingConstants.CENTER);      
        JLabel storedAsLabel = new JLabel(Translate.icStoredAs,  SwingConstants.CENTER);      
        for (int i = 0; i < nMax; i++ ) {
            variableNumber[i] = new JLabel("     " + (i + 1) + " ");
            variableName[i] = newJTextField2(coStat.lastFileNewANOVAStyleVariableName[i], 10);     
            oVariableName[i] = getVariableName(i + 1);
            variableNameASCII[i] = newJButton("A");
            // pressOK maps each selected index to a column type. The items from typeChoice must
            // come first, in the order of "SdfliscBb".
            storedAs[i] = Data.typeChoice('d');
            // These three must stay last and in this order, because pressOK maps them to formats
            // 10, 11 and 12 by position.
            storedAs[i].addItem("  Date (Double)");
            storedAs[i].addItem("  Time (Double) ");
            storedAs[i].addItem("  Degrees (Double)");
            // Selected by item text as saved by tryToClose or given to setStoredAs, spaces
            // included. Renaming these items stops old saved values and macros from matching.
            storedAs[i].select(coStat.lastFileNewANOVAStyleStoredAs[i]);
            addListenersToJComboBox2(storedAs[i]);
        }

        //Ok, Close           
        ok = newJButton(Translate.irOk);
        close = newJButton(Translate.closeButton);

        addWindowListener(this);

        //start building the panel
        panel.setLayout(new GridBagLayout());  

        Swing2.gbConstrain(panel, Swing2.getSpacer(),      0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, italicLabel,       1, 1, 6, 1, 0, 0, GridBagConstraints.WEST);
        
        //Number Of Factors
        Swing2.gbConstrain(panel, numberOfFactorsLabel,    1, 3, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, nFactors,         4, 3, 1, 1, 1, 0, 100);       
        Swing2.gbConstrain(panel, nFactorsPlus,     5, 3, 1, 1, 0, 0, 100);       
        Swing2.gbConstrain(panel, nFactorsMinus,    6, 3, 1, 1, 0, 0, 100);       

        Swing2.gbConstrain(panel, factorNameLabel,  2, 5, 2, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, nTreatmentsLabel, 4, 5, 3, 1, 0, 0, GridBagConstraints.WEST); 
        for (int i = 0; i < nMax; i++) {
            // Factor rows occupy grid rows 6 through 10. Spacers sit at rows 12, 14 and 23.
            Swing2.gbConstrain(panel, factorNumber[i],    1, 6 + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, factorName[i],      2, 6 + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, factorNameASCII[i], 3, 6 + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nTreatments[i],     4, 6 + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nTreatmentsPlus[i], 5, 6 + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nTreatmentsMinus[i],6, 6 + i, 1, 1, 0, 0, 100);
        }

        //Number Of Replicates
        Swing2.gbConstrain(panel, Swing2.getSpacer(),         0, 12, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, numberOfReplicatesLabel,    1, 13, 3, 1, 0, 0, GridBagConstraints.WEST);     
        Swing2.gbConstrain(panel, nReplicates,         4, 13, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, nReplicatesPlus,     5, 13, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, nReplicatesMinus,    6, 13, 1, 1, 0, 0, 100);

        //Number Of Variables
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 14, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, numberOfVariablesLabel, 1, 15, 3, 1, 0, 0, GridBagConstraints.WEST);     
        Swing2.gbConstrain(panel, nVariables,       4, 15, 1, 1, 0, 0, 100);       
        Swing2.gbConstrain(panel, nVariablesPlus,   5, 15, 1, 1, 0, 0, 100);       
        Swing2.gbConstrain(panel, nVariablesMinus,  6, 15, 1, 1, 0, 0, 100);       

        Swing2.gbConstrain(panel, variableNameLabel,2, 17, 2, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, storedAsLabel,    4, 17, 3, 1, 0, 0, GridBagConstraints.WEST); 
        for (int i = 0; i < nMax; i++) {
            // Variable rows occupy grid rows 18 through 22, just above the spacer at row 23.
            Swing2.gbConstrain(panel, variableNumber[i],     1, 18 + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, variableName[i],       2, 18 + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, variableNameASCII[i],  3, 18 + i, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, storedAs[i],           4, 18 + i, 3, 1, 0, 0, 100);
        }
    
        //two lines
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    0, 23, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ok,     2, 24, 1, 1, 10, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,      4, 24, 2, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    7, 25, 1, 1, 0, 0, GridBagConstraints.WEST);

        // The panel must be fully built before this. setActive runs last so the enabled rows match
        // the restored counts.
        packJPanel(panel, nVariables);
        setActive();
    }
}
