/*
 * Runs one Swing dialog for three rearrange operations, chosen by the mode passed to the
 * constructor and fixed for the dialog's life. The user sets n in a text field, by typing or with
 * the + and - buttons. OK saves an undo copy of the data the first time only, builds the
 * rearranger for the mode over coStat.data and hands it to a working dialog. Every user action is
 * recorded through addToMacro under a prefix for the mode, and isMethod and processMethod let
 * macros replay the same public methods by name.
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

/** This handles the dialog for Rearrange : N Rows -> One Row,
 *    One Row -> N Columns, and 
 *    Groups of Columns -> Index + 1 Group 
 *
 */
class SDRearrangeNRows extends BufferedResetableDialog {

    
    /**
     * Values for the constructor's tMode; mode picks the title, message, n label, macro prefix,
     * step arguments and rearranger class, and a value outside 0 to 2 gives "???" texts.
     */
    final static int nRowsOneRowMode = 0,
                     oneRowNColumnsMode = 1,
                     groupsOfColumnsToIndex1GroupMode = 2;
    /**
     * Sample tables appended to the translated message in the constructor; each starts with <tt>
     * so the spaced columns are shown in a fixed-width font.
     */
    final static String 
        nRowsOneRowExample =
"\n" +
"<tt>" +
"    A  B  C        A  B  C  A  B  C\n" +
"   -- -- --       -- -- -- -- -- --\n" +
"    1  2  3        1  2  3  4  5\n" +
"    4  5      ->   6  7  8  9 10\n" +
"    6  7  8\n" +
"    9 10\n ",

        oneRowNColumnsExample =
"\n" +
"<tt>" +
"    A  B  C  D  E  F      A  B  C\n" +
"   -- -- -- -- -- --     -- -- --\n" +
"    1  2  3  4  5  6      1  2  3\n" +
"    7  8  9 10 11 12  ->  4  5  6\n" +
"                          7  8  9\n" +
"                         10 11 12\n ",

        groupsOfColumnsToIndex1GroupExample =
"\n" +
"<tt>" +
"   A1 B1 A2 B2 A3 B3     Index  A  B\n" +
"   -- -- -- -- -- --     ----- -- --\n" +
"   11 12 21 22 31 32         1 11 12\n" +
"   13 14 23 24 33 34  ->     1 13 14\n" +
"                             2 21 22\n" +
"                             2 23 24\n" +
"                             3 31 32\n" +
"                             3 33 34\n ";

    CoStat coStat;
    int mode;

    //widgets
    JTextField2 n; 
    JButton nPlus, nMinus, ok, undoAll, close;

    /**
     * Handle from coStat.saveTmpDtFile; stays null until the first OK whose save returns one, then
     * is used by Undo All and passed to deleteTmpDtFile on close.
     */
    String undoInfo[];

    /**
     * Escape closes the dialog like the Close button; any other key is offered to coStat as a
     * macro key and consumed only when coStat reports it handled.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else {
            if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
                e.consume();
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Dispatch by the identity of the source widget; an action from the n field itself records
        // its current text as a setN step.
        if      (source == nPlus)    pressNPlus();
        else if (source == nMinus)   pressNMinus();
        else if (source == ok)       pressOK();
        else if (source == undoAll)  pressUndoAll();
        else if (source == close)    pressCloseWindow();
        else if (e.getSource() == n) setN(getN());
    }


    /**
     * Only asks coStat to validate and repaint; wasCancelled and errorInMethod are not used.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        coStat.validateAndPaint();

    }


    /**
     * Always records a setN step with the quoted text, then sets the field through lowSetN.
     */
    public String setN(String tN) {
        addToMacro("setN", String2.quote(tN));
        return lowSetN(tN);
    }


    /**
     * Last n value already accounted for in the macro; changeN compares against it so confirming
     * an unchanged value adds no step.
     */
    String oN;
    /**
     * Sets the field and oN without recording anything, so the + and - buttons record only their
     * own press, and replaying that press reproduces the value.
     */
    String lowSetN(String tN) {
        oN = tN;
        n.setText(oN);
        return "";
    }


    /**
     * Records a step only when the text differs from oN: typing 5 to 7 gives one changeN("7"), and
     * a second call with 7 adds nothing. The parameter n shadows the field, hence this.n.
     */
    public String changeN(String n) {
        this.n.setText(n);
        if (!n.equals(oN)) 
            addToMacro("changeN", String2.quote(n));
        oN = n;
        return "";
    }


