package com.selvinex;

/**
 * This draws map layers, read from CoHort MAP files, on a Graph.
 */
public class GraphMap  {

    /**
     * 900 is 100 records of 9 bytes, so a full buffer never ends mid-record.
     */
    private static final int bufferMax = 900; //a multiple of the 9-byte record size

    /** Default values for the layer settings. */
    public static String defaultMapFile = "";
    public static String defaultObjectDetail = "1-2";
    public static int    defaultBackgroundColor = -1; 
    /**
     * -1 means "do not draw"; -2 means the map file's own color commands set the color.
     */
    public static int    defaultLineColor  = -2; //-2 = use the color specified in the map file
    public static int    defaultLineType = 0;
    public static double defaultLineDashsize = 0.02;
    public static double defaultLineWidth = 0.003;
    public static int    defaultMarkerColor = -1; 
    public static double defaultMarkerSize = 10;
    public static int    defaultTextColor = -2;  //-2 = use the color specified in the map file
    public static double defaultTextHeight = 0.1;
    public static String defaultTextDetail = "";
    public static int    defaultLineDetail = 0; //0=suggested, 1=lowest ... 9=highest

    private int lineDetail        = 0; //0=suggested, 1=lowest ... 9=highest

    private int suggestedLineDetail = 2; //1 (lowest detail) to 9 (highest detail)
    private int currentLineDetail   = 2;

    /** Core map data; the default values are set by the constructor. */
    private int nLayers = 0;

    private ArrayString  _mapFile       = new ArrayString( 1);
    private ArrayString  _objectDetail  = new ArrayString( 1);
    private ArrayInt     _backgroundColor = new ArrayInt( 1);
    private ArrayInt     _lineColor       = new ArrayInt( 1);
    private ArrayInt     _lineType        = new ArrayInt( 1);
    private ArrayDouble  _lineDashsize    = new ArrayDouble( 1);
    private ArrayDouble  _lineWidth       = new ArrayDouble( 1);
    private ArrayInt     _markerColor     = new ArrayInt( 1);
    private ArrayDouble  _markerSize      = new ArrayDouble( 1);
    private ArrayInt     _textColor       = new ArrayInt( 1);
    private ArrayDouble  _textHeight      = new ArrayDouble( 1);
    private ArrayString  _textDetail      = new ArrayString( 1);

    //other class variables
    private String className = "graph.map";
    Graph graph;
    NPS nps;
    Drawing drawing;
    Path path;
    ImportDra importDra;
    ArrayDouble captureXY;
    ArrayBoolean captureMarkerHere;
    private FileInput file = new FileInput();
    private int bufferPo, bufferHas;
    private byte buffer[] = new byte[bufferMax];
    /**
     * 1e6 times degrees fits an int: 180 degrees is 180,000,000, and the 360-degree shifts reach
     * up to 540,000,000.
     */
    ArrayInt xAr = new ArrayInt(2);     //has to be int (not double) since xAr=1e6 times lon 
    ArrayInt yAr = new ArrayInt(2);     //has to be int (not double) since yAr=1e6 times lat 
    ArrayChar cAr = new ArrayChar(2);
    ArrayChar html = new ArrayChar(2);  //html version of cAr
    static final int oneMillion  = 1000000; 
    static final double oneMillionD = 1000000.0; 
    ClipPixel clipInt  = new ClipPixel(0,0,0,0);
    GraphAxis graphAxis; 
    ArrayDouble lxAr, lyAr, clippedLX, clippedLY; //graphAxis is responsible for them

    //object types in the map files
    static final int typeLine = 1;
    static final int typeArrow = 2;
    static final int typeBezier = 3;
    static final int typeMarker = 10;
    static final int typeSpline = 11;
    static final int typeFill = 20;
    static final int typeFillBezier = 21;
    static final int typeFillSpline = 22;
    static final int XAxis = 0;
    static final int YAxis = 1;
    static final int ZAxis = 2;

    /**
     * This restores the defaults.
     *
     * @param layer 0 for all layers, or 1..nLayers
     * @return "" if successful
     */
    public String setToDefault(int layer) {
        // Layer 0 resets every layer; 1..nLayers resets one.
        if (layer < 0 || layer > nLayers) return MustBe.between(className + ".setToDefault", "Layer", layer, 0, nLayers);

        //layer-dependant values
        setMapFile(layer, defaultMapFile);
        setObjectDetail(layer, defaultObjectDetail);
        setBackgroundColor(layer, defaultBackgroundColor);
        setLineColor(layer, defaultLineColor);
        setLineType(layer, defaultLineType);
        setLineDashsize(layer, defaultLineDashsize);
        setLineWidth(layer, defaultLineWidth);
        setMarkerColor(layer, defaultMarkerColor);
        setMarkerSize(layer, defaultMarkerSize);
        setTextColor(layer, defaultTextColor);
        setTextHeight(layer, defaultTextHeight);
        setTextDetail(layer, defaultTextDetail);
        return "";
    }

    /**
     * This clones this GraphMap to another GraphMap.
     *
     * @param tLike the GraphMap which receives the values
     * @return error message ("" if successful)
     */
    public String clone(GraphMap tLike) {
        // Sizes the target first so each per-layer array in it matches.
        tLike.setNLayers(nLayers);

        _mapFile.clone(tLike._mapFile);
        _objectDetail.clone(tLike._objectDetail);
        _backgroundColor.clone(tLike._backgroundColor);
        _lineColor.clone(tLike._lineColor);
        _lineType.clone(tLike._lineType);
        _lineDashsize.clone(tLike._lineDashsize);
        _lineWidth.clone(tLike._lineWidth);
        _markerColor.clone(tLike._markerColor);
        _markerSize.clone(tLike._markerSize);
        _textColor.clone(tLike._textColor);
        _textHeight.clone(tLike._textHeight);
        _textDetail.clone(tLike._textDetail);
        return "";
    }

