/*
 * Runs a non-modal dialog that applies one equation to a chosen data column of the shared CoStat,
 * in either numeric or string mode. Button presses and macro replay both go through the press and
 * set methods. These first close any open helper dialog and wait for coStat's current working
 * dialog, then record the step with addToMacro and act. ok() pushes a clone of the column onto
 * three parallel undo stacks, then hands the work to a DataTransform run under a Working100
 * dialog; pressUndo pops those stacks together. isMethod and processMethod expose the same steps
 * by name so a recorded macro can replay them.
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
 * The mode is fixed at construction: stringMode picks the title, the macro prefix, the remembered
 * column and equation, and the mode passed to DataTransform.
 */
class SDTransform extends BufferedResetableDialog {

    //GUI components

    CoStat coStat;
    JComboBox2 column;
    JTextField equation;
    boolean stringMode;
    /**
     * Last equation text that was recorded or shown at open; changeEquation compares against it so
     * an unchanged equation is not recorded a second time.
     */
    String oEquation;
    /**
     * Macro prefix ending in a dot, e.g. "sdTransformNumeric.", so setColumn is recorded as
     * "sdTransformNumeric.setColumn".
     */
    String className;
    JButton columnPlus, columnMinus,
        equationASCII, equationFn, 
        ok, undo, close;

    /**
     * Three parallel stacks: entry i of each holds the clone, column index and alignment from the
     * same ok() call, and pressUndo pops all three at once to keep them in step.
     */
    ArrayObject undoArray = new ArrayObject();
    ArrayInt undoColumn = new ArrayInt();
    ArrayInt undoAlignment = new ArrayInt();
    /**
     * The open helper dialog (ASCII picker or function inserter) for the equation field; it is
     * null until one is opened, and most actions first try to close it.
     */
    ResetableDialog rDialog;

