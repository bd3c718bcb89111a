/*
 * A dialog for Edit : Delete Columns: the user picks a first and a last column, and the range is
 * removed from coStat.data by a DataDeleteColumns job run inside a working dialog. Before the
 * first OK, the data is saved to a temporary file; Undo All reloads that snapshot, and lowClose
 * deletes it. Each button and selection handler first asks ResetableDialog.tryToCloseRDialog about
 * rDialog, and OK and Undo All also check that coStat.workingDialog is done, returning any message
 * instead of acting. Each action is recorded as a macro step that processMethod can replay.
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
 * This does Edit : Delete Columns.
 */
class SDDeleteColumns extends BufferedResetableDialog {

    CoStat coStat;
    JComboBox2 first, last;
    JButton first1, firstPlus, firstMinus;
    JButton lastEnd, lastPlus, lastMinus;
    JButton ok, undoAll, close;
    /**
     * Handle for the snapshot taken before the first OK. It stays null until a save succeeds and
     * is not replaced by later OKs, so Undo All always returns to the state from before the first
     * deletion made in this dialog.
     */
    String[] undoInfo;
    /**
     * Passed to ResetableDialog.tryToCloseRDialog at the start of each action; a non-empty reply
     * stops the action and is returned.
     */
    ResetableDialog rDialog;

