package com.selvinex;

/**
 * Holds the settings of each dataset drawn on a graph.
 */
public class GraphDataset { 

    public static final String  className = "graph.dataset";
    /**
     * Built once when the class loads, from className and String2.newline, giving "graph.dataset:"
     * followed by the line separator.
     */
    public static String  classNameNewline = className + ":" + String2.newline;

    /**
     * A default variable number of -1 marks that slot as unassigned, while variables 1 to 3 start
     * on the first three columns, matching the X, Y and Z roles that most vnNumber rows put in
     * those slots.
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
     * These sizes are small fractions such as .1 and .003 rather than point or pixel counts, so
     * any new default must follow the same scale.
     */
    public static final double
        defaultExtra2=0, defaultSize=.1,
        defaultFillSize=.1, defaultLineWidth=.003, defaultLineDashsize=.02,
        defaultErrorWidth=.003;
    /**
     * "." is the default for the z divisions and the legend, while keepIf and the row condition
     * default to "", so code that tests for "" will not treat a default legend as empty.
     */
    public static final String 
        defaultZDivision1=".", defaultZDivision2=".", defaultLegend=".", 
        defaultKeepIf="", defaultRowOkCondition="";
    /**
     * New datasets start out not valid, so they keep that state until something calls setValid
     * with true.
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
     * Each Rep code is the index of its name in repNames and of its row in legendType and
     * vnNumber, so a new representation needs the same position in all of them. Codes 34, 38, 39
     * and 40 have names and table rows but no byte constant here.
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
     * The vn codes index both variableNameStrings and vnIsRequired, so each code must equal the
     * position of its entry in both arrays; shifting one code without the others makes the wrong
     * role name and required flag show up.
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
     * Axis codes run 0 to 3 and match the length of cumRangeMin and cumRangeMax, which hold one
     * running range per axis.
     */
    public static final int 
        XAxis=0,
        YAxis=1,
        ZAxis=2,
        TAxis=3;

    Graph graph;
    GraphAxis graphAxis;
    Drawing drawing;
    ArrayDouble captureXY;
    ArrayBoolean captureMarkerHere;
    Path path;
    NPS nps;

    /**
     * Every per-dataset list below must have nDatasets entries; insert keeps them in step and then
     * reads the count back from _variable1.
     */
    private int nDatasets = 0;
    private ArrayInt _representation = new ArrayInt(4);
    private ArrayInt _datafile = new ArrayInt(4);

    private ArrayInt _variable1 = new ArrayInt(4);  
    private ArrayInt _variable2 = new ArrayInt(4);
    private ArrayInt _variable3 = new ArrayInt(4);   

    private ArrayInt _variable4 = new ArrayInt(4);
    private ArrayInt _variable5 = new ArrayInt(4);
    private ArrayInt _variable6 = new ArrayInt(4);
    private ArrayInt _variable7 = new ArrayInt(4);
    private ArrayInt _variable8 = new ArrayInt(4);
    private ArrayInt _variable9 = new ArrayInt(4);

    private ArrayInt _extra1             = new ArrayInt(4);
    private ArrayDouble _extra2          = new ArrayDouble(4);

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
    private ArrayString _zDivision1 = new ArrayString(4);
    private ArrayString _zDivision2 = new ArrayString(4);
    private ArrayString _legend          = new ArrayString(4);

    private ArrayString _keepIf = new ArrayString(4);
    private ArrayBoolean _valid = new ArrayBoolean(4);

    /**
     * Unlike the other lists this one starts with the default capacity, but insert still grows it
     * by the same n so its size stays equal to nDatasets.
     */
    private ArrayString _rowOkCondition = new ArrayString();
    private ArrayObject _rowOk = new ArrayObject(4);

    /**
     * One entry per axis code, XAxis through TAxis, so both arrays hold four values.
     */
    public double cumRangeMin[] = new double[4]; 
    public double cumRangeMax[] = new double[4];

    public ArrayInt groupedList = new ArrayInt();
    public ArrayInt stackedList = new ArrayInt();
    private ArrayDouble stackedSums = new ArrayDouble();
    public ArrayInt oneHundredList = new ArrayInt();

    boolean distanceMode = false;
    double distance2;
    double distanceOX, distanceOY;
    double distanceCX, distanceCY;
    int distanceDataset;
    int distanceRow;

    ArrayDouble lxAr, lyAr, 
            clippedLX, clippedLY;

    /**
     * Starts with room for 128 entries.
     */
    ArrayBoolean errorBarsAt = new ArrayBoolean(128);

    GraphGrid graphGrid;

    Data bars3DData;


    /**
     * Sets all settings of one dataset to their default values.
     *
     * @return "" if ok, else an error message
     */
    public String setToDefault(int which) {
        // The upper bound accepts which == nDatasets, one past the last 0-based dataset, so the
        // setters are also called with that index; with nDatasets 3, which 3 passes this test.
        if (which >= 0 && which <= nDatasets) {
            // The settings are reset field by field in the same order as the fields are declared;
            // the row condition is set last, after the valid flag has been set to false.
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
            setRowOkCondition(which, defaultRowOkCondition);
            return "";
        }
        // The message gives 0 to nDatasets as the allowed range, the same bounds the test above
        // uses.
        return MustBe.between(className + ".setToDefault", "Which", which, 0.0, nDatasets);
    }

    /**
     * Copies the settings of this object into dataset.
     * The row conditions of dataset are reset to "".
     *
     * @return ""
     */
    public String clone(GraphDataset dataset) {
        // The target count is set first so its lists match this object's size before the field
        // lists are copied into them.
        dataset.setNDatasets(nDatasets);
        // Each clone call copies this object's list into the matching list of the target; the
        // per-dataset settings are copied but the row conditions are not.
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
        // Row conditions are not copied: the target gets one "" per entry of this object's
        // condition list, so every target row filter starts out empty.
        dataset._rowOkCondition.clear();
        dataset._rowOkCondition.setSizeAndValue(_rowOkCondition.getSize(), "");
        // The target's row filter list is emptied and resized to the dataset count without copying
        // any filter, so filters must be rebuilt from the conditions before use.
        dataset._rowOk.clear();
        dataset._rowOk.setSize(getNDatasets());
        // Always returns "" because no step here reports an error.
        return "";
    }

    /**
     * Inserts n datasets at the 1-based position where.
     *
     * @return "" if ok, else an error message
     */
    public String insert(int where, int n) {
        // where is 1-based, and nDatasets + 1 is allowed so datasets can be added after the last
        // one; with 3 datasets, where 4 appends and index becomes 3.
        if (where >= 1 && where <= nDatasets + 1) {
            int index = where - 1;
            // Each list grows by n at the same 0-based index. The boolean argument is true for
            // every list except _rowOk, whose insert takes only index and n, so datasets stay in
            // line across all the lists.
            String error = _representation.insert(index, n, true);
            // Every later insert runs only while error is still "", so once one list fails the
            // rest are skipped and the first error message is returned. The lists already grown
            // keep their new entries, so the lists can end up with different sizes.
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
            // The count comes from _variable1 rather than nDatasets + n, so after a failure it
            // matches however far that one list got; if _representation or _datafile failed,
            // _variable1 never grew and nDatasets stays as before.
            nDatasets = _variable1.getSize();
            return error;
        }
        // The range in the message is 1 to nDatasets + 1, matching the 1-based test above.
        return MustBe.between(className + ".insert", "Where", where, 1.0, nDatasets + 1);
    }

}
