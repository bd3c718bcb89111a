/*
 * Drives a dialog that cross-tabulates up to five data columns ("ways") into frequency counts, and
 * each of its setters also serves as a macro command. Every set method first closes any child
 * editor held in rDialog, then updates its widget and appends a "sdCrossTab."-prefixed line to
 * coStat's macro. The change methods record a line only when the text differs from the last
 * recorded value, which the o arrays hold. pressOK flushes pending edits to the macro, copies the
 * widgets into the t fields and passes them to a DataCrossTab generator, which runs under a
 * working dialog. reset then closes this dialog and, for one numeric way, two ways or three ways,
 * opens a matching frequency tests dialog.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

class SDCrossTab extends ResetableDialog {

JPanel panel = new JPanel();
 CoStat coStat;
 Data data;
 
 /**
  * Number of ways the dialog offers. It sizes every per-way array below, and every 1-based which
  * parameter is checked against it.
  */
 int maxWays = 5;
 JComboBox2 insertResultsAt;
 JComboBox2 dataColumn[] = new JComboBox2[maxWays];
 JCheckBox printFrequencies;

 JCheckBox isNumeric[] = new JCheckBox[maxWays];
 JTextField2 frequencyName;
 JTextField2 lowerLimit[] = new JTextField2[maxWays];
 JTextField2 classWidth[] = new JTextField2[maxWays];
 JTextField2 className[] = new JTextField2[maxWays];
 JTextField2 keepIf;

 JButton classNameASCII[] = new JButton[maxWays];
 /**
  * Filled by data.setupRowOk from the keepIf expression in setDefaults, then passed to the class
  * width suggestion so that it sees only the kept rows.
  */
 ArrayBoolean rowOk = new ArrayBoolean();

 JButton keepIfASCII, keepIfFn, 
     frequencyNameASCII, insertResultsAtTheEnd, ok, close;

 Generator100 generator100;

 //tData values (copies made when "OK" is clicked)
 int tDataColumn[] = new int[maxWays];
 /**
  * Snapshot arrays filled by pressOK. Only the first tNWay entries are written, so later entries
  * can still hold values from an earlier run.
  */
 boolean tIsNumeric[] = new boolean[maxWays];
 double tLowerLimit[] = new double[maxWays];
 /**
  * The o arrays hold the text last written to the macro for each way, so the change methods can
  * skip a value that has not changed.
  */
 String oLowerLimit[] = new String[maxWays];
 double tClassWidth[] = new double[maxWays];
 String oClassWidth[] = new String[maxWays];
 String tClassName[] = new String[maxWays];
 String oClassName[] = new String[maxWays];
 /**
  * Count of leading ways that have a column selected (index above 0). pressOK sets it and reset
  * reads it to choose the follow-up dialog.
  */
 int tNWay = 0;
 int tInsertResultsAt = 0;
 boolean tPrintFrequencies = false;
 String tFrequencyName = "";
 String oFrequencyName = "", oKeepIf = "";

 /**
  * Prefixed to every macro line by addToMacro, giving for example "sdCrossTab.setKeepIf".
  */
 String macroClassName = "sdCrossTab.";
 /**
  * Child dialog (ASCII editor or function inserter) opened from this one. Each setter tries to
  * close it first and stops with its message if that fails.
  */
 ResetableDialog rDialog;

/**
 * Escape closes the window. Any other key is offered to coStat as a macro key and is consumed only
 * if coStat handles it.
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
 * Buttons run their press methods. For the other widgets, the current value is fed back through
 * its own setter, which leaves the widget as it is but records the user's change in the macro; for
 * a data column it also reloads that way's defaults.
 */
