package com.selvinex;

/**
 * This is a collection of methods to help with 3D rotations (of vectors or points onto 2D).
 */
public class Rotate3D {

    /** public variables that can be used by other classes */
    public double newX, newY; //new location

    private double sinSpin, cosSpin, sinAttitude, cosAttitude; 
    private boolean topView; //true if cosSpin and sinAttitude are almost 1

    /** Call this to init/reset the axes to a specific orientation. */
    public void reset(double spin, double attitude) {
        cosSpin     = Math.cos(spin);
        sinSpin     = Math.sin(spin);
        cosAttitude = Math.cos(attitude);
        sinAttitude = Math.sin(attitude);
        // The top view, with no spin and sinAttitude near 1, passes x and y straight through and
        // ignores z.
        topView = Math2.almostEqual(cosSpin, 1) && Math2.almostEqual(sinAttitude, 1);
    }

    /**
     * Convert from the radius,azimuth,elevation vector (angles in radians)
     *  to the x,y,z location.
     * The results are put it newX newY.
     */
    public void vector(double radius, double azimuth, double elevation) {
        // The vector is split into a horizontal part and a z part before projecting; elevation 0
        // gives z = 0.
        double xyRadius = radius * Math.cos(elevation);
        xyz(xyRadius * Math.cos(azimuth), xyRadius * Math.sin(azimuth), radius * Math.sin(elevation));
    }
  

    /**
     * Call xyz(x, y, z) to calculate the 2D xy location of the 
     * x,y,z point, as seen from spin and attitude.
     * The results are put it newX newY.
     */
    public void xyz(double x, double y, double z) {
        if (topView) {
            newX = x;
            newY = y;
        } else {

            //spin the x,y points
            double spinX = x * cosSpin - y * sinSpin;
            double spinY = x * sinSpin + y * cosSpin;

            //from the 'new' viewpoint, what x,y appears on the screen?
            newX = spinX;
            // The attitude mixes the spun y and z: at PI/2 only y shows, and at 0 only z shows.
            newY = spinY * sinAttitude + z * cosAttitude;
        }
    }

    /** The constructor with default of (0,  3.14 radians (i.e, PI)). */
    public Rotate3D() {
        // An attitude of PI gives sinAttitude 0 and cosAttitude -1, so the screen y becomes -z.
        reset(0, Math.PI);
    }

    /**
     * The constructor specifying spin and attitude.
     * <br>Spin is the number of radians counterclockwise.
     * <br>Attitude is the number of radians that the z axis tips backward (toward -x, -y).
     */
    public Rotate3D(double spin, double attitude) {
        reset(spin, attitude);
    }

}
