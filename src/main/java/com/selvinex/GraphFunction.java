package com.selvinex;

/** 
<br>This holds the lists of attributes of the functions drawn on a Graph.
*/
public class   GraphFunction { 


    /** Four axis numbers */
    public static int XAxis = 0, YAxis = 1, ZAxis = 2, TAxis = 3;

public static String className = "graph.function"; 

/** The default values for function graphs. */
public static String
    defaultEquation      = "", 
    defaultLegend        = ".", 
    defaultZDivision1    = ".",
    defaultZDivision2    = ".";
public static int    
    defaultRepresentation    = 3,  
    defaultBackgroundColor   = -1, 
    defaultColor             = 0x000000,
    defaultFillType          = 1,
    defaultLineType          = 0,
    defaultXEvaluate         = 100,
    defaultYEvaluate         = 25;
public static double  
    defaultFillSize          = 0.1,
    defaultFrom              = 1e300,
    defaultTo                = 1e300,
    defaultLineDashsize      = 0.02,
    defaultLineWidth         = 0.003;
public static boolean defaultValid = false;
private static String[] repNames = {   
    "Fill above",              //RepFillAbove
    "Fill below",              //RepFillBelow
    "Fill zero",               //RepFillZero
    "Line",                    //RepLine
    "Grid/2D/bold nth line",   //RepGrid2DBoldNthLine
    "Grid/2D/bold nth spline", //RepGrid2DBoldNthSpline
    "Grid/2D/colored surface", //RepGrid2DColoredSurface
    "Grid/2D/line color",      //RepGrid2DLineColor
    "Grid/2D/line dashsize",   //RepGrid2DLineDashsize
    "Grid/2D/line width",      //RepGrid2DLineWidth
    "Grid/2D/colored blocks/1 point",   //RepGrid2DColoredBlocks1Point
    "Grid/2D/colored blocks/4 points",  //RepGrid2DColoredBlocks4Points
    "Grid/3D/colored blocks/1 point",   //RepGrid3DColoredBlocks1Point
    "Grid/3D/colored blocks/4 points",  //RepGrid3DColoredBlocks4Points
    "Grid/3D/colored surface",  //RepGrid3DColoredSurface
    "Grid/3D/one color",          //RepGrid3DOneColor       
    "Grid/3D/transparent",      //RepGrid3DTransparent
    "Grid/3D/one color with sides"};      



//KEEP IN SYNC: repNames, int RepD[], int allowedXYReps[], int allowedLineReps[], int allowed3DReps[]      
public final static byte 
    RepFillAbove = 0,  
    RepFillBelow = 1,  
    RepFillZero  = 2,  
    RepLine      = 3,  
    RepGrid2DBoldNthLine      = 4,
    RepGrid2DBoldNthSpline    = 5, 
    RepGrid2DColoredSurface   = 6,
    RepGrid2DLineColor        = 7, 
    RepGrid2DLineDashsize     = 8,
    RepGrid2DLineWidth        = 9,
    RepGrid2DColoredBlocks1Point   = 10,
    RepGrid2DColoredBlocks4Points  = 11,
    RepGrid3DColoredBlocks1Point   = 12,
    RepGrid3DColoredBlocks4Points  = 13,
    RepGrid3DColoredSurface   = 14, 
    RepGrid3DOneColor         = 15,       
    RepGrid3DTransparent      = 16,
    RepGrid3DOneColorWithSides = 17;  
/**
 * One entry per representation, indexed by its Rep number; 2 is a line or fill of y=f(x), 3 is a
 * grid of z=f(x,y). It must stay the same length as repNames.
 */
private final static byte RepD[] = {            //2 = line or fill of y=f(x), 3 = grid of z=f(x,y)
    2, 2, 2, 2,
    3, 3, 3, 3,
    3, 3, 3, 3,
    3, 3, 3, 3,
    3, 3};
/**
 * Allowed reps are listed in display order, since repChoice shows them in this order and
 * getRepChoice maps a selected index back through the same array.
 */
private final static byte allowedXYReps[] = new byte[] { 
    RepFillAbove,               RepFillBelow,          RepFillZero, 
    RepGrid2DBoldNthLine,       RepGrid2DBoldNthSpline,
    RepGrid2DColoredBlocks1Point, RepGrid2DColoredBlocks4Points,
    RepGrid2DColoredSurface,    RepGrid2DLineColor,    RepGrid2DLineDashsize, RepGrid2DLineWidth,
    RepLine };                            
private final static byte allowedLineReps[] = new byte[] { 
    RepLine };                            
private final static byte allowed3DReps[] = new byte[] { 
    RepFillAbove,            RepFillBelow,  RepFillZero, 
    RepGrid2DBoldNthLine,    RepGrid2DBoldNthSpline,
    RepGrid2DColoredBlocks1Point, RepGrid2DColoredBlocks4Points,
    RepGrid2DColoredSurface, RepGrid2DLineColor,    RepGrid2DLineDashsize, RepGrid2DLineWidth,
    RepGrid3DColoredBlocks1Point, RepGrid3DColoredBlocks4Points,
    RepGrid3DColoredSurface, RepGrid3DOneColor, RepGrid3DOneColorWithSides, RepGrid3DTransparent,  RepLine };  
/**
 * An empty list means no representation is allowed, so repIsAllowed is always false and repChoice
 * is empty.
 */
private final static byte allowedNoReps[] = new byte[] { };                            

//the legend type for each representation (indexed by representation)
private static byte[] legendType = {0, 0, 0, 1, 1, 1,  
     7, 9, 1, 1, 7, 7, 8, 8, 8, 6, 1, 6}; 


private int nFunctions = 0;
private ArrayString   _equation   = new ArrayString(4);
private ArrayString   _legend     = new ArrayString(4);  //"." = use the equation
private ArrayInt      _representation   = new ArrayInt(4);
private ArrayInt      _backgroundColor   = new ArrayInt(4);
private ArrayInt      _color   = new ArrayInt(4);
private ArrayInt      _fillType    = new ArrayInt(4);
private ArrayDouble   _fillSize    = new ArrayDouble(4);
private ArrayInt      _lineType   = new ArrayInt(4);     //Path constants
private ArrayDouble   _lineDashsize   = new ArrayDouble(4);     
private ArrayDouble   _lineWidth   = new ArrayDouble(4);     
private ArrayInt      _xEvaluate   = new ArrayInt(4);  //e.g., 100
private ArrayInt      _yEvaluate   = new ArrayInt(4);  //e.g., 25
private ArrayString   _zDivision1   = new ArrayString(4);
private ArrayString   _zDivision2   = new ArrayString(4);
private ArrayDouble _from    = new ArrayDouble(4); 
private ArrayDouble _to      = new ArrayDouble(4); 
private ArrayBoolean _valid = new ArrayBoolean(4);
private ArrayDouble _functionMin = new ArrayDouble(4);
private ArrayDouble _functionMax = new ArrayDouble(4);
private ArrayObject _grid        = new ArrayObject(4);




public int getLegendType(int which) { 
    int rep = getRepresentation(which);
    return rep >= 0 && rep < legendType.length? legendType[rep] : 0;
}

    /** 
     * This returns the legend of the function. 
     * If the legend is ".", the equation (converted to HTML) is used.
     *
     * @param which the function number
     * @return String - no backslash, but may contain tags.
     */
    public String getLegendString(int which) { 
        String legend = getLegend(which).trim();
        if (legend.length() == 0)
            return legend;
        else if (legend.equals(".")) 
            legend = Text.convertTextToHTML(getEquation(which));
        return legend;
    }



