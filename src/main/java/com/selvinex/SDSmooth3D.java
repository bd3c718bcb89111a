/*
 * Shows a dialog where the user picks a Y column, a Z column and a 3x3 grid of integer weights,
 * then smooths the Z column by handing these to a DataSmooth3D task run in a working dialog. Most
 * user actions go through a press or set method that also records a sdSmooth3D command in coStat's
 * macro. isMethod and processMethod let a macro replay those same commands by name. Before each
 * smoothing the Z column is cloned onto three parallel undo stacks that pressUndo pops together.
 * Closing copies the current columns and weights back into coStat, and the constructor reads them
 * from there to set up the next dialog.
 */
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
 * This displays the 3D Smooth transformer controls.
 */
class SDSmooth3D extends ResetableDialog {

    /**
     * Public methods number the weights 1 to Max, and array slot i holds weight i + 1. Weight 5
     * (slot 4) is the center cell.
     */
    static final int Max = 9;  //max is 9 weights (3x3)
    CoStat coStat;
    JPanel panel = new JPanel();
    JComboBox2 yColumn, zColumn;
    JTextField2 weight[];
    /**
     * Holds the weight text last recorded for each cell. changeWeight compares against it so that
     * only edited cells are written to the macro.
     */
    String oWeight[] = new String[Max];
    JButton weightPlus[] = new JButton[Max];
    JButton weightMinus[] = new JButton[Max];
    JButton yColumnPlus, yColumnMinus;
    JButton zColumnPlus, zColumnMinus;
    JButton clear;
    JButton ok;
    JButton undo;
    JButton close;
    /**
     * Three parallel stacks: entries at the same position describe one smoothing (the cloned
     * column data, its column index and its alignment). pressOK pushes onto all three and
     * pressUndo pops all three, so they always stay the same size.
     */
    ArrayObject undoArray = new ArrayObject();
    ArrayInt    undoColumn = new ArrayInt();
    ArrayInt    undoAlignment = new ArrayInt();

    /**
     * If Escape is pressed, close window; else pass it on.
     *
     * @param event the key event
     */
    public void keyPressed(KeyEvent event) {
        // Escape is handled before macro keys, so it can never be bound to a macro.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers()))
            event.consume();
    }

    /**
     * actionPerformed
     *
     * @param event The event that has occurred.
     */
    public void actionPerformed(ActionEvent event) {
        // Buttons are matched first by identity. The combo boxes and text fields are matched
        // afterwards, because their events come from direct edits rather than presses.
        Object object = event.getSource();
        if (object == yColumnPlus) {
            pressYColumnPlus();
        } else if (object == yColumnMinus) {
            pressYColumnMinus();
        } else if (object == zColumnPlus) {
            pressZColumnPlus();
        } else if (object == zColumnMinus) {
            pressZColumnMinus();
        } else if (object == clear) {
            pressClear();
        } else if (object == ok) {
            pressOK();
        } else if (object == undo) {
            pressUndo();
        } else if (object == close) {
            pressCloseWindow();
        } else {
            // Weight buttons are found by scanning both arrays, and the 0-based slot is passed on
            // as the 1-based weight number.
            for (int i = 0; i < Max; i++) {
                if (object == weightPlus[i])
                    pressWeightPlus(i + 1);
                else if (object == weightMinus[i])
                    pressWeightMinus(i + 1);
            }
        }

        //record changes made directly in the combo boxes or text fields
        if (object == yColumn)
            setYColumn( getYColumn());
        else if (object == zColumn)
            setZColumn( getZColumn());
        // Calling setWeight with the field's own text records the typed value in the macro and
        // updates oWeight, so the changeWeight loop in pressOK will not record it a second time.
        for (int i = 0; i < Max; i++)
            if (object == weight[i]) 
                setWeight( i + 1, getWeight( i + 1));
    }

    /**
     * Revalidates and repaints coStat.
     *
     * @param gridsToTableToo not used here
     * @param detailString not used here
     */
    public void reset( boolean gridsToTableToo, String detailString) {
        // Only repaints; both parameters are ignored.
        coStat.validateAndPaint();
    }


