/*
 * Holds a two-dimensional path as integer points in eighths of a pixel, interleaved with command
 * markers, in a PixelArray, and holds the line, arrow, fill, marker and text attributes used to
 * draw it. The path is built by calling newPath, then moveTo, then lineTo, splineTo, curveTo,
 * ellipseTo, markerHere and closePath, each with a *Dbl variant that converts user units through
 * the NPS. draw calls flatten, which turns the stored commands into pixel segments in a reused
 * FlatPath, and then lets that FlatPath draw with these attributes. Text calls go to a Text
 * object, and the label helpers build on the path calls: ellipse labels, dimension lines, arc
 * dimensions, and drawShape with its shadows. Each helper saves the text angle and alignment it
 * changes and restores them before returning. The validate* methods keep each attribute within its
 * range, and the type and choice tables are static, so all Path instances share them.
 */
package com.selvinex;

import java.awt.Graphics;
import java.util.Random;

/**
 * This class holds the specification of a path (in 1/8ths of a pixel)
 * and draws it (via a FlatPath), plus methods to draw text, dimensions and shapes.
 */
public class Path {

    /**
     * The integer coordinates and sizes used below are in 1/8ths of a pixel.
     */
    static final int p8PP = 8;

    /** Draw flag: draw the background. */
    public final static int DrawBackground = 1;

    /** Draw flag: draw the fill. */
    public final static int DrawFill = 4;

    /** Draw flag: draw the line. */
    public final static int DrawLine = 8;

    /** Draw flag: draw the arrows. */
    public final static int DrawArrow = 16;

    /** Draw flag: draw the markers. */
    public final static int DrawMarker = 32;

    /**
     * The number of fixed line types and the total number of line types.
     */
    public static int nFixedLineTypes = 40;
    /**
     * Equals the length of lineTypeNames (40 fixed entries plus 21 user slots, indexes 0..60);
     * validateLineType takes MaxLineTypes - 1 as its upper bound, so adding names means changing
     * both.
     */
    public static int MaxLineTypes = 61;

    /**
     * This holds the names of the line types.
     * The fixed types mostly describe their dash pattern with '-' (dash) and ' ' (gap).
     * The entries from nFixedLineTypes on can be set with setLineTypeName.
     * A line type with an empty name is treated as line type 0.
     */
    static String lineTypeNames[] = {
        "-",
        "-    ",
        "-         ",
        "-  -      ",
        "-  -  -        ",
        "-     -  -     ",
        "-      -  -  -      ",
        "--   ",
        "---- ",
        "---       ",
        "---   -   ",
        "---    -  -    ",
        "---  -  -  -   ",
        "---  ---       ",
        "---  ---   -   ",
        "---  ---    -  -    ",
        "---  ---  -  -  -   ",
        "---  ---  ---       ",
        "---  ---  ---   -   ",
        "---  ---  ---    -  -    ",
        "---  ---  ---  -  -  -   ",
        "---  -  ---  -  -   ",
        "---  ---   -   ---   -   ",
        "---  ---  - -  ---   -   ",
        "----  --  ",
        "----  --  --   ",
        "----  --  ----  -   ",
        "-------------- ",
        "- ------------ ",
        "- - ---------- ",
        "- ",
        "---  ",
        "(Reserved)", // 32
        "(Reserved)", // 33
        "(Reserved)", // 34
        "Parallel", // 35
        "Railroad", // 36
        "Weather Left", // 37
        "Weather Right", // 38
        "Disjoint", // 39
        "", "", "", "", "", "", "", "", "", "", // 40-49 user defined names
        "", "", "", "", "", "", "", "", "", "", // 50-59
        "" // 60
    };

    /**
     * This is set by lineTypeChoice to the descriptive names of the line types.
     */
    private static String lineTypeNamesForChoice[] = null;

    /*
     * lineType2's are derived from the lineType.
     */
    static final int LineType2Solid = 0;
    /**
     * setLineType maps line type 0 to Solid, 35..39 to Parallel, Railroad, WeatherLeft,
     * WeatherRight and Disjoint, and every other type to Dashed. That includes the "(Reserved)"
     * types 32..34 and any named user type 40..60.
     */
    static final int LineType2Dashed = 1;
    /**
     * The lineType2 numbers don't follow the order of lineTypeNames: Disjoint is 2 here but comes
     * from line type 39, the last of the special types.
     */
    static final int LineType2Disjoint = 2;
    static final int LineType2Parallel = 3;
    static final int LineType2Railroad = 4;
    static final int LineType2WeatherLeft = 5;
    static final int LineType2WeatherRight = 6;

    /**
     * These are the values validateArrowType allows (0..3), listed in the same order as the items
     * of arrowTypeChoice, so an item's index is its arrow type.
     */
    static final int ArrowTypeNotDrawn = 0;
    static final int ArrowTypeFancy = 1;
    static final int ArrowTypeFilled = 2;
    static final int ArrowTypeLine = 3;

    /**
     * This holds the names of all of the available fill types.
     */
    static String[] fillTypeNames = { 
         "(Empty)",   "-",     "|",     "|-",
         "/",         "/-",    "/|",    "/|-",
         "\\",       "\\-",   "\\|",   "\\|-",
         "\\/",      "\\/-",  "\\/|",  "\\/|-",
         "Tiles" };

    /**
     * This is set by fillTypeChoice to the descriptive names of the fill types.
     */
    static String fillTypeNamesForChoice[] = null;

    //Path drawMode's
    public final static int DrawModePaint = 0;
    /**
     * In XOR mode setDrawMode passes backgroundColor as the XOR color, so drawing the same shape
     * twice in that mode gives back what was under it.
     */
    public final static int DrawModeXor = 1;

    /* textHAlign 0..2 */
    public final static int HAlignLeft = 0;
    /**
     * Values of the Text object's horizontal alignment; validateTextHAlign keeps them to 0..2, and
     * suggestTextHAlign returns one of them.
     */
    public final static int HAlignCenter = 1;
    public final static int HAlignRight = 2;

    /* textVAlign 0..4 */
    public final static int VAlignTop = 0;
    /**
     * Values of the Text object's vertical alignment, kept to 0..4 by validateTextVAlign;
     * getHTMLTextExtent measures with VAlignLower.
     */
    public final static int VAlignUpper = 1;
    public final static int VAlignCenter = 2;
    public final static int VAlignLower = 3;
    public final static int VAlignBottom = 4;

    /* shape hAlign values */
    public final static int ShapeHAlignFartherLeft3 = 0;
    /**
     * drawShape turns these into xt, the offset from the reference point to the shape's center.
     * For example ShapeHAlignShapeLeftEdge puts the reference point on the left outer edge, so the
     * center lies halfWidth + addToWidthHeight to its right. The Farther values add a further 1 or
     * 3 text heights.
     */
    public final static int ShapeHAlignFartherLeft1 = 1;
    public final static int ShapeHAlignShapeLeftEdge = 2;
    public final static int ShapeHAlignTextLeftEdge = 3;
    public final static int ShapeHAlignCenter = 4;
    public final static int ShapeHAlignTextRightEdge = 5;
    public final static int ShapeHAlignShapeRightEdge = 6;
    public final static int ShapeHAlignFartherRight1 = 7;
    public final static int ShapeHAlignFartherRight3 = 8;

    /* shape vAlign values */
    public final static int ShapeVAlignAbove3 = 0;
    /**
     * drawShape turns these into yt. The Line1 values place the reference point relative to the
     * first text line, and the Shape values place it relative to the outline. The Above and Below
     * values add a further 1 or 3 text heights past the outline.
     */
    public final static int ShapeVAlignAbove1 = 1;
    public final static int ShapeVAlignShapeTop = 2;
    public final static int ShapeVAlignLine1Top = 3;
    public final static int ShapeVAlignLine1Upper = 4;
    public final static int ShapeVAlignLine1Center = 5;
    public final static int ShapeVAlignLine1Lower = 6;
    public final static int ShapeVAlignLine1Bottom = 7;
    public final static int ShapeVAlignTextCenter = 8;
    public final static int ShapeVAlignLineNLower = 9;
    public final static int ShapeVAlignShapeCenter = 10;
    public final static int ShapeVAlignShapeBottom = 11;
    public final static int ShapeVAlignBelow1 = 12;
    public final static int ShapeVAlignBelow3 = 13;

    /* shape text position values */
    public final static int ShapeTextPoUpperLeft = 0;
    /**
     * drawShape splits a position into a column (value % 3) and a row (value / 3); for example
     * ShapeTextPoLowerRight = 8 gives column 2 (right) and row 2 (lower).
     */
    public final static int ShapeTextPoUpperCenter = 1;
    public final static int ShapeTextPoUpperRight = 2;
    public final static int ShapeTextPoCenterLeft = 3;
    public final static int ShapeTextPoCenterCenter = 4;
    public final static int ShapeTextPoCenterRight = 5;
    public final static int ShapeTextPoLowerLeft = 6;
    public final static int ShapeTextPoLowerCenter = 7;
    public final static int ShapeTextPoLowerRight = 8;
    /* shapeShadow: 0=none, 1..4=LL,LR,UL,UR, 5..8=LL*3,LR*3,UL*3,UR*3 */

    /* Default attributes */
    public final static int DefaultBackgroundColor = 0xffffffff;
    /**
     * DefaultBackgroundColor above is the int -1, and DefaultMarkerBackgroundColor is the same.
     * drawShape and drawShadow only use a backgroundColor that is >= 0, so by default shapes get
     * no background.
     */
    public final static int DefaultLineColor = 0;
    public final static int DefaultLineWidth = 1;
    /**
     * DefaultLineWidthDbl (0.003) is below minimumLineWidth (.006). setLineWidthDbl(0.003)
     * therefore records 0.003 in lastLineWidthDbl but converts 0.006 for the pixel width.
     */
    public final static double DefaultLineWidthDbl = 0.003;
    public final static int DefaultLineType = 0;
    /**
     * Stored as an int through setLineDashsize, which keeps it at 1 or more.
     */
    public final static int DefaultLineDashsize = 2;
    public final static double DefaultLineDashsizeDbl = 0.02;
    public final static int DefaultArrowType = ArrowTypeNotDrawn;
    /**
     * Degrees between the arrow head and the line; validateArrowAngle allows up to 1000000000, so
     * it isn't reduced to 0..360 here.
     */
    public final static int DefaultArrowAngle = 30; // in degrees
    public final static int DefaultArrowHeadsize = 10;
    public final static double DefaultArrowHeadsizeDbl = 0.10;
    public final static int DefaultFillColor = 0;
    /**
     * Index into fillTypeNames; 1 is the "-" entry and 0 is "(Empty)".
     */
    public final static int DefaultFillType = 1;
    public final static int DefaultFillLinewidth = 1;
    public final static double DefaultFillLinewidthDbl = 0.003;
    public final static int DefaultFillSize = 10;
    public final static double DefaultFillSizeDbl = 0.10;
    public final static int DefaultMarkerColor = 0;
    public final static int DefaultMarkerBackgroundColor = 0xffffffff;
    /**
     * Slot 3 is the slot into which the constructor loads "MARKER".
     */
    public final static int DefaultMarkerFont = 3;
    /**
     * Must lie within 1..127, which validateMarkerType enforces.
     */
    public final static int DefaultMarkerType = 52;
    public final static int DefaultMarkerSize = 10;
    public final static double DefaultMarkerSizeDbl = 0.10;
    public final static int DefaultTextFont = 0;
    public final static int DefaultTextColor = 0;
    /**
     * 10 * 8 eighths, that is 10 pixels, in the same eighth-of-a-pixel units as path coordinates.
     */
    public final static int DefaultTextHeight8 = 10 * 8;
    public final static double DefaultTextHeightDbl = 0.10;
    /**
     * Text angles given as ints are in thousandths of a degree; setTextAngle1000 divides by 1000,
     * so 45000 means 45 degrees.
     */
    public final static int DefaultTextAngle1000 = 0;
    public final static double DefaultTextAngleDbl = 0.000;
    public final static int DefaultTextHAlign = HAlignLeft;
    /**
     * getHTMLTextExtent also measures with HAlignLeft and VAlignLower, the same pair as these
     * defaults.
     */
    public final static int DefaultTextVAlign = VAlignLower;

    /**
     * 34 is the index of "Rectangle" in shapeTypes; shapeTypeNumber returns it for unknown names,
     * and shapeTypeChoice selects it.
     */
    public final static int DefaultShapeType = 34; //Rectangle
    public final static int DefaultShapeHAlign = ShapeHAlignCenter;
    public final static int DefaultShapeVAlign = ShapeVAlignShapeCenter;
    /**
     * 1e300 is also the top of validateShapeWidth's range; drawShape treats any width below 1e295
     * as given and anything else as "fit the text".
     */
    public final static double DefaultShapeWidth = 1e300; //not specified
    public final static double DefaultShapeHeight = 1e300;
    public final static int DefaultShapeTextPosition = ShapeTextPoCenterCenter;
    public final static int DefaultShapeShadow = 0; //none
    /**
     * Border is measured in text heights: drawShape multiplies it by the text height to get
     * addToWidthHeight, the margin between the text and the outline.
     */
    public final static double DefaultShapeBorder = 1;

    /**
     * The names of the shape types (the index is the shape type number).
     */
    public static String[] shapeTypes = {
        "Arrow, both",
        "Arrow, left",
        "Arrow, right",
        "Bracket, left",
        "Bracket, right",
        "Bullet",
        "Burst 1",
        "Burst 2",
        "Circle",
        "Circle, with line",
        "Cloud",
        "Cloud, point down",
        "Cloud 2",
        "Cloud 2, point down",
        "Computer, PC",
        "Computer, Server",
        "Cube, right",
        "Cylinder, horizontal",
        "Cylinder, vertical",
        "Diamond, horizontal",
        "Ellipse, 2 wide",
        "Ellipse, flexible",
        "Fax",
        "Hexagon",
        "Home plate, down",
        "Home plate, left",
        "Home plate, right",
        "Home plate, up",
        "Octagon",
        "Parallelogram, left",
        "Parallelogram, right",
        "Pentagon",
        "Person",
        "Printer",
        "Rectangle",
        "Rectangle, cut upper left",
        "Rectangle, cuts bottom",
        "Rectangle, cuts top",
        "Rectangle, folded corner",
        "Rectangle, jagged bottom",
        "Rectangle, lines left right",
        "Rectangle, lines top left",
        "Rectangle, point down",
        "Rectangle, point left center",
        "Rectangle, point lower left",
        "Rectangle, point lower right",
        "Rectangle, point right center",
        "Rectangle, point up",
        "Rectangle, point upper left",
        "Rectangle, point upper right",
        "Rectangle, rounded",
        "Rectangle, rounded sides",
        "Rectangle, sides in out",
        "Rectangle, sides out in",
        "Rectangle, slant top",
        "Rectangle, tab",
        "Rectangle, wavy bottom",
        "Rectangle, wavy top bottom",
        "Square",
        "Square, round right",
        "Trapezoid, down",
        "Trapezoid, up",
        "Triangle, down",
        "Triangle, left",
        "Triangle, right",
        "Triangle, up",
        "6 sides, horizontal",
        "6 sides, vertical",
        "Phone",
        "Burst 3",
        "Burst 4",
        "Rectangle, point left",
        "Rectangle, point right"
    };

    /**
     * True for the shape types which are drawn with equal width and height.
     */
    static boolean shapeIsSquared[] = {false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, true, false, false, false, false, false, false, false, true, true, true,
            true, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, true, true, false, false, false, false, false, false, false, false, false, false, false, false,
            false};

    /**
     * The order in which the shape types are listed in shapeTypeChoice.
     */
    static byte shapeTypesOrder[] = {
        0, 1, 2, 3, 4, 5, 6, 7, 69, 70, 8, 9, 
        10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 
        22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 68, 
        33, 34, 35, 36, 37, 38, 39, 
        40, 41, 42, 71, 43, 44, 45, 72, 
        46, 47, 48, 49, 50, 51, 52, 
        53, 54, 55, 56, 57, 58, 59, 60,
        61, 62, 63, 64, 65, 66, 67};

    /* member variables */
    /** The NPS associated with this path. */
    /*package*/ NPS nps;
    /**
     * Points and command markers are appended by moveTo, lineTo, splineTo, curveTo, markerHere and
     * closePath, and read back in order by flatten. newPath clears it, and drawShadow shifts it in
     * place with move.
     */
    private PixelArray thisPath = new PixelArray(32); //holds specification of path
    /**
     * Created in the constructor and reused: each flatten calls its newPath and refills it, so it
     * only matches thisPath as of the last draw or flatten.
     */
    private FlatPath flatPath; //reused by draw below
    /**
     * Receives every text call made here; the constructor creates it before any font is loaded.
     */
    private Text text;

    /**
     * Scratch arrays holding the two pixel endpoints for drawLineSegment8; each call overwrites
     * them.
     */
    int[] path2X = new int[2];
    int[] path2Y = new int[2];

    /**
     * Returns the FlatPath version of the
     * currently defined path. This should not be modified.
     */
    public FlatPath flatPath() {
        // The same object is returned on every call and rebuilt by each flatten, so it shows the
        // path as of the last draw, not commands added since.
        return flatPath;
    }

    //the last command while defining the path
    private int lastCommand;
    // the current drawMode
    int drawMode;
    // background color
    int backgroundColor = 0xffffff;
    // drawing color for lines and arrows
    int lineColor = DefaultLineColor;
    // in 1/8ths of a pixel
    int lineWidth;
    // see lineTypeNames
    int lineType;
    // dash size
    int lineDashsize;
    /**
     * The last*Dbl fields keep the validated user-unit value passed to the matching *Dbl setter,
     * before any minimum or conversion is applied. Calling the int setter directly leaves them
     * unchanged.
     */
    double lastLineWidthDbl, lastLineDashsizeDbl;
    // type of arrows to be drawn for start and finish; see ArrowType's
    int arrowTypeStart, arrowTypeFinish;
    // arrow angle from line (degrees)
    int arrowAngle;
    // arrow head size
    int arrowHeadsize;
    /**
     * Same rule as lastLineWidthDbl: set only by setArrowHeadsizeDbl.
     */
    double lastArrowHeadsizeDbl;
    // drawing color for fills
    int fillColor = DefaultFillColor;
    // see fillTypeNames
    int fillType;
    /**
     * Set directly or from user units by setFillLinewidthDbl, which applies the same
     * minimumLineWidth as setLineWidthDbl.
     */
    int fillLinewidth;
    int fillSize;
    /**
     * Set only by setFillLinewidthDbl and setFillSizeDbl, respectively.
     */
    double lastFillLinewidthDbl, lastFillSizeDbl;
    // the image for the Tiles fill type
    MonoImage fillImage = null;
    /**
     * Marker colors are stored without validation, unlike the sizes and types.
     */
    int markerColor = DefaultMarkerColor;
    int markerBackgroundColor = DefaultMarkerBackgroundColor;
    // font in which markerType is drawn
    int markerFont;
    // 1 to 127
    int markerType;
    /**
     * Set from user units through userSizeToSize1X, while the line, dash, arrow and fill sizes use
     * userSizeToSize0X; a user size <= 0 stores 0.
     */
    int markerSize;
    public boolean drawBoldMarkers = false;
    public boolean drawLinesThroughMarkers = false;
    //the minimum line width used by setLineWidthDbl and setFillLinewidthDbl
    double minimumLineWidth = .006; 
    /**
     * Not updated when setMarkerSizeDbl gets a size <= 0, so it keeps the last positive size.
     */
    double lastMarkerSizeDbl;
    /**
     * Set by setTextHeightDbl; the current height itself lives in the Text object and is read back
     * by getTextHeightDbl.
     */
    double lastTextHeightDbl;
    //derived from lineType (see LineType2's)
    int lineType2;

