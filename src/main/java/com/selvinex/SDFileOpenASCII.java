/*
 * Runs a modeless dialog where the user picks a plain-text data file, previews its first lines,
 * and sets the header line count, the parse type (columnar, comma, space or tab) and the load mode
 * (replace, append right or append below). Pressing OK starts a DataOpen task in a working dialog
 * that loads the file into coStat.data. Most public actions first try to close the child dialog
 * held in rDialog and return its message if that fails. They then record themselves through
 * addToMacro before acting, and isMethod and processMethod expose the same actions to macro
 * playback. The dialog closes itself in reset, and only after a load that was neither cancelled
 * nor failed.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class SDFileOpenASCII extends BufferedResetableDialog {
    CoStat coStat;
    /**
     * Prefix that addToMacro puts before every recorded method name, so macro steps can be routed
     * back to this dialog.
     */
    String className = "sdFileOpenASCII.";

    JComboBox2 type;
    JComboBox2 mode;
    JTextField2 fileName;
    JTextField2 headerLength;

    /**
     * Last value recorded or applied for each field; changeFileName and changeHeaderLength compare
     * against these so an unchanged value adds no macro step.
     */
    String oFileName;
    String oHeaderLength;

    JTextArea textArea;
    JButton fileNameASCII, headerLengthPlus, headerLengthMinus, 
            browse, ok, close;
    /**
     * The current child window, either a TDASCII or an SDFileOpenASCIIBrowse; most actions try to
     * close it before doing anything else.
     */
    ResetableDialog rDialog;

    /**
     * Escape closes the dialog; any other key is offered to coStat.pressMacroKey and consumed only
     * if that call reports it handled the key.
     */
    public void keyPressed(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (key == KeyEvent.VK_ESCAPE) {     
            pressCloseWindow(); 
            evt.consume();
        } else if (coStat.pressMacroKey(key, evt.getModifiers()))
            evt.consume();
    }
    /**
     * Combo box and text field events re-apply the current value through the matching set method,
     * so the change is recorded and its side effects run (a file preview, or saving the type).
     */
    public void actionPerformed(ActionEvent evt) {
        Object src = evt.getSource();
        if      (src == fileNameASCII)     pressFileNameASCII();
        else if (src == browse)          pressBrowse();
        else if (src == headerLengthPlus)  pressHeaderLengthPlus();
        else if (src == headerLengthMinus) pressHeaderLengthMinus();
        else if (src == ok)                pressOK();  
        else if (src == close)             pressCloseWindow();
        else if (src == type)              setType(getType_2());
        else if (src == mode)              setMode(getMode());
        else if (src == fileName)          setFileName(getFileName());
        else if (src == headerLength)      setHeaderLength(getHeaderLength());
    }

    /**
     * Returns "" on success or a message on failure. A non-empty result from closing the child
     * dialog or from the working-dialog check stops the call before the field changes.
     */
    public String setFileName(String name) { 
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s; 
        fileName.setText(name);
        addToMacro("setFileName", String2.quote(name));
        oFileName = name;

        // A wildcard such as "*.txt" opens the browser instead; lowPressBrowse reads the field
        // again and uses the pattern as its filter.
        if (name.indexOf("*") >= 0 || name.indexOf("?") >= 0) 
            return lowPressBrowse();

        FileInput fi = new FileInput(); 
        s = fi.open(name);   
        // The open error is shown in the preview area as well as returned.
        if (s.length() > 0) {
            textArea.setText(s);
            textArea.setCaretPosition(0);
            return s;
        }

        //it worked; set initial directory to this directory
        coStat.setFileOpenDirectory(File2.dirPart(name));

        //display the first lines of the file, with line numbers
        ArrayChar ac = new ArrayChar(8000);
        for (int i = 0; i < 99; i++) {
            ac.concat(String2.right("" + (i+1), 2) + ": ");
            fi.readLine(ac);
            ac.add('\n');
            if (fi.error.length() > 0)
                break;
            if (ac.getSize() > 30000) break;
        }
        fi.close();

        //display it
        ac.replaceAll('\t', '\u00ac');
        textArea.setText(ac.toString());
        textArea.setCaretPosition(0);

        // s is "" here because the open succeeded.
        return s;
    }

    /**
     * Stores typed text without previewing or checking it. pressBrowse and pressOK use it to
     * capture a value the user typed without pressing Enter, so a macro replays the same name.
     */
    public String changeFileName(String name) { 
        fileName.setText(name);
        if (!name.equals(oFileName))
            addToMacro("changeFileName", String2.quote(name));
        oFileName = name;
        coStat.setFileOpenDirectory(File2.dirPart(name));
        return "";
    }

    public String getFileName() {
        return fileName.getText();
    }

    /**
     * Opens a TDASCII child tied to the fileName field, offset from this window's bounds.
     */
    public String pressFileNameASCII() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        rDialog = new TDASCII(coStat, this, fileName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    public String pressBrowse() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        // Records the current field text first so that, on playback, the browser opens with the
        // same directory and filter.
        changeFileName(getFileName());
        addToMacro("pressBrowse", "");
        return lowPressBrowse();
    }
    /**
     * Takes the directory from the field, or from coStat.data's file directory when the field has
     * none. A wildcard name becomes the filter: "*.csv" gives ext "*.csv" and name "", while
     * "a.txt" gives ext "*.*" and name "a.txt".
     */
    String lowPressBrowse() {
        //get dir
        String dir = "";
        if (File2.hasDirPart(getFileName())) dir = File2.dirPart(getFileName());
        if (dir.length() == 0) dir = coStat.data.getFileDirectory();

        //get extension
        String ext = "*.*";
        String name = File2.namePart(getFileName());
        if (name.indexOf("*") >= 0 || name.indexOf("?") >= 0) { ext = name; name = ""; }

        // The Java-based browser is used while a macro plays or records, or when the system dialog
        // is turned off. Its choice comes back through SDFileOpenASCIIBrowse.processSelectedFile
        // into setFileName.
        if (coStat.macroIsPlayingOrRecording() || coStat.getScreenUseSystemFileDialog() == false) {
            //use internal java-based dialog
			Swing2.setWaitCursor(this);
			rDialog = new SDFileOpenASCIIBrowse(this, dir, ext, name);
			Swing2.showOffsetWindow(rDialog, getBounds());
			Swing2.setDefaultCursor(this);
        } else {            
            //use system-based FileDialog
            String ss = Swing2.fileDialog(coStat, "Get Data File Name", FileDialog.LOAD, dir, ext);
            if (ss.length() > 0) setFileName(ss);
        }

		return "";
    }

    /**
     * Records the value, then applies it through lowSetHeaderLength.
     */
    public String setHeaderLength(String s) { 
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss; 
        addToMacro("setHeaderLength", String2.quote(s));
        return lowSetHeaderLength(s);
    }
    /**
     * Updates the field and oHeaderLength without recording, so the plus and minus buttons are
     * recorded as presses and not as values.
     */
    String lowSetHeaderLength(String s) { 
        headerLength.setText(s);
        oHeaderLength = s;
        return "";
    }

    public String changeHeaderLength(String s) {
        headerLength.setText(s);
        if (!s.equals(oHeaderLength))
            addToMacro("changeHeaderLength", String2.quote(s));
        oHeaderLength = s;
        return "";
    }

    public String getHeaderLength() {
        return headerLength.getText();
    }

    public String pressHeaderLengthPlus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 
        addToMacro("pressHeaderLengthPlus", "");
        // The new text comes from String2.biggerInt applied to the current field text;
        // pressHeaderLengthMinus mirrors this with String2.smallerInt.
        return lowSetHeaderLength(String2.biggerInt(0, 10000000, 1, 1, getHeaderLength()));
    }

    public String pressHeaderLengthMinus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 
        addToMacro("pressHeaderLengthMinus", "");
        return lowSetHeaderLength(String2.smallerInt(0, 10000000, 1, 1, getHeaderLength()));
    }

    public String setType(String s) {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss; 
        type.select(s);
        addToMacro("setType", String2.quote(s));
        // Saved on coStat so the constructor of the next dialog preselects the same type.
        coStat.lastFileOpenASCIIType = getType_2();
        return "";
    }

    /**
     * Macro playback reaches this under the name "getType".
     */
    public String getType_2() {
        return (String)type.getSelectedItem();
    }

    public String setMode(String s) {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss; 
        // Unlike the type, the mode is not saved for the next dialog and always starts at its
        // first item.
        mode.select(s);
        addToMacro("setMode", String2.quote(s));
        return "";
    }

    public String getMode() {
        return (String)mode.getSelectedItem();
    }

    public String pressOK() {        
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss; 
        ss = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (ss.length() > 0) return ss; 

        // Captures text typed without pressing Enter, so the macro holds the same values before
        // its "pressOK" step.
        changeFileName(fileName.getText());
        changeHeaderLength(headerLength.getText());
        
        addToMacro("pressOK", "");
        return ok();
    }

    /**
     * Checks the input in order: an empty name shows an error, a wildcard opens the browser and
     * returns "", a name without a directory gets coStat.data's file directory in front (so
     * "a.txt" becomes that directory plus "a.txt"), and a missing file shows an error.
     */
    String ok() {
        String s = fileName.getText().trim();

        if (s.length() == 0) {
              s = "Specify the file name" + String2.newline + 
                "before pressing 'OK'.";
              GUI.showBadNewsDialog(coStat, this, s, false, coStat.getScreenFontSize());
              return s;
        }
        if (s.indexOf('*') >= 0 || s.indexOf('?') >= 0) {
            pressBrowse();
            return "";
        }

        if (!File2.hasDirPart(s))
            s = coStat.data.getFileDirectory() + s;
        changeFileName(s);
        if (!File2.isFile(s)) {
            String s2 = "File not found:" + String2.newline +
                s;
            GUI.showBadNewsDialog(coStat, this, s2, false, coStat.getScreenFontSize());
            return s2;
        }

        //save the extension to offer it again next time
        coStat.lastFileOpenASCIIExtension = File2.extensionPart(s);

        String type2 = getType_2();
        int headerLength2 = String2.toInt(getHeaderLength());
        // The index follows the addItem order in the constructor (0 replace, 1 append right, 2
        // append below), so reordering those items changes what each choice does.
        int mode2 = mode.getSelectedIndex();
        Data data2 = coStat.data;
        // Moves the cursor to the top-left cell before the new data arrives.
        coStat.cursorRow = 0;
        coStat.cursorCol = 0;
        // The labels must match the addItem strings exactly; "Columnar" and any unmatched label
        // both give FileType.columnar.
        DataOpen dataOpen = new DataOpen(
            type2.equals("Comma Separated")? FileType.comma :
            type2.equals("Space Separated")? FileType.space : 
            type2.equals("Tab Separated")? FileType.tab : 
                                 FileType.columnar,
            data2, mode2, File2.dirPart(s), "", File2.namePart(s), 1, 
            headerLength2, "");

        // coStat.workingDialog is the value that setFileName, pressOK and tryToClose check before
        // letting another action proceed.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, dataOpen,
            coStat.getScreenFontSize(), "File : Open : ASCII");
        return "";
    }


    /**
     * Closes the child dialog first, then lets coStat decide while taking the running working
     * dialog into account.
     */
    public String tryToClose() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }
    /**
     * A cancelled or failed load keeps the dialog open so the user can adjust the settings and try
     * again.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        if (!wasCancelled && errorInMethod.length() == 0) {
            coStat.resetTitle();
            lowClose();
        }
        //else stay open
    }
    /**
     * For example, "setType" is recorded as "sdFileOpenASCII.setType".
     */
    public void addToMacro(String methodName, String params) { 
        coStat.addToMacro(className + methodName, params); }

