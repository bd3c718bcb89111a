package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One dialog serves both the numeric and the string If Then Else transformations. stringMode
 * selects the column and equations remembered on CoStat, the window title and the macro prefix.
 */
class SDIfThenElse extends ResetableDialog { //handles both the numeric and the string versions 

    /* information defining this specific "D" window */
    CoStat coStat;
    JPanel panel = new JPanel();
    JComboBox2 column;
    JTextField2 ifEquation, thenEquation, elseEquation;
    JLabel columnLabel;

    boolean stringMode;
    /**
     * These hold the equation text as last recorded to the macro. The changeXxxEquation methods
     * compare against them, so a macro line is written only when the text differs.
     */
    String oIfEquation, oThenEquation, oElseEquation;

    /**
     * This prefix is joined to every method name in addToMacro, so a recorded line replays against
     * the dialog of the same mode.
     */
    String className; //for recorded macro instructions. Either "sdIfThenElseNumeric." or "sdIfThenElseString."

    JButton columnPlus, columnMinus, 
        ifEquationASCII, ifEquationFn, thenEquationASCII, thenEquationFn, 
        elseEquationASCII, elseEquationFn,
        ok, undo,
        close;

    /* undo stack: the previous column contents, column numbers and alignments */
    ArrayObject undoArray = new ArrayObject();
    /**
     * undoArray, undoColumn and undoAlignment are parallel stacks. ok() pushes to all three
     * together and pressUndo pops all three together, so entry i of each describes the same
     * change.
     */
    ArrayInt undoColumn = new ArrayInt();
    ArrayInt undoAlignment = new ArrayInt();
    /**
     * This is the helper window currently opened by an "A" or fn button. Every action first tries
     * to close it, so only one helper is open at a time.
     */
    ResetableDialog rDialog;

    /** 
     * This responds to key events (e.g., control key events).
     *
     * @param event e.g., a CTRL-X event.
     */
    public void keyPressed(KeyEvent event) {
        // Escape closes the window, and the event is consumed so no other listener sees it.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** 
     * This responds to the buttons.
     *
     * @param event the ActionEvent that has occurred on this object.
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        // Buttons are matched by identity with the event source.
        if      (source == columnPlus)      pressColumnPlus();
        else if (source == columnMinus)     pressColumnMinus();

        else if (source == ifEquationASCII) pressIfEquationASCII();
        else if (source == ifEquationFn)    pressIfEquationFn();
        else if (source == thenEquationASCII) pressThenEquationASCII();
        else if (source == thenEquationFn)    pressThenEquationFn();
        else if (source == elseEquationASCII) pressElseEquationASCII();
        else if (source == elseEquationFn)    pressElseEquationFn();

        else if (source == ok)              pressOK();
        else if (source == undo)            pressUndo();
        else if (source == close)           pressCloseWindow(); 

        else if (source == column)          setColumn(getColumn());
        else if (source == ifEquation)      setIfEquation(getIfEquation());
        else if (source == thenEquation)    setThenEquation(getThenEquation());
        else if (source == elseEquation)    setElseEquation(getElseEquation());

    }

    /** 
     * This is called by actionPerformed and processMethod.
     *
     * @param i (0..), the requested column 
     * @return an error message, or "" if no error
     */
    public String setColumn(int i) {
        // If the helper window refuses to close, its message is returned and the column stays
        // unchanged.
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        column.select(i);
        columnLabel.setText((String)column.getSelectedItem());
        // The macro records the index as given, so replay selects the same position.
        addToMacro("setColumn", "" + i);
        return "";
    }

