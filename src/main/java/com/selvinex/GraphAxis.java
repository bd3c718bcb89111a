package com.selvinex;

/** 
 * This maintains the graphics axis-specific data of the Graph class.
 */
public class GraphAxis { 

    final static int nAxes = 4;

    public static int defaultType = 0;  //TypeLinear
    public static double defaultLow = 1e300, defaultHigh = 1e300; //1e300 = not set by the user
    public static double defaultRealLow = 0.0, defaultRealHigh = 10.0;
    public static double defaultCenterShift = 2.0, defaultOffset = 0.0;
    public static double defaultConicParallel = 1e300;

    Graph graph;
    Drawing drawing;
    NPS nps;
    ArrayDouble captureXY;

    /** shared with the graph */
    Path path;
    Rotate rotateByAngle;

    String className = "graph.axis";

    /** graphics objects */
    public GraphAxisAxisLine axisLine; public GraphAxisGrid grid1; public GraphAxisGrid grid2; 
    public GraphAxisLabels labels;
    public GraphAxisTitle title1, title2; 
    public GraphAxisTicks ticks1, ticks2; 
    public GraphAxisZeroLine zeroLine;
    
    /** parameters */
    ArrayInt type = new ArrayInt(nAxes);
    ArrayDouble low = new ArrayDouble(nAxes);   
    ArrayDouble high = new ArrayDouble(nAxes); 

    /** realLow/High are the un-linearized low/high values actually used for each axis
     * (set by validateLowHigh).
     */
    ArrayDouble realLow = new ArrayDouble(nAxes);
    ArrayDouble realHigh = new ArrayDouble(nAxes);
    ArrayDouble centerShift = new ArrayDouble(nAxes);
    ArrayDouble offset = new ArrayDouble(nAxes);

    /** conic parallels */
    double conicParallel1 = 1e300, conicParallel2 = 1e300;

    /** These are the linearized low/high values of each axis, 
     * expanded very slightly (by eps) so values at the ends are in range.
     * min/max are sorted.
     */
    double linearLow[] = {defaultRealLow, defaultRealLow, defaultRealLow, defaultRealLow},
           linearHigh[] = {defaultRealHigh, defaultRealHigh, defaultRealHigh, defaultRealHigh},
           linearMin[] = {defaultRealLow, defaultRealLow, defaultRealLow, defaultRealLow},
           linearMax[] = {defaultRealHigh, defaultRealHigh, defaultRealHigh, defaultRealHigh};

    /** suggested divisions, maintained by validateDivision.
     * The first 4 are x, y, z, t.
     */
    private double suggestedDivision1[] = {1, 1, 1, 1};  //major
    private double suggestedDivision2[] = {1, 1, 1, 1};  //minor

    /** The recommended low/high (un-linearized) based on data range.
     * 1e300 if unknown.
     */
    double suggestLow, suggestHigh;
    double suggestDivision1, suggestDivision2; 
    double suggestConic1, suggestConic2; 

    /** axis geometry on the drawing */
    double leftAngle[]   = new double[4];
    double leftSin[]     = new double[4];
    double leftCos[]     = new double[4];
    double rightExtentX[] = new double[4];
    double rightExtentY[] = new double[4];
    double offsetX[]     = new double[4];
    double offsetY[]     = new double[4];
    double triangleX[]   = new double[4];
    double triangleY[]   = new double[4];

    /** the maximum number of ticks setTicksAt generates */
    public int maxTicks = 1000;

    /** the ticks set by setTicksAt */
    public ArrayDouble ticksAt = new ArrayDouble(32);


    /** The results of a where call.
     * This is used internally (not to be used generally by an application).
     */
    public double whereX, whereY;  //output: paper coordinates
    public int whereStatusWorst;
    public int whereStatusX, whereStatusY, whereStatusZ;  //0=in range, -1=low, 1=high, 10=missing

    /** The results of drawToGraphCoordinates */
    public double graphX, graphY, graphZ;


    public double geoA = 6378137.0;  //semi-major axis, meters
    public double geoC, geoF = 298.257;  //flattening reciprocal
    public double geoE = Math2.sqrt(2/geoF - Math2.sqr(1/geoF));   //derived eccentricity

    public double geoConic1, geoConic2;   //standard parallels in degrees

    public double geoLambda0; //central longitude, radians (orthographic)
    public double geoN;
    public double geoSinPhi0, geoCosPhi0; //orthographic
    public double geoRadius;  //e.g., half of the graph's x axis size
    public double geoRho0;
    public double geoScale;
    public double geoX, geoY; //offset of the map center

    /** For polar graphs, the x range in linearized units 
     * (within 0..360 degrees, or 0..2 for Pi axes),
     * and the max y (radius) value.
     */
    public double polarXMin, polarXMax, polarYMax;  
    public double polarY2LeftAngle, polarY2RightExtentX, polarY2RightExtentY;

    /** the order in which the types are offered by typeChoice */
    ArrayByte typeOrder = new ArrayByte(16);             
    ArrayString typeName = new ArrayString(16); //indexed by type

    /** Each type has a suggested format1 in GraphAxisLabels (indexed by type). */
    ArrayByte typeDefaultFormat1 = new ArrayByte(16);

    public static final int TypeLinear = 0; 
    public static final int TypeLog = 1;
    public static final int TypeDegrees = 2;
    public static final int TypeNormalProb = 3; 
    public static final int TypeStdDev = 4;
    public static final int TypeDoubleLog = 5;
    public static final int TypeLn = 6;
    public static final int TypeJulian = 7;
    public static final int TypeSeconds = 8;
    public static final int TypePi = 9; 
    public static final int TypeProbit = 10;
    public static final int TypeSqrt = 11;
    public static final int NTypes = 12;

    /** set by validateLowHigh: false for Pi, Ln, StdDev and Probit axes */
    boolean linearizeDivList = true;

    /** the linear clip region (x and y axes) */
    public ClipPoint clipLinear = new ClipPoint(0.0, 0.0, 1.0, 1.0);

    public static final int AllAxes = -1;
    public static final int XAxis = 0, YAxis = 1, ZAxis = 2, TAxis = 3;
    static byte[][] corner;
    static {
        corner = new byte[][]{
            new byte[]{0, 1, 2, 3}, //x
            new byte[]{0, 3, 2, 1}, //y
            new byte[]{0, 4, 5, 1}}; //z 
    }

    static double eps = 1e-10;

    public GraphAxis(Graph graph) {
        this.graph = graph;
        drawing = graph.drawing;
        nps = drawing.nps;
        captureXY = drawing.captureXY;
        path = graph.path;
        rotateByAngle = graph.rotateByAngle;

        title1 = new GraphAxisTitle(graph, this, "graph.axis.title1", 0.5, true);
        title2 = new GraphAxisTitle(graph, this, "graph.axis.title2", 0.7, false);

        labels = new GraphAxisLabels(graph, this, true);

        axisLine = new GraphAxisAxisLine(graph, this);

        grid1 = new GraphAxisGrid(graph, this, "graph.axis.grid1", true); //major
        grid2 = new GraphAxisGrid(graph, this, "graph.axis.grid2", false); //minor

        ticks1 = new GraphAxisTicks(graph, this, "graph.axis.ticks1", 0.06, true);
        ticks2 = new GraphAxisTicks(graph, this, "graph.axis.ticks2", 0.03, false);
         
        zeroLine = new GraphAxisZeroLine(graph, this);

        //defaults
        type.defaultValue = defaultType;
        low.defaultValue = defaultLow;
        high.defaultValue = defaultHigh;
        realLow.defaultValue = defaultRealLow;
        realHigh.defaultValue = defaultRealHigh;
        centerShift.defaultValue = defaultCenterShift;
        offset.defaultValue = defaultOffset;

        type.setSizeAndValue(nAxes, defaultType);
        low.setSizeAndValue(nAxes, defaultLow);
        high.setSizeAndValue(nAxes, defaultHigh);
        realLow.setSizeAndValue(nAxes, defaultRealLow);
        realHigh.setSizeAndValue(nAxes, defaultRealHigh);
        centerShift.setSizeAndValue(nAxes, defaultCenterShift);
        offset.setSizeAndValue(nAxes, defaultOffset);

        typeOrder.resetWithCSV("0,7,8,2,9, 1,5,6,11,3, 4,10");

        typeName.resetWithCSV(
          "Linear Scale, "                                    + //0
          "Log Base 10, "                                     + //1
          "\"Degrees -> Deg\u00b0Min'Sec\"\"\", "             + //2
          "Normal Probability, "                              + //3
          "Standard Deviation, "                              + //4
          "Double Log base 10, "                              + //5
          "Natural Log, "                                     + //6
          "Julian -> Date,"                                   + //7
          "Seconds -> Time, "                                 + //8
          "Pi,"                                               + //9
          "Probit, "                                          + //10
          "Square Root");                                       //11
          
        typeDefaultFormat1.resetWithCSV("0,0,12,0,0, 0,17,10,11,8, 0,0");

        //probabilityTickAt
        for (int i = 0; i < probabilityTickAt.length; i++)
            probabilityTickAt[i] = linearize(TypeNormalProb, probabilityTickAt[i]);
    }

    /** Produce a combo box with a list of types for an axis. 
     *
     * @param selected the item that should be preselected. 
     *   selected is the index in the list of selectable items,
     *   not necessarily the GraphAxis.TypeXxx.
     */
    public JComboBox2 typeChoice(int selected) {
        JComboBox2 tType = new JComboBox2(); 
        for (int i = 0; i < NTypes; i++) 
            tType.addItem(typeName.get(typeOrder.get(i)));
        tType.select(selected);
        return tType;
    }

    /** Return true if the type can work with isotropic axes. */
    public static boolean isotropicable(int type) {
        return type == TypeLinear || type == TypeDegrees ||
            type == TypeJulian || type == TypeSeconds || type == TypePi;
    }

    public String setToDefault(int whichAxis) {
        String msg = "";
        if (whichAxis >= AllAxes && whichAxis < nAxes) {
            setType(whichAxis, defaultType);
            setLow(whichAxis, defaultLow);
            setHigh(whichAxis, defaultHigh);
            setRealLow(whichAxis, defaultRealLow);
            setRealHigh(whichAxis, defaultRealHigh);
            setCenterShift(whichAxis, defaultCenterShift);
            setOffset(whichAxis, defaultOffset);
            setConicParallel1(defaultConicParallel);
            setConicParallel2(defaultConicParallel);

            title1.setToDefault(whichAxis);
            title2.setToDefault(whichAxis);
            labels.setToDefault(whichAxis);
            axisLine.setToDefault(whichAxis);
            grid1.setToDefault(whichAxis);
            grid2.setToDefault(whichAxis);
            ticks1.setToDefault(whichAxis);
            ticks2.setToDefault(whichAxis);
            zeroLine.setToDefault(whichAxis);
            return msg; //no error
        }
        return MustBe.between(
            className + ".setToDefault", "Axis", 
            whichAxis, -1.0, 3.0);
    }

    /** 
     * This clones the parameters and the components of this axis and cloneMe
     * (and copies this axis' conic parallels to cloneMe).
     */
    public String clone(GraphAxis cloneMe) {
        type.clone(cloneMe.type);
        low.clone(cloneMe.low);
        high.clone(cloneMe.high);
        realLow.clone(cloneMe.realLow);
        realHigh.clone(cloneMe.realHigh);
        centerShift.clone(cloneMe.centerShift);
        offset.clone(cloneMe.offset);
        cloneMe.setConicParallel1(conicParallel1);
        cloneMe.setConicParallel2(conicParallel2);

        title1.clone(cloneMe.title1);
        title2.clone(cloneMe.title2);
        labels.clone(cloneMe.labels);
        axisLine.clone(cloneMe.axisLine);
        grid1.clone(cloneMe.grid1);
        grid2.clone(cloneMe.grid2);
        ticks1.clone(cloneMe.ticks1);
        ticks2.clone(cloneMe.ticks2);
        zeroLine.clone(cloneMe.zeroLine);
        return "";
    }

    public int getType(int axis) {
        return type.get(axis == AllAxes? 0 : axis);
    }
    public double getLow(int axis) {
        return low.get(axis == AllAxes? 0 : axis);
    }
    public double getHigh(int axis) {
        return high.get(axis == AllAxes? 0 : axis);
    }
    public double getRealLow(int axis) {
        return realLow.get(axis == AllAxes? 0 : axis);
    }
    public double getRealHigh(int axis) {
        return realHigh.get(axis == AllAxes? 0 : axis);
    }
    public double getCenterShift(int axis) {
        return centerShift.get(axis == AllAxes? 0 : axis);
    }
    public double getOffset(int axis) {
        return offset.get(axis == AllAxes? 0 : axis);
    }
    public double getConicParallel1() {
        return conicParallel1;
    }
    public double getConicParallel2() {
        return conicParallel2;
    }

    //These return the coordinates of one of an axis' corners (see corner).
    public double getCornerX(int whichAxis, int whichCorner) {
        return graph.cornerX[corner[whichAxis][whichCorner]];
    }
    public double getCornerY(int whichAxis, int whichCorner) {
        return graph.cornerY[corner[whichAxis][whichCorner]];
    }

    /** The suggested division spacing for an axis, 
     * based on the axis' range.
     */
    public double getSuggestedDivision1(int axis) {
        return suggestedDivision1[axis >= 0 && axis <= 3? axis : 0];
    }
    public double getSuggestedDivision2(int axis) {
        return suggestedDivision2[axis >= 0 && axis <= 3? axis : 0];
    }

    /** This returns the normal (0..1) position of 0 on the other axis. */
    public double getOriginGraphNormalOffset(int axis) {
        int oa = axis == 0? 1 : 0;
        return Math2.minMaxDef(0.0, 1.0, 0.0,
            linearToNormal(oa, 
                linearize(type.ar[oa], 0.0)));
    }


