package com.selvinex;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.awt.geom.GeneralPath;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;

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
    public final int scrollUnit;
    /**
     * Final, so it is fixed once the window has been constructed.
     */
    public final int scrollBlock;
    private boolean listenToScrollBarEvents;

    private String yourName, registrationNumber;
    private boolean isRegistered;

    int automaticRedrawMode;
    private int entityGroup, entityIndex;

    //menuBar
    JCheckBoxMenuItem drawGridCheckbox,
        automaticRedrawNoCheckbox, automaticRedrawYesChangesCheckbox, automaticRedrawYesEverythingCheckbox,
        languageEnglish, languageFrench, languageGerman, languageItalian, languagePortuguese, languageSpanish;
    PTranslate pTranslate;

    //status line
    JTextField2 statusLine;
    //status line indicator of macro
    JButton statusMacro, statusMacroPaused;
    //reusable dialog for resettable dialogs
    ResetableDialog rDialog, hDialog;
    //true while a file dialog is in use
    boolean fileDialogInUse;

    //screen preferences
    boolean screenDialogsInsideMode;
    JCheckBoxMenuItem screenDialogsInsideCheckbox;
    boolean screenMetricFileNewMode;
    JCheckBoxMenuItem screenMetricFileNewCheckbox;
    boolean screenTextOnlyButtonsMode;
    JCheckBoxMenuItem screenTextOnlyButtonsCheckbox;
    boolean screenUseSystemFileDialogMode;
    JCheckBoxMenuItem screenUseSystemFileDialogCheckbox;

    //persistent dialogs
    WorkingDialog workingDialog;

    CoText coText;
    CoStat coStat;
    int coStatUsingDatafileSlot;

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
    JComponent toolBar;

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
    int screenFontSize;
    Font dialogFont;

    Drawing drawing;
    NPS nps;
    private Image blockImage;
    /** a combination of the MarkedStyle bits */
    private int markedStyle;
    /**
     * These arrays hold doubles, so marked coordinates are not limited to whole pixels.
     */
    ArrayDouble markedX, markedY;
    int rubberLineN;
    double rubberLineX1, rubberLineY1, rubberLineX2, rubberLineY2, rubberLineX3, rubberLineY3;
    GeneralPath markedPath;

    private boolean markAllActive;
    private int markAllType;
    private boolean markAllCare, markAllPicked;
    String[] fntFileNames;
    String[] iconFileNames;

    /** the name of the most recently executed statusMacro */
    String lastStatusMacro;

    /**
     * A double, so the version can carry a fractional part.
     */
    double prefVersion;

    String fileOpenDirectory;

    /**
     * Both values are kept as Strings, not numbers, so any numeric use must parse
     * animatedGIFFramesPerSecond first.
     */
    String animatedGIFComment, animatedGIFFramesPerSecond;
    boolean animatedGIFLoopContinuously;
    FileOutput animatedGifFile;
    Gif89Encoder animatedGifEncoder;

}
