/*
 * Renders a FlatPath's pixel polyline in the patterned style chosen by path.lineType2: 1 draws
 * on/off dashes spelled by a pattern string, 3 draws two offset rails, 4 draws rails plus cross
 * ties, and 5 or 6 draw the line with filled triangles on one side or the other. draw walks every
 * pixel of each segment with Bresenham stepping and spends a dot budget; when dashDotsToGo runs
 * out, dashSetDotsToGo finishes the current piece and starts the next, dashAddVertex feeds segment
 * ends into the shared PixelArrays, and dashEnd flushes what remains. A coordinate of 2000000000
 * or more marks a break, after which dashEnd and dashReset restart the pattern.
 */
package com.selvinex;

public class DashedLine {

    NPS nps;
    Path path;
    FlatPath flatPath;
    PixelArray thisFlatPath;
    /**
     * Points of the piece being built: the current dash for type 1, the first rail for types 3 and
     * 4, the base line for types 5 and 6.
     */
    PixelArray dashedPath = new PixelArray(32);
    PixelArray dashedPath2 = new PixelArray(2);  //second line (types 3, 4) or triangle (types 5, 6)
    Arms dashArms = new Arms();
    int lineWidth;
    int lineType2;
    int dashNextPo;        //the next position in lineTypeName (or the triangle step for types 5, 6)
    int dashDots;          //how much the dash runs (lineDashsize * 100)
    int dashDotsToGo;      //number of dots until next switch of on/off
    int lastVertexX, lastVertexY;
    int lastCrossX, lastCrossY;
    boolean dashCurrentlyOn;  //true if the current dash is drawn; is changed in dashSetDotsToGo
    String lineTypeName = "-";
    int lineTypeLength = 1;
    /**
     * Two endpoints of one type 4 tie, overwritten for each tie.
     */
    int rrTieX[] = new int[2], rrTieY[] = new int[2];

    /**
     * Sentinel-fills the last vertex and crossing so the first segment after a start or break has
     * no predecessor; the closing sentinel call to dashSetDotsToGo draws nothing but loads the
     * first dash budget.
     */
    private void dashReset() {
        dashedPath.clear();
        dashedPath2.clear();

        dashDots = path.lineDashsize * 100;
        lastVertexX = 2000000000;
        lastVertexY = 2000000000;
        lastCrossX = 2000000000;
        lastCrossY = 2000000000;
        dashCurrentlyOn = false;
        dashNextPo = 0;
        dashArms.setUp(path.lineDashsize, path.lineDashsize);
        dashSetDotsToGo(2000000000,2000000000, 2000000000,2000000000);
    }