    /** Selects the Y column and records it in the macro. */
    public String setYColumn(int i) {
        // Selection happens before recording, so the macro gets the index that was asked for.
        yColumn.select(i);
        addToMacro("setYColumn", "" + i);
        return "";
    }
    public int getYColumn() {
        return yColumn.getSelectedIndex();
    } 
    /**
     * The press is recorded rather than the resulting index, so replay steps relative to whatever
     * is selected at the time.
     */
    public String pressYColumnPlus() {
        addToMacro("pressYColumnPlus", "");
        yColumn.select(getYColumn() + 1);
        return "";
    }
    /**
     * Stepping down stops at index 1: from 2 it goes to 1, and at 1 or 0 nothing changes.
     */
    public String pressYColumnMinus() {
        addToMacro("pressYColumnMinus", "");
        if (getYColumn() >= 2)
            yColumn.select(getYColumn() - 1);
        return "";
    }

    /**
     * Works like setYColumn, but for the Z combo box.
     */
    public String setZColumn(int i) {
        zColumn.select(i);
        addToMacro("setZColumn", "" + i);
        return "";
    }
    public int getZColumn() {
        return zColumn.getSelectedIndex();
    } 
    public String pressZColumnPlus() {
        addToMacro("pressZColumnPlus", "");
        zColumn.select(getZColumn() + 1);
        return "";
    }
    /**
     * Like pressYColumnMinus, this never steps below index 1.
     */
    public String pressZColumnMinus() {
        addToMacro("pressZColumnMinus", "");
        if (getZColumn() >= 2)
            zColumn.select(getZColumn() - 1);
        return "";
    }

