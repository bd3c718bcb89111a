package com.selvinex;

/**
 * This class holds the settings for a set of graph text items
 * (text, position, color, font, height, angle, alignment, visibility).
 */
public class GraphText { 
    
    /* default settings */
    public static String defaultText = ".";
    public static int defaultColor = 0;
    public static int defaultFont = 0;
    public static int defaultFontStyle = 0;
    public static double defaultHeight = 0.1;
    public static int defaultVisible = 0;

    //index constants
    public static final int AllAxes = -1,
        XAxis = 0, YAxis = 1, ZAxis = 2, TAxis = 3;

    //instance variables
    Graph graph;
    Drawing drawing;
    ArrayDouble captureXY;
    Path path;
    NPS nps;
    String className, classNameNewline;
    int nItems; //the number of items
    boolean saveVisible = true, isPrimary = true;

    //set/used by lowLevelDraw methods
    ArrayString   text;
    ArrayDouble radius, theta;
    ArrayInt      color, font, fontStyle;
    ArrayDouble height, angle;
    ArrayInt      hAlign;
    ArrayInt visible;
    public double defaultRadius=.1, defaultTheta=0, defaultAngle=0;
    public int defaultHAlign=1; 

    //set/used by getXYs methods
    public double baseX=0, baseY=0, positionX=0, positionY=0;

    /**
     * Set all values of specified item to their default values.
     *
     * @param which the index of the item that should get default values.
     *    If which is AllAxes (-1), all items get default values.
     * @return "" or an error message
     */
    public String setToDefault(int which) {
        // AllAxes (-1) is the only accepted negative value.
        if (which < AllAxes || which >= nItems) 
           return MustBe.between(className + ".setToDefault", "Which", 
               which, -1.0, nItems - 1);

        setText(which, defaultText);
        setRadius(which, defaultRadius);
        setTheta(which, defaultTheta);
        setColor(which, defaultColor);
        setFont(which, defaultFont);
        setFontStyle(which, defaultFontStyle);
        setHeight(which, defaultHeight);
        setAngle(which, defaultAngle);
        setHAlign(which, defaultHAlign);
        setVisible(which, defaultVisible);
        return "";
    }

    /**
     * This copies the settings from 'gt'.
     *
     * @param gt a GraphText object with the settings to be cloned
     * @return "" or an error message
     */
    public String clone(GraphText gt) {
        text.clone(gt.text); 
        radius.clone(gt.radius); 
        theta.clone(gt.theta);
        color.clone(gt.color); 
        font.clone(gt.font); 
        fontStyle.clone(gt.fontStyle); 
        height.clone(gt.height); 
        angle.clone(gt.angle); 
        hAlign.clone(gt.hAlign);
        visible.clone(gt.visible); 
        return "";
    }

    
    /**
     * This returns the number of items specified in the constructor.
     *
     * @return the number of items specified in the constructor.
     */
    public int getNItems() {
        return nItems;
    }

    /** 
    * This sets the text for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'txt'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param txt the new text
    */
    public void setText(int which, String txt) {
        txt = validateText(txt);
        if (which == AllAxes)     text.setAll(txt);
        else                      text.set(     which, txt);
    }

    /** This currently returns txt unchanged. */
    public static String validateText(String txt) {
        return txt;
    }

    /** 
    * This returns the user-set text for a specific item.
    *
    * @param which The image number to be examined.
    *   No checks are made to see if which is valid, so it must be valid.
    * @return The text for a specific item
    */
    public String getText(int which) {
        return text.get(which == AllAxes? 0 : which);
    }

    /** 
    * This sets the radius for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'radius'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param radius the new radius
    */
    public void setRadius(int which, double radius) {
        radius = validateRadius(radius);
        if (which == AllAxes)     this.radius.setAll(radius);
        else                      this.radius.set(     which, radius);
    }

    /** This replaces absurdly large values with defaultRadius. */
    public double validateRadius(double radius) {
        // Both signs are tested here; validateAngle tests only large positive values.
        if (Math.abs(radius) >= 1E295) 
            return defaultRadius; //quiet fix
        return radius;
    }

    /** 
    * This returns the user-set radius for a specific item.
    *
    * @param which The image number to be examined.
    *   No checks are made to see if which is valid, so it must be valid.
    * @return The radius for a specific item
    */
    public double getRadius(int which) {
        return radius.get(which == AllAxes? 0 : which);
    }