public void actionPerformed(ActionEvent event) {
    
    Object source = event.getSource();
    // Ways are 0-based in the arrays but 1-based in every public method, hence way+1.
    for (int way = 0; way < maxWays; way++) {
        if (source == classNameASCII[way]) {
            pressClassNameASCII(way+1); 
        }
    }
    if (source == keepIfASCII) pressKeepIfASCII(); 
    else if (source == keepIfFn) pressKeepIfFn(); 
    else if (source == frequencyNameASCII) pressFrequencyNameASCII(); 
    else if (source == insertResultsAtTheEnd) pressInsertResultsAtTheEnd(); 
    else if (source == ok) pressOK(); 
    else if (source == close) pressCloseWindow(); 

    for (int way = 0; way < maxWays; way++) {
        if (source == isNumeric[way]) {
            setIsNumeric(way+1, getIsNumeric(way+1));
        }
    }
    if (source == printFrequencies) setPrintFrequencies(getPrintFrequencies());
    for (int way = 0; way < maxWays; way++) {
        if (source == dataColumn[way]) {
            setDataColumn(way+1, getDataColumn(way+1));
        }
    }
    if (source == insertResultsAt) setInsertResultsAt(getInsertResultsAt());
    for (int way = 0; way < maxWays; way++) {
        if (source == lowerLimit[way]) {
            setLowerLimit(way+1, getLowerLimit(way+1));
        }
    }
    for (int way = 0; way < maxWays; way++) {
        if (source == classWidth[way]) {
            setClassWidth(way+1, getClassWidth(way+1));
        }
    }
    for (int way = 0; way < maxWays; way++) {
        if (source == className[way]) {
            setClassName(way+1, getClassName(way+1));
        }
    }
    if (source == frequencyName) setFrequencyName(getFrequencyName());
    else if (source == keepIf) setKeepIf(getKeepIf());
}

/**
 * This sets the data column (a macroable method).
 *
 * @param which 1..
 * @param column (0..)
 */
public String setDataColumn(int which, int column) {
    // If the open child dialog cannot be closed, the change is aborted and its message returned.
    // Every set and press method starts with the same check.
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    if (which < 1 || which > maxWays)
        return MustBe.between(
            "sdCrossTab.setDataColumn", "which", which, 1, maxWays);

    dataColumn[which - 1].select(column);
    addToMacro("setDataColumn", which + ", " + column);
    // Reloads isNumeric, lower limit, class width and class name for this way from the newly
    // chosen column. The o snapshots are not updated here, so the next pressOK records the new
    // defaults through the change methods.
    setDefaults(which);
    return "";
}

/** This gets the data column choice (0..).
 * Use 'which' (1..) to specify which column.
 */
public int getDataColumn(int which) {
    // An out-of-range which yields -1 rather than a message, because this method returns an int.
    if (which < 1 || which > maxWays) 
        return -1;
    return dataColumn[which - 1].getSelectedIndex();
}

/**
 * This sets if the data column is numeric (a macroable method).
 *
 * @param which 1..
 * @param isNumtst
 */
public String setIsNumeric(int which, boolean isNumtst) {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    if (which < 1 || which > maxWays)
        return MustBe.between(
            "sdCrossTab.setIsNumeric", "which", which, 1, maxWays);

    // Only the checkbox changes; the class width and lower limit already in the fields are kept.
    isNumeric[which - 1].setSelected(isNumtst);
    addToMacro("setIsNumeric", which + ", " + isNumtst);
    return "";
}

/** This gets if the data column is numeric.
 * Use 'which' (1..) to specify which column.
 */
public boolean getIsNumeric(int which) {
    // An out-of-range which yields false.
    if (which < 1 || which > maxWays) 
        return false;
    return isNumeric[which - 1].isSelected();
}

/**
 * This sets the class width (a macroable method).
 *
 * @param which 1..
 * @param tClassw
 */
public String setClassWidth(int which, String tClassw) {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    if (which < 1 || which > maxWays)
        return MustBe.between(
            "sdCrossTab.setClassWidth", "which", which, 1, maxWays);

    classWidth[which - 1].setText(tClassw);
    // Quotes inside the text get a slash before them, so the macro line parses back as a single
    // string argument.
    addToMacro("setClassWidth", which + ", \"" + String2.addSlashToQuotes(tClassw) + '"');
    // Remembering the recorded text stops a later changeClassWidth with the same text from adding
    // a duplicate macro line.
    oClassWidth[which - 1] = tClassw;
    return "";
}

/**
 * This changes the class width (a macroable method).
 *
 * @param which 1..
 * @param tClassw
 */
public String changeClassWidth(int which, String tClassw) {
    // Unlike setClassWidth, this does not try to close the child dialog; pressOK calls it only
    // after that check has passed. It updates the field and records only a real change.
    if (which < 1 || which > maxWays)
        return MustBe.between(
            "sdCrossTab.setClassWidth", "which", which, 1, maxWays);

    classWidth[which - 1].setText(tClassw);
    // Example: if the last recorded width was "2" and the field still reads "2", nothing is added.
    // If the field reads "2.5", a changeClassWidth line is added and "2.5" becomes the new
    // reference.
    if (!tClassw.equals(oClassWidth[which - 1])) 
        addToMacro("changeClassWidth", which + ", \"" + String2.addSlashToQuotes(tClassw) + '"');
    oClassWidth[which - 1] = tClassw;
    return "";
}

