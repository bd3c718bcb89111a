package com.selvinex;

/** 
 * This class holds info about the datasets to be plotted on a Graph
 * and draws them (e.g., as bar graphs or gridded data).
 */
public class GraphDataset {

    public static String classNameNewline = "graph.dataset" + ":" + String2.newline;

    Graph graph;
    GraphAxis graphAxis;
    Drawing drawing;
    Path path;
    NPS nps;
    /**
     * Each of these is a list of GraphDatasets (index numbers) with the
     * representation for this element.
     */
    public ArrayInt groupedList = new ArrayInt(); //grouped bars
    public ArrayInt stackedList = new ArrayInt(); //stacked bars
    private ArrayDouble stackedSums = new ArrayDouble(); //running sums for stacked bars, per row
    public ArrayInt oneHundredList = new ArrayInt(); //100% stacked bars

    boolean distanceMode = false;    

    GraphGrid graphGrid;

    /**
     * This draws the datasets as a bar graph.
     *
     * @param rep must be 43 (grouped bars), 44 (stacked bars), or 45 (100% stacked bars).
     * @return the error messages, or ""
     */
    private String drawBarGraph(int rep) {
        String errors = "";
        String htmlFontStyle = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
        int axisType0 = graphAxis.getType(0);
        int axisType1 = graphAxis.getType(1);
        double linearZ = GraphAxis.linearize(graphAxis.getType(2), graphAxis.getRealLow(2)); 
        double barWidthInterciD2 = .125, offset = 0, labelHeight = .1;  //barWidthInterciD2 is the half width of error bar caps
        double totalIntercidWidth = .25;
        double labelInset = totalIntercidWidth; //inDatUnits, between bar top and label
        stackedSums.clear();

        //default angle and halign
        double leftDegrees = Math2.angle0360(Math2.degrees(graphAxis.leftAngle[0]));
        int markerHAlign = 0;
        // Labels on axes tilted past 90 degrees are turned 180 degrees and right-aligned, so the
        // text does not read upside down.
        if      (leftDegrees <= 90)  markerHAlign = 0;
        else if (leftDegrees <= 270) {markerHAlign = 2; leftDegrees += 180;}

        ArrayDouble tallies = new ArrayDouble();
        ArrayDouble graphX = new ArrayDouble(2);
        ArrayDouble graphY = new ArrayDouble(2);
        ArrayInt intArray; 
        if (rep == 43) { //grouped bars
            intArray = groupedList;
            // With n grouped datasets each gets .5/(n+1) data units; for 3 datasets that is .125,
            // and error bar caps get half of that, .0625.
            totalIntercidWidth = .5 / (intArray.getSize() + 1);   //inDatUnits
            barWidthInterciD2 = totalIntercidWidth / 2;     //inDatUnits
            // The label gap above the bar is the bar slot width converted from x data units to y
            // units, so it looks the same on screen.
            labelInset = graphAxis.lxToLY() * totalIntercidWidth;
            graphAxis.whereLinear((graphAxis.linearHigh[0] + graphAxis.linearLow[0]) / 2,
                      (graphAxis.linearHigh[1] + graphAxis.linearLow[0]) / 2,
                      linearZ);
            double tempX = graphAxis.whereX;
            double tempY = graphAxis.whereY;
            graphAxis.whereLinear((graphAxis.linearHigh[0] + graphAxis.linearLow[0]) / 2 + totalIntercidWidth,
                      (graphAxis.linearHigh[1] + graphAxis.linearLow[0]) / 2, 
                      linearZ);
            // The label height is 1.33 times the screen distance covered by one bar slot width,
            // measured at the middle of the axes.
            labelHeight = 1.33 * Math2.hypot(tempX - graphAxis.whereX, tempY - graphAxis.whereY);
        } else if (rep == 44) { //stacked bars
            intArray = stackedList;
        } else if (rep == 45) { //100% stacked bars
            intArray = oneHundredList;
            //calculate total at each point
            int nVisible = intArray.getSize();
            for (int ds = 0; ds < nVisible; ds++) { 
                int dsi = intArray.ar[ds];
                Data data = getData(dsi);
                int n = data.nRows();
                // Tallies must cover the longest dataset, because datasets can have different row
                // counts; the new slots start at zero.
                tallies.setSizeAndValue(Math.max(tallies.getSize(), n), 0);
                int var2 = getVariable2(dsi);

                String warn = setupRowOk(dsi);
                // Only the first warning is kept; later ones are dropped.
                if (warn.length() > 0 && errors.length() == 0) 
                    errors = warn;
                ArrayBoolean ok = getRowOk(dsi);

                for (int point = 1; point <= n; point++) {  //1..
                    if (!ok.get(point-1)) 
                        continue;
                    double d = data.getDouble(var2, point);
                    // Values of 1E295 or more are treated as missing and add nothing to the row
                    // total.
                    if (d < 1E295) 
                        tallies.ar[point - 1] += d;
                }

            }
            //convert to percents
            for (int point = 1; point <= tallies.getSize(); point++) 
                tallies.ar[point - 1] /= 100;
        } else {
            // The loops below need intArray, so an unknown rep returns here before they run.
            return MustBe.internalError("GraphDataset.drawBarGraph",
                "Not appropriate rep: " + rep + ".");
        }        
        int nVisible = intArray.getSize();
        if (nVisible == 0) 
            return "";
        // Bar half width is the slot width scaled by the bar width percent; at 80% a .125 slot
        // gives .1.
        double barWidthD2 = totalIntercidWidth * graph.getBarWidthPercent() / 100.0; //inDatUnits
        barWidthInterciD2 = barWidthInterciD2 * graph.getBarWidthPercent() / 100.0; //inDatUnits

        for (int datai = 0; datai < nVisible; datai++) {
            int listi;
            // Stacked datasets are visited last-to-first; every bar runs from the current running
            // sum to that sum plus its value.
            if (rep != 43) 
                listi = nVisible - 1 - datai; 
            else {
                listi = datai;
                // Each grouped dataset gets its own x offset from the point, so bars sit side by
                // side rather than over each other.
                offset = datai / (nVisible + 1.0) - .5 + totalIntercidWidth + totalIntercidWidth;
            }
            int dsi = intArray.ar[listi];
            Data data = getData(dsi);
            int n = data.nRows();
            // Like tallies, the running sums grow to the longest dataset seen so far and start at
            // zero.
            stackedSums.setSizeAndValue(Math.max(stackedSums.getSize(), n), 0);
            setAttributes(dsi);
            setErrorWidth(dsi, validateErrorWidth(getErrorWidth(dsi)));
            int var2 = getVariable2(dsi);
            int var6 = getVariable6(dsi);
            int var7 = getVariable7(dsi);
            int var8 = getVariable8(dsi); 

            String warn = setupRowOk(dsi);
            if (warn.length() > 0 && errors.length() == 0) 
                errors = warn;
            ArrayBoolean ok = getRowOk(dsi);

            for (int point = 1; point <= n; point++) {  //1..
                if (!ok.get(point-1)) 
                    continue;
                // A row whose total is about zero would divide by zero in 100% mode, so it is
                // skipped.
                if (rep == 45 && 
                    Math2.almost0(tallies.get(point - 1))) 
                    continue;
                double dataY = data.getDouble(var2, point);
                // The negated test also skips NaN, which a plain dataY >= 1E295 check would let
                // through.
                if (!(dataY < 1E295)) 
                    continue;
                
                //draw the bar
                double tDataY = GraphAxis.linearize(axisType1, (stackedSums.ar[point - 1] + dataY) / 
                    (rep == 45? tallies.ar[point - 1] : 1));
                // Bars whose top lies below the y axis minimum or cannot be linearized are not
                // drawn, but they still add to the running sum below.
                if (tDataY < 1E295 && tDataY >= graphAxis.linearMin[1]) {
                    if (distanceMode) {
                        double tDataX = GraphAxis.linearize(axisType0, point);
                        graphAxis.whereLinear(tDataX, tDataY, linearZ);
                        if (graphAxis.whereStatusWorst == 0) 
                            checkDistance(dsi, point, graphAxis.whereX, graphAxis.whereY);
                    }
                        
                    graphX.clear();
                    graphY.clear();
                    double tDataX = GraphAxis.linearize(axisType0, point + offset - barWidthD2);
                    if (tDataX < 1E295) {
                        graphX.add(tDataX);
                        graphY.add(tDataY);
                        tDataX = GraphAxis.linearize(axisType0, point + offset + barWidthD2);
                        graphX.add(tDataX);
                        graphY.add(tDataY);
                        // The bar bottom is the previous running sum (zero for the first dataset),
                        // divided by the tally in 100% mode.
                        tDataY = stackedSums.ar[point - 1];
                        if (rep == 45) tDataY /= tallies.ar[point - 1];

                        tDataY = GraphAxis.linearize(axisType1, tDataY);
                        // If the bottom cannot be linearized (for example zero on a log axis), the
                        // bar is drawn down to the axis minimum.
                        if (tDataY > 1E295) 
                            tDataY = graphAxis.linearMin[1];
                        graphX.add(tDataX);
                        graphY.add(tDataY);
                        tDataX = GraphAxis.linearize(axisType0, point + offset - barWidthD2);
                        graphX.add(tDataX);
                        graphY.add(tDataY);
                        graphAxis.fillPath(graphX, graphY, null);
                        drawing.capturePath(false, 13);
                    }
                }
                
                //draw the error bar
                if (rep == 43 && 
                    (var6 >= 0 || var7 >= 0) && 
                    getErrorWidth(dsi) > 0) {
                    path.setLineWidthDbl(getErrorWidth(dsi));
                    path.setLineType(0);
                    //[0] draw from y to the value in var6
                    //[1] draw from y to the value in var7
                    for (int ev = 0; ev <= 1; ev++) { 
                        int evVar = ev == 0? var6 : var7;
                        // A missing error variable gives 1E300, which the next check turns into a
                        // skip.
                        double eDataY = evVar >= 0?
                            data.getDouble(evVar, point) : 1E300;
                        if (!(eDataY < 1E295)) continue;
                        double tDataX = GraphAxis.linearize(axisType0, point + offset);
                        double tBarY = GraphAxis.linearize(axisType1, dataY);
                        double tEDataY = GraphAxis.linearize(axisType1, eDataY);
                        //draw the vertical part of error bar
                        graphAxis.clipDrawLineSegment(tDataX, tBarY, linearZ, 
                            tDataX, tEDataY, linearZ);
                        //draw the horizontal part of error bar(s)
                        if (graph.drawing.getDrawCapsOnErrorBars()) {
                            double tDataX1 = GraphAxis.linearize(axisType0, point + offset - barWidthInterciD2);
                            double tDataX2 = GraphAxis.linearize(axisType0, point + offset + barWidthInterciD2);
                            graphAxis.clipDrawLineSegment(tDataX1, tEDataY, linearZ, 
                                tDataX2, tEDataY, linearZ);
                        }
                    }
                    //restore path
                    path.setLineWidthDbl(getLineWidth(dsi));
                    path.setLineType(getLineType(dsi)); 
                }

                //draw the label
                if (rep == 43 && var8 >= 0) {
                    path.setTextColor(nps.drawColorAs(getColor(dsi)));
                    path.setTextFont(graph.getDatasetLabelsFont());
                    path.setTextHeightDbl(labelHeight);
                    path.setTextAngleDbl(leftDegrees);
                    path.setTextHAlign(markerHAlign);
                    path.setTextVAlign(2);
                    double tDataX = GraphAxis.linearize(axisType0, point + offset);
                    double tLabelY = GraphAxis.linearize(axisType1, dataY) + labelInset;
                    // The label is drawn only when the point maps inside the graph, i.e.
                    // whereLinear returns 0.
                    if (graphAxis.whereLinear(tDataX, tLabelY, linearZ) == 0) {
                        errors = String2.setError2(errors, classNameNewline,
                            drawing.captureHTMLText(htmlFontStyle + 
                                data.getFormattedString(var8, point),
                                graphAxis.whereX, graphAxis.whereY));
                    }
                }

                //increase stackedSums
                if (rep == 44 || rep == 45) 
                    stackedSums.ar[point - 1] += dataY;
            } //points loop
        } //datasets loop

        return errors;
    }

