package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A small dialog that records either a macro pause with a message (mode 0) or a fixed delay
 * between commands (mode 1); OK writes one macro line through the frame and closes.
 */
class DMacroString extends BufferedResetableDialog {

    MacroConnectionFrame frame;

    /**
     * choice of the unit.
     *  0=pause with a message
     *  1=delay
     */
    int mode;
    String textName;
    JTextField2 message, duration;
    JButton messageASCII, ok, cancel;
    ResetableDialog rDialog;

    public void keyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        }
    }


    /** This responds to button or enter key events. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (      source == messageASCII)          pressMessageASCII();
        else if ( source == ok)                    pressOK();
        else if ( source == cancel)                pressCloseWindow();
        else if ( source == message)               pressMessage();
        else if ( source == duration)              pressDuration();
    }


    /** This responds to pressing the 'message' textfield (return key). */
    public String pressMessage() {
        String error;
        // Every handler first tries to close any open child dialog; if that fails its error is
        // returned and the action is dropped.
        error = tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        return "";
    }

    /** This responds to pressing the 'duration' textfield (return key). */
    public String pressDuration() {
        String error;
        error = tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        return "";
    }

    /** This responds to the ASCII button. */
    public String pressMessageASCII() {
        String error;
        error = tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        // The ASCII picker writes into the message field; it is kept in rDialog so later actions
        // can close it first.
        rDialog = new TDASCII(frame, this, message);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

        /** This responds to the ok button. */
    public String pressOK() {
        String error;
        error = tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        // A duration of "." (the mode 0 default) is read as a missing value here, and
        // completeDouble writes it as 1e300 in the macro line (the macro language has no "."
        // literal); per the label, "." means pause forever.
        double d = String2.toDouble(duration.getText());
        if (mode == 0) {
            addToMacro("setMacroPause", String2.quote(message.getText()) + ", " +
                String2.completeDouble(d, "1e300"));
            // Setting the paused flag before resetMacroMenu lets the menu show the paused state at
            // once.
            frame.macroRecordPaused = true;
            frame.resetMacroMenu();
            frame.setStatusLine(message.getText());
        }
        if (mode == 1) {
            // Only delays are range checked (0 to 10 seconds); a pause duration is passed through
            // unchecked.
            if (d < 0 || d > 10) { 
                GUI.showBadNewsDialog(
                    frame,
                    this, 
                    MustBe.between("DMacroString.pressOK", "Duration", d, 0, 10),
                    false, 
                    getFont().getSize());
                // The dialog stays open after a bad delay so the user can correct it.
                return "";
            }

            addToMacro("setMacroDelay", String2.gen(d, 13, 0));
        }

        // This runs in both modes, after the macro line has been added.
        frame.updateChainedMacroChildren();

        // rDialog was already closed at the top of this method, so closing again is not needed.
        lowClose(); //don't call pressCloseWindow; it tries to closeRDialog
        return "";
    }


    /** This responds to the cancel button and the escape key. */
    public String pressCloseWindow() {
        tryToClose();
        return "";
    }


    /**
     * This adds a variable to the macroList.
     *
     * @param variableName  string 
     * @param variableJavaExpression  string
     */
    public void addToMacro(String variableName, String variableJavaExpression) {
        frame.addToMacro(variableName, variableJavaExpression);
    }

    /** Before closing, see if other rDialog is closable. */
    public String tryToClose() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        // The superclass close runs only when the child dialog has closed.
        return super.tryToClose();
    }

    /**
     * This is used to setup this class to receive calls from macro methods.
     *
     * @param methodName  the macro method name
     * @return "" (this class handles no macro methods)
     */
    public static String isMethod(String methodName) {
        // Returns "" for every name, so no macro method is routed here.
        return "";
    }

    /**
     * This receives macro method calls.
     *
     * @param methodName  The full command, for use with macro error messages.
     * @param parameters  The parameters: variableName, value.
     * @return "" (this class handles no macro methods)
     */
    public String processMethod(String methodName, String[] parameters) {
        return "";
    }


    /** The constructor. */
    DMacroString(MacroConnectionFrame frame, int mode, String varName) {

        super(frame, "Macro : " + varName, false);
        this.frame = frame;
        this.mode = mode;
        this.textName = varName;

        setResizable(true);

        Container con = getContentPane();
        con.setLayout(new GridBagLayout());

        //initialize
        JLabel messageLabel = new JLabel("Message: ");
        message = newJTextField2("", 27);
        messageASCII =newJButton("A");

        JLabel durationLabel = new JLabel("Duration: ");
        // A delay starts at 1 second; a pause starts at "." (forever).
        duration = newJTextField2(mode == 1? "1": ".",  10);
        JLabel durationLabel2 = new JLabel(mode==1? "   (delay between commands, in seconds)" : "   (in seconds; '.' = forever)", SwingConstants.LEFT);

        ok = newJButton("OK");
        cancel = newJButton("Cancel");

        addWindowListener(this); //this is a ResetableDialog

        //make the window
        int gridy = 0;
        Swing2.gbConstrain(con, Swing2.getSpacer(), 0,   gridy++,   1,1, 0,0, GridBagConstraints.WEST);

        // In delay mode the message row is left out, but gridy still moves on so the rows below
        // stay in the same place.
        if (mode == 0) { //message
            Swing2.gbConstrain(con, messageLabel, 1,   gridy,   1,1, 0,0, GridBagConstraints.WEST);
            Swing2.gbConstrain(con, message, 2,   gridy,   1,1, 0,0, 100);
            Swing2.gbConstrain(con, messageASCII, 3,   gridy,   1,1, 0,0, 100);
        }       
        gridy++;

        //duration
        Swing2.gbConstrain(con, durationLabel, 1,   gridy,   1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(con, duration, 2,   gridy++,   2,1, 0,0, 100);
        Swing2.gbConstrain(con, durationLabel2, 1,   gridy++,   3,1, 0,0, 100);


        //ok  cancel
        Swing2.gbConstrain(con, Swing2.getSpacer(),     1,   gridy,   1,1, 0,0, GridBagConstraints.WEST);
        gridy++;
        Swing2.gbConstrain(con, ok,     1,   gridy,   1,1, 0, 0, GridBagConstraints.CENTER);
        // Only the Cancel cell has a horizontal weight of 1, so extra width goes to that column
        // when the window is resized.
        Swing2.gbConstrain(con, cancel, 2,   gridy,   1,1, 1, 0, GridBagConstraints.CENTER);
        gridy++;
        Swing2.gbConstrain(con, Swing2.getSpacer(),     4,   gridy,   1,1, 0,0, GridBagConstraints.WEST);
        pack();

    }

}
