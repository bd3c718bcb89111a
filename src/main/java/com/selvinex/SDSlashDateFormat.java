package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * This handles the slashDateFormat dialog.
 */
class SDSlashDateFormat extends BufferedResetableDialog{
    
CoStat coStat;
JComboBox2 format;
JButton close;

    /**
     * This handles key presses: Escape closes the window, macro keys run their macro.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        }
        else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers()))
           event.consume();
    }

    
    /** This handles actions from the button and the format list. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();    
        // Selecting from the list goes through setFormat, so a user choice is recorded in the
        // macro and applied the same way a replayed one is.
        if (source == close) pressCloseWindow();    
        else if (source == format) setFormat(getFormat());    
    }

   
    /**
     *  This handles the setFormat action/macro.
     * @param n the index number desired
     * @return status message ("" if no problem)
     */
    public String setFormat(int n) {
        // The list selection changes first because the global format is read back from it; an
        // out-of-range n makes String2 receive whatever getSelectedIndex returns.
        format.select(n);
        addToMacro("setFormat", "" + n);           
        // This changes the shared slash-date format in String2 right away, not only this dialog's
        // state, so there is no OK step.
        String2.setSlashDateFormat(getFormat());
        return "";
    }

    public int getFormat() {return format.getSelectedIndex();}

    
    /** 
     * This passes the action, prefixed with "sdSlashDateFormat.", 
     * to coStat.addToMacro.
     *
     * @param action is a component of e.g., "sdSlashDateFormat.value"
     * @param value is the all-purpose value to be stored for the action
     */
    public void addToMacro(String action, String value) {
        coStat.addToMacro("sdSlashDateFormat." + action, value);
    }

    /**
     * This is called by macro to see if this name is the name and signature
     * of a supported "public" method.
     *
     * @param name the method which is being asked about
     * @return "" if not recognized, or the parameter designation string
     *    (e.g., s(d))
     */
    public static String isMethod(String name) {
        // This must match processMethod; "s(d)" marks a single numeric argument.
        if (name.equals("setFormat"))            return "s(d)";
        if (name.equals("getFormat"))            return "s()";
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
        int nParams = params == null? 0 : params.length;

        // The index arrives as text and is converted with String2.toInt; the result for
        // non-numeric text depends on that method.
        if (name.equals("setFormat") && nParams == 1) {
            return setFormat(String2.toInt(params[0]));
        }
        if (name.equals("getFormat") && nParams == 0) {
            // getFormat returns an int, so it is turned into a String to fit the macro result
            // type.
            return "" + getFormat();
        }
        if (name.equals("pressCloseWindow") && nParams == 0) {
            return pressCloseWindow(); 
        }
        return Translate.MethodNotRecognized + name + " with " + nParams + " parameters.";
    }


    /** This creates the sdSlashDateFormat dialog (which is not yet visible). */
    SDSlashDateFormat(CoStat tCoStat) { 
        super(tCoStat, "Screen : Slash Date Format", false); 
        coStat = tCoStat;
        setResizable( true );  
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent message = Swing2.multiLineLabel(coStat.sTranslate.slashDateFormatMessage(), 2, false, coStat.getScreenFontSize());

        format = newJComboBox2();
        // The list items follow String2.slashDateFormats in order, so a list index is the same as
        // a format index.
        Swing2.addItems(format, String2.slashDateFormats, 0, String2.slashDateFormats.length);
        // The list opens on the format already in effect, so the dialog reflects the current
        // global setting.
        format.select(String2.getSlashDateFormat());

        close = newJButton("Close");   

        addWindowListener(this);  //it is also a WindowListener

        //lay out the panel      
        int row = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                     0, row++, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        
        Swing2.gbConstrain(contentPane, message,                                1, row++, 1, 1, 
            0, 0, 100);
        
        Swing2.gbConstrain(contentPane, format,                                 1, row++, 1, 1, 
            1, 0, 100);
       
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                     0, row++, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        
        Swing2.gbConstrain(contentPane, close,                                  1, row++, 1, 1, 
            0, 0, GridBagConstraints.EAST);
       
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                     2, row++, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        
        pack();
    }

}
