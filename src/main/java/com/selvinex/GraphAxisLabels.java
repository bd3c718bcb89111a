package com.selvinex;

/** This draws the axis labels. The colors determine if the axis labels are or are not drawn. */
public class GraphAxisLabels extends GraphText {
    /** The graphAxis reference will let me find out anything I want to know about the graph. */
    GraphAxis graphAxis;

    /** A reference to graph.drawing. */
    Drawing drawing;

    final static int nAxes = 4;

    public static String defaultDivision  = ".";
    public static int    defaultFormat1   = 0;
    public static int    defaultFormat2   = 0;
    public static int    defaultDecimalPoint = 0;
    public static String defaultPrefix    = "";
    public static String defaultSuffix    = "";
    public static boolean defaultDrawFirstLabel = true;
    public static boolean defaultDrawLastLabel = true;

    ArrayString division;
    ArrayInt    format1;
    ArrayInt    format2;
    ArrayInt    decimalPoint;
    ArrayString prefix;
    ArrayString suffix;
    ArrayBoolean drawFirstLabel; //true = draw it; false = don't
    ArrayBoolean drawLastLabel;  //true = draw it; false = don't
    ArrayString cLabel = new ArrayString(32); //for lowLevelDraw

    ArrayString userLabels = new ArrayString(8); //2+ values => user labels are used


    /** This sets the graph element's axis to the default.  
     *
     * @return "" if no error, else error message. */
    public String setToDefault(int axis) {
        // The base settings are reset first; if that fails, the error is returned and this class's
        // settings stay unchanged.
        String s = super.setToDefault(axis);
        if (s.length() != 0) return s;
        setDivision(     axis, defaultDivision);
        // setFormat1 also resets format2 to the default for the new format1, so setFormat2 must
        // come after it for defaultFormat2 to stick.
        setFormat1(      axis, defaultFormat1); //calls setFormat2(axis, Format.defaultFormat2(format1));
        setFormat2(      axis, defaultFormat2);
        setDecimalPoint( axis, defaultDecimalPoint);
        setPrefix(       axis, defaultPrefix);
        setSuffix(       axis, defaultSuffix);
        setDrawFirstLabel(     axis, defaultDrawFirstLabel);
        setDrawLastLabel(     axis, defaultDrawLastLabel);
        return "";
    }

    /** This is like the copy constructor -- it fills this instance with an essentially duplicate 
     *  graph element, but this instance can then be changed.
     *
     * @return "" if no error, otherwise an error message
     */
    public String clone(GraphAxisLabels item) {
        String s = super.clone(item);
        if (s.length() != 0) return s;

        division.clone( item.division); 
        format1.clone(  item.format1);
        format2.clone(  item.format2);
        decimalPoint.clone(item.decimalPoint);
        prefix.clone(   item.prefix);
        suffix.clone(   item.suffix);
        drawFirstLabel.clone( item.drawFirstLabel);
        drawLastLabel.clone(  item.drawLastLabel);

        return "";
    }


    /* GETTERS ======================================== 
     * These convert axis=-1 to to axis=0 to avoid npe. */

    /** This gets the ticks (0th division on the axes), a comma-separated list of doubles, 
     * or an integer.
     *
     * @param axis 0..nAxes-1, or -1 for any (i.e., 0)
     */
    public String getDivision(int axis) { return division.get(axis == -1? 0 : axis); }

    /** This gets the format to be used for the labels on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for any (i.e., 0)
     */
    public int getFormat1(int axis) { return format1.get(axis == -1? 0 : axis); }

    /** This gets the format to be used for the labels on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for any (i.e., 0)
     */
    public int getFormat2(int axis) { return format2.get(axis == -1? 0 : axis); }

    /** This gets the position of the decimal point in the labels on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for any (i.e., 0)
     */
    public int getDecimalPoint(int axis) { return decimalPoint.get(axis == -1? 0 : axis); }

    /** This gets the prefix at the start of the labels on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for any (i.e., 0)
     */
    public String getPrefix(int axis) { return prefix.get(axis == -1? 0 : axis); }

    /** This gets the suffix at the end of the labels on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for any (i.e., 0)
     */
    public String getSuffix(int axis) { return suffix.get(axis == -1? 0 : axis); }

