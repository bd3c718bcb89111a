package com.selvinex;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;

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

}
