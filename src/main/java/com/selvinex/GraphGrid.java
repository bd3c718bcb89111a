package com.selvinex;

/** The Grid of a Graph: the x, y, z data and the methods that draw it
  as 3D surfaces, 2D colored blocks, or 2D contour lines.
*/
public class GraphGrid {

    public final static String className = "GraphGrid";

    public final static int AllAxes = -1;
    public final static int XAxis = 0;
    public final static int YAxis = 1;
    public final static int ZAxis = 2;
    public final static int TAxis = 3;

    public final static int Rep3DTransparent             =  0;
    public final static int Rep3DOneColor                =  1;
    public final static int Rep3DOneColorWithSides       =  2;
    public final static int Rep3DColoredBlocks1Point     =  3;
    public final static int Rep3DColoredBlocks4Points    =  4;
    public final static int Rep3DColoredSurface          =  5;
    public final static int Rep3DHistogram               =  6;
    public final static int Rep3DPyramids                =  7;
    public final static int Rep2DColoredBlocks1Point     = 10;
    public final static int Rep2DColoredBlocks4Points    = 11;
    public final static int Rep2DColoredSurface          = 12;
    public final static int Rep2DBoldNthLine             = 20;
    public final static int Rep2DBoldNthSpline           = 21;
    public final static int Rep2DLineColor               = 22;
    public final static int Rep2DLineDashsize            = 23;
    public final static int Rep2DLineWidth               = 24;

    //bit flags for the 4 edges of a grid cell (used in checked[])
    private static final int edge0 = 1;    
    private static final int edge1 = 2;    
    private static final int edge2 = 4;    
    private static final int edge3 = 8;

    private Graph graph;
    private Drawing drawing;
    ArrayDouble captureXY;
    private GraphAxis graphAxis;
    private Path path;
    private NPS nps;

    public String conditions = "";
    public ArrayDouble xa = new ArrayDouble();
    public ArrayDouble ya = new ArrayDouble();
    public ArrayFloat za = new ArrayFloat();
    public ArrayFloat zLevels = new ArrayFloat(); //usually set via setLevelsAndLabelsAt('s) method
    public ArrayBoolean labelsAt = new ArrayBoolean(); //associated with zLevels; usually set via setLevelsAndLabelsAt('s) method
    public ArrayInt colorArray = new ArrayInt(); //associated with zLevels

    private double[] normalX, normalY, whereX, whereY, where1X, where1Y;
    private byte[] whereOK, where1OK, checked;
    private ArrayDouble localXY = new ArrayDouble();


