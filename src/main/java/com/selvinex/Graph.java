/*
 * Holds one graph's settings and its seven child parts (title, axis, dataset, function, map,
 * legend, comment), turns them into screen geometry, and draws them. A graph is built from a
 * Drawing and shares that drawing's point buffer, path and NPS. Settings arrive through the typed
 * setters or through call(), which parses "graph." script commands; toPrintToAble() writes the
 * non-default settings back out in that same command form, after a newGraph(); line. validate()
 * must run before drawing, because it computes the corner arrays and the derived fields that the
 * children read. draw() calls validate() first, then paints the background and each child group in
 * the user's drawing order, and returns early whenever nps.cancelRedraw becomes true.
 */
package com.selvinex;

public class Graph {

    public static String className = "graph";

    public static final boolean DefaultVisible = true;
    /**
     * A negative value means no fill: drawBackgroundColor returns at once for any background color
     * below zero.
     */
    public static final int DefaultBackgroundColor = -1; //no fill
    public static final int DefaultType = 0;
    /**
     * validate() resets rotateByAngle with centerX and centerY, so the corners are placed around
     * this point; the orthographic and polar backgrounds are also drawn around it.
     */
    public static final double DefaultCenterX = 4,
        DefaultCenterY = 4;
    /**
     * Spin and attitude are in degrees: validate() converts them with Math2.radians before taking
     * their sine and cosine.
     */
    public static final double DefaultZ3DSpin = 30,
        DefaultZ3DSpinIncrement = 1,
        DefaultZ3DAttitude = 20;
    /**
     * These are full axis lengths. validate() uses half of each as the offset from the center to
     * the corners, so the default 2.4 places corners 1.2 either side of the center.
     */
    public static final double DefaultXAxisSize = 2.4,
        DefaultYAxisSize = 2.4,
        DefaultZAxisSize = 2.4;
    public static final double DefaultAngle = 0;
    public static final int DefaultDatasetLabelsFont = 0;
    public static final double DefaultBarWidthPercent = 100;
    public static final boolean DefaultDrawXYGraphAsOriginGraph = false;
    public static final boolean DefaultDrawPolarGraphAsCompassGraph = false;
    public static final boolean DefaultDrawTriangleGraphReversed = false;
    public static final int DefaultDatasetLabelsFontStyle = 0;
    public static final boolean DefaultDrawColorArraysDarkToLight = true;
    /**
     * Must list 1 through drawingOrderSize in ascending order, joined by ", ". toPrintToAble
     * compares the text of getDrawingOrder() with this string to decide whether a setDrawingOrder
     * command is needed.
     */
    public static final String DefaultDrawingOrder = "1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11";
    /**
     * Number of drawable groups that draw() dispatches on (1 to 11). It sizes drawingOrder and
     * every loop that reads, validates or prints it, and it must stay within the 32 bits of the
     * int that validateDrawingOrder uses as its bit set.
     */
    public static final int drawingOrderSize = 11;

    /**
     * The type constants run from 0 to NTypes-1 and index TypeNames, NVisibleAxesAr and
     * OffsetAllowed, so all three arrays must keep NTypes entries in this order.
     */
    public static final int NTypes = 7;
    public static final int TypeXY           = 0,
                             Type3D           = 1,
                             TypeConic        = 2,
                             TypeMercator     = 3,
                             TypeOrthographic = 4,
                             TypePolar        = 5,
                             TypeTriangle     = 6;
    /**
     * An out-of-range type, including a negative one, gives the empty string instead of an index
     * exception.
     */
    public static String getTypeName(int type) {
        return (type >= 0 && type < TypeNames.length)? TypeNames[type] : "";
    }
    /**
     * Indexed by type constant. typeChoice builds its list from this array, so a list position
     * there equals the type number.
     */
    public static final String TypeNames[] = //order is important
        new String[]{"XY", "3D", "Conic", "Mercator", "Orthographic", "Polar", 
            "Triangle"};
    /**
     * Number of visible axes for each type, copied into nVisibleAxes by validate(): 3 for 3D and
     * Triangle, 2 for the others.
     */
    public static final byte NVisibleAxesAr[] = new byte[]{2,3,2,2,2,2,3};
    /**
     * Per-type flag indexed by type constant; only the XY and Mercator entries are true.
     */
    public static final boolean OffsetAllowed[] = 
        new boolean[]{true, false, false, true, false, false, false};

    /**
     * Axis indices handed to the child objects. AllAxes (-1) is passed where a call applies to
     * every axis at once, as in setToDefault, setType and the axis draw steps.
     */
    public static final int AllAxes = -1,
                             XAxis =  0,
                             YAxis =  1,
                             ZAxis =  2,
                             TAxis =  3;


    //item references
    Drawing drawing;
    /**
     * Point buffer owned by the Drawing. Background drawing clears it, adds x,y pairs with add2,
     * then calls drawing.capturePath or captureClosePath, so any code that fills it must clear it
     * first.
     */
    ArrayDouble captureXY;
    /**
     * Path of the Drawing. drawBackgroundColor sets its background color before each filled shape
     * is captured.
     */
    Path path;
    /**
     * Taken from path.nps. Its cancelRedraw flag is polled between the steps of validate() and
     * draw(), so a cancelled redraw returns early with the messages gathered so far.
     */
    NPS nps;

    //children
    public GraphTitle title;
    /**
     * Each child is built in the constructor with this graph as its owner. setToDefault, clone,
     * scale, changeColor, validate and draw all forward to these children, so none of them may be
     * null after construction.
     */
    public GraphDataset dataset;
    public GraphFunction function;
    public GraphMap map;
    public GraphAxis axis;
    public GraphLegend legend;
    public GraphComment comment;

    //primary properties
    private boolean 
        visible = DefaultVisible;
    /**
     * Public, so it can also be written directly; setBackgroundColor only assigns the value
     * without checking it.
     */
    public int backgroundColor = DefaultBackgroundColor;
    private int 
        type = DefaultType;
    /**
     * angle is in degrees and angleRadians holds the same angle in radians. Only setAngle and
     * setToDefault change them, and both keep the pair in step.
     */
    private double 
        centerX = DefaultCenterX, 
        centerY = DefaultCenterY,
        z3DSpin = DefaultZ3DSpin,
        z3DSpinIncrement = DefaultZ3DSpinIncrement,
        z3DAttitude = DefaultZ3DAttitude,
        xAxisSize = DefaultXAxisSize, 
        yAxisSize = DefaultYAxisSize, 
        zAxisSize = DefaultZAxisSize,  
        angle = DefaultAngle, //degrees
        angleRadians = 0;
    private int 
        datasetLabelsFont = DefaultDatasetLabelsFont;
    private double 
        barWidthPercent = DefaultBarWidthPercent; //0 - 200
    private boolean 
        drawXYGraphAsOriginGraph = DefaultDrawXYGraphAsOriginGraph,
        drawPolarGraphAsCompassGraph = DefaultDrawPolarGraphAsCompassGraph,
        drawTriangleGraphReversed = DefaultDrawTriangleGraphReversed;
    private int 
        datasetLabelsFontStyle = DefaultDatasetLabelsFontStyle;
    private boolean 
        drawColorArraysDarkToLight = DefaultDrawColorArraysDarkToLight;
    /**
     * After validateDrawingOrder this is a permutation of 1 to drawingOrderSize. draw() walks it
     * front to back, so a group listed earlier is painted first, beneath the later groups.
     */
    private int[] 
        drawingOrder = new int[]{1,2,3,4,5,6,7,8,9,10,11};


    //derived properties
    int nVisibleAxes;
    /**
     * Set by lowSetType: false for 3D, Orthographic and Triangle, and true for the other types.
     * The initializer matches the default XY type.
     */
    boolean isLinearClippable = true;
    /**
     * True for Conic, Mercator and Orthographic, set by lowSetType. setType reads the old value
     * before lowSetType overwrites it, to detect a change into or out of the map types.
     */
    boolean isMap = false;
    /**
     * Eight slots, because 3D graphs fill 0 to 3 with the bottom corners and 4 to 7 with the top
     * ones. Other types use only 0 to 3, in the order bottom left, bottom right, top right, top
     * left.
     */
    double[] cornerX = new double[8];
    double[] cornerY = new double[8];
    /**
     * validate() resets this with the center and angle, then passes it each corner offset. newX
     * and newY hold only the result of the latest xy call, so each pair is read before the next
     * call.
     */
    Rotate rotateByAngle = new Rotate();

    //datafile slot used by "data." and "openDataFile(" commands (0 = none)
    private int useDatafileSlot = 0;

    //used by legend.setX( and legend.setY( commands
    public double fileY2DX1, fileY2DX2, fileY2DY1, fileY2DY2;


    public void setToDefault() {
        visible = DefaultVisible;
        backgroundColor = DefaultBackgroundColor;
        // setType is used here instead of a plain assignment, so leaving a map or polar type also
        // updates the axis types and recomputes isMap and isLinearClippable.
        setType(DefaultType);
        centerX = DefaultCenterX; 
        centerY = DefaultCenterY;
        z3DSpin = DefaultZ3DSpin;
        z3DAttitude = DefaultZ3DAttitude;
        xAxisSize = DefaultXAxisSize; 
        yAxisSize = DefaultYAxisSize; 
        zAxisSize = DefaultZAxisSize;  
        angle = DefaultAngle;
        angleRadians = 0;
        datasetLabelsFont = DefaultDatasetLabelsFont;
        barWidthPercent = DefaultBarWidthPercent;
        drawXYGraphAsOriginGraph = DefaultDrawXYGraphAsOriginGraph;
        drawPolarGraphAsCompassGraph = DefaultDrawPolarGraphAsCompassGraph;
        drawTriangleGraphReversed = DefaultDrawTriangleGraphReversed;
        datasetLabelsFontStyle = DefaultDatasetLabelsFontStyle;
        drawColorArraysDarkToLight = DefaultDrawColorArraysDarkToLight;
        // Refills drawingOrder with 1, 2, ..., 11, the order that DefaultDrawingOrder spells out.
        for (int i = 0; i < drawingOrderSize; i++)
            drawingOrder[i] = i + 1;

        // The children are reset after the graph's own fields. axis.setToDefault therefore runs
        // after any axis type change that setType(DefaultType) just made.
        title.setToDefault(AllAxes);
        dataset.setToDefault(0);
        function.setToDefault(0);
        map.setToDefault(0);
        axis.setToDefault(AllAxes);
        legend.setToDefault();
        comment.setToDefault(0);

        //forget the datafile slot
        useDatafileSlot = 0;
        // 1e300 marks these as unset. The legend.setX( and legend.setY( commands in call() act
        // only when both bounds of their pair are below 1e295.
        fileY2DX1 = 1e300;
        fileY2DX2 = 1e300;
        fileY2DY1 = 1e300;
        fileY2DY2 = 1e300;

    }