    /**
     * This gets the current column (0..).
     *
     * @return the current column (0..).
     */
    public int getColumn() {
        return column.getSelectedIndex();
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *
     * @return an error message, or "" if no error
     */
    public String pressColumnPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        // The press is recorded before the selection moves. Replay repeats the press rather than
        // storing the resulting index.
        addToMacro("pressColumnPlus", "");
        column.select(getColumn() + 1);
        columnLabel.setText((String)column.getSelectedItem());
        return "";
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *
     * @return an error message, or "" if no error
     */
    public String pressColumnMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        addToMacro("pressColumnMinus", "");
        // The index only moves down when it is at least 2, so this button never selects an index
        // below 1. That matches columnChoice being built with startColumn 1.
        if (getColumn() >= 2) {
            column.select(getColumn() - 1);
            columnLabel.setText((String)column.getSelectedItem());
        }
        return "";
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *     
     * @param equation the new equation      
     * @return an error message, or "" if no error
     */
    public String setIfEquation(String equation) {
        // setXxxEquation always records a macro line and resets the remembered text.
        // changeXxxEquation records only when the text differs from what was last recorded.
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        ifEquation.setText(equation);
        addToMacro("setIfEquation", String2.quote(equation));
        oIfEquation = equation;
        return "";
    }

    /** 
     * This is called by pressOK and processMethod.
     *     
     * @param equation the new equation      
     * @return an error message, or "" if no error
     */
    public String changeIfEquation(String equation) {
        ifEquation.setText(equation);
        // An unchanged equation adds no macro line. Pressing OK repeatedly therefore does not
        // repeat equation lines in the macro.
        if (!equation.equals(oIfEquation))
            addToMacro("changeIfEquation", String2.quote(equation));
        oIfEquation = equation;
        return "";
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *     
     * @return the current equation
     */
    public String getIfEquation() {
        return ifEquation.getText();
    }

    /** 
     * This is called by actionPerformed.
     *
     * @return an error message, or "" if no error
     */
    public String pressIfEquationASCII() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        // The helper is given this equation's text field, so the text it inserts goes into that
        // field.
        rDialog = new TDASCII(coStat, this, ifEquation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This is called by actionPerformed.
     *
     * @return an error message, or "" if no error
     */
    public String pressIfEquationFn() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        // The function helper also receives coStat.data.
        rDialog = new DInsertFunction(coStat, this, coStat.data, ifEquation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *     
     * @param equation the new equation      
     * @return an error message, or "" if no error
     */
    public String setThenEquation(String equation) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        thenEquation.setText(equation);
        addToMacro("setThenEquation", String2.quote(equation));
        oThenEquation = equation;
        return "";
    }

    /** 
     * This is called by pressOK and processMethod.
     *     
     * @param equation the new equation      
     * @return an error message, or "" if no error
     */
    public String changeThenEquation(String equation) {
        thenEquation.setText(equation);
        if (!equation.equals(oThenEquation))
            addToMacro("changeThenEquation", String2.quote(equation));
        oThenEquation = equation;
        return "";
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *     
     * @return the current equation
     */
    public String getThenEquation() {
        return thenEquation.getText();
    }

    /** 
     * This is called by actionPerformed.
     *
     * @return an error message, or "" if no error
     */
    public String pressThenEquationASCII() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        rDialog = new TDASCII(coStat, this, thenEquation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This is called by actionPerformed.
     *
     * @return an error message, or "" if no error
     */
    public String pressThenEquationFn() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        rDialog = new DInsertFunction(coStat, this, coStat.data, thenEquation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *     
     * @param equation the new equation      
     * @return an error message, or "" if no error
     */
    public String setElseEquation(String equation) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        elseEquation.setText(equation);
        addToMacro("setElseEquation", String2.quote(equation));
        oElseEquation = equation;
        return "";
    }

    /** 
     * This is called by pressOK and processMethod.
     *     
     * @param equation the new equation      
     * @return an error message, or "" if no error
     */
    public String changeElseEquation(String equation) {
        elseEquation.setText(equation);
        if (!equation.equals(oElseEquation))
            addToMacro("changeElseEquation", String2.quote(equation));
        oElseEquation = equation;
        return "";
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *     
     * @return the current equation
     */
    public String getElseEquation() {
        return elseEquation.getText();
    }

    /** 
     * This is called by actionPerformed.
     *
     * @return an error message, or "" if no error
     */
    public String pressElseEquationASCII() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        rDialog = new TDASCII(coStat, this, elseEquation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This is called by actionPerformed.
     *
     * @return an error message, or "" if no error
     */
    public String pressElseEquationFn() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        rDialog = new DInsertFunction(coStat, this, coStat.data, elseEquation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This is called by actionPerformed and processMethod.
     *
     * @return an error message, or "" if no error
     */
    public String pressOK() {
        //avoid simultaneous other windows (even if not modal)
        String s = tryToCloseRDialog(rDialog);
        // OK is refused while a helper window stays open.
        if (s.length() > 0)
            return s;
        // OK is also refused while an earlier transformation's working dialog is still running.
        // This keeps one data change at a time, which keeps the undo stacks in order.
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0)
            return s;

        // The current equations are recorded before "pressOK", so replaying the macro reproduces
        // the text that was applied.
        changeIfEquation(ifEquation.getText());
        changeThenEquation(thenEquation.getText());
        changeElseEquation(elseEquation.getText());
        addToMacro("pressOK", "");
        ok();
        return "";
    }

    /**
     * This performs the ok operation (changing data).
     */
    void ok() { 
        // The selected index is used directly as the data column number.
        int col = column.getSelectedIndex();
        //prepare for undo
        ArrayType undoDouble = coStat.data.getColumnClone(col);
        // If no clone is returned, nothing is pushed and undo is left as it was. Undo still
        // restores only the earlier changes.
        if (undoDouble != null) {
            undoArray.add(undoDouble);
            undoColumn.add(col);
            undoAlignment.add(coStat.data.getAlignment(col));
            // The label shows how many undo levels remain. For example, after three OKs it reads
            // "Undo #3".
            undo.setLabel("Undo #" + undoArray.getSize());
            undo.setEnabled(true);
        }
        DataIfThenElse ifThenElse = new DataIfThenElse(stringMode, coStat.data, col,
            ifEquation.getText(), thenEquation.getText(), elseEquation.getText());

        // The transformation runs through a working dialog, and that dialog is kept on
        // coStat.workingDialog. pressOK, pressUndo and tryToClose check it before acting, so a
        // running change is not interrupted.
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, //owner
            this, //owner
            null,    //runnable0 (not used),
            ifThenElse,        
            coStat.getScreenFontSize(),
            "IfThenElse " + (stringMode? "(String)" : "(Numeric)"));
    }

    /** 
     * This is called by actionPerformed and processMethod.
     *
     * @return an error message, or "" if no error
     */
    public String pressUndo() {
        //avoid simultaneous other windows (even if not modal)
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        // Undo waits for any running transformation to finish, so it does not pop a snapshot while
        // its column is still being written.
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0)
            return s;
        // The press is recorded even when there is nothing to undo. Replay then stays in step with
        // the user's actions.
        addToMacro("pressUndo", "");
        // With an empty stack, undo does nothing and reports no error.
        if (undoArray.getSize() == 0) 
            return "";  //no error

        // The three pops happen together, which keeps the parallel stacks the same size.
        s = coStat.data.setColumnFromClone(undoColumn.pop(), 
            undoArray.pop(),
            undoAlignment.pop()); 
        // A failed restore is shown to the user and also returned to a macro caller. The entry has
        // already been popped at this point.
        if (s.length() > 0) coStat.showBadNewsDialog(s);
        coStat.redraw();
        undo.setLabel("Undo #" + undoArray.getSize());
        // When the last level is used, the button is disabled again. This matches the disabled
        // state set in the constructor.
        if (undoArray.getSize() == 0) 
            undo.setEnabled(false);
        return s;
    }

    /** 
     * This remembers the current settings and tries to close this dialog.
     *
     * @return an error message, or "" if no error
     */
    public String tryToClose() {
        //remember where the user left things
        if (stringMode) {
            // The settings are saved before any close attempt. They are remembered even if the
            // helper or the working dialog then blocks the close, and the next dialog of the same
            // mode starts from them.
            coStat.lastIfThenElseStringColumn = getColumn();
            coStat.lastIfThenElseStringIfEquation = getIfEquation();
            coStat.lastIfThenElseStringThenEquation = getThenEquation();
            coStat.lastIfThenElseStringElseEquation = getElseEquation();
        } else {
            coStat.lastIfThenElseNumericColumn = getColumn();
            coStat.lastIfThenElseNumericIfEquation = getIfEquation() ;
            coStat.lastIfThenElseNumericThenEquation = getThenEquation() ;
            coStat.lastIfThenElseNumericElseEquation = getElseEquation() ;
        }

        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;
        // Closing also depends on CoStat's check of the working dialog.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog); 
    }

    /**
     * This adds the specified line to the macro.
     *
     * @param methodName  e.g., "setColumn".
     * @param parameters  a comma separated list of parameters
     */
    public void addToMacro(String methodName, String parameters) {
        // For example, "setColumn" in string mode is recorded as "sdIfThenElseString.setColumn".
        coStat.addToMacro( 
            className + methodName, 
            parameters);
    }

    /**
     * This returns 
     *    "s(s...)" if methodName is a valid method name and the arguments are Strings, 
     *    "d(d...)" if methodName is a valid method name and the arguments are numeric, or
     *    "" if methodName is not a valid method name.
     * "This" should not be included in sArgs.
     *
     * @param methodName  a candidate methodName, without parentheses
     * @return the type signature if methodName is valid, or "" if not a valid methodName
     */
    public static String isMethod(String methodName) {
        // A signature has the form return(args), where s is a String and d is numeric. For
        // example, "s(d)" means the method returns a String message and takes one number. The
        // names here must match the ones processMethod dispatches.
        if (methodName.equals("setColumn"))
            return "s(d)";
        if (methodName.equals("getColumn"))
            return "d()";
        if (methodName.equals("pressColumnPlus"))
            return "s()";
        if (methodName.equals("pressColumnMinus"))
            return "s()";

        if (methodName.equals("setIfEquation"))
            return "s(s)";
        if (methodName.equals("changeIfEquation"))
            return "s(s)";
        if (methodName.equals("getIfEquation"))
            return "s()";

        if (methodName.equals("setThenEquation"))
            return "s(s)";
        if (methodName.equals("changeThenEquation"))
            return "s(s)";
        if (methodName.equals("getThenEquation"))
            return "s()";

        if (methodName.equals("setElseEquation"))
            return "s(s)";
        if (methodName.equals("changeElseEquation"))
            return "s(s)";
        if (methodName.equals("getElseEquation"))
            return "s()";

        if (methodName.equals("pressOK"))
            return "s()";
        if (methodName.equals("pressUndo"))
            return "s()";
        if (methodName.equals("pressCloseWindow"))
            return "s()";

        return "";
    }

    /**
     * This executes the specified method and returns the results as a String 
     * which is ("" if no error and no result)
     * or (errorMessage) if trouble
     * or result.
     *
     * @param methodName    a candidate methodName, without parentheses
     * @param sArgs         the arguments of the method (but not 'this'). May be null.
     * @return the results
     */
    public String processMethod(String methodName, String[] sArgs) {
        // A null argument array counts as zero arguments.
        int nArgs = sArgs == null? 0 : sArgs.length;

        // Each method is matched by name and argument count. A known name with the wrong count
        // falls through to the not-recognized message.
        if (methodName.equals("setColumn") &&
            nArgs == 1)
            return setColumn(String2.toInt(sArgs[0]));
        if (methodName.equals("getColumn") &&
            nArgs == 0)
            return "" + getColumn();
        if (methodName.equals("pressColumnPlus") &&
            nArgs == 0)
            return pressColumnPlus();
        if (methodName.equals("pressColumnMinus") &&
            nArgs == 0)
            return pressColumnMinus();

        if (methodName.equals("setIfEquation") &&
            nArgs == 1)
            return setIfEquation(sArgs[0]);
        if (methodName.equals("changeIfEquation") &&
            nArgs == 1)
            return changeIfEquation(sArgs[0]);
        if (methodName.equals("getIfEquation") &&
            nArgs == 0)
            return getIfEquation();

        if (methodName.equals("setThenEquation") &&
            nArgs == 1)
            return setThenEquation(sArgs[0]);
        if (methodName.equals("changeThenEquation") &&
            nArgs == 1)
            return changeThenEquation(sArgs[0]);
        if (methodName.equals("getThenEquation") &&
            nArgs == 0)
            return getThenEquation();

        if (methodName.equals("setElseEquation") &&
            nArgs == 1)
            return setElseEquation(sArgs[0]);
        if (methodName.equals("changeElseEquation") &&
            nArgs == 1)
            return changeElseEquation(sArgs[0]);
        if (methodName.equals("getElseEquation") &&
            nArgs == 0)
            return getElseEquation();

        if (methodName.equals("pressOK") &&
            nArgs == 0)
            return pressOK();
        if (methodName.equals("pressUndo") &&
            nArgs == 0)
            return pressUndo();
        if (methodName.equals("pressCloseWindow") &&
            nArgs == 0)
            return pressCloseWindow();

        // A name and count that match nothing return a message; no exception is thrown.
        return Translate.MethodNotRecognized + 
            methodName + " with " + nArgs + " parameters.";
    }

    /** 
     * sdIfThenElse constructor.
     *
     * @param coStat the CoStat this is working for 
     */
    SDIfThenElse(boolean stringMode_, CoStat coStat_) {
        //inherent parts of Rdialog creation
        super(coStat_, 
            "Transformations : If Then Else " + (stringMode_? "(String)" : "(Numeric)"), 
            false); //not modal
        // stringMode and coStat must be set before any of the lines below, which all read them.
        stringMode = stringMode_;
        coStat = coStat_;
        className = stringMode? "sdIfThenElseString." : "sdIfThenElseNumeric.";

        //set up the panel 
        JComponent infoLabel = Swing2.multiLineLabel(
            stringMode? coStat.sTranslate.ifThenElseStringMessage() :
            coStat.sTranslate.ifThenElseNumericMessage(),
            2, false, coStat.getScreenFontSize());
        // The list starts at column 1, and the selection starts at the column remembered for this
        // mode.
        column = coStat.data.columnChoice(column, "",  
            1, null, //startColumn usually 1, but perhaps 0
            stringMode? coStat.lastIfThenElseStringColumn : coStat.lastIfThenElseNumericColumn);
        addListenersToJComboBox2(column);
        // columnLabel echoes the selected column on the Else row. Every change of selection
        // updates it.
        columnLabel = new JLabel((String)column.getSelectedItem());
        columnPlus = newJButton("+");
        columnMinus = newJButton("-");
        JLabel ifLabel = new JLabel("If ");
        ifEquation = newJTextField2(stringMode? coStat.lastIfThenElseStringIfEquation : 
            coStat.lastIfThenElseNumericIfEquation, 17);
        // Each remembered text starts as the field's initial content. The first OK then records
        // only equations the user has changed.
        oIfEquation = getIfEquation();
        ifEquationASCII = newJButton("A");
        ifEquationFn = newJButton(Translate.fn);
        JLabel thenLabel = new JLabel("Then ");
        thenEquation = newJTextField2(stringMode? coStat.lastIfThenElseStringThenEquation : 
            coStat.lastIfThenElseNumericThenEquation, 17);
        oThenEquation = getThenEquation();
        thenEquationASCII = newJButton("A");
        thenEquationFn = newJButton(Translate.fn);
        JLabel elseLabel = new JLabel("Else ");
        elseEquation = newJTextField2(stringMode? coStat.lastIfThenElseStringElseEquation : 
            coStat.lastIfThenElseNumericElseEquation, 17);
        oElseEquation = getElseEquation();
        elseEquationASCII = newJButton("A");
        elseEquationFn = newJButton(Translate.fn);
        ok = newJButton(Translate.ecOk); 
        // The padding reserves width for later labels such as "Undo #12", so packing does not
        // leave the button too narrow.
        undo = newJButton("    Undo #0    ");
        // Undo starts disabled because the stacks start empty.
        undo.setEnabled(false);
        close = newJButton(Translate.closeButton);

        //listen to a lot of things
        addWindowListener(this);

        // The grid places labels in column 1, equations in 2 to 6, the "A" buttons in 7 and the fn
        // buttons in 8. Spacers sit in columns 0 and 9.
        panel.setLayout(new GridBagLayout());
        int y = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     0, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        y++;
        Swing2.gbConstrain(panel, infoLabel,             1, y, 8, 1, 0, 0, GridBagConstraints.WEST);
        y++;
        Swing2.gbConstrain(panel, ifLabel,                1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ifEquation,             2, y, 5, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, ifEquationASCII,        7, y, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, ifEquationFn,           8, y, 1, 1, 0, 0, 100);
        // y advances by 2 so an empty row separates each group from the next spacer row.
        y += 2;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     0, y, 1, 1, 0, 0, 100);
        y++;
        Swing2.gbConstrain(panel, thenLabel,              1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        // The target column selector sits on the Then row, so the row reads as "column = then
        // equation".
        Swing2.gbConstrain(panel, column,                 2, y, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnPlus,             3, y, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, columnMinus,            4, y, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel(" = "),      5, y, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, thenEquation,           6, y, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, thenEquationASCII,      7, y, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, thenEquationFn,         8, y, 1, 1, 0, 0, 100);
        y += 2;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     0, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        y++;
        Swing2.gbConstrain(panel, elseLabel,              1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, columnLabel,            2, y, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, new JLabel(" = "),      5, y, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, elseEquation,           6, y, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, elseEquationASCII,      7, y, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, elseEquationFn,         8, y, 1, 1, 0, 0, 100);
        y += 2;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     0, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        y++;
        Swing2.gbConstrain(panel, ok,                     1, y, 5, 1, 0, 0, GridBagConstraints.CENTER);
        // With weightx 1, undo takes the extra width, which pushes close to the right edge.
        Swing2.gbConstrain(panel, undo,                   6, y, 1, 1, 1, 0, GridBagConstraints.CENTER);
                                                    //weightx 1 forces close button to right
        Swing2.gbConstrain(panel, close,                  7, y, 2, 1, 0, 0, GridBagConstraints.CENTER);
        y++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     9, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        packJPanel(panel, ok);  //set size and center
    }

}