    /** This gets whether the first label will be drawn on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for any (i.e., 0)
     */
    public boolean getDrawFirstLabel(int axis) { return drawFirstLabel.get(axis == -1? 0 : axis); }

    /** This gets whether the last label will be drawn on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for any (i.e., 0)
     */
    public boolean getDrawLastLabel(int axis) { return drawLastLabel.get(axis == -1? 0 : axis); }


    /* SETTERS ======================================== 
     * These setters validate the value, then store it for the axis
     * (or for all axes if axis is -1).
     */

    /** This sets the ticks (0th division on the axes), a comma-separated list of doubles, 
     *  or an integer.
     *
     * @param axis 0..nAxes-1, or -1 for all
     */
    public void setDivision(int axis, String st) {
        st = validateDivision(st);
        if (axis == -1) division.setAll(st);
        else division.set(axis, st);
    }
    /** This validates a division value or list of values. This doesn't detect all possible problems. */
    public static String validateDivision(String st) {
        // A blank or all-whitespace division becomes defaultDivision; a null value is not handled
        // here.
        return st.trim().equals("")? defaultDivision : st;
    }

    /** This sets the format to be used for the labels on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for all
     */
    public void setFormat1(int axis, int format1) {
        format1 = validateFormat1(format1);
        if (axis == -1) this.format1.setAll(format1);
        else this.format1.set(axis, format1);
        // Changing format1 always replaces format2 with Format.defaultFormat2 for that format1;
        // callers that want a particular format2 must set it after format1.
        setFormat2(axis, Format.defaultFormat2(format1)); //side effect
    }
    /** This validates a format1 value. */
    public static int validateFormat1(int format1) {
        // Values outside the range of Format.Format1Names become defaultFormat1.
        return Math2.minMaxDef(0, Format.Format1Names.length - 1, defaultFormat1, format1);
    }

    /** This sets the format to be used for the labels on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for all
     */
    public void setFormat2(int axis, int format2) {
        format2 = validateFormat2(format2);
        if (axis == -1) this.format2.setAll(format2);
        else this.format2.set(axis, format2);
    }
    /** This validates a format2 value. */
    public static int validateFormat2(int format2) {
        // format2 must be in 0..32000; other values become 0.
        return Math2.minMaxDef(0, 32000, 0, format2);
    }

    /** This sets the position of the decimal point in the labels on the given axis.
     * Invalid values become defaultDecimalPoint.
     *
     * @param axis 0..nAxes-1, or -1 for all
     */
    public void setDecimalPoint(int axis, int decimalPoint) {
        decimalPoint = validateDecimalPoint(decimalPoint);
        if (axis == -1) this.decimalPoint.setAll(decimalPoint);
        else this.decimalPoint.set(axis, decimalPoint);
    }
    /** This validates a decimalPoint value. */
    public static int validateDecimalPoint(int decimalPoint) {
        return Math2.minMaxDef(0, Format.DecimalPointNames.length - 1, defaultDecimalPoint, decimalPoint);
    }

    /** This sets the prefix at the start of the labels on the given axis. */
    public void setPrefix(int axis, String prefix) {
        prefix = validatePrefix(prefix);
        if (axis == -1) this.prefix.setAll(prefix);
        else this.prefix.set(axis, prefix);
    }
    /** This validates a prefix value. */
    public static String validatePrefix(String prefix) {
        return prefix;
    }

    /** This sets the suffix at the end of the labels on the given axis. */
    public void setSuffix(int axis, String suffix) {
        suffix = validateSuffix(suffix);
        if (axis == -1) this.suffix.setAll(suffix);
        else this.suffix.set(axis, suffix);
    }
    /** This validates a suffix value. */
    public static String validateSuffix(String suffix) {
        return suffix;
    }

    /** This sets whether the first label will be drawn on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for all
     */
    public void setDrawFirstLabel(int axis, boolean drawFirstLabel) {
        if (axis == -1) this.drawFirstLabel.setAll(drawFirstLabel);
        else this.drawFirstLabel.set(axis, drawFirstLabel);
    }

