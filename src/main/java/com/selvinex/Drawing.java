package com.selvinex;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.Iterator;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Drawing is the document model of CoPlot: it holds the drawing's objects
 * (graphs, paths, ellipses, images, text, dimensions and big text),
 * the drawing-wide settings and the datafiles used by the graphs,
 * and it draws, saves and opens drawings.
 *
 * <p>Callers work on one object at a time through the "att" fields
 * (type, points, colors, ...): storageToAtt(i) loads object i into them,
 * attToStorage(i) writes them back, addAttToStorage() appends them as a new object.
 * Object types: 0 graph, 1 path, 3 ellipse, 4 image, 5 text, 6 dimension, 8 big text.
 *
 * <p>It can be used without a GUI (see the API examples) via
 * Drawing(yourName, registrationNumber).
 */
public class Drawing {

    /** This is used in error messages to identify the source of the error. */
    public static String className = "Drawing";

    // object types
    public final static int TypeAny = -1;
    /**
     * 2 and 7 are not object types; getTypeName returns "(unknown type ...)" for them.
     */
    public final static int TypeGraph = 0;
    public final static int TypePath = 1;
    public final static int TypeEllipse = 3;
    public final static int TypeImage = 4;
    public final static int TypeText = 5;
    public final static int TypeDimension = 6;
    public final static int TypeBigText = 8;

    /** The number of datafile slots (1..NDatafiles). */
    public final static int NDatafiles = 15;

    /** The number of path aliases (1..NPathAliases). */
    final static int NPathAliases = 10;

    /** Groups are 0..MaxGroup. */
    public final static int MaxGroup = 65535;

    /** store bit: the object's type uses shapeAngle (text and big text). */
    public final static int StoreShapeAngle = 0x1000;

    /** The notice shown on the drawing when the program isn't registered. */
    final static String notRegisteredNotice = 
        "CoPlot (not registered), www.vendor.example, info@vendor.example";

    // ********** the device and painter
    /** The low level device: coordinates and primitive drawing. */
    public NPS nps;
    /** The painter which draws paths, text, ellipses and shapes via nps. */
    public Path path;
    /** The graphs of the type 0 objects (the object's arrayNumber is the index). */
    public GraphArray graphArray;
    /** The images of the type 4 objects (the object's arrayNumber is the index). */
    ImageArray imageArray;
    /** Set by printStart. */
    public PrinterJob printerJob;

    // ********** the att (current object) fields
    public int type = TypePath;
    public boolean picked = false;
    public int group = 0;
    /** Flag bits telling which attributes the type uses (see StoreShapeAngle). */
    public int store = 0;
    /** The index in graphArray (type 0) or imageArray (type 4) of the current object. */
    public int arrayNumber = -1;
    /** The points of the current object as x,y pairs (in drawing units). 
     * Callers keep a reference to it: it is refilled, never replaced. */
    public ArrayDouble points = new ArrayDouble(64);
    /** The text of the current object (for an image: the file name). */
    public ArrayChar characters = new ArrayChar(64);
    /** The graph of the current type 0 object (or the one made by newGraph). */
    public Graph graph;
    /** The image of the current type 4 object (or the one made by newImage). */
    public Image2 image;

    /**
     * attTo and attFrom copy these att fields one by one, and the .draw script lists them in
     * getInts and getDoubles. A new field has to be added to DrawingObject and to all four places.
     */
    public int backgroundColor, lineColor, fillColor, markerColor, markerBackgroundColor, textColor;
    public int fillType, lineType, arrowTypeStart, arrowTypeFinish, arrowAngle;
    public int markerFont, markerType, textFont, textPosition, pathType;
    public int ellipseTextPosition, ellipseNSides;
    public int shapeType, shapeVAlign, shapeHAlign, shapeShadow;
    public double fillSize, fillLinewidth, lineDashsize, lineWidth, arrowHeadsize, markerSize;
    public double textHeight;
    public double ellipseSize, ellipseInnerSize, ellipseWidth, ellipseStart, ellipseFinish;
    public double ellipseAngle, ellipseSkew;
    public double shapeWidth, shapeHeight, shapeAngle, shapeBorder;
    /** True if the current object has been made invisible by hidePicked. */
    boolean hidden = false;

    // ********** picking
    /** The indices of the objects picked by the last pick operation. */
    public ArrayInt justPicked = new ArrayInt(16);
    /** Set by findLastOfTypeMaybePicked. */
    public int nOfTypePicked = 0;
    /** Set by findLastOfTypeMaybePicked. */
    public int nOfTypeTotal = 0;
    /** The object point closest to the last pickOne location. */
    public double pickOneX = 1e300;
    public double pickOneY = 1e300;
    /** Set by getPointToObjectDistance (and pickOne): the index of the closest point. */
    public int closestPoint = -1;

    // ********** groups
    public int groupForNewObjects = 0;

    // ********** the screen paper rectangle (set by CoPlot)
    public int paperX, paperY, paperWidth, paperHeight;

    // ********** capture (graphs draw through these)
    /** The x,y pairs of the path the graph code is capturing. */
    public ArrayDouble captureXY = new ArrayDouble(256);
    /** Parallel to the captureXY points: true where a marker is drawn. */
    public ArrayBoolean captureMarkerHere = new ArrayBoolean(128);

    // ********** datafiles
    /** The current datafile (set by getDatafile, getOrMakeDatafile, openDatafile). */
    public Data datafile;
    /**
     * It is added to each datafile made by getOrMakeDatafile, and it is called with
     * "data.nameChange" after openDatafile and after removeDatafile.
     */
    public CallListener datafileNameChangeListener;

    // ********** graph array dialog
    public boolean graphArrayBoxesActive = false;

    // ********** create dialogs' memory
    public String lastBarGraphGraphType = "Grouped";
    /**
     * The create dialogs' last choices. reset() doesn't clear them and writeDraw doesn't save
     * them.
     */
    public int lastBarGraphDatafile = 1;
    public String lastBarGraphGraphTitle = "";
    public String lastBarGraphYAxisTitle = "";
    public int lastPieChartDatafile = 1;
    public int lastPieChartLabelsColumn = 1;
    public int lastPieChartDataColumn = 2;
    public String lastPieChartKeepIf = "";
    public String lastPieChartInitialAngle = "90";
    public int lastPieChartLegendType = 0;
    public int lastTableDatafile = 1;
    public String lastTableTextHeight = "0.1";
    public int lastTableTextColor = 0;
    public int lastTableTextFont = 0;
    public int lastTableBackgroundColor = -1;
    public int lastTableLinesColor = 0;
    public String lastTableBoxLineWidth = "0.01";
    public String lastTableNamesLineWidth = "0.006";
    public String lastTableHorizontalLinesWidth = "0.003";
    public String lastTableVerticalLinesWidth = "0.003";
    public String lastTableHorizontalPadding = "0.05";
    public String lastTableVerticalPadding = "0.02";

    // ********** private
    CoPlot coPlot;
    /**
     * Passed on to each Data made for a datafile slot and to the Drawings that compareImages
     * makes.
     */
    private String yourName = "";
    private String registrationNumber = "";
    /**
     * Only register sets this. While it is false, drawAll adds the notice after the objects.
     */
    private boolean isRegistered = false;

    /** The stored objects (each a DrawingObject). */
    private ArrayObject storage = new ArrayObject(64);

    /**
     * getListOfFiles joins these as fileDirectory + fileName with nothing between them.
     */
    private String fileDirectory = "";
    private String fileName = "";

    /** visibleGroups[g] is true if group g is visible. */
    private ArrayBoolean visibleGroups = new ArrayBoolean(MaxGroup + 1);
    /**
     * Each setter keeps these within 0.001..1000, with 1 as the default.
     */
    private double groupsFramesPerSecond = 1;
    private double datasetFramesPerSecond = 1;
    private double graphAxisFramesPerSecond = 1;
    private double graphSpinFramesPerSecond = 1;

    /**
     * setDisplayUnits keeps this within 0..2.
     */
    private int displayUnits = 0;
    private double gridSize = 0.01;
    private boolean drawGrid = false;
    private boolean drawCapsOnErrorBars = true;
    private boolean drawErrorBarsThroughMarkers = false;
    private boolean missingValuesMakeGaps = true;
    /**
     * reset() doesn't change this and writeDraw doesn't write it. processDraw still accepts
     * setEnableUndoAll.
     */
    private boolean enableUndoAll = true;
    private boolean captureAsDrawingObjects = false;

    /** The point indices (in captureXY) which start a new subpath. */
    private ArrayInt captureMoveTos = new ArrayInt(16);
    /** The captureXY sizes at which a subpath is closed. */
    private ArrayInt captureCloses = new ArrayInt(16);
    /** The captureXY size at the last captureMoveTo or captureClosePath. */
    private int lastCaptureSize = 0;

    /** The graph (or image) made by newGraph (or newImage) and not yet stored. */
    private int freshGraph = -1, freshImage = -1;

    /**
     * Index 0 isn't used, because slots and aliases are numbered from 1; each array therefore has
     * one extra element.
     */
    private Data datafiles[] = new Data[NDatafiles + 1];
    private String pathAlias[] = new String[NPathAliases + 1];
    private String realPath[] = new String[NPathAliases + 1];

    /**
     * The setters store these values as given, with no range check. writeDraw saves them, and
     * processDraw restores them except when a file is being added.
     */
    private int graphArrayType = 0;
    private int graphArrayNColumns = 2;
    private int graphArrayNRows = 2;
    private int graphArrayNInUse = 4;
    private int graphArrayDatafile = 1;
    private double graphArrayCenterX = 4;
    private double graphArrayCenterY = 5;
    private double graphArrayXAxisSize = 2.5;
    private double graphArrayYAxisSize = 2.5;
    private double graphArrayBetweenColumns = 1;
    private double graphArrayBetweenRows = 1;
    private double graphArrayYAxisOffset = 0;
    /**
     * setGraphArrayX and setGraphArrayY grow these with 0s as needed; index g is the graph number.
     */
    private ArrayInt graphArrayX = new ArrayInt(16);
    private ArrayInt graphArrayY = new ArrayInt(16);

    /**
     * getMapSearch makes this the first time it is needed.
     */
    private MapSearch mapSearch;
    /**
     * One instance, reused by every getPointToObjectDistance call.
     */
    private CloseToLineSegment closeToLineSegment = new CloseToLineSegment();

    /** One stored object: a copy of the att fields. */
    private static class DrawingObject {
        /**
         * For a graph, arrayNumber indexes graphArray; for an image, it indexes imageArray. A
         * negative or out-of-range value means there is none, and every use checks the range.
         */
        int type, group, store, arrayNumber;
        boolean picked, hidden;
        /**
         * Each stored object has its own ArrayDouble; attTo and attFrom move the values in and out
         * of it.
         */
        ArrayDouble points = new ArrayDouble(8);
        String characters = "";
        int backgroundColor, lineColor, fillColor, markerColor, markerBackgroundColor, textColor;
        int fillType, lineType, arrowTypeStart, arrowTypeFinish, arrowAngle;
        int markerFont, markerType, textFont, textPosition, pathType;
        int ellipseTextPosition, ellipseNSides;
        int shapeType, shapeVAlign, shapeHAlign, shapeShadow;
        double fillSize, fillLinewidth, lineDashsize, lineWidth, arrowHeadsize, markerSize;
        double textHeight;
        double ellipseSize, ellipseInnerSize, ellipseWidth, ellipseStart, ellipseFinish;
        double ellipseAngle, ellipseSkew;
        double shapeWidth, shapeHeight, shapeAngle, shapeBorder;
    }

    // ************************************************************ constructors, registration

    /**
     * The constructor for use without a GUI (e.g., from the API).
     *
     * @param yourName the name the program is registered to
     * @param registrationNumber the registration number
     */
    public Drawing(String yourName, String registrationNumber) {
        // With no CoPlot, resetPath passes a null component when it makes the screen image.
        this(null, yourName, registrationNumber);
    }

    /**
     * The constructor used by CoPlot.
     *
     * @param coPlot the CoPlot which uses this drawing (null if none)
     * @param yourName the name the program is registered to
     * @param registrationNumber the registration number
     */
    public Drawing(CoPlot coPlot, String yourName, String registrationNumber) {
        this.coPlot = coPlot;
        // nps draws at once. draw and drawPicked set drawIt to false to erase and set it back to
        // true afterwards.
        nps = new NPS();
        nps.drawIt = true;
        path = new Path(nps);
        // graphArray and imageArray must exist before reset() runs, because reset() empties them.
        graphArray = new GraphArray(this);
        imageArray = new ImageArray(this);
        register(yourName, registrationNumber);
        // The aliases are set to "" here because reset() keeps them; resolvePathAlias skips empty
        // aliases.
        clearPathAlias();
        // reset() also fills the att fields with the defaults through setDefaultsFrom(-1).
        reset();
    }

    /**
     * This stores the user's name and registration number and checks the registration
     * (as CoPlot does). 
     *
     * @return true if registered
     */
    public boolean register(String yourName, String registrationNumber) {
        // A null name or number becomes "", so both can be concatenated and passed on without null
        // checks.
        this.yourName = yourName == null? "" : yourName;
        this.registrationNumber = registrationNumber == null? "" : registrationNumber;
        try {
            isRegistered = RI.iVRI(2, this.yourName, "9" + this.registrationNumber, false)? false :
                RI.iVRI(2, this.yourName, this.registrationNumber, false);
        } catch (Throwable t) {
            //a name or number the check can't handle isn't registered
            isRegistered = false;
        }
        return isRegistered;
    }

    /** 
     * This clears the drawing: all objects, graphs, images and the drawing-wide settings.
     * The datafiles, path aliases and the file name are kept
     * (Undo All does reset(), then processDraw).
     */
    public void reset() {
        storage.clear();
        graphArray.deleteAll();
        imageArray.deleteAll();
        // graph and image would still refer to the arrays just emptied, so they are dropped.
        graph = null;
        image = null;
        // deleteAll also removed any graph or image made by newGraph or newImage but never stored.
        // Without clearing these markers, addAttToStorage could reuse an index that no longer
        // exists.
        freshGraph = -1;
        freshImage = -1;
        justPicked.clear();
        nOfTypePicked = 0;
        nOfTypeTotal = 0;
        closestPoint = -1;
        pickOneX = 1e300;
        pickOneY = 1e300;
        // The capture state is dropped too, so a capturePath after reset starts from nothing.
        captureXY.clear();
        captureMarkerHere.clear();
        captureMoveTos.clear();
        captureCloses.clear();
        // Turned off so that graphs drawn later don't add objects to the drawing.
        captureAsDrawingObjects = false;

        //drawing-wide settings
        nps.setXMinBound(0);
        // At scale 1 (one drawing unit per inch), the 8 x 10.5 area plus 0.25 margins fits the 8.5
        // x 11 page: 0.25 + 8 = 8.25 and 0.25 + 10.5 = 10.75.
        nps.setXMaxBound(8);
        nps.setYMinBound(0);
        nps.setYMaxBound(10.5);
        nps.setPageWidth(8.5);
        nps.setPageHeight(11);
        nps.setLeftMargin(0.25);
        nps.setBottomMargin(0.25);
        nps.setScale(1);
        nps.setUnitsName(NPS.defaultUnitsName);
        nps.setAuthor("");
        nps.setDrawingBackgroundColor(0xffffff);
        nps.setDrawColorsAs(0);
        nps.setSmoothing(NPS.DefaultSmoothing);
        path.drawBoldMarkers = false;
        path.drawLinesThroughMarkers = false;
        // In inches; setMinimumLineWidth also uses 0.006 as its default.
        path.minimumLineWidth = .006;
        displayUnits = 0;
        gridSize = 0.01;
        drawCapsOnErrorBars = true;
        drawErrorBarsThroughMarkers = false;
        missingValuesMakeGaps = true;
        groupForNewObjects = 0;
        // After a reset, all 65536 groups are visible.
        visibleGroups.setSizeAndValue(MaxGroup + 1, true);
        groupsFramesPerSecond = 1;
        datasetFramesPerSecond = 1;
        graphAxisFramesPerSecond = 1;
        graphSpinFramesPerSecond = 1;
        graphArrayBoxesActive = false;

        // This comes last because the default point is the center of the bounds just set: (0 + 8)
        // / 2 and (0 + 10.5) / 2 give 4 and 5.25.
        setDefaultsFrom(-1);
    }

    /** This is called when the program is closing: it releases the graphs and images. */
    public void exit() {
        // cancelRedraw is raised while the arrays are emptied so that a redraw loop, which checks
        // it before each object, stops. It is lowered again so later drawing works.
        nps.cancelRedraw = true;
        graphArray.deleteAll();
        imageArray.deleteAll();
        storage.clear();
        nps.cancelRedraw = false;
    }

    // ************************************************************ storage and att

    /** This returns the number of stored objects. */
    public int getSize() {return storage.getSize();}

    private DrawingObject getObject(int index) {
        return (DrawingObject)storage.get(index);
    }

    /** This copies the att fields into o. */
    private void attTo(DrawingObject o) {
        // Every att field is copied except graph and image; for those, only arrayNumber is kept.
        o.type = type;                  o.group = group;
        o.store = store;                o.arrayNumber = arrayNumber;
        o.picked = picked;              o.hidden = hidden;
        points.clone(o.points);
        // characters is stored as a String and not as the att ArrayChar.
        o.characters = characters.toString();
        o.backgroundColor = backgroundColor;    o.lineColor = lineColor;
        o.fillColor = fillColor;                o.markerColor = markerColor;
        o.markerBackgroundColor = markerBackgroundColor;  o.textColor = textColor;
        o.fillType = fillType;                  o.lineType = lineType;
        o.arrowTypeStart = arrowTypeStart;      o.arrowTypeFinish = arrowTypeFinish;
        o.arrowAngle = arrowAngle;              o.markerFont = markerFont;
        o.markerType = markerType;              o.textFont = textFont;
        o.textPosition = textPosition;          o.pathType = pathType;
        o.ellipseTextPosition = ellipseTextPosition;  o.ellipseNSides = ellipseNSides;
        o.shapeType = shapeType;                o.shapeVAlign = shapeVAlign;
        o.shapeHAlign = shapeHAlign;            o.shapeShadow = shapeShadow;
        o.fillSize = fillSize;                  o.fillLinewidth = fillLinewidth;
        o.lineDashsize = lineDashsize;          o.lineWidth = lineWidth;
        o.arrowHeadsize = arrowHeadsize;        o.markerSize = markerSize;
        o.textHeight = textHeight;
        o.ellipseSize = ellipseSize;            o.ellipseInnerSize = ellipseInnerSize;
        o.ellipseWidth = ellipseWidth;          o.ellipseStart = ellipseStart;
        o.ellipseFinish = ellipseFinish;        o.ellipseAngle = ellipseAngle;
        o.ellipseSkew = ellipseSkew;
        o.shapeWidth = shapeWidth;              o.shapeHeight = shapeHeight;
        o.shapeAngle = shapeAngle;              o.shapeBorder = shapeBorder;
    }

    /** This copies o into the att fields (graph and image included). */
    private void attFrom(DrawingObject o) {
        type = o.type;                  group = o.group;
        store = o.store;                arrayNumber = o.arrayNumber;
        picked = o.picked;              hidden = o.hidden;
        o.points.clone(points);
        characters.assign(o.characters);
        backgroundColor = o.backgroundColor;    lineColor = o.lineColor;
        fillColor = o.fillColor;                markerColor = o.markerColor;
        markerBackgroundColor = o.markerBackgroundColor;  textColor = o.textColor;
        fillType = o.fillType;                  lineType = o.lineType;
        arrowTypeStart = o.arrowTypeStart;      arrowTypeFinish = o.arrowTypeFinish;
        arrowAngle = o.arrowAngle;              markerFont = o.markerFont;
        markerType = o.markerType;              textFont = o.textFont;
        textPosition = o.textPosition;          pathType = o.pathType;
        ellipseTextPosition = o.ellipseTextPosition;  ellipseNSides = o.ellipseNSides;
        shapeType = o.shapeType;                shapeVAlign = o.shapeVAlign;
        shapeHAlign = o.shapeHAlign;            shapeShadow = o.shapeShadow;
        fillSize = o.fillSize;                  fillLinewidth = o.fillLinewidth;
        lineDashsize = o.lineDashsize;          lineWidth = o.lineWidth;
        arrowHeadsize = o.arrowHeadsize;        markerSize = o.markerSize;
        textHeight = o.textHeight;
        ellipseSize = o.ellipseSize;            ellipseInnerSize = o.ellipseInnerSize;
        ellipseWidth = o.ellipseWidth;          ellipseStart = o.ellipseStart;
        ellipseFinish = o.ellipseFinish;        ellipseAngle = o.ellipseAngle;
        ellipseSkew = o.ellipseSkew;
        shapeWidth = o.shapeWidth;              shapeHeight = o.shapeHeight;
        shapeAngle = o.shapeAngle;              shapeBorder = o.shapeBorder;
        // graph and image change only for a graph or image object with a valid arrayNumber. For
        // any other object they keep whatever they held before.
        if (type == TypeGraph && arrayNumber >= 0 && arrayNumber < graphArray.getSize())
            graph = graphArray.getGraph(arrayNumber);
        if (type == TypeImage && arrayNumber >= 0 && arrayNumber < imageArray.getSize())
            image = imageArray.getImage(arrayNumber);
    }