    /**
     * This sets the path attributes to the Default* values.
     */
    public void setDefaultAtt() {
        // Every attribute goes through its own setter, so the same validation applies as for
        // callers. The constructor calls this after creating fillImage and loading the fonts,
        // which setFillImageSize and setTextFont need.
        setBackgroundColor(DefaultBackgroundColor);
        setLineColor(DefaultLineColor);
        setLineWidth(DefaultLineWidth);
        setLineType(DefaultLineType);
        setLineDashsize(DefaultLineDashsize);
        setArrowTypeStart(DefaultArrowType);
        setArrowTypeFinish(DefaultArrowType);
        setArrowAngle(DefaultArrowAngle);
        setArrowHeadsize(DefaultArrowHeadsize);
        setFillColor(DefaultFillColor);
        setFillType(DefaultFillType);
        setFillLinewidth(DefaultFillLinewidth);
        setFillSize(DefaultFillSize);

        // The image must be resized before its rows are set, because setFillImageRow rejects any y
        // outside the current height. The constructor's 9x9 image would reject rows 9 and 10.
        setFillImageSize(11, 11);
        setFillImageRow(0, "           ");
        setFillImageRow(1, "           ");
        setFillImageRow(2, "           ");
        setFillImageRow(3, "           ");
        // Rows 4..10 form a ring of '1's seven characters wide in the lower left of the 11x11
        // tile; rows 0..3 are blank.
        setFillImageRow(4, "  111      ");
        setFillImageRow(5, " 1   1     ");
        setFillImageRow(6, "1     1    ");
        setFillImageRow(7, "1     1    ");
        setFillImageRow(8, "1     1    ");
        setFillImageRow(9, " 1   1     ");
        setFillImageRow(10,"  111      ");

        setMarkerColor(DefaultMarkerColor);
        setMarkerBackgroundColor(DefaultMarkerBackgroundColor);
        setMarkerFont(DefaultMarkerFont);
        setMarkerType(DefaultMarkerType);
        setMarkerSize(DefaultMarkerSize);
        // This is the int overload, which reports an error and returns false if slot 0 isn't
        // available; the constructor loads slot 0 just before calling setDefaultAtt.
        setTextFont(DefaultTextFont);
        setTextColor(DefaultTextColor);
        setTextHeight8(DefaultTextHeight8);
        setTextAngle1000(DefaultTextAngle1000);
        setTextHAlign(DefaultTextHAlign);
        setTextVAlign(DefaultTextVAlign);
    }

    /** setDrawMode(0=DrawModePaint, 1=DrawModeXor) */
    public void setDrawMode(int mode) {
        // The mode is applied to the NPS's current Graphics, not stored in drawMode, so it lasts
        // only as long as that Graphics object is used.
        Graphics g = nps.getGraphics();
        if (g == null) { 
            nps.setError(MustBe.error("Path.setDrawMode", 
                "Bad Parameter: graphics==null."));
            return; 
        }
        // The XOR color is taken from backgroundColor at this moment; a later setBackgroundColor
        // doesn't change it until setDrawMode is called again.
        if (mode == DrawModeXor) {
            //draw with XOR
            g.setXORMode(Color2.intToColor(backgroundColor)); 
        } else if (mode == DrawModePaint) {
            g.setPaintMode();
        } else {
            // Any mode other than 0 or 1 only records an error and leaves the Graphics in its
            // current mode.
            nps.setError(MustBe.error("Path.setDrawMode", 
                "Bad Parameter: mode=" + mode + "."));
        }
    }

    /**
     * Passes the drawing name on to the text handler.
     */
    public void setDrawingName(String namePrefix) {
        // Passed straight to the Text object; nothing is stored here.
        text.setDrawingName(namePrefix);
    }

    /**
     * Sets the backgroundColor.
     */
    public void setBackgroundColor(int tColor) {
        backgroundColor = tColor;
    }

    /**
     * Gets the backgroundColor.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Sets the lineColor.
     */
    public void setLineColor(int tColor) {
        lineColor = tColor;
    }

    /**
     * Gets the lineColor.
     */
    public int getLineColor() {
        return lineColor;
    }

    /**
     * Sets the fillColor.
     */
    public void setFillColor(int tColor) {
        fillColor = tColor;
    }

    /**
     * Gets the fillColor.
     */
    public int getFillColor() {
        return fillColor;
    }

// Lines
    
    /**
     * Set the lineWidth.
     * @param size8 is 1..250 million
     */
    public void setLineWidth(int size8) {
        // The value is in eighths of a pixel, so 8 is one pixel wide; validateLineWidth keeps it
        // at 1 or more.
        lineWidth = validateLineWidth(size8);
    }

    /**
     * Validate the lineWidth (1 .. 250 million).
     */
    public static int validateLineWidth(int size8) {
        // Uses minMax with no default, unlike the Dbl validators, which use minMaxDef with a
        // default.
        return Math2.minMax(1, 250000000, size8);
    }

    /**
     * Get the lineWidth.
     */
    public int getLineWidth() {
        return lineWidth;
    }

    /**
     * The minimum is applied only to the value converted for drawing, not to lastLineWidthDbl. For
     * example, a size of 0.004 is recorded as 0.004 but converted as 0.006.
     */
    public void setLineWidthDbl(double size) {
        lastLineWidthDbl = validateLineWidthDbl(size);
        setLineWidth(nps.userSizeToSize0X(
            Math.max(minimumLineWidth, lastLineWidthDbl)));
    }

    /**
     * Returns the user-unit width last given to setLineWidthDbl, not one derived from lineWidth.
     */
    public double getLastLineWidthDbl() {
        return lastLineWidthDbl;
    }     

    /**
     * Validate the lineWidth (double: 1E-150 .. 1E295, default = DefaultLineWidthDbl).
     */
    public static double validateLineWidthDbl(double size) {
        // Gets DefaultLineWidthDbl as the default along with the bounds 1E-150 and 1E295, so zero
        // and negative widths fall outside the range.
        return Math2.minMaxDef(1e-150, 1e295, DefaultLineWidthDbl, size);
    }

    /**
     * Set the lineType (and the derived lineType2).
     * Line types with an empty name become line type 0.
     */
    public void setLineType(int type) {
        // The number is validated first, so the array index below is always within lineTypeNames.
        int tType = validateLineType(type);
        // A user slot (40..60) that was never named has an empty name and becomes solid line type
        // 0, for example setLineType(45) before setLineTypeName(45, ...).
        if (lineTypeNames[tType].length() == 0) tType = 0;
        lineType = tType;

        // lineType2 is derived again on every call, so it always matches lineType; the types 1..34
        // and 40..60 fall through to LineType2Dashed.
        if (tType == 0) lineType2 = LineType2Solid;
        else if (tType >= 35 && tType <= 39) { 
            if (tType == 35) lineType2 = LineType2Parallel;
            else if (tType == 36) lineType2 = LineType2Railroad;
            else if (tType == 37) lineType2 = LineType2WeatherLeft;
            else if (tType == 38) lineType2 = LineType2WeatherRight;
            else if (tType == 39) lineType2 = LineType2Disjoint;
        } else lineType2 = LineType2Dashed;
    }

    /**
     * Validate the lineType (0..MaxLineTypes-1, else 0).
     */
    public static int validateLineType(int type) {
        // MaxLineTypes - 1 is 60, the last index of lineTypeNames.
        return Math2.minMaxDef(0, MaxLineTypes - 1, DefaultLineType, type);
    }

    /**
     * Get the lineType.
     */
    public int getLineType() {
        // Returns the type after the empty-name rule, so it can be 0 when another number was set.
        return lineType;
    }

    /**
     * Make a JComboBox with the names of the fixed line types.
     * @param select is the index of the item to be selected (if valid).
     */
    public static JComboBox2 lineTypeChoice(int select) {
        // The display names are built once into a static array and shared by every later call and
        // every Path; they cover only the 40 fixed types, which setLineTypeName can't rename.
        if (lineTypeNamesForChoice == null) { 
            lineTypeNamesForChoice = new String[nFixedLineTypes];
            for (int s = 0; s < nFixedLineTypes; s++) {
                //dash patterns are shown in parentheses
                String name = lineTypeNames[s];
                // Names starting with '-' or ' ' are dash patterns and are shown in parentheses:
                // entry 1 becomes "1) (-    )" while entry 35 becomes "35) Parallel".
                char ch0 = String2.charAt(name, 0);
                lineTypeNamesForChoice[s] = s + ") " + 
                    (ch0 != '-' && ch0 != ' '? 
                     name : "(" + name + ")");
            }
        }
        JComboBox2 choice = new JComboBox2();
        // Adds the items from index 0 up to nFixedLineTypes, so item index equals line type
        // number.
        Swing2.addItems(choice, lineTypeNamesForChoice, 0, nFixedLineTypes);
        // An out-of-range select leaves the combo box with its default selection.
        if (select >= 0 && 
            select < nFixedLineTypes) {
            choice.select(select);
        }
        return choice;
    }

    /**
     * Get a lineTypeName.
     * @param i is 0..MaxLineTypes-1
     * @return the String (an empty string if invalid)
     */
    public String getLineTypeName(int i) {
        // Bounds come from the array length, not nFixedLineTypes, so user names 40..60 can be read
        // here.
        if ((i < 0) || (i >= lineTypeNames.length)) {
            return "";
        }
        return lineTypeNames[i];
    }

    /**
     * Set a lineTypeName.
     * @param i From nFixedLineTypes .. lineTypeNames.length-1, else ignored
     * @param name If name == null, it will be "".
     */
    public void setLineTypeName(int i, String name) {
        // Only the user slots can be renamed; calls for the fixed types 0..39 or past the end
        // return without any error.
        if ((i < nFixedLineTypes) || (i >= lineTypeNames.length)) return; 
        if (name == null)
            name = "";
        // lineTypeNames is static, so a new name applies to every Path. Setting "" makes
        // setLineType treat the slot as type 0 again.
        lineTypeNames[i] = name;
    }

    /**
     * Set the lineDashsize.
     */
    public void setLineDashsize(int size1) {
        // Stored as validated by validateLineDashsize; the units are whatever the caller's size1
        // uses, and setLineDashsizeDbl supplies userSizeToSize0X values.
        lineDashsize = validateLineDashsize(size1);
    }

    /**
     * Validate the lineDashsize, 1..250000000.
     */
    public static int validateLineDashsize(int size1) {
        // The lower bound of 1 keeps the dash size above zero.
        return Math2.minMax(1, 250000000, size1);
    }

    /**
     * Set the lineDashsize in user units.
     */
    public void setLineDashsizeDbl(double size) {
        // Unlike setLineWidthDbl, no minimum is applied before the conversion.
        lastLineDashsizeDbl = validateLineDashsizeDbl(size);
        setLineDashsize(nps.userSizeToSize0X(lastLineDashsizeDbl));
    }

    public double getLastLineDashsizeDbl() {
        return lastLineDashsizeDbl;
    }     

    /**
     * Validate the lineDashsize, 1E-150 .. 1E295 (default = DefaultLineDashsizeDbl).
     */
    public static double validateLineDashsizeDbl(double size) {
        // Uses DefaultLineDashsizeDbl as the default with the same bounds as the line width.
        return Math2.minMaxDef(1e-150, 1e295, DefaultLineDashsizeDbl, size);
    }

    /**
     * Set the arrowTypeStart.
     * 0=not drawn, 1=fancy, 2=filled, 3=line
     */
    public void setArrowTypeStart(int i) {
        // Values go through validateArrowType, so only 0..3 are stored.
        arrowTypeStart = validateArrowType(i);
    }

    /**
     * Get the arrowTypeStart.
     */
    public int getArrowTypeStart() {
        return arrowTypeStart;
    }

    /**
     * Set the arrowTypeFinish.
     * 0=not drawn, 1=fancy, 2=filled, 3=line
     */
    public void setArrowTypeFinish(int i) {
        // The finish arrow is validated the same way as the start arrow but stored separately, so
        // each end can differ.
        arrowTypeFinish = validateArrowType(i);
    }

    /**
     * Get the arrowTypeFinish.
     */
    public int getArrowTypeFinish() {
        return arrowTypeFinish;
    }

    /**
     * Validate arrowType (0,1,2,3, default = DefaultArrowType).
     */
    public static int validateArrowType(int i) {
        // drawHTMLDimensionDbl checks whether both arrow types are 0 to choose how much room it
        // leaves for the arrows.
        return Math2.minMaxDef(0, 3, DefaultArrowType, i);
    }

    /**
     * Make a JComboBox with the names of the arrow types.
     */
    public JComboBox2 arrowTypeChoice() {
        // The items are added in ArrowType order, so an item's index is its arrow type; there is
        // no select parameter, unlike lineTypeChoice.
        JComboBox2 choice = new JComboBox2();
        choice.addItem("0) (notDrawn)");
        choice.addItem("1) Fancy");
        choice.addItem("2) Filled");
        choice.addItem("3) Line");
        return choice;
    }

    /**
     * Set the arrowAngle.
     * @param deg the angle in degrees 0-1000000000
     */
    public void setArrowAngle(int deg) {
        // Stored after validateArrowAngle, which allows 0..1000000000.
        arrowAngle = validateArrowAngle(deg);
    }

    /**
     * Get the arrowAngle.
     */
    public int getArrowAngle() {
        return arrowAngle;
    }

    /**
     * Validate the arrowAngle, 0 .. 1000000000 (default = DefaultArrowAngle).
     */
    public static int validateArrowAngle(int deg) {
        // DefaultArrowAngle, 30 degrees, is the default passed to minMaxDef.
        return Math2.minMaxDef(0, 1000000000, DefaultArrowAngle, deg);
    }

    /**
     * Set the arrowHeadsize.
     */
    public void setArrowHeadsize(int size) {
        // Unlike the line width, a head size of 0 is allowed.
        arrowHeadsize = validateArrowHeadsize(size);
    }

    /**
     * Validate the arrowHeadsize, 0..250000000.
     */
    public static int validateArrowHeadsize(int size) {
        // Lower bound 0, upper bound 250000000, with no default.
        return Math2.minMax(0, 250000000, size);
    }

    /**
     * Set the arrowHeadsize in user units.
     */
    public void setArrowHeadsizeDbl(double size) {
        // The head size isn't given the minimumLineWidth floor; a user size of 0 converts as 0.
        lastArrowHeadsizeDbl = validateArrowHeadsizeDbl(size);
        setArrowHeadsize(nps.userSizeToSize0X(lastArrowHeadsizeDbl));
    }

    public double getLastArrowHeadsizeDbl() {
        return lastArrowHeadsizeDbl;
    }     

    /**
     * Validate the arrowHeadsize, 0..1E295 (default = DefaultArrowHeadsizeDbl).
     */
    public static double validateArrowHeadsizeDbl(double size) {
        // The lower bound is 0 here, not 1E-150 as for widths.
        return Math2.minMaxDef(0, 1e295, DefaultArrowHeadsizeDbl, size);
    }

// FillType 

    /**
     * Set the fillType (0..16, see fillTypeNames).
     */
    public void setFillType(int kind) {
        // 16 is the last index of fillTypeNames, "Tiles", the type the fillImage is kept for. For
        // 1..15 the name joins the characters for the bits set: 1 '-', 2 '|', 4 '/', 8 '\', so 13
        // = 8+4+1 is named "\/-".
        fillType = validateFillType(kind);
    }

    /**
     * Validate the fillType, 0..16 (default = DefaultFillType).
     */
    public static int validateFillType(int kind) {
        // The upper bound 16 is hard-coded and matches the 17 entries of fillTypeNames.
        return Math2.minMaxDef(0, 16, DefaultFillType, kind);
    }

    /**
     * Get the fillType.
     */
    public int getFillType() {
        return fillType;
    }

    /**
     * Make a JComboBox with the names of the fill types.
     * @param select is the index of the item to be selected (if valid).
     */
    public static JComboBox2 fillTypeChoice(int select) {
        // The display names are built once into the static fillTypeNamesForChoice and shared by
        // all later calls.
        int nFills = fillTypeNames.length;
        if (fillTypeNamesForChoice == null) { 
            fillTypeNamesForChoice = new String[nFills];
            for (int s = 0; s < nFills; s++) {
                fillTypeNamesForChoice[s] = s + ") " + fillTypeNames[s];
            }
        }
        JComboBox2 choice = new JComboBox2(fillTypeNamesForChoice);
        // The row count equals the number of fill types, so all 17 show without scrolling.
        choice.setMaximumRowCount(nFills);
        // An out-of-range select leaves the default selection.
        if (select >= 0 && select < nFills)
            choice.select(select);
        return choice;
    }

    /**
     * Get the name of a fillType.
     * @return the String (an empty string if invalid)
     */
    public static String fillTypeName(int kind) {
        // Negative or too-large kinds give "", not an exception.
        if ((kind < 0) || (kind >= fillTypeNames.length)) {
            return "";
        }
        return fillTypeNames[kind];
    }

    /**
     * Set the fillLinewidth.
     */
    public void setFillLinewidth(int lwidth) {
        // Stored as validated, with a lower bound of 1.
        fillLinewidth = validateFillLinewidth(lwidth);
    }

    /**
     * Validate the fillLinewidth, 1..250 million.
     */
    public static int validateFillLinewidth(int lwidth) {
        // Same bounds as validateLineWidth: 1..250000000.
        return Math2.minMax(1, 250000000, lwidth);
    }

    /**
     * Applies minimumLineWidth to the converted value only, like setLineWidthDbl;
     * lastFillLinewidthDbl keeps the value as given.
     */
    public void setFillLinewidthDbl(double size) {
        lastFillLinewidthDbl = validateFillLinewidthDbl(size);
        setFillLinewidth(nps.userSizeToSize0X(
            Math.max(minimumLineWidth, lastFillLinewidthDbl)));
    }

    /**
     * Returns the value last given to setFillLinewidthDbl, even if setFillLinewidth was called
     * after it.
     */
    public double getLastFillLinewidthDbl() {
        return lastFillLinewidthDbl;
    }     

    /**
     * Validate the fillLinewidth (1E-150 .. 1E295, default = DefaultFillLinewidthDbl).
     */
    public static double validateFillLinewidthDbl(double size) {
        // The default is DefaultFillLinewidthDbl.
        return Math2.minMaxDef(1e-150, 1e295, DefaultFillLinewidthDbl, size);
    }

    /**
     * Set the fillSize.
     */
    public void setFillSize(int size8) {
        // Stored as validated by validateFillSize.
        fillSize = validateFillSize(size8);
    }

    /**
     * Validate the fillSize, 1..250 million.
     */
    public static int validateFillSize(int size8) {
        // Lower bound 1, so the fill size is never 0.
        return Math2.minMax(1, 250000000, size8);
    }

    /**
     * Set the fillSize in user units.
     */
    public void setFillSizeDbl(double size) {
        // Converted with userSizeToSize0X and no minimum.
        lastFillSizeDbl = validateFillSizeDbl(size);
        setFillSize(nps.userSizeToSize0X(lastFillSizeDbl));
    }

    public double getLastFillSizeDbl() {
        return lastFillSizeDbl;
    }     

    /**
     * Validate the fillSize (double: 1E-150 .. 1E295, default = DefaultFillSizeDbl).
     */
    public static double validateFillSizeDbl(double size) {
        // Uses DefaultFillSizeDbl as the default.
        return Math2.minMaxDef(1e-150, 1e295, DefaultFillSizeDbl, size);
    }

// FillImage 

    /**
     * Set the size of the fill image (both must be &gt; 0).
     */
    public void setFillImageSize(int x, int y) {
        // Either size <= 0 records an error and leaves the image at its old size.
        if (x > 0 && y > 0)
            fillImage.setSize(x, y);
        else nps.setError(MustBe.error("Path.setFillImageSize", 
            "Bad Parameter: x,y: " + x + "," + y + "<=0."));
    }

    /**
     * Set one row of the fill image.
     */
    public void setFillImageRow(int y, String row) {
        // The check uses the image's current height, so a row past it records an error and isn't
        // set.
        if (y >= 0 && y < fillImage.getSizeY())
            fillImage.setRow(y, row);
        else nps.setError(MustBe.error("Path.setFillImageRow", 
            "Bad Parameter: y: " + y + "<0 || >" + fillImage.getSizeY() + "."));
    }

// MarkerType 

    /**
     * Set the markerColor.
     */
    public void setMarkerColor(int aColor) {
        // No validation; a negative value is stored as is.
        markerColor = aColor;
    }

    /**
     * Get the markerColor.
     */
    public int getMarkerColor() {
        return markerColor;
    }

    /**
     * Set the markerBackgroundColor.
     */
    public void setMarkerBackgroundColor(int aColor) {
        markerBackgroundColor = aColor;
    }

    /**
     * Get the markerBackgroundColor.
     */
    public int getMarkerBackgroundColor() {
        return markerBackgroundColor;
    }

    /**
     * Set the markerType (1..127).
     */
    public void setMarkerType(int i) {
        // Stored only after validateMarkerType, so markerType stays in 1..127.
        markerType = validateMarkerType(i);
    }

    /**
     * Validate markerType, 1..127 (default = DefaultMarkerType).
     */
    public static int validateMarkerType(int i) {
        // DefaultMarkerType, 52, is the default passed to minMaxDef.
        return Math2.minMaxDef(1, 127, DefaultMarkerType, i);
    }

    /**
     * Get the markerType.
     */
    public int getMarkerType() {
        return markerType;
    }

