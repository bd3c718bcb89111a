/*
 * A Swing dialog that collects a file name, a load mode and a simplify choice, then opens a
 * Windows data file by handing a DataOpen job to a working dialog. Each public set or press method
 * first tries to close the open subdialog (rDialog) and returns its message if that fails. It then
 * updates a control and records itself in the macro under the className prefix, returning "" or an
 * error text. processMethod replays these calls by name, and isMethod reports their signatures.
 * Names with * or ? start a browse, and the browse subdialog writes its pick back through
 * lowSetFileName; reset closes this dialog once an open ends without cancel or message.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

/** The File : Open : MS Windows dialog.
 * It opens many types of Windows data files.
 */
class SDFileOpenMSWindows extends BufferedResetableDialog {

    /**
     * Shared application state used here for the data, the macro recorder, the file directories
     * and the working dialog that runs an open.
     */
    CoStat coStat;

    //values are saved in javascript recorded macro
    String className="sdFileOpenMSWindows."; //prefix to identify these methods in javascript recorded macro

    //**GUI elements
    JComboBox2 typesSupported, mode, simplify;
    JTextField2 fileName;
    String oFileName; //the most recent value of fileName that was used by changeFileName
    JButton fileNameASCII;
    JButton browse;
    JButton ok;
    JButton close;

    /** The currently open subdialog (the ASCII dialog or the browse dialog). */
    ResetableDialog rDialog;

    /** Handle ESC and macro keys. */
    public void keyPressed(KeyEvent e) {
        // ESC closes the dialog; any other key goes to the macro-key handler and is consumed only
        // if that handler reports it used the key.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {pressCloseWindow(); e.consume();}
        else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume();
    }

    /** Respond to pressed buttons. All buttons call this (so this is easy to redirect). */
    public void actionPerformed(ActionEvent e) {
        // The combo boxes and the text field also arrive here; their branches pass the current
        // value back to its setter, so a user's choice closes any subdialog and is recorded in the
        // macro.
        Object source = e.getSource();
        if (source == fileNameASCII) pressFileNameASCII();
        else if (source == browse) pressBrowse();
        else if (source == ok) pressOK();
        else if (source == close) pressCloseWindow(); //addToMacro done in pressCloseWindow
        else if (source == typesSupported) setTypesSupported(getTypesSupported());
        else if (source == mode) setMode(getMode());
        else if (source == simplify) setSimplify(getSimplify());
        else if (source == fileName) setFileName(getFileName());
    }

    public String setMode(String newMode) {
        // A subdialog that refuses to close blocks the change, and its message is returned
        // unchanged to the caller or macro.
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        mode.select(newMode);
        addToMacro("setMode", String2.quote(newMode));
        return "";
    }
    public String getMode() {return (String)mode.getSelectedItem();}