        /**
         * Counts outside 0..10000 are ignored. Growing inserts the new functions after the current
         * last one; shrinking deletes from n+1 to the old last.
         */
        public void setNFunctions(int n) {
            if (n < 0 || n > 10000) return;
            int oldN = getNFunctions();
            if (oldN < n) 
                insert(oldN+1,  n-oldN);
            else if (oldN > n) 
                delete(n+1,     oldN);
        }
    public int getNFunctions() {return nFunctions;} 
    public void setEquation(int which, String s) {
        s = validateEquation(s);
        // which is 1-based; 0 means "all functions" for setters, while getters given 0 return the
        // first function's value.
        if (which == 0) _equation.setAll(s); else _equation.set(which-1, s);
    }
    public static String validateEquation(String s) {
        return s;
    }
    public String getEquation(int which) {return _equation.get(which == 0? 0 : which-1);}
    public void setLegend(int which, String s) {
        s = validateLegend(s);
        if (which == 0) _legend.setAll(s); else _legend.set(which-1, s);
    }
    public static String validateLegend(String s) {
        return s;
    }
    public String getLegend(int which) {return _legend.get(which == 0? 0 : which-1);}
    public void setRepresentation(int which, int i) {
        i = validateRepresentation(i);
        if (which == 0) _representation.setAll(i); else _representation.set(which-1, i);
    }
    public static int validateRepresentation(int i) {
        // Out-of-range reps become defaultRepresentation (3, Line) instead of being clamped to an
        // end.
        return Math2.minMaxDef(0, repNames.length - 1, defaultRepresentation, i);
    }
    public int getRepresentation(int which) {return _representation.get(which == 0? 0 : which-1);}
        public void setBackgroundColor(int which, int color) {
            color = validateBackgroundColor(color);
            if (which == 0) _backgroundColor.setAll(color); else _backgroundColor.set(which-1, color);
        }
        public void setBackgroundColorGE0(int which, int color) {
            color = validateBackgroundColor(color);
            if (which == 0) _backgroundColor.setAllGE0orAll(color); else _backgroundColor.set(which-1, color);
        }
        public static int validateBackgroundColor(int i) {
            return Color2.validate(i);
        }
        public int getBackgroundColor(int which) {return _backgroundColor.get(which == 0? 0 : which-1);}
        public void setColor(int which, int color) {
            color = validateColor(color);
            if (which == 0) _color.setAll(color); else _color.set(which-1, color);
        }
        public void setColorGE0(int which, int color) {
            color = validateColor(color);
            if (which == 0) _color.setAllGE0orAll(color); else _color.set(which-1, color);
        }
        public static int validateColor(int i) {
            return Color2.validate(i);
        }
        public int getColor(int which) {return _color.get(which == 0? 0 : which-1);}
        public void setFillType(int which, int fillType) {
            fillType = validateFillType(fillType);
            if (which == 0) _fillType.setAll(fillType); else _fillType.set(which-1, fillType);
        }
        public static int validateFillType(int i) {
            return Path.validateFillType(i);
        }
        public int getFillType(int which) {return _fillType.get(which == 0? 0 : which-1);}
        public void setFillSize(int which, double d) {
            d = validateFillSize(d);
            if (which == 0) _fillSize.setAll(d); else _fillSize.set(which-1, d);
        }
        public static double validateFillSize(double d) {
            return Path.validateMarkerSizeDbl(d);
        }
        public double getFillSize(int which) {return _fillSize.get(which == 0? 0 : which-1);}
        public void setLineType(int which, int i) {
            i = validateLineType(i);
            if (which == 0) _lineType.setAll(i); else _lineType.set(which-1, i);
        }
        public static int validateLineType(int i) {
            return Path.validateLineType(i);
        }
        public int getLineType(int which) {return _lineType.get(which == 0? 0 : which-1);}
        public void setLineDashsize(int which, double d) {
            d = validateLineDashsize(d);
            if (which == 0) _lineDashsize.setAll(d); else _lineDashsize.set(which-1, d);
        }
        public static double validateLineDashsize(double d) {
            return Path.validateLineDashsizeDbl(d);
        }
        public double getLineDashsize(int which) {return _lineDashsize.get(which == 0? 0 : which-1);}
        public void setLineWidth(int which, double d) {
            d = validateLineWidth(d);
            if (which == 0) _lineWidth.setAll(d); else _lineWidth.set(which-1, d);
        }
        public static double validateLineWidth(double d) {
            return Path.validateLineWidthDbl(d);
        }
        public double getLineWidth(int which) {return _lineWidth.get(which == 0? 0 : which-1);}
        public void setXEvaluate(int which, int i) {
            i = validateXEvaluate(i);
            if (which == 0) _xEvaluate.setAll(i); else _xEvaluate.set(which-1, i);
        }
        public static int validateXEvaluate(int i) {
            // At least 2 evaluations are required here; out-of-range counts fall back to the
            // default.
            return Math2.minMaxDef(2, 1000000000, defaultXEvaluate, i);
        }
        public int getXEvaluate(int which) {return _xEvaluate.get(which == 0? 0 : which-1);}
        public void setYEvaluate(int which, int i) {
            i = validateYEvaluate(i);
            if (which == 0) _yEvaluate.setAll(i); else _yEvaluate.set(which-1, i);
        }
        public static int validateYEvaluate(int i) {
            return Math2.minMaxDef(2, 1000000000, defaultYEvaluate, i);
        }
        public int getYEvaluate(int which) {return _yEvaluate.get(which == 0? 0 : which-1);}
    public void setZDivision1(int which, String s) {
        s = validateZDivision1(s);
        if (which == 0) _zDivision1.setAll(s); else _zDivision1.set(which-1, s);
    }
    public static String validateZDivision1(String s) {
        // A blank division string is stored as ".", the same as the default.
        return s.trim().length() == 0? "." : s;
    }
    public String getZDivision1(int which) {return _zDivision1.get(which == 0? 0 : which-1);}
    public void setZDivision2(int which, String s) {
        s = validateZDivision2(s);
        if (which == 0) _zDivision2.setAll(s); else _zDivision2.set(which-1, s);
    }
    public static String validateZDivision2(String s) {
        return s.trim().length() == 0? "." : s;
    }
    public String getZDivision2( int which) {return _zDivision2.get(which == 0? 0 : which-1);}
    public void setFrom(int which, double d) {
        d = validateFrom(d);
        if (which == 0) _from.setAll(d); else _from.set(which-1, d);
    }
    public static double validateFrom(double d) {
        return d;
    }
    public double getFrom(int which) {return _from.get(which == 0? 0 : which-1);}
    public void setTo(int which, double d) {
        d = validateTo(d);
        if (which == 0) _to.setAll(d); else _to.set(which-1, d);
    }
    public static double validateTo(double d) {
        return d;
    }
    public double getTo(int which) {return _to.get(which == 0? 0 : which-1);}
    void setValid(int which, boolean b) {if (which == 0) _valid.setAll(b); else _valid.set(which-1,b);}
    boolean getValid(int which) {return _valid.get(which == 0? 0 : which-1);}
    void setFunctionMin(int which, double d) {if (which == 0) _functionMin.setAll(d); else _functionMin.set(which-1,d);}
    double getFunctionMin(int which) {return _functionMin.get(which == 0? 0 : which-1);}
    void setFunctionMax(int which, double d) {if (which == 0) _functionMax.setAll(d); else _functionMax.set(which-1,d);}
    double getFunctionMax(int which) {return _functionMax.get(which == 0? 0 : which-1);}
    /**
     * which 0 is ignored here, so a single grid is never shared among all functions.
     */
    void setGrid(int which, GraphGrid grid) {if (which != 0) _grid.set(which-1,grid);}
    GraphGrid getGrid(int which) {return (GraphGrid)_grid.get(which == 0? 0 : which-1);}

    /** This changes the function colors from oldColor to newColor. */
    public void changeColor(int oldColor, int newColor) {
        _color.changeTo(oldColor, newColor);
    }

    /** This prints all the settings to a PrintToAble object. 
     *       Attributes whose values all equal the default value aren't printed. 
     * @param pta  the PrintToAble to print to
     * @return a String indicating success ("") or error.
     */
    public String toPrintToAble(PrintToAble pta) {
        String n = String2.newline;
        String error = ""; 
        // error is checked first on each line so printing stops at the first failure from pta.
        if (error.length() == 0 && getNFunctions() > 0)
            error = pta.print(      className + ".setNFunctions(" + getNFunctions() + ");" + n);
        if (error.length() == 0 && !_equation.allEqual(defaultEquation))
            error = _equation.toPrintToAble(pta, className + ".equation(", ");" + n);           
        if (error.length() == 0 && !_legend.allEqual(defaultLegend))
            error = _legend.toPrintToAble(pta, className + ".legend(", ");" + n);          
        if (error.length() == 0 && !_representation.allEqual(defaultRepresentation))
            error = _representation.toPrintToAble(pta, className + ".representation(", ");" + n);    
        if (error.length() == 0 && !_backgroundColor.allEqual(defaultBackgroundColor))
            error = _backgroundColor.toPrintToAbleColor(pta, className + ".backgroundColor(", ");" + n);    
        if (error.length() == 0 && !_color.allEqual(defaultColor))
            error = _color.toPrintToAbleColor(pta, className + ".color(", ");" + n);    
        if (error.length() == 0 && !_fillType.allEqual(defaultFillType))
            error = _fillType.toPrintToAble(pta, className + ".fillType(", ");" + n);    
        if (error.length() == 0 && !_fillSize.allEqual(defaultFillSize))
            error = _fillSize.toPrintToAble(pta, className + ".fillSize(", ");" + n);    
        if (error.length() == 0 && !_lineType.allEqual(defaultLineType))
            error = _lineType.toPrintToAble(pta, className + ".lineType(", ");" + n);    
        if (error.length() == 0 && !_lineDashsize.allEqual(defaultLineDashsize))
            error = _lineDashsize.toPrintToAble(pta, className + ".lineDashsize(", ");" + n);    
        if (error.length() == 0 && !_lineWidth.allEqual(defaultLineWidth))
            error = _lineWidth.toPrintToAble(pta, className + ".lineWidth(", ");" + n);    
        if (error.length() == 0 && !_xEvaluate.allEqual(defaultXEvaluate))
            error = _xEvaluate.toPrintToAble(pta, className + ".xEvaluate(", ");" + n);    
        if (error.length() == 0 && !_yEvaluate.allEqual(defaultYEvaluate))
            error = _yEvaluate.toPrintToAble(pta, className + ".yEvaluate(", ");" + n);    
        if (error.length() == 0 && !_zDivision1.allEqual(defaultZDivision1))
            error = _zDivision1.toPrintToAble(pta, className + ".zDivision1(", ");" + n);    
        if (error.length() == 0 && !_zDivision2.allEqual(defaultZDivision2))
            error = _zDivision2.toPrintToAble(pta, className + ".zDivision2(", ");" + n);    
        if (error.length() == 0 && !_from.allEqual(defaultFrom))
            error = _from.toPrintToAble(pta, className + ".from(", ");" + n);    
        if (error.length() == 0 && !_to.allEqual(defaultTo))
            error = _to.toPrintToAble(pta, className + ".to(", ");" + n);    
        return error;
    } 