    /** Methods for setting a parameter for one axis or AllAxes. */        
    public void setType(int axis, int oType) {
        int tType = validateType(oType);
        if (axis == AllAxes) {
            type.setAll(tType);
        } else {
            type.set(axis, tType);
        }
        //reset labels axis format1
        labels.setFormat1(axis, typeDefaultFormat1.get(tType));
    }
    public static int validateType(int tType) {
        return Math2.minMaxDef(0, NTypes - 1, defaultType, tType);
    }
    public void setLow(int axis, double tValue) {
        tValue = validateLow(tValue);
        if (axis == AllAxes) {
            low.setAll(tValue);
        } else {
            low.set(axis, tValue);
        }
    }
    /** For AllAxes, this sets low for the axes whose low is missing (&gt;= 1e295). */
    void setLowIfNotMv(int axis, double tHigh) {
        if (axis == AllAxes) {
            for (int a1 = 0; a1 < nAxes; a1++) {
                if (low.get(a1) >= 1e295) 
                    setLow(a1, tHigh);
                else if (low.get(axis) >= 1e295) 
                    setLow(axis, tHigh);
            }
        }
    }
    public static double validateLow(double tLow) {
        //no restrictive limit possible
        return tLow;
    }
    public void setHigh(int axis, double tValue) {
        tValue = validateHigh(tValue);
        if (axis == AllAxes) {
            high.setAll(tValue);
        } else {
            high.set(axis, tValue);
        }
    }
    /** For AllAxes, this sets high for the axes whose high is missing (&gt;= 1e295). */
    void setHighIfNotMv(int axis, double tHigh) {
        if (axis == AllAxes) {
            for (int a1 = 0; a1 < nAxes; a1++) {
                if (high.get(a1) >= 1e295) 
                    setHigh(a1, tHigh);
                else if (high.get(axis) >= 1e295) 
                    setHigh(axis, tHigh);
            }
        }
    }
    public static double validateHigh(double tHigh) {
        //no restrictive limit possible
        return tHigh;
    }
    public void setRealLow(int axis, double normalValue) {
        if (axis == AllAxes) {
            realLow.setAll(normalValue);
        } else {
            realLow.set(axis, normalValue);
        }
    }
    public void setRealHigh(int axis, double normalValue) {
        if (axis == AllAxes) {
            realHigh.setAll(normalValue);
        } else {
            realHigh.set(axis, normalValue);
        }
    }
    public void setCenterShift(int axis, double tValue) {
        tValue = validateCenterShift(tValue);
        if (axis == AllAxes) {
            centerShift.setAll(tValue);
        } else {
            centerShift.set(axis, tValue);
        }
    }
    public static double validateCenterShift(double tValue) {
        return Math2.minMaxDef(1e-10, 100, defaultCenterShift, tValue);
    }
    public void setOffset(int axis, double tValue) {
        tValue = validateOffset(tValue);
        if (axis == AllAxes) {
            offset.setAll(tValue);
        } else {
            offset.set(axis, tValue);
        }
    }
    public static double validateOffset(double tValue) {
        return Math.abs(tValue) >= 1e295? defaultOffset : tValue;
    }


    public void setConicParallel1(double tValue) {
        conicParallel1 = validateConicParallel(tValue);
    }
    public void setConicParallel2(double tValue) {
        conicParallel2 = validateConicParallel(tValue);
    }
    public static double validateConicParallel(double tValue) {
        return Math.abs(tValue) >= 89? 1e300 : tValue;
    }
    public void setDivision1(int axis, String s) {
        ticks1.setDivision(axis, s);
        grid1.setDivision(axis, s);
        labels.setDivision(axis, s);
    }
    public void setDivision2(int axis, String s) {
        ticks2.setDivision(axis, s);
        grid2.setDivision(axis, s);
    }

    public void setVisible(int axis, int tVisible) {
        ticks1.setVisible(axis, tVisible);
        ticks2.setVisible(axis, tVisible);
        title1.setVisible(axis, tVisible);
        title2.setVisible(axis, tVisible);
        labels.setVisible(axis, tVisible);
    }


    public void setAllLinesType(int oAxis, int type) {
        axisLine.setType(oAxis, type);
        grid1.setType(oAxis, type);
        grid2.setType(oAxis, type);
        ticks1.setType(oAxis, type);
        ticks2.setType(oAxis, type);
        zeroLine.setType(oAxis, type);
    }
    public void setAllLinesDashsize(int oAxis, double dashSize) {
        axisLine.setDashsize(oAxis, dashSize);
        grid1.setDashsize(oAxis, dashSize);
        grid2.setDashsize(oAxis, dashSize);
        ticks1.setDashsize(oAxis, dashSize);
        ticks2.setDashsize(oAxis, dashSize);
        zeroLine.setDashsize(oAxis, dashSize);
    }
    public void setAllLinesWidth(int oAxis, double width) {
        axisLine.setWidth(oAxis, width);
        grid1.setWidth(oAxis, width);
        grid2.setWidth(oAxis, width);
        ticks1.setWidth(oAxis, width);
        ticks2.setWidth(oAxis, width);
        zeroLine.setWidth(oAxis, width);
    }
    public void setAllLinesColorGE0(int oAxis, int tColorGE0) {
        axisLine.setColorGE0(oAxis, tColorGE0);
        grid1.setColorGE0(oAxis, tColorGE0);
        grid2.setColorGE0(oAxis, tColorGE0);
        ticks1.setColorGE0(oAxis, tColorGE0);
        ticks2.setColorGE0(oAxis, tColorGE0);
        zeroLine.setColorGE0(oAxis, tColorGE0);
    }

    public void setAllLinesDivision(int oAxis, String division) {
        axisLine.setDivision(oAxis, division);
        grid1.setDivision(oAxis, division);
        grid2.setDivision(oAxis, division);
        ticks1.setDivision(oAxis, division);
        ticks2.setDivision(oAxis, division);
        zeroLine.setDivision(oAxis, division);
    }
    public void setAllLinesIn(int oAxis, double tValue) {
        axisLine.setIn(oAxis, tValue);
        grid1.setIn(oAxis, tValue);
        grid2.setIn(oAxis, tValue);
        ticks1.setIn(oAxis, tValue);
        ticks2.setIn(oAxis, tValue);
        zeroLine.setIn(oAxis, tValue);
    }
    public void setAllLinesOut(int oAxis, double tValue) {
        axisLine.setOut(oAxis, tValue);
        grid1.setOut(oAxis, tValue);
        grid2.setOut(oAxis, tValue);
        ticks1.setOut(oAxis, tValue);
        ticks2.setOut(oAxis, tValue);
        zeroLine.setOut(oAxis, tValue);
    }
    public void setAllLinesArrowHeadVisible(int oAxis, int tVisible) {
        axisLine.setArrowHeadVisible(oAxis, tVisible);
        grid1.setArrowHeadVisible(oAxis, tVisible);
        grid2.setArrowHeadVisible(oAxis, tVisible);
        ticks1.setArrowHeadVisible(oAxis, tVisible);
        ticks2.setArrowHeadVisible(oAxis, tVisible);
        zeroLine.setArrowHeadVisible(oAxis, tVisible);
    }
    public void setAllLinesArrowHeadsize(int oAxis, double tValue) {
        axisLine.setArrowHeadsize(oAxis, tValue);
        grid1.setArrowHeadsize(oAxis, tValue);
        grid2.setArrowHeadsize(oAxis, tValue);
        ticks1.setArrowHeadsize(oAxis, tValue);
        ticks2.setArrowHeadsize(oAxis, tValue);
        zeroLine.setArrowHeadsize(oAxis, tValue);
    }
    public void setAllLinesVisible(int oAxis, int tVisible) {
        axisLine.setVisible(oAxis, tVisible);
        grid1.setVisible(oAxis, tVisible);
        grid2.setVisible(oAxis, tVisible);
        ticks1.setVisible(oAxis, tVisible);
        ticks2.setVisible(oAxis, tVisible);
        zeroLine.setVisible(oAxis, tVisible);
    }

    public void setAllTitlesPositionX(int oAxis, double tValue) {
        title1.setPositionX(oAxis, tValue);
        title2.setPositionX(oAxis, tValue);
    }
    public void setAllTitlesPositionY(int oAxis, double tValue) {
        title1.setPositionY(oAxis, tValue);
        title2.setPositionY(oAxis, tValue);
    }
    public void setAllTitlesText(int oAxis, String tValue) {
        title1.setText(oAxis, tValue);
        title2.setText(oAxis, tValue);
    }
    public void setAllTitlesRadius(int oAxis, double tValue) {
        title1.setRadius(oAxis, tValue);
        title2.setRadius(oAxis, tValue);
    }
    public void setAllTitlesTheta(int oAxis, double tValue) {
        title1.setTheta(oAxis, tValue);
        title2.setTheta(oAxis, tValue);
    }
    public void setAllTitlesColorGE0(int oAxis, int tColorGE0) {
        title1.setColorGE0(oAxis, tColorGE0);
        title2.setColorGE0(oAxis, tColorGE0);
    }
    public void setAllTitlesFont(int oAxis, int tFont) {
        title1.setFont(oAxis, tFont);
        title2.setFont(oAxis, tFont);
    }
    public void setAllTitlesFontStyle(int oAxis, int fontStyle) {
        title1.setFontStyle(oAxis, fontStyle);
        title2.setFontStyle(oAxis, fontStyle);
    }
    public void setAllTitlesHeight(int oAxis, double tValue) {
        title1.setHeight(oAxis, tValue);
        title2.setHeight(oAxis, tValue);
    }
    public void setAllTitlesAngle(int oAxis, double tValue) {
        title1.setAngle(oAxis, tValue);
        title2.setAngle(oAxis, tValue);
    }
    public void setAllTitlesHAlign(int oAxis, int hAlign) {
        title1.setHAlign(oAxis, hAlign);
        title2.setHAlign(oAxis, hAlign);
    }
    public void setAllTitlesVisible(int oAxis, int tVisible) {
        title1.setVisible(oAxis, tVisible);
        title2.setVisible(oAxis, tVisible);
    }

    public int getColor(int axis) {
        return axisLine.getColor(axis); 
    }

    /** setColorGE0 sets the color of all text and lines of this axis to the 
     * specified color (and ensures color>=0).
     */
    public void setColorGE0(int axis, int colorGE0) {
        title1.setColorOnlyGE0(axis, colorGE0);
        title2.setColorOnlyGE0(axis, colorGE0);
        labels.setColorOnlyGE0(axis, colorGE0);
        axisLine.setColorOnlyGE0(axis, colorGE0);
        grid1.setColorOnlyGE0(axis, colorGE0);
        grid2.setColorOnlyGE0(axis, colorGE0);
        ticks1.setColorOnlyGE0(axis, colorGE0);
        ticks2.setColorOnlyGE0(axis, colorGE0);
        zeroLine.setColorOnlyGE0(axis, colorGE0);
    }

    /** setColorDefault sets the color to the default for this (sub)axis. */
    public void setColorDefault(int axis) {
        title1.setColor(axis, GraphAxisTitle.defaultColor);
        title2.setColor(axis, GraphAxisTitle.defaultColor);
        labels.setColor(axis, GraphAxisLabels.defaultColor);
        axisLine.setColor(axis, axisLine.defaultColor);
        grid1.setColor(axis, grid1.defaultColor);
        grid2.setColor(axis, grid2.defaultColor);
        ticks1.setColor(axis, ticks1.defaultColor);
        ticks2.setColor(axis, ticks2.defaultColor);
        zeroLine.setColor(axis, zeroLine.defaultColor);
    }

    /** changeColor changes the color of all text and lines of this axis. */
    public void changeColor(int axis, int deltaColor) {
        title1.changeColor(axis, deltaColor);
        title2.changeColor(axis, deltaColor);
        labels.changeColor(axis, deltaColor);
        axisLine.changeColor(axis, deltaColor);
        grid1.changeColor(axis, deltaColor);
        grid2.changeColor(axis, deltaColor);
        ticks1.changeColor(axis, deltaColor);
        ticks2.changeColor(axis, deltaColor);
        zeroLine.changeColor(axis, deltaColor);
    }

    /** toPrintToAble prints the parameter lines just 
     * for parameters not equal to default values, stopping at the first error.
     * @return "" or the error message */
    public String toPrintToAble(PrintToAble able) {
        String newLine = String2.newline;
        String msg = "";
        if (msg.length() == 0 && !type.allEqual(defaultType)) 
            msg = type.toPrintToAble(able, className + ".type(", ");" + newLine);
        if (msg.length() == 0 && !low.allEqual(defaultLow)) 
            msg = low.toPrintToAble(able, className + ".low(", ");" + newLine);
        if (msg.length() == 0 && !high.allEqual(defaultHigh)) 
            msg = high.toPrintToAble(able, className + ".high(", ");" + newLine);
        if (msg.length() == 0 && !centerShift.allEqual(defaultCenterShift)) 
            msg = centerShift.toPrintToAble(able, className + ".centerShift(", ");" + newLine);
        if (msg.length() == 0 && !offset.allEqual(defaultOffset)) 
            msg = offset.toPrintToAble(able, className + ".offset(", ");" + newLine);

        if (msg.length() == 0 && conicParallel1 < 1e295) 
            msg = able.print(className + ".setConicParallel1(" +
                String2.gen(conicParallel1, 13, 0) + ");" + newLine);
        if (msg.length() == 0 && conicParallel2 < 1e295) 
            msg = able.print(className + ".setConicParallel2(" +
                String2.gen(conicParallel2, 13, 0) + ");" + newLine);

        if (msg.length() == 0) msg = title1.toPrintToAble(able);
        if (msg.length() == 0) msg = title2.toPrintToAble(able);
        if (msg.length() == 0) msg = labels.toPrintToAble(able);
        if (msg.length() == 0) msg = axisLine.toPrintToAble(able);
        if (msg.length() == 0) msg = grid1.toPrintToAble(able);
        if (msg.length() == 0) msg = grid2.toPrintToAble(able);
        if (msg.length() == 0) msg = ticks1.toPrintToAble(able);
        if (msg.length() == 0) msg = ticks2.toPrintToAble(able);
        if (msg.length() == 0) msg = zeroLine.toPrintToAble(able);
        return msg;
    }