    /**
     * keyPressed
     */
    public void keyPressed(KeyEvent evt) {
        //In keyPressed, so it is called repeatedly if key is held down.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Escape closes the dialog; other keys go to coStat.pressMacroKey and are consumed
            // only when it reports that it handled them.
            pressCloseWindow();
            evt.consume();
        } else if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) evt.consume();
    }

    /**
     * actionPeformed
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // Buttons and combo boxes route to the same public methods that macro replay calls.
        if (source == first1) pressFirst1();
        else if (source == firstPlus) pressFirstPlus();
        else if (source == firstMinus) pressFirstMinus();
        else if (source == lastEnd) pressLastEnd();
        else if (source == lastPlus) pressLastPlus();
        else if (source == lastMinus) pressLastMinus();
        else if (source == ok) pressOK();
        else if (source == undoAll) pressUndoAll();
        else if (source == close) pressCloseWindow();
        else if (source == first) setFirst(getFirst());
        else if (source == last) setLast(getLast());
    }

    /**
     * Methods for automatic testing
     */
    public String setFirst(int col) {
        // The selection changes and the step is recorded only when this check returns an empty
        // string.
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;

        first.select(col);
        addToMacro("setFirst", "" + col);
        return "";
    }
    public int getFirst() {
        return first.getSelectedIndex();
    }

    public String pressFirst1() {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        // Records before selecting; the button selects index 1 rather than 0.
        addToMacro("pressFirst1", "");
        first.select(1);
        return "";
    }

    public String pressFirstPlus() {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        addToMacro("pressFirstPlus", "");
        // Steps one item from the current selection; what happens past either end is left to
        // JComboBox2.select.
        first.select(getFirst() + 1);
        return "";
    }

    public String pressFirstMinus() {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        addToMacro("pressFirstMinus", "");
        first.select(getFirst() - 1);
        return "";
    }

    public String setLast(int col) {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;

        last.select(col);
        addToMacro("setLast", "" + col);
        return "";
    }
    public int getLast() {
        return last.getSelectedIndex();
    }

    public String pressLastEnd() {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        addToMacro("pressLastEnd", "");
        // Selects the final item in the list.
        last.select(last.getItemCount() - 1);
        return "";
    }

    public String pressLastPlus() {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        addToMacro("pressLastPlus", "");
        last.select(getLast() + 1);
        return "";
    }

    public String pressLastMinus() {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        addToMacro("pressLastMinus", "");
        last.select(getLast() - 1);
        return "";
    }

    public String pressOK() {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        // Blocks a new deletion while the previous working dialog reports it is not done,
        // returning its message.
        ts = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (ts.length() > 0) return ts;
        addToMacro("pressOK", "");

        // Only the first successful OK takes a snapshot; later OKs delete further without saving
        // again.
        if (undoInfo == null) {
            Swing2.setWaitCursor(this);
            undoInfo = coStat.saveTmpDtFile();
            // Undo All is enabled only once a snapshot exists; if saving returns null, the next OK
            // tries again.
            if (undoInfo != null)
                undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this);
        }

        //Do the command
        int first2 = first.getSelectedIndex();
        int last2  = last.getSelectedIndex();
        Swing2.setWaitCursor(this);
        CoText text = coStat.getCoText();
        text.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        //ensure first <= last
        if (first2 > last2) {int ti = first2; first2 = last2; last2 = ti; }

        // Example: a first of 5 and a last of 2 are swapped above, so columns 2 through 5 are
        // passed. The working dialog is stored in coStat so that later OK, Undo All and close
        // calls can check whether it is done.
        DataDeleteColumns deleteColumns = new DataDeleteColumns(coStat.data, first2, last2);
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this, text, deleteColumns, 
            coStat.getScreenFontSize(),
            "Edit : Delete Columns");
        return "";
    }

    /**
     * pressUndoAll
     */
    public String pressUndoAll() {
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        ts = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (ts.length() > 0) return ts;

        addToMacro("pressUndoAll", "");
        // Without a snapshot there is nothing to restore, though the step has already been
        // recorded.
        if (undoInfo == null)
            return "";

        Swing2.setWaitCursor(this);
        // undoInfo is kept, so Undo All can be pressed again to return to the same snapshot; reset
        // then rebuilds both lists from coStat.data.
        String results = coStat.loadTmpDtFile(undoInfo);
        reset(false, ""); 
        Swing2.setDefaultCursor(this);
        if (results.length() > 0) {
            coStat.showBadNewsDialog(results);
        }
        // Redraws whether or not the reload reported an error.
        coStat.redraw();
        return results;
    }

    public String tryToClose() {
        // Closing first needs rDialog's approval, then coStat's check of the working dialog.
        String ts = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ts.length() > 0) return ts;
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    public void lowClose() {
        // Removes the snapshot made by pressOK; when no OK ran, undoInfo is passed as null.
        coStat.deleteTmpDtFile(undoInfo);
        super.lowClose(); //do last
    }

    /**
     * Repopulates the column choices, keeping the current selections.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        //records old selections
        int oldFirst2 = first.getSelectedIndex(),
            oldLast2  = last.getSelectedIndex();       

        // Both parameters are ignored; the old indices are passed back so the selections survive
        // repopulation, e.g. after Undo All.
        populateColumns(oldFirst2, oldLast2);
        coStat.validateAndPaint();
    }

    void populateColumns(int oldFirst2, int oldLast2) {
        // columnChoice receives the existing combo box, which is null on the first call from the
        // constructor, plus the index to select, and returns the box to use.
        first = coStat.data.columnChoice(first, "", 1, null, oldFirst2);
        last  = coStat.data.columnChoice(last, "", 1, null, oldLast2);
    }

    /**
     * addToMacro
     * 
     * @param methodName
     * @param param
     */
    public void addToMacro(String methodName, String param) {
        // Every recorded step passes through here, so each of this dialog's macro lines carries
        // the same prefix.
        coStat.addToMacro("sdDeleteColumns." + methodName, param);
    }

    /**
     * isMethod
     * 
     * @param methodName
     */
    public static String isMethod(String methodName) {
        // Returns a signature string for each of the thirteen names that processMethod accepts,
        // and an empty string for any other name; both lists must change together.
        if (methodName.equals("setFirst")) return "s(d)";
        if (methodName.equals("getFirst")) return "d()";
        if (methodName.equals("pressFirst1")) return "s()";
        if (methodName.equals("pressFirstPlus")) return "s()";
        if (methodName.equals("pressFirstMinus")) return "s()";
        if (methodName.equals("setLast")) return "s(d)";
        if (methodName.equals("getLast")) return "d()";
        if (methodName.equals("pressLastEnd")) return "s()";
        if (methodName.equals("pressLastPlus")) return "s()";
        if (methodName.equals("pressLastMinus")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressUndoAll")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * processMethod
     * @param s the parameters
     */
    public String processMethod(String methodName, String s[]) {

        // A null parameter array counts as zero parameters; a call dispatches only when both the
        // name and the count match, and otherwise ends in the not-recognized message.
        int n = s == null? 0 : s.length;

        if (methodName.equals("setFirst") && n == 1)
            return setFirst(String2.toInt(s[0]));
        if (methodName.equals("getFirst") && n == 0)
            return "" + getFirst();
        if (methodName.equals("pressFirst1") && n == 0)
            return pressFirst1();
        if (methodName.equals("pressFirstPlus") && n == 0)
            return pressFirstPlus();
        if (methodName.equals("pressFirstMinus") && n == 0)
            return pressFirstMinus();
        if (methodName.equals("setLast") && n == 1)
            return setLast(String2.toInt(s[0]));
        if (methodName.equals("getLast") && n == 0)
            return "" + getLast();
        if (methodName.equals("pressLastEnd") && n == 0)
            return pressLastEnd();
        if (methodName.equals("pressLastPlus") && n == 0)
            return pressLastPlus();
        if (methodName.equals("pressLastMinus") && n == 0)
            return pressLastMinus();
        if (methodName.equals("pressOK") && n == 0)
            return pressOK();
        if (methodName.equals("pressUndoAll") && n == 0)
            return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && n == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }

    /**
     * Constructor
     *
     * @param tCoStat
     * @param defaultColumn the column initially selected as first and last
     */
    SDDeleteColumns(CoStat tCoStat, int defaultColumn) {
        super(tCoStat, "Edit : Delete Columns", false);
        coStat = tCoStat;
        setResizable(true);

        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        JComponent label1 = Swing2.multiLineLabel(coStat.sTranslate.deleteColumnsMessage(), 2, false, coStat.getScreenFontSize());
        JLabel firstLabel = new JLabel("First: ");
        JLabel lastLabel = new JLabel("Last: ");
        // Both lists are built with defaultColumn selected before their listeners are attached, so
        // the initial selection cannot reach actionPerformed.
        populateColumns(defaultColumn, defaultColumn);
        addListenersToJComboBox2(first);
        addListenersToJComboBox2(last);
        first1 = newJButton("1");
        firstPlus = newJButton("+");
        firstMinus = newJButton("-");
        lastEnd = newJButton("End");
        lastPlus = newJButton("+");
        lastMinus = newJButton("-");
        ok = newJButton(Translate.ecOk);
        undoAll = newJButton("Undo All");
        // Stays disabled until pressOK has saved a snapshot.
        undoAll.setEnabled(false);
        close = newJButton(Translate.closeButton);

        // The dialog listens to its own window events.
        addWindowListener(this);

        Swing2.gbConstrain(pane, Swing2.getSpacer(),    0,  0,  1,  1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, label1,                1,  1,  5,  1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, firstLabel,            1,  2,  1,  1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, first,                 2,  2,  1,  1,  0, 0, 100);
        Swing2.gbConstrain(pane, first1,                3,  2,  1,  1,  0, 0, 100);
        Swing2.gbConstrain(pane, firstPlus,             4,  2,  1,  1,  0, 0, 100);
        Swing2.gbConstrain(pane, firstMinus,            5,  2,  1,  1,  0, 0, 100);
        Swing2.gbConstrain(pane, lastLabel,             1,  3,  1,  1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, last,                  2,  3,  1,  1,  1, 0, 100);
        Swing2.gbConstrain(pane, lastEnd,               3,  3,  1,  1,  0, 0, 100);
        Swing2.gbConstrain(pane, lastPlus,              4,  3,  1,  1,  0, 0, 100);
        Swing2.gbConstrain(pane, lastMinus,             5,  3,  1,  1,  0, 0, 100);

        //space
        Swing2.gbConstrain(pane, Swing2.getSpacer(),    0,  4,  1,  1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, ok,                    1,  5,  1,  1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, undoAll,               2,  5,  1,  1,  0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(pane, close,                 3,  5,  3,  1,  0, 0, GridBagConstraints.EAST);
        //space
        Swing2.gbConstrain(pane, Swing2.getSpacer(),    6,  6,  1,  1,  0, 0, GridBagConstraints.WEST);

        // Sizes the window to the preferred sizes of the components added above.
        pack();
    }
}