    /**
     * Copies this graph into other, not the other way round; a null target is ignored. The
     * graph-level fields go through other's setters, so they are validated and other's
     * angleRadians, isMap and isLinearClippable are recomputed. Those setters (setType and
     * setDrawPolarGraphAsCompassGraph) can also change other's axis types, and the child clones
     * run afterwards, so whatever they copy lands after those side effects.
     */
    public void clone(Graph other) {
        if (other == null) return;

        other.setVisible(        this.getVisible());
        other.setBackgroundColor(this.getBackgroundColor());
        other.setType(           this.getType());
        other.setCenterX(        this.centerX);
        other.setCenterY(        this.centerY);
        other.setZ3DSpin(        this.z3DSpin);
        other.setZ3DSpinIncrement(this.z3DSpinIncrement);
        other.setZ3DAttitude(    this.z3DAttitude);
        other.setXAxisSize(      this.xAxisSize);
        other.setYAxisSize(      this.yAxisSize);
        other.setZAxisSize(      this.zAxisSize);
        other.setAngle(          this.angle);
        other.setDatasetLabelsFont(this.datasetLabelsFont);
        other.setBarWidthPercent(  this.barWidthPercent);
        other.setDrawXYGraphAsOriginGraph(this.drawXYGraphAsOriginGraph);
        other.setDrawPolarGraphAsCompassGraph(this.drawPolarGraphAsCompassGraph);
        other.setDrawTriangleGraphReversed(this.drawTriangleGraphReversed);
        other.setDatasetLabelsFontStyle(this.datasetLabelsFontStyle);
        other.setDrawColorArraysDarkToLight(this.drawColorArraysDarkToLight);
        // The order is passed as CSV text, which setDrawingOrder parses and validates again on the
        // target.
        other.setDrawingOrder(this.getDrawingOrder());

        this.title.clone(other.title);
        this.dataset.clone(other.dataset);
        this.function.clone(other.function);
        this.map.clone(other.map);
        this.axis.clone(other.axis);
        this.legend.clone(other.legend);
        this.comment.clone(other.comment);
    }

    public boolean getVisible() {
        return visible;
    }
    public int getBackgroundColor() {
        return backgroundColor;
    }
    public int getType() {
        return type;
    }
    public double getCenterX() {
        return centerX;
    }
    public double getCenterY() {
        return centerY;
    }
    public double getZ3DSpin() {
        return z3DSpin;
    }
    public double getZ3DSpinIncrement() {
        return z3DSpinIncrement;
    }
    public double getZ3DAttitude() {
        return z3DAttitude;
    }
    public double getXAxisSize() {
        return xAxisSize;
    }
    public double getYAxisSize() {
        return yAxisSize;
    }
    public double getZAxisSize() {
        return zAxisSize;
    }
    public double getAngle() {
        return angle;
    }
    public double getAngleRadians() {
        return angleRadians;
    }
    public int getDatasetLabelsFont() {
        return datasetLabelsFont;
    }
    public double getBarWidthPercent() {
        return barWidthPercent;
    }
    public boolean getDrawXYGraphAsOriginGraph() {
        return drawXYGraphAsOriginGraph;
    }
    public boolean getDrawPolarGraphAsCompassGraph() {
        return drawPolarGraphAsCompassGraph;
    }
    public boolean getDrawTriangleGraphReversed() {
        return drawTriangleGraphReversed;
    }
    public int getDatasetLabelsFontStyle() {
        return datasetLabelsFontStyle;
    }
    public boolean getDrawColorArraysDarkToLight() {
        return drawColorArraysDarkToLight;
    }
    /**
     * Joins the entries with ", ". The default order gives "1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11",
     * exactly the text in DefaultDrawingOrder and a form that setDrawingOrder accepts.
     */
    public String getDrawingOrder() {
        ArrayChar s = new ArrayChar(64);
        s.concat("" + drawingOrder[0]);
        for (int i = 1; i < drawingOrderSize; i++)
            s.concat(", " + drawingOrder[i]);
        return s.toString();
    }

    /**
     * Takes the type as a parameter instead of reading the field, so setType can test the incoming
     * value before it is stored.
     */
    public boolean isMapType(int tType) {
        return tType == TypeConic ||
               tType == TypeMercator ||
               tType == TypeOrthographic;
    }

    public void setVisible(boolean tVisible) {
        this.visible = tVisible;
    }
    public void setBackgroundColor(int tBackgroundColor) {
        this.backgroundColor = tBackgroundColor;
    }
    /**
     * Returns the value unchanged; any int is accepted, including negative no-fill values.
     */
    public static int validateBackgroundColor(int tBackgroundColor) {
        return tBackgroundColor;
    }
    /**
     * Adjusts axis types when the type change crosses a boundary, then stores the type. The map
     * test compares the stored isMap with the new type: entering a map type sets all axes to axis
     * type 2, leaving one sets them to 0, and any other change leaves them alone. The polar test
     * works the same way on the x axis. For example, XY to Polar without the compass flag sets the
     * x axis to 9. lowSetType must come last, because it overwrites both type and isMap, which the
     * tests read.
     */
    public void setType(int tValue) {
        tValue = validateType(tValue);

        boolean actToMap = !isMap && isMapType(tValue);
        boolean actFromMap = isMap && !isMapType(tValue);
        if (actToMap)
            axis.setType(AllAxes, 2);
        else if (actFromMap)
            axis.setType(AllAxes, 0);

        int oldPolar = type == TypePolar? 1 : 0;
        int newPolar =    tValue == TypePolar? 1 : 0;
        if (oldPolar == 0 && newPolar == 1) {
            axis.setType(0, drawPolarGraphAsCompassGraph? 0 : 9);
        } else if (oldPolar == 1 && newPolar == 0) {
            axis.setType(0, 0);
        }


        lowSetType(tValue);
    }
    /**
     * Stores the type and recomputes the derived flags without touching the axes. call() sends the
     * script's setType( here, so a scripted type change leaves the axis types as they are.
     */
    private void lowSetType(int tValue) {
        // The value is validated again because call() reaches this method directly with unchecked
        // script input.
        type = validateType(tValue);
        // 3D, Orthographic and Triangle are the only types marked as not linearly clippable.
        isLinearClippable = !(type == Type3D ||
            type == TypeOrthographic || type == TypeTriangle);
        isMap = isMapType(type);
    }
    /**
     * Passes the bounds 0 and NTypes-1, with DefaultType as the fallback, to Math2.minMaxDef.
     */
    public static int validateType(int tValue) {
        return Math2.minMaxDef(0, NTypes-1, DefaultType, tValue);
    }
    public void setCenterX(double tValue) {
        centerX = validateCenterX(tValue);
    }
    /**
     * Values at or above 1e295, the range this code uses for unset markers such as 1e300, fall
     * back to the default. All other values pass through unchanged, negatives included.
     */
    public static double validateCenterX(double tValue) {
        return tValue >= 1e295? DefaultCenterX : tValue;
    }
    public void setCenterY(double tValue) {
        centerY = validateCenterY(tValue);
    }
    public static double validateCenterY(double tValue) {
        return tValue >= 1e295? DefaultCenterY : tValue;
    }
    public void setZ3DSpin(double tValue) {
        z3DSpin = validateZ3DSpin(tValue);
    }
    public static double validateZ3DSpin(double tValue) {
        return tValue >= 1e295? DefaultZ3DSpin : tValue;
    }
    public void setZ3DSpinIncrement(double tValue) {
        z3DSpinIncrement = validateZ3DSpinIncrement(tValue);
    }
    /**
     * Passes the bounds 0.01 and 90, with a fallback of 1, to Math2.minMaxDef.
     */
    public static double validateZ3DSpinIncrement(double tValue) {
        return Math2.minMaxDef(0.01, 90, DefaultZ3DSpinIncrement, tValue);
    }
    public void setZ3DAttitude(double tValue) {
        z3DAttitude = validateZ3DAttitude(tValue);
    }
    /**
     * Bounded to 0 to 90. validate() multiplies the spun depth by the sine of this angle and the
     * half z size by its cosine: at 0 the floor is flat with full height, and at 90 the top and
     * bottom corners coincide.
     */
    public static double validateZ3DAttitude(double tValue) {
        return Math2.minMaxDef(0, 90, DefaultZ3DAttitude, tValue);
    }
    public void setXAxisSize(double tValue) {
        xAxisSize = validateXAxisSize(tValue);
    }
    /**
     * The lower bound 1e-10 keeps axis sizes positive. The upper bound 1e295 keeps a stored size
     * below the range used for unset markers.
     */
    public static double validateXAxisSize(double tValue) {
        return Math2.minMaxDef(1e-10, 1e295, DefaultXAxisSize, tValue);
    }
    public void setYAxisSize(double tValue) {
        yAxisSize = validateYAxisSize(tValue);
    }
    public static double validateYAxisSize(double tValue) {
        return Math2.minMaxDef(1e-10, 1e295, DefaultYAxisSize, tValue);
    }
    public void setZAxisSize(double tValue) {
        zAxisSize = validateZAxisSize(tValue);
    }
    public static double validateZAxisSize(double tValue) {
        return Math2.minMaxDef(1e-10, 1e295, DefaultZAxisSize, tValue);
    }
    /**
     * Recomputes angleRadians from the validated angle; for example, 90 becomes about 1.5708.
     */
    public void setAngle(double tValue) {
        angle = validateAngle(tValue);
        angleRadians = Math2.radians(angle);
    }
    public static double validateAngle(double tValue) {
        // Uses > rather than the >= of the center validators, so exactly 1e295 is kept. Negative
        // values and values above 360 are stored as given.
        return tValue > 1e295? DefaultAngle : //not clipped
               tValue;
    }
    public void setDatasetLabelsFont(int tValue) {
        datasetLabelsFont = validateDatasetLabelsFont(tValue);
    }
    public static int validateDatasetLabelsFont(int tValue) {
        // Passes the bounds 0 and 14, with DefaultDatasetLabelsFont as the fallback, to
        // Math2.minMaxDef.
        return Math2.minMaxDef(0, 14, DefaultDatasetLabelsFont, tValue);
    }
    public void setBarWidthPercent(double tValue) {
        barWidthPercent = validateBarWidthPercent(tValue);
    }
    public static double validateBarWidthPercent(double tValue) {
        return Math2.minMaxDef(0, 200, DefaultBarWidthPercent, tValue);
    }
    public void setDrawXYGraphAsOriginGraph(boolean tValue) {
        drawXYGraphAsOriginGraph = tValue;
    }
    /**
     * The x axis type is switched only when the graph is already polar and the flag really
     * changes: to 0 for compass, to 9 otherwise. This is the same choice setType makes on entering
     * polar. For other types the flag is only stored, and it takes effect at the next change into
     * polar.
     */
    public void setDrawPolarGraphAsCompassGraph(boolean tValue) {
        if (type == TypePolar && drawPolarGraphAsCompassGraph != tValue)
            axis.setType(0, tValue? 0 : 9);
        drawPolarGraphAsCompassGraph = tValue;
    }
    public void setDrawTriangleGraphReversed(boolean tValue) {
        drawTriangleGraphReversed = tValue;
    }

