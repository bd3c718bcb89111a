package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

/** 
 * The Tag Dialog.
 */
class TDTag extends BufferedResetableDialog {

    CoText coText;
    JList2 tag;
    JButton close;

    /** This responds to a key press. */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();              
        } else if (coText.pressMacroKey(
            event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }


    /** Route to the correct method corresponding to user actions. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == close) pressCloseWindow();
        else if (source == tag) {
            int tagi = tag.getSelectedIndex();
            // The selected index is used directly in Text.tag, so TagChoiceNames and Text.tag must
            // stay in the same order.
            String ts = Text.tag[tagi];
            //'|' marks where the cursor goes after the tag is inserted
            int po = ts.indexOf('|');
            // With no '|', po is the length, so back is 0 and the cursor stays after the tag. E.g.
            // "<b>|</b>" inserts "<b></b>" and moves left 4.
            if (po >= 0) 
                ts = String2.delete(ts, po, 1);
            else po = ts.length();
            coText.pressKeys(ts);
            int back = ts.length() - po;
            for (int back2 = 0; back2 < back; back2++)
                coText.pressLeft(); 
            // Clearing lets the same tag be picked again.
            tag.clearSelection();
            return;
        }

    }

    /** Actions in this dialog aren't recorded in macros. */
    public void addToMacro(String method, String params) {
    }


    /** 
     * This method responds to a "isMethod?" command (to see if a method exists).
     *
     * @param method the name of the method
     * @return "" since this dialog offers no macro methods
     * 
     */
    public static String isMethod(String method) {
        return "";
    }

    /** This method processes a method.
     *
     * @param method the name of the method
     * @param parameters an array of String parameters
     * @return a String with an error message (or ("" if it was a success)).
     */
    public String processMethod(String method, String parameters[]) {
        int nParameters = parameters == null? 0 : parameters.length;

        return Translate.MethodNotRecognized + method + " with " + nParameters + " parameters.";
    }



    /** 
     * This creates the Tag dialog.
     *
     * @param coText the owning CoText
     */
    TDTag(CoText coText) {

        super(coText, "Insert a Tag", false);
        this.coText = coText;
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //instructions
        JComponent instructions = Swing2.multiLineLabel(coText.getTTranslate().pickItem(), 
            2, false, getFont().getSize());

        //tag
        tag = newJList2(Text.TagChoiceNames);
        JList2ScrollPane tagSP = new JList2ScrollPane(tag, 320);

        //buttons
        close = newJButton("Close");

        //windowListener
        addWindowListener(this);

        //**** Build contentPane
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, instructions,                         1, 1, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                   1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, tagSP,                                1, 3, 1, 1, 1, 1, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                   1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, close,                               1, 5, 1, 1, 0, 0, GridBagConstraints.CENTER); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  2, 6, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();

        // Keeps the dialog from packing too narrow to read.
        GUI.ensureNotTooNarrow(this);
    }

}
