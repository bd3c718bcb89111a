package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/** SDOKUndoAllClose is a ResetableDialog with OK, Undo All, and Close buttons. */
class SDOKUndoAllClose extends ResetableDialog {

    CoStat coStat;
    JPanel panel = new JPanel(); // center

    //buttons
    JButton ok, undoAll, close;

    //constructor variables
    String[] undoInfo;
    String className, title;

    /** If the Escape key is pressed, this responds by closing the window. */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow(); 
            e.consume();
            Object source = e.getSource();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume();
    }

    /** This responds to clicks on the buttons. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if      (source == ok)   pressOK();
        else if (source == undoAll) pressUndoAll();
        else if (source == close)  pressCloseWindow();
    }

    /**
     * Both arguments are ignored. This only revalidates and repaints.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        coStat.validateAndPaint();
    }

    /** responds to pressing the ok button */
    public String pressOK() {
        //is working dialog is already working?
        String alreadyWorking = coStat.isWorkingDialogAlreadyWorking(coStat.workingDialog);
        // A busy working dialog blocks the action, and nothing is added to the macro.
        if (alreadyWorking.length() > 0) return alreadyWorking; 
        addToMacro("pressOK", "");

        //undo: save undo info
        if (undoInfo == null) {
            // Undo info is saved only on the first OK. Undo All therefore always returns to the
            // data as it was before that first OK, however many OKs follow. Undo All is enabled
            // only after a save returns info.
            Swing2.setWaitCursor(this);
            undoInfo = coStat.saveTmpDtFile();
            if (undoInfo != null)
                undoAll.setEnabled(true);
            Swing2.setDefaultCursor(this);
        }

        return lowOK();
    }

    String lowOK() {return "";}   //may be overwritten by child class


    /** responds to pressing the undoAll button */
    public String pressUndoAll() {
        //is working dialog done?
        String notDone = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (notDone.length() > 0) return notDone; 
        addToMacro("pressUndoAll", "");

        //undo
        if (undoInfo == null) return "";
        // With nothing saved there is nothing to restore. undoInfo is kept after loading, so Undo
        // All can be pressed again and restores the same snapshot.
        Swing2.setWaitCursor(this);
        String error = coStat.loadTmpDtFile(undoInfo);
        Swing2.setDefaultCursor(this);
        if (error.length() > 0) 
            coStat.showBadNewsDialog(error);
        // Redraws even when loading failed. The error is both shown in a dialog and returned.
        coStat.redraw();
        return error;
    }

    /** This is called by windowClosing in WindowListener. */
    public String tryToClose() {
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** This is called by windowClosing in WindowListener. */
    public void lowClose() {
        //delete undo info
        coStat.deleteTmpDtFile(undoInfo);  
        // The temporary undo file is deleted before the inherited closing steps run.
        super.lowClose();   //do other closing stuff
    }


    /** This adds a call of one of this dialog's methods to the macro. */
    public void addToMacro(String methodName, String args) {
        coStat.addToMacro(className + "." + methodName, args);
    }

    /**
     * "s()" marks a macro-callable method that returns a String and takes no parameters. "" means
     * the name is not callable from a macro.
     */
    public static String isMethod(String callName) {
        if (     callName.equals("pressOK"           )) return "s()";
        else if (callName.equals("pressUndoAll"      )) return "s()";
        else if (callName.equals("pressCloseWindow"  )) return "s()";
        return "";
    }

    /**
     * A name matches only with the exact parameter count. Null parameters count as zero.
     */
    public String processMethod(String callName, String parameters[]) {
        int np = parameters == null? 0 : parameters.length;
        if (     callName.equals("pressOK"           ) && np==0) return pressOK(                    );
        else if (callName.equals("pressUndoAll"      ) && np==0) return pressUndoAll(               );
        else if (callName.equals("pressCloseWindow"  ) && np==0) return pressCloseWindow(           );
        return                                                          
            Translate.MethodNotRecognized + className + "." + callName + " with " + np + " parameters.";
    }


    /**
     * Constructor.
     *
     * @param tTitle the title of this window
     * @param tMessage the message to be displayed by the window
     */
    SDOKUndoAllClose(CoStat tCoStat, String tClassName, String tTitle, String tMessage,
        boolean showKeepIfBar) {
        super(tCoStat, tTitle, false);
        coStat = tCoStat;
        className = tClassName;
        title = tTitle;

        String newline = String2.newline;

        //calculate default components
        JComponent messageScroll = Swing2.multiLineLabel(
            tMessage, 2, showKeepIfBar, coStat.getScreenFontSize());
        
        //the buttons
        ok       = newJButton("OK");
        undoAll = newJButton("Undo All");
        // Stays disabled until pressOK has saved undo info.
        undoAll.setEnabled(false);
        close    = newJButton("Close");

        addWindowListener(this); //for windowClosing and windowClosed

        //use a gridBagLayout
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  0,0, 1,1, 0,0,                GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, messageScroll,         1,1, 3,1, 0,0,                GridBagConstraints.WEST);//wide/short
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  0,2, 1,1, 0,0,                GridBagConstraints.WEST);
        // Weight 1 on each button shares extra width equally among the three columns that the
        // message spans above.
        Swing2.gbConstrain(panel, ok,       1,3, 1,1, 1,0,                GridBagConstraints.CENTER);  //weightx=1,
        Swing2.gbConstrain(panel, undoAll,   2,3, 1,1, 1,0,                GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,     3,3, 1,1, 1,0,                GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  4,4, 1,1, 0,0,                GridBagConstraints.WEST);

        packJPanel(panel, ok); 
    }



}
