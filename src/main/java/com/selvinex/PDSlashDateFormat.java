/*
 * Shows a combo box of String2's slash date formats, preselected to the current one, and applies a
 * new choice globally through String2.setSlashDateFormat. A selection in the combo box goes
 * through setFormat, which also records the choice as a macro command. isMethod and processMethod
 * let a macro replay setFormat, read the current index with getFormat, or close the dialog.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

/** 
 * Allow user to view/change the slash date format for the application.
 */
class PDSlashDateFormat extends BufferedResetableDialog {

    CoPlot coPlot;
    JComboBox2 format;
    JButton close;

    /** This responds to keypress events. */
    public void keyPressed(KeyEvent event) {
        // Escape closes the dialog; other keys are offered to coPlot as macro keys and consumed
        // only when handled.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** This manages user interactions with this dialog. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // The two checks are independent, and a source can match at most one of them.
        if (source == close) {
            pressCloseWindow(); }
        if (source == format) {
            // A choice in the combo box goes back through setFormat with the same index, which
            // records and applies it.
            setFormat(getFormat()); }
    }

    public String setFormat(int which) {
        // The index is selected first, so getFormat below returns it, and a macro call also
        // updates the visible choice.
        format.select(which);
        addToMacro("setFormat", "" + which);
        String2.setSlashDateFormat(getFormat());
        return "";
    }

    public int getFormat() {
        return format.getSelectedIndex();
    }

    /** For macros. This adds the command+parameters (see isMethod). */
    public void addToMacro(String command, String parameters) {
        coPlot.addToMacro("pdSlashDateFormat." + command, parameters);
    }

    /** For macros. Identifies which command+parameters are legal. */
    public static String isMethod(String command) {
        if (command.equals("setFormat"))
            return "s(d)";
        if (command.equals("getFormat"))
            return "s()";
        if (command.equals("pressCloseWindow"))
            return "s()";
        return "";
    }

    /** For macros. Process the command. 
     * 
     * @return the method's result, or an error message if the command is not recognized.
     */
    public String processMethod(String command, String[] p) {
        int nParams = p == null? 0 : p.length; 
        if (command.equals("setFormat") && nParams == 1) 
            return setFormat(String2.toInt(p[0]));
        if (command.equals("getFormat") && nParams == 0) 
            return "" + getFormat(); 
        if (command.equals("pressCloseWindow") && nParams == 0) 
            return pressCloseWindow();
        return Translate.MethodNotRecognized + command + " with " + nParams + " parameters.";
    }

    /**
     * Create this class.
     * 
     */
    PDSlashDateFormat(CoPlot tCoPlot) {
        super(tCoPlot, "Screen : Slash Date Format", false);
        coPlot = tCoPlot;

        //take care of window business
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JComponent label1 = Swing2.multiLineLabel(coPlot.getCurrentSTranslate().slashDateFormatMessage(), 2, false,  coPlot.getScreenFontSize());
        format = newJComboBox2(String2.slashDateFormats);
        // The combo box starts on the format currently in effect, so opening the dialog changes
        // nothing until the user chooses.
        format.select(String2.getSlashDateFormat());
        close = newJButton("Close");
        addWindowListener(this);

        //from top to bottom
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, label1,                  1, 1, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, format,                  1, 2, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      0, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, close,                   1, 4, 1, 1, 0, 0, GridBagConstraints.EAST); 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      2,  5, 1, 1, 0, 0, GridBagConstraints.WEST);
        pack();
    }


}
