/*
 * Draws a line across the plot where the data value 0 falls on each axis, for graph types that
 * support it. lowLevelDraw picks the axis range, skips axes whose color is negative, and branches
 * on graph type. It uses drawLineXYXY for type 3, a three-corner path for the 3D Z axis, and a
 * straight path across the plot otherwise. The line is omitted when 0 lies outside the axis.
 */
package com.selvinex;

/** 
 * This class draws a zero line for an axis on a Graph.
 */
public class GraphAxisZeroLine extends GraphAxisLine {

    /** setColorGE0; if index=-1, uses setAllGE0 */
    public void setColorGE0(int index, int status) {
        // With index -1, the setAllGE0 path applies to every axis. A single index is set with
        // plain set rather than setGE0.
        if (index == -1)
            color.setAllGE0(status);
        else
            color.set(index, status);
    }

    /** setColorOnlyGE0; if index=-1, uses setAllGE0 */
    public void setColorOnlyGE0(int index, int status) {
        // Unlike setColorGE0, a single index here goes through setGE0.
        if (index == -1)
            color.setAllGE0(status);
        else
            color.setGE0(index, status);
    }

    /** lowLevelDraw */
    String lowLevelDraw(int axis) {

        //initial checks
        int tGraphType = graph.getType();
        int useAxis1, useAxis2; //axis indexes to be used in loops
        if (axis == -1) {
            useAxis1 = 0;
            useAxis2 = graph.nVisibleAxes - 1;
        } else if (axis >= 0 && axis < graph.nVisibleAxes) {
            useAxis1 = axis;
            useAxis2 = axis;
        } else return "";

        //loop to draw each axis
        for (int aaa = useAxis1; aaa <= useAxis2; aaa++) {
            // The constructor sets the default color to -1, so zero lines are skipped unless a
            // color of 0 or more is assigned.
            if (getColor(aaa) < 0) continue;        
            if (tGraphType == 2) continue;

            if (tGraphType == 3) {

                
                setAttributes(aaa);
                if (aaa == 0) 
                    drawLineXYXY(0, 0, 0, graphAxis.getRealLow(1), 
                        0, graphAxis.getRealHigh(1), 
                        24);
                if (aaa == 1) 
                    drawLineXYXY(0, 0, graphAxis.getRealLow(0), 0, 
                        graphAxis.getRealHigh(0), 0, 
                        24);
                        
            } else if ((tGraphType == 4) || 
                       (tGraphType == 5) || 
                       (tGraphType == 6)) {

                //do nothing
            
            } else if (tGraphType == 1 && aaa == 2) {

                //Z axis of a 3D graph
                double linearZ = GraphAxis.linearize(graphAxis.getType(aaa), 0);
                // The value 0 is linearized for the axis type and then normalized. A normal
                // position outside 0..1 means 0 is off this axis, so no line is drawn.
                double normalizedZ = graphAxis.linearToNormal(aaa, linearZ);
                if (!(normalizedZ >= 0 && normalizedZ <= 1)) 
                    continue;

                //what is change in X and Y for going from X extreme to Z?
                double x00 = graph.getZ3DCorner(true, false, 0);
                double y00 = graph.getZ3DCorner(false, false, 0);
                double x02 = graph.getZ3DCorner(true, false, 2);
                double y02 = graph.getZ3DCorner(false, false, 2);
                double x03 = graph.getZ3DCorner(true, false, 3);
                double y03 = graph.getZ3DCorner(false, false, 3);
                // The Z fraction shifts every corner by the same step along the Z extent, moving
                // the whole line in depth.
                double newX0 = normalizedZ * (graph.getZ3DCorner(true, true, 0) - x00);
                double newY0 = normalizedZ * (graph.getZ3DCorner(false, true, 0) - y00);

                //draw line through corners 0, 3 and 2
                captureXY.clear();
                // Three points trace corners 0, 3 and 2, so the zero line bends around the Z face.
                captureXY.add2(x00 + newX0, y00 + newY0);
                captureXY.add2(x03 + newX0, y03 + newY0);
                captureXY.add2(x02 + newX0, y02 + newY0);
                setAttributes(aaa);
                drawing.capturePath(false, 24);
           
            } else {

                //get normal (0,1) equivalent
                double linearValue = GraphAxis.linearize(graphAxis.getType(aaa), 0);
                double normalizedValue = graphAxis.linearToNormal(aaa, linearValue);
                if (!(normalizedValue >= 0 && normalizedValue <= 1)) 
                    continue;

                //draw line from left through line
                double newX0 = normalizedValue * graphAxis.rightExtentX[aaa];
                double newY0 = normalizedValue * graphAxis.rightExtentY[aaa];

                captureXY.clear();
                captureXY.add2(graphAxis.getCornerX(aaa, 0) + newX0, 
                               graphAxis.getCornerY(aaa, 0) + newY0);
                captureXY.add2(graphAxis.getCornerX(aaa, 3) + newX0, 
                               graphAxis.getCornerY(aaa, 3) + newY0);
                int otherAxis = aaa == 0? 1 : aaa == 1? 0 : aaa;
                setAttributes(aaa);
                drawing.capturePath(false, 24);
            }
        }
        // The arrow types on the shared path are reset after drawing, so later objects using the
        // path do not inherit arrows.
        path.setArrowTypeStart( 0);
        path.setArrowTypeFinish(0);
        return "";
    }

    /** The constructor. */
     public GraphAxisZeroLine(Graph graph, GraphAxis graphAxis) {
        super(graph, graphAxis, "graph.axis.zeroLine", true); 

        // Zero lines save an arrowhead size but no division, in/out or visibility settings.
        saveDivision = false;
        saveInOut = false;
        saveArrowHeadsize = true;
        saveVisible = false;

        //not drawn by default
        defaultColor = -1;
        setColor(-1, defaultColor);
    }
}