    /**
     * This draws a 2D grid of data (e.g., contour plot or color plot).
     *
     * @param dataset the dataset with the data
     * @return an error message or "".
     */
    private String drawGrid(int dataset) {
        String msg = "GraphDataset.drawGrid";
        try {

        //check the x variable
        int xVar = getVariable1(dataset);
        int yVar = getVariable2(dataset);
        int dVar = getVariable3(dataset);
        Data data = getData(dataset);
        ArrayBoolean ok     = getRowOk(dataset);
        int n = data.nRows();
        double x1 = data.getDouble(xVar, 1);
        double x2 = data.getDouble(xVar, 2);
        double y1 = data.getDouble(yVar, 1);
        double y2 = data.getDouble(yVar, 2);
        // Comparing rows 1 and 2 shows which axis varies fastest: if x changes first, rows go
        // along x for each y (simple grid); if y changes first, rows go along y for each x.
        boolean constantX = Math2.almostEqual9(x1, x2);
        boolean constantY = Math2.almostEqual9(y1, y2);
        if (x1 > 1E295)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(missing x value in column " + xVar + " on row 1).");
        if (y1 > 1E295)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(missing y value in column " + yVar + " on row 1).");
        if (x2 > 1E295)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(missing x value in column " + xVar + " on row 2).");
        if (y2 > 1E295)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(missing y value in column " + yVar + " on row 2).");
        // simpleGrid means x varies fastest, so the row for (ix, iy) is iy*nx+ix+1; otherwise it
        // is ix*ny+iy+1.
        boolean simpleGrid; //(else x is on fast row)
        if      ( constantX && !constantY) simpleGrid = false; //x is on "fast" row;
        else if (!constantX &&  constantY) simpleGrid = true;  //simple grid;
        else if (!constantX && !constantY) return MustBe.error(msg, 
            "The data is not properly gridded" + String2.newline + 
            "(x's in column " + xVar + " and y's in column " + yVar + String2.newline +
            "are both unequal on rows 1 and 2).");
        else                               return MustBe.error(msg, 
            "The data is not properly gridded" + String2.newline + 
            "(x's in column " + xVar + " and y's in column " + yVar + String2.newline +
            "are both equal on rows 1 and 2).");

        //collect the data
        int nx, ny;
        if (simpleGrid) {
            graphGrid.xa.clear();
            for (int row = 1; row <= n; row++) {
                double x = data.getDouble(xVar, row);
                if (x > 1E295) 
                    return MustBe.error(msg, 
                        "The data is not properly gridded" + String2.newline + 
                        "(missing x value in column " + xVar + " on row " + row + ").");
                // The first x run ends at the first row whose y differs from row 1's, which fixes
                // nx.
                if (!Math2.almostEqual9(data.getDouble(yVar, row), y1))
                    break;
                graphGrid.xa.add(x);
            }
            nx = graphGrid.xa.getSize();
            graphGrid.ya.clear();
            graphGrid.ya.add(y1);
            int row = 1;
            double y = data.getDouble(yVar, row + nx);
            // The scan goes on one block at a time until the next block's first x or y is missing,
            // which also covers reading past the last row.
            while (Math.max(data.getDouble(xVar, row + nx), y) < 1E295) {
                graphGrid.ya.add(y);
                row += nx;
                for (int col = 0; col < nx; col++) {
                    // Every later block must repeat the first block's x values and hold one y, or
                    // the data is rejected as not gridded.
                    if (!Math2.almostEqual9(graphGrid.xa.ar[col], data.getDouble(xVar, row + col)))
                        return MustBe.error(msg,
                            "The data is not properly gridded" + String2.newline + 
                            "(x=" + String2.gen(graphGrid.xa.ar[col], 9, 0) + " expected in column " + xVar + 
                            " on row " + (row + col) + ").");
                    if (!Math2.almostEqual9(data.getDouble(yVar, row + col), y))
                        return MustBe.error(msg,
                            "The data is not properly gridded" + String2.newline + 
                            "(y=" + String2.gen(y, 9, 0) + " expected in column " + yVar + 
                            " on row " + (row + col) + ").");
                }
                y = data.getDouble(yVar, row + nx);
            }
            ny = graphGrid.ya.getSize();

        } else {  //not simpleGrid
            graphGrid.ya.clear();
            for (int row = 1; row <= n; row++) {
                double y = data.getDouble(yVar, row);
                if (y > 1E295) 
                    return MustBe.error(msg, 
                        "The data is not properly gridded" + String2.newline + 
                        "(missing y value in column " + yVar + " on row " + row + ").");
                if (!Math2.almostEqual9(data.getDouble(xVar, row), x1))
                    break;
                graphGrid.ya.add(y);
            }
            ny = graphGrid.ya.getSize();
            graphGrid.xa.clear();
            graphGrid.xa.add(x1);
            int row = 1;
            double x = data.getDouble(xVar, row + ny);
            while (Math.max(data.getDouble(yVar, row + ny), x) < 1E295) {
                graphGrid.xa.add(x);
                row += ny;
                for (int col = 0; col < ny; col++) {
                    if (!Math2.almostEqual9(graphGrid.ya.ar[col], data.getDouble(yVar, row + col)))
                        return MustBe.error(msg,
                            "The data is not properly gridded" + String2.newline + 
                            "(y=" + String2.gen(graphGrid.ya.ar[col], 9, 0) + " expected in column " + yVar + 
                            " on row " + (row + col) + ").");
                    if (!Math2.almostEqual9(data.getDouble(xVar, row + col), x))
                        return MustBe.error(msg,
                            "The data is not properly gridded" + String2.newline + 
                            "(x=" + String2.gen(x, 9, 0) + " expected in column " + xVar + 
                            " on row " + (row + col) + ").");
                }
                x = data.getDouble(xVar, row + ny);
            }
            nx = graphGrid.xa.getSize();
        } 

        //ensure that there is more than 1 for x and y
        if (nx <= 1)
            return MustBe.error(msg,  
                "The data is not properly gridded" + String2.newline + 
                "(there must be at least 2 x values in column " + xVar + ").");
        if (ny <= 1)
            return MustBe.error(msg, 
                "The data is not properly gridded" + String2.newline + 
                "(there must be at least 2 y values in column " + yVar + ").");

        //ensure xa and ya are sorted in ascending order
        for (int i = 1; i < nx; i++)
            if (graphGrid.xa.ar[i-1] >= graphGrid.xa.ar[i])
                return MustBe.error(msg, "The data is not properly gridded" + String2.newline + 
                    "(x's in column " + xVar + " aren't sorted in" + String2.newline + 
                    "ascending order at x=" + String2.gen(graphGrid.xa.ar[i], 9, 0) + ").");
        for (int i = 1; i < ny; i++)
            if (graphGrid.ya.ar[i-1] >= graphGrid.ya.ar[i])
                return MustBe.error(msg, "The data is not properly gridded" + String2.newline + 
                    "(y's in column " + yVar + " aren't sorted in" + String2.newline + 
                    "ascending order at y=" + String2.gen(graphGrid.ya.ar[i], 9, 0) + ").");

        // za is filled with y on the outside loop and x on the inside, so x changes fastest
        // whatever the row order of the data.
        graphGrid.za.setSize(nx * ny);
        int zi = 0;
        for (int iy = 0; iy < ny; iy++) {
            for (int ix = 0; ix < nx; ix++) {
                int row = (simpleGrid ? iy * nx + ix : ix * ny + iy) + 1;
                if (ok.get(row - 1))
                    graphGrid.za.ar[zi] = Math2.doubleToFloat(data.getDouble(dVar, row));
                else graphGrid.za.ar[zi] = 1E32f;
                if (distanceMode) {
                    if (ok.get(row - 1)) {
                        graphAxis.where(graphGrid.xa.ar[ix], graphGrid.ya.ar[iy], graphGrid.za.ar[zi]); //real units
                        checkDistance(dataset, row, graphAxis.whereX, graphAxis.whereY);
                    }
                }
                zi++;
            }
        }
    
        //now draw it
        int rep = getRepresentation(dataset);

        if (rep == 27 || rep == 28 ||
            rep == 31 || rep == 32) {
            //contour lines in one color
            graphGrid.setZLevelsAndLabelsAt(getZDivision1(dataset), getZDivision2(dataset));
            graphGrid.colorArray.clear();
            graphGrid.colorArray.add(getColor(dataset));
            // The dataset representations 27, 28, 31 and 32 map to contour line codes 20, 21, 23
            // and 24.
            int cliprep = -1;
            if      (rep == 27) cliprep = 20;
            else if (rep == 28) cliprep = 21;
            else if (rep == 31) cliprep = 23;
            else if (rep == 32) cliprep = 24;
            return graphGrid.drawContourLines(cliprep, 
                graphGrid.zLevels, graphGrid.colorArray, getLineWidth(dataset),
                getLineType(dataset),getLineDashsize(dataset), graphGrid.labelsAt, 
                graph.getDatasetLabelsFont(), graph.getDatasetLabelsFontStyle(), 
                getSize(dataset), getColor(dataset));

        } else if (rep == 30 
            || rep == 18 
            || rep == 19 
            || rep == 29 
            || rep == 20 
            || rep == 21 
            || rep == 22) {
            //colored by z level
            graphGrid.setZLevelsAndLabelsAt(getZDivision1(dataset), getZDivision2(dataset));
            graphGrid.setColorArray(getBackgroundColor(dataset));
            if (rep == 30)
                return graphGrid.drawContourLines(22,
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getLineWidth(dataset), getLineType(dataset), getLineDashsize(dataset),
                    graphGrid.labelsAt, graph.getDatasetLabelsFont(),
                    graph.getDatasetLabelsFontStyle(), getSize(dataset), getColor(dataset));
            if (rep == 18) 
                return graphGrid.draw2DColoredBlocks(10, 
                    graphGrid.zLevels, graphGrid.colorArray);
            if (rep == 19) 
                return graphGrid.draw2DColoredBlocks(11, 
                    graphGrid.zLevels, graphGrid.colorArray);
            if (rep == 20) 
                return graphGrid.draw3D(3, 
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getColor(dataset), getLineWidth(dataset));
            if (rep == 21) 
                return graphGrid.draw3D(4, 
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getColor(dataset), getLineWidth(dataset));
            if (rep == 29) 
                return graphGrid.draw3D(12, 
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getColor(dataset), getLineWidth(dataset));
            else //rep == 22
                return graphGrid.draw3D(5, 
                    graphGrid.zLevels, graphGrid.colorArray, 
                    getColor(dataset), getLineWidth(dataset));

        } else if (rep == 24) {
            return graphGrid.draw3DTransparent(0, getColor(dataset), getLineWidth(dataset));

        } else if (rep == 23 || rep == 36 ||
                   rep == 35 || rep == 37) {
            //one color (the background color)
            graphGrid.colorArray.clear();
            graphGrid.colorArray.add(getBackgroundColor(dataset));
            // The one-color representations 35, 37 and 23 map to draw3D codes 6, 7 and 1; 36 maps
            // to 2.
            return graphGrid.draw3D(rep == 35? 6 : rep == 37? 7 : rep == 23? 1 : 2, 
                null, graphGrid.colorArray, getColor(dataset), getLineWidth(dataset));

        } else {
            // Any other representation draws nothing and reports no error.
            return "";
        }
        } catch (Throwable t) {
            return MustBe.throwable(msg, t);
        }
    }

