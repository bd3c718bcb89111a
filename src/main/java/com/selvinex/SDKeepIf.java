/*
 * Lets the user edit a keep-if expression and apply it to coStat.data by running a DataKeepIf task
 * inside a working dialog. The A and fn buttons open one helper dialog at a time (TDASCII or
 * DInsertFunction), which is held in rDialog and given the keepIf field. Most actions first ask
 * that helper to close and stop if it refuses. The first apply saves a temporary data file whose
 * handle lets Undo All reload the data, and lowClose deletes that file. User actions are recorded
 * with addToMacro, and isMethod and processMethod let a macro replay those calls by name.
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

/** A Dialog for getting a keepIf expression. 
 */
class SDKeepIf extends BufferedResetableDialog {

    CoStat coStat;
    JTextField keepIf;
    /**
     * The text last recorded to the macro, so changeKeepIf can skip recording a value that has not
     * changed.
     */
    String oKeepIf;
    /**
     * Prepended to each recorded method name; for example, "pressOK" is recorded as
     * "sdKeepIf.pressOK".
     */
    String className = "sdKeepIf.";

    JButton keepIfASCII, keepIfFn, ok, undoAll, close;
    /**
     * Stays null until ok() gets a non-null result from coStat.saveTmpDtFile.
     */
    String[] undoInfo;
    ResetableDialog rDialog;

    /**
     * Escape closes the dialog. Any other key is offered to coStat's macro keys and is consumed
     * only if coStat claims it.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) { 
            pressCloseWindow();
            e.consume();    
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();    
        }
    }
    /**
     * Pressing Enter in the text field fires an action from keepIf, which records and applies the
     * current text through setKeepIf.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == keepIfASCII) pressKeepIfASCII();
        else if (source == keepIfFn) pressKeepIfFn();
        else if (source == ok) pressOK();
        else if (source == undoAll) pressUndoAll();
        else if (source == close) pressCloseWindow();
        else if (source == keepIf) setKeepIf(getKeepIf());
    }
    /**
     * Ignores both arguments and only revalidates and repaints coStat.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        coStat.validateAndPaint();
    }

    /**
     * If the helper will not close, or a previous keep-if job is still running, the returned
     * non-empty message aborts the call before the text or the macro changes.
     */
    public String setKeepIf(String newKeepIf) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;

        msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;