    public void type(String csv) {
        type.resetWithCSV(csv);
        type.setSizeAndValue(nAxes, type.defaultValue); //ensures nAxes
    }
    public void low(String csv) {
        low.resetWithCSV(csv);
        low.setSizeAndValue(nAxes, low.defaultValue); //ensures nAxes
    }
    public void high(String csv) {
        high.resetWithCSV(csv);
        high.setSizeAndValue(nAxes, high.defaultValue); //ensures nAxes
    }
    public void centerShift(String csv) {
        centerShift.resetWithCSV(csv);
        centerShift.setSizeAndValue(nAxes, centerShift.defaultValue); //ensures nAxes
    }
    public void offset(String csv) {
        offset.resetWithCSV(csv);
        offset.setSizeAndValue(nAxes, offset.defaultValue); //ensures nAxes
    }




    /** This converts val from un-linearized (user) units to linearized units
     * for the specified axis type.
     */
    public static double linearize(int type, double val) {
        switch (type) {
            case TypeLinear: return val;
            case TypeLog: return Math2.log(val);
            case TypeDegrees: return val;
            case TypeLn: return Math2.ln(val);
            case TypePi: 
                return val >= 1e295? val : val / Math.PI;

            //probability
            case TypeNormalProb: 
            case TypeStdDev: 
                val = Table.normalPP(val);
                return val >= 1e295? val : -val;
            case TypeProbit: 
                val = Table.normalPP(val);
                return val >= 1e295? val : -val + 5;

            case TypeDoubleLog: 
                return Math2.log(Math2.log(val));
            case TypeJulian: 
                return val;
            case TypeSqrt: 
                return Math2.sqrt(val);
            case TypeSeconds: 
                return val;
            default: 
                return val;
        }
    }
 
    /** This converts val from linearized units to un-linearized (user) units
     * for the specified axis type.
     */
    public static double unlinearize(int type, double val) {
        switch (type) {
            case TypeLinear: return val;
            case TypeLog: return Math2.pow(10, val);
            case TypeDegrees: return val;
            case TypeLn: return Math2.pow(Math.E, val);
            case TypePi: 
                return val >= 1e295? val : val * Math.PI; 

            //probability
            case TypeNormalProb: 
            case TypeStdDev: 
                val = Table.normalP(val);
                return val >= 1e295? val : 1 - val;
            case TypeProbit: 
                val = Table.normalP(val - 5);
                return val >= 1e295? val : 1 - val;

            case TypeDoubleLog: 
                return Math2.pow(10, Math2.pow(10, val));
            case TypeJulian:
                return val;
            case TypeSqrt:
                return Math2.multiply(val, val);
            case TypeSeconds:
                return val;
            default: 
                return val;
        }
    }
   
    /** This says if the (linearized) val is in range for the specified axis.
     */
    public boolean linearInRange(int axis, double val) {
        return val >= linearMin[axis] && val <= linearMax[axis];
    }

    /** Given a point on an axis, this converts it to normal coordinates.
     * @param axis
     * @param val   this is assumed to be already linearized
     * @return a normal coordinate value (0..1 within the axis range), 
     *    or 1e300 if val is missing or the axis range is 0
     */
    public double linearToNormal(int axis, double val) {
        double range = linearHigh[axis] - linearLow[axis];
        return val >= 1e295 || range == 0? 1e300 : (val - linearLow[axis]) / range;
    }
    
    /** Given a normal point on an axis, this converts it to linear coordinates.
     * @param axis
     * @param val   normally a value 0..1
     *   (but values beyond this are converted correctly)
     * @return the linearized value, or 1e300 if val is missing
     */
    public double normalToLinear(int axis, double val) {
        return val >= 1e295? 1e300 :
            (linearLow[axis] + val * (linearHigh[axis] - linearLow[axis]));
    }
    
    
    /** This validates the axis and then draws its grids, zero line, axis line, 
     * ticks, labels and titles.
     *
     * @param axis  a specific axis or AllAxes
     * @return "" or an error message
     */
    public String draw(int axis) {
        String error = validate(axis);
        if (error.length() == 0)
            error = lowLevelDraw(axis);
        return error;
    }

    /** This does the actual work for draw.
     */
    public String lowLevelDraw(int axis) {
        String error = "";
        boolean debug = false; //if true, each part is timed
        int loops = 10;
        long time = 0; 
        if (debug) {
            time = System.currentTimeMillis();
            System.err.println( "axis ");
        }

        error = String2.setError(error, grid2.lowLevelDraw(axis)); //minor
        if (debug) {
            for (int ii = 0; ii < loops; ii++) grid2.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.grid2    " + (s2 - time)); time = s2;
        }
   
        error = String2.setError(error, grid1.lowLevelDraw(axis)); //major
        if (debug) {
            for (int ii = 0; ii < loops; ii++) grid2.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.grid1    " + (s2 - time)); time = s2;
        }
   
        error = String2.setError(error, zeroLine.lowLevelDraw(axis));
        if (debug) {
            for (int ii = 0; ii < loops; ii++) zeroLine.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.zeroLine " + (s2 - time)); time = s2;
        }
   
        error = String2.setError(error, axisLine.lowLevelDraw(axis));
        if (debug) {
            for (int ii = 0; ii < loops; ii++) axisLine.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.axisLine " + (s2 - time)); time = s2;
        }
   
        error = String2.setError(error, ticks2.lowLevelDraw(axis)); //minor
        if (debug) {
            for (int ii = 0; ii < loops; ii++) ticks2.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.ticks2   " + (s2 - time)); time = s2;
        }
   
        error = String2.setError(error, ticks1.lowLevelDraw(axis)); //major
        if (debug) {
            for (int ii = 0; ii < loops; ii++) ticks1.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.ticks1   " + (s2 - time)); time = s2;
        }
   
        error = String2.setError(error, labels.lowLevelDraw(axis)); 
        if (debug) {
            for (int ii = 0; ii < loops; ii++) labels.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.labels   " + (s2 - time)); time = s2;
        }
   
        error = String2.setError(error, title2.lowLevelDraw(axis));
        if (debug) {
            for (int ii = 0; ii < loops; ii++) title2.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.title2   " + (s2 - time)); time = s2;
        }
   
        error = String2.setError(error, title1.lowLevelDraw(axis));
        if (debug) {
            for (int ii = 0; ii < loops; ii++) title1.lowLevelDraw(axis); 
            long s2 = System.currentTimeMillis(); System.err.println( "axis.title1   " + (s2 - time)); time = s2;
        }

        return error;
    }

    /** 
     * Assure that all is ready for drawing the specified axis or all axes.
     * This is called by draw(any).
     *
     * @param axis a specific axis or AllAxes
     * @return "" (always)
     */
    public String validate(int axis) {
        int type = graph.getType();
        if (type == 6) validateTriangle(); //triangle graph; do before validateLowHigh

        if (axis == AllAxes) {
            for (int a = 0; a < graph.nVisibleAxes; a++)
                validateLowHigh(a);
        } else validateLowHigh(axis);
        validateDivision(axis);
        validateLeftRight(axis);
        //do the projections (these need the low/high values)
        if      (type == 2) validateConic();
        else if (type == 3) validateMercator();
        else if (type == 4) validateOrthographic();
        else if (type == 5) validatePolar();
        return "";
    }

    /** This suggests a nice working range for an axis (in un-linearized units),
     * based on the data range.
     * This merely sets suggestLow and suggestHigh (1e300 if there is no suggestion).
     */
    public void suggestLowHigh(int axisType, double uLow, double uHigh) {
        double low = linearize(axisType, uLow);
        if (Math.abs(low) >= 1e295) {
            if (axisType == TypeLog) low = Math.min(1, uHigh / 1000);
            else if (axisType == TypeLn) low = Math.min(1, uHigh / 1000);
            else if (axisType == TypeDoubleLog) low = 2;
            else if (axisType == TypeSqrt) low = Math.min(1, uHigh / 100);  
            low = linearize(axisType, low);
        }
        double high = linearize(axisType, uHigh);

        //is there no suggestion?
        if (Math.abs(low) >= 1e295 || Math.abs(high) >= 1e295) {
            suggestLow  = 1e300;
            suggestHigh = 1e300;
            return;
        }

        //avoid low == high
        if (low == high) {
            // Ranges of zero width far from 0 are widened by a factor of ten each way; near 0 they
            // are widened by 2 each way, except that Sqrt keeps low so it stays non-negative.
            if      (low > 1e10)  {low /= 10; high *= 10;}
            else if (low < -1e10) {low *= 10; high /= 10;}
            else {
                if (axisType != TypeSqrt) low -= 2;
                high += 2;
            }
        }
        
        // The step is the power of ten of the span, doubled when the span holds more than 5 of
        // them and halved when it holds 2.5 or fewer. For a span of 37: inc = 10, diff = 37, so
        // the step stays 10 and the range is rounded outward to multiples of 10.
        double inc = Math2.exponent(high - low);
        double diff = Math.abs((high - low) / inc * 10);
        if      (diff > 50)  inc *= 2;
        else if (diff <= 25) inc /= 2;
        suggestLow  = unlinearize(axisType, Math.floor(low / inc) * inc);
        suggestHigh = unlinearize(axisType, Math.ceil( high / inc) * inc);
    }

