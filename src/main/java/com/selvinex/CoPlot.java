package com.selvinex;
import java.awt.Color;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.geom.GeneralPath;
import java.awt.image.MemoryImageSource;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

/**
 * This class is the main part of the program CoPlot.
 * It allows a user to create and edit Drawings.
 */
public class CoPlot extends MacroConnectionFrame
    implements CallListener, ActionListener, AdjustmentListener,
    FocusListener, MouseListener, MouseMotionListener, WindowListener {

    /**
     * Static, so one count is shared by every CoPlot window in the JVM, not kept per frame.
     */
    protected static int nWindows = 0;

    /**
     * Static, so it applies to every window in the JVM.
     */
    static boolean standalone = false;
    /**
     * Starts true, so it stays true unless code sets it to false.
     */
    static boolean prefFileFound = true;
    private final static int markedSize = 4;
    /**
     * 2*markedSize + 1 = 9, an odd width, so a mark can be centered on a pixel with markedSize
     * pixels on each side.
     */
    private final static int markedSize21 = 2*markedSize + 1;
    //see markedStyle below
    public final static int //each is one bit
        MarkedStyleXs         = 1,
        MarkedStyleLines      = 2,
        MarkedStyleBox        = 4,
        MarkedStyleArrow      = 8,
        MarkedStyleLastPoint  = 16,
        MarkedStyleBoxArrow   = 32,
        MarkedStyleMaybeBox   = 64,
        MarkedStyleHVLastPoint= 128;

    /**
     * This array, FileOpenClassName and FileOpenExtension are parallel: the same index names the
     * same format in all three. Each has 13 entries, so adding, removing or reordering a format
     * means changing all three at the same position.
     */
    static final String[] FileOpenNameExtension = {
           "CoPlot (.draw)", 
           "CoDraw DOS (.dra)", 
           "CoPlot DOS (.gra)", 
           "CGM (.cgm)", 
           "AutoCad (.dxf)", 
           "Windows MetaFile (.wmf)",
           "Adobe Illustrator (.eps)",
           "GIF (.gif)", 
           "JPG (.jpg)",
           "PCX (.pcx)",
           "PNG (.png)", 
           "PPM (.ppm)",
           "CoPlot DOS Group (.grg)"
        };
    /**
     * Entry i is the class for the format at index i of FileOpenNameExtension and
     * FileOpenExtension.
     */
    static final String[] FileOpenClassName = {
        "pdFileOpenCoPlot",
        "pdFileOpenDOSCoDraw",
        "pdFileOpenDOSCoPlot",
        "pdFileOpenCGM",
        "pdFileOpenDXF",
        "pdFileOpenWMF",
        "pdFileOpenEPS",
        "pdFileOpenGIF",
        "pdFileOpenJPG",
        "pdFileOpenPCX",
        "pdFileOpenPNG",
        "pdFileOpenPPM",
        "pdFileOpenDOSCoPlotGRG"        
    };
    /**
     * Entry i is the extension for the format at index i of FileOpenNameExtension and
     * FileOpenClassName.
     */
    static final String[] FileOpenExtension = {
        ".draw",
        ".dra",
        ".gra",
        ".cgm",
        ".dxf",
        ".wmf",
        ".eps",
        ".gif",
        ".jpg",
        ".pcx",
        ".png",
        ".ppm",
        ".grg"
    };
    /**
     * Field initializers run in textual order, after the superclass constructor and before this
     * constructor's body. So PCanvas receives a frame whose later fields, such as hbar, vbar and
     * drawing, are still null or zero.
     */
    PCanvas canvas = new PCanvas(this);
    JScrollBar hbar, vbar;
    /**
     * Final, so each window assigns it exactly once during construction and it cannot change
     * afterwards.
     */
    public final int scrollUnit  =  40;
    /**
     * Final, so it is fixed once the window has been constructed.
     */
    public final int scrollBlock = 400;
    private boolean listenToScrollBarEvents = true;

    private String yourName = "";  //user info: who registered?
    private String registrationNumber = "";  //user info: registration number?
    private boolean isRegistered = false;

    int automaticRedrawMode = 2;
    private int entityGroup = 7;
    private int entityIndex = 0; //the index in a given entity group

    //menuBar
    JCheckBoxMenuItem drawGridCheckbox,
        automaticRedrawNoCheckbox, automaticRedrawYesChangesCheckbox, automaticRedrawYesEverythingCheckbox,
        languageEnglish, languageFrench, languageGerman, languageItalian, languagePortuguese, languageSpanish;
    PTranslate pTranslate = new PTranslateEnglish();

    //status line
    JTextField2 statusLine;
    //status line indicator of macro
    JButton statusMacro, statusMacroPaused;
    //reusable dialog for resettable dialogs
    ResetableDialog rDialog, hDialog;
    //true while a file dialog is in use
    boolean fileDialogInUse = false;

    //screen preferences
    boolean screenDialogsInsideMode = false;
    JCheckBoxMenuItem screenDialogsInsideCheckbox;
    boolean screenMetricFileNewMode = false;
    JCheckBoxMenuItem screenMetricFileNewCheckbox;
    boolean screenTextOnlyButtonsMode = false;
    JCheckBoxMenuItem screenTextOnlyButtonsCheckbox;
    boolean screenUseSystemFileDialogMode = true;
    JCheckBoxMenuItem screenUseSystemFileDialogCheckbox;

    //persistent dialogs
    WorkingDialog workingDialog;

    CoText coText;
    CoStat coStat;
    int coStatUsingDatafileSlot = 0;

    CoPlotRedraw coPlotRedraw;
    Thread redrawThread;

    ArrowKeyListener arrowKeyListener;
    

    //menu
    JMenuBar menuBar;
    JMenu
        fileMenu,
        openMenu,
        saveAsMenu,
        saveAsAnimatedGIFMenu,
        datafileMenu,
        createMenu,
        editMenu,
        objectsMenu,
        drawingMenu,
        screenMenu,
        automaticRedrawMenu,
        languageMenu,
        macroMenu,
        helpMenu;

    //toolbar
    JButton redrawButton, newButton, openButton, saveButton, printButton,
        pickOneButton, moveObjectsButton, movePointsButton,
        zoomPlusButton, zoomMinusButton, gridPlusButton, gridMinusButton,
        createBigTextButton, createDimensionButton, createEllipseButton,
        createGraphButton, createGraphArrayButton, createImageButton,
        createPathButton, createTextButton, createRectangleButton,
        editAnyTypeButton, editBigTextButton, editDimensionButton,
        editEllipseButton, editGraphButton, editGraphArrayButton,
        editImageButton, editPathButton, editTextButton;
    JComponent toolBar = new JPanel();

    //menu
    JMenuItem
        menuFileNewWindow, menuFileNew,
        menuFileOpenCoPlot, menuFileOpenGIF, menuFileOpenJPG, menuFileOpenPCX, menuFileOpenPNG, menuFileOpenPPM,
        menuFileOpenDOSCoDraw, menuFileOpenDOSCoPlot, menuFileOpenDOSCoPlotGRG,
        menuFileOpenCGM, menuFileOpenDXF, menuFileOpenWMF, menuFileOpenEPS, menuFileInsert,
        menuFileSave,
        menuFileSaveAsCoPlot, menuFileSaveAsZip,
        menuFileSaveAsPPM, menuFileSaveAsPNG,
        menuFileSaveAsAnimatedGIFOpenFile, menuFileSaveAsAnimatedGIFAddFrame, menuFileSaveAsAnimatedGIFCloseFile,
        menuFileSaveAsGIF, menuFileSaveAsGIFCoHortPalette, menuFileSaveAsGIFWebPalette,
        menuFileSaveAsJPGHighQuality, menuFileSaveAsJPGSmallFile,
        menuFileSaveAsPCXBW, menuFileSaveAsPCXColor,
        menuFileSaveAsPDF,
        menuFileSaveAsEPSCMYK, menuFileSaveAsEPSRGB,
        menuFileSaveAsWPG,
        menuFileSaveAsCGM, menuFileSaveAsCGMText,
        menuFileSaveAsSVG, menuFileSaveAsSVGText,
        menuFileSaveAsWMF, menuFileSaveAsWMFText,
        menuFileSaveAsHPGL2BW, menuFileSaveAsHPGL2Color,
        menuFilePageSetup, menuFilePrint,
        menuFile1, menuFile2, menuFile3, menuFile4, menuFile5, menuFile6, menuFile7, menuFile8, menuFile9,
        menuFileExit,
        menuDatafile1, menuDatafile2, menuDatafile3, menuDatafile4,
            menuDatafile5, menuDatafile6, menuDatafile7, menuDatafile8,
            menuDatafile9, menuDatafile10, menuDatafile11, menuDatafile12,
            menuDatafile13, menuDatafile14, menuDatafile15,
        menuCreateGraph, menuCreateGraphArray, menuCreatePath, menuCreateRectangle,
            menuCreateEllipse, menuCreateImage, menuCreateText, menuCreateBigText, menuCreateDimension,
            menuCreateBarGraph, menuCreatePieChart, menuCreateTable,
        menuEditPickOne, menuEditGraph, menuEditPath, menuEditEllipse, menuEditImage,
            menuEditText, menuEditBigText, menuEditDimension, menuEditAnyType, menuEditGraphArray,
        menuEditObjectsMove, menuEditObjectsCopy, menuEditObjectsDelete, menuEditObjectsHide, menuEditObjectsShow,
        menuEditPointsMove, menuEditPointsBoxedMove, menuEditPointsEncircledMove,
            menuEditChangeColor, menuEditExchangeBlackAndWhite,
        menuDrawingBackgroundColor, menuDrawingCoordinates,
            menuDrawingFillTypes, menuDrawingGroups,
            menuDrawingLineTypes, menuDrawingListOfFiles,
            menuDrawingLoadFonts, menuDrawingOther, menuDrawingZoomBox, menuDrawingZoom1,
        menuScreenRedraw, menuScreenFixMenuBar, menuScreenFontSize, menuScreenPathAliases,
            menuScreenShowCoText, menuScreenSlashDateFormat,
        menuMacroRecord, menuMacroStopRecording, menuMacroPauseRecording, menuMacroResumeRecording,
            menuMacroDelay, menuMacroPlay, menuMacroStopPlaying, menuMacroResumePlaying,
            menuMacroEdit, menuMacroClearAllButtons,
        menuHelpLesson1, menuHelpLesson2, menuHelpLesson3, menuHelpLesson4, menuHelpLesson5, menuHelpLesson6,
        menuHelpSwitching, menuHelpQuickGraph, menuHelpQuickMap,
            menuHelpOnline, menuHelpRegister, menuHelpViewErrorLog, menuHelpMacOSX, menuHelpAbout;
    int screenFontSize = 13;
    Font dialogFont;

    Drawing drawing;
    NPS nps;
    private Image blockImage;
    /** a combination of the MarkedStyle bits */
    private int markedStyle = 0;
    /**
     * These arrays hold doubles, so marked coordinates are not limited to whole pixels.
     */
    ArrayDouble markedX = new ArrayDouble(2);
    ArrayDouble markedY = new ArrayDouble(2);
    int rubberLineN = 0;
    double rubberLineX1, rubberLineY1, rubberLineX2, rubberLineY2, rubberLineX3, rubberLineY3;
    /**
     * With the even-odd rule, regions of the marked path that overlap an even number of times
     * count as outside.
     */
    GeneralPath markedPath = new GeneralPath(GeneralPath.WIND_EVEN_ODD);

    private boolean markAllActive = false;
    private int markAllType = -1;
    private boolean markAllCare, markAllPicked;
    String[] fntFileNames;
    String[] iconFileNames;

    /** the name of the most recently executed statusMacro */
    String lastStatusMacro = "";

    /**
     * A double, so the version can carry a fractional part.
     */
    double prefVersion = 6.311;

    String fileOpenDirectory = "";

    /**
     * Both values are kept as Strings, not numbers, so any numeric use must parse
     * animatedGIFFramesPerSecond first.
     */
    String animatedGIFComment = "";
    String animatedGIFFramesPerSecond = "5";
    boolean animatedGIFLoopContinuously = true;
    FileOutput animatedGifFile;
    Gif89Encoder animatedGifEncoder;


    // ActionListener interface
    @Override
    public void actionPerformed(ActionEvent event) {

        // Sources are matched with ==, not equals(), so each field has to hold the same instance
        // that was registered with this listener. A field that was never assigned is null and
        // simply never matches.
        Object source = event.getSource();

        // The first matching branch wins and the rest are skipped. Page Setup and Drawing
        // Coordinates both run pressDrawingCoordinates(), so changing one changes the other.
        if (source == menuFileNewWindow) 
            pressFileNewWindow();
        else if (source == menuFileNew) 
            pressFileNew();
        else if (source == menuFileOpenCoPlot) 
            pressFileOpenCoPlot();
        else if (source == menuFileOpenGIF) 
            pressFileOpenGIF();
        else if (source == menuFileOpenJPG) 
            pressFileOpenJPG();
        else if (source == menuFileOpenPCX) 
            pressFileOpenPCX();
        else if (source == menuFileOpenPNG) 
            pressFileOpenPNG();
        else if (source == menuFileOpenPPM) 
            pressFileOpenPPM();
        else if (source == menuFileOpenDOSCoDraw) 
            pressFileOpenDOSCoDraw();
        else if (source == menuFileOpenDOSCoPlot) 
            pressFileOpenDOSCoPlot();
        else if (source == menuFileOpenDOSCoPlotGRG) 
            pressFileOpenDOSCoPlotGRG();
        else if (source == menuFileOpenCGM) 
            pressFileOpenCGM();
        else if (source == menuFileOpenDXF) 
            pressFileOpenDXF();
        else if (source == menuFileOpenWMF) 
            pressFileOpenWMF();
        else if (source == menuFileOpenEPS) 
            pressFileOpenEPS();
        else if (source == menuFileInsert) 
            pressFileInsert();
        else if (source == menuFileSave) 
            pressFileSave();
        else if (source == menuFileSaveAsCoPlot) 
            pressFileSaveAsCoPlot();
        else if (source == menuFileSaveAsZip) 
            pressFileSaveAsZip();
        else if (source == menuFileSaveAsPPM) 
            pressFileSaveAsPPM();
        else if (source == menuFileSaveAsPNG) 
            pressFileSaveAsPNG();
        else if (source == menuFileSaveAsGIF) 
            pressFileSaveAsGIF();
        else if (source == menuFileSaveAsAnimatedGIFOpenFile) 
            pressFileSaveAsAnimatedGIFOpenFile();
        else if (source == menuFileSaveAsAnimatedGIFAddFrame) 
            pressFileSaveAsAnimatedGIFAddFrame();
        else if (source == menuFileSaveAsAnimatedGIFCloseFile) 
            pressFileSaveAsAnimatedGIFCloseFile();
        else if (source == menuFileSaveAsGIFCoHortPalette) 
            pressFileSaveAsGIFCoHortPalette();
        else if (source == menuFileSaveAsGIFWebPalette) 
            pressFileSaveAsGIFWebPalette();
        else if (source == menuFileSaveAsJPGHighQuality) 
            pressFileSaveAsJPGHighQuality();
        else if (source == menuFileSaveAsJPGSmallFile) 
            pressFileSaveAsJPGSmallFile();
        else if (source == menuFileSaveAsPCXBW) 
            pressFileSaveAsPCXBW();
        else if (source == menuFileSaveAsPCXColor) 
            pressFileSaveAsPCXColor();
        else if (source == menuFileSaveAsEPSCMYK)
            pressFileSaveAsEPSCMYK();
        else if (source == menuFileSaveAsEPSRGB)
            pressFileSaveAsEPSRGB();
        else if (source == menuFileSaveAsPDF)
            pressFileSaveAsPDF();
        else if (source == menuFileSaveAsWPG)
            pressFileSaveAsWPG();
        else if (source == menuFileSaveAsCGM)
            pressFileSaveAsCGM();
        else if (source == menuFileSaveAsCGMText)
            pressFileSaveAsCGMText();
        else if (source == menuFileSaveAsSVG)
            pressFileSaveAsSVG();
        else if (source == menuFileSaveAsSVGText)
            pressFileSaveAsSVGText();
        else if (source == menuFileSaveAsWMF)
            pressFileSaveAsWMF();
        else if (source == menuFileSaveAsWMFText)
            pressFileSaveAsWMFText();
        else if (source == menuFileSaveAsHPGL2BW)
            pressFileSaveAsHPGL2BW();
        else if (source == menuFileSaveAsHPGL2Color)
            pressFileSaveAsHPGL2Color();
        else if (source == menuFilePageSetup) 
            pressDrawingCoordinates();
        else if (source == menuFilePrint) 
            pressFilePrint();
        else if (source == menuFile1) 
            pressFile(1);
        else if (source == menuFile2) 
            pressFile(2);
        else if (source == menuFile3) 
            pressFile(3);
        else if (source == menuFile4) 
            pressFile(4);
        else if (source == menuFile5) 
            pressFile(5);
        else if (source == menuFile6) 
            pressFile(6);
        else if (source == menuFile7) 
            pressFile(7);
        else if (source == menuFile8) 
            pressFile(8);
        else if (source == menuFile9) 
            pressFile(9);
        else if (source == menuFileExit) 
            pressFileExit();

        else if (source == menuDatafile1) 
            pressDatafile(1);
        else if (source == menuDatafile2) 
            pressDatafile(2);
        else if (source == menuDatafile3) 
            pressDatafile(3);
        else if (source == menuDatafile4) 
            pressDatafile(4);
        else if (source == menuDatafile5) 
            pressDatafile(5);
        else if (source == menuDatafile6) 
            pressDatafile(6);
        else if (source == menuDatafile7) 
            pressDatafile(7);
        else if (source == menuDatafile8) 
            pressDatafile(8);
        else if (source == menuDatafile9) 
            pressDatafile(9);
        else if (source == menuDatafile10) 
            pressDatafile(10);
        else if (source == menuDatafile11) 
            pressDatafile(11);
        else if (source == menuDatafile12) 
            pressDatafile(12);
        else if (source == menuDatafile13) 
            pressDatafile(13);
        else if (source == menuDatafile14) 
            pressDatafile(14);
        else if (source == menuDatafile15) 
            pressDatafile(15);

        else if (source == menuCreateGraph) 
            pressCreateGraph();
        else if (source == menuCreateGraphArray) 
            pressCreateGraphArray();
        else if (source == menuCreatePath) 
            pressCreatePath();
        else if (source == menuCreateEllipse) 
            pressCreateEllipse();
        else if (source == menuCreateImage) 
            pressCreateImage();
        else if (source == menuCreateText) 
            pressCreateText();
        else if (source == menuCreateRectangle) 
            pressCreateRectangle();
        else if (source == menuCreateBigText) 
            pressCreateBigText();
        else if (source == menuCreateDimension) 
            pressCreateDimension();
        else if (source == menuCreateBarGraph) 
            pressCreateBarGraph();
        else if (source == menuCreatePieChart) 
            pressCreatePieChart();
        else if (source == menuCreateTable) 
            pressCreateTable();

        else if (source == menuEditPickOne) 
            pressEditPickOne();
        else if (source == menuEditGraph) 
            pressEditGraph();
        else if (source == menuEditPath) 
            pressEditPath();
        else if (source == menuEditEllipse) 
            pressEditEllipse();
        else if (source == menuEditImage) 
            pressEditImage();
        else if (source == menuEditText) 
            pressEditText();
        else if (source == menuEditBigText) 
            pressEditBigText();
        else if (source == menuEditDimension) 
            pressEditDimension();
        else if (source == menuEditAnyType) 
            pressEditAnyType();
        else if (source == menuEditGraphArray) 
            pressEditGraphArray();
        else if (source == menuEditObjectsMove) 
            pressEditObjectsMove();
        else if (source == menuEditObjectsCopy) 
            pressEditObjectsCopy();
        else if (source == menuEditObjectsDelete) 
            pressEditObjectsDelete();
        else if (source == menuEditObjectsHide) 
            pressEditObjectsHide();
        else if (source == menuEditObjectsShow) 
            pressEditObjectsShow();
        else if (source == menuEditPointsMove) 
            pressEditPointsMove();
        else if (source == menuEditPointsBoxedMove) 
            pressEditPointsBoxedMove();
        else if (source == menuEditChangeColor) 
            pressEditChangeColor();
        else if (source == menuEditExchangeBlackAndWhite)
            pressEditExchangeBlackAndWhite();

        else if (source == menuDrawingBackgroundColor) 
            pressDrawingBackgroundColor();
        else if (source == menuDrawingCoordinates) 
            pressDrawingCoordinates();
        else if (source == menuDrawingGroups) 
            pressDrawingGroups();
        else if (source == menuDrawingListOfFiles) 
            pressDrawingListOfFiles();
        else if (source == menuDrawingLoadFonts) 
            pressDrawingLoadFonts();
        else if (source == menuDrawingOther) 
            pressDrawingOther();
        else if (source == menuDrawingZoomBox) 
            pressDrawingZoomBox();
        else if (source == menuDrawingZoom1) 
            pressDrawingZoom1();

        else if (source == menuScreenRedraw) 
            pressScreenRedraw();
        else if (source == menuScreenFixMenuBar)
            pressScreenFixMenuBar();
        else if (source == menuScreenFontSize) 
            pressScreenFontSize();
        else if (source == menuScreenPathAliases)
            pressScreenPathAliases();
        else if (source == menuScreenShowCoText) 
            pressScreenShowCoText();
        else if (source == menuScreenSlashDateFormat)
            pressScreenSlashDateFormat();

        else if (source == menuMacroRecord) 
            pressMacroRecord();
        else if (source == menuMacroStopRecording) 
            pressMacroStopRecording();
        else if (source == menuMacroPauseRecording) 
            pressMacroPauseRecording();
        else if (source == menuMacroResumeRecording) 
            pressMacroResumeRecording();
        else if (source == menuMacroDelay) 
            pressMacroDelay();
        else if (source == menuMacroPlay) 
            pressMacroPlay();
        else if (source == menuMacroStopPlaying) 
            pressMacroStopPlaying();
        else if (source == menuMacroResumePlaying) 
            pressMacroResumePlaying();
        else if (source == menuMacroEdit) 
            pressMacroEdit();
        else if (source == menuMacroClearAllButtons) 
            pressMacroClearAllButtons();

        else if (source == menuHelpLesson1) 
            pressHelpLesson(1);
        else if (source == menuHelpLesson2) 
            pressHelpLesson(2);
        else if (source == menuHelpLesson3) 
            pressHelpLesson(3);
        else if (source == menuHelpLesson4) 
            pressHelpLesson(4);
        else if (source == menuHelpLesson5) 
            pressHelpLesson(5);
        else if (source == menuHelpLesson6) 
            pressHelpLesson(6);
        else if (source == menuHelpSwitching) 
            pressHelpSwitching();
        else if (source == menuHelpQuickGraph) 
            pressHelpQuickGraph();
        else if (source == menuHelpQuickMap) 
            pressHelpQuickMap();
        else if (source == menuHelpOnline) 
            pressHelpOnline();
        else if (source == menuHelpRegister) 
            pressHelpRegister();
        else if (source == menuHelpViewErrorLog) 
            pressHelpViewErrorLog();
        else if (source == menuHelpMacOSX) 
            pressHelpMacOSX();
        else if (source == menuHelpAbout) 
            pressHelpAbout();

        else if (source == drawGridCheckbox) 
            setDrawingDrawGrid(drawGridCheckbox.getState());
        else if (source == automaticRedrawNoCheckbox) 
            setScreenAutomaticRedraw(0);
        else if (source == automaticRedrawYesChangesCheckbox)
            setScreenAutomaticRedraw(1);
        else if (source == automaticRedrawYesEverythingCheckbox)
            setScreenAutomaticRedraw(2);
        else if (source == screenDialogsInsideCheckbox)
            setScreenDialogsInside(screenDialogsInsideCheckbox.getState());
        else if (source == screenMetricFileNewCheckbox)
            setScreenMetricFileNew(screenMetricFileNewCheckbox.getState());
        else if (source == screenTextOnlyButtonsCheckbox)
            setScreenTextOnlyButtons(screenTextOnlyButtonsCheckbox.getState());
        else if (source == screenToolTipsCheckbox)
            setScreenToolTips(screenToolTipsCheckbox.getState());
        else if (source == screenUseSystemFileDialogCheckbox)
            setScreenUseSystemFileDialog(screenUseSystemFileDialogCheckbox.getState());
        else if (source == languageEnglish) 
            setScreenLanguage(0);
        else if (source == languageFrench) 
            setScreenLanguage(1);
        else if (source == languageGerman) 
            setScreenLanguage(2);
        else if (source == languageItalian) 
            setScreenLanguage(3);
        else if (source == languagePortuguese) 
            setScreenLanguage(4);
        else if (source == languageSpanish) 
            setScreenLanguage(5);

        else if (source == redrawButton) {
            // Every toolbar button first hands keyboard focus back to the canvas and only then
            // runs its action. Without this, focus would stay on the button that was just clicked
            // and key input would not reach the drawing.
            canvas.requestFocus();
            pressScreenRedraw();
        } else if (source == newButton) {
            canvas.requestFocus();
            pressFileNew();
        } else if (source == openButton) {
            canvas.requestFocus();
            // The toolbar Open button goes to the any-type open, not to one of the format-specific
            // open menu items.
            pressFileOpenAnyType();
        } else if (source == saveButton) {
            canvas.requestFocus();
            pressFileSave();
        } else if (source == printButton) {
            canvas.requestFocus();
            pressFilePrint();
        } else if (source == pickOneButton) {
            canvas.requestFocus();
            pressEditPickOne();
        } else if (source == movePointsButton) {
            canvas.requestFocus();
            pressEditPointsMove();
        } else if (source == moveObjectsButton) {
            canvas.requestFocus();
            pressEditObjectsMove();
        } else if (source == zoomPlusButton) {
            canvas.requestFocus();
            pressDrawingZoomIn();
        } else if (source == zoomMinusButton) {
            canvas.requestFocus();
            pressDrawingZoomOut();
        } else if (source == gridPlusButton) {
            canvas.requestFocus();
            pressDrawingGridPlus();
        } else if (source == gridMinusButton) {
            canvas.requestFocus();
            pressDrawingGridMinus();
        } else if (source == createBigTextButton) {
            canvas.requestFocus();
            pressCreateBigText();
        } else if (source == createDimensionButton) {
            canvas.requestFocus();
            pressCreateDimension();
        } else if (source == createEllipseButton) {
            canvas.requestFocus();
            pressCreateEllipse();
        } else if (source == createGraphButton) {
            canvas.requestFocus();
            pressCreateGraph();
        } else if (source == createGraphArrayButton) {
            canvas.requestFocus();
            pressCreateGraphArray();
        } else if (source == createImageButton) {
            canvas.requestFocus();
            pressCreateImage();
        } else if (source == createPathButton) {
            canvas.requestFocus();
            pressCreatePath();
        } else if (source == createTextButton) {
            canvas.requestFocus();
            pressCreateText();
        } else if (source == createRectangleButton) {
            canvas.requestFocus();
            pressCreateRectangle();
        } else if (source == editAnyTypeButton) {
            canvas.requestFocus();
            // The toolbar edit buttons call the pressEditPickOne... variants, while the Edit menu
            // items call pressEdit... directly. Edit Graph Array is the exception and uses the
            // same call from both places.
            pressEditPickOneAnyType();
        } else if (source == editBigTextButton) {
            canvas.requestFocus();
            pressEditPickOneBigText();
        } else if (source == editDimensionButton) {
            canvas.requestFocus();
            pressEditPickOneDimension();
        } else if (source == editEllipseButton) {
            canvas.requestFocus();
            pressEditPickOneEllipse();
        } else if (source == editGraphButton) {
            canvas.requestFocus();
            pressEditPickOneGraph();
        } else if (source == editGraphArrayButton) {
            canvas.requestFocus();
            pressEditGraphArray();
        } else if (source == editImageButton) {
            canvas.requestFocus();
            pressEditPickOneImage();
        } else if (source == editPathButton) {
            canvas.requestFocus();
            pressEditPickOnePath();
        } else if (source == editTextButton) {
            canvas.requestFocus();
            pressEditPickOneText();

        //Button bar visibility checkboxes
        } else {
            // Catch-all for the button bar visibility checkboxes. The array is 0-based but bar
            // numbers start at 1, so buttonBarCheckbox[0] sets bar 1 and
            // buttonBarCheckbox[maxButtonBar - 1] sets bar maxButtonBar. A source that matches
            // nothing here is silently ignored.
            for (int i = 0; i < maxButtonBar; i++) 
                if (source == buttonBarCheckbox[i]) 
                    setButtonBarVisible(i + 1, buttonBarCheckbox[i].getState());
        }
    }

    // AdjustmentListener interface
    @Override
    public void adjustmentValueChanged(AdjustmentEvent event) {
        // While this flag is false, every scroll bar change is dropped before the source is even
        // examined.
        if (!listenToScrollBarEvents)
            return;
        Object source = event.getSource();
        // These are two separate ifs, not if/else, but a single event has one source, so at most
        // one setter runs. The scroll bar's value is passed through unchanged.
        if (source == hbar) 
            setHJScrollBar(event.getValue()); 
        if (source == vbar) 
            setVJScrollBar(event.getValue());
    }

    // FocusListener interface
    @Override
    public void focusGained(FocusEvent event) {canvas.requestFocus();}
    /**
     * Gaining focus always sends it straight on to the canvas, so the canvas ends up as the
     * keyboard target. Losing focus does nothing.
     */
    @Override
    public void focusLost(FocusEvent event) {}

    // MouseListener interface
    @Override
    public void mouseClicked(MouseEvent e) {}
    /**
     * Entering and exiting the component are ignored.
     */
    @Override
    public void mouseEntered(MouseEvent e) {}
    @Override
    public void mouseExited(MouseEvent e) {}

    /**
     * Releasing the mouse does nothing here.
     */
    @Override
    public void mouseReleased(MouseEvent e) {}

    /** This responds to mouse click on canvas, statusline, statusMacro, statusMacroPaused */
    public void mousePressed(MouseEvent e) {
        Object source = e.getSource();
        if (source == canvas) {
            // A right press on the canvas is ignored while the modeless dialog is showing or a
            // file dialog is in use. The pixel position is converted to drawing coordinates
            // through nps before it is passed on, so nps must be set before the canvas gets any
            // mouse events.
            if ((rDialog == null || !rDialog.isVisible()) && !fileDialogInUse &&
                (e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {  //only if it's a right click
                rightPressMouse(nps.pixelToPointX(e.getX()), nps.pixelToPointY(e.getY())); 
            }
        } else if (source == statusLine) {
            // A press without the right button (left or middle) cancels the redraw; a right press
            // repaints the canvas instead.
            if ((e.getModifiers() & InputEvent.BUTTON3_MASK) == 0) {  //not a right click
                lowCancelRedraw(true);
            } else {  //it was a right click
                canvas.repaint();
            }
            // Marks the press consumed, so later handlers that check isConsumed can skip it.
            e.consume();
        } else if (source == statusMacro) {
            //press to stop playing/recording
            if (statusMacro.getText().equals("Playing")) {
                // The button text is compared with fixed English words, so whatever sets
                // statusMacro's text must use exactly "Playing" or "Recording". Any other text,
                // including an empty label, only reports that no macro is active.
                pressMacroStopPlaying();
            } else if (statusMacro.getText().equals("Recording")) {
                pressMacroStopRecording();
            } else {
                setStatusLine(getTTranslate().noMacroIsActive()); 
            }
        } else if (source == statusMacroPaused) {
            //press to resume playing/recording
            if (statusMacroPaused.getText().equals("Paused")) {
                // A press while the label reads "Paused" clears both paused flags, whichever of
                // playing or recording was paused. It then blanks the status line and rebuilds the
                // macro menu for the resumed state.
                macroPlayPaused = false;
                macroRecordPaused = false;
                setStatusLine(" ");
                resetMacroMenu();            
            } else {
                setStatusLine(getTTranslate().noMacroIsPaused()); 
            }            
        }
    }
    /**
     * Drags need no handling; the method exists only because MouseMotionListener requires it.
     */
    public void mouseDragged(MouseEvent e) { }

    /** This responds to mouse move over canvas (for mouse location display in statusXY)*/
    public void mouseMoved(MouseEvent e) {
        if (e.getSource() == canvas) {
            // The coordinate readout stops updating under the same conditions that block right
            // presses on the canvas: a visible modeless dialog or a file dialog in use.
            if ((rDialog == null || !rDialog.isVisible()) && !fileDialogInUse)
                setStatusXY(nps.pixelToPointX(e.getX()), nps.pixelToPointY(e.getY()));
        }
    }

    /** This does nothing. Interface required this method. */
    public void windowActivated(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowClosed(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowDeactivated(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowDeiconified(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowIconified(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowOpened(WindowEvent event) {}


    /** This responds to window close events. */
    public void windowClosing(WindowEvent event) {
        // The close box is routed to pressCloseWindow, which decides what closing does; this
        // listener disposes of nothing itself.
        pressCloseWindow(); 
    }

    /**
     * Passes the current macro state on to the CoStat and CoText windows; either one may be null
     * and is then skipped. macroIsPlaying is read as a String, with empty meaning no macro is
     * playing, so it must never be null here. "    coPlot." is passed as given, four leading
     * spaces included.
     */
    void updateChainedMacroChildren() {
        if (coStat != null)
            coStat.setChainedMacroInfo(macroRecordFile, 
                "    coPlot.", macroRecordPaused, macroIsPlaying.length() > 0);

        if (coText != null)
            coText.setChainedMacroInfo(macroRecordFile, 
                "    coPlot.", macroRecordPaused, macroIsPlaying.length() > 0);
    }

    //Note that unless a menu is in the menubar, no shortcuts work, 
    //even if they have been added successfully to the menus.


    private void createMenu() {
        // Each menu and submenu gets its label and font before any item is added to it. These
        // labels are fixed English text.
        fileMenu.setLabel("File");
        openMenu.setLabel("Open"); 
        saveAsMenu.setLabel("Save As");
        saveAsAnimatedGIFMenu.setLabel(NPS.NameExtension[23]);
        datafileMenu.setLabel("Datafile");
        createMenu.setLabel("Create");
        editMenu.setLabel("Edit");
        objectsMenu.setLabel("Objects"); 
        drawingMenu.setLabel("Drawing");
        screenMenu.setLabel("Screen"); 
        automaticRedrawMenu.setLabel("Automatic Redraw");
        languageMenu.setLabel("Language"); 
        macroMenu.setLabel("Macro");
        helpMenu.setLabel("Help");

        fileMenu.setFont(dialogFont);
        openMenu.setFont(dialogFont);
        saveAsMenu.setFont(dialogFont);
        saveAsAnimatedGIFMenu.setFont(dialogFont);
        datafileMenu.setFont(dialogFont);
        createMenu.setFont(dialogFont);
        editMenu.setFont(dialogFont);
        objectsMenu.setFont(dialogFont); 
        drawingMenu.setFont(dialogFont);
        screenMenu.setFont(dialogFont); 
        automaticRedrawMenu.setFont(dialogFont);
        languageMenu.setFont(dialogFont); 
        macroMenu.setFont(dialogFont);
        helpMenu.setFont(dialogFont);

        if (standalone) {
            menuFileNewWindow = newJMenuItem("New Window...");
            menuFileNewWindow.addActionListener(this);
            fileMenu.add(menuFileNewWindow);
        }
        // The char argument goes to newJMenuItem along with the label; New, Save and Print are the
        // only items built with one. As the note above says, their shortcuts work only once the
        // menu is in the menu bar.
        menuFileNew = newJMenuItem("New", 'N');
        menuFileNew.addActionListener(this);
        fileMenu.add(menuFileNew);

        menuFileOpenCoPlot = newJMenuItem("CoPlot (.draw)...");
        menuFileOpenCoPlot.addActionListener(this);
        openMenu.add(menuFileOpenCoPlot);
        openMenu.addSeparator(); 

        menuFileOpenGIF = newJMenuItem("GIF (.gif)...");
        menuFileOpenGIF.addActionListener(this);
        openMenu.add(menuFileOpenGIF);

        menuFileOpenJPG = newJMenuItem("JPG (.jpg)...");
        menuFileOpenJPG.addActionListener(this);
        openMenu.add(menuFileOpenJPG);

        menuFileOpenPCX = newJMenuItem("PCX (.pcx)...");
        menuFileOpenPCX.addActionListener(this);
        openMenu.add(menuFileOpenPCX);

        menuFileOpenPNG = newJMenuItem("PNG (.png)...");
        menuFileOpenPNG.addActionListener(this);
        openMenu.add(menuFileOpenPNG);

        menuFileOpenPPM = newJMenuItem("PPM (.ppm)...");
        menuFileOpenPPM.addActionListener(this);
        openMenu.add(menuFileOpenPPM);

        openMenu.addSeparator(); 
        menuFileOpenEPS = newJMenuItem("Adobe Illustrator (.eps)...");
        menuFileOpenEPS.addActionListener(this);
        openMenu.add(menuFileOpenEPS);

        menuFileOpenDXF = newJMenuItem("AutoCad (.dxf)...");
        menuFileOpenDXF.addActionListener(this);
        openMenu.add(menuFileOpenDXF);

        menuFileOpenCGM = newJMenuItem("CGM (.cgm)...");
        menuFileOpenCGM.addActionListener(this);
        openMenu.add(menuFileOpenCGM);

        menuFileOpenDOSCoDraw = newJMenuItem("CoDraw DOS (.dra)...");
        menuFileOpenDOSCoDraw.addActionListener(this);
        openMenu.add(menuFileOpenDOSCoDraw);

        menuFileOpenDOSCoPlot = newJMenuItem("CoPlot DOS (.gra)...");
        menuFileOpenDOSCoPlot.addActionListener(this);
        openMenu.add(menuFileOpenDOSCoPlot);

        menuFileOpenDOSCoPlotGRG = newJMenuItem("CoPlot DOS Group (.grg)...");
        menuFileOpenDOSCoPlotGRG.addActionListener(this);
        openMenu.add(menuFileOpenDOSCoPlotGRG);

        menuFileOpenWMF = newJMenuItem("Windows MetaFile (.wmf)...");
        menuFileOpenWMF.addActionListener(this);
        openMenu.add(menuFileOpenWMF);

        // openMenu is filled first and then added to File, so the Open submenu comes right after
        // New (and New Window in standalone mode).
        fileMenu.add(openMenu); //the "openMenu" submenu is added to the "File" menu

        menuFileInsert = newJMenuItem("   Insert...");
        menuFileInsert.addActionListener(this);
        fileMenu.add(menuFileInsert); 

        menuFileSave = newJMenuItem("Save", 'S');
        menuFileSave.addActionListener(this);
        fileMenu.add(menuFileSave);

        // Most Save As labels come from NPS.NameExtension plus "...". Each item's index belongs to
        // that item and does not follow its position in the menu, so moving an item means moving
        // its index with it.
        menuFileSaveAsCoPlot = newJMenuItem(NPS.NameExtension[0] + "...");
        menuFileSaveAsCoPlot.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsCoPlot);

        menuFileSaveAsZip = newJMenuItem("Zip (.zip)...");
        menuFileSaveAsZip.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsZip);

        saveAsMenu.addSeparator();

        menuFileSaveAsAnimatedGIFOpenFile = newJMenuItem("Open File...");
        menuFileSaveAsAnimatedGIFOpenFile.addActionListener(this);
        saveAsAnimatedGIFMenu.add(menuFileSaveAsAnimatedGIFOpenFile);

        menuFileSaveAsAnimatedGIFAddFrame = newJMenuItem("Add Frame");
        menuFileSaveAsAnimatedGIFAddFrame.addActionListener(this);
        saveAsAnimatedGIFMenu.add(menuFileSaveAsAnimatedGIFAddFrame);

        menuFileSaveAsAnimatedGIFCloseFile = newJMenuItem("Close File...");
        menuFileSaveAsAnimatedGIFCloseFile.addActionListener(this);
        saveAsAnimatedGIFMenu.add(menuFileSaveAsAnimatedGIFCloseFile);

        // The animated GIF submenu gets its three items first and is then nested under Save As,
        // after Zip and the separator and before the single-frame GIF items.
        saveAsMenu.add(saveAsAnimatedGIFMenu);

        menuFileSaveAsGIF = newJMenuItem(NPS.NameExtension[2] + "...");
        menuFileSaveAsGIF.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsGIF);

        menuFileSaveAsGIFCoHortPalette = newJMenuItem(NPS.NameExtension[21] + "...");
        menuFileSaveAsGIFCoHortPalette.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsGIFCoHortPalette);

        menuFileSaveAsGIFWebPalette = newJMenuItem(NPS.NameExtension[20] + "...");
        menuFileSaveAsGIFWebPalette.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsGIFWebPalette);

        menuFileSaveAsJPGHighQuality = newJMenuItem(NPS.NameExtension[10] + "...");
        menuFileSaveAsJPGHighQuality.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsJPGHighQuality);

        menuFileSaveAsJPGSmallFile = newJMenuItem(NPS.NameExtension[11] + "...");
        menuFileSaveAsJPGSmallFile.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsJPGSmallFile);

        menuFileSaveAsPCXBW = newJMenuItem(NPS.NameExtension[13] + "...");
        menuFileSaveAsPCXBW.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPCXBW);

        menuFileSaveAsPCXColor = newJMenuItem(NPS.NameExtension[14] + "...");
        menuFileSaveAsPCXColor.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPCXColor);

        menuFileSaveAsPNG = newJMenuItem(NPS.NameExtension[16] + "...");
        menuFileSaveAsPNG.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPNG);

        menuFileSaveAsPPM = newJMenuItem(NPS.NameExtension[1] + "...");
        menuFileSaveAsPPM.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPPM);

        saveAsMenu.addSeparator();

        menuFileSaveAsPDF = newJMenuItem(NPS.NameExtension[4] + "...");
        menuFileSaveAsPDF.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPDF);

        menuFileSaveAsCGM = newJMenuItem(NPS.NameExtension[6] + "...");
        menuFileSaveAsCGM.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsCGM);

        menuFileSaveAsCGMText = newJMenuItem(NPS.NameExtension[18] + "...");
        menuFileSaveAsCGMText.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsCGMText);

        menuFileSaveAsHPGL2BW = newJMenuItem(NPS.NameExtension[8] + "...");
        menuFileSaveAsHPGL2BW.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsHPGL2BW);

        menuFileSaveAsHPGL2Color = newJMenuItem(NPS.NameExtension[9] + "...");
        menuFileSaveAsHPGL2Color.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsHPGL2Color);

        menuFileSaveAsEPSCMYK = newJMenuItem(NPS.NameExtension[22] + "...");
        menuFileSaveAsEPSCMYK.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsEPSCMYK);

        menuFileSaveAsEPSRGB = newJMenuItem(NPS.NameExtension[3] + "...");
        menuFileSaveAsEPSRGB.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsEPSRGB);

        menuFileSaveAsSVG = newJMenuItem(NPS.NameExtension[15] + "...");
        menuFileSaveAsSVG.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsSVG);

        menuFileSaveAsSVGText = newJMenuItem(NPS.NameExtension[19] + "...");
        menuFileSaveAsSVGText.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsSVGText);

        menuFileSaveAsWMF = newJMenuItem(NPS.NameExtension[7] + "...");
        menuFileSaveAsWMF.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsWMF);

        menuFileSaveAsWMFText = newJMenuItem(NPS.NameExtension[17] + "...");
        menuFileSaveAsWMFText.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsWMFText);

        menuFileSaveAsWPG = newJMenuItem(NPS.NameExtension[5] + "...");
        menuFileSaveAsWPG.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsWPG);

        fileMenu.add(saveAsMenu);
        fileMenu.addSeparator();

        menuFilePageSetup = newJMenuItem("Page Setup...");
        menuFilePageSetup.setEnabled(true);
        menuFilePageSetup.addActionListener(this);
        fileMenu.add(menuFilePageSetup);

        menuFilePrint = newJMenuItem("Print...", 'P');
        menuFilePrint.setEnabled(true);
        menuFilePrint.addActionListener(this);
        fileMenu.add(menuFilePrint);

        fileMenu.addSeparator();

        // The label text is captured at build time: "1 " followed by whatever getFileRecent(1)
        // returns then, and likewise through 9.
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
        // Menu bar order follows these add calls: File, Datafile, Create, Edit, Drawing, Screen,
        // Macro, Help. Objects is nested in Edit; Automatic Redraw and Language are nested in
        // Screen.
        menuBar.add(fileMenu);

        //fill DatafileMenu
        resetDatafileMenu(); 
        // resetDatafileMenu fills datafileMenu before it is attached, so Datafile sits between
        // File and Create in the menu bar.
        menuBar.add(datafileMenu);


        menuCreateBigText = newJMenuItem("Big Text...");
        menuCreateBigText.addActionListener(this);
        createMenu.add(menuCreateBigText);

        menuCreateDimension = newJMenuItem("Dimension...");
        menuCreateDimension.addActionListener(this);
        createMenu.add(menuCreateDimension);

        menuCreateEllipse = newJMenuItem("Ellipse...");
        menuCreateEllipse.addActionListener(this);
        createMenu.add(menuCreateEllipse);

        menuCreateGraph = newJMenuItem("Graph...");
        menuCreateGraph.addActionListener(this);
        createMenu.add(menuCreateGraph);

        // The leading spaces are part of the label text, like "    Zoom 1" further down.
        menuCreateGraphArray = newJMenuItem("   Graph Array...");
        menuCreateGraphArray.addActionListener(this);
        createMenu.add(menuCreateGraphArray);

        menuCreateImage = newJMenuItem("Image...");
        menuCreateImage.addActionListener(this);
        createMenu.add(menuCreateImage);

        menuCreatePath = newJMenuItem("Path...");
        menuCreatePath.addActionListener(this);
        createMenu.add(menuCreatePath);

        menuCreateText = newJMenuItem("Text...");
        menuCreateText.addActionListener(this);
        createMenu.add(menuCreateText);

        menuCreateRectangle = newJMenuItem("   Rectangle...");
        menuCreateRectangle.addActionListener(this);
        createMenu.add(menuCreateRectangle);

        createMenu.addSeparator();

        menuCreateBarGraph = newJMenuItem("Bar Graph...");
        menuCreateBarGraph.addActionListener(this);
        createMenu.add(menuCreateBarGraph);

        menuCreatePieChart = newJMenuItem("Pie Chart...");
        menuCreatePieChart.addActionListener(this);
        createMenu.add(menuCreatePieChart);

        menuCreateTable = newJMenuItem("Table...");
        menuCreateTable.addActionListener(this);
        createMenu.add(menuCreateTable);

        menuBar.add(createMenu);

        menuEditPickOne = newJMenuItem("Pick One...");
        menuEditPickOne.addActionListener(this);
        editMenu.add(menuEditPickOne);

        editMenu.addSeparator();
        
        menuEditAnyType = newJMenuItem("Any Type...");
        menuEditAnyType.addActionListener(this);
        editMenu.add(menuEditAnyType);

        menuEditBigText = newJMenuItem("Big Text...");
        menuEditBigText.addActionListener(this);
        editMenu.add(menuEditBigText);

        menuEditDimension = newJMenuItem("Dimension...");
        menuEditDimension.addActionListener(this);
        editMenu.add(menuEditDimension);

        menuEditEllipse = newJMenuItem("Ellipse...");
        menuEditEllipse.addActionListener(this);
        editMenu.add(menuEditEllipse);

        menuEditGraph = newJMenuItem("Graph...");
        menuEditGraph.addActionListener(this);
        editMenu.add(menuEditGraph);

        menuEditGraphArray = newJMenuItem("   Graph Array...");
        menuEditGraphArray.addActionListener(this);
        editMenu.add(menuEditGraphArray);

        menuEditImage = newJMenuItem("Image...");
        menuEditImage.addActionListener(this);
        editMenu.add(menuEditImage);

        menuEditPath = newJMenuItem("Path...");
        menuEditPath.addActionListener(this);
        editMenu.add(menuEditPath);

        menuEditText = newJMenuItem("Text...");
        menuEditText.addActionListener(this);
        editMenu.add(menuEditText);

        editMenu.addSeparator();

        // These items go into objectsMenu, which is then nested in Edit after the separator, not
        // into editMenu directly.
        menuEditObjectsMove = newJMenuItem("Move..");
        menuEditObjectsMove.addActionListener(this);
        objectsMenu.add(menuEditObjectsMove);

        menuEditObjectsCopy = newJMenuItem("Copy...");
        menuEditObjectsCopy.addActionListener(this);
        objectsMenu.add(menuEditObjectsCopy);

        menuEditObjectsDelete = newJMenuItem("Delete...");
        menuEditObjectsDelete.addActionListener(this);
        objectsMenu.add(menuEditObjectsDelete);

        menuEditObjectsHide = newJMenuItem("Hide...");
        menuEditObjectsHide.addActionListener(this);
        objectsMenu.add(menuEditObjectsHide);

        menuEditObjectsShow = newJMenuItem("Show...");
        menuEditObjectsShow.addActionListener(this);
        objectsMenu.add(menuEditObjectsShow);

        editMenu.add(objectsMenu);
        
        menuEditPointsMove = newJMenuItem("Points Move...");
        menuEditPointsMove.addActionListener(this);
        editMenu.add(menuEditPointsMove);

        menuEditPointsBoxedMove = newJMenuItem("Points Boxed Move...");
        menuEditPointsBoxedMove.addActionListener(this);
        editMenu.add(menuEditPointsBoxedMove);

        menuEditChangeColor = newJMenuItem("Change Color...");
        menuEditChangeColor.addActionListener(this);
        editMenu.add(menuEditChangeColor);

        menuEditExchangeBlackAndWhite = newJMenuItem("Exchange Black and White");
        menuEditExchangeBlackAndWhite.addActionListener(this);
        editMenu.add(menuEditExchangeBlackAndWhite);

        menuBar.add(editMenu);

        menuDrawingBackgroundColor = newJMenuItem("Background Color...");
        menuDrawingBackgroundColor.addActionListener(this);
        drawingMenu.add(menuDrawingBackgroundColor); 

        menuDrawingCoordinates = newJMenuItem("Coordinates...");
        menuDrawingCoordinates.addActionListener(this);
        drawingMenu.add(menuDrawingCoordinates); 

        // The grid checkbox starts from drawing's current grid setting, so drawing must already
        // exist when createMenu runs.
        drawGridCheckbox = newJCheckBoxMenuItem("Draw Grid", drawing.getDrawGrid());
        drawGridCheckbox.addActionListener(this);
        drawingMenu.add(drawGridCheckbox); 

        menuDrawingGroups = newJMenuItem("Groups...");
        menuDrawingGroups.addActionListener(this);
        drawingMenu.add(menuDrawingGroups); 

        menuDrawingListOfFiles = newJMenuItem("List Of Files...");
        menuDrawingListOfFiles.addActionListener(this);
        drawingMenu.add(menuDrawingListOfFiles); 

        menuDrawingLoadFonts = newJMenuItem("Load Fonts...");
        menuDrawingLoadFonts.addActionListener(this);
        drawingMenu.add(menuDrawingLoadFonts); 

        menuDrawingOther = newJMenuItem("Other...");
        menuDrawingOther.addActionListener(this);
        drawingMenu.add(menuDrawingOther); 

        menuDrawingZoomBox = newJMenuItem("Zoom Box (1) ...");
        menuDrawingZoomBox.addActionListener(this);
        drawingMenu.add(menuDrawingZoomBox); 

        menuDrawingZoom1 = newJMenuItem("    Zoom 1");  //make it stand out 
        menuDrawingZoom1.addActionListener(this);
        drawingMenu.add(menuDrawingZoom1); 

        menuBar.add(drawingMenu);

        menuScreenRedraw = newJMenuItem("Redraw");
        menuScreenRedraw.addActionListener(this);
        screenMenu.add(menuScreenRedraw); 

        screenMenu.addSeparator();

        // The three redraw choices are plain check box items in no ButtonGroup, so Swing does not
        // keep them exclusive. At build time exactly one is checked when automaticRedrawMode is 0,
        // 1 or 2; any other value leaves all three unchecked.
        automaticRedrawNoCheckbox = newJCheckBoxMenuItem("No", automaticRedrawMode == 0);
        automaticRedrawNoCheckbox.addActionListener(this);
        automaticRedrawMenu.add(automaticRedrawNoCheckbox);

        automaticRedrawYesChangesCheckbox = newJCheckBoxMenuItem("Yes, but just things that change",
            automaticRedrawMode == 1);
        automaticRedrawYesChangesCheckbox.addActionListener(this);
        automaticRedrawMenu.add(automaticRedrawYesChangesCheckbox);

        automaticRedrawYesEverythingCheckbox = newJCheckBoxMenuItem("Yes, always redraw everything",
            automaticRedrawMode == 2);
        automaticRedrawYesEverythingCheckbox.addActionListener(this);
        automaticRedrawMenu.add(automaticRedrawYesEverythingCheckbox);

        screenMenu.add(automaticRedrawMenu);

        // The screen options start from the current values of their mode fields, so those modes
        // must be set before createMenu runs. The tool tips item reads getScreenToolTips() instead
        // of a field.
        screenDialogsInsideCheckbox = newJCheckBoxMenuItem(
            "Dialogs Inside Main Window", screenDialogsInsideMode);
        screenDialogsInsideCheckbox.addActionListener(this);
        screenMenu.add(screenDialogsInsideCheckbox);

        menuScreenFixMenuBar = newJMenuItem("Fix MenuBar");
        menuScreenFixMenuBar.addActionListener(this);
        screenMenu.add(menuScreenFixMenuBar);

        menuScreenFontSize = newJMenuItem("Font Size...");
        menuScreenFontSize.addActionListener(this);
        screenMenu.add(menuScreenFontSize);

        // Each language item is checked when language equals its index into Translate.Language, 0
        // through 5. As with the redraw items, nothing here keeps them exclusive, and a value
        // outside 0..5 leaves none checked.
        languageEnglish = newJCheckBoxMenuItem(Translate.Language[0], language == 0);
        languageEnglish.addActionListener(this);
        languageMenu.add(languageEnglish);

        languageFrench = newJCheckBoxMenuItem(Translate.Language[1], language == 1);
        languageFrench.addActionListener(this);
        languageMenu.add(languageFrench);

        languageGerman = newJCheckBoxMenuItem(Translate.Language[2], language == 2);
        languageGerman.addActionListener(this);
        languageMenu.add(languageGerman);

        languageItalian = newJCheckBoxMenuItem(Translate.Language[3], language == 3);
        languageItalian.addActionListener(this);
        languageMenu.add(languageItalian);

        languagePortuguese = newJCheckBoxMenuItem(Translate.Language[4], language == 4);
        languagePortuguese.addActionListener(this);
        languageMenu.add(languagePortuguese);

        languageSpanish = newJCheckBoxMenuItem(Translate.Language[5], language == 5);
        languageSpanish.addActionListener(this);
        languageMenu.add(languageSpanish);

        screenMenu.add(languageMenu);

        menuScreenPathAliases = newJMenuItem("Path Aliases...");
        menuScreenPathAliases.addActionListener(this);
        screenMenu.add(menuScreenPathAliases); 

        menuScreenShowCoText = newJMenuItem("Show CoText...");
        menuScreenShowCoText.addActionListener(this);
        screenMenu.add(menuScreenShowCoText); 

        menuScreenSlashDateFormat = newJMenuItem("Slash Date Format...");
        menuScreenSlashDateFormat.addActionListener(this);
        screenMenu.add(menuScreenSlashDateFormat); 

        screenTextOnlyButtonsCheckbox = newJCheckBoxMenuItem(
            "Text-Only Buttons", screenTextOnlyButtonsMode);
        screenTextOnlyButtonsCheckbox.addActionListener(this);
        screenMenu.add(screenTextOnlyButtonsCheckbox); 

        screenToolTipsCheckbox = newJCheckBoxMenuItem(
            "Tool Tips", getScreenToolTips());
        screenToolTipsCheckbox.addActionListener(this);
        screenMenu.add(screenToolTipsCheckbox); 

        screenUseSystemFileDialogCheckbox = newJCheckBoxMenuItem(
            "Use System File Dialog", screenUseSystemFileDialogMode);
        screenUseSystemFileDialogCheckbox.addActionListener(this);
        screenMenu.add(screenUseSystemFileDialogCheckbox); 

        menuBar.add(screenMenu);

        // Only Record, Play and Edit start enabled; the other macro items are built disabled.
        menuMacroRecord = newJMenuItem("Record...");
        menuMacroRecord.addActionListener(this);
        macroMenu.add(menuMacroRecord); 

        menuMacroStopRecording = newJMenuItem("Stop Recording");
        menuMacroStopRecording.addActionListener(this);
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

        menuMacroDelay= newJMenuItem("Delay...");
        menuMacroDelay.addActionListener(this);
        menuMacroDelay.setEnabled(false);
        macroMenu.add(menuMacroDelay); 

        macroMenu.addSeparator(); 

        menuMacroPlay = newJMenuItem("Play...");
        menuMacroPlay.addActionListener(this);
        macroMenu.add(menuMacroPlay); 

        menuMacroStopPlaying = newJMenuItem("Stop Playing");
        menuMacroStopPlaying.addActionListener(this);
        menuMacroStopPlaying.setEnabled(false);
        macroMenu.add(menuMacroStopPlaying); 

        menuMacroResumePlaying = newJMenuItem("Resume Playing");
        menuMacroResumePlaying.addActionListener(this);
        menuMacroResumePlaying.setEnabled(false);
        macroMenu.add(menuMacroResumePlaying); 

        macroMenu.addSeparator(); 

        menuMacroEdit= newJMenuItem("Edit...");
        menuMacroEdit.addActionListener(this);
        macroMenu.add(menuMacroEdit); 

        macroMenu.addSeparator(); 
        // One checkbox per button bar, numbered from 1: i = 0 gives "Button Bar 1 Visible".
        // buttonBarCheckbox and buttonBarVisible must each hold at least maxButtonBar entries.
        for (int i = 0; i < maxButtonBar; i++) {
            buttonBarCheckbox[i] = newJCheckBoxMenuItem(
                "Button Bar " + (i + 1) + " Visible", buttonBarVisible[i]);
            buttonBarCheckbox[i].addActionListener(this);
            macroMenu.add(buttonBarCheckbox[i]); 
        }
        menuMacroClearAllButtons = newJMenuItem("Clear All Buttons");
        menuMacroClearAllButtons.addActionListener(this);
        macroMenu.add(menuMacroClearAllButtons); 

        menuBar.add(macroMenu);

        //help menu
        menuHelpLesson1 = newJMenuItem("Lesson 1 - Creating and Editing Drawing Objects...");
        menuHelpLesson1 .addActionListener(this);
        helpMenu.add(menuHelpLesson1);

        menuHelpLesson2 = newJMenuItem("Lesson 2 - The 'Edit', 'Drawing', and 'Screen' Menus...");
        menuHelpLesson2 .addActionListener(this);
        helpMenu.add(menuHelpLesson2);

        menuHelpLesson3 = newJMenuItem("Lesson 3 - Shortcuts...");
        menuHelpLesson3 .addActionListener(this);
        helpMenu.add(menuHelpLesson3);

        menuHelpLesson4 = newJMenuItem("Lesson 4 - Macros...");
        menuHelpLesson4 .addActionListener(this);
        helpMenu.add(menuHelpLesson4);

        menuHelpLesson5 = newJMenuItem("Lesson 5 - Different Types of Drawings...");
        menuHelpLesson5.addActionListener(this);
        helpMenu.add(menuHelpLesson5);

        menuHelpLesson6 = newJMenuItem("Lesson 6 - Creating Graphs...");
        menuHelpLesson6.addActionListener(this);
        helpMenu.add(menuHelpLesson6);

        menuHelpSwitching = newJMenuItem(
            "Switching from DOS CoPlot to Java CoPlot...");
        menuHelpSwitching.addActionListener(this);
        helpMenu.add(menuHelpSwitching);

        menuHelpQuickGraph = newJMenuItem("Quick: Plot your data on a graph...");
        menuHelpQuickGraph.addActionListener(this);
        helpMenu.add(menuHelpQuickGraph);

        menuHelpQuickMap = newJMenuItem("Quick: Plot your data on a map...");
        menuHelpQuickMap.addActionListener(this);
        helpMenu.add(menuHelpQuickMap);

        menuHelpMacOSX = newJMenuItem("Mac OS X ...");
        menuHelpMacOSX.addActionListener(this);
        helpMenu.add(menuHelpMacOSX);

        menuHelpOnline = newJMenuItem("Online...");
        menuHelpOnline.addActionListener(this);
        helpMenu.add(menuHelpOnline);

        helpMenu.addSeparator();

        menuHelpRegister = newJMenuItem("Register...");
        menuHelpRegister.addActionListener(this);
        helpMenu.add(menuHelpRegister);

        menuHelpViewErrorLog = newJMenuItem("View Error Log...");
        menuHelpViewErrorLog .addActionListener(this);
        helpMenu.add(menuHelpViewErrorLog);

        menuHelpAbout = newJMenuItem("About...");
        menuHelpAbout.addActionListener(this); 
        helpMenu.add(menuHelpAbout);
        menuBar.add(helpMenu);

        // Runs after every menu and item has been built and attached, so the text-only button
        // setting is applied with the whole menu bar in place.
        lowSetScreenTextOnlyButtons(screenTextOnlyButtonsMode);
     
    }