    /**
     * This adds newItems layers before 'where'.
     *
     * @param where is the position where the new items are inserted (1..size+1)
     * @param newItems is the number of new regions to be added
     * @return error message or "" if no error
     */
    public String insert(int where, int newItems) {

        if (where < 1 || where > nLayers + 1)
            return MustBe.between(className + ".insert", "Where", where, 1, nLayers + 1);

        String error = "";

        //handle layer-dependant values
        // where is 1-based here, but the arrays are 0-based
        where--;
        //insert
        error = _mapFile.insert( where, newItems, true);
        if (error.length() == 0) error = _objectDetail.insert( where, newItems, true);
        if (error.length() == 0) error = _backgroundColor.insert( where, newItems, true);
        if (error.length() == 0) error = _lineColor.insert( where, newItems, true);
        if (error.length() == 0) error = _lineType.insert( where, newItems, true);
        if (error.length() == 0) error = _lineDashsize.insert( where, newItems, true);
        if (error.length() == 0) error = _lineWidth.insert( where, newItems, true);
        if (error.length() == 0) error = _markerColor.insert( where, newItems, true);
        if (error.length() == 0) error = _markerSize.insert( where, newItems, true);
        if (error.length() == 0) error = _textColor.insert( where, newItems, true);
        if (error.length() == 0) error = _textHeight.insert( where, newItems, true);
        if (error.length() == 0) error = _textDetail.insert( where, newItems, true);

        // nLayers follows _mapFile's size, not newItems, so it reflects what was actually
        // inserted.
        nLayers = _mapFile.getSize();

        return error;
    }

    /**
     * This deletes layers first..last.
     *
     * @param first (1..size)
     * @param last (1..size); if first &gt; last, nothing is deleted
     * @return error message or "" if no error
     */
    public String delete(int first, int last) {

        if (first < 1 || first > nLayers)
            return MustBe.between(className + ".delete", "First", first, 1, nLayers);
            
        if (last < 1 || last > nLayers)
            return MustBe.between(className + ".delete", "Last", last, 1, nLayers);

        // Both bounds are checked first, so first greater than last is a valid no-op only when
        // both are in range.
        if (first > last)
            return "";

        //handle layer-dependant values
        first--;
        last--;
        _mapFile.delete(first, last);
        _objectDetail.delete(first, last);
        _backgroundColor.delete(first, last);
        _lineColor.delete(first, last);
        _lineType.delete(first, last);
        _lineDashsize.delete(first, last);
        _lineWidth.delete(first, last);
        _markerColor.delete(first, last);
        _markerSize.delete(first, last);
        _textColor.delete(first, last);
        _textHeight.delete(first, last);
        _textDetail.delete(first, last);

        nLayers = _mapFile.getSize();

        return "";
    }

    /**
     * This moves or copies a range of map items.
     *
     * @param move: move else copy
     * @param first   1 - size
     * @param last   1 - size
     * @param destination 1 - size+1
     * @return error message or "" if no error
     *    */
    public String move(boolean move, int first, int last, int destination) {
        String action = move? ".move" : ".copy";
        String logAction = className + action;
        if (first < 1 || first > nLayers)
            return MustBe.between(logAction, 
                "First", first, 1, nLayers);
        if (last < 1 || last > nLayers)
            return MustBe.between(logAction, 
                "Last", last, 1, nLayers);
        if (destination < 1 || destination > nLayers + 1)
            return MustBe.between(logAction, 
                "Destination", destination, 1, nLayers + 1);
        // A destination inside the moved range is rejected; a destination just after last is
        // allowed.
        if (destination >= first && destination <= last) 
            return MustBe.notBetween(logAction, "Destination", destination, first, last);

        first--;
        last--;
        destination--;
        String error = "";

        //handle layer-dependant values
        error = _mapFile.move( move, first, last, destination); 
        if (error.length() == 0) error = _objectDetail.move( move, first, last, destination); 
        if (error.length() == 0) error = _backgroundColor.move( move, first, last, destination); 
        if (error.length() == 0) error = _lineColor.move( move, first, last, destination); 
        if (error.length() == 0) error = _lineType.move( move, first, last, destination); 
        if (error.length() == 0) error = _lineDashsize.move( move, first, last, destination); 
        if (error.length() == 0) error = _lineWidth.move( move, first, last, destination); 
        if (error.length() == 0) error = _markerColor.move( move, first, last, destination); 
        if (error.length() == 0) error = _markerSize.move( move, first, last, destination); 
        if (error.length() == 0) error = _textColor.move( move, first, last, destination); 
        if (error.length() == 0) error = _textHeight.move( move, first, last, destination); 
        if (error.length() == 0) error = _textDetail.move( move, first, last, destination); 

        nLayers = _mapFile.getSize();

        return error;
    }




    /**
     * This ensures that there are n layers.
     *
     * @param n (0 ... 10000)
     */
    public void setNLayers(int n) {
        // Out-of-range counts are ignored without any error.
        if (n < 0 || n > 10000) return;
        int nL = getNLayers();
        // Grows by inserting at the end, or shrinks by deleting from the end, so existing layers
        // keep their positions.
        if (nL < n) insert(nL + 1, n - nL);
        else if (nL > n) delete(n + 1, nL);
    }

    /**
     * This gets the number of map layers.
     *
     */
    public int getNLayers() {return nLayers;}


    /**
     * This sets mapFile (specify layer=0 for all layers) (a name without the .MPn suffix).
     */
    public void setMapFile(int layer, String tValue) {
        tValue = validateMapFile(tValue);
        // Layer numbers are 1-based; 0 means all layers. Getters map 0 to the first layer.
        if (layer == 0) _mapFile.setAll(tValue); else _mapFile.set(layer - 1 , tValue);
    }
    /** This returns the value unchanged. */
    public static String validateMapFile(String tt)  {
        return tt;
    }

    /** This gets the mapFile (specify layer=0 for first of all layers) (a name without the .MPn suffix). */
    public String getMapFile(int layer) {return _mapFile.get( layer == 0? 0 : layer - 1);}


    /** This sets objectDetail (specify layer=0 for all layers). */
    public void setObjectDetail(int layer, String tValue) {
        tValue = validateObjectDetail(tValue);
        if (layer == 0) _objectDetail.setAll(tValue); else _objectDetail.set(layer - 1, tValue);
    }
    /** This returns the value unchanged. */
    public static String validateObjectDetail(String tt)  {
        return tt;
    }

    /** This gets objectDetail (specify layer=0 for first of all layers). */
    public String getObjectDetail(int layer) {return _objectDetail.get( layer == 0? 0 : layer - 1);}


    /** This forces the backgroundColor to be valid (specify layer=0 for all layers).
     */
    public void setBackgroundColor(int layer, int tValue) {
        tValue = validateBackgroundColor(tValue);
        if (layer == 0) _backgroundColor.setAll(tValue); else _backgroundColor.set(layer - 1, tValue);
    }

    /** This forces the backgroundColor to be valid (specify layer=0 for all layers),
     *  using setAllNEM1 when layer=0.
     */
    public void setBackgroundColorNEM1(int layer, int tValue) {
        tValue = validateBackgroundColor(tValue);
        // setAllNEM1 is used instead of setAll when layer is 0; other layers behave as in
        // setBackgroundColor.
        if (layer == 0) _backgroundColor.setAllNEM1(tValue); else _backgroundColor.set(layer - 1, tValue);
    }
    /** This validates the color with Color2.validate. */
    public static int validateBackgroundColor(int tt)  {
        return Color2.validate(tt);
    }