    /** This checks and sets low, high, realLow, realHigh,
     * and linearLow/High/Min/Max for one axis.
     *
     * @param axis the specific axis number (0..3); other values are ignored
     */
    void validateLowHigh(int axis) {

        // Only axes 0..3 are handled; AllAxes (-1) returns without changing anything, so callers
        // must validate each axis in turn.
        if (!(axis >= 0 && axis <= 3))
            return;

        int type = graph.getType();
        // Maps only allow Linear or Degrees on any axis; any other type is forced to Degrees
        // before the range is checked.
        if (graph.isMap) {
            if (this.type.get(axis) != TypeLinear && this.type.get(axis) != TypeDegrees) 
                setType(axis, TypeDegrees);
        } else if (type == 5) { //polar graph
            if (axis == 0 && this.type.get(axis) != TypeLinear && this.type.get(axis) != TypePi) 
                setType(axis, graph.getDrawPolarGraphAsCompassGraph()? TypeLinear : TypePi);
            if (axis == 1)
                this.type.set(axis, TypeLinear);
        } else if (type == 6) { //triangle graph
            this.type.set(axis, TypeLinear);
        }

        // getType maps AllAxes to axis 0, and an out-of-range stored type is reset to Linear so
        // the linearize switch and the tables indexed by type stay in bounds.
        int safeType = getType(axis);
        if (safeType < 0 || safeType >= NTypes) {
            safeType = 0;
            this.type.set(axis, safeType);
        }
        // Pi, Ln, StdDev and Probit division lists are not run through linearize.
        linearizeDivList = safeType != TypePi && safeType != TypeLn && 
            safeType != TypeStdDev && safeType != TypeProbit;

        //orthographic graph: move the x range so its center is within -180..180
        if (type == 4 && axis == 0) {
            double l = getLow(0);
            double h = getHigh(0);
            if (Math.max(l, h) < 1e295) {
                double midX = (l + h) / 2;
                if (Math.abs(midX) > 180) {
                    while (midX > 180)
                        midX -= 360;
                    while (midX < -180)
                        midX += 360;
                    double diff = Math.abs(h - l);
                    if (diff == 0) diff = 10;
                    if (diff > 360) diff = 360;
                    l = midX - diff / 2;
                    h = midX + diff / 2;
                    setLow(0, l);
                    setHigh(0, h);
                }
            }
        }    

        double uLow, uHigh, low, high;
        if (safeType == TypeNormalProb || safeType == TypeStdDev || safeType == TypeProbit) {
            //probability axes
            uLow = getLow(axis);  //user's value
            // 1e300 means the user never set a value, so the default is used without being stored;
            // a value the user did set is clamped into 0.00001..0.99999 and written back.
            if (uLow >= 1e295) uLow = 0.001;
            else {
                uLow = Math2.minMaxDef(0.00001, 0.99999, 0.001, uLow);
                setLow(axis, uLow); //if user set it, ensure its valid
            }

            uHigh = getHigh(axis);
            if (uHigh >= 1e295) uHigh = 0.999; 
            else {
                uHigh = Math2.minMaxDef(0.00001, 0.99999, 0.999, uHigh);
                setHigh(axis, uHigh); //if user set it, ensure its valid
            }
            // When low and high almost match, the stored user values are reset, but this pass
            // still linearizes the clamped uLow and uHigh.
            if (Math2.almostEqual(uLow, uHigh)) {
                setLow(axis, 0.001);
                setHigh(axis, 0.999);
            }

            low  = linearize(safeType, uLow);
            high = linearize(safeType, uHigh); 
        } else if (type == 6) { //triangle graph
            uLow = getLow(axis);  //user's value
            if (uLow >= 1e295) uLow = 0;
            else {
                uLow = Math2.minMaxDef(0, 100, 0, uLow);
                setLow(axis, uLow); //if user set it, ensure its valid
            }

            uHigh = getHigh(axis);
            if (uHigh >= 1e295) uHigh = 100; 
            else {
                uHigh = Math2.minMaxDef(0, 100, 100, uHigh);
                setHigh(axis, uHigh); //if user set it, ensure its valid
            }
            if (Math2.almostEqual(uLow, uHigh)) {
                setLow(axis, 0);
                setHigh(axis, 100);
            }

            low  = linearize(safeType, uLow);
            high = linearize(safeType, uHigh); 
        } else {
            //linear and other axes
            uLow  = getLow(axis);   //user's value
            uHigh = getHigh(axis);
            // A data-based suggestion is computed only when one end is unset; the range is the
            // union of the dataset and function ranges for this axis.
            if (uLow >= 1e295 || uHigh >= 1e295) {
                //suggest a range based on the data
                suggestLowHigh(safeType, 
                    Math.min(graph.dataset.cumRangeMin[axis], graph.function.cumRangeMin[axis]),
                    Math.max(graph.dataset.cumRangeMax[axis], graph.function.cumRangeMax[axis]));
            }
            if (uLow >= 1e295) 
                uLow = suggestLow;
            if (uHigh >= 1e295) {
                //polar is special
                if (type == 5 && axis == 0 && 
                    suggestHigh > 1e295) uHigh = getType(axis) == TypePi? 2*Math.PI : 360;
                else uHigh = suggestHigh;
            }
            if (uLow >= 1e295) uLow = 0;
            if (Math.abs(uHigh) >= 1e295) uHigh = 10;
            // Equal ends are separated by doubling, or by using 10 when both are 0; the stored
            // high changes only when the user had set it.
            if (uHigh == uLow) {                                  //avoid low==high
                uHigh = (uLow == 0? 10: uLow*2);
                if (getHigh(axis) < 1e295) setHigh(axis, uHigh); //if user set it, ensure its valid
            }

            //test in linearized units
            low  = linearize(safeType, uLow);
            // A value that cannot be linearized (for example, a log of 0 or a negative) becomes 1,
            // or 2 for DoubleLog, where log(log) is defined.
            if (low >= 1e295) {         //MV
                uLow = (safeType == TypeDoubleLog? 2 : 1);
                setLowIfNotMv(axis, uLow);
                low = linearize(safeType, uLow);
            }
            high = linearize(safeType, uHigh);
            if (high >= 1e295) {         //MV
                uHigh = uLow == 0? 10 : (uLow*2);
                setHighIfNotMv(axis, uHigh);
                high = linearize(safeType, uHigh);
            }
        }


        if (type == 2 && axis == 1) {
            //conic graph latitude: keep the range within one hemisphere
            double minLat = 0, maxLat = 89.9;
            // The hemisphere is chosen from the midpoint of the range; both ends are then clamped
            // to that side, short of the pole at 89.9.
            boolean south = (uLow + uHigh) / 2 < 0;
            if (south) {
                minLat = -89.9;
                maxLat = 0;
            }
            uLow  = Math2.minMaxDef(minLat, maxLat, south? -70 : 10, uLow);
            uHigh = Math2.minMaxDef(minLat, maxLat, south? -10 : 70, uHigh);
            if (uLow == uHigh) {
                if (south) {uLow = -70; uHigh = -10;}
                else       {uLow =  10; uHigh =  70;}
            }
            setLowIfNotMv(axis, uLow);
            setHighIfNotMv(axis, uHigh);
            low  = linearize(safeType, uLow);
            high = linearize(safeType, uHigh);
        } else if (type == 3 && axis == 1) {
            //mercator graph latitude
            double limit = 89.9;
            uLow  = Math2.minMaxDef(-limit, limit, -80, uLow);
            uHigh = Math2.minMaxDef(-limit, limit,  80, uHigh);
            if (uLow == uHigh) {uLow  = -80; uHigh =  80;}
            setLowIfNotMv(axis, uLow);
            setHighIfNotMv(axis, uHigh);
            low  = linearize(safeType, uLow);
            high = linearize(safeType, uHigh);
        } else if (type == 4) { //orthographic graph
            double limit = axis == 0? 180 : 90;
            // Orthographic limits are ±180 for longitude and ±90 for latitude; these clamped
            // values are used here but never stored back.
            uLow  = Math2.minMax(-limit, limit, uLow);
            uHigh = Math2.minMax(-limit, limit, uHigh);
            if (uLow == uHigh) {uLow  = -limit; uHigh = limit;}
            low  = linearize(safeType, uLow);
            high = linearize(safeType, uHigh);
        } else if (type == 5) { //polar graph
            if (axis == 0) {
                //if the x range is a full circle (or more), use all of it
                if (Math.abs(high - low) >= (safeType == TypePi? 2 : 360)) {
                    polarXMin = 0;
                    // Stopping just short of a full turn keeps the start and end angles distinct,
                    // so the y axis and its twin at polarXMax are not drawn on top of each other.
                    polarXMax = safeType == TypePi? 1.99999999 : 359.999999; //so it goes nearly all the way around
                } else {
                    polarXMin = Math.min(low, high);
                    polarXMax = Math.max(low, high);
                }
            }
            if (axis == 1) {
                polarYMax = Math.max(Math.abs(uLow), Math.abs(uHigh));
            }
        } else if (type == 6) { //triangle graph
            if (axis == 0) {
                //ensure lowHigh are reasonable
                if (uLow > uHigh) {
                    double td = uLow;
                    uLow = uHigh;
                    uHigh = td;
                }
                uLow  = Math.max(0, uLow);
                uHigh = Math.min(100, uHigh);
                if (uLow == uHigh) {uLow = 0; uHigh = 100;}
            } else if (axis == 1) {
                // A triangle graph takes the y and z ranges from the x (and y) ranges already
                // stored, so axis 0 has to be validated before axis 1, and axis 1 before axis 2.
                uHigh = uLow + realHigh.get(0) - realLow.get(0);
            } else if (axis == 2) {
                uLow  = 100 - realLow.get(0) - realHigh.get(1);
                uHigh = 100 - realLow.get(0) - realLow.get(1);
            }
            setLowIfNotMv(axis, uLow);
            setHighIfNotMv(axis, uHigh);
            low  = linearize(safeType, uLow);
            high = linearize(safeType, uHigh);
        }

        // The realLow/High values are set after every adjustment, so they hold the values actually
        // drawn, which may differ from the stored low and high.
        realLow.set( axis,  uLow);
        realHigh.set(axis,  uHigh);

        //expand the range very slightly
        double direc = low < high? 1 : -1;
        // Widening by eps times the magnitude, outward in the axis' direction, keeps values that
        // equal the ends in range despite rounding; for low = 100 the shift is 1e-8. A bound of
        // exactly 0 is not widened.
        low  -= direc * eps * Math.abs(low);
        high += direc * eps * Math.abs(high);

        linearLow[axis] = low;
        linearHigh[axis] =high;
        linearMin[axis] = Math.min(low, high);
        linearMax[axis] = Math.max(low, high);

        //set the limits for drawing the data
        clipLinear.reset(linearMin[0], linearMin[1], linearMax[0], linearMax[1]);
    }
    

    /** This returns the division value for strDivision.
     * @param axis the axis to which this division applies
     * @param isDivision1 false for the secondary division
     * @param strDivision  a string with the division
     * @return 1e300 if strDivision is a list, 
     *   the suggested division if strDivision isn't a number,
     *   else the number.
     */
    public double getRealDivision(int axis, boolean isDivision1, 
            String strDivision) {

        // A comma means the division is an explicit list of positions, which has no single
        // spacing, so 1e300 is returned.
        if (strDivision.indexOf(',') >= 0)
            return 1e300;
        double d = String2.toDouble(strDivision);
        if (d >= 1e300) 
            return isDivision1? getSuggestedDivision1(axis) : getSuggestedDivision2(axis);
        // An explicit 0 is returned unchanged; setTicksAt treats a division of 0 or less as no
        // ticks.
        return d; //even if it is 0
    }

    /** This sets suggestedDivision1/2 for the axis (or all visible axes).
     */
    void validateDivision(int oAxisNumber) {

        int startAxis = oAxisNumber, endAxis = oAxisNumber;
        if (oAxisNumber == AllAxes) {
            startAxis = 0;
            // AllAxes covers only the visible axes, so hidden axes keep their previous suggested
            // divisions.
            endAxis = graph.nVisibleAxes - 1;
        } else if (oAxisNumber < 0 || oAxisNumber >= nAxes) return;

        for (int axisNumber = startAxis; 
             axisNumber <= endAxis; 
             axisNumber++) {
            suggestDivision(axisNumber);
            suggestedDivision1[axisNumber] = suggestDivision1;
            suggestedDivision2[axisNumber] = suggestDivision2;
        }
    }

    /** suggestDivision sets suggestDivision1/2 to the recommended divisions for an axis.
     */
    void suggestDivision(int axisNumber) {
        suggestDivision1 = 0;
        suggestDivision2 = 0;
        if (axisNumber < 0 || axisNumber >= nAxes)
            return;
        double deltaValue = Math.abs(linearMax[axisNumber] - linearMin[axisNumber]); 
        int axisType = getType(axisNumber);

        if (graph.getType() == 4) { //orthographic graph
            suggestDivision1 = 20;
            suggestDivision2 = 0;
        } else if (graph.getType() == 5) { //polar graph
            if (axisNumber == 0){ //x
                suggestDivision1 = axisType == TypePi? .25 : 30;
                suggestDivision2 = axisType == TypePi? .125 : 10;
            }
            if (axisNumber == 1) {
                suggestDivisionStandard(polarYMax);
            }
        } else switch (axisType) {
            default:
            case TypeLinear:
                suggestDivisionStandard(deltaValue);
                break;

            case TypeLog:
                // A log range over 80 decades gets a tick every 10 decades; otherwise the decade
                // count comes from the real high/low ratio, inverted when the axis is reversed.
                if (deltaValue > 80) {
                    suggestDivision1 = -10;
                    suggestDivision2 = 1; 
                } else {
                    double rangeRatio = realHigh.get(axisNumber)/realLow.get(axisNumber);
                    if (rangeRatio < 1)
                        rangeRatio = 1 / rangeRatio;
                    deltaValue = Math2.log(rangeRatio);
                    if (deltaValue < 0.2) {
                        suggestDivision1 = 99;
                    } else if (deltaValue < 0.5) {
                        suggestDivision1 = 9; 
                        suggestDivision2 = 99; 
                    } else if (deltaValue > 30) { 
                        //negative: a tick every -n decades
                        suggestDivision1 = -10; 
                        suggestDivision2 = 1; 
                    } else if (deltaValue > 15) { 
                        suggestDivision1 = -5; 
                        suggestDivision2 = 1; 
                    } else if (deltaValue > 8) { 
                        suggestDivision1 = -2; 
                        suggestDivision2 = 1; 
                    } else {
                        // Few decades give several major marks per decade; for 2 decades,
                        // round(4/2) = 2.
                        suggestDivision1 = Math.max(1, 
                            Math2.roundi((double)4/deltaValue));
                        suggestDivision2 = 9;
                    }
                }
                break;

            case TypeNormalProb:
                suggestDivision1 = 9;
                suggestDivision2 = 0;
                break;

            case TypeDoubleLog:   
                if (deltaValue > 80) {
                    suggestDivision1 = -10;
                    suggestDivision2 = 1; 
                } else {
                    double rangeRatio = realHigh.get(axisNumber)/realLow.get(axisNumber);
                    if (rangeRatio < 1)
                        rangeRatio = 1 / rangeRatio;
                    if (rangeRatio > 1e15) {
                        //negative: a tick every -n decades
                        suggestDivision1 = -5; 
                        suggestDivision2 = 1; 
                    } else if (rangeRatio > 1e5) {
                        suggestDivision1 = -2; 
                        suggestDivision2 = 1; 
                    } else if (rangeRatio > 1e2) {
                        suggestDivision1 = 1;
                        suggestDivision2 = 9;
                    } else if (rangeRatio > 20) {
                        suggestDivision1 = 3;
                        suggestDivision2 = 9;
                    } else { 
                        suggestDivision1 = 9;
                        suggestDivision2 = 99;
                    }
                }
                break;

            case TypeJulian:  
                int days = Math2.roundi(deltaValue);
                if (days <= 20) {
                    // Short date ranges are worked in seconds so hour and minute spacings are
                    // available, then converted back to days.
                    suggestDivisionSeconds(deltaValue * 86400);
                    suggestDivision1 /= 86400;
                    suggestDivision2 /= 86400;
                } else if (days <= 70) {
                    suggestDivision1 = 7; //majors every 7 days
                    suggestDivision2 = 1; //minors every day
                } else if (days <= 300) {
                    suggestDivision1 = 30; //majors every ~month
                    suggestDivision2 = 0; //no minors
                } else if (days <= 900) {
                    suggestDivision1 = 90; //majors every ~3 months
                    suggestDivision2 = 30; //minors every ~month
                } else if (days <= 3600) {
                    suggestDivision1 = 360; //majors every ~yr
                    suggestDivision2 = 90; //minors every ~3 months
                } else {
                    // Long date ranges are treated as years of 360 days; for 5000 days the
                    // standard spacing is found for 13.9 and scaled back up.
                    suggestDivisionStandard(deltaValue / 360);
                    suggestDivision1 *= 360;
                    suggestDivision2 *= 360;
                }
                break;

            case TypeSeconds:
                suggestDivisionSeconds(deltaValue);
                break;

            case TypePi:
                if (deltaValue >= .4 && deltaValue < 10.0) {
                    if (deltaValue <=   .69) {suggestDivision1 = 1.0/8; suggestDivision2 = 1.0/16;}
                    else if (deltaValue <= 1.4) {suggestDivision1 = 1.0/4; suggestDivision2 = 1.0/8;}
                    else if (deltaValue <= 2.9) {suggestDivision1 = 1.0/2; suggestDivision2 = 1.0/4;}
                    else if (deltaValue <= 6.9) {suggestDivision1 = 1;     suggestDivision2 = 1.0/4;}
                    else                        {suggestDivision1 = 2;     suggestDivision2 = 1;}
                } else {
                    suggestDivisionStandard(deltaValue);
                }
                break;

            case TypeDegrees:
                if (deltaValue >= 400.0) {
                    suggestDivisionStandard(deltaValue);
                } else if (deltaValue <= 1.0/60) {suggestDivisionStandard(deltaValue * 3600.0); 
                                                suggestDivision1 /= 3600.0; suggestDivision2 /= 3600.0;}
                else if (deltaValue <= .05) {suggestDivision1 = (20.0/3600);  suggestDivision2=(5.0/3600);}
                else if (deltaValue < .2)   {suggestDivision1 = (1.0/60);     suggestDivision2=(10.0/3600);}
                else if (deltaValue < .40)  {suggestDivision1 = (2.0/60);     suggestDivision2=(20.0/3600);}
                else if (deltaValue < .90)  {suggestDivision1 = (5.0/60.0);   suggestDivision2=(1.0/60);}
                else if (deltaValue < 4)    {suggestDivision1 = (20.0/60.0);  suggestDivision2=(5.0/60.0);}
                else if (deltaValue < 15)   {suggestDivision1 = 1;            suggestDivision2 = (10.0/60.0);}
                else if (deltaValue < 25)   {suggestDivision1 = 2;            suggestDivision2 = (20.0/60.0);}
                else if (deltaValue < 60)   {suggestDivision1 = 5;            suggestDivision2 =   1;}
                else if (deltaValue < 190)  {suggestDivision1 = 20;           suggestDivision2 =   5;}
                else                        {suggestDivision1 = 30;           suggestDivision2 =  10;}
                break;

            case TypeSqrt:  
                suggestDivisionStandard(Math.abs(realHigh.get(axisNumber) - realLow.get(axisNumber)));
                break;
        }
    }