public JCheckBoxMenuItem newJCheckBoxMenuItem(String s, boolean checked) {
    return new JCheckBoxMenuItem(s, checked);
}

public JMenuItem newJMenuItem(String s) {
    return new JMenuItem(s);
}

public JMenuItem newJMenuItem(String s, char accel) {
    JMenuItem item = new JMenuItem(s);
    // The accelerator uses Command on Mac OS X and Ctrl elsewhere.
    item.setAccelerator(KeyStroke.getKeyStroke(
       accel, Swing2.OSIsMacOSX? ActionEvent.META_MASK : ActionEvent.CTRL_MASK, 
       false));
    return item;
}

/**
 * Each menu is emptied before the menus themselves are removed from the bar.
 */
private void destroyMenu() {
    fileMenu.removeAll();
    openMenu.removeAll();
    saveAsAnimatedGIFMenu.removeAll();
    saveAsMenu.removeAll();
    datafileMenu.removeAll();
    createMenu.removeAll();
    editMenu.removeAll();
    objectsMenu.removeAll();
    drawingMenu.removeAll();
    screenMenu.removeAll();
    automaticRedrawMenu.removeAll();
    languageMenu.removeAll();
    macroMenu.removeAll();
    helpMenu.removeAll();
    // Removing from the end keeps the remaining indexes valid while menus are removed.
    for (int i = menuBar.getMenuCount() - 1; i >= 0; i--)
        menuBar.remove(i);
}

public boolean setYourName(String yourName) {
    this.yourName = yourName;
    this.drawing.register(this.yourName, registrationNumber);
    g();
    String2.newline.equals("\r\n");
    return isRegistered || String2.newline.equals("");    
}

public String getYourName() {
    return yourName;
}

public boolean setRegistrationNumber(String n) {
    registrationNumber = n;
    this.drawing.register(yourName, registrationNumber);
    g();
    String expected = "ab";
    String2.newline.equals("\r\n");
    return isRegistered || String2.newline.equals(expected);    
}

