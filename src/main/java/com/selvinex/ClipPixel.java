package com.selvinex;

/**
 * This class determines if part of a line segment is inside a 
 * clipping rectangle, and eliminates the piece(s) that fall outside.
 */
public class ClipPixel {

    public int minX, minY, maxX, maxY; //the clip rectangle
    public int p1X, p1Y, p2X, p2Y; // the points to be tested
    public int halfX, halfY; // what is returned by half()

    /** This defines (or resets) the clipping rectangle. */
    public void reset(int minX, int minY, int maxX, int maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        p1X = 0;
        p1Y = 0;
        p2X = 0;
        p2Y = 0;
    }

    /**
     * This returns the outcode of a point: bit 1 = above maxY, 2 = below minY,
     * 4 = right of maxX, 8 = left of minX.
     */
    public int code(int x, int y) {
        int result = 0;
        // The bits are exclusive in pairs (above/below, right/left), so two codes sharing a bit
        // means both points are outside the same edge.
        if (maxY < y) result += 1;
        if (y < minY) result += 2;
        if (maxX < x) result += 4;
        if (x < minX) result += 8;
        return result;
    }

    /**
     * This moves p2 along the line toward p1 onto the clipping rectangle's
     * edges and returns the code for the new point (also in halfX, halfY).
     *
     * @param p1X,p1Y the other end of the segment
     * @param p2X,p2Y a point which is outside the clip rectangle
     */
    public int half(int p1X, int p1Y, int p2X, int p2Y) {

        // if above the rectangle
        if ( (p2Y > maxY) && (p1Y != p2Y)) { 
            // Math2.mulDiv gives the x step proportional to the y step to the edge; the p1Y != p2Y
            // test above avoids dividing by zero.
            p2X += Math2.mulDiv(maxY - p2Y, p1X - p2X, p1Y - p2Y);
            p2Y = maxY;
        // if below the rectangle
        } else  if ( (p2Y < minY) && (p1Y != p2Y)) { 
            p2X += Math2.mulDiv(minY - p2Y, p1X - p2X, p1Y - p2Y);
            p2Y = minY;
        }
        // if to the right of the rectangle
        // don't make this an 'else if' -- p2Y may have changed above
        if ( (p2X > maxX) && (p1X != p2X)) { 
            p2Y += Math2.mulDiv(maxX - p2X, p1Y - p2Y, p1X - p2X);
            p2X = maxX;
        // if to the left of the rectangle
        } else if ( (p2X < minX) && (p1X != p2X)) {
            p2Y += Math2.mulDiv(minX - p2X, p1Y - p2Y, p1X - p2X);
            p2X = minX;
        }

        halfX = p2X;
        halfY = p2Y;
        // A nonzero code means the line misses the rectangle even after clipping, which segment
        // uses to reject.
        return code(halfX, halfY);
    }

    /**
     * This tries to clip the segment (p1X, p1Y)-(p2X, p2Y)
     * to the clipping rectangle.
     * If the clipped piece is inside the rectangle, it returns true,
     * and the new segment is in the public variables
     * p1X, p1Y, p2X, p2Y.
     */
    public boolean segment(int p1X, int p1Y, int p2X, int p2Y) {

        this.p1X = p1X;
        this.p1Y = p1Y;
        this.p2X = p2X;
        this.p2Y = p2Y;

        int codeP1 = code(this.p1X, this.p1Y);
        int codeP2 = code(this.p2X, this.p2Y);

        // trivial accept
        if ( ( codeP1 | codeP2) == 0) {
              return true;
        }

        // trivial reject
        if ( ( codeP1 & codeP2) != 0) {
              return false;
        }

        if (codeP1 != 0) {
            // p1 is clipped toward the original p2, which is still in the fields at this point.
            codeP1 = half(this.p2X, this.p2Y,  this.p1X, this.p1Y);
            this.p1X = halfX;
            this.p1Y = halfY;
        } 

        if (codeP2 != 0) {
            // p2 is clipped toward the already clipped p1, which lies on the same line, so the
            // result matches.
            codeP2 = half(this.p1X, this.p1Y,   this.p2X, this.p2Y);
            this.p2X = halfX;
            this.p2Y = halfY;
        }

        // accept if both clipped points are inside
        return (( codeP1 | codeP2) == 0);        
    }        

    // check if the xs and the ys are not all on one outer side of the bounding rectangle
    public boolean mightBeInRange(ArrayInt xs, ArrayInt ys) {
        // The larger size is used, so xs and ys must each have at least that many elements in ar;
        // any shorter array is read past its size.
        int size = Math.max(xs.getSize(), ys.getSize());
        int i = 0;
        if (size < 1) return false;

        // Only the first point's side is checked: a return of false means every x is on that same
        // outer side, which proves no overlap, while true is only a possible overlap.
        if ((xs.ar[i] < minX)) {
            // need to check those up to the first good x
            for (i = 1; i < size; i++) {
                if (xs.ar[i] >= minX){
                    break;   
                }
            }
            if (i == size) return false; 
        } else if (xs.ar[i] > maxX){
            for (i = 1; i < size; i++) {
                if (xs.ar[i] <= maxX){
                    break;
                }
                
            } 
            if (i == size) return false;
        } 

        // x and y are tested separately, so true does not mean one point is inside; it is only a
        // cheap rejection test.
        i = 0;
        if (ys.ar[i] < (minY)) {
            for (i = 1; i < size; i++) {

                if (ys.ar[i] >= minY){
                   break;
                }
        
            }  
            if (i == size) return false;
        } else if (ys.ar[i] > (maxY)){
            for (i = 1; i < size; i++) {

                if (ys.ar[i] <= maxY){
                    break;
                }
                
            } 
            if (i == size) return false;
        }
        return true;
    }

    /** 
     * This is a trivial test of if there is any overlap of the specified range 
     * and the range (minX to maxX).
     *
     * @param minxx
     * @param maxxx
     * @return true if there is any overlap
     */
    public boolean xOverlap(int minxx, int maxxx) {
        // The edges are exclusive, so ranges that only touch at minX or maxX do not overlap.
        return !(maxxx <= minX || minxx >= maxX);
    }


    /**
     * The constructor.
     */
    public ClipPixel(int minXi, int minYi, int maxXi, int maxYi) {
        reset(minXi,minYi, maxXi, maxYi);
    }

}