    /** This sets suggestDivision1/2 for a linear range, 
     * based on the first two digits of the range.
     */
    void suggestDivisionStandard(double deltaValue) {
        // The first two significant digits choose the spacing. For 370, the mantissa gives 37 and
        // the exponent is 100, so majors fall every 100 and minors every 20. Clamping to 10..99
        // keeps the table covered.
        int matisse = Math2.minMax(10, 99, 
            Math2.roundi(Math2.trunc(10 * Math2.mantissa(deltaValue))));
        double expo = Math2.exponent(deltaValue);
        if (matisse <= 12) {
            suggestDivision1 = 2*expo/10;
            suggestDivision2 =   expo/10;
        } else if (matisse <= 30) {
            suggestDivision1 = 5*expo/10;
            suggestDivision2 =   expo/10;
        } else if (matisse <= 69) {
            suggestDivision1 = 1*expo;
            suggestDivision2 = 2*expo/10;
        } else {
            suggestDivision1 = 2*expo;
            suggestDivision2 = 1*expo;
        }
    }

    /** 
     * This sets suggestDivision1/2 for a range in seconds.
     */
    private void suggestDivisionSeconds(double deltaValue) {
        // Spans of five days or more are spaced in whole days.
        if (deltaValue >= 432000) { //5 days or more
            suggestDivisionStandard(deltaValue / 86400);
            suggestDivision1 *= 86400;
            suggestDivision2 *= 86400;
        } else {
            int seconds = Math2.roundi(deltaValue);
            if      (seconds <   60) suggestDivisionStandard(deltaValue);
            else if (seconds <= 180) {suggestDivision1 = 15; suggestDivision2 =  5;}
            else if (seconds <  900) {suggestDivision1 = 1*60;   suggestDivision2 = 10;}
            else if (seconds < 3000) {suggestDivision1 = 5*60;   suggestDivision2 = 1*60;}
            else if (seconds < 12000){suggestDivision1 = 20*60;  suggestDivision2 = 5*60;}
            else if (seconds < 36000){suggestDivision1 = 60*60;  suggestDivision2 = 10*60;}
            else if (seconds < 108000){suggestDivision1 = 3*60*60; suggestDivision2 = 1*60*60;}
            else                      {suggestDivision1 = 12*60*60;suggestDivision2 = 3*60*60;}
        }
    }

    /** 
     * validateLeftRight calculates
     * leftAngle, leftSin, leftCos, rightExtentX, rightExtentY, offsetX, offsetY
     * for the axis (or all visible axes).
     */
    void validateLeftRight(int axis) {

        int start=axis, end=axis;
        int type = graph.getType();
        if (axis == AllAxes) {
            start = 0;
            end = graph.nVisibleAxes - 1;
        } else if (axis < 0 || axis >= graph.nVisibleAxes) return;

        for (int ii = start; ii <= end; ii++) {

            if (type == 2 || type == 4) { //conic or orthographic graph
 
                // Conic and orthographic axes follow the graph's rotation: x points up from the
                // rotation angle, and the extents are the rotated unit vectors relative to the
                // center.
                leftAngle[ii] = graph.getAngleRadians() + 
                    (ii == 0? Math.PI / 2: 0) ;

                rotateByAngle.xy((ii == 0? 1 : 0), (ii == 0? 0 : 1));
                rightExtentX[ii] = rotateByAngle.newX - graph.getCenterX();
                rightExtentY[ii] = rotateByAngle.newY - graph.getCenterY();

            } else if (type == 5) { //polar graph
                geoRadius = graph.getXAxisSize() / 2;
                if (ii == 0) { //x
                    leftAngle[0] = graph.getAngleRadians() + Math.PI / 2;

                    rotateByAngle.xy(geoRadius, 0);
                    rightExtentX[0] = rotateByAngle.newX - graph.getCenterX();
                    rightExtentY[0] = rotateByAngle.newY - graph.getCenterY();
                } 
                if (ii == 1) { //y
                    double ts = graph.getAngleRadians() + polarLinearXToCompassRadians(polarXMin); 
                    // The y axis starts along the ray at polarXMin. It turns a quarter turn one
                    // way for compass graphs and the other way otherwise; the second y axis at
                    // polarXMax turns the opposite way.
                    leftAngle[1] = ts + (graph.getDrawPolarGraphAsCompassGraph()? -1 : 1) * Math.PI / 2;
                    rightExtentX[1] = Math.cos(ts) * geoRadius;
                    rightExtentY[1] = Math.sin(ts) * geoRadius;

                    ts = graph.getAngleRadians() + polarLinearXToCompassRadians(polarXMax); 
                    polarY2LeftAngle = ts + (graph.getDrawPolarGraphAsCompassGraph()? 1 : -1) * Math.PI / 2;
                    polarY2RightExtentX = Math.cos(ts) * geoRadius;
                    polarY2RightExtentY = Math.sin(ts) * geoRadius;
                }

            } else if (type == 6) { //triangle graph
                double halfx = graph.getXAxisSize() / 2;
                double halfy = graph.getYAxisSize() / 2;
                if (graph.getDrawTriangleGraphReversed())
                    halfx = -halfx;
                double root3 = Math2.sqrt(3);

                //set up triangle points
                rotateByAngle.xy(-halfx, -halfy); //bottom left corner
                triangleX[0] = rotateByAngle.newX; 
                triangleY[0] = rotateByAngle.newY; 
                rotateByAngle.xy(0, -halfy + root3 * Math.abs(halfx)); //top corner
                triangleX[1] = rotateByAngle.newX; 
                triangleY[1] = rotateByAngle.newY; 
                rotateByAngle.xy(halfx, -halfy); //bottom right corner
                triangleX[2] = rotateByAngle.newX; 
                triangleY[2] = rotateByAngle.newY; 

                if (ii == 0) { //x axis starts at corner 0
                    leftAngle[0] = Math2.atanXY(triangleX[1] - triangleX[0], triangleY[1] - triangleY[0]);
                    rightExtentX[0] = triangleX[2] - triangleX[0]; //and ends at corner 2
                    rightExtentY[0] = triangleY[2] - triangleY[0]; 
                } else if (ii == 1) { //y axis starts at corner 1
                    leftAngle[1] = Math2.atanXY(triangleX[2] - triangleX[1], triangleY[2] - triangleY[1]);
                    rightExtentX[1] = triangleX[0] - triangleX[1]; //and ends at corner 0
                    rightExtentY[1] = triangleY[0] - triangleY[1]; 
                } else if (ii == 2) { //z axis starts at corner 2
                    leftAngle[2] = Math2.atanXY(triangleX[0] - triangleX[2], triangleY[0] - triangleY[2]);
                    rightExtentX[2] = triangleX[1] - triangleX[2]; //and ends at corner 1
                    rightExtentY[2] = triangleY[1] - triangleY[2]; 
                } 
            } else { //everything else
                leftAngle[ii] = Math2.atanXY(getCornerX(ii, 3) - getCornerX(ii, 0),
                                      getCornerY(ii, 3) - getCornerY(ii, 0));
                rightExtentX[ii] = getCornerX(ii, 1) - getCornerX(ii, 0);
                rightExtentY[ii] = getCornerY(ii, 1) - getCornerY(ii, 0);
            }
            leftSin[ii] = Math.sin(leftAngle[ii]);
            leftCos[ii] = Math.cos(leftAngle[ii]);

            //set the offset
            double offset = Graph.OffsetAllowed[type]? getOffset(ii) : 0.0;
            if (offset == 0) {
                offsetX[ii] = 0;
                offsetY[ii] = 0;
            } else {
                offsetX[ii] = -offset * leftCos[ii];
                offsetY[ii] = -offset * leftSin[ii];
            }
        }
    }

    /**
     * This sets suggestConic1/2 to two standard parallels, based on the
     * range of Y values.
     */
    public void suggestConicStdParallels() {
        double lowLat  = linearMin[1];
        double highLat = linearMax[1];
        double middParallel;
        // The parallels are taken from the side of the equator that holds most of the range,
        // starting at the latitude nearest the equator. For 20..80: middle 20, parallels 30 and
        // 70.
        if (lowLat + highLat > 0) 
             middParallel = Math.max(0, lowLat);
        else {
             middParallel = Math.min(0, highLat);
             double t = lowLat;
             lowLat = highLat;
             highLat = t;
        }
        suggestConic1 = middParallel + (1.0 / 6) * (highLat - middParallel);
        suggestConic2 = middParallel + (5.0 / 6) * (highLat - middParallel);
    }

    /** q for the conic projection, given sin(phi). */
    private double conicQ(double sinPhi) {
        return (1 - Math2.sqr(geoE)) * 
          (sinPhi / (1 - Math2.sqr(geoE * sinPhi)) -
           0.5 / geoE * Math2.ln((1 - geoE * sinPhi)/(1 + geoE * sinPhi)));
    }

    /**
     * This sets up the conic projection (geoConic1/2, geoN, geoC, geoRho0,
     * geoScale, geoX, geoY).
     */
    void validateConic() {
        //suggest standard parallels from the data, if none are specified
        suggestConicStdParallels();
        geoConic1 = Math.abs(conicParallel1) <= 89? conicParallel1 : suggestConic1; 
        geoConic2 = Math.abs(conicParallel2) <= 89? conicParallel2 : suggestConic2;
        // Parallels that coincide would make geoN zero, so a fixed pair is used instead.
        if (Math2.almost0(geoConic1 - geoConic2)) {
            geoConic1 = 29.5;
            geoConic2 = 45.5;
        }
        
        double phi0 = Math2.radians((getRealLow(1) + getRealHigh(1))/2); //central latitude
        double sinPhi = Math.sin(phi0);
        double Q0 = conicQ(sinPhi);
        double m0 = Math.cos(phi0) / Math2.sqrt(1 - Math2.sqr(geoE * sinPhi));
        double phi1 = Math2.radians(geoConic1);
        sinPhi = Math.sin(phi1);
        double Q1 = conicQ(sinPhi);
        double m1 = Math.cos(phi1) / Math2.sqrt(1 - Math2.sqr(geoE * sinPhi));
        double phi2 = Math2.radians(geoConic2);
        sinPhi = Math.sin(phi2);
        double Q2 = conicQ(sinPhi);
        double m2 = Math.cos(phi2) / Math2.sqrt(1 - Math2.sqr(geoE * sinPhi));

        geoN = (m1*m1 - m2*m2) / (Q2 - Q1);
        // Near-zero guards keep the divisions and square root below finite for degenerate
        // parallels.
        if (Math2.almost0(geoN)) 
            geoN = 1;
        if (Math2.almost0(Q1)) 
            Q1 = 1;
        geoC = (m1*m1 + geoN * Q1);
        geoRho0 = Math2.sqrt(geoC - geoN * Q0) / geoN;

        //find the extent of the map with no offset, scale or rotation
        geoX = 0; 
        geoY = 0;
        geoScale = 1;
        // Center, angle and rotation are cleared so the trial where calls measure the bare
        // projection; they must be restored afterward, because where uses rotateByAngle.
        double oCenterX = graph.getCenterX();
        graph.setCenterX(0);
        double oCenterY = graph.getCenterY();
        graph.setCenterY(0);
        double oAngle = graph.getAngle();
        graph.setAngle(0);
        rotateByAngle.reset(0,0,0); //no rotation

        where(getRealLow(0), getRealLow(1), 0);
        double minX = whereX, maxX = whereX;
        double minY = whereY, maxY = whereY;
        where(getRealHigh(0), getRealHigh(1), 0);
        minX = Math.min(minX, whereX); minY = Math.min(minY, whereY);
        maxX = Math.max(maxX, whereX); maxY = Math.max(maxY, whereY);
        where(getRealLow(0), getRealHigh(1), 0);
        minX = Math.min(minX, whereX); minY = Math.min(minY, whereY);
        maxX = Math.max(maxX, whereX); maxY = Math.max(maxY, whereY);
        where(getRealHigh(0), getRealLow(1), 0);
        minX = Math.min(minX, whereX); minY = Math.min(minY, whereY);
        maxX = Math.max(maxX, whereX); maxY = Math.max(maxY, whereY);

        where((getRealLow(0)+getRealHigh(0))/2, getRealHigh(1), 0);
        minX = Math.min(minX, whereX); minY = Math.min(minY, whereY);
        maxX = Math.max(maxX, whereX); maxY = Math.max(maxY, whereY);
        where((getRealLow(0)+getRealHigh(0))/2, getRealLow(1), 0);
        minX = Math.min(minX, whereX); minY = Math.min(minY, whereY);
        maxX = Math.max(maxX, whereX); maxY = Math.max(maxY, whereY);

        //scale so the map fills the limiting axis
        double halfAxis;
        if (Math.abs((maxX - minX)/graph.getXAxisSize()) > 
            Math.abs((maxY - minY)/graph.getYAxisSize())) {
            geoScale = (maxX - minX)/2;
            halfAxis = graph.getXAxisSize()/2;
        } else {
            geoScale = (maxY - minY)/2;
            halfAxis = graph.getYAxisSize()/2;
        }
        //the orientation depends on the order of the parallels
        if (geoConic1 > geoConic2)
            geoScale = -geoScale;
        if (Math2.almost0(geoScale))
            geoScale = halfAxis * 2 / Math.PI;
        else geoScale = halfAxis / geoScale;
        
        rotateByAngle.xy(0, -geoScale * (minY + maxY) / 2);
        geoX = rotateByAngle.newX;
        geoY = rotateByAngle.newY;

        graph.setCenterX(oCenterX);
        graph.setCenterY(oCenterY);
        graph.setAngle(oAngle);
        rotateByAngle.reset(oCenterX, oCenterY, oAngle);
    }