    public void setMarkerFont(int font) {
        markerFont = font;
    }

    /**
     * Font slots run from 0 to 14, as in validateTextFont and loadFont's 15-slot check;
     * DefaultMarkerFont (3) is the default passed here.
     */
    public static int validateMarkerFont(int font) {
        return Math2.minMaxDef(0, 14, DefaultMarkerFont, font);
    }

    public int getMarkerFont() {
        return markerFont;
    }

    /**
     * Set the markerSize.
     */
    public void setMarkerSize(int size8) {
        // The size goes through validateMarkerSize, which allows 0.
        markerSize = validateMarkerSize(size8);
    }

    /**
     * Validate the markerSize, 0..250 million.
     */
    public static int validateMarkerSize(int size8) {
        // Lower bound 0, unlike the text height's 1.
        return Math2.minMax(0, 250000000, size8);
    }

    /**
     * Set the markerSize in user units; values &lt;=0 set the size to 0.
     */
    public void setMarkerSizeDbl(double size) {
        // A size <= 0 goes straight to 0 without validation, and lastMarkerSizeDbl keeps its
        // previous value.
        if (size <= 0) {
            setMarkerSize(0);
        } else {
            lastMarkerSizeDbl = validateMarkerSizeDbl(size);
            // This is the only size setter here that uses userSizeToSize1X.
            setMarkerSize(nps.userSizeToSize1X(lastMarkerSizeDbl));
        }
    }

    public double getLastMarkerSizeDbl() {
        return lastMarkerSizeDbl;
    }     

    /**
     * Validate the markerSize, 0..1E295 (default = DefaultMarkerSizeDbl).
     */
    public static double validateMarkerSizeDbl(double size) {
        // The lower bound 0 is never met from setMarkerSizeDbl, which handles sizes <= 0 before
        // calling this.
        return Math2.minMaxDef(0, 1e295, DefaultMarkerSizeDbl, size);
    }

    /**
     * Draw the text in HTML format.
     * @param startX the x location (in 1/8ths of a pixel)
     * @param startY the y location (in 1/8ths of a pixel)
     * @return any error message
     */
    public String drawHTMLText(String x, int startX,int startY) { 
        // Text draws at the current angle and alignments and leaves its measured size in extentX
        // and extentY, which getTextExtentX and getTextExtentY read.
        return text.drawHTMLText(x, startX, startY);
    }

    public String drawHTMLTextDbl(String x, double startX, double startY) { 
        // The user point is converted to eighths of a pixel with the NPS's point conversions
        // before drawing.
        return drawHTMLText(x, nps.pointToPixel8X(startX), nps.pointToPixel8Y(startY)); 
    }

    /**
     * Measure the HTML text without drawing it.
     * Use getTextExtentX and getTextExtentY to get the results.
     */
    public void getHTMLTextExtent(String x) {
        // With suppressPrinting set, the call below only measures. The alignments are forced to
        // left and lower so every measurement uses the same anchor. The current text angle is
        // kept, so callers set the angle they will draw at before measuring.
        text.suppressPrinting = true;
        int oldHAlign = getTextHAlign();
        int oldVAlign = getTextVAlign();
        setTextHAlign(HAlignLeft);
        setTextVAlign(VAlignLower);
        // Measured at 0,0; the size is left in the Text object's extentX and extentY.
        drawHTMLText(x, 0, 0);
        // Printing is switched back on before the alignments are restored, so a later draw isn't
        // suppressed.
        text.suppressPrinting = false;
        setTextHAlign(oldHAlign);
        setTextVAlign(oldVAlign);
    }

    /**
     * Get the width extent of the last measured or drawn text.
     */
    public double getTextExtentX() {return text.extentX;}
    /**
     * Converts the eighths extent to user units with size8ToUserSize.
     */
    public double getTextExtentXDbl() {return nps.size8ToUserSize(text.extentX);}

    /**
     * Get the height extent of the last measured or drawn text.
     */
    public double getTextExtentY() {return text.extentY;}
    /**
     * Same conversion for the height, which drawShape and drawEllipseWithTextDbl use for
     * multi-line layout.
     */
    public double getTextExtentYDbl() {return nps.size8ToUserSize(text.extentY);}

    /**
     * Draw plain text.
     * @param x is the string to print
     * @param startX the x location (in 1/8ths of a pixel)
     * @param startY the y location (in 1/8ths of a pixel)
     * @return String with any error
     */
    public String drawText(String x, int startX, int startY) {
        // The error is cleared first, so the returned message comes only from this call.
        nps.setError("");
        text.drawText(x, startX, startY);
        return nps.getError();
    }

    /**
     * Unlike drawText, this neither clears nor returns the NPS error.
     */
    public void drawTextDbl(String x, double startX, double startY) { 
        text.drawText(x, nps.pointToPixel8X(startX), nps.pointToPixel8Y(startY)); 
    }

    /** Make a JComboBox with the ellipse text positions. */
    public static JComboBox2 ellipseTextPositionChoice() {
        // The item index is the textPosition code that drawEllipseWithTextDbl takes.
        JComboBox2 aJComboBox2 = new JComboBox2();
        aJComboBox2.addItem("0) Horizontal, out");
        aJComboBox2.addItem("1) Radial, in");
        aJComboBox2.addItem("2) Radial, out");
        return aJComboBox2;
    }

    /**
     * Draw an ellipse (or part of one) and a label.
     * If the label includes the tag &lt;ARCDIMENSION type format&gt;
     * (type: D=degrees (default), R=radians, P=Pi radians;
     * format: F=fraction, a digit=number of decimal digits, else general),
     * the tag is replaced by the arc's angle.
     *
     * @param trialLabel the label
     * @param textPosition 0=horizontal, out; 1=radial, in; 2=radial, out
     * @param defaultFillDraw the draw flags (if &lt;=0, the ellipse isn't drawn)
     * @param radius in user units
     * @param innerRadius in user units (&gt;=1E295 means none; 0 draws lines to the center)
     * @param aspectRatio the x/y ratio
     * @param startDeg the start angle
     * @param endDeg the end angle
     * @param segments the number of segments in a full circle
     * @param rotationDeg ccw positive, in degrees
     * @param skewDeg in degrees
     * @param x the center x
     * @param y the center y
     * @return a String with any error
     */
    public String drawEllipseWithTextDbl(String trialLabel, int textPosition, int defaultFillDraw,
            double radius, double innerRadius, double aspectRatio, 
            double startDeg, double endDeg, 
            int segments, double rotationDeg, double skewDeg, double x, double y) {

        //do the draw
        if (defaultFillDraw > 0) {

            // The outer arc starts with a moveTo (drawFirstMarker is true), beginning a fresh
            // path.
            newPath();
            ellipseToDbl(true, radius, aspectRatio, startDeg, endDeg, 
                segments, rotationDeg, skewDeg, x, y);
            // The inner edge and closing are added only when background or fill is requested; a
            // line-only draw gets just the outer arc.
            if ((defaultFillDraw & (DrawBackground | DrawFill)) != 0) {
                // For example 0..360 is complete, while 0..90 is a quarter arc that needs closing.
                boolean closedPath = Math.abs(endDeg - startDeg) >= 360; //complete ellipse
                // A value of 1e295 or more leaves the outer arc alone, so closePath below joins
                // the arc's two ends with a straight chord.
                if (innerRadius >= 1e295) {
                    //no inner edge
                } else if (innerRadius > 0) {
                    // The inner arc runs from endDeg back to startDeg, so the outline goes round
                    // the ring segment in one direction. For a complete ellipse it starts with
                    // moveTo, making a separate inner loop; for a partial arc, lineTo joins the
                    // outer end to the inner end.
                    ellipseToDbl(closedPath, innerRadius, aspectRatio, endDeg, startDeg, 
                        segments, rotationDeg, skewDeg, x, y);
                } else if (!closedPath) { //innerRadius is 0
                    // A zero inner radius on a partial arc makes a pie wedge through the center.
                    lineToDbl(x, y); //line to the center
                }
                // A complete ellipse already returns to its first point, so only partial shapes
                // are closed.
                if (!closedPath) 
                    closePath(); 
            }
            // Only the low 8 bits are passed on as draw flags.
            draw(defaultFillDraw & 0xFF);

        }

        //skip it all if user wanted text color=transparent
        if (getTextColor() >= 0 && trialLabel.length() != 0) {
            // The search is on an upper-case copy, so the tag matches in any case, and its index
            // is used in the original label.
            int dStart = trialLabel.toUpperCase().indexOf("<ARCDIMENSION");
            if (dStart >= 0) {
                char type = 'D';
                char format = 'G';
                // 13 is the length of "<ARCDIMENSION".
                int po = dStart + 13; //after "<ARCDIMENSION"
                while (String2.charAt(trialLabel, po) == ' ') po++;
                // The first non-space character after the tag name is read and po moves past it.
                char ch = Character.toUpperCase(String2.charAt(trialLabel, po++));
                if (ch == '>') {
                    //all defaults
                } else {
                    // The character read here is always taken as the type slot, even when it isn't
                    // R or P. So "<ARCDIMENSION 2>" keeps type D and then finds '>', giving format
                    // G; "<ARCDIMENSION D 2>" gives two decimals.
                    if (ch == 'R' || ch == 'P') type = ch;
                    while (String2.charAt(trialLabel, po) == ' ') po++;
                    // The second character is the format: F, a digit, or anything else for
                    // general.
                    ch = Character.toUpperCase(String2.charAt(trialLabel, po++));
                    if (ch == '>') {
                        format = 'G';
                    } else {
                        if (ch == 'F' || (ch >= '0' && ch <= '9'))
                              format = ch;
                        else  format = 'G'; 
                        // Any further characters up to '>' are skipped, and po++ then steps past
                        // the '>' so it is removed with the tag.
                        while (po < trialLabel.length() &&
                            String2.charAt(trialLabel, po) != '>') po++;
                        po++;
                    }
                }
                // Removes the whole tag, from '<' through '>', before the number is inserted at
                // the same place.
                String tLabel = String2.delete(trialLabel, dStart, po - dStart);

                //insert the arc's angle
                double arcAngle = endDeg - startDeg;
                // The angle starts in degrees: R converts it to radians, and P divides the radians
                // by Pi. For example 0..90 with P gives 0.5, shown as "0.5 Pi".
                if (type == 'R') arcAngle = Math2.radians(arcAngle);
                else if (type == 'P') arcAngle = Math2.radians(arcAngle) / Math.PI;
                // F uses guessFracString, G uses String2.gen with 9 digits, and a digit d uses
                // String2.fix with d decimals ('2' - '0' = 2).
                String sAngle = format == 'F'? Math2.guessFracString(arcAngle) : 
                    format == 'G'? String2.gen(arcAngle, 9, 0) :
                    String2.fix(arcAngle, format - '0', 0, false, false);
                // The number, with " Pi" for type P, goes where the tag was.
                trialLabel = String2.insert(sAngle + (type == 'P'? " Pi" : ""), tLabel, dStart);
            }

            //get the old values
            double oldTextAngle = getTextAngleDbl();
            // The text angle and both alignments are changed below and restored before returning.
            int oldHAlign = getTextHAlign();
            int oldVAlign = getTextVAlign();

            //find the text's anchor point relative to the center
            double rad = Math2.radians(Math2.angle0360((startDeg + endDeg) / 2));
            // Radial-in (1) puts the anchor one text height inside the radius; the other positions
            // put it one text height outside.
            double arcRadius = radius + (textPosition == 1? -1 : 1) * getTextHeightDbl();
            // The skew is applied like ellipseTo's: y is scaled by cos(skew) and x is sheared by y
            // * tan(skew). The shear is dropped when cos(skew) is almost 0.
            double phi = Math2.radians(skewDeg);
            double dcosphi = Math.cos(phi);
            // x also gets the aspect ratio, so the anchor follows the stretched ellipse.
            double tmpy = arcRadius * Math.sin(rad) * Math.cos(phi);
            double tmpx = arcRadius * Math.cos(rad) * aspectRatio 
                + tmpy * (Math2.almost0(dcosphi)? 0 : Math.tan(phi));
            // The offset is rotated about the origin, since it is added to the center x,y only
            // when the text is drawn.
            if (rotationDeg != 0) {
                Rotate rotate = new Rotate(0, 0, rotationDeg); 
                rotate.xy(tmpx, tmpy);
                tmpx = rotate.newX;
                tmpy = rotate.newY;   
            }

            //adjustment for multi-line HTML text
            double textHeightHtml = 0;
            // A '<' means the label may be multi-line HTML, so it is measured. textHeightHtml is
            // the extent height minus half a text height, used below to keep the block placed by
            // its middle or first line.
            if (trialLabel.indexOf('<') >= 0) {
                getHTMLTextExtent(trialLabel);
                textHeightHtml = getTextExtentYDbl() - 0.5 * getTextHeightDbl();
            }
            // Removing rotationDeg gives the anchor's direction in the ellipse's own frame, which
            // decides the side tests below.
            double tmpdeg = Math2.degrees(Math2.atanXY(tmpx, tmpy)) - rotationDeg;
            if (textPosition == 1 || textPosition == 2) { //radial
                // On the left half (between 90 and 270) the text is turned 180 degrees so it
                // doesn't read upside down, and the alignment flips with it. Radial-in text still
                // extends toward the center, and radial-out text extends away from it.
                if (textPosition == 1) {
                    setTextHAlign(tmpdeg > 90 && tmpdeg < 270? HAlignLeft : HAlignRight);
                } else {
                    setTextHAlign(tmpdeg > 90 && tmpdeg < 270? HAlignRight : HAlignLeft);
                }
                // Centered vertically so the baseline doesn't pull the text off the radial line.
                setTextVAlign(VAlignCenter);
                // For example at tmpdeg 200 with no rotation the text angle is 380, reading the
                // same as 20 degrees.
                setTextAngleDbl(rotationDeg + tmpdeg + (tmpdeg > 90 && tmpdeg < 270? 180 : 0));
                // Multi-line text is moved half its extra height across the radial line, so the
                // whole block stays centered on it.
                if (textHeightHtml > 0) {
                    double offsetRad = Math2.radians(getTextAngleDbl() + 90);
                    tmpx += 0.5 * textHeightHtml * Math.cos(offsetRad);
                    tmpy += 0.5 * textHeightHtml * Math.sin(offsetRad);
                }
            } else { //horizontal
                // Horizontal labels keep the ellipse's rotation but not the radial direction.
                setTextAngleDbl(rotationDeg);
                // Labels on the left half end at the anchor and labels on the right half start at
                // it, so the text lies outside the ellipse.
                setTextHAlign(tmpdeg > 90 && tmpdeg < 270? HAlignRight : HAlignLeft);
                // The vertical alignment is chosen by whether the anchor is in the upper half
                // (tmpdeg <= 180) or the lower half.
                setTextVAlign(tmpdeg <= 180? VAlignLower : VAlignUpper);
                // In the upper half, multi-line text is moved its extra height in the direction 90
                // degrees beyond rotationDeg, so the added lines don't overlap the ellipse.
                if (textHeightHtml > 0 && tmpdeg <= 180) {
                    double offsetRad = Math2.radians(rotationDeg + 90);
                    tmpx += textHeightHtml * Math.cos(offsetRad);
                    tmpy += textHeightHtml * Math.sin(offsetRad);
                } 
            }
            // The offset is added to the center given by the caller, in user units.
            String errorMessage = drawHTMLTextDbl(trialLabel, x + tmpx, y + tmpy);

            //reset values
            setTextAngleDbl(oldTextAngle);
            // Restored in the same order as saved; the angle was restored just above.
            setTextHAlign(oldHAlign);
            setTextVAlign(oldVAlign);
            return errorMessage;
        }

        // Reached when the label is empty or the text color is negative; the ellipse itself may
        // already have been drawn.
        return "";
    }

    /**
     * Draw a dimension line (with the current arrow settings) and its label.
     * If the label includes the tag &lt;DIMENSION format&gt;
     * (format: F=fraction, a digit=number of decimal digits, else general),
     * the tag is replaced by the distance between the points.
     * @param x1 the start x point
     * @param y1 the start y point
     * @param x2 the end x point
     * @param y2 the end y point
     * @return a string with any error message.
     */
    public String drawHTMLDimensionDbl(String trialLabel, double x1, double y1, double x2, double y2) {
        // Both ends are converted to eighths of a pixel because the dimension line is built with
        // the int path calls.
        int px1 = nps.pointToPixel8X(x1);
        int py1 = nps.pointToPixel8Y(y1);
        int px2 = nps.pointToPixel8X(x2);
        int py2 = nps.pointToPixel8Y(y2);

        //skip it all if user wanted text color=transparent
        if (getTextColor() >= 0 && trialLabel.length() != 0) { 
            //get format and replace the tag
            int dStart = trialLabel.toUpperCase().indexOf("<DIMENSION");
            if (dStart >= 0) {
                // 10 is the length of "<DIMENSION". "<ARCDIMENSION" doesn't contain "<DIMENSION",
                // so arc tags aren't picked up here.
                int po = dStart + 10; //after "<DIMENSION"
                while (String2.charAt(trialLabel, po) == ' ') po++;
                char ch = Character.toUpperCase(String2.charAt(trialLabel, po++));
                if (ch == '>') {
                    ch = 'G';
                } else {
                    // Only F or a digit is kept as a format; anything else becomes general, and
                    // the rest of the tag up to '>' is skipped.
                    if (ch != 'F' && (ch < '0' || ch > '9'))
                          ch = 'G';
                    while (po < trialLabel.length() && 
                        String2.charAt(trialLabel, po) != '>') po++;
                    po++;
                }
                String tLabel = String2.delete(trialLabel, dStart, po - dStart);
                // The distance is in user units; for example (0,0) to (3,4) gives 5, shown as "5"
                // in general format.
                double width = Math2.hypot(x1 - x2, y1 - y2);
                String sWidth = ch == 'F'? Math2.guessFracString(width) : 
                    ch == 'G'? String2.gen(width, 9, 0) :
                    String2.fix(width, ch - '0', 0, false, false);
                trialLabel = String2.insert(sWidth, tLabel, dStart);
            }

            // atanXY returns radians, despite the name rdeg. The y difference is reversed so the
            // angle can be applied to the pixel coordinates below, where y grows the opposite way,
            // as ellipseTo's cy - ... also shows.
            double rdeg = Math2.atanXY(x2 - x1, y1 - y2);
            double cosrdeg = Math.cos(rdeg);
            double sinrdeg = Math.sin(rdeg);

            //get the old values
            double oldTextAngle = getTextAngleDbl();
            int oldHAlign = getTextHAlign();
            int oldVAlign = getTextVAlign();

            //text is parallel to the line
            setTextAngleDbl(-Math2.degrees(rdeg));
            setTextHAlign(HAlignLeft);
            setTextVAlign(VAlignCenter);
            // Measured after the angle is set, so the extent matches how the label will be drawn.
            getHTMLTextExtent(trialLabel);
            double dTextHeight8 = Math2.roundi(getTextHeight8());
            // If neither end has an arrow, arrowHeadsize * 8 is used as the arrow length;
            // otherwise the text height is used.
            double arrowLength = arrowTypeStart == 0 && 
                arrowTypeFinish == 0? arrowHeadsize * 8 : dTextHeight8;
            double dTextExtentX = getTextExtentX();
            // The drawn label gets a line length of its measured width plus 8 eighths (one pixel),
            // converted to user units, so it keeps the layout it was measured with.
            String newTrialLabel = "<linelength=" + String2.gen(
                nps.size8ToUserSize(dTextExtentX + 8), 13, 0) + ">" + trialLabel;
            // The gap is the text width plus one text height, half a height on each side.
            double gapLength = dTextExtentX + dTextHeight8;

            // Length in eighths of a pixel, the same units as gapLength and arrowLength.
            double dimensionLineLength = Math2.hypot(px2-px1, py2-py1);

            String errorMessage;
            newPath();
            moveTo(px1, py1);
            // For example a 800-eighth line with arrowLength 80 and gapLength 300: 300 <= 800 -
            // 240, so the line runs 0..250, breaks for 250..550, and runs 550..800.
            if (gapLength <= dimensionLineLength - 3 * arrowLength) {
                //the text fits between the arrows
                double dist = (dimensionLineLength - gapLength) / 2;
                lineTo(px1 + Math2.roundi(dist * cosrdeg), 
                       py1 + Math2.roundi(dist * sinrdeg)); 
                dist = dimensionLineLength - dist;
                moveTo(px1 + Math2.roundi(dist * cosrdeg), 
                       py1 + Math2.roundi(dist * sinrdeg)); 
                lineTo(px2, py2); 
                draw(DrawLine | DrawArrow);
                // The text starts half a text height into the gap, 250 + 40 = 290 in the example
                // above.
                dist = (dimensionLineLength - gapLength) / 2 + dTextHeight8 / 2;
                errorMessage = drawHTMLText(newTrialLabel, 
                    px1 + Math2.roundi(dist * cosrdeg),
                    py1 + Math2.roundi(dist * sinrdeg));  
            } else {
                //draw the arrows outside and the text beyond the end point
                double dist = -2 * arrowLength;
                lineTo(px1 + Math2.roundi(dist * cosrdeg), 
                       py1 + Math2.roundi(dist * sinrdeg)); 
                dist = 2 * arrowLength;
                moveTo(px2 + Math2.roundi(dist * cosrdeg), 
                       py2 + Math2.roundi(dist * sinrdeg)); 
                lineTo(px2, py2); 
                draw(DrawLine | DrawArrow);
                // The label starts one text height past the outer end of the second leader.
                dist += dTextHeight8;
                errorMessage = drawHTMLText(newTrialLabel, 
                    px2 + Math2.roundi(dist * cosrdeg),
                    py2 + Math2.roundi(dist * sinrdeg));  
            }

            //reset values
            setTextAngleDbl(oldTextAngle);
            // Restored after drawing in both branches, since each branch changed only the text
            // angle and alignments.
            setTextHAlign(oldHAlign);
            setTextVAlign(oldVAlign);

            return errorMessage;
        }

        //just draw the line if text color=transparent
        newPath();
        moveTo(px1, py1);
        lineTo(px2, py2);
        draw(DrawLine | DrawArrow);
        return "";
    }

