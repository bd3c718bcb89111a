/*
 * The main spreadsheet window: it holds a Data table, draws it through an SCanvas, and turns menu
 * picks, tool buttons, keys, mouse clicks and played macro statements into actions on that table.
 * Nearly every action takes the same path: close the open settings dialog with tryToCloseRDialog,
 * record the action with addToMacro, build an SD* dialog into rDialog and show it with
 * showRDialog; the dialogs read and write the public last* fields, so their settings survive from
 * one opening to the next. The cursor and view fields (cursorCol, cursorRow, firstCol, firstRow,
 * lastCol) are shared by the key methods, validateColRows, the scroll bars and the canvas.
 * Preferences are read from CoStat.pref in the constructor before any widget is built, and written
 * back by exit. Played macros enter through processMethod, which runs macroServer on the event
 * thread to map each "coStat.xxx" name onto the same press methods the menus use.
 */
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

    /**
     * Set to true only by main. exit ends the Java process only when this is true and the results
     * window is not showing, so a window made by newWindow from some other program just hides when
     * it exits.
     */
    static boolean standalone = false;
    /**
     * Starts true; the constructor sets it false when loadPreferences reports
     * Translate.FileNotFound, and main then opens Getting Started after the Register help, as on a
     * first run.
     */
    static boolean prefFileFound = true;
    /**
     * Written as the first statement of CoStat.pref. loadPreferences compares versions in
     * thousandths: a file saying 6.1 gives 6100 against 6000 and draws a warning that some
     * settings may be lost, while 5.9 or 6.0 loads quietly.
     */
    static final double prefVersion = 6.0;

    /** The data table shown and changed by this window (created before the canvas). */
    public Data data;
    /**
     * Null until getCoText first needs a results window, unless the caller of the constructor
     * passed one in.
     */
    CoText coText;
    /**
     * Draws the table; it works from data, the colours and the cursor fields of this window, and
     * most cursor moves end by asking it to repaint or to draw the cursor again.
     */
    SCanvas canvas;
    /** The working dialog of the procedure that is running (or last ran). */
    public WorkingDialog workingDialog;
    /** The dialog texts in the current language. */
    public STranslate sTranslate = new STranslateEnglish();
    /**
     * The one settings dialog that may be open. Every press method calls tryToCloseRDialog before
     * building a new one here, so two settings dialogs never run side by side, and played dialog
     * statements are sent to whatever object sits here.
     */
    ResetableDialog rDialog;
    /**
     * Help windows have their own slot, closed only by tryToCloseHelpDialog, so opening help
     * leaves a settings dialog open and opening a settings dialog leaves help open.
     */
    ResetableDialog hDialog;
    /**
     * Only one listener is held; addExitListener replaces any earlier one, and exit calls it with
     * "coStat.exit".
     */
    private CallListener exitListener;

    //registration
    private String yourName = "";
    /**
     * Kept beside yourName; both are read from and written to CoStat.pref, the name first because
     * the number is stored through a transform that uses the name.
     */
    private String registrationNumber = "";
    /**
     * Recomputed by data.register whenever the name, the number or the Data object changes; i and
     * main read it.
     */
    private boolean isRegistered = false;

    //screen settings
    int fontSize = 13;
    Font dialogFont;
    /**
     * Colours are kept twice: as 0xRRGGBB ints, which go into the preferences, and as the Color
     * objects below, which the drawing uses. Every setter and the preference loader update both,
     * so each pair stays in step.
     */
    int textColor = 0;
    int backgroundColor = 0xFFFFFF;
    int borderColor = 0xC0C0C0;
    /**
     * Built from the int defaults when the object is made; loadPreferences and the setScreen*Color
     * methods replace them.
     */
    Color realTextColor = Color2.intToColor(textColor);
    Color realBackgroundColor = Color2.intToColor(backgroundColor);
    Color realBorderColor = Color2.intToColor(borderColor);
    /** 0 = the cursor stays after Enter, 1 = moves right, 2 = moves down (SDCursorMovement's order). */
    int cursorMovement = 2;
    /**
     * Read through getScreenDialogsInside each time a dialog is shown; the matching check box is
     * built from this value in createMenu, after loadPreferences may have changed it.
     */
    boolean screenDialogsInsideMode = false;
    boolean screenUseSystemFileDialogMode = true;
    /**
     * Empty means no start directory has been chosen; setFileOpenDirectory turns null into "", so
     * this never holds null.
     */
    String fileOpenDirectory = "";

    //cursor and visible area (columns and rows are numbered from 1)
    int firstCol = 1;
    /**
     * With firstCol this is the top-left data cell on the canvas. validateColRows and the scroll
     * bar handler keep it at 1 or more, and keep the cursor row inside the page that starts here.
     */
    int firstRow = 1;
    /**
     * The last column the canvas shows; validateColRows only scrolls right when the cursor passes
     * it, and pressEnd and the page-left and page-right keys use it to count visible columns.
     */
    int lastCol = 1;
    int oFirstRow = 1;
    int oFirstCol = 1;
    /**
     * The cursor cell, numbered from 1. It may briefly hold a column or row outside the data,
     * because the key methods simply add or subtract, and validateColRows then clamps it.
     */
    int cursorCol = 1;
    int cursorRow = 1;
    /**
     * Cleared while updateJScrollBars sets the bars itself, so the AdjustmentEvents those
     * setValues calls fire do not move firstCol, firstRow or the cursor.
     */
    private boolean listenToScrollBarEvents = true;

    //find settings
    String findWhat = "";
    /**
     * The find settings outlive the Find dialog: SDFind gets them as its starting values and hands
     * new ones back through setupFind, and Find Next and Find Previous reuse them without opening
     * the dialog.
     */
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
    /**
     * Six items, one per language number handled by lowSetScreenLanguage; only the one whose index
     * equals language is checked.
     */
    JCheckBoxMenuItem languageCheckbox[] = new JCheckBoxMenuItem[6];
    JCheckBoxMenuItem screenDialogsInsideCheckbox, screenUseSystemFileDialogCheckbox;
    /**
     * Nine slots for recently used files, labelled 1 to 9 by resetFileMenu and opened through
     * pressFile(i + 1).
     */
    JMenuItem menuFileRecent[] = new JMenuItem[9];
    JButton newButton, openButton, saveButton, printButton, findButton, previousButton,
        nextButton, goToButton;
    JScrollBar hbar, vbar;
    /**
     * The line where a cell's new text is typed; Enter here reaches actionPerformed and then
     * pressEnter, which stores the text into the cursor cell and moves the cursor.
     */
    JTextField2 entryField;
    JButton entryFieldASCII;
    /**
     * Shows the last non-empty message given to setStatusLine; an empty message leaves it as it
     * was.
     */
    JTextField2 statusMessage;
    JButton statusMacro;
    JButton statusMacroPaused;
    /**
     * statusRow and statusCol show the cursor's row, and its column number with the column name;
     * setStatusLine refreshes them on every call.
     */
    JTextField2 statusRow;
    JTextField2 statusCol;
    /**
     * The macro text last put on statusMacro, so setStatusLine changes that button only when
     * recording or playing starts or stops.
     */
    String lastStatusMacro = "";

    //the menu items (each one runs its press method)
    JMenuItem menuFileNew, menuFileNewANOVAStyle, menuFileOpenASCII, menuFileOpenBinary,
        menuFileOpenClipboard, menuFileOpenCoStat, menuFileOpenDBASE, menuFileOpenExcel,
        menuFileOpenLotus1, menuFileOpenLotus3, menuFileOpenMicrostat, menuFileOpenMSTAT,
        menuFileOpenMSWindows, menuFileOpenODBC, menuFileOpenQuattro, menuFileSave, menuFileSaveAs,
        menuFilePrint, menuFileExit, menuEditFind, menuEditFindNext, menuEditFindPrevious,
        menuEditGoToRowNumber, menuEditGoToEquation, menuEditInsertColumns, menuEditDeleteColumns,
        menuEditMoveColumns, menuEditCopyColumns, menuEditFormatColumn, menuEditInsertRows,
        menuEditDeleteRows, menuEditMoveRows, menuEditCopyRows, menuEditSort, menuEditSortOneColumn,
        menuEditRank, menuEditKeepIf, menuEditMean2SD, menuEditMean2SDForBarGraphs,
        menuRearrangeGroupsOfColumnsToIndex1Group, menuRearrangeIndex1GroupToGroupsOfColumns,
        menuRearrangeMoveDownOneRow, menuRearrangeMoveUpOneRow, menuRearrangeNColumnsTo2Columns,
        menuRearrangeNRowsOneRow, menuRearrangeOneRowNColumns, menuRearrangeNXYZ,
        menuRearrangeTranspose, menuRearrangeTransposeWithColumnNames, menuRearrangeXYZ,
        menuRearrangeZBlock, menuTransformationsAccumulate, menuTransformationsBlank,
        menuTransformationsGrid, menuTransformationsIfThenElseNumeric,
        menuTransformationsIfThenElseString, menuTransformationsIndicesToStrings,
        menuTransformationsInterpolate, menuTransformationsMakeIndices, menuTransformationsRegular,
        menuTransformationsRound, menuTransformationsSmooth, menuTransformationsSmooth3D,
        menuTransformationsStringsToIndices, menuTransformationsTransformNumeric,
        menuTransformationsTransformString, menuTransformationsUnaccumulate,
        menuStatisticsDescriptive, menuStatisticsCorrelation, menuStatisticsANOVA,
        menuStatisticsCompareMeans, menuStatisticsPairedComparisons,
        menuStatisticsFrequencyCrossTabulations, menuStatisticsFrequency1Expected,
        menuStatisticsFrequency1Tests, menuStatisticsFrequency2Tests, menuStatisticsFrequency3Tests,
        menuStatisticsHomogeneityCorrelation, menuStatisticsHomogeneityRegression,
        menuStatisticsHomogeneityOfVariances, menuStatisticsHomogeneityOfVariancesRawData,
        menuStatisticsMiscellaneous2x2TableTests, menuStatisticsMiscellaneousConfidenceM,
        menuStatisticsMiscellaneousConfidenceR, menuStatisticsMiscellaneousConfidenceB,
        menuStatisticsMiscellaneousEqualityVariances,
        menuStatisticsMiscellaneousEqualityPercentages, menuStatisticsMiscellaneousEqualityMeansEq,
        menuStatisticsMiscellaneousEqualityMeansNEq, menuStatisticsMiscellaneousSingleObservation,
        menuStatisticsNonparametric1WCRAnova, menuStatisticsNonparametric1W2TCRAnova,
        menuStatisticsNonparametric1WRBAnova, menuStatisticsNonparametric1W2TRBAnova,
        menuStatisticsNonparametricMinMedianMax, menuStatisticsNonparametricPercentiles,
        menuStatisticsNonparametricRankCorrelation, menuStatisticsNonparametricRunsTests,
        menuStatisticsNonparametricTiedRanks, menuRegressionPolynomial, menuRegressionSquareRoot,
        menuRegressionPower, menuRegressionInverse, menuRegressionInversePower,
        menuRegressionHyperbola, menuRegressionExponential, menuRegressionLogarithmic,
        menuRegressionHoerls, menuRegressionType1, menuRegressionType2, menuRegressionType3,
        menuRegressionFourier, menuRegressionMultiple, menuRegressionMultipleFullModel,
        menuRegressionMultipleOneSubset, menuRegressionSubsetMultiple,
        menuRegressionMultipleSubsetSelection, menuRegressionAllSubsets,
        menuRegressionBackwardsMultiple, menuRegressionNonlinear, menuTablesChiSquareP,
        menuTablesChiSquarePP, menuTablesDixon, menuTablesDuncans, menuTablesFP, menuTablesFPP,
        menuTablesGrubbs, menuTablesNormalP, menuTablesNormalPP, menuTablesStudentized,
        menuTablesTP, menuTablesTPP, menuTablesTP1, menuTablesTPP1, menuTablesTP2, menuTablesTPP2,
        menuTablesZ, menuTablesZInverse, menuUtilitiesDataArea, menuUtilitiesDataInterpolateXY,
        menuUtilitiesDate, menuUtilitiesDegrees, menuUtilitiesFactorial, menuUtilitiesTime,
        menuUtilitiesFunctionEvaluate, menuUtilitiesFunctionIntegrate, menuUtilitiesFunctionEqualsY,
        menuUtilitiesFunctionMinima, menuUtilitiesFunctionMaxima, menuUtilitiesFunctionsClosest,
        menuUtilitiesPermutations, menuUtilitiesRandomNumbers, menuStatisticsPrintData,
        menuScreenRedraw, menuScreenFontSize, menuScreenTextColor, menuScreenBackgroundColor,
        menuScreenBorderColor, menuScreenCursorMovement, menuScreenSlashDateFormat, menuMacroRecord,
        menuMacroStopRecording, menuMacroPauseRecording, menuMacroResumeRecording, menuMacroDelay,
        menuMacroPlay, menuMacroStopPlaying, menuMacroResumePlaying, menuMacroEdit,
        menuMacroClearAllButtons, menuHelpGettingStarted, menuHelpShortcuts, menuHelpSwitching,
        menuHelpLesson1, menuHelpLesson2, menuHelpLesson3, menuHelpRegister, menuHelpAbout;

    //the settings the dialogs remember (read in their constructors, set when they close)
    // Column settings are indexes in the dialogs' column lists. Where the list starts with ""
    // (or "(don't)"), index c is column c; where it starts with the Row column, index 0 is Row.
    // An int of -1 given to JComboBox2.select leaves the dialog's own initial choice.
    public int lastAccumulateColumn = 1;
    /**
     * Like every last* field, this is held only in memory: savePreferences writes none of them, so
     * they start from these values on each run.
     */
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
    /**
     * Ten entries, all -1 at first, so each of these lists in the ANOVA dialog starts on the
     * dialog's own choice until a run stores real indexes.
     */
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
    /**
     * Five break-at choices, one per position, held as list indexes like the other column settings
     * here.
     */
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
    /**
     * The ANOVA-style fields are parallel arrays of five, one entry per factor position: names A
     * to E, two treatments each, and the same storage type for all.
     */
    public String lastFileNewANOVAStyleFactorName[] = {"A", "B", "C", "D", "E"};
    public int lastFileNewANOVAStyleNFactors = 1;
    public String lastFileNewANOVAStyleNReplicates = "1";
    public String lastFileNewANOVAStyleNTreatments[] = {"2", "2", "2", "2", "2"};
    public int lastFileNewANOVAStyleNVariables = 1;
    /**
     * Each factor starts with the type name Data.TypeNames[1]; the text itself comes from Data.
     */
    public String lastFileNewANOVAStyleStoredAs[] = {Data.TypeNames[1], Data.TypeNames[1], 
        Data.TypeNames[1], Data.TypeNames[1], Data.TypeNames[1]};
    public String lastFileNewANOVAStyleVariableName[] = {"Y1", "Y2", "Y3", "Y4", "Y5"};
    public String lastFileOpenASCIIExtension = "";
    public String lastFileOpenASCIIType = "Comma Separated";
    public String lastFileOpenHeaderLength = "0";
    public String lastFileOpenMSExtension = "";
    public String lastFileOpenODBCDataSourceName = "";
    /**
     * Kept in memory only for the length of the run, like the other last* fields.
     */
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
    /**
     * Held as text built from SDGrid.defaultNDivisions, because the dialog shows it in a text
     * field and stores back what was typed.
     */
    public String lastGridXNDivisions = "" + SDGrid.defaultNDivisions;
    public String lastGridXNewName = "X";
    public int lastGridYColumn = 2;
    public String lastGridYGridMaximum = "";
    public String lastGridYGridMinimum = "";
    public String lastGridYNDivisions = "" + SDGrid.defaultNDivisions;
    public String lastGridYNewName = "Y";
    public int lastGridZColumn = 3;
    public String lastGridZNewName = "Z";
    /**
     * Ten Keep If equations, one per dataset, parallel with lastHomogeneityXColumn and
     * lastHomogeneityYColumn below.
     */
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
    /**
     * Ten treatment counts, parallel with lastMakeIndicesNames; only the first two start filled,
     * the rest empty.
     */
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
    /**
     * lastRankAscending and lastRankColumn are parallel: entry k gives the k-th key and its
     * direction, starting with column 1 ascending and the others 0.
     */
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
    /**
     * Twenty entries, all 0 until a regression dialog stores a choice.
     */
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
    /**
     * Eleven weights; the three around the centre, indexes 4, 5 and 6, start at 1 and the rest at
     * 0, so the window is symmetric about index 5.
     */
    public String lastSmoothWeight[] = {"0", "0", "0", "0", "1", "1", "1", "0", "0", "0", "0"};
    /**
     * Same layout as the rank pair: ten keys, with column 1 ascending first.
     */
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
        // The title starts empty; resetTitle sets it once data exists.
        super("");
        // These names tie the window to the macro code it inherits: statements for this window
        // carry the "coStat." prefix that addToMacro writes and macroServer strips, and macro
        // files get the .csm extension.
        className = "CoStat";
        littleClassName = "coStat";
        macroExtension = ".csm";
        // May be null; getCoText then makes the results window the first time something asks for
        // it.
        this.coText = coText;

        setResizable(true);
        // The macro buttons are cleared before loadPreferences, so the setMacroButton statements
        // in CoStat.pref fill them afterwards instead of being wiped.
        macroClearAllButtons();
        // Preferences are loaded first, so the registration, screen settings and recent files
        // are known before the widgets are built.
        prefFileFound = loadPreferences().indexOf(Translate.FileNotFound) < 0;

        // data must exist before the canvas, because SCanvas reads it in its constructor.
        this.data = data == null? new Data(yourName, registrationNumber) : data;
        // The first registration check runs once both the preferences, which hold the name and
        // number, and the Data exist.
        isRegistered = this.data.register(yourName, registrationNumber);
        // With a new empty table the file name is "", so the title is just "CoStat".
        resetTitle();

        // The icon is looked up in the directory named by the 'cohort' system property, the same
        // directory that holds CoStat.pref.
        Swing2.setFrameIcon(this, System.getProperty("cohort"), "costat16.gif");
        // Menus, buttons and dialogs use a font one point smaller than the data: with the default
        // size 13 they get 12.
        dialogFont = Swing2.newDialogFont(Font.PLAIN, fontSize - 1);
        setFont(dialogFont);
        // Swing2.useDialogFont gets the same size, so dialogs built later pick it up as well.
        Swing2.useDialogFont(fontSize - 1);
        setMacroButtonFont(dialogFont);

        menuBar = new JMenuBar();
        setJMenuBar(menuBar);
        // createMenu reads fields that loadPreferences has just set, such as the language and the
        // two screen modes, for its initial check marks.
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
        JButton toolButtons[] = {newButton, openButton, saveButton, printButton, 
            findButton, previousButton, nextButton, goToButton};
        // The eight tool buttons go side by side in row 0 of imageButtonBar, one grid cell each,
        // in the order of the array.
        for (int i = 0; i < toolButtons.length; i++)
            Swing2.gbConstrain(imageButtonBar, toolButtons[i], i, 0, 1, 1, 0, 0, 100);

        //the entry line: the cell being edited
        CoStatMouseListener mouseListener = new CoStatMouseListener(this);
        CoStatKeyListener keyListener = new CoStatKeyListener(this);
        entryField = new JTextField2("", 20);
        entryField.addKeyListener(keyListener);
        // Enter in the entry line fires an ActionEvent; actionPerformed matches entryField and
        // calls pressEnter.
        entryField.addActionListener(this);  //Enter
        // A small button labelled "A" beside the entry line; its tool tip, set in
        // lowSetScreenLanguage, offers to insert a character, and pressEntryFieldASCII opens the
        // dialog that does it.
        entryFieldASCII = new JButton("A");
        entryFieldASCII.addMouseListener(mouseListener);
        entryFieldASCII.addKeyListener(keyListener);
        statusRow = new JTextField2("", 6);
        // Read-only: the row and column boxes only display the cursor position and react to clicks
        // through the shared mouse listener.
        statusRow.setEditable(false);
        statusRow.addMouseListener(mouseListener);
        statusCol = new JTextField2("", 12);
        statusCol.setEditable(false);
        statusCol.addMouseListener(mouseListener);

        //the status line
        statusMessage = new JTextField2("", 1);
        // The message line is display-only, so text put there by setStatusLine can't be edited.
        statusMessage.setEditable(false);
        statusMessage.addFocusListener(new CoStatReturnFocusListener(this));
        CoStatMacroFocusListener macroFocusListener = new CoStatMacroFocusListener(this);
        // statusMacro and statusMacroPaused start empty; setStatusLine gives them text and shows
        // them only while a macro records, plays or is paused.
        statusMacro = new JButton();
        statusMacro.addFocusListener(macroFocusListener);
        statusMacroPaused = new JButton();
        statusMacroPaused.addFocusListener(macroFocusListener);

        // The canvas is made after data, since SCanvas reads data and realBackgroundColor.
        canvas = new SCanvas(this);
        // The canvas takes the font size and background that loadPreferences may have changed,
        // before the window is first shown.
        canvas.setFontSize(fontSize);
        canvas.setBackground(realBackgroundColor);
        // JScrollBar(orientation, value, extent, min, max): value 1 in the range 1 to 2 is only a
        // starting point; updateJScrollBars later sets the real range from the size of the data.
        hbar = new JScrollBar(Adjustable.HORIZONTAL, 1, 1, 1, 2);
        hbar.addAdjustmentListener(this);
        hbar.addFocusListener(new CoStatScrollBarFocusListener(this));
        vbar = new JScrollBar(Adjustable.VERTICAL, 1, 1, 1, 2);
        vbar.addAdjustmentListener(this);
        vbar.addFocusListener(new CoStatScrollBarFocusListener(this));
        // Each macro button gets its own focus listener of the same kind as statusMessage.
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].addFocusListener(new CoStatReturnFocusListener(this));

        // Applies the language loaded from preferences. It runs after all buttons exist, because
        // lowSetScreenLanguage sets their tool tips and returns early while newButton is still
        // null.
        lowSetScreenLanguage(language);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        // Closing is left to CoStatWindowListener, so the close box can go through the same checks
        // as File : Exit before anything is closed.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);  //closing is handled by CoStatWindowListener
        addWindowListener(new CoStatWindowListener(this));
        // Layout rows: 0 the tool bar, 1 to 4 the four button bars, 5 the column and row boxes
        // with the entry line, 6 the canvas with vbar at its right, 7 hbar, 8 the status line and
        // macro buttons; the spacer fills column 6 beside hbar and the status line.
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
        // Sets the Macro menu's enabled items for the idle state and fills the status fields.
        resetMacroMenu();
        // A single space counts as a message, so the status line is blanked rather than left
        // alone, and the row and column boxes get their first values.
        setStatusLine(" ");
    }

    /** This makes a tool bar button which reports to actionPerformed. */
    private JButton newToolButton(String s) {
        // Tool buttons share dialogFont and report to actionPerformed, which finds them by
        // comparing the event source with each button field.
        JButton b = new JButton(s);
        b.setFont(dialogFont);
        b.addActionListener(this);
        return b;
    }

    /** This creates a MenuItem with no accelerator key, which reports to actionPerformed. */
    public JMenuItem newJMenuItem(String s) {
        // actionPerformed finds menu items by reference, so every item made here must also be kept
        // in a field or an array it checks.
        JMenuItem mi = new JMenuItem(s);
        mi.addActionListener(this);
        return mi;
    }

    /** This creates a JCheckBoxMenuItem with the given text and state. */
    public JCheckBoxMenuItem newJCheckBoxMenuItem(String s, boolean state) {
        JCheckBoxMenuItem cb = new JCheckBoxMenuItem(s, state);
        cb.addActionListener(this);
        return cb;
    }

    /** This makes a menu (or sub menu) and adds it to parent (a JMenuBar or JMenu). */
    private JMenu newMenu(Container parent, String label) {
        // Only the top menus use this; sub menus such as Open, Rearrange and Regression are made
        // with new JMenu and added later, where their position is chosen.
        JMenu menu = new JMenu(label);
        parent.add(menu);
        return menu;
    }

    /** This builds the menu bar. */
    void createMenu() {
        // The top menus join the bar in this order; the sub menus made below are attached near the
        // end of createMenu.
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
        menuFileNew = newJMenuItem("New...");
        fileMenu.add(menuFileNew);
        menuFileNewANOVAStyle = newJMenuItem("New (ANOVA-style)...");
        fileMenu.add(menuFileNewANOVAStyle);
        fileMenu.addSeparator();
        // The Open items fill fileOpenMenu, which is inserted into File later, before Save.
        menuFileOpenASCII = newJMenuItem("ASCII...");
        fileOpenMenu.add(menuFileOpenASCII);
        menuFileOpenBinary = newJMenuItem("Binary...");
        fileOpenMenu.add(menuFileOpenBinary);
        menuFileOpenClipboard = newJMenuItem("Clipboard...");
        fileOpenMenu.add(menuFileOpenClipboard);
        menuFileOpenCoStat = newJMenuItem("CoStat (.dt)...");
        fileOpenMenu.add(menuFileOpenCoStat);
        menuFileOpenDBASE = newJMenuItem("dBASE...");
        fileOpenMenu.add(menuFileOpenDBASE);
        menuFileOpenExcel = newJMenuItem("Excel...");
        fileOpenMenu.add(menuFileOpenExcel);
        menuFileOpenLotus1 = newJMenuItem("Lotus 123 Ver. 1, 2...");
        fileOpenMenu.add(menuFileOpenLotus1);
        menuFileOpenLotus3 = newJMenuItem("Lotus 123 Ver. 3, 4...");
        fileOpenMenu.add(menuFileOpenLotus3);
        menuFileOpenMicrostat = newJMenuItem("Microstat II...");
        fileOpenMenu.add(menuFileOpenMicrostat);
        menuFileOpenMSTAT = newJMenuItem("MSTAT...");
        fileOpenMenu.add(menuFileOpenMSTAT);
        menuFileOpenMSWindows = newJMenuItem("MS Windows...");
        fileOpenMenu.add(menuFileOpenMSWindows);
        menuFileOpenODBC = newJMenuItem("ODBC Database...");
        fileOpenMenu.add(menuFileOpenODBC);
        menuFileOpenQuattro = newJMenuItem("Quattro...");
        fileOpenMenu.add(menuFileOpenQuattro);
        // Save is added directly after the separator; Open is inserted ahead of it once the menu
        // is complete.
        menuFileSave = newJMenuItem("Save");
        fileMenu.add(menuFileSave);
        menuFileSaveAs = newJMenuItem("Save As...");
        fileMenu.add(menuFileSaveAs);
        menuFilePrint = newJMenuItem("Print...");
        fileMenu.add(menuFilePrint);
        fileMenu.addSeparator();
        menuFileExit = newJMenuItem("Exit");
        fileMenu.add(menuFileExit);
        // The Edit menu: find and go-to items, then column commands, row commands and sort
        // commands, each group ending with a separator.
        menuEditFind = newJMenuItem("Find...");
        editMenu.add(menuEditFind);
        menuEditFindNext = newJMenuItem("Find Next");
        editMenu.add(menuEditFindNext);
        menuEditFindPrevious = newJMenuItem("Find Previous");
        editMenu.add(menuEditFindPrevious);
        menuEditGoToRowNumber = newJMenuItem("Go To (Row Number)...");
        editMenu.add(menuEditGoToRowNumber);
        menuEditGoToEquation = newJMenuItem("Go To (Equation)...");
        editMenu.add(menuEditGoToEquation);
        editMenu.addSeparator();
        menuEditInsertColumns = newJMenuItem("Insert Columns...");
        editMenu.add(menuEditInsertColumns);
        menuEditDeleteColumns = newJMenuItem("Delete Columns...");
        editMenu.add(menuEditDeleteColumns);
        menuEditMoveColumns = newJMenuItem("Move Columns...");
        editMenu.add(menuEditMoveColumns);
        menuEditCopyColumns = newJMenuItem("Copy Columns...");
        editMenu.add(menuEditCopyColumns);
        menuEditFormatColumn = newJMenuItem("Format Column...");
        editMenu.add(menuEditFormatColumn);
        editMenu.addSeparator();
        menuEditInsertRows = newJMenuItem("Insert Rows...");
        editMenu.add(menuEditInsertRows);
        menuEditDeleteRows = newJMenuItem("Delete Rows...");
        editMenu.add(menuEditDeleteRows);
        menuEditMoveRows = newJMenuItem("Move Rows...");
        editMenu.add(menuEditMoveRows);
        menuEditCopyRows = newJMenuItem("Copy Rows...");
        editMenu.add(menuEditCopyRows);
        editMenu.addSeparator();
        menuEditSort = newJMenuItem("Sort...");
        editMenu.add(menuEditSort);
        menuEditSortOneColumn = newJMenuItem("Sort One Column...");
        editMenu.add(menuEditSortOneColumn);
        menuEditRank = newJMenuItem("Rank...");
        editMenu.add(menuEditRank);
        menuEditKeepIf = newJMenuItem("Keep If...");
        editMenu.add(menuEditKeepIf);
        menuEditMean2SD = newJMenuItem("Mean\u00b12SD...");
        editMenu.add(menuEditMean2SD);
        menuEditMean2SDForBarGraphs = newJMenuItem("Mean\u00b12SD (for Bar Graphs)...");
        editMenu.add(menuEditMean2SDForBarGraphs);
        editMenu.addSeparator();
        // The Rearrange items fill a sub menu that is appended to Edit only after every Edit item.
        menuRearrangeGroupsOfColumnsToIndex1Group = newJMenuItem("Groups Of Columns -> Index + 1 Group...");
        rearrangeMenu.add(menuRearrangeGroupsOfColumnsToIndex1Group);
        menuRearrangeIndex1GroupToGroupsOfColumns = newJMenuItem("Index + 1 Group -> Groups Of Columns...");
        rearrangeMenu.add(menuRearrangeIndex1GroupToGroupsOfColumns);
        menuRearrangeMoveDownOneRow = newJMenuItem("Move Down One Row...");
        rearrangeMenu.add(menuRearrangeMoveDownOneRow);
        menuRearrangeMoveUpOneRow = newJMenuItem("Move Up One Row...");
        rearrangeMenu.add(menuRearrangeMoveUpOneRow);
        menuRearrangeNColumnsTo2Columns = newJMenuItem("N Columns -> 2 Columns...");
        rearrangeMenu.add(menuRearrangeNColumnsTo2Columns);
        menuRearrangeNRowsOneRow = newJMenuItem("N Rows -> One Row...");
        rearrangeMenu.add(menuRearrangeNRowsOneRow);
        menuRearrangeOneRowNColumns = newJMenuItem("One Row -> N Columns...");
        rearrangeMenu.add(menuRearrangeOneRowNColumns);
        menuRearrangeNXYZ = newJMenuItem("n,X,Y,Z -> X,Y,Z1,Z2,Z3...");
        rearrangeMenu.add(menuRearrangeNXYZ);
        menuRearrangeTranspose = newJMenuItem("Transpose...");
        rearrangeMenu.add(menuRearrangeTranspose);
        menuRearrangeTransposeWithColumnNames = newJMenuItem("Transpose With Column Names...");
        rearrangeMenu.add(menuRearrangeTransposeWithColumnNames);
        menuRearrangeXYZ = newJMenuItem("X,Y,Z -> Z Block...");
        rearrangeMenu.add(menuRearrangeXYZ);
        menuRearrangeZBlock = newJMenuItem("Z Block -> X,Y,Z...");
        rearrangeMenu.add(menuRearrangeZBlock);
        menuTransformationsAccumulate = newJMenuItem("Accumulate...");
        transformationsMenu.add(menuTransformationsAccumulate);
        menuTransformationsBlank = newJMenuItem("Blank...");
        transformationsMenu.add(menuTransformationsBlank);
        menuTransformationsGrid = newJMenuItem("Grid...");
        transformationsMenu.add(menuTransformationsGrid);
        menuTransformationsIfThenElseNumeric = newJMenuItem("If Then Else (Numeric)...");
        transformationsMenu.add(menuTransformationsIfThenElseNumeric);
        menuTransformationsIfThenElseString = newJMenuItem("If Then Else (String)...");
        transformationsMenu.add(menuTransformationsIfThenElseString);
        menuTransformationsIndicesToStrings = newJMenuItem("Indices To Strings...");
        transformationsMenu.add(menuTransformationsIndicesToStrings);
        menuTransformationsInterpolate = newJMenuItem("Interpolate...");
        transformationsMenu.add(menuTransformationsInterpolate);
        menuTransformationsMakeIndices = newJMenuItem("Make Indices...");
        transformationsMenu.add(menuTransformationsMakeIndices);
        menuTransformationsRegular = newJMenuItem("Regular...");
        transformationsMenu.add(menuTransformationsRegular);
        menuTransformationsRound = newJMenuItem("Round...");
        transformationsMenu.add(menuTransformationsRound);
        menuTransformationsSmooth = newJMenuItem("Smooth...");
        transformationsMenu.add(menuTransformationsSmooth);
        menuTransformationsSmooth3D = newJMenuItem("3D Smooth...");
        transformationsMenu.add(menuTransformationsSmooth3D);
        menuTransformationsStringsToIndices = newJMenuItem("Strings To Indices...");
        transformationsMenu.add(menuTransformationsStringsToIndices);
        menuTransformationsTransformNumeric = newJMenuItem("Transform (Numeric)...");
        transformationsMenu.add(menuTransformationsTransformNumeric);
        menuTransformationsTransformString = newJMenuItem("Transform (String)...");
        transformationsMenu.add(menuTransformationsTransformString);
        menuTransformationsUnaccumulate = newJMenuItem("Unaccumulate...");
        transformationsMenu.add(menuTransformationsUnaccumulate);
        // Statistics items; the Frequency, Homogeneity, Miscellaneous, Nonparametric, Regression,
        // Tables and Utilities sub menus are appended after Print Data.
        menuStatisticsDescriptive = newJMenuItem("Descriptive...");
        statisticsMenu.add(menuStatisticsDescriptive);
        menuStatisticsCorrelation = newJMenuItem("Correlation...");
        statisticsMenu.add(menuStatisticsCorrelation);
        menuStatisticsANOVA = newJMenuItem("ANOVA...");
        statisticsMenu.add(menuStatisticsANOVA);
        menuStatisticsCompareMeans = newJMenuItem("Compare Means...");
        statisticsMenu.add(menuStatisticsCompareMeans);
        menuStatisticsPairedComparisons = newJMenuItem("Paired Comparisons (t Test)...");
        statisticsMenu.add(menuStatisticsPairedComparisons);
        menuStatisticsFrequencyCrossTabulations = newJMenuItem("Cross Tabulations...");
        frequencyMenu.add(menuStatisticsFrequencyCrossTabulations);
        menuStatisticsFrequency1Expected = newJMenuItem("1 Way, Calculate Expected...");
        frequencyMenu.add(menuStatisticsFrequency1Expected);
        menuStatisticsFrequency1Tests = newJMenuItem("1 Way Tests...");
        frequencyMenu.add(menuStatisticsFrequency1Tests);
        menuStatisticsFrequency2Tests = newJMenuItem("2 Way Tests...");
        frequencyMenu.add(menuStatisticsFrequency2Tests);
        menuStatisticsFrequency3Tests = newJMenuItem("3 Way Tests...");
        frequencyMenu.add(menuStatisticsFrequency3Tests);
        menuStatisticsHomogeneityCorrelation = newJMenuItem("Of Correlations...");
        homogeneityMenu.add(menuStatisticsHomogeneityCorrelation);
        menuStatisticsHomogeneityRegression = newJMenuItem("Of Regressions...");
        homogeneityMenu.add(menuStatisticsHomogeneityRegression);
        menuStatisticsHomogeneityOfVariances = newJMenuItem("Of Variances...");
        homogeneityMenu.add(menuStatisticsHomogeneityOfVariances);
        menuStatisticsHomogeneityOfVariancesRawData = newJMenuItem("Of Variances (Raw Data)...");
        homogeneityMenu.add(menuStatisticsHomogeneityOfVariancesRawData);
        menuStatisticsMiscellaneous2x2TableTests = newJMenuItem("2x2 Table Tests...");
        miscellaneousMenu.add(menuStatisticsMiscellaneous2x2TableTests);
        menuStatisticsMiscellaneousConfidenceM = newJMenuItem("Confidence Limits of a Mean...");
        miscellaneousMenu.add(menuStatisticsMiscellaneousConfidenceM);
        menuStatisticsMiscellaneousConfidenceR = newJMenuItem("Confidence Limits of r...");
        miscellaneousMenu.add(menuStatisticsMiscellaneousConfidenceR);
        menuStatisticsMiscellaneousConfidenceB = newJMenuItem("Confidence Limits of b...");
        miscellaneousMenu.add(menuStatisticsMiscellaneousConfidenceB);
        menuStatisticsMiscellaneousEqualityVariances = newJMenuItem("Are 2 Variances Equal?...");
        miscellaneousMenu.add(menuStatisticsMiscellaneousEqualityVariances);
        menuStatisticsMiscellaneousEqualityPercentages = newJMenuItem("Are 2 Percentages Equal?...");
        miscellaneousMenu.add(menuStatisticsMiscellaneousEqualityPercentages);
        menuStatisticsMiscellaneousEqualityMeansEq = newJMenuItem("Are 2 Means Equal? (Equal Variances)...");
        miscellaneousMenu.add(menuStatisticsMiscellaneousEqualityMeansEq);
        menuStatisticsMiscellaneousEqualityMeansNEq = newJMenuItem("Are 2 Means Equal? (Unequal Variances)...");
        miscellaneousMenu.add(menuStatisticsMiscellaneousEqualityMeansNEq);
        menuStatisticsMiscellaneousSingleObservation = newJMenuItem("Single Observation vs. Sample...");
        miscellaneousMenu.add(menuStatisticsMiscellaneousSingleObservation);
        menuStatisticsNonparametric1WCRAnova = newJMenuItem("1 Way, Completely Randomized ANOVA...");
        nonparametricMenu.add(menuStatisticsNonparametric1WCRAnova);
        menuStatisticsNonparametric1W2TCRAnova = newJMenuItem("1 Way, 2 Treatments, Completely Randomized ANOVA...");
        nonparametricMenu.add(menuStatisticsNonparametric1W2TCRAnova);
        menuStatisticsNonparametric1WRBAnova = newJMenuItem("1 Way, Randomized Blocks ANOVA...");
        nonparametricMenu.add(menuStatisticsNonparametric1WRBAnova);
        menuStatisticsNonparametric1W2TRBAnova = newJMenuItem("1 Way, 2 Treatments, Randomized Blocks ANOVA...");
        nonparametricMenu.add(menuStatisticsNonparametric1W2TRBAnova);
        menuStatisticsNonparametricMinMedianMax = newJMenuItem("Min Median Max...");
        nonparametricMenu.add(menuStatisticsNonparametricMinMedianMax);
        menuStatisticsNonparametricPercentiles = newJMenuItem("Percentiles...");
        nonparametricMenu.add(menuStatisticsNonparametricPercentiles);
        menuStatisticsNonparametricRankCorrelation = newJMenuItem("Rank Correlation...");
        nonparametricMenu.add(menuStatisticsNonparametricRankCorrelation);
        menuStatisticsNonparametricRunsTests = newJMenuItem("Runs Tests...");
        nonparametricMenu.add(menuStatisticsNonparametricRunsTests);
        menuStatisticsNonparametricTiedRanks = newJMenuItem("Tied Ranks...");
        nonparametricMenu.add(menuStatisticsNonparametricTiedRanks);
        // Regression items go into the Regression sub menu in three groups split by separators:
        // single-X models, the multiple forms, and Nonlinear.
        menuRegressionPolynomial = newJMenuItem("Polynomial...");
        regressionMenu.add(menuRegressionPolynomial);
        menuRegressionSquareRoot = newJMenuItem("Square Root...");
        regressionMenu.add(menuRegressionSquareRoot);
        menuRegressionPower = newJMenuItem("Power...");
        regressionMenu.add(menuRegressionPower);
        menuRegressionInverse = newJMenuItem("Inverse...");
        regressionMenu.add(menuRegressionInverse);
        menuRegressionInversePower = newJMenuItem("Inverse Power...");
        regressionMenu.add(menuRegressionInversePower);
        menuRegressionHyperbola = newJMenuItem("Hyperbola...");
        regressionMenu.add(menuRegressionHyperbola);
        menuRegressionExponential = newJMenuItem("Exponential...");
        regressionMenu.add(menuRegressionExponential);
        menuRegressionLogarithmic = newJMenuItem("Logarithmic...");
        regressionMenu.add(menuRegressionLogarithmic);
        menuRegressionHoerls = newJMenuItem("Hoerl's...");
        regressionMenu.add(menuRegressionHoerls);
        menuRegressionType1 = newJMenuItem("Type 1...");
        regressionMenu.add(menuRegressionType1);
        menuRegressionType2 = newJMenuItem("Type 2...");
        regressionMenu.add(menuRegressionType2);
        menuRegressionType3 = newJMenuItem("Type 3...");
        regressionMenu.add(menuRegressionType3);
        menuRegressionFourier = newJMenuItem("Fourier...");
        regressionMenu.add(menuRegressionFourier);
        regressionMenu.addSeparator();
        menuRegressionMultiple = newJMenuItem("Multiple...");
        regressionMenu.add(menuRegressionMultiple);
        menuRegressionMultipleFullModel = newJMenuItem("Multiple (Full Model)...");
        regressionMenu.add(menuRegressionMultipleFullModel);
        menuRegressionMultipleOneSubset = newJMenuItem("Multiple (One Subset)...");
        regressionMenu.add(menuRegressionMultipleOneSubset);
        menuRegressionSubsetMultiple = newJMenuItem("Multiple (Subset)...");
        regressionMenu.add(menuRegressionSubsetMultiple);
        menuRegressionMultipleSubsetSelection = newJMenuItem("Multiple (Subset Selection)...");
        regressionMenu.add(menuRegressionMultipleSubsetSelection);
        menuRegressionAllSubsets = newJMenuItem("Multiple (All Subsets)...");
        regressionMenu.add(menuRegressionAllSubsets);
        menuRegressionBackwardsMultiple = newJMenuItem("Multiple (Backwards)...");
        regressionMenu.add(menuRegressionBackwardsMultiple);
        regressionMenu.addSeparator();
        menuRegressionNonlinear = newJMenuItem("Nonlinear...");
        regressionMenu.add(menuRegressionNonlinear);
        // The Tables sub menu lists each distribution in both directions, value to P and P back to
        // value.
        menuTablesChiSquareP = newJMenuItem("Chi Square: Chi\u00b2 -> P...");
        tablesMenu.add(menuTablesChiSquareP);
        menuTablesChiSquarePP = newJMenuItem("Chi Square: P -> Chi\u00b2...");
        tablesMenu.add(menuTablesChiSquarePP);
        menuTablesDixon = newJMenuItem("Dixon...");
        tablesMenu.add(menuTablesDixon);
        menuTablesDuncans = newJMenuItem("Duncan's...");
        tablesMenu.add(menuTablesDuncans);
        menuTablesFP = newJMenuItem("F: F -> P...");
        tablesMenu.add(menuTablesFP);
        menuTablesFPP = newJMenuItem("F: P -> F...");
        tablesMenu.add(menuTablesFPP);
        menuTablesGrubbs = newJMenuItem("Grubbs...");
        tablesMenu.add(menuTablesGrubbs);
        menuTablesNormalP = newJMenuItem("Normal: X -> P...");
        tablesMenu.add(menuTablesNormalP);
        menuTablesNormalPP = newJMenuItem("Normal: P -> X...");
        tablesMenu.add(menuTablesNormalPP);
        menuTablesStudentized = newJMenuItem("Studentized Ranges...");
        tablesMenu.add(menuTablesStudentized);
        menuTablesTP = newJMenuItem("t: t -> P...");
        tablesMenu.add(menuTablesTP);
        menuTablesTPP = newJMenuItem("t: P -> t...");
        tablesMenu.add(menuTablesTPP);
        menuTablesTP1 = newJMenuItem("t: t -> P (1 Tailed)...");
        tablesMenu.add(menuTablesTP1);
        menuTablesTPP1 = newJMenuItem("t: P -> t (1 Tailed)...");
        tablesMenu.add(menuTablesTPP1);
        menuTablesTP2 = newJMenuItem("t: t -> P (2 Tailed)...");
        tablesMenu.add(menuTablesTP2);
        menuTablesTPP2 = newJMenuItem("t: P -> t (2 Tailed)...");
        tablesMenu.add(menuTablesTPP2);
        menuTablesZ = newJMenuItem("Z...");
        tablesMenu.add(menuTablesZ);
        menuTablesZInverse = newJMenuItem("Z Inverse...");
        tablesMenu.add(menuTablesZInverse);
        menuUtilitiesDataArea = newJMenuItem("Data Area...");
        utilitiesMenu.add(menuUtilitiesDataArea);
        menuUtilitiesDataInterpolateXY = newJMenuItem("Data Interpolate X Y...");
        utilitiesMenu.add(menuUtilitiesDataInterpolateXY);
        menuUtilitiesDate = newJMenuItem("Date...");
        utilitiesMenu.add(menuUtilitiesDate);
        menuUtilitiesDegrees = newJMenuItem("Degrees...");
        utilitiesMenu.add(menuUtilitiesDegrees);
        menuUtilitiesFactorial = newJMenuItem("Factorial...");
        utilitiesMenu.add(menuUtilitiesFactorial);
        menuUtilitiesTime = newJMenuItem("Time...");
        utilitiesMenu.add(menuUtilitiesTime);
        menuUtilitiesFunctionEvaluate = newJMenuItem("Function: Evaluate...");
        utilitiesMenu.add(menuUtilitiesFunctionEvaluate);
        menuUtilitiesFunctionIntegrate = newJMenuItem("Function: Integrate...");
        utilitiesMenu.add(menuUtilitiesFunctionIntegrate);
        menuUtilitiesFunctionEqualsY = newJMenuItem("Function: f(x) = y...");
        utilitiesMenu.add(menuUtilitiesFunctionEqualsY);
        menuUtilitiesFunctionMinima = newJMenuItem("Function: Minima...");
        utilitiesMenu.add(menuUtilitiesFunctionMinima);
        menuUtilitiesFunctionMaxima = newJMenuItem("Function: Maxima...");
        utilitiesMenu.add(menuUtilitiesFunctionMaxima);
        menuUtilitiesFunctionsClosest = newJMenuItem("Functions: Closest...");
        utilitiesMenu.add(menuUtilitiesFunctionsClosest);
        menuUtilitiesPermutations = newJMenuItem("Permutations and Combinations...");
        utilitiesMenu.add(menuUtilitiesPermutations);
        menuUtilitiesRandomNumbers = newJMenuItem("Random Numbers...");
        utilitiesMenu.add(menuUtilitiesRandomNumbers);
        // Print Data is added to Statistics here, before the sub menus, so it appears above them.
        menuStatisticsPrintData = newJMenuItem("Print Data...");
        statisticsMenu.add(menuStatisticsPrintData);
        // The Screen menu's commands; its check boxes are added last by addScreenCheckboxes.
        menuScreenRedraw = newJMenuItem("Redraw");
        screenMenu.add(menuScreenRedraw);
        menuScreenFontSize = newJMenuItem("Font Size...");
        screenMenu.add(menuScreenFontSize);
        menuScreenTextColor = newJMenuItem("Text Color...");
        screenMenu.add(menuScreenTextColor);
        menuScreenBackgroundColor = newJMenuItem("Background Color...");
        screenMenu.add(menuScreenBackgroundColor);
        menuScreenBorderColor = newJMenuItem("Border Color...");
        screenMenu.add(menuScreenBorderColor);
        menuScreenCursorMovement = newJMenuItem("Cursor Movement...");
        screenMenu.add(menuScreenCursorMovement);
        menuScreenSlashDateFormat = newJMenuItem("Slash Date Format...");
        screenMenu.add(menuScreenSlashDateFormat);
        // The Macro items are added in a fixed order; resetMacroMenu enables them by position, so
        // inserting or moving an item here shifts the positions it uses.
        menuMacroRecord = newJMenuItem("Record...");
        macroMenu.add(menuMacroRecord);
        menuMacroStopRecording = newJMenuItem("Stop Recording");
        macroMenu.add(menuMacroStopRecording);
        menuMacroPauseRecording = newJMenuItem("Pause Recording");
        macroMenu.add(menuMacroPauseRecording);
        menuMacroResumeRecording = newJMenuItem("Resume Recording");
        macroMenu.add(menuMacroResumeRecording);
        menuMacroDelay = newJMenuItem("Delay...");
        macroMenu.add(menuMacroDelay);
        macroMenu.addSeparator();
        menuMacroPlay = newJMenuItem("Play...");
        macroMenu.add(menuMacroPlay);
        menuMacroStopPlaying = newJMenuItem("Stop Playing");
        macroMenu.add(menuMacroStopPlaying);
        menuMacroResumePlaying = newJMenuItem("Resume Playing");
        macroMenu.add(menuMacroResumePlaying);
        macroMenu.addSeparator();
        menuMacroEdit = newJMenuItem("Edit...");
        macroMenu.add(menuMacroEdit);
        menuMacroClearAllButtons = newJMenuItem("Clear All Buttons");
        macroMenu.add(menuMacroClearAllButtons);
        menuHelpGettingStarted = newJMenuItem("Getting Started");
        helpMenu.add(menuHelpGettingStarted);
        menuHelpShortcuts = newJMenuItem("Shortcuts");
        helpMenu.add(menuHelpShortcuts);
        menuHelpSwitching = newJMenuItem("Switching From DOS");
        helpMenu.add(menuHelpSwitching);
        menuHelpLesson1 = newJMenuItem("Lesson 1");
        helpMenu.add(menuHelpLesson1);
        menuHelpLesson2 = newJMenuItem("Lesson 2");
        helpMenu.add(menuHelpLesson2);
        menuHelpLesson3 = newJMenuItem("Lesson 3");
        helpMenu.add(menuHelpLesson3);
        helpMenu.addSeparator();
        menuHelpRegister = newJMenuItem("Register...");
        helpMenu.add(menuHelpRegister);
        menuHelpAbout = newJMenuItem("About");
        helpMenu.add(menuHelpAbout);
        // JMenu positions count separators: New is 0, New (ANOVA-style) 1 and the separator 2, so
        // Open lands at 3, just before Save.
        fileMenu.insert(fileOpenMenu, 3);
        fileMenu.addSeparator();
        // Nine recent-file items follow a new separator at the end of File; they start labelled 1
        // to 9 and resetFileMenu gives them file names or hides them.
        for (int i = 0; i < 9; i++) {
            menuFileRecent[i] = newJMenuItem("" + (i + 1));
            fileMenu.add(menuFileRecent[i]);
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
        // Rearrange ends up last in Edit, after the separator that follows the bar-graph item.
        editMenu.add(rearrangeMenu);

        //Screen
        screenDialogsInsideCheckbox = newJCheckBoxMenuItem("Dialogs Inside", screenDialogsInsideMode);
        screenUseSystemFileDialogCheckbox = newJCheckBoxMenuItem("Use System File Dialog", 
            screenUseSystemFileDialogMode);
        // One check box per name in Translate.Language; the one at index language starts checked.
        for (int i = 0; i < languageCheckbox.length; i++) {
            languageCheckbox[i] = newJCheckBoxMenuItem(Translate.Language[i], language == i);
            languageMenu.add(languageCheckbox[i]);
        }
        // The button-bar check boxes already exist in the superclass; here they get a label
        // numbered from 1, the visibility read from preferences, and this window as listener.
        for (int i = 0; i < maxButtonBar; i++) {
            buttonBarCheckbox[i].setText("Button Bar " + (i + 1));
            buttonBarCheckbox[i].setState(buttonBarVisible[i]);
            buttonBarCheckbox[i].addActionListener(this);
        }
        // Starts from the global tool-tip state, which loadPreferences may have set through
        // Swing2.setToolTipsActive.
        screenToolTipsCheckbox = newJCheckBoxMenuItem("Tool Tips", Swing2.getToolTipsActive());
        addScreenCheckboxes();
    }

    /** This adds the Screen menu's check boxes (after its items). */
    private void addScreenCheckboxes() {
        // A separator, then the button-bar boxes, then Dialogs Inside, Tool Tips and Use System
        // File Dialog in that order.
        screenMenu.addSeparator();
        for (int i = 0; i < maxButtonBar; i++)
            screenMenu.add(buttonBarCheckbox[i]);
        screenMenu.add(screenDialogsInsideCheckbox);
        screenMenu.add(screenToolTipsCheckbox);
        screenMenu.add(screenUseSystemFileDialogCheckbox);
    }

    /** This is called when the user clicks on a menu item or a button. */
    public void actionPerformed(ActionEvent event) {
        // Each source is compared by reference with the known items; the chosen press method
        // returns "" or a message, and a non-empty message goes to the status line at the end.
        Object source = event.getSource();
        String error = "";
        // Menu items map one to one onto press methods. The tool buttons further down first give
        // the canvas the focus, so keys act on the table again after a click, then run the same
        // press methods as their menu items.
        if (source == menuFileNew)                      error = pressFileNew();
        else if (source == menuFileNewANOVAStyle)       error = pressFileNewANOVAStyle();
        else if (source == menuFileOpenASCII)           error = pressFileOpenASCII();
        else if (source == menuFileOpenBinary)          error = pressFileOpenBinary();
        else if (source == menuFileOpenClipboard)       error = pressFileOpenClipboard();
        else if (source == menuFileOpenCoStat)          error = pressFileOpenCoStat();
        else if (source == menuFileOpenDBASE)           error = pressFileOpenDBASE();
        else if (source == menuFileOpenExcel)           error = pressFileOpenExcel();
        else if (source == menuFileOpenLotus1)          error = pressFileOpenLotus1();
        else if (source == menuFileOpenLotus3)          error = pressFileOpenLotus3();
        else if (source == menuFileOpenMicrostat)       error = pressFileOpenMicrostat();
        else if (source == menuFileOpenMSTAT)           error = pressFileOpenMSTAT();
        else if (source == menuFileOpenMSWindows)       error = pressFileOpenMSWindows();
        else if (source == menuFileOpenODBC)            error = pressFileOpenODBC();
        else if (source == menuFileOpenQuattro)         error = pressFileOpenQuattro();
        else if (source == menuFileSave)                error = pressFileSave();
        else if (source == menuFileSaveAs)              error = pressFileSaveAs();
        else if (source == menuFilePrint)               error = pressFilePrint();
        else if (source == menuFileExit)                error = pressFileExit();
        else if (source == menuEditFind)                error = pressEditFind();
        else if (source == menuEditFindNext)            error = pressEditFindNext();
        else if (source == menuEditFindPrevious)        error = pressEditFindPrevious();
        else if (source == menuEditGoToRowNumber)       error = pressEditGoToRowNumber();
        else if (source == menuEditGoToEquation)        error = pressEditGoToEquation();
        else if (source == menuEditInsertColumns)       error = pressEditInsertColumns();
        else if (source == menuEditDeleteColumns)       error = pressEditDeleteColumns();
        else if (source == menuEditMoveColumns)         error = pressEditMoveColumns();
        else if (source == menuEditCopyColumns)         error = pressEditCopyColumns();
        else if (source == menuEditFormatColumn)        error = pressEditFormatColumn();
        else if (source == menuEditInsertRows)          error = pressEditInsertRows();
        else if (source == menuEditDeleteRows)          error = pressEditDeleteRows();
        else if (source == menuEditMoveRows)            error = pressEditMoveRows();
        else if (source == menuEditCopyRows)            error = pressEditCopyRows();
        else if (source == menuEditSort)                error = pressEditSort();
        else if (source == menuEditSortOneColumn)       error = pressEditSortOneColumn();
        else if (source == menuEditRank)                error = pressEditRank();
        else if (source == menuEditKeepIf)              error = pressEditKeepIf();
        else if (source == menuEditMean2SD)             error = pressEditMean2SD();
        else if (source == menuEditMean2SDForBarGraphs) error = pressEditMean2SDForBarGraphs();
        else if (source == menuRearrangeGroupsOfColumnsToIndex1Group) error = pressRearrangeGroupsOfColumnsToIndex1Group();
        else if (source == menuRearrangeIndex1GroupToGroupsOfColumns) error = pressRearrangeIndex1GroupToGroupsOfColumns();
        else if (source == menuRearrangeMoveDownOneRow) error = pressRearrangeMoveDownOneRow();
        else if (source == menuRearrangeMoveUpOneRow)   error = pressRearrangeMoveUpOneRow();
        else if (source == menuRearrangeNColumnsTo2Columns) error = pressRearrangeNColumnsTo2Columns();
        else if (source == menuRearrangeNRowsOneRow)    error = pressRearrangeNRowsOneRow();
        else if (source == menuRearrangeOneRowNColumns) error = pressRearrangeOneRowNColumns();
        else if (source == menuRearrangeNXYZ)           error = pressRearrangeNXYZ();
        else if (source == menuRearrangeTranspose)      error = pressRearrangeTranspose();
        else if (source == menuRearrangeTransposeWithColumnNames) error = pressRearrangeTransposeWithColumnNames();
        else if (source == menuRearrangeXYZ)            error = pressRearrangeXYZ();
        else if (source == menuRearrangeZBlock)         error = pressRearrangeZBlock();
        else if (source == menuTransformationsAccumulate) error = pressTransformationsAccumulate();
        else if (source == menuTransformationsBlank)    error = pressTransformationsBlank();
        else if (source == menuTransformationsGrid)     error = pressTransformationsGrid();
        else if (source == menuTransformationsIfThenElseNumeric) error = pressTransformationsIfThenElseNumeric();
        else if (source == menuTransformationsIfThenElseString) error = pressTransformationsIfThenElseString();
        else if (source == menuTransformationsIndicesToStrings) error = pressTransformationsIndicesToStrings();
        else if (source == menuTransformationsInterpolate) error = pressTransformationsInterpolate();
        else if (source == menuTransformationsMakeIndices) error = pressTransformationsMakeIndices();
        else if (source == menuTransformationsRegular)  error = pressTransformationsRegular();
        else if (source == menuTransformationsRound)    error = pressTransformationsRound();
        else if (source == menuTransformationsSmooth)   error = pressTransformationsSmooth();
        else if (source == menuTransformationsSmooth3D) error = pressTransformationsSmooth3D();
        else if (source == menuTransformationsStringsToIndices) error = pressTransformationsStringsToIndices();
        else if (source == menuTransformationsTransformNumeric) error = pressTransformationsTransformNumeric();
        else if (source == menuTransformationsTransformString) error = pressTransformationsTransformString();
        else if (source == menuTransformationsUnaccumulate) error = pressTransformationsUnaccumulate();
        else if (source == menuStatisticsDescriptive)   error = pressStatisticsDescriptive();
        else if (source == menuStatisticsCorrelation)   error = pressStatisticsCorrelation();
        else if (source == menuStatisticsANOVA)         error = pressStatisticsANOVA();
        else if (source == menuStatisticsCompareMeans)  error = pressStatisticsCompareMeans();
        else if (source == menuStatisticsPairedComparisons) error = pressStatisticsPairedComparisons();
        else if (source == menuStatisticsFrequencyCrossTabulations) error = pressStatisticsFrequencyCrossTabulations();
        else if (source == menuStatisticsFrequency1Expected) error = pressStatisticsFrequency1Expected();
        else if (source == menuStatisticsFrequency1Tests) error = pressStatisticsFrequency1Tests();
        else if (source == menuStatisticsFrequency2Tests) error = pressStatisticsFrequency2Tests();
        else if (source == menuStatisticsFrequency3Tests) error = pressStatisticsFrequency3Tests();
        else if (source == menuStatisticsHomogeneityCorrelation) error = pressStatisticsHomogeneityCorrelation();
        else if (source == menuStatisticsHomogeneityRegression) error = pressStatisticsHomogeneityRegression();
        else if (source == menuStatisticsHomogeneityOfVariances) error = pressStatisticsHomogeneityOfVariances();
        else if (source == menuStatisticsHomogeneityOfVariancesRawData) error = pressStatisticsHomogeneityOfVariancesRawData();
        else if (source == menuStatisticsMiscellaneous2x2TableTests) error = pressStatisticsMiscellaneous2x2TableTests();
        else if (source == menuStatisticsMiscellaneousConfidenceM) error = pressStatisticsMiscellaneousConfidenceM();
        else if (source == menuStatisticsMiscellaneousConfidenceR) error = pressStatisticsMiscellaneousConfidenceR();
        else if (source == menuStatisticsMiscellaneousConfidenceB) error = pressStatisticsMiscellaneousConfidenceB();
        else if (source == menuStatisticsMiscellaneousEqualityVariances) error = pressStatisticsMiscellaneousEqualityVariances();
        else if (source == menuStatisticsMiscellaneousEqualityPercentages) error = pressStatisticsMiscellaneousEqualityPercentages();
        else if (source == menuStatisticsMiscellaneousEqualityMeansEq) error = pressStatisticsMiscellaneousEqualityMeansEq();
        else if (source == menuStatisticsMiscellaneousEqualityMeansNEq) error = pressStatisticsMiscellaneousEqualityMeansNEq();
        else if (source == menuStatisticsMiscellaneousSingleObservation) error = pressStatisticsMiscellaneousSingleObservation();
        else if (source == menuStatisticsNonparametric1WCRAnova) error = pressStatisticsNonparametric1WCRAnova();
        else if (source == menuStatisticsNonparametric1W2TCRAnova) error = pressStatisticsNonparametric1W2TCRAnova();
        else if (source == menuStatisticsNonparametric1WRBAnova) error = pressStatisticsNonparametric1WRBAnova();
        else if (source == menuStatisticsNonparametric1W2TRBAnova) error = pressStatisticsNonparametric1W2TRBAnova();
        else if (source == menuStatisticsNonparametricMinMedianMax) error = pressStatisticsNonparametricMinMedianMax();
        else if (source == menuStatisticsNonparametricPercentiles) error = pressStatisticsNonparametricPercentiles();
        else if (source == menuStatisticsNonparametricRankCorrelation) error = pressStatisticsNonparametricRankCorrelation();
        else if (source == menuStatisticsNonparametricRunsTests) error = pressStatisticsNonparametricRunsTests();
        else if (source == menuStatisticsNonparametricTiedRanks) error = pressStatisticsNonparametricTiedRanks();
        else if (source == menuRegressionPolynomial)    error = pressRegressionPolynomial();
        else if (source == menuRegressionSquareRoot)    error = pressRegressionSquareRoot();
        else if (source == menuRegressionPower)         error = pressRegressionPower();
        else if (source == menuRegressionInverse)       error = pressRegressionInverse();
        else if (source == menuRegressionInversePower)  error = pressRegressionInversePower();
        else if (source == menuRegressionHyperbola)     error = pressRegressionHyperbola();
        else if (source == menuRegressionExponential)   error = pressRegressionExponential();
        else if (source == menuRegressionLogarithmic)   error = pressRegressionLogarithmic();
        else if (source == menuRegressionHoerls)        error = pressRegressionHoerls();
        else if (source == menuRegressionType1)         error = pressRegressionType1();
        else if (source == menuRegressionType2)         error = pressRegressionType2();
        else if (source == menuRegressionType3)         error = pressRegressionType3();
        else if (source == menuRegressionFourier)       error = pressRegressionFourier();
        else if (source == menuRegressionMultiple)      error = pressRegressionMultiple();
        else if (source == menuRegressionMultipleFullModel) error = pressRegressionMultipleFullModel();
        else if (source == menuRegressionMultipleOneSubset) error = pressRegressionMultipleOneSubset();
        else if (source == menuRegressionSubsetMultiple) error = pressRegressionSubsetMultiple();
        else if (source == menuRegressionMultipleSubsetSelection) error = pressRegressionMultipleSubsetSelection();
        else if (source == menuRegressionAllSubsets)    error = pressRegressionAllSubsets();
        else if (source == menuRegressionBackwardsMultiple) error = pressRegressionBackwardsMultiple();
        else if (source == menuRegressionNonlinear)     error = pressRegressionNonlinear();
        else if (source == menuTablesChiSquareP)        error = pressTablesChiSquareP();
        else if (source == menuTablesChiSquarePP)       error = pressTablesChiSquarePP();
        else if (source == menuTablesDixon)             error = pressTablesDixon();
        else if (source == menuTablesDuncans)           error = pressTablesDuncans();
        else if (source == menuTablesFP)                error = pressTablesFP();
        else if (source == menuTablesFPP)               error = pressTablesFPP();
        else if (source == menuTablesGrubbs)            error = pressTablesGrubbs();
        else if (source == menuTablesNormalP)           error = pressTablesNormalP();
        else if (source == menuTablesNormalPP)          error = pressTablesNormalPP();
        else if (source == menuTablesStudentized)       error = pressTablesStudentized();
        else if (source == menuTablesTP)                error = pressTablesTP();
        else if (source == menuTablesTPP)               error = pressTablesTPP();
        else if (source == menuTablesTP1)               error = pressTablesTP1();
        else if (source == menuTablesTPP1)              error = pressTablesTPP1();
        else if (source == menuTablesTP2)               error = pressTablesTP2();
        else if (source == menuTablesTPP2)              error = pressTablesTPP2();
        else if (source == menuTablesZ)                 error = pressTablesZ();
        else if (source == menuTablesZInverse)          error = pressTablesZInverse();
        else if (source == menuUtilitiesDataArea)       error = pressUtilitiesDataArea();
        else if (source == menuUtilitiesDataInterpolateXY) error = pressUtilitiesDataInterpolateXY();
        else if (source == menuUtilitiesDate)           error = pressUtilitiesDate();
        else if (source == menuUtilitiesDegrees)        error = pressUtilitiesDegrees();
        else if (source == menuUtilitiesFactorial)      error = pressUtilitiesFactorial();
        else if (source == menuUtilitiesTime)           error = pressUtilitiesTime();
        else if (source == menuUtilitiesFunctionEvaluate) error = pressUtilitiesFunctionEvaluate();
        else if (source == menuUtilitiesFunctionIntegrate) error = pressUtilitiesFunctionIntegrate();
        else if (source == menuUtilitiesFunctionEqualsY) error = pressUtilitiesFunctionEqualsY();
        else if (source == menuUtilitiesFunctionMinima) error = pressUtilitiesFunctionMinima();
        else if (source == menuUtilitiesFunctionMaxima) error = pressUtilitiesFunctionMaxima();
        else if (source == menuUtilitiesFunctionsClosest) error = pressUtilitiesFunctionsClosest();
        else if (source == menuUtilitiesPermutations)   error = pressUtilitiesPermutations();
        else if (source == menuUtilitiesRandomNumbers)  error = pressUtilitiesRandomNumbers();
        else if (source == menuStatisticsPrintData)     error = pressStatisticsPrintData();
        else if (source == menuScreenRedraw)            error = pressScreenRedraw();
        else if (source == menuScreenFontSize)          error = pressScreenFontSize();
        else if (source == menuScreenTextColor)         error = pressScreenTextColor();
        else if (source == menuScreenBackgroundColor)   error = pressScreenBackgroundColor();
        else if (source == menuScreenBorderColor)       error = pressScreenBorderColor();
        else if (source == menuScreenCursorMovement)    error = pressScreenCursorMovement();
        else if (source == menuScreenSlashDateFormat)   error = pressScreenSlashDateFormat();
        else if (source == menuMacroRecord)             error = pressMacroRecord();
        else if (source == menuMacroStopRecording)      error = pressMacroStopRecording();
        else if (source == menuMacroPauseRecording)     error = pressMacroPauseRecording();
        else if (source == menuMacroResumeRecording)    error = pressMacroResumeRecording();
        else if (source == menuMacroDelay)              error = pressMacroDelay();
        else if (source == menuMacroPlay)               error = pressMacroPlay();
        else if (source == menuMacroStopPlaying)        error = pressMacroStopPlaying();
        else if (source == menuMacroResumePlaying)      error = pressMacroResumePlaying();
        else if (source == menuMacroEdit)               error = pressMacroEdit();
        else if (source == menuMacroClearAllButtons)    error = pressMacroClearAllButtons();
        else if (source == menuHelpGettingStarted)      error = pressHelpGettingStarted();
        else if (source == menuHelpShortcuts)           error = pressHelpShortcuts();
        else if (source == menuHelpSwitching)           error = pressHelpSwitching();
        else if (source == menuHelpLesson1)             error = pressHelpLesson1();
        else if (source == menuHelpLesson2)             error = pressHelpLesson2();
        else if (source == menuHelpLesson3)             error = pressHelpLesson3();
        else if (source == menuHelpRegister)            error = pressHelpRegister();
        else if (source == menuHelpAbout)               error = pressHelpAbout();
        else if (source == newButton)                   {canvas.requestFocus(); error = pressFileNew(); }
        else if (source == openButton)                  {canvas.requestFocus(); error = pressFileOpenCoStat(); }
        else if (source == saveButton)                  {canvas.requestFocus(); error = pressFileSave(); }
        else if (source == printButton)                 {canvas.requestFocus(); error = pressFilePrint(); }
        else if (source == findButton)                  {canvas.requestFocus(); error = pressEditFind(); }
        else if (source == previousButton)              {canvas.requestFocus(); error = pressEditFindPrevious(); }
        else if (source == nextButton)                  {canvas.requestFocus(); error = pressEditFindNext(); }
        else if (source == goToButton)                  {canvas.requestFocus(); error = pressEditGoToRowNumber(); }
        else if (source == entryField)                  error = pressEnter();
        else if (source == screenDialogsInsideCheckbox) 
            setScreenDialogsInside(screenDialogsInsideCheckbox.getState());
        else if (source == screenToolTipsCheckbox) 
            Swing2.setToolTipsActive(screenToolTipsCheckbox.getState());
        else if (source == screenUseSystemFileDialogCheckbox) 
            setScreenUseSystemFileDialog(screenUseSystemFileDialogCheckbox.getState());
        else {
            // Items made in loops have no single field, so they are found by index: recent-file
            // slot i opens file number i + 1, as the File menu labels show.
            for (int i = 0; i < menuFileRecent.length; i++)
                if (source == menuFileRecent[i]) 
                    error = pressFile(i + 1);
            // A language box goes through the recorded setScreenLanguage, which also re-checks the
            // boxes so only the chosen one stays checked.
            for (int i = 0; i < languageCheckbox.length; i++)
                if (source == languageCheckbox[i]) 
                    setScreenLanguage(i);
            // Button bars are numbered from 1 by setButtonBarVisible, hence i + 1; validate lays
            // the window out again after a bar appears or disappears.
            for (int i = 0; i < maxButtonBar; i++) 
                if (source == buttonBarCheckbox[i]) {
                    setButtonBarVisible(i + 1, buttonBarCheckbox[i].getState());
                    validate();
                }
        }
        // Check boxes set no error, so error stays "" for them and the status line is left alone.
        if (error != null && error.length() > 0)
            setStatusLine(error);
    }

    /** This responds to the scroll bars. */
    public void adjustmentValueChanged(AdjustmentEvent e) {
        // Ignored while updateJScrollBars is setting the bars itself.
        if (!listenToScrollBarEvents) return;
        if (e.getSource() == hbar) {
            // The bar's value becomes the first visible column, kept in 1..nCols; an empty table
            // still gives the range 1..1.
            int col = Math2.minMax(1, Math.max(1, data.nCols()), hbar.getValue());
            if (col != firstCol) {
                firstCol = col;
                // If the view moves right past the cursor, the cursor column moves up to the new
                // first column; moving left leaves the cursor where it is.
                cursorCol = Math.max(cursorCol, firstCol);
                canvas.repaint();
            }
        } else if (e.getSource() == vbar) {
            // Rows follow the same rule: the value is kept in 1..nRows, with 1..1 for an empty
            // table.
            int row = Math2.minMax(1, Math.max(1, data.nRows()), vbar.getValue());
            if (row != firstRow) {
                firstRow = row;
                // The cursor row is pulled into the visible page: with firstRow 40 and 20 rows per
                // page it ends up between 40 and 59.
                cursorRow = Math2.minMax(firstRow, firstRow + rowsPerPage() - 1, cursorRow);
                canvas.repaint();
            }
        }
    }

    /** This shows s on the status line (if s isn't "") and updates the cursor cell's row and
     * column fields. */
    public void setStatusLine(String s) {
        // Swing widgets are changed only on the event thread; a call from a macro or procedure
        // thread is reposted through RunFSetStatusLine and returns at once.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunFSetStatusLine(this, s));
            return;
        }
        // A null or empty s keeps the old message, which is why callers pass " " to blank it.
        if (s != null && s.length() > 0)
            statusMessage.setText(s);
        // Returns before touching the position fields if they have not been built yet.
        if (statusRow == null) return;
        statusRow.setText("" + cursorRow);
        // Past the last column only the number is shown; for column 3 named "Y" the box reads "3
        // Y".
        statusCol.setText(cursorCol + (cursorCol <= data.nCols()? " " + data.getName(cursorCol) : ""));
        // Recording wins over playing when both are going.
        String tMacro = macroIsRecording.length() > 0? "Recording" : 
            macroIsPlaying.length() > 0? "Playing" : "";
        if (!tMacro.equals(lastStatusMacro)) {
            statusMacro.setText(tMacro);
            statusMacro.setVisible(tMacro.length() > 0);
            lastStatusMacro = tMacro;
        }
        // Either kind of pause shows the Paused button; otherwise it is hidden.
        boolean paused = macroRecordPaused || macroPlayPaused;
        statusMacroPaused.setText(paused? "Paused" : "");
        statusMacroPaused.setVisible(paused);
    }

    /** This sets the window's title to "CoStat - " + the file name. */
    public void resetTitle() {
        // For directory "/data/" and name "a.dt" the title is "CoStat - /data/a.dt"; with no file
        // name it is just "CoStat".
        String name = data == null? "" : data.getFileName();
        setTitle("CoStat" + (name.length() > 0? " - " + data.getFileDirectory() + name : ""));
    }

    /** This returns the number of data rows visible on the canvas. */
    public int rowsPerPage() {
        // Before the canvas has measured its font, fontSize + 5 stands in: the default 13 gives 18
        // pixels per line.
        int charHeight = canvas == null || canvas.charHeight <= 0? fontSize + 5 : canvas.charHeight;
        // With no canvas the height is 0. A 300-pixel canvas with 18-pixel lines holds 16 lines,
        // one of them for the column names, so 15 rows; the result is never below 1.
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
        // The old view is kept so the method can report whether it moved.
        int oldFirstCol = firstCol;
        int oldFirstRow = firstRow;
        // The cursor column stays in 1..nCols, or at 1 when there are no columns.
        cursorCol = Math2.minMax(1, Math.max(1, data.nCols()), cursorCol);
        // The cursor row may go one past the last row: an empty row where typing adds data through
        // storeEntryField and data.ensureRows.
        cursorRow = Math2.minMax(1, Math.max(1, data.nRows() + 1), cursorRow);
        // Scrolling left is simple: if the cursor is left of the view, the view starts at the
        // cursor.
        firstCol  = Math2.minMax(1, cursorCol, firstCol);
        // Scrolling right needs the column widths, so it is done only once lastCol is known and
        // the canvas exists.
        if (lastCol >= firstCol && cursorCol > lastCol && canvas != null) {
            // Move right until the cursor's column fits.
            int width = canvas.getBounds().width - canvas.getWidthInPixels(0);
            int sum = 0;
            int col = cursorCol;
            // Walks left from the cursor column while the next column to the left still fits
            // together with the cursor's own. With 400 usable pixels, 100-pixel columns and the
            // cursor in column 8, it stops at 5, showing columns 5 to 8 exactly.
            while (col > 1 && sum + canvas.getWidthInPixels(col - 1) + 
                canvas.getWidthInPixels(cursorCol) <= width) 
                sum += canvas.getWidthInPixels(--col);
            firstCol = col;
        }
        // Rows scroll by the least amount that shows the cursor: with firstRow 1, 20 rows per page
        // and the cursor on row 25, firstRow becomes 6, making row 25 the last visible row.
        int rpp = rowsPerPage();
        if (cursorRow < firstRow) firstRow = cursorRow;
        else if (cursorRow > firstRow + rpp - 1) firstRow = cursorRow - rpp + 1;
        // Keeps firstRow at 1 or more when the page is taller than the cursor row.
        firstRow = Math.max(1, firstRow);
        // Callers repaint the whole canvas when this is true and only redraw the cursor otherwise.
        return oldFirstCol != firstCol || oldFirstRow != firstRow;
    }

    /** This validates the layout and repaints everything (on the event thread). */
    public void validateAndPaint() {
        // Reposts itself onto the event thread, like setStatusLine, when called from another
        // thread.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunSValidateAndPaint(this));
            return;
        }
        // Layout first, then the canvas repaint, then the row and column boxes are brought up to
        // date.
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
        // Calls made before the canvas exists do nothing.
        if (canvas == null) return "";
        // The canvas is given the current Data each time, since setData, file opening or a
        // procedure may have replaced or resized the table.
        canvas.setData(data);
        // Clamps the cursor and moves the view for a table that may have shrunk or grown.
        validateColRows();
        resetTitle();
        canvas.paintText(true, 1, true);
        return "";
    }

    /** This sets the scroll bars to match the data and the visible part. */
    public void updateJScrollBars() {
        if (hbar == null) return;
        // Keeps the setValues calls below from echoing back through adjustmentValueChanged.
        listenToScrollBarEvents = false;
        int nCols = Math.max(1, data.nCols());
        int nRows = Math.max(1, data.nRows());
        // JScrollBar.setValues(value, extent, min, max): the horizontal extent is 1 and the
        // maximum nCols + 1, so the value can reach the last column.
        hbar.setValues(firstCol, 1, 1, nCols + 1);
        // The vertical extent is one page or the whole table, whichever is smaller: 100 rows with
        // 20 per page gives extent 20 and maximum 101, so the top row can go up to 81.
        vbar.setValues(firstRow, Math.min(rowsPerPage(), nRows), 1, nRows + 1);
        // A page click moves one row less than a page, so one row stays in view: 19 rows with 20
        // per page.
        vbar.setBlockIncrement(Math.max(1, rowsPerPage() - 1));
        listenToScrollBarEvents = true;
    }

    /** This shows a dialog box with an error message. */
    public void showBadNewsDialog(String message) {
        // Shown with this window as parent.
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
        // Focus goes to the canvas first so keys act on the table after any click.
        canvas.requestFocus();
        // The corner cell above the row numbers does nothing and is not recorded.
        if (col == 0 && row == 0) return "";
        // Recorded with the clicked column and row, e.g. "coStat.clickMouse(3, 0);", so playing it
        // reopens the same column dialog.
        addToMacro("clickMouse", col + ", " + row);
        if (row == 0) {
            // Names to the right of the last column have no column to act on.
            if (col > data.nCols()) return "";
            // The cursor moves to the clicked column on its current row before the column dialog
            // is built, so the dialog is made with that column under the cursor.
            lowSetCursor(col, cursorRow);
            // If the open dialog will not close, its message is returned and no new dialog opens.
            String err = tryToCloseRDialog();
            if (err.length() > 0) return err;
            // The wait cursor covers the building of the dialog, which may take a moment.
            Swing2.setWaitCursor(this);
            rDialog = new SDColumnOptions(this);
            Swing2.setDefaultCursor(this);
            showRDialog();
            return "";
        }
        if (col == 0) {
            // Row numbers below the data open nothing.
            if (row > data.nRows()) return "";
            // The cursor moves to the clicked row, keeping its column, before the row dialog is
            // built.
            lowSetCursor(cursorCol, row);
            String err = tryToCloseRDialog();
            if (err.length() > 0) return err;
            Swing2.setWaitCursor(this);
            rDialog = new SDRowOptions(this);
            Swing2.setDefaultCursor(this);
            showRDialog();
            return "";
        }
        // A plain cell click only moves the cursor; numbers out of range are clamped by
        // validateColRows.
        return lowSetCursor(col, row);
    }

    /** The recordable form of lowSetCursor. */
    public String setCursor(int col, int row) {
        // Recorded as "coStat.setCursor(col, row);"; playback calls lowSetCursor, which writes no
        // second line.
        addToMacro("setCursor", col + ", " + row);
        return lowSetCursor(col, row);
    }

    /** This moves the cursor to col, row (and repaints). */
    public String lowSetCursor(int col, int row) {
        // The old cursor is erased first; after the move it is drawn at the new cell, unless the
        // view scrolled, in which case the full repaint draws it.
        if (canvas != null) canvas.drawCursor(false);
        // Raw values are stored and then clamped: pressLeft in column 1 asks for column 0, and
        // validateColRows turns it back into 1.
        cursorCol = col;
        cursorRow = row;
        if (validateColRows()) canvas.repaint();
        else if (canvas != null) canvas.drawCursor(true);
        // The empty message leaves the status text alone but updates the row and column boxes.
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
        // The view moves up a page first, then the cursor by the same amount: from firstRow 30 and
        // cursor row 35 with 20 rows per page, the view starts at 10 and the cursor lands on 15.
        firstRow = Math.max(1, firstRow - rowsPerPage());
        // A cursor above row 1 is clamped back to 1 by validateColRows.
        return setCursor(cursorCol, cursorRow - rowsPerPage());
    }

    /** This moves down one page. */
    public String pressPgDn() {
        // The view start is capped at the last row, so paging down in a 50-row table never starts
        // the view past row 50.
        firstRow = Math.max(1, Math.min(data.nRows(), firstRow + rowsPerPage()));
        // A cursor past the end is clamped to nRows + 1, the empty row below the data.
        return setCursor(cursorCol, cursorRow + rowsPerPage());
    }

    /** This moves left one page of columns. */
    public String pressPageLeft() {
        // A page of columns is the number visible now, lastCol - firstCol + 1, at least 1; with
        // columns 4 to 7 showing, a page is 4 columns.
        int n = Math.max(1, lastCol - firstCol + 1);
        firstCol = Math.max(1, firstCol - n);
        return setCursor(cursorCol - n, cursorRow);
    }

    /** This moves right one page of columns. */
    public String pressPageRight() {
        // Moving right the view start is capped at the last column; the cursor moves the same
        // count and is clamped if needed.
        int n = Math.max(1, lastCol - firstCol + 1);
        firstCol = Math.max(1, Math.min(data.nCols(), firstCol + n));
        return setCursor(cursorCol + n, cursorRow);
    }

    /** This sets the text in the entry field (as if typed). */
    public String setEntryField(String s) {
        // Used by macro playback; the text is stored only when a later pressEnter or pressShiftTab
        // runs, and nothing is recorded here.
        entryField.setText(s);
        return "";
    }

    /**
     * This stores the entry field's text (if any) in the cursor's cell, 
     * then moves the cursor as set by the Screen : Cursor Movement.
     */
    public String pressEnter() {
        // Step +1 moves right or down, as cursorMovement says.
        return storeAndMove("pressEnter", 1);
    }

    /** Like pressEnter, but the cursor moves back. */
    public String pressShiftTab() {
        // Step -1 moves left or up instead.
        return storeAndMove("pressShiftTab", -1);
    }

    /** pressEnter (step 1) and pressShiftTab (step -1). */
    private String storeAndMove(String pressName, int step) {
        // The text is stored before any move; a failed store shows the message, keeps the cursor
        // in place and records nothing.
        String error = storeEntryField();
        if (error.length() > 0) {
            showBadNewsDialog(error);
            return error;
        }
        // storeEntryField has already written "setEntryField(...)" to the macro, so playback sets
        // the text and then presses the same key.
        addToMacro(pressName, "");
        // Focus returns to the canvas after typing, so the arrow keys move the cursor again.
        canvas.requestFocus();
        // Only one axis moves: cursorMovement 1 adds step to the column, 2 adds it to the row, 0
        // to neither. With movement 2, Shift Tab on row 5 goes to row 4; moves off the table are
        // clamped.
        return lowSetCursor(cursorCol + (cursorMovement == 1? step : 0), 
            cursorRow + (cursorMovement == 2? step : 0));
    }

    /** This puts the entry field's text (if not "") into the cursor's cell. */
    private String storeEntryField() {
        String s = entryField.getText();
        // An empty entry line stores nothing, yet the caller still moves the cursor, so Enter on
        // an empty line just steps to the next cell.
        if (s.length() == 0) return "";
        // Columns are never made here, so a cursor right of the data is an error; missing rows, by
        // contrast, are added below.
        if (cursorCol < 1 || cursorCol > data.nCols())
            return "There is no column #" + cursorCol + ". Use 'Edit : Insert Columns' first.";
        // The text is quoted so it comes back intact when the macro is read.
        addToMacro("setEntryField", String2.quote(s));
        // The cursor can sit one row past the end, since validateColRows allows nRows + 1; storing
        // there first grows the table to that row.
        if (cursorRow > data.nRows()) {
            String error = data.ensureRows(cursorRow);
            if (error.length() > 0) return error;
        }
        // An error from Data is returned and the entry line keeps the text, so it can be
        // corrected.
        String error = data.setString(cursorCol, cursorRow, s);
        if (error.length() > 0) return error;
        // Cleared only after a successful store.
        entryField.setText("");
        // Only the changed row is redrawn.
        canvas.paintText(true, cursorRow, false);
        return "";
    }

    /** This empties the entry field and gives the focus back to the canvas. */
    public String pressEntryFieldEscape() {
        // Discards the typed text without storing or recording anything.
        entryField.setText("");
        canvas.requestFocus();
        return "";
    }

    /** This opens the dialog for inserting an ASCII character into the entry field. */
    public String pressEntryFieldASCII() {
        // The character dialog takes the rDialog slot, so any open settings dialog must close
        // first.
        String s = tryToCloseRDialog();
        if (s.length() > 0) return s;
        // TDASCII gets the entry field to write into and is shown offset from this window rather
        // than through showRDialog, so it stays a separate window even when dialogs are shown
        // inside.
        rDialog = new TDASCII(this, this, entryField);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    //******************** the menu items which open dialogs

    /** This opens the "File : Print" dialog. */
    public String pressFilePrint() {
        // Every dialog-opening press method follows this order: close the open dialog or stop with
        // its message, record the press, build the dialog under a wait cursor, show it. Recording
        // after the close means a refused close leaves no macro line.
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressFilePrint", "");
        Swing2.setWaitCursor(this);
        // SDPrintData is also what Statistics : Print Data opens; the two presses differ only in
        // the name written to the macro.
        rDialog = new SDPrintData(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Go To (Row Number)" dialog. */
    public String pressEditGoToRowNumber() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditGoToRowNumber", "");
        Swing2.setWaitCursor(this);
        // Macro statements "coStat.sdGoToRowNumber.x" are checked with SDGoToRowNumber.isMethod
        // and then sent to this dialog while it is open.
        rDialog = new SDGoToRowNumber(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Go To (Equation)" dialog. */
    public String pressEditGoToEquation() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditGoToEquation", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDGoToEquation(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Insert Columns" dialog. */
    public String pressEditInsertColumns() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditInsertColumns", "");
        Swing2.setWaitCursor(this);
        // The column dialogs (insert, delete, move, copy, format) all start at the cursor's
        // column; the row dialogs below get the cursor's row.
        rDialog = new SDInsertColumns(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Delete Columns" dialog. */
    public String pressEditDeleteColumns() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditDeleteColumns", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDDeleteColumns(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Move Columns" dialog. */
    public String pressEditMoveColumns() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditMoveColumns", "");
        Swing2.setWaitCursor(this);
        // Move Columns and Copy Columns share SDMoveCol.isMethod for checking their macro
        // statements.
        rDialog = new SDMoveColumns(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Copy Columns" dialog. */
    public String pressEditCopyColumns() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditCopyColumns", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDCopyColumns(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Format Column" dialog. */
    public String pressEditFormatColumn() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditFormatColumn", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFormatColumn(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Insert Rows" dialog. */
    public String pressEditInsertRows() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditInsertRows", "");
        Swing2.setWaitCursor(this);
        // Rows are inserted relative to the cursor's row, passed in here.
        rDialog = new SDInsertRows(this, cursorRow);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Delete Rows" dialog. */
    public String pressEditDeleteRows() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditDeleteRows", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDDeleteRows(this, cursorRow);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Move Rows" dialog. */
    public String pressEditMoveRows() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditMoveRows", "");
        Swing2.setWaitCursor(this);
        // The prefixes sdMoveRows and sdCopyRows both use SDMoveCopyRows.isMethod.
        rDialog = new SDMoveRows(this, cursorRow);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Copy Rows" dialog. */
    public String pressEditCopyRows() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditCopyRows", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDCopyRows(this, cursorRow);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Sort" dialog. */
    public String pressEditSort() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditSort", "");
        Swing2.setWaitCursor(this);
        // SDSort is built with no column, while Sort One Column below is given the cursor's
        // column.
        rDialog = new SDSort(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Sort One Column" dialog. */
    public String pressEditSortOneColumn() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditSortOneColumn", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDSortOneColumn(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rank" dialog. */
    public String pressEditRank() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditRank", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRank(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Keep If" dialog. */
    public String pressEditKeepIf() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditKeepIf", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDKeepIf(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Mean±2SD" dialog. */
    public String pressEditMean2SD() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditMean2SD", "");
        Swing2.setWaitCursor(this);
        // The plain form gets the cursor's row, while the bar-graph form below gets the screen
        // font size.
        rDialog = new SDMean2SD(this, cursorRow);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Mean±2SD (for Bar Graphs)" dialog. */
    public String pressEditMean2SDForBarGraphs() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditMean2SDForBarGraphs", "");
        Swing2.setWaitCursor(this);
        // The current font size from getScreenFontSize is passed in when the dialog is built.
        rDialog = new SDMean2SDForBarGraphs(this, getScreenFontSize());
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : Groups Of Columns -&gt; Index + 1 Group" dialog. */
    public String pressRearrangeGroupsOfColumnsToIndex1Group() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeGroupsOfColumnsToIndex1Group", "");
        Swing2.setWaitCursor(this);
        // Its macro prefix is checked through SDRearrangeNRows.isMethod, which also serves N Rows
        // -> One Row and One Row -> N Columns.
        rDialog = new SDRearrangeGroupsOfColumnsToIndex1Group(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : Index + 1 Group -&gt; Groups Of Columns" dialog. */
    public String pressRearrangeIndex1GroupToGroupsOfColumns() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeIndex1GroupToGroupsOfColumns", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeIndex1GroupToGroupsOfColumns(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : Move Down One Row" dialog. */
    public String pressRearrangeMoveDownOneRow() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeMoveDownOneRow", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeMoveDownOneRow(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : Move Up One Row" dialog. */
    public String pressRearrangeMoveUpOneRow() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeMoveUpOneRow", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeMoveUpOneRow(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : N Columns -&gt; 2 Columns" dialog. */
    public String pressRearrangeNColumnsTo2Columns() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeNColumnsTo2Columns", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeNColumnsTo2Columns(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : N Rows -&gt; One Row" dialog. */
    public String pressRearrangeNRowsOneRow() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeNRowsOneRow", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeNRowsOneRow(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : One Row -&gt; N Columns" dialog. */
    public String pressRearrangeOneRowNColumns() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeOneRowNColumns", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeOneRowNColumns(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : n,X,Y,Z -&gt; X,Y,Z1,Z2,Z3" dialog. */
    public String pressRearrangeNXYZ() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeNXYZ", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeNXYZ(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : Transpose" dialog. */
    public String pressRearrangeTranspose() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeTranspose", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeTranspose(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : Transpose With Column Names" dialog. */
    public String pressRearrangeTransposeWithColumnNames() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeTransposeWithColumnNames", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeTransposeWithColumnNames(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : X,Y,Z -&gt; Z Block" dialog. */
    public String pressRearrangeXYZ() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeXYZ", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeXYZ(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Edit : Rearrange : Z Block -&gt; X,Y,Z" dialog. */
    public String pressRearrangeZBlock() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRearrangeZBlock", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRearrangeZBlock(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Accumulate" dialog. */
    public String pressTransformationsAccumulate() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsAccumulate", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDAccumulate(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Blank" dialog. */
    public String pressTransformationsBlank() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsBlank", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDBlank(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Grid" dialog. */
    public String pressTransformationsGrid() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsGrid", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDGrid(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : If Then Else (Numeric)" dialog. */
    public String pressTransformationsIfThenElseNumeric() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsIfThenElseNumeric", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDIfThenElseNumeric(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : If Then Else (String)" dialog. */
    public String pressTransformationsIfThenElseString() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsIfThenElseString", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDIfThenElseString(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Indices To Strings" dialog. */
    public String pressTransformationsIndicesToStrings() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsIndicesToStrings", "");
        Swing2.setWaitCursor(this);
        // Given the cursor column and nCols() + 1, the column just past the last one; with 5
        // columns that second value is 6.
        rDialog = new SDIndicesToStrings(this, cursorCol, data.nCols() + 1);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Interpolate" dialog. */
    public String pressTransformationsInterpolate() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsInterpolate", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDInterpolate(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Make Indices" dialog. */
    public String pressTransformationsMakeIndices() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsMakeIndices", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDMakeIndices(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Regular" dialog. */
    public String pressTransformationsRegular() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsRegular", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegular(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Round" dialog. */
    public String pressTransformationsRound() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsRound", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRound(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Smooth" dialog. */
    public String pressTransformationsSmooth() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsSmooth", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDSmooth(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : 3D Smooth" dialog. */
    public String pressTransformationsSmooth3D() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsSmooth3D", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDSmooth3D(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Strings To Indices" dialog. */
    public String pressTransformationsStringsToIndices() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsStringsToIndices", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDStringsToIndices(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Transform (Numeric)" dialog. */
    public String pressTransformationsTransformNumeric() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsTransformNumeric", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTransformNumeric(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Transform (String)" dialog. */
    public String pressTransformationsTransformString() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsTransformString", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTransformString(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Transformations : Unaccumulate" dialog. */
    public String pressTransformationsUnaccumulate() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTransformationsUnaccumulate", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDUnaccumulate(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Descriptive" dialog. */
    public String pressStatisticsDescriptive() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsDescriptive", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDDescriptive(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Correlation" dialog. */
    public String pressStatisticsCorrelation() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsCorrelation", "");
        Swing2.setWaitCursor(this);
        // The prefixes sdCorrelation, sdDescriptive and sdHomogeneityOfVariancesRawData all check
        // their statements with SDCorrDesc.isMethod.
        rDialog = new SDCorrelation(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : ANOVA" dialog. */
    public String pressStatisticsANOVA() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsANOVA", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDANOVA(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Compare Means" dialog. */
    public String pressStatisticsCompareMeans() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsCompareMeans", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDCompareMeans(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Paired Comparisons (t Test)" dialog. */
    public String pressStatisticsPairedComparisons() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsPairedComparisons", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDPairedComparisons(this, 0);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Frequency : Cross Tabulations" dialog. */
    public String pressStatisticsFrequencyCrossTabulations() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsFrequencyCrossTabulations", "");
        Swing2.setWaitCursor(this);
        // Cross Tabulations starts from the cursor's column.
        rDialog = new SDCrossTab(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Homogeneity : Of Correlations" dialog. */
    public String pressStatisticsHomogeneityCorrelation() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsHomogeneityCorrelation", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDHomogeneityCorrelation(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Homogeneity : Of Regressions" dialog. */
    public String pressStatisticsHomogeneityRegression() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsHomogeneityRegression", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDHomogeneityRegression(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Homogeneity : Of Variances" dialog. */
    public String pressStatisticsHomogeneityOfVariances() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsHomogeneityOfVariances", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDHomogeneityOfVariances(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Homogeneity : Of Variances (Raw Data)" dialog. */
    public String pressStatisticsHomogeneityOfVariancesRawData() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsHomogeneityOfVariancesRawData", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDHomogeneityOfVariancesRawData(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : 2x2 Table Tests" dialog. */
    public String pressStatisticsMiscellaneous2x2TableTests() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneous2x2TableTests", "");
        Swing2.setWaitCursor(this);
        // The 2x2 item opens SDFrequency2x2Tests, so its macro prefix is sdFrequency2x2Tests
        // rather than a Miscellaneous name.
        rDialog = new SDFrequency2x2Tests(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : Confidence Limits of a Mean" dialog. */
    public String pressStatisticsMiscellaneousConfidenceM() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneousConfidenceM", "");
        Swing2.setWaitCursor(this);
        // Each confidence item has its own class, but the prefixes sdConfidenceM, sdConfidenceR
        // and sdConfidenceB are all checked by SDConfidence.isMethod.
        rDialog = new SDConfidenceM(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : Confidence Limits of r" dialog. */
    public String pressStatisticsMiscellaneousConfidenceR() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneousConfidenceR", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDConfidenceR(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : Confidence Limits of b" dialog. */
    public String pressStatisticsMiscellaneousConfidenceB() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneousConfidenceB", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDConfidenceB(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : Are 2 Variances Equal?" dialog. */
    public String pressStatisticsMiscellaneousEqualityVariances() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneousEqualityVariances", "");
        Swing2.setWaitCursor(this);
        // The four equality items share SDEquality.isMethod for their macro statements.
        rDialog = new SDEqualityVariances(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : Are 2 Percentages Equal?" dialog. */
    public String pressStatisticsMiscellaneousEqualityPercentages() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneousEqualityPercentages", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDEqualityPercentages(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : Are 2 Means Equal? (Equal Variances)" dialog. */
    public String pressStatisticsMiscellaneousEqualityMeansEq() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneousEqualityMeansEq", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDEqualityMeansEq(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : Are 2 Means Equal? (Unequal Variances)" dialog. */
    public String pressStatisticsMiscellaneousEqualityMeansNEq() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneousEqualityMeansNEq", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDEqualityMeansNEq(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Miscellaneous : Single Observation vs. Sample" dialog. */
    public String pressStatisticsMiscellaneousSingleObservation() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsMiscellaneousSingleObservation", "");
        Swing2.setWaitCursor(this);
        // This dialog is also given its menu path as text when built.
        rDialog = new SDSingleObservation(this, "Statistics : Miscellaneous : Single Observation vs. Sample");
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : 1 Way, Completely Randomized ANOVA" dialog. */
    public String pressStatisticsNonparametric1WCRAnova() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametric1WCRAnova", "");
        Swing2.setWaitCursor(this);
        // The four nonparametric ANOVA dialogs start from the cursor's column.
        rDialog = new SD1WCRAnova(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : 1 Way, 2 Treatments, Completely Randomized ANOVA" dialog. */
    public String pressStatisticsNonparametric1W2TCRAnova() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametric1W2TCRAnova", "");
        Swing2.setWaitCursor(this);
        rDialog = new SD1W2TCRAnova(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : 1 Way, Randomized Blocks ANOVA" dialog. */
    public String pressStatisticsNonparametric1WRBAnova() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametric1WRBAnova", "");
        Swing2.setWaitCursor(this);
        rDialog = new SD1WRBAnova(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : 1 Way, 2 Treatments, Randomized Blocks ANOVA" dialog. */
    public String pressStatisticsNonparametric1W2TRBAnova() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametric1W2TRBAnova", "");
        Swing2.setWaitCursor(this);
        rDialog = new SD1W2TRBAnova(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : Min Median Max" dialog. */
    public String pressStatisticsNonparametricMinMedianMax() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametricMinMedianMax", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDMinMedianMax(this, 0);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : Percentiles" dialog. */
    public String pressStatisticsNonparametricPercentiles() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametricPercentiles", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDPercentiles(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : Rank Correlation" dialog. */
    public String pressStatisticsNonparametricRankCorrelation() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametricRankCorrelation", "");
        Swing2.setWaitCursor(this);
        // Rank Correlation also starts from the cursor's column.
        rDialog = new SDRankCorrelation(this, cursorCol);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : Runs Tests" dialog. */
    public String pressStatisticsNonparametricRunsTests() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametricRunsTests", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRunsTests(this, 4);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Nonparametric : Tied Ranks" dialog. */
    public String pressStatisticsNonparametricTiedRanks() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsNonparametricTiedRanks", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTiedRanks(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Polynomial" dialog. */
    public String pressRegressionPolynomial() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionPolynomial", "");
        Swing2.setWaitCursor(this);
        // Each regression item has its own dialog class and its own prefix in dialogIsMethod.
        rDialog = new SDRegressionPolynomial(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Square Root" dialog. */
    public String pressRegressionSquareRoot() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionSquareRoot", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionSquareRoot(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Power" dialog. */
    public String pressRegressionPower() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionPower", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionPower(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Inverse" dialog. */
    public String pressRegressionInverse() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionInverse", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionInverse(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Inverse Power" dialog. */
    public String pressRegressionInversePower() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionInversePower", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionInversePower(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Hyperbola" dialog. */
    public String pressRegressionHyperbola() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionHyperbola", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionHyperbola(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Exponential" dialog. */
    public String pressRegressionExponential() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionExponential", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionExponential(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Logarithmic" dialog. */
    public String pressRegressionLogarithmic() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionLogarithmic", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionLogarithmic(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Hoerl's" dialog. */
    public String pressRegressionHoerls() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionHoerls", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionHoerls(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Type 1" dialog. */
    public String pressRegressionType1() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionType1", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionType1(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Type 2" dialog. */
    public String pressRegressionType2() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionType2", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionType2(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Type 3" dialog. */
    public String pressRegressionType3() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionType3", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionType3(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Fourier" dialog. */
    public String pressRegressionFourier() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionFourier", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionFourier(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Multiple" dialog. */
    public String pressRegressionMultiple() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionMultiple", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionMultiple(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Multiple (Full Model)" dialog. */
    public String pressRegressionMultipleFullModel() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionMultipleFullModel", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionMultipleFullModel(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Multiple (One Subset)" dialog. */
    public String pressRegressionMultipleOneSubset() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionMultipleOneSubset", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionMultipleOneSubset(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Multiple (Subset)" dialog. */
    public String pressRegressionSubsetMultiple() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionSubsetMultiple", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionSubsetMultiple(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Multiple (Subset Selection)" dialog. */
    public String pressRegressionMultipleSubsetSelection() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionMultipleSubsetSelection", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionMultipleSubsetSelection(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Multiple (All Subsets)" dialog. */
    public String pressRegressionAllSubsets() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionAllSubsets", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionAllSubsets(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Multiple (Backwards)" dialog. */
    public String pressRegressionBackwardsMultiple() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionBackwardsMultiple", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionBackwardsMultiple(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Regression : Nonlinear" dialog. */
    public String pressRegressionNonlinear() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressRegressionNonlinear", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRegressionNonlinear(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Chi Square: Chi² -&gt; P" dialog. */
    public String pressTablesChiSquareP() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesChiSquareP", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableChiSquareP(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Chi Square: P -&gt; Chi²" dialog. */
    public String pressTablesChiSquarePP() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesChiSquarePP", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableChiSquarePP(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Dixon" dialog. */
    public String pressTablesDixon() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesDixon", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableDixon(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Duncan's" dialog. */
    public String pressTablesDuncans() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesDuncans", "");
        Swing2.setWaitCursor(this);
        // Duncan's and Studentized Ranges both check their macro statements with
        // SDRanges.isMethod.
        rDialog = new SDTableDuncans(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : F: F -&gt; P" dialog. */
    public String pressTablesFP() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesFP", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableFP(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : F: P -&gt; F" dialog. */
    public String pressTablesFPP() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesFPP", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableFPP(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Grubbs" dialog. */
    public String pressTablesGrubbs() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesGrubbs", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableGrubbs(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Normal: X -&gt; P" dialog. */
    public String pressTablesNormalP() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesNormalP", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableNormalP(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Normal: P -&gt; X" dialog. */
    public String pressTablesNormalPP() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesNormalPP", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableNormalPP(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Studentized Ranges" dialog. */
    public String pressTablesStudentized() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesStudentized", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableStudentized(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : t: t -&gt; P" dialog. */
    public String pressTablesTP() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesTP", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableTP(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : t: P -&gt; t" dialog. */
    public String pressTablesTPP() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesTPP", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableTPP(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : t: t -&gt; P (1 Tailed)" dialog. */
    public String pressTablesTP1() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesTP1", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableTP1(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : t: P -&gt; t (1 Tailed)" dialog. */
    public String pressTablesTPP1() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesTPP1", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableTPP1(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : t: t -&gt; P (2 Tailed)" dialog. */
    public String pressTablesTP2() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesTP2", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableTP2(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : t: P -&gt; t (2 Tailed)" dialog. */
    public String pressTablesTPP2() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesTPP2", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableTPP2(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Z" dialog. */
    public String pressTablesZ() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesZ", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableZ(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Tables : Z Inverse" dialog. */
    public String pressTablesZInverse() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressTablesZInverse", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDTableZInverse(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Data Area" dialog. */
    public String pressUtilitiesDataArea() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesDataArea", "");
        Swing2.setWaitCursor(this);
        // Given the cursor column and the next one, e.g. columns 2 and 3 with the cursor in column
        // 2.
        rDialog = new SDDataArea(this, cursorCol, cursorCol + 1);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Data Interpolate X Y" dialog. */
    public String pressUtilitiesDataInterpolateXY() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesDataInterpolateXY", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDDataInterpolateXY(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Date" dialog. */
    public String pressUtilitiesDate() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesDate", "");
        Swing2.setWaitCursor(this);
        // The Date, Degrees, Factorial and Time utilities share SDOneValue.isMethod for macro
        // statements.
        rDialog = new SDUtilitiesDate(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Degrees" dialog. */
    public String pressUtilitiesDegrees() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesDegrees", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDUtilitiesDegrees(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Factorial" dialog. */
    public String pressUtilitiesFactorial() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesFactorial", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDUtilitiesFactorial(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Time" dialog. */
    public String pressUtilitiesTime() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesTime", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDUtilitiesTime(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Function: Evaluate" dialog. */
    public String pressUtilitiesFunctionEvaluate() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesFunctionEvaluate", "");
        Swing2.setWaitCursor(this);
        // The six function items share SDFunctionGet.isMethod for macro statements.
        rDialog = new SDFunctionEvaluate(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Function: Integrate" dialog. */
    public String pressUtilitiesFunctionIntegrate() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesFunctionIntegrate", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFunctionIntegrate(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Function: f(x) = y" dialog. */
    public String pressUtilitiesFunctionEqualsY() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesFunctionEqualsY", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFunctionEqualsY(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Function: Minima" dialog. */
    public String pressUtilitiesFunctionMinima() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesFunctionMinima", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFunctionMinima(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Function: Maxima" dialog. */
    public String pressUtilitiesFunctionMaxima() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesFunctionMaxima", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFunctionMaxima(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Functions: Closest" dialog. */
    public String pressUtilitiesFunctionsClosest() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesFunctionsClosest", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFunctionsClosest(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Permutations and Combinations" dialog. */
    public String pressUtilitiesPermutations() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesPermutations", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDPermutations(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Utilities : Random Numbers" dialog. */
    public String pressUtilitiesRandomNumbers() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressUtilitiesRandomNumbers", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDRandomNumbers(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Statistics : Print Data" dialog. */
    public String pressStatisticsPrintData() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsPrintData", "");
        Swing2.setWaitCursor(this);
        // The same dialog as File : Print; only the recorded name differs.
        rDialog = new SDPrintData(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Screen : Font Size" dialog. */
    public String pressScreenFontSize() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressScreenFontSize", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFontSize(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Screen : Text Color" dialog. */
    public String pressScreenTextColor() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressScreenTextColor", "");
        Swing2.setWaitCursor(this);
        // The colour dialogs start from the current 0xRRGGBB value of the colour they change.
        rDialog = new SDTextColor(this, textColor);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Screen : Background Color" dialog. */
    public String pressScreenBackgroundColor() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressScreenBackgroundColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDBackgroundColor(this, backgroundColor);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Screen : Border Color" dialog. */
    public String pressScreenBorderColor() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressScreenBorderColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDBorderColor(this, borderColor);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Screen : Cursor Movement" dialog. */
    public String pressScreenCursorMovement() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressScreenCursorMovement", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDCursorMovement(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Screen : Slash Date Format" dialog. */
    public String pressScreenSlashDateFormat() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressScreenSlashDateFormat", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDSlashDateFormat(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This opens the "Help : Getting Started" help window. */
    public String pressHelpGettingStarted() {
        // Help windows only close an earlier help window, so a settings dialog that is open stays
        // open.
        String err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        addToMacro("pressHelpGettingStarted", "");
        Swing2.setWaitCursor(this);
        hDialog = new SDHelpGettingStarted(this);
        Swing2.setDefaultCursor(this);
        // Shown with the same inside-or-outside choice as settings dialogs, but without blanking
        // the status line.
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /** This opens the "Help : Shortcuts" help window. */
    public String pressHelpShortcuts() {
        String err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        addToMacro("pressHelpShortcuts", "");
        Swing2.setWaitCursor(this);
        hDialog = new SDHelpShortcuts(this);
        Swing2.setDefaultCursor(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /** This opens the "Help : Switching From DOS" help window. */
    public String pressHelpSwitching() {
        String err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        addToMacro("pressHelpSwitching", "");
        Swing2.setWaitCursor(this);
        hDialog = new SDHelpSwitching(this);
        Swing2.setDefaultCursor(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /** This opens the "Help : Lesson 1" help window. */
    public String pressHelpLesson1() {
        String err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        addToMacro("pressHelpLesson1", "");
        Swing2.setWaitCursor(this);
        hDialog = new SDHelpLesson1(this);
        Swing2.setDefaultCursor(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /** This opens the "Help : Lesson 2" help window. */
    public String pressHelpLesson2() {
        String err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        addToMacro("pressHelpLesson2", "");
        Swing2.setWaitCursor(this);
        hDialog = new SDHelpLesson2(this);
        Swing2.setDefaultCursor(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /** This opens the "Help : Lesson 3" help window. */
    public String pressHelpLesson3() {
        String err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        addToMacro("pressHelpLesson3", "");
        Swing2.setWaitCursor(this);
        hDialog = new SDHelpLesson3(this);
        Swing2.setDefaultCursor(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /** This opens the "Help : Register" help window. */
    public String pressHelpRegister() {
        String err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        addToMacro("pressHelpRegister", "");
        Swing2.setWaitCursor(this);
        hDialog = new SDHelpRegister(this);
        Swing2.setDefaultCursor(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    //******************** dialogs 

    /** This tries to close the RDialog, and returns "" (it closed) or the trouble. */
    public String tryToCloseRDialog() {
        // Closing may take a moment, so a wait cursor covers it.
        Swing2.setWaitCursor(this);
        // A non-empty result is the reason the dialog stayed open; callers return it as their own
        // result, so the new action is dropped.
        String trouble = ResetableDialog.tryToCloseRDialog(rDialog);
        Swing2.setDefaultCursor(this);
        if (trouble.length() > 0) 
            return trouble;
        // On success the status line is blanked with " ".
        setStatusLine(" ");
        return "";
    }

    /** This tries to close the help dialog, and returns "" (it closed) or the trouble. */
    public String tryToCloseHelpDialog() {
        Swing2.setWaitCursor(this);
        // Same as for rDialog, but the status line is left alone.
        String trouble = ResetableDialog.tryToCloseRDialog(hDialog);
        Swing2.setDefaultCursor(this);
        return trouble;
    }

    /** This shows rDialog, inside the main window if getScreenDialogsInside() is true. */
    public void showRDialog() {
        // The status line is blanked before the dialog appears.
        setStatusLine(" ");
        GUI.showCoHortWindow(this, rDialog, getScreenDialogsInside());
    }

    /** This returns the CoText window which shows the results (it is made, if needed). */
    public CoText getCoText() {
        // Made on first use and kept for the rest of the run.
        if (coText == null) {
            Swing2.setWaitCursor(this);
            // The global tool-tip state is saved before the new window is built and put back
            // afterwards.
            boolean toolTipsActive = Swing2.getToolTipsActive();
            coText = new CoText();
            // Placed at this window's left edge, starting halfway down the usable screen and
            // filling the lower half.
            Swing2.setBounds(coText,
                getBounds().x, Swing2.getUsableScreenHeight() / 2,
                GUI.getSuggestedBigFrameWidth(), 
                Swing2.getUsableScreenHeight() / 2);
            // The results window takes this window's language and file-dialog mode.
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
        // Replaces the table this window works on.
        data = newData;
        // Each Data keeps its own registration state.
        isRegistered = data.register(yourName, registrationNumber);
        // The cursor and view go back to the first cell, since positions in the old table may not
        // exist in the new one.
        cursorCol = 1;
        cursorRow = 1;
        firstCol = 1;
        firstRow = 1;
        // redraw hands the new table to the canvas.
        redraw();
    }

    /** This returns true if the data has changed since it was last opened or saved. */
    boolean dataChanged() {
        // Data keeps its current state and the state at the last save or open; any difference
        // means unsaved edits.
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
        // A null directory is stored as "".
        fileOpenDirectory = dir == null? "" : dir;
        return "";
    }

    /** This puts the recently used file names on the File menu. */
    public void resetFileMenu() {
        // Guards calls made before createMenu has built the items.
        if (menuFileRecent[0] == null) return;
        for (int i = 0; i < menuFileRecent.length; i++) {
            // getFileRecent numbers the slots 1 to 9, the array 0 to 8.
            String name = getFileRecent(i + 1);
            menuFileRecent[i].setText((i + 1) + " " + name);
            // Empty slots are hidden; a filled one reads like "2 /data/b.dt".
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
        // The temp directory comes from java.io.tmpdir and gets a trailing separator, so dir +
        // name is a full path.
        String dir = System.getProperty("java.io.tmpdir");
        if (dir == null) dir = "";
        if (dir.length() > 0 && !dir.endsWith(File.separator)) dir += File.separator;
        // File2.getTmpName picks a name starting with CoStatUndo and ending in .dt in that
        // directory.
        String name = File2.getTmpName(dir, "CoStatUndo", 10000, ".dt");
        // The undo record: [0] temp directory, [1] temp name, [2] file type, [3] the data's own
        // directory, [4] its own name, [5] whether it had unsaved changes. It is filled before the
        // save, so the data's real file details are kept.
        String info[] = {dir, name, "" + data.getFileType(), data.getFileDirectory(), 
            data.getFileName(), "" + dataChanged()};
        // Every column and row, 1..nCols and 1..nRows, is written as a .dt file.
        DataSave dataSave = new DataSave(FileType.dt, data, dir, name, 
            1, data.nCols(), 1, data.nRows(), String2.newline);
        dataSave.run();
        // The save may leave the temp file's details on the Data; restoreFileInfo puts back the
        // real type, directory, name and changed state, whether or not the save worked.
        restoreFileInfo(info);
        // On failure the partial file is deleted and null returned; loadTmpDtFile and
        // deleteTmpDtFile treat null as nothing to do.
        if (dataSave.getError().length() > 0) {
            Log.println("CoStat.saveTmpDtFile: " + dataSave.getError());
            File2.delete(dir, name);
            return null;
        }
        return info;
    }

    /** This puts back the data's file info and changed state saved in undoInfo. */
    private void restoreFileInfo(String undoInfo[]) {
        // Entries 2 to 5 of the record made by saveTmpDtFile.
        data.setFileType(String2.toInt(undoInfo[2]));
        data.setFileDirectory(undoInfo[3]);
        data.setFileName(undoInfo[4]);
        // A table that had unsaved changes is marked changed again, only if it isn't already, so
        // File : Exit still asks to save; otherwise it is marked saved.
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
        // Null means saveTmpDtFile failed, so there is nothing to restore and no error.
        if (undoInfo == null) return "";
        // The temp .dt is read back into the same Data object, replacing whatever the dialog
        // changed.
        DataOpen dataOpen = new DataOpen(FileType.dt, data, 0, undoInfo[0], "", undoInfo[1], 
            0, 0, "");
        dataOpen.run();
        // Reading sets the Data's file details to the temp file, so the real ones are put back
        // afterwards.
        restoreFileInfo(undoInfo);
        redraw();
        // The error is returned after the redraw, so the screen shows whatever was read.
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
        // The open dialog is closed first, since the new table replaces what it was working on.
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        // A missing file is reported in a dialog and returned.
        if (!File2.isFile(fullName)) {
            err = Translate.FileNotFound + fullName;
            showBadNewsDialog(err);
            return err;
        }
        Swing2.setWaitCursor(this);
        // The full name is split into directory and name for DataOpen.
        DataOpen dataOpen = new DataOpen(FileType.dt, data, 0, File2.dirPart(fullName), "", 
            File2.namePart(fullName), 0, 0, "");
        dataOpen.run();
        Swing2.setDefaultCursor(this);
        err = dataOpen.getError();
        // The file goes on the recent list and the File menu is updated even when DataOpen
        // reported an error.
        insertFileRecent(fullName);
        resetFileMenu();
        // Only the cursor is reset; redraw's validateColRows then pulls the view to it, so a view
        // that started at row 50 now starts at row 1.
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
        // A table with no name can't be saved in place; pressFileSave sends that case to Save As
        // before calling here.
        if (name.length() == 0)
            return "ERROR: The data has no file name yet. Use 'File : Save As'.";
        // Only .dt and the four plain text layouts, comma, space, tab and columnar, are written in
        // place; any other type must go through Save As.
        if (type != FileType.dt && type != FileType.comma && type != FileType.space &&
            type != FileType.tab && type != FileType.columnar)
            return "ERROR: CoStat can't save " + FileType.getType(type) + 
                " files. Use 'File : Save As'.";
        Swing2.setWaitCursor(this);
        // Every column and row is saved in the data's own directory and name, with String2.newline
        // as the line end.
        DataSave dataSave = new DataSave(type, data, data.getFileDirectory(), name, 
            1, data.nCols(), 1, data.nRows(), String2.newline);
        dataSave.run();
        Swing2.setDefaultCursor(this);
        // Only .dt files become recent entries, since pressFile opens recent entries with
        // openDtFile as .dt.
        if (type == FileType.dt) {
            insertFileRecent(data.getFileDirectory() + name);
            resetFileMenu();
        }
        // The title is refreshed with the file's name.
        resetTitle();
        return dataSave.getError();
    }

    /** This removes all of the data (after File : Close). */
    public String fileClose() {
        // The table is emptied and then marked saved, so an empty table never asks to be saved.
        data.reset();
        data.setSavedState();
        // The cursor and view return to the first cell.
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
        // With no unsaved changes, or no columns at all, the caller goes on at once; while a macro
        // records or plays the question is always shown.
        if ((!dataChanged() || data.nCols() == 0) && !macroIsPlayingOrRecording())
            return false;
        // mode tells SDSaveFile what comes next: the callers use 0 for New, 3 for New
        // (ANOVA-style), 2 for Exit, 100 + fileType for Open, and minus the slot number for a
        // recent file, e.g. -4 for the fourth.
        rDialog = new SDSaveFile(this, mode, title);
        showRDialog();
        return true;
    }

    /** This handles File : New. */
    public String pressFileNew() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        // Recorded before the save question, so a played macro reaches the same SDSaveFile answer.
        addToMacro("pressFileNew", "");
        // When the question is shown, SDSaveFile carries on later, so nothing more happens here.
        if (askToSave(0, "File : New")) return "";
        return showFileNewDialog();
    }

    /** This shows the File : New dialog. */
    public String showFileNewDialog() {
        // Opens the dialog without the save question and without a macro line, so it can be called
        // once the question is settled.
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        Swing2.setWaitCursor(this);
        // SDFileNew's macro statements are checked with SDInsertCol.isMethod, the class also used
        // for sdInsertColumns.
        rDialog = new SDFileNew(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This handles File : New (ANOVA-style). */
    public String pressFileNewANOVAStyle() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressFileNewANOVAStyle", "");
        // Mode 3 marks the ANOVA-style form for SDSaveFile.
        if (askToSave(3, "File : New (ANOVA-style)")) return "";
        return showFileNewANOVAStyleDialog();
    }

    /** This shows the File : New (ANOVA-style) dialog. */
    public String showFileNewANOVAStyleDialog() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        Swing2.setWaitCursor(this);
        rDialog = new SDFileNewANOVAStyle(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This handles the File : Open items (fileType is a FileType constant). */
    String pressFileOpen(String pressName, int fileType) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro(pressName, "");
        // 100 + fileType carries the file type through the save question to whatever opens the
        // file afterwards.
        if (askToSave(100 + fileType, "File : Open")) return "";
        return showFileOpenDialog(fileType);
    }

    /** 
     * This shows the File : Open dialog for a file type.
     *
     * @param fileType a FileType constant
     */
    public String showFileOpenDialog(int fileType) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        Swing2.setWaitCursor(this);
        // The tests run in order, so the named types are caught first; both clipboard kinds share
        // one dialog; the remaining types up to FileType.tab get the ASCII dialog, and all others
        // the general SDFileOpen, which is given the type.
        rDialog = fileType == FileType.dt? new SDFileOpenCoStat(this) :
            fileType == FileType.binary? new SDFileOpenBinary(this) :
            fileType == FileType.dbase? new SDFileOpenDBASE(this) :
            fileType == FileType.mstat? new SDFileOpenMSTAT(this) :
            fileType == FileType.odbc? new SDFileOpenODBC(this) :
            fileType == FileType.msWindows? new SDFileOpenMSWindows(this) :
            fileType == FileType.clipboardFormatted || fileType == FileType.clipboardRaw? 
                new SDFileOpenClipboard(this) :
            fileType <= FileType.tab? new SDFileOpenASCII(this) :
            new SDFileOpen(this, fileType);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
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
        // Recorded as "coStat.pressFile(4);" for slot 4.
        addToMacro("pressFile", "" + which);
        String name = getFileRecent(which);
        // An empty slot does nothing.
        if (name.length() == 0) return "";
        // A negative mode tells SDSaveFile which recent slot to open afterwards.
        if (askToSave(-which, "File : Open")) return "";
        return openDtFile(name);
    }

    /** File : Save (or Save As, if the data has no file name yet). */
    public String pressFileSave() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        // With no file name this becomes Save As, which records itself, so no pressFileSave
        // statement is written.
        if (data.getFileName().length() == 0) 
            return pressFileSaveAs();
        addToMacro("pressFileSave", "");
        err = fileSave();
        // Errors go to a dialog; success is confirmed on the status line.
        if (err.length() > 0) showBadNewsDialog(err);
        else setStatusLine("'File : Save' is done.");
        return err;
    }

    /** File : Save As */
    public String pressFileSaveAs() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressFileSaveAs", "");
        Swing2.setWaitCursor(this);
        // Save As starts with the data's current file type.
        rDialog = new SDSaveAs(this, data.getFileType());
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This copies the data to the clipboard (File : Save As, type clipboard). */
    public String pressFileSaveAsClipboard() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressFileSaveAsClipboard", "");
        Swing2.setWaitCursor(this);
        // The clipboard form starts with FileType.clipboardFormatted instead.
        rDialog = new SDSaveAs(this, FileType.clipboardFormatted);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** File : Exit */
    public String pressFileExit() {
        // Exit stops at the first thing that won't close: the settings dialog, then the help
        // window, then a running procedure's working dialog.
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;
        // A non-empty result from isWorkingDialogDone stops the exit.
        err = isWorkingDialogDone(workingDialog);
        if (err.length() > 0) return err;
        // With unsaved changes SDSaveFile takes over with mode 2; otherwise exit runs now.
        if (askToSave(2, "File : Exit")) return "";
        exit();
        return "";
    }

    /** The window's close box acts like File : Exit. */
    public String pressCloseWindow() {
        // The close box takes the same checks as File : Exit.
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
        // A recording in progress is stopped first, so its file is finished before the program may
        // end.
        if (macroIsRecording.length() > 0) stopRecordingMacro();
        // Preferences are written before the windows close.
        savePreferences();
        // Here close results are ignored; exit goes on even if a dialog objects.
        ResetableDialog.tryToCloseRDialog(rDialog);
        ResetableDialog.tryToCloseRDialog(hDialog);
        setVisible(false);
        if (exitListener != null) 
            exitListener.call("coStat.exit", null);
        // The Java process ends only when main started it and no results window is visible;
        // otherwise the results window or the host program keeps running.
        if (standalone && (coText == null || !coText.isVisible())) {
            dispose();
            System.exit(0);
        }
    }

    //******************** find

    /** Edit : Find */
    public String pressEditFind() {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressEditFind", "");
        Swing2.setWaitCursor(this);
        // The dialog gets the stored settings to start from and hands new ones back through
        // setupFind.
        rDialog = new SDFind(this, findWhat, findMatchCase, 
            findMatchWholeCell, findSearch, findColumn);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** Edit : Find Next (searches down from the cursor) */
    public String pressEditFindNext() {
        // Recorded first, even when it then opens the Find dialog instead.
        addToMacro("pressEditFindNext", "");
        // With no search text yet, the Find dialog opens instead.
        if (findWhat.length() == 0) return pressEditFind();
        // The direction is stored, so it stays down for later findNext calls.
        findSearch = 0;
        // selected true starts after the cursor's cell, so repeated presses step from match to
        // match.
        return findNext(true, true)? "" : "Not found.";
    }

    /** Edit : Find Previous (searches up from the cursor) */
    public String pressEditFindPrevious() {
        addToMacro("pressEditFindPrevious", "");
        if (findWhat.length() == 0) return pressEditFind();
        // Direction up is stored the same way.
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
        // Stores SDFind's choices for findNext and for the next opening of the dialog.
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
        // Nothing to look for, or an empty table, finds nothing and leaves the status line alone.
        if (findWhat.length() == 0 || nCols == 0 || nRows == 0) return false;
        // Without Match Case both sides are lower-cased: the search text once here, each cell
        // below.
        String what = findMatchCase? findWhat : findWhat.toLowerCase();
        // findColumn 0 searches columns 1..nCols; any other value searches that one column.
        int firstC = findColumn > 0? findColumn : 1;
        int lastC  = findColumn > 0? findColumn : nCols;
        boolean up = findSearch == 1;
        // The start is clamped into the searched area.
        int col = Math2.minMax(firstC, lastC, cursorCol);
        int row = Math2.minMax(1, nRows, cursorRow);
        // The cells are searched row by row, left to right (or backwards when going up).
        int n = (lastC - firstC + 1) * nRows;
        // Cells are numbered row by row across the searched columns, index = (row - 1) * width +
        // (col - firstC). With 3 columns and the cursor in column 2 of row 4 the cursor is index
        // 10; going down, step 1 is index 11 and step 2 is index 12.
        for (int i = selected? 1 : 0; i <= n; i++) {
            // Step 0, tried only when selected is false, is the cursor cell itself.
            int c = col, r = row;
            if (i > 0) {
                int index = (row - 1) * (lastC - firstC + 1) + (col - firstC) + (up? -i : i);
                // The search stops at the first or last cell; it never wraps around.
                if (index < 0 || index >= n) break;
                // The index is turned back into 1-based row and column: index 12 with width 3
                // gives row 5, column 1; index 9 gives row 4, column 1.
                r = index / (lastC - firstC + 1) + 1;
                c = index % (lastC - firstC + 1) + firstC;
            }
            String s = data.getString(c, r);
            if (!findMatchCase) s = s.toLowerCase();
            // Whole Cell needs equality; otherwise the text may occur anywhere in the cell.
            if (findMatchWholeCell? s.equals(what) : s.indexOf(what) >= 0) {
                // With redraw the cursor is moved and drawn without a macro line; without it only
                // the cursor fields change.
                if (redraw) lowSetCursor(c, r);
                else {
                    cursorCol = c;
                    cursorRow = r;
                }
                return true;
            }
        }
        // When the press came through actionPerformed, its "Not found." result then replaces this
        // message on the status line.
        setStatusLine("\"" + findWhat + "\" wasn't found.");
        return false;
    }

    //******************** frequency dialogs (opened by other dialogs, too)

    /** Statistics : Frequency : 1 Way, Calculate Expected (with the last settings) */
    public String pressStatisticsFrequency1Expected() {
        // The menu opens the dialog with the remembered settings; other dialogs can call
        // showFrequency1ExpectedDialog directly with their own values.
        return showFrequency1ExpectedDialog(lastFrequency1ExpectedDistribution, 
            lastFrequency1ExpectedLowerLimit, lastFrequency1ExpectedObserved, 
            lastFrequency1ExpectedMean, lastFrequency1ExpectedStandardDeviation, 
            lastFrequency1ExpectedBinomialP);
    }

    /** This shows the 1 Way, Calculate Expected dialog with these settings. */
    public String showFrequency1ExpectedDialog(int distribution, int lowerLimit, int observed,
            double mean, double standardDeviation, double p) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        // Recorded under the menu's press name even when opened by another dialog, so playing the
        // statement reopens it with the remembered settings, not the values passed here.
        addToMacro("pressStatisticsFrequency1Expected", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFrequency1Expected(
            this, distribution, lowerLimit, observed, mean, standardDeviation, p);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** Statistics : Frequency : 1 Way Tests (with the last settings) */
    public String pressStatisticsFrequency1Tests() {
        // Same pattern as the Calculate Expected item: the remembered settings go to the public
        // show method.
        return showFrequency1TestsDialog(lastFrequency1TestsNIntrinsic, 
            lastFrequency1TestsObserved, lastFrequency1TestsExpected);
    }

    /** This shows the 1 Way Tests dialog with these settings. */
    public String showFrequency1TestsDialog(int nIntrinsic, int observed, int expected) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsFrequency1Tests", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFrequency1Tests(this, nIntrinsic, observed, expected);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** Statistics : Frequency : 2 Way Tests (with the last settings) */
    public String pressStatisticsFrequency2Tests() {
        // The two class columns and the observed column are passed as remembered.
        return showFrequency2TestsDialog(lastFrequency2TestsClass1Column, 
            lastFrequency2TestsClass2Column, lastFrequency2TestsObserved, 
            lastFrequency2TestsSaveExpected, lastFrequency2TestsPrintExpected);
    }

    /** This shows the 2 Way Tests dialog with these settings. */
    public String showFrequency2TestsDialog(int class1Column, int class2Column, int observed,
            boolean saveExpected, boolean printExpected) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsFrequency2Tests", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFrequency2Tests(
            this, class1Column, class2Column, observed, saveExpected, printExpected);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** Statistics : Frequency : 3 Way Tests (with the last settings) */
    public String pressStatisticsFrequency3Tests() {
        // Three class columns this time, plus the observed column and the two expected-value
        // settings.
        return showFrequency3TestsDialog(lastFrequency3TestsClass1Column, 
            lastFrequency3TestsClass2Column, lastFrequency3TestsClass3Column, 
            lastFrequency3TestsObserved, lastFrequency3TestsSaveExpected, 
            lastFrequency3TestsPrintExpected);
    }

    /** This shows the 3 Way Tests dialog with these settings. */
    public String showFrequency3TestsDialog(int class1Column, int class2Column, 
            int class3Column, int observed, int saveExpected, boolean printExpected) {
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressStatisticsFrequency3Tests", "");
        Swing2.setWaitCursor(this);
        rDialog = new SDFrequency3Tests(
            this, class1Column, class2Column, class3Column, observed, saveExpected, 
            printExpected);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }


    //******************** screen

    /** Screen : Redraw */
    public String pressScreenRedraw() {
        // Lays the window out again and repaints, then redraws the data.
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
        // Sizes are checked by Swing2.validateFontSize; an unchanged size does nothing.
        newFontSize = Swing2.validateFontSize(newFontSize);
        if (fontSize != newFontSize) {
            // The window is hidden during the change and shown again after the new layout, if it
            // was visible.
            boolean wasVisible = isVisible();
            if (wasVisible) setVisible(false);
            fontSize = newFontSize;
            // As in the constructor, the dialog font is one point smaller than the data font.
            dialogFont = Swing2.newDialogFont(Font.PLAIN, fontSize - 1);
            setFont(dialogFont);
            Swing2.useDialogFont(fontSize - 1);
            setMacroButtonFont(dialogFont);
            // Beyond the eight tool buttons, the character button and the two macro status buttons
            // get the new font here too.
            JButton toolButtons[] = {newButton, openButton, saveButton, printButton, 
                findButton, previousButton, nextButton, goToButton, entryFieldASCII,
                statusMacro, statusMacroPaused};
            for (int i = 0; i < toolButtons.length; i++)
                toolButtons[i].setFont(dialogFont);
            entryField.setFont(dialogFont);
            statusMessage.setFont(dialogFont);
            statusRow.setFont(dialogFont);
            statusCol.setFont(dialogFont);
            // The canvas font sets the line height that rowsPerPage uses.
            canvas.setFontSize(fontSize);
            // invalidate then validate makes the layout measure every widget again with its new
            // font.
            invalidate();
            validate();
            if (wasVisible) setVisible(true);
        }
        return "";
    }

    /** This sets the text color (0xRRGGBB). */
    public String setScreenTextColor(int newColor) {
        // The third argument of Math2.minMaxDef matches each field's starting value: 0 here,
        // 0xFFFFFF for the background, 0xC0C0C0 for the border.
        textColor = Math2.minMaxDef(0, 0xFFFFFF, 0, newColor);
        realTextColor = Color2.intToColor(textColor);
        canvas.repaint();
        return "";
    }

    /** This sets the background color (0xRRGGBB). */
    public String setScreenBackgroundColor(int newColor) {
        backgroundColor = Math2.minMaxDef(0, 0xFFFFFF, 0xFFFFFF, newColor);
        realBackgroundColor = Color2.intToColor(backgroundColor);
        // The background also goes to the canvas component itself.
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
        // Movement is kept in 0..2, with 2 as the fallback, as the field starts.
        cursorMovement = Math2.minMaxDef(0, 2, 2, movement);
        return "";
    }

    /** This sets whether the dialogs are shown inside the main window. */
    public String setScreenDialogsInside(boolean tInside) {
        // Recorded, then stored; Swing2.setState updates the check box.
        addToMacro("setScreenDialogsInside", tInside + "");
        screenDialogsInsideMode = tInside;
        Swing2.setState(this, screenDialogsInsideCheckbox, tInside);
        // An open dialog is moved inside or outside now rather than at its next opening.
        if (rDialog != null && rDialog.isVisible()) 
            GUI.moveCoHortWindow(this, rDialog, tInside);
        return "";
    }

    /** This returns true if the dialogs are shown inside the main window. */
    public boolean getScreenDialogsInside() {return screenDialogsInsideMode;}

    /** The recordable form of lowSetScreenUseSystemFileDialog. */
    public String setScreenUseSystemFileDialog(boolean b) { 
        // Recorded, then applied through the form that records nothing.
        addToMacro("setScreenUseSystemFileDialog", b + "");
        return lowSetScreenUseSystemFileDialog(b);
    }

    /** This sets whether the system's file dialog is used (not recorded). */
    public String lowSetScreenUseSystemFileDialog(boolean b) {
        // Writes no macro line; getCoText uses it to pass the mode on to the results window.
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
        // Recorded, then applied through lowSetScreenLanguage.
        addToMacro("setScreenLanguage", n + "");
        return lowSetScreenLanguage(n);
    }

    /**
     * This sets the language of the dialog texts and tool tips.
     *
     * @param n 0 English, 1 French, 2 German, 3 Italian, 4 Portuguese, 5 Spanish
     */
    public String lowSetScreenLanguage(int n) {
        // Numbers outside the list fall back to 0.
        language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, n);
        // Only the box whose index equals the new language stays checked.
        for (int i = 0; i < languageCheckbox.length; i++)
            Swing2.setState(this, languageCheckbox[i], language == i);
        // Only sTranslate follows the language here; getSTranslate2 makes help texts on request.
        sTranslate = 
            language == 1? new STranslateFrench() :
            language == 2? new STranslateGerman() :
            language == 3? new STranslateItalian() :
            language == 4? new STranslatePortuguese() :
            language == 5? new STranslateSpanish() :
            new STranslateEnglish();
        // Before the tool buttons exist only the language and the check boxes change.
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
        // Two lines in one tool tip, joined with "\n" for Swing2.setMultiLineToolTip.
        setToolTip(statusCol,      sTranslate.currentColumn() + "\n" + sTranslate.goToSpecificCell());
        setToolTip(statusRow,      sTranslate.currentRow() + "\n" + sTranslate.goToSpecificCell());
        // The macro tips come from getTTranslate rather than sTranslate.
        TTranslate tTranslate = getTTranslate();
        setToolTip(statusMacro,    tTranslate.clickToStopMacro());
        setToolTip(statusMacroPaused, tTranslate.clickToUnpauseMacro());
        // Every macro button gets the same tip.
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
        // A new object on each call; numbers outside 1 to 5, 0 included, give English.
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
        // The dialog is shown with the stored name and number, the dialog placement mode and the
        // font size.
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
        // Null is stored as ""; the check runs only once data exists, and the stored result is
        // returned either way.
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
        // Null is stored as ""; as with the name, the check needs data.
        registrationNumber = n == null? "" : n;
        if (data != null)
            isRegistered = data.register(yourName, registrationNumber);
        return isRegistered;
    }

    /** This returns the registration number. */
    String green() {return registrationNumber;}

    /** This returns d if CoStat is registered, else 1e300. */
    double i(double d) {
        // isRegistered is refreshed by the constructor, setData, setYourName and
        // setRegistrationNumber, so this follows the latest check.
        return isRegistered? d : 1e300;
    }

    //******************** preferences

    /**
     * This reads the preferences from CoStat.pref in the 'cohort' directory.
     *
     * @return an error message, or "" if there was no problem
     */
    public String loadPreferences() {
        // Every message from this method starts with its name and a line break.
        String errorInMethod = "CoStat.loadPreferences:" + newline;
        // A non-empty result from String2.cohortDirDefined is returned as the error and nothing is
        // read.
        String s = String2.cohortDirDefined();
        if (s.length() > 0)
            return s;
        // The file is the 'cohort' directory joined directly with "CoStat.pref".
        String dirName = System.getProperty("cohort");
        FileInput fi = new FileInput();
        // An open failure is returned; the constructor looks for Translate.FileNotFound in it to
        // set prefFileFound.
        s = fi.open(dirName + "CoStat.pref");
        if (s.length() > 0)
            return s;

        // FileParser splits each statement into command, the text up to and including "(", and
        // params.
        FileParser fp = new FileParser();
        ArrayChar command = fp.command;
        ArrayString params = fp.params;
        fp.openJavaStyle(fi);
        boolean seenEnd = false;
        // s holds the message to return; most checks below set it only while it is still empty, so
        // the first problem is the one reported.
        s = "";
        while (fp.next()) {
            int nparams = params.getSize();
            // The first parameter, or "" when there is none.
            String p0 = nparams > 0? params.get(0) : "";
            // The first statement must be the version line; anything else there draws the
            // not-a-pref-file message, but reading goes on.
            if (fp.commandCount == 1) {
                if (command.equals("CoStat.prefVersion(") && nparams == 1) {
                    // Versions are compared in thousandths: 6.0 is 6000, so a file saying 6.001
                    // gives 6001 and the newer-version warning.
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
                // Stored without a registration check; the constructor checks after loading.
                yourName = p0;
            } else if (command.equals("setRegistrationNumber(") && nparams == 1) {
                // setYourName comes earlier in the file, because the number is decoded with it.
                registrationNumber = RI.drn(1, yourName, p0);
            } else if (command.equals("setFile(") && nparams == 2) {
                // setFile(slot, name) puts one recent file into its slot.
                setFileRecent(String2.toInt(p0), params.get(1));
            } else if (command.equals("setFileOpenDirectory(") && nparams == 1) {
                // Backslashes were doubled when saved and are halved back here.
                fileOpenDirectory = String2.unDoubleChar(p0, '\\');
            } else if (command.equals("setScreenFontSize(") && nparams == 1) {
                // The size goes through the same check as setScreenFontSize.
                fontSize = Swing2.validateFontSize(String2.toInt(p0)); 
            } else if (command.equals("setScreenTextColor(") && nparams == 1) {
                // Colour ints get the same range and fallbacks as the setScreen*Color methods, and
                // the Color objects are rebuilt to match.
                textColor = Math2.minMaxDef(0, 0xffffff, 0, String2.toInt(p0));
                realTextColor = Color2.intToColor(textColor);
            } else if (command.equals("setScreenBackgroundColor(") && nparams == 1) {
                backgroundColor = Math2.minMaxDef(0, 0xffffff, 0xffffff, String2.toInt(p0));
                realBackgroundColor = Color2.intToColor(backgroundColor);
            } else if (command.equals("setScreenBorderColor(") && nparams == 1) {
                borderColor = Math2.minMaxDef(0, 0xffffff, 0xc0c0c0, String2.toInt(p0));
                realBorderColor = Color2.intToColor(borderColor);
            } else if (command.equals("setScreenCursorMovement(") && nparams == 1) {
                // The setter can be used here because it only stores a number.
                setScreenCursorMovement(String2.toInt(p0));
            } else if (command.equals("setScreenDialogsInside(") && nparams == 1) {
                // Stored in the field only; createMenu builds the check box from it later.
                screenDialogsInsideMode = String2.toBoolean(p0);
            } else if (command.equals("setScreenLanguage(") && nparams == 1) {
                // Only the field changes; the constructor applies it through lowSetScreenLanguage
                // once the widgets exist.
                language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, String2.toInt(p0));
            } else if (command.equals("setScreenSlashDateFormat(") && nparams == 1) {
                // The date format goes straight to String2.
                String2.setSlashDateFormat(String2.toInt(p0));
            } else if (command.equals("setScreenToolTips(") && nparams == 1) {
                // Tool tips are a global Swing2 setting, applied right away.
                Swing2.setToolTipsActive(String2.toBoolean(p0));
            } else if (command.equals("setScreenUseSystemFileDialog(") && nparams == 1) {
                screenUseSystemFileDialogMode = String2.toBoolean(p0);
            } else if (command.equals("setButtonBarVisible(") && nparams == 2) {
                // Bars are numbered 1..maxButtonBar and other numbers are ignored; the bar is
                // shown or hidden at once, since the superclass has already built it.
                int bar = String2.toInt(p0);
                if (bar >= 1 && bar <= maxButtonBar) {
                    buttonBarVisible[bar - 1] = String2.toBoolean(params.get(1));
                    buttonBar[bar - 1].setVisible(buttonBarVisible[bar - 1]);
                }
            } else if (command.equals("setMacroButton(") && nparams == 2) {
                // Only the label of button 1..maxMacroButton is set; other numbers are ignored.
                int which = String2.toInt(p0);
                if (which >= 1 && which <= maxMacroButton) 
                    macroButton[which - 1].setText(params.get(1));
            } else if (command.equals("endOfFile(")) {
                // Statements after endOfFile are never read.
                seenEnd = true;
                break;
            } else s = fp.notRecognized(s, errorInMethod);
        }
        // A file without endOfFile is reported, unless another problem already was.
        if (!seenEnd && s.length() == 0) s = errorInMethod + "No endOfFile() command.";
        fi.close();
        // Any problem is logged and returned; the caller carries on with whatever settings were
        // read.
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
        // Unlike loading, this needs the 'cohort' property to be set and non-empty; it is joined
        // with the file name as is.
        String dirName = System.getProperty("cohort");
        if (dirName == null || dirName.length() == 0)
            return errorInMethod + "'cohort' directory not defined.";
        FileOutput fo = new FileOutput();
        // If the file can't be opened, the message is logged and returned and nothing is written.
        String result = fo.open(dirName + "CoStat.pref");
        if (result.length() != 0) {
            result = errorInMethod + Translate.UnableToOpenFile + dirName + "CoStat.pref";
            Log.println(result);
            return result;
        }
        // The version comes first, matching the loader's check of the first statement.
        fo.writeBytes("CoStat.prefVersion(" + String2.fix(prefVersion, 3, 0, false, false) + ");" + newline);
        // The name must come before the number, which is decoded with it.
        fo.writeBytes("setYourName(" + String2.quote(yourName) + ");" + newline);
        // The number is written through RI.ern, and loadPreferences reads it back through RI.drn
        // with the name.
        fo.writeBytes("setRegistrationNumber(" + String2.quote(RI.ern(registrationNumber)) + ");" + newline);
        // Backslashes in the directory are doubled inside the quotes; loadPreferences halves them
        // again.
        fo.writeBytes("setFileOpenDirectory(\"" + String2.doubleChar(fileOpenDirectory, '\\') + "\");" + newline);
        // Every slot is written, empty ones too, so the file always lists all of them.
        for (int ii = 1; ii <= fileRecent.length; ii++)
            fo.writeBytes("setFile(" + ii + ", " + String2.quote(getFileRecent(ii)) + ");" + newline);
        fo.writeBytes("setScreenFontSize(" + fontSize + ");" + newline);
        // Colours are written through Color2.intToColor2Name.
        fo.writeBytes("setScreenTextColor(" + Color2.intToColor2Name(textColor) + ");" + newline);
        fo.writeBytes("setScreenBackgroundColor(" + Color2.intToColor2Name(backgroundColor) + ");" + newline);
        fo.writeBytes("setScreenBorderColor(" + Color2.intToColor2Name(borderColor) + ");" + newline);
        fo.writeBytes("setScreenCursorMovement(" + cursorMovement + ");" + newline);
        fo.writeBytes("setScreenDialogsInside(" + screenDialogsInsideMode + ");" + newline);
        fo.writeBytes("setScreenLanguage(" + language + ");" + newline);
        fo.writeBytes("setScreenSlashDateFormat(" + String2.getSlashDateFormat() + ");" + newline);
        fo.writeBytes("setScreenToolTips(" + Swing2.getToolTipsActive() + ");" + newline);
        fo.writeBytes("setScreenUseSystemFileDialog(" + screenUseSystemFileDialogMode + ");" + newline);
        // One statement per button bar, with its current visibility.
        for (int ii = 1; ii <= maxButtonBar; ii++) 
            fo.writeBytes("setButtonBarVisible(" + ii + ", " + getButtonBarVisible(ii) + ");" + newline);
        // Buttons 1 to 10 are always written; higher ones only when they have a label, so an empty
        // button 12 is skipped.
        for (int ii = 1; ii <= maxMacroButton; ii++) 
            if (ii <= 10 || getMacroButton(ii).length() > 0)
                fo.writeBytes("setMacroButton(" + ii + ", " + String2.quote(getMacroButton(ii)) + ");" + newline);
        // The closing statement that loadPreferences looks for.
        fo.writeBytes("endOfFile();" + newline);
        fo.close();
        // A write error kept in fo.error is returned after the file is closed.
        return fo.error.length() == 0? "" : errorInMethod + fo.error;
    }

    //******************** macros

    /** Macro : Edit */
    public String pressMacroEdit() {
        // The system file dialog is used only when no macro records or plays and that mode is on;
        // otherwise SDMacroEdit opens instead.
        if (!macroIsPlayingOrRecording() && getScreenUseSystemFileDialog()) {
            // Starts in the 'cohort' directory, showing .csm files.
            String fileName = Swing2.fileDialog(this, "Macro : Edit", 0, 
                System.getProperty("cohort"), "*.csm");
            if (fileName.length() > 0) {
                // The chosen file is put on macro button 10.
                setMacroButton(10, fileName);
                boolean toolTips = Swing2.getToolTipsActive();
                // The file opens for editing in a new text window, with the .csm extension forced
                // onto the name.
                CoText ct = CoText.newWindow(null, File2.forceExtension(fileName, ".csm"));
                // Placed at this window's left edge, Swing2.WindowOffset pixels below its top.
                ct.setLocation(getBounds().x, getBounds().y + Swing2.WindowOffset);
                // The global tool-tip state is put back after the new window is made, as in
                // getCoText.
                Swing2.setToolTipsActive(toolTips);
                ct.makeVisible();
            }
        } else {
            Swing2.setWaitCursor(this);
            // SDMacroEdit is shown offset from this window, outside the rDialog slot.
            Swing2.showOffsetWindow(new SDMacroEdit(this), getBounds());
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /** Macro : Clear All Buttons */
    public String pressMacroClearAllButtons() {
        // validate because the button bars' contents changed.
        macroClearAllButtons();
        validate();
        return "";
    }

    /** This enables/disables the Macro menu's items to match the recording/playing state. */
    public void resetMacroMenu() {
        // Reposts itself onto the event thread, like setStatusLine.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunFResetMacroMenu(this));
            return;
        }
        // Returns before createMenu has built the menu.
        if (macroMenu == null) return;
        boolean isRecording = macroIsRecording.length() > 0;
        // Positions follow createMenu: 0 Record, 1 Stop Recording, 2 Pause Recording, 3 Resume
        // Recording, 4 Delay, 5 the separator, 6 Play, 7 Stop Playing, 8 Resume Playing.
        macroMenu.getItem(0).setEnabled(!isRecording);
        macroMenu.getItem(1).setEnabled(isRecording);
        // Pause and Delay work only while recording and not paused; Resume only while paused.
        macroMenu.getItem(2).setEnabled(isRecording && !macroRecordPaused);
        macroMenu.getItem(3).setEnabled(macroRecordPaused);
        macroMenu.getItem(4).setEnabled(isRecording && !macroRecordPaused);
        boolean isPlaying = macroIsPlaying.length() > 0;
        // Play is off while a macro plays; Stop Playing only then.
        macroMenu.getItem(6).setEnabled(!isPlaying);
        macroMenu.getItem(7).setEnabled(isPlaying);
        // Resume Playing only while playing and paused.
        macroMenu.getItem(8).setEnabled(isPlaying && macroPlayPaused);
        // Refreshes the macro buttons on the status line once they exist.
        if (statusMacro != null) setStatusLine("");
    }

    /** CoStat has no chained macro children (CoText gets its own macro lines). */
    void updateChainedMacroChildren() {
    }

    /** This adds one statement to the macro being recorded (and to the chained macro). */
    public void addToMacro(String command, String arguments) {
        // Writes one indented statement: command "clickMouse" with arguments "3, 7" gives "
        // coStat.clickMouse(3, 7);". Nothing is written when no file is open or while paused.
        if (macroRecordFile != null && !macroRecordPaused)
            macroRecordFile.writeBytes("    coStat." + command + "(" + arguments + ");" + newline);
        // A chained recording gets its own prefix in place of the four spaces.
        if (chainedMacroRecordFile != null && !chainedMacroRecordPaused)
            chainedMacroRecordFile.writeBytes(chainedMacroRecordPrefix + 
                "coStat." + command + "(" + arguments + ");" + newline);
    }

    /** This returns the signature of a macro method ("coStat.xxx"), or "" if unknown. */
    public String isMethod(String methodName) { 
        // Lookup only: macroServer returns the signature without running anything.
        return macroServer(true, methodName, null);
    }

    /** 
     * This runs a macro method ("coStat.xxx") on the event thread.
     *
     * @return "" or an error message
     */
    public String processMethod(String methodName, String[] values) {
        // Already on the event thread: run directly.
        if (EventQueue.isDispatchThread()) 
            return macroServer(false, methodName, values);
        // From the macro thread, first wait for a running procedure's thread to end, so the next
        // statement doesn't act on data still being changed.
        if (workingDialog != null)
            waitForThread(workingDialog.workingThread, workingDialog.niceName);
        // Then wait for queued events to be handled.
        Swing2.waitForEmptyEventQueue(2000, "CoStat.processMethod a");
        // updateStatus is exempt because it is meant to talk to the working dialog itself.
        if (!methodName.equals("coStat.workingDialog.updateStatus")) 
            isWorkingDialogDone(workingDialog);
        int nValues = values == null? 0 : values.length;
        // Tracing pauses with the method name and its first two values; otherwise an optional
        // fixed delay separates statements.
        if (macroTrace) pauseMacro("Trace: " + methodName + "  " + (nValues > 0? values[0]:"") + 
            "  " + (nValues > 1? values[1]:""), macroDelay);
        else if (macroDelay > 0) pauseMacro("", macroDelay);
        // setMacroPause runs here on the macro thread; macroServer only gives its signature.
        if (methodName.equals("coStat.setMacroPause")) {
            if (nValues == 2) return pauseMacro(values[0], String2.toDouble(values[1]));
            else return methodNotRecognized(methodName, nValues);
        } 
        // Other methods run on the event thread through invokeAndWait; ProcessMethod carries the
        // result back.
        ProcessMethod pm = new ProcessMethod(this, methodName, values);
        try {            
            EventQueue.invokeAndWait(pm);
        } catch (Throwable t) {
            // An exception becomes the returned message instead of stopping the macro thread.
            return MustBe.throwable("CoStat.Macro", t);
        }
        return pm.result;
    }

    /** The error for an unknown macro method. */
    String methodNotRecognized(String method, int nArgs) {
        // The message names the method and how many arguments it came with.
        return Translate.MethodNotRecognized + method + " with " + nArgs + " parameters.";
    }

    /** 
     * This returns the signature of a dialog's macro method (from the dialog class's isMethod),
     * or null if prefix isn't a dialog's macro prefix.
     *
     * @param prefix the dialog's macro prefix, e.g., "sdSort"
     * @param method1 the dialog's method, e.g., "pressOK"
     */
    static String dialogIsMethod(String prefix, String method1) {
        // Maps a dialog's macro prefix to the class that knows its methods; several prefixes share
        // one class, e.g. the file-open prefixes and SDFileOpen.
        if (prefix.equals("sd1W2TCRAnova"))         return SD1W2TCRAnova.isMethod(method1);
        if (prefix.equals("sd1W2TRBAnova"))         return SD1W2TRBAnova.isMethod(method1);
        if (prefix.equals("sd1WCRAnova"))           return SD1WCRAnova.isMethod(method1);
        if (prefix.equals("sd1WRBAnova"))           return SD1WRBAnova.isMethod(method1);
        if (prefix.equals("sdANOVA"))               return SDANOVA.isMethod(method1);
        if (prefix.equals("sdAccumulate"))          return SDAccumulate.isMethod(method1);
        if (prefix.equals("sdBackgroundColor"))     return SDBackgroundColor.isMethod(method1);
        if (prefix.equals("sdBlank"))               return SDBlank.isMethod(method1);
        if (prefix.equals("sdBorderColor"))         return SDBorderColor.isMethod(method1);
        if (prefix.equals("sdColumnOptions"))       return SDColumnOptions.isMethod(method1);
        if (prefix.equals("sdCompareMeans"))        return SDCompareMeans.isMethod(method1);
        if (prefix.equals("sdConfidence"))          return SDConfidence.isMethod(method1);
        if (prefix.equals("sdConfidenceB"))         return SDConfidence.isMethod(method1);
        if (prefix.equals("sdConfidenceM"))         return SDConfidence.isMethod(method1);
        if (prefix.equals("sdConfidenceR"))         return SDConfidence.isMethod(method1);
        if (prefix.equals("sdCopyColumns"))         return SDMoveCol.isMethod(method1);
        if (prefix.equals("sdCopyRows"))            return SDMoveCopyRows.isMethod(method1);
        if (prefix.equals("sdCorrelation"))         return SDCorrDesc.isMethod(method1);
        if (prefix.equals("sdCrossTab"))            return SDCrossTab.isMethod(method1);
        if (prefix.equals("sdCursorMovement"))      return SDCursorMovement.isMethod(method1);
        if (prefix.equals("sdDataArea"))            return SDDataArea.isMethod(method1);
        if (prefix.equals("sdDataInterpolateXY"))   return SDDataInterpolateXY.isMethod(method1);
        if (prefix.equals("sdDeleteColumns"))       return SDDeleteColumns.isMethod(method1);
        if (prefix.equals("sdDeleteRows"))          return SDDeleteRows.isMethod(method1);
        if (prefix.equals("sdDescriptive"))         return SDCorrDesc.isMethod(method1);
        if (prefix.equals("sdEqualityMeansEq"))     return SDEquality.isMethod(method1);
        if (prefix.equals("sdEqualityMeansNEq"))    return SDEquality.isMethod(method1);
        if (prefix.equals("sdEqualityPercentages")) return SDEquality.isMethod(method1);
        if (prefix.equals("sdEqualityVariances"))   return SDEquality.isMethod(method1);
        // New uses the same checker as Insert Columns.
        if (prefix.equals("sdFileNew"))             return SDInsertCol.isMethod(method1);
        if (prefix.equals("sdFileNewANOVAStyle"))   return SDFileNewANOVAStyle.isMethod(method1);
        if (prefix.equals("sdFileOpenASCII"))       return SDFileOpenASCII.isMethod(method1);
        if (prefix.equals("sdFileOpenBinary"))      return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenClipboard"))   return SDFileOpenClipboard.isMethod(method1);
        if (prefix.equals("sdFileOpenCoStat"))      return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenColumnar"))    return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenComma"))       return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenDBASE"))       return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenExcel"))       return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenLotus1"))      return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenLotus3"))      return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenMSTAT"))       return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenMSWindows"))   return SDFileOpenMSWindows.isMethod(method1);
        if (prefix.equals("sdFileOpenMicrostat"))   return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenODBC"))        return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenQuattro"))     return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenSpace"))       return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFileOpenTab"))         return SDFileOpen.isMethod(method1);
        if (prefix.equals("sdFind"))                return SDFind.isMethod(method1);
        if (prefix.equals("sdFontSize"))            return SDFontSize.isMethod(method1);
        if (prefix.equals("sdFormatColumn"))        return SDFormatColumn.isMethod(method1);
        if (prefix.equals("sdFrequency1Expected"))  return SDFrequency1Expected.isMethod(method1);
        if (prefix.equals("sdFrequency1Tests"))     return SDFrequency1Tests.isMethod(method1);
        if (prefix.equals("sdFrequency2Tests"))     return SDFrequency2Tests.isMethod(method1);
        if (prefix.equals("sdFrequency2x2Tests"))   return SDFrequency2x2Tests.isMethod(method1);
        if (prefix.equals("sdFrequency3Tests"))     return SDFrequency3Tests.isMethod(method1);
        if (prefix.equals("sdFunctionEqualsY"))     return SDFunctionGet.isMethod(method1);
        if (prefix.equals("sdFunctionEvaluate"))    return SDFunctionGet.isMethod(method1);
        if (prefix.equals("sdFunctionIntegrate"))   return SDFunctionGet.isMethod(method1);
        if (prefix.equals("sdFunctionMaxima"))      return SDFunctionGet.isMethod(method1);
        if (prefix.equals("sdFunctionMinima"))      return SDFunctionGet.isMethod(method1);
        if (prefix.equals("sdFunctionsClosest"))    return SDFunctionGet.isMethod(method1);
        if (prefix.equals("sdGoToEquation"))        return SDGoToEquation.isMethod(method1);
        if (prefix.equals("sdGoToRowNumber"))       return SDGoToRowNumber.isMethod(method1);
        if (prefix.equals("sdGrid"))                return SDGrid.isMethod(method1);
        if (prefix.equals("sdHomogeneityCorrelation")) return SDHomogeneity.isMethod(method1);
        if (prefix.equals("sdHomogeneityOfVariances")) return SDHomogeneityOfVariances.isMethod(method1);
        if (prefix.equals("sdHomogeneityOfVariancesRawData")) return SDCorrDesc.isMethod(method1);
        if (prefix.equals("sdHomogeneityRegression")) return SDHomogeneity.isMethod(method1);
        if (prefix.equals("sdIfThenElseNumeric"))   return SDIfThenElse.isMethod(method1);
        if (prefix.equals("sdIfThenElseString"))    return SDIfThenElse.isMethod(method1);
        if (prefix.equals("sdIndicesToStrings"))    return SDIndicesToStrings.isMethod(method1);
        if (prefix.equals("sdInsertColumns"))       return SDInsertCol.isMethod(method1);
        if (prefix.equals("sdInsertRows"))          return SDInsertRows.isMethod(method1);
        if (prefix.equals("sdInterpolate"))         return SDInterpolate.isMethod(method1);
        if (prefix.equals("sdKeepIf"))              return SDKeepIf.isMethod(method1);
        if (prefix.equals("sdMakeIndices"))         return SDMakeIndices.isMethod(method1);
        if (prefix.equals("sdMean2SD"))             return SDMean2SD.isMethod(method1);
        if (prefix.equals("sdMean2SDForBarGraphs")) return SDMean2SDForBarGraphs.isMethod(method1);
        if (prefix.equals("sdMinMedianMax"))        return SDMinMedianMax.isMethod(method1);
        if (prefix.equals("sdMoveColumns"))         return SDMoveCol.isMethod(method1);
        if (prefix.equals("sdMoveRows"))            return SDMoveCopyRows.isMethod(method1);
        if (prefix.equals("sdPairedComparisons"))   return SDPairedComparisons.isMethod(method1);
        if (prefix.equals("sdPercentiles"))         return SDPercentiles.isMethod(method1);
        if (prefix.equals("sdPermutations"))        return SDPermutations.isMethod(method1);
        if (prefix.equals("sdPrintData"))           return SDPrintData.isMethod(method1);
        if (prefix.equals("sdRandomNumbers"))       return SDRandomNumbers.isMethod(method1);
        if (prefix.equals("sdRank"))                return SDRank.isMethod(method1);
        if (prefix.equals("sdRankCorrelation"))     return SDRankCorrelation.isMethod(method1);
        if (prefix.equals("sdRearrangeGroupsOfColumnsToIndex1Group")) return SDRearrangeNRows.isMethod(method1);
        if (prefix.equals("sdRearrangeIndex1GroupToGroupsOfColumns")) return SDRearrangeIndex1GroupToGroupsOfColumns.isMethod(method1);
        if (prefix.equals("sdRearrangeMoveDownOneRow")) return SDRearrangeMoveDownOneRow.isMethod(method1);
        if (prefix.equals("sdRearrangeMoveUpOneRow")) return SDRearrangeMoveUpOneRow.isMethod(method1);
        if (prefix.equals("sdRearrangeNColumnsTo2Columns")) return SDRearrangeNColumnsTo2Columns.isMethod(method1);
        if (prefix.equals("sdRearrangeNRowsOneRow")) return SDRearrangeNRows.isMethod(method1);
        if (prefix.equals("sdRearrangeNXYZ"))       return SDRearrangeNXYZ.isMethod(method1);
        if (prefix.equals("sdRearrangeOneRowNColumns")) return SDRearrangeNRows.isMethod(method1);
        if (prefix.equals("sdRearrangeTranspose"))  return SDRearrangeTranspose.isMethod(method1);
        if (prefix.equals("sdRearrangeTransposeWithColumnNames")) return SDRearrangeTransposeWithColumnNames.isMethod(method1);
        if (prefix.equals("sdRearrangeXYZ"))        return SDRearrangeXYZ.isMethod(method1);
        if (prefix.equals("sdRearrangeZBlock"))     return SDRearrangeZBlock.isMethod(method1);
        if (prefix.equals("sdRegressionAllSubsets")) return SDRegressionAllSubsets.isMethod(method1);
        if (prefix.equals("sdRegressionBackwardsMultiple")) return SDRegressionBackwardsMultiple.isMethod(method1);
        if (prefix.equals("sdRegressionExponential")) return SDRegressionExponential.isMethod(method1);
        if (prefix.equals("sdRegressionFourier"))   return SDRegressionFourier.isMethod(method1);
        if (prefix.equals("sdRegressionHoerls"))    return SDRegressionHoerls.isMethod(method1);
        if (prefix.equals("sdRegressionHyperbola")) return SDRegressionHyperbola.isMethod(method1);
        if (prefix.equals("sdRegressionInverse"))   return SDRegressionInverse.isMethod(method1);
        if (prefix.equals("sdRegressionInversePower")) return SDRegressionInversePower.isMethod(method1);
        if (prefix.equals("sdRegressionLogarithmic")) return SDRegressionLogarithmic.isMethod(method1);
        if (prefix.equals("sdRegressionMultiple"))  return SDRegressionMultiple.isMethod(method1);
        if (prefix.equals("sdRegressionMultipleFullModel")) return SDRegressionMultipleFullModel.isMethod(method1);
        if (prefix.equals("sdRegressionMultipleOneSubset")) return SDRegressionMultipleOneSubset.isMethod(method1);
        if (prefix.equals("sdRegressionMultipleSubsetSelection")) return SDRegressionMultipleSubsetSelection.isMethod(method1);
        if (prefix.equals("sdRegressionNonlinear")) return SDRegressionNonlinear.isMethod(method1);
        if (prefix.equals("sdRegressionPolynomial")) return SDRegressionPolynomial.isMethod(method1);
        if (prefix.equals("sdRegressionPower"))     return SDRegressionPower.isMethod(method1);
        if (prefix.equals("sdRegressionSquareRoot")) return SDRegressionSquareRoot.isMethod(method1);
        if (prefix.equals("sdRegressionSubsetMultiple")) return SDRegressionSubsetMultiple.isMethod(method1);
        if (prefix.equals("sdRegressionType1"))     return SDRegressionType1.isMethod(method1);
        if (prefix.equals("sdRegressionType2"))     return SDRegressionType2.isMethod(method1);
        if (prefix.equals("sdRegressionType3"))     return SDRegressionType3.isMethod(method1);
        if (prefix.equals("sdRegular"))             return SDRegular.isMethod(method1);
        if (prefix.equals("sdRound"))               return SDRound.isMethod(method1);
        if (prefix.equals("sdRowOptions"))          return SDRowOptions.isMethod(method1);
        if (prefix.equals("sdRunsTests"))           return SDRunsTests.isMethod(method1);
        if (prefix.equals("sdSaveAs"))              return SDSaveAs.isMethod(method1);
        if (prefix.equals("sdSaveFile"))            return SDSaveFile.isMethod(method1);
        if (prefix.equals("sdSingleObservation"))   return SDSingleObservation.isMethod(method1);
        if (prefix.equals("sdSlashDateFormat"))     return SDSlashDateFormat.isMethod(method1);
        if (prefix.equals("sdSmooth"))              return SDSmooth.isMethod(method1);
        if (prefix.equals("sdSmooth3D"))            return SDSmooth3D.isMethod(method1);
        if (prefix.equals("sdSort"))                return SDSort.isMethod(method1);
        if (prefix.equals("sdSortOneColumn"))       return SDSortOneColumn.isMethod(method1);
        if (prefix.equals("sdStoredAs"))            return SDStoredAs.isMethod(method1);
        if (prefix.equals("sdStringsToIndices"))    return SDStringsToIndices.isMethod(method1);
        if (prefix.equals("sdTable"))               return SDTable.isMethod(method1);
        if (prefix.equals("sdTableChiSquareP"))     return SDTableChiSquareP.isMethod(method1);
        if (prefix.equals("sdTableChiSquarePP"))    return SDTableChiSquarePP.isMethod(method1);
        if (prefix.equals("sdTableDixon"))          return SDTableDixon.isMethod(method1);
        if (prefix.equals("sdTableDuncans"))        return SDRanges.isMethod(method1);
        if (prefix.equals("sdTableFP"))             return SDTableFP.isMethod(method1);
        if (prefix.equals("sdTableFPP"))            return SDTableFPP.isMethod(method1);
        if (prefix.equals("sdTableGrubbs"))         return SDTableGrubbs.isMethod(method1);
        if (prefix.equals("sdTableNormalP"))        return SDTableNormalP.isMethod(method1);
        if (prefix.equals("sdTableNormalPP"))       return SDTableNormalPP.isMethod(method1);
        if (prefix.equals("sdTableStudentized"))    return SDRanges.isMethod(method1);
        if (prefix.equals("sdTableTP"))             return SDTableTP.isMethod(method1);
        if (prefix.equals("sdTableTP1"))            return SDTableTP1.isMethod(method1);
        if (prefix.equals("sdTableTP2"))            return SDTableTP2.isMethod(method1);
        if (prefix.equals("sdTableTPP"))            return SDTableTPP.isMethod(method1);
        if (prefix.equals("sdTableTPP1"))           return SDTableTPP1.isMethod(method1);
        if (prefix.equals("sdTableTPP2"))           return SDTableTPP2.isMethod(method1);
        if (prefix.equals("sdTableZ"))              return SDTableZ.isMethod(method1);
        if (prefix.equals("sdTableZInverse"))       return SDTableZInverse.isMethod(method1);
        if (prefix.equals("sdTextColor"))           return SDTextColor.isMethod(method1);
        if (prefix.equals("sdTiedRanks"))           return SDTiedRanks.isMethod(method1);
        if (prefix.equals("sdTransformNumeric"))    return SDTransform.isMethod(method1);
        if (prefix.equals("sdTransformString"))     return SDTransform.isMethod(method1);
        if (prefix.equals("sdUnaccumulate"))        return SDUnaccumulate.isMethod(method1);
        if (prefix.equals("sdUtilitiesDate"))       return SDOneValue.isMethod(method1);
        if (prefix.equals("sdUtilitiesDegrees"))    return SDOneValue.isMethod(method1);
        if (prefix.equals("sdUtilitiesFactorial"))  return SDOneValue.isMethod(method1);
        if (prefix.equals("sdUtilitiesTime"))       return SDOneValue.isMethod(method1);
        // Null means the prefix itself is unknown.
        return null;
    }

    /**
     * This handles the macro methods: if isMethod, this returns the method's signature 
     * (or "" if not a method); else it runs the method and returns "" or an error message.
     *
     * @param signature the method name, e.g., "coStat.pressEditSort"
     */
    public String macroServer(boolean isMethod, String signature, String msg[]) {
        // nMsg is 0 for a null array.
        int nMsg = msg == null? 0 : msg.length;
        // Statements for other windows aren't handled here.
        if (!signature.startsWith("coStat.")) 
            return isMethod? "" : methodNotRecognized(signature, nMsg); 
        // Removes the seven characters of "coStat.".
        String method = signature.substring(7);

        //the dialogs' methods, e.g., "sdSort.setColumn"
        int po = method.indexOf('.');
        // A name like "sdSort.setColumn" is a dialog method: prefix sdSort, method1 setColumn.
        if (method.startsWith("sd") && po > 0) {
            String method1 = method.substring(po + 1);
            String dialogSignature = dialogIsMethod(method.substring(0, po), method1);
            // Unknown dialog prefixes or methods: "" for lookups, an error for runs.
            if (dialogSignature == null) return isMethod? "" : methodNotRecognized(method, nMsg);
            if (isMethod) return dialogSignature;
            // Running a dialog statement needs a visible dialog in rDialog; otherwise the macro
            // stops with a message.
            if (rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'" + method.substring(0, po) + "' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            }
            // The open dialog gets the method name and values; the prefix was used only for the
            // signature check.
            return rDialog.processMethod(method1, msg);
        }

        //menu items without parameters
        if (method.equals("pressFileNew"))              return isMethod? "s()" : pressFileNew();
        if (method.equals("pressFileNewANOVAStyle"))    return isMethod? "s()" : pressFileNewANOVAStyle();
        if (method.equals("pressFileOpenASCII"))        return isMethod? "s()" : pressFileOpenASCII();
        if (method.equals("pressFileOpenBinary"))       return isMethod? "s()" : pressFileOpenBinary();
        if (method.equals("pressFileOpenClipboard"))    return isMethod? "s()" : pressFileOpenClipboard();
        if (method.equals("pressFileOpenCoStat"))       return isMethod? "s()" : pressFileOpenCoStat();
        if (method.equals("pressFileOpenDBASE"))        return isMethod? "s()" : pressFileOpenDBASE();
        if (method.equals("pressFileOpenExcel"))        return isMethod? "s()" : pressFileOpenExcel();
        if (method.equals("pressFileOpenLotus1"))       return isMethod? "s()" : pressFileOpenLotus1();
        if (method.equals("pressFileOpenLotus3"))       return isMethod? "s()" : pressFileOpenLotus3();
        if (method.equals("pressFileOpenMicrostat"))    return isMethod? "s()" : pressFileOpenMicrostat();
        if (method.equals("pressFileOpenMSTAT"))        return isMethod? "s()" : pressFileOpenMSTAT();
        if (method.equals("pressFileOpenMSWindows"))    return isMethod? "s()" : pressFileOpenMSWindows();
        if (method.equals("pressFileOpenODBC"))         return isMethod? "s()" : pressFileOpenODBC();
        if (method.equals("pressFileOpenQuattro"))      return isMethod? "s()" : pressFileOpenQuattro();
        if (method.equals("pressFileSave"))             return isMethod? "s()" : pressFileSave();
        if (method.equals("pressFileSaveAs"))           return isMethod? "s()" : pressFileSaveAs();
        if (method.equals("pressFilePrint"))            return isMethod? "s()" : pressFilePrint();
        if (method.equals("pressFileExit"))             return isMethod? "s()" : pressFileExit();
        if (method.equals("pressEditFind"))             return isMethod? "s()" : pressEditFind();
        if (method.equals("pressEditFindNext"))         return isMethod? "s()" : pressEditFindNext();
        if (method.equals("pressEditFindPrevious"))     return isMethod? "s()" : pressEditFindPrevious();
        if (method.equals("pressEditGoToRowNumber"))    return isMethod? "s()" : pressEditGoToRowNumber();
        if (method.equals("pressEditGoToEquation"))     return isMethod? "s()" : pressEditGoToEquation();
        if (method.equals("pressEditInsertColumns"))    return isMethod? "s()" : pressEditInsertColumns();
        if (method.equals("pressEditDeleteColumns"))    return isMethod? "s()" : pressEditDeleteColumns();
        if (method.equals("pressEditMoveColumns"))      return isMethod? "s()" : pressEditMoveColumns();
        if (method.equals("pressEditCopyColumns"))      return isMethod? "s()" : pressEditCopyColumns();
        if (method.equals("pressEditFormatColumn"))     return isMethod? "s()" : pressEditFormatColumn();
        if (method.equals("pressEditInsertRows"))       return isMethod? "s()" : pressEditInsertRows();
        if (method.equals("pressEditDeleteRows"))       return isMethod? "s()" : pressEditDeleteRows();
        if (method.equals("pressEditMoveRows"))         return isMethod? "s()" : pressEditMoveRows();
        if (method.equals("pressEditCopyRows"))         return isMethod? "s()" : pressEditCopyRows();
        if (method.equals("pressEditSort"))             return isMethod? "s()" : pressEditSort();
        if (method.equals("pressEditSortOneColumn"))    return isMethod? "s()" : pressEditSortOneColumn();
        if (method.equals("pressEditRank"))             return isMethod? "s()" : pressEditRank();
        if (method.equals("pressEditKeepIf"))           return isMethod? "s()" : pressEditKeepIf();
        if (method.equals("pressEditMean2SD"))          return isMethod? "s()" : pressEditMean2SD();
        if (method.equals("pressEditMean2SDForBarGraphs")) return isMethod? "s()" : pressEditMean2SDForBarGraphs();
        if (method.equals("pressRearrangeGroupsOfColumnsToIndex1Group")) return isMethod? "s()" : pressRearrangeGroupsOfColumnsToIndex1Group();
        if (method.equals("pressRearrangeIndex1GroupToGroupsOfColumns")) return isMethod? "s()" : pressRearrangeIndex1GroupToGroupsOfColumns();
        if (method.equals("pressRearrangeMoveDownOneRow")) return isMethod? "s()" : pressRearrangeMoveDownOneRow();
        if (method.equals("pressRearrangeMoveUpOneRow")) return isMethod? "s()" : pressRearrangeMoveUpOneRow();
        if (method.equals("pressRearrangeNColumnsTo2Columns")) return isMethod? "s()" : pressRearrangeNColumnsTo2Columns();
        if (method.equals("pressRearrangeNRowsOneRow")) return isMethod? "s()" : pressRearrangeNRowsOneRow();
        if (method.equals("pressRearrangeOneRowNColumns")) return isMethod? "s()" : pressRearrangeOneRowNColumns();
        if (method.equals("pressRearrangeNXYZ"))        return isMethod? "s()" : pressRearrangeNXYZ();
        if (method.equals("pressRearrangeTranspose"))   return isMethod? "s()" : pressRearrangeTranspose();
        if (method.equals("pressRearrangeTransposeWithColumnNames")) return isMethod? "s()" : pressRearrangeTransposeWithColumnNames();
        if (method.equals("pressRearrangeXYZ"))         return isMethod? "s()" : pressRearrangeXYZ();
        if (method.equals("pressRearrangeZBlock"))      return isMethod? "s()" : pressRearrangeZBlock();
        if (method.equals("pressTransformationsAccumulate")) return isMethod? "s()" : pressTransformationsAccumulate();
        if (method.equals("pressTransformationsBlank")) return isMethod? "s()" : pressTransformationsBlank();
        if (method.equals("pressTransformationsGrid"))  return isMethod? "s()" : pressTransformationsGrid();
        if (method.equals("pressTransformationsIfThenElseNumeric")) return isMethod? "s()" : pressTransformationsIfThenElseNumeric();
        if (method.equals("pressTransformationsIfThenElseString")) return isMethod? "s()" : pressTransformationsIfThenElseString();
        if (method.equals("pressTransformationsIndicesToStrings")) return isMethod? "s()" : pressTransformationsIndicesToStrings();
        if (method.equals("pressTransformationsInterpolate")) return isMethod? "s()" : pressTransformationsInterpolate();
        if (method.equals("pressTransformationsMakeIndices")) return isMethod? "s()" : pressTransformationsMakeIndices();
        if (method.equals("pressTransformationsRegular")) return isMethod? "s()" : pressTransformationsRegular();
        if (method.equals("pressTransformationsRound")) return isMethod? "s()" : pressTransformationsRound();
        if (method.equals("pressTransformationsSmooth")) return isMethod? "s()" : pressTransformationsSmooth();
        if (method.equals("pressTransformationsSmooth3D")) return isMethod? "s()" : pressTransformationsSmooth3D();
        if (method.equals("pressTransformationsStringsToIndices")) return isMethod? "s()" : pressTransformationsStringsToIndices();
        if (method.equals("pressTransformationsTransformNumeric")) return isMethod? "s()" : pressTransformationsTransformNumeric();
        if (method.equals("pressTransformationsTransformString")) return isMethod? "s()" : pressTransformationsTransformString();
        if (method.equals("pressTransformationsUnaccumulate")) return isMethod? "s()" : pressTransformationsUnaccumulate();
        if (method.equals("pressStatisticsDescriptive")) return isMethod? "s()" : pressStatisticsDescriptive();
        if (method.equals("pressStatisticsCorrelation")) return isMethod? "s()" : pressStatisticsCorrelation();
        if (method.equals("pressStatisticsANOVA"))      return isMethod? "s()" : pressStatisticsANOVA();
        if (method.equals("pressStatisticsCompareMeans")) return isMethod? "s()" : pressStatisticsCompareMeans();
        if (method.equals("pressStatisticsPairedComparisons")) return isMethod? "s()" : pressStatisticsPairedComparisons();
        if (method.equals("pressStatisticsFrequencyCrossTabulations")) return isMethod? "s()" : pressStatisticsFrequencyCrossTabulations();
        if (method.equals("pressStatisticsFrequency1Expected")) return isMethod? "s()" : pressStatisticsFrequency1Expected();
        if (method.equals("pressStatisticsFrequency1Tests")) return isMethod? "s()" : pressStatisticsFrequency1Tests();
        if (method.equals("pressStatisticsFrequency2Tests")) return isMethod? "s()" : pressStatisticsFrequency2Tests();
        if (method.equals("pressStatisticsFrequency3Tests")) return isMethod? "s()" : pressStatisticsFrequency3Tests();
        if (method.equals("pressStatisticsHomogeneityCorrelation")) return isMethod? "s()" : pressStatisticsHomogeneityCorrelation();
        if (method.equals("pressStatisticsHomogeneityRegression")) return isMethod? "s()" : pressStatisticsHomogeneityRegression();
        if (method.equals("pressStatisticsHomogeneityOfVariances")) return isMethod? "s()" : pressStatisticsHomogeneityOfVariances();
        if (method.equals("pressStatisticsHomogeneityOfVariancesRawData")) return isMethod? "s()" : pressStatisticsHomogeneityOfVariancesRawData();
        if (method.equals("pressStatisticsMiscellaneous2x2TableTests")) return isMethod? "s()" : pressStatisticsMiscellaneous2x2TableTests();
        if (method.equals("pressStatisticsMiscellaneousConfidenceM")) return isMethod? "s()" : pressStatisticsMiscellaneousConfidenceM();
        if (method.equals("pressStatisticsMiscellaneousConfidenceR")) return isMethod? "s()" : pressStatisticsMiscellaneousConfidenceR();
        if (method.equals("pressStatisticsMiscellaneousConfidenceB")) return isMethod? "s()" : pressStatisticsMiscellaneousConfidenceB();
        if (method.equals("pressStatisticsMiscellaneousEqualityVariances")) return isMethod? "s()" : pressStatisticsMiscellaneousEqualityVariances();
        if (method.equals("pressStatisticsMiscellaneousEqualityPercentages")) return isMethod? "s()" : pressStatisticsMiscellaneousEqualityPercentages();
        if (method.equals("pressStatisticsMiscellaneousEqualityMeansEq")) return isMethod? "s()" : pressStatisticsMiscellaneousEqualityMeansEq();
        if (method.equals("pressStatisticsMiscellaneousEqualityMeansNEq")) return isMethod? "s()" : pressStatisticsMiscellaneousEqualityMeansNEq();
        if (method.equals("pressStatisticsMiscellaneousSingleObservation")) return isMethod? "s()" : pressStatisticsMiscellaneousSingleObservation();
        if (method.equals("pressStatisticsNonparametric1WCRAnova")) return isMethod? "s()" : pressStatisticsNonparametric1WCRAnova();
        if (method.equals("pressStatisticsNonparametric1W2TCRAnova")) return isMethod? "s()" : pressStatisticsNonparametric1W2TCRAnova();
        if (method.equals("pressStatisticsNonparametric1WRBAnova")) return isMethod? "s()" : pressStatisticsNonparametric1WRBAnova();
        if (method.equals("pressStatisticsNonparametric1W2TRBAnova")) return isMethod? "s()" : pressStatisticsNonparametric1W2TRBAnova();
        if (method.equals("pressStatisticsNonparametricMinMedianMax")) return isMethod? "s()" : pressStatisticsNonparametricMinMedianMax();
        if (method.equals("pressStatisticsNonparametricPercentiles")) return isMethod? "s()" : pressStatisticsNonparametricPercentiles();
        if (method.equals("pressStatisticsNonparametricRankCorrelation")) return isMethod? "s()" : pressStatisticsNonparametricRankCorrelation();
        if (method.equals("pressStatisticsNonparametricRunsTests")) return isMethod? "s()" : pressStatisticsNonparametricRunsTests();
        if (method.equals("pressStatisticsNonparametricTiedRanks")) return isMethod? "s()" : pressStatisticsNonparametricTiedRanks();
        if (method.equals("pressRegressionPolynomial")) return isMethod? "s()" : pressRegressionPolynomial();
        if (method.equals("pressRegressionSquareRoot")) return isMethod? "s()" : pressRegressionSquareRoot();
        if (method.equals("pressRegressionPower"))      return isMethod? "s()" : pressRegressionPower();
        if (method.equals("pressRegressionInverse"))    return isMethod? "s()" : pressRegressionInverse();
        if (method.equals("pressRegressionInversePower")) return isMethod? "s()" : pressRegressionInversePower();
        if (method.equals("pressRegressionHyperbola"))  return isMethod? "s()" : pressRegressionHyperbola();
        if (method.equals("pressRegressionExponential")) return isMethod? "s()" : pressRegressionExponential();
        if (method.equals("pressRegressionLogarithmic")) return isMethod? "s()" : pressRegressionLogarithmic();
        if (method.equals("pressRegressionHoerls"))     return isMethod? "s()" : pressRegressionHoerls();
        if (method.equals("pressRegressionType1"))      return isMethod? "s()" : pressRegressionType1();
        if (method.equals("pressRegressionType2"))      return isMethod? "s()" : pressRegressionType2();
        if (method.equals("pressRegressionType3"))      return isMethod? "s()" : pressRegressionType3();
        if (method.equals("pressRegressionFourier"))    return isMethod? "s()" : pressRegressionFourier();
        if (method.equals("pressRegressionMultiple"))   return isMethod? "s()" : pressRegressionMultiple();
        if (method.equals("pressRegressionMultipleFullModel")) return isMethod? "s()" : pressRegressionMultipleFullModel();
        if (method.equals("pressRegressionMultipleOneSubset")) return isMethod? "s()" : pressRegressionMultipleOneSubset();
        if (method.equals("pressRegressionSubsetMultiple")) return isMethod? "s()" : pressRegressionSubsetMultiple();
        if (method.equals("pressRegressionMultipleSubsetSelection")) return isMethod? "s()" : pressRegressionMultipleSubsetSelection();
        if (method.equals("pressRegressionAllSubsets")) return isMethod? "s()" : pressRegressionAllSubsets();
        if (method.equals("pressRegressionBackwardsMultiple")) return isMethod? "s()" : pressRegressionBackwardsMultiple();
        if (method.equals("pressRegressionNonlinear"))  return isMethod? "s()" : pressRegressionNonlinear();
        if (method.equals("pressTablesChiSquareP"))     return isMethod? "s()" : pressTablesChiSquareP();
        if (method.equals("pressTablesChiSquarePP"))    return isMethod? "s()" : pressTablesChiSquarePP();
        if (method.equals("pressTablesDixon"))          return isMethod? "s()" : pressTablesDixon();
        if (method.equals("pressTablesDuncans"))        return isMethod? "s()" : pressTablesDuncans();
        if (method.equals("pressTablesFP"))             return isMethod? "s()" : pressTablesFP();
        if (method.equals("pressTablesFPP"))            return isMethod? "s()" : pressTablesFPP();
        if (method.equals("pressTablesGrubbs"))         return isMethod? "s()" : pressTablesGrubbs();
        if (method.equals("pressTablesNormalP"))        return isMethod? "s()" : pressTablesNormalP();
        if (method.equals("pressTablesNormalPP"))       return isMethod? "s()" : pressTablesNormalPP();
        if (method.equals("pressTablesStudentized"))    return isMethod? "s()" : pressTablesStudentized();
        if (method.equals("pressTablesTP"))             return isMethod? "s()" : pressTablesTP();
        if (method.equals("pressTablesTPP"))            return isMethod? "s()" : pressTablesTPP();
        if (method.equals("pressTablesTP1"))            return isMethod? "s()" : pressTablesTP1();
        if (method.equals("pressTablesTPP1"))           return isMethod? "s()" : pressTablesTPP1();
        if (method.equals("pressTablesTP2"))            return isMethod? "s()" : pressTablesTP2();
        if (method.equals("pressTablesTPP2"))           return isMethod? "s()" : pressTablesTPP2();
        if (method.equals("pressTablesZ"))              return isMethod? "s()" : pressTablesZ();
        if (method.equals("pressTablesZInverse"))       return isMethod? "s()" : pressTablesZInverse();
        if (method.equals("pressUtilitiesDataArea"))    return isMethod? "s()" : pressUtilitiesDataArea();
        if (method.equals("pressUtilitiesDataInterpolateXY")) return isMethod? "s()" : pressUtilitiesDataInterpolateXY();
        if (method.equals("pressUtilitiesDate"))        return isMethod? "s()" : pressUtilitiesDate();
        if (method.equals("pressUtilitiesDegrees"))     return isMethod? "s()" : pressUtilitiesDegrees();
        if (method.equals("pressUtilitiesFactorial"))   return isMethod? "s()" : pressUtilitiesFactorial();
        if (method.equals("pressUtilitiesTime"))        return isMethod? "s()" : pressUtilitiesTime();
        if (method.equals("pressUtilitiesFunctionEvaluate")) return isMethod? "s()" : pressUtilitiesFunctionEvaluate();
        if (method.equals("pressUtilitiesFunctionIntegrate")) return isMethod? "s()" : pressUtilitiesFunctionIntegrate();
        if (method.equals("pressUtilitiesFunctionEqualsY")) return isMethod? "s()" : pressUtilitiesFunctionEqualsY();
        if (method.equals("pressUtilitiesFunctionMinima")) return isMethod? "s()" : pressUtilitiesFunctionMinima();
        if (method.equals("pressUtilitiesFunctionMaxima")) return isMethod? "s()" : pressUtilitiesFunctionMaxima();
        if (method.equals("pressUtilitiesFunctionsClosest")) return isMethod? "s()" : pressUtilitiesFunctionsClosest();
        if (method.equals("pressUtilitiesPermutations")) return isMethod? "s()" : pressUtilitiesPermutations();
        if (method.equals("pressUtilitiesRandomNumbers")) return isMethod? "s()" : pressUtilitiesRandomNumbers();
        if (method.equals("pressStatisticsPrintData"))  return isMethod? "s()" : pressStatisticsPrintData();
        if (method.equals("pressScreenRedraw"))         return isMethod? "s()" : pressScreenRedraw();
        if (method.equals("pressScreenFontSize"))       return isMethod? "s()" : pressScreenFontSize();
        if (method.equals("pressScreenTextColor"))      return isMethod? "s()" : pressScreenTextColor();
        if (method.equals("pressScreenBackgroundColor")) return isMethod? "s()" : pressScreenBackgroundColor();
        if (method.equals("pressScreenBorderColor"))    return isMethod? "s()" : pressScreenBorderColor();
        if (method.equals("pressScreenCursorMovement")) return isMethod? "s()" : pressScreenCursorMovement();
        if (method.equals("pressScreenSlashDateFormat")) return isMethod? "s()" : pressScreenSlashDateFormat();
        if (method.equals("pressMacroRecord"))          return isMethod? "s()" : pressMacroRecord();
        if (method.equals("pressMacroStopRecording"))   return isMethod? "s()" : pressMacroStopRecording();
        if (method.equals("pressMacroPauseRecording"))  return isMethod? "s()" : pressMacroPauseRecording();
        if (method.equals("pressMacroResumeRecording")) return isMethod? "s()" : pressMacroResumeRecording();
        if (method.equals("pressMacroDelay"))           return isMethod? "s()" : pressMacroDelay();
        if (method.equals("pressMacroPlay"))            return isMethod? "s()" : pressMacroPlay();
        if (method.equals("pressMacroStopPlaying"))     return isMethod? "s()" : pressMacroStopPlaying();
        if (method.equals("pressMacroResumePlaying"))   return isMethod? "s()" : pressMacroResumePlaying();
        if (method.equals("pressMacroEdit"))            return isMethod? "s()" : pressMacroEdit();
        if (method.equals("pressMacroClearAllButtons")) return isMethod? "s()" : pressMacroClearAllButtons();
        if (method.equals("pressHelpGettingStarted"))   return isMethod? "s()" : pressHelpGettingStarted();
        if (method.equals("pressHelpShortcuts"))        return isMethod? "s()" : pressHelpShortcuts();
        if (method.equals("pressHelpSwitching"))        return isMethod? "s()" : pressHelpSwitching();
        if (method.equals("pressHelpLesson1"))          return isMethod? "s()" : pressHelpLesson1();
        if (method.equals("pressHelpLesson2"))          return isMethod? "s()" : pressHelpLesson2();
        if (method.equals("pressHelpLesson3"))          return isMethod? "s()" : pressHelpLesson3();
        if (method.equals("pressHelpRegister"))         return isMethod? "s()" : pressHelpRegister();
        if (method.equals("pressHelpAbout"))            return isMethod? "s()" : pressHelpAbout();
        // "pressFile1" to "pressFile9" are short forms of pressFile(n).
        for (int i = 1; i <= menuFileRecent.length; i++)
            if (method.equals("pressFile" + i)) 
                return isMethod? "s()" : pressFile(i);

        //methods with parameters
        if (method.equals("pressFile")) {
            // The slot number is one int argument.
            if (isMethod) return "s(i)";
            return nMsg == 1? pressFile(String2.toInt(msg[0])) : methodNotRecognized(method, nMsg);
        }
        if (method.equals("clickMouse")) {
            // Two ints, column then row.
            if (isMethod) return "s(i,i)";
            return nMsg == 2? clickMouse(String2.toInt(msg[0]), String2.toInt(msg[1])) : 
                methodNotRecognized(method, nMsg);
        }
        if (method.equals("setCursor")) {
            if (isMethod) return "s(i,i)";
            // lowSetCursor writes no macro line.
            return nMsg == 2? lowSetCursor(String2.toInt(msg[0]), String2.toInt(msg[1])) : 
                methodNotRecognized(method, nMsg);
        }
        if (method.equals("setEntryField")) {
            if (isMethod) return "s(s)";
            // One text argument, already unquoted.
            return nMsg == 1? setEntryField(msg[0]) : methodNotRecognized(method, nMsg);
        }
        // The names' positions must match the case numbers below: "pressPgUp" is at index 12 and
        // runs case 12; "redraw", last, falls to default.
        String noArgs[] = {"pressEnter", "pressShiftTab", "pressHome", "pressEnd", 
            "pressCtrlHome", "pressCtrlEnd", "pressLeft", "pressRight", "pressUp", "pressDown", 
            "pressCtrlUp", "pressCtrlDown", "pressPgUp", "pressPgDn", "pressCtrlPgUp", 
            "pressCtrlPgDn", "pressPageLeft", "pressPageRight", "redraw"};
        for (int i = 0; i < noArgs.length; i++) {
            if (method.equals(noArgs[i])) {
                if (isMethod) return "s()";
                // Arguments given to a no-argument method are an error.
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
            // The delay is stored as given.
            macroDelay = String2.toDouble(msg[0]);
            return "";
        }
        if (method.equals("setMacroTrace")) {
            if (isMethod) return "s(d)";
            if (nMsg != 1) return methodNotRecognized(method, nMsg);
            macroTrace = String2.toBoolean(msg[0]);
            // Tracing sets the delay to 1 when on and 0 when off.
            macroDelay = macroTrace? 1 : 0;
            return "";
        }
        // setMacroPause is run by processMethod; here only its signature is given.
        if (method.equals("setMacroPause") && isMethod) 
            return "s(s,d)";
        if (method.equals("setStatusLine")) {
            if (isMethod) return "s(s)";
            if (nMsg != 1) return methodNotRecognized(method, nMsg);
            // Lets a macro put its own text on the status line.
            setStatusLine(msg[0]);
            return "";
        }
        if (method.equals("workingDialog.updateStatus")) {
            if (isMethod) return "s()";
            // A played updateStatus needs a working dialog; without one the macro stops with a
            // message.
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
        // The position picks the setter: index 3, "setScreenBorderColor", calls
        // setScreenBorderColor; language, last, is the final else.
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
        // Both boolean settings share one branch and go through their recorded setters.
        if (method.equals("setScreenDialogsInside") || method.equals("setScreenUseSystemFileDialog")) {
            if (isMethod) return "s(b)";
            if (nMsg != 1) return methodNotRecognized(method, nMsg);
            boolean b = String2.toBoolean(msg[0]);
            return method.equals("setScreenDialogsInside")? setScreenDialogsInside(b) : 
                setScreenUseSystemFileDialog(b);
        }
        // Unknown names: "" for lookups, an error for runs.
        return isMethod? "" : methodNotRecognized(method, nMsg);
    }

    //******************** start up

    /** 
     * This makes a new CoStat window (with its own Data) and shows it.
     * If fullFileName isn't "", that .dt file is opened.
     */
    public static CoStat newWindow(String fullFileName) {
        // A new Data and no results window yet.
        CoStat coStat = new CoStat(null, null);
        // Top-left corner, the suggested small width, half the usable screen height.
        Swing2.setBounds(coStat, 0, 0, GUI.getSuggestedSmallFrameWidth(),
            Swing2.getUsableScreenHeight() / 2);
        // Shown and focused first, then the file, if any, is opened into the visible window.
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
        // Reposts itself onto the event thread so all window work happens there.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunSMain(args));
            return;
        }
        String2.printCopyright("CoStat");

        int nArgs = args == null? 0 : args.length;
        String csm = "";
        String fileName = "";
        // Arguments are scanned from last to first, so the earliest one of each kind wins: "a.dt
        // b.dt" opens a.dt.
        for (int argi = nArgs - 1; argi >= 0; argi--) {
            // Case is ignored for the macro test, so "RUN.CSM" counts; any other argument is a
            // data file, and one with no extension gets ".dt", so "sales" becomes "sales.dt".
            if (args[argi].toUpperCase().endsWith(".CSM")) 
                csm = args[argi];
            else fileName = File2.dirPart(args[argi]) + File2.namePart(args[argi]) +
                (File2.extensionPart(args[argi]).length() == 0? ".dt" : "");
        }
        // Only an existing file is opened.
        boolean fileNameExists = fileName.length() > 0 && File2.isFile(fileName);
        if (fileNameExists) {
            try {
                // The canonical path is what reaches the recent-file list.
                fileName = new File(fileName).getCanonicalPath();
            } catch (Throwable t) {
                Log.println("Can't get canonicalPath for: " + fileName);
                // If no canonical path can be made, the file is treated as missing.
                fileNameExists = false;
            }
        }

        // Set before the window exists, so exit will end the process.
        standalone = true;
        CoStat cs = newWindow(fileNameExists? fileName : "");
        // A named file that doesn't exist is reported once the window is up.
        if (fileName.length() > 0 && !fileNameExists) 
            cs.showBadNewsDialog(Translate.FileNotFound + fileName);
        // Setting the loaded name again reruns the registration check against the new window's
        // Data.
        if (cs.setYourName(cs.getYourName())) {
            // The macro plays only when the check passes.
            if (csm.length() > 0)
                cs.playMacro(csm, 1, false);
        } else {
            // Otherwise the Register help opens, and Getting Started too when no preference file
            // was found.
            cs.pressHelpRegister();
            if (!prefFileFound)
                cs.pressHelpGettingStarted();
        }
    }

}
