package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This class provides a dialog which allows you to zip up the drawing and its related files.
 */
class PDZip extends BufferedResetableDialog {

    CoPlot coPlot;
    String pdClassName;
    Drawing drawing;
    JButton 
        saveTheDrawing,
        browse, 
        createZipFile,
        putOnClipboard, 
        close;
    JTextField2 nameForZipFile;
    String oNameForZipFile = "";
    JList2 list;
    ArrayString listOfFiles;
    ResetableDialog rDialog;

    /** Listen for KeyPress on main window */
    public void keyPressed(KeyEvent e) {

        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow(); 
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
            e.consume();
    }

    /** actionPerformed processes an ActionEvent */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == close) pressCloseWindow();
        else if (source == saveTheDrawing) pressSaveTheDrawing();
        else if (source == browse) pressBrowse();
        else if (source == createZipFile) pressCreateZipFile();
        else if (source == putOnClipboard) pressPutOnClipboard();
        else if (source == nameForZipFile) setNameForZipFile(getNameForZipFile());        
    }

    /**
     * This saves the drawing in preparation for zipping everything up.
     *
     * @return "" if success, else error message
     */
    public String pressSaveTheDrawing() {
        // An open browse dialog must close first. If it refuses, this returns its error before
        // anything is recorded, and the same pattern is used in every press method.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressSaveTheDrawing", "");
        // A non-null listOfFiles means the drawing was already saved from this dialog, so a second
        // press does not save again. The macro entry is still recorded before this check.
        if (listOfFiles != null) 
            return "";

        coPlot.cancelRedraw(); //just in case
        error = coPlot.fileSave();
        // On failure listOfFiles stays null and the other controls stay disabled, so the user can
        // press again.
        if (error.length() > 0) {
            coPlot.showBadNewsDialog(error);
            return error;
        }
        // The file list is taken only after a successful save, and the zip and clipboard controls
        // are enabled only from here on.
        listOfFiles = drawing.getListOfFiles();
        list.setListData(listOfFiles.toArray());
        saveTheDrawing.setEnabled(false);
        list.setEnabled(true);
        list.requestFocus();
        nameForZipFile.setEnabled(true);
        browse.setEnabled(true);
        createZipFile.setEnabled(true);
        putOnClipboard.setEnabled(true);
        return "";
    }

    /** 
     * This gets the suggested nameForZipFile, based on file name for currently-open file (if any).
     */
    public String getSuggestedNameForZipFile() {
        return File2.forceExtension(coPlot.drawing.getFileDirectory() + 
            coPlot.drawing.getFileName(), 
            ".zip");
    }    

    /** 
     * This initializes the nameForZipFile and does the SAVE AS zip file.
     *
     * @param newNameForZipFile
     * @return "" if success, else error message
     */
    public String setNameForZipFile(String newNameForZipFile) {
        nameForZipFile.setText(newNameForZipFile);
        oNameForZipFile = newNameForZipFile;
        addToMacro("setNameForZipFile", String2.quote(newNameForZipFile));
        // Calls createZipFile directly rather than pressCreateZipFile, so only the
        // setNameForZipFile macro entry is recorded.
        createZipFile();
        return "";
    }

    /**
     * This changes the nameForZipFile, but doesn't take any action. */
    public String changeNameForZipFile(String newNameForZipFile) {
        nameForZipFile.setText(newNameForZipFile); 
        if (!newNameForZipFile.equals(oNameForZipFile)) 
            addToMacro("changeNameForZipFile", String2.quote(newNameForZipFile));
        oNameForZipFile = newNameForZipFile;
        return "";
    }

    /**
     * This gets the current nameForZipFile.
     */
    public String getNameForZipFile() {
        return nameForZipFile.getText();
    }

    /**
     * This lets the user browse the file system to identify a name for the new zip file.
     */
    public String pressBrowse() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // Records any hand edit of the name before the pressBrowse entry, so a replayed macro
        // starts from the same text.
        changeNameForZipFile(getNameForZipFile());
        addToMacro("pressBrowse", "");

        //if no name is set, make suggested name
        if (getNameForZipFile().trim().length() == 0) {
            oNameForZipFile = getSuggestedNameForZipFile();
            nameForZipFile.setText(oNameForZipFile);
        }

        //get currentDir to show in fileDialog2 (User may have manually edited Name For Zip File, so look there)
        String currentDir = File2.hasDirPart(getNameForZipFile())?
            File2.dirPart(getNameForZipFile()) :
            coPlot.drawing.getFileDirectory();
        if (currentDir.length() == 0) 
            currentDir = File2.getCurrentDirectory();
            
        //get the new file name
        if (coPlot.macroIsPlayingOrRecording() || !coPlot.getScreenUseSystemFileDialog()) { 
                Swing2.setWaitCursor(this);
                rDialog = new PDZipBrowse(this, currentDir, File2.namePart(getNameForZipFile()));
                Swing2.showOffsetWindow(rDialog, getBounds());
                Swing2.setDefaultCursor(this);
        } else {
            String fileName = Swing2.fileDialog(coPlot, 
                "Name For Zip File",
                1, currentDir, "*.zip");
            // An empty result leaves the name unchanged.
            if (fileName.length() > 0) {
                fileName = File2.forceExtension(fileName, ".zip");
                nameForZipFile.setText(fileName);
                oNameForZipFile = fileName; 
            } 
        }
        return "";
    }    

    /**
     * This creates the zip file.
     * If successful, the window is closed.
     * If failure, the dialog is left open and an error message is displayed.
     */
    public String pressCreateZipFile() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        changeNameForZipFile(getNameForZipFile());
        addToMacro("pressCreateZipFile", "");
        return createZipFile();
    }

    /**
     * This does the work for pressCreateZipFile.
     *
     * @return error ("" if successful).
     */
    public String createZipFile() {
        // Does nothing and reports no error until the drawing has been saved from this dialog.
        if (listOfFiles == null) 
            return "";
        String errorInMethod = pdClassName + ".createZipFile";        
        String error = "";
        Swing2.setWaitCursor(this);

        try {
            //get things in order
            String justName = getNameForZipFile().trim();

            //get completely specified name for the zip file
            if (error.length() == 0) {
                // A blank name part, such as an empty field or a bare directory, is an error.
                // Otherwise a missing directory is taken from the drawing, and if the drawing has
                // none, from the current directory.
                if (File2.namePart(justName).length() == 0) {
                    error = MustBe.notNull(errorInMethod, "Name For Zip File");

                } else {
                    //make complete file name
                    if (!File2.hasDirPart(justName))
                        justName = coPlot.drawing.getFileDirectory() + justName;
                    if (!File2.hasDirPart(justName))
                        justName = File2.getCurrentDirectory() + justName;

                    //make sure it has the ".zip" extension
                    justName = File2.forceExtension(justName, ".zip");

                    //set the text
                    nameForZipFile.setText(justName); 
                    // Written back so the field and the recorded value show the full path actually
                    // used.
                    oNameForZipFile = justName; 

                }
            }
                    
            //then create the zip file
            if (error.length() == 0) {
                byte[] buffer = new byte[1024];
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(justName));
                out.setLevel(9); //best compression
                try {
                    for (int file = 0; file < listOfFiles.getSize(); file++) {
                        //remove drive info from the name
                        String name = listOfFiles.get(file);
                        // Drive information is removed so entry names are not tied to a drive.
                        // Entry times come from each source file's last-modified time, which
                        // java.io.File reports as 0 for a missing file.
                        String basicName = File2.removeDriveInfo(name);
                        ZipEntry ze = new ZipEntry(basicName);
                        ze.setTime((new File(name)).lastModified());
                        out.putNextEntry(ze);
                        // Opening a missing or unreadable file throws, which ends the loop through
                        // the catch below.
                        FileInputStream in = new FileInputStream(name);
                        int len;
                        // The loop stops at -1, end of stream.
                        while ((len = in.read(buffer)) > 0) {
                            out.write(buffer, 0, len);
                        }
                        in.close();
                        out.closeEntry();
                    }                    
                } catch (Throwable t) {
                    error = MustBe.throwable(errorInMethod, t);
                }
                out.close();
            }
        } catch (Throwable t) {
            error = MustBe.throwable(errorInMethod, t);
        }

        Swing2.setDefaultCursor(this);  

        //report results
        if (error.length() == 0) {
            coPlot.setStatusLine(".zip file successfully saved.");
            tryToClose();
        } else {
            coPlot.setStatusLine("An error occurred while saving the .zip file.");
            coPlot.showBadNewsDialog(error); 
        }
        return error;            
    }    

    /**
     * This puts the list of files on the clipboard.
     */
    public String pressPutOnClipboard() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressPutOnClipboard", "");

        //make the content to be put on the clipboard
        String content = "";
        // Relies on listOfFiles being set; this button is enabled only after a successful save.
        // Entries are joined by ",\n" and the last ends with "\n". For example, files a and b give
        // "a,\nb\n".
        int size = listOfFiles.getSize();
        for (int i = 0; i < size; i++) {
            content += listOfFiles.get(i) + 
                (i < size - 1? ",\n" : "\n");
        }

        //put it on the clipboard
        Swing2.setClipboard(content);
        return "";
    }    

    /**
     * This returns error ("" if successful.)
     */
    public String tryToClose() {
        // The browse dialog must close first. If it refuses, this dialog stays open.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        return super.tryToClose();
    }

    /**
     * This adds the information to coPlot's macro.
     */
    public void addToMacro(String methodName, String parameter) {
        // pdClassName prefixes every entry, so this dialog can be recorded under whatever name the
        // caller gave it.
        coPlot.addToMacro(pdClassName + "." + methodName, parameter);
    }

    /**
     * This returns the signature of the macro method with the specified name, if this class recognizes it, else "".
     */
    public static String isMethod(String name) {
        if (name.equals("pressSaveTheDrawing")) return "s()";
        if (name.equals("setNameForZipFile")) return "s(s)";
        if (name.equals("changeNameForZipFile")) return "s(s)";
        if (name.equals("getNameForZipFile")) return "s()";
        if (name.equals("pressCreateZipFile")) return "s()";
        if (name.equals("pressBrowse")) return "s()";
        // The prefix is stripped before delegating. For example, "pdZipBrowse.x" is looked up as
        // "x".
        if (name.startsWith("pdZipBrowse.")) 
            return PDZipBrowse.isMethod(String2.delete(name, 0, name.indexOf('.') + 1));    
        if (name.equals("pressPutOnClipboard")) return "s()";        
        if (name.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * This executes the macro method with the specified name/params, and returns a result message or "" if ok.
     */
    public String processMethod(String methodName, String[] param) {
        int n = param==null? 0 : param.length;
        if (methodName.equals("pressSaveTheDrawing") && n==0) 
            return pressSaveTheDrawing();
        if (methodName.equals("setNameForZipFile") && n==1) 
            return setNameForZipFile(param[0]);
        if (methodName.equals("changeNameForZipFile") && n==1) 
            return changeNameForZipFile(param[0]);
        if (methodName.equals("getNameForZipFile") && n==0) 
            return getNameForZipFile();
        if (methodName.equals("pressBrowse") && n==0) 
            return pressBrowse();
        if (methodName.startsWith("pdZipBrowse.")) {
            // If no PDZipBrowse is open, pressBrowse opens one first. That happens only while a
            // macro plays or records, which is the case during replay.
            if (!(rDialog instanceof PDZipBrowse) ||
                rDialog == null ||
                rDialog.isVisible() == false)
                pressBrowse();
            return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), param);
        }
        if (methodName.equals("pressCreateZipFile") && n==0) 
            return pressCreateZipFile();
        if (methodName.equals("pressPutOnClipboard") && n==0) 
            return pressPutOnClipboard();
        if (methodName.equals("pressCloseWindow") && n==0) 
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }

    /**
     * The constructor.
     *
     * @param co coPlot
     * @param title the dialog's title
     * @param pdClassName the name used for this dialog in macros
     */
    PDZip(CoPlot co, String title, String pdClassName) {
        super(co, title, false);
        this.coPlot = co;
        drawing = coPlot.drawing;
        this.pdClassName = pdClassName;

        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent mla = Swing2.multiLineLabel(coPlot.pTranslate.saveAsZipMessage1() +
            "\n     (" + coPlot.drawing.getFileDirectory() + 
            coPlot.drawing.getFileName() + ").", 
            2, false, coPlot.getScreenFontSize());
        saveTheDrawing = newJButton("Save The Drawing");
        JComponent mlb = Swing2.multiLineLabel(coPlot.pTranslate.saveAsZipMessage2(), 
            2, false, coPlot.getScreenFontSize());
        list = newJList2(); 
        list.setEnabled(false);
        JList2ScrollPane listsp = new JList2ScrollPane(list, 200);
        JLabel jlNameForZipFile = new JLabel("Name For Zip File: ");
        // Pre-filled with the suggested name. The list, name, browse, create and clipboard
        // controls stay disabled until the drawing is saved.
        nameForZipFile = newJTextField2(getSuggestedNameForZipFile(), 14);
        nameForZipFile.setEnabled(false); 
        browse = newJButton("Browse");
        browse.setEnabled(false);
        createZipFile = newJButton("Create Zip File");
        createZipFile.setEnabled(false);
        putOnClipboard = newJButton("Put List On Clipboard");
        putOnClipboard.setEnabled(false);
        close = newJButton("Close");

        //add listener to allow window to be closed by user
        addWindowListener(this);
        
        //layout the components
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    0,  0,  1, 1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, mla,                   1,  1,  4, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, saveTheDrawing,        2,  2,  1, 1,  0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    1,  3,  1, 1,  1, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, mlb,                   1,  4,  4, 1,  0, 0, 100);
        // Only the file list has y weight, so it takes any extra height.
        Swing2.gbConstrain(contentPane, listsp,                2,  5,  3, 1,  0, 1, 100);
        Swing2.gbConstrain(contentPane, putOnClipboard,        2,  6,  2, 1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    3,  7,  1, 1,  9, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, jlNameForZipFile,      2,  8,  1, 1,  0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, nameForZipFile,        3,  8,  2, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, createZipFile,         2,  9,  1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, browse,                4,  9,  1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    0, 10, 1, 1,  0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, close,                 4, 11, 1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    5, 12,  1, 1,  0, 0, GridBagConstraints.WEST);

        pack();

    } 

}