    /** This gets the backgroundColor (specify layer=0 for first of all layers). */
    public int getBackgroundColor(int layer) {return _backgroundColor.get( layer == 0? 0 : layer - 1);}


    /** This sets the lineColor (specify layer=0 for all layers). */
    public void setLineColor(int layer, int tValue) {
        tValue = validateLineColor(tValue);
        if (layer == 0) _lineColor.setAll(tValue); else _lineColor.set(layer - 1, tValue);
    }

    /** This sets the lineColor (specify layer=0 for all layers),
     *  using setAllNEM1 when layer=0.
     */
    public void setLineColorNEM1(int layer, int tValue) {
        tValue = validateLineColor(tValue);
        if (layer == 0) _lineColor.setAllNEM1(tValue); else _lineColor.set(layer - 1, tValue);
    }

    /** This validates the color with Color2.validate. */
    public static int validateLineColor(int tt)  {
        return Color2.validate(tt);
    }

    /** This gets lineColor (specify layer=0 for first of all layers). */
    public int getLineColor(int layer) {return _lineColor.get(layer == 0? 0 : layer - 1);}


    /** This sets the lineType (specify layer=0 for all layers). */
    public void setLineType(int layer, int tValue) {
        tValue = validateLineType(tValue);
        if (layer == 0) _lineType.setAll(tValue); else _lineType.set( layer - 1, tValue);
    }
    /** This validates the value with Path.validateLineType. */
    public static int validateLineType(int tt)  {
        return Path.validateLineType(tt);
    }

    /** This gets lineType (specify layer=0 for first of all layers). */
    public int getLineType(int layer) {return _lineType.get(layer == 0? 0 : layer - 1);}


    /** This sets the lineDashsize (specify layer=0 for all layers). */
    public void setLineDashsize(int layer, double tValue) {
        tValue = validateLineDashsize(tValue);
        if (layer == 0) _lineDashsize.setAll(tValue); else _lineDashsize.set( layer - 1, tValue);
    }
    /** This validates the value with Path.validateLineDashsizeDbl. */
    public static double validateLineDashsize(double tt)  {
        return Path.validateLineDashsizeDbl(tt);
    }

    /** This gets lineDashsize (specify layer=0 for first of all layers). */
    public double getLineDashsize(int layer) {return _lineDashsize.get( layer == 0? 0 : layer - 1);}


    /** This sets the lineWidth (specify layer=0 for all layers). */
    public void setLineWidth(int layer, double tValue) {
        tValue = validateLineWidth(tValue);
        if (layer == 0) _lineWidth.setAll(tValue); else _lineWidth.set( layer - 1, tValue);
    }
    /** This validates the value with Path.validateLineWidthDbl. */
    public static double validateLineWidth(double tt)  {
        return Path.validateLineWidthDbl(tt);
    }

    /** This gets lineWidth (specify layer=0 for first of all layers). */
    public double getLineWidth(int layer) {return _lineWidth.get( layer == 0? 0 : layer - 1);}


    /** This forces the markerColor to be valid (specify layer=0 for all layers).
     */
    public void setMarkerColor(int layer, int tValue) {
        tValue = validateMarkerColor(tValue);
        if (layer == 0) _markerColor.setAll(tValue); else _markerColor.set( layer - 1, tValue);
    }

    /** This forces the markerColor to be valid (specify layer=0 for all layers),
     *  using setAllNEM1 when layer=0.
     */
    public void setMarkerColorNEM1(int layer, int tValue) {
        tValue = validateMarkerColor(tValue);
        if (layer == 0) _markerColor.setAllNEM1(tValue); else _markerColor.set( layer - 1, tValue);
    }

    /** This validates the color with Color2.validate. */
    public static int validateMarkerColor(int tt)  {
        return Color2.validate(tt);
    }

    /** This gets markerColor (specify layer=0 for first of all layers). */
    public int getMarkerColor(int layer) {return _markerColor.get( layer == 0? 0 : layer - 1);}


    /** This sets the markerSize (specify layer=0 for all layers). */
    public void setMarkerSize(int layer, double tValue) {
        tValue = validateMarkerSize(tValue);
        if (layer == 0) _markerSize.setAll(tValue); else _markerSize.set(layer - 1, tValue);
    }
    /** This validates the value with Path.validateMarkerSizeDbl. */
    public static double validateMarkerSize(double tt)  {
        return Path.validateMarkerSizeDbl(tt);
    }

    /** This gets markerSize (specify layer=0 for first of all layers). */
    public double getMarkerSize(int layer) {return _markerSize.get(layer == 0? 0 : layer - 1);}


    /** This forces the textColor to be valid (specify layer=0 for all layers).
     */
    public void setTextColor(int layer, int tValue) {
        tValue = validateTextColor(tValue);
        if (layer == 0) _textColor.setAll(tValue); else _textColor.set( layer - 1, tValue);
    }

    /** This forces the textColor to be valid (specify layer=0 for all layers),
     *  using setAllNEM1 when layer=0.
     */
    public void setTextColorNEM1(int layer, int tValue) {
        tValue = validateTextColor(tValue);
        if (layer == 0) _textColor.setAllNEM1(tValue); else _textColor.set( layer - 1, tValue);
    }

    /** This validates the color with Color2.validate. */
    public static int validateTextColor(int tt)  {
        return Color2.validate(tt);
    }

    /** This gets textColor (specify layer=0 for first of all layers). */
    public int getTextColor(int layer) {return _textColor.get( layer == 0? 0 : layer - 1);}


    /** This sets the textHeight (specify layer=0 for all layers). */
    public void setTextHeight(int layer, double tValue) {
        tValue = validateTextHeight(tValue);
        if (layer == 0) _textHeight.setAll(tValue); else _textHeight.set( layer - 1, tValue);
    }
    /** This validates the value with Path.validateTextHeightDbl. */
    public static double validateTextHeight(double tt)  {
        return Path.validateTextHeightDbl(tt);
    }

    /** This gets textHeight (specify layer=0 for first of all layers). */
    public double getTextHeight(int layer) {return _textHeight.get( layer == 0? 0 : layer - 1);}


    /** This sets textDetail (specify layer=0 for all layers). */
    public void setTextDetail(int layer, String tValue) {
        tValue = validateTextDetail(tValue);
        if (layer == 0) _textDetail.setAll(tValue); else _textDetail.set(layer - 1, tValue);
    }
    /** This returns the value unchanged. */
    public static String validateTextDetail(String tt)  {
        return tt;
    }