    /**
     * This draws 3D representation 1, 2, 3, 4, 5, 6, or 7 (or the 2D colored surface, 12). 
     * 3=ColoredBlocks1Point, 4=ColoredBlocks4Points, 5=ColoredSurface, 6=Histogram, 7=Pyramids. 
     *
     * <p>This is similar to draw2DColoredBlocks.
     *
     * @param rep a Rep...
     * @param levels boundaries between color areas (e.g, 0, 100, 200).
     * @param colors colors corresponding to the levels (converted in place via nps.drawColorAs).
     *    If rep==Rep3DHistogram or Rep3DPyramids, colors[0] is made darker/lighter for the shades.
     *    If colors[0] is &lt; 0 for a 3D surface rep, the transparent representation is drawn instead.
     * @param colorIn the color to use for lines
     * @param lineWidth
     * @return "" if no error, else an error message
     */
    public String draw3D(int rep, ArrayFloat levels, ArrayInt colors, 
        int colorIn, double lineWidth) {
        try {
            //check for 3D specific things
            final boolean isSurface = rep == Rep3DOneColor            || rep == Rep3DOneColorWithSides ||
                                      rep == Rep3DHistogram           || rep == Rep3DPyramids ||
                                      rep == Rep3DColoredBlocks1Point || rep == Rep3DColoredBlocks4Points ||
                                      rep == Rep3DColoredSurface;
            if (isSurface) {
                if (graph.getType() != 1)
                    return MustBe.internalError("Grid.draw3D", 
                        "This 3D representation not allowed on a non-3D graph.");
                if (colors.get(0) < 0)
                    return draw3DTransparent(Rep3DTransparent, colorIn, lineWidth);
            }
            boolean graph2D = graph.getType() == 0;


            //this finds the indices of xa and ya that are in the graph area (plus one outside ring)
            double gal0 = graphAxis.getRealLow( 0);
            double gah0 = graphAxis.getRealHigh(0);
            // Some axes run high to low; sorting the range first lets the index search below
            // assume ascending values, while gf0/gf1 later restore the drawing direction from the
            // unsorted range.
            if (gah0 < gal0) {double t = gal0; gal0 = gah0; gah0 = t; }
            double dar[] = xa.ar;
            int xSize = xa.getSize();
            // Nothing is drawn unless there are at least 2 x values and the data overlap the axis
            // range; this also keeps the while loops below inside dar, because some value is then
            // known to be above gal0 and some below gah0.
            if (xSize <= 1 || dar[0] >= gah0 || dar[xSize - 1] <= gal0) return "";                
            int gi1 = 0;
            while (dar[gi1] < gal0) gi1++;  //don't bother with binarySearch
            // Widen by one index when the value just outside is almost equal to the axis low, so a
            // cell edge sitting on the boundary isn't lost to rounding.
            if (gi1 > 0 && Math2.almostEqual(dar[gi1 - 1], gal0)) gi1--;
            int gi0 = xSize - 1;
            while (dar[gi0] > gah0) gi0--;
            if (gi0 < xSize - 1 && Math2.almostEqual(dar[gi0 + 1], gah0)) gi0++;
            // At least one full cell (2 columns) must remain, else there is nothing to draw.
            if (gi0 - gi1 < 1) return ""; 

            double gal1 = graphAxis.getRealLow( 1);
            double gah1 = graphAxis.getRealHigh(1);
            if (gah1 < gal1) {double t = gal1; gal1 = gah1; gah1 = t; }
            double yar[] = ya.ar;
            int ySize = ya.getSize();
            if (ySize <= 1 || yar[0] >= gah1 || yar[ySize - 1] <= gal1) return "";
            int gj1 = 0;
            while (yar[gj1] < gal1) gj1++;
            if (gj1 > 0 && Math2.almostEqual(yar[gj1 - 1], gal1)) gj1--;
            int gj0 = ySize - 1;
            while (yar[gj0] > gah1) gj0--;
            if (gj0 < ySize - 1 && Math2.almostEqual(yar[gj0 + 1], gah1)) gj0++;
            if (gj0 - gj1 < 1) return "";

            //get the data arrays
            float z[] = za.ar;

            //get axis characteristics
            double gad0 = graphAxis.getRealLow( 2);
            double gad1 = graphAxis.getRealHigh(2);
            // This doesn't swap: both variables end up as the old gad0. Only gad0 is used
            // afterwards, as the z value passed to graphAxis.where.
            if (gad1 < gad0) {gad1 = gad0; gad0 = gad1; }

            //the z3DSpin determines the drawing order along each axis
            double z3DSpin = graph.getZ3DSpin();
            // gf0 and gf1 (+1 or -1) give the direction cells are visited along x and y, so cells
            // farther from the viewer are drawn first and nearer cells paint over them. For
            // example, z3DSpin=45 gives gf0=-1, gf1=-1.
            int gf0 = z3DSpin < 180? -1 : 1;
            int gf1 = z3DSpin <  90 || z3DSpin >= 270? -1 : 1;
            // A reversed axis flips which end of the data is far from the viewer, so the direction
            // flips too.
            if (graphAxis.getRealLow( 0) > graphAxis.getRealHigh(0)) gf0 *= -1;
            if (graphAxis.getRealLow( 1) > graphAxis.getRealHigh(1)) gf1 *= -1;

            //init some graph stuff
            int lineColor = nps.drawColorAs(colorIn);
            path.setLineWidthDbl(lineWidth);

            //clip line segments at the z axis range (only if all axes are type 0)
            boolean clipZAxis = rep == Rep3DColoredSurface &&
                graphAxis.getType(0) == 0 &&
                graphAxis.getType(1) == 0 &&
                graphAxis.getType(2) == 0;

            //prepare the colors
            for (int k = colors.getSize() - 1; k >= 0; k--)
                colors.ar[k] = nps.drawColorAs(colors.ar[k]);
            int colorBg = colors.get(0);
            int flat1Color = 0, flat2Color = 0; //shades for the sides
            if (rep == Rep3DHistogram || rep == Rep3DPyramids) {
                flat1Color = Color2.changeBrightness(colorBg, -2);
                flat2Color = Color2.changeBrightness(colorBg,  2);
                // When exactly one direction is reversed, the viewer sees the opposite pair of
                // faces, so the dark and light shades are swapped to keep the lighting consistent.
                if ((gf0 == 1) ^ (gf1 == 1)) {
                    int tColor = flat1Color;
                    flat1Color = flat2Color;
                    flat2Color = tColor;
                }
            }

            int xaType = graphAxis.getType(0);          
            int yaType = graphAxis.getType(1);          
            int zaType = graphAxis.getType(2);          

            //map the x and y values to normalized axis positions
            if (normalX == null || normalX.length < xSize) 
                normalX = new double[xSize];
            for (int i = gi1; i <= gi0; i++) {
                double td = GraphAxis.linearize(xaType, dar[i]);
                normalX[i] = graphAxis.linearToNormal(0, td);
            }
            if (normalY == null || normalY.length < ySize) 
                normalY = new double[ySize];
            for (int j2 = gj1; j2 <= gj0; j2++) {
                double td = GraphAxis.linearize(yaType, yar[j2]);
                normalY[j2] = graphAxis.linearToNormal(1, td);
            }

            // levelMax is the number of color bands; n levels bound n-1 bands. A null levels gives
            // -1, which draws no colored surface or blocks.
            int levelMax = levels == null? -1 : levels.getSize() - 1;

            //create the working arrays
            if (whereX == null       || whereX.length      < xSize)
                whereX       = new double[xSize];
            if (whereY == null       || whereY.length      < xSize)
                whereY       = new double[xSize];
            if (whereOK == null      || whereOK.length     < xSize) //stored as 0=ok, 1=off the z axis range, 2=missing
                whereOK      = new byte[xSize];
            if (where1X == null      || where1X.length     < xSize)
                where1X      = new double[xSize];
            if (where1Y == null      || where1Y.length     < xSize)
                where1Y      = new double[xSize];
            if (where1OK == null     || where1OK.length    < xSize) //stored as 0=ok, 1=off the z axis range, 2=missing
                where1OK     = new byte[xSize];

            //for each row of cells, one row of corners is computed and the other
            //is carried over from the previous pass
            int row = (gf1 == 1? gj1 - 1 : gj0) - gf1;
            for (int j2 = gj1; j2 <= gj0; j2++) {
                row += gf1;
                // za is stored row by row: the value at (i, j) is z[j * xSize + i]. jbase0 and
                // jbase1 are the starts of the cell's lower and upper rows.
                int jbase0 = row * xSize;
                int jbase1 = (row + 1) * xSize;

                if (gf1 == 1) {
                    //use previous where1 values and compute new ones for row+1
                    System.arraycopy(where1X,  gi1, whereX,  gi1, gi0 - gi1 + 1);
                    System.arraycopy(where1Y,  gi1, whereY,  gi1, gi0 - gi1 + 1);
                    System.arraycopy(where1OK, gi1, whereOK, gi1, gi0 - gi1 + 1);

                    double td = normalY[row + 1];
                    for (int i = gi1; i <= gi0; i++) {
                        float zi = z[jbase1 + i];
                        // Values above 1e31 mean missing data. They are marked 2 so any cell
                        // touching them is skipped.
                        if (zi > 1e31f) { 
                            where1OK[i] = 2; //missing
                        } else {
                            double tz3 = GraphAxis.linearize(zaType, zi);
                            double td3 = graphAxis.linearToNormal(2, tz3);
                            // A normal value of 1e295 or more means linearize/linearToNormal gave
                            // no usable value, for example a log of a value that is not positive;
                            // it is treated as missing.
                            if (td3 < 1e295) {
                                // 1 means valid but outside the visible z range (normal 0..1).
                                // Such cells are drawn only as clipped edges, or not at all.
                                where1OK[i] = (byte)(td3 >= 0 && td3 <= 1? 0 : 1);
                                if (isSurface) 
                                    graphAxis.whereNormal3D(normalX[i], td, td3);
                                else if (graph2D)
                                    graphAxis.whereNormalXY(normalX[i], td);
                                else
                                    graphAxis.where(dar[i], yar[row + 1], gad0);
                                where1X[i] = graphAxis.whereX;
                                where1Y[i] = graphAxis.whereY;
                            } else {
                                where1OK[i] = 2;
                            }
                        }
                    }

                } else {
                    //use previous where values and compute new ones for row
                    System.arraycopy(whereX, gi1, where1X, gi1, gi0 - gi1 + 1);
                    System.arraycopy(whereY, gi1, where1Y, gi1, gi0 - gi1 + 1);
                    System.arraycopy(whereOK, gi1, where1OK, gi1, gi0 - gi1 + 1);  

                    double td = normalY[row];
                    for (int i = gi1; i <= gi0; i++) {
                        float zi = z[jbase0 + i];
                        if (zi > 1e31f) { 
                            whereOK[i] = 2; //missing
                        } else {
                            double tz3 = GraphAxis.linearize(zaType, zi);
                            double td3 = graphAxis.linearToNormal(2, tz3);
                            if (td3 < 1e295) {
                                whereOK[i] = (byte)(td3 >= 0 && td3 <= 1? 0 : 1);
                                if (isSurface) 
                                    graphAxis.whereNormal3D(normalX[i], td, td3);
                                else if (graph2D)
                                    graphAxis.whereNormalXY(normalX[i], td);
                                else 
                                    graphAxis.where(dar[i], yar[row], gad0);
                                whereX[i] = graphAxis.whereX;
                                whereY[i] = graphAxis.whereY;
                            } else {
                                whereOK[i] = 2;
                            }
                        }
                    }
                }

                // Cells need two rows of corners, which only exist after the first pass.
                if (j2 != gj1) {

                    //draw the cells along the X axis (in current row of data)
                    int startI = (gf0 == 1? gi1 : gi0 - 1) - gf0;
                    for (int i = gi1; i < gi0; i++) {
                        startI += gf0;

                        //the worst whereOK of the 4 corners
                        int whereOKi = Math.max(Math.max(whereOK[startI], whereOK[startI + 1]),
                                                Math.max(where1OK[startI + 1], where1OK[startI]));

                        if (rep == Rep2DColoredSurface || rep == Rep3DColoredSurface) {

                            //if one corner is missing, none of the cell is drawn
                            if (whereOKi == 2) 
                                continue;

                            float z0 = z[jbase0 + startI];
                            float z1 = z[jbase0 + startI + 1];
                            float z2 = z[jbase1 + startI + 1];
                            float z3 = z[jbase1 + startI];

                            //for each level range, fill the parts of the cell's 2 triangles within that range
                            float levHigh = levels.ar[0];
                            // Each band c spans levels[c]..levels[c+1] and is filled with
                            // colors[c]. Bands that the 4 corners are all below or all above are
                            // skipped.
                            for (int c = 0; c < levelMax; c++) {
                                float levLow = levHigh;
                                levHigh = levels.ar[c + 1];
                                if (!(z0 < levLow && z1 < levLow && z2 < levLow && z3 < levLow) &&
                                    !(z0 > levHigh && z1 > levHigh && z2 > levHigh && z3 > levHigh)) {
                                    captureXY.clear();
                                    // The cell is split along the diagonal from corner 1 to corner
                                    // 3. Each triangle's edges are walked in order, so the clipped
                                    // points form a convex polygon for this band.
                                    tryEdge2(levLow, levHigh, whereX[startI + 1], whereY[startI + 1], z1,
                                        where1X[startI + 1], where1Y[startI + 1], z2);
                                    tryEdge2(levLow, levHigh, where1X[startI + 1], where1Y[startI + 1], z2,
                                        where1X[startI], where1Y[startI], z3);
                                    tryEdge2(levLow, levHigh, where1X[startI], where1Y[startI], z3,
                                        whereX[startI + 1], whereY[startI + 1], z1);
                                    // At least 3 points (6 coordinates) are needed to make a
                                    // filled polygon.
                                    if (captureXY.getSize() >= 6) {
                                        drawing.captureClosePath(0);
                                        path.setBackgroundColor(colors.ar[c]);
                                        drawing.capturePoly(true, false);
                                    }

                                    captureXY.clear();
                                    tryEdge2(levLow, levHigh, whereX[startI + 1], whereY[startI + 1], z1,
                                        where1X[startI], where1Y[startI], z3);
                                    tryEdge2(levLow, levHigh, where1X[startI], where1Y[startI], z3,
                                        whereX[startI], whereY[startI], z0);
                                    tryEdge2(levLow, levHigh, whereX[startI], whereY[startI], z0,
                                        whereX[startI + 1], whereY[startI + 1], z1);
                                    if (captureXY.getSize() >= 6) {
                                        drawing.captureClosePath(0);
                                        path.setBackgroundColor(colors.ar[c]);
                                        drawing.capturePoly(true, false);
                                    }
                                }
                            }
                        }

                        if (rep == Rep3DHistogram) {
                            // Blocks whose base corner is out of z range or missing are not drawn.
                            // The block height is the z at (startI, row), which may not be the
                            // cell's lower-left corner when gf0 or gf1 is -1.
                            if (whereOK[startI] > 0) 
                                continue;
                            double z2Linear = GraphAxis.linearize(zaType, z[jbase0 + startI]);
                            double z2Normal = graphAxis.linearToNormal(2, z2Linear);
                            path.setLineColor(lineColor);

                            //the side facing along Y
                            int j = row + (gf1 == 1? 1 : 0);  
                            captureXY.clear();
                            graphAxis.whereNormal3D(normalX[startI], normalY[j], 0);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[startI], normalY[j], z2Normal);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[startI + 1], normalY[j], z2Normal);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[startI + 1], normalY[j], 0);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.captureClosePath(0);
                            path.setBackgroundColor(flat2Color);
                            drawing.capturePoly(true, true); 

                            //the side facing along X
                            int xi = startI + (gf0 == 1? 1 : 0);
                            captureXY.clear();
                            graphAxis.whereNormal3D(normalX[xi], normalY[row], 0);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[xi], normalY[row], z2Normal);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[xi], normalY[row + 1], z2Normal);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[xi], normalY[row + 1], 0);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.captureClosePath(0);                                 
                            path.setBackgroundColor(flat1Color);
                            drawing.capturePoly(true, true);

