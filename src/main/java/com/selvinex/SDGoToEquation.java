/*
 * Shows a non-modal dialog where the user types a boolean equation and searches the data rows
 * forward or backward for the next row whose numeric result is nonzero and below 1e300, then moves
 * coStat's cursor row there. Button presses and Enter in the text field go through actionPerformed
 * to the press and set methods. Each of those first asks any open helper dialog in rDialog to
 * close, logs itself as a macro step through addToMacro, and then calls find. isMethod and
 * processMethod let a recorded macro replay the same calls by name. The lastEquation field
 * persists between calls, so repeating a search with unchanged text steps one row past the current
 * cursor before testing.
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
import javax.swing.JTextField;

class SDGoToEquation extends BufferedResetableDialog {
    CoStat coStat;
    JTextField equation;        //String
    /**
     * The last equation value handled by setEquation or changeEquation; changeEquation compares
     * against it so that unchanged text adds no macro entry.
     */
    String oEquation;
    JButton equationASCII, equationFn, 
        findNext, findPrevious, close;
    /**
     * The equation text from the previous find call; it starts empty, so the first search tests
     * the cursor row itself instead of stepping past it.
     */
    String lastEquation = "";
    /**
     * Prefix for the macro method names, so entries are recorded as, for example,
     * sdGoToEquation.pressFindNext.
     */
    String className = "sdGoToEquation.";
    /**
     * The helper dialog opened by the A or fn button, or null; every action tries to close it
     * first and stops with its message if closing fails.
     */
    ResetableDialog rDialog;
    /**
     * Built lazily by find from coStat.data and reused by later searches from this dialog.
     */
    Parse parse;

/**
 * Process a key press: escape closes the window, macro keys run their macro.
 */