    /** This gets textDetail (specify layer=0 for first of all layers). */
    public String getTextDetail(int layer) {return _textDetail.get( layer == 0? 0 : layer - 1);}


    /** This sets lineDetail (applies to all layers).
     *  0=suggested, 1=lowest ... 9=highest.
     *  See getSuggestedLineDetail().
     */
    public void setLineDetail(int tValue) {
        tValue = validateLineDetail(tValue);
        lineDetail = tValue;
    }

    /** This forces the lineDetail to be valid (0..9). */
    public static int validateLineDetail(int tt)  {
        // Out-of-range levels become defaultLineDetail, not the nearest bound.
        return Math2.minMaxDef(0, 9, defaultLineDetail, tt);
    }

    /** This gets lineDetail.
     *  0=suggested, 1=lowest ... 9=highest.
     */
    public int getLineDetail() {return lineDetail;}

    /** This is the suggested detail level: 1=lowest detail ... 9=highest detail.
     */
    public int getSuggestedLineDetail() {return suggestedLineDetail;}

    /** This is the detail level used for drawing (1=lowest detail ... 9=highest detail):
     *  lineDetail, or the suggested level if lineDetail is 0.
     */
    public int getCurrentLineDetail() {return currentLineDetail;}

    /**
     * This replaces fromColor with toColor.
     */
    public void changeColor(int fromColor, int toColor) {
        // Only the four color arrays are changed; line detail and sizes are untouched.
        _backgroundColor.changeTo(fromColor, toColor);
        _lineColor.changeTo(fromColor, toColor);
        _markerColor.changeTo(fromColor, toColor);
        _textColor.changeTo(fromColor, toColor);
    }

    /**
     * This writes the non-default values to the PrintToAble.
     *
     */
    public String toPrintToAble(PrintToAble printer) {
        String nl = String2.newline;
        String error = "";

        // Output is a script of setter calls; setNLayers is printed before the per-layer lists so
        // the list setters size to the right layer count.
        if (error.length() == 0 && lineDetail != defaultLineDetail)
            error = printer.print(className + ".setLineDetail(" + 
                lineDetail + ");" + nl);  

        if (error.length() == 0 && getNLayers() > 0)
            error = printer.print(className + ".setNLayers(" + 
                getNLayers() + ");" + nl);  

        // Arrays whose every element equals the default are omitted.
        if (error.length() == 0 && !_mapFile.allEqual(defaultMapFile))
            error = _mapFile.toPrintToAble(printer, className + ".mapFile(", ");" + nl);
        if (error.length() == 0 && !_objectDetail.allEqual(defaultObjectDetail))
            error = _objectDetail.toPrintToAble(printer, className + ".objectDetail(", ");" + nl);
        if (error.length() == 0 && !_backgroundColor.allEqual(defaultBackgroundColor))
            error = _backgroundColor.toPrintToAbleColor(printer, className + ".backgroundColor(", ");" + nl);
        if (error.length() == 0 && !_lineColor.allEqual(defaultLineColor))
            error = _lineColor.toPrintToAbleColor(printer, className + ".lineColor(", ");" + nl);
        if (error.length() == 0 && !_lineType.allEqual(defaultLineType))
            error = _lineType.toPrintToAble(printer, className + ".lineType(", ");" + nl);
        if (error.length() == 0 && !_lineDashsize.allEqual(defaultLineDashsize))
            error = _lineDashsize.toPrintToAble(printer, className + ".lineDashsize(", ");" + nl);
        if (error.length() == 0 && !_lineWidth.allEqual(defaultLineWidth))
            error = _lineWidth.toPrintToAble(printer, className + ".lineWidth(", ");" + nl);
        if (error.length() == 0 && !_markerColor.allEqual(defaultMarkerColor))
            error = _markerColor.toPrintToAbleColor(printer, className + ".markerColor(", ");" + nl);
        if (error.length() == 0 && !_markerSize.allEqual(defaultMarkerSize))
            error = _markerSize.toPrintToAble(printer, className + ".markerSize(", ");" + nl);
        if (error.length() == 0 && !_textColor.allEqual(defaultTextColor))
            error = _textColor.toPrintToAbleColor(printer, className + ".textColor(", ");" + nl);
        if (error.length() == 0 && !_textHeight.allEqual(defaultTextHeight))
            error = _textHeight.toPrintToAble(printer, className + ".textHeight(", ");" + nl);
        if (error.length() == 0 && !_textDetail.allEqual(defaultTextDetail))
            error = _textDetail.toPrintToAble(printer, className + ".textDetail(", ");" + nl);

        return error;
    }

    /**
     * This sets the mapFile values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void mapFile(String items) {
        // The CSV may give more or fewer items than nLayers; the list is then cut or padded with
        // the default to nLayers.
        _mapFile.resetWithCSV(items);
        _mapFile.setSizeAndValue(nLayers,
            _mapFile.defaultValue);
    }

    /**
     * This sets the objectDetail values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void objectDetail(String items) {
        _objectDetail.resetWithCSV(items);
        _objectDetail.setSizeAndValue(nLayers,
            _objectDetail.defaultValue);
    }

    /**
     * This sets the backgroundColor values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void backgroundColor(String items) {
        _backgroundColor.resetWithCSV(items);
        _backgroundColor.setSizeAndValue(nLayers,
            _backgroundColor.defaultValue);
    }

    /**
     * This sets the lineColor values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void lineColor(String items) {
        _lineColor.resetWithCSV(items);
        _lineColor.setSizeAndValue(nLayers,
            _lineColor.defaultValue);
    }

    /**
     * This sets the lineType values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void lineType(String items) {
        _lineType.resetWithCSV(items);
        _lineType.setSizeAndValue(nLayers,
            _lineType.defaultValue);
    }

    /**
     * This sets the lineDashsize values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void lineDashsize(String items) {
        _lineDashsize.resetWithCSV(items);
        _lineDashsize.setSizeAndValue(nLayers,
            _lineDashsize.defaultValue);
    }

    /**
     * This sets the lineWidth values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void lineWidth(String items) {
        _lineWidth.resetWithCSV(items);
        _lineWidth.setSizeAndValue(nLayers,
            _lineWidth.defaultValue);
    }

    /**
     * This sets the markerColor values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void markerColor(String items) {
        _markerColor.resetWithCSV(items);
        _markerColor.setSizeAndValue(nLayers,
            _markerColor.defaultValue);
    }

    /**
     * This sets the markerSize values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void markerSize(String items) {
        _markerSize.resetWithCSV(items);
        _markerSize.setSizeAndValue(nLayers,
            _markerSize.defaultValue);
    }

    /**
     * This sets the textColor values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void textColor(String items) {
        _textColor.resetWithCSV(items);
        _textColor.setSizeAndValue(nLayers,
            _textColor.defaultValue);
    }

    /**
     * This sets the textHeight values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void textHeight(String items) {
        _textHeight.resetWithCSV(items);
        _textHeight.setSizeAndValue(nLayers,
            _textHeight.defaultValue);
    }

    /**
     * This sets the textDetail values from a CSV String 
     * (and ensures that the number of elements is nLayers).
     *
     */
    public void textDetail(String items) {
        _textDetail.resetWithCSV(items);
        _textDetail.setSizeAndValue(nLayers,
            _textDetail.defaultValue);
    }


    


