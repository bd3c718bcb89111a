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
 * This handles the singleObservation dialog.
 */
class SDSingleObservation extends BufferedResetableDialog{
    
CoStat coStat;
String titleString;
JTextField2 observation, 
    mean,
    standardDeviation, 
    n;
String oObservation,  
    oMean, 
    oStandardDeviation, 
    oN;
JButton ok, close;

    /**
     * This handles key presses: Escape closes the window, macro keys run their macro.
     */
    public void keyPressed(KeyEvent event) {
        // Escape is consumed here, so it is not passed on to macro-key handling.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        }
        else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers()))
           event.consume();
    }

    
    /** This handles actions from the buttons and text fields. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();    
        // A text field's action (usually Enter) records the current text through its set* method.
        if (source == ok) pressOK();
        else if (source == close) pressCloseWindow();    
        else if (source == observation) setObservation(getObservation());    
        else if (source == mean) setMean(getMean());    
        else if (source == standardDeviation) setStandardDeviation(getStandardDeviation());    
        else if (source == n) setN(getN());    
    }

   
    /**
     *  This handles the setObservation action/macro.
     * @param s the text desired
     * @return status message ("" if no problem)
     */
    public String setObservation(String s) {
        // set* always records, even when the text is unchanged, because it is the explicit macro
        // action for a field edit.
        observation.setText(s);
        addToMacro("setObservation", String2.quote(s));
        // The o* field keeps the last recorded text; change* compares against it to decide whether
        // to record anything.
        oObservation = s;
        return "";
    }

    /**
     *  This handles the changeObservation action/macro.
     * @param s the text desired
     * @return status message ("" if no problem)
     */
    public String changeObservation(String s) {
        observation.setText(s);
        // Only a real change is recorded, so pressing OK with unchanged fields does not fill the
        // macro with duplicate entries.
        if (!s.equals(oObservation))
            addToMacro("changeObservation", String2.quote(s));
        oObservation = s;
        return "";
    }

    public String getObservation() {return observation.getText();}  

    /**
     *  This handles the setMean action/macro.
     * @param s the text desired
     * @return status message ("" if no problem)
     */
    public String setMean(String s) {
        mean.setText(s);
        addToMacro("setMean", String2.quote(s));
        oMean = s;
        return "";
    }

    /**
     *  This handles the changeMean action/macro.
     * @param s the text desired
     * @return status message ("" if no problem)
     */
    public String changeMean(String s) {
        mean.setText(s);
        if (!s.equals(oMean))
            addToMacro("changeMean", String2.quote(s));
        oMean = s;
        return "";
    }

    public String getMean() {return mean.getText();}  

    /**
     *  This handles the setStandardDeviation action/macro.
     * @param s the text desired
     * @return status message ("" if no problem)
     */
    public String setStandardDeviation(String s) {
        standardDeviation.setText(s);
        addToMacro("setStandardDeviation", String2.quote(s));
        oStandardDeviation = s;
        return "";
    }

    /**
     *  This handles the changeStandardDeviation action/macro.
     * @param s the text desired
     * @return status message ("" if no problem)
     */
    public String changeStandardDeviation(String s) {
        standardDeviation.setText(s);
        if (!s.equals(oStandardDeviation))
            addToMacro("changeStandardDeviation", String2.quote(s));
        oStandardDeviation = s;
        return "";
    }

    public String getStandardDeviation() {return standardDeviation.getText();}  

    /**
     *  This handles the setN action/macro.
     * @param s the text desired
     * @return status message ("" if no problem)
     */
    public String setN(String s) {
        n.setText(s);
        addToMacro("setN", String2.quote(s));
        oN = s;
        return "";
    }

    /**
     *  This handles the changeN action/macro.
     * @param s the text desired
     * @return status message ("" if no problem)
     */
    public String changeN(String s) {
        n.setText(s);
        if (!s.equals(oN))
            addToMacro("changeN", String2.quote(s));
        oN = s;
        return "";
    }

    public String getN() {return n.getText();}  

    
    /**
     *  This acts as if the user pressed 'OK':
     * It notes the fields, writes the results to coText, 
     * and returns the error message ("" if none).
     */
    public String pressOK() {

        // Each field is re-recorded first so that a replayed macro restores the exact text that
        // was in effect when OK was pressed; change* adds a macro entry only when the text differs
        // from the last recorded value.
        changeObservation(observation.getText());
        changeMean(mean.getText());
        changeStandardDeviation(standardDeviation.getText());
        changeN(n.getText());
        // The pressOK entry is added after the field entries, so on replay the fields are set
        // before the calculation runs.
        addToMacro("pressOK", "");           

        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        // putEndAtTop(false) is called between the wait cursor and the default cursor, before the
        // results are written.
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        String errorMessage = Table.singleObservationResults(String2.toDouble(observation.getText()), 
                                                             String2.toDouble(mean.getText()), 
                                                             String2.toDouble(standardDeviation.getText()),
                                                             String2.toInt(n.getText()), coText);
        // The results window is shown even when there is an error, so output written before the
        // failure stays visible.
        coText.makeVisible();
        // An empty string means success; any other text is shown to the user and is also returned
        // to a macro caller.
        if (errorMessage.length() > 0) 
            GUI.showBadNewsDialog(coStat, this, errorMessage, false, coStat.getScreenFontSize());
        return errorMessage;

    }

    /**
     * The current texts, not only the values last recorded by OK, are kept in coStat so the next
     * dialog opens with them.
     */
    public String tryToClose() {
        //save the fields in coStat
        coStat.lastSingleObservationObservation     = getObservation();
        coStat.lastSingleObservationMean            = getMean();
        coStat.lastSingleObservationStandardDeviation = getStandardDeviation();
        coStat.lastSingleObservationN               = getN();
        return super.tryToClose();
    }


    /** 
     * This passes the action, prefixed with "sdSingleObservation.", 
     * to coStat.addToMacro.
     *
     * @param action is a component of e.g., "sdSingleObservation.value"
     * @param value is the all-purpose value to be stored for the action
     */
    public void addToMacro(String action, String value) {
        coStat.addToMacro("sdSingleObservation." + action, value);
    }

    /**
     * This is called by macro to see if this name is the name and signature
     * of a supported "public" method.
     *
     * @param name the method which is being asked about
     * @return "" if not recognized, or the parameter designation string
     *    (e.g., s(s))
     */
    public static String isMethod(String name) {
        // This list must stay in step with processMethod; a name listed here but not handled there
        // would get the not-recognized message.
        if (name.equals("setObservation"))       return "s(s)";
        if (name.equals("changeObservation"))    return "s(s)";
        if (name.equals("getObservation"))       return "s()";
        if (name.equals("setMean"))              return "s(s)";
        if (name.equals("changeMean"))           return "s(s)";
        if (name.equals("getMean"))              return "s()";
        if (name.equals("setStandardDeviation")) return "s(s)";
        if (name.equals("changeStandardDeviation")) return "s(s)";
        if (name.equals("getStandardDeviation")) return "s()";
        if (name.equals("setN"))                 return "s(s)";
        if (name.equals("changeN"))              return "s(s)";
        if (name.equals("getN"))                 return "s()";
        if (name.equals("pressOK"))              return "s()";
        if (name.equals("pressCloseWindow"))     return "s()";

        return "";
    }

    /**
     * This processes a method (which isMethod() returned the signature for).
     * @param name the name of a method -- isMethod must have already told us
     *  that this is recognized (through its signature)
     * @param params String[] params, the parameters of the method (or null if 
     *    there are no parameters)
     * @return the result returned from the method (or an error message)
     */
    public String processMethod(String name, String[] params) {
        // A null params array counts as zero parameters, so the no-argument methods match without
        // an array.
        int nParams = params == null? 0 : params.length;

        if (name.equals("setObservation") && nParams == 1) {
            return setObservation(params[0]);
        }
        if (name.equals("changeObservation") && nParams == 1) {
            return changeObservation(params[0]);
        }
        if (name.equals("getObservation") && nParams == 0) {
            return getObservation();
        }
        if (name.equals("setMean") && nParams == 1) {
            return setMean(params[0]);
        }
        if (name.equals("changeMean") && nParams == 1) {
            return changeMean(params[0]);
        }
        if (name.equals("getMean") && nParams == 0) {
            return getMean();
        }
        if (name.equals("setStandardDeviation") && nParams == 1) {
            return setStandardDeviation(params[0]);
        }
        if (name.equals("changeStandardDeviation") && nParams == 1) {
            return changeStandardDeviation(params[0]);
        }
        if (name.equals("getStandardDeviation") && nParams == 0) {
            return getStandardDeviation();
        }
        if (name.equals("setN") && nParams == 1) {
            return setN(params[0]);
        }
        if (name.equals("changeN") && nParams == 1) {
            return changeN(params[0]);
        }
        if (name.equals("getN") && nParams == 0) {
            return getN();
        }
        if (name.equals("pressOK") && nParams == 0) {
            return pressOK(); //returns "" if no error
        }
        if (name.equals("pressCloseWindow") && nParams == 0) {
            return pressCloseWindow(); 
        }
        // This is reached when the name is unknown or the parameter count does not fit that name.
        return Translate.MethodNotRecognized + name + " with " + nParams + " parameters.";
    }


    /** This creates the sdSingleObservation dialog (which is not yet visible). */
    SDSingleObservation(CoStat tCoStat, String tTitleString) { 
        super(tCoStat, tTitleString, false); 
        coStat = tCoStat;
        titleString = tTitleString;
        setResizable( true );  
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent message = Swing2.multiLineLabel(coStat.sTranslate.singleObservationMessage(), 2, false, coStat.getScreenFontSize());

        JLabel    observationLabel           = new JLabel("Observation: ");
        observation                           = newJTextField2(coStat.lastSingleObservationObservation, 7);
        // The o* values start as the restored texts, so a first OK with unchanged fields records
        // no change entries.
        oObservation = getObservation();
        JLabel    meanLabel                   = new JLabel("Mean: ");
        mean                                  = newJTextField2(coStat.lastSingleObservationMean, 7); 
        oMean = getMean();
        JLabel    standardDeviationLabel      = new JLabel("Standard Deviation: ");
        standardDeviation                     = newJTextField2(coStat.lastSingleObservationStandardDeviation, 7); 
        oStandardDeviation = getStandardDeviation();
        JLabel    nLabel                      = new JLabel("n: ");
        n                                     = newJTextField2(coStat.lastSingleObservationN, 7);           
        oN = getN();

        ok               = newJButton("OK");   
        close            = newJButton("Close");   

        // The dialog is registered as its own window listener so that window events reach its
        // close handling.
        addWindowListener(this);  //it is also a WindowListener

        //lay out the panel      
        int row = 0;
        // Spacers in column 0 and, below, column 3 give margins around the two content columns.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                     0, row++, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        
        Swing2.gbConstrain(contentPane, message,                                1, row++, 2, 1, 
            0, 0, GridBagConstraints.WEST);
        
        Swing2.gbConstrain(contentPane, observationLabel,                       1, row, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        // Only the observation column has a horizontal weight of 1, so extra width when resizing
        // goes to the field column.
        Swing2.gbConstrain(contentPane, observation,                            2, row++, 1, 1, 
            1, 0, 100);
        
        Swing2.gbConstrain(contentPane, meanLabel,                              1, row, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, mean,                                   2, row++, 1, 1, 
            0, 0, 100);
       
        Swing2.gbConstrain(contentPane, standardDeviationLabel,                 1, row, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, standardDeviation,                      2, row++, 1, 1, 
            0, 0, 100);
        
        Swing2.gbConstrain(contentPane, nLabel,                                 1, row, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, n,                                      2, row++, 1, 1, 
            0, 0, 100);
        
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                     1, row++, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        
        Swing2.gbConstrain(contentPane, ok,                                     1, row, 1, 1, 
            0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close,                                  2, row++, 1, 1, 
            0, 0, GridBagConstraints.CENTER);
        
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                     3, row++, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        
        pack();
    }

}