        keepIf.setText(newKeepIf);
        // Unlike changeKeepIf, this records the value even when it equals oKeepIf.
        addToMacro("setKeepIf", String2.quote(newKeepIf));
        oKeepIf = newKeepIf;
        return ok();  
    }
    /**
     * Updates the field and the macro without running anything. The recording is skipped when the
     * text equals oKeepIf.
     */
    public String changeKeepIf(String newKeepIf) {
        keepIf.setText(newKeepIf);
        if (!newKeepIf.equals(oKeepIf))
            addToMacro("changeKeepIf", String2.quote(newKeepIf));
        oKeepIf = newKeepIf;
        return "";
    }
    public String getKeepIf() {return keepIf.getText(); }
    public String pressKeepIfASCII() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }
    public String pressKeepIfFn() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }
    public String pressOK() { 
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;

        // Records the field's text, if it changed, before pressOK, so a replayed macro applies the
        // same expression.
        changeKeepIf(keepIf.getText());
        addToMacro("pressOK", "");
        return ok(); 
    }
    /**
     * The undo snapshot is taken only once per dialog, before the first keep-if. Undo All
     * therefore restores the data as it was before the first apply, not as it was before the
     * latest one. If saving returns null, Undo All stays disabled and the next call tries again.
     */
    String ok() {  //doesn't set keepIf; so no addToMacro
        if (undoInfo == null) {
            Swing2.setWaitCursor(this);
            undoInfo = coStat.saveTmpDtFile();
            if (undoInfo != null)
                undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this);
        }
        DataKeepIf dki = new DataKeepIf(coStat.data, keepIf.getText());
        // The job is stored in coStat.workingDialog so that later actions can check it with
        // isWorkingDialogDone before they start.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, dki, 
            coStat.getScreenFontSize(), 
            "Keep If");
        return "";
    }
    public String pressUndoAll() { 
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;
   
        // Recorded before the undoInfo check, so a replay makes the same calls even when there was
        // nothing to undo.
        addToMacro("pressUndoAll", "");
        if (undoInfo == null) return "";
        Swing2.setWaitCursor(this);
        msg = coStat.loadTmpDtFile(undoInfo);
        Swing2.setDefaultCursor(this);
        if (msg.length() > 0) coStat.showBadNewsDialog(msg);
        // Redraws even when the load failed and the bad-news dialog was shown.
        coStat.redraw();
        return msg;
    }
    public String tryToClose() {
        // Saved before any close attempt, so the text is kept even if closing fails. The
        // constructor restores it the next time the dialog is built.
        coStat.lastKeepIfKeepIf = getKeepIf();
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }
    public void lowClose() {
        // Deletes the undo snapshot. undoInfo is still null here if no save ever succeeded.
        coStat.deleteTmpDtFile(undoInfo);
        super.lowClose();
    }
    public void addToMacro(String methodName, String parameters) {

        coStat.addToMacro(className + methodName, parameters);
    }

    /** Tells if methodName is a recognized method */
    public static String isMethod(String methodName) {

        // The result is a signature: "s(s)" takes one string and returns a string, "s()" takes
        // nothing. An empty result means the name is not recognized.
        if (methodName.equals("setKeepIf")) return "s(s)"; //newKeepIf
        if (methodName.equals("changeKeepIf")) return "s(s)"; //newKeepIf
        if (methodName.equals("getKeepIf")) return "s()"; //""
        if (methodName.equals("pressOK")) return "s()"; //""
        if (methodName.equals("pressUndoAll")) return "s()"; //""

        if (methodName.equals("pressCloseWindow")) return "s()"; //""
        return "";
    }
    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array counts as zero parameters.
        int nParams = parameters == null? 0 : parameters.length;

        if (methodName.equals("setKeepIf") && nParams == 1) 
            return setKeepIf(parameters[0]); //newKeepIf
        if (methodName.equals("changeKeepIf") && nParams == 1) 
            return changeKeepIf(parameters[0]); //newKeepIf
        if (methodName.equals("getKeepIf") && nParams == 0) 
            return getKeepIf(); //""
        if (methodName.equals("pressOK") && nParams == 0) 
            return pressOK(); //""
        if (methodName.equals("pressUndoAll") && nParams == 0) 
            return pressUndoAll(); //""

        if (methodName.equals("pressCloseWindow") && nParams == 0) 
            return pressCloseWindow(); //""
        // A known name called with the wrong number of parameters also falls through to this
        // message.
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }

    SDKeepIf(CoStat tCoStat) {
        super(tCoStat, "Edit : Keep If", false);
        coStat = tCoStat;
        this.setResizable(true);

        //gather the gui components
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent labelTA = Swing2.multiLineLabel(coStat.sTranslate.keepIfMessage(), 2, false, coStat.getScreenFontSize());
        JLabel label = new JLabel("Keep If: ");

        // Starts with the text saved at the last close. Copying it into oKeepIf means pressing OK
        // without editing does not record changeKeepIf.
        keepIf = newStandardJTextField(coStat.lastKeepIfKeepIf, 14);
        oKeepIf = getKeepIf(); 
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn);
        ok = newJButton("OK");
        undoAll = newJButton("Undo All");
        // Enabled only once ok() has saved an undo snapshot.
        undoAll.setEnabled(false);
        close = newJButton("Close");

        //register them
        addWindowListener(this);

        //organize the dialog   (startx, starty, nx, ny, weightx, weighty, anchor)
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,0, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, labelTA,            1,1, 5,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, label,              1,2, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, keepIf,             1,3, 3,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, keepIfASCII,        4,3, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, keepIfFn,           5,3, 1,1, 0,0, 100);

        // This spacer is the only component with a nonzero horizontal weight except undoAll, so
        // extra width goes to these two columns.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 3,5, 1,1, 1,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, ok,                 1,6, 1,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, undoAll,            2,6, 1,1, 9,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close,              3,6, 2,1, 0,0, GridBagConstraints.EAST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 6,7, 1,1, 0,0, GridBagConstraints.WEST);

        pack();
    }

}
