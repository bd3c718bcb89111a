package com.selvinex;

/**
 * This class trims the ends of a line segment: each end is moved
 * toward the other end so it is size2 away (along the dominant axis)
 * from the original end point.
 */
public class ClipEndPoints {

    /**
     * segment needs a line longer than size on at least one axis; half moves each end by size2.
     */
    public double size, size2; // size2 is size/2
    public double x1, y1; // the current beginning of the clipped segment
    public double x2, y2; // the current end of the clipped segment
    public double halfX, halfY; // what is returned by half()

    /** This sets a new size. */
    public void reset(double size) {
        this.size = size;
        size2 = size / 2.0;
    }

    /**
     * This returns true if the point on the line from (ax, ay) to (bx, by) 
     * which is size2 away from (bx, by) along the dominant axis lies between the points. 
     * The results are in halfX and halfY. 
     */
    public boolean half(double ax, double ay, double bx, double by) {
        if (Math.abs(bx - ax) > Math.abs(by - ay)) {
            //mostly horizontal
            if (ax == bx) return false; // avoid division by zero
            if (ax > bx) { 
                // An end is moved only if the line is longer than size2 on the dominant axis;
                // otherwise the new point would lie beyond the other end.
                if (ax > bx + size2) { 
                    halfX = bx + size2;
                    // The other coordinate is found by linear interpolation along the original
                    // segment.
                    halfY = ay + ( (halfX - ax) * (by - ay)) / (bx - ax);
                    return true;
                } 
            } else {
                if (ax < bx - size2) {
                    halfX = bx - size2;
                    halfY = ay + ( (halfX - ax) * (by - ay)) / (bx - ax);
                    return true;
                }
            }             
        } else {
            //mostly vertical
            if (ay == by) return false; // avoid division by zero
            if (ay > by) { 
                if (ay > by + size2) {
                    halfY = by + size2;
                    halfX = ax + ( (halfY - ay) * (bx - ax)) / (by - ay);
                    return true;
                }
            } else {
                if (ay < by - size2) {
                    halfY = by - size2;
                    halfX = ax + ( (halfY - ay) * (bx - ax)) / (by - ay);
                    return true;
                }
            }   
        }      

        return false;      
    }

    /** 
     * This returns true if both ends of the line from (ax, ay) to (bx, by)
     * could be trimmed.
     * The coordinates for the new segment are in x1, y1, x2, and y2
     * (not in halfX and halfY).
     */
    public boolean segment(double ax, double ay, double bx, double by) {

        // segment too short to trim
        if ((Math.abs(ax - bx) <= size) && (Math.abs(ay - by) <= size)) { 
            return false; 
        }
          
        // The arguments are reversed so the point size2 from (ax, ay) is found as the new
        // beginning.
        if (half(bx, by, ax, ay)) { //new beginning, size2 from (ax, ay)        
            x1 = halfX;
            y1 = halfY;
        } else return false;
        // half overwrites halfX and halfY, so the new beginning is copied to x1 and y1 before this
        // call.
        if (half(ax, ay, bx, by)) { //new end, size2 from (bx, by)
            x2 = halfX;
            y2 = halfY;
        } else return false;

        return true;
    } 

    public ClipEndPoints(double size) {
        reset(size);
    }           

}