    /**
     * This fills a JComboBox2 with a list of the layers' mapFiles.
     *     
     * @param tComboBox   If null, a new JComboBox2 is created and returned.
     *   Otherwise, its items are replaced.
     * @param first   A string to display as the first item.
     *   If null, it is ignored.
     * @param last   A string to display as the last item.
     *   If null, it is ignored.
     */
    public JComboBox2 whichChoice(JComboBox2 tComboBox, String first, String last) {

        if (tComboBox == null)
            tComboBox = new JComboBox2();
        else {
            // Hidden while refilled, then shown again even if it was hidden before.
            tComboBox.setVisible(false);
            tComboBox.removeAllItems();
        }
        if (first != null)
            tComboBox.addItem(first);

        for (int layer = 1; layer <= nLayers; layer++) {
            // Labels show the 1-based layer number and at most 18 chars of the map file name.
            tComboBox.addItem(layer + ": " + String2.copy(getMapFile(layer), 0, 18));
        }
        if (last != null)
            tComboBox.addItem(last);

        tComboBox.setVisible(true);
        return tComboBox;
    }

    /** 
     * This sets the clip range from the axes and determines the line detail to be used.
     *
     * @param layer the layer (not used)
     * @return  ""
     */
    public String validate(int layer) {
        // Axis limits are converted to the same 1e6-times-degrees ints as the map records so
        // clipping compares like units; low and high are ordered since an axis may be reversed.
        int minX = Math2.roundi(oneMillionD * Math.min(graphAxis.getRealLow(XAxis), graphAxis.getRealHigh(XAxis)));
        int minY = Math2.roundi(oneMillionD * Math.min(graphAxis.getRealLow(YAxis), graphAxis.getRealHigh(YAxis)));
        int maxX = Math2.roundi(oneMillionD * Math.max(graphAxis.getRealLow(XAxis), graphAxis.getRealHigh(XAxis)));
        int maxY = Math2.roundi(oneMillionD * Math.max(graphAxis.getRealLow(YAxis), graphAxis.getRealHigh(YAxis)));

        // clipInt keeps its previous range when the graph is not linearly clippable; lowLevelDraw
        // then ignores it.
        if (graph.isLinearClippable) {
            clipInt.reset(minX, minY, maxX, maxY);
        }
        lineDetail = validateLineDetail(lineDetail); //ensures it is valid (0..9) 

        //the smaller the visible range, the more detail is suggested
        int thresh = Math.min(maxX - minX, maxY - minY);
        // Graph type 4 always gets the 180-degree setting, so its suggestion is always 2.
        if (graph.getType() == 4) 
            //for graph type 4, treat the range as 180 degrees
            thresh = 180*oneMillion;
        suggestedLineDetail = 
            thresh <= 10*oneMillion? 9 :
            thresh <= 25*oneMillion? 6 :
            thresh <= 90*oneMillion? 4 :
                                     2;
        // lineDetail 0 means the suggestion is used; 1..9 override it.
        currentLineDetail = lineDetail == 0? suggestedLineDetail : lineDetail;
    
        return "";
    }

    /** 
     * This validates all the relevant items 
     * that can be changed by changes in the revelant data
     * and then draws this map.
     *
     * @param layer 0 or 1..  draw all map layers (0) or just indicated layer.
     * @return a String with class-specific error information (or "").
     */
    public String draw(int layer) {
        String errorMessage = validate(layer);
        if (errorMessage.length() == 0) {
            errorMessage = lowLevelDraw(layer);
        }
        return errorMessage;
    }

    /** 
     * This draws this map (without validating first).
     *
     * @param layer 0=entire map, else draw just the specified layer
     * @return a String with class-specific error information (or "").
     */
    public String lowLevelDraw(int layer) {
        // An out-of-range layer draws nothing and is not reported as an error.
        if (layer < 0 || layer > nLayers) return "";
        int layer1, layer2;
        if (layer == 0) {
            layer1 = 1;
            layer2 = nLayers;
        } else {
            layer1 = layer;
            layer2 = layer;
        }

        for (layer = layer1; layer <= layer2; layer++) {
            // Checked once per layer, so a cancel takes effect between layers, not within a tile.
            if (nps.cancelRedraw) return "";
            // A layer is skipped if it has no map file or if all four colors are -1, meaning
            // nothing would be drawn.
            if (getMapFile(layer).length() != 0 && 
                 (getLineColor(layer)   != -1 || 
                  getMarkerColor(layer) != -1 ||
                  getBackgroundColor(layer) != -1 || 
                  getTextColor(layer)   != -1)) {

                //Each map is split into 4 tile files, TTT.MP1 ... TTT.MP4:
                //  .MP1 and .MP3 cover lon -180 to -30, .MP2 and .MP4 cover lon -30 to 180;
                //  .MP1 and .MP2 are drawn if maxY > 15, .MP3 and .MP4 if minY < 15.
                //Each record is 9 bytes: two little-endian ints and a detail byte.
                xAr.ensureCapacity(512, false);
                yAr.ensureCapacity(512, false);
                cAr.ensureCapacity(256, false);
                if (graph.isLinearClippable) {
                    int tileLow = -100;
                    int tileHigh = 0;
                    // Checks the tile's lon band -180..-30 at shifts of -360, 0, +360 (in 1e6
                    // units) and records the first and last shift that overlaps the clip range, so
                    // a view crossing the antimeridian draws the band more than once.
                    for (int tile = -1; tile <= 1; tile++) { //tile = -1, 0, or +1 (360 degree shifts)
                        if (clipInt.xOverlap(-180000000 + tile * 360000000, 
                                              -30000000 + tile * 360000000)) {
                            // -100 marks "no overlapping shift yet"; if it stays -100 this band is
                            // not drawn at all.
                            if (tileLow == -100) tileLow = tile;
                            tileHigh = tile;
                        }
                    }
                    if (tileLow > -100) { 
                        // Northern tiles (.MP1, .MP2) hold lat above 15 degrees, southern (.MP3,
                        // .MP4) below; a view straddling 15 draws both.
                        if (clipInt.maxY > 15000000) {
                            drawTile(layer, 1, tileLow, tileHigh);
                        }
                        if (clipInt.minY < 15000000) {
                            drawTile(layer, 3, tileLow, tileHigh);
                        }
                    }
                    // tileHigh need not be reset because it is only used when tileLow is set again
                    // in this loop.
                    tileLow = -100;
                    for (int tile = -1; tile <= 1; tile++) { //tile = -1, 0, or +1 (360 degree shifts)
                        if (clipInt.xOverlap(-30000000 + tile * 360000000, 
                                            180000000 + tile * 360000000)) {
                            if (tileLow == -100) tileLow = tile;
                            tileHigh = tile;
                        }
                    }
                    if (tileLow > -100) { 
                        if (clipInt.maxY > 15000000) {
                            drawTile(layer, 2, tileLow, tileHigh);
                        }
                        if (clipInt.minY < 15000000) {
                            drawTile(layer, 4, tileLow, tileHigh);
                        }
                    }
                } else {
                    //draw all 4 tiles (the whole world)
                    for (int tile = 1; tile <= 4; tile++) {
                        drawTile(layer, tile, 0, 0);
                    }
                }
            }
        }
        return "";
    }

