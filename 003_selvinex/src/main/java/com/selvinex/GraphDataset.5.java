package com.selvinex;

public class GraphDataset {

    Graph graph;
    GraphAxis graphAxis;
    Drawing drawing;
    ArrayDouble captureXY;
    ArrayBoolean captureMarkerHere;
    Path path;
    NPS nps;

    //distance
    boolean distanceMode = false;

    public static String classNameNewline = "graph.dataset" + ":" + String2.newline; //prefix for error messages

    //error bars: rows where a marker was placed
    ArrayBoolean errorBarsAt = new ArrayBoolean(128);

    //zLevels support
    GraphGrid graphGrid;

    private String drawLineMarkers(int dataIndex) {

        String errorInfo = "";

        //get stuff
        int variable1 = getVariable1(dataIndex);
        int variable2 = getVariable2(dataIndex);
        int variable3 = getVariable3(dataIndex);
        int representation = getRepresentation(dataIndex);
        Data data = getData(dataIndex);
        ArrayBoolean rowOk = getRowOk(dataIndex);
        boolean zIsActive = getZIsActive(dataIndex);
        boolean missingValuesMakeGaps = graph.drawing.getMissingValuesMakeGaps();
        //representations 11, 12 and 48 draw no markers
        boolean drawMarkers = representation != 11 && representation != 12 && representation != 48;
        int status, prevStatus = 10;
        double x=0, y=0, z=0, prevX=0, prevY=0, prevZ=0, tWhereX=0, tWhereY=0;

        //a marker at every stride'th point
        int pointCounter = 0;
        int stride = 1;
        if (representation == 15) {
            stride = Math2.minMaxDef(1, 1000000, 1, Math2.roundi(getExtra2(dataIndex)));
            setExtra2(dataIndex, stride);
        }

        int type0 = graphAxis.getType(0);
        int type1 = graphAxis.getType(1);
        int type2 = graphAxis.getType(2);
        if (!zIsActive) 
            z = GraphAxis.linearize(type2, graphAxis.getRealLow(2));

        setAttributes(dataIndex);

        //fillLine  (representation == 17 && hasLine)
        boolean hasLine = getLineWidth(dataIndex) > 0;
        boolean fill = representation == 17 && hasLine;

        //marker
        double size = getSize(dataIndex);
        setSize(dataIndex, size);
        int labelMap = getVariable4(dataIndex);
        double tLabelDx = 0, tLabelDy = 0;

        //labels
        boolean hasLabels = representation == 14;
        String labelStyle = "";
        int labelHAlign = 0, labelVAlign = 0;
        if (hasLabels) {
            int position = Math2.minMaxDef(0, 9, 6, getExtra1(dataIndex));
            setExtra1(dataIndex, position);
            if (position == 0)
                position = 6;
            // Positions 1 to 9 form a 3x3 grid read row by row, so (position-1)%3 picks the column
            // and (position-1)/3 the row. Position 1 gives dx=-size, dy=+1.5*size; position 5
            // gives 0,0; position 9 gives +size, -1.5*size. Out-of-range values were clamped to 6
            // above, and 0 is treated as 6.
            tLabelDx = size * ((position - 1) % 3 - 1);    //-size,0,size
            tLabelDy = 1.5 * size * -((position - 1) / 3 - 1); //1.5*size,0,-1.5*size

            //adjust for angle
            double angle = graph.getAngle();
            if (angle != 0) {
                // The offset vector is rotated by the graph angle so labels keep their place
                // relative to the marker when the graph is rotated. Its length is kept and only
                // its direction changes.
                double ta = Math.atan2(tLabelDy, tLabelDx) + Math2.radians(angle);
                double dist = Math.sqrt(tLabelDx * tLabelDx + tLabelDy * tLabelDy);
                tLabelDx = dist * Math.cos(ta);
                tLabelDy = dist * Math.sin(ta);
            }

            //set text color, font, style, height, alignment and angle
            path.setTextColor(nps.drawColorAs(getColor(dataIndex)));
            path.setTextFont(graph.getDatasetLabelsFont());
            labelStyle = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
            path.setTextHeightDbl(size);
            double labelAngle = Math2.angle0360(getExtra2(dataIndex));
            setExtra2(dataIndex, labelAngle);
            // For positions 2 and 8 (centered above or below), the horizontal alignment depends on
            // which half-turn the label angle falls in, so rotated text extends away from the
            // marker. Exactly 0 or 180 degrees uses alignment 4.
            if (position == 2) 
                labelHAlign = labelAngle > 0 && labelAngle < 180? 3 : 
                    labelAngle > 180 && labelAngle < 360?         5 : 
                                                                  4;
            else if (position == 8) 
                labelHAlign = labelAngle > 0 && labelAngle < 180? 5 : 
                    labelAngle > 180 && labelAngle < 360?         3 : 
                                                                  4;
            else labelHAlign = 5 - (position - 1) % 3;
            path.setTextAngleDbl(Math2.angle0360(angle + labelAngle));
            labelVAlign = 8; 
        }

        //walk through the rows of data 
        errorBarsAt.setSize(data.nRows());
        errorBarsAt.setAll(false);
        captureXY.clear();
        captureMarkerHere.clear();
        int nRows = data.nRows();
        // Rows are 1-based for data access, but rowOk and errorBarsAt are 0-based, hence row - 1
        // there.
        for (int row = 1; row <= nRows; row++) {
            //gc every 1024 rows
            if ((row % 1024) == 0) {
                Math2.incgc(0L);
                if (nps.cancelRedraw)
                    return errorInfo;
            }

            //checkValidity
            if (rowOk.get(row - 1)) {
                x = GraphAxis.linearize(type0, data.getDouble(variable1, row));
                y = GraphAxis.linearize(type1, data.getDouble(variable2, row));
                if (zIsActive) 
                    z = GraphAxis.linearize(type2, data.getDouble(variable3, row));
                graphAxis.whereLinear(x, y, z);
                tWhereX = graphAxis.whereX;
                tWhereY = graphAxis.whereY;
                status = graphAxis.whereStatusWorst;
            } else {
                // Status 10 marks a row that failed rowOk. Status 0 means the point is on the plot
                // and 1 means it is off it, as read from whereStatusWorst.
                status = 10;
            }

            if (status == 0) {

                if (distanceMode) 
                    checkDistance(dataIndex, row, tWhereX, tWhereY);
                // Representations 12 and 48 draw steps. 12 goes horizontally first, through the
                // corner (x, prevY); 48 goes vertically first, through (prevX, y). The corner must
                // be added before the new point.
                if (prevStatus == 0) {
                    //draw from prev point to here
                    if (representation == 12) {
                        graphAxis.whereLinear(x, prevY, z);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    } else if (representation == 48) {
                        graphAxis.whereLinear(prevX, y, z);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    }
                    captureXY.add2(tWhereX, tWhereY);
                } else if (prevStatus == 1 && hasLine) {
                    //draw from prev point to here    (one point is in, one is out)
                    if (representation != 12 && representation != 48) {
                        graphAxis.clipHalf(x, y, z, prevX, prevY, prevZ);
                        drawing.captureMoveTo();
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    } else {
                        if      (representation == 12) graphAxis.whereLinear(x, prevY, z);
                        else                           graphAxis.whereLinear(prevX, y, z);
                        // For steps, the corner can itself be off the plot. In that case only the
                        // leg from the corner to this point is clipped.
                        if (graphAxis.whereStatusWorst == 0) {
                            //the corner is on the plot: edge point, then the corner
                            double tWhereX2 = graphAxis.whereX;    double tWhereY2 = graphAxis.whereY;
                            if      (representation == 12) graphAxis.clipHalf(x, prevY, z, prevX, prevY, prevZ);
                            else                           graphAxis.clipHalf(prevX, y, z, prevX, prevY, prevZ);
                            drawing.captureMoveTo();
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            captureXY.add2(tWhereX2, tWhereY2);
                        } else {
                            //the corner is off the plot: just the edge point
                            if (representation == 12)
                                graphAxis.clipHalf(x, y, z, x, prevY, z);
                            else graphAxis.clipHalf(x, y, z, prevX, y, z);
                            drawing.captureMoveTo();
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        }
                    }

                    //the point going in
                    captureXY.add2(tWhereX, tWhereY);
                    // Each new run of connected points restarts the stride count, so the first
                    // point of a run always gets a marker.
                    pointCounter = 0;
                } else {
                    //start a new line at this point
                    drawing.captureMoveTo();
                    captureXY.add2(tWhereX, tWhereY);
                    pointCounter = 0;
                }

                //draw/capture the marker
                if (pointCounter == 0) {
                    if (drawMarkers) 
                        drawing.captureMarkerHere(); 
                    errorBarsAt.set(row - 1, true);
                }

                // For example, with stride 3, markers fall on points 1, 4, 7 and so on of each
                // run.
                if (++pointCounter >= stride)
                    pointCounter = 0;

                //labels
                if (hasLabels) {
                    String label = data.getFormattedString(labelMap, row);
                    if (label.trim().length() > 0) {
                        // The line color is set to -1 while the label shape is captured and then
                        // restored, so later line drawing is unaffected.
                        int oAnti = path.getLineColor();  //save the line color
                        path.setLineColor(-1);
                        String shape = drawing.captureShape(labelStyle + label, tWhereX + tLabelDx, tWhereY + tLabelDy, 
                            34, labelHAlign, labelVAlign, 1e300, 1e300, 0.25, 0, 0);
                        path.setLineColor(oAnti);
                        // Errors from each label are gathered into errorInfo, so the first failed
                        // label does not stop the drawing.
                        errorInfo = String2.setError2(errorInfo, classNameNewline, shape);
                    }
                }

            } else if (status == 1 && hasLine) {
                if (prevStatus == 0) {
                    //draw from prev point to the edge    (one point is in, one is out)
                    if (representation != 12 && representation != 48) {
                        // Here the previous point was on the plot and this one is off, so the line
                        // runs to the clipped edge point and no further. No move-to is issued
                        // because the line continues the current path.
                        graphAxis.clipHalf(prevX, prevY, prevZ, x, y, z);
                        tWhereX = graphAxis.whereX;   tWhereY = graphAxis.whereY;
                        captureXY.add2(tWhereX, tWhereY);
                    } else {
                        if      (representation == 12) graphAxis.whereLinear(x, prevY, prevZ);
                        else                           graphAxis.whereLinear(prevX, y, prevZ);
                        if (graphAxis.whereStatusWorst == 0) {
                            //the corner is on the plot: the corner, then the edge point
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            if      (representation == 12) graphAxis.clipHalf(x, prevY, prevZ, x, y, z);
                            else                           graphAxis.clipHalf(prevX, y, prevZ, x, y, z);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        } else {
                            //the corner is off the plot: just the edge point
                            if      (representation == 12) graphAxis.clipHalf(prevX, prevY, prevZ, x, prevY, z);
                            else                           graphAxis.clipHalf(prevX, prevY, prevZ, prevX, y, z);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        }
                    }
                }

                //both points are out: is part of the segment on the plot?
                if (prevStatus == 1) {
                    double segStartX;
                    double segEndX;
                    if (representation == 12) {
                        segStartX = x;
                        segEndX = x;
                    } else if (representation == 48) {
                        segStartX = prevX;
                        segEndX = prevX;
                    } else {
                        segStartX = prevX;
                        segEndX = x;
                    }
                    if (graphAxis.clipBadSegment(segStartX, prevY, prevZ, segEndX, y, z)) {
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1,
                            graphAxis.clipBadSegmentZ1);
                        drawing.captureMoveTo();
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2,
                            graphAxis.clipBadSegmentZ2);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    }
                }
            } 