       /** 
     * Handles the equation attribute (a CSV StringArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void equation(String s) {
        _equation.resetWithCSV(s);
        // After parsing, the array is padded or cut to nFunctions so it stays parallel with the
        // other attributes; extra CSV items are dropped.
        _equation.setSizeAndValue(nFunctions, _equation.defaultValue);  
    } 
    /** 
     * Handles the legend attribute (a CSV StringArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void legend(String s) {
        _legend.resetWithCSV(s);
        _legend.setSizeAndValue(nFunctions, _legend.defaultValue); 
    } 
    /** 
     * Handles the representation attribute (a CSV IntArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void representation(String s) {
        _representation.resetWithCSV(s);
        _representation.setSizeAndValue(nFunctions, _representation.defaultValue); 
    } 
    /** 
     * Handles the backgroundColor attribute (a CSV IntArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void backgroundColor(String s) {
        _backgroundColor.resetWithCSV(s);
        _backgroundColor.setSizeAndValue(nFunctions, _backgroundColor.defaultValue); 
    } 
    /** 
     * Handles the color attribute (a CSV IntArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void color(String s) {
        _color.resetWithCSV(s);
        _color.setSizeAndValue(nFunctions, _color.defaultValue); 
    } 
    /** 
     * Handles the fillType attribute (a CSV IntArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void fillType(String s) {
        _fillType.resetWithCSV(s);
        _fillType.setSizeAndValue(nFunctions, _fillType.defaultValue); 
    } 
    /** 
     * Handles the fillSize attribute (a CSV DoubleArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void fillSize(String s) {
        _fillSize.resetWithCSV(s);
        _fillSize.setSizeAndValue(nFunctions, _fillSize.defaultValue); 
    } 
    /** 
     * Handles the lineType attribute (a CSV IntArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void lineType(String s) {
        _lineType.resetWithCSV(s);
        _lineType.setSizeAndValue(nFunctions, _lineType.defaultValue); 
    } 
    /** 
     * Handles the lineDashsize attribute (a CSV DoubleArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void lineDashsize(String s) {
        _lineDashsize.resetWithCSV(s);
        _lineDashsize.setSizeAndValue(nFunctions, _lineDashsize.defaultValue); 
    } 
    /** 
     * Handles the lineWidth attribute (a CSV DoubleArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void lineWidth(String s) {
        _lineWidth.resetWithCSV(s);
        _lineWidth.setSizeAndValue(nFunctions, _lineWidth.defaultValue); 
    } 
    /** 
     * Handles the xEvaluate attribute (a CSV IntArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void xEvaluate(String s) {
        _xEvaluate.resetWithCSV(s);
        _xEvaluate.setSizeAndValue(nFunctions, _xEvaluate.defaultValue); 
    } 
    /** 
     * Handles the yEvaluate attribute (a CSV IntArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void yEvaluate(String s) {
        _yEvaluate.resetWithCSV(s);
        _yEvaluate.setSizeAndValue(nFunctions, _yEvaluate.defaultValue); 
    } 
    /** 
     * Handles the zDivision1 attribute (a CSV StringArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void zDivision1(String s) {
        _zDivision1.resetWithCSV(s);
        _zDivision1.setSizeAndValue(nFunctions, _zDivision1.defaultValue); 
    } 
    /** 
     * Handles the zDivision2 attribute (a CSV StringArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void zDivision2(String s) {
        _zDivision2.resetWithCSV(s);
        _zDivision2.setSizeAndValue(nFunctions, _zDivision2.defaultValue); 
    } 
    /** 
     * Handles the from attribute (a CSV DoubleArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void from(String s) {
        _from.resetWithCSV(s);
        _from.setSizeAndValue(nFunctions, _from.defaultValue); 
    } 
    /** 
     * Handles the to attribute (a CSV DoubleArray). 
     * This also sets sizes. If fewer items are given, new ones are added and set to default.
     * @param s a CSV string 
     */
    public void to(String s) {
        _to.resetWithCSV(s);
        _to.setSizeAndValue(nFunctions, _to.defaultValue); 
    } 


    /** 
     * This sets the attributes of a function (or all, if which is 0) to the default values.
     *
     * @param which which function (0 for all, or 1 .. nFunctions)
     * @return error message (or "")
     */
    public String setToDefault(int which) {
        // 0 resets every function; otherwise which must be in 1..nFunctions.
        if (which < 0 || which > nFunctions)
            return MustBe.between(className + ".setToDefault", "Which", which, 0, nFunctions);
        setEquation(       which, defaultEquation);
        setLegend(         which, defaultLegend);
        setRepresentation( which, defaultRepresentation);
        setBackgroundColor(which, defaultBackgroundColor);
        setColor(          which, defaultColor);
        setFillType(       which, defaultFillType);
        setFillSize(       which, defaultFillSize);
        setLineType(       which, defaultLineType);
        setLineDashsize(   which, defaultLineDashsize);
        setLineWidth(      which, defaultLineWidth);
        setXEvaluate(      which, defaultXEvaluate);
        setYEvaluate(      which, defaultYEvaluate);
        setZDivision1(     which, defaultZDivision1);
        setZDivision2(     which, defaultZDivision2);
        setFrom(           which, defaultFrom);
        setTo(             which, defaultTo);
        setValid(          which, defaultValid);
        return "";
    }

    /** 
     * This copies the attributes of this object into 'function'.
     * The grids aren't copied; function's grids are cleared.
     *
     * @param function the GraphFunction that receives the attributes
     * @return error message (or "")
     */
    public String clone(GraphFunction function) {
        // The size is matched first so the target's arrays exist at the same length before each is
        // copied over.
        function.setNFunctions(nFunctions);
        _equation.clone(       function._equation);
        _legend.clone(         function._legend);
        _representation.clone( function._representation);
        _backgroundColor.clone(function._backgroundColor);
        _color.clone(          function._color);
        _fillType.clone(       function._fillType);
        _fillSize.clone(       function._fillSize);
        _lineType.clone(       function._lineType);
        _lineDashsize.clone(   function._lineDashsize);
        _lineWidth.clone(      function._lineWidth);
        _xEvaluate.clone(      function._xEvaluate);
        _yEvaluate.clone(      function._yEvaluate);
        _zDivision1.clone(     function._zDivision1);
        _zDivision2.clone(     function._zDivision2);
        _from.clone(           function._from);
        _to.clone(             function._to);
        _valid.clone(          function._valid);
        _functionMin.clone(    function._functionMin);
        _functionMax.clone(    function._functionMax);
        // Grids are never copied; the target gets nFunctions empty slots so it rebuilds them when
        // drawn.
        function._grid.clear();
        function._grid.setSize(getNFunctions());
        return "";
    }

