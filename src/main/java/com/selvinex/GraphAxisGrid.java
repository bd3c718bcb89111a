package com.selvinex;

/**
 * Like GraphAxisLine, but for "grid" lines, which are drawn in a "grid" style
 * for specified divisions on x or y or z axes, perpendicular to the indicated
 * axis if 2D and perpendicular to the z-axis if 3D. Primary or secondary lines.
 */
public class GraphAxisGrid extends GraphAxisLine {

    /**
     * saveInOut, saveArrowHeadsize and saveVisible are false here.
     * Line color is defaultColor=-1.
     *
     * @param graph The Graph that uses this.
     * @param graphAxis The graphAxis to work with.
     * @param attributeName e.g., "Grid0"
     * @param isPrimary true for primary grid lines, false for secondary
     */
    public GraphAxisGrid(Graph graph, GraphAxis graphAxis, String attributeName,
            boolean isPrimary) {
        super(graph, graphAxis, attributeName, isPrimary);
        // Grid lines are not saved for in/out, arrowhead size or visibility. Visibility is
        // controlled only through color.
        saveInOut = false;
        saveArrowHeadsize = false;
        saveVisible = false;
        defaultColor = -1;
        // Each axis starts with color -1, so lowLevelDraw skips every axis until a color >= 0 is
        // set.
        setColor(-1, defaultColor);
    }

    /**
     * This is like <tt>setColor</tt>. If which is -1, only the colors
     * which are currently >= 0 are set; otherwise the color of the specified axis is set.
     *
     * @param which which of the axes will be affected by the change
     * (e.g., typically xAxis or yAxis), or -1 for all.
     * @param intColor a bright color as an int, or -1 
     *     \n Transparency is allowed: higher 8 bits=alpha (0=transparent):
     *     use alpha= 0xff000000 for opaque or 0x00000000 for transparent,
     *     or 63=25% opaque 127=50% opaque 191=75% opaque.
     */
    public void setColorGE0(int which, int intColor) {
        if (which == -1) {
            // Axes whose color is -1 stay hidden. Only already-visible grids change color.
            color.setAllGE0(intColor);
        } else {
            // This sets the color even if it was -1, so it can turn a hidden grid on, or hide it
            // by passing -1.
            color.set(which, intColor);
        }
    }

    /**
     * This is like <tt>setColorGE0</tt>, but also for a single axis the color
     * is set only if the existing color is >= 0.
     *
     * @param which which of the axes will be affected by the change
     * (e.g., typically xAxis or yAxis), or -1 for all.
     * @param intColor a bright color as an int, or -1 
     *     \n Transparency is allowed: higher 8 bits=alpha (0=transparent).
     */
    public void setColorOnlyGE0(int which, int intColor) {
        if (which == -1) {
            color.setAllGE0(intColor);
        } else {
            color.setGE0(which, intColor);
        }
    }