    /** This sets whether the last label will be drawn on the given axis.
     *
     * @param axis 0..nAxes-1, or -1 for all
     */
    public void setDrawLastLabel(int axis, boolean drawLastLabel) {
        if (axis == -1) this.drawLastLabel.setAll(drawLastLabel);
        else this.drawLastLabel.set(axis, drawLastLabel);
    }

    
    /** This converts the non-default values into 
     *   Strings and adds them to printToAble so that they can be printed to a related java program.
     *
     * @return "" if no error, otherwise an error message
     */
    public String toPrintToAble(PrintToAble printToAble) {
        String s = super.toPrintToAble(printToAble);

        // Only settings that differ from their defaults on some axis are written, and writing
        // stops at the first error.
        if (s.length() == 0 && !division.allEqual(defaultDivision   ) ) s = division.toPrintToAble(printToAble, className + ".division(", ");" + String2.newline);
        if (s.length() == 0 && !format1.allEqual( defaultFormat1    ) ) s = format1.toPrintToAble( printToAble, className + ".format1(",  ");" + String2.newline);
        if (s.length() == 0 && !format2.allEqual( defaultFormat2    ) ) s = format2.toPrintToAble( printToAble, className + ".format2(",  ");" + String2.newline);
        if (s.length() == 0 && !decimalPoint.allEqual(defaultDecimalPoint)) s = decimalPoint.toPrintToAble(printToAble, className + ".decimalPoint(", ");" + String2.newline);
        if (s.length() == 0 && !prefix.allEqual(  defaultPrefix     )) s = prefix.toPrintToAble(  printToAble, className + ".prefix(",  ");" + String2.newline);
        if (s.length() == 0 && !suffix.allEqual(  defaultSuffix     )) s = suffix.toPrintToAble(  printToAble, className + ".suffix(",  ");" + String2.newline);
        if (s.length() == 0 && !drawFirstLabel.allEqual(defaultDrawFirstLabel)) s = drawFirstLabel.toPrintToAble(printToAble, className + ".drawFirstLabel(", ");" + String2.newline);
        if (s.length() == 0 && !drawLastLabel.allEqual( defaultDrawLastLabel)) s = drawLastLabel.toPrintToAble(printToAble, className + ".drawLastLabel(", ");" + String2.newline);
        return s;
    }

    /** These allow the axis label settings to be defined from a CSV list of values, in axes order.
     *  If fewer than nAxes values are given, the rest are set to the default value.
     */
    public void division(String values) {
        // Values from the list fill the axes in order, and the array is then padded to nAxes
        // entries with the default.
        division.resetWithCSV(values);
        division.setSizeAndValue(nAxes, division.defaultValue);
    }
    public void format1(String values) {
        format1.resetWithCSV(values);
        format1.setSizeAndValue(nAxes, format1.defaultValue);
    }
    public void format2(String values) {
        format2.resetWithCSV(values);
        format2.setSizeAndValue(nAxes, format2.defaultValue);
    }
    public void decimalPoint(String values) {
        decimalPoint.resetWithCSV(values);
        decimalPoint.setSizeAndValue(nAxes, decimalPoint.defaultValue);
    }
    public void prefix(String values) {
        prefix.resetWithCSV(values);
        prefix.setSizeAndValue(nAxes, prefix.defaultValue);
    }
    public void suffix(String values) {
        suffix.resetWithCSV(values);
        suffix.setSizeAndValue(nAxes, suffix.defaultValue);
    }
    public void drawFirstLabel(String values) {
        drawFirstLabel.resetWithCSV(values);
        drawFirstLabel.setSizeAndValue(nAxes, drawFirstLabel.defaultValue);
    }
    public void drawLastLabel(String values) {
        drawLastLabel.resetWithCSV(values);
        drawLastLabel.setSizeAndValue(nAxes, drawLastLabel.defaultValue);
    }

