/*
 * Holds the settings of one graph legend and turns them into drawn output. Validated setters store
 * the settings, and `toPrintToAble` writes the non-default ones back out as
 * `graph.legend.setX(...)` script lines. To draw, `draw` calls `validate` and then `lowLevelDraw`,
 * which builds a tagged text (a title, then one entry per valid function or dataset in `order`)
 * and passes it to `drawing.captureShape` at a position stored in half-axis units. The `low*`
 * fields carry state between `lowGenerateStandardText` and the entry builders during one text
 * build, and are reset at its start.
 */
package com.selvinex;

public class GraphLegend {

    /**
     * Prefix of every line that `toPrintToAble` emits, so a changed title comes out as
     * `graph.legend.setTitle("...");`.
     */
    static String className = "graph.legend";

    static String classNameNewline = className + ":" + String2.newline;

    /**
     * Layout modes: `validateType` passes `setType` the range 0 to 2, with 1 (`TypeVertical`) as
     * the default to `Math2.minMaxDef`.
     */
    public final static int TypeHorizontal = 0, TypeVertical = 1, TypeInterlaced = 2,
        NTypes = 3;

    /**
     * `GridColorsMain` gives a grid-type entry one example sample. `GridColorsBold` lists only
     * levels whose `labelsAt` bit is set, and `GridColorsAll` lists every z level.
     */
    public final static int GridColorsMain = 0, GridColorsBold = 1, GridColorsAll = 2,
        NGridColors = 3;

    public final static String defaultTitle = "";
    public final static String defaultOrder = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20";
    /**
     * Encoded positions are in units of half an axis size, so 1.5 on a 6-wide x axis means 4.5
     * before rotation.
     */
    public final static double defaultEncodedX = 1.5;
    public final static double defaultEncodedY = 1;
    public final static int defaultTextColor = 0;
    public final static int defaultFont = 0;
    public final static int defaultFontStyle = 0;
    public final static double defaultHeight = 0.1;
    public final static double defaultAngle = 0;
    public final static int defaultType = TypeVertical;
    public final static int defaultGridColors = GridColorsMain;
    public final static double defaultInterline = 1;
    public final static double defaultExampleSize = 1;
    public final static int defaultBackgroundColor = -1;
    public final static int defaultLineColor = -1;
    public final static double defaultLineWidth = 0.003;
    public final static double defaultShapeBorder = 1;
    public final static int defaultShapeType = 34;
    public final static int defaultShapeVAlign = 5;
    public final static int defaultShapeHAlign = 3;
    public final static int defaultShapeShadow = 0;
    public final static boolean defaultUseCustomLegend = false;
    public final static String defaultCustomLegendText = "";

    /**
     * Number of ids in `order`. `validateOrder` and `lowGenerateStandardText` both treat valid ids
     * as 1 through this value.
     */
    public final static int orderSize = 20;
    /**
     * Legend types returned by `getLegendType` for a function or dataset. Each one selects which
     * `Legend*` tag the entry builders emit.
     */
    public final static byte
         ltFill               =  0,
         ltLine               =  1,
         ltMarker             =  2,
         ltBoxAndWhiskers     =  3,
         ltVector             =  4,
         ltWindBarb           =  5,
         ltLineBackground     =  6,
         ltGridColors2D       =  7,
         ltGridColors3D       =  8,
         ltGridColoredLines   =  9,
         ltMarkerColors       = 10,
         ltHighLowOpenClose   = 11,
         nLTTypes             = 12;  


    /**
     * Passed twice to `captureShape`. It is above the 1e295 threshold that the encoded-position
     * setters treat as missing.
     */
    final static double Missing = 1e300;
    /**
     * Base sample size. `validate` multiplies it by `height` and `exampleSize` (4 * 0.1 * 1 = 0.4
     * with defaults), and `exampleSize * standardSize + gap` gives the vertical layout's sample
     * margin (5 with defaults).
     */
    final static double standardSize = 4;
    private final static double gap = 1;
    
    /**
     * References cached from the `Graph` by the constructor. The drawing and text-building methods
     * dereference them, so they must be set before any of those methods runs.
     */
    Graph graph;
    Drawing drawing;
    ArrayDouble captureXY;
    GraphDataset graphDataset;
    GraphFunction graphFunction;
    Path path;
    NPS nps;


    private String title = defaultTitle;

