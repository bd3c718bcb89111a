/*
 * Provides a non-modal find panel for the CoText editor: the user's text, match-case and
 * whole-word options are pushed into coText through transferData, and the search itself runs in
 * coText.findNext. Every user action and scripted call passes through the public setters and press
 * methods, which record themselves in coText's macro under the "tdFind." prefix; isMethod and
 * processMethod let a recorded macro replay those same calls by name. Most actions first ask the
 * child dialog in rDialog to close and stop with its error message if it refuses. A successful
 * search closes the panel, and closing always hands the current settings to coText.
 */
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
 * This class is a control panel to handle finding strings
 * related to CoText's edit menu 'find' options.
 */
class TDFind extends BufferedResetableDialog {

    CoText coText;
    JLabel findLabel;
    JTextField find;
    /**
     * Baseline for change detection: the last text recorded in the macro or given to the
     * constructor, compared against by changeFind so unchanged text is not recorded again.
     */
    String oFind;  //to detect change
    JCheckBox matchCase, matchWholeWords;
    JButton findAmpersand, findPrevious, findNext, close;
    /**
     * Child dialog opened by the ampersand button; it stays null until that button is first
     * pressed, and each later action asks it to close before doing anything else.
     */
    ResetableDialog rDialog;

    public void keyPressed(KeyEvent event) {
        int keyCode = event.getKeyCode();        
        // 27 is the Escape key code, which closes the panel; any other key is offered to coText as
        // a possible macro key and is consumed only when coText claims it.
        if (keyCode == 27) {
            pressCloseWindow();
            event.consume(); return;
        } else if (coText.pressMacroKey(keyCode, event.getModifiers())) {
            event.consume(); return;
        }
    }

    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // Swing has already toggled a checkbox before this runs, so calling the setter with the
        // current state mainly records the click in the macro; Enter in the text field goes
        // through setFind and so starts a forward search.
        if      (source == findAmpersand)   pressFindAmpersand();
        else if (source == findPrevious)    pressFindPrevious();
        else if (source == findNext)        pressFindNext();
        else if (source == close)           pressCloseWindow();
        else if (source == matchCase)       setMatchCase(getMatchCase());
        else if (source == matchWholeWords) setMatchWholeWords(getMatchWholeWords());
        else if (source == find)            setFind(getFind());
    }

    public String setFind(String newFind) {
        // An empty string means the child dialog closed or was absent; any other string is
        // returned unchanged and nothing below runs.
        String error = ResetableDialog.tryToCloseRDialog(rDialog); //activate another ResetableDialog?
        if (error.length() > 0)
            return error;
        find.setText(newFind);
        // Recording comes before the search so a replayed macro sets the text and then searches in
        // the same order; updating oFind keeps a following changeFind with the same text from
        // recording a duplicate.
        addToMacro("setFind", String2.quote(newFind));
        oFind = newFind;
        return doIt(true); //search forward
    }
    public String changeFind(String newFind) {
        find.setText(newFind);
        // For example, with oFind "cat", changeFind("cat") records nothing, while
        // changeFind("dog") records the call and makes "dog" the new baseline; this method never
        // searches.
        if (!newFind.equals(oFind))
            addToMacro("changeFind", String2.quote(newFind));
        oFind = newFind;
        return "";
    }
    public String getFind()                          { return find.getText(); }

    public String pressFindAmpersand() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (error.length() > 0)
            return error;
        Swing2.setWaitCursor(this);
        // The wait cursor covers building the TDEntity dialog, which receives this panel and the
        // find field; keeping it in rDialog makes later actions close it first.
        rDialog = new TDEntity(coText, this, find);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    public String setMatchWholeWords(boolean tValue) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog); //activate another ResetableDialog?
        if (error.length() > 0)
            return error;
        matchWholeWords.setSelected(tValue);
        addToMacro("setMatchWholeWords", "" + tValue);
        return "";
    }
    public boolean getMatchWholeWords()       {return matchWholeWords.isSelected();}
    public String setMatchCase(boolean tValue) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog); //activate another ResetableDialog?
        if (error.length() > 0)
            return error;
        matchCase.setSelected(tValue);
        addToMacro("setMatchCase", "" + tValue);
        return "";
    }
    public boolean getMatchCase()             {return matchCase.isSelected();}


    public String pressFindPrevious() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog); //activate another ResetableDialog?
        if (error.length() > 0)
            return error;
        // Records any text typed since the last recording before recording the press itself, so
        // replaying the macro restores the text and then searches backward.
        changeFind(find.getText());
        addToMacro("pressFindPrevious", "");
        return doIt(false);
    }
    public String pressFindNext() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog); //activate another ResetableDialog?
        if (error.length() > 0)
            return error;
        changeFind(find.getText());
        addToMacro("pressFindNext", "");
        return doIt(true);
    }

    public String tryToClose() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog); //activate another ResetableDialog?
        if (error.length() > 0)
            return error;
        lowClose();
        return "";
    }
    public void lowClose() {
        // Runs on every close, so coText keeps the latest text and options for later searches; the
        // direction it stores is forward here, even after a successful backward search, because
        // doIt closes through this method.
        transferData(true); //search forward 
        super.lowClose(); 
    }

    public void addToMacro(String methodName, String otherInfo) {
        coText.addToMacro("tdFind." + methodName, otherInfo);
    }
    public static String isMethod(String call) {
        // Reports a signature code for exactly the ten names processMethod accepts, and the empty
        // string for anything else, including pressFindAmpersand, which cannot be replayed.
        if (          call.equals("setFind"))                 return "s(s)";
        else if (     call.equals("changeFind"))              return "s(s)";
        else if (     call.equals("getFind"))                 return "s()";
        else if (     call.equals("setMatchWholeWords"))      return "s(d)";
        else if (     call.equals("getMatchWholeWords"))      return "d()";
        else if (     call.equals("setMatchCase"))            return "s(d)";
        else if (     call.equals("getMatchCase"))            return "d()";
        else if (     call.equals("pressFindPrevious"))       return "s()";
        else if (     call.equals("pressFindNext"))           return "s()";
        else if (     call.equals("pressCloseWindow"))        return "s()";
        else                                                  return "";
    }
    public String processMethod(String callName, String[] parameters) {
        // A null parameter array counts as zero parameters; a call runs only when both the name
        // and the count match, so setFind with two parameters falls through to the "not
        // recognized" message.
        int n = parameters == null? 0 : parameters.length;
        if       (callName.equals("setFind"             ) && n == 1) return setFind(parameters[0]);
        else if  (callName.equals("changeFind"          ) && n == 1) return changeFind(parameters[0]);
        else if  (callName.equals("getFind"             ) && n == 0) return getFind();
        else if  (callName.equals("setMatchWholeWords"  ) && n == 1) return setMatchWholeWords(String2.toBoolean(parameters[0]));
        else if  (callName.equals("getMatchWholeWords"  ) && n == 0) return "" + getMatchWholeWords();
        else if  (callName.equals("setMatchCase"        ) && n == 1) return setMatchCase(String2.toBoolean(parameters[0]));
        else if  (callName.equals("getMatchCase"        ) && n == 0) return "" + getMatchCase();
        else if  (callName.equals("pressFindPrevious"   ) && n == 0) return pressFindPrevious();
        else if  (callName.equals("pressFindNext"       ) && n == 0) return pressFindNext();
        else if  (callName.equals("pressCloseWindow"    ) && n == 0) return pressCloseWindow();
        else return Translate.MethodNotRecognized + callName + " with " + n + " parameters.";
    }

    String doIt(boolean searchForward) {
        // The undo point is saved before the settings change and the search moves the cursor, so
        // the pre-search position can be restored.
        coText.saveUndo(coText.stringUndoPosition());
        transferData(searchForward);
        Swing2.setWaitCursor(this);
        String message = coText.findNext(true)? "" : "No match found.";
        Swing2.setDefaultCursor(this);
        // Only a match closes the panel; on failure it stays open with "No match found." returned
        // so the user can edit the text and try again.
        if (message.length() == 0) lowClose();
        return message;
    }

    //direction: 0 = forward, 1 = backward
    void transferData(boolean searchForward) { 
        // The boolean becomes the integer that coText expects: true gives 0 and false gives 1.
        coText.setupFind(find.getText(), matchCase.isSelected(), matchWholeWords.isSelected(), 
             searchForward? 0 : 1);
    }

    TDFind(CoText tCoText, String tFind, boolean tMatchCase, boolean tMatchWholeWords) {
        super(tCoText, "Edit : Find", false);
        coText = tCoText;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JComponent instructions = Swing2.multiLineLabel(coText.getTTranslate().findMessage(), 2, false, coText.getScreenFontSize());
        findLabel = new JLabel(Translate.tfFindWhat);
        find = newStandardJTextField(tFind, 14);
        // Selecting the initial text lets the first keystroke replace it.
        find.selectAll();
        // The initial text is the baseline, so pressing Find Next without editing records only the
        // press and no changeFind.
        oFind = tFind;
        findAmpersand = newJButton("&");
        matchWholeWords = newJCheckBox(Translate.tfMatchWholeWords, tMatchWholeWords);
        matchCase = newJCheckBox(Translate.tfMatchCase, tMatchCase);
        findPrevious = newJButton("Find Previous");
        findNext = newJButton(Translate.tfFindNext);
        close = newJButton("Close");

        addWindowListener(this);

        // row advances only after the last component placed on a visual line, so components set
        // between two increments share one grid row.
        int row = 0; 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      0, row, 1,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, instructions,            1, row, 4,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, findLabel,               1, row, 1,  1, 0, 0, GridBagConstraints.WEST);      
        Swing2.gbConstrain(contentPane, find,                    2, row, 2,  1, 0, 0, 100);  
        Swing2.gbConstrain(contentPane, findAmpersand,           4, row, 1,  1, 0, 0, 100);                          row++;
        Swing2.gbConstrain(contentPane, matchWholeWords,         1, row, 4,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, matchCase,               1, row, 4,  1, 0, 0, GridBagConstraints.WEST);      row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      3, row, 1,  1, 1, 0, GridBagConstraints.WEST);      row++; 
        Swing2.gbConstrain(contentPane, findPrevious,            1, row, 1,  1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, findNext,                2, row, 1,  1, 9, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close,                   3, row, 2,  1, 0, 0, GridBagConstraints.EAST);      row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      5, row, 1,  1, 0, 0, GridBagConstraints.WEST);      
        pack();
    }

}
