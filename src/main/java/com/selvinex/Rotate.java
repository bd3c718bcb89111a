package com.selvinex;

/**
 * This is a collection of methods to help with 2D rotations (of vectors or points).
 */
public class Rotate {

    /** public variables that can be used by other classes */
    public double baseX, baseY, //old base xy
            newX, newY; //new location

    /**
     * degrees is kept in 0..360, with a value near 360 stored as 0 so that near-zero angles take
     * the fast path.
     */
    private double degrees, //angle0360
            sinAngle, cosAngle;
    private boolean degreesIs0;
    
    /** Call this to init/reset the axes to a specific spot/orientation. */
    public void reset(double x, double y, double degrees) {
        baseX = x;
        baseY = y;
        this.degrees = Math2.angle0360(degrees);
        if (Math2.almostEqual(this.degrees, 360))
            this.degrees = 0;
        // When the angle is essentially 0, xy, base and unxy skip the trigonometry and translate
        // only, which also avoids rounding drift.
        degreesIs0 = Math2.almost0(this.degrees);
        double radians = Math2.radians(this.degrees);
        cosAngle = Math.cos(radians);
        sinAngle = Math.sin(radians);
    }
    
    /** Call this to reset the base without changing the orientation. */
    public void reset(double x, double y) {
        baseX = x;
        baseY = y;
    }


    /**
     * Call xy(egrX, egrY) to calculate the xy location of a point (egrX, egrY) rotated by the 
     * location and angle of the current xyAxis.
     * The results are put it newX newY.
     */
    public void xy(double egrX, double egrY) {
        //do the 2Drotatation
        if (degreesIs0) {
            newX = baseX + egrX;
            newY = baseY + egrY;
        } else {
            // This is the standard counterclockwise rotation, e.g. 90 degrees maps (1,0) to
            // (baseX, baseY+1).
            newX = baseX + egrX * cosAngle - egrY * sinAngle;
            newY = baseY + egrX * sinAngle + egrY * cosAngle;
        }
    }

    /**
     * Call base(egrX, egrY) to add a rotated (egrX, egrY) to baseX, baseY (indicating 
     * a new location of the 0 coordinates of the current axis)
     * (and set newX, newY to that location).
     */
    public void base(double egrX, double egrY) {
        //do the 2Drotatation
        if (degreesIs0) {
            // Unlike xy, this moves the origin itself, so later calls are measured from the new
            // base.
            newX = baseX += egrX;
            newY = baseY += egrY;
        } else {
            newX = baseX += egrX * cosAngle - egrY * sinAngle;
            newY = baseY += egrX * sinAngle + egrY * cosAngle;
        }
    }

    /** Call unxy to un-rotate a point (i.e., convert an absolute x,y to 
     * xAxisRelative, yAxisRelative). UnXY is the opposite of Rotate.xy.
     * This changes newX newY. */
    public void unxy(double x, double y) {
        double newx = x - baseX;
        double newy = y - baseY;
        if (degreesIs0) {
            newX = newx;
            newY = newy;
        } else {
            // This applies the transpose of the rotation, undoing xy: at 90 degrees, (baseX,
            // baseY+1) maps back to (1,0).
            newX =  newx * cosAngle + newy * sinAngle;
            newY = -newx * sinAngle + newy * cosAngle;
        }
    }

    /** The constructor with default of (0, 0, 0). */
    public Rotate() {
        reset(0, 0, 0);
    }

    /**
     * The Constructor sets relative from absolute. x, y are the location
     * of the new origin relative to the old origin. The angle is in degrees.
     */
    public Rotate(double x, double y, double degrees) {
        reset(x, y, degrees);
    }

}
