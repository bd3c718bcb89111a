package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Replace dialog: every user action also goes through a set/change/press method that records
 * itself with addToMacro, so a macro can replay it through processMethod.
 */
class TDReplace extends BufferedResetableDialog {

    CoText coText;
    JLabel findWhatLabel, replaceWithLabel;
    JTextField findWhat, replaceWith;
    JCheckBox matchCase, matchWholeWords;
    JButton findAmpersand, replaceAmpersand;
    JButton findNext, replace, replaceAll, close;

    String oFindWhat, oReplaceWith;  //old values
    ResetableDialog rDialog;  //e.g., TDEntity

    /** This responds to a key press. */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE){
            pressCloseWindow();
            event.consume();              
        } else if (coText.pressMacroKey(
            event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** Route to the correct method corresponding to user actions. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == findAmpersand) pressFindAmpersand();
        else if (source == replaceAmpersand) pressReplaceAmpersand();
        else if (source == findNext) pressFindNext();
        else if (source == replace) pressReplace();
        else if (source == replaceAll) pressReplaceAll();
        else if (source == close) pressCloseWindow();
        else if (source == matchCase) setMatchCase(getMatchCase());
        else if (source == matchWholeWords) setMatchWholeWords(getMatchWholeWords());
        else if (source == findWhat) setFindWhat(getFindWhat());      
        else if (source == replaceWith) setReplaceWith(getReplaceWith());
        
    }

    /** 
     * This finds the next occurrence of the info in findWhat and enables the replace buttons. 
     *
     * @return a String with an error message (or "" if it was a success).
     */
    String doFind() {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;

        // The undo is saved before transferData and findNext move the cursor, so undo returns to
        // where the search started.
        coText.saveUndo(coText.stringUndoPosition());
        transferData();  //from the dialog's fields and checkboxes to coText
        // When no further match is found, the dialog closes itself; the replace buttons are still
        // enabled afterward on the closed dialog.
        if (!coText.findNext(true)) lowClose();
        // Replace buttons are enabled only after a find, so a replace always acts on a match found
        // with the current settings.
        replace.setEnabled(true);
        replaceAll.setEnabled(true);
        return "";
    }


    /**
     * This make pressing buttons feel like controlling a macro.
     * This sets findWhat and finds the next occurrence.
     */
    public String setFindWhat(String to) {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        findWhat.setText(to);
        // Recorded before the search, so a replayed macro sets the text and then searches just as
        // the user did.
        addToMacro("setFindWhat", String2.quote(to));
        oFindWhat = to;
        return doFind();
    }

    /**
     * This make pressing buttons feel like controlling a macro.
     * This doesn't search; if the text changed, the replace buttons are disabled.
     */
    public String changeFindWhat(String to) {
        findWhat.setText(to);
        // Only a real change is recorded and resets the found match; repeating the same text
        // leaves the replace buttons as they were.
        if (!to.equals(oFindWhat)) {
            addToMacro("changeFindWhat", String2.quote(to));
            // A different search text means the highlighted block no longer matches it, so
            // replacing it must wait for a new find.
            disableReplace();
        }
        oFindWhat = to;
        return "";
    }

    /**
     * This make pressing buttons feel like controlling a macro.
     */
    public String getFindWhat() {
        return findWhat.getText();
    }

    /**
     * This opens a TDEntity dialog for inserting an entity into findWhat.
     *
     * @return a String with an error message (or "" if it was a success).
     */
    public String pressFindAmpersand() {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;

        Swing2.setWaitCursor(this);
        // Only one TDEntity is open at a time; tryToCloseRDialog above must succeed before a new
        // one replaces rDialog.
        rDialog = new TDEntity(coText, this, findWhat);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog); 

        return "";
    }

    /**
     * This make pressing buttons feel like controlling a macro.
     */
    public String setReplaceWith(String to) {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        replaceWith.setText(to);
        addToMacro("setReplaceWith", String2.quote(to));
        oReplaceWith = to;
        return doFind();
    }

    /**
     * This make pressing buttons feel like controlling a macro.
     */
    public String changeReplaceWith(String to) {
        replaceWith.setText(to);
        if (!to.equals(oReplaceWith)) {
            addToMacro("changeReplaceWith", String2.quote(to));
            disableReplace();
        }
        oReplaceWith = to;
        return "";
    }

    /**
     * This make pressing buttons feel like controlling a macro.
     */
    public String getReplaceWith() {
        return replaceWith.getText();
    }

    /**
     * This opens a TDEntity dialog for inserting an entity into replaceWith.
     *
     * @return a String with an error message (or "" if it was a success).
     */
    public String pressReplaceAmpersand() {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        Swing2.setWaitCursor(this);
        rDialog = new TDEntity(coText, this, replaceWith);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);

        return "";
    }

    /**
     * This sets matchWholeWords checkbox.
     */
    public String setMatchWholeWords(boolean to) {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        matchWholeWords.setSelected(to);
        addToMacro("setMatchWholeWords", "" + to);
        // A changed match option invalidates the current match, so the next Replace press searches
        // again instead of replacing.
        disableReplace();
        return "";
    }

    /**
     * This gets the matchWholeWords checkbox.
     */
    public boolean getMatchWholeWords() {
        return matchWholeWords.isSelected();
    }

    /**
     * This sets matchCase checkbox.
     */
    public String setMatchCase(boolean to) {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        matchCase.setSelected(to);
        addToMacro("setMatchCase", "" + to);
        disableReplace();
        return "";
    }

    /**
     * This gets the matchCase checkbox.
     */
    public boolean getMatchCase() {
        return matchCase.isSelected();
    }

    /**
     * This finds the next occurrence of the info in findWhat.
     *
     * @return a String with an error message (or "" if it was a success).
     */
    public String pressFindNext() {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        // Recording the current field text first means the macro holds any typing done before this
        // press.
        changeFindWhat(findWhat.getText());
        changeReplaceWith(replaceWith.getText());
        addToMacro("pressFindNext", "");
        return doFind();
    }


    /**
     * This replaces the found instance of the info in findWhat and
     * finds and highlights the next occurrence of the info in findWhat.
     *
     * @return a String with an error message (or "" if it was a success).
     */
    public String pressReplace() {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        changeFindWhat(findWhat.getText());
        changeReplaceWith(replaceWith.getText());
        addToMacro("pressReplace", "");
        // Enabled means the highlighted block came from a find with the present settings;
        // otherwise this press only searches.
        if (replace.isEnabled()) {
            coText.saveUndo(coText.getUndoStringForReplace());
            // replace(true) also finds and highlights the next match; the dialog closes when there
            // is none.
            if (!coText.replace(true)) lowClose();  //highlight next occurrence
        } else {
            doFind();
        }
        return "";
    }

    /**
     * This replaces the found instance of the info in findWhat 
     * with the info in replaceWith for all occurrences in the file.
     *
     * @return a String with an error message (or "" if it was a success).
     */
    public String pressReplaceAll() {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        changeFindWhat(findWhat.getText());
        changeReplaceWith(replaceWith.getText());
        addToMacro("pressReplaceAll", "");

        // Like Replace, Replace All without a current find just performs a find first, so it takes
        // two presses.
        if (replaceAll.isEnabled()) {
            coText.replaceAll();
            // The dialog always closes after Replace All; lowClose also stores the settings in
            // coText.
            lowClose();
        } else {
            doFind();
        }
        return "";
    }

    /** This forces the block to be set off and disables the replace buttons. */
    void disableReplace() {
        // drawCursor toggles, so it is called before and after changing the block to erase and
        // then redraw the cursor.
        coText.drawCursor();  //reverse
        coText.setBlockOff(false, true, -1);
        coText.drawCursor();
        replace.setEnabled(false);
        replaceAll.setEnabled(false);
    }

    /** This tries to close, saving info. */
    public String tryToClose() {
        String msg = tryToCloseRDialog(rDialog);  
        if (msg.length() > 0) return msg;
        lowClose();
        return "";
    }

    /** This does the actual closing. */
    public void lowClose() {
        // Settings are pushed to coText before closing so the next Replace dialog or repeat search
        // reuses them.
        transferData();
        super.lowClose();
    }

    /** This transfers data from window to CoText. */
    void transferData() {
        // The final 0 is passed through unchanged; the constructor documents its matching int
        // parameter as unused.
        coText.setupReplace(findWhat.getText(), replaceWith.getText(), 
           matchCase.isSelected(), matchWholeWords.isSelected(), 0);
    }

    public void addToMacro(String method, String params) {
        coText.addToMacro("tdReplace." + method, params);
    }


    /** 
     * This method responds to a "isMethod?" command (to see if a method exists).
     *
     * @param method the name of the method
     * @return the return and parameter types (as a string, e.g., "s(s)") 
     *   or "" if the method doesn't exist
     * 
     */
    public static String isMethod(String method) {
        // Type codes: "s" means String, "d" means boolean, as used by processMethod with
        // String2.toBoolean below.
        if (method.equals("setFindWhat"))  return "s(s)"; //to
        if (method.equals("changeFindWhat"))  return "s(s)"; //to
        if (method.equals("getFindWhat"))  return "s()";
        if (method.equals("setReplaceWith"))  return "s(s)"; //to
        if (method.equals("changeReplaceWith"))  return "s(s)"; //to
        if (method.equals("getReplaceWith"))  return "s()";
        if (method.equals("setMatchWholeWords"))  return "s(d)"; //to
        if (method.equals("getMatchWholeWords"))  return "d()";
        if (method.equals("setMatchCase"))  return "s(d)"; //to
        if (method.equals("getMatchCase"))  return "d()";
        if (method.equals("pressFindNext"))  return "s()";
        if (method.equals("pressReplace"))  return "s()";
        if (method.equals("pressReplaceAll"))  return "s()";
        if (method.equals("pressCloseWindow"))  return "s()";
        return "";
    }

    /** This method processes a method.
     *
     * @param method the name of the method
     * @param parameters an array of String parameters
     * @return a String with an error message (or ("" if it was a success)).
     */
    public String processMethod(String method, String parameters[]) {
        // A null parameter array counts as zero parameters, so a no-argument macro command may
        // pass null.
        int nParameters = parameters == null? 0 : parameters.length;

        // A name with the wrong number of parameters falls through to the not-recognized message
        // instead of throwing.
        if (method.equals("setFindWhat") && 
            nParameters == 1) {
            return setFindWhat(parameters[0]);
        }
        if (method.equals("changeFindWhat") && 
            nParameters == 1) {
            return changeFindWhat(parameters[0]);
        }
        if (method.equals("getFindWhat") && 
            nParameters == 0) {
            return getFindWhat();
        }

        if (method.equals("setReplaceWith") && 
            nParameters == 1) {
            return setReplaceWith(parameters[0]);
        }
        if (method.equals("changeReplaceWith") && 
            nParameters == 1) {
            return changeReplaceWith(parameters[0]);
        }
        if (method.equals("getReplaceWith") && 
            nParameters == 0) {
            return getReplaceWith();
        }

        if (method.equals("setMatchWholeWords") && 
            nParameters == 1) {
            return setMatchWholeWords(String2.toBoolean(parameters[0]));
        }
        if (method.equals("getMatchWholeWords") && 
            nParameters == 0) {
            return "" + getMatchWholeWords();
        }

        if (method.equals("setMatchCase") && 
            nParameters == 1) {
            return setMatchCase(String2.toBoolean(parameters[0]));
        }
        if (method.equals("getMatchCase") && 
            nParameters == 0) {
            return "" + getMatchCase();
        }

        if (method.equals("pressFindNext") && 
            nParameters == 0) {
            return pressFindNext();
        }
        if (method.equals("pressReplace") && 
            nParameters == 0) {
            return pressReplace();
        }
        if (method.equals("pressReplaceAll") && 
            nParameters == 0) {
            return pressReplaceAll();
        }
        if (method.equals("pressCloseWindow") && 
            nParameters == 0) {      
            return pressCloseWindow();
        }

        return Translate.MethodNotRecognized + method + " with " + nParameters + " parameters.";
    }


    /** 
     * This creates the Replace dialog.
     *
     * @param coText the owning CoText
     * @param oFindWhat the initial text of findWhat
     * @param oReplaceWith the initial text of replaceWith
     * @param matchCase the initial value of the matchCase checkbox
     * @param matchWholeWords the initial value of the matchWholeWords checkbox
     * @param i not used
     */
    TDReplace(CoText coText, String oFindWhat, String oReplaceWith, 
        boolean matchCase, boolean matchWholeWords, int i) {

        super(coText, "Edit : Replace", false);
        this.coText = coText;
        setResizable(true);
        
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //instructions
        JComponent instructions = Swing2.multiLineLabel(coText.getTTranslate().replaceMessage(), 
            2, false, coText.getScreenFontSize());

        //find what
        findWhatLabel = new JLabel(Translate.tfFindWhat);
        findWhat = newStandardJTextField(oFindWhat, 18);
        // The initial text is selected so typing replaces it at once.
        findWhat.selectAll();
        this.oFindWhat = oFindWhat;
        findAmpersand = newJButton("&");

        //replace with
        replaceWithLabel = new JLabel(Translate.tfReplaceWith);
        replaceWith = newStandardJTextField(oReplaceWith, 18);
        this.oReplaceWith = oReplaceWith;
        replaceAmpersand = newJButton("&");

        //match whole words
        this.matchWholeWords = newJCheckBox(Translate.tfMatchWholeWords, matchWholeWords);

        //matchCase
        this.matchCase = newJCheckBox(Translate.tfMatchCase, matchCase);

        //buttons
        findNext = newJButton(Translate.tfFindNext);
        replace = newJButton(Translate.tfReplace);
        replaceAll = newJButton(Translate.tfReplaceAll);
        close = newJButton("Close");

        //windowListener
        addWindowListener(this);

        //**** Build contentPane
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, instructions,                         1, 1, 5, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, findWhatLabel,                       1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, findWhat,                            2, 2, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, findAmpersand,                       5, 2, 1, 1, 0, 0, 100);


        Swing2.gbConstrain(contentPane, replaceWithLabel,                    1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, replaceWith,                         2, 3, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, replaceAmpersand,                    5, 3, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, this.matchWholeWords,                1, 4, 5, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, this.matchCase,                      1, 5, 5, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  4, 7, 1, 1, 1, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, findNext,                            1, 8, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, replace,                             2, 8, 1, 1, 9, 0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(contentPane, replaceAll,                          3, 8, 1, 1, 9, 0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(contentPane, close,                               4, 8, 2, 1, 0, 0, GridBagConstraints.EAST); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  6, 9, 1, 1, 0, 0, GridBagConstraints.WEST);

        // The dialog starts with replace buttons disabled, so the first Replace or Replace All
        // press performs a find.
        disableReplace();
        pack();
    }

}
