package com.selvinex;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.File;
import java.util.HashMap;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;

/**
 * The CoStat statistics window: a spreadsheet view (SCanvas) of a Data table, with menus that
 * open the SD* dialogs. The dialogs remember their last settings in the public last* fields.
 */
public class CoStat extends MacroConnectionFrame implements AdjustmentListener {

    static boolean standalone = false;
    static boolean prefFileFound = true;
    static final double prefVersion = 6.0;

    /** The data table shown and changed by this window (created before the canvas). */
    public Data data;
    CoText coText;
    SCanvas canvas;
    /** The working dialog of the procedure that is running (or last ran). */
    public WorkingDialog workingDialog;
    /** The dialog texts in the current language. */
    public STranslate sTranslate = new STranslateEnglish();
    ResetableDialog rDialog;
    ResetableDialog hDialog;
    private CallListener exitListener;

    //registration
    private String yourName = "";
    private String registrationNumber = "";
    private boolean isRegistered = false;

    //screen settings
    int fontSize = 13;
    Font dialogFont;
    int textColor = 0;
    int backgroundColor = 0xFFFFFF;
    int borderColor = 0xC0C0C0;
    Color realTextColor = Color2.intToColor(textColor);
    Color realBackgroundColor = Color2.intToColor(backgroundColor);
    Color realBorderColor = Color2.intToColor(borderColor);
    /** 0 = the cursor stays after Enter, 1 = moves right, 2 = moves down (SDCursorMovement's order). */
    int cursorMovement = 2;
    boolean screenDialogsInsideMode = false;
    boolean screenUseSystemFileDialogMode = true;
    String fileOpenDirectory = "";

    //cursor and visible area (columns and rows are numbered from 1)
    int firstCol = 1;
    int firstRow = 1;
    int lastCol = 1;
    int oFirstRow = 1;
    int oFirstCol = 1;
    int cursorCol = 1;
    int cursorRow = 1;
    private boolean listenToScrollBarEvents = true;

    //find settings
    String findWhat = "";
    boolean findMatchCase = false;
    boolean findMatchWholeCell = false;
    /** 0 = down, 1 = up (SDFind's search choice). */
    int findSearch = 0;
    /** 0 = all columns, else the column to be searched. */
    int findColumn = 0;

    //widgets
    JMenuBar menuBar;
    JMenu fileMenu, editMenu, rearrangeMenu, transformationsMenu, statisticsMenu, regressionMenu,
        tablesMenu, utilitiesMenu, screenMenu, languageMenu, macroMenu, helpMenu;
    JCheckBoxMenuItem languageCheckbox[] = new JCheckBoxMenuItem[6];
    JCheckBoxMenuItem screenDialogsInsideCheckbox, screenUseSystemFileDialogCheckbox;
    JMenuItem menuFileRecent[] = new JMenuItem[9];
    JButton newButton, openButton, saveButton, printButton, findButton, previousButton,
        nextButton, goToButton;
    JScrollBar hbar, vbar;
    JTextField2 entryField;
    JButton entryFieldASCII;
    JTextField2 statusMessage;
    JButton statusMacro;
    JButton statusMacroPaused;
    JTextField2 statusRow;
    JTextField2 statusCol;
    String lastStatusMacro = "";

    /** Menu items and buttons -> their press method (used by actionPerformed). */
    private HashMap<Object, Supplier<String>> actions = new HashMap<Object, Supplier<String>>();
    /** "pressXxx" names -> their press method (used by macroServer). */
    private HashMap<String, Supplier<String>> pressMethods = new HashMap<String, Supplier<String>>();

    //the settings the dialogs remember (read in their constructors, set when they close)
    // Column settings are indexes in the dialogs' column lists. Where the list starts with ""
    // (or "(don't)"), index c is column c; where it starts with the Row column, index 0 is Row.
    // An int of -1 given to JComboBox2.select leaves the dialog's own initial choice.
    public int lastAccumulateColumn = 1;
    public String lastAnovaAOVName = "";
    public String lastAnovaMeansTest = "(no test)";
    public boolean lastAnovaPrintB = false;
    public boolean lastAnovaPrintCollinear = false;
    public boolean lastAnovaPrintInverse = false;
    public boolean lastAnovaPrintLs = false;
    public boolean lastAnovaPrintModel = false;
    public boolean lastAnovaPrintXYpXY = false;
    public String lastAnovaSSType = "(automatic)";
    public String lastAnovaSignificanceLevel = "0.05";
    public int lastAnovaSub[] = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    public int lastAnovaYColumn = -1;
    public String lastCompareMeansDF = "";
    public int lastCompareMeansMeanColumn = 2;
    public int lastCompareMeansMeanNamesColumn = 1;
    public int lastCompareMeansNColumn = 3;
    public String lastCompareMeansSignificanceLevel = "0.05";
    public String lastCompareMeansTest = CompareMeans.testNames[0];
    public String lastCompareMeansVariance = "";
    public String lastConfidenceLevel = "95";  //a percent
    public int lastCorrDescBreakAt[] = {0, 0, 0, 0, 0};
    public int lastCorrDescCorrLines = 1;
    public int lastCorrDescDescLines = 1;
    public int lastCorrDescInsertResultsAt = 0;
    public boolean lastCorrDescWideFormat = false;
    public int lastCorrDescX1Column = 0;
    public int lastCorrDescX2Column = 0;
    public String lastDataAreaIgnoreMV = "No";
    public String lastDataInterpolateXYType = "Linear";
    public int lastDataInterpolateXYXColumn = 1;
    public String lastDataInterpolateXYXValue = "";
    public int lastDataInterpolateXYYColumn = 2;
    public String lastDataInterpolateXYYValue = "";
    public String lastEqualityN1 = "";
    public String lastEqualityN2 = "";
    public String lastEqualityValue1 = "";
    public String lastEqualityValue2 = "";
    public String lastEqualityVariance1 = "";
    public String lastEqualityVariance2 = "";
    public String lastFileNewANOVAStyleFactorName[] = {"A", "B", "C", "D", "E"};
    public int lastFileNewANOVAStyleNFactors = 1;
    public String lastFileNewANOVAStyleNReplicates = "1";
    public String lastFileNewANOVAStyleNTreatments[] = {"2", "2", "2", "2", "2"};
    public int lastFileNewANOVAStyleNVariables = 1;
    public String lastFileNewANOVAStyleStoredAs[] = {Data.TypeNames[1], Data.TypeNames[1], 
        Data.TypeNames[1], Data.TypeNames[1], Data.TypeNames[1]};
    public String lastFileNewANOVAStyleVariableName[] = {"Y1", "Y2", "Y3", "Y4", "Y5"};
    public String lastFileOpenASCIIExtension = "";
    public String lastFileOpenASCIIType = "Comma Separated";
    public String lastFileOpenHeaderLength = "0";
    public String lastFileOpenMSExtension = "";
    public String lastFileOpenODBCDataSourceName = "";
    public String lastFileOpenODBCPassword = "";
    public String lastFileOpenODBCTableName = "";
    public String lastFileOpenODBCUserID = "";
    public String lastFileOpenStructure = "";
    public double lastFrequency1ExpectedBinomialP = 1e300;
    public int lastFrequency1ExpectedDistribution = 0;
    public int lastFrequency1ExpectedLowerLimit = 1;
    public double lastFrequency1ExpectedMean = 1e300;
    public int lastFrequency1ExpectedObserved = 2;
    public double lastFrequency1ExpectedStandardDeviation = 1e300;
    public int lastFrequency1TestsExpected = 3;
    public int lastFrequency1TestsNIntrinsic = 0;
    public int lastFrequency1TestsObserved = 2;
    public int lastFrequency2TestsClass1Column = 1;
    public int lastFrequency2TestsClass2Column = 2;
    public int lastFrequency2TestsObserved = 3;
    public boolean lastFrequency2TestsPrintExpected = true;
    public boolean lastFrequency2TestsSaveExpected = true;
    public String lastFrequency2x2TestsA1b1 = "";
    public String lastFrequency2x2TestsA1b2 = "";
    public String lastFrequency2x2TestsA2b1 = "";
    public String lastFrequency2x2TestsA2b2 = "";
    public String lastFrequency2x2TestsAName = "A";
    public String lastFrequency2x2TestsBName = "B";
    public String lastFrequency2x2TestsFrequencyName = "Frequency";
    public int lastFrequency3TestsClass1Column = 1;
    public int lastFrequency3TestsClass2Column = 2;
    public int lastFrequency3TestsClass3Column = 3;
    public int lastFrequency3TestsObserved = 4;
    public boolean lastFrequency3TestsPrintExpected = false;
    public int lastFrequency3TestsSaveExpected = 0;
    public String lastFunctionGetDesiredY = "0";
    public String lastFunctionGetFrom = "0";
    public String lastFunctionGetFunction1 = "x";
    public String lastFunctionGetFunction2 = "x";
    public String lastFunctionGetIncrement = "1";
    public String lastFunctionGetTo = "10";
    public String lastGoToEquationEquation = "";
    public int lastGoToRowNumberColumn = 1;
    public String lastGoToRowNumberRow = "1";
    public String lastGridNPoints = "2";
    public String lastGridTypeOfSearch = "Quadrant";
    public boolean lastGridUseUnitDistances = true;
    public String lastGridWeightingFunction = "Scaled: 1/(distance/maxDistance)^2";
    public int lastGridXColumn = 1;
    public String lastGridXGridMaximum = "";
    public String lastGridXGridMinimum = "";
    public String lastGridXNDivisions = "" + SDGrid.defaultNDivisions;
    public String lastGridXNewName = "X";
    public int lastGridYColumn = 2;
    public String lastGridYGridMaximum = "";
    public String lastGridYGridMinimum = "";
    public String lastGridYNDivisions = "" + SDGrid.defaultNDivisions;
    public String lastGridYNewName = "Y";
    public int lastGridZColumn = 3;
    public String lastGridZNewName = "Z";
    public String lastHomogeneityKeepIf[] = {"", "", "", "", "", "", "", "", "", ""};
    public int lastHomogeneityOfVariancesNColumn = 1;
    public int lastHomogeneityOfVariancesVarianceColumn = 2;
    //blank (0) datasets are not used, so two datasets are compared at first
    public int lastHomogeneityXColumn[] = {1, 1, 0, 0, 0, 0, 0, 0, 0, 0};
    public int lastHomogeneityYColumn[] = {2, 2, 0, 0, 0, 0, 0, 0, 0, 0};
    public int lastIfThenElseNumericColumn = 1;
    public String lastIfThenElseNumericElseEquation = "";
    public String lastIfThenElseNumericIfEquation = "";
    public String lastIfThenElseNumericThenEquation = "";
    public int lastIfThenElseStringColumn = 1;
    public String lastIfThenElseStringElseEquation = "";
    public String lastIfThenElseStringIfEquation = "";
    public String lastIfThenElseStringThenEquation = "";
    public String lastInterpolateAddN = "1";
    public String lastInterpolateType = "Linear";
    public int lastInterpolateXColumn = 1;
    public int lastInterpolateYColumn = 2;
    /** The Keep If equation shared by the statistics dialogs. */
    public String lastKeepIf = "";
    public String lastKeepIfKeepIf = "";
    public String lastMakeIndicesNTreatments[] = {"" + SDMakeIndices.defaultNTreatments, 
        "" + SDMakeIndices.defaultNTreatments, "", "", "", "", "", "", "", ""};
    public String lastMakeIndicesNames[] = {"A", "B", "", "", "", "", "", "", "", ""};
    public int lastMean2SDBreakAt[] = {0, 0, 0, 0, 0};
    public int lastMean2SDDataColumn = 1;
    public String lastMean2SDErrorValue = "";
    public int lastMean2SDForBarGraphsBreakAtForColumns = -1;
    public int lastMean2SDForBarGraphsBreakAtForRows = -1;
    public int lastMean2SDForBarGraphsCalculate = 0;
    public int lastMean2SDForBarGraphsDataColumn = -1;
    public int lastMean2SDForBarGraphsInsertResultsAt = 1;
    public int lastMean2SDInsertResultsAt = 0;
    public int lastMean2SDSaveBreaksAs = 0;
    public int lastMinMedianMaxBreakAt[] = {0, 0, 0, 0, 0};
    public int lastMinMedianMaxDataColumn = 1;
    public int lastMinMedianMaxInsertResultsAt = 0;
    public int lastMinMedianMaxSaveBreaksAs = 0;
    public int lastPercentilesColumn = 1;
    public String lastPercentilesLevel = "Quartiles: 0, 25, 50...";
    public boolean lastPrintDataPrintColumnNumbers = false;
    public String lastRandomNumbersFrom = "" + SDRandomNumbers.defaultFrom;
    public String lastRandomNumbersNAppearances = "" + SDRandomNumbers.defaultNAppearances;
    public String lastRandomNumbersNSeries = "" + SDRandomNumbers.defaultNSeries;
    public String lastRandomNumbersTo = "" + SDRandomNumbers.defaultTo;
    public String lastRangesDF = "10";
    public String lastRangesNMeans = "5";
    public String lastRangesSignificanceLevel = "0.05";
    public boolean lastRankAscending[] = {true, true, true, true, true, true, true, true, true, true};
    public int lastRankColumn[] = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public String lastRearrangeNRowsOneRowN = "2";
    public boolean lastRegressionCalculateConstant = true;
    public String lastRegressionDegree = "" + SDRegression.defaultDegree;
    public String lastRegressionEquation = "";
    public String lastRegressionNBest = "" + SDRegressionMultipleSubsetSelection.defaultNBest;
    public String lastRegressionNUnknowns = "2";
    public boolean lastRegressionPrintResiduals = false;
    public String lastRegressionPrintXsAs = "";
    public int lastRegressionSaveResiduals = 0;
    public String lastRegressionSimplexSize = "";
    public String lastRegressionSubsetSelectionMaxNXs = 
        "" + SDRegressionMultipleSubsetSelection.defaultMaxNXsInModel;
    public String lastRegressionSubsetSelectionMethod = "";
    public int lastRegressionSubsetX[] = new int[20];
    public String lastRegressionUnknowns[] = {"1", "1", "1", "1", "1", "1", "1", "1", "1"};
    public String lastRegressionValidateNTimes = "" + SDRegression.defaultValidateNTimes;
    public String lastRegressionValidationMethod = 
        DataRegressionMultipleSubsetSelection.validationMethodName[1];
    public int lastRegressionXColumn = 1;
    public int lastRegressionYColumn = 2;
    public int lastRegularColumn = 1;
    public String lastRegularFrom = "1";
    public String lastRegularIncrement = "1";
    public String lastRegularTo = "10";
    public int lastRoundColumn = 1;
    public String lastRoundNDigits = "0";
    public String lastSingleObservationMean = "";
    public String lastSingleObservationN = "";
    public String lastSingleObservationObservation = "";
    public String lastSingleObservationStandardDeviation = "";
    public String lastSmooth3DWeight[] = {"1", "1", "1", "1", "1", "1", "1", "1", "1"};
    public int lastSmooth3DYColumn = 1;
    public int lastSmooth3DZColumn = 2;
    public int lastSmoothColumn = 1;
    public String lastSmoothWeight[] = {"0", "0", "0", "0", "1", "1", "1", "0", "0", "0", "0"};
    public boolean lastSortAscending[] = {true, true, true, true, true, true, true, true, true, true};
    public int lastSortColumn[] = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public int lastStringsToIndicesStringColumn = 1;
    public int lastSubsetSelectionPrintStatistics = 
        SDRegressionMultipleSubsetSelection.defaultPrintBits;
    public int lastTiedRanksColumn = 1;
    public int lastTransformNumericColumn = 1;
    public String lastTransformNumericEquation = "";
    public int lastTransformStringColumn = 1;
    public String lastTransformStringEquation = "";
    public int lastUnaccumulateColumn = 1;


    /**
     * The constructor. 
     *
     * @param data the data table to be shown (if null, a new empty one is made)
     * @param coText the CoText window which shows the results (if null, one is made when needed)
     */
    public CoStat(Data data, CoText coText) {
        super("");
        className = "CoStat";
        littleClassName = "coStat";
        macroExtension = ".csm";
        this.coText = coText;

        setResizable(true);
        macroClearAllButtons();
        // Preferences are loaded first, so the registration, screen settings and recent files
        // are known before the widgets are built.
        prefFileFound = loadPreferences().indexOf(Translate.FileNotFound) < 0;

        // data must exist before the canvas, because SCanvas reads it in its constructor.
        this.data = data == null? new Data(yourName, registrationNumber) : data;
        isRegistered = this.data.register(yourName, registrationNumber);
        resetTitle();

        Swing2.setFrameIcon(this, System.getProperty("cohort"), "costat16.gif");
        dialogFont = Swing2.newDialogFont(Font.PLAIN, fontSize - 1);
        setFont(dialogFont);
        Swing2.useDialogFont(fontSize - 1);
        setMacroButtonFont(dialogFont);

        menuBar = new JMenuBar();
        setJMenuBar(menuBar);
        createMenu();

        //the tool bar
        newButton      = newToolButton("New");
        openButton     = newToolButton("Open");
        saveButton     = newToolButton("Save");
        printButton    = newToolButton("Print");
        findButton     = newToolButton("Find");
        previousButton = newToolButton("Previous");
        nextButton     = newToolButton("Next");
        goToButton     = newToolButton("Go To");
        actions.put(newButton,      this::pressFileNew);
        actions.put(openButton,     this::pressFileOpenCoStat);
        actions.put(saveButton,     this::pressFileSave);
        actions.put(printButton,    this::pressFilePrint);
        actions.put(findButton,     this::pressEditFind);
        actions.put(previousButton, this::pressEditFindPrevious);
        actions.put(nextButton,     this::pressEditFindNext);
        actions.put(goToButton,     this::pressEditGoToRowNumber);
        JButton toolButtons[] = {newButton, openButton, saveButton, printButton, 
            findButton, previousButton, nextButton, goToButton};
        for (int i = 0; i < toolButtons.length; i++)
            Swing2.gbConstrain(imageButtonBar, toolButtons[i], i, 0, 1, 1, 0, 0, 100);

        //the entry line: the cell being edited
        CoStat$1 mouseListener = new CoStat$1(this);
        CoStat$2 keyListener = new CoStat$2(this);
        entryField = new JTextField2("", 20);
        entryField.addKeyListener(keyListener);
        entryField.addActionListener(this);  //Enter
        actions.put(entryField, this::pressEnter);
        entryFieldASCII = new JButton("A");
        entryFieldASCII.addMouseListener(mouseListener);
        entryFieldASCII.addKeyListener(keyListener);
        statusRow = new JTextField2("", 6);
        statusRow.setEditable(false);
        statusRow.addMouseListener(mouseListener);
        statusCol = new JTextField2("", 12);
        statusCol.setEditable(false);
        statusCol.addMouseListener(mouseListener);

        //the status line
        statusMessage = new JTextField2("", 1);
        statusMessage.setEditable(false);
        statusMessage.addFocusListener(new CoStat$8(this));
        CoStat$7 macroFocusListener = new CoStat$7(this);
        statusMacro = new JButton();
        statusMacro.addFocusListener(macroFocusListener);
        statusMacroPaused = new JButton();
        statusMacroPaused.addFocusListener(macroFocusListener);

        // The canvas is made after data, since SCanvas reads data and realBackgroundColor.
        canvas = new SCanvas(this);
        canvas.setFontSize(fontSize);
        canvas.setBackground(realBackgroundColor);
        hbar = new JScrollBar(Adjustable.HORIZONTAL, 1, 1, 1, 2);
        hbar.addAdjustmentListener(this);
        hbar.addFocusListener(new CoStat$5(this));
        vbar = new JScrollBar(Adjustable.VERTICAL, 1, 1, 1, 2);
        vbar.addAdjustmentListener(this);
        vbar.addFocusListener(new CoStat$5(this));
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].addFocusListener(new CoStat$8(this));

