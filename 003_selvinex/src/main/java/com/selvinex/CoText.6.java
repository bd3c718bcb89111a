package com.selvinex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;

/**
 * The text area of the displayed window.
 */
public class CoText extends MacroConnectionFrame 
    implements 
    PrintToAble,
    Printable, 
    Pageable, //print multiple pages
    ActionListener,
    AdjustmentListener, //for scrollbars
    FocusListener, 
    MouseListener,
    WindowListener {

    /**
     * The cursor is drawn at col * charWidth + xAdjust, so xAdjust shifts it right by that many
     * pixels from the cell's left edge.
     */
    int fontSize = 13; 
    /**
     * charHeight has no initial value, so it is 0 until set; rowsPerPage() and cursor drawing need
     * it set above 0 first.
     */
    int xAdjust = 1, charWidth = 8, charHeight;
      
    /** The parts of the displayed window. */
    TCanvas canvas; 

    /** The status bar components. */
    JTextField2 statusMessage;
    JButton statusMacro;
    JButton statusMacroPaused;
    JButton statusInsert; 
    JTextField2 statusLine;
    JTextField2 statusCol;

    boolean insertMode = true;
    JCheckBoxMenuItem insertCheckbox;
    boolean screenDialogsInsideMode = false;
    boolean screenTextOnlyButtonsMode = false;

    String lastStatusMacro = "";     
    /**
     * -1 never equals a real row or col, so the first setStatusLine always writes Line and Col.
     */
    int lastStatusRow = -1, lastStatusCol = -1; 
    /**
     * This starts unlike insertMode (true), so the first setStatusLine writes "Ins".
     */
    boolean lastStatusInsertMode = false;

    /**
     * firstCol and firstRow are the zero-based text position shown at the canvas's top-left
     * corner; cursorRow and cursorCol are zero-based text positions, not screen positions.
     */
    int firstCol = 0, firstRow = 0; //for scrolling
    int cursorRow = 0, cursorCol = 0; 

    ArrayString sa = new ArrayString(256);
    /**
     * add() reuses this buffer for each line instead of making a new one.
     */
    ArrayChar addAC = new ArrayChar(256);

    String fileName = "untitled";
    String fileDirectory = "";

    /**
     * Each int color must be kept in step with its real*Color twin; loadPreferences sets both
     * together. 0 matches black and 0xffffff matches white.
     */
    int textColor = 0;
    Color realTextColor = Color.black;
    int backgroundColor = 0xffffff;
    Color realBackgroundColor = Color.white;
    /**
     * loadPreferences warns if a .pref file's version is higher than this. savePreferences writes
     * this value as the first line.
     */
    double prefVersion = 6.0;
    String fileOpenDirectory = "";

    public String add(ArrayChar ac) {

        int nac = ac.getSize();
        // The last char picks the newline. If it is neither LF nor CR, LF is used when ac holds
        // any LF, otherwise CR. E.g., for "ab\r\ncd\r\n" the newline is LF, and each CR is dropped
        // unless Swing2.isPrintable accepts it.
        char newLineChar = ac.peek(-1);
        if (newLineChar != '\n' && newLineChar != '\r') //no trailing newline: guess it from the content
            newLineChar = ac.indexOf(10, 0) >= 0? '\n' : '\r';
        char c;
        String result = "";
        addAC.clear();
        for (int i = 0; i < nac; i++) {
            c = ac.charAt(i);
            if (Swing2.isPrintable(c))
                addAC.add(c);
            else if (c == newLineChar) {
                result = sa.addArrayChar(addAC);
                addAC.clear();
                if (result.length() > 0)
                    return result;
            }
            else if (c == '\t')
                addAC.add('\u00ac'); //replacement char
        }
        // Text after the last newline is still added as a final line.
        if (addAC.getSize() > 0)
            result = sa.addArrayChar(addAC);
        return result;
    }


    /**
     * Shared by both print methods, it holds a partial line across calls until a CR or LF arrives.
     * clearPrintArrayChar() discards that partial line.
     */
    ArrayChar printArrayChar = new ArrayChar(256);

    /** 
     * This adds s to the text; a line is added once it ends with LF or CR.
     *
     * @return the result of add(), or "" if the line isn't complete yet
     */
    public String print(String s) {
        // The buffer is only checked at its end, so a newline in the middle of s waits until some
        // later call ends with CR or LF. Then add() handles every line in the buffer.
        printArrayChar.concat(s);

        //add() determines the newline character
        char newLineChar = printArrayChar.peek(-1);
        if (newLineChar != '\r' && newLineChar != '\n') //no newline -> incomplete line
            return "";

        s = add(printArrayChar);
        printArrayChar.clear();
        return s;      
    }

    /** 
     * This adds c to the text; a line is added once it ends with LF or CR.
     *
     * @return the result of add(), or "" if the line isn't complete yet
     */
    public String print(char c) {
        printArrayChar.add(c);

        //add() determines the newline character
        if (c != '\r' && c != '\n') //no newline -> incomplete line
            return "";

        String s = add(printArrayChar);
        printArrayChar.clear();
        return s;      
    }

    public void clearPrintArrayChar() {
        printArrayChar.clear();
    }

    /** Reset the computed and displayed title. */
    public void resetTitle() {
        // This shows "(untitled)" for an empty fileName, while getFileName() returns "untitled".
        if (fileName.length() == 0)
            setTitle("(untitled) - CoText");
        else setTitle(fileName + " - CoText");
    }

    /** 
     * This tells how many whole rows fit in the canvas (at least 1).
     */
    public int rowsPerPage() {
        // Integer division drops a partial row: with height 100 and charHeight 13 this gives 7. A
        // canvas shorter than one row still gives 1.
        return Math.max(1, canvas.getBounds().height / charHeight);
    }

    /** 
     * This tells how many whole cols fit in the canvas (at least 1).
     */
    public int colsPerPage() {
        // With width 300 and charWidth 8 this gives 37.
        return Math.max(1, canvas.getBounds().width / charWidth);
    }

    /**
     * This draws the cursor.
     */
    public void drawCursor() {
        drawCursor(null);
    }

    /**
     * This draws the cursor as a vertical line in XOR mode,
     * so drawing it again at the same place erases it.
     */
    public void drawCursor(Graphics g) {
        
        // Off the event thread, the drawing is reposted to the event thread and this call returns
        // at once.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunTDrawCursor(this));
            return;
        }

        if (g == null)
            g = canvas.getGraphics();
        if (g == null) //window is hidden/minimized 
            return;
        g.setColor(realTextColor);
        // XOR drawing means the second draw at the same spot restores the background. So callers
        // draw the cursor once to erase it before they move it.
        g.setXORMode(realBackgroundColor);
        // The position is relative to the scroll origin. E.g., cursorCol 10, firstCol 4, charWidth
        // 8, xAdjust 1 gives x = 49.
        int col = cursorCol - firstCol;
        int row = cursorRow - firstRow;
        g.drawLine(col * charWidth + xAdjust, row * charHeight, 
            col * charWidth + xAdjust, (row + 1) * charHeight);

        // Restores normal painting so later drawing with this Graphics is not XORed.
        g.setPaintMode();
    }

    /** This updates the status bar and shows s as the status message. */
    @Override
    public void setStatusLine(String s) {
        // The status message is passed along so the reposted call on the event thread shows the
        // same text.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunFSetStatusLine(this, s));
            return;
        }

        // Set when Ins/Ovr, Line or Col changed. Only then may an empty s clear the message.
        boolean insideUpdate = false;

        //update macro status
        String smacro = "";
        // Recording takes priority over playing when both are set.
        if      (macroIsRecording.length() > 0) smacro = "Recording"; 
        else if (macroIsPlaying.length()   > 0) smacro = "Playing"; 
        if (!lastStatusMacro.equals(smacro)) {
            statusMacro.setText(smacro);
            lastStatusMacro = smacro;
        }
        String spaused = "";
        if (        (macroIsRecording.length() > 0) && macroRecordPaused ||
            (macroIsPlaying.length() > 0) && macroPlayPaused)
            spaused = "Paused"; 
        if (!statusMacroPaused.getText().equals(spaused)) 
            statusMacroPaused.setText(spaused);

        //insertMode
        if (lastStatusInsertMode != insertMode) {
            statusInsert.setText(insertMode? "Ins" : "Ovr");
            lastStatusInsertMode = insertMode;
            insideUpdate = true;
        }

        //only update the fields that changed
        if (lastStatusRow != cursorRow) {
            statusLine.setText("Line " + (cursorRow + 1));
            lastStatusRow = cursorRow;
            insideUpdate = true;
        }
        if (lastStatusCol != cursorCol) {
            statusCol.setText("Col " + (cursorCol + 1));
            lastStatusCol = cursorCol;
            insideUpdate = true;
        }

        if (insideUpdate || s.length() > 0) { 
            //don't overwrite with "" if !insideUpdate 
            statusMessage.setText(s);
        }
    }

    /** 
     * This returns the text now in the status line. 
     */
    public String getStatusLine() {
        return statusMessage.getText();
    }
    
    /** 
     * Get/set fileDirectory.
     */
    public String getFileDirectory() {
        return fileDirectory;
    }
    /**
     * A null or empty directory becomes the current directory.
     */
    public void setFileDirectory(String tFileDirectory) {
        if (tFileDirectory == null || tFileDirectory.length() == 0)
            tFileDirectory = File2.getCurrentDirectory();
        fileDirectory = tFileDirectory;
        resetTitle();
    }


    /** 
     * Get/set fileName. 
     * getFileName returns "untitled" if fileName is null or "".
     */
    public String getFileName() {
        return fileName == null || fileName.length() == 0?
            "untitled" : fileName;
    }

    /**
     * A null name keeps the old fileName, but the title is still reset.
     */
    public void setFileName(String tFileName) {
        if (tFileName != null)
            fileName = tFileName;
        resetTitle();
    }

   
    /**
     * This reads the preferences from CoText.pref in the 'cohort' directory.
     *
     * @return an error message, or "" if there was no problem
     */
    public String loadPreferences() {
        String errorInMethod = "CoText.loadPreferences:" + newline;
        String s = String2.cohortDirDefined();
        if (s.length() > 0)
            return s;

        // No separator is added, so the 'cohort' property's value must already end with one.
        String dirName = System.getProperty("cohort");

        FileInput fi = new FileInput();
        s = fi.open(dirName + "CoText.pref");
        if (s.length() > 0)
            return s;

        //open successful
        FileParser fp = new FileParser();
        ArrayChar command = fp.command;
        ArrayString params = fp.params;
        fp.openJavaStyle(fi);
        boolean seenEnd = false;
        s = ""; //"" = success

        while (fp.next()) { //by command

            int nparams = params.getSize();
            // The first command must be the version line. Otherwise the file is reported as not
            // being a CoText .pref file, and parsing goes on.
            if (fp.commandCount == 1) {
                if (command.equals("CoText.prefVersion(") && nparams == 1) {
                    double prefFromFile = String2.toDouble(params.get(0));
                    // The versions are compared in thousandths to avoid floating-point noise: 6.0
                    // gives 6000, so only a file version of 6.001 or more counts as newer.
                    if (Math2.roundi(prefFromFile * 1000) > Math2.roundi(prefVersion * 1000)) {
                        // Only the first error message is kept; later checks leave s alone once it
                        // is set.
                        if (s.length() == 0) s = errorInMethod +
                            "This .pref is from a more recent" + newline + 
                            "version of CoText (" + params.get(0) + ").  Some" + newline +
                            "information may be lost.";
                    }
                } else {
                    if (s.length() == 0) s = errorInMethod +
                        "This is probably not a CoText .pref file." + newline + 
                        "The first line should be" + newline + 
                        "'CoText.prefVersion(version#);'.";
                }

            } else if (command.startsWith("set", 0)) { //e.g., screen variables
                if (      command.equals("setFile(") && nparams == 2) 
                    setFileRecent(String2.toInt(params.get(0)), params.get(1));
                else if ((command.equals("setScreenBackgroundColor(") || 
                          command.equals("setBackgroundColor(")) && nparams == 1) {
                    // The range is 0 to 0xffffff, and the default is white, matching the field's
                    // initial value.
                    backgroundColor = Math2.minMaxDef(0, 0xffffff, 0xffffff, 
                        String2.toInt(params.get(0)));
                    realBackgroundColor = Color2.intToColor(backgroundColor);
                } else if ((command.equals("setScreenDialogsInside(") || 
                              command.equals("setScreenCompact(") || 
                              command.equals("setCompactScreen(") ) && nparams == 1)
                    screenDialogsInsideMode = String2.toBoolean(params.get(0));
                else if ((command.equals("setScreenFontSize(") || 
                          command.equals("setFontSize(")) && nparams == 1)
                    fontSize  = Swing2.validateFontSize(String2.toInt(params.get(0))); 
                else if ((command.equals("setScreenTextColor(") || 
                          command.equals("setTextColor(")) && nparams == 1) {
                    textColor = Math2.minMaxDef(0, 0xffffff, 0, 
                        String2.toInt(params.get(0)));
                    realTextColor = Color2.intToColor(textColor);
                } else if (command.equals("setScreenLanguage(") && nparams == 1) 
                    language = Math2.minMaxDef(0, Translate.Language.length - 1, 0,
                        String2.toInt(params.get(0)));
                else if (command.equals("setScreenTextOnlyButtons(") && nparams == 1)
                    screenTextOnlyButtonsMode = String2.toBoolean(params.get(0));
                else if (command.equals("setScreenToolTips(") && nparams == 1)
                    setScreenToolTips(String2.toBoolean(params.get(0)));
                else if (command.equals("setScreenUseSystemFileDialog(") && nparams == 1)
                    setScreenUseSystemFileDialog(String2.toBoolean(params.get(0)));
                else if ((command.equals("setEditInsertMode(") || command.equals("setInsert(")) && nparams == 1) {
                    insertMode     = String2.toBoolean(params.get(0));
                    // Making these differ forces the next setStatusLine to redraw Ins/Ovr.
                    lastStatusInsertMode = !insertMode;  //force update in next statusLine 
                }
                else if (command.equals("setFileDirectory(") && nparams == 1)
                    setFileDirectory(String2.unDoubleChar(params.get(0), '\\'));
                else if (command.equals("setFileOpenDirectory(") && nparams == 1)
                    fileOpenDirectory = String2.unDoubleChar(params.get(0), '\\');
                else if (command.equals("setFileDialogRecent(") && nparams > 1) {
                    //last param is the time; the others are directories
                    double dt = String2.toDouble(params.get(nparams - 1));
                    // The last param is the time. The directories are passed in reverse order when
                    // that time is newer than the one FileDialog2 now has, and in file order
                    // otherwise.
                    if (dt > FileDialog2.getRecentDirectoryTime()) {
                        for (int ii = nparams - 2; ii >= 0; ii--) {
                            FileDialog2.addRecentDirectory(params.get(ii), dt);
                        }
                    } else {
                        for (int ii = 0; ii <= nparams - 2; ii++) {
                            FileDialog2.addRecentDirectory(params.get(ii), dt);
                        }
                    }
                }
                else if (command.equals("setFileDialogRecentOrder(") && nparams == 1)
                    FileDialog2.setLastRecentOrder(String2.toInt(params.get(0)));
                else if (command.equals("setFileDialogSortBy(") && nparams == 1)
                    FileDialog2.setLastSortBy(String2.toInt(params.get(0)));
                else if (command.equals("setButtonBarVisible(") && nparams == 2) {
                    int buttonBarNumber = String2.toInt(params.get(0));
                    boolean isVisible = String2.toBoolean(params.get(1));
                    // Bar numbers in the file are 1-based; numbers out of range are ignored.
                    if (buttonBarNumber >= 1 && buttonBarNumber <= maxButtonBar) {
                        buttonBarVisible[buttonBarNumber - 1] = isVisible;
                        buttonBar[buttonBarNumber - 1].setVisible(isVisible);
                    }
                } else if (command.equals("setMacroButton(") && nparams == 2) {
                    int macroNumber = String2.toInt(params.get(0));
                    if (macroNumber >= 1 && macroNumber <= maxMacroButton) {
                        macroButton[macroNumber - 1].setText(params.get(1));
                    }
                }
                else if (command.equals("setEntityGroup(") && nparams == 1)
                    setEntityGroup(String2.toInt(params.get(0)));
                else if (command.equals("setEntityIndex(") && nparams == 1) 
                    setEntityIndex(String2.toInt(params.get(0)));
                    
                else s = fp.notRecognized(s, errorInMethod);
            } else if (command.equals("endOfFile(")) {
                seenEnd = true;
                // Anything after endOfFile() is never read.
                break;
            } else s = fp.notRecognized(s, errorInMethod);
        }
        // A missing endOfFile() is only reported when no earlier error was found.
        if (!seenEnd && s.length() == 0) s = errorInMethod + 
            "No endOfFile() command.";
        fi.close();
        if (s.length() > 0)
            Log.println(s);
        return s;
    }

    /** 
     * Write the current preferences to CoText.pref in the 'cohort' directory.
     *
     * @return an error message, or "" if there was no problem
     */
    public String savePreferences() {

        String errorInMethod = "CoText.savePreferences:" + newline;
        String dirName = System.getProperty("cohort");
        String result = "";
        if (dirName == null || dirName.length() == 0)
            return errorInMethod + "'cohort' directory not defined.";
        FileOutput fo = new FileOutput();
        result = fo.open(dirName + "CoText.pref");
        if (result.length() != 0) {
            result = errorInMethod + Translate.UnableToOpenFile + 
                dirName + "CoText.pref";
            Log.println(result);
            return result;
        }

        // The version must be the first line, because loadPreferences checks it only as the first
        // command.
        fo.writeBytes("CoText.prefVersion(" + String2.fix(prefVersion, 3, 0, false, false) + ");" + newline);
        fo.writeBytes("setFileDirectory(" + String2.quote(getFileDirectory()) + ");" + newline);
        // Backslashes are doubled here; loadPreferences undoes this with unDoubleChar.
        fo.writeBytes("setFileOpenDirectory(\"" + String2.doubleChar(fileOpenDirectory, '\\') + "\");" + newline);
        for (int ii = 1; ii <= fileRecent.length; ii++)
            fo.writeBytes("setFile(" + ii + ", " + String2.quote(getFileRecent(ii)) + ");" + newline);
        fo.writeBytes("setFileDialogRecent(" + newline);
        // 16 directories are always written, then the time last, which is the layout
        // loadPreferences expects for setFileDialogRecent.
        for (int ii = 0; ii < 16; ii++)
            fo.writeBytes(String2.quote(FileDialog2.getRecentDirectory(ii)) + "," + newline);
        fo.writeBytes(FileDialog2.getRecentDirectoryTime() + ");" + newline);
        fo.writeBytes("setFileDialogRecentOrder(" + FileDialog2.getLastRecentOrder() + ");" + newline);
        fo.writeBytes("setFileDialogSortBy(" + FileDialog2.getLastSortBy() + ");" + newline);
        // The saved value comes from the menu checkbox, not from the insertMode field.
        fo.writeBytes("setEditInsertMode(" + insertCheckbox.getState() + ");" + newline);
        //for color2:
        fo.writeBytes("setScreenBackgroundColor(" + Color2.intToColor2Name(getScreenBackgroundColor()) + ");" + newline);
        fo.writeBytes("setScreenDialogsInside(" + getScreenDialogsInside() + ");" + newline);
        fo.writeBytes("setScreenTextColor(" + Color2.intToColor2Name(getScreenTextColor()) + ");" + newline);
        fo.writeBytes("setScreenFontSize(" + getScreenFontSize() + ");" + newline);
        fo.writeBytes("setScreenLanguage(" + language + ");" + newline);
        fo.writeBytes("setScreenTextOnlyButtons(" + getScreenTextOnlyButtons() + ");" + newline); 
        fo.writeBytes("setScreenToolTips(" + getScreenToolTips() + ");" + newline); 
        fo.writeBytes("setScreenUseSystemFileDialog(" + getScreenUseSystemFileDialog() + ");" + newline); 
        for (int ii = 1; ii <= maxButtonBar; ii++) 
            fo.writeBytes("setButtonBarVisible(" + ii + ", " + getButtonBarVisible(ii) + ");" + newline);
        //always save the first 10 macro button names
        for (int ii = 1; ii <= 10; ii++) 
            fo.writeBytes("setMacroButton(" + ii + ", " + String2.quote(getMacroButton(ii)) + ");" + newline);
        //beyond 10, save macro names that aren't blank
        for (int ii = 11; ii <= maxMacroButton; ii++) 
            if (getMacroButton(ii).length() > 0)
                fo.writeBytes("setMacroButton(" + ii + ", " + String2.quote(getMacroButton(ii)) + ");" + newline);
        fo.writeBytes("setEntityGroup(" + getEntityGroup() + ");" + newline);
        fo.writeBytes("setEntityIndex(" + getEntityIndex() + ");" + newline);
        // Without this line, loadPreferences reports "No endOfFile() command."
        fo.writeBytes("endOfFile();" + newline);
        fo.close();

        return fo.error.length() == 0? 
            "" : errorInMethod + fo.error;
    }

    
    /**
     * This handles a key press: first via pressMacroKey, 
     * then by dispatching to the matching edit action.
     */
    public void keyPressed(KeyEvent e) {
        // Macro keys take priority; a key they handle does nothing else.
        if (pressMacroKey(e.getKeyCode(), e.getModifiers()))
            return;
        boolean isShift = e.isShiftDown();
        boolean isCtrl = e.isControlDown();
        boolean isCtrlShift = isCtrl && isShift;
        boolean isAlt = e.isAltDown();
        boolean isMetaDown = e.isMetaDown();
        boolean isNakedKey = !isShift && !isCtrl && !isAlt && !isMetaDown;

        // isNakedKey was computed before this, so ctrl+shift is never naked. Clearing the flags
        // keeps the plain shift and ctrl branches below from firing, which leaves isCtrlShift for
        // them.
        if (isCtrlShift) { //handled separately from plain shift and ctrl
            isShift = false;
            isCtrl = false;
        }

        int keyCode = e.getKeyCode();
        char keyChar = e.getKeyChar();

        if (keyCode == KeyEvent.VK_ENTER) {
            if (isNakedKey) pressEnter();
            else if (isShift) pressShiftEnter();
        } else if (keyCode == KeyEvent.VK_BACK_SPACE) {
            if (isNakedKey || isShift) pressBackspace();
            else if (isCtrl) pressCtrlBackspace();
        } else if (keyCode == KeyEvent.VK_TAB) {  
            // Tab inserts the same replacement char that add() uses for tabs.
            if (isNakedKey) pressKeys("\u00ac"); //tab replacement char
        } else if (keyCode == KeyEvent.VK_LEFT) {
            if (isNakedKey) pressLeft();
            else if (isShift) pressShiftLeft();
            else if (!Swing2.OSIsMacOSX && isCtrl) pressCtrlLeft();
            else if ( Swing2.OSIsMacOSX && isAlt) pressCtrlLeft();
            else if (isCtrlShift) pressCtrlShiftLeft();
            else if (isMetaDown) pressHome(); //mac
        } else if (keyCode == KeyEvent.VK_RIGHT) {
            if (isNakedKey) pressRight();
            else if (isShift) pressShiftRight();
            else if (!Swing2.OSIsMacOSX && isCtrl) pressCtrlRight();
            else if ( Swing2.OSIsMacOSX && isAlt) pressCtrlRight();
            else if (isCtrlShift) pressCtrlShiftRight();
            else if (isMetaDown) pressEnd(); //mac
        } else if (keyCode == KeyEvent.VK_UP) {
            if (isNakedKey) pressUp();
            else if (isShift) pressShiftUp();
            else if (isAlt) pressPgUp();
            else if (isCtrl || isMetaDown) pressCtrlUp();
        } else if (keyCode == KeyEvent.VK_DOWN) {
            if (isNakedKey) pressDown();
            else if (isShift) pressShiftDown();
            else if (isAlt) pressPgDn();
            else if (isCtrl || isMetaDown) pressCtrlDown();
        } else if (keyCode == KeyEvent.VK_HOME) {  
            // On Mac OS X, Home and End always go to the start or end of the text, whatever the
            // modifiers.
            if (isCtrl || Swing2.OSIsMacOSX) pressCtrlHome();
            else if (isNakedKey) pressHome();
            else if (isShift) pressShiftHome();
            else if (isCtrlShift) pressCtrlShiftHome();
        } else if (keyCode == KeyEvent.VK_END) {
            if (isCtrl || Swing2.OSIsMacOSX) pressCtrlEnd();
            else if (isNakedKey) pressEnd();
            else if (isShift) pressShiftEnd();
            else if (isCtrlShift) pressCtrlShiftEnd();
        } else if (keyCode == KeyEvent.VK_PAGE_UP) {
            // Any modifier other than shift or ctrl, such as alt, falls through to a plain page
            // move.
            if (isShift) pressShiftPgUp();
            else if (isCtrl) pressCtrlHome();
            else pressPgUp();
        } else if (keyCode == KeyEvent.VK_PAGE_DOWN) {
            if (isShift) pressShiftPgDn();
            else if (isCtrl) pressCtrlEnd();
            else pressPgDn();
        } else if (keyCode == KeyEvent.VK_DELETE) {
            if (isNakedKey) pressDel();
            else if (isCtrl) pressEditDeleteWordRight();
        } else if (keyCode == KeyEvent.VK_INSERT) {
            if (isNakedKey)     setEditInsertMode(!insertMode);
            else if (isShift)   pressEditPaste();
            else if (isCtrl)    pressEditCopy();
        } else if (keyCode == KeyEvent.VK_ESCAPE) {  
            pressEsc();
        }
        else if (!Swing2.OSIsMacOSX && isCtrl || 
                  Swing2.OSIsMacOSX && isMetaDown) {
            if (keyCode == KeyEvent.VK_A)             pressEditSelectAll();
            else if (keyCode == KeyEvent.VK_C)         pressEditCopy();
            else if (keyCode == KeyEvent.VK_D)         pressEditDeleteLine();
            else if (keyCode == KeyEvent.VK_F)         pressEditFind();
            else if (keyCode == KeyEvent.VK_G)         pressEditGoTo();
            else if (keyCode == KeyEvent.VK_H)         pressEditReplace(); 
            else if (keyCode == KeyEvent.VK_L)         pressEditSelectLine();
            else if (keyCode == KeyEvent.VK_N)         pressFileNew();
            else if (keyCode == KeyEvent.VK_O)         pressFileOpen();
            else if (keyCode == KeyEvent.VK_P)         pressFilePrint();
            else if (keyCode == KeyEvent.VK_Q)         pressEditWrapParagraphHere();
            else if (keyCode == KeyEvent.VK_R)         pressEditReplace();
            else if (keyCode == KeyEvent.VK_S)         pressFileSave();
            else if (keyCode == KeyEvent.VK_V)         pressEditPaste();
            else if (keyCode == KeyEvent.VK_W)         pressEditWrapParagraph();
            else if (keyCode == KeyEvent.VK_X)         pressEditCut();
            else if (keyCode == KeyEvent.VK_Y)         pressEditCutLine();
            else if (keyCode == KeyEvent.VK_Z)         pressEditUndo();
        } else if (isAlt)  {
            //alt combinations aren't typed as text
        } else if (isCtrlShift) {
            //ctrl+shift combinations aren't typed as text
        } else if (keyChar != '\uffff') {
            pressKeys("" + keyChar);
        }
    }

    /** 
     * This performs the action associated with mouse press.
     * iCol and iRow are 1-based.
     */
    public String pressMouse(int iCol, int iRow) { 
        // The press is recorded before acting, with the 1-based coordinates as given.
        addToMacro("pressMouse", iCol + ", " + iRow);
        // The undo position is saved both before and after the move, so undo can return to either.
        saveUndo(stringUndoPosition());
        // This erases the old XOR cursor before the cursor moves.
        drawCursor();
        setBlockOff(false, true, 0);
        cursorCol = iCol - 1;  
        cursorRow = iRow - 1;
        saveUndo(stringUndoPosition());
        // The new position becomes both ends of an empty block; drag and release extend it.
        setBlockFirst();
        setBlockLast(false);
        validateAndPaint();

        return "";
    }

    /** 
     * This performs the action associated with mouse drag.
     * iCol and iRow are 1-based.
     */
    public String dragMouse(int iCol, int iRow) {
        // Drags are not recorded in the macro and save no undo; only press and release are.
        return lowMouseDragOrUp(iCol, iRow); }

    /** 
     * This performs the action associated with mouse up.
     * iCol and iRow are 1-based.
     */
    public String releaseMouse(int iCol, int iRow) {
        addToMacro("releaseMouse", iCol + ", " + iRow);
        saveUndo(stringUndoPosition());
        return lowMouseDragOrUp(iCol, iRow); }

    String lowMouseDragOrUp(int iCol, int iRow) {
        drawCursor();
        int oldCursorRow = cursorRow;
        int newCol = iCol - 1;   //zero-based
        int newRow = iRow - 1;
        if (cursorRow != newRow || cursorCol != newCol) {
            cursorRow = newRow;
            cursorCol = newCol;
            // The block is only extended when the position changed. The flag tells whether the row
            // changed.
            setBlockLast(cursorRow != oldCursorRow);
        }
        validateAndPaint();
        return "";
    }

}
