/*
 * Draws short tick marks across one axis or all visible axes, at positions taken either from an
 * explicit CSV list or from an even spacing that graphAxis computes. lowLevelDraw checks the axis
 * range, then for each axis builds the tick values in the shared graphAxis.ticksAt array. It then
 * branches on the graph type to turn each value into a two-point path from an inside point to an
 * outside point. doStandard does this for the common case of a straight axis offset from a corner.
 * Every tick reuses captureXY: it is cleared, filled with two points and handed to
 * drawing.capturePath, so ticks never join into one path.
 */
package com.selvinex;

/** 
 * This class draws some tick marks along an axis (or for all axes) on a Graph.
 **/
public class GraphAxisTicks extends GraphAxisLine {

    /** lowLevelDraw */
    String lowLevelDraw(int axis) {

        //initial checks
        int useAxis1, useAxis2; //axis indexes to be used in loops
        // An axis of -1 means every visible axis, 0 through nVisibleAxes-1. A single in-range
        // index draws only that axis. Anything else draws nothing and still returns an empty
        // string.
        if (axis == -1) {
            useAxis1 = 0;
            useAxis2 = graph.nVisibleAxes - 1;
        } else if (axis >= 0 && axis < graph.nVisibleAxes) {
            useAxis1 = axis;
            useAxis2 = axis;
        } else return "";

        //loop to draw each axis
        int tGraphType = graph.getType();
        // The ticksAt array and captureXY are shared and overwritten on each pass, so nothing from
        // one axis carries into the next.
        for (int aaa = useAxis1; aaa <= useAxis2; aaa++) {
            // A negative color marks the axis as not drawn, so its ticks are skipped entirely.
            if (getColor(aaa) < 0) continue;

            //get certain attributes
            int aaaType = graphAxis.getType(aaa);
            // Visibility picks the side: 0 is the left or bottom side, 1 is the right or top side,
            // and 2 is both. Each drawing branch below tests for these values.
            int aaaVisible = getVisible(aaa);

            //work
            double extraX = graphAxis.offsetX[aaa];
            double extraY = graphAxis.offsetY[aaa];
            // Corner 0 is pushed out by the axis offset and corner 3 is pulled in by it. This
            // keeps the two sides symmetric when doStandard mirrors the ticks.
            double xCorner0 = graphAxis.getCornerX(aaa, 0) + extraX;  
            double yCorner0 = graphAxis.getCornerY(aaa, 0) + extraY;  
            double xCorner3 = graphAxis.getCornerX(aaa, 3) - extraX;  
            double yCorner3 = graphAxis.getCornerY(aaa, 3) - extraY;  

            //get default/bounded inXY and outXY
            setIn(aaa, Math2.minMaxDef(-1e295, 1e295, defaultIn, getIn(aaa)));
            // The inside length is stored back after bounding, so later getIn calls see the
            // bounded value. It is projected onto the axis's left direction. For example, with
            // in=5, leftCos=0 and leftSin=1, this gives inXOffset=0 and inYOffset=5.
            double inXOffset = getIn(aaa)   * graphAxis.leftCos[aaa];
            double inYOffset = getIn(aaa)   * graphAxis.leftSin[aaa];
            setOut(aaa, Math2.minMaxDef(-1e295, 1e295, defaultOut, getOut(aaa)));
            // The out length is negated so the outer end lies opposite the inner end. With out=3
            // on the same axis, outYOffset=-3, and each tick spans from y+5 to y-3, which is 8
            // units across the axis line.
            double outXOffset = -getOut(aaa) * graphAxis.leftCos[aaa];
            double outYOffset = -getOut(aaa) * graphAxis.leftSin[aaa];
                 
            //get ticksAt array ready
            ArrayDouble tArDouble = graphAxis.ticksAt;
            // An effectively infinite division (1e295 or more) means the division setting is a
            // list of explicit values rather than a spacing.
            double ad = graphAxis.getRealDivision(aaa, isPrimary, getDivision(aaa));
            int nTicksAt;
            if (ad >= 1e295) {
                //read tArDouble from getDivision CSV string
                tArDouble.resetWithCSV(getDivision(aaa));
                nTicksAt = tArDouble.getSize();

                // Listed values are passed through GraphAxis.linearize for this axis type only
                // when linearizeDivList is set. Otherwise they are used as written.
                if (graphAxis.linearizeDivList) {
                    for (int i = 0; i < nTicksAt; i++)
                        tArDouble.ar[i] = GraphAxis.linearize(aaaType, tArDouble.ar[i]);
                }

            } else {
                //evenly spaced ticks
                double divisionStart, divisionEnd;

                //get divisionStart and divisionEnd
                if (tGraphType == 4) {
                    // Graph type 4 uses a fixed span: -180 to 180 for axis 0, and -90 to 90 for
                    // any other axis.
                    divisionStart = (aaa == 0)? -180 : -90;
                    divisionEnd   = (aaa == 0)?  180 :  90;
                } else if (tGraphType == 5) {
                    if (aaa == 0) {
                        // For graph type 5, axis 0 spans the polar X limits, while the other axis
                        // runs from 0 at the center out to polarYMax.
                        divisionStart = graphAxis.polarXMin;
                        divisionEnd = graphAxis.polarXMax;
                    } else { //center to edge
                        divisionStart = 0;
                        divisionEnd = graphAxis.polarYMax;
                    }
                } else {
                    // All other graph types space ticks over the axis's linear min and max.
                    divisionStart = graphAxis.linearMin[aaa];
                    divisionEnd = graphAxis.linearMax[aaa];
                }

                //set ticksAt
                graphAxis.setTicksAt(aaaType, divisionStart, divisionEnd, ad, false);
                // setTicksAt fills the same ticksAt array that tArDouble refers to, so its size is
                // read only after that call.
                nTicksAt = tArDouble.getSize();

            }

            // The drawing attributes are set once per axis, before any tick path is captured.
            setAttributes(aaa);

            //draw the ticks
            if (tGraphType == 2 || tGraphType == 3) {
                // For graph types 2 and 3, the other coordinate is pinned to the real low or real
                // high of the opposite axis. The tick then sits on the bottom, top, left or right
                // edge.
                if (aaa == 0) {
                    if (aaaVisible == 0 || aaaVisible == 2) //bottom
                        for (int i = 0; i < nTicksAt; i++) {
                            // whereX and whereY, read right after this call, hold the position for
                            // the value pair. A tick is captured only when where returns 0.
                            if (graphAxis.where(tArDouble.ar[i], graphAxis.realLow.get(1), 0) == 0) {
                                captureXY.clear();
                                captureXY.add2(graphAxis.whereX + extraX + inXOffset, 
                                               graphAxis.whereY + extraY + inYOffset);
                                captureXY.add2(graphAxis.whereX + extraX + outXOffset, 
                                               graphAxis.whereY + extraY + outYOffset);
                                drawing.capturePath(false, 8);
                            }
                        }
                    // Top-side ticks subtract the offsets instead of adding them, so the tick
                    // mirrors the bottom one across the plot.
                    if (aaaVisible == 1 || aaaVisible == 2) //top
                        for (int i = 0; i < nTicksAt; i++) {
                            if (graphAxis.where(tArDouble.ar[i], graphAxis.realHigh.get(1), 0) == 0) {
                                captureXY.clear();
                                captureXY.add2(graphAxis.whereX - extraX - inXOffset, 
                                               graphAxis.whereY - extraY - inYOffset);
                                captureXY.add2(graphAxis.whereX - extraX - outXOffset, 
                                               graphAxis.whereY - extraY - outYOffset);
                                drawing.capturePath(false, 8);
                            }
                        }
                } else if (aaa == 1) {
                    if (aaaVisible == 0 || aaaVisible == 2) //left
                        for (int i = 0; i < nTicksAt; i++) {
                            // For axis 1 the tick value becomes the Y coordinate, and X is pinned
                            // to the real low of axis 0.
                            if (graphAxis.where(graphAxis.realLow.get(0), tArDouble.ar[i], 0) == 0) { 
                                captureXY.clear();
                                captureXY.add2(graphAxis.whereX + extraX + inXOffset, 
                                               graphAxis.whereY + extraY + inYOffset);
                                captureXY.add2(graphAxis.whereX + extraX + outXOffset, 
                                               graphAxis.whereY + extraY + outYOffset);
                                drawing.capturePath(false, 8);
                            }
                        }
                    if (aaaVisible == 1 || aaaVisible == 2) //right
                        for (int i = 0; i < nTicksAt; i++) {
                            // Right-side ticks pin X to the real high of axis 0 and mirror the
                            // offsets.
                            if (graphAxis.where(graphAxis.realHigh.get(0), tArDouble.ar[i], 0) == 0) { 
                                captureXY.clear();
                                captureXY.add2(graphAxis.whereX - extraX - inXOffset, 
                                               graphAxis.whereY - extraY - inYOffset);
                                captureXY.add2(graphAxis.whereX - extraX - outXOffset, 
                                               graphAxis.whereY - extraY - outYOffset);
                                drawing.capturePath(false, 8);
                            }
                        }
                } //if aaa==1

            } else if (tGraphType == 4) {
                if (aaa == 0) {

                    for (int i = 0; i < nTicksAt; i++) {
                        // Graph type 4 ignores extraX and extraY. Axis 0 ticks are placed at Y=0.
                        if (graphAxis.where(tArDouble.ar[i], 0, 0) == 0) {
                            captureXY.clear();
                            captureXY.add2(graphAxis.whereX + inXOffset,
                                           graphAxis.whereY + inYOffset);
                            captureXY.add2(graphAxis.whereX + outXOffset, 
                                           graphAxis.whereY + outYOffset);
                            drawing.capturePath(false, 8);
                        }
                    }
                } else if (aaa == 1) {

                    // Each axis 1 value gets two ticks, one at X=0 and one at X=180. Each is drawn
                    // only when where returns 0 for it.
                    for (int i = 0; i < nTicksAt; i++) {
                        //right
                        if (graphAxis.where(0, tArDouble.ar[i], 0) == 0) {
                            captureXY.clear();
                            captureXY.add2(graphAxis.whereX + inXOffset,  
                                           graphAxis.whereY + inYOffset);
                            captureXY.add2(graphAxis.whereX + outXOffset,
                                           graphAxis.whereY + outYOffset);
                            drawing.capturePath(false, 8);
                        }

                        //left
                        if (graphAxis.where(180, tArDouble.ar[i], 0) == 0) {
                            captureXY.clear();
                            captureXY.add2(graphAxis.whereX + inXOffset, 
                                           graphAxis.whereY + inYOffset);
                            captureXY.add2(graphAxis.whereX + outXOffset,
                                           graphAxis.whereY + outYOffset);
                            drawing.capturePath(false, 8);
                        }
                    }
                }

            } else if (tGraphType == 5) {

                //X axis
                if (aaa == 0) {
                    for (int i = 0; i < nTicksAt; i++) {
                        // Values outside polarXMin..polarXMax are dropped rather than drawn.
                        if (tArDouble.ar[i] < graphAxis.polarXMin ||
                            tArDouble.ar[i] > graphAxis.polarXMax) 
                            continue;
                        // The tick runs radially: both ends lie on the same compass direction. The
                        // inner end is the in length inside geoRadius and the outer end is the out
                        // length beyond it.
                        double compassRadians = graphAxis.polarLinearXToCompassRadians(tArDouble.ar[i]);
                        double cos = Math.cos(compassRadians);
                        double sin = Math.sin(compassRadians);
                        
                        captureXY.clear();
                        // Both radial points go through rotateByAngle, whose newX and newY are
                        // read after each xy call.
                        graphAxis.rotateByAngle.xy((graphAxis.geoRadius - getIn( 0)) * cos,   
                                                   (graphAxis.geoRadius - getIn( 0)) * sin);
                        captureXY.add2(graphAxis.rotateByAngle.newX, graphAxis.rotateByAngle.newY);
                        graphAxis.rotateByAngle.xy((graphAxis.geoRadius + getOut(0)) * cos,
                                                   (graphAxis.geoRadius + getOut(0)) * sin);
                        captureXY.add2(graphAxis.rotateByAngle.newX, graphAxis.rotateByAngle.newY);
                        drawing.capturePath(false, 8);
                    }
                }

                //Y (and Y2) axis
                if (aaa == 1) {
                    // The Y2 side takes its tick direction from polarY2LeftAngle rather than from
                    // the axis's leftCos and leftSin.
                    double cos = Math.cos(graphAxis.polarY2LeftAngle);
                    double sin = Math.sin(graphAxis.polarY2LeftAngle);

                    double _inXOffset =  getIn(aaa) * cos;
                    double _inYOffset =  getIn(aaa) * sin;
                    double _outXOffset = -getOut(aaa) * cos;
                    double _outYOffset = -getOut(aaa) * sin;

                    double _inXOffset2  = 0;
                    double _inYOffset2  = 0;

                    for (int i = 0; i < nTicksAt; i++) {
                        // A tick value is scaled by polarYMax to a 0..1 fraction of the radius.
                        // For example, a value of 10 with polarYMax=50 gives 0.2. Fractions
                        // outside 0..1 are skipped.
                        double polarYAs01 = tArDouble.ar[i] / graphAxis.polarYMax;
                        if (polarYAs01 < 0 || polarYAs01 > 1) continue;

                        //along the Y axis
                        if (aaaVisible == 0 || aaaVisible == 2)
                        {
                            // The fraction scales axis 1's right extent and is added to the graph
                            // center. A 0.2 fraction therefore lands one fifth of the way out.
                            double fakeDataX = polarYAs01 * graphAxis.rightExtentX[1];
                            double fakeDataY = polarYAs01 * graphAxis.rightExtentY[1];                                  
                            captureXY.clear();
                            captureXY.add2(graph.getCenterX() + fakeDataX + inXOffset,
                                           graph.getCenterY() + fakeDataY + inYOffset);
                            captureXY.add2(graph.getCenterX() + fakeDataX + outXOffset, 
                                           graph.getCenterY() + fakeDataY + outYOffset);
                            drawing.capturePath(false, 8);
                        }

                        //along the Y2 axis
                        if (aaaVisible == 1 || aaaVisible == 2)
                        {
                            // The Y2 side scales the polar Y2 extent instead. It uses the offsets
                            // built from polarY2LeftAngle.
                            double fakeDataX = polarYAs01 * graphAxis.polarY2RightExtentX;
                            double fakeDataY = polarYAs01 * graphAxis.polarY2RightExtentY;

                            captureXY.clear();
                            captureXY.add2(graph.getCenterX() + fakeDataX + _inXOffset,
                                           graph.getCenterY() + fakeDataY + _inYOffset);
                            captureXY.add2(graph.getCenterX() + fakeDataX + _outXOffset,
                                           graph.getCenterY() + fakeDataY + _outYOffset);
                            drawing.capturePath(false, 8);
                        }                       
                    }
                }



            } else if (tGraphType == 6) {

                //bottom and top
                doStandard(tArDouble, aaa, 0, 
                    graphAxis.rightExtentX[aaa], graphAxis.rightExtentY[aaa], 
                    graphAxis.triangleX[aaa], graphAxis.triangleY[aaa],  
                    0, 0, inXOffset, inYOffset, outXOffset, outYOffset);

            } else if (tGraphType == 0 && graph.getDrawXYGraphAsOriginGraph()) {

                //shift the ticks along the other axis to where the axes cross
                int otherAxis = aaa == 0? 1 : 0;
                // For an origin-style XY graph, ticks move along the other axis by the origin
                // offset times that axis's extent, to where the axes cross.
                double originOffset = graphAxis.getOriginGraphNormalOffset(aaa);
                double shiftX = originOffset * graphAxis.rightExtentX[otherAxis];
                double shiftY = originOffset * graphAxis.rightExtentY[otherAxis];
                double originX = graphAxis.getCornerX(aaa, 0) + shiftX;
                double originY = graphAxis.getCornerY(aaa, 0) + shiftY;
                doStandard(tArDouble, aaa, 0, 
                    graphAxis.rightExtentX[aaa], graphAxis.rightExtentY[aaa], 
                    originX, originY, xCorner3, yCorner3, 
                    inXOffset, inYOffset, outXOffset, outYOffset);

            } else if (tGraphType == 1) {
                
                // In the 3D branch the Z axis gets its own corner geometry from getZ3DCorner. X
                // and Y fall through to doStandard.
                if (aaa == 2) {
                        
                    //Z axis
                    double x00 = graph.getZ3DCorner(true, false, 0);
                    double y00 = graph.getZ3DCorner(false, false, 0);
                    double x02 = graph.getZ3DCorner(true, false, 2);
                    double y02 = graph.getZ3DCorner(false, false, 2);
                    double x03 = graph.getZ3DCorner(true, false, 3);
                    double y03 = graph.getZ3DCorner(false, false, 3);
                    // The left-side tick direction follows the edge from corner 0 to corner 3 of
                    // the Z face.
                    double compassRadians = Math2.atanXY(x03 - x00, y03 - y00);
                    double sin = Math.sin(compassRadians);
                    double cos = Math.cos(compassRadians);
                    double _inXOffset =  getIn(aaa) * cos;
                    double _inYOffset =  getIn(aaa) * sin;
                    double _outXOffset = -getOut(aaa) * cos;
                    double _outYOffset = -getOut(aaa) * sin;

                    double _inXOffset2  = 0;
                    double _inYOffset2  = 0;
                    double _outXOffset2 = 0;
                    double _outYOffset2 = 0;
                    // The right-side direction, along the edge from corner 2 to corner 3, is
                    // computed only when that side is drawn. Otherwise its offsets stay 0.
                    if (aaaVisible == 1 || aaaVisible == 2) {
                        compassRadians = Math2.atanXY(x03 - x02, y03 - y02); 
                        sin = Math.sin(compassRadians);
                        cos = Math.cos(compassRadians);

                        _inXOffset2  = getIn(aaa) * cos; 
                        _inYOffset2  = getIn(aaa) * sin; 
                        _outXOffset2 = -getOut(aaa) * cos; 
                        _outYOffset2 = -getOut(aaa) * sin; 
                    }

                    // extentX and extentY span the Z axis from its normal 0 to its normal 1,
                    // measured from corner 0.
                    double extentX = graph.getZ3DCorner(true, true, 0) - x00;
                    double extentY = graph.getZ3DCorner(false, true, 0) - y00;
                    for (int i = 0; i < nTicksAt; i++) {
                        // Values whose normal position falls outside 0..1 lie off the axis and are
                        // skipped.
                        double normal = graphAxis.linearToNormal(aaa, tArDouble.ar[i]);
                        if (normal < 0 || normal > 1) 
                            continue;
                        double newX0 = extentX * normal;
                        double newY0 = extentY * normal;

                        //left
                        if (aaaVisible == 0 || aaaVisible == 2) {   
                            captureXY.clear();
                            captureXY.add2(x00 + newX0 + _inXOffset, 
                                           y00 + newY0 + _inYOffset);
                            captureXY.add2(x00 + newX0 + _outXOffset,
                                           y00 + newY0 + _outYOffset);
                            drawing.capturePath(false, 8);
                        }
                        
                        //right
                        if (aaaVisible == 1 || aaaVisible == 2) {
                            captureXY.clear();
                            captureXY.add2(x02 + newX0 + _inXOffset2,
                                           y02 + newY0 + _inYOffset2);
                            captureXY.add2(x02 + newX0 + _outXOffset2,
                                           y02 + newY0 + _outYOffset2);
                            drawing.capturePath(false, 8);
                        }
                    }

                } else { //X or Y

                
                    //bottom and top
                    if (tGraphType == 1)
                        aaaVisible = graphAxis.reverse3DXYVisibility(aaa, aaaVisible);
                    doStandard(tArDouble, aaa, aaaVisible, 
                        graphAxis.rightExtentX[aaa], graphAxis.rightExtentY[aaa], 
                        xCorner0, yCorner0, xCorner3, yCorner3, 
                        inXOffset, inYOffset, outXOffset, outYOffset);
                }
            } else {

                //bottom and top
                doStandard(tArDouble, aaa, aaaVisible, 
                    graphAxis.rightExtentX[aaa], graphAxis.rightExtentY[aaa], 
                    xCorner0, yCorner0, xCorner3, yCorner3, 
                    inXOffset, inYOffset, outXOffset, outYOffset);

            }
        } //end of loop

        // Always returns an empty string; the drawing goes through capturePath, not the return
        // value.
        return "";                 
    }