    public String setFileName(String newFileName) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        // Unlike setMode, a file name change is also refused while an open started by ok() is
        // still running in the working dialog.
        msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;
        // The name is recorded as given, so on playback lowSetFileName runs the same wildcard test
        // and browses again.
        addToMacro("setFileName", String2.quote(newFileName));
        return lowSetFileName(newFileName);
    }
    /**
     * Sets the name without closing a subdialog or recording a macro line; setFileName and the
     * browse subdialog both use it. Example: "C:\data\*.xls" contains * and so opens a browse
     * filtered on "*.xls".
     */
    String lowSetFileName(String newFileName) {
        fileName.setText(newFileName);
        oFileName = newFileName;
        //browse programmatically if contains * or ?
        if (newFileName.indexOf("*") >= 0  ||
            newFileName.indexOf("?") >= 0)
            return lowPressBrowse();
        return "";
    }

    /**
     * Records only when the text differs from oFileName, so repeated pressBrowse or pressOK calls
     * on an untouched name add no duplicate macro lines; unlike setFileName it never browses.
     */
    public String changeFileName(String newFileName) {
        fileName.setText(newFileName);
        if (!newFileName.equals(oFileName))
            addToMacro("changeFileName", String2.quote(newFileName));
        oFileName = newFileName;
        return "";
    }
    public String getFileName() {return fileName.getText();}

    public String pressFileNameASCII() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        // The ASCII subdialog is given the fileName field and becomes rDialog, so every later
        // action must close it first.
        rDialog = new TDASCII(coStat, this, fileName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    public String pressBrowse() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        //do this in case user just typed in a fileName (but didn't press ENTER)
        //  (If he pressed ENTER, this is harmless to do again.)
        changeFileName(getFileName());

        addToMacro("pressBrowse", "");
        return lowPressBrowse();
    }

    /** Use a file dialog to select an existing file name. */
    String lowPressBrowse() {
        //initialDir
        String dir = "";
        // The initial folder is the directory part of the typed name; a bare name such as
        // "report.xls", or a failed lookup, falls back to the data's file directory.
        if (File2.hasDirPart(getFileName()))
            dir = File2.dirPart(getFileName());
        if (dir.length() == 0)
            dir = coStat.data.getFileDirectory();

        //initialName, fileFilter
        String fileFilter = "*.*";
        String initialName = File2.namePart(getFileName());
        // Example: a name part of "*.dbf" becomes the filter "*.dbf" with an empty initial name;
        // "report.xls" keeps the filter "*.*" and is preselected.
        if (initialName.indexOf("*") >= 0  ||
            initialName.indexOf("?") >= 0) {
            //a name with a wildcard is used as the file filter
            fileFilter = initialName;
            initialName = "";
        }

        // The in-program dialog is used whenever a macro is playing or recording, which lets
        // processMethod route sdFileOpenMSWindowsBrowse.* calls to it; otherwise the user's screen
        // setting picks the system dialog.
        if (coStat.macroIsPlayingOrRecording() || !coStat.getScreenUseSystemFileDialog()) {
            //my file dialog
            Swing2.setWaitCursor(this);
            // The wait cursor covers only building and showing the subdialog; the selection comes
            // back later through SDFileOpenMSWindowsBrowse.processSelectedFile.
            rDialog = new SDFileOpenMSWindowsBrowse(this, dir, fileFilter, initialName);
            Swing2.showOffsetWindow(rDialog, getBounds());
            Swing2.setDefaultCursor(this);

        } else {
            //system file dialog
            String s = Swing2.fileDialog(coStat, "Get Data File Name",
                0, dir, fileFilter); //0=load
            // An empty result leaves the name untouched; a chosen name goes through setFileName,
            // which records it in the macro.
            if (s.length() > 0)
                setFileName(s);
        }

        return "";

    }


    /**
     * This combo box selects a file type that might be listed in the file name.
     */
    public String setTypesSupported(String newTypesSupported) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        typesSupported.select(newTypesSupported);
        addToMacro("setTypesSupported", String2.quote(newTypesSupported));

        String ts = getTypesSupported();
        // The extension is taken after the last " ." in the item. Example: "Excel 2-5, 95, 97,
        // 2000 .xls" gives ".xls" and the name becomes dirPart + "*.xls"; "Quattro .wb* .wq1"
        // gives ".wq1". The first FYI item has no " ." and leaves the name alone.
        int po = ts.lastIndexOf(" .");
        if (po >= 0) {
            //put the new fileType (".yyy") into the fileName
            String ex = ts.substring(po + 1);
            String f = File2.dirPart(fileName.getText()) + "*" + ex;
            fileName.setText(f);
            // oFileName is updated directly so a later changeFileName does not also record this
            // derived name; replay reproduces it through setTypesSupported.
            oFileName = f;
        }

        return "";
    }
    public String getTypesSupported() {return (String)typesSupported.getSelectedItem();}

    public String setSimplify(String newSimplify) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        simplify.select(newSimplify);
        addToMacro("setSimplify", String2.quote(newSimplify));
        return "";
    }
    public String getSimplify() {return (String)simplify.getSelectedItem();}

    public String pressOK() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (msg.length() > 0) return msg;

        // Captures a name typed without pressing ENTER, so the macro holds the exact name before
        // pressOK is recorded.
        changeFileName(fileName.getText());
        addToMacro("pressOK", "");
        return ok();
    }

    /** This is called by pressOK. */
    String ok() {
        String tName = fileName.getText().trim();

        // Three cases: an empty name shows an error and returns it, a wildcard name browses
        // instead of opening, and any other name is opened if it exists as a file.
        if (tName.length() == 0) {
            tName = "Specify the file name" + String2.newline + "before pressing 'OK'.";
            GUI.showBadNewsDialog(coStat, this, tName, false, coStat.getScreenFontSize());
            return tName;

        } else if (tName.indexOf('*') >= 0 ||
                   tName.indexOf('?') >= 0) {
            //a wildcard: let the user pick a file
            pressBrowse();
            return "";

        } else {
            //if the file exists, open it; else show an error
            if (!File2.hasDirPart(tName))
                 tName = coStat.getFileOpenDirectory() + tName;
            // A name without a directory part has already been prefixed with the file-open
            // directory here; the full path is put back in the field and recorded if it changed.
            changeFileName(tName);
            if (File2.isFile(tName)) {
                // The directory and extension are remembered so the next dialog's constructor
                // starts with that directory + "*" + extension.
                coStat.setFileOpenDirectory(File2.dirPart(tName));
                coStat.lastFileOpenMSExtension = File2.extensionPart(tName);

                // The indexes follow the item order set in the constructor: mode 0 to 2 as listed,
                // simplify 0 for No and 1 for Yes.
                int tMode = mode.getSelectedIndex();
                int tSimplify = simplify.getSelectedIndex();
                Data data = coStat.data;
                int tSort = 0;
                // The cursor is moved to the first row and column before the new data is loaded.
                coStat.cursorRow = 0;
                coStat.cursorCol = 0;
                DataOpen doer = new DataOpen(FileType.msWindows, data,
                    tMode,
                    File2.dirPart(tName), "",
                    File2.namePart(tName), tSimplify, tSort, "");
                // The open runs under the working dialog kept in coStat.workingDialog, which
                // setFileName, pressOK and tryToClose check; "" means started, not finished, and
                // the outcome arrives later through reset.
                coStat.workingDialog =
                    Working100.getWorkingDialog(coStat, this,
                       null, doer, coStat.getScreenFontSize(), "File : Open");
                return "";
            } else {
                tName = "File not found:" + String2.newline + tName;
                GUI.showBadNewsDialog(coStat, this, tName, false, coStat.getScreenFontSize());
                return tName;
            }
        }
    }

    /** Try to close the subdialog, then this dialog (and its working dialog). */
    public String tryToClose() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;

        // coStat closes this dialog together with its working dialog, or returns the reason it
        // could not.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * This is called when the results dialog closes.
     *
     * @param resultsDialogWasCancelled will be true if user clicked cancel
     * @param message a short message generated by the previous dialog (or "")
     */
    public void reset(boolean resultsDialogWasCancelled, String message) {

        // After a cancel or a message the dialog stays open so the user can retry; only a clean
        // finish resets the title and closes it.
        if (resultsDialogWasCancelled || message.length() > 0) {
        } else {
            coStat.resetTitle();
            lowClose();
        }
    }

    /** Add the command to the macro. */
    public void addToMacro(String methodName, String commands) {
        // The prefix gives full macro names such as "sdFileOpenMSWindows.setMode".
        coStat.addToMacro(className + methodName, commands);
    }

    /** Returns the signature info if methodName is a macro method of this class
     * (or of its browse subdialog), else "". */
    public static String isMethod(String methodName) {

        // "s(s)" marks a method taking one string and "s()" one taking none; each returns a
        // String, matching the parameter counts processMethod accepts.
        if      (methodName.equals("setMode"))               return "s(s)";
        else if (methodName.equals("getMode"))               return "s()";
        else if (methodName.equals("setFileName"))           return "s(s)";
        else if (methodName.equals("changeFileName"))        return "s(s)";
        else if (methodName.equals("getFileName"))           return "s()";
        else if (methodName.equals("pressBrowse"))           return "s()";
        else if (methodName.startsWith("sdFileOpenMSWindowsBrowse.")) {
            // Removes everything up to the first '.', so "sdFileOpenMSWindowsBrowse.pressOK" is
            // looked up as "pressOK" in the browse subdialog.
            String sdName = String2.delete(methodName, 0, methodName.indexOf('.') + 1);
            return SDFileOpenMSWindowsBrowse.isMethod(sdName);
        } else if (methodName.equals("setTypesSupported"))   return "s(s)";
        else if (methodName.equals("getTypesSupported"))     return "s()";
        else if (methodName.equals("setSimplify"))           return "s(s)";
        else if (methodName.equals("getSimplify"))           return "s()";
        else if (methodName.equals("pressOK"))               return "s()";
        else if (methodName.equals("pressCloseWindow"))      return "s()";

        return "";
    }

    /** Process methodName(param[0], param[1], ...) from a macro.
     * Methods of the browse subdialog are passed on to it (opening it if needed).
     * @return "" if successful, else an error message
     */
    public String processMethod(String methodName, String param[]) {
        // A null parameter array counts as zero parameters.
        int nParams = param == null? 0 : param.length;

        if      (methodName.equals("setMode")            && nParams == 1) return setMode(param[0]);
        else if (methodName.equals("getMode")            && nParams == 0) return getMode();
        else if (methodName.equals("setFileName")        && nParams == 1) return setFileName(param[0]);
        else if (methodName.equals("changeFileName")     && nParams == 1) return changeFileName(param[0]);
        else if (methodName.equals("getFileName")        && nParams == 0) return getFileName();
        else if (methodName.equals("pressBrowse")        && nParams == 0) return pressBrowse();
        else if (methodName.startsWith("sdFileOpenMSWindowsBrowse.")) {
            // If rDialog is not a visible browse subdialog, pressBrowse opens one, recording
            // pressBrowse as well, before the stripped method name and parameters are passed on.
            if (!(rDialog instanceof SDFileOpenMSWindowsBrowse) || rDialog == null || !rDialog.isVisible())
                pressBrowse();
            return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), param);
        } else if (methodName.equals("setTypesSupported") && nParams == 1) return setTypesSupported(param[0]);
        else if (methodName.equals("getTypesSupported")  && nParams == 0) return getTypesSupported();
        else if (methodName.equals("setSimplify")        && nParams == 1) return setSimplify(param[0]);
        else if (methodName.equals("getSimplify")        && nParams == 0) return getSimplify();
        else if (methodName.equals("pressOK")            && nParams == 0) return pressOK();
        else if (methodName.equals("pressCloseWindow")   && nParams == 0) return pressCloseWindow();

        // A known name with the wrong parameter count also ends here, with the count in the
        // message.
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }


    /** The constructor. */
    SDFileOpenMSWindows(CoStat coStat) {
        super(coStat, "File : Open : MS Windows", false);
        this.coStat = coStat;

        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JLabel intro = new JLabel("This procedure can open many types of Windows data files.");
        JLabel typesLabel = new JLabel("Types Supported: ");
            // The first item is only a note; every other item ends in " ." plus extensions, which
            // setTypesSupported parses.
            typesSupported = newJComboBox2();
            typesSupported.addItem("(FYI: This choice doesn't affect the results.)");
            typesSupported.addItem("Any Type .*");
            typesSupported.addItem("dBASE II-V .dbf");
            typesSupported.addItem("Epi-Info .rec");
            typesSupported.addItem("Excel 2-5, 95, 97, 2000 .xls");
            typesSupported.addItem("Gauss Data/Matrix .fmt");
            typesSupported.addItem("Genstat .gsh");
            typesSupported.addItem("HTM .htm");
            typesSupported.addItem("HTML .html");
            typesSupported.addItem("Instat .wor");
            typesSupported.addItem("Lotus .wk3");
            typesSupported.addItem("MatLab .mat");
            typesSupported.addItem("Minitab 8-11 .mtw");
            typesSupported.addItem("MStat .dat");
            typesSupported.addItem("Paradox 3-5 .db");
            typesSupported.addItem("Quattro .wb* .wq1");
            typesSupported.addItem("Quattro Pro for Windows .qpw");
            typesSupported.addItem("S+ .sdd");
            typesSupported.addItem("SAS PC 6.03-11 .tpt");
            typesSupported.addItem("SPSS for Windows .sav");
            typesSupported.addItem("Stata 4-5 .dta");
            typesSupported.addItem("Statistica 5-6 .sta");
            typesSupported.addItem("Systat .syd");
        JLabel modeLabel = new JLabel("Mode: ");
        mode = newJComboBox2();
        mode.addItem("Replace the old data");
        mode.addItem("Append new data to the right");
        mode.addItem("Append new data below");
        JLabel fileNameLabel = new JLabel("File Name: ");
        // Example: if the last extension opened was ".dbf" the field starts as the file-open
        // directory + "*.dbf"; with none yet it starts as directory + "*.*".
        fileName = newJTextField2(coStat.getFileOpenDirectory() + "*" +
                               (coStat.lastFileOpenMSExtension.length() == 0? ".*" :
                                coStat.lastFileOpenMSExtension), 27);
        // Starting empty means the first changeFileName call with a non-empty name is recorded.
        oFileName = "";
        fileNameASCII = newJButton("A");
        browse = newJButton("Browse");
        JLabel simplifyLabel = new JLabel("Simplify Data Types: ");
        simplify = newJComboBox2();
        simplify.addItem("No");
        simplify.addItem("Yes");
        // Simplify Data Types defaults to "Yes" (index 1).
        simplify.select(1);
        JLabel hint1 = new JLabel("If the datafile doesn't have column names on the first row,");
        JLabel hint2 = new JLabel("     use 'Edit : Rearrange : Move Down One Row' after using this.");
        ok = newJButton("OK");
        close = newJButton("Close");

        // The dialog is its own window listener.
        addWindowListener(this);    //to detect user click on [x]

        //x y width height
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST); //for spacing
        Swing2.gbConstrain(contentPane, intro, 1, 1, 4, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, 2, 1, 1, 0, 0, GridBagConstraints.WEST); //for spacing
        Swing2.gbConstrain(contentPane, fileNameLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
        // The file name field spans columns 2 and 3, with the "A" button in column 4 on the same
        // row.
        Swing2.gbConstrain(contentPane, fileName, 2, 3, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, fileNameASCII, 4, 3, 1, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(contentPane, typesLabel, 1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, typesSupported, 2, 4, 1, 1, 9, 0, GridBagConstraints.WEST);
        // Browse shares row 4 with the types combo box, spanning columns 3 and 4 at the east edge.
        Swing2.gbConstrain(contentPane, browse, 3, 4, 2, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 3, 5, 1, 1, 1, 0, GridBagConstraints.WEST); //for spacing
        Swing2.gbConstrain(contentPane, modeLabel, 1, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, mode, 2, 6, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, simplifyLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, simplify, 2, 7, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, 8, 1, 1, 0, 0, GridBagConstraints.WEST); //for spacing
        Swing2.gbConstrain(contentPane, hint1, 1, 9, 4, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, hint2, 1, 10, 4, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, 11, 1, 1, 0, 0, GridBagConstraints.WEST); //for spacing
        // OK sits alone in column 1 of the bottom row, and Close spans columns 2 to 4 aligned
        // east.
        Swing2.gbConstrain(contentPane, ok, 1, 12, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close, 2, 12, 3, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 5, 13, 1, 1, 0, 0, GridBagConstraints.WEST); //for spacing

        // Sizes the dialog to the preferred sizes of the grid just built.
        pack();

    }

}
