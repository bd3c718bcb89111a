/*
 * Small dialog for choosing the screen font size from a combo box. A selection reaches
 * actionPerformed, which re-applies the current choice through setFontSize. That method records a
 * macro line, applies the size through coPlot.setScreenFontSize, then re-fonts its own widgets and
 * repacks. isMethod and processMethod expose the setter, getter and close action by name, so a
 * recorded macro can replay them.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

class PDFontSize extends BufferedResetableDialog {

    /**
     * Owning CoPlot; it supplies the dialog font, macro recording, redraw control and the
     * font-size setting itself.
     */
    CoPlot coPlot;
    JLabel fontSizeLabel;
    /**
     * Holds the size strings; its selected index is used to look up Swing2.FontSizes.
     */
    JComboBox2 fontSize;
    JButton close;

    //******* INTERACTIVE METHODS *******************************************

    /**
     * Close window on Escape; otherwise pass the key to the macro key handler.
     */
    public void keyPressed(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(keyCode, event.getModifiers())) {
            event.consume();
        }
    }

    /**
     * This responds to clicks on the Buttons.
     *
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == close) {
            pressCloseWindow();
        } else if (source == fontSize) {
            setFontSize(getFontSize());
        }
    }

    //********* PUBLIC METHODS: set... get... press..

    public String setFontSize(String s) {
        coPlot.cancelRedraw();
        fontSize.select(s);
        addToMacro("setFontSize", String2.quote(s));
        // s is overwritten here, so the caller gets setScreenFontSize's reply rather than the
        // string it passed in.
        s = coPlot.setScreenFontSize(Swing2.FontSizes[fontSize.getSelectedIndex()]);

        //update the screen
        fontSizeLabel.setFont(coPlot.dialogFont);
        fontSize.setFont(coPlot.dialogFont);
        close.setFont(coPlot.dialogFont);
        pack();

        return s;
    }

    /**
     * setFontSize(getFontSize()) re-applies the current choice, which is how actionPerformed uses
     * it.
     */
    public String getFontSize() {return (String) fontSize.getSelectedItem();}

    /**
     * Adds a line to the macro, prefixing the method name with this dialog's name.
     * No commas in parameter codes!
     */
    public void addToMacro(String methodName, String parameters) {
        coPlot.addToMacro("pdFontSize." + methodName, parameters);
    }

    /**
     * Returns a signature string for each macro-callable name, for example "s(s)" for setFontSize.
     * An empty string means the name is not one of this dialog's methods.
     */
    public static String isMethod(String methodName) {
        if (methodName.equals("setFontSize")) return "s(s)";
        if (methodName.equals("getFontSize")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }


    /**
     * Dispatches on both name and argument count. A known name with the wrong count, such as
     * setFontSize with no parameters, falls through to the not-recognized message. A null array
     * counts as zero parameters.
     */
    public String processMethod(String methodName, String[] parameters) {
        int nParameters = parameters == null ? 0 : parameters.length;

        if (methodName.equals("setFontSize") && nParameters == 1)
            return setFontSize(parameters[0]);
        if (methodName.equals("getFontSize") && nParameters == 0)
            return getFontSize();
        if (methodName.equals("pressCloseWindow") && nParameters == 0)
            return pressCloseWindow();

        return Translate.MethodNotRecognized + methodName + " with " + nParameters + " parameters.";
    }

    /**
     * The Constructor.
     */
    PDFontSize(CoPlot coPlot) {
        super(coPlot, "Screen : Font Size", false);
        this.coPlot = coPlot;
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //create the widgets
        JComponent message = Swing2.multiLineLabel(
            coPlot.pTranslate.fontSizeMessage(), 2, false, coPlot.getScreenFontSize());

        fontSizeLabel = new JLabel("Font Size: ");
        // The choice is built from the current screen font size.
        fontSize = Swing2.fontSizeChoice(coPlot.getScreenFontSize());
        // Registers this dialog's listeners on the combo box, so a selection can arrive in
        // actionPerformed with fontSize as the source.
        addListenersToJComboBox2(fontSize);

        close = newJButton("Close");

        addWindowListener(this);

        // add the widgets to the window  GridBagLayout rules
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),        0, 0, 1, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, message,               1, 1, 3, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, fontSizeLabel,         1, 2, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, fontSize,              2, 2, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),        3, 3, 1, 1, 1, 0, 17);

        Swing2.gbConstrain(contentPane, close,                 2, 4, 2, 1, 0, 0, 13);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),        4, 5, 1, 1, 0, 0, 17);

        //finish up
        pack();
    }

}