    /** 
    * This sets the theta for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'theta'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param theta the new theta
    */
    public void setTheta(int which, double theta) {
        theta = validateTheta(theta);
        if (which == AllAxes)     this.theta.setAll(theta);
        else                      this.theta.set(     which, theta);
    }

    /** This replaces absurdly large values with defaultTheta. */
    public double validateTheta(double theta) {
        if (Math.abs(theta) >= 1E295) 
            return defaultTheta; //quiet fix
        return theta;
    }

    /** 
    * This returns the user-set theta for a specific item.
    *
    * @param which The image number to be examined.
    *   No checks are made to see if which is valid, so it must be valid.
    * @return The theta for a specific item
    */
    public double getTheta(int which) {
        return theta.get(which == AllAxes? 0 : which);
    }

    /** 
    * This sets the color for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'color'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param color the new color
    */
    public void setColor(int which, int color) {
        color = validateColor(color);
        if (which == AllAxes)     this.color.setAll(color);
        else                      this.color.set(     which, color);
    }

    /** This is similar to setColor, but if which is AllAxes, 
        this uses setAllGE0orAll. */
    public void setColorGE0(int which, int color) {
        color = validateColor(color);
        // With AllAxes, the setAllGE0orAll call on the color array decides which items change.
        if (which == AllAxes)     this.color.setAllGE0orAll(color);
        else                      this.color.set(     which, color);
    }

    /** This sets only the GE0 colors. */
    public void setColorOnlyGE0(int which, int color) {
        // Unlike setColorGE0, this skips validateColor.
        if (which == AllAxes)     this.color.setAllGE0orAll(color);
        else                      this.color.setGE0(  which, color);
    }

    /* This validates the color via Color2.validate. */
    public static int validateColor(int color) {
        return Color2.validate(color);
    }

    /** 
    * This returns the user-set color for a specific item.
    *
    * @param which The image number to be examined.
    *   No checks are made to see if which is valid, so it must be valid.
    * @return The color for a specific item
    */
    public int getColor(int which) {
        return color.get(which == AllAxes? 0 : which);
    }

    /** 
    * This sets the font for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'font'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param font the new font
    */
    public void setFont(int which, int font) {
        font = validateFont(font);
        if (which == AllAxes)     this.font.setAll(font);
        else                      this.font.set(     which, font);
    }

    /* This validates the font via Path.validateTextFont. */
    public static int validateFont(int font) {
        return Path.validateTextFont(font);
    }

    /** 
    * This returns the user-set font for a specific item.
    *
    * @param which The image number to be examined.
    *   No checks are made to see if which is valid, so it must be valid.
    * @return The font for a specific item
    */
    public int getFont(int which) {
        return font.get(which == AllAxes? 0 : which);
    }

    /** 
    * This sets the fontStyle for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'fontStyle'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param fontStyle the new fontStyle
    */
    public void setFontStyle(int which, int fontStyle) {
        fontStyle = validateFontStyle(fontStyle);
        if (which == AllAxes)     this.fontStyle.setAll(fontStyle);
        else                      this.fontStyle.set(      which,  fontStyle);
    }

    /* Illegal fontStyles (not 0 .. 3) become defaultFontStyle. */
    public static int validateFontStyle(int fontStyle) {
        return Math2.minMaxDef(0, 3, defaultFontStyle, fontStyle);
    }

    /** 
    * This returns the user-set fontStyle for a specific item.
    *
    * @param which The image number to be examined.
    *   No checks are made to see if which is valid, so it must be valid.
    * @return The fontStyle for a specific item
    */
    public int getFontStyle(int which) {
        return fontStyle.get(which == AllAxes? 0 : which);
    }

    /** 
    * This sets the height for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'height'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param height the new height
    */
    public void setHeight(int which, double height) {
        height = validateHeight(height);
        if (which == AllAxes)     this.height.setAll(height);
        else                      this.height.set(      which, height);
    }

    /* This validates the height via Path.validateTextHeightDbl. */
    public static double validateHeight(double height) {
        return Path.validateTextHeightDbl(height);
    }

    /** 
    * This returns the user-set height for a specific item.
    *
    * @param which The image number to be examined.
    *   No checks are made to see if which is valid, so it must be valid.
    * @return The height for a specific item
    */
    public double getHeight(int which) {
        return height.get(which == AllAxes? 0 : which);
    }

