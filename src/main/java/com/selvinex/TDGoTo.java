/*
 * Provides a non-modal panel that moves CoText's cursor to a line number typed by the user. The
 * user enters a 1-based line number; doIt converts it to coText's 0-based row, moves and centers
 * the view or reports a range error on the status line, and then closes the panel either way.
 * Setters and presses record themselves in coText's macro under "tdGoTo.", and isMethod and
 * processMethod let a macro replay them by name. On closing, the last entry is saved in coText so
 * the next panel starts with it.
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

/**
 * This class is a control panel to handle editing 
 * related to CoText's edit menu 'goTo' option.
 */
class TDGoTo extends BufferedResetableDialog {

    CoText coText;
    JTextField lineNumber;
    JButton ok, close;
    String oLineNumber;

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
        if      (source == ok)         pressOK();
        else if (source == close)      pressCloseWindow();
        else if (source == lineNumber) setLineNumber(getLineNumber());
    }

    String doIt() {
        //convert user's lineNumber to coText's lineNumberInternal
        int lineNumberInternal = String2.toInt(lineNumber.getText()) - 1;
        String s = "";
        // The undo point is saved before any cursor move, and also when the number is rejected.
        coText.saveUndo(coText.stringUndoPosition());
        // Accepted internal rows run from 0 through nRows() inclusive, which is 1 through
        // nRows()+1 as the user counts lines, the same range shown in the constructor's label.
        if (lineNumberInternal >= 0 && lineNumberInternal <= coText.nRows()) {
            coText.setBlockOff(false, true, 0);
            coText.drawCursor();
            coText.cursorRow = lineNumberInternal;
            coText.cursorCol = 0;
            // Puts the target row half a page below the top; with row 49 and 20 rows per page,
            // firstRow becomes 39.
            coText.firstRow = lineNumberInternal - coText.rowsPerPage()/2;
            coText.paintText(false, lineNumberInternal, true); 
        } else {
            // The same text goes to the status line and is returned, so a macro caller sees the
            // error too.
            s = "The 'Go To' line number (" + lineNumber.getText() + ") " +
                    "must be between 1 and " + (coText.nRows() - 1) + ".";
            coText.setStatusLine(s);
        }
        // The panel closes whether or not the jump succeeded, which also saves the typed number
        // for next time.
        tryToClose();
        return s;
    }

    public String    setLineNumber(String newLineNumber) {
        lineNumber.setText(newLineNumber);
        addToMacro("setLineNumber", String2.quote(newLineNumber));
        oLineNumber = newLineNumber;
        return doIt();
    }
    public String    changeLineNumber(String newLineNumber) {
        // Records only when the text differs from the last recorded value, and never jumps.
        lineNumber.setText(newLineNumber);
        if (!newLineNumber.equals(oLineNumber))
            addToMacro("changeLineNumber", String2.quote(newLineNumber));
        oLineNumber = newLineNumber;
        return "";
    }
    public String    getLineNumber()                          { return lineNumber.getText(); }
    /** Called by the OK button or a macro to execute TDGoTo */
    public String pressOK() {
        // Records any text typed since the last recording before the press itself, so macro replay
        // restores the text before jumping.
        changeLineNumber(lineNumber.getText());
        addToMacro("pressOK", "");
        return doIt();
    }

    //saves the line number for the next time the dialog opens
    public String tryToClose() {
        // Stored before the superclass close, so the value is already in coText when the
        // constructor of the next panel reads it.
        coText.lastGoToLineNumber = getLineNumber();
        return super.tryToClose();
    }

    public void addToMacro(String methodName, String otherInfo) {
        coText.addToMacro("tdGoTo." + methodName, otherInfo);
    }
    public static String isMethod(String call) {
        if (          call.equals("setLineNumber"))           return "s(s)";
        else if (     call.equals("changeLineNumber"))        return "s(s)";
        else if (     call.equals("getLineNumber"))           return "s()";
        else if (     call.equals("pressOkay") ||
                      call.equals("pressOK"))                 return "s()";
        else if (     call.equals("pressCloseWindow"))        return "s()";
        else                                                  return "";
    }
    public String processMethod(String callName, String[] parameters) {
        int n = parameters == null? 0 : parameters.length;
        if       (callName.equals("setLineNumber"           ) && n == 1) return setLineNumber(parameters[0]);
        else if  (callName.equals("changeLineNumber"        ) && n == 1) return changeLineNumber(parameters[0]);
        else if  (callName.equals("getLineNumber"           ) && n == 0) return getLineNumber();
        else if  ((callName.equals("pressOkay"         ) ||
                   callName.equals("pressOK"           )) && n == 0) return pressOK();
        else if  (callName.equals("pressCloseWindow"        ) && n == 0) return pressCloseWindow();
        else return Translate.MethodNotRecognized + callName + " with " + n + " parameters.";
    }


    TDGoTo(CoText tCoText) {
        super(tCoText, "Edit : Go To", false);
        coText = tCoText;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JComponent instructions = Swing2.multiLineLabel(coText.getTTranslate().goToMessage(), 2, false, coText.getScreenFontSize());
        // The range shown is computed once when the panel is built and does not follow later edits
        // to the text.
        JLabel lab = new JLabel("Line Number (1 - " + (coText.nRows() + 1) + "): ");
        lineNumber = newStandardJTextField(coText.lastGoToLineNumber, 6);
        lineNumber.selectAll();
        // The starting text is the baseline, so pressing OK without editing records only the
        // press.
        oLineNumber = getLineNumber();
        ok = newJButton("OK");
        close = newJButton("Close");

        addWindowListener(this);

        int row = 0; 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      0, row, 1,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, instructions,            1, row, 2,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, lab,                     1, row, 1,  1, 0, 0, GridBagConstraints.WEST);      
        Swing2.gbConstrain(contentPane, lineNumber,              2, row, 1,  1, 1, 0, 100);                          row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      1, row, 1,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, ok,                      1, row, 1,  1, 0, 0, GridBagConstraints.CENTER);  
        Swing2.gbConstrain(contentPane, close,                   2, row, 1,  1, 0, 0, GridBagConstraints.CENTER);    row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      3, row, 1,  1, 0, 0, GridBagConstraints.WEST);      
        pack();
    }

}
