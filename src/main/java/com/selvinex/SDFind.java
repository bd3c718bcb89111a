/*
 * Shows a find dialog whose widgets, macro playback and keyboard all lead to the same set and
 * press methods; each of these records itself as an "sdFind." macro step through coStat. A search
 * copies the text, match options, direction and column into coStat with setupFind, then calls
 * coStat.findNext, and the dialog closes only when that reports a match. An ASCII helper dialog
 * opened from here is kept in rDialog, and most actions first try to close it, returning its
 * message unchanged when that fails. isMethod and processMethod expose the same methods by name
 * for macro replay.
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
 * Find dialog.
 */
class SDFind extends BufferedResetableDialog {

    CoStat coStat;
    JLabel findWhatLabel;
    JLabel searchLabel;
    JTextField findWhat;
    /**
     * Last find text recorded to the macro; changeFindWhat compares against it so an unchanged
     * text is not recorded twice.
     */
    String oFindWhat;
    JCheckBox matchCase;
    JCheckBox matchWholeCell;
    JButton findWhatASCII;
    JButton findNext;
    JButton cancel;
    JComboBox2 search;
    JComboBox2 column;
    String lastString = ""; //text of the previous search
    ResetableDialog rDialog;  //connection only to the rDialog opened here (e.g., ASCII)

    /**
     * Escape closes the dialog; any other key goes to coStat's macro key handling and is consumed
     * only if that handled it.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume();
    }

    /**
     * Each branch reads the widget's current value and passes it to its setter, so a user change
     * goes through the same path, and is recorded the same way, as a replayed macro step; pressing
     * Enter in the text field runs a search through setFindWhat.
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        if      (obj == findWhatASCII)  pressFindWhatASCII();
        else if (obj == findNext)       pressFindNext();
        else if (obj == cancel)         pressCloseWindow();
        else if (obj == matchCase)      setMatchCase(getMatchCase());
        else if (obj == matchWholeCell) setMatchWholeCell(getMatchWholeCell());
        else if (obj == search)         setSearch(getSearch());
        else if (obj == column)         setColumn(getColumn());
        else if (obj == findWhat)       setFindWhat(getFindWhat());
    }

    /**
     * Do a findNext and close the dialog if something was found.
     */
    void findNext() {
        // Runs before the search so coStat searches with exactly what the dialog shows.
        transferData();
        // True when the text is the same as in the previous search, e.g. searching "abc" twice
        // makes the second call pass true; this flag is handed to coStat.findNext as its second
        // argument.
        boolean selected = lastString.equals(findWhat.getText());
        lastString = findWhat.getText();

        // The wait cursor brackets the search, which may scan the whole data set.
        Swing2.setWaitCursor(this);
        boolean success = coStat.findNext(true, selected);
        Swing2.setDefaultCursor(this);
        if (success)
            tryToClose();
    }

    /**
     * This transfers data from the GUI to coStat's variables.
     */
    void transferData() {
        coStat.setupFind(findWhat.getText(), matchCase.isSelected(), 
            matchWholeCell.isSelected(), 
            search.getSelectedIndex(),  
            column.getSelectedIndex());
    }

    public String setFindWhat(String a) {
        // An open ASCII dialog must close first; a non-empty string is its message and stops this
        // action.
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        findWhat.setText(a);
        // Recorded before the search runs so replay repeats the search in the same order.
        addToMacro("setFindWhat", String2.quote(a));
        oFindWhat = a;
        findNext();
        return "";
    }
    /**
     * Sets the text without searching; used by pressFindNext so the typed text is part of the
     * macro ahead of the pressFindNext step.
     */
    public String changeFindWhat(String a) {
        findWhat.setText(a);
        if (!a.equals(oFindWhat))
            addToMacro("changeFindWhat", String2.quote(a));
        oFindWhat = a;
        return "";
    }

    public String getFindWhat() {return findWhat.getText();}

    public String setMatchWholeCell(boolean a) {
        matchWholeCell.setSelected(a);
        addToMacro("setMatchWholeCell", a + "");
        return "";
    }