    /**
     * This sets up the Mercator projection:
     * A scale factor is selected so the x range fills the x axis 
     * (or smaller, so the y range fits the y axis)
     * and a vertical shift (geoY) is selected so the map is centered.
     */
    void validateMercator() {
        double oCenterX = graph.getCenterX();
        graph.setCenterX(0);
        double oCenterY = graph.getCenterY();
        graph.setCenterY(0);
        double oAngle = graph.getAngle();
        graph.setAngle(0);
        rotateByAngle.reset(0,0,0); //no rotation

        //use all the available x axis
        geoScale = getRealHigh(0) - getRealLow(0);
        double axis0 = graph.getXAxisSize() / 2;
        if (Math2.almost0(geoScale))
            geoScale = axis0;
        else
            geoScale = axis0 * (double)360 / geoScale;
        
        //see where the range lands at this scale
        geoX = 0;
        geoY = 0;
        where(getRealLow(0), getRealLow(1), 0);
        double minX = whereX, maxX = whereX;
        double minY = whereY, maxY = whereY;
        where(getRealHigh(0), getRealHigh(1), 0);
        minX = Math.min(minX, whereX); minY = Math.min(minY, whereY);
        maxX = Math.max(maxX, whereX); maxY = Math.max(maxY, whereY);

        //set geoX/Y so center of graph will be 0,0
        geoX = 0;
        geoY = -(minY + maxY)/2;

        //is the y range too big for the y axis?
        double axis1 = graph.getYAxisSize();
        // When the latitude span is taller than the y axis, the map is shrunk to fit and centered
        // again.
        if (!Math2.almost0(maxY-minY) && Math.abs(maxY - minY) > axis1) {

            //if so, change geoScale so y range will fit and recalculate
            geoScale = geoScale * axis1 / Math.abs(maxY - minY);

            //reposition as above
            geoX = 0;
            geoY = 0;
            where(getRealLow(0), getRealLow(1), 0);
            minX = whereX; maxX = whereX;
            minY = whereY; maxY = whereY;
            where(getRealHigh(0), getRealHigh(1), 0);
            minX = Math.min(minX, whereX); minY = Math.min(minY, whereY);
            maxX = Math.max(maxX, whereX); maxY = Math.max(maxY, whereY);
            geoX = 0;
            geoY = -(minY + maxY)/2;
        }

        graph.setCenterX(oCenterX);
        graph.setCenterY(oCenterY);
        graph.setAngle(oAngle);
        rotateByAngle.reset(oCenterX, oCenterY, oAngle);
    }

    /** This sets up the orthographic projection, centered on the middle of the
     * x and y ranges.
     */
    void validateOrthographic() {
        geoLambda0   = Math2.radians((getRealLow(0) + getRealHigh(0))/2);
        double phi0  = Math2.radians((getRealLow(1) + getRealHigh(1))/2);
        geoCosPhi0 = Math.cos(phi0);
        geoSinPhi0 = Math.sin(phi0);

        geoRadius = Math.min(graph.getXAxisSize(), graph.getYAxisSize()) / 2;
    }

    /** Polar graphs need no extra setup. */
    void validatePolar() {
    }

    /** Triangle graphs need no extra setup. */
    void validateTriangle() {
    }



    /** This converts a polar graph's linearized x value (an angle) to radians,
     * as compass radians if the graph is drawn as a compass graph.
     * @param xTheta degrees, or multiples of Pi for Pi axes
     * @return radians
     */
    public double polarLinearXToCompassRadians(double xTheta) {
        double compassRadians = getType(0) == TypePi? 
            xTheta * Math.PI :
            Math2.radians(xTheta);
        
        //compass: 0=N, 90=E, going clockwise
        if (graph.getDrawPolarGraphAsCompassGraph())
           compassRadians = Math.PI/2 - compassRadians;
        return compassRadians;
    }


    /** This returns the status of a normal coordinate 
     * (0=in range, -1=below, 1=above, 10=missing)
     * and updates whereStatusWorst.
     */
    private int getWhereStatus(double normal) {
        int status = 0;
        if (normal < 0) {
            status = -1;
            // A value below range raises the worst status to 1, not -1, so "worst" stays ordered 0
            // < 1 < 10.
            whereStatusWorst = Math.max(whereStatusWorst, 1);
        } else if (normal > 1) {
            status = normal >= 1e295? 10 : 1;
            whereStatusWorst = Math.max(whereStatusWorst, status);
        }
        return status;
    }

    /** Given where on the plot, this sets whereX, whereY to where on the paper.
     * @param tX  x in normal coordinates: 0..1
     * @param tY  y in normal coordinates: 0..1
     */
    public void whereNormalXY(double tX, double tY) {
        whereX = graph.cornerX[0] + tX * rightExtentX[0] + tY * rightExtentX[1];
        whereY = graph.cornerY[0] + tX * rightExtentY[0] + tY * rightExtentY[1];
    }

    /** Given where on the plot, this sets whereX, whereY to where on the paper.
     * @param tX  in normal coordinates: 0..1
     * @param tY  in normal coordinates: 0..1
     * @param tZ  in normal coordinates: 0..1
     */
    public void whereNormal3D(double tX, double tY, double tZ) {
        whereX = graph.cornerX[0] + tX * rightExtentX[0] + tY * rightExtentX[1] + tZ * rightExtentX[2];
        whereY = graph.cornerY[0] + tX * rightExtentY[0] + tY * rightExtentY[1] + tZ * rightExtentY[2];
    }

    /** Given where on the plot, this sets whereX, whereY to where on the paper. 
     * @param tX is the linear x value 
     * @param tY is the linear y value 
     * @param tZ is the linear z value
     * @return whereStatusWorst
     */
    public int whereLinear(double tX, double tY, double tZ) {

        int gtype = graph.getType();
        whereStatusWorst = 0;
        whereStatusZ = 0;

        if      (gtype == 0) { 
            double tXNormal = linearToNormal(0, tX);
            whereStatusX = getWhereStatus(tXNormal);
            double tYNormal = linearToNormal(1, tY);
            whereStatusY = getWhereStatus(tYNormal);
            // A missing coordinate stops the calculation; whereX and whereY keep their old values.
            if (whereStatusWorst == 10) return 10;

            whereX = graph.cornerX[0] + tXNormal*rightExtentX[0] + tYNormal*rightExtentX[1];
            whereY = graph.cornerY[0] + tXNormal*rightExtentY[0] + tYNormal*rightExtentY[1];
        } else if (gtype == 1) {
            //3 axes
            double tXNormal = linearToNormal(0, tX);
            // Every axis is tested before positioning so that whereStatusWorst covers all three.
            whereStatusX = getWhereStatus(tXNormal);   //don't exit so can get worst status
            double tYNormal = linearToNormal(1, tY);
            whereStatusY = getWhereStatus(tYNormal);
            double tZNormal = linearToNormal(2, tZ);
            whereStatusZ = getWhereStatus(tZNormal);
            whereX = graph.cornerX[0] + tXNormal*rightExtentX[0] + tYNormal*rightExtentX[1]
                     + tZNormal * rightExtentX[2]; 
            whereY = graph.cornerY[0] + tXNormal*rightExtentY[0] + tYNormal*rightExtentY[1]
                     + tZNormal * rightExtentY[2]; 
            
        } else if (gtype == 2) { //conic
            whereStatusX = getWhereStatus(linearToNormal(0, tX));
            whereStatusY = getWhereStatus(linearToNormal(1, tY));
            if (whereStatusWorst == 10) return 10;

            double lambda  = geoN * Math2.radians(tX - (getRealLow(0) + getRealHigh(0))/2);
            double rho = Math.sqrt(geoC - geoN * conicQ(Math.sin(Math2.radians(tY)))) / geoN;
            rotateByAngle.xy(geoX + geoScale * rho * Math.sin(lambda),
                             geoY + geoScale * (geoRho0 - rho * Math.cos(lambda)));
            whereX = rotateByAngle.newX;
            whereY = rotateByAngle.newY;

        } else if (gtype == 3) { //mercator

            whereStatusX = getWhereStatus(linearToNormal(0, tX));
            whereStatusY = getWhereStatus(linearToNormal(1, tY));
            if (whereStatusWorst == 10) return 10;

            double eSinPhi = geoE * Math.sin(Math2.radians(tY));
            rotateByAngle.xy(geoX + geoScale/180 * (tX - (getRealLow(0) + getRealHigh(0))/2), 
                             geoY + geoScale/Math.PI * Math2.ln(Math.tan(Math.PI/4 + Math2.radians(tY)/2) * 
                                Math2.pow((1 - eSinPhi)/(1 + eSinPhi), geoE/2)));
            whereX = rotateByAngle.newX;
            whereY = rotateByAngle.newY;

        } else if (gtype == 4) { //orthographic

            if ((tX >= 1e300) || (tY >= 1e300)) {
                whereStatusWorst = 10;
                return 10;
            }

            double lambda  = Math2.radians(tX);      //longitude
            double phi     = Math2.radians(tY);      //latitude
            double cosPhi  = Math.cos(phi);
            double sinPhi  = Math.sin(phi);
            double cosLL0  = Math.cos(lambda - geoLambda0);

            rotateByAngle.xy(geoRadius * cosPhi * Math.sin(lambda - geoLambda0),
                             geoRadius * (geoCosPhi0 * sinPhi - geoSinPhi0 * cosPhi * cosLL0));
            whereX = rotateByAngle.newX;
            whereY = rotateByAngle.newY;

            //is the point on the far side of the globe?
            if (geoSinPhi0 * sinPhi + geoCosPhi0 * cosPhi * cosLL0 < 0) {
                whereStatusX = Math2.sign1(lambda);
                whereStatusY = Math2.sign1(phi);
                whereStatusWorst = 1;
            } else {
                whereStatusX = 0;
                whereStatusY = 0;
            }

        } else if (gtype == 5) { //polar

            whereStatusX = getWhereStatus(linearToNormal(0, tX));
            whereStatusY = getWhereStatus(linearToNormal(1, tY));
            if (whereStatusWorst == 10) return 10;

            // The radius is the y value as a fraction of polarYMax, linearized with the y axis
            // type.
            double r = geoRadius * linearize(getType(1), tY / polarYMax);
            double compassRadians = polarLinearXToCompassRadians(tX);

            rotateByAngle.xy(r * Math.cos(compassRadians), 
                             r * Math.sin(compassRadians));
            whereX = rotateByAngle.newX;
            whereY = rotateByAngle.newY;

        } else if (gtype == 6) { //triangle
            // Triangle inputs are scaled to percentages of their sum. For 1, 1, 2 the sum is 0.04,
            // so the values become 25, 25 and 50.
            double sum = (tX + tY + tZ) / 100;
            if (Math2.almost0(sum) || Math2.isNaN(tX) || Math2.isNaN(tY) || Math2.isNaN(tZ)) 
                return whereStatusWorst = 10; 

            //the normal coordinates of the point's percentages
            double tX1 = linearToNormal(0, tX / sum);
            whereStatusX = getWhereStatus(tX1);
            double tY1 = linearToNormal(1, tY / sum);
            whereStatusY = getWhereStatus(tY1);
            double tZ1 = linearToNormal(2, tZ / sum);
            whereStatusZ = getWhereStatus(tZ1);
            // Any component out of range counts as missing (10) for a triangle graph.
            if (whereStatusWorst >= 1)
                return whereStatusWorst = 10; 

            double lY = graph.getXAxisSize();
            rotateByAngle.xy( 
               (graph.getDrawTriangleGraphReversed()? -1 : 1) *
               lY * ((tX1 - tY1)/2), 
               -graph.getYAxisSize()/2 + tZ1 * 0.866025404 * lY); //0.866... = sqrt(3)/2
            whereX = rotateByAngle.newX;
            whereY = rotateByAngle.newY;
        }

        return whereStatusWorst; 
    }


    /** Given where on the plot, this sets whereX, whereY to where on the paper. 
     * @param tX is the un-linearized x value 
     * @param tY is the un-linearized y value 
     * @param tZ is the un-linearized z value
     * @return whereStatusWorst
     */
    public int where(double tX, double tY, double tZ) {
        // Each coordinate is linearized with its own axis' type before projection, so callers pass
        // user units here and linear units to whereLinear.
        return whereLinear(linearize(type.ar[0], tX), 
                           linearize(type.ar[1], tY),
                           linearize(type.ar[2], tZ));
    }

