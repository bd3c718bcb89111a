package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * This class handles all dialogs used in <BR>
 *   File : Save As<BR>
 * Other dialogs are shown but not necessarily handled, below this one.
 */
class SDSaveAs extends BufferedResetableDialog {

    /**
     * Each setter first checks coStat.workingDialog and then tries to close rDialog, and returns
     * that error before it changes any widget or records a macro line. A pending save or an open
     * child dialog therefore blocks every change.
     */
    CoStat coStat;
    Data data;
    JComboBox2 type;
    JComboBox2 firstColumn, lastColumn, lineSeparator;
    JTextField2 firstRow, lastRow, fileName;
    String oFirstRow, oLastRow, oFileName;
    JButton fileNameASCII, browse, ok, close;

    /** These are the file types that are currently handled by SDSaveAs. */
    int okTypes[] = {FileType.comma, FileType.space, FileType.tab, FileType.clipboardFormatted, 
        FileType.clipboardRaw, FileType.dt, FileType.html};
    /**
     * This must stay in step with okTypes: FileType.dt is at position 5 there. If okTypes is
     * reordered or grows, update this, or the constructor's fallback will select the wrong type.
     */
    int dtTypeIndex = 5; //index of FileType.dt in okTypes

    /**
     * The setters, pressOK and tryToClose hand this to ResetableDialog.tryToCloseRDialog before
     * they act. pressFileNameASCII and pressBrowse replace it with the dialog they open.
     */
    ResetableDialog rDialog; //the currently open TD?? or SD??, or null


