package com.selvinex;

/** This holds the line attributes of the axes of a graph.
 */
public class GraphAxisLine {

    //defaults
    static int nAxes = 4; //XAxis, YAxis, ZAxis, TAxis
    public static int defaultType = 0;
    public static double defaultDashsize = .02;
    public static double defaultWidth = .003;
    public static String defaultDivision = ".";
    public static double defaultOut = 0;
    public static int defaultArrowHeadVisible = 1;  //0=start, 1=finish, 2=both
    public static double defaultArrowHeadsize = 0;  //none by default
    public static final int AllAxes = -1, //all axes
                XAxis = 0, YAxis = 1, ZAxis = 2, TAxis = 3;
    Graph graph;
    Drawing drawing;
    ArrayDouble captureXY;
    GraphAxis graphAxis;
    Path path;
    NPS nps;

    String className; //prefix for the printed settings
    public boolean saveDivision = true;
    public boolean isPrimary = true;
    public boolean saveInOut = true;
    public boolean saveArrowHeadsize = true;
    public boolean saveVisible = true;

    //The variables
    ArrayInt        type            = new ArrayInt(       nAxes);
    ArrayDouble     dashsize        = new ArrayDouble(    nAxes);
    ArrayDouble     width           = new ArrayDouble(    nAxes);
    ArrayInt        color           = new ArrayInt(       nAxes);
    ArrayString     division        = new ArrayString(    nAxes);
    ArrayDouble     in              = new ArrayDouble(    nAxes);
    ArrayDouble     out             = new ArrayDouble(    nAxes);
    ArrayInt        arrowHeadVisible = new ArrayInt(      nAxes);
    ArrayDouble     arrowHeadsize   = new ArrayDouble(    nAxes);
    ArrayInt        visible         = new ArrayInt(       nAxes);

    /**
     * defaultColor, defaultIn and defaultVisible are instance fields, while the other defaults are
     * static and shared by every instance.
     */
    public int defaultColor = 0; 

    public double defaultIn = .1;
    public int defaultVisible = 2;  

    /**
     * This resets the attributes of one axis (or all axes) to the defaults.
     *
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     * @return "" or an error message if which is out of range
     */
    public String setToDefault(int which) {
        // AllAxes is -1, so this accepts -1 through nAxes-1; any other value changes nothing and
        // returns the range error message.
        if (which >= AllAxes && which < nAxes) {
            setType(             which, defaultType);
            setDashsize(         which, defaultDashsize);
            setWidth(            which, defaultWidth);
            setColor(            which, defaultColor);
            setDivision(         which, defaultDivision);
            setIn(               which, defaultIn);
            setOut(              which, defaultOut);
            setArrowHeadVisible( which, defaultArrowHeadVisible);
            setArrowHeadsize(    which, defaultArrowHeadsize);
            setVisible(          which, defaultVisible);
            return "";
        }
        return MustBe.between(className + ".setToDefault", "Axis", which, -1, nAxes - 1);
    }

    /**
     * Copy the attributes currently being used from an graphAxisLine into this graphAxisLine.
     * 
     * @param gal the graphAxisLine to be copied
     * @return ""
     */
    public String clone(GraphAxisLine gal) {
        // Every attribute array is copied, whatever the save flags say.
        type.clone(          gal.type);
        dashsize.clone(      gal.dashsize);
        width.clone(         gal.width);
        color.clone(         gal.color);
        division.clone(      gal.division);
        in.clone(            gal.in);
        out.clone(           gal.out);
        arrowHeadVisible.clone(gal.arrowHeadVisible);
        arrowHeadsize.clone( gal.arrowHeadsize);
        visible.clone(       gal.visible);
        return "";
    }