    /**
     * This sets a weight (e.g., from a macro).
     *
     * @param which 1 - 9. 5 is the center.
     * @param weightString the new weight
     * @return a String describing the error (or "" if no error)
     */
    public String setWeight( int which, String weightString) {
        // Quotes inside the text are escaped so the value can be written as one quoted macro
        // argument. Validation happens after recording, so an out-of-range number is still
        // recorded.
        addToMacro("setWeight", which + ", \"" + String2.addSlashToQuotes(weightString) + '"');
        return lowSetWeight(which, weightString);
    }
    /**
     * Sets the text and oWeight without recording anything. The plus and minus buttons use it
     * because they have already recorded their own press. Out-of-range numbers return the MustBe
     * error message and change nothing.
     */
    String lowSetWeight( int which, String weightString) {
        if (which < 1 || which > Max) 
            return MustBe.between("sdSmooth3D.setWeight", "which", which, 1.0, 9.0);
        weight[which - 1].setText(weightString);
        oWeight[which - 1] = weightString;
        return "";
    }
    /**
     * Records only when the text differs from oWeight. For example, if oWeight[4] is "1" and the
     * field holds "1", nothing is recorded; if it holds "3", changeWeight 5, "3" is recorded.
     */
    public String changeWeight( int which, String weightString) {
        if (which < 1 || which > Max) 
            return MustBe.between("sdSmooth3D.setWeight", "which", which, 1.0, 9.0);
        weight[which - 1].setText(weightString);
        if (!weightString.equals(oWeight[which - 1]))
            addToMacro("changeWeight", which + ", \"" + String2.addSlashToQuotes(weightString) + '"');
        oWeight[which - 1] = weightString;
        return "";
    }
    /**
     * Returns "" for numbers outside 1 to 9 instead of failing.
     */
    public String getWeight(int which) {
        return which < 1 || which > Max? "" :
            weight[which - 1].getText();
    }
    public String pressWeightPlus(int which) {
        addToMacro("pressWeightPlus", "" + which);
        // The center cell (5) passes 1 as the third argument while all others pass 0, which
        // matches the center-1 layout that clear sets.
        return lowSetWeight(which, String2.biggerInt(0, 1000, which == 5? 1 : 0, 1, getWeight( which)));
    }
    public String pressWeightMinus(int which) {
        addToMacro("pressWeightMinus", "" + which);
        return lowSetWeight(which, String2.smallerInt(0, 10000, which == 5? 1 : 0, 1, getWeight( which)));
    }
    public String pressClear() {
        addToMacro("pressClear", "");
        // clear leaves oWeight unchanged, so when OK is next pressed, each cleared cell that
        // differs from its recorded value is written as a changeWeight command.
        clear();
        return "";
    }
    /**
     * Sets slot 4 (weight 5, the center) to "1" and every other cell to "0".
     */
    void clear() {
        for (int i = 0; i < Max; i++)
            weight[i].setText(i == 4? "1" : "0");
    }
    public String pressOK() {
        // Does nothing while an earlier working dialog is still busy and returns its message
        // instead.
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;

        //record any changed weights in the macro
        for (int i = 1; i <= Max; i++)
            changeWeight(i, getWeight(i));
        // The weight changes are recorded before pressOK, so replay sets the weights first and
        // smooths second.
        addToMacro("pressOK", "");
    
        //make undo-able
        int zc = getZColumn();
        // The Z column is cloned before the task can change it. When the clone is null, no undo
        // entry is pushed and the smoothing still goes ahead.
        ArrayType dv = coStat.data.getColumnClone(zc);
        if (dv != null) {
            undoArray.add(dv);
            undoColumn.add(zc);
            undoAlignment.add(coStat.data.getAlignment(zc));
            // The label shows the stack depth, for example "Undo #2" after two smoothings.
            undo.setLabel("Undo #" + undoArray.getSize());
            undo.setEnabled(true);
        }

        // The weights come from the live text, parsed by String2.toInt, so text that was never
        // recorded is still used here.
        int weights[] = new int[Max];
        for (int i = 0; i < Max; i++)
            weights[i] = String2.toInt(weight[i].getText());

        //create DataSmooth3D
        DataSmooth3D dataSmooth3D = new DataSmooth3D(
            coStat.data, getYColumn(), zc, weights);
        // The smoothing runs through the working dialog. It is stored in coStat.workingDialog so
        // that OK, Undo and closing can check whether it has finished.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, 
            dataSmooth3D, coStat.getScreenFontSize(), "3D Smooth");
        return "";
    }
    public String pressUndo() {
        // Undo is refused while a smoothing is still running, so it cannot restore a column that
        // the task is still writing.
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;

        // Recorded even when there is nothing to undo, so replay stays in step with what the user
        // pressed.
        addToMacro("pressUndo", "");
        if (undoArray.getSize() == 0)
            return "";

        // All three stacks are popped in one call, so they stay aligned even if restoring fails. A
        // failure is shown to the user and also returned.
        msg = coStat.data.setColumnFromClone(undoColumn.pop(), 
                undoArray.pop(), undoAlignment.pop());
        if (msg.length() > 0)
            coStat.showBadNewsDialog(msg);
        coStat.redraw();

        // When the stack is empty, the button is disabled so the user cannot undo past the first
        // smoothing.
        undo.setLabel("Undo #" + undoArray.getSize());
        if (undoArray.getSize() == 0)
            undo.setEnabled(false);
        return msg;
    }

    /**
     * Ask if ok to end the activity.
     * The current settings are saved in coStat first.
     * 
     * @return the result of coStat.tryToCloseRDialog
     */
    public String tryToClose(){
        // Saves the settings before asking to close, so they are kept even if the close is
        // refused. The constructor reads them back next time.
        coStat.lastSmooth3DYColumn = getYColumn();
        coStat.lastSmooth3DZColumn = getZColumn();
        for (int i = 0; i < Max; i++) 
            coStat.lastSmooth3DWeight[i] = getWeight( i + 1);
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * Adds a sdSmooth3D command to coStat's macro.
     */
    public void addToMacro(String methodName, String methodArgs) {
        // The prefix ties each command to this dialog so that it can be routed back to
        // processMethod on replay.
        coStat.addToMacro("sdSmooth3D." + methodName, methodArgs);
    }
    
    /** 
     * isMethod returns the signature (e.g., "s()", "s(d)", "d()") if command is a 
     * sdSmooth3D.methodname command, or "" if not recognized.
     * @param command  The command which is checked. */
    public static String isMethod(String command) {
        // In each signature the letter outside the parentheses is the return type and the letters
        // inside are the parameters: s for String and d for int, as getYColumn returning int shows
        // by "d()".
        if (command.equals("setYColumn"))          return "s(d)"; 
        if (command.equals("getYColumn"))          return "d()"; 
        if (command.equals("pressYColumnPlus"))  return "s()";
        if (command.equals("pressYColumnMinus")) return "s()";
        if (command.equals("setZColumn"))        return "s(d)"; 
        if (command.equals("getZColumn"))        return "d()"; 
        if (command.equals("pressZColumnPlus"))  return "s()";
        if (command.equals("pressZColumnMinus")) return "s()";
        if (command.equals("setWeight"))         return "s(d,s)";
        if (command.equals("changeWeight"))      return "s(d,s)";
        if (command.equals("getWeight"))         return "s(d)";
        if (command.equals("pressWeightPlus"))   return "s(d)";
        if (command.equals("pressWeightMinus"))  return "s(d)";
        if (command.equals("pressClear"))        return "s()";
        if (command.equals("pressUndo"))         return "s()";
        if (command.equals("pressOK"))           return "s()";
        if (command.equals("pressCloseWindow"))  return "s()";
        return ""; 
    }
    /** 
     * processMethod executes a sdSmooth3D.methodname command.
     * @param command  The command which is executed.
     * @param parameters The parameters of the command (may be null).
     * @return an error message ("" if no error).
     */
    public String processMethod(String command, String parameters[]) {
        // A null parameter array counts as zero parameters. A command runs only when both its name
        // and its parameter count match; anything else falls through to the not-recognized
        // message.
        int nPar = parameters == null? 0 : parameters.length;
        if      (command.equals("setYColumn") && nPar == 1)         return(setYColumn( String2.toInt(parameters[0])));
        else if (command.equals("getYColumn") && nPar == 0)         return(getYColumn() + "");
        else if (command.equals("pressYColumnPlus") && nPar == 0)  return(pressYColumnPlus()); 
        else if (command.equals("pressYColumnMinus") && nPar == 0) return(pressYColumnMinus()); 
        else if (command.equals("setZColumn") && nPar == 1)         return(setZColumn( String2.toInt(parameters[0])));
        else if (command.equals("getZColumn") && nPar == 0)         return(getZColumn() + "");
        else if (command.equals("pressZColumnPlus") && nPar == 0)  return(pressZColumnPlus()); 
        else if (command.equals("pressZColumnMinus") && nPar == 0) return(pressZColumnMinus()); 
        else if (command.equals("setWeight") && nPar == 2)               return(setWeight( String2.toInt(parameters[0]), parameters[1]));
        else if (command.equals("changeWeight") && nPar == 2)               return(changeWeight( String2.toInt(parameters[0]), parameters[1]));
        else if (command.equals("getWeight") && nPar == 1)               return getWeight( String2.toInt(parameters[0]));
        else if (command.equals("pressWeightPlus") && nPar == 1)        return pressWeightPlus( String2.toInt(parameters[0]));
        else if (command.equals("pressWeightMinus") && nPar == 1)       return pressWeightMinus( String2.toInt(parameters[0]));
        else if (command.equals("pressClear") && nPar == 0)          return pressClear();
        else if (command.equals("pressUndo") && nPar == 0)           return pressUndo();
        else if (command.equals("pressOK") && nPar == 0)             return pressOK();
        else if (command.equals("pressCloseWindow") && nPar == 0)    return pressCloseWindow();
        else return Translate.MethodNotRecognized + command + " with " + nPar + " parameters.";
    }

    /**
     * 3D Smooth constructor
     *
     * @param coStat the main application instance
     */
    SDSmooth3D(CoStat coStat) {
        super(coStat, "Transformations : 3D Smooth", false);
        this.coStat = coStat;
        JComponent mess1 = Swing2.multiLineLabel(this.coStat.sTranslate.smooth3DMessage(),  2, 
            false, this.coStat.getScreenFontSize());

        JLabel            yColumnLabel = new JLabel("Y Column: ");
        // The choice starts on the column saved by tryToClose.
        yColumn = coStat.data.columnChoice(yColumn, "", 1,
            null, coStat.lastSmooth3DYColumn);
        addListenersToJComboBox2(yColumn);
        yColumnPlus  = newJButton("+");
        yColumnMinus = newJButton("-");

        JLabel            zColumnLabel = new JLabel("Z Column: ");
        zColumn = coStat.data.columnChoice(zColumn, "", 1,
            null, coStat.lastSmooth3DZColumn);
        addListenersToJComboBox2(zColumn);
        zColumnPlus  = newJButton("+");
        zColumnMinus = newJButton("-");

        //messages
        JLabel            weightMessage   = new JLabel("Specify integer weights (0 - 1000) for values at and");
        JLabel            aroundMessage   = new JLabel("around each cell: ");

        //weights
        weight = new JTextField2[Max];
        for (int i = 0; i < Max; i++) {
            // Each field starts with the weight saved by tryToClose.
            weight[i]      = newJTextField2(coStat.lastSmooth3DWeight[i], 4);
            // oWeight is seeded from the starting text, so weights the user never touches are not
            // recorded at the first OK.
            oWeight[i]      = getWeight(i + 1);
            weightPlus[i]  = newJButton("+");
            weightMinus[i] = newJButton("-");
        }

        //buttons at bottom
        clear  = newJButton("Clear");
        ok     = newJButton("OK");
        undo   = newJButton("    Undo #0    "); //since this is max used, it forces minimum button size
        undo.setEnabled(false);
        close  = newJButton("Close"  );
        addWindowListener(this);

        //put up the panel
        panel.setLayout(new GridBagLayout());
        // Cells in a row share the same row value, and the last cell of each row uses row++ to
        // move on to the next row.
        int row = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     0, row++, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, mess1,          1, row++, 10, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, yColumnLabel,  2, row, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, yColumn,        5, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yColumnPlus,    9, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yColumnMinus,  10, row++, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, zColumnLabel,  2, row, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, zColumn,        5, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, zColumnPlus,    9, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, zColumnMinus,  10, row++, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     1, row++, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, weightMessage,  1, row++, 10, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, aroundMessage,  1, row++, 10, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     1, row++, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, new JLabel("Left: "),    2, row, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, new JLabel("Current: "), 5, row, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, new JLabel("Right: "),   8, row++, 1, 1, 0, 0, GridBagConstraints.CENTER);

        //3x3 grid of weights: upper row is weights 7-9, current row 4-6, lower row 1-3
        Swing2.gbConstrain(panel, new JLabel("Upper: "), 1, row,    1, 1, 0, 0, 100);
        // Only the upper-row weight fields get a horizontal weight of 1. Because the rows below
        // use the same grid columns, the extra width is shared with their fields too.
        Swing2.gbConstrain(panel, weight[6],             2, row,    1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[6],         3, row,    1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[6],        4, row,    1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weight[7],             5, row,    1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[7],         6, row,    1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[7],        7, row,    1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weight[8],             8, row,    1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[8],         9, row,    1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[8],       10, row++, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, new JLabel("Current: "), 1, row,  1, 1, 0, 0, GridBagConstraints.WEST);
        // The current row holds weights 4, 5 and 6 (slots 3 to 5); the center, weight 5, sits in
        // column 5 under the "Current: " label.
        Swing2.gbConstrain(panel, weight[3],         2, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[3],     3, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[3],    4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weight[4],         5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[4],     6, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[4],    7, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weight[5],         8, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[5],     9, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[5],   10, row++, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, new JLabel("Lower: "), 1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        // The lower row holds weights 1 to 3 (slots 0 to 2), so the on-screen grid runs bottom to
        // top, like a numeric keypad.
        Swing2.gbConstrain(panel, weight[0],             2, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[0],         3, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[0],        4, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weight[1],             5, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[1],         6, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[1],        7, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weight[2],             8, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightPlus[2],         9, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, weightMinus[2],       10, row++, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, row++, 1, 1, 0, 0, GridBagConstraints.WEST);
        // The bottom buttons span three columns each, lining up with the three weight groups above
        // them.
        Swing2.gbConstrain(panel, clear,   1, row,   1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ok,      2, row,   3, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, undo,    5, row,   3, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,   8, row++, 3, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     11, row++, 1, 1, 0, 0, GridBagConstraints.WEST);

        packJPanel(panel, yColumn);
    } //end of constructor

    
}