    /** 
     * This sets the path's line, marker, background and text attributes for a layer.
     *
     * @param layer
     */
    private void setAttributes(int layer) {
        // Writing the path's value back keeps the stored layer value equal to what the path
        // accepted.
        path.setLineType(getLineType(layer));
        setLineType(layer, path.getLineType());

        // Values outside 0..1E295 are reset to the default and stored back, so bad values are
        // corrected once.
        setLineDashsize(layer, Math2.minMaxDef(0, 1E295, defaultLineDashsize, 
            getLineDashsize(layer)));
        path.setLineDashsizeDbl(getLineDashsize(layer));
        setLineWidth(layer, Math2.minMaxDef(0, 1E295,  defaultLineWidth, 
            getLineWidth(layer)));
        path.setLineWidthDbl(getLineWidth(layer));

        // Negative colors (-1 none, -2 from file) do not touch the path; -2 is handled by map file
        // commands in drawTile.
        if (getLineColor(    layer) >= 0) 
            path.setLineColor(    nps.drawColorAs(getLineColor(    layer)));
        // Markers always use font 1 type 43 regardless of layer settings.
        path.setMarkerFont(1);
        path.setMarkerType(43);
        if (getMarkerColor(  layer) >= 0) 
            path.setMarkerColor(  nps.drawColorAs(getMarkerColor(  layer)));
        setMarkerSize(layer, Math2.minMaxDef(0, 1E295, defaultMarkerSize, 
            getMarkerSize(layer)));
        path.setMarkerSizeDbl(getMarkerSize(layer));
        if (getBackgroundColor(  layer) >= 0) 
            path.setBackgroundColor(  nps.drawColorAs(getBackgroundColor(  layer)));
        if (getTextColor(    layer) >= 0) 
            path.setTextColor(    nps.drawColorAs(getTextColor(    layer)));
        //the text alignment may also be changed from drawTile
        path.setTextFont(0);
        setTextHeight(layer, Math2.minMaxDef(0, 1E295, defaultTextHeight, 
            getTextHeight(layer)));
        path.setTextHeightDbl(getTextHeight(layer));

        // align the text with the direction of the x axis
        path.setTextAngleDbl( 
            Math2.degrees(Math2.atanXY(graphAxis.rightExtentX[XAxis], graphAxis.rightExtentY[XAxis])));

        // Default alignments; map file codes 117 and 118 may change them per object.
        path.setTextHAlign(0);
        path.setTextVAlign(2);
    }

    /** This opens the indicated file and checks its header. 
     * @return error message ("" if successful)
     */
    private String openFile(String fileName) {

        // An empty name is reported without touching the file system.
        if (fileName.length() == 0) return "Map File=\"\".";

        // The "cohort" system property, if set, is prefixed to the file name as its root; no
        // separator is added.
        String roots = System.getProperty("cohort");
        if (roots == null) roots = "";
        
        String error = file.open(roots + fileName);
        if (error.length() > 0) return error;
        // Header is a little-endian magic int, a version int and one byte, 9 bytes like a record,
        // before the records start.
        int magic = file.readIntelInt();
        int version = file.readIntelInt();
        file.readByte();

        // Read errors are checked before the magic number so a short file reports the read error.
        if (file.error.length() > 0)
            return file.error;
        if (magic != 2000000199)
            return fileName + " is not a CoHort MAP file.";
        if  (version != 1) 
            return fileName + " is from a future version of CoPlot.";

        return "";  
    }

    /** This captures the path of a line or markers from xAr, yAr.
     */
    private void drawLineMarkers(int type) {
        //status 0 = in range, 1 = partly in range; 10 = no previous point yet
        int prevStatus = 10, 
            fromStatus, status;
        int n = xAr.getSize();
        double prevX, prevY,  //the previous vertex in linear space
            linearX = 0, linearY = 0, 
            spareX1, spareY1;
        double linearZ = GraphAxis.linearize(graphAxis.getType(ZAxis), graphAxis.getRealLow(ZAxis));
        int xType = graphAxis.getType(XAxis);
        int yType = graphAxis.getType(YAxis);
        captureXY.clear();
        captureMarkerHere.clear();
        for (int i = 0; i < n; i++) {
            // prevX, prevY are 0 on the first point, but they are never used then because
            // prevStatus is 10.
            prevX = linearX;
            prevY = linearY;
            linearX = GraphAxis.linearize(xType, xAr.ar[i] / oneMillionD);
            linearY = GraphAxis.linearize(yType, yAr.ar[i] / oneMillionD);

            // Status per point: 0 in range, 1 partly in range; prevStatus 10 before the first
            // point forces a moveTo at the first in-range point.
            graphAxis.whereLinear(linearX, linearY, linearZ);
            fromStatus = prevStatus;
            status = graphAxis.whereStatusWorst;
            spareX1 = graphAxis.whereX; 
            spareY1 = graphAxis.whereY;

            if (status == 0) {
                if (fromStatus == 0) {
                    captureXY.add2(spareX1, spareY1);

                } else if (fromStatus == 1 && type == typeLine) {
                    //clip back to the border and draw from the border to this point
                    graphAxis.clipHalf(linearX, linearY, linearZ, prevX, prevY, linearZ); 
                    drawing.captureMoveTo();
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    captureXY.add2(spareX1, spareY1);

                } else {
                    drawing.captureMoveTo();
                    captureXY.add2(spareX1, spareY1);
                }

                if (type == typeMarker)
                    drawing.captureMarkerHere();

            } else if (status == 1 && type == typeLine) {
                if (fromStatus == 0) { 
                    //from in to out: draw to the border
                    graphAxis.clipHalf(prevX, prevY, linearZ, linearX, linearY, linearZ); 
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                }
                // Both ends out of range: the segment may still cross the visible area, so its
                // visible part is drawn as its own subpath.
                if (fromStatus == 1) {
                    //both ends out: draw the part of the segment that is in range, if any
                    if (graphAxis.clipBadSegment(prevX, prevY, linearZ,  linearX, linearY, linearZ)) {
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX1, 
                                              graphAxis.clipBadSegmentY1, linearZ);
                        drawing.captureMoveTo();
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX2, 
                                              graphAxis.clipBadSegmentY2, linearZ);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    }
                }

            } 
           
