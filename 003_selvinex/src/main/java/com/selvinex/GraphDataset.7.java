package com.selvinex;

/**
 * GraphDataset generates vectors that represent a 2D/3D graph dataset
 *   of a particular type.
 *   This handles specification and use of attributes of this dataset.
 */
public class GraphDataset { 

    public static String classNameNewline = "graph.dataset" + ":" + String2.newline;

    Graph graph;
    GraphAxis graphAxis;
    Drawing drawing;
    ArrayDouble captureXY; 
    Path  path;
    NPS nps;

    //if true, each drawn point is passed to checkDistance
    boolean distanceMode = false;

    /** Draw symbols that represent a dataset of this graph.
     * @param drawThisOne the dataset number
     * @return sb with any errors added to it.
     */ 
    private String drawSymbols(int drawThisOne) {
        String sb = "";
        int representation = getRepresentation(drawThisOne);
        boolean zIsActive = getZIsActive(drawThisOne);
        //if missing values make gaps, a missing point also becomes the previous point
        boolean oMove = graph.drawing.getMissingValuesMakeGaps();
        // cMove is 0 when gaps are wanted and 1 when lines should bridge missing rows; only its
        // zero test is used, at the end of the loop.
        int    cMove = oMove? 0 : 1;

        Data data = getData(drawThisOne);  
        int cMax = data.nRows();
        ArrayBoolean rowOk = getRowOk(drawThisOne);
        // oPreviousStatus starts at 10 so the first accepted row never draws a line from the
        // zero-filled x0,y0 and cX[0],cY[0].
        int cRow, 
            oPreviousStatus = 10, 
            cCurrentStatus; // 0=inBounds 1=clippedPoint 10=outsideOfBounds
        //x1,y1,z1: current point; x2,y2,z2: saved copy of it; x0,y0,z0: previous point
        double x1 = 0, y1 = 0, z1 = 0, 
               x2 = 0, y2 = 0, z2 = 0,
               x0 = 0, y0 = 0, z0 = 0; 
        double cX[] = {0, 0, 0, 0}; 
        double cY[] = {0, 0, 0, 0}; 
        if (!zIsActive) 
            z1 = GraphAxis.linearize(graphAxis.getType(2),
                graphAxis.getRealLow(2));
        setAttributes(drawThisOne);

        double gSize = getSize(drawThisOne);
        //how far line ends are kept away from the markers
        double halfP = (representation == 26          || representation == 25 ||
                        representation == 46 ||
                        graph.drawing.getDrawLinesThroughMarkers())? 0 : 
                        representation == 3? gSize * 1.2 : gSize * 1.2 * 2;
        ClipEndPoints clipEndPoints = new ClipEndPoints(halfP);
        boolean aLine = getLineWidth(drawThisOne) > 0;

        //sizeCol 
        int sizeCol = getVariable4(drawThisOne);
        // A column number of -1 or less turns the size column off. The upper bound allows nCols
        // itself, so the last usable column number is nCols.
        boolean sizeU = sizeCol >= 0 && sizeCol <= data.nCols(); //catVariable within range?
        double sizeValue = gSize;
        double sizeCol_maxAbs = 1;
        // With no size column a wind barb has speed 0, so it draws only its staff.
        if (representation == 26) sizeValue = 0;
        if (sizeU) {//find the maximum absolute value
            data.describe(sizeCol, false);
            sizeCol_maxAbs = Math.max(Math.abs(data.describeMin), Math.abs(data.describeMax));
            // A maximum of 0 would divide by zero when vector sizes are scaled. A maximum at or
            // above 1e300 is read as a missing-value marker, so scaling by column is turned off
            // and gSize is used.
            if (sizeCol_maxAbs == 0 ||   //avoid /0
                sizeCol_maxAbs >= 1e300) sizeU = false;
        }

        //angleCol
        //remember: angle is the angle on the screen as it is currently oriented
        double angleValue = 0;
        int angleCol = getVariable5(drawThisOne);
        double angleZValue = 0;
        Rotate rotate = new Rotate(0,0,graph.getAngle());
        int angleZCol = getVariable6(drawThisOne);  //for 3D vectors and wedges only
        // The z angle is read only for 3D vectors and wind barbs; in every other case angleZValue
        // stays 0.
        boolean angleZU =
            zIsActive && 
            (representation == 25 || representation == 26) &&
            angleZCol >= 0 && angleZCol <= data.nCols(); //catVariable within range?
        Rotate3D rotate3D = new Rotate3D(0, 90);
        // Only graph type 1 gets the 3D spin and attitude. Other types keep Rotate3D(0, 90).
        if (graph.getType() == 1)
            rotate3D.reset(Math2.radians(graph.getZ3DSpin()), 
                           Math2.radians(graph.getZ3DAttitude()));

        //labelcol 
        int labelCol = getVariable7(drawThisOne);
        boolean labelU = labelCol >= 0 && labelCol <= data.nCols();
        double doThis_d;
        String labelHTMLstart = "";
        if (labelU) {
            path.setTextFont(graph.getDatasetLabelsFont());
            labelHTMLstart = Path.getHTMLFontStyle(graph.getDatasetLabelsFontStyle());
            path.setTextHeightDbl(gSize/ 5);             
            path.setTextColor(nps.drawColorAs(getColor(drawThisOne)));
        }

        //half a marker, along the left axis direction (for box edges and caps)
        double slopeX1 = 0.5 * getSize(drawThisOne) * Math.cos(graph.axis.leftAngle[1]);
        double slopeY1 = 0.5 * getSize(drawThisOne) * Math.sin(graph.axis.leftAngle[1]);

        //pixel positions: b=variable4 end, c=variable5 end, d=variable6 end
        double doubleZero = 0;
        double bx=doubleZero, by=doubleZero,
               cx=doubleZero, cy=doubleZero,
               dx=doubleZero, dy=doubleZero;
        //linear positions of the c and d ends, used for clipping
        double cLinX=doubleZero, cLinY=doubleZero, cLinZ=doubleZero,
               dLinX=doubleZero, dLinY=doubleZero, dLinZ=doubleZero;

        path.setLineType(0);
        path.setLineWidthDbl(getErrorWidth(drawThisOne));
        path.setLineColor(nps.drawColorAs(getColor(drawThisOne)));
        if (representation == 26) 
            path.setBackgroundColor(            nps.drawColorAs(getColor(drawThisOne)));
        for         (cRow = 1; 
                     cRow <= cMax; cRow++) {
            // Every 1024 rows the loop lets garbage collection run and checks for a cancel. A
            // cancel returns the errors gathered so far and leaves the drawing part done.
            if (cRow % 1024 == 0) {
                Math2.incgc(0);
                if (nps.cancelRedraw) 
                    return sb; 
            }

            // rowOk is 0-based but data rows are 1-based, hence cRow-1.
            if (rowOk.get(cRow-1)) {
                x1 = GraphAxis.linearize(graphAxis.getType(0), 
                    data.getDouble(getVariable1(drawThisOne), cRow));
                y1 = GraphAxis.linearize(graphAxis.getType(1), 
                    data.getDouble(getVariable2(drawThisOne), cRow));
                if (zIsActive) {
                   z1 = GraphAxis.linearize(graphAxis.getType(2), 
                        data.getDouble(getVariable3(drawThisOne), cRow));
                }
                // x2,y2,z2 keep this row's linear point because the box and error-box branches
                // overwrite x1,y1,z1; the line drawing and the shift into x0,y0,z0 must read the
                // copies.
                x2 = x1;
                y2 = y1;
                z2 = z1;

                graphAxis.whereLinear(x1, y1, z1);
                cX[1] = graphAxis.whereX; 
                cY[1] = graphAxis.whereY; 
                // whereStatusWorst: 0 means in bounds, 1 means clipped, 10 means outside.
                cCurrentStatus = graphAxis.whereStatusWorst;
            } else {
                cCurrentStatus = 10;
            }

            //get size and angles; a missing value rejects the point
            if (cCurrentStatus == 0) {
                if (sizeU) {
                    sizeValue = data.getDouble(sizeCol, cRow);
                    if (sizeValue >= 1e295) cCurrentStatus = 10;
                }
                if (cCurrentStatus == 0) { 
                    angleValue = Math2.radians(data.getDouble(angleCol, cRow));
                    if (angleValue >= 1e295) cCurrentStatus = 10;
                    if (cCurrentStatus == 0 && angleZU) {
                        angleZValue = Math2.radians(data.getDouble(angleZCol, cRow));
                        if (angleZValue >= 1e295) cCurrentStatus = 10;
                    }
                }
            }

            if (cCurrentStatus == 0) //inbounds
            {
                if (distanceMode) 
                    checkDistance(drawThisOne, cRow, cX[1], cY[1]);

                if (representation == 25) { //vector
                    if (sizeU) {
                        //negative works since size/ maxAbs is used
                        sizeValue = (((double)sizeValue)/ sizeCol_maxAbs) * gSize;
                    }
                    // A negative length is drawn as the same length pointing the opposite way
                    // (angle minus pi).
                    if (sizeValue < 0) {
                        sizeValue = Math.abs(sizeValue);
                        angleValue -= Math.PI; 
                    }
                    rotate3D.vector(sizeValue, angleValue, angleZValue);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    cX[2] = cX[1] + rotate.newX;
                    cY[2] = cY[1] + rotate.newY;
                    captureXY.clear();
                    captureXY.add2(cX[1], cY[1]);
                    captureXY.add2(cX[2], cY[2]);
                    drawing.capturePath(false, 8);

                    //now do arrow head
                    rotate3D.vector(0.8 * sizeValue, angleValue, angleZValue);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    double tipX = rotate.newX;
                    double tipY = rotate.newY;
                    rotate3D.vector(0.15 * sizeValue, angleValue - Math.PI/2, 0);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    captureXY.clear();
                    captureXY.add2(cX[1] + rotate.newX + tipX, cY[1] + rotate.newY + tipY); 
                    captureXY.add2(cX[2], cY[2]);
                    rotate3D.vector(0.15 * sizeValue, angleValue + Math.PI/2, 0);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    captureXY.add2(cX[1] + rotate.newX + tipX, cY[1] + rotate.newY + tipY); 
                    drawing.capturePath(false, 8);
                } else if (representation == 26) { //wind barb
                    // Despite its name, xs2Negative is true for a size of zero or more. It picks
                    // which side of the staff the barbs go on.
                    boolean xs2Negative = sizeValue >= 0; 

                    //offset of the barbs from the staff
                    rotate3D.vector(gSize / 3, angleValue + 
                        (xs2Negative?-1:1) * Math.PI / 2, 0);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    double pivotX = rotate.newX;
                    double pivotY = rotate.newY;

                    //staff
                    captureXY.clear();
                    captureXY.add2(cX[1], cY[1]);
                    rotate3D.vector(gSize, angleValue, angleZValue);
                    rotate.xy(rotate3D.newX, rotate3D.newY);
                    cX[2] = cX[1] + rotate.newX;
                    cY[2] = cY[1] + rotate.newY;
                    captureXY.add2(cX[2], cY[2]);
                    drawing.capturePath(false, 8);
                    double absSize = Math.abs(sizeValue);
                    //round to the nearest 5
                    if (absSize > 0) 
                        absSize += 2.5;
                    sizeValue = Math2.minMax(0, 130.1, absSize);

                    //draw labels
                    if (labelU) {
                        //put label on correct half of the staff
                        double ang0 = Math2.atanXY(
                            pivotX + (cX[2] - cX[1])/ ((double)6),
                            pivotY + (cY[2] - cY[1])/ ((double)6)); 
                        // halfBit picks the staff half from the label direction. When the angle
                        // points left, the text turns 180 degrees so it is never upside down, and
                        // its alignment changes to match.
                        int halfBit = (ang0 < Math.PI/ 2 || ang0 > 3 * Math.PI/ 2 )? 0 : 2;

                        path.setTextHAlign(halfBit);
                        path.setTextAngleDbl (Math2.degrees(ang0) + (halfBit == 0? +0: +180));
                        path.setTextVAlign((xs2Negative ^ (halfBit != 0)) ? 3 : 1);
                        // Labels move further out (1.5 instead of 1 staff sixth) when there is a
                        // flag, so they do not overlap it.
                        double labelDepth = (sizeValue >= 50)? 1.5 : 1;
                        sb = String2.setError2(sb, classNameNewline, drawing.captureHTMLText(
                            labelHTMLstart + data.getFormattedString(labelCol, cRow), 
                            cX[2] - ((cX[2] - cX[1]) * -labelDepth)/ ((double)6),
                            cY[2] - ((cY[2] - cY[1]) * -labelDepth)/ ((double)6))); 
                    }

                    //draw barbs (5=half, 10=full) and flags (50) from the staff's end
                    int barbIndex = 0;
                    // The biggest symbols come first. Each one takes the next sixth of the staff,
                    // counted from its end. Half barbs are half length. Flags are closed, filled
                    // triangles.
                    while (sizeValue >= 5) {
                        int degreeFlag = 
                            sizeValue >= 50? 50 : 
                            sizeValue >= 10? 10 : 
                            5; 
                        captureXY.clear();
                        captureXY.add2(
                            cX[2] - ((cX[2] - cX[1]) * barbIndex/ 6.0), 
                            cY[2] - ((cY[2] - cY[1]) * barbIndex/ 6.0));
                        if (degreeFlag == 5)
                            captureXY.add2(
                                cX[2] - ((cX[2] - cX[1]) * (barbIndex-.5)/ 6)
                                    + pivotX/2, 
                                cY[2] - ((cY[2] - cY[1]) * (barbIndex-.5)/ 6)
                                    + pivotY/2); 
                        else                 captureXY.add2(
                            cX[2] - ((cX[2] - cX[1]) * (barbIndex-1)/ 6.0)
                                  + pivotX, 
                            cY[2] - ((cY[2] - cY[1]) * (barbIndex-1)/ 6.0)
                                  + pivotY); 
                        if (degreeFlag == 50) { //filled flag
                            captureXY.add2(
                                cX[2] - ((cX[2] - cX[1]) * (barbIndex-1)/ 6.0),  
                                cY[2] - ((cY[2] - cY[1]) * (barbIndex-1)/ 6.0));
                            drawing.captureClosePath(0);
                            drawing.capturePath(false, 9);
                        }
                        else drawing.capturePath(false, 8);
                        sizeValue -= degreeFlag;
                        barbIndex++;
                    }

                } else if (representation == 3) { //box and whiskers
                    // type follows the worst status of the box ends. Each later step runs only
                    // while every earlier end was in bounds.
                    int type = 0;

                    //d end of the box (variable6)
                    if (type == 0) {
                        doThis_d = data.getDouble(getVariable6(drawThisOne), cRow);
                        // The box values use the axis types crossed over (type 1 for z, type 2 for
                        // y), which is kept here as it is.
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        dLinX = x1;
                        dLinY = y1;
                        dLinZ = z1;
                        graphAxis.where(x1, y1, z1);
                        dx = graphAxis.whereX; 
                        dy = graphAxis.whereY; 
                        type = graphAxis.whereStatusWorst;
                    }

                    //c end of the box (variable5)
                    if (type == 0) {
                        doThis_d = data.getDouble(getVariable5(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        cLinX = x1;
                        cLinY = y1;
                        cLinZ = z1;
                        graphAxis.where(x1, y1, z1);
                        cx = graphAxis.whereX; 
                        cy = graphAxis.whereY; 
                        type = graphAxis.whereStatusWorst;
                    }

                    if (type == 0) {
                        //box
                        captureXY.clear();
                        captureXY.add2(cx + slopeX1, cy + slopeY1);
                        captureXY.add2(dx + slopeX1, dy + slopeY1);
                        captureXY.add2(dx - slopeX1, dy - slopeY1);
                        captureXY.add2(cx - slopeX1, cy - slopeY1);
                        captureXY.add2(cx + slopeX1, cy + slopeY1);
                        drawing.capturePath(false, 9);

                        //whisker from d to variable7
                        doThis_d = data.getDouble(getVariable7(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        int endStatus = graphAxis.whereStatusWorst;
                        if (endStatus == 0) {
                            double endX = graphAxis.whereX;
                            double endY = graphAxis.whereY;
                            captureXY.clear();
                            captureXY.add2(dx, dy);
                            captureXY.add2(endX, endY);
                            drawing.capturePath(false, 8);
                            if (graph.drawing.getDrawCapsOnErrorBars()) {
                                captureXY.clear();
                                captureXY.add2(endX + 0.66 * slopeX1, endY + 0.66 * slopeY1);
                                captureXY.add2(endX - 0.66 * slopeX1, endY - 0.66 * slopeY1);
                                drawing.capturePath(false, 8);
                            }
                        } else if (endStatus == 1) {
                            // A whisker end that is only clipped is cut off at the boundary. A
                            // whisker end fully outside is not drawn.
                            graphAxis.clipHalf(dLinX, dLinY, dLinZ, x1, y1, z1);
                            captureXY.clear();
                            captureXY.add2(dx, dy);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.capturePath(false, 8);
                        }

                        //mark at the data point
                        captureXY.clear();
                        captureXY.add2(cX[1] + slopeX1, cY[1] + slopeY1);
                        captureXY.add2(cX[1] - slopeX1, cY[1] - slopeY1);
                        drawing.capturePath(false, 8);

                        //whisker from c to variable4
                        doThis_d = data.getDouble(getVariable4(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        endStatus = graphAxis.whereStatusWorst;
                        if (endStatus == 0) {
                            bx = graphAxis.whereX; 
                            by = graphAxis.whereY; 
                            captureXY.clear();
                            captureXY.add2(cx, cy);
                            captureXY.add2(bx, by);
                            drawing.capturePath(false, 8);
                            if (graph.drawing.getDrawCapsOnErrorBars()) {
                                captureXY.clear();
                                captureXY.add2(bx + 0.66 * slopeX1, by + 0.66 * slopeY1);
                                captureXY.add2(bx - 0.66 * slopeX1, by - 0.66 * slopeY1);
                                drawing.capturePath(false, 8);
                            }
                        } else if (endStatus == 1) {
                            graphAxis.clipHalf(cLinX, cLinY, cLinZ, x1, y1, z1);
                            captureXY.clear();
                            captureXY.add2(cx, cy);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.capturePath(false, 8);
                        }
                    }

                } else if (representation == 46) { //Horizontal Error Boxes
                    doThis_d = data.getDouble(getVariable2(drawThisOne), cRow);
                    y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                    graphAxis.where(x1, y1, z1);
                    double midX = graphAxis.whereX;
                    double midY = graphAxis.whereY;
                    int type = graphAxis.whereStatusWorst;

                    if (type == 0) {
                        doThis_d = data.getDouble(getVariable4(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        bx = graphAxis.whereX; 
                        by = graphAxis.whereY; 
                        type = graphAxis.whereStatusWorst;
                    }

                    if (type == 0) {
                        captureXY.clear();
                        captureXY.add2(bx, by);
                        captureXY.add2(midX, midY);
                        drawing.capturePath(false, 8);

                        //stub at variable6
                        doThis_d = data.getDouble(getVariable6(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        double stubX = graphAxis.whereX; 
                        double stubY = graphAxis.whereY; 
                        if (graphAxis.whereStatusWorst == 0) {
                            captureXY.clear();
                            captureXY.add2(stubX, stubY);
                            captureXY.add2(stubX-slopeX1, stubY-slopeY1);
                            drawing.capturePath(false, 8);
                        } 

                        //stub at variable7
                        doThis_d = data.getDouble(getVariable7(drawThisOne), cRow);
                        if (zIsActive) z1 = GraphAxis.linearize(graphAxis.getType(1), doThis_d); 
                        else y1 = GraphAxis.linearize(graphAxis.getType(2), doThis_d);
                        graphAxis.where(x1, y1, z1);
                        cx = graphAxis.whereX; 
                        cy = graphAxis.whereY; 
                        if (graphAxis.whereStatusWorst == 0) {
                            captureXY.clear();
                            captureXY.add2(cx, cy);
                            captureXY.add2(cx+slopeX1, cy+slopeY1);   
                            drawing.capturePath(false, 8);
                        } 
                    }
                }

                //draw line from the previous point
                if (aLine && oPreviousStatus < 10) {
                    path.setLineType(getLineType(drawThisOne));
                    path.setLineWidthDbl(getLineWidth(drawThisOne));
                    if (oPreviousStatus == 0) { 
                        captureXY.clear();
                        captureXY.add2(cX[0], cY[0]); 
                        captureXY.add2(cX[1], cY[1]); 
                        drawing.capturePath(false, 8);
                    } else if (oPreviousStatus == 1) { 
                        //clip off the early part of the line
                        graphAxis.clipHalf(x2,y2,z2, x0,y0,z0);
                        cX[2] = graphAxis.whereX;
                        cY[2] = graphAxis.whereY;
                        if (clipEndPoints.half(cX[2], cY[2], cX[1], cY[1])) {
                            captureXY.clear();
                            captureXY.add2(cX[2], cY[2]); 
                            captureXY.add2(clipEndPoints.halfX, clipEndPoints.halfY);
                            drawing.capturePath(false, 8);
                        }
                    }
                    // After each line the error-bar style is set again, because the markers of the
                    // next row expect it.
                    path.setLineType(0);
                    path.setLineWidthDbl (getErrorWidth(drawThisOne));
                }
            } else { //cCurrentStatus >= 1 

                // A clipped current point draws the part of the line to the boundary, cut back by
                // halfP from the previous marker.
                if (cCurrentStatus == 1 && aLine) {  //draw half-line
                    path.setLineType(getLineType(drawThisOne));
                    path.setLineWidthDbl (getLineWidth(drawThisOne));
                    //clip the late part of the line
                    if (oPreviousStatus == 0) { 
                        graphAxis.clipHalf(x0,y0,z0, x2,y2,z2); 
                        cX[2] = graphAxis.whereX;
                        cY[2] = graphAxis.whereY;
                        if (clipEndPoints.half(cX[2], cY[2], cX[0], cY[0])) {
                            captureXY.clear();
                            captureXY.add2(clipEndPoints.halfX, clipEndPoints.halfY);
                            captureXY.add2(cX[2], cY[2]); 
                            drawing.capturePath(false, 8);
                        }
                    }

                    //both ends are clipped: draw just the visible middle of the line
                    if (oPreviousStatus == 1) {  
                        if (graphAxis.clipBadSegment(x0,y0,z0, x2,y2,z2)) {
                            captureXY.clear();
                            graphAxis.whereLinear(graphAxis.clipBadSegmentX1, graphAxis.clipBadSegmentY1, graphAxis.clipBadSegmentZ1);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereLinear(graphAxis.clipBadSegmentX2, graphAxis.clipBadSegmentY2, graphAxis.clipBadSegmentZ2);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.capturePath(false, 8);
                        }
                    }
                    path.setLineType(0);
                    path.setLineWidthDbl (getErrorWidth(drawThisOne));
                }
            }
            // When missing values make gaps, every point, rejected ones too, becomes the previous
            // point, so a status of 10 stops the next line being drawn. Otherwise rejected points
            // are skipped and the line joins the last accepted point to the next one.
            if (cMove == 0 || cCurrentStatus != 10) { //this point becomes the previous point
                x0 = x2;
                y0 = y2;
                z0 = z2; 
                cX[0] = cX[1];
                cY[0] = cY[1];
                oPreviousStatus = cCurrentStatus;
            } 
        }

        return sb;   
    } 

}