    /** Set a value. 
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void  setType(        int which, int  v) {
        int tv = validateType(v);
        if (which == AllAxes) type.setAll(tv);
        else type.set(which, tv);}
    public static int validateType(int v) {
        return Path.validateLineType(v);
    }
    /**
     * For AllAxes the getters return the X axis value (index 0), since setting AllAxes writes the
     * same value to every axis.
     */
    public int getType(int which) {return type.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void  setDashsize(    int which, double v) {
        double tv = validateDashsize(v);
        if (which == AllAxes) dashsize.setAll(tv);
        else dashsize.set(which, tv);}
    public static double validateDashsize(double v) {
        return Path.validateLineDashsizeDbl(v);
    }
    public double getDashsize(int which) {return dashsize.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void  setWidth(       int which, double v) {
        double tv = validateWidth(v);
        if (which == AllAxes) width.setAll(tv);
        else width.set(which, tv);}
    public static double validateWidth(double v) {
        return Path.validateLineWidthDbl(v);
    }
    public double getWidth(int which) {return width.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void     setColor(    int which, int v) {
        int tv = validateColor(v);
        if (which == AllAxes) color.setAll(tv);
        else color.set(which, tv);}

    /** Set a value (for AllAxes, via setAllGE0orAll).
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     * @param v the color
     */
    public void     setColorGE0(       int which, int v) {    
        // For a single axis v is stored as given, negative values included; only the AllAxes
        // branch goes through setAllGE0orAll.
        if (which == AllAxes) color.setAllGE0orAll(v);
        else color.set(which, v);}

    /** Set a value, if >= 0.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     * @param v the color
     */
    public void     setColorOnlyGE0(       int which, int v) {    
        // This differs from setColorGE0 only for a single axis, where setGE0 is used.
        if (which == AllAxes) color.setAllGE0orAll(v);
        else color.setGE0(which, v);}

    public static int validateColor(int v) {return Color2.validate(v); }
    public int getColor(int which) {return color.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void     setDivision(  int which, String v) {
        String tv = validateDivision(v);
        if (which == AllAxes) division.setAll(tv);
        else division.set(which, tv);}
    public static String validateDivision(String v) {
        // A blank or all-whitespace division is replaced by defaultDivision; a non-blank one is
        // kept untrimmed. A null v throws here.
        return v.trim().equals("")? defaultDivision : v;
    }
    public String getDivision(int which) {return division.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void     setIn(           int which, double v) {
        double tv = validateIn(v);
        if (which == AllAxes) in.setAll(tv);
        else in.set(which, tv);}
    /**
     * Not static, unlike the other validators, because defaultIn is an instance field.
     */
    public double validateIn(double v) {
        // Magnitudes of 1e295 or more fall back to the default, so infinities do too; NaN fails
        // the comparison and is kept.
        return Math.abs(v) >= 1e295? defaultIn : v;
    }
    public double getIn(int which) {return in.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void     setOut(          int which, double v) {
        double tv = validateOut(v);
        if (which == AllAxes) out.setAll(tv);
        else out.set(which, tv);}
    public static double validateOut(double v) {
        return Math.abs(v) >= 1e295? defaultOut : v;
    }
    public double getOut(int which) {return out.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     * @param v must be 0,1,2 (else defaultArrowHeadVisible is used)
     */
    public void     setArrowHeadVisible(   int which, int v) {
        int tv = validateArrowHeadVisible(v);
        if (which == AllAxes) arrowHeadVisible.setAll(tv);
        else arrowHeadVisible.set(which, tv);}
    public static int validateArrowHeadVisible(int v) {
        // Values outside 0..2 become defaultArrowHeadVisible, so setting defaultArrowHeadVisible
        // also changes how bad input is handled.
        return Math2.minMaxDef(0, 2, defaultArrowHeadVisible, v);
    }
    public int getArrowHeadVisible(int which) {return arrowHeadVisible.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void     setArrowHeadsize(   int which, double v) {
        double tv = validateArrowHeadsize(v);
        if (which == AllAxes) arrowHeadsize.setAll(tv);
        else arrowHeadsize.set(which, tv);}
    public static double validateArrowHeadsize(double v) {
        return Math.abs(v) >= 1e295? defaultArrowHeadsize : v;
    }
    public double getArrowHeadsize(int which) {return arrowHeadsize.get(which == AllAxes? 0 : which); }

    /** Set a value.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     * @param v must be 0,1,2 (else 2 is used)
     */
    public void     setVisible(      int which, int v) {
        int tv = validateVisible(v);
        if (which == AllAxes) visible.setAll(tv);
        else visible.set(which, tv);}
    public static int validateVisible(int v) {
        // Values outside 0..2 become 2, not defaultVisible.
        return Math2.minMaxDef(0, 2, 2, v);
    }
    public int getVisible(int which) {return visible.get(which == AllAxes? 0 : which); }

    public void changeColor(int oldColor, int newColor) {
        color.changeTo(oldColor, newColor);
    }

    /** 
     * This writes the non-default attribute settings to p.
     * It stops at the first one that returns a non-empty String.
     *
     * @return "" or the first non-empty result
     */
    public String toPrintToAble(PrintToAble p) {
        String nl = String2.newline;
        String toPA = "";
        // Each attribute is printed only if some axis differs from its default, and each step runs
        // only while toPA is still "", so the first non-empty result from p skips every later
        // attribute.
        if (toPA.length() == 0 && !type.allEqual(           defaultType)) 
            toPA = type.     toPrintToAble(p, className + ".type(",            ");" + nl); 
        if (toPA.length() == 0 && !dashsize.allEqual(       defaultDashsize)) 
            toPA = dashsize. toPrintToAble(p, className + ".dashsize(",       ");" + nl); 
        if (toPA.length() == 0 && !width.allEqual(          defaultWidth)) 
            toPA = width.    toPrintToAble(p, className + ".width(",          ");" + nl); 
        if (toPA.length() == 0 && !color.allEqual(          defaultColor)) 
            toPA = color.    toPrintToAbleColor(p, className + ".color(",     ");" + nl); 
        // The save flags leave the matching attributes out of the printout even when they differ
        // from their defaults; in and out share saveInOut, and arrowHeadVisible shares
        // saveArrowHeadsize.
        if (toPA.length() == 0 && saveDivision && 
                 !division.allEqual(        defaultDivision)) 
            toPA = division. toPrintToAble(p, className + ".division(",       ");" + nl);
        if (toPA.length() == 0 && saveInOut && 
                 !in.allEqual(              defaultIn)) 
            toPA = in.       toPrintToAble(p, className + ".in(",             ");" + nl); 
        if (toPA.length() == 0 && saveInOut && 
                 !out.allEqual(             defaultOut)) 
            toPA = out.      toPrintToAble(p, className + ".out(",            ");" + nl); 
        if (toPA.length() == 0 && saveArrowHeadsize && 
                 !arrowHeadVisible.allEqual(   defaultArrowHeadVisible)) 
            toPA = arrowHeadVisible.toPrintToAble(p, className + ".arrowHeadVisible(", ");" + nl); 
        if (toPA.length() == 0 && saveArrowHeadsize && 
                 !arrowHeadsize.allEqual(      defaultArrowHeadsize)) 
            toPA = arrowHeadsize.toPrintToAble(p, className + ".arrowHeadsize(", ");" + nl); 
        if (toPA.length() == 0 && saveVisible && 
                 !visible.allEqual(      defaultVisible)) 
            toPA = visible.  toPrintToAble(p, className + ".visible(",        ");" + nl); 
        return toPA;
    }

    /** 
     * These reset the values from a CSV string (padded to nAxes with the default value).
     */
    public void type(           String error) {           type.resetWithCSV(error);
        type.setSizeAndValue(nAxes, type.defaultValue);}
    public void dashsize(       String error) {       dashsize.resetWithCSV(error);
        dashsize.setSizeAndValue(nAxes, dashsize.defaultValue);}
    public void width(          String error) {          width.resetWithCSV(error);
        width.setSizeAndValue(nAxes, width.defaultValue);}
    public void color(          String error) {          color.resetWithCSV(error);
        color.setSizeAndValue(nAxes, color.defaultValue);}
    public void division(       String error) {        division.resetWithCSV(error);
        division.setSizeAndValue(nAxes, division.defaultValue);}
    public void in(             String error) {             in.resetWithCSV(error);
         in.setSizeAndValue(      nAxes,  in.defaultValue);}
    public void out(            String error) {            out.resetWithCSV(error);
        out.setSizeAndValue(     nAxes, out.defaultValue);}
    public void arrowHeadVisible(  String error) {  arrowHeadVisible.resetWithCSV(error);
        arrowHeadVisible.setSizeAndValue(nAxes, arrowHeadVisible.defaultValue);}
    public void arrowHeadsize(  String error) {  arrowHeadsize.resetWithCSV(error);
        arrowHeadsize.setSizeAndValue(nAxes, arrowHeadsize.defaultValue);}
    public void visible(           String error) {           visible.resetWithCSV(error);
        visible.setSizeAndValue(nAxes, visible.defaultValue);}

    /**
     * Set the path properties to be used when this axis is drawn.
     * @param which GraphAxisLine.AllAxes, GraphAxisLine.XAxis, YAxis, etc.
     */
    public void setAttributes(int which) {
        // The path validates the stored type, so it is written to the path first and then read
        // back and stored, keeping this object in line with what the path will actually draw.
        path.setLineType( getType(which)); 
        setType( which, path.getLineType());
        // Dashsize and width are clamped to 0..1e295 here, on top of their own validation; an
        // out-of-range value falls back to the class default before it reaches the path.
        setDashsize(  which, Math2.minMaxDef(0, 1e295, defaultDashsize, getDashsize(which))); 
              path.setLineDashsizeDbl(getDashsize(which));
        setWidth(     which, Math2.minMaxDef(0, 1e295, defaultWidth, getWidth(which))); 
              path.setLineWidthDbl(  getWidth(which)); 
              path.setLineColor(   path.nps.drawColorAs(getColor(which))); 
        // Arrowheads are set only when saveArrowHeadsize is true; otherwise the path keeps
        // whatever arrow settings it already had.
        if (saveArrowHeadsize) {
             double tSize = Math2.minMaxDef(0, 1e295, defaultArrowHeadsize, getArrowHeadsize(which));
                    setArrowHeadsize(which, tSize);
             path.setArrowHeadsizeDbl(tSize);
             path.setArrowAngle(      30);
             // arrowHeadVisible picks the ends: 0 marks the start, 1 the finish, 2 both. A size of
             // 0 turns both ends off whatever this value is, so the default size of 0 means no
             // arrowheads.
             int visible = getArrowHeadVisible(which);
             path.setArrowTypeStart(tSize > 0 && (visible == 0 || visible == 2)? 
                 1 : 0);
             path.setArrowTypeFinish(tSize > 0 && (visible == 1 || visible == 2)? 
                 1 : 0);
        }
    }

    //returns "" here (subclasses may override)
    String lowLevelDraw(int which) {return "";}

    /** Draw a line. */
    public void drawLineXYXY(double centerX, double centerY, 
            double x1, double y1, double x2, double y2, int mostFrontLayer) {

        //add the line to captureXY
        captureXY.clear();
        // graphAxis.where leaves its result in whereX and whereY, so each point must be read
        // before the next where call overwrites it.
        graphAxis.where(x1, y1, 0);
        // Here the line is shifted by centerX and centerY after projection, and z is always 0.
        captureXY.add2(graphAxis.whereX + centerX, graphAxis.whereY + centerY);
        graphAxis.where(x2, y2, 0);
        captureXY.add2(graphAxis.whereX + centerX, graphAxis.whereY + centerY);
        // captureXY is the drawing's shared buffer, cleared above, so it holds only these two
        // points when the path is captured.
        drawing.capturePath(false, mostFrontLayer);
    }    

    /** Draw a line. */
    public void drawLineXXYYZZ(double x1, double x2, double y1, double y2, double z1, double z2, int mostFrontLayer) {

        //add the line to captureXY
        captureXY.clear();
        // Unlike drawLineXYXY, the z values are passed to where and no center offset is added.
        graphAxis.where(x1, y1, z1);
        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
        graphAxis.where(x2, y2, z2);
        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
        drawing.capturePath(false, mostFrontLayer);
    }    

    /** The constructor. 
     * @param graph the parent (for access to drawing and other variables)
     * @param graphAxis the parent axis (used to locate points)
     * @param className    the prefix for the printed settings
     * @param isPrimary
     */
    public GraphAxisLine(Graph graph, GraphAxis graphAxis, 
            String className, boolean isPrimary) {

        this.graph = graph;
        // drawing, captureXY, path and nps are taken from graph once, so graph.drawing must
        // already be set when this object is built.
        drawing = graph.drawing;
        captureXY = drawing.captureXY;
        this.graphAxis = graphAxis;
        path = graph.path;
        this.className = className;
        nps = graph.nps;
        this.isPrimary = isPrimary;

        // defaultValue is set before sizing so that a later CSV reset pads with the same default.
        type.defaultValue = defaultType;
        type.setSizeAndValue(     nAxes, defaultType); 
        dashsize.defaultValue = defaultDashsize;
        dashsize.setSizeAndValue( nAxes, defaultDashsize); 
        width.defaultValue = defaultWidth;
        width.setSizeAndValue(    nAxes, defaultWidth); 
        color.defaultValue = defaultColor;
        color.setSizeAndValue(    nAxes, defaultColor);
        division.defaultValue = defaultDivision;
        division.setSizeAndValue( nAxes, defaultDivision);
        in.defaultValue = defaultIn;
         in.setSizeAndValue(      nAxes, defaultIn); 
        out.defaultValue = defaultOut;
        out.setSizeAndValue(      nAxes, defaultOut);
        arrowHeadVisible.defaultValue = defaultArrowHeadVisible;
        arrowHeadVisible.setSizeAndValue( nAxes, defaultArrowHeadVisible);
        arrowHeadsize.defaultValue = defaultArrowHeadsize;
        arrowHeadsize.setSizeAndValue( nAxes, defaultArrowHeadsize);
        visible.defaultValue = defaultVisible;
        visible.setSizeAndValue(   nAxes, defaultVisible);
    }

}