    /**
     * The listener for the keyboard.
     * 
     * @param e
     *            a keyboard event
     */
    public void keyPressed(KeyEvent e) {
        // Escape acts like the Close button. Any other key is offered to coStat as a macro key and
        // is consumed only if coStat handles it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /** The listener for the widgets. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == fileNameASCII) {
            pressFileNameASCII();
        } else if (source == browse) {
            pressBrowse();
        } else if (source == ok) {
            pressOK();
        } else if (source == close) {
            pressCloseWindow();
        } else if (source == type) {
            // Each widget event feeds the widget's own current value back through its public
            // setter. This way user edits are validated and recorded to the macro exactly as a
            // macro call would be.
            setType(getType_2());
        } else if (source == firstColumn) {
            setFirstColumn(getFirstColumn());
        } else if (source == lastColumn) {
            setLastColumn(getLastColumn());
        } else if (source == lineSeparator) {
            setLineSeparator(getLineSeparator());
        } else if (source == firstRow) {
            setFirstRow(getFirstRow());
        } else if (source == lastRow) {
            setLastRow(getLastRow());
        } else if (source == fileName) {
            setFileName(getFileName());
        }
    }

    /**
     * This is part of the ResetableDialog interface.
     *
     * @param wasCancelled true if the save was cancelled
     * @param errorInMethod an error message to be shown to the user in an NWD
     */
    public void reset(boolean wasCancelled, String errorInMethod) { 
        // Nothing is done when the save was cancelled or failed. The dialog then stays
        // open so the user can correct the settings and press OK again.
        if (wasCancelled || errorInMethod.length() > 0)
            return;

        coStat.resetTitle();
        // Only a .dt save becomes the current file, so only then is the name added to the
        // recent-file list and the File menu rebuilt.
        if (getType_2() == FileType.type[FileType.dt]) {
            coStat.insertFileRecent(getFileName());
            coStat.resetFileMenu();
        }
        lowClose();
    }

    /**
     * This sets the file type.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;ALWAYS -&gt;   setType(newValue);
     * 
     * @param newValue this is what you want the type to be, from FileType.type[]
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String setType(String newValue) {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens
            
        // The combo box is selected before the macro line is written, and the okTypes lookup below
        // reads the new selection. okTypes is used because the combo items are listed in okTypes
        // order.
        type.select(newValue);
        addToMacro("setType", String2.quote(newValue)); 

        //change enableness
        int typeN = okTypes[type.getSelectedIndex()];
        // Clipboard types have no file, so the name, ASCII and browse widgets are disabled. The
        // line separator is also disabled for .dt.
        boolean isClipboard = (typeN == FileType.clipboardFormatted) || 
            (typeN == FileType.clipboardRaw);
        fileName.setEnabled(!isClipboard);
        fileNameASCII.setEnabled(!isClipboard);
        browse.setEnabled(!isClipboard);
        lineSeparator.setEnabled(!isClipboard && (typeN != FileType.dt));
  
        //change File Name extension
        String nameExt = FileType.getExtension(typeN);
        // Types with no extension leave the name alone. Otherwise, for example, "c:\d\a.dt"
        // becomes "c:\d\a" plus the new type's extension.
        if (nameExt.length() > 0) {
            fileName.setText(File2.forceExtension(getFileName(), nameExt));
        }

        return "";
    }
    
    /**
     * What you set as the type.
     *
     * @return the current file type value
     */
    public String getType_2() {
        return (String)type.getSelectedItem();
    }


    /**
     * This sets the file name.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;ALWAYS -&gt;   setFileName(newValue);
     * 
     * @param newValue this is what you want the file name to be 
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String setFileName(String newValue) {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens

        addToMacro("setFileName", String2.quote(newValue));
        return lowSetFileName(newValue);

    }

    /** This is the lower-level routine for setFileName(). */
    String lowSetFileName(String newValue)  {
           
        // The widget and oFileName are updated without a macro line. SDSaveAsBrowse calls this
        // because its own macro lines already replay the choice.
        fileName.setText(newValue);
        oFileName = newValue; 
        
        return "";
    }

    /**
     * This records a change to a file name (and is used to record entry Enter
     * in the fileName textbox widget, but not for
     * each keystroke as the fileName changes.
     * 
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;IF CHANGE -&gt; changeFileName(newValue);
     * 
     * @param newValue this is what you want the file name to become (if different)
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String changeFileName(String newValue)  {           
        fileName.setText(newValue);
        // Only a real difference from oFileName is recorded, so a name typed and confirmed twice
        // produces one macro line.
        if (!newValue.equals(oFileName)) {
            addToMacro("changeFileName", String2.quote(newValue));
        }
        oFileName = newValue; 
        return "";
    }

    /**
     * What you set as the file name.
     *
     * @return the current file name
     */
    public String getFileName() {
        return fileName.getText();
    }

    /** This is a simulated button click on the file name ASCII button, 
     * (which shows TDASCII).
     *
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String pressFileNameASCII() {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens

        //macro: do nothing
        rDialog = new TDASCII(coStat, this, fileName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** This is a simulated button click on the Browse button
     * (which shows the system file dialog or SDSaveAsBrowse).
     *
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String pressBrowse() { 
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens

        // The typed name is recorded first, so on playback Browse starts from the same directory
        // and name.
        changeFileName(getFileName()); //so macro for file name is recorded first                
        addToMacro("pressBrowse", "");
        String dir = File2.dirPart(getFileName());
        // If the name has no directory part, browsing starts in the directory of the current data
        // file.
        if (dir.length() == 0)
            dir = coStat.data.getFileDirectory();
        
        String mask = FileType.getMask(okTypes[type.getSelectedIndex()]);
        // The system file dialog is bypassed while a macro plays or records, because its choice
        // could not be replayed. SDSaveAsBrowse is used instead.
        if (!coStat.macroIsPlayingOrRecording() && coStat.getScreenUseSystemFileDialog()) {
            //show system file dialog
            String ttl = "Save As";
            String name = Swing2.fileDialog(coStat, ttl, java.awt.FileDialog.SAVE, dir, mask);
            // An empty result means the user cancelled, and the name is left unchanged.
            if (name.length() > 0)
                setFileName(name);
        } else {
            //show my file dialog
            Swing2.setWaitCursor(this);
            rDialog = new SDSaveAsBrowse(this, dir, mask, File2.namePart(getFileName()));
            Swing2.showOffsetWindow(rDialog, getBounds());
            Swing2.setDefaultCursor(this);
        }     
        return "";
    }
     
    /**
     * This sets the first column to save.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;ALWAYS -&gt;   setFirstColumn(newValue);
     * 
     * @param newValue this is what you want the value of the first column to be (0..)
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String setFirstColumn(int newValue) {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens
            
        // The value is an index into the column combo box, starting at 0.
        firstColumn.select(newValue);
        addToMacro("setFirstColumn", "" + newValue); 
        return "";
    }

    /**
     * What you set as the first column (0..).
     *
     * @return the current first column (0..)
     */
    public int getFirstColumn() {
        return firstColumn.getSelectedIndex();
    }
     
    /**
     * This sets the last column to save.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;ALWAYS -&gt;   setLastColumn(newValue);
     * 
     * @param newValue this is what you want the value of the last column to be (0..)
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String setLastColumn(int newValue) {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens
            
        lastColumn.select(newValue);
        addToMacro("setLastColumn", "" + newValue); 
        return "";
    }

    /**
     * What you set as the last column (0..).
     *
     * @return the current last column (0..)
     */
    public int getLastColumn() {
        return lastColumn.getSelectedIndex();
    }
     
    /**
     * This sets the first row to save.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;ALWAYS -&gt;   setFirstRow(newValue);
     * 
     * @param newValue this is what you want the value of the first row to be (1..)
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String setFirstRow(String newValue) {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens
            
        addToMacro("setFirstRow", String2.quote(newValue));
        // The macro records the raw text, and the stored value is clamped. Text that String2.toInt
        // cannot read falls back to 1. With 50 rows, "0" becomes 1 and "99" becomes 50.
        newValue = "" + Math2.minMaxDef(1, data.nRows(), 1, String2.toInt(newValue));
        firstRow.setText(newValue);
        // oFirstRow is reset so a later changeFirstRow on the same text records nothing.
        oFirstRow = newValue;
        return "";
    }

    /**
     * This records a change to the firstRow (and is used to record entry Enter
     * in the firstRow textbox widget, but not for each keystroke as the firstRow
     * changes.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;IF CHANGE -&gt; changeFirstRow(newValue);
     * 
     * @param newValue this is what you want the value of the first row to be (if different)
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String changeFirstRow(String newValue) {
        firstRow.setText(newValue);
        if (!newValue.equals(oFirstRow)) {
            addToMacro("changeFirstRow", String2.quote(newValue));
        }
        oFirstRow = newValue; 
        return "";
    }

    /**
     * What you set as the first row (1..).
     *
     * @return the current first row (1..)
     */
    public String getFirstRow() {
        return firstRow.getText();
    }
     
    /**
     * This sets the last row to save.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;ALWAYS -&gt;   setLastRow(newValue);
     * 
     * @param newValue this is what you want the value of the last row to be (1..)
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String setLastRow(String newValue) {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens
            
        addToMacro("setLastRow", String2.quote(newValue));
        // Unreadable input falls back to the last row rather than the first. With 50 rows, "abc"
        // becomes 50.
        newValue = 
            "" + Math2.minMaxDef(1, data.nRows(), data.nRows(), String2.toInt(newValue));
        lastRow.setText(newValue);
        oLastRow = newValue;
        return "";
    }

    /**
     * This records a change to the lastRow (and is used to record entry Enter
     * in the lastRow textbox widget, but not for each keystroke as the lastRow
     * changes.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;IF CHANGE -&gt; changeLastRow(newValue);
     * 
     * @param newValue this is what you want the value of the last row to be (if different)
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String changeLastRow(String newValue) {
        lastRow.setText(newValue);
        if (!newValue.equals(oLastRow)) {
            addToMacro("changeLastRow", String2.quote(newValue));
        }
        oLastRow = newValue; 
        return "";
    }

    /**
     * What you set as the last row (1..).
     *
     * @return the current last row (1..)
     */
    public String getLastRow() {
        return lastRow.getText();
    }
     
    /**
     * This sets the line separator.
     *
     * <BR>Macros: this method echoes the value to the macro recorder: 
     * <BR>&nbsp;&nbsp;&nbsp;&nbsp;ALWAYS -&gt;   setLineSeparator(newValue);
     * 
     * @param newValue this is what you want the line separator to be
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String setLineSeparator(String newValue) {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens
            
        lineSeparator.select(newValue);
        addToMacro("setLineSeparator", String2.quote(newValue)); 
        return "";
    }

    /**
     * What you set as the line separator.
     *
     * @return the current line separator
     */
    public String getLineSeparator() {
        return (String)lineSeparator.getSelectedItem();
    }
     
    /** This is a simulated button click on the OK button.
     *
     * @return "" if no error, or an error string starting with ERROR: 
     */
    public String pressOK()  {
        String err = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (err.length() > 0)
            return err; 
        err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0)
            return err; //do it before anything happens

        // Any text typed but not confirmed with Enter is recorded before pressOK, so a replayed
        // macro saves the same rows and file.
        changeFirstRow(getFirstRow());   //this records them if different
        changeLastRow(getLastRow());
        changeFileName(getFileName());
        addToMacro("pressOK", "");
        // OK only starts the save. The result arrives later through reset(), which closes the
        // dialog only on success.
        saveIt(); 

        return "";
    }


    /** This is called when the OK button is pressed. */
    void saveIt() {

        //set table info
        int type2   =                       okTypes[type.getSelectedIndex()];
        int firstCol =                               firstColumn.getSelectedIndex();
        int lastCol =                                lastColumn.getSelectedIndex();
        // The row text is read as it stands. Text typed without Enter has not been clamped by
        // setFirstRow or setLastRow.
        int firstRow2 =                        String2.toInt(firstRow.getText());
        int lastRow2 =                         String2.toInt(lastRow.getText());        
        boolean isClipboard = (type2 == FileType.clipboardFormatted) || (type2 == FileType.clipboardRaw);
        String fName = getFileName().trim();
        if (!isClipboard) {
            // A name that still holds wildcards, for example left over from a browse mask, cannot
            // be a target file.
            if ((fName.indexOf('*') >= 0) || (fName.indexOf('?') >= 0)) {
                GUI.showBadNewsDialog(coStat, this,
                    "Specify a specific file name" + String2.newline +
                    "before pressing 'OK'.",
                    false, coStat.getScreenFontSize());
                return;
            }
            // A .dt save always gets the .dt extension. Other types may not use .dt, so a text
            // export cannot take a native file's name.
            if (type2 == FileType.dt) {
                //ensure proper extension
                fName = File2.forceExtension(fName, ".dt");
            } else {
                if (File2.extensionPart(fName).toUpperCase().equals(".DT")) {
                    GUI.showBadNewsDialog(coStat, this,
                        "For this File Type, please change the File Name's\n" +
                        "extension to something other than .dt.",
                        false, coStat.getScreenFontSize());
                    return;
                }
            }
            // A bare name is placed in the current data file's directory.
            if (!File2.hasDirPart(fName)) 
                fName = data.getFileDirectory() + fName;
        }
        // The final name is recorded as a change, so the macro holds the name actually written,
        // for example with ".dt" appended.
        changeFileName(fName); //For example, will now have .dt at end.

        DataSave dataSave = new DataSave(type2, 
            coStat.data, 
            File2.dirPart(fName),
            File2.namePart(fName),
            firstCol, lastCol, firstRow2, lastRow2,
            GUI.lineSeparator(lineSeparator.getSelectedIndex()));

        // The save runs under a working dialog stored in coStat. Later setters check it, so the
        // settings cannot change while the save is in progress.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, dataSave, 
            coStat.getScreenFontSize(), "File : Save As");

    }

    /** This is a simulated button click on the close button, or
     * it is called if the user clicks on the close box on the window.
	 *
	 * @return "" if no error, or an error string starting with ERROR: 
     */
    public String tryToClose()  {

        //tryToCloseRDialog
        String tryResult = ResetableDialog.tryToCloseRDialog(rDialog);
        // If a child dialog refuses to close, this dialog stays open too.
        if (tryResult.length() > 0)
            return tryResult;

        //always try to close
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }


    /**
     * This records method info to the recordString (if recording).
     *
     * @param methodName
     * @param parameters  Parameters which are Strings should be in their "quoted form".
     */
    public void addToMacro(String methodName, String parameters) {
        coStat.addToMacro("sdSaveAs" + "." + methodName, parameters);
    }

    /**
     * This returns the parameter definition of the method, or "" if not a method.
     *
     * @param methodName
     * @return the parameter definition, or "" if unknown
     */
    public static String isMethod(String methodName) {
        // These are macro signatures: s means a string and d an int, with the return type before
        // the parentheses. Entries must match the cases in processMethod. "getType" maps to
        // getType_2.
        if (methodName.equals("setType"))            return "s(s)"; 
        if (methodName.equals("getType"))            return "s()"; 
        if (methodName.equals("setFirstColumn"))     return "s(d)"; 
        if (methodName.equals("getFirstColumn"))     return "d()"; 
        if (methodName.equals("setLastColumn"))      return "s(d)"; 
        if (methodName.equals("getLastColumn"))      return "d()"; 
        if (methodName.equals("setFirstRow"))        return "s(s)"; 
        if (methodName.equals("changeFirstRow"))     return "s(s)"; 
        if (methodName.equals("getFirstRow"))        return "s()"; 
        if (methodName.equals("setLastRow"))         return "s(s)"; 
        if (methodName.equals("changeLastRow"))      return "s(s)"; 
        if (methodName.equals("getLastRow"))         return "s()"; 
        if (methodName.equals("setLineSeparator"))   return "s(s)"; 
        if (methodName.equals("getLineSeparator"))   return "s()"; 
        if (methodName.equals("setFileName"))        return "s(s)"; 
        if (methodName.equals("changeFileName"))     return "s(s)"; 
        if (methodName.equals("getFileName"))        return "s()"; 
        if (methodName.equals("pressBrowse"))        return "s()"; 
        // Names under "sdSaveAsBrowse." are passed on to SDSaveAsBrowse with the prefix removed.
        if (methodName.startsWith("sdSaveAsBrowse."))
            return SDSaveAsBrowse.isMethod(String2.delete(methodName,0,methodName.indexOf('.') + 1));
        if (methodName.equals("pressOK"))            return "s()"; 
        if (methodName.equals("pressCloseWindow"))   return "s()"; 
        return "";
    }

    /**
     * This processes method calls.
     *
     * @param methodName If it starts with sdSaveAsBrowse., the appropriate sub-method is called.
     * @param parameters  Parameters which are Strings should be in their "quoted form".
     * @return the method's result, or an error message if methodName is unknown
     */
    public String processMethod(String methodName, String parameters[]) {
        int nParameters = parameters == null? 0 : parameters.length;

        if (methodName.equals("setType")           && nParameters == 1)
            return setType(parameters[0]);
        if (methodName.equals("getType")           && nParameters == 0)
            return getType_2();
        if (methodName.equals("setFirstColumn")     && nParameters == 1)
            return setFirstColumn(String2.toInt(parameters[0]));
        if (methodName.equals("getFirstColumn")     && nParameters == 0)
            return "" + getFirstColumn();
        if (methodName.equals("setLastColumn")      && nParameters == 1)
            return setLastColumn(String2.toInt(parameters[0]));
        if (methodName.equals("getLastColumn")      && nParameters == 0)
            return "" + getLastColumn();
        if (methodName.equals("setFirstRow")        && nParameters == 1)
            return setFirstRow(parameters[0]);
        if (methodName.equals("changeFirstRow")     && nParameters == 1)
            return changeFirstRow(parameters[0]);
        if (methodName.equals("getFirstRow")        && nParameters == 0)
            return getFirstRow();
        if (methodName.equals("setLastRow")         && nParameters == 1)
            return setLastRow(parameters[0]);
        if (methodName.equals("changeLastRow")      && nParameters == 1)
            return changeLastRow(parameters[0]);
        if (methodName.equals("getLastRow")         && nParameters == 0)
            return getLastRow();
        if (methodName.equals("setLineSeparator")   && nParameters == 1)
            return setLineSeparator(parameters[0]);
        if (methodName.equals("getLineSeparator")   && nParameters == 0)
            return getLineSeparator();
        if (methodName.equals("setFileName")        && nParameters == 1)
            return setFileName(parameters[0]);
        if (methodName.equals("changeFileName")     && nParameters == 1)
            return changeFileName(parameters[0]);
        if (methodName.equals("getFileName")        && nParameters == 0)
            return getFileName();
        if (methodName.equals("pressBrowse")        && nParameters == 0)
            return pressBrowse();
        if (methodName.startsWith("sdSaveAsBrowse.")) {
            // A macro may drive the browse dialog while it is closed. Browse is pressed first so
            // rDialog holds a visible SDSaveAsBrowse before the call is passed on.
            if (!(rDialog instanceof SDSaveAsBrowse) || rDialog == null || !rDialog.isVisible())
                pressBrowse();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        }
        if (methodName.equals("pressOK")            && nParameters == 0)
            return pressOK();
        if (methodName.equals("pressCloseWindow")   && nParameters == 0)
            return pressCloseWindow();

        // An unknown name, or a known name with the wrong number of parameters, produces this
        // message.
        return Translate.MethodNotRecognized + methodName + " with " + nParameters + " parameters.";
    }
    
    /**
     * The constructor
     */
    SDSaveAs(CoStat coStat, int fileTypeN) {
        super(coStat, "File : Save As", false);
        this.coStat = coStat;
        data = coStat.data;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JLabel fileTypeLabel = new JLabel("File Type: ");
        type = newJComboBox2();
        // An unlisted fileTypeN, for example a read-only type, falls back to .dt.
        int typeIndex = -1;  //if fileTypeN not found, set to dtTypeIndex below
        for (int i = 0; i < okTypes.length; i++) {
            type.addItem(FileType.type[okTypes[i]]);
            if (okTypes[i] == fileTypeN) typeIndex = i;
        }
        type.select(typeIndex == -1? dtTypeIndex : typeIndex);


        //name row
        JLabel nameLabel = new JLabel("File Name: ");
        // The name starts as the current data file's full path.
        fileName = newJTextField2(
            data.getFileDirectory() + data.getFileName(), 28); //enough space for filename on default font
        oFileName = fileName.getText();
        fileNameASCII = newJButton("A");
        browse = newJButton("Browse");

        JLabel firstColumnLabel = new JLabel("First Column: ");
        firstColumn = data.columnChoice(firstColumn, null, 0, null, 1, 28);
        addListenersToJComboBox2(firstColumn);

        JLabel lastColumnLabel = new JLabel("Last Column: ");
        // Columns default to the whole table: first column 0 through last column nCols.
        lastColumn = data.columnChoice(lastColumn, 
            "",
            1,
            null, data.nCols(), 28);
        addListenersToJComboBox2(lastColumn);

        JLabel firstRowLabel = new JLabel("First Row (1 - " + data.nRows() + "): ");
        firstRow = newJTextField2("1");       
        oFirstRow = getFirstRow();

        JLabel lastRowLabel = new JLabel("Last Row (1 - " + data.nRows() + "): ");
        lastRow = newJTextField2("" + data.nRows());
        oLastRow = getLastRow();

        JLabel lineSeparatorLabel = new JLabel("Line Separator: ");
        lineSeparator = GUI.lineSeparatorChoice();
        // It stays off until a setType call sets its enabled state for the chosen type.
        lineSeparator.setEnabled(false); //updated later
        addListenersToJComboBox2(lineSeparator);

        ok         = newJButton("OK");
        close       = newJButton("Close");

        addWindowListener(this); //listen here for windowClosing events
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, fileTypeLabel,     1, 1, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, type,              2, 1, 2, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, nameLabel,         1, 2, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, fileName,   2, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, fileNameASCII,     3, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, browse,            2, 3, 2, 1, 0, 0, GridBagConstraints.EAST);
        
        Swing2.gbConstrain(contentPane, firstColumnLabel,  1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, firstColumn,       2, 4, 2, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, lastColumnLabel,   1, 5, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, lastColumn,        2, 5, 2, 1, 0, 0, 100); 

        Swing2.gbConstrain(contentPane, firstRowLabel,     1, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, firstRow,          2, 6, 2, 1, 0, 0, 100); 
        
        Swing2.gbConstrain(contentPane, lastRowLabel,      1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, lastRow,           2, 7, 2, 1, 0, 0, 100); 

        Swing2.gbConstrain(contentPane, lineSeparatorLabel,1, 8, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, lineSeparator,     2, 8, 2, 1, 0, 0, 100); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            1, 9, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, ok,      1, 10, 1, 1, 0,0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(contentPane, close,     2, 10, 2, 1, 0,0, GridBagConstraints.CENTER); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            4, 11, 1, 1, 0, 0, GridBagConstraints.WEST);

        
        pack();
    }
    
    
}
