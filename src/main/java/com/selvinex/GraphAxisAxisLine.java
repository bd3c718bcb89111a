/*
 * Draws the axis lines of a Graph, either for one selected axis or for every visible axis, and
 * picks the geometry from the graph's type. The constructor hands a key and a flag to
 * GraphAxisLine, then changes which save flags are kept. lowLevelDraw walks the chosen axes, skips
 * any axis whose color is negative, calls setAttributes, then fills the inherited captureXY point
 * list and passes it to drawing.capturePath, or calls captureEllipse, drawLineXYXY or
 * drawLineXXYYZZ. nps.lineCap, captureXY and the path's arrow types are inherited state used by
 * every draw, so each branch clears captureXY before adding points, and the method resets lineCap
 * and both arrow types before it returns.
 */
package com.selvinex;

/** This class sets the attributes for the axisLine axis lines in the Graph. 
 */
public class GraphAxisAxisLine extends GraphAxisLine {

    /** The constructor
     *
     */
    public GraphAxisAxisLine(Graph tGraph, GraphAxis ga) {
        // The key string and flag are passed to the GraphAxisLine constructor, which runs before
        // the assignments below.
        super(tGraph, ga, "graph.axis.axisLine", true); 
        // These assignments run after super, so they replace whatever the parent constructor set
        // for these three save flags.
        saveDivision   = false;  //override
        saveInOut      = false;  //override
        saveArrowHeadsize = true; //override
    }