    public GraphAxisLabels(Graph graph, GraphAxis graphAxis, boolean isPrimary) {
        super(graph, "graph.axis.labels", nAxes, isPrimary);
        this.graphAxis = graphAxis;
        drawing = graph.drawing;
        // A default hAlign of 3 means the label alignment is picked from the axis angle when
        // drawing.
        defaultHAlign = 3;
        hAlign.setAll(defaultHAlign);

        division = new ArrayString(  nAxes); division.defaultValue = defaultDivision;
        division.setSizeAndValue(    nAxes, defaultDivision);
        format1 = new ArrayInt( nAxes); format1.defaultValue = defaultFormat1;
        format1.setSizeAndValue(nAxes, defaultFormat1);
        format2 = new ArrayInt(     nAxes); format2.defaultValue  = defaultFormat2;
        format2.setSizeAndValue(nAxes, defaultFormat2);
        decimalPoint = new ArrayInt( nAxes); decimalPoint.defaultValue = defaultDecimalPoint;
        decimalPoint.setSizeAndValue(nAxes, defaultDecimalPoint);
        prefix = new ArrayString(    nAxes); prefix.defaultValue = defaultPrefix;
        prefix.setSizeAndValue(      nAxes, defaultPrefix);
        suffix = new ArrayString(    nAxes); suffix.defaultValue = defaultSuffix;
        suffix.setSizeAndValue(      nAxes, defaultSuffix);
        drawFirstLabel = new ArrayBoolean(nAxes); drawFirstLabel.defaultValue = defaultDrawFirstLabel;
        drawFirstLabel.setSizeAndValue(nAxes, defaultDrawFirstLabel);
        drawLastLabel = new ArrayBoolean(nAxes); drawLastLabel.defaultValue = defaultDrawLastLabel;
        drawLastLabel.setSizeAndValue(nAxes, defaultDrawLastLabel);
    }