    /**
     * Display order of the 20 legend ids. After `validateOrder` it holds each of 1 through 20
     * exactly once.
     */
    private int order[] = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};

    private double encodedX = defaultEncodedX, encodedY = defaultEncodedY;

    private int textColor = defaultTextColor;
    private int font = defaultFont;
    private int fontStyle = defaultFontStyle;
    private double height = defaultHeight;

    private double angle = defaultAngle;
    private int type = defaultType;
    private int gridColors = defaultGridColors;
    private double interline = defaultInterline;
    private double exampleSize = defaultExampleSize;
    private int backgroundColor = defaultBackgroundColor;
    private int lineColor = defaultLineColor; 
    private double lineWidth = defaultLineWidth;
    private double shapeBorder = defaultShapeBorder;
    private int shapeType = defaultShapeType;
    private int shapeVAlign = defaultShapeVAlign;
    private int shapeHAlign = defaultShapeHAlign;
    private int shapeShadow = defaultShapeShadow;

    private boolean useCustomLegend = defaultUseCustomLegend;
    private String customLegendText = defaultCustomLegendText;

    /**
     * Reset by `validate` with the legend position and the sum of the legend and graph angles.
     */
    Rotate rotate = new Rotate();
    /**
     * Sample size computed by `validate`, e.g. 4 * 0.1 * 1 = 0.4 with default height and example
     * size.
     */
    double currentExampleSize;
    /**
     * Output of `getXY` and `getDefaultXY`: the rotated drawing position derived from the encoded
     * coordinates.
     */
    public double positionX, positionY;

    /**
     * Restores every stored setting to its default value. It leaves the cached graph references,
     * `positionX` and `positionY` untouched, and always returns an empty string.
     */
    public String setToDefault() {
        title = defaultTitle;
        // Refills `order` with the identity sequence 1 through 20. The literal 20 equals
        // `orderSize`.
        for (int i = 0; i < 20; i++) 
            order[i] = i + 1;
        encodedX = defaultEncodedX;
        encodedY = defaultEncodedY;
        textColor = defaultTextColor;
        font = defaultFont;
        fontStyle = defaultFontStyle;
        height = defaultHeight;
        angle = defaultAngle;
        type = defaultType;
        gridColors = defaultGridColors;
        interline = defaultInterline;
        exampleSize = defaultExampleSize;
        backgroundColor = defaultBackgroundColor;
        lineColor = defaultLineColor; 
        lineWidth = defaultLineWidth;
        shapeBorder = defaultShapeBorder;
        shapeType = defaultShapeType;
        shapeVAlign = defaultShapeVAlign;
        shapeHAlign = defaultShapeHAlign;
        shapeShadow = defaultShapeShadow;
        useCustomLegend = defaultUseCustomLegend;
        customLegendText = defaultCustomLegendText;
        return "";
    }

    /**
     * Copies this legend's settings into the argument, not the other way round. The order goes
     * through `getOrder` and `setOrder` as text, so the copy is re-parsed and revalidated.
     */
    public String clone(GraphLegend source) {
        source.title = title;
        source.setOrder(getOrder());
        source.encodedX = encodedX;
        source.encodedY = encodedY;
        source.textColor = textColor;
        source.font = font;
        source.fontStyle = fontStyle;
        source.height = height;
        source.angle = angle;
        source.type = type;
        source.gridColors = gridColors;
        source.interline = interline;
        source.exampleSize = exampleSize;
        source.backgroundColor = backgroundColor;
        source.lineColor = lineColor; 
        source.lineWidth = lineWidth;
        source.shapeBorder = shapeBorder;
        source.shapeType = shapeType;
        source.shapeVAlign = shapeVAlign;
        source.shapeHAlign = shapeHAlign;
        source.shapeShadow = shapeShadow;
        source.useCustomLegend = useCustomLegend;
        source.customLegendText = customLegendText;
        return "";
    }
    
    public void setTitle(String tTitle) {title = tTitle; } 
    public String getTitle() {return title; } 


    /**
     * Parses a comma-separated id list into `order`. `validateOrder` then repairs duplicates,
     * out-of-range ids and gaps, so any input string ends as a permutation of 1 through 20.
     */
    public void setOrder(String str) {
        ArrayInt ai = new ArrayInt(orderSize);
        ai.resetWithCSV(str);
        for (int i = 0; i < orderSize; i++) 
            order[i] = ai.get(i);
        validateOrder();
    }

    // keeps the valid, unique ids first, then appends the missing ones
    public void validateOrder() {
        // Compacts the valid, first-seen ids to the front. `nUses` never exceeds `i`, so writing
        // `order[nUses]` never overwrites an entry not yet read. For example, twenty 5s keep one
        // 5, and the second loop then appends 1, 2, 3, 4, 6 through 20.
        int nUses=0;
        // One bit per id 1 through 20, so a plain `int` is enough.
        int idsWrittenBits = 0;
        for (int i = 0; i < orderSize; i++) {
            int id = order[i];
            if (id >= 1 && id <= orderSize &&
                !IntBits.get(id, idsWrittenBits)) {
                order[nUses++] = id;
                idsWrittenBits = IntBits.set(id, idsWrittenBits, true);
            }
        }
        // Appends each id not yet written, in ascending order. Every id 1 through 20 is now
        // written exactly once, so `nUses` ends at exactly 20.
        for (int id= 1; id <= orderSize; id++) {
            if (!IntBits.get(id, idsWrittenBits))
                order[nUses++] = id;
        }

    }

    /**
     * Formats the order as ids separated by comma and space, e.g. "1, 2, 3, ...".
     */
    public String getOrder() {
        ArrayChar c = new ArrayChar(64);
        c.concat("" + order[0]);
        for (int i = 1; i < orderSize; i++) 
            c.concat(", " + order[i]); 
        return c.toString();
    }

    /**
     * Inverse of `getXY`: it takes a drawing position, undoes the graph rotation, then divides by
     * half the axis size. With an x axis of 6 and an unrotated x of 4.5, the result is 4.5 / 3 =
     * 1.5. `Math2.def` is given the default encoded value for the division result.
     */
    public void setXY(double x, double y) {
        // Coordinates above 1e295 are treated as missing (the Missing field is 1e300) and restore the
        // default position.
        if (x > 1e295 || y > 1e295) {
            x = defaultEncodedX;
            y = defaultEncodedY;
        } else {
            graph.rotateByAngle.unxy(x, y);
            x = graph.rotateByAngle.newX;
            y = graph.rotateByAngle.newY;
            x = Math2.def(defaultEncodedX, Math2.divide(x, graph.getXAxisSize() / 2));
            y = Math2.def(defaultEncodedY, Math2.divide(y, graph.getYAxisSize() / 2));
        }
        this.encodedX = x;
        this.encodedY = y;
    }
    
    /**
     * Converts the encoded position to drawing coordinates: it scales by half of each axis size,
     * then applies the graph rotation. The result goes into `positionX` and `positionY`.
     */
    public void getXY() {
        graph.rotateByAngle.xy( encodedX * (graph.getXAxisSize() / 2), 
                                encodedY * (graph.getYAxisSize() / 2));
        positionX = graph.rotateByAngle.newX;
        positionY = graph.rotateByAngle.newY;
    }

    /**
     * Same conversion as `getXY`, but from the default encoded position, ignoring the stored one.
     */
    public void getDefaultXY() {
        graph.rotateByAngle.xy(     defaultEncodedX * (graph.getXAxisSize() / 2), 
                                    defaultEncodedY * (graph.getYAxisSize() / 2));
        positionX = graph.rotateByAngle.newX;
        positionY = graph.rotateByAngle.newY;
    }

    public static double validateX(double x) {
        return x;
    }

    public static double validateY(double y) {
        return y;
    }
    
    public void setEncodedX(double tEncodedX) {
        // Values above 1e295 count as missing and restore the default encoded x.
        encodedX = tEncodedX > 1e295? defaultEncodedX : tEncodedX;
    }

    public double getEncodedX(double tEncodedX) {
        return encodedX;
    }

    public void setEncodedY(double tEncodedY) {
        // Values above 1e295 count as missing and restore the default encoded y.
        encodedY = tEncodedY > 1e295? defaultEncodedY : tEncodedY;
    }

    public double getEncodedY(double tEncodedY) {
        return encodedY;
    }


    public void setTextColor(int tColor) {textColor = validateTextColor(tColor); } 

    public static int validateTextColor(int val) {return Color2.validate(val); }

    public int getTextColor() {return textColor; } 

    public void setFont(int font) {this.font = validateFont(font);}

    public static int validateFont(int tFont) {return Path.validateTextFont(tFont); }

    public int getFont() {return font; }


    public void setFontStyle(int tStyle) {fontStyle = validateFontStyle(tStyle); } 

    /**
     * Passes the range 0 to 3 and the default 0 to `Math2.minMaxDef`.
     */
    public static int validateFontStyle(int tStyle) {return Math2.minMaxDef(0, 3, 0, tStyle); }

    public int getFontStyle() {return fontStyle; } 


    public void setHeight(double tHeight) {height = validateHeight(tHeight); } 

    /**
     * Passes the range 1e-10 to 1e295 and the default 0.1 to `Math2.minMaxDef`, which keeps a zero
     * height from being stored here.
     */
    public static double validateHeight(double tHeight) {return Math2.minMaxDef(1e-10, 1e295, .1, tHeight); }

    public double getHeight() {return height; } 
    
    public void setAngle(double tAngle) {angle = validateAngle(tAngle); } 

    public static double validateAngle(double tAngle) {return Path.validateTextAngleDbl(tAngle); }

    public double getAngle() {return angle;}

    public void setType(int tType) {type = validateType(tType); } 

    public static int validateType(int tType) {return Math2.minMaxDef(0, 2, 1, tType); }

    public int getType() {return type; } 

    public void setGridColors(int tGridColors) {gridColors = validateGridColors(tGridColors); } 

    /**
     * Passes the range 0 to 2 (the three grid color modes) and the default `GridColorsMain` to
     * `Math2.minMaxDef`.
     */
    public static int validateGridColors(int tGridColors) {return Math2.minMaxDef(0, 2, 0, tGridColors); }

    public int getGridColors() {return gridColors; } 

    public void setInterline(double tInterline) {interline = validateInterline(tInterline); } 

    /**
     * Passes the range 0.1 to 10 and the default 1 to `Math2.minMaxDef`. The value scales
     * `lowFullNewline`.
     */
    public static double validateInterline(double tInterline) {return Math2.minMaxDef(0.1, 10, 1, tInterline); }

    public double getInterline() {return interline; } 

    public void setExampleSize(double tSize) {exampleSize = validateExampleSize(tSize); } 

    /**
     * Passes the range 0.01 to 100 and the default 1 to `Math2.minMaxDef`. The value scales both
     * the margin and the size written into every sample tag.
     */
    public static double validateExampleSize(double tExampleSize) {return Math2.minMaxDef(0.01, 100, 1, tExampleSize); }

    public double getExampleSize() {return exampleSize; } 

    public void setBackgroundColor(int tColor) {backgroundColor = validateBackgroundColor(tColor); } 

    public static int validateBackgroundColor(int tColor) {return Color2.validate(tColor); }

    public int getBackgroundColor() {return backgroundColor;}

    public void setLineColor(int tLineColor) {lineColor = validateLineColor(tLineColor); } 

    public static int validateLineColor(int tLineColor) {return Color2.validate(tLineColor); }

    public int getLineColor() {return lineColor;}

    public void setLineWidth(double tWidth) {lineWidth = validateLineWidth(tWidth); } 

    public static double validateLineWidth(double tWidth) {return Path.validateLineWidthDbl(tWidth); }

    public double getLineWidth() {return lineWidth; }


    public void setShapeBorder(double tBorder) {shapeBorder = validateShapeBorder(tBorder); } 

    public static double validateShapeBorder(double tBorder) {return Path.validateShapeBorder(tBorder); }

    public double getShapeBorder() {return shapeBorder; }

    public void setShapeType(int tShapeType) {shapeType = validateShapeType(tShapeType); } 

    public static int validateShapeType(int tShapeType) {return Path.validateShapeType(tShapeType); }

    public int getShapeType() {return shapeType;}

    public void setShapeVAlign(int tVAlign) {shapeVAlign = validateShapeVAlign(tVAlign); } 

    public static int validateShapeVAlign(int tVAlign) {return Path.validateShapeVAlign(tVAlign); }

    public int getShapeVAlign() {return shapeVAlign;}

    public void setShapeHAlign(int tHAlign) {shapeHAlign = validateShapeHAlign(tHAlign); } 

    public static int validateShapeHAlign(int tHAlign) {return Path.validateShapeHAlign(tHAlign); }

    public int getShapeHAlign() {return shapeHAlign;}

    public void setShapeShadow(int tShadow) {shapeShadow = validateShapeShadow(tShadow); } 

    public static int validateShapeShadow(int tShadow) {return Path.validateShapeShadow(tShadow); }

    public int getShapeShadow() {return shapeShadow;}


    public void setUseCustomLegend(boolean tUseCustomLegend) {
        useCustomLegend = tUseCustomLegend;
    }

    public boolean getUseCustomLegend() {return useCustomLegend;}

    public void setCustomLegendText(String tText) {customLegendText = tText; } 

    public String getCustomLegendText() {return customLegendText; } 

    /**
     * Replaces the old color independently in each of the three color fields, so every field that
     * matches is updated. Passing equal colors changes nothing.
     */
    public void changeColor(int oldColor, int newColor) {
        if (textColor == oldColor)        textColor = newColor;
        if (backgroundColor == oldColor)  backgroundColor = newColor;
        if (lineColor == oldColor)        lineColor = newColor;
    }

    // prints the non-default settings; stops as soon as printer.print returns a non-empty string
    public String toPrintToAble(PrintToAble printer) {
        String newline = String2.newline;
        String oneLine = ""; 
        if (oneLine.length() == 0 && !title.equals(defaultTitle))       oneLine += printer.print(  className + ".setTitle(" + String2.quote(title) + ");" + newline);
        String tOrder = getOrder();
        if (oneLine.length() == 0 && !tOrder.equals(defaultOrder))       oneLine += printer.print(  className + ".setOrder(\"" + tOrder + "\");" + newline);
        if (oneLine.length() == 0 && encodedX != defaultEncodedX)    oneLine += printer.print(  className + ".setEncodedX(" + String2.gen(encodedX, 13, 0) + ");" + newline);
        if (oneLine.length() == 0 && encodedY != defaultEncodedY)    oneLine += printer.print(  className + ".setEncodedY(" + String2.gen(encodedY, 13, 0) + ");" + newline);
        if (oneLine.length() == 0 && textColor != defaultTextColor)   oneLine += printer.print(  className + ".setTextColor(" + Color2.intToColor2Name(textColor) + ");" + newline);
        if (oneLine.length() == 0 && font != defaultFont)    oneLine += printer.print(  className + ".setFont(" + font + ");" + newline);
        if (oneLine.length() == 0 && fontStyle != defaultFontStyle)       oneLine += printer.print(  className + ".setFontStyle(" + fontStyle + ");" + newline);
        if (oneLine.length() == 0 && height != defaultHeight)       oneLine += printer.print(  className + ".setHeight(" + String2.gen(height, 13, 0) + ");" + newline);
        if (oneLine.length() == 0 && angle != defaultAngle)          oneLine += printer.print(  className + ".setAngle(" + String2.gen(angle, 13, 0) + ");" + newline);
        if (oneLine.length() == 0 && type != defaultType)          oneLine += printer.print(  className + ".setType(" + type + ");" + newline);
        if (oneLine.length() == 0 && gridColors != defaultGridColors)          oneLine += printer.print(  className + ".setGridColors(" + gridColors + ");" + newline);
        if (oneLine.length() == 0 && interline != defaultInterline)          oneLine += printer.print(  className + ".setInterline(" + String2.gen(interline, 13, 0) + ");" + newline);
        if (oneLine.length() == 0 && exampleSize != defaultExampleSize)         oneLine += printer.print(  className + ".setExampleSize(" + String2.gen(exampleSize, 13, 0) + ");" + newline);
        if (oneLine.length() == 0 && backgroundColor != defaultBackgroundColor) oneLine += printer.print(  className + ".setBackgroundColor(" + Color2.intToColor2Name(backgroundColor) + ");" + newline);
        if (oneLine.length() == 0 && lineColor != defaultLineColor)       oneLine += printer.print(  className + ".setLineColor(" + Color2.intToColor2Name(lineColor) + ");" + newline);
        if (oneLine.length() == 0 && lineWidth != defaultLineWidth)       oneLine += printer.print(  className + ".setLineWidth(" + String2.gen(lineWidth, 13, 0) + ");" + newline);
        if (oneLine.length() == 0 && shapeBorder != defaultShapeBorder)    oneLine += printer.print(  className + ".setShapeBorder(" + String2.gen(shapeBorder, 13, 0) + ");" + newline);
        if (oneLine.length() == 0 && shapeType != defaultShapeType)      oneLine += printer.print(  className + ".setShapeType(" + shapeType + ");" + newline);
        if (oneLine.length() == 0 && shapeVAlign != defaultShapeVAlign)     oneLine += printer.print(  className + ".setShapeVAlign(" + shapeVAlign + ");" + newline);
        if (oneLine.length() == 0 && shapeHAlign != defaultShapeHAlign)     oneLine += printer.print(  className + ".setShapeHAlign(" + shapeHAlign + ");" + newline);
        if (oneLine.length() == 0 && shapeShadow != defaultShapeShadow)     oneLine += printer.print(  className + ".setShapeShadow(" + shapeShadow + ");" + newline);
        if (oneLine.length() == 0 && useCustomLegend)      oneLine += printer.print(  className + ".setUseCustomLegend(" + useCustomLegend + ");" + newline);
        if (oneLine.length() == 0 && !customLegendText.equals(defaultCustomLegendText))      oneLine += printer.print(  className + ".setCustomLegendText(" + String2.quote(customLegendText) + ");" + newline);
        return oneLine;
    }
   

    /**
     * Prepares the per-draw geometry: the position from `getXY`, the rotation combining the legend
     * and graph angles, and `currentExampleSize`. `draw` calls this before `lowLevelDraw`. Always
     * returns an empty string.
     */
    public String validate() {
        getXY();
        rotate.reset(positionX, positionY, angle + graph.getAngle()); 
        currentExampleSize = standardSize * height * exampleSize; 
        return "";
    }

    public String draw() {
        // A negative text color hides the legend: nothing is validated or drawn, and an empty
        // string is returned.
        if (textColor < 0) return "";
        validate();
        return lowLevelDraw();
    }

    /**
     * Applies the text, background, line color and width settings to the shared path. It then
     * hands either the custom text or the generated tagged text to `drawing.captureShape`,
     * together with the position and the shape settings, and returns the string that call returns.
     */
    public String lowLevelDraw() {
        if (textColor < 0) return "";
        setTextAttributes();

        path.setBackgroundColor(nps.drawColorAs(getBackgroundColor()));
        path.setLineColor(nps.drawColorAs(getLineColor()));
        path.setLineWidthDbl(getLineWidth());
        path.setLineType(0);

        // Recomputes the position here as well, so a call made without `validate` still uses the
        // current encoded coordinates.
        getXY(); 
        return drawing.captureShape(useCustomLegend? 
                                        customLegendText : 
                                        lowGenerateStandardText(),
            positionX, positionY, shapeType, shapeHAlign, shapeVAlign, Missing, Missing, 
            shapeBorder, shapeShadow, 3);
    }

    /**
     * Builds the legend text outside a draw: it validates the graph and sets `nps.drawIt` to true
     * first.
     */
    public String generateStandardText() {
        graph.validate();
        nps.drawIt = true;
        return lowGenerateStandardText(); 
    }

    /**
     * Scratch state shared by `lowGenerateStandardText` and the entry builders. Only meaningful
     * during one text build, which resets it.
     */
    boolean lowNeedsNewline;
    String lowFontStyle;

    String lowPartialNewline;  
    String lowFullNewline;
    GraphGrid lowGrid;

    /**
     * Builds the tagged legend text: the title first, then entries in `order` sequence. Invalid or
     * empty entries add nothing, not even a line break.
     */
    private String lowGenerateStandardText() {

        ArrayChar c = new ArrayChar(256);
        int id;
        // In the horizontal layout a "newline" is a right shift (`<rt=...>`); in the other layouts
        // it is a line break. With an interline of 2, `lowFullNewline` becomes a shift of 3 for
        // horizontal and `<br=2>` otherwise.
        lowPartialNewline = type == TypeHorizontal? "\n<rt=1.5>" : "\n<br>";
        lowFullNewline = type == TypeHorizontal?
            "\n<rt=" + String2.gen(1.5 * interline, 9, 0) + ">" : 
            "\n<br=" + String2.gen(interline, 9, 0) + ">";
          
        // The style prefix is emitted once, before the first text (title or entry), and then
        // cleared so it is not repeated.
        lowFontStyle = Path.getHTMLFontStyle(getFontStyle());
        lowNeedsNewline = false;
                    
        String tTitle = getTitle().trim();
         // A non-blank title sets `lowNeedsNewline`, so the first entry starts on a new line.
         // Without a title, the first entry starts the text directly.
         if (tTitle.length() > 0) {
            c.concat(lowFontStyle);
            lowFontStyle = "";
            c.concat(tTitle);
            lowNeedsNewline = true;
        }

        // The vertical layout reserves a left margin for the samples: `exampleSize * 4 + 1`, i.e.
        // 5 by default. Each entry later steps back by the same amount with `<rt=-...>` to draw
        // into it.
        if (type == TypeVertical) 
           c.concat("<leftmargin=" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");

        // ids 1-9: functions 1-9, 10: functions 10+, 11-19: datasets 1-9, 20: datasets 10+
        for (int i = 0; i < orderSize; i++) {

            // Ids 1 to 9 map to single functions and 11 to 19 to datasets 1 to 9. Ids 10 and 20
            // expand to every function or dataset numbered 10 and above. Any other id adds
            // nothing.
            id = order[i];

            if (id >= 1 && id <= 9) {
                getFunctionEntry(c, id);

            } else if (id == 10) {
                int nFunctions = graphFunction.getNFunctions();
                // Runs zero times when there are fewer than 10 functions.
                for (int i2 = 10; i2 <= nFunctions; i2++) 
                    getFunctionEntry(c, i2);

            } else if (id >= 11 && id <= 19) {
                getDatasetEntry(c, id - 10);

            } else if (id == 20) {
                int nDatasets = graphDataset.getNDatasets();
                for (int i2 = 10; i2 <= nDatasets; i2++) 
                    getDatasetEntry(c, i2);
            }
        }

        return c.toString();
    }


    /**
     * Appends one function entry, or nothing if the function is invalid or its legend string is
     * empty or a lone HTML comment. For grid types with a grid-colors mode other than Main, it
     * lists levels via the grid helpers. Otherwise it emits one sample tag chosen by the legend
     * type, followed by the title.
     */
    private void getFunctionEntry(ArrayChar c, int whichF) {
        if (!graphFunction.getValid(whichF)) return;

        String fTitle = graphFunction.getLegendString(whichF).trim();
        if (isNothing(fTitle)) return;

        if (lowFontStyle.length() > 0) {
            c.concat(lowFontStyle);
            lowFontStyle = "";
        }
        // Only entries after the first visible one are preceded by the full newline.
        if (lowNeedsNewline) {
            c.concat(lowFullNewline);
        } else {
            lowNeedsNewline = true;
        }

        int fColor = nps.drawColorAs(graphFunction.getColor(whichF)); 
        int lType = graphFunction.getLineType(whichF);
        double lWidth = graphFunction.getLineWidth(whichF);
        double lDashsize = graphFunction.getLineDashsize(whichF);
        
        // Raises the width to the path's minimum so a thin or zero line still shows in the sample.
        lWidth = Math.max(path.minimumLineWidth, lWidth);

        int ftype = graphFunction.getLegendType(whichF);
        if ((ftype == ltGridColoredLines ||
             ftype == ltGridColors2D ||
             ftype == ltGridColors3D) && 
            gridColors != GridColorsMain) {
            // In the vertical layout the title shifts left over the sample margin, because the
            // level rows supply their own samples.
            if (type == TypeVertical) c.concat("<rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
            c.concat(fTitle);
            c.concat(lowPartialNewline);
            // The grid receives the function's background color as its color array before its
            // levels are listed.
            lowGrid = graphFunction.getGridWithZLevelsAndLabelsAt(whichF);
            lowGrid.setColorArray(graphFunction.getBackgroundColor(whichF));
            if (ftype == ltGridColors2D || 
                ftype == ltGridColors3D) 
                addGridColors(c, lowPartialNewline, lowGrid);
            else if (ftype == ltGridColoredLines) 
                addGridColoredLines(c, lowPartialNewline, lowGrid, lWidth);
        } else  {
            // The sample sits inside `<mark>` and is shifted left by the margin width, so the
            // title that follows lines up at the margin.
            if (type == TypeVertical) c.concat("<mark><rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
            if (ftype == ltFill) {
                addLegendFillTag(c, fColor, lType, lDashsize, lWidth, 
                    nps.drawColorAs(graphFunction.getBackgroundColor(whichF)),
                    fColor,
                    graphFunction.getFillType(whichF), 
                    graphFunction.getFillSize(whichF),
                    lWidth,
                    0);
            } else if (ftype == ltLine) {
                addLegendLineTag(c, fColor, lType, lDashsize, lWidth);
            } else if (ftype == ltLineBackground) {
                // Fill sample outlined in the function color over the function's background color,
                // with fill color -1, fill type 0 and zero fill line width.
                addLegendFillTag(c, fColor, 0, .1, lWidth,
                    nps.drawColorAs(graphFunction.getBackgroundColor(whichF)),
                    -1,
                    0, .1, 0, 0);
            } else if (ftype == ltGridColors2D) {
                addLegendBackgroundTag(c, nps.drawColorAs(graphFunction.getBackgroundColor(whichF)),
                    0);
            } else if (ftype == ltGridColors3D) {
                addLegendFillTag(c, fColor, 0, .1, lWidth,
                    nps.drawColorAs(graphFunction.getBackgroundColor(whichF)),
                    -1,
                    0, .1, 0, 0);
            } else if (ftype == ltGridColoredLines) {
                addLegendLineTag(c, nps.drawColorAs(graphFunction.getBackgroundColor(whichF)), 0, .1, lWidth);
            } else {
                Log.println("GraphLegend Unknown Fn lt: " + ftype);
            }
            // Closes the sample before the title: vertical closes the mark, interlaced puts the
            // title on the next line, and horizontal adds a 0.5 gap.
            if (type == TypeVertical) c.concat("\n</mark>");
            else if (type == TypeInterlaced) c.concat("\n<br>"); 
            else if (type == TypeHorizontal) c.concat("\n<rt=.5>");
            c.concat(fTitle);
        }


    }


    /**
     * Dataset counterpart of `getFunctionEntry`, with the same skipping and newline rules. It adds
     * marker, vector, box-and-whiskers, high-low-open-close and wind-barb samples, and treats
     * marker colors as a grid type.
     */
    private void getDatasetEntry(ArrayChar c, int whichDs) {
        if (!graphDataset.getValid(whichDs)) return;

        String dTitle = graphDataset.getLegendString(whichDs).trim();
        if (isNothing(dTitle)) return;

        if (lowFontStyle.length() > 0) {
            c.concat(lowFontStyle);
            lowFontStyle = "";
        }
        if (lowNeedsNewline)
            c.concat(lowFullNewline);
        else lowNeedsNewline = true;

        int dColor = nps.drawColorAs(graphDataset.getColor(whichDs)); 
        double lWidth = graphDataset.getLineWidth(whichDs);
        // no line is drawn if the dataset's line width is 0
        int lColor = lWidth <= 0? -1 : dColor;
        // The clamp comes after `lColor` is chosen, so a zero-width line keeps color -1 even
        // though its width is raised.
        lWidth = Math.max(path.minimumLineWidth, lWidth);
        
        int lType = graphDataset.getLineType(whichDs);
        double lDashsize = graphDataset.getLineDashsize(whichDs);

        int ftype = graphDataset.getLegendType(whichDs);
        if ((ftype == ltGridColoredLines ||
             ftype == ltGridColors2D ||
             ftype == ltGridColors3D ||
             ftype == ltMarkerColors) &&
             gridColors != GridColorsMain) {
            if (type == TypeVertical) c.concat("<rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
            c.concat(dTitle);
            c.concat(lowPartialNewline);
            // This grid already carries its colors, so, unlike the function path, no color array
            // is set here.
            lowGrid = graphDataset.getGridWithZLevelsAndLabelsAtAndColors(whichDs);
            if (ftype == ltGridColors2D || 
                ftype == ltGridColors3D)
                addGridColors(c, lowPartialNewline, lowGrid);
            else if (ftype == ltMarkerColors)
                addGridColors(c, lowPartialNewline, lowGrid,
                    true,
                    graphDataset.getMarkerFont(whichDs),
                    graphDataset.getMarkerType(whichDs),
                    graphDataset.getBackgroundColor(whichDs),
                    graphDataset.getSize(whichDs));
            else if (ftype == ltGridColoredLines)
                addGridColoredLines(c, lowPartialNewline, lowGrid, lWidth);
        } else {
            if (type == TypeVertical) c.concat("<mark><rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
            if (ftype == ltFill) {
                addLegendFillTag(c, lColor, lType, lDashsize, lWidth, 
                    nps.drawColorAs(graphDataset.getBackgroundColor(whichDs)),
                    dColor,
                    graphDataset.getFillType(whichDs), 
                    graphDataset.getFillSize(whichDs),
                    lWidth,
                    0);
            } else if (ftype == ltLine) {
                addLegendLineTag(c, lColor,
                    lType, lDashsize, lWidth);
            } else if (ftype == ltMarker ||
                       ftype == ltMarkerColors) {
                // Marker and marker-colors entries share this sample. The connecting line uses
                // `lColor`, which is -1 when the dataset line width is 0.
                addLegendMarkerTag(c, lColor,
                    lType, lDashsize, lWidth, dColor,
                    graphDataset.getMarkerFont(whichDs),
                    graphDataset.getMarkerType(whichDs),
                    graphDataset.getSize(whichDs),
                    nps.drawColorAs(graphDataset.getBackgroundColor(whichDs)),
                    0);
            } else if (ftype == ltVector) {
                addLegendVectorTag(c, dColor, lWidth);
            } else if (ftype == ltBoxAndWhiskers) {
                // Whether caps are drawn follows the drawing's error-bar caps setting.
                addLegendWhiskersTag(c, graphDataset.getSize(whichDs), 
                    nps.drawColorAs(graphDataset.getBackgroundColor(whichDs)), dColor, lWidth, 
                    graph.drawing.getDrawCapsOnErrorBars());
            } else if (ftype == ltHighLowOpenClose) {
                addLegendHighLowTag(c, graphDataset.getSize(whichDs), dColor, lWidth);
            } else if (ftype == ltWindBarb) {
                addLegendWindbarbTag(c, dColor, lWidth);
            } else if (ftype == ltLineBackground) {
                addLegendFillTag(c, dColor, 0, .1, lWidth,
                    nps.drawColorAs(graphDataset.getBackgroundColor(whichDs)),
                    -1,
                    0, .1, 0, 0);
            } else if (ftype == ltGridColors2D) {
                addLegendBackgroundTag(c, nps.drawColorAs(graphDataset.getBackgroundColor(whichDs)),
                    0);
            } else if (ftype == ltGridColors3D) {
                // The 3-D grid sample always uses the minimum line width, not the dataset's width.
                addLegendFillTag(c, dColor, 0, .1, path.minimumLineWidth,
                    nps.drawColorAs(graphDataset.getBackgroundColor(whichDs)),
                    -1,
                    0, .1, 0, 0);
            } else if (ftype == ltGridColoredLines) {
                addLegendLineTag(c, nps.drawColorAs(graphDataset.getBackgroundColor(whichDs)), 0, .1, lWidth); 
            } 
            else {
                Log.println("GraphLegend Unknown Dt lt: " + ftype);
            }
            if (type == TypeVertical) c.concat("\n</mark>");
            else if (type == TypeInterlaced) c.concat("\n<br>"); 
            else if (type == TypeHorizontal) c.concat("\n<rt=.5>");
            c.concat(dTitle);
        }
    }

    // true if the title is empty or just a single html comment
    private boolean isNothing(String dTitle) {
        // An empty title counts as nothing.
        if (dTitle.length() == 0)
            return true;
        // A title that starts with `<!--` and ends with `-->` counts as nothing only if no other
        // `<!--` follows. For example, `<!-- a -->` is nothing, while `<!-- a --> b <!-- c -->` is
        // kept. The search starts at index 1, which skips the leading opener.
        if (dTitle.startsWith("<!--") && 
            dTitle.endsWith("-->") &&
            dTitle.indexOf("<!--", 1) == -1)
            return true;

        return false;
    }

    /**
     * Lists grid levels with background swatches rather than markers. The four trailing arguments
     * fill the marker parameters, which go unused when `addMarker` is false.
     */
    private void addGridColors(ArrayChar c, String lowPartialNewline, 
        GraphGrid lowGrid) {
        addGridColors(c, lowPartialNewline, lowGrid,
            false, 1, 1, 0, 0);
    }

    /**
     * Appends one row per selected z level, formatting each level with axis 2's label format,
     * prefix and suffix. When `addMarker` is true the swatches are marker tags in the level color;
     * otherwise they are background tags.
     */
    private void addGridColors(ArrayChar c, String lowPartialNewline, 
        GraphGrid lowGrid, boolean addMarker,
        int mFont, int mType, int mBackground, double mSize) {

        int nLevels = lowGrid.zLevels.getSize();

        int axisNumber = 2;
        int axisFormat1 = graph.axis.labels.getFormat1(axisNumber); 
        int axisFormat2 = graph.axis.labels.getFormat2(axisNumber); 
        int axisDecimalPoint = graph.axis.labels.getDecimalPoint(axisNumber);
        String axisPrefix = graph.axis.labels.getPrefix(axisNumber); 
        String axisSuffix = graph.axis.labels.getSuffix(axisNumber); 
        // With All in the vertical layout, samples sit between labels. Each of the first `nLevels
        // - 1` levels gets a swatch with `up=-0.8`, and every one of the `nLevels` labels is
        // followed by a partial newline, including the last.
        if (gridColors == GridColorsAll && type == TypeVertical) {
            // color samples sit between the level labels
            for (int level = 0; level < nLevels; level++) {
                if (level < nLevels - 1) {
                    c.concat("<mark><rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
                    if (addMarker) {
                        addLegendMarkerTag(c, -1,
                            0, 1, 0, nps.drawColorAs(lowGrid.colorArray.ar[level]),
                            mFont, mType, mSize, nps.drawColorAs(mBackground), -0.8);
                    } else {
                        addLegendBackgroundTag(c, nps.drawColorAs(lowGrid.colorArray.ar[level]), -0.8);
                    }
                    c.concat("</mark>");
                }
                c.concat(Format.format(
                    Math2.floatToDouble(lowGrid.zLevels.get(level)), 
                    axisFormat1, axisFormat2, axisDecimalPoint, 
                    axisPrefix, axisSuffix, "", true));
                c.concat(lowPartialNewline);
            }
            return;
        }

        // With Bold, `lastLevel` becomes the highest labelled level, so no newline trails the last
        // printed row. If no level is labelled it stays at `nLevels - 1`, and nothing is printed.
        int lastLevel = nLevels - 1;
        if (gridColors == GridColorsBold) { 
            for (int level = nLevels - 1; level >= 0; level--) {
                if (lowGrid.labelsAt.get(level)) {
                    lastLevel = level;
                    break;
                }
            }
        }
        // Only levels that pass this test get a sample and a label. Others add no text at all.
        for (int level = 0; level < nLevels; level++) {
            if (gridColors == GridColorsAll ||
               (gridColors == GridColorsBold && lowGrid.labelsAt.get(level))) {
                    if (type == TypeVertical)
                        c.concat("<mark><rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
                    if (addMarker)
                        addLegendMarkerTag(c, -1,
                            0, 1, 0, nps.drawColorAs(lowGrid.colorArray.ar[level]),
                            mFont, mType, mSize, nps.drawColorAs(mBackground), 0);
                    else addLegendBackgroundTag(c, nps.drawColorAs(lowGrid.colorArray.ar[level]), 0);
                    if (type == TypeVertical) c.concat("\n</mark>");
                    else if (type == TypeInterlaced) c.concat("\n<br>"); 
                    else if (type == TypeHorizontal) c.concat("\n<rt=.5>"); 
                c.concat(Format.format(
                    Math2.floatToDouble(lowGrid.zLevels.get(level)), 
                    axisFormat1, axisFormat2, axisDecimalPoint, 
                    axisPrefix, axisSuffix, "", true));
                if (level != lastLevel)
                    c.concat(lowPartialNewline);
            }
        }

    }

    /**
     * Same level listing as `addGridColors` without the marker option: background swatches in each
     * level's color, with the same All-vertical and Bold last-level rules.
     */
    private void addMarkerColors(ArrayChar c, String lowPartialNewline, 
        GraphGrid lowGrid) {

        int nLevels = lowGrid.zLevels.getSize();

        int axisNumber = 2;
        int axisFormat1 = graph.axis.labels.getFormat1(axisNumber);
        int axisFormat2 = graph.axis.labels.getFormat2(axisNumber);
        int axisDecimalPoint = graph.axis.labels.getDecimalPoint(axisNumber);
        String axisPrefix = graph.axis.labels.getPrefix(axisNumber);
        String axisSuffix = graph.axis.labels.getSuffix(axisNumber);
        if (gridColors == GridColorsAll && type == TypeVertical) {
            for (int level = 0; level < nLevels; level++) {
                if (level < nLevels - 1) {
                    c.concat("<mark><rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
                    addLegendBackgroundTag(c, nps.drawColorAs(lowGrid.colorArray.ar[level]), -0.8);
                    c.concat("</mark>");
                }
                c.concat(Format.format(
                    Math2.floatToDouble(lowGrid.zLevels.get(level)), 
                    axisFormat1, axisFormat2, axisDecimalPoint, 
                    axisPrefix, axisSuffix, "", true));
                c.concat(lowPartialNewline);
            }
            return;
        }

        int lastLevel = nLevels - 1;
        if (gridColors == GridColorsBold) { 
            for (int level = nLevels - 1; level >= 0; level--) {
                if (lowGrid.labelsAt.get(level)) {
                    lastLevel = level;
                    break;
                }
            }
        }
        for (int level = 0; level < nLevels; level++) {
            if (gridColors == GridColorsAll ||
               (gridColors == GridColorsBold && lowGrid.labelsAt.get(level))) {
                    if (type == TypeVertical)
                        c.concat("<mark><rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
                    addLegendBackgroundTag(c, nps.drawColorAs(lowGrid.colorArray.ar[level]), 0);
                    if (type == TypeVertical) c.concat("\n</mark>");
                    else if (type == TypeInterlaced) c.concat("\n<br>"); 
                    else if (type == TypeHorizontal) c.concat("\n<rt=.5>"); 
                c.concat(Format.format(
                    Math2.floatToDouble(lowGrid.zLevels.get(level)), 
                    axisFormat1, axisFormat2, axisDecimalPoint, 
                    axisPrefix, axisSuffix, "", true));
                if (level != lastLevel)
                    c.concat(lowPartialNewline);
            }
        }

    }

    /**
     * Lists selected levels with a line sample in each level's color and the given width, followed
     * by the formatted level. There is no separate All-vertical arrangement, and a newline follows
     * every printed row except `lastLevel`.
     */
    private void addGridColoredLines(ArrayChar c, String lowPartialNewline, 
        GraphGrid lowGrid, double lWidth) {

        int nLevels = lowGrid.zLevels.getSize();

        int axisNumber = 2;
        int axisFormat1 = graph.axis.labels.getFormat1(axisNumber);
        int axisFormat2 = graph.axis.labels.getFormat2(axisNumber);
        int axisDecimalPoint = graph.axis.labels.getDecimalPoint(axisNumber);
        String axisPrefix = graph.axis.labels.getPrefix(axisNumber);
        String axisSuffix = graph.axis.labels.getSuffix(axisNumber);
        int lastLevel = nLevels - 1;
        if (gridColors == GridColorsBold) { 
            for (int level = nLevels - 1; level >= 0; level--) {
                if (lowGrid.labelsAt.get(level)) {
                    lastLevel = level;
                    break;
                }
            }
        }
        for (int level = 0; level < nLevels; level++) {
            if (gridColors == GridColorsAll ||
               (gridColors == GridColorsBold && lowGrid.labelsAt.get(level))) {
                    if (type == TypeVertical)
                        c.concat("<mark><rt=-" + String2.gen(exampleSize * standardSize + gap, 9, 0) + ">");
                    addLegendLineTag(c, nps.drawColorAs(lowGrid.colorArray.ar[level]), 
                        0, .1, lWidth); 
                    if (type == TypeVertical) c.concat("\n</mark>");
                    else if (type == TypeInterlaced) c.concat("\n<br>"); 
                    else if (type == TypeHorizontal) c.concat("\n<rt=.5>"); 
                c.concat(Format.format(
                    Math2.floatToDouble(lowGrid.zLevels.get(level)), 
                    axisFormat1, axisFormat2, axisDecimalPoint, 
                    axisPrefix, axisSuffix, "", true));
                if (level != lastLevel)
                    c.concat(lowPartialNewline);
            }
        }
    }



    /**
     * Sample tags share this form: a tag name, then attributes with numbers written through
     * `String2.gen` and colors written as `Color2` names. Every tag carries the current
     * `exampleSize`.
     */
    private void addLegendBackgroundTag(ArrayChar c,
        int bColor, double up) {

        c.print("<LegendBackground " +
           "exampleSize="  + String2.gen(exampleSize, 9, 0) +
            " bColor="     + Color2.intToColor2Name(bColor) +
            " up="         + String2.gen(up, 9, 0) +
            ">");
    }

    /**
     * Fill sample: its outline line style, background color, fill color, fill type and size, and
     * fill line width.
     */
    private void addLegendFillTag(ArrayChar c,
        int lColor, int lType, double lDashsize, double lWidth, 
        int bColor, int fColor, int fType, double fSize, double fLinewidth, double up) {

        c.print("<LegendFill" +
           " exampleSize="  + String2.gen(exampleSize, 9, 0) +
            " lColor="     + Color2.intToColor2Name(lColor) +
            " lType="      + lType +
            " lDashsize="  + String2.gen(lDashsize, 9, 0) +
            " lWidth="     + String2.gen(lWidth, 9, 0) +
            " bColor="     + Color2.intToColor2Name(bColor) +
            " fColor="     + Color2.intToColor2Name(fColor) +
            " fType="      + fType +
            " fSize="      + String2.gen(fSize, 9, 0) +
            " fLinewidth=" + String2.gen(fLinewidth, 9, 0) +
            " up="         + String2.gen(up, 9, 0) +
            ">");
    }

    private void addLegendLineTag(ArrayChar c, 
        int lColor, int lType, double lDashsize, double lWidth) {

        c.print("<LegendLine" +
            " exampleSize="  + String2.gen(exampleSize, 9, 0) +
            " lColor="     + Color2.intToColor2Name(lColor) +
            " lType="      + lType +
            " lDashsize="  + String2.gen(lDashsize, 9, 0) +
            " lWidth="     + String2.gen(lWidth, 9, 0) +
            ">");
    }

    /**
     * Marker sample with an optional connecting line. Callers pass line color -1 to leave that
     * line out.
     */
    private void addLegendMarkerTag(ArrayChar c,
        int lColor, int lType, double lDashsize, double lWidth, int mColor, 
        int mFont, int mType, double mSize, int mBackground, double up) {

        c.print("<LegendMarker" +
           " exampleSize="  + String2.gen(exampleSize, 9, 0) +
            " lColor="     + Color2.intToColor2Name(lColor) +
            " lType="      + lType +
            " lDashsize="  + String2.gen(lDashsize, 9, 0) +
            " lWidth="     + String2.gen(lWidth, 9, 0) +
            " mColor="     + Color2.intToColor2Name(mColor) +
            " mFont="      + mFont +
            " mType="      + mType +
            " mSize="      + String2.gen(mSize, 9, 0) +
            " mBackground="+ Color2.intToColor2Name(mBackground) +
            " up="         + String2.gen(up, 9, 0) +
            ">");
    }

    private void addLegendVectorTag(ArrayChar c,
        int lColor, double lWidth) {

        c.print("<LegendVector" +
           " exampleSize="+ String2.gen(exampleSize, 9, 0) +
            " lColor="    + Color2.intToColor2Name(lColor) +
            " lWidth="    + String2.gen(lWidth, 9, 0) +
            ">");
    }

    /**
     * Box-and-whiskers sample. `caps` is written as 1 or 0.
     */
    private void addLegendWhiskersTag(ArrayChar c,
        double width, int bColor, int lColor, double lWidth, boolean caps) {
        c.print("<LegendWhiskers" +
           " exampleSize="  + String2.gen(exampleSize, 9, 0) +
            " width="      + String2.gen(width, 9, 0) +
            " bColor="     + Color2.intToColor2Name(bColor) +
            " lColor="     + Color2.intToColor2Name(lColor) +
            " lWidth="     + String2.gen(lWidth, 9, 0) +
            " caps="       + (caps? 1 : 0) +
            ">");
    }

    private void addLegendHighLowTag(ArrayChar c,
        double width, int lColor, double lWidth) {

        c.print("<LegendHighLow" +
           " exampleSize="  + String2.gen(exampleSize, 9, 0) +
            " width="      + String2.gen(width, 9, 0) +
            " lColor="     + Color2.intToColor2Name(lColor) +
            " lWidth="     + String2.gen(lWidth, 9, 0) +
            ">");
    }

    private void addLegendWindbarbTag(ArrayChar c,
        int lColor, double lWidth) {

        c.print("<LegendWindbarb" +
           " exampleSize="  + String2.gen(exampleSize, 9, 0) +
            " lColor="     + Color2.intToColor2Name(lColor) +
            " lWidth="     + String2.gen(lWidth, 9, 0) +
            ">");
    }


    /**
     * Pushes the legend's text settings to the shared path. The font is read back from the path,
     * so the legend stores the value the path accepted. Height is limited to the 0 to 1e295 range
     * with default 0.1, and the text angle is the graph angle plus the legend angle.
     */
    public void setTextAttributes() {
        path.setTextColor(nps.drawColorAs(getTextColor()));
        path.setTextFont(getFont());
        setFont(path.getTextFont());
        setHeight(Math2.minMaxDef(0, 1e295, defaultHeight, getHeight()));
        path.setTextHeightDbl(getHeight());
        path.setTextAngleDbl(graph.getAngle() + 
            Math2.minMaxDef(-1e295, 1e295, defaultAngle, getAngle()));
        path.setTextHAlign(0);
        path.setTextVAlign(2);
    }


    /**
     * Caches the graph's drawing, capture buffer, dataset, function, path and the path's `nps`.
     * `g.drawing` and `g.path` are dereferenced here, so both must already exist.
     */
    public GraphLegend(Graph g) {
        graph = g;
        drawing = g.drawing;
        captureXY = drawing.captureXY;
        graphDataset = g.dataset;
        graphFunction = g.function;
        path = g.path;
        nps = path.nps; 
    }
}
