/*
 * Builds a non-modal dialog for choosing a macro file, a repeat count and a trace flag, then
 * running that macro through the frame. The name list holds the files with the frame's macro
 * extension in the directory named by the cohort system property, headed by an empty entry, and
 * the frame's macro button 10 both preselects a name here and receives the chosen name on OK. The
 * plus and minus buttons rewrite the count text, and pressOK hands the name, the parsed count and
 * the trace flag to frame.playMacro before closing.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

/** A class to play a macro.  */
class DMacroPlay extends BufferedResetableDialog {

    MacroConnectionFrame frame;
    JComboBox2 macroName;
    JTextField2 nTimes;
    JCheckBox trace;
    JButton nTimesPlus, nTimesMinus, ok, cancel;


    /** The standard way for a keyboard accelerator to signal that the user has finished making a choice fro a dialog. */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        }
    }

    /** This responds to actions fired by the components. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // Each component routes to its own press or set method; for the combo box, checkbox and
        // text field the set method just re-applies the value the user already entered.
        if (source == nTimesPlus)
            pressNTimesPlus();
        else if (source == nTimesMinus)
            pressNTimesMinus();
        else if (source == ok)
            pressOK();
        else if (source == cancel)
            pressCloseWindow();
        else if (source == trace)
            setTrace(getTrace());
        else if (source == macroName)
            setMacroName(getMacroName());
        else if (source == nTimes)
            setNTimes(getNTimes());
    }

    public String setMacroName(String value) {
        macroName.select(value);
        // The quoted name goes to addToMacro, whose body in this class is empty, so nothing is
        // recorded.
        addToMacro("setMacroName", String2.quote(value));        
        return "";
    }
    public String getMacroName() {
        return (String)macroName.getSelectedItem();
    }

    public String setNTimes(String value) {
        nTimes.setText(value);
        return "";
    }
    public String changeNTimes(String value) {
        nTimes.setText(value);
        return "";
    }
    public String getNTimes() {
        return nTimes.getText();
    }
    public String pressNTimesPlus() {
        // Replaces the count with String2.biggerInt's result for the current text, given 1 and
        // 10000 as its first two arguments; pressNTimesMinus does the same with
        // String2.smallerInt.
        return changeNTimes(String2.biggerInt( 1, 10000, 1, 1, getNTimes())); 
    }
    public String pressNTimesMinus() {
        return changeNTimes(String2.smallerInt(1, 10000, 1, 1, getNTimes()));
    }

    public String setTrace(boolean value) {
        trace.setSelected(value);
        return "";
    }
    public boolean getTrace() {return trace.isSelected();}

    /** This catches the OK button. */
    public String pressOK() {     
        String name = (String)macroName.getSelectedItem();
        // A missing selection becomes the empty string, so the frame always receives a non-null
        // name, the same as when the empty first item is chosen.
        if (name == null) 
            name = "";

        Swing2.setWaitCursor(frame);
        Swing2.setWaitCursor(this);
        // Stores the name in macro button 10, the same slot the constructor reads to preselect a
        // name, so the next dialog opens on this macro.
        frame.setMacroButton(10, name);
        // The count text is converted with String2.toInt and not checked here; both cursors are
        // set to wait before the play and back to default after it.
        frame.playMacro(name, String2.toInt(nTimes.getText()), trace.isSelected()); 
        Swing2.setDefaultCursor(frame);
        Swing2.setDefaultCursor(this);
        lowClose();
        return "";
    }
 
    /** This catches the window's close button. */
    public String pressCloseWindow() {     
        tryToClose();
        return "";
    }

    /** This does nothing; macro commands aren't recorded here. */
    public void addToMacro(String className, String command) {
    }

    /** This determines if method name is an DMacroPlay method and is okay. 
     * @return "" if name is a well-formed DMacroPlay method, else errorMsg
     */
    public static String isMethod(String name) {
        return "";
    }

    /** This processes the method: id(parameters). 
     * @return "" if it was a well-formed DMacroPlay method, else errorMsg
     */
    public String processMethod(String id, String[] parameters) {
        // Reports every id as handled, whatever its parameters.
        return ""; 
    }

    /** The constructor */
    DMacroPlay(MacroConnectionFrame frame1) {

        //GridBagLayout LAYOUT
        super(frame1, "Macro : Play", false);
        frame = frame1;
        setResizable(true);
        Container container = getContentPane(); 
        container.setLayout(new GridBagLayout());

        JLabel macroNameLabel = new JLabel("Macro Name: ");
        macroName = newJComboBox2();
        ArrayString names = File2.getFiles(System.getProperty("cohort"),
            "*" + frame.macroExtension, true, null);
        String name = frame.getMacroButton(10);
        // The empty first entry shifts every file name one index down, which is why a match at
        // file i selects combo index i + 1; if no file matches the stored name, the loop selects
        // nothing.
        macroName.addItem("");
        for (int i = 0; i < names.getSize(); i++) {
            macroName.addItem(names.get(i));
            if (names.get(i).equals(name))
                macroName.select(i + 1);
        }

        JLabel nTimesLabel = new JLabel("n Times: ");
        nTimes = newJTextField2("1", 7);
        nTimesPlus = newJButton("+");
        nTimesMinus = newJButton("-");

        trace = newJCheckBox("Trace=true and Delay=forever");

        ok = newJButton("OK");
        cancel = newJButton("Cancel");
        addWindowListener(this);

        //layout
        int row = 0;
        Swing2.gbConstrain(container, Swing2.getSpacer(),       0, row, 1, 1, 0,   0,  GridBagConstraints.WEST);
        row += 1;
        Swing2.gbConstrain(container, macroNameLabel,           1, row, 1, 1, 0,   0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(container, macroName,                2, row, 3, 1, 0,   0,  100);
        row += 1;
        Swing2.gbConstrain(container, nTimesLabel,              1, row, 1, 1, 0,   0,  GridBagConstraints.WEST);
        // The count field alone has horizontal weight, so it takes extra width on resize; the
        // combo above spans the three columns used by this field and its two buttons.
        Swing2.gbConstrain(container, nTimes,                   2, row, 1, 1, 1,   0,  100);
        Swing2.gbConstrain(container, nTimesPlus,               3, row, 1, 1, 0,   0,  100);
        Swing2.gbConstrain(container, nTimesMinus,              4, row, 1, 1, 0,   0,  100);
        row += 1;
        Swing2.gbConstrain(container, trace,                    1, row, 4, 1, 0,   0,  GridBagConstraints.WEST);
        row += 1;
        Swing2.gbConstrain(container, Swing2.getSpacer(),       1, row, 1, 1, 0,   0,  GridBagConstraints.WEST);
        row += 1;
        Swing2.gbConstrain(container, ok,                       1, row, 1, 1, 0,   0,  GridBagConstraints.CENTER);
        Swing2.gbConstrain(container, cancel,                   2, row, 1, 1, 0,   0,  GridBagConstraints.CENTER);
        row += 1;
        Swing2.gbConstrain(container, Swing2.getSpacer(),       5, row, 1, 1, 0,   0,  GridBagConstraints.WEST);

        pack();
    }
}
