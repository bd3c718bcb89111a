package com.selvinex;

/** 
 * This is used to clip lines (usually a polygon's segments) to a rectangle
 * by a modified Cohen-Sutherland line clipping algorithm.
 */
public class ClipPoint {

    /** The bounds of the rectangle. */
    public double minX, minY, maxX, maxY;

    /** The segment's endpoints.  These may have been moved onto the rectangle's edges. */
    public double x1, y1, x2, y2;

    /** The point most recently moved onto the rectangle's edges by half(). */
    public double halfX, halfY;
  
    /**
     * Use this method to change the rectangle's bounds.
     *
     * @param extent_minX
     * @param extent_minY
     * @param extent_maxX
     * @param extent_maxY
     */
    public void reset(double extent_minX, double extent_minY, double extent_maxX, double extent_maxY) {
        minX = extent_minX;
        minY = extent_minY;
        maxX = extent_maxX;
        maxY = extent_maxY;
    }

    /** 
     * This returns the code for a point.
     *   <br>8 = beyond maxY, 4 = below minY, 2 = beyond maxX, 1 = below minX
     *
     * @param x  a point
     * @param y 
     * @return code
     */
    public int code(double x, double y) {
        int c = 0;
        // Bits combine, so a point beyond maxY and below minX gets 8|1 = 9; 0 means inside or on
        // an edge, since the tests are strict.
        if (maxY < y) c |= 8;
        if (y < minY) c |= 4;
        if (maxX < x) c |= 2;
        if (x < minX) c |= 1;
        return c;
    }
    
    /** 
     * This moves the point (x,y), which is outside of the rectangle, along the
     * segment toward the other end point (x2,y2) onto the rectangle's edges.
     * The result is stored in halfX, halfY.
     *
     * @param x2 the other end point of the segment
     * @param y2
     * @param x the point to be moved
     * @param y 
     * @return the code of the moved point
     */
    public int half(double x2, double y2, double x, double y) {
        
        // Y is clipped before x; after moving onto maxY or minY the point may still lie beyond an
        // x bound, so the x step below runs on the already moved point.
        if (y > maxY  && y2 != y) {
            //going up out of top
            x += (maxY - y) * (x2 - x) / (y2 - y);
            y = maxY;
        } else if (y < minY  && y2 != y) {
            //going down out of bottom
            x += (minY - y) * (x2 - x) / (y2 - y);
            y = minY;
        }
        // A vertical or horizontal segment (x2 == x) skips the move, avoiding a division by zero;
        // the returned code then stays nonzero.
        if (x > maxX  && x2 != x) {
            //going right out of right
            y += (maxX - x) * (y2 - y) / (x2 - x);
            x = maxX;
        } else if (x < minX  && x2 != x) {
            //going left out of left
            y += (minX - x) * (y2 - y) / (x2 - x);
            x = minX;
        }
        halfX = x;
        halfY = y;
        // A nonzero result means the segment misses the rectangle even though both ends did not
        // share an outside bit, e.g. one passing diagonally past a corner.
        return code(x,y);
    }

    /** 
     * This determines if a segment is within the rectangle.
     * If an end point is outside of the rectangle, it is moved along
     * the segment onto the rectangle's edges (see half()) and 
     * the result is stored in x1, y1, x2, y2.
     *
     * @param x1 seg.p.x
     * @param y1 seg.p.y
     * @param x2 seg.q.x
     * @param y2 seg.q.y
     * @return true if lineToBeDrawn
     */
    public boolean segment(double x1, double y1, double x2, double y2) {

        //adapted from Cohen-Sutherland line clipping
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        // The codes come from the stored copies, so x1..x2 always hold the latest endpoints even
        // when this returns early.
        int c1 = code(this.x1, this.y1);
        int c2 = code(this.x2, this.y2);
        if ((c1 | c2) == 0)  //|, so 0 only if both are 0 (i.e., in), so 0 if both are in
            return true; //both ends are within rectangle

        // A shared bit means both ends lie beyond the same side, so no part of the segment can be
        // inside.
        if ((c1 & c2) != 0)  //so if any bits are 1 in both, entire segment is outside the rectangle
            return false; 

        if (c1 != 0) { //p1 is outside
            // P1 is moved toward the original p2, before p2 itself is moved.
            c1 = half(this.x2, this.y2, this.x1, this.y1); //c1 = code at new (x1,y1)
            this.x1 = halfX;
            this.y1 = halfY;
        }
        if (c2 != 0) { //p2 is outside
            // P2 is moved toward the already clipped p1, which lies on the same line, so the
            // direction is unchanged.
            c2 = half(this.x1, this.y1, this.x2, this.y2); //c2 = code at new (x2,y2)
            this.x2 = halfX;
            this.y2 = halfY;
        }

        // When false, x1..x2 may still hold partly moved points and should not be drawn.
        return (c1 | c2) == 0; //true if both ends are within rectangle
            
    }
   