    public void setDatasetLabelsFontStyle(int tValue) {
        datasetLabelsFontStyle = validateDatasetLabelsFontStyle(tValue);
    }
    public static int validateDatasetLabelsFontStyle(int tValue) {
        // Passes the bounds 0 and 3, with DefaultDatasetLabelsFontStyle as the fallback, to
        // Math2.minMaxDef.
        return Math2.minMaxDef(0, 3,
            DefaultDatasetLabelsFontStyle, tValue);
    }
    public void setDrawColorArraysDarkToLight(boolean tValue) {
        drawColorArraysDarkToLight = tValue;
    }
    /**
     * Parses CSV text such as "3, 1, 2" into a scratch ArrayInt and copies its first
     * drawingOrderSize entries into drawingOrder. validateDrawingOrder then repairs duplicates,
     * out-of-range values and omissions.
     */
    public void setDrawingOrder(String tValue) {
        ArrayInt array = new ArrayInt(16);
        array.resetWithCSV(tValue);
        for (int i = 0; i < drawingOrderSize; i++)
            drawingOrder[i] = array.get(i);
        validateDrawingOrder();
    }
    /**
     * Rewrites drawingOrder in place as a permutation of 1 to drawingOrderSize. The first pass
     * moves the first occurrence of each in-range number to the front and marks it in bits; nAdded
     * never passes i, so writes never overtake reads. The second pass appends the unmarked numbers
     * in ascending order. Example: 3, 3, 12, 1 followed by seven more 3s keeps 3 and 1, then
     * appends 2, 4, 5, 6, 7, 8, 9, 10, 11.
     */
    public void validateDrawingOrder() {
        //validate
        //  all figures need to be included at least once
        //  no figures can be included more than once
        int nAdded = 0;
        int bits = 0; //up to 32 in an int
        for (int i = 0; i < drawingOrderSize; i++) {
            int number = drawingOrder[i];
            // Skips numbers outside 1 to drawingOrderSize and any number that IntBits already
            // records as taken, so only first occurrences survive.
            if (number < 1 || number > drawingOrderSize || 
                IntBits.get(number, bits))
                continue;
            drawingOrder[nAdded++] = number;
            bits = IntBits.set(number, bits, true);
        }
        // Each number the first pass did not keep is appended here. The distinct kept numbers plus
        // the missing ones always total drawingOrderSize, so the array ends fully filled.
        for (int i = 1; i <= drawingOrderSize; i++)
            if (!IntBits.get(i, bits))
                drawingOrder[nAdded++] = i; //these were missing
    }

    /** This expands/shrinks all scaleable quantities of the graph.
     * Most sizes are scaled by yFactor. */
    public void scale(double xFactor, double yFactor) {
        // Absolute values stop a negative factor from turning sizes negative, so scale(-2, 1) acts
        // like scale(2, 1).
        xFactor = Math.abs(xFactor);
        yFactor = Math.abs(yFactor);

        //points sizes are based on y
        xAxisSize   *= xFactor;  //get 2x bigger, then appears 2x bigger
        yAxisSize   *= yFactor;  //get 2x bigger, then appears 2x bigger
        // zAxisSize follows yFactor, like all the sizes below except comment shape widths. For
        // example, scale(2, 0.5) turns the default 2.4 sizes into 4.8 in x, 1.2 in y and 1.2 in z.
        zAxisSize   *= yFactor;

        int nDatasets = dataset.getNDatasets();
        // Child indices run from 1 to the count, matching the 1-based numbering used when draw()
        // renders the first dataset or function as index 1.
        for (int d = 1; d <= nDatasets; d++) {
            dataset.setSize(d, dataset.getSize(d) * yFactor);
            dataset.setLineWidth(d, dataset.getLineWidth(d) * yFactor);
            dataset.setLineDashsize(d, dataset.getLineDashsize(d) * yFactor);
        }

        int nFunctions = function.getNFunctions();
        for (int f = 1; f <= nFunctions; f++) {
            //point sizes are based on y
            function.setFillSize(f, function.getFillSize(f) * yFactor);
            function.setLineWidth(f, function.getLineWidth(f) * yFactor);
            function.setLineDashsize(f, function.getLineDashsize(f) * yFactor);
        }

        int nLayers = map.getNLayers();
        for (int m = 1; m <= nLayers; m++) { 
            map.setLineWidth(        m, map.getLineWidth(m)        * yFactor);
            map.setLineDashsize(     m, map.getLineDashsize(m)     * yFactor);
            map.setMarkerSize(       m, map.getMarkerSize(m)       * yFactor);
            map.setTextHeight(       m, map.getTextHeight(m)       * yFactor);
        }

        int nComments = comment.getNComments();
        for (int i = 1; i <= nComments; i++) {
            // Shape widths and heights at or above 1e295 are unset markers and are left alone.
            // Only real sizes are scaled: widths by xFactor, heights by yFactor.
            if (comment.getShapeWidth(i) < 1e295) //width may be 1e300
                comment.setShapeWidth(i, comment.getShapeWidth(i) * xFactor);
            if (comment.getShapeHeight(i) < 1e295)
                comment.setShapeHeight(i, comment.getShapeHeight(i) * yFactor);
            comment.setLineWidth( i, comment.getLineWidth(i) * yFactor);
            comment.setLineDashsize(i, comment.getLineDashsize(i) * yFactor);
            comment.setTextHeight( i, comment.getTextHeight(i) * yFactor);
        }

        //legend
        legend.setHeight(legend.getHeight() * yFactor);

        //title
        for (int i = 0; i <= 1; i++) {
            // Title indices 0 and 1 are scaled; both radius and height follow yFactor.
            title.setRadius(i, title.getRadius(i) * yFactor);
            title.setHeight(i, title.getHeight(i) * yFactor);
        }

        //axes
        for (int i = 0; i <= 3; i++) { 
            // Indices 0 to 3 cover XAxis, YAxis, ZAxis and TAxis. Every axis part's radius,
            // height, width, dash size, tick length and arrowhead follows yFactor, even on the x
            // axis.
            axis.title1.setRadius(   i, axis.title1.getRadius(i)    * yFactor);
            axis.title1.setHeight(   i, axis.title1.getHeight(i)    * yFactor);
            axis.title2.setRadius(   i, axis.title2.getRadius(i)    * yFactor);
            axis.title2.setHeight(   i, axis.title2.getHeight(i)    * yFactor);
            axis.labels.setRadius(  i, axis.labels.getRadius(i)   * yFactor);
            axis.labels.setHeight(   i, axis.labels.getHeight(i)    * yFactor);
            axis.axisLine.setWidth(     i, axis.axisLine.getWidth(i)      * yFactor);
            axis.axisLine.setDashsize(  i, axis.axisLine.getDashsize(i)   * yFactor);
            axis.axisLine.setIn(        i, axis.axisLine.getIn(i)         * yFactor);
            axis.axisLine.setOut(       i, axis.axisLine.getOut(i)        * yFactor);
            axis.axisLine.setArrowHeadsize(i, axis.axisLine.getArrowHeadsize(i) * yFactor);
            axis.grid1.setWidth(     i, axis.grid1.getWidth(i)        * yFactor);
            axis.grid1.setDashsize(  i, axis.grid1.getDashsize(i)     * yFactor);
            axis.grid2.setWidth(     i, axis.grid2.getWidth(i)        * yFactor);
            axis.grid2.setDashsize(  i, axis.grid2.getDashsize(i)     * yFactor);
            axis.ticks1.setWidth(    i, axis.ticks1.getWidth(i)       * yFactor);
            axis.ticks1.setDashsize( i, axis.ticks1.getDashsize(i)    * yFactor);
            axis.ticks1.setIn(       i, axis.ticks1.getIn(i)          * yFactor);
            axis.ticks1.setOut(      i, axis.ticks1.getOut(i)         * yFactor);
            axis.ticks2.setWidth(    i, axis.ticks2.getWidth(i)       * yFactor);
            axis.ticks2.setDashsize( i, axis.ticks2.getDashsize(i)    * yFactor);
            axis.ticks2.setIn(       i, axis.ticks2.getIn(i)          * yFactor);
            axis.ticks2.setOut(      i, axis.ticks2.getOut(i)         * yFactor);
            axis.zeroLine.setWidth(  i, axis.zeroLine.getWidth(i)     * yFactor);
            axis.zeroLine.setDashsize(i,axis.zeroLine.getDashsize(i) * yFactor);
            axis.zeroLine.setArrowHeadsize(i,
                axis.zeroLine.getArrowHeadsize(i) * yFactor);
        }  
    }

    /**
     * This changes fromColor to toColor everywhere in the graph.
     *
     * @param fromColor the color to be replaced
     * @param toColor the replacement color
     */
    public void changeColor(int fromColor, int toColor) {
        // The match is exact int equality, so only a background stored as exactly fromColor is
        // replaced. Each child then does its own replacement.
        if (getBackgroundColor() == fromColor) 
            setBackgroundColor(toColor);

        title.changeColor(            fromColor, toColor);
        axis.changeColor(             fromColor, toColor);
        dataset.changeColor(          fromColor, toColor);
        function.changeColor(         fromColor, toColor);
        legend.changeColor(           fromColor, toColor);
        map.changeColor(              fromColor, toColor);
        comment.changeColor(          fromColor, toColor);
    }

    /**
     * This replaces all black colors with white colors 
     * and all white colors with black colors, in the graph.
     */
    public void exchangeBlackAndWhite() {
        // A direct two-way swap would merge the two colors. So black is first parked at 0x1000000,
        // one above the largest 24-bit value 0xffffff; then white becomes black, and finally the
        // parked value becomes white.
        changeColor(0x000000, 0x1000000);
        changeColor(0xffffff, 0x000000);
        changeColor(0x1000000, 0xffffff);
    }

    /**
     * This adjusts the x or y axis size
     * to make isotropic axes (unit length same in both directions).
     * It doesn't do anything if the graph type isn't XY
     * or if an axis type doesn't allow for isotropic axes.
     */
    public void makeIsotropic() {
        // Does nothing unless the graph is XY, both axis types pass GraphAxis.isotropicable, and
        // both sizes are positive. The !(min > 0) form also rejects NaN sizes, because any
        // comparison with NaN is false.
        if (getType() != TypeXY ||
            !GraphAxis.isotropicable(axis.getType(0)) || 
            !GraphAxis.isotropicable(axis.getType(1)) ||
            !(Math.min(xAxisSize, yAxisSize) > 0))
            return;

        //get validated, usable ranges
        validate();
        double x1 = axis.getRealLow(0);
        double x2 = axis.getRealHigh(0);
        // A zero range or an unset bound above 1e295 leaves no usable units per step, so the
        // method stops with the sizes unchanged.
        if (x1 == x2 || Math.max(x1, x2) > 1e295) return;
        double xRange = Math.abs(x2 - x1);
        double xUnits = xAxisSize / xRange;

        double y1 = axis.getRealLow(1);
        double y2 = axis.getRealHigh(1);
        if (y1 == y2 || Math.max(y1, y2) > 1e295) return;
        double yRange = Math.abs(y2 - y1);
        double yUnits = yAxisSize / yRange;

        // Shrinks the axis with more length per data unit until both match the smaller one.
        // Example: x from 0 to 10 and y from 0 to 4, both sizes 2.4. Then xUnits is 0.24 and
        // yUnits is 0.6, so yAxisSize becomes 4 × 0.24 = 0.96, giving y the same 0.24 per unit.
        // Equal units leave both sizes alone.
        if (xUnits > yUnits) setXAxisSize(xRange * yUnits);
        else if (yUnits > xUnits) setYAxisSize(yRange * xUnits);
    }