    /** 
     * Inserts 'howManyToInsert' functions before function 'which'.
     *
     * @param which where to insert (1 .. nFunctions+1) 
     * @param howManyToInsert
     * @return error message (or "")
     */
    public String insert(int which, int howManyToInsert) {
        // Inserting at nFunctions+1 appends after the last function.
        if (which < 1 || which > nFunctions+1) 
            return MustBe.between(className + ".insert", "Where", which, 1, nFunctions+1);
        String error = "";
        which--;
        // Each insert runs only while no earlier insert has failed, so a failure leaves later
        // arrays shorter than earlier ones.
        error=_equation.insert(             which, howManyToInsert, true); if (error.length() == 0) 
        error=_legend.insert(               which, howManyToInsert, true); if (error.length() == 0) 
        error=_representation.insert(       which, howManyToInsert, true); if (error.length() == 0) 
        error=_backgroundColor.insert( which, howManyToInsert, true); if (error.length() == 0) 
        error=_color.insert(           which, howManyToInsert, true); if (error.length() == 0) 
        error=_fillType.insert(             which, howManyToInsert, true); if (error.length() == 0) 
        error=_fillSize.insert(             which, howManyToInsert, true); if (error.length() == 0) 
        error=_lineType.insert(             which, howManyToInsert, true); if (error.length() == 0) 
        error=_lineDashsize.insert(         which, howManyToInsert, true); if (error.length() == 0) 
        error=_lineWidth.insert(            which, howManyToInsert, true); if (error.length() == 0) 
        error=_xEvaluate.insert(            which, howManyToInsert, true); if (error.length() == 0) 
        error=_yEvaluate.insert(            which, howManyToInsert, true); if (error.length() == 0) 
        error=_zDivision1.insert(           which, howManyToInsert, true); if (error.length() == 0) 
        error=_zDivision2.insert(           which, howManyToInsert, true); if (error.length() == 0) 
        error=_from.insert(                 which, howManyToInsert, true); if (error.length() == 0) 
        error=_to.insert(                   which, howManyToInsert, true); if (error.length() == 0) 
        error=_valid.insert(                which, howManyToInsert, true); if (error.length() == 0) 
        error=_functionMin.insert(          which, howManyToInsert, true); if (error.length() == 0) 
        error=_functionMax.insert(          which, howManyToInsert, true); if (error.length() == 0) 
        error=_grid.insert(                 which, howManyToInsert);
        // The count is taken from _equation, so _equation is the reference length for all parallel
        // arrays.
        nFunctions = _equation.getSize();
        return error;
    }

    /** 
     * Deletes the functions from 'deleteFirst' to 'deleteAfterLast' (inclusive).
     * 
     * @param deleteFirst the first function to be deleted in the range 1 .. nFunctions.
     * @param deleteAfterLast the last function to be deleted in the range 1 .. nFunctions.
     *    If it is less than deleteFirst, nothing is deleted.
     * @return error message (or "")
     */
    public String delete(int deleteFirst, int deleteAfterLast) {
        if (deleteFirst < 1 || deleteFirst > nFunctions)  
            return MustBe.between(className + ".delete", "First", deleteFirst, 1, nFunctions);
        if (deleteAfterLast < 1 || deleteAfterLast > nFunctions)
            return MustBe.between(className + ".delete", "Last", deleteAfterLast, 1, nFunctions);
        // A reversed range deletes nothing and is not an error.
        if (deleteFirst > deleteAfterLast) return "";

        //which min is 0  
        deleteFirst--;
        deleteAfterLast--;

        _equation.delete(      deleteFirst, deleteAfterLast); 
        _legend.delete(        deleteFirst, deleteAfterLast); 
        _representation.delete(deleteFirst, deleteAfterLast); 
        _backgroundColor.delete(deleteFirst, deleteAfterLast); 
        _color.delete(         deleteFirst, deleteAfterLast); 
        _fillType.delete(      deleteFirst, deleteAfterLast); 
        _fillSize.delete(      deleteFirst, deleteAfterLast); 
        _lineType.delete(      deleteFirst, deleteAfterLast); 
        _lineDashsize.delete(  deleteFirst, deleteAfterLast); 
        _lineWidth.delete(     deleteFirst, deleteAfterLast); 
        _xEvaluate.delete(     deleteFirst, deleteAfterLast); 
        _yEvaluate.delete(     deleteFirst, deleteAfterLast); 
        _zDivision1.delete(    deleteFirst, deleteAfterLast); 
        _zDivision2.delete(    deleteFirst, deleteAfterLast); 
        _from.delete(          deleteFirst, deleteAfterLast); 
        _to.delete(            deleteFirst, deleteAfterLast); 
        _valid.delete(         deleteFirst, deleteAfterLast); 
        _functionMin.delete(   deleteFirst, deleteAfterLast); 
        _functionMax.delete(   deleteFirst, deleteAfterLast); 
        _grid.delete(          deleteFirst, deleteAfterLast); 
        nFunctions = _equation.getSize();
        return "";
    }