                            //the top of the block
                            captureXY.clear();
                            graphAxis.whereNormal3D(normalX[startI],     normalY[row],     z2Normal);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[startI],     normalY[row + 1], z2Normal);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[startI + 1], normalY[row + 1], z2Normal);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[startI + 1], normalY[row],     z2Normal);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.captureClosePath(0);
                            path.setBackgroundColor(colorBg);
                            drawing.capturePoly(true, true);
                        }

                        if (rep == Rep3DPyramids) {
                            if (whereOK[startI] > 0) 
                                continue;
                            double z4Linear = GraphAxis.linearize(zaType, z[jbase0 + startI]);
                            double z4Normal = graphAxis.linearToNormal(2, z4Linear); 
                            path.setLineColor(lineColor);

                            //the apex, above the middle of the cell
                            graphAxis.whereNormal3D((normalX[startI] + normalX[startI + 1]) / 2.0,
                                (normalY[row] + normalY[row + 1]) / 2.0, z4Normal);
                            double apexX = graphAxis.whereX;
                            double apexY = graphAxis.whereY;

                            //the 4 triangles
                            int j = row + (gf1 == 1? 0 : 1);  
                            captureXY.clear();
                            captureXY.add2(apexX, apexY);
                            graphAxis.whereNormal3D(normalX[startI], normalY[j], 0); 
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[startI + 1], normalY[j], 0);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.captureClosePath(0); 
                            path.setBackgroundColor(flat1Color);
                            drawing.capturePoly(true, true);

                            int xi = startI + (gf0 == 1? 0 : 1);
                            captureXY.clear();
                            captureXY.add2(apexX, apexY);
                            graphAxis.whereNormal3D(normalX[xi], normalY[row], 0); 
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[xi], normalY[row + 1], 0);
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.captureClosePath(0); 
                            path.setBackgroundColor(flat2Color);
                            drawing.capturePoly(true, true);

                            j = row + (gf1 == 1? 1 : 0); 
                            captureXY.clear();
                            captureXY.add2(apexX, apexY);
                            graphAxis.whereNormal3D(normalX[startI], normalY[j], 0); 
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[startI + 1], normalY[j], 0); 
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.captureClosePath(0); 
                            path.setBackgroundColor(flat2Color);
                            drawing.capturePoly(true, true);

                            xi = startI + (gf0 == 1? 1 : 0);
                            captureXY.clear();
                            captureXY.add2(apexX, apexY);
                            graphAxis.whereNormal3D(normalX[xi], normalY[row], 0); 
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            graphAxis.whereNormal3D(normalX[xi], normalY[row + 1], 0); 
                            captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                            drawing.captureClosePath(0); 
                            path.setBackgroundColor(flat1Color);
                            drawing.capturePoly(true, true);
                        }

                        //****grid lines, etc
                        if ((rep == Rep3DOneColor                || 
                             rep == Rep3DOneColorWithSides       ||
                             rep == Rep3DColoredBlocks1Point     || 
                             rep == Rep3DColoredBlocks4Points    || 
                             rep == Rep3DColoredSurface) && whereOKi != 2) {

                            // With a corner out of z range, only Rep3DColoredSurface draws
                            // anything, and only edge lines clipped at the z range. The other reps
                            // skip the cell.
                            if (whereOKi == 1) { 
                                //some corner is off the z axis range: just draw the clipped edges
                                if (rep == Rep3DColoredSurface) {
                                    path.setLineColor(lineColor);
                                    float z0 = z[jbase0 + startI];
                                    float z1 = z[jbase0 + startI + 1];
                                    float z2 = z[jbase1 + startI + 1];
                                    float z3 = z[jbase1 + startI];
                                    specialClipDrawLineSegment(clipZAxis, 
                                        whereX[startI], whereY[startI], z0, whereOK[startI] == 0,
                                        whereX[startI + 1], whereY[startI + 1], z1, whereOK[startI + 1] == 0);
                                    specialClipDrawLineSegment(clipZAxis, 
                                        whereX[startI + 1], whereY[startI + 1], z1, whereOK[startI + 1] == 0,
                                        where1X[startI + 1], where1Y[startI + 1], z2, where1OK[startI + 1] == 0);
                                    specialClipDrawLineSegment(clipZAxis, 
                                        where1X[startI + 1], where1Y[startI + 1], z2, where1OK[startI + 1] == 0,
                                        where1X[startI], where1Y[startI], z3, where1OK[startI] == 0);
                                    specialClipDrawLineSegment(clipZAxis, 
                                        where1X[startI], where1Y[startI], z3, where1OK[startI] == 0,
                                        whereX[startI], whereY[startI], z0, whereOK[startI] == 0);
                                }
                            } else {
                                //all corners are ok
                                captureXY.clear();
                                captureXY.add2(whereX[startI], whereY[startI]);
                                captureXY.add2(whereX[startI + 1], whereY[startI + 1]);
                                captureXY.add2(where1X[startI + 1], where1Y[startI + 1]);
                                captureXY.add2(where1X[startI], where1Y[startI]);
                                // The first corner is repeated to close the outline.
                                captureXY.add2(whereX[startI], whereY[startI]);

                                int fillColor = colorBg;
                                if (rep == Rep3DColoredBlocks1Point) {
                                    //original z value
                                    float f0 = z[jbase0 + startI];
                                    int c0;
                                    // Finds c0 with levels[c0] <= f0 < levels[c0+1]. For example,
                                    // levels 0,100,200 with f0=150 gives c0=1. Values below the
                                    // first level or at or above the last level give -1 or
                                    // levelMax, and the cell is skipped.
                                    for (c0 = -1; c0 < levelMax && f0 >= levels.ar[c0 + 1]; c0++) {}
                                    if (c0 < 0 || c0 >= levelMax)
                                        continue;
                                    fillColor = colors.ar[c0];
                                } else if (rep == Rep3DColoredBlocks4Points) {
                                    //average of 4 values
                                    float f0 = (z[jbase0 + startI] + z[jbase0 + startI + 1] + 
                                                z[jbase1 + startI] + z[jbase1 + startI + 1]) / 4; 
                                    int c0;
                                    for (c0 = -1; c0 < levelMax && f0 >= levels.ar[c0 + 1]; c0++) {}
                                    if (c0 < 0 || c0 >= levelMax)
                                        continue;
                                    fillColor = colors.ar[c0];
                                }
                                path.setBackgroundColor(fillColor);
                                path.setLineColor(lineColor);
                                // Rep3DColoredSurface has already been filled band by band above,
                                // so here it draws only the outline.
                                drawing.capturePoly(rep != Rep3DColoredSurface, true);
                            }
                        }

                    } //end of i loop
                }
            }

            //draw the back walls 
            if (rep == Rep3DOneColorWithSides && isSurface) {
                boolean go1 = false;
                path.setBackgroundColor(colorBg);
                path.setLineColor(lineColor);

                //wall along X
                int backJ = gf1 == 1? gj0 : gj1;
                int jbase = backJ * xSize;
                double y0 = normalY[backJ];
                double topX = 0, topY = 0, bottomX = 0, bottomY = 0;
                for (int i = gi1; i <= gi0; i++) {
                    // go1 says whether the previous column gave a valid top point. The wall
                    // segment between two points is drawn only when both are in z range, because
                    // the first two corners come from the previous pass.
                    boolean go0 = go1;
                    double z0 = GraphAxis.linearize(zaType, z[jbase + i]);
                    double z0d = graphAxis.linearToNormal(2, z0); 
                    if (z0d >= 0 && z0d <= 1) {
                        go1 = true;
                        captureXY.clear();
                        captureXY.add2(bottomX, bottomY);
                        captureXY.add2(topX, topY);
                        graphAxis.whereNormal3D(normalX[i], y0, z0d);
                        captureXY.add2(topX = graphAxis.whereX, topY = graphAxis.whereY);
                        graphAxis.whereNormal3D(normalX[i], y0, 0);
                        captureXY.add2(bottomX = graphAxis.whereX, bottomY = graphAxis.whereY);
                        drawing.captureClosePath(0);
                        if (go0) 
                            drawing.capturePoly(true, true);                            
                    } else {
                        go1 = false;
                    }
                }

                //wall along Y
                go1 = false;
                int edgeI = gf0 == 1? gi0 : gi1;
                double x0 = normalX[edgeI];
                // k starts one row before gj1 because it is advanced before use.
                int k = (gj1 - 1) * xSize + edgeI; 
                for (int j = gj1; j <= gj0; j++) {
                    boolean go0 = go1;
                    k += xSize; 
                    double z0 = GraphAxis.linearize(zaType, z[k]);
                    double z0d = graphAxis.linearToNormal(2, z0); 
                    if (z0d >= 0 && z0d <= 1) {
                        go1 = true;
                        captureXY.clear();
                        captureXY.add2(bottomX, bottomY);
                        captureXY.add2(topX, topY);
                        graphAxis.whereNormal3D(x0, normalY[j], z0d);
                        captureXY.add2(topX = graphAxis.whereX, topY = graphAxis.whereY);
                        graphAxis.whereNormal3D(x0, normalY[j], 0);
                        captureXY.add2(bottomX = graphAxis.whereX, bottomY = graphAxis.whereY);
                        drawing.captureClosePath(0); 
                        if (go0) 
                            drawing.capturePoly(true, true);
                    } else {
                        go1 = false;
                    }
                }
            }

        } catch (Throwable t) {
            return MustBe.throwable("Grid.draw3D", t);
        }
        return "";
    }


    /** This draws a line segment from A to B. 
     * If clipZAxis and only one of the ends is within the z axis range,
     * the other end is moved to where the segment reaches the z axis range.
     * Nothing is drawn unless both ends are (or were made) ok.
     *
     * @param clipZAxis true if the segment should be clipped at the z axis range
     * @param ataZ the z value at A
     * @param ataOK true if A is within the z axis range
     */
    private void specialClipDrawLineSegment(
            boolean clipZAxis,
            double canvasAx, double canvasAy, double ataZ, boolean ataOK,
            double canvasBx, double canvasBy, double btaZ, boolean btaOK) {

        if (clipZAxis) {  
            // After the swap, the in-range end is always A, so only one clipping case is needed.
            if (!ataOK && btaOK) { 
                //Swap A and B's values, so A is OK and B isn't
                double d0; boolean b0;
                d0 = canvasAx;  canvasAx = canvasBx; canvasBx = d0;
                d0 = canvasAy;  canvasAy = canvasBy; canvasBy = d0;
                d0 = ataZ;      ataZ = btaZ;         btaZ = d0;
                b0 = ataOK;     ataOK = btaOK;       btaOK = b0;
            }

            if (ataOK && !btaOK) { 
                //A is OK, but B isn't
                double taKraw = graphAxis.getRealLow(2);
                double tbKraw = graphAxis.getRealHigh(2);
                if (taKraw > tbKraw) { 
                    double d0 = taKraw; taKraw = tbKraw; tbKraw = d0; 
                }
                // B is moved along the segment to where z reaches the nearest z range limit. For
                // example, range 0..10, A.z=5, B.z=20 gives fraction (10-5)/15 = 1/3.
                double fraction = (Math2.minMax(taKraw, tbKraw, btaZ) - ataZ) / (btaZ - ataZ);
                canvasBx = canvasAx + fraction * (canvasBx - canvasAx);         
                canvasBy = canvasAy + fraction * (canvasBy - canvasAy); 
                btaOK = true;
            }
        }

        if (ataOK && btaOK) { 
            captureXY.clear();
            captureXY.add2(canvasAx, canvasAy);
            captureXY.add2(canvasBx, canvasBy);
            drawing.capturePoly(false, true); 
        }
    }


    /** This adds to captureXY point A (if ataZ is within levelEps0..levelEps1)
     * and the points where the segment from A to B crosses levelEps0 and levelEps1.
     */
    private void tryEdge2( 
            float levelEps0, float levelEps1,
            double ataX, double ataY, float ataZ,
            double btaX, double btaY, float btaZ) {

        if (ataZ >= levelEps0 && ataZ <= levelEps1)
            captureXY.add2(ataX, ataY);

        // Equal z values have no crossing to interpolate, and going on would divide by zero.
        if (ataZ == btaZ) 
            return;

        // The crossings are added in the order met going from A to B: the lower level first when
        // rising, the upper first when falling. This keeps the polygon points in order along the
        // edge.
        if (ataZ < btaZ) { 
            if (ataZ < levelEps0 && btaZ > levelEps0) {
                float fraction = (levelEps0 - ataZ) / ((btaZ - ataZ));
                captureXY.add2(ataX + fraction * (btaX - ataX),  ataY + fraction * (btaY - ataY));
            }
            if (ataZ < levelEps1 && btaZ > levelEps1) {
                float fraction = (levelEps1 - ataZ) / ((btaZ - ataZ));
                captureXY.add2(ataX + fraction * (btaX - ataX), ataY + fraction * (btaY - ataY));
            }
        } else {
            if (   btaZ < levelEps1 && ataZ > levelEps1) {
                float fraction = (levelEps1 - ataZ) / ((btaZ - ataZ)); //btaZ-ataZ<0
                captureXY.add2(ataX + fraction * (btaX - ataX),  ataY + fraction * (btaY - ataY));
            }
            if (   btaZ < levelEps0 && ataZ > levelEps0) {
                float fraction = (levelEps0 - ataZ) / ((btaZ - ataZ)); 
                captureXY.add2(ataX + fraction * (btaX - ataX),  ataY + fraction * (btaY - ataY));
            }
        }

    }


    /**
     * This draws the 3D transparent representation: lines along X and along Y 
     * through the data points that are within the z axis range. 
     *
     * <p>This is similar to draw2DColoredBlocks.
     *
     * @param rep the representation (it is always drawn as Rep3DTransparent)
     * @param colorIn the color to use for the lines
     * @param lineWidth
     * @return "" if no error, else an error message
     */
    public String draw3DTransparent(int rep, int colorIn, double lineWidth) {
        try {
            //check for 3D specific things
            if (graph.getType() != 1)
                return MustBe.internalError("Grid.draw3D", 
                    "This 3D representation not allowed on non-3D graph.");

            //this finds the indices of xa and ya that are in the graph area (plus one outside ring)
            double gal0 = graphAxis.getRealLow( 0);
            double gah0 = graphAxis.getRealHigh(0);
            if (gah0 < gal0) {double t = gal0; gal0 = gah0; gah0 = t; }
            double dar[] = xa.ar;
            int xSize = xa.getSize();
            if (xSize <= 1 || dar[0] >= gah0 || dar[xSize - 1] <= gal0) return "";                
            int gi1 = 0;
            while (dar[gi1] < gal0) gi1++;  //don't bother with binarySearch
            if (gi1 > 0 && Math2.almostEqual(dar[gi1 - 1], gal0)) gi1--;
            int gi0 = xSize - 1;
            while (dar[gi0] > gah0) gi0--;
            if (gi0 < xSize - 1 && Math2.almostEqual(dar[gi0 + 1], gah0)) gi0++;
            if (gi0 - gi1 < 1) return ""; 

            double gal1 = graphAxis.getRealLow( 1);
            double gah1 = graphAxis.getRealHigh(1);
            if (gah1 < gal1) {double t = gal1; gal1 = gah1; gah1 = t; }
            double yar[] = ya.ar;
            int ySize = ya.getSize();
            if (ySize <= 1 || yar[0] >= gah1 || yar[ySize - 1] <= gal1) return "";
            int gj1 = 0;
            while (yar[gj1] < gal1) gj1++;
            if (gj1 > 0 && Math2.almostEqual(yar[gj1 - 1], gal1)) gj1--;
            int gj0 = ySize - 1;
            while (yar[gj0] > gah1) gj0--;
            if (gj0 < ySize - 1 && Math2.almostEqual(yar[gj0 + 1], gah1)) gj0++;
            if (gj0 - gj1 < 1) return "";

            //get the data arrays
            float z[] = za.ar;

            double gad0 = graphAxis.getRealLow( 2);
            double gad1 = graphAxis.getRealHigh(2);
            // This doesn't swap: both variables end up as the old gad0. Neither is used
            // afterwards.
            if (gad1 < gad0) {gad1 = gad0; gad0 = gad1; }

            int xaType = graphAxis.getType(0);          
            int yaType = graphAxis.getType(1);          
            int zaType = graphAxis.getType(2);          

            //map the x and y values to normalized axis positions
            if (normalX == null || normalX.length < xSize) 
                normalX = new double[xSize];
            for (int i = gi1; i <= gi0; i++) {
                double td = GraphAxis.linearize(xaType, dar[i]);
                normalX[i] = graphAxis.linearToNormal(0, td);
            }
            if (normalY == null || normalY.length < ySize) 
                normalY = new double[ySize];
            for (int j2 = gj1; j2 <= gj0; j2++) {
                double td = GraphAxis.linearize(yaType, yar[j2]);
                normalY[j2] = graphAxis.linearToNormal(1, td);
            }

            path.setLineColor(nps.drawColorAs(colorIn));
            path.setLineWidthDbl(lineWidth);

            //lines along X
            for (int j2 = gj1; j2 <= gj0; j2++) {
                double jsj = normalY[j2];
                int k = j2 * xSize + gi1;
                captureXY.clear();
                for (int i = gi1; i <= gi0; i++) {
                    double z0 = GraphAxis.linearize(zaType, z[k]);
                    double z0d = graphAxis.linearToNormal(2, z0); 
                    if (z0d >= 0 && z0d <= 1) {
                        graphAxis.whereNormal3D(normalX[i], jsj, z0d);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    } else {
                        //off the z axis range: draw what there is so far
                        drawing.capturePoly(false, true); 
                        captureXY.clear();
                    }
                    k++;
                }
                drawing.capturePoly(false, true); 
            }

            //lines along Y
            for (int i2 = gi1; i2 <= gi0; i2++) {
                double isi = normalX[i2];
                int k = gj1 * xSize + i2;
                captureXY.clear();
                for (int j = gj1; j <= gj0; j++) {
                    double z0 = GraphAxis.linearize(zaType, z[k]);
                    double z0d = graphAxis.linearToNormal(2, z0); 
                    if (z0d >= 0 && z0d <= 1) {
                        graphAxis.whereNormal3D(isi, normalY[j], z0d);
                        captureXY.add2(graphAxis.whereX, graphAxis.whereY);
                    } else {
                        drawing.capturePoly(false, true); 
                        captureXY.clear();
                    }
                    k += xSize;
                }
                drawing.capturePoly(false, true); 
            }

            return "";

        } catch (Throwable t) {
            return MustBe.throwable("Grid.draw3DTransparent", t);
        }
    }

    /**
     * This draws 2D contour lines, rep 20 (bold labelled lines), 21 (bold labelled splines), 
     * 22 (line color), 23 (line dash size), or 24 (line width).
     *
     * <p>This is similar to draw2DColoredBlocks.
     *
     * @param rep a Rep2D...
     * @param levels the contour levels
     * @param colors the line colors (colors.get(0), or one per level for Rep2DLineColor)
     * @param labelFlags same size as levels; true if the line for this level should be bold and labelled. 
     * @return "" if no error, else an error message
     */
    public String drawContourLines(int rep, ArrayFloat levels, 
        ArrayInt colors, double lineWidth, int lineType, double lineDashsize,
        ArrayBoolean labelFlags, int labelFont, int labelStyle, 
        double labelHeight, int labelColor) {

        try {
            //this finds the indices of xa and ya that are in the graph area (plus one outside ring)
            double gal0 = graphAxis.getRealLow( 0);
            double gah0 = graphAxis.getRealHigh(0);
            if (gah0 < gal0) {double d0 = gal0; gal0 = gah0; gah0 = d0; }
            double dar[] = xa.ar;
            int xSize = xa.getSize();
            if (xSize <= 1 || dar[0] >= gah0 || dar[xSize - 1] <= gal0) return "";                
            int gi1 = 0;
            while (dar[gi1] < gal0) gi1++;  //don't bother with binarySearch
            if (gi1 > 0 && Math2.almostEqual(dar[gi1 - 1], gal0)) 
                gi1--;
            int gi0 = xSize - 1;
            while (dar[gi0] > gah0) gi0--;
            if (gi0 < xSize - 1 && Math2.almostEqual(dar[gi0 + 1], gah0)) gi0++;
            if (gi0 - gi1 < 1) return "";

            double gal1 = graphAxis.getRealLow( 1);
            double gah1 = graphAxis.getRealHigh(1);
            if (gah1 < gal1) {double d0 = gal1; gal1 = gah1; gah1 = d0; }
            double yar[] = ya.ar;
            int ySize = ya.getSize();
            if (ySize <= 1 || yar[0] >= gah1 || yar[ySize - 1] <= gal1) return "";
            int gj1 = 0;
            while (yar[gj1] < gal1) gj1++;
            if (gj1 > 0 && Math2.almostEqual(yar[gj1 - 1], gal1)) 
                gj1--;
            int gj0 = ySize - 1;
            while (yar[gj0] > gah1) gj0--;
            if (gj0 < ySize - 1 && Math2.almostEqual(yar[gj0 + 1], gah1)) 
                gj0++;
            if (gj0 - gj1 < 1) return "";

            //get the data arrays
            int gDiffDiff = za.getSize();

            //get axis characteristics
            double gad0 = graphAxis.getRealLow( 2);
            double gad1 = graphAxis.getRealHigh(2);
            if (gad1 < gad0) {gad1 = gad0; gad0 = gad1; }

            //create the working arrays
            if (checked == null || checked.length < gDiffDiff) 
                checked = new byte[gDiffDiff];

            //init some other vars
            localXY.clear();
            path.setLineColor(nps.drawColorAs(colors.get(0)));
            path.setLineType(lineType);
            path.setLineWidthDbl(lineWidth);
            path.setLineDashsizeDbl(lineDashsize);
            boolean rep2D2 = rep == Rep2DBoldNthSpline;
            path.setTextFont(labelFont);
            String labelStyleText = Path.getHTMLFontStyle(labelStyle);
            path.setTextColor(labelColor);
            path.setTextHeightDbl(labelHeight);
            path.setTextVAlign(2);
            path.setTextHAlign(1);

            int startI = 0;
            int startJ = 0;
            int dir = 1;
            int edge = 0;
            boolean go = false;
            double zLow = graphAxis.getRealLow(2);
            for (int levI = 0; levI < levels.getSize(); levI++) {
                //shift the level slightly off the given value (0 becomes a tiny value)
                float lev = levels.ar[levI];
                // The level is nudged slightly so that corner values exactly at a level rarely hit
                // it exactly, which would make degenerate or doubled crossings. A zero level
                // becomes a tiny value, at most 1e-5, taken from a neighboring level divided by
                // 100000. With only one level, there is no neighbor and 1e-5 is used.
                if (lev == 0) 
                    lev = levels.getSize() == 1? 1e-5f :
                        Math.min(1e-5f, levels.ar[levI == levels.getSize() - 1? levI - 1 : levI + 1] / 100000); 
                else 
                    lev *= 1.00001f;

                if (rep == Rep2DBoldNthLine || rep == Rep2DBoldNthSpline) {
                    path.setLineWidthDbl(lineWidth * (labelFlags.get(levI)? 2 : 1));
                } else if (rep == Rep2DLineColor) {
                    path.setLineColor(nps.drawColorAs(colors.get(levI)));
                    path.setTextColor(nps.drawColorAs(colors.get(levI)));
                } else if (rep == Rep2DLineWidth) {
                    // Widths go linearly from path.minimumLineWidth at the first level to
                    // lineWidth at the last. A single level gets path.minimumLineWidth.
                    path.setLineWidthDbl(path.minimumLineWidth + 
                          (lineWidth - path.minimumLineWidth) * levI / Math.max(1, levels.getSize() - 1));
                } else if (rep == Rep2DLineDashsize) {
                    path.setLineDashsizeDbl(lineDashsize * (levI + 1) / levels.getSize());
                }

                //clear checked
                for (int i = gDiffDiff - 1; i >= 0; i--)
                    checked[i] = 0;
                
                for (int j = gj1; j < gj0; j++) { 
                    int rowBase = j * xSize;
                    for (int i = gi1; i < gi0; i++) {
                        int k = rowBase + i;

                        for (int side = 0; side < 4; side++) { 

                            //try to start a line at an unchecked edge of cell i,j
                            if      (side == 0) {
                                // Each edge is shared by two cells. When it is not crossed, the
                                // matching flag on the neighbor cell is also set, so the edge
                                // isn't tested again from that side.
                                if ((checked[k] & edge0) == 0) {
                                    checked[k] |= edge0; 
                                    if (go = tryEdge(true, i, j,   k, 1, lev, zLow)) {
                                        startI = i; startJ = j;
                                        edge = 0;    dir = 1;
                                    } else if (j > gj1)
                                        checked[k - xSize] |= edge2; 
                                }
                            } else if (side == 1) {
                                if ((checked[k] & edge3) == 0) {
                                    checked[k] |= edge3; 
                                    if (go = tryEdge(false, i, j,   k, -1,  lev, zLow)) {
                                        startI = i; startJ = j;
                                        edge = 3;   dir = -1;
                                    } else if (i > gi1)
                                        checked[k - 1    ] |= edge1;
                                }
                            } else if (side == 2) {
                                if ((checked[k] & edge1) == 0) {
                                    checked[k] |= edge1; 
                                    if (go = tryEdge(false, i + 1, j, k + 1, 1,  lev, zLow)) {
                                        startI = i; startJ = j;
                                        edge = 1;   dir = -1;
                                    } else 
                                        checked[k + 1    ] |= edge3;
                                }
                            } else { //(side == 3)
                                if ((checked[k] & edge2) == 0) {
                                    checked[k] |= edge2; 
                                    if (go = tryEdge(true, i, j + 1, k + xSize, -1, lev, zLow)) {
                                        startI = i; startJ = j;
                                        edge = 3;   dir = 1;
                                    } else 
                                        checked[k + xSize] |= edge0;
                                }
                            }
                            if (go) {
                                //follow the line from cell to cell
                                while (go) {
                                    int k1 = startJ * xSize + startI;
                                    for (int k2 = 0; k2 < 4; k2++) {
                                        // The edge just entered through is checked already, so 3
                                        // tries cover the other edges.
                                        if (k2 == 3) { //no way out of this cell
                                            go = false; 
                                            break;
                                        }
                                        //turn to the next edge
                                        edge += dir;
                                        if      (edge == 4) edge = 0;
                                        else if (edge == -1) edge = 3;

                                        if (edge == 0) {
                                            if ((checked[k1] & edge0) == 0) {
                                                checked[k1] |= edge0;
                                                if (tryEdge(true, 
                                                        startI, startJ,   k1, dir,  lev, zLow)) {
                                                    startJ--; 
                                                    if (startJ < gj1 || 
                                                        (checked[k1 - xSize] & edge2) != 0) 
                                                        go = false;
                                                    else checked[k1 - xSize] |= edge2; 
                                                    edge = 2; dir = 1;
                                                    break;
                                                }
                                            }
                                        } else if (edge == 1) {
                                            if ((checked[k1] & edge1) == 0) {
                                                checked[k1] |= edge1;
                                                if (tryEdge(false, 
                                                        startI + 1, startJ, k1 + 1, dir,  lev, zLow)) {
                                                    startI++;     
                                                    if (startI >= gi0 || 
                                                        (checked[k1 + 1    ] & edge3) != 0) 
                                                        go = false;
                                                    else checked[k1 + 1    ] |= edge3;
                                                    edge = 3; dir = -1;
                                                    break;
                                                }
                                            }
                                        } else if (edge == 2) {
                                            if ((checked[k1] & edge2) == 0) {
                                                checked[k1] |= edge2; 
                                                if (tryEdge(true, 
                                                        startI, startJ + 1, k1 + xSize, dir,  lev, zLow)) {
                                                    startJ++;
                                                    if (startJ >= gj0 || 
                                                        (checked[k1 + xSize] & edge0) != 0) 
                                                        go = false;
                                                    else checked[k1 + xSize] |= edge0;
                                                    edge = 0; dir = 1;
                                                    break;
                                                }
                                            }
                                        } else { //edge == 3
                                            if ((checked[k1] & edge3) == 0) {
                                                checked[k1] |= edge3; 
                                                if (tryEdge(false, 
                                                        startI, startJ,   k1, dir, lev, zLow)) {
                                                    startI--;
                                                    if (startI < gi1 || 
                                                        (checked[k1 - 1    ] & edge1) != 0) 
                                                        go = false;
                                                    else checked[k1 - 1    ] |= edge1;
                                                    edge = 1; dir = -1;
                                                    break;
                                                }
                                            }    
                                        }
                                    }
                                }

                                //draw the polyline
                                drawLabelledLine(
                                    labelFlags.get(levI),
                                    rep2D2, labelHeight,
                                    labelStyleText + 
                                    String2.gen(Math2.floatToDouble(levels.ar[levI]), 9, 0));

                                //ready to start a new line
                                localXY.clear();
                            }
                        }
                    }
                }
            }

        } catch (Throwable t) {
            return MustBe.throwable("Grid.drawContourLines", t);
        }

        return "";
    }


    /** This tests if the contour level crosses one edge of a grid cell
     * and, if so, adds the crossing point to localXY
     * (or both ends of the edge, if the whole edge is at the level).
     * Edges with a missing value (&gt; 1e31) are never crossed.
     *
     * @param isX true if the edge is along X (xi to xi+1 at yi), 
     *    false if it is along Y (yi to yi+1 at xi)
     * @param xi the x index of the edge's low corner
     * @param yi the y index of the edge's low corner
     * @param k the index in za of the edge's low corner
     * @param dir 1 to go from the low corner to the high corner; otherwise from high to low
     * @param lev the contour level
     * @param zg the z value passed to graphAxis.where
     * @return true if the level crosses this edge
     */
    private boolean tryEdge(boolean isX, int xi, int yi, 
            int k, int dir, float lev, double zg) {

        double xa2, ya2, xa3, ya3;
        float z2, z3;

        if (isX) {
            if (dir == 1) {
                xa2 = xa.ar[xi]; ya2 = ya.ar[yi]; z2 = za.ar[k];
                xa3 = xa.ar[xi + 1];ya3 = ya.ar[yi];z3 = za.ar[k + 1];
            } else {
                xa2 = xa.ar[xi + 1];ya2 = ya.ar[yi];z2 = za.ar[k + 1];
                xa3 = xa.ar[xi];    ya3 = ya.ar[yi];z3 = za.ar[k];
            }
        } else {
            if (dir == 1) {
                xa2 = xa.ar[xi];      ya2 = ya.ar[yi + 1]; z2 = za.ar[k + xa.getSize()];
                xa3 = xa.ar[xi];      ya3 = ya.ar[yi];     z3 = za.ar[k];
            } else {
                xa2 = xa.ar[xi];ya2 = ya.ar[yi];           z2 = za.ar[k];
                xa3 = xa.ar[xi];ya3 = ya.ar[yi + 1];       z3 = za.ar[k + xa.getSize()]; 
            }
        }

        //ignore missing values
        if (Math.max(z2, z3) > 1e31f) {
            return false;
        }
        // Equal ends would divide by zero. An edge lying exactly on the level gives both ends as
        // points.
        if (z2 == z3) {
            if (z2 == lev) {
                //the whole edge is at the level
                graphAxis.where(xa2, ya2, zg);
                localXY.add2(graphAxis.whereX, graphAxis.whereY);
                graphAxis.where(xa3, ya3, zg);
                localXY.add2(graphAxis.whereX, graphAxis.whereY);
                return true;
            }
            return false;
        }

        // Linear interpolation along the edge. For example, z2=10, z3=20, lev=15 gives fraction
        // 0.5, the midpoint.
        float fraction = (lev - z2) / (z3 - z2);
        if (fraction >= 0 && fraction <= 1) {
            graphAxis.where(xa2 + fraction * (xa3 - xa2), 
                            ya2 + fraction * (ya3 - ya2), zg);
            localXY.add2(graphAxis.whereX, graphAxis.whereY);
            return true;
        }
        return false;
    }


    /** This draws the line in localXY and, if labelFlag, its label.
     * If the line is long enough, the label is drawn along the line near its middle
     * (with a gap in the line); otherwise it is drawn horizontally at the line's start.
     *
     * @param labelFlag true if the line should be labelled
     * @param rep2D2 true if the line should be drawn as a spline
     * @param d the label height
     * @param text the html text for the label
     */
    private void drawLabelledLine( 
        boolean labelFlag, boolean rep2D2, double d, String text) {

        if (Math2.almost0(d)) //labelHeight=0, so don't label
            labelFlag = false;

        int tPLineCSize = localXY.getSize() / 2;
        // Lines with fewer than 4 points are too short to break for a label along them.
        if (tPLineCSize < 4 || !labelFlag) {
            //no label along the line
            justDrawLine(rep2D2, 0, tPLineCSize);
            if (labelFlag) {
                path.setTextAngleDbl(0);
                drawing.captureHTMLText(text, localXY.ar[0], localXY.ar[1]);
            }
            return;
        }

        // For short lines the gap starts at point 1 rather than the true middle.
        int middleK = tPLineCSize < 10? 1 : tPLineCSize / 2;

        //find the next point far enough from the middle point to leave room for the label
        path.getHTMLTextExtent(text);
        // dsq is the squared distance needed from the gap start to fit the label text plus half
        // its height.
        double dsq = Math2.sqr(0.5 * d + path.getTextExtentXDbl());
        int hiMidI = middleK + middleK;
        int hiMidI1 = hiMidI + 1;
        double dar[] = localXY.ar;
        double xDown = dar[hiMidI];
        double yDown = dar[hiMidI1];
        int k2;
        tPLineCSize -= 1;
        for (k2 = middleK+1; k2 < tPLineCSize; k2++) {
            int k2k2 = k2 + k2;
            if (Math2.sqr(dar[k2k2] - xDown) +
                Math2.sqr(dar[k2k2 + 1] - yDown) > dsq)
                break;
        }
        if (k2 >= tPLineCSize) {
            //not enough room: draw the whole line and put the label at its start
            justDrawLine(rep2D2, 0, tPLineCSize + 1);
            path.setTextAngleDbl(0);
            drawing.captureHTMLText(text, localXY.ar[0], localXY.ar[1]);
        } else {
            justDrawLine(rep2D2, 0, middleK + 1);
            justDrawLine(rep2D2, k2, tPLineCSize + 1 - k2);
            double angle = Math2.degrees(Math2.atanXY(dar[k2 + k2] - xDown, dar[k2 + k2 + 1] - yDown));
            // Angles from 90 up to 270 would draw the text upside down, so they are turned by 180.
            if (angle >= 90 && angle < 270) //keep the text upright
                angle += 180;
            path.setTextAngleDbl(angle);
            drawing.captureHTMLText(text, 
                (dar[k2 + k2    ] + xDown)/2, 
                (dar[k2 + k2 + 1] + yDown)/2);
        }

    }


    /** Just draw (part of) the line in localXY.
     *
     * @param rep2D2 true if the line should be drawn as a spline
     * @param start The first point.
     * @param count The number of points to use.
     */
    private void justDrawLine(boolean rep2D2, int start, int count) {
        if (count < 1) return;
        captureXY.ensureCapacity(count*2, false);
        // captureXY is overwritten with the chosen slice of localXY; count is in points, so twice
        // that many doubles are copied.
        System.arraycopy(localXY.ar, start*2, captureXY.ar, 0, count*2);
        captureXY.setSize(count*2);
        drawing.capturePath(rep2D2, 8);
    }


    /**
     * This draws 2D simple color block representations, rep 10 (1 point) or 11 (4 points).
     * Adjacent cells in a row with the same color are drawn as one block.
     * Cells below the first level or at/above the last level aren't drawn.
     *
     * <p>This is similar to drawContourLines.
     *
     * @param rep Rep2DColoredBlocks1Point (use the cell's lower left z value) or 
     *    Rep2DColoredBlocks4Points (use the average of the cell's 4 corners).
     * @param levels the boundaries between color areas (e.g, 0, 100, 200). 
     * @param colors colors corresponding to the levels (converted in place via nps.drawColorAs)
     * @return "" if no error, else an error message
     */
    public String draw2DColoredBlocks(int rep, 
        ArrayFloat levels, ArrayInt colors) {

        try {
            //this finds the indices of xa and ya that are inside the graph area (plus one more)
            double gal0 = graphAxis.getRealLow( 0);
            double gah0 = graphAxis.getRealHigh(0);
            if (gah0 < gal0) {double d0 = gal0; gal0 = gah0; gah0 = d0; }
            double xaa[] = xa.ar;
            int xSize = xa.getSize();
            if (xSize <= 1 || xaa[0] >= gah0 || xaa[xSize - 1] <= gal0) return "";                
            int gi1 = 0;
            while (xaa[gi1] < gal0) gi1++;  //don't bother with binarySearch
            if (gi1 > 0 && Math2.almostEqual(xaa[gi1 - 1], gal0)) gi1--;
            int gi0 = xSize - 1;
            while (xaa[gi0] > gah0) gi0--;
            if (gi0 < xSize - 1 && Math2.almostEqual(xaa[gi0 + 1], gah0)) gi0++;
            if (gi0 - gi1 < 1) return ""; 

            double gal1 = graphAxis.getRealLow( 1);
            double gah1 = graphAxis.getRealHigh(1);
            if (gah1 < gal1) {double d0 = gal1; gal1 = gah1; gah1 = d0; }
            double yaa[] = ya.ar;
            int ySize = ya.getSize();
            if (ySize <= 1 || yaa[0] >= gah1 || yaa[ySize - 1] <= gal1) return "";
            int gj1 = 0;
            while (yaa[gj1] < gal1) gj1++;
            if (gj1 > 0 && Math2.almostEqual(yaa[gj1 - 1], gal1)) gj1--;
            int gj0 = ySize - 1;
            while (yaa[gj0] > gah1) gj0--;
            if (gj0 < ySize - 1 && Math2.almostEqual(yaa[gj0 + 1], gah1)) gj0++;
            if (gj0 - gj1 < 1) return "";

            float zaa[] = za.ar;

            //prepare the colors
            for (int k = colors.getSize() - 1; k >= 0; k--)
                colors.ar[k] = nps.drawColorAs(colors.ar[k]);
            
            // levelMax is the number of bands. Level indices below 0 or at least levelMax are not
            // drawn.
            int levelMax = levels.getSize() - 1;
            double gad0 = graphAxis.getRealLow(2);
            boolean isRep2DColoredBlocks1Point = rep == Rep2DColoredBlocks1Point;

            for (int j = gj1; j < gj0; j++) {
                int rowBase = j * xSize; 

                //the left edge of the first block
                graphAxis.where(xaa[gi1], yaa[j    ], gad0);
                double x0 = graphAxis.whereX;
                double y0 = graphAxis.whereY;
                graphAxis.where(xaa[gi1], yaa[j + 1], gad0);
                double x1 = graphAxis.whereX;
                double y1 = graphAxis.whereY;

                //the value of the first cell (1e32f if any corner is missing)
                float lev;
                if (isRep2DColoredBlocks1Point) {
                    lev = zaa[rowBase + gi1];
                } else {
                    float z0 = zaa[rowBase + gi1];
                    float z1 = zaa[rowBase + gi1 + 1];
                    float z2 = zaa[rowBase + xSize + gi1 + 1];
                    float z3 = zaa[rowBase + xSize + gi1];
                    // A cell with a missing corner gets 1e32, so it falls at or above the last
                    // level and isn't drawn, unless the levels go that high.
                    lev = z0 < 1e31f && z1 < 1e31f && z2 < 1e31f && z3 < 1e31f? 
                        (z0 + z1 + z2 + z3) / 4 : 1e32f;
                }

                for (int i = gi1; i < gi0; i++) {
                    //the left edge of this block
                    double oldX0 = x0, oldY0 = y0, oldX1 = x1, oldY1 = y1;

                    //find the level index for this cell
                    int minI;
                    for (minI = -1; minI < levelMax && lev >= levels.ar[minI + 1]; minI++) {}

                    //extend the block while the next cell has the same level index
                    for (; i < gi0 - 1; i++) {
                        if (isRep2DColoredBlocks1Point) {
                            lev = zaa[rowBase + i + 1];
                        } else {
                            float z0 = zaa[rowBase + i + 1];
                            float z1 = zaa[rowBase + i + 2];
                            float z2 = zaa[rowBase + xSize + i + 2];
                            float z3 = zaa[rowBase + xSize + i + 1];
                            lev = z0 < 1e31f && z1 < 1e31f && z2 < 1e31f && z3 < 1e31f? 
                                (z0 + z1 + z2 + z3) / 4 : 1e32f;
                        }
                        if (minI < 0? lev >= levels.ar[0] :
                            minI >= levelMax? lev < levels.ar[levelMax] :
                            lev <  levels.ar[minI] || lev >= levels.ar[minI + 1]) 
                            break;
                    }

                    //the right edge of this block
                    graphAxis.where(xaa[i + 1], yaa[j    ], gad0);
                    x0 = graphAxis.whereX;
                    y0 = graphAxis.whereY;
                    graphAxis.where(xaa[i + 1], yaa[j + 1], gad0);
                    x1 = graphAxis.whereX;
                    y1 = graphAxis.whereY;

                    if (minI >= 0 && minI < levelMax) {
                        path.setBackgroundColor(colors.ar[minI]);
                        captureXY.clear();
                        captureXY.add2(oldX0, oldY0);
                        // The first point is added twice, as written.
                        captureXY.add2(oldX0, oldY0);
                        captureXY.add2(x0, y0);
                        captureXY.add2(x1, y1);
                        captureXY.add2(oldX1, oldY1);
                        captureXY.add2(oldX0, oldY0);
                        drawing.capturePoly(true, false);
                    }
                }
            }

        } catch (Throwable t) {
            return MustBe.throwable("Grid.draw2DColoredBlocks", t);
        }

        return "";
    }

    
    /** This sets zLevels and labelsAt for the z axis (see setLevelsAndLabelsAt),
     * using the z axis' type, suggested divisions, and linear range.
     *
     * @param majorText the labelled levels (see setLevelsAndLabelsAt)
     * @param minorText the other levels (see setLevelsAndLabelsAt)
     */
    public void setZLevelsAndLabelsAt(String majorText, String minorText) {
        setLevelsAndLabelsAt(graphAxis.getType(ZAxis), majorText, minorText, 
            graphAxis.getSuggestedDivision1(ZAxis), 
            graphAxis.getSuggestedDivision2(ZAxis),
            graphAxis.linearMin[ZAxis], graphAxis.linearMax[ZAxis]); 
    }

    /** This sets zLevels (all levels, ascending) and labelsAt (true for the labelled levels).
     * Each text is either a CSV list of levels or a division (if it isn't a valid number,
     * the default division is used).
     * This uses (and changes) graphAxis.ticksAt.
     *
     * @param type the axis type
     * @param majorText the labelled levels
     * @param minorText the other levels
     * @param majorDivision the default division for majorText
     * @param minorDivision the default division for minorText
     */
    public void setLevelsAndLabelsAt(int type, 
        String majorText, String minorText,
        double majorDivision, double minorDivision, 
        double linearMin, double linearMax) { 

        zLevels.clear();
        labelsAt.clear();
        ArrayDouble ticksAt = graphAxis.ticksAt;
        // A comma after the first character means an explicit list of levels. Otherwise the text
        // is a division, and an unparsable value, which gives a very large number, falls back to
        // the default division.
        if (minorText.indexOf(',') > 0) {
            ticksAt.resetWithCSV(minorText);
        } else {
            double d = String2.toDouble(minorText);
            if (d > 1e295)
                d = minorDivision;
            graphAxis.setTicksAt(type, linearMin, linearMax, 
                d, true);
            //unlinearize it
            if (type != 0) {
                int n = ticksAt.getSize();
                for (int i = 0; i < n; i++) 
                    ticksAt.ar[i] = GraphAxis.unlinearize(type, ticksAt.ar[i]);
            }
        }
                
        int n = ticksAt.getSize();
        for (int i = 0; i < n; i++) 
            zLevels.insertAscending(
                Math2.doubleToFloat(Math2.almost0(ticksAt.ar[i])? 0 : ticksAt.ar[i]),
                false);
        if (majorText.indexOf(',') > 0) {
            ticksAt.resetWithCSV(majorText);
        } else {
            double d = String2.toDouble(majorText);
            if (d > 1e295)
                d = majorDivision;
            graphAxis.setTicksAt(type, linearMin, linearMax, 
                d, false);
            //unlinearize it
            if (type != 0) {
                int n2 = ticksAt.getSize();
                for (int i = 0; i < n2; i++) 
                    ticksAt.ar[i] = GraphAxis.unlinearize(type, ticksAt.ar[i]);
            }
        }
        n = ticksAt.getSize();
        for (int i = 0; i < n; i++) 
            zLevels.insertAscending(
                Math2.doubleToFloat(Math2.almost0(ticksAt.ar[i])? 0 : ticksAt.ar[i]),
                false);

        //label the major levels
        labelsAt.setSizeAndValue(zLevels.getSize(), false);
        n = ticksAt.getSize();
        for (int i = 0; i < n; i++) 
            labelsAt.set(zLevels.indexOf(
                Math2.doubleToFloat(Math2.almost0(ticksAt.ar[i])? 0 : ticksAt.ar[i]), 0), true);
    }


    /** This populates the colorArray (one color per zLevel).
     *
     * @param arrayType the type of color array (see Color2.setColorArray)
     */
    public void setColorArray(int arrayType) {
        Color2.setColorArray(arrayType,
            zLevels.getSize(), graph.getDrawColorArraysDarkToLight(), colorArray);
    }


    /**
     * The constructor just captures references to other objects used by this class.
     */
    public GraphGrid(Graph graph) {
        this.graph = graph;
        drawing = graph.drawing;
        captureXY = drawing.captureXY;
        graphAxis = graph.axis;
        path = graph.path; 
        nps = path.nps;
    }


}
