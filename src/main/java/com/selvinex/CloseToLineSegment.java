package com.selvinex;

/**
 * CloseToLineSegment determines if A is close to segment BC.
 *
 */
public class CloseToLineSegment {

    //values of results of getPointDistance() and lineSegmentsCross()
    public double xi, yi;

    /**
     * Distance from A to segment BC; xi and yi get the nearest point on it.
     */
    public double getPointDistance(double ax, double ay, 
                                   double bx, double by, 
                                   double cx, double cy) {
        double distance2 = Math2.sqr(cx - bx) + Math2.sqr(cy - by);
        // B and C coincide, so this is just the distance from A to B.
        if (distance2 <= 0) 
            return Math2.hypot(ax - bx, ay - by);
        double distance = Math.sqrt(distance2);
        // r is the position of A's projection along BC, 0 at B and 1 at C.
        double r = ((by - ay) * (by - cy) - (bx - ax) * (cx - bx)) / 
                  distance2;
        if (r < 0) {
            xi = bx;
            yi = by;
            return Math2.hypot(bx - ax, by - ay);
        }
        if (r > 1) {
            xi = cx;
            yi = cy;
            return Math2.hypot(cx - ax, cy - ay);
        }
        xi = bx + r * (cx - bx);
        yi = by + r * (cy - by);
        // Perpendicular distance, as the cross product divided by the length of BC.
        return Math.abs((by - ay) * (cx - bx) - (bx - ax) * (cy - by)) / distance;
    }

    /**
     * The constructor.
     *
     */
    public CloseToLineSegment() {
    }

    /**
     * This determines if two lineSegments cross.
     *
     * @return true if the line segments cross.
     *    If true, xi and yi are set to the crossing point.
     *    If false, xi and yi are invalid.
     */
    public boolean lineSegmentsCross(
            double x1,  double y1,  double x2,  double y2, 
            double x1b, double y1b, double x2b, double y2b) {

        //bounding box check
        if (Math.min(x1, x2) > Math.max(x1b, x2b) ||
            Math.max(x1, x2) < Math.min(x1b, x2b) ||
            Math.min(y1, y2) > Math.max(y1b, y2b) ||
            Math.max(y1, y2) < Math.min(y1b, y2b)) {
            return false;
        }

        double denominator = (y2b - y1b) * (x2 - x1) - (x2b - x1b) * (y2 - y1);
        // Parallel or collinear segments are reported as not crossing, even if they overlap.
        if (denominator == 0) 
            return false;

        double ua = ((x2b - x1b) * (y1 - y1b) - (y2b - y1b) * (x1 - x1b)) / denominator;
        double ub = ((x2 - x1) * (y1 - y1b) - (y2 - y1) * (x1 - x1b)) / denominator;

        // Both parameters must lie in 0..1 for the crossing to fall within both segments,
        // endpoints included.
        if (!(ua >= 0 && ub >= 0 && ua <= 1 && ub <= 1)) 
            return false;

        xi = x1 + ua * (x2 - x1);
        yi = y1 + ua * (y2 - y1);

        return true;
    }


}