    /** This method draws (or captures) the axis labels.
     *
     * @param axis the axis or -1 for all visible axes
     * @return an error message if trouble, or "" if no trouble
     */
    public String lowLevelDraw(int axis) {
        // Returns an empty string, not an error, when a single axis outside
        // 0..graph.nVisibleAxes-1 is asked for, so such calls draw nothing and report nothing.
        String error = "";

        int axis0, axisN;
        if (axis == -1) {
            axis0 = 0;
            axisN = graph.nVisibleAxes - 1;
        } else if (axis < 0 || axis >= graph.nVisibleAxes) {
            return "";
        } else {
            axis0 = axis;
            axisN = axis;
        }
        int graphType = graph.getType();

        for (int a = axis0; a <= axisN; a++) {
            if (getColor(a) < 0)
                continue; //<0 indicates axis label shouldn't be drawn

            //get and validate parameters
            int    format1   = getFormat1(a);
            int    format2   = getFormat2(a);
            int    decPoint  = getDecimalPoint(a);
            String prefix    = getPrefix(a);
            String suffix    = getSuffix(a);
            int hAlignCase   = getVisible(a);

            double offsetX = graphAxis.offsetX[a];
            double offsetY = graphAxis.offsetY[a];
            double radius  = getRadius(a);
            double radians = Math2.radians(getTheta(a));
            // The extra offsets push labels radius units away from the axis: xtra1 points along
            // leftAngle plus PI plus theta (the front side), xtra2 along leftAngle minus theta
            // (the back side). For radius 10, theta 0 and leftAngle 0, xtra1 is (-10, 0) and xtra2
            // is (10, 0).
            double xtra1X  = radius * Math.cos(Math.PI + graphAxis.leftAngle[a] + radians);
            double xtra1Y  = radius * Math.sin(Math.PI + graphAxis.leftAngle[a] + radians);
            double xtra2X  = radius * Math.cos(graphAxis.leftAngle[a] - radians);
            double xtra2Y  = radius * Math.sin(graphAxis.leftAngle[a] - radians);
            // p0 is corner 0 moved by offset and xtra1; p3 is corner 3 moved the opposite way by
            // offset and by xtra2, giving the start points for front and back labels.
            double p0X     = graphAxis.getCornerX(a, 0) + offsetX + xtra1X;
            double p0Y     = graphAxis.getCornerY(a, 0) + offsetY + xtra1Y;
            double p3X     = graphAxis.getCornerX(a, 3) - offsetX + xtra2X;
            double p3Y     = graphAxis.getCornerY(a, 3) - offsetY + xtra2Y;


            // Huge or non-finite angles become 0 before normalizing to 0..360, and the cleaned
            // values are stored back so later reads see the validated angle and alignment.
            double angle   = Math2.minMaxDef(-1e295, 1e295, 0, getAngle(a)); 
            angle = Math2.angle0360(angle);
            setAngle(a, angle);
            int hAlign = Math2.minMaxDef(0, 3, 3, getHAlign(a));
            setHAlign(a, hAlign);

            setAttributes(a);
            path.setTextAngleDbl(angle + graph.getAngle());
            // An hAlign of 3 is not a real alignment; it asks for one chosen from the axis's left
            // angle relative to the graph angle, and 2 minus the suggestion mirrors it so text
            // sits on the outer side.
            if (hAlign == 3) { //3 = choose the alignment from the axis angle
                hAlign = 2 - 
                    Path.suggestTextHAlign(graphAxis.leftAngle[a] - graph.getAngleRadians());
            }

            String htmlFontStyle = getHTMLFontStyle(a);
            int axisType = graphAxis.getType(a);
            // Axis types 4 and 10 keep their labels in linear units; every other type converts
            // each tick back to real units before formatting.
            boolean unlinearizeLabels = axisType != 4 &&
                                        axisType != 10;

            //get list of values for the labels (where to put the labels)
            ArrayDouble tickValues = graphAxis.ticksAt;
            int nValues; 
            double lDivision = graphAxis.getRealDivision(a, isPrimary, getDivision(a));
            // getRealDivision returns 1e295 or more when the division text is a list of values
            // rather than a single spacing, so the list is parsed here instead of generating
            // evenly spaced ticks.
            if (lDivision >= 1e295) { //i.e. it's a list of values
                tickValues.resetWithCSV(getDivision(a));
                nValues = tickValues.getSize();
                //userDivisions are in real numbers; ticksAt must be in linear numbers
                if (graphAxis.linearizeDivList) {
                    for (int v = 0; v < nValues; v++)
                        tickValues.ar[v] = GraphAxis.linearize(axisType, tickValues.ar[v]);
                }
            } else {    //NOT list of values
                double lowValue;
                double highValue;
                // Polar axis 0 spans polarXMin..polarXMax and polar axis 1 spans 0..polarYMax,
                // both on a linear scale; map axes use the fixed real ranges -180..180 for
                // longitude and -90..90 for latitude.
                if (graphType == 5) { //polar
                    if (a == 0) {
                        lowValue = graphAxis.polarXMin; //linear scale
                        highValue = graphAxis.polarXMax;
                    } else {
                        lowValue  = 0;                  //linear scale
                        highValue = graphAxis.polarYMax;
                    }
                } else if (graphType == 4) { //map
                    lowValue  = a == 0? -180 : -90;                  //real scale
                    highValue = a == 0?  180 :  90;
                } else {
                    lowValue  = graphAxis.linearMin[a];
                    highValue = graphAxis.linearMax[a];
                }

                // This refills graphAxis.ticksAt, which is the same array as tickValues, so
                // nValues is read from it only after this call.
                graphAxis.setTicksAt(axisType, lowValue, highValue, lDivision, false); 
                nValues = tickValues.getSize();
            }

            // Two or more comma-separated values in the text count as user labels; a single value
            // or an empty text falls back to formatted tick values.
            userLabels.resetWithCSV(getText(a));
            boolean userLabelsHere = userLabels.getSize() > 1;

            //array of Strings with the label strings
            if (userLabelsHere) {
                cLabel.clear();
                int nLabels = userLabels.getSize();
                for (int i = 0; i < nLabels; i++)
                    cLabel.add(htmlFontStyle + userLabels.get(i));
            } else {

                //if the range of data is larger than 0.1, make labels like 1e-15 appear as 0
                boolean smallRange =
                    Math.abs(graphAxis.getRealHigh(a) - graphAxis.getRealLow(a)) > 0.1;

                cLabel.clear();
                for (int i = 0; i < nValues; i++) {
                    double d = tickValues.ar[i];
                    if (unlinearizeLabels)
                        d = GraphAxis.unlinearize(graphAxis.getType(a), d);
                    if (smallRange && Math2.almost0(d)) d = 0;
                    cLabel.add(htmlFontStyle + Format.format(d, format1, format2, decPoint, prefix, suffix, "", true));
                }
            }
            //remove first and/or last 
            if (!getDrawFirstLabel(a)) {
                // When both flags are false and there is a single tick, nValues drops to -1 and
                // every later loop over nValues runs zero times.
                nValues--;
                tickValues.delete(0, 0);
                cLabel.delete(0, 0);
            }
            if (!getDrawLastLabel(a)) {
                nValues--;
                tickValues.pop();
                cLabel.pop();
            }

            //draw the labels 
            //hAlignCase: 0 = front, 1 = back, 2 = both

            captureXY.clear();

            if (graphType == 2   ||
                graphType == 3) {
                if (a == 0) {
                    
                    if (hAlignCase == 0 ||
                        hAlignCase == 2) {
                        path.setTextHAlign(hAlign);
                        for (int v = 0; v < nValues; v++) {
                            // where() returns 0 only when the point lies on the graph, and then
                            // sets whereX and whereY; labels for ticks off the graph are skipped.
                            if (graphAxis.where(tickValues.ar[v],
                                    graphAxis.getRealLow(1), 0) == 0)
                                error = String2.setError2(error, classNameNewline, 
                                    drawing.captureHTMLText(
                                        cLabel.get(v), 
                                        graphAxis.whereX + offsetX + xtra1X, 
                                        graphAxis.whereY + offsetY + xtra1Y));
                        }                      
                    }
                    if (hAlignCase == 1 ||
                        hAlignCase == 2) {
                        // Back-side labels use the mirrored alignment 2 - hAlign and the negated
                        // offsets, so they sit outside the opposite edge.
                        path.setTextHAlign(2 - hAlign);
                        for (int v = 0; v < nValues; v++) {
                            if (graphAxis.where(tickValues.ar[v],
                                    graphAxis.getRealHigh(1), 0) == 0)
                                error = String2.setError2(error, classNameNewline, 
                                    drawing.captureHTMLText(
                                        cLabel.get(v), 
                                        graphAxis.whereX - offsetX - xtra1X, 
                                        graphAxis.whereY - offsetY - xtra1Y));
                        }
                    }
                } else if (a == 1) {

                    if (hAlignCase == 0 ||
                        hAlignCase == 2) {
                        path.setTextHAlign(hAlign);
                        for (int v = 0; v < nValues; v++) {
                            if (graphAxis.where( 
                                    graphAxis.getRealLow(0), tickValues.ar[v], 0) == 0)
                                error = String2.setError2(error, classNameNewline, 
                                    drawing.captureHTMLText(
                                        cLabel.get(v), 
                                        graphAxis.whereX + offsetX + xtra1X, 
                                        graphAxis.whereY + offsetY + xtra1Y));
                        }                      
                    }
                    if (hAlignCase == 1 ||
                        hAlignCase == 2) {
                        path.setTextHAlign(2 - hAlign);
                        for (int v = 0; v < nValues; v++) {
                            if (graphAxis.where(
                                    graphAxis.getRealHigh(0), tickValues.ar[v], 0) == 0)
                                error = String2.setError2(error, classNameNewline, 
                                    drawing.captureHTMLText(
                                        cLabel.get(v), 
                                        graphAxis.whereX - offsetX - xtra1X, 
                                        graphAxis.whereY - offsetY - xtra1Y));
                        }
                    }

                }

            } else if (graphType == 5) { //polar
                if (a == 0) {
                    double rad = getRadius(a);
                    for (int v = 0; v < nValues; v++) {
                        // Polar angle ticks outside polarXMin..polarXMax are skipped; each label's
                        // alignment comes from its own compass direction before the graph rotation
                        // is added.
                        if (tickValues.ar[v] < graphAxis.polarXMin ||
                            tickValues.ar[v] > graphAxis.polarXMax)
                            continue;
                        double polarRad = graphAxis.polarLinearXToCompassRadians(tickValues.ar[v]);
                        hAlign = Path.suggestTextHAlign(polarRad);
                        polarRad += graph.getAngleRadians();
                        path.setTextHAlign(hAlign);
                        error = String2.setError2(error, classNameNewline, drawing.captureHTMLText( 
                            cLabel.get(v),
                            graph.getCenterX() + (graphAxis.geoRadius + rad) * Math.cos(polarRad),
                            graph.getCenterY() + (graphAxis.geoRadius + rad) * Math.sin(polarRad)));
                    }
                } else if (a == 1) {
                    double radius1a = radius * Math.cos(Math.PI + graphAxis.polarY2LeftAngle + radians);
                    double radius1b = radius * Math.sin(Math.PI + graphAxis.polarY2LeftAngle + radians);
                    int    hAlign2 = 2 - Path.suggestTextHAlign(graphAxis.polarY2LeftAngle);
                    for (int v = 0; v < nValues; v++) {
                        // fraction is the tick's share of polarYMax, so only ticks between 0 and
                        // polarYMax are drawn; for example a tick of 25 with polarYMax 100 lands a
                        // quarter of the way along the radial extent.
                        double fraction = tickValues.ar[v] / graphAxis.polarYMax; 
                        if (fraction < 0 || fraction > 1)  continue;

                        if (hAlignCase == 0 ||
                            hAlignCase == 2) {
                            path.setTextHAlign(hAlign);
                            error = String2.setError2(error, classNameNewline, drawing.captureHTMLText(
                                cLabel.get(v),
                                graph.getCenterX() + fraction * graphAxis.rightExtentX[1] + xtra1X, 
                                graph.getCenterY() + fraction * graphAxis.rightExtentY[1] + xtra1Y));
                        }
                        if (hAlignCase == 1 ||
                            hAlignCase == 2) {
                            path.setTextHAlign(hAlign2);
                            error = String2.setError2(error, classNameNewline, drawing.captureHTMLText(
                                cLabel.get(v),
                                graph.getCenterX() + fraction * graphAxis.polarY2RightExtentX + radius1a, 
                                graph.getCenterY() + fraction * graphAxis.polarY2RightExtentY + radius1b));
                        }
                    }
                }

            } else if (graphType == 4) { //map
                if (a == 0) { 
                    path.setTextHAlign(hAlign);
                    for (int v = 0; v < nValues; v++) {
                        if (graphAxis.where(tickValues.ar[v], 0, 0) == 0)
                            error = String2.setError2(error, classNameNewline, 
                                drawing.captureHTMLText(
                                    cLabel.get(v), 
                                    graphAxis.whereX + xtra1X, 
                                    graphAxis.whereY + xtra1Y));
                    }                      
                }
                if (a == 1) {
                    path.setTextHAlign(hAlign);
                    for (int v = 0; v < nValues; v++) {
                        if (graphAxis.where(0, tickValues.ar[v], 0) == 0)
                            error = String2.setError2(error, classNameNewline, 
                                drawing.captureHTMLText(
                                    cLabel.get(v), 
                                    graphAxis.whereX + xtra1X, 
                                    graphAxis.whereY + xtra1Y));
                        // Latitude labels are drawn twice, at longitude 0 and at longitude 180.
                        if (graphAxis.where(180, tickValues.ar[v], 0) == 0)
                            error = String2.setError2(error, classNameNewline, 
                                drawing.captureHTMLText(
                                    cLabel.get(v), 
                                    graphAxis.whereX + xtra1X, 
                                    graphAxis.whereY + xtra1Y));
                    }
                }

            } else if (graphType == 6) { //triangle-based graph
                error = String2.setError(error, doStandard( 
                    tickValues, cLabel, a, 
                    0,
                    hAlign, 
                    graphAxis.rightExtentX[a], graphAxis.rightExtentY[a], 
                    graphAxis.triangleX[a] + xtra1X,   graphAxis.triangleY[a] + xtra1Y, 
                    0, 0));

            } else if (graphType == 0 && 
                graph.getDrawXYGraphAsOriginGraph()) {

                //draw origin graph version
                int a2 = a == 0? 1 : 0;
                double originDist = 
                    graphAxis.getOriginGraphNormalOffset(a);
                double xt1X    = originDist * graphAxis.rightExtentX[a2];
                double xt1Y    = originDist * graphAxis.rightExtentY[a2];
                double P0X     = graphAxis.getCornerX(a, 0) + xt1X + xtra1X;
                double P0Y     = graphAxis.getCornerY(a, 0) + xt1Y + xtra1Y;
                error = String2.setError(error, doStandard( 
                    tickValues, cLabel, a, 
                    0,
                    hAlign, 
                    graphAxis.rightExtentX[a], graphAxis.rightExtentY[a], 
                    P0X,  P0Y, p3X, p3Y));

            } else {

                if (graphType == 1) { //3D graph
                    // The 3D z axis gets its own label positions from the z corners instead of
                    // doStandard; the continue skips the common doStandard call below.
                    if (a == 2) {

                        //For z axis, do hand-calculated position.
                        double z000 = graph.getZ3DCorner(true,  false, 0);
                        double x000 = graph.getZ3DCorner(false, false, 0);
                        double z001 = graph.getZ3DCorner(true,  false, 2);
                        double x001 = graph.getZ3DCorner(false, false, 2);
                        double z100 = graph.getZ3DCorner(true,  false, 3);
                        double x100 = graph.getZ3DCorner(false, false, 3);
                        // zx01 and zx23 are the angles of the z edges, so labels are pushed radius
                        // units away from each edge in the same way xtra1 and xtra2 are computed
                        // for other axes.
                        double zx01 = Math2.atanXY(z100 - z000, x100 - x000);  //zx angle
                        double xtra1Xa = radius * Math.cos(Math.PI + zx01 + radians);
                        double xtra1Ya = radius * Math.sin(Math.PI + zx01 + radians);
                        double zx23 = Math2.atanXY(z100 - z001, x100 - x001);  //zx angle
                        double xtra2Xb = radius * Math.cos(Math.PI + zx23 - radians);
                        double xtra2Yb = radius * Math.sin(Math.PI + zx23 - radians);
                        double length = graph.getZ3DCorner(true,  true, 0) - z000;
                        double height = graph.getZ3DCorner(false, true, 0) - x000;
                        for (int v = 0; v < nValues; v++) {
                            double fraction = graphAxis.linearToNormal(a, tickValues.ar[v]);
                            if (fraction < 0 || fraction > 1)  continue;

                            if (hAlignCase == 0 ||
                                hAlignCase == 2) {
                                path.setTextHAlign(2);
                                error = String2.setError2(error, classNameNewline, drawing.captureHTMLText(
                                    cLabel.get(v),
                                    z000 + fraction * length + xtra1Xa, x000 + fraction * height + xtra1Ya));
                            }                      
                            if (hAlignCase == 1 ||
                                hAlignCase == 2) {
                                path.setTextHAlign(0);
                                error = String2.setError2(error, classNameNewline, drawing.captureHTMLText(
                                    cLabel.get(v),
                                    z001 + fraction * length + xtra2Xb, x001 + fraction * height + xtra2Yb));
                            }                      
                        }
                        continue; //skip to next a for (a = ...)                                
                    }
                    // For the other 3D axes, front and back visibility may be swapped by graphAxis
                    // depending on viewing orientation, before doStandard uses it.
                    hAlignCase = graphAxis.reverse3DXYVisibility(a, hAlignCase);
                }

                error = String2.setError(error, doStandard( 
                    tickValues, cLabel, a, hAlignCase, hAlign, 
                    graphAxis.rightExtentX[a], graphAxis.rightExtentY[a], 
                    p0X, p0Y, p3X, p3Y));
            }

        } //end of a loop (axis to draw for)               

        return error;
    }

