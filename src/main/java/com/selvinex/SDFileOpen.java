/*
 * Shows a dialog that collects a data-file name and reading options for one file type, then reads
 * the file through a background working dialog. Every control event goes through actionPerformed
 * to a public set/press method. Each of these first tries to close any child dialog, records
 * itself into the macro through addToMacro, then does its work. isMethod and processMethod let a
 * recorded macro replay the same methods by name. pressOK checks and resolves the file name,
 * builds a DataOpen and hands it to Working100. reset then closes the dialog on success, and
 * lowClose saves the directory, header length and structure in coStat for the next use.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

class SDFileOpen extends BufferedResetableDialog {

    CoStat coStat;
    /**
     * Index into FileType.type, always clamped to that array's range by the constructor.
     */
    int type;
    /**
     * Macro prefix ending in '.', chosen from type; addToMacro prepends it to every recorded
     * sub-method name.
     */
    String className;

    JComboBox2 mode;
    JComboBox2 simplify;   /* no, yes */
    JTextField2 headerLength; /* for binary files */
    JTextField2 structure; /* for binary files */
    JTextField2 fileName;
    /**
     * The last values recorded to the macro; the change methods compare against them so that an
     * unchanged field is not recorded again.
     */
    String oHeaderLength, oStructure, oFileName;

    JButton fileNameASCII;
    JButton browse;
    JButton ok;
    JButton close;
    /**
     * The current child window (the ASCII helper or the browse window); public actions first ask
     * it to close and stop with its message if it refuses.
     */
    ResetableDialog rDialog;

    /**
     * Escape closes the dialog; any other key is offered to coStat as a macro shortcut and is
     * consumed only if coStat handled it.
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
     * Combo-box and text-field events re-set the component's current value, which mainly serves to
     * record that value in the macro.
     */
    public void actionPerformed(ActionEvent event) {
        Object obj = event.getSource();
        if (obj == fileNameASCII) pressFileNameASCII();
        else if (obj == browse) pressBrowse();
        else if (obj == ok) pressOK();
        else if (obj == close) pressCloseWindow();
        else if (obj == mode) setMode(getMode());
        else if (obj == simplify) setSimplify(getSimplify());
        else if (obj == headerLength) setHeaderLength(getHeaderLength());
        else if (obj == structure) setStructure(getStructure());
        else if (obj == fileName) setFileName(getFileName()); //?? extreme case, but fileName is recordable
        }


    public String setMode(String newMode) {
        // A non-empty message means the child window could not be closed, so the mode is left as
        // it was and the message is returned.
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        mode.select(newMode);
        addToMacro("setMode", String2.quote(newMode));
        return "";
    }
    public String getMode() {
        return (String)mode.getSelectedItem();
    }

    /** fileName sometimes includes * or ? */
    public String setFileName(String newFileName) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // A non-empty result means an earlier read is still running, so the name is left unchanged
        // and that message is returned.
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        addToMacro("setFileName", String2.quote(newFileName));
        return lowSetFileName(newFileName);
    }
    /**
     * Trims the name, shows it and stores it in oFileName without recording it itself. A wildcard
     * name opens the browser with that name as the mask. A bare name such as "a.dt" goes through
     * changeFileName, which prefixes the file-open directory. Because the prefixed name differs
     * from oFileName, that expansion is recorded as well. A name that already has a directory part
     * stays as typed.
     */
    String lowSetFileName(String newFileName1) {
        String newFileName = newFileName1.trim();
        fileName.setText(newFileName);
        oFileName = newFileName;

        if (newFileName.indexOf("*") >= 0 ||
            newFileName.indexOf("?") >= 0) {

            return lowPressBrowse();
        } else if (newFileName.length() > 0 && 
            File2.hasDirPart(newFileName) == false) {

            changeFileName(newFileName);
        }
        return "";
    }

    /**
     * Turns a bare name into a full path using the file-open directory; for example "a.dt" with
     * directory "/data/" becomes "/data/a.dt". The change is recorded only if the result differs
     * from the last recorded name. An empty name is shown and remembered unchanged.
     */
    public String changeFileName(String newFileName1) {
        String newFileName = newFileName1.trim();
        if (newFileName.length() > 0 &&
            File2.hasDirPart(newFileName) == false) 
            newFileName = coStat.getFileOpenDirectory() + newFileName;
        fileName.setText(newFileName);
        if (newFileName.equals(oFileName) == false) 
            addToMacro("changeFileName", String2.quote(newFileName));
        oFileName = newFileName; 
        return "";
    }
    public String getFileName() {
        return fileName.getText();
    }

    public String pressFileNameASCII() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // The helper is given the fileName field itself and is kept in rDialog, so later actions
        // close it first.
        rDialog = new TDASCII(coStat, this, fileName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    public String pressBrowse() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // Expands a relative name first, so the browser starts in the directory the name implies.
        changeFileName(getFileName());         //relative path -> full path
        addToMacro("pressBrowse", "");
        return lowPressBrowse();
    }
    /**
     * Picks the start directory from a chain: the name's own directory, then coStat's file-open
     * directory, then the data's file directory, each used only if the previous one is empty. The
     * mask defaults to the file type's mask. If the name part contains a wildcard, that part
     * becomes the mask instead; for example "/data/x*.txt" gives directory "/data/", mask "x*.txt"
     * and no preselected name.
     */
    String lowPressBrowse() {
        String oldFileDirectory = "";
        if (File2.hasDirPart(getFileName()))
            oldFileDirectory = File2.dirPart(getFileName());
        if (oldFileDirectory.length() == 0)
            oldFileDirectory = coStat.getFileOpenDirectory();
        if (oldFileDirectory.length() == 0)
            oldFileDirectory = coStat.data.getFileDirectory();

        String mask = FileType.getMask(type);
        String fullFileName = File2.namePart(getFileName());
        if (fullFileName.indexOf("*") >= 0 ||
            fullFileName.indexOf("?") >= 0) {
            mask = fullFileName;
            fullFileName = "";
        }
        // While a macro plays or records, or when the system file dialog is turned off, the
        // recordable browse window is used instead of the system file dialog.
        if (coStat.macroIsPlayingOrRecording() || 
            coStat.getScreenUseSystemFileDialog() == false) {
            // The wait cursor covers only the construction of the browse window; the default
            // cursor is restored once it is shown.
            Swing2.setWaitCursor(this);
            rDialog = new SDFileOpenBrowse(this,
                className, oldFileDirectory, mask, fullFileName);
            Swing2.showOffsetWindow(rDialog, getBounds());
            Swing2.setDefaultCursor(this);
        } else {
            String fullFileName2 = Swing2.fileDialog(coStat,
                "Get Data File Name", 0, oldFileDirectory, mask);
            // An empty result from the system dialog leaves the name untouched. A chosen name goes
            // through setFileName, so it is recorded like a typed one.
            if (fullFileName2.length() > 0) {
                setFileName(fullFileName2);
            }
        }
        return "";
    }

    public String setSimplify(String newSimplify) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        simplify.select(newSimplify);
        addToMacro("setSimplify", String2.quote(newSimplify));
        return "";
    }
    public String getSimplify() {
        return (String)simplify.getSelectedItem();
    }

    public String setHeaderLength(String newHeaderLength) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        headerLength.setText(newHeaderLength);
        addToMacro("setHeaderLength", String2.quote(newHeaderLength));
        oHeaderLength = newHeaderLength;
        return "";
    }
    /**
     * Used to flush a typed value without calling the child-window check; the value is recorded
     * only if it differs from oHeaderLength.
     */
    public String changeHeaderLength(String newHeaderLength) {
        headerLength.setText(newHeaderLength);
        if (newHeaderLength.equals(oHeaderLength) == false)
            addToMacro("changeHeaderLength", String2.quote(newHeaderLength));
        oHeaderLength = newHeaderLength;
        return "";
    }
    public String getHeaderLength() {
        return headerLength.getText();
    }

    public String setStructure(String newStructure) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        structure.setText(newStructure);
        addToMacro("setStructure", String2.quote(newStructure));
        oStructure = newStructure;
        return "";
    }
    /**
     * Same pattern as changeHeaderLength, keyed on oStructure.
     */
    public String changeStructure(String newStructure) {
        structure.setText(newStructure);
        if (newStructure.equals(oStructure) == false)
            addToMacro("changeStructure", String2.quote(newStructure));
        oStructure = newStructure;
        return "";
    }
    public String getStructure() {
        return structure.getText();
    }

    /**
     * The three change calls record any edits typed since the last recording before pressOK itself
     * is recorded, so a replay restores the fields before ok runs.
     */
    public String pressOK() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;  //a working dialog is working
        changeHeaderLength(headerLength.getText());
        changeStructure(structure.getText());
        changeFileName(fileName.getText()); 
        addToMacro("pressOK", "");
        return ok(); 
    }

    /**
     * Returns "" once the read has started or browsing has been handed off, or returns the error
     * message shown to the user.
     */
    String ok() {
        //check for errors
        String s;
        String fn = fileName.getText().trim();
        if (fn.length() == 0) {
            s = "Specify the file name" + String2.newline + "before pressing 'OK'.";
            GUI.showBadNewsDialog(coStat, this, s, false, coStat.getScreenFontSize());
            return s;

        } else if (fn.indexOf('*') >= 0 ||fn.indexOf('?') >= 0) { //a mask, so let the user pick a file
            // A wildcard name cannot be opened directly, so the browser is offered instead; the
            // result of pressBrowse is not passed back.
            pressBrowse();
            return "";
        }

        // For .dt files the ".dt" extension is forced onto the name before any path is added.
        if (type == FileType.dt)
            fn = File2.forceExtension(fn, ".dt");
        // Two fallbacks: the second prefix applies only if the first still left no directory part,
        // for example when the file-open directory is empty. ODBC names skip both prefixes and the
        // file-existence check below.
        if (File2.hasDirPart(fn) == false && type != FileType.odbc)
            fn = coStat.getFileOpenDirectory() + fn;
        if (File2.hasDirPart(fn) == false && type != FileType.odbc) 
            fn = coStat.data.getFileDirectory() + fn;
        // The resolved path is recorded here, before the existence check, so it is kept even when
        // the file turns out to be missing.
        changeFileName(fn); 
        if (File2.isFile(fn) == false && type != FileType.odbc) {
            s = "File not found:" + String2.newline + fn;
            GUI.showBadNewsDialog(coStat, this, s, false, coStat.getScreenFontSize());
            return s;
        }
        // The indices follow the order the combo items were added: mode 0 replace, 1 append to the
        // right, 2 append below; simplify 0 No, 1 Yes.
        int md = mode.getSelectedIndex();
        int sd = simplify.getSelectedIndex();
        int hl = String2.toInt(headerLength.getText());
        String bs = structure.getText();

        //no more errors, so
        //if a .dt file replaces the old data, insert it in the recent files list
        Data data = coStat.data;
        // The cursor goes back to the top-left cell before new data arrives.
        coStat.cursorRow = 0;
        coStat.cursorCol = 0;
        // Only a .dt file opened in replace mode enters the recent-files list and refreshes the
        // File menu.
        if (type == FileType.dt && md == 0) {
            coStat.insertFileRecent(fn);
            coStat.resetFileMenu();
        }
        // The directory and the bare name are passed separately, split from the resolved path.
        DataOpen dataOpen = new DataOpen(type, data, md, 
            File2.dirPart(fn), "", File2.namePart(fn), sd, hl, bs);
        // Stored in coStat.workingDialog, which setFileName, pressOK and tryToClose check. ok
        // returns at once while the read runs; its outcome arrives later in reset.
        coStat.workingDialog = 
            Working100.getWorkingDialog(coStat, this, null, dataOpen, 
                coStat.getScreenFontSize(), "File : Open");
        return "";
    }

    /** This returns an error message if can't be closed. */
    public String tryToClose() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // While the working dialog is still reading, coStat reports that this dialog cannot close.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog); //dialogs read data; prohibit closing 
    }

    /** This closes this dialog window and saves info. */
    public void lowClose() { 
        // The directory is remembered only when the name has one, so a bare name leaves the saved
        // directory as it was.
        if (File2.hasDirPart(getFileName()))
            coStat.setFileOpenDirectory(File2.dirPart(getFileName()));
        coStat.lastFileOpenHeaderLength = getHeaderLength();
        coStat.lastFileOpenStructure = getStructure();
        super.lowClose();
    }

    /** This reacts if WorkingDialog sends "done".
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        // On cancel or error the dialog stays open, so the user can correct the input and press OK
        // again.
        if (wasCancelled || errorInMethod.length() > 0) return;
        coStat.resetTitle();
        lowClose();
    } 

    public void addToMacro(String subMethod, String args) {
        // For example, className "sdFileOpenBinary." with "setStructure" records
        // "sdFileOpenBinary.setStructure".
        coStat.addToMacro(className + subMethod, args);
    }

    /** Each ResetableDialog or its subObject that has recordable methods must implement this. */
    public static String isMethod(String methodName) {
        // Each code matches the parameter count processMethod accepts: "s(s)" takes one argument
        // and "s()" takes none; "" marks a name that is not recognized.
        if (methodName.equals("setMode"))
            return "s(s)";
        if (methodName.equals("getMode"))
            return "s()";
        if (methodName.equals("setFileName"))
            return "s(s)";
        if (methodName.equals("changeFileName"))
            return "s(s)";
        if (methodName.equals("getFileName"))
            return "s()";
        if (methodName.equals("pressBrowse"))
            return "s()";
        // Browse-window names are forwarded with the prefix removed; for example
        // "sdFileOpenBrowse.x" is checked as "x".
        if (methodName.startsWith("sdFileOpenBrowse.")) 
            return SDFileOpenBrowse.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("setSimplify"))
            return "s(s)";
        if (methodName.equals("getSimplify"))
            return "s()";
        if (methodName.equals("setHeaderLength"))
            return "s(s)";
        if (methodName.equals("changeHeaderLength"))
            return "s(s)";
        if (methodName.equals("getHeaderLength"))
            return "s()";
        if (methodName.equals("setStructure"))
            return "s(s)";
        if (methodName.equals("changeStructure"))
            return "s(s)";
        if (methodName.equals("getStructure"))
            return "s()";
        if (methodName.equals("pressOK"))
            return "s()";
        if (methodName.equals("pressCloseWindow"))
            return "s()";
        return "";
    }

    /**
     * Each name matches only with its expected number of parameters; a wrong count falls through
     * to the not-recognized message. A null param array counts as zero parameters.
     */
    public String processMethod(String methodName, String[] param) {
        int nParams = param == null? 0 : param.length;
        if (methodName.equals("setMode") && nParams == 1)
            return setMode(param[0]);
        if (methodName.equals("getMode") && nParams == 0)
            return getMode();
        if (methodName.equals("setFileName") && nParams == 1)
            return setFileName(param[0]);
        if (methodName.equals("changeFileName") && nParams == 1)
            return changeFileName(param[0]);
        if (methodName.equals("getFileName") && nParams == 0)
            return getFileName();
        if (methodName.equals("pressBrowse") && nParams == 0)
            return pressBrowse();
        // Browse-window calls first open the browse window if no visible one is current, then
        // forward the call with the prefix removed.
        if (methodName.startsWith("sdFileOpenBrowse.")) {
            if (!(rDialog instanceof SDFileOpenBrowse) ||
                rDialog == null || rDialog.isVisible() == false)
                pressBrowse();
            return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), param);
        }
        if (methodName.equals("setSimplify") && nParams == 1)
            return setSimplify(param[0]);
        if (methodName.equals("getSimplify") && nParams == 0)
            return getSimplify();
        if (methodName.equals("setHeaderLength") && nParams == 1)
            return setHeaderLength(param[0]);
        if (methodName.equals("changeHeaderLength") && nParams == 1)
            return changeHeaderLength(param[0]);
        if (methodName.equals("getHeaderLength") && nParams == 0)
            return getHeaderLength();
        if (methodName.equals("setStructure") && nParams == 1)
            return setStructure(param[0]);
        if (methodName.equals("changeStructure") && nParams == 1)
            return changeStructure(param[0]);
        if (methodName.equals("getStructure") && nParams == 0)
            return getStructure();
        if (methodName.equals("pressOK") && nParams == 0)
            return pressOK();
        if (methodName.equals("pressCloseWindow") && nParams == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }

    /**
     * An out-of-range ttype is clamped by Math2.minMaxDef with FileType.dt as its default, and the
     * same clamping gives the title and the type field.
     */
    SDFileOpen(CoStat tCoStat, int ttype) {
        super(tCoStat, 
            "File : Open : " + 
            FileType.type[Math2.minMaxDef(0, FileType.type.length - 1, FileType.dt, ttype)], 
            false);
        coStat = tCoStat;
        type = Math2.minMaxDef(0, FileType.type.length - 1, FileType.dt, ttype);
        // Each type index gets its own prefix, so recorded macro lines show which file-type dialog
        // produced them.
        if (type == 0)  className = "sdFileOpenColumnar.";
        if (type == 1)  className = "sdFileOpenComma.";
        if (type == 2)  className = "sdFileOpenSpace.";
        if (type == 3)  className = "sdFileOpenTab.";
        if (type == 4)  className = "sdFileOpenBinary.";
        if (type == 5)  className = "sdFileOpenCoStat.";
        if (type == 6)  className = "sdFileOpenDBASE.";
        if (type == 7)  className = "sdFileOpenExcel.";
        if (type == 8)  className = "sdFileOpenLotus1.";
        if (type == 9)  className = "sdFileOpenLotus3.";
        if (type == 10) className = "sdFileOpenMicrostat.";
        if (type == 11) className = "sdFileOpenMSTAT.";
        if (type == 12) className = "sdFileOpenQuattro.";
        if (type == 13) className = "sdFileOpenODBC.";

        setResizable(true);
        Container gbPane = getContentPane(); 
        gbPane.setLayout(new GridBagLayout());
        JLabel jLabelMode = new JLabel("Mode: ");
        mode = newJComboBox2(); 
        mode.addItem("Replace the old data");
        mode.addItem("Append new data to the right");
        mode.addItem("Append new data below");

        JLabel jLabelFileName = new JLabel("File Name: ");
        // The field starts as the file-open directory plus the type's mask. Pressing OK right away
        // therefore finds a wildcard and opens the browser. oFileName starts empty, so the first
        // change is always recorded.
        fileName = newJTextField2(coStat.getFileOpenDirectory() + FileType.getMask(type), 27);
        oFileName = "";
        fileNameASCII = newJButton("A"); 
        browse = newJButton("Browse"); 

        JLabel jLabelSimplify = new JLabel ("Simplify Data Types: "); 
        simplify = newJComboBox2(); 
        simplify.addItem("No");
        simplify.addItem("Yes");
        // The simplify setting defaults to "Yes".
        simplify.select(1);

        JLabel jLabelHeaderLength = new JLabel ("Header (n Bytes): "); 
        // Header length and structure come back from the values lowClose saved last time, and
        // their o copies start equal to them so that unchanged values are not re-recorded.
        headerLength = newJTextField2(coStat.lastFileOpenHeaderLength);
        oHeaderLength = getHeaderLength();

        JLabel jLabelStructure = new JLabel ("Binary Structure: ");
        structure = newJTextField2(coStat.lastFileOpenStructure, 10);
        oStructure = getStructure();

        JLabel hintA = new JLabel ("If the datafile doesn't have column names on the first row,");
        JLabel hintB = new JLabel ("     use 'Edit : Rearrange : Move Down One Row' after using this.");

        ok = newJButton("OK"); 
        close = newJButton("Close"); 

        //listeners
        addWindowListener(this);

        //fixed grid rows, so the layout rows don't depend on the file type
        Swing2.gbConstrain(gbPane, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(gbPane, jLabelFileName, 
            1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(gbPane, fileName, 
            2, 2, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(gbPane, fileNameASCII, 
            3, 2, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(gbPane, browse, 
            2, 3, 2, 1, 0, 0, GridBagConstraints.EAST); 
        // Only binary files show the header-length and structure rows (4 and 5); for other types
        // those fields keep their values but are not shown.
        if (type == FileType.binary) {
            Swing2.gbConstrain(gbPane, jLabelHeaderLength, 
                1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(gbPane, headerLength, 
                2, 4, 2, 1, 0, 0, 100); 
            Swing2.gbConstrain(gbPane, jLabelStructure, 
                1, 5, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(gbPane, structure, 
                2, 5, 2, 1, 0, 0, 100); 
        }
        Swing2.gbConstrain(gbPane, jLabelMode, 
            1, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(gbPane, mode, 
            2, 6, 2, 1, 0, 0, 100); 
        Swing2.gbConstrain(gbPane, jLabelSimplify, 
            1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(gbPane, simplify, 
            2, 7, 2, 1, 0, 0, 100); 
        Swing2.gbConstrain(gbPane, Swing2.getSpacer(), 
            0, 10, 1, 1, 0, 0, GridBagConstraints.WEST);

        // The two hint lines and their spacer are added for every type except dt, dbase, microstat
        // and mstat.
        if (type != FileType.dt && 
            type != FileType.dbase && 
            type != FileType.microstat && 
            type != FileType.mstat) {
            Swing2.gbConstrain(gbPane, hintA, 
                1, 11, 3, 1, 0, 0, GridBagConstraints.WEST); 
            Swing2.gbConstrain(gbPane, hintB, 
                1, 12, 3, 1, 0, 0, GridBagConstraints.WEST); 
            Swing2.gbConstrain(gbPane, Swing2.getSpacer(), 
                0, 13, 1, 1, 0, 0, GridBagConstraints.WEST);
        }

        Swing2.gbConstrain(gbPane, ok, 
            1, 14, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(gbPane, close, 
            2, 14, 2, 1, 0, 0, GridBagConstraints.EAST); 
        Swing2.gbConstrain(gbPane, Swing2.getSpacer(), 
            4, 15, 1, 1, 0, 0, GridBagConstraints.WEST);

        // Sizes the window to the rows that were actually added for this type.
        pack();
    }
}