    /**
     * Draw an arc dimension (ccw from px1,py1 to the angle of px2,py2 around pcx,pcy)
     * and its label. See drawEllipseWithTextDbl for the &lt;ARCDIMENSION&gt; tag.
     * @return a string with any error message.
     */
    public String drawHTMLArcDimension(String trialLabel, int px1, int py1,
            int pcx, int pcy, int px2, int py2) {
        // The y differences are reversed so the angles are counter-clockwise as seen in pixel
        // space.
        double rad1 = Math2.atanXY(px1 - pcx, pcy - py1);
        double rad2 = Math2.atanXY(px2 - pcx, pcy - py2);
        // Forcing rad2 >= rad1 makes the arc always run counter-clockwise. For example a start at
        // 350 degrees and an end at 10 degrees becomes 350..370, a 20-degree arc.
        if (rad2 < rad1) rad2 += 2 * Math.PI;
        // The radius comes from p1 only; p2 supplies just the end angle.
        int pRadius = Math2.roundi(Math2.hypot(px1 - pcx, py1 - pcy));

        newPath();
        // A circle (aspect 1) with 90 segments per full turn and no rotation or skew, starting
        // with a moveTo.
        ellipseTo(true, pRadius, 1.0, Math2.degrees(rad1), Math2.degrees(rad2), 
            90, 0, 0, pcx, pcy);
        draw(DrawLine | DrawArrow);

        //skip it all if user wanted text color=transparent
        if (getTextColor() >= 0 && trialLabel.length() != 0) { 
            int dStart = trialLabel.toUpperCase().indexOf("<ARCDIMENSION");
            if (dStart >= 0) {
                char type = 'D';
                char format = 'G';
                int po = dStart + 13; //after "<ARCDIMENSION"
                while (String2.charAt(trialLabel, po) == ' ') po++;
                char ch = Character.toUpperCase(String2.charAt(trialLabel, po++));
                if (ch == '>') {
                    //all defaults
                } else {
                    if (ch == 'R' || ch == 'P') type = ch;
                    while (String2.charAt(trialLabel, po) == ' ') po++;
                    ch = Character.toUpperCase(String2.charAt(trialLabel, po++));
                    if (ch == '>') {
                        format = 'G';
                    } else {
                        if (ch == 'F' || (ch >= '0' && ch <= '9'))
                              format = ch;
                        else  format = 'G'; 
                        while (po < trialLabel.length() &&
                            String2.charAt(trialLabel, po) != '>') po++;
                        po++;
                    }
                }
                String tLabel = String2.delete(trialLabel, dStart, po - dStart);

                //insert the arc's angle
                double arcLength = rad2 - rad1;
                // Unlike drawEllipseWithTextDbl, the angle here starts in radians, so D converts
                // to degrees and P divides by Pi; R keeps it as is.
                if (type == 'D') arcLength = Math2.degrees(arcLength);
                else if (type == 'P') arcLength /= Math.PI;
                String sLength = format == 'F'? Math2.guessFracString(arcLength) : 
                    format == 'G'? String2.gen(arcLength, 9, 0) :
                    String2.fix(arcLength, format - '0', 0, false, false);
                trialLabel = String2.insert(sLength + (type == 'P'? " Pi" : ""), tLabel, dStart); 
            }

            //get the old values
            double oldTextAngle = getTextAngleDbl();
            int oldHAlign = getTextHAlign();
            int oldVAlign = getTextVAlign();
            // Rounded to whole eighths; the label sits one text height beyond the arc.
            double dTextHeight8 = Math2.roundi(getTextHeight8());
            setTextAngleDbl(0);
            // The label is horizontal at the arc's middle angle, and suggestTextHAlign picks the
            // side the text extends to.
            double radA = (rad1 + rad2)/2;
            setTextHAlign(suggestTextHAlign(radA));
            setTextVAlign(VAlignCenter);

            // The sine is negated because pixel y grows downward.
            String errorMessage = drawHTMLText(trialLabel, 
                pcx + Math2.roundi((pRadius + dTextHeight8) * Math.cos(radA)),
                pcy + Math2.roundi((pRadius + dTextHeight8) * -Math.sin(radA))); 

            //reset values
            setTextAngleDbl(oldTextAngle);
            setTextHAlign(oldHAlign);
            setTextVAlign(oldVAlign);
            return errorMessage;
        }
        // Reached for an empty label or a negative text color, after the arc has been drawn.
        return ""; 
    }

    /**
     * The user units version of drawHTMLArcDimension.
     * @param x1 the x of the start point
     * @param y1 the y of the start point
     * @param xc the x of the center
     * @param yc the y of the center
     * @param x2 the x of the point at the end angle
     * @param y2 the y of the point at the end angle
     */
    public String drawHTMLArcDimensionDbl(String trialLabel, 
            double x1, double y1, double xc, double yc,
            double x2, double y2) {
        // Each user point is converted separately, so the center and both ends must be in the same
        // user coordinates.
        return drawHTMLArcDimension(trialLabel,
            nps.pointToPixel8X(x1), nps.pointToPixel8Y(y1), nps.pointToPixel8X(xc), 
            nps.pointToPixel8Y(yc), 
            nps.pointToPixel8X(x2), nps.pointToPixel8Y(y2)); 
    }

    /**
     * Get the internal array of Font2s (direct access, for reading).
     */
    public Font2[] getTextFont2Array() { return text.font;}

    /**
     * Load a font into a font slot (0..14).
     */
    public boolean loadFont(int tFontNum, String tFontName) {
        // There are 15 slots, 0..14; any other slot records an error and loads nothing.
        if (tFontNum < 0 || tFontNum >= 15) {
            String errorMessage = "Bad Parameter: slot: " +
                tFontNum + "<0 || >=" + 15 + ".";
            nps.setError (MustBe.error("Path.loadFont", errorMessage));
            return false;
        }
        // The result of the Text object's load is returned as is.
        return text.loadFont(tFontNum, tFontName);
    }

    /**
     * Set the text font by name.
     */
    public int setTextFont(String fontName) {
        // This overload returns an int from the Text object; it doesn't validate or record an
        // error, unlike setTextFont(int).
        return text.setTextFont(fontName);
    }

    /**
     * Turn on or off the use of the system fonts for text output.
     */
    public void setTextSystemFonts(boolean textSystemFonts) {
        text.setTextSystemFonts(textSystemFonts);
    }

    /**
     * Get the current state of use of system fonts in text output.
     */
    public boolean getTextSystemFonts() {
        return text.getTextSystemFonts();
    }    

    /**
     * Get the number of font slots up to and including the last active one
     * (at least 1).
     */
    public int getTextNFonts() {
        // Scans down from the highest slot for the last active one; slot 0 is always counted. For
        // example, with slots 0..3 loaded out of 15 the loop stops at n = 3 and returns 4.
        int n = text.getTextMaxNFonts() - 1;
        for (; n >= 1; n--)
             if (text.getTextFontActive(n)) break; 
        return n + 1;
    }

    /**
     * Set the text font.
     * @param x is the index into the font table: 0..14.
     * @return true if the font change was successful
     */
    public boolean setTextFont(int x) {
        // An invalid index is validated first, so the error message names the validated slot, not
        // the one passed in.
        int tx = validateTextFont(x);
        if (!text.setTextFont(tx)) {
            nps.setError(MustBe.error("Path.setTextFont", 
                "Bad Parameter: font unavailable: " + tx + "."));
            return false;
        }
        return true;
    }

    /** Validate the text font, 0..14 (default = DefaultTextFont). */
    public static int validateTextFont(int x) {
        return Math2.minMaxDef(0, 14, DefaultTextFont, x);
    }

    public String getTextFontName(int i) {return text.getTextFont(i);}

    /**
     * Make a JComboBox with the names of the fonts.
     * @param select is index of item to select (if valid)
     */
    public JComboBox2 fontChoice(int select) {
        // Lists every slot up to the last active one, including any inactive slots before it.
        int nFonts = getTextNFonts();
        JComboBox2 choice = new JComboBox2();
        choice.setMaximumRowCount(nFonts);
        for (int s = 0; s < nFonts; s++) {
            choice.addItem(s + ") " + getTextFontName(s));
        }
        if (select >= 0 && select < nFonts)
            choice.select(select);
        return choice;
    }

    /**
     * Make a JComboBox with the styles:
     * plain, bold, italic, bold italic.
     * @param select is index of item to select (if valid)
     */
    public JComboBox2 fontStyleChoice(int select) {
        // The item index is the style code that getHTMLFontStyle takes.
        JComboBox2 choice = new JComboBox2(new String[] {
            "Plain", "Bold", "Italic", "Bold Italic"});
        // Out-of-range values leave the default selection.
        if (select >= 0 && select < 4)
            choice.select(select);
        return choice;
    }

    /** The HTML to include at the start of a text string for the specified style
      * (0 (plain), 1 (bold), 2 (italic), 3 (bold italic)).
      */  
    public static String getHTMLFontStyle(int i) { 
        // Only opening tags are returned; 0 and any other value give "".
        return i == 1? "<b>" : i == 2? "<i>" : i == 3? "<b><i>" : "";
    }

    public int getTextFont() {return text.getTextFont();}

    public void setTextColor(int i) {text.setTextColor(i);}

    public int getTextColor() {return text.getTextColor();}

    /**
     * Set the text height, 1..250 million.
     */
    public void setTextHeight8(int index) {text.setTextHeight8(validateTextHeight8(index));}

    /**
     * Validate the text height, 1..250 million.
     */
    public static int validateTextHeight8(int index) {
        // The lower bound of 1 keeps text at least one eighth of a pixel high.
        return Math2.minMax(1, 250000000, index);        
    }

    /**
     * Read from the Text object, so it reflects both setTextHeight8 and setTextHeightDbl.
     */
    public double getTextHeight8() {return text.getTextHeight8();}

    /**
     * Set the text height in user units.
     */
    public void setTextHeightDbl(double size) {
        // Converted with userSizeToSize8X, not the Size0X conversion the line sizes use.
        lastTextHeightDbl = validateTextHeightDbl(size);
        setTextHeight8(nps.userSizeToSize8X(lastTextHeightDbl));
    }

    /**
     * Validate the textHeight, 1E-150..1E295 (default = DefaultTextHeightDbl).
     */
    public static double validateTextHeightDbl(double size) {
        // The default is DefaultTextHeightDbl.
        return Math2.minMaxDef(1e-150, 1e295, DefaultTextHeightDbl, size);
    }

    /**
     * Converted back from the Text object's eighths, so it may differ slightly from
     * getLastTextHeightDbl after rounding.
     */
    public double getTextHeightDbl() {return nps.size8ToUserSize(text.getTextHeight8());}

    public double getLastTextHeightDbl() {return lastTextHeightDbl;}

    /**
     * Set the text angle (ccw).
     * @param i is the angle in 1000ths of degrees -1e9..1e9
     */
    public void setTextAngle1000(int i) {text.setTextAngle(validateTextAngle1000(i)/1000.);} 

    /**
     * Validate the text angle (1000ths of degrees), -1e9..1e9 (default = 0).
     */
    public static int validateTextAngle1000(int i) {
        // The range is in thousandths of a degree, so it is at most one million degrees.
        return Math2.minMaxDef(-1000000000, 1000000000, DefaultTextAngle1000, i);
    }

    /**
     * Set the text angle in degrees.
     */
    public void setTextAngleDbl(double deg) {text.setTextAngle(deg);}

    /**
     * Validate the text angle (degrees), -1E295..1E295 (default = 0).
     */
    public static double validateTextAngleDbl(double i) {
        // The default is DefaultTextAngleDbl, 0 degrees.
        return Math2.minMaxDef(-1e295, 1e295, DefaultTextAngleDbl, i);
    }

    /**
     * The angle in degrees as the Text object holds it; the label helpers save and restore it
     * around their own angles.
     */
    public double getTextAngleDbl() {return text.getTextAngle();}

    /**
     * Set the text's horizontal alignment.
     * @param i is 0=left, 1=center, 2=right
     */
    public void setTextHAlign(int i) {text.setTextHAlign(validateTextHAlign(i));}

    /**
     * Validate the text's HAlign, left(default)=0, center=1, right=2. */
    public static int validateTextHAlign(int i) {
        // Only 0..2 are valid; the default is HAlignLeft.
        return Math2.minMaxDef(0, 2, DefaultTextHAlign, i);
    }

    public int getTextHAlign() {return text.getTextHAlign();}

    /**
     * Suggest the text hAlign for a label placed at angle theta (radians) from a point.
     * @return HAlignRight for about 95..265 degrees, HAlignCenter near 90 and 270,
     *    else HAlignLeft
     */
    public static int suggestTextHAlign(double theta) { 
        // The angle is normalized to 0..360 degrees and truncated to an int. For example pi gives
        // 180, which is HAlignRight; 90 or 270 gives HAlignCenter; 0 gives HAlignLeft.
        int angle360 = (int)Math2.angle0360(Math2.degrees(theta));
        // The Right test comes first, so Center covers only 85..95 and 265..275.
        return angle360 > 95 && angle360 < 265? HAlignRight :  
               angle360 >= 85 && angle360 <= 275? HAlignCenter :  
               HAlignLeft;
    }

    /**
     * Set the text's vertical alignment.
     */
    public void setTextVAlign(int i) {text.setTextVAlign(validateTextVAlign(i));}
    
    /**
     * Validate the text's VAlign: top=0, upper=1, center=2, lower=3(default), bottom=4. */
    public static int validateTextVAlign(int i) {
        // The default is VAlignLower.
        return Math2.minMaxDef(0, 4, DefaultTextVAlign, i);
    }

    public int getTextVAlign() {return text.getTextVAlign();}

    public static int validateShapeType(int i) {
        // The upper bound is shapeTypes.length - 1, which is 72 for the 73 names.
        return Math2.minMaxDef(0, shapeTypes.length - 1, DefaultShapeType, i);
    }

    public static int validateShapeHAlign(int i) {
        return Math2.minMaxDef(0, 9, DefaultShapeHAlign, i);
    }

    public static int validateShapeVAlign(int i) {
        // 0..13 covers the 14 ShapeVAlign values.
        return Math2.minMaxDef(0, 13, DefaultShapeVAlign, i);
    }

    public static double validateShapeWidth(double i) {
        // 1e300, the top of the range, is also the default and means "fit the text".
        return Math2.minMaxDef(0, 1e300, DefaultShapeWidth, i);
    }

    public static double validateShapeHeight(double i) {
        return Math2.minMaxDef(0, 1e300, DefaultShapeHeight, i);
    }

    public static int validateShapeTextPosition(int i) {
        // 0..8 covers the nine ShapeTextPo values.
        return Math2.minMaxDef(0, 8, DefaultShapeTextPosition, i);
    }

    public static int validateShapeShadow(int i) {
        // 0 means no shadow, 1..4 one shadow and 5..8 three shadows.
        return Math2.minMaxDef(0, 8, DefaultShapeShadow, i);        
    }

    public static double validateShapeBorder(double i) {
        // The border is in text heights, up to 100.
        return Math2.minMaxDef(0, 100, DefaultShapeBorder, i);
    }

    /**
     * Get the number of a shape type name (or DefaultShapeType if not found).
     */
    public static int shapeTypeNumber(String shapeTypeName) {
        // The match is exact and case-sensitive; a null name throws NullPointerException from
        // equals, and an unknown name gives the Rectangle type.
        for (int i = 0; i < shapeTypes.length; i++)
            if (shapeTypeName.equals(shapeTypes[i]))
                return i;
        return DefaultShapeType;
    }

    public static String shapeTypeName(int i) {
        // An invalid number is validated first, so a name is always returned.
        return shapeTypes[validateShapeType(i)];
    }

    /**
     * This is set by shapeTypeChoice to the shape type names in shapeTypesOrder.
     */
    static String shapeTypeNamesForChoice[] = null;

    /** Get a JComboBox with the names of the shape types. */
    public static JComboBox2 shapeTypeChoice() {
        // The names are listed in shapeTypesOrder order, not by type number; position 8 shows
        // "Burst 3" (type 69). Callers must map a selected index through shapeTypesOrder to get
        // the type.
        int max = shapeTypes.length;
        if (shapeTypeNamesForChoice == null) { 
            shapeTypeNamesForChoice = new String[max];
            for (int s = 0; s < max; s++) {
                shapeTypeNamesForChoice[s] = shapeTypes[shapeTypesOrder[s]];
            }
        }
        JComboBox2 choice = new JComboBox2(shapeTypeNamesForChoice);
        // This selects the list index that holds DefaultShapeType.
        int selectIndex = 0;
        // DefaultShapeType 34 sits at position 37 of shapeTypesOrder, so that item is selected.
        for (int s = 0; s < max; s++)
            if (shapeTypesOrder[s] == DefaultShapeType)
                selectIndex = s;
        choice.select(selectIndex);
        return choice;
    }

    public static JComboBox2 shapeHAlignChoice(int select) {
        // Nine items, in ShapeHAlign order; select is passed on without validation.
        JComboBox2 choice = new JComboBox2(new String[] 
            {"Farther left 3",   "Farther left 1", "Shape left edge",
             "Text left edge",    "Center",        "Text right edge",
             "Shape right edge",  "Farther right 1", "Farther right 3"});
        choice.select(select);
        return choice;
    }

    public static JComboBox2 shapeVAlignChoice(int select) {
        JComboBox2 choice = new JComboBox2(new String[] 
            {"Above 3",          "Above 1",         "Shape top",
             "Line 1 top",       "Line 1 upper",    "Line 1 center",
             "Line 1 lower",     "Line 1 bottom",   "Text center",
             "Line n lower",     "Shape center",    "Shape bottom",
             "Below 1",          "Below 3"});
        // Validated with validateShapeVAlign before selecting.
        choice.select(validateShapeVAlign(select));
        return choice;
    }

    public static JComboBox2 shapeTextPositionChoice(int select) {
        // Nine items in ShapeTextPo order; select is passed on as given.
        JComboBox2 choice = new JComboBox2(new String[] 
            {"Upper left",    "Upper center",  "Upper right",
             "Center left",   "Center center", "Center right",
             "Lower left",    "Lower center",  "Lower right"});
        choice.select(select);
        return choice;
    }

    public static JComboBox2 shapeShadowChoice(int select) {
        JComboBox2 choice = new JComboBox2(new String[] 
            {"(none)", "Lower left", "Lower right",
             "Upper left", "Upper right", "Lower left *3", 
             "Lower right *3", "Upper left *3", "Upper right *3"});
        // Validated with validateShapeShadow before selecting.
        choice.select(validateShapeShadow(select));
        return choice;
    }

    /**
     * rotate maps a point relative to the shape's center to user coordinates, turned by the text
     * angle; drawShape sets its base before using these helpers.
     */
    private void rotateMoveTo(Rotate rotate, double x, double y) {
        rotate.xy(x, y);
        moveToDbl(rotate.newX, rotate.newY);
    }