//This reads CoPlot.pref from the 'cohort' directory and applies its settings.
public String loadPreferences() {
String newln = String2.newline;
String errorInMethod = "CoPlot.loadPreferences:" + newln;
String error = "";
// Aliases are cleared first so any alias not listed in the file ends up empty instead of keeping
// its old value.
this.drawing.clearPathAlias();

//get preferences file reference
String prefPath = String2.cohortDirDefined();
if (prefPath.length() > 0) {
    return prefPath;
} else {
    prefPath = System.getProperty("cohort");
}

//read the file
FileInput f = new FileInput();
error = f.open(prefPath + "CoPlot.pref");
if (error.length() > 0) 
    return error;
FileParser fp = new FileParser();
fp.openJavaStyle(f);    //CoPlot.pref is written in Java style
ArrayChar command = fp.command;
ArrayString params = fp.params;
boolean endOfFile = false;
// The version is scaled by 1000 and rounded so it can be compared as an integer, e.g. 6.3 becomes
// 6300. It starts at this program's own version, so a file without a prefVersion line is treated
// as current.
int version = Math2.roundi(prefVersion * 1000);
while (fp.next()) {
    int nParams = params.getSize();
    // The first command must be CoPlot.prefVersion. Only the first error found is kept; later
    // problems don't overwrite it.
    if (fp.commandCount == 1) {
        if (command.equals("CoPlot.prefVersion(") && nParams == 1) {
           double d = String2.toDouble(params.get(0));
           version = Math2.roundi(d * 1000);
           // A newer file is only a warning; reading continues and known commands are still
           // applied.
           if (version > Math2.roundi(prefVersion * 1000) && error.length() == 0) 
               error = errorInMethod +
                   "The CoPlot.pref file is from a more recent" + newln +
                   "version of CoPlot (" + params.get(0) + ").  Some" + newln +
                   "information may be lost.";

        } else {    
            if (error.length() == 0)
                error = errorInMethod + 
                    "This is probably not a CoPlot .pref file." + newln +
                    "The first line should be" + newln +
                    "'CoPlot.prefVersion(version#);'.";    
        }

    } else { //not commandCount 1
    if (command.startsWith("set", 0)) {

        if        (command.equals("setYourName(") && nParams == 1) { 
            this.setYourName(params.get(0));
        } else if (command.equals("setRegistrationNumber(") && nParams == 1) { 
            // The name is passed in, so setYourName must come earlier in the file; savePreferences
            // writes the name first for this reason.
            this.setRegistrationNumber(RI.drn(2, this.getYourName(), params.get(0)));

        //recently used files (in menu)
        } else if (command.equals("setFile(") && nParams == 2) { 
            int i = String2.toInt(params.get(0));
            this.setFileRecent(i, params.get(1));

        //setAnimatedGIF
        } else if (command.equals("setAnimatedGIFComment(") && nParams == 1) { 
            this.animatedGIFComment = params.get(0);
        } else if (command.equals("setAnimatedGIFFramesPerSecond(") && nParams == 1) { 
            this.animatedGIFFramesPerSecond = params.get(0);
        } else if (command.equals("setAnimatedGIFLoopContinuously(") && nParams == 1) { 
            this.animatedGIFLoopContinuously = String2.toBoolean(params.get(0));

        //setScreenAutomaticRedraw (0..2; 2 is also used for unrecognized values)
        } else if (command.equals("setScreenAutomaticRedraw(") && nParams == 1) { 
            // This relies on prefVersion having been read first, since version is set from that
            // line, e.g. a 6.2 file gives 6200, which is less than 6300.
            this.automaticRedrawMode = 
               Math2.minMaxDef(0, 2, 2, String2.toInt(params.get(0)));     
            //if a 1 and an old version (before 6300), set to 2
            if (this.automaticRedrawMode == 1 && version < 6300)
                this.automaticRedrawMode = 2; 

        //setScreenLanguage
        } else if (command.equals("setScreenLanguage(") && nParams == 1) { 
            // An out-of-range language index falls back to 0.
            language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, String2.toInt(params.get(0)));     

        //setScreenDialogsInside (and its older names)
        } else if ((command.equals("setScreenDialogsInside(") ||
                    command.equals("setScreenCompact(") || 
                    command.equals("setCompactScreen(")) && nParams == 1) { 
            this.screenDialogsInsideMode = String2.toBoolean(params.get(0));     

        //setScreenMetricFileNew
        } else if (command.equals("setScreenMetricFileNew(") && nParams == 1) { 
            this.screenMetricFileNewMode = String2.toBoolean(params.get(0));     

        //setScreenTextOnlyButtons
        } else if (command.equals("setScreenTextOnlyButtons(") && nParams == 1) { 
            this.screenTextOnlyButtonsMode = String2.toBoolean(params.get(0));     

        //setScreenToolTips
        } else if (command.equals("setScreenToolTips(") && nParams == 1) { 
            this.setScreenToolTips(String2.toBoolean(params.get(0)));     

        //setScreenUseSystemFileDialog
        } else if (command.equals("setScreenUseSystemFileDialog(") && nParams == 1) { 
            this.setScreenUseSystemFileDialog(String2.toBoolean(params.get(0)));     

        } else if (command.equals("setFileDirectory(") && nParams == 1) { 
             this.drawing.setFileDirectory(String2.unDoubleChar(params.get(0), '\\'));

        //directory in which user most recently opened a file
        } else if (command.equals("setFileOpenDirectory(") && nParams == 1) { 
             fileOpenDirectory = String2.unDoubleChar(params.get(0), '\\');

        } else if (command.equals("setFileDialogRecent(") && nParams > 1) { 
            // The last parameter is the time and the others are directories; nParams > 1
            // guarantees at least one directory. savePreferences writes 16 directories followed by
            // the time in this layout.
            double time = String2.toDouble(params.get(nParams-1));
            if (time > FileDialog2.getRecentDirectoryTime()) {
                //add in reverse order
                for (int i = nParams - 2; i >= 0; i--)
                    FileDialog2.addRecentDirectory(params.get(i), time);
            } else {
                //add in normal order
                for (int i = 0; i <= nParams - 2; i++)
                    FileDialog2.addRecentDirectory(params.get(i), time);
            }

        } else if (command.equals("setFileDialogRecentOrder(") && nParams == 1) { 
            FileDialog2.setLastRecentOrder(String2.toInt(params.get(0)));

        } else if (command.equals("setFileDialogSortBy(") && nParams == 1) { 
            FileDialog2.setLastSortBy(String2.toInt(params.get(0)));

        //setScreenPathAlias(pathIndex, path) 
        } else if (command.equals("setScreenPathAlias(") && nParams == 2) { 
            this.drawing.setPathAlias(String2.toInt(params.get(0)), 
                String2.unDoubleChar(params.get(1), '\\'));

        } else if (command.equals("setScreenRealPath(") && nParams == 2) { 
            this.drawing.setRealPath(String2.toInt(params.get(0)), 
                String2.unDoubleChar(params.get(1), '\\'));

        //setScreenFontSize(screenFontSize)
        } else if ((command.equals("setScreenFontSize(") ||
                    command.equals("setFontSize(")) && nParams == 1) { 
            // The font size from the file goes through Swing2.validateFontSize before it is
            // stored.
            this.screenFontSize = Swing2.validateFontSize( 
                String2.toInt(params.get(0)));     

        //setScreenSlashDateFormat(slashDateFormat)
        } else if (command.equals("setScreenSlashDateFormat(") && nParams == 1) { 
            String2.setSlashDateFormat(String2.toInt(params.get(0)));     

        //setButtonBarVisible(buttonBar, visible)
        } else if (command.equals("setButtonBarVisible(") && nParams == 2) { 
            int i = String2.toInt(params.get(0));
            boolean v = String2.toBoolean(params.get(1));
            // Bar numbers in the file are 1-based; numbers outside 1..maxButtonBar are silently
            // ignored.
            if (i >= 1 && i <= this.maxButtonBar) {
                this.buttonBarVisible[i - 1] = v;
                this.buttonBar[i - 1].setVisible(v);
            }

        //setMacroButton(button, label)
        } else if (command.equals("setMacroButton(") && nParams == 2) { 
            int i = String2.toInt(params.get(0));
            // Button numbers are 1-based like the button bars; out-of-range numbers are ignored.
            if (i >= 1 && i <= this.maxMacroButton) {
                this.macroButton[i - 1].setLabel(params.get(1));
            }

        //setEntityGroup
        } else if (command.equals("setEntityGroup(") && nParams == 1) { 
            setEntityGroup(String2.toInt(params.get(0)));

        //setEntityIndex
        } else if (command.equals("setEntityIndex(") && nParams == 1) { 
            setEntityIndex(String2.toInt(params.get(0)));

        } else {
            // An unrecognized command is recorded but does not stop reading.
            error = fp.notRecognized(error, errorInMethod);
        }

    } else if (command.equals("endOfFile(")) {
        // Anything after endOfFile() is not read.
        endOfFile = true;
        break;

    } else {
        error = fp.notRecognized(error, errorInMethod);
    }
    }  //end of commandCount > 1

}  //end of while fp.next() to get each command

// A missing endOfFile() is reported only if nothing else went wrong first.
if (!endOfFile && error.length() == 0) 
    error = errorInMethod + "No endOfFile() command.";

f.close();

// An empty string means success; any error is logged and also returned to the caller.
if (error.length() > 0)
    Log.println(error);
return error;
}

//This writes the preferences to CoPlot.pref in the 'cohort' directory.
public String savePreferences() { 
String newln = String2.newline;
String errorInMethod = "CoPlot.savePreferences:" + newln;

String prefPath = System.getProperty("cohort");
if (prefPath == null || prefPath.length() == 0)
    return errorInMethod + "'cohort' directory not defined.";

//write file   the file is replaced entirely
FileOutput f = new FileOutput();
String error = f.open(prefPath + "CoPlot.pref");
if (error.length() != 0) {
    error = errorInMethod + Translate.UnableToOpenFile +
            prefPath + "CoPlot.pref";  
    Log.println(error);
    return error;
}
// prefVersion must be the first line, because loadPreferences rejects a file whose first command
// is anything else.
f.writeBytes("CoPlot.prefVersion(" + String2.fix(prefVersion, 3, 0, false, false) + ");" + newln);
f.writeBytes("setYourName(" + String2.quote(yourName) + ");" + newln);

// This line must follow setYourName, because loading decodes the number with the already-loaded
// name.
f.writeBytes("setRegistrationNumber(" + 
    String2.quote(RI.ern(registrationNumber)) + ");" + newln);

//setFileDirectory
f.writeBytes("setFileDirectory(\"" + 
    String2.doubleChar(this.drawing.getFileDirectory(), '\\') + "\");" + newln);

//setFileOpenDirectory
f.writeBytes("setFileOpenDirectory(\"" + 
    String2.doubleChar(fileOpenDirectory, '\\') + "\");" + newln);

//setFile()
for (int i = 1; i <= fileRecent.length; i++) 
        f.writeBytes("setFile(" + i + ", " + String2.quote(getFileRecent(i)) + ");" + newln);

//setFileDialogRecent
f.writeBytes("setFileDialogRecent(" + newln);
// Exactly 16 directory entries are always written, with the time last, because the loader takes
// the final parameter as the time.
for (int i = 0; i < 16; i++) 
    f.writeBytes(String2.quote(FileDialog2.getRecentDirectory(i)) + "," + newln);
f.writeBytes(FileDialog2.getRecentDirectoryTime() + ");" + newln); 
f.writeBytes("setFileDialogRecentOrder(" + FileDialog2.getLastRecentOrder() + ");" + newln); 
f.writeBytes("setFileDialogSortBy(" + FileDialog2.getLastSortBy() + ");" + newln); 

//setAnimatedGIF
f.writeBytes("setAnimatedGIFComment(" + 
    String2.quote(animatedGIFComment) + ");" + newln);
f.writeBytes("setAnimatedGIFFramesPerSecond(" + 
    String2.quote(animatedGIFFramesPerSecond) + ");" + newln);
f.writeBytes("setAnimatedGIFLoopContinuously(" + 
    animatedGIFLoopContinuously + ");" + newln);

//setScreenAutomaticRedraw
f.writeBytes("setScreenAutomaticRedraw(" + getScreenAutomaticRedraw() + ");" + newln);

//setScreenDialogsInside
f.writeBytes("setScreenDialogsInside(" + getScreenDialogsInside() + ");" + newln);

//setScreenFontSize
f.writeBytes("setScreenFontSize(" + getScreenFontSize() + ");" + newln);

//setScreenLanguage
f.writeBytes("setScreenLanguage(" + language + ");" + newln);

//setScreenMetricFileNew
f.writeBytes("setScreenMetricFileNew(" + getScreenMetricFileNew() + ");" + newln);

//setScreenSlashDateFormat
f.writeBytes("setScreenSlashDateFormat(" + getScreenSlashDateFormat() + ");" + newln);

//setScreenTextOnlyButtons
f.writeBytes("setScreenTextOnlyButtons(" + getScreenTextOnlyButtons() + ");" + newln);

//setScreenToolTips
f.writeBytes("setScreenToolTips(" + getScreenToolTips() + ");" + newln);

//setScreenUseSystemFileDialog
f.writeBytes("setScreenUseSystemFileDialog(" + getScreenUseSystemFileDialog() + ");" + newln);

//setScreenPathAlias and setScreenRealPath
int nAlias = Drawing.getNPathAliases();
// Alias numbers are 1-based. Empty aliases and paths are skipped; they come back empty because
// loading clears them first.
for (int i = 1; i <= nAlias; i++) {
    String path = this.drawing.getPathAlias(i);
    if (path.length() > 0) 
        f.writeBytes("setScreenPathAlias(" + i + ", \"" + 
            String2.doubleChar(path, '\\') + "\");" + newln);
    path = this.drawing.getRealPath(i);
    if (path.length() > 0) 
        f.writeBytes("setScreenRealPath(" + i + ", \"" + 
            String2.doubleChar(path, '\\') + "\");" + newln);
}

//setButtonBarVisible()
for (int i = 1; i <= maxButtonBar; i++) 
    f.writeBytes("setButtonBarVisible(" + i + ", " + getButtonBarVisible(i) + ");" + newln);

//setMacroButton()
for (int i = 1; i <= 10; i++) 
    f.writeBytes("setMacroButton(" + i + ", " + String2.quote(getMacroButton(i)) + ");" + newln);
    //user created buttons
    for (int i = 11; i <= maxMacroButton; i++) 
        if (getMacroButton(i).length() > 0) 
            f.writeBytes("setMacroButton(" + i + ", " + String2.quote(getMacroButton(i)) + ");" + newln);

//setEntityGroup
f.writeBytes("setEntityGroup(" + getEntityGroup() + ");" + newln);
f.writeBytes("setEntityIndex(" + getEntityIndex() + ");" + newln);

//endOfFile
f.writeBytes("endOfFile();" + newln);

f.close();

if (f.error.length() != 0)
    return errorInMethod + f.error;
return "";
}


/** This sets the entity group pref. */
public void setEntityGroup(int tEntityGroup) {
    // An out-of-range group falls back to 7.
    entityGroup = Math2.minMaxDef(0, Text.EntityGroupNames.length - 1, 7, tEntityGroup);
}

/** This gets the entity group pref. */
public int getEntityGroup() {
    return entityGroup;
}

/** This sets the entity index pref. */
public void setEntityIndex(int tEntityIndex) {
    //0..95
    entityIndex = Math2.minMaxDef(0, 95, 0, tEntityIndex);
}

/** This gets the entity index pref. */
public int getEntityIndex() {
    return entityIndex;
}

public void setupFNTFiles() {
    try {
    ArrayString files = new ArrayString(16);
    String[] names1 = new File(System.getProperty("cohort")).
        list(new FilenameFilter2("*.fnt", false, false));
    for (int i = 0; i < names1.length; i++) {
        // The last 4 characters (.fnt) are dropped, e.g. Plain.fnt becomes Plain.
        String sub = String2.copy(names1[i], 0, names1[i].length() - 4); //without .fnt
        // A name like Plain-b, with '-' as the second-to-last character, is left out of the list.
        if (String2.charAt(sub, sub.length() - 2) == '-') { 
            //skip names with '-' as the second-to-last character
        } else {
            files.add(sub);
        }
    }
    // Sorting gives the list a stable order regardless of the order list() returns.
    files.sort(true);
    fntFileNames = files.toArray();
    } catch (Throwable t) {
        Log.println(MustBe.throwable("CoPlot.setupFNTFiles", t));
    }
}

String green() {return registrationNumber; }

public void setupIconFileNames() {
    try {
    iconFileNames = new File(System.getProperty("cohort")).
       list(new FilenameFilter2("Icons*.gif", false, false));
    if (iconFileNames == null) 
        iconFileNames = new String[0];
    ArrayString files = new ArrayString(16);
    for (int i = 0; i < iconFileNames.length; i++) {
        // The Icons prefix and the .gif suffix are removed, e.g. IconsBlue.gif becomes Blue.
        String sub = String2.copy(iconFileNames[i], 5, iconFileNames[i].length() - 9);
        // A bare Icons.gif gives an empty name and is skipped.
        if (sub.length() > 0) 
            files.add(sub);
    }
    files.sort(true);
    // The array is reused when the count is unchanged. Either way it ends up holding the stripped,
    // sorted names, not file names.
    if (iconFileNames.length != files.getSize())
        iconFileNames = new String[files.getSize()];
    for (int i = 0; i < files.getSize(); i++)
        iconFileNames[i] = files.get(i);
    } catch (Throwable t) {
        Log.println(MustBe.throwable("CoPlot.setupIconFileNames", t));
    }
}

//dragging with the left mouse button moves objects (ignored for huge coordinates)
String leftDragMouse(double mouseX, double mouseY) {
    if (mouseX >= 1E295 || mouseY >= 1E295)
        return "";

    // pressEditObjectsMove must leave rDialog holding a PDObjectsMoveCopy; otherwise the cast
    // throws ClassCastException.
    if (drawing.getSize() > 0) {
        cancelRedraw();
        pressEditObjectsMove();
        PDObjectsMoveCopy omdt = (PDObjectsMoveCopy)rDialog; 
        omdt.handleMouseDragged(mouseX, mouseY);
    } else 
        setStatusLine("No object found."); 
    return "";
}

public String rightPressMouse(double mouseX, double mouseY) {  
    // The press is recorded here, and the real work is done in lowRightPressMouse, which records
    // nothing itself.
    addToMacro("rightPressMouse", String2.gen(mouseX, 9, 0) + ", " +
                                 String2.gen(mouseY, 9, 0));
    return lowRightPressMouse(mouseX, mouseY);
}

//picks the object at the mouse position and shows its edit dialog
String lowRightPressMouse(double mouseX, double mouseY) {
    if (mouseX >= 1E295 || mouseY >= 1E295)
        return "";

    // Any pending redraw is cancelled before picking; waitForRedraw follows once the dialog is
    // shown.
    cancelRedraw();

    // The old selection is cleared so only the newly picked object stays marked.
    drawing.clearPicked();
    int index = drawing.pickOne(-1, mouseX, mouseY, false); 
    if (index >= 0) {
        blinkJustPicked(0, "Found object #" + index + ".");

        drawing.getBasicInfo(index);
        int type = drawing.type;
        // Types 2 and 7, and any other unlisted type, open no dialog and are logged as an internal
        // error.
        if      (type == 0) showEditGraphDialog(); 
        else if (type == 1) showEditPathDialog(); 
        else if (type == 3) showEditEllipseDialog(); 
        else if (type == 4) showEditImageDialog(); 
        else if (type == 5) showEditTextDialog(); 
        else if (type == 8) showEditBigTextDialog();
        else if (type == 6) showEditDimensionDialog();
        else Log.println("CoPlot Internal error: " +
            "unknown object type (" + type + ").");
        waitForRedraw();
    } else 
        setStatusLine("No object found.");  

    return "";   
}

