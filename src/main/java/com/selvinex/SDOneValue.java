package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This displays the result of an operation on one number.
 *
 */
class SDOneValue extends BufferedResetableDialog {
    static String newline = String2.newline;


    // instance variables *********************************************
    CoStat coStat;
    String title;
    int mode;

    //textfields
    JTextField value;   
    String oValue; //the last value
    
    //main buttons
    JButton valueASCII, ok, close;

    //interFrame variables
    ResetableDialog rDialog; //subordinate Dialog-- for closing purposes

    /** **** ResetableDialog overwrites **************************************** */

    /** If the Escape key is pressed, this responds by not saving the dialog box values and closing the window. */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow(); 
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume();
    }


    /** This responds to clicks on the buttons. */
    public void actionPerformed(ActionEvent e) {
        // Pressing Enter in the value field fires an action with the field as source. That runs
        // setValue and the calculation without pressing OK.
        Object source = e.getSource();
        if      (source == valueASCII)  pressValueASCII();
        else if (source == ok)          pressOK();
        else if (source == close)       pressCloseWindow();
        else if (source == value)    setValue(getValue());
    }

    public String setValue(String s) {

        //try to close rDialog
        String ttc = tryToCloseRDialog(rDialog);
        // If the subordinate dialog won't close, its message is returned and the value stays
        // unchanged.
        if (ttc.length() > 0) return ttc;

        //insert value
        value.setText(s);
        // Records setValue rather than pressOK. Replaying setValue alone repeats the calculation.
        addToMacro("setValue", String2.quote(s));
        // Updating oValue keeps a following changeValue with the same text from being recorded
        // again.
        oValue = s;
        return ok();
    }

    /** This updates the GUI to correspond to newX.  
     * No error message is available (return "").
     */
    public String changeValue(String newX) {
        value.setText(newX);
        // Only changes are recorded. With oValue "3", changeValue("3") adds no macro entry but
        // still sets the field.
        if (!newX.equals(oValue))
            addToMacro("changeValue", String2.quote(newX));
        oValue = newX;
        return "";
    }

    public String getValue() {
        return value.getText();
    }


    /** responds to pressing the valueASCII button */
    public String pressValueASCII() {

        //try to close rDialog
        String ttc = tryToCloseRDialog(rDialog);
        if (ttc.length() > 0) return ttc;

        // Kept in rDialog so every later action, and closing, tries to close it first.
        rDialog = new TDASCII(coStat, this, value);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** responds to pressing the ok button */
    public String pressOK() {

        //try to close rDialog
        String ttc = tryToCloseRDialog(rDialog);
        if (ttc.length() > 0) return ttc;

        //update the GUI
        changeValue(value.getText());  //updates variables, addToMacro
        // Recorded after changeValue, so a replay sets the value first and then calculates.
        addToMacro("pressOK", "");

        return ok();
    }

    /** 
     * Do the actual calculation and add the result to the text window.
     */
    String ok() {

        //show the text window and add the result to it
        Swing2.setWaitCursor(this);
        CoText td = coStat.getCoText();
        td.setVisible(true);
        td.putEndAtTop(true);
        Swing2.setDefaultCursor(this);
        if (mode == 0) {  //factorial
            int dTemp = String2.toInt(value.getText());
            // Accepts 1 through 150 inclusive, matching the field's label.
            if (dTemp < 1 || dTemp > 150) {
                td.canvas.repaint();
                GUI.showBadNewsDialog(coStat, this, 
                   MustBe.between("Factorial","Number", dTemp, 1.0, 150.0), 
                       false, coStat.getScreenFontSize());
                // Errors are reported only by dialog. The returned string is still "", so a macro
                // caller sees success.
                return "";
            } 
            td.add(title);
            td.add(dTemp + "! = " + String2.completeDouble(
                Math2.factorial(dTemp), "(unknown)") + 
                newline + newline);
        } else {
            double dTemp = String2.toDouble(value.getText());
            if (dTemp >= 1e295) {  //such large values are treated as uninterpretable
                td.canvas.repaint();
                GUI.showBadNewsDialog(coStat, this, 
                    "That value can't be interpreted." + newline +
                    "Check the format and try again.",
                    false, coStat.getScreenFontSize());
                return "";
            } 
            td.add(title + newline);
            // Modes 1 and 2 have their own formats. Mode 3 and any other mode use the last one.
            td.add((mode == 1? Format.format(dTemp, 10, 33, 0, "", "", "", false) :
                    mode == 2? Format.format(dTemp, 11,  8, 0, "", "", "", false) :
                               Format.format(dTemp, 12, 27, 0, "", "", "", false)) + " = " +
                String2.gen(dTemp,25,0) + newline + newline);
        }
        td.makeVisible();
        return ""; //success
    }

    /** This is called by windowClosing in WindowListener. */
    public String tryToClose() {

        //try to close rDialog
        String ttc = tryToCloseRDialog(rDialog);
        if (ttc.length() > 0) return ttc;

        //perform this instance's tryToClose
        return super.tryToClose();  
    }

    /** This adds a call of one of this dialog's methods to the macro. */
    public void addToMacro(String methodName, String args) {
        // A mode outside 0 to 3 records calls under "sdOneValueError.".
        coStat.addToMacro((mode ==  0? "sdUtilitiesFactorial." : 
                       mode ==  1? "sdUtilitiesDate."      :
                       mode ==  2? "sdUtilitiesTime."      :
                       mode ==  3? "sdUtilitiesDegrees."     :"sdOneValueError.") + 
                      methodName, args);
    }

    /**
     * pressValueASCII is not listed here or in processMethod and never calls addToMacro, so
     * opening the ASCII dialog is neither recorded nor replayed.
     */
    public static String isMethod(String callName) {
        if (     callName.equals("setValue"))      return "s(s)";
        else if (callName.equals("changeValue"))      return "s(s)";
        else if (callName.equals("getValue"))      return "s()";
        else if (callName.equals("pressOK"))               return "s()";
        else if (callName.equals("pressCloseWindow"))      return "s()";
        return "";
    }

    public String processMethod(String callName, String parameters[]) {
        int np = parameters == null? 0 : parameters.length;
        if (     callName.equals("setValue")          && np==1) return setValue(parameters[0]);
        else if (callName.equals("changeValue")          && np==1) return changeValue(parameters[0]);
        else if (callName.equals("getValue")          && np==0) return getValue();
        else if (callName.equals("pressOK")           && np==0) return pressOK();
        else if (callName.equals("pressCloseWindow")  && np==0) return pressCloseWindow();
        return                Translate.MethodNotRecognized + callName + " with " + np + " parameters.";
    }
    
    /** The constructor.
     * @param tTitle the title of the window 
     * @param tMode 0=factorial, 1=Date, 2=Time, 3=Degrees 
     */
    SDOneValue(CoStat tCoStat, String tTitle, int tMode) {
        super(tCoStat, tTitle, false);
        coStat = tCoStat;
        title = tTitle;
        mode = tMode;

        //setup the Dialog window
        setResizable(true);
        Container cPane = getContentPane();
        cPane.setLayout(new GridBagLayout());

        //calculate the default components 
        String defaultLabel;       
        String defaultValue;       
        // Starts empty so that a mode outside 0 to 3 shows no message.
        String defaultMessage = ""; 
        if (mode == 0) {
            defaultLabel = "Number (1 - 150): ";
            defaultValue = "3";
            defaultMessage = coStat.sTranslate.factorialMessage();
        } else if (mode == 1) {
            defaultLabel = "Date: ";
            defaultValue = "1998-1-2"; 
            defaultMessage = coStat.sTranslate.dateMessage();
        } else if (mode == 2) {
            defaultLabel = "Time: ";
            defaultValue = "3:45:50.2";
            defaultMessage = coStat.sTranslate.secondsMessage();
        } else if (mode == 3) {
            defaultLabel = "Degrees: ";
            defaultValue = "18°45'16\"";             
            defaultMessage = coStat.sTranslate.degreesMessage();
        } else  {
            defaultLabel = "!";
            defaultValue = "";             
        }
        JComponent messageJC = Swing2.multiLineLabel(defaultMessage, 2, false, coStat.getScreenFontSize());
        JLabel valueLabel = new JLabel(defaultLabel);
        value = newStandardJTextField(defaultValue, 10);
        // Because oValue starts at the default, pressing OK without editing records no
        // changeValue.
        oValue = getValue();

        //the buttons
        valueASCII = newJButton("A");
        ok        = newJButton("OK");
        close     = newJButton("Close");

        addWindowListener(this); //for windowClosing and windowClosed

        Swing2.gbConstrain(cPane, Swing2.getSpacer(), 0,0, 1,1,  0,0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(cPane, messageJC,           1,1, 3,1,  0,0,  GridBagConstraints.WEST); 
        Swing2.gbConstrain(cPane, valueLabel,            1,2, 1,1,  0,0,  GridBagConstraints.WEST);
        // Weight 1 gives the value field the extra width when the resizable window grows.
        Swing2.gbConstrain(cPane, value,             2,2, 1,1, 1,0,  100);
        Swing2.gbConstrain(cPane, valueASCII,       3,2, 1,1, 0,0,  100);
        Swing2.gbConstrain(cPane, Swing2.getSpacer(), 1,3, 1,1,  0,0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(cPane, ok,                1,4, 1,1,  0,0,  GridBagConstraints.CENTER);
        Swing2.gbConstrain(cPane, close,             2,4, 1,1,  0,0,  GridBagConstraints.EAST);
        Swing2.gbConstrain(cPane, Swing2.getSpacer(), 4,5, 1,1,  0,0,  GridBagConstraints.WEST);
        pack(); 
    }

     
}