    /**
     * Draws each label at fraction e of the axis extent from p0 (front) and from p3 (back); ticks
     * whose normalized position is outside 0..1 are skipped. For e = 0.5 and an extent of (200,
     * 0), a label lands 100 units right of p0.
     */
    private String doStandard(
        ArrayDouble tickValues, ArrayString cLabel, int a, 
        int hAlignCase, int hAlign,
        double rightExtentX, double rightExtentY,
        double p0X, double p0Y, double p3X, double p3Y) {

        // The count is read from tickValues, so it already reflects any first or last label
        // removed by the caller.
        int nValues = tickValues.getSize();
        String error = "";
        for (int v = 0; v < nValues; v++) {

            //where it is e is 0 - 1, skip if not in range
            double where = tickValues.ar[v];
            double e = graphAxis.linearToNormal(a, where);
            if (e < 0 || e > 1)  continue;

            double e2X = e * rightExtentX;
            double e2Y = e * rightExtentY;
            if (hAlignCase == 0 ||
                hAlignCase == 2) {
                path.setTextHAlign(hAlign);
                error = String2.setError2(error, classNameNewline, drawing.captureHTMLText( 
                    cLabel.get(v), 
                    p0X + e2X, 
                    p0Y + e2Y));
            }                      
            if (hAlignCase == 1 ||
                hAlignCase == 2) {
                path.setTextHAlign(2 - hAlign);
                error = String2.setError2(error, classNameNewline, drawing.captureHTMLText( 
                    cLabel.get(v), 
                    p3X + e2X, 
                    p3Y + e2Y));
            }                      
        }

        return error;
    }


}
