package com.selvinex;

/** 
 * These functions are used to draw datasets for Graphs.
 */
public class GraphDataset {

    Graph graph;
    GraphAxis graphAxis;
    Drawing drawing;    
    ArrayDouble captureXY;    
    Path path;
    NPS nps;    

    boolean distanceMode = false; //set to true when calculating distances
    ArrayDouble lxAr;
    ArrayDouble lyAr;
    ArrayDouble clippedLX, clippedLY;


    /** 
     * This draws the errorBars for the specified dataset.
     */
    private void drawErrorBars(int dataset,
        ArrayBoolean rowOk) {

        Data data = getData(dataset);
        int nCols = data.nCols();
        int nRows = data.nRows();
        int graphType = graph.getType();
        int rep = getRepresentation(dataset);
        int v1 = getVariable1(dataset);
        int v2 = getVariable2(dataset);
        int v3 = getVariable3(dataset);
        boolean z3IsActive = getZIsActive(dataset);
        int v[] = new int[] {            //may be -1
            getVariable4(dataset),
            getVariable5(dataset),
            getVariable6(dataset),
            getVariable7(dataset),
            getVariable8(dataset),
            getVariable9(dataset)};
        // Index er maps to the bar end being drawn: 0,1 are x low/high, 2,3 are y low/high, 4,5
        // are z low/high; the z pair counts only when a z variable is active.
        boolean req[] = new boolean[] { //is v required at all for this representation? (yes if col # is ok)
            getVariableIsUsed(rep, 4) && v[0] >= 0 && v[0] <= nCols,
            getVariableIsUsed(rep, 5) && v[1] >= 0 && v[1] <= nCols,
            getVariableIsUsed(rep, 6) && v[2] >= 0 && v[2] <= nCols,
            getVariableIsUsed(rep, 7) && v[3] >= 0 && v[3] <= nCols,
            getVariableIsUsed(rep, 8) && v[4] >= 0 && v[4] <= nCols && z3IsActive, 
            getVariableIsUsed(rep, 9) && v[5] >= 0 && v[5] <= nCols && z3IsActive};
        if (rep == 0) {
            req[0] = false;
            req[1] = false;
            req[4] = false;
        }
        if (rep == 1 ||
            rep == 41 ||
            rep == 2) {
                req[2] = false;
                req[4] = false;
        }
        // Representation 10 stores one offset column per axis, so the low half (even index) reuses
        // the high half's column and flag; the sign applied later (odd adds, even subtracts) turns
        // the single offset into both ends.
        if (rep == 10) { //both halves of each axis use the same offset column
            v[0] = v[1];
            req[0] = req[1];
            v[2] = v[3];
            req[2] = req[3];
            v[4] = v[5];
            req[4] = req[5];
        }
        // With no usable half bar there is nothing to draw, so the size and line settings below
        // are left untouched.
        if (!req[0] && !req[1] && !req[2] && !req[3] && !req[4] && !req[5])  
            return;
        // The size later multiplies other lengths, so the range is 0 up to a large bound instead
        // of a small cap; out-of-range sizes fall back to 0.1 and are written back.
        double errorWidth2 = Math2.minMaxDef(0, 1e295, 0.1, getSize(dataset)); //will be *number, so use 0,big
        setSize(dataset, errorWidth2);

        boolean isXy = 
            rep == 11 || 
            rep == 0 || 
            rep == 1 || 
            rep == 41 ||
            rep == 2;
        // Clipping each half at the marker leaves the marker uncovered; xy-style representations
        // always draw from the point itself.
        boolean clipAsHalf = !isXy && !graph.drawing.getDrawErrorBarsThroughMarkers();
        boolean cap = graph.drawing.getDrawCapsOnErrorBars();
        ClipEndPoints clipEndPoints = new ClipEndPoints(errorWidth2);
        // Caps are one third of the error width on each side of the bar end.
        double capWidth = errorWidth2 / 3;

        //optimizations
        int xType = graphAxis.getType(0);
        int yType = graphAxis.getType(1);
        int zType = graphAxis.getType(2);
        double lz = 0;
        double wz = 1;
        boolean isPolar = graphType == 4 || graphType == 2 ||
            graphType == 6 || graphType == 5;
        double xGraphAngle = graphAxis.leftCos[0];
        double xGraphAngle2 = graphAxis.leftSin[0];
        double yGraphAngle = graphAxis.leftCos[1];
        double yGraphAngle2 = graphAxis.leftSin[1];
        double zGraphAngle = Math2.radians(graph.getAngle());
        double zGraphAngleCos = Math.cos(zGraphAngle);  
        double zGraphAngleSin = Math.sin(zGraphAngle);
        // Without an active z variable every point and bar end sits on the low z plane, computed
        // once here.
        if (!z3IsActive)
            lz = GraphAxis.linearize(zType, graphAxis.getRealLow(2));
        int errorStatus;

        //*** draw the errorbars for one dataset
        path.setLineType(0);
        setErrorWidth(dataset, validateErrorWidth(getErrorWidth(dataset))); 
        path.setLineWidthDbl(getErrorWidth(dataset));
        path.setLineColor(nps.drawColorAs(getColor(dataset)));

        // Data rows are 1-based while rowOk is 0-based, hence row - 1.
        for (int row = 1; row <= nRows; row++) { //row numbers are 1..
            // Every 1024 rows give the collector a turn and honour a redraw cancel; a cancel
            // returns with part of the bars drawn.
            if (row%1024 == 0) { 
                Math2.incgc(0); 
                if (nps.cancelRedraw) return;
            }
            if (rowOk.get(row - 1)) {
                double lx = GraphAxis.linearize(xType, data.getDouble(v1, row));
                double ly = GraphAxis.linearize(yType, data.getDouble(v2, row));
                if (z3IsActive)
                    lz = GraphAxis.linearize(zType, data.getDouble(v3, row));

                graphAxis.whereLinear(lx, ly, lz);
                double whereX = graphAxis.whereX;
                double whereY = graphAxis.whereY;
                // Skip the whole row when the center point is off the plot, since every half bar
                // starts there.
                if (graphAxis.whereStatusWorst > 0) 
                    continue;                                 

                //draw the 6 half errorbars
                for (int er = 0; er < 6; er++) {
                    if (!req[er])
                        continue;
                    double alx = lx, aly = ly, alz = lz;
                    double verrorB = data.getDouble(v[er], row);
                    if (rep == 10) 
                        verrorB = Math2.add( //can be NaN
                            data.getDouble(
                                er <= 1? v1 : 
                                er <= 3? v2 : 
                                v3, row), 
                            Math2.odd(er)? verrorB : -verrorB);
                    if (er <= 1) alx = GraphAxis.linearize(xType, verrorB);
                    else if (er <= 3) aly = GraphAxis.linearize(yType, verrorB);
                    else alz = GraphAxis.linearize(zType, verrorB);
                    graphAxis.whereLinear(alx, aly, alz);
                    double whereX1 = graphAxis.whereX;
                    double whereY1 = graphAxis.whereY;
                    errorStatus = graphAxis.whereStatusWorst; 

                    // Status 0 means the bar end is inside the plot; status 1 means it is outside
                    // but the bar can be clipped at the edge; other statuses draw nothing.
                    if (errorStatus == 0) {
                        captureXY.clear();
                        if (clipAsHalf) {
                            // A false result means the half bar is too short to show outside the
                            // marker, so it is skipped.
                            if (!clipEndPoints.half(whereX1, whereY1, whereX, whereY))
                                continue;
                            drawing.captureMoveTo();
                            captureXY.add2(clipEndPoints.halfX,  clipEndPoints.halfY);
                        } else {
                            drawing.captureMoveTo();
                            captureXY.add2(whereX,  whereY);
                        }
                        captureXY.add2(whereX1, whereY1);
                        drawing.capturePath(false, 8); 

                        //draw the cap
                        if (cap) {
                            double capXGraphAngle, capXGraphAngle2;
                            // On polar-type graphs axis directions vary with position, so the cap
                            // is set perpendicular to the bar as drawn.
                            if (isPolar) {
                                //perpendicular to the errorbar
                                double ax = Math2.atanXY(whereX1 - whereX, whereY1 - whereY) + Math.PI / 2;
                                capXGraphAngle  = Math.cos(ax);
                                capXGraphAngle2 = Math.sin(ax);
                            } else if (er <= 1) {  //low, high for x axis
                                capXGraphAngle  = xGraphAngle;
                                capXGraphAngle2 = xGraphAngle2;
                            } else if (er <= 3) {  //low, high for y axis 
                                capXGraphAngle  = yGraphAngle;
                                capXGraphAngle2 = yGraphAngle2;
                            } else { //z axis
                                capXGraphAngle  = zGraphAngleCos;
                                capXGraphAngle2 = zGraphAngleSin;
                            }
                            double capX = capWidth * capXGraphAngle;
                            double capY = capWidth * capXGraphAngle2;
                            captureXY.clear();
                            captureXY.add2(whereX1 + capX, whereY1 + capY);
                            captureXY.add2(whereX1 - capX, whereY1 - capY);
                            drawing.capturePath(false, 8); 
                        }
                    } else if (errorStatus == 1) {
                        //fromX,Y is the point where the errorbar leaves the plot area
                        graphAxis.clipHalf(lx, ly, lz, alx, aly, alz);
                        double fromX = graphAxis.whereX;
                        double fromY = graphAxis.whereY;
                        captureXY.clear();
                        if (clipAsHalf) {
                            if (!clipEndPoints.half(fromX, fromY, whereX, whereY)) 
                                continue;
                            captureXY.add2(clipEndPoints.halfX, clipEndPoints.halfY);
                        } else {
                            captureXY.add2(whereX, whereY);
                        }
                        captureXY.add2(fromX, fromY);
                        drawing.capturePath(false, 8); 
                    }
                }
            }
        }

    }