    public String pressFindWhatASCII() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        // Bound to the findWhat field and stored so later actions can close it before acting.
        rDialog = new TDASCII(coStat, this, findWhat);
        Swing2.showOffsetWindow(rDialog, getBounds());  //overlap a little
        return "";
    }

    public boolean getMatchWholeCell() {return matchWholeCell.isSelected();}

    public String setMatchCase(boolean a) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        matchCase.setSelected(a);
        addToMacro("setMatchCase", a + "");
        return "";
    }

    public boolean getMatchCase() {return matchCase.isSelected();}

    public String setColumn(int a) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        column.select(a);
        addToMacro("setColumn", a + "");
        return "";
    }

    public int getColumn() {return column.getSelectedIndex();}

    public String setSearch(String a) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        search.select(a);
        addToMacro("setSearch", String2.quote(a));
        return "";
    }

    public String getSearch() {return (String)search.getSelectedItem();}

    public String pressFindNext() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        changeFindWhat(getFindWhat());
        addToMacro("pressFindNext", "");
        findNext();
        return "";
    }

    /**
     * Copies the settings into coStat even when the dialog closes without a match, then closes the
     * child dialog before closing this one.
     */
    public String tryToClose() {
        transferData();
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        lowClose();
        return "";
    }

    public void addToMacro(String method, String parameters) {
        coStat.addToMacro("sdFind." + method, parameters);
    }

    /**
     * Signature codes for macro replay: the letter before the parentheses is the return kind and
     * those inside are the parameters, with "s" for String and "d" here used for both boolean and
     * int; an unknown name gives "".
     */
    public static String isMethod(String methodName) {
        if      (methodName.equals("setFindWhat"))        return "s(s)";
        else if (methodName.equals("changeFindWhat"))     return "s(s)";
        else if (methodName.equals("getFindWhat"))        return "s()";
        else if (methodName.equals("setMatchWholeCell"))  return "s(d)";
        else if (methodName.equals("getMatchWholeCell"))  return "d()";
        else if (methodName.equals("setMatchCase"))       return "s(d)";
        else if (methodName.equals("getMatchCase"))       return "d()";
        else if (methodName.equals("setSearch"))          return "s(s)";
        else if (methodName.equals("getSearch"))          return "s()";
        else if (methodName.equals("setColumn"))          return "s(d)";
        else if (methodName.equals("getColumn"))          return "d()";
        else if (methodName.equals("pressFindNext"))      return "s()";
        else if (methodName.equals("pressCloseWindow"))   return "s()";
        else return "";
    }
    
    /**
     * A call matches only if both the name and the parameter count agree, with null counted as
     * zero; e.g. "setColumn" with {"3"} becomes setColumn(3) after String2.toInt, while
     * "setColumn" with no parameters falls through to the not-recognized message.
     */
    public String processMethod(String methodName, String par[]) {
        int np = par == null? 0 : par.length;
        if      (methodName.equals("setFindWhat")        && np == 1) return setFindWhat(par[0]); 
        else if (methodName.equals("changeFindWhat")     && np == 1) return changeFindWhat(par[0]); 
        else if (methodName.equals("getFindWhat")        && np == 0) return getFindWhat(); 
        else if (methodName.equals("setMatchWholeCell")  && np == 1) return setMatchWholeCell(String2.toBoolean(par[0])); 
        else if (methodName.equals("getMatchWholeCell")  && np == 0) return getMatchWholeCell() + ""; 
        else if (methodName.equals("setMatchCase")       && np == 1) return setMatchCase(String2.toBoolean(par[0])); 
        else if (methodName.equals("getMatchCase")       && np == 0) return getMatchCase() + ""; 
        else if (methodName.equals("setSearch")          && np == 1) return setSearch(par[0]); 
        else if (methodName.equals("getSearch")          && np == 0) return getSearch(); 
        else if (methodName.equals("setColumn")          && np == 1) return setColumn(String2.toInt(par[0])); 
        else if (methodName.equals("getColumn")          && np == 0) return getColumn() + ""; 
        else if (methodName.equals("pressFindNext")      && np == 0) return pressFindNext(); 
        else if (methodName.equals("pressCloseWindow")   && np == 0) return pressCloseWindow(); 
        else return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
    }
     

    SDFind(CoStat coStat, String findWhat, boolean matchCase, 
        boolean matchWholeCell, int search, int column) {

        super(coStat, "Edit : Find", false);
        this.coStat = coStat;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //make the components
        JComponent message  = Swing2.multiLineLabel(coStat.sTranslate.findMessage(), 2, false, coStat.getScreenFontSize());
        findWhatLabel = new JLabel( Translate.tfFindWhat);
        this.findWhat = newStandardJTextField(findWhat, 14);
        // Starts from the initial text, so a later changeFindWhat with that same text records
        // nothing.
        oFindWhat = getFindWhat();
        findWhatASCII   = newJButton("A");
        this.matchWholeCell  = newJCheckBox(Translate.tfMatchWholeCell, matchWholeCell);
        this.matchCase   = newJCheckBox(Translate.tfMatchCase, matchCase);
        searchLabel = new JLabel( Translate.tfSearch);
        this.search = newJComboBox2();
        this.search.addItem(Translate.tfDown);
        this.search.addItem(Translate.tfUp);
        this.search.select(search);
        JLabel columnLabel = new JLabel("Column: ");
        // An index outside 1 to nCols falls back to 0; e.g. with 5 columns, 7 or -1 becomes 0.
        if (column < 1 || column > coStat.data.nCols())
            column = 0;
        this.column = coStat.data.columnChoice(null, 
            Data.AllColumns, 1, null, column);
        // This combo box is built by data.columnChoice rather than by the dialog, so the dialog's
        // listeners are attached here for its changes to reach actionPerformed.
        addListenersToJComboBox2(this.column);
        findNext   = newJButton(Translate.tfFindNext);
        cancel     = newJButton(Translate.tfCancel);
        addWindowListener(this);

        //add components to dialog   x,y, width height
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        // Spacers at column 0 and column 4 and in rows 0, 4, 9 and 11 pad the grid around the
        // widgets.
        Swing2.gbConstrain(contentPane, message,         1, 1, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, findWhatLabel,   1, 2, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, this.findWhat,    1, 3, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, findWhatASCII,   3, 3, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 4, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, this.matchWholeCell,  1, 5, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, this.matchCase,   1, 6, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, columnLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, this.column,      2, 7, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, searchLabel, 1, 8, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, this.search,     2, 8, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),2, 9, 1, 1, 1, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 4, 9, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, findNext,        1, 10, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, cancel,          2, 10, 2, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 4, 11, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();
    }

}
