package com.selvinex;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;

/**
 * This class displays a text editor in a frame, with a menu bar
 * (File, Edit, Screen, Macro and Help menus) and horizontal and vertical scroll bars.
 */
public class CoText extends MacroConnectionFrame 
       implements PrintToAble, Printable, Pageable, 
                  ActionListener, AdjustmentListener, FocusListener, MouseListener, WindowListener {

    static boolean standalone = false;
    Font dialogFont;
    TCanvas canvas;
    JScrollBar hbar, vbar;

    /** The default is true. */
    boolean insertMode = true;

    JCheckBoxMenuItem languageEnglish, languageFrench,
        languageGerman, languageItalian,
        languagePortuguese, languageSpanish;
    JCheckBoxMenuItem insertCheckbox;

    JMenuBar menuBar;
    JMenu fileMenu, editMenu, screenMenu, languageMenu, macroMenu, helpMenu;
    JMenuItem menuFileNewWindow, menuFileNew, menuFileOpen, menuFileSave, menuFileSaveAs,
        menuFilePrint, menuFile1, menuFile2, menuFile3, menuFile4, menuFile5, 
        menuFile6, menuFile7, menuFile8, menuFile9, menuFileExit,
        menuEditUndo, menuEditCut, menuEditCopy, menuEditPaste,
        menuEditSelectAll, menuEditSelectLine, menuEditCutLine, menuEditDeleteLine, 
        menuEditDeleteWordRight, menuEditFind, menuEditFindNext, menuEditFindPrevious, 
        menuEditReplace, menuEditGoTo, menuEditSort,
        menuEditInsertCharacter, menuEditInsertTag,
        menuEditWrapParagraph,
        menuScreenRedraw,
        menuScreenFixMenuBar, menuScreenFontSize,
        menuScreenTextColor,
        menuScreenBackgroundColor,
        menuMacroRecord, menuMacroStopRecording, menuMacroPauseRecording, menuMacroResumeRecording,
        menuMacroDelay, menuMacroGetClipboard, 
        menuMacroPlay, menuMacroStopPlaying, menuMacroResumePlaying, 
        menuMacroEdit, menuMacroClearAllButtons,
        menuHelpGettingStarted, menuHelpShortcuts,
        menuHelpFileMenu, menuHelpEditMenu, menuHelpScreenMenu, menuHelpMacroMenu, menuHelpOther, menuHelpIndex, 
        menuHelpViewErrorLog, 
        menuHelpMacOSX,
        menuHelpAbout;

    ResetableDialog rDialog, hDialog;
    boolean screenDialogsInsideMode = false;
    JCheckBoxMenuItem screenDialogsInsideCheckbox;

    boolean screenTextOnlyButtonsMode = false;
    JCheckBoxMenuItem screenTextOnlyButtonsCheckbox;

    boolean screenUseSystemFileDialogMode = true;
    JCheckBoxMenuItem screenUseSystemFileDialogCheckbox;

    /**
     * These initial values match the defaults used by setEntityGroup and setEntityIndex.
     */
    private int entityGroup = 7, entityIndex = 0;

    int firstCol = 0;
    int cursorCol = 0; 

    boolean blockOn = false;

    /**
     * A block whose first and last positions are equal selects 0 characters; see
     * turnOffBlockOf0Characters.
     */
    int blockFirstRow = 0, blockFirstCol = 0, blockLastRow = 0, blockLastCol = 0;
    
    private ListenerS listenerS;



    /** This creates the menu. */
    private void createMenu() {

        // The menus, menuBar and dialogFont must already exist, since this only fills them. Items
        // are appended with add, so destroyMenu must run before this is called again, or every
        // item appears twice.
        fileMenu.setText("File");
        editMenu.setText("Edit");
        screenMenu.setText("Screen");
        languageMenu.setText("Language");
        macroMenu.setText("Macro");
        helpMenu.setText("Help");
        fileMenu.setFont(dialogFont);
        editMenu.setFont(dialogFont);
        screenMenu.setFont(dialogFont);
        languageMenu.setFont(dialogFont);
        macroMenu.setFont(dialogFont);
        helpMenu.setFont(dialogFont);

        //File Menu
        if (standalone) {
            menuFileNewWindow = newJMenuItem("New Window...");
            menuFileNewWindow.addActionListener(this); 
            fileMenu.add(menuFileNewWindow);
        }

        menuFileNew = newJMenuItem("New...", 'N');
        menuFileNew.addActionListener(this); 
        fileMenu.add(menuFileNew);

        menuFileOpen = newJMenuItem("Open...", 'O');
        menuFileOpen.addActionListener(this);
        fileMenu.add(menuFileOpen);

        menuFileSave = newJMenuItem("Save", 'S');
        menuFileSave.addActionListener(this);
        fileMenu.add(menuFileSave);

        menuFileSaveAs = newJMenuItem("Save As...");
        menuFileSaveAs.addActionListener(this);
        fileMenu.add(menuFileSaveAs);

        fileMenu.addSeparator();

        menuFilePrint = newJMenuItem("Print...", 'P');
        menuFilePrint.addActionListener(this);
        fileMenu.add(menuFilePrint);

        fileMenu.addSeparator();

        // The recent-file names are read once here, so these labels change only when the menu is
        // rebuilt.
        menuFile1 = newJMenuItem("1 " + getFileRecent(1));
        menuFile1.addActionListener(this);
        fileMenu.add(menuFile1);
        menuFile2 = newJMenuItem("2 " + getFileRecent(2));
        menuFile2.addActionListener(this);
        fileMenu.add(menuFile2);
        menuFile3 = newJMenuItem("3 " + getFileRecent(3));
        menuFile3.addActionListener(this);
        fileMenu.add(menuFile3);
        menuFile4 = newJMenuItem("4 " + getFileRecent(4));
        menuFile4.addActionListener(this);
        fileMenu.add(menuFile4);
        menuFile5 = newJMenuItem("5 " + getFileRecent(5));
        menuFile5.addActionListener(this);
        fileMenu.add(menuFile5);
        menuFile6 = newJMenuItem("6 " + getFileRecent(6));
        menuFile6.addActionListener(this);
        fileMenu.add(menuFile6);
        menuFile7 = newJMenuItem("7 " + getFileRecent(7));
        menuFile7.addActionListener(this);
        fileMenu.add(menuFile7);
        menuFile8 = newJMenuItem("8 " + getFileRecent(8));
        menuFile8.addActionListener(this);
        fileMenu.add(menuFile8);
        menuFile9 = newJMenuItem("9 " + getFileRecent(9));
        menuFile9.addActionListener(this);
        fileMenu.add(menuFile9);

        fileMenu.addSeparator();

        menuFileExit = newJMenuItem("Exit");
        menuFileExit.addActionListener(this);
        fileMenu.add(menuFileExit);

        menuBar.add(fileMenu);


        //EditMenu
        menuEditUndo = newJMenuItem("Undo", 'Z');
        // Undo starts disabled because nothing has been saved to undo yet.
        menuEditUndo.setEnabled(false);
        menuEditUndo.addActionListener(this);
        editMenu.add(menuEditUndo);
        
        editMenu.addSeparator();

        menuEditCut = newJMenuItem("Cut", 'X');
        menuEditCut.addActionListener(this);
        editMenu.add(menuEditCut);
  
        menuEditCopy = newJMenuItem("Copy", 'C');
        menuEditCopy.addActionListener(this);
        editMenu.add(menuEditCopy);

        menuEditPaste = newJMenuItem("Paste", 'V');
        menuEditPaste.addActionListener(this);
        editMenu.add(menuEditPaste);

        editMenu.addSeparator();

        menuEditSelectAll = newJMenuItem("Select All", 'A');
        menuEditSelectAll.addActionListener(this);
        editMenu.add(menuEditSelectAll);

        menuEditSelectLine = newJMenuItem("Select Line", 'L');
        menuEditSelectLine.addActionListener(this);
        editMenu.add(menuEditSelectLine);

        menuEditCutLine = newJMenuItem("Cut Line", 'Y');
        menuEditCutLine.addActionListener(this);
        editMenu.add(menuEditCutLine);

        menuEditDeleteLine = newJMenuItem("Delete Line", 'D');
        menuEditDeleteLine.addActionListener(this);
        editMenu.add(menuEditDeleteLine);

        menuEditDeleteWordRight = newJMenuItem("Delete Word Right", '\u007f');
        menuEditDeleteWordRight.addActionListener(this);
        editMenu.add(menuEditDeleteWordRight);

        editMenu.addSeparator();

        menuEditFind = newJMenuItem("Find...", 'F');
        menuEditFind.addActionListener(this);
        editMenu.add(menuEditFind);

        menuEditFindNext = newJMenuItem("Find Next");
        menuEditFindNext.addActionListener(this);
        editMenu.add(menuEditFindNext);

        menuEditFindPrevious = newJMenuItem("Find Previous");
        menuEditFindPrevious.addActionListener(this);
        editMenu.add(menuEditFindPrevious);

        menuEditReplace = newJMenuItem("Replace...", 'H');
        menuEditReplace.addActionListener(this);
        editMenu.add(menuEditReplace);

        menuEditGoTo = newJMenuItem("Go To...", 'G');
        menuEditGoTo.addActionListener(this);
        editMenu.add(menuEditGoTo);


        menuEditSort = newJMenuItem("Sort...");
        menuEditSort.addActionListener(this);
        editMenu.add(menuEditSort);

        editMenu.addSeparator();

        // The spaces and "Insert" are part of the label text only and are not an accelerator.
        insertCheckbox = newJCheckBoxMenuItem("Insert Mode                Insert",
            insertMode);
        insertCheckbox.addActionListener(this);
        editMenu.add(insertCheckbox);

        menuEditWrapParagraph = newJMenuItem("Wrap Paragraph", 'W');
        menuEditWrapParagraph.addActionListener(this);
        editMenu.add(menuEditWrapParagraph);

        menuEditInsertCharacter = newJMenuItem("Insert Character Entity...");
        menuEditInsertCharacter.addActionListener(this);
        editMenu.add(menuEditInsertCharacter);

        menuEditInsertTag = newJMenuItem("Insert Tag...");
        menuEditInsertTag.addActionListener(this);
        editMenu.add(menuEditInsertTag);

        menuBar.add(editMenu); 


        //ScreenMenu 
        menuScreenRedraw = newJMenuItem("Redraw");
        menuScreenRedraw.addActionListener(this);
        screenMenu.add(menuScreenRedraw);

        screenMenu.addSeparator();


        menuScreenBackgroundColor = newJMenuItem("Background Color...");
        menuScreenBackgroundColor.addActionListener(this);
        screenMenu.add(menuScreenBackgroundColor);

        screenDialogsInsideCheckbox = newJCheckBoxMenuItem("Dialogs Inside Main Window", 
            screenDialogsInsideMode);
        screenDialogsInsideCheckbox.addActionListener(this);
        screenMenu.add(screenDialogsInsideCheckbox);

   

        menuScreenFixMenuBar = newJMenuItem("Fix MenuBar");
        menuScreenFixMenuBar.addActionListener(this);
        screenMenu.add(menuScreenFixMenuBar);

       menuScreenFontSize = newJMenuItem("Font Size...");
        menuScreenFontSize.addActionListener(this);
        screenMenu.add(menuScreenFontSize);

        // Each language item is checked when language equals its index; the indices 0..5 must
        // follow the order of Translate.Language.
        languageEnglish = newJCheckBoxMenuItem(
            Translate.Language[0], (language == 0));
        languageEnglish.addActionListener(this);
        languageMenu.add(languageEnglish);

        languageFrench = newJCheckBoxMenuItem(
            Translate.Language[1], (language == 1));
        languageFrench.addActionListener(this);
        languageMenu.add(languageFrench);

        languageGerman = newJCheckBoxMenuItem(
            Translate.Language[2], (language == 2));
        languageGerman.addActionListener(this);
        languageMenu.add(languageGerman);

        languageItalian = newJCheckBoxMenuItem(
            Translate.Language[3], (language == 3));
        languageItalian.addActionListener(this);
        languageMenu.add(languageItalian);

        languagePortuguese = newJCheckBoxMenuItem(
            Translate.Language[4], (language == 4));
        languagePortuguese.addActionListener(this);
        languageMenu.add(languagePortuguese);

        languageSpanish = newJCheckBoxMenuItem(
            Translate.Language[5], (language == 5));
        languageSpanish.addActionListener(this);
        languageMenu.add(languageSpanish);
        // The language menu is nested in the Screen menu and is never added to menuBar itself.
        screenMenu.add(languageMenu);


        menuScreenTextColor = newJMenuItem("Text Color...");
        menuScreenTextColor.addActionListener(this);
        screenMenu.add(menuScreenTextColor);

        screenTextOnlyButtonsCheckbox = newJCheckBoxMenuItem("Text-Only Buttons",  
            screenTextOnlyButtonsMode);
        screenTextOnlyButtonsCheckbox.addActionListener(this);
        screenMenu.add(screenTextOnlyButtonsCheckbox);

        screenToolTipsCheckbox = newJCheckBoxMenuItem("Tool Tips", getScreenToolTips()); 
        screenToolTipsCheckbox.addActionListener(this);
        screenMenu.add(screenToolTipsCheckbox);


        screenUseSystemFileDialogCheckbox = newJCheckBoxMenuItem("Use System File Dialog",    
            screenUseSystemFileDialogMode);
        screenUseSystemFileDialogCheckbox.addActionListener(this);
        screenMenu.add(screenUseSystemFileDialogCheckbox);

        menuBar.add(screenMenu);


        //macro Menu
        menuMacroRecord = newJMenuItem("Record...");
        menuMacroRecord.addActionListener(this);
        macroMenu.add(menuMacroRecord);

        menuMacroStopRecording = newJMenuItem("Stop Recording");
        menuMacroStopRecording.addActionListener(this);
        // The recording controls start disabled; only Record is enabled at creation.
        menuMacroStopRecording.setEnabled(false);
        macroMenu.add(menuMacroStopRecording);

        menuMacroPauseRecording = newJMenuItem("Pause Recording...");
        menuMacroPauseRecording.addActionListener(this);
        menuMacroPauseRecording.setEnabled(false);
        macroMenu.add(menuMacroPauseRecording);

        menuMacroResumeRecording = newJMenuItem("Resume Recording");
        menuMacroResumeRecording.addActionListener(this);
        menuMacroResumeRecording.setEnabled(false);
        macroMenu.add(menuMacroResumeRecording);

        menuMacroDelay = newJMenuItem("Delay...");
        menuMacroDelay.addActionListener(this);
        menuMacroDelay.setEnabled(false);
        macroMenu.add(menuMacroDelay);


        menuMacroGetClipboard = newJMenuItem("Get Clipboard...");
        menuMacroGetClipboard.addActionListener(this);
        menuMacroGetClipboard.setEnabled(false);
        macroMenu.add(menuMacroGetClipboard);


        macroMenu.addSeparator(); 

        menuMacroPlay = newJMenuItem("Play...");
        menuMacroPlay.addActionListener(this);
        macroMenu.add(menuMacroPlay); 

        menuMacroStopPlaying = newJMenuItem("Stop Playing");
        menuMacroStopPlaying.addActionListener(this);
        // Stop and Resume Playing start disabled; only Play is enabled at creation.
        menuMacroStopPlaying.setEnabled(false);
        macroMenu.add(menuMacroStopPlaying);

        menuMacroResumePlaying = newJMenuItem("Resume Playing");
        menuMacroResumePlaying.addActionListener(this);
        menuMacroResumePlaying.setEnabled(false);
        macroMenu.add(menuMacroResumePlaying);

        macroMenu.addSeparator(); 
 
        menuMacroEdit = newJMenuItem("Edit...");
        menuMacroEdit.addActionListener(this);
        macroMenu.add(menuMacroEdit); 

        macroMenu.addSeparator(); 

        // Indices 0..3 pair each checkbox with the same entry in buttonBarVisible, so both arrays
        // need at least 4 entries.
        buttonBarCheckbox[0] = newJCheckBoxMenuItem(
            "Button Bar 1 Visible", buttonBarVisible[0]); 
        buttonBarCheckbox[0].addActionListener(this);
        macroMenu.add(buttonBarCheckbox[0]); 

        buttonBarCheckbox[1] = newJCheckBoxMenuItem(
            "Button Bar 2 Visible", buttonBarVisible[1]); 
        buttonBarCheckbox[1].addActionListener(this);
        macroMenu.add(buttonBarCheckbox[1]); 

        buttonBarCheckbox[2] = newJCheckBoxMenuItem(
            "Button Bar 3 Visible", buttonBarVisible[2]); 
        buttonBarCheckbox[2].addActionListener(this);
        macroMenu.add(buttonBarCheckbox[2]); 

        buttonBarCheckbox[3] = newJCheckBoxMenuItem(
            "Button Bar 4 Visible", buttonBarVisible[3]); 
        buttonBarCheckbox[3].addActionListener(this);
        macroMenu.add(buttonBarCheckbox[3]); 

        menuMacroClearAllButtons = newJMenuItem("Clear All Buttons");
        menuMacroClearAllButtons.addActionListener(this);
        macroMenu.add(menuMacroClearAllButtons); 

        menuBar.add(macroMenu);


        //HelpMenu 
        menuHelpIndex = newJMenuItem("Index...");
        menuHelpIndex.addActionListener(this);
        helpMenu.add(menuHelpIndex);

        helpMenu.addSeparator();

        menuHelpGettingStarted = newJMenuItem("Getting Started...");
        menuHelpGettingStarted.addActionListener(this);
        helpMenu.add(menuHelpGettingStarted);

        menuHelpShortcuts = newJMenuItem("Shortcuts...");
        menuHelpShortcuts.addActionListener(this);
        helpMenu.add(menuHelpShortcuts);

        menuHelpFileMenu = newJMenuItem("File Menu...");
        menuHelpFileMenu.addActionListener(this);
        helpMenu.add(menuHelpFileMenu);

        menuHelpEditMenu = newJMenuItem("Edit Menu...");
        menuHelpEditMenu.addActionListener(this);
        helpMenu.add(menuHelpEditMenu);

        menuHelpScreenMenu = newJMenuItem("Screen Menu...");
        menuHelpScreenMenu.addActionListener(this);
        helpMenu.add(menuHelpScreenMenu);

        menuHelpMacroMenu = newJMenuItem("Macro Menu...");
        menuHelpMacroMenu.addActionListener(this);
        helpMenu.add(menuHelpMacroMenu);

        menuHelpOther = newJMenuItem("Other...");
        menuHelpOther.addActionListener(this);
        helpMenu.add(menuHelpOther);

        menuHelpMacOSX = newJMenuItem("Mac OS X ...");
        menuHelpMacOSX.addActionListener(this);
        helpMenu.add(menuHelpMacOSX);

        helpMenu.addSeparator();

        menuHelpViewErrorLog = newJMenuItem("View Error Log...");
        menuHelpViewErrorLog.addActionListener(this);
        helpMenu.add(menuHelpViewErrorLog);

        menuHelpAbout = newJMenuItem("About...");
        menuHelpAbout.addActionListener(this);
        helpMenu.add(menuHelpAbout);



        menuBar.add(helpMenu);



        // This runs after all the menus are built, so the text-only setting is applied with the
        // full menu in place.
        lowSetScreenTextOnlyButtons(screenTextOnlyButtonsMode); 

    }//end of createMenu()

    
    /** This creates a JCheckBoxMenuItem with the given text and state. */
    public JCheckBoxMenuItem newJCheckBoxMenuItem(String s, boolean state) {
        return new JCheckBoxMenuItem(s, state);
    }

    /** This creates a MenuItem with no accelerator key */
    public JMenuItem newJMenuItem(String s) {
        return new JMenuItem(s);
    }

    /** This creates a MenuItem with an accelerator key; Macs use META (4) rather than CTRL (2) */
    public JMenuItem newJMenuItem(String s, char c) {
        JMenuItem me = new JMenuItem(s);
        me.setAccelerator(KeyStroke.getKeyStroke(c, Swing2.OSIsMacOSX? 4 : 2, false));
        return me;
    }

    /**
     * Each menu is emptied but kept, so createMenu can fill the same JMenu objects again. Menus
     * are removed from the bar last to first, so the remaining indices stay valid during the loop.
     */
    private void destroyMenu() {
        //remove subMenu items
        fileMenu.removeAll();
        editMenu.removeAll();
        screenMenu.removeAll();
        languageMenu.removeAll();
        macroMenu.removeAll();
        helpMenu.removeAll();
        //remove the menus from the menu bar
        for (int i = menuBar.getMenuCount() - 1; i >= 0; i--)
            menuBar.remove(i);        
    }

    public void setListenerS(ListenerS newListenerS) {
        listenerS = newListenerS;
    }

    public ListenerS getListenerS() {
        return listenerS;
    }

    public void setEntityGroup(int entityGroup2) {
        // The group is bounded by 0 and the last index of Text.EntityGroupNames, with 7 as the
        // default; 7 is also the field's initial value, so keep the two the same.
        entityGroup = Math2.minMaxDef(0, Text.EntityGroupNames.length - 1, 7, entityGroup2);
    }

    public int getEntityGroup() {
        return entityGroup;
    }

    public void setEntityIndex(int entityIndex2) {
        // The index is bounded by 0 and 95, with default 0, the same as the field's initial value.
        entityIndex = Math2.minMaxDef(0, 95, 0, entityIndex2);
    }

    public int getEntityIndex() {
        return entityIndex;
    }

    /** This tries to close the RDialog, and returns "" (it closed) 
     *   or the trouble.
     */
    public String tryToCloseRDialog() {
        // The wait cursor covers the close attempt and is put back before the result is checked,
        // whichever way it turns out.
        Swing2.setWaitCursor(this);
        String trouble = ResetableDialog.tryToCloseRDialog(rDialog);
        Swing2.setDefaultCursor(this);
        // On trouble the status line is left unchanged; it is cleared only when the dialog closed.
        if (trouble.length() > 0) 
            return trouble;

        setStatusLine(" ");   
        return "";
    }

    /** This tries to close the HelpDialog, and returns "" (it closed) 
     *   or the trouble.
     */
    public String tryToCloseHelpDialog() {
        Swing2.setWaitCursor(this);
        String trouble = ResetableDialog.tryToCloseRDialog(hDialog);
        Swing2.setDefaultCursor(this);
        // As in tryToCloseRDialog, the status line is cleared only when hDialog closed.
        if (trouble.length() > 0) 
            return trouble;

        setStatusLine(" ");   
        return "";
    }

    /** This shows rDialog, inside the main window if getScreenDialogsInside() is true. */
    public void showRDialog() {
        // Whether rDialog is placed inside the main window is read again on each call, so changing
        // the setting affects the next show.
        GUI.showCoHortWindow(this, rDialog, getScreenDialogsInside());
    }

    /** This turns off blockOn if a block of 0 characters is selected*/
    void turnOffBlockOf0Characters() {
        // A block that starts and ends at the same row and column is treated as no selection at
        // all.
        if (blockOn && blockFirstRow == blockLastRow && blockFirstCol == blockLastCol)
            blockOn = false;
    }

    /** The low-level (not recordable), not saveUndo-able form of setHScrollBar. 
     * Shouldn't normally be called directly.
     */
    public String lowSetHScrollBar(int colIndex) {
        int oldFirstCol = firstCol;
        // colIndex is 1-based while firstCol is 0-based, so colIndex 1 shows the first column.
        firstCol = colIndex - 1;
        // When the column is unchanged nothing happens, so the selection survives and no repaint
        // is made.
        if (oldFirstCol != firstCol) {
            // A horizontal scroll drops any selected block before the cursor is moved.
            setBlockOff(false, false, 0);
            // The cursor is kept within the visible columns, leaving 5 columns of margin at the
            // right: with firstCol 30 and 80 columns per page it stays in 30..105.
            cursorCol = Math2.minMax(firstCol, firstCol + colsPerPage() - 5, cursorCol);
            canvas.repaint();
        }
        return "";
    }

    /** The recordable, saveUndo-able form of lowSetHScrollBar. */
    public String setHScrollBar(int colIndex) {
        // The call is recorded and the current position is saved for undo before anything changes,
        // so undo restores the position from before the scroll.
        addToMacro("setHScrollbar", "" + colIndex);
        saveUndo(stringUndoPosition());
        return lowSetHScrollBar(colIndex);
    }

    public int getHScrollBar() {
        // Each scroll bar unit is 10 columns and the result is 1-based, matching
        // lowSetHScrollBar's colIndex: a bar value of 3 gives 31, which becomes firstCol 30.
        return hbar.getValue() * 10 + 1;
    }

    /**
     * The recordable, saveUndo-able form of lowSetVScrollBar, with the same order of steps as
     * setHScrollBar: record, save the old position, then scroll.
     */
    public String setVScrollBar(int rowIndex) {
        addToMacro("setVScrollbar", "" + rowIndex);
        saveUndo(stringUndoPosition());
        return lowSetVScrollBar(rowIndex);
    }

    /**
     * Unlike getHScrollBar, the raw bar value is returned with no scaling or offset.
     */
    public int getVScrollBar() {return vbar.getValue();}

}