    /**
     * This draws the clippable fill for the specified dataset.
     *
     * @return ""
     */
    private String drawClippable2DFill(int dataset) {
        String msg = "";
        int vx = getVariable1(dataset);
        int vy = getVariable2(dataset);
        Data data = getData(dataset);
        // Reading one row past the data yields a missing value, which closes and clips the last
        // shape.
        int nRows = data.nRows() + 1; //one extra row so the last shape gets closed
        ArrayBoolean rowOk = getRowOk(dataset);
        int px = 10;  //status of previous point (10 if undefined)
        // 1e300 marks a missing value; anything at or above 1e295 is treated as missing.
        double lpx = 0, lpy = 1e300;  //linear Previous[Row] x,y
        double nice = graphAxis.getRealLow(1);
        double nice2 = graphAxis.getRealHigh(1);
        boolean connectAroundBreaks = !graph.drawing.getMissingValuesMakeGaps();
        int representation = getRepresentation(dataset);
        int xType = graphAxis.getType(0);
        int yType = graphAxis.getType(1);
        int zType = graphAxis.getType(2);
        double lfixed2;  //linear y of the fill's base
        double lfixed3 = GraphAxis.linearize(zType, graphAxis.getRealLow(2));
        // The fill base is the high y limit (4), the low y limit (5, 47, 49), y=0 clamped into the
        // y range (9), or none (1e300), in which case shapes close on themselves.
        if      (representation == 4) lfixed2 = GraphAxis.linearize(yType, nice2);
        else if (representation == 5 || representation == 47 || representation == 49) lfixed2 = GraphAxis.linearize(yType, nice);
        else if (representation == 9) lfixed2 = GraphAxis.linearize(yType, Math2.minMax(Math.min(nice, nice2), Math.max(nice, nice2), 0));
        else lfixed2 = GraphAxis.linearize(yType, 1e300);

        //clear lists
        lxAr.clear();
        lyAr.clear();
        clippedLX.clear();
        clippedLY.clear();

        for (int row = 1; row <= nRows; row++) {
            if (row%1024 == 0) { 
                Math2.incgc(0); 
                if (nps.cancelRedraw) return msg;
            }
            double vxVal = data.getDouble(vx, row);
            double vyVal = data.getDouble(vy, row);    
            // Rows rejected by rowOk are forced to missing so they break or end a shape like real
            // missing values.
            if (!rowOk.get(row - 1)) 
                vyVal = 1e300;  //treat as missing
            double lx = GraphAxis.linearize(xType, vxVal);
            double ly = GraphAxis.linearize(yType, vyVal);
            int status = lx >= 1e295 || ly >= 1e295?
                10 : 0;

            if (status == 0) {
                if (distanceMode) {
                    graphAxis.whereLinear(lx, ly, lfixed3);
                    if (graphAxis.whereStatusWorst == 0) 
                        checkDistance(dataset, row, graphAxis.whereX, graphAxis.whereY);
                }
                // Starting a new run: a separator in the clipped lists keeps the previous shape's
                // points from joining this one.
                if (px != 0) {  //if undefined or missing, line from start/previous point
                    if (clippedLX.getSize() > 0) {
                        clippedLX.add(1e300);  //force end of previous sequence of points
                        clippedLY.add(1e300);
                    }
                    if (lfixed2 < 1e295) { 
                        //to make a fill(clippable)
                        lxAr.add(lx)                ; lyAr.add(lfixed2);  //linear x, fixed y
                    }
                } else { //previous point was in
                    // Step styles add a corner point before each data point: 47 goes across at the
                    // previous y, 49 goes vertical at the previous x.
                    if (representation == 47) { 
                        //hh -> vh (before detailed point)
                        lxAr.add(lx);               lyAr.add(lpy);
                    }
                    if (representation == 49) { 
                        //hh -> hv (before detailed point)
                        lxAr.add(lpx);              lyAr.add(ly);
                    }
                }
                //add detailed point
                lxAr.add(lx);                       lyAr.add(ly);
            } else {  //missing value
                // When gaps are not wanted, missing rows are skipped, except the final extra row,
                // which must still close the shape.
                if (connectAroundBreaks && row < nRows)
                    continue;            
                if (px == 0) {   //point before the missing point was in 
                    if (lfixed2 < 1e295) { 
                        //close the shape back along the fill's base
                        graphAxis.addAppropriateLinearXYXYAsLinear(lxAr, lyAr, lpx, lfixed2, lxAr.ar[0], lyAr.ar[0]); 
                    } else { //close the shape back to its first point
                        lxAr.add(lxAr.ar[0]);
                        lyAr.add(lyAr.ar[0]);
                    }

                    //clip the shape
                    graphAxis.clipLinear.appendFillPath(lxAr, lyAr, clippedLX, clippedLY); 
                    lxAr.clear();
                    lyAr.clear();
                }
            }
            // Missing rows also update the previous status so the next valid point starts a new
            // shape.
            lpx = lx;
            lpy = ly;
            px = status;
        }

        if (clippedLX.getSize() == 0)
            return msg;

        //draw all dataset's clipped points
        captureXY.clear();
        int sPx = 10;  //status from previous iteration

        int cSize = clippedLX.getSize();
        // Clipped coordinates may contain 1e300 separators; those fail the position test, so the
        // next valid point starts a new subpath.
        for (int i = 0; i < cSize; i++) {
            graphAxis.whereLinear(clippedLX.ar[i], clippedLY.ar[i], lfixed3);
            int s = graphAxis.whereStatusWorst;
            if (s == 0) {
                if (sPx == 0) {  //draw
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                } else {
                    drawing.captureMoveTo();
                    captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                }
            }
            sPx = s;
        }
        // Adding the plot-area outline as a separate subpath lets the fill cover the area outside
        // the data shapes, depending on the fill rule.
        if (representation == 8) { //add the outline of the whole plot area
            drawing.captureMoveTo();
            graphAxis.addAppropriateLinearXYZXYZ(graphAxis.linearLow[0],  graphAxis.linearLow[1],  lfixed3, graphAxis.linearLow[0],  graphAxis.linearHigh[1], lfixed3);
            graphAxis.addAppropriateLinearXYZXYZ(graphAxis.linearLow[0],  graphAxis.linearHigh[1], lfixed3, graphAxis.linearHigh[0], graphAxis.linearHigh[1], lfixed3);
            graphAxis.addAppropriateLinearXYZXYZ(graphAxis.linearHigh[0], graphAxis.linearHigh[1], lfixed3, graphAxis.linearHigh[0], graphAxis.linearLow[1],  lfixed3);
            graphAxis.addAppropriateLinearXYZXYZ(graphAxis.linearHigh[0], graphAxis.linearLow[1],  lfixed3, graphAxis.linearLow[0],  graphAxis.linearLow[1],  lfixed3);
        }
        setAttributes(dataset);
        drawing.capturePath(false, 13); 
        return msg;
    }