    public String getN() {
        return n.getText();
    }

  
    /**
     * Steps n up through String2.biggerInt on the current text; the first argument is 2 in N Rows
     * -> One Row mode and 1 in the other two modes, the second is 1000000. Only pressNPlus is
     * recorded.
     */
    public String pressNPlus() {
        addToMacro("pressNPlus", "");
        return lowSetN(String2.biggerInt(
            mode == nRowsOneRowMode?               2 :
            mode == oneRowNColumnsMode?            1 : 
            mode == groupsOfColumnsToIndex1GroupMode? 1 : 1, 
            1000000, 2, 1, getN()));
    }


    /**
     * Counterpart of pressNPlus using String2.smallerInt with the same arguments.
     */
    public String pressNMinus() {
        addToMacro("pressNMinus", "");
        return lowSetN(String2.smallerInt(
            mode == nRowsOneRowMode?               2 :
            mode == oneRowNColumnsMode?            1 : 
            mode == groupsOfColumnsToIndex1GroupMode? 1 : 1, 
            1000000, 2, 1, getN()));
    }

  
    public String pressOK() {
        // While the working dialog of an earlier rearrange is not done, coStat's message is
        // returned and nothing starts.
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err;
        // Recording a typed change before the pressOK step keeps replay in the right order: the n
        // value first, then OK.
        changeN(n.getText());

        addToMacro("pressOK", "");
        // The backup is taken only on the first OK, so Undo All restores the data from before the
        // first rearrangement in this dialog, not just the last one; the button is enabled only if
        // saving returned a handle.
        if (undoInfo == null) {
            Swing2.setWaitCursor(this);
            undoInfo = coStat.saveTmpDtFile(); 
            if (undoInfo != null) undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this);
        }
        // The class chosen by mode gets coStat.data and n parsed from the field; the working
        // dialog's title repeats the mode's menu path.
        Generator100 rearranger = null;
        if      (mode == nRowsOneRowMode) 
            rearranger = new DataRearrangeNRowsOneRow(coStat.data, String2.toInt(n.getText()));
        else if (mode == oneRowNColumnsMode)
            rearranger = new DataRearrangeOneRowNColumns(coStat.data, String2.toInt(n.getText()));
        else if (mode == groupsOfColumnsToIndex1GroupMode)
            rearranger = new DataRearrangeGroupsOfColumnsToIndex1Group(coStat.data, String2.toInt(n.getText()));
        // Kept in coStat.workingDialog so the next OK, Undo All or close can check whether this
        // run has finished.
        coStat.workingDialog = 
            Working100.getWorkingDialog(coStat, this, null, rearranger, coStat.getScreenFontSize(),
                mode == nRowsOneRowMode?                 "Edit : Rearrange : N Rows -> One Row" :
                mode == oneRowNColumnsMode?              "Edit : Rearrange : One Row -> N Columns" : 
                mode == groupsOfColumnsToIndex1GroupMode? "Edit : Rearrange : Groups Of Columns -> Index + 1 Group" : 
                "???");
        return "";
    }


    public String pressUndoAll() {
        // Same busy check as pressOK, made before the step is recorded.
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err;
        addToMacro("pressUndoAll", "");
        // No backup exists yet (no OK, or the save gave no handle), so there is nothing to
        // restore; the step is still recorded.
        if (undoInfo == null)
            return "";
        Swing2.setWaitCursor(this);
        err = coStat.loadTmpDtFile(undoInfo);
        Swing2.setDefaultCursor(this);
        // A load error is shown to the user and also returned; the data is redrawn either way.
        if (err.length() > 0) //there was a serious error
            coStat.showBadNewsDialog(err);
        coStat.redraw();
        return err;
    }


    public String tryToClose() {
        // The constructor reads this same field in all three modes, so leaving 4 in One Row -> N
        // Columns makes the next N Rows -> One Row dialog start at 4 as well.
        coStat.lastRearrangeNRowsOneRowN = getN();
        return coStat.tryToCloseRDialog(this, coStat.workingDialog); 
    }

    
    public void lowClose() {
        // The undo backup is removed when the dialog closes, so Undo All only works while the
        // dialog is open.
        coStat.deleteTmpDtFile(undoInfo); 
        super.lowClose();
    }

    /**
     * Each step name gets the prefix for the mode; setN in One Row -> N Columns mode is recorded
     * as sdRearrangeOneRowNColumns.setN.
     */
    public void addToMacro(String methodName, String parameters) {
        coStat.addToMacro(
            (mode == nRowsOneRowMode?                 "sdRearrangeNRowsOneRow." :
            mode == oneRowNColumnsMode?              "sdRearrangeOneRowNColumns." : 
            mode == groupsOfColumnsToIndex1GroupMode? "sdRearrangeGroupsOfColumnsToIndex1Group." : 
            "sdRearrangeNRows???.") + 
            methodName, parameters);
    }

    /** Test if this class knows this method. 
     * @return "s(s)" or "s()" if it knows the method; otherwise "". 
     */
    public static String isMethod(String methodName) {
        // "s(s)" marks a method taking one string and "s()" one taking none; the names match those
        // dispatched by processMethod.
        if (methodName.equals("setN")) return "s(s)";
        if (methodName.equals("changeN")) return "s(s)";
        if (methodName.equals("getN")) return "s()";
        if (methodName.equals("pressNPlus")) return "s()";
        if (methodName.equals("pressNMinus")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressUndoAll")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /** invokes the specified method. 
     * @return the method's result; or, if the method isn't recognized, an error message. 
     */
    public String processMethod(String methodName, String p[]) {
        // A null array counts as zero parameters, and each name matches only with its exact count,
        // so setN with two parameters falls through to the message naming the method and the count
        // 2.
        int np = p == null? 0 : p.length;
        if (methodName.equals("setN") && np == 1) return setN(p[0]);
        if (methodName.equals("changeN") && np == 1) return changeN(p[0]);
        if (methodName.equals("getN") && np == 0) return getN();
        if (methodName.equals("pressNPlus") && np == 0) return pressNPlus();
        if (methodName.equals("pressNMinus") && np == 0) return pressNMinus();
        if (methodName.equals("pressOK") && np == 0) return pressOK();
        if (methodName.equals("pressUndoAll") && np == 0) return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && np == 0) return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
    }


    /**
     * The mode picks the title, message, example and n label; the widgets are then placed on a
     * GridBagLayout and the dialog is packed.
     */
    SDRearrangeNRows(CoStat tCoStat, int tMode) {  
        super(tCoStat, 
            tMode == nRowsOneRowMode?                 "Edit : Rearrange : N Rows -> One Row" :
            tMode == oneRowNColumnsMode?              "Edit : Rearrange : One Row -> N Columns" : 
            tMode == groupsOfColumnsToIndex1GroupMode? "Rearrange : Groups of Columns -> Index + 1 Group" : 
            "???",
            false);
        coStat = tCoStat;
        mode = tMode;
        setResizable(true);

        Container cPane = getContentPane();
        cPane.setLayout(new GridBagLayout());

        JComponent messageLabel = Swing2.multiLineLabel(
            mode == nRowsOneRowMode?                 coStat.sTranslate.rearrangeNRowsOneRowMessage() + nRowsOneRowExample :
            mode == oneRowNColumnsMode?              coStat.sTranslate.rearrangeOneRowNColumnsMessage() + oneRowNColumnsExample : 
            mode == groupsOfColumnsToIndex1GroupMode? coStat.sTranslate.rearrangeGroupsOfColumnsToIndex1GroupMessage() + 
                                                     groupsOfColumnsToIndex1GroupExample : 
            "???", 
            2, false, 
            coStat.getScreenFontSize());

        JLabel nLabel = new JLabel(
            mode == nRowsOneRowMode?               "n Rows: " :
            mode == oneRowNColumnsMode?            "n Columns: " : 
            mode == groupsOfColumnsToIndex1GroupMode? "n Columns Per Group: " : 
            "???");
        // Seven-column field starting from the n remembered in coStat; oN takes that value so an
        // OK with the value unchanged records no changeN.
        n = newJTextField2(coStat.lastRearrangeNRowsOneRowN, 7);
        oN = getN();
        nPlus = newJButton("+");
        nMinus = newJButton("-");
        ok = newJButton(Translate.ecOk);
        undoAll = newJButton("Undo All"); //is only clickable after other buttons cause changes
        undoAll.setEnabled(false);

        close = newJButton(Translate.closeButton);

        addWindowListener(this);

        Swing2.gbConstrain(cPane, Swing2.getSpacer(),   0,0, 1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(cPane, messageLabel, 
                                                        1,1, 5,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(cPane, nLabel,               1,3, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(cPane, n,                    2,3, 2,1, 0,0, 100);
        Swing2.gbConstrain(cPane, nPlus,                4,3, 1,1, 0,0, 100);
        Swing2.gbConstrain(cPane, nMinus,               5,3, 1,1, 0,0, 100);
        Swing2.gbConstrain(cPane, Swing2.getSpacer(), 3,4, 1,1, 1,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(cPane, ok,                   1,5, 1,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(cPane, undoAll,              2,5, 1,1, 1,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(cPane, close,                3,5, 3,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(cPane, Swing2.getSpacer(),   6,6, 1,1, 0,0, GridBagConstraints.WEST);

        pack();
    }
    
}