    /** This handles the normal cases.
     * 
     * @param axis the 0..3 axis number.
     */
    void doStandard(ArrayDouble ticksAt, int axis, 
        int aaaVisible, double rightExtentX, double rightExtentY, 
        double xCorner0, double yCorner0, double xCorner3, double yCorner3, 
        double inXOffset, double inYOffset, double outXOffset, double outYOffset) {

        //bottom and top                    
        int nTicksAt = ticksAt.getSize();
        // The left-side endpoints are precomputed once from corner 0 plus the in and out offsets.
        // Each tick only adds its own shift along the axis.
        double _inXOffset = xCorner0 + inXOffset;
        double _inYOffset = yCorner0 + inYOffset;
        double _outXOffset = xCorner0 + outXOffset;
        double _outYOffset = yCorner0 + outYOffset; 

        // The right-side endpoints start from corner 3 and subtract the offsets, mirroring the
        // left-side ticks across the plot.
        double _inXOffset2  =  xCorner3 - inXOffset;
        double _inYOffset2  =  yCorner3 - inYOffset;
        double _outXOffset2 =  xCorner3 - outXOffset;
        double _outYOffset2 =  yCorner3 - outYOffset;    

        for (int i = 0; i < nTicksAt; i++) {

            //get normal (0,1) equivalent
            double normal = graphAxis.linearToNormal(axis, ticksAt.ar[i]);
            // linearToNormal maps a tick value to its fraction of the axis. Fractions below 0 or
            // above 1 are not drawn.
            if (normal < 0 || normal > 1) 
                continue;
            // The fraction scales the axis's right extent. For example, a rightExtentX of 200 at
            // normal 0.25 moves the tick 50 units from the corner.
            double newX0 = rightExtentX * normal;
            double newY0 = rightExtentY * normal;

            //for left side
            if (aaaVisible == 0 || aaaVisible == 2) {   
                // The left side is drawn for visibility 0 or 2.
                captureXY.clear();
                captureXY.add2(_inXOffset + newX0,  _inYOffset + newY0);
                captureXY.add2(_outXOffset+ newX0, _outYOffset+ newY0);
                drawing.capturePath(false, 8);
            }

            //for right side
            if (aaaVisible == 1 || aaaVisible == 2) {   
                // The right side is drawn for visibility 1 or 2.
                captureXY.clear();
                captureXY.add2(_inXOffset2  + newX0, _inYOffset2  + newY0);
                captureXY.add2(_outXOffset2 + newX0, _outYOffset2 + newY0);
                drawing.capturePath(false, 8);
            }
        }
    }
        

    /** The constructor. 
     * @param defaultIn the default length of the ticks' inside part. */
    public GraphAxisTicks(Graph graph, GraphAxis graphAxis,
            String saveAsPrefix, double defaultIn, boolean isPrimary) {
        super(graph, graphAxis, saveAsPrefix, isPrimary); 

        // Ticks save their division and in/out settings but not an arrowhead size.
        saveDivision = true;
        saveInOut = true;
        saveArrowHeadsize = false;

        // The default inside length is kept, so lowLevelDraw can fall back to it when bounding the
        // in value.
        this.defaultIn = defaultIn;
        in.setAll(defaultIn);

        // Visibility defaults to 0, so only the left or bottom side gets ticks unless changed.
        defaultVisible = 0; 
        visible.setAll(defaultVisible);
    }

}
