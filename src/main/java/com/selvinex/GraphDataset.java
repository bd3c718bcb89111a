/*
 * Keeps the drawing settings of every dataset on one graph as parallel arrays, one entry per
 * dataset, and draws each dataset according to its representation code. The setters take a 1-based
 * dataset number, and 0 means every dataset; insert, delete, move and clone keep all arrays the
 * same length, nDatasets. validate repairs the representation and the variable columns, marks each
 * dataset valid or invalid, and then setRange gathers the axis ranges and the bar-graph lists.
 * lowLevelDraw sends each valid dataset to a draw method, which maps its data rows through
 * graphAxis to screen points and captures them through drawing with the styles set on path. The
 * capture buffers, the path attributes, graphGrid and the nearest-point search state are shared by
 * all draw methods, so draws run one after another.
 */
package com.selvinex;

/**
 * Holds the settings of each dataset drawn on a graph.
 */
public class GraphDataset { 

    /**
     * Prefix for the error messages built with MustBe in setToDefault and insert; delete and move
     * write the same prefix out as literal text.
     */
    public static final String  className = "graph.dataset";
    /**
     * Passed to String2.setError2 when the draw methods join label or text errors, so each joined
     * message starts with the class name on its own line. Unlike className it is not final.
     */
    public static String  classNameNewline = className + ":" + String2.newline;

    /**
     * Defaults used by setToDefault. The constructor assigns the same values as each array's
     * defaultValue, and toPrintToAble treats them as unchanged values, so any change here must be
     * made in all three places. Variables 1 to 3 default to columns 1, 2 and 3; variables 4 to 9
     * default to -1, which the draw methods read as no column.
     */
    public static final int    
        defaultRepresentation=1, defaultDatafile=1, 
        defaultVariable1=1, defaultVariable2=2, defaultVariable3=3,
        defaultVariable4=-1, defaultVariable5=-1, defaultVariable6=-1,
        defaultVariable7=-1, defaultVariable8=-1, defaultVariable9=-1,
        defaultExtra1=0, defaultMarkerFont=3, defaultMarkerType=52, 
        defaultFillType=1, defaultBackgroundColor=-1,
        defaultLineType=0, 
        defaultColor=0;
    /**
     * Double defaults, kept in step with the constructor and the allEqual checks in toPrintToAble.
     * A line width of .003 is also what setRepresentation restores for line representations whose
     * width is 0.
     */
    public static final double
        defaultExtra2=0, defaultSize=.1,
        defaultFillSize=.1, defaultLineWidth=.003, defaultLineDashsize=.02,
        defaultErrorWidth=.003;
    /**
     * A legend of "." makes getLegendString and getNumberName use the suggested legend taken from
     * a data column name, and "." is also what the zDivision validators store for blank input. An
     * empty keepIf is the row condition handed to Data.setupRowOk.
     */
    public static final String 
        defaultZDivision1=".", defaultZDivision2=".", defaultLegend=".", 
        defaultKeepIf="", defaultRowOkCondition="";
    /**
     * New datasets start invalid. validate sets each checked dataset valid and then clears the
     * flag on any failed check, and only valid datasets are ranged and drawn.
     */
    public static final boolean defaultValid = false;


    //*********************************************
    // !!! If you add a new graph representation, 
    // !!! be sure to update repNames, byte constants,
    // !!! allowed Reps lists, legendType and vnNumber.
    //*********************************************
    private final static String repNames[] = {
        "Bars/2D",                              //0  
        "Bars/3D",                              //1  
        "Bars/3D simple",                       //2  
        "Box & whisker",                        //3  
        "Fill above",                           //4  
        "Fill below",                           //5  
        "Fill between 2 Y",                     //6  
        "Fill inward",                          //7  
        "Fill outward",                         //8  
        "Fill zero",                            //9  
        "Markers+-error",                       //10
        "Line",                                 //11  
        "Line/staircase/HorVer",                //12  
        "Markers",                              //13
        "Markers/labels",                       //14
        "Markers/nth point",                    //15
        "Markers/variable",                     //16
        "Spline",                               //17  
        "Grid/2D/colored blocks/1 point",       //18
        "Grid/2D/colored blocks/4 points",      //19
        "Grid/3D/colored blocks/1 point",       //20
        "Grid/3D/colored blocks/4 points",      //21
        "Grid/3D/colored surface",              //22
        "Grid/3D/one color",                    //23
        "Grid/3D/transparent",                  //24
        "Vector",                               //25
        "Wind barb",                            //26
        "Grid/2D/bold nth line",                //27
        "Grid/2D/bold nth spline",              //28
        "Grid/2D/colored surface",              //29
        "Grid/2D/line color",                   //30
        "Grid/2D/line dashsize",                //31
        "Grid/2D/line width",                   //32
        "Markers/variable/color",               //33
        "Z/marker/size",                        //34
        "Grid/3D/histogram",                    //35
        "Grid/3D/one color with sides",         //36
        "Grid/3D/pyramids",                     //37
        "Markers/3D",                           //38
        "Markers/labels/3D",                    //39
        "Markers/nth point/3D",                 //40
        "Bars/3D pyramids",                     //41
        "Histogram",                            //42
        "BarGraph/Grouped",                     //43
        "BarGraph/Stacked",                     //44
        "BarGraph/100%",                        //45
        "High Low Open Close",                  //46
        "Fill/Staircase/HorVer",                //47
        "Line/Staircase/VerHor",                //48
        "Fill/Staircase/VerHor"};               //49

    /**
     * Representation codes. They index repNames, legendType and vnNumber and are the case values
     * in setRange and lowLevelDraw. Codes 34, 38, 39 and 40 have names and table rows but no
     * constant here, and none of them is in an allowed list, so repChoice never offers them.
     */
    public final static byte
        RepBars2D = 0,
        RepBars3D = 1,
        RepBars3DSimple = 2,
        RepBoxAndWhiskers = 3,
        RepFillAbove = 4,
        RepFillBelow = 5,
        RepFillBetween2Y = 6,
        RepFillInward = 7,
        RepFillOutward = 8,
        RepFillZero = 9,
        RepMarkersPMError = 10,
        RepLine = 11,
        RepLineStaircaseHorVer = 12,
        RepMarkers = 13,
        RepMarkersLabels = 14,
        RepMarkersNthPoint = 15,
        RepMarkersVariable = 16,
        RepSpline = 17,
        RepGrid2DColoredBlocks1Point = 18,
        RepGrid2DColoredBlocks4Points = 19,
        RepGrid3DColoredBlocks1Point = 20,
        RepGrid3DColoredBlocks4Points = 21,
        RepGrid3DColoredSurface = 22,
        RepGrid3DOneColor = 23,
        RepGrid3DTransparent = 24,
        RepVector = 25,
        RepWindBarb = 26,
        RepGrid2DBoldNthLine = 27,
        RepGrid2DBoldNthSpline = 28,
        RepGrid2DColoredSurface = 29,
        RepGrid2DLineColor = 30,
        RepGrid2DLineDashsize = 31,
        RepGrid2DLineWidth = 32,
        RepMarkersVariableColor = 33,
        RepGrid3DHistogram = 35,
        RepGrid3DOneColorWithSides = 36,
        RepGrid3DPyramids = 37,
        RepBars3DPyramids = 41,

        RepHistogram = 42,
        RepBarGraphGrouped = 43,
        RepBarGraphStacked = 44,
        RepBarGraphOneHundred = 45,
        RepHighLowOpenClose = 46,
        RepFillStaircaseHorVer = 47,
        RepLineStaircaseVerHor = 48,
        RepFillStaircaseVerHor = 49;

    //which representations can be used with an X and Y axis?
    private final static byte allowedXYReps[] = {
        RepBars2D, RepBarGraphOneHundred, RepBarGraphStacked, RepBarGraphGrouped,
        RepBoxAndWhiskers, RepFillAbove, RepFillBelow, RepFillBetween2Y, 
        RepFillInward, RepFillOutward, RepFillStaircaseHorVer, RepFillStaircaseVerHor, RepFillZero, RepGrid2DBoldNthLine, 
            RepGrid2DBoldNthSpline,
        RepGrid2DColoredBlocks1Point, RepGrid2DColoredBlocks4Points,
        RepGrid2DColoredSurface,
        RepGrid2DLineColor, RepGrid2DLineDashsize, RepGrid2DLineWidth, 
        RepHighLowOpenClose, RepHistogram, RepLine, RepLineStaircaseHorVer, RepLineStaircaseVerHor, RepMarkers, 
            RepMarkersPMError, 
        RepMarkersLabels, RepMarkersNthPoint, RepMarkersVariable, RepMarkersVariableColor, 
        RepSpline, RepVector, RepWindBarb};
    //which representations can be used with a polar graph?
    private final static byte allowedPolarReps[] = {
        RepLine, RepMarkers, 
            RepMarkersPMError, RepMarkersLabels, RepMarkersNthPoint, RepMarkersVariable, RepMarkersVariableColor, 
        RepSpline};
    //which representations can be used with a triangle graph?
    private final static byte allowedTriangleReps[] = {
        RepLine, RepMarkers, 
            RepMarkersPMError, RepMarkersLabels, RepMarkersNthPoint, RepMarkersVariable, RepMarkersVariableColor, 
        RepSpline};

    //which representations can be used with a 3-D Cartesian graph?
    private final static byte allowed3DReps[] = {
        RepBars2D, RepBars3D, RepBars3DPyramids, RepBars3DSimple, RepBarGraphOneHundred, RepBarGraphStacked, RepBarGraphGrouped, 
        RepBoxAndWhiskers, RepFillAbove, RepFillBelow, RepFillBetween2Y, RepFillInward, RepFillOutward, RepFillStaircaseHorVer,
        RepFillStaircaseVerHor, RepFillZero, RepGrid2DBoldNthLine, RepGrid2DBoldNthSpline,
        RepGrid2DColoredBlocks1Point, RepGrid2DColoredBlocks4Points,
        RepGrid2DColoredSurface,
        RepGrid2DLineColor, RepGrid2DLineDashsize, RepGrid2DLineWidth, 
        RepGrid3DColoredBlocks1Point, RepGrid3DColoredBlocks4Points, 
        RepGrid3DColoredSurface, RepGrid3DHistogram, RepGrid3DOneColor, 
        RepGrid3DOneColorWithSides, RepGrid3DPyramids, RepGrid3DTransparent, 
        RepHighLowOpenClose, RepHistogram, RepLine, RepLineStaircaseHorVer, RepLineStaircaseVerHor, RepMarkers, 
            RepMarkersPMError, 
        RepMarkersLabels, RepMarkersNthPoint, RepMarkersVariable, RepMarkersVariableColor, 
        RepSpline, RepVector, RepWindBarb};

    //the legend type of each representation
    private final static byte legendType[] = {
        0,    //RepBars2D=0,
        0,    //RepBars3D=1,
        0,    //RepBars3DSimple,
        3,    //RepBoxAndWhiskers,
        0,    //RepFillAbove=4,
        0,    //RepFillBelow,
        0,    //RepFillBetween2Y,
        0,    //RepFillInward,
        0,    //RepFillOutward,
        0,    //RepFillZero,
        2,    //RepMarkersPMError,

        1,    //RepLine=11,
        1,    //RepLineStaircaseHorVer,
        2,    //RepMarkers,
        2,    //RepMarkersLabels,
        2,    //RepMarkersNthPoint,
        2,    //RepMarkersVariable,
        2,    //RepSpline,

        7,    //RepGrid2DColoredBlocks1Point=18,
        7,    //RepGrid2DColoredBlocks4Points,
        8,    //RepGrid3DColoredBlocks1Point,
        8,    //RepGrid3DColoredBlocks4Points,

        8,    //RepGrid3DColoredSurface,
        6,    //RepGrid3DOneColor,
        1,    //RepGrid3DTransparent,

        4,    //RepVector,
        5,    //RepWindBarb,

        1,    //RepGrid2DBoldNthLine=27,
        1,    //RepGrid2DBoldNthSpline,
        7,    //RepGrid2DColoredSurface, 
        9,    //RepGrid2DLineColor,
        1,    //RepGrid2DLineDashsize,
        1,    //RepGrid2DLineWidth,
        10,   //RepMarkersVariableColor,
        2,    //Z/marker/size,
        6,    //RepGrid3DHistogram,
        6,    //RepGrid3DOneColorWithSides,
        6,    //RepGrid3DPyramids,

        2,    //Markers/3D,
        2,    //Markers/labels/3D,
        2,    //Markers/nth point/3D,
        0,    //RepBars3DPyramids,

        0,    //RepHistogram,
        0,    //RepBarGraphGrouped, 
        0,    //RepBarGraphStacked,
        0,    //RepBarGraphOneHundred,
        11,   //RepHighLowOpenClose,
        0,    //RepFillStaircaseHorVer, 
        1,    //RepLineStaircaseVerHor, 
        0};   //RepFillStaircaseVerHor

    //**************************************************************
    //** If you add to this list, 
    //**  make corresponding change to vnIsRequired and the vn constants.
    private final static String variableNameStrings[] = {
        "",
        "X",
        "Y",
        "Z",
        "Low Y Error (Opt.)",
        "High Y Error (Opt.)",
        "Low X Error (Opt.)",
        "High X Error (Opt.)",
        "T",
        "Labels",
        "Median",
        "Minimum",
        "1st Quartile",
        "3rd Quartile",
        "Maximum",
        "Marker Type (Opt.)",
        "Marker Size (Opt.)",
        "Angle (degrees)",
        "Speed",
        "Y1",
        "Y2",
        "Z1",
        "Z2",
        "Label (Opt.)",
        "Z (Opt.)",
        "Low Z Error (Opt.)",
        "High Z Error (Opt.)",
        "Attitude (Opt.)",
        "Base X (Opt.)",
        "Base Y (Opt.)", 
        "Base Z (Opt.)", 
        "Marker Color",
        "X Error (Opt.)",
        "Y Error (Opt.)",
        "Z Error (Opt.)",
        "High",
        "Low",
        "Open (Opt.)",
        "Close (Opt.)"};

    //defines which variable roles are required

    private final static boolean vnIsRequired[] = {  
        false, //vnEmpty=0,
        true,  //vnX, 
        true,  //vnY, 
        true,  //vnZ
        false, //vnLowYError,
        false, //vnHighYError,
        false, //vnLowXError,
        false, //vnHighXError,
        true,  //vnT,
        true,  //vnLabels,
        true,  //vnMedian,
        true,  //vnMinimum,
        true,  //vn1stQuartile,
        true,  //vn3rdQuartile,
        true,  //vnMaximum,
        false, //vnMarkerType,
        false, //vnMarkerSize,
        true,  //vnAngle,
        true,  //vnSpeed,
        true,  //vnY1,
        true,  //vnY2,
        true,  //vnZ1,
        true,  //vnZ2,
        false, //vnLabelsOpt,
        false, //vnZOpt,
        false, //vnLowZError,
        false, //vnHighZError,
        false, //vnAttitude,
        false, //vnBaseX,
        false, //vnBaseY, 
        false, //vnBaseZ,
        true,  //vnMarkerColor,
        false, //vnXError,
        false, //vnYError,
        false, //vnZError,
        true,  //vnHigh,
        true,  //vnLow,
        false, //vnOpen,
        false}; //vnClose

    /**
     * Variable roles. Each value indexes variableNameStrings for the prompt text and vnIsRequired
     * for whether validate needs a column. vnEmpty (0) marks a variable slot that the
     * representation does not use, and getVariableIsUsed tests for exactly that.
     */
    private final static byte vnEmpty=0,
        vnX=1,
        vnY=2,
        vnZ=3,
        vnLowYError=4,
        vnHighYError=5,
        vnLowXError=6,
        vnHighXError=7,
        vnT=8,
        vnLabels=9,
        vnMedian=10,
        vnMinimum=11,
        vn1stQuartile=12,
        vn3rdQuartile=13,
        vnMaximum=14,
        vnMarkerType=15,
        vnMarkerSize=16,
        vnAngle=17,
        vnSpeed=18,
        vnY1=19,
        vnY2=20,
        vnZ1=21,
        vnZ2=22,
        vnLabelsOpt=23,
        vnZOpt=24,
        vnLowZError=25,
        vnHighZError=26,
        vnAttitude=27,
        vnBaseX=28,
        vnBaseY=29,
        vnBaseZ=30,
        vnMarkerColor=31,
        vnXError=32,
        vnYError=33,
        vnZError=34,
        vnHigh=35,
        vnLow=36,
        vnOpen=37,
        vnClose=38;