    /* when key pressed, get here
     */
    public void keyPressed(KeyEvent e) {
        // Escape closes the window the same way as the Close button; any other key is offered to
        // coStat as a macro key and consumed only if coStat takes it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume(); 
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /*
     * actionPerformed is called for the buttons, the column choice and the equation field
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource(); 
        if (obj == columnPlus) {
            pressColumnPlus();
        } else if (obj == columnMinus) {
            pressColumnMinus();
        } else if (obj == equationASCII) {
            pressEquationASCII();
        } else if (obj == equationFn) {
            pressEquationFn();
        } else if (obj == ok) {
            pressOK();
        } else if (obj == undo) {
            pressUndo();
        } else if (obj == close) {
            pressCloseWindow();
        } else if (obj == column) {
            // Passing the combo box's own index back to setColumn routes the user's choice through
            // the macro recorder.
            setColumn(getColumn());

        } else if (obj == equation) {
            //enter in the equation field applies the equation
            setEquation(getEquation());
        } 
    }

    /**
     * reset is called when window resizes to rebuild and re-add the components
     *  or redraw menu
     */
    public void reset(boolean wasCancelled, String errorInMethod) {

        // Nothing is rebuilt here; the main window is only revalidated and repainted.
        coStat.validateAndPaint();
    }


    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String setColumn(int index) {
        // A non-empty message means the helper dialog could not be closed; the selection is left
        // unchanged and the message is returned to the caller.
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        column.select(index);
        addToMacro("setColumn", "" + index);
        return "";
    }

    /**
     * run-from-macro-method
     * @return the individual column selected
     */
    public int getColumn() {
        return column.getSelectedIndex();
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressColumnPlus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // The relative step is recorded, not the resulting index, so replay moves from whatever
        // column is selected at that time.
        addToMacro("pressColumnPlus", "");
        column.select(getColumn() + 1);
        return "";
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressColumnMinus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        addToMacro("pressColumnMinus", "");
        // Only moves when the index is at least 2, so this button never goes below 1: from 3 it
        // selects 2, and from 1 nothing changes, though the press is still recorded.
        if (getColumn() >= 2) column.select(getColumn() - 1);
        return "";
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String setEquation(String s) {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;

        // Also refuses while coStat's working dialog has not finished, since ok() would start
        // another job and replace coStat.workingDialog.
        s2 = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s2.length() > 0) return s2;

        // Unlike changeEquation, this both records the text and applies it at once through ok();
        // oEquation is updated so a later pressOK does not record the same text again.
        equation.setText(s);
        addToMacro("setEquation", String2.quote(s));
        oEquation = s;
        ok();
        return "";
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String changeEquation(String s) {        
        //do the work
        equation.setText(s);

        //add to macro after work done
        if (!s.equals(oEquation))     addToMacro("changeEquation", String2.quote(s));
        // Updated even when nothing was recorded, so the next comparison is against the current
        // text; this method neither closes the helper nor waits for the working dialog.
        oEquation = s;
        return "";
    }

    /**
     * run-from-macro-method
     * @return the current equation
     */    
    public String getEquation() {
        return equation.getText();
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressEquationASCII() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // Only reached once the previous helper is closed, so just one helper is tracked at a
        // time; the helper is given the equation field itself.
        rDialog = new TDASCII(coStat, this, equation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressEquationFn() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        // Same pattern as the ASCII helper, but the function inserter also receives coStat.data.
        rDialog = new DInsertFunction(coStat, this, coStat.data, equation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressOK() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        changeEquation(equation.getText()); //first add this change to macro   
        addToMacro("pressOK", "");       //then add pressOK as separate step in macro
        // ok() reads the equation field again, which holds the text just recorded by
        // changeEquation.
        ok();
        return "";
    }

    /** Backs up the selected column for undo and starts the transformation.
     */
    void ok() {
        //backup the data and cue undo
        int col = column.getSelectedIndex();
        // A null clone skips the undo push: the transform still runs but cannot be undone, and the
        // Undo label keeps its old count.
        ArrayType toDrop = coStat.data.getColumnClone(col);
        if (toDrop != null) {
            undoArray.add(toDrop);
            undoColumn.add(col);
            undoAlignment.add(coStat.data.getAlignment(col));
            undo.setLabel("Undo #" + undoArray.getSize()); //show the number operations that can be undone
            undo.setEnabled(true);
        }

        //create the workingThread
        DataTransform dataTransform = new DataTransform(stringMode, coStat.data, col, equation.getText());

        //make the new workingDialog
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, dataTransform,  
            coStat.getScreenFontSize(),
            "Transform " + (stringMode? "(String)" : "(Numeric)")); 
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressUndo () {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;

        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        addToMacro("pressUndo", "");
        // Recorded before the empty check, so a press with nothing to undo still lands in the
        // macro and returns an empty message.
        if (undoArray.getSize() == 0) return "";

        //undo: set the column from the clone, and remove the clone
        s = coStat.data.setColumnFromClone( 
            undoColumn.pop(), undoArray.pop(), undoAlignment.pop());
        // The three pops run left to right as the arguments are evaluated, so the entry is removed
        // even when the restore fails; a failure is shown to the user and also returned.
        if (s.length() > 0) coStat.showBadNewsDialog(s);
        coStat.redraw();
        // For example, with two entries one undo leaves one and shows "Undo #1"; reaching zero
        // disables the button again.
        undo.setLabel("Undo #" + undoArray.getSize()); //show the number operations that can be undone again
        if (undoArray.getSize() == 0)
            undo.setEnabled(false);
        return s;
    }

    /**
     * run-from-macro-method?
     * @return "" if successfully finished; else error mesage
     */
    public String tryToClose() {
        //remember selected settings
        if (stringMode) {
            // These are the values the constructor reads the next time a dialog of the same mode
            // opens; they are saved even if closing then fails.
            coStat.lastTransformStringColumn = getColumn();
            coStat.lastTransformStringEquation = getEquation();
        } else {
            coStat.lastTransformNumericColumn = getColumn();
            coStat.lastTransformNumericEquation = getEquation();
        }

        String s = ResetableDialog.tryToCloseRDialog(rDialog);

        //clean up main thread
        if (s.length() > 0) return s;
        // Closing the window itself, together with any check on the working dialog, is left to
        // coStat.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);

    }

    //run-from-other-class-method
    public void addToMacro(String s1, String s2) {
        // The className prefix keeps the same method names from the string and numeric dialogs
        // apart in a macro.
        coStat.addToMacro(className + s1, s2);
    }

    //run-from-other-class-method
    public static String isMethod(String s) {
        // Returns a signature code for each name processMethod accepts and an empty string
        // otherwise; the one-parameter methods get codes with a letter in parentheses, and the
        // others get empty parentheses.
        if (s.equals("setColumn"))       return "s(d)";
        if (s.equals("getColumn"))       return "d()";    
        if (s.equals("pressColumnPlus"))       return "s()";   
        if (s.equals("pressColumnMinus"))       return "s()";        
        if (s.equals("setEquation"))       return "s(s)";   
        if (s.equals("changeEquation"))       return "s(s)";   
        if (s.equals("getEquation"))       return "s()";  
        if (s.equals("pressOK"))       return "s()"; 
        if (s.equals("pressUndo"))       return "s()"; 
        if (s.equals("pressCloseWindow"))       return "s()"; 
        return "";
    }

    //run-from-other-class-method
    public String processMethod(String command, String parameters[]) {
        // A null parameter array counts as zero parameters; both name and count must match, so
        // setColumn with two parameters ends in the not-recognized message "...setColumn with 2
        // parameters.".
        int np = parameters == null? 0 : parameters.length;

        //run the command
        if (command.equals("setColumn") && np==1)
            return setColumn(String2.toInt(parameters[0]));
        // getColumn's int result is returned as text, e.g. "3".
        if (command.equals("getColumn") && np==0)
            return getColumn() + "";
        if (command.equals("pressColumnPlus") && np == 0)
            return pressColumnPlus();
        if (command.equals("pressColumnMinus") && np == 0)
            return pressColumnMinus();
        if (command.equals("setEquation") && np==1)
            return setEquation(parameters[0]);
        if (command.equals("changeEquation") && np==1)
            return changeEquation(parameters[0]);
        if (command.equals("getEquation") && np == 0)
            return getEquation();
        if (command.equals("pressOK") && np == 0)
            return pressOK();
        if (command.equals("pressUndo") && np == 0)
            return pressUndo();
        if (command.equals("pressCloseWindow") && np == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + 
            command + " with " + np + " parameters.";
    }


    SDTransform(boolean sm, CoStat coStat) {        
        super(coStat,
            "Transformations : Transform " + (sm? "(String)" : "(Numeric)"), false);
        // stringMode is set before className and the mode-dependent choices below, all of which
        // read it.
        stringMode = sm;
        this.coStat = coStat;
        this.className = stringMode? "sdTransformString." : "sdTransformNumeric.";
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent topMessage = Swing2.multiLineLabel(stringMode?
            coStat.sTranslate.transformStringMessage() : coStat.sTranslate.transformNumericMessage(),
            2, false, coStat.getScreenFontSize());

        JLabel columnL = new JLabel("Column: ");
        // The combo box starts at the column remembered for this mode, which tryToClose saved the
        // last time.
        column = coStat.data.columnChoice(column, "", 1, null,
            stringMode? coStat.lastTransformStringColumn : coStat.lastTransformNumericColumn);
        addListenersToJComboBox2(column);
        columnPlus = newJButton("+");
        columnMinus = newJButton("-");

        JLabel equationL = new JLabel((stringMode? "String" : "Numeric") + " Equation: ");
        equation = newStandardJTextField(
            stringMode? coStat.lastTransformStringEquation : coStat.lastTransformNumericEquation,
            18);
        oEquation = getEquation();  //so changeEquation knows what the last equation was
        equationASCII = newJButton("A");
        equationFn = newJButton(Translate.fn);

        ok = newJButton(Translate.ecOk);
        // The padded label gives the button a wider preferred size at pack(), leaving room for
        // later labels such as "Undo #12".
        undo = newJButton("    Undo #0    ");
        undo.setEnabled(false);
        close = newJButton(Translate.closeButton);

        addWindowListener(this);   
        
        // Rows run 0 to 6: spacer, message, the two labels (row 2), the column choice with +, -
        // and = plus the equation with its A and fn buttons (row 3), a spacer (row 4), OK, Undo
        // and Close (row 5), and a spacer in column 9 (row 6); positions given as row-1 reuse a
        // row that was already advanced.
        int row = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            0,row++, 1,1,    0,0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, topMessage,
            1,row++, 8,1,    0,0,  GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, columnL,
            1,row++, 1,1,    0,0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, column,
            1,row,   1,1,    0,0,  100);
        Swing2.gbConstrain(contentPane, columnPlus,
            2,row,   1,1,    0,0,  100);
        Swing2.gbConstrain(contentPane, columnMinus,
            3,row,   1,1,    0,0,  100);
        Swing2.gbConstrain(contentPane, new JLabel(" = "),
            4,row,   1,1,    0,0,  GridBagConstraints.CENTER);

        Swing2.gbConstrain(contentPane, equationL,
            5,row-1, 1,1,    0,0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, equation,
            5,row++, 2,1,    0,0,  100);
        Swing2.gbConstrain(contentPane, equationASCII,
            7,row-1, 1,1,    0,0,  100);
        Swing2.gbConstrain(contentPane, equationFn,
            8,row-1, 1,1,    0,0,  100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            6,row++, 1,1,    1,0,  GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, ok,
            1,row,   1,1,    0,0,  GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, undo,
            5,row,   1,1,    1,0,  GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close,
            6,row++, 3,1,    0,0,  GridBagConstraints.CENTER);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            9,row++, 1,1,    0,0,  GridBagConstraints.WEST);
        
        // pack() sizes the window from the preferred sizes of the components laid out above.
        pack();
    }


}