    /** 
    * This sets the angle for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'angle'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param angle the new angle
    */
    public void setAngle(int which, double angle) {
        angle = validateAngle(angle);
        if (which == AllAxes)     this.angle.setAll(angle);
        else                      this.angle.set(      which, angle);
    }

    /** This replaces absurdly large values with defaultAngle. */
    public double validateAngle(double angle) {
        // Only large positive values are replaced; large negative values are kept.
        if (angle >= 1E295) 
            return defaultAngle; //quiet fix
        return angle;
    }

    /** 
     * This returns the user-set angle for a specific item.
     *
     * @param which The image number to be examined.
     *   No checks are made to see if which is valid, so it must be valid.
     * @return The angle for a specific item
     */
    public double getAngle(int which) {
        return angle.get(which == AllAxes? 0 : which);
    }

    /** 
     * This sets the horizontal alignment for a specific item.
     *
     * @param which the image number to be changed.
     *   If which == AllAxes (-1), this sets all elements to 'hAlign'.
     *   No checks are made to see if which is valid, so it must be valid.
     * @param hAlign the new hAlign
     */
    public void setHAlign(int which, int hAlign) {
        hAlign = validateHAlign(hAlign);
        if (which == AllAxes)     this.hAlign.setAll(hAlign);
        else                      this.hAlign.set(      which,  hAlign);
    }

    /** Illegal hAligns (not 0 .. 2) become defaultHAlign. */
    public int validateHAlign(int hAlign) {
        return Math2.minMaxDef(0, 2, defaultHAlign, hAlign);
    }

    /** 
     * This returns the user-set horizontal alignment for a specific item.
     *
     * @param which the image number to be examined.
     *   No checks are made to see if which is valid, so it must be valid.
     * @return the horizontal alignment for a specific item
     */
    public int getHAlign(int which) {
        return hAlign.get(which == AllAxes? 0 : which);
    }


    /** 
    * This sets the visible for a specific item.
    *
    * @param which The image number to be changed.
    *   If which == AllAxes (-1), this sets all elements to 'visible'.
    *   No checks are made to see if which is valid, so it must be valid.
    * @param visible the new visible
    */
    public void setVisible(int which, int visible) {
        visible = validateVisible(visible);
        if (which == AllAxes)      this.visible.setAll(visible);
        else                       this.visible.set(      which, visible);
    }

    /* Illegal visibles (not 0 .. 2) become defaultVisible. */
    public static int validateVisible(int visible) {
        return Math2.minMaxDef(0, 2, defaultVisible, visible);
    }

    /** 
    * This returns the user-set visible for a specific item.
    *
    * @param which The image number to be examined.
    *   No checks are made to see if which is valid, so it must be valid.
    * @return The visible for a specific item
    */
    public int getVisible(int which) {
        return visible.get(which == AllAxes? 0 : which);
    }

    /**
     * This changes all instances of 'from' color to 'to' color.
     *
     * @param from the 'from' color
     * @param to the 'to' color
     */
    public void changeColor(int from, int to) { 
        color.changeTo(from, to);
    }