    /**
     * This appends a filled path for a polygon that is clipped to the rectangle.
     * 
     * @param pathXA an array of x values for the polygon.  If it is empty, nothing is appended.
     * @param pathYA an array of y values for the polygon.  Only as many values as the smaller
     *    of pathXA and pathYA are used.
     * @param fillXA the ArrayDouble to which the x values for the filled polygon are to be appended
     * @param fillYA the ArrayDouble to which the y values for the filled polygon are to be appended
     */
    public void appendFillPath(ArrayDouble pathXA, ArrayDouble pathYA, 
        ArrayDouble fillXA, ArrayDouble fillYA) {
        int n = pathXA.getSize();
        n = Math.min(n, pathYA.getSize());
        if (n == 0)
            return;
        // Remember where this polygon's output starts, so it can be closed with its own first
        // appended point rather than an earlier polygon's.
        int startPathPo = fillXA.getSize();
        
        //if the polygon isn't closed, temporarily add the 1st point at the end
        double ax = pathXA.ar[0];   
        double ay = pathYA.ar[0];   
        int nm1 = n - 1;
        // A single point is always treated as open, so one degenerate segment back to itself is
        // examined.
        if (n == 1 || pathXA.ar[nm1] != ax || pathYA.ar[nm1] != ay) {
            pathXA.add(ax);
            pathYA.add(ay);
            nm1 = n;
        }
        // Ax,ay carry p2 of one segment into p1 of the next, so each point is read once.
        for (int p = 0; p < nm1; p++) {
            double p1x = ax;
            double p1y = ay;
            ax = pathXA.ar[p + 1];   
            ay = pathYA.ar[p + 1];   
            // Now ax,ay are p2x,y
       
            double p2x = ax;
            double p2y = ay;
             
            double dx = p2x - p1x;
            double dy = p2y - p1y; 
            double minT_X, maxT_X;
            double minT_Y, maxT_Y;
            // For a rising x, the first bound crossed is maxX in this reversed setup, and the
            // other is minX; a vertical segment right of maxX is handled as if rising so its t
            // values stay consistent.
            if (dx > 0  || (dx == 0 && p1x > maxX)) { //p1x == p2x and ==maxX doesn't count
                minT_X = maxX;
                maxT_X = minX;
            } else {
                minT_X = minX;
                maxT_X = maxX;
            }
            if (dy > 0  || (dy == 0 && p1y > maxY)) { //p1y == p2y and ==maxY doesn't count
                minT_Y = maxY;
                maxT_Y = minY;
            } else {
                minT_Y = minY;
                maxT_Y = maxY;
            }

            //find t1 and t2 (the positions along the segment where it crosses minT_X and minT_Y)
            double t1 = dx != 0? (minT_X - p1x) / dx : 
                        p1x >= minX && p1x <= maxX? 1e300 : -1e300;
            double t2 = dy != 0? (minT_Y - p1y) / dy : 
                        p1y >= minY && p1y <= maxY? 1e300 : -1e300;
            double tMin, tMax;
            // TMin and tMax are the earlier and later crossings of the minT bounds, as fractions
            // of the segment from 0 (p1) to 1 (p2).
            if (t1 < t2) {tMin = t1; tMax = t2; } else {tMin = t2; tMax = t1; }

            // A tMax at or before 0 means both crossings happen before p1, so nothing from this
            // segment is appended.
            if (tMax > 0) {

                //find t3 and t4 (the positions along the segment where it crosses maxT_X and maxT_Y)
                double t3 = dx != 0? (maxT_X - p1x) / dx : -1e300;
                double t4 = dy != 0? (maxT_Y - p1y) / dy : -1e300;
                double t34Max = t3 < t4? t4 : t3;

                // The segment reaches the second bound of one axis before the first of the other,
                // so it passes outside a corner; only that corner is appended, chosen by which
                // maxT crossing comes later.
                if (tMin < t34Max) {
                    //the segment passes by a corner of the rectangle
                    if (tMin > 0 && tMin <= 1) {
                        if (t3 < t4) {
                            fillXA.add(minT_X);                            
                            fillYA.add(maxT_Y);                            
                        } else {
                            fillXA.add(maxT_X);                            
                            fillYA.add(minT_Y);                          
                        }
                    }
                } else if (tMin > 0 && t34Max <= 1) {
                    //add the point where the segment enters the rectangle
                    if (t34Max > 0) {
                        // The later of t3 and t4 decides which edge is the entry: with t3 > t4 the
                        // entry is on the x bound, with its y interpolated as p1y + t3 * dy.
                        if (t3 > t4) {
                            fillXA.add(maxT_X);                            
                            fillYA.add(p1y + t3 * dy);                            
                        } else {
                            fillXA.add(p1x + t4 * dx);                            
                            fillYA.add(maxT_Y);                          
                        }
                    }
                    if (tMin <= 1) {
                        //add the point where the segment leaves the rectangle
                        if (t1 < t2) {
                            fillXA.add(minT_X);                            
                            fillYA.add(p1y + t1 * dy);                            
                        } else {
                            fillXA.add(p1x + t2 * dx);                            
                            fillYA.add(minT_Y);                           
                        }
                    } else {   //draw to p2
                        fillXA.add(p2x);
                        fillYA.add(p2y);
                    }
                }

                // When the later crossing also falls within the segment, the corner where minT_X
                // meets minT_Y is appended to keep the filled path along the rectangle's border.
                if (tMax > 0 && tMax <= 1) {
                    //add corner
                    fillXA.add(minT_X);                            
                    fillYA.add(minT_Y);                            
                }

            }
        }

        //finish the polygon by repeating 1st point
        if (fillXA.getSize() > startPathPo) {
            fillXA.add(fillXA.ar[startPathPo]);
            fillYA.add(fillYA.ar[startPathPo]);
        }

        //remove the temporarily added point
        if (nm1 != n - 1) {
            pathXA.pop();
            pathYA.pop();
        }
    }

    /**
     * This constructor lets you specify the rectangle to which
     * lines will be clipped.
     *
     * @param extent_minX  
     * @param extent_minY  
     * @param extent_maxX  
     * @param extent_maxY  
     */
    public ClipPoint(double extent_minX, double extent_minY, 
            double extent_maxX, double extent_maxY) {
        reset(extent_minX, extent_minY, extent_maxX, extent_maxY);
    }

}