    /**
     * This sets the z levels, labelsAt and colors of graphGrid for a dataset
     * and returns graphGrid.
     * 
     * @return null if no colorArray can be created.
     */    
    public GraphGrid getGridWithZLevelsAndLabelsAtAndColors(int dataset) {
        // Representation 33 takes its levels from the range of variable 6 and its colors from the
        // dataset color; other representations use the z divisions and the background color.
        if (getRepresentation(dataset) == 33) {
            Data data = getData(dataset);
            data.describe(getVariable6(dataset), false);
            // A constant variable gives an empty range; it is widened by 1 each way so levels can
            // still be suggested, e.g. 5 becomes 4..6.
            if (data.describeMin == data.describeMax) {
                // Min and max being the missing value means there is no valid data, so no colors
                // can be built.
                if (data.describeMin > 1E295) 
                    //no valid data
                    return null; 
                data.describeMin = data.describeMin - 1;
                data.describeMax = data.describeMax + 1;
                // For very large magnitudes adding 1 does not change the double, so the range
                // stays empty and null is returned.
                if (data.describeMin == data.describeMax)
                    //range can't be widened
                    return null; 
            }

            //suggest levels
            double limits[] = new double[2];
            Math2.suggestLowHigh(data.describeMin, data.describeMax, limits);

            graphAxis.suggestDivisionStandard(limits[1] - limits[0]);
            graphGrid.setLevelsAndLabelsAt(0,
                getZDivision1(dataset), getZDivision2(dataset),
                graphAxis.suggestDivision1, graphAxis.suggestDivision2, 
                limits[0], limits[1]);
            graphGrid.setColorArray(getColor(dataset)); 
        } else {
            graphGrid.setZLevelsAndLabelsAt(getZDivision1(dataset), getZDivision2(dataset));
            graphGrid.setColorArray(getBackgroundColor(dataset));
        }
        return graphGrid;
    }    

}