    /** 
    * This writes each attribute that differs from its default to pToAble, as code.
    * Writing stops at the first error.
    *
    * @param pToAble PrintToAble will be used to generate code 
    * @return "" if no error, otherwise an error message
    */
    public String toPrintToAble(PrintToAble pToAble) {
        String NL = String2.newline;
        String s = "";

        // Each non-default attribute is written in this order. Each test requires s (the error
        // so far) to be empty, so writing stops at the first error.
        if (s.length() == 0 && !text.allEqual(defaultText))
            s = text.toPrintToAble(pToAble, className + ".text(", ");" + NL);
        if (s.length() == 0 && !radius.allEqual(defaultRadius))
            s = radius.toPrintToAble(pToAble, className + ".radius(", ");" + NL);
        if (s.length() == 0 && !theta.allEqual(defaultTheta))
            s = theta.toPrintToAble(pToAble, className + ".theta(", ");" + NL);
        if (s.length() == 0 && !color.allEqual(defaultColor))
            s = color.toPrintToAbleColor(pToAble, className + ".color(", ");" + NL);
        if (s.length() == 0 && !font.allEqual(defaultFont))
            s = font.toPrintToAble(pToAble, className + ".font(", ");" + NL);
        if (s.length() == 0 && !fontStyle.allEqual(defaultFontStyle))
            s = fontStyle.toPrintToAble(pToAble, className + ".fontStyle(", ");" + NL);
        if (s.length() == 0 && !height.allEqual(defaultHeight)) 
            s = height.toPrintToAble(pToAble, className + ".height(", ");" + NL);
        if (s.length() == 0 && !angle.allEqual(defaultAngle))
            s = angle.toPrintToAble(pToAble, className + ".angle(", ");" + NL);
        if (s.length() == 0 && !hAlign.allEqual(defaultHAlign))
            s = hAlign.toPrintToAble(pToAble, className + ".hAlign(", ");" + NL);
        // Visibility is written only when saveVisible is true; GraphTitle turns it off.
        if (s.length() == 0 && saveVisible && !visible.allEqual(defaultVisible))
            s = visible.toPrintToAble(pToAble, className + ".visible(", ");" + NL);

        return s;
    }

       
    /** This sets the graph's text values.
    * @param values The destination text values (CSV).
    */
    public void text(String values) {
        // After parsing, the array is padded or cut to nItems, so a short CSV leaves the remaining
        // items at the default and extra values are dropped.
        text.resetWithCSV(values);
        text.setSizeAndValue(nItems, text.defaultValue);
    }

    /** This sets the graph's radius values.
    * @param values The destination radius values.
    */
    public void radius(String values) {
        radius.resetWithCSV(values);
        radius.setSizeAndValue(nItems, radius.defaultValue);
    }

    /** This sets the graph's theta values.
    * @param values The destination theta values.
    */
    public void theta(String values) {
        theta.resetWithCSV(values);
        theta.setSizeAndValue(nItems, theta.defaultValue);
    }

    /** This sets the graph's color values.
    * @param values The destination color values.
    */
    public void color(String values) {
        color.resetWithCSV(values);
        color.setSizeAndValue(nItems, color.defaultValue);
    }

    /** This sets the graph's font values.
    * @param values The destination font values.
    */
    public void font(String values) {
        font.resetWithCSV(values);
        font.setSizeAndValue(nItems, font.defaultValue);       
    }

    /** This sets the graph's fontStyle values.
    * @param values The destination fontStyle values.
    */
    public void fontStyle(String values) {
        fontStyle.resetWithCSV(values);
        fontStyle.setSizeAndValue(nItems, fontStyle.defaultValue);
    }

    /** This sets the graph's height values.
    * @param values The destination height values.
    */
    public void height(String values) {
        height.resetWithCSV(values);
        height.setSizeAndValue(nItems, height.defaultValue);
    }

    /** This sets the graph's angle values.
    * @param values The destination angle values.
    */
    public void angle(String values) {
        angle.resetWithCSV(values);
        angle.setSizeAndValue(nItems, angle.defaultValue);
    }

    /** This sets the graph's hAlign values.
    * @param values The destination hAlign values.
    */
    public void hAlign(String values) {
        hAlign.resetWithCSV(values);
        hAlign.setSizeAndValue(nItems, hAlign.defaultValue);
    }

    /** This sets the graph's visible values.
    * @param values The destination visible values.
    */
    public void visible(String values) {
        visible.resetWithCSV(values);
        visible.setSizeAndValue(nItems, visible.defaultValue);
    }

    /** This returns the HTML font style for the item's fontStyle. */
    public String getHTMLFontStyle(int which) {  
        return Path.getHTMLFontStyle(getFontStyle(which)); 
    }

    /** For internal use by lowLevelDraw, this sets the path's text parameters
     * for this item (and stores back corrected values).
     * @param which the index of the item whose attributes should be set.
     */ 
    public void setAttributes(int which) {
        // The color goes through nps.drawColorAs before it reaches the path.
        path.setTextColor(nps.drawColorAs(getColor(which)));

        path.setTextFont(getFont(which));
        // The font, height and hAlign are written back to this item so the stored values match
        // what the path actually uses.
        setFont(which, path.getTextFont());  //stored back in case actual different

        //the size/height of the text
        setHeight(which, Math2.minMaxDef(0.0, 1E295,
                defaultHeight, getHeight(which))); 
        path.setTextHeightDbl(getHeight(which));   
        
        path.setTextAngleDbl(graph.getAngle() +
            Math2.minMaxDef(-1E295, 1E295, 0.0, 
                getAngle(which)));
         
        //hAlign
        setHAlign(which, Math2.minMaxDef(0, 3, defaultHAlign, getHAlign(which)));
        path.setTextHAlign(Math2.minMaxDef(0, 2, 1, getHAlign(which)));
        // The vertical alignment is always 2 for these texts.
        path.setTextVAlign(2);
    }