    /** This is the opposite of where: it converts drawing coordinates 
     * to graph coordinates (graphX, graphY, graphZ); 1e300 if unknown.
     */
    public void drawToGraphCoordinates(double xScreen, double yScreen) {

        int gtype = graph.getType();
        graphX = 1e300;
        graphY = 1e300;
        graphZ = 1e300;
        rotateByAngle.unxy(xScreen, yScreen);
        double xPlot = rotateByAngle.newX;
        double yPlot = rotateByAngle.newY;

        if (gtype == 0) {
            double tXNormal = xPlot / graph.getXAxisSize() + .5;
            double tYNormal = yPlot / graph.getYAxisSize() + .5;
            graphX = unlinearize(getType(0),
                        normalToLinear(0, tXNormal));
            graphY = unlinearize(getType(1),
                        normalToLinear(1, tYNormal));
        } else if (gtype == 1) {
            return;

        } else if (gtype == 2) { //conic
            // Points cannot be inverted with a degenerate projection; graphX and graphY then stay
            // at 1e300.
            if ((Math2.almost0(geoN)) || 
                (Math2.almost0(geoScale)) ||
                (Math2.almost0(1-geoE))) return;
                 
            double proj1 = (xPlot - geoX) / geoScale;
            double proj2 = geoRho0 - (yPlot - geoY) / geoScale;
               
            double rho = Math2.hypot(proj2, proj1);
            double theta = Math2.degrees(Math2.atanXY(proj2, proj1));

            double qLat = (geoC - rho*rho*geoN*geoN)/geoN;
            graphY = Math2.asin(qLat/2);  //first guess
            //iterate until the latitude converges
            for (int cycle = 2; cycle < 200; cycle++) { 
                double phi   = graphY;
                double eSinPhi = geoE * Math.sin(graphY);
                 
                if ((Math2.almost0(Math.cos(graphY))) || 
                    (Math2.almost0(1+eSinPhi))) 
                   break;

                graphY += Math2.sqr(1 - eSinPhi*eSinPhi) / 2 / Math.cos(graphY) * 
                        (qLat/(1 - geoE*geoE) - Math2.sin(graphY)/(1 - eSinPhi * eSinPhi) + 
                         0.5/geoE * Math2.ln((1 - eSinPhi)/(1 + eSinPhi)));
                if (Math2.almost0(phi - graphY)) {
                   if (theta > 180) theta -= 360;
                   graphX = (getRealLow(0) + getRealHigh(0)) / 2 + theta / geoN;
                   graphY = Math2.degrees(graphY);
                   return;
                }
            }
            graphY = 1e300;

        } else if (gtype == 3) { //mercator
            if (Math2.almost0(geoScale)) return;

            double X = (xPlot - geoX) / geoScale * Math.PI;
            double Y = Math.pow(Math.E, -((yPlot - geoY) / geoScale * Math.PI));
            graphY = Math.PI/2 - 2 * Math.atan(Y);
            //iterate until the latitude converges
            for (int cycle = 2; cycle < 200; cycle++) {
               double latLast = graphY; 
               if (graphY > 1e295 || Math2.almost0(1+geoE*Math.sin(graphY))) 
                   break; 
               graphY = Math.PI/2 - 2*Math.atan(Y * Math.pow((1 - geoE * Math.sin(graphY))
                            /(1 + geoE * Math.sin(graphY)), geoE/2));
               if (Math2.almost0(latLast - graphY)) {
                   graphX = Math2.degrees(X) + (getRealLow(0) + getRealHigh(0)) / 2;
                   graphY = Math2.degrees(graphY); 
                   return;
               }
            }
            graphY = 1e300;

        } else if (gtype == 4) { //orthographic
         
            double rho = Math2.hypot(xPlot, yPlot);
            if ((Math2.almost0(geoRadius)) || (Math2.almost0(rho))) {
                graphX = (getRealLow(0) + getRealHigh(0)) / 2;
                graphY = (getRealLow(1) + getRealHigh(1)) / 2;
            } else {
                double c   = Math2.asin(rho / geoRadius);
                graphY   = Math2.asin(Math.cos(c) * geoSinPhi0 + 
                                 yPlot * Math.sin(c) * geoCosPhi0 / rho); 
                if (Math2.almost0(geoSinPhi0 - 1)) 
                    graphX = Math2.atanXY(-yPlot, xPlot);
                else if (Math2.almost0(geoSinPhi0 + 1)) 
                    graphX = Math2.atanXY(yPlot, xPlot);
                else graphX = Math2.atanXY(rho * geoCosPhi0 * Math.cos(c) -
                                      yPlot * geoSinPhi0 * Math.sin(c), 
                                      xPlot * Math.sin(c));
                graphX = Math2.degrees(geoLambda0 + graphX);
                graphY = Math2.degrees(graphY);
            }
            while (graphX > 180) graphX -= 360;
            while (graphX < -180) graphX += 360;
            while (graphY > 90) graphY -= 180;
            while (graphY < -90) graphY += 180;
         
        } else if (gtype == 5) { //polar
            graphX = Math2.atanXY(xPlot, yPlot);
            graphY = unlinearize(getType(1), polarYMax * Math2.hypot(xPlot, yPlot) / geoRadius);
            
        } else if (gtype == 6) { //triangle

            double tX = graph.getXAxisSize();
            int changedDirection = graph.getDrawTriangleGraphReversed()? -1 : 1;
            double tZrel = (((yPlot + graph.getYAxisSize()/2)) / (0.866025404 * tX));

            double tXrel = (xPlot / (changedDirection * tX) + 0.5 - tZrel/2);
            double tYrel = 1 - tXrel - tZrel;

            graphX = unlinearize(getType(0), normalToLinear(0, tXrel));
            graphY = unlinearize(getType(1), normalToLinear(1, tYrel));
            graphZ = unlinearize(getType(2), normalToLinear(2, tZrel));
        }
    }


    /** Given a start and step value on an axis, this returns the first 
     * multiple of uStep that is &gt;= uStart.
     *
     * @param uStep 0 or less is not valid
     * @return 1e300 if not valid
     */
    public static double firstTickAt( 
            double uStart, double uEnd, double uStep) {
        // A floor may leave the tick just below uStart because of rounding, so the loop steps it
        // up.
        if (uStep <= 0) return 1e300;  //floor() would -> division by 0
        double tick = Math.floor(uStart/uStep) * uStep;
        while (tick < uStart) tick += uStep;
        return tick;
    }

    //the probabilities at which normal probability ticks are placed
    //(linearized by the constructor); +/- pairs are used
    double probabilityTickAt[] = {
               0.5, .001,  .1, .01, .3, .0001,  .00001, .05, .2, .005, 
            .40, .02, .002, .0002, .00002, .0005, .00005}; 

    /** This sets ticksAt for a specific axis.
     *
     * @param type  TypeLinear, TypeLog, etc.
     * @param uLow  the linearized low value on this axis.
     * @param uHigh  the linearized high value on this axis.
     * @param uDivision the division (for log types: negative = every -n decades,
     *    else the number of ticks per decade)
     * @param ends if true, ticks are also added just beyond the ends
     */
    public void setTicksAt(int type, double uLow, double uHigh, 
            double uDivision, boolean ends) {

        ticksAt.clear();
        if (uDivision >= 1e295)
            return;

        if (type == TypeDoubleLog || type == TypeLog) {
            if (type == TypeDoubleLog) {
                //work with log values
                uLow  = Math2.pow(10, uLow);
                uHigh = Math2.pow(10, uHigh);
            }
            // Log ticks work in decades: a negative division places a tick every -division
            // decades, aligned to multiples of the step.
            int division = Math2.roundi(uDivision);
            int lowExponent = Math2.roundi(Math.floor(uLow));
            int highExponent = Math2.roundi(Math.ceil(uHigh));
            if (division == 0)
                return;
            if (division < 0) {
                //a tick every -division decades
                int step = Math.abs(division);
                for (int e = Math2.floorDiv(lowExponent, step) * step; e <= highExponent; e += step) {
                    if (e >= uLow && e <= uHigh)
                        ticksAt.add(type == TypeDoubleLog? Math2.log(e) : e);
                }
                return;
            }

            //ticks at 1..division (up to 9) times each power of 10
            int max = Math.min(9, division);
            double ten = Math2.ten(lowExponent);
            decades:
            for (int e = lowExponent; e <= highExponent; e++) {
                for (int m = 1; m <= max; m++) {
                    double tt = Math2.log(m * ten);
                    if (tt > uHigh)
                        break decades;
                    if (tt >= uLow) {
                        ticksAt.add(type == TypeDoubleLog? Math2.log(tt) : tt);
                        if (ticksAt.getSize() >= maxTicks) 
                            return;
                    }
                }
                ten *= 10;
            }

            // A division of 11 or more adds the 11..99 intermediates of each decade, skipping
            // multiples of 10, which are already there.
            if (division >= 11) {
                //also ticks at 11..division (up to 99, except multiples of 10) times each power of 10 / 10
                max = Math.min(99, division);
                ten = Math2.ten(lowExponent - 1);
                for (int e = lowExponent; e <= highExponent; e++) {
                    for (int m = 11; m <= max; m++) {
                        if (m % 10 != 0) {
                            double tt = Math2.log(m * ten);
                            if (tt > uHigh)
                                return;
                            if (tt >= uLow) {
                                ticksAt.add(type == TypeDoubleLog? Math2.log(tt) : tt);
                                if (ticksAt.getSize() >= maxTicks) 
                                    return;
                            }
                        }
                    }
                    ten *= 10;
                }
            }
            return;
        }

        if (type == TypeNormalProb) {
            if (uDivision <= 0)
                return;
            // The count is capped at 33 and halved into ± pairs around the center. For 9: pairs
            // 1..4 plus the center gives 9 ticks.
            int nTickAt = Math2.minMax(0, 33,
                Math2.roundi(uDivision));
            nTickAt /= 2;
            for (int i = 0; i <= nTickAt; i++) {
                if (i != 0)
                    ticksAt.add(-probabilityTickAt[i]);
                ticksAt.add(probabilityTickAt[i]);
            }
            return;
        }

        //julian dates: if the division is a whole number of ~months, put ticks at the start of months
        if (type == TypeJulian) {
            double divM = uDivision / 30;
            // Divisions that are whole multiples of 30 days are placed on the first day of
            // calendar months, aligned to multiples of that many months.
            if (uDivision > 29 && Math2.almostEqual(Math2.roundd(divM), divM)) {
                int date[] = new int[7];
                Format.julianToYmdhms3(uLow, date);
                int julState = date[0] * 12 + date[1] - 1; //months
                int div = Math2.roundi(divM);
                julState = (julState / div) * div;
                date[0] = julState / 12;
                date[1] = julState % 12 + 1;
                date[2] = 1; //first day of month
                date[3] = 0; //hour
                date[4] = 0; //minute
                date[5] = 0; //second
                date[6] = 0; //millis
                double target = String2.ymdhms3ToJulian(date);
                while (target <= uHigh) {
                    if (target >= uLow)
                        ticksAt.add(target);
                    if (ticksAt.getSize() >= maxTicks) 
                        return;
                    //next first day of month
                    julState += div;
                    date[0] = julState / 12;
                    date[1] = julState % 12 + 1;                
                    target = String2.ymdhms3ToJulian(date);
                }
                return;
            } else {
                divM = (uDivision-1) / 30;
                if (uDivision > 29 && Math2.almostEqual(Math2.roundd(divM), divM)) {
                    int date[] = new int[7];
                    Format.julianToYmdhms3(uLow, date);
                    int julState = date[0] * 12 + date[1] - 1; //months
                    int div = Math2.roundi(divM);
                    // Divisions of 30n+1 days also use months, starting two months earlier so the
                    // first in-range month is not missed.
                    julState = (julState / div) * div - 2;
                    date[0] = julState / 12;
                    date[1] = julState % 12 + 1;
                    date[2] = 1; //first day of month
                    date[3] = 0; //hour
                    date[4] = 0; //minute
                    date[5] = 0; //second
                    date[6] = 0; //millis
                    double target = String2.ymdhms3ToJulian(date);
                    while (target <= uHigh) {
                        if (target >= uLow)
                            ticksAt.add(target);
                        if (ticksAt.getSize() >= maxTicks) 
                            return;
                        //next first day of month
                        julState += div;
                        date[0] = julState / 12;
                        date[1] = julState % 12 + 1;                
                        target = String2.ymdhms3ToJulian(date);
                    }
                    return;
                }
            }
            //else fall through to the linear code
        }

        //sqrt
        if (type == TypeSqrt) {
            if (uDivision <= 0)
                return;
            // Sqrt ticks are evenly spaced in squared (user) units and stored as square roots.
            double tt = firstTickAt(uLow*uLow, uHigh*uHigh, uDivision);
            uHigh = uHigh*uHigh;
            while (tt <= uHigh) {
                ticksAt.add(Math2.sqrt(tt));
                if (ticksAt.getSize() >= maxTicks) 
                    return;
                tt += uDivision;
            }
            return;
        }


        if (uDivision <= 0) return;

        //linear
        double tt = firstTickAt(uLow, uHigh, uDivision);
        // With ends, an extra tick is placed one step beyond each end unless a tick already falls
        // on it, so the drawn lines reach past the axis ends.
        if (ends && !Math2.almostEqual(tt, uLow))
                ticksAt.add(tt - uDivision);
        while (tt <= uHigh) {
            ticksAt.add(tt);
            if (ticksAt.getSize() >= maxTicks) 
                return;
            tt += uDivision;
        }
        if (ends && !Math2.almostEqual(ticksAt.peek(-1), uHigh)) {//if last tick is not at uHigh
            ticksAt.add(tt);
        }

    }

    /** This finds where the line (linear coordinates) from an in-range point
     * to an out-of-range point leaves the graph,
     * and stores it in clipHalfX, clipHalfY (and clipHalfZ when not linear clippable)
     * and its drawing coordinates in whereX, whereY.
     */
    public double clipHalfX, clipHalfY, clipHalfZ;
    public void clipHalf(double insideX, double insideY, double insideZ,
                         double outsideX, double outsideY, double outsideZ) {

        // Linear-clippable graphs clip analytically; the others use a 20-step bisection on
        // whereLinear status, which is accurate to about 1e-6 of the segment.
        if (graph.isLinearClippable) {
            clipLinear.half(insideX, insideY, outsideX, outsideY);    
            clipHalfX = clipLinear.halfX;
            clipHalfY = clipLinear.halfY;
            whereLinear(clipHalfX, clipHalfY, insideZ);
            return;
        }

        //binary search (20 steps)
        double dX = outsideX - insideX;
        double dY = outsideY - insideY;
        double dZ = outsideZ - insideZ;
        double fraction = .5;
        double curStepSize = .5;
        for (int c = 0; c < 20; c++) {
            curStepSize /= 2;
            if (whereLinear(insideX + fraction * dX, insideY + fraction * dY, 
                            insideZ + fraction * dZ) == 0) 
                fraction += curStepSize;
            else fraction -= curStepSize;
        }
        clipHalfX = insideX + fraction * dX;
        clipHalfY = insideY + fraction * dY;
        clipHalfZ = insideZ + fraction * dZ;
        whereLinear(clipHalfX, clipHalfY, clipHalfZ); 
    }