/** used to store info on the methods that this class can process. used by macro. */
    public static String isMethod(String methodName) {
        if (methodName.equals("setType"))        return "s(s)";
        if (methodName.equals("getType"))        return "s()";
        if (methodName.equals("setMode"))        return "s(s)";
        if (methodName.equals("getMode"))        return "s()";
        if (methodName.equals("setFileName"))    return "s(s)";
        if (methodName.equals("changeFileName")) return "s(s)";
        if (methodName.equals("getFileName"))    return "s()";
        if (methodName.equals("pressBrowse"))    return "s()";
        if (methodName.startsWith("sdFileOpenASCIIBrowse."))
                return SDFileOpenASCIIBrowse.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));     
        if (methodName.equals("setHeaderLength"))      return "s(s)";
        if (methodName.equals("changeHeaderLength"))   return "s(s)";
        if (methodName.equals("getHeaderLength"))      return "s()";
        if (methodName.equals("pressHeaderLengthPlus"))  return "s()";
        if (methodName.equals("pressHeaderLengthMinus"))return "s()";
        if (methodName.equals("pressOK"))          return "s()";        
        if (methodName.equals("pressCloseWindow")) return "s()";
        
        return "";
    }
/** used by macro. */
    public String processMethod(String methodName, String params[]) {
        int np = params == null? 0 : params.length; //num params
        if      (methodName.equals("setFileName")    && np == 1) return setFileName(params[0]);
        else if (methodName.equals("changeFileName") && np == 1) return changeFileName(params[0]);
        else if (methodName.equals("getFileName")    && np == 0) return getFileName();
        else if (methodName.equals("pressBrowse")    && np == 0) return pressBrowse();
        else if (methodName.startsWith("sdFileOpenASCIIBrowse.")) {
            // Opens the browser first if none is showing, then forwards the call with the prefix
            // removed, so "sdFileOpenASCIIBrowse.x" becomes "x".
            if (!(rDialog instanceof SDFileOpenASCIIBrowse) ||
                rDialog == null || !rDialog.isVisible())
                pressBrowse();
            return rDialog.processMethod(String2.delete(methodName, 0, 
                    methodName.indexOf('.') + 1), params);
        
        } else if (methodName.equals("setHeaderLength")      && np == 1) return setHeaderLength(params[0]);
        else if (methodName.equals("changeHeaderLength")   && np == 1) return changeHeaderLength(params[0]);
        else if (methodName.equals("getHeaderLength")      && np == 0) return getHeaderLength();
        else if (methodName.equals("pressHeaderLengthPlus")  && np == 0) return pressHeaderLengthPlus();
        else if (methodName.equals("pressHeaderLengthMinus") && np == 0) return pressHeaderLengthMinus();
        else if (methodName.equals("setType")        && np == 1) return setType(params[0]);
        else if (methodName.equals("getType")        && np == 0) return getType_2();
        else if (methodName.equals("setMode")        && np == 1) return setMode(params[0]);
        else if (methodName.equals("getMode")        && np == 0) return getMode();
        else if (methodName.equals("pressOK")          && np == 0) return pressOK();
        else if (methodName.equals("pressCloseWindow") && np == 0) return pressCloseWindow();
        
        else return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
    }

    SDFileOpenASCII(CoStat coStat) {
        super(coStat, "File : Open : ASCII", false);
        this.coStat = coStat;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JLabel fileNameL = new JLabel("File Name: ");
        // Starts with the last directory, a "*" and the saved extension (or ".*"), so pressing
        // Enter at once opens a filtered browser. oFileName starts as "" so the first change is
        // always recorded.
        fileName = newJTextField2(coStat.getFileOpenDirectory() + "*" +
            (coStat.lastFileOpenASCIIExtension.length() == 0? ".*" : coStat.lastFileOpenASCIIExtension),
            27);
        oFileName = "";
        fileNameASCII = newJButton("A");
        browse = newJButton("Browse");

        JLabel viewToBegin1 = new JLabel(
          "To view the beginning of the file, press 'Enter' after specifying the file name.");
        JLabel viewToBegin2 = new JLabel(
            "CoStat adds line numbers in the display below. Tabs will appear as \u00ac.");
        textArea = newJTextArea("", 10, 50);
        textArea.setEditable(false);
        textArea.setFont(new Font("Monospaced", Font.PLAIN, coStat.getScreenFontSize()-1));
        JScrollPane notePane = new JScrollPane(textArea);

        JLabel useEdit1 = new JLabel(
          "If the file doesn't have column names,");
        JLabel useEdit2 = new JLabel(
          "   use 'Edit : Rearrange : Move Down One Row' after using this.");


        JLabel headerLengthL = new JLabel("Header (n Lines): ");
        headerLength = newJTextField2("0");
        oHeaderLength = getHeaderLength();
        headerLengthPlus = newJButton("+");
        headerLengthMinus = newJButton("-");

        JLabel typeL = new JLabel("Type: ");
        type = newJComboBox2();
        type.addItem("Columnar");
        type.addItem("Comma Separated");
        type.addItem("Space Separated");
        type.addItem("Tab Separated");
        // Preselects the type saved by setType in an earlier dialog.
        type.select(coStat.lastFileOpenASCIIType);

        JLabel modeL = new JLabel("Mode: ");
        mode = newJComboBox2();
        mode.addItem("Replace the old data");
        mode.addItem("Append new data to the right");
        mode.addItem("Append new data below");

        ok = newJButton("OK"); 
        close = newJButton("Close"); 

        // The dialog handles its own window events.
        addWindowListener(this);

        // y1 is the grid row, raised once per row so widgets stack top to bottom; spacer
        // components are placed at the edges.
        int y1 = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,  y1, 1, 1, 0, 0, GridBagConstraints.WEST);
        y1++;
        Swing2.gbConstrain(contentPane, fileNameL,          1,  y1, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, fileName,           2,  y1, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, fileNameASCII,      4,  y1, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, browse,             5,  y1, 3, 1, 0, 0, 100);

        y1++;
        Swing2.gbConstrain(contentPane, viewToBegin1,        2, y1, 6, 1, 0, 0, GridBagConstraints.WEST);
        y1++;
        Swing2.gbConstrain(contentPane, viewToBegin2,        2, y1, 6, 1, 0, 0, GridBagConstraints.WEST);
        y1++;
        Swing2.gbConstrain(contentPane, notePane,            1, y1, 7, 1, 0, 0, 100);
        y1++;
        Swing2.gbConstrain(contentPane, useEdit1,            2, y1, 6, 1, 0, 0, GridBagConstraints.WEST);
        y1++;
        Swing2.gbConstrain(contentPane, useEdit2,            2, y1, 6, 1, 0, 0, GridBagConstraints.WEST);
        y1++;
        Swing2.gbConstrain(contentPane, headerLengthL,       1, y1, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, headerLength,        2, y1, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, headerLengthPlus,    6, y1, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, headerLengthMinus,   7, y1, 1, 1, 0, 0, 100);
        y1++;
        Swing2.gbConstrain(contentPane, typeL,               1, y1, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, type,                2, y1, 6, 1, 0, 0, 100);        
        y1++;
        Swing2.gbConstrain(contentPane, modeL,               1, y1, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, mode,                2, y1, 6, 1, 0, 0, 100);

        y1++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  5, y1, 1, 1, 1, 0, GridBagConstraints.WEST);
        y1++;
        Swing2.gbConstrain(contentPane, ok,                  2, y1, 1, 1, 9, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, close,               3, y1, 1, 1, 9, 0, GridBagConstraints.EAST); 
        y1++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  8, y1, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();
    }
}