    /**
     * This gets the XY base of the text for the specified axis.
     * The results are stored in baseX and baseY.
     */
    public void getBaseXY(int which, boolean isPrimaryGraph) { 
        // A negative index, including AllAxes, is treated as item 0, so the axis arrays below are
        // never indexed with -1.
        if (which < 0) which = 0;
        int type = graph.getType();
        GraphAxis axis = graph.axis;
        double ratio = 0.5;
        // Graph types 6 and 4 always use the primary placement, and type 5 does too for every axis
        // except Y; only the Y axis of a type 5 graph and the other types reach the non-primary
        // branch.
        if (type == 6 || type == 4 ||
            type == 5 && which != YAxis)
            isPrimaryGraph = true;
        if (isPrimaryGraph) {
            if (type == 4) { 
                baseX = graph.getCenterX() + 
                    (which == XAxis? 0 : -axis.geoRadius);
                baseY = graph.getCenterY() + 
                    (which == XAxis? -axis.geoRadius : 0);
            } else if (type == 5) {
                if (which == XAxis) {
                    baseX = graph.getCenterX();
                    baseY = graph.getCenterY() - axis.geoRadius;
                } else {
                    // Type 5 places non-X labels halfway along the axis extent from the graph
                    // center, since ratio is 0.5.
                    baseX = graph.getCenterX() + axis.rightExtentX[which]*ratio;
                    baseY = graph.getCenterY() + axis.rightExtentY[which]*ratio;
                }
            } else if (type == 6) {
                baseX = axis.triangleX[which] + axis.rightExtentX[which]*ratio;
                baseY = axis.triangleY[which] + axis.rightExtentY[which]*ratio;
            } else if (type == 2 || type == 3) {
                // Type 2 and 3 graphs center the label along the axis in data coordinates: the X
                // label sits at the midpoint of the X range on the low Y edge, and other labels
                // sit at the midpoint of the Y range on the low X edge.
                if (which == XAxis)
                    axis.where(
                        (axis.realLow.get(XAxis) + axis.realHigh.get(XAxis))/2, 
                        axis.realLow.get(1), 0);
                else  
                    axis.where(
                        axis.realLow.get(XAxis), 
                        (axis.realLow.get(1) + axis.realHigh.get(1))/2, 0);
                // axis.where stores its result in whereX and whereY, so these reads must follow
                // the where call.
                baseX = axis.whereX;
                baseY = axis.whereY;
            } else if (type == 1 && which==ZAxis) { 
                // For the Z axis of a type 1 graph, the base is the midpoint of two Z3D corners at
                // corner index 0.
                baseX = (graph.getZ3DCorner(true, true,  0) + 
                         graph.getZ3DCorner(true, false, 0))/2;
                baseY = (graph.getZ3DCorner(false, true, 0) + 
                         graph.getZ3DCorner(false, false, 0))/2;
            } else {
                baseX = axis.getCornerX(which, 0) + axis.rightExtentX[which]*ratio;
                baseY = axis.getCornerY(which, 0) + axis.rightExtentY[which]*ratio;
            }
        } else { //not primaryGraph
            // The non-primary placement mirrors the primary one: it uses the high edges instead of
            // the low ones, and corner indices 2 and 3 instead of 0.
            if (type == 2 || type == 3) {
                if (which == XAxis)
                    axis.where(
                        (axis.realLow.get(XAxis) + axis.realHigh.get(XAxis))/2, 
                        axis.realHigh.get(1), 0);
                else  
                    axis.where(
                        axis.realHigh.get(XAxis), 
                        (axis.realLow.get(1) + axis.realHigh.get(1))/2, 0);
                baseX = axis.whereX;
                baseY = axis.whereY;                
            } else if (type == 5) { //only Y axis
                // Only the Y axis of a type 5 graph gets here, because every other type 5 axis was
                // forced to primary above.
                baseX = graph.getCenterX() + axis.polarY2RightExtentX*ratio;
                baseY = graph.getCenterY() + axis.polarY2RightExtentY*ratio;
            } else if (type == 1 && which==ZAxis) {
                baseX = (graph.getZ3DCorner(true, true,  2) + 
                         graph.getZ3DCorner(true, false, 2))/2;
                baseY = (graph.getZ3DCorner(false, true, 2) + 
                         graph.getZ3DCorner(false, false, 2))/2;
            } else {  
                baseX = axis.getCornerX(which, 3) + axis.rightExtentX[which]*ratio;
                baseY = axis.getCornerY(which, 3) + axis.rightExtentY[which]*ratio;
            }
        } 
    }