            // When missing values do not make gaps, an invalid row is skipped without updating
            // prev. The line then joins the points on either side of it.
            if (!missingValuesMakeGaps && status == 10) {
                //skip this row; keep the prev point
            } else {
                prevX = x;    prevY = y;    prevZ = z;    
                prevStatus = status;
            }
        }

        //draw the lines
        drawing.capturePath(fill, (hasLine? 8 : 0) | 
            (drawMarkers? 32 : 0));
        // Error bars are not drawn for the labels representation.
        if (!hasLabels)
            drawErrorBars(dataIndex, errorBarsAt); 
        return errorInfo;
    }

    /**
     * This draws markers where symbol is based on a variable.
     *
     */
    private String drawMarkersVariable(int dataIndex) {

        String errorInfo = "";

        //get stuff
        int variable1 = getVariable1(dataIndex);
        int variable2 = getVariable2(dataIndex);
        int variable3 = getVariable3(dataIndex);
        int representation = getRepresentation(dataIndex);
        Data data = getData(dataIndex);
        ArrayBoolean rowOk = getRowOk(dataIndex);
        boolean zIsActive = getZIsActive(dataIndex);
        boolean missingValuesMakeGaps = graph.drawing.getMissingValuesMakeGaps();
        int status, prevStatus = 10;
        double x=0, y=0, z=0, prevX=0, prevY=0, prevZ=0,
               tWhereX=0, tWhereY=0, prevTWhereX=0, prevTWhereY=0;
        int nRows = data.nRows();
        int nCols = data.nCols();
        int type0 = graphAxis.getType(0);
        int type1 = graphAxis.getType(1);
        int type2 = graphAxis.getType(2);
        if (!zIsActive) 
            z = GraphAxis.linearize(type2, graphAxis.getRealLow(2));

        setAttributes(dataIndex);
        double size = getSize(dataIndex);
        //lines stop short of the markers unless drawn through them
        ClipEndPoints ecpIn  = new ClipEndPoints(graph.drawing.getDrawLinesThroughMarkers()?
            0 : 1.2 * size);
        ClipEndPoints ecpOut = new ClipEndPoints(graph.drawing.getDrawLinesThroughMarkers()?
            0 : 1.2 * size);

        //lines?
        boolean hasLine = getLineWidth(dataIndex) > 0;

        //marker
        int markerMap  = getVariable4(dataIndex);
        int symbolType = getMarkerType(dataIndex);
        // The marker and size columns are used only when their index lies in 0..nCols. An
        // out-of-range index turns the feature off.
        boolean hasSymbol = markerMap  >= 0 && markerMap  <= nCols;

        //markerSize variable
        int sizeMap = getVariable5(dataIndex);
        boolean hasSizeMap = sizeMap >= 0 && sizeMap <= nCols;
        double sizeScale = 1;
        if (hasSizeMap) {
            data.describe(sizeMap, false);
            // Marker sizes are scaled by the largest absolute value in the column. For example,
            // with a range of -4..2 the scale is 4, so a value of 2 draws at half the base size. A
            // scale of 0, or a value of 1E295 or more, turns size mapping off.
            sizeScale = Math.max(Math.abs(data.describeMin), Math.abs(data.describeMax));
            if (sizeScale <= 0 || sizeScale >= 1E295)
                hasSizeMap = false;
        }

        //colors for color variable
        int colorMap = getVariable6(dataIndex);
        int nZLevels = 1;
        boolean hasZLevels = representation == 33; 
        if (hasZLevels) {
            // If there is no grid with z levels, nothing is drawn and the result is an empty
            // string.
            if (getGridWithZLevelsAndLabelsAtAndColors(dataIndex) == null) {
                return "";
            }
            nZLevels = graphGrid.zLevels.getSize();
        }

        //draw the individual markers and lines
        for (int row = 1; row <= nRows; row++) {
            //gc every 1024 rows
            if ((row % 1024) == 0) {
                Math2.incgc(0L);
                if (nps.cancelRedraw)
                    return errorInfo;
            }

            //checkValidity
            if (rowOk.get(row - 1)) {
                x = GraphAxis.linearize(type0, data.getDouble(variable1, row));
                y = GraphAxis.linearize(type1, data.getDouble(variable2, row));
                if (zIsActive) 
                    z = GraphAxis.linearize(type2, data.getDouble(variable3, row));
                graphAxis.whereLinear(x, y, z); 
                tWhereX = graphAxis.whereX;    tWhereY = graphAxis.whereY;
                status = graphAxis.whereStatusWorst;

                if (status < 10 && hasSymbol) {
                    int tSymbolType = data.getInt(markerMap, row);
                    // A symbol value of 2000000000 or more is treated as missing, and the row
                    // becomes invalid. Other values are clamped to 1..127; the dataset's marker
                    // type is the default.
                    if (tSymbolType < 2000000000) 
                        path.setMarkerType(Math2.minMaxDef(1, 127, 
                            symbolType, tSymbolType));
                    else status = 10;
                }

                if (status < 10 && hasSizeMap) { 
                    double d = Math.abs(data.getDouble(sizeMap, row));
                    if (d <= 1E295) {
                        d = d / sizeScale * size;
                        path.setMarkerSizeDbl(d);
                        // ecpIn is reset to this row's marker size. Copying it into ecpOut at the
                        // end of the row makes the next segment trim by this marker's size at its
                        // start.
                        ecpIn.reset(graph.drawing.getDrawLinesThroughMarkers() ? 0 : 1.2 * d);
                    } else status = 10;
                }

                if (status < 10 && hasZLevels) {
                    double d = data.getDouble(colorMap, row);
                    if (d <= 1E295) {
                        int whichZLevel = 1;
                        // The loop finds the first level whose boundary d is below. For example,
                        // with boundaries [b0, 10, 20] and d = 15, it stops at index 2 and uses
                        // colorArray[1]. A NaN d never satisfies d < level, so it falls to the
                        // last level.
                        while (whichZLevel < nZLevels && !(d < graphGrid.zLevels.ar[whichZLevel]))
                            whichZLevel++;
                        int tc = graphGrid.colorArray.get(whichZLevel - 1);
                        path.setMarkerColor(tc);
                    } else status = 10;
                }
            } else {
                status = 10; 
            }

            if (status == 0) {

                if (distanceMode) 
                    checkDistance(dataIndex, row, tWhereX, tWhereY);

                // Each segment is captured and drawn on its own here, because the markers vary row
                // by row.
                if (hasLine && prevStatus < 10) {
                    //(eX, eY) is the start of the line segment to this point
                    double eX=Double.NaN, eY=Double.NaN;
                    boolean success;
                    if (prevStatus == 0) { //in-in
                        // The start is pulled back from the previous marker toward this point. If
                        // the two markers overlap so that nothing is left, the segment is skipped.
                        success = ecpOut.half(tWhereX, tWhereY, prevTWhereX, prevTWhereY);
                        eX = ecpOut.halfX;
                        eY = ecpOut.halfY;
                    } else if (prevStatus == 1) { //out-in
                        graphAxis.clipHalf(x, y, z, prevX, prevY, prevZ);
                        eX = graphAxis.whereX;
                        eY = graphAxis.whereY;
                        success = true;
                    } else {
                        success = false;
                    }

                    if (success)
                        success = ecpIn.half(eX, eY, tWhereX, tWhereY);

                    if (success) {
                        //draw the line seg from prev to this
                        captureXY.clear();
                        captureXY.add2(eX, eY);
                        captureXY.add2(ecpIn.halfX, ecpIn.halfY);
                        drawing.capturePath(false, 8);
                    }
                }

                //draw/capture the marker
                captureXY.clear();
                captureMarkerHere.clear();
                captureXY.add2(tWhereX, tWhereY);
                drawing.captureMarkerHere();
                drawing.capturePath(false, 32); 

            } else if (status == 1 && hasLine) { 
                //draw from prev point to here    (one point is in, one is out)
                if (prevStatus == 0) { //there is a prev point, so draw part of line
                    graphAxis.clipHalf(prevX, prevY, prevZ, x, y, z);
                    double eX = graphAxis.whereX;
                    double eY = graphAxis.whereY;
                    if (ecpOut.half(eX, eY, prevTWhereX, prevTWhereY)) {
                        captureXY.clear();
                        captureXY.add2(ecpOut.halfX, ecpOut.halfY); //the legit prev point
                        captureXY.add2(eX, eY);   //the clipped edge point
                        drawing.capturePath(false, 8);
                    }
                }

                //is there also a segment of the line across+thru graphAxis
                if (prevStatus == 1 && graphAxis.clipBadSegment(prevX, prevY, prevZ, x, y, z)) {
                    captureXY.clear();
                    graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1, graphAxis.clipBadSegmentZ1);
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, graphAxis.clipBadSegmentZ2);
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    drawing.capturePath(false, 8);
                }

            }

            if (!missingValuesMakeGaps && status == 10) {
                //skip this row; keep the prev point
            } else {
                prevX = x;    prevY = y;    prevZ = z;    
                prevTWhereX = tWhereX;  prevTWhereY = tWhereY;
                prevStatus = status;
                // This runs even for invalid rows when gaps are made, so ecpOut always carries the
                // last size that ecpIn was given.
                ecpOut.reset(ecpIn.size);
            }
        }

        return errorInfo;
    }


    /**
     * This draws the histogram.
     *
     */
    private String drawHistogram(int dataIndex) {

        String errorInfo = "";

        //get stuff
        int variable1 = getVariable1(dataIndex);
        int variable2 = getVariable2(dataIndex);
        Data data = getData(dataIndex);
        ArrayBoolean rowOk = getRowOk(dataIndex);
        boolean missingValuesMakeGaps = graph.drawing.getMissingValuesMakeGaps();
        int status, prevStatus = 10, row;
        double x=0, prevX=0, y=0, prevY=0,
               tWhereX=0, tWhereY=0, prevTWhereX=0, prevTWhereY=0;
        // The loop runs one row past the data so that the bar started by the last real row gets
        // its closing pass.
        int lastRow = data.nRows() + 1;
        int type0 = graphAxis.getType(0);
        int type1 = graphAxis.getType(1);
        int type2 = graphAxis.getType(2);
        double yMin = Math.min(graphAxis.getRealLow(1), graphAxis.getRealHigh(1));
        double yMax = Math.max(graphAxis.getRealLow(1), graphAxis.getRealHigh(1));
        //the bars' base: 0, kept within the y range
        double crossY0 = GraphAxis.linearize(type1, Math2.minMax(yMin, yMax, 0));
        double z = GraphAxis.linearize(type2, graphAxis.getRealLow(2));
        double barWidth = 1E295;

        setAttributes(dataIndex);

        //walk through the rows of data
        for (row = 1; row <= lastRow; row++) {
            //gc every 1024 rows
            if ((row % 1024) == 0) {
                Math2.incgc(0L);
                if (nps.cancelRedraw)
                    return errorInfo;
            }

            //checkValidity
            if (rowOk.get(row - 1)) {
                x = GraphAxis.linearize(type0, data.getDouble(variable1, row));
                y = data.getDouble(variable2, row);
                // Values beyond the y range are clamped to it only when the bar grows away from 0
                // toward that side. This keeps tall bars visible as full-height bars instead of
                // being dropped. Missing values (1E295 and up) are left as they are.
                if (y < 1E295) {
                    if (y > yMax && 0 <= yMax) y = yMax;
                    if (y < yMin && 0 >= yMin) y = yMin;
                }
                y = GraphAxis.linearize(type1, y);
                graphAxis.whereLinear(x, y, z);
                tWhereX = graphAxis.whereX;    tWhereY = graphAxis.whereY;
                status = graphAxis.whereStatusWorst;
            } else {
                status = 10;
            }

            // Each bar spans from the previous x to this x, at the previous y. Its right edge
            // therefore depends on the next row.
            if (prevStatus == 0) {
                //make the rectangle
                captureXY.clear();
                captureXY.add2(prevTWhereX, prevTWhereY);

                //find the bar's right side
                graphAxis.whereLinear(x, prevY, z);
                if (graphAxis.whereStatusWorst == 0) {
                    //on graph
                    barWidth = x - prevX;
                } else {
                    //off graph; reuse the previous bar width
                    if (barWidth < 1E295) {
                        x = prevX + barWidth;  
                        graphAxis.whereLinear(x, prevY, z);                        
                    }
                }

                // A bar is captured only if all four corners are on the plot. The path closes back
                // at its first corner.
                if (graphAxis.whereStatusWorst == 0) {
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    if (distanceMode) {
                        checkDistance(dataIndex, row, (graphAxis.whereX + prevTWhereX)/2, //midpoint of the bar's top
                            (graphAxis.whereY + prevTWhereY)/2);
                    }

                    graphAxis.whereLinear(x, crossY0, z);
                    if (graphAxis.whereStatusWorst == 0) {
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                        graphAxis.whereLinear(prevX, crossY0, z);
                        if (graphAxis.whereStatusWorst == 0) {
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            captureXY.add2(prevTWhereX, prevTWhereY);
                            drawing.capturePath(false, 13);
                        }
                    }
                }
            }

            if (!missingValuesMakeGaps && status == 10) {
                //skip this row; keep the prev point
            } else {
                prevX = x;    prevY = y;    
                prevTWhereX = tWhereX;  prevTWhereY = tWhereY;
                prevStatus = status;
            }
        }
        return errorInfo;
    }


}