        lowSetScreenLanguage(language);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);  //closing is handled by CoStat$9
        addWindowListener(new CoStat$9(this));
        Swing2.gbConstrain(contentPane, imageButtonBar,    0, 0, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, buttonBar[0],      0, 1, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, buttonBar[1],      0, 2, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, buttonBar[2],      0, 3, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, buttonBar[3],      0, 4, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusCol,         0, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusRow,         1, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, entryField,        2, 5, 3, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, entryFieldASCII,   5, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, canvas,            0, 6, 6, 1, 0, 1, 100);
        Swing2.gbConstrain(contentPane, vbar,              6, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, hbar,              0, 7, 6, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusMessage,     0, 8, 4, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, statusMacro,       4, 8, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, statusMacroPaused, 5, 8, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 6, 7, 1, 2, 0, 0, 100);
        resetMacroMenu();
        setStatusLine(" ");
    }

    /** This makes a tool bar button which reports to actionPerformed. */
    private JButton newToolButton(String s) {
        JButton b = new JButton(s);
        b.setFont(dialogFont);
        b.addActionListener(this);
        return b;
    }

    /** This creates a MenuItem with no accelerator key */
    public JMenuItem newJMenuItem(String s) {
        return new JMenuItem(s);
    }

    /** This creates a JCheckBoxMenuItem with the given text and state. */
    public JCheckBoxMenuItem newJCheckBoxMenuItem(String s, boolean state) {
        JCheckBoxMenuItem cb = new JCheckBoxMenuItem(s, state);
        cb.addActionListener(this);
        return cb;
    }

    /** 
     * This adds a menu item to menu. A click runs action (via actionPerformed), and a macro
     * can run it by name (via macroServer).
     */
    private JMenuItem item(JMenu menu, String label, String pressName, Supplier<String> action) {
        JMenuItem mi = newJMenuItem(label);
        mi.addActionListener(this);
        menu.add(mi);
        actions.put(mi, action);
        pressMethods.put(pressName, action);
        return mi;
    }

    /** This makes a menu (or sub menu) and adds it to parent (a JMenuBar or JMenu). */
    private JMenu newMenu(Container parent, String label) {
        JMenu menu = new JMenu(label);
        parent.add(menu);
        return menu;
    }

    /** This builds the menu bar. */
    void createMenu() {
        fileMenu            = newMenu(menuBar, "File");
        editMenu            = newMenu(menuBar, "Edit");
        transformationsMenu = newMenu(menuBar, "Transformations");
        statisticsMenu      = newMenu(menuBar, "Statistics");
        screenMenu          = newMenu(menuBar, "Screen");
        languageMenu        = newMenu(menuBar, "Language");
        macroMenu           = newMenu(menuBar, "Macro");
        helpMenu            = newMenu(menuBar, "Help");
        JMenu fileOpenMenu  = new JMenu("Open");
        rearrangeMenu       = new JMenu("Rearrange");
        JMenu frequencyMenu     = new JMenu("Frequency");
        JMenu homogeneityMenu   = new JMenu("Homogeneity");
        JMenu miscellaneousMenu = new JMenu("Miscellaneous");
        JMenu nonparametricMenu = new JMenu("Nonparametric");
        regressionMenu      = new JMenu("Regression");
        tablesMenu          = new JMenu("Tables");
        utilitiesMenu       = new JMenu("Utilities");

        //File
        item(fileMenu, "New...", "pressFileNew", this::pressFileNew);
        item(fileMenu, "New (ANOVA-style)...", "pressFileNewANOVAStyle", this::pressFileNewANOVAStyle);
        fileMenu.addSeparator();
        item(fileOpenMenu, "ASCII...", "pressFileOpenASCII", this::pressFileOpenASCII);
        item(fileOpenMenu, "Binary...", "pressFileOpenBinary", this::pressFileOpenBinary);
        item(fileOpenMenu, "Clipboard...", "pressFileOpenClipboard", this::pressFileOpenClipboard);
        item(fileOpenMenu, "CoStat (.dt)...", "pressFileOpenCoStat", this::pressFileOpenCoStat);
        item(fileOpenMenu, "dBASE...", "pressFileOpenDBASE", this::pressFileOpenDBASE);
        item(fileOpenMenu, "Excel...", "pressFileOpenExcel", this::pressFileOpenExcel);
        item(fileOpenMenu, "Lotus 123 Ver. 1, 2...", "pressFileOpenLotus1", this::pressFileOpenLotus1);
        item(fileOpenMenu, "Lotus 123 Ver. 3, 4...", "pressFileOpenLotus3", this::pressFileOpenLotus3);
        item(fileOpenMenu, "Microstat II...", "pressFileOpenMicrostat", this::pressFileOpenMicrostat);
        item(fileOpenMenu, "MSTAT...", "pressFileOpenMSTAT", this::pressFileOpenMSTAT);
        item(fileOpenMenu, "MS Windows...", "pressFileOpenMSWindows", this::pressFileOpenMSWindows);
        item(fileOpenMenu, "ODBC Database...", "pressFileOpenODBC", this::pressFileOpenODBC);
        item(fileOpenMenu, "Quattro...", "pressFileOpenQuattro", this::pressFileOpenQuattro);
        item(fileMenu, "Save", "pressFileSave", this::pressFileSave);
        item(fileMenu, "Save As...", "pressFileSaveAs", this::pressFileSaveAs);
        item(fileMenu, "Print...", "pressFilePrint", this::pressFilePrint);
        fileMenu.addSeparator();
        item(fileMenu, "Exit", "pressFileExit", this::pressFileExit);
        item(editMenu, "Find...", "pressEditFind", this::pressEditFind);
        item(editMenu, "Find Next", "pressEditFindNext", this::pressEditFindNext);
        item(editMenu, "Find Previous", "pressEditFindPrevious", this::pressEditFindPrevious);
        item(editMenu, "Go To (Row Number)...", "pressEditGoToRowNumber", this::pressEditGoToRowNumber);
        item(editMenu, "Go To (Equation)...", "pressEditGoToEquation", this::pressEditGoToEquation);
        editMenu.addSeparator();
        item(editMenu, "Insert Columns...", "pressEditInsertColumns", this::pressEditInsertColumns);
        item(editMenu, "Delete Columns...", "pressEditDeleteColumns", this::pressEditDeleteColumns);
        item(editMenu, "Move Columns...", "pressEditMoveColumns", this::pressEditMoveColumns);
        item(editMenu, "Copy Columns...", "pressEditCopyColumns", this::pressEditCopyColumns);
        item(editMenu, "Format Column...", "pressEditFormatColumn", this::pressEditFormatColumn);
        editMenu.addSeparator();
        item(editMenu, "Insert Rows...", "pressEditInsertRows", this::pressEditInsertRows);
        item(editMenu, "Delete Rows...", "pressEditDeleteRows", this::pressEditDeleteRows);
        item(editMenu, "Move Rows...", "pressEditMoveRows", this::pressEditMoveRows);
        item(editMenu, "Copy Rows...", "pressEditCopyRows", this::pressEditCopyRows);
        editMenu.addSeparator();
        item(editMenu, "Sort...", "pressEditSort", this::pressEditSort);
        item(editMenu, "Sort One Column...", "pressEditSortOneColumn", this::pressEditSortOneColumn);
        item(editMenu, "Rank...", "pressEditRank", this::pressEditRank);
        item(editMenu, "Keep If...", "pressEditKeepIf", this::pressEditKeepIf);
        item(editMenu, "Mean\u00b12SD...", "pressEditMean2SD", this::pressEditMean2SD);
        item(editMenu, "Mean\u00b12SD (for Bar Graphs)...", "pressEditMean2SDForBarGraphs", this::pressEditMean2SDForBarGraphs);
        editMenu.addSeparator();
        item(rearrangeMenu, "Groups Of Columns -> Index + 1 Group...", "pressRearrangeGroupsOfColumnsToIndex1Group", this::pressRearrangeGroupsOfColumnsToIndex1Group);
        item(rearrangeMenu, "Index + 1 Group -> Groups Of Columns...", "pressRearrangeIndex1GroupToGroupsOfColumns", this::pressRearrangeIndex1GroupToGroupsOfColumns);
        item(rearrangeMenu, "Move Down One Row...", "pressRearrangeMoveDownOneRow", this::pressRearrangeMoveDownOneRow);
        item(rearrangeMenu, "Move Up One Row...", "pressRearrangeMoveUpOneRow", this::pressRearrangeMoveUpOneRow);
        item(rearrangeMenu, "N Columns -> 2 Columns...", "pressRearrangeNColumnsTo2Columns", this::pressRearrangeNColumnsTo2Columns);
        item(rearrangeMenu, "N Rows -> One Row...", "pressRearrangeNRowsOneRow", this::pressRearrangeNRowsOneRow);
        item(rearrangeMenu, "One Row -> N Columns...", "pressRearrangeOneRowNColumns", this::pressRearrangeOneRowNColumns);
        item(rearrangeMenu, "n,X,Y,Z -> X,Y,Z1,Z2,Z3...", "pressRearrangeNXYZ", this::pressRearrangeNXYZ);
        item(rearrangeMenu, "Transpose...", "pressRearrangeTranspose", this::pressRearrangeTranspose);
        item(rearrangeMenu, "Transpose With Column Names...", "pressRearrangeTransposeWithColumnNames", this::pressRearrangeTransposeWithColumnNames);
        item(rearrangeMenu, "X,Y,Z -> Z Block...", "pressRearrangeXYZ", this::pressRearrangeXYZ);
        item(rearrangeMenu, "Z Block -> X,Y,Z...", "pressRearrangeZBlock", this::pressRearrangeZBlock);
        item(transformationsMenu, "Accumulate...", "pressTransformationsAccumulate", this::pressTransformationsAccumulate);
        item(transformationsMenu, "Blank...", "pressTransformationsBlank", this::pressTransformationsBlank);
        item(transformationsMenu, "Grid...", "pressTransformationsGrid", this::pressTransformationsGrid);
        item(transformationsMenu, "If Then Else (Numeric)...", "pressTransformationsIfThenElseNumeric", this::pressTransformationsIfThenElseNumeric);
        item(transformationsMenu, "If Then Else (String)...", "pressTransformationsIfThenElseString", this::pressTransformationsIfThenElseString);
        item(transformationsMenu, "Indices To Strings...", "pressTransformationsIndicesToStrings", this::pressTransformationsIndicesToStrings);
        item(transformationsMenu, "Interpolate...", "pressTransformationsInterpolate", this::pressTransformationsInterpolate);
        item(transformationsMenu, "Make Indices...", "pressTransformationsMakeIndices", this::pressTransformationsMakeIndices);
        item(transformationsMenu, "Regular...", "pressTransformationsRegular", this::pressTransformationsRegular);
        item(transformationsMenu, "Round...", "pressTransformationsRound", this::pressTransformationsRound);
        item(transformationsMenu, "Smooth...", "pressTransformationsSmooth", this::pressTransformationsSmooth);
        item(transformationsMenu, "3D Smooth...", "pressTransformationsSmooth3D", this::pressTransformationsSmooth3D);
        item(transformationsMenu, "Strings To Indices...", "pressTransformationsStringsToIndices", this::pressTransformationsStringsToIndices);
        item(transformationsMenu, "Transform (Numeric)...", "pressTransformationsTransformNumeric", this::pressTransformationsTransformNumeric);
        item(transformationsMenu, "Transform (String)...", "pressTransformationsTransformString", this::pressTransformationsTransformString);
        item(transformationsMenu, "Unaccumulate...", "pressTransformationsUnaccumulate", this::pressTransformationsUnaccumulate);
        item(statisticsMenu, "Descriptive...", "pressStatisticsDescriptive", this::pressStatisticsDescriptive);
        item(statisticsMenu, "Correlation...", "pressStatisticsCorrelation", this::pressStatisticsCorrelation);
        item(statisticsMenu, "ANOVA...", "pressStatisticsANOVA", this::pressStatisticsANOVA);
        item(statisticsMenu, "Compare Means...", "pressStatisticsCompareMeans", this::pressStatisticsCompareMeans);
        item(statisticsMenu, "Paired Comparisons (t Test)...", "pressStatisticsPairedComparisons", this::pressStatisticsPairedComparisons);
        item(frequencyMenu, "Cross Tabulations...", "pressStatisticsFrequencyCrossTabulations", this::pressStatisticsFrequencyCrossTabulations);
        item(frequencyMenu, "1 Way, Calculate Expected...", "pressStatisticsFrequency1Expected", this::pressStatisticsFrequency1Expected);
        item(frequencyMenu, "1 Way Tests...", "pressStatisticsFrequency1Tests", this::pressStatisticsFrequency1Tests);
        item(frequencyMenu, "2 Way Tests...", "pressStatisticsFrequency2Tests", this::pressStatisticsFrequency2Tests);
        item(frequencyMenu, "3 Way Tests...", "pressStatisticsFrequency3Tests", this::pressStatisticsFrequency3Tests);
        item(homogeneityMenu, "Of Correlations...", "pressStatisticsHomogeneityCorrelation", this::pressStatisticsHomogeneityCorrelation);
        item(homogeneityMenu, "Of Regressions...", "pressStatisticsHomogeneityRegression", this::pressStatisticsHomogeneityRegression);
        item(homogeneityMenu, "Of Variances...", "pressStatisticsHomogeneityOfVariances", this::pressStatisticsHomogeneityOfVariances);
        item(homogeneityMenu, "Of Variances (Raw Data)...", "pressStatisticsHomogeneityOfVariancesRawData", this::pressStatisticsHomogeneityOfVariancesRawData);
        item(miscellaneousMenu, "2x2 Table Tests...", "pressStatisticsMiscellaneous2x2TableTests", this::pressStatisticsMiscellaneous2x2TableTests);
        item(miscellaneousMenu, "Confidence Limits of a Mean...", "pressStatisticsMiscellaneousConfidenceM", this::pressStatisticsMiscellaneousConfidenceM);
        item(miscellaneousMenu, "Confidence Limits of r...", "pressStatisticsMiscellaneousConfidenceR", this::pressStatisticsMiscellaneousConfidenceR);
        item(miscellaneousMenu, "Confidence Limits of b...", "pressStatisticsMiscellaneousConfidenceB", this::pressStatisticsMiscellaneousConfidenceB);
        item(miscellaneousMenu, "Are 2 Variances Equal?...", "pressStatisticsMiscellaneousEqualityVariances", this::pressStatisticsMiscellaneousEqualityVariances);
        item(miscellaneousMenu, "Are 2 Percentages Equal?...", "pressStatisticsMiscellaneousEqualityPercentages", this::pressStatisticsMiscellaneousEqualityPercentages);
        item(miscellaneousMenu, "Are 2 Means Equal? (Equal Variances)...", "pressStatisticsMiscellaneousEqualityMeansEq", this::pressStatisticsMiscellaneousEqualityMeansEq);
        item(miscellaneousMenu, "Are 2 Means Equal? (Unequal Variances)...", "pressStatisticsMiscellaneousEqualityMeansNEq", this::pressStatisticsMiscellaneousEqualityMeansNEq);
        item(miscellaneousMenu, "Single Observation vs. Sample...", "pressStatisticsMiscellaneousSingleObservation", this::pressStatisticsMiscellaneousSingleObservation);
        item(nonparametricMenu, "1 Way, Completely Randomized ANOVA...", "pressStatisticsNonparametric1WCRAnova", this::pressStatisticsNonparametric1WCRAnova);
        item(nonparametricMenu, "1 Way, 2 Treatments, Completely Randomized ANOVA...", "pressStatisticsNonparametric1W2TCRAnova", this::pressStatisticsNonparametric1W2TCRAnova);
        item(nonparametricMenu, "1 Way, Randomized Blocks ANOVA...", "pressStatisticsNonparametric1WRBAnova", this::pressStatisticsNonparametric1WRBAnova);
        item(nonparametricMenu, "1 Way, 2 Treatments, Randomized Blocks ANOVA...", "pressStatisticsNonparametric1W2TRBAnova", this::pressStatisticsNonparametric1W2TRBAnova);
        item(nonparametricMenu, "Min Median Max...", "pressStatisticsNonparametricMinMedianMax", this::pressStatisticsNonparametricMinMedianMax);
        item(nonparametricMenu, "Percentiles...", "pressStatisticsNonparametricPercentiles", this::pressStatisticsNonparametricPercentiles);
        item(nonparametricMenu, "Rank Correlation...", "pressStatisticsNonparametricRankCorrelation", this::pressStatisticsNonparametricRankCorrelation);
        item(nonparametricMenu, "Runs Tests...", "pressStatisticsNonparametricRunsTests", this::pressStatisticsNonparametricRunsTests);
        item(nonparametricMenu, "Tied Ranks...", "pressStatisticsNonparametricTiedRanks", this::pressStatisticsNonparametricTiedRanks);
        item(regressionMenu, "Polynomial...", "pressRegressionPolynomial", this::pressRegressionPolynomial);
        item(regressionMenu, "Square Root...", "pressRegressionSquareRoot", this::pressRegressionSquareRoot);
        item(regressionMenu, "Power...", "pressRegressionPower", this::pressRegressionPower);
        item(regressionMenu, "Inverse...", "pressRegressionInverse", this::pressRegressionInverse);
        item(regressionMenu, "Inverse Power...", "pressRegressionInversePower", this::pressRegressionInversePower);
        item(regressionMenu, "Hyperbola...", "pressRegressionHyperbola", this::pressRegressionHyperbola);
        item(regressionMenu, "Exponential...", "pressRegressionExponential", this::pressRegressionExponential);
        item(regressionMenu, "Logarithmic...", "pressRegressionLogarithmic", this::pressRegressionLogarithmic);
        item(regressionMenu, "Hoerl's...", "pressRegressionHoerls", this::pressRegressionHoerls);
        item(regressionMenu, "Type 1...", "pressRegressionType1", this::pressRegressionType1);
        item(regressionMenu, "Type 2...", "pressRegressionType2", this::pressRegressionType2);
        item(regressionMenu, "Type 3...", "pressRegressionType3", this::pressRegressionType3);
        item(regressionMenu, "Fourier...", "pressRegressionFourier", this::pressRegressionFourier);
        regressionMenu.addSeparator();
        item(regressionMenu, "Multiple...", "pressRegressionMultiple", this::pressRegressionMultiple);
        item(regressionMenu, "Multiple (Full Model)...", "pressRegressionMultipleFullModel", this::pressRegressionMultipleFullModel);
        item(regressionMenu, "Multiple (One Subset)...", "pressRegressionMultipleOneSubset", this::pressRegressionMultipleOneSubset);
        item(regressionMenu, "Multiple (Subset)...", "pressRegressionSubsetMultiple", this::pressRegressionSubsetMultiple);
        item(regressionMenu, "Multiple (Subset Selection)...", "pressRegressionMultipleSubsetSelection", this::pressRegressionMultipleSubsetSelection);
        item(regressionMenu, "Multiple (All Subsets)...", "pressRegressionAllSubsets", this::pressRegressionAllSubsets);
        item(regressionMenu, "Multiple (Backwards)...", "pressRegressionBackwardsMultiple", this::pressRegressionBackwardsMultiple);
        regressionMenu.addSeparator();
        item(regressionMenu, "Nonlinear...", "pressRegressionNonlinear", this::pressRegressionNonlinear);
        item(tablesMenu, "Chi Square: Chi\u00b2 -> P...", "pressTablesChiSquareP", this::pressTablesChiSquareP);
        item(tablesMenu, "Chi Square: P -> Chi\u00b2...", "pressTablesChiSquarePP", this::pressTablesChiSquarePP);
        item(tablesMenu, "Dixon...", "pressTablesDixon", this::pressTablesDixon);
        item(tablesMenu, "Duncan's...", "pressTablesDuncans", this::pressTablesDuncans);
        item(tablesMenu, "F: F -> P...", "pressTablesFP", this::pressTablesFP);
        item(tablesMenu, "F: P -> F...", "pressTablesFPP", this::pressTablesFPP);
        item(tablesMenu, "Grubbs...", "pressTablesGrubbs", this::pressTablesGrubbs);
        item(tablesMenu, "Normal: X -> P...", "pressTablesNormalP", this::pressTablesNormalP);
        item(tablesMenu, "Normal: P -> X...", "pressTablesNormalPP", this::pressTablesNormalPP);
        item(tablesMenu, "Studentized Ranges...", "pressTablesStudentized", this::pressTablesStudentized);
        item(tablesMenu, "t: t -> P...", "pressTablesTP", this::pressTablesTP);
        item(tablesMenu, "t: P -> t...", "pressTablesTPP", this::pressTablesTPP);
        item(tablesMenu, "t: t -> P (1 Tailed)...", "pressTablesTP1", this::pressTablesTP1);
        item(tablesMenu, "t: P -> t (1 Tailed)...", "pressTablesTPP1", this::pressTablesTPP1);
        item(tablesMenu, "t: t -> P (2 Tailed)...", "pressTablesTP2", this::pressTablesTP2);
        item(tablesMenu, "t: P -> t (2 Tailed)...", "pressTablesTPP2", this::pressTablesTPP2);
        item(tablesMenu, "Z...", "pressTablesZ", this::pressTablesZ);
        item(tablesMenu, "Z Inverse...", "pressTablesZInverse", this::pressTablesZInverse);
        item(utilitiesMenu, "Data Area...", "pressUtilitiesDataArea", this::pressUtilitiesDataArea);
        item(utilitiesMenu, "Data Interpolate X Y...", "pressUtilitiesDataInterpolateXY", this::pressUtilitiesDataInterpolateXY);
        item(utilitiesMenu, "Date...", "pressUtilitiesDate", this::pressUtilitiesDate);
        item(utilitiesMenu, "Degrees...", "pressUtilitiesDegrees", this::pressUtilitiesDegrees);
        item(utilitiesMenu, "Factorial...", "pressUtilitiesFactorial", this::pressUtilitiesFactorial);
        item(utilitiesMenu, "Time...", "pressUtilitiesTime", this::pressUtilitiesTime);
        item(utilitiesMenu, "Function: Evaluate...", "pressUtilitiesFunctionEvaluate", this::pressUtilitiesFunctionEvaluate);
        item(utilitiesMenu, "Function: Integrate...", "pressUtilitiesFunctionIntegrate", this::pressUtilitiesFunctionIntegrate);
        item(utilitiesMenu, "Function: f(x) = y...", "pressUtilitiesFunctionEqualsY", this::pressUtilitiesFunctionEqualsY);
        item(utilitiesMenu, "Function: Minima...", "pressUtilitiesFunctionMinima", this::pressUtilitiesFunctionMinima);
        item(utilitiesMenu, "Function: Maxima...", "pressUtilitiesFunctionMaxima", this::pressUtilitiesFunctionMaxima);
        item(utilitiesMenu, "Functions: Closest...", "pressUtilitiesFunctionsClosest", this::pressUtilitiesFunctionsClosest);
        item(utilitiesMenu, "Permutations and Combinations...", "pressUtilitiesPermutations", this::pressUtilitiesPermutations);
        item(utilitiesMenu, "Random Numbers...", "pressUtilitiesRandomNumbers", this::pressUtilitiesRandomNumbers);
        item(statisticsMenu, "Print Data...", "pressStatisticsPrintData", this::pressStatisticsPrintData);
        item(screenMenu, "Redraw", "pressScreenRedraw", this::pressScreenRedraw);
        item(screenMenu, "Font Size...", "pressScreenFontSize", this::pressScreenFontSize);
        item(screenMenu, "Text Color...", "pressScreenTextColor", this::pressScreenTextColor);
        item(screenMenu, "Background Color...", "pressScreenBackgroundColor", this::pressScreenBackgroundColor);
        item(screenMenu, "Border Color...", "pressScreenBorderColor", this::pressScreenBorderColor);
        item(screenMenu, "Cursor Movement...", "pressScreenCursorMovement", this::pressScreenCursorMovement);
        item(screenMenu, "Slash Date Format...", "pressScreenSlashDateFormat", this::pressScreenSlashDateFormat);
        item(macroMenu, "Record...", "pressMacroRecord", this::pressMacroRecord);
        item(macroMenu, "Stop Recording", "pressMacroStopRecording", this::pressMacroStopRecording);
        item(macroMenu, "Pause Recording", "pressMacroPauseRecording", this::pressMacroPauseRecording);
        item(macroMenu, "Resume Recording", "pressMacroResumeRecording", this::pressMacroResumeRecording);
        item(macroMenu, "Delay...", "pressMacroDelay", this::pressMacroDelay);
        macroMenu.addSeparator();
        item(macroMenu, "Play...", "pressMacroPlay", this::pressMacroPlay);
        item(macroMenu, "Stop Playing", "pressMacroStopPlaying", this::pressMacroStopPlaying);
        item(macroMenu, "Resume Playing", "pressMacroResumePlaying", this::pressMacroResumePlaying);
        macroMenu.addSeparator();
        item(macroMenu, "Edit...", "pressMacroEdit", this::pressMacroEdit);
        item(macroMenu, "Clear All Buttons", "pressMacroClearAllButtons", this::pressMacroClearAllButtons);
        item(helpMenu, "Getting Started", "pressHelpGettingStarted", this::pressHelpGettingStarted);
        item(helpMenu, "Shortcuts", "pressHelpShortcuts", this::pressHelpShortcuts);
        item(helpMenu, "Switching From DOS", "pressHelpSwitching", this::pressHelpSwitching);
        item(helpMenu, "Lesson 1", "pressHelpLesson1", this::pressHelpLesson1);
        item(helpMenu, "Lesson 2", "pressHelpLesson2", this::pressHelpLesson2);
        item(helpMenu, "Lesson 3", "pressHelpLesson3", this::pressHelpLesson3);
        helpMenu.addSeparator();
        item(helpMenu, "Register...", "pressHelpRegister", this::pressHelpRegister);
        item(helpMenu, "About", "pressHelpAbout", this::pressHelpAbout);
        fileMenu.insert(fileOpenMenu, 3);
        fileMenu.addSeparator();
        for (int i = 0; i < 9; i++) {
            final int which = i + 1;
            menuFileRecent[i] = item(fileMenu, "" + which, "pressFile" + which, 
                () -> pressFile(which));
        }
        resetFileMenu();

        //Statistics sub menus
        statisticsMenu.add(frequencyMenu);
        statisticsMenu.add(homogeneityMenu);
        statisticsMenu.add(miscellaneousMenu);
        statisticsMenu.add(nonparametricMenu);
        statisticsMenu.add(regressionMenu);
        statisticsMenu.add(tablesMenu);
        statisticsMenu.add(utilitiesMenu);
        statisticsMenu.addSeparator();
        editMenu.add(rearrangeMenu);

        //Screen
        screenDialogsInsideCheckbox = newJCheckBoxMenuItem("Dialogs Inside", screenDialogsInsideMode);
        screenUseSystemFileDialogCheckbox = newJCheckBoxMenuItem("Use System File Dialog", 
            screenUseSystemFileDialogMode);
        for (int i = 0; i < languageCheckbox.length; i++) {
            languageCheckbox[i] = newJCheckBoxMenuItem(Translate.Language[i], language == i);
            languageMenu.add(languageCheckbox[i]);
        }
        for (int i = 0; i < maxButtonBar; i++) {
            buttonBarCheckbox[i].setText("Button Bar " + (i + 1));
            buttonBarCheckbox[i].setState(buttonBarVisible[i]);
            buttonBarCheckbox[i].addActionListener(this);
        }
        screenToolTipsCheckbox = newJCheckBoxMenuItem("Tool Tips", Swing2.getToolTipsActive());
        addScreenCheckboxes();
    }

    /** This adds the Screen menu's check boxes (after its items). */
    private void addScreenCheckboxes() {
        screenMenu.addSeparator();
        for (int i = 0; i < maxButtonBar; i++)
            screenMenu.add(buttonBarCheckbox[i]);
        screenMenu.add(screenDialogsInsideCheckbox);
        screenMenu.add(screenToolTipsCheckbox);
        screenMenu.add(screenUseSystemFileDialogCheckbox);
    }

    /** This is called when the user clicks on a menu item or a button. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        Supplier<String> action = actions.get(source);
        if (action != null) {
            if (source instanceof JButton)
                canvas.requestFocus();
            String error = action.get();
            if (error != null && error.length() > 0)
                setStatusLine(error);
            return;
        }
        for (int i = 0; i < languageCheckbox.length; i++)
            if (source == languageCheckbox[i]) {
                setScreenLanguage(i);
                return;
            }
        for (int i = 0; i < maxButtonBar; i++) 
            if (source == buttonBarCheckbox[i]) {
                setButtonBarVisible(i + 1, buttonBarCheckbox[i].getState());
                validate();
                return;
            }
        if (source == screenDialogsInsideCheckbox) 
            setScreenDialogsInside(screenDialogsInsideCheckbox.getState());
        else if (source == screenToolTipsCheckbox) 
            Swing2.setToolTipsActive(screenToolTipsCheckbox.getState());
        else if (source == screenUseSystemFileDialogCheckbox) 
            setScreenUseSystemFileDialog(screenUseSystemFileDialogCheckbox.getState());
    }

    /** This responds to the scroll bars. */
    public void adjustmentValueChanged(AdjustmentEvent e) {
        if (!listenToScrollBarEvents) return;
        if (e.getSource() == hbar) {
            int col = Math2.minMax(1, Math.max(1, data.nCols()), hbar.getValue());
            if (col != firstCol) {
                firstCol = col;
                cursorCol = Math.max(cursorCol, firstCol);
                canvas.repaint();
            }
        } else if (e.getSource() == vbar) {
            int row = Math2.minMax(1, Math.max(1, data.nRows()), vbar.getValue());
            if (row != firstRow) {
                firstRow = row;
                cursorRow = Math2.minMax(firstRow, firstRow + rowsPerPage() - 1, cursorRow);
                canvas.repaint();
            }
        }
    }

    /** This shows s on the status line (if s isn't "") and updates the cursor cell's row and
     * column fields. */
    public void setStatusLine(String s) {
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunFSetStatusLine(this, s));
            return;
        }
        if (s != null && s.length() > 0)
            statusMessage.setText(s);
        if (statusRow == null) return;
        statusRow.setText("" + cursorRow);
        statusCol.setText(cursorCol + (cursorCol <= data.nCols()? " " + data.getName(cursorCol) : ""));
        String tMacro = macroIsRecording.length() > 0? "Recording" : 
            macroIsPlaying.length() > 0? "Playing" : "";
        if (!tMacro.equals(lastStatusMacro)) {
            statusMacro.setText(tMacro);
            statusMacro.setVisible(tMacro.length() > 0);
            lastStatusMacro = tMacro;
        }
        boolean paused = macroRecordPaused || macroPlayPaused;
        statusMacroPaused.setText(paused? "Paused" : "");
        statusMacroPaused.setVisible(paused);
    }

    /** This sets the window's title to "CoStat - " + the file name. */
    public void resetTitle() {
        String name = data == null? "" : data.getFileName();
        setTitle("CoStat" + (name.length() > 0? " - " + data.getFileDirectory() + name : ""));
    }

    /** This returns the number of data rows visible on the canvas. */
    public int rowsPerPage() {
        int charHeight = canvas == null || canvas.charHeight <= 0? fontSize + 5 : canvas.charHeight;
        int height = canvas == null? 0 : canvas.getBounds().height;
        // The first line on the canvas holds the column names.
        return Math.max(1, height / charHeight - 1);
    }

    /**
     * This keeps the cursor on the data and the cursor visible, adjusting firstCol and firstRow.
     *
     * @return true if firstCol or firstRow changed (so the whole window must be repainted)
     */
    public boolean validateColRows() {
        int oldFirstCol = firstCol;
        int oldFirstRow = firstRow;
        cursorCol = Math2.minMax(1, Math.max(1, data.nCols()), cursorCol);
        cursorRow = Math2.minMax(1, Math.max(1, data.nRows() + 1), cursorRow);
        firstCol  = Math2.minMax(1, cursorCol, firstCol);
        if (lastCol >= firstCol && cursorCol > lastCol && canvas != null) {
            // Move right until the cursor's column fits.
            int width = canvas.getBounds().width - canvas.getWidthInPixels(0);
            int sum = 0;
            int col = cursorCol;
            while (col > 1 && sum + canvas.getWidthInPixels(col - 1) + 
                canvas.getWidthInPixels(cursorCol) <= width) 
                sum += canvas.getWidthInPixels(--col);
            firstCol = col;
        }
        int rpp = rowsPerPage();
        if (cursorRow < firstRow) firstRow = cursorRow;
        else if (cursorRow > firstRow + rpp - 1) firstRow = cursorRow - rpp + 1;
        firstRow = Math.max(1, firstRow);
        return oldFirstCol != firstCol || oldFirstRow != firstRow;
    }

    /** This validates the layout and repaints everything (on the event thread). */
    public void validateAndPaint() {
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunSValidateAndPaint(this));
            return;
        }
        validate();
        canvas.repaint();
        setStatusLine("");
    }

    /** 
     * This redraws the data (e.g., after a procedure changed it).
     *
     * @return "" 
     */
    public String redraw() {
        if (canvas == null) return "";
        canvas.setData(data);
        validateColRows();
        resetTitle();
        canvas.paintText(true, 1, true);
        return "";
    }

    /** This sets the scroll bars to match the data and the visible part. */
    public void updateJScrollBars() {
        if (hbar == null) return;
        listenToScrollBarEvents = false;
        int nCols = Math.max(1, data.nCols());
        int nRows = Math.max(1, data.nRows());
        hbar.setValues(firstCol, 1, 1, nCols + 1);
        vbar.setValues(firstRow, Math.min(rowsPerPage(), nRows), 1, nRows + 1);
        vbar.setBlockIncrement(Math.max(1, rowsPerPage() - 1));
        listenToScrollBarEvents = true;
    }

    /** This shows a dialog box with an error message. */
    public void showBadNewsDialog(String message) {
        GUI.showBadNewsDialog(this, this, message, false, 0);
    }

    /**
     * This responds to a mouse click on the canvas. 
     * A click on a cell moves the cursor there; a click on a column name opens 
     * SDColumnOptions and a click on a row number opens SDRowOptions.
     *
     * @param col the column clicked on (0 if on the row numbers)
     * @param row the row clicked on (0 if on the column names)
     */
    public String clickMouse(int col, int row) {
        canvas.requestFocus();
        if (col == 0 && row == 0) return "";
        addToMacro("clickMouse", col + ", " + row);
        if (row == 0) {
            if (col > data.nCols()) return "";
            lowSetCursor(col, cursorRow);
            return showDialog(null, () -> new SDColumnOptions(this));
        }
        if (col == 0) {
            if (row > data.nRows()) return "";
            lowSetCursor(cursorCol, row);
            return showDialog(null, () -> new SDRowOptions(this));
        }
        return lowSetCursor(col, row);
    }

    /** The recordable form of lowSetCursor. */
    public String setCursor(int col, int row) {
        addToMacro("setCursor", col + ", " + row);
        return lowSetCursor(col, row);
    }

    /** This moves the cursor to col, row (and repaints). */
    public String lowSetCursor(int col, int row) {
        if (canvas != null) canvas.drawCursor(false);
        cursorCol = col;
        cursorRow = row;
        if (validateColRows()) canvas.repaint();
        else if (canvas != null) canvas.drawCursor(true);
        setStatusLine("");
        return "";
    }

    /** Home: to the first visible column. */
    public String pressHome()     {return setCursor(firstCol, cursorRow);}
    /** End: to the last visible column. */
    public String pressEnd()      {return setCursor(Math.max(firstCol, lastCol), cursorRow);}
    /** Ctrl Home: to the first cell. */
    public String pressCtrlHome() {return setCursor(1, 1);}
    /** Ctrl End: to the last cell. */
    public String pressCtrlEnd()  {return setCursor(Math.max(1, data.nCols()), Math.max(1, data.nRows()));}
    /** Left: one column left. */
    public String pressLeft()     {return setCursor(cursorCol - 1, cursorRow);}
    /** Right: one column right. */
    public String pressRight()    {return setCursor(cursorCol + 1, cursorRow);}
    /** Up: one row up. */
    public String pressUp()       {return setCursor(cursorCol, cursorRow - 1);}
    /** Down: one row down. */
    public String pressDown()     {return setCursor(cursorCol, cursorRow + 1);}
    /** Ctrl Up: to the first row. */
    public String pressCtrlUp()   {return setCursor(cursorCol, 1);}
    /** Ctrl Down: to the last row. */
    public String pressCtrlDown() {return setCursor(cursorCol, Math.max(1, data.nRows()));}
    /** Ctrl Page Up: to the first row. */
    public String pressCtrlPgUp() {return setCursor(cursorCol, 1);}
    /** Ctrl Page Down: to the last row. */
    public String pressCtrlPgDn() {return setCursor(cursorCol, Math.max(1, data.nRows()));}

    /** This moves up one page. */
    public String pressPgUp() {
        firstRow = Math.max(1, firstRow - rowsPerPage());
        return setCursor(cursorCol, cursorRow - rowsPerPage());
    }

    /** This moves down one page. */
    public String pressPgDn() {
        firstRow = Math.max(1, Math.min(data.nRows(), firstRow + rowsPerPage()));
        return setCursor(cursorCol, cursorRow + rowsPerPage());
    }

    /** This moves left one page of columns. */
    public String pressPageLeft() {
        int n = Math.max(1, lastCol - firstCol + 1);
        firstCol = Math.max(1, firstCol - n);
        return setCursor(cursorCol - n, cursorRow);
    }

    /** This moves right one page of columns. */
    public String pressPageRight() {
        int n = Math.max(1, lastCol - firstCol + 1);
        firstCol = Math.max(1, Math.min(data.nCols(), firstCol + n));
        return setCursor(cursorCol + n, cursorRow);
    }

    /** This sets the text in the entry field (as if typed). */
    public String setEntryField(String s) {
        entryField.setText(s);
        return "";
    }

    /**
     * This stores the entry field's text (if any) in the cursor's cell, 
     * then moves the cursor as set by the Screen : Cursor Movement.
     */
    public String pressEnter() {
        return storeAndMove("pressEnter", 1);
    }

    /** Like pressEnter, but the cursor moves back. */
    public String pressShiftTab() {
        return storeAndMove("pressShiftTab", -1);
    }

    /** pressEnter (step 1) and pressShiftTab (step -1). */
    private String storeAndMove(String pressName, int step) {
        String error = storeEntryField();
        if (error.length() > 0) {
            showBadNewsDialog(error);
            return error;
        }
        addToMacro(pressName, "");
        canvas.requestFocus();
        return lowSetCursor(cursorCol + (cursorMovement == 1? step : 0), 
            cursorRow + (cursorMovement == 2? step : 0));
    }

    /** This puts the entry field's text (if not "") into the cursor's cell. */
    private String storeEntryField() {
        String s = entryField.getText();
        if (s.length() == 0) return "";
        if (cursorCol < 1 || cursorCol > data.nCols())
            return "There is no column #" + cursorCol + ". Use 'Edit : Insert Columns' first.";
        addToMacro("setEntryField", String2.quote(s));
        if (cursorRow > data.nRows()) {
            String error = data.ensureRows(cursorRow);
            if (error.length() > 0) return error;
        }
        String error = data.setString(cursorCol, cursorRow, s);
        if (error.length() > 0) return error;
        entryField.setText("");
        canvas.paintText(true, cursorRow, false);
        return "";
    }

    /** This empties the entry field and gives the focus back to the canvas. */
    public String pressEntryFieldEscape() {
        entryField.setText("");
        canvas.requestFocus();
        return "";
    }

    /** This opens the dialog for inserting an ASCII character into the entry field. */
    public String pressEntryFieldASCII() {
        String s = tryToCloseRDialog();
        if (s.length() > 0) return s;
        rDialog = new TDASCII(this, this, entryField);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    //******************** the menu items which open dialogs

    /** This opens the "File : Print" dialog. */
    public String pressFilePrint() {
        return showDialog("pressFilePrint", () -> new SDPrintData(this));
    }

    /** This opens the "Edit : Go To (Row Number)" dialog. */
    public String pressEditGoToRowNumber() {
        return showDialog("pressEditGoToRowNumber", () -> new SDGoToRowNumber(this));
    }

    /** This opens the "Edit : Go To (Equation)" dialog. */
    public String pressEditGoToEquation() {
        return showDialog("pressEditGoToEquation", () -> new SDGoToEquation(this));
    }

    /** This opens the "Edit : Insert Columns" dialog. */
    public String pressEditInsertColumns() {
        return showDialog("pressEditInsertColumns", () -> new SDInsertColumns(this, cursorCol));
    }

    /** This opens the "Edit : Delete Columns" dialog. */
    public String pressEditDeleteColumns() {
        return showDialog("pressEditDeleteColumns", () -> new SDDeleteColumns(this, cursorCol));
    }

    /** This opens the "Edit : Move Columns" dialog. */
    public String pressEditMoveColumns() {
        return showDialog("pressEditMoveColumns", () -> new SDMoveColumns(this, cursorCol));
    }

    /** This opens the "Edit : Copy Columns" dialog. */
    public String pressEditCopyColumns() {
        return showDialog("pressEditCopyColumns", () -> new SDCopyColumns(this, cursorCol));
    }

    /** This opens the "Edit : Format Column" dialog. */
    public String pressEditFormatColumn() {
        return showDialog("pressEditFormatColumn", () -> new SDFormatColumn(this, cursorCol));
    }

    /** This opens the "Edit : Insert Rows" dialog. */
    public String pressEditInsertRows() {
        return showDialog("pressEditInsertRows", () -> new SDInsertRows(this, cursorRow));
    }

    /** This opens the "Edit : Delete Rows" dialog. */
    public String pressEditDeleteRows() {
        return showDialog("pressEditDeleteRows", () -> new SDDeleteRows(this, cursorRow));
    }

    /** This opens the "Edit : Move Rows" dialog. */
    public String pressEditMoveRows() {
        return showDialog("pressEditMoveRows", () -> new SDMoveRows(this, cursorRow));
    }

    /** This opens the "Edit : Copy Rows" dialog. */
    public String pressEditCopyRows() {
        return showDialog("pressEditCopyRows", () -> new SDCopyRows(this, cursorRow));
    }

    /** This opens the "Edit : Sort" dialog. */
    public String pressEditSort() {
        return showDialog("pressEditSort", () -> new SDSort(this));
    }

    /** This opens the "Edit : Sort One Column" dialog. */
    public String pressEditSortOneColumn() {
        return showDialog("pressEditSortOneColumn", () -> new SDSortOneColumn(this, cursorCol));
    }

    /** This opens the "Edit : Rank" dialog. */
    public String pressEditRank() {
        return showDialog("pressEditRank", () -> new SDRank(this));
    }

    /** This opens the "Edit : Keep If" dialog. */
    public String pressEditKeepIf() {
        return showDialog("pressEditKeepIf", () -> new SDKeepIf(this));
    }

    /** This opens the "Edit : Mean±2SD" dialog. */
    public String pressEditMean2SD() {
        return showDialog("pressEditMean2SD", () -> new SDMean2SD(this, cursorRow));
    }

    /** This opens the "Edit : Mean±2SD (for Bar Graphs)" dialog. */
    public String pressEditMean2SDForBarGraphs() {
        return showDialog("pressEditMean2SDForBarGraphs", () -> new SDMean2SDForBarGraphs(this, getScreenFontSize()));
    }

    /** This opens the "Edit : Rearrange : Groups Of Columns -> Index + 1 Group" dialog. */
    public String pressRearrangeGroupsOfColumnsToIndex1Group() {
        return showDialog("pressRearrangeGroupsOfColumnsToIndex1Group", () -> new SDRearrangeGroupsOfColumnsToIndex1Group(this));
    }

    /** This opens the "Edit : Rearrange : Index + 1 Group -> Groups Of Columns" dialog. */
    public String pressRearrangeIndex1GroupToGroupsOfColumns() {
        return showDialog("pressRearrangeIndex1GroupToGroupsOfColumns", () -> new SDRearrangeIndex1GroupToGroupsOfColumns(this));
    }

    /** This opens the "Edit : Rearrange : Move Down One Row" dialog. */
    public String pressRearrangeMoveDownOneRow() {
        return showDialog("pressRearrangeMoveDownOneRow", () -> new SDRearrangeMoveDownOneRow(this));
    }

    /** This opens the "Edit : Rearrange : Move Up One Row" dialog. */
    public String pressRearrangeMoveUpOneRow() {
        return showDialog("pressRearrangeMoveUpOneRow", () -> new SDRearrangeMoveUpOneRow(this));
    }

    /** This opens the "Edit : Rearrange : N Columns -> 2 Columns" dialog. */
    public String pressRearrangeNColumnsTo2Columns() {
        return showDialog("pressRearrangeNColumnsTo2Columns", () -> new SDRearrangeNColumnsTo2Columns(this));
    }

    /** This opens the "Edit : Rearrange : N Rows -> One Row" dialog. */
    public String pressRearrangeNRowsOneRow() {
        return showDialog("pressRearrangeNRowsOneRow", () -> new SDRearrangeNRowsOneRow(this));
    }

    /** This opens the "Edit : Rearrange : One Row -> N Columns" dialog. */
    public String pressRearrangeOneRowNColumns() {
        return showDialog("pressRearrangeOneRowNColumns", () -> new SDRearrangeOneRowNColumns(this));
    }

    /** This opens the "Edit : Rearrange : n,X,Y,Z -> X,Y,Z1,Z2,Z3" dialog. */
    public String pressRearrangeNXYZ() {
        return showDialog("pressRearrangeNXYZ", () -> new SDRearrangeNXYZ(this));
    }

    /** This opens the "Edit : Rearrange : Transpose" dialog. */
    public String pressRearrangeTranspose() {
        return showDialog("pressRearrangeTranspose", () -> new SDRearrangeTranspose(this));
    }

    /** This opens the "Edit : Rearrange : Transpose With Column Names" dialog. */
    public String pressRearrangeTransposeWithColumnNames() {
        return showDialog("pressRearrangeTransposeWithColumnNames", () -> new SDRearrangeTransposeWithColumnNames(this));
    }

    /** This opens the "Edit : Rearrange : X,Y,Z -> Z Block" dialog. */
    public String pressRearrangeXYZ() {
        return showDialog("pressRearrangeXYZ", () -> new SDRearrangeXYZ(this));
    }

    /** This opens the "Edit : Rearrange : Z Block -> X,Y,Z" dialog. */
    public String pressRearrangeZBlock() {
        return showDialog("pressRearrangeZBlock", () -> new SDRearrangeZBlock(this));
    }

    /** This opens the "Transformations : Accumulate" dialog. */
    public String pressTransformationsAccumulate() {
        return showDialog("pressTransformationsAccumulate", () -> new SDAccumulate(this));
    }

    /** This opens the "Transformations : Blank" dialog. */
    public String pressTransformationsBlank() {
        return showDialog("pressTransformationsBlank", () -> new SDBlank(this, cursorCol));
    }

    /** This opens the "Transformations : Grid" dialog. */
    public String pressTransformationsGrid() {
        return showDialog("pressTransformationsGrid", () -> new SDGrid(this));
    }

    /** This opens the "Transformations : If Then Else (Numeric)" dialog. */
    public String pressTransformationsIfThenElseNumeric() {
        return showDialog("pressTransformationsIfThenElseNumeric", () -> new SDIfThenElseNumeric(this));
    }

    /** This opens the "Transformations : If Then Else (String)" dialog. */
    public String pressTransformationsIfThenElseString() {
        return showDialog("pressTransformationsIfThenElseString", () -> new SDIfThenElseString(this));
    }

    /** This opens the "Transformations : Indices To Strings" dialog. */
    public String pressTransformationsIndicesToStrings() {
        return showDialog("pressTransformationsIndicesToStrings", () -> new SDIndicesToStrings(this, cursorCol, data.nCols() + 1));
    }

    /** This opens the "Transformations : Interpolate" dialog. */
    public String pressTransformationsInterpolate() {
        return showDialog("pressTransformationsInterpolate", () -> new SDInterpolate(this));
    }

    /** This opens the "Transformations : Make Indices" dialog. */
    public String pressTransformationsMakeIndices() {
        return showDialog("pressTransformationsMakeIndices", () -> new SDMakeIndices(this));
    }

    /** This opens the "Transformations : Regular" dialog. */
    public String pressTransformationsRegular() {
        return showDialog("pressTransformationsRegular", () -> new SDRegular(this));
    }

    /** This opens the "Transformations : Round" dialog. */
    public String pressTransformationsRound() {
        return showDialog("pressTransformationsRound", () -> new SDRound(this));
    }

    /** This opens the "Transformations : Smooth" dialog. */
    public String pressTransformationsSmooth() {
        return showDialog("pressTransformationsSmooth", () -> new SDSmooth(this));
    }

    /** This opens the "Transformations : 3D Smooth" dialog. */
    public String pressTransformationsSmooth3D() {
        return showDialog("pressTransformationsSmooth3D", () -> new SDSmooth3D(this));
    }

    /** This opens the "Transformations : Strings To Indices" dialog. */
    public String pressTransformationsStringsToIndices() {
        return showDialog("pressTransformationsStringsToIndices", () -> new SDStringsToIndices(this));
    }

    /** This opens the "Transformations : Transform (Numeric)" dialog. */
    public String pressTransformationsTransformNumeric() {
        return showDialog("pressTransformationsTransformNumeric", () -> new SDTransformNumeric(this));
    }

    /** This opens the "Transformations : Transform (String)" dialog. */
    public String pressTransformationsTransformString() {
        return showDialog("pressTransformationsTransformString", () -> new SDTransformString(this));
    }

    /** This opens the "Transformations : Unaccumulate" dialog. */
    public String pressTransformationsUnaccumulate() {
        return showDialog("pressTransformationsUnaccumulate", () -> new SDUnaccumulate(this));
    }

    /** This opens the "Statistics : Descriptive" dialog. */
    public String pressStatisticsDescriptive() {
        return showDialog("pressStatisticsDescriptive", () -> new SDDescriptive(this));
    }

    /** This opens the "Statistics : Correlation" dialog. */
    public String pressStatisticsCorrelation() {
        return showDialog("pressStatisticsCorrelation", () -> new SDCorrelation(this));
    }

    /** This opens the "Statistics : ANOVA" dialog. */
    public String pressStatisticsANOVA() {
        return showDialog("pressStatisticsANOVA", () -> new SDANOVA(this));
    }

    /** This opens the "Statistics : Compare Means" dialog. */
    public String pressStatisticsCompareMeans() {
        return showDialog("pressStatisticsCompareMeans", () -> new SDCompareMeans(this));
    }

    /** This opens the "Statistics : Paired Comparisons (t Test)" dialog. */
    public String pressStatisticsPairedComparisons() {
        return showDialog("pressStatisticsPairedComparisons", () -> new SDPairedComparisons(this, 0));
    }

    /** This opens the "Statistics : Frequency : Cross Tabulations" dialog. */
    public String pressStatisticsFrequencyCrossTabulations() {
        return showDialog("pressStatisticsFrequencyCrossTabulations", () -> new SDCrossTab(this, cursorCol));
    }

    /** This opens the "Statistics : Homogeneity : Of Correlations" dialog. */
    public String pressStatisticsHomogeneityCorrelation() {
        return showDialog("pressStatisticsHomogeneityCorrelation", () -> new SDHomogeneityCorrelation(this));
    }

    /** This opens the "Statistics : Homogeneity : Of Regressions" dialog. */
    public String pressStatisticsHomogeneityRegression() {
        return showDialog("pressStatisticsHomogeneityRegression", () -> new SDHomogeneityRegression(this));
    }

    /** This opens the "Statistics : Homogeneity : Of Variances" dialog. */
    public String pressStatisticsHomogeneityOfVariances() {
        return showDialog("pressStatisticsHomogeneityOfVariances", () -> new SDHomogeneityOfVariances(this));
    }

    /** This opens the "Statistics : Homogeneity : Of Variances (Raw Data)" dialog. */
    public String pressStatisticsHomogeneityOfVariancesRawData() {
        return showDialog("pressStatisticsHomogeneityOfVariancesRawData", () -> new SDHomogeneityOfVariancesRawData(this));
    }

    /** This opens the "Statistics : Miscellaneous : 2x2 Table Tests" dialog. */
    public String pressStatisticsMiscellaneous2x2TableTests() {
        return showDialog("pressStatisticsMiscellaneous2x2TableTests", () -> new SDFrequency2x2Tests(this));
    }

    /** This opens the "Statistics : Miscellaneous : Confidence Limits of a Mean" dialog. */
    public String pressStatisticsMiscellaneousConfidenceM() {
        return showDialog("pressStatisticsMiscellaneousConfidenceM", () -> new SDConfidenceM(this));
    }

    /** This opens the "Statistics : Miscellaneous : Confidence Limits of r" dialog. */
    public String pressStatisticsMiscellaneousConfidenceR() {
        return showDialog("pressStatisticsMiscellaneousConfidenceR", () -> new SDConfidenceR(this));
    }

    /** This opens the "Statistics : Miscellaneous : Confidence Limits of b" dialog. */
    public String pressStatisticsMiscellaneousConfidenceB() {
        return showDialog("pressStatisticsMiscellaneousConfidenceB", () -> new SDConfidenceB(this));
    }

    /** This opens the "Statistics : Miscellaneous : Are 2 Variances Equal?" dialog. */
    public String pressStatisticsMiscellaneousEqualityVariances() {
        return showDialog("pressStatisticsMiscellaneousEqualityVariances", () -> new SDEqualityVariances(this));
    }

    /** This opens the "Statistics : Miscellaneous : Are 2 Percentages Equal?" dialog. */
    public String pressStatisticsMiscellaneousEqualityPercentages() {
        return showDialog("pressStatisticsMiscellaneousEqualityPercentages", () -> new SDEqualityPercentages(this));
    }

    /** This opens the "Statistics : Miscellaneous : Are 2 Means Equal? (Equal Variances)" dialog. */
    public String pressStatisticsMiscellaneousEqualityMeansEq() {
        return showDialog("pressStatisticsMiscellaneousEqualityMeansEq", () -> new SDEqualityMeansEq(this));
    }

    /** This opens the "Statistics : Miscellaneous : Are 2 Means Equal? (Unequal Variances)" dialog. */
    public String pressStatisticsMiscellaneousEqualityMeansNEq() {
        return showDialog("pressStatisticsMiscellaneousEqualityMeansNEq", () -> new SDEqualityMeansNEq(this));
    }

    /** This opens the "Statistics : Miscellaneous : Single Observation vs. Sample" dialog. */
    public String pressStatisticsMiscellaneousSingleObservation() {
        return showDialog("pressStatisticsMiscellaneousSingleObservation", () -> new SDSingleObservation(this, "Statistics : Miscellaneous : Single Observation vs. Sample"));
    }

    /** This opens the "Statistics : Nonparametric : 1 Way, Completely Randomized ANOVA" dialog. */
    public String pressStatisticsNonparametric1WCRAnova() {
        return showDialog("pressStatisticsNonparametric1WCRAnova", () -> new SD1WCRAnova(this, cursorCol));
    }

    /** This opens the "Statistics : Nonparametric : 1 Way, 2 Treatments, Completely Randomized ANOVA" dialog. */
    public String pressStatisticsNonparametric1W2TCRAnova() {
        return showDialog("pressStatisticsNonparametric1W2TCRAnova", () -> new SD1W2TCRAnova(this, cursorCol));
    }

    /** This opens the "Statistics : Nonparametric : 1 Way, Randomized Blocks ANOVA" dialog. */
    public String pressStatisticsNonparametric1WRBAnova() {
        return showDialog("pressStatisticsNonparametric1WRBAnova", () -> new SD1WRBAnova(this, cursorCol));
    }

    /** This opens the "Statistics : Nonparametric : 1 Way, 2 Treatments, Randomized Blocks ANOVA" dialog. */
    public String pressStatisticsNonparametric1W2TRBAnova() {
        return showDialog("pressStatisticsNonparametric1W2TRBAnova", () -> new SD1W2TRBAnova(this, cursorCol));
    }

    /** This opens the "Statistics : Nonparametric : Min Median Max" dialog. */
    public String pressStatisticsNonparametricMinMedianMax() {
        return showDialog("pressStatisticsNonparametricMinMedianMax", () -> new SDMinMedianMax(this, 0));
    }

    /** This opens the "Statistics : Nonparametric : Percentiles" dialog. */
    public String pressStatisticsNonparametricPercentiles() {
        return showDialog("pressStatisticsNonparametricPercentiles", () -> new SDPercentiles(this));
    }

    /** This opens the "Statistics : Nonparametric : Rank Correlation" dialog. */
    public String pressStatisticsNonparametricRankCorrelation() {
        return showDialog("pressStatisticsNonparametricRankCorrelation", () -> new SDRankCorrelation(this, cursorCol));
    }

    /** This opens the "Statistics : Nonparametric : Runs Tests" dialog. */
    public String pressStatisticsNonparametricRunsTests() {
        return showDialog("pressStatisticsNonparametricRunsTests", () -> new SDRunsTests(this, 4));
    }

    /** This opens the "Statistics : Nonparametric : Tied Ranks" dialog. */
    public String pressStatisticsNonparametricTiedRanks() {
        return showDialog("pressStatisticsNonparametricTiedRanks", () -> new SDTiedRanks(this));
    }

    /** This opens the "Statistics : Regression : Polynomial" dialog. */
    public String pressRegressionPolynomial() {
        return showDialog("pressRegressionPolynomial", () -> new SDRegressionPolynomial(this));
    }

    /** This opens the "Statistics : Regression : Square Root" dialog. */
    public String pressRegressionSquareRoot() {
        return showDialog("pressRegressionSquareRoot", () -> new SDRegressionSquareRoot(this));
    }

    /** This opens the "Statistics : Regression : Power" dialog. */
    public String pressRegressionPower() {
        return showDialog("pressRegressionPower", () -> new SDRegressionPower(this));
    }

    /** This opens the "Statistics : Regression : Inverse" dialog. */
    public String pressRegressionInverse() {
        return showDialog("pressRegressionInverse", () -> new SDRegressionInverse(this));
    }

    /** This opens the "Statistics : Regression : Inverse Power" dialog. */
    public String pressRegressionInversePower() {
        return showDialog("pressRegressionInversePower", () -> new SDRegressionInversePower(this));
    }

    /** This opens the "Statistics : Regression : Hyperbola" dialog. */
    public String pressRegressionHyperbola() {
        return showDialog("pressRegressionHyperbola", () -> new SDRegressionHyperbola(this));
    }

    /** This opens the "Statistics : Regression : Exponential" dialog. */
    public String pressRegressionExponential() {
        return showDialog("pressRegressionExponential", () -> new SDRegressionExponential(this));
    }

    /** This opens the "Statistics : Regression : Logarithmic" dialog. */
    public String pressRegressionLogarithmic() {
        return showDialog("pressRegressionLogarithmic", () -> new SDRegressionLogarithmic(this));
    }

    /** This opens the "Statistics : Regression : Hoerl's" dialog. */
    public String pressRegressionHoerls() {
        return showDialog("pressRegressionHoerls", () -> new SDRegressionHoerls(this));
    }

    /** This opens the "Statistics : Regression : Type 1" dialog. */
    public String pressRegressionType1() {
        return showDialog("pressRegressionType1", () -> new SDRegressionType1(this));
    }

    /** This opens the "Statistics : Regression : Type 2" dialog. */
    public String pressRegressionType2() {
        return showDialog("pressRegressionType2", () -> new SDRegressionType2(this));
    }

    /** This opens the "Statistics : Regression : Type 3" dialog. */
    public String pressRegressionType3() {
        return showDialog("pressRegressionType3", () -> new SDRegressionType3(this));
    }

    /** This opens the "Statistics : Regression : Fourier" dialog. */
    public String pressRegressionFourier() {
        return showDialog("pressRegressionFourier", () -> new SDRegressionFourier(this));
    }

    /** This opens the "Statistics : Regression : Multiple" dialog. */
    public String pressRegressionMultiple() {
        return showDialog("pressRegressionMultiple", () -> new SDRegressionMultiple(this));
    }

    /** This opens the "Statistics : Regression : Multiple (Full Model)" dialog. */
    public String pressRegressionMultipleFullModel() {
        return showDialog("pressRegressionMultipleFullModel", () -> new SDRegressionMultipleFullModel(this));
    }

    /** This opens the "Statistics : Regression : Multiple (One Subset)" dialog. */
    public String pressRegressionMultipleOneSubset() {
        return showDialog("pressRegressionMultipleOneSubset", () -> new SDRegressionMultipleOneSubset(this));
    }

    /** This opens the "Statistics : Regression : Multiple (Subset)" dialog. */
    public String pressRegressionSubsetMultiple() {
        return showDialog("pressRegressionSubsetMultiple", () -> new SDRegressionSubsetMultiple(this));
    }

    /** This opens the "Statistics : Regression : Multiple (Subset Selection)" dialog. */
    public String pressRegressionMultipleSubsetSelection() {
        return showDialog("pressRegressionMultipleSubsetSelection", () -> new SDRegressionMultipleSubsetSelection(this));
    }

    /** This opens the "Statistics : Regression : Multiple (All Subsets)" dialog. */
    public String pressRegressionAllSubsets() {
        return showDialog("pressRegressionAllSubsets", () -> new SDRegressionAllSubsets(this));
    }

    /** This opens the "Statistics : Regression : Multiple (Backwards)" dialog. */
    public String pressRegressionBackwardsMultiple() {
        return showDialog("pressRegressionBackwardsMultiple", () -> new SDRegressionBackwardsMultiple(this));
    }

    /** This opens the "Statistics : Regression : Nonlinear" dialog. */
    public String pressRegressionNonlinear() {
        return showDialog("pressRegressionNonlinear", () -> new SDRegressionNonlinear(this));
    }

    /** This opens the "Statistics : Tables : Chi Square: Chi² -> P" dialog. */
    public String pressTablesChiSquareP() {
        return showDialog("pressTablesChiSquareP", () -> new SDTableChiSquareP(this));
    }

    /** This opens the "Statistics : Tables : Chi Square: P -> Chi²" dialog. */
    public String pressTablesChiSquarePP() {
        return showDialog("pressTablesChiSquarePP", () -> new SDTableChiSquarePP(this));
    }

    /** This opens the "Statistics : Tables : Dixon" dialog. */
    public String pressTablesDixon() {
        return showDialog("pressTablesDixon", () -> new SDTableDixon(this));
    }

    /** This opens the "Statistics : Tables : Duncan's" dialog. */
    public String pressTablesDuncans() {
        return showDialog("pressTablesDuncans", () -> new SDTableDuncans(this));
    }

    /** This opens the "Statistics : Tables : F: F -> P" dialog. */
    public String pressTablesFP() {
        return showDialog("pressTablesFP", () -> new SDTableFP(this));
    }

    /** This opens the "Statistics : Tables : F: P -> F" dialog. */
    public String pressTablesFPP() {
        return showDialog("pressTablesFPP", () -> new SDTableFPP(this));
    }

    /** This opens the "Statistics : Tables : Grubbs" dialog. */
    public String pressTablesGrubbs() {
        return showDialog("pressTablesGrubbs", () -> new SDTableGrubbs(this));
    }

    /** This opens the "Statistics : Tables : Normal: X -> P" dialog. */
    public String pressTablesNormalP() {
        return showDialog("pressTablesNormalP", () -> new SDTableNormalP(this));
    }

    /** This opens the "Statistics : Tables : Normal: P -> X" dialog. */
    public String pressTablesNormalPP() {
        return showDialog("pressTablesNormalPP", () -> new SDTableNormalPP(this));
    }

    /** This opens the "Statistics : Tables : Studentized Ranges" dialog. */
    public String pressTablesStudentized() {
        return showDialog("pressTablesStudentized", () -> new SDTableStudentized(this));
    }

    /** This opens the "Statistics : Tables : t: t -> P" dialog. */
    public String pressTablesTP() {
        return showDialog("pressTablesTP", () -> new SDTableTP(this));
    }

    /** This opens the "Statistics : Tables : t: P -> t" dialog. */
    public String pressTablesTPP() {
        return showDialog("pressTablesTPP", () -> new SDTableTPP(this));
    }

    /** This opens the "Statistics : Tables : t: t -> P (1 Tailed)" dialog. */
    public String pressTablesTP1() {
        return showDialog("pressTablesTP1", () -> new SDTableTP1(this));
    }

    /** This opens the "Statistics : Tables : t: P -> t (1 Tailed)" dialog. */
    public String pressTablesTPP1() {
        return showDialog("pressTablesTPP1", () -> new SDTableTPP1(this));
    }

    /** This opens the "Statistics : Tables : t: t -> P (2 Tailed)" dialog. */
    public String pressTablesTP2() {
        return showDialog("pressTablesTP2", () -> new SDTableTP2(this));
    }

    /** This opens the "Statistics : Tables : t: P -> t (2 Tailed)" dialog. */
    public String pressTablesTPP2() {
        return showDialog("pressTablesTPP2", () -> new SDTableTPP2(this));
    }

    /** This opens the "Statistics : Tables : Z" dialog. */
    public String pressTablesZ() {
        return showDialog("pressTablesZ", () -> new SDTableZ(this));
    }

    /** This opens the "Statistics : Tables : Z Inverse" dialog. */
    public String pressTablesZInverse() {
        return showDialog("pressTablesZInverse", () -> new SDTableZInverse(this));
    }

    /** This opens the "Statistics : Utilities : Data Area" dialog. */
    public String pressUtilitiesDataArea() {
        return showDialog("pressUtilitiesDataArea", () -> new SDDataArea(this, cursorCol, cursorCol + 1));
    }

    /** This opens the "Statistics : Utilities : Data Interpolate X Y" dialog. */
    public String pressUtilitiesDataInterpolateXY() {
        return showDialog("pressUtilitiesDataInterpolateXY", () -> new SDDataInterpolateXY(this));
    }

    /** This opens the "Statistics : Utilities : Date" dialog. */
    public String pressUtilitiesDate() {
        return showDialog("pressUtilitiesDate", () -> new SDUtilitiesDate(this));
    }

    /** This opens the "Statistics : Utilities : Degrees" dialog. */
    public String pressUtilitiesDegrees() {
        return showDialog("pressUtilitiesDegrees", () -> new SDUtilitiesDegrees(this));
    }

    /** This opens the "Statistics : Utilities : Factorial" dialog. */
    public String pressUtilitiesFactorial() {
        return showDialog("pressUtilitiesFactorial", () -> new SDUtilitiesFactorial(this));
    }

    /** This opens the "Statistics : Utilities : Time" dialog. */
    public String pressUtilitiesTime() {
        return showDialog("pressUtilitiesTime", () -> new SDUtilitiesTime(this));
    }

    /** This opens the "Statistics : Utilities : Function: Evaluate" dialog. */
    public String pressUtilitiesFunctionEvaluate() {
        return showDialog("pressUtilitiesFunctionEvaluate", () -> new SDFunctionEvaluate(this));
    }

    /** This opens the "Statistics : Utilities : Function: Integrate" dialog. */
    public String pressUtilitiesFunctionIntegrate() {
        return showDialog("pressUtilitiesFunctionIntegrate", () -> new SDFunctionIntegrate(this));
    }

    /** This opens the "Statistics : Utilities : Function: f(x) = y" dialog. */
    public String pressUtilitiesFunctionEqualsY() {
        return showDialog("pressUtilitiesFunctionEqualsY", () -> new SDFunctionEqualsY(this));
    }

    /** This opens the "Statistics : Utilities : Function: Minima" dialog. */
    public String pressUtilitiesFunctionMinima() {
        return showDialog("pressUtilitiesFunctionMinima", () -> new SDFunctionMinima(this));
    }

    /** This opens the "Statistics : Utilities : Function: Maxima" dialog. */
    public String pressUtilitiesFunctionMaxima() {
        return showDialog("pressUtilitiesFunctionMaxima", () -> new SDFunctionMaxima(this));
    }

    /** This opens the "Statistics : Utilities : Functions: Closest" dialog. */
    public String pressUtilitiesFunctionsClosest() {
        return showDialog("pressUtilitiesFunctionsClosest", () -> new SDFunctionsClosest(this));
    }

    /** This opens the "Statistics : Utilities : Permutations and Combinations" dialog. */
    public String pressUtilitiesPermutations() {
        return showDialog("pressUtilitiesPermutations", () -> new SDPermutations(this));
    }

    /** This opens the "Statistics : Utilities : Random Numbers" dialog. */
    public String pressUtilitiesRandomNumbers() {
        return showDialog("pressUtilitiesRandomNumbers", () -> new SDRandomNumbers(this));
    }

    /** This opens the "Statistics : Print Data" dialog. */
    public String pressStatisticsPrintData() {
        return showDialog("pressStatisticsPrintData", () -> new SDPrintData(this));
    }

    /** This opens the "Screen : Font Size" dialog. */
    public String pressScreenFontSize() {
        return showDialog("pressScreenFontSize", () -> new SDFontSize(this));
    }

    /** This opens the "Screen : Text Color" dialog. */
    public String pressScreenTextColor() {
        return showDialog("pressScreenTextColor", () -> new SDTextColor(this, textColor));
    }

    /** This opens the "Screen : Background Color" dialog. */
    public String pressScreenBackgroundColor() {
        return showDialog("pressScreenBackgroundColor", () -> new SDBackgroundColor(this, backgroundColor));
    }

    /** This opens the "Screen : Border Color" dialog. */
    public String pressScreenBorderColor() {
        return showDialog("pressScreenBorderColor", () -> new SDBorderColor(this, borderColor));
    }

    /** This opens the "Screen : Cursor Movement" dialog. */
    public String pressScreenCursorMovement() {
        return showDialog("pressScreenCursorMovement", () -> new SDCursorMovement(this));
    }

    /** This opens the "Screen : Slash Date Format" dialog. */
    public String pressScreenSlashDateFormat() {
        return showDialog("pressScreenSlashDateFormat", () -> new SDSlashDateFormat(this));
    }

    /** This opens the "Help : Getting Started" help window. */
    public String pressHelpGettingStarted() {
        return showHelpDialog("pressHelpGettingStarted", () -> new SDHelpGettingStarted(this));
    }

    /** This opens the "Help : Shortcuts" help window. */
    public String pressHelpShortcuts() {
        return showHelpDialog("pressHelpShortcuts", () -> new SDHelpShortcuts(this));
    }

    /** This opens the "Help : Switching From DOS" help window. */
    public String pressHelpSwitching() {
        return showHelpDialog("pressHelpSwitching", () -> new SDHelpSwitching(this));
    }

    /** This opens the "Help : Lesson 1" help window. */
    public String pressHelpLesson1() {
        return showHelpDialog("pressHelpLesson1", () -> new SDHelpLesson1(this));
    }

    /** This opens the "Help : Lesson 2" help window. */
    public String pressHelpLesson2() {
        return showHelpDialog("pressHelpLesson2", () -> new SDHelpLesson2(this));
    }

    /** This opens the "Help : Lesson 3" help window. */
    public String pressHelpLesson3() {
        return showHelpDialog("pressHelpLesson3", () -> new SDHelpLesson3(this));
    }

    /** This opens the "Help : Register" help window. */
    public String pressHelpRegister() {
        return showHelpDialog("pressHelpRegister", () -> new SDHelpRegister(this));
    }

    //******************** dialogs 

    /** This tries to close the RDialog, and returns "" (it closed) or the trouble. */
    public String tryToCloseRDialog() {
        Swing2.setWaitCursor(this);
        String trouble = ResetableDialog.tryToCloseRDialog(rDialog);
        Swing2.setDefaultCursor(this);
        if (trouble.length() > 0) 
            return trouble;
        setStatusLine(" ");
        return "";
    }

    /** This tries to close the help dialog, and returns "" (it closed) or the trouble. */
    public String tryToCloseHelpDialog() {
        Swing2.setWaitCursor(this);
        String trouble = ResetableDialog.tryToCloseRDialog(hDialog);
        Swing2.setDefaultCursor(this);
        return trouble;
    }

    /** This shows rDialog, inside the main window if getScreenDialogsInside() is true. */
    public void showRDialog() {
        setStatusLine(" ");
        GUI.showCoHortWindow(this, rDialog, getScreenDialogsInside());
    }

    /**
     * This closes the current dialog, records pressName in the macro, makes the new dialog
     * and shows it.
     *
     * @param pressName the name of the recordable press method (e.g., "pressEditSort")
     * @param maker makes the dialog
     * @return "" or an error message
     */
    String showDialog(String pressName, Supplier<ResetableDialog> maker) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        if (pressName != null)
            addToMacro(pressName, "");
        Swing2.setWaitCursor(this);
        rDialog = maker.get();
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** Like showDialog, but for the help windows (hDialog). */
    String showHelpDialog(String pressName, Supplier<ResetableDialog> maker) {
        String err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        addToMacro(pressName, "");
        Swing2.setWaitCursor(this);
        hDialog = maker.get();
        Swing2.setDefaultCursor(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /** This returns the CoText window which shows the results (it is made, if needed). */
    public CoText getCoText() {
        if (coText == null) {
            Swing2.setWaitCursor(this);
            boolean toolTipsActive = Swing2.getToolTipsActive();
            coText = new CoText();
            Swing2.setBounds(coText,
                getBounds().x, Swing2.getUsableScreenHeight() / 2,
                GUI.getSuggestedBigFrameWidth(), 
                Swing2.getUsableScreenHeight() / 2);
            coText.lowSetScreenLanguage(language);
            Swing2.setToolTipsActive(toolTipsActive);
            coText.lowSetScreenUseSystemFileDialog(getScreenUseSystemFileDialog());
            Swing2.setDefaultCursor(this);
        }
        return coText;
    }

    //******************** data and files

    /** This attaches a different Data object (e.g., a CoPlot datafile) and redraws. */
    public void setData(Data newData) {
        data = newData;
        // Each Data keeps its own registration state.
        isRegistered = data.register(yourName, registrationNumber);
        cursorCol = 1;
        cursorRow = 1;
        firstCol = 1;
        firstRow = 1;
        redraw();
    }

    /** This returns true if the data has changed since it was last opened or saved. */
    boolean dataChanged() {
        return data.getState() != data.getSavedState();
    }

    /** The directory of the data file. */
    public String getFileDirectory() {
        return data.getFileDirectory();
    }

    /** The name of the data file (without the directory). */
    public String getFileName() {
        return data.getFileName();
    }

    /** The directory where the File : Open dialogs start. */
    public String getFileOpenDirectory() {
        return fileOpenDirectory;
    }

    /** This sets the directory where the File : Open dialogs start. */
    public String setFileOpenDirectory(String dir) {
        fileOpenDirectory = dir == null? "" : dir;
        return "";
    }

    /** This puts the recently used file names on the File menu. */
    public void resetFileMenu() {
        if (menuFileRecent[0] == null) return;
        for (int i = 0; i < menuFileRecent.length; i++) {
            String name = getFileRecent(i + 1);
            menuFileRecent[i].setText((i + 1) + " " + name);
            menuFileRecent[i].setVisible(name.length() > 0);
        }
    }

    /**
     * This saves the data in a temporary .dt file, so that a dialog can undo its changes.
     *
     * @return the undo information (used by loadTmpDtFile and deleteTmpDtFile),
     *    or null if trouble
     */
    public String[] saveTmpDtFile() {
        String dir = System.getProperty("java.io.tmpdir");
        if (dir == null) dir = "";
        if (dir.length() > 0 && !dir.endsWith(File.separator)) dir += File.separator;
        String name = File2.getTmpName(dir, "CoStatUndo", 10000, ".dt");
        String info[] = {dir, name, "" + data.getFileType(), data.getFileDirectory(), 
            data.getFileName(), "" + dataChanged()};
        DataSave dataSave = new DataSave(FileType.dt, data, dir, name, 
            1, data.nCols(), 1, data.nRows(), String2.newline);
        dataSave.run();
        restoreFileInfo(info);
        if (dataSave.getError().length() > 0) {
            Log.println("CoStat.saveTmpDtFile: " + dataSave.getError());
            File2.delete(dir, name);
            return null;
        }
        return info;
    }

    /** This puts back the data's file info and changed state saved in undoInfo. */
    private void restoreFileInfo(String undoInfo[]) {
        data.setFileType(String2.toInt(undoInfo[2]));
        data.setFileDirectory(undoInfo[3]);
        data.setFileName(undoInfo[4]);
        if (String2.toBoolean(undoInfo[5])) {
            if (!dataChanged()) data.changeState();
        } else data.setSavedState();
    }

    /**
     * This reloads the data saved by saveTmpDtFile.
     *
     * @return "" or an error message
     */
    public String loadTmpDtFile(String undoInfo[]) {
        if (undoInfo == null) return "";
        DataOpen dataOpen = new DataOpen(FileType.dt, data, 0, undoInfo[0], "", undoInfo[1], 
            0, 0, "");
        dataOpen.run();
        restoreFileInfo(undoInfo);
        redraw();
        return dataOpen.getError();
    }

    /** This deletes the temporary file made by saveTmpDtFile (undoInfo may be null). */
    public void deleteTmpDtFile(String undoInfo[]) {
        if (undoInfo != null)
            File2.delete(undoInfo[0], undoInfo[1]);
    }

    /**
     * This opens a .dt file (replacing the current data).
     *
     * @param fullName the directory and name of the file
     * @return "" or an error message
     */
    public String openDtFile(String fullName) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        if (!File2.isFile(fullName)) {
            err = Translate.FileNotFound + fullName;
            showBadNewsDialog(err);
            return err;
        }
        Swing2.setWaitCursor(this);
        DataOpen dataOpen = new DataOpen(FileType.dt, data, 0, File2.dirPart(fullName), "", 
            File2.namePart(fullName), 0, 0, "");
        dataOpen.run();
        Swing2.setDefaultCursor(this);
        err = dataOpen.getError();
        insertFileRecent(fullName);
        resetFileMenu();
        cursorCol = 1;
        cursorRow = 1;
        redraw();
        if (err.length() > 0) showBadNewsDialog(err);
        return err;
    }

    /**
     * This saves the data in its file (with its file type).
     *
     * @return "" or an error message
     */
    public String fileSave() {
        String name = data.getFileName();
        int type = data.getFileType();
        if (name.length() == 0)
            return "ERROR: The data has no file name yet. Use 'File : Save As'.";
        if (type != FileType.dt && type != FileType.comma && type != FileType.space &&
            type != FileType.tab && type != FileType.columnar)
            return "ERROR: CoStat can't save " + FileType.getType(type) + 
                " files. Use 'File : Save As'.";
        Swing2.setWaitCursor(this);
        DataSave dataSave = new DataSave(type, data, data.getFileDirectory(), name, 
            1, data.nCols(), 1, data.nRows(), String2.newline);
        dataSave.run();
        Swing2.setDefaultCursor(this);
        if (type == FileType.dt) {
            insertFileRecent(data.getFileDirectory() + name);
            resetFileMenu();
        }
        resetTitle();
        return dataSave.getError();
    }

    /** This removes all of the data (after File : Close). */
    public String fileClose() {
        data.reset();
        data.setSavedState();
        cursorCol = 1;
        cursorRow = 1;
        firstCol = 1;
        firstRow = 1;
        redraw();
        return "";
    }

    /**
     * If the data has changed, this asks if the changes should be saved before the next step 
     * (see SDSaveFile's modes). While a macro records or plays, it always asks, so the macro
     * holds the answer.
     *
     * @return true if the SDSaveFile dialog was shown (it then does the next step)
     */
    private boolean askToSave(int mode, String title) {
        if ((!dataChanged() || data.nCols() == 0) && !macroIsPlayingOrRecording())
            return false;
        rDialog = new SDSaveFile(this, mode, title);
        showRDialog();
        return true;
    }

    /** This handles File : New. */
    public String pressFileNew() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressFileNew", "");
        if (askToSave(0, "File : New")) return "";
        return showFileNewDialog();
    }

    /** This shows the File : New dialog. */
    public String showFileNewDialog() {
        return showDialog(null, () -> new SDFileNew(this));
    }

    /** This handles File : New (ANOVA-style). */
    public String pressFileNewANOVAStyle() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressFileNewANOVAStyle", "");
        if (askToSave(3, "File : New (ANOVA-style)")) return "";
        return showFileNewANOVAStyleDialog();
    }

    /** This shows the File : New (ANOVA-style) dialog. */
    public String showFileNewANOVAStyleDialog() {
        return showDialog(null, () -> new SDFileNewANOVAStyle(this));
    }

    /** This handles the File : Open items (fileType is a FileType constant). */
    String pressFileOpen(String pressName, int fileType) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro(pressName, "");
        if (askToSave(100 + fileType, "File : Open")) return "";
        return showFileOpenDialog(fileType);
    }

    /** 
     * This shows the File : Open dialog for a file type.
     *
     * @param fileType a FileType constant
     */
    public String showFileOpenDialog(int fileType) {
        return showDialog(null, () -> 
            fileType == FileType.dt? new SDFileOpenCoStat(this) :
            fileType == FileType.binary? new SDFileOpenBinary(this) :
            fileType == FileType.dbase? new SDFileOpenDBASE(this) :
            fileType == FileType.mstat? new SDFileOpenMSTAT(this) :
            fileType == FileType.odbc? new SDFileOpenODBC(this) :
            fileType == FileType.msWindows? new SDFileOpenMSWindows(this) :
            fileType == FileType.clipboardFormatted || fileType == FileType.clipboardRaw? 
                new SDFileOpenClipboard(this) :
            fileType <= FileType.tab? new SDFileOpenASCII(this) :
            new SDFileOpen(this, fileType));
    }

    /** File : Open : ASCII */
    public String pressFileOpenASCII()     {return pressFileOpen("pressFileOpenASCII", FileType.comma);}
    /** File : Open : Binary */
    public String pressFileOpenBinary()    {return pressFileOpen("pressFileOpenBinary", FileType.binary);}
    /** File : Open : Clipboard */
    public String pressFileOpenClipboard() {return pressFileOpen("pressFileOpenClipboard", FileType.clipboardRaw);}
    /** File : Open : CoStat (.dt) */
    public String pressFileOpenCoStat()    {return pressFileOpen("pressFileOpenCoStat", FileType.dt);}
    /** File : Open : dBASE */
    public String pressFileOpenDBASE()     {return pressFileOpen("pressFileOpenDBASE", FileType.dbase);}
    /** File : Open : Excel */
    public String pressFileOpenExcel()     {return pressFileOpen("pressFileOpenExcel", FileType.excel);}
    /** File : Open : Lotus 123 Ver. 1, 2 */
    public String pressFileOpenLotus1()    {return pressFileOpen("pressFileOpenLotus1", FileType.lotus1);}
    /** File : Open : Lotus 123 Ver. 3, 4 */
    public String pressFileOpenLotus3()    {return pressFileOpen("pressFileOpenLotus3", FileType.lotus3);}
    /** File : Open : Microstat */
    public String pressFileOpenMicrostat() {return pressFileOpen("pressFileOpenMicrostat", FileType.microstat);}
    /** File : Open : Quattro */
    public String pressFileOpenQuattro()   {return pressFileOpen("pressFileOpenQuattro", FileType.quattro);}
    /** File : Open : MSTAT */
    public String pressFileOpenMSTAT()     {return pressFileOpen("pressFileOpenMSTAT", FileType.mstat);}
    /** File : Open : MS Windows (Excel, Lotus, Quattro, ...) */
    public String pressFileOpenMSWindows() {return pressFileOpen("pressFileOpenMSWindows", FileType.msWindows);}
    /** File : Open : ODBC Database */
    public String pressFileOpenODBC()      {return pressFileOpen("pressFileOpenODBC", FileType.odbc);}

    /** This opens the which'th recently used file (1..9). */
    public String pressFile(int which) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressFile", "" + which);
        String name = getFileRecent(which);
        if (name.length() == 0) return "";
        if (askToSave(-which, "File : Open")) return "";
        return openDtFile(name);
    }

    /** File : Save (or Save As, if the data has no file name yet). */
    public String pressFileSave() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        if (data.getFileName().length() == 0) 
            return pressFileSaveAs();
        addToMacro("pressFileSave", "");
        err = fileSave();
        if (err.length() > 0) showBadNewsDialog(err);
        else setStatusLine("'File : Save' is done.");
        return err;
    }

    /** File : Save As */
    public String pressFileSaveAs() {
        return showDialog("pressFileSaveAs", () -> new SDSaveAs(this, data.getFileType()));
    }

    /** This copies the data to the clipboard (File : Save As, type clipboard). */
    public String pressFileSaveAsClipboard() {
        return showDialog("pressFileSaveAsClipboard", 
            () -> new SDSaveAs(this, FileType.clipboardFormatted));
    }

    /** File : Exit */
    public String pressFileExit() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        err = isWorkingDialogDone(workingDialog);
        if (err.length() > 0) return err;
        if (askToSave(2, "File : Exit")) return "";
        exit();
        return "";
    }

    /** The window's close box acts like File : Exit. */
    public String pressCloseWindow() {
        return pressFileExit();
    }

    /** 
     * This registers the listener which is told ("coStat.exit") when CoStat exits.
     */
    public void addExitListener(CallListener listener) {
        exitListener = listener;
    }

    /**
     * This closes the CoStat window (and ends the program if it runs standalone).
     */
    public void exit() {
        if (macroIsRecording.length() > 0) stopRecordingMacro();
        savePreferences();
        ResetableDialog.tryToCloseRDialog(rDialog);
        ResetableDialog.tryToCloseRDialog(hDialog);
        setVisible(false);
        if (exitListener != null) 
            exitListener.call("coStat.exit", null);
        if (standalone && (coText == null || !coText.isVisible())) {
            dispose();
            System.exit(0);
        }
    }

    //******************** find

    /** Edit : Find */
    public String pressEditFind() {
        return showDialog("pressEditFind", () -> new SDFind(this, findWhat, findMatchCase, 
            findMatchWholeCell, findSearch, findColumn));
    }

    /** Edit : Find Next (searches down from the cursor) */
    public String pressEditFindNext() {
        addToMacro("pressEditFindNext", "");
        if (findWhat.length() == 0) return pressEditFind();
        findSearch = 0;
        return findNext(true, true)? "" : "Not found.";
    }

    /** Edit : Find Previous (searches up from the cursor) */
    public String pressEditFindPrevious() {
        addToMacro("pressEditFindPrevious", "");
        if (findWhat.length() == 0) return pressEditFind();
        findSearch = 1;
        return findNext(true, true)? "" : "Not found.";
    }

    /** 
     * This stores the settings for findNext (from SDFind).
     *
     * @param search 0 = down, 1 = up
     * @param column 0 = all columns, else the column number
     */
    public void setupFind(String findWhat, boolean matchCase, boolean matchWholeCell, 
            int search, int column) {
        this.findWhat = findWhat;
        this.findMatchCase = matchCase;
        this.findMatchWholeCell = matchWholeCell;
        this.findSearch = search;
        this.findColumn = column;
    }

    /**
     * This looks for the next cell (after the cursor, in the search direction) which matches
     * findWhat, and moves the cursor there.
     *
     * @param redraw if true, the screen is updated 
     * @param selected if true, the search starts after the cursor's cell; 
     *    otherwise the cursor's cell may match
     * @return true if found
     */
    public boolean findNext(boolean redraw, boolean selected) {
        int nCols = data.nCols();
        int nRows = data.nRows();
        if (findWhat.length() == 0 || nCols == 0 || nRows == 0) return false;
        String what = findMatchCase? findWhat : findWhat.toLowerCase();
        int firstC = findColumn > 0? findColumn : 1;
        int lastC  = findColumn > 0? findColumn : nCols;
        boolean up = findSearch == 1;
        int col = Math2.minMax(firstC, lastC, cursorCol);
        int row = Math2.minMax(1, nRows, cursorRow);
        // The cells are searched row by row, left to right (or backwards when going up).
        int n = (lastC - firstC + 1) * nRows;
        for (int i = selected? 1 : 0; i <= n; i++) {
            int c = col, r = row;
            if (i > 0) {
                int index = (row - 1) * (lastC - firstC + 1) + (col - firstC) + (up? -i : i);
                if (index < 0 || index >= n) break;
                r = index / (lastC - firstC + 1) + 1;
                c = index % (lastC - firstC + 1) + firstC;
            }
            String s = data.getString(c, r);
            if (!findMatchCase) s = s.toLowerCase();
            if (findMatchWholeCell? s.equals(what) : s.indexOf(what) >= 0) {
                if (redraw) lowSetCursor(c, r);
                else {
                    cursorCol = c;
                    cursorRow = r;
                }
                return true;
            }
        }
        setStatusLine("\"" + findWhat + "\" wasn't found.");
        return false;
    }

    //******************** frequency dialogs (opened by other dialogs, too)

    /** Statistics : Frequency : 1 Way, Calculate Expected (with the last settings) */
    public String pressStatisticsFrequency1Expected() {
        return showFrequency1ExpectedDialog(lastFrequency1ExpectedDistribution, 
            lastFrequency1ExpectedLowerLimit, lastFrequency1ExpectedObserved, 
            lastFrequency1ExpectedMean, lastFrequency1ExpectedStandardDeviation, 
            lastFrequency1ExpectedBinomialP);
    }

    /** This shows the 1 Way, Calculate Expected dialog with these settings. */
    public String showFrequency1ExpectedDialog(int distribution, int lowerLimit, int observed,
            double mean, double standardDeviation, double p) {
        return showDialog("pressStatisticsFrequency1Expected", () -> new SDFrequency1Expected(
            this, distribution, lowerLimit, observed, mean, standardDeviation, p));
    }

    /** Statistics : Frequency : 1 Way Tests (with the last settings) */
    public String pressStatisticsFrequency1Tests() {
        return showFrequency1TestsDialog(lastFrequency1TestsNIntrinsic, 
            lastFrequency1TestsObserved, lastFrequency1TestsExpected);
    }

    /** This shows the 1 Way Tests dialog with these settings. */
    public String showFrequency1TestsDialog(int nIntrinsic, int observed, int expected) {
        return showDialog("pressStatisticsFrequency1Tests", 
            () -> new SDFrequency1Tests(this, nIntrinsic, observed, expected));
    }

    /** Statistics : Frequency : 2 Way Tests (with the last settings) */
    public String pressStatisticsFrequency2Tests() {
        return showFrequency2TestsDialog(lastFrequency2TestsClass1Column, 
            lastFrequency2TestsClass2Column, lastFrequency2TestsObserved, 
            lastFrequency2TestsSaveExpected, lastFrequency2TestsPrintExpected);
    }

    /** This shows the 2 Way Tests dialog with these settings. */
    public String showFrequency2TestsDialog(int class1Column, int class2Column, int observed,
            boolean saveExpected, boolean printExpected) {
        return showDialog("pressStatisticsFrequency2Tests", () -> new SDFrequency2Tests(
            this, class1Column, class2Column, observed, saveExpected, printExpected));
    }

    /** Statistics : Frequency : 3 Way Tests (with the last settings) */
    public String pressStatisticsFrequency3Tests() {
        return showFrequency3TestsDialog(lastFrequency3TestsClass1Column, 
            lastFrequency3TestsClass2Column, lastFrequency3TestsClass3Column, 
            lastFrequency3TestsObserved, lastFrequency3TestsSaveExpected, 
            lastFrequency3TestsPrintExpected);
    }

    /** This shows the 3 Way Tests dialog with these settings. */
    public String showFrequency3TestsDialog(int class1Column, int class2Column, 
            int class3Column, int observed, int saveExpected, boolean printExpected) {
        return showDialog("pressStatisticsFrequency3Tests", () -> new SDFrequency3Tests(
            this, class1Column, class2Column, class3Column, observed, saveExpected, 
            printExpected));
    }


    //******************** screen

    /** Screen : Redraw */
    public String pressScreenRedraw() {
        addToMacro("pressScreenRedraw", "");
        validateAndPaint();
        return redraw();
    }

    /** This returns the current font size. */
    public int getScreenFontSize() {
        return fontSize;
    }

    /**
     * This changes the font size of the data, menus and dialogs.
     *
     * @return "" 
     */
    public String setScreenFontSize(int newFontSize) {
        newFontSize = Swing2.validateFontSize(newFontSize);
        if (fontSize != newFontSize) {
            boolean wasVisible = isVisible();
            if (wasVisible) setVisible(false);
            fontSize = newFontSize;
            dialogFont = Swing2.newDialogFont(Font.PLAIN, fontSize - 1);
            setFont(dialogFont);
            Swing2.useDialogFont(fontSize - 1);
            setMacroButtonFont(dialogFont);
            JButton toolButtons[] = {newButton, openButton, saveButton, printButton, 
                findButton, previousButton, nextButton, goToButton, entryFieldASCII,
                statusMacro, statusMacroPaused};
            for (int i = 0; i < toolButtons.length; i++)
                toolButtons[i].setFont(dialogFont);
            entryField.setFont(dialogFont);
            statusMessage.setFont(dialogFont);
            statusRow.setFont(dialogFont);
            statusCol.setFont(dialogFont);
            canvas.setFontSize(fontSize);
            invalidate();
            validate();
            if (wasVisible) setVisible(true);
        }
        return "";
    }

    /** This sets the text color (0xRRGGBB). */
    public String setScreenTextColor(int newColor) {
        textColor = Math2.minMaxDef(0, 0xFFFFFF, 0, newColor);
        realTextColor = Color2.intToColor(textColor);
        canvas.repaint();
        return "";
    }

    /** This sets the background color (0xRRGGBB). */
    public String setScreenBackgroundColor(int newColor) {
        backgroundColor = Math2.minMaxDef(0, 0xFFFFFF, 0xFFFFFF, newColor);
        realBackgroundColor = Color2.intToColor(backgroundColor);
        canvas.setBackground(realBackgroundColor);
        canvas.repaint();
        return "";
    }

    /** This sets the border (grid line) color (0xRRGGBB). */
    public String setScreenBorderColor(int newColor) {
        borderColor = Math2.minMaxDef(0, 0xFFFFFF, 0xC0C0C0, newColor);
        realBorderColor = Color2.intToColor(borderColor);
        canvas.repaint();
        return "";
    }

    /** This returns the cursor movement after Enter (0 = none, 1 = right, 2 = down). */
    public int getScreenCursorMovement() {
        return cursorMovement;
    }

    /** This sets the cursor movement after Enter (0 = none, 1 = right, 2 = down). */
    public String setScreenCursorMovement(int movement) {
        cursorMovement = Math2.minMaxDef(0, 2, 2, movement);
        return "";
    }

    /** This sets whether the dialogs are shown inside the main window. */
    public String setScreenDialogsInside(boolean tInside) {
        addToMacro("setScreenDialogsInside", tInside + "");
        screenDialogsInsideMode = tInside;
        Swing2.setState(this, screenDialogsInsideCheckbox, tInside);
        if (rDialog != null && rDialog.isVisible()) 
            GUI.moveCoHortWindow(this, rDialog, tInside);
        return "";
    }

    /** This returns true if the dialogs are shown inside the main window. */
    public boolean getScreenDialogsInside() {return screenDialogsInsideMode;}

    /** The recordable form of lowSetScreenUseSystemFileDialog. */
    public String setScreenUseSystemFileDialog(boolean b) { 
        addToMacro("setScreenUseSystemFileDialog", b + "");
        return lowSetScreenUseSystemFileDialog(b);
    }

    /** This sets whether the system's file dialog is used (not recorded). */
    public String lowSetScreenUseSystemFileDialog(boolean b) {
        screenUseSystemFileDialogMode = b; 
        Swing2.setState(this, screenUseSystemFileDialogCheckbox, b);
        return "";
    }

    /** This returns true if the system's file dialog is used. */
    public boolean getScreenUseSystemFileDialog() {return screenUseSystemFileDialogMode;}

    /** This returns the language (see lowSetScreenLanguage). */
    public int getScreenLanguage() {return language;}

    /** The recordable form of lowSetScreenLanguage. */
    public String setScreenLanguage(int n) {
        addToMacro("setScreenLanguage", n + "");
        return lowSetScreenLanguage(n);
    }

    /**
     * This sets the language of the dialog texts and tool tips.
     *
     * @param n 0 English, 1 French, 2 German, 3 Italian, 4 Portuguese, 5 Spanish
     */
    public String lowSetScreenLanguage(int n) {
        language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, n);
        for (int i = 0; i < languageCheckbox.length; i++)
            Swing2.setState(this, languageCheckbox[i], language == i);
        sTranslate = 
            language == 1? new STranslateFrench() :
            language == 2? new STranslateGerman() :
            language == 3? new STranslateItalian() :
            language == 4? new STranslatePortuguese() :
            language == 5? new STranslateSpanish() :
            new STranslateEnglish();
        if (newButton == null) return "";
        setToolTip(newButton,      sTranslate.newButton());
        setToolTip(openButton,     sTranslate.openButton());
        setToolTip(saveButton,     sTranslate.saveButton());
        setToolTip(printButton,    sTranslate.printButton());
        setToolTip(findButton,     sTranslate.findButton());
        setToolTip(previousButton, sTranslate.previousButton());
        setToolTip(nextButton,     sTranslate.nextButton());
        setToolTip(goToButton,     sTranslate.goToButton());
        setToolTip(entryFieldASCII, sTranslate.insertASCII());
        setToolTip(statusCol,      sTranslate.currentColumn() + "\n" + sTranslate.goToSpecificCell());
        setToolTip(statusRow,      sTranslate.currentRow() + "\n" + sTranslate.goToSpecificCell());
        TTranslate tTranslate = getTTranslate();
        setToolTip(statusMacro,    tTranslate.clickToStopMacro());
        setToolTip(statusMacroPaused, tTranslate.clickToUnpauseMacro());
        for (int i = 0; i < maxMacroButton; i++)
            setToolTip(macroButton[i], tTranslate.assignDifferentMacro());
        return "";
    }

    /** This sets a (multi-line) tool tip. */
    public void setToolTip(JComponent component, String s) {
        Swing2.setMultiLineToolTip(component, s);
    }

    /**
     * This returns the help texts in a language.
     *
     * @param language 1 French, 2 German, 3 Italian, 4 Portuguese, 5 Spanish, else English
     */
    public static STranslate2 getSTranslate2(int language) {
        if (language == 1) return new STranslate2French();
        if (language == 2) return new STranslate2German();
        if (language == 3) return new STranslate2Italian();
        if (language == 4) return new STranslate2Portuguese();
        if (language == 5) return new STranslate2Spanish();
        return new STranslate2English();
    }

    //******************** help and registration

    /** Help : About */
    public String pressHelpAbout() {
        GUI.helpAbout(this, "CoStat", yourName, registrationNumber, 
            getScreenDialogsInside(), getScreenFontSize()); 
        return "";
    }

    /**
     * This stores your name and checks the registration (with the data).
     *
     * @return true if registered
     */
    public boolean setYourName(String yourName) {
        this.yourName = yourName == null? "" : yourName;
        if (data != null)
            isRegistered = data.register(this.yourName, registrationNumber);
        return isRegistered;
    }

    /** This returns your (registration) name. */
    public String getYourName() {
        return yourName;
    }

    /**
     * This stores the registration number and checks the registration (with the data).
     *
     * @return true if registered
     */
    public boolean setRegistrationNumber(String n) {
        registrationNumber = n == null? "" : n;
        if (data != null)
            isRegistered = data.register(yourName, registrationNumber);
        return isRegistered;
    }

    /** This returns the registration number. */
    String green() {return registrationNumber;}

    /** This returns d if CoStat is registered, else 1e300. */
    double i(double d) {
        return isRegistered? d : 1e300;
    }

    //******************** preferences

    /**
     * This reads the preferences from CoStat.pref in the 'cohort' directory.
     *
     * @return an error message, or "" if there was no problem
     */
    public String loadPreferences() {
        String errorInMethod = "CoStat.loadPreferences:" + newline;
        String s = String2.cohortDirDefined();
        if (s.length() > 0)
            return s;
        String dirName = System.getProperty("cohort");
        FileInput fi = new FileInput();
        s = fi.open(dirName + "CoStat.pref");
        if (s.length() > 0)
            return s;

        FileParser fp = new FileParser();
        ArrayChar command = fp.command;
        ArrayString params = fp.params;
        fp.openJavaStyle(fi);
        boolean seenEnd = false;
        s = "";
        while (fp.next()) {
            int nparams = params.getSize();
            String p0 = nparams > 0? params.get(0) : "";
            if (fp.commandCount == 1) {
                if (command.equals("CoStat.prefVersion(") && nparams == 1) {
                    if (Math2.roundi(String2.toDouble(p0) * 1000) > Math2.roundi(prefVersion * 1000) &&
                        s.length() == 0) 
                        s = errorInMethod +
                            "This .pref is from a more recent" + newline + 
                            "version of CoStat (" + p0 + ").  Some" + newline +
                            "information may be lost.";
                } else if (s.length() == 0) s = errorInMethod +
                    "This is probably not a CoStat .pref file." + newline + 
                    "The first line should be" + newline + 
                    "'CoStat.prefVersion(version#);'.";
            } else if (command.equals("setYourName(") && nparams == 1) {
                yourName = p0;
            } else if (command.equals("setRegistrationNumber(") && nparams == 1) {
                // setYourName comes earlier in the file, because the number is decoded with it.
                registrationNumber = RI.drn(1, yourName, p0);
            } else if (command.equals("setFile(") && nparams == 2) {
                setFileRecent(String2.toInt(p0), params.get(1));
            } else if (command.equals("setFileOpenDirectory(") && nparams == 1) {
                fileOpenDirectory = String2.unDoubleChar(p0, '\\');
            } else if (command.equals("setScreenFontSize(") && nparams == 1) {
                fontSize = Swing2.validateFontSize(String2.toInt(p0)); 
            } else if (command.equals("setScreenTextColor(") && nparams == 1) {
                textColor = Math2.minMaxDef(0, 0xffffff, 0, String2.toInt(p0));
                realTextColor = Color2.intToColor(textColor);
            } else if (command.equals("setScreenBackgroundColor(") && nparams == 1) {
                backgroundColor = Math2.minMaxDef(0, 0xffffff, 0xffffff, String2.toInt(p0));
                realBackgroundColor = Color2.intToColor(backgroundColor);
            } else if (command.equals("setScreenBorderColor(") && nparams == 1) {
                borderColor = Math2.minMaxDef(0, 0xffffff, 0xc0c0c0, String2.toInt(p0));
                realBorderColor = Color2.intToColor(borderColor);
            } else if (command.equals("setScreenCursorMovement(") && nparams == 1) {
                setScreenCursorMovement(String2.toInt(p0));
            } else if (command.equals("setScreenDialogsInside(") && nparams == 1) {
                screenDialogsInsideMode = String2.toBoolean(p0);
            } else if (command.equals("setScreenLanguage(") && nparams == 1) {
                language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, String2.toInt(p0));
            } else if (command.equals("setScreenSlashDateFormat(") && nparams == 1) {
                String2.setSlashDateFormat(String2.toInt(p0));
            } else if (command.equals("setScreenToolTips(") && nparams == 1) {
                Swing2.setToolTipsActive(String2.toBoolean(p0));
            } else if (command.equals("setScreenUseSystemFileDialog(") && nparams == 1) {
                screenUseSystemFileDialogMode = String2.toBoolean(p0);
            } else if (command.equals("setButtonBarVisible(") && nparams == 2) {
                int bar = String2.toInt(p0);
                if (bar >= 1 && bar <= maxButtonBar) {
                    buttonBarVisible[bar - 1] = String2.toBoolean(params.get(1));
                    buttonBar[bar - 1].setVisible(buttonBarVisible[bar - 1]);
                }
            } else if (command.equals("setMacroButton(") && nparams == 2) {
                int which = String2.toInt(p0);
                if (which >= 1 && which <= maxMacroButton) 
                    macroButton[which - 1].setText(params.get(1));
            } else if (command.equals("endOfFile(")) {
                seenEnd = true;
                break;
            } else s = fp.notRecognized(s, errorInMethod);
        }
        if (!seenEnd && s.length() == 0) s = errorInMethod + "No endOfFile() command.";
        fi.close();
        if (s.length() > 0)
            Log.println(s);
        return s;
    }

    /** 
     * This writes the current preferences to CoStat.pref in the 'cohort' directory.
     *
     * @return an error message, or "" if there was no problem
     */
    public String savePreferences() {
        String errorInMethod = "CoStat.savePreferences:" + newline;
        String dirName = System.getProperty("cohort");
        if (dirName == null || dirName.length() == 0)
            return errorInMethod + "'cohort' directory not defined.";
        FileOutput fo = new FileOutput();
        String result = fo.open(dirName + "CoStat.pref");
        if (result.length() != 0) {
            result = errorInMethod + Translate.UnableToOpenFile + dirName + "CoStat.pref";
            Log.println(result);
            return result;
        }
        fo.writeBytes("CoStat.prefVersion(" + String2.fix(prefVersion, 3, 0, false, false) + ");" + newline);
        // The name must come before the number, which is decoded with it.
        fo.writeBytes("setYourName(" + String2.quote(yourName) + ");" + newline);
        fo.writeBytes("setRegistrationNumber(" + String2.quote(RI.ern(registrationNumber)) + ");" + newline);
        fo.writeBytes("setFileOpenDirectory(\"" + String2.doubleChar(fileOpenDirectory, '\\') + "\");" + newline);
        for (int ii = 1; ii <= fileRecent.length; ii++)
            fo.writeBytes("setFile(" + ii + ", " + String2.quote(getFileRecent(ii)) + ");" + newline);
        fo.writeBytes("setScreenFontSize(" + fontSize + ");" + newline);
        fo.writeBytes("setScreenTextColor(" + Color2.intToColor2Name(textColor) + ");" + newline);
        fo.writeBytes("setScreenBackgroundColor(" + Color2.intToColor2Name(backgroundColor) + ");" + newline);
        fo.writeBytes("setScreenBorderColor(" + Color2.intToColor2Name(borderColor) + ");" + newline);
        fo.writeBytes("setScreenCursorMovement(" + cursorMovement + ");" + newline);
        fo.writeBytes("setScreenDialogsInside(" + screenDialogsInsideMode + ");" + newline);
        fo.writeBytes("setScreenLanguage(" + language + ");" + newline);
        fo.writeBytes("setScreenSlashDateFormat(" + String2.getSlashDateFormat() + ");" + newline);
        fo.writeBytes("setScreenToolTips(" + Swing2.getToolTipsActive() + ");" + newline);
        fo.writeBytes("setScreenUseSystemFileDialog(" + screenUseSystemFileDialogMode + ");" + newline);
        for (int ii = 1; ii <= maxButtonBar; ii++) 
            fo.writeBytes("setButtonBarVisible(" + ii + ", " + getButtonBarVisible(ii) + ");" + newline);
        for (int ii = 1; ii <= maxMacroButton; ii++) 
            if (ii <= 10 || getMacroButton(ii).length() > 0)
                fo.writeBytes("setMacroButton(" + ii + ", " + String2.quote(getMacroButton(ii)) + ");" + newline);
        fo.writeBytes("endOfFile();" + newline);
        fo.close();
        return fo.error.length() == 0? "" : errorInMethod + fo.error;
    }

    //******************** macros

    /** Macro : Edit */
    public String pressMacroEdit() {
        if (!macroIsPlayingOrRecording() && getScreenUseSystemFileDialog()) {
            String fileName = Swing2.fileDialog(this, "Macro : Edit", 0, 
                System.getProperty("cohort"), "*.csm");
            if (fileName.length() > 0) {
                setMacroButton(10, fileName);
                boolean toolTips = Swing2.getToolTipsActive();
                CoText ct = CoText.newWindow(null, File2.forceExtension(fileName, ".csm"));
                ct.setLocation(getBounds().x, getBounds().y + Swing2.WindowOffset);
                Swing2.setToolTipsActive(toolTips);
                ct.makeVisible();
            }
        } else {
            Swing2.setWaitCursor(this);
            Swing2.showOffsetWindow(new SDMacroEdit(this), getBounds());
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /** Macro : Clear All Buttons */
    public String pressMacroClearAllButtons() {
        macroClearAllButtons();
        validate();
        return "";
    }

    /** This enables/disables the Macro menu's items to match the recording/playing state. */
    public void resetMacroMenu() {
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunFResetMacroMenu(this));
            return;
        }
        if (macroMenu == null) return;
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
        if (statusMacro != null) setStatusLine("");
    }

    /** CoStat has no chained macro children (CoText gets its own macro lines). */
    void updateChainedMacroChildren() {
    }

    /** This adds one statement to the macro being recorded (and to the chained macro). */
    public void addToMacro(String command, String arguments) {
        if (macroRecordFile != null && !macroRecordPaused)
            macroRecordFile.writeBytes("    coStat." + command + "(" + arguments + ");" + newline);
        if (chainedMacroRecordFile != null && !chainedMacroRecordPaused)
            chainedMacroRecordFile.writeBytes(chainedMacroRecordPrefix + 
                "coStat." + command + "(" + arguments + ");" + newline);
    }

    /** This returns the signature of a macro method ("coStat.xxx"), or "" if unknown. */
    public String isMethod(String methodName) { 
        return macroServer(true, methodName, null);
    }

    /** 
     * This runs a macro method ("coStat.xxx") on the event thread.
     *
     * @return "" or an error message
     */
    public String processMethod(String methodName, String[] values) {
        if (EventQueue.isDispatchThread()) 
            return macroServer(false, methodName, values);
        if (workingDialog != null)
            waitForThread(workingDialog.workingThread, workingDialog.niceName);
        Swing2.waitForEmptyEventQueue(2000, "CoStat.processMethod a");
        if (!methodName.equals("coStat.workingDialog.updateStatus")) 
            isWorkingDialogDone(workingDialog);
        int nValues = values == null? 0 : values.length;
        if (macroTrace) pauseMacro("Trace: " + methodName + "  " + (nValues > 0? values[0]:"") + 
            "  " + (nValues > 1? values[1]:""), macroDelay);
        else if (macroDelay > 0) pauseMacro("", macroDelay);
        if (methodName.equals("coStat.setMacroPause")) {
            if (nValues == 2) return pauseMacro(values[0], String2.toDouble(values[1]));
            else return methodNotRecognized(methodName, nValues);
        } 
        ProcessMethod pm = new ProcessMethod(this, methodName, values);
        try {            
            EventQueue.invokeAndWait(pm);
        } catch (Throwable t) {
            return MustBe.throwable("CoStat.Macro", t);
        }
        return pm.result;
    }

    /** The error for an unknown macro method. */
    String methodNotRecognized(String method, int nArgs) {
        return Translate.MethodNotRecognized + method + " with " + nArgs + " parameters.";
    }

    /** The macro prefixes of the dialogs -> the dialog class's isMethod. */
    private static HashMap<String, Function<String, String>> dialogIsMethod;

    /** This makes dialogIsMethod. */
    private static HashMap<String, Function<String, String>> getDialogIsMethod() {
        if (dialogIsMethod != null) return dialogIsMethod;
        HashMap<String, Function<String, String>> h = new HashMap<String, Function<String, String>>();
        h.put("sd1W2TCRAnova", SD1W2TCRAnova::isMethod);
        h.put("sd1W2TRBAnova", SD1W2TRBAnova::isMethod);
        h.put("sd1WCRAnova", SD1WCRAnova::isMethod);
        h.put("sd1WRBAnova", SD1WRBAnova::isMethod);
        h.put("sdANOVA", SDANOVA::isMethod);
        h.put("sdAccumulate", SDAccumulate::isMethod);
        h.put("sdBackgroundColor", SDBackgroundColor::isMethod);
        h.put("sdBlank", SDBlank::isMethod);
        h.put("sdBorderColor", SDBorderColor::isMethod);
        h.put("sdColumnOptions", SDColumnOptions::isMethod);
        h.put("sdCompareMeans", SDCompareMeans::isMethod);
        h.put("sdConfidence", SDConfidence::isMethod);
        h.put("sdConfidenceB", SDConfidence::isMethod);
        h.put("sdConfidenceM", SDConfidence::isMethod);
        h.put("sdConfidenceR", SDConfidence::isMethod);
        h.put("sdCopyColumns", SDMoveCol::isMethod);
        h.put("sdCopyRows", SDMoveCopyRows::isMethod);
        h.put("sdCorrelation", SDCorrDesc::isMethod);
        h.put("sdCrossTab", SDCrossTab::isMethod);
        h.put("sdCursorMovement", SDCursorMovement::isMethod);
        h.put("sdDataArea", SDDataArea::isMethod);
        h.put("sdDataInterpolateXY", SDDataInterpolateXY::isMethod);
        h.put("sdDeleteColumns", SDDeleteColumns::isMethod);
        h.put("sdDeleteRows", SDDeleteRows::isMethod);
        h.put("sdDescriptive", SDCorrDesc::isMethod);
        h.put("sdEqualityMeansEq", SDEquality::isMethod);
        h.put("sdEqualityMeansNEq", SDEquality::isMethod);
        h.put("sdEqualityPercentages", SDEquality::isMethod);
        h.put("sdEqualityVariances", SDEquality::isMethod);
        h.put("sdFileNew", SDInsertCol::isMethod);
        h.put("sdFileNewANOVAStyle", SDFileNewANOVAStyle::isMethod);
        h.put("sdFileOpenASCII", SDFileOpenASCII::isMethod);
        h.put("sdFileOpenBinary", SDFileOpen::isMethod);
        h.put("sdFileOpenClipboard", SDFileOpenClipboard::isMethod);
        h.put("sdFileOpenCoStat", SDFileOpen::isMethod);
        h.put("sdFileOpenColumnar", SDFileOpen::isMethod);
        h.put("sdFileOpenComma", SDFileOpen::isMethod);
        h.put("sdFileOpenDBASE", SDFileOpen::isMethod);
        h.put("sdFileOpenExcel", SDFileOpen::isMethod);
        h.put("sdFileOpenLotus1", SDFileOpen::isMethod);
        h.put("sdFileOpenLotus3", SDFileOpen::isMethod);
        h.put("sdFileOpenMSTAT", SDFileOpen::isMethod);
        h.put("sdFileOpenMSWindows", SDFileOpenMSWindows::isMethod);
        h.put("sdFileOpenMicrostat", SDFileOpen::isMethod);
        h.put("sdFileOpenODBC", SDFileOpen::isMethod);
        h.put("sdFileOpenQuattro", SDFileOpen::isMethod);
        h.put("sdFileOpenSpace", SDFileOpen::isMethod);
        h.put("sdFileOpenTab", SDFileOpen::isMethod);
        h.put("sdFind", SDFind::isMethod);
        h.put("sdFontSize", SDFontSize::isMethod);
        h.put("sdFormatColumn", SDFormatColumn::isMethod);
        h.put("sdFrequency1Expected", SDFrequency1Expected::isMethod);
        h.put("sdFrequency1Tests", SDFrequency1Tests::isMethod);
        h.put("sdFrequency2Tests", SDFrequency2Tests::isMethod);
        h.put("sdFrequency2x2Tests", SDFrequency2x2Tests::isMethod);
        h.put("sdFrequency3Tests", SDFrequency3Tests::isMethod);
        h.put("sdFunctionEqualsY", SDFunctionGet::isMethod);
        h.put("sdFunctionEvaluate", SDFunctionGet::isMethod);
        h.put("sdFunctionIntegrate", SDFunctionGet::isMethod);
        h.put("sdFunctionMaxima", SDFunctionGet::isMethod);
        h.put("sdFunctionMinima", SDFunctionGet::isMethod);
        h.put("sdFunctionsClosest", SDFunctionGet::isMethod);
        h.put("sdGoToEquation", SDGoToEquation::isMethod);
        h.put("sdGoToRowNumber", SDGoToRowNumber::isMethod);
        h.put("sdGrid", SDGrid::isMethod);
        h.put("sdHomogeneityCorrelation", SDHomogeneity::isMethod);
        h.put("sdHomogeneityOfVariances", SDHomogeneityOfVariances::isMethod);
        h.put("sdHomogeneityOfVariancesRawData", SDCorrDesc::isMethod);
        h.put("sdHomogeneityRegression", SDHomogeneity::isMethod);
        h.put("sdIfThenElseNumeric", SDIfThenElse::isMethod);
        h.put("sdIfThenElseString", SDIfThenElse::isMethod);
        h.put("sdIndicesToStrings", SDIndicesToStrings::isMethod);
        h.put("sdInsertColumns", SDInsertCol::isMethod);
        h.put("sdInsertRows", SDInsertRows::isMethod);
        h.put("sdInterpolate", SDInterpolate::isMethod);
        h.put("sdKeepIf", SDKeepIf::isMethod);
        h.put("sdMakeIndices", SDMakeIndices::isMethod);
        h.put("sdMean2SD", SDMean2SD::isMethod);
        h.put("sdMean2SDForBarGraphs", SDMean2SDForBarGraphs::isMethod);
        h.put("sdMinMedianMax", SDMinMedianMax::isMethod);
        h.put("sdMoveColumns", SDMoveCol::isMethod);
        h.put("sdMoveRows", SDMoveCopyRows::isMethod);
        h.put("sdPairedComparisons", SDPairedComparisons::isMethod);
        h.put("sdPercentiles", SDPercentiles::isMethod);
        h.put("sdPermutations", SDPermutations::isMethod);
        h.put("sdPrintData", SDPrintData::isMethod);
        h.put("sdRandomNumbers", SDRandomNumbers::isMethod);
        h.put("sdRank", SDRank::isMethod);
        h.put("sdRankCorrelation", SDRankCorrelation::isMethod);
        h.put("sdRearrangeGroupsOfColumnsToIndex1Group", SDRearrangeNRows::isMethod);
        h.put("sdRearrangeIndex1GroupToGroupsOfColumns", SDRearrangeIndex1GroupToGroupsOfColumns::isMethod);
        h.put("sdRearrangeMoveDownOneRow", SDRearrangeMoveDownOneRow::isMethod);
        h.put("sdRearrangeMoveUpOneRow", SDRearrangeMoveUpOneRow::isMethod);
        h.put("sdRearrangeNColumnsTo2Columns", SDRearrangeNColumnsTo2Columns::isMethod);
        h.put("sdRearrangeNRowsOneRow", SDRearrangeNRows::isMethod);
        h.put("sdRearrangeNXYZ", SDRearrangeNXYZ::isMethod);
        h.put("sdRearrangeOneRowNColumns", SDRearrangeNRows::isMethod);
        h.put("sdRearrangeTranspose", SDRearrangeTranspose::isMethod);
        h.put("sdRearrangeTransposeWithColumnNames", SDRearrangeTransposeWithColumnNames::isMethod);
        h.put("sdRearrangeXYZ", SDRearrangeXYZ::isMethod);
        h.put("sdRearrangeZBlock", SDRearrangeZBlock::isMethod);
        h.put("sdRegressionAllSubsets", SDRegressionAllSubsets::isMethod);
        h.put("sdRegressionBackwardsMultiple", SDRegressionBackwardsMultiple::isMethod);
        h.put("sdRegressionExponential", SDRegressionExponential::isMethod);
        h.put("sdRegressionFourier", SDRegressionFourier::isMethod);
        h.put("sdRegressionHoerls", SDRegressionHoerls::isMethod);
        h.put("sdRegressionHyperbola", SDRegressionHyperbola::isMethod);
        h.put("sdRegressionInverse", SDRegressionInverse::isMethod);
        h.put("sdRegressionInversePower", SDRegressionInversePower::isMethod);
        h.put("sdRegressionLogarithmic", SDRegressionLogarithmic::isMethod);
        h.put("sdRegressionMultiple", SDRegressionMultiple::isMethod);
        h.put("sdRegressionMultipleFullModel", SDRegressionMultipleFullModel::isMethod);
        h.put("sdRegressionMultipleOneSubset", SDRegressionMultipleOneSubset::isMethod);
        h.put("sdRegressionMultipleSubsetSelection", SDRegressionMultipleSubsetSelection::isMethod);
        h.put("sdRegressionNonlinear", SDRegressionNonlinear::isMethod);
        h.put("sdRegressionPolynomial", SDRegressionPolynomial::isMethod);
        h.put("sdRegressionPower", SDRegressionPower::isMethod);
        h.put("sdRegressionSquareRoot", SDRegressionSquareRoot::isMethod);
        h.put("sdRegressionSubsetMultiple", SDRegressionSubsetMultiple::isMethod);
        h.put("sdRegressionType1", SDRegressionType1::isMethod);
        h.put("sdRegressionType2", SDRegressionType2::isMethod);
        h.put("sdRegressionType3", SDRegressionType3::isMethod);
        h.put("sdRegular", SDRegular::isMethod);
        h.put("sdRound", SDRound::isMethod);
        h.put("sdRowOptions", SDRowOptions::isMethod);
        h.put("sdRunsTests", SDRunsTests::isMethod);
        h.put("sdSaveAs", SDSaveAs::isMethod);
        h.put("sdSaveFile", SDSaveFile::isMethod);
        h.put("sdSingleObservation", SDSingleObservation::isMethod);
        h.put("sdSlashDateFormat", SDSlashDateFormat::isMethod);
        h.put("sdSmooth", SDSmooth::isMethod);
        h.put("sdSmooth3D", SDSmooth3D::isMethod);
        h.put("sdSort", SDSort::isMethod);
        h.put("sdSortOneColumn", SDSortOneColumn::isMethod);
        h.put("sdStoredAs", SDStoredAs::isMethod);
        h.put("sdStringsToIndices", SDStringsToIndices::isMethod);
        h.put("sdTable", SDTable::isMethod);
        h.put("sdTableChiSquareP", SDTableChiSquareP::isMethod);
        h.put("sdTableChiSquarePP", SDTableChiSquarePP::isMethod);
        h.put("sdTableDixon", SDTableDixon::isMethod);
        h.put("sdTableDuncans", SDRanges::isMethod);
        h.put("sdTableFP", SDTableFP::isMethod);
        h.put("sdTableFPP", SDTableFPP::isMethod);
        h.put("sdTableGrubbs", SDTableGrubbs::isMethod);
        h.put("sdTableNormalP", SDTableNormalP::isMethod);
        h.put("sdTableNormalPP", SDTableNormalPP::isMethod);
        h.put("sdTableStudentized", SDRanges::isMethod);
        h.put("sdTableTP", SDTableTP::isMethod);
        h.put("sdTableTP1", SDTableTP1::isMethod);
        h.put("sdTableTP2", SDTableTP2::isMethod);
        h.put("sdTableTPP", SDTableTPP::isMethod);
        h.put("sdTableTPP1", SDTableTPP1::isMethod);
        h.put("sdTableTPP2", SDTableTPP2::isMethod);
        h.put("sdTableZ", SDTableZ::isMethod);
        h.put("sdTableZInverse", SDTableZInverse::isMethod);
        h.put("sdTextColor", SDTextColor::isMethod);
        h.put("sdTiedRanks", SDTiedRanks::isMethod);
        h.put("sdTransformNumeric", SDTransform::isMethod);
        h.put("sdTransformString", SDTransform::isMethod);
        h.put("sdUnaccumulate", SDUnaccumulate::isMethod);
        h.put("sdUtilitiesDate", SDOneValue::isMethod);
        h.put("sdUtilitiesDegrees", SDOneValue::isMethod);
        h.put("sdUtilitiesFactorial", SDOneValue::isMethod);
        h.put("sdUtilitiesTime", SDOneValue::isMethod);
        dialogIsMethod = h;
        return h;
    }

    /**
     * This handles the macro methods: if isMethod, this returns the method's signature 
     * (or "" if not a method); else it runs the method and returns "" or an error message.
     *
     * @param signature the method name, e.g., "coStat.pressEditSort"
     */
    public String macroServer(boolean isMethod, String signature, String msg[]) {
        int nMsg = msg == null? 0 : msg.length;
        if (!signature.startsWith("coStat.")) 
            return isMethod? "" : methodNotRecognized(signature, nMsg); 
        String method = signature.substring(7);

        //the dialogs' methods, e.g., "sdSort.setColumn"
        int po = method.indexOf('.');
        if (method.startsWith("sd") && po > 0) {
            Function<String, String> f = getDialogIsMethod().get(method.substring(0, po));
            String method1 = method.substring(po + 1);
            if (f == null) return isMethod? "" : methodNotRecognized(method, nMsg);
            if (isMethod) return f.apply(method1);
            if (rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'" + method.substring(0, po) + "' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            }
            return rDialog.processMethod(method1, msg);
        }

        //menu items without parameters
        Supplier<String> press = pressMethods.get(method);
        if (press != null) 
            return isMethod? "s()" : press.get();

        //methods with parameters
        if (method.equals("pressFile")) {
            if (isMethod) return "s(i)";
            return nMsg == 1? pressFile(String2.toInt(msg[0])) : methodNotRecognized(method, nMsg);
        }
        if (method.equals("clickMouse")) {
            if (isMethod) return "s(i,i)";
            return nMsg == 2? clickMouse(String2.toInt(msg[0]), String2.toInt(msg[1])) : 
                methodNotRecognized(method, nMsg);
        }
        if (method.equals("setCursor")) {
            if (isMethod) return "s(i,i)";
            return nMsg == 2? lowSetCursor(String2.toInt(msg[0]), String2.toInt(msg[1])) : 
                methodNotRecognized(method, nMsg);
        }
        if (method.equals("setEntryField")) {
            if (isMethod) return "s(s)";
            return nMsg == 1? setEntryField(msg[0]) : methodNotRecognized(method, nMsg);
        }
        String noArgs[] = {"pressEnter", "pressShiftTab", "pressHome", "pressEnd", 
            "pressCtrlHome", "pressCtrlEnd", "pressLeft", "pressRight", "pressUp", "pressDown", 
            "pressCtrlUp", "pressCtrlDown", "pressPgUp", "pressPgDn", "pressCtrlPgUp", 
            "pressCtrlPgDn", "pressPageLeft", "pressPageRight", "redraw"};
        for (int i = 0; i < noArgs.length; i++) {
            if (method.equals(noArgs[i])) {
                if (isMethod) return "s()";
                if (nMsg != 0) return methodNotRecognized(method, nMsg);
                switch (i) {
                    case 0:  return pressEnter();
                    case 1:  return pressShiftTab();
                    case 2:  return pressHome();
                    case 3:  return pressEnd();
                    case 4:  return pressCtrlHome();
                    case 5:  return pressCtrlEnd();
                    case 6:  return pressLeft();
                    case 7:  return pressRight();
                    case 8:  return pressUp();
                    case 9:  return pressDown();
                    case 10: return pressCtrlUp();
                    case 11: return pressCtrlDown();
                    case 12: return pressPgUp();
                    case 13: return pressPgDn();
                    case 14: return pressCtrlPgUp();
                    case 15: return pressCtrlPgDn();
                    case 16: return pressPageLeft();
                    case 17: return pressPageRight();
                    default: return redraw();
                }
            }
        }
        if (method.equals("setMacroDelay")) {
            if (isMethod) return "s(d)";
            if (nMsg != 1) return methodNotRecognized(method, nMsg);
            macroDelay = String2.toDouble(msg[0]);
            return "";
        }
        if (method.equals("setMacroTrace")) {
            if (isMethod) return "s(d)";
            if (nMsg != 1) return methodNotRecognized(method, nMsg);
            macroTrace = String2.toBoolean(msg[0]);
            macroDelay = macroTrace? 1 : 0;
            return "";
        }
        if (method.equals("setMacroPause") && isMethod) 
            return "s(s,d)";
        if (method.equals("setStatusLine")) {
            if (isMethod) return "s(s)";
            if (nMsg != 1) return methodNotRecognized(method, nMsg);
            setStatusLine(msg[0]);
            return "";
        }
        if (method.equals("workingDialog.updateStatus")) {
            if (isMethod) return "s()";
            if (workingDialog == null) { 
                String errorMsg = "You can't start a macro inside a WorkingDialog.";
                showBadNewsDialog(errorMsg);
                stopPlayingMacro();
                return errorMsg;
            } 
            return workingDialog.updateStatus();
        }
        String intSetters[] = {"setScreenFontSize", "setScreenTextColor", 
            "setScreenBackgroundColor", "setScreenBorderColor", "setScreenCursorMovement", 
            "setScreenLanguage"};
        for (int i = 0; i < intSetters.length; i++) {
            if (method.equals(intSetters[i])) {
                if (isMethod) return "s(i)";
                if (nMsg != 1) return methodNotRecognized(method, nMsg);
                int v = String2.toInt(msg[0]);
                return i == 0? setScreenFontSize(v) : i == 1? setScreenTextColor(v) :
                    i == 2? setScreenBackgroundColor(v) : i == 3? setScreenBorderColor(v) :
                    i == 4? setScreenCursorMovement(v) : setScreenLanguage(v);
            }
        }
        if (method.equals("setScreenDialogsInside") || method.equals("setScreenUseSystemFileDialog")) {
            if (isMethod) return "s(b)";
            if (nMsg != 1) return methodNotRecognized(method, nMsg);
            boolean b = String2.toBoolean(msg[0]);
            return method.equals("setScreenDialogsInside")? setScreenDialogsInside(b) : 
                setScreenUseSystemFileDialog(b);
        }
        return isMethod? "" : methodNotRecognized(method, nMsg);
    }

    //******************** start up

    /** 
     * This makes a new CoStat window (with its own Data) and shows it.
     * If fullFileName isn't "", that .dt file is opened.
     */
    public static CoStat newWindow(String fullFileName) {
        CoStat coStat = new CoStat(null, null);
        Swing2.setBounds(coStat, 0, 0, GUI.getSuggestedSmallFrameWidth(),
            Swing2.getUsableScreenHeight() / 2);
        coStat.setVisible(true);
        coStat.canvas.requestFocus();
        if (fullFileName.length() > 0)
            coStat.openDtFile(fullFileName);
        return coStat;
    }

    /** 
     * This starts CoStat as a standalone program.
     * An argument ending in .csm is a macro to play; another argument is a .dt file to open.
     */
    public static void main(String args[]) {
        // This reschedules itself onto the dispatch thread so all window setup happens there.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunSMain(args));
            return;
        }
        String2.printCopyright("CoStat");

        int nArgs = args == null? 0 : args.length;
        String csm = "";
        String fileName = "";
        for (int argi = nArgs - 1; argi >= 0; argi--) {
            if (args[argi].toUpperCase().endsWith(".CSM")) 
                csm = args[argi];
            else fileName = File2.dirPart(args[argi]) + File2.namePart(args[argi]) +
                (File2.extensionPart(args[argi]).length() == 0? ".dt" : "");
        }
        boolean fileNameExists = fileName.length() > 0 && File2.isFile(fileName);
        if (fileNameExists) {
            try {
                fileName = new File(fileName).getCanonicalPath();
            } catch (Throwable t) {
                Log.println("Can't get canonicalPath for: " + fileName);
                fileNameExists = false;
            }
        }

        standalone = true;
        CoStat cs = newWindow(fileNameExists? fileName : "");
        if (fileName.length() > 0 && !fileNameExists) 
            cs.showBadNewsDialog(Translate.FileNotFound + fileName);
        if (cs.setYourName(cs.getYourName())) {
            if (csm.length() > 0)
                cs.playMacro(csm, 1, false);
        } else {
            cs.pressHelpRegister();
            if (!prefFileFound)
                cs.pressHelpGettingStarted();
        }
    }

}