    /**
     * Fills between two y columns sharing one x: the first y column forward, then the second
     * backward, making one closed polygon. Rows with missing x or either y are left out of their
     * pass, so the two passes may differ in length.
     */
    private String drawFillBetween2Y(int dataset) {
        String msg = "";
        int v1 = getVariable1(dataset);  //x
        int v2 = getVariable2(dataset);  //y1
        Data data = getData(dataset);
        int nRows = data.nRows();
        ArrayBoolean rowOk = getRowOk(dataset);
        int zType = graphAxis.getType(2);
        double lfixed3 = GraphAxis.linearize(zType, graphAxis.getRealLow(2));
        double lx, ly;

        //lists
        lxAr.clear();
        lyAr.clear();

        //up  
        int xType = graphAxis.getType(0);
        int y1Type = graphAxis.getType(1);
        for (int row = 1; row <= nRows; row++) {
            if (row%1024 == 0) { 
                Math2.incgc(0); 
                if (nps.cancelRedraw) return msg;
            }
            if (!rowOk.get(row - 1))
                continue;
            // The negated test also rejects NaN, which fails every comparison.
            lx = GraphAxis.linearize(xType,  data.getDouble(v1, row));  if (!(lx < 1e295)) continue;
            ly = GraphAxis.linearize(y1Type, data.getDouble(v2, row));  if (!(ly < 1e295)) continue;
            lxAr.add(lx);
            lyAr.add(ly);
            if (distanceMode) {
                graphAxis.whereLinear(lx, ly, lfixed3);
                if (graphAxis.whereStatusWorst == 0) 
                    checkDistance(dataset, row, graphAxis.whereX, graphAxis.whereY);
            }
        }

        //then down                 
        int v4 = getVariable4(dataset);
        // Reverse order keeps the outline from crossing itself at the right end.
        for (int row = nRows; row >= 1; row--) {
            if (row%1024 == 0) { 
                Math2.incgc(0); 
                if (nps.cancelRedraw) return msg;
            }
            if (!rowOk.get(row - 1))
                continue;
            lx = GraphAxis.linearize(xType,  data.getDouble(v1, row));  if (!(lx < 1e295)) continue;
            // The second y column is linearized with the y axis type, as the first one is.
            ly = GraphAxis.linearize(y1Type, data.getDouble(v4, row));  if (!(ly < 1e295)) continue;
            lxAr.add(lx);
            lyAr.add(ly);
            if (distanceMode) {
                graphAxis.whereLinear(lx, ly, lfixed3);
                if (graphAxis.whereStatusWorst == 0) 
                    checkDistance(dataset, row, graphAxis.whereX, graphAxis.whereY);
            }
        }

        graphAxis.fillPath(lxAr, lyAr, null);
        setAttributes(dataset);
        drawing.capturePath(false, 13); 
        return msg;
    }


}
