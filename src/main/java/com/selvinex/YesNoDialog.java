package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * This is like JOptionPane's showXxxx. 
 * Add your method to isMethod and processMethod.
 */
public class YesNoDialog extends BufferedResetableDialog { 

    /**
     * The values passed to listenerI.changeI.
     */
    public static int CANCEL = -1,
                      NO     =  0,
                      YES    =  1;

    MacroConnectionFrame frame;
    ListenerI listenerI;

    /**
     * Stays null when its text argument is null; actionPerformed compares sources by identity, so
     * a null button never matches.
     */
    JButton yes = null; 
    JButton no = null;
    JButton cancel = null;

    /** This handles Esc (cancel) and macro keys. */
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            // Esc counts as Cancel even when there is no Cancel button.
            pressCancel();
            e.consume();
        } else if (frame.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /** This responds to action elements. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == yes) 
            pressYes();
        else if (source == no) 
            pressNo();
        else if (source == cancel) 
            pressCancel();
    }

    public String pressYes() {action(YES);    return "";}
    public String pressNo() {action(NO);     return "";}
    public String pressCancel() {action(CANCEL); return "";}

    /** Close the window and tell listeners.
     * @param result CANCEL, NO, or YES.
     */
    void action(int result) { 
        // The dialog closes before the listener runs, so the listener may open another dialog.
        lowClose();
        if (listenerI != null)
            listenerI.changeI(result);  
    }

    /** Macros aren't recorded for this dialog. */
    public void addToMacro(String methodName, String parameter) {
    }

    /** This indicates which methods' names are known ("s()"), or "" if unknown. */
    public static String isMethod(String methodName) {
        // "s()" means a method with no parameters that returns a String; anything else is logged
        // and gets "".
        if (methodName.equals("pressYes")) return "s()";
        if (methodName.equals("pressNo")) return "s()";
        if (methodName.equals("pressCancel")) return "s()";
        Log.println("YesNo.isMethod no: " + methodName);
        return "";
    }

    /** This processes a method call by name. */
    public String processMethod(String methodName, String[] parameters) {
        int pSize = parameters == null? 0 : parameters.length;

        // Each name matches only with zero parameters; anything else gets the not-recognized
        // message.
        if (methodName.equals("pressYes") && pSize == 0)    return pressYes();
        if (methodName.equals("pressNo") && pSize == 0)     return pressNo();
        if (methodName.equals("pressCancel") && pSize == 0) return pressCancel();
        return Translate.MethodNotRecognized + methodName + 
                " with " + pSize + " parameters.";
    }

    /**
     * This sets up the dialog.
     *
     * @param frame the owning frame
     * @param title the dialog's title
     * @param message the text to be displayed
     * @param yes the text of the yes button (or null for none)
     * @param no the text of the no button (or null for none)
     * @param cancel the text of the cancel button (or null for none)
     * @param listenerI will receive changeI(YES, NO, or CANCEL) (may be null)
     * @param fontSize the font size
     */
    public YesNoDialog(MacroConnectionFrame frame,
            String title, String message, String yes, String no, String cancel, 
            ListenerI listenerI, int fontSize) {

        super(frame, title, false);
        this.frame = frame;
        this.listenerI = listenerI;

        setResizable(true);
        Container dialogContainer = getContentPane();
        dialogContainer.setLayout(new GridBagLayout());

        JComponent messageLabel = 
            Swing2.multiLineLabel(message, SwingConstants.CENTER, false, fontSize);
        if (yes != null) 
            this.yes = newJButton(yes);
        if (no != null)  
            this.no = newJButton(no);
        if (cancel != null)    
            this.cancel = newJButton(cancel);

        addWindowListener(this);

        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        // The message spans all three button columns.
        Swing2.gbConstrain(dialogContainer, messageLabel,
            1, 1, 3, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            0, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        // Each button keeps its own column, so an absent button leaves a gap.
        if (this.yes != null)
            Swing2.gbConstrain(dialogContainer, this.yes,
                1, 3, 1, 1, 1, 0, 
                2, 100);
        if (this.no != null)
            Swing2.gbConstrain(dialogContainer, this.no, 
                2, 3, 1, 1, 1, 0, 
                2, 100);
        if (this.cancel != null)
            Swing2.gbConstrain(dialogContainer, this.cancel, 
                3, 3, 1, 1, 1, 0, 
                2, 100);
        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            4, 4, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();

        // Runs after pack() so it works on the packed size.
        GUI.ensureNotTooNarrow(this);
    }   


}
