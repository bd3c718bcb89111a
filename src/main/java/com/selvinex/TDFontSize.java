/*
 * Provides a small non-modal panel for choosing CoText's screen font size from a combo box. A
 * selection, whether from the user or a replayed macro, goes through setFontSize, which records it
 * under the "tdFontSize." prefix, applies it to coText, and then restyles and resizes this panel
 * with coText's updated dialog font. isMethod and processMethod expose the same three calls by
 * name for macro replay.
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
 * This class is a control panel to handle editing 
 * related to CoText's screen menu 'Font Size' option.
 */
class TDFontSize extends BufferedResetableDialog {

    CoText coText;
    JLabel fontSizeLabel;
    JComboBox2 fontSize;
    JButton close;

    public void keyPressed(KeyEvent event) {
        int keyCode = event.getKeyCode();        
        // 27 is the Escape key code; other keys are offered to coText as macro keys and consumed
        // only if it claims them.
        if (keyCode == 27) {
            pressCloseWindow();
            event.consume(); return;
        } else if (coText.pressMacroKey(keyCode, event.getModifiers())) {
            event.consume(); return;
        }
    }
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == close) pressCloseWindow();
        else if (source == fontSize)       setFontSize(getFontSize());
    }

    public String setFontSize(String newFontSize) {
        // The string selects the item, but the size passed to coText is read from Swing2.FontSizes
        // at the resulting selected index, so the combo's item order must match that array.
        fontSize.select(newFontSize);
        addToMacro("setFontSize", String2.quote(newFontSize));
        // Any error from coText is returned only after this panel has been restyled and repacked.
        String error = coText.setScreenFontSize(Swing2.FontSizes[fontSize.getSelectedIndex()]);
        //deal with changed fontSize 
        fontSizeLabel.setFont(coText.dialogFont);
        fontSize.setFont(coText.dialogFont);    

        close.setFont(coText.dialogFont);
        // Repacking lets the window grow or shrink to fit the new font size.
        pack();
        return error;
    }

    public String getFontSize()    { return (String)fontSize.getSelectedItem(); }

    public void addToMacro(String methodName, String otherInfo) {
        coText.addToMacro("tdFontSize." + methodName, otherInfo);
    }
    public static String isMethod(String call) {
        if (          call.equals("setFontSize"))             return "s(s)";
        else if (     call.equals("getFontSize"))             return "s()";
        else if (     call.equals("pressCloseWindow"))        return "s()";
        else                                                  return "";
    }
    public String processMethod(String callName, String[] parameters) {
        // A null parameter array counts as zero; a name with the wrong parameter count gets the
        // "not recognized" message, like an unknown name.
        int n = parameters == null? 0 : parameters.length;
        if       (callName.equals("setFontSize"             ) && n == 1) return setFontSize(parameters[0]);
        else if  (callName.equals("getFontSize"             ) && n == 0) return getFontSize();
        else if  (callName.equals("pressCloseWindow"        ) && n == 0) return pressCloseWindow(); 
        else return Translate.MethodNotRecognized + callName + " with " + n + " parameters.";
    }


    TDFontSize(CoText tCoText) {
        super(tCoText, "Screen : Font Size", false);
        coText = tCoText;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JComponent instructions = Swing2.multiLineLabel(coText.getTTranslate().fontSizeMessage(), 2, false, coText.getScreenFontSize());
        fontSizeLabel = new JLabel("Font Size: ");    
        // The combo box starts on the font size coText is currently using.
        fontSize = Swing2.fontSizeChoice(coText.getScreenFontSize());
        addListenersToJComboBox2(fontSize);
        close = newJButton("Close");

        addWindowListener(this);

        int row = 0; 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      0, row, 1,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, instructions,            1, row, 3,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, fontSizeLabel,           1, row, 1,  1, 0, 0, GridBagConstraints.WEST);      
        Swing2.gbConstrain(contentPane, fontSize,                2, row, 1,  1, 0, 0, 100);                          row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      3, row, 1,  1, 1, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, close,                   2, row, 2,  1, 0, 0, GridBagConstraints.EAST);      row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      4, row, 1,  1, 0, 0, GridBagConstraints.WEST);      
        pack();
    }

}
