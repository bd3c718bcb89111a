/*
 * Shows a dialog for picking the screen font size. Choosing a size, by hand or by macro replay,
 * goes through setFontSize, which records an "sdFontSize." macro step, applies the size through
 * coStat and then restyles and repacks this dialog. isMethod and processMethod expose the same
 * calls by name for replay.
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
 * Font size dialog.
 */
class SDFontSize extends BufferedResetableDialog {

    CoStat coStat;
    JLabel fontSizeLabel;
    JComboBox2 fontSize;
    JButton close;

    /**
     * Escape closes; other keys are offered to coStat's macro key handling.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume();
    }

    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        if (obj == close)
            pressCloseWindow();
        if (obj == fontSize)
            setFontSize(getFontSize());
    }

    /**
     * The combo box's selected index is used directly into Swing2.FontSizes, so its items must
     * stay in the same order as that array; whatever coStat.setScreenFontSize returns is passed
     * back to the caller.
     */
    public String setFontSize(String a) {
        fontSize.select(a);
        addToMacro("setFontSize", String2.quote(a));
        String result = coStat.setScreenFontSize( 
            Swing2.FontSizes[fontSize.getSelectedIndex()] );

        //so changes can be seen immediately in this dialog
        fontSizeLabel.setFont(coStat.dialogFont);
        fontSize.setFont(coStat.dialogFont);
        close.setFont(coStat.dialogFont);
        pack();
        return result;
    }

    public String getFontSize() {return (String)fontSize.getSelectedItem();}

    public void addToMacro(String method, String parameters) {
        coStat.addToMacro("sdFontSize." + method, parameters);
    }

    /**
     * Same signature codes as the other dialogs: "s(s)" takes and returns a String, and an unknown
     * name gives "".
     */
    public static String isMethod(String methodName) {
        if      (methodName.equals("setFontSize"))         return "s(s)";
        else if (methodName.equals("getFontSize"))         return "s()";
        else if (methodName.equals("pressCloseWindow"))    return "s()";
        else return "";
    }
    
    /**
     * Dispatch needs both the name and the parameter count to match, with a null array counted as
     * zero parameters.
     */
    public String processMethod(String methodName, String par[]) {
        int np = par == null? 0 : par.length;
        if      (methodName.equals("setFontSize")        && np == 1) return setFontSize(par[0]); 
        else if (methodName.equals("getFontSize")        && np == 0) return getFontSize(); 
        else if (methodName.equals("pressCloseWindow")   && np == 0) return pressCloseWindow(); 
        else return Translate.MethodNotRecognized + methodName + " with " + np +" parameters.";
    }

    SDFontSize(CoStat coStat) {

        super(coStat, "Screen : Font Size", false);
        this.coStat = coStat;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //make the components
        JComponent message  = Swing2.multiLineLabel(coStat.sTranslate.fontSizeMessage(), 2, false, coStat.getScreenFontSize());
        fontSizeLabel = new JLabel( "Font Size: ");
        // The list starts at the current screen font size; listeners are attached because the
        // combo box comes from Swing2 rather than the dialog's own factory.
        fontSize = Swing2.fontSizeChoice(coStat.getScreenFontSize());
        addListenersToJComboBox2(fontSize);
        close      = newJButton( "Close");
        addWindowListener(this);

        //add components to dialog   x,y, width height
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, message,         1, 1, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, fontSizeLabel,   1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, fontSize,        2, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),3, 3, 1, 1, 1, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, close,           2, 4, 2, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 4, 5, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();
    }

}