    /**
     * This does the drawing of the child objects for this object.
     *
     * @return a String with the error, or ""
     */
    public String draw() {
        // validate() runs even for a hidden graph, so its messages are still returned. Drawing
        // stops at once if the graph is invisible or the redraw was cancelled during validation.
        String msg = validate();
        if (!visible || nps.cancelRedraw) return msg;

        boolean timing = false;
        long time = 0;
        if (timing) {
            time = System.currentTimeMillis();
            System.err.println("graph ");
        }

        // The background is painted first, beneath every group in the drawing order.
        drawBackgroundColor();

        if (timing) {
            long nexttime = System.currentTimeMillis();
            System.err.println("graph.background " + (nexttime - time));
            time = nexttime;
        }

        //draw things in the user-specified order
        for (int orderIndex = 0; orderIndex < drawingOrderSize; orderIndex++) {
            int whatN = drawingOrder[orderIndex];
            // Group numbers: 1 is map layers 1 to 6, 2 is map layers 7 and up, 3 is the grids and
            // zero line, 4 is the axis lines, ticks, labels and axis titles, 5 is the first
            // function, 6 the remaining functions, 7 the first dataset, 8 the remaining datasets,
            // 9 the legend, 10 the title and 11 the comments.
            if (whatN == 1) {
                // Capped at 6, so group 2 takes the rest. With 4 layers, group 1 draws layers 1 to
                // 4 and group 2 draws none.
                int lastMapLayer = Math.min(6, 
                    map.getNLayers());
                for (int m = 1; m <= lastMapLayer; m++) {
                    // Each child's message is combined into msg through String2.setError, so one
                    // failing layer does not stop the others from drawing.
                    msg = String2.setError(msg, map.lowLevelDraw(m));
                    // Cancel is checked after every layer, not only after the whole group, so a
                    // cancel takes effect between layers.
                    if (nps.cancelRedraw) return msg;
                }
            } else if (whatN == 2) {
                int nLayers = map.getNLayers();
                for (int f = 7; f <= nLayers; f++) {
                    msg = String2.setError(msg, map.lowLevelDraw(f));
                    if (nps.cancelRedraw) return msg;
                }
            } else if (whatN == 3) {
                // In this group grid2 is drawn first, then grid1 over it, then the zero line on
                // top of both.
                msg = String2.setError(msg, axis.grid2.lowLevelDraw(AllAxes));
                msg = String2.setError(msg, axis.grid1.lowLevelDraw(AllAxes));
                msg = String2.setError(msg, axis.zeroLine.lowLevelDraw(AllAxes));
            } else if (whatN == 4) {
                // The order within this group is axis line, ticks2, ticks1, labels, title2 and
                // title1, each drawn over the ones before.
                msg = String2.setError(msg, axis.axisLine.lowLevelDraw(AllAxes));
                msg = String2.setError(msg, axis.ticks2.lowLevelDraw(AllAxes));
                msg = String2.setError(msg, axis.ticks1.lowLevelDraw(AllAxes));
                msg = String2.setError(msg, axis.labels.lowLevelDraw(AllAxes));
                msg = String2.setError(msg, axis.title2.lowLevelDraw(AllAxes));
                msg = String2.setError(msg, axis.title1.lowLevelDraw(AllAxes));
            } else if (whatN == 5) {
                // Groups 5 and 7 draw only the first function or dataset, so that one can be
                // placed apart from the rest in the order. An empty list skips the call.
                if (function.getNFunctions() > 0) {
                    msg = String2.setError(msg, function.lowLevelDraw(1));
                }
            } else if (whatN == 6) {
                int nFunctions = function.getNFunctions();
                for (int f = 2; f <= nFunctions; f++) {
                    msg = String2.setError(msg, function.lowLevelDraw(f));
                    if (nps.cancelRedraw) return msg;
                }
            } else if (whatN == 7) {
                if (dataset.getNDatasets() > 0) {
                    msg = String2.setError(msg, dataset.lowLevelDraw(1));
                }
            } else if (whatN == 8) {
                int nDatasets = dataset.getNDatasets();
                for (int d = 2; d <= nDatasets; d++) {
                    msg = String2.setError(msg, dataset.lowLevelDraw(d));
                    if (nps.cancelRedraw) return msg;
                }
            } else if (whatN == 9) {
                msg = String2.setError(msg, legend.lowLevelDraw());
            } else if (whatN == 10) {
                msg = String2.setError(msg, title.lowLevelDraw(AllAxes));
            } else if (whatN == 11) {
                msg = String2.setError(msg, comment.lowLevelDraw(0));
            }
            // This check also catches a cancel raised by the single-call groups, which have no
            // check of their own.
            if (nps.cancelRedraw) return msg;

            if (timing) {
                long nexttime = System.currentTimeMillis();
                System.err.println(whatN + " " + (nexttime - time));
                time = nexttime;
            }
        }

        return msg;
    }

    /**
     * Fills the plot area in backgroundColor with a shape that suits the type. XY and 3D use the
     * axis corner rectangle. Mercator uses the box of the axes' real low and high values mapped
     * through axis.where, and Conic a box with curved edges. Orthographic uses a full ellipse of
     * radius axis.geoRadius, Polar an ellipse or wedge, and Triangle the triangle.
     */
    private void drawBackgroundColor() {
        //negative means no background
        if (backgroundColor < 0) return; 

        // nps.drawColorAs may turn the color into a negative value, which also means nothing is
        // filled.
        int rgb = nps.drawColorAs(backgroundColor);
        if (rgb < 0) return; 

        path.setBackgroundColor(rgb);

        // XY and 3D read the four corners reported by axis 0, so validate() must already have let
        // the axis compute them.
        if (type == TypeXY || type == Type3D) {
            captureXY.clear(); 
            captureXY.add2(axis.getCornerX(0, 0), axis.getCornerY(0, 0));
            captureXY.add2(axis.getCornerX(0, 1), axis.getCornerY(0, 1));
            captureXY.add2(axis.getCornerX(0, 2), axis.getCornerY(0, 2));
            captureXY.add2(axis.getCornerX(0, 3), axis.getCornerY(0, 3)); 
            drawing.capturePath(false, 1);

            // For 3D, a second fill is drawn when the z axis line's visible setting is 2. It uses
            // the color returned by Color2.changePaletteBrightness(rgb, 1).
            if (type == Type3D && axis.axisLine.getVisible(ZAxis) == 2) {
                //side (back) of rectangle
                int rgbLittleLighter = Color2.changePaletteBrightness(rgb, 1);
                path.setBackgroundColor(rgbLittleLighter);
                captureXY.clear();
                // Six points: bottom corners 0, 3, 2 and then top corners 2, 3, 0, each mapped
                // through getZ3DCorner so the chosen faces turn with the spin quadrant. The path
                // is closed explicitly before it is captured.
                captureXY.add2(getZ3DCorner(true, false, 0), getZ3DCorner(false, false, 0));
                captureXY.add2(getZ3DCorner(true, false, 3), getZ3DCorner(false, false, 3));
                captureXY.add2(getZ3DCorner(true, false, 2), getZ3DCorner(false, false, 2));
                captureXY.add2(getZ3DCorner(true, true , 2), getZ3DCorner(false, true , 2));
                captureXY.add2(getZ3DCorner(true, true , 3), getZ3DCorner(false, true , 3));
                captureXY.add2(getZ3DCorner(true, true , 0), getZ3DCorner(false, true , 0));
                drawing.captureClosePath(0);
                drawing.capturePath(false, 1);
            }

        } else if (type == TypeMercator) {
            captureXY.clear(); 
            // axis.where leaves its result in axis.whereX and whereY, so each position is read
            // straight after its call. The four calls go low-low, low-high, high-high, high-low
            // around the box.
            axis.where(axis.getRealLow(0), axis.getRealLow(1), 0);
            captureXY.add2(axis.whereX,  axis.whereY);
            axis.where(axis.getRealLow(0), axis.getRealHigh(1), 0);
            captureXY.add2(axis.whereX,  axis.whereY);
            axis.where(axis.getRealHigh(0), axis.getRealHigh(1), 0);
            captureXY.add2(axis.whereX,  axis.whereY);
            axis.where(axis.getRealHigh(0), axis.getRealLow(1), 0);
            captureXY.add2(axis.whereX,  axis.whereY);
            drawing.capturePath(false, 1);
        } else if (type == TypeConic) {

            captureXY.clear();
            double tWest  = axis.getRealLow(0);
            double tSouth = axis.getRealLow(1);
            double tEast  = axis.getRealHigh(0);
            double tNorth = axis.getRealHigh(1);
            // The outline is built from two curved edges, south from west to east and then north
            // from east to west, so the points run once around the area.
            axis.addCurvedLinearXYXY(true, tWest, tSouth, tEast, tSouth);  //boundary points
            axis.addCurvedLinearXYXY(true, tEast, tNorth, tWest, tNorth);  //boundary points
            drawing.capturePath(false, 1);
            
        } else if (type == TypeOrthographic) {

            // Orthographic fills a 0 to 360 ellipse of radius axis.geoRadius around the graph
            // center.
            drawing.captureEllipse(
                axis.geoRadius, 1, 0, 360, 90,
                0, 0,
                centerX, centerY, false, 1);
          
        } else if (type == TypePolar) {

            // Start and end angles come from the polar x range, converted to compass radians and
            // then to degrees.
            double sa = Math2.degrees(axis.polarLinearXToCompassRadians(axis.polarXMin));
            double ea = Math2.degrees(axis.polarLinearXToCompassRadians(axis.polarXMax));
            // The wedge flag compares the two angles after normalising them to 0 to 360. For
            // example, 0 and 90 differ, so a wedge is drawn; ends that normalise to the same angle
            // give a plain ellipse.
            drawing.captureEllipse(
                axis.geoRadius, 1, sa, ea, 90,
                0, 0,
                centerX, centerY, 
                //draw a wedge if arc is partial
                !Math2.almostEqual(Math2.angle0360(sa), Math2.angle0360(ea)), 
                1);
            
        } else if (type == TypeTriangle) {

            //draw just the triangle
            captureXY.clear(); 
            // Two corners come from axis 0, and the third point is the axis's triangleX[1],
            // triangleY[1].
            captureXY.add2(axis.getCornerX(0, 0), axis.getCornerY(0, 0));
            captureXY.add2(axis.getCornerX(0, 1), axis.getCornerY(0, 1));
            captureXY.add2(axis.triangleX[1], axis.triangleY[1]); 
            drawing.capturePath(false, 1);

        }
    }