private void g(boolean restart) {
    int a = 400;
    isRegistered = RI.iVRI(2, yourName, "9" + registrationNumber, restart)? false :
                   RI.iVRI(2, yourName, registrationNumber, restart);
    if (restart)
        a += 40;
}



        //****** ****** ******* public status ******* ******* *******

            /* @param s a String to display in the Status Line (if not "").
             */
            public void setStatusLine(String s) { 

                // Swing components may only be touched on the event dispatch thread, so calls from
                // other threads repost themselves with the same text and return without doing
                // anything now.
                if (!EventQueue.isDispatchThread()) {
                    EventQueue.invokeLater(new RunFSetStatusLine(this, s));
                    return;
                }
                int i; String t = "";
                // Recording takes precedence over playing when both macro names are non-empty.
                if (macroIsRecording.length() > 0) t = "Recording";
                else if (macroIsPlaying.length() > 0) t = "Playing";
                // lastStatusMacro must be non-null before the first call. Caching it skips setText
                // when the macro state hasn't changed.
                if (!lastStatusMacro.equals(t)) {
                    statusMacro.setText(t);
                    lastStatusMacro = t;
                }
                t = "";
                // "Paused" shows only when the active mode is the one that is paused. A paused
                // play flag is ignored while nothing plays.
                if ((macroIsRecording.length() > 0 && macroRecordPaused) ||
                    (macroIsPlaying.length() > 0 && macroPlayPaused)) t = "Paused";
                if (!statusMacroPaused.getText().equals(t))
                    statusMacroPaused.setText(t);
                // An empty string leaves the old status text in place, so callers pass " " to
                // blank the line.
                if (s.length() > 0) statusLine.setText(s);            }

		/** This displays the mouse coordinates in the current units.
		* @param farX an x coordinate (in drawing coordinates)
		* @param farY an y coordinate (in drawing coordinates)
		*/
        public void setStatusXY(double farX, double farY) 
            { 
            int displayUnits = drawing.getDisplayUnits();
            String units = "";

            // Mode 0 shows raw drawing coordinates with the drawing's own unit name. Any value
            // other than 0, 1 or 2 also shows raw coordinates, but with no unit name.
            if (displayUnits == 0)
				units = drawing.getUnitsName();
            else if (displayUnits == 1) 
                { //to get inches,  Drawing coords / scale
                // Inches are measured from the minimum bound. For example, with scale 1000 and
                // XMinBound 500, farX 3000 gives (3000-500)/1000 = 2.5 inches.
                double k = 1.0 / drawing.getScale(); 
                farX = (farX - drawing.getXMinBound()) * k; 
                farY = (farY - drawing.getYMinBound()) * k;
                units = "inches";
                }
            else if (displayUnits == 2) 
                { //to get cm,  Drawing coords / scale * 2.54 cm/inch
                // The same offset is used, times 2.54. For example, with scale 1000 and XMinBound
                // 500, farX 3000 gives 2500*0.00254 = 6.35 cm.
                double k = 2.54 / drawing.getScale(); 
                farX = (farX - drawing.getXMinBound()) * k; 
                farY = (farY - drawing.getYMinBound()) * k;
                units = "cm";
                }
            setStatusLine(String2.gen(farX, 13, 14) + ", " + 
                String2.gen(farY, 13, 14) + " " + units);
            }
        
        /** set a component's multi-line tooltip, wrapped in standard phrases */
        public void setToolTip(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,s);}
        /**
         * Each setToolTip* variant wraps s between a leading and a trailing phrase from
         * pTranslate, so pTranslate must be set before any of them except setToolTip is called.
         */
        public void setToolTipColor(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.select()      + s + 
              pTranslate.fromAColorPalette());}
        public void setToolTipWhite(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toWhite());}
        public void setToolTipBlack(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toBlack());}

        public void setToolTip0(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.to0());}
		public void setToolTipDefault(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toTheDefault());}
		public void setToolTipNotDrawn(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toNotDrawn());}
        public void setToolTipPlus(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.increase()    + s + 
              pTranslate.aLittleBit());}
        public void setToolTipMinus(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.decrease()    + s +
              pTranslate.aLittleBit());}
        public void setToolTipPlusGrid(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.increase()    + s + 
              pTranslate.byTheDrawingGridSize());}
        public void setToolTipMinusGrid(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.decrease()    + s +
              pTranslate.byTheDrawingGridSize());}
        public void setToolTipChoice(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.select()      + s + 
              pTranslate.fromAList());}
        public void setToolTipSpecify(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.specify()     + s + 
              ".");}
        public void setToolTipSpecifyDC(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.specify()     + s + 
              pTranslate.inDrawingCoordinates());}
        public void setToolTipSpecifyDegrees(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.specify()     + s + 
              pTranslate.inDegrees());}
        public void setToolTipSpecifyPixels(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.specifyPixels1()  + s + 
              pTranslate.specifyPixels2());}
        public void setToolTipPickOne(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickOne1()    + s + 
              pTranslate.pickOne2());}
        public void setToolTipUnpickOne(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.unpickOne1()  + s + 
              pTranslate.unpickOne2());}
        public void setToolTipPickBox(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickAdditional() + s +
              pTranslate.objectsBySpecifyingABox());}
        public void setToolTipPickGroups(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickAdditional() + s + 
              pTranslate.objectsBySpecifyingGroups());}
        public void setToolTipPickColor(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickAdditional() + s + 
              pTranslate.objectsBySpecifyingTheirColor());}
        /**
         * s is inserted twice here, between three phrases.
         */
        public void setToolTipPickList(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickList1() + s + 
              pTranslate.pickList2()    + s +         
              pTranslate.pickList3());}
        public void setToolTipPickAll(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickAll1() + s + 
              pTranslate.pickAll2());}
        public void setToolTipUnpickAll(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.unpickAll1() + s + 
              pTranslate.unpickAll2());}
        public void setToolTipMapDefault(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toMapDefault());}
    //******** * *  *** misc utilities ******* ******* ******* ******** ***

        /** Make a multi-line label in the screen font size. */
        JComponent multiLineLabel(String s) 
            {
            return Swing2.multiLineLabel(s, 2, false, getScreenFontSize());
            }

    
        /** Calls g(boolean) with whether the newline is "\r\n".
         */
        void g()
            {
            // g(boolean) gets true only when the newline is exactly "\r\n".
            boolean m = String2.newline.equals("\r\n");
            g(m);
            int v = 400;
            if (v < 40) v = v + 40;
            }
    /** ********* * ****** * ****** * * ****** * ***** MENU & WINDOW CONTROL */

        
        //******** * ****** **** WINDOW CONTROL 1: STATUS *******

        /** Reset the window's title from the drawing's file name,
         * then update the zoom box menu item and the draw grid checkbox.
        */
        void resetTitle()
            {

            String old_title = getTitle();

            // An empty file name gives "(untitled)". fileNew sets the name to "untitled.draw", which
            // is non-empty, so the title then reads "untitled.draw - CoPlot".
            String title = (drawing.getFileName().length() == 0)?
               "(untitled) - " + "CoPlot" + String2.Pro :
               drawing.getFileName() + " - CoPlot" + String2.Pro;

            // The title is only set when it differs, which avoids needless window updates.
            if (!title.equals(old_title)) setTitle(title);

            //let Edit know that Unselected Pick Zoom Box might have changed
            updateZoomBoxJMenuItem();

            //let CoPlot Draw Grid item reflect the state of the drawing
            if (drawGridCheckbox != null)
                Swing2.setState(this,
                    drawGridCheckbox, drawing.getDrawGrid());
            }

	
    
        //******* * ****** * ****** *  WINDOW CONTROL 2: SUBWINDOWS ******

        /** Try to close the current rDialog and CoStat.
         * Return "" if successful, otherwise an error message.
         */
        public String tryToCloseRDialog()
            {
            // The pending redraw is cancelled before the dialog is asked to close. CoStat is only
            // tried after rDialog agrees to close, so a refusal leaves CoStat untouched.
            cancelRedraw();
            Swing2.setWaitCursor(this);
            String s = ResetableDialog.tryToCloseRDialog(rDialog);
            // The cursor is restored before any early return, so a refusal doesn't leave the wait
            // cursor showing.
            Swing2.setDefaultCursor(this);
            if (s.length() > 0) return s;
            s = tryToCloseCoStat();
            if (s.length() > 0) return s;
            return "";
            }

        /**
         * This follows the same pattern as tryToCloseRDialog, but for hDialog and without touching
         * CoStat. It returns "" if the dialog closed, else an error message.
         */
        public String tryToCloseHelpDialog()
            {
            cancelRedraw();
            Swing2.setWaitCursor(this);
            String s = ResetableDialog.tryToCloseRDialog(hDialog);
            Swing2.setDefaultCursor(this);
            if (s.length() > 0) return s;
            return "";
            }


        /** Try to close coStat.
         *
         * @return "" if 
         *    successful, else error message.
         */
        private String tryToCloseCoStat() 
            {
            // A null or hidden CoStat counts as closed. CoStat only exits after its own dialog has
            // agreed to close.
            if (coStat != null && coStat.isVisible())
                {
                Swing2.setWaitCursor(this);
                String result = coStat.tryToCloseRDialog();
                Swing2.setDefaultCursor(this);
                if (result.length() > 0)
                    {
                    setStatusLine(
                        "Wait for the active CoStat procedure to finish (or use " +
                        "Working: 'Cancel') before closing CoStat.");
                    return result;
                    }
                coStat.exit();
                }
            return "";
            }



        //******** * ****** *****  BASIC SUBWINDOWS ******* ******* *******

        /** Show RDialog in a window
         */
        public void showRDialog()
            {
            setStatusLine(" ");
            GUI.showCoHortWindow(this, rDialog, getScreenDialogsInside());
            }
	
        /** Get a reference to coText.
          * This creates it, if needed.
          */
        public CoText getCoText() 
            {
            // CoText is made lazily and reused afterwards. Its window covers the lower half of the
            // usable screen, with its left edge aligned to this window.
            if (coText == null) {
                Swing2.setWaitCursor(this);
                // The tooltip-active flag is saved before creation and restored after it, so
                // making CoText can't change the user's tooltip setting.
                boolean toolTipsActive = Swing2.getToolTipsActive();
                coText = new CoText(); 
                Swing2.setBounds(coText,
                    getBounds().x, Swing2.getUsableScreenHeight() / 2,
                    GUI.getSuggestedBigFrameWidth(), 
                    Swing2.getUsableScreenHeight() / 2);
                Swing2.setDefaultCursor(this);
                updateChainedMacroChildren();
                coText.lowSetScreenLanguage(language);
                Swing2.setToolTipsActive(toolTipsActive);
                coText.lowSetScreenUseSystemFileDialog(
                    getScreenUseSystemFileDialog());
                }
            return coText;
            }

	
        /** Get a reference to coStat.
          * This creates it, if needed, and updates it with the
          * drawing's datafile.
          * Returns null if the datafile couldn't be made.
          */
        public CoStat getCoStat(int datafileSlot) 
            {
            // If the datafile can't be made, the error is shown and null is returned. In that case
            // neither coStatUsingDatafileSlot nor coStat is changed.
            String exception = drawing.getOrMakeDatafile(datafileSlot);
            if (exception.length() > 0) {
                showBadNewsDialog(exception);
                return null;
                }
            coStatUsingDatafileSlot = datafileSlot;
            // Data slot 0 of a playing macro is pointed at the datafile just chosen.
            if (macroPlayParser != null) { 
                macroPlayParser.setData(0, drawing.datafile);
                }
            if (coStat == null)
                {
                Swing2.setWaitCursor(this);
                //creating CoStat may change the slash date format, so restore it
                int old = String2.getSlashDateFormat();
                boolean toolTipsActive = Swing2.getToolTipsActive();
                // getCoText() makes sure CoText exists first, because CoStat is built with a
                // reference to it.
                coStat = new CoStat(drawing.datafile, getCoText());
                coStat.addExitListener(this);
                Swing2.setBounds(coStat, 0, 0,
                    GUI.getSuggestedSmallFrameWidth(), Swing2.getUsableScreenHeight() / 2);
                Swing2.setDefaultCursor(this);
                updateChainedMacroChildren();
                coStat.lowSetScreenLanguage(language);
                String2.setSlashDateFormat(old);
                Swing2.setToolTipsActive(toolTipsActive);
                coStat.lowSetScreenUseSystemFileDialog(
                    getScreenUseSystemFileDialog());
                }
            else
                coStat.setData(drawing.datafile);
            return coStat; //it is created, but may not be visible 
            }

        /** Fix MacroPlayParser so the first data in a macro is the current datafile.
         */
        void setupMacroPlayParser() {
            if (macroPlayParser != null) { 
                int slot = coStatUsingDatafileSlot;
                // Slot 0 means no slot has been chosen yet (fileNew resets it to 0), so slot 1 is
                // used instead.
                if (slot == 0) slot = 1;
                drawing.getOrMakeDatafile(slot); 
                macroPlayParser.setData(0, drawing.datafile);
                }
            }

        /** pressCloseWindow */
        public String pressCloseWindow()
            {
            // Both dialogs must close before anything else happens, so a refused close leaves the
            // window open and records nothing in the macro. An empty drawing exits at once.
            // Otherwise the save dialog (mode 2) decides, with the same continue mode as File :
            // New.
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            String t = tryToCloseHelpDialog();
            if (t.length() > 0) return t;
            addToMacro("pressCloseWindow", "");
            if (drawing.getSize() == 0) exit();
            else showSaveFileDialog(2, 2000000000, 
                "File : Exit");
            return "";
            }


        //******** * ****** ******* CREATE ******* ******* ******* ******* ****

        
        /** Show the Create Dialog. */
        public String showCreate(String return_method_when_dialog_closes)
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            // rDialog is only replaced after the previous one has agreed to close.
            rDialog = new PDCreate(this, return_method_when_dialog_closes);

            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
            }



        //******* * ****** * ****** * * **** * * ******* ******* FILE MENU */

        /** pressFileNewWindow */
        public String pressFileNewWindow()
            {
            addToMacro("pressFileNewWindow", "");
            Swing2.setWaitCursor(this);
            savePreferences();
            // This window's dialogs and drawing are left as they are. Preferences are saved before
            // the new window is made.
            newWindow(this, "");
            Swing2.setDefaultCursor(this);
            return "";
            }

        /** Returns true if the save file dialog should be shown first
         * (the drawing isn't empty or a macro is playing or recording). */
        private boolean needToShowSaveFile() {
            // An empty drawing still goes through the save dialog while a macro plays or records,
            // so the steps stay the same either way.
            return drawing.getSize() > 0  ||
                   macroIsPlayingOrRecording();
            }

        /** pressFileNew */
        public String pressFileNew()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileNew", "");
            // Unlike the open commands, File : New always goes through the save dialog, even for
            // an empty drawing.
            showSaveFileDialog(0, 2000000000, "File : New");
            return "";
            }

        /** This shows the save file dialog. */
        public void showSaveFileDialog(int saveMode, int continueMode, 
           String continueMessage)
            {
            Swing2.setWaitCursor(this);
            // This replaces rDialog without asking the old one to close, so callers must close it
            // first with tryToCloseRDialog.
            rDialog = new PDSaveFile(this, saveMode, continueMode, continueMessage);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            }



        /** Reset the drawing and start a new, untitled one. */
        public void fileNew()
            {
            // Order matters here: the slot is reset before a metric drawing is made, and the
            // upper-left pixel is set before redrawing. The name is set before resetTitle so the
            // title picks it up.
            drawing.reset();
            coStatUsingDatafileSlot = 0;
            if (screenMetricFileNewMode) makeMetricDrawing();
            setUpperLeftPixel();
            redraw();
            drawing.setFileName("untitled");
            resetTitle();
            setStatusLine("'File : New' is done.");
            }


        /** Open a file of any type. */
        public String pressFileOpenAnyType()
            {
            // -1 means any file type. The other open commands pass their index into
            // FileOpenNameExtension as both the continue mode and the showFileOpenDialog type.
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenAnyType", "");
            if (needToShowSaveFile()) 
                showSaveFileDialog(1, -1, 
                    "File : Open : Any Type");
            else showFileOpenDialog(-1);
            return "";
            }

        /** Open a CoPlot file. */
        public String pressFileOpenCoPlot()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenCoPlot", "");
            // The same index is used three times: as the continue mode, in the message, and for
            // showFileOpenDialog. All three must match, or the dialog shown after saving opens a
            // different type than the menu item named.
            if (needToShowSaveFile())
                showSaveFileDialog(1, 0, 
                    "File : Open : " + FileOpenNameExtension[0]);
            else showFileOpenDialog(0);
            return "";
            }

        /** Open a GIF file. */
        public String pressFileOpenGIF()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenGIF", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 7, 
                    "File : Open : " + FileOpenNameExtension[7]);
            else showFileOpenDialog(7);
            return "";
            }

        /** Open a JPG file. */
        public String pressFileOpenJPG()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenJPG", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 8, 
                    "File : Open : " + FileOpenNameExtension[8]);
            else showFileOpenDialog(8);
            return "";
            }

        /** Open a PCX file. */
        public String pressFileOpenPCX()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenPCX", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 9, 
                    "File : Open : " + FileOpenNameExtension[9]);
            else showFileOpenDialog(9);
            return "";
            }

        /** Open a PNG file. */
        public String pressFileOpenPNG()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenPNG", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 10, 
                    "File : Open : " + FileOpenNameExtension[10]);
            else showFileOpenDialog(10);
            return "";
            }

        /** Open a PPM file. */
        public String pressFileOpenPPM()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenPPM", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 11, 
                    "File : Open : " + FileOpenNameExtension[11]);
            else showFileOpenDialog(11);
            return "";
            }

        /** Open a DOS CoDraw type file. */
        public String pressFileOpenDOSCoDraw()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenDOSCoDraw", "");
            if (needToShowSaveFile()) 
                showSaveFileDialog(1, 1, 
                    "File : Open : " + FileOpenNameExtension[1]);
            else showFileOpenDialog(1);
            return "";
            }

        /** Open a DOS CoPlot type file. */
        public String pressFileOpenDOSCoPlot()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenDOSCoPlot", "");
            if (needToShowSaveFile()) 
                showSaveFileDialog(1, 2, 
                "File : Open : " + FileOpenNameExtension[2]);
            else showFileOpenDialog(2);
            return "";
            }

        /** Open a DOS CoPlot GRG file. */
        public String pressFileOpenDOSCoPlotGRG()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenDOSCoPlotGRG", "");
            if (needToShowSaveFile()) 
                showSaveFileDialog(1, 12, 
                "File : Open : " + FileOpenNameExtension[12]);
            else showFileOpenDialog(12);
            return "";
            }

        /** Open a CGM Format File. */
        public String pressFileOpenCGM()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenCGM", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 3, 
                    "File : Open : " + FileOpenNameExtension[3]);
            else showFileOpenDialog(3);
            return "";
            }

        /** Open a DXF Format File. */
        public String pressFileOpenDXF()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenDXF", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 4, 
                    "File : Open : " + FileOpenNameExtension[4]);
            else showFileOpenDialog(4);
            return "";
            }

        /** Open a WMF Format File. */
        public String pressFileOpenWMF()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenWMF", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 5, 
                    "File : Open : " + FileOpenNameExtension[5]);
            else showFileOpenDialog(5);
            return "";
            }

        /** Open a EPS Format File. */
        public String pressFileOpenEPS()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenEPS", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 6, 
                    "File : Open : " + FileOpenNameExtension[6]);
            else showFileOpenDialog(6);
            return "";
            }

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



    public String pressFileSaveAsAnimatedGIFCloseFile() { 
        // The current dialog must close first; if it cannot, its message is returned unchanged and
        // nothing is recorded or opened.
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
	    // The press is recorded in the macro before the open-file check, so a press that ends in
	    // the error below is recorded too.
	    addToMacro("pressFileSaveAsAnimatedGIFCloseFile", "");
        // Closing needs both the file and its encoder; if either is null there is nothing to
        // finish.
        if (animatedGifFile == null || animatedGifEncoder == null) {
            error = "Error: Use 'File : Save As : Animated GIF : Open File' first!";
        } else {
            // The wait cursor covers only building the dialog and is reset before the window
            // appears, offset from this frame's bounds.
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsAnimatedGIFCloseFile(this);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
	    }
		// error can only be non-empty here through the branch above, since tryToCloseRDialog
		// returned an empty string to get this far.
		if (error.length() > 0)
			showBadNewsDialog(error);
	    return error;
    }
    
    /**
     * Suggests a directory and name, then shows either the in-program dialog or the native one.
     * The Extension index and the type passed to showNativeFileSaveAs must be the same number (21
     * here), or the name offered will not match the type saved.
     */
    public String pressFileSaveAsGIFCoHortPalette() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
	    // Recorded after the dialog check and before the dialog branch, so the press is recorded
	    // whichever dialog is used.
	    addToMacro("pressFileSaveAsGIFCoHortPalette", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[21];
        // An unsaved drawing has no useful name, so the first datafile, if one is open, gives the
        // directory and base name instead; an empty datafile name keeps the drawing's defaults.
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        // Any extension is replaced by the suggested one; e.g. a drawing named "plot.draw" gives
        // "plot" plus Extension[21]. A name from the datafile already ends in that extension, and
        // stripping and re-adding it leaves it the same.
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        // The native dialog is used only when no macro is playing or recording and the screen
        // setting allows system file dialogs; otherwise the in-program dialog opens and "" is
        // returned.
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsGIFCoHortPalette(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(21, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[10] and native type 10 kept
     * equal.
     */
    public String pressFileSaveAsJPGHighQuality() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
	    addToMacro("pressFileSaveAsJPGHighQuality", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[10];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsJPGHighQuality(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(10, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[11] and native type 11 kept
     * equal.
     */
    public String pressFileSaveAsJPGSmallFile() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsJPGSmallFile", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[11];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsJPGSmallFile(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(11, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[13] and native type 13 kept
     * equal.
     */
    public String pressFileSaveAsPCXBW() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsPCXBW", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[13];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsPCXBW(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(13, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[14] and native type 14 kept
     * equal.
     */
    public String pressFileSaveAsPCXColor() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsPCXColor", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[14];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsPCXColor(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(14, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[3] and native type 3 kept
     * equal.
     */
    public String pressFileSaveAsEPSRGB() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsEPSRGB", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[3];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsEPSRGB(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(3, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[22] and native type 22 kept
     * equal.
     */
    public String pressFileSaveAsEPSCMYK() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsEPSCMYK", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[22];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsEPSCMYK(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(22, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[4] and native type 4 kept
     * equal.
     */
    public String pressFileSaveAsPDF() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsPDF", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[4];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsPDF(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(4, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[5] and native type 5 kept
     * equal.
     */
    public String pressFileSaveAsWPG() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsWPG", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[5];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsWPG(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(5, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[6] and native type 6 kept
     * equal.
     */
    public String pressFileSaveAsCGM() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsCGM", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[6];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsCGM(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(6, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[18] and native type 18 kept
     * equal.
     */
    public String pressFileSaveAsCGMText() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsCGMText", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[18];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsCGMText(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(18, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[15] and native type 15 kept
     * equal.
     */
    public String pressFileSaveAsSVG() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsSVG", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[15];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsSVG(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(15, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[19] and native type 19 kept
     * equal.
     */
    public String pressFileSaveAsSVGText() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsSVGText", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[19];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsSVGText(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(19, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[7] and native type 7 kept
     * equal.
     */
    public String pressFileSaveAsWMF() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsWMF", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[7];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsWMF(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(7, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[17] and native type 17 kept
     * equal.
     */
    public String pressFileSaveAsWMFText() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsWMFText", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[17];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsWMFText(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(17, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[8] and native type 8 kept
     * equal.
     */
    public String pressFileSaveAsHPGL2BW() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsHPGL2BW", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[8];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsHPGL2BW(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(8, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[9] and native type 9 kept
     * equal.
     */
    public String pressFileSaveAsHPGL2Color() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsHPGL2Color", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[9];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsHPGL2Color(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(9, tdir, fileName);
    }
    
	/** 
     * This does the actual File : Save As.
     *
     * @param fileType the index of the file type (0 = draw file)
     * @param destinationFullName the full name of the destination file
     * @param doForInFilesAction true if this is done for 'Save In File'
     * @return error message ("" if no error)
     */
	public String saveAs(int fileType, String destinationFullName, 
        boolean doForInFilesAction
    ) {

        cancelRedraw();
        String error = "";
        String fileName = destinationFullName;
        // An extension is added only when the name has none; a name that already has a different
        // one keeps it, so "plot.txt" saved as type 10 is still written as "plot.txt".
        if (File2.extensionPart(fileName).length() == 0)
            fileName = File2.forceExtension(fileName, NPS.Extension[fileType]);

        // Valid types run from 0 to 23 inclusive; anything else shows an error dialog and returns
        // that error.
        if (fileType < 0 || fileType > 23) {
            error = MustBe.between("CoPlot.saveAs", "fileType", fileType, 0.0, 23.0);
            showBadNewsDialog(error);
            return error;
        }

        // Type 0, the draw file, is saved here directly; every other type is handed to
        // CoPlotSaveAs.
        if (fileType == 0) {
            setStatusLine("Saving...");
            Swing2.setWaitCursor(this);

            // Elapsed milliseconds for the status line; e.g. a save taking 250 ms reports "'File :
            // Save As' is done (250 ms)."
            long now = System.currentTimeMillis();
            // fileSaveAsDraw takes the directory and the bare name as separate arguments.
            String fileDir = File2.dirPart(fileName);
            error = fileSaveAsDraw(fileDir, File2.namePart(fileName), doForInFilesAction);
			now = System.currentTimeMillis() - now;
            setStatusLine(
                (doForInFilesAction? "'Save In File'" : "'File : Save As'") +
                " is done (" + now + " ms).");
            Swing2.setDefaultCursor(this);

            // Only a successful save adds the file to the recent list, rebuilds the File menu and
            // records the directory, stamped with the current time; a failure shows the error
            // instead.
            if (error.length() == 0) {
                insertFileRecent(fileName);
                resetFileMenu();
                FileDialog2.addRecentDirectory(fileDir, System.currentTimeMillis());

            } else {
                showBadNewsDialog(error);
            }
            return error;

        } else {

            Swing2.setWaitCursor(this);
            setStatusLine("Saving (big images may take a long time)...");
			// run() is a plain method call, so the export finishes before the cursor is reset.
			// This path always returns "", so its outcome never reaches the caller through the
			// return value.
			new CoPlotSaveAs(this, fileType, fileName).run();
            Swing2.setDefaultCursor(this);
            return "";
        }
	}

    public String fileSave() {
        // Any pending redraw is cancelled before the drawing is written.
        cancelRedraw();
        return fileSaveAsDraw(drawing.getFileDirectory(), drawing.getFileName(), false);
    }

    public String fileSaveAsDraw(String dir, String name, boolean showMessage) {  

        cancelRedraw();
        //the backup file isn't added to the recent files and directories
        if (!name.equals("backup.draw")) {
            // dir and name are joined with no separator added, so dir must already end in one for
            // the recent-file entry to be a valid path.
            insertFileRecent(dir + name);
            resetFileMenu();
            FileDialog2.addRecentDirectory(dir, System.currentTimeMillis());
        }
        // The title is reset even when the save returns an error. The error text is passed back
        // unchanged.
        String err = drawing.fileSaveAsDraw(dir, name, showMessage);
        resetTitle();
        return err;
    }

    public String pressFilePrint() {
        
        String err = tryToCloseRDialog();
        // A non-empty answer means the open dialog refused to close. Printing is abandoned and
        // nothing is recorded in the macro.
        if (err.length() > 0) return err;
        addToMacro("pressFilePrint", "");

        err = drawing.printStart();
        // A failed printStart is shown to the user and ends the command before any print dialog
        // appears.
        if (err.length() > 0) {
            showBadNewsDialog(err);
            return err;
        }

        //show dialog, unless a macro is playing and not paused
        if (!(macroIsPlaying.length() > 0 && !macroPlayPaused)) {
            // printDialog returns false when the user cancels the print dialog.
            boolean doPrint = drawing.printerJob.printDialog();
            // The version is compared as a number, so 1.4 and every later version show and repaint
            // this frame again after the print dialog.
            if (String2.getJavaVersion() >= 1.4) {
                setVisible(true);
                repaint();
            }
            // Only reached when the print dialog was shown. During unpaused macro playback,
            // printing goes ahead without asking.
            if (!doPrint) {
                // On cancel, the job set up by printStart is dropped. Returning "" treats a cancel
                // as no error.
                drawing.printerJob = null;
                return "";
            }
        }

        //do printing
        Swing2.setWaitCursor(this); 
        err = drawing.printFinish();
        // The cursor is restored before any error dialog appears.
        Swing2.setDefaultCursor(this);
        if (err.length() > 0) showBadNewsDialog(err);
        return err;
    }

    /**
     * Both the edit dialog and the help dialog may veto the exit. Each one is asked in turn, and
     * the first refusal stops the exit.
     */
    public String pressFileExit() { 
        //give tryToClose methods chance to cancel Exit
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;

        addToMacro("pressFileExit", "");
        // An empty drawing exits at once. Otherwise the save dialog decides, so "" here does not
        // mean the program has exited.
        if (drawing.getSize() == 0) exit();
        else showSaveFileDialog(2, 2000000000, "File : Exit");
        return "";
    }

    public String pressDatafile(int datafileNumber) {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressDatafile", "" + datafileNumber);
        // Creates the datafile if this number has none yet. On failure no CoStat window is opened.
        err = drawing.getOrMakeDatafile(datafileNumber);   
        if (err.length() > 0) {
            showBadNewsDialog(err);
            return err;
        }
        // coStat is read on the next lines, so getCoStat must leave it set for this datafile
        // number.
        getCoStat(datafileNumber);
        // A window that is already visible is only redrawn. A hidden one is shown.
        if (coStat.isVisible())
             coStat.redraw();
        else coStat.setVisible(true);
        // The window gets focus first, then its canvas, so that keys go to the canvas.
        coStat.requestFocus(); 
        coStat.canvas.requestFocus(); 
        // Brings the window back from an iconified or other non-normal state.
        if (coStat.getState() != Frame.NORMAL) coStat.setState(Frame.NORMAL);
        return "";
    }

    public String pressCreateGraph() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateGraph", "");

        Swing2.setWaitCursor(this);
        // The dialog is built under the wait cursor. The default cursor returns before the dialog
        // is shown.
        rDialog = new PDCreateGraph(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateGraphArray() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateGraphArray", "");
        // Recording is kept apart from showing, so the show method opens the dialog without adding
        // a macro step.
        return showCreateGraphArrayDialog();
    }

    /**
     * Does not close the current dialog or record a macro step. Callers must have closed rDialog
     * already, or the open dialog is dropped without being asked.
     */
    public String showCreateGraphArrayDialog() {
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateGraphArray(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreatePath() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreatePath", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreatePath(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateRectangle() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateRectangle", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateRectangle(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateEllipse() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateEllipse", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateEllipse(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateImage() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateImage", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateImage(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateText", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateText(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateBigText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateBigText", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateBigText(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateDimension() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateDimension", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateDimension(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateBarGraph() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateBarGraph", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateBarGraph(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreatePieChart() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreatePieChart", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreatePieChart(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateTable() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateTable", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateTable(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressEditPickOne() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOne", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDEditPickOne(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditGraph() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditGraph", "");      
        // Picks are cleared before the dialog is built, so the edit dialog starts with nothing
        // chosen.
        drawing.clearPicked();
        return showEditGraphDialog();
    }

    /**
     * Asks the open dialog to close again, so this can be called directly. When reached from
     * pressEditGraph, that dialog is normally already closed.
     */
    public String showEditGraphDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditGraph(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditGraphArray() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditGraphArray", "");
        return showEditGraphArrayDialog();
    }

    /**
     * Like showCreateGraphArrayDialog, this opens without calling tryToCloseRDialog, so the caller
     * must have closed rDialog first.
     */
    public String showEditGraphArrayDialog() {
        Swing2.setWaitCursor(this);
        rDialog = new PDEditGraphArray(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditPath() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPath", "");
        drawing.clearPicked();
        return showEditPathDialog();
    }

    public String showEditPathDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditPath(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditEllipse() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditEllipse", "");
        drawing.clearPicked();
        return showEditEllipseDialog();
    }

    public String showEditEllipseDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditEllipse(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditImage() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditImage", "");
        drawing.clearPicked();
        return showEditImageDialog();
    }

    public String showEditImageDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditImage(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditText", "");
        drawing.clearPicked();
        return showEditTextDialog();
    }

    public String showEditTextDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditText(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditBigText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditBigText", "");
        drawing.clearPicked();
        return showEditBigTextDialog();
    }

    public String showEditBigTextDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditBigText(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditDimension() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditDimension", "");
        drawing.clearPicked();
        return showEditDimensionDialog();
    }

    public String showEditDimensionDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditDimension(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditAnyType() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditAnyType", "");
        drawing.clearPicked();
        return showEditAnyTypeDialog();
    }

    public String showEditAnyTypeDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditAnyType(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditPickOneAnyType() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneAnyType", "");  
        drawing.clearPicked();
        err = showEditAnyTypeDialog();
        // The cast holds only because showEditAnyTypeDialog has just stored a PDEditAnyType in
        // rDialog. When err is non-empty, rDialog was not replaced and may hold another type, so
        // the cast must stay inside this test.
        if (err.length() == 0) err = ((PDEditAnyType)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneBigText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneBigText", "");
        drawing.clearPicked();
        err = showEditBigTextDialog();
        if (err.length() == 0) err = ((PDEditBigText)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneDimension() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneDimension", "");
        drawing.clearPicked();
        err = showEditDimensionDialog();
        if (err.length() == 0) err = ((PDEditDimension)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneEllipse() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneEllipse", "");
        drawing.clearPicked();
        err = showEditEllipseDialog();
        if (err.length() == 0) err = ((PDEditEllipse)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneGraph() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneGraph", "");
        drawing.clearPicked();
        err = showEditGraphDialog();
        if (err.length() == 0) err = ((PDEditGraph)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneImage() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneImage", "");
        drawing.clearPicked();
        err = showEditImageDialog();
        if (err.length() == 0) err = ((PDEditImage)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOnePath() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOnePath", "");
        drawing.clearPicked();
        err = showEditPathDialog();
        if (err.length() == 0) err = ((PDEditPath)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneText", "");
        drawing.clearPicked();
        err = showEditTextDialog();
        if (err.length() == 0) err = ((PDEditText)rDialog).showPickOne();
        return err;
    }

    public String pressEditObjectsMove() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsMove", "");
        // Built without the wait cursor used around the other dialogs.
        rDialog = new PDObjectsMove(this);
        showRDialog();

        return "";
    }

    public String pressEditObjectsCopy() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsCopy", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDObjectsCopy(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditObjectsHide() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsHide", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDObjectsHide(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditObjectsShow() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsShow", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDObjectsShow(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditObjectsDelete() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsDelete", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDObjectsDelete(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditPointsMove() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPointsMove", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDPointsMove(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditPointsBoxedMove() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPointsBoxedMove", "");                
        Swing2.setWaitCursor(this); 
        rDialog = new PDPointsBoxedMove(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditChangeColor() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditChangeColor", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDChangeColor(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressEditExchangeBlackAndWhite() {     
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditExchangeBlackAndWhite", "");
        // Colours inside objects are swapped first. The background is handled on its own below.
        drawing.exchangeBlackAndWhite(); 
        //swap a black (0) and white (0xFFFFFF) background too
        if (drawing.getDrawingBackgroundColor() == 0)
            drawing.setDrawingBackgroundColor(16777215);
        else if (drawing.getDrawingBackgroundColor() == 16777215)
            drawing.setDrawingBackgroundColor(0);
        // Any other background colour is left as it is. The result of the redraw is returned as
        // this command's result.
        return conditionalRedraw();
    }

    public String pressDrawingBackgroundColor() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingBackgroundColor", "");
        Swing2.setWaitCursor(this); 
        // The dialog starts from the current background colour.
        rDialog = new PDBackgroundColor(this, drawing.getDrawingBackgroundColor());
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressDrawingCoordinates() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingCoordinates", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDDrawingCoordinates(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public boolean getDrawingDrawGrid() {
        return drawing.getDrawGrid();
    } 
    /**
     * Does not ask the open dialog to close. The change is recorded before it is applied.
     */
    public String setDrawingDrawGrid(boolean tDrawGrid) {     
        addToMacro("setDrawingDrawGrid", "" + tDrawGrid);            
        cancelRedraw();
        drawing.setDrawGrid(tDrawGrid); 
        // Keeps the menu checkbox in step with the value, whichever path set it.
        Swing2.setState(this, drawGridCheckbox, tDrawGrid);
        // The result of the redraw is ignored, and this always returns "".
        conditionalRedraw();
        return "";
    }

    /**
     * Does not ask the open dialog to close. Only the grid size and the status line change.
     */
    public String pressDrawingGridPlus() {      
        addToMacro("pressDrawingGridPlus", "");
        drawing.setGridSize(Math2.bigger15(drawing.getGridSize()));
        setStatusLine("Grid size = " + String2.gen(drawing.getGridSize(), 9, 0));
        // The grid size only shows when the grid is drawn, so a redraw is skipped otherwise.
        if (drawing.getDrawGrid()) conditionalRedraw();
        return "";
    }

    public String pressDrawingGridMinus() {       
        addToMacro("pressDrawingGridMinus", "");
        drawing.setGridSize(Math2.smaller15(drawing.getGridSize()));
        setStatusLine("Grid size = " + String2.gen(drawing.getGridSize(), 9, 0));
        // The grid size only shows when the grid is drawn, so a redraw is skipped otherwise.
        if (drawing.getDrawGrid()) conditionalRedraw();
        return "";
    }

    public String pressDrawingGroups() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingGroups", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDDrawingGroups(this); 
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressDrawingListOfFiles() {
       
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingListOfFiles", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDListOfFiles(this);
        Swing2.setDefaultCursor(this);  
        showRDialog();
        return "";
    }

    public String pressDrawingLoadFonts() {
         
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingLoadFonts", "");
        Swing2.setWaitCursor(this); 
        // setupFNTFiles runs only while the list is still null, so it runs at most once while the
        // list stays set. It runs before PDLoadFonts is built.
        if (fntFileNames == null) setupFNTFiles(); 
        rDialog = new PDLoadFonts(this); 
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressDrawingOther() {         
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingOther", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDDrawingOther(this); 
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

public String pressDrawingZoomBox() {
	// If a dialog refuses to close, the action stops before it is recorded in the macro.
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressDrawingZoomBox", "");
	Swing2.setWaitCursor(this);
	rDialog = new PDDrawingZoomBox(this);
	Swing2.setDefaultCursor(this);
	showRDialog();
	return "";
}

//zoom, keeping the current center of the canvas
public void setZoom(double zoom) {
	setZoomCenter(zoom, getCenterX(), getCenterY());
}

public double getCenterX() {
	// Integer halving: a 601-pixel-wide canvas gives pixel 300.
	return nps.pixelToPointX(canvas.getBounds().width / 2);
}

public double getCenterY() {
	return nps.pixelToPointY(canvas.getBounds().height / 2);
}

public void setZoomCenter(double zoom, double centerX, double centerY) {
	cancelRedraw();
	// The zoom changes before setUpperLeftPixel, which reads the zoomed full size and pixels per
	// inch. The pending redraw is cancelled first because it would use the old view.
	drawing.setZoom(zoom);
	updateZoomBoxJMenuItem();
	setUpperLeftPixel(centerX, centerY);
	setStatusLine(new StringBuffer("Zoom = ").append(String2.gen(drawing.getZoom(), 9, 0)).toString());
	conditionalRedraw();
}

void updateZoomBoxJMenuItem() {
	if (menuDrawingZoomBox != null && drawing != null) {
		menuDrawingZoomBox.setLabel(new StringBuffer().append("Zoom Box (")
			.append(String2.gen(drawing.getZoom(), 9, 0)).append(") ...").toString());
	}
}

//center the view on the middle of the bounds
void setUpperLeftPixel() {
	setUpperLeftPixel((nps.getXMinBound() + nps.getXMaxBound()) / 2.0,
		(nps.getYMinBound() + nps.getYMaxBound()) / 2.0);
}

//sets the left/upper pixel so (centerX, centerY) is in the middle of the canvas
//(if the drawing is smaller than the canvas, it is centered instead)
void setUpperLeftPixel(double centerX, double centerY) {
	Rectangle bounds = canvas.getBounds();
	// The path is reset to the current canvas size before any pixel position is worked out.
	drawing.resetPath(bounds.width, bounds.height);
	double pixelsPerUserUnit = nps.getPixelsPerUserUnit();
	double pixelsPerPageInch = nps.getPixelsPerInch() * nps.getZoom();
	double xMinBound = nps.getXMinBound();
	double xMaxBound = nps.getXMaxBound();
	double yMinBound = nps.getYMinBound();
	double yMaxBound = nps.getYMaxBound();
	int fullWidth = nps.getFullWidth();
	int fullHeight = nps.getFullHeight();
	int leftPixel;
	if (fullWidth <= bounds.width) {
		// When the drawing is no wider than the canvas, leftPixel is zero or negative, which
		// centers it; e.g. fullWidth 400 on a 600-wide canvas gives -100.
		leftPixel = (fullWidth - bounds.width) / 2;
		// The paper edge lies the left margin left of the drawing; if that is off the canvas, the
		// hidden part is cut from paperWidth so paperX is never negative.
		drawing.paperX = -leftPixel - Math2.roundi(nps.getLeftMargin() * pixelsPerPageInch);
		drawing.paperWidth = Math2.roundi(nps.getPageWidth() * pixelsPerPageInch);
		if (drawing.paperX < 0) {
			drawing.paperWidth += drawing.paperX;
			drawing.paperX = 0;
		}
	} else {
		// The center is clamped into the x bounds, measured in pixels from xMinBound, then less
		// half the canvas; e.g. center 5, xMinBound 0, 100 pixels per unit and a 600-wide canvas
		// give 500 - 300 = 200.
		int desiredLeftPixel = Math2.roundi((Math2.minMax(xMinBound, xMaxBound, centerX) - xMinBound) * pixelsPerUserUnit
			- bounds.width / 2.0);
		// leftPixel stays within 0..fullWidth - bounds.width, so the view never scrolls past
		// either edge of the drawing.
		leftPixel = Math2.minMax(0, fullWidth - bounds.width, desiredLeftPixel);
		drawing.paperX = 0;
		drawing.paperWidth = fullWidth;
	}
	int upperPixel;
	if (fullHeight <= bounds.height) {
		// Same centering as for x; upperPixel is zero or negative here.
		upperPixel = (fullHeight - bounds.height) / 2;
		// Finds the top of the page: start at the drawing's bottom edge (-upperPixel +
		// fullHeight), go down the bottom margin, then up the page height.
		drawing.paperY = -upperPixel + fullHeight + Math2.roundi((nps.getBottomMargin() - nps.getPageHeight()) * pixelsPerPageInch);
		drawing.paperHeight = Math2.roundi(nps.getPageHeight() * pixelsPerPageInch);
		if (drawing.paperY < 0) {
			drawing.paperHeight += drawing.paperY;
			drawing.paperY = 0;
		}
	} else {
		// Y grows upward, so the offset is measured down from yMaxBound rather than up from
		// yMinBound.
		int desiredUpperPixel = Math2.roundi((yMaxBound - Math2.minMax(yMinBound, yMaxBound, centerY)) * pixelsPerUserUnit
			- bounds.height / 2.0);
		upperPixel = Math2.minMax(0, fullHeight - bounds.height, desiredUpperPixel);
		drawing.paperY = 0;
		drawing.paperHeight = fullHeight;
	}
	nps.setLeftPixel(leftPixel);
	nps.setUpperPixel(upperPixel);
}

public String pressDrawingZoomIn() {
	addToMacro("pressDrawingZoomIn", "");
	setZoom(NPS.biggerZoom(drawing.getZoom()));
	return "";
}

public String pressDrawingZoomOut() {
	addToMacro("pressDrawingZoomOut", "");
	setZoom(NPS.smallerZoom(drawing.getZoom()));
	return "";
}

public String pressDrawingZoom1() {
	addToMacro("pressDrawingZoom1", "");
	setZoom(1.0);
	return "";
}

public String pressScreenRedraw() {
	addToMacro("pressScreenRedraw", "");
	String error = redraw();
	if (error.length() > 0) {
		showBadNewsDialog(error);
	}
	// Focus returns to the canvas whether or not the redraw failed. The error is both shown and
	// returned.
	canvas.requestFocus();
	return error;
}

public int getScreenAutomaticRedraw() {
	return automaticRedrawMode;
}

//0=no, 1=yes for changes, 2=yes for everything
public String setScreenAutomaticRedraw(int mode) {
	// The mode is kept to 0..2. The third argument (2 on Mac OS X, 1 elsewhere) is passed as the
	// default.
	int newMode = Math2.minMaxDef(0, 2, Swing2.OSIsMacOSX ? 2 : 1, mode);
	addToMacro("setScreenAutomaticRedraw", new StringBuffer("").append(newMode).toString());
	automaticRedrawMode = newMode;
	Swing2.setState(this, automaticRedrawNoCheckbox, newMode == 0);
	Swing2.setState(this, automaticRedrawYesChangesCheckbox, newMode == 1);
	Swing2.setState(this, automaticRedrawYesEverythingCheckbox, newMode == 2);
	return "";
}

public String pressScreenFixMenuBar() {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressScreenFixMenuBar", "");
	// The window is hidden while the menu bar is destroyed and rebuilt, then shown again.
	setVisible(false);
	destroyMenu();
	createMenu();
	setVisible(true);
	return "";
}

public String pressScreenFontSize() {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressScreenFontSize", "");
	Swing2.setWaitCursor(this);
	rDialog = new PDFontSize(this);
	Swing2.setDefaultCursor(this);
	showRDialog();
	return "";
}

public int getScreenFontSize() {
	return screenFontSize;
}

public String setScreenFontSize(int fontSize) {
	int validFontSize = Swing2.validateFontSize(fontSize);
	// Nothing is rebuilt when the validated size equals the current one.
	if (screenFontSize != validFontSize) {
		// Visibility is read before hiding, so the window is shown again at the end only if it was
		// showing before.
		boolean visible = isVisible();
		screenFontSize = validFontSize;
		if (visible) {
			setVisible(false);
		}
		// Dialog fonts are one point smaller than the stored screen font size.
		dialogFont = Swing2.newDialogFont(0, validFontSize - 1);
		setFont(dialogFont);
		Swing2.useDialogFont(screenFontSize - 1);
		destroyMenu();
		createMenu();
		setMacroButtonFont(dialogFont);
		redrawButton.setFont(dialogFont);
		newButton.setFont(dialogFont);
		openButton.setFont(dialogFont);
		saveButton.setFont(dialogFont);
		printButton.setFont(dialogFont);
		pickOneButton.setFont(dialogFont);
		moveObjectsButton.setFont(dialogFont);
		movePointsButton.setFont(dialogFont);
		zoomPlusButton.setFont(dialogFont);
		zoomMinusButton.setFont(dialogFont);
		gridPlusButton.setFont(dialogFont);
		gridMinusButton.setFont(dialogFont);
		statusLine.setFont(dialogFont);
		statusMacro.setFont(dialogFont);
		statusMacroPaused.setFont(dialogFont);
		validate();
		// The other windows get the validated size, not the raw argument.
		if (coStat != null) {
			coStat.setScreenFontSize(validFontSize);
		}
		if (coText != null) {
			coText.setScreenFontSize(validFontSize);
		}
		if (visible) {
			setVisible(true);
		}
	}
	return "";
}

public String pressScreenPathAliases() {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressScreenPathAliases", "");
	Swing2.setWaitCursor(this);
	rDialog = new PDPathAliases(this);
	Swing2.setDefaultCursor(this);
	showRDialog();
	return "";
}

public String pressScreenShowCoText() {
	addToMacro("pressScreenShowCoText", "");
	Swing2.setWaitCursor(this);
	CoText coText = getCoText();
	Swing2.setDefaultCursor(this);
	coText.makeVisible();
	coText.canvas.requestFocus();
	return "";
}

public String pressScreenSlashDateFormat() {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressScreenSlashDateFormat", "");
	Swing2.setWaitCursor(this);
	rDialog = new PDSlashDateFormat(this);
	Swing2.setDefaultCursor(this);
	showRDialog();
	return "";
}

public void setScreenSlashDateFormat(int format) {
	String2.setSlashDateFormat(format);
}

public int getScreenSlashDateFormat() {
	return String2.getSlashDateFormat();
}

public String setScreenDialogsInside(boolean screenDialogsInsideMode) {
	addToMacro("setScreenDialogsInside", new StringBuffer("").append(screenDialogsInsideMode).toString());
	this.screenDialogsInsideMode = screenDialogsInsideMode;
	Swing2.setState(this, screenDialogsInsideCheckbox, screenDialogsInsideMode);
	if (coStat != null) {
		coStat.setScreenDialogsInside(screenDialogsInsideMode);
	}
	if (coText != null) {
		//inside: offset from upper left; outside: below this window
		Swing2.setLocation(coText, getBounds().x + (screenDialogsInsideMode ? Swing2.WindowOffset : 0),
			getBounds().y + (screenDialogsInsideMode ? Swing2.WindowOffset : getBounds().height));
		coText.setScreenDialogsInside(screenDialogsInsideMode);
	}
	if (rDialog != null) {
		GUI.moveCoHortWindow(this, rDialog, getScreenDialogsInside());
	}
	return "";
}

public boolean getScreenDialogsInside() {
	return screenDialogsInsideMode;
}

public String setScreenMetricFileNew(boolean screenMetricFileNewMode) {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("setScreenMetricFileNew", new StringBuffer("").append(screenMetricFileNewMode).toString());
	// The checkbox is set even when the mode is unchanged. The stored mode and the drawing change
	// only on a real switch.
	Swing2.setState(this, screenMetricFileNewCheckbox, screenMetricFileNewMode);
	if (this.screenMetricFileNewMode != screenMetricFileNewMode) {
		this.screenMetricFileNewMode = screenMetricFileNewMode;
		//only an empty drawing is switched to the new units
		if (drawing.getSize() == 0) {
			// The center is read before the units change, so the view can be centered on the same
			// point afterwards.
			Rectangle bounds = canvas.getBounds();
			double centerX = drawing.nps.pixelToPointX(bounds.width / 2);
			double centerY = drawing.nps.pixelToPointY(bounds.height / 2);
			if (screenMetricFileNewMode) {
				makeMetricDrawing();
			} else {
				makeInchesDrawing();
			}
			setUpperLeftPixel(centerX, centerY);
			conditionalRedraw();
		}
	}
	return "";
}

private void makeMetricDrawing() {
	if (drawing.getSize() > 0) {
		return;
	}
	// The bounds are the 21 x 29.7 cm page less 1 cm on each side: 21 - 2 = 19 wide, 29.7 - 2 =
	// 27.7 high.
	drawing.setUnitsName("cm");
	drawing.setScaleCM(1.0);
	drawing.setXBounds(0.0, 19.0);
	drawing.setYBounds(0.0, 27.7);
	drawing.setGridSize(0.05);
	drawing.setPageWidthCM(21.0);
	drawing.setPageHeightCM(29.7);
	drawing.setLeftMarginCM(1.0);
	drawing.setBottomMarginCM(1.0);
}

private void makeInchesDrawing() {
	if (drawing.getSize() > 0) {
		return;
	}
	// The bounds are the 8.5 x 11 page less 0.25 on each side: 8.0 wide, 10.5 high.
	drawing.setUnitsName("drawing units");
	drawing.setScale(1.0);
	drawing.setXBounds(0.0, 8.0);
	drawing.setYBounds(0.0, 10.5);
	drawing.setGridSize(0.01);
	drawing.setPageWidth(8.5);
	drawing.setPageHeight(11.0);
	drawing.setLeftMargin(0.25);
	drawing.setBottomMargin(0.25);
}

public boolean getScreenMetricFileNew() {
	return screenMetricFileNewMode;
}

public int getScreenLanguage() {
	return language;
}

public String setScreenLanguage(int newLanguage) {
	addToMacro("setScreenLanguage", new StringBuffer("").append(newLanguage).toString());
	return lowSetScreenLanguage(newLanguage);
}

//0=English 1=French 2=German 3=Italian 4=Portuguese 5=Spanish
public String lowSetScreenLanguage(int newLanguage) {
	// 0 is passed as the default, and 0 selects English below.
	language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, newLanguage);
	if (language == 0) {
		pTranslate = new PTranslateEnglish();
	}
	if (language == 1) {
		pTranslate = new PTranslateFrench();
	}
	if (language == 2) {
		pTranslate = new PTranslateGerman();
	}
	if (language == 3) {
		pTranslate = new PTranslateItalian();
	}
	if (language == 4) {
		pTranslate = new PTranslatePortuguese();
	}
	if (language == 5) {
		pTranslate = new PTranslateSpanish();
	}
	Swing2.setState(this, languageEnglish, language == 0);
	Swing2.setState(this, languageFrench, language == 1);
	Swing2.setState(this, languageGerman, language == 2);
	Swing2.setState(this, languageItalian, language == 3);
	Swing2.setState(this, languagePortuguese, language == 4);
	Swing2.setState(this, languageSpanish, language == 5);
	redrawButton.setToolTipText(pTranslate.redrawButton());
	newButton.setToolTipText(pTranslate.newButton());
	openButton.setToolTipText(pTranslate.openButton());
	saveButton.setToolTipText(pTranslate.saveButton());
	printButton.setToolTipText(pTranslate.printButton());
	pickOneButton.setToolTipText(pTranslate.pickOneButton());
	movePointsButton.setToolTipText(pTranslate.movePointsButton());
	moveObjectsButton.setToolTipText(pTranslate.moveObjectsButton());
	zoomPlusButton.setToolTipText(pTranslate.zoomInButton());
	zoomMinusButton.setToolTipText(pTranslate.zoomOutButton());
	gridPlusButton.setToolTipText(pTranslate.gridPlusButton());
	gridMinusButton.setToolTipText(pTranslate.gridMinusButton());
	Swing2.setMultiLineToolTip(statusMacro, getTTranslate().clickToStopMacro());
	Swing2.setMultiLineToolTip(statusMacroPaused, getTTranslate().clickToUnpauseMacro());
	String macroToolTip = getTTranslate().assignDifferentMacro();
	for (int button = 0; button < maxMacroButton; button++) {
		Swing2.setMultiLineToolTip(macroButton[button], macroToolTip);
	}
	if (coStat != null) {
		coStat.lowSetScreenLanguage(language);
	}
	if (coText != null) {
		coText.lowSetScreenLanguage(language);
	}
	// Only dialogs that are showing refresh their tool tips.
	if (rDialog != null && rDialog.isVisible()) {
		rDialog.setToolTips();
	}
	if (hDialog != null && hDialog.isVisible()) {
		hDialog.setToolTips();
	}
	return "";
}

/**
 * Any number other than 1..5 gives English.
 */
static PTranslate2 getPTranslate2(int language) {
	if (language == 1) {
		return new PTranslate2French();
	}
	if (language == 2) {
		return new PTranslate2German();
	}
	if (language == 3) {
		return new PTranslate2Italian();
	}
	if (language == 4) {
		return new PTranslate2Portuguese();
	}
	if (language == 5) {
		return new PTranslate2Spanish();
	}
	return new PTranslate2English();
}

/**
 * Any language other than 1..5 gives English.
 */
STranslate getCurrentSTranslate() {
	if (language == 1) {
		return new STranslateFrench();
	}
	if (language == 2) {
		return new STranslateGerman();
	}
	if (language == 3) {
		return new STranslateItalian();
	}
	if (language == 4) {
		return new STranslatePortuguese();
	}
	if (language == 5) {
		return new STranslateSpanish();
	}
	return new STranslateEnglish();
}

public String setScreenTextOnlyButtons(boolean screenTextOnlyButtonsMode) {
	addToMacro("setScreenTextOnlyButtons", new StringBuffer("").append(screenTextOnlyButtonsMode).toString());
	// The window stays hidden while the buttons change. The button bar and the frame are then
	// invalidated and laid out again before it is shown.
	setVisible(false);
	lowSetScreenTextOnlyButtons(screenTextOnlyButtonsMode);
	imageButtonBar.invalidate();
	invalidate();
	validate();
	setVisible(true);
	return "";
}



    /** This rebuilds the image button bar with text-only or icon buttons. */
    void lowSetScreenTextOnlyButtons(boolean tMode) {
        // The old buttons are removed and new ones created each time. The listeners and tooltips
        // below are attached to the new buttons only.
        screenTextOnlyButtonsMode = tMode;
        Swing2.setState(this, screenTextOnlyButtonsCheckbox, tMode);
        imageButtonBar.removeAll();
        if (tMode) {
            redrawButton = new JButton("Redraw");
            newButton = new JButton("New");
            openButton = new JButton("Open");
            saveButton = new JButton("Save");
            printButton = new JButton("Print");
            pickOneButton = new JButton("Pick 1");
            movePointsButton = new JButton("Move Pt");
            moveObjectsButton = new JButton("Move Obj");
            zoomPlusButton = new JButton("Zoom+");
            zoomMinusButton = new JButton("Zoom-");
            gridPlusButton = new JButton("Grid+");
            gridMinusButton = new JButton("Grid-");
            // Text buttons use 8/9 of the screen font size, truncated by integer division: 12 * 8
            // / 9 = 96 / 9 = 10.
            Font font = Swing2.newDialogFont(Font.PLAIN, screenFontSize * 8 / 9);
            redrawButton.setFont(font);
            newButton.setFont(font);
            openButton.setFont(font);
            saveButton.setFont(font);
            printButton.setFont(font);
            pickOneButton.setFont(font);
            movePointsButton.setFont(font);
            moveObjectsButton.setFont(font);
            zoomPlusButton.setFont(font);
            zoomMinusButton.setFont(font);
            gridPlusButton.setFont(font);
            gridMinusButton.setFont(font);
        } else {
            // The file name is appended directly to the "cohort" property, so that path must end
            // with a separator. Backslashes become forward slashes.
            String s = String2.replaceAll(System.getProperty("cohort"), "\\", "/");
            redrawButton = Swing2.newJButton(s + "RedrawButton.gif", "Redraw");
            newButton = Swing2.newJButton(s + "NewButton.gif", "New");
            openButton = Swing2.newJButton(s + "OpenButton.gif", "Open");
            saveButton = Swing2.newJButton(s + "SaveButton.gif", "Save");
            printButton = Swing2.newJButton(s + "PrintButton.gif", "Print");
            pickOneButton = Swing2.newJButton(s + "PickOneButton.gif", "Pick One");
            movePointsButton = Swing2.newJButton(s + "MovePointsButton.gif", "Move Points");
            moveObjectsButton = Swing2.newJButton(s + "MoveObjectsButton.gif", "Move Objects");
            zoomPlusButton = Swing2.newJButton(s + "ZoomPlusButton.gif", "Zoom +");
            zoomMinusButton = Swing2.newJButton(s +"ZoomMinusButton.gif", "Zoom -");
            gridPlusButton = Swing2.newJButton(s +"GridPlusButton.gif", "Grid +");
            gridMinusButton = Swing2.newJButton(s +"GridMinusButton.gif", "Grid -");
            JBorder2 b = Swing2.getIconButtonBorder();
            redrawButton.setBorder(b);
            newButton.setBorder(b);
            openButton.setBorder(b);
            saveButton.setBorder(b);
            printButton.setBorder(b);
            pickOneButton.setBorder(b);
            movePointsButton.setBorder(b);
            moveObjectsButton.setBorder(b);
            zoomPlusButton.setBorder(b);
            zoomMinusButton.setBorder(b);
            gridPlusButton.setBorder(b);
            gridMinusButton.setBorder(b);
        }
        JComponent spacer0 = Swing2.getSpacer(14, 14);
        JComponent spacer1 = Swing2.getSpacer(14, 14);
        JComponent spacer2 = Swing2.getSpacer(14, 14);
        JComponent spacer4 = Swing2.getSpacer(1, 1);
        // Tooltips are set only when a translation is loaded; otherwise the buttons have none.
        if (pTranslate != null) {
            redrawButton  .setToolTipText(pTranslate.redrawButton());  
            newButton     .setToolTipText(pTranslate.newButton());  
            openButton    .setToolTipText(pTranslate.openButton());  
            saveButton    .setToolTipText(pTranslate.saveButton());  
            printButton   .setToolTipText(pTranslate.printButton());  
            pickOneButton     .setToolTipText(pTranslate.pickOneButton());  
            movePointsButton  .setToolTipText(pTranslate.movePointsButton());  
            moveObjectsButton     .setToolTipText(pTranslate.moveObjectsButton());  
            zoomPlusButton   .setToolTipText(pTranslate.zoomInButton());  
            zoomMinusButton    .setToolTipText(pTranslate.zoomOutButton());  
            gridPlusButton   .setToolTipText(pTranslate.gridPlusButton());  
            gridMinusButton    .setToolTipText(pTranslate.gridMinusButton());  
        }
        redrawButton.addActionListener(this); 
        newButton.addActionListener(this);    
        openButton.addActionListener(this);   
        saveButton.addActionListener(this);   
        printButton.addActionListener(this);  
        pickOneButton.addActionListener(this);    
        movePointsButton.addActionListener(this);
        moveObjectsButton.addActionListener(this);    
        zoomPlusButton.addActionListener(this);
        zoomMinusButton.addActionListener(this);   
        gridPlusButton.addActionListener(this);
        gridMinusButton.addActionListener(this);   

        // The column numbers fix the button order. The spacers in columns 1, 6 and 10 split the
        // buttons into groups.
        Swing2.gbConstrain(imageButtonBar, redrawButton,     0, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, spacer0,          1, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, newButton,        2, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, openButton,       3, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, saveButton,       4, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, printButton,      5, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, spacer1,          6, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, pickOneButton,        7, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, movePointsButton,         8, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, moveObjectsButton,    9, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, spacer2,          10, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, zoomPlusButton,       11, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, zoomMinusButton,      12, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, gridPlusButton,       13, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, gridMinusButton,      14, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, spacer4,          15, 0, 1, 1, 1, 0, 100);
    }

    /** This returns true if the Text Only Buttons screen attribute is true. */
    public boolean getScreenTextOnlyButtons() {return screenTextOnlyButtonsMode;}

    /** This sets whether Tool Tips are displayed (or not displayed).
     *
     * @param t
     *   true turns the tool tips on; false turns them off.
     */
    public String setScreenToolTips(boolean t) {
        // The call is recorded to the macro before it acts, so a replayed macro makes the same
        // change.
        addToMacro("setScreenToolTips", "" + t);
        Swing2.setToolTipsActive(t);
        return "";
    }

    /** This returns whether Tool Tips are displayed or not. */
    public boolean getScreenToolTips() {return Swing2.getToolTipsActive();}

    /** This sets whether the System File Dialog is used (or the Quick File Dialog).
     *
     * @param t true turns the System File Dialog on; 
     *   false turns it off.
     */
    public String setScreenUseSystemFileDialog(boolean t) {
        // Recording happens here, not in the low version, so internal calls to
        // lowSetScreenUseSystemFileDialog are not recorded.
        addToMacro("setScreenUseSystemFileDialog", "" + t);
        return lowSetScreenUseSystemFileDialog(t);
    }

    /** This handles the logistics of setScreenUseSystemFileDialog. */
    public String lowSetScreenUseSystemFileDialog(boolean t) {
        screenUseSystemFileDialogMode = t;
        Swing2.setState(this, screenUseSystemFileDialogCheckbox, t);
        // The setting is passed on to the other windows only if they are open.
        if (coStat != null) 
            coStat.lowSetScreenUseSystemFileDialog(t);
        if (coText != null) 
            coText.lowSetScreenUseSystemFileDialog(t);
        return "";
    }

    /** This returns true if System File Dialog's are being used. */
    public boolean getScreenUseSystemFileDialog() {return screenUseSystemFileDialogMode;}

    /** This is called by actionPerformed when the user presses a 
     * user manual menu button. 
     *
     * @param lessonNumber the lesson to show (2 to 6; anything else shows lesson 1)
     */
    public String pressHelpLesson(int lessonNumber) {
        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        // A nonempty message means an open help dialog would not close. In that case no new dialog
        // is shown.
        if (errorMessage.length() > 0) 
            return errorMessage;

        //show the dialog appropriate for the lessonNumber
        hDialog =
            lessonNumber == 2? new PDHelpLesson2(this) :
            lessonNumber == 3? new PDHelpLesson3(this) :
            lessonNumber == 4? new PDHelpLesson4(this) :
            lessonNumber == 5? new PDHelpLesson5(this) :
            lessonNumber == 6? new PDHelpLesson6(this) :
                               new PDHelpLesson1(this);
        Rectangle r = getBounds();
        // The dialog sits 28 pixels in from the frame's left edge, with its bottom 37 pixels above
        // the frame's bottom. For y = 100, height = 600 and a dialog height of 200: 100 + 600 -
        // 200 - 37 = 463.
        Swing2.showWindow(hDialog, r.x + 28, r.y + r.height - hDialog.getBounds().height - 37);       
        return "";
    }

    /** This is called by actionPerformed when the user presses a 
     * user manual "Switching CoHort Applications" button. 
     */
    public String pressHelpSwitching() {

        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        //show the dialog
        hDialog = new PDHelpSwitching(this);
        Rectangle r = getBounds();
        Swing2.showWindow(hDialog, r.x + 28, r.y + r.height - hDialog.getBounds().height - 37);       
        return "";
    }

    /** This is called by actionPerformed when the user presses a 
     * user manual "Quick Graphing" button. 
     */
    public String pressHelpQuickGraph() {

        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        //show the dialog
        hDialog = new PDHelpQuickGraph(this);
        Rectangle r = getBounds();
        Swing2.showWindow(hDialog, r.x + 28, r.y + r.height - hDialog.getBounds().height - 37);       
        return "";
    }

    /** This is called by actionPerformed when the user presses a 
     * user manual "Quick Map" button. 
     */
    public String pressHelpQuickMap() {

        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        //show the dialog
        hDialog = new PDHelpQuickMap(this);
        Rectangle r = getBounds();
        Swing2.showWindow(hDialog, r.x + 28, r.y + r.height - hDialog.getBounds().height - 37);       
        return "";
    }

    /** This is called by actionPerformed when the user presses a 
     * user manual "Get Help Online" button. 
     */
    public String pressHelpOnline() {
        GUI.helpOnline(this, "CoPlot", getScreenDialogsInside(), getScreenFontSize());
        return "";
    }

    /** This is called by actionPerformed when the user presses the 
     * user manual "Register" button. 
     */
    public String pressHelpRegister() {
        //dismiss rDialog (e.g., maybe it's showing)
        String errorMessage = tryToCloseRDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        // The wait cursor covers only the dialog's construction; it is reset before the dialog is
        // shown.
        Swing2.setWaitCursor(this);
        rDialog = new PDHelpRegister(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This is called by actionPerformed when the user presses 'Error Log' -- 
     *  On the Help menu. */
    public String pressHelpViewErrorLog() {

        //display entire error.log
        Swing2.setWaitCursor(this);
        String cohortPath = System.getProperty("cohort");
        // Without the property, error.log is looked for relative to the working directory.
        if (cohortPath == null) cohortPath= "";
        // The log is closed first so its file is complete when the new window reads it.
        Log.close(); //so error.log is closed before it is read
        // The global tooltip setting is saved and restored, since opening the new window may
        // change it.
        boolean toolTipsMode = Swing2.getToolTipsActive();
        CoText tCoText = CoText.newWindow(null, cohortPath + "error.log");
        Swing2.setDefaultCursor(this);
        tCoText.lowSetScreenLanguage(language);
        Swing2.setToolTipsActive(toolTipsMode);
        tCoText.setLocation(getBounds().x, getBounds().y + Swing2.WindowOffset);
        tCoText.makeVisible();
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'MacOS X' 
     *  menu button. 
     */
    public String pressHelpMacOSX() {
        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        hDialog = new DHelpMacOSX(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }
    
    /** This is called by actionPerformed when the user presses the 'About' 
     *  menu button. 
     */
    public String pressHelpAbout() {
        GUI.helpAbout(this, 
            "CoPlot" + String2.Pro, yourName, registrationNumber, 
            getScreenDialogsInside(), getScreenFontSize());
        return "";
    }


    //******************************************************************
    //SCROLL BARS

    public void updateJScrollBars() {
        // The flag is cleared while the bars are set from code, so the change events this fires
        // are not taken as user scrolling. The catch makes sure the flag is turned back on even if
        // setting the bars fails.
        listenToScrollBarEvents = false;
        try {
            //use the width/height of the canvas
            Rectangle r = canvas.getBounds();
            // Arguments are value, extent, min, max. The extent is the visible width, so the bar
            // runs from 0 to fullWidth minus the canvas width.
            hbar.setValues(nps.getLeftPixel(), r.width, 0, nps.getFullWidth());
            // A block click moves half a view: a 600-pixel-wide canvas pages by 300.
            hbar.setBlockIncrement(r.width / 2);
            vbar.setValues(nps.getUpperPixel(), r.height, 0, nps.getFullHeight());
            vbar.setBlockIncrement(r.height / 2);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("CoPlot.updateJScrollBars", t));
        }
        listenToScrollBarEvents = true;
    }


    //******************************************************************
    //KEYBOARD

    public String pressHome()    {addToMacro("pressHome", "");                   return lowPressPgRt(-1);}
    public String pressEnd()     {addToMacro("pressEnd", "");                    return lowPressPgRt(1);}
    public String pressPgDn()    {addToMacro("pressPgDn", "");                   return lowPressPgDn(1);}
    public String pressPgUp()    {addToMacro("pressPgUp", "");                   return lowPressPgDn(-1);}
    public String pressCtrlHome(){addToMacro("pressCtrlHome", "");               return lowSetHJScrollBar( 0);}
    /**
     * 2000000000 is just "as far as possible"; lowSetHJScrollBar clamps it to fullWidth minus the
     * canvas width.
     */
    public String pressCtrlEnd() {addToMacro("pressCtrlEnd", "");                return lowSetHJScrollBar( 2000000000);}
    public String pressCtrlPgDn(){addToMacro("pressCtrlPgDn", "");               return lowSetVJScrollBar( 2000000000);}
    public String pressCtrlPgUp(){addToMacro("pressCtrlPgUp", "");               return lowSetVJScrollBar( 0);}
    /**
     * fraction gives only the direction (-1 or 1); each press moves 400 pixels. Home and End
     * therefore step by 400 pixels rather than jumping to an edge.
     */
    public String lowPressPgRt(int fraction)  {return lowSetHJScrollBar(nps.getLeftPixel() + fraction * 400);}
    public String lowPressPgDn(int fraction)  {return lowSetVJScrollBar(nps.getUpperPixel() + fraction * 400);}

    /** This is called by actionPerformed when the user presses the 'Enter' key. */
    public String pressEnter() {
        addToMacro("pressEnter", "");
        //act on the last marked point
        int n = markedX.getSize();        
        // Enter and Esc act only on the most recent marked point. With no marked points, or no
        // arrowKeyListener, they do nothing. The final argument tells Enter (true) from Esc
        // (false).
        if (arrowKeyListener != null && n > 0) {
            arrowKeyListener.lowClickMouse(markedX.get(n - 1), markedY.get(n - 1), true);
        }
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'Esc' key. */
    public String pressEsc() {
        addToMacro("pressEsc", "");
        //act on the last marked point
        int n = markedX.getSize();        
        if (arrowKeyListener != null && n > 0) {
            arrowKeyListener.lowClickMouse(markedX.get(n - 1), markedY.get(n - 1), false);
        }
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'DownArrow' key. */
    public String pressDown() {
        addToMacro("pressDown", "");
        // Up adds and Down subtracts, so drawing y grows upward, unlike pixel rows.
        lowArrow(0, -drawing.getGridSize());
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'UpArrow' key. */
    public String pressUp() {
        addToMacro("pressUp", "");
        lowArrow(0, drawing.getGridSize());
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'RightArrow' key. */
    public String pressRight() {
        addToMacro("pressRight", "");
        lowArrow(drawing.getGridSize(), 0);
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'LeftArrow' key. */
    public String pressLeft() {
        addToMacro("pressLeft", "");
        lowArrow(-drawing.getGridSize(), 0);
        return "";
    }

    /** This is called by the arrow key methods. 
     *  It moves the last marked point by deltaX and deltaY, snapped to the grid. */
    private void lowArrow(double deltaX, double deltaY) {
        //move the last marked point
        int n = markedX.getSize();
        if (arrowKeyListener != null && n > 0) {
            // The target is snapped to the grid after the step. With grid 1, a point at x = 2.3
            // moved right lands at 3, not 3.3, so off-grid points are pulled onto the grid.
            moveMarkedPoint(n - 1,
                drawing.getNearestGridValue(markedX.get(n - 1) + deltaX),
                drawing.getNearestGridValue(markedY.get(n - 1) + deltaY));
            // The status line shows the stored position after the snap, not the requested one.
            setStatusXY(markedX.get(n - 1), markedY.get(n - 1));
        }
    }


    //******************************************************************
    //REDRAW

    /**
     * This sets the vbar position and shifts the visible image accordingly. 
     * 0 is the top of the image.
     *
     * @param p  a newPosition
     */
    public String setVJScrollBar(int p) { 
        addToMacro("setVJScrollBar", "" + p);
        return lowSetVJScrollBar(p);
    }

    /** This gets the vbar position. */
    public int getVJScrollBar() {return vbar.getValue();}

    /** This does the work for setVJScrollBar and pressPgUp etc. */
    public String lowSetVJScrollBar(int newUpperPixelAsRequested) {
        int oldUpperPixel = nps.getUpperPixel();
        // The first check skips the cancel and repaint when no move is asked for. The second
        // catches requests that clamp back to the current spot, such as PgDn at the bottom.
        if (newUpperPixelAsRequested == oldUpperPixel) 
            return "";
        Rectangle r = canvas.getBounds();
        // The upper pixel is held between 0 and fullHeight minus the canvas height, so the view
        // never runs past the image.
        int newUpperPixel = Math2.minMax(0, nps.getFullHeight() - r.height, 
            newUpperPixelAsRequested); 
        if (newUpperPixel == oldUpperPixel) 
            return "";

        // Copying to the canvas is turned off before cancelling, so a redraw still running for the
        // old position cannot paste its image over the shifted view.
        coPlotRedraw.setCopyImageToCanvasWhenFinished(false);
        // This only raises the cancel flag and does not wait; the thread stops later, and
        // conditionalRedraw below handles the refill.
        lowerCancelRedraw(true);
        nps.setUpperPixel(newUpperPixel); 

        //this may be called from a thread other than the event thread
        if (EventQueue.isDispatchThread()) {
            try {
                Graphics tg = canvas.getGraphics();
                int w = r.width;
                int h = r.height;
                // Worked example: h = 500, d = 100 copies rows 100..499 up to 0..399 and paints
                // rows 400..499 white until the redraw fills them.
                int d = newUpperPixel - oldUpperPixel; //neg=scroll up; pos=scroll down
                if (d > 0) {
                    tg.copyArea(0, d, w, h - d, 0, -d); //sourceX/Y, sourceWH, deltaX/Y    
                    tg.setColor(Color.white); 
                    tg.fillRect(0, h-d, w, d); //uninitialized bottom
                } else { //d < 0
                    // With d = -100 and h = 500, rows 0..399 move down to 100..499 and rows 0..99
                    // are blanked.
                    tg.copyArea(0, 0, w, h + d, 0, -d);  //sourceX/Y, sourceWH, deltaX/Y    
                    tg.setColor(Color.white); 
                    tg.fillRect(0, 0, w, -d); //uninitialized top
                }
            } catch (Throwable t) {
                Log.println(MustBe.throwable("CoPlot.lowSetVJScrollBar", t));
            }
        }

        // The bars are updated after nps changes, so they show the new position.
        updateJScrollBars();
        conditionalRedraw();
        return "";
    }

    /** This sets the hbar position and shifts the visible image accordingly. 
     *
     * @param p  a newPosition
     */
    public String setHJScrollBar(int p) { 
        addToMacro("setHJScrollBar", "" + p);
        return lowSetHJScrollBar(p);
    }

    /** This gets the hbar position. */
    public int getHJScrollBar() {return hbar.getValue();}

    /** This does the work for setHJScrollBar, pressHome, etc. */
    public String lowSetHJScrollBar(int newLeftPixelAsRequested) { 
        int oldLeftPixel = nps.getLeftPixel();
        if (newLeftPixelAsRequested == oldLeftPixel) 
            return "";
        Rectangle r = canvas.getBounds();
        int newLeftPixel = Math2.minMax(0, nps.getFullWidth() - r.width, 
            newLeftPixelAsRequested); 
        if (newLeftPixel == oldLeftPixel) 
            return "";

        coPlotRedraw.setCopyImageToCanvasWhenFinished(false);
        lowerCancelRedraw(true);
        nps.setLeftPixel(newLeftPixel); 

        //this may be called from a thread other than the event thread
        if (EventQueue.isDispatchThread()) {
            try {
                Graphics tg = canvas.getGraphics();
                int w = r.width;
                int h = r.height;
                // Same scheme as vertical scrolling: with w = 800, d = 200 copies columns 200..799
                // to 0..599 and blanks 600..799.
                int d = newLeftPixel - oldLeftPixel; //neg=scroll left; pos=scroll right
                if (d > 0) {
                    tg.copyArea(d, 0, w - d, h, -d, 0); //sourceX/Y, sourceWH, deltaX/Y    
                    tg.setColor(Color.white); 
                    tg.fillRect(w - d, 0, d, h); //uninitialized right
                } else { //d < 0
                    tg.copyArea(0, 0, w + d, h, -d, 0);  //sourceX/Y, sourceWH, deltaX/Y    
                    tg.setColor(Color.white); 
                    tg.fillRect(0, 0, -d, h); //uninitialized left
                }
            } catch (Throwable t) {
                Log.println(MustBe.throwable("CoPlot.lowSetHJScrollBar", t));
            }
        }

        updateJScrollBars();
        conditionalRedraw();
        return "";
    }

    /**
     * This starts a full redraw.
     * If the canvas size changed, the view is first recentered.
     */
    public String redraw() {
        // A canvas size that no longer matches the image size means the window was resized. The
        // view is re-placed around the current center before drawing.
        Rectangle r = canvas.getBounds();
        //changed canvas size? recenter 
        if (r.width != nps.getImageWidth() || r.height != nps.getImageHeight())
            setUpperLeftPixel(getCenterX(), getCenterY());
        redraw(9, null); 
        return "";
    }

    /** Best if not called from EventThread. */
    public void lowWaitForRedraw() {
        // join blocks until the redraw ends. On the event thread this freezes the window for the
        // whole redraw.
        if (redrawThread == null || !redrawThread.isAlive())
            return;
        //if in EventThread, this would stall CoPlot 
        try {
            redrawThread.join();  //This will wait for redrawThread to die.
        } catch (Throwable t) {
            Log.println(MustBe.throwable("CoPlot.lowWaitForRedraw", t));
        }
    }

    /** Wait for the redraw to finish.
     * Don't call this from the event thread. 
     */
    public void waitForRedraw() {
        if (redrawThread != null && redrawThread.isAlive()) {
            setStatusLine("Waiting for redraw to finish...");
            lowWaitForRedraw();
            setStatusLine(" ");
        }
    }

    /** This sets the cancelRedraw flag of nps. */
    public void lowerCancelRedraw(boolean b) {
        // The running redraw reads this flag from nps to know it should stop. Setting it does not
        // wait for the redraw to finish.
        nps.cancelRedraw = b;
    }

    /** This sets the cancelRedraw flag of nps. */
    public void lowCancelRedraw(boolean b) {
        lowerCancelRedraw(b); //just call the lower version
    }

    /** Cancel a redraw and wait for it to finish. 
     *
     * @return -1 if there was no running redraw thread, 
     *   otherwise the changeWhat of the cancelled redraw.
     */
    public int cancelRedraw() {
        // The cancelled changeWhat is returned so a caller can fold it into the next redraw
        // instead of losing that work.
        if (redrawThread != null && redrawThread.isAlive()) {
            lowCancelRedraw(true);
            lowWaitForRedraw();
            return coPlotRedraw.getChangeWhat();
        }
        return -1;
    }

    /** Cancel a redraw of the image and wait for it to finish. 
     * This sets the indicator that the redraw won't be copied to the canvas.
     * If appropriate, call redraw to freshen the image
     * (or conditionalRedraw to do it only if needed). 
     */
    public void cancelRedrawNoCopy() {
        if (redrawThread != null && redrawThread.isAlive()) {
            // The copy flag is set before cancelling so the half-finished image never reaches the
            // screen.
            coPlotRedraw.setCopyImageToCanvasWhenFinished(false); //don't update the screen image
            setStatusLine(" ");
            lowCancelRedraw(true);
            lowWaitForRedraw();
        }
    }

    /** 
     * This starts a new redraw thread running coPlotRedraw.
     * Any redraw that is in progress is cancelled first.
     * To stop a redraw that is in progress, use lowCancelRedraw().
     * <p>This won't wait: the thread will be started and the method will return.
     *
     * @param changeWhat the bits of changeWhat which are set are used. 
     * @param sa passed on to coPlotRedraw.reset; may be null.
     */
    public void redraw(int changeWhat, String sa[]) {
        //cancel any redraw that is in progress
        cancelRedraw();

        // coPlotRedraw is reused for every redraw. It is reset only after cancelRedraw has waited
        // for the previous thread, so two threads never run it together.
        coPlotRedraw.reset(changeWhat, sa);
        redrawThread = new Thread(coPlotRedraw);
        redrawThread.setName("CoPlotRedraw");
        // The redraw runs one priority level below the caller so the caller's thread stays
        // responsive.
        redrawThread.setPriority(Thread.currentThread().getPriority() - 1);
        redrawThread.start();

    }

    /**
     * This redraws on the event dispatch thread (immediately if already on it,
     * else later via invokeLater).
     */
    public void redrawInDispatchThread(int fromWhere, String args[]) {
        //make cancelRedraw true (so current redraw stops) 
        cancelRedraw();
        // coPlotRedraw is one reused Runnable. If an earlier invokeLater for it is still queued,
        // it will run with these newest arguments, not the older ones.
        coPlotRedraw.reset(fromWhere, args);
        if (EventQueue.isDispatchThread()) coPlotRedraw.run();
        else EventQueue.invokeLater(coPlotRedraw);
    }


    /**
     * This calls super.paint to do the necessary work.
     * Then, if the canvas size differs from the image size, 
     * this calls conditionalRedraw.
     *
     */
    public void paint(Graphics g) {
        if (g == null) return;
        super.paint(g);
        Rectangle r = canvas.getBounds();
        // A size mismatch means the canvas was resized. Any running redraw, sized for the old
        // canvas, is cancelled before the view is re-anchored and redrawn.
        if (r.width  != nps.getImageWidth() ||
            r.height != nps.getImageHeight()) {
            cancelRedraw(); 
            Swing2.setWaitCursor(this);
            setUpperLeftPixel(getCenterX(), getCenterY());
            conditionalRedraw();
            Swing2.setDefaultCursor(this);
        }
    }


    /**
     * This copies the nps.image and marked points (if necessary) to the canvas.
     * 
     * @param g
     * @return the empty string
     */
   String copyImageToCanvas(Graphics g) {
       if (g == null) return "";
       // Graphics work must run on the event dispatch thread. From any other thread, the same copy
       // is queued and this returns "" without drawing.
       if (!EventQueue.isDispatchThread()) {
           EventQueue.invokeLater( new RunPCopyImageToCanvas(this, g));
           return "";
       } 
       Image image = nps.getImage();
       if (image == null) return "";
       
       // The image must be drawn first. Every overlay after it is drawn in XOR mode against the
       // image's pixels, and drawing the image afterwards would cover them.
       g.drawImage(image, 0, 0, null);
       drawMarkedPoints(g);
       drawMarkAll(g);       
       drawRubberLine(g);
       drawGraphArrayBoxes(g);
       updateJScrollBars();      
       Swing2.synch();

       return "";
   }

   void copyImageToCanvasNow() {
       Graphics g = canvas.getGraphics();
       if (EventQueue.isDispatchThread()) { //then copy immediately
           copyImageToCanvas(g);
       } else { //copy when you can
           try {
           RunPCopyImageToCanvas runPCopyImageToCanvas = new RunPCopyImageToCanvas(this, g);
           if (nps.cancelRedraw) return;
           // The redraw flag is checked both before and after the wait of up to 1000 ms, because a
           // redraw can be cancelled while waiting; a cancelled redraw's image is then never
           // copied.
           boolean eventQueueIsEmpty = Swing2.waitForEmptyEventQueue(1000, 
                   "CoPlot.copyImageToCanvasNow");
           //maybe redraw was canceled while waiting
           if (nps.cancelRedraw) return;
           // invokeAndWait is used only when the queue has emptied, so this thread never blocks
           // behind a long backlog of events. Otherwise the copy is queued and this returns at
           // once.
           if (eventQueueIsEmpty) 
               EventQueue.invokeAndWait(runPCopyImageToCanvas); //this is synchronous
           else EventQueue.invokeLater(runPCopyImageToCanvas);
           } catch (Throwable t) {
           }
       }
   }

    /**
     * If automaticRedrawMode is &gt; 0, this redraws. Else, this shows a message.
     */
    public String conditionalRedraw() {
        if (automaticRedrawMode > 0) redraw(); 
        else setStatusLine("'Screen : Automatic Redraw' is set to 'No'.");
        return "";
    }



    /**
     * This returns the drawing saved in Draw format.
     */
    public ArrayByte getArrayByteWithDraw() {
        cancelRedraw();
        // The cancel flag is lowered again right after stopping the redraw, so it is not left
        // raised while the drawing is saved.
        lowerCancelRedraw(false);
        ArrayByte abb = new ArrayByte(1024);
        drawing.lowFileSaveAsDraw(abb, false);
        return abb;
    }

    /**
     * This marks one location (in XOR mode).
     *
     * @param g  from canvas.getGraphics
     * @param style 1=X, else a marked point
     */
    public void markOneLocation(Graphics g, int style, double x, double y) {
        g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor()));
        // When smoothing is not 2, antialiasing is on with a 1-pixel stroke, and lowMarkedPoint
        // adds a 1-pixel line. Drawing the same mark twice in XOR mode erases it.
        int dotsize = 0;
        if (nps.getSmoothing() != 2) {
            NPS.setOtherAntiAliasing((Graphics2D)g, true);
            NPS.setStrokeWidth((Graphics2D)g, 1);
            dotsize = 1;
        }
        int ix = nps.pointToPixelX(x);
        int iy = nps.pointToPixelY(y);

        if (style == 1) {
            g.drawLine(ix - 4, iy - 4, ix + 4, iy + 4); //draw an X
            g.drawLine(ix - 4, iy + 4, ix + 4, iy - 4);
        } else { //by default, draw a marked point
            lowMarkedPoint(g, ix, iy, dotsize);
        }

        g.setPaintMode();
    }

    /**
     * This draws a marked point (a 9 x 9 filled square) centered at (x,y).
     * Points with huge coordinates aren't drawn.
     *
     * @param g
     * @param x
     * @param y
     * @param dotsize the length of the extra line drawn from (x,y)
     */
    private void lowMarkedPoint(Graphics g, int x, int y, int dotsize) {
        if (x >= 250000000 || 
            y >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y

        // Covers x-4..x+4 and y-4..y+4, so the square is centered on (x,y).
        g.fillRect(x - 4, y - 4, 9, 9); 
        g.drawLine(x, y, x + dotsize, y);
    }
    private void lowMarkedPointViaImage(Graphics g, int x, int y, int dotsize) {
        if (Swing2.OSIsMacOSX) {
            if (x >= 250000000 || 
                y >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y
            g.drawImage(blockImage, x - 4, y - 4, null);
        } else {
            lowMarkedPoint(g, x, y, dotsize);
        }

    }

    /**
     * This draws a + in the specified plot point on canvas.
     *
     * @param g
     * @param x
     * @param y
     */
    private void lowMarkedPlus(Graphics g, int x, int y) {
        if (x >= 250000000 || 
            y >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y

        g.drawLine(x - 4, y, x + 4, y);
        g.drawLine(x, y + 4, x, y - 4);
    }

    /**
     * This draws a horizontal and a vertical line through the specified point across the canvas.
     *
     * @param g
     * @param x
     * @param y
     */
    private void lowMarkedHV(Graphics g, int x, int y) {
        if (x >= 250000000 || 
            y >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y

        g.drawLine(0, y, canvas.getWidth(), y);
        g.drawLine(x, 0, x, canvas.getHeight());
    }

    /**
     * This draws a + in the specified plot point on canvas.
     *
     * @param g
     * @param x
     * @param y
     */
    public void drawXorPlus(Graphics g, double x, double y) {
        // The cutoff is tested on point coordinates, before they are converted to pixels.
        if (x > 1E295 || 
            y >= 1E295) return; //set by pixelsToPoint; for markedPoints x,y
        g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor())); 
        lowMarkedPlus(g, nps.pointToPixelX(x), nps.pointToPixelY(y));
        g.setPaintMode(); 
    }

    /** 
     * This draws a dashed horizontal line (5,5) from x1 to x2 at y.
     */
    void lowDashedHorLine(Graphics g, int x1, int x2, int y) {
        int dashSize = 5;
        // Negative coordinates are clamped to 0. Integer division truncates toward zero, so
        // negatives would otherwise land in the wrong dash slot, for example -3/5 gives 0.
        x1 = Math.max(0, x1);
        x2 = Math.max(0, x2);
        if (x1 > x2) {
            int i = x1;
            x1 = x2;
            x2 = i;
        }
        // Dashes are anchored to absolute pixels, with even-numbered dash slots drawn. For
        // example, x1=7 and x2=23 give dash1=1 and dash2=4. Slot 1 is skipped, slot 2 draws
        // 10..15, slot 3 is skipped, and slot 4 draws 20..23. Because the pattern is anchored this
        // way, the edges of a box keep a consistent pattern.
        int dash1 = x1 / dashSize;
        int dash2 = x2 / dashSize;

        //if 1st and last are in same dash
        if (dash1 == dash2) {
            if ((dash1 & 1) == 0) g.drawLine(x1, y, x2, y);
            return;
        }

        //1st partial dash
        if ((dash1 & 1) == 0) g.drawLine(x1, y, (dash1 + 1) * dashSize, y);

        //middle full dashes
        for (int x = dash1 + 1; x < dash2; x++) {
            if ((x & 1) == 0) g.drawLine(x * dashSize, y, (x + 1) * dashSize, y);
        }

        //last partial dash   
        if ((dash2 & 1) == 0) g.drawLine(dash2 * dashSize, y, x2, y);
    }

    /** This draws a dashed vertical line (5,5) from y1 to y2 at x.
     */
    void lowDashedVerLine(Graphics g, int x, int y1, int y2) {
        int dashSize = 5;
        y1 = Math.max(0, y1);
        y2 = Math.max(0, y2);
        if (y1 > y2) {
            int i = y1;
            y1 = y2;
            y2 = i;
        }
        // Same dash scheme as lowDashedHorLine, applied along y.
        int dash1 = y1 / dashSize;
        int dash2 = y2 / dashSize;

        //if 1st and last are in same dash
        if (dash1 == dash2) {
            if ((dash1 & 1) == 0) g.drawLine(x, y1, x, y2);
            return;
        }

        //1st partial dash
        if ((dash1 & 1) == 0) g.drawLine(x, y1, x, (dash1 + 1) * dashSize);

        //middle full dashes
        for (int y = dash1 + 1; y < dash2; y++) {
            if ((y & 1) == 0) g.drawLine(x, y * dashSize, x, (y + 1) * dashSize);
        }

        //last partial dash   
        if ((dash2 & 1) == 0) g.drawLine(x, dash2 * dashSize, x, y2);
    }


    /** This draws a line from point 1 to point 2 (Xor mode). */
    private void lowMarkedLine(Graphics g, int x1, int y1, int x2, int y2) {
        if (x1 >= 250000000 || 
            y1 >= 250000000 || 
            x2 >= 250000000 ||
            y2 >= 250000000) return; //set by pixelsToPoint

        g.drawLine(x1, y1, x2, y2);
    }


    /** This draws a hollow box from pt1 to pt2 (Xor mode). */
    void lowMarkedBox(Graphics g, int x1, int y1, int x2, int y2) {
        if (x1 >= 250000000 || 
            y1 >= 250000000 || 
            x2 >= 250000000 || 
            y2 >= 250000000) return; //set by pixelsToPoint

        if (Swing2.OSIsMacOSX) {
            // Here the outline extends one pixel further right and down than lowPlainBox draws for
            // the same corners.
            g.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1) + 1, Math.abs(y2 - y1) + 1);
        } else {
            //dashed edges
            lowDashedHorLine(g, x1, x2, y1);
            lowDashedVerLine(g, x2, y1, y2);
            lowDashedHorLine(g, x1, x2, y2);
            lowDashedVerLine(g, x1, y1, y2);
        }
    }

    /** This draws a normal hollow box from pt1 to pt2. */
    void lowPlainBox(Graphics g, int x1, int y1, int x2, int y2) {
        if (x1 >= 250000000 || 
            y1 >= 250000000 || 
            x2 >= 250000000 ||
            y2 >= 250000000) return; //set by pixelsToPoint

        g.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }


    /** This draws an arrow from pt1 to pt2 (Xor mode) with arrowhead at pt2 .*/
    void lowMarkedArrow(Graphics g, int x1, int y1, int x2, int y2) {
        if (x1 >= 250000000 || 
            y1 >= 250000000 ||
            x2 >= 250000000 ||
            y2 >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y

        g.drawLine(x1, y1, x2, y2);
        lowMarkedHV(g, x2, y2);
        // When the two points coincide there is no direction for the head. The line and cross
        // hairs above are still drawn.
        if (x1 == x2 && y1 == y2) return;
        double angle = Math2.atanXY(x1 - x2, y1 - y2);
        // Each barb is 9 pixels long and sits 0.524 radians either side of the direction from pt2
        // back toward pt1, so the head opens toward the tail.
        double angle1 = 0.524; //about 30 degrees
        int arrow = 9; //length
        g.drawLine(x2, y2, Math2.roundi(x2 + arrow * Math.cos(angle - angle1)),
            Math2.roundi(y2 + arrow * Math.sin(angle - angle1)));
        g.drawLine(x2, y2, Math2.roundi(x2 + arrow * Math.cos(angle + angle1)),
            Math2.roundi(y2 + arrow * Math.sin(angle + angle1)));

    }

    /**
     * This draws all the marked points according to markedStyle (connecting points
     * with lines if required by markedStyle) in an XOR way, so it is easily erased.
     *
     * @param g  from canvas.getGraphics
     */
    public void drawMarkedPoints(Graphics g) { 
        int size = markedX.getSize();
        if (g == null || size == 0) return;
        g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor()));
        int dotsize = 0;
        if (nps.getSmoothing() != 2) {
            NPS.setOtherAntiAliasing((Graphics2D)g, true);
            NPS.setStrokeWidth((Graphics2D)g, 1);
            dotsize = 1;
        }

        // The first previous point starts at 2000000000, which is above the 250000000 cutoff. So
        // lowMarkedLine and lowMarkedBox skip the segment ending at point 0, and lines only join
        // consecutive real points.
        int ox = 2000000000, oy = 2000000000; //last point 
        int ix = 2000000000, iy = 2000000000;

        // Styles 4, 8 and 32 read fixed indices. Styles 4 and 8 need at least 2 marked points, and
        // style 32 needs at least 4; only an empty list is checked above.
        if (markedStyle == 4) { //2 opposite corners
            int ix1 = nps.pointToPixelX(markedX.get(0));
            int iy1 = nps.pointToPixelY(markedY.get(0));
            int ix2 = nps.pointToPixelX(markedX.get(1));
            int iy2 = nps.pointToPixelY(markedY.get(1));
            lowMarkedPoint(g, ix1, iy1, dotsize);
            lowMarkedPoint(g, ix2, iy2, dotsize);
            lowMarkedBox(g, ix1, iy1, ix2, iy2);


        } else if (markedStyle == 8) { //point+arrow
            int ix1 = nps.pointToPixelX(markedX.get(0));
            int iy1 = nps.pointToPixelY(markedY.get(0));
            lowMarkedPoint(g, ix1, iy1, dotsize);
            lowMarkedArrow(g, ix1, iy1,
               nps.pointToPixelX(markedX.get(1)),
               nps.pointToPixelY(markedY.get(1)));

        } else if (markedStyle == 32) { //points+box+arrow

            //box 
            int ix1 = nps.pointToPixelX(markedX.get(0));
            int iy1 = nps.pointToPixelY(markedY.get(0));
            int ix2 = nps.pointToPixelX(markedX.get(1));
            int iy2 = nps.pointToPixelY(markedY.get(1));
            lowMarkedPoint(g, ix1, iy1, dotsize);
            lowMarkedPoint(g, ix2, iy2, dotsize);
            lowMarkedBox(g, ix1, iy1, ix2, iy2);

            //arrow
            int ix3 = nps.pointToPixelX(markedX.get(2));
            int iy3 = nps.pointToPixelY(markedY.get(2));
            lowMarkedPoint(g, ix3, iy3, dotsize);
            lowMarkedArrow(g, ix3, iy3,
               nps.pointToPixelX(markedX.get(3)),
               nps.pointToPixelY(markedY.get(3)));


        } else {
            // Other styles are bit flags: 1 shows points, 2 joins them with lines, 64 boxes the
            // first two points, 16 puts a plus on the last point, and 128 puts horizontal and
            // vertical lines through the last point.
            boolean showPoints =               (markedStyle & 1)    != 0;                 
            boolean showLines  =               (markedStyle & 2)    != 0;                 
            boolean showSecondPointAsBox =  (markedStyle & 64)   != 0;                 
            for (int i = 0; i < size; i++) {
                ix = nps.pointToPixelX(markedX.ar[i]);
                iy = nps.pointToPixelY(markedY.ar[i]);                     
                if (showPoints) lowMarkedPointViaImage(g, ix, iy, dotsize);
                if (showLines ) lowMarkedLine(g, ox, oy, ix, iy);
                if (showSecondPointAsBox && i == 1) lowMarkedBox(g, ox, oy, ix, iy);
                ox = ix;
                oy = iy;
            }
            // After the loop, ix and iy hold the last point, because size is at least 1 here.
            if ((markedStyle & 16) != 0) lowMarkedPlus(g, ix, iy);
            if ((markedStyle & 128) != 0) lowMarkedHV(g, ix, iy);
        }

        g.setPaintMode(); 

    }

    /**
     * This moves a marked point from its old location to a new location.
     * This does nothing if the index is invalid or the point is unchanged.
     *
     * @param i the index of the point
     * @param x the new x
     * @param y the new y
     */
    public void moveMarkedPoint(int i, double x, double y) {
        int size = markedX.getSize();
        if (i < 0 || i >= size) return;
        // An unchanged point causes no repaint.
        if (markedX.ar[i] == x && markedY.ar[i] == y) return;
        markedX.ar[i] = x;
        markedY.ar[i] = y;
        canvas.repaint();
    }

    /**
     * This pops a marked point from the list of markedPoints.
     *
     */
    public void popMarkedPoint() {
        markedX.pop();
        markedY.pop();
        canvas.repaint();
    }

    /**
     * This adds a marked point to the list of markedPoints.
     */
    public void addMarkedPoint(double x, double y) {
        markedX.add(x);
        markedY.add(y);
        canvas.repaint();
    }

    /**
     * This sets the markedStyle.
     *
     */
    public void setMarkedStyle(int tmarkedStyle) {
        markedStyle = tmarkedStyle;
    }

    /**
     * This initializes the markedPoints to one point at the image's center
     * and sets the markedStyle.
     *
     * @param markedStyle the style of the marked lines or points
     */
    public void initializeMarkedPoints(int markedStyle) {
        markedX.clear();
        markedY.clear();
        // Integer halving: a width of 801 gives pixel 400.
        markedX.add(nps.pixelToPointX(nps.getImageWidth() / 2));
        markedY.add(nps.pixelToPointY(nps.getImageHeight() / 2));
        this.markedStyle = markedStyle;
        canvas.repaint();
    }

    /**
     * This deinitializes the markedPoints.
     */
    public void deinitializeMarkedPoints() {
        markedX.clear();
        markedY.clear();
        canvas.repaint();
    }

    /**
     * This deletes the leading marked points and repaints.
     */
    public void resetMarkedPoints1() {
        markedX.delete(0, markedX.getSize() - 2);
        markedY.delete(0, markedY.getSize() - 2);
        canvas.repaint();
    }

    /**
     * If markAllActive, this marks (in XOR mode) the points of all visible drawing
     * objects that match markAllType and (if markAllCare) markAllPicked.
     *
     * @param g from canvas.getGraphics
     */
    private void drawMarkAll(Graphics g) {
        if (!markAllActive) return;
        g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor()));
        int dotsize = 0;
        if (nps.getSmoothing() != 2) {
            NPS.setOtherAntiAliasing((Graphics2D)g, true);
            NPS.setStrokeWidth((Graphics2D)g, 1);
            dotsize = 1;
        }
        ArrayDouble points = drawing.points;
        int n = drawing.getSize();
        for (int i = 0; i < n; i++) {
            // getBasicInfo fills picked, type and group for the filter. The full attributes,
            // including points, are only loaded by storageToAtt for objects that match.
            drawing.getBasicInfo(i);
            if ((!markAllCare || drawing.picked == markAllPicked) &&
                (markAllType == -1 || markAllType == drawing.type) &&
                drawing.isGroupVisible(drawing.group)) {
                drawing.storageToAtt(i);
                // points is the drawing's own array, refilled by each storageToAtt call. It holds
                // x,y pairs, so its size is re-read per object and stepped by 2.
                int nPoints = points.getSize();
                for (int j = 0; j < nPoints; j += 2)
                    lowMarkedPointViaImage(g, nps.pointToPixelX(points.get(j)),
                        nps.pointToPixelY(points.get(j + 1)), dotsize);
            }
        }
        g.setPaintMode();
    }

    /**
     * This makes drawMarkAll mark the objects that match the given criteria.
     */
    public void initializeMarkAll(int markAllType, boolean markAllCare, boolean markAllPicked) {
        markAllActive = true;
        this.markAllType = markAllType;
        this.markAllCare = markAllCare;
        this.markAllPicked = markAllPicked;
        canvas.repaint();
    }

    /**
     * This causes drawMarkAll to do nothing.
     */
    public void deinitializeMarkAll() {
        if (markAllActive) {
            markAllActive = false;
            canvas.repaint();
        }
    }

    /**
     * This draws the rubber line (and, with 2 points, cross hairs) in XOR mode.
     *
     * @param g from this.getGraphics() or canvas.getGraphics()
     */
    private void drawRubberLine(Graphics g) {
        if (rubberLineN >= 2) {
            g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor()));
            if (nps.getSmoothing() != 2) {
                NPS.setOtherAntiAliasing((Graphics2D)g, true);
                NPS.setStrokeWidth((Graphics2D)g, 1);
            }
            int x1 = nps.pointToPixelX(rubberLineX1);
            int y1 = nps.pointToPixelY(rubberLineY1);
            int x2 = nps.pointToPixelX(rubberLineX2);
            int y2 = nps.pointToPixelY(rubberLineY2);
            g.drawLine(x1, y1, x2, y2);
            // With 3 points, two joined segments are drawn. With exactly 2 points, cross hairs
            // spanning the whole canvas go through the second point.
            if (rubberLineN >= 3)
                g.drawLine(x2, y2,
                   nps.pointToPixelX(rubberLineX3),
                   nps.pointToPixelY(rubberLineY3));
            else {
                g.drawLine(x2, 0, x2, canvas.getHeight());
                g.drawLine(0, y2, canvas.getWidth(), y2);
            }
            g.setPaintMode(); 
        }
    }

    /**
     * This draws the graphArrayBoxes.
     *
     * @param g from this.getGraphics or canvas.getGraphics
     */
    private void drawGraphArrayBoxes(Graphics g) {
        if (!drawing.graphArrayBoxesActive) return;
        int graphArrayType        = drawing.getGraphArrayType();
        int graphArrayNColumns    = drawing.getGraphArrayNColumns();
        int graphArrayNRows       = drawing.getGraphArrayNRows();
        double graphArrayCenterX       = drawing.getGraphArrayCenterX();
        double graphArrayCenterY       = drawing.getGraphArrayCenterY();
        double graphArrayXAxisSize     = drawing.getGraphArrayXAxisSize();
        double graphArrayYAxisSize     = drawing.getGraphArrayYAxisSize();
        double graphArrayBetweenColumns= drawing.getGraphArrayBetweenColumns();
        double graphArrayBetweenRows   = drawing.getGraphArrayBetweenRows();
        double graphArrayYAxisOffset   = drawing.getGraphArrayYAxisOffset();

        double halfXAxisSize = graphArrayXAxisSize / 2;
        double halfYAxisSize = graphArrayYAxisSize / 2;
        double yAxisOffset = 0;

        if (g == null) return;
        // These boxes are drawn in paint mode, not XOR, so they are not erased by drawing them
        // again.
        g.setColor(Color2.intToColor(0xFF0000));

        // The grid is centered on the given center, with row 0 at the top. For example, 3 rows 2
        // apart around y=10 put rows at 12, 10 and 8.
        double yCenter = graphArrayCenterY + (graphArrayNRows - 1) * graphArrayBetweenRows / 2;
        for (int row = 0; row < graphArrayNRows; row++) {
            double xCenter = graphArrayCenterX - (graphArrayNColumns - 1) * graphArrayBetweenColumns / 2;
            for (int column = 0; column < graphArrayNColumns; column++) {
                lowPlainBox(g,
                        nps.pointToPixelX(xCenter - halfXAxisSize), nps.pointToPixelY(yCenter - halfYAxisSize), 
                        nps.pointToPixelX(xCenter + halfXAxisSize), nps.pointToPixelY(yCenter + halfYAxisSize));
                // For type 2, each row after the first gets an extra vertical line left of its
                // boxes. The line is shifted by one more graphArrayYAxisOffset per row: with
                // offset 0.5, row 2 is shifted by 1.0.
                if (graphArrayType == 2 && row > 0)
                    g.drawLine(nps.pointToPixelX(xCenter - halfXAxisSize - yAxisOffset),
                               nps.pointToPixelY(yCenter - halfYAxisSize), 
                               nps.pointToPixelX(xCenter - halfXAxisSize - yAxisOffset),
                               nps.pointToPixelY(yCenter + halfYAxisSize));
                xCenter += graphArrayBetweenColumns;
            }
            yCenter -= graphArrayBetweenRows;
            yAxisOffset += graphArrayYAxisOffset;
               
        }
    }


    /**
     * This sets the arrowKeyListener.
     *
     * @param arrowKeyEvent
     */
    void addArrowKeyListener(ArrowKeyListener arrowKeyEvent) {
        arrowKeyListener = arrowKeyEvent;
    }

    /**
     * This sets the arrowKeyListener to null.
     *
     */
    public void removeArrowKeyListener() {
        arrowKeyListener = null;
    }

    /**
     * This starts a redraw that makes the just-picked objects blink,
     * then shows msg in the status line.
     *
     * @param k passed to the redraw
     */
    public void blinkJustPicked(int k, String msg) {
        redrawInDispatchThread(
            10, new String [] {"" + k});
        setStatusLine(msg);
    }

    /**
     * This picks objects by color (or, if k &lt; 0, undoes the last pick).
     *
     * @param k &lt;0 = undo
     */
    public void pickColorAction(int bitPattern, int k) {
        // A negative k undoes the last pick instead of picking, and bitPattern is ignored.
        if (k < 0) {
            drawing.undoJustPicked();
            setStatusLine("'Pick Color' has been undone.");
        } else {
            int nPicked = drawing.pickColor(bitPattern, k);
            if (nPicked > 0)
                blinkJustPicked(Swing2.BlinkMillis,
                    "" + nPicked + " object(s) found.");
            else 
                setStatusLine("0 objects found.");
        }
    }

    /**
     * This shows the error in a DialogNotify window.
     */
    public void showBadNewsDialog(String error) {
        GUI.showBadNewsDialog(this, this, 
            error, true, getScreenFontSize());
    }

    /**
     * This saves preferences and closes this window 
     * (exiting the application if it is the last window).
     */
    public void exit() {
        tryToCloseRDialog();
        tryToCloseHelpDialog();

        if (standalone) {
            stopRecordingMacro();
            if (coStat != null) {//it may be null!
                coStat.savePreferences();
                coStat.exit();
            } else if (coText != null) {
                coText.exit();
            }
            // The last standalone window saves preferences and ends the JVM. Other windows only
            // decrement the count and release this frame.
            if (nWindows <= 1) {
                setVisible(false);
                savePreferences();
                System.exit(0);
            } else {
                nWindows--;
                setVisible(false);
                drawing.exit();  
                Swing2.removeToolTipsFrame(this);
                dispose();
            }
        } else {
            // When not standalone, the frame is hidden and reset with fileNew instead of being
            // disposed, so it can be shown again.
            setVisible(false);
            savePreferences();
            fileNew();
        }
    }


    /**
     * This returns an error message saying the method isn't recognized.
     *
     * @param givenCallSignature the method's name
     * @param givenNParameters the number of parameters
     * @return String error that says the method isn't recognized.
     */
    private String methodNotRecognized(String givenCallSignature, int givenNParameters) {
        return Translate.MethodNotRecognized + givenCallSignature + " with " + 
            givenNParameters + " parameters.";
    }

    /**
     * Matches a macro command name to a menu action, a dialog method, or a sub-object call.
     * If isMethod is true, only the signature of the matching method is returned.
     */
    public String macroServer(boolean isMethod, String signature, String msg[]) {

        // A null argument array counts as zero arguments. The count checks below reject such a
        // call before any msg[i] is read. Dialog and sub-object calls forward msg unchanged, so
        // they may still receive null.
        int nMsg = msg == null? 0 : msg.length;

        // Every signature must carry the "coPlot." prefix. Anything else is unknown. A signature
        // query gets "", and a run request goes to methodNotRecognized with the full, unshortened
        // signature.
        if (!signature.startsWith("coPlot.")) return isMethod? "" :
            methodNotRecognized(signature, nMsg); 
        // Removes the seven characters of "coPlot.", so "coPlot.pressFileNew" becomes
        // "pressFileNew". Every test below compares against this shortened name. It is also the
        // name reported by methodNotRecognized.
        String method = String2.delete(signature, 0, 7);

        //setting properties (motherhood syntax methods)
        if (method.equals("setMacroPause") && isMethod) 
            return "s(s,d)";
        // In run mode these setters return "" when they succeed. A wrong argument count returns
        // the methodNotRecognized result instead.
        if (method.equals("setMacroDelay")) {
            if (isMethod) return "s(d)";
            if (nMsg == 1) {
                macroDelay = String2.toDouble(msg[0]);
                return "";
            } else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("setMacroTrace")) {
            if (isMethod) return "s(d)";
            // Exactly one argument is accepted. The text is parsed with String2.toBoolean.
            if (nMsg == 1) {
                macroTrace = String2.toBoolean(msg[0]);
                // Turning trace on forces a delay of 1, and turning it off forces 0. This
                // overwrites any value set by setMacroDelay, so a later setMacroTrace cancels an
                // earlier setMacroDelay.
                macroDelay = macroTrace? 1 : 0;
                return "";
            } else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("setStatusLine")) {
            if (isMethod) return "s(s)";
            // The single argument is passed to setStatusLine as text, without parsing.
            if (nMsg == 1) {
                setStatusLine(msg[0]);
                return "";
            } else return methodNotRecognized(method, nMsg);
        }

        //workingDialog methods
        if (method.equals("workingDialog.updateStatus")) {
            if (isMethod) return "s()";
            // updateStatus takes no arguments. Any argument count other than zero is reported as
            // not recognized.
            if (nMsg == 0) {
                // A null workingDialog means no working dialog is active. The macro is stopped,
                // and the message is both shown and returned as the result.
                if (workingDialog == null) { 
                    String errorMsg = "You can't start a macro inside a WorkingDialog.";
                    showBadNewsDialog(errorMsg);
                    stopPlayingMacro();
                    return errorMsg;
                } else return workingDialog.updateStatus();
            } else return methodNotRecognized(method, nMsg);
        }

        //press menus (motherhood syntax methods)
        if (method.equals("pressFileNewWindow")) {
            // Zero-argument menu actions never look at nMsg, so extra arguments are ignored rather
            // than rejected.
            return isMethod? "s()" : pressFileNewWindow();
        }
        if (method.equals("pressFileNew")) {
            return isMethod? "s()" : pressFileNew();
        }
        // dialogName is reassigned before each dialog block. The trailing dot is part of the
        // prefix and is removed together with it, so "pdSaveFile.x" leaves "x" for the dialog.
        String dialogName = "pdSaveFile.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            // In signature mode the dialog class answers for the rest of the name, and no dialog
            // has to be open. For example "pdSaveFile.x" is answered by PDSaveFile.isMethod("x").
            if (isMethod) return PDSaveFile.isMethod(method1);
            else if (!(rDialog instanceof PDSaveFile) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "You can't start a macro inside a pdSaveFile dialog.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenAnyType")) {
            return isMethod? "s()" : pressFileOpenAnyType();
        }
        // A missing or hidden PDFileOpenAnyType stops the macro and does not open the dialog. The
        // same rule applies to every "pdFileOpen…" block down to the EPS one.
        dialogName = "pdFileOpenAnyType.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenAnyType.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenAnyType) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : Any Type' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenCoPlot")) {
            return isMethod? "s()" : pressFileOpenCoPlot();
        }
        dialogName = "pdFileOpenCoPlot.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenCoPlot.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenCoPlot) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : CoPlot' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenGIF")) {
            return isMethod? "s()" : pressFileOpenGIF();
        }
        dialogName = "pdFileOpenGIF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenGIF.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenGIF) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : GIF' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenJPG")) {
            return isMethod? "s()" : pressFileOpenJPG();
        }
        dialogName = "pdFileOpenJPG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenJPG.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenJPG) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : JPG' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenPCX")) {
            return isMethod? "s()" : pressFileOpenPCX();
        }
        dialogName = "pdFileOpenPCX.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenPCX.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenPCX) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : PCX' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenPNG")) {
            return isMethod? "s()" : pressFileOpenPNG();
        }
        dialogName = "pdFileOpenPNG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenPNG.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenPNG) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : PNG' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenPPM")) {
            return isMethod? "s()" : pressFileOpenPPM();
        }
        dialogName = "pdFileOpenPPM.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenPPM.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenPPM) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : PPM' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenDOSCoDraw")) {
            return isMethod? "s()" : pressFileOpenDOSCoDraw();
        }
        dialogName = "pdFileOpenDOSCoDraw.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenDOSCoDraw.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenDOSCoDraw) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : DOS CoDraw' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenDOSCoPlot")) {
            return isMethod? "s()" : pressFileOpenDOSCoPlot();
        }
        dialogName = "pdFileOpenDOSCoPlot.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenDOSCoPlot.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenDOSCoPlot) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : DOS CoPlot' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenDOSCoPlotGRG")) {
            return isMethod? "s()" : pressFileOpenDOSCoPlotGRG();
        }
        dialogName = "pdFileOpenDOSCoPlotGRG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenDOSCoPlotGRG.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenDOSCoPlotGRG) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : DOS CoPlot GRG' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenCGM")) {
            return isMethod? "s()" : pressFileOpenCGM();
        }
        dialogName = "pdFileOpenCGM.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenCGM.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenCGM) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : CGM' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenDXF")) {
            return isMethod? "s()" : pressFileOpenDXF();
        }
        dialogName = "pdFileOpenDXF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenDXF.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenDXF) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : DXF' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenWMF")) {
            return isMethod? "s()" : pressFileOpenWMF();
        }
        dialogName = "pdFileOpenWMF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenWMF.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenWMF) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : WMF' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenEPS")) {
            return isMethod? "s()" : pressFileOpenEPS();
        }
        dialogName = "pdFileOpenEPS.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenEPS.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenEPS) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : Adobe Illustrator (.eps)' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        // In signature mode this returns "s()". It is the only menu name here whose run result is
        // fixed.
        if (method.equals("pressFileOpen")) {
            // pressFileOpen has the signature "s()", but running it does nothing and returns "".
            return isMethod? "s()" : "";
        }

        if (method.equals("openFile")) {
            if (isMethod) return "s(d,s)";
            // The two letters in "s(d,s)" line up with msg[0], parsed as an int, and msg[1],
            // passed as text. Each "d" argument is parsed with a String2 converter, and each "s"
            // argument is passed on as it is.
            if (nMsg == 2) return openFile(String2.toInt(msg[0]), msg[1]);
            else return methodNotRecognized(method, nMsg);
        }

        if (method.equals("compareImages")) {
            // There are six arguments that alternate between text and int: msg[0], msg[2] and
            // msg[4] stay text, and msg[1], msg[3] and msg[5] go through String2.toInt. Any count
            // other than 6 is rejected before drawing is used.
            if (isMethod) return "s(s,d,s,d,s,d)";
            if (nMsg != 6) return methodNotRecognized(method, nMsg);
            return drawing.compareImages(msg[0], String2.toInt(msg[1]), 
                msg[2], String2.toInt(msg[3]), msg[4], String2.toInt(msg[5]));
        }
        if (method.equals("convertDrawing")) { 
            // The signature lists the last argument as "d", but it is parsed with
            // String2.toBoolean. A "d" therefore covers boolean arguments as well as numbers.
            if (isMethod) return "s(s,d,s,d,d)";
            if (nMsg != 5) return methodNotRecognized(method, nMsg);
            // drawing must be non-null when this step runs, and the same holds for compareImages
            // above.
            return drawing.convertDrawing(msg[0], String2.toInt(msg[1]),
                msg[2], String2.toInt(msg[3]), String2.toBoolean(msg[4]));
        }

        if (method.equals("pressFileInsert")) {
            return isMethod? "s()" : pressFileInsert();
        }
        if (method.equals("pressFile")) {
            if (isMethod) return "s(d)";
            // The single argument is parsed as an int and passed to pressFile.
            if (nMsg == 1) return pressFile(String2.toInt(msg[0])); 
            else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("pressFileSave")) {
            return isMethod? "s()" : pressFileSave();
        }

        if (method.equals("pressFileSaveAsCoPlot")) {
            return isMethod? "s()" : pressFileSaveAsCoPlot();
        }
        // This block starts the save dialogs. From here on, a missing dialog is opened through its
        // menu action instead of stopping the macro.
        dialogName = "pdFileSaveAsCoPlot.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsCoPlot.isMethod(method1); 
            else { 
                // This is the rule for every save, create, edit and drawing dialog below. If the
                // matching dialog is not the visible rDialog, its menu action is pressed first, so
                // a dialog step also works when the dialog is not open yet. processMethod then
                // relies on that call leaving rDialog set to the shown dialog. instanceof is false
                // for null, so a null rDialog also takes the reopen branch.
                if (!(rDialog instanceof PDFileSaveAsCoPlot) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsCoPlot();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("pressFileSaveAsZip")) {
            return isMethod? "s()" : pressFileSaveAsZip();
        }
        dialogName = "pdFileSaveAsZip.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsZip.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsZip) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsZip();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("pressFileSaveAsPPM")) {
            return isMethod? "s()" : pressFileSaveAsPPM();
        }
        dialogName = "pdFileSaveAsPPM.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPPM.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPPM) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPPM();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsPNG")) {
            return isMethod? "s()" : pressFileSaveAsPNG();
        }
        dialogName = "pdFileSaveAsPNG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPNG.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPNG) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPNG();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // pressFileSaveAsGIF89a is another name for pressFileSaveAsGIF and runs the same menu
        // action.
        if (method.equals("pressFileSaveAsGIF89a")) {
            return isMethod? "s()" : pressFileSaveAsGIF();
        }
        // Steps under "pdFileSaveAsGIF89a." are served by the same PDFileSaveAsGIF dialog as
        // "pdFileSaveAsGIF.". The 19-character prefix is removed, so "pdFileSaveAsGIF89a.x" leaves
        // "x".
        dialogName = "pdFileSaveAsGIF89a.";
        if (method.startsWith("pdFileSaveAsGIF89a")) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsGIF.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsGIF) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsGIF();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsGIF")) {
            return isMethod? "s()" : pressFileSaveAsGIF();
        }
        dialogName = "pdFileSaveAsGIF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsGIF.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsGIF) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsGIF();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsGIFWebPalette")) {
            return isMethod? "s()" : pressFileSaveAsGIFWebPalette();
        }
        dialogName = "pdFileSaveAsGIFWebPalette.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsGIFWebPalette.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsGIFWebPalette) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsGIFWebPalette();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsGIFCoHortPalette")) {
            return isMethod? "s()" : pressFileSaveAsGIFCoHortPalette();
        }
        dialogName = "pdFileSaveAsGIFCoHortPalette.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsGIFCoHortPalette.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsGIFCoHortPalette) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsGIFCoHortPalette();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsAnimatedGIFOpenFile")) {
            return isMethod? "s()" : pressFileSaveAsAnimatedGIFOpenFile();
        }
        dialogName = "pdFileSaveAsAnimatedGIFOpenFile.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsAnimatedGIFOpenFile.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsAnimatedGIFOpenFile) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsAnimatedGIFOpenFile();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // AddFrame has only a menu action. No "pdFileSaveAsAnimatedGIFAddFrame." dialog prefix is
        // served here, and such names fall through to methodNotRecognized.
        if (method.equals("pressFileSaveAsAnimatedGIFAddFrame")) {
            return isMethod? "s()" : pressFileSaveAsAnimatedGIFAddFrame();
        }
  
        if (method.equals("pressFileSaveAsAnimatedGIFCloseFile")) {
            return isMethod? "s()" : pressFileSaveAsAnimatedGIFCloseFile();
        }
        dialogName = "pdFileSaveAsAnimatedGIFCloseFile.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsAnimatedGIFCloseFile.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsAnimatedGIFCloseFile) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsAnimatedGIFCloseFile();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsJPGHighQuality")) {
            return isMethod? "s()" : pressFileSaveAsJPGHighQuality();
        }
        dialogName = "pdFileSaveAsJPGHighQuality.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsJPGHighQuality.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsJPGHighQuality) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsJPGHighQuality();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsJPGSmallFile")) {
            return isMethod? "s()" : pressFileSaveAsJPGSmallFile();
        }
        dialogName = "pdFileSaveAsJPGSmallFile.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsJPGSmallFile.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsJPGSmallFile) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsJPGSmallFile();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsPCXBW")) {
            return isMethod? "s()" : pressFileSaveAsPCXBW();
        }
        dialogName = "pdFileSaveAsPCXBW.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPCXBW.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPCXBW) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPCXBW();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsPCXColor")) {
            return isMethod? "s()" : pressFileSaveAsPCXColor();
        }
        dialogName = "pdFileSaveAsPCXColor.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPCXColor.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPCXColor) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPCXColor();
                return rDialog.processMethod(method1, msg);
            }
        }

        // The PostScript names are aliases for the EPS RGB export. Both the menu action and the
        // dialog below are the EPS RGB ones.
        if (method.equals("pressFileSaveAsPostScript")) {
            return isMethod? "s()" : pressFileSaveAsEPSRGB();
        }
        // Steps under "pdFileSaveAsPostScript." are checked and run against PDFileSaveAsEPSRGB,
        // which is the same dialog that "pdFileSaveAsEPSRGB." uses.
        dialogName = "pdFileSaveAsPostScript.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsEPSRGB.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsEPSRGB) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsEPSRGB();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsEPSRGB")) {
            return isMethod? "s()" : pressFileSaveAsEPSRGB();
        }
        dialogName = "pdFileSaveAsEPSRGB.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsEPSRGB.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsEPSRGB) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsEPSRGB();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsEPSCMYK")) {
            return isMethod? "s()" : pressFileSaveAsEPSCMYK();
        }
        dialogName = "pdFileSaveAsEPSCMYK.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsEPSCMYK.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsEPSCMYK) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsEPSCMYK();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsPDF")) {
            return isMethod? "s()" : pressFileSaveAsPDF();
        }
        dialogName = "pdFileSaveAsPDF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPDF.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPDF) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPDF();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsWPG")) {
            return isMethod? "s()" : pressFileSaveAsWPG();
        }
        dialogName = "pdFileSaveAsWPG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsWPG.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsWPG) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsWPG();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsCGM")) {
            return isMethod? "s()" : pressFileSaveAsCGM();
        }
        dialogName = "pdFileSaveAsCGM.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsCGM.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsCGM) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsCGM(); 
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsCGMText")) {
            return isMethod? "s()" : pressFileSaveAsCGMText();
        }
        dialogName = "pdFileSaveAsCGMText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsCGMText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsCGMText) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsCGMText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsSVG")) {
            return isMethod? "s()" : pressFileSaveAsSVG();
        }
        dialogName = "pdFileSaveAsSVG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsSVG.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsSVG) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsSVG();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsSVGText")) {
            return isMethod? "s()" : pressFileSaveAsSVGText();
        }
        dialogName = "pdFileSaveAsSVGText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsSVGText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsSVGText) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsSVGText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsWMF")) {
            return isMethod? "s()" : pressFileSaveAsWMF();
        }
        dialogName = "pdFileSaveAsWMF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsWMF.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsWMF) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsWMF();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsWMFText")) {
            return isMethod? "s()" : pressFileSaveAsWMFText();
        }
        dialogName = "pdFileSaveAsWMFText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsWMFText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsWMFText) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsWMFText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsHPGL2BW")) {
            return isMethod? "s()" : pressFileSaveAsHPGL2BW();
        }
        dialogName = "pdFileSaveAsHPGL2BW.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsHPGL2BW.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsHPGL2BW) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsHPGL2BW();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsHPGL2Color")) {
            return isMethod? "s()" : pressFileSaveAsHPGL2Color();
        }
        dialogName = "pdFileSaveAsHPGL2Color.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsHPGL2Color.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsHPGL2Color) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsHPGL2Color();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("saveAs")) {
            if (isMethod) return "s(d,s)";
            // saveAs and savePickedAs share the same two-argument form, a format number and a file
            // name. They differ only in the last flag: false here, and true for savePickedAs.
            if (nMsg == 2) return saveAs(String2.toInt(msg[0]), msg[1], false); 
            else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("savePickedAs")) {
            if (isMethod) return "s(d,s)";
            // The true flag is the only difference from saveAs above.
            if (nMsg == 2) return saveAs(String2.toInt(msg[0]), msg[1], true); 
            else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("pressFilePrint")) {
            return isMethod? "s()" : pressFilePrint();
        }
        if (method.equals("pressFileExit")) {
            return isMethod? "s()" : pressFileExit();
        }
        if (method.equals("pressDatafile")) {
            if (isMethod) return "s(d)";
            // The single argument is parsed as an int and passed to pressDatafile.
            if (nMsg == 1) return pressDatafile(String2.toInt(msg[0])); 
            else return methodNotRecognized(method, nMsg);
        }

        if (method.equals("pressCreateGraph")) {
            return isMethod? "s()" : pressCreateGraph();
        }
        dialogName = "pdCreateGraph.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateGraph.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateGraph) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateGraph();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateGraphArray")) {
            return isMethod? "s()" : pressCreateGraphArray();
        }
        dialogName = "pdCreateGraphArray.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateGraphArray.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateGraphArray) ||
                    rDialog == null || !rDialog.isVisible()) showCreateGraphArrayDialog();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreatePath")) {
            return isMethod? "s()" : pressCreatePath();
        }
        dialogName = "pdCreatePath.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreatePath.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreatePath) ||
                    rDialog == null || !rDialog.isVisible()) pressCreatePath();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateRectangle")) {
            return isMethod? "s()" : pressCreateRectangle();
        }
        dialogName = "pdCreateRectangle.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateRectangle.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateRectangle) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateRectangle();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateEllipse")) {
            return isMethod? "s()" : pressCreateEllipse();
        }
        dialogName = "pdCreateEllipse.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateEllipse.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateEllipse) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateEllipse();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateImage")) {
            return isMethod? "s()" : pressCreateImage();
        }
        dialogName = "pdCreateImage.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateImage.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateImage) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateImage();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateText")) {
            return isMethod? "s()" : pressCreateText();
        }
        dialogName = "pdCreateText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateText) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateBigText")) {
            return isMethod? "s()" : pressCreateBigText();
        }
        dialogName = "pdCreateBigText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateBigText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateBigText) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateBigText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateDimension")) {
            return isMethod? "s()" : pressCreateDimension();
        }
        dialogName = "pdCreateDimension.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateDimension.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateDimension) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateDimension();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateBarGraph")) {
            return isMethod? "s()" : pressCreateBarGraph();
        }
        dialogName = "pdCreateBarGraph.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateBarGraph.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateBarGraph) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateBarGraph();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreatePieChart")) {
            return isMethod? "s()" : pressCreatePieChart();
        }
        dialogName = "pdCreatePieChart.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreatePieChart.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreatePieChart) ||
                    rDialog == null || !rDialog.isVisible()) pressCreatePieChart();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateTable")) {
            return isMethod? "s()" : pressCreateTable();
        }
        dialogName = "pdCreateTable.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateTable.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateTable) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateTable();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditPickOne")) {
            return isMethod? "s()" : pressEditPickOne();
        }
        dialogName = "pdEditPickOne.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditPickOne.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditPickOne) ||
                    rDialog == null || !rDialog.isVisible()) pressEditPickOne();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // pressEditOneTypeGraph and pressEditGraph are two names for the same action. The other
        // pressEditOneType* pairs below follow the same pattern.
        if (method.equals("pressEditOneTypeGraph") || 
            method.equals(     "pressEditGraph")) {
            return isMethod? "s()" : pressEditGraph();
        }
        // The dot in each dialogName prefix keeps similar names apart. For example
        // "pdEditGraphArray.x" does not start with "pdEditGraph.", so for these blocks the order
        // does not decide which dialog gets the call.
        dialogName = "pdEditGraph.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditGraph.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditGraph) ||
                    rDialog == null || !rDialog.isVisible()) pressEditGraph();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypePath") || 
            method.equals(     "pressEditPath")) {
            return isMethod? "s()" : pressEditPath();
        }
        dialogName = "pdEditPath.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditPath.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditPath) ||
                    rDialog == null || !rDialog.isVisible()) pressEditPath();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeEllipse") || 
            method.equals(     "pressEditEllipse")) {
            return isMethod? "s()" : pressEditEllipse();
        }
        dialogName = "pdEditEllipse.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditEllipse.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditEllipse) ||
                    rDialog == null || !rDialog.isVisible()) pressEditEllipse();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeImage") || 
            method.equals(     "pressEditImage")) {
            return isMethod? "s()" : pressEditImage();
        }
        dialogName = "pdEditImage.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditImage.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditImage) ||
                    rDialog == null || !rDialog.isVisible()) pressEditImage();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeText") || 
            method.equals(     "pressEditText")) {
            return isMethod? "s()" : pressEditText();
        }
        dialogName = "pdEditText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditText) ||
                    rDialog == null || !rDialog.isVisible()) pressEditText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeBigText") || 
            method.equals(     "pressEditBigText")) {
            return isMethod? "s()" : pressEditBigText();
        }
        dialogName = "pdEditBigText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditBigText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditBigText) ||
                    rDialog == null || !rDialog.isVisible()) pressEditBigText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeDimension") || 
            method.equals(     "pressEditDimension")) {
            return isMethod? "s()" : pressEditDimension();
        }
        dialogName = "pdEditDimension.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditDimension.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditDimension) ||
                    rDialog == null || !rDialog.isVisible()) pressEditDimension();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditAnyType")) {
            return isMethod? "s()" : pressEditAnyType();
        }
        dialogName = "pdEditAnyType.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditAnyType.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditAnyType) ||
                    rDialog == null || !rDialog.isVisible()) pressEditAnyType();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditGraphArray")) {
            return isMethod? "s()" : pressEditGraphArray();
        }
        dialogName = "pdEditGraphArray.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditGraphArray.isMethod(method1); 
            else { 
                // A missing PDEditGraphArray is opened through showEditGraphArrayDialog rather
                // than through pressEditGraphArray. This is the same exception as for the create
                // graph array dialog.
                if (!(rDialog instanceof PDEditGraphArray) ||
                    rDialog == null || !rDialog.isVisible()) showEditGraphArrayDialog();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // The pick-one variants go straight to their menu actions. None of them has a dialog
        // prefix here, so "pdEditPickOneText." and similar names are not served.
        if (method.equals("pressEditPickOneAnyType")) {
            return isMethod? "s()" : pressEditPickOneAnyType();
        }
        if (method.equals("pressEditPickOneBigText")) {
            return isMethod? "s()" : pressEditPickOneBigText();
        }
        if (method.equals("pressEditPickOneDimension")) {
            return isMethod? "s()" : pressEditPickOneDimension();
        }
        if (method.equals("pressEditPickOneEllipse")) {
            return isMethod? "s()" : pressEditPickOneEllipse();
        }
        if (method.equals("pressEditPickOneGraph")) {
            return isMethod? "s()" : pressEditPickOneGraph();
        }
        if (method.equals("pressEditPickOneImage")) {
            return isMethod? "s()" : pressEditPickOneImage();
        }
        if (method.equals("pressEditPickOnePath")) {
            return isMethod? "s()" : pressEditPickOnePath();
        }
        if (method.equals("pressEditPickOneText")) {
            return isMethod? "s()" : pressEditPickOneText();
        }

        if (method.equals("pressEditObjectsMove")) {
            return isMethod? "s()" : pressEditObjectsMove();
        }
        // The objects dialogs use the prefix "pdObjects…", while their menu actions are named
        // "pressEditObjects…". The same split applies to "pdPoints…", "pdChangeColor." and
        // "pdBackgroundColor." below.
        dialogName = "pdObjectsMove.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsMove.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsMove) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsMove();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditObjectsCopy")) {
            return isMethod? "s()" : pressEditObjectsCopy();
        }
        dialogName = "pdObjectsCopy.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsCopy.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsCopy) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsCopy();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditObjectsHide")) {
            return isMethod? "s()" : pressEditObjectsHide();
        }
        dialogName = "pdObjectsHide.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsHide.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsHide) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsHide();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditObjectsShow")) {
            return isMethod? "s()" : pressEditObjectsShow();
        }
        dialogName = "pdObjectsShow.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsShow.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsShow) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsShow();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("pressEditObjectsDelete")) {
            return isMethod? "s()" : pressEditObjectsDelete();
        }
        dialogName = "pdObjectsDelete.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsDelete.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsDelete) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsDelete();
                return rDialog.processMethod(method1, msg);
            }
        }


        if (method.equals("pressEditPointsMove")) {
            return isMethod? "s()" : pressEditPointsMove();
        }
        // Point steps use the "pdPoints…" prefix, without "Edit", even though the menu actions are
        // pressEditPoints*.
        dialogName = "pdPointsMove.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDPointsMove.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDPointsMove) ||
                    rDialog == null || !rDialog.isVisible()) pressEditPointsMove();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditPointsBoxedMove")) {
            return isMethod? "s()" : pressEditPointsBoxedMove();
        }
        dialogName = "pdPointsBoxedMove.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDPointsBoxedMove.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDPointsBoxedMove) ||
                    rDialog == null || !rDialog.isVisible()) pressEditPointsBoxedMove();
                return rDialog.processMethod(method1, msg);
            }
        }
  

        if (method.equals("pressEditChangeColor")) {
            return isMethod? "s()" : pressEditChangeColor();
        }
        dialogName = "pdChangeColor.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDChangeColor.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDChangeColor) ||
                    rDialog == null || !rDialog.isVisible()) pressEditChangeColor();
                return rDialog.processMethod(method1, msg);
            }
        }

        // This is a single action with no dialog, so no "pd…" prefix belongs to it.
        if (method.equals("pressEditExchangeBlackAndWhite")) {
            return isMethod? "s()" : pressEditExchangeBlackAndWhite();
        }
  
        if (method.equals("pressDrawingBackgroundColor")) {
            return isMethod? "s()" : pressDrawingBackgroundColor();
        }
        dialogName = "pdBackgroundColor.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDBackgroundColor.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDBackgroundColor) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingBackgroundColor();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingCoordinates")) {
            return isMethod? "s()" : pressDrawingCoordinates();
        }
        dialogName = "pdDrawingCoordinates.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDDrawingCoordinates.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDDrawingCoordinates) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingCoordinates();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("setDrawingDrawGrid")) {
            // The signature is "s(d)". The one argument is parsed as a boolean, and any other
            // count is reported as not recognized.
            return isMethod? "s(d)" : 
                nMsg == 1? setDrawingDrawGrid(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }
        if (method.equals("pressDrawingGridPlus")) {
            return isMethod? "s()" : pressDrawingGridPlus();
        }
        if (method.equals("pressDrawingGridMinus")) {
            return isMethod? "s()" : pressDrawingGridMinus();
        }
        if (method.equals("pressDrawingGroups")) {
            return isMethod? "s()" : pressDrawingGroups();
        }
        // The group dialog is addressed as "pdDrawingGroups.", and it follows the reopen rule of
        // the save dialogs.
        dialogName = "pdDrawingGroups.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDDrawingGroups.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDDrawingGroups) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingGroups();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingListOfFiles")) {
            return isMethod? "s()" : pressDrawingListOfFiles();
        }
        // The list-of-files dialog is addressed as "pdListOfFiles.", not as
        // "pdDrawingListOfFiles.".
        dialogName = "pdListOfFiles.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDListOfFiles.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDListOfFiles) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingListOfFiles();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingLoadFonts")) {
            return isMethod? "s()" : pressDrawingLoadFonts();
        }
        // The font loader dialog is addressed as "pdLoadFonts.", without the "Drawing" part of its
        // menu action name.
        dialogName = "pdLoadFonts.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDLoadFonts.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDLoadFonts) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingLoadFonts();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingOther")) {
            return isMethod? "s()" : pressDrawingOther();
        }
        dialogName = "pdDrawingOther.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDDrawingOther.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDDrawingOther) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingOther();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingZoomBox")) {
            return isMethod? "s()" : pressDrawingZoomBox();
        }
        // The zoom box dialog is addressed as "pdDrawingZoomBox.". The zoom in, zoom out and zoom
        // 1 steps below have no dialog.
        dialogName = "pdDrawingZoomBox.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDDrawingZoomBox.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDDrawingZoomBox) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingZoomBox();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("pressDrawingZoomIn")) {
            return isMethod? "s()" : pressDrawingZoomIn();
        }

        if (method.equals("pressDrawingZoomOut")) {
            return isMethod? "s()" : pressDrawingZoomOut();
        }

        if (method.equals("pressDrawingZoom1")) {
            return isMethod? "s()" : pressDrawingZoom1();
        }

        if (method.equals("pressScreenRedraw")) {
            return isMethod? "s()" : pressScreenRedraw();
        }

        if (method.equals("pressScreenFixMenuBar")) {
            return isMethod? "s()" : pressScreenFixMenuBar();
        }

        if (method.equals("setScreenAutomaticRedraw")) {
            // Unlike the boolean screen setters below, this one parses its argument as an int.
            return isMethod? "s(d)" :
                nMsg == 1? setScreenAutomaticRedraw(String2.toInt(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }
        // The language is selected by an int parsed from the single argument.
        if (method.equals("setScreenLanguage")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenLanguage(String2.toInt(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("pressScreenFontSize")) {
            return isMethod? "s()" : pressScreenFontSize();
        }
        // The font size dialog is addressed as "pdFontSize.", without the "Screen" part of its
        // menu action name.
        dialogName = "pdFontSize.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFontSize.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFontSize) ||
                    rDialog == null || !rDialog.isVisible()) pressScreenFontSize();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressScreenPathAliases")) {
            return isMethod? "s()" : pressScreenPathAliases();
        }
        // The path alias dialog is addressed as "pdPathAliases.".
        dialogName = "pdPathAliases.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDPathAliases.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDPathAliases) ||
                    rDialog == null || !rDialog.isVisible()) pressScreenPathAliases();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // This is a plain action with no dialog prefix.
        if (method.equals("pressScreenShowCoText")) {
            return isMethod? "s()" : pressScreenShowCoText();
        }

        if (method.equals("pressScreenSlashDateFormat")) {
            return isMethod? "s()" : pressScreenSlashDateFormat();
        }
        // The date format dialog is addressed as "pdSlashDateFormat.".
        dialogName = "pdSlashDateFormat.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDSlashDateFormat.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDSlashDateFormat) ||
                    rDialog == null || !rDialog.isVisible()) pressScreenSlashDateFormat();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // These screen setters take one argument and parse it with String2.toBoolean. A wrong
        // count goes to methodNotRecognized.
        if (method.equals("setScreenDialogsInside")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenDialogsInside(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("setScreenMetricFileNew")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenMetricFileNew(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("setScreenTextOnlyButtons")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenTextOnlyButtons(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("setScreenToolTips")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenToolTips(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("setScreenUseSystemFileDialog")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenUseSystemFileDialog(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        // The scroll bar position is an int. setHJScrollBar below follows the same rule.
        if (method.equals("setVJScrollBar")) {
            return isMethod? "s(d)" :
                nMsg == 1? setVJScrollBar(String2.toInt(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }
        if (method.equals("getVJScrollBar")) {
            // The int position is turned into text with "" + so it fits the String result.
            // getHJScrollBar does the same.
            return isMethod? "s()" : "" + getVJScrollBar();
        }
        if (method.equals("setHJScrollBar")) {
            return isMethod? "s(d)" :
                nMsg == 1? setHJScrollBar(String2.toInt(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }
        if (method.equals("getHJScrollBar")) {
            return isMethod? "s()" : "" + getHJScrollBar();
        }

        // Sub-object calls are forwarded with their "coStat." prefix intact, unlike dialog calls,
        // which have their prefix removed first.
        if (method.startsWith("coStat.")) {
            if (isMethod) {
                // A signature query may create CoStat through getCoStat(1). If CoStat is still
                // null afterwards, the name counts as unknown and the query returns "".
                if (coStat == null) 
                    getCoStat(1);
                // An empty string from a signature query means the name is unknown, the same
                // result as the final fallback.
                if (coStat == null) return "";
                else return coStat.isMethod(method);
            } else {
                // Running a step never creates CoStat. If it is not active yet, the macro stops
                // and this message is returned, so a macro using coStat. steps must activate
                // CoStat beforehand.
                if (coStat == null) {
                    String errorMsg = "You can't start a macro inside coStat" + newline +
                        "unless CoStat is already active.";
                    showBadNewsDialog(errorMsg);
                    stopPlayingMacro();
                    return errorMsg;
                }
                return coStat.processMethod(method, msg);
            }
        }

        // The full "coText.…" name goes to CoText, the same way coStat. names go to CoStat.
        if (method.startsWith("coText.")) {
            if (isMethod) {
                // As with CoStat, a signature query may create CoText through getCoText(). If it
                // is still null, the query returns "".
                if (coText == null) 
                    getCoText();
                if (coText == null) return "";
                else return coText.isMethod(method);
            } else {
                // Running a coText. step needs CoText to exist already. Otherwise the macro stops
                // with this message.
                if (coText == null) {
                    String errorMsg = "You can't start a macro inside coText" + newline +
                        "unless CoText is already active.";
                    showBadNewsDialog(errorMsg);
                    stopPlayingMacro();
                    return errorMsg;
                }

                return coText.processMethod(method, msg);
            }
        }

        // Two arguments are required, both parsed as ints and passed in order.
        if (method.equals("rightPressMouse")) {
            return isMethod? "s(d,d)" :
                nMsg == 2? rightPressMouse(String2.toInt(msg[0]), String2.toInt(msg[1]))
                    : methodNotRecognized(method, nMsg);
        }
        // The window and key actions below take no arguments, and any arguments given are ignored.
        if (method.equals("pressCloseWindow")) {
            return isMethod? "s()" : pressCloseWindow();
        }
        if (method.equals("pressDown")) {
            return isMethod? "s()" : pressDown();
        }
        if (method.equals("pressUp")) {
            return isMethod? "s()" : pressUp();
        }
        if (method.equals("pressRight")) {
            return isMethod? "s()" : pressRight();
        }
        if (method.equals("pressLeft")) {
            return isMethod? "s()" : pressLeft();
        }
        if (method.equals("pressEnter")) {
            return isMethod? "s()" : pressEnter();
        }
        if (method.equals("pressEsc")) {
            return isMethod? "s()" : pressEsc();
        }
        if (method.equals("pressHome")) {
            return isMethod? "s()" : pressHome();
        }
        if (method.equals("pressCtrlHome")) {
            return isMethod? "s()" : pressCtrlHome();
        }
        if (method.equals("pressEnd")) {
            return isMethod? "s()" : pressEnd();
        }
        if (method.equals("pressCtrlEnd")) {
            return isMethod? "s()" : pressCtrlEnd();
        }
        if (method.equals("pressPgDn")) {
            return isMethod? "s()" : pressPgDn();
        }
        if (method.equals("pressCtrlPgDn")) {
            return isMethod? "s()" : pressCtrlPgDn();
        }
        if (method.equals("pressPgUp")) {
            return isMethod? "s()" : pressPgUp();
        }
        if (method.equals("pressCtrlPgUp")) {
            return isMethod? "s()" : pressCtrlPgUp();
        }

        // This is the fallback for every shortened name that matched nothing. A signature query
        // gets "", and a run request gets the methodNotRecognized result for the shortened name.
        return isMethod? "" : methodNotRecognized(method, nMsg);
    }

    public String isMethod(String methodName) { 
        return macroServer(true, methodName, null);
    }

    /** This sets in motion actions to call the specified method from 
     * the Swing event handling thread (the AWT event handling
     * thread) when it is free.
     * <p>When running a macro, actions of one entry must be
     * completed before the next entry is run.
     */
    public String processMethod(String methodName, String[] values) {
        // On the dispatch thread the method runs directly, because EventQueue.invokeAndWait throws
        // an Error when called from that thread.
        if (EventQueue.isDispatchThread()) 
            return macroServer(false, methodName, values);       

        //else run methodName's actions from the AWT event handling thread
        if (coStat != null && coStat.workingDialog != null)
            waitForThread(coStat.workingDialog.workingThread, coStat.workingDialog.niceName);
        Swing2.waitForEmptyEventQueue(2000, "CoPlot.processMethod a");
        lowWaitForRedraw();        
        // Calls to the working dialog's own updateStatus skip the wait for that dialog.
        if (!methodName.equals("coPlot.workingDialog.updateStatus")) 
            isWorkingDialogDone(workingDialog);
        Swing2.waitForEmptyEventQueue(2000, "CoPlot.processMethod b");
        // A null values array counts as zero values; the trace shows at most the first two.
        int nValues = values == null? 0 : values.length;
        if (macroTrace) pauseMacro("Trace: " + methodName + "  " + (nValues > 0? values[0]:"") + "  " + (nValues > 1? values[1]:""), macroDelay);
        else if (macroDelay > 0) pauseMacro("", macroDelay);
        
        // The pause runs here on the calling thread rather than on the event thread. It needs
        // exactly two values.
        if (methodName.equals("coPlot.setMacroPause")) {
            if (nValues == 2) return pauseMacro(values[0], String2.toDouble(values[1]));
            else return methodNotRecognized(methodName, nValues);
        } 

        ProcessMethod pm = new ProcessMethod(this, methodName, values);
        try {            
            Swing2.toolkit.getSystemEventQueue();
            // This blocks until pm has run, so pm.result is set by the time it is returned. An
            // exception thrown inside pm comes back as a returned message.
            EventQueue.invokeAndWait(pm);
        } catch (Throwable t) {
            return MustBe.throwable("CoPlot.Macro", t);
        }
        return pm.result;
    }    

    /** This is called to handle the "Edit..." macro item. */
    public String pressMacroEdit() {
        if (!macroIsPlayingOrRecording() && getScreenUseSystemFileDialog()) {
            //Use FileDialog 
            String from = Swing2.fileDialog(this, "Macro : Edit", 0,
                                          System.getProperty("cohort"), "*.cpm");
            // An empty name returns at once, without setting button 10 or opening an editor.
            if (from.length() > 0)
                setMacroButton(10, from);
            else return "";
            // The tooltip setting is saved before the CoText window is built and restored
            // afterward.
            boolean toolTips = Swing2.getToolTipsActive();
            CoText ct = CoText.newWindow(null, File2.forceExtension(from, ".cpm"));
            ct.setLocation(getBounds().x,
                           getBounds().y + Swing2.WindowOffset);
            Swing2.setToolTipsActive(toolTips);
            ct.makeVisible();
        } else {
            Swing2.setWaitCursor(this);
            Swing2.showOffsetWindow(new PDMacroEdit(this), getBounds());
            Swing2.setDefaultCursor(this);
        }
        // This returns without waiting for the edit window to close.
        return ""; //immediately return
    }

    /** Call this to update which items of the Macro menu are enabled,
     * based on the current recording and playing state.
     */
    public void resetMacroMenu() {
        // Off the dispatch thread the update is only queued, so the menu may not reflect the new
        // state yet when this returns.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater( new RunFResetMacroMenu(this));
            return;
        }

        // Items 0–4 follow recording state and items 6–8 follow playing state; these indexes must
        // match the menu's item order.
        boolean isRecording = macroIsRecording.length() > 0;
        macroMenu.getItem(0).setEnabled(!isRecording);
        macroMenu.getItem(1).setEnabled(isRecording);
        macroMenu.getItem(2).setEnabled(isRecording && !macroRecordPaused);
        macroMenu.getItem(3).setEnabled(macroRecordPaused);
        macroMenu.getItem(4).setEnabled(isRecording && !macroRecordPaused);

        boolean isPlaying = macroIsPlaying.length() > 0;
        macroMenu.getItem(6).setEnabled(!isPlaying);
        macroMenu.getItem(7).setEnabled(isPlaying);
        macroMenu.getItem(8).setEnabled(isPlaying && macroPlayPaused);
    }

    /** This is called to handle the "Clear All Buttons" on the Macro menu. */
    public String pressMacroClearAllButtons() {
        setVisible(false);
        macroClearAllButtons();
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].setSize(70, 30);
        setVisible(true);
        return "";
    }

    /** This adds one statement to the macro when the Macro Recorder
     * is recording (and to the chained macro, if one is being recorded). 
     *
     * @param command  The command which is being recorded (e.g., "anyCommand"),
     *    without a prefix or "()" or ";".
     * @param arguments are any arguments to be added between the parentheses (or "").
     */
    public void addToMacro(String command, String arguments) {
        // Each recorder writes only while its file is open and not paused. For example,
        // addToMacro("redraw", "") writes "    coPlot.redraw();".
        if (macroRecordFile != null && !macroRecordPaused)
            macroRecordFile.writeBytes("    coPlot." + command + "(" + arguments + ");" + newline);
        if (chainedMacroRecordFile != null && !chainedMacroRecordPaused)
            chainedMacroRecordFile.writeBytes(
                chainedMacroRecordPrefix + "coText." + command + "(" +
            arguments + ");" + newline);
    }
       
      
    /** This tries to determine what type of file this is (based on its extension). 
     *
     * @return -1 if not recognized
     */
    public static int guessFileType(String fileName) {
        // This expects only the extension with its dot, in any case. For example, ".png" gives 10,
        // but "a.png" gives -1.
        fileName = fileName.toUpperCase();
        return
            fileName.equals(".DRAW")?  0 :
            fileName.equals(".DRA")?   1 :
            fileName.equals(".GRA")?   2 :
            fileName.equals(".CGM")?   3 :
            fileName.equals(".DXF")?   4 :
            fileName.equals(".WMF")?   5 :
            fileName.equals(".EPS")?   6 :
            fileName.equals(".GIF")?   7 :
            fileName.equals(".JPG")?   8 :
            fileName.equals(".PCX")?   9 :
            fileName.equals(".PNG")?  10 :
            fileName.equals(".PPM")?  11 :
            fileName.equals(".GRG")?  12 :
            -1; 
    }

    /** This makes a new CoPlot and displays it in an appropriate (cascading) place.
     * If fullFileName is not "", this tries to open the file.
     *
     * @param oldCoPlot is an existing CoPlot, or null.
     * @param fullFileName is a constant or may have been determined by a file dialog.
     *    If "", this is ignored.
     */
    public static CoPlot newWindow(CoPlot oldCoPlot, String fullFileName) {
        CoPlot coPlot = new CoPlot();
        if (oldCoPlot == null) {
            Swing2.setBounds(coPlot, 0, 0,
                       GUI.getSuggestedSmallFrameWidth(),
                       Swing2.getUsableScreenHeight());
        } else {
            Rectangle r = oldCoPlot.getBounds();
            Swing2.setBounds(coPlot, 
                       r.x + Swing2.WindowOffset,
                       r.y + Swing2.WindowOffset,
                       r.width, 
                       Math.min(r.height, Swing2.getUsableScreenHeight() - (r.y + Swing2.WindowOffset)));  
        }
        coPlot.setVisible(true);
        coPlot.requestFocus();
        // The canvas takes focus last because it handles keyboard input.
        coPlot.canvas.requestFocus(); //since it is canvas that uses keyboard
            
        //if fullFileName was specified
        String error = String2.cohortDirDefined();
        String dir = File2.dirPart(fullFileName);
        String name = File2.namePart(fullFileName);
        // A file is opened only when the cohort directory is defined. An empty name opens nothing.
        if (error.length() == 0 && name.length() > 0) {
            String ext = File2.extensionPart(name);
            // A name with no extension is opened as a .draw file (type 0).
            if (ext.length() == 0) {
                name += ".draw";
                ext = ".draw";
            }            
            int fileType = guessFileType(ext);
            if (fileType >= 0) {
                error = coPlot.lowOpenFile(fileType, dir + name);
                coPlot.conditionalRedraw();
            } else {
                error = "CoPlot.newWindow:\n" +
                        "Unrecognized file type:\n" +
                        ext;
            }
        }
        // Errors go to a dialog, but the window is still returned.
        if (error.length() > 0) coPlot.showBadNewsDialog(error);
        return coPlot;
    }

    /** This should be called by Java to create a new CoPlot.
     * If there is a filename argument on the command line, this 
     * imports that file into the new CoPlot.
     */
    public static void main(String[] argAr) {
        // This re-queues itself so that all startup work runs on the dispatch thread.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater( new RunPMain(argAr));
            return;
        }


        String2.printCopyright("CoPlot");
        String version = System.getProperty("java.version");
        if (version.startsWith("1.0") || version.startsWith("1.1")) {
            ErrorFrame.show("CoPlot", "ERROR: CoPlot requires Java version 1.2 or higher (" + version + " detected).");
            return;
        }
        if (version.indexOf("1.3.0_02") >= 0) {
            ErrorFrame.show("CoPlot", "You are using Java version 1.3.0_02.\n" +
                            "Java version 1.3.0_02 has a serious flaw.\n" +
                            "Go to the CoPlot trial version download\n" +
                            "page at www.vendor.example to get a different\n"+
                            "version of Java.");
            return;
        }

        //split commandLine into fileNameMAIN, fileNameMACRO
        String fileNameMAIN = "";
        String fileNameMACRO = "";
        int len = argAr == null? 0 : argAr.length;
        int index = -1;
        // The loop runs backward, so for each kind the earliest matching argument wins. Any
        // argument not ending in .cpm (in any case) is taken as the main file, and ".draw" is
        // added when it has no extension.
        for (int i = len - 1; i >= 0; i--) {
            if (argAr[i].toUpperCase().endsWith(".CPM"))
                fileNameMACRO = argAr[i];
            else {
                fileNameMAIN = File2.dirPart(argAr[i]) + File2.namePart(argAr[i]) +
                    (File2.extensionPart(argAr[i]).length() == 0? ".draw" : "");
                // The index is kept only for the log message below.
                index = i;
            }
        }

        boolean foundMAIN = fileNameMAIN.length() == 0? false : File2.isFile(fileNameMAIN);
        if (foundMAIN) {
            try {
                // If the canonical path can't be found, the file is treated as not found.
                fileNameMAIN = (new File(fileNameMAIN)).getCanonicalPath();
            } catch (Throwable t) {
                Log.println("Can't get canonicalPath for: " + argAr[index]);
                foundMAIN = false;
            }
        }
        
        //create and show the CoPlot window
        standalone = true;
        CoPlot cp = CoPlot.newWindow(null, foundMAIN? fileNameMAIN : "");
        // The file is created or the macro played only when setYourName succeeds. A macro is
        // skipped when a named main file doesn't exist.
        if (cp.setYourName(cp.getYourName())) {
            if (fileNameMAIN.length() > 0 && !foundMAIN) 
                cp.showCreate(fileNameMAIN);
            else if (fileNameMACRO.length() > 0)
                cp.playMacro(fileNameMACRO, 1, false);
        } else {
            cp.pressHelpRegister();
            if (!prefFileFound)
                cp.pressHelpLesson(1);
        }
    }


	/** 
	 * This constructs a CoPlot window. */
    public CoPlot() {
        // The frame starts with an empty title, and resetTitle sets it once the drawing exists.
        super("");
        className = "CoPlot";
        littleClassName = "coPlot";
        macroExtension = ".cpm";
        // This counter is static, so it counts every CoPlot constructed in this JVM, across all
        // windows.
        nWindows++;

		setResizable(true);

		drawing = new Drawing(this, "", "");
        drawing.addDatafileNameChangeListener(this); //listen for datafile name changes
        // nps is taken from the drawing, so it must come after the drawing is built. Replacing
        // drawing later leaves this field pointing at the old drawing's nps.
        nps = drawing.nps;
        resetTitle();
        coPlotRedraw = new CoPlotRedraw(this);
        macroClearAllButtons();

		//read the preferences file
        String s = loadPreferences();
		// A pref file counts as found only when the text returned by loadPreferences does not
		// contain Translate.FileNotFound. The field is static, so each new window overwrites the
		// result left by the one before.
		prefFileFound = s.indexOf(Translate.FileNotFound) < 0;

		//set the icon
		//the .gif file should be in the cohort directory
		String cohortDir = System.getProperty("cohort");
        // The frame icon is set on every platform except Mac OS X.
        if (!Swing2.OSIsMacOSX) {
            Swing2.setFrameIcon(this, cohortDir, "coplot16.gif");
        }

        // The dialog font is built after the preferences are loaded, so it uses the loaded
        // screenFontSize. It is one point smaller, for example 13 gives 12.
        dialogFont = Swing2.newDialogFont(Font.PLAIN, screenFontSize - 1);
        setFont(dialogFont);
        Swing2.useDialogFont(screenFontSize - 1); 
        setMacroButtonFont(dialogFont);

        // This runs after loadPreferences, so a metric drawing is made only when the loaded
        // preferences turned this mode on. Moving it above the load would test the field's default
        // instead.
        if (screenMetricFileNewMode)
            makeMetricDrawing();        

        //make the blockImage
		{
			// The block image is a 9x9 opaque black square with one opaque white pixel in the
			// middle. With 81 pixels, index 81 / 2 = 40 is row 4, column 4 (40 = 4 * 9 + 4), which
			// is the exact center only because the side length is odd.
			int debugCornerSize = 9;
			int h = debugCornerSize;
			int w = debugCornerSize;
			int data[] = new int[h * w];
			Arrays.fill(data, 0xff000000);
			data[(debugCornerSize * debugCornerSize) / 2] = 0xffffffff;  //opaque white center pixel
			blockImage = createImage(new MemoryImageSource(w, h, data, 0, w) );
		}

        addFocusListener(this);

		//make the toolbar buttons
        String iconDir = String2.replaceAll(cohortDir, "\\", "/");
        createBigTextButton   = Swing2.newJButton(iconDir + "CreateBigTextButton.gif",   "");
        createDimensionButton = Swing2.newJButton(iconDir + "CreateDimensionButton.gif", "");
        createEllipseButton   = Swing2.newJButton(iconDir + "CreateEllipseButton.gif",   "");
        createGraphButton     = Swing2.newJButton(iconDir + "CreateGraphButton.gif",     "");
        createGraphArrayButton= Swing2.newJButton(iconDir + "CreateGraphArrayButton.gif","");
        createImageButton     = Swing2.newJButton(iconDir + "CreateImageButton.gif",     "");
        createPathButton      = Swing2.newJButton(iconDir + "CreatePathButton.gif",      "");
        createTextButton      = Swing2.newJButton(iconDir + "CreateTextButton.gif",      "");
        createRectangleButton = Swing2.newJButton(iconDir + "CreateRectangleButton.gif", "");
        editAnyTypeButton     = Swing2.newJButton(iconDir + "EditAnyTypeButton.gif",     "");
        editBigTextButton     = Swing2.newJButton(iconDir + "EditBigTextButton.gif",     "");
        editDimensionButton   = Swing2.newJButton(iconDir + "EditDimensionButton.gif",   "");
        editEllipseButton     = Swing2.newJButton(iconDir + "EditEllipseButton.gif",     "");
        editGraphButton       = Swing2.newJButton(iconDir + "EditGraphButton.gif",       "");
        editGraphArrayButton  = Swing2.newJButton(iconDir + "EditGraphArrayButton.gif",  "");
        editImageButton       = Swing2.newJButton(iconDir + "EditImageButton.gif",       "");
        editPathButton        = Swing2.newJButton(iconDir + "EditPathButton.gif",        "");
        editTextButton        = Swing2.newJButton(iconDir + "EditTextButton.gif",        "");
        JComponent spacer14 = Swing2.getSpacer(14, 14);
        JComponent spacerTiny = Swing2.getSpacer(1, 1);

        createBigTextButton.setToolTipText   ("Create : Big Text");
        createDimensionButton.setToolTipText ("Create : Dimension");
        createEllipseButton.setToolTipText   ("Create : Ellipse");
        createGraphButton.setToolTipText     ("Create : Graph");
        createGraphArrayButton.setToolTipText("Create : Graph Array");
        createImageButton.setToolTipText     ("Create : Image");
        createPathButton.setToolTipText      ("Create : Path");
        createTextButton.setToolTipText      ("Create : Text");
        createRectangleButton.setToolTipText ("Create : Rectangle");
        editAnyTypeButton.setToolTipText     ("Edit : Any Type : Pick One");
        editBigTextButton.setToolTipText     ("Edit : Big Text : Pick One");
        editDimensionButton.setToolTipText   ("Edit : Dimension : Pick One");
        editEllipseButton.setToolTipText     ("Edit : Ellipse : Pick One");
        editGraphButton.setToolTipText       ("Edit : Graph : Pick One");
        editGraphArrayButton.setToolTipText  ("Edit : Graph Array");
        editImageButton.setToolTipText       ("Edit : Image : Pick One");
        editPathButton.setToolTipText        ("Edit : Path : Pick One");
        editTextButton.setToolTipText        ("Edit : Text : Pick One");

        createBigTextButton.addActionListener   (this);
        createDimensionButton.addActionListener (this);
        createEllipseButton.addActionListener   (this);
        createGraphButton.addActionListener     (this);
        createGraphArrayButton.addActionListener(this);
        createImageButton.addActionListener     (this);
        createPathButton.addActionListener      (this);
        createTextButton.addActionListener      (this);
        createRectangleButton.addActionListener (this);
        editAnyTypeButton.addActionListener     (this);
        editBigTextButton.addActionListener     (this);
        editDimensionButton.addActionListener   (this);
        editEllipseButton.addActionListener     (this);
        editGraphButton.addActionListener       (this);
        editGraphArrayButton.addActionListener  (this);
        editImageButton.addActionListener       (this);
        editPathButton.addActionListener        (this);
        editTextButton.addActionListener        (this);

        JBorder2 iconButtonBorder = Swing2.getIconButtonBorder();       
        createBigTextButton.setBorder   (iconButtonBorder);
        createDimensionButton.setBorder (iconButtonBorder);
        createEllipseButton.setBorder   (iconButtonBorder);
        createGraphButton.setBorder     (iconButtonBorder);
        createGraphArrayButton.setBorder(iconButtonBorder);
        createImageButton.setBorder     (iconButtonBorder);
        createPathButton.setBorder      (iconButtonBorder);
        createTextButton.setBorder      (iconButtonBorder);
        createRectangleButton.setBorder (iconButtonBorder);
        editAnyTypeButton.setBorder     (iconButtonBorder);
        editBigTextButton.setBorder     (iconButtonBorder);
        editDimensionButton.setBorder   (iconButtonBorder);
        editEllipseButton.setBorder     (iconButtonBorder);
        editGraphButton.setBorder       (iconButtonBorder);
        editGraphArrayButton.setBorder  (iconButtonBorder);
        editImageButton.setBorder       (iconButtonBorder);
        editPathButton.setBorder        (iconButtonBorder);
        editTextButton.setBorder        (iconButtonBorder);

        //make my toolBar   with the GridBag layout manager
        toolBar.setLayout(new GridBagLayout());
        {int row = 0;
            // Each row++ puts the next button in its own row of a single column, in the order
            // listed. Reordering these lines reorders the toolbar. spacer14 separates the create
            // group from the edit group.
            Swing2.gbConstrain(toolBar, createBigTextButton,    0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createDimensionButton,  0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createEllipseButton,    0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createGraphButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createGraphArrayButton, 0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createImageButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createPathButton,       0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createTextButton,       0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createRectangleButton,  0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, spacer14,               0, row++, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(toolBar, editAnyTypeButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editBigTextButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editDimensionButton,    0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editEllipseButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editGraphButton,        0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editGraphArrayButton,   0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editImageButton,        0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editPathButton,         0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editTextButton,         0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, spacerTiny,             0, row++, 1, 1, 0, 1, 100);
        }

        //make the menus
        menuBar         = new JMenuBar();
        fileMenu        = new JMenu("File");
        openMenu        = new JMenu("Open");
        saveAsMenu      = new JMenu("Save As");
        saveAsAnimatedGIFMenu = new JMenu(NPS.NameExtension[23]);
        datafileMenu    = new JMenu("Datafile");
        createMenu      = new JMenu("Create");
        editMenu        = new JMenu("Edit");  
        objectsMenu     = new JMenu("Objects");
        drawingMenu     = new JMenu("Drawing");
        screenMenu      = new JMenu("Screen");  
        automaticRedrawMenu = new JMenu("Automatic Redraw");
        languageMenu    = new JMenu("Language");  
        macroMenu       = new JMenu("Macro"); 
        helpMenu        = new JMenu("Help");

        setJMenuBar(menuBar); 
        createMenu();

		// Create the status macro buttons.
        statusMacro = new JButton();
		statusMacro   .addFocusListener(this);
        statusMacro   .addMouseListener(this);
        statusMacroPaused = new JButton();
		statusMacroPaused   .addFocusListener(this);
        statusMacroPaused   .addMouseListener(this);
        // This is called only after the menus and both status macro buttons have been created.
        lowSetScreenLanguage(language);

        //set up the master window's layout manager
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // This loop requires that all maxMacroButton entries of macroButton already exist. A null
        // entry would throw here.
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].addFocusListener(this);

        // The horizontal range is 0 to 2 * 400 = 800 with a visible extent of 400, so the value
        // can run from 0 to 400. One unit step moves 40 and one block step moves 400.
        hbar = new JScrollBar(JScrollBar.HORIZONTAL, 
            /*value*/  0, 
            /*extent*/ scrollBlock,
            /*min   */ 0,
            /*max   */ 0 + 2 * scrollBlock);
        hbar.setUnitIncrement(scrollUnit);
        hbar.setBlockIncrement(scrollBlock);
        hbar.addAdjustmentListener(this);
        // The vertical bar does not use scrollBlock for its size. Its extent is 600 and its max is
        // 1200, so the value runs from 0 to 600, while the unit and block steps still come from
        // scrollUnit and scrollBlock.
        vbar = new JScrollBar(JScrollBar.VERTICAL,   
            /*value*/  0,
            /*extent*/ 600,
            /*min   */ 0,
            /*max   */ 1200);
        vbar.setUnitIncrement(scrollUnit);
        vbar.setBlockIncrement(scrollBlock);
        vbar.addAdjustmentListener(this);

        // The status line is read-only. It only displays text and reports focus and mouse events
        // to this window.
        statusLine = new JTextField2("", 1);
	    statusLine.setEditable(false);
        statusLine.addFocusListener(this);
        statusLine.addMouseListener(this);

        JComponent spacer2 = Swing2.getSpacer(2, 2);
        JComponent spacer3 = Swing2.getSpacer(2, 2);
        JComponent spacer4 = Swing2.getSpacer(2, 2);
        JComponent spacer5 = Swing2.getSpacer(2, 2);

        //set up the listeners
        this.addFocusListener(this);
        // With DO_NOTHING_ON_CLOSE the frame stays open when its close box is used. Closing is
        // left to the WindowListener added on the next line.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(this);
        canvas.addMouseMotionListener(this);
        canvas.addMouseListener(this);

        //link the components to the layout manager
        {int row = 0;
            // The content pane is a grid of 7 columns (0 to 6). Rows 0 to 4 hold the macro bars
            // across all 7 columns, and row 5 holds spacers. Row 6 has the toolbar (column 0,
            // spanning rows 6 to 7), a spacer, the canvas (columns 2 to 5) and vbar (column 6).
            // Row 7 has hbar under the canvas, using the same columns so the two line up. Row 8
            // has the status line and the two status macro buttons.
            Swing2.gbConstrain(contentPane, imageButtonBar,      0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, buttonBar[0],        0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, buttonBar[1],        0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, buttonBar[2],        0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, buttonBar[3],        0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, spacer2,             0, row,   2, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, spacer3,             2, row,   1, 1, 1, 0,         100);
            Swing2.gbConstrain(contentPane, spacer4,             3, row,   4, 1, 0, 0,         100);
            row++;
            Swing2.gbConstrain(contentPane, toolBar,             0, row,   1, 2, 0, 0,         100);
            Swing2.gbConstrain(contentPane, spacer5,             1, row,   1, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, canvas,              2, row,   4, 1, 0, 1,         100);
            Swing2.gbConstrain(contentPane, vbar,                6, row,   1, 1, 0, 0,         100);
            row++;
            Swing2.gbConstrain(contentPane, hbar,                2, row,   4, 1, 0, 0,         100); 
            row++;
            Swing2.gbConstrain(contentPane, statusLine,          0, row,   4, 1, 0, 0,         100);  
            Swing2.gbConstrain(contentPane, statusMacro,         4, row,   1, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, statusMacroPaused,   5, row,   1, 1, 0, 0,         100);
            // Here row is 8, so this spacer sits at column 6 and spans rows 7 to 8. It fills the
            // corner beside hbar and the status buttons, below vbar.
            Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  6, row-1, 1, 2, 0, 0,         100);
        }
    }
}
