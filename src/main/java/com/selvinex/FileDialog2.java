package com.selvinex;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** 
 * This provides the file Open / Save As dialog used by MacroConnectionFrame.
 * All user actions can be recorded to and played back from macros.
 */
public class FileDialog2 extends BufferedResetableDialog {

    public final static int LOAD = 0;
    public final static int SAVE = 1;

    public final static int recentDirectoryMax = 16;
    private static double recentDirTime = 0;
    private static ArrayString recentDirArray = new ArrayString(); //1 per line
    private static int sortBy = 4;

    //length of the date and size prefix of a file list entry
    private final static int dateSizeLength = 36;
  
    private static int lastRecentOrder = 0;

    private static boolean OSIsWindows  = Swing2.OSIsWindows;
    private static boolean OSIsMacOSX   = Swing2.OSIsMacOSX;

    MacroConnectionFrame frame;
    Window parent;
    String className;
    int mode;
    JButton fileNameDefault, directoryUp, directoryDefault, fileMaskDefault;
    JButton directoryASCII, fileMaskASCII, fileNameASCII;
    JButton ok, close;
    JTextField   fileName;
    JTextField2  directory, fileMask;
    private long lastFileListClick = 0;
    /**
     * The tab start values never equal real field text, so the first change call always records
     * and updates.
     */
    String oFileName  = "\t"; //Most recently used file name  (\t used to detect change)
    String oDirectory = "\t"; //Most recently used directory name
    String oFileMask  = "\t"; //Most recently used fileMask   

    String originalFileName,  originalDirectory,  originalFileMask;

    JList2 fileList;
    ResetableDialog rDialog;  //used temporarily: TDASCII, FileDialog2YN 
      
    JButton  dateAscending, dateDescending;
    JButton  sizeAscending, sizeDescending;
    JButton  nameAscending, nameDescending;
    JComboBox2 recent;
    JComboBox2 recentOrder;
    JList2   directoryList;
    JLabel   dateLabel, sizeLabel, nameLabel, statusLabel;

    private ArrayString parts;
    private ArrayString listOfFiles;
    private int nDirParts = 0;
    private boolean useUpperCase = Swing2.OSIsWindows || Swing2.OSIsOS2;
    private boolean hasDateSize = false;
    private ArrayString directoryArray = new ArrayString();
    private ArrayString fileArray = new ArrayString();

    private void constrainFileNames(Container p, int max) {
    }

    /** easy event processing for this */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) { //no macros for this
            pressCloseWindow();
            event.consume();
        } else if (frame.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** easy event processing for this */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == close)                   pressCloseWindow();
        else if (source == directoryUp)        pressDirectoryUp();
        else if (source == directoryDefault)   pressDirectoryDefault();
        else if (source == dateAscending)      pressDateAscending();
        else if (source == dateDescending)     pressDateDescending();
        else if (source == sizeAscending)      pressSizeAscending();
        else if (source == sizeDescending)     pressSizeDescending();
        else if (source == nameAscending)      pressNameAscending();
        else if (source == nameDescending)     pressNameDescending();
        else if (source == fileMaskDefault)    pressFileMaskDefault();
        else if (source == fileNameDefault)    pressFileNameDefault();
        else if (source == directoryASCII)     pressDirectoryASCII();
        else if (source == fileMaskASCII)      pressFileMaskASCII();
        else if (source == fileNameASCII)      pressFileNameASCII();
        else if (source == ok)                 pressOK();
        else if (source == directoryList)      setDirectoryList(getDirectoryList());
        else if (source == recent)             setRecent(getRecent());
        else if (source == recentOrder)        setRecentOrder(getRecentOrder());
        else if (source == fileName)           setFileName(getFileName());
        else if (source == directory)          setDirectory(getDirectory());
        else if (source == fileMask)           setFileMask(getFileMask());
        else if (source == fileList)           setFileList(getFileList());
    }

    /** easy event processing for this 
      * This is a special mouseListener method for these dialogs */
    public void mouseClicked(MouseEvent event) {
       Object source = event.getSource();
       // Only presses without the middle or right button count, so other buttons never open a
       // file.
       boolean singleClick = (event.getModifiers() & 
          (InputEvent.BUTTON2_MASK | InputEvent.BUTTON3_MASK)) == 0;

       //fileList double click
        if (source == fileList && singleClick){ 
            long clickTime = System.currentTimeMillis();
            // Two clicks within Swing2.DoubleClickMS act as a double click and process the
            // selected file; the time is stored after every click so a third quick click counts
            // again.
            if (clickTime - lastFileListClick < Swing2.DoubleClickMS)
                selectFileList(getFileList());
            lastFileListClick = clickTime;
        }
    }

    