    //for each representation, the role (a vn constant) of variable1 ... variable9
    private final static byte vnNumber[][] = { 
        new byte[]{vnX, vnY, vnEmpty, vnBaseX, vnBaseY, vnLowYError, vnHighYError, vnLabelsOpt, vnEmpty}, //RepBars2D=0
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnBaseZ, vnEmpty, vnLabelsOpt, vnHighZError},         //RepBars3D=1
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnBaseZ, vnEmpty, vnLabelsOpt, vnHighZError},         //RepBars3DSimple=2
        new byte[]{vnX, vnMedian, vnEmpty, vnMinimum, vn1stQuartile, vn3rdQuartile, vnMaximum, vnEmpty, vnEmpty}, //RepBoxAndWhiskers=3
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepFillAbove=4
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepFillBelow=5
        new byte[]{vnX, vnY1, vnEmpty, vnY2, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},     //RepFillBetween2Y=6
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepFillInward=7
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepFillOutward=8
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepFillZero=9
        new byte[]{vnX, vnY, vnZOpt, vnEmpty, vnXError, vnEmpty, vnYError, vnEmpty, vnZError}, //RepMarkersPMError=10
        new byte[]{vnX, vnY, vnZOpt, vnLowXError, vnHighXError, vnLowYError, vnHighYError, vnLowZError, vnHighZError}, //RepLine=11
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepLineStaircaseHorVer=12
        new byte[]{vnX, vnY, vnZOpt, vnLowXError, vnHighXError, vnLowYError, vnHighYError, vnLowZError, vnHighZError}, //RepMarkers=13
        new byte[]{vnX, vnY, vnZOpt, vnLabels, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepMarkersLabels=14
        new byte[]{vnX, vnY, vnZOpt, vnLowXError, vnHighXError, vnLowYError, vnHighYError, vnLowZError, vnHighZError}, //RepMarkersNthPoint=15
        new byte[]{vnX, vnY, vnZOpt, vnMarkerType, vnMarkerSize, vnEmpty, vnEmpty, vnEmpty, vnEmpty}, //RepMarkersVariable=16
        new byte[]{vnX, vnY, vnZOpt, vnLowXError, vnHighXError, vnLowYError, vnHighYError, vnLowZError, vnHighZError}, //RepSpline=17
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid2DColoredBlocks1Point=18
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid2DColoredBlocks4Points=19
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid3DColoredBlocks1Point=20
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid3DColoredBlocks4Points=21
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid3DColoredSurface=22
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid3DOneColor=23
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid3DTransparent=24
        new byte[]{vnX, vnY, vnZOpt, vnMarkerSize, vnAngle, vnAttitude, vnEmpty, vnEmpty, vnEmpty}, //RepVector=25
        new byte[]{vnX, vnY, vnZOpt, vnSpeed, vnAngle, vnAttitude, vnLabelsOpt, vnEmpty, vnEmpty}, //RepWindBarb=26
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid2DBoldNthLine=27
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid2DBoldNthSpline=28
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid2DColoredSurface=29
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid2DLineColor=30
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid2DLineDashsize=31
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid2DLineWidth=32
        new byte[]{vnX, vnY, vnZOpt, vnMarkerType, vnMarkerSize, vnMarkerColor, vnEmpty, vnEmpty, vnEmpty}, //RepMarkersVariableColor=33
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //Z/marker/size=34
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid3DHistogram=35
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid3DOneColorWithSides=36
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},       //RepGrid3DPyramids=37
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnLowYError, vnHighYError, vnEmpty, vnEmpty}, //Markers/3D=38
        new byte[]{vnX, vnY, vnZ, vnLabels, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},      //Markers/labels/3D=39
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnLowYError, vnHighYError, vnEmpty, vnEmpty}, //Markers/nth point/3D=40
        new byte[]{vnX, vnY, vnZ, vnEmpty, vnEmpty, vnBaseZ, vnEmpty, vnLabelsOpt, vnHighZError}, //RepBars3DPyramids=41
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepHistogram=42
        new byte[]{vnEmpty, vnY, vnEmpty, vnEmpty, vnEmpty, vnLowYError, vnHighYError, vnLabelsOpt, vnEmpty}, //RepBarGraphGrouped=43
        new byte[]{vnEmpty, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty}, //RepBarGraphStacked=44
        new byte[]{vnEmpty, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty}, //RepBarGraphOneHundred=45
        new byte[]{vnX, vnHigh, vnEmpty, vnLow, vnEmpty, vnOpen, vnClose, vnEmpty, vnEmpty},   //RepHighLowOpenClose=46
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepFillStaircaseHorVer=47
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty},   //RepLineStaircaseVerHor=48
        new byte[]{vnX, vnY, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty, vnEmpty}};  //RepFillStaircaseVerHor=49


    /**
     * Axis indexes. They match the 0..3 index of cumRangeMin and cumRangeMax accepted by
     * getCumRangeMin and getCumRangeMax.
     */
    public static final int 
        XAxis=0,
        YAxis=1,
        ZAxis=2,
        TAxis=3;

    /**
     * References taken from the Graph in the constructor. Every draw method reads axis geometry
     * from graphAxis, hands its points to drawing and sets its styles on path.
     */
    Graph graph;
    GraphAxis graphAxis;
    Drawing drawing;
    /**
     * Point buffer shared with the drawing. Draw methods clear it, add screen x,y pairs with add2
     * and then call a drawing capture method, and they clear it again before the next shape.
     */
    ArrayDouble captureXY;
    /**
     * Marker-position buffer shared with the drawing. drawMarkersVariable clears it before each
     * single marker.
     */
    ArrayBoolean captureMarkerHere;
    Path path;
    /**
     * Supplies drawColorAs, which maps a stored color to the color actually drawn, and
     * cancelRedraw, which each row loop checks every 1024 rows so it can stop a draw early.
     */
    NPS nps;

    /**
     * Dataset count. insert, delete and move recompute it from the size of _variable1 instead of
     * by arithmetic, so it follows what the arrays actually hold.
     */
    private int nDatasets = 0;
    /**
     * Each underscore array holds one entry per dataset, with dataset d at index d-1. insert,
     * delete, move and clone must touch every one of these arrays to keep their lengths equal.
     */
    private ArrayInt _representation = new ArrayInt(4);
    private ArrayInt _datafile = new ArrayInt(4);

    /**
     * Column numbers of the data used by the dataset. What each column means comes from the
     * representation's row in vnNumber; for example, variable2 is Y for Markers but Median for Box
     * & whisker.
     */
    private ArrayInt _variable1 = new ArrayInt(4);  
    private ArrayInt _variable2 = new ArrayInt(4);
    private ArrayInt _variable3 = new ArrayInt(4);   

    /**
     * Optional column numbers, where -1 means no column. Their roles also come from vnNumber: for
     * example, low and high X error for Line, or marker type and marker size for Markers/variable.
     */
    private ArrayInt _variable4 = new ArrayInt(4);
    private ArrayInt _variable5 = new ArrayInt(4);
    private ArrayInt _variable6 = new ArrayInt(4);
    private ArrayInt _variable7 = new ArrayInt(4);
    private ArrayInt _variable8 = new ArrayInt(4);
    private ArrayInt _variable9 = new ArrayInt(4);

    /**
     * Numbers that depend on the representation. For Markers/labels, extra1 is the label position
     * 0..9 and extra2 the label angle; for Markers/nth point, extra2 is the stride between
     * markers. drawLineMarkers writes its clamped readings of them back.
     */
    private ArrayInt _extra1             = new ArrayInt(4);
    private ArrayDouble _extra2          = new ArrayDouble(4);

    /**
     * Style settings that setAttributes copies onto path before a dataset is drawn. changeColor
     * rewrites color and backgroundColor together.
     */
    private ArrayInt _markerFont         = new ArrayInt(4);
    private ArrayInt _markerType         = new ArrayInt(4);
    private ArrayDouble _size            = new ArrayDouble(4);
    private ArrayInt _fillType           = new ArrayInt(4);
    private ArrayDouble _fillSize        = new ArrayDouble(4);
    private ArrayInt _backgroundColor    = new ArrayInt(4);
    private ArrayDouble _lineWidth       = new ArrayDouble(4);
    private ArrayInt _lineType           = new ArrayInt(4);
    private ArrayDouble _lineDashsize    = new ArrayDouble(4);
    private ArrayDouble _errorWidth      = new ArrayDouble(4);
    private ArrayInt _color              = new ArrayInt(4);
    /**
     * Division strings handed to graphGrid.setZLevelsAndLabelsAt for the grid and colored-marker
     * representations. A blank entry is stored as ".".
     */
    private ArrayString _zDivision1 = new ArrayString(4);
    private ArrayString _zDivision2 = new ArrayString(4);
    private ArrayString _legend          = new ArrayString(4);

    /**
     * Row filter expression of each dataset. It is passed to Data.setupRowOk and forms part of the
     * cache key kept in _rowOkCondition.
     */
    private ArrayString _keepIf = new ArrayString(4);
    private ArrayBoolean _valid = new ArrayBoolean(4);

    /**
     * Cache key of each dataset's rowOk array: directory, file name, datafile number, data state
     * and keepIf joined together. An empty key makes setupRowOk rebuild the array on the next
     * draw.
     */
    private ArrayString _rowOkCondition = new ArrayString();
    /**
     * Per-dataset ArrayBoolean saying which rows pass keepIf. Entries start as null, and getRowOk
     * creates them on first use.
     */
    private ArrayObject _rowOk = new ArrayObject(4);

    /**
     * Combined data range of all valid datasets for each axis 0..3. setRange resets them to 1e300
     * and -1e300, so an axis that gets no data is left with its min above its max.
     */
    public double cumRangeMin[] = new double[4]; 
    public double cumRangeMax[] = new double[4];

    /**
     * Dataset numbers of the grouped, stacked and 100% bar graphs. setRange fills these lists in
     * dataset order, and drawBarGraph reads them to draw each kind in one pass.
     */
    public ArrayInt groupedList = new ArrayInt();
    public ArrayInt stackedList = new ArrayInt();
    /**
     * Running sum for each row index. setRange uses it to size the y range of stacked bars, and
     * drawBarGraph reuses it as the base of the next stacked bar.
     */
    private ArrayDouble stackedSums = new ArrayDouble();
    public ArrayInt oneHundredList = new ArrayInt();

    /**
     * State of the nearest-point search. While distanceMode is on, checkDistance keeps the drawn
     * point with the smallest squared distance (distance2) from the origin (distanceOX,
     * distanceOY), together with its screen position, dataset and row. validate resets distance2
     * to 1e300.
     */
    boolean distanceMode = false;
    double distance2;
    double distanceOX, distanceOY;
    double distanceCX, distanceCY;
    int distanceDataset;
    int distanceRow;

    /**
     * Aliases to the linear point lists of graphAxis, which the fill methods use to build and clip
     * polygons.
     */
    ArrayDouble lxAr, lyAr, 
            clippedLX, clippedLY;

    /**
     * One flag per row saying which rows get error bars. drawLineMarkers and drawBars2D fill it
     * and pass it to drawErrorBars in place of rowOk.
     */
    ArrayBoolean errorBarsAt = new ArrayBoolean(128);

    /**
     * Grid helper shared by drawGrid, drawMarkersVariable and
     * getGridWithZLevelsAndLabelsAtAndColors. Its xa, ya, za, zLevels and colorArray are
     * overwritten for each dataset.
     */
    GraphGrid graphGrid;

    /**
     * Scratch table for drawBars3D. It is created on first use and emptied at the start of each
     * call.
     */
    Data bars3DData;


    /**
     * Sets all settings of one dataset to their default values.
     *
     * @return "" if ok, else an error message
     */
    public String setToDefault(int which) {
        // which is 0 for all datasets, because every setter treats dim 0 as setAll, and nDatasets
        // is the last valid value. Any value outside 0..nDatasets only returns the message.
        if (which >= 0 && which <= nDatasets) {
            setRepresentation(which, defaultRepresentation);
            setDatafile(which, defaultDatafile);
            setVariable1(which, defaultVariable1);
            setVariable2(which, defaultVariable2);
            setVariable3(which, defaultVariable3);
            setVariable4(which, defaultVariable4);
            setVariable5(which, defaultVariable5);
            setVariable6(which, defaultVariable6);
            setVariable7(which, defaultVariable7);
            setVariable8(which, defaultVariable8);
            setVariable9(which, defaultVariable9);
            setExtra1(which, defaultExtra1);
            setExtra2(which, defaultExtra2);
            setMarkerFont(which, defaultMarkerFont);
            setMarkerType(which, defaultMarkerType);
            setSize(which, defaultSize);
            setFillType(which, defaultFillType);
            setFillSize(which, defaultFillSize);
            setBackgroundColor(which, defaultBackgroundColor);
            setLineWidth(which, defaultLineWidth);
            setLineType(which, defaultLineType);
            setLineDashsize(which, defaultLineDashsize);
            setErrorWidth(which, defaultErrorWidth);
            setColor(which, defaultColor);
            setZDivision1(which, defaultZDivision1);
            setZDivision2(which, defaultZDivision2);
            setLegend(which, defaultLegend);
            setKeepIf(which, defaultKeepIf);
            setValid(which, defaultValid);
            // setRowOkCondition has no dim-0 branch and always indexes datasetNumber-1, so the
            // all-datasets case calls setAll on the array directly.
            if (which == 0)
                _rowOkCondition.setAll(defaultRowOkCondition);
            else setRowOkCondition(which, defaultRowOkCondition);
            return "";
        }
        return MustBe.between(className + ".setToDefault", "Which", which, 0.0, nDatasets);
    }

    /**
     * Copies the settings of this object into dataset.
     * The row conditions of dataset are reset to "".
     *
     * @return ""
     */
    public String clone(GraphDataset dataset) {
        // The target is resized first. The clone calls then copy each array whole, so the target
        // ends up with this object's value for every setting.
        dataset.setNDatasets(nDatasets);
        _representation.clone(dataset._representation);
        _datafile.clone(dataset._datafile);
        _variable1.clone(dataset._variable1);
        _variable2.clone(dataset._variable2);
        _variable3.clone(dataset._variable3);
        _variable4.clone(dataset._variable4);
        _variable5.clone(dataset._variable5);
        _variable6.clone(dataset._variable6);
        _variable7.clone(dataset._variable7);
        _variable8.clone(dataset._variable8);
        _variable9.clone(dataset._variable9);
        _extra1.clone(dataset._extra1);
        _extra2.clone(dataset._extra2);
        _markerFont.clone(dataset._markerFont);
        _markerType.clone(dataset._markerType);
        _size.clone(dataset._size);
        _fillType.clone(dataset._fillType);
        _fillSize.clone(dataset._fillSize);
        _backgroundColor.clone(dataset._backgroundColor);
        _lineWidth.clone(dataset._lineWidth);
        _lineType.clone(dataset._lineType);
        _lineDashsize.clone(dataset._lineDashsize);
        _errorWidth.clone(dataset._errorWidth);
        _color.clone(dataset._color);
        _zDivision1.clone(dataset._zDivision1);
        _zDivision2.clone(dataset._zDivision2);
        _legend.clone(dataset._legend);
        _keepIf.clone(dataset._keepIf);
        _valid.clone(dataset._valid);
        // Row conditions are reset to "" instead of copied, and the rowOk entries are left null,
        // so the target rebuilds its rowOk arrays from its own data on its next draw.
        dataset._rowOkCondition.clear();
        dataset._rowOkCondition.setSizeAndValue(_rowOkCondition.getSize(), "");
        dataset._rowOk.clear();
        dataset._rowOk.setSize(getNDatasets());
        return "";
    }

    /**
     * Inserts n datasets at the 1-based position where.
     *
     * @return "" if ok, else an error message
     */
    public String insert(int where, int n) {
        // where runs from 1 to nDatasets+1, and nDatasets+1 appends after the last dataset.
        // Example: with 3 datasets, insert(4, 2) adds datasets 4 and 5.
        if (where >= 1 && where <= nDatasets + 1) {
            int index = where - 1;
            // Each array grows only while every earlier one succeeded, and the first error is the
            // one returned.
            String error = _representation.insert(index, n, true);
            if (error.length() == 0) {
                error = _datafile.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable1.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable2.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable3.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable4.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable5.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable6.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable7.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable8.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _variable9.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _extra1.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _extra2.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _markerFont.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _markerType.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _size.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _fillType.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _fillSize.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _backgroundColor.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _lineWidth.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _lineType.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _lineDashsize.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _errorWidth.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _color.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _zDivision1.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _zDivision2.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _legend.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _keepIf.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _valid.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _rowOkCondition.insert(index, n, true);
            }
            if (error.length() == 0) {
                error = _rowOk.insert(index, n);
            }
            // The count is read back from _variable1 instead of being computed as old count plus
            // n.
            nDatasets = _variable1.getSize();
            return error;
        }
        return MustBe.between(className + ".insert", "Where", where, 1.0, nDatasets + 1);
    }


    /**
     * This deletes datasets first through last (1..nDatasets).
     *
     * @return an error message.
     */
    public String delete(int first, int last) {
        // Bounds are 1-based and inclusive. When first is greater than last, nothing is deleted
        // and "" is returned.
        if (first < 1 || first > nDatasets)
            return MustBe.between("graph.dataset.delete", 
                "First", first, 1.0, nDatasets);
        if (last < 1 || last > nDatasets)
            return MustBe.between("graph.dataset.delete", 
                "Last", last, 1.0, nDatasets);
        if (first > last)
            return "";

        // Converts to the 0-based indexes used by the array classes. Example: delete(2, 3) removes
        // indexes 1 and 2.
        first--;
        last--;
        _representation.delete(first, last);
        _datafile.delete(first, last);
        _variable1.delete(first, last);
        _variable2.delete(first, last);
        _variable3.delete(first, last);
        _variable4.delete(first, last);
        _variable5.delete(first, last);
        _variable6.delete(first, last);
        _variable7.delete(first, last);
        _variable8.delete(first, last);
        _variable9.delete(first, last);
        _extra1.delete(first, last);
        _extra2.delete(first, last);
        _markerFont.delete(first, last);
        _markerType.delete(first, last);
        _size.delete(first, last);
        _fillType.delete(first, last);
        _fillSize.delete(first, last);
        _backgroundColor.delete(first, last);
        _lineWidth.delete(first, last);
        _lineType.delete(first, last);
        _lineDashsize.delete(first, last);
        _errorWidth.delete(first, last);
        _color.delete(first, last); 
        _zDivision1.delete(first, last);
        _zDivision2.delete(first, last);
        _legend.delete(first, last);
        _keepIf.delete(first, last);
        _valid.delete(first, last);
        _rowOkCondition.delete(first, last);
        _rowOk.delete(first, last);

        nDatasets = _variable1.getSize();
        return "";
    }

    /**
     * This moves or copies datasets first through last (1..nDatasets)
     * to dest (1.. nDatasets+1).
     *
     * @return an error message.
     */
    public String move(boolean isMove, int first, int last, int dest) {

        // The error messages name the operation as .move or .copy.
        String fn = "graph.dataset" + (isMove? ".move" : ".copy");
        if (first < 1 || first > nDatasets)
            return MustBe.between(fn, "First", first, 1.0, nDatasets);
        if (last < 1 || last > nDatasets)
            return MustBe.between(fn, "Last", last, 1.0, nDatasets);
        if (dest < 1 || dest > nDatasets + 1)
            return MustBe.between(fn, "Destination", dest, 1.0, nDatasets + 1);
        // A destination inside the block is rejected, e.g. first 2, last 4, dest 3. dest equal to
        // first is rejected as well, while dest equal to last+1 is accepted.
        if (dest >= first && dest <= last)
            return MustBe.notBetween(fn, "Destination", dest, first, last);

        // From here on, all three positions are 0-based.
        first--;
        last--;
        dest--;
        // The first array's result is checked at once. The remaining calls are chained, so the
        // first error stops all further moves.
        String err = _representation.move(isMove, first, last, dest);
        if (err.length() > 0)
            return err;

        if (err.length() == 0)
            err = _datafile.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable1.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable2.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable3.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable4.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable5.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable6.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable7.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable8.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable9.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _extra1.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _extra2.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _markerFont.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _markerType.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _size.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _fillType.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _fillSize.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _backgroundColor.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _lineWidth.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _lineType.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _lineDashsize.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _errorWidth.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _color.move(isMove, first, last, dest); 
        if (err.length() == 0)
            err = _zDivision1.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _zDivision2.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _legend.move(isMove, first, last, dest);  
        if (err.length() == 0)
            err = _keepIf.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _valid.move(isMove, first, last, dest);
        if (err.length() == 0) {
            // A move carries the cache keys and rowOk arrays along with their datasets. A copy
            // instead inserts blank keys and empty rowOk slots at dest, one per copied dataset
            // (last - first + 1), so the copies rebuild their rowOk on the next draw.
            if (isMove) {
                err = _rowOkCondition.move(isMove, first, last, dest);
                if (err.length() == 0) 
                    err = _rowOk.move(isMove, first, last, dest);
            } else {
                err = _rowOkCondition.insert(dest, last - first + 1, true);
                if (err.length() == 0) 
                    err = _rowOk.insert(dest, last - first + 1);
            }
        }
        // The count is taken from _variable1, which has grown by the copied block for a copy and
        // is unchanged for a move.
        nDatasets = _variable1.getSize();
        return err;

    }

    /**
     * This returns the name to be used as prompt for dataset's size
     * depending on the representation. 
     *
     * @param dim 0, 1, 2...
     * @return the name to be put in the dialog box label for this dataset's
     *     representation.
     */
    public String getSizeName(int dim) {
        // Settings tied to specific representations come first: the grid line representations 27,
        // 28, 30, 31 and 32 use the size for labels, and the bar representations 0, 1, 2 and 41
        // use it for bar width.
        int r = getRepresentation(dim);
        if (r == 27 || r == 28 || r == 30 || r == 31 || r == 32)
            return "Size (Labels): ";
        else if (r == 0 || r == 1 || r == 41 || r == 2)
            return "Size (Bar Width): ";

        // Otherwise the legend type decides. For example, Markers (13) has type 2 and gets "Size
        // (Marker): ", Box & whisker (3) has type 3 and gets "Size (Box Width): ", and types with
        // no size prompt get "".
        int type = getLegendType(dim);
        return (type == 10 ||
                type == 2)? 
            "Size (Marker): " :
            type == 3? 
            "Size (Box Width): " :
            type == 11?
            "Size (Ticks): " :
            type == 4?
            "Size (Maximum): " :
            type == 5?
            "Size (Wind Barb): " :
            "";
    }

    public int getLegendType(int dim) {
        int r = getRepresentation(dim);
        // A representation outside the table gets legend type 0, the type used by the bar and fill
        // representations.
        return r >= 0 && r < legendType.length? 
            legendType[r] : 0;
    }

    /**
     * This returns the suggested title for a given dimNumber/dataset,
     * based on last used data. 
     *
     * @param dim  
     * @return the suggested legend for this dataset.
     */
    public String getSuggestedLegend(int dim) {
        int varNumber;
        // getData also leaves the datafile in drawing.datafile, which the code below reads. When
        // there is no datafile, the legend is empty.
        getData(dim);
        if (drawing.datafile == null)
            return "";

        // With three visible axes the legend names the Z column (variable3), falling back to
        // variable2 when variable3 is -1. Otherwise it names the Y column.
        if (graph.nVisibleAxes == 3) {
            varNumber = getVariable3(dim);
            if (varNumber < 0)
                varNumber = getVariable2(dim);
        } else {
            varNumber = getVariable2(dim);
        }
        return drawing.datafile.getName(varNumber);
    }

    /**
     * This returns the legendString for a given dimNumber/dataset.
     * If its legend is ".", it returns the suggested legend.
     *
     * @param dim
     * @return the proper legendString for this dataset.
     */
    public String getLegendString(int dim) {
        // The trim applies only to the test and the return value; the stored legend keeps its
        // spaces.
        String s = getLegend(dim).trim();
        if (s.equals(".")) 
            s = getSuggestedLegend(dim);
        return s;
    }

    /**
     * This returns the Data used by dataset dim.
     *
     * @param dim  
     */
    public Data getData(int dim) {
        int datafile = getDatafile(dim); 
        // drawing.getDatafile selects the datafile by its number and leaves it in
        // drawing.datafile. The result can be null, which validate, getZIsActive and setupRowOk
        // check for.
        drawing.getDatafile(datafile);
        return drawing.datafile;
    }

    /**
     * This sets the number of datasets.
     * Counts outside 0..10000 are ignored.
     */
    public void setNDatasets(int count) {
        // A count outside 0..10000 does nothing.
        if (count < 0 || count > 10000)
            return;

        //adjust the dimensions
        int nd = getNDatasets(); 
        // Grows by appending at the end, or shrinks by deleting from the end. Example: with 3
        // datasets, count 5 inserts 2 datasets at position 4, and count 1 deletes datasets 2 and
        // 3.
        if (nd < count) insert(nd  + 1, count - nd); 
        else if (nd > count) delete(count + 1, nd);
    }

    /**
     * This returns the number of datasets
     *
     * @return the number of datasets
     */
    public int getNDatasets() {
        return nDatasets;
    }

    /**
     * This sets the representation of the specified dimension
     * (0 = all dimensions).
     *
     * @param dim 0 1 2...
     * @param rep 0.., if not valid, it becomes 1
     */
    public void setRepresentation(int dim, int rep) {
        // The code is validated before it is stored, so an out-of-range code becomes 1.
        rep = validateRepresentation(rep);
        if (dim == 0)
            _representation.setAll(rep);
        else _representation.set(dim - 1, rep);
        // Line, both Line staircases and Spline need a visible line, so a zero width is replaced
        // by .003. With dim 0, getLineWidth(0) reads the first dataset's width, and the new width
        // goes to all datasets.
        if ((rep == 11 || rep == 12 || rep == 48 || rep == 17) 
                && getLineWidth(dim) == 0)
            setLineWidth(dim, .003);
    }
    public static int validateRepresentation(int tRep) {
        // Clamps to 0..repNames.length-1, with 1 as the fallback. Example: 50 or -2 becomes 1,
        // because there are 50 names indexed 0..49.
        return Math2.minMaxDef(0, repNames.length - 1, 1, tRep);
    }
    /**
     * This returns the representation of the specified dimension
     * 0 1 2..
     *
     * @param dim 0 1 2...
     * @return the representation of the specified dimension
     */
    public int getRepresentation(int dim) {
        // dim 0 reads the first dataset, which pairs with the setters' use of 0 for all datasets.
        return _representation.get(dim == 0? 0 : dim-1);
    }
    /**
     * This sets the datafile for dim (0 = all dims).
     * Note that this changes which datafile a GraphDataset uses,
     * but does not change the variables.
     *
     * @param dim 0 1 2...
     * @param ddf 1..15; if not valid, it becomes 1
     */
    public void setDatafile(int dim, int ddf) {
        ddf = validateDatafile(ddf);
        if (dim == 0)
            _datafile.setAll(ddf);
        else _datafile.set(dim-1, ddf);
    }
    public static int validateDatafile(int ddf) {
        // Datafile numbers run from 1 to 15; any other value becomes 1.
        return Math2.minMaxDef(1, 15, 1, ddf);
    }
    /**
     * This returns the datafile for the dim.
     *
     * @return the datafile for the dim
     */
    public int getDatafile(int dim) {
        return _datafile.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable1 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var1 -1 => none; if not valid, it becomes 1
     */
    public void setVariable1(int dim, int var1) {
        var1 = validateVariable1(var1);
        if (dim == 0)
            _variable1.setAll(var1);
        else _variable1.set(dim - 1, var1);
    }
    public static int validateVariable1(int var1) {
        // Any column number from -1 to 1000000000 is accepted here; validate later resets numbers
        // above the data's column count.
        return Math2.minMaxDef(-1, 1000000000, 1, var1);
    }
    /**
     * This returns variable1's number for the dim.
     *
     * @return variable1's number for the dim
     */
    public int getVariable1(int dim) {
        return _variable1.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable2 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var2 -1 => none; if not valid, it becomes 2
     */
    public void setVariable2(int dim, int var2) {
        var2 = validateVariable2(var2);
        if (dim == 0)
            _variable2.setAll(var2);
        else _variable2.set(dim - 1, var2);
    }
    public static int validateVariable2(int var2) {
        return Math2.minMaxDef(-1, 1000000000, 2, var2);
    }
    /**
     * This returns variable2's number for the dim.
     *
     * @return variable2's number for the dim
     */
    public int getVariable2(int dim) {
        return _variable2.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable3 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var3 -1 => none; if not valid, it becomes 3
     */
    public void setVariable3(int dim, int var3) {
        var3 = validateVariable3(var3);
        if (dim == 0)
            _variable3.setAll(var3);
        else _variable3.set(dim - 1, var3);
    }
    public static int validateVariable3(int var3) {
        return Math2.minMaxDef(-1, 1000000000, 3, var3);
    }
    /**
     * This returns variable3's number for the dim.
     *
     * @return variable3's number for the dim
     */
    public int getVariable3(int dim) {
        return _variable3.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable4 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var4 -1 => none; if not valid, it becomes -1
     */
    public void setVariable4(int dim, int var4) {
        var4 = validateVariable4(var4);
        if (dim == 0)
            _variable4.setAll(var4);
        else _variable4.set(dim - 1, var4);
    }
    public static int validateVariable4(int var4) {
        // Variables 4 to 9 fall back to -1, meaning no column, instead of to a column number.
        return Math2.minMaxDef(-1, 1000000000, -1, var4);
    }
    /**
     * This returns variable4's number for the dim.
     *
     * @return variable4's number for the dim
     */
    public int getVariable4(int dim) {
        return _variable4.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable5 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var5 -1 => none; if not valid, it becomes -1
     */
    public void setVariable5(int dim, int var5) {
        var5 = validateVariable5(var5);
        if (dim == 0)
            _variable5.setAll(var5);
        else _variable5.set(dim - 1, var5);
    }
    public static int validateVariable5(int var5) {
        return Math2.minMaxDef(-1, 1000000000, -1, var5);
    }
    /**
     * This returns variable5's number for the dim.
     *
     * @return variable5's number for the dim
     */
    public int getVariable5(int dim) {
        return _variable5.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable6 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var6 -1 => none; if not valid, it becomes -1
     */
    public void setVariable6(int dim, int var6) {
        var6 = validateVariable6(var6);
        if (dim == 0)
            _variable6.setAll(var6);
        else _variable6.set(dim - 1, var6);
    }
    public static int validateVariable6(int var6) {
        return Math2.minMaxDef(-1, 1000000000, -1, var6);
    }
    /**
     * This returns variable6's number for the dim.
     *
     * @return variable6's number for the dim
     */
    public int getVariable6(int dim) {
        return _variable6.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable7 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var7 -1 => none; if not valid, it becomes -1
     */
    public void setVariable7(int dim, int var7) {
        var7 = validateVariable7(var7);
        if (dim == 0)
            _variable7.setAll(var7);
        else _variable7.set(dim - 1, var7);
    }
    public static int validateVariable7(int var7) {
        return Math2.minMaxDef(-1, 1000000000, -1, var7);
    }
    /**
     * This returns variable7's number for the dim.
     *
     * @return variable7's number for the dim
     */
    public int getVariable7(int dim) {
        return _variable7.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable8 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var8 -1 => none; if not valid, it becomes -1
     */
    public void setVariable8(int dim, int var8) {
        var8 = validateVariable8(var8);
        if (dim == 0)
            _variable8.setAll(var8);
        else _variable8.set(dim - 1, var8);
    }
    public static int validateVariable8(int var8) {
        return Math2.minMaxDef(-1, 1000000000, -1, var8);
    }
    /**
     * This returns variable8's number for the dim.
     *
     * @return variable8's number for the dim
     */
    public int getVariable8(int dim) {
        return _variable8.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable9 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var9 -1 => none; if not valid, it becomes -1
     */
    public void setVariable9(int dim, int var9) {
        var9 = validateVariable9(var9);
        if (dim == 0)
            _variable9.setAll(var9);
        else _variable9.set(dim - 1, var9);
    }
    public static int validateVariable9(int var9) {
        return Math2.minMaxDef(-1, 1000000000, -1, var9);
    }
    /**
     * This returns variable9's number for the dim.
     *
     * @return variable9's number for the dim
     */
    public int getVariable9(int dim) {
        return _variable9.get(dim == 0? 0 : dim-1);
    }
//end of set/get VARIABLE 1..9

    /**
     * This sets extra1 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param tExtra1 the new value (not changed by validation)
     */
    public void setExtra1(int dim, int tExtra1) {
        tExtra1 = validateExtra1(tExtra1);
        if (dim == 0)
            _extra1.setAll(tExtra1);
        else _extra1.set(dim - 1, tExtra1);
    }
    public static int validateExtra1(int tExtra) {
        // extra1 is stored as given, and range checks happen where it is used; for example,
        // drawLineMarkers clamps it to 0..9 for labels.
        return tExtra;
    }
    /**
     * This returns extra1's number for the dim.
     *
     * @return extra1's number for the dim
     */
    public int getExtra1(int dim) {
        return _extra1.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets extra2 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param extra2 the new value (not changed by validation)
     */
    public void setExtra2(int dim, double extra2) {
        extra2 = validateExtra2(extra2);
        if (dim == 0)
            _extra2.setAll(extra2);
        else _extra2.set(dim - 1, extra2);
    }
    public static double validateExtra2(double tExtra) {
        // Stored as given. drawLineMarkers clamps it for its own use and writes the result back.
        return tExtra;
    }
    /**
     * This returns extra2's number for the dim.
     *
     * @return extra2's number for the dim
     */
    public double getExtra2(int dim) {
        return _extra2.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets markerFont for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param markerFont validated by Path.validateMarkerFont
     */
    public void setMarkerFont(int dim, int markerFont) {
        markerFont = validateMarkerFont(markerFont);
        if (dim == 0)
            _markerFont.setAll(markerFont);
        else _markerFont.set(dim - 1, markerFont);
    }
    public static int validateMarkerFont(int markerFont) {
        // Marker fonts, marker types, sizes, fill types, fill sizes, line types and dash sizes are
        // checked by the matching Path methods, so their ranges are whatever Path allows.
        return Path.validateMarkerFont(markerFont);
    }
    /**
     * This returns markerFont's number for the dim.
     *
     * @return markerFont's number for the dim
     */
    public int getMarkerFont(int dim) {
        return _markerFont.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets markerType for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param markerType
     */
    public void setMarkerType(int dim, int markerType) {
        markerType = validateMarkerType(markerType);
        if (dim == 0)
            _markerType.setAll(markerType);
        else _markerType.set(dim - 1, markerType);
    }
    public static int validateMarkerType(int markerType) {
        return Path.validateMarkerType(markerType);
    }
    /**
     * This returns markerType's number for the dim.
     *
     * @return markerType's number for the dim
     */
    public int getMarkerType(int dim) {
        return _markerType.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets size for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param size
     */
    public void setSize(int dim, double size) {
        size = validateSize(size);
        if (dim == 0)
            _size.setAll(size);
        else _size.set(dim - 1, size);
    }
    public static double validateSize(double size) {
        return Path.validateMarkerSizeDbl(size);
    }
    /**
     * This returns the size for the dim.
     *
     * @return the size for the dim
     */
    public double getSize(int dim) {
        return _size.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets fillType for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param fillType
     */
    public void setFillType(int dim, int fillType) {
        fillType = validateFillType(fillType);
        if (dim == 0)
            _fillType.setAll(fillType);
        else _fillType.set(dim - 1, fillType);
    }
    public static int validateFillType(int fillType) {
        return Path.validateFillType(fillType);
    }
    /**
     * This returns fillType's number for the dim.
     *
     * @return fillType's number for the dim
     */
    public int getFillType(int dim) {
        return _fillType.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets fillSize for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param fillSize
     */
    public void setFillSize(int dim, double fillSize) {
        fillSize = validateFillSize(fillSize);
        if (dim == 0)
            _fillSize.setAll(fillSize);
        else _fillSize.set(dim - 1, fillSize);
    }
    public static double validateFillSize(double fillSize) {
        return Path.validateFillSizeDbl(fillSize);
    }
    /**
     * This returns the fillSize for the dim.
     *
     * @return the fillSize for the dim
     */
    public double getFillSize(int dim) {
        return _fillSize.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets backgroundColor for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param backgroundColor
     */
    public void setBackgroundColor(int dim, int backgroundColor) {
        backgroundColor = validateBackgroundColor(backgroundColor);
        if (dim == 0)
            _backgroundColor.setAll(backgroundColor);
        else _backgroundColor.set(dim - 1, backgroundColor);
    }
    /**
     * This sets backgroundColor for dim; dim 0 uses setAllGE0orAll.
     *
     * @param dim 0 1 2...
     * @param backgroundColor
     */
    public void setBackgroundColorGE0(int dim, int backgroundColor) {
        backgroundColor = validateBackgroundColor(backgroundColor);
        // Differs from setBackgroundColor only in the dim-0 call, which uses setAllGE0orAll
        // instead of setAll.
        if (dim == 0)
            _backgroundColor.setAllGE0orAll(backgroundColor);
        else _backgroundColor.set(dim - 1, backgroundColor);
    }
    public static int validateBackgroundColor(int backgroundColor) {
        // Background colors go through Color2.validate, while foreground colors (validateColor)
        // are stored as given.
        return Color2.validate(backgroundColor);
    }
    /**
     * This returns backgroundColor's number for the dim.
     *
     * @return backgroundColor's number for the dim
     */
    public int getBackgroundColor(int dim) {
        return _backgroundColor.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets lineWidth for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param lineWidth
     */
    public void setLineWidth(int dim, double lineWidth) {
        lineWidth = validateLineWidth(lineWidth);
        if (dim == 0)
            _lineWidth.setAll(lineWidth);
        else _lineWidth.set(dim - 1, lineWidth);
    }
    public static double validateLineWidth(double lineWidth) {
        // A width of 0 is valid and means no line: setAttributes then gives the line color -1, and
        // the draw methods test getLineWidth(...) > 0 before drawing connecting lines. Values
        // outside 0..1e295 become .003.
        return Math2.minMaxDef(0.0, 1e295, 0.003, lineWidth);
    }
    /**
     * This returns lineWidth's number for the dim.
     *
     * @return lineWidth's number for the dim
     */
    public double getLineWidth(int dim) {
        return _lineWidth.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets lineType for dim (0 = all dims).
     * 
     * @param dim 0 1 2...
     * @param lineType
     */
    public void setLineType(int dim, int lineType) {
        lineType = validateLineType(lineType);
        if (dim == 0)
            _lineType.setAll(lineType);
        else _lineType.set(dim - 1, lineType);
    }
    public static int validateLineType(int lineType) {
        return Path.validateLineType(lineType);
    }
    /**
     * This returns lineType for the dim.
     */
    public int getLineType(int dim) {
        return _lineType.get(dim == 0? 0 : dim - 1);
    }

    /**
     * This sets lineDashsize for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param lineDashsize
     */
    public void setLineDashsize(int dim, double lineDashsize) {
        lineDashsize = validateLineDashsize(lineDashsize);
        if (dim == 0)
            _lineDashsize.setAll(lineDashsize);
        else _lineDashsize.set(dim - 1, lineDashsize);
    }
    public static double validateLineDashsize(double lineDashsize) {
        return Path.validateLineDashsizeDbl(lineDashsize);
    }
    /**
     * This returns the lineDashsize for the dim.
     *
     * @return the lineDashsize for the dim
     */
    public double getLineDashsize(int dim) {
        return _lineDashsize.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets errorWidth for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param tErrorWidth values below 0 or at least 1e295 become 0.003
     */
    public void setErrorWidth(int dim, double tErrorWidth) {
        tErrorWidth = validateErrorWidth(tErrorWidth);
        if (dim == 0)
            _errorWidth.setAll(tErrorWidth);
        else _errorWidth.set(dim - 1, tErrorWidth);
    }
    public static double validateErrorWidth(double tErrorWidth) {
        // Example: -0.5 becomes .003, while 0 is kept as 0; drawBarGraph draws no grouped-bar
        // error bars at width 0.
        return tErrorWidth < 0 || tErrorWidth >= 1e295? 0.003 : tErrorWidth;
    }
    /**
     * This returns errorWidth's number for the dim.
     *
     * @return errorWidth's number for the dim
     */
    public double getErrorWidth(int dim) {
        return _errorWidth.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets color for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param color
     */
    public void setColor(int dim, int color) {
        color = validateColor(color);
        if (dim == 0)
            _color.setAll(color); 
        else _color.set(dim - 1, color); 
    }
    /**
     * This sets color for dim; dim 0 uses setAllGE0orAll.
     *
     * @param dim 0 1 2...
     * @param color
     */
    public void setColorGE0(int dim, int color) {
        color = validateColor(color);
        if (dim == 0)
            _color.setAllGE0orAll(color); 
        else _color.set(dim - 1, color);
    }

    public static int validateColor(int tColor) {
        // Colors are stored unchanged, negative values included; validate marks a dataset invalid
        // for some negative colors.
        return tColor;
    }
    /**
     * This returns Color's number for the dim.
     *
     * @return Color's number for the dim
     */
    public int getColor(int dim) {
        return _color.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets zDivision1 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param s blank becomes "."
     */
    public void setZDivision1(int dim, String s) { 
        s = validateZDivision1(s);
        if (dim == 0)
            _zDivision1.setAll(s); 
        else _zDivision1.set(dim - 1, s);
    }
    public static String validateZDivision1(String s) {
        // Example: "  " becomes ".", and text that is not blank is stored untrimmed.
        return s.trim().length() == 0? "." : s;
    }
    /**
     * This returns zDivision1's value for the dim.
     *
     * @return zDivision1's value for the dim
     */
    public String getZDivision1(int dim) {
        return _zDivision1.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets zDivision2 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param s blank becomes "."
     */
    public void setZDivision2(int dim, String s) { 
        s = validateZDivision2(s);
        if (dim == 0)
            _zDivision2.setAll(s); 
        else _zDivision2.set(dim - 1, s);
    }
    public static String validateZDivision2(String s) {
        return s.trim().length() == 0? "." : s;
    }
    /**
     * This returns zDivision2's value for the dim.
     *
     * @return zDivision2's value for the dim
     */
    public String getZDivision2(int dim) {
        return _zDivision2.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets legend for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param s the new value
     */
    public void setLegend(int dim, String s) {
        s = validateLegend(s);
        if (dim == 0)
            _legend.setAll(s); 
        else _legend.set(dim - 1, s);
    }
    public static String validateLegend( String s) {
        return s; //never trim() s (e.g., " " permitted)
    }
    /**
     * This returns legend's value for the dim.
     *
     * @return legend's value for the dim
     */
    public String getLegend(int dim) {
        return _legend.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets keepIf for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param s the new value (it is trimmed)
     */
    public void setKeepIf(int dim, String s) {
        s = validateKeepIf(s);
        if (dim == 0)
            _keepIf.setAll(s);
        else _keepIf.set(dim - 1, s);
    }
    public static String validateKeepIf(String s) {
        // Trimming matters because keepIf is part of the rowOk cache key: "x>1 " and "x>1" give
        // the same key and can share one rowOk array.
        return s.trim();
    }
    /**
     * This returns keepIf's value for the dim.
     *
     * @return keepIf's value for the dim
     */
    public String getKeepIf(int dim) {
        return _keepIf.get(dim == 0? 0 : dim-1);
    }

  /**
   * Unlike the other setters this has no validation step; 0 sets every dataset.
   */
  public void setValid(int datasetNumber, boolean newValid) {
    //0 indicates -- do for all
    if (datasetNumber == 0) 
         _valid.setAll(newValid);
    else _valid.set(datasetNumber-1, newValid);
  }

  //datasetNumber 1+
  public boolean getValid(int datasetNumber) {
    return _valid.get(datasetNumber == 0? 0 : datasetNumber-1);
  }

  public void setRowOkCondition(int datasetNumber, String newRowOkCondition) {
    // datasetNumber must be 1 or more, because there is no all-datasets form here.
    _rowOkCondition.set(datasetNumber - 1, newRowOkCondition);
  }

  //datasetNumber 1+
  public String getRowOkCondition(int datasetNumber) {
    return _rowOkCondition.get(datasetNumber-1);
  }

  public void setRowOk(int datasetNumber, ArrayBoolean newRowOk) {
    _rowOk.set(datasetNumber - 1, newRowOk);
  }

  /** This returns the needed attribute, creating it if needed.
   * datasetNumber is 1+.
  */
  public ArrayBoolean getRowOk(int datasetNumber) {
    // Entries are null until first requested. A new array gets defaultValue true and is stored, so
    // later calls and setupRowOk fill the same object.
    ArrayBoolean tRowOk = (ArrayBoolean)_rowOk.get(datasetNumber-1);
    if (tRowOk != null)
      return tRowOk;

    //not found, so make it
    tRowOk = new ArrayBoolean();
    tRowOk.defaultValue = true;
    setRowOk(datasetNumber, tRowOk);
    return tRowOk;
  }

  /**
   * Replaces oldColor with newColor wherever it appears in the foreground and background color
   * arrays of all datasets.
   */
  public void changeColor(int oldColor, int newColor) {
    _backgroundColor.changeTo(oldColor, newColor);
    _color.changeTo(oldColor, newColor);
  }

  public String toPrintToAble(PrintToAble ptaDatasets) {
    // Writes one script line for each setting whose values differ from the default in some
    // dataset, using the call names of the one-argument reader methods below (representation,
    // datafile and so on). Each step runs only while report is still empty, so the first non-empty
    // result ends the output and is returned.
    String newl = String2.newline;
    String report = "";

    // The count goes out first because each reader method below sizes its array to nDatasets when
    // it runs.
    if (report.length() == 0 && getNDatasets() > 0)
      report = ptaDatasets.print("graph.dataset" + ".setNDatasets(" + getNDatasets() + ");" + newl);
    if (report.length() == 0 && _representation.allEqual(1) == false) 
      report = _representation.toPrintToAble(ptaDatasets, "graph.dataset.representation(", ");" + newl);
    if (report.length() == 0 && _datafile.allEqual(1) == false) 
      report = _datafile.toPrintToAble(ptaDatasets, "graph.dataset.datafile(", ");" + newl);
    if (report.length() == 0 && _variable1.allEqual(1) == false)
      report = _variable1.toPrintToAble(ptaDatasets, "graph.dataset.variable1(", ");" + newl);
    if (report.length() == 0 && _variable2.allEqual(2) == false)
      report = _variable2.toPrintToAble(ptaDatasets, "graph.dataset.variable2(", ");" + newl);
    if (report.length() == 0 && _variable3.allEqual(3) == false)
      report = _variable3.toPrintToAble(ptaDatasets, "graph.dataset.variable3(", ");" + newl);
    if (report.length() == 0 && _variable4.allEqual(-1) == false)
      report = _variable4.toPrintToAble(ptaDatasets, "graph.dataset.variable4(", ");" + newl);
    if (report.length() == 0 && _variable5.allEqual(-1) == false)
      report = _variable5.toPrintToAble(ptaDatasets, "graph.dataset.variable5(", ");" + newl);
    if (report.length() == 0 && _variable6.allEqual(-1) == false)
      report = _variable6.toPrintToAble(ptaDatasets, "graph.dataset.variable6(", ");" + newl);
    if (report.length() == 0 && _variable7.allEqual(-1) == false)
      report = _variable7.toPrintToAble(ptaDatasets, "graph.dataset.variable7(", ");" + newl);
    if (report.length() == 0 && _variable8.allEqual(-1) == false)
      report = _variable8.toPrintToAble(ptaDatasets, "graph.dataset.variable8(", ");" + newl);
    if (report.length() == 0 && _variable9.allEqual(-1) == false)
      report = _variable9.toPrintToAble(ptaDatasets, "graph.dataset.variable9(", ");" + newl);
    if (report.length() == 0 && _extra1.allEqual(0) == false)
      report = _extra1.toPrintToAble(ptaDatasets, "graph.dataset.extra1(", ");" + newl);
    if (report.length() == 0 && _extra2.allEqual(0.0) == false)
      report = _extra2.toPrintToAble(ptaDatasets, "graph.dataset.extra2(", ");" + newl);
    if (report.length() == 0 && _markerFont.allEqual(3) == false)
      report = _markerFont.toPrintToAble(ptaDatasets, "graph.dataset.markerFont(", ");" + newl);
    if (report.length() == 0 && _markerType.allEqual(52) == false)
      report = _markerType.toPrintToAble(ptaDatasets, "graph.dataset.markerType(", ");" + newl);
    if (report.length() == 0 && _size.allEqual(0.1) == false)
      report = _size.toPrintToAble(ptaDatasets, "graph.dataset.size(", ");" + newl);

    if (report.length() == 0 && _fillType.allEqual(1) == false)
      report = _fillType.toPrintToAble(ptaDatasets, "graph.dataset.fillType(", ");" + newl);
    if (report.length() == 0 && _fillSize.allEqual(0.1) == false)
      report = _fillSize.toPrintToAble(ptaDatasets, "graph.dataset.fillSize(", ");" + newl);
    // The color arrays are written with toPrintToAbleColor. _valid, _rowOkCondition and _rowOk are
    // never written.
    if (report.length() == 0 && _backgroundColor.allEqual(-1) == false)
      report = _backgroundColor.toPrintToAbleColor(ptaDatasets, "graph.dataset.backgroundColor(", ");" + newl);

    if (report.length() == 0 && _lineWidth.allEqual(0.003) == false)
      report = _lineWidth.toPrintToAble(ptaDatasets, "graph.dataset.lineWidth(", ");" + newl);
    if (report.length() == 0 && _lineType.allEqual(0) == false)
      report = _lineType.toPrintToAble(ptaDatasets, "graph.dataset.lineType(", ");" + newl);
    if (report.length() == 0 && _lineDashsize.allEqual(0.02) == false)
      report = _lineDashsize.toPrintToAble(ptaDatasets, "graph.dataset.lineDashsize(", ");" + newl);
    if (report.length() == 0 && _errorWidth.allEqual(0.003) == false)
      report = _errorWidth.toPrintToAble(ptaDatasets, "graph.dataset.errorWidth(", ");" + newl);
    if (report.length() == 0 && _color.allEqual(0) == false)
      report = _color.toPrintToAbleColor(ptaDatasets, "graph.dataset.color(", ");" + newl);
    if (report.length() == 0 && _zDivision1.allEqual(".") == false)
      report = _zDivision1.toPrintToAble(ptaDatasets, "graph.dataset.zDivision1(", ");" + newl);
    if (report.length() == 0 && _zDivision2.allEqual(".") == false)
      report = _zDivision2.toPrintToAble(ptaDatasets, "graph.dataset.zDivision2(", ");" + newl);
    if (report.length() == 0 && _legend.allEqual(".") == false)
      report = _legend.toPrintToAble(ptaDatasets, "graph.dataset.legend(", ");" + newl);
    if (report.length() == 0 && _keepIf.allEqual("") == false)
      report = _keepIf.toPrintToAble(ptaDatasets, "graph.dataset.keepIf(", ");" + newl);

    return report;
  }

  public void representation(String newValue) {
    // Parses a comma-separated list into the array, then calls setSizeAndValue with nDatasets and
    // the array's default, so the array length matches the dataset count again. The values do not
    // go through the validate methods.
    _representation.resetWithCSV(newValue);
    _representation.setSizeAndValue(nDatasets, _representation.defaultValue);
  }
  public void datafile(String newValue) {
    _datafile.resetWithCSV(newValue);
    _datafile.setSizeAndValue(nDatasets, _datafile.defaultValue);
  }
  public void variable1(String newValue) {
    _variable1.resetWithCSV(newValue);
    _variable1.setSizeAndValue(nDatasets, _variable1.defaultValue);
  }
  public void variable2(String newValue) {
    _variable2.resetWithCSV(newValue);
    _variable2.setSizeAndValue(nDatasets, _variable2.defaultValue);
  }
  public void variable3(String newValue) {
    _variable3.resetWithCSV(newValue);
    _variable3.setSizeAndValue(nDatasets, _variable3.defaultValue);
  }
  public void variable4(String newValue) {
    _variable4.resetWithCSV(newValue);
    _variable4.setSizeAndValue(nDatasets, _variable4.defaultValue);
  }
  public void variable5(String newValue) {
    _variable5.resetWithCSV(newValue);
    _variable5.setSizeAndValue(nDatasets, _variable5.defaultValue);
  }
  public void variable6(String newValue) {
    _variable6.resetWithCSV(newValue);
    _variable6.setSizeAndValue(nDatasets, _variable6.defaultValue);
  }
  public void variable7(String newValue) {
    _variable7.resetWithCSV(newValue);
    _variable7.setSizeAndValue(nDatasets, _variable7.defaultValue);
  }
  public void variable8(String newValue) {
    _variable8.resetWithCSV(newValue);
    _variable8.setSizeAndValue(nDatasets, _variable8.defaultValue);
  }
  public void variable9(String newValue) {
    _variable9.resetWithCSV(newValue);
    _variable9.setSizeAndValue(nDatasets, _variable9.defaultValue);
  }
  public void extra1(String newValue) {
    _extra1.resetWithCSV(newValue);
    _extra1.setSizeAndValue(nDatasets, _extra1.defaultValue);
  }
  public void extra2(String newValue) {
    _extra2.resetWithCSV(newValue);
    _extra2.setSizeAndValue(nDatasets, _extra2.defaultValue);
  }
  public void markerFont(String newValue) {
    _markerFont.resetWithCSV(newValue);
    _markerFont.setSizeAndValue(nDatasets, _markerFont.defaultValue);
  }
  public void markerType(String newValue) {
    _markerType.resetWithCSV(newValue);
    _markerType.setSizeAndValue(nDatasets, _markerType.defaultValue);
  }
  public void size(String newValue) {
    _size.resetWithCSV(newValue);
    _size.setSizeAndValue(nDatasets, _size.defaultValue);
  }
  public void fillType(String newValue) {
    _fillType.resetWithCSV(newValue);
    _fillType.setSizeAndValue(nDatasets, _fillType.defaultValue);
  }
  public void fillSize(String newValue) {
    _fillSize.resetWithCSV(newValue);
    _fillSize.setSizeAndValue(nDatasets, _fillSize.defaultValue);
  }
  public void backgroundColor(String newValue) {
    _backgroundColor.resetWithCSV(newValue);
    _backgroundColor.setSizeAndValue(nDatasets, _backgroundColor.defaultValue);
  }
  public void lineWidth(String newValue) {
    _lineWidth.resetWithCSV(newValue);
    _lineWidth.setSizeAndValue(nDatasets, _lineWidth.defaultValue);
  }
  public void lineType(String newValue) {
    _lineType.resetWithCSV(newValue);
    _lineType.setSizeAndValue(nDatasets, _lineType.defaultValue);
  }
  public void lineDashsize(String newValue) {
    _lineDashsize.resetWithCSV(newValue);
    _lineDashsize.setSizeAndValue(nDatasets, _lineDashsize.defaultValue);
  }
  public void errorWidth(String newValue) {
    _errorWidth.resetWithCSV(newValue);
    _errorWidth.setSizeAndValue(nDatasets, _errorWidth.defaultValue);
  }
  public void color(String newValue) {
    _color.resetWithCSV(newValue);
    _color.setSizeAndValue(nDatasets, _color.defaultValue);
  }
  public void zDivision1(String newValue) {
    _zDivision1.resetWithCSV(newValue);
    _zDivision1.setSizeAndValue(nDatasets, _zDivision1.defaultValue);
  }
  public void zDivision2(String newValue) {
    _zDivision2.resetWithCSV(newValue);
    _zDivision2.setSizeAndValue(nDatasets, _zDivision2.defaultValue);
  }
  public void legend(String newValue) {
    _legend.resetWithCSV(newValue);
    _legend.setSizeAndValue(nDatasets, _legend.defaultValue);
  }
  public void keepIf(String newValue) {
    _keepIf.resetWithCSV(newValue);
    _keepIf.setSizeAndValue(nDatasets, _keepIf.defaultValue);
  }

  //********************* general info  **************************************

  /** This returns the name of the specified representation type.
   * @return the representation name (or "" if out of range)
   */
  public String getRepName(int representation) {
    // Codes outside 0..49 return "" instead of throwing.
    return representation < 0 || representation >= repNames.length?
      "" : repNames[representation];
  }

  /** This is a utility method which returns an array with the allowedReps
   * for the current graph.Type.
   * @return an array with the allowedReps for the current graph.Type
   */
  public byte[] getAllowedReps() {
    // Graph types 0, 2, 3 and 4 use the X-Y list, 1 the 3-D list, 5 the polar list and 6 the
    // triangle list. Any other type is reported on System.err and treated as X-Y.
    switch (graph.getType()) {
      case 0: 
      case 2: 
      case 3:
      case 4:  return allowedXYReps;
      case 1:  return allowed3DReps;
      case 5:  return allowedPolarReps;
      case 6:  return allowedTriangleReps;
      default: System.err.println("Error: GraphDataset.getAllowedReps  Graph.Type=" +
        graph.getType());
               return allowedXYReps;
    }
  }

  /** This determines if a representation is allowed by the graph.Type
   * of currently allowed representations.
   */
  public boolean repIsAllowed(int testRep) {
    // Linear search of the current graph type's list. A code allowed under one graph type can fail
    // after the type changes, and that is how validate catches it.
    byte takeReps[] = getAllowedReps();
    for (int i = 0; i < takeReps.length; i++)
      if (takeReps[i] == testRep)
        return true;
    return false;
  }

  /** This returns the default representation (scatter points). */
  public int getDefaultRep() {
    // 13 is RepMarkers, which is in every allowed list, so validate can always fall back to it.
    return 13;
  }

  /** This creates a JComboBox2 listing the currently allowed representations 
   * for the graph.Type.
   * @return a JComboBox2 listing the currently allowed representations
   *    for the graph.Type
   */
  public JComboBox2 repChoice() {
    // Items are added in the order of the allowed list, so combo index i stands for allowed[i].
    // setRepChoice and getRepChoice rely on that order and on the graph type staying the same in
    // between.
    JComboBox2 choice = new JComboBox2();
    byte repType[] = getAllowedReps();
    for (int i = 0; i < repType.length; i++)
      choice.addItem(repNames[repType[i]]);
    return choice;
  }

  /** This selects the item (of an existing repChoice JComboBox) which matches 
   * the rep. If it isn't found, the default rep will be used.
   */
  public void setRepChoice(JComboBox2 choice, int rep) {
    //choose it, if available
    byte repType[] = getAllowedReps();
    // Selects the combo index at which rep sits in the allowed list.
    for (int i = 0; i < repType.length; i++)
      if (repType[i] == rep) {          
        choice.select(i);   
        return;
      }

    //default!
    int defaultRep = getDefaultRep();
    // A rep that is not allowed for the graph type falls back to 13, which every allowed list
    // contains, so this loop always finds a match.
    for (int i = 0; i < repType.length; i++)
      if (repType[i] == defaultRep) {
        choice.select(i);  
        return;
      }
  }

  /** This returns the currently selected rep. */
  public int getRepChoice(JComboBox2 choice) {
    byte repType[] = getAllowedReps();
    int tRep = choice.getSelectedIndex();
    // No selection (index -1) or an index past the list gives 0, which is Bars/2D.
    return tRep >= 0 && tRep < repType.length? repType[tRep] : 0;
  }

  /** This returns the dataset's number and legend, e.g., "6: Legend Name" */
  public String getNumberName(int dataset) {
    // Numbers outside 1..nDatasets give "".
    if (dataset < 1 || dataset > nDatasets)
      return "";
    String legendName = getLegend(dataset).trim();
    if (legendName.equals(".") || legendName.length() == 0)
      legendName = getSuggestedLegend(dataset);
    // A valid dataset shows as "6: Name" and an invalid one as "6  Name" with two spaces, so the
    // colon marks the datasets that passed validate.
    return dataset + (getValid(dataset) ? ": " : "  ") + legendName;
  }

  /** This uses the current datasets to set the items in the JComboBox whichChoice.
   * @param topString is the String to put in the topItem (if supplied)
   * @param bottomString is the String to put in the bottomItem (if supplied)
   */
  public JComboBox2 whichChoice(
      JComboBox2 tWhichChoice, String topString, String bottomString, int selectedI) {

    // A null combo is replaced by a new one. An existing combo is hidden while it is emptied and
    // refilled, and shown again at the end.
    if (tWhichChoice == null)
      tWhichChoice = new JComboBox2();
    else {
      tWhichChoice.setVisible(false);
      tWhichChoice.removeAllItems();
    }

    if (topString != null)
      tWhichChoice.addItem(topString);   
    // Each dataset label is cut to 18 characters by String2.copy. With a topString, dataset d sits
    // at index d; without one, at index d-1, and callers must allow for this in selectedI.
    for (int i = 1; i <= nDatasets; i++)
      tWhichChoice.addItem(String2.copy(getNumberName(i), 0, 18));
    if (bottomString != null)
      tWhichChoice.addItem(bottomString);
    tWhichChoice.select(selectedI);

    tWhichChoice.setVisible(true);
    return tWhichChoice;
  }

  //********************* variable and setting info **************************

  /** This returns the variable name which corresponds to 
   * the specified settings.
   * @param rep  the representation
   * @param variableNumber  must be 1..9
   * @return the variable name, 
   *  or "" if there's no variable like that for that representation.
   */
  public static String getVariableName(int rep, int variableNumber) {
    // Looks up the role in vnNumber and its text in variableNameStrings. Example: rep 3 (Box &
    // whisker) with variable 2 gives vnMedian, so "Median"; an unused slot gives "".
    if (rep >= 0 && rep < repNames.length &&
        variableNumber >= 1 &&
        variableNumber <= 9)
      return variableNameStrings[
        vnNumber[rep][variableNumber - 1]];
    return "";
  }

  /** This is like getVariableName, but if the string has 1 or more characters
   * in it, a colon and space will be added to the end.
   */
  public static String getVariableNameColon(int rep, int variableNumber) {
    if (rep >= 0 && rep < repNames.length &&
        variableNumber >= 1 &&
        variableNumber <= 9) {
      // Example: rep 6 (Fill between 2 Y) with variable 4 gives "Y2: ", while rep 6 with variable
      // 3 is unused and stays "" with no colon.
      String s = variableNameStrings[vnNumber[rep][variableNumber - 1]];
      if (s.length() > 0)
        s = s + ": ";
      return s;
    }
    return "";
  } 

  /** This determines if a specified variable is used by the representation. */
  public static boolean getVariableIsUsed(int rep, int variableNumber) {
    if (rep >= 0 && rep < repNames.length &&
        variableNumber >= 1 &&
        variableNumber <= 9)
      return (vnNumber[rep][variableNumber - 1] != 0);
    return false;
  }

  /** This determines if the z options are used for the dataset. */
  public boolean getZIsActive(int datasetNumber) {
    // Z is active only when there are three visible axes, the representation gives variable 3 a
    // role, and variable3 is within 0..nCols of the dataset's data. With no data the answer is
    // false.
    Data data = getData(datasetNumber);
    if (data == null) return false;
    int variable3 = getVariable3(datasetNumber);
     return graph.nVisibleAxes == 3 && 
            getVariableIsUsed(getRepresentation(datasetNumber), 3) &&
            variable3 >= 0 && variable3 <= data.nCols();  //depends on col in dataset
  }

  /** This returns true if the specified representation variable can
   * not be a constant value. */
  public static boolean getVariableIsRequired(int rep, int variableNumber) {
    if (rep >= 0 && rep < repNames.length &&
        variableNumber >= 1 &&
        variableNumber <= 9)
      return vnIsRequired[
        vnNumber[rep][variableNumber - 1]];
    return false;
  }

/////////////////////// dataset-specific extra info ///////////////////////////

  /** This returns the label for extra value num (1 or 2) of the representation. */
  public static String getExtraName(int rep, int num) {
    // Only Markers/nth point (15) and Markers/labels (14) have extra settings; for 15, extra1 has
    // no label and extra2 is labeled "N: ".
    if (rep == 15) return num == 1? "" :  "N: ";
    if (rep == 14) return num == 1? "Position: " : num==2? "Angle (degrees): " : "";
    return ""; 
  }

  /** This fills a JComboBox with the currently valid choices for 
   * Extra1 (enabled only for representation 14) */
  public void resetExtra1Choice(JComboBox2 tChoice, int datasetNumber) {
    // The combo is emptied first. Only Markers/labels fills it, with ten label positions whose
    // order matches the 0..9 values drawLineMarkers reads from extra1.
    if (tChoice.getItemCount() > 0)
      tChoice.removeAllItems();
    int rep = getRepresentation(datasetNumber);
    if (rep == 14) {
      tChoice.addItem("0) Default");
      tChoice.addItem("1) Upper Left");
      tChoice.addItem("2) Upper Center");
      tChoice.addItem("3) Upper Right");
      tChoice.addItem("4) Center Left");
      tChoice.addItem("5) Center Center");
      tChoice.addItem("6) Center Right");
      tChoice.addItem("7) Lower Left");
      tChoice.addItem("8) Lower Center");
      tChoice.addItem("9) Lower Right");
      // A stored value outside 0..9 selects item 0.
      tChoice.select(Math2.minMaxDef(0, 9, 0, getExtra1(datasetNumber)));
      tChoice.setEnabled(true);
      
    } else tChoice.setEnabled(false);
  }
  public void setDistanceMode(boolean on, double oX, double oY) {
    // Sets only the mode and the origin. The best distance so far is reset by validate, so the
    // search covers the draws that follow the next validate.
    distanceMode = on;
    distanceOX = oX;
    distanceOY = oY;
  }
  /**
   * distance2 stays at the 1e300 set by validate until some point is checked, so the test below
   * 1e295 tells whether any point was found. If none was, the dataset and row come back as 0 and
   * the positions as 1e300.
   */
  public int getDistanceDataset() {return distance2 < 1e295? distanceDataset : 0;}
  public int getDistanceRow() {return distance2 < 1e295? distanceRow : 0;}
  public double getDistanceCX() {return distance2 < 1e295? distanceCX : 1e300;}
  public double getDistanceCY() {return distance2 < 1e295? distanceCY : 1e300;}
  private void checkDistance(int datasetNumber, int row, double cx, double cy) {
    // Compares squared distances, so no square root is needed. The strict test keeps the earlier
    // of two equally near points; for example, with origin (0,0), the points (3,4) and then (0,5)
    // both give 25 and the first one stays.
    double d2 = Math2.sqr(cx - distanceOX) + Math2.sqr(cy - distanceOY);
    if (d2 < distance2) {
      distance2 = d2;
      distanceCX = cx;
      distanceCY = cy;
      distanceDataset = datasetNumber;
      distanceRow = row;      
    }
  }

    /** This validates the user-specified information for one dataset (or all datasets if i is 0).
     * Graph types that aren't allowed are replaced by the default one,
     * out-of-range variables are reset, and datasets that can't be drawn are marked invalid.
     * @return ""
     */
    public String validate(int i) {
        // A number outside 0..nDatasets is ignored and returns "", the same as success.
        if (i < 0 || i > nDatasets) 
            return "";
        int start, stop;
        // 0 validates all datasets; any other number validates just that one.
        if (i == 0) {
            start = 1;
            stop = nDatasets;
        } else {
            start = i;
            stop = i;
        }

        //validate each dataset separately, so a problem with one doesn't invalidate others
        distance2 = 1e300;  
        // The nearest-point search is reset just above, before any drawing. Each dataset is then
        // assumed valid and loses that state on any failed check below.
        for (int ds = start; ds <= stop; ds++) {

            setValid(ds, true);

            //graph type
            int rep = getRepresentation(ds);
            // A representation the current graph type does not allow is replaced by Markers and
            // stored.
            if (!repIsAllowed(rep)) {
                rep = getDefaultRep();
                setRepresentation(ds, rep);
            }

            //get the dataset, or skip it if not there
            Data data = getData(ds);
            // Without a datafile the dataset is invalid and its variables are not checked.
            if (data == null) {
                setValid(ds, false);
                continue;
            }

            // nCols bounds every variable check below. After this, a negative color invalidates
            // the dataset when its legend type is not 0 or its background color is also negative.
            int nCols = data.nCols();

            //check the colors
            if (getColor(ds) < 0 && 
                (getLegendType(ds) != 0 || 
                 getBackgroundColor(ds) < 0))
                setValid(ds, false);

            //do [1]variables
            int var = getVariable1(ds);
            // Column numbers below -1 or above nCols are reset. For variable1 the reset value is
            // min(1, nCols): e.g. with nCols 2, var1 5 becomes 1, and with nCols 0 it becomes 0.
            if (var < -1 || var > nCols) {
                var = Math.min(1, nCols);
                setVariable1(ds, var);
            }
            // A role marked required in vnIsRequired must have a column, so -1 there invalidates
            // the dataset, e.g. the X or Y of Markers.
            if (getVariableIsRequired(rep, 1) && var < 0)
                setValid(ds, false);

            //do [2]variables
            var = getVariable2(ds);
            if (var < -1 || var > nCols) {
                // Same check for variable2. The reset value is min(2, nCols), so with a single
                // column it becomes 1.
                var = Math.min(2, nCols);
                setVariable2(ds, var);
            }
            if (getVariableIsRequired(rep, 2) && var < 0)
                setValid(ds, false);

            //do [3]variables
            var = getVariable3(ds);
            if (var < -1 || var > nCols) {
                // Same for variable3, with min(3, nCols) as the reset value.
                var = Math.min(3, nCols);
                setVariable3(ds, var);
            }
            if (getVariableIsRequired(rep, 3) && var < 0)
                setValid(ds, false);

            //do [4]variables
            var = getVariable4(ds);
            if (var < -1 || var > nCols) {
                // For variables 4 to 9 the reset value is min(-1, nCols), which is -1 for any
                // non-negative column count, so a bad optional column becomes no column.
                var = Math.min(-1, nCols);
                setVariable4(ds, var);
            }
            if (getVariableIsRequired(rep, 4) && var < 0)
                setValid(ds, false);

            //do [5]variables
            var = getVariable5(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable5(ds, var);
            }
            if (getVariableIsRequired(rep, 5) && var < 0)
                setValid(ds, false);

            //do [6]variables
            var = getVariable6(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable6(ds, var);
            }
            if (getVariableIsRequired(rep, 6) && var < 0)
                setValid(ds, false);

            //do [7]variables
            var = getVariable7(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable7(ds, var);
            }
            if (getVariableIsRequired(rep, 7) && var < 0)
                setValid(ds, false);

            //do [8]variables
            var = getVariable8(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable8(ds, var);
            }
            if (getVariableIsRequired(rep, 8) && var < 0)
                setValid(ds, false);

            //do [9]variables
            var = getVariable9(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable9(ds, var);
            }
            if (getVariableIsRequired(rep, 9) && var < 0)
                setValid(ds, false);
        }

        //set the range, from the just validated stuff
        setRange();
        
        // setRange above recomputes the ranges from every valid dataset, not only from the one
        // just validated.
        return "";
    }

    public double getCumRangeMin(int var) {
        // Axis indexes outside 0..3 give 1e300.
        if (var < 0 || var > 3)
            return 1e300;
        return cumRangeMin[var];
    }
    public double getCumRangeMax(int var) {
        if (var < 0 || var > 3)
            return 1e300;
        return cumRangeMax[var];
    }
    private void setARange(Data data, int var, int col) {
        // Columns outside 0..nCols are skipped, so -1 (no column) adds nothing.
        if (col < 0 || col > data.nCols())
            return;
        // describe fills describeN, describeMin and describeMax for the column, and the range
        // widens only when the column has at least one value.
        data.describe(col, false);
        if (data.describeN > 0) {  //i.e., something is actually there
            cumRangeMin[var] = Math.min(cumRangeMin[var], data.describeMin);
            cumRangeMax[var] = Math.max(cumRangeMax[var], data.describeMax);
        }
    }
    /**
     * Widens axis var by the data range of col, extended at each end by the largest value in
     * errorCol (taken as 0 when negative). Example: data 10..20 with error values up to 2 gives
     * 8..22; errors that are all missing give just 10..20.
     */
    private void setAnErrorRange(Data data, int var, int col, int errorCol) {
        if (col < 0 || col > data.nCols())
            return;
        if (errorCol < 0 || errorCol > data.nCols())
            return;
        //data values
        data.describe(col, false);
        if (data.describeN > 0) {
            double dataMin = data.describeMin;
            double dataMax = data.describeMax;

            //errorBars 
            data.describe(errorCol, false);
            if (data.describeN > 0) { //there is some errorBar data
                cumRangeMin[var] = Math.min(cumRangeMin[var], 
                    dataMin - Math.max(0, data.describeMax));
                cumRangeMax[var] = Math.max(cumRangeMax[var], 
                    dataMax + Math.max(0, data.describeMax));
            } else { //error bars are blank
                cumRangeMin[var] = Math.min(cumRangeMin[var], dataMin);
                cumRangeMax[var] = Math.max(cumRangeMax[var], dataMax);
            }
        }
    }
    /**
     * Bar graphs place row n at x = n, so the x range runs from 0 to one past the last row that
     * holds a value. Example: 5 rows with rows 4 and 5 missing give 0..4.
     */
    private void setBarGraphXRange(Data data, int col) {
        if (col < 0 || col > data.nCols())
            return;
        //skip the trailing missing values
        int nRows = data.nRows();
        // Values above 1e295 count as missing throughout this class.
        while (nRows >= 1 && data.getDouble(col, nRows) > 1e295) 
            nRows--;
        cumRangeMin[0] = Math.min(cumRangeMin[0], 0);
        cumRangeMax[0] = Math.max(cumRangeMax[0], nRows+1); //one beyond the last non-missing row
    }

    private void setRange() {
        // Starts from an empty range of min 1e300 and max -1e300, so the first value sets both
        // ends.
        for (int v = 0; v < 4; v++) {
            cumRangeMin[v] = 1e300;
            cumRangeMax[v] = -1e300;
        }
        // The bar-graph lists are rebuilt here on every validate, in dataset order.
        groupedList.clear(); 
        stackedList.clear();
        oneHundredList.clear();

        // Invalid datasets contribute nothing, and each case below widens only the axes its
        // variables map to.
        for (int ds = 1; ds <= nDatasets; ds++) if (getValid(ds)) {
            Data data = getData(ds); 
            int rep = getRepresentation(ds); 
            switch (rep) {
                // Bars/2D: variable1 and variable4 are x values, variable2 and variable5 are y
                // values, and variables 6 and 7 are the low and high y error columns.
                case 0:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 0, getVariable4(ds));
                    setARange(data, 1, getVariable5(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    break;
                // 3-D bars: x and y come from variables 1 and 2, and z from the top (3), the base
                // (6) and the error end (9).
                case 1:
                case 2: 
                case 41: 
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 2, getVariable3(ds));
                    setARange(data, 2, getVariable6(ds));
                    setARange(data, 2, getVariable9(ds));
                    break;
                // Box & whisker: the median and the four box and whisker columns all widen y.
                case 3: 
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 1, getVariable4(ds));
                    setARange(data, 1, getVariable5(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    break;
                // Fills, staircases and histograms use only x and y.
                case 4: 
                case 5: 
                case 7: 
                case 8: 
                case 9: 
                case 12:
                case 42:
                case 47:
                case 48:
                case 49:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    break;
                // Fill between 2 Y: both y columns (variables 2 and 4) widen y.
                case 6:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 1, getVariable4(ds));
                    break;
                case 10: //the error bars
                    // Markers+-error: variables 5, 7 and 9 hold error offsets, which are added
                    // around the data range instead of being ranged themselves; z counts only when
                    // it is active.
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setAnErrorRange(data, 0, getVariable1(ds), getVariable5(ds));
                    setAnErrorRange(data, 1, getVariable2(ds), getVariable7(ds));

                    if (getZIsActive(ds)) {
                        setARange(data, 2, getVariable3(ds));
                        setAnErrorRange(data, 2, getVariable3(ds), getVariable9(ds));
                    }
                    break;
                case 11: 
                case 13: 
                case 15: 
                case 17: 
                    // Lines, markers, nth-point markers and splines: variables 4 and 5 are the low
                    // and high x errors, 6 and 7 the low and high y errors, and 8 and 9 the z
                    // pair, used only when z is active.
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 0, getVariable4(ds));
                    setARange(data, 0, getVariable5(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    if (getZIsActive(ds)) {
                        setARange(data, 2, getVariable3(ds));
                        setARange(data, 2, getVariable8(ds));
                        setARange(data, 2, getVariable9(ds));
                    }
                    break;
                case 14: 
                case 16:
                case 25: 
                case 26: 
                case 33: 
                    // Labels, variable markers, vectors, wind barbs and colored markers: only the
                    // position columns are ranged, not the sizes, angles or labels.
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    if (getZIsActive(ds)) {
                        setARange(data, 2, getVariable3(ds));
                    }
                    break;
                case 18: 
                case 19: 
                case 23: 
                case 24: 
                case 27: 
                case 28: 
                case 29: 
                case 30: 
                case 31: 
                case 32: 
                case 35: 
                case 36: 
                case 37: 
                    // The grid representations range x, y and z from variables 1 to 3.
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 2, getVariable3(ds));
                    break;
                case 20: 
                case 21: 
                case 22:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 2, getVariable3(ds));
                    break;
                case 43:
                    // Grouped bars: x comes from the row count, y from the values and both error
                    // columns, and y always includes 0 so the bars rise from it.
                    groupedList.add(ds);
                    setBarGraphXRange(data, getVariable2(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    cumRangeMin[1] = Math.min(cumRangeMin[1], 0);
                    cumRangeMax[1] = Math.max(cumRangeMax[1], 0);
                    break;
                case 44:
                    // Stacked bars are only listed here, because their y range needs the row sums
                    // of all stacked datasets, which are computed after the loop.
                    stackedList.add(ds);
                    setBarGraphXRange(data, getVariable2(ds));
                    //y range is calculated below
                    break;
                case 45:
                    // 100% bars always span 0..100 on y, because each bar is a percent of its row
                    // total.
                    oneHundredList.add(ds);
                    setBarGraphXRange(data, getVariable2(ds));
                    cumRangeMin[1] = Math.min(cumRangeMin[1], 0);
                    cumRangeMax[1] = Math.max(cumRangeMax[1], 100);
                    break;
                case 46:
                    // High Low Open Close: the high (2), low (4), open (6) and close (7) columns
                    // widen y.
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 1, getVariable4(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    break;
                default: 
                    break;
            }  //end switch
        }

        //calculate range of stacked Bar Graphs
        int nStacked = stackedList.getSize();
        // Adds the variable2 values of each stacked dataset into stackedSums row by row, with
        // stackedSums sized to the longest dataset. Example: two datasets whose row 1 values are 3
        // and 4 give a sum of 7, so y reaches at least 7. Missing values add nothing, and y always
        // includes 0.
        if (nStacked > 0) {
            stackedSums.clear();
            for (int di = 0; di < nStacked; di++) {
                Data data = getData(stackedList.ar[di]);
                int nr = data.nRows();
                stackedSums.setSizeAndValue(Math.max(stackedSums.getSize(), nr), 0);
                int col = getVariable2(stackedList.ar[di]);
                for (int row = 1; row <= nr; row++) {
                    double y = data.getDouble(col, row) ;
                    if (y < 1e295) //skip missing values
                        stackedSums.ar[row-1] += y;
                }
            }
            cumRangeMin[1] = Math.min(cumRangeMin[1], 0);
            cumRangeMax[1] = Math.max(cumRangeMax[1], 0);
            for (int i = 0; i < stackedSums.getSize(); i++)
                cumRangeMax[1] = Math.max(cumRangeMax[1], stackedSums.ar[i]);
        }
    }

    /** This validates and then draws all the datasets (or one). */
    public String draw(int ds) {
        // Validation comes first because it resets the distance search, repairs settings, marks
        // datasets valid and recomputes the ranges and bar-graph lists that lowLevelDraw reads.
        String error = validate(ds);
        if (error.length() == 0)
            error = lowLevelDraw(ds);
        return error;
    }

    /** This sets up rowOk.
     *
     * @return an error string (or ""),
     *  in which case, it doesn't remember the rowOk Condition,
     */
    private String setupRowOk(int ds) {
        String error = "";

        //if this dataset isn't the same as last 
        //   (based on data file, datafile number, state, keep if equation),
        //then create the rowOk array
        String rowOkCondition = getRowOkCondition(ds);
        // getRowOk creates the array if needed, so it exists before it is cleared or filled below.
        ArrayBoolean rowOk = getRowOk(ds);
        Data data = getData(ds);
        // Without data, the key is emptied and the array cleared, and no error is returned.
        if (data == null) {
            setRowOkCondition(ds, "");
            rowOk.clear();
            return "";
        }
        // The key joins everything that decides the result; when it equals the stored key, the
        // array is already current and is reused.
        String newRowOkCondition =
            data.getFileDirectory() + data.getFileName() + 
            getDatafile(ds) + data.getState() + getKeepIf(ds);
        if (newRowOkCondition.equals(rowOkCondition))
            return "";

        //first, see if this condition has been done before
        //if so, clone the earlier condition
        int nDatasets = getNDatasets();
        // Another dataset with the same key has the same file, state and filter, so its array is
        // cloned instead of evaluating keepIf again. The current dataset cannot match here, since
        // its own key differed above.
        for (int ds2 = 1; ds2 <= nDatasets; ds2++) {
            if (getRowOkCondition(ds2).equals(newRowOkCondition)) {
                //clone the earlier condition
                error = getRowOk(ds2).clone(rowOk);
                // A failed clone leaves this dataset with an empty key and array and returns the
                // message, headed with the dataset number.
                if (error.length() > 0) {
                    setRowOkCondition(ds, "");
                    rowOk.clear();
                    return "Graph Dataset #" + ds + " Keep if equation:\n" + 
                        error;
                }
                setRowOkCondition(ds, newRowOkCondition);
                return "";

            }
        }

        //make new rowOk
        error = data.setupRowOk(getKeepIf(ds), rowOk);
        
        // keepIf is evaluated just above. On success the key is stored so the next draw can reuse
        // the array; on failure it is emptied so the next draw tries again.
        if (error.length() == 0) {
            setRowOkCondition(ds, newRowOkCondition);
        } else {
            setRowOkCondition(ds, "");
            rowOk.clear();
            error = "Graph Dataset #" + ds + " Keep if equation:\n" + error;           
        }

        return error; 

    }

    /** This does the actual drawing. No validation is done. */
    public String lowLevelDraw(int ds) {
        String error = "";

        // An out-of-range ds draws nothing and returns "", and 0 draws every dataset. No
        // validation happens here, so validate (or draw) must run first to set the valid flags,
        // ranges and bar-graph lists.
        if (ds < 0 || ds > nDatasets) 
            return error;
        int start, stop;
        if (ds == 0) {
            start = 1;
            stop = nDatasets;
        } else {
            start = ds;
            stop = ds;
        }

        //bar graphs are drawn for all datasets of their kind at once
        int rep;
        // Bar graphs of one kind are drawn together from the lists setRange built, so with ds 0
        // each kind is drawn once here, and the switch below has no case for 43, 44 or 45.
        if (ds == 0) {
            error = String2.setError(error, drawBarGraph(43));
            error = String2.setError(error, drawBarGraph(44));
            error = String2.setError(error, drawBarGraph(45));
        } else {
            // Asking for a single bar-graph dataset draws every dataset of its kind and returns at
            // once.
            if (getValid(ds)) {
                rep = getRepresentation(ds);
                if (rep == 43) return drawBarGraph(43);
                if (rep == 44) return drawBarGraph(44);
                if (rep == 45) return drawBarGraph(45);
            }
        }
        //go through relevant datasets 
        for (ds = start; ds <= stop; ds++) {
            if (!getValid(ds)) continue;

            //get the data and set up rowOk
            Data data = getData(ds);
            // rowOk is prepared before each draw method reads it. Only the first rowOk message is
            // kept, and drawing goes on regardless.
            String rowOkError = setupRowOk(ds);
            if (rowOkError.length() > 0 && error.length() == 0)
                error = rowOkError;

            rep = getRepresentation(ds);
            // The representation picks the draw method; codes with no case, such as 34, draw
            // nothing.
            switch (rep) {
                case 0:
                    error = String2.setError(error, drawBars2D(ds));
                    break;
                case 1: case 2: case 41:
                    error = String2.setError(error, drawBars3D(ds));
                    break;
                case 3: case 25: case 26: case 46:
                    error = String2.setError(error, drawSymbols(ds));
                    break;
                case 4: case 5: case 7: case 8: case 9:
                case 47: case 49:
                    error = String2.setError(error, drawClippable2DFill(ds));
                    break;
                case 6:
                    error = String2.setError(error, drawFillBetween2Y(ds));
                    break;
                case 10: case 11: case 12: case 13: 
                case 14: case 15: case 17: case 48:
                    error = String2.setError(error, drawLineMarkers(ds));
                    break;
                case 16: case 33:
                    error = String2.setError(error, drawMarkersVariable(ds));
                    break;
                case 18: case 19: case 20: case 21: case 22: 
                case 23: case 24: case 27: case 28: case 29: 
                case 30: case 31: case 32: case 35: case 36: 
                case 37:
                    error = drawGrid(ds); //just lets this dataset draw itself
                    break;
                case 42:
                    error = String2.setError(error, drawHistogram(ds));
                    break;
                default:
                    break;
            }
        }

        return error;
    }


    /**
     * Loads the dataset's style onto the shared path: line type, dash size and width; marker font,
     * type, color, background and size; and fill type, size, line width and color. Both colors go
     * through nps.drawColorAs.
     */
    public void setAttributes(int ds) {

        int drawColor = nps.drawColorAs(getColor(ds));

        //line
        path.setLineType(getLineType(ds));
        path.setLineDashsizeDbl(getLineDashsize(ds));
        path.setLineWidthDbl(getLineWidth(ds));
        // A width of 0 or less gives line color -1, which is also the value used as the default
        // background color.
        path.setLineColor(getLineWidth(ds) <= 0? -1 : drawColor);

        //markers
        path.setMarkerFont(getMarkerFont(ds));
        path.setMarkerType(getMarkerType(ds));
        path.setMarkerColor(drawColor);
        int backColor = nps.drawColorAs(getBackgroundColor(ds));
        path.setMarkerBackgroundColor(backColor);
        path.setMarkerSizeDbl(getSize(ds));

        //fill
        path.setBackgroundColor(backColor);
        path.setFillType(getFillType(ds));
        path.setFillSizeDbl(getFillSize(ds));
        path.setFillLinewidthDbl(getLineWidth(ds));
        path.setFillColor(drawColor);

    }

    /**
     * Draws reps 10 to 15, 17 and 48 as a single path. Each drawn point is added to captureXY,
     * captureMoveTo starts a new piece after a gap or on re-entry, captureMarkerHere flags marker
     * points, and one capturePath at the end draws the lines and markers together. A row's status
     * comes from whereStatusWorst (0 on the plot, 1 off it but clippable, 10 unusable), and
     * segments that cross the edge are cut with clipHalf and clipBadSegment.
     */
    private String drawLineMarkers(int dataIndex) {

        String errorInfo = "";

        //get stuff
        int variable1 = getVariable1(dataIndex);
        int variable2 = getVariable2(dataIndex);
        int variable3 = getVariable3(dataIndex);
        int representation = getRepresentation(dataIndex);
        Data data = getData(dataIndex);
        ArrayBoolean rowOk = getRowOk(dataIndex);
        boolean zIsActive = getZIsActive(dataIndex);
        boolean missingValuesMakeGaps = graph.drawing.getMissingValuesMakeGaps();
        //representations 11, 12 and 48 draw no markers
        boolean drawMarkers = representation != 11 && representation != 12 && representation != 48;
        // prevStatus starts at 10, so the first good row starts a new piece.
        int status, prevStatus = 10;
        double x=0, y=0, z=0, prevX=0, prevY=0, prevZ=0, tWhereX=0, tWhereY=0;

        //a marker at every stride'th point
        int pointCounter = 0;
        int stride = 1;
        // Markers/nth point puts a marker on every stride-th point of each piece. extra2 is
        // rounded, clamped to 1..1000000 with 1 as the fallback, and written back. Example: 3.4
        // gives 3, so the 1st, 4th, 7th and later points of a piece get markers.
        if (representation == 15) {
            stride = Math2.minMaxDef(1, 1000000, 1, Math2.roundi(getExtra2(dataIndex)));
            setExtra2(dataIndex, stride);
        }

        int type0 = graphAxis.getType(0);
        int type1 = graphAxis.getType(1);
        int type2 = graphAxis.getType(2);
        // When z is not active, every point uses the linearized low end of the z axis.
        if (!zIsActive) 
            z = GraphAxis.linearize(type2, graphAxis.getRealLow(2));

        setAttributes(dataIndex);

        //fillLine  (representation == 17 && hasLine)
        boolean hasLine = getLineWidth(dataIndex) > 0;
        // Only Spline with a visible line is captured as a fill.
        boolean fill = representation == 17 && hasLine;

        //marker
        double size = getSize(dataIndex);
        // Writes the size back through validateSize, so the stored size is a validated one.
        setSize(dataIndex, size);
        int labelMap = getVariable4(dataIndex);
        double tLabelDx = 0, tLabelDy = 0;

        //labels
        boolean hasLabels = representation == 14;
        String labelStyle = "";
        int labelHAlign = 0, labelVAlign = 0;
        if (hasLabels) {
            // The label position 0..9 (fallback 6) is stored back, and 0 is drawn like 6. Column
            // (p-1)%3 gives an x offset of -size, 0 or size, and row (p-1)/3 gives a y offset of
            // 1.5*size, 0 or -1.5*size. Example: p 3 gives (size, 1.5*size) and p 6 gives (size,
            // 0).
            int position = Math2.minMaxDef(0, 9, 6, getExtra1(dataIndex));
            setExtra1(dataIndex, position);
            if (position == 0)
                position = 6;
            tLabelDx = size * ((position - 1) % 3 - 1);    //-size,0,size
            tLabelDy = 1.5 * size * -((position - 1) / 3 - 1); //1.5*size,0,-1.5*size

            //adjust for angle
            double angle = graph.getAngle();
            // The offset vector is turned by the graph angle with its length kept, so labels stay
            // beside their marker on rotated graphs.
            if (angle != 0) {
                double ta = Math.atan2(tLabelDy, tLabelDx) + Math2.radians(angle);
                double dist = Math.sqrt(tLabelDx * tLabelDx + tLabelDy * tLabelDy);
                tLabelDx = dist * Math.cos(ta);
                tLabelDy = dist * Math.sin(ta);
            }

            //set text color, font, style, height, alignment and angle
            path.setTextColor(nps.drawColorAs(getColor(dataIndex)));
            path.setTextFont(graph.getDatasetLabelsFont());
            labelStyle = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
            path.setTextHeightDbl(size);
            // The label angle is normalized to 0..360 and written back.
            double labelAngle = Math2.angle0360(getExtra2(dataIndex));
            setExtra2(dataIndex, labelAngle);
            // Positions 2 and 8 choose their horizontal alignment from the label angle. The other
            // positions use 5 - (p-1)%3: 5 for positions 1, 4 and 7, and 3 for positions 3, 6 and
            // 9.
            if (position == 2) 
                labelHAlign = labelAngle > 0 && labelAngle < 180? 3 : 
                    labelAngle > 180 && labelAngle < 360?         5 : 
                                                                  4;
            else if (position == 8) 
                labelHAlign = labelAngle > 0 && labelAngle < 180? 5 : 
                    labelAngle > 180 && labelAngle < 360?         3 : 
                                                                  4;
            else labelHAlign = 5 - (position - 1) % 3;
            // Labels turn with the graph angle plus their own angle, and the vertical alignment is
            // fixed at 8.
            path.setTextAngleDbl(Math2.angle0360(angle + labelAngle));
            labelVAlign = 8; 
        }

        //walk through the rows of data 
        errorBarsAt.setSize(data.nRows());
        errorBarsAt.setAll(false);
        captureXY.clear();
        captureMarkerHere.clear();
        int nRows = data.nRows();
        for (int row = 1; row <= nRows; row++) {
            //gc every 1024 rows
            if ((row % 1024) == 0) {
                // Every 1024 rows this calls Math2.incgc(0L) and stops early if another draw was
                // requested; what was already captured stays.
                Math2.incgc(0L);
                if (nps.cancelRedraw)
                    return errorInfo;
            }

            //checkValidity
            if (rowOk.get(row - 1)) {
                // Values are linearized for the axis types before whereLinear maps them to the
                // screen. whereX, whereY and whereStatusWorst are read right after, before another
                // graphAxis call overwrites them.
                x = GraphAxis.linearize(type0, data.getDouble(variable1, row));
                y = GraphAxis.linearize(type1, data.getDouble(variable2, row));
                if (zIsActive) 
                    z = GraphAxis.linearize(type2, data.getDouble(variable3, row));
                graphAxis.whereLinear(x, y, z);
                tWhereX = graphAxis.whereX;
                tWhereY = graphAxis.whereY;
                status = graphAxis.whereStatusWorst;
            } else {
                status = 10;
            }

            if (status == 0) {

                if (distanceMode) 
                    checkDistance(dataIndex, row, tWhereX, tWhereY);
                // Both points on the plot extend the current piece. Staircase HorVer first adds
                // the corner (x, prevY), and staircase VerHor the corner (prevX, y).
                if (prevStatus == 0) {
                    //draw from prev point to here
                    if (representation == 12) {
                        graphAxis.whereLinear(x, prevY, z);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    } else if (representation == 48) {
                        graphAxis.whereLinear(prevX, y, z);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    }
                    captureXY.add2(tWhereX, tWhereY);
                } else if (prevStatus == 1 && hasLine) {
                    //draw from prev point to here    (one point is in, one is out)
                    if (representation != 12 && representation != 48) {
                        // Coming back onto the plot from a clippable point: clipHalf finds where
                        // the segment crosses the edge, and a new piece starts there.
                        graphAxis.clipHalf(x, y, z, prevX, prevY, prevZ);
                        drawing.captureMoveTo();
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    } else {
                        // Staircases clip along the corner path instead. If the corner is on the
                        // plot, the piece starts at the edge point on the first leg and then goes
                        // through the corner; otherwise it starts where the second leg enters the
                        // plot.
                        if      (representation == 12) graphAxis.whereLinear(x, prevY, z);
                        else                           graphAxis.whereLinear(prevX, y, z);
                        if (graphAxis.whereStatusWorst == 0) {
                            //the corner is on the plot: edge point, then the corner
                            double tWhereX2 = graphAxis.whereX;    double tWhereY2 = graphAxis.whereY;
                            if      (representation == 12) graphAxis.clipHalf(x, prevY, z, prevX, prevY, prevZ);
                            else                           graphAxis.clipHalf(prevX, y, z, prevX, prevY, prevZ);
                            drawing.captureMoveTo();
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            captureXY.add2(tWhereX2, tWhereY2);
                        } else {
                            //the corner is off the plot: just the edge point
                            if (representation == 12)
                                graphAxis.clipHalf(x, y, z, x, prevY, z);
                            else graphAxis.clipHalf(x, y, z, prevX, y, z);
                            drawing.captureMoveTo();
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        }
                    }

                    //the point going in
                    captureXY.add2(tWhereX, tWhereY);
                    // The marker counter restarts, so the first point back on the plot gets a
                    // marker.
                    pointCounter = 0;
                } else {
                    //start a new line at this point
                    drawing.captureMoveTo();
                    // With no usable previous point, a new piece starts here and the marker
                    // counter is reset.
                    captureXY.add2(tWhereX, tWhereY);
                    pointCounter = 0;
                }

                //draw/capture the marker
                if (pointCounter == 0) {
                    // A marker is placed wherever the counter is 0, except for representations 11,
                    // 12 and 48; the row is flagged for error bars in either case.
                    if (drawMarkers) 
                        drawing.captureMarkerHere(); 
                    errorBarsAt.set(row - 1, true);
                }

                // The counter wraps at stride, so with stride 1 every point is marked.
                if (++pointCounter >= stride)
                    pointCounter = 0;

                //labels
                if (hasLabels) {
                    // The label text is variable4, formatted for this row, and blank text is
                    // skipped. The line color is set to -1 while the shape is captured and
                    // restored afterwards, and any error text is collected in errorInfo.
                    String label = data.getFormattedString(labelMap, row);
                    if (label.trim().length() > 0) {
                        int oAnti = path.getLineColor();  //save the line color
                        path.setLineColor(-1);
                        String shape = drawing.captureShape(labelStyle + label, tWhereX + tLabelDx, tWhereY + tLabelDy, 
                            34, labelHAlign, labelVAlign, 1e300, 1e300, 0.25, 0, 0);
                        path.setLineColor(oAnti);
                        errorInfo = String2.setError2(errorInfo, classNameNewline, shape);
                    }
                }

            } else if (status == 1 && hasLine) {
                // Leaving the plot: the piece ends at the edge crossing from the previous in-plot
                // point. A staircase ends at the corner and then at the edge when the corner is on
                // the plot, or at the edge point alone otherwise.
                if (prevStatus == 0) {
                    //draw from prev point to the edge    (one point is in, one is out)
                    if (representation != 12 && representation != 48) {
                        graphAxis.clipHalf(prevX, prevY, prevZ, x, y, z);
                        tWhereX = graphAxis.whereX;   tWhereY = graphAxis.whereY;
                        captureXY.add2(tWhereX, tWhereY);
                    } else {
                        if      (representation == 12) graphAxis.whereLinear(x, prevY, prevZ);
                        else                           graphAxis.whereLinear(prevX, y, prevZ);
                        if (graphAxis.whereStatusWorst == 0) {
                            //the corner is on the plot: the corner, then the edge point
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            if      (representation == 12) graphAxis.clipHalf(x, prevY, prevZ, x, y, z);
                            else                           graphAxis.clipHalf(prevX, y, prevZ, x, y, z);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        } else {
                            //the corner is off the plot: just the edge point
                            if      (representation == 12) graphAxis.clipHalf(prevX, prevY, prevZ, x, prevY, z);
                            else                           graphAxis.clipHalf(prevX, prevY, prevZ, prevX, y, z);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        }
                    }
                }

                //both points are out: is part of the segment on the plot?
                if (prevStatus == 1) {
                    // Both points are off the plot, but the segment may still cross it. Staircase
                    // HorVer tests its vertical leg at x, VerHor its vertical leg at prevX, and
                    // the others the straight segment; any visible part becomes a piece of its
                    // own.
                    double segStartX;
                    double segEndX;
                    if (representation == 12) {
                        segStartX = x;
                        segEndX = x;
                    } else if (representation == 48) {
                        segStartX = prevX;
                        segEndX = prevX;
                    } else {
                        segStartX = prevX;
                        segEndX = x;
                    }
                    if (graphAxis.clipBadSegment(segStartX, prevY, prevZ, segEndX, y, z)) {
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1,
                            graphAxis.clipBadSegmentZ1);
                        drawing.captureMoveTo();
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2,
                            graphAxis.clipBadSegmentZ2);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    }
                }
            } 

            // With gaps turned off, unusable rows (status 10) leave the previous point in place,
            // so the line bridges them; with gaps on, they break the line.
            if (!missingValuesMakeGaps && status == 10) {
                //skip this row; keep the prev point
            } else {
                prevX = x;    prevY = y;    prevZ = z;    
                prevStatus = status;
            }
        }

        //draw the lines
        drawing.capturePath(fill, (hasLine? 8 : 0) | 
            (drawMarkers? 32 : 0));
        // The flags passed just above add 8 when there is a line and 32 when markers are drawn.
        // Error bars follow for every representation except Markers/labels, whose variable4 holds
        // labels, not error values.
        if (!hasLabels)
            drawErrorBars(dataIndex, errorBarsAt); 
        return errorInfo;
    }

    /**
     * This draws markers where symbol is based on a variable.
     *
     */
    private String drawMarkersVariable(int dataIndex) {

        // Draws Markers/variable (16) and Markers/variable/color (33) one marker at a time with a
        // capturePath per marker, because type, size and color can change from row to row.
        // Connecting lines are captured as separate two-point segments and trimmed near the
        // markers by ClipEndPoints.
        String errorInfo = "";

        //get stuff
        int variable1 = getVariable1(dataIndex);
        int variable2 = getVariable2(dataIndex);
        int variable3 = getVariable3(dataIndex);
        int representation = getRepresentation(dataIndex);
        Data data = getData(dataIndex);
        ArrayBoolean rowOk = getRowOk(dataIndex);
        boolean zIsActive = getZIsActive(dataIndex);
        boolean missingValuesMakeGaps = graph.drawing.getMissingValuesMakeGaps();
        int status, prevStatus = 10;
        double x=0, y=0, z=0, prevX=0, prevY=0, prevZ=0,
               tWhereX=0, tWhereY=0, prevTWhereX=0, prevTWhereY=0;
        int nRows = data.nRows();
        int nCols = data.nCols();
        int type0 = graphAxis.getType(0);
        int type1 = graphAxis.getType(1);
        int type2 = graphAxis.getType(2);
        // When z is not active, every point uses the low end of the z axis.
        if (!zIsActive) 
            z = GraphAxis.linearize(type2, graphAxis.getRealLow(2));

        setAttributes(dataIndex);
        double size = getSize(dataIndex);
        //lines stop short of the markers unless drawn through them
        ClipEndPoints ecpIn  = new ClipEndPoints(graph.drawing.getDrawLinesThroughMarkers()?
            0 : 1.2 * size);
        // ecpIn trims segment ends at the current marker and ecpOut at the previous one, by 1.2
        // times the marker size, or not at all when lines are drawn through markers.
        ClipEndPoints ecpOut = new ClipEndPoints(graph.drawing.getDrawLinesThroughMarkers()?
            0 : 1.2 * size);

        //lines?
        boolean hasLine = getLineWidth(dataIndex) > 0;

        //marker
        int markerMap  = getVariable4(dataIndex);
        // Marker types come from variable4 when it names a column; otherwise markerType is used
        // for every row.
        int symbolType = getMarkerType(dataIndex);
        boolean hasSymbol = markerMap  >= 0 && markerMap  <= nCols;

        //markerSize variable
        int sizeMap = getVariable5(dataIndex);
        // Sizes from variable5 are scaled by the largest absolute value in the column, and a zero
        // or missing range turns the size column off. Example: values -4..2 give a scale of 4.
        boolean hasSizeMap = sizeMap >= 0 && sizeMap <= nCols;
        double sizeScale = 1;
        if (hasSizeMap) {
            data.describe(sizeMap, false);
            sizeScale = Math.max(Math.abs(data.describeMin), Math.abs(data.describeMax));
            if (sizeScale <= 0 || sizeScale >= 1E295)
                hasSizeMap = false;
        }

        //colors for color variable
        int colorMap = getVariable6(dataIndex);
        int nZLevels = 1;
        // Colored markers need z levels and colors from the grid helper. When no color data is
        // usable, nothing is drawn and "" is returned.
        boolean hasZLevels = representation == 33; 
        if (hasZLevels) {
            if (getGridWithZLevelsAndLabelsAtAndColors(dataIndex) == null) {
                return "";
            }
            nZLevels = graphGrid.zLevels.getSize();
        }

        //draw the individual markers and lines
        for (int row = 1; row <= nRows; row++) {
            //gc every 1024 rows
            if ((row % 1024) == 0) {
                Math2.incgc(0L);
                if (nps.cancelRedraw)
                    return errorInfo;
            }

            //checkValidity
            if (rowOk.get(row - 1)) {
                x = GraphAxis.linearize(type0, data.getDouble(variable1, row));
                y = GraphAxis.linearize(type1, data.getDouble(variable2, row));
                if (zIsActive) 
                    z = GraphAxis.linearize(type2, data.getDouble(variable3, row));
                graphAxis.whereLinear(x, y, z); 
                tWhereX = graphAxis.whereX;    tWhereY = graphAxis.whereY;
                status = graphAxis.whereStatusWorst;

                if (status < 10 && hasSymbol) {
                    int tSymbolType = data.getInt(markerMap, row);
                    // A value of 2000000000 or more counts as missing and drops the row. Other
                    // values are clamped to 1..127, and an out-of-range type falls back to
                    // markerType.
                    if (tSymbolType < 2000000000) 
                        path.setMarkerType(Math2.minMaxDef(1, 127, 
                            symbolType, tSymbolType));
                    else status = 10;
                }

                if (status < 10 && hasSizeMap) { 
                    double d = Math.abs(data.getDouble(sizeMap, row));
                    if (d <= 1E295) {
                        // Example: scale 4, size .1 and value -2 give |-2|/4*.1 = .05, and the
                        // trim distance at this marker follows the new size.
                        d = d / sizeScale * size;
                        path.setMarkerSizeDbl(d);
                        ecpIn.reset(graph.drawing.getDrawLinesThroughMarkers() ? 0 : 1.2 * d);
                    } else status = 10;
                }

                if (status < 10 && hasZLevels) {
                    double d = data.getDouble(colorMap, row);
                    if (d <= 1E295) {
                        // Finds the first level index, starting at 1, whose level value the data
                        // is below, and uses the color just before it. Example: levels 0, 10, 20
                        // and d 15 stop at index 2 and take color 1; d 25 runs on to index 3 and
                        // takes color 2, the last one.
                        int whichZLevel = 1;
                        while (whichZLevel < nZLevels && !(d < graphGrid.zLevels.ar[whichZLevel]))
                            whichZLevel++;
                        int tc = graphGrid.colorArray.get(whichZLevel - 1);
                        path.setMarkerColor(tc);
                    } else status = 10;
                }
            } else {
                status = 10; 
            }

            if (status == 0) {

                if (distanceMode) 
                    checkDistance(dataIndex, row, tWhereX, tWhereY);

                // A segment to this point is drawn only when the previous point was usable. From
                // an in-plot point its start is trimmed by the previous marker's distance; from a
                // clippable point it starts at the edge crossing.
                if (hasLine && prevStatus < 10) {
                    //(eX, eY) is the start of the line segment to this point
                    double eX=Double.NaN, eY=Double.NaN;
                    boolean success;
                    if (prevStatus == 0) { //in-in
                        success = ecpOut.half(tWhereX, tWhereY, prevTWhereX, prevTWhereY);
                        eX = ecpOut.halfX;
                        eY = ecpOut.halfY;
                    } else if (prevStatus == 1) { //out-in
                        graphAxis.clipHalf(x, y, z, prevX, prevY, prevZ);
                        eX = graphAxis.whereX;
                        eY = graphAxis.whereY;
                        success = true;
                    } else {
                        success = false;
                    }

                    // The end near this marker is trimmed as well, and a segment too short to
                    // survive trimming is skipped.
                    if (success)
                        success = ecpIn.half(eX, eY, tWhereX, tWhereY);

                    if (success) {
                        //draw the line seg from prev to this
                        captureXY.clear();
                        captureXY.add2(eX, eY);
                        captureXY.add2(ecpIn.halfX, ecpIn.halfY);
                        drawing.capturePath(false, 8);
                    }
                }

                //draw/capture the marker
                captureXY.clear();
                // The marker is captured as its own single-point path, with marker flag 32 and the
                // attributes set for this row.
                captureMarkerHere.clear();
                captureXY.add2(tWhereX, tWhereY);
                drawing.captureMarkerHere();
                drawing.capturePath(false, 32); 

            } else if (status == 1 && hasLine) { 
                //draw from prev point to here    (one point is in, one is out)
                if (prevStatus == 0) { //there is a prev point, so draw part of line
                    // Leaving the plot: the segment runs from the trimmed previous marker to the
                    // edge crossing.
                    graphAxis.clipHalf(prevX, prevY, prevZ, x, y, z);
                    double eX = graphAxis.whereX;
                    double eY = graphAxis.whereY;
                    if (ecpOut.half(eX, eY, prevTWhereX, prevTWhereY)) {
                        captureXY.clear();
                        captureXY.add2(ecpOut.halfX, ecpOut.halfY); //the legit prev point
                        captureXY.add2(eX, eY);   //the clipped edge point
                        drawing.capturePath(false, 8);
                    }
                }

                //is there also a segment of the line across+thru graphAxis
                if (prevStatus == 1 && graphAxis.clipBadSegment(prevX, prevY, prevZ, x, y, z)) {
                    // Both ends are off the plot, so only the part that clipBadSegment finds on
                    // the plot is drawn.
                    captureXY.clear();
                    graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1, graphAxis.clipBadSegmentZ1);
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, graphAxis.clipBadSegmentZ2);
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    drawing.capturePath(false, 8);
                }

            }

            if (!missingValuesMakeGaps && status == 10) {
                //skip this row; keep the prev point
            } else {
                // ecpOut takes ecpIn's size, so the next segment is trimmed at this marker by the
                // size this row used.
                prevX = x;    prevY = y;    prevZ = z;    
                prevTWhereX = tWhereX;  prevTWhereY = tWhereY;
                prevStatus = status;
                ecpOut.reset(ecpIn.size);
            }
        }

        return errorInfo;
    }


    /**
     * This draws the histogram.
     *
     */
    private String drawHistogram(int dataIndex) {

        // Draws bars between consecutive rows. When row r is read, the bar for row r-1 is built
        // from that row's x to row r's x at row r-1's y, down to the base crossY0. The loop runs
        // one row past the data so the last row's bar is built the same way, reusing the previous
        // bar width when the next x is off the plot.
        String errorInfo = "";

        //get stuff
        int variable1 = getVariable1(dataIndex);
        int variable2 = getVariable2(dataIndex);
        Data data = getData(dataIndex);
        ArrayBoolean rowOk = getRowOk(dataIndex);
        boolean missingValuesMakeGaps = graph.drawing.getMissingValuesMakeGaps();
        int status, prevStatus = 10, row;
        double x=0, prevX=0, y=0, prevY=0,
               tWhereX=0, tWhereY=0, prevTWhereX=0, prevTWhereY=0;
        int lastRow = data.nRows() + 1;
        int type0 = graphAxis.getType(0);
        int type1 = graphAxis.getType(1);
        int type2 = graphAxis.getType(2);
        // The base is 0 clamped into the shown y range, so on a range that excludes 0 the bars
        // start at the nearer edge. Example: a y range of 5..10 gives a base of 5.
        double yMin = Math.min(graphAxis.getRealLow(1), graphAxis.getRealHigh(1));
        double yMax = Math.max(graphAxis.getRealLow(1), graphAxis.getRealHigh(1));
        //the bars' base: 0, kept within the y range
        double crossY0 = GraphAxis.linearize(type1, Math2.minMax(yMin, yMax, 0));
        double z = GraphAxis.linearize(type2, graphAxis.getRealLow(2));
        double barWidth = 1E295;

        setAttributes(dataIndex);

        //walk through the rows of data
        for (row = 1; row <= lastRow; row++) {
            //gc every 1024 rows
            if ((row % 1024) == 0) {
                Math2.incgc(0L);
                if (nps.cancelRedraw)
                    return errorInfo;
            }

            //checkValidity
            if (rowOk.get(row - 1)) {
                x = GraphAxis.linearize(type0, data.getDouble(variable1, row));
                y = data.getDouble(variable2, row);
                // A value beyond the shown range is pulled to its edge when the range reaches 0,
                // which keeps tall bars drawable. Example: with range -5..10, a y of 30 becomes
                // 10.
                if (y < 1E295) {
                    if (y > yMax && 0 <= yMax) y = yMax;
                    if (y < yMin && 0 >= yMin) y = yMin;
                }
                y = GraphAxis.linearize(type1, y);
                graphAxis.whereLinear(x, y, z);
                tWhereX = graphAxis.whereX;    tWhereY = graphAxis.whereY;
                status = graphAxis.whereStatusWorst;
            } else {
                status = 10;
            }

            // Each bar is built once the next row is known, going top left, top right, bottom
            // right, bottom left, then top left again.
            if (prevStatus == 0) {
                //make the rectangle
                captureXY.clear();
                captureXY.add2(prevTWhereX, prevTWhereY);

                //find the bar's right side
                graphAxis.whereLinear(x, prevY, z);
                // When the top right corner is on the plot, its width is remembered; otherwise the
                // last width is reused to place the right side. Example: bars 1 unit wide and a
                // missing next x give a right side at prevX + 1.
                if (graphAxis.whereStatusWorst == 0) {
                    //on graph
                    barWidth = x - prevX;
                } else {
                    //off graph; reuse the previous bar width
                    if (barWidth < 1E295) {
                        x = prevX + barWidth;  
                        graphAxis.whereLinear(x, prevY, z);                        
                    }
                }

                if (graphAxis.whereStatusWorst == 0) {
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    // The distance point for a bar is the middle of its top edge.
                    if (distanceMode) {
                        checkDistance(dataIndex, row, (graphAxis.whereX + prevTWhereX)/2, //midpoint of the bar's top
                            (graphAxis.whereY + prevTWhereY)/2);
                    }

                    // The bar is captured only if all four corners are on the plot.
                    graphAxis.whereLinear(x, crossY0, z);
                    if (graphAxis.whereStatusWorst == 0) {
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        graphAxis.whereLinear(prevX, crossY0, z);
                        if (graphAxis.whereStatusWorst == 0) {
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            captureXY.add2(prevTWhereX, prevTWhereY);
                            drawing.capturePath(false, 13);
                        }
                    }
                }
            }

            // With gaps off, unusable rows leave the previous bar start in place, so a bar can
            // stretch across them.
            if (!missingValuesMakeGaps && status == 10) {
                //skip this row; keep the prev point
            } else {
                prevX = x;    prevY = y;    
                prevTWhereX = tWhereX;  prevTWhereY = tWhereY;
                prevStatus = status;
            }
        }
        return errorInfo;
    }

    /**
     * Draws each row as a rectangle between the data point (variable1, variable2) and a second
     * end. The second end takes x from variable4 or the same x, and y from variable5 or the
     * baseline. The rectangle is size wide, set across the bar's own screen direction; both ends
     * are clipped to the plot, labels from variable8 go past the data end, and flagged rows get
     * error bars at the end.
     */
    private String drawBars2D(int whichGraph) {

        String errorInMethod = "";
        int v1 = getVariable1(whichGraph);
        int v2 = getVariable2(whichGraph);
        int v4 = getVariable4(whichGraph);
        int v5 = getVariable5(whichGraph);
        int v8 = getVariable8(whichGraph);        

        Data data = getData(whichGraph);
        int nColumns = data.nCols(); 
        ArrayBoolean okRows    = getRowOk(whichGraph);

        // Labels are drawn only when variable8 names a column, and their text style is set once
        // here.
        boolean hasLabels = v8 >= 0 && v8 <= data.nCols(); 
        String bPrefix = "";
        if (hasLabels) {
            path.setTextFont(graph.getDatasetLabelsFont());
            bPrefix = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
            path.setTextHeightDbl(0.8 * getSize(whichGraph));
            path.setTextVAlign(2);
            path.setTextColor(nps.drawColorAs(getColor(whichGraph)));
        }

        int tNRows  = data.nRows();
        int offset0 = graphAxis.getType(0);
        int offset1 = graphAxis.getType(1);
        int offset2 = graphAxis.getType(2);
        double minYWorking = Math.min(graphAxis.getRealLow(1), graphAxis.getRealHigh(1));
        double maxYWorking = Math.max(graphAxis.getRealLow(1), graphAxis.getRealHigh(1));
        // The baseline is 0 clamped into the y range. drawBase and drawTop mark ranges that lie
        // wholly above or below 0, where a bar running to the baseline can fall entirely outside
        // the range.
        double baselineValue = Math2.minMax(minYWorking, maxYWorking, 0); 
        double bY = GraphAxis.linearize(offset1, baselineValue);
        double zero  = GraphAxis.linearize(offset2, graphAxis.getRealLow(2));
        boolean drawBase = 0.0 < minYWorking;
        boolean drawTop  = 0.0 > maxYWorking;
        // A bar whose two ends land on the same screen point takes the y axis direction for its
        // width.
        double baselineAngle = Math2.atanXY(graphAxis.rightExtentX[1], graphAxis.rightExtentY[1]); //direction of the y axis
        double halfWidth = getSize(whichGraph) / 2.0;
        double angle1, sinAngle, cosAngle;

        errorBarsAt.setSize(tNRows);
        errorBarsAt.setAll(false);
        setAttributes(whichGraph);
        for (int i = 1; i <= tNRows; i++) {
            if (i % 1024 == 0) {
                Math2.incgc(0);
                if (nps.cancelRedraw) return errorInMethod; //canceled by subsequent request to draw
            }
            if (okRows.get(i - 1)) {
                double x1 = GraphAxis.linearize(offset0, data.getDouble(v1, i)); 
                double y1 = GraphAxis.linearize(offset1, data.getDouble(v2, i)); 
                graphAxis.whereLinear(x1, y1, zero); 
                double wX1 = graphAxis.whereX;
                double wY1 = graphAxis.whereY;
                int status1 = graphAxis.whereStatusWorst;
                int labelStatus = status1; //status of the data point itself, before any clipping
                // Only a data point on the plot is flagged for an error bar, even when its bar is
                // drawn clipped.
                if (status1 == 0)
                    errorBarsAt.set(i - 1, true);

                double x2, y2;
                if (v4 >= 0 && v4 <= nColumns) 
                    x2 = GraphAxis.linearize(offset0, data.getDouble(v4, i)); 
                else 
                    x2 = x1;
                if (v5 >= 0 && v5 <= nColumns) {
                    y2 = GraphAxis.linearize(offset1, data.getDouble(v5, i)); 
                } else {
                    // Example: a y range of 10..20 and y1 of 5 put the baseline at 10 and the
                    // whole bar below the range, so the bar is dropped.
                    y2 = bY;
                    //the bar lies entirely beyond the axis range, so don't draw it
                    if (drawBase && y1 <= graphAxis.linearMin[1]) status1 = 10;
                    if (drawTop  && y1 >= graphAxis.linearMax[1]) status1 = 10;
                }

                //position the other end of the bar
                graphAxis.whereLinear(x2, y2, zero); 
                double wX2 = graphAxis.whereX;
                double wY2 = graphAxis.whereY;
                int status2 = graphAxis.whereStatusWorst;

                //if partly off screen
                if (status1 != 10 && status2 != 10 &&
                    !(status1 == 0 && status2 == 0)) {

                    // With one end in and one out, clipHalf moves the outer end to the edge. With
                    // both ends out but clippable, clipBadSegment keeps the visible middle, if
                    // there is one.
                    if (status1 == 0 && status2 != 0) {
                        //clip the second end
                        graphAxis.clipHalf(x1, y1, zero, x2, y2, zero); 
                        wX2 = graphAxis.whereX;
                        wY2 = graphAxis.whereY;
                        status2 = 0;

                    } else if (status1 != 0 && status2 == 0) {
                        //clip the first end
                        graphAxis.clipHalf(x2, y2, zero, x1, y1, zero); 
                        wX1 = graphAxis.whereX;
                        wY1 = graphAxis.whereY;
                        status1 = 0;

                    } else { 
                        //clip both ends to the part displayed
                        if (graphAxis.clipBadSegment(x1, y1, zero, x2, y2, zero)) {
                            graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1, graphAxis.clipBadSegmentZ1);
                            wX1 = graphAxis.whereX;
                            wY1 = graphAxis.whereY;
                            status1 = 0;
                            graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, graphAxis.clipBadSegmentZ2);
                            wX2 = graphAxis.whereX;
                            wY2 = graphAxis.whereY;
                            status2 = 0;
                        } 
                    }
                }

                if (status1 == 0 && status2 == 0) { //else nothing to draw
                    if (distanceMode) {
                        checkDistance(whichGraph, i, wX1, wY1);
                    }

                    //direction of the bar; its width is perpendicular to it
                    double angle2;
                    // angle2 is the direction from the second end to the data end, and the four
                    // corners lie halfWidth to either side along angle2 + 90 degrees.
                    if (Math2.almost0(Math2.hypot(wX1 - wX2, wY1 - wY2))) {
                        angle2 = baselineAngle;
                    } else {
                        angle2 = Math2.atanXY(wX1 - wX2, wY1 - wY2);
                    }
                    angle1 = angle2 + Math.PI / 2.0;
                    sinAngle = halfWidth * Math.sin(angle1);
                    cosAngle = halfWidth * Math.cos(angle1);
                    captureXY.clear();
                    captureXY.add2(wX1 + cosAngle, wY1 + sinAngle);
                    captureXY.add2(wX1 - cosAngle, wY1 - sinAngle);
                    captureXY.add2(wX2 - cosAngle, wY2 - sinAngle);
                    captureXY.add2(wX2 + cosAngle, wY2 + sinAngle);
                    // The rectangle is closed and captured with flag 13.
                    drawing.captureClosePath(0);
                    drawing.capturePath(false, 13);

                    //draw any label
                    if (hasLabels && labelStatus == 0) {
                        int align;
                        // Labels start halfWidth past the data end along the bar. Bars pointing
                        // left (angle above 90 and up to 270 degrees) use alignment 2 and an extra
                        // half-turn so the text is not upside down.
                        if (angle2 <= Math.PI/2 || angle2 > 3*Math.PI/2) 
                            align = 0;
                        else 
                            align = 2;
                        path.setTextHAlign(align);
                        path.setTextAngleDbl(Math2.degrees(angle2) + 
                            (align == 0? 0 : 180));
                        errorInMethod = String2.setError2(errorInMethod, classNameNewline,
                            drawing.captureHTMLText(bPrefix + data.getFormattedString(v8, i),
                                wX1 + halfWidth * Math.cos(angle2), wY1 + halfWidth * Math.sin(angle2)));
                    }
                }
            }
        }

        //draw the errorBars
        drawErrorBars(whichGraph, errorBarsAt);

        return errorInMethod;
    }


    /**
     * Draws the bars of a dataset along the z axis.
     * The bars are collected first and then drawn sorted by the rotated
     * y position of their bases (descending).
     *
     * <p>This ignores variable4, variable5 and variable7.
     *
     * @return an error message, or "" if none
     */
    private String drawBars3D(int whichGraph) {
        // Each bar runs along z from its top (variable3) to its base (variable6, or the z
        // baseline). Bars whose baseline point is on the plot are stored in bars3DData with their
        // screen ends, error end, label and direction. The rows are then sorted by the rotated y
        // of the baseline point, largest first, and drawn in that order as flat bars (2), pyramids
        // (41) or shaded boxes (1).
        String errorInMethod = "";
        if (bars3DData == null) {
            bars3DData = new Data("", "");
            bars3DData.insertColumn(1, 'd', "wx1");
            bars3DData.insertColumn(2, 'd', "wy1");
            bars3DData.insertColumn(3, 'd', "wx2");
            bars3DData.insertColumn(4, 'd', "wy2");
            bars3DData.insertColumn(5, 'i', "errorStatus");
            bars3DData.insertColumn(6, 'd', "errorWX");
            bars3DData.insertColumn(7, 'd', "errorWY");
            bars3DData.insertColumn(8, 'd', "base");
            bars3DData.insertColumn(9, 'S', "label");
            bars3DData.insertColumn(10, 'b', "upright");
        }
        // Rows left from the previous call are deleted, and the column numbers below must match
        // the insertColumn order above.
        bars3DData.deleteRows(1, bars3DData.nRows());
        int b3wx1 = 1;
        int b3wy1 = 2;
        int b3wx2 = 3;
        int b3wy2 = 4;
        int b3errorStatus = 5;
        int b3errorWX = 6;
        int b3errorWY = 7;
        int b3Base = 8;
        int b3Label = 9;
        int b3Upright = 10;

        int v1 = getVariable1(whichGraph);
        int v2 = getVariable2(whichGraph);
        int v3 = getVariable3(whichGraph);
        int v6 = getVariable6(whichGraph);
        int v8 = getVariable8(whichGraph);
        int v9 = getVariable9(whichGraph);

        Data data = getData(whichGraph);
        int nColumns = data.nCols();
        ArrayBoolean okRows    = getRowOk(whichGraph);

        int tNRows  = data.nRows();
        int pointStatus = 10; //status of the top of the bar, before any clipping
        int status1 = 10;
        int status2 = 10;
        double x1=0, y1=0, z1=0, 
               z2=0, 
               wX1=0, wY1=0, 
               wX2=0, wY2=0,
               wXe=0, wYe=0;  //e=error
        int offset0 = graphAxis.getType(0);
        int offset1 = graphAxis.getType(1);
        int offset2 = graphAxis.getType(2);
        double minZWorking = Math.min(graphAxis.getRealLow(2), graphAxis.getRealHigh(2));
        double maxZWorking = Math.max(graphAxis.getRealLow(2), graphAxis.getRealHigh(2));
        boolean reverse = graphAxis.getRealLow(2) > graphAxis.getRealHigh(2);
        // The baseline is 0 clamped into the z range. reverse marks a z axis whose low end is the
        // larger value, which flips which end of a bar counts as up.
        double zBaseline = GraphAxis.linearize(offset2, Math2.minMax(minZWorking, maxZWorking, 0));
        boolean drawBase = 0.0 < minZWorking;
        boolean drawTop  = 0.0 > maxZWorking;
        // zAxisAngle is the screen direction of the z axis; labels, caps and the faces of flat
        // bars are placed relative to it.
        double zAxisAngle = Math2.atanXY(graphAxis.rightExtentX[2], graphAxis.rightExtentY[2]); //direction of the z axis
        double halfWidth = getSize(whichGraph) / 2.0;
        double hw90Angle = zAxisAngle + Math.PI / 2 ;  //90 degrees to the z axis
        double faceWX, faceWY;
        double depthWX = 0;
        double depthWY = 0;
        double errorLineWidth = Path.validateLineWidthDbl(getErrorWidth(whichGraph));
        int drawColor = nps.drawColorAs(  getColor(whichGraph));
        setAttributes(whichGraph);
        int lastLineColor = path.getLineColor();
        double lastLineWidth = path.getLastLineWidthDbl();
        int lastLineType = path.getLineType();
        int representation = getRepresentation(whichGraph);

        //fillColor
        int backColor = 0, lightColor = 0, darkColor = 0;
        // Flat bars use a face set across the z axis direction. Boxes and pyramids instead compute
        // rotated face and depth vectors and a lighter and a darker shade of the background color.
        if (representation == 2) {
            faceWX = halfWidth * Math.cos(zAxisAngle + Math.PI / 2.0);
            faceWY = halfWidth * Math.sin(zAxisAngle + Math.PI / 2.0);
        } else {
            //fillColor sides of the cube
            backColor = path.getBackgroundColor();
            // A negative background color is kept for both shades; otherwise changeBrightness
            // gives one lighter and one darker shade.
            lightColor = backColor < 0? backColor : Color2.changeBrightness(backColor, +1*2);  
            darkColor  = backColor < 0? backColor : Color2.changeBrightness(backColor, -1*2);  

            Rotate rpyc     = new Rotate(0, 0, graph.getAngle());
            Rotate3D rygvtd = new Rotate3D(
                Math2.radians(graph.getZ3DSpin()), 
                Math2.radians(graph.getZ3DAttitude()));

            //onScreen face of the cube
            rygvtd.vector(halfWidth, 0, 0);
            // Rotate3D applies the graph's spin and attitude, and Rotate the graph angle. The face
            // vector is flipped when its rotated y is positive, and if its x then points right,
            // the light and dark shades swap.
            int swapX = rygvtd.newY > 0? -1 : 1;
            rpyc.xy(swapX * rygvtd.newX, swapX * rygvtd.newY);
            faceWX = rpyc.newX;
            faceWY = rpyc.newY;
            if (swapX * rygvtd.newX > 0) {
                int ti = lightColor;
                lightColor = darkColor; 
                darkColor  = ti;
            }

            //depth of the cube
            rygvtd.vector(halfWidth, Math.PI / 2, 0);
            // The depth vector comes from the same rotation turned a quarter turn, and is flipped
            // the same way.
            int swapY = rygvtd.newY > 0? -1 : 1;
            rpyc.xy(swapY * rygvtd.newX, swapY * rygvtd.newY);
            depthWX = rpyc.newX;
            depthWY = rpyc.newY;
        }

        //drawCapsOnErrorBars
        boolean capsDraw = graph.drawing.getDrawCapsOnErrorBars();
        double capWX = 0, capWY = 0; 
        // Error-bar caps run at right angles to the z axis, reaching a third of the size each way.
        if (capsDraw) {
            //direction for cap lines
            capWX = (getSize(whichGraph)) / 3.0 * Math.cos(hw90Angle);
            capWY = (getSize(whichGraph)) / 3.0 * Math.sin(hw90Angle);
        }

        //make labels above bars
        boolean hasLabels = v8 >= 0 && v8 <= nColumns;
        String bPrefix = "";
        double labelWX = 0, labelWY = 0;
        if (hasLabels) {
            labelWX = halfWidth * Math.cos(zAxisAngle);
            labelWY = halfWidth * Math.sin(zAxisAngle); 

            path.setTextFont(graph.getDatasetLabelsFont());
            bPrefix = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
            path.setTextHeightDbl(0.8 * getSize(whichGraph));
            path.setTextVAlign(2);
            path.setTextColor(nps.drawColorAs(getColor(whichGraph)));

            //rotate
            int tAlign;
            // Labels follow the z axis and get a half-turn when it points left, as in drawBars2D.
            if (zAxisAngle <= Math.PI/2 || zAxisAngle > 3*Math.PI/2) 
                tAlign = 0; 
            else 
                tAlign = 2;
            path.setTextHAlign(tAlign);
            path.setTextAngleDbl(Math2.degrees(zAxisAngle) + 
                (tAlign == 0? 0 : 180));
        }
        //for each row
        int bCount = 0; //number of stored bars
        for (int i = 1; i <= tNRows; i++) {
            if (i % 1024 == 0) {
                Math2.incgc(0);
                if (nps.cancelRedraw) return errorInMethod; //canceled by subsequent request to draw
            }
            if (okRows.get(i - 1)) {
                x1 = GraphAxis.linearize(offset0, data.getDouble(v1, i)); 
                y1 = GraphAxis.linearize(offset1, data.getDouble(v2, i)); 
                z1 = GraphAxis.linearize(offset2, data.getDouble(v3, i));

                //position the top of the bar
                graphAxis.whereLinear(x1, y1, z1); 
                wX1 = graphAxis.whereX; 
                wY1 = graphAxis.whereY;
                status1 = graphAxis.whereStatusWorst;
                // pointStatus keeps the top's status from before clipping, because error bars and
                // labels need the real top on the plot.
                pointStatus = status1;

                // Without a base column the bar runs to the baseline, and a bar lying wholly
                // outside the z range is dropped, as in drawBars2D.
                if (v6 >= 0 && v6 <= nColumns) 
                    z2 = GraphAxis.linearize(offset2, data.getDouble(v6, i)); 
                else { 
                    //the bar lies entirely beyond the axis range, so don't draw it
                    z2 = zBaseline;
                    if (drawBase && z1 <= graphAxis.linearMin[2]) status1 = 10;
                    if (drawTop  && z1 >= graphAxis.linearMax[2]) status1 = 10;
                }

                //position the base of the bar
                graphAxis.whereLinear(x1, y1, z2); 
                wX2 = graphAxis.whereX; 
                wY2 = graphAxis.whereY;
                status2 = graphAxis.whereStatusWorst;
            } else {
                status1 = 10;
            }

            //if partly off screen
            if (status1 != 10 && status2 != 10 &&
                !(status1 == 0 && status2 == 0)) {

                // Clipping works as in drawBars2D, along the bar's z line.
                if (status1 == 0 && status2 != 0) {
                    //clip the base
                    graphAxis.clipHalf(x1, y1, z1, x1, y1, z2); 
                    wX2 = graphAxis.whereX;
                    wY2 = graphAxis.whereY;
                    status2 = 0;

                } else if (status1 != 0 && status2 == 0) {
                    //clip the top
                    graphAxis.clipHalf(x1, y1, z2, x1, y1, z1); 
                    wX1 = graphAxis.whereX;
                    wY1 = graphAxis.whereY;
                    status1 = 0;

                } else { 
                    //clip both ends to the part displayed
                    if (graphAxis.clipBadSegment(x1, y1, z1, x1, y1, z2)) {
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1, graphAxis.clipBadSegmentZ1);
                        wX1 = graphAxis.whereX;
                        wY1 = graphAxis.whereY;
                        status1 = 0;
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, graphAxis.clipBadSegmentZ2);
                        wX2 = graphAxis.whereX;
                        wY2 = graphAxis.whereY;
                        status2 = 0;
                    } 
                }
            }
                    
            if (status1 == 0 && status2 == 0) { //else nothing to draw
                if (distanceMode) {
                    checkDistance(whichGraph, i, wX1, wY1);
                }

                //position the top of the errorBar
                int eStatus;
                // The error end (variable9) is used only when the real top is on the plot. A
                // clippable end is cut at the edge, and eStatus 10 means no error bar.
                if (pointStatus == 0 && v9 >= 0 && v9 <= nColumns) {
                    double zError = GraphAxis.linearize(offset2, data.getDouble(v9, i)); 
                    graphAxis.whereLinear(x1, y1, zError); 
                    eStatus = Math.abs(graphAxis.whereStatusWorst);
                    if (eStatus == 1) {
                        graphAxis.clipHalf(x1, y1, z1, x1, y1, zError); 
                    }
                    wXe = graphAxis.whereX;
                    wYe = graphAxis.whereY;
                } else {
                    eStatus = 10;
                }

                //store the bar data if the baseline point is visible
                graphAxis.whereLinear(x1, y1, zBaseline);
                if (graphAxis.whereStatusWorst == 0) {
                    bCount++;
                    bars3DData.insertRows(bCount, 1);
                    bars3DData.setDouble(b3wx1, bCount, wX1);
                    bars3DData.setDouble(b3wy1, bCount, wY1);
                    bars3DData.setDouble(b3wx2, bCount, wX2);
                    bars3DData.setDouble(b3wy2, bCount, wY2);                    
                    bars3DData.setInt(b3errorStatus, bCount, eStatus);                    
                    bars3DData.setDouble(b3errorWX, bCount, wXe);
                    bars3DData.setDouble(b3errorWY, bCount, wYe);
                    // The sort key is the y of the baseline point with the graph rotation undone.
                    graph.rotateByAngle.unxy(graphAxis.whereX, graphAxis.whereY);
                    bars3DData.setDouble(b3Base, bCount, graph.rotateByAngle.newY);
                    bars3DData.setString(b3Label, bCount, 
                        hasLabels && pointStatus == 0? 
                            bPrefix + data.getFormattedString(v8, i) : "");
                    // upright means the top is at or above the base in data terms, flipped for a
                    // reversed axis; it decides which end gets the cap and the label.
                    boolean upright = z2 <= z1;
                    if (reverse) upright = !upright;
                    bars3DData.setInt(b3Upright, bCount, upright? 1 : 0);
                }
            }
        }       

        //sort the data by the base position
        bCount = bars3DData.nRows();
        // A descending sort on the base key sets the drawing order. If the sort fails, its error
        // is returned and nothing is drawn.
        int baseSortColumns[]             = new int[]     {b3Base};
        boolean baseSortAscending[] = new boolean[] {false};
        DataSort baseSort = new DataSort(bars3DData, baseSortColumns, baseSortAscending);
        baseSort.run();
        String sortError = baseSort.getError();
        if (sortError.length() > 0) 
            return sortError;

        //draw the sorted bars
        for (int i = 1; i <= bCount; i++) {
            // Values are read back from the sorted table, so row i is the i-th bar to draw.
            double baseTemp = bars3DData.getDouble(b3wx1, i);
            wX1 = baseTemp;
            baseTemp = bars3DData.getDouble(b3wy1, i);
            wY1 = baseTemp;
            baseTemp = bars3DData.getDouble(b3wx2, i);
            wX2 = baseTemp;
            baseTemp = bars3DData.getDouble(b3wy2, i);
            wY2 = baseTemp;            
            int errorStatus = bars3DData.getInt(b3errorStatus, i);        
            baseTemp = bars3DData.getDouble(b3errorWX, i);
            wXe = baseTemp;
            baseTemp = bars3DData.getDouble(b3errorWY, i);
            wYe = baseTemp;
            String label = bars3DData.getString(b3Label, i);
            boolean upright = bars3DData.getInt(b3Upright, i) == 0? false : true;

            if (representation == 2) {
                //flat bar
                captureXY.clear();
                captureXY.add2(wX1 + faceWX, wY1 + faceWY);
                captureXY.add2(wX1 - faceWX, wY1 - faceWY);
                captureXY.add2(wX2 - faceWX, wY2 - faceWY);
                captureXY.add2(wX2 + faceWX, wY2 + faceWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);
    
            } else if (representation == 41) {
                //pyramid with its apex at the top of the bar
                path.setBackgroundColor(lightColor);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wX2 - faceWX - depthWX, wY2 - faceWY - depthWY);
                captureXY.add2(wX2 - faceWX + depthWX, wY2 - faceWY + depthWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);  

                path.setBackgroundColor(darkColor);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wX2 - depthWX - faceWX, wY2 - depthWY - faceWY);
                captureXY.add2(wX2 - depthWX + faceWX, wY2 - depthWY + faceWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);  

                path.setBackgroundColor(darkColor);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wX2 + faceWX - depthWX, wY2 + faceWY - depthWY);
                captureXY.add2(wX2 + faceWX + depthWX, wY2 + faceWY + depthWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);  

                path.setBackgroundColor(lightColor);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wX2 + depthWX - faceWX, wY2 + depthWY - faceWY);
                captureXY.add2(wX2 + depthWX + faceWX, wY2 + depthWY + faceWY);
                captureXY.add2(wX1, wY1);
                drawing.capturePath(false, 13); 
                    
                if (!upright) {
                    path.setBackgroundColor(backColor);
                    captureXY.clear();
                    captureXY.add2(wX2 + depthWX + faceWX, wY2 + depthWY + faceWY);
                    captureXY.add2(wX2 + depthWX - faceWX, wY2 + depthWY - faceWY);
                    captureXY.add2(wX2 - depthWX - faceWX, wY2 - depthWY - faceWY);
                    captureXY.add2(wX2 - depthWX + faceWX, wY2 - depthWY + faceWY);
                    drawing.captureClosePath(0);
                    drawing.capturePath(false, 13); 
                }

            } else {
                //draw the side  
                path.setBackgroundColor(darkColor);
                // Box: the side face in the dark shade, then the front face in the light shade,
                // then the square cap at the upper end in the background color.
                captureXY.clear();
                captureXY.add2(wX1 + faceWX + depthWX, wY1 + faceWY + depthWY);
                captureXY.add2(wX1 + faceWX - depthWX, wY1 + faceWY - depthWY);
                captureXY.add2(wX2 + faceWX - depthWX, wY2 + faceWY - depthWY);
                captureXY.add2(wX2 + faceWX + depthWX, wY2 + faceWY + depthWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);

                //draw the front
                path.setBackgroundColor(lightColor);
                captureXY.clear();
                captureXY.add2(wX1 + depthWX + faceWX, wY1 + depthWY + faceWY);
                captureXY.add2(wX1 + depthWX - faceWX, wY1 + depthWY - faceWY);
                captureXY.add2(wX2 + depthWX - faceWX, wY2 + depthWY - faceWY);
                captureXY.add2(wX2 + depthWX + faceWX, wY2 + depthWY + faceWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);

                //draw the end cap at the upper end
                double whereX, whereY;
                if (upright) {
                    whereX = wX1;
                    whereY = wY1;
                } else {
                    whereX = wX2;
                    whereY = wY2;
                }
                path.setBackgroundColor(backColor);
                captureXY.clear();
                captureXY.add2(whereX + depthWX + faceWX, whereY + depthWY + faceWY);
                captureXY.add2(whereX + depthWX - faceWX, whereY + depthWY - faceWY);
                captureXY.add2(whereX - depthWX - faceWX, whereY - depthWY - faceWY);
                captureXY.add2(whereX - depthWX + faceWX, whereY - depthWY + faceWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);
            }
            
            //draw the errorBar
            if (errorStatus != 10) {
                // Error bars use the dataset color, the error width and a solid line, then restore
                // the line settings saved after setAttributes.
                path.setLineColor(drawColor);
                path.setLineWidthDbl(errorLineWidth);
                path.setLineType(0);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wXe, wYe);
                drawing.capturePath(false, 8);

                //draw the cap at the end of the errorBar
                if (errorStatus == 0 && capsDraw) {
                    // A cap is drawn only when the error end was on the plot without clipping.
                    captureXY.clear();
                    captureXY.add2(wXe + capWX, wYe + capWY);
                    captureXY.add2(wXe - capWX, wYe - capWY);
                    drawing.capturePath(false, 8);
                }
                path.setLineColor(lastLineColor);
                path.setLineWidthDbl(lastLineWidth);
                path.setLineType(lastLineType);
            }

            //draw any label for this bar
            if (label.length() > 0) {
                // The label goes beyond the upper end of the bar along the z axis, and its errors
                // are joined into errorInMethod.
                String er = drawing.captureHTMLText(label, 
                    (upright? wX1 : wX2) + labelWX,
                    (upright? wY1 : wY2) + labelWY); 
                errorInMethod = String2.setError2(errorInMethod, classNameNewline, er);
            }
        }
        return errorInMethod;
    }

    /** Draw symbols that represent a dataset of this graph.
     * @param drawThisOne the dataset number
     * @return sb with any errors added to it.
     */ 
    private String drawSymbols(int drawThisOne) {
        // Draws vectors (25), wind barbs (26), box & whiskers (3) and High Low Open Close (46) one
        // row at a time, joining the rows with line segments when the line width is positive. The
        // symbols are drawn with the error width and a solid line; the line settings are switched
        // in only for the joining segments and switched back afterwards.
        String sb = "";
        int representation = getRepresentation(drawThisOne);
        boolean zIsActive = getZIsActive(drawThisOne);
        //if missing values make gaps, a missing point also becomes the previous point
        boolean oMove = graph.drawing.getMissingValuesMakeGaps();
        // cMove 0 means missing rows still become the previous point, which breaks the line.
        int    cMove = oMove? 0 : 1;

        Data data = getData(drawThisOne);  
        int cMax = data.nRows();
        ArrayBoolean rowOk = getRowOk(drawThisOne);
        int cRow, 
            oPreviousStatus = 10, 
            cCurrentStatus; // 0=inBounds 1=clippedPoint 10=outsideOfBounds
        //x1,y1,z1: current point; x2,y2,z2: saved copy of it; x0,y0,z0: previous point
        double x1 = 0, y1 = 0, z1 = 0, 
               x2 = 0, y2 = 0, z2 = 0,
               x0 = 0, y0 = 0, z0 = 0; 
        double cX[] = {0, 0, 0, 0}; 
        double cY[] = {0, 0, 0, 0}; 
        if (!zIsActive) 
            z1 = GraphAxis.linearize(graphAxis.getType(2),
                graphAxis.getRealLow(2));
        setAttributes(drawThisOne);

        // Line ends stop short of the symbols by halfP: 0 for vectors, wind barbs and HLOC or when
        // lines go through markers, and 1.2 times the size for box & whiskers.
        double gSize = getSize(drawThisOne);
        //how far line ends are kept away from the markers
        double halfP = (representation == 26          || representation == 25 ||
                        representation == 46 ||
                        graph.drawing.getDrawLinesThroughMarkers())? 0 : 
                        representation == 3? gSize * 1.2 : gSize * 1.2 * 2;
        ClipEndPoints clipEndPoints = new ClipEndPoints(halfP);
        boolean aLine = getLineWidth(drawThisOne) > 0;

        //sizeCol 
        int sizeCol = getVariable4(drawThisOne);
        // With a size column, sizes are scaled by the column's largest absolute value, and a zero
        // or missing range turns the column off. Wind barbs without a size column get size 0 and
        // therefore no barbs.
        boolean sizeU = sizeCol >= 0 && sizeCol <= data.nCols(); //catVariable within range?
        double sizeValue = gSize;
        double sizeCol_maxAbs = 1;
        if (representation == 26) sizeValue = 0;
        if (sizeU) {//find the maximum absolute value
            data.describe(sizeCol, false);
            sizeCol_maxAbs = Math.max(Math.abs(data.describeMin), Math.abs(data.describeMax));
            if (sizeCol_maxAbs == 0 ||   //avoid /0
                sizeCol_maxAbs >= 1e300) sizeU = false;
        }

        //angleCol
        //remember: angle is the angle on the screen as it is currently oriented
        double angleValue = 0;
        int angleCol = getVariable5(drawThisOne);
        double angleZValue = 0;
        Rotate rotate = new Rotate(0,0,graph.getAngle());
        int angleZCol = getVariable6(drawThisOne);  //for 3D vectors and wedges only
        // The z angle column (variable6) is used only for 3-D vectors and wind barbs while z is
        // active.
        boolean angleZU =
            zIsActive && 
            (representation == 25 || representation == 26) &&
            angleZCol >= 0 && angleZCol <= data.nCols(); //catVariable within range?
        // Rotate3D starts at attitude 90 and is reset to the graph's spin and attitude only for
        // graph type 1.
        Rotate3D rotate3D = new Rotate3D(0, 90);
        if (graph.getType() == 1)
            rotate3D.reset(Math2.radians(graph.getZ3DSpin()), 
                           Math2.radians(graph.getZ3DAttitude()));

        //labelcol 
        int labelCol = getVariable7(drawThisOne);
        boolean labelU = labelCol >= 0 && labelCol <= data.nCols();
        double doThis_d;
        String labelHTMLstart = "";
        // Labels (variable7) are drawn at a fifth of the size.
        if (labelU) {
            path.setTextFont(graph.getDatasetLabelsFont());
            labelHTMLstart = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
            path.setTextHeightDbl(gSize/ 5);             
            path.setTextColor(nps.drawColorAs(getColor(drawThisOne)));
        }

        //half a marker, along the left axis direction (for box edges and caps)
        double slopeX1 = 0.5 * getSize(drawThisOne) * Math.cos(graph.axis.leftAngle[1]);
        // slopeX1 and slopeY1 are half a size along the left direction of axis 1, used for box
        // edges, caps and stubs.
        double slopeY1 = 0.5 * getSize(drawThisOne) * Math.sin(graph.axis.leftAngle[1]);

        //pixel positions: b=variable4 end, c=variable5 end, d=variable6 end
        double doubleZero = 0;
        double bx=doubleZero, by=doubleZero,
               cx=doubleZero, cy=doubleZero,
               dx=doubleZero, dy=doubleZero;
        //linear positions of the c and d ends, used for clipping
        double cLinX=doubleZero, cLinY=doubleZero, cLinZ=doubleZero,
               dLinX=doubleZero, dLinY=doubleZero, dLinZ=doubleZero;

        // Symbols are drawn solid at the error width in the dataset color, and wind barbs also
        // fill with that color.
        path.setLineType(0);
        path.setLineWidthDbl(getErrorWidth(drawThisOne));
        path.setLineColor(nps.drawColorAs(getColor(drawThisOne)));
        if (representation == 26) 
            path.setBackgroundColor(            nps.drawColorAs(getColor(drawThisOne)));
        for         (cRow = 1; 
                     cRow <= cMax; cRow++) {
            if (cRow % 1024 == 0) {
                Math2.incgc(0);
                if (nps.cancelRedraw) 
                    return sb; 
            }

            if (rowOk.get(cRow-1)) {
                x1 = GraphAxis.linearize(graphAxis.getType(0), 
                    data.getDouble(getVariable1(drawThisOne), cRow));
                y1 = GraphAxis.linearize(graphAxis.getType(1), 
                    data.getDouble(getVariable2(drawThisOne), cRow));
                if (zIsActive) {
                   z1 = GraphAxis.linearize(graphAxis.getType(2), 
                        data.getDouble(getVariable3(drawThisOne), cRow));
                }
                // The point is copied into x2..z2 because the box and HLOC code below changes
                // x1..z1, and the joining lines are clipped using the copy.
                x2 = x1;
                y2 = y1;
                z2 = z1;

                graphAxis.whereLinear(x1, y1, z1);
                cX[1] = graphAxis.whereX; 
                cY[1] = graphAxis.whereY; 
                cCurrentStatus = graphAxis.whereStatusWorst;
            } else {
                cCurrentStatus = 10;
            }

            //get size and angles; a missing value rejects the point
            if (cCurrentStatus == 0) {
                // A missing size or angle value drops the row. The angle is read from variable5 in
                // degrees and converted to radians.
                if (sizeU) {
                    sizeValue = data.getDouble(sizeCol, cRow);
                    if (sizeValue >= 1e295) cCurrentStatus = 10;
                }
                if (cCurrentStatus == 0) { 
                    angleValue = Math2.radians(data.getDouble(angleCol, cRow));
                    if (angleValue >= 1e295) cCurrentStatus = 10;
                    if (cCurrentStatus == 0 && angleZU) {
                        angleZValue = Math2.radians(data.getDouble(angleZCol, cRow));
                        if (angleZValue >= 1e295) cCurrentStatus = 10;
                    }
                }
            }

            if (cCurrentStatus == 0) //inbounds
            {
                if (distanceMode) 
                    checkDistance(drawThisOne, cRow, cX[1], cY[1]);

                if (representation == 25) { //vector
                    if (sizeU) {
                        //negative works since size/ maxAbs is used
                        sizeValue = (sizeValue/ sizeCol_maxAbs) * gSize;
                    }
                    // A negative length is drawn as a positive one pointing the other way.
                    // Example: a size column range of -4..2, a value of -2 and size .1 give -.05,
                    // drawn as .05 with the angle turned by 180 degrees.
                    if (sizeValue < 0) {
                        sizeValue = Math.abs(sizeValue);
                        angleValue -= Math.PI; 
                    }
                    // The shaft runs from the point to the rotated tip. The head is two strokes to
                    // the tip, starting from 0.8 of the length and 0.15 of it out to each side.
                    rotate3D.vector(sizeValue, angleValue, angleZValue);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    cX[2] = cX[1] + rotate.newX;
                    cY[2] = cY[1] + rotate.newY;
                    captureXY.clear();
                    captureXY.add2(cX[1], cY[1]);
                    captureXY.add2(cX[2], cY[2]);
                    drawing.capturePath(false, 8);

                    //now do arrow head
                    rotate3D.vector(0.8 * sizeValue, angleValue, angleZValue);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    double tipX = rotate.newX;
                    double tipY = rotate.newY;
                    rotate3D.vector(0.15 * sizeValue, angleValue - Math.PI/2, 0);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    captureXY.clear();
                    captureXY.add2(cX[1] + rotate.newX + tipX, cY[1] + rotate.newY + tipY); 
                    captureXY.add2(cX[2], cY[2]);
                    rotate3D.vector(0.15 * sizeValue, angleValue + Math.PI/2, 0);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    captureXY.add2(cX[1] + rotate.newX + tipX, cY[1] + rotate.newY + tipY); 
                    drawing.capturePath(false, 8);
                } else if (representation == 26) { //wind barb
                    // The sign of the size picks which side of the staff the barbs go on.
                    boolean sizeNotNegative = sizeValue >= 0; 

                    //offset of the barbs from the staff
                    rotate3D.vector(gSize / 3, angleValue + 
                        (sizeNotNegative?-1:1) * Math.PI / 2, 0);
                    // pivot is a third of the size across the staff, on the side chosen by the
                    // size sign. Full barbs and flags reach out by the whole pivot, half barbs by
                    // half of it.
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    double pivotX = rotate.newX;
                    double pivotY = rotate.newY;

                    //staff
                    captureXY.clear();
                    // The staff is one size long, running from the point in the direction of the
                    // angle.
                    captureXY.add2(cX[1], cY[1]);
                    rotate3D.vector(gSize, angleValue, angleZValue);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    cX[2] = cX[1] + rotate.newX;
                    cY[2] = cY[1] + rotate.newY;
                    captureXY.add2(cX[2], cY[2]);
                    drawing.capturePath(false, 8);
                    // Adding 2.5 and then counting down in fives rounds to the nearest 5, and the
                    // speed is capped at 130.1. Example: 67 becomes 69.5 and is drawn as one flag
                    // (50), one full barb (10) and one half barb (5), which makes 65.
                    double absSize = Math.abs(sizeValue);
                    //round to the nearest 5
                    if (absSize > 0) 
                        absSize += 2.5;
                    sizeValue = Math2.minMax(0, 130.1, absSize);

                    //draw labels
                    if (labelU) {
                        //put label on correct half of the staff
                        double ang0 = Math2.atanXY(
                            pivotX + (cX[2] - cX[1])/ ((double)6),
                            pivotY + (cY[2] - cY[1])/ ((double)6)); 
                        // The label goes near the end of the staff and turns with it. A half-turn
                        // and alignment 2 keep it upright, and the vertical alignment puts it on
                        // the side opposite the barbs. Speeds of 50 or more push it a little
                        // further along.
                        int halfBit = (ang0 < Math.PI/ 2 || ang0 > 3 * Math.PI/ 2 )? 0 : 2;

                        path.setTextHAlign(halfBit);
                        path.setTextAngleDbl (Math2.degrees(ang0) + (halfBit == 0? +0: +180));
                        path.setTextVAlign((sizeNotNegative ^ (halfBit != 0)) ? 3 : 1);
                        double labelDepth = (sizeValue >= 50)? 1.5 : 1;
                        sb = String2.setError2(sb, classNameNewline, drawing.captureHTMLText(
                            labelHTMLstart + data.getFormattedString(labelCol, cRow), 
                            cX[2] - ((cX[2] - cX[1]) * -labelDepth)/ ((double)6),
                            cY[2] - ((cY[2] - cY[1]) * -labelDepth)/ ((double)6))); 
                    }

                    //draw barbs (5=half, 10=full) and flags (50) from the staff's end
                    int barbIndex = 0;
                    // Each pass draws the largest mark that still fits and moves a sixth of the
                    // staff inward. Flags are closed and captured with flag 9; barbs are single
                    // strokes.
                    while (sizeValue >= 5) {
                        int degreeFlag = 
                            sizeValue >= 50? 50 : 
                            sizeValue >= 10? 10 : 
                            5; 
                        captureXY.clear();
                        captureXY.add2(
                            cX[2] - ((cX[2] - cX[1]) * barbIndex/ 6.0), 
                            cY[2] - ((cY[2] - cY[1]) * barbIndex/ 6.0));
                        if (degreeFlag == 5)
                            captureXY.add2(
                                cX[2] - ((cX[2] - cX[1]) * (barbIndex-.5)/ 6)
                                    + pivotX/2, 
                                cY[2] - ((cY[2] - cY[1]) * (barbIndex-.5)/ 6)
                                    + pivotY/2); 
                        else                 captureXY.add2(
                            cX[2] - ((cX[2] - cX[1]) * (barbIndex-1)/ 6.0)
                                  + pivotX, 
                            cY[2] - ((cY[2] - cY[1]) * (barbIndex-1)/ 6.0)
                                  + pivotY); 
                        if (degreeFlag == 50) { //filled flag
                            captureXY.add2(
                                cX[2] - ((cX[2] - cX[1]) * (barbIndex-1)/ 6.0),  
                                cY[2] - ((cY[2] - cY[1]) * (barbIndex-1)/ 6.0));
                            drawing.captureClosePath(0);
                            drawing.capturePath(false, 9);
                        }
                        else drawing.capturePath(false, 8);
                        sizeValue -= degreeFlag;
                        barbIndex++;
                    }

                } else if (representation == 3) { //box and whiskers
                    // Box: the d end (variable6) and the c end (variable5) must both be on the
                    // plot. The box between them reaches half a size to each side and is captured
                    // closed with flag 9.
                    int type = 0;

                    //d end of the box (variable6)
                    if (type == 0) {
                        doThis_d = data.getDouble(getVariable6(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        dLinX = x1;
                        dLinY = y1;
                        dLinZ = z1;
                        graphAxis.where(x1, y1, z1);
                        dx = graphAxis.whereX; 
                        dy = graphAxis.whereY; 
                        type = graphAxis.whereStatusWorst;
                    }

                    //c end of the box (variable5)
                    if (type == 0) {
                        doThis_d = data.getDouble(getVariable5(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        cLinX = x1;
                        cLinY = y1;
                        cLinZ = z1;
                        graphAxis.where(x1, y1, z1);
                        cx = graphAxis.whereX; 
                        cy = graphAxis.whereY; 
                        type = graphAxis.whereStatusWorst;
                    }

                    if (type == 0) {
                        //box
                        captureXY.clear();
                        captureXY.add2(cx + slopeX1, cy + slopeY1);
                        captureXY.add2(dx + slopeX1, dy + slopeY1);
                        captureXY.add2(dx - slopeX1, dy - slopeY1);
                        captureXY.add2(cx - slopeX1, cy - slopeY1);
                        captureXY.add2(cx + slopeX1, cy + slopeY1);
                        drawing.capturePath(false, 9);

                        //whisker from d to variable7
                        doThis_d = data.getDouble(getVariable7(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        // The whisker from the d end to variable7 is drawn whole, with an optional
                        // cap at 0.66 of the box half-width, or cut at the edge when it is
                        // clippable.
                        int endStatus = graphAxis.whereStatusWorst;
                        if (endStatus == 0) {
                            double endX = graphAxis.whereX;
                            double endY = graphAxis.whereY;
                            captureXY.clear();
                            captureXY.add2(dx, dy);
                            captureXY.add2(endX, endY);
                            drawing.capturePath(false, 8);
                            if (graph.drawing.getDrawCapsOnErrorBars()) {
                                captureXY.clear();
                                captureXY.add2(endX + 0.66 * slopeX1, endY + 0.66 * slopeY1);
                                captureXY.add2(endX - 0.66 * slopeX1, endY - 0.66 * slopeY1);
                                drawing.capturePath(false, 8);
                            }
                        } else if (endStatus == 1) {
                            graphAxis.clipHalf(dLinX, dLinY, dLinZ, x1, y1, z1);
                            captureXY.clear();
                            captureXY.add2(dx, dy);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.capturePath(false, 8);
                        }

                        //mark at the data point
                        captureXY.clear();
                        // A short stroke across the box at the data point.
                        captureXY.add2(cX[1] + slopeX1, cY[1] + slopeY1);
                        captureXY.add2(cX[1] - slopeX1, cY[1] - slopeY1);
                        drawing.capturePath(false, 8);

                        //whisker from c to variable4
                        doThis_d = data.getDouble(getVariable4(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        // The whisker from the c end to variable4 is drawn the same way.
                        endStatus = graphAxis.whereStatusWorst;
                        if (endStatus == 0) {
                            bx = graphAxis.whereX; 
                            by = graphAxis.whereY; 
                            captureXY.clear();
                            captureXY.add2(cx, cy);
                            captureXY.add2(bx, by);
                            drawing.capturePath(false, 8);
                            if (graph.drawing.getDrawCapsOnErrorBars()) {
                                captureXY.clear();
                                captureXY.add2(bx + 0.66 * slopeX1, by + 0.66 * slopeY1);
                                captureXY.add2(bx - 0.66 * slopeX1, by - 0.66 * slopeY1);
                                drawing.capturePath(false, 8);
                            }
                        } else if (endStatus == 1) {
                            graphAxis.clipHalf(cLinX, cLinY, cLinZ, x1, y1, z1);
                            captureXY.clear();
                            captureXY.add2(cx, cy);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.capturePath(false, 8);
                        }
                    }

                } else if (representation == 46) { //Horizontal Error Boxes
                    // HLOC: a stroke from the variable4 end to the point at variable2, then a stub
                    // of half a size to one side at variable6 and to the other side at variable7,
                    // each drawn only when on the plot.
                    doThis_d = data.getDouble(getVariable2(drawThisOne), cRow);
                    y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                    graphAxis.where(x1, y1, z1);
                    double midX = graphAxis.whereX;
                    double midY = graphAxis.whereY;
                    int type = graphAxis.whereStatusWorst;

                    if (type == 0) {
                        doThis_d = data.getDouble(getVariable4(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        bx = graphAxis.whereX; 
                        by = graphAxis.whereY; 
                        type = graphAxis.whereStatusWorst;
                    }

                    if (type == 0) {
                        captureXY.clear();
                        captureXY.add2(bx, by);
                        captureXY.add2(midX, midY);
                        drawing.capturePath(false, 8);

                        //stub at variable6
                        doThis_d = data.getDouble(getVariable6(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        double stubX = graphAxis.whereX; 
                        double stubY = graphAxis.whereY; 
                        if (graphAxis.whereStatusWorst == 0) {
                            captureXY.clear();
                            captureXY.add2(stubX, stubY);
                            captureXY.add2(stubX-slopeX1, stubY-slopeY1);
                            drawing.capturePath(false, 8);
                        } 

                        //stub at variable7
                        doThis_d = data.getDouble(getVariable7(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        cx = graphAxis.whereX; 
                        cy = graphAxis.whereY; 
                        if (graphAxis.whereStatusWorst == 0) {
                            captureXY.clear();
                            captureXY.add2(cx, cy);
                            captureXY.add2(cx+slopeX1, cy+slopeY1);   
                            drawing.capturePath(false, 8);
                        } 
                    }
                }

                //draw line from the previous point
                if (aLine && oPreviousStatus < 10) {
                    // Joining line from the previous row, drawn with the line settings. From an
                    // in-plot point it is drawn whole; from a clippable point it starts at the
                    // edge crossing and is trimmed at this symbol.
                    path.setLineType(getLineType(drawThisOne));
                    path.setLineWidthDbl(getLineWidth(drawThisOne));
                    if (oPreviousStatus == 0) { 
                        captureXY.clear();
                        captureXY.add2(cX[0], cY[0]); 
                        captureXY.add2(cX[1], cY[1]); 
                        drawing.capturePath(false, 8);
                    } else if (oPreviousStatus == 1) { 
                        //clip off the early part of the line
                        graphAxis.clipHalf(x2,y2,z2, x0,y0,z0);
                        cX[2] = graphAxis.whereX;
                        cY[2] = graphAxis.whereY;
                        if (clipEndPoints.half(cX[2], cY[2], cX[1], cY[1])) {
                            captureXY.clear();
                            captureXY.add2(cX[2], cY[2]); 
                            captureXY.add2(clipEndPoints.halfX, clipEndPoints.halfY);
                            drawing.capturePath(false, 8);
                        }
                    }
                    path.setLineType(0);
                    path.setLineWidthDbl (getErrorWidth(drawThisOne));
                }
            } else { //cCurrentStatus >= 1 

                // Current point off the plot but clippable: the line runs from the previous
                // symbol, trimmed, to the edge crossing, or only the visible middle is drawn when
                // both points are off the plot.
                if (cCurrentStatus == 1 && aLine) {  //draw half-line
                    path.setLineType(getLineType(drawThisOne));
                    path.setLineWidthDbl (getLineWidth(drawThisOne));
                    //clip the late part of the line
                    if (oPreviousStatus == 0) { 
                        graphAxis.clipHalf(x0,y0,z0, x2,y2,z2); 
                        cX[2] = graphAxis.whereX;
                        cY[2] = graphAxis.whereY;
                        if (clipEndPoints.half(cX[2], cY[2], cX[0], cY[0])) {
                            captureXY.clear();
                            captureXY.add2(clipEndPoints.halfX, clipEndPoints.halfY);
                            captureXY.add2(cX[2], cY[2]); 
                            drawing.capturePath(false, 8);
                        }
                    }

                    //both ends are clipped: draw just the visible middle of the line
                    if (oPreviousStatus == 1) {  
                        if (graphAxis.clipBadSegment(x0,y0,z0, x2,y2,z2)) {
                            captureXY.clear();
                            graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1, graphAxis.clipBadSegmentZ1);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, graphAxis.clipBadSegmentZ2);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.capturePath(false, 8);
                        }
                    }
                    path.setLineType(0);
                    path.setLineWidthDbl (getErrorWidth(drawThisOne));
                }
            }
            // x2..z2 hold the point as it was read, so the previous point is the data point and
            // not the box or HLOC values left in x1..z1.
            if (cMove == 0 || cCurrentStatus != 10) { //this point becomes the previous point
                x0 = x2;
                y0 = y2;
                z0 = z2; 
                cX[0] = cX[1];
                cY[0] = cY[1];
                oPreviousStatus = cCurrentStatus;
            } 
        }

        return sb;   
    } 


    /** 
     * This draws the errorBars for the specified dataset.
     */
    private void drawErrorBars(int dataset,
        ArrayBoolean rowOk) {

        // Draws up to six half error bars per row, each from the data point to the value in one of
        // variables 4 to 9: slots 0 and 1 run along x, 2 and 3 along y, and 4 and 5 along z. Only
        // rows flagged in the passed array whose point is on the plot get bars.
        Data data = getData(dataset);
        int nCols = data.nCols();
        int nRows = data.nRows();
        int graphType = graph.getType();
        int rep = getRepresentation(dataset);
        int v1 = getVariable1(dataset);
        int v2 = getVariable2(dataset);
        int v3 = getVariable3(dataset);
        boolean z3IsActive = getZIsActive(dataset);
        int v[] = new int[] {            //may be -1
            getVariable4(dataset),
            getVariable5(dataset),
            getVariable6(dataset),
            getVariable7(dataset),
            getVariable8(dataset),
            getVariable9(dataset)};
        // A slot takes part when the representation uses that variable and its column is in range;
        // the z slots also need z to be active.
        boolean req[] = new boolean[] { //is v required at all for this representation? (yes if col # is ok)
            getVariableIsUsed(rep, 4) && v[0] >= 0 && v[0] <= nCols,
            getVariableIsUsed(rep, 5) && v[1] >= 0 && v[1] <= nCols,
            getVariableIsUsed(rep, 6) && v[2] >= 0 && v[2] <= nCols,
            getVariableIsUsed(rep, 7) && v[3] >= 0 && v[3] <= nCols,
            getVariableIsUsed(rep, 8) && v[4] >= 0 && v[4] <= nCols && z3IsActive, 
            getVariableIsUsed(rep, 9) && v[5] >= 0 && v[5] <= nCols && z3IsActive};
        // For Bars/2D, variables 4, 5 and 8 are the bar's second x, second y and labels, not error
        // values.
        if (rep == 0) {
            req[0] = false;
            req[1] = false;
            req[4] = false;
        }
        // For 3-D bars, variables 6 and 8 are the base and the labels.
        if (rep == 1 ||
            rep == 41 ||
            rep == 2) {
                req[2] = false;
                req[4] = false;
        }
        if (rep == 10) { //both halves of each axis use the same offset column
            // Markers+-error keeps one offset column per axis in the high slot, and it is copied
            // into the low slot so both halves read it.
            v[0] = v[1];
            req[0] = req[1];
            v[2] = v[3];
            req[2] = req[3];
            v[4] = v[5];
            req[4] = req[5];
        }
        // Nothing is drawn when no slot takes part.
        if (!req[0] && !req[1] && !req[2] && !req[3] && !req[4] && !req[5])  
            return;
        // The dataset size, limited to 0..1e295 with .1 as the fallback and written back, sets the
        // trim distance near markers and a cap width of a third of it.
        double errorWidth2 = Math2.minMaxDef(0, 1e295, 0.1, getSize(dataset)); //will be *number, so use 0,big
        setSize(dataset, errorWidth2);

        // Reps 0, 1, 2, 11 and 41 start their bars at the point itself; the others trim them at
        // errorWidth2 from the marker unless bars are drawn through markers.
        boolean isXy = 
            rep == 11 || 
            rep == 0 || 
            rep == 1 || 
            rep == 41 ||
            rep == 2;
        boolean clipAsHalf = !isXy && !graph.drawing.getDrawErrorBarsThroughMarkers();
        boolean cap = graph.drawing.getDrawCapsOnErrorBars();
        ClipEndPoints clipEndPoints = new ClipEndPoints(errorWidth2);
        double capWidth = errorWidth2 / 3;

        //optimizations
        int xType = graphAxis.getType(0);
        int yType = graphAxis.getType(1);
        int zType = graphAxis.getType(2);
        double lz = 0;
        double wz = 1;
        // For graph types 2, 4, 5 and 6, caps are set square to each bar; otherwise they follow
        // the left direction of their axis, or the graph angle for z.
        boolean isPolar = graphType == 4 || graphType == 2 ||
            graphType == 6 || graphType == 5;
        double xGraphAngle = graphAxis.leftCos[0];
        double xGraphAngle2 = graphAxis.leftSin[0];
        double yGraphAngle = graphAxis.leftCos[1];
        double yGraphAngle2 = graphAxis.leftSin[1];
        double zGraphAngle = Math2.radians(graph.getAngle());
        double zGraphAngleCos = Math.cos(zGraphAngle);  
        double zGraphAngleSin = Math.sin(zGraphAngle);
        if (!z3IsActive)
            lz = GraphAxis.linearize(zType, graphAxis.getRealLow(2));
        int errorStatus;

        //*** draw the errorbars for one dataset
        path.setLineType(0);
        // The error width is validated and written back before it sets the path width.
        setErrorWidth(dataset, validateErrorWidth(getErrorWidth(dataset))); 
        path.setLineWidthDbl(getErrorWidth(dataset));
        path.setLineColor(nps.drawColorAs(getColor(dataset)));

        for (int row = 1; row <= nRows; row++) { //row numbers are 1..
            if (row%1024 == 0) { 
                Math2.incgc(0); 
                if (nps.cancelRedraw) return;
            }
            if (rowOk.get(row - 1)) {
                double lx = GraphAxis.linearize(xType, data.getDouble(v1, row));
                double ly = GraphAxis.linearize(yType, data.getDouble(v2, row));
                if (z3IsActive)
                    lz = GraphAxis.linearize(zType, data.getDouble(v3, row));

                graphAxis.whereLinear(lx, ly, lz);
                double whereX = graphAxis.whereX;
                double whereY = graphAxis.whereY;
                // Rows whose point is not fully on the plot get no bars.
                if (graphAxis.whereStatusWorst > 0) 
                    continue;                                 

                //draw the 6 half errorbars
                for (int er = 0; er < 6; er++) {
                    if (!req[er])
                        continue;
                    double alx = lx, aly = ly, alz = lz;
                    double verrorB = data.getDouble(v[er], row);
                    // Markers+-error stores offsets, so the end is the data value minus the offset
                    // for even slots and plus the offset for odd slots. Example: x 10 with offset
                    // 2 gives ends at 8 and 12.
                    if (rep == 10) 
                        verrorB = Math2.add( //can be NaN
                            data.getDouble(
                                er <= 1? v1 : 
                                er <= 3? v2 : 
                                v3, row), 
                            Math2.odd(er)? verrorB : -verrorB);
                    if (er <= 1) alx = GraphAxis.linearize(xType, verrorB);
                    else if (er <= 3) aly = GraphAxis.linearize(yType, verrorB);
                    else alz = GraphAxis.linearize(zType, verrorB);
                    graphAxis.whereLinear(alx, aly, alz);
                    double whereX1 = graphAxis.whereX;
                    double whereY1 = graphAxis.whereY;
                    errorStatus = graphAxis.whereStatusWorst; 

                    // If the end is on the plot, draw from the point (or the trimmed point) to the
                    // end, then the cap. If the end is clippable, draw to the edge crossing with
                    // no cap. If it is unusable, draw nothing.
                    if (errorStatus == 0) {
                        captureXY.clear();
                        if (clipAsHalf) {
                            if (!clipEndPoints.half(whereX1, whereY1, whereX, whereY))
                                continue;
                            drawing.captureMoveTo();
                            captureXY.add2(clipEndPoints.halfX,  clipEndPoints.halfY);
                        } else {
                            drawing.captureMoveTo();
                            captureXY.add2(whereX,  whereY);
                        }
                        captureXY.add2(whereX1, whereY1);
                        drawing.capturePath(false, 8); 

                        //draw the cap
                        if (cap) {
                            double capXGraphAngle, capXGraphAngle2;
                            if (isPolar) {
                                //perpendicular to the errorbar
                                double ax = Math2.atanXY(whereX1 - whereX, whereY1 - whereY) + Math.PI / 2;
                                capXGraphAngle  = Math.cos(ax);
                                capXGraphAngle2 = Math.sin(ax);
                            } else if (er <= 1) {  //low, high for x axis
                                capXGraphAngle  = xGraphAngle;
                                capXGraphAngle2 = xGraphAngle2;
                            } else if (er <= 3) {  //low, high for y axis 
                                capXGraphAngle  = yGraphAngle;
                                capXGraphAngle2 = yGraphAngle2;
                            } else { //z axis
                                capXGraphAngle  = zGraphAngleCos;
                                capXGraphAngle2 = zGraphAngleSin;
                            }
                            double capX = capWidth * capXGraphAngle;
                            double capY = capWidth * capXGraphAngle2;
                            captureXY.clear();
                            captureXY.add2(whereX1 + capX, whereY1 + capY);
                            captureXY.add2(whereX1 - capX, whereY1 - capY);
                            drawing.capturePath(false, 8); 
                        }
                    } else if (errorStatus == 1) {
                        //fromX,Y is the point where the errorbar leaves the plot area
                        graphAxis.clipHalf(lx, ly, lz, alx, aly, alz);
                        double fromX = graphAxis.whereX;
                        double fromY = graphAxis.whereY;
                        captureXY.clear();
                        if (clipAsHalf) {
                            if (!clipEndPoints.half(fromX, fromY, whereX, whereY)) 
                                continue;
                            captureXY.add2(clipEndPoints.halfX, clipEndPoints.halfY);
                        } else {
                            captureXY.add2(whereX, whereY);
                        }
                        captureXY.add2(fromX, fromY);
                        drawing.capturePath(false, 8); 
                    }
                }
            }
        }

    }


    /**
     * This draws the clippable fill for the specified dataset.
     *
     * @return ""
     */
    private String drawClippable2DFill(int dataset) {
        // Builds closed polygons in linear units for fill reps 4, 5, 7, 8, 9, 47 and 49, clips
        // each one with graphAxis.clipLinear into clippedLX and clippedLY, and captures them all
        // as one path with flag 13. A missing row closes the polygon in progress.
        String msg = "";
        int vx = getVariable1(dataset);
        int vy = getVariable2(dataset);
        Data data = getData(dataset);
        int nRows = data.nRows() + 1; //one extra row so the last shape gets closed
        ArrayBoolean rowOk = getRowOk(dataset);
        int px = 10;  //status of previous point (10 if undefined)
        double lpx = 0, lpy = 1e300;  //linear Previous[Row] x,y
        // nice and nice2 are the low and high ends of the y axis.
        double nice = graphAxis.getRealLow(1);
        double nice2 = graphAxis.getRealHigh(1);
        boolean connectAroundBreaks = !graph.drawing.getMissingValuesMakeGaps();
        int representation = getRepresentation(dataset);
        int xType = graphAxis.getType(0);
        int yType = graphAxis.getType(1);
        int zType = graphAxis.getType(2);
        // The fill base is the y axis high end for Fill above, the low end for Fill below and the
        // fill staircases, and 0 clamped into the range for Fill zero. Fill inward and outward
        // have no base (1e300) and close straight back to their first point.
        double lfixed2;  //linear y of the fill's base
        double lfixed3 = GraphAxis.linearize(zType, graphAxis.getRealLow(2));
        if      (representation == 4) lfixed2 = GraphAxis.linearize(yType, nice2);
        else if (representation == 5 || representation == 47 || representation == 49) lfixed2 = GraphAxis.linearize(yType, nice);
        else if (representation == 9) lfixed2 = GraphAxis.linearize(yType, Math2.minMax(Math.min(nice, nice2), Math.max(nice, nice2), 0));
        else lfixed2 = GraphAxis.linearize(yType, 1e300);

        //clear lists
        lxAr.clear();
        lyAr.clear();
        clippedLX.clear();
        clippedLY.clear();

        for (int row = 1; row <= nRows; row++) {
            if (row%1024 == 0) { 
                Math2.incgc(0); 
                if (nps.cancelRedraw) return msg;
            }
            double vxVal = data.getDouble(vx, row);
            double vyVal = data.getDouble(vy, row);    
            // Rows that fail keepIf count as missing.
            if (!rowOk.get(row - 1)) 
                vyVal = 1e300;  //treat as missing
            double lx = GraphAxis.linearize(xType, vxVal);
            double ly = GraphAxis.linearize(yType, vyVal);
            // Missing values linearize to 1e295 or more and so get status 10.
            int status = lx >= 1e295 || ly >= 1e295?
                10 : 0;

            if (status == 0) {
                if (distanceMode) {
                    graphAxis.whereLinear(lx, ly, lfixed3);
                    if (graphAxis.whereStatusWorst == 0) 
                        checkDistance(dataset, row, graphAxis.whereX, graphAxis.whereY);
                }
                // After a gap or at the start, a 1e300 pair in the clipped lists ends the previous
                // polygon, and when there is a base the new polygon starts at (x, base).
                if (px != 0) {  //if undefined or missing, line from start/previous point
                    if (clippedLX.getSize() > 0) {
                        clippedLX.add(1e300);  //force end of previous sequence of points
                        clippedLY.add(1e300);
                    }
                    if (lfixed2 < 1e295) { 
                        //to make a fill(clippable)
                        lxAr.add(lx)                ; lyAr.add(lfixed2);  //linear x, fixed y
                    }
                } else { //previous point was in
                    // The fill staircases add a corner before each point: rep 47 at (x, prevY) and
                    // rep 49 at (prevX, y).
                    if (representation == 47) { 
                        //hh -> vh (before detailed point)
                        lxAr.add(lx);               lyAr.add(lpy);
                    }
                    if (representation == 49) { 
                        //hh -> hv (before detailed point)
                        lxAr.add(lpx);              lyAr.add(ly);
                    }
                }
                //add detailed point
                lxAr.add(lx);                       lyAr.add(ly);
            } else {  //missing value
                // With gaps off, missing rows are skipped, except the extra last row, which still
                // closes the shape.
                if (connectAroundBreaks && row < nRows)
                    continue;            
                // On closing, with a base the outline returns along it to the first point; without
                // a base, the first point is repeated. The shape is then clipped and the lists
                // cleared.
                if (px == 0) {   //point before the missing point was in 
                    if (lfixed2 < 1e295) { 
                        //close the shape back along the fill's base
                        graphAxis.addAppropriateLinearXYXYAsLinear(lxAr, lyAr, lpx, lfixed2, lxAr.ar[0], lyAr.ar[0]); 
                    } else { //close the shape back to its first point
                        lxAr.add(lxAr.ar[0]);
                        lyAr.add(lyAr.ar[0]);
                    }

                    //clip the shape
                    graphAxis.clipLinear.appendFillPath(lxAr, lyAr, clippedLX, clippedLY); 
                    lxAr.clear();
                    lyAr.clear();
                }
            }
            lpx = lx;
            lpy = ly;
            px = status;
        }

        // No clipped points means there is nothing to draw.
        if (clippedLX.getSize() == 0)
            return msg;

        //draw all dataset's clipped points
        captureXY.clear();
        int sPx = 10;  //status from previous iteration

        int cSize = clippedLX.getSize();
        // Points on the plot are joined, and a point following one off the plot (the 1e300
        // separators included) starts a new subpath.
        for (int i = 0; i < cSize; i++) {
            graphAxis.whereLinear(clippedLX.ar[i], clippedLY.ar[i], lfixed3);
            int s = graphAxis.whereStatusWorst;
            if (s == 0) {
                if (sPx == 0) {  //draw
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                } else {
                    drawing.captureMoveTo();
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                }
            }
            sPx = s;
        }
        // Fill outward adds the rectangle of the plot's linear x and y limits as one more subpath
        // of the same path.
        if (representation == 8) { //add the outline of the whole plot area
            drawing.captureMoveTo();
            graphAxis.addAppropriateLinearXYZXYZ(graphAxis.linearLow[0],  graphAxis.linearLow[1],  lfixed3, graphAxis.linearLow[0],  graphAxis.linearHigh[1], lfixed3);
            graphAxis.addAppropriateLinearXYZXYZ(graphAxis.linearLow[0],  graphAxis.linearHigh[1], lfixed3, graphAxis.linearHigh[0], graphAxis.linearHigh[1], lfixed3);
            graphAxis.addAppropriateLinearXYZXYZ(graphAxis.linearHigh[0], graphAxis.linearHigh[1], lfixed3, graphAxis.linearHigh[0], graphAxis.linearLow[1],  lfixed3);
            graphAxis.addAppropriateLinearXYZXYZ(graphAxis.linearHigh[0], graphAxis.linearLow[1],  lfixed3, graphAxis.linearLow[0],  graphAxis.linearLow[1],  lfixed3);
        }
        // The styles are applied only now, just before the capture.
        setAttributes(dataset);
        drawing.capturePath(false, 13); 
        return msg;
    }

    /**
     * Builds one polygon: forward through the rows along y1 (variable2), then backward along y2
     * (variable4), skipping rows that fail keepIf or have a missing x or y. graphAxis.fillPath
     * turns the polygon into the captured outline.
     */
    private String drawFillBetween2Y(int dataset) {
        String msg = "";
        int v1 = getVariable1(dataset);  //x
        int v2 = getVariable2(dataset);  //y1
        Data data = getData(dataset);
        int nRows = data.nRows();
        ArrayBoolean rowOk = getRowOk(dataset);
        int zType = graphAxis.getType(2);
        double lfixed3 = GraphAxis.linearize(zType, graphAxis.getRealLow(2));
        double lx, ly;

        //lists
        lxAr.clear();
        lyAr.clear();

        //up  
        int xType = graphAxis.getType(0);
        int y1Type = graphAxis.getType(1);
        for (int row = 1; row <= nRows; row++) {
            if (row%1024 == 0) { 
                Math2.incgc(0); 
                if (nps.cancelRedraw) return msg;
            }
            if (!rowOk.get(row - 1))
                continue;
            lx = GraphAxis.linearize(xType,  data.getDouble(v1, row));  if (!(lx < 1e295)) continue;
            ly = GraphAxis.linearize(y1Type, data.getDouble(v2, row));  if (!(ly < 1e295)) continue;
            lxAr.add(lx);
            lyAr.add(ly);
            if (distanceMode) {
                graphAxis.whereLinear(lx, ly, lfixed3);
                if (graphAxis.whereStatusWorst == 0) 
                    checkDistance(dataset, row, graphAxis.whereX, graphAxis.whereY);
            }
        }

        //then down                 
        int v4 = getVariable4(dataset);
        for (int row = nRows; row >= 1; row--) {
            if (row%1024 == 0) { 
                Math2.incgc(0); 
                if (nps.cancelRedraw) return msg;
            }
            if (!rowOk.get(row - 1))
                continue;
            lx = GraphAxis.linearize(xType,  data.getDouble(v1, row));  if (!(lx < 1e295)) continue;
            ly = GraphAxis.linearize(y1Type, data.getDouble(v4, row));  if (!(ly < 1e295)) continue;
            lxAr.add(lx);
            lyAr.add(ly);
            if (distanceMode) {
                graphAxis.whereLinear(lx, ly, lfixed3);
                if (graphAxis.whereStatusWorst == 0) 
                    checkDistance(dataset, row, graphAxis.whereX, graphAxis.whereY);
            }
        }

        graphAxis.fillPath(lxAr, lyAr, null);
        setAttributes(dataset);
        drawing.capturePath(false, 13); 
        return msg;
    }

    /**
     * This draws the datasets as a bar graph.
     *
     * @param rep must be 43 (grouped bars), 44 (stacked bars), or 45 (100% stacked bars).
     * @return the error messages, or ""
     */
    private String drawBarGraph(int rep) {
        // Draws every dataset of one bar-graph kind. Row n sits at x = n plus an offset, and each
        // bar spans from stackedSums up to stackedSums plus the value, divided by the row total
        // for 100% bars. Grouped bars all start from 0 and sit side by side, while stacked bars
        // build on one another.
        String errors = "";
        String htmlFontStyle = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
        int axisType0 = graphAxis.getType(0);
        int axisType1 = graphAxis.getType(1);
        double linearZ = GraphAxis.linearize(graphAxis.getType(2), graphAxis.getRealLow(2)); 
        double barWidthInterciD2 = .125, offset = 0, labelHeight = .1;  //barWidthInterciD2 is the half width of error bar caps
        double totalIntercidWidth = .25;
        double labelInset = totalIntercidWidth; //inDatUnits, between bar top and label
        stackedSums.clear();

        //default angle and halign
        double leftDegrees = Math2.angle0360(Math2.degrees(graphAxis.leftAngle[0]));
        int markerHAlign = 0;
        if      (leftDegrees <= 90)  markerHAlign = 0;
        else if (leftDegrees <= 270) {markerHAlign = 2; leftDegrees += 180;}

        ArrayDouble tallies = new ArrayDouble();
        ArrayDouble graphX = new ArrayDouble(2);
        ArrayDouble graphY = new ArrayDouble(2);
        ArrayInt intArray; 
        if (rep == 43) { //grouped bars
            intArray = groupedList;
            // Grouped: n datasets share half a unit, each getting a width of .5/(n+1). Example: 3
            // datasets give .125.
            totalIntercidWidth = .5 / (intArray.getSize() + 1);   //inDatUnits
            barWidthInterciD2 = totalIntercidWidth / 2;     //inDatUnits
            labelInset = graphAxis.lxToLY() * totalIntercidWidth;
            // The label height is 1.33 times the screen length of one group width, measured near
            // the middle of the plot.
            graphAxis.whereLinear((graphAxis.linearHigh[0] + graphAxis.linearLow[0]) / 2,
                      (graphAxis.linearHigh[1] + graphAxis.linearLow[0]) / 2,
                      linearZ);
            double tempX = graphAxis.whereX;
            double tempY = graphAxis.whereY;
            graphAxis.whereLinear((graphAxis.linearHigh[0] + graphAxis.linearLow[0]) / 2 + totalIntercidWidth,
                      (graphAxis.linearHigh[1] + graphAxis.linearLow[0]) / 2, 
                      linearZ);
            labelHeight = 1.33 * Math2.hypot(tempX - graphAxis.whereX, tempY - graphAxis.whereY);
        } else if (rep == 44) { //stacked bars
            intArray = stackedList;
        } else if (rep == 45) { //100% stacked bars
            intArray = oneHundredList;
            //calculate total at each point
            int nVisible = intArray.getSize();
            // 100% bars: tallies hold each row's total over all listed datasets, counting only
            // rows that pass keepIf and have a value.
            for (int ds = 0; ds < nVisible; ds++) { 
                int dsi = intArray.ar[ds];
                Data data = getData(dsi);
                int n = data.nRows();
                tallies.setSizeAndValue(Math.max(tallies.getSize(), n), 0);
                int var2 = getVariable2(dsi);

                String warn = setupRowOk(dsi);
                if (warn.length() > 0 && errors.length() == 0) 
                    errors = warn;
                ArrayBoolean ok = getRowOk(dsi);

                for (int point = 1; point <= n; point++) {  //1..
                    if (!ok.get(point-1)) 
                        continue;
                    double d = data.getDouble(var2, point);
                    if (d < 1E295) 
                        tallies.ar[point - 1] += d;
                }

            }
            //convert to percents
            for (int point = 1; point <= tallies.getSize(); point++) 
                tallies.ar[point - 1] /= 100;
        } else {
            // Any other rep gives an internal-error message.
            return MustBe.internalError("GraphDataset.drawBarGraph",
                "Not appropriate rep: " + rep + ".");
        }        
        // The totals were divided by 100 above, so value/total gives a percent. Example: values 20
        // and 30 give a total of .5, and 20/.5 = 40.
        int nVisible = intArray.getSize();
        if (nVisible == 0) 
            return "";
        // The bar half width is the group width scaled by the graph's bar width percent, and the
        // cap half width is scaled the same way.
        double barWidthD2 = totalIntercidWidth * graph.getBarWidthPercent() / 100.0; //inDatUnits
        barWidthInterciD2 = barWidthInterciD2 * graph.getBarWidthPercent() / 100.0; //inDatUnits

        for (int datai = 0; datai < nVisible; datai++) {
            int listi;
            // Stacked kinds draw their list from last to first; grouped bars draw in order, each
            // with its own offset. Example: 3 datasets give offsets -.25, 0 and .25.
            if (rep != 43) 
                listi = nVisible - 1 - datai; 
            else {
                listi = datai;
                offset = datai / (nVisible + 1.0) - .5 + totalIntercidWidth + totalIntercidWidth;
            }
            int dsi = intArray.ar[listi];
            Data data = getData(dsi);
            int n = data.nRows();
            // stackedSums grows to the longest dataset. The stacked kinds add each value after
            // drawing it, so the next dataset starts on top.
            stackedSums.setSizeAndValue(Math.max(stackedSums.getSize(), n), 0);
            // Each dataset sets its own styles and rowOk before its bars are drawn.
            setAttributes(dsi);
            setErrorWidth(dsi, validateErrorWidth(getErrorWidth(dsi)));
            int var2 = getVariable2(dsi);
            int var6 = getVariable6(dsi);
            int var7 = getVariable7(dsi);
            int var8 = getVariable8(dsi); 

            String warn = setupRowOk(dsi);
            if (warn.length() > 0 && errors.length() == 0) 
                errors = warn;
            ArrayBoolean ok = getRowOk(dsi);

            for (int point = 1; point <= n; point++) {  //1..
                if (!ok.get(point-1)) 
                    continue;
                // 100% bars skip rows whose total is close to 0, which avoids dividing by it.
                if (rep == 45 && 
                    Math2.almost0(tallies.get(point - 1))) 
                    continue;
                double dataY = data.getDouble(var2, point);
                if (!(dataY < 1E295)) 
                    continue;
                
                //draw the bar
                double tDataY = GraphAxis.linearize(axisType1, (stackedSums.ar[point - 1] + dataY) / 
                    (rep == 45? tallies.ar[point - 1] : 1));
                // A bar is drawn only if its top linearizes below 1e295 and is not below the y
                // axis minimum. Its base is the stacked sum, or the axis minimum when that sum
                // does not linearize.
                if (tDataY < 1E295 && tDataY >= graphAxis.linearMin[1]) {
                    if (distanceMode) {
                        double tDataX = GraphAxis.linearize(axisType0, point);
                        graphAxis.whereLinear(tDataX, tDataY, linearZ);
                        if (graphAxis.whereStatusWorst == 0) 
                            checkDistance(dsi, point, graphAxis.whereX, graphAxis.whereY);
                    }
                        
                    graphX.clear();
                    graphY.clear();
                    double tDataX = GraphAxis.linearize(axisType0, point + offset - barWidthD2);
                    if (tDataX < 1E295) {
                        graphX.add(tDataX);
                        graphY.add(tDataY);
                        tDataX = GraphAxis.linearize(axisType0, point + offset + barWidthD2);
                        graphX.add(tDataX);
                        graphY.add(tDataY);
                        tDataY = stackedSums.ar[point - 1];
                        if (rep == 45) tDataY /= tallies.ar[point - 1];

                        tDataY = GraphAxis.linearize(axisType1, tDataY);
                        if (tDataY > 1E295) 
                            tDataY = graphAxis.linearMin[1];
                        graphX.add(tDataX);
                        graphY.add(tDataY);
                        tDataX = GraphAxis.linearize(axisType0, point + offset - barWidthD2);
                        graphX.add(tDataX);
                        graphY.add(tDataY);
                        graphAxis.fillPath(graphX, graphY, null);
                        drawing.capturePath(false, 13);
                    }
                }
                
                //draw the error bar
                if (rep == 43 && 
                    (var6 >= 0 || var7 >= 0) && 
                    getErrorWidth(dsi) > 0) {
                    // Grouped bars with an error column and a positive error width get a stroke
                    // from the bar top to each error value, plus an optional cap; the line width
                    // and type are restored afterwards.
                    path.setLineWidthDbl(getErrorWidth(dsi));
                    path.setLineType(0);
                    //[0] draw from y to the value in var6
                    //[1] draw from y to the value in var7
                    for (int ev = 0; ev <= 1; ev++) { 
                        int evVar = ev == 0? var6 : var7;
                        double eDataY = evVar >= 0?
                            data.getDouble(evVar, point) : 1E300;
                        if (!(eDataY < 1E295)) continue;
                        double tDataX = GraphAxis.linearize(axisType0, point + offset);
                        double tBarY = GraphAxis.linearize(axisType1, dataY);
                        double tEDataY = GraphAxis.linearize(axisType1, eDataY);
                        //draw the vertical part of error bar
                        graphAxis.clipDrawLineSegment(tDataX, tBarY, linearZ, 
                            tDataX, tEDataY, linearZ);
                        //draw the horizontal part of error bar(s)
                        if (graph.drawing.getDrawCapsOnErrorBars()) {
                            double tDataX1 = GraphAxis.linearize(axisType0, point + offset - barWidthInterciD2);
                            double tDataX2 = GraphAxis.linearize(axisType0, point + offset + barWidthInterciD2);
                            graphAxis.clipDrawLineSegment(tDataX1, tEDataY, linearZ, 
                                tDataX2, tEDataY, linearZ);
                        }
                    }
                    //restore path
                    path.setLineWidthDbl(getLineWidth(dsi));
                    path.setLineType(getLineType(dsi)); 
                }

                //draw the label
                if (rep == 43 && var8 >= 0) {
                    // Grouped-bar labels from variable8 go labelInset above the bar top and are
                    // drawn only if that point is on the plot.
                    path.setTextColor(nps.drawColorAs(getColor(dsi)));
                    path.setTextFont(graph.getDatasetLabelsFont());
                    path.setTextHeightDbl(labelHeight);
                    path.setTextAngleDbl(leftDegrees);
                    path.setTextHAlign(markerHAlign);
                    path.setTextVAlign(2);
                    double tDataX = GraphAxis.linearize(axisType0, point + offset);
                    double tLabelY = GraphAxis.linearize(axisType1, dataY) + labelInset;
                    if (graphAxis.whereLinear(tDataX, tLabelY, linearZ) == 0) {
                        errors = String2.setError2(errors, classNameNewline,
                            drawing.captureHTMLText(htmlFontStyle + 
                                data.getFormattedString(var8, point),
                                graphAxis.whereX, graphAxis.whereY));
                    }
                }

                //increase stackedSums
                if (rep == 44 || rep == 45) 
                    stackedSums.ar[point - 1] += dataY;
            } //points loop
        } //datasets loop

        return errors;
    }

    /**
     * This draws a 2D grid of data (e.g., contour plot or color plot).
     *
     * @param dataset the dataset with the data
     * @return an error message or "".
     */
    private String drawGrid(int dataset) {
        // msg heads every message, and any exception thrown inside is turned into a message by
        // MustBe.throwable.
        String msg = "GraphDataset.drawGrid";
        try {

        //check the x variable
        int xVar = getVariable1(dataset);
        int yVar = getVariable2(dataset);
        int dVar = getVariable3(dataset);
        Data data = getData(dataset);
        ArrayBoolean ok     = getRowOk(dataset);
        int n = data.nRows();
        double x1 = data.getDouble(xVar, 1);
        double x2 = data.getDouble(xVar, 2);
        double y1 = data.getDouble(yVar, 1);
        double y2 = data.getDouble(yVar, 2);
        // Rows 1 and 2 decide the layout: equal y means x changes fastest (simpleGrid), and equal
        // x means y does. Both equal or both unequal is rejected.
        boolean constantX = Math2.almostEqual9(x1, x2);
        boolean constantY = Math2.almostEqual9(y1, y2);
        if (x1 > 1E295)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(missing x value in column " + xVar + " on row 1).");
        if (y1 > 1E295)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(missing y value in column " + yVar + " on row 1).");
        if (x2 > 1E295)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(missing x value in column " + xVar + " on row 2).");
        if (y2 > 1E295)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(missing y value in column " + yVar + " on row 2).");
        boolean simpleGrid; //(else x is on fast row)
        if      ( constantX && !constantY) simpleGrid = false; //x is on "fast" row;
        else if (!constantX &&  constantY) simpleGrid = true;  //simple grid;
        else if (!constantX && !constantY) return MustBe.error(msg, 
            "The data is not properly gridded" + String2.newline + 
            "(x's in column " + xVar + " and y's in column " + yVar + String2.newline +
            "are both unequal on rows 1 and 2).");
        else                               return MustBe.error(msg, 
            "The data is not properly gridded" + String2.newline + 
            "(x's in column " + xVar + " and y's in column " + yVar + String2.newline +
            "are both equal on rows 1 and 2).");

        //collect the data
        int nx, ny;
        // Simple grid: the x values of the first run of equal y form xa, and each later block of
        // nx rows must repeat them with one new y, which is added to ya. Example: rows
        // (1,10),(2,10),(3,10),(1,20),(2,20),(3,20) give xa 1,2,3 and ya 10,20.
        if (simpleGrid) {
            graphGrid.xa.clear();
            for (int row = 1; row <= n; row++) {
                double x = data.getDouble(xVar, row);
                if (x > 1E295) 
                    return MustBe.error(msg, 
                        "The data is not properly gridded" + String2.newline + 
                        "(missing x value in column " + xVar + " on row " + row + ").");
                if (!Math2.almostEqual9(data.getDouble(yVar, row), y1))
                    break;
                graphGrid.xa.add(x);
            }
            nx = graphGrid.xa.getSize();
            graphGrid.ya.clear();
            graphGrid.ya.add(y1);
            int row = 1;
            double y = data.getDouble(yVar, row + nx);
            while (Math.max(data.getDouble(xVar, row + nx), y) < 1E295) {
                graphGrid.ya.add(y);
                row += nx;
                for (int col = 0; col < nx; col++) {
                    if (!Math2.almostEqual9(graphGrid.xa.ar[col], data.getDouble(xVar, row + col)))
                        return MustBe.error(msg,
                            "The data is not properly gridded" + String2.newline + 
                            "(x=" + String2.gen(graphGrid.xa.ar[col], 9, 0) + " expected in column " + xVar + 
                            " on row " + (row + col) + ").");
                    if (!Math2.almostEqual9(data.getDouble(yVar, row + col), y))
                        return MustBe.error(msg,
                            "The data is not properly gridded" + String2.newline + 
                            "(y=" + String2.gen(y, 9, 0) + " expected in column " + yVar + 
                            " on row " + (row + col) + ").");
                }
                y = data.getDouble(yVar, row + nx);
            }
            ny = graphGrid.ya.getSize();

        } else {  //not simpleGrid
            // The other layout, with the roles of x and y swapped.
            graphGrid.ya.clear();
            for (int row = 1; row <= n; row++) {
                double y = data.getDouble(yVar, row);
                if (y > 1E295) 
                    return MustBe.error(msg, 
                        "The data is not properly gridded" + String2.newline + 
                        "(missing y value in column " + yVar + " on row " + row + ").");
                if (!Math2.almostEqual9(data.getDouble(xVar, row), x1))
                    break;
                graphGrid.ya.add(y);
            }
            ny = graphGrid.ya.getSize();
            graphGrid.xa.clear();
            graphGrid.xa.add(x1);
            int row = 1;
            double x = data.getDouble(xVar, row + ny);
            while (Math.max(data.getDouble(yVar, row + ny), x) < 1E295) {
                graphGrid.xa.add(x);
                row += ny;
                for (int col = 0; col < ny; col++) {
                    if (!Math2.almostEqual9(graphGrid.ya.ar[col], data.getDouble(yVar, row + col)))
                        return MustBe.error(msg,
                            "The data is not properly gridded" + String2.newline + 
                            "(y=" + String2.gen(graphGrid.ya.ar[col], 9, 0) + " expected in column " + yVar + 
                            " on row " + (row + col) + ").");
                    if (!Math2.almostEqual9(data.getDouble(xVar, row + col), x))
                        return MustBe.error(msg,
                            "The data is not properly gridded" + String2.newline + 
                            "(x=" + String2.gen(x, 9, 0) + " expected in column " + xVar + 
                            " on row " + (row + col) + ").");
                }
                x = data.getDouble(xVar, row + ny);
            }
            nx = graphGrid.xa.getSize();
        } 

        //ensure that there is more than 1 for x and y
        if (nx <= 1)
            return MustBe.error(msg,  
                "The data is not properly gridded" + String2.newline + 
                "(there must be at least 2 x values in column " + xVar + ").");
        // Each axis needs at least two values.
        if (ny <= 1)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(there must be at least 2 y values in column " + yVar + ").");

        //ensure xa and ya are sorted in ascending order
        for (int i = 1; i < nx; i++)
            if (graphGrid.xa.ar[i-1] >= graphGrid.xa.ar[i])
                return MustBe.error(msg, "The data is not properly gridded" + String2.newline + 
                    "(x's in column " + xVar + " aren't sorted in" + String2.newline + 
                    "ascending order at x=" + String2.gen(graphGrid.xa.ar[i], 9, 0) + ").");
        // Both axes must be strictly increasing, so equal neighbors are rejected too.
        for (int i = 1; i < ny; i++)
            if (graphGrid.ya.ar[i-1] >= graphGrid.ya.ar[i])
                return MustBe.error(msg, "The data is not properly gridded" + String2.newline + 
                    "(y's in column " + yVar + " aren't sorted in" + String2.newline + 
                    "ascending order at y=" + String2.gen(graphGrid.ya.ar[i], 9, 0) + ").");

        // za holds the values with x changing fastest, whatever the row layout. Example: in a
        // simple grid with nx 3, iy 1 and ix 2 read row 6; in the other layout with ny 2, the same
        // cell reads row 2*2+1+1 = 6.
        graphGrid.za.setSize(nx * ny);
        int zi = 0;
        for (int iy = 0; iy < ny; iy++) {
            for (int ix = 0; ix < nx; ix++) {
                int row = (simpleGrid ? iy * nx + ix : ix * ny + iy) + 1;
                // Rows that fail keepIf store 1E32f in place of their value.
                if (ok.get(row - 1))
                    graphGrid.za.ar[zi] = Math2.doubleToFloat(data.getDouble(dVar, row));
                else graphGrid.za.ar[zi] = 1E32f;
                if (distanceMode) {
                    if (ok.get(row - 1)) {
                        // The distance check uses where in real units, not whereLinear.
                        graphAxis.where(graphGrid.xa.ar[ix], graphGrid.ya.ar[iy], graphGrid.za.ar[zi]); //real units
                        checkDistance(dataset, row, graphAxis.whereX, graphAxis.whereY);
                    }
                }
                zi++;
            }
        }
    
        //now draw it
        int rep = getRepresentation(dataset);

        // Single-color contour lines in the dataset color; reps 27, 28, 31 and 32 map to modes 20,
        // 21, 23 and 24 of drawContourLines.
        if (rep == 27 || rep == 28 ||
            rep == 31 || rep == 32) {
            //contour lines in one color
            graphGrid.setZLevelsAndLabelsAt(getZDivision1(dataset), getZDivision2(dataset));
            graphGrid.colorArray.clear();
            graphGrid.colorArray.add(getColor(dataset));
            int cliprep = -1;
            if      (rep == 27) cliprep = 20;
            else if (rep == 28) cliprep = 21;
            else if (rep == 31) cliprep = 23;
            else if (rep == 32) cliprep = 24;
            return graphGrid.drawContourLines(cliprep, 
                graphGrid.zLevels, graphGrid.colorArray, getLineWidth(dataset),
                getLineType(dataset),getLineDashsize(dataset), graphGrid.labelsAt, 
                graph.getDatasetLabelsFont(), graph.getDatasetLabelsFontStyle(), 
                getSize(dataset), getColor(dataset));

        } else if (rep == 30 
            || rep == 18 
            || rep == 19 
            || rep == 29 
            || rep == 20 
            || rep == 21 
            || rep == 22) {
            //colored by z level
            graphGrid.setZLevelsAndLabelsAt(getZDivision1(dataset), getZDivision2(dataset));
            // Z-level coloring: the levels come from the zDivision strings and the colors from the
            // background color, and the representation chooses contour lines, 2-D blocks or a 3-D
            // surface mode.
            graphGrid.setColorArray(getBackgroundColor(dataset));
            if (rep == 30)
                return graphGrid.drawContourLines(22,
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getLineWidth(dataset), getLineType(dataset), getLineDashsize(dataset),
                    graphGrid.labelsAt, graph.getDatasetLabelsFont(),
                    graph.getDatasetLabelsFontStyle(), getSize(dataset), getColor(dataset));
            if (rep == 18) 
                return graphGrid.draw2DColoredBlocks(10, 
                    graphGrid.zLevels, graphGrid.colorArray);
            if (rep == 19) 
                return graphGrid.draw2DColoredBlocks(11, 
                    graphGrid.zLevels, graphGrid.colorArray);
            if (rep == 20) 
                return graphGrid.draw3D(3, 
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getColor(dataset), getLineWidth(dataset));
            if (rep == 21) 
                return graphGrid.draw3D(4, 
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getColor(dataset), getLineWidth(dataset));
            if (rep == 29) 
                return graphGrid.draw3D(12, 
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getColor(dataset), getLineWidth(dataset));
            else //rep == 22
                return graphGrid.draw3D(5, 
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getColor(dataset), getLineWidth(dataset));

        } else if (rep == 24) {
            // A transparent 3-D surface drawn in the dataset color.
            return graphGrid.draw3DTransparent(0, getColor(dataset), getLineWidth(dataset));

        } else if (rep == 23 || rep == 36 ||
                   rep == 35 || rep == 37) {
            //one color (the background color)
            graphGrid.colorArray.clear();
            // One-color 3-D surfaces in the background color; reps 35, 37, 23 and 36 use modes 6,
            // 7, 1 and 2.
            graphGrid.colorArray.add(getBackgroundColor(dataset));
            return graphGrid.draw3D(rep == 35? 6 : rep == 37? 7 : rep == 23? 1 : 2, 
                null, graphGrid.colorArray, getColor(dataset), getLineWidth(dataset));

        } else {
            return "";
        }
        } catch (Throwable t) {
            return MustBe.throwable(msg, t);
        }
    }

    /**
     * This sets the z levels, labelsAt and colors of graphGrid for a dataset
     * and returns graphGrid.
     * 
     * @return null if no colorArray can be created.
     */    
    public GraphGrid getGridWithZLevelsAndLabelsAtAndColors(int dataset) {
        // Colored markers (33) derive their levels from the range of variable6; all other
        // representations use the zDivision strings.
        if (getRepresentation(dataset) == 33) {
            Data data = getData(dataset);
            data.describe(getVariable6(dataset), false);
            // A flat range is widened by 1 at each end, and a range that is all missing or still
            // flat gives null. Example: all values 5 give 4..6.
            if (data.describeMin == data.describeMax) {
                if (data.describeMin > 1E295) 
                    //no valid data
                    return null; 
                data.describeMin = data.describeMin - 1;
                data.describeMax = data.describeMax + 1;
                if (data.describeMin == data.describeMax)
                    //range can't be widened
                    return null; 
            }

            //suggest levels
            double limits[] = new double[2];
            // Math2.suggestLowHigh rounds the range into limits, whose span gives the suggested
            // divisions that are passed in along with the zDivision strings.
            Math2.suggestLowHigh(data.describeMin, data.describeMax, limits);

            graphAxis.suggestDivisionStandard(limits[1] - limits[0]);
            graphGrid.setLevelsAndLabelsAt(0,
                getZDivision1(dataset), getZDivision2(dataset),
                graphAxis.suggestDivision1, graphAxis.suggestDivision2, 
                limits[0], limits[1]);
            // Colors come from the dataset color here, and from the background color in the other
            // branch.
            graphGrid.setColorArray(getColor(dataset)); 
        } else {
            graphGrid.setZLevelsAndLabelsAt(getZDivision1(dataset), getZDivision2(dataset));
            graphGrid.setColorArray(getBackgroundColor(dataset));
        }
        return graphGrid;
    }    

    /**
     * Caches references from g, so g's drawing, axis and path must already exist. nps is assigned
     * twice and keeps path.nps.
     */
    public GraphDataset(Graph g) {
        graph = g;
        drawing = graph.drawing;
        nps = drawing.nps;
        captureXY = drawing.captureXY;
        captureMarkerHere = drawing.captureMarkerHere;
        graphAxis = graph.axis;
        lxAr = graphAxis.lxAr;
        lyAr = graphAxis.lyAr;
        clippedLX = graphAxis.clippedLX;
        clippedLY = graphAxis.clippedLY;
        path = graph.path;
        nps = path.nps;
        graphGrid = new GraphGrid(graph);

        // The array defaults match the default constants and the allEqual checks in toPrintToAble.
        _representation.defaultValue = 1;
        _datafile.defaultValue = 1;
        _variable1.defaultValue = 1;
        _variable2.defaultValue = 2;
        _variable3.defaultValue = 3;
        _variable4.defaultValue = -1;
        _variable5.defaultValue = -1;
        _variable6.defaultValue = -1;
        _variable7.defaultValue = -1;
        _variable8.defaultValue = -1;
        _variable9.defaultValue = -1;
        _extra1.defaultValue = 0;
        _extra2.defaultValue = 0.0;
        _markerFont.defaultValue = 3;
        _markerType.defaultValue = 52;
        _size.defaultValue = 0.1;
        _fillType.defaultValue = 1;
        _fillSize.defaultValue = 0.1;
        _backgroundColor.defaultValue = -1;
        _lineWidth.defaultValue = 0.003;
        _lineType.defaultValue = 0;
        _lineDashsize.defaultValue = 0.020;
        _errorWidth.defaultValue = 0.003;
        _color.defaultValue = 0;
        _zDivision1.defaultValue = ".";
        _zDivision2.defaultValue = ".";
        _legend.defaultValue = ".";
        _keepIf.defaultValue = "";
        _valid.defaultValue = false;
        _rowOkCondition.defaultValue = "";
    }
}
