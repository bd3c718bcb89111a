package com.selvinex;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Main frame that routes File and Datafile menu commands. It keeps at most one r dialog open at a
 * time, and every command that opens a new one first tries to close the current one.
 */
public class CoPlot extends MacroConnectionFrame 
    implements CallListener, ActionListener,
    AdjustmentListener,  FocusListener, 
    MouseListener, MouseMotionListener, WindowListener {

    /**
     * The order matters: index i is the fileType that showFileOpenDialog maps to a dialog class. 0
     * is ".draw" (PDFileOpenCoPlot) and 12 is ".grg" (PDFileOpenDOSCoPlotGRG), so reordering this
     * array breaks that mapping.
     */
    static final String[] FileOpenExtension = {
        ".draw", ".dra", ".gra", ".cgm", ".dxf", ".wmf", ".eps", ".gif", ".jpg",
        ".pcx", ".png", ".ppm", ".grg"};

    /**
     * Set by each command that shows an r dialog, and replaced only after tryToCloseRDialog
     * succeeds.
     */
    ResetableDialog rDialog; //the currently shown r dialog
    /**
     * True only while the system file dialog from showFileOpenDialog is on screen.
     */
    boolean fileDialogInUse;

    //menu Statistics
    CoStat coStat;
    /**
     * The datafile slot CoStat is working on. lowOpenFile resets it to 0 for each newly opened
     * drawing, and it is removed on "coStat.exit" if CoStat's data has no columns.
     */
    int coStatUsingDatafileSlot;

    //menu File and menu Datafile
    JMenu datafileMenu;
    JMenuItem menuFile1, menuFile2, menuFile3, menuFile4, menuFile5,
        menuFile6, menuFile7, menuFile8, menuFile9;
    JMenuItem menuDatafile1, menuDatafile2, menuDatafile3, menuDatafile4, 
        menuDatafile5, menuDatafile6, menuDatafile7, menuDatafile8, 
        menuDatafile9, menuDatafile10, menuDatafile11, menuDatafile12, 
        menuDatafile13, menuDatafile14, menuDatafile15;

    //other classes of note
    Drawing drawing;

    //changing values
    String fileOpenDirectory;

    //animatedGIF
    FileOutput animatedGifFile; //null if closed
    /**
     * Created only after animatedGifFile opens successfully, so a non-null encoder means frames
     * can be added.
     */
    Gif89Encoder animatedGifEncoder; //null if none

    //*** open
    /** 
     * This shows a file open dialog (the system one or an r dialog).
     * Errors are shown with showBadNewsDialog.
     * 
     * @param fileType -1 for any type, else an index into FileOpenExtension
     * @return an error message ("" if no error or cancelled)
     */
    public String showFileOpenDialog(int fileType) {
        //close existing r dialog
        String error = tryToCloseRDialog();
        // Stop if the current r dialog refuses to close, so two r dialogs are never open at once.
        if (error.length() > 0) return error;

        //get fileOpenDirectory
        if (fileOpenDirectory.length() == 0)
            fileOpenDirectory = drawing.getFileDirectory();
        
        //validate fileType
        if (fileType < -1 ||
            fileType > FileOpenClassName.length - 1) {
            // The valid range is -1 through FileOpenClassName.length - 1, where -1 means any type.
            error = MustBe.between("CoPlot.showFileOpenDialog", "FileType", 
                    fileType, -1.0, 
                              FileOpenClassName.length - 1);
            showBadNewsDialog(error);
            return error;
        }

        //show the system file dialog?
        if (!macroIsPlayingOrRecording() &&
            getScreenUseSystemFileDialog()) {

            //set fileDialogInUse flag
            fileDialogInUse = true;

            //do it
            String newName = Swing2.fileDialog(this, 
                "File : Open" + 
                (fileType == -1? "" :
                    " : " + FileOpenNameExtension[fileType]),
                0, fileOpenDirectory, 
                fileType == -1? "*.*" : 
                    "*" + FileOpenExtension[fileType]);

            //reset fileDialogInUse flag
            fileDialogInUse = false;

            //cancelled?
            if (newName.length() == 0) {
                // A cancel returns "" just like success, so callers cannot tell the two apart.
                return "";
            }

            //save as new fileOpenDirectory
            if (File2.hasDirPart(newName)) 
                fileOpenDirectory = File2.dirPart(newName);

            //figure out which filetype
            if (fileType == -1) {
                // A name with no extension is treated as a .draw file. For example, "plot" becomes
                // "plot.draw" with fileType 0.
                String extension = File2.extensionPart(newName);
                if (extension.length() == 0) {
                    newName += ".draw";
                    extension = ".draw";
                }
                fileType = guessFileType(extension);
                // guessFileType returns -1 for an extension it does not know, and the open is
                // refused.
                if (fileType == -1) {
                    error = "File : Open:\nUnrecognized file type:\n" + extension;
                    showBadNewsDialog(error);
                    return error;
                }
            } else {
                //force extension
                newName = File2.forceExtension(newName, FileOpenExtension[fileType]);
            }

            //do it
            return openFile(fileType, newName);
        }

        //rDialog: create
        Swing2.setWaitCursor(this);
        // Each fileType from -1 to 12 gets its own dialog. The open itself happens later, from
        // that dialog.
        if      (fileType == -1) rDialog = new PDFileOpenAnyType(    this, fileOpenDirectory);
        else if (fileType ==  0) rDialog = new PDFileOpenCoPlot(    this, fileOpenDirectory);
        else if (fileType ==  1) rDialog = new PDFileOpenDOSCoDraw(this, fileOpenDirectory);
        else if (fileType ==  2) rDialog = new PDFileOpenDOSCoPlot(this, fileOpenDirectory);
        else if (fileType ==  3) rDialog = new PDFileOpenCGM(     this, fileOpenDirectory);
        else if (fileType ==  4) rDialog = new PDFileOpenDXF(     this, fileOpenDirectory);
        else if (fileType ==  5) rDialog = new PDFileOpenWMF(     this, fileOpenDirectory);
        else if (fileType ==  6) rDialog = new PDFileOpenEPS(     this, fileOpenDirectory);
        else if (fileType ==  7) rDialog = new PDFileOpenGIF(     this, fileOpenDirectory);
        else if (fileType ==  8) rDialog = new PDFileOpenJPG(     this, fileOpenDirectory);
        else if (fileType ==  9) rDialog = new PDFileOpenPCX(     this, fileOpenDirectory);
        else if (fileType == 10) rDialog = new PDFileOpenPNG(     this, fileOpenDirectory);
        else if (fileType == 11) rDialog = new PDFileOpenPPM(     this, fileOpenDirectory);
        else if (fileType == 12) rDialog = new PDFileOpenDOSCoPlotGRG(this, fileOpenDirectory);

        //rDialog: show
        Swing2.setDefaultCursor(this);
        // This returns "" at once, so the result does not reflect whether the dialog's open
        // succeeded.
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This does the 'open'.
     * 
     * @param fileType an index into FileOpenExtension
     * @param fullFileName
     * @return "" if successful
     */
    String openFile(int fileType, String fullFileName) {

        //close existing r dialog
        String error = tryToCloseRDialog();
        // Opening replaces the drawing, so any pending r dialog must close first.
        if (error.length() > 0) return error;

        //do the lowOpenFile
        error = lowOpenFile(fileType, fullFileName);

        //conditionalRedraw (so drawing is drawn)
        conditionalRedraw();

        //deal with error
        if (error.length() > 0) {
            // A failed open may leave a partly loaded drawing, so the user is warned not to save
            // over the source file.
            error = 
                "An error occurred while opening the file\n" + 
                fullFileName + ".\n" +
                "If you save the file, you may want to rename it\n" +
                "so you don't overwrite the original version.\n\n" +
                "Error:\n" + error;
            showBadNewsDialog(error);

        } else {
            setStatusLine("'File : Open' is done.");
        }

        //return error
        return error;
    }

    /**
     * This shows the edit-any-type dialog and, if it is a PDEditAnyType,
     * adds a file through it.
     */
    public String pressFileInsert() {
        // Clear the picked objects before the edit-any-type dialog is shown.
        drawing.clearPicked();
        String error = showEditAnyTypeDialog();
        // A file is added only if the dialog now showing is a PDEditAnyType. Any other dialog, or
        // none, leaves error unchanged.
        if (error.length() == 0 && rDialog != null &&
            rDialog instanceof PDEditAnyType) {
            error = ((PDEditAnyType)rDialog).lowPressAddFile();
        }
        return error;
    }

    /**
     * This puts the 9 recent files in the file menu.
     */
    void resetFileMenu() {
        // Labels are numbered 1 to 9 to match the fileNumber passed to pressFile.
        menuFile1.setLabel("1 " + getFileRecent(1));
        menuFile2.setLabel("2 " + getFileRecent(2));
        menuFile3.setLabel("3 " + getFileRecent(3));
        menuFile4.setLabel("4 " + getFileRecent(4));
        menuFile5.setLabel("5 " + getFileRecent(5));
        menuFile6.setLabel("6 " + getFileRecent(6));
        menuFile7.setLabel("7 " + getFileRecent(7));
        menuFile8.setLabel("8 " + getFileRecent(8));
        menuFile9.setLabel("9 " + getFileRecent(9));
    }

    /**
     * This rebuilds the datafile menu with the 15 datafile names.
     */
    void resetDatafileMenu() {
        //remove all
        datafileMenu.removeAll();

        String s = String2.left(drawing.getDatafileName(1), 5);
        // Each rebuild creates new JMenuItem objects, so each one needs addActionListener again.
        // Any code comparing event sources against these fields must use the current fields.
        menuDatafile1  = newJMenuItem("1 " + s);                menuDatafile1.addActionListener(this);  datafileMenu.add(menuDatafile1);
        menuDatafile2  = newJMenuItem("2 " + drawing.getDatafileName( 2));     menuDatafile2.addActionListener(this);  datafileMenu.add(menuDatafile2);
        menuDatafile3  = newJMenuItem("3 " + drawing.getDatafileName( 3));     menuDatafile3.addActionListener(this);  datafileMenu.add(menuDatafile3);
        menuDatafile4  = newJMenuItem("4 " + drawing.getDatafileName( 4));     menuDatafile4.addActionListener(this);  datafileMenu.add(menuDatafile4);
        menuDatafile5  = newJMenuItem("5 " + drawing.getDatafileName( 5));     menuDatafile5.addActionListener(this);  datafileMenu.add(menuDatafile5);
        menuDatafile6  = newJMenuItem("6 " + drawing.getDatafileName( 6));     menuDatafile6.addActionListener(this);  datafileMenu.add(menuDatafile6);
        menuDatafile7  = newJMenuItem("7 " + drawing.getDatafileName( 7));     menuDatafile7.addActionListener(this);  datafileMenu.add(menuDatafile7);
        menuDatafile8  = newJMenuItem("8 " + drawing.getDatafileName( 8));     menuDatafile8.addActionListener(this);  datafileMenu.add(menuDatafile8);
        menuDatafile9  = newJMenuItem("9 " + drawing.getDatafileName( 9));     menuDatafile9.addActionListener(this);  datafileMenu.add(menuDatafile9);
        menuDatafile10 = newJMenuItem("10 " + drawing.getDatafileName(10));    menuDatafile10.addActionListener(this); datafileMenu.add(menuDatafile10);
        menuDatafile11 = newJMenuItem("11 " + drawing.getDatafileName(11));    menuDatafile11.addActionListener(this); datafileMenu.add(menuDatafile11);
        menuDatafile12 = newJMenuItem("12 " + drawing.getDatafileName(12));    menuDatafile12.addActionListener(this); datafileMenu.add(menuDatafile12);
        menuDatafile13 = newJMenuItem("13 " + drawing.getDatafileName(13));    menuDatafile13.addActionListener(this); datafileMenu.add(menuDatafile13);
        menuDatafile14 = newJMenuItem("14 " + drawing.getDatafileName(14));    menuDatafile14.addActionListener(this); datafileMenu.add(menuDatafile14);
        menuDatafile15 = newJMenuItem("15 " + drawing.getDatafileName(15));    menuDatafile15.addActionListener(this); datafileMenu.add(menuDatafile15);
    }

    /** 
     * This handles calls from other objects. 

     * @return errorMessage ("" if no error).
     */
    public String call(String msg, String arg[]) {
        String error = "";
        // Sent when a datafile name changes. The menu is rebuilt to show the new names.
        if (msg.equals("data.nameChange")) {
            resetDatafileMenu();

        } else if (msg.equals("coStat.exit")) {
            //remove empty datafile
            if (coStat != null && coStat.data != null && coStat.data.nCols() == 0) {
                drawing.removeDatafile(coStatUsingDatafileSlot);
                resetDatafileMenu();
            }
            // Wait for the redraw so the drawing reflects the removal before the caller continues.
            conditionalRedraw();
            waitForRedraw();

        } else {
            // An unknown message is reported as an error string, not an exception.
            error = "CoPlot.call: unknown method: " + String2.newline + "  " + msg;
        }
        return error;
    }


    //FILE FILE FILE FILE FILE FILE FILE FILE FILE FILE FILE FILE FILE 


    /**
     * Open the specified recent file.
     * This adds this command to any open macro dialog.
     * If edits were made, this prompts the user to save the existing file.
     *
     * @return "" if everything was ok.
     */
    public String pressFile(int fileNumber) { 
        //close r dialog
        String error = tryToCloseRDialog();
        if (error.length() > 0) return error;

        // The command is recorded before the slot is checked, so an empty recent slot is still
        // added to the macro.
        addToMacro("pressFile", "" + fileNumber);
        String fullFileName = getFileRecent(fileNumber);
        // An empty recent slot does nothing and returns "".
        if (fullFileName.length() == 0) return error;

        //save as new fileOpenDirectory
        if (File2.hasDirPart(fullFileName)) 
            fileOpenDirectory = File2.dirPart(fullFileName);

        // If there are unsaved edits, the save dialog is shown first, with the negated fileNumber.
        // The open is then left to that dialog.
        if (needToShowSaveFile()) {
            showSaveFileDialog(-fileNumber, 2000000000, "File : Open");
        } else {
            // Only .draw files enter the recent list (see lowOpenFile), so the type is always 0.
            // openFile shows its own errors, and its result is not returned here.
            openFile(0, fullFileName);
        }
        return error;
    }

    /** 
     * This does the actual base-level fileOpen from disk.
     *
     * @param fileType an index into FileOpenExtension
     * @param fullFileName
     * @return "" if successful, else an error message
     */
    public String lowOpenFile(int fileType, String fullFileName) {

        //do it
        Swing2.setWaitCursor(this);

        //make backup.draw file
        if (drawing.getSize() > 0) {
            // The backup goes in the directory named by the "cohort" system property, or in the
            // drawing's directory if that property is unset or empty. It is written only when the
            // drawing is not empty, and before fileOpen replaces it.
            String dir = System.getProperty("cohort");
            if (dir == null || dir.length() == 0)
                 dir = drawing.getFileDirectory();
            setStatusLine("Saving current drawing as backup.draw...");
            fileSaveAsDraw(dir, "backup.draw", false);
        }

        //new fileOpenDirectory
        String s = File2.dirPart(fullFileName);
        // The directory is changed only if fullFileName has a directory part. Otherwise fileOpen
        // below uses the previous fileOpenDirectory.
        if (s.length() > 0)
            fileOpenDirectory = s;

        //do the open
        setStatusLine("Opening File: " + fullFileName);
        // The directory and the name are passed separately. Only the name part of fullFileName is
        // used, together with fileOpenDirectory.
        String error = drawing.fileOpen(fileType, fileOpenDirectory, 
            File2.namePart(fullFileName), true);

        //if it is a .draw file, add to recent file menu
        if (fileType == 0) {
            // Only fileType 0 (.draw) is added to the recent-file menu.
            insertFileRecent(fullFileName);
            resetFileMenu();
        }

        //addRecentDirectory
        FileDialog2.addRecentDirectory(fileOpenDirectory, System.currentTimeMillis());

        //reset the upper left pixel
        setUpperLeftPixel();

        //set things for a new drawing
        coStatUsingDatafileSlot = 0;

        //reset what appears
        Swing2.setDefaultCursor(this);
        // Restore the cursor and title even when fileOpen returned an error.
        resetTitle();

        //return error
        return error;
    }

    /**
     * Handle "File : Save".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSave() {
        // Cancel any pending redraw so it does not run during the save.
        cancelRedraw();
        addToMacro("pressFileSave", "");
        setStatusLine("Saving...");

        //do it
        Swing2.setWaitCursor(this);
        String error = fileSave();
        Swing2.setDefaultCursor(this);
        if (error.length() > 0) showBadNewsDialog(error);
        // This status line is set even when the save failed. The error is shown in the dialog
        // above.
        setStatusLine("'File : Save' is done.");
        return error;
    }

    /**
     * Handle "File : Save As : CoPlot".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSaveAsCoPlot() {
        //close an open r dialog
        String error = tryToCloseRDialog();
        if (error.length() > 0) return error;
        
        //add to macro dialog
        addToMacro("pressFileSaveAsCoPlot", "");

        //do it
        String nDir  = drawing.getFileDirectory();
        String nName = drawing.getFileName();
        // Index 0 must match the fileType passed to showNativeFileSaveAs below, so keep the two
        // numbers in step.
        String nExt  = NPS.Extension[0];
        // An untitled drawing takes its suggested directory and name from the first datafile. For
        // example, "/data/run1.csv" gives the directory part of that path and "run1" plus nExt. If
        // there is no first datafile, the untitled name is kept.
        if (nName.equals("untitled.draw")) {
            //untitledDrawing so base fileName on (current) first datafileName
            String dir = drawing.getDatafileName(1);
            if (dir.length() > 0) {
               nDir  = File2.dirPart(dir);
               nName = File2.namePartNoExtension(dir) + nExt;
            }
        }

        //suggested fileName
        String dir = File2.removeExtension(nName) + nExt;

        //use the system file dialog?
        if (!macroIsPlayingOrRecording() && 
            getScreenUseSystemFileDialog()) {

            // The system dialog is used only when no macro is playing or recording, so macros
            // always go through PDFileSaveAsCoPlot.
            return showNativeFileSaveAs(0,
                nDir, dir);
        }

        //do it
        Swing2.setWaitCursor(this);
        rDialog = new PDFileSaveAsCoPlot(this, nDir, dir);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }


    /**
     * This uses a native save dialog to get the fileName.
     * If a name was chosen, this opens the animated gif file or saves the file.
     *
     * @param fileType the fileType 
     * @param directory the default directory
     * @param fullSuggestedFileName the suggested fullFileName
     */
    String showNativeFileSaveAs(int fileType, String directory, 
            String fullSuggestedFileName) {
        String newName = Swing2.fileDialog(this, 
            "File : Save As : " + NPS.NameExtension[fileType], 
            1, directory, fullSuggestedFileName);

        if (newName.length() > 0) {
            // fileType 23 is the animated GIF type. Choosing a name opens the GIF for frames
            // instead of saving a picture.
            if (fileType == 23) 
                return openAnimatedGifFile(newName);
            else 
                return saveAs(fileType, newName, false); //alreadyWarnedUserOfOverwrite
        }
        return "";
    }

    /**
     * This opens the gif file.
     * 
     * @param fullFileName the full name of the new gif file
     * @return an error message ("" if no error)
     */
    String openAnimatedGifFile(String fullFileName) {

        //open the animated gif file
        fullFileName = File2.forceExtension(fullFileName, ".gif");
        // animatedGifFile is set to null on failure, so it stays null unless the file is open. The
        // encoder is created only after a successful open.
        animatedGifFile = new FileOutput();
        String error = animatedGifFile.open(fullFileName);
        if (error.length() == 0) {
            //create the encoder
            animatedGifEncoder = new Gif89Encoder(drawing.nps, 1);
        } else { //failure
            animatedGifFile = null;
        }

        if (error.length() > 0) {
            showBadNewsDialog(error);
        }
        return error;
    }

    /**
     * This opens the animated gif file or saves the file as directory + troubleFreeFileName
     * (nothing is done if troubleFreeFileName is "").
     */
    public String processSaveAs(int fileType, String directory, String troubleFreeFileName) {
        if (troubleFreeFileName.length() > 0) {
            // The same split as in showNativeFileSaveAs: type 23 opens the animated GIF, and every
            // other type saves. An empty name does nothing.
            if (fileType == 23) 
                return openAnimatedGifFile(directory + troubleFreeFileName);
            else 
                return saveAs(fileType, directory + troubleFreeFileName, false); //alreadyWarnedUserOfOverwrite
        }
        return "";
    }


    /**
     * Handle "File : Save As : Zip".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSaveAsZip() {
        //close an open r dialog
        String error = tryToCloseRDialog();
        if (error.length() > 0) return error;
        
        //add to macro dialog
        addToMacro("pressFileSaveAsZip", "");

        //do it
        Swing2.setWaitCursor(this);
        rDialog = new PDFileSaveAsZip(this); 
        Swing2.setDefaultCursor(this);
        // Unlike the other save-as commands, this uses showRDialog, not showOffsetWindow.
        showRDialog();
        return "";
    }

    /**
     * Handle "File : Save As : PPM Picture".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSaveAsPPM() {
        //close an open r dialog
        String error = tryToCloseRDialog();
        if (error.length() > 0) return error;
        
        //add to macro dialog
        addToMacro("pressFileSaveAsPPM", "");

        //do it
        String nDir  = drawing.getFileDirectory();
        String nName = drawing.getFileName();
        // Index 1 must match the fileType passed to showNativeFileSaveAs below.
        String nExt  = NPS.Extension[1];
        if (nName.equals("untitled.draw")) {
            //untitledDrawing so base fileName on (current) first datafileName
            String dir = drawing.getDatafileName(1);
            if (dir.length() > 0) {
               nDir  = File2.dirPart(dir);
               nName = File2.namePartNoExtension(dir) + nExt;
            }
        }

        //suggested fileName
        String dir = File2.removeExtension(nName) + nExt;

        //use the system file dialog?
        if (!macroIsPlayingOrRecording() && 
            getScreenUseSystemFileDialog()) {

            return showNativeFileSaveAs(1,
                nDir, dir);
        }

        //do it
        Swing2.setWaitCursor(this);
        rDialog = new PDFileSaveAsPPM(this, nDir, dir);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * Handle "File : Save As : PNG Picture".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSaveAsPNG() {
        //close an open r dialog
        String error = tryToCloseRDialog();
        if (error.length() > 0) return error;
        
        //add to macro dialog
        addToMacro("pressFileSaveAsPNG", "");

        //do it
        String nDir  = drawing.getFileDirectory();
        String nName = drawing.getFileName();
        // Index 16 must match the fileType passed to showNativeFileSaveAs below.
        String nExt  = NPS.Extension[16];
        if (nName.equals("untitled.draw")) {
            //untitledDrawing so base fileName on (current) first datafileName
            String dir = drawing.getDatafileName(1);
            if (dir.length() > 0) {
               nDir  = File2.dirPart(dir);
               nName = File2.namePartNoExtension(dir) + nExt;
            }
        }

        //suggested fileName
        String dir = File2.removeExtension(nName) + nExt;

        //use the system file dialog?
        if (!macroIsPlayingOrRecording() && 
            getScreenUseSystemFileDialog()) {

            return showNativeFileSaveAs(16,
                nDir, dir);
        }

        //do it
        Swing2.setWaitCursor(this);
        rDialog = new PDFileSaveAsPNG(this, nDir, dir);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * Handle "File : Save As : GIF Picture".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSaveAsGIF() {
        //close an open r dialog
        String error = tryToCloseRDialog();
        if (error.length() > 0) return error;
        
        //add to macro dialog
        addToMacro("pressFileSaveAsGIF", "");

        //do it
        String nDir  = drawing.getFileDirectory();
        String nName = drawing.getFileName();
        // Index 2 must match the fileType passed to showNativeFileSaveAs below.
        String nExt  = NPS.Extension[2];
        if (nName.equals("untitled.draw")) {
            //untitledDrawing so base fileName on (current) first datafileName
            String dir = drawing.getDatafileName(1);
            if (dir.length() > 0) {
               nDir  = File2.dirPart(dir);
               nName = File2.namePartNoExtension(dir) + nExt;
            }
        }

        //suggested fileName
        String dir = File2.removeExtension(nName) + nExt;

        //use the system file dialog?
        if (!macroIsPlayingOrRecording() && 
            getScreenUseSystemFileDialog()) {

            return showNativeFileSaveAs(2,
                nDir, dir);
        }

        //do it
        Swing2.setWaitCursor(this);
        rDialog = new PDFileSaveAsGIF(this, nDir, dir);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * Handle "File : Save As : GIF Picture (Web Palette)".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSaveAsGIFWebPalette() {
        //close an open r dialog
        String error = tryToCloseRDialog();
        if (error.length() > 0) return error;
        
        //add to macro dialog
        addToMacro("pressFileSaveAsGIFWebPalette", "");

        //do it
        String nDir  = drawing.getFileDirectory();
        String nName = drawing.getFileName();
        // Index 20 must match the fileType passed to showNativeFileSaveAs below.
        String nExt  = NPS.Extension[20];
        if (nName.equals("untitled.draw")) {
            //untitledDrawing so base fileName on (current) first datafileName
            String dir = drawing.getDatafileName(1);
            if (dir.length() > 0) {
               nDir  = File2.dirPart(dir);
               nName = File2.namePartNoExtension(dir) + nExt;
            }
        }

        //suggested fileName
        String dir = File2.removeExtension(nName) + nExt;

        //use the system file dialog?
        if (!macroIsPlayingOrRecording() && 
            getScreenUseSystemFileDialog()) {

            return showNativeFileSaveAs(20,
                nDir, dir);
        }

        //do it
        Swing2.setWaitCursor(this);
        rDialog = new PDFileSaveAsGIFWebPalette(this, nDir, dir);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * Handle "File : Save As : Animated GIF : Open File".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSaveAsAnimatedGIFOpenFile() {
        //close an open r dialog
        String error = tryToCloseRDialog();
        if (error.length() > 0) return error;
        
        //is an animated GIF file already open?
        if (animatedGifEncoder != null) {
            error = "Error: An animated GIF file is already open.\n" +
                "Use 'File : Save As : Animated GIF : Close File' first!";
            showBadNewsDialog(error);
            return error;
        }

        //add to macro dialog
        addToMacro("pressFileSaveAsAnimatedGIFOpenFile", "");

        //do it
        String nDir  = drawing.getFileDirectory();
        String nName = drawing.getFileName();
        // Index 23 must match the fileType passed to showNativeFileSaveAs below and the type-23
        // checks in the save-as paths.
        String nExt  = NPS.Extension[23];
        if (nName.equals("untitled.draw")) {
            //untitledDrawing so base fileName on (current) first datafileName
            String dir = drawing.getDatafileName(1);
            if (dir.length() > 0) {
               nDir  = File2.dirPart(dir);
               nName = File2.namePartNoExtension(dir) + nExt;
            }
        }

        //suggested fileName
        String dir = File2.removeExtension(nName) + nExt;

        //use the system file dialog?
        if (!macroIsPlayingOrRecording() && 
            getScreenUseSystemFileDialog()) {

            return showNativeFileSaveAs(23,
                nDir, dir);
        }

        //do it
        Swing2.setWaitCursor(this);
        rDialog = new PDFileSaveAsAnimatedGIFOpenFile(this, nDir, dir);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * Handle "File : Save As : Animated GIF : Add Frame".
     *
     * @return "" if everything was ok.
     */
    public String pressFileSaveAsAnimatedGIFAddFrame() {
        // The command is recorded before the check, so an add-frame with no open GIF is still
        // added to the macro.
        addToMacro("pressFileSaveAsAnimatedGIFAddFrame", "");

        //cancel any pending redraw
        cancelRedraw();

        String error = "";
        // Both the file and the encoder must exist. They are set together in openAnimatedGifFile.
        if (animatedGifFile == null || animatedGifEncoder == null) {
            error = "Error: Use 'File : Save As : Animated GIF : Open File' first!";
            showBadNewsDialog(error);

        } else {
            //busy cursor
            Swing2.setWaitCursor(this);

            //drawAndWriteAnimatedGifFrame
            setStatusLine("Saving ...");
            CoPlotSaveAs psa = new CoPlotSaveAs(this, 23, "NotUsed");
            // run is called directly, so the frame is finished before getError is read.
            psa.run();
            error = psa.getError();

            //default cursor
            Swing2.setDefaultCursor(this);
        }

        return error;
    }

}