/** This gets the class width.
 * Use 'which' (1..) to specify which column.
 */
public String getClassWidth(int which) {
    if (which < 1 || which > maxWays) 
        return "";
    return classWidth[which - 1].getText();
}

/**
 * This sets the lowerLimit (a macroable method).
 *
 * @param which 1..
 * @param tLowerLim
 */
public String setLowerLimit(int which, String tLowerLim) {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    if (which < 1 || which > maxWays)
        return MustBe.between(
            "sdCrossTab.setLowerLimit", "which", which, 1, maxWays);

    lowerLimit[which - 1].setText(tLowerLim);
    addToMacro("setLowerLimit", which + ", \"" + String2.addSlashToQuotes(tLowerLim) + '"');
    oLowerLimit[which - 1] = tLowerLim;
    return "";
}

/**
 * This changes the lowerLimit (a macroable method).
 *
 * @param which 1..
 * @param tLowerLim
 */
public String changeLowerLimit(int which, String tLowerLim) {
    // Same pattern as changeClassWidth: no child dialog check, and a macro line only when the text
    // differs from oLowerLimit.
    if (which < 1 || which > maxWays)
        return MustBe.between(
            "sdCrossTab.setLowerLimit", "which", which, 1, maxWays);

    lowerLimit[which - 1].setText(tLowerLim);
    if (!tLowerLim.equals(oLowerLimit[which - 1])) 
        addToMacro("changeLowerLimit", which + ", \"" + String2.addSlashToQuotes(tLowerLim) + '"');
    oLowerLimit[which - 1] = tLowerLim;
    return "";
}

/** This gets the lowerLimit.
 * Use 'which' (1..) to specify which column.
 */
public String getLowerLimit(int which) {
    if (which < 1 || which > maxWays) 
        return "";
    return lowerLimit[which - 1].getText();
}

/**
 * This sets the class className (a macroable method).
 *
 * @param which 1..
 * @param tClassNam
 */
public String setClassName(int which, String tClassNam) {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    if (which < 1 || which > maxWays)
        return MustBe.between(
            "sdCrossTab.setClassName", "which", which, 1, maxWays);

    className[which - 1].setText(tClassNam);
    addToMacro("setClassName", which + ", \"" + String2.addSlashToQuotes(tClassNam) + '"');
    oClassName[which - 1] = tClassNam;
    return "";
}

/**
 * This changes the class className (a macroable method).
 *
 * @param which 1..
 * @param tClassNam
 */
public String changeClassName(int which, String tClassNam) {
    // Same pattern for the class name, compared against oClassName.
    if (which < 1 || which > maxWays)
        return MustBe.between(
            "sdCrossTab.setClassName", "which", which, 1, maxWays);

    className[which - 1].setText(tClassNam);
    if (!tClassNam.equals(oClassName[which - 1])) 
        addToMacro("changeClassName", which + ", \"" + String2.addSlashToQuotes(tClassNam) + '"');
    oClassName[which - 1] = tClassNam;
    return "";
}


/** This gets the className.
 * Use 'which' (1..) to specify which column.
 */
public String getClassName(int which) {
    if (which < 1 || which > maxWays) 
        return "";
    return className[which - 1].getText();
}

/** This opens an ASCII editor for the classNames.
 *
 * @param which 1..
 */
public String pressClassNameASCII(int which) {
    // An out-of-range which returns "" and opens no dialog.
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    if (which < 1 || which > maxWays) 
        return "";
    // The ASCII editor edits this way's className field directly. Keeping the editor in rDialog
    // lets later setters close it first.
    rDialog = new TDASCII(coStat, this, className[which-1]);
    Swing2.showOffsetWindow(rDialog, getBounds()); 
    return "";
}

/**
 * This sets the keepIf expression (a macroable method).
 *
 * @param tKeepIf
 */
public String setKeepIf(String tKeepIf) {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    keepIf.setText(tKeepIf);
    // String2.quote wraps the whole expression as one macro string argument.
    addToMacro("setKeepIf", String2.quote(tKeepIf));
    oKeepIf = tKeepIf;
    return "";
}

/**
 * This changes the keepIf expression (a macroable method).
 *
 * @param tKeepIf
 */