    /**
     * Called when the dot budget runs out; crossX/crossY is the pixel just left and
     * nextVertexX/nextVertexY the pixel just reached, both sentinels when called from dashReset.
     */
    private void dashSetDotsToGo(int crossX, int crossY, int nextVertexX, int nextVertexY) {
        if (lineType2 == 1) {
            if (dashCurrentlyOn) {
                //draw the segment were on
                if (crossX < 2000000000)
                    dashedPath.add(crossX, crossY);
                nps.drawWidePolyline(dashedPath.x, dashedPath.y, dashedPath.getSize(), lineWidth);
            }

            //find the next segment type to draw
            dashedPath.clear();
            if (dashNextPo >= lineTypeLength)
                dashNextPo = 0;
            char nextType = lineTypeName.charAt(dashNextPo);
            dashCurrentlyOn = nextType != ' ';
            boolean hitDifferent = false;
            int nDots = 1;
            // Counts the run of identical pattern characters starting at dashNextPo; with "-- "
            // and dashNextPo 0 the run is "--", so nDots is 2 and dashNextPo stops at 2, and the
            // next call finds the single blank and wraps to 0.
            do {
                dashNextPo++;
                if (dashNextPo >= lineTypeLength) {
                    dashNextPo = 0;
                    hitDifferent = true;
                } else {
                    if (lineTypeName.charAt(dashNextPo) != nextType) 
                        hitDifferent = true;
                    else nDots++;
                }
            } while (!hitDifferent);
            dashDotsToGo = nDots * dashDots;

            //draw the portion of line segment now in this trapezoid
            //after dashNextPo calculated above (since dashAddVertex is after this call)
            if (dashCurrentlyOn && nextVertexX < 2000000000)
               dashedPath.add(nextVertexX, nextVertexY);

        } else if (lineType2 == 3 ) {
            dashDotsToGo = 1999999990; //never get it; see dashAddVertex

        } else if (lineType2 == 4) {
            // A tie needs two real crossings, so the first call after dashReset only records its
            // crossing.
            if (Math.max(crossX, lastCrossX) < 2000000000) {
                dashArms.calculate(lastCrossX, lastCrossY, crossX, crossY);
                // Each tie spans 1.5 times the start-to-finish offset from Arms, centred on the
                // crossing; an offset difference of (8,0) gives tieHalf (6,0), a tie from crossX-6
                // to crossX+6.
                int tieHalfX = Math2.mulDiv(dashArms.startX - dashArms.finishX, 3, 4);
                int tieHalfY = Math2.mulDiv(dashArms.startY - dashArms.finishY, 3, 4);
                rrTieX[0] = crossX - tieHalfX;
                rrTieY[0] = crossY - tieHalfY;
                rrTieX[1] = crossX + tieHalfX;
                rrTieY[1] = crossY + tieHalfY;
                nps.drawWidePolyline(rrTieX, rrTieY, 2, lineWidth);
            }
            lastCrossX = crossX;
            lastCrossY = crossY;

            dashDotsToGo = dashDots;
        
        } else if (lineType2 == 5 || lineType2 == 6) { //triangles; 5 and 6 point to opposite sides
            //every third time
            if (crossX >= 2000000000) {
                dashDotsToGo = dashDots; //the other dots
            } else {
                // Each triangle takes three budget stops: the first sets a base corner, the second
                // the apex, the third the other base corner and the fill, followed by a full dash
                // of plain line.
                if (dashNextPo == 0) { 
                    dashedPath2.clear();  //triangle
                    dashedPath2.add(crossX, crossY);
                    dashedPath2.add(crossX, crossY); //needed in case arms.calc not called below
                    lastVertexX = crossX; //needed in case arms.calc not called below
                    lastVertexY = crossY; //needed in case arms.calc not called below
                    dashNextPo++;
                    dashDotsToGo = dashDots >> 1;
                } else if (dashNextPo == 1) {  //2nd bit of dash
                    dashArms.calculate(lastVertexX, lastVertexY, crossX, crossY);
                    if (lineType2 == 6) {
                        // The apex is pushed off the line by the Arms offset difference; type 6
                        // and type 5 use opposite signs, so the triangles sit on opposite sides.
                        dashedPath2.x[0] = crossX + dashArms.startX - dashArms.finishX;
                        dashedPath2.y[0] = crossY + dashArms.startY - dashArms.finishY;
                    } else {
                        dashedPath2.x[0] = crossX + dashArms.finishX - dashArms.startX;
                        dashedPath2.y[0] = crossY + dashArms.finishY - dashArms.startY;
                    }
                    dashNextPo++;
                    dashDotsToGo = dashDots >> 1;
                } else if (dashNextPo == 2) { //3rd bit of dash
                    dashedPath2.add(crossX, crossY);
                    dashedPath2.add(dashedPath2.x[0], dashedPath2.y[0]);
                    // The polygon is apex, first corner, any path vertices passed meanwhile, last
                    // corner and apex again.
                    nps.fillPolygon(dashedPath2.x, dashedPath2.y, dashedPath2.getSize(), true);
                    dashNextPo = 0;
                    dashDotsToGo = dashDots; //dashed segment
                }
            
            }
        }
    }

    private void dashAddVertex(int vertexX, int vertexY) {

        if (vertexX >= 2000000000)
            return;
        if (lineType2 == 1) {
            dashedPath.add(vertexX, vertexY);

        } else if (lineType2 == 3 || lineType2 == 4) {
            // Rails need a previous vertex and a non-zero segment, so the first vertex after a
            // reset and repeated points only update lastVertex.
            if (lastVertexX < 2000000000 && (vertexX != lastVertexX || vertexY != lastVertexY)) {
                dashArms.calculate(lastVertexX, lastVertexY, vertexX, vertexY);
                dashedPath.addIfNotCrossing(lastVertexX + dashArms.startX,  lastVertexY + dashArms.startY, 
                                    vertexX + dashArms.startX,  vertexY + dashArms.startY);
                dashedPath2.addIfNotCrossing(lastVertexX + dashArms.finishX, lastVertexY + dashArms.finishY, 
                                     vertexX + dashArms.finishX, vertexY +  dashArms.finishY);
            }
            lastVertexX = vertexX;
            lastVertexY = vertexY;

        } else if (lineType2 == 5 || lineType2 == 6) {
            dashedPath.add(vertexX, vertexY);
            dashedPath2.add(vertexX, vertexY);
        }

    }