    private void rotateLineTo(Rotate rotate, double x, double y) {
        rotate.xy(x, y);
        lineToDbl(rotate.newX, rotate.newY);
    }

    /**
     * All three points are rotated before any is added, because curveToDbl takes them together.
     */
    private void rotateCurveTo(Rotate rotate, 
            double x1, double y1, double x2, double y2, double x3, double y3) {
        rotate.xy(x1, y1);
        double newX1 = rotate.newX;
        double newY1 = rotate.newY;
        rotate.xy(x2, y2);
        double newX2 = rotate.newX;
        double newY2 = rotate.newY;
        rotate.xy(x3, y3);
        curveToDbl(newX1, newY1, newX2, newY2, rotate.newX, rotate.newY);
    }

    /**
     * Draws the current path as shadows (for loop values &lt; 0, offset and in gray)
     * and, when the loop reaches 0, as the normal shape.
     * @param loop the first loop value
     * @param last the last loop value
     * @param drawCommand the draw flags
     * @param shapeShadow the shadow type (it determines the direction of the offset)
     * @return 0 if the normal shape was drawn, else last
     */
    private int drawShadow(int loop, int last, int drawCommand, int shapeShadow) {
        // The colors are saved because each shadow pass replaces them with gray, and they must be
        // back before the normal shape is drawn.
        int oldBackgroundColor = backgroundColor;
        int oldLineColor = lineColor;
        // drawShape calls this in two ways. With last 0, one call draws every shadow from loop up
        // to -1 and then the normal shape, and returns 0, ending drawShape's loop. With last equal
        // to loop, it draws just that pass and returns loop, so drawShape rebuilds the path for
        // the next pass.
        for (int i = loop; i <= last; i++) {
            if (i == 0) {
                draw(drawCommand); //draw normal shape
                return 0;
            } else {
                // The offset grows with the shadow's distance: with a text height of 80 eighths, i
                // = -1 gives 40 and i = -3 gives 120.
                int iTextOffset2 = -i * Math2.roundi(getTextHeight8() / 2);
                int xi, yi;
                // Offsets are in eighths of a pixel with y growing downward. Shadows 1 and 5 go
                // left and down, 3 and 7 left and up, 4 and 8 right and up, and every other value
                // right and down.
                if (shapeShadow == 1 || shapeShadow == 5) {xi = -iTextOffset2; yi = iTextOffset2;}
                else if (shapeShadow == 3 || shapeShadow == 7) {xi = -iTextOffset2; yi = -iTextOffset2;}
                else if (shapeShadow == 4 || shapeShadow == 8) {xi = iTextOffset2; yi = -iTextOffset2;}
                else {xi = iTextOffset2; yi = iTextOffset2;}
                // The stored path is shifted in place rather than rebuilt.
                thisPath.move(xi, yi);

                //farther shadows are lighter
                int shadowColor = nps.drawColorAs(
                    i == -3? 0xF0F0F0 : i == -2? 0xE0E0E0 : 0xB8B8B8);
                // Only colors that are >= 0 are replaced, so a transparent background or line
                // stays transparent in the shadow.
                if (oldBackgroundColor >= 0) {backgroundColor = shadowColor;}
                if (oldLineColor >= 0) {lineColor = shadowColor;} 
                draw(drawCommand); //draw the shadow shape
                backgroundColor = oldBackgroundColor;
                lineColor = oldLineColor;
                // The path is moved back only if another pass follows in this call. After a
                // single-pass call the path stays shifted, and drawShape starts a new path next.
                if (i < last) 
                    thisPath.move(-xi, -yi); //move back
            }
        }
        // Returns last, so a single-pass call leaves drawShape's loop index unchanged.
        return last;
    }