public String changeKeepIf(String tKeepIf) {
    keepIf.setText(tKeepIf);
    // Records a line only when the expression differs from the value last recorded by setKeepIf or
    // changeKeepIf.
    if (!tKeepIf.equals(oKeepIf)) 
        addToMacro("changeKeepIf", String2.quote(tKeepIf));
    oKeepIf = tKeepIf;
    return "";
}

/** This gets the keepIf expression */
public String getKeepIf() {
    return keepIf.getText();
}

/** This is an ASCII editor for the keepIf expression */
public String pressKeepIfASCII() {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    rDialog = new TDASCII(coStat, this, keepIf);
    Swing2.showOffsetWindow(rDialog, getBounds()); 
    return "";
}

/** This is a function insertion box for the keepIf expression */
public String pressKeepIfFn() {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
    Swing2.showOffsetWindow(rDialog, getBounds()); 
    return "";
}

/**
 * This sets the insertResultsAt column (a macroable method).
 *
 * @param column (0 .. # of existing columns)
 */
public String setInsertResultsAt(int column) {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    insertResultsAt.select(column);
    addToMacro("setInsertResultsAt", column + "");
    return "";
}

/** This gets the Insert Results At column choice. */
public int getInsertResultsAt() {
    return insertResultsAt.getSelectedIndex();
}

/** This sets the insert results at the end of the table button */
public String pressInsertResultsAtTheEnd() {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    // Records the press first, then selects the choice's last item (index getItemCount() - 1).
    addToMacro("pressInsertResultsAtTheEnd", "");
    insertResultsAt.select(insertResultsAt.getItemCount() - 1);
    return "";
}

/**
 * This sets the frequencyName (a macroable method).
 *
 * @param tFrequencyNam
 */
public String setFrequencyName(String tFrequencyNam) {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    frequencyName.setText(tFrequencyNam);
    addToMacro("setFrequencyName", String2.quote(tFrequencyNam));
    oFrequencyName = tFrequencyNam;
    return "";
}

/**
 * This changes the frequencyName (a macroable method).
 *
 * @param tFrequencyNam
 */
public String changeFrequencyName(String tFrequencyNam) {
    frequencyName.setText(tFrequencyNam);
    if (!tFrequencyNam.equals(oFrequencyName)) 
        addToMacro("changeFrequencyName", String2.quote(tFrequencyNam));
    oFrequencyName = tFrequencyNam;
    return "";
}

/** This gets the frequencyName */
public String getFrequencyName() {
    return frequencyName.getText();
}

/** This is an ASCII editor for the frequencyName */
public String pressFrequencyNameASCII() {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    rDialog = new TDASCII(coStat, this, frequencyName);
    Swing2.showOffsetWindow(rDialog, getBounds()); 
    return "";
}

/**
 * This sets the printFrequencies checkbox (a macroable method).
 *
 * @param tPrintFrequencie
 */
public String setPrintFrequencies(boolean tPrintFrequencie) {
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    printFrequencies.setSelected(tPrintFrequencie);
    addToMacro("setPrintFrequencies", tPrintFrequencie + "");
    return "";
}


/** This gets the printFrequencies checkbox state */
public boolean getPrintFrequencies() {
    return printFrequencies.isSelected();
}