public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) { //escape
        pressCloseWindow();
        e.consume();
    } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
        e.consume();
}
/** This responds to user actions.  If something goes wrong, it says so and returns. */
public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();               

    if      (source == equationASCII)          pressEquationASCII();
    else if (source == equationFn)             pressEquationFn();
    else if (source == findNext)               pressFindNext();
    else if (source == findPrevious)           pressFindPrevious();
    else if (source == close)                  pressCloseWindow();

    else if (source == equation)       setEquation(   getEquation());
}
//**********setEquation
public String setEquation(String tEquation) {
    String s = ResetableDialog.tryToCloseRDialog(rDialog);
    // A nonempty message means the helper dialog did not close, so the text is left untouched and
    // that message is returned.
    if (s.length() > 0) return s;
    equation.setText(tEquation);
    // Logged before searching, so a replayed macro sets the text and then searches in the same
    // order as here.
    addToMacro("setEquation", String2.quote(tEquation));
    oEquation = tEquation;
    return find(true); //forward
}
//**********changeEquation
public String changeEquation(String tEquation) {
    equation.setText(tEquation);
    // Logs only when the text differs from oEquation, so pressing Find repeatedly with unchanged
    // text adds no changeEquation entries.
    if (!tEquation.equals(oEquation)) 
        addToMacro("changeEquation", String2.quote(tEquation));
    oEquation = tEquation;
    return "";
}
//**********getEquation
public String getEquation() {
    return equation.getText();
}
//**********pressEquationASCII
public String pressEquationASCII() {
    String s = ResetableDialog.tryToCloseRDialog(rDialog);
    if (s.length() > 0) return s;
    // The new dialog receives the equation field so it can insert into it, and it stays in rDialog
    // until the next action closes it.
    rDialog = new TDASCII(coStat, this, equation);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
//**********pressEquationFn
public String pressEquationFn() {
    String s = ResetableDialog.tryToCloseRDialog(rDialog);
    if (s.length() > 0) return s;
    rDialog = new DInsertFunction(coStat, this, coStat.data, equation);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
//**********pressFindPrevious
public String pressFindPrevious() {
    String s = ResetableDialog.tryToCloseRDialog(rDialog);
    if (s.length() > 0) return s;
    // Syncs oEquation with what the user typed and logs a changeEquation step if the text was
    // edited, so a replayed macro searches with the same text.
    changeEquation(equation.getText());
    addToMacro("pressFindPrevious", "");
    return find(false); //backward
}
//**********pressFindNext
public String pressFindNext() { 
    String s = ResetableDialog.tryToCloseRDialog(rDialog);
    if (s.length() > 0) return s;
    changeEquation(equation.getText());
    addToMacro("pressFindNext", "");
    return find(true); //forward
}
//**********tryToClose
public String tryToClose() {
    // Saved before any close attempt; the constructor reads it, so the next dialog reopens with
    // this equation.
    coStat.lastGoToEquationEquation = getEquation();
    String s = ResetableDialog.tryToCloseRDialog(rDialog);
    if (s.length() > 0) return s;
    return super.tryToClose();
}
//**********find
String find(boolean forward) {
    String msg = "";
    //go find it;
    if (parse == null) 
        parse = coStat.data.makeParse();
    if (parse == null)  {
        msg = MustBe.internalError("SDGoToEquation", "Can't make Parse.");
        showBadNewsDialog(msg);
        return msg;
    }                   
    // A nonzero result from compileNumericEquation means the text did not compile; its error is
    // shown and returned, and the cursor is not moved.
    if (parse.compileNumericEquation(equation.getText()) != 0) {
        msg = parse.getErrorString();
        showBadNewsDialog(msg);
        return msg;
    }
    int nRows = coStat.data.nRows();
    // Kept so that a search with no match puts the cursor back where it started.
    int saveCursorRow = coStat.cursorRow;
    //searching again with the same equation starts at the next/previous row
    if (lastEquation.equals(equation.getText())) 
        coStat.cursorRow = Math2.minMax(1, nRows, coStat.cursorRow + (forward? 1 : -1));
    lastEquation = equation.getText();
    Swing2.setWaitCursor(this);
    while (true) {
        // Each pass evaluates the equation on coStat.cursorRow, so the cursor itself is advanced
        // as the search runs.
        parse.setData0Row(coStat.cursorRow);
        parse.runNumericEquation();
        // Example: a result of 0, or of 1e300 or more, counts as no match, while 1 or -2 match and
        // end the loop.
        if (parse.numericEquationResult != 0 && 
            parse.numericEquationResult < 1e300) 
            break; 
        // There is no wrap-around; the search stops at row nRows when going forward or at row 1
        // when going backward, and restores saveCursorRow.
        if ((forward && coStat.cursorRow == nRows) ||
            (!forward && coStat.cursorRow == 1)) {
            Swing2.setDefaultCursor(this);
            msg = "No matching row found.";
            coStat.setStatusLine(msg);
            coStat.cursorRow = saveCursorRow;
            return msg;
        }
        coStat.cursorRow += (forward? 1 : -1);
    }

    Swing2.setDefaultCursor(this);
    // On a match cursorRow already points at the found row, so redraw shows it and focus passes to
    // coStat.
    coStat.redraw();
    coStat.requestFocus();
    return "";
}
//**********showBadNewsDialog
void showBadNewsDialog(String message) {
    //show the message (problem with equation? or shouldn't have happened error)
    GUI.showBadNewsDialog(coStat, this, message, true, coStat.getScreenFontSize());
}
//**********addToMacro
public void addToMacro(String methodName, String params) {
    coStat.addToMacro(className + methodName, params);
}
//**********isMethod         source  methodname and return type
public static String isMethod(String methodId) {
    // The codes give the parameter and return types that match the processMethod branches, where s
    // is a string; an unknown name returns an empty string.
    if      (methodId.equals("setEquation")) return "s(s)";
    else if (methodId.equals("changeEquation"))return "s(s)";
    else if (methodId.equals("getEquation")) return "s()";
    else if (methodId.equals("pressFindPrevious")) return "s()";
    else if (methodId.equals("pressFindNext")) return "s()";
    else if (methodId.equals("pressCloseWindow")) return "s()";
    else return "";
}
//**********processMethod
public String processMethod(String methodId, String[] params) {
    // A null params array counts as zero parameters; a known name with the wrong count falls
    // through to the not-recognized message.
    int nParams = params == null? 0 : params.length;
         if (methodId.equals("setEquation")   && nParams == 1) return setEquation(   params[0]);
    else if (methodId.equals("changeEquation")&& nParams == 1) return changeEquation(params[0]);
    else if (methodId.equals("getEquation")   && nParams == 0) return getEquation();
    else if (methodId.equals("pressFindPrevious")&& nParams == 0) return pressFindPrevious();
    else if (methodId.equals("pressFindNext") && nParams == 0) return pressFindNext();
    else if (methodId.equals("pressCloseWindow")&&nParams == 0) return pressCloseWindow();
    else                                      return Translate.MethodNotRecognized + methodId + 
        " with " + nParams + " parameters.";
}

/** This sets up the dialog's components and layout. */
SDGoToEquation(CoStat tCoStat) {
    super(tCoStat, "Edit : Go To (Equation)", false);
    coStat = tCoStat;
    setResizable(true);

    //set up the layout
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    JComponent text1 = Swing2.multiLineLabel(coStat.sTranslate.goToEquationMessage(), 
        2, false, coStat.getScreenFontSize());
    JLabel label3 = new JLabel("Boolean Equation: ");
    // Starts with the equation saved by the last tryToClose.
    equation = newStandardJTextField(coStat.lastGoToEquationEquation, 14);
    // oEquation starts equal to the field, so a first Find with untouched text logs no
    // changeEquation step.
    oEquation = getEquation();
    equationASCII   = newJButton("A");
    equationFn      = newJButton(Translate.fn);
    findPrevious    = newJButton("Find Previous");
    findNext        = newJButton("Find Next");
    close           = newJButton("Close");

addWindowListener(this);

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,0, 1,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, text1,              1,1, 5,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, label3,             1,2, 1,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, equation,           1,3, 3,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, equationASCII,      4,3, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, equationFn,         5,3, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 1,5, 1,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, findPrevious,       1,6, 1,1, 1,0, GridBagConstraints.CENTER); 
    Swing2.gbConstrain(contentPane, findNext,           2,6, 1,1, 1,0, GridBagConstraints.CENTER); 
    Swing2.gbConstrain(contentPane, close,              3,6, 1,1, 1,0, GridBagConstraints.CENTER); 
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 6,7, 1,1, 0,0, GridBagConstraints.WEST); 
    pack();
}

}
