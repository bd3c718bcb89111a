/*
 * Lets the user pick one data column of the shared CoStat and run a DataUnaccumulate job on it
 * under a Working100 dialog, with multi-level undo. pressOK records the step and pushes a clone of
 * the column, its index and its alignment onto three parallel stacks, then starts the job;
 * pressUndo pops all three together and restores the column. Each action records itself through
 * addToMacro with the prefix "sdUnaccumulate.", and isMethod with processMethod replay the same
 * steps by name. No helper dialogs are opened, so only the working dialog is waited on.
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

class SDUnaccumulate extends BufferedResetableDialog {

    //GUI components

    CoStat coStat;
    JComboBox2 column;
    JButton columnPlus, columnMinus,
        ok, undo, close;

    /**
     * Parallel stacks: entry i of each comes from the same pressOK call, and pressUndo pops them
     * together so they never drift apart.
     */
    ArrayObject undoArray = new ArrayObject();
    ArrayInt undoColumn = new ArrayInt();
    ArrayInt undoAlignment = new ArrayInt();

    /* when key pressed, get here
     */
    public void keyPressed(KeyEvent e) {
        // Escape closes the window like the Close button; other keys are consumed only when coStat
        // accepts them as macro keys.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume(); 
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /*
     * actionPerformed is called for the buttons and the column choice
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource(); 
        if (obj == columnPlus) {
            pressColumnPlus();
        } else if (obj == columnMinus) {
            pressColumnMinus();
        } else if (obj == ok) {
            pressOK();
        } else if (obj == undo) {
            pressUndo();
        } else if (obj == close) {
            pressCloseWindow();
        } else if (obj == column) {
            // The combo box's own index is fed back through setColumn so the user's choice is
            // recorded in the macro.
            setColumn(getColumn());
        } 
    }

    /**
     * reset is called when window resizes to rebuild and re-add the components
     *  or redraw menu
     */
    public void reset(boolean wasCancelled, String errorInMethod) {

        // Only revalidates and repaints the main window; no components are rebuilt.
        coStat.validateAndPaint();
    }


    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String setColumn(int index) {
        // There is no working-dialog check here: the index is selected first, then recorded.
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
        // Records the relative step, so replay moves from whichever column is selected at that
        // time.
        addToMacro("pressColumnPlus", "");
        column.select(getColumn() + 1);
        return "";
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressColumnMinus() {
        addToMacro("pressColumnMinus", "");
        // Never moves below index 1: from 4 it selects 3, and from 1 nothing changes, though the
        // press is still recorded.
        if (getColumn() >= 2) column.select(getColumn() - 1);
        return "";
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressOK() {
        // Refuses while the previous job is still running, since starting a new one replaces
        // coStat.workingDialog.
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        // Recorded only after the check passes, so a refused press does not appear in the macro.
        addToMacro("pressOK", "");
        int col = column.getSelectedIndex();  

        //backup the data and cue undo
        ArrayType toDrop = coStat.data.getColumnClone(col);
        // A null clone means no undo entry: the job still runs, but the Undo label and button stay
        // as they were.
        if (toDrop != null) {
            undoArray.add(toDrop);
            undoColumn.add(col);
            undoAlignment.add(coStat.data.getAlignment(col));
            undo.setLabel("Undo #" + undoArray.getSize()); //show the number operations that can be undone
            undo.setEnabled(true);
        }

        //create the workingThread
        DataUnaccumulate dataUnaccumulate = new DataUnaccumulate(coStat.data, col);

        //make the new workingDialog
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, 
            dataUnaccumulate, coStat.getScreenFontSize(), "Unaccumulate");

        return "";
    }

    /**
     * run-from-macro-method
     * @return "" if successfully finished; else error mesage
     */
    public String pressUndo () {
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;

        // Recorded before the empty check, so a press with nothing to undo is still part of the
        // macro.
        addToMacro("pressUndo", "");
        if (undoArray.getSize() == 0) return "";

        //undo: set the column from the clone, and remove the clone
        s = coStat.data.setColumnFromClone( 
            undoColumn.pop(), undoArray.pop(), undoAlignment.pop());
        // The entry is already popped when the restore fails; the message is shown and also
        // returned to a replaying macro.
        if (s.length() > 0) coStat.showBadNewsDialog(s);
        coStat.redraw();
        // For example, three entries become two and the label reads "Undo #2"; at zero the button
        // is disabled.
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
        coStat.lastUnaccumulateColumn = getColumn();
         
        //clean up main thread
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    //run-from-other-class-method
    public void addToMacro(String s1, String s2) {
        // The prefix is fixed here, unlike the transform dialog, because this dialog has only one
        // mode.
        coStat.addToMacro("sdUnaccumulate." + s1, s2);
    }

    //run-from-other-class-method
    public static String isMethod(String s) {
        // Returns a signature code for each name processMethod accepts, with a letter in
        // parentheses for setColumn's one parameter and empty parentheses for the rest; unknown
        // names give an empty string.
        if (s.equals("setColumn"))       return "s(d)";
        if (s.equals("getColumn"))       return "d()";    
        if (s.equals("pressColumnPlus"))       return "s()";   
        if (s.equals("pressColumnMinus"))       return "s()";     
        if (s.equals("pressOK"))       return "s()"; 
        if (s.equals("pressUndo"))       return "s()"; 
        if (s.equals("pressCloseWindow"))       return "s()"; 
        return "";
    }

    //run-from-other-class-method
    public String processMethod(String command, String parameters[]) {
        // A null array counts as zero parameters; a known name with the wrong count falls through
        // to the not-recognized message, which includes the count.
        int np = parameters == null? 0 : parameters.length;

        //run the command
        if (command.equals("setColumn") && np==1)
            return setColumn(String2.toInt(parameters[0]));
        // The selected index is returned as text for the macro caller.
        if (command.equals("getColumn") && np==0)
            return getColumn() + "";
        if (command.equals("pressColumnPlus") && np == 0)
            return pressColumnPlus();
        if (command.equals("pressColumnMinus") && np == 0)
            return pressColumnMinus();
        if (command.equals("pressOK") && np == 0)
            return pressOK();
        if (command.equals("pressUndo") && np == 0)
            return pressUndo();
        if (command.equals("pressCloseWindow") && np == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + 
            command + " with " + np + " parameters.";
    }


    SDUnaccumulate(CoStat coStat) {        
        super(coStat,
            "Transformations : Unaccumulate", false);
        this.coStat = coStat;
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent topMessage = Swing2.multiLineLabel(this.coStat.sTranslate.unaccumulateMessage(),
            2, false, coStat.getScreenFontSize());

        JLabel columnL = new JLabel("Column: ");
        // Seeded from lastUnaccumulateColumn, which tryToClose updates when the dialog closes.
        column = this.coStat.data.columnChoice(column, "", 1, null, 
            this.coStat.lastUnaccumulateColumn);
        addListenersToJComboBox2(column);
        columnPlus = newJButton("+");
        columnMinus = newJButton("-");

        ok = newJButton(Translate.ecOk);
        // Padded so pack() leaves enough width for later labels such as "Undo #10".
        undo = newJButton("    Undo #0    ");
        undo.setEnabled(false);
        close = newJButton(Translate.closeButton);

        addWindowListener(this);   
        
        // Rows: spacer (0), message spanning five columns (1), label, column choice, + and - (2),
        // a spacer in column 3 (3), OK, Undo and Close (4), and a spacer in column 6 (5).
        int row = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            0,row++, 1,1,    0,0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, topMessage,
            1,row++, 5,1,    0,0,  GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, columnL,
            1,row,   1,1,    0,0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, column,
            2,row++, 2,1,    0,0,  100);
        Swing2.gbConstrain(contentPane, columnPlus,
            4,row-1,   1,1,    0,0,  100);
        Swing2.gbConstrain(contentPane, columnMinus,
            5,row-1,   1,1,    0,0,  100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            3,row++, 1,1,    1,0,  GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, ok,
            1,row,   1,1,    0,0,  GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, undo,
            2,row,   1,1,    9,0,  GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close,
            3,row++, 3,1,    0,0,  GridBagConstraints.CENTER);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            6,row++, 1,1,    0,0,  GridBagConstraints.WEST);
        
        pack();
    }


}