/** This makes the DataCrossTab generator, which makes the table. */
public String pressOK() {
    // Saved before the child dialog check, so the expression is remembered for the next dialog
    // even when this press fails.
    coStat.lastKeepIf = getKeepIf();
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    // A previous run whose working dialog has not finished blocks a new one.
    msg = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (msg.length() > 0) return msg;

    for (int way = 1; way <= maxWays; way++) {
        //first, make changes to setX's
        changeLowerLimit(way, getLowerLimit(way));
        changeClassWidth(way, getClassWidth(way));
        changeClassName( way, getClassName(way));
    }
    changeFrequencyName( getFrequencyName());
    changeKeepIf(        getKeepIf());
    addToMacro("pressOK", "");

    // Ways are taken in order, and the scan stops at the first way with no column chosen (index 0
    // or less). For example, columns chosen for ways 1, 2 and 4 give tNWay = 2, and way 4 is
    // ignored.
    tNWay = 0;
    for (int i = 0; i < maxWays; i++) {
        tDataColumn[i] = dataColumn[i].getSelectedIndex();
        if (tDataColumn[i] <= 0)
            break;

        tNWay++;
        tIsNumeric[i] = isNumeric[i].isSelected();
        tLowerLimit[i] = String2.toDouble(lowerLimit[i].getText());
        tClassWidth[i] = String2.toDouble(classWidth[i].getText());
        tClassName[i] = className[i].getText();
    }
    tInsertResultsAt = insertResultsAt.getSelectedIndex();
    tPrintFrequencies = printFrequencies.isSelected();
    tFrequencyName = frequencyName.getText();

    //make the table
    Swing2.setWaitCursor(this);
    CoText results = coStat.getCoText();
    results.putEndAtTop(false);
    Swing2.setDefaultCursor(this);
    // The generator receives the t snapshots rather than the widgets. keepIf, however, is read
    // from the field at this moment.
    generator100 = new DataCrossTab( 
        coStat.data, tNWay, tDataColumn, tIsNumeric, tLowerLimit, tClassWidth, 
        getKeepIf(), tInsertResultsAt, tClassName, tFrequencyName, tPrintFrequencies, 
        results);
    // The working dialog is stored in coStat so that isWorkingDialogDone and tryToClose can check
    // whether this run has finished.
    coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
        results, generator100, coStat.getScreenFontSize(), 
        "Cross Tabulations"); 
    return "";
}


/** 
 * This is called by coStat to try to close this rDialog 
 * (i.e., the user pressed the X on the window, Close, Cancel, or similar).
 * 
 * @return string ("" if successful, msg if not successful)
 */
public String tryToClose() {
    // The expression is saved first because the constructor fills keepIf from coStat.lastKeepIf,
    // so the next dialog starts with it.
    coStat.lastKeepIf = getKeepIf();
    String msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    // Closing also depends on coStat releasing the working dialog. Its message, or "" on success,
    // is returned.
    return coStat.tryToCloseRDialog(this, coStat.workingDialog);
}


/**
 * This is called by the constructor and when dataColumn[which-1] changes.
 * It changes default value for isNumeric, LowerLimit, ClassWidth, and ClassName.
 *
 */
void setDefaults(int which) {
    // Converts the 1-based way to an array index.
    which--;
    int col = dataColumn[which].getSelectedIndex();
    // The box is ticked when the column's type character is neither 'S' nor 'c'. The class width
    // and lower limit below depend on this choice.
    isNumeric[which].setSelected("Sc".indexOf(data.getType(col)) < 0);

    if (isNumeric[which].isSelected()) {
        //setup rowOk
        String msg = data.setupRowOk(getKeepIf(), rowOk);
        if (msg.length() > 0) {
            GUI.showBadNewsDialog( coStat, this, msg, true, 
                coStat.getScreenFontSize());
            return;
        }

        // The lower limit is suggested from the width just computed, so the width must be found
        // first.
        double cw = DataCrossTab.suggestClassWidth(data, col, rowOk);
        classWidth[which].setText(String2.gen(cw, 9, 0));

        double ll = DataCrossTab.suggestLowerLimit(data, col, cw, data.describeMin);
        lowerLimit[which].setText(String2.gen(ll, 9, 0));

    } else {
        // A non-numeric way takes no width or lower limit, so both fields are blanked.
        classWidth[which].setText("");
        lowerLimit[which].setText("");
    }
    // Column index 0 gives an empty name. Otherwise the name is the column's name plus " Classes",
    // for example "Depth Classes".
    className[which].setText(col == 0? "" :
        (data.getName(col) + " Classes"));
}

/**
 * If !canceled and there is no error message, this closes the dialog
 * and shows the matching frequency tests dialog.
 */
public void reset(boolean canceled, String msg) { 
    // coStat is repainted whatever the outcome. A cancel or an error message leaves this dialog
    // open.
    coStat.validateAndPaint(); 
    if (canceled || msg.length() > 0) return;
    lowClose();
    // The follow-up depends on the snapshot from pressOK: one numeric way, two ways or three ways.
    // One non-numeric way, or four or five ways, open nothing. The column indices start at
    // tInsertResultsAt, so with tInsertResultsAt = 4 and two ways the tests dialog gets 4, 5 and
    // 6.
    if (tNWay == 1 && tIsNumeric[0]) {
        coStat.showFrequency1ExpectedDialog( 0, tInsertResultsAt, 
            tInsertResultsAt + 1,
            1e300, 1e300, 1e300);
    } else if (tNWay == 2) { 
        coStat.showFrequency2TestsDialog( 
            tInsertResultsAt, tInsertResultsAt + 1, tInsertResultsAt + 2, 
            true, true);
    } else if (tNWay == 3) {
        coStat.showFrequency3TestsDialog( 
            tInsertResultsAt, tInsertResultsAt + 1, 
            tInsertResultsAt + 2, tInsertResultsAt + 3, 
            0, false);
    }

}