    /** 
     * This moves (or copies) the functions 
     *   from 'moveFirst' to 'moveLast' (inclusive) 
     *   to before the function in position 'destination'.
     * When copying, the copies get new, empty grids.
     * 
     * @param move   true for move; false for copy
     * @param moveFirst the first function to be moved or copied in the range 1..nFunctions
     * @param moveLast the last function to be moved or copied in the range 1..nFunctions
     * @param destination the function number before which they should be moved or copied in the range 1 .. nFunctions+1.
     * @return error message (or "")
     */
    public String move(boolean move, int moveFirst, int moveLast, int destination) {
        String error = "";
        String errorInMethod = className + (move? ".move" : ".copy");
        if (moveFirst < 1 || moveFirst > nFunctions)
            return MustBe.between(errorInMethod, "First", moveFirst, 1, nFunctions);
        if (moveLast < 1 || moveLast > nFunctions)
            return MustBe.between(errorInMethod, "Last", moveLast, 1, nFunctions);
        if (destination < 1 || destination > nFunctions+1)
            return MustBe.between(errorInMethod, "Destination", destination, 1, nFunctions+1);
        // The destination may not fall inside the range being moved, since that would move the
        // range into itself.
        if (destination >= moveFirst && destination <= moveLast)
            return MustBe.notBetween(errorInMethod, "Destination", 
                destination, moveFirst, moveLast);

        //which min is 0  
        moveFirst--;
        moveLast--;
        destination--;

        error = _equation.move(      move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _legend.move(        move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _representation.move(move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _backgroundColor.move(move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _color.move(         move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _fillType.move(      move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _fillSize.move(      move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _lineType.move(      move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _lineDashsize.move(  move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _lineWidth.move(     move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _xEvaluate.move(     move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _yEvaluate.move(     move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _zDivision1.move(    move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _zDivision2.move(    move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _from.move(          move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _to.move(            move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _valid.move(         move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _functionMin.move(   move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error = _functionMax.move(   move, moveFirst, moveLast, destination); if (error.length() == 0)  
        error =   move? _grid.move(   move, moveFirst, moveLast, destination) 
                      : _grid.insert(              destination, moveLast-moveFirst+1); 
        nFunctions = _equation.getSize();
        return error;
    }

    /** This fills (or creates) a JComboBox2 with the names of the functions. */
    public JComboBox2 whichChoice(JComboBox2 tWhichChoice, String beforeZero, String afterLast) {
        if (tWhichChoice == null) {
            tWhichChoice = new JComboBox2();
        } else {
            // The combo box is hidden while it is refilled and shown again at the end.
            tWhichChoice.setVisible(false);
            tWhichChoice.removeAllItems();
        }
        if (beforeZero != null) 
            tWhichChoice.addItem(beforeZero);
        for (int i = 1; i <= nFunctions; i++)
            tWhichChoice.addItem(getChoiceName(i));
        if (afterLast != null) 
            tWhichChoice.addItem(afterLast);
        tWhichChoice.setVisible(true);
        return tWhichChoice;
    }

    /** A choiceName starts with the number: legend or equation. */
    String getChoiceName(int i) {
        String functionName = getLegend(i).trim();
        if (functionName.equals(".") || functionName.length() == 0)
            functionName = getEquation(i);
        // Long names are cut to 20 characters plus "...".
        if (functionName.length() > 20) 
            functionName = String2.copy(functionName, 0, 20) + "...";
        // A valid function is marked with ": " after its number, an invalid one with two spaces.
        return i + (getValid(i)? ": " : "  ") + functionName;
    }

    /** 
     * This returns the allowed representations for this type of graph.
     *
     * @return byte[] the allowed representations
     */
    public byte[] getAllowedReps() {
        // Graph types 0, 2 and 3 allow the 2D reps, 1 allows the 3D ones, 4 and 5 only lines, 6
        // none; any other type is logged and treated as line-only.
        int tTPG = graph.getType();
        switch (tTPG) {
            case 0:
            case 2:
            case 3:
                return allowedXYReps;

            case 1:
                return allowed3DReps;

            case 4:
            case 5:  
                return allowedLineReps;

            case 6: //none allowed
                return allowedNoReps; 

            default: Log.println(
                "Error: graphFunction.getAllowedReps  graph.type=" + 
                tTPG);
                return allowedLineReps;
        }
    }

    /** 
     * This tests if the representation is allowed for this type of graph.
     *
     * @param rep the desired representation (e.g., RepGrid3DOneColor)
     * @return true if the representation is allowed
     */
    public boolean repIsAllowed(int rep) {
        byte[] allowedReps = getAllowedReps();
        for (int i = 0; i < allowedReps.length; i++) {
            if (allowedReps[i] == rep) {return true;}
        }
        return false;
    }

    /** This returns the default representation for this type of graph.
     */
    public int getDefaultRep() {
        // Type 1 graphs default to 3D colored blocks, all others to a line.
        return graph.getType() == 1? 
            RepGrid3DColoredBlocks4Points :
            RepLine;
    }

    /** 
     * This returns an appropriate repChoice (a comboBox of rep names)
     * for this type of plot.
     *
     * @return JComboBox2 an appropriate repChoice
     */
    public JComboBox2 repChoice() {
        JComboBox2 repChoice = new JComboBox2();
        byte[] allowedReps = getAllowedReps();
        for (int i = 0; i < allowedReps.length; i++)
            repChoice.addItem(repNames[allowedReps[i]]);
        return repChoice;
    }

    /** 
     * This selects the desired rep in a repChoice.
     * If rep isn't allowed, the default rep is selected.
     *
     * @param repChoice
     * @param rep
     */
    public void setRepChoice(JComboBox2 repChoice, int rep) {
        byte[] allowedReps = getAllowedReps();
        for (int i = 0; i < allowedReps.length; i++) {
            if (allowedReps[i] == rep) {repChoice.select(i); return;}
        }
        //try default value
        int defaultRep = getDefaultRep();
        // If rep isn't allowed, the default rep is selected; if that isn't allowed either, the
        // selection is left unchanged.
        for (int i = 0; i < allowedReps.length; i++) {
            if (allowedReps[i] == defaultRep) {repChoice.select(i); return;}
        }
    }

    /** 
     * This gets the rep corresponding to the selected item of a repChoice.
     *
     * @param repChoice 
     * @return rep (one of the allowed values; if nothing valid is selected, RepFillAbove)
     */
    public int getRepChoice(JComboBox2 repChoice) {
        byte[] allowedReps = getAllowedReps();
        int which = repChoice.getSelectedIndex();
        // An empty or out-of-range selection returns RepFillAbove.
        return which >= 0 && which < allowedReps.length? allowedReps[which] : RepFillAbove;
    }

    /** This returns the name of the size prompt for a function.
     *  @param which the function number
     */
    public String getSizeName(int which) {
        int tRep = getRepresentation(which);
        return 
            tRep == RepGrid2DBoldNthLine ||
            tRep == RepGrid2DBoldNthSpline ||
            tRep == RepGrid2DLineColor ||
            tRep == RepGrid2DLineDashsize ||
            tRep == RepGrid2DLineWidth? "Size (Labels): " : 
            "Size (Fill): ";  //default
    }

    /**
     * Mins start at 1e300 and maxes at -1e300 so the first finite value replaces them; if nothing
     * valid is found they stay crossed (min above max).
     */
    public double cumRangeMin[] = {1e300, 1e300, 1e300, 1e300};
    public double cumRangeMax[] = {-1e300, -1e300, -1e300, -1e300};  
    Drawing drawing;
    ArrayDouble captureXY; //convenience
    GraphAxis graphAxis;
    Graph graph;
    Path path;
    NPS nps;

    /** 
     * This checks the 2D functions, 
     * coerces disallowed representations to the default,
     * ensures the grids are up-to-date, and gathers the y range.
     *
     * @return error String ("" if none)
     */
    public String validate2D() {
        // Only the y range is reset here, so an x or t range gathered elsewhere is kept.
        cumRangeMin[YAxis] = 1e300;
        cumRangeMax[YAxis] = -1e300;
        String error = "";
        for (int dvi = 1; dvi <= nFunctions; dvi++) {
            int rep = getRepresentation(dvi);
            if (!repIsAllowed(rep)) {
                setRepresentation(dvi, getDefaultRep());
            }
            // The rep is read again since it may just have been replaced by the default; only 2D
            // reps are handled here.
            if (RepD[getRepresentation(dvi)] == 2) { //2D line fill
                // A 2D function is drawable if it has a line color, or (for legend type 0) a
                // background color, and a non-empty equation; negative colors count as absent.
                setValid(dvi, (getColor(dvi) >= 0 ||
                    (getLegendType(dvi) == 0 &&
                    getBackgroundColor(dvi) >= 0)) 
                    && getEquation(dvi).length() > 0);

                if (getValid(dvi)) {
                    error = String2.setError(error, ensureGridUpToDate(dvi));
                    // Validity is checked again because building the grid may have marked the
                    // function invalid.
                    if (getValid(dvi)) {
                        cumRangeMin[YAxis] = Math.min(cumRangeMin[YAxis], getFunctionMin(dvi));
                        cumRangeMax[YAxis] = Math.max(cumRangeMax[YAxis], getFunctionMax(dvi));
                    }
                }
            }
        } 
        return error;
    }

    /** 
     * This checks the 3D functions, 
     * coerces disallowed representations to the default,
     * ensures the grids are up-to-date, and gathers the z range.
     *
     * @return error String ("" if none)
     */
    public String validate3D() {
        cumRangeMin[ZAxis] = 1e300;
        cumRangeMax[ZAxis] = -1e300;
        String error = "";
        for (int dvi = 1; dvi <= nFunctions; dvi++) {
            int rep = getRepresentation(dvi);
            if (!repIsAllowed(rep)) {
                setRepresentation(dvi, getDefaultRep());
            }
            if (RepD[getRepresentation(dvi)] == 3) { //3D 
                // A 3D function needs a non-negative color and a non-empty equation.
                setValid(dvi, getColor(dvi) >= 0 &&
                    getEquation(dvi).length() > 0);

                if (getValid(dvi)) {
                    error = String2.setError(error, ensureGridUpToDate(dvi));
                    if (getValid(dvi)) {
                        cumRangeMin[ZAxis] = Math.min(cumRangeMin[ZAxis], getFunctionMin(dvi));
                        cumRangeMax[ZAxis] = Math.max(cumRangeMax[ZAxis], getFunctionMax(dvi));
                    }
                }
            }
        } 
        return error;
    }

    /** This returns 1e300 unless XAxis <= axis <= TAxis. */
    public double getCumRangeMin(int axis) {return axis < XAxis || axis > TAxis? 1e300 : cumRangeMin[axis];}

    /** This returns 1e300 unless XAxis <= axis <= TAxis. */
    public double getCumRangeMax(int axis) {return axis < XAxis || axis > TAxis? 1e300 : cumRangeMax[axis];}
        




    /**
     * This validates the functions and draws a function (or if 0, all).
     * If a function is invalid, it isn't drawn.
     *
     * @param which The number of the function (1..) (or if 0, all of them).
     * @return String error or other status
     */
    public String draw(int which) {
        // Both validations always run before drawing, so grids and validity are current; the first
        // non-empty message among the three is returned.
        return String2.setError(String2.setError(
            validate2D(),
            validate3D()),
            lowLevelDraw(which));
    }

    /**
     * This does the actual drawing. 
     *
     * @param which The number of the function (1..) or 0 for all
     * @return String other status (not an error)
     */
    public String lowLevelDraw(int which) {
        // An out-of-range which draws nothing and returns "".
        if (which < 0 || which > nFunctions) return "";
        int minF = which == 0? 1 : which;
        int maxF = which == 0? nFunctions : which;
        String error = "", other = ""; 

        for (int dvi = minF; dvi <= maxF; dvi++) {
            if (!getValid(dvi)) continue;

            //functionRep
            int functionRep = getRepresentation(dvi);
            if (getRepD(functionRep) == 2) //D2
                error = draw2DLineFill(dvi);  
            else {
                //D3
                GraphGrid grid = getGrid(dvi);
                // These contour reps draw in the single function color, so the color array is
                // reset to just that color.
                if (functionRep == RepGrid2DBoldNthLine || 
                    functionRep == RepGrid2DBoldNthSpline || 
                    functionRep == RepGrid2DLineDashsize ||
                    functionRep == RepGrid2DLineWidth) {
                    grid.setZLevelsAndLabelsAt(getZDivision1(dvi), getZDivision2(dvi));
                    grid.colorArray.clear(); 
                    grid.colorArray.add(getColor(dvi));
                    other = grid.drawContourLines(
                                        functionRep == RepGrid2DBoldNthLine? 20 :
                                        functionRep == RepGrid2DBoldNthSpline? 21 :
                                        functionRep == RepGrid2DLineDashsize? 23 :
                                        functionRep == RepGrid2DLineWidth? 24 : -1, 
                        grid.zLevels, grid.colorArray,                    
                        getLineWidth(dvi), 
                        getLineType(dvi), getLineDashsize(dvi),
                        grid.labelsAt, 
                        graph.getDatasetLabelsFont(), graph.getDatasetLabelsFontStyle(), 
                        getFillSize(dvi), getColor(dvi));   //labelColor
                } else if (
                    functionRep == RepGrid2DLineColor ||
                    functionRep == RepGrid2DColoredSurface ||
                    functionRep == RepGrid2DColoredBlocks1Point || 
                    functionRep == RepGrid2DColoredBlocks4Points || 
                    functionRep == RepGrid3DColoredSurface ||
                    functionRep == RepGrid3DColoredBlocks1Point || 
                    functionRep == RepGrid3DColoredBlocks4Points) {
                    grid.setZLevelsAndLabelsAt(getZDivision1(dvi), getZDivision2(dvi));
                    // The colored reps take their palette from the background color setting
                    // through setColorArray.
                    grid.setColorArray(getBackgroundColor(dvi));
                    if      (functionRep == RepGrid2DLineColor) 
                        other = grid.drawContourLines(22, 
                            grid.zLevels, grid.colorArray, getLineWidth(dvi), 
                            getLineType(dvi), getLineDashsize(dvi), grid.labelsAt, 
                            graph.getDatasetLabelsFont(), graph.getDatasetLabelsFontStyle(), 
                            getFillSize(dvi), getColor(dvi));
                    else if (functionRep == RepGrid2DColoredBlocks1Point) 
                        other = grid.draw2DColoredBlocks(10, 
                            grid.zLevels, grid.colorArray);
                    else if (functionRep == RepGrid2DColoredBlocks4Points) 
                        other = grid.draw2DColoredBlocks(11, 
                            grid.zLevels, grid.colorArray);
                    else if (functionRep == RepGrid3DColoredBlocks1Point) 
                        other = grid.draw3D(3, 
                            grid.zLevels, grid.colorArray, getColor(dvi), getLineWidth(dvi));
                    else if (functionRep == RepGrid3DColoredBlocks4Points) 
                        other = grid.draw3D(4, 
                            grid.zLevels, grid.colorArray, getColor(dvi), getLineWidth(dvi));
                    else if (functionRep == RepGrid2DColoredSurface) 
                        other = grid.draw3D(12, 
                            grid.zLevels, grid.colorArray, getColor(dvi), getLineWidth(dvi));
                    else if (functionRep == RepGrid3DColoredSurface) 
                        other = grid.draw3D(5, 
                            grid.zLevels, grid.colorArray, getColor(dvi), getLineWidth(dvi));
                } else if (functionRep == RepGrid3DTransparent) {
                    other = grid.draw3DTransparent(0, getColor(dvi), getLineWidth(dvi));
                } else if (functionRep == RepGrid3DOneColor || 
                           functionRep == RepGrid3DOneColorWithSides) {
                    // One-color surfaces use the background color as the fill and the function
                    // color for the lines.
                    grid.colorArray.clear();
                    grid.colorArray.add(getBackgroundColor(dvi));
                    other = grid.draw3D(
                                functionRep == RepGrid3DOneColor? 1 : 2, 
                        null, grid.colorArray,
                        getColor(dvi), getLineWidth(dvi));
                }
            }
            // A draw status wins over a 2D error; the returned value only reflects the last
            // function drawn.
            if (other.length() == 0)
                other = error;
        }

        return other;
    }




    /** 
     * This gets the rep's dimension
     *
     * @param rep A value from the Rep static constants.
     * @return 2 for a line or fill, 3 for a grid, or 0 if rep is invalid. 
     */
    public int getRepD(int rep) {
        return rep >= 0 && rep < RepD.length? RepD[rep] : 0;
    }

    /** 
     * This gets the rep's name
     *
     * @param rep A value from the Rep static constants.
     * @return rep name (or "" if rep is invalid)
     */
    public String getRepName(int rep) {
        return rep < 0 || rep >= repNames.length? "" : repNames[rep];
    }

    /** This validates some attributes and sets the path attributes.
     * @param dvi the function number (1..)
     */
    public void setAttributes(int dvi) {

        // The line type is passed through the path and read back, so the attribute keeps the value
        // the path accepted.
        path.setLineType(getLineType(dvi));
        setLineType(dvi, path.getLineType());

        double tHere;
        //lineDashsize
        tHere = Math2.minMaxDef(0, 1e295, 
            defaultLineDashsize, getLineDashsize(dvi));
        setLineDashsize(dvi, tHere);
        path.setLineDashsizeDbl(getLineDashsize(dvi));

        tHere = Math2.minMaxDef(0, 1e295, 
            defaultLineWidth, getLineWidth(dvi));
        setLineWidth(dvi, tHere);
        path.setLineWidthDbl(getLineWidth(dvi));

        //line color
        path.setLineColor(nps.drawColorAs(getColor(dvi)));

        //backgroundColor
        path.setBackgroundColor(nps.drawColorAs(getBackgroundColor(dvi)));

        //fillType
        path.setFillType(getFillType(dvi));
        // As with line type, the fill type is stored back as the path accepted it.
        setFillType(dvi, path.getFillType());

        //use the same linewidth for fillLineWidth
        path.setFillLinewidthDbl(getLineWidth(dvi));

        //validate fillSize
        tHere = Math2.minMaxDef(0, 1e295,
            defaultFillSize, getFillSize(dvi));
        setFillSize(dvi, tHere);
        path.setFillSizeDbl(getFillSize(dvi));

        //use the same color for fillColor
        path.setFillColor(nps.drawColorAs(getColor(dvi)));

    }


    /** 
     * This draws a 2D function as a line or a filled area,
     * clipping it to the current y range.
     *
     * @param dvi the function number (1..)
     * @return other status (not an error)
     */
    private String draw2DLineFill(int dvi) {

        //get the data and length
        GraphGrid grid = getGrid(dvi);
        // xa and ya are read as raw backing arrays; only the first n = xa.getSize() entries are
        // valid, and make2DGrid keeps ya the same size as xa.
        double xa[] = grid.xa.ar;  
        double ya[] = grid.ya.ar;
        int n = grid.xa.getSize();   

        //find out the kind of representation
        int functionRep = getRepresentation(dvi);
        boolean line     = functionRep == RepLine;
        boolean aboveLine= functionRep == RepFillAbove;
        boolean belowLine= functionRep == RepFillBelow;
        boolean zeroLine = functionRep == RepFillZero;
        boolean filledLine= aboveLine || belowLine || zeroLine;

        //initialize
        double yHostLow  = graphAxis.getRealLow(YAxis);
        double yHostHigh = graphAxis.getRealHigh(YAxis);
        // The fill edge is the top of the y axis for fill above, the bottom for fill below, and
        // y=0 clamped into the axis range for fill zero; 1e300 marks that a plain line has no fill
        // edge.
        double yHostFill = aboveLine? yHostHigh :
                           belowLine? yHostLow :
                           zeroLine? Math2.minMax(
                               Math.min(yHostLow, yHostHigh), 
                               Math.max(yHostLow, yHostHigh), 0) : 
                           1e300;
        // The fill edge is converted to the axis's linear space once, because every later point
        // that closes or opens a fill is built with linear coordinates.
        double yHostFillLinear = GraphAxis.linearize(graphAxis.getType(YAxis), yHostFill);
        double x = 0, y = 0, xHost = 0, yHost = 0;
        double prevX = 0, prevY = 0;
        double startFillXHost = 0;
        double z = graphAxis.linearLow[ZAxis];
        //status: 0 = inside, 1 or -1 = outside the y range, 10 = missing
        int prevStatus = 10; //so treated as missing first
        int status;
        captureXY.clear();

        //go through the data
        for (int i = 0; i <= n; i++) {  //n+1 times: the n-th is the cleanup for path stuff

            //this loop is slow, so poll for cancellation
            if (i % 32768 == 0 && nps.cancelRedraw) //cancelled
                return "";


            //get the status of the point
            if (i == n) {
                status = 10;
            } else { 
                x = xa[i];        
                y = ya[i];
                graphAxis.whereLinear(x, y, z);
                xHost = graphAxis.whereX;
                yHost = graphAxis.whereY;
                // Status is 0 inside the y range, 1 or -1 for either side outside it, and 10 when
                // any coordinate is missing; a missing coordinate wins over the y status so the
                // path is broken there.
                status = graphAxis.whereStatusWorst == 10? 10 : graphAxis.whereStatusY; 
            }

            // *** if inside 
            if (status == 0) {
                if (prevStatus == 0) {
                    captureXY.add2(xHost, yHost);
                } else if (Math.abs(prevStatus) == 1) { 
                    //coming back in from outside the y range
                    graphAxis.clipHalf(x, y, z, prevX, prevY, z);
                    // When the point came back from the side where the fill edge lies, the fill
                    // never closed and simply continues; otherwise a new path must start at the
                    // crossing.
                    if ((aboveLine && prevStatus == -1) ||
                        (belowLine && prevStatus == 1) ||
                        zeroLine) {
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY); 
                    } else {
                        // The x of the crossing becomes the start of the new fill, so closing the
                        // fill later can run back along the fill edge to it.
                        startFillXHost = graphAxis.clipHalfX;
                        drawing.captureMoveTo();
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY); 
                    }
                    captureXY.add2(xHost, yHost);

                } else if (prevStatus == 10){  //previous point missing
                    // After a gap, a filled rep starts at the fill edge under this x and rises to
                    // the point, so the filled area has a vertical left side.
                    if (filledLine) { 
                        startFillXHost = x;
                        graphAxis.whereLinear(x, yHostFillLinear, z);
                        drawing.captureMoveTo();
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY); 
                        captureXY.add2(xHost, yHost);
                    } else {
                        drawing.captureMoveTo();
                        captureXY.add2(xHost, yHost);
                    }
                }
                
            // *** if outside the y range, not missing
            } else if (Math.abs(status) == 1) {
                if (prevStatus == 0) {
                    // Leaving the y range: the segment is cut at the range edge so the drawn part
                    // stops there.
                    graphAxis.clipHalf(prevX, prevY, z, x, y, z);
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);

                    //add the fill line back to the start of the fill
                    if ((aboveLine  && status == 1) ||  
                        (belowLine && status == -1))
                        graphAxis.addAppropriateLinearXYZXYZ(
                            graphAxis.clipHalfX, yHostFillLinear, z,
                            startFillXHost, yHostFillLinear, z);
                
                } else if (status == -prevStatus) { 
                    //crossed from one side of the y range to the other
                    if (graphAxis.clipBadSegment(prevX, prevY, z, x, y, z)) {

                        //first point in range
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1,
                            graphAxis.clipBadSegmentZ1);
                        // The new path starts only if the first crossing is on the side away from
                        // the fill edge (or for a plain line); otherwise the existing fill simply
                        // continues.
                        if (   (aboveLine &&  status == -1) ||
                               (belowLine &&  status == 1)  ||
                               (line)) {
                            drawing.captureMoveTo();      //new path
                            startFillXHost = graphAxis.clipBadSegmentX1;
                        }
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY); 

                        //last point in range
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2,
                            graphAxis.clipBadSegmentZ2);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);

                        //add the fill line back to the start of the fill
                        if ((aboveLine  && status ==  1) ||
                            (belowLine && status == -1))
                            graphAxis.addAppropriateLinearXYZXYZ(
                                graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, z,
                                startFillXHost, yHostFillLinear, z);

                    }

                } else if (status != prevStatus && prevStatus == 10) {
                    //previous point missing: start a fill from the fill line
                    if (
                        ((aboveLine  && status == -1) ||
                         (belowLine && status == 1) ||
                         (zeroLine))) {   
                        drawing.captureMoveTo();
                        startFillXHost = x;
                        graphAxis.whereLinear(startFillXHost, yHostFillLinear, z);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);

                        // The vertical from the fill edge toward the point is cut at the range
                        // edge, giving the second corner of the fill.
                        graphAxis.clipHalf(x, yHostFillLinear, z, 
                                           x, y, z);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    }
                }   
            // *** else missing
            } else if (status == 10) { 
                if (filledLine) {    

                    //close the fill
                    if (( prevStatus == 0   ||
                         (aboveLine && prevStatus == -1) ||  
                         (belowLine && prevStatus == 1) ||
                         (zeroLine && Math.abs(prevStatus) == 1))) { 
                        // When the previous point was outside, the closing side is first cut at
                        // the range edge so the fill ends at the visible boundary.
                        if (Math.abs(prevStatus) == 1) {
                            graphAxis.clipHalf(prevX, yHostFillLinear, z, 
                                               prevX, prevY, z);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        }
                        //add the fill line back to the start of the fill
                        graphAxis.addAppropriateLinearXYZXYZ(
                            prevX, yHostFillLinear, z,
                            startFillXHost, yHostFillLinear, z);
                    }
                }
            }

            //update prev
            prevX = x;
            prevY = y;
            prevStatus = status; 
        }

        //draw it
        setAttributes(dvi);
        // 8 is always added to the capture mode, and filled reps add 5 more; the meaning of these
        // codes belongs to capturePath.
        drawing.capturePath(false, 
            (filledLine? 5 : 0) + 8);

        return "";
    }








    /** 
     * The constructor.
     *
     * @param g graph that this is working for
     */
    public GraphFunction(Graph g) { 
        graph = g;
        drawing = graph.drawing;
        captureXY = drawing.captureXY;
        graphAxis = graph.axis;
        path = graph.path;
        nps = path.nps;

        //set defaults
        _equation.defaultValue = defaultEquation;
        _legend.defaultValue = defaultLegend;
        _representation.defaultValue = defaultRepresentation;
        _backgroundColor.defaultValue = defaultBackgroundColor;
        _color.defaultValue = defaultColor;
        _fillType.defaultValue = defaultFillType;
        _fillSize.defaultValue = defaultFillSize;
        _lineType.defaultValue = defaultLineType;
        _lineDashsize.defaultValue = defaultLineDashsize;
        _lineWidth.defaultValue = defaultLineWidth;
        _xEvaluate.defaultValue = defaultXEvaluate;
        _yEvaluate.defaultValue = defaultYEvaluate;
        _zDivision1.defaultValue = defaultZDivision1;
        _zDivision2.defaultValue = defaultZDivision2;
        _from.defaultValue = defaultFrom;
        _to.defaultValue = defaultTo;
        _valid.defaultValue = defaultValid;

        //compile the parsing class
        String n = String2.newline;
        // A small class declaring x and y is compiled once so equations can refer to them; their
        // slots are looked up right after and reused for every evaluation.
        parse.compileClass("class GraphFunction{ " + n +
            "  double " + VAR1 + "," + VAR2 + ";" + n +
            "  public void run() {return;} " + n +
            "  }" + n);
        parseFunX = parse.findUserDouble(VAR1);
        parseFunY = parse.findUserDouble(VAR2);
        // A negative slot means x or y wasn't found; it is logged as an internal error and
        // construction still continues.
        if (parseFunX < 0) Log.println(MustBe.internalError(className, "parseFunX<0."));
        if (parseFunY < 0) Log.println(MustBe.internalError(className, "parseFunY<0."));
    }

    /** 
     * This ensures the grid of the function is up-to-date with the current
     * equation, representation, evaluation counts and axis ranges,
     * remaking it if needed.
     *
     * @param which The number of the function (1..).
     * @return error String (or "")
     */
    String ensureGridUpToDate(int which) {
        int d = getRepD(getRepresentation(which));

        //the conditions the grid depends on
        String conditions = 
            getEquation(which) + " " + 
            d + " " +                               //2D vs 3D
            getXEvaluate(which) + " " + 
            graphAxis.getType(XAxis) + " " +
            graphAxis.getType(YAxis) + " " +
            graphAxis.getRealLow(XAxis) + " " +
            graphAxis.getRealHigh(XAxis) + " " + 
          (d==2? getFrom(which) + " " + getTo(which) + " " :   //2D needs fromTo
                 getYEvaluate(which) + " " + //3D
                 graphAxis.getRealLow(YAxis) + " " +
                 graphAxis.getRealHigh(YAxis) + " "); 
        String error = "";

        //is the saved grid up-to-date (i.e., identical conditions)?
        GraphGrid grid = (GraphGrid)_grid.get(which - 1);
        // The grid is rebuilt only when the conditions string differs, so changing anything the
        // grid depends on must also be added to that string, or stale values will be drawn.
        if (grid != null && conditions.equals(grid.conditions)) {
            // A functionMin above 1e295 with matching conditions means the last attempt for these
            // exact conditions produced no finite values, so it is marked invalid without
            // reevaluating.
            if (getFunctionMin(which) > 1e295) {
                //already tried to create grid for those conditions and it failed. So don't try again.
                setValid(which, false);
            }
        } else {
            //make 2D or 3D grid
            error = d==2? make2DGrid(which, conditions) : make3DGrid(which, conditions);
            // On an error the function stays invalid, because make2DGrid and make3DGrid mark it
            // invalid before trying.
            if (error.length() > 0) 
                return error;
        }
        return "";
    }

    /** For 2D equation graphs only.
     * This creates the grid for the function by evaluating y=f(x)
     * at evenly spaced x values (from 'from' to 'to', within the x axis range).
     * xa and ya hold the linearized x and y values (and are parallel).
     * <br>za will be empty.
     * <br>conditions is stored in the grid if it is made.
     *
     * @param i The number of the function
     * @param conditions the conditions that the grid depends on
     * @return error String (or "")
     */
    private String make2DGrid(int i, String conditions) {   
        try {

            //mark it as invalid, at least until make it successfully below
            setValid(i, false);
            setFunctionMin(i, 1e300);
            setFunctionMax(i, 1e300);

            //get the equation (for readability below)
            String equ = getEquation(i);

            //get (or create) and reset the grid
            GraphGrid grid = getGrid(i);
            if (grid == null) {
                grid = new GraphGrid(graph);
                setGrid(i, grid);
            }
            // Conditions are cleared so a failed build is not mistaken for an up-to-date grid;
            // they are set only after the loop completes.
            grid.conditions = "";

            //compile
            if (parse.compileNumericEquation(equ) != 0)
                return "Graph Function #" + i + " Equation:\n" + parse.getErrorString();

            //invalid or empty range?
            int xType = graphAxis.getType(XAxis);
            int yType = graphAxis.getType(YAxis);
            double fromX = GraphAxis.linearize(xType, getFrom(i));
            // A from or to at or above 1e295 after linearizing means "not set" (the default is
            // 1e300), so the x axis's low or high end is used instead.
            if (fromX >= 1e295)
                fromX = graphAxis.linearLow[XAxis];
            double toX = GraphAxis.linearize(xType, getTo(i));
            if (toX >= 1e295)
                toX = graphAxis.linearHigh[XAxis];
            // from and to may be given in either order; they are swapped so from is the smaller,
            // then both are clamped into the axis range.
            if (fromX > toX) {double d = fromX; fromX = toX; toX = d;}
            fromX = Math2.minMax(
                graphAxis.linearMin[XAxis], graphAxis.linearMax[XAxis], fromX);
            toX = Math2.minMax(
                graphAxis.linearMin[XAxis], graphAxis.linearMax[XAxis], toX);

            // If from equals to after clamping (for instance both outside the axis on the same
            // side) there is nothing to evaluate; the function stays invalid but no error is
            // returned.
            if (fromX == toX) 
                return "";

            //x
            int nX = Math2.minMaxDef(1, 2000, defaultXEvaluate, getXEvaluate(i));
            setXEvaluate(i, nX); //update the attribute
            // nX intervals give nX+1 sample points including both ends; e.g. from 0 to 10 with
            // nX=100 gives incX=0.1 and 101 points.
            double incX = (toX - fromX) / nX;
            grid.xa.setSize(nX + 1);
            grid.ya.setSize(nX + 1); //equalize sizes
            grid.za.setSize(0);  //don't use

            //get dest array references for speed
            double xar[] = grid.xa.ar;
            double yar[] = grid.ya.ar;
            double x = 0, y = 0;

            //init min, max
            double rFunctionMin = 1e300;  
            double rFunctionMax = -1e300; 

            //evaluate the function
            parse.setUserDouble(parseFunY, 0); 
            for (int ix = 0; ix <= nX; ix++) {
                //x
                double gx = fromX + ix * incX;
                // Samples are spaced evenly in linear axis space, then converted back so the
                // equation sees real x values; on a log axis this makes the points even on screen.
                x = GraphAxis.unlinearize(xType, gx);
                parse.setUserDouble(parseFunX, x);
                //get y
                parse.runNumericEquation();  
                y = parse.numericEquationResult;
                double gy = GraphAxis.linearize(yType, y);

                xar[ix] = gx;
                yar[ix] = gy;

                //update stats
                if (y < 1e295) {
                    if (y < rFunctionMin) rFunctionMin = y; 
                    if (y > rFunctionMax) rFunctionMax = y; 
                }
            }

            //mark it as valid
            grid.conditions = conditions; //2D
            // The grid's conditions are stored even when every value was missing, so the failure
            // is remembered; the function becomes valid only if at least one finite value was
            // found.
            if (rFunctionMin < 1e295) {
                setFunctionMin(i, rFunctionMin);
                setFunctionMax(i, rFunctionMax);
                setValid(i, true);
            }
            return ""; 

        } catch (Throwable t) {
            return MustBe.throwable("GraphFunction.makeGrid", t);
        }
    }

    /** For 3D equation graphs only.
     * This creates the grid for the function by evaluating z=f(x,y)
     * across the current x and y axis ranges.
     * xa will have nX+1 values
     * ya will have nY+1 values
     * <br>za will hold values in row-major order (for each y, all the x's).
     * <br>conditions is stored in the grid if it is made.
     *
     * @param i The number of the function
     * @param conditions the conditions that the grid depends on
     * @return error String (or "")
     */
    private String make3DGrid(int i, String conditions) {   
        try {

            //mark it as invalid, at least until make it successfully below
            setValid(i, false);
            setFunctionMin(i, 1e300);
            setFunctionMax(i, 1e300);

            //get the equation (for readability below)
            String equ = getEquation(i);

            //get (or create) and reset the grid
            GraphGrid grid = getGrid(i);
            if (grid == null) {
                grid = new GraphGrid(graph);
                setGrid(i, grid);
            }
            grid.conditions = "";

            //compile
            if (parse.compileNumericEquation(equ) != 0)
                return "Graph Function #" + i + " Equation:\n" + parse.getErrorString();

            //find range of x
            double fromX = graphAxis.linearLow[XAxis];
            double toX   = graphAxis.linearHigh[XAxis];
            if (toX < fromX) {double d = fromX; fromX = toX; toX = d;}

            //x
            int nX = Math2.minMaxDef(1, 2000, defaultYEvaluate, getXEvaluate(i));
            setXEvaluate(i, nX); //update the attribute
            double incX = (toX - fromX) / nX;
            int xType = graphAxis.getType(XAxis); 

            //find range of y
            double fromY = graphAxis.linearLow[YAxis];
            double toY   = graphAxis.linearHigh[YAxis];
            if (toY < fromY) {double d = fromY; fromY = toY; toY = d;}

            //y
            int nY = Math2.minMaxDef(1, 2000, defaultYEvaluate, getYEvaluate(i));
            setYEvaluate(i, nY); //update the attribute
            double incY = (toY - fromY) / nY;
            int yType = graphAxis.getType(YAxis); 

            //init min, max
            double rFunctionMin = 1e300;  
            double rFunctionMax = -1e300; 
            int row = 0;

            //size the dest arrays
            grid.xa.setSize(nX + 1);
            grid.ya.setSize(nY + 1);
            // za holds one value per (x,y) pair, row by row: for each y, all nX+1 x's, so index =
            // iy*(nX+1)+ix; e.g. nX=100, nY=25 gives 101*26 = 2626 values.
            grid.za.setSize((nX + 1) * (nY + 1));

            //get dest array references for speed
            double xar[] = grid.xa.ar;
            double yar[] = grid.ya.ar;
            float  zar[] = grid.za.ar;

            //for each y
            boolean firstRow = true;
            for (int iy = 0; iy <= nY; iy++) {
                //this loop is slow, so poll for cancellation
                if (iy % 32768 == 0 && nps.cancelRedraw) //cancelled?
                    return "";

                //y
                double gy = fromY + iy * incY;
                double y = GraphAxis.unlinearize(yType, gy);
                // Unlike make2DGrid, ya and xa here hold real (unlinearized) values, not linear
                // ones.
                yar[iy] = y;
                parse.setUserDouble(parseFunY, y);

                //for each x
                for (int ix = 0; ix <= nX; ix++) {
                    //x
                    double gx = fromX + ix * incX;
                    double x = GraphAxis.unlinearize(xType, gx);
                    // The x values are the same in every row, so they are stored only while
                    // filling the first row.
                    if (firstRow)
                        xar[ix] = x;
                    parse.setUserDouble(parseFunX, x);
                    //get z   function of x and y
                    parse.runNumericEquation();  
                    double z = parse.numericEquationResult;

                    //set z
                    zar[row++] = Math2.doubleToFloat(z);

                    //update stats
                    if (z < 1e295) {
                        if (z < rFunctionMin) rFunctionMin = z; 
                        if (z > rFunctionMax) rFunctionMax = z; 
                    }
                }
                firstRow = false;
            }

            //mark it as valid
            grid.conditions = conditions;
            if (rFunctionMin < 1e295) {
                setFunctionMin(i, rFunctionMin);
                setFunctionMax(i, rFunctionMax);
                setValid(i, true);
            }

            //that's it
            return ""; 

        } catch (Throwable t) {
            return MustBe.throwable("GraphFunction.makeGrid", t);
        }
    }
        
    private final static String VAR1 = "x";
    private final static String VAR2 = "y";
    Parse parse = new Parse();
    int parseFunX;
    int parseFunY;


    /** This will create (or use existing) graphGrid,
     *  set its zLevels based on z1
     *  and set its labelsAt based on z2.
     * @param dvi the function number (1..)
     */
    public GraphGrid getGridWithZLevelsAndLabelsAt(int dvi) {
        GraphGrid grid = getGrid(dvi);
        // A missing grid is created and stored before z levels and labels are set on it.
        if (grid == null) setGrid(dvi, grid = new GraphGrid(graph));
        grid.setZLevelsAndLabelsAt(getZDivision1(dvi), getZDivision2(dvi));  
        return grid;
    }

}
