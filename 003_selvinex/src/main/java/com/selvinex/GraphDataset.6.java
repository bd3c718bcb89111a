package com.selvinex;

/** 
 * Holds the parameters of a data series being plotted and draws it.
 */
public class GraphDataset  {

    public static String classNameNewline = new StringBuffer().append("graph.dataset").append(":")
            .append(String2.newline).toString();
    Graph graph;
    GraphAxis graphAxis;
    Drawing drawing;
    ArrayDouble captureXY;
    Path path;
    NPS nps;
    boolean distanceMode = false;
    ArrayBoolean errorBarsAt = new ArrayBoolean(128);

    Data bars3DData; //set lazily by drawBars3D

    /**
     * Draws one flat bar per ok row from (v1,v2) to (v4,v5), with the missing end taken from the y
     * baseline, then labels from v8 and error bars; returns accumulated text errors, or "" if
     * none.
     */
    private String drawBars2D(int whichGraph) {

        String errorInMethod = "";
        int v1 = getVariable1(whichGraph);
        int v2 = getVariable2(whichGraph);
        int v4 = getVariable4(whichGraph);
        int v5 = getVariable5(whichGraph);
        int v8 = getVariable8(whichGraph);        

        Data data = getData(whichGraph);
        int nColumns = data.nCols(); 
        ArrayBoolean okRows    = getRowOk(whichGraph);

        // Column indexes are 1-based here, so a valid column is 1..nCols; a negative value turns
        // the labels off.
        boolean hasLabels = v8 >= 0 && v8 <= data.nCols(); 
        String bPrefix = "";
        if (hasLabels) {
            path.setTextFont(graph.getDatasetLabelsFont());
            bPrefix = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
            path.setTextHeightDbl(0.8 * getSize(whichGraph));
            path.setTextVAlign(2);
            path.setTextColor(nps.drawColorAs(getColor(whichGraph)));
        }

        int tNRows  = data.nRows();
        int offset0 = graphAxis.getType(0);
        int offset1 = graphAxis.getType(1);
        int offset2 = graphAxis.getType(2);
        double minYWorking = Math.min(graphAxis.getRealLow(1), graphAxis.getRealHigh(1));
        double maxYWorking = Math.max(graphAxis.getRealLow(1), graphAxis.getRealHigh(1));
        // The bar base is y=0 clamped into the visible y range, e.g. an axis of 5..20 puts the
        // base at 5 and one of -20..-5 puts it at -5.
        double baselineValue = Math2.minMax(minYWorking, maxYWorking, 0); 
        double bY = GraphAxis.linearize(offset1, baselineValue);
        double zero  = GraphAxis.linearize(offset2, graphAxis.getRealLow(2));
        // True when the whole y range lies above 0, so bars that end at or below the bottom of the
        // axis vanish entirely instead of being clipped to a sliver.
        boolean drawBase = 0.0 < minYWorking;
        boolean drawTop  = 0.0 > maxYWorking;
        // Used as the bar direction when both ends land on the same screen point, so a zero-length
        // bar still gets a defined width direction.
        double baselineAngle = Math2.atanXY(graphAxis.rightExtentX[1], graphAxis.rightExtentY[1]); //direction of the y axis
        double halfWidth = getSize(whichGraph) / 2.0;
        double angle1, sinAngle, cosAngle;

        // Must be sized and cleared per call because it is a shared field reused across datasets;
        // drawErrorBars reads it after the loop.
        errorBarsAt.setSize(tNRows);
        errorBarsAt.setAll(false);
        setAttributes(whichGraph);
        for (int i = 1; i <= tNRows; i++) {
            // Every 1024 rows this yields to the garbage collector and checks for cancellation,
            // returning the text errors gathered so far.
            if (i % 1024 == 0) {
                Math2.incgc(0);
                if (nps.cancelRedraw) return errorInMethod; //canceled by subsequent request to draw
            }
            // okRows is 0-based while Data rows are 1-based, hence i - 1.
            if (okRows.get(i - 1)) {
                double x1 = GraphAxis.linearize(offset0, data.getDouble(v1, i)); 
                double y1 = GraphAxis.linearize(offset1, data.getDouble(v2, i)); 
                graphAxis.whereLinear(x1, y1, zero); 
                double wX1 = graphAxis.whereX;
                double wY1 = graphAxis.whereY;
                int status1 = graphAxis.whereStatusWorst;
                // Kept before clipping so a label is drawn only when the data point itself is on
                // screen, even if the bar is later clipped.
                int labelStatus = status1; //status of the data point itself, before any clipping
                if (status1 == 0)
                    errorBarsAt.set(i - 1, true);

                double x2, y2;
                if (v4 >= 0 && v4 <= nColumns) 
                    x2 = GraphAxis.linearize(offset0, data.getDouble(v4, i)); 
                else 
                    x2 = x1;
                if (v5 >= 0 && v5 <= nColumns) {
                    y2 = GraphAxis.linearize(offset1, data.getDouble(v5, i)); 
                } else {
                    y2 = bY;
                    //the bar lies entirely beyond the axis range, so don't draw it
                    if (drawBase && y1 <= graphAxis.linearMin[1]) status1 = 10;
                    if (drawTop  && y1 >= graphAxis.linearMax[1]) status1 = 10;
                }

                //position the other end of the bar
                graphAxis.whereLinear(x2, y2, zero); 
                double wX2 = graphAxis.whereX;
                double wY2 = graphAxis.whereY;
                int status2 = graphAxis.whereStatusWorst;

                //if partly off screen
                if (status1 != 10 && status2 != 10 &&
                    !(status1 == 0 && status2 == 0)) {

                    if (status1 == 0 && status2 != 0) {
                        //clip the second end
                        graphAxis.clipHalf(x1, y1, zero, x2, y2, zero); 
                        wX2 = graphAxis.whereX;
                        wY2 = graphAxis.whereY;
                        status2 = 0;

                    } else if (status1 != 0 && status2 == 0) {
                        //clip the first end
                        graphAxis.clipHalf(x2, y2, zero, x1, y1, zero); 
                        wX1 = graphAxis.whereX;
                        wY1 = graphAxis.whereY;
                        status1 = 0;

                    } else { 
                        //clip both ends to the part displayed
                        if (graphAxis.clipBadSegment(x1, y1, zero, x2, y2, zero)) {
                            graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1, graphAxis.clipBadSegmentZ1);
                            wX1 = graphAxis.whereX;
                            wY1 = graphAxis.whereY;
                            status1 = 0;
                            graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, graphAxis.clipBadSegmentZ2);
                            wX2 = graphAxis.whereX;
                            wY2 = graphAxis.whereY;
                            status2 = 0;
                        } 
                    }
                }

                if (status1 == 0 && status2 == 0) { //else nothing to draw
                    if (distanceMode) {
                        checkDistance(whichGraph, i, wX1, wY1);
                    }

                    //direction of the bar; its width is perpendicular to it
                    double angle2;
                    if (Math2.almost0(Math2.hypot(wX1 - wX2, wY1 - wY2))) {
                        angle2 = baselineAngle;
                    } else {
                        angle2 = Math2.atanXY(wX1 - wX2, wY1 - wY2);
                    }
                    // The width runs perpendicular to the bar, so the four corners are each end
                    // offset by plus or minus halfWidth along angle1.
                    angle1 = angle2 + Math.PI / 2.0;
                    sinAngle = halfWidth * Math.sin(angle1);
                    cosAngle = halfWidth * Math.cos(angle1);
                    captureXY.clear();
                    captureXY.add2(wX1 + cosAngle, wY1 + sinAngle);
                    captureXY.add2(wX1 - cosAngle, wY1 - sinAngle);
                    captureXY.add2(wX2 - cosAngle, wY2 - sinAngle);
                    captureXY.add2(wX2 + cosAngle, wY2 + sinAngle);
                    // The corners must be captured in this order to trace the rectangle's outline
                    // rather than a crossed shape.
                    drawing.captureClosePath(0);
                    drawing.capturePath(false, 13);

                    //draw any label
                    if (hasLabels && labelStatus == 0) {
                        int align;
                        // Labels pointing leftward (between 90 and 270 degrees) are right-aligned
                        // and turned 180 degrees so the text never reads upside down.
                        if (angle2 <= Math.PI/2 || angle2 > 3*Math.PI/2) 
                            align = 0;
                        else 
                            align = 2;
                        path.setTextHAlign(align);
                        path.setTextAngleDbl(Math2.degrees(angle2) + 
                            (align == 0? 0 : 180));
                        errorInMethod = String2.setError2(errorInMethod, classNameNewline,
                            drawing.captureHTMLText(bPrefix + data.getFormattedString(v8, i),
                                wX1 + halfWidth * Math.cos(angle2), wY1 + halfWidth * Math.sin(angle2)));
                    }
                }
            }
        }

        //draw the errorBars
        drawErrorBars(whichGraph, errorBarsAt);

        return errorInMethod;
    }


    /**
     * Draws the bars of a dataset along the z axis.
     * The bars are collected first and then drawn sorted by the rotated
     * y position of their bases (descending).
     *
     * <p>This ignores variable4, variable5 and variable7.
     *
     * @return an error message, or "" if none
     */
    private String drawBars3D(int whichGraph) {
        String errorInMethod = "";
        // The scratch table is built once and reused; only its rows are cleared on each call.
        if (bars3DData == null) {
            bars3DData = new Data("", "");
            bars3DData.insertColumn(1, 'd', "wx1");
            bars3DData.insertColumn(2, 'd', "wy1");
            bars3DData.insertColumn(3, 'd', "wx2");
            bars3DData.insertColumn(4, 'd', "wy2");
            bars3DData.insertColumn(5, 'i', "errorStatus");
            bars3DData.insertColumn(6, 'd', "errorWX");
            bars3DData.insertColumn(7, 'd', "errorWY");
            bars3DData.insertColumn(8, 'd', "base");
            bars3DData.insertColumn(9, 'S', "label");
            bars3DData.insertColumn(10, 'b', "upright");
        }
        // Rows from the previous call are removed so bCount starts from an empty table.
        bars3DData.deleteRows(1, bars3DData.nRows());
        // These constants must match the column positions inserted above.
        int b3wx1 = 1;
        int b3wy1 = 2;
        int b3wx2 = 3;
        int b3wy2 = 4;
        int b3errorStatus = 5;
        int b3errorWX = 6;
        int b3errorWY = 7;
        int b3Base = 8;
        int b3Label = 9;
        int b3Upright = 10;

        int v1 = getVariable1(whichGraph);
        int v2 = getVariable2(whichGraph);
        int v3 = getVariable3(whichGraph);
        int v6 = getVariable6(whichGraph);
        int v8 = getVariable8(whichGraph);
        int v9 = getVariable9(whichGraph);

        Data data = getData(whichGraph);
        int nColumns = data.nCols();
        ArrayBoolean okRows    = getRowOk(whichGraph);

        int tNRows  = data.nRows();
        // These are declared outside the loop, so a row that is not ok keeps the previous row's
        // status2 value; status1 = 10 is what keeps that row from being drawn.
        int pointStatus = 10; //status of the top of the bar, before any clipping
        int status1 = 10;
        int status2 = 10;
        double x1=0, y1=0, z1=0, 
               z2=0, 
               wX1=0, wY1=0, 
               wX2=0, wY2=0,
               wXe=0, wYe=0;  //e=error
        int offset0 = graphAxis.getType(0);
        int offset1 = graphAxis.getType(1);
        int offset2 = graphAxis.getType(2);
        double minZWorking = Math.min(graphAxis.getRealLow(2), graphAxis.getRealHigh(2));
        double maxZWorking = Math.max(graphAxis.getRealLow(2), graphAxis.getRealHigh(2));
        boolean reverse = graphAxis.getRealLow(2) > graphAxis.getRealHigh(2);
        // The z baseline is z=0 clamped into the visible z range, then linearized like the data.
        double zBaseline = GraphAxis.linearize(offset2, Math2.minMax(minZWorking, maxZWorking, 0));
        boolean drawBase = 0.0 < minZWorking;
        boolean drawTop  = 0.0 > maxZWorking;
        double zAxisAngle = Math2.atanXY(graphAxis.rightExtentX[2], graphAxis.rightExtentY[2]); //direction of the z axis
        double halfWidth = getSize(whichGraph) / 2.0;
        double hw90Angle = zAxisAngle + Math.PI / 2 ;  //90 degrees to the z axis
        double faceWX, faceWY;
        double depthWX = 0;
        double depthWY = 0;
        double errorLineWidth = Path.validateLineWidthDbl(getErrorWidth(whichGraph));
        int drawColor = nps.drawColorAs(  getColor(whichGraph));
        setAttributes(whichGraph);
        int lastLineColor = path.getLineColor();
        double lastLineWidth = path.getLastLineWidthDbl();
        int lastLineType = path.getLineType();
        int representation = getRepresentation(whichGraph);

        //fillColor
        int backColor = 0, lightColor = 0, darkColor = 0;
        // Representation 2 is a flat strip perpendicular to the z axis; the other representations
        // need the face and depth vectors of a rotated cube.
        if (representation == 2) {
            faceWX = halfWidth * Math.cos(zAxisAngle + Math.PI / 2.0);
            faceWY = halfWidth * Math.sin(zAxisAngle + Math.PI / 2.0);
        } else {
            //fillColor sides of the cube
            backColor = path.getBackgroundColor();
            // A negative background color is used as it stands, and brightness is changed only for
            // non-negative colors.
            lightColor = backColor < 0? backColor : Color2.changeBrightness(backColor, +1*2);  
            darkColor  = backColor < 0? backColor : Color2.changeBrightness(backColor, -1*2);  

            Rotate rpyc     = new Rotate(0, 0, graph.getAngle());
            Rotate3D rygvtd = new Rotate3D(
                Math2.radians(graph.getZ3DSpin()), 
                Math2.radians(graph.getZ3DAttitude()));

            //onScreen face of the cube
            rygvtd.vector(halfWidth, 0, 0);
            // The sign is flipped so the chosen face is the one turned toward the viewer;
            // lightColor and darkColor are swapped below to keep shading consistent with that
            // side.
            int swapX = rygvtd.newY > 0? -1 : 1;
            rpyc.xy(swapX * rygvtd.newX, swapX * rygvtd.newY);
            faceWX = rpyc.newX;
            faceWY = rpyc.newY;
            if (swapX * rygvtd.newX > 0) {
                int ti = lightColor;
                lightColor = darkColor; 
                darkColor  = ti;
            }

            //depth of the cube
            rygvtd.vector(halfWidth, Math.PI / 2, 0);
            int swapY = rygvtd.newY > 0? -1 : 1;
            rpyc.xy(swapY * rygvtd.newX, swapY * rygvtd.newY);
            depthWX = rpyc.newX;
            depthWY = rpyc.newY;
        }

        //drawCapsOnErrorBars
        boolean capsDraw = graph.drawing.getDrawCapsOnErrorBars();
        double capWX = 0, capWY = 0; 
        if (capsDraw) {
            //direction for cap lines
            capWX = (getSize(whichGraph)) / 3.0 * Math.cos(hw90Angle);
            capWY = (getSize(whichGraph)) / 3.0 * Math.sin(hw90Angle);
        }

        //make labels above bars
        boolean hasLabels = v8 >= 0 && v8 <= nColumns;
        String bPrefix = "";
        double labelWX = 0, labelWY = 0;
        if (hasLabels) {
            labelWX = halfWidth * Math.cos(zAxisAngle);
            labelWY = halfWidth * Math.sin(zAxisAngle); 

            path.setTextFont(graph.getDatasetLabelsFont());
            bPrefix = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
            path.setTextHeightDbl(0.8 * getSize(whichGraph));
            path.setTextVAlign(2);
            path.setTextColor(nps.drawColorAs(getColor(whichGraph)));

            //rotate
            int tAlign;
            // The same upside-down rule as drawBars2D, applied once because every 3D label runs
            // along the z axis.
            if (zAxisAngle <= Math.PI/2 || zAxisAngle > 3*Math.PI/2) 
                tAlign = 0; 
            else 
                tAlign = 2;
            path.setTextHAlign(tAlign);
            path.setTextAngleDbl(Math2.degrees(zAxisAngle) + 
                (tAlign == 0? 0 : 180));
        }
        //for each row
        int bCount = 0; //number of stored bars
        for (int i = 1; i <= tNRows; i++) {
            if (i % 1024 == 0) {
                Math2.incgc(0);
                if (nps.cancelRedraw) return errorInMethod; //canceled by subsequent request to draw
            }
            if (okRows.get(i - 1)) {
                x1 = GraphAxis.linearize(offset0, data.getDouble(v1, i)); 
                y1 = GraphAxis.linearize(offset1, data.getDouble(v2, i)); 
                z1 = GraphAxis.linearize(offset2, data.getDouble(v3, i));

                //position the top of the bar
                graphAxis.whereLinear(x1, y1, z1); 
                wX1 = graphAxis.whereX; 
                wY1 = graphAxis.whereY;
                status1 = graphAxis.whereStatusWorst;
                pointStatus = status1;

                // With no v6 column the bar runs to the z baseline, and bars wholly beyond the z
                // range are dropped, as for the y baseline in 2D.
                if (v6 >= 0 && v6 <= nColumns) 
                    z2 = GraphAxis.linearize(offset2, data.getDouble(v6, i)); 
                else { 
                    //the bar lies entirely beyond the axis range, so don't draw it
                    z2 = zBaseline;
                    if (drawBase && z1 <= graphAxis.linearMin[2]) status1 = 10;
                    if (drawTop  && z1 >= graphAxis.linearMax[2]) status1 = 10;
                }

                //position the base of the bar
                graphAxis.whereLinear(x1, y1, z2); 
                wX2 = graphAxis.whereX; 
                wY2 = graphAxis.whereY;
                status2 = graphAxis.whereStatusWorst;
            } else {
                status1 = 10;
            }

            //if partly off screen
            if (status1 != 10 && status2 != 10 &&
                !(status1 == 0 && status2 == 0)) {

                if (status1 == 0 && status2 != 0) {
                    //clip the base
                    graphAxis.clipHalf(x1, y1, z1, x1, y1, z2); 
                    wX2 = graphAxis.whereX;
                    wY2 = graphAxis.whereY;
                    status2 = 0;

                } else if (status1 != 0 && status2 == 0) {
                    //clip the top
                    graphAxis.clipHalf(x1, y1, z2, x1, y1, z1); 
                    wX1 = graphAxis.whereX;
                    wY1 = graphAxis.whereY;
                    status1 = 0;

                } else { 
                    //clip both ends to the part displayed
                    if (graphAxis.clipBadSegment(x1, y1, z1, x1, y1, z2)) {
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1, graphAxis.clipBadSegmentZ1);
                        wX1 = graphAxis.whereX;
                        wY1 = graphAxis.whereY;
                        status1 = 0;
                        graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, graphAxis.clipBadSegmentZ2);
                        wX2 = graphAxis.whereX;
                        wY2 = graphAxis.whereY;
                        status2 = 0;
                    } 
                }
            }
                    
            if (status1 == 0 && status2 == 0) { //else nothing to draw
                if (distanceMode) {
                    checkDistance(whichGraph, i, wX1, wY1);
                }

                //position the top of the errorBar
                int eStatus;
                // Error bars are added only when the unclipped top is visible and v9 names a
                // column; eStatus 10 means none.
                if (pointStatus == 0 && v9 >= 0 && v9 <= nColumns) {
                    double zError = GraphAxis.linearize(offset2, data.getDouble(v9, i)); 
                    graphAxis.whereLinear(x1, y1, zError); 
                    eStatus = Math.abs(graphAxis.whereStatusWorst);
                    // A status of 1 clips the error end at the visible edge, while any other
                    // nonzero status keeps the raw point, which is stored but later gets no cap.
                    if (eStatus == 1) {
                        graphAxis.clipHalf(x1, y1, z1, x1, y1, zError); 
                    }
                    wXe = graphAxis.whereX;
                    wYe = graphAxis.whereY;
                } else {
                    eStatus = 10;
                }

                //store the bar data if the baseline point is visible
                graphAxis.whereLinear(x1, y1, zBaseline);
                // Bars whose baseline point is off screen are never stored, so they are not drawn
                // even if their clipped span is visible.
                if (graphAxis.whereStatusWorst == 0) {
                    bCount++;
                    // bCount is 1-based, so each bar is appended after the last stored row.
                    bars3DData.insertRows(bCount, 1);
                    bars3DData.setDouble(b3wx1, bCount, wX1);
                    bars3DData.setDouble(b3wy1, bCount, wY1);
                    bars3DData.setDouble(b3wx2, bCount, wX2);
                    bars3DData.setDouble(b3wy2, bCount, wY2);                    
                    bars3DData.setInt(b3errorStatus, bCount, eStatus);                    
                    bars3DData.setDouble(b3errorWX, bCount, wXe);
                    bars3DData.setDouble(b3errorWY, bCount, wYe);
                    // The unrotated screen y of the baseline point is the depth key for sorting.
                    graph.rotateByAngle.unxy(graphAxis.whereX, graphAxis.whereY);
                    bars3DData.setDouble(b3Base, bCount, graph.rotateByAngle.newY);
                    bars3DData.setString(b3Label, bCount, 
                        hasLabels && pointStatus == 0? 
                            bPrefix + data.getFormattedString(v8, i) : "");
                    // Upright means the base lies below the top in data units; a reversed z axis
                    // flips it so the end cap and label go on the screen top.
                    boolean upright = z2 <= z1;
                    if (reverse) upright = !upright;
                    bars3DData.setInt(b3Upright, bCount, upright? 1 : 0);
                }
            }
        }       

        //sort the data by the base position
        bCount = bars3DData.nRows();
        int baseSortColumns[]             = new int[]     {b3Base};
        // Sorting in descending order draws back bars first, so the nearer bars overdraw them,
        // painter's style.
        boolean baseSortAscending[] = new boolean[] {false};
        DataSort baseSort = new DataSort(bars3DData, baseSortColumns, baseSortAscending);
        baseSort.run();
        String sortError = baseSort.getError();
        // A sort failure returns that error alone and discards any earlier text errors, with
        // nothing drawn.
        if (sortError.length() > 0) 
            return sortError;

        //draw the sorted bars
        for (int i = 1; i <= bCount; i++) {
            double baseTemp = bars3DData.getDouble(b3wx1, i);
            wX1 = baseTemp;
            baseTemp = bars3DData.getDouble(b3wy1, i);
            wY1 = baseTemp;
            baseTemp = bars3DData.getDouble(b3wx2, i);
            wX2 = baseTemp;
            baseTemp = bars3DData.getDouble(b3wy2, i);
            wY2 = baseTemp;            
            int errorStatus = bars3DData.getInt(b3errorStatus, i);        
            baseTemp = bars3DData.getDouble(b3errorWX, i);
            wXe = baseTemp;
            baseTemp = bars3DData.getDouble(b3errorWY, i);
            wYe = baseTemp;
            String label = bars3DData.getString(b3Label, i);
            boolean upright = bars3DData.getInt(b3Upright, i) == 0? false : true;

            if (representation == 2) {
                //flat bar
                captureXY.clear();
                captureXY.add2(wX1 + faceWX, wY1 + faceWY);
                captureXY.add2(wX1 - faceWX, wY1 - faceWY);
                captureXY.add2(wX2 - faceWX, wY2 - faceWY);
                captureXY.add2(wX2 + faceWX, wY2 + faceWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);
    
            } else if (representation == 41) {
                //pyramid with its apex at the top of the bar
                path.setBackgroundColor(lightColor);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wX2 - faceWX - depthWX, wY2 - faceWY - depthWY);
                captureXY.add2(wX2 - faceWX + depthWX, wY2 - faceWY + depthWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);  

                path.setBackgroundColor(darkColor);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wX2 - depthWX - faceWX, wY2 - depthWY - faceWY);
                captureXY.add2(wX2 - depthWX + faceWX, wY2 - depthWY + faceWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);  

                path.setBackgroundColor(darkColor);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wX2 + faceWX - depthWX, wY2 + faceWY - depthWY);
                captureXY.add2(wX2 + faceWX + depthWX, wY2 + faceWY + depthWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);  

                path.setBackgroundColor(lightColor);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wX2 + depthWX - faceWX, wY2 + depthWY - faceWY);
                captureXY.add2(wX2 + depthWX + faceWX, wY2 + depthWY + faceWY);
                // This face is closed by repeating the apex instead of calling captureClosePath.
                captureXY.add2(wX1, wY1);
                drawing.capturePath(false, 13); 
                    
                // An inverted pyramid shows its base square, so that square is filled with the
                // plain background color.
                if (!upright) {
                    path.setBackgroundColor(backColor);
                    captureXY.clear();
                    captureXY.add2(wX2 + depthWX + faceWX, wY2 + depthWY + faceWY);
                    captureXY.add2(wX2 + depthWX - faceWX, wY2 + depthWY - faceWY);
                    captureXY.add2(wX2 - depthWX - faceWX, wY2 - depthWY - faceWY);
                    captureXY.add2(wX2 - depthWX + faceWX, wY2 - depthWY + faceWY);
                    drawing.captureClosePath(0);
                    drawing.capturePath(false, 13); 
                }

            } else {
                //draw the side  
                path.setBackgroundColor(darkColor);
                captureXY.clear();
                captureXY.add2(wX1 + faceWX + depthWX, wY1 + faceWY + depthWY);
                captureXY.add2(wX1 + faceWX - depthWX, wY1 + faceWY - depthWY);
                captureXY.add2(wX2 + faceWX - depthWX, wY2 + faceWY - depthWY);
                captureXY.add2(wX2 + faceWX + depthWX, wY2 + faceWY + depthWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);

                //draw the front
                path.setBackgroundColor(lightColor);
                captureXY.clear();
                captureXY.add2(wX1 + depthWX + faceWX, wY1 + depthWY + faceWY);
                captureXY.add2(wX1 + depthWX - faceWX, wY1 + depthWY - faceWY);
                captureXY.add2(wX2 + depthWX - faceWX, wY2 + depthWY - faceWY);
                captureXY.add2(wX2 + depthWX + faceWX, wY2 + depthWY + faceWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);

                //draw the end cap at the upper end
                double whereX, whereY;
                // The cap goes on whichever end is visually upper, so for inverted bars it sits at
                // the base end.
                if (upright) {
                    whereX = wX1;
                    whereY = wY1;
                } else {
                    whereX = wX2;
                    whereY = wY2;
                }
                path.setBackgroundColor(backColor);
                captureXY.clear();
                captureXY.add2(whereX + depthWX + faceWX, whereY + depthWY + faceWY);
                captureXY.add2(whereX + depthWX - faceWX, whereY + depthWY - faceWY);
                captureXY.add2(whereX - depthWX - faceWX, whereY - depthWY - faceWY);
                captureXY.add2(whereX - depthWX + faceWX, whereY - depthWY + faceWY);
                drawing.captureClosePath(0);
                drawing.capturePath(false, 13);
            }
            
            //draw the errorBar
            if (errorStatus != 10) {
                path.setLineColor(drawColor);
                path.setLineWidthDbl(errorLineWidth);
                path.setLineType(0);
                captureXY.clear();
                captureXY.add2(wX1, wY1);
                captureXY.add2(wXe, wYe);
                drawing.capturePath(false, 8);

                //draw the cap at the end of the errorBar
                if (errorStatus == 0 && capsDraw) {
                    captureXY.clear();
                    captureXY.add2(wXe + capWX, wYe + capWY);
                    captureXY.add2(wXe - capWX, wYe - capWY);
                    drawing.capturePath(false, 8);
                }
                path.setLineColor(lastLineColor);
                path.setLineWidthDbl(lastLineWidth);
                path.setLineType(lastLineType);
            }

            //draw any label for this bar
            if (label.length() > 0) {
                // Labels are placed a half-width past the upper end along the z axis, in the
                // direction set before the loop.
                String er = drawing.captureHTMLText(label, 
                    (upright? wX1 : wX2) + labelWX,
                    (upright? wY1 : wY2) + labelWY); 
                errorInMethod = String2.setError2(errorInMethod, classNameNewline, er);
            }
        }
        return errorInMethod;
    }
}