//setXxx() methods
     /**
      * This sets the directory; shows result; 
      * returns error message ("" if no error)
      *
      * @param tDirectory  e.g., ./docs/ or c:\temp\
      */
    public String setDirectory(String tDirectory) {
        // Every user action first closes any child dialog (TDASCII or FileDialog2YN); if it
        // refuses, the action is abandoned and its error returned.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // The mask and name fields are pushed into the stored values first, so a macro records
        // them before setDirectory and replays in the same order.
        changeFileMask(getFileMask());   //make sure it's in variables before use
        changeFileName(getFileName());
        addToMacro("setDirectory", String2.quote(tDirectory));
        return lowSetDirectory(tDirectory);
    }

    //this sets the directory; doesn't record for macro
    String lowSetDirectory(String tDirectory) {
        //expand special directory names
        tDirectory = FilenameFilter2.convertSpecialDirectories(tDirectory);
        String error = "";

        //gently ensure the target directory exists
        if ((tDirectory.length() != 0) && !File2.isDirectory(tDirectory)) {
            error = MustBe.error(className,
                "There is no directory named\n" +
                "'" + tDirectory + "'.");
            GUI.showBadNewsDialog(frame, frame, error, false, getFont().getSize());
        } else {
           
           //go ahead and change
            Swing2.setWaitCursor(this);

            //set the directory str
            directory.setText(tDirectory);
            oDirectory = tDirectory;
            resetLists();
            resetFileMatch(false);
            Swing2.setDefaultCursor(this);
        }
        return error;
    }

    /** 
     * This sets the directory in the dialog window without anything else. 
     * Use this instead of setDirectory if the caller will handle the other 
     * lists and such, or if it's part of a dialog reset sequence.
     * for macros.
     */
    public String changeDirectory(String tDirectory) {
        directory.setText(tDirectory);
        if (!tDirectory.equals(oDirectory))
            addToMacro("changeDirectory", String2.quote(tDirectory));
        oDirectory = tDirectory;
        return "";
    }

    /** This returns the directory set in the text field above the list of directores */
    public String getDirectory() {return directory.getText();}

    /**
     * This moves to the parent of the current directory.
     * If the input is invalid, returns error message (else returns "").
     */
    public String pressDirectoryUp() {     
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressDirectoryUp", "");
        String dir = getDirectory();
        // The root "/" has no parent, so nothing changes.
        if (dir.equals("/"))
            return "";
        // A trailing separator is removed first so lastIndexOf finds the parent's separator; for
        // example, "c:\temp\sub\" becomes "c:\temp\".
        if (dir.endsWith(File.separator))
            dir = dir.substring(0, dir.length() - 1);
        int slashPo = dir.lastIndexOf(File.separatorChar);
        if (slashPo >= 0)
            dir = dir.substring(0, slashPo + 1);
        else dir = "";
        return lowSetDirectory(dir);
    }

    /**
     * This sets the directory to the
     * default directory.
     */
    public String pressDirectoryDefault() {     
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressDirectoryDefault", "");
        return lowSetDirectory(originalDirectory);
    }

    /**
     * This brings up a TDASCII dialog to get the directory name.
     */
    public String pressDirectoryASCII() {     
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        rDialog = new TDASCII(frame, this, directory);         
        Swing2.showWindowToRight(this, rDialog);
        return "";
    }

    /** This call sets the index selected and changes directory accordingly.
      * index points to an item in the directory list.
      * If the input is invalid, returns error message (else returns "").
     */
    public String setDirectoryList(int index) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //is index valid? 
        if (index < 0 || index >= directoryArray.getSize()) return "";

        //change the selection in the list
        directoryList.select(index);

        //make sure filemask and filename are set
        changeFileMask(getFileMask());
        changeFileName(getFileName());

        //construct the new directory name
        StringBuffer sb = new StringBuffer();
        // The directory list holds the path split into components, with nDirParts of them before
        // any subdirectory entries; a leading "Desktop" entry is skipped and a leading "[root]"
        // entry becomes a single separator.
        int begin = directoryArray.get(0).equals("Desktop")? 1 : 0;
        if (begin == 0 && directoryArray.get(0).equals("[root]")) {
            begin++;
            sb.append(File.separatorChar);
        }
        // Components 0 through index (capped at the last path component) are joined with
        // separators, so choosing a component shortens the path to that level.
        for (int i = begin; i <= Math.min(index, nDirParts - 1); i++) {
            sb.append(directoryArray.get(i).trim());
            sb.append(File.separatorChar);
        }
        // An index past the path components names a subdirectory, which is appended to the full
        // current path; for example, with nDirParts 3 and index 5, parts 0 to 2 plus entry 5 are
        // joined.
        if (index > nDirParts - 1) {
            sb.append(directoryArray.get(index).trim());
            sb.append(File.separatorChar);
        }

        //set the directory as specified
        setDirectory(sb.toString());
        return "";
    }

    public int getDirectoryList() { return directoryList.getSelectedIndex();}


    /** 
      * This call sets the recent selection.
      */
    public String setRecent(int recentI) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //set the selection
        recent.select(recentI);

        //get the just-selected directory name
        String tDirectory = (String)recent.getSelectedItem();
        // Selecting the blank first item does nothing; after a real choice the combobox goes back
        // to the blank item so the selection doesn't stay showing.
        if (tDirectory.length() > 0) { //if!=string created for other reasons
            recent.select(0);  //don't show selection
            setDirectory(tDirectory);
        }
        return "";
    }

    public int getRecent() { return recent.getSelectedIndex();}

    /** This adds a blank item and then the items from the 
      * recentDirArray to the 'recent' combobox */
    private void addToRecent() {
        recent.addItem("");  //for visible field
        ArrayString rda = new ArrayString();
        rda.resetWithArrayString(recentDirArray);
        // Order 0 sorts the recent list by name; order 1 keeps the stored order, newest first.
        if (lastRecentOrder == 0)
            rda.sort(true);
        String sda[] = rda.toArray();
        Swing2.addItems(recent, sda, 0, sda.length);
        recent.setVisible(true);
    }

    /** This call sets the recentOrder.
      */
    public String setRecentOrder(int recentOrderI) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //set the selection
        recentOrder.select(recentOrderI);
        addToMacro("setRecentOrder", "" + recentOrderI);
        lastRecentOrder = getRecentOrder();
        // The combobox is hidden while it is emptied and refilled so the selection change doesn't
        // show.
        recent.setVisible(false);  //don't visibly change selection
        recent.removeAllItems();
        addToRecent(); //repopulates the combobox with a reordered set of items
        return "";
    }

    public int getRecentOrder() { return recentOrder.getSelectedIndex();}

    /** This sets the fileMask; shows result;
      * returns error message ("" if no error)
      *
      * @param tFileMask e.g., *.html
      */
    public String setFileMask(String tFileMask) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        changeFileName(getFileName());   //make sure it's in variables before use
        addToMacro("setFileMask", String2.quote(tFileMask));
        return lowSetFileMask(tFileMask);
    }

    //this sets the fileMask; doesn't record for macro
    String lowSetFileMask(String tFileMask) {
        //does tFileMask include a dir?
        if (File2.hasDirPart(tFileMask)) {
            oFileMask = File2.namePart(tFileMask);
            fileMask.setText(oFileMask);
            return lowSetDirectory(File2.dirPart(tFileMask));

        } else { //no dir part
            fileMask.setText(tFileMask);
            oFileMask = tFileMask;
            Swing2.setWaitCursor(this);
            resetLists();
            resetFileMatch(false);
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /** This sets the fileMask in the dialog window without anything else. 
     * Use this instead of setFileMask if the caller will handle the other lists/text fields, 
     * or if it's part of a reset sequence.
     * for macros.
     */
    public String changeFileMask(String tFileMask) {
        fileMask.setText(tFileMask);
        if (!tFileMask.equals(oFileMask))
            addToMacro("changeFileMask", String2.quote(tFileMask));
        oFileMask = tFileMask;
        return "";
    }

    /** This returns the fileMask set in the text field above the list of files */
    public String getFileMask() {return fileMask.getText();}

    /** This sets the fileMask to the default mask */
    public String pressFileMaskDefault() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressFileMaskDefault", "");
        return lowSetFileMask(originalFileMask);
    }

    /** This brings up a TDASCII to get the fileMask */
    public String pressFileMaskASCII() {     
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        rDialog = new TDASCII(frame, this, fileMask);         
        Swing2.showWindowToRight(this, rDialog);
        return "";
    }

    /** This sets the fileName and calls callProcessSelectedFile(path, name)
     * or returns error message if there is no such file; shows result <br>
      * returns error message ("" if no error)
      *
      * @param tFileName e.g., ./*.html  or c:\temp\x*.dat
      */
    public String setFileName(String tFileName) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        changeDirectory(getDirectory());  //make sure it's in variables before use
        changeFileMask(getFileMask());
        addToMacro("setFileName", String2.quote(tFileName));
        return lowSetFileName(tFileName);
    }

    //this sets the fileName; doesn't record for macro
    String lowSetFileName(String tFileName) {
        String error = "";
        tFileName = tFileName.trim();

        //filemask is specified if * or ? is used
        boolean fmSpecified = tFileName.indexOf('*') >= 0 || 
                              tFileName.indexOf('?') >= 0;
        if (fmSpecified) {
            fileName.setText("");
            oFileName = "";
            return lowSetFileMask(tFileName);
        }
        
        String tDir;

        //if tFileName is a directory, display it
        if (tFileName.length() > 0 && File2.isDirectory(tFileName)) {
            fileName.setText("");
            oFileName = "";
            return lowSetDirectory(tFileName); 
        //if tFileName + dir is a directory, display it 
        } else if (tFileName.length() > 0 && 
            File2.isDirectory(getDirectory() + tFileName)) {
            fileName.setText("");
            oFileName = "";
            return lowSetDirectory(getDirectory() + tFileName);
        } 

        //yes, we have a file name
        fileName.setText(tFileName);
        oFileName = tFileName;

        if (tFileName.length() == 0) {
            frame.setStatusLine("Please type a File Name or double click on a file name in the list.");
        } else {

            //extract and separate path and name
            if (tFileName.indexOf(':') >= 0 ||
                tFileName.indexOf('/') >= 0 || 
                tFileName.indexOf('\\') >= 0) {
                //assume user typed an OS-dependent full filename
                tDir  = File2.dirPart(tFileName);
                tFileName = File2.namePart(tFileName);
            } else {
                //use what user has already set as the folder in the dialog
                tDir = getDirectory();
                // A separator is added so the folder and name can be joined directly.
                if (tDir.length() > 0 && !tDir.endsWith(File.separator))
                    tDir += File.separator;
            }
            tDir = tDir.trim(); 
            tFileName = tFileName.trim();

            //process this file immediately?
            if (mode == LOAD) {
                if (File2.isFile(tDir, tFileName)) {
                     //process the file immediately
                    callProcessSelectedFile(tDir, tFileName);
                } else {
                    error = MustBe.error(className,
                        "There is no file named\n" +
                        "'" + tDir + tFileName + "'.");
                }
            } else if (mode == SAVE) {

                //if file exists or a macro is active, get confirmation
                if (File2.isFile(tDir + tFileName) ||  
                    frame.macroIsRecording.length() > 0 ||
                    frame.macroIsPlaying.length() > 0   ||
                    frame.chainedMacroRecordFile != null || 
                    frame.chainedMacroIsPlaying) {
                    //pop up confirmation for overwrite or not
                    rDialog = new FileDialog2YN(frame, this, tDir, tFileName, getFont().getSize());
                    Swing2.showOffsetWindow(rDialog, getBounds());
                } else {
                    //process the file immediately
                    callProcessSelectedFile(tDir, tFileName);

                }
            } else { //other modes
                callProcessSelectedFile(tDir, tFileName);
            }

            if (error.length() > 0) 
                GUI.showBadNewsDialog(frame, frame, error, false, getFont().getSize());
        }
        resetFileMatch(false);

        return error;
    }

    /** This sets the fileName to the specified string 
     * for macro playing.
     */
    public String changeFileName(String tFileName) {
        //do nothing if nothing was requested
        if (!tFileName.equals(oFileName)) {
            int caret = fileName.getCaretPosition();
            fileName.setText(tFileName);
            // The caret is kept where it was, limited to the new length, so that typing-driven
            // updates don't move it.
            fileName.setCaretPosition(Math.min(caret, tFileName.length()));
            addToMacro("changeFileName", String2.quote(tFileName));
            oFileName = tFileName;

            //update the file match list
            resetFileMatch(false);
        }
        return "";
    }

    /** This returns the fileName set in the text field */
    public String getFileName() {return fileName.getText();}

    public String pressFileNameASCII() {     
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        rDialog = new TDASCII(frame, this, fileName);         
        Swing2.showWindowToRight(this, rDialog);
        return "";
    }

    public String pressFileNameDefault() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressFileNameDefault", "");
        return changeFileName(originalFileName);
    }

    public String pressOK() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //do some cleanup
        String fName = getFileName();        
        changeDirectory(getDirectory());
        changeFileMask(getFileMask());
        addToMacro("pressOK", "");
        return lowSetFileName(fName);
    }

    /** 
     * This is a hook for updating file matching; currently it does nothing.
     */
    void resetFileMatch(boolean activateOverrides) {
    }

    public String tryToClose() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        parent.requestFocus();
        return super.tryToClose();
    }

    /** This adds tDir to the recent directories, calls processSelectedFile,
     * shows any error, and returns its result.
     */
    String callProcessSelectedFile(String tDir, String tName) {

        //add this dir to the recent directories (whether valid or not)
        addRecentDirectory(tDir, System.currentTimeMillis());

        //process the file
        Swing2.setWaitCursor(this);
        String result = processSelectedFile(tDir, tName);
        Swing2.setDefaultCursor(this);

        //show any error
        if (result.length() > 0) 
            GUI.showBadNewsDialog(frame, frame, result, false, getFont().getSize());
        return result;
    }

    /** This is called to process the file named dir+name.
     * The default implementation just tries to close the dialog.
     *
     * @param tDir  the directory
     * @param tName the file name
     */
    public String processSelectedFile(String tDir, String tName) {
        return tryToClose();
    }