    /** This returns the store bits for a type. */
    private static int storeBits(int type) {
        // Only text and big text get StoreShapeAngle; every other type gets 0.
        return type == TypeText || type == TypeBigText? StoreShapeAngle : 0;
    }

    /**
     * This loads object index into the att fields (points, type, colors, graph, image, ...).
     * Changes to the att fields are kept only if attToStorage(index) is called.
     */
    public void storageToAtt(int index) {
        // An out-of-range index is ignored and att is left as it was.
        if (index < 0 || index >= storage.getSize()) 
            return;
        attFrom(getObject(index));
    }

    /** This writes the att fields back to object index. */
    public void attToStorage(int index) {
        if (index < 0 || index >= storage.getSize()) 
            return;
        // store is recomputed from type, so changing type on att also updates the flag bits.
        store = storeBits(type);
        attTo(getObject(index));
    }

    /**
     * This appends the att fields as a new object (its index is getSize()-1).
     * For a graph (image), the graph (image) made by newGraph (newImage) is used,
     * else a new one is made.
     *
     * @return an error message ("" if no error)
     */
    public String addAttToStorage() {
        if (type == TypeGraph) {
            // The graph from newGraph is used only while it is still the att graph (freshGraph
            // equals arrayNumber). Otherwise a new graph is made for this object.
            if (freshGraph < 0 || freshGraph != arrayNumber || graph == null) {
                arrayNumber = graphArray.newGraph();
                graph = graphArray.getGraph(arrayNumber);
            }
            // Cleared so that the next graph object doesn't take this graph too.
            freshGraph = -1;
            // The graph is centered on the object's first point. With no full point, the graph
            // keeps its own center.
            if (points.getSize() >= 2) {
                graph.setCenterX(points.get(0));
                graph.setCenterY(points.get(1));
            }
        } else if (type == TypeImage) {
            if (freshImage < 0 || freshImage != arrayNumber || image == null) {
                arrayNumber = imageArray.newImage();
                image = imageArray.getImage(arrayNumber);
            }
            freshImage = -1;
            // The image takes its file name from characters.
            image.setFileName(characters.toString());
        }
        store = storeBits(type);
        // This is a new DrawingObject, so later changes to att don't reach it until attToStorage
        // is called.
        DrawingObject o = new DrawingObject();
        attTo(o);
        storage.add(o);
        return "";
    }

    /** This loads just picked, type and group of object index into the att fields. */
    public void getBasicInfo(int index) {
        // Only picked, type and group change. Points, colors, graph and image keep their old
        // values, so att then mixes two objects.
        if (index < 0 || index >= storage.getSize()) 
            return;
        DrawingObject o = getObject(index);
        picked = o.picked;
        type = o.type;
        group = o.group;
    }

    /** This unloads the graph or image used by an object. */
    private void unloadArrays(DrawingObject o) {
        // The range checks keep an object without a valid arrayNumber from reaching the arrays.
        if (o.type == TypeGraph && o.arrayNumber >= 0 && o.arrayNumber < graphArray.getSize()) 
            graphArray.unloadGraph(o.arrayNumber);
        else if (o.type == TypeImage && o.arrayNumber >= 0 && o.arrayNumber < imageArray.getSize()) 
            imageArray.unloadImage(o.arrayNumber);
    }

    /** This deletes objects first through last (inclusive). */
    public void delete(int first, int last) {
        // Both ends are clamped: on 5 objects, delete(-3, 99) deletes 0..4. If first > last after
        // clamping, nothing happens.
        first = Math.max(0, first);
        last = Math.min(storage.getSize() - 1, last);
        if (first > last) 
            return;
        // Graphs and images are unloaded first, while the objects and their arrayNumbers are still
        // there.
        for (int i = first; i <= last; i++)
            unloadArrays(getObject(i));
        storage.delete(first, last);
        graphArray.trimToSize(false);
        imageArray.trimToSize(false);
    }

    /** This makes a copy of object o (with its own graph or image); att is left unchanged. */
    private DrawingObject copyOf(DrawingObject o) {
        // attFrom and attTo are reused to copy the object field by field, so att is saved first
        // and put back afterwards.
        DrawingObject saved = new DrawingObject();
        attTo(saved);
        Graph tGraph = graph;
        Image2 tImage = image;
        DrawingObject c = new DrawingObject();
        attFrom(o);
        attTo(c);
        attFrom(saved);
        // attFrom(o) may have replaced graph or image with o's. attFrom(saved) sets them back only
        // when att is a graph or image object, so both are restored by hand.
        graph = tGraph;
        image = tImage;
        // The copy gets its own graph or image from the arrays' copy; it doesn't share o's
        // arrayNumber.
        if (o.type == TypeGraph)
            c.arrayNumber = graphArray.copy(o.arrayNumber);
        else if (o.type == TypeImage)
            c.arrayNumber = imageArray.copy(o.arrayNumber);
        return c;
    }

    /**
     * This inserts copies of objects first through last (inclusive) at destination
     * (numbered before the change, 0..getSize()).
     *
     * @return an error message ("" if no error)
     */
    public String copy(int first, int last, int destination) {
        // All copies are made before the insert, because inserting at destination can shift the
        // indices first..last.
        int size = storage.getSize();
        if (first < 0 || last >= size || first > last)
            return MustBe.between(className + ".copy", "First and last", first, 0.0, size - 1);
        // destination may equal size, which puts the copies at the end.
        if (destination < 0 || destination > size)
            return MustBe.between(className + ".copy", "Destination", destination, 0.0, size);
        int n = last - first + 1;
        DrawingObject copies[] = new DrawingObject[n];
        for (int i = 0; i < n; i++)
            copies[i] = copyOf(getObject(first + i));
        String error = storage.insert(destination, n);
        if (error.length() > 0) 
            return error;
        for (int i = 0; i < n; i++)
            storage.set(destination + i, copies[i]);
        return "";
    }

    /**
     * This appends a copy of object index, shifted by dx, dy.
     *
     * @return an error message ("" if no error)
     */
    public String copyObject(int index, double dx, double dy) {
        if (index < 0 || index >= storage.getSize())
            return MustBe.between(className + ".copyObject", "Index", index, 0.0, storage.getSize() - 1);
        // The copy is appended, so moveObject shifts index getSize() - 1.
        storage.add(copyOf(getObject(index)));
        return moveObject(storage.getSize() - 1, dx, dy);
    }

    /** This moves objects first through last to destination (0..getSize(), numbered before the change). */
    public void move(int first, int last, int destination) {
        storage.move(true, first, last, destination);
    }

    /**
     * This shifts the points of object index by dx, dy.
     *
     * @return an error message ("" if no error)
     */
    public String moveObject(int index, double dx, double dy) {
        if (index < 0 || index >= storage.getSize())
            return MustBe.between(className + ".moveObject", "Index", index, 0.0, storage.getSize() - 1);
        // The object passes through att, so att is left holding the moved object.
        storageToAtt(index);
        int n = points.getSize();
        // p < n - 1 skips an unpaired last value.
        for (int p = 0; p < n - 1; p += 2) {
            points.set(p, points.get(p) + dx);
            points.set(p + 1, points.get(p + 1) + dy);
        }
        // The graph's center is kept equal to the object's first point, as addAttToStorage sets
        // it.
        if (type == TypeGraph && graph != null && n >= 2) {
            graph.setCenterX(points.get(0));
            graph.setCenterY(points.get(1));
        }
        attToStorage(index);
        return "";
    }

    /** This reverses the order of the x,y pairs of the att points. */
    public void reversePoints() {
        // Pairs are swapped whole, so (1,2) (3,4) (5,6) becomes (5,6) (3,4) (1,2). With 5 values,
        // n is 2 and the fifth value stays where it is.
        int n = points.getSize() / 2;
        for (int i = 0, j = n - 1; i < j; i++, j--) {
            points.swap(2 * i, 2 * j);
            points.swap(2 * i + 1, 2 * j + 1);
        }
    }

    /** @return the index of the last object of type (-1 = any), or -1 if none */
    public int findLastOfType(int type) {
        for (int i = storage.getSize() - 1; i >= 0; i--) 
            if (type == TypeAny || getObject(i).type == type)
                return i;
        return -1;
    }

    /** @return the index of the last picked object of type (-1 = any), or -1 if none */
    public int findLastOfTypePicked(int type) {
        for (int i = storage.getSize() - 1; i >= 0; i--) {
            DrawingObject o = getObject(i);
            if (o.picked && (type == TypeAny || o.type == type))
                return i;
        }
        return -1;
    }