    /**
     * Validates, then redraws only the axis lines for all axes; the returned text is the
     * validation message.
     */
    public String drawAxes() {
        String msg = validate();
        axis.axisLine.lowLevelDraw(AllAxes);
        return msg;
    }

    /**
     * Use this to validate the graph, axes, and all other objects.
     * This computes the graph's corners, then validates the child objects.
     * 
     * @return a list of all of the errors or warnings (or "" if none)
     */
    public String validate() {
        // When a redraw is already cancelled this returns the empty string, skipping both the
        // corner computation and the child validation.
        if (nps.cancelRedraw) return "";

        // nVisibleAxes is refreshed on every validate, from the table indexed by type.
        nVisibleAxes = NVisibleAxesAr[type];

        //set the corners
        rotateByAngle.reset(centerX, centerY, angle);
        // For 3D, z3DSpin is normalised to the range 0 to 360 and stored back; getZ3DCorner's
        // quadrant arithmetic depends on this.
        if (type == Type3D) {
            z3DSpin = Math2.angle0360(z3DSpin);
            double sinSpin = Math.sin(Math2.radians(z3DSpin));
            double cosSpin = Math.cos(Math2.radians(z3DSpin));
            double sinAtt  = Math.sin(Math2.radians(z3DAttitude));
            double cosAtt  = Math.cos(Math2.radians(z3DAttitude));
            // Half sizes give the offsets from the center. z is also multiplied by cos(attitude),
            // so the vertical edges shrink as the attitude rises toward 90.
            double x = xAxisSize / 2;
            double y = yAxisSize / 2;
            double z = zAxisSize / 2 * cosAtt;
            double tx, ty;

            //spin xy point   then how much lower top is than bottom
            //xy front
            tx = -x * cosSpin + y * sinSpin;
            // Each base corner is spun by z3DSpin, and its depth after the spin is multiplied by
            // sin(attitude) to tilt the floor. z is then subtracted for the bottom corner and
            // added for the top one. Example with spin 0 and attitude 0: sinAtt is 0, so every ty
            // is 0 and the base corners fall at tx = -x, x, x, -x on one line, with bottoms at -z
            // and tops at +z.
            ty =(-x * sinSpin - y * cosSpin)* sinAtt;  
            rotateByAngle.xy(tx, ty - z); cornerX[0] = rotateByAngle.newX; cornerY[0] = rotateByAngle.newY; //bottom left front
            rotateByAngle.xy(tx, ty + z); cornerX[4] = rotateByAngle.newX; cornerY[4] = rotateByAngle.newY; //top left front
            //x+y side
            tx =  x * cosSpin + y * sinSpin;
            ty = ( x * sinSpin - y * cosSpin)* sinAtt; 
            rotateByAngle.xy(tx, ty - z); cornerX[1] = rotateByAngle.newX; cornerY[1] = rotateByAngle.newY; //bottom+x+y  
            rotateByAngle.xy(tx, ty + z); cornerX[5] = rotateByAngle.newX; cornerY[5] = rotateByAngle.newY; //top   +x+y  
            //x side
            tx =  x * cosSpin - y * sinSpin;
            ty = ( x * sinSpin + y * cosSpin)* sinAtt; 
            rotateByAngle.xy(tx, ty - z); cornerX[2] = rotateByAngle.newX; cornerY[2] = rotateByAngle.newY; //bottom+x   
            rotateByAngle.xy(tx, ty + z); cornerX[6] = rotateByAngle.newX; cornerY[6] = rotateByAngle.newY; //top   +x   
            //y  side
            tx = -x * cosSpin - y * sinSpin;
            ty =(-x * sinSpin + y * cosSpin)* sinAtt;
            rotateByAngle.xy(tx, ty - z); cornerX[3] = rotateByAngle.newX; cornerY[3] = rotateByAngle.newY; //bottom-x+y  
            rotateByAngle.xy(tx, ty + z); cornerX[7] = rotateByAngle.newX; cornerY[7] = rotateByAngle.newY; //top   -x+y  
        } else { //not Type3D
            // Non-3D types use a flat rectangle of the two axis sizes, turned by angle about the
            // center.
            double x = xAxisSize / 2;
            double y = yAxisSize / 2;
            rotateByAngle.xy(-x, -y); cornerX[0] = rotateByAngle.newX; cornerY[0] = rotateByAngle.newY; //bottom left
            rotateByAngle.xy( x, -y); cornerX[1] = rotateByAngle.newX; cornerY[1] = rotateByAngle.newY; //bottom right
            rotateByAngle.xy( x,  y); cornerX[2] = rotateByAngle.newX; cornerY[2] = rotateByAngle.newY; //top    right
            rotateByAngle.xy(-x,  y); cornerX[3] = rotateByAngle.newX; cornerY[3] = rotateByAngle.newY; //top    left
        }

        //the order is important -- later items may rely on earlier ones
        String msg = "";
        // The children are validated in this order: legend, dataset, x axis, 2D functions, y axis,
        // 3D functions, z axis, map, comments. Reordering these calls changes what each step can
        // see from the steps before it.
        msg = String2.setError(msg, legend.validate());
        // A cancel between any two steps returns the messages collected so far and leaves the
        // remaining children unvalidated.
        if (nps.cancelRedraw) return msg;
        msg = String2.setError(msg, dataset.validate(0));
        if (nps.cancelRedraw) return msg;
        msg = String2.setError(msg, axis.validate(0));
        if (nps.cancelRedraw) return msg;
        msg = String2.setError(msg, function.validate2D());
        if (nps.cancelRedraw) return msg;
        msg = String2.setError(msg, axis.validate(YAxis));
        if (nps.cancelRedraw) return msg;
        msg = String2.setError(msg, function.validate3D());
        if (nps.cancelRedraw) return msg;
        msg = String2.setError(msg, axis.validate(ZAxis));  //has to be after function.validate3D()
        if (nps.cancelRedraw) return msg;
        msg = String2.setError(msg, map.validate(0));
        if (nps.cancelRedraw) return msg;
        msg = String2.setError(msg, comment.validate(0));

        return msg;
     }

    /**
     * For Type3D graphs, this returns the relative 3D position of a cornerX[] or cornerY[] point.
     *
     * @param isX    use false for Y
     * @param isTop  use true for the top corners
     * @param corner 0..3  which of the 4 corners on the top or bottom.
     * @return isX ? cornerX[i] : cornerY[i];
     */
    public double getZ3DCorner(boolean isX, boolean isTop, int corner) {
        // Maps a logical corner 0 to 3 to a corner slot shifted by the spin quadrant, with po = -1
        // - trunc(spin / 90). Spin 30 gives -1, so corner 0 reads slot 3 and corner 3 reads slot
        // 2. Spin 200 gives -3, so corner 0 reads slot 1. With spin below 360, as validate leaves
        // it, po runs from -1 to -4, so a single +4 brings the slot back into 0 to 3. isTop then
        // adds 4 to reach the top ring.
        int po = -1 - Math2.trunci(z3DSpin / 90);
        corner += po;
        if (corner < 0) corner += 4;
        if (isTop) corner += 4;
        return isX? cornerX[corner] : cornerY[corner];
    }


    //********************** methods for frames
    public JComboBox2 typeChoice(int tType) {
        // The requested type passes through Math2.minMax with 0 and NTypes-1 before it is
        // selected, so an out-of-range value still picks a listed entry.
        JComboBox2 jcb = new JComboBox2(TypeNames);
        jcb.select(Math2.minMax(0, NTypes-1, tType));
        return jcb; 
    }





    /**
     * This prints the graph's non-default settings (and those of its children)
     * to pta as commands.
     *
     * @return an error message, or "" if none
     */
    public String toPrintToAble(PrintToAble pta) {
        String nl = String2.newline;
        String msg;
        
        // Writes newGraph(); and then one graph.setX(...) line for each property that differs from
        // its default, so an all-default graph prints only this line before the children print
        // theirs.
        pta.print("newGraph();" + nl);
        if (!visible) 
            pta.print("graph.setVisible(" + visible + ");" + nl);
        if (backgroundColor != DefaultBackgroundColor) 
            pta.print("graph.setBackgroundColor(" + Color2.intToColor2Name(backgroundColor) + ");" + nl);
        // The type is written as its number, and call() sends that command to lowSetType.
        if (type != DefaultType) 
            pta.print("graph.setType(" + type + ");" + nl);
        if (z3DSpin != DefaultZ3DSpin) 
            pta.print("graph.setZ3DSpin(" + String2.gen(z3DSpin, 13, 0) + ");" + nl);
        if (z3DSpinIncrement != DefaultZ3DSpinIncrement) 
            pta.print("graph.setZ3DSpinIncrement(" + String2.gen(z3DSpinIncrement, 13, 0) + ");" + nl);
        if (z3DAttitude != DefaultZ3DAttitude) 
            pta.print("graph.setZ3DAttitude(" + String2.gen(z3DAttitude, 13, 0) + ");" + nl);
        if (xAxisSize != DefaultXAxisSize) 
            pta.print("graph.setXAxisSize(" + String2.gen(xAxisSize, 13, 0) + ");" + nl);
        if (yAxisSize != DefaultYAxisSize) 
            pta.print("graph.setYAxisSize(" + String2.gen(yAxisSize, 13, 0) + ");" + nl);
        if (zAxisSize != DefaultZAxisSize) 
            pta.print("graph.setZAxisSize(" + String2.gen(zAxisSize, 13, 0) + ");" + nl);
        if (angle != DefaultAngle) 
            pta.print("graph.setAngle(" + String2.gen(angle, 13, 0) + ");" + nl);
        if (datasetLabelsFont != DefaultDatasetLabelsFont) 
            pta.print("graph.setDatasetLabelsFont(" +
                datasetLabelsFont + ");" + nl);
        if (barWidthPercent != DefaultBarWidthPercent) 
            pta.print("graph.setBarWidthPercent(" +
                String2.gen(barWidthPercent, 9, 0) + ");" + nl);
        if (drawXYGraphAsOriginGraph != DefaultDrawXYGraphAsOriginGraph) 
            pta.print("graph.setDrawXYGraphAsOriginGraph(" +
                drawXYGraphAsOriginGraph + ");" + nl);
        if (drawPolarGraphAsCompassGraph != DefaultDrawPolarGraphAsCompassGraph) 
            pta.print("graph.setDrawPolarGraphAsCompassGraph(" +
                drawPolarGraphAsCompassGraph + ");" + nl);
        if (drawTriangleGraphReversed != DefaultDrawTriangleGraphReversed) 
            pta.print("graph.setDrawTriangleGraphReversed(" +
                drawTriangleGraphReversed + ");" + nl);
        if (datasetLabelsFontStyle != DefaultDatasetLabelsFontStyle) 
            pta.print("graph.setDatasetLabelsFontStyle(" +
                datasetLabelsFontStyle + ");" + nl);
        if (drawColorArraysDarkToLight != DefaultDrawColorArraysDarkToLight) 
            pta.print("graph.setDrawColorArraysDarkToLight(" + 
                drawColorArraysDarkToLight + ");" + nl);
        // msg holds the drawing order text only briefly; the children's results overwrite it
        // below.
        msg = getDrawingOrder();
        if (!msg.equals(DefaultDrawingOrder)) 
            pta.print("graph.setDrawingOrder(\"" + msg + "\");" + nl);

        // The nested ifs form a chain. Each child prints only if every earlier child returned an
        // empty message; the first non-empty message stops the chain and becomes the result. If
        // all succeed, msg ends as the comment child's result.
        if ((msg = title.toPrintToAble(pta)).length() == 0)
        if ((msg = axis.toPrintToAble(pta)).length() == 0)
        if ((msg = dataset.toPrintToAble(pta)).length() == 0)
        if ((msg = function.toPrintToAble(pta)).length() == 0)
        if ((msg = map.toPrintToAble(pta)).length() == 0)
        if ((msg = legend.toPrintToAble(pta)).length() == 0)
             msg = comment.toPrintToAble(pta);
        return msg;
    }