    /** This clips the line segment (linear coordinates) to the graph's range
     * and stores the result in clipBadSegmentX1, Y1, Z1, X2, Y2, Z2.
     * @return true if some of the segment is in range
     */
    public double clipBadSegmentX1, clipBadSegmentY1, clipBadSegmentZ1 = 0;
    public double clipBadSegmentX2, clipBadSegmentY2, clipBadSegmentZ2 = 0;
    public boolean clipBadSegment(double oX1, double oY1, double oZ1, double oX2, double oY2, double oZ2) {
        if (graph.isLinearClippable) {
            boolean some = clipLinear.segment(oX1, oY1, oX2, oY2);
            if (some) {
                clipBadSegmentX1 = clipLinear.x1;
                clipBadSegmentY1 = clipLinear.y1;
                clipBadSegmentZ1 = oZ1;
                clipBadSegmentX2 = clipLinear.x2;
                clipBadSegmentY2 = clipLinear.y2;
                clipBadSegmentZ2 = oZ2;
            }
            return some;
        } else {
            if (graph.getType() == 4) //orthographic graph
                return false;

            double left = 0, right = 1;  //the fractions of the segment which are in range
            for (int a = 0; a < graph.nVisibleAxes; a++) {

                double relX1 = linearToNormal(a, a==0? oX1 : (a==1? oY1 : oZ1));
                double relX2 = linearToNormal(a, a==0? oX2 : (a==1? oY2 : oZ2));

                //segment is bad?
                if (Math.max(relX1, relX2) > 1e295 ||  //mv
                    Math.max(relX1, relX2) <0 ||  //all below normal range
                    Math.min(relX1, relX2) >1)    //all above normal range
                    return false;

                double leftA, rightA; //the fractions in range for this axis
                // A coordinate that does not vary along the segment and lies in range limits
                // nothing; otherwise the fractions where it crosses 0 and 1 bound the part in
                // range. The bounds from each axis are intersected.
                if (relX1 == relX2 && 0 <= relX1 && relX1 <= 1) {
                    leftA = 0;
                    rightA = 1;
                } else {
                    double fractAt1 = (0 - relX1) / (relX2 - relX1);
                    double fractAt2 = (1 - relX1) / (relX2 - relX1);
                    if (fractAt1 > fractAt2) 
                        {double td = fractAt1; fractAt1 = fractAt2; fractAt2 = td;}
                    leftA  = Math.max(0, fractAt1);
                    rightA = Math.min(1, fractAt2);
                }

                left  = Math.max(left,  leftA);
                right = Math.min(right, rightA);

                if (left > right) return false;
            }

            double dX = oX2 - oX1;
            // A constant coordinate is copied directly, which avoids 0 times 1e300 and other
            // arithmetic on missing values.
            clipBadSegmentX1 = dX == 0? oX1 : oX1 + left  * dX;
            clipBadSegmentX2 = dX == 0? oX1 : oX1 + right * dX;

            double dY = oY2 - oY1;
            clipBadSegmentY1 = dY == 0? oY1 : oY1 + left  * dY;
            clipBadSegmentY2 = dY == 0? oY1 : oY1 + right * dY;

            double dZ = oZ2 - oZ1;
            clipBadSegmentZ1 = dZ == 0? oZ1 : oZ1 + left  * dZ;
            clipBadSegmentZ2 = dZ == 0? oZ1 : oZ1 + right * dZ;
            return true;
        }
    }

    /** This calls an appropriate fillPath method to set up the fill.
     * 
     * @param uX linearized x values (in path order)
     * @param uY linearized y values (in path order)
     * @param uZ linearized z values (in path order), or null
     */
    public boolean fillPath(ArrayDouble uX, ArrayDouble uY, ArrayDouble uZ) {
        return graph.isLinearClippable?
            fillPathLinearClippable(uX, uY) : fillPathNotLinearClippable(uX, uY, uZ);
    }

    public ArrayDouble clippedLX = new ArrayDouble(2), clippedLY = new ArrayDouble(2);
    public boolean fillPathLinearClippable(ArrayDouble uX, ArrayDouble uY) {

        clippedLX.clear();
        clippedLY.clear();
        clipLinear.appendFillPath(uX, uY, clippedLX, clippedLY);

        //is it completely out of range?
        if (clippedLX.getSize() == 0) 
            return false;

        //translate to xy and store into captureXY
        captureXY.clear();
        // Filled polygons on linear graphs lie on the z axis' low plane.
        double atSheetZ = linearize(getType(ZAxis), getRealLow(ZAxis));
        double lastX = clippedLX.ar[0], 
               lastY = clippedLY.ar[0];
        whereLinear(lastX, lastY, 0);
        captureXY.add2(whereX, whereY);
        int lastN = clippedLX.getSize();
        for (int n = 1; n < lastN; n++) {
            double tX = clippedLX.ar[n];
            double tY = clippedLY.ar[n];

            //along an edge of the clip region?
            if (lastX == tX && (tX==clipLinear.minX || tX==clipLinear.maxX) ||
                lastY == tY && (tY==clipLinear.minY || tY==clipLinear.maxY)) {
                addAppropriateLinearXYZXYZ(
                    lastX, lastY, atSheetZ, 
                    tX,    tY,    atSheetZ);
            } else {
                whereLinear(clippedLX.ar[n], clippedLY.ar[n], atSheetZ);
                captureXY.add2(whereX, whereY);
            }
            lastX = tX; 
            lastY = tY;
        }

        return true;
    }

    public ArrayDouble lxAr = new ArrayDouble(512), lyAr = new ArrayDouble(512);
    /** This puts the clipped path in captureXY (and closes it).
     * The arrays are temporarily extended (to close the path), then restored.
     * @param depth the linearized z values, or null to use the z axis' low value
     * @return true if some of the path is in range
     */
    public boolean fillPathNotLinearClippable(ArrayDouble uX, ArrayDouble uY, ArrayDouble depth) {

        boolean someInRange = false;
        boolean clipped = false; //true if the path left the graph and hasn't returned
        double tZ = 0;
        double oX = 0, oY = 0, oZ = 0;             //previous point
        double startX = 0, startY = 0, startZ = 0; //start of the current path
        double clipX = 0, clipY = 0, clipZ = 0;    //where the path left the graph
        int oState = 10;
        int moveI = 0;

        int lastN = uX.getSize();
        // A single point or an empty path cannot form a fill.
        if (lastN <= 1)
            return false;
        captureXY.clear();

        //close the path
        uX.add(uX.ar[0]);
        uY.add(uY.ar[0]);
        if (depth == null) 
            tZ = linearize(getType(2), getRealLow(2));
        else depth.add(depth.ar[0]);
        lastN++;

        for (int i = 0; i < lastN; i++) {
            double tX = uX.ar[i];
            double tY = uY.ar[i];
            if (depth != null)
                tZ = depth.ar[i];
            int curState = whereLinear(tX, tY, tZ);
            if (curState == 0) {
                double x = whereX;
                double y = whereY;
                someInRange = true;
                if (oState == 0) {
                    captureXY.add2(x, y);
                } else if (i == 0) {
                    captureXY.add2(x, y);
                    startX = tX;
                    startY = tY;
                    startZ = tZ;
                } else {
                    //coming back into range
                    clipHalf(tX, tY, tZ, oX, oY, oZ);
                    // After re-entering, the path is joined along the edge from the exit point to
                    // the entry point, so the fill follows the boundary.
                    if (clipped) {
                        addAppropriateLinearXYZXYZ(clipX, clipY, clipZ, clipHalfX, clipHalfY, clipHalfZ);
                        clipped = false;
                    } else {
                        drawing.captureMoveTo();
                        moveI = captureXY.getSize();
                        captureXY.add2(whereX, whereY);
                        startX = clipHalfX;
                        startY = clipHalfY;
                        startZ = clipHalfZ;
                    }
                    captureXY.add2(x, y);
                }
            } else if (oState == 0) {
                //going out of range
                clipHalf(oX, oY, oZ, tX, tY, tZ);
                clipped = true;
                clipX = clipHalfX;
                clipY = clipHalfY;
                clipZ = clipHalfZ;
            }
            oState = curState;
            oX = tX;
            oY = tY;
            oZ = tZ;
        }

        // A path that ends outside is closed by running along the edge back to its start.
        if (clipped)
            addAppropriateLinearXYZXYZ(clipX, clipY, clipZ, startX, startY, startZ);
        else if (someInRange)
            drawing.captureClosePath(moveI);

        //restore the arrays
        uX.pop();
        uY.pop();
        if (depth != null)
            depth.pop();
        return someInRange;
    }



    /** This adds points along the (linear) line from old to cur to captureXY,
     * so the line follows the curves of the projection.
     * @param forceDirectLine if true, out-of-range points are added too;
     *    if false, they are skipped and a gap marker is added before the next in-range point
     */
    public void addCurvedLinearXYXY(boolean forceDirectLine,
            double oldX, double oldY, double curX, double curY) {
        double diffX = curX - oldX;
        double diffY = curY - oldY;
        // About one interpolated point every 2 linear units. A 30-degree span gives 15 steps.
        int nSteps = Math.max(1, Math2.roundi(Math.max(Math.abs(diffX), Math.abs(diffY))) / 2);
        diffX /= nSteps;
        diffY /= nSteps;

        boolean gapPending = false;
        for (int step = 0; step <= nSteps; step++) {
            if (whereLinear(oldX + step * diffX, oldY + step * diffY, 0) != 0 && 
                !forceDirectLine) {
                gapPending = captureXY.getSize() > 0;
            } else {
                if (gapPending) {
                    // The 1e300 x value marks a break in the captured path.
                    captureXY.add2(1e300, 3); //gap marker
                    gapPending = false;
                }
                captureXY.add2(whereX, whereY);
            }
        }
    }

    public void addAppropriateLinearXYZXYZ(
            double oldX, double oldY, double oldZ, 
            double curX, double curY, double curZ) {
        int type = graph.getType();
        //orthographic, or conic or polar lines which aren't straight
        if ((type == 4) ||
            ((type == 2) && (oldX != curX)) ||
            ((type == 5) && (oldX != curX))) {
            addCurvedLinearXYXY(true, oldX, oldY, curX, curY);
        } else {
            whereLinear(oldX, oldY, oldZ);
            captureXY.add2(whereX, whereY);
            whereLinear(curX, curY, curZ);
            captureXY.add2(whereX, whereY);
        }
    }
    public void addCurvedLinearXYXYAsLinear(ArrayDouble lxAr, ArrayDouble lyAr,
            double oldX, double oldY, double curX, double curY) {
        double diffX = curX - oldX;
        double diffY = curY - oldY;
        int nSteps = Math.max(1, Math2.roundi(Math.max(Math.abs(diffX), Math.abs(diffY))) / 2);
        diffX /= nSteps;
        diffY /= nSteps;

        for (int step = 0; step <= nSteps; step++) {
            lxAr.add(oldX + step * diffX);
            lyAr.add(oldY + step * diffY);
        }
    }
    public void addAppropriateLinearXYXYAsLinear(ArrayDouble lxAr, ArrayDouble lyAr, 
            double oldX, double oldY, double curX, double curY) {
        int type = graph.getType();
        //orthographic, or conic or polar lines which aren't straight
        if ((type == 4) ||
            ((type == 2) && (oldX != curX)) ||
            ((type == 5) && (oldX != curX))) {
            addCurvedLinearXYXYAsLinear(lxAr, lyAr, oldX, oldY, curX, curY);
        } else {
            lxAr.add(oldX);
            lyAr.add(oldY);
            lxAr.add(curX);
            lyAr.add(curY);
        }
    }


    /** This draws the part of a line segment (linear coordinates) which is in range.
     * If both ends are out of range or either end is missing, nothing is drawn.
     */
    public void clipDrawLineSegment(double uX1, double uY1, double uZ1,
                                    double uX2, double uY2, double uZ2) {  
        whereLinear(uX1, uY1, uZ1);
        double x1 = whereX;
        double y1 = whereY;
        int status1 = whereStatusWorst;
        whereLinear(uX2, uY2, uZ2);
        double x2 = whereX;
        double y2 = whereY;
        int status2 = whereStatusWorst;

        int type = graph.getType();
        boolean addPoints = (type == 4) ||
            ((type == 2) && (uX1 != uX2)) ||
            ((type == 5) && (uX1 != uX2));

        //both in range
        if ((status1 == 0) && (status2 == 0)) {
            captureXY.clear();
            if (addPoints)
                addAppropriateLinearXYZXYZ(uX1, uY1, uZ1, uX2, uY2, uZ2);
            else {
                captureXY.add2(x1, y1);
                captureXY.add2(x2, y2);
            }
            drawing.capturePath(false, 8); 
            return;
        }

        //either is MV => not drawn at all
        if (status1 == 10 || status2 == 10) 
            return;
       
        //only point 1 is in range
        if (status1 == 0) {
            clipHalf(uX1, uY1, uZ1, uX2, uY2, uZ2);
            captureXY.clear();
            if (addPoints)
                addAppropriateLinearXYZXYZ(uX1, uY1, uZ1, clipHalfX, clipHalfY, clipHalfZ);
            else {
                captureXY.add2(x1, y1);
                captureXY.add2(whereX, whereY);
            }
            drawing.capturePath(false, 8); 
            return;
        }
            
        //only point 2 is in range
        if (status2 == 0) {
            clipHalf(uX2, uY2, uZ2, uX1, uY1, uZ1);
            captureXY.clear();
            if (addPoints)
                addAppropriateLinearXYZXYZ(uX2, uY2, uZ2, clipHalfX, clipHalfY, clipHalfZ);
            else {
                captureXY.add2(x2, y2);
                captureXY.add2(whereX, whereY);
            }
            drawing.capturePath(false, 8); 
        }
        //both out of range: nothing is drawn
    }


    /** This returns the ratio of drawing length per linear x unit
     *  to drawing length per linear y unit
     *  (1 if the x range or the y axis length is 0).
     */
    public double lxToLY() {
        double lenX = Math2.hypot(rightExtentX[0], rightExtentY[0]);
        double lenY = Math2.hypot(rightExtentX[1], rightExtentY[1]);
        double graphLenX = linearHigh[0] - linearLow[0];
        double graphLenY = linearHigh[1] - linearLow[1];
        // A zero x range or a zero-length y axis would divide by zero, so 1 is returned.
        if (Math2.almost0(graphLenX) || Math2.almost0(lenY)) {
            return 1;
        }
        return (lenX / graphLenX) * (graphLenY / lenY);
    }
 
    /** This returns true if the x or y axis is reversed by the graph's 3D spin.
     */
    public boolean reverse3DXY(int oAxis) {
        double spin = graph.getZ3DSpin(); 
        // x reads reversed for spins in 90..270 and y for spins of 180 or more; these ranges
        // assume the spin lies in 0..360.
        return (oAxis == 0 && spin >= 90 && spin < 270) || 
           (oAxis == 1 && spin >= 180);            
    }

    /** 
     * If reverse3DXY(oAxis), this swaps visibility 0 and 1 (other values become 2).
     * @return the modified visDir
     */
    public int reverse3DXYVisibility(int oAxis, int visDir) {
        if (reverse3DXY(oAxis)) {
            return 
                (visDir == 1)? 0:
                (visDir == 0)? 1:
                2;
        } else return visDir;
    }

}
