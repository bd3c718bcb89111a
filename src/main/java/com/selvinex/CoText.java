package com.selvinex;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;

// The CoText text editor window.
public class CoText extends MacroConnectionFrame 
  implements PrintToAble, Printable, Pageable, ActionListener, 
    AdjustmentListener, FocusListener, MouseListener, WindowListener {

    protected static int nWindows = 0;
    static boolean standalone = false;
    static boolean prefFileFound = true;
    private static final int paperFontSize = 10;
    private static int paperCharHeight = 12;
    private static final int paperYAdjust = 3;
    /**
     * The search state is static, so the find text, replacement and match options are shared by
     * every CoText window.
     */
    public static String findWhat = "";
    public static String findWHAT = "";
    public static String replaceWith = "";
    public static boolean matchCase = false;
    public static boolean matchWholeWords = false;
    public static int search = 0;
    static final int hBuffer = 5;
    /**
     * This is the number of columns moved per horizontal scroll bar unit; see
     * adjustmentValueChanged.
     */
    static final int hjump = 10;
    static final int vjump = 5;
    int fontSize = 13;
    Font monoFont;
    Font dialogFont;
    FontMetrics fontMetrics;
    int xAdjust = 1;
    int yAdjust;
    int charWidth = 8;
    int charHeight;
    TCanvas canvas;
    JScrollBar hbar;
    JScrollBar vbar;
    private boolean listenToScrollBarEvents = true;
    JTextField2 statusMessage;
    JButton statusMacro;
    JButton statusMacroPaused;
    JButton statusInsert;
    JTextField2 statusLine;
    JTextField2 statusCol;
    boolean insertMode = true;
    JCheckBoxMenuItem languageEnglish;
    JCheckBoxMenuItem languageFrench;
    JCheckBoxMenuItem languageGerman;
    JCheckBoxMenuItem languageItalian;
    JCheckBoxMenuItem languagePortuguese;
    JCheckBoxMenuItem languageSpanish;
    JCheckBoxMenuItem insertCheckbox;
    JMenuBar menuBar;
    JMenu fileMenu;
    JMenu editMenu;
    JMenu screenMenu;
    JMenu languageMenu;
    JMenu macroMenu;
    JMenu helpMenu;
    JButton newButton;
    JButton openButton;
    JButton saveButton;
    JButton printButton;
    JButton cutButton;
    JButton copyButton;
    JButton pasteButton;
    JButton undoButton;
    JButton findButton;
    JButton previousButton;
    JButton nextButton;
    JMenuItem menuFileNewWindow;
    JMenuItem menuFileNew;
    JMenuItem menuFileOpen;
    JMenuItem menuFileSave;
    JMenuItem menuFileSaveAs;
    JMenuItem menuFilePrint;
    JMenuItem menuFile1;
    JMenuItem menuFile2;
    JMenuItem menuFile3;
    JMenuItem menuFile4;
    JMenuItem menuFile5;
    JMenuItem menuFile6;
    JMenuItem menuFile7;
    JMenuItem menuFile8;
    JMenuItem menuFile9;
    JMenuItem menuFileExit;
    JMenuItem menuEditUndo;
    JMenuItem menuEditCut;
    JMenuItem menuEditCopy;
    JMenuItem menuEditPaste;
    JMenuItem menuEditSelectAll;
    JMenuItem menuEditSelectLine;
    JMenuItem menuEditCutLine;
    JMenuItem menuEditDeleteLine;
    JMenuItem menuEditDeleteWordRight;
    JMenuItem menuEditFind;
    JMenuItem menuEditFindNext;
    JMenuItem menuEditFindPrevious;
    JMenuItem menuEditReplace;
    JMenuItem menuEditGoTo;
    JMenuItem menuEditSort;
    JMenuItem menuEditInsertCharacter;
    JMenuItem menuEditInsertTag;
    JMenuItem menuEditWrapParagraph;
    JMenuItem menuScreenRedraw;
    JMenuItem menuScreenFixMenuBar;
    JMenuItem menuScreenFontSize;
    JMenuItem menuScreenTextColor;
    JMenuItem menuScreenBackgroundColor;
    JMenuItem menuMacroRecord;
    JMenuItem menuMacroStopRecording;
    JMenuItem menuMacroPauseRecording;
    JMenuItem menuMacroResumeRecording;
    JMenuItem menuMacroDelay;
    JMenuItem menuMacroGetClipboard;
    JMenuItem menuMacroPlay;
    JMenuItem menuMacroStopPlaying;
    JMenuItem menuMacroResumePlaying;
    JMenuItem menuMacroEdit;
    JMenuItem menuMacroClearAllButtons;
    JMenuItem menuHelpGettingStarted;
    JMenuItem menuHelpShortcuts;
    JMenuItem menuHelpFileMenu;
    JMenuItem menuHelpEditMenu;
    JMenuItem menuHelpScreenMenu;
    JMenuItem menuHelpMacroMenu;
    JMenuItem menuHelpOther;
    JMenuItem menuHelpIndex;
    JMenuItem menuHelpViewErrorLog;
    JMenuItem menuHelpMacOSX;
    JMenuItem menuHelpAbout;
    ResetableDialog rDialog;
    ResetableDialog hDialog;
    boolean screenDialogsInsideMode = false;
    JCheckBoxMenuItem screenDialogsInsideCheckbox;
    boolean screenTextOnlyButtonsMode = false;
    JCheckBoxMenuItem screenTextOnlyButtonsCheckbox;
    boolean screenUseSystemFileDialogMode = true;
    JCheckBoxMenuItem screenUseSystemFileDialogCheckbox;
    private PageFormat pageFormat;
    private int paperLinesPer;
    private float paperImX;
    private float paperImY;
    private int entityGroup = 7;
    private int entityIndex = 0;
    String lastStatusMacro = "";
    int lastStatusRow = -1;
    int lastStatusCol = -1;
    boolean lastStatusInsertMode = false;
    String lastGoToLineNumber = "1";
    String lastSortColumn = "1";
    int firstCol = 0;
    int firstRow = 0;
    int oFirstRow;
    int oFirstCol;
    int cursorCol = 0;
    int cursorRow = 0;
    int longestLine;
    boolean blockOn = false;
    int blockFirstRow = 0;
    int blockFirstCol = 0;
    int blockLastRow = 0;
    int blockLastCol = 0;
    int blockBeginRow = 0;
    int blockBeginCol = 0;
    int blockEndRow = 0;
    int blockEndCol = 0;
    ArrayString sa = new ArrayString(256);
    ArrayChar addAC = new ArrayChar(256);
    String fileName = "untitled";
    String fileDirectory = "";
    ArrayChar printArrayChar = new ArrayChar(256);
    int textColor = 0;
    Color realTextColor = Color.black;
    /**
     * 16777215 is 0xFFFFFF, the RGB value of white, which matches realBackgroundColor, and
     * textColor 0 likewise matches black. Keep each int in step with its Color field when changing
     * either.
     */
    int backgroundColor = 16777215;
    Color realBackgroundColor = Color.white;
    Image image;
    int imageHeight;
    int imageWidth;
    double prefVersion = 6.0;
    String fileOpenDirectory = "";
    private ListenerS listenerS;
    private ArrayString undoArray = new ArrayString();
    private ArrayString undoArray2 = new ArrayString();
    private ArrayChar undoArrayChar = new ArrayChar();
    private int undoArrayMax = 50000;

    /** Constructor. */
    public CoText() {
        super("");
        className = "CoText";
        littleClassName = "coText";
        macroExtension = ".ctm";

        // nWindows is static, so it counts windows across the whole program. It is incremented
        // before the preferences load and before the widgets are built.
        nWindows++;
        setResizable(true);
        resetTitle();

        macroClearAllButtons();
        // Preferences are loaded after macroClearAllButtons, so the clear cannot undo anything the
        // load sets up. prefFileFound is false only when the load result contains
        // Translate.FileNotFound.
        prefFileFound = loadPreferences().indexOf(Translate.FileNotFound) < 0;

        Swing2.setFrameIcon(this, System.getProperty("cohort"), "cotext16.gif");
        // The fonts are built from fontSize only after the preferences have loaded. The dialog
        // font is one point smaller than fontSize, so 12 for the default size of 13.
        dialogFont = Swing2.newDialogFont(Font.PLAIN, fontSize - 1);
        setFont(dialogFont);
        Swing2.useDialogFont(fontSize - 1);
        setMacroButtonFont(dialogFont);
        monoFont = new Font("Monospaced", Font.PLAIN, fontSize);
        //estimate of how many pixels the mono font reaches below the baseline
        yAdjust = fontSize / 4;
        // Integer division: fontSize 13 gives yAdjust 3 and charHeight 16, and a size of 10 gives
        // 2 and 12.
        charHeight = fontSize + yAdjust;

        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        editMenu = new JMenu();
        screenMenu = new JMenu();
        languageMenu = new JMenu();
        macroMenu = new JMenu();
        helpMenu = new JMenu();
        setJMenuBar(menuBar);

        createMenu();

        statusMacro = new JButton();
        statusMacro.addMouseListener(this);
        statusMacro.addFocusListener(this);
        statusMacroPaused = new JButton();
        statusMacroPaused.addMouseListener(this);
        statusMacroPaused.addFocusListener(this);
        statusInsert = new JButton();
        statusInsert.addMouseListener(this);
        statusInsert.addFocusListener(this);
        // The line and column fields are one column wider on Mac OS X: 8 and 6 there instead of 7
        // and 5.
        statusLine = new JTextField2("", Swing2.OSIsMacOSX? 8 : 7);
        statusLine.setEditable(false);
        statusLine.addMouseListener(this);
        statusLine.addFocusListener(this);
        statusCol = new JTextField2("", Swing2.OSIsMacOSX? 6 : 5);
        statusCol.setEditable(false);
        statusCol.addMouseListener(this);
        statusCol.addFocusListener(this);

        lowSetScreenLanguage(language);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        // The macro buttons come from the superclass. Each one gets this focus listener so that
        // clicking it does not leave the focus off the canvas.
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].addFocusListener(this); 
        canvas = new TCanvas(this);
        canvas.setBackground(realBackgroundColor);
        // These are starting ranges. The horizontal bar shows an extent of 4 within 0 to 8, and
        // the vertical bar an extent of 20 within 0 to 100, both starting at 0.
        hbar = new JScrollBar(Adjustable.HORIZONTAL, 0, 4, 0, 8);
        hbar.addAdjustmentListener(this);
        vbar = new JScrollBar(Adjustable.VERTICAL, 0, 20, 0, 100);
        vbar.addAdjustmentListener(this);
        statusMessage = new JTextField2("", 1);
        statusMessage.setEditable(false); 
        statusMessage.addFocusListener(this);
        addFocusListener(this);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);  //closing is handled by windowClosing
        addWindowListener(this);
        Swing2.gbConstrain(contentPane, imageButtonBar,        0, 0, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, buttonBar[0],          0, 1, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, buttonBar[1],          0, 2, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, buttonBar[2],          0, 3, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, buttonBar[3],          0, 4, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, canvas,                0, 5, 6, 1, 0, 1, 100);
        Swing2.gbConstrain(contentPane, vbar,                  6, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, hbar,                  0, 6, 6, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusMessage,         0, 7, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, statusMacro,           1, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusMacroPaused,     2, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusInsert,          3, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusLine,            4, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusCol,             5, 7, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    6, 6, 1, 2, 0, 0, 100); //fills the corner below vbar
    } //end of constructor

    /**
     * Sources are matched by identity and the first match wins. Toolbar buttons move focus to the
     * canvas before acting, while Macro Record does so only after recording has started.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == menuFileNewWindow)            pressFileNewWindow();
        else if (source == menuFileNew)                pressFileNew();
        else if (source == menuFileOpen)            pressFileOpen();
        else if (source == menuFileSave)            pressFileSave();
        else if (source == menuFileSaveAs)            pressFileSaveAs();
        else if (source == menuFilePrint)            pressFilePrint();
        else if (source == menuFile1)                pressFile(1);
        else if (source == menuFile2)                pressFile(2);
        else if (source == menuFile3)                pressFile(3);
        else if (source == menuFile4)                pressFile(4);
        else if (source == menuFile5)                pressFile(5);
        else if (source == menuFile6)                pressFile(6);
        else if (source == menuFile7)                pressFile(7);
        else if (source == menuFile8)                pressFile(8);
        else if (source == menuFile9)                pressFile(9);
        else if (source == menuFileExit)            pressFileExit();
        else if (source == menuEditUndo)            pressEditUndo();
        else if (source == menuEditCut)                pressEditCut();
        else if (source == menuEditCopy)            pressEditCopy();
        else if (source == menuEditPaste)            pressEditPaste();
        else if (source == menuEditSelectAll)        pressEditSelectAll();
        else if (source == menuEditSelectLine)        pressEditSelectLine();
        else if (source == menuEditCutLine)            pressEditCutLine();
        else if (source == menuEditDeleteLine)        pressEditDeleteLine();
        else if (source == menuEditDeleteWordRight)    pressEditDeleteWordRight();
        else if (source == menuEditFind)            pressEditFind();
        else if (source == menuEditFindNext)        pressEditFindNext();
        else if (source == menuEditFindPrevious)    pressEditFindPrevious();
        else if (source == menuEditReplace)            pressEditReplace();
        else if (source == menuEditGoTo)            pressEditGoTo();
        else if (source == menuEditSort)            pressEditSort();
        else if (source == menuEditInsertCharacter)    pressEditInsertCharacter();
        else if (source == menuEditInsertTag)        pressEditInsertTag();
        else if (source == menuEditWrapParagraph)    pressEditWrapParagraph();
        else if (source == menuScreenRedraw)        pressScreenRedraw();
        else if (source == menuScreenFixMenuBar)    pressScreenFixMenuBar();
        else if (source == menuScreenFontSize)        pressScreenFontSize();
        else if (source == menuScreenTextColor)        pressScreenTextColor();
        else if (source == menuScreenBackgroundColor) pressScreenBackgroundColor();
        else if (source == menuMacroRecord)         {pressMacroRecord(); canvas.requestFocus(); }
        else if (source == menuMacroStopRecording)    pressMacroStopRecording();
        else if (source == menuMacroPauseRecording) pressMacroPauseRecording();
        else if (source == menuMacroResumeRecording)pressMacroResumeRecording();
        else if (source == menuMacroDelay)            pressMacroDelay();
        else if (source == menuMacroGetClipboard)    pressMacroGetClipboard();
        else if (source == menuMacroPlay)            pressMacroPlay();
        else if (source == menuMacroStopPlaying)    pressMacroStopPlaying();
        else if (source == menuMacroResumePlaying)    pressMacroResumePlaying();
        else if (source == menuMacroEdit)            pressMacroEdit();
        else if (source == menuMacroClearAllButtons)pressMacroClearAllButtons();
        else if (source == menuHelpGettingStarted)    pressHelpGettingStarted("");
        else if (source == menuHelpShortcuts)        pressHelpShortcuts("");
        else if (source == menuHelpFileMenu)        pressHelpFileMenu("");
        else if (source == menuHelpEditMenu)        pressHelpEditMenu("");
        else if (source == menuHelpScreenMenu)        pressHelpScreenMenu("");
        else if (source == menuHelpMacroMenu)        pressHelpMacroMenu("");
        else if (source == menuHelpOther)            pressHelpOther("");
        else if (source == menuHelpIndex)            pressHelpIndex();
        else if (source == menuHelpViewErrorLog)    pressHelpViewErrorLog();
        else if (source == menuHelpMacOSX)          pressHelpMacOSX();
        else if (source == menuHelpAbout)            pressHelpAbout();
        else if (source == newButton)                {canvas.requestFocus(); pressFileNew(); }
        else if (source == openButton)                {canvas.requestFocus(); pressFileOpen(); }
        else if (source == saveButton)                {canvas.requestFocus(); pressFileSave(); }
        else if (source == printButton)                {canvas.requestFocus(); pressFilePrint(); }
        else if (source == cutButton)                {canvas.requestFocus(); pressEditCut(); }
        else if (source == copyButton)                {canvas.requestFocus(); pressEditCopy(); }
        else if (source == pasteButton)                {canvas.requestFocus(); pressEditPaste(); }
        else if (source == undoButton)                {canvas.requestFocus(); pressEditUndo(); }
        else if (source == findButton)                {canvas.requestFocus(); pressEditFind(); }
        else if (source == previousButton)            {canvas.requestFocus(); pressEditFindPrevious(); }
        else if (source == nextButton)                {canvas.requestFocus(); pressEditFindNext(); }
        else if (source == insertCheckbox)           setEditInsertMode(!insertMode);
        else if (source == screenDialogsInsideCheckbox)    
            setScreenDialogsInside(screenDialogsInsideCheckbox.getState());
        else if (source == languageEnglish)          setScreenLanguage(0);
        else if (source == languageFrench)           setScreenLanguage(1);
        else if (source == languageGerman)           setScreenLanguage(2);
        else if (source == languageItalian)          setScreenLanguage(3);
        else if (source == languagePortuguese)       setScreenLanguage(4);
        else if (source == languageSpanish)          setScreenLanguage(5);
        else if (source == screenTextOnlyButtonsCheckbox)    
            setScreenTextOnlyButtons(screenTextOnlyButtonsCheckbox.getState());
        else if (source == screenToolTipsCheckbox)    
            setScreenToolTips(              screenToolTipsCheckbox.getState());
        else if (source == screenUseSystemFileDialogCheckbox)    
            setScreenUseSystemFileDialog(   screenUseSystemFileDialogCheckbox.getState());
        else {
            for (int i = 0; i < maxButtonBar; i++) {
                // Checkbox i controls button bar i + 1, so the bar numbers passed to
                // setButtonBarVisible start at 1.
                if (source == buttonBarCheckbox[i]) 
                    setButtonBarVisible(i + 1, buttonBarCheckbox[i].getState());
            }
        }
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        if (!listenToScrollBarEvents) return;
        Object source = e.getSource();
        // Each horizontal scroll bar unit stands for hjump columns, and one is added after
        // scaling, so a bar value of 3 is passed as 31.
        if (source == hbar) 
            setHScrollBar(e.getValue() * hjump + 1);
        // Vertical units are single rows, also offset by one, so a bar value of 0 is passed as 1.
        if (source == vbar) 
            setVScrollBar(e.getValue() + 1);
    }
    /**
     * The status widgets, macro buttons, message field and the frame itself all register this
     * listener, so any focus they receive is handed straight back to the canvas.
     */
    public void focusGained(FocusEvent e) {canvas.requestFocus(); } //keep the focus on the canvas
    public void focusLost(  FocusEvent e) {}
    public void mouseClicked(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited( MouseEvent e) {}
    public void mouseReleased( MouseEvent e) {}
    public void mousePressed(MouseEvent e) {
        Object source = e.getSource();
        if (source == statusMacro) {
            // The macro status button is judged by its label, compared with the literal texts
            // "Playing" and "Recording". Any other label only reports that no macro is active.
            if (statusMacro.getText().equals("Playing")) {
                pressMacroStopPlaying();
            } else if (statusMacro.getText().equals("Recording")) {
                pressMacroStopRecording();
            } else {
                setStatusLine(getTTranslate().noMacroIsActive());
            }
        } else if (source == statusMacroPaused) {
            if (statusMacroPaused.getText().equals("Paused")) {
                // Both paused flags are cleared whichever mode was paused, and then the macro menu
                // is reset to match.
                macroPlayPaused = false;
                macroRecordPaused = false;
                setStatusLine(" ");
                resetMacroMenu();
            } else {
                setStatusLine(getTTranslate().noMacroIsPaused());
            }
        } else if (source == statusInsert) {
            setEditInsertMode(!insertMode);
        } else if (source == statusLine) {
            // The line field and the column field both open the Go To dialog.
            pressEditGoTo();
        } else if (source == statusCol) {
            pressEditGoTo();
        }
    }
    public void windowActivated(WindowEvent e) {}
    public void windowClosed(   WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(   WindowEvent e) {}
    /**
     * Closing is routed here because the default close operation is DO_NOTHING_ON_CLOSE, so the
     * window stays open unless pressCloseWindow closes it.
     */
    public void windowClosing(  WindowEvent e) { pressCloseWindow();}

    @Override
    void updateChainedMacroChildren() {

    }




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

    /**
     * This sets the first visible row from the vertical scroll bar value.
     */
    public String lowSetVScrollBar(int newFirstRow) {
        String result = "";
        int oldFirstRow = firstRow;
        // The argument counts from 1, so 1 gives firstRow 0.
        firstRow = newFirstRow - 1; //vbar is 1..
        if (oldFirstRow != firstRow) {                       
            setBlockOff(false, false, 0);
            // Runs only when the first row changed. The cursor is pulled into view, e.g. firstRow
            // 40 with 30 rows showing moves cursorRow 10 to 40.
            cursorRow = Math2.minMax(firstRow, firstRow + rowsPerPage() - 1, cursorRow); //keep cursor on screen
            canvas.repaint();
        }
        return result;
    }

    /** 
     * This updates the JScrollBars (e.g., after resizing the window).
     * This should be called when firstCol, firstRow, rowsPerPage, colsPerPage, or nRows changes.
     */
    public void updateJScrollBars() {
        // Cleared while the bars are set from code, so a listener checking it can ignore the
        // adjustment events setValues fires. It is set again after the catch, so an exception
        // never leaves it off.
        listenToScrollBarEvents = false;
        try {
            //hbar
            int colsPerPage10 = Math.max(1, colsPerPage()/10);
            // hbar counts in units of 10 columns: with 80 columns showing, the visible amount is 8
            // and the block increment 4, i.e. 40 columns.
            hbar.setValues(
                firstCol / 10,          
                colsPerPage10,          
                0, //min
                Math.max(colsPerPage10, Math2.hiDiv(longestLine, 10)));  //max
            hbar.setBlockIncrement(Math.max(1, colsPerPage10 / 2));

            //vbar
            int rowsPerPage1 = Math.max(2, rowsPerPage() - 1); 
            vbar.setValues(
                firstRow,
                rowsPerPage1, 
                0, //min
                Math.max(rowsPerPage1, nRows()) - 1); //max
            vbar.setBlockIncrement(rowsPerPage1);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("CoText.updateJScrollBars", t)); 
        }
        listenToScrollBarEvents = true;        
    }
        
    /**
     * This scrolls the text window up or down.
     *
     * @param dir is -1 for up, 1 for down.
     */
    public void scrollVertical(int dir) {
        // At the top, a dir of -1 or 0 scrolls nothing; only the cursor is drawn.
        if (dir <= 0 && firstRow == 0) {
            
            drawCursor();
            return;
        }
        firstRow += dir;
        int rowsPerPage = rowsPerPage();
        cursorRow = Math2.minMax(firstRow, firstRow + rowsPerPage - 1, cursorRow); //keep cursor on screen

        //copyArea is faster than repainting the whole canvas
        if (dir == -1 && firstRow >= 0) {
            if (EventQueue.isDispatchThread()) {
                try {
                    //scroll all but last row
                    canvas.getGraphics().copyArea(0, 0, canvas.getBounds().width, (rowsPerPage - 1) * charHeight, 
                        0, charHeight);
                    // oFirstRow records the first row now on screen, so it must move with the
                    // shifted pixels.
                    oFirstRow--;
                    paintText(false, firstRow, true);
                } catch (Throwable t) {
                    Log.println(MustBe.throwable("CoText.scrollVertical", t)); 
                }
            }
            updateJScrollBars();
       
        } else if (dir == 1 && cursorRow == firstRow + rowsPerPage - 1) {  
            if (EventQueue.isDispatchThread()) {
                try {
                    //scroll all but first row
                    Graphics graphics = canvas.getGraphics();
                    Rectangle bounds = canvas.getBounds();
                    graphics.copyArea(0, charHeight, bounds.width, (rowsPerPage - 1) * charHeight, 
                        0, -charHeight);
                    oFirstRow++;
                    paintText(false, cursorRow, true);
                } catch (Throwable t) {
                    Log.println(MustBe.throwable("CoText.scrollVertical", t)); 
                }
            }
            updateJScrollBars();

        } else {
            canvas.repaint();  //paint all lines 
        }    
    }    

    /**
     * This scrolls the text window left or right.
     *
     * @param dir is -1 for left, 1 for right.
     */
    public void scrollHorizontal(int dir) {
        setBlockOff(false, false, 0);
        firstCol += dir;
        // Keeps the cursor in the visible columns, e.g. firstCol 10 with 80 columns showing clamps
        // cursorCol to 10..89.
        cursorCol = Math2.minMax(firstCol, firstCol + colsPerPage() - 1, cursorCol); //keep cursor on screen
        canvas.repaint();
    }



    //File menu ____________________________________________________________________

    /**
     * This works in response to close window box.
     */
    public String pressCloseWindow() { 
    
        //is a dialog Open?
        String err = tryToCloseRDialog(); 
        // Closing stops while a dialog can't be closed, and its message is returned.
        if (err.length() > 0) return err;
        err = tryToCloseHelpDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressCloseWindow", "");
        // allEqual("") holds when every line is empty, so there is nothing to save.
        if (sa.allEqual("")) {
            exit();
        } else {
            showSaveFileDialog(2); //2=Exit
        }
        return "";
    }

    /**
     * This shows the Create dialog.
     *
     * @return "" if all is well, else an error message explaining that rDialog is still open.
     */
    public String showCreate(String fullName) {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;
        rDialog = new TDCreate(this, fullName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This listens to the related File menu item.
     */
    public String pressFileNewWindow() { 
        addToMacro("pressFileNewWindow", "");
        Swing2.setWaitCursor(this);
        savePreferences();
        newWindow(this, "");
        Swing2.setDefaultCursor(this);
        return "";
    }

    /**
     * This listens to the related File menu item.
     */
    public String pressFileNew() { 
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileNew", "");
        // While a macro plays or records, the save dialog is always shown, even for empty text.
        if (sa.allEqual("") && !macroIsPlayingOrRecording()) {
            fileNew();  
        } else {
            showSaveFileDialog(0); //0=New
        }
        return "";
    }

    /**
     * This shows the dialog which offers to save the text before proceeding.
     *
     * @param newOrExit is 0 for File : New, 1 for File : Open, 2 for File : Exit,
     *    -i for recent file #i.
     */
    public void showSaveFileDialog(int newOrExit) {
        setBlockOff(false, true, 0);
        Swing2.setWaitCursor(this);
        rDialog = new TDSaveFile(this, newOrExit);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
    }

    /**
     * This clears the text for File : New.
     */
    public void fileNew() {
        setBlockOff(false, true, 0);
        sa.clear(); sa.trimToSize(false);
        printArrayChar.clear(); printArrayChar.trimToSize(false);
        cursorRow = 0; cursorCol = 0;
        fileName = "untitled";

        resetTitle();
        clearUndoArray();
    }

    /**
     * This listens to the related File menu item.
     */
    public String pressFileOpen() {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileOpen", "");
        if (sa.allEqual("") && !macroIsPlayingOrRecording()) {
            showFileOpenDialog();
        } else {
            showSaveFileDialog(1); //1=Open
        }
        return "";
    }

    /**
     * This shows the File : Open dialog.
     */
    public void showFileOpenDialog() {
        // Starts at the file's directory the first time.
        if (fileOpenDirectory.length() == 0)
            fileOpenDirectory = getFileDirectory();
        // The internal dialog is always used while a macro plays or records.
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new TDFileOpen(this, fileOpenDirectory, "*.*");
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());

        } else { //use java's dialog
            String ap = Swing2.fileDialog(this, "File : Open", 0, fileOpenDirectory, "*.*"); //0=load
            if (ap.length() > 0) {
                fileOpenDirectory = File2.dirPart(ap);
                openFile(ap);
            }
        }
    }  
          
    /**
     * This listens to the related File menu items.
     *
     * @param i is 1 for File menu item #1, ...
     */
    public String pressFile(int i) {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFile", i+"");
        String name = getFileRecent(i);
        // An empty name means that recent slot is unused.
        if (name.length() == 0) return "";
        if (File2.hasDirPart(name)) 
            fileOpenDirectory = File2.dirPart(name);
        if (sa.allEqual("") && !macroIsPlayingOrRecording()) { 
            openFile(name);
        } else {
            // Negative codes tell the save dialog which recent file to open next.
            showSaveFileDialog(-i); 
        }
        return "";
    }   

    /**
     * This opens the specified file.
     *
     * @param fullName the directory and name of the file
     */
    String openFile(String fullName) {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        setStatusLine("Opening file...");
        Swing2.setWaitCursor(this);
        err = lowOpenFile(File2.dirPart(fullName), File2.namePart(fullName));
        Swing2.setDefaultCursor(this);
        setStatusLine("'File : Open' is done.");
        canvas.repaint();
        resetTitle();
        canvas.requestFocus(); 
        if (err.length() > 0)
            showBadNewsDialog(err);
        return err;
    }



    /**
     * This updates the File menu items
     */
    void resetFileMenu() {
        menuFile1.setText("1 "+getFileRecent(1));
        menuFile2.setText("2 "+getFileRecent(2));
        menuFile3.setText("3 "+getFileRecent(3));
        menuFile4.setText("4 "+getFileRecent(4));
        menuFile5.setText("5 "+getFileRecent(5));
        menuFile6.setText("6 "+getFileRecent(6));
        menuFile7.setText("7 "+getFileRecent(7));
        menuFile8.setText("8 "+getFileRecent(8));
        menuFile9.setText("9 "+getFileRecent(9));
    }



    /**
     * This opens the already-chosen file.
     */
    public String lowOpenFile(String fileDirectory, String fileName) {
        if (fileDirectory == null) fileDirectory = "";
        if (fileName == null) fileName = "";
        if (fileName.length() == 0)
            return "'File name' is an empty string.";

        //openInput
        String err;
        FileInput in = new FileInput();
        addAC.clear();
        printArrayChar.clear(); printArrayChar.trimToSize(false);
        // 65535 can never equal a byte from readUnsignedByte (0 to 255), so no byte matches it
        // until a terminator has been chosen.
        int newLineType = 65535; //65535 = not yet known
        err = in.open(fileDirectory + fileName);
        // If the file can't be opened, the current text, undo history and names are left as they
        // were; only addAC and printArrayChar have been cleared.
        if (err.length() > 0) 
            return err;
        int ninBytes = Math2.roundl2i(in.getSize());        
        insertFileRecent(fileDirectory+fileName);
        resetFileMenu();
        FileDialog2.addRecentDirectory(fileDirectory, System.currentTimeMillis());
        sa.clear(); sa.trimToSize(false); clearUndoArray();
        firstCol = 0; firstRow = 0; 
        cursorRow = 0; cursorCol = 0;
        setFileDirectory(fileDirectory);
        this.fileName = ""; //for now, until file completely read in

        //read file into sa
        for (int ni = 0; ni < ninBytes; ni++) {
            // Each byte becomes one char with the same code, 0 to 255; there is no multi-byte
            // decoding.
            char ch = (char) in.readUnsignedByte();
            
            if (Swing2.isPrintable(ch)) {
                err = addAC.add(ch);
                
            } else if (ch == newLineType) {
                err = sa.addArrayChar(addAC);
                addAC.clear();
            
            } else if (ch == '\r') { 
                // The first '\r' or '\n' in the file fixes the line terminator. From then on the
                // test above ends lines on that byte only, and the other byte is dropped. For
                // "a\r\nb\r\n" the '\r' ends each line and each '\n' is ignored, giving "a" and
                // "b".
                if (newLineType == 65535) {
                    newLineType = '\r';
                    err = sa.addArrayChar(addAC);
                    addAC.clear();
                }
            } else if (ch == '\n') { 
                if (newLineType == 65535) {
                    newLineType = '\n';
                    err = sa.addArrayChar(addAC);
                    addAC.clear();
                }
            
            } else if (ch == '\t') { //tabs are stored as \u00ac
                err = addAC.add('\u00ac');

            } else {
                // Other unprintable bytes are kept as text, e.g. byte 7 becomes the four
                // characters "&#7;".
                err = addAC.concat("&#" + (int)ch + ";");        
            }
            if (in.error.length() > 0)
                err = in.error;
            if (err.length() > 0)
                break;
        }
        // A last line with no terminator is still kept; a file ending in a terminator adds no
        // empty line.
        if (addAC.getSize() > 0)
            sa.addArrayChar(addAC);

        //close the file
        in.close();

        setFileDirectory(fileDirectory);
        setFileName(fileName);
        return err;

    }


    /**
     * This listens to the related File menu item.
     */
    public String pressFileSave() { 
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileSave","");
        setStatusLine("Saving...");
        err = save();
        setStatusLine("'File : Save' is done.");
        if (err.length() > 0)
            showBadNewsDialog(err);
        // Errors go to a dialog; callers always get "".
        return "";
    }
                
    /**
     * This saves the text to the previous file name.
     */
    public String save() { 
        if (listenerS != null)
            listenerS.changeS(sa.toSlashNStringWithTabs());
        return lowSaveAs(getFileDirectory() + getFileName());
    }


    /**
     * This listens to the related File menu item.
     */
    public String pressFileSaveAs() {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileSaveAs", "");
        showSaveAsDialog();
        return "";
    }

    /**
     * This shows the File : Save As dialog.
     */
    public void showSaveAsDialog() {
        setBlockOff(false, true, 0);

        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new TDFileSaveAs(this, fileDirectory, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
              
        } else { //use java's dialog
            String ap = Swing2.fileDialog(this, "File : Save As", 1, fileDirectory, fileName); //1=save
            if (ap.length() > 0) saveAs(ap);
         }
    }  
   
    /**
     * This saves the text to the given file.
     *
     * @return an error message, or "" if successful
     */
    public String saveAs(String ap) {
        return lowSaveAs(ap);
    }

    /**
     * This saves all lines of text to the given file and displays the result.
     */
    String lowSaveAs(String ap) {
        
        setStatusLine("Saving...");
        Swing2.setWaitCursor(this);
        String err = lowerSaveAs(ap);
        resetTitle();
        Swing2.setDefaultCursor(this);

        
        setStatusLine("'File : Save As' is done.");
        if (err.length() > 0)
            showBadNewsDialog(err);
        return err;
    }

    //used by lowSaveAs which displays results
    String lowerSaveAs(String ap) {
        String fileDirectory = File2.dirPart(ap), fileName = File2.namePart(ap);
        if (fileDirectory == null) fileDirectory = "";
        if (fileName == null || fileName.length() == 0) 
            return MustBe.notEmpty("CoText.saveAs", "Name");
        // The name enters the recent-file list before the file is opened, so it is listed even if
        // the open fails.
        insertFileRecent(fileDirectory+fileName);
        resetFileMenu();

        FileDialog2.addRecentDirectory(fileDirectory, System.currentTimeMillis());

        //open fullName
        FileOutput fo = new FileOutput();
        ArrayChar dar = new ArrayChar(256);
        ArrayByte ar = new ArrayByte(256);
        if (fo.open(fileDirectory + fileName).length() != 0)
            return MustBe.error("CoText.saveAs", Translate.UnableToOpenFile + fileDirectory + fileName + ".");

        //write lines of text to fullName
        int nRows = nRows();
        int tab = '\u00ac'; //the internal tab char, saved as '\t'
        // Every row, the last included, ends with the platform separator, whatever terminator the
        // file was read with. n grows by its length (e.g. 2 for "\r\n") so the write covers text
        // and separator.
        String tName = System.getProperty("line.separator");
        int t0Len = tName.length();
        for (int row = 0; row < nRows; row++) {
            sa.getArrayChar(row, dar); 
            int n = dar.getSize();
            ar.setSize(n);
            for (int col = 0; col < n; col++) {
                char ch = dar.ar[col];
                // The internal tab goes back to '\t'; other chars are cast to a byte, so only
                // codes 0 to 255 come out unchanged.
                ar.ar[col] = (byte)(ch == tab? '\t' : ch);
            }
            for (int i = 0; i < t0Len; i++) {
                ar.add((byte)tName.charAt(i));
                n++;
            }
            fo.write(ar.ar, 0, n);
            // On a write error the file is closed and the error returned before the undo history
            // and the file name are changed.
            if (fo.error.length() != 0) {
                fo.close(); 
                return fo.error;
            }
        }
        fo.close();
        // A successful save discards the undo history.
        clearUndoArray();
        setFileDirectory(fileDirectory);
        setFileName(fileName);
        return "";
    }



    /**
     * This listens to the related File menu item.
     */
    public String pressFilePrint() { 
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFilePrint", "");
        toPrinter(0, nRows()-1);
        return "";
    }

    /**
     * This prints the text.
     */
    public void toPrinter(int minRow, int maxRow) {

        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setJobName(getFileDirectory() + getFileName());
        printJob.setCopies(1);

        pageFormat = printJob.defaultPage();
        Paper paper = pageFormat.getPaper();
        // Print units are 1/72 inch: margins are 1 inch at left, top and bottom and half an inch
        // at right. On 612 x 792 letter paper the imageable area is 504 x 648, which at 12 points
        // a line gives 54 lines a page.
        paper.setImageableArea(72, 72, paper.getWidth() - 72 - 36, paper.getHeight() - 72 - 72);
        pageFormat.setPaper(paper); //so changes are reflected in pageFormat
        paperImX = (float)paper.getImageableX();
        paperImY = (float)paper.getImageableY(); 
        paperLinesPer = (int)Math.floor(paper.getImageableHeight() / paperCharHeight); 
        printJob.setPrintable(this, pageFormat);
        // The later setPageable call is the one used; both give this object.
        printJob.setPageable(this);

        //display Print Dialog & print
        //while a macro is playing, the print dialog is skipped
        int firstPage = 0; 
        boolean doPrint;  
        // While a macro plays unpaused, the print dialog is skipped and printing always goes
        // ahead.
        if (macroIsPlaying.length() > 0 && !macroPlayPaused) {
            doPrint = true;
        } else {
            doPrint = printJob.printDialog(); 
            if (String2.getJavaVersion() >= 1.4) {
                setVisible(true);
                repaint();
            }
        }
        if (doPrint) {
            setStatusLine("Printing...");
            Swing2.setWaitCursor(this);

            long time = System.currentTimeMillis();

            try {     
                printJob.print();
            } catch (Throwable t) {
                showBadNewsDialog(MustBe.throwable("printerJob.print", t));
            }
            Swing2.setDefaultCursor(this);
            time = System.currentTimeMillis() - time;
            setStatusLine("Printing is done (" + time + " ms).");
        }
    }

    /**
     * Output depends only on pageIndex, so the repeated calls a PrinterJob may make for one page
     * draw the same thing. paperLinesPer is set only by toPrinter, which must run first.
     */
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) { 
        try {
            if (graphics == null)
                return Printable.NO_SUCH_PAGE;
            // Page i starts at row i*paperLinesPer; with 54 lines, page 2 is rows 108 to 161, cut
            // at the last row.
            int firstRow = paperLinesPer * pageIndex;
            if (firstRow >= nRows())
                return Printable.NO_SUCH_PAGE;
            int lastRow = Math.min(firstRow + paperLinesPer - 1, nRows() - 1);

            Graphics2D g2D = (Graphics2D)graphics;
            g2D.setRenderingHint(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
            g2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            g2D.setFont(new Font("Monospaced", Font.PLAIN, 10));
            g2D.setColor(Color.black);
            // The first baseline is 9 points below the top of the imageable area; each further
            // line is 12 lower.
            float y = paperImY + paperCharHeight - 3; 

            for (int row = firstRow; row <= lastRow; row++) {
                g2D.drawString(getString(row), paperImX, y); 
                y += paperCharHeight;
            }
        } catch (Throwable t) {
            // The failure is logged and the page is still reported as existing.
            Log.println(MustBe.throwable("CoText.print", t));
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * One format serves every page; the index is not checked.
     */
    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException {
        return pageFormat; 
    }
    public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException {
        return this;
    }
    public int getNumberOfPages() {
        // Needs paperLinesPer from toPrinter; before that it is 0.
        return Math2.hiDiv(nRows(), paperLinesPer);
    }

   /**
     * This listens to the related File menu item.
     */
    public String pressFileExit() {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;
        err = tryToCloseHelpDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileExit", "");
        if (sa.allEqual("")) {
            exit();
        } else {
            showSaveFileDialog(2); //2=Exit
        }
        return "";
    }

    /**
     * This clears all the undo info
     */
    void clearUndoArray() {
        // Called after New, Open and a successful save, so Undo never reaches back across them.
        undoArray.clear(); undoArray.trimToSize(false);
        undoArray2.clear(); undoArray2.trimToSize(false);
        undoArrayChar.clear(); undoArrayChar.trimToSize(false);
        menuEditUndo.setEnabled(false);
        Math2.incgc(0L);
    }

    /**
     * This undoes the most recent change.
     */
    public String pressEditUndo() {
        
        String err = "";
        addToMacro("pressEditUndo", "");
        // The macro step is recorded even when there is nothing to undo.
        if (undoArray.getSize() == 0) {
            menuEditUndo.setEnabled(false);
            setStatusLine("There is nothing to undo.");
            return "";
        }
        Swing2.setWaitCursor(this);

        //undo
        drawCursor();
        setBlockOff(false, true, 0);
        // Undo entries are CSV strings. The newest is popped and split into tokens, read in order
        // as commands, each followed by its own arguments: b 1, c 0, d 4, e 0, i 1, p 2, r 0, t 1.
        undoArray2.resetWithCSV(undoArray.pop());
        if (undoArray.getSize() == 0)
            menuEditUndo.setEnabled(false);
 
        //do the changes
        boolean repaintAll = false;                
        for (int pos = 0; pos < undoArray2.getSize(); ) {
            String what = undoArray2.get(pos++);
            if (what.equals("b")) {  //backspace
                // Never deletes past the line start: with cursorCol 3, "b,5" deletes 3.
                int del = Math.min(cursorCol, String2.toInt(undoArray2.get(pos++)));
                cursorCol -= del;
                setString(cursorRow, String2.delete(getString(cursorRow), cursorCol, del)); 
                
            } else if (what.equals("c")) {  //concat
                // Joins the next row onto this one, with the cursor at the old end.
                cursorCol = sa.getLength(cursorRow);
                setString(cursorRow, getString(cursorRow) + getString(cursorRow + 1));
                sa.delete(cursorRow + 1, cursorRow + 1); //inclusive
                repaintAll = true;
                
            } else if (what.equals("d")) {  //delete
                blockOn = true;
                // Fields are read in the order stringUndoDelete writes them: c1, r1, c2, r2.
                blockFirstCol = String2.toInt(undoArray2.get(pos++)); 
                blockFirstRow = String2.toInt(undoArray2.get(pos++));
                blockLastCol  = String2.toInt(undoArray2.get(pos++));
                blockLastRow  = String2.toInt(undoArray2.get(pos++));
                setBlockOff(true, false, 0);
                repaintAll = true;
                
            } else if (what.equals("e")) {  //enter
                insertEnter(true);
                repaintAll = true; 
                
            } else if (what.equals("i")) {  //insert mode
                quietSetInsertMode(String2.toBoolean(undoArray2.get(pos++)));
                
            } else if (what.equals("p")) {  //position
                cursorCol = String2.toInt(undoArray2.get(pos++));
                cursorRow = String2.toInt(undoArray2.get(pos++));
                
            } else if (what.equals("r")) {  //redraw
                repaintAll = true;
                
            } else if (what.equals("t")) {  //type
                String type = undoArray2.get(pos++);
                setString(cursorRow, String2.insert(type, getString(cursorRow), cursorCol));
                cursorCol += type.length();

            } else {
                // The rest of the entry is skipped, but changes already made stay and the entry is
                // not pushed back.
                err = "Undo Internal Error: command " + what + " not recognized.";
                break;
            }
        }

        //paint undo result; 
        paintText(repaintAll, cursorRow, true);
        Swing2.setDefaultCursor(this);
        if (err.length() > 0)
            setStatusLine(err);
        return err;
    }              

    
    /** These are used with pressEditUndo. */
    String stringUndoBackspace(int nDeleted)        {return "b,"+nDeleted;}
    //stringUndoConcat - consume following line
    String stringUndoConcat()                       {return "c";}
    String stringUndoDelete(int c1, int r1, int c2, int r2) {return "d,"+c1+","+r1+","+c2+","+r2;}
    //stringUndoEnter - insert a line break
    String stringUndoEnter()                        {return "e";}
    /**
     * Written as 1 or 0 and read back with String2.toBoolean.
     */
    String stringUndoInsertMode(boolean insertMode) {return "i,"+(insertMode? 1 : 0);}
    String stringUndoPosition()                     {return stringUndoPosition(cursorCol, cursorRow);}
    String stringUndoPosition(int col, int row)     {return "p,"+col+","+row;}
    String stringUndoRedraw()                       {return "r";}
    /**
     * Quoted so commas and quotes in the typed text stay one CSV token.
     */
    String stringUndoType(String key)               {return "t,\"" + String2.doubleQuotes(key) + "\"";} //may contain commas and quotes

    /**
     * This saves the given undo action.
     */
    void saveUndo(String s) {
        // undoArrayChar is a reused buffer.
        undoArrayChar.assign(s); 
        saveUndo(undoArrayChar);
    }

    void saveUndo(ArrayChar ac) {
        // Past 50000 entries the 5000 oldest (0 to 4999 inclusive) are dropped, e.g. 50001 becomes
        // 45001 before the new one is added.
        if (undoArray.getSize() > undoArrayMax) 
            undoArray.delete(0, 4999); //drop the oldest entries
        undoArray.addArrayChar(ac);
        menuEditUndo.setEnabled(true);
    }


    /**
     * This listens to the related Edit menu item.
     */
    public String pressEditCut() { 
        addToMacro("pressEditCut","");
        drawCursor(); 
        // Copy runs before the block is removed; the removal and its undo entry happen even if the
        // copy reported an error.
        String err = lowEditCopy();
        saveUndo(setBlockOff(true, true, 0));
        drawCursor(); 
        if (err.length() > 0) {            
            showBadNewsDialog(err);
            return err; 
        }
        return err;
    }

    /**
     * This listens to the related Edit menu item.
     */
    public String pressEditCopy() { 
        addToMacro("pressEditCopy", "");
        // Copy leaves the text unchanged but still pushes an empty undo entry.
        saveUndo("");
        return lowEditCopy();   
    }

    
    /**
     * The 'Edit | Copy' command copies the block to the clipboard so it can be pasted.
     * If blockOn is false, this does nothing.
     * Rows are joined with '\n' and '\u00ac' is converted back to tab.
     *
     * @return an error message or "" (but never null)
     */
    String lowEditCopy() {
        String error = "";
        try {
            // A block with no characters is switched off first, so it copies nothing and returns
            // "".
            turnOffBlockOf0Characters();
            if (!blockOn)
                return "";
            validateColRows();
            ArrayChar ac = new ArrayChar();
            ArrayChar newAC = new ArrayChar(256);

            //if 1 line
            if (blockBeginRow == blockEndRow) { 
                ac.concat(String2.copy(getString(blockBeginRow), 
                    blockBeginCol, blockEndCol - blockBeginCol));

            } else {
                //if more than one line...
                //first row of selection
                String s = ac.concat(String2.copy(getString(blockBeginRow), 
                    blockBeginCol, sa.getLength(blockBeginRow)));
                //middle rows of selection
                for (int r = blockBeginRow + 1; r < blockEndRow; r++) {
                    if (s.length() == 0) { 
                        ac.add('\n');    //because sa isn't allowed to have newLines
                        ac.concat(sa.getArrayChar(r, newAC));
                    }
                }
                //last row of selection
                if (s.length() == 0) { 
                    ac.add('\n');    //because sa isn't allowed to have newLines
                    s = ac.concat(String2.copy(getString(blockEndRow), 
                        0, blockEndCol));
                }
                if (s.length() > 0) {
                    showBadNewsDialog(s);
                    return s;
                }
            }

            //restore the tabs
            ac.replaceAll('\u00ac', '\t');

            //copy ac to system clipboard
            String s = ac.toString();
            error = Swing2.setClipboard(s);
            if (error.length() > 0) {
                showBadNewsDialog(error);
            }
            Math2.incgc(0L);
            return error;

        } catch (Throwable t) {
            error = MustBe.throwable("CoText.copy", t);
            showBadNewsDialog(error);
            return error;
        }
    }


    /**
     * This is called when the user presses the "paste" button.
     * It gets the contents of the clipboard and pastes it to cursor position.
     *
     * @return "" if successful or an error message.
     */
    public String pressEditPaste() {
        addToMacro("pressEditPaste", ""); //always record, even if impossible
        return paste(true);
    }

    /**
     * This gets the contents of the clipboard and pastes it to cursor position.
     * Tabs are stored as '\u00ac'.
     *
     * @param isFocused  if true, the cursor is erased before and drawn after the paste.
     * @return "" if successful or an error message.
     */
    public String paste(boolean isFocused) {
        try {
            //get clipboard 
            ArrayString cl = new ArrayString(); //clipboard; on it, \t will be \u00ac
            String error = cl.getClipboard();
            cl.replaceAllChar('\t', '\u00ac');

            //were there error(s)?
            if (error.length() == 0) {
                // Capacity is checked before the cursor, block or text change, so a failure here
                // leaves the document as it was.
                error = sa.ensureCapacity(sa.getSize() + cl.getSize() + 2, false);
            }
            if (error.length() > 0) {
                showBadNewsDialog(error);
                paintText(true, 0, true);
                return error;
            }   
            if (isFocused)
                drawCursor(); //remove cursor

            //delete block first
            String deleteBlockUndo = "";
            turnOffBlockOf0Characters();
            if (blockOn) {
                deleteBlockUndo = setBlockOff( true,  //delete
                    true, //redraw, 
                    0);
            }

            // The block's undo follows the paste's undo, so undoing removes the pasted text first
            // and then restores the deleted selection.
            String undo = deleteBlockUndo.length() > 0? 
                "," + deleteBlockUndo : "";
            int clSize = cl.getSize();

            //paste!
            if (clSize == 0) {
                // An empty clipboard only records the undo for any deleted selection.
                saveUndo(deleteBlockUndo);
            } else if (clSize == 1) {
                saveUndo(stringUndoDelete(cursorCol, cursorRow, 
                        cursorCol + cl.get(0).length(), cursorRow) + undo);
                //if at very end of all text, add line instead of set line
                if (cursorRow == nRows()) {
                    sa.add(cl.get(0)); 
                } else {
                    sa.set(cursorRow, String2.insert(
                        cl.get(0), getString(cursorRow), cursorCol)); 
                }
                cursorCol += cl.getLength(0);
                paintText(false, cursorRow, false); 

            } else {  //clSize >= 2
                // The undo deletes from the cursor to the end of the last pasted line, which sits
                // clSize-1 rows down at column length(last clipboard line).
                saveUndo(stringUndoDelete(cursorCol, cursorRow, 
                    cl.get(clSize - 1).length(), cursorRow + clSize - 1) + undo);
                // Splitting leaves the head of the line at cursorRow-1 and the tail at cursorRow.
                // For example, row "abXYZ" with the cursor at col 2 and clipboard ["1","2","3"]
                // becomes "ab1", "2", "3XYZ", with the cursor at row+1, col 1.
                insertEnter(true); //split the line
                sa.set(cursorRow - 1, getString(cursorRow - 1) + cl.get(0));
                sa.set(cursorRow,     cl.get(clSize - 1) + sa.get(cursorRow));
                // Rows are inserted and filled separately: insert makes clSize-2 empty slots
                // before the tail row, and the arraycopy fills them with clipboard rows
                // 1..clSize-2. With two clipboard rows nothing is inserted.
                error = sa.insert( //first and last lines handled above
                    cursorRow, clSize - 2, false);
                if (error.length() == 0) {
                    System.arraycopy(cl.ar, 1, sa.ar, cursorRow, clSize - 2);
                }
                if (error.length() > 0) {
                    showBadNewsDialog(error);
                }
                // cursorRow is already on the tail row after insertEnter, so it only has to skip
                // the middle rows just inserted.
                cursorRow += clSize - 2;
                cursorCol = cl.getLength(clSize - 1);
                paintText(true,  0, false);
            }
            if (isFocused)
                drawCursor(); //show cursor
            return error;
        } catch (Throwable t) {
            String error = MustBe.throwable("CoText.paste", t);
            showBadNewsDialog(error);
            return error;
        }
    }

    /**
     * This is called when the user presses the "select all" option.
     *
     * @return "" if successful or an error message.
     */
    public String pressEditSelectAll() {
        addToMacro("pressEditSelectAll", ""); //always record, even if impossible
        saveUndo(stringUndoPosition());
        drawCursor(); //erase old cursor
        cursorRow = 0;
        // The block runs from row 0, col 0 to col 0 of the position after the last row, so it
        // covers every row including the final line end.
        cursorCol = 0;
        setBlockOff(false, false, 0);
        setBlockFirst();
        cursorRow = nRows();
        setBlockLast(false);
        canvas.repaint();
        return "";
    }

    /**
     * This is called when the user presses the "select line" option.
     *
     * @return "" if successful or an error message.
     */
    public String pressEditSelectLine() {
        addToMacro("pressEditSelectLine", ""); //always record, even if impossible
        saveUndo(stringUndoPosition());
        // When the cursor is already past the last row there is no line to select, and only the
        // position undo is recorded.
        if (cursorRow < nRows()) {
            drawCursor(); //erase old cursor
            setBlockOff(false, false, 0);
            // Selecting from col 0 to col 0 of the next row includes the line end in the block.
            cursorCol = 0;
            setBlockFirst();
            cursorRow++;
            setBlockLast(false);
            canvas.repaint();
        }
        return "";
    }

            
    /**
     * This is called when the user presses the Find button.
     *
     * @return "" or an error message.
     */
    public String pressEditFind() {

        // Only one dialog is open at a time. If the current one can't be closed, its message is
        // returned and nothing is recorded in the macro.
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditFind", "");
        Swing2.setWaitCursor(this);
        if (blockOn) {
            // Only a non-empty single-row selection replaces findWhat. blockBegin columns are used
            // because blockFirst/blockLast may run backwards.
            if      (blockFirstRow == blockLastRow && 
                     blockFirstCol != blockLastCol) 
                findWhat = String2.substring(getString(blockBeginRow), blockBeginCol, blockEndCol);
        }
        // Find always starts searching down.
        search = 0; 
        rDialog = new TDFind(this, findWhat, matchCase, matchWholeWords);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This is called when the user presses the FindNext button.
     *
     * @return "" or an error message.
     */
    public String pressEditFindNext() {
        addToMacro("pressEditFindNext", ""); //always record, even if impossible
        // The cursor position is saved so undo can return from the jump to the match.
        saveUndo(stringUndoPosition());
        search = 0; 
        return findNext(true) ? "" : "No match.";
    }

    /**
     * This is called when the user presses the FindPrevious button.
     *
     * @return "" or an error message.
     */
    public String pressEditFindPrevious() {
        addToMacro("pressEditFindPrevious", ""); //always record, even if impossible
        saveUndo(stringUndoPosition());
        search = 1; 
        return findNext(true) ? "" : "No match.";
    }

    /**
     * This is called when the user presses the Replace button.
     *
     * @return "" or an error message.
     */
    public String pressEditReplace() {
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;
        addToMacro("pressEditReplace", "");
        Swing2.setWaitCursor(this);
        if (blockOn) {
            if      (blockFirstRow == blockLastRow && 
                     blockFirstCol != blockLastCol) 
                findWhat = String2.substring(getString(blockBeginRow), blockBeginCol, blockEndCol);
        }
        search = 0;
        rDialog = new TDReplace(this, findWhat, replaceWith, matchCase, matchWholeWords, search);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This sets up for a later find-next.
     *
     * @param findWhat the string to be found
     */
    public void setupFind(String findWhat, boolean matchCase, 
            boolean matchWholeWords, int search) {
        CoText.findWhat = findWhat;
        findWHAT   = matchCase? CoText.findWhat : CoText.findWhat.toUpperCase();
        CoText.matchCase = matchCase;
        CoText.matchWholeWords = matchWholeWords;
        CoText.search = search;  //0=down  1=up
    }

    /**
     * This sets up for a later replace or replace-all.
     */
    public void setupReplace(String findWhat, String replaceWith, 
            boolean matchCase, boolean matchWholeWords, int search) {
        setupFind(findWhat, matchCase, matchWholeWords, search);
        CoText.replaceWith = replaceWith;
    }

    /**
     * This does the next search for matching text, selects it, and positions the
     * cursor at the end of the matched text.
     *
     * @param redraw if true, this draws the cursor.
     * @return true if found, false if not
     */
    public boolean findNext(boolean redraw) {

        if (redraw) drawCursor(); //erase cursor

        if (blockOn) {
            setBlockOff(false, redraw, -1);
            // Starting one column past the previous match's start (or one before it when searching
            // up) skips that match but still finds overlapping ones. For "aa" in "aaaa" matched at
            // 0, the next search down finds 1.
            cursorCol = (search == 1? ( blockBeginCol - 1) : (blockBeginCol + 1));
        }

        int oCursorRow = cursorRow;
        int oCursorCol = cursorCol;

        // An empty search string is refused, because indexOf and lastIndexOf would match it at
        // every position.
        if (findWHAT.length() == 0) {
            setStatusLine("'Find What' is an empty string.");
            if (redraw) canvas.repaint();
            return false;
        }

        if (redraw)
            setStatusLine("Searching...");
        String s;
        boolean found;
        if (search == 1) { //search up
            found = false;
            while (cursorRow >= 0) {
                s = getString(cursorRow);
                if (!matchCase) 
                    s = s.toUpperCase();
                // lastIndexOf finds a match starting at or before cursorCol. A whole-word
                // rejection steps back one column and retries on the same row.
                cursorCol = s.lastIndexOf(findWHAT, cursorCol);
                if (cursorCol >= 0) {
                    // In whole-word mode, a match counts only if the characters just before and
                    // just after it are not digits or letters.
                    if (matchWholeWords && 
                       (String2.isDigitLetter(String2.charAt(s, cursorCol - 1)) ||
                        String2.isDigitLetter(String2.charAt(s, cursorCol + findWHAT.length())))) {
                        cursorCol--;
                    } else {
                        found = true;
                        break;
                    }
                }
                if (cursorCol < 0) {
                    cursorRow--;
                    cursorCol = sa.getLength(cursorRow) - 1;
                }
            }
            if (!found) {
                if (cursorRow < 0)
                    cursorRow = 0;
                cursorCol = 0;
            }

        } else { //search down
            found = false;
            while (cursorRow < nRows()) {
                s = getString(cursorRow);
                if (!matchCase)
                    s = s.toUpperCase();
                // indexOf finds a match starting at or after cursorCol. A rejected whole-word
                // match advances one column and rescans the same row.
                cursorCol = s.indexOf(findWHAT, cursorCol); 
                if (cursorCol >= 0) {
                    if (matchWholeWords && 
                       (String2.isDigitLetter(String2.charAt(s, cursorCol - 1)) ||
                        String2.isDigitLetter(String2.charAt(s, cursorCol + findWHAT.length())))) {
                        cursorCol++;
                        continue; //keep searching this row
                    } else {
                        found = true;
                        break;
                    }
                }
                cursorCol = 0;
                cursorRow++;
            }
        }

        if (found) {
            //set block
            blockOn       = true;
            blockFirstRow = cursorRow;
            blockFirstCol = cursorCol;
            blockLastRow  = cursorRow;
            blockLastCol  = cursorCol + findWHAT.length();
            cursorCol     = blockLastCol;
            firstRow = cursorRow - rowsPerPage() / 2;
            if (redraw) {
                paintText(false, cursorRow, true);  //paint then set cursor
                setStatusLine(" ");
            }
            return true;
        }

        // On failure the cursor goes back to where the search began. The block cleared above stays
        // off.
        cursorRow = oCursorRow;
        cursorCol = oCursorCol;
        if (redraw)
            canvas.repaint();
        setStatusLine("'" + findWhat + "' not found.");
        return false;
    }

    /**
     * This returns the undo string for 'replace'.
     */
    String getUndoStringForReplace() {
        // This is built while the next match is selected but not yet replaced. Replayed, it moves
        // to the end of the replacement, backspaces it, retypes the original text, then restores
        // the cursor.
        String s = getString(blockFirstRow);
        return
            stringUndoPosition(blockFirstCol + replaceWith.length(), blockFirstRow) + ","
            + stringUndoBackspace(replaceWith.length()) + ","
            + stringUndoType( String2.substring(s, blockFirstCol, blockLastCol)) + ","
            + stringUndoPosition(cursorCol, cursorRow);
    }
            

    /**
     * This replaces the text identified as a block and finds the next
     * match. 
     *
     * @param redraw 
     * @return true if found, false if not
     */
    public boolean replace(boolean redraw) {

        if (redraw) drawCursor(); //erase cursor

        //replace
        if (blockOn) 
            setString(blockFirstRow, String2.replace(
                getString(blockFirstRow), blockFirstCol, findWhat.length(), replaceWith));
        // When searching down, the search resumes after the inserted text so it can't match inside
        // the replacement. When searching up, the block stays on and findNext starts just before
        // it.
        if (search != 1) {
            //if search==down, start find from end of replacement
            cursorCol = blockFirstCol + replaceWith.length();
            blockOn = false; //so "find" continues from the cursor
        }
        if (redraw) 
            paintText(false, cursorRow, true);

        //find the next
        return findNext(redraw);
    }
            
    /**
     * This replaces all the following matches, saving the undo info
     * unless there are too many replacements.
     */
    public void replaceAll() {
        Swing2.setWaitCursor(this);

        ArrayString arraySoFar = new ArrayString(); //often very long
        arraySoFar.add(stringUndoPosition(cursorCol, cursorRow));
        arraySoFar.add(stringUndoRedraw());
        setStatusLine("Replacing...");
        String lastValue = arraySoFar.add(getUndoStringForReplace());
        String undoTooBigMessage = "";
        int count = 0;
        boolean undoOk = true;     

        //make all the replacements       
        while (replace(false)) { 
            if (undoOk) {
                lastValue = arraySoFar.add(getUndoStringForReplace());
                // A non-empty result from add is an error. Past undoArrayMax replacements, undo is
                // abandoned: the earlier undo history is cleared too, and replacing still
                // continues.
                if (lastValue.length() > 0 || count > undoArrayMax) {  //error or too many
                    undoOk = false;
                    clearUndoArray();
                    arraySoFar.clear();
                    undoTooBigMessage = "Too many replacements. 'Undo' info will not be saved.";
                    setStatusLine(undoTooBigMessage);
                }
            }
            count++;
            // A collection pass is requested every 512 replacements because each one builds new
            // row strings.
            if (count % 512 == 0) 
                Math2.incgc(0L);
        }
        setStatusLine(" ");

        //put saved info into undoArray in reverse order
        if (undoOk) {
            ArrayChar ac = new ArrayChar();
            undoArrayChar.clear();
            undoArrayChar.concat(arraySoFar.getArrayChar(arraySoFar.getSize() - 1, ac));
            for (int i = arraySoFar.getSize() - 2; i >= 0; i--) { //start with 2nd to last!
                undoArrayChar.add(',');
                undoArrayChar.concat(arraySoFar.getArrayChar(i, ac));
            }
            saveUndo(undoArrayChar);
            undoArrayChar.clear();
            undoArrayChar.trimToSize(false);
        }

        Math2.incgc(0L);

        //clean up after replaceAll
        Swing2.setDefaultCursor(this);
        canvas.repaint();
        setStatusLine("'Replace All' is done. " + count + " replacements.");
    }

    /**
     * This is called when the user presses the GoTo button.
     *
     * @return "" or an error message.
     */
    public String pressEditGoTo() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditGoTo", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDGoTo(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This is called when the user presses the Sort button.
     *
     * @return "" or an error message.
     */
    public String pressEditSort() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditSort", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDSort(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This returns whether the current editing mode is insertMode.
     * If false, it is "over" mode.
     */
    public boolean getEditInsertMode() {
        return insertMode; 
    }

    /**
     * This sets the status and checkbox for insert mode.
     * <BR>This is quiet, not recorded in the macro.
     */
    private void quietSetInsertMode(boolean newInsertMode) {
        insertMode = newInsertMode;
        Swing2.setState(this, insertCheckbox, insertMode);
        statusInsert.setText(insertMode ? "Ins" : "Ovr");
        // Keeping this in step means the status bar isn't refreshed again for the same mode.
        lastStatusInsertMode = insertMode;
    }
 
    /**
     * This is called when the user chooses Insert or Over from the Edit menu.
     *
     * @param newInsertMode
     * @return "" or an error message.
     */
    public String setEditInsertMode(boolean newInsertMode) {
        addToMacro("setEditInsertMode", "" + newInsertMode); //always record, even if impossible
        // Undo restores the opposite mode, so it assumes the mode is being toggled.
        saveUndo(stringUndoInsertMode(!newInsertMode));
        quietSetInsertMode(newInsertMode);
        setStatusLine("");
        canvas.requestFocus();
        return "";
    }

    /**
     * This is called when the user presses the InsertCharacter button.
     *
     * @return "" or an error message.
     */
    public String pressEditInsertCharacter() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditInsertCharacter", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDCharacter(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This is called when the user presses the InsertTag button.
     *
     * @return "" or an error message.
     */
    public String pressEditInsertTag() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditInsertTag", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDTag(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This is called when the user presses the Edit | Wrap Paragraph option.
     * It runs wrapParagraph(78, true).
     *
     * @return an error message or "".
     */
    public String pressEditWrapParagraph() {
        addToMacro("pressEditWrapParagraph", ""); //always record, even if impossible
        return wrapParagraph(78, true);
    }

    /**
     * This is called when the user presses the Edit | Wrap Paragraph Here option.
     * It runs wrapParagraph(cursorCol, true).
     *
     * @return an error message or "".
     */
    public String pressEditWrapParagraphHere() {
        addToMacro("pressEditWrapParagraphHere", ""); //always record, even if impossible
        return wrapParagraph(cursorCol, true);
    }

    /**
     * This wraps the paragraph.
     *
     * @param c2 the wrap-around column, numbered starting at 0
     * @param redraw 
     * @return an error message or "".
     */
    public String wrapParagraph(int c2, boolean redraw) {
        // A cursor past the last row has no paragraph to wrap.
        if (cursorRow >= nRows()) {
            saveUndo(stringUndoPosition());
            return "End of file.";
        }
        // On a blank row the cursor just moves down a row, so repeated wraps walk through
        // paragraphs.
        if (sa.get(cursorRow).trim().length() == 0) { //on blank line between paragraphs
            saveUndo(stringUndoPosition());
            cursorRow++;
            cursorCol = 0;
            canvas.repaint();
            return "";
        }
        // A wrap column of 0 or 1 leaves no room for text.
        if (c2 <= 1) {
            saveUndo(stringUndoPosition());
            return "The cursor is at the beginning of the line.";
        }

        //gather all lines of paragraph
        ArrayChar ac = new ArrayChar(512);
        char c;
        int r1      = cursorRow; //the first row of the paragraph
        int r2      = cursorRow; 
        int origCol = cursorCol;
        undoArrayChar.clear();
        String s = getString(r2);
        // Undo info retypes each original row with an enter after it, except after the last row of
        // the text.
        undoArrayChar.concat(stringUndoType(s) + "," + stringUndoEnter());
        ac.concat(String2.trimEnd(s));
        r2++;
        s = getString(r2);
        //the paragraph ends at a blank line or a line starting with a space
        while (r2 < nRows() && s.length() > 0 && s.charAt(0) != ' ') {
            undoArrayChar.concat("," + stringUndoType(s) + 
                //if not the last row, add enter
                (r2 < nRows()-1? "," + stringUndoEnter() : ""));
            s = String2.trimEnd(s);
            // Rows are joined by one space, or by two after '.', '?' or '!'.
            c = ac.peek(-1);
            if (c == '.' ||
                c == '?' ||   //add an extra space after sentence-ending punctuation
                c == '!') 
                ac.add(' ');
            ac.add(' ');
            ac.concat(s);
            r2++;
            s = getString(r2);
        }
        // The original rows are removed, and the wrapped rows are inserted in their place.
        removeRows(r1, r2-1);

        //break ac into rows at spaces
        int i1 = 0;
        int i2;
        int row = r1;
        int col;
        while (i1 < ac.getSize()) {
            insertRows(row, 1); //the new row
            i2 = i1; //the last space
            col = i1;
            // This scans at most c2+1 characters and remembers the last space. The line ends
            // before that space, so no row is longer than c2. With c2=10, "the quick brown fox"
            // gives "the quick" and "brown fox".
            while (col < ac.getSize() &&   
                   col - i1 <= c2) {
                if (ac.charAt(col) == ' ')
                    i2 = col;
                col++;
            }
            if (col == ac.getSize()) //reached end of data
                i2 = col;
            else if (i2 == i1)       //exactly one word that is too long
                i2 = col - 1; 

            //set the line
            sa.set(row, String2.trimEnd(ac.copy(i1, i2 - i1)));
            //skip spaces to the next word
            i1 = i2;
            while (i1 < ac.getSize() && ac.charAt(i1) == ' ')
                i1++;
            row++;
        }

        cursorCol = 0;
        undoArrayChar.insert(stringUndoDelete(0, r1, 0, cursorRow) + ",", 0);
        // Undo ends by returning the cursor to its original column on the paragraph's first row.
        undoArrayChar.concat("," + stringUndoPosition(origCol, r1));
        saveUndo(undoArrayChar);
        undoArrayChar.clear();
        undoArrayChar.trimToSize(false);
        Math2.incgc(0L);

        if (redraw)
            canvas.repaint();
        return "";
    }

    /**
     * This is called when the user presses the Screen Redraw button.
     *
     * @return an error message or "".
     */
    public String pressScreenRedraw() {
        addToMacro("pressScreenRedraw", ""); //always record, even if impossible
        saveUndo(stringUndoRedraw());
        canvas.repaint();
        canvas.requestFocus();
        return "";
    }

    /**
     * This is called when the user presses the Screen Fix Menu Bar button.
     *
     * @return an error message or "".
     */
    public String pressScreenFixMenuBar() {
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressScreenFixMenuBar", ""); //always record, even if impossible
        // The window is hidden while the menu bar is destroyed and recreated.
        setVisible(false);
        destroyMenu();
        createMenu();
        setVisible(true);
        canvas.requestFocus();
        return "";
    }

    /**
     * This is called when the user presses the Screen's Font Size button.
     *
     * @return "" or an error message.
     */
    public String pressScreenFontSize() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressScreenFontSize", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDFontSize(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This returns the current 'fontSize'.
     *
     * @return the current 'fontSize'.
     */
    public int getScreenFontSize() {
        return fontSize;
    }

    /**
     * This changes the fontSize of the text.
     * This doesn't keep firstRow and cursorRow,cursorCol similar.
     *
     * @param newFontSize
     * @return "" or an error message.
     */
    public String setScreenFontSize(int newFontSize) {
        // The size is validated first, so an equal validated value skips the rebuild.
        newFontSize = Swing2.validateFontSize(newFontSize);
        if (fontSize != newFontSize) {
            // The window is hidden while fonts, menus and layout are rebuilt, and shown again only
            // if it was visible.
            boolean wasVisible = isVisible();
            if (wasVisible)
                setVisible(false);

            fontSize = newFontSize;  //the new value
            monoFont = new Font("Monospaced", Font.PLAIN, fontSize);
            // fontMetrics is cleared because it belongs to the old font.
            fontMetrics = null;
            // For example, size 13 gives yAdjust 3, charHeight 16 and a 12-point dialog font.
            yAdjust = fontSize / 4;
            charHeight = newFontSize + 3;

            dialogFont = Swing2.newDialogFont(Font.PLAIN, newFontSize - 1);
            setFont(dialogFont);
            Swing2.useDialogFont(fontSize - 1);
            // The menu is rebuilt so it picks up the new dialog font.
            destroyMenu();
            createMenu();
            setMacroButtonFont(dialogFont);
            newButton.setFont(dialogFont);
            openButton.setFont(dialogFont);
            saveButton.setFont(dialogFont);
            printButton.setFont(dialogFont);
            
            cutButton.setFont(dialogFont);
            copyButton.setFont(dialogFont);
            pasteButton.setFont(dialogFont);
            
            undoButton.setFont(dialogFont);
            findButton.setFont(dialogFont);
            previousButton.setFont(dialogFont);
            nextButton.setFont(dialogFont);
            imageButtonBar.invalidate();
            
            statusMessage.setFont(dialogFont);
            statusMacro.setFont(dialogFont);
            statusMacroPaused.setFont(dialogFont);
            statusCol.setFont(dialogFont);
            statusInsert.setFont(dialogFont);
            statusLine.setFont(dialogFont);
            // Layout is invalidated and validated before showing so components are sized for the
            // new font.
            invalidate();  //so component's layouts are calc'd before showing  
            validate();
            if (wasVisible)
                setVisible(true);
        }
        return "";
    }

    /**
     * This returns the current text color.
     *
     * @return the current textColor in 0xrgb intColor form.
     */
    public int getScreenTextColor() {
        return textColor;
    }

    /** 
     * This sets the text color.
     *
     * @param newColor
     * @return "" or an error message.
     */
    public String setScreenTextColor(int newColor) {
        // The stored int is limited to 0..0xFFFFFF with 0 as the fallback, while realTextColor is
        // built from newColor as given.
        textColor = Math2.minMaxDef(0, 0xFFFFFF, 0, newColor);
        realTextColor = Color2.intToColor(newColor); 
        canvas.repaint();
        return "";
    }

    /**
     * This is called when the user presses the Screen's Text Color button
     *
     * @return "" or an error message.
     */
    public String pressScreenTextColor() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressScreenTextColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDTextColor(this, getScreenTextColor());
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This returns the current background color.
     *
     * @return the current backgroundColor in 0xrgb intColor form.
     */
    public int getScreenBackgroundColor() {
        return backgroundColor;
    }

    /** 
     * This sets the background color.
     *
     * @param newColor
     * @return "" or an error message.
     */
    public String setScreenBackgroundColor(int newColor) {
        // The stored int is limited to 0..0xFFFFFF with white as the fallback, while the Color is
        // built from newColor as given.
        backgroundColor = Math2.minMaxDef(0, 0xFFFFFF, 0xFFFFFF, newColor);
        realBackgroundColor = Color2.intToColor(newColor); 
        canvas.setBackground(realBackgroundColor);
        canvas.repaint();
        return "";
    }

    /**
     * This displays a dialog to choose the background color, with the current
     * background color as the default.
     */
    public String pressScreenBackgroundColor() {
        // A non-empty result means the open R dialog could not be closed; it is returned as the
        // message and no new dialog is made.
        String s = tryToCloseRDialog();
        if (s.length() > 0) return s;  //a message

        addToMacro("pressScreenBackgroundColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDBackgroundColor(this, getScreenBackgroundColor());
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * If you toggle this, a visible R dialog moves to the new location.
     */
    public String setScreenDialogsInside(boolean tInside) {
        addToMacro("setScreenDialogsInside", tInside + "");
        screenDialogsInsideMode = tInside;
        Swing2.setState(this, screenDialogsInsideCheckbox, tInside);

        // Only a visible dialog is moved here.
        if (rDialog != null && rDialog.isVisible()) {
            //move it
            GUI.moveCoHortWindow(this, rDialog, tInside);
        }
        return "";
    }

    public boolean getScreenDialogsInside() { return screenDialogsInsideMode; }

    @Override
    public int getScreenLanguage() { return language; }

    public String setScreenLanguage(int n) {
        addToMacro("setScreenLanguage", n + "");
        // lowSetScreenLanguage does the work without recording a macro step.
        return lowSetScreenLanguage(n);
    }

    @Override
    public String lowSetScreenLanguage(int n) {
        // n is forced into the range 0 to Translate.Language.length - 1 before it is stored.
        language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, n);
        // Every checkbox is set on or off, so only the current language among 0 to 5 shows as
        // checked.
        Swing2.setState(this, languageEnglish,    language == 0);
        Swing2.setState(this, languageFrench,     language == 1);
        Swing2.setState(this, languageGerman,     language == 2);
        Swing2.setState(this, languageItalian,    language == 3);
        Swing2.setState(this, languagePortuguese, language == 4);
        Swing2.setState(this, languageSpanish,    language == 5);
        TTranslate tTranslate = getTTranslate();

        // Tool tips are stored on the buttons in the previous language's text, so each is set
        // again.
        newButton.setToolTipText(tTranslate.newButton());      
        openButton.setToolTipText(tTranslate.openButton());      
        saveButton.setToolTipText(tTranslate.saveButton());       
        printButton.setToolTipText(tTranslate.printButton());    
        cutButton.setToolTipText(tTranslate.cutButton());       
        copyButton.setToolTipText(tTranslate.copyButton());      
        pasteButton.setToolTipText(tTranslate.pasteButton());     
        undoButton.setToolTipText(tTranslate.undoButton());      
        findButton.setToolTipText(tTranslate.findButton());      
        previousButton.setToolTipText(tTranslate.previousButton());
        nextButton.setToolTipText(tTranslate.nextButton()); 

        Swing2.setMultiLineToolTip(statusInsert, tTranslate.toggleInsertOverwrite()); 
        Swing2.setMultiLineToolTip(statusLine, tTranslate.goToSpecificPlace()); 
        Swing2.setMultiLineToolTip(statusCol,  tTranslate.goToSpecificPlace());

        Swing2.setMultiLineToolTip(statusMacro,       tTranslate.clickToStopMacro());
        Swing2.setMultiLineToolTip(statusMacroPaused, tTranslate.clickToUnpauseMacro());
        String s = tTranslate.assignDifferentMacro();
        // Every macro button gets the same tip.
        for (int i = 0; i < maxMacroButton; i++) 
            Swing2.setMultiLineToolTip(macroButton[i], s);

        //update the R Dialog
        if (rDialog != null && rDialog.isVisible()) 
            rDialog.setToolTips();

        return "";
    }

    /**
     * This toggles between text-only and image buttons.
     */
    public String setScreenTextOnlyButtons(boolean b) { 
        addToMacro("setScreenTextOnlyButtons", b + "");
        // The window is hidden while the bar is rebuilt and laid out again, then shown.
        setVisible(false);
        lowSetScreenTextOnlyButtons(b); 
        // Both the bar and the frame are invalidated so validate recomputes the layout around the
        // replaced buttons.
        imageButtonBar.invalidate();
        invalidate();
        validate();
        setVisible(true);
        return "";
    }

    /**
     * This sets the values for TextOnlyButtons.
     */
    void lowSetScreenTextOnlyButtons(boolean b) {
        screenTextOnlyButtonsMode = b;
        Swing2.setState(this, screenTextOnlyButtonsCheckbox, b);

        // All old buttons are removed because new button objects are made below.
        imageButtonBar.removeAll();
        TTranslate tTranslate = getTTranslate();

        if (b) {  //text-only
            newButton = new JButton("New");      
            openButton = new JButton("Open");      
            saveButton = new JButton("Save");       
            printButton = new JButton("Print");    
            cutButton = new JButton("Cut");       
            copyButton = new JButton("Copy");      
            pasteButton = new JButton("Paste");     
            undoButton = new JButton("Undo");      
            findButton = new JButton("Find");      
            previousButton = new JButton("Previous");
            nextButton = new JButton("Next");

            //some text is long, so use a smaller font
            Font tfont = Swing2.newDialogFont(Font.PLAIN, fontSize * 8 / 9);
            newButton.setFont(tfont);
            openButton.setFont(tfont);
            saveButton.setFont(tfont);
            printButton.setFont(tfont);
            cutButton.setFont(tfont);
            copyButton.setFont(tfont);
            pasteButton.setFont(tfont);
            undoButton.setFont(tfont);
            findButton.setFont(tfont);
            previousButton.setFont(tfont);
            nextButton.setFont(tfont);

        } else { //image buttons
            //Java requires "/" not "\"
            String cohort = String2.replaceAll(System.getProperty("cohort"), "\\", "/");

            // The "cohort" property is prepended directly, so it has to end with a separator for
            // the image files to be found.
            newButton      = Swing2.newJButton(cohort + "NewButton.gif",      "New");      
            openButton     = Swing2.newJButton(cohort + "OpenButton.gif",     "Open");      
            saveButton     = Swing2.newJButton(cohort + "SaveButton.gif",     "Save");       
            printButton    = Swing2.newJButton(cohort + "PrintButton.gif",    "Print");    
            cutButton      = Swing2.newJButton(cohort + "CutButton.gif",      "Cut");       
            copyButton     = Swing2.newJButton(cohort + "CopyButton.gif",     "Copy");      
            pasteButton    = Swing2.newJButton(cohort + "PasteButton.gif",    "Paste");     
            undoButton     = Swing2.newJButton(cohort + "UndoButton.gif",     "Undo");      
            findButton     = Swing2.newJButton(cohort + "FindButton.gif",     "Find");      
            previousButton = Swing2.newJButton(cohort + "PreviousButton.gif", "Previous");
            nextButton     = Swing2.newJButton(cohort + "NextButton.gif",     "Next");

            JBorder2 border = Swing2.getIconButtonBorder();
            newButton.setBorder(border);      
            openButton.setBorder(border);     
            saveButton.setBorder(border);     
            printButton.setBorder(border);    
            cutButton.setBorder(border);      
            copyButton.setBorder(border);      
            pasteButton.setBorder(border);    
            undoButton.setBorder(border);     
            findButton.setBorder(border);     
            previousButton.setBorder(border); 
            nextButton.setBorder(border);
        }
        JComponent separator1 = Swing2.getSpacer(14, 14);
        JComponent separator2 = Swing2.getSpacer(14, 14);
        JComponent filler     = Swing2.getSpacer(1, 1);

        // New buttons carry no tips or listeners, so both are attached on every rebuild.
        newButton.setToolTipText(tTranslate.newButton());      
        openButton.setToolTipText(tTranslate.openButton());      
        saveButton.setToolTipText(tTranslate.saveButton());       
        printButton.setToolTipText(tTranslate.printButton());    
        cutButton.setToolTipText(tTranslate.cutButton());       
        copyButton.setToolTipText(tTranslate.copyButton());      
        pasteButton.setToolTipText(tTranslate.pasteButton());     
        undoButton.setToolTipText(tTranslate.undoButton());      
        findButton.setToolTipText(tTranslate.findButton());      
        previousButton.setToolTipText(tTranslate.previousButton());
        nextButton.setToolTipText(tTranslate.nextButton());

        newButton.addActionListener(this);      
        openButton.addActionListener(this);     
        saveButton.addActionListener(this);     
        printButton.addActionListener(this);    
        cutButton.addActionListener(this);      
        copyButton.addActionListener(this);      
        pasteButton.addActionListener(this);    
        undoButton.addActionListener(this);     
        findButton.addActionListener(this);     
        previousButton.addActionListener(this); 
        nextButton.addActionListener(this);
         
        // Columns 0 to 13 hold the buttons in order, with 14 by 14 spacers at columns 4 and 9
        // between the groups.
        Swing2.gbConstrain(imageButtonBar, newButton,      0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, openButton,     1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, saveButton,     2, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, printButton,    3, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, separator1,      4, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, cutButton,      5, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, copyButton,     6, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, pasteButton,    7, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, undoButton,     8, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, separator2,      9, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, findButton,    10, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, previousButton, 11, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, nextButton,     12, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        // The filler is the only cell with weight 1, so it takes the extra width and keeps the
        // buttons packed at the left.
        Swing2.gbConstrain(imageButtonBar, filler,        13, 0, 1, 1, 1, 0, 100);
    }

    public boolean getScreenTextOnlyButtons() {return screenTextOnlyButtonsMode;}

    public String setScreenToolTips(boolean b) {
        addToMacro("setScreenToolTips", b + "");
        Swing2.setToolTipsActive(b);
        Swing2.setState(this, screenToolTipsCheckbox, b);
        return "";
    }

    /**
     * The state lives in Swing2, not in this window, so it is read back from there.
     */
    public boolean getScreenToolTips() { return Swing2.getToolTipsActive();}

    public String setScreenUseSystemFileDialog(boolean b) { 
        addToMacro("setScreenUseSystemFileDialog", b + "");
        return lowSetScreenUseSystemFileDialog(b);
    }

    /**
     * Unlike setScreenUseSystemFileDialog, this does not record a macro step.
     */
    public String lowSetScreenUseSystemFileDialog(boolean b) {
        screenUseSystemFileDialogMode = b; 
        Swing2.setState(this, screenUseSystemFileDialogCheckbox, b);
        return "";
    }

    public boolean getScreenUseSystemFileDialog() { return screenUseSystemFileDialogMode;}

    /**
     * Languages: 1 French, 2 German, 3 Italian, 4 Portuguese, 5 Spanish, else English.
     */
    public static TTranslate2 getTTranslate2(int language) {
        // Any other value, including negatives, gets English.
        if (language == 1) return new TTranslate2French();
        if (language == 2) return new TTranslate2German();
        if (language == 3) return new TTranslate2Italian();
        if (language == 4) return new TTranslate2Portuguese();
        if (language == 5) return new TTranslate2Spanish();
        return new TTranslate2English();
    }

    public String pressHelpGettingStarted(String search) {
        // An open help dialog is closed first; a non-empty message means it could not be, and no
        // new help window is opened.
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpGettingStarted hd = new TDHelpGettingStarted(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        // The caret is placed by search after the window is shown.
        GUI.textAreaSetCaret(hd.textArea, search);
        // hDialog only ever refers to the newest help window.
        hDialog = hd;
        return "";
    }

    public String pressHelpShortcuts(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpShortcuts hd = new TDHelpShortcuts(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpFileMenu(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpFileMenu hd = new TDHelpFileMenu(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpEditMenu(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpEditMenu hd = new TDHelpEditMenu(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpScreenMenu(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpScreenMenu hd = new TDHelpScreenMenu(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpMacroMenu(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpMacroMenu hd = new TDHelpMacroMenu(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpOther(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpOther hd = new TDHelpOther(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpIndex() {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpIndex hd = new TDHelpIndex(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        hDialog = hd;
        return "";
    }

    public String pressHelpMacOSX() {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        hDialog = new DHelpMacOSX(this); 
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /**
     * This opens an error.log window.
     */
    public String pressHelpViewErrorLog() {
        Swing2.setWaitCursor(this);
        String cohort = System.getProperty("cohort");
        // With no "cohort" property the file is looked for as error.log relative to the working
        // directory.
        if (cohort == null) cohort = "";
        // The log is closed and preferences saved before the new window opens the file.
        Log.close();
        savePreferences(); 
        CoText ffw = newWindow(null, cohort + "error.log");
        Swing2.setDefaultCursor(this);
        // The new window starts in this window's language, placed Swing2.WindowOffset below this
        // one.
        ffw.lowSetScreenLanguage(language);
        ffw.setLocation(getBounds().x, getBounds().y + Swing2.WindowOffset);
        ffw.makeVisible();
        return "";
    }

    public String pressHelpAbout() {
        GUI.helpAbout(this, "CoText", "", "", 
            getScreenDialogsInside(), getScreenFontSize()); 
        return "";
    }

    /**
     * This keeps cursorCol, cursorRow, firstCol, firstRow and the block within range
     * and derives blockBegin/End from blockFirst/Last.
     * 
     * @return true if firstRow or firstCol differ from oFirstRow or oFirstCol
     */
    public boolean validateColRows() {
        //adjust firstCol and firstRow so the part of the report we want to see is visible (default 0,0)
        //so the cursor is near the upper left (but arrowing far to right or bottom will move screen)

        int nVisibleRows = rowsPerPage();
        int nVisibleCols = colsPerPage();

        //validate firstRow
        if (nRows() <= nVisibleRows)
            firstRow = 0;
        // Math.max keeps the upper bound at 0 when there are no rows.
        firstRow = Math2.minMax(0, Math.max(0, nRows() - 1), firstRow); 
        // cursorRow may equal nRows(), one past the last row, which is where goToEnd puts it.
        cursorRow = Math2.minMax(0, nRows(),                cursorRow); 
        // firstRow snaps to multiples of 5; scrolling up puts the cursor's group at the top:
        // cursorRow 12 gives firstRow 10.
        if (cursorRow < firstRow)
            firstRow = (cursorRow / 5) * 5;
        // cursorRow 12 with 10 visible rows and firstRow 0 gives ((12 - 10 + 1) / 5 + 1) * 5 = 5,
        // showing rows 5 to 14.
        if (cursorRow > firstRow + nVisibleRows - 1)
            firstRow = ((cursorRow - nVisibleRows + 1) / 5 + 1) * 5;

        //validate firstRow again
        firstRow = Math2.minMax(0, Math.max(0, nRows() - 1), firstRow); 

        //validate firstCol
        if (longestLine <= nVisibleCols)
            firstCol = 0;
        // firstCol snaps to multiples of 10 and keeps a 5 column margin on each side of the
        // cursor.
        firstCol = Math2.minMax(0, longestLine,     firstCol); 
        // cursorCol may equal the row's length, the place after its last character.
        cursorCol = Math2.minMax(0, sa.getLength(cursorRow),  cursorCol); 
        // cursorCol 23 with firstCol 20 gives (23 / 10) * 10 = 20, so nothing moves; cursorCol 12
        // would scroll to 10.
        if (cursorCol < firstCol + 5)
            firstCol = (cursorCol / 10) * 10;
        // cursorCol 85 with 80 visible columns and firstCol 0 gives ((85 - 80 + 5) / 10 + 1) * 10
        // = 20.
        if (cursorCol > firstCol + nVisibleCols - 5)
            firstCol = ((cursorCol  - nVisibleCols + 5) / 10 + 1) * 10;

        //validate firstCol again
        firstCol = Math2.minMax(0, longestLine,  firstCol); 

        //block
        blockFirstRow = Math2.minMax(0, nRows(), blockFirstRow);
        blockLastRow  = Math2.minMax(0, nRows(), blockLastRow);
        blockFirstCol = Math2.minMax(0, sa.getLength(blockFirstRow), blockFirstCol);
        blockLastCol  = Math2.minMax(0, sa.getLength(blockLastRow),  blockLastCol);

        // Equal positions go to the else branch, which yields the same values; an empty block has
        // begin equal to end.
        if (blockFirstRow < blockLastRow ||
            (blockFirstRow == blockLastRow && blockFirstCol < blockLastCol)) {
            //first is before last
            blockBeginRow = blockFirstRow;
            blockBeginCol = blockFirstCol;
            blockEndRow = blockLastRow;
            blockEndCol = blockLastCol;
        } else {
            //last is before (or at) first
            blockBeginRow = blockLastRow;
            blockBeginCol = blockLastCol;
            blockEndRow = blockFirstRow;
            blockEndCol = blockFirstCol;
        }

        return oFirstRow != firstRow || oFirstCol != firstCol;
    }

    /**
     * This calls validateColRows. If the view scrolled, it repaints the whole canvas, 
     * else just redraws the cursor and the status line.
     */
    public void validateAndPaint() {
        // drawCursor is called once before the move to erase and once here to draw, so the calls
        // must stay paired.
        if (validateColRows()) canvas.repaint(); //fully paint the screen
        else {
            drawCursor();
            setStatusLine("");
        }
    }

    public int nRows() { return sa.getSize(); }

    /**
     * This positions the cursor at the specified cell.
     *
     * @param c the column (0.. , first = 0)
     * @param r the row (0 .. , first = 0)
     * @param updateCanvas if true, the display is updated
     */
    public void setCursorColRow(int c, int r, boolean updateCanvas) {
        if (updateCanvas)
            drawCursor(); //erase old
        cursorCol = c;
        cursorRow = r;
        if (updateCanvas)
            validateAndPaint(); //draw new and maybe paint the whole canvas
    }

    /**
     * This moves the cursor to the report's end.
     */
    public void goToEnd(boolean updateCanvas) {
        if (updateCanvas)
            drawCursor(); //erase old
        cursorCol = 0;
        cursorRow = nRows();
        if (updateCanvas)
            validateAndPaint(); //draw new and maybe paint the whole window
    }

    /**
     * This puts the report's end at the upper left of the text area.
     */
    public void putEndAtTop(boolean updateCanvas) {
        if (updateCanvas)
            drawCursor(); //erase old
        cursorCol = 0;
        cursorRow = nRows();
        firstCol = 0;
        // firstRow = nRows() is past the last row; with updateCanvas and more rows than fit,
        // validateColRows pulls it back to nRows() - 1, leaving the last row at the top.
        firstRow = cursorRow;
        if (updateCanvas)
            validateAndPaint(); //draw new and maybe paint the whole window
    }

    /**
     * This adds an ArrayChar at the end of the report and calls putEndAtTop, repaint and requestFocus.
     */
    public String addRedraw(ArrayChar ac) {
        String s = "";
        // A null array adds nothing and returns "".
        if (ac != null) {
            // The view is moved without drawing, the text added, then one full repaint is done.
            putEndAtTop(false);
            s = add(ac);
            canvas.repaint();
            requestFocus();
        }
        return s;
    }

    /** The cursor's column (0..) */
    public int cursorCol() { return cursorCol;}

    /** The cursor's row (0..) */
    public int cursorRow() {return cursorRow;}

    /** The first visible column (0..) */
    public int firstCol() { return firstCol; }

    /** The first visible row (0..) */
    public int firstRow() {return firstRow;}

    /**
     * Change a certain row's text.
     * Unprintable characters are discarded.
     * tab is translated to "¬".
     *
     * @param r 0 ..
     * @param s the new text (null is treated as "")
     * @param updateCanvas if true, the display will be updated as needed
     * @return the result of setArrayChar, or an error message if r is out of range
     */
    public String setString(int r, String s, boolean updateCanvas) {
        if (s == null)
            s = "";
        // The row must already exist; nRows() itself is rejected, so this cannot append.
        if (r < 0 || r >= nRows())
            return MustBe.between("CoText.setString", "row", r, 0.0, nRows());
        if (updateCanvas)
            drawCursor(); //erase old
        int sLength = s.length();
        // ensureCapacity reserves room for every character even though some may be dropped.
        addAC.clear();
        addAC.ensureCapacity(sLength, false);
        for (int i = 0; i < sLength; i++) {
            char ch = s.charAt(i);
            if (Swing2.isPrintable(ch))
                addAC.add(ch);
            else if (ch == '\t')
                addAC.add('¬');
        }
        String s1 = sa.setArrayChar(r, addAC);
        // Only row r is repainted.
        if (updateCanvas)
            paintText(false, r, true);
        return s1;
    }

    /**
     * Change the text in a specific row.
     *
     * @param r 0 ..
     * @param s must not span multiple lines
     * @return the result of sa.set
     */
    public String setString(int r, String s) {
        // No filtering here; s goes into sa as given.
        return sa.set(r, s);
    }

    /**
     * Get a specific row's text.
     *
     * @param r 0 ...
     * @return the string
     */
    public String getString(int r) {
        return sa.get(r);
    }

    /**
     * Append the strings. Unprintable characters other than the line separator
     * are thrown away, except tab, which is translated to "¬".
     * 
     * @param s contains newlines (or just returns)
     * @return the result of the last add to sa ("" if none)
     */
    public String add(String s) {

        // s must not be null.
        int sLength = s.length();
        // The separator is the final character if that is \n or \r; otherwise \n if present
        // anywhere, else \r. "a\rb" ends in 'b' and has no \n, so it splits into rows "a" and "b".
        char newline = String2.charAt(s, sLength - 1);
        if (newline != '\n' && newline != '\r') {
            if (s.indexOf('\n', 0) >= 0) newline = '\n';
            else newline = '\r';
        }
        String error = "";

        addAC.clear();
        for (int i = 0; i < sLength; i++) {
            char ch = s.charAt(i);
            if (Swing2.isPrintable(ch))
                addAC.add(ch);
            else if (ch == newline) {
                // Every separator ends a row even when it is empty, so "a\n\nb" gives rows "a", ""
                // and "b".
                sa.addArrayChar(addAC);
                addAC.clear();
            } else if (ch == '\t')
                addAC.add('¬');
        }
        // Text after the last separator becomes a final row; text ending in a separator adds
        // nothing more, and an empty s adds one empty row.
        if (addAC.getSize() > 0)
            error = sa.addArrayChar(addAC);
        else if (sLength == 0)
            error = sa.add(s);
        return error;
    }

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

    /**
     * This types the characters in s at the cursor.
     * Tabs are changed to '\u00ac'; other unprintable characters are removed.
     *
     * @param s the characters to be pressed
     * @return the string presently returned is always "".
     */
    public String pressKeys(String s) {
        //change tabs to seperators - do it this way since they need to be displayable
        s = String2.replaceAll(s, "\t", String.valueOf('\u00ac'));

        //delete unprintable characters
        int i = 0; 
        // i advances only past printable chars. After a delete the same index holds the next char,
        // so it is checked again.
        while (i < s.length()) {
            if (Swing2.isPrintable(s.charAt(i))) i++;
            else s = String2.delete(s, i, 1);
        }

        String undoBlock = "";
        int tcursorRow = cursorRow;
        int tcursorCol = cursorCol;

        turnOffBlockOf0Characters();

	if (blockOn) {
            drawCursor();	
	    // Typing replaces a selection: the block's text is deleted first, and its undo is appended
	    // after a comma.
	    undoBlock = setBlockOff(true, true, 0);
	    if (undoBlock.length() > 0) undoBlock = "," + undoBlock;
            drawCursor();		
        }

        if (insertMode) {
            // The undo is recorded before any typing. In insert mode it backspaces over the typed
            // chars and then replays the block undo, if any.
            saveUndo(stringUndoBackspace(s.length()) + undoBlock);
        } else {  //replace mode
            // Replace mode also saves the chars about to be overwritten, and the cursor position
            // from before the block was removed, so undo can retype them.
            saveUndo(stringUndoBackspace(s.length()) + "," +
	        stringUndoType(String2.copy(getString(cursorRow), cursorCol, s.length())) +
                "," + stringUndoPosition(tcursorCol, tcursorRow) + undoBlock); 
        }

        // The macro records the filtered string, with tabs already changed.
        addToMacro("pressKeys", '"' + String2.addSlashToQuotes(s) + '"');
        int n = s.length();
        for (int j = 0; j < n; j++) {
            lowPressKey(s.charAt(j));
        }

        return "";
    }

    /**
     * This is the low level routine for key presses.
     * See pressKeys for what undo commands are saved.
     */
    void lowPressKey(char ch) {
        if (ch == '\t') ch = '\u00ac';    //change tabs to seperators
        if (Swing2.isPrintable(ch)) {
            drawCursor();
            // The cursor can be one row past the last line, so a row is added before typing there.
            if (cursorRow >= nRows()) sa.add("");

            if (insertMode) setString(cursorRow, String2.insert("" + ch, getString(cursorRow), cursorCol));
            else            setString(cursorRow, String2.replace(getString(cursorRow), cursorCol, 1, "" + ch));
            cursorCol++;
            paintText(false, cursorRow, true);
        }  
    }

    /**
     * Translate Screen X into buffer char (TextBox col)
     *
     * @param screenX
     * @return the buffer char (TextBox col)
     */
    public int whichCol(int screenX) {
        // Adding half a char width rounds to the nearest char boundary. With firstCol 0, xAdjust 1
        // and charWidth 8, screenX 12 gives (12 - 1 + 4) / 8 + 1 = 2.
        return firstCol + (screenX - xAdjust + (charWidth / 2)) / charWidth + 1; 
    }

    /**
     * Translate Screen Y into buffer line (TextBox row)
     *
     * @param screenY
     * @return the buffer line (TextBox row)
     */
    public int whichRow(int screenY)  {
        // With firstRow 0 and charHeight 16, screenY 40 gives 40 / 16 + 1 = 3.
        return firstRow + screenY / charHeight + 1;
    }

    /**
     * The first character of a block is chosen (before the cursor moves)
     */
    public void setBlockFirst() {
	// The anchor is set only when no block is on, so repeated shifted moves keep extending from
	// the same start.
	if (!blockOn) {
            blockOn = true;
            blockFirstRow = cursorRow;
            blockFirstCol = cursorCol;
        }
    }

    /**
     * The last character of a block is chosen (use when cursor moves afterwards)
     *
     * @param moved passed on to paintText
     */
    public void setBlockLast(boolean moved) {
        blockLastRow = cursorRow; 
        blockLastCol = cursorCol;
	// A block whose end equals its anchor holds no chars and is treated as off.
	blockOn = !(blockFirstRow == blockLastRow && blockFirstCol == blockLastCol);
        paintText(moved, cursorRow, false);
    }

    /**
     * This is called by keypress Enter.
     */
    public String pressEnter() {
        addToMacro("pressEnter", "");

        drawCursor();
        // Captured before setBlockOff, which moves the cursor to the block start when it deletes
        // the block.
        int tCursorCol = cursorCol;
        int tCursorRow = cursorRow;
        // Enter replaces any selection, and its undo is appended after the concat.
        String undoBlock = setBlockOff(true, true, 0);

        saveUndo(stringUndoPosition(tCursorCol, tCursorRow) + "," +
            stringUndoConcat() + (undoBlock.length() > 0? "," + undoBlock : "")); 

        insertEnter(true);
	paintText(true, 0, false);
        validateAndPaint();
        return "";
    }

    /**
     * This is called by keypress shiftEnter.
     * This just does normal enter stuff.
     */
    public String pressShiftEnter() {
        return pressEnter();
    }


    /**
     * This handles key pressing backspace.
     *
     * @return ""
     */
    public String pressBackspace() {
        addToMacro("pressBackspace", "");

        drawCursor();
        turnOffBlockOf0Characters();

        if (blockOn) {
            //back space removes selection
            saveUndo(setBlockOff(true, true, 0));
        } else if (cursorRow >= nRows()) {
            //continuing down from the last line of the file?
            saveUndo(stringUndoPosition());
            // The cursor is on the empty row below the last line, so Backspace only moves it to
            // the end of the last line.
            cursorRow--; 
            cursorCol = sa.getLength(cursorRow);
        } else if (cursorRow < 0) {
            //nothing needs to be done
        } else if (cursorCol == 0) {   //0=before first character
            if (insertMode) {
                if (cursorRow > 0) {
                    saveUndo(stringUndoEnter()); 
                    // Taken before the rows are joined. It is the length of the previous row,
                    // which becomes the join point.
                    cursorCol = sa.getLength(cursorRow - 1); //before move line.  
                    setString(cursorRow, getString(cursorRow - 1) +
                        getString(cursorRow));
                    sa.delete(cursorRow - 1, cursorRow - 1);
                    cursorRow--;
                    paintText(true, 0, false);
                } else saveUndo("");  //empty backspace type command
            } else {
                //replace mode
                saveUndo(stringUndoPosition());
                cursorRow--;
                cursorCol = sa.getLength(cursorRow);
            }
        } else { //cursorCol>0
            // The cursor moves first, so the char at the new cursorCol is the one removed and
            // saved for undo.
            cursorCol--;
            String ts = getString(cursorRow);
            saveUndo(stringUndoType("" + String2.charAt(ts, cursorCol)));
            setString(cursorRow, String2.delete(ts, cursorCol, 1));
            paintText(false, cursorRow, false);
        }

        validateAndPaint();
        return "";
    }


    /**
     * This does pressCtrlBackspace = delete the word to the left of the cursor.
     *
     * @return ""
     */
    public String pressCtrlBackspace() {
        addToMacro("pressCtrlBackspace", "");

        drawCursor();
        turnOffBlockOf0Characters();

        //if there is a selection, delete it instead of the word
        if (blockOn) {  
            //back space removes selection
            saveUndo(setBlockOff(true, true, 0));
        } else {
            int tcursorCol = cursorCol;
            int tcursorRow = cursorRow;
            // The anchor is the cursor and the end is the start of the previous word, so the block
            // runs backwards. setBlockOff works from blockBegin/blockEnd, which are kept in order.
            blockFirstRow = cursorRow;
            blockFirstCol = cursorCol;
            previousWord();
            blockLastRow = cursorRow;
            blockLastCol = cursorCol;
            blockOn = true;
            // Undo retypes the word and then returns to the original position.
            saveUndo(setBlockOff(true, true, 0) + "," +
                stringUndoPosition(tcursorCol, tcursorRow)); 
        }

        validateAndPaint();
        return "";
    }


    /**
     * This handles key pressing LEFT
     */
    public String pressLeft() {
        addToMacro("pressLeft", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        turnOffBlockOf0Characters();

        // With a block on, Left collapses the block to its start instead of moving the cursor.
        if (blockOn) setBlockOff(false, true, -1);
        else cursorLeft();
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing SHIFT LEFT
     */
    public String pressShiftLeft() {
        addToMacro("pressShiftLeft", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorLeft();
        setBlockLast(false);
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl LEFT
     */
    public String pressCtrlLeft() {
        addToMacro("pressCtrlLeft", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        if (blockOn) setBlockOff(false, true, -1);
        previousWord();
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl SHIFT LEFT
     */
    public String pressCtrlShiftLeft() {
        addToMacro("pressCtrlShiftLeft", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        previousWord();
        setBlockLast(false);
        validateAndPaint();
        return "";
    }


    /**
     * This just moves the cursor left
     */
    void cursorLeft() {
        if (cursorRow == 0 && cursorCol == 0) { //beginning of file
            //nothing to do
        } else if (cursorRow > 0 && cursorCol == 0) {  //beginning of line, not beginning of file
            // At the start of any row but the first, the cursor wraps to the end of the previous
            // row.
            cursorRow--;
            cursorCol = sa.getLength(cursorRow);
        } else {
            cursorCol--;
        }
    }

    /**
     * This handles key pressing RIGHT
     */
    public String pressRight() {
        addToMacro("pressRight", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        turnOffBlockOf0Characters();

        if (blockOn) setBlockOff(false, true, 1);
        else cursorRight();
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing SHIFT RIGHT
     */
    public String pressShiftRight() {
        addToMacro("pressShiftRight", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        int tCursorRow = cursorRow;

        setBlockFirst();
        cursorRight();
        setBlockLast(false);
        // setBlockLast repaints only the cursor's row. When the cursor wraps to the next row, the
        // row it left is repainted here.
        if (cursorRow != tCursorRow)
            paintText(false, tCursorRow, false); //repaint the row the cursor left
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl RIGHT
     */
    public String pressCtrlRight() {
        addToMacro("pressCtrlRight", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        if (blockOn) setBlockOff(false, true, 1);
        nextWord();
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl SHIFT RIGHT
     */
    public String pressCtrlShiftRight() {
        addToMacro("pressCtrlShiftRight", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        int tCursorRow = cursorRow;

        setBlockFirst();
        nextWord();
        setBlockLast(false);
        if (cursorRow != tCursorRow)
            paintText(false, tCursorRow, false); //repaint the row the cursor left
        validateAndPaint();
        return "";
    }


    /**
     * This just moves the cursor right
     */
    void cursorRight() {
        // cursorRow may equal nRows(), the empty row below the last line, and Right does nothing
        // there. At the end of a row the cursor wraps to col 0 of the next row, which may be that
        // empty row.
        if (cursorRow != nRows()) {  //not past the last line
            if (cursorCol == sa.getLength(cursorRow)) {  //end of a row
                cursorRow++;
                cursorCol = 0;
            } else { //middle of row
                cursorCol++;
            }
        }
    }


    /**
     * This handles key pressing UP
     */
    public String pressUp() {
        addToMacro("pressUp", "");

        saveUndo(stringUndoPosition());
        // At row 0 only the undo entry is made and a message is returned; the cursor and block are
        // untouched.
        if (cursorRow == 0) return "Beginning of file.";
	drawCursor();
	setBlockOff(false, true, -1);
        cursorUp();
        // The cursor has just moved above the first shown row, so the view scrolls by one.
        if (cursorRow == firstRow - 1) scrollVertical(-1);
        else validateAndPaint();
        return "";
    }


    /**
     * This handles key pressing SHIFT UP
     */
    public String pressShiftUp() {
        addToMacro("pressShiftUp", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorUp();
        setBlockLast(false);
        paintText(false, cursorRow + 1, false);  //repaint the row the cursor left
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl UP
     */
    public String pressCtrlUp() {
        addToMacro("pressCtrlUp", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        setBlockOff(false, true, -1);  
        scrollVertical(-1);
        return "";
    }

    /**
     * This just moves the cursor up
     */
    void cursorUp() {
        if (cursorRow > 0) cursorRow--;
    }

    /**
     * This handles key pressing DOWN
     */
    public String pressDown() {
        addToMacro("pressDown", "");

        saveUndo(stringUndoPosition());
        drawCursor();
	setBlockOff(false, true, 1);  //moved to end of block
        
        // The block is already off here. The cursor is drawn again before returning.
        if (cursorRow >= nRows()) {  //last line
            drawCursor();
            return "End of file.";
        };
        cursorDown();
        // The cursor has moved one row past the last shown row. For example, with firstRow 10 and
        // 20 rows per page, the view scrolls when the cursor reaches row 30.
        if (cursorRow == firstRow + rowsPerPage())         
            scrollVertical(1);
        else validateAndPaint();
        return "";
    }


    /**
     * This handles key pressing SHIFT DOWN
     */
    public String pressShiftDown() {
        addToMacro("pressShiftDown", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorDown();
        setBlockLast(false);
        paintText(false, cursorRow - 1, false);  //repaint the row the cursor left
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl DOWN
     */
    public String pressCtrlDown() {
        addToMacro("pressCtrlDown", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        setBlockOff(false, true, 1);
        scrollVertical(1);
        return "";
    }


    /**
     * This just moves the cursor down
     */
    public void cursorDown() {
        // cursorRow may reach nRows(), one past the last line, but never beyond it.
        if (cursorRow < nRows()) cursorRow++;  //allow going to 1 past the last line
    }


    /**
     * Used to handle key pressing HOME
     */
    public String pressHome() {
        addToMacro("pressHome", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockOff(false, true, -1);
        cursorCol = 0;
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing SHIFT HOME
     */
    public String pressShiftHome() {
        addToMacro("pressShiftHome", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorCol = 0;
        setBlockLast(true);
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing Ctrl HOME
     */
    public String pressCtrlHome() {
        addToMacro("pressCtrlHome", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockOff(false, true, -1);
        cursorRow = 0;
        cursorCol = 0;
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing Ctrl SHIFT HOME
     */
    public String pressCtrlShiftHome() {
        addToMacro("pressCtrlShiftHome", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorRow = 0;
        cursorCol = 0;
        setBlockLast(true);
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing END
     */
    public String pressEnd() {
        addToMacro("pressEnd", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        setBlockOff(false, true, 1);
        cursorCol = sa.getLength(cursorRow);
        validateAndPaint();
        return "";
    }


    /**
     * Used to handle key pressing SHIFT END
     */
    public String pressShiftEnd() {
        addToMacro("pressShiftEnd", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorCol = sa.getLength(cursorRow);
        setBlockLast(true);
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing Ctrl END
     */
    public String pressCtrlEnd() {
        addToMacro("pressCtrlEnd", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockOff(false, true, 1);
        cursorRow = nRows();
        cursorCol = 0;
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing Ctrl SHIFT END
     */
    public String pressCtrlShiftEnd() {
        addToMacro("pressCtrlShiftEnd", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorRow = nRows(); 
        cursorCol = 0;
        setBlockLast(true);
        validateAndPaint();
        return "";
    }


    /**
     * This is used to handle key pressing delete.
     *
     * @return ""
     */
    public String pressDel() {
        addToMacro("pressDel", "");

        turnOffBlockOf0Characters();

        if (blockOn) {
            drawCursor();	
            saveUndo(setBlockOff(true, true, 0));
            validateAndPaint();	
            return "";
        }

        drawCursor();	
        // At or past the end of a row that has a row after it, Del joins the next row onto this
        // one. The cursor does not move, so the undo position is the current one.
        if (cursorRow >= 0 && cursorRow < nRows() - 1 && cursorCol >= sa.getLength(cursorRow)) {
            //end of a row and not last row?
            //then delete '\n' character (concat the rows)
            saveUndo(stringUndoEnter() + "," + stringUndoPosition());
            sa.set(cursorRow, getString(cursorRow) + 
                getString(cursorRow + 1)); 
            sa.delete(cursorRow + 1, cursorRow + 1);
            canvas.repaint();
        } else if (cursorRow >= 0 && cursorRow < nRows()) {  
            //delete the char at the cursor
            String ts = getString(cursorRow);
            // Undo retypes the removed char at the unchanged cursor position.
            saveUndo(stringUndoType("" + String2.charAt(ts, cursorCol)) + 
                "," + stringUndoPosition());
            setString(cursorRow, String2.delete(ts, cursorCol, 1));
            paintText(false, cursorRow, true);
        }

        return "";  
    }

    /**
     * Used to handle key pressing ESCape
     */
    public String pressEsc() {
        addToMacro("pressEsc", "");

        saveUndo("");  //empty command
        drawCursor();
        // move 0 leaves the cursor where it is.
        setBlockOff(false, true, 0);  //cursor doesn't move
        drawCursor();
        return "";
    }

    /**
     * Used to handle menu selection Cut Line
     */
    public String pressEditCutLine() {
        addToMacro("pressEditCutLine", "");  
        removeLine(true);
        return "";
    }

    /**
     * Used to handle menu Delete Line
     */
    public String pressEditDeleteLine() {
        addToMacro("pressEditDeleteLine", "");
        removeLine(false);  //not put on clipboard
        return "";
    }

    /**
     * Used to handle menu Delete Word Right (delete word right of cursor)
     */
    public String pressEditDeleteWordRight() {
        addToMacro("pressEditDeleteWordRight", "");
        return deleteWordRight();
    }

    /**
     * This pages up (no text selection)
     *
     * @return ""
     */
    public String pressPgUp() {
        addToMacro("pressPgUp", "");

        saveUndo(stringUndoPosition());
        lowPgUp(false);
        return "";
    }

    /**
     * This pages up (with text selection)
     *
     * @return ""
     */
    public String pressShiftPgUp() {
        addToMacro("pressShiftPgUp", "");

        saveUndo(stringUndoPosition());
        lowPgUp(true);
        return "";
    }


    /**
     * This pages down (no text selection)
     *
     * @return ""
     */
    public String pressPgDn() {
        addToMacro("pressPgDn", "");

        saveUndo(stringUndoPosition());
        lowPgDn(false);
        return "";
    }

    /**
     * This pages down (with text selection)
     *
     * @return ""
     */
    public String pressShiftPgDn() {
        addToMacro("pressShiftPgDn", "");

        saveUndo(stringUndoPosition());
        lowPgDn(true);
        return "";
    }

    /**
     * This moves the cursor to the start of the previous word.
     */
    void previousWord() {
        if (cursorCol > 0) {
            String ts = getString(cursorRow);
            cursorCol--;   //start search with char before cursor        
            char ch = String2.charAt(ts, cursorCol);
            while (cursorCol >= 0) { 
                char ch1 = ch;
                ch = String2.charAt(ts, cursorCol - 1); //look at the char to the left
                // Steps left while the char to the left is a word char or the current one is not.
                // It stops on the first char of a word.
                if (String2.isDigitLetter(ch) || !String2.isDigitLetter(ch1)) { 
                    cursorCol--;
                } else {
                    return;
                }
            }
        }
        //cursor was at the beginning of the line, or reached end of loop
        cursorCol = 0;
        // Reached from col 0, or after passing col 0 without finding a word start. The cursor goes
        // to the end of the previous row; on row 0 it stays at col 0.
        if (cursorRow > 0) {  
            cursorRow--;  
            cursorCol = sa.getLength(cursorRow);
        }
        return;
    }

    /**
     * This moves the cursor to the start of the next word.
     */
    void nextWord() {
        String ts = getString(cursorRow);
        int tlength = ts.length();

        //at last char before end?
        if (cursorCol == tlength - 1) {
            // From the last char the cursor goes to the end of the line, not to the next word.
            cursorCol++;  //go EOL
            return;
        }

        //at end of line? go to next line
        if (cursorCol >= tlength) {
            if (cursorRow == nRows()) return;  //last line
            cursorRow++;  //allow going to 1 past the last line
            // Set to -1 so the increment below puts the cursor at col 0 of the new row.
            cursorCol = -1;  //so go to 0 in next step

            ts = getString(cursorRow);  //prepare for new line
            tlength = ts.length();
        }

        cursorCol++;  //go to next char        
        char ch = String2.charAt(ts, cursorCol - 1);  
        while (cursorCol < tlength) {
            char ch1 = ch;
            ch = String2.charAt(ts, cursorCol);  //just look at next char to the right
            // Advances while the previous char is a word char or the current one is not, stopping
            // on the first char of the next word. With no next word it stops at the end of the
            // line.
            if (String2.isDigitLetter(ch1) || 
                !String2.isDigitLetter(ch)) { 
                cursorCol++;
            } else {          
                return;
            }
        }
        return;
    }

    /**
     * This deletes the word right of the cursor (or part of word),
     * or the block if there is one.
     */
    String deleteWordRight() {

        drawCursor();
        int tCursorCol = cursorCol;
        int tCursorRow = cursorRow;
	turnOffBlockOf0Characters();
        if (!blockOn) {
            // With no block, one is made from the cursor to the start of the next word. An
            // existing block is deleted instead.
            blockFirstRow = cursorRow; 
            blockFirstCol = cursorCol;
            nextWord();
            blockLastRow = cursorRow; 
            blockLastCol = cursorCol;
            blockOn = true;
        }  
        saveUndo(setBlockOff(true, true, 0) + "," + 
                 stringUndoPosition(tCursorCol, tCursorRow));     
        validateAndPaint();
        return "";
    }

    /**
     * This removes the current line and, if cutMode, places it on the clipboard.
     * The command is stored in the undo list (with position)
     *
     * @param cutMode if true, the line is put on the clipboard
     */
    void removeLine(boolean cutMode) {

        // Recorded before the line is removed. Undo retypes the line and an Enter at the saved
        // position.
        saveUndo(stringUndoType(getString(cursorRow)) + "," +
            stringUndoEnter() + "," + stringUndoPosition());     

        //turn off block
        drawCursor();
        // The block is dropped without deleting text or repainting, since the whole canvas is
        // repainted below.
        setBlockOff(false, false, 0);

        if (cutMode) {
            ArrayChar ac = new ArrayChar(128);
            ac.concat(getString(cursorRow) + String2.newline);
            // Separators are turned back into tabs so a paste gets tabs.
            ac.replaceAllChar('\u00ac', '\t');
            Swing2.setClipboard(ac.toString());  //paste back with tabs
        }

        sa.delete(cursorRow, cursorRow);
        cursorCol = 0;
        canvas.repaint();  
    }

    /**
     * This shuts off the block.
     *
     * @param makeUndo if true, the block's text is deleted and the undo string
     *     that would restore it is made
     * @param paint true if you want to repaint the text afterwards
     * @param move 0=don't move cursor, -1=move to the beginning of the block
     *     or 1=move to end of block (if makeUndo, the cursor always moves
     *     to the beginning of the block)
     * @return the undo string (or "" if none)
     */
    String setBlockOff(boolean makeUndo, boolean paint, int move) {
        String undoString = "";
        if (blockOn) {
            // The block is marked off first, so every path below sees it off.
            blockOn = !blockOn;  //off
            validateColRows();

            int oCursorCol = cursorCol;
            int oCursorRow = cursorRow;
            // When the text is deleted, the cursor goes to the block start whatever move says, so
            // it lands where the removed text began.
            if (makeUndo || move < 0) { //cursor moves to start of block
                cursorRow = blockBeginRow;
                cursorCol = blockBeginCol;
            } else if (move > 0) {
                cursorRow = blockEndRow;
                cursorCol = blockEndCol;
            }
            if (blockBeginRow == blockEndRow) {
                if (makeUndo) {
                    String ts = getString(blockBeginRow);
                    // For a single row, the undo types the removed chars back and then returns the
                    // cursor to where it was before this call.
                    undoString = stringUndoType(String2.copy(ts, blockBeginCol,
                            blockEndCol - blockBeginCol)) + 
                        "," + 
                        stringUndoPosition(oCursorCol, oCursorRow);     
                    setString(blockBeginRow, String2.delete(ts, blockBeginCol, 
                        blockEndCol - blockBeginCol));
                }
                if (paint) paintText(false, blockBeginRow, false);
            } else {  //begin and endRows are different
                if (makeUndo) {
                    ArrayChar s = new ArrayChar();
                    // The undo retypes the deleted text row by row, with an Enter between rows,
                    // and then restores the old cursor. For a block from (2,3) to (4,1) it types
                    // row 2 from col 3, Enter, all of row 3, Enter, the first char of row 4, then
                    // the position.
                    s.concat(stringUndoType(getString(blockBeginRow).substring(blockBeginCol)) +
                            "," + stringUndoEnter() + ",");
                    for (int i = blockBeginRow + 1; i < blockEndRow; i++) 
                        s.concat(stringUndoType(getString(i)) + 
                               "," + stringUndoEnter() + ",");
                    s.concat(stringUndoType(
                        String2.copy(getString(blockEndRow), 0, blockEndCol)) + "," + 
                        stringUndoPosition(oCursorCol, oCursorRow));
                    undoString = s.toString();

                    // The begin row keeps its text before blockBeginCol and gains what follows
                    // blockEndCol on the end row. A block that ends on the row past the last line
                    // adds nothing.
                    setString(blockBeginRow,
                        String2.copy(getString(blockBeginRow), 0, blockBeginCol) +
                        (blockEndRow >= nRows()? "" : 
                           String2.delete(getString(blockEndRow), 0, blockEndCol))); 
                    sa.delete(blockBeginRow + 1, blockEndRow);
                }
                if (paint) paintText(true, 0, false);
            }
        }
        return undoString;
    }


    /**
     * This inserts rows of blanks into sa.
     *
     * @param row , 0..
     * @param nRowsInsert the number of rows to insert
     * @return true if successful
     */
    boolean insertRows(int row, int nRowsInsert) {
        // row may equal nRows(), which appends.
        if (row < 0 || row > nRows()) return false;
        sa.insert(row, nRowsInsert, true);  
        // A cursor at or below the inserted rows moves down with its text.
        if (cursorRow >= row) cursorRow+=nRowsInsert;
        return true;
    }


    /**
     * This deletes a range of rows.
     *
     * @param startRow, 0..
     * @param endRow
     * @return true if successful
     */
    boolean removeRows(int startRow, int endRow) {
        if (startRow > endRow || startRow < 0 || endRow >= nRows()) return false;
        sa.delete(startRow, endRow); 
        // A cursor inside the removed range goes to col 0 of startRow.
        if (cursorRow >= startRow && cursorRow <= endRow) {
            cursorRow = startRow;
            cursorCol = 0;
        } else if (cursorRow > endRow) cursorRow -= (endRow - startRow + 1); 
        return true;
    }


    /**
     * This inserts a newline char in the cursor position.
     * This does not make an undo command.
     *
     * @param moveCursor if true, the cursor is moved to the start of the next row
     */
    void insertEnter(boolean moveCursor) {
        // The cursor may sit on row nRows(), one past the last line, so a row is added to give the
        // split a line to work on.
        if (cursorRow == nRows()) sa.add("");  //so cursor can be below nothing
        // cursorRow is less than the inserted row, so insertRows leaves the cursor where it is.
        insertRows(cursorRow + 1, 1);
        // The tail is copied into the new row before the current row is cut at cursorCol. In the
        // other order the copy would read the already shortened row and the tail would be lost.
        sa.set(cursorRow + 1, String2.copy(getString(cursorRow), 
            cursorCol, sa.getLength(cursorRow)));  
        sa.set(cursorRow,     String2.copy(getString(cursorRow), 
            0, cursorCol));

        if (moveCursor) {
            cursorRow++;
            cursorCol = 0;
        }
    }


    /**
     * This clears text from cursor to end of line.
     * No undo provided
     */
    void delEOL() {
        drawCursor();
        if (cursorRow < nRows()) 
            setString(cursorRow, String2.copy(sa.get(cursorRow), 0, cursorCol));
        paintText(false, cursorRow, true);
    }

    /**
     * This pages up.
     *
     * @param shiftDown if true, the block is extended
     */
    void lowPgUp(boolean shiftDown) {
        drawCursor();
        if (shiftDown) setBlockFirst();
        else setBlockOff(false, true, -1);   
        // The cursor and the first shown row move by the same page, so the cursor keeps its place
        // on screen. setBlockLast runs after validateColRows, so the block end uses the checked
        // position.
        cursorRow -= rowsPerPage(); 
        firstRow -= rowsPerPage();
        validateColRows();
        if (shiftDown) setBlockLast(true);
        validateAndPaint();
    }

    /**
     * This pages down.
     *
     * @param shiftDown if true, the block is extended
     */
    void lowPgDn(boolean shiftDown) {
        drawCursor();
        if (shiftDown) setBlockFirst();  
        else setBlockOff(false, true, 1);   
        // Moves one page down, mirroring lowPgUp.
        cursorRow += rowsPerPage(); 
        firstRow += rowsPerPage();
        validateColRows();
        if (shiftDown) setBlockLast(true);
        validateAndPaint();
    }

    /**
     * Paint part of one line.
     * This doesn't change taskbar stuff or cursor.
     *
     * @param g the Graphics to draw on
     * @param paintX  is the left position of the partial line
     * @param paintY  is the top of the text
     * @param lineWidth is the width of the text
     * @param marked true if selected
     * @param s is the line to be painted
     */
    private void paintPartialLine(Graphics g, int paintX, int paintY,
            int lineWidth, boolean marked, String s) { 

        //paint the background, then the text
        g.setColor(marked? realBackgroundColor : realTextColor);
        // Marked and unmarked text swap the fill and text colors.
        g.fillRect(paintX, paintY, lineWidth, charHeight);  
        g.setColor(marked? realTextColor : realBackgroundColor);
        // drawString takes the baseline, so the text sits yAdjust pixels above the cell bottom.
        // With paintY 32, charHeight 16 and yAdjust 4, the baseline is at 44.
        g.drawString(s, paintX + xAdjust, paintY + charHeight - yAdjust);  
    }


    /**
     * Paint a given line.
     *
     * @param graphics  the graphics of the image canvas.
     * @param width  the width of the image
     * @param top  the y position of the line in the image
     * @param row the line to be painted (0..)
     */
    private void paintOneLine(Graphics graphics, int width, int top, int row) {
        if (graphics == null)
            return;

        String s = getString(row);
        int length = s.length();
        longestLine = Math.max(longestLine, length);
        // A block row is split into up to three segments: text before the block, the block itself
        // (painted with false), and text after it. Rows strictly inside the block are painted
        // whole as the block segment.
        if (blockOn && blockBeginRow <= row && blockEndRow >= row) {
            if (blockBeginRow < row  &&  blockEndRow > row) {
                paintPartialLine(graphics, 0, top, width, false, 
                    firstCol == 0? s : String2.copy(s, firstCol, length));
            } else {
                int tb = blockBeginRow < row? 0           : blockBeginCol;
                // When the block continues past this row, te is length + 1, so the block segment
                // runs past the end of the text and the trailing segment is skipped. Example:
                // length 10, blockBeginCol 3, block ends on a later row: tb = 3, te = 11, and only
                // two segments are painted.
                int te = blockEndRow   > row? length + 1  : blockEndCol;
                // Segments are drawn with x offset by -firstCol * charWidth, so columns scrolled
                // off to the left fall outside the image.
                paintPartialLine(graphics, 
                    -firstCol * charWidth,   top, tb * charWidth,         true,  
                    String2.copy(s, 0, tb));
                paintPartialLine(graphics, 
                    (tb - firstCol) * charWidth,   top, width + firstCol * charWidth, false, 
                    String2.copy(s, tb, te - tb));
                if (te <= length)
                    paintPartialLine(graphics, 
                        (te - firstCol) * charWidth,   top, width + firstCol * charWidth, true,  
                        String2.copy(s, te, length - te));
            }
        } else {
            paintPartialLine(graphics, 0, top, width, true, 
                firstCol == 0? s : String2.copy(s, firstCol, length));
        }

        //draw a line?
        if ((row + 1) % 54 == 0) {   //divide pages
            graphics.setColor(Color.lightGray);
            graphics.drawLine(0, imageHeight - 1, imageWidth - 1, imageHeight - 1);
        }
    }

    //make sure the image has the given size (at least 1x1) and return its graphics
    private Graphics validateImage(int width, int height) {
        width  = Math.max( 1,     width);
        height = Math.max( 1,     height);
        // The image is one text line tall and is reused for every row. It is only recreated when
        // the canvas width or line height changes.
        if (image == null ||
            imageWidth     != width  ||
            imageHeight    != height ) {
            image = createImage(width, height);
            imageWidth = width;
            imageHeight = height;
        }
        Graphics graphics = image.getGraphics();
        try {
            if (graphics != null) {
                graphics.setFont(monoFont);
            }
        } catch (Throwable e) {
            Log.println(MustBe.throwable("CoText.validateImage", e));
        }
        return graphics;
    }

    /**
     * Paint the image with text.
     *
     * @param redrawAll If this is true, this repaints all the text lines.
     * @param repaintRow If !redrawAll, this repaints a single given row.
     * @param withCursor   if true, the cursor is shown
     */
    void paintText(boolean redrawAll, int repaintRow, boolean withCursor) {
        paintText(null, redrawAll, repaintRow, withCursor);
    }

    /**
     * This is the internal method for paintText.
     */
    void paintText(Graphics imageGraphics, boolean redrawAll, 
            int repaintRow, boolean withCursor) {

        //be sure on Swing thread
        if (!EventQueue.isDispatchThread()) {
            // The image graphics argument is not passed on. The queued repaint draws on the canvas
            // graphics once it runs on the event thread.
            EventQueue.invokeLater(
                new RunTPaintText(this, redrawAll, repaintRow, withCursor));
            return;
        }            

        //do nothing if there is no graphics to draw on
        Graphics graphics = imageGraphics != null? imageGraphics : canvas.getGraphics();
        if (graphics == null)
            return;
        int nRows = nRows();
        Rectangle bounds = canvas.getBounds();
        // charHeight may still be 0 here, giving a 1-pixel-tall image that is only used to obtain
        // font metrics. It is resized below once charHeight is known.
        Graphics imageGraphics2 = validateImage(bounds.width, charHeight);

        //need to create fontMetrics?
        if (fontMetrics == null)
            fontMetrics = imageGraphics2.getFontMetrics();

        //set char info?
        if (fontMetrics != null) {
            charWidth   = fontMetrics.charWidth('A');
            yAdjust     = fontMetrics.getDescent();
            // Example: ascent 12 and descent 3 give 15; on Mac OS X another descent - 1 is added,
            // giving 17.
            charHeight  = yAdjust + fontMetrics.getAscent() + (Swing2.OSIsMacOSX? yAdjust - 1 : 0);  
            imageGraphics2 = validateImage(bounds.width, charHeight);
        }

        if (validateColRows())
            redrawAll = true;

        //redraw all?
        if (redrawAll) {

            //update the visible window related info and scrollbars
            oFirstRow = firstRow;
            // oFirstRow is kept so that later single-row repaints are placed relative to the
            // scroll position of this full redraw.
            oFirstCol = firstCol;
            updateJScrollBars();

            //paint one line at a time
            int y = 0;
            // After the loop, longestLine is the larger of 80 and the longest visible line.
            longestLine = 80;
            // This is clipped to the last row. With no rows, tEndRow is -1, the loop is skipped,
            // and the whole canvas is filled with the background.
            int tEndRow = Math.min(firstRow + rowsPerPage() - 1, nRows - 1);
            for (int row = firstRow; row <= tEndRow; row++) {
                // Each row is painted at top 0 of the one-line image, and the image is then copied
                // to the canvas at y.
                paintOneLine(imageGraphics2, bounds.width, 0, row);
                graphics.drawImage(image, 0, y, null);
                y += charHeight;
            }
            if (y < bounds.height) {
                graphics.setColor(realBackgroundColor);
                graphics.fillRect(0, y, bounds.width, bounds.height - y);
            }

        } else { //just repaint a single row

            // Example: repaintRow 12, oFirstRow 10, charHeight 15 gives y = 30.
            int y = (repaintRow - oFirstRow) * charHeight;
            paintOneLine(imageGraphics2, bounds.width, 0, repaintRow);
            graphics.drawImage(image, 0, y, null);
        }

        //draw the cursor
        if (withCursor)
            drawCursor(graphics);

        //update status line
        setStatusLine("");            

        Swing2.synch();
    }


    void redraw(Graphics graphics) {
        paintText(graphics, true, 0, true);
    }

    /**
     * paint the entire window. 
     */        
    @Override
    public void paint(Graphics graphics) {
        if (graphics == null)
            return;
        super.paint(graphics);

    }

    /**
     * This displays a badNewsDialog.
     * 
     * @param errorMessage the message to be shown
     */
    public void showBadNewsDialog(String errorMessage ) {
        GUI.showBadNewsDialog(this, this, errorMessage, false, getScreenFontSize());
    }


    /**
     * exit cleans up, tidies up and prepares to nuke this object.  
     * When standalone and leaving the last window, this does System.exit(0) 
     * (causing the program to end). When not standalone, this hides the
     * window and calls fileNew().
     */
    public void exit() {

        tryToCloseRDialog();
        tryToCloseHelpDialog(); 
        listenerS = null;

        if (standalone) {
            stopRecordingMacro();
            // Only the last standalone window saves preferences and ends the program. nWindows is
            // decremented only when other windows remain.
            if (nWindows <= 1) {
                savePreferences();
                setVisible(false); //hide the Frame
                System.exit(0);
            } else {
                nWindows--;
                setVisible(false); //hide the Frame
                // The buffers are cleared and shrunk before dispose so a closed window holds
                // little memory.
                sa.clear();
                sa.trimToSize(true);
                addAC.clear();
                addAC.trimToSize(true);
                Swing2.removeToolTipsFrame(this); 
                dispose();
            }
        } else {

            setVisible(false);   //hide the Frame
            savePreferences();

            // When not standalone, the window is kept for reuse with an empty document instead of
            // being disposed.
            fileNew();
        }
    }

    /**
     * Create and show a new CoText window (optionally with the contents 
     * of a specified file).
     * 
     * @param first the CoText from which the dimensions are taken, or null.
     * @param fileName is the name of the file to opened (or null or "").
     */
    public static CoText newWindow(CoText first, String fileName) {

        //Create the window
        CoText text = new CoText();

        //adjust its size (offset from first, if there is one)
        int offset = Swing2.WindowOffset;
        if (first == null) {
            Swing2.setBounds(text, 0, 0, 
                    GUI.getSuggestedBigFrameWidth(), Swing2.getUsableScreenHeight() / 2);
        } else {
            Rectangle r = first.getBounds();
            Swing2.setBounds(text, 
                    r.x + offset, r.y + offset, 
                    r.width, r.height);
        }

        //show it
        String error = String2.cohortDirDefined();
        text.setVisible(true);              //before resetTitle
        text.requestFocus();
        text.canvas.requestFocus();
        // The window is shown before the error dialog so the dialog has a visible owner. The file
        // is not opened if there is an error.
        if (error.length() > 0)
            text.showBadNewsDialog(error);

        //open the file
        if (error.length() == 0 &&
            fileName != null && fileName.length() > 0) { 
            text.setStatusLine("Opening file...");
            text.openFile(fileName);
            text.setStatusLine("'File : Open' is done.");
            text.resetTitle();
        }

        return text;
    }

    /**
     * Make this window visible (if already visible, repaint the canvas), then requestFocus.
     */
    public void makeVisible() {
        // This restores an iconified window before it is shown or repainted.
        if (getState() != Frame.NORMAL) 
            setState(Frame.NORMAL);
        if (isVisible()) {
            canvas.repaint();
        } else {
            setVisible(true);
        }
        requestFocus();        
    }

    //build the error message for an unknown method with the given number of parameters
    private String methodNotRecognized(String methodName, int nParameters) {
        return Translate.MethodNotRecognized + methodName + " with " + nParameters + 
            " parameters.";
    }

    /**
     * This processes the "coText." macro methods.
     *
     * @param support true to just ask if the method is supported,
     *    false to request that the method be processed
     * @param method
     * @param args
     * @return If support=true, this returns "" for "not supported" or
     *    a String with the parameter info, e.g., "s(s,d)".
     *    If support=false, the result of the method processed 
     *    is returned ("" if the method was done or nothing needs to be returned).
     *    If the method isn't recognized, this returns an error message.
     */
    @Override
    public String macroServer(boolean support, String method, String args[]) {
        int nArgs = args == null? 0 : args.length;
        String methodPrefix = "coText."; 
        if (!method.startsWith(methodPrefix))
            return support? "" : methodNotRecognized(method, nArgs);
        // From here on, method names are matched without the "coText." prefix.
        method = String2.delete(method, 0, methodPrefix.length());

        // Only the support query is answered here. A setMacroPause call that reaches macroServer
        // to be carried out falls through to "not recognized"; processMethod handles the real
        // call.
        if (method.equals("setMacroPause") && support) return "s(s,d)";
        if (method.equals("setMacroDelay")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) {macroDelay = String2.toDouble(args[0]); return "";}
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setMacroTrace")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) {macroTrace = String2.toBoolean(args[0]); macroDelay=macroTrace? 1 : 0; return "";}
            else return methodNotRecognized(method, nArgs);
        }

        if (method.equals("getBlockBeginColumn")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + blockBeginCol;             //origins=0
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getBlockBeginRow")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + blockBeginRow;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getBlockEndColumn")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + blockEndCol;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getBlockEndRow")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + blockEndRow;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getCharacter")) {
            if (support) return "s(d,d)"; 
            else if (nArgs == 2) return "" + String2.charAt(sa.get(String2.toInt(args[1])), String2.toInt(args[0]));  //col, row, origins=0
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getCursorColumn")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + cursorCol;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getCursorRow")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + cursorRow;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getNRows")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + nRows();
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getString")) {  //origin=0
            if (support) return "s(d)"; 
            else if (nArgs == 1) return sa.get(String2.toInt(args[0]));
            else return methodNotRecognized(method, nArgs);
        }

        if (method.equals("setStatusLine")) {
            if (support) return "s(s)"; 
            else if (nArgs == 1) {setStatusLine(args[0]); return "";}
            else return methodNotRecognized(method, nArgs);
        }

        if (method.equals("pressFileNewWindow")) return support? "s()" : pressFileNewWindow();
        if (method.equals("pressFileNew"))       return support? "s()" : pressFileNew();
        if (method.equals("pressFileOpen"))      return support? "s()" : pressFileOpen();
        {String pref = "tdSaveFile.";
         // Each "td..." block strips its own prefix and passes the rest to that dialog's isMethod
         // or processMethod.
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDSaveFile.isMethod(method);
             if (rDialog instanceof TDSaveFile && 
                 rDialog != null && rDialog.isVisible()) return rDialog.processMethod(method, args);
             // Unlike the other dialog prefixes, tdSaveFile is never opened on demand. A call
             // without a visible save dialog shows an error, stops the playing macro and returns
             // the message.
             String s = "You can't start a macro inside a tdSaveFile dialog.";
             showBadNewsDialog(s);
             stopPlayingMacro();
             return s;
        }}
        {String pref = "tdFileOpen.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDFileOpen.isMethod(method);
             // If the matching dialog isn't already showing, pressing the menu item opens it
             // first. The dialog call below then goes to rDialog.
             if (!(rDialog instanceof TDFileOpen && 
                   rDialog != null && rDialog.isVisible())) pressFileOpen();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("openFile")) {
            if (support) return "s(s)"; 
            else if (nArgs == 1) return openFile(args[0]);
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("pressFile"))
            return support? "s(d)"  : (nArgs == 1)? pressFile(String2.toInt(args[0])) : methodNotRecognized(method, nArgs);

        if (method.equals("pressFileSave"))   return support? "s()" : pressFileSave();
        if (method.equals("pressFileSaveAs")) return support? "s()" : pressFileSaveAs();
        if (method.equals("saveAs")) {
            if (support) return "s(s)";
            else if (nArgs == 1) return saveAs(args[0]);
            else return methodNotRecognized(method, nArgs);
        }
        {String pref = "tdFileSaveAs.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDFileSaveAs.isMethod(method);
             if (!(rDialog instanceof TDFileSaveAs && 
                   rDialog != null && rDialog.isVisible())) pressFileSaveAs();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressFilePrint"))  return support? "s()"  : pressFilePrint();
        if (method.equals("pressFileExit"))   return support? "s()" : pressFileExit();

        if (method.equals("pressEditUndo"))          return support? "s()" : pressEditUndo();
        if (method.equals("pressEditCut"))           return support? "s()" : pressEditCut();
        if (method.equals("pressEditCopy"))          return support? "s()" : pressEditCopy();
        if (method.equals("pressEditPaste"))         return support? "s()" : pressEditPaste();
        if (method.equals("pressEditSelectAll"))     return support? "s()"  : pressEditSelectAll();
        if (method.equals("pressEditSelectLine"))    return support? "s()"  : pressEditSelectLine();
        if (method.equals("pressEditFind"))          return support? "s()" : pressEditFind();
        {String pref = "tdFind.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDFind.isMethod(method);
             if (!(rDialog instanceof TDFind && 
                   rDialog != null && rDialog.isVisible())) pressEditFind();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressEditFindNext"))       return support? "s()"  : pressEditFindNext();
        if (method.equals("pressEditFindPrevious"))   return support? "s()"  : pressEditFindPrevious();
        if (method.equals("pressEditReplace"))        return support? "s()" : pressEditReplace();
        {String pref = "tdReplace.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDReplace.isMethod(method);
             if (!(rDialog instanceof TDReplace && 
                   rDialog != null && rDialog.isVisible())) pressEditReplace();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressEditGoTo"))           return support? "s()" : pressEditGoTo();
        {String pref = "tdGoTo.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDGoTo.isMethod(method);
             if (!(rDialog instanceof TDGoTo && 
                   rDialog != null && rDialog.isVisible())) pressEditGoTo();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressEditSort"))           return support? "s()" : pressEditSort();
        {String pref = "tdSort.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDSort.isMethod(method);
             if (!(rDialog instanceof TDSort && 
                   rDialog != null && rDialog.isVisible())) pressEditSort();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("setEditInsertMode")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setEditInsertMode(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("pressEditInsertCharacter"))   return support? "s()" : pressEditInsertCharacter();
        if (method.equals("pressEditInsertTag"))         return support? "s()" : pressEditInsertTag();
        if (method.equals("pressEditWrapParagraph"))     return support? "s()" : pressEditWrapParagraph();
        if (method.equals("pressEditWrapParagraphHere")) return support? "s()" : pressEditWrapParagraphHere();

        if (method.equals("pressScreenRedraw"))      return support? "s()" : pressScreenRedraw();
        if (method.equals("pressScreenFixMenuBar"))  return support? "s()" : pressScreenFixMenuBar();

        
        if (method.equals("pressScreenFontSize"))  return support? "s()" : pressScreenFontSize();
        {String pref = "tdFontSize.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDFontSize.isMethod(method);
             if (!(rDialog instanceof TDFontSize && 
                   rDialog != null && rDialog.isVisible())) pressScreenFontSize();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressScreenTextColor"))  return support? "s()" : pressScreenTextColor();
        {String pref = "tdTextColor.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDTextColor.isMethod(method);
             if (!(rDialog instanceof TDTextColor && 
                   rDialog != null && rDialog.isVisible())) pressScreenTextColor();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressScreenBackgroundColor"))  return support? "s()" : pressScreenBackgroundColor();
        {String pref = "tdBackgroundColor.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDBackgroundColor.isMethod(method);
             if (!(rDialog instanceof TDBackgroundColor && 
                   rDialog != null && rDialog.isVisible())) pressScreenBackgroundColor();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("setScreenDialogsInside")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenDialogsInside(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setScreenLanguage")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenLanguage(String2.toInt(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setScreenTextOnlyButtons")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenTextOnlyButtons(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setScreenToolTips")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenToolTips(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setScreenUseSystemFileDialog")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenUseSystemFileDialog(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setHScrollbar")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setHScrollBar(String2.toInt(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        // The scrollbar getters take no arguments and return the position as a string.
        if (method.equals("getHScrollbar"))     return support? "s()" : "" + getHScrollBar();
        if (method.equals("setVScrollbar")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setVScrollBar(String2.toInt(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getVScrollbar"))     return support? "s()" : "" + getVScrollBar();

        if (method.equals("pressMouse")) {
            if (support) return "s(d,d)"; 
            else if (nArgs == 2) return pressMouse(String2.toInt(args[0]), String2.toInt(args[1]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("releaseMouse")) {
            if (support) return "s(d,d)"; 
            else if (nArgs == 2) return releaseMouse(String2.toInt(args[0]), String2.toInt(args[1]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("pressCloseWindow")) {
            if (support) return "s()"; 
            else return pressCloseWindow();
        }
        if (method.equals("pressKeys")) {
            if (support) return "s(s)"; 
            else if (nArgs == 1) return pressKeys(args[0]);
            else return methodNotRecognized(method, nArgs);
        }

        if (method.equals("pressEnter"))              return support? "s()" : pressEnter();
        if (method.equals("pressShiftEnter"))         return support? "s()" : pressShiftEnter();
        if (method.equals("pressBackspace"))          return support? "s()" : pressBackspace();
        if (method.equals("pressCtrlBackspace"))      return support? "s()" : pressCtrlBackspace();
        if (method.equals("pressLeft"))               return support? "s()" : pressLeft();
        if (method.equals("pressShiftLeft"))          return support? "s()" : pressShiftLeft();
        if (method.equals("pressCtrlLeft"))           return support? "s()" : pressCtrlLeft();
        if (method.equals("pressCtrlShiftLeft"))      return support? "s()" : pressCtrlShiftLeft();
        if (method.equals("pressRight"))              return support? "s()" : pressRight();
        if (method.equals("pressShiftRight"))         return support? "s()" : pressShiftRight();
        if (method.equals("pressCtrlRight"))          return support? "s()" : pressCtrlRight();
        if (method.equals("pressCtrlShiftRight"))     return support? "s()" : pressCtrlShiftRight();
        if (method.equals("pressUp"))                 return support? "s()" : pressUp();
        if (method.equals("pressShiftUp"))            return support? "s()" : pressShiftUp();
        if (method.equals("pressCtrlUp"))             return support? "s()" : pressCtrlUp();
        if (method.equals("pressDown"))               return support? "s()" : pressDown();
        if (method.equals("pressShiftDown"))          return support? "s()" : pressShiftDown();
        if (method.equals("pressCtrlDown"))           return support? "s()" : pressCtrlDown();
        if (method.equals("pressHome"))               return support? "s()" : pressHome();
        if (method.equals("pressShiftHome"))          return support? "s()" : pressShiftHome();
        if (method.equals("pressCtrlHome"))           return support? "s()" : pressCtrlHome();
        if (method.equals("pressCtrlShiftHome"))      return support? "s()" : pressCtrlShiftHome();
        if (method.equals("pressEnd"))                return support? "s()" : pressEnd();
        if (method.equals("pressShiftEnd"))           return support? "s()" : pressShiftEnd();
        if (method.equals("pressCtrlEnd"))            return support? "s()" : pressCtrlEnd();
        if (method.equals("pressCtrlShiftEnd"))       return support? "s()" : pressCtrlShiftEnd();
        if (method.equals("pressPgUp"))               return support? "s()" : pressPgUp();
        if (method.equals("pressShiftPgUp"))          return support? "s()" : pressShiftPgUp();
        if (method.equals("pressPgDn"))               return support? "s()" : pressPgDn();
        if (method.equals("pressShiftPgDn"))          return support? "s()" : pressShiftPgDn();
        if (method.equals("pressDel"))                return support? "s()" : pressDel();
        // Ctrl+Del is recorded under its own name but runs the same action as
        // pressEditDeleteWordRight.
        if (method.equals("pressCtrlDel"))            return support? "s()"  : pressEditDeleteWordRight();
        if (method.equals("pressEsc"))                return support? "s()" : pressEsc();

        if (method.equals("pressEditCutLine"))        return support? "s()" : pressEditCutLine();
        if (method.equals("pressEditDeleteLine"))     return support? "s()" : pressEditDeleteLine();
        if (method.equals("pressEditDeleteWordRight")) return support? "s()" : pressEditDeleteWordRight();   

        // The name matched nothing, so it is unsupported ("") or reported as not recognized.
        return support? "" : 
            methodNotRecognized(method, nArgs);
    }

    /**
     * This returns the parameter info for a macro method ("" if not supported).
     */
    public String isMethod(String method) {
        // With null args, nArgs is 0, and only the parameter signature is returned.
        return macroServer(true, method, null);
    }

    /**
     * This processes a macro method.
     * On the event dispatch thread it is done directly; otherwise it is
     * handed to the event queue and this waits for the result.
     *
     * @param method
     * @param args
     * @return the processed result of calling the method (usually "")
     */
    public String processMethod(String method, String args[]) {

        // On the dispatch thread there is no waiting, trace or delay; the method runs at once.
        if (EventQueue.isDispatchThread()) {
            //process the method (not via an event) now and return result

            return macroServer(false, method, args);
        } else {
            //get an event queuing process to hold the request

            Swing2.waitForEmptyEventQueue(2000, "CoText.processMethod a"); //calling methods may have changed stuff and requested repaint;
            int nArgs = args == null? 0 : args.length;
            
            //macroTrace and macroDelay
            if (macroTrace)
                pauseMacro("Trace: " + method + "  " + (nArgs > 0? args[0] : "") + 
                    "  " + (nArgs > 1? args[1] : ""), macroDelay);
            else if (macroDelay > 0)
                pauseMacro("", macroDelay);

            // The full prefixed name is checked here because setMacroPause is only ever carried
            // out on this calling thread, before the request reaches the event queue, so the pause
            // never blocks the dispatch thread. macroServer answers it only when asked whether it
            // is supported.
            if (method.equals("coText.setMacroPause")) {
                if (nArgs == 2) 
                    return pauseMacro(args[0], String2.toDouble(args[1]));
                else return methodNotRecognized(method, nArgs);
            }
                

            //runnable will process method and set result
            ProcessMethod pm = new ProcessMethod(this, method, args);
            try {
                // This blocks the macro thread until the runnable has run on the dispatch thread,
                // so the result read below is complete.
                EventQueue.invokeAndWait(pm); //wait until method is done before returning result
            } catch (Throwable t) {
                // An interruption or an exception thrown inside the method is returned as a
                // message instead of being thrown to the macro player.
                return MustBe.throwable("CoText.Macro", t);
            }
            return pm.result;
        }
    }

    /**
     * This types the lines on the clipboard into the text.
     * @return the processed result (usually "")
     */
    public String pressMacroGetClipboard() {
        ArrayString aString = new ArrayString();
        aString.getClipboard();
        // An Enter goes between lines but not after the last one, so three clipboard lines give
        // two Enters. An empty clipboard types nothing but still sets the status line.
        for (int line = 0; line < aString.getSize(); line++) {
            pressKeys(aString.get(line));
            if (line < aString.getSize() - 1)
                 pressEnter();
        }
        setStatusLine("'Macro : Get Clipboard' is done.");        
        return "";
    }

    /**
     * Edit a macro.
     *
     * @return  an error message (or "")
     */
    @Override
    public String pressMacroEdit() {
        // The system file dialog is used only when no macro is playing or recording and the
        // preference asks for it; otherwise the in-app editor dialog opens.
        if (!macroIsPlayingOrRecording() && getScreenUseSystemFileDialog()) {

            //choose a file via system dialog
            String fileName = Swing2.fileDialog(this,
                "Macro : Edit", 0, 
                System.getProperty("cohort"), "*.ctm");
            // An empty name means nothing was chosen, so no button, preference or window changes.
            if (fileName.length() > 0) {
                setMacroButton(10, fileName);
                savePreferences();
                // The chosen name is saved to the button as picked, but the window opens it with
                // .ctm forced on.
                newWindow(this, File2.forceExtension(fileName, ".ctm")); //add .ctm, if needed
            }

        } else {

            //use TDMacroEdit
            Swing2.setWaitCursor(this);
            Swing2.showOffsetWindow(new TDMacroEdit(this), getBounds());
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /**
     * This updates the Macro-related items in the macroMenu
     * to reflect the desired state.
     * It is threadsafe/swingsafe.
     */
    @Override
    public void resetMacroMenu() {
        // Off the dispatch thread this only queues itself and returns, so the menu state changes
        // later, not before the caller continues.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunFResetMacroMenu(this));
            return;
        }

        //recording
        boolean amRecording = macroIsRecording.length() > 0;
        // The numbers are positions in macroMenu. Inserting or reordering menu items requires
        // updating every index here.
        macroMenu.getItem(0).setEnabled(!amRecording);
        macroMenu.getItem(1).setEnabled(amRecording);
        macroMenu.getItem(2).setEnabled(amRecording && !macroRecordPaused);
        // This item depends only on the paused flag, not on whether a recording is active.
        macroMenu.getItem(3).setEnabled(macroRecordPaused);
        macroMenu.getItem(4).setEnabled(amRecording && !macroRecordPaused);
        macroMenu.getItem(5).setEnabled(amRecording && !macroRecordPaused);

        //playing
        boolean amPlaying = macroIsPlaying.length() > 0;
        // Items 7 to 9 follow playback; item 6 is never touched here.
        macroMenu.getItem(7).setEnabled(!amPlaying);
        macroMenu.getItem(8).setEnabled(amPlaying);
        macroMenu.getItem(9).setEnabled(amPlaying && macroPlayPaused);

    }

    /**
     * This clears all the macro buttons.
     * 
     * @return an error message (or "")
     */
    public String pressMacroClearAllButtons() {
        // The window stays hidden while every button is cleared and resized, then is shown again.
        setVisible(false);
        macroClearAllButtons();
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].setSize(70, 30);
        setVisible(true);
        return "";
    }


    /** This adds the properly formatted action to open and/or chained macro file (if recording). */
    public void addToMacro(String action, String parameters) {
        // The direct recording and the chained recording are written independently, and each one
        // skips lines while it is paused. For example, action "pressKeys" with parameters "\"ab\""
        // writes `    coText.pressKeys("ab");`.
        if (macroRecordFile != null && !macroRecordPaused) {
            macroRecordFile.writeBytes("    coText." + action + "(" + parameters + ");" + newline);
        }
        if (chainedMacroRecordFile != null && !chainedMacroRecordPaused) {
            // Chained lines start with chainedMacroRecordPrefix instead of the four-space indent.
            chainedMacroRecordFile.writeBytes(chainedMacroRecordPrefix + 
                "coText." + action + "(" + parameters + ");" + newline);
        }
    }


    /**
     * This starts CoText as a standalone program.
     * An argument ending in .ctm is a macro to play; another argument is a file to open.
     */
    public static void main(String args[]) {
        // This reschedules itself onto the dispatch thread so all window setup happens there.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunTMain(args));
            return;
        }

        String2.printCopyright("CoText");

        //read args
        int nArgs = args == null? 0 : args.length;
        String ctm = "";
        String fileName = "";
        int fileNameArgi = -1;
        // The scan runs backwards, so the first .ctm argument and the first other argument win.
        // For example, with a.txt b.ctm c.txt d.ctm, ctm is b.ctm and the file is a.txt.
        for (int argi = nArgs - 1; argi >= 0; argi--) {
            // The extension test ignores case, so X.CTM and x.ctm both count as macros.
            if (args[argi].toUpperCase().endsWith(".CTM")) 
                ctm = args[argi];
            else {
                fileName = File2.dirPart(args[argi]) + File2.namePart(args[argi]);
                fileNameArgi = argi;
            }
        }
        boolean fileNameExists = fileName.length() == 0? false : File2.isFile(fileName);

        if (fileNameExists) {
            // Only an existing file is made canonical. If that fails, it is treated as missing,
            // which leads to showCreate below.
            try {fileName = new File(fileName).getCanonicalPath(); //because user may have specified a relative path
            } catch (Throwable t) {
                Log.println("Can't get canonicalPath for: " + args[fileNameArgi]);
                fileNameExists = false;
            }
        }

        // This must be set before newWindow, because it marks the run as started from main.
        standalone = true;
        CoText t = newWindow(null, fileNameExists? fileName : "");
        // prefFileFound is only read here. It starts true, so getting-started help appears only if
        // something cleared it before this point.
        if (!prefFileFound)
            t.pressHelpGettingStarted("");

        // A named file that doesn't exist is offered for creation, and in that case any .ctm
        // argument is not played.
        if (fileName.length() > 0 && !fileNameExists) {
            t.showCreate(fileName);
        } else if (ctm.length() > 0) {
            t.playMacro(ctm, 1, false);
        }
    }
}