    /**
     * This gets the default position (and the base)
     * based on defaultRadius and defaultTheta.
     */
    public void getDefaultXY(int which) {  
        // This sets baseX and baseY, which the position below adds to.
        getBaseXY(which, true);
        double angle = getLeftAngle(which);

        double angle10 = Math2.radians(defaultTheta);
        // The offset points from the base along the axis's left angle turned by PI and then by
        // defaultTheta in degrees. For example, with an angle of 0 and a theta of 0, the position
        // is defaultRadius to the left of the base plus offset.
        positionX = baseX + graph.axis.offsetX[which] + 
            defaultRadius * Math.cos(Math.PI + angle + angle10);
        positionY = baseY + graph.axis.offsetY[which] + 
            defaultRadius * Math.sin(Math.PI + angle + angle10);
    }

    /**
     * Return the graph leftAngle appropriate for this axis.
     */
    public double getLeftAngle(int which) { 
        if (which < 0) which = 0;
        int type = graph.getType();
        GraphAxis axis = graph.axis;
        double angle;
        // For type 6 graphs, the angle is the direction of the axis extent turned by a quarter
        // turn, and the sign of that turn flips when the triangle graph is drawn reversed.
        if (type == 6) 
            angle = (graph.getDrawTriangleGraphReversed()? -1 : 1) * Math.PI / 2 
                + Math2.atanXY(axis.rightExtentX[which], 
                               axis.rightExtentY[which]);
        else if (type == 5) {
            angle = Math.PI + axis.polarY2LeftAngle;
        } else if (type == 1 && which==ZAxis) {
            angle = Math2.atanXY( 
                graph.getZ3DCorner(true, false, 3) - 
                graph.getZ3DCorner(true, false, 0),
                graph.getZ3DCorner(false, false, 3) - 
                graph.getZ3DCorner(false, false, 0));
        } else {
            angle = axis.leftAngle[which];
        }
        return angle;
    }

    /**
     * SPECIAL CASE: for the opposite z axis position of the 3D z graph.
     */
    public double getLeftAngle3DZOpposite() { 
        return Math2.atanXY( 
             graph.getZ3DCorner(true, false, 3) - 
             graph.getZ3DCorner(true, false, 2),
             graph.getZ3DCorner(false, false, 3) - 
             graph.getZ3DCorner(false, false, 2));
    }

    /**
     * This gets the position (and the base) from the item's radius and theta.
     */
    public void getPositionXY(int which, boolean isPrimaryGraph) {
        if (which < 0) which = 0;
        getBaseXY(which, isPrimaryGraph);  
        GraphAxis axis = graph.axis;

        //get base position
        double angle10 = Math2.radians(getTheta(which));
        double angle = getLeftAngle(which);

        // The primary side adds the offset and measures from angle+PI with theta counterclockwise.
        // The non-primary side subtracts the offset and turns theta the opposite way, so labels
        // mirror across the graph.
        if (isPrimaryGraph) {
            positionX = baseX + axis.offsetX[which] + getRadius(which) * 
                Math.cos(Math.PI + angle + angle10);
            positionY = baseY + axis.offsetY[which] + getRadius(which) * 
                Math.sin(Math.PI + angle + angle10);
        } else {
            //SPECIAL CASE: for z axis position of the 3D z graph.
            if (graph.getType() == 1 && which==ZAxis) { 
                angle = getLeftAngle3DZOpposite() + Math.PI;
            }            
            positionX = baseX - axis.offsetX[which] + getRadius(which) * 
                Math.cos(angle - angle10);
            positionY = baseY - axis.offsetY[which] + getRadius(which) * 
                Math.sin(angle - angle10);
        }
    }