//setXxx() methods
    
    /** This sets the fileList selection
     * for file.
     */
    public String setFileList(int i){
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        if (i >= 0 && i < fileArray.getSize()) {
            fileList.select(i);
            changeDirectory(oDirectory);   //make sure it's in variables before use
            changeFileMask(oFileMask);
            String tName = (String)fileList.getSelectedValue();
            // Entries with a date and size prefix contain a ':' after position 0; the first
            // dateSizeLength (36) characters are stripped to leave the bare name.
            if (tName.indexOf(':') > 0)
                tName = String2.delete(tName, 0, dateSizeLength);
            changeFileName(tName);
        }
        return "";
    }     

    /** This selects the fileList selection and processes the file.
     */
    public String selectFileList(int i){
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        return lowSelectFileList(i);
    }

    //this selects the fileList; doesn't record for macro
    public String lowSelectFileList(int i){
        if (i >= 0 && i < fileArray.getSize()) {
            fileList.select(i);
            String tName = (String)fileList.getSelectedValue();
            // A null or empty entry does nothing.
            if (tName == null || tName.length() == 0)
                return "";
            if (tName.indexOf(':') > 0)
                tName = String2.delete(tName, 0, dateSizeLength);
            changeDirectory(oDirectory);   //make sure it's in variables before use
            changeFileMask(getFileMask());
            return setFileName(tName);
        }
        return "";
    }     


    /** This returns the fileList selection */
    public int getFileList() { return fileList.getSelectedIndex();}

    /** This updates the lists to match the current directory and filemask information. */
    void resetLists() {
        // getDetailedFileList fills both lists and returns how many leading directory entries are
        // path components; the last one, the current folder, is selected.
        nDirParts = FilenameFilter2.getDetailedFileList(getDirectory(), getFileMask(),
            getSortBy(), true, directoryArray, fileArray);
        directoryList.setListData(directoryArray.toArray());
        directoryList.select(nDirParts - 1);
        fileList.setListData(fileArray.toArray());

        //if the rows of the fileArray don't have a date and size, 
        // then disable date/size functionality
        hasDateSize = fileArray.getSize() == 0 || 
            fileArray.get(0).indexOf(':') > 0; //don't bother to check all of them
        dateLabel.       setEnabled(hasDateSize);
        dateAscending.   setEnabled(hasDateSize);
        dateDescending.  setEnabled(hasDateSize);
        sizeLabel.       setEnabled(hasDateSize);
        sizeAscending.   setEnabled(hasDateSize);
        sizeDescending.  setEnabled(hasDateSize);
        nameAscending.   setEnabled(hasDateSize);
        nameDescending.  setEnabled(hasDateSize);
        // A trailing "!" marks a list without date and size; for example, 1 such entry shows "1
        // file!", and 3 dated entries show "3 files".
        statusLabel.setText(fileArray.getSize() + " file" + 
            (fileArray.getSize() == 1 ? "" : "s") + (hasDateSize?"":"!"));
    }


    /** This sorts the files by date, oldest first, for file. */
    public String pressDateAscending() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressDateAscending", "");
        return setSortBy(0);
    } 

    /** This sorts the files by date, newest first, for file. */
    public String pressDateDescending() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressDateDescending", "");
        return setSortBy(1);
    }

    /** This sorts the files by size, smallest first, for file. */
    public String pressSizeAscending() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressSizeAscending", "");
        return setSortBy(2);
    }

    /** This sorts the files by size, largest first, for file. */
    public String pressSizeDescending() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressSizeDescending", "");
        return setSortBy(3);
    }

    /** This sorts the files by name, A first, for file. */
    public String pressNameAscending() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressNameAscending", "");
        return setSortBy(4);
    }

    /** This sorts the files by name, Z first, for file. */
    public String pressNameDescending() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressNameDescending", "");
        return setSortBy(5);
    }

    /** 
     * This sorts the files by 
     * 'attribute'. 
     *
     * @param i 0=date ascending, 1=date descending, 2=size ascending,
     *        3=size descending, 4=name ascending, 5=name descending
     */
    public String setSortBy(int i) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //make sure value is valid
        if (i < 0 || i > 5)
            return "";
        sortBy = i;

        // sortBy is still stored when the list has no date and size, so the next resetLists uses
        // it, but the list itself is not re-sorted here.
        if (!hasDateSize) return "";

        Swing2.setWaitCursor(this);

        //even values sort ascending, odd values descending
        fileArray.sortAt(
            !Math2.odd(i),
            FilenameFilter2.getSortStartAt(sortBy));

        //show the lists
        String[] tList = fileArray.toArray();
        fileList.setListData(tList);

        Swing2.setDefaultCursor(this);
        return "";
    } 

    /** This returns sortBy */
    public int getSortBy() { return sortBy;}

    /** This records the method call in the macro (unless className starts with a space). */
    public void addToMacro(String methodName, String params) {
        // A className that starts with a space turns off macro recording for this dialog.
        if (!className.startsWith(" "))
            frame.addToMacro(className + "." + methodName, params);
    }

    /** This returns the signature of the named macro method ("" if not recognized). */
    public static String isMethod(String methodName) {
        if (methodName.equals("setDirectory"))          return "s(s)";
        if (methodName.equals("changeDirectory"))       return "s(s)";
        if (methodName.equals("getDirectory"))          return "s()";
        if (methodName.equals("pressDirectoryDefault")) return "s()";
        if (methodName.equals("pressDirectoryUp"))      return "s()";
        if (methodName.equals("setRecentOrder"))        return "s(d)";
        if (methodName.equals("getRecentOrder"))        return "d()";
        if (methodName.equals("setFileMask"))           return "s(s)";
        if (methodName.equals("changeFileMask"))        return "s(s)";
        if (methodName.equals("getFileMask"))           return "s()";
        if (methodName.equals("pressFileMaskDefault"))  return "s()";
        if (methodName.equals("setFileName"))           return "s(s)";
        if (methodName.equals("changeFileName"))        return "s(s)";
        if (methodName.equals("getFileName"))           return "s()";
        if (methodName.equals("pressFileNameDefault"))  return "s()";
        if (methodName.equals("pressDateAscending"))    return "s()";
        if (methodName.equals("pressDateDescending"))   return "s()";
        if (methodName.equals("pressSizeAscending"))    return "s()";
        if (methodName.equals("pressSizeDescending"))   return "s()";
        if (methodName.equals("pressNameAscending"))    return "s()";
        if (methodName.equals("pressNameDescending"))   return "s()";
        if (methodName.equals("pressOK"))               return "s()";
        if (methodName.equals("pressCloseWindow"))      return "s()";
        if (methodName.equals("pressOverwriteYes"))     return "s()";
        if (methodName.equals("pressOverwriteNo"))      return "s()";
        if (methodName.equals("pressOverwriteCancel"))  return "s()";
        return "";
    }

    /** This runs the named macro method with the given parameters. */
    public String processMethod(String methodName, String[] params) {
        // A null parameter array counts as zero parameters; a name and count that don't match
        // return the not-recognized message.
        int nParams = params == null ? 0 : params.length;
        if (methodName.equals("setDirectory") && nParams == 1)          return setDirectory(params[0]);
        if (methodName.equals("changeDirectory") && nParams == 1)       return changeDirectory(params[0]);
        if (methodName.equals("getDirectory") && nParams == 0)          return getDirectory();
        if (methodName.equals("pressDirectoryUp") && nParams == 0)      return pressDirectoryUp();
        if (methodName.equals("pressDirectoryDefault") && nParams == 0) return pressDirectoryDefault();
        if (methodName.equals("setRecentOrder") && nParams == 1)        return setRecentOrder(String2.toInt(params[0]));
        if (methodName.equals("getRecentOrder") && nParams == 0)        return "" + getRecentOrder();
        if (methodName.equals("setFileMask") && nParams == 1)           return setFileMask(params[0]);
        if (methodName.equals("changeFileMask") && nParams == 1)        return changeFileMask(params[0]);
        if (methodName.equals("getFileMask") && nParams == 0)           return getFileMask();
        if (methodName.equals("pressFileMaskDefault") && nParams == 0)  return pressFileMaskDefault();
        if (methodName.equals("setFileName") && nParams == 1)           return setFileName(params[0]);
        if (methodName.equals("changeFileName") && nParams == 1)        return changeFileName(params[0]);
        if (methodName.equals("getFileName") && nParams == 0)           return getFileName();
        if (methodName.equals("pressFileNameDefault") && nParams == 0)  return pressFileNameDefault();
        if (methodName.equals("pressDateAscending") && nParams == 0)    return pressDateAscending();
        if (methodName.equals("pressDateDescending") && nParams == 0)   return pressDateDescending();
        if (methodName.equals("pressSizeAscending") && nParams == 0)    return pressSizeAscending();
        if (methodName.equals("pressSizeDescending") && nParams == 0)   return pressSizeDescending();
        if (methodName.equals("pressNameAscending") && nParams == 0)    return pressNameAscending();
        if (methodName.equals("pressNameDescending") && nParams == 0)   return pressNameDescending();
        if (methodName.equals("pressOK") && nParams == 0)               return pressOK();
        if (methodName.equals("pressCloseWindow") && nParams == 0)      return pressCloseWindow();
        if (methodName.equals("pressOverwriteYes") && nParams == 0) {
            // The directory and name are read from the confirmation dialog before it is closed,
            // because closing it loses them.
            if (rDialog instanceof FileDialog2YN) {
                String tDir  = ((FileDialog2YN)rDialog).dir;
                String tName = ((FileDialog2YN)rDialog).name;
                String error = ResetableDialog.tryToCloseRDialog(rDialog);
                if (error.length() > 0) return error;
                return callProcessSelectedFile(tDir, tName);
            }
            String error = MustBe.error(className + ".pressOverwriteYes",
                "The fileSaveAsYN dialog is not active.");
            GUI.showBadNewsDialog(frame, frame, error, false, getFont().getSize());
            return error;
        }
        if (methodName.equals("pressOverwriteNo") && nParams == 0) {
            String error = ResetableDialog.tryToCloseRDialog(rDialog);
            if (error.length() > 0) return error;
            return "";
        }
        if (methodName.equals("pressOverwriteCancel") && nParams == 0) {
            String error = ResetableDialog.tryToCloseRDialog(rDialog);
            if (error.length() > 0) return error;
            return "";
        }
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }

    /** 
     * This adds a directory to the list of recent directories.
     * Newer directories are added to the front; older ones to the end.
     *
     * @param  fileName a directory name
     * @param  newTime the time the directory was used
     */
    public static void addRecentDirectory(String fileName, double newTime) {
        //get the canonical path of fileName
        fileName = File2.getCanonicalPath(fileName);

        //don't do anything for ""
        if (fileName == null || fileName.length() == 0) return;

        //if new is older than recentDirTime, add to end
        if (newTime < recentDirTime) {
            //are recentDirArray already full
            if (recentDirArray.getSize() >= recentDirectoryMax) 
                return;
            //is new already in recentDirArray
            for (int i = 0; i < recentDirArray.getSize(); i++)
                if (fileName.equals(recentDirArray.get(i)))
                    return;
            //add at end
            recentDirArray.add(fileName);
            return;
        }

        //new is newer than recentDirTime
        recentDirArray.insert(0, 1, true);
        recentDirArray.set(0, fileName);
        recentDirTime = newTime;

        //if that directory was already in the list, delete the old one
        for (int i = 1; i < recentDirArray.getSize(); i++) { //not 0
            if (fileName.equals(recentDirArray.get(i))) {
                // Removing a duplicate already frees a slot, so the trim to recentDirectoryMax is
                // needed only when no duplicate was found.
                recentDirArray.delete(i, i); 
                return;
            }
        }
        //if array is full, delete the oldest
        recentDirArray.delete(recentDirectoryMax, recentDirArray.getSize());
    }

    /** This returns directory i */
    public static String getRecentDirectory(int i) {return recentDirArray.get(i);}

    /** This returns recentDirTime */
    public static double getRecentDirectoryTime() {return recentDirTime;}

    /** This sets sortBy */
    public static void setLastSortBy(int i) {
        // Values outside 0 to 5 fall back to 4, name ascending.
        sortBy = Math2.minMaxDef(0, 5, 4, i);
    }

    /** This returns sortBy */
    public static int getLastSortBy() {return sortBy;}

    /** This sets lastRecentOrder */
    public static void setLastRecentOrder(int i) {
        // Values outside 0 to 1 fall back to 0, sort by name.
        lastRecentOrder = Math2.minMaxDef(0, 1, 0, i);
    }

    /** This returns lastRecentOrder */
    public static int getLastRecentOrder() {return lastRecentOrder;}               
      

    /**
     * This constructs a FileDialog2.
     */
    FileDialog2(MacroConnectionFrame frame, Window parent,
        String title, String className, int mode, 
        String originalDirectory, String originalFileMask, String originalFileName) {

        super(frame, title, false); //modeless

        this.frame             = frame;
        this.parent            = parent;
        this.className         = className;
        this.mode              = mode;
        this.originalDirectory = originalDirectory;
        this.originalFileMask  = originalFileMask;
        this.originalFileName  = originalFileName;

        // The field width is 37 columns, or 32 on Windows.
        int tColumns = 32  + 5;
        if (OSIsWindows) tColumns -= 5;

        this.setResizable(true);
        Container p = getContentPane();
        p.setLayout(new GridBagLayout());
        int fontSize = getFont().getSize();
        Font monoFont = new Font("Monospaced", Font.PLAIN, fontSize);

        //directory label and textfield
        JLabel directoryLabel = new JLabel("Folder: ");
        directory = newJTextField2("", tColumns);
        directory.setFont(monoFont);
        directoryUp = newJButton("Up");
        directoryDefault = newJButton(".");
        directoryASCII = newJButton("A");
        // The change calls here set the fields and also record to any active macro.
        changeDirectory(originalDirectory);

        //directoryList
        directoryList = newJList2();
        directoryList.setFont(monoFont);
        JList2ScrollPane directoryListScrollPane = new JList2ScrollPane(directoryList, 160);

        //recent   (recent directories)
        JLabel recentLabel = new JLabel("Recent: ");
        recent = newJComboBox2();
        // One extra row leaves space for the blank first item.
        recent.setMaximumRowCount(recentDirectoryMax + 1); //add 1 for ""
        recent.setFont(monoFont);
        addToRecent();

        //recentOrder
        JLabel recentOrderLabel = new JLabel("  Sort recent by: ");
        recentOrder = newJComboBox2();
        recentOrder.addItem("Name");
        recentOrder.addItem("Last used");
        recentOrder.select(lastRecentOrder);

        //filemask                                   
        JLabel fileMaskLabel = new JLabel(
           OSIsWindows? "Files of type: " : 
           OSIsMacOSX? ("    File format: ") : "    File mask: ");

        fileMask = newJTextField2("", 7);
        fileMask.setFont(monoFont);
        fileMaskDefault = newJButton("."); 
        fileMaskASCII = newJButton("A"); 
        changeFileMask(originalFileMask);

        //files list
        fileList = newJList2();
        fileList.setVisibleRowCount(12);
        fileList.setFont(monoFont);
        JList2ScrollPane fileListScrollPane = new JList2ScrollPane(fileList, 160);
        fileList.addMouseListener(this);

        //filename label and textfield
        String fileNameLabelText = 
            OSIsWindows? "File name: " :
            (OSIsMacOSX && mode == SAVE) ? "Save as: "  :
            (OSIsMacOSX && mode == LOAD) ? "File name: " :
            "File name: ";
        JLabel fileNameLabel = new JLabel(fileNameLabelText);
        fileName = new JTextField("", tColumns);
        fileName.addActionListener(this);
        fileName.addKeyListener(this);
        fileName.addMouseListener(this);
        fileName.setFont(monoFont);
        fileNameASCII = newJButton("A");
        fileNameDefault = newJButton("."); 
        changeFileName(originalFileName);

        //sort buttons
        dateLabel =       new JLabel("Date ");
        dateAscending =   newJButton("^");
        dateDescending =  newJButton("v");
        sizeLabel =       new JLabel("Size ");
        sizeAscending =   newJButton("^");  
        sizeDescending =  newJButton("v");
        nameLabel =       new JLabel("Name "); 
        nameAscending =   newJButton("^"); 
        nameDescending =  newJButton("v"); 
        statusLabel =     new JLabel("", JLabel.RIGHT);

        //ok and close buttons
        ok    =   newJButton(mode==LOAD? "Open" : mode==SAVE? "Save" : "OK");
        close =   newJButton(" Cancel ");

        //resetLists and ready
        resetLists(); 
        resetFileMatch(false);
        addWindowListener(this);

        Swing2.gbConstrain(p, Swing2.getSpacer(), 0, 0, 1,1,0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(p, directoryLabel,      1, 1, 1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(p, directory,           2, 1, 12,1,0,0, 100);
        Swing2.gbConstrain(p, directoryUp,        14, 1, 1,1,0,0, 100);
        Swing2.gbConstrain(p, directoryASCII,     15, 1, 1,1,0,0, 100);
        Swing2.gbConstrain(p, directoryDefault,   16, 1, 1,1,0,0, 100);
        Swing2.gbConstrain(p, directoryListScrollPane,      1, 2, 16,1,0,0, 100);
 
        Swing2.gbConstrain(p, recentLabel,         1, 4, 1,1,0,0, GridBagConstraints.EAST);
        Swing2.gbConstrain(p, recent,              2, 4, 15,1,0,0, 100);
        Swing2.gbConstrain(p, recentOrderLabel,    2, 5, 11,1,0,0, GridBagConstraints.EAST); 
        Swing2.gbConstrain(p, recentOrder,        13, 5, 4,1,0,0, 100);


        Swing2.gbConstrain(p, Swing2.getSpacer(), 12,7, 1,1,99,0, 10);
 
        //row 8 is intentional blank space
                                                               
        Swing2.gbConstrain(p, fileNameLabel,       1, 9, 1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(p, fileName,            2, 9, 13,1,0,0, 100);
        Swing2.gbConstrain(p, fileNameASCII,      15, 9, 1,1,0,0, 100);
        Swing2.gbConstrain(p, fileNameDefault,    16, 9, 1,1,0,0, 100);
                                                                                            
        Swing2.gbConstrain(p, fileMaskLabel,       1, 11, 1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(p, fileMask,            2, 11, 13,1,0,0, 100);
        Swing2.gbConstrain(p, fileMaskASCII,      15, 11, 1,1,0,0, 100);
        Swing2.gbConstrain(p, fileMaskDefault,    16, 11, 1,1,0,0, 100);
                                                                                                                    
        Swing2.gbConstrain(p, dateLabel,           1, 13, 1,1,0,0, GridBagConstraints.EAST);
        Swing2.gbConstrain(p, dateAscending,       2, 13, 1,1,0,0, 100);
        Swing2.gbConstrain(p, dateDescending,      3, 13, 1,1,0,0, 100);
        Swing2.gbConstrain(p, Swing2.getSpacer(70, 8),    4, 13, 1,1,1,0, 10); //moves sizeLabel right
        Swing2.gbConstrain(p, sizeLabel,           5, 13, 1,1,1,0, GridBagConstraints.EAST);
        Swing2.gbConstrain(p, sizeAscending,       6, 13, 1,1,0,0, 100);
        Swing2.gbConstrain(p, sizeDescending,      7, 13, 1,1,0,0, 100);
        Swing2.gbConstrain(p, Swing2.getSpacer(70, 8),    8, 13, 1,1,1,0, 10); //moves nameLabel right
        Swing2.gbConstrain(p, nameLabel,           9, 13, 1,1,1,0, GridBagConstraints.EAST);  
        Swing2.gbConstrain(p, nameAscending,      10, 13, 1,1,0,0, 100);
        Swing2.gbConstrain(p, nameDescending,     11, 13, 1,1,0,0, 100);
        Swing2.gbConstrain(p, Swing2.getSpacer(), 12, 13, 1,1,0,0, 10);
        Swing2.gbConstrain(p, statusLabel,         13, 13,  4,1,0,0, 100);
        
        Swing2.gbConstrain(p, fileListScrollPane,   1, 14, 16,1,0,1, 100);
                 
        //row 15 is intentional space
        Swing2.gbConstrain(p, Swing2.getSpacer(30,8),   13, 15,  1,1,1,0, 10);
        
        Swing2.gbConstrain(p, ok,                   4, 16,  2,1,0,0, 100);
        Swing2.gbConstrain(p, close,                8, 16,  2,1,0,0, 100);
        Swing2.gbConstrain(p, Swing2.getSpacer(),  17, 17,  1,1,0,0, GridBagConstraints.WEST);
        
        Swing2.setInitialFocus(this, fileName);
        pack();       
    }

}