    /** A lowLevel method to draw one or all of the axisLines.
     *
     * @param selAxis is the axis whose line is drawn. 
     *     -1 draws all visible axes.
     *     Other invalid values draw nothing.
     * @return always "" 
     */
    String lowLevelDraw(int selAxis) {
        // Selection example: with nVisibleAxes 3, selAxis -1 gives first 0 and last 2, selAxis 1
        // gives 1..1, and selAxis 3 or -2 returns "" at once. With nVisibleAxes 0 and selAxis -1,
        // last is -1, the loop body never runs, and only the resets at the end take effect.
        int first, last;
        int gType = graph.getType();

        if (selAxis == -1) {first = 0; last = graph.nVisibleAxes - 1; }
        else if (selAxis >= 0 && selAxis < graph.nVisibleAxes) 
                 {first=selAxis;    last=selAxis; } 
        else return "";

        for (int axis = first; axis <= last; axis++) {
            // setAttributes is reached only for axes that will be drawn, so skipped axes leave the
            // drawing attributes unchanged.
            if (getColor(axis) < 0) //not drawn
                continue; 

            setAttributes(axis);
            // vis picks the edges to draw: 0 is the low edge, 1 the high edge, 2 both. The 3D
            // default branch may remap it. The linecap below is 1 only for axis 0 when axis 1 has
            // a color of at least 0, or the reverse; for example axis 0 with getColor(1) equal to
            // 5 gives 1, while axis 2 always gives 0.
            int vis   = getVisible(axis);
            //round caps if the other of axes 0 and 1 is drawn, too
            int linecap = axis == 0 && getColor(1) >= 0? 1 :
                          axis == 1 && getColor(0) >= 0? 1 :
                          0;

            //if drawXYGraphAsOriginGraph,
            // axisLines are shifted by the origin graph normal offset.
    
            //draw origin XY axis lines
            if (gType == 0 && graph.getDrawXYGraphAsOriginGraph()) {
                // oAx is the other axis of the 0/1 pair, and axis 2 also maps to 0. The line moves
                // along that axis's rightExtent. Example: absOffset 0.5, rightExtentX[1] 0 and
                // rightExtentY[1] 100 move axis 0 by dx 0 and dy 50.
                int oAx = axis == 0? 1 : 0;
                double absOffset = graphAxis.getOriginGraphNormalOffset(axis);
                double dx = absOffset * graphAxis.rightExtentX[oAx]; 
                double dy = absOffset * graphAxis.rightExtentY[oAx]; 
                // Both end corners get the same dx and dy, so the line keeps its length and
                // direction. vis is not consulted in this branch.
                captureXY.clear();
                captureXY.add2( 
                    graphAxis.getCornerX(axis, 0) + dx,
                    graphAxis.getCornerY(axis, 0) + dy);
                captureXY.add2( 
                    graphAxis.getCornerX(axis, 1) + dx,
                    graphAxis.getCornerY(axis, 1) + dy);
                drawing.capturePath(false, 24);

            //3D z axis lines
            } else if (gType == 1 && axis == 2) {

                // Each point takes its two values from getZ3DCorner calls that differ only in
                // their first argument. Corner index 0 is used for vis 0 or 2, index 2 for vis 1
                // or 2.
                if (vis == 0 || vis == 2) {
                    captureXY.clear();
                    captureXY.add2(graph.getZ3DCorner(true,  false, 0),  
                                   graph.getZ3DCorner(false, false, 0));
                    captureXY.add2(graph.getZ3DCorner(true,  true,  0),
                                   graph.getZ3DCorner(false, true,  0));
                    drawing.capturePath(false, 24);
                }
                if (vis == 1 || vis == 2) {
                    captureXY.clear();
                    captureXY.add2(graph.getZ3DCorner(true,  false, 2),  
                                   graph.getZ3DCorner(false, false, 2));
                    captureXY.add2(graph.getZ3DCorner(true,  true,  2),
                                   graph.getZ3DCorner(false, true,  2));
                    drawing.capturePath(false, 8);
                }
                // With vis 2, two more paths are added. One runs along corner index 3. The other
                // is a three-point path through corners 0, 3 and 2, with the second argument true
                // each time.
                if (vis == 2) {
                    //the sides
                    captureXY.clear();
                    captureXY.add2(graph.getZ3DCorner(true,  false, 3),
                                   graph.getZ3DCorner(false, false, 3));
                    captureXY.add2(graph.getZ3DCorner(true,  true, 3),
                                   graph.getZ3DCorner(false, true, 3)); 
                    drawing.capturePath(false, 8);

                    captureXY.clear();
                    captureXY.add2(graph.getZ3DCorner(true,  true, 0),
                                   graph.getZ3DCorner(false, true, 0));
                    captureXY.add2(graph.getZ3DCorner(true,  true, 3),
                                   graph.getZ3DCorner(false, true, 3)); 
                    captureXY.add2(graph.getZ3DCorner(true,  true, 2),
                                   graph.getZ3DCorner(false, true, 2)); 
                    drawing.capturePath(false, 8);
                }

            //curved x axis lines
            } else if (gType == 2) {
                // lineCap is set before drawing and put back to 0 afterwards, so the cap does not
                // carry over to the branches or draws that follow.
                nps.lineCap = linecap;
                if (axis == 0) {
                    if (vis == 0 || vis == 2) {
                        captureXY.clear();
                        // addCurvedLinearXYXY fills captureXY itself, from real low X to real high
                        // X at real low Y here and at real high Y below. Axis 1 uses straight
                        // drawLineXYXY segments with zero offsets instead.
                        graphAxis.addCurvedLinearXYXY( 
                            false, graphAxis.getRealLow(0), graphAxis.getRealLow( 1), 
                                graphAxis.getRealHigh(0), graphAxis.getRealLow(1));
                        drawing.capturePath(false, 24);
                    }
                    if (vis == 1 || vis == 2) {
                        captureXY.clear();
                        graphAxis.addCurvedLinearXYXY( 
                            false, graphAxis.getRealLow(0), graphAxis.getRealHigh(1), 
                                graphAxis.getRealHigh(0), graphAxis.getRealHigh(1));
                        drawing.capturePath(false, 8);
                    }
                }
                if (axis == 1) {
                    if (vis == 0 || vis == 2) {
                        drawLineXYXY(0, 0, 
                            graphAxis.getRealLow(0),  graphAxis.getRealLow( 1), 
                            graphAxis.getRealLow(0),  graphAxis.getRealHigh(1),
                            24);
                    }
                    if (vis == 1 || vis == 2) {
                        drawLineXYXY(0, 0, 
                            graphAxis.getRealHigh(0),  graphAxis.getRealLow( 1), 
                            graphAxis.getRealHigh(0),  graphAxis.getRealHigh(1),
                            8);
                    }
                }
                nps.lineCap = 0;

            //axis lines shifted by the axis offsets
            } else if (gType == 3) {
                nps.lineCap = linecap;
                if (axis == 0) {
                    if (vis == 0 || vis == 2) {
                        // The low edge is shifted by plus the axis offset and the high edge by
                        // minus it. For example, offsetY[0] 5 moves the low x line by +5 and the
                        // high one by -5 in y.
                        drawLineXYXY(graphAxis.offsetX[0], graphAxis.offsetY[0], 
                            graphAxis.getRealLow(0),  graphAxis.getRealLow( 1), 
                            graphAxis.getRealHigh(0), graphAxis.getRealLow( 1),
                            24);
                    }
                    if (vis == 1 || vis == 2) {
                        drawLineXYXY(-graphAxis.offsetX[0], -graphAxis.offsetY[0], 
                            graphAxis.getRealLow(0),  graphAxis.getRealHigh(1), 
                            graphAxis.getRealHigh(0), graphAxis.getRealHigh(1),
                            8);
                    }
                }
                if (axis == 1) {
                    if (vis == 0 || vis == 2) {
                        drawLineXYXY(graphAxis.offsetX[1], graphAxis.offsetY[1], 
                            graphAxis.getRealLow(0),  graphAxis.getRealLow( 1), 
                            graphAxis.getRealLow(0),  graphAxis.getRealHigh(1),
                            24);
                    }
                    if (vis == 1 || vis == 2) {
                        drawLineXYXY(-graphAxis.offsetX[1], -graphAxis.offsetY[1], 
                            graphAxis.getRealHigh(0), graphAxis.getRealLow( 1), 
                            graphAxis.getRealHigh(0), graphAxis.getRealHigh(1),
                            8);
                    }
                }
                nps.lineCap = 0;

            //curved x axis line and circular y axis line
            } else if (gType == 4) {
                // This branch never reads vis or sets lineCap. Axis 0 always spans -180 to 180 at
                // 0, and axis 1 is an ellipse of radius geoRadius centered on the graph center.
                if (axis == 0) {

                    captureXY.clear();
                    graphAxis.addCurvedLinearXYXY(false, -180, 0, 180, 0);
                    drawing.capturePath(false, 24);

                }
                
                if (axis == 1) {

                    drawing.captureEllipse(
                        graphAxis.geoRadius, 
                        1, 0,
                        360, 90,
                        0, 0,
                        graph.getCenterX(), graph.getCenterY(), 
                        false, 24);

                }

                
            //compass angles axis line
            } else if (gType == 5) {

                if (axis == 0) {
                    // Each end angle is the graph angle plus the polar x limit, converted to
                    // compass radians and then to degrees. For example, angle 10 with a limit that
                    // converts to 90 degrees gives 100.
                    double a = graph.getAngle() + Math2.degrees(
                        graphAxis.polarLinearXToCompassRadians(graphAxis.polarXMin));
                    double b = graph.getAngle() + Math2.degrees(
                        graphAxis.polarLinearXToCompassRadians(graphAxis.polarXMax));
                    drawing.captureEllipse(
                        graphAxis.geoRadius, 
                        1, a,
                        b, 90,
                        0, 0,
                        graph.getCenterX(), graph.getCenterY(), 
                        false, 24);
                }
                
                if (axis == 1) {
                    // Both radial lines start at the graph center. The min line ends at center
                    // plus rightExtent of axis 1, and the max line ends at center plus the polarY2
                    // extents.
                    if (vis == 0 || vis == 2) { //min 
                        captureXY.clear();
                        captureXY.add2(graph.getCenterX(), graph.getCenterY());
                        captureXY.add2( 
                            graph.getCenterX() + graphAxis.rightExtentX[1], 
                            graph.getCenterY() + graphAxis.rightExtentY[1]);
                        drawing.capturePath(false, 24);
                    }
                    if (vis == 1 || vis == 2) { //max
                        captureXY.clear();
                        captureXY.add2(graph.getCenterX(), graph.getCenterY());
                        captureXY.add2( 
                            graph.getCenterX() + graphAxis.polarY2RightExtentX, 
                            graph.getCenterY() + graphAxis.polarY2RightExtentY);
                        drawing.capturePath(false, 8);
                    }
                }

            //x, y and z axis lines from real coordinates
            } else if (gType == 6) {
                // lineCap is forced to 1 for every axis in this branch, whatever linecap computed,
                // and vis is not used.
                nps.lineCap = 1;
                if (axis == 0) {
                    drawLineXXYYZZ(
                        graphAxis.getRealLow(0),  graphAxis.getRealHigh(0), graphAxis.getRealHigh(1), 
                        graphAxis.getRealLow(1),
                        graphAxis.getRealLow(2),  graphAxis.getRealLow(2),
                    24);
                }
                if (axis == 1) {
                    drawLineXXYYZZ(
                        graphAxis.getRealLow( 0), graphAxis.getRealLow( 0),  graphAxis.getRealLow( 1), 
                        graphAxis.getRealHigh(1),
                        graphAxis.getRealHigh(2), graphAxis.getRealLow( 2),
                    24);
                }
                if (axis == 2) {
                    drawLineXXYYZZ(
                        graphAxis.getRealHigh(0),  graphAxis.getRealLow( 0), graphAxis.getRealLow( 1), 
                        graphAxis.getRealLow( 1),
                        graphAxis.getRealLow( 2),  graphAxis.getRealHigh(2),
                        24);
                }
                nps.lineCap = 0;

            } else {

                nps.lineCap = linecap;

                //is it inverted?
                boolean inverted = false;
                // For 3D graphs, reverse3DXY sets the inversion and reverse3DXYVisibility may swap
                // which edge vis selects.
                if (gType == 1) { //3d
                    inverted = graphAxis.reverse3DXY(axis);
                    vis = graphAxis.reverse3DXYVisibility(axis, vis);
                }

                //draw the two lines (low edge and high edge)
                if (vis==0 || vis==2) {   //draw low edge
                    // The low edge runs from corner 0 to corner 1 plus the axis offset. The high
                    // edge below runs from corner 3 to corner 2 minus it.
                    captureXY.clear();
                    captureXY.add2(
                        graphAxis.getCornerX(axis, 0) + graphAxis.offsetX[axis], 
                        graphAxis.getCornerY(axis, 0) + graphAxis.offsetY[axis]);
                    captureXY.add2(
                        graphAxis.getCornerX(axis, 1) + graphAxis.offsetX[axis], 
                        graphAxis.getCornerY(axis, 1) + graphAxis.offsetY[axis]);
                    // Flag values: not inverted gives 16 + 8 = 24 here and 8 for the high edge;
                    // inverted swaps them, giving 8 here and 24 there.
                    drawing.capturePath(false, (inverted? 0 : 16) + 8);
                }
                if (vis==1 || vis==2) {   //draw high edge 
                    captureXY.clear();
                    captureXY.add2(
                        graphAxis.getCornerX(axis, 3) - graphAxis.offsetX[axis], 
                        graphAxis.getCornerY(axis, 3) - graphAxis.offsetY[axis]);
                    captureXY.add2(
                        graphAxis.getCornerX(axis, 2) - graphAxis.offsetX[axis], 
                        graphAxis.getCornerY(axis, 2) - graphAxis.offsetY[axis]);
                    drawing.capturePath(false, (inverted? 16 : 0) + 8);
                }

                //reset
                nps.lineCap = 0;
            }
        }

        // These resets run even when no axis was drawn, so later path drawing starts with lineCap
        // 0 and no arrow types at either end.
        nps.lineCap = 0;
        path.setArrowTypeStart(0); //just in case
        path.setArrowTypeFinish(0); //just in case
        // The result is "" on every path, including an out-of-range selAxis.
        return ""; 
    }



}