    private void dashEnd() {
        //called at a break in the path and at the end of the path
        if (lineType2 == 1) {
            // An off run leaves nothing to draw; the points collected are dropped by the following
            // dashReset or the end of drawing.
            if (dashCurrentlyOn) 
                nps.drawWidePolyline(dashedPath.x, dashedPath.y, dashedPath.getSize(), lineWidth);

        } else if (lineType2 == 3 || lineType2 == 4) {
            nps.drawWidePolyline(dashedPath.x, dashedPath.y, dashedPath.getSize(), lineWidth);
            nps.drawWidePolyline(dashedPath2.x, dashedPath2.y, dashedPath2.getSize(), lineWidth);

        } else if (lineType2 == 6 || lineType2 == 5) {
            nps.drawWidePolyline(dashedPath.x, dashedPath.y, dashedPath.getSize(), lineWidth);
            
        }
    }

    public void draw(PixelArray thisFlatPath2) {
        thisFlatPath = thisFlatPath2;
        lineType2 = path.lineType2;
        if (lineType2 <= 0 || lineType2 == 2 || lineType2 > 6)  //these line types aren't drawn here
            return;
        lineWidth = path.lineWidth;

        // do a modified Bresenham's algorithm
        int x, y;
        int nPoints = thisFlatPath.getSize();
        // A straight pixel step costs 100 of the budget and a minor-axis step another 40
        // (100*4/10), so a diagonal pixel costs 140, close to 100 times the square root of 2.
        int stepx = 100;
        int stepy = 100;
        int stepxi = Math2.smallMulDiv(stepx, 4, 10);
        int stepyi = Math2.smallMulDiv(stepy, 4, 10);
        int lastX, lastY;

        if (lineType2 == 1) {
            // An out-of-range index or an empty name falls back to "- ", so charAt in
            // dashSetDotsToGo always has a character to read.
            lineTypeName = path.lineType >= 0 && path.lineType < Path.lineTypeNames.length?
                Path.lineTypeNames[path.lineType] : "- ";
            if (lineTypeName.length() == 0) lineTypeName = "- ";
            lineTypeLength = lineTypeName.length();
        }
        dashReset();

        lastX = thisFlatPath.x[0];
        lastY = thisFlatPath.y[0];
        // Tracks whether the previous point was real, so a segment is stepped only when both of
        // its ends are real.
        boolean lastWasOn = lastX < 2000000000;
        for (int i = 1; i < nPoints; i++) {
            if (nps.cancelRedraw)
                return;

            x = lastX;
            y = lastY;
            lastX = thisFlatPath.x[i]; //changes
            lastY = thisFlatPath.y[i]; //changes

            boolean on = lastX < 2000000000; //changes

            // At a break the finished pieces are drawn and the pattern restarts, so the dash phase
            // is not carried across gaps.
            if (!on) {
                dashEnd();
                dashReset();

            } else if (lastWasOn) {
                // The segment start goes into the current piece before stepping, so a dash begun
                // here starts at the vertex.
                dashAddVertex(x,y);
                int e;
                int dx = Math.abs(lastX-x);
                int dy = Math.abs(lastY-y);
                int xstep = x < lastX? 1 : -1;
                int ystep = y < lastY? 1 : -1;
                if (dx > dy) {
                    // Starting the error at half the major length rounds each minor-axis step to
                    // the nearest pixel.
                    e = (dx >> 1);
                    while (x != lastX) {
                        int dashx = x, dashy = y;
                        e += dy;
                        x += xstep;
                        dashDotsToGo -= stepx;
                        if (e >= dx) {
                            e -= dx;
                            y += ystep;
                            dashDotsToGo -= stepyi;
                        }
                        // dashx/dashy is the pixel before this step, so a finished dash ends where
                        // the budget ran out and the next starts at the new pixel.
                        if (dashDotsToGo <= 0)  
                            dashSetDotsToGo(dashx, dashy, x, y);
                    }

                } else {
                    e = (dy >> 1);
                    while (y != lastY) {
                        int dashx = x, dashy = y;
                        e += dx;
                        y += ystep;
                        dashDotsToGo -= stepy;
                        if (e >= dy) {
                            e -= dy;
                            x += xstep;
                            dashDotsToGo -= stepxi;
                        }
                        if (dashDotsToGo <= 0)  
                            dashSetDotsToGo(dashx, dashy, x, y);
                    } 
                }
                // The segment end is added after stepping so any dash still open carries through
                // to this vertex.
                dashAddVertex(lastX, lastY);
            } 
            lastWasOn = on;
        }
        dashEnd();
    }

    public DashedLine(FlatPath flatPath) {
        this.flatPath = flatPath;
        path = this.flatPath.path();
        nps = path.nps;
    }

}