/** This adds the specified line to the macro in coStat. */
public void addToMacro(String s1, String s2) {
    // Every macro line from this dialog passes through here, so the prefix is added in one place.
    coStat.addToMacro(macroClassName + s1, s2);
}

/**
 * Interrogate this macroable class: which methods can be used
 *
 * @param s the method name
 * @return the method's signature: its return type followed by its
 *   argument types in parentheses (s = String, d = double),
 *   or "" for an unknown method name.
 */
public static String isMethod(String s) {
    // Must list the same names and parameter counts that processMethod accepts. For example,
    // "s(d,s)" means a String result from a number and a string.
    if (s.equals("setDataColumn"           )) return "s(d,d)";
    if (s.equals("getDataColumn"           )) return "d(d)";
    if (s.equals("setIsNumeric"            )) return "s(d,d)";
    if (s.equals("getIsNumeric"            )) return "d(d)";
    if (s.equals("setLowerLimit"           )) return "s(d,s)";
    if (s.equals("changeLowerLimit"        )) return "s(d,s)";
    if (s.equals("getLowerLimit"           )) return "s(d)";
    if (s.equals("setClassWidth"           )) return "s(d,s)";
    if (s.equals("changeClassWidth"        )) return "s(d,s)";
    if (s.equals("getClassWidth"           )) return "s(d)";
    if (s.equals("setClassName"            )) return "s(d,s)";
    if (s.equals("changeClassName"         )) return "s(d,s)";
    if (s.equals("getClassName"            )) return "s(d)";
    if (s.equals("setKeepIf"               )) return "s(s)";
    if (s.equals("changeKeepIf"            )) return "s(s)";
    if (s.equals("getKeepIf"               )) return "s()";
    if (s.equals("setInsertResultsAt"      )) return "s(d)";
    if (s.equals("getInsertResultsAt"      )) return "d()";
    if (s.equals("pressInsertResultsAtTheEnd")) return "s()";
    if (s.equals("setFrequencyName"        )) return "s(s)";
    if (s.equals("changeFrequencyName"     )) return "s(s)";
    if (s.equals("getFrequencyName"        )) return "s()";
    if (s.equals("setPrintFrequencies"     )) return "s(d)";
    if (s.equals("getPrintFrequencies"     )) return "d()";
    if (s.equals("pressOK"                 )) return "s()";
    if (s.equals("pressCloseWindow"        )) return "s()";
    return "";
}

/**
 * This processes the method with the given parameters.
 *
 * @param name the method name
 * @param p the parameters (or null if none)
 * @return the method's result ("" if a set/press method was successful),
 *   or an error message
 */