    /**
     * This sets radius/theta based on the specified position, 
     * taking the base position into consideration.
     * If either x or y is absurdly large, 
     * this sets radius to default and theta to default.
     */
    public void setPositionXY(int which, double x, double y) {
        if (which < 0) which = 0;
        // A huge x or y resets the item to its default radius and theta and does not compute a
        // position. Only the larger of x and y is tested, so a large negative value passes.
        if (Math.max(x, y) >= 1E295) {
            setRadius(which, defaultRadius);  
            setTheta(which, defaultTheta);  
            return;
        }

        // This is always measured from the primary base, so it inverts only the primary branch of
        // getPositionXY.
        getBaseXY(which, true);
        GraphAxis axis = graph.axis;
        //get base angle
        double angle = getLeftAngle(which);
 
        //SPECIAL CASE: for z axis position of the 3D z graph.
        if (graph.getType() == 1 && which==ZAxis) {
            angle = Math2.atanXY( 
                graph.getZ3DCorner(true, false, 3)  - 
                graph.getZ3DCorner(true, false, 0),
                graph.getZ3DCorner(false, false, 3) - 
                graph.getZ3DCorner(false, false, 0));
        }

        double dx = x - (baseX + axis.offsetX[which]);
        double dy = y - (baseY + axis.offsetY[which]);

        // This inverts getPositionXY: the radius is the distance from base plus offset, and theta
        // is the angle in degrees with PI and the left angle removed.
        setRadius(which, Math2.hypot(dx, dy));
        setTheta(which, 
            Math2.degrees(Math2.atanXY(dx, dy) - Math.PI - angle));
    }
    /**
     * Only x changes; the current y comes from the position computed from the stored radius and
     * theta.
     */
    public void setPositionX(int which, double x) {
        getPositionXY(which, true);
        setPositionXY(which, x, positionY);
    }
    public void setPositionY(int which, double y) {
        getPositionXY(which, true);
        setPositionXY(which, positionX, y);
    }


    /** 
     * This returns a new GraphText object.
     *
     * @param tGraph the graph that the text will belong to
     * @param className the text class name
     * @param nItems the number of items
     * @param isPrimary true if this is for the primary graph
     */ 
    public GraphText(Graph tGraph, String className, int nItems, 
            boolean isPrimary) {
        // The graph's drawing and path must already exist, because their fields are read here.
        graph = tGraph;
        drawing = graph.drawing;
        captureXY = drawing.captureXY;
        path = graph.path;
        nps = path.nps;
        this.className = className;
        classNameNewline = className + ':' + String2.newline;
        this.nItems = nItems;
        this.isPrimary = isPrimary;

        // Every attribute array starts with nItems entries and has its defaultValue set to the
        // matching default, so the CSV setters pad with that default.
        text = new ArrayString(nItems);
        text.defaultValue = defaultText;
        text.setSizeAndValue(nItems, defaultText);

        radius = new ArrayDouble(nItems);
        radius.defaultValue = defaultRadius;
        radius.setSizeAndValue(nItems, defaultRadius);

        theta = new ArrayDouble(nItems);
        theta.defaultValue = defaultTheta;
        theta.setSizeAndValue(nItems, defaultTheta);

        color = new ArrayInt(nItems);
        color.defaultValue = defaultColor;
        color.setSizeAndValue(nItems, defaultColor);

        font = new ArrayInt(nItems);
        font.defaultValue = defaultFont;
        font.setSizeAndValue(nItems, defaultFont);

        fontStyle = new ArrayInt(nItems);
        fontStyle.defaultValue = defaultFontStyle;
        fontStyle.setSizeAndValue(nItems, defaultFontStyle);

        height = new ArrayDouble(nItems);
        height.defaultValue = defaultHeight;
        height.setSizeAndValue(nItems, defaultHeight);

        angle = new ArrayDouble(nItems);
        angle.defaultValue = defaultAngle;
        angle.setSizeAndValue(nItems, defaultAngle);

        hAlign = new ArrayInt(nItems);
        hAlign.defaultValue = defaultHAlign;
        hAlign.setSizeAndValue(nItems, defaultHAlign);

        visible = new ArrayInt(nItems);
        visible.defaultValue = defaultVisible;
        visible.setSizeAndValue(nItems, defaultVisible);
    }


}