    /**
     * Draws a shape (sized to fit the label) and the label in it.
     *
     * @param trialLabel the HTML text to be drawn
     * @param xIn the reference x in user units
     * @param yIn the reference y in user units
     * @param type the shape type (see shapeTypes)
     * @param hAlign see ShapeHAlign's
     * @param vAlign see ShapeVAlign's
     * @param width the shape's width (1E300 = fit the text)
     * @param height the shape's height (1E300 = fit the text)
     * @param border the space between the text and the shape's edge, in text heights
     * @param shadow 0=none, 1..4=LL,LR,UL,UR, 5..8=LL*3,LR*3,UL*3,UR*3
     * @param textPosition see ShapeTextPo's
     * @return a String with any error message
     */
    public String drawShape(String trialLabel, double xIn, double yIn, 
            int type, int hAlign, int vAlign, double width, 
            double height, double border, int shadow, int textPosition) {
        // A reference point above 1e295 means there's no point to draw at, so nothing is drawn.
        if (xIn > 1e295 || yIn > 1e295) return "";    
 
        type = validateShapeType(type);
        hAlign = validateShapeHAlign(hAlign);
        vAlign = validateShapeVAlign(vAlign);
        width = validateShapeWidth(width);
        height = validateShapeHeight(height);
        shadow = validateShapeShadow(shadow);
        textPosition = validateShapeTextPosition(textPosition);
        border = validateShapeBorder(border);
 
        // The current text angle also rotates the shape, through the Rotate built below.
        double oldTextAngle = getTextAngleDbl();
        double textHeightU = getTextHeightDbl();
        // For example textPosition 7 gives column 1 (center) and row 2 (lower).
        int iTextPositionX = textPosition % 3; //left, center, right
        int iTextPositionY = textPosition / 3; //upper, center, lower

        //get the trialLabel's size
        double dHP = textHeightU;
        // The margin between the text and the outline: a border of 1 with a text height of 0.1
        // gives 0.1 on each side.
        double addToWidthHeight = border * dHP;
        double extentWidth = 0, extentHalfWidth = 0, extentHalfHeight = 0;
        // With a negative text color the label is dropped, and the shape is sized as if it had no
        // text.
        if (getTextColor() < 0)
            trialLabel = "";
        if (trialLabel.trim().length() > 0) {
            // When a width is given, the text is measured with a line length equal to that width
            // minus both margins, so it is laid out to fit inside.
            getHTMLTextExtent(
                (width < 1e295? 
                     "<linelength=" + String2.gen(
                         width - 2 * addToWidthHeight, 13, 0) + ">" : "") +
                trialLabel);
            extentWidth = getTextExtentXDbl();
            if (width < 1e295) {
                // If the text fits, the full inner width is used. Otherwise it is measured again
                // at its own width. For example width 1.0 and margins 0.1 leave 0.8; a label
                // measuring 0.9 keeps 0.9.
                if (width - 2 * addToWidthHeight >= extentWidth) {
                    extentWidth = width - 2 * addToWidthHeight;
                } else {
                    getHTMLTextExtent("<linelength=" + String2.gen(extentWidth, 13, 0) + ">" + trialLabel);
                    extentWidth = getTextExtentXDbl();
                }
            }
            extentHalfWidth = extentWidth / 2;
            // The half height includes an extra half text height added to the measured height.
            extentHalfHeight = (getTextExtentYDbl() + 0.5 * textHeightU) / 2;
        }

        //get shape size (the user specified size must be at least the text's size)
        double halfWidth = width < DefaultShapeWidth? 
            Math.max(width / 2 - addToWidthHeight, extentHalfWidth) : extentHalfWidth;
        // A given size is reduced by the margin but never below the text's own half size. The
        // halfWidth just above follows the same rule.
        double halfHeight = height < DefaultShapeHeight? 
            Math.max(height / 2 - addToWidthHeight, extentHalfHeight) : extentHalfHeight;
        // Cube, home plates and squares use the larger half size for both, making them square.
        if (shapeIsSquared[type]) {
            halfWidth = Math.max(halfWidth, halfHeight);
            halfHeight = halfWidth;
        }

        //offset of the shape's center from the reference point
        double xt = hAlign == ShapeHAlignFartherLeft3? halfWidth + addToWidthHeight + 3 * dHP :
            hAlign == ShapeHAlignFartherLeft1?         halfWidth + addToWidthHeight + dHP : 
            hAlign == ShapeHAlignShapeLeftEdge?        halfWidth + addToWidthHeight : 
            hAlign == ShapeHAlignTextLeftEdge?         halfWidth :
            hAlign == ShapeHAlignCenter?               0 :
            hAlign == ShapeHAlignTextRightEdge?        -halfWidth :  
            hAlign == ShapeHAlignShapeRightEdge?       -halfWidth - addToWidthHeight :   
            hAlign == ShapeHAlignFartherRight1?        -halfWidth - addToWidthHeight - dHP : 
                                                       -halfWidth - addToWidthHeight - 3 * dHP;
        // xt above is the center's offset from the reference point and is positive for the left
        // alignments. lifta moves the text block down inside a taller shape by 0 (upper row), half
        // the free height (center row) or all of it (lower row). For example halfHeight 0.5 and
        // extentHalfHeight 0.3 give 0.2 and 0.4.
        double lifta = iTextPositionY == 0? 0 :
            iTextPositionY == 1? halfHeight - extentHalfHeight : (halfHeight - extentHalfHeight) * 2;
        // A negative yt puts the center below the reference point; ShapeVAlignShapeTop gives
        // -halfHeight - margin, so the reference point is the top outer edge.
        double yt = vAlign == ShapeVAlignAbove3?   -halfHeight - addToWidthHeight - 3 * dHP :
            vAlign == ShapeVAlignAbove1?           -halfHeight - addToWidthHeight - dHP :
            vAlign == ShapeVAlignShapeTop?         -halfHeight - addToWidthHeight :
            vAlign == ShapeVAlignLine1Top?         -halfHeight + lifta - textHeightU / 2 :
            vAlign == ShapeVAlignLine1Upper?       -halfHeight + lifta :
            vAlign == ShapeVAlignLine1Center?      -halfHeight + lifta + textHeightU / 2 :
            vAlign == ShapeVAlignLine1Lower?       -halfHeight + lifta + textHeightU :  
            vAlign == ShapeVAlignLine1Bottom?      -halfHeight + lifta + 1.5 * textHeightU : 
            vAlign == ShapeVAlignTextCenter?       -halfHeight + lifta + extentHalfHeight :   
            vAlign == ShapeVAlignLineNLower?       -halfHeight + lifta + extentHalfHeight * 2 :
            vAlign == ShapeVAlignShapeCenter?      0 :
            vAlign == ShapeVAlignShapeBottom?      halfHeight + addToWidthHeight :
            vAlign == ShapeVAlignBelow1?           halfHeight + addToWidthHeight + dHP :       
                                                   halfHeight + addToWidthHeight + 3 * dHP;       
        // The Rotate turns by the text angle around the reference point. After base, rotate.newX
        // and newY hold the shape's center, and the xy calls below map offsets from that center.
        Rotate rotate = new Rotate(xIn, yIn, oldTextAngle);
        rotate.base(xt, yt);
        double centerX = rotate.newX;
        double centerY = rotate.newY;

        //draw the shape (and its shadows)
        if (lineColor >= 0 || backgroundColor >= 0) {
            // Outer half sizes add the margin to the text box; most outlines are drawn at this
            // size.
            double outerHalfWidth = halfWidth + addToWidthHeight;
            double outerHalfHeight = halfHeight + addToWidthHeight;
            // The loop starts at -3 for shadows 5..8, -1 for 1..4 and 0 for no shadow. Negative
            // passes are shadows, and pass 0 is the normal shape.
            for (int i = shadow > 4? -3 : shadow > 0? -1 : 0; i <= 0; i++) {
                newPath();
                // Arrow types draw a head on the right (0 and 2) and on the left (0 and 1); a side
                // without a head is a straight edge.
                if (type == 0 || type == 1 || type == 2) { //arrows
                    if (type == 0 || type == 2) {
                        rotateMoveTo(rotate, outerHalfWidth, outerHalfHeight);
                        rotateLineTo(rotate, outerHalfWidth, outerHalfHeight + dHP);
                        // The tip lies outerHalfHeight + dHP past the box, the same as the head's
                        // half height, so the head sides run at 45 degrees.
                        rotateLineTo(rotate, outerHalfWidth + outerHalfHeight + dHP, 0);
                        rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight - dHP);
                        rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                        lineToDbl(rotate.newX, rotate.newY);
                    } else {
                        rotateMoveTo(rotate, outerHalfWidth, outerHalfHeight);
                        rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                    }
                    if (type == 0 || type == 1) {
                        rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);
                        rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight - dHP);
                        rotateLineTo(rotate, -outerHalfWidth - outerHalfHeight - dHP, 0);
                        rotateLineTo(rotate, -outerHalfWidth, outerHalfHeight + dHP);
                        rotateLineTo(rotate, -outerHalfWidth, outerHalfHeight);
                    } else {
                        rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);
                        rotateLineTo(rotate, -outerHalfWidth, outerHalfHeight);
                    }
                    closePath();
                    // Draw flags 9 are DrawBackground | DrawLine (1 | 8), used for closed
                    // outlines. With last 0, this one call draws every shadow and the shape and
                    // ends the loop.
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 3 || type == 4) { //brackets
                    // -1 draws the bracket on the left side and 1 on the right; the open ends
                    // reach only to halfWidth.
                    int side = type == 3? -1 : 1;
                    rotateMoveTo(rotate, side * halfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, side * outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, side * outerHalfWidth, outerHalfHeight);
                    rotateLineTo(rotate, side * halfWidth, outerHalfHeight);
                    // Flag 8 draws only the line, since a bracket isn't closed.
                    i = drawShadow(i, 0, 8, shadow);
                } else if (type == 5) { //bullet
                    // The right end is a narrow half ellipse (aspect 0.3) and the left is made of
                    // two arcs of a wider ellipse, joined by closePath.
                    rotate.xy(halfWidth + 0.75 * addToWidthHeight, 0);
                    ellipseToDbl(true, outerHalfHeight, 0.3, 90, -90, 72, oldTextAngle, 0,
                        rotate.newX, rotate.newY);
                    rotate.xy(-halfWidth, outerHalfHeight);
                    ellipseToDbl(false, 2 * outerHalfHeight, 0.7, 270, 210, 72, oldTextAngle, 0,
                        rotate.newX, rotate.newY);
                    rotate.xy(-halfWidth, -outerHalfHeight);
                    ellipseToDbl(false, 2 * outerHalfHeight, 0.7, 150, 90, 72, oldTextAngle, 0,
                        rotate.newX, rotate.newY);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 6) { //burst 1
                    // Burst 1 has 16 points, with long spikes of 3 text heights at the four
                    // middles of the sides.
                    rotateMoveTo(rotate, -outerHalfWidth, 0.5 * outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth - 0.5 * dHP, outerHalfHeight + 0.5 * dHP);
                    rotateLineTo(rotate, -0.5 * outerHalfWidth, outerHalfHeight);
                    rotateLineTo(rotate, 0, outerHalfHeight + 3 * dHP);
                    rotateLineTo(rotate, 0.5 * outerHalfWidth, outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth + 0.5 * dHP, outerHalfHeight + 0.5 * dHP);
                    rotateLineTo(rotate, outerHalfWidth, 0.5 * outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth + 3 * dHP, 0);
                    rotateLineTo(rotate, outerHalfWidth, -0.5 * outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth + 0.5 * dHP, -outerHalfHeight - 0.5 * dHP);
                    rotateLineTo(rotate, 0.5 * outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, 0, -outerHalfHeight - 3 * dHP);
                    rotateLineTo(rotate, -0.5 * outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth - 0.5 * dHP, -outerHalfHeight - 0.5 * dHP);
                    rotateLineTo(rotate, -outerHalfWidth, -0.5 * outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth - 3 * dHP, 0);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 7 || type == 69 || type == 70) { //bursts 2, 3, 4
                    // outerRadius is sqrt(2) times the half height plus half the margin, so the
                    // circle reaches the box's corners; widthRatio stretches it in x to the box's
                    // shape.
                    double outerRadius = Math2.sqrt(2) * (halfHeight + 0.5 * addToWidthHeight);
                    double widthRatio = (halfWidth + 0.5 * addToWidthHeight) / (halfHeight + 0.5 * addToWidthHeight);
                    // For example with halfWidth = halfHeight = 0.5 and dHP 0.1, n = 8 * (2 + 10)
                    // = 96 points for Burst 4. Bursts 2 and 3 use max(2, 96 / 16) * 8 = 48.
                    int n = 8 * (2 + Math2.roundi((halfWidth + halfHeight) / dHP));
                    if (type == 7 || type == 69)
                        n = Math.max(2, n / 16) * 8;
                    for (int j = 0; j < n; j++) {
                        //every other point sticks out
                        double spike = (j & 1) == 1? 0 : type == 7? 4 * dHP : type == 69? 2 * dHP : dHP;
                        double px = (widthRatio * outerRadius + spike) * Math.cos(j * 2 * Math.PI / n);
                        double py = (outerRadius + spike) * Math.sin(j * 2 * Math.PI / n);
                        if (j == 0) rotateMoveTo(rotate, px, py);
                        else rotateLineTo(rotate, px, py);
                    }
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 8 || type == 9) { //circles
                    // The radius is the box's half diagonal plus the margin, so the circle clears
                    // the text's corners.
                    double circleRadius = Math2.hypot(halfWidth, halfHeight) + addToWidthHeight;
                    ellipseToDbl(true, circleRadius, 1.0, 0, 360, 90, 
                         oldTextAngle, 0, centerX, centerY);
                    // A plain circle draws all its passes at once. A circle with a line draws one
                    // pass at a time, so the line below gets the same shadow offset on each pass.
                    i = drawShadow(i, type == 8? 0 : i, 9, shadow);
                    if (type == 9) {
                        newPath();
                        rotateMoveTo(rotate, 0, -circleRadius);   
                        rotateLineTo(rotate, 0.9 * circleRadius, -circleRadius); 
                        drawShadow(i, i, 8, shadow);
                    }
                } else if (type >= 10 && type <= 13) { //clouds
                    // The cloud is built from cubic curves bulging 1.5 text heights past the box,
                    // clockwise from the upper left.
                    rotateMoveTo(rotate, -outerHalfWidth, halfHeight);
                    rotateCurveTo(rotate, -outerHalfWidth - 1.5 * dHP, halfHeight + 0.5 * dHP,
                        -halfWidth - 0.5 * dHP, outerHalfHeight + 1.5 * dHP, -halfWidth, outerHalfHeight);
                    rotateCurveTo(rotate, -halfWidth - 0.5 * dHP, outerHalfHeight + 1.5 * dHP,
                        0, outerHalfHeight + 1.5 * dHP, 0, outerHalfHeight + 0.5 * dHP);
                    rotateCurveTo(rotate, 0, outerHalfHeight + 1.5 * dHP,
                        halfWidth + 0.5 * dHP, outerHalfHeight + 1.5 * dHP, halfWidth, outerHalfHeight);
                    rotateCurveTo(rotate, halfWidth + 0.5 * dHP, outerHalfHeight + 1.5 * dHP,
                        outerHalfWidth + 1.5 * dHP, halfHeight + 0.5 * dHP, outerHalfWidth, halfHeight);
                    // Types 10 and 11 use one curve per side; 12 and 13 use two, meeting at the
                    // side's middle.
                    if (type <= 11) {
                        rotateCurveTo(rotate, outerHalfWidth + 1.5 * dHP, halfHeight + 0.5 * dHP,
                            outerHalfWidth + 1.5 * dHP, -halfHeight - 0.5 * dHP, outerHalfWidth, -halfHeight);
                    } else {
                        rotateCurveTo(rotate, outerHalfWidth + 1.5 * dHP, halfHeight + 0.5 * dHP,
                            outerHalfWidth + 1.5 * dHP, 0, outerHalfWidth + 0.5 * dHP, 0);
                        rotateCurveTo(rotate, outerHalfWidth + 1.5 * dHP, 0,
                            outerHalfWidth + 1.5 * dHP, -halfHeight - 0.5 * dHP, outerHalfWidth, -halfHeight);
                    }
                    rotateCurveTo(rotate, outerHalfWidth + 1.5 * dHP, -halfHeight - 0.5 * dHP,
                        halfWidth + 0.5 * dHP, -outerHalfHeight - 1.5 * dHP, halfWidth, -outerHalfHeight);
                    rotateCurveTo(rotate, halfWidth + 0.5 * dHP, -outerHalfHeight - 1.5 * dHP,
                        0, -outerHalfHeight - 1.5 * dHP, 0, -outerHalfHeight - 0.5 * dHP);
                    rotateCurveTo(rotate, 0, -outerHalfHeight - 1.5 * dHP,
                        -halfWidth - 0.5 * dHP, -outerHalfHeight - 1.5 * dHP, -halfWidth, -outerHalfHeight);
                    rotateCurveTo(rotate, -halfWidth - 0.5 * dHP, -outerHalfHeight - 1.5 * dHP,
                        -outerHalfWidth - 1.5 * dHP, -halfHeight - 0.5 * dHP, -outerHalfWidth, -halfHeight);
                    if (type <= 11) {
                        rotateCurveTo(rotate, -outerHalfWidth - 1.5 * dHP, -halfHeight - 0.5 * dHP,
                            -outerHalfWidth - 1.5 * dHP, halfHeight + 0.5 * dHP, -outerHalfWidth, halfHeight);
                    } else {
                        rotateCurveTo(rotate, -outerHalfWidth - 1.5 * dHP, -halfHeight - 0.5 * dHP,
                            -outerHalfWidth - 1.5 * dHP, 0, -outerHalfWidth - 0.5 * dHP, 0);
                        rotateCurveTo(rotate, -outerHalfWidth - 1.5 * dHP, 0,
                            -outerHalfWidth - 1.5 * dHP, halfHeight + 0.5 * dHP, -outerHalfWidth, halfHeight);
                    }
                    closePath();
                    // Clouds 10 and 12 draw all passes at once; 11 and 13 draw one pass at a time
                    // so the three bubbles below get each shadow as well.
                    i = drawShadow(i, type != 10 && type != 12? i : 0, 9, shadow);
                    if (type == 11 || type == 13) { //point down: 3 small bubbles
                        newPath();
                        // The bubbles shrink from 0.25 to 0.1 text heights as they go below the
                        // cloud.
                        rotate.xy(1.1 * dHP, -outerHalfHeight - 1.7 * dHP);
                        ellipseToDbl(true, 0.25 * dHP, 1.5, 0, 360, 90, oldTextAngle, 0,
                            rotate.newX, rotate.newY);
                        drawShadow(i, i, 9, shadow);
                        newPath();
                        rotate.xy(0.7 * dHP, -outerHalfHeight - 2.4 * dHP);
                        ellipseToDbl(true, 0.2 * dHP, 1.5, 0, 360, 90, oldTextAngle, 0,
                            rotate.newX, rotate.newY);
                        drawShadow(i, i, 9, shadow);
                        newPath();
                        rotate.xy(0, -outerHalfHeight - 3 * dHP);
                        ellipseToDbl(true, 0.1 * dHP, 1.5, 0, 360, 90, oldTextAngle, 0,
                            rotate.newX, rotate.newY);
                        drawShadow(i, i, 9, shadow);
                    }
                } else if (type == 14) { //computer, PC
                    // Every part of the computer scales with this one value, which is at least the
                    // text height or three quarters of the text width, plus the margin.
                    double scale = Math.max(0.75 * halfWidth, halfHeight) + addToWidthHeight;
                    rotateMoveTo(rotate, -1.52 * scale, 1.2 * scale);   
                    rotateLineTo(rotate, 1.52 * scale, 1.2 * scale);
                    rotateLineTo(rotate, 1.52 * scale, -1.2 * scale);
                    rotateLineTo(rotate, -1.52 * scale, -1.2 * scale);
                    closePath();
                    // Shapes made of several parts draw each part with drawShadow(i, i, ...), so
                    // every part gets the same shadow pass; drawShape's loop then moves on to the
                    // next pass.
                    drawShadow(i, i, 9, shadow);
                    newPath();
                    rotateMoveTo(rotate, -1.3 * scale, scale);      
                    rotateLineTo(rotate, 1.3 * scale, scale);
                    rotateLineTo(rotate, 1.3 * scale, -scale);
                    rotateLineTo(rotate, -1.3 * scale, -scale);
                    closePath();
                    drawShadow(i, i, 8, shadow);
                    newPath();
                    rotateMoveTo(rotate, -1.8 * scale, -1.4 * scale);   
                    rotateLineTo(rotate, 1.8 * scale, -1.4 * scale);
                    rotateLineTo(rotate, 1.8 * scale, -2.2 * scale);
                    rotateLineTo(rotate, -1.8 * scale, -2.2 * scale);
                    closePath();
                    drawShadow(i, i, 9, shadow);
                    // Two short lines on the base, 0.2 * scale apart.
                    for (int j = 0; j < 2; j++) {
                        newPath();
                        rotateMoveTo(rotate, 0.8 * scale, (-1.6 - j * 0.2) * scale);                
                        rotateLineTo(rotate, 1.5 * scale, (-1.6 - j * 0.2) * scale);
                        drawShadow(i, i, 8, shadow);
                    }
                } else if (type == 15) { //computer, server
                    // Scaled by the larger of the half width and two thirds of the half height;
                    // the case extends 2.6 * scale upward and 1.5 * scale downward.
                    double scale = Math.max(halfWidth, 0.67 * halfHeight) + addToWidthHeight;
                    rotateMoveTo(rotate, -scale, 2.6 * scale);   
                    rotateLineTo(rotate, scale, 2.6 * scale);
                    rotateLineTo(rotate, scale, -1.5 * scale);
                    rotateLineTo(rotate, -scale, -1.5 * scale);
                    closePath();
                    drawShadow(i, i, 9, shadow);
                    for (int j = 0; j < 2; j++) {
                        newPath();
                        rotateMoveTo(rotate, -0.6 * scale, (1.8 + j * 0.4) * scale);                
                        rotateLineTo(rotate, 0.6 * scale, (1.8 + j * 0.4) * scale);
                        drawShadow(i, i, 8, shadow);
                    }
                } else if (type == 16) { //cube
                    // The depth is a quarter of the side; the first outline includes the top and
                    // right faces, and the two line-only paths draw the front face's edges.
                    double side = Math.max(outerHalfWidth, outerHalfHeight);
                    double depth = side / 4;
                    rotateMoveTo(rotate, -side, side);   
                    rotateLineTo(rotate, -side + depth, side + depth);
                    rotateLineTo(rotate, side + depth, side + depth);
                    rotateLineTo(rotate, side + depth, -side + depth);
                    rotateLineTo(rotate, side, -side);
                    rotateLineTo(rotate, -side, -side);
                    closePath();
                    drawShadow(i, i, 9, shadow);
                    newPath();
                    rotateMoveTo(rotate, -side, side);                  
                    rotateLineTo(rotate, side, side);
                    rotateLineTo(rotate, side + depth, side + depth);
                    drawShadow(i, i, 8, shadow);
                    newPath();
                    rotateMoveTo(rotate, side, side);                  
                    rotateLineTo(rotate, side, -side);                 
                    drawShadow(i, i, 8, shadow);
                } else if (type == 17) { //cylinder, horizontal
                    // The caps are at least a quarter text height wide, and their aspect makes
                    // them half ellipses as tall as the body.
                    double capWidth = Math.max(dHP / 4, addToWidthHeight);
                    double capAspect = capWidth / outerHalfHeight;
                    rotate.xy(-halfWidth - addToWidthHeight / 4, 0);
                    ellipseToDbl(true, outerHalfHeight, capAspect, 90, 270, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    rotate.xy(halfWidth + 0.75 * addToWidthHeight + capWidth, 0);         
                    ellipseToDbl(false, outerHalfHeight, capAspect, -90, 90, 90,  
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    closePath();
                    drawShadow(i, i, 9, shadow);        
                    newPath();
                    // rotate.newX and newY still hold the right cap's center from the last xy
                    // call, so this line-only half ellipse draws the inner curve of the right end.
                    ellipseToDbl(true, outerHalfHeight, capAspect, 90, 270, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    drawShadow(i, i, 8, shadow);        
                } else if (type == 18) { //cylinder, vertical
                    // Same construction as the horizontal cylinder, turned upright.
                    double capHeight = Math.max(dHP / 4, addToWidthHeight);
                    double capAspect = outerHalfWidth / capHeight;   
                    rotate.xy(0, -halfHeight - addToWidthHeight / 4);
                    ellipseToDbl(true, capHeight, capAspect, 0, -180, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    rotate.xy(0, halfHeight + 0.75 * addToWidthHeight + capHeight);    
                    ellipseToDbl(false, capHeight, capAspect, 180, 0, 90, 
                          oldTextAngle, 0, rotate.newX, rotate.newY);
                    closePath();
                    drawShadow(i, i, 9, shadow);    
                    newPath();
                    // Uses the top cap's center from the last xy call, drawing the cap's front
                    // curve as a line.
                    ellipseToDbl(true, capHeight, capAspect, 0, -180, 90, 
                          oldTextAngle, 0, rotate.newX, rotate.newY);
                    drawShadow(i, i, 8, shadow);                    
                } else if (type == 19) { //diamond
                    // The diamond's half width is 1.33 times its half height, which includes 0.75
                    // of the text's half width so the text fits inside.
                    double diamond = halfHeight + 0.75 * halfWidth + 0.75 * addToWidthHeight;
                    rotateMoveTo(rotate, 1.33 * diamond, 0);
                    rotateLineTo(rotate, 0, -diamond);
                    rotateLineTo(rotate, -1.33 * diamond, 0);
                    rotateLineTo(rotate, 0, diamond);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 20) { //ellipse, 2 wide
                    // An aspect of 2 makes the ellipse twice as wide as high; the radius reaches
                    // the box's corner on the stretched ellipse.
                    ellipseToDbl(true, Math2.hypot(outerHalfHeight, outerHalfWidth / 2), 2.0, 0, 360, 90, 
                         oldTextAngle, 0, centerX, centerY);
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 21) { //ellipse, flexible
                    // An aspect equal to the box's width to height ratio, with 1 when the height
                    // is 0 so nothing is divided by zero; the 1.42 factor enlarges the ellipse so
                    // it clears the box's corners.
                    ellipseToDbl(true, 1.42 * outerHalfHeight, 
                         outerHalfHeight == 0? 1 : outerHalfWidth / outerHalfHeight, 0, 360, 90, 
                         oldTextAngle, 0, centerX, centerY);
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 22) { //fax
                    // Fax, person, phone and printer icons are sized from the margin, so with
                    // border 0 nothing is drawn for these types.
                    if (addToWidthHeight > 0) {                 
                        rotateMoveTo(rotate, -4.4 * addToWidthHeight, outerHalfHeight + addToWidthHeight);              
                        rotateLineTo(rotate, -3 * addToWidthHeight, outerHalfHeight + 4.5 * addToWidthHeight);              
                        rotateLineTo(rotate, -1.6 * addToWidthHeight, outerHalfHeight + 4.5 * addToWidthHeight);             
                        rotateLineTo(rotate, -3 * addToWidthHeight, outerHalfHeight + addToWidthHeight);              
                        closePath();
                        drawShadow(i, i, 9, shadow);
                        newPath();
                        rotateMoveTo(rotate, -2.5 * addToWidthHeight, outerHalfHeight);              
                        rotateLineTo(rotate, -2.5 * addToWidthHeight, outerHalfHeight + 0.7 * addToWidthHeight);              
                        rotateLineTo(rotate, -1.1 * addToWidthHeight, outerHalfHeight + 4.5 * addToWidthHeight);              
                        rotateLineTo(rotate, 4.2 * addToWidthHeight, outerHalfHeight + 4.5 * addToWidthHeight);              
                        rotateLineTo(rotate, 4.2 * addToWidthHeight, outerHalfHeight + 2.5 * addToWidthHeight);              
                        rotateLineTo(rotate, 2.8 * addToWidthHeight, outerHalfHeight);              
                        closePath();
                        drawShadow(i, i, 9, shadow);
                        newPath();
                        rotateMoveTo(rotate, -2.5 * addToWidthHeight, outerHalfHeight + 0.7 * addToWidthHeight);              
                        rotateLineTo(rotate, 2.8 * addToWidthHeight, outerHalfHeight + 0.7 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, 2.8 * addToWidthHeight, outerHalfHeight);              
                        rotateLineTo(rotate, 2.8 * addToWidthHeight, outerHalfHeight + 0.7 * addToWidthHeight);              
                        rotateLineTo(rotate, 4.2 * addToWidthHeight, outerHalfHeight + 4.5 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, -2.6 * addToWidthHeight, outerHalfHeight + 1.7 * addToWidthHeight);              
                        rotateLineTo(rotate, -2.2 * addToWidthHeight, outerHalfHeight + 1.7 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, -2 * addToWidthHeight, outerHalfHeight + 3.5 * addToWidthHeight);              
                        rotateLineTo(rotate, -1.6 * addToWidthHeight, outerHalfHeight + 3.5 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, -1.5 * addToWidthHeight, outerHalfHeight + 2 * addToWidthHeight);              
                        rotateLineTo(rotate, 2.6 * addToWidthHeight, outerHalfHeight + 2 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, -1 * addToWidthHeight, outerHalfHeight + 3.3 * addToWidthHeight);              
                        rotateLineTo(rotate, 3.1 * addToWidthHeight, outerHalfHeight + 3.3 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotate.xy(2 * addToWidthHeight, outerHalfHeight + 2.5 * addToWidthHeight);
                        // The two small circles use 12 segments each.
                        ellipseToDbl(true, addToWidthHeight / 6, 1, 0, 360, 12, 
                             oldTextAngle, 0, rotate.newX, rotate.newY);
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotate.xy(2.8 * addToWidthHeight, outerHalfHeight + 2.5 * addToWidthHeight);
                        ellipseToDbl(true, addToWidthHeight / 6, 1, 0, 360, 12, 
                             oldTextAngle, 0, rotate.newX, rotate.newY);
                        drawShadow(i, i, 8, shadow);
                    }
                } else if (type == 23) { //hexagon
                    // A 6-segment ellipse is a hexagon; the octagon below turns 22.5 degrees more
                    // and the pentagon 54 degrees less, changing which way a vertex points.
                    ellipseToDbl(true, 1.15 * Math2.hypot(halfWidth, halfHeight) + addToWidthHeight, 1.0, 0, 360, 6, 
                         oldTextAngle, 0, centerX, centerY);
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 28) { //octagon
                    ellipseToDbl(true, 1.15 * Math2.hypot(halfWidth, halfHeight) + addToWidthHeight, 1.0, 0, 360, 8, 
                         oldTextAngle + 22.5, 0, centerX, centerY);
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 29 || type == 30) { //parallelograms
                    if (type == 29) {
                        rotateMoveTo(rotate, -outerHalfWidth - dHP, outerHalfHeight);
                        rotateLineTo(rotate, outerHalfWidth, outerHalfHeight);
                        rotateLineTo(rotate, outerHalfWidth + dHP, -outerHalfHeight);
                        rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);
                    } else {
                        rotateMoveTo(rotate, -outerHalfWidth, outerHalfHeight);
                        rotateLineTo(rotate, outerHalfWidth + dHP, outerHalfHeight);
                        rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                        rotateLineTo(rotate, -outerHalfWidth - dHP, -outerHalfHeight);
                    }
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 31) { //pentagon
                    ellipseToDbl(true, 1.15 * Math2.hypot(halfWidth, halfHeight) + addToWidthHeight, 1.0, 0, 360, 5, 
                         oldTextAngle - 54, 0, centerX, centerY);
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 32) { //person
                    // The person's head, shoulders, body and legs are drawn above the box, scaled
                    // by the margin.
                    if (addToWidthHeight > 0) {      
                        rotate.xy(0, outerHalfHeight + 4.3 * addToWidthHeight);
                        ellipseToDbl(true, 0.5 * addToWidthHeight, 0.8, 0, 360, 32, 
                             oldTextAngle, 0, rotate.newX, rotate.newY);
                        drawShadow(i, i, 9, shadow);
                        newPath();
                        rotateMoveTo(rotate, -1.5 * addToWidthHeight, outerHalfHeight + 3.5 * addToWidthHeight);               
                        rotateLineTo(rotate, 1.5 * addToWidthHeight, outerHalfHeight + 3.5 * addToWidthHeight);
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, 0, outerHalfHeight + 3.8 * addToWidthHeight);               
                        rotateLineTo(rotate, 0, outerHalfHeight + 2 * addToWidthHeight);
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, -addToWidthHeight, outerHalfHeight);               
                        rotateLineTo(rotate, 0, outerHalfHeight + 2 * addToWidthHeight);
                        rotateLineTo(rotate, addToWidthHeight, outerHalfHeight);
                        drawShadow(i, i, 8, shadow);
                    }
                } else if (type == 68) { //phone
                    // The phone is drawn above the box; the keys form 4 rows of 3, each row
                    // shifted right by 0.29 margins.
                    if (addToWidthHeight > 0) {                 
                        rotateMoveTo(rotate, -2 * addToWidthHeight, outerHalfHeight + addToWidthHeight);              
                        rotateLineTo(rotate, -0.6 * addToWidthHeight, outerHalfHeight + 3.4 * addToWidthHeight);              
                        rotateLineTo(rotate, 2.4 * addToWidthHeight, outerHalfHeight + 3.4 * addToWidthHeight);             
                        rotateLineTo(rotate, 2.4 * addToWidthHeight, outerHalfHeight + 1.5 * addToWidthHeight);              
                        rotateLineTo(rotate, addToWidthHeight, outerHalfHeight);              
                        rotateLineTo(rotate, -2 * addToWidthHeight, outerHalfHeight);              
                        closePath();
                        drawShadow(i, i, 9, shadow);
                        newPath();
                        rotateMoveTo(rotate, -2 * addToWidthHeight, outerHalfHeight + 3.8 * addToWidthHeight);              
                        rotateLineTo(rotate, -0.3 * addToWidthHeight, outerHalfHeight + 4.1 * addToWidthHeight);              
                        rotateLineTo(rotate, 1.9 * addToWidthHeight, outerHalfHeight + 4.1 * addToWidthHeight);              
                        rotateLineTo(rotate, 3.7 * addToWidthHeight, outerHalfHeight + 3.8 * addToWidthHeight);              
                        rotateLineTo(rotate, 3.9 * addToWidthHeight, outerHalfHeight + 2.7 * addToWidthHeight);              
                        rotateLineTo(rotate, 2.5 * addToWidthHeight, outerHalfHeight + 2.8 * addToWidthHeight);              
                        rotateLineTo(rotate, 2.3 * addToWidthHeight, outerHalfHeight + 3.5 * addToWidthHeight);              
                        rotateLineTo(rotate, -0.7 * addToWidthHeight, outerHalfHeight + 3.5 * addToWidthHeight);              
                        rotateLineTo(rotate, -0.9 * addToWidthHeight, outerHalfHeight + 2.8 * addToWidthHeight);              
                        rotateLineTo(rotate, -2.3 * addToWidthHeight, outerHalfHeight + 2.7 * addToWidthHeight);              
                        closePath();
                        drawShadow(i, i, 9, shadow);
                        newPath();
                        rotateMoveTo(rotate, -2 * addToWidthHeight, outerHalfHeight + addToWidthHeight);              
                        rotateLineTo(rotate, addToWidthHeight, outerHalfHeight + addToWidthHeight);              
                        rotateLineTo(rotate, 2.4 * addToWidthHeight, outerHalfHeight + 3.4 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, addToWidthHeight, outerHalfHeight + addToWidthHeight);              
                        rotateLineTo(rotate, addToWidthHeight, outerHalfHeight);              
                        drawShadow(i, i, 8, shadow);
                        //the keys
                        for (int j = 0; j < 4; j++) {
                            double keyY = outerHalfHeight + 1.4 * addToWidthHeight + j * 0.5 * addToWidthHeight;
                            for (int k = 0; k < 3; k++) {
                                double keyX = (-1.0 + 0.6 * k + 0.29 * j) * addToWidthHeight;
                                newPath();
                                rotateMoveTo(rotate, keyX, keyY);
                                rotateLineTo(rotate, keyX + 0.2 * addToWidthHeight, keyY + 0.2 * addToWidthHeight);               
                                rotateLineTo(rotate, keyX + 0.4 * addToWidthHeight, keyY + 0.2 * addToWidthHeight);               
                                rotateLineTo(rotate, keyX + 0.2 * addToWidthHeight, keyY);               
                                closePath();
                                drawShadow(i, i, 8, shadow);
                            }
                        }
                    }
                } else if (type == 33) { //printer
                    // The printer is drawn above the box, scaled by the margin.
                    if (addToWidthHeight > 0) {                 
                        rotateMoveTo(rotate, -4 * addToWidthHeight, outerHalfHeight + 3 * addToWidthHeight);              
                        rotateLineTo(rotate, -1.0 * addToWidthHeight, outerHalfHeight + 5 * addToWidthHeight);              
                        rotateLineTo(rotate, 4 * addToWidthHeight, outerHalfHeight + 5 * addToWidthHeight);              
                        rotateLineTo(rotate, 4 * addToWidthHeight, outerHalfHeight + 2 * addToWidthHeight);              
                        rotateLineTo(rotate, addToWidthHeight, outerHalfHeight);              
                        rotateLineTo(rotate, -4 * addToWidthHeight, outerHalfHeight);              
                        closePath();
                        drawShadow(i, i, 9, shadow);        
                        newPath();
                        rotateMoveTo(rotate, -4 * addToWidthHeight, outerHalfHeight + 3 * addToWidthHeight);              
                        rotateLineTo(rotate, addToWidthHeight, outerHalfHeight + 3 * addToWidthHeight);              
                        rotateLineTo(rotate, 4 * addToWidthHeight, outerHalfHeight + 5 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        newPath();
                        rotateMoveTo(rotate, addToWidthHeight, outerHalfHeight);              
                        rotateLineTo(rotate, addToWidthHeight, outerHalfHeight + 3 * addToWidthHeight);              
                        rotateLineTo(rotate, -addToWidthHeight, outerHalfHeight + 3 * addToWidthHeight);              
                        rotateLineTo(rotate, -addToWidthHeight, outerHalfHeight + 2 * addToWidthHeight);              
                        rotateLineTo(rotate, addToWidthHeight, outerHalfHeight + 2 * addToWidthHeight);              
                        drawShadow(i, i, 8, shadow);
                        for (int k = 0; k < 3; k++) {
                            double sx = k * 0.66 * addToWidthHeight;
                            newPath();
                            rotateMoveTo(rotate, -0.8 * addToWidthHeight + sx, outerHalfHeight + 2.3 * addToWidthHeight);              
                            rotateLineTo(rotate, -0.5 * addToWidthHeight + sx, outerHalfHeight + 2.3 * addToWidthHeight);               
                            drawShadow(i, i, 8, shadow);
                            // These two calls add to the path just drawn without newPath, so the
                            // second drawShadow draws both strokes.
                            rotateMoveTo(rotate, -0.8 * addToWidthHeight + sx, outerHalfHeight + 2.6 * addToWidthHeight);              
                            rotateLineTo(rotate, -0.5 * addToWidthHeight + sx, outerHalfHeight + 2.6 * addToWidthHeight);               
                            drawShadow(i, i, 8, shadow);
                        }
                        newPath();
                        rotateMoveTo(rotate, 0.7 * addToWidthHeight, outerHalfHeight + 3.3 * addToWidthHeight);              
                        rotateLineTo(rotate, 2.5 * addToWidthHeight, outerHalfHeight + 4.5 * addToWidthHeight);               
                        rotateLineTo(rotate, -0.8 * addToWidthHeight, outerHalfHeight + 4.5 * addToWidthHeight);          
                        rotateLineTo(rotate, -2.6 * addToWidthHeight, outerHalfHeight + 3.3 * addToWidthHeight);               
                        rotateLineTo(rotate, -0.8 * addToWidthHeight, outerHalfHeight + 4.2 * addToWidthHeight);              
                        rotateLineTo(rotate, 2.0 * addToWidthHeight, outerHalfHeight + 4.2 * addToWidthHeight);             
                        drawShadow(i, i, 8, shadow);
                    }
                } else if (type == 34 || (type >= 42 && type <= 49) || type == 71 || type == 72) { //rectangle types
                    // All pointed rectangles share one outline, walked clockwise from the upper
                    // left; each type adds only its own point at the place where that edge is
                    // passed.
                    double halfPoint = dHP / 2;
                    if (type == 48) { //point upper left
                        rotateMoveTo(rotate, -outerHalfWidth, outerHalfHeight - halfPoint);
                        rotateLineTo(rotate, -outerHalfWidth - dHP, outerHalfHeight + dHP);
                        rotateLineTo(rotate, -outerHalfWidth + halfPoint, outerHalfHeight);
                    } else {
                        rotateMoveTo(rotate, -outerHalfWidth, outerHalfHeight);
                    }
                    if (type == 47) { //point up
                        rotateLineTo(rotate, -0.16 * dHP, outerHalfHeight);
                        rotateLineTo(rotate, 0, outerHalfHeight + dHP);
                        rotateLineTo(rotate, 0.16 * dHP, outerHalfHeight);
                    }
                    if (type == 49) { //point upper right
                        rotateLineTo(rotate, outerHalfWidth - halfPoint, outerHalfHeight);
                        rotateLineTo(rotate, outerHalfWidth + dHP, outerHalfHeight + dHP);
                        rotateLineTo(rotate, outerHalfWidth, outerHalfHeight - halfPoint);
                    } else {
                        rotateLineTo(rotate, outerHalfWidth, outerHalfHeight);
                    }
                    if (type == 72) { //point right
                        rotateLineTo(rotate, outerHalfWidth, outerHalfHeight - 0.33 * dHP);
                        rotateLineTo(rotate, outerHalfWidth + dHP, outerHalfHeight - 0.5 * dHP);
                        rotateLineTo(rotate, outerHalfWidth, outerHalfHeight - 0.67 * dHP);
                    }
                    if (type == 46) { //point right center
                        rotateLineTo(rotate, outerHalfWidth, 0.16 * dHP);
                        rotateLineTo(rotate, outerHalfWidth + dHP, 0);
                        rotateLineTo(rotate, outerHalfWidth, -0.16 * dHP);
                    }
                    if (type == 45) { //point lower right
                        rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight + halfPoint);
                        rotateLineTo(rotate, outerHalfWidth + dHP, -outerHalfHeight - dHP);
                        rotateLineTo(rotate, outerHalfWidth - halfPoint, -outerHalfHeight);
                    } else {
                        rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                    }
                    if (type == 42) { //point down
                        rotateLineTo(rotate, 0.16 * dHP, -outerHalfHeight);
                        rotateLineTo(rotate, 0, -outerHalfHeight - dHP);
                        rotateLineTo(rotate, -0.16 * dHP, -outerHalfHeight);
                    }
                    if (type == 44) { //point lower left
                        rotateLineTo(rotate, -outerHalfWidth + halfPoint, -outerHalfHeight);
                        rotateLineTo(rotate, -outerHalfWidth - dHP, -outerHalfHeight - dHP);
                        rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight + halfPoint);
                    } else {
                        rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);
                    }
                    if (type == 43) { //point left center
                        rotateLineTo(rotate, -outerHalfWidth, -0.16 * dHP);
                        rotateLineTo(rotate, -outerHalfWidth - dHP, 0);
                        rotateLineTo(rotate, -outerHalfWidth, 0.16 * dHP);
                    }
                    if (type == 71) { //point left
                        rotateLineTo(rotate, -outerHalfWidth, outerHalfHeight - 0.67 * dHP);
                        rotateLineTo(rotate, -outerHalfWidth - dHP, outerHalfHeight - 0.5 * dHP);
                        rotateLineTo(rotate, -outerHalfWidth, outerHalfHeight - 0.33 * dHP);
                    }
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 35) { //cut upper left
                    rotateMoveTo(rotate, -outerHalfWidth, halfHeight);
                    rotateLineTo(rotate, -halfWidth, outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth, outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 36 || type == 37) { //cuts bottom, cuts top
                    int flip = type == 36? -1 : 1;
                    rotateMoveTo(rotate, -outerHalfWidth, flip * halfHeight);
                    rotateLineTo(rotate, -halfWidth, flip * outerHalfHeight);
                    rotateLineTo(rotate, halfWidth, flip * outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth, flip * halfHeight);
                    rotateLineTo(rotate, outerHalfWidth, flip * -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth, flip * -outerHalfHeight);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 38) { //folded corner
                    // The folded corner is drawn only when the border is over 0.25 text heights;
                    // otherwise the corner stays square.
                    double cornerX = border > 0.25? halfWidth + 0.25 * addToWidthHeight : outerHalfWidth;
                    double cornerY = border > 0.25? halfHeight + 0.25 * addToWidthHeight : outerHalfHeight;
                    rotateMoveTo(rotate, outerHalfWidth, cornerY);
                    rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth, outerHalfHeight);
                    rotateLineTo(rotate, cornerX, outerHalfHeight);
                    closePath();
                    drawShadow(i, i, 9, shadow);
                    if (border > 0.25) {
                        newPath();
                        rotateMoveTo(rotate, outerHalfWidth, cornerY);
                        rotateLineTo(rotate, cornerX, cornerY);
                        rotateLineTo(rotate, cornerX, outerHalfHeight);
                        drawShadow(i, i, 8, shadow);
                    }
                } else if (type == 39) { //jagged bottom
                    rotateMoveTo(rotate, -outerHalfWidth, outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth, outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                    Random random = new Random(935245L); //constant seed, so the shape is always the same
                    // About six jags per text height of outer width; the bottom edge slopes down
                    // by one text height toward the left.
                    int nJags = Math2.roundi(outerHalfWidth * 6 / dHP);
                    for (int j = 1; j < nJags; j++) {
                        double fraction = (j + 0.0) / nJags;
                        rotateLineTo(rotate, outerHalfWidth - fraction * 2 * outerHalfWidth,
                            -outerHalfHeight - fraction * dHP - (random.nextDouble() - 0.5) * 0.5 * dHP);
                    }
                    rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight - dHP);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 40) { //lines left right
                    // The box is one text height wider on each side, with the side lines drawn at
                    // the outer width.
                    rotateMoveTo(rotate, -outerHalfWidth - dHP, outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth + dHP, outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth + dHP, -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth - dHP, -outerHalfHeight);
                    closePath();
                    drawShadow(i, i, 9, shadow);
                    newPath();
                    rotateMoveTo(rotate, -outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth, outerHalfHeight);
                    drawShadow(i, i, 8, shadow);
                    newPath();
                    rotateMoveTo(rotate, outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth, outerHalfHeight);
                    drawShadow(i, i, 8, shadow);
                } else if (type == 41) { //lines top left
                    // The box is extended by one text height to the left and top, with lines
                    // marking those edges.
                    rotateMoveTo(rotate, -outerHalfWidth - dHP, outerHalfHeight + dHP);
                    rotateLineTo(rotate, outerHalfWidth, outerHalfHeight + dHP);
                    rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth - dHP, -outerHalfHeight);
                    closePath();
                    drawShadow(i, i, 9, shadow);
                    newPath();
                    rotateMoveTo(rotate, -outerHalfWidth, -outerHalfHeight);
                    rotateLineTo(rotate, -outerHalfWidth, outerHalfHeight + dHP);
                    drawShadow(i, i, 8, shadow);
                    newPath();
                    rotateMoveTo(rotate, -outerHalfWidth - dHP, outerHalfHeight);
                    rotateLineTo(rotate, outerHalfWidth, outerHalfHeight);
                    drawShadow(i, i, 8, shadow);
                } else if (type == 50) { //rounded
                    // The corner radius is half the margin, and the arcs are centered on the text
                    // box's corners.
                    int segments = 45;
                    double cornerRadius = addToWidthHeight / 2;
                    rotate.xy(-halfWidth, halfHeight);
                    ellipseToDbl(true, cornerRadius, 1.0, 180, 90, segments, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    rotate.xy(halfWidth, halfHeight);            
                    ellipseToDbl(false, cornerRadius, 1.0, 90, 0, segments, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    rotate.xy(halfWidth, -halfHeight);            
                    ellipseToDbl(false, cornerRadius, 1.0, 0, -90, segments, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);          
                    rotate.xy(-halfWidth, -halfHeight);             
                    ellipseToDbl(false, cornerRadius, 1.0, -90, -180, segments, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);          
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 51) { //rounded sides
                    rotate.xy(halfWidth, 0);
                    // Both ends are half circles with a radius of the outer half height.
                    ellipseToDbl(true, outerHalfHeight, 1.0, 90, -90, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    rotate.xy(-halfWidth, 0);         
                    ellipseToDbl(false, outerHalfHeight, 1.0, 270, 90, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 52) { //sides in out
                    rotate.xy(-outerHalfWidth - 0.5 * outerHalfHeight, 0);
                    // The left end is a half ellipse curving inward and the right end one curving
                    // outward, each with aspect 0.5.
                    ellipseToDbl(true, outerHalfHeight, 0.5, -90, 90, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    rotate.xy(halfWidth, 0);         
                    ellipseToDbl(false, outerHalfHeight, 0.5, 90, -90, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 53) { //sides out in
                    rotate.xy(-halfWidth, 0);
                    ellipseToDbl(true, outerHalfHeight, 0.5, 270, 90, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    rotate.xy(outerHalfWidth + 0.5 * outerHalfHeight, 0);         
                    ellipseToDbl(false, outerHalfHeight, 0.5, 90, 270, 90, 
                         oldTextAngle, 0, rotate.newX, rotate.newY);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 54) { //slant top
                    // The top edge rises toward the right by half the margin on the left and by
                    // half the larger of the margin and one text height on the right.
                    rotateMoveTo(rotate, -outerHalfWidth, outerHalfHeight - 0.5 * addToWidthHeight);
                    rotateLineTo(rotate, outerHalfWidth, outerHalfHeight + 0.5 * Math.max(addToWidthHeight, dHP));
                    rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);               
                    rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);              
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 55) { //tab
                    // The tab is on the left above the text's first line, 1.4 text heights deep,
                    // but never below the shape's bottom.
                    double tabBottom = Math.max(halfHeight - 1.4 * dHP, -outerHalfHeight);
                    rotateMoveTo(rotate, -outerHalfWidth, halfHeight + 0.4 * dHP);                              
                    rotateLineTo(rotate, 0, halfHeight + 0.4 * dHP);   
                    rotateLineTo(rotate, 0, tabBottom);   
                    rotateLineTo(rotate, outerHalfWidth, tabBottom);               
                    rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);               
                    rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);              
                    closePath();
                    drawShadow(i, i, 9, shadow);
                    newPath();
                    rotateMoveTo(rotate, -outerHalfWidth, tabBottom);               
                    rotateLineTo(rotate, 0, tabBottom);               
                    drawShadow(i, i, 8, shadow);
                } else if (type == 56 || type == 57) { //wavy bottom, wavy top bottom
                    // The waves swing at least half a text height.
                    double wave = Math.max(0.5 * dHP, addToWidthHeight);
                    if (type == 56) {
                        rotateMoveTo(rotate, -outerHalfWidth, outerHalfHeight);   
                        rotateLineTo(rotate, outerHalfWidth, outerHalfHeight);                
                    } else {
                        rotateMoveTo(rotate, -outerHalfWidth, halfHeight + wave);                               
                        rotateCurveTo(rotate, 0, halfHeight, 0, halfHeight + 2 * wave, outerHalfWidth, halfHeight + wave);
                    }
                    rotateLineTo(rotate, outerHalfWidth, -halfHeight - wave);   
                    rotateCurveTo(rotate, 0, -halfHeight, 0, -halfHeight - 2 * wave, -outerHalfWidth, -halfHeight - wave);
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 58 || (type >= 24 && type <= 27)) { //square, home plates
                    // The square's half side is the larger outer half size; the home plates add a
                    // point 1.5 half sides out on one side.
                    double side = Math.max(outerHalfWidth, outerHalfHeight);
                    rotateMoveTo(rotate, -side, side);                               
                    if (type == 27)   
                        rotateLineTo(rotate, 0, 1.5 * side);             
                    rotateLineTo(rotate, side, side);               
                    if (type == 26)   
                        rotateLineTo(rotate, 1.5 * side, 0);             
                    rotateLineTo(rotate, side, -side);               
                    if (type == 24)   
                        rotateLineTo(rotate, 0, -1.5 * side);             
                    rotateLineTo(rotate, -side, -side);               
                    if (type == 25)   
                        rotateLineTo(rotate, -1.5 * side, 0);             
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 59) { //square, round right
                    double side = Math.max(outerHalfWidth, outerHalfHeight);
                    rotateMoveTo(rotate, -side, side);                               
                    // The right side is a half circle centered at the larger half size with a
                    // radius equal to the half side.
                    rotate.xy(Math.max(halfWidth, halfHeight), 0);
                    ellipseToDbl(false, side, 1.0, 90, -90, 90, 
                        oldTextAngle, 0, rotate.newX, rotate.newY);
                    rotateLineTo(rotate, -side, -side);               
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 60 || type == 61) { //trapezoids
                    // One side is narrowed by half the margin and the other widened by at least
                    // half a text height.
                    double inset = 0.5 * addToWidthHeight;
                    double outset = Math.max(inset, 0.5 * dHP);
                    if (type == 61) {
                        rotateMoveTo(rotate, -outerHalfWidth + inset, outerHalfHeight);                               
                        rotateLineTo(rotate, outerHalfWidth - inset, outerHalfHeight);                
                        rotateLineTo(rotate, outerHalfWidth + outset, -outerHalfHeight);                
                        rotateLineTo(rotate, -outerHalfWidth - outset, -outerHalfHeight);                
                    } else {
                        rotateMoveTo(rotate, -outerHalfWidth - outset, outerHalfHeight);                               
                        rotateLineTo(rotate, outerHalfWidth + outset, outerHalfHeight);                
                        rotateLineTo(rotate, outerHalfWidth - inset, -outerHalfHeight);                
                        rotateLineTo(rotate, -outerHalfWidth + inset, -outerHalfHeight);                
                    }
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);        
                } else if (type == 62 || type == 65) { //triangles down, up
                    // The triangle is equilateral (half base = height / sqrt(3)) and tall enough
                    // to hold the box. For example halfWidth = halfHeight = 0.5 and margin 0.1
                    // give height 1.1 + 1.732 * 0.6 = 2.139 and a half base of 1.235.
                    double triHeight = 2 * halfHeight + addToWidthHeight + Math2.sqrt(3) * (halfWidth + addToWidthHeight);
                    double triHalfBase = triHeight / Math2.sqrt(3);  
                    int dir = type == 62? 1 : -1; 
                    rotateMoveTo(rotate, -triHalfBase, dir * outerHalfHeight);                               
                    rotateLineTo(rotate, triHalfBase, dir * outerHalfHeight);                
                    rotateLineTo(rotate, 0, dir * (outerHalfHeight - triHeight));                
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 63 || type == 64) { //triangles left, right
                    // Same construction with width and height swapped; type 63 points left and 64
                    // right.
                    double triHeight = 2 * halfWidth + addToWidthHeight + Math2.sqrt(3) * (halfHeight + addToWidthHeight);
                    double triHalfBase = triHeight / Math2.sqrt(3);  
                    int dir = type == 63? 1 : -1; 
                    rotateMoveTo(rotate, dir * outerHalfWidth, -triHalfBase);                               
                    rotateLineTo(rotate, dir * outerHalfWidth, triHalfBase);                
                    rotateLineTo(rotate, dir * (outerHalfWidth - triHeight), 0);                
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else if (type == 66 || type == 67) { //6 sides
                    // The added points stick out at least half a text height.
                    double point = Math.max(addToWidthHeight, 0.5 * dHP);   
                    rotateMoveTo(rotate, -outerHalfWidth, outerHalfHeight);                               
                    if (type == 67)
                        rotateLineTo(rotate, 0, outerHalfHeight + point);    
                    rotateLineTo(rotate, outerHalfWidth, outerHalfHeight);    
                    if (type == 66)
                        rotateLineTo(rotate, outerHalfWidth + point, 0);             
                    rotateLineTo(rotate, outerHalfWidth, -outerHalfHeight);
                    if (type == 67)
                        rotateLineTo(rotate, 0, -outerHalfHeight - point);    
                    rotateLineTo(rotate, -outerHalfWidth, -outerHalfHeight);              
                    if (type == 66)
                        rotateLineTo(rotate, -outerHalfWidth - point, 0);             
                    closePath();
                    i = drawShadow(i, 0, 9, shadow);
                } else {
                    // Only reached for a type that has no branch above.
                    Log.println("Path.drawShape: Unexpected shape type: " + type);
                }
            }
        }    

        //draw the text
        if (trialLabel.trim().length() > 0) {
            //get the old values
            int oldHAlign = getTextHAlign();
            int oldVAlign = getTextVAlign();
            // The text is drawn left- and lower-aligned from a point computed here, so the
            // caller's alignments don't move it; they are restored afterwards.
            setTextHAlign(HAlignLeft);
            setTextVAlign(VAlignLower);

            // x is the text block's left edge: left column -halfWidth, center column
            // -extentHalfWidth, right column halfWidth - 2 * extentHalfWidth. y is one text height
            // below the block's top in each row.
            rotate.xy(
                iTextPositionX == 0? -halfWidth : 
                iTextPositionX == 1? -extentHalfWidth : halfWidth - 2 * extentHalfWidth,
                iTextPositionY == 0? halfHeight - textHeightU : 
                iTextPositionY == 1? extentHalfHeight - textHeightU : 
                    -halfHeight + 2 * extentHalfHeight - textHeightU);
            // The center and right tags align each line within the block. The line length is a
            // factor just above the measured width, so the text is laid out no narrower than
            // measured.
            String errorMessage = drawHTMLTextDbl(
                (iTextPositionX == 1? "<center>" : iTextPositionX == 2? "<right>" : "") +
                "<linelength=" + String2.gen(1.00001 * extentWidth, 13, 0) + ">" + trialLabel,
                rotate.newX, rotate.newY);

            //reset values
            setTextHAlign(oldHAlign);
            setTextVAlign(oldVAlign);
            return errorMessage;
        }
        return "";    
    }

    /*
     * In thisPath, commands are stored as points with x=2000000001 and y=the command
     * (2=newPath, 3=moveTo, 4=lineTo, 5=splineTo, 7=curveTo, 8=closePath, 9=marker).
     * x values &gt;= 2000000000 are not real points.
     */

    /**
     * Start defining a new path.
     * newPath sets the "current point" to undefined. 
     */
    public void newPath() {
        // After this the next drawing call must be moveTo; lineTo, splineTo and curveTo record an
        // error, and markerHere and closePath refuse.
        thisPath.clear();
        lastCommand = 2;
    }

    /**
     * @return true if the last command was newPath. */
    public boolean lastCommandWasNewPath() {
        // Also true right after the constructor, which calls no path method.
        return lastCommand == 2;
    }

    /**
     * @return true if the last command was moveTo. */
    public boolean lastCommandWasMoveTo() {
        return lastCommand == 3;
    }

    /**
     * Add a moveTo command to this path at this x,y coordinate pair
     * (in 1/8ths of a pixel).
     */
    public void moveTo(int x1, int y1) {
        // Consecutive moveTo calls share one command marker. flatten treats each point after a
        // moveTo marker as the start of its own subpath.
        if (lastCommand != 3)  {  
            thisPath.add(2000000001, 3);
            lastCommand = 3;
        }
        thisPath.add(x1, y1);
    }

    /**
     * Add a moveTo command to the path at this x,y (in user units).
     */
    public void moveToDbl(double x, double y) 
        { moveTo(nps.pointToPixel8X(x), nps.pointToPixel8Y(y)); }

    /**
     * Start a new path with a rectangle (y goes down from y0 by height).
     */
    public void  rectangleDbl(double x0,double y0, double width, double height) {
        // The rectangle runs clockwise from the top-left corner x0,y0 and ends with a lineTo back
        // to that corner rather than closePath.
        newPath();
        moveToDbl(x0,        y0);
        lineToDbl(x0+width,   y0);
        lineToDbl(x0+width, y0-height);
        lineToDbl(x0,        y0-height);
        lineToDbl(x0,       y0);
    } 

    /**
     * Add a raw point to thisPath.
     */
    public void rawAddToThisPath(int x, int y) {
        // No command marker is added, so the point belongs to whatever command was last recorded.
        thisPath.add(x, y);
    }

    /**
     * Add a raw point (in user units) to thisPath.
     */
    public void rawAddToThisPathDbl(double x, double y) {
        // Converted with pointToPixel8X and pointToPixel8Y but otherwise the same as
        // rawAddToThisPath.
        thisPath.add(nps.pointToPixel8X(x), nps.pointToPixel8Y(y));
    }

    /**
     * Mark the current point as a place to draw a marker.
     */
    public void markerHere() {
        // A marker needs a point to stand on, so it is refused straight after newPath.
        if (lastCommand == 2) {
            nps.setError(MustBe.error("Path.markerHere", "No Current Point: " + 
                "pathSize=" + thisPath.getSize() + "."));
            return;
        }
        // lastCommand is left as it is, so points after the marker continue the same command
        // without a new marker.
        thisPath.add(2000000001, 9);
    }

    /**
     * Add a lineTo command to the path.
     * If there isn't a current point, this point is also used for a moveTo (and an error is set).
     */
    public void lineTo(int x1, int y1 ) {
        // The point doubles as the start, so the first lineTo after newPath draws nothing but
        // still records an error.
        if (lastCommand == 2) {
            moveTo(x1, y1);
            nps.setError(MustBe.error("Path.lineTo", "No Current Point: " + 
                "pathSize=" + thisPath.getSize() + "."));
        }
        // Consecutive lineTo calls share one command marker.
        if (lastCommand != 4) {
            thisPath.add(2000000001, 4);
            lastCommand = 4;
        }
        thisPath.add(x1, y1);
    }

    /**
     * Add a lineTo command to the path (in user units).
     */
    public void lineToDbl(double x, double y) 
        { lineTo(nps.pointToPixel8X(x), nps.pointToPixel8Y(y));
        // Logged after the point is added, for an x coordinate too large to be a real point.
        if (x > 1e295) Log.println("Path.lineToDbl x=" + x + " y=" + y +
          " pixX=" + nps.pointToPixel8X(x) + " pixY=" + nps.pointToPixel8Y(y));
        }

    /**
     * Add a splineTo command to the path.
     * If there isn't a current point, this point is also used for a moveTo (and an error is set).
     */
    public void splineTo(int x1, int y1 ) {
        // Handled the same way as lineTo when there is no current point.
        if (lastCommand == 2) {
            moveTo(x1, y1);
            nps.setError(MustBe.error("Path.splineTo", "No Current Point: " + 
                "pathSize=" + thisPath.getSize() + "."));
        } 
        // Consecutive splineTo calls share one marker; flatten joins them into one spline.
        if (lastCommand != 5) {
            thisPath.add(2000000001, 5);
            lastCommand = 5;
        }
        thisPath.add(x1, y1);
    }

    /**
     * Add a splineTo command to the path (in user units).
     */
    public void splineToDbl(double x1, double y1 ) 
        {splineTo(nps.pointToPixel8X(x1), nps.pointToPixel8Y(y1));}

    /**
     * Add a curveTo command (2 control points and an end point) to the path.
     * If there isn't a current point, the first point is also used for a moveTo (and an error is set).
     */
    public void curveTo(int x1, int y1, int x2, int y2, int x3, int y3) {
        // With no current point the first control point becomes the start, and the curve is still
        // added.
        if (lastCommand == 2) {
            moveTo(x1, y1);
            nps.setError(MustBe.error("Path.curveTo", "No Current Point: " + 
                "pathSize=" + thisPath.getSize() + "."));
        }
        // Each curve adds three points after the marker, and flatten reads them back in threes.
        if (lastCommand != 7) {
            thisPath.add(2000000001, 7);
            lastCommand = 7;
        }
        thisPath.add(x1, y1);
        thisPath.add(x2, y2);
        thisPath.add(x3, y3);
    }

    /**
     * Add a curveTo command to the path (in user units).
     */
    public void curveToDbl(double x1, double y1, double x2, double y2, double x3, double y3) 
        {curveTo(nps.pointToPixel8X(x1), nps.pointToPixel8Y(y1),
            nps.pointToPixel8X(x2), nps.pointToPixel8Y(y2), 
            nps.pointToPixel8X(x3), nps.pointToPixel8Y(y3));
        }

    /**
     * Add an ellipse (or part of one) to the path as line segments.
     * If any size or angle is invalid, just the center point is added.
     * @param drawFirstMarker true=use moveTo for the first point, false=use lineTo
     * @param radius in 1/8ths of a pixel (if &lt;=0, just the center point is added)
     * @param aspect the x/y ratio
     * @param startDeg the start angle in degrees
     * @param endDeg the end angle in degrees
     * @param segments the number of segments in a full circle (2..360)
     * @param rotationDeg ccw positive, in degrees
     * @param skewDeg in degrees
     * @param cx the center x (in 1/8ths of a pixel; if &gt;= 2000000000, nothing is added)
     * @param cy the center y (in 1/8ths of a pixel)
     */
    public void ellipseTo(boolean drawFirstMarker,
           int radius, double aspect, double startDeg, double endDeg, 
           int segments, double rotationDeg, double skewDeg, int cx, int cy) {
        // x values of 2000000000 and above are not real points, so nothing is added for such a
        // center.
        if (cx >= 2000000000) {
            return;
        }

        // A size or angle of 1e295 or more counts as missing, and only the center is added.
        if (radius > 0 && !(rotationDeg >= 1e295) && !(skewDeg >= 1e295) && 
              !(aspect >= 1e295) && !(startDeg >= 1e295) && !(endDeg >= 1e295)) {
            double rotationRad = Math2.radians(rotationDeg);
            double skewRad = Math2.radians(skewDeg);
            double startRad = Math2.radians(startDeg);
            double endRad = Math2.radians(endDeg);
            //limit the arc to one full turn (the test allows a little more than 2*PI)
            if (endRad - 6.2832167657699625 > startRad)
                endRad = startRad + 2 * Math.PI;
            // The same limit in reverse, so a decreasing arc also covers at most one full turn.
            if (startRad - 6.2832167657699625 > endRad)
                startRad = endRad + 2 * Math.PI;

            double sinRot = Math.sin(rotationRad);
            double cosRot = Math.cos(rotationRad);
            double tanSkew = Math.tan(skewRad);
            double radiusX = radius * aspect;
            // radiusY starts as cos(skew) and is scaled by the radius only when that cosine isn't
            // almost 0; at such a skew every point gets y 0.
            double radiusY = Math.cos(skewRad);
            boolean almost0 = Math2.almost0(radiusY);
            if (!almost0) radiusY *= radius;
            // With segments clamped to 2..360, 90 segments gives a step of 4 degrees.
            double step = 2 * Math.PI / Math2.minMax(2, 360, segments);       

            double angle = startRad;
            boolean increase = startRad < endRad;
            boolean finalPoint = false;
            boolean done = false;
            // x starts at 2000000000, so the first point never equals the previous one and is
            // always added.
            int x = 2000000000;
            int y = 0;
            do {            
                int lastX = x;
                int lastY = y;
                double skewedY = almost0? 0 : radiusY * Math.sin(angle);
                double skewedX = radiusX * Math.cos(angle) + (almost0? radius * sinRot : skewedY * tanSkew);
                // The rotation is applied to each point, and y is subtracted because pixel y grows
                // downward.
                x = cx + Math2.roundi(skewedX * cosRot - skewedY * sinRot);
                y = cy - Math2.roundi(skewedX * sinRot + skewedY * cosRot);
                //skip duplicate points (but always add the final point)
                if (x != lastX || y != lastY || finalPoint) {
                    if (drawFirstMarker) {
                        moveTo(x, y);
                        drawFirstMarker = false;
                    } else {                    
                        lineTo(x, y);
                    }
                }
                // When a step passes endRad the angle is set to endRad exactly and one more point
                // is added. For example 0..10 degrees in 4-degree steps gives 0, 4, 8 and 10.
                if (finalPoint) {
                    done = true;
                } else if (increase) {
                    angle += step;
                    if (angle > endRad) {
                       finalPoint = true;
                       angle = endRad;
                    }
                } else {
                    angle -= step;
                    if (angle < endRad) { 
                       finalPoint = true;
                       angle = endRad;
                    }
                }
            } while (!done);
            return;
        }

        // For an invalid ellipse the center point is still added, as a moveTo when the first point
        // was to start the path.
        if (drawFirstMarker) 
            moveTo(cx, cy);
        lineTo(cx, cy);
    }

    /**
     * The user units version of ellipseTo.
     */
    public void ellipseToDbl(boolean drawFirstMarker,
           double radius, double aspect, double startDeg, double endDeg, int segments, 
           double rotationDeg, double skewDeg, double cx, double cy) {
        // The radius is converted with userSizeToSize8X, in x-axis units, and the center with the
        // point conversions.
        ellipseTo(drawFirstMarker, nps.userSizeToSize8X(radius), aspect, startDeg, endDeg, segments, 
            rotationDeg, skewDeg, nps.pointToPixel8X(cx), nps.pointToPixel8Y(cy));
    }

    /**
     * Add a closePath command to the path.
     */
    public void closePath() {
        // After newPath there is no subpath to close, so only an error is recorded.
        if (lastCommand == 2) {
            nps.setError(MustBe.error("Path.closePath", "No Current Point: " + 
                "pathSize=" + thisPath.getSize() + "."));
        } else { 
           thisPath.add(2000000001, 8);
           lastCommand = 8;
        }
    }

    /**
     * This converts thisPath into flatPath (straight line segments in pixels).
     */
    public void flatten() {
        // Stored points are in eighths of a pixel and FlatPath gets whole pixels: each is divided
        // by p8PP (8), truncating toward zero, so 13 becomes 1 and -13 becomes -1.
        int command = 2; //the current command (initially newPath)
        int pathSize = thisPath.getSize();
        int nextY = 0; //y of the point following the current point
        // The two points before the current one are kept so a spline can use the point before its
        // start.
        int priorPriorX = 2000000000, priorPriorY = 0; //the point before the prior point
        int priorX = 2000000000, priorY = 0; //the prior point
        int startX = 2000000000, startY = 0; //the subpath's start point

        flatPath.newPath();
        for (int i = 0; i < pathSize; i++) {
            int tX = thisPath.x[i];
            int tY = thisPath.y[i];

            // Values of 2000000001 are command markers; larger values are skipped.
            if (tX >= 2000000001) {
                if (tX == 2000000001) { //a command
                    int oldCommand = command;
                    command = tY;
                    if (tY == 9) { //marker
                        // A marker doesn't change the current command, so the points after it
                        // carry on as before.
                        flatPath.markerAtLastPixel();
                        command = oldCommand;
                    } else if (tY == 8) { //closePath
                        if (priorX == 2000000000) {
                            nps.setError(MustBe.error("Path.flatten().closePath", 
                                "No Current Point: pathSize=" + thisPath.getSize() +
                                " (" + i + ")."));
                        } else {
                            // Closing draws a line back to the subpath's start, in pixels.
                            flatPath.lineTo(startX / p8PP, startY / p8PP); 
                            priorPriorX = priorX;
                            priorPriorY = priorY;
                            priorX = tX;
                            priorY = tY;
                        }
                    }
                }
            } else {
                //remember the start point of a subpath
                if (startX == 2000000000 && tX < 2000000000) {
                    // The first real point becomes the subpath's start if no moveTo set one.
                    startX = tX;
                    startY = tY;
                }

                // A point of 2000000000 or more is skipped under lineTo but still becomes the
                // prior point below.
                if (command == 4) { //lineTo
                    if (tX < 2000000000)
                        flatPath.lineTo(tX / p8PP, tY / p8PP); 
                } else if (command == 3) { //moveTo
                    // Each moveTo point starts a new FlatPath subpath unless nothing has been
                    // added yet.
                    if (flatPath.getSize() != 0)
                        flatPath.moveTo();
                    if (tX < 2000000000)
                        flatPath.lineTo(tX / p8PP, tY / p8PP); 
                    // Together with the shift below, this makes priorPriorX "no point", so a
                    // spline right after a moveTo has no point before its start.
                    priorX = 2000000000;
                    startX = tX;
                    startY = tY;
                } else if (command == 7) { //curveTo: 2 control points and the end point
                    // A curve needs this point and two more; if they are missing, flatten stops
                    // with an error.
                    if (pathSize - i <= 2) {
                        nps.setError(MustBe.error("Path.flatten().curveTo", 
                            "Not Enough Points (" + i + ")."));
                        return;
                    } 
                    // The index steps over both extra curve points, so the loop resumes after the
                    // end point.
                    i++;
                    int x2 = thisPath.x[i];
                    int y2 = thisPath.y[i];
                    i++;
                    int x3 = thisPath.x[i];
                    nextY = thisPath.y[i];
                    if (priorX == 2000000000) {
                        nps.setError(MustBe.error("Path.flatten().curveTo", 
                            "No Current Point (" + i + ")."));
                        if (x3 < 2000000000)
                            flatPath.lineTo(x3 / p8PP, nextY / p8PP); 
                    } else {
                        // The curve is given in eighths, not pixels, unlike lineTo.
                        flatPath.addFlattenedCurve(priorX, priorY, 
                            tX, tY, x2, y2, x3, nextY); 
                    }
                    // The curve's end point becomes the current point.
                    tX = x3;
                    tY = nextY;
                } else if (command == 5) { //splineTo
                    // A spline needs a current point; without one its point is passed to lineTo
                    // and an error is recorded.
                    if (priorX == 2000000000) {
                        if (tX < 2000000000)
                            flatPath.lineTo(tX, tY); 
                        nps.setError(MustBe.error("Path.flatten().splineTo", 
                            "No Current Point (" + i + ")."));
                    } else {
                        //get the next point (skipping a marker)
                        int nextX;
                        // The next point is looked up, skipping one marker. A following lineTo or
                        // similar marker is skipped to reach its first point, while a following
                        // moveTo marker leaves nextX at 2000000001, so the spline ends here.
                        if (pathSize - i <= 1) {
                            nextX = 2000000000;                        
                        } else {
                            nextX = thisPath.x[i + 1];
                            nextY = thisPath.y[i + 1];                        
                            if (nextX == 2000000001 && nextY == 9) {
                                if (pathSize - i <= 2)  
                                    nextX = 2000000000;             
                                else {
                                    nextX = thisPath.x[i + 2];
                                    nextY = thisPath.y[i + 2];
                                }
                            }
                            if (nextX == 2000000001 && nextY != 3) {
                                if (pathSize - i <= 2) {
                                    nps.setError(MustBe.error("Path.flatten().splineTo", 
                                        "Not Enough Points (" + i + ")."));
                                } else {
                                    nextX = thisPath.x[i + 2];
                                    nextY = thisPath.y[i + 2];
                                }
                            }
                        }
                        // The spline segment gets the point before, the current point, this point
                        // and the next, all in eighths.
                        flatPath.addFlattenedSpline(priorPriorX, priorPriorY,
                            priorX, priorY, tX, tY, nextX, nextY);
                    }
                } else if (command == 2) { //newPath without a moveTo
                    // Points stored after newPath with no command are drawn as lineTo, and an
                    // error is recorded.
                    nps.setError(MustBe.error("Path.flatten().newPath", 
                        "No Initial Command (" + i + ")."));
                    flatPath.lineTo(tX / p8PP, tY / p8PP);
                    command = 4;
                    startX = tX;
                    startY = tY;
                } else {
                    nps.setError(MustBe.error("Path.flatten()", 
                        "Unknown Command: " + command + " (" + i + ")."));
                }

                //prepare for next point
                priorPriorX = priorX;
                // Every real point shifts into the prior pair, the prior into the one before.
                priorPriorY = priorY;
                priorX = tX;
                priorY = tY;
            }
        }
    }

    /**
     * Flatten the path and draw it.
     * @param drawFlags see DrawBackground, DrawFill, DrawLine, DrawArrow, DrawMarker
     */
    public void draw(int drawFlags) {
        // flatPath is rebuilt on every draw, so the same thisPath can be drawn again with other
        // flags.
        flatten();
        flatPath.draw(drawFlags);
    }

    /**
     * Draw a line segment (coordinates in 1/8ths of a pixel).
     * Solid lines are drawn directly; others are drawn via a path.
     */
    public void drawLineSegment8(int x1, int y1, int x2, int y2) {
        // A solid line is drawn directly with lineWidth in the line color. Other line types
        // replace the path being built with this segment, so any path in progress is lost.
        if (lineType == 0) { //solid
            nps.setColor(lineColor);
            path2X[0] = x1 / p8PP;
            path2Y[0] = y1 / p8PP;
            path2X[1] = x2 / p8PP;
            path2Y[1] = y2 / p8PP;
            // Drawn as a 2-point wide polyline from the scratch arrays, in whole pixels.
            nps.drawWidePolyline(path2X, path2Y, 2, lineWidth);
            return;
        }
        newPath();
        moveTo(x1, y1);
        lineTo(x2, y2);
        draw(DrawLine);
    }

    public Path(NPS nps) {
        // The order matters: FlatPath and Text are given this Path, fillImage must exist before
        // setDefaultAtt resizes it, and slot 0 must be loaded before setDefaultAtt selects font 0.
        this.nps = nps;
        flatPath = new FlatPath(this);
        text = new Text(this); 
        // Starts at 9x9; setDefaultAtt resizes it to 11x11.
        fillImage = new MonoImage(this.nps, 9, 9);         
        loadFont(0, "HELVET"); 
        // The default slots: Times is 1, Courier 2 and the marker font 3 (DefaultMarkerFont).
        loadFont(1, "TMSRMN");
        loadFont(2, "COUR");
        loadFont(3, "MARKER");
        // Called last, after the fonts are loaded, so every attribute starts at its Default value.
        setDefaultAtt();
    }

}