public String processMethod(String name, String p[]) {
    // A null parameter array counts as zero parameters.
    int np = p == null? 0 : p.length;

    // A name matches only with its exact parameter count. Numeric and boolean arguments are parsed
    // from their strings, and int or boolean results are returned as text.
    if (name.equals("setDataColumn") && np == 2) return setDataColumn(
        String2.toInt(p[0]), String2.toInt(p[1])); 
    if (name.equals("getDataColumn") && np == 1) return getDataColumn(
        String2.toInt(p[0]))+ ""; 
    if (name.equals("setIsNumeric" ) && np == 2) return setIsNumeric(
        String2.toInt(p[0]), String2.toBoolean(p[1])); 
    if (name.equals("getIsNumeric" ) && np == 1) return getIsNumeric(
        String2.toInt(p[0]))+ ""; 
    if (name.equals("setLowerLimit") && np == 2) return setLowerLimit(
        String2.toInt(p[0]), p[1]); 
    if (name.equals("changeLowerLimit") && np == 2) return changeLowerLimit(
        String2.toInt(p[0]), p[1]); 
    if (name.equals("getLowerLimit") && np == 1) return getLowerLimit(
        String2.toInt(p[0])); 
    if (name.equals("setClassWidth") && np == 2) return setClassWidth(
        String2.toInt(p[0]), p[1]);
    if (name.equals("changeClassWidth") && np == 2) return changeClassWidth(
        String2.toInt(p[0]), p[1]); 
    if (name.equals("getClassWidth") && np == 1) return getClassWidth(
        String2.toInt(p[0])); 
    if (name.equals("setClassName" ) && np == 2) return setClassName(
        String2.toInt(p[0]), p[1]); 
    if (name.equals("changeClassName") && np == 2) return changeClassName(
        String2.toInt(p[0]), p[1]); 
    if (name.equals("getClassName" ) && np == 1) return getClassName(
        String2.toInt(p[0])); 
    if (name.equals("setKeepIf"    ) && np == 1) return setKeepIf(       p[0]); 
    if (name.equals("changeKeepIf" ) && np == 1) return changeKeepIf(       p[0]); 
    if (name.equals("getKeepIf"    ) && np == 0) return getKeepIf(); 
    if (name.equals("setInsertResultsAt") && np == 1) return setInsertResultsAt(
        String2.toInt(p[0])); 
    if (name.equals("getInsertResultsAt") && np == 0) return getInsertResultsAt()+ ""; 
    if (name.equals("pressInsertResultsAtTheEnd") && np == 0) return pressInsertResultsAtTheEnd(); 
    if (name.equals("setFrequencyName") && np == 1) return setFrequencyName(p[0]); 
    if (name.equals("changeFrequencyName") && np == 1) return changeFrequencyName(p[0]); 
    if (name.equals("getFrequencyName") && np == 0) return getFrequencyName(); 
    if (name.equals("setPrintFrequencies") && np == 1) return setPrintFrequencies(
        String2.toBoolean(p[0])); 
    if (name.equals("getPrintFrequencies") && np == 0) return getPrintFrequencies()+ ""; 
    if (name.equals("pressOK"   ) && np == 0) return pressOK(); 
    if (name.equals("pressCloseWindow"  ) && np == 0) return pressCloseWindow(); 
    // An unknown name or a wrong parameter count falls through to this error message.
    return Translate.MethodNotRecognized + name + " with " + np + " parameters.";
    
}


/**
 * This creates a sdCrossTab dialog.
 *
 * @param which the data column (0..nColumns) initially selected for the first way
 */
