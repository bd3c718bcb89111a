package com.selvinex;

// Per-dataset graph settings, each with its default value.
public class GraphDataset {
    Graph graph;
    GraphAxis graphAxis;
    Drawing drawing;
    // drawing fields.
    ArrayDouble captureXY;
    ArrayBoolean captureMarkerHere;
    Path path;
    NPS nps;
    /**
     * Each setting below holds one value per dataset and starts with room for four. The
     * constructor gives each its own default value.
     */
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
    private ArrayInt _extra1 = new ArrayInt(4);
    private ArrayDouble _extra2 = new ArrayDouble(4);
    private ArrayInt _markerFont = new ArrayInt(4);
    private ArrayInt _markerType = new ArrayInt(4);
    private ArrayDouble _size = new ArrayDouble(4);
    private ArrayInt _fillType = new ArrayInt(4);
    private ArrayDouble _fillSize = new ArrayDouble(4);
    private ArrayInt _backgroundColor = new ArrayInt(4);
    private ArrayDouble _lineWidth = new ArrayDouble(4);
    private ArrayInt _lineType = new ArrayInt(4);
    private ArrayDouble _lineDashsize = new ArrayDouble(4);
    private ArrayDouble _errorWidth = new ArrayDouble(4);
    private ArrayInt _color = new ArrayInt(4);
    private ArrayString _zDivision1 = new ArrayString(4);
    private ArrayString _zDivision2 = new ArrayString(4);
    private ArrayString _legend = new ArrayString(4);
    private ArrayString _keepIf = new ArrayString(4);
    private ArrayBoolean _valid = new ArrayBoolean(4);
    private ArrayString _rowOkCondition = new ArrayString();
    ArrayDouble lxAr, lyAr;
    ArrayDouble clippedLX;
    ArrayDouble clippedLY;
    GraphGrid graphGrid;

    /**
     * The drawing, axis and path objects of g must already exist. This constructor reads their
     * fields, and a null g or a null member throws NullPointerException.
     */
    public GraphDataset(Graph g) {
        graph = g;
        drawing = graph.drawing;
        nps = drawing.nps;
        // These are shared references to the drawing's and axis's arrays, not copies, so changes
        // made through either side are seen by both.
        captureXY = drawing.captureXY;
        captureMarkerHere = drawing.captureMarkerHere;
        graphAxis = graph.axis;
        lxAr = graphAxis.lxAr;
        lyAr = graphAxis.lyAr;
        clippedLX = graphAxis.clippedLX;
        clippedLY = graphAxis.clippedLY;
        path = graph.path;
        // This runs after the assignment from drawing, so nps ends up holding the path's object.
        nps = path.nps;
        graphGrid = new GraphGrid(graph);

        _representation.defaultValue = 1;
        _datafile.defaultValue = 1;
        // Variables one to three default to 1, 2 and 3 in order; variables four to nine all
        // default to -1.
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
        // The three label settings default to "." while keepIf and rowOkCondition default to the
        // empty string.
        _zDivision1.defaultValue = ".";
        _zDivision2.defaultValue = ".";
        _legend.defaultValue = ".";
        _keepIf.defaultValue = "";
        _valid.defaultValue = false;
        _rowOkCondition.defaultValue = "";
    }

}