    /**
     * The low level drawing routine--this isn't called by the user; the user calls
     * <tt>graph.redraw</tt> which will call this if appropriate.
     *
     * @param whichAxis From 0.. graph.nVisibleAxes-1. -1 means draw grid for all
     * visible axes.
     * @return "" 
     */
    String lowLevelDraw(int whichAxis) {

        int graphType = graph.getType();
        int loAxisPo, hiAxisPo;
        // -1 means draw every visible axis. Any other index outside 0..nVisibleAxes-1 draws
        // nothing.
        if (whichAxis == -1) {
            loAxisPo = 0;
            hiAxisPo = graph.nVisibleAxes - 1;
        } else if (whichAxis < 0 || whichAxis >= graph.nVisibleAxes) {
            return "";
        } else {
            loAxisPo = whichAxis;
            hiAxisPo = whichAxis;
        }

        for (int axisPo = loAxisPo; axisPo <= hiAxisPo; axisPo++) {
            // A negative color means this axis has no grid.
            if (getColor(axisPo) < 0) {
                continue;
            }
            int type = graphAxis.getType(axisPo);
            double x0 = graphAxis.getCornerX(axisPo, 0);
            double y0 = graphAxis.getCornerY(axisPo, 0);
            double x3 = graphAxis.getCornerX(axisPo, 3);
            double y3 = graphAxis.getCornerY(axisPo, 3);

            // divList is the same object as graphAxis.ticksAt, so the loops below read divList.ar
            // and graphAxis.ticksAt.ar interchangeably. Both branches must refill it for this axis
            // before any line is drawn.
            ArrayDouble divList = graphAxis.ticksAt;
            int divListSize;
            double division = graphAxis.getRealDivision(axisPo, isPrimary, getDivision(axisPo));
            // A division this large means getDivision(axisPo) holds an explicit comma-separated
            // list of positions instead of a spacing.
            if (division >= 1E295) { 
                //a huge division means the divisions are listed explicitly
                divList.resetWithCSV(getDivision(axisPo));
                divListSize = divList.getSize();

                // Explicit positions are converted into linear axis units, because the range
                // checks and drawing below work in linear units. Computed ticks are built from
                // linear min and max.
                if (graphAxis.linearizeDivList) {
                    double tar[] = divList.ar;
                    for (int divi = 0; divi < divListSize; divi++)
                        tar[divi] = GraphAxis.linearize(type, tar[divi]);
                }

            } else {
                double min, max;
                // Geo grids always span the whole globe, -180..180 on axis 0 and -90..90 on the
                // other, whatever the axis limits are.
                if (graphType == 4) { //geo?
                    min = axisPo == 0? -180 : -90;
                    max = axisPo == 0? 180 : 90;
                } else if (graphType == 5) { //polar
                    if (axisPo == 0) {
                        min = graphAxis.polarXMin;
                        max = graphAxis.polarXMax;
                    } else {
                        min = 0;
                        max = graphAxis.polarYMax;
                    }
                } else {
                    min = graphAxis.linearMin[axisPo];
                    max = graphAxis.linearMax[axisPo];
                }

                graphAxis.setTicksAt(type, min, max, division, false);
                divListSize = divList.getSize();
            }
            // The line attributes must be set before drawing so this axis's color and style apply.
            setAttributes(axisPo);

            if (graphType == 2) { //linear 2D
                //draw the lines based on the value of the linear axis 
                //(correcting for any curving transformations)
                for (int divi = 0; divi < divListSize; divi++) {
                    if (!graphAxis.linearInRange(axisPo, divList.ar[divi]))
                        continue;
                    if (axisPo == 0) { // vertical
                        drawLineXYXY(0, 0,
                            graphAxis.ticksAt.ar[divi], graphAxis.getRealLow(1), 
                            graphAxis.ticksAt.ar[divi], graphAxis.getRealHigh(1), 8);
                    } else if (axisPo == 1) { // horizontal
                        // The capture buffer is cleared first, so each grid line becomes its own
                        // path and is not joined to the previous one.
                        captureXY.clear();
                        graphAxis.addCurvedLinearXYXY(false,
                            graphAxis.getRealLow(0), graphAxis.ticksAt.ar[divi], 
                            graphAxis.getRealHigh(0), graphAxis.ticksAt.ar[divi]);
                        drawing.capturePath(false, 8);
                    }
                }

            } else if (graphType == 3) {  //3D linear

                for (int divi = 0; divi < divListSize; divi++) {
                    if (!graphAxis.linearInRange(axisPo, divList.ar[divi]))
                        continue;
                    if (axisPo == 0) {
                        drawLineXYXY(0, 0,
                            graphAxis.ticksAt.ar[divi], graphAxis.getRealLow(1), 
                            graphAxis.ticksAt.ar[divi], graphAxis.getRealHigh(1), 8);
                    } else if (axisPo == 1) {
                        drawLineXYXY(0, 0,
                            graphAxis.getRealLow(0), graphAxis.ticksAt.ar[divi], 
                            graphAxis.getRealHigh(0), graphAxis.ticksAt.ar[divi], 8);
                    }
                }

            } else if (graphType == 4) { //geo
                if (axisPo == 0) {  //longitude
                    for (int divi = 0; divi < divListSize; divi++) {
                        captureXY.clear();
                        graphAxis.addCurvedLinearXYXY(false,
                            divList.ar[divi], -90, divList.ar[divi], 90);
                        drawing.capturePath(false, 8);
                    }
                } else if (axisPo == 1) { //latitude
                    for (int divi = 0; divi < divListSize; divi++) {
                        captureXY.clear();
                        graphAxis.addCurvedLinearXYXY(false,
                            -180, divList.ar[divi], 180, divList.ar[divi]);
                        drawing.capturePath(false, 8);
                    }
                }

            } else if (graphType == 5) { //polar

                if (axisPo == 0) {  //theta: spokes from the center
                    for (int divi = 0; divi < divListSize; divi++) {
                        if (divList.ar[divi] < graphAxis.polarXMin || divList.ar[divi] > graphAxis.polarXMax)
                            continue;                        
                        // The graph rotation is added so the spokes turn with the graph. Each
                        // spoke is geoRadius long from the center.
                        double angle = graph.getAngleRadians() + graphAxis.polarLinearXToCompassRadians(divList.ar[divi]);
                        captureXY.clear();
                        captureXY.add2(graph.getCenterX(), graph.getCenterY());
                        captureXY.add2(graph.getCenterX() + graphAxis.geoRadius * Math.cos(angle),
                                       graph.getCenterY() + graphAxis.geoRadius * Math.sin(angle)); 
                        drawing.capturePath(false, 8);
                    }
                }
                if (axisPo == 1) { //radius: arcs around the center
                    // The arcs are in degrees and cover only polarXMin..polarXMax, so a partial
                    // theta range gives partial circles.
                    double arc1 = graph.getAngle() + Math2.degrees( graphAxis.polarLinearXToCompassRadians(graphAxis.polarXMin));
                    double arc2 = graph.getAngle() + Math2.degrees( graphAxis.polarLinearXToCompassRadians(graphAxis.polarXMax));
                    for (int divi = 0; divi < divListSize; divi++) {
                        // The division is scaled by polarYMax. For example, 25 with polarYMax 100
                        // gives 0.25, an arc of 0.25*geoRadius. Values outside 0..1 are skipped.
                        double fraction = divList.ar[divi] / graphAxis.polarYMax;
                        if (fraction < 0 || fraction > 1)
                            continue;                        
                        drawing.captureEllipse(
                            graphAxis.geoRadius * fraction,  1,  
                            arc1, arc2, 90,
                            0, 0, graph.getCenterX(), graph.getCenterY(), false, 8);
                    }
                }


            } else if (graphType == 6) { //triangle

                double x = graphAxis.triangleX[axisPo];
                double y = graphAxis.triangleY[axisPo];
                // The arrow length always comes from axis 0's extent, and every axis uses it.
                double arrowLength = Math.abs(graphAxis.rightExtentX[0]);
                for (int divi = 0; divi < divListSize; divi++) {
                    //one line per division
                    double d = graphAxis.linearToNormal(axisPo, divList.ar[divi]);
                    if (d < 0 || d > 1)
                        continue;
                    double dx = d * graphAxis.rightExtentX[axisPo];
                    double dy = d * graphAxis.rightExtentY[axisPo];
                    captureXY.clear();
                    captureXY.add2(x + dx, y + dy);
                    // The line leaves the axis along its left direction, and its length shrinks
                    // with d. At d=0.25 it is 0.75*arrowLength; at d=1 it has zero length.
                    captureXY.add2(x + dx + graphAxis.leftCos[axisPo] * (1-d) * arrowLength, 
                                   y + dy + graphAxis.leftSin[axisPo] * (1-d) * arrowLength); 
                    drawing.capturePath(false, 8);
                }

            } else if (graphType == 1 && axisPo == 2) { //3D grid on plane: right, behind, or top

                //get z corners
                double x00 = graph.getZ3DCorner(true, false, 0);
                double y00 = graph.getZ3DCorner(false, false, 0);
                double x01 = graph.getZ3DCorner(true, false, 2);
                double y01 = graph.getZ3DCorner(false, false, 2);
                double x11 = graph.getZ3DCorner(true, false, 3);
                double y11 = graph.getZ3DCorner(false, false, 3);                
                // This is the vector from the z-origin corner to the z-end corner. Each division
                // shifts the bent line through corners 0, 3 and 2 by r along it.
                double x = graph.getZ3DCorner(true, true, 0) - x00; //get origin to end difference
                double y = graph.getZ3DCorner(false, true, 0) - y00;
            
                for (int divi = 0; divi < divListSize; divi++) {
                    //one line per division
                    double r = graphAxis.linearToNormal(axisPo, divList.ar[divi]);
                    // Divisions whose normalized position falls outside 0..1 lie off the axis and
                    // are skipped.
                    if (r < 0 || r > 1)
                        continue;
                    double xr = r * x;
                    double yr = r * y;
                    captureXY.clear();
                    captureXY.add2(x00 + xr, y00 + yr);
                    captureXY.add2(x11 + xr, y11 + yr);
                    captureXY.add2(x01 + xr, y01 + yr);
                    drawing.capturePath(false, 8); 
                }
            } else {
                for (int divi = 0; divi < divListSize; divi++) {
                    //one line per division
                    double r = graphAxis.linearToNormal(axisPo, divList.ar[divi]);
                    if (r < 0 || r > 1)
                        continue;
                    // The line from corner 0 to corner 3 is shifted by fraction r of the axis
                    // extent. For example, r=0.5 places it midway.
                    double xr = r * graphAxis.rightExtentX[axisPo];
                    double yr = r * graphAxis.rightExtentY[axisPo];
                    captureXY.clear();
                    captureXY.add2(x0 + xr, y0 + yr);
                    captureXY.add2(x3 + xr, y3 + yr);
                    drawing.capturePath(false, 8);
                }
            }
        }
        // This always returns "".
        return "";
    }

}