    /**
     * This finds the last picked object of type (-1 = any), or if none is picked,
     * the last object of type. It also sets nOfTypePicked and nOfTypeTotal.
     *
     * @return the index, or -1 if there is no object of type
     */
    public int findLastOfTypeMaybePicked(int type) {
        // Every object is counted, so nOfTypePicked and nOfTypeTotal are ready for nPickedMessage.
        nOfTypePicked = 0;
        nOfTypeTotal = 0;
        int lastPicked = -1, last = -1;
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            if (type != TypeAny && o.type != type) 
                continue;
            nOfTypeTotal++;
            last = i;
            if (o.picked) {
                nOfTypePicked++;
                lastPicked = i;
            }
        }
        // A picked object wins over a later unpicked one. If none is picked, the result is the
        // last object of the type, or -1.
        return lastPicked >= 0? lastPicked : last;
    }

    /**
     * This loads the attributes of object index into att, or if index is -1,
     * sets att to the default attributes (not picked, in groupForNewObjects,
     * one point in the center of the drawing).
     */
    public void setDefaultsFrom(int index) {
        if (index >= 0 && index < storage.getSize()) {
            storageToAtt(index);
            hidden = false;  //a new object made from a hidden one is shown
            return;
        }
        type = TypePath;
        picked = false;
        hidden = false;
        // New objects go in groupForNewObjects. processDraw and defaultObject set group back to 0
        // afterwards.
        group = groupForNewObjects;
        store = 0;
        arrayNumber = -1;
        points.clear();
        // One point at the center of the current bounds, e.g., (4, 5.25) for the default 0..8 by
        // 0..10.5.
        points.add((nps.getXMinBound() + nps.getXMaxBound()) / 2);
        points.add((nps.getYMinBound() + nps.getYMaxBound()) / 2);
        characters.clear();
        // A color below 0 means that part isn't drawn; see the ellipse fill test in
        // getPointToObjectDistance and the lines in createTable.
        backgroundColor = -1;
        lineColor = Path.DefaultLineColor;
        fillColor = -1;
        markerColor = -1;
        markerBackgroundColor = -1;
        textColor = Path.DefaultTextColor;
        fillType = Path.DefaultFillType;
        fillSize = Path.DefaultFillSizeDbl;
        fillLinewidth = Path.DefaultFillLinewidthDbl;
        lineType = Path.DefaultLineType;
        lineDashsize = Path.DefaultLineDashsizeDbl;
        lineWidth = Path.DefaultLineWidthDbl;
        arrowTypeStart = Path.DefaultArrowType;
        arrowTypeFinish = Path.DefaultArrowType;
        arrowHeadsize = Path.DefaultArrowHeadsizeDbl;
        arrowAngle = Path.DefaultArrowAngle;
        markerFont = Path.DefaultMarkerFont;
        markerType = Path.DefaultMarkerType;
        markerSize = Path.DefaultMarkerSizeDbl;
        textFont = Path.DefaultTextFont;
        textPosition = Path.DefaultShapeTextPosition;
        textHeight = Path.DefaultTextHeightDbl;
        pathType = 0;
        ellipseSize = 1;
        // 1e300 means no inner radius (see validateEllipseInnerSize).
        ellipseInnerSize = 1e300;
        ellipseTextPosition = 0;
        ellipseWidth = 1;
        ellipseStart = 0;
        // A full turn, 0 to 360 degrees, drawn in 72 segments.
        ellipseFinish = 360;
        ellipseNSides = 72;
        ellipseAngle = 0;
        ellipseSkew = 0;
        shapeType = Path.DefaultShapeType;
        shapeVAlign = Path.DefaultShapeVAlign;
        shapeHAlign = Path.DefaultShapeHAlign;
        shapeWidth = Path.DefaultShapeWidth;
        shapeHeight = Path.DefaultShapeHeight;
        shapeAngle = 0;
        shapeShadow = Path.DefaultShapeShadow;
        shapeBorder = Path.DefaultShapeBorder;
    }

    /**
     * This returns the name of a type: 0 Graph, 1 Path, 3 Ellipse, 4 Image, 5 Text,
     * 6 Dimension, 8 Big Text, -1 (any type).
     */
    public static String getTypeName(int type) {
        // These names are also the type names in .draw create(...) lines; getTypeNumber matches
        // against them, so changing one stops older scripts from reading.
        switch (type) {
            case TypeAny: return "(any type)";
            case TypeGraph: return "Graph";
            case TypePath: return "Path";
            case TypeEllipse: return "Ellipse";
            case TypeImage: return "Image";
            case TypeText: return "Text";
            case TypeDimension: return "Dimension";
            case TypeBigText: return "Big Text";
        }
        return "(unknown type " + type + ")";
    }

    /** @return the type for a type name (e.g., "text", "big text"; case and spaces don't matter), or -2 if unknown */
    private static int getTypeNumber(String typeName) {
        // Spaces are removed from both names, the input is trimmed, and case is ignored, so
        // "BigText", "big text" and " Big Text " all give 8.
        String s = String2.replaceAll(typeName.trim(), " ", "");
        int types[] = {TypeGraph, TypePath, TypeEllipse, TypeImage, TypeText, TypeDimension, TypeBigText};
        for (int i = 0; i < types.length; i++)
            if (s.equalsIgnoreCase(String2.replaceAll(getTypeName(types[i]), " ", "")))
                return types[i];
        return -2;
    }

    /**
     * This adds an object of the named type ("graph", "path", "ellipse", "image", "text",
     * "dimension", "big text") at the x,y points (a CSV string, e.g., "0.6, 0.2"),
     * using the current att fields (group, colors, characters, ...).
     * For "graph" the graph from newGraph (or a new one) is used; for "image", the image
     * from newImage (or a new one) with characters as the file name.
     *
     * @return an error message ("" if no error)
     */
    public String create(String typeName, String xyCSV) {
        int tType = getTypeNumber(typeName);
        if (tType == -2)
            return MustBe.error(className + ".create", "Unknown type: \"" + typeName + "\".");
        ArrayDouble ad = new ArrayDouble(xyCSV);
        // An odd last value is dropped, so "1, 2, 3" gives one point.
        int n = ad.getSize() / 2 * 2;
        if (n == 0)
            return MustBe.error(className + ".create", "No x,y points were specified.");
        // Values at or above 1e295 are treated as missing, as elsewhere in this class. The point
        // number counts from 0, so value 5 is in point #2.
        for (int i = 0; i < n; i++)
            if (ad.get(i) >= 1e295)
                return MustBe.aNumber(className + ".create", "Point #" + (i / 2));
        type = tType;
        points.clear();
        for (int i = 0; i < n; i++)
            points.add(ad.get(i));
        // An unnamed graph is named from the index it is expected to get, plus 1: either the fresh
        // graph's index or the first one graphArray reports as free. Index 0 gives "Graph #1".
        if (type == TypeGraph && characters.getSize() == 0)
            characters.assign("Graph #" + (1 + (freshGraph >= 0? freshGraph : graphArray.findFirstNotInUse())));
        return addAttToStorage();
    }

    /** This sets the type of the att object. */
    public void setType(int type) {this.type = type;}

    // ************************************************************ att setters, getters, validators

    public void setBackgroundColor(int i) {backgroundColor = i;}
    public int getBackgroundColor() {return backgroundColor;}
    public void setLineColor(int i) {lineColor = i;}
    public int getLineColor() {return lineColor;}
    public void setFillColor(int i) {fillColor = i;}
    public void setMarkerColor(int i) {markerColor = i;}
    public void setTextColor(int i) {textColor = i;}
    public int getTextColor() {return textColor;}
    /**
     * These setters pass values through the validators. The .draw script sets att fields without
     * validation (see setAttInt and setAttDouble).
     */
    public void setFillType(int i) {fillType = validateFillType(i);}
    public void setFillSize(double d) {fillSize = validateFillSize(d);}
    public void setFillLinewidth(double d) {fillLinewidth = validateFillLinewidth(d);}
    public void setLineType(int i) {lineType = validateLineType(i);}
    public void setLineDashsize(double d) {lineDashsize = validateLineDashsize(d);}
    public void setLineWidth(double d) {lineWidth = validateLineWidth(d);}
    public void setArrowTypeStart(int i) {arrowTypeStart = validateArrowType(i);}
    public void setArrowTypeFinish(int i) {arrowTypeFinish = validateArrowType(i);}
    public void setArrowHeadsize(double d) {arrowHeadsize = validateArrowHeadsize(d);}
    public void setArrowAngle(int i) {arrowAngle = validateArrowAngle(i);}
    public void setMarkerFont(int i) {markerFont = validateMarkerFont(i);}
    public void setMarkerType(int i) {markerType = validateMarkerType(i);}
    public void setMarkerSize(double d) {markerSize = validateMarkerSize(d);}
    public double getMarkerSize() {return markerSize;}
    public void setPathType(int i) {pathType = validatePathType(i);}
    public void setEllipseSize(double d) {ellipseSize = validateEllipseSize(d);}
    public void setEllipseInnerSize(double d) {ellipseInnerSize = validateEllipseInnerSize(d);}
    public void setEllipseWidth(double d) {ellipseWidth = validateEllipseWidth(d);}
    public void setEllipseStart(double d) {ellipseStart = validateEllipseStart(d);}
    public void setEllipseFinish(double d) {ellipseFinish = validateEllipseFinish(d);}
    public void setEllipseNSides(int i) {ellipseNSides = validateEllipseNSides(i);}
    public void setEllipseAngle(double d) {ellipseAngle = validateEllipseAngle(d);}
    public void setEllipseSkew(double d) {ellipseSkew = validateEllipseSkew(d);}
    public void setShapeAngle(double d) {shapeAngle = validateShapeAngle(d);}
    public void setShapeHAlign(int i) {shapeHAlign = validateShapeHAlign(i);}
    public void setShapeVAlign(int i) {shapeVAlign = validateShapeVAlign(i);}
    public void setShapeWidth(double d) {shapeWidth = validateShapeWidth(d);}
    public void setShapeHeight(double d) {shapeHeight = validateShapeHeight(d);}
    public void setTextFont(int i) {textFont = validateTextFont(i);}
    public void setTextHeight(double d) {textHeight = validateTextHeight(d);}
    public double getTextHeight() {return textHeight;}
    public void setTextPosition(int i) {textPosition = validateTextPosition(i);}
    /** This sets the text of the att object (HTML-like text; for an image, its file name). */
    public void setCharacters(String s) {characters.assign(s == null? "" : s);}

    public static int validateFillType(int i) {return Path.validateFillType(i);}
    public static double validateFillSize(double d) {return Path.validateFillSizeDbl(d);}
    public static double validateFillLinewidth(double d) {return Path.validateFillLinewidthDbl(d);}
    public static int validateLineType(int i) {return Path.validateLineType(i);}
    public static double validateLineDashsize(double d) {return Path.validateLineDashsizeDbl(d);}
    public static double validateLineWidth(double d) {return Path.validateLineWidthDbl(d);}
    public static int validateArrowType(int i) {return Path.validateArrowType(i);}
    public static double validateArrowHeadsize(double d) {return Path.validateArrowHeadsizeDbl(d);}
    public static int validateArrowAngle(int i) {return Path.validateArrowAngle(i);}
    public static int validateMarkerFont(int i) {return Path.validateMarkerFont(i);}
    public static int validateMarkerType(int i) {return Path.validateMarkerType(i);}
    public static double validateMarkerSize(double d) {return Path.validateMarkerSizeDbl(d);}
    /** Path types: 0 line, 1 spline, 2 Bezier. */
    public static int validatePathType(int i) {return Math2.minMaxDef(0, 2, 0, i);}
    /** The ellipse's radius. */
    public static double validateEllipseSize(double d) {return Math2.minMaxDef(0, 1e10, 1, d);}
    /** The inner radius (&gt;=1e295 = none). */
    public static double validateEllipseInnerSize(double d) {return d >= 1e295? 1e300 : Math2.minMaxDef(0, 1e10, 1e300, d);}
    /** 0 horizontal, out; 1 radial, in; 2 radial, out. */
    public static int validateEllipseTextPosition(int i) {return Math2.minMaxDef(0, 2, 0, i);}
    /** The aspect ratio (x/y). */
    public static double validateEllipseWidth(double d) {return Math2.minMaxDef(1e-10, 1e10, 1, d);}
    /**
     * Start and finish are degrees kept within -1e6..1e6, with 0 and 360 given as the defaults.
     */
    public static double validateEllipseStart(double d) {return Math2.minMaxDef(-1e6, 1e6, 0, d);}
    public static double validateEllipseFinish(double d) {return Math2.minMaxDef(-1e6, 1e6, 360, d);}
    /** The number of segments in a full ellipse. */
    public static int validateEllipseNSides(int i) {return Math2.minMaxDef(3, 100000, 72, i);}
    public static double validateEllipseAngle(double d) {return Math2.minMaxDef(-1e6, 1e6, 0, d);}
    /**
     * Skew stays within -89..89 degrees, with 0 given as the default.
     */
    public static double validateEllipseSkew(double d) {return Math2.minMaxDef(-89, 89, 0, d);}
    public static int validateShapeVAlign(int i) {return Path.validateShapeVAlign(i);}
    public static int validateShapeHAlign(int i) {return Path.validateShapeHAlign(i);}
    public static double validateShapeWidth(double d) {return Path.validateShapeWidth(d);}
    public static double validateShapeHeight(double d) {return Path.validateShapeHeight(d);}
    public static double validateShapeAngle(double d) {return Path.validateTextAngleDbl(d);}
    public static int validateShapeShadow(int i) {return Path.validateShapeShadow(i);}
    public static double validateShapeBorder(double d) {return Path.validateShapeBorder(d);}
    public static int validateTextFont(int i) {return Path.validateTextFont(i);}
    public static int validateTextPosition(int i) {return Path.validateShapeTextPosition(i);}
    public static double validateTextHeight(double d) {return Path.validateTextHeightDbl(d);}

    // ************************************************************ fonts

    /** @return the name of the font in slot (0..14) */
    public String getFont(int slot) {return path.getTextFontName(slot);}
    /** This loads a font into slot (0..14). */
    public void setFont(int slot, String fontName) {path.loadFont(slot, fontName);}
    /** This makes fontName the text font (loading it if needed) and returns its slot. */
    public int setFontSomewhere(String fontName) {return path.setTextFont(fontName);}

    // ************************************************************ picking

    /** This unpicks all objects. */
    public void clearPicked() {
        int n = storage.getSize();
        for (int i = 0; i < n; i++)
            getObject(i).picked = false;
    }

    /** @return true if object index is picked */
    public boolean getPicked(int index) {
        if (index < 0 || index >= storage.getSize()) 
            return false;
        return getObject(index).picked;
    }

    /** This sets the picked state of object index. */
    public void setPicked(int index, boolean tPicked) {
        if (index < 0 || index >= storage.getSize()) 
            return;
        getObject(index).picked = tPicked;
    }

    /** @return a new ArrayBoolean with the picked state of each object (e.g., for undo) */
    public ArrayBoolean getPickedArray() {
        int n = storage.getSize();
        ArrayBoolean ab = new ArrayBoolean(Math.max(1, n));
        for (int i = 0; i < n; i++)
            ab.add(getObject(i).picked);
        return ab;
    }

    /** This sets the picked state of the objects from ab (e.g., from getPickedArray). */
    public void setPickedArray(ArrayBoolean ab) {
        if (ab == null) 
            return;
        int n = storage.getSize();
        // Objects past the end of ab are unpicked, so an array saved before objects were added
        // leaves the new objects unpicked.
        for (int i = 0; i < n; i++)
            getObject(i).picked = i < ab.getSize() && ab.get(i);
    }

    /** This sets the picked state of objects first through last. */
    public void setPickedSeries(int first, int last, boolean tPicked) {
        // Clamped like delete; an empty range changes nothing.
        first = Math.max(0, first);
        last = Math.min(storage.getSize() - 1, last);
        for (int i = first; i <= last; i++)
            getObject(i).picked = tPicked;
    }

    /** @return true if object o may be picked by a pick operation on type (-1 = any) */
    private boolean pickable(DrawingObject o, int type) {
        // hidden isn't checked here. pickOne skips hidden objects itself, but pickBox and
        // pickColor can pick them.
        return (type == TypeAny || o.type == type) && isGroupVisible(o.group);
    }

    /** The picking tolerance in drawing units (8 pixels). */
    private double pickTolerance() {
        // 8 pixels in drawing units: at 100 pixels per unit the tolerance is 0.08. While pixels
        // per unit is not positive, 0.1 units is used.
        double ppu = nps.getPixelsPerUserUnit();
        return ppu > 0? 8 / ppu : 0.1;
    }

    /**
     * This picks (or, if pickedOnes, unpicks) the visible object of type (-1 = any)
     * closest to x,y (if it is close enough).
     * It sets pickOneX, pickOneY (the object's point closest to x,y), closestPoint and justPicked.
     *
     * @param pickedOnes if true, only picked objects are searched and the one found is unpicked
     * @return the object's index, or -1 if none was found
     */
    public int pickOne(int type, double x, double y, boolean pickedOnes) {
        // Emptied first, so a miss leaves justPicked empty.
        justPicked.clear();
        // A missing coordinate (1e295 or more) picks nothing.
        if (x >= 1e295 || y >= 1e295)
            return -1;
        int n = storage.getSize();
        int best = -1;
        // Starting from the tolerance means only an object within 8 pixels can win.
        double bestDistance = pickTolerance();
        //later (on top) objects win ties
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            // With pickedOnes, only picked objects are candidates; otherwise only unpicked ones,
            // so a plain pick never re-picks an object already picked.
            if (!pickable(o, type) || o.hidden || o.picked != pickedOnes) 
                continue;
            double d = getPointToObjectDistance(i, x, y);
            if (d <= bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        if (best < 0) 
            return -1;

        //the closest point of the object
        getPointToObjectDistance(best, x, y);
        // closestPoint now belongs to best, because getPointToObjectDistance just ran again for
        // best alone. The loop below finds the nearest vertex, which for a path can differ from
        // closestPoint.
        DrawingObject o = getObject(best);
        int nearest = 0;
        double nearestD = 1e300;
        for (int p = 0; p < o.points.getSize() - 1; p += 2) {
            double d = Math2.hypot(o.points.get(p) - x, o.points.get(p + 1) - y);
            if (d < nearestD) {
                nearestD = d;
                nearest = p;
            }
        }
        // pickOneX and pickOneY are a vertex of the object, not the clicked location.
        pickOneX = o.points.get(nearest);
        pickOneY = o.points.get(nearest + 1);
        // This toggles: with pickedOnes, the object found is unpicked.
        o.picked = !pickedOnes;
        justPicked.add(best);
        return best;
    }

    /**
     * This returns the distance from x,y to object index (0 if x,y is inside a graph's axes,
     * an image or a text's box) and sets closestPoint to the index of the point
     * where a new point would be inserted (for a path: the end of the closest segment).
     *
     * @return the distance (in drawing units), or 1e300 if index is invalid
     */
    public double getPointToObjectDistance(int index, double x, double y) {
        // Reset first, so closestPoint is -1 whenever 1e300 is returned.
        closestPoint = -1;
        if (index < 0 || index >= storage.getSize())
            return 1e300;
        DrawingObject o = getObject(index);
        ArrayDouble p = o.points;
        // An unpaired last value is ignored.
        int nPoints = p.getSize() / 2;
        if (nPoints == 0) 
            return 1e300;

        //distance to the nearest point
        double best = 1e300;
        // closestPoint is a point number (a pair index), not an index into points.
        for (int i = 0; i < nPoints; i++) {
            double d = Math2.hypot(p.get(2 * i) - x, p.get(2 * i + 1) - y);
            if (d < best) {
                best = d;
                closestPoint = i;
            }
        }

        if (o.type == TypePath || o.type == TypeDimension) {
            //distance to the nearest segment (a tie with a point, e.g., past an end, keeps the point)
            for (int i = 0; i < nPoints - 1; i++) {
                double d = closeToLineSegment.getPointDistance(x, y, 
                    p.get(2 * i), p.get(2 * i + 1), p.get(2 * i + 2), p.get(2 * i + 3));
                if (d < best) {
                    best = d;
                    // For the segment from point i to i+1, closestPoint is i + 1, the index a new
                    // point would take when inserted between them.
                    closestPoint = i + 1;
                }
            }
        } else if (o.type == TypeEllipse) {
            //the ellipse's outline (as if round) or inside a filled ellipse
            double r = Math2.hypot(p.get(0) - x, p.get(1) - y);
            // The outline test treats the ellipse as a circle of radius ellipseSize. The inside
            // test uses the wider radius ellipseSize * max(1, width): size 1 and width 2 give 2.
            double rx = o.ellipseSize * Math.max(1, o.ellipseWidth);
            // A click inside counts as a hit only when the ellipse has a background or fill color
            // (0 or more).
            if (r <= rx && (o.backgroundColor >= 0 || o.fillColor >= 0))
                best = 0;
            else best = Math.min(best, Math.abs(r - o.ellipseSize));
        } else if (o.type == TypeGraph) {
            Graph g = o.arrayNumber >= 0 && o.arrayNumber < graphArray.getSize()? 
                graphArray.getGraph(o.arrayNumber) : null;
            // Inside the axes rectangle centered on the first point, the distance is 0. Outside
            // it, only the point distance counts.
            if (g != null &&
                Math.abs(x - p.get(0)) <= g.getXAxisSize() / 2 &&
                Math.abs(y - p.get(1)) <= g.getYAxisSize() / 2)
                best = 0;
        } else if (o.type == TypeText || o.type == TypeBigText) {
            //near the anchor: within a few text heights
            if (Math.abs(x - p.get(0)) <= 3 * o.textHeight && 
                Math.abs(y - p.get(1)) <= o.textHeight)
                best = 0;
        } else if (o.type == TypeImage) {
            Image2 im = o.arrayNumber >= 0 && o.arrayNumber < imageArray.getSize()? 
                imageArray.getImage(o.arrayNumber) : null;
            // An image is hit within getSize() / 2 of its point.
            if (im != null && Math2.hypot(x - p.get(0), y - p.get(1)) <= im.getSize() / 2)
                best = 0;
        }
        return best;
    }

    /** @return true if all of o's points are in the box */
    private static boolean inBox(DrawingObject o, double minX, double minY, double maxX, double maxY) {
        // An object without a full point is never in a box.
        ArrayDouble p = o.points;
        if (p.getSize() < 2) 
            return false;
        for (int i = 0; i < p.getSize() - 1; i += 2) {
            double x = p.get(i), y = p.get(i + 1);
            if (x < minX || x > maxX || y < minY || y > maxY)
                return false;
        }
        return true;
    }

    /**
     * This picks the not-yet-picked visible objects of type (-1 = any) whose points
     * are all in the box. justPicked gets their indices.
     *
     * @return the number of objects picked now
     */
    public int pickBox(int type, double x1, double y1, double x2, double y2) {
        justPicked.clear();
        // The two corners may be given in either order.
        double minX = Math.min(x1, x2), maxX = Math.max(x1, x2);
        double minY = Math.min(y1, y2), maxY = Math.max(y1, y2);
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            // Already-picked objects are skipped, so justPicked holds only the objects this call
            // picks, and undoJustPicked leaves older picks alone.
            if (o.picked || !pickable(o, type) || !inBox(o, minX, minY, maxX, maxY))
                continue;
            o.picked = true;
            justPicked.add(i);
        }
        return justPicked.getSize();
    }

    /**
     * This picks the not-yet-picked visible objects of type (-1 = any) which use color
     * (as background, line, fill, marker, marker background or text color).
     * justPicked gets their indices.
     *
     * @return the number of objects picked now
     */
    public int pickColor(int type, int color) {
        justPicked.clear();
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            if (o.picked || !pickable(o, type))
                continue;
            // A color of -1 matches every object with any undrawn color.
            if (o.backgroundColor == color || o.lineColor == color || o.fillColor == color ||
                o.markerColor == color || o.markerBackgroundColor == color || o.textColor == color) {
                o.picked = true;
                justPicked.add(i);
            }
        }
        return justPicked.getSize();
    }

    /**
     * This picks the not-yet-picked objects of type (-1 = any) in the groups
     * (a CSV list, e.g., "0, 2, 5", or "All"). justPicked gets their indices.
     *
     * @return the number of objects picked now
     */
    public int pickGroups(int type, String groupsCSV) {
        justPicked.clear();
        ArrayBoolean groups = groupsToArrayBoolean(groupsCSV);
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            // Unlike the other picks, group visibility isn't checked, so objects in hidden groups
            // can be picked by group.
            if (o.picked || (type != TypeAny && o.type != type) ||
                o.group < 0 || o.group >= groups.getSize() || !groups.get(o.group))
                continue;
            o.picked = true;
            justPicked.add(i);
        }
        return justPicked.getSize();
    }

    /** This unpicks the justPicked objects and clears justPicked. */
    public void undoJustPicked() {
        for (int i = 0; i < justPicked.getSize(); i++)
            setPicked(justPicked.get(i), false);
        justPicked.clear();
    }

    /** @return a message like "3 of 10 Path objects are picked." */
    public static String nPickedMessage(int nPicked, int nTotal, int type) {
        // With TypeAny, this gives "3 of 10 objects are picked."
        return nPicked + " of " + nTotal + " " + 
            (type == TypeAny? "" : getTypeName(type) + " ") + 
            "objects are picked.";
    }

    /** This deletes the picked objects. */
    public void deletePicked() {
        // Working from the end down keeps the indices not yet visited valid, while each delete
        // shifts the objects after it.
        for (int i = storage.getSize() - 1; i >= 0; i--)
            if (getObject(i).picked)
                delete(i, i);
        justPicked.clear();
    }

    /**
     * This makes the picked objects visible again (see hidePicked).
     *
     * @return the number of picked objects
     */
    public int showPicked() {
        int count = 0;
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            if (o.picked) {
                o.hidden = false;
                count++;
            }
        }
        return count;
    }

    /** This makes the picked objects invisible (they stay picked and can be shown again). */
    public void hidePicked() {
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            if (o.picked)
                o.hidden = true;
        }
    }

    /** 
     * This transforms the att points: shift origin to destination, scale by xScale, yScale
     * and rotate by rotate degrees (counterclockwise) around the destination.
     * If inverse, the inverse transformation is done.
     */
    private void transformAtt(double originX, double originY, double destX, double destY,
        double xScale, double yScale, double rotate, boolean inverse) {
        // Forward: scale about the origin, then rotate and place at the destination. With origin
        // (0,0), destination (1,0), scales 2 and rotate 90, point (1,0) is scaled to (2,0),
        // rotated to (0,2) and placed at (1,2).
        double rad = Math2.radians(rotate);
        double cos = Math.cos(rad), sin = Math.sin(rad);
        int n = points.getSize();
        for (int p = 0; p < n - 1; p += 2) {
            double x = points.get(p), y = points.get(p + 1);
            // The inverse rotates by -rotate, divides by the scales and adds the origin, undoing
            // the forward steps in reverse order.
            if (inverse) {
                double dx = x - destX, dy = y - destY;
                double rx =  cos * dx + sin * dy;
                double ry = -sin * dx + cos * dy;
                // A zero scale would divide by 0, so that coordinate goes to the origin instead.
                x = originX + (xScale == 0? 0 : rx / xScale);
                y = originY + (yScale == 0? 0 : ry / yScale);
            } else {
                double dx = (x - originX) * xScale, dy = (y - originY) * yScale;
                x = destX + cos * dx - sin * dy;
                y = destY + sin * dx + cos * dy;
            }
            points.set(p, x);
            points.set(p + 1, y);
        }
        // Text and big text turn with shapeAngle and ellipses with ellipseAngle. Sizes such as
        // text height and ellipse size aren't scaled, and a graph's center follows its first
        // point.
        double dAngle = inverse? -rotate : rotate;
        if (type == TypeText || type == TypeBigText) 
            shapeAngle += dAngle;
        else if (type == TypeEllipse) 
            ellipseAngle += dAngle;
        else if (type == TypeGraph && graph != null && n >= 2) {
            graph.setCenterX(points.get(0));
            graph.setCenterY(points.get(1));
        }
    }

    /** @return an error message if a move/copy parameter is bad, else "" */
    private static String checkMoveCopy(String method, double originX, double originY, 
        double destX, double destY, double xScale, double yScale, double rotate) {
        // Values at or above 1e295 count as missing. A scale of 0 is refused because the inverse
        // transform divides by it.
        String m = className + "." + method;
        if (originX >= 1e295) return MustBe.aNumber(m, "Origin X");
        if (originY >= 1e295) return MustBe.aNumber(m, "Origin Y");
        if (destX >= 1e295) return MustBe.aNumber(m, "Destination X");
        if (destY >= 1e295) return MustBe.aNumber(m, "Destination Y");
        if (xScale >= 1e295 || xScale == 0) return MustBe.error(m, "X Scale must be a number other than 0.");
        if (yScale >= 1e295 || yScale == 0) return MustBe.error(m, "Y Scale must be a number other than 0.");
        if (rotate >= 1e295) return MustBe.aNumber(m, "Rotate");
        return "";
    }

    /**
     * This moves the picked objects: origin goes to destination, 
     * scaled by xScale, yScale and rotated by rotate degrees around the destination.
     * justPicked gets the moved objects' indices.
     *
     * @return an error message ("" if no error)
     */
    public String movePicked(double originX, double originY, double destX, double destY,
        double xScale, double yScale, double rotate) {
        // If any parameter is bad, nothing is moved.
        String error = checkMoveCopy("movePicked", originX, originY, destX, destY, xScale, yScale, rotate);
        if (error.length() > 0) 
            return error;
        justPicked.clear();
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            if (!getObject(i).picked) 
                continue;
            // Each object passes through att, which is left holding the last object moved.
            storageToAtt(i);
            transformAtt(originX, originY, destX, destY, xScale, yScale, rotate, false);
            attToStorage(i);
            justPicked.add(i);
        }
        return "";
    }

    /**
     * This appends nCopies copies of the picked objects; copy c is transformed c times
     * (origin to destination, scaled, rotated; see movePicked).
     * The originals stay picked; justPicked gets the copies' indices.
     *
     * @return an error message ("" if no error)
     */
    public String copyPicked(int nCopies, double originX, double originY, double destX, double destY,
        double xScale, double yScale, double rotate) {
        String error = checkMoveCopy("copyPicked", originX, originY, destX, destY, xScale, yScale, rotate);
        if (error.length() > 0) 
            return error;
        // With p picked objects, p * nCopies objects are appended.
        if (nCopies < 1 || nCopies > 10000)
            return MustBe.between(className + ".copyPicked", "N Copies", nCopies, 1, 10000);
        justPicked.clear();
        // n is the size before copying, so the copies appended below aren't copied again.
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            if (!getObject(i).picked) 
                continue;
            for (int c = 1; c <= nCopies; c++) {
                // getObject(i) is still the original, because the copies go at the end, past n.
                storage.add(copyOf(getObject(i)));
                int newI = storage.getSize() - 1;
                storageToAtt(newI);
                // The copies start unpicked; the originals stay picked.
                picked = false;
                // Copy c gets the transform c times: with rotate 30 and nCopies 3, the copies are
                // at 30, 60 and 90 degrees.
                for (int t = 0; t < c; t++)
                    transformAtt(originX, originY, destX, destY, xScale, yScale, rotate, false);
                attToStorage(newI);
                justPicked.add(newI);
            }
        }
        return "";
    }

    /** This undoes movePicked (called with the same parameters). */
    public void undoMovePicked(double originX, double originY, double destX, double destY,
        double xScale, double yScale, double rotate) {
        // This needs the same objects to be picked as when movePicked ran.
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            if (!getObject(i).picked) 
                continue;
            storageToAtt(i);
            transformAtt(originX, originY, destX, destY, xScale, yScale, rotate, true);
            attToStorage(i);
        }
    }

    /** This undoes copyPicked: it deletes the copies (the objects in justPicked). */
    public void undoCopyPicked(int nCopies) {
        ArrayInt ai = new ArrayInt(justPicked.getSize());
        for (int i = 0; i < justPicked.getSize(); i++)
            ai.add(justPicked.get(i));
        // The copies are sorted and deleted from the highest index down, so each delete leaves the
        // smaller indices still to be deleted in place.
        ai.sort(true);
        for (int i = ai.getSize() - 1; i >= 0; i--)
            delete(ai.get(i), ai.get(i));
        justPicked.clear();
    }

    /** This changes oldColor to newColor in all objects (and their graphs and images). */
    public void changeColor(int oldColor, int newColor) {
        // Every object passes through att, so att ends up holding the last object. Graphs and
        // images change their own colors as well.
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            storageToAtt(i);
            if (backgroundColor == oldColor) backgroundColor = newColor;
            if (lineColor == oldColor) lineColor = newColor;
            if (fillColor == oldColor) fillColor = newColor;
            if (markerColor == oldColor) markerColor = newColor;
            if (markerBackgroundColor == oldColor) markerBackgroundColor = newColor;
            if (textColor == oldColor) textColor = newColor;
            if (type == TypeGraph && graph != null) 
                graph.changeColor(oldColor, newColor);
            else if (type == TypeImage && image != null) 
                image.changeColor(oldColor, newColor);
            attToStorage(i);
        }
    }

    // ************************************************************ groups

    /** This sets the group of the att object. */
    public void setGroup(int group) {this.group = validateGroup(group);}

    /** This sets the group of the picked objects. */
    public void setGroupIfPicked(int group) {
        group = validateGroup(group);
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            if (o.picked) 
                o.group = group;
        }
    }

    public int getGroupForNewObjects() {return groupForNewObjects;}
    public void setGroupForNewObjects(int group) {groupForNewObjects = validateGroup(group);}

    /** @return group, limited to 0..65535 */
    public int validateGroup(int group) {return Math2.minMaxDef(0, MaxGroup, 0, group);}

    /** @return true if group is visible */
    public boolean isGroupVisible(int group) {
        // A group outside the array counts as hidden.
        return group >= 0 && group < visibleGroups.getSize() && visibleGroups.get(group);
    }

    /** This converts "All" or a CSV list of groups to an ArrayBoolean. */
    private static ArrayBoolean groupsToArrayBoolean(String csv) {
        ArrayBoolean ab = new ArrayBoolean(MaxGroup + 1);
        // A null list counts as empty, which selects no group.
        csv = csv == null? "" : csv.trim();
        ab.setSizeAndValue(MaxGroup + 1, csv.equalsIgnoreCase("All"));
        if (csv.equalsIgnoreCase("All")) 
            return ab;
        ArrayString as = new ArrayString();
        as.resetWithCSV(csv);
        for (int i = 0; i < as.getSize(); i++) {
            String s = as.get(i).trim();
            if (s.equalsIgnoreCase("All")) {
                ab.setAll(true);
                break;
            }
            // Groups outside 0..65535 are skipped.
            int g = String2.toInt(s);
            if (g >= 0 && g <= MaxGroup) 
                ab.set(g, true);
        }
        return ab;
    }

    /** @return "All" or a CSV list of the visible groups, e.g., "0, 2, 5" */
    public String getVisibleGroups() {
        int n = visibleGroups.getSize();
        int nTrue = 0;
        for (int g = 0; g < n; g++)
            if (visibleGroups.get(g)) nTrue++;
        // Returning "All" when every group is visible keeps a default drawing from writing a list
        // of 65536 numbers.
        if (nTrue == n)
            return "All";
        StringBuilder sb = new StringBuilder();
        // Groups are written in ascending order, separated by ", ".
        for (int g = 0; g < n; g++) 
            if (visibleGroups.get(g))
                sb.append(sb.length() == 0? "" : ", ").append(g);
        return sb.toString();
    }

    /** This sets the visible groups ("All" or a CSV list, e.g., "0, 2, 5"). */
    public void setVisibleGroups(String csv) {
        // The whole array is replaced, so groups not listed become hidden.
        groupsToArrayBoolean(csv).clone(visibleGroups);
    }

    /** @return the visible groups array itself (changes to it change what is drawn) */
    public ArrayBoolean getVisibleGroupsAB() {return visibleGroups;}

    /** @return a copy of the visible groups array */
    public ArrayBoolean getVisibleGroupsClone() {
        ArrayBoolean ab = new ArrayBoolean(visibleGroups.getSize());
        visibleGroups.clone(ab);
        return ab;
    }

    /** This sets the visible groups from a copy (from getVisibleGroupsClone). */
    public void setVisibleGroupsClone(ArrayBoolean ab) {
        if (ab != null) 
            ab.clone(visibleGroups);
    }

    /** @return the highest visible group (-1 if none) */
    public int getLastVisibleGroup() {
        return visibleGroups.getLastTrue();
    }

    /** @return the highest group used by an object (-1 if there are no objects) */
    public int getLastGroupWithObjects() {
        int last = -1;
        int n = storage.getSize();
        for (int i = 0; i < n; i++) 
            last = Math.max(last, getObject(i).group);
        return last;
    }

    public double getGroupsFramesPerSecond() {return groupsFramesPerSecond;}
    public void setGroupsFramesPerSecond(double d) {groupsFramesPerSecond = Math2.minMaxDef(0.001, 1000, 1, d);}

    // ************************************************************ coordinates

    public void setXBounds(double min, double max) {nps.setXMinBound(min); nps.setXMaxBound(max);}
    public void setYBounds(double min, double max) {nps.setYMinBound(min); nps.setYMaxBound(max);}
    public void setXMinBound(double d) {nps.setXMinBound(d);}
    public void setXMaxBound(double d) {nps.setXMaxBound(d);}
    public void setYMinBound(double d) {nps.setYMinBound(d);}
    public void setYMaxBound(double d) {nps.setYMaxBound(d);}
    public double getXMinBound() {return nps.getXMinBound();}
    public double getXMaxBound() {return nps.getXMaxBound();}
    public double getYMinBound() {return nps.getYMinBound();}
    public double getYMaxBound() {return nps.getYMaxBound();}
    /** The left margin on the page, in inches. */
    public void setLeftMargin(double inches) {nps.setLeftMargin(inches);}
    /** The bottom margin on the page, in inches. */
    public void setBottomMargin(double inches) {nps.setBottomMargin(inches);}
    public double getLeftMargin() {return nps.getLeftMargin();}
    public double getBottomMargin() {return nps.getBottomMargin();}
    public void setLeftMarginCM(double cm) {nps.setLeftMargin(Math2.cmToInches(cm));}
    public void setBottomMarginCM(double cm) {nps.setBottomMargin(Math2.cmToInches(cm));}
    /** The page width, in inches. */
    public void setPageWidth(double inches) {nps.setPageWidth(inches);}
    /** The page height, in inches. */
    public void setPageHeight(double inches) {nps.setPageHeight(inches);}
    public double getPageWidth() {return nps.getPageWidth();}
    public double getPageHeight() {return nps.getPageHeight();}
    public void setPageWidthCM(double cm) {nps.setPageWidth(Math2.cmToInches(cm));}
    public void setPageHeightCM(double cm) {nps.setPageHeight(Math2.cmToInches(cm));}
    /** The scale: drawing units per inch. */
    public void setScale(double d) {nps.setScale(d);}
    /** The scale in drawing units per cm. */
    public void setScaleCM(double d) {nps.setScale(d * 2.54);}
    public double getScale() {return nps.getScale();}
    public void setZoom(double d) {nps.setZoom(d);}
    public double getZoom() {return nps.getZoom();}
    public void setUnitsName(String s) {nps.setUnitsName(s);}
    public String getUnitsName() {return nps.getUnitsName();}
    /** The units shown for the mouse location: 0 drawing units, 1 inches, 2 cm. */
    public void setDisplayUnits(int i) {displayUnits = Math2.minMaxDef(0, 2, 0, i);}
    public int getDisplayUnits() {return displayUnits;}
    /**
     * Kept within 1e-10..1e10, with 0.01 given as the default.
     */
    public void setGridSize(double d) {gridSize = Math2.minMaxDef(1e-10, 1e10, 0.01, d);}
    public double getGridSize() {return gridSize;}
    /** The increment used by the +/- buttons for coordinates. */
    public double getSmallIncrement() {return gridSize;}

    /** @return d rounded to the nearest multiple of the grid size */
    public double getNearestGridValue(double d) {
        if (d >= 1e295) 
            return 1e300;
        // The product can carry floating-point noise: 0.31 with grid 0.1 gives rint(3.1) * 0.1 =
        // 0.30000000000000004, which niceDouble with 12 digits is used to tidy. A missing value
        // stays missing as 1e300.
        return Math2.niceDouble(Math.rint(d / gridSize) * gridSize, 12);
    }

    /** @return the drawing x for pixel x on the screen, snapped to the grid */
    public double screenToGridX(int pixelX) {
        return getNearestGridValue(nps.pixelToPointX(pixelX));
    }

    /** @return the drawing y for pixel y on the screen, snapped to the grid */
    public double screenToGridY(int pixelY) {
        return getNearestGridValue(nps.pixelToPointY(pixelY));
    }

    public void setDrawGrid(boolean b) {drawGrid = b;}
    public boolean getDrawGrid() {return drawGrid;}

    // ************************************************************ rendering

    public void setDrawingBackgroundColor(int i) {nps.setDrawingBackgroundColor(i);}
    public int getDrawingBackgroundColor() {return nps.getDrawingBackgroundColor();}
    public int getSafeDrawingBackgroundColor() {return nps.getSafeDrawingBackgroundColor();}

    /** This exchanges black and white in all objects (and their graphs); CoPlot swaps the
     * drawing's background itself. */
    public void exchangeBlackAndWhite() {
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            storageToAtt(i);
            int old[] = {backgroundColor, lineColor, fillColor, markerColor, markerBackgroundColor, textColor};
            for (int c = 0; c < old.length; c++)
                old[c] = old[c] == 0? 0xffffff : old[c] == 0xffffff? 0 : old[c];
            backgroundColor = old[0];       lineColor = old[1];
            fillColor = old[2];             markerColor = old[3];
            markerBackgroundColor = old[4]; textColor = old[5];
            if (type == TypeGraph && graph != null)
                graph.exchangeBlackAndWhite();
            attToStorage(i);
        }
    }

    /**
     * This makes sure the screen image is width x height.
     *
     * @return true if a new image was made
     */
    public boolean resetPath(int width, int height) {
        // Without a CoPlot, null is passed for the canvas.
        return nps.resetImage(coPlot == null? null : coPlot.canvas, width, height);
    }

    /** This fills the image with the drawing's background color. */
    public void clearImage() {
        // Does nothing until both an image and its Graphics exist.
        if (nps.getImage() == null || nps.getGraphics() == null) 
            return;
        nps.setColor(nps.getSafeDrawingBackgroundColor());
        nps.fillRect(0, 0, nps.getImageWidth(), nps.getImageHeight());
    }

    /** @return true if object o is drawn (in a visible group and not hidden) */
    private boolean isDrawn(DrawingObject o) {
        return !o.hidden && isGroupVisible(o.group);
    }

    /**
     * This draws all visible objects (and, if not registered, a notice).
     *
     * @return an error message ("" if no error)
     */
    public String drawAll() {
        String error = "";
        nps.drawIt = true;
        //the screen image starts clean (redraw all, delete, animation frames)
        if (nps.getTo() == NPS.ToImage) clearImage();
        //another thread may change the drawing, so the size is checked each time
        for (int i = 0; i < storage.getSize() && !nps.cancelRedraw; i++) {
            DrawingObject o = getObject(i);
            if (isDrawn(o))
                error = String2.setError(error, drawObject(o));
        }
        // The notice is drawn last, so it is on top of every object.
        if (!isRegistered) 
            drawNotRegistered();
        return error;
    }

    /** This draws the not-registered notice in red along the bottom of the drawing. */
    private void drawNotRegistered() {
        // This overwrites path's attributes; each object sets its own again through setPathAtt
        // before drawing.
        path.setTextFont(0);
        path.setTextColor(0xff0000);
        path.setTextAngleDbl(0);
        path.setTextHAlign(Path.HAlignLeft);
        path.setTextVAlign(Path.VAlignBottom);
        //0.1 inch high
        path.setTextHeightDbl(0.1 * nps.getScale());
        // Anchored at the lower left corner of the drawing's bounds, aligned left and bottom.
        path.drawHTMLTextDbl(notRegisteredNotice, nps.getXMinBound(), nps.getYMinBound());
    }

    /**
     * This draws object index (if its group is visible).
     *
     * @param drawIt if false, the object is drawn in the background color (erased)
     * @return an error message ("" if no error)
     */
    public String draw(int index, boolean drawIt) {
        if (index < 0 || index >= storage.getSize()) 
            return "";
        DrawingObject o = getObject(index);
        if (!isDrawn(o)) 
            return "";
        // drawObject catches every Throwable and returns a message, so drawIt is always set back
        // to true below.
        nps.drawIt = drawIt;
        String error = drawObject(o);
        nps.drawIt = true;
        return error;
    }

    /** This draws (or if !drawIt, erases) the picked objects. */
    public String drawPicked(boolean drawIt) {
        String error = "";
        // drawIt is set back to true after the loop, for the same reason as in draw.
        nps.drawIt = drawIt;
        int n = storage.getSize();
        for (int i = 0; i < n && !nps.cancelRedraw; i++) {
            DrawingObject o = getObject(i);
            if (o.picked && isDrawn(o))
                error = String2.setError(error, drawObject(o));
        }
        nps.drawIt = true;
        return error;
    }

    /** This draws the visible objects which aren't picked. */
    public String drawNotPicked() {
        String error = "";
        nps.drawIt = true;
        int n = storage.getSize();
        for (int i = 0; i < n && !nps.cancelRedraw; i++) {
            DrawingObject o = getObject(i);
            if (!o.picked && isDrawn(o))
                error = String2.setError(error, drawObject(o));
        }
        return error;
    }

    /** This draws (or if !drawIt, erases) the justPicked objects. */
    public void drawJustPicked(boolean drawIt) {
        // Each index goes through draw, so hidden objects and objects in hidden groups are
        // skipped.
        for (int i = 0; i < justPicked.getSize(); i++)
            draw(justPicked.get(i), drawIt);
    }

    /** If drawGrid is on, this draws the grid points on the screen image. */
    public void drawGrid() {
        // The grid is drawn only on the screen image; files and printouts never get it.
        if (!drawGrid || nps.getTo() != NPS.ToImage || nps.getGraphics() == null) 
            return;
        double ppu = nps.getPixelsPerUserUnit();
        // A grid of 0.01 at 100 pixels per unit is 1 pixel apart, so the step becomes 0.1, which
        // is 10 pixels.
        double step = gridSize;
        //not too dense: at least 4 pixels apart
        while (step * ppu < 4) 
            step *= 10;
        int w = nps.getImageWidth(), h = nps.getImageHeight();
        // Only the part of the bounds on screen is covered. y0 comes from pixel h (the bottom) and
        // y1 from pixel 0 (the top), because pixel y grows downward.
        double x0 = Math.max(nps.getXMinBound(), nps.pixelToPointX(0));
        double x1 = Math.min(nps.getXMaxBound(), nps.pixelToPointX(w));
        double y0 = Math.max(nps.getYMinBound(), nps.pixelToPointY(h));
        double y1 = Math.min(nps.getYMaxBound(), nps.pixelToPointY(0));
        // A darker gray is used on a light background and a lighter gray on a dark one.
        nps.setColor(Color2.grayLevel(nps.getSafeDrawingBackgroundColor()) > 128? 0x808080 : 0xc0c0c0);
        // Starting at a multiple of step keeps the grid points at the same drawing coordinates as
        // the view scrolls.
        for (double x = Math.ceil(x0 / step) * step; x <= x1; x += step) {
            int px = nps.pointToPixelX(x);
            for (double y = Math.ceil(y0 / step) * step; y <= y1; y += step) {
                int py = nps.pointToPixelY(y);
                // A zero-length line draws a single pixel.
                nps.drawLine(px, py, px, py);
            }
        }
    }

    /** This sets path's attributes from o (colors via nps.drawColorAs). */
    private void setPathAtt(DrawingObject o) {
        path.setBackgroundColor(nps.drawColorAs(o.backgroundColor));
        path.setLineColor(nps.drawColorAs(o.lineColor));
        path.setFillColor(nps.drawColorAs(o.fillColor));
        path.setMarkerColor(nps.drawColorAs(o.markerColor));
        path.setMarkerBackgroundColor(nps.drawColorAs(o.markerBackgroundColor));
        path.setTextColor(nps.drawColorAs(o.textColor));
        path.setFillType(o.fillType);
        path.setFillSizeDbl(o.fillSize);
        path.setFillLinewidthDbl(o.fillLinewidth);
        path.setLineType(o.lineType);
        path.setLineDashsizeDbl(o.lineDashsize);
        path.setLineWidthDbl(o.lineWidth);
        path.setArrowTypeStart(o.arrowTypeStart);
        path.setArrowTypeFinish(o.arrowTypeFinish);
        path.setArrowHeadsizeDbl(o.arrowHeadsize);
        path.setArrowAngle(o.arrowAngle);
        path.setMarkerFont(o.markerFont);
        path.setMarkerType(o.markerType);
        path.setMarkerSizeDbl(o.markerSize);
        path.setTextFont(o.textFont);
        path.setTextHeightDbl(o.textHeight);
        // Only text and big text turn their text; other types draw text at angle 0.
        path.setTextAngleDbl(o.type == TypeText || o.type == TypeBigText? o.shapeAngle : 0);
    }

    /** The draw flags for a whole object. */
    private final static int DrawAll = Path.DrawBackground | Path.DrawFill | 
        Path.DrawLine | Path.DrawArrow | Path.DrawMarker;

    /** This draws object o. */
    private String drawObject(DrawingObject o) {
        // A Throwable from one object becomes its error message, so drawAll goes on with the next
        // object.
        try {
            return lowDrawObject(o);
        } catch (Throwable t) {
            return MustBe.throwable(className + ".draw", t);
        }
    }

    /** This draws object o (errors may be thrown). */
    private String lowDrawObject(DrawingObject o) {
        ArrayDouble p = o.points;
        int nPoints = p.getSize() / 2;
        // An object without a full point draws nothing and reports no error.
        if (nPoints == 0) 
            return "";
        double x = p.get(0), y = p.get(1);
        if (o.type == TypeGraph) {
            if (o.arrayNumber < 0 || o.arrayNumber >= graphArray.getSize())
                return MustBe.error(className + ".draw", "No graph for graph object.");
            return graphArray.draw(o.arrayNumber, x, y);
        }
        if (o.type == TypeImage) {
            if (o.arrayNumber < 0 || o.arrayNumber >= imageArray.getSize())
                return MustBe.error(className + ".draw", "No image for image object.");
            return imageArray.draw(o.arrayNumber, o.characters, x, y);
        }

        // Graphs and images draw themselves, so only the types below use path's attributes.
        setPathAtt(o);
        if (o.type == TypePath) {
            path.newPath();
            // The first point gets a marker like every later point.
            path.moveToDbl(x, y);
            path.markerHere();
            int i = 1;
            while (i < nPoints) {
                // A Bezier step needs three more points. With fewer left, the path ends in
                // straight lines: 5 points give one curve through points 1..3, then a line to
                // point 4.
                if (o.pathType == 2 && i + 2 < nPoints) { //Bezier
                    path.curveToDbl(p.get(2 * i), p.get(2 * i + 1), 
                        p.get(2 * i + 2), p.get(2 * i + 3), p.get(2 * i + 4), p.get(2 * i + 5));
                    i += 3;
                } else {
                    if (o.pathType == 1) 
                         path.splineToDbl(p.get(2 * i), p.get(2 * i + 1));
                    else path.lineToDbl(p.get(2 * i), p.get(2 * i + 1));
                    i++;
                }
                // A marker goes only at the end of each step, so Bezier control points get none.
                path.markerHere();
            }
            path.draw(DrawAll);
            return "";
        }
        if (o.type == TypeEllipse) 
            return path.drawEllipseWithTextDbl(o.characters, o.ellipseTextPosition, DrawAll,
                o.ellipseSize, o.ellipseInnerSize, o.ellipseWidth, o.ellipseStart, o.ellipseFinish,
                o.ellipseNSides, o.ellipseAngle, o.ellipseSkew, x, y);
        if (o.type == TypeText || o.type == TypeBigText) 
            return path.drawShape(o.characters, x, y, o.shapeType, o.shapeHAlign, o.shapeVAlign,
                o.shapeWidth, o.shapeHeight, o.shapeBorder, o.shapeShadow, o.textPosition);
        // Three or more points make an arc dimension from the first three, and two points make a
        // straight one. A single point draws nothing.
        if (o.type == TypeDimension) {
            if (nPoints >= 3)
                return path.drawHTMLArcDimensionDbl(o.characters, x, y, 
                    p.get(2), p.get(3), p.get(4), p.get(5));
            if (nPoints == 2)
                return path.drawHTMLDimensionDbl(o.characters, x, y, p.get(2), p.get(3));
            return "";
        }
        return MustBe.error(className + ".draw", "Unknown object type (" + o.type + ").");
    }

    // ************************************************************ capture

    /** 
     * If true, what graphs draw via the capture methods is also added to the drawing
     * as objects (in groupForNewObjects).
     */
    public void setCaptureAsDrawingObjects(boolean b) {captureAsDrawingObjects = b;}

    /** 
     * If captureXY was cleared (by its user) since the last captureMoveTo or captureClosePath,
     * the old moveTo and close information is dropped.
     */
    private void checkCaptureSize() {
        int size = captureXY.getSize();
        if (size < lastCaptureSize) {
            captureMoveTos.clear();
            captureCloses.clear();
        }
        lastCaptureSize = size;
    }

    /** The next point added to captureXY starts a new subpath. */
    public void captureMoveTo() {
        checkCaptureSize();
        // Stored as a point number (values / 2), which is the number the next point added will
        // get.
        captureMoveTos.add(captureXY.getSize() / 2);
    }

    /** The subpath which started at captureXY index moveIndex is closed after the current point. */
    public void captureClosePath(int moveIndex) {
        checkCaptureSize();
        // Stored as a value count, and capturePath matches it against 2 * i + 2. A close stored at
        // 6 closes after point 2.
        captureCloses.add(captureXY.getSize());
    }

    /** A marker is drawn at the last captureXY point. */
    public void captureMarkerHere() {
        // The point number of the last full pair; it is -1 while captureXY has fewer than 2
        // values.
        int pt = captureXY.getSize() / 2 - 1;
        if (pt < 0) 
            return;
        // Padded with false up to this point.
        while (captureMarkerHere.getSize() <= pt) 
            captureMarkerHere.add(false);
        captureMarkerHere.set(pt, true);
    }

    /** This draws captureXY as a polygon (filled with the background color if fill; outlined if drawLine). */
    public void capturePoly(boolean fill, boolean drawLine) {
        capturePath(false, (fill? Path.DrawBackground : 0) | (drawLine? Path.DrawLine : 0));
    }

    /**
     * This draws the captured path (captureXY with the captureMoveTo, captureClosePath and
     * captureMarkerHere information) with path's current attributes, then clears the
     * moveTo, close and marker information. 
     *
     * @param spline if true, the points are joined by a spline, not by straight lines
     * @param drawFlags the Path.Draw* flags
     */
    public void capturePath(boolean spline, int drawFlags) {
        // An odd last value is ignored.
        int nPoints = captureXY.getSize() / 2;
        if (nPoints > 0) {
            int moveI = 0, closeI = 0;
            path.newPath();
            for (int i = 0; i < nPoints; i++) {
                double x = captureXY.get(2 * i), y = captureXY.get(2 * i + 1);
                // The first point always starts a subpath.
                boolean move = i == 0;
                // The moveTo numbers were added in ascending order, so one pass with moveI covers
                // them all; numbers below i are skipped.
                while (moveI < captureMoveTos.getSize() && captureMoveTos.get(moveI) <= i) {
                    if (captureMoveTos.get(moveI) == i) 
                        move = true;
                    moveI++;
                }
                if (move)        path.moveToDbl(x, y);
                else if (spline) path.splineToDbl(x, y);
                else             path.lineToDbl(x, y);
                if (i < captureMarkerHere.getSize() && captureMarkerHere.get(i))
                    path.markerHere();
                // Point i ends at value count 2 * i + 2, which is where its closes are stored.
                while (closeI < captureCloses.getSize() && captureCloses.get(closeI) <= 2 * i + 2) {
                    if (captureCloses.get(closeI) == 2 * i + 2) 
                        path.closePath();
                    closeI++;
                }
            }
            path.draw(drawFlags);
            if (captureAsDrawingObjects)
                captureAsPathObjects(drawFlags);
        }
        // The move, close and marker lists are cleared even when there are no points, but
        // captureXY itself is left to its user.
        captureMoveTos.clear();
        captureCloses.clear();
        captureMarkerHere.clear();
        // Set to 0 so the next checkCaptureSize doesn't see a shrink and drop new entries.
        lastCaptureSize = 0;
    }

    /** This adds the att defaults plus path's attributes (for the capture methods). */
    private void captureAtt(int tType, int drawFlags) {
        // Starting from the defaults keeps settings from the previous object from carrying over.
        setDefaultsFrom(-1);
        type = tType;
        group = groupForNewObjects;
        // A color is kept only if drawFlags draws that part; otherwise it is -1. A path drawn with
        // DrawLine alone gets no background or fill.
        backgroundColor = (drawFlags & Path.DrawBackground) != 0? path.getBackgroundColor() : -1;
        fillColor = (drawFlags & Path.DrawFill) != 0? path.getFillColor() : -1;
        // Arrows use the line color, so DrawArrow alone also keeps lineColor.
        lineColor = (drawFlags & (Path.DrawLine | Path.DrawArrow)) != 0? path.getLineColor() : -1;
        markerColor = (drawFlags & Path.DrawMarker) != 0? path.getMarkerColor() : -1;
        markerBackgroundColor = path.getMarkerBackgroundColor();
        textColor = path.getTextColor();
        fillType = path.getFillType();
        fillSize = path.getLastFillSizeDbl();
        fillLinewidth = path.getLastFillLinewidthDbl();
        lineType = path.getLineType();
        lineDashsize = path.getLastLineDashsizeDbl();
        lineWidth = path.getLastLineWidthDbl();
        // The arrow types stay at the defaults unless arrows were drawn.
        if ((drawFlags & Path.DrawArrow) != 0) {
            arrowTypeStart = path.getArrowTypeStart();
            arrowTypeFinish = path.getArrowTypeFinish();
        }
        arrowHeadsize = path.getLastArrowHeadsizeDbl();
        arrowAngle = path.getArrowAngle();
        markerFont = path.getMarkerFont();
        markerType = path.getMarkerType();
        markerSize = path.getLastMarkerSizeDbl();
        textFont = path.getTextFont();
        textHeight = path.getLastTextHeightDbl();
        shapeAngle = path.getTextAngleDbl();
    }

    /** This adds each captured subpath as a path object. */
    private void captureAsPathObjects(int drawFlags) {
        int nPoints = captureXY.getSize() / 2;
        int start = 0;
        for (int i = 1; i <= nPoints; i++) {
            // A subpath ends where the next moveTo starts or at the last point. 5 points with
            // moveTos at 0 and 3 give objects holding points 0..2 and 3..4; closes and markers
            // aren't carried over.
            if (i == nPoints || captureMoveTos.indexOf(i, 0) >= 0) {
                captureAtt(TypePath, drawFlags);
                points.clear();
                for (int j = start; j < i; j++) 
                    points.add2(captureXY.get(2 * j), captureXY.get(2 * j + 1));
                addAttToStorage();
                start = i;
            }
        }
    }

    /**
     * This draws an ellipse (like Path.drawEllipseWithTextDbl) with path's current attributes.
     *
     * @param wedge if true, a partial ellipse is drawn as a wedge (lines to the center)
     */
    public void captureEllipse(double radius, double aspectRatio, double startDeg, double endDeg,
        int segments, double rotationDeg, double skewDeg, double x, double y, boolean wedge, 
        int drawFlags) {
        // Inner radius 0 draws lines to the center. 1e300 means no inner radius (see
        // validateEllipseInnerSize).
        double inner = wedge? 0 : 1e300;
        path.drawEllipseWithTextDbl("", 0, drawFlags, radius, inner, aspectRatio, startDeg, endDeg,
            segments, rotationDeg, skewDeg, x, y);
        if (captureAsDrawingObjects) {
            captureAtt(TypeEllipse, drawFlags);
            ellipseSize = radius;
            ellipseInnerSize = inner;
            ellipseWidth = aspectRatio;
            ellipseStart = startDeg;
            ellipseFinish = endDeg;
            ellipseNSides = segments;
            ellipseAngle = rotationDeg;
            ellipseSkew = skewDeg;
            points.clear();
            points.add2(x, y);
            addAttToStorage();
        }
    }

    /**
     * This draws text in a shape (like Path.drawShape) with path's current attributes.
     *
     * @return an error message ("" if no error)
     */
    public String captureShape(String text, double x, double y, int shapeType, int hAlign, int vAlign,
        double width, double height, double border, int shadow, int textPosition) {
        //path's attributes are read before the draw: markers drawn inside the text (e.g., a
        //legend's) change its text font and line color
        if (captureAsDrawingObjects) 
            captureAtt(TypeText, DrawAll);
        String error = path.drawShape(text, x, y, shapeType, hAlign, vAlign, width, height, 
            border, shadow, textPosition);
        if (captureAsDrawingObjects) {
            // The shape's own settings come from the parameters, not from path.
            characters.assign(text);
            this.shapeType = shapeType;
            shapeHAlign = hAlign;
            shapeVAlign = vAlign;
            shapeWidth = width;
            shapeHeight = height;
            shapeBorder = border;
            shapeShadow = shadow;
            this.textPosition = textPosition;
            points.clear();
            points.add2(x, y);
            addAttToStorage();
        }
        return error;
    }

    /**
     * This draws HTML text (like Path.drawHTMLTextDbl) with path's current attributes.
     *
     * @return an error message ("" if no error)
     */
    public String captureHTMLText(String html, double x, double y) {
        String error = path.drawHTMLTextDbl(html, x, y);
        if (captureAsDrawingObjects) {
            // drawFlags 0 leaves background, fill, line and marker colors at -1.
            captureAtt(TypeText, 0);
            characters.assign(html);
            lineColor = -1;
            backgroundColor = -1;
            int hAlign = path.getTextHAlign();
            int vAlign = path.getTextVAlign();
            // Path's text alignment is mapped to the shape alignment and text position that anchor
            // the text at x,y in the same way.
            shapeHAlign = hAlign == Path.HAlignLeft? Path.ShapeHAlignTextLeftEdge :
                hAlign == Path.HAlignRight? Path.ShapeHAlignTextRightEdge : Path.ShapeHAlignCenter;
            shapeVAlign = vAlign == Path.VAlignTop? Path.ShapeVAlignLine1Top :
                vAlign == Path.VAlignUpper? Path.ShapeVAlignLine1Upper :
                vAlign == Path.VAlignCenter? Path.ShapeVAlignLine1Center :
                vAlign == Path.VAlignLower? Path.ShapeVAlignLine1Lower : Path.ShapeVAlignLine1Bottom;
            textPosition = hAlign == Path.HAlignLeft? Path.ShapeTextPoCenterLeft :
                hAlign == Path.HAlignRight? Path.ShapeTextPoCenterRight : Path.ShapeTextPoCenterCenter;
            points.clear();
            points.add2(x, y);
            addAttToStorage();
        }
        return error;
    }

    // ************************************************************ drawing-wide options

    public void setDrawColorsAs(int i) {nps.setDrawColorsAs(i);}
    public int getDrawColorsAs() {return nps.getDrawColorsAs();}
    public void setSmoothing(int i) {nps.setSmoothing(i);}
    public int getSmoothing() {return nps.getSmoothing();}
    public void setAuthor(String s) {nps.setAuthor(s == null? "" : s);}
    public String getAuthor() {return nps.getAuthor();}
    public void setDrawBoldMarkers(boolean b) {path.drawBoldMarkers = b;}
    public boolean getDrawBoldMarkers() {return path.drawBoldMarkers;}
    public void setDrawLinesThroughMarkers(boolean b) {path.drawLinesThroughMarkers = b;}
    public boolean getDrawLinesThroughMarkers() {return path.drawLinesThroughMarkers;}
    public void setDrawCapsOnErrorBars(boolean b) {drawCapsOnErrorBars = b;}
    public boolean getDrawCapsOnErrorBars() {return drawCapsOnErrorBars;}
    public void setDrawErrorBarsThroughMarkers(boolean b) {drawErrorBarsThroughMarkers = b;}
    public boolean getDrawErrorBarsThroughMarkers() {return drawErrorBarsThroughMarkers;}
    public void setMissingValuesMakeGaps(boolean b) {missingValuesMakeGaps = b;}
    public boolean getMissingValuesMakeGaps() {return missingValuesMakeGaps;}
    /** The minimum line width (in inches) used for lines and fill lines. */
    public void setMinimumLineWidth(double d) {path.minimumLineWidth = Math2.minMaxDef(0, 1, .006, d);}
    public double getMinimumLineWidth() {return path.minimumLineWidth;}
    public void setUseSystemFonts(boolean b) {path.setTextSystemFonts(b);}
    public boolean getUseSystemFonts() {return path.getTextSystemFonts();}
    /** If true, dialogs take a snapshot of the drawing for their 'Undo All' button. */
    public void setEnableUndoAll(boolean b) {enableUndoAll = b;}
    public boolean getEnableUndoAll() {return enableUndoAll;}

    // ************************************************************ the .draw script

    /** The names of the int att fields in .draw scripts (parallel to getAttInts). */
    private final static String attIntNames[] = {
        "setGroup", "setBackgroundColor", "setLineColor", "setFillColor", "setMarkerColor",
        "setMarkerBackgroundColor", "setTextColor", "setFillType", "setLineType",
        "setArrowTypeStart", "setArrowTypeFinish", "setArrowAngle", "setMarkerFont",
        "setMarkerType", "setTextFont", "setTextPosition", "setPathType",
        "setEllipseTextPosition", "setEllipseNSides", "setShapeType", "setShapeVAlign",
        "setShapeHAlign", "setShapeShadow"};

    /** The names of the double att fields in .draw scripts (parallel to getAttDoubles). */
    private final static String attDoubleNames[] = {
        "setFillSize", "setFillLinewidth", "setLineDashsize", "setLineWidth", "setArrowHeadsize",
        "setMarkerSize", "setTextHeight", "setEllipseSize", "setEllipseInnerSize",
        "setEllipseWidth", "setEllipseStart", "setEllipseFinish", "setEllipseAngle",
        "setEllipseSkew", "setShapeWidth", "setShapeHeight", "setShapeAngle", "setShapeBorder"};

    /**
     * The order must match attIntNames and the cases of setAttInt: index j is the same field in
     * all three, or scripts set the wrong field.
     */
    private static int[] getInts(DrawingObject o) {
        return new int[] {o.group, o.backgroundColor, o.lineColor, o.fillColor, o.markerColor,
            o.markerBackgroundColor, o.textColor, o.fillType, o.lineType,
            o.arrowTypeStart, o.arrowTypeFinish, o.arrowAngle, o.markerFont,
            o.markerType, o.textFont, o.textPosition, o.pathType,
            o.ellipseTextPosition, o.ellipseNSides, o.shapeType, o.shapeVAlign,
            o.shapeHAlign, o.shapeShadow};
    }

    /**
     * The order must match attDoubleNames and the cases of setAttDouble, as with getInts.
     */
    private static double[] getDoubles(DrawingObject o) {
        return new double[] {o.fillSize, o.fillLinewidth, o.lineDashsize, o.lineWidth, o.arrowHeadsize,
            o.markerSize, o.textHeight, o.ellipseSize, o.ellipseInnerSize,
            o.ellipseWidth, o.ellipseStart, o.ellipseFinish, o.ellipseAngle,
            o.ellipseSkew, o.shapeWidth, o.shapeHeight, o.shapeAngle, o.shapeBorder};
    }

    /** This sets att int field #which (see attIntNames) to v (as is). */
    private void setAttInt(int which, int v) {
        // Case numbers are indexes into attIntNames; an unknown index changes nothing.
        switch (which) {
            case  0: group = v; break;
            case  1: backgroundColor = v; break;
            case  2: lineColor = v; break;
            case  3: fillColor = v; break;
            case  4: markerColor = v; break;
            case  5: markerBackgroundColor = v; break;
            case  6: textColor = v; break;
            case  7: fillType = v; break;
            case  8: lineType = v; break;
            case  9: arrowTypeStart = v; break;
            case 10: arrowTypeFinish = v; break;
            case 11: arrowAngle = v; break;
            case 12: markerFont = v; break;
            case 13: markerType = v; break;
            case 14: textFont = v; break;
            case 15: textPosition = v; break;
            case 16: pathType = v; break;
            case 17: ellipseTextPosition = v; break;
            case 18: ellipseNSides = v; break;
            case 19: shapeType = v; break;
            case 20: shapeVAlign = v; break;
            case 21: shapeHAlign = v; break;
            case 22: shapeShadow = v; break;
        }
    }

    /** This sets att double field #which (see attDoubleNames) to d (as is). */
    private void setAttDouble(int which, double d) {
        switch (which) {
            case  0: fillSize = d; break;
            case  1: fillLinewidth = d; break;
            case  2: lineDashsize = d; break;
            case  3: lineWidth = d; break;
            case  4: arrowHeadsize = d; break;
            case  5: markerSize = d; break;
            case  6: textHeight = d; break;
            case  7: ellipseSize = d; break;
            case  8: ellipseInnerSize = d; break;
            case  9: ellipseWidth = d; break;
            case 10: ellipseStart = d; break;
            case 11: ellipseFinish = d; break;
            case 12: ellipseAngle = d; break;
            case 13: ellipseSkew = d; break;
            case 14: shapeWidth = d; break;
            case 15: shapeHeight = d; break;
            case 16: shapeAngle = d; break;
            case 17: shapeBorder = d; break;
        }
    }

    /** @return d as text which String2.toDouble reads back exactly */
    private static String d2s(double d) {
        // Whole numbers below 1e15 are written without ".0" (3.0 gives "3"), and the limit keeps
        // them exact within long. Other values use Double's shortest form that reads back the
        // same, e.g., 1e300 gives "1.0E300".
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return String.valueOf((long)d);
        return String.valueOf(d);
    }

    /** @return s as a quoted Java-style string (for FileParser.openJavaStyle) */
    private static String quoted(String s) {
        // Only backslash, double quote, CR and LF are escaped; every other character, tabs
        // included, is written as it is.
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if      (ch == '\\') sb.append("\\\\");
            else if (ch == '"')  sb.append("\\\"");
            else if (ch == '\n') sb.append("\\n");
            else if (ch == '\r') sb.append("\\r");
            else sb.append(ch);
        }
        return sb.append('"').toString();
    }

    /** @return the default att as a DrawingObject (group 0); att is left unchanged */
    private DrawingObject defaultObject() {
        DrawingObject saved = new DrawingObject();
        attTo(saved);
        Graph tGraph = graph;
        Image2 tImage = image;
        setDefaultsFrom(-1);
        // group is forced to 0 because processDraw starts from group 0, so the first object's
        // group is written whenever it isn't 0.
        group = 0;
        DrawingObject def = new DrawingObject();
        attTo(def);
        attFrom(saved);
        graph = tGraph;
        image = tImage;
        return def;
    }

    /**
     * This writes the drawing (or just the picked objects) as a .draw script:
     * the drawing's settings, the datafiles, then for each object the att settings
     * which differ from the previous object's, the graph's or image's settings, and create(...).
     * processDraw reads it back.
     *
     * @return an error message ("" if no error)
     */
    private String writeDraw(PrintToAble pta, boolean pickedOnly) {
        String nl = String2.newline;
        String error = "";
        try {
            //drawing-wide settings
            error = pta.print(
                "setXBounds(" + d2s(nps.getXMinBound()) + ", " + d2s(nps.getXMaxBound()) + ");" + nl +
                "setYBounds(" + d2s(nps.getYMinBound()) + ", " + d2s(nps.getYMaxBound()) + ");" + nl +
                "setPageWidth(" + d2s(nps.getPageWidth()) + ");" + nl +
                "setPageHeight(" + d2s(nps.getPageHeight()) + ");" + nl +
                "setLeftMargin(" + d2s(nps.getLeftMargin()) + ");" + nl +
                "setBottomMargin(" + d2s(nps.getBottomMargin()) + ");" + nl +
                "setScale(" + d2s(nps.getScale()) + ");" + nl +
                "setUnitsName(" + quoted(nps.getUnitsName()) + ");" + nl +
                "setAuthor(" + quoted(nps.getAuthor()) + ");" + nl +
                "setDrawingBackgroundColor(" + nps.getDrawingBackgroundColor() + ");" + nl +
                "setDrawColorsAs(" + nps.getDrawColorsAs() + ");" + nl +
                "setSmoothing(" + nps.getSmoothing() + ");" + nl +
                "setGridSize(" + d2s(gridSize) + ");" + nl +
                "setDisplayUnits(" + displayUnits + ");" + nl +
                "setDrawBoldMarkers(" + path.drawBoldMarkers + ");" + nl +
                "setDrawLinesThroughMarkers(" + path.drawLinesThroughMarkers + ");" + nl +
                "setDrawCapsOnErrorBars(" + drawCapsOnErrorBars + ");" + nl +
                "setDrawErrorBarsThroughMarkers(" + drawErrorBarsThroughMarkers + ");" + nl +
                "setMissingValuesMakeGaps(" + missingValuesMakeGaps + ");" + nl +
                "setMinimumLineWidth(" + d2s(path.minimumLineWidth) + ");" + nl +
                "setUseSystemFonts(" + path.getTextSystemFonts() + ");" + nl +
                "setGroupsFramesPerSecond(" + d2s(groupsFramesPerSecond) + ");" + nl +
                "setDatasetFramesPerSecond(" + d2s(datasetFramesPerSecond) + ");" + nl +
                "setGraphAxisFramesPerSecond(" + d2s(graphAxisFramesPerSecond) + ");" + nl +
                "setGraphSpinFramesPerSecond(" + d2s(graphSpinFramesPerSecond) + ");" + nl +
                "setGraphArrayType(" + graphArrayType + ");" + nl +
                "setGraphArrayNColumns(" + graphArrayNColumns + ");" + nl +
                "setGraphArrayNRows(" + graphArrayNRows + ");" + nl +
                "setGraphArrayNInUse(" + graphArrayNInUse + ");" + nl +
                "setGraphArrayDatafile(" + graphArrayDatafile + ");" + nl +
                "setGraphArrayCenterX(" + d2s(graphArrayCenterX) + ");" + nl +
                "setGraphArrayCenterY(" + d2s(graphArrayCenterY) + ");" + nl +
                "setGraphArrayXAxisSize(" + d2s(graphArrayXAxisSize) + ");" + nl +
                "setGraphArrayYAxisSize(" + d2s(graphArrayYAxisSize) + ");" + nl +
                "setGraphArrayBetweenColumns(" + d2s(graphArrayBetweenColumns) + ");" + nl +
                "setGraphArrayBetweenRows(" + d2s(graphArrayBetweenRows) + ");" + nl +
                "setGraphArrayYAxisOffset(" + d2s(graphArrayYAxisOffset) + ");" + nl);
            if (error.length() > 0) 
                return error;
            // One line per graph index, up to the longer of the two lists; an index missing from
            // one list is written as 0.
            for (int g = 0; g < Math.max(graphArrayX.getSize(), graphArrayY.getSize()); g++)
                pta.print("setGraphArrayXY(" + g + ", " + getGraphArrayX(g) + ", " + getGraphArrayY(g) + ");" + nl);

            //fonts (slot 0 is always loaded)
            int nFonts = path.getTextNFonts();
            for (int f = 1; f < nFonts; f++) {
                String name = getFont(f);
                if (name != null && name.length() > 0)
                    pta.print("setFont(" + f + ", " + quoted(name) + ");" + nl);
            }

            //datafiles which came from files
            for (int slot = 1; slot <= NDatafiles; slot++) {
                Data d = datafiles[slot];
                if (d == null) 
                    continue;
                String dir = d.getFileDirectory(), name = d.getFileName();
                // Only datafiles with a file on disk are written; data without such a file isn't
                // saved in the script.
                if (name.length() == 0 || !File2.isFile(dir + name))
                    continue;
                // Mode 0 means the file replaces the slot's data when the script is read back.
                pta.print("openDatafile(" + slot + ", " + d.getFileType() + ", 0, " + 
                    quoted(dir) + ", " + quoted(name) + ", " + d.getFileSimplify() + ", " + 
                    d.getFileHeaderLength() + ", " + quoted(d.getFileStructure()) + ");" + nl);
            }

            //the objects
            DrawingObject last = defaultObject();
            // Each object writes only the settings that differ from the object before it, the
            // first from the defaults. processDraw must read the objects in the same order,
            // starting from the same defaults.
            int n = storage.getSize();
            for (int i = 0; i < n; i++) {
                DrawingObject o = getObject(i);
                if (pickedOnly && !o.picked) 
                    continue;
                int lastInts[] = getInts(last), ints[] = getInts(o);
                for (int j = 0; j < ints.length; j++)
                    if (ints[j] != lastInts[j])
                        pta.print(attIntNames[j] + "(" + ints[j] + ");" + nl);
                double lastDoubles[] = getDoubles(last), doubles[] = getDoubles(o);
                // The bits are compared so that NaN matches NaN and -0.0 differs from 0.0, both of
                // which == would get wrong.
                for (int j = 0; j < doubles.length; j++)
                    if (Double.doubleToLongBits(doubles[j]) != Double.doubleToLongBits(lastDoubles[j]))
                        pta.print(attDoubleNames[j] + "(" + d2s(doubles[j]) + ");" + nl);
                if (!o.characters.equals(last.characters))
                    pta.print("setCharacters(" + quoted(o.characters) + ");" + nl);
                // hidden is written only when it changes, as the setHidden command.
                if (o.hidden != last.hidden)
                    pta.print("setHidden(" + o.hidden + ");" + nl);

                // These are written before create because, when read back, graph. and image.
                // commands go to the att graph or image that create then stores.
                if (o.type == TypeGraph) {
                    Graph g = o.arrayNumber >= 0 && o.arrayNumber < graphArray.getSize()?
                        graphArray.getGraph(o.arrayNumber) : null;
                    if (g != null) {
                        error = g.toPrintToAble(pta);
                        if (error.length() > 0) 
                            return error;
                    }
                } else if (o.type == TypeImage) {
                    Image2 im = o.arrayNumber >= 0 && o.arrayNumber < imageArray.getSize()?
                        imageArray.getImage(o.arrayNumber) : null;
                    if (im != null) {
                        error = im.toPrintToAble(pta);
                        if (error.length() > 0) 
                            return error;
                    }
                }

                //create("type", "x, y, ...")
                StringBuilder sb = new StringBuilder();
                sb.append("create(" + quoted(getTypeName(o.type)) + ", \"");
                int np = o.points.getSize();
                // After every 8 values the string is closed and continued with + on the next line,
                // e.g., "1, 2, 3, 4, 5, 6, 7, 8, "+ then "9, 10".
                for (int p = 0; p < np; p++) {
                    //8 values per line; the string continues on the next line
                    if (p > 0) 
                        sb.append(p % 8 == 0? ", \"+" + nl + "  \"" : ", ");
                    sb.append(d2s(o.points.get(p)));
                }
                sb.append("\");" + nl);
                error = pta.print(sb.toString());
                if (error.length() > 0) 
                    return error;
                // last moves only past objects that were written, so with pickedOnly each object's
                // differences are from the previous picked one.
                last = o;
            }

            //groups
            return pta.print(
                "setGroupForNewObjects(" + groupForNewObjects + ");" + nl +
                "setVisibleGroups(" + quoted(getVisibleGroups()) + ");" + nl);
        } catch (Throwable t) {
            return MustBe.throwable(className + ".writeDraw", t);
        }
    }

    /**
     * This writes the drawing (or just the picked objects) as a .draw script to ab
     * (e.g., for Undo All).
     *
     * @return an error message ("" if no error)
     */
    public String lowFileSaveAsDraw(ArrayByte ab, boolean pickedOnly) {
        return writeDraw(ab, pickedOnly);
    }

    /**
     * This saves the drawing (or just the picked objects) as a .draw file.
     * Saving the whole drawing sets the drawing's directory and file name.
     *
     * @return an error message ("" if no error)
     */
    public String fileSaveAsDraw(String dir, String name, boolean pickedOnly) {
        FileOutput fileOutput = new FileOutput();
        String error = fileOutput.open(dir + name);
        if (error.length() > 0) 
            return error;
        error = writeDraw(fileOutput, pickedOnly);
        fileOutput.close();
        if (error.length() == 0) 
            error = fileOutput.error;
        // Saving only the picked objects leaves the drawing's file name alone, because that file
        // doesn't hold the whole drawing.
        if (error.length() == 0 && !pickedOnly) {
            fileDirectory = dir;
            fileName = name;
        }
        return error;
    }

    /**
     * This reads a .draw script (as written by lowFileSaveAsDraw) into the drawing,
     * adding its objects to the existing ones. (For Undo All, call reset() first.)
     *
     * @return an error message ("" if no error)
     */
    public String processDraw(FileInput fileInput) {
        return processDraw(fileInput, false);
    }

    /**
     * This reads a .draw script.
     *
     * @param overlay if true (Add File), the drawing-wide settings are ignored and 
     *    datafiles are only opened into empty slots
     */
    private String processDraw(FileInput fileInput, boolean overlay) {
        String errorIn = className + ".processDraw:";
        String error = "";
        FileParser fp = new FileParser();
        fp.openJavaStyle(fileInput);
        ArrayChar command = fp.command;
        ArrayString params = fp.params;
        // Reading starts from the defaults with group 0, matching writeDraw's defaultObject,
        // because each object's settings in the script are differences from there.
        setDefaultsFrom(-1);
        group = 0;
        while (fp.next()) {
            try {
                boolean ok;
                // graph. and image. commands go to the att graph or image. If there is none, the
                // command counts as not recognized.
                if (command.startsWith("graph.", 0))
                    ok = graph != null && graph.call(command, params);
                else if (command.startsWith("image.", 0))
                    ok = image != null && image.call(command, params);
                else {
                    String cmd = command.toString();
                    // The parsed command ends with "(", which is cut off, so "setScale(" becomes
                    // "setScale".
                    String name = cmd.substring(0, Math.max(0, cmd.length() - 1)); //remove "("
                    String msg = processDrawCommand(name, params, overlay);
                    // null means not recognized, and "" means done.
                    ok = msg != null;
                    if (msg != null && msg.length() > 0)
                        error = String2.setError(error, msg);
                }
                if (!ok)
                    error = String2.setError(error, fp.notRecognized("", errorIn));
            } catch (Throwable t) {
                // A failing command is reported, and reading goes on with the next one.
                error = String2.setError(error, MustBe.throwable(className + ".processDraw", t));
            }
        }
        if (fp.error.length() > 0)
            error = String2.setError(error, fp.error);
        return error;
    }

    /**
     * This carries out one drawing-level .draw command.
     *
     * @return null if not recognized, else an error message ("" if no error)
     */
    private String processDrawCommand(String name, ArrayString p, boolean overlay) {
        int n = p.getSize();
        // The first parameter is parsed in all three forms up front; each command uses the one it
        // needs.
        String p0 = n > 0? p.get(0) : "";
        int i0 = String2.toInt(p0);
        double d0 = String2.toDouble(p0);
        boolean b0 = String2.toBoolean(p0);

        //att
        if (n == 1) {
            // Att commands take exactly one parameter, and the value goes in unvalidated.
            for (int j = 0; j < attIntNames.length; j++)
                if (name.equals(attIntNames[j])) {setAttInt(j, i0); return "";}
            for (int j = 0; j < attDoubleNames.length; j++)
                if (name.equals(attDoubleNames[j])) {setAttDouble(j, d0); return "";}
            if (name.equals("setCharacters")) {setCharacters(p0); return "";}
            if (name.equals("setHidden")) {hidden = b0; return "";}
            if (name.equals("setType")) {type = i0; return "";}
        }
        if (name.equals("create") && n == 2) 
            return create(p0, p.get(1));
        if (name.equals("newGraph") && n == 0) {newGraph(); return "";}
        if (name.equals("newImage") && n == 0) {newImage(); return "";}
        if (name.equals("openDatafile") && n == 8) {
            int slot = i0;
            // When adding a file, a slot already in use keeps its data, and the file's datafile is
            // skipped without error.
            if (overlay && slot >= 1 && slot <= NDatafiles && datafiles[slot] != null) 
                return "";
            return openDatafile(slot, String2.toInt(p.get(1)), String2.toInt(p.get(2)),
                p.get(3), p.get(4), String2.toInt(p.get(5)), String2.toInt(p.get(6)), p.get(7));
        }
        if (name.equals("setFont") && n == 2) {setFont(i0, p.get(1)); return "";}

        //drawing-wide settings (ignored when adding a file)
        boolean isSetting = true;
        // Bounds and graph array XY lines take 2 or 3 parameters and are checked first; every
        // other setting takes one. When adding a file, any one-parameter command starting with
        // "set" is accepted and ignored, except setVisibleGroups.
        if (n == 2 && name.equals("setXBounds")) {if (!overlay) setXBounds(d0, String2.toDouble(p.get(1)));}
        else if (n == 2 && name.equals("setYBounds")) {if (!overlay) setYBounds(d0, String2.toDouble(p.get(1)));}
        else if (n == 3 && name.equals("setGraphArrayXY")) {
            if (!overlay) {
                setGraphArrayX(i0, String2.toInt(p.get(1)));
                setGraphArrayY(i0, String2.toInt(p.get(2)));
            }
        } else if (n != 1) isSetting = false;
        else if (overlay && !name.equals("setVisibleGroups")) {
            //check that it is a setting, but ignore it
            isSetting = name.startsWith("set");
        } 
        else if (name.equals("setXMinBound")) setXMinBound(d0);
        else if (name.equals("setXMaxBound")) setXMaxBound(d0);
        else if (name.equals("setYMinBound")) setYMinBound(d0);
        else if (name.equals("setYMaxBound")) setYMaxBound(d0);
        else if (name.equals("setPageWidth")) setPageWidth(d0);
        else if (name.equals("setPageHeight")) setPageHeight(d0);
        else if (name.equals("setLeftMargin")) setLeftMargin(d0);
        else if (name.equals("setBottomMargin")) setBottomMargin(d0);
        else if (name.equals("setScale")) setScale(d0);
        else if (name.equals("setUnitsName")) setUnitsName(p0);
        else if (name.equals("setAuthor")) setAuthor(p0);
        else if (name.equals("setDrawingBackgroundColor")) setDrawingBackgroundColor(i0);
        else if (name.equals("setDrawColorsAs")) setDrawColorsAs(i0);
        else if (name.equals("setSmoothing")) setSmoothing(i0);
        else if (name.equals("setGridSize")) setGridSize(d0);
        else if (name.equals("setDisplayUnits")) setDisplayUnits(i0);
        else if (name.equals("setDrawBoldMarkers")) setDrawBoldMarkers(b0);
        else if (name.equals("setDrawLinesThroughMarkers")) setDrawLinesThroughMarkers(b0);
        else if (name.equals("setDrawCapsOnErrorBars")) setDrawCapsOnErrorBars(b0);
        else if (name.equals("setDrawErrorBarsThroughMarkers")) setDrawErrorBarsThroughMarkers(b0);
        else if (name.equals("setMissingValuesMakeGaps")) setMissingValuesMakeGaps(b0);
        else if (name.equals("setMinimumLineWidth")) setMinimumLineWidth(d0);
        else if (name.equals("setUseSystemFonts")) setUseSystemFonts(b0);
        else if (name.equals("setEnableUndoAll")) setEnableUndoAll(b0);
        else if (name.equals("setGroupsFramesPerSecond")) setGroupsFramesPerSecond(d0);
        else if (name.equals("setDatasetFramesPerSecond")) setDatasetFramesPerSecond(d0);
        else if (name.equals("setGraphAxisFramesPerSecond")) setGraphAxisFramesPerSecond(d0);
        else if (name.equals("setGraphSpinFramesPerSecond")) setGraphSpinFramesPerSecond(d0);
        else if (name.equals("setGraphArrayType")) setGraphArrayType(i0);
        else if (name.equals("setGraphArrayNColumns")) setGraphArrayNColumns(i0);
        else if (name.equals("setGraphArrayNRows")) setGraphArrayNRows(i0);
        else if (name.equals("setGraphArrayNInUse")) setGraphArrayNInUse(i0);
        else if (name.equals("setGraphArrayDatafile")) setGraphArrayDatafile(i0);
        else if (name.equals("setGraphArrayCenterX")) setGraphArrayCenterX(d0);
        else if (name.equals("setGraphArrayCenterY")) setGraphArrayCenterY(d0);
        else if (name.equals("setGraphArrayXAxisSize")) setGraphArrayXAxisSize(d0);
        else if (name.equals("setGraphArrayYAxisSize")) setGraphArrayYAxisSize(d0);
        else if (name.equals("setGraphArrayBetweenColumns")) setGraphArrayBetweenColumns(d0);
        else if (name.equals("setGraphArrayBetweenRows")) setGraphArrayBetweenRows(d0);
        else if (name.equals("setGraphArrayYAxisOffset")) setGraphArrayYAxisOffset(d0);
        else if (name.equals("setGroupForNewObjects")) setGroupForNewObjects(i0);
        else if (name.equals("setVisibleGroups")) {
            //when adding a file, its groups are added to the visible groups
            if (overlay) {
                // Groups hidden in the added file don't hide any group here.
                ArrayBoolean ab = groupsToArrayBoolean(p0);
                for (int g = 0; g < ab.getSize(); g++)
                    if (ab.get(g)) visibleGroups.set(g, true);
            } else setVisibleGroups(p0);
        }
        else isSetting = false;
        return isSetting? "" : null;
    }

    // ************************************************************ save as

    /**
     * This saves the drawing as a file of type 'to' (see NPS.To*, e.g., 10 = JPG high quality).
     *
     * @param fullName the directory + name of the file
     * @return an error message ("" if no error)
     */
    public String fileSaveAs(int to, String fullName) {
        FileOutput fileOutput = new FileOutput();
        String error = fileOutput.open(fullName);
        if (error.length() > 0) 
            return error;
        error = fileSaveAs(to, fileOutput);
        fileOutput.close();
        if (error.length() == 0) 
            error = fileOutput.error;
        return error;
    }

    /**
     * This saves the drawing as type 'to' (see NPS.To*) to the open fileOutput.
     * Images are drawn at zoom 1; the screen image has to be redrawn afterwards.
     *
     * @return an error message ("" if no error)
     */
    public String fileSaveAs(int to, FileOutput fileOutput) {
        String errorIn = className + ".fileSaveAs";
        // The supported range is ToDraw through LastTo, except ToGraphics2D, which only printing
        // uses.
        if (to < NPS.ToDraw || to > NPS.LastTo || to == NPS.ToGraphics2D)
            return MustBe.error(errorIn, "Unsupported file type (" + to + ").");
        if (to == NPS.ToDraw)
            return writeDraw(fileOutput, false);
        try {
            // Image formats first draw the whole drawing into nps's image at zoom 1.
            if (NPS.UsesImage[to]) {
                //a drawing error is reported, but the image is still saved
                String error = fileSaveAsImage();
                Image im = nps.getImage();
                if (im == null)
                    return error.length() > 0? error : MustBe.error(errorIn, "No image was made.");
                // Both a drawing error and a writing error are reported.
                return String2.setError(error, writeImage(im, to, fileOutput));
            }

            //vector formats: drawn by nps at zoom 1
            return drawAllTo(to, fileOutput, null);
        } catch (Throwable t) {
            return MustBe.throwable(errorIn, t);
        }
    }

    /**
     * This draws the drawing at zoom 1 via nps to 'to' (see NPS.To*): to fileOutput, or for 
     * NPS.ToGraphics2D to g2. Then nps draws to the screen image again.
     *
     * @return an error message ("" if no error)
     */
    private String drawAllTo(int to, FileOutput fileOutput, Graphics2D g2) {
        // Zoom and scroll position are saved and restored in finally, so the screen view is
        // unchanged even if drawing throws.
        double oZoom = nps.getZoom();
        int oUpperPixel = nps.getUpperPixel(), oLeftPixel = nps.getLeftPixel();
        try {
            // Pixel offsets 0 and zoom 1 make the output the whole drawing at its true size.
            nps.setUpperPixel(0);
            nps.setLeftPixel(0);
            nps.setZoom(1);
            String error = nps.startTo(to, fileOutput);
            if (error.length() > 0) 
                return error;
            // For printing, nps draws on the printer's Graphics2D.
            if (g2 != null) 
                nps.setGraphics2D(g2);
            error = drawAll();
            nps.finishTo();
            return error;
        } finally {
            // nps is always switched back to the screen image.
            nps.startTo(NPS.ToImage, null);
            nps.setUpperPixel(oUpperPixel);
            nps.setLeftPixel(oLeftPixel);
            nps.setZoom(oZoom);
        }
    }

    /** 
     * This writes im as an image file of type 'to' (one with NPS.UsesImage[to]).
     *
     * @return an error message ("" if no error)
     */
    private String writeImage(Image im, int to, FileOutput fileOutput) throws Exception {
        if (to == NPS.ToPCXBW || to == NPS.ToPCXColor)
            return new PCXEncoder(im, to == NPS.ToPCXColor, fileOutput).encode(nps);
        // The other formats start from an RGB copy on the background color.
        BufferedImage bi = toRGBImage(im);
        if (to == NPS.ToPPM) 
            return writePPM(bi, fileOutput);
        // Quality 0.95 is used for high quality and 0.6 for small files.
        if (to == NPS.ToJPGHighQuality || to == NPS.ToJPGSmallFile)
            return writeJPG(bi, to == NPS.ToJPGHighQuality? 0.95f : 0.6f, fileOutput);
        // Each pixel is first replaced by its palette color, because a GIF holds at most 256
        // colors.
        if (to == NPS.ToGIFWebPalette || to == NPS.ToGIFCoHortPalette) {
            int w = bi.getWidth(), h = bi.getHeight();
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) {
                    // Alpha is masked off before the palette lookup.
                    int rgb = bi.getRGB(x, y) & 0xffffff;
                    bi.setRGB(x, y, to == NPS.ToGIFWebPalette? 
                        Color2.convertIntToWebPalette(rgb) :
                        Color2.palette[Color2.intToClosestIndex(rgb)]);
                }
        }
        // ImageIO.write returns false when it has no writer for the format.
        String format = to == NPS.ToPNG? "png" : "gif";
        if (!ImageIO.write(bi, format, fileOutput))
            return MustBe.error(className + ".fileSaveAs", "No " + format + " writer.");
        return "";
    }

    /** @return im as a TYPE_INT_RGB image (on the drawing's background color) */
    private BufferedImage toRGBImage(Image im) {
        int w = im.getWidth(null), h = im.getHeight(null);
        // TYPE_INT_RGB has no alpha, so the image is painted over the background color and
        // transparent parts come out in that color. A size below 1, such as -1 while the size
        // isn't known, becomes 1.
        BufferedImage bi = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        g.setColor(Color2.intToColor(nps.getSafeDrawingBackgroundColor()));
        g.fillRect(0, 0, w, h);
        g.drawImage(im, 0, 0, null);
        g.dispose();
        return bi;
    }

    /** This writes bi as a binary (P6) PPM file. */
    private static String writePPM(BufferedImage bi, FileOutput fileOutput) {
        int w = bi.getWidth(), h = bi.getHeight();
        // The P6 header gives the magic number, width, height and maximum value 255. Then come 3
        // bytes per pixel (red, green, blue), row by row from the top.
        fileOutput.writeBytes("P6\n" + w + " " + h + "\n255\n");
        byte row[] = new byte[3 * w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = bi.getRGB(x, y);
                // The byte cast keeps the low 8 bits of each shift: 0x123456 gives 0x12, 0x34 and
                // 0x56.
                row[3 * x]     = (byte)(rgb >> 16);
                row[3 * x + 1] = (byte)(rgb >> 8);
                row[3 * x + 2] = (byte)rgb;
            }
            fileOutput.write(row, 0, row.length);
        }
        return fileOutput.error;
    }

    /** This writes bi as a JPG file with the quality (0..1). */
    private static String writeJPG(BufferedImage bi, float quality, FileOutput fileOutput) 
        throws Exception {
        // The first jpeg writer that ImageIO finds is used.
        Iterator it = ImageIO.getImageWritersByFormatName("jpeg");
        if (!it.hasNext()) 
            return MustBe.error(className + ".fileSaveAs", "No jpeg writer.");
        ImageWriter writer = (ImageWriter)it.next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        // setCompressionQuality only takes effect in MODE_EXPLICIT.
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality);
        ImageOutputStream ios = ImageIO.createImageOutputStream(fileOutput);
        writer.setOutput(ios);
        writer.write(null, new IIOImage(bi, null, null), param);
        // Flushed so the buffered bytes reach fileOutput before the writer is disposed.
        ios.flush();
        writer.dispose();
        return "";
    }

    /**
     * This draws the whole drawing (at zoom 1) into the image (see getCurrentImage).
     *
     * @return an error message ("" if no error)
     */
    public String fileSaveAsImage() {
        // This leaves the image at full size, zoom 1 and pixel 0,0, so the screen view needs
        // redrawing afterwards.
        try {
            nps.startTo(NPS.ToImage, null);
            nps.setUpperPixel(0);
            nps.setLeftPixel(0);
            nps.setZoom(1);
            // With a null component, the image is made off screen at the drawing's full size.
            nps.resetImage(null, nps.getFullWidth(), nps.getFullHeight());
            if (nps.getImage() == null)
                return MustBe.error(className + ".fileSaveAsImage", "The image couldn't be made.");
            clearImage();
            return drawAll();
        } catch (Throwable t) {
            return MustBe.throwable(className + ".fileSaveAsImage", t);
        }
    }

    /** @return the image drawn by fileSaveAsImage (or the screen image) */
    public Image getCurrentImage() {return nps.getImage();}

    // ************************************************************ open

    /** @return the name with a path alias at its start replaced by the real path */
    private String resolvePathAlias(String name) {
        for (int i = 1; i <= NPathAliases; i++) {
            String alias = pathAlias[i];
            // The first matching alias (lowest number) wins, and only a match at the start of name
            // counts. Alias "p:" with real path "data/" turns "p:x.gif" into "data/x.gif".
            if (alias != null && alias.length() > 0 && name.startsWith(alias))
                return realPath[i] + name.substring(alias.length());
        }
        return name;
    }

    /**
     * This reads a file (openType is a CoPlot.FileOpen* index: 0 .draw, 1 .dra, 3 .cgm, 
     * 4 .dxf, 5 .wmf, 6 .eps, 7..11 images) into the drawing.
     *
     * @param overlay if true (Add File), the drawing-wide settings aren't changed
     * @return an error message ("" if no error)
     */
    private String lowOpen(int openType, String fullName, boolean overlay) {
        String errorIn = className + ".fileOpen";
        // The alias is replaced before the type is guessed from the extension and before the file
        // is read.
        fullName = resolvePathAlias(fullName);
        if (openType == -1)
            openType = CoPlot.guessFileType(File2.extensionPart(fullName));
        // An image file becomes one image object at the center of the bounds, with the resolved
        // name as both its text and its file name.
        if (openType >= 7 && openType <= 11) {
            if (!File2.isFile(fullName))
                return MustBe.error(errorIn, "File not found: " + fullName);
            // newImage marks this image as fresh, so addAttToStorage stores it instead of making
            // another.
            newImage();
            type = TypeImage;
            picked = false;
            hidden = false;
            group = groupForNewObjects;
            characters.assign(fullName);
            image.setFileName(fullName);
            points.clear();
            points.add2((nps.getXMinBound() + nps.getXMaxBound()) / 2,
                        (nps.getYMinBound() + nps.getYMaxBound()) / 2);
            return addAttToStorage();
        }
        // Types 2 and 12 have no reader here.
        if (openType == 2 || openType == 12 || openType < 0 || openType > 12)
            return MustBe.error(errorIn, "Unsupported file type (" + openType + ").");

        FileInput fileInput = new FileInput();
        String error = fileInput.open(fullName);
        if (error.length() > 0) 
            return error;
        try {
            if (openType == 0) {
                error = processDraw(fileInput, overlay);
            } else if (openType == 1) {
                error = new ImportDra(this).process(fileInput, false, 0, 0, 0, 0);
            } else if (openType == 3) {
                ImportCGM importer = new ImportCGM();
                importer.reset(this, fileInput, false, 0, 0);
                importer.run();
                error = importer.error;
            } else if (openType == 4) {
                ImportDXF importer = new ImportDXF();
                importer.reset(this, fileInput, false, 0, 0);
                importer.run();
                error = importer.error;
            } else if (openType == 5) {
                ImportWMF importer = new ImportWMF();
                importer.reset(this, fileInput, false, 0, 0);
                importer.run();
                error = importer.error;
            } else if (openType == 6) {
                ImportEPS importer = new ImportEPS();
                importer.reset(this, fileInput, false, 0, 0);
                importer.run();
                error = importer.error;
            }
        } catch (Throwable t) {
            error = MustBe.throwable(errorIn, t);
        }
        // The input is closed whether or not reading failed, since Throwables are caught above.
        fileInput.close();
        return error == null? "" : error;
    }

    /**
     * This replaces the drawing with the contents of a file.
     *
     * @param openType a CoPlot.FileOpen* index (0 .draw, 1 .dra, 3 .cgm, 4 .dxf, 5 .wmf, 
     *    6 .eps, 7 .gif, 8 .jpg, 9 .pcx, 10 .png, 11 .ppm; -1 = by extension)
     * @param showMessages not used (errors are returned)
     * @return an error message ("" if no error)
     */
    public String fileOpen(int openType, String dir, String name, boolean showMessages) {
        reset();
        fileDirectory = dir;
        // A file of another type gets a .draw name (e.g., picture.dxf becomes picture.draw), so a
        // later save writes a .draw file.
        fileName = openType == 0? name : File2.forceExtension(name, ".draw");
        String error = lowOpen(openType, dir + name, false);
        // Objects come in unpicked, whatever the file says.
        clearPicked();
        return error;
    }

    /**
     * This converts a file (e.g., a .draw file) to another type (see NPS.To*).
     *
     * @param openType a CoPlot.FileOpen* index (0 = .draw)
     * @param to the NPS.To* type (e.g., 10 = JPG high quality)
     * @return an error message ("" if no error)
     */
    public String convertDrawing(String inName, int openType, String outName, int to, 
        boolean showMessages) {
        String error = fileOpen(openType, File2.dirPart(inName), File2.namePart(inName), showMessages);
        if (error.length() > 0) 
            return error;
        return fileSaveAs(to, outName);
    }

    /**
     * This draws two files (each opened with its CoPlot.FileOpen* type) as images and compares them.
     * If they differ, the differing pixels (in red) are saved in name3 (with NPS.To* type3).
     *
     * @return "" if the images are the same, else a message
     */
    public String compareImages(String name1, int type1, String name2, int type2, 
        String name3, int type3) {
        String errorIn = className + ".compareImages";
        BufferedImage bi[] = new BufferedImage[2];
        String names[] = {name1, name2};
        int types[] = {type1, type2};
        for (int f = 0; f < 2; f++) {
            // Each file is drawn in its own Drawing, so this drawing is left as it is.
            Drawing d = new Drawing(yourName, registrationNumber);
            String error = d.fileOpen(types[f], File2.dirPart(names[f]), File2.namePart(names[f]), false);
            if (error.length() == 0) 
                error = d.fileSaveAsImage();
            if (error.length() > 0) 
                return error;
            // Both images are converted to RGB on their own drawing's background, so the pixels
            // compare as plain RGB values.
            bi[f] = d.toRGBImage(d.getCurrentImage());
        }
        int w = bi[0].getWidth(), h = bi[0].getHeight();
        if (w != bi[1].getWidth() || h != bi[1].getHeight())
            return MustBe.error(errorIn, "The images are different sizes (" + w + "x" + h + " and " +
                bi[1].getWidth() + "x" + bi[1].getHeight() + ").");
        int nDifferent = 0;
        BufferedImage diff = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                // Alpha is masked off, so only color counts.
                int a = bi[0].getRGB(x, y) & 0xffffff, b = bi[1].getRGB(x, y) & 0xffffff;
                if (a != b) nDifferent++;
                // The difference image is red where pixels differ and white elsewhere.
                diff.setRGB(x, y, a != b? 0xff0000 : 0xffffff);
            }
        if (nDifferent == 0) 
            return "";
        // The difference file is written only for an image type (1..LastTo with UsesImage).
        if (name3 != null && name3.length() > 0 && type3 > 0 && type3 <= NPS.LastTo && NPS.UsesImage[type3]) {
            FileOutput fo = new FileOutput();
            String error = fo.open(name3);
            if (error.length() == 0) {
                try {
                    writeImage(diff, type3, fo);
                } catch (Throwable t) {
                    error = MustBe.throwable(errorIn, t);
                }
                fo.close();
            }
        }
        return MustBe.error(errorIn, nDifferent + " pixels are different.");
    }

    /**
     * This adds the objects from a file (e.g., a .draw or image file) to the drawing,
     * centered at x,y. The drawing-wide settings aren't changed.
     *
     * @param fileType a CoPlot.FileOpen* index
     * @param size the size (the larger of width and height) of the added objects 
     *    (1e300 = as they are)
     * @return an error message ("" if no error)
     */
    public String addFile(String fullName, int fileType, double x, double y, double size) {
        // The objects added are the ones at index oSize and above.
        int oSize = storage.getSize();
        String error = lowOpen(fileType, fullName, true);
        int n = storage.getSize();
        if (n == oSize) 
            return error;

        //the extent of the new objects
        double minX = 1e300, maxX = -1e300, minY = 1e300, maxY = -1e300;
        // The extent covers every point of the new objects. If there are no points (minX > maxX),
        // the objects are left as read.
        for (int i = oSize; i < n; i++) {
            ArrayDouble p = getObject(i).points;
            for (int j = 0; j < p.getSize() - 1; j += 2) {
                minX = Math.min(minX, p.get(j));     maxX = Math.max(maxX, p.get(j));
                minY = Math.min(minY, p.get(j + 1)); maxY = Math.max(maxY, p.get(j + 1));
            }
        }
        if (minX > maxX) 
            return error;
        double extent = Math.max(maxX - minX, maxY - minY);
        // An extent of 2 by 1 with size 4 gives scale 2. A single point (extent 0) or a size of
        // 1e300 keeps scale 1.
        double scale = size < 1e295 && extent > 0? size / extent : 1;
        for (int i = oSize; i < n; i++) {
            storageToAtt(i);
            // The center of the extent goes to x,y.
            transformAtt((minX + maxX) / 2, (minY + maxY) / 2, x, y, scale, scale, 0, false);
            // A lone image gets size directly, because its single point gives extent 0, so scaling
            // can't change its size.
            if (type == TypeImage && image != null && size < 1e295 && n - oSize == 1)
                image.setSize(size);
            attToStorage(i);
        }
        return error;
    }

    public String getFileDirectory() {return fileDirectory;}
    public void setFileDirectory(String s) {fileDirectory = s == null? "" : s;}
    /** @return the drawing's file name ("" = untitled) */
    public String getFileName() {return fileName;}
    /** This sets the drawing's file name; a name gets the .draw extension (e.g., "untitled.draw"). */
    public void setFileName(String s) {fileName = s == null || s.length() == 0? "" : File2.forceExtension(s, ".draw");}

    /** @return the files related to the drawing: its own saved file, the images and the datafiles */
    public ArrayString getListOfFiles() {
        ArrayString as = new ArrayString();
        //the drawing's file itself (PDZip zips "the drawing and its related files")
        if (File2.isFile(fileDirectory + fileName))
            as.add(fileDirectory + fileName);
        int n = storage.getSize();
        for (int i = 0; i < n; i++) {
            DrawingObject o = getObject(i);
            // Image file names come from characters, and each is listed only once.
            if (o.type == TypeImage && o.characters.length() > 0 && 
                as.indexOf(o.characters, 0) < 0)
                as.add(o.characters);
        }
        for (int slot = 1; slot <= NDatafiles; slot++) {
            String s = getDatafileName(slot);
            if (s.length() > 0 && as.indexOf(s, 0) < 0)
                as.add(s);
        }
        return as;
    }

    // ************************************************************ print

    /**
     * This makes printerJob (which prints the drawing on one page, 
     * placed by the page margins). Then call printerJob.printDialog() and printFinish().
     *
     * @return an error message ("" if no error)
     */
    public String printStart() {
        try {
            printerJob = PrinterJob.getPrinterJob();
            printerJob.setPrintable(new Printable() {
                public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
                    // Only one page: the print job asks for pages until NO_SUCH_PAGE is returned.
                    if (pageIndex > 0) 
                        return NO_SUCH_PAGE;
                    printPage((Graphics2D)g);
                    return PAGE_EXISTS;
                }
            });
            return "";
        } catch (Throwable t) {
            printerJob = null;
            return MustBe.throwable(className + ".printStart", t);
        }
    }

    /** This draws the drawing on a page (in points, origin at the page's upper left). */
    void printPage(Graphics2D g) {
        // A copy of g is used and disposed, so the translation doesn't reach the printer's
        // Graphics.
        Graphics2D g2 = (Graphics2D)g.create();
        try {
            // Graphics2D units are points (72 per inch). For a page height of 11, a bottom margin
            // of 0.25 and getSizeY() of 10.5, y moves (11 - 0.25 - 10.5) * 72 = 18 points down.
            g2.translate(nps.getLeftMargin() * 72, 
                (nps.getPageHeight() - nps.getBottomMargin() - nps.getSizeY()) * 72);
            drawAllTo(NPS.ToGraphics2D, null, g2);
        } finally {
            g2.dispose();
        }
    }

    /**
     * This prints with printerJob (from printStart).
     *
     * @return an error message ("" if no error)
     */
    public String printFinish() {
        if (printerJob == null)
            return MustBe.error(className + ".printFinish", "Use printStart first.");
        try {
            printerJob.print();
            return "";
        } catch (Throwable t) {
            return MustBe.throwable(className + ".printFinish", t);
        }
    }

    // ************************************************************ path aliases

    /** @return the number of path aliases */
    public static int getNPathAliases() {return NPathAliases;}
    /** @return the alias, trimmed */
    public static String validatePathAlias(String s) {return s == null? "" : s.trim();}
    /** @return the real path, trimmed */
    public static String validateRealPath(String s) {return s == null? "" : s.trim();}
    /** @return path alias i (1..getNPathAliases()), or "" */
    public String getPathAlias(int i) {return i >= 1 && i <= NPathAliases? pathAlias[i] : "";}
    public void setPathAlias(int i, String s) {if (i >= 1 && i <= NPathAliases) pathAlias[i] = validatePathAlias(s);}
    /** @return real path i (1..getNPathAliases()), or "" */
    public String getRealPath(int i) {return i >= 1 && i <= NPathAliases? realPath[i] : "";}
    public void setRealPath(int i, String s) {if (i >= 1 && i <= NPathAliases) realPath[i] = validateRealPath(s);}
    /** This clears all path aliases and real paths. */
    public void clearPathAlias() {
        for (int i = 0; i <= NPathAliases; i++) {
            pathAlias[i] = "";
            realPath[i] = "";
        }
    }

    // ************************************************************ graphs, images

    /** This makes a new graph (with the default settings) and makes it the att graph. */
    public void newGraph() {
        arrayNumber = graphArray.newGraph();
        graph = graphArray.getGraph(arrayNumber);
        // Marks the graph as made but not yet stored, so addAttToStorage uses it for the next
        // graph object.
        freshGraph = arrayNumber;
    }

    /** This makes a new image and makes it the att image. */
    public void newImage() {
        arrayNumber = imageArray.newImage();
        image = imageArray.getImage(arrayNumber);
        freshImage = arrayNumber;
    }

    // ************************************************************ datafiles

    /**
     * This opens a data file into datafile slot (1..15) and makes it the current datafile.
     * The parameters are those of DataOpen.
     *
     * @param fileType a FileType constant (e.g., 1 = comma separated)
     * @param mode 0 replaces the data, 1 adds columns, 2 adds rows
     * @return an error message ("" if no error)
     */
    public String openDatafile(int slot, int fileType, int mode, String dir, String name,
        int simplify, int headerLength, String structure) {
        // The slot is made or reused first and becomes datafile, which DataOpen fills.
        String error = getOrMakeDatafile(slot);
        if (error.length() > 0) 
            return error;
        dir = resolvePathAlias(dir == null? "" : dir);
        DataOpen dataOpen = new DataOpen(fileType, datafile, mode, dir, fileDirectory,
            name, simplify, headerLength, structure == null? "" : structure);
        dataOpen.run();
        error = dataOpen.getError();
        // The listener is called whether or not opening succeeded.
        if (datafileNameChangeListener != null)
            datafileNameChangeListener.call("data.nameChange", null);
        return error == null? "" : error;
    }

    /** This makes datafile slot (1..15) the current datafile (null if the slot is empty or invalid). */
    public void getDatafile(int slot) {
        datafile = slot >= 1 && slot <= NDatafiles? datafiles[slot] : null;
    }

    /** This puts the current datafile (maybe null) in slot (1..15). */
    public void setDatafile(int slot) {
        if (slot >= 1 && slot <= NDatafiles)
            datafiles[slot] = datafile;
    }

    /**
     * This makes datafile slot (1..15) the current datafile, making an empty one if needed.
     *
     * @return an error message ("" if no error)
     */
    public String getOrMakeDatafile(int slot) {
        if (slot < 1 || slot > NDatafiles)
            return MustBe.between(className + ".getOrMakeDatafile", "Datafile", slot, 1.0, NDatafiles);
        if (datafiles[slot] == null) {
            datafiles[slot] = new Data(yourName, registrationNumber);
            if (datafileNameChangeListener != null)
                datafiles[slot].addNameChangeListener(datafileNameChangeListener);
        }
        datafile = datafiles[slot];
        return "";
    }

    /** This empties datafile slot (1..15). */
    public void removeDatafile(int slot) {
        if (slot < 1 || slot > NDatafiles) 
            return;
        // datafile is dropped too if it is the one removed.
        if (datafile == datafiles[slot]) 
            datafile = null;
        datafiles[slot] = null;
        if (datafileNameChangeListener != null)
            datafileNameChangeListener.call("data.nameChange", null);
    }

    /** @return the directory + name of the datafile in slot (1..15), or "" if none */
    public String getDatafileName(int slot) {
        if (slot < 1 || slot > NDatafiles || datafiles[slot] == null)
            return "";
        Data d = datafiles[slot];
        String name = d.getFileName();
        // A datafile with no file name gives "", not its directory.
        return name.length() == 0? "" : d.getFileDirectory() + name;
    }

    /** @return a choice with "1 name" ... "15 name" for the datafile slots */
    public JComboBox2 datafileChoice(int width) {
        JComboBox2 jcb = new JComboBox2();
        for (int slot = 1; slot <= NDatafiles; slot++) {
            String s = slot + " " + File2.namePart(getDatafileName(slot));
            // Cut to width characters when width is above 0.
            jcb.addItem(width > 0 && s.length() > width? s.substring(0, width) : s);
        }
        return jcb;
    }

    /** This sets the listener which is called ("data.nameChange") when a datafile changes. */
    public void addDatafileNameChangeListener(CallListener cl) {datafileNameChangeListener = cl;}

    /** @return the names of the map files (*.MP1, without the extension) in the cohort directory */
    private static ArrayString getMP1Files() {
        // The directory comes from the system property "cohort"; if it isn't set, there are no map
        // files.
        String dir = System.getProperty("cohort");
        return dir == null? new ArrayString() : File2.getFiles(dir, "*.MP1", true, null);
    }

    /** @return the MapSearch for the map files (made when first needed) */
    public MapSearch getMapSearch() {
        if (mapSearch == null) {
            ArrayString files = getMP1Files();
            String names[] = new String[files.getSize()];
            // The names come without the extension, so ".MP1" is added back.
            for (int i = 0; i < names.length; i++)
                names[i] = files.get(i) + ".MP1";
            mapSearch = new MapSearch(names);
        }
        return mapSearch;
    }

    /** @return a choice with the map files (for graph.map) */
    public JComboBox2 getMP1FileChoice() {
        JComboBox2 jcb = new JComboBox2();
        ArrayString files = getMP1Files();
        // The first entry is empty, standing for no map.
        jcb.addItem("");
        for (int i = 0; i < files.getSize(); i++)
            jcb.addItem(files.get(i));
        return jcb;
    }

    // ************************************************************ graph array dialog

    public int getGraphArrayType() {return graphArrayType;}
    public void setGraphArrayType(int i) {graphArrayType = i;}
    public int getGraphArrayNColumns() {return graphArrayNColumns;}
    public void setGraphArrayNColumns(int i) {graphArrayNColumns = i;}
    public int getGraphArrayNRows() {return graphArrayNRows;}
    public void setGraphArrayNRows(int i) {graphArrayNRows = i;}
    public int getGraphArrayNInUse() {return graphArrayNInUse;}
    public void setGraphArrayNInUse(int i) {graphArrayNInUse = i;}
    public int getGraphArrayDatafile() {return graphArrayDatafile;}
    public void setGraphArrayDatafile(int i) {graphArrayDatafile = i;}
    public double getGraphArrayCenterX() {return graphArrayCenterX;}
    public void setGraphArrayCenterX(double d) {graphArrayCenterX = d;}
    public double getGraphArrayCenterY() {return graphArrayCenterY;}
    public void setGraphArrayCenterY(double d) {graphArrayCenterY = d;}
    public double getGraphArrayXAxisSize() {return graphArrayXAxisSize;}
    public void setGraphArrayXAxisSize(double d) {graphArrayXAxisSize = d;}
    public double getGraphArrayYAxisSize() {return graphArrayYAxisSize;}
    public void setGraphArrayYAxisSize(double d) {graphArrayYAxisSize = d;}
    public double getGraphArrayBetweenColumns() {return graphArrayBetweenColumns;}
    public void setGraphArrayBetweenColumns(double d) {graphArrayBetweenColumns = d;}
    public double getGraphArrayBetweenRows() {return graphArrayBetweenRows;}
    public void setGraphArrayBetweenRows(double d) {graphArrayBetweenRows = d;}
    public double getGraphArrayYAxisOffset() {return graphArrayYAxisOffset;}
    public void setGraphArrayYAxisOffset(double d) {graphArrayYAxisOffset = d;}
    /** @return the x variable of graph g of the graph array (0 if not set) */
    public int getGraphArrayX(int g) {return g >= 0 && g < graphArrayX.getSize()? graphArrayX.get(g) : 0;}
    public void setGraphArrayX(int g, int v) {
        // A negative g is ignored, and the list grows with 0s up to g.
        if (g < 0) return;
        while (graphArrayX.getSize() <= g) graphArrayX.add(0);
        graphArrayX.set(g, v);
    }
    /** @return the y variable of graph g of the graph array (0 if not set) */
    public int getGraphArrayY(int g) {return g >= 0 && g < graphArrayY.getSize()? graphArrayY.get(g) : 0;}
    public void setGraphArrayY(int g, int v) {
        if (g < 0) return;
        while (graphArrayY.getSize() <= g) graphArrayY.add(0);
        graphArrayY.set(g, v);
    }

    public double getDatasetFramesPerSecond() {return datasetFramesPerSecond;}
    public void setDatasetFramesPerSecond(double d) {datasetFramesPerSecond = Math2.minMaxDef(0.001, 1000, 1, d);}
    public double getGraphAxisFramesPerSecond() {return graphAxisFramesPerSecond;}
    public void setGraphAxisFramesPerSecond(double d) {graphAxisFramesPerSecond = Math2.minMaxDef(0.001, 1000, 1, d);}
    public double getGraphSpinFramesPerSecond() {return graphSpinFramesPerSecond;}
    public void setGraphSpinFramesPerSecond(double d) {graphSpinFramesPerSecond = Math2.minMaxDef(0.001, 1000, 1, d);}

    // ************************************************************ bar graphs, pie charts, tables

    /** @return "" if datafile slot has data, else an error message (datafile is set) */
    private String checkDatafile(String method, int slot) {
        // This sets datafile as a side effect, and the create methods use datafile afterwards.
        getDatafile(slot);
        if (datafile == null || datafile.nRows() == 0 || datafile.nCols() == 0)
            return MustBe.error(className + "." + method, "Datafile #" + slot + " has no data.");
        return "";
    }

    /** @return "" if col is a column of datafile (1..nCols), else an error message */
    private String checkColumn(String method, String name, int col) {
        if (col < 1 || col > datafile.nCols())
            return MustBe.between(className + "." + method, name, col, 1.0, datafile.nCols());
        return "";
    }

    /** 
     * @return the color of part i (0..n-1) of a bar graph or pie chart: a rainbow color,
     *    as the nearest palette color (graph legends name their colors)
     */
    private static int partColor(int i, int n) {
        // i / (n - 1) spreads the parts from 0 to 1: n = 5 gives 0, 0.25, 0.5, 0.75 and 1, and a
        // single part gets 0.5.
        return Color2.indexToInt(Color2.intToClosestIndex(
            Color2.brightColor(n == 1? 0.5 : i / (n - 1.0), 0)));
    }

    /**
     * This adds a bar graph (a graph object) of data columns from a datafile: a dataset per 
     * data column (a bar per row), and the labels column's values (one per row) as the 
     * category (x) axis' labels. The horizontal types are the graph turned -90 degrees 
     * (the categories run down the left side, the bars grow to the right), with its text 
     * turned back upright and the value axis' labels, ticks and title below the graph.
     *
     * @param graphType "Grouped", "Stacked", "100%", "Horizontal Grouped", 
     *    "Horizontal Stacked" or "Horizontal 100%"
     * @param labelsColumn the column with the categories' labels (0 = the row numbers)
     * @param dataColumnsCSV the data columns, e.g., "2,3"
     * @return an error message ("" if no error)
     */
    public String createBarGraph(String graphType, String graphTitle, String yAxisTitle, int datafileSlot,
        int labelsColumn, String dataColumnsCSV, double centerX, double centerY, int group) {
        String method = "createBarGraph";
        String error = checkDatafile(method, datafileSlot);
        if (error.length() > 0) 
            return error;
        ArrayInt cols = new ArrayInt(dataColumnsCSV == null? "" : dataColumnsCSV);
        if (cols.getSize() == 0)
            return MustBe.error(className + "." + method, "No data columns were specified.");
        for (int i = 0; i < cols.getSize(); i++) {
            error = checkColumn(method, "Data column", cols.get(i));
            if (error.length() > 0) 
                return error;
        }
        // Column 0 (the row numbers) needs no check.
        if (labelsColumn != 0 && (error = checkColumn(method, "Labels column", labelsColumn)).length() > 0)
            return error;
        if (centerX >= 1e295 || centerY >= 1e295)
            return MustBe.aNumber(className + "." + method, "Center");
        String type = graphType == null? "" : graphType;
        // "Stacked" is looked for first, then "100". Any other text, e.g., "Horizontal Grouped",
        // gives grouped bars.
        int rep = type.indexOf("Stacked") >= 0? GraphDataset.RepBarGraphStacked :
                  type.indexOf("100") >= 0?     GraphDataset.RepBarGraphOneHundred :
                                                GraphDataset.RepBarGraphGrouped;

        // Starts from the defaults; newGraph then makes the graph that addAttToStorage stores.
        setDefaultsFrom(-1);
        newGraph();
        graph.title.setText(0, graphTitle == null? "" : graphTitle);
        graph.axis.title1.setText(Graph.YAxis, yAxisTitle == null? "" : yAxisTitle);
        int n = cols.getSize();
        graph.dataset.setNDatasets(n);
        // Datasets are numbered from 1, and dataset ds plots entry ds - 1 of the data column list.
        for (int ds = 1; ds <= n; ds++) {
            graph.dataset.setDatafile(ds, datafileSlot);
            graph.dataset.setRepresentation(ds, rep);
            graph.dataset.setVariable2(ds, cols.get(ds - 1));
            graph.dataset.setBackgroundColor(ds, partColor(ds - 1, n));
        }

        //the bars of row r are at x=r: the x axis is divided there (no minor ticks) and 
        //labelled with the labels column's values (a list of 2+ labels replaces the numbers)
        StringBuilder at = new StringBuilder(), labels = new StringBuilder();
        for (int row = 1; row <= datafile.nRows(); row++) {
            String s = datafile.getFormattedString(labelsColumn, row);
            // A label containing a comma or quote is quoted, so the CSV list still holds one label
            // per row.
            if (s.indexOf(',') >= 0 || s.indexOf('"') >= 0)
                s = "\"" + String2.doubleQuotes(s) + "\"";
            // Divisions at 1, 2, ..., nRows, one per row.
            at.append(row == 1? "" : ",").append(row);
            labels.append(row == 1? "" : ",").append(s);
        }
        graph.axis.setDivision1(Graph.XAxis, at.toString());
        graph.axis.setDivision2(Graph.XAxis, "0");
        graph.axis.labels.setText(Graph.XAxis, labels.toString());
        graph.axis.title1.setText(Graph.XAxis, datafile.getName(labelsColumn));

        if (type.startsWith("Horizontal")) {
            //a graph's text turns with the graph, so it is turned back upright
            graph.setAngle(-90);
            graph.title.setAngle(0, 90);
            graph.legend.setAngle(90);
            graph.axis.labels.setAngle(Graph.XAxis, 90);
            graph.axis.labels.setAngle(Graph.YAxis, 90);
            graph.axis.labels.setHAlign(Graph.XAxis, Path.HAlignRight);
            graph.axis.labels.setHAlign(Graph.YAxis, Path.HAlignCenter);
            graph.axis.setAllTitlesAngle(Graph.XAxis, 180);
            graph.axis.setAllTitlesAngle(Graph.YAxis, 90);
            //the value axis' labels, ticks and titles are drawn on its other side (below)
            graph.axis.setVisible(Graph.YAxis, 1);
            //the category axis' title goes beyond its (now horizontal) labels
            double maxWidth = 0;
            ArrayString labelList = new ArrayString(labels.toString());
            for (int i = 0; i < labelList.getSize(); i++)
                maxWidth = Math.max(maxWidth, textWidth(labelList.get(i), 
                    graph.axis.labels.getFont(Graph.XAxis), graph.axis.labels.getHeight(Graph.XAxis)));
            // The title's radius becomes at least the labels' radius plus the widest label plus
            // two title heights, and it never shrinks below its current value.
            graph.axis.title1.setRadius(Graph.XAxis, Math.max(graph.axis.title1.getRadius(Graph.XAxis),
                graph.axis.labels.getRadius(Graph.XAxis) + maxWidth + 2 * graph.axis.title1.getHeight(Graph.XAxis)));
            //the title above and the legend to the right, where they are on an upright graph
            //(the graph's width is now its y axis size, its height its x axis size)
            double dx = -graph.getYAxisSize() / 2, dy = graph.getXAxisSize() / 2 + graph.title.getRadius(0);
            // dx and dy are turned into a radius and an angle around the center. With axis sizes
            // 2.5 and a title radius of 0.5, dx = -1.25 and dy = 1.75, so the radius is about
            // 2.15.
            graph.title.setRadius(0, Math2.hypot(dx, dy));
            graph.title.setTheta(0, Math2.degrees(Math2.atanXY(dx, dy)));
            // The legend's encoded x and y are swapped, with a sign change, to suit the graph's
            // -90 degree turn.
            graph.legend.setEncodedX(-GraphLegend.defaultEncodedY);
            graph.legend.setEncodedY(GraphLegend.defaultEncodedX);
        }
        // The group parameter hides the field of the same name, so this.group is set explicitly.
        group = validateGroup(group);
        this.group = group;
        picked = false;
        this.type = TypeGraph;
        // Named from the new graph's index plus 1.
        characters.assign("Graph #" + (1 + arrayNumber));
        points.clear();
        points.add2(centerX, centerY);
        return addAttToStorage();
    }

    /**
     * This adds a pie chart (an ellipse object per wedge, the label as its text) 
     * of a data column from a datafile. Only rows with positive values which pass keepIf are used.
     *
     * @param labelsColumn the column with the labels (0 = the row numbers)
     * @param keepIf an equation selecting the rows ("" = all)
     * @param legendType 0 none, 1 labels, 2 labels (data), 3 labels (percent)
     * @param initialAngle the angle (degrees, counterclockwise from 3 o'clock) where the first wedge starts
     * @return an error message ("" if no error)
     */
    public String createPieChart(int datafileSlot, int labelsColumn, int dataColumn, String keepIf,
        int legendType, double initialAngle, double centerX, double centerY, int group) {
        String method = "createPieChart";
        String error = checkDatafile(method, datafileSlot);
        if (error.length() > 0) 
            return error;
        if ((error = checkColumn(method, "Data column", dataColumn)).length() > 0)
            return error;
        // Labels column 0 is allowed (the row numbers).
        if (labelsColumn < 0 || labelsColumn > datafile.nCols())
            return MustBe.between(className + "." + method, "Labels column", labelsColumn, 0.0, datafile.nCols());
        if (initialAngle >= 1e295) 
            return MustBe.aNumber(className + "." + method, "Initial angle");
        if (centerX >= 1e295 || centerY >= 1e295)
            return MustBe.aNumber(className + "." + method, "Center");
        Data data = datafile;
        ArrayBoolean rowOk = new ArrayBoolean();
        error = data.setupRowOk(keepIf == null? "" : keepIf, rowOk);
        if (error.length() > 0) 
            return error;

        //the rows to use
        ArrayInt rows = new ArrayInt();
        double sum = 0;
        for (int row = 1; row <= data.nRows(); row++) {
            // An empty rowOk keeps every row; otherwise only rows marked true are used.
            if (rowOk.getSize() > 0 && (row > rowOk.getSize() || !rowOk.get(row - 1)))
                continue;
            double d = data.getDouble(dataColumn, row);
            // Missing, zero and negative values get no wedge.
            if (d < 1e295 && d > 0) {
                rows.add(row);
                sum += d;
            }
        }
        if (rows.getSize() == 0)
            return MustBe.error(className + "." + method, "There are no positive values to be plotted.");

        group = validateGroup(group);
        // The radius is 1 inch, since the scale is drawing units per inch (e.g., 2.54 at 2.54
        // units per inch).
        double radius = nps.getScale(); //1 inch
        double angle = initialAngle;
        int n = rows.getSize();
        for (int i = 0; i < n; i++) {
            int row = rows.get(i);
            double d = data.getDouble(dataColumn, row);
            // Values 1, 1 and 2 give sweeps of 90, 90 and 180 degrees.
            double sweep = 360 * d / sum;

            //the wedge, with its label as the ellipse's text (outside the arc)
            String label = "";
            if (legendType >= 1 && legendType <= 3) {
                label = data.getFormattedString(labelsColumn, row);
                if (legendType == 2) 
                    label += " (" + data.getFormattedString(dataColumn, row) + ")";
                else if (legendType == 3) 
                    label += " (" + String2.gen(100 * d / sum, 3, 0) + "%)";
            }
            setDefaultsFrom(-1);
            this.group = group;
            type = TypeEllipse;
            backgroundColor = partColor(i, n);
            ellipseSize = radius;
            // A lone wedge is a full disk with no inner radius. With several wedges, inner radius
            // 0 draws the lines to the center.
            ellipseInnerSize = n == 1? 1e300 : 0;
            ellipseStart = angle;
            ellipseFinish = angle + sweep;
            characters.assign(label);
            points.clear();
            points.add2(centerX, centerY);
            error = String2.setError(error, addAttToStorage());
            // Each wedge starts where the previous one ended, going on from initialAngle.
            angle += sweep;
        }
        return error;
    }

    /** @return the width of HTML text s with textFont, textHeight */
    private double textWidth(String s, int textFont, double textHeight) {
        // This changes path's text settings and leaves them changed; each object sets its own
        // again before drawing.
        try {
            path.setTextFont(textFont);
            path.setTextHeightDbl(textHeight);
            path.setTextAngleDbl(0);
            path.getHTMLTextExtent(s);
            double w = path.getTextExtentXDbl();
            if (w > 0 && w < 1e295) 
                return w;
        } catch (Throwable t) {
        }
        // If the extent is unusable, the width is 0.6 text heights per character: "Total" at
        // height 0.1 is 0.3 wide.
        return 0.6 * textHeight * s.length();
    }

    /** This adds a path object from x1,y1 to x2,y2 (or a rectangle if rectangle) with width and color. */
    private String addLine(double x1, double y1, double x2, double y2, boolean rectangle,
        int color, double width, int bgColor, int group) {
        setDefaultsFrom(-1);
        this.group = group;
        type = TypePath;
        lineColor = color;
        lineWidth = width;
        backgroundColor = bgColor;
        points.clear();
        // A rectangle is a closed path of 5 points, with the first point repeated at the end.
        if (rectangle) {
            points.add2(x1, y1); points.add2(x2, y1); 
            points.add2(x2, y2); points.add2(x1, y2); points.add2(x1, y1);
        } else {
            points.add2(x1, y1); points.add2(x2, y2);
        }
        return addAttToStorage();
    }

    /**
     * This adds a table (text objects for the cells, path objects for the lines)
     * of part of a datafile: the column names (centered), then rows firstRow..lastRow 
     * (aligned as the columns' alignment). firstColumn 0 is the row numbers.
     * Line widths &lt;= 0 (or missing) and a linesColor &lt; 0 aren't drawn.
     *
     * @return an error message ("" if no error)
     */
    public String createTable(int datafileSlot, int firstColumn, int lastColumn, int firstRow, int lastRow,
        double textHeight, int textFont, int textColor, int backgroundColor, int linesColor,
        double boxLineWidth, double namesLineWidth, double horizontalLinesWidth, double verticalLinesWidth,
        double horizontalPadding, double verticalPadding, double centerX, double centerY, int group) {
        String method = "createTable";
        String error = checkDatafile(method, datafileSlot);
        if (error.length() > 0) 
            return error;
        Data data = datafile;
        if (firstColumn < 0 || firstColumn > data.nCols()) //0 = the row numbers
            return MustBe.between(className + "." + method, "First column", firstColumn, 0.0, data.nCols());
        if ((error = checkColumn(method, "Last column", lastColumn)).length() > 0)
            return error;
        if (firstColumn > lastColumn)
            return MustBe.error(className + "." + method, "First column is greater than last column.");
        if (firstRow == 2000000000) firstRow = 1;
        if (lastRow == 2000000000) lastRow = data.nRows();
        if (firstRow < 1 || firstRow > data.nRows())
            return MustBe.between(className + "." + method, "First row", firstRow, 1.0, data.nRows());
        if (lastRow < firstRow || lastRow > data.nRows())
            return MustBe.between(className + "." + method, "Last row", lastRow, firstRow, data.nRows());
        if (textHeight >= 1e295 || textHeight <= 0)
            return MustBe.error(className + "." + method, "Text height must be a number greater than 0.");
        if (centerX >= 1e295 || centerY >= 1e295)
            return MustBe.aNumber(className + "." + method, "Center");
        // Missing padding counts as 0.
        if (horizontalPadding >= 1e295) horizontalPadding = 0;
        if (verticalPadding >= 1e295) verticalPadding = 0;
        group = validateGroup(group);

        //cell sizes
        int nCols = lastColumn - firstColumn + 1;
        int nRows = lastRow - firstRow + 2; //+ the names row
        double colWidth[] = new double[nCols];
        for (int c = 0; c < nCols; c++) {
            // Row 0 holds the column's name, so each column is as wide as its name or widest
            // value, plus padding on both sides.
            double w = textWidth(data.getFormattedString(firstColumn + c, 0), textFont, textHeight);
            for (int r = firstRow; r <= lastRow; r++)
                w = Math.max(w, textWidth(data.getFormattedString(firstColumn + c, r), textFont, textHeight));
            colWidth[c] = w + 2 * horizontalPadding;
        }
        // Text height 0.1 and vertical padding 0.02 give a row height of 0.19.
        double rowHeight = 1.5 * textHeight + 2 * verticalPadding;
        double width = 0;
        for (int c = 0; c < nCols; c++) 
            width += colWidth[c];
        double height = nRows * rowHeight;
        // The table is centered on centerX, centerY. y grows upward, so top lies above the center.
        double left = centerX - width / 2, top = centerY + height / 2;
        // The background rectangle, a path with no line, is added before the cells, so the cells
        // are on top of it.
        double right = left + width, bottom = top - height;

        //background
        if (backgroundColor >= 0)
            error = String2.setError(error, addLine(left, top, right, bottom, true, -1, 
                Path.DefaultLineWidthDbl, backgroundColor, group));

        //the cells
        for (int r = 0; r < nRows; r++) {
            double x = left;
            for (int c = 0; c < nCols; c++) {
                setDefaultsFrom(-1);
                this.group = group;
                type = TypeText;
                lineColor = -1;
                this.textColor = textColor;
                this.textFont = textFont;
                this.textHeight = textHeight;
                // Row 0 reads the datafile's row 0 (the column names); table row r shows data row
                // firstRow + r - 1.
                characters.assign(data.getFormattedString(firstColumn + c, r == 0? 0 : firstRow + r - 1));
                //aligned as CoStat shows the column (the names are centered)
                int align = r == 0? 1 : data.getAlignment(firstColumn + c);
                // Alignment 0 is left, 2 is right, and anything else is centered. The names row
                // always uses 1, so names are centered.
                shapeHAlign = align == 0? Path.ShapeHAlignTextLeftEdge : 
                              align == 2? Path.ShapeHAlignTextRightEdge : Path.ShapeHAlignCenter;
                shapeVAlign = Path.ShapeVAlignShapeCenter;
                points.clear();
                // Left-aligned text starts one padding inside the cell, right-aligned text ends
                // one padding inside it, and centered text sits at the cell's middle. y is the
                // middle of the row.
                points.add2(align == 0? x + horizontalPadding : 
                            align == 2? x + colWidth[c] - horizontalPadding : x + colWidth[c] / 2, 
                    top - (r + 0.5) * rowHeight);
                error = String2.setError(error, addAttToStorage());
                x += colWidth[c];
            }
        }

        //the lines (none if the lines color is 'not drawn')
        if (linesColor < 0)
            return error;
        // The lines between data rows start at r = 2, because the line at r = 1 is under the names
        // and is drawn below with namesLineWidth.
        if (horizontalLinesWidth > 0 && horizontalLinesWidth < 1e295)
            for (int r = 2; r < nRows; r++) 
                error = String2.setError(error, addLine(left, top - r * rowHeight, right, top - r * rowHeight, 
                    false, linesColor, horizontalLinesWidth, -1, group));
        if (verticalLinesWidth > 0 && verticalLinesWidth < 1e295) {
            double x = left;
            // There are nCols - 1 inner lines; the box supplies the outer edges.
            for (int c = 0; c < nCols - 1; c++) {
                x += colWidth[c];
                error = String2.setError(error, addLine(x, top, x, bottom, 
                    false, linesColor, verticalLinesWidth, -1, group));
            }
        }
        if (namesLineWidth > 0 && namesLineWidth < 1e295)
            error = String2.setError(error, addLine(left, top - rowHeight, right, top - rowHeight, 
                false, linesColor, namesLineWidth, -1, group));
        // The box is added last, so it is on top of the other lines.
        if (boxLineWidth > 0 && boxLineWidth < 1e295)
            error = String2.setError(error, addLine(left, top, right, bottom, true, 
                linesColor, boxLineWidth, -1, group));
        return error;
    }

}