            //next time through loop
            prevStatus = status;
        }   
        // The trailing numbers pick how the captured path is drawn, 8 for lines and splines and
        // 32 for markers; spline objects (type 11) are drawn smoothed.
        if (type == typeLine)
            drawing.capturePath(false, 8);
        else if (type == typeSpline)
            drawing.capturePath(true, 8);
        else if (type == typeMarker)
            drawing.capturePath(false, 32);
    }

    /** This captures the fill path of a region from xAr, yAr.
     */
    private void drawFill(int type) {
        int n = xAr.getSize();
        int i;
        double linearX, linearY;
        int  xType = graphAxis.getType(XAxis);
        int  yType = graphAxis.getType(YAxis);

        //linearize each point and copy it to lxAr, lyAr
        lxAr.clear();
        lyAr.clear();
        for (i = 0; i < n; i++) {
            linearX = GraphAxis.linearize(xType, xAr.ar[i] / oneMillionD);
            linearY = GraphAxis.linearize(yType, yAr.ar[i] / oneMillionD);
            // Points whose linearized value is 1E295 or more (values the axis cannot place, such
            // as log of a non-positive number) are dropped from the fill.
            if (linearX >= 1E295 ||
                linearY >= 1E295) {
            } else {
                lxAr.add(linearX);
                lyAr.add(linearY);
            }
        }

        // A fill with no usable points is not drawn.
        if (lxAr.getSize() == 0)
            return;

        graphAxis.fillPath(lxAr, lyAr, null);
        // Only typeFillSpline is drawn smoothed; the final 1 selects a fill.
        drawing.capturePath(type == typeFillSpline, 1);
    }

    /** This read a little-endian int from buffer starting at offset. */
    private int readIntelInt(int offset) {
        // Assembles 4 bytes little-endian: byte 3 is most significant. The & 0xFF stops sign
        // extension of negative bytes.
        return ((((((buffer[offset+3] & 0xFF) << 8) | 
                    (buffer[offset+2] & 0xFF)) << 8) | 
                    (buffer[offset+1] & 0xFF)) << 8) | 
                     (buffer[offset  ] & 0xFF);
    }

    /** This draws the specified tile of the specified layer.
     * @param layer
     * @param tile 1..4
     * @param firstLon  the first 360 degree shift (-1, 0, or 1)
     * @param lastLon   the last 360 degree shift (-1, 0, or 1)
     * @return error message
     */
    private String drawTile(int layer, int tile, int firstLon, int lastLon) {

        // Tiles are files named mapFile + ".MP1" .. ".MP4"; a missing or bad tile returns its
        // error and is skipped while other tiles still draw.
        String error = openFile(getMapFile(layer) + ".MP" + tile);
        if (error.length() > 0) return error;

        xAr.clear();
        yAr.clear();
        cAr.clear();
        html.clear();

        // Must run before the colors below are read, since setAttributes also normalizes the
        // stored layer values.
        setAttributes(layer);

        int lineColor    = path.nps.drawColorAs(getLineColor(    layer));
        int markerColor  = path.nps.drawColorAs(getMarkerColor(  layer));
        int backgroundColor  = path.nps.drawColorAs(getBackgroundColor(  layer));
        int textColor    = path.nps.drawColorAs(getTextColor(    layer));

        int code, detail, arg;
        // Objects before any code-150 command use feature 1.
        int type = 1; //feature #1
        int const2e9 = 2000000000;
        double realZ = graphAxis.getRealLow(ZAxis);
        // Parses the range text (e.g. "1-2") to a bit set and writes the normalized text back, so
        // the stored strings always round-trip through IntBits.
        int objectDetail = IntBits.toInt129(getObjectDetail(layer));
        int textDetail   = IntBits.toInt129(getTextDetail(layer));
        setObjectDetail(layer, IntBits.toString(objectDetail)); //store back the normalized form
        setTextDetail(layer, IntBits.toString(textDetail)); //store back the normalized form

        bufferPo = 0;
        bufferHas = 0;
        while (true) {
            //replenish buffer
            if (bufferHas - bufferPo < 9) {
                // Rounds the byte count down to whole 9-byte records, so a file whose length is
                // not a multiple of 9 loses its partial last record; bufferMax (900 = 100 records)
                // keeps a full read from splitting a record. Reading stops when fewer than 9 bytes
                // remain.
                bufferHas = file.read(buffer, 0, bufferMax) / 9 * 9; //so only full records are processed
                bufferPo = 0;
                if (bufferHas < 9) break;
            }

            // Byte 8 of each 9-byte record is the detail level; it is a signed Java byte, so
            // values above 127 read as negative and always pass the detail test below.
            detail = buffer[bufferPo + 8];
            // Records more detailed than currentLineDetail are skipped entirely, including command
            // records, so a command tagged with a high detail only runs at that detail level or
            // above.
            if (detail <= currentLineDetail) {
                // A detail above 0 marks a vertex: two little-endian ints holding 1e6 times lon
                // and lat, e.g. 12345678 means 12.345678 degrees.
                if (detail > 0) {
                    xAr.add(readIntelInt(bufferPo));
                    yAr.add(readIntelInt(bufferPo + 4));

                } else {
                    //detail = 0, so the two ints are a code and an argument
                    code = readIntelInt(bufferPo);
                    arg  = readIntelInt(bufferPo + 4);

                    //handle the command
                    switch (code - const2e9) {
                        case 100: //draw the collected object, then start a new one
                            // Objects with arg below 30 (lines, markers, fills) are filtered by
                            // objectDetail, text (arg 30 and up) by textDetail; each is a bit set
                            // where bit 'type' (the current feature number, 1..29) must be on.
                            // With "1-2" only features 1 and 2 are drawn.
                            if (arg < 30 && (Math2.Two[type] & objectDetail) != 0 ||
                                arg >= 30 && (Math2.Two[type] & textDetail) != 0) {
                                switch (arg) {
                                    case typeLine:
                                    case typeMarker:
                                    case typeSpline:
                                        if (lineColor != -1) {
                                            // Shifts the points to the first 360-degree copy; e.g.
                                            // firstLon = -1 moves lon 10 to -350. Each later pass
                                            // adds another 360 degrees, so after the loop xAr is
                                            // left shifted, which is harmless because it is
                                            // cleared right after.
                                            if (firstLon != 0)
                                                xAr.addN(firstLon * 360000000);
                                            for (int lon = firstLon; lon <= lastLon; lon++) {
                                                // Without linear clipping every copy is drawn; with
                                                // it, copies whose points cannot reach clipInt are
                                                // skipped.
                                                if (!graph.isLinearClippable || 
                                                     clipInt.mightBeInRange(xAr, yAr)) {
                                                    drawLineMarkers(arg);
                                                }
                                                if (lon != lastLon) 
                                                    xAr.addN(360000000);
                                            }
                                        }
                                        break;
                                    case typeFill:
                                    case typeFillSpline:
                                        if (backgroundColor != -1) {
                                            if (firstLon != 0)
                                                xAr.addN(firstLon * 360000000);
                                            for (int lon = firstLon; lon <= lastLon; lon++) {
                                                if (!graph.isLinearClippable || 
                                                     clipInt.mightBeInRange(xAr, yAr)) {
                                                     drawFill(arg);
                                                }
                                                if (lon != lastLon) 
                                                    xAr.addN(360000000);
                                            }
                                        }
                                        break;
                                    case 30:  //text
                                        if (cAr.getSize() > 0 && xAr.getSize() > 0) {
                                            if (textColor != -1) {
                                                if (firstLon != 0)
                                                    xAr.addN(firstLon * 360000000);
                                                for (int lon = firstLon; lon <= lastLon; lon++) {
                                                    // Only the first point positions the text; the text
                                                    // is drawn only when that point is fully in range
                                                    // (whereStatusWorst 0).
                                                    graphAxis.where(xAr.ar[0]/oneMillionD, 
                                                                    yAr.ar[0]/oneMillionD, 
                                                                    realZ); 
                                                    if (graphAxis.whereStatusWorst == 0) {
                                                        importDra.embeddedToHTML(cAr, html);
                                                        drawing.captureHTMLText(html.toString(), 
                                                            graphAxis.whereX, graphAxis.whereY);
                                                    }
                                                    if (lon != lastLon) 
                                                        xAr.addN(360000000);
                                                }
                                            }
                                        }
                                        break;
                                    //default: don't do anything for other types
                                }
                            }
                            // The point and character buffers are always cleared after a draw
                            // command, even when the object was filtered out, so the next object
                            // starts empty.
                            xAr.clear();
                            yAr.clear();
                            cAr.clear();
                            break;
                        case 103: //set line color
                            // lineColor here is the value after nps.drawColorAs, so the -2 test
                            // assumes drawColorAs keeps -2; a file color then overrides the layer
                            // color only when the layer asks for it.
                            if (lineColor == -2) //-2 = use the color from the map file
                                path.setLineColor(path.nps.drawColorAs(
                                    ImportDra.newDefaultColor(2, arg)));
                            break;
                        case 106: //set marker color
                            if (markerColor == -2) //-2 = use the color from the map file
                                path.setMarkerColor(path.nps.drawColorAs(
                                    ImportDra.newDefaultColor(2, arg)));
                            break;
                        case 110: //set text color
                            if (textColor == -2) //-2 = use the color from the map file
                                path.setTextColor(path.nps.drawColorAs(
                                    ImportDra.newDefaultColor(2, arg)));
                            break;
                        case 113: //set backgroundColor color
                            if (backgroundColor == -2) //-2 = use the color from the map file
                                path.setBackgroundColor(path.nps.drawColorAs(
                                    ImportDra.newDefaultColor(2, arg)));
                            break;
                        case 117: //horizontal text alignment
                            // The file stores alignments 1-based; the path takes them 0-based.
                            path.setTextHAlign(arg - 1);
                            break;
                        case 118: //vertical text alignment
                            path.setTextVAlign(arg - 1);
                            break;
                        case 140: //add up to 4 chars (low byte first) to cAr
                            // Unpacks up to 4 chars from arg, low byte first; zero bytes are
                            // padding and are skipped, e.g. arg 0x00006948 adds 'H' then 'i'.
                            for (int b = 0; b < 4; b++) {
                                if ((arg & 0xFF) > 0) 
                                    cAr.add((char)(arg & 0xFF));
                                arg = arg >> 8;
                            }
                            break;
                        case 150: //set the feature # of the following objects
                            // Feature numbers are limited to 1..29 so Math2.Two[type] stays a
                            // valid bit within the detail masks.
                            if (arg >= 1 && arg <= 29) //ignore out-of-range feature numbers
                                type = arg;
                            break;
                        //default: do nothing for other codes
                    }
                }
            }
            // Advances one 9-byte record whether it was used, skipped or a command.
            bufferPo += 9;
        }
        // The loop ends only when no full record can be read; the file is closed on that path
        // only, since an open failure returns before anything is read.
        file.close();
        return error;
    }

   


    /**
     * The constructor
     */
    public GraphMap(Graph tGraph) {
        // The capture arrays and axis work arrays are borrowed from the graph, drawing and axis,
        // so drawing with this map reuses and overwrites their contents.
        graph = tGraph;
        drawing = graph.drawing;
        captureXY = drawing.captureXY;
        captureMarkerHere = drawing.captureMarkerHere;
        graphAxis = graph.axis;
        lxAr = graphAxis.lxAr;
        lyAr = graphAxis.lyAr;
        clippedLX = graphAxis.clippedLX;
        clippedLY = graphAxis.clippedLY;
        
        path = graph.path;
        nps = path.nps;
        importDra = new ImportDra(graph.drawing);

        //set up the arrays 
        _mapFile.defaultValue = defaultMapFile; 
        _objectDetail.defaultValue = defaultObjectDetail; 
        _backgroundColor.defaultValue = defaultBackgroundColor; 
        _lineColor.defaultValue = defaultLineColor; 
        _lineType.defaultValue = defaultLineType; 
        _lineDashsize.defaultValue = defaultLineDashsize; 
        _lineWidth.defaultValue = defaultLineWidth; 
        _markerColor.defaultValue = defaultMarkerColor; 
        _markerSize.defaultValue = defaultMarkerSize; 
        _textColor.defaultValue = defaultTextColor; 
        _textHeight.defaultValue = defaultTextHeight; 
        _textDetail.defaultValue = defaultTextDetail; 
    }



}