    /**
     * This parses and calls the specified command.
     *
     * @param msg the command, starting with "graph."
     * @param ss the command's parameters
     * @return true if the command was recognized
     */
    public boolean call(ArrayChar msg, ArrayString ss) {
        // offset skips the 6 characters of "graph.". Each branch adds the length of the segment it
        // matched, so the next startsWith test looks at the following part of the command.
        int offset = 6;  //after "graph."
        // Every name tested ends with "(", so a shorter name never matches a longer one:
        // "setZ3DSpin(" does not match "setZ3DSpinIncrement(". nss is the parameter count, and a
        // name matched with the wrong count falls through to return false.
        int nss = ss.getSize();
        // Inside "axis.", the part names such as axisLine. and grid1. are tested before the plain
        // axis settings. Each leaf passes its single raw parameter string to that part's own
        // parser.
        if (msg.startsWith("axis.", offset)) { offset += 5;
            if (msg.startsWith("axisLine.", offset)) { offset += 9;
                if (msg.startsWith("type(", offset) && nss == 1) axis.axisLine.type(ss.get(0));
                else if (msg.startsWith("dashsize(", offset) && nss == 1) axis.axisLine.dashsize(ss.get(0));
                else if (msg.startsWith("width(", offset) && nss == 1) axis.axisLine.width(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.axisLine.color(ss.get(0));
                else if (msg.startsWith("arrowHeadVisible(", offset) && nss == 1) axis.axisLine.arrowHeadVisible(ss.get(0));
                else if (msg.startsWith("arrowHeadsize(", offset) && nss == 1) axis.axisLine.arrowHeadsize(ss.get(0));
                else if (msg.startsWith("visible(", offset) && nss == 1) axis.axisLine.visible(ss.get(0));
                else return false;
            } else if (msg.startsWith("grid1.", offset)) { offset += 6;
                if (msg.startsWith("type(", offset) && nss == 1) axis.grid1.type(ss.get(0));
                else if (msg.startsWith("dashsize(", offset) && nss == 1) axis.grid1.dashsize(ss.get(0));
                else if (msg.startsWith("width(", offset) && nss == 1) axis.grid1.width(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.grid1.color(ss.get(0));
                else if (msg.startsWith("division(", offset) && nss == 1) axis.grid1.division(ss.get(0));
                else return false;
            } else if (msg.startsWith("grid2.", offset)) { offset += 6;
                if (msg.startsWith("type(", offset) && nss == 1) axis.grid2.type(ss.get(0));
                else if (msg.startsWith("dashsize(", offset) && nss == 1) axis.grid2.dashsize(ss.get(0));
                else if (msg.startsWith("width(", offset) && nss == 1) axis.grid2.width(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.grid2.color(ss.get(0));
                else if (msg.startsWith("division(", offset) && nss == 1) axis.grid2.division(ss.get(0));
                else return false;
            } else if (msg.startsWith("labels.", offset)) { offset += 7;
                if (msg.startsWith("text(", offset) && nss == 1) axis.labels.text(ss.get(0));
                else if (msg.startsWith("radius(", offset) && nss == 1) axis.labels.radius(ss.get(0));
                else if (msg.startsWith("theta(", offset) && nss == 1) axis.labels.theta(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.labels.color(ss.get(0));
                else if (msg.startsWith("font(", offset) && nss == 1) axis.labels.font(ss.get(0));
                else if (msg.startsWith("fontStyle(", offset) && nss == 1) axis.labels.fontStyle(ss.get(0));
                else if (msg.startsWith("height(", offset) && nss == 1) axis.labels.height(ss.get(0));
                else if (msg.startsWith("angle(", offset) && nss == 1) axis.labels.angle(ss.get(0));
                else if (msg.startsWith("hAlign(", offset) && nss == 1) axis.labels.hAlign(ss.get(0));
                else if (msg.startsWith("visible(", offset) && nss == 1) axis.labels.visible(ss.get(0));
                else if (msg.startsWith("division(", offset) && nss == 1) axis.labels.division(ss.get(0));
                else if (msg.startsWith("format1(", offset) && nss == 1) axis.labels.format1(ss.get(0));
                else if (msg.startsWith("format2(", offset) && nss == 1) axis.labels.format2(ss.get(0));
                else if (msg.startsWith("decimalPoint(", offset) && nss == 1) axis.labels.decimalPoint(ss.get(0));
                else if (msg.startsWith("prefix(", offset) && nss == 1) axis.labels.prefix(ss.get(0));
                else if (msg.startsWith("suffix(", offset) && nss == 1) axis.labels.suffix(ss.get(0));
                else if (msg.startsWith("drawFirstLabel(", offset) && nss == 1) axis.labels.drawFirstLabel(ss.get(0));
                else if (msg.startsWith("drawLastLabel(", offset) && nss == 1) axis.labels.drawLastLabel(ss.get(0));
                else return false;
            } else if (msg.startsWith("ticks1.", offset)) { offset += 7;
                if (msg.startsWith("type(", offset) && nss == 1) axis.ticks1.type(ss.get(0));
                else if (msg.startsWith("dashsize(", offset) && nss == 1) axis.ticks1.dashsize(ss.get(0));
                else if (msg.startsWith("width(", offset) && nss == 1) axis.ticks1.width(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.ticks1.color(ss.get(0));
                else if (msg.startsWith("division(", offset) && nss == 1) axis.ticks1.division(ss.get(0));
                else if (msg.startsWith("in(", offset) && nss == 1) axis.ticks1.in(ss.get(0));
                else if (msg.startsWith("out(", offset) && nss == 1) axis.ticks1.out(ss.get(0));
                else if (msg.startsWith("visible(", offset) && nss == 1) axis.ticks1.visible(ss.get(0));
                else return false;
            } else if (msg.startsWith("ticks2.", offset)) { offset += 7;
                if (msg.startsWith("type(", offset) && nss == 1) axis.ticks2.type(ss.get(0));
                else if (msg.startsWith("dashsize(", offset) && nss == 1) axis.ticks2.dashsize(ss.get(0));
                else if (msg.startsWith("width(", offset) && nss == 1) axis.ticks2.width(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.ticks2.color(ss.get(0));
                else if (msg.startsWith("division(", offset) && nss == 1) axis.ticks2.division(ss.get(0));
                else if (msg.startsWith("in(", offset) && nss == 1) axis.ticks2.in(ss.get(0));
                else if (msg.startsWith("out(", offset) && nss == 1) axis.ticks2.out(ss.get(0));
                else if (msg.startsWith("visible(", offset) && nss == 1) axis.ticks2.visible(ss.get(0));
                else return false;
            } else if (msg.startsWith("title1.", offset)) { offset += 7;
                if (msg.startsWith("text(", offset) && nss == 1) axis.title1.text(ss.get(0));
                else if (msg.startsWith("radius(", offset) && nss == 1) axis.title1.radius(ss.get(0));
                else if (msg.startsWith("theta(", offset) && nss == 1) axis.title1.theta(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.title1.color(ss.get(0));
                else if (msg.startsWith("font(", offset) && nss == 1) axis.title1.font(ss.get(0));
                else if (msg.startsWith("fontStyle(", offset) && nss == 1) axis.title1.fontStyle(ss.get(0));
                else if (msg.startsWith("height(", offset) && nss == 1) axis.title1.height(ss.get(0));
                else if (msg.startsWith("angle(", offset) && nss == 1) axis.title1.angle(ss.get(0));
                else if (msg.startsWith("hAlign(", offset) && nss == 1) axis.title1.hAlign(ss.get(0));
                else if (msg.startsWith("visible(", offset) && nss == 1) axis.title1.visible(ss.get(0));
                else return false;
            } else if (msg.startsWith("title2.", offset)) { offset += 7;
                if (msg.startsWith("text(", offset) && nss == 1) axis.title2.text(ss.get(0));
                else if (msg.startsWith("radius(", offset) && nss == 1) axis.title2.radius(ss.get(0));
                else if (msg.startsWith("theta(", offset) && nss == 1) axis.title2.theta(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.title2.color(ss.get(0));
                else if (msg.startsWith("font(", offset) && nss == 1) axis.title2.font(ss.get(0));
                else if (msg.startsWith("fontStyle(", offset) && nss == 1) axis.title2.fontStyle(ss.get(0));
                else if (msg.startsWith("height(", offset) && nss == 1) axis.title2.height(ss.get(0));
                else if (msg.startsWith("angle(", offset) && nss == 1) axis.title2.angle(ss.get(0));
                else if (msg.startsWith("hAlign(", offset) && nss == 1) axis.title2.hAlign(ss.get(0));
                else if (msg.startsWith("visible(", offset) && nss == 1) axis.title2.visible(ss.get(0));
                else return false;
            } else if (msg.startsWith("zeroLine.", offset)) { offset += 9;
                if (msg.startsWith("type(", offset) && nss == 1) axis.zeroLine.type(ss.get(0));
                else if (msg.startsWith("dashsize(", offset) && nss == 1) axis.zeroLine.dashsize(ss.get(0));
                else if (msg.startsWith("width(", offset) && nss == 1) axis.zeroLine.width(ss.get(0));
                else if (msg.startsWith("arrowHeadVisible(", offset) && nss == 1) axis.zeroLine.arrowHeadVisible(ss.get(0));
                else if (msg.startsWith("arrowHeadsize(", offset) && nss == 1) axis.zeroLine.arrowHeadsize(ss.get(0));
                else if (msg.startsWith("color(", offset) && nss == 1) axis.zeroLine.color(ss.get(0));
                else return false;
            } else if (msg.startsWith("type(", offset) && nss == 1) axis.type(ss.get(0));
            else if (msg.startsWith("low(", offset) && nss == 1) axis.low(ss.get(0));
            else if (msg.startsWith("high(", offset) && nss == 1) axis.high(ss.get(0));
            else if (msg.startsWith("centerShift(", offset) && nss == 1) axis.centerShift(ss.get(0));
            else if (msg.startsWith("offset(", offset) && nss == 1) axis.offset(ss.get(0));
            else if (msg.startsWith("setConicParallel1(", offset) && nss == 1) axis.setConicParallel1(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setConicParallel2(", offset) && nss == 1) axis.setConicParallel2(String2.toDouble(ss.get(0)));
            else return false;
            // The axis branch returns true itself; the branches below that do not return fall
            // through to the final return true.
            return true;
        } else if (msg.startsWith("title.", offset)){ offset += 6;
            if (msg.startsWith("text(", offset) && nss == 1) title.text(ss.get(0));
            else if (msg.startsWith("radius(", offset) && nss == 1) title.radius(ss.get(0));
            else if (msg.startsWith("theta(", offset) && nss == 1) title.theta(ss.get(0));
            else if (msg.startsWith("color(", offset) && nss == 1) title.color(ss.get(0));
            else if (msg.startsWith("font(", offset) && nss == 1) title.font(ss.get(0));
            else if (msg.startsWith("fontStyle(", offset) && nss == 1) title.fontStyle(ss.get(0));
            else if (msg.startsWith("height(", offset) && nss == 1) title.height(ss.get(0));
            else if (msg.startsWith("angle(", offset) && nss == 1) title.angle(ss.get(0));
            else if (msg.startsWith("hAlign(", offset) && nss == 1) title.hAlign(ss.get(0));
            else return false;
        } else if (msg.startsWith("data.", offset)) { offset += 5;
            // Every data. command points useDatafileSlot at the slot after drawing.arrayNumber and
            // makes sure a datafile exists there. If none is available, the command is reported as
            // unrecognised.
            useDatafileSlot = drawing.arrayNumber + 1;
            drawing.getOrMakeDatafile(useDatafileSlot);
            if (drawing.datafile == null) 
                return false;
            // Integer arguments are parsed with String2.toInt; insertColumn takes only the first
            // character of its second argument.
            if (msg.startsWith("setString(", offset) && nss == 3) {
                drawing.datafile.setString(String2.toInt(ss.get(0)), 
                    String2.toInt(ss.get(1)), ss.get(2));
            } else if (msg.startsWith("setRow(", offset) && nss == 2) {
                drawing.datafile.setRow(String2.toInt(ss.get(0)), ss.get(1));
            } else if (msg.startsWith("setCol(", offset) && nss == 2) {
                drawing.datafile.setCol(String2.toInt(ss.get(0)), ss.get(1));
            } else if (msg.startsWith("insertRows(", offset) && nss == 2) {
                drawing.datafile.insertRows(String2.toInt(ss.get(0)),
                    String2.toInt(ss.get(1)));
            } else if (msg.startsWith("insertColumn(", offset) && nss == 3) {
                drawing.datafile.insertColumn(String2.toInt(ss.get(0)),
                    String2.charAt(ss.get(1), 0), ss.get(2));
            } else return false;
            return true;
        } else if (msg.startsWith("dataset.", offset)) { offset += 8;
            // After setting the dataset count, dataset 0 is tied to the datafile slot chosen by an
            // earlier data. or openDataFile( command, if there was one; slot 0 means none.
            if (msg.startsWith("setNDatasets(", offset) && nss == 1) {
                dataset.setNDatasets(String2.toInt(ss.get(0)));
                if (useDatafileSlot > 0)
                    dataset.setDatafile(0, useDatafileSlot);
            } else if (msg.startsWith("datafile(", offset) && nss == 1) dataset.datafile(ss.get(0));
            else if (msg.startsWith("variable1(", offset) && nss == 1) dataset.variable1(ss.get(0));
            else if (msg.startsWith("variable2(", offset) && nss == 1) dataset.variable2(ss.get(0));
            else if (msg.startsWith("variable3(", offset) && nss == 1) dataset.variable3(ss.get(0));
            else if (msg.startsWith("variable4(", offset) && nss == 1) dataset.variable4(ss.get(0));
            else if (msg.startsWith("variable5(", offset) && nss == 1) dataset.variable5(ss.get(0));
            else if (msg.startsWith("variable6(", offset) && nss == 1) dataset.variable6(ss.get(0));
            else if (msg.startsWith("variable7(", offset) && nss == 1) dataset.variable7(ss.get(0));
            else if (msg.startsWith("variable8(", offset) && nss == 1) dataset.variable8(ss.get(0));
            else if (msg.startsWith("variable9(", offset) && nss == 1) dataset.variable9(ss.get(0));
            else if (msg.startsWith("extra1(", offset) && nss == 1) dataset.extra1(ss.get(0));
            else if (msg.startsWith("extra2(", offset) && nss == 1) dataset.extra2(ss.get(0));
            else if (msg.startsWith("representation(", offset) && nss == 1) dataset.representation(ss.get(0));
            else if (msg.startsWith("markerFont(", offset) && nss == 1) dataset.markerFont(ss.get(0));
            else if (msg.startsWith("markerType(", offset) && nss == 1) dataset.markerType(ss.get(0));
            else if (msg.startsWith("size(", offset) && nss == 1) dataset.size(ss.get(0));
            else if (msg.startsWith("fillType(", offset) && nss == 1) dataset.fillType(ss.get(0));
            else if (msg.startsWith("fillSize(", offset) && nss == 1) dataset.fillSize(ss.get(0));
            else if (msg.startsWith("backgroundColor(", offset) && nss == 1) dataset.backgroundColor(ss.get(0));
            else if (msg.startsWith("lineWidth(", offset) && nss == 1) dataset.lineWidth(ss.get(0));
            else if (msg.startsWith("lineType(", offset) && nss == 1) dataset.lineType(ss.get(0));
            else if (msg.startsWith("lineDashsize(", offset) && nss == 1) dataset.lineDashsize(ss.get(0));
            else if (msg.startsWith("errorWidth(", offset) && nss == 1) dataset.errorWidth(ss.get(0));
            else if (msg.startsWith("color(", offset) && nss == 1) dataset.color(ss.get(0));
            else if (msg.startsWith("zDivision1(", offset) && nss == 1) dataset.zDivision1(ss.get(0));
            else if (msg.startsWith("zDivision2(", offset) && nss == 1) dataset.zDivision2(ss.get(0));
            else if (msg.startsWith("legend(", offset) && nss == 1) dataset.legend(ss.get(0));
            else if (msg.startsWith("keepIf(", offset) && nss == 1) dataset.keepIf(ss.get(0));
            else return false;
        } else if (msg.startsWith("function.", offset)) { offset += 9;
            if (msg.startsWith("setNFunctions(", offset) && nss == 1) function.setNFunctions(String2.toInt(ss.get(0)));
            else if (msg.startsWith("equation(", offset) && nss == 1) function.equation(ss.get(0));
            else if (msg.startsWith("legend(", offset) && nss == 1) function.legend(ss.get(0));
            else if (msg.startsWith("representation(", offset) && nss == 1) function.representation(ss.get(0));
            else if (msg.startsWith("backgroundColor(", offset) && nss == 1) function.backgroundColor(ss.get(0));
            else if (msg.startsWith("color(", offset) && nss == 1) function.color(ss.get(0));
            else if (msg.startsWith("fillType(", offset) && nss == 1) function.fillType(ss.get(0));
            else if (msg.startsWith("fillSize(", offset) && nss == 1) function.fillSize(ss.get(0));
            else if (msg.startsWith("lineType(", offset) && nss == 1) function.lineType(ss.get(0));
            else if (msg.startsWith("lineDashsize(", offset) && nss == 1) function.lineDashsize(ss.get(0));
            else if (msg.startsWith("lineWidth(", offset) && nss == 1) function.lineWidth(ss.get(0));
            else if (msg.startsWith("xEvaluate(", offset) && nss == 1) function.xEvaluate(ss.get(0));
            else if (msg.startsWith("yEvaluate(", offset) && nss == 1) function.yEvaluate(ss.get(0));
            else if (msg.startsWith("zSpacing(", offset)) function.zDivision1(ss.get(0));  //older name of zDivision1
            else if (msg.startsWith("zDivision1(", offset) && nss == 1) function.zDivision1(ss.get(0));
            else if (msg.startsWith("zDivision2(", offset) && nss == 1) function.zDivision2(ss.get(0));
            else if (msg.startsWith("from(", offset) && nss == 1) function.from(ss.get(0));
            else if (msg.startsWith("to(", offset) && nss == 1) function.to(ss.get(0));
            else return false;
        } else if (msg.startsWith("legend.", offset)) { offset += 7;
            // setX( and setY( turn a position into the legend's encoded coordinate, (v - midpoint)
            // / half-span, over the range set by graph.setY2DX1( and its siblings. Example with X1
            // at 0 and X2 at 10: setX(7.5) gives (7.5 - 5) / 5 = 0.5. Both do nothing while either
            // bound is still at or above 1e295, and setXY( is matched but ignored.
            if (msg.startsWith("setTitle(", offset) && nss == 1) legend.setTitle(ss.get(0));
            else if (msg.startsWith("setOrder(", offset) && nss == 1) legend.setOrder(ss.get(0));
            else if (msg.startsWith("setEncodedX(", offset) && nss == 1) legend.setEncodedX(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setEncodedY(", offset) && nss == 1) legend.setEncodedY(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setTextColor(", offset) && nss == 1) legend.setTextColor(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setFont(", offset) && nss == 1) legend.setFont(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setFontStyle(", offset) && nss == 1) legend.setFontStyle(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setHeight(", offset) && nss == 1) legend.setHeight(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setAngle(", offset) && nss == 1) legend.setAngle(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setType(", offset) && nss == 1) legend.setType(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setGridColors(", offset) && nss == 1) legend.setGridColors(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setInterline(", offset) && nss == 1) legend.setInterline(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setExampleSize(", offset) && nss == 1) legend.setExampleSize(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setBackgroundColor(", offset) && nss == 1) legend.setBackgroundColor(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setLineColor(", offset) && nss == 1) legend.setLineColor(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setLineWidth(", offset) && nss == 1) legend.setLineWidth(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setShapeBorder(", offset) && nss == 1) legend.setShapeBorder(String2.toDouble(ss.get(0)));
            else if (msg.startsWith("setShapeType(", offset) && nss == 1) legend.setShapeType(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setShapeVAlign(", offset) && nss == 1) legend.setShapeVAlign(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setShapeHAlign(", offset) && nss == 1) legend.setShapeHAlign(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setShapeShadow(", offset) && nss == 1) legend.setShapeShadow(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setUseCustomLegend(", offset) && nss == 1) legend.setUseCustomLegend(String2.toBoolean(ss.get(0)));
            else if (msg.startsWith("setCustomLegendText(", offset) && nss == 1) legend.setCustomLegendText(ss.get(0));
            else if (msg.startsWith("setX(", offset) && nss == 1) { if (fileY2DX1 < 1e295 && fileY2DX2 < 1e295) legend.setEncodedX(Math2.divide(String2.toDouble(ss.get(0)) - (fileY2DX1+fileY2DX2)/2, (fileY2DX2-fileY2DX1)/2)); }
            else if (msg.startsWith("setY(", offset) && nss == 1) { if (fileY2DY1 < 1e295 && fileY2DY2 < 1e295) legend.setEncodedY(Math2.divide(String2.toDouble(ss.get(0)) - (fileY2DY1+fileY2DY2)/2, (fileY2DY2-fileY2DY1)/2)); }
            else if (msg.startsWith("setXY(", offset) && nss == 2) { } //accepted, but ignored
            else return false;
        } else if (msg.startsWith("map.", offset)) { offset += 4;
            if (msg.startsWith("setLineDetail(", offset) && nss == 1) map.setLineDetail(String2.toInt(ss.get(0)));
            else if (msg.startsWith("setNLayers(", offset) && nss == 1) map.setNLayers(String2.toInt(ss.get(0)));
            else if (msg.startsWith("mapFile(", offset) && nss == 1) map.mapFile(ss.get(0));
            else if (msg.startsWith("objectDetail(", offset) && nss == 1) map.objectDetail(ss.get(0));
            else if (msg.startsWith("backgroundColor(", offset) && nss == 1) map.backgroundColor(ss.get(0));
            else if (msg.startsWith("lineColor(", offset) && nss == 1) map.lineColor(ss.get(0));
            else if (msg.startsWith("lineType(", offset) && nss == 1) map.lineType(ss.get(0));
            else if (msg.startsWith("lineDashsize(", offset) && nss == 1) map.lineDashsize(ss.get(0));
            else if (msg.startsWith("lineWidth(", offset) && nss == 1) map.lineWidth(ss.get(0));
            else if (msg.startsWith("markerColor(", offset) && nss == 1) map.markerColor(ss.get(0));
            else if (msg.startsWith("markerSize(", offset) && nss == 1) map.markerSize(ss.get(0));
            else if (msg.startsWith("textColor(", offset) && nss == 1) map.textColor(ss.get(0));
            else if (msg.startsWith("textHeight(", offset) && nss == 1) map.textHeight(ss.get(0));
            else if (msg.startsWith("textDetail(", offset) && nss == 1) map.textDetail(ss.get(0));
            else if (msg.startsWith("setLineDetail(", offset) && nss == 1) map.setLineDetail(String2.toInt(ss.get(0)));
            else return false;
        } else if (msg.startsWith("comment.", offset)) { offset += 8;
            // Besides the full names, color(, font(, height(, angle( and hAlign( are accepted and
            // routed to textColor, textFont, textHeight, shapeAngle and textPosition.
            if (msg.startsWith("setNComments(", offset) && nss == 1) comment.setNComments(String2.toInt(ss.get(0)));
            else if (msg.startsWith("graphX(", offset) && nss == 1) comment.graphX(ss.get(0));
            else if (msg.startsWith("graphY(", offset) && nss == 1) comment.graphY(ss.get(0));
            else if (msg.startsWith("graphZ(", offset) && nss == 1) comment.graphZ(ss.get(0));
            else if (msg.startsWith("text(", offset) && nss == 1) comment.text(ss.get(0));
            else if (msg.startsWith("shapeType(", offset) && nss == 1) comment.shapeType(ss.get(0));
            else if (msg.startsWith("shapeHAlign(", offset) && nss == 1) comment.shapeHAlign(ss.get(0));
            else if (msg.startsWith("shapeVAlign(", offset) && nss == 1) comment.shapeVAlign(ss.get(0));
            else if (msg.startsWith("shapeWidth(", offset) && nss == 1) comment.shapeWidth(ss.get(0));
            else if (msg.startsWith("shapeHeight(", offset) && nss == 1) comment.shapeHeight(ss.get(0));
            else if (msg.startsWith("shapeBorder(", offset) && nss == 1) comment.shapeBorder(ss.get(0));
            else if (msg.startsWith("shapeAngle(", offset) && nss == 1) comment.shapeAngle(ss.get(0));
            else if (msg.startsWith("shapeShadow(", offset) && nss == 1) comment.shapeShadow(ss.get(0));
            else if (msg.startsWith("backgroundColor(", offset) && nss == 1) comment.backgroundColor(ss.get(0));
            else if (msg.startsWith("lineColor(", offset) && nss == 1) comment.lineColor(ss.get(0));
            else if (msg.startsWith("lineType(", offset) && nss == 1) comment.lineType(ss.get(0));
            else if (msg.startsWith("lineDashsize(", offset) && nss == 1) comment.lineDashsize(ss.get(0));
            else if (msg.startsWith("lineWidth(", offset) && nss == 1) comment.lineWidth(ss.get(0));
            else if (msg.startsWith("textColor(", offset) && nss == 1) comment.textColor(ss.get(0));
            else if (msg.startsWith("textFont(", offset) && nss == 1) comment.textFont(ss.get(0));
            else if (msg.startsWith("textHeight(", offset) && nss == 1) comment.textHeight(ss.get(0));
            else if (msg.startsWith("textPosition(", offset) && nss == 1) comment.textPosition(ss.get(0));
            else if (msg.startsWith("color(", offset) && nss == 1) comment.textColor(ss.get(0));
            else if (msg.startsWith("font(", offset) && nss == 1) comment.textFont(ss.get(0));
            else if (msg.startsWith("height(", offset) && nss == 1) comment.textHeight(ss.get(0));
            else if (msg.startsWith("angle(", offset) && nss == 1) comment.shapeAngle(ss.get(0));
            else if (msg.startsWith("hAlign(", offset) && nss == 1) comment.textPosition(ss.get(0));
            else return false;
        } else if (msg.startsWith("setVisible("           , offset) && nss == 1) setVisible(String2.toBoolean(ss.get(0)));
        else if (msg.startsWith("setBackgroundColor("     , offset) && nss == 1) setBackgroundColor(String2.toInt(ss.get(0)));
        else if (msg.startsWith("setGraphColor("          , offset) && nss == 1) setBackgroundColor(String2.toInt(ss.get(0)));
        else if (msg.startsWith("setType("                , offset) && nss == 1) lowSetType(String2.toInt(ss.get(0)));
        else if (msg.startsWith("setZ3DSpin("             , offset) && nss == 1) setZ3DSpin(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setZ3DSpinIncrement("    , offset) && nss == 1) setZ3DSpinIncrement(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setZ3DAttitude("         , offset) && nss == 1) setZ3DAttitude(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setY2DX1("               , offset) && nss == 1) fileY2DX1 = String2.toDouble(ss.get(0));
        else if (msg.startsWith("setY2DY1("               , offset) && nss == 1) fileY2DY1 = String2.toDouble(ss.get(0));
        else if (msg.startsWith("setY2DX2("               , offset) && nss == 1) fileY2DX2 = String2.toDouble(ss.get(0));
        else if (msg.startsWith("setY2DY2("               , offset) && nss == 1) fileY2DY2 = String2.toDouble(ss.get(0));
        else if (msg.startsWith("setZ3DSize("             , offset) && nss == 1) setZAxisSize(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setZ3DXSize("            , offset) && nss == 1) { if (type == Type3D) setXAxisSize(zAxisSize * String2.toDouble(ss.get(0)) / 100); }
        else if (msg.startsWith("setZ3DYSize("            , offset) && nss == 1) { if (type == Type3D) setYAxisSize(zAxisSize * String2.toDouble(ss.get(0)) / 100); }
        else if (msg.startsWith("setXAxisSize("           , offset) && nss == 1) setXAxisSize(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setYAxisSize("           , offset) && nss == 1) setYAxisSize(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setZAxisSize("           , offset) && nss == 1) setZAxisSize(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setAngle("               , offset) && nss == 1) setAngle(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setDatasetLabelsFont("   , offset) && nss == 1) setDatasetLabelsFont(String2.toInt(ss.get(0)));
        else if (msg.startsWith("setBarWidthPercent("     , offset) && nss == 1) setBarWidthPercent(String2.toDouble(ss.get(0)));
        else if (msg.startsWith("setDrawXYGraphAsOriginGraph(", offset) && nss == 1) setDrawXYGraphAsOriginGraph(String2.toBoolean(ss.get(0)));
        else if (msg.startsWith("setDrawPolarGraphAsCompassGraph(", offset) && nss == 1) setDrawPolarGraphAsCompassGraph(String2.toBoolean(ss.get(0)));
        else if (msg.startsWith("setDrawTriangleGraphReversed(", offset) && nss == 1) setDrawTriangleGraphReversed(String2.toBoolean(ss.get(0)));
        else if (msg.startsWith("setDatasetLabelsFontStyle(", offset) && nss == 1) setDatasetLabelsFontStyle(String2.toInt(ss.get(0)));
        else if (msg.startsWith("setDrawColorArraysDarkToLight(", offset) && nss == 1) setDrawColorArraysDarkToLight(String2.toBoolean(ss.get(0)));
        else if (msg.startsWith("setDrawingOrder(", offset) && nss == 1) setDrawingOrder(ss.get(0));
        else if (msg.startsWith("openDataFile("           , offset) && nss == 7) {
            //use the slot after the current arrayNumber
            useDatafileSlot = drawing.arrayNumber + 1;
            // openDataFile( needs exactly seven parameters. Like data., it uses the slot after
            // drawing.arrayNumber and keeps it in useDatafileSlot for a later
            // dataset.setNDatasets(.
            drawing.openDatafile(useDatafileSlot, String2.toInt(ss.get(0)), String2.toInt(ss.get(1)),
                ss.get(2), ss.get(3),
                String2.toInt(ss.get(4)), String2.toInt(ss.get(5)),
                ss.get(6));
        } else
            return false;

        // Reached by every top-level graph setter that matched. These include setGraphColor(, a
        // second name for setBackgroundColor(, and setZ3DXSize(, which for 3D graphs sets
        // xAxisSize to zAxisSize × value / 100 (2.4 and 50 give 1.2) and does nothing for other
        // types.
        return true;
    }

    /**
     * The constructor.
     *
     * @param drawing the drawing this graph belongs to
     */
    public Graph(Drawing drawing) {
        // The shared drawing objects are taken before any child is made. The children are all
        // built before validate() runs, since validate calls into legend, dataset, axis, function,
        // map and comment. type keeps its field default instead of going through setType, whose
        // axis calls need axis to exist.
        this.drawing = drawing;
        captureXY = drawing.captureXY;
        path = drawing.path;
        // nps comes from the path, so it is the same object the path itself uses.
        nps = path.nps;
        title         = new GraphTitle(this, true);
        axis          = new GraphAxis(this);
        dataset       = new GraphDataset(this);
        function      = new GraphFunction(this);
        map           = new GraphMap(this);
        legend        = new GraphLegend(this);
        comment       = new GraphComment(this);
        validate();
    }
}