SDCrossTab(CoStat coStat, int which) {
    super( coStat, "Statistics : Frequency : Cross Tabulations", false);
    this.coStat = coStat;
    this.data = coStat.data;
    JComponent label = Swing2.multiLineLabel(coStat.sTranslate.
            crossTabulationMessage(), 2, false, coStat.getScreenFontSize());
    JLabel inColumnsLabel = new JLabel("Columns                 Numeric");
    JLabel lowerLimitLabel = new JLabel(" Lower Limit ");
    JLabel classWidthLabel = new JLabel(" Class Width ");
    JLabel classNameLabel = new JLabel(" New Name ");
    
    // Every way gets the same set of widgets; data.columnChoice fills each combo with the table's
    // columns.
    for (int i = 0; i < maxWays; i++) {
        dataColumn[i] = data.columnChoice(dataColumn[i], "", 1, 
            null, 0);
        addListenersToJComboBox2(dataColumn[i]);
        isNumeric[i] = newJCheckBox(" "); 
        lowerLimit[i] = newJTextField2("", 7);
        classWidth[i] = newJTextField2("", 7);
        className[i]  = newJTextField2("", 7);
        classNameASCII[i] = newJButton("A");
    }
    // The initial column is clamped to 0..nCols. For example, which = 99 in a 10-column table
    // selects index 10.
    dataColumn[0].select(Math2.minMax(0, data.nCols(), which));

    JLabel keepIfLabel = new JLabel("Keep If: ");
    // The keepIf field starts with the expression saved the last time this dialog was OK'd or
    // closed.
    keepIf = newJTextField2(coStat.lastKeepIf, 14);
    keepIfASCII = newJButton("A");
    keepIfFn    = newJButton(Translate.fn);

    JLabel insertResultsAtLabel = new JLabel("Insert Results At: ");
    insertResultsAt = data.columnChoice(insertResultsAt, "", 1, 
        Data.TheEnd, data.nCols() + 1);  
    addListenersToJComboBox2(insertResultsAt);
    insertResultsAtTheEnd = newJButton("End");

    JLabel frequencyNameLabel = new JLabel("Frequency Name: ");
    frequencyName = newJTextField2("Observed", 7);
    frequencyNameASCII = newJButton("A");

    JLabel printFrequenciesLabel = new JLabel("Print Frequencies: ");
    printFrequencies = newJCheckBox(" ", false);

    ok = newJButton("OK");
    close = newJButton("Close");

    //listen to window events
    addWindowListener(this);

    //adjust the defaults
    setDefaults(1);

    //putValues
    for (int i = 0; i < maxWays; i++) {
        // Runs after setDefaults(1), so the snapshots match the defaults on screen. The first
        // change calls then record only what the user edits.
        oLowerLimit[i] = getLowerLimit(i + 1);
        oClassWidth[i] = getClassWidth(i + 1);
        oClassName[i]  = getClassName( i + 1);
    }

    //*** build the panel    
    panel.setLayout(new GridBagLayout());
    // cumY is the grid row. ++cumY starts a new row, while plain cumY adds to the current one.
    int cumY = 0;
    Swing2.gbConstrain(panel, Swing2.getSpacer(),            0, cumY, 1, 1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, label,                         1, ++cumY, 8, 1, 0,0, 100);

    Swing2.gbConstrain(panel, keepIfLabel,                   2, ++cumY, 1, 1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, keepIf,                        3,   cumY, 4, 1, 0,0, 100);
    Swing2.gbConstrain(panel, keepIfASCII,                   7,   cumY, 1, 1, 0,0, 100);
    Swing2.gbConstrain(panel, keepIfFn,                      8,   cumY, 1, 1, 0,0, 100);

    // Adding 2 leaves one grid row empty above the spacer row.
    cumY += 2;
    Swing2.gbConstrain(panel, Swing2.getSpacer(),            1,   cumY, 1, 1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, inColumnsLabel,                2, ++cumY, 2, 1, 0,0, GridBagConstraints.EAST);
    Swing2.gbConstrain(panel, lowerLimitLabel,               4,   cumY, 1, 1, 0,0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(panel, classWidthLabel,               5,   cumY, 1, 1, 0,0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(panel, classNameLabel,                6,   cumY, 1, 1, 1,0, GridBagConstraints.CENTER);

    for (int i = 0; i < maxWays; i++) {
        // One row per way; column 1 shows the way's 1-based number, as used by the public methods.
        Swing2.gbConstrain(panel, new JLabel(" " + (i + 1) + ": "), 1, ++cumY, 1, 1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dataColumn[i],             2,   cumY, 1, 1, 0,0, 100); 
        Swing2.gbConstrain(panel, isNumeric[i],              3,   cumY, 1, 1, 0,0, 100); 
        Swing2.gbConstrain(panel, lowerLimit[i],             4,   cumY, 1, 1, 0,0, 100); 
        Swing2.gbConstrain(panel, classWidth[i],             5,   cumY, 1, 1, 0,0, 100); 
        Swing2.gbConstrain(panel, className[i],              6,   cumY, 2, 1, 0,0, 100); 
        Swing2.gbConstrain(panel, classNameASCII[i],         8,   cumY, 1, 1, 0,0, 100); 
    }

    // Again leaves an empty row, this time between the way rows and the output settings.
    cumY += 2;
    Swing2.gbConstrain(panel, Swing2.getSpacer(),                  1,   cumY, 1, 1,     0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, insertResultsAtLabel,                2, ++cumY, 1, 1,     0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, insertResultsAt,                     3,   cumY, 4, 1,     0,0, 100);
    Swing2.gbConstrain(panel, insertResultsAtTheEnd,               7,   cumY, 2, 1,     0,0, 100);

    Swing2.gbConstrain(panel, frequencyNameLabel,                  2, ++cumY, 1, 1,     0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, frequencyName,                       3,   cumY, 5, 1,     0,0, 100);
    Swing2.gbConstrain(panel, frequencyNameASCII,                  8,   cumY, 1, 1,     0,0, 100);

    Swing2.gbConstrain(panel, printFrequenciesLabel,               2, ++cumY, 1, 1,     0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, printFrequencies,                    3,   cumY, 5, 1,     0,0, GridBagConstraints.WEST);

    Swing2.gbConstrain(panel, Swing2.getSpacer(),                  1, ++cumY, 1, 1,     0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, ok,                                  4, ++cumY, 1, 1,     0,0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(panel, close,                               6,   cumY, 1, 1,     0,0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(panel, Swing2.getSpacer(),                  9, ++cumY, 1, 1,     0,0, GridBagConstraints.WEST);

    //finish up
    packJPanel(panel, ok);

}

}
