package com.selvinex;

/**
 * The Arms data structure.
 *
 */
public class Arms {

    /** 
     * setUp()
     * Set the "sizes". 
     *
     * @param tSizeX
     * @param tSizeY
     */
    public void setUp(int tSizeX, int tSizeY) {
        sizeX = tSizeX;
        sizeY = tSizeY; 
    }

    /** 
     * calculate()
     * Set the start and finish values. 
     *   (If x1 or x2 is &gt;= 2000000000, all values are set to 0.)
     *
     * @param x1 
     * @param y1 
     * @param x2 
     * @param y2  (x2,y2) should be the point farther clockwise (facing 2 from 1)
     */
    public void calculate(int x1, int y1, int x2, int y2) {

        // Values at or above 2000000000 act as a missing-point marker, so no arm is drawn and all
        // four offsets are zero.
        if (x1 >= 2000000000 || x2 >= 2000000000) {
            startX = 0;
            startY = 0;
            finishX = 0;
            finishY = 0;
            return;
        }

        int dx = x2 - x1; 
        int dy = y2 - y1;
        int vx, vy;

        // Horizontal or vertical segments skip the hypot and divide, so the perpendicular is
        // exactly sizeY or sizeX long.
        if (dy == 0) {
            vx = 0;
            vy = dx >= 0? sizeY : -sizeY; 
        } else if (dx == 0) {
            vx = dy >= 0? -sizeX : sizeX;
            vy = 0; 
        } else {

            // scale down so dx and dy integers are within +/- 32000
            int tGreatest = Math.max(Math.abs(dx), Math.abs(dy));
            // Dividing both by the same s keeps the direction. For example, dx=100000 and dy=50000
            // give s=4, hence 25000 and 12500. This keeps dx*sizeY and the hypot within int range
            // for small sizes.
            if (tGreatest > 32000) {
                int s = tGreatest / 32000 + 1;
                dx /= s;
                dy /= s;
            }

            //r = distance
            int r = Math2.hypot(dx, dy);  //since from -32000 to 32000, max is ~46,000
            // Scaling can round both components to zero, and r=0 would then divide by zero below.
            if (r == 0) {
                startX = 0;
                startY = 0;
                finishX = 0;
                finishY = 0;
                return;
            }

            // (-dy, dx) is dx,dy turned a quarter turn, scaled to length sizeX or sizeY. For
            // example, dx=3, dy=4, sizeX=sizeY=10 gives r=5, vx=-8, vy=6.
            vx = Math2.hiDiv(-dy * sizeX, r);
            vy = Math2.hiDiv( dx * sizeY, r);
        }

        // shrink abs(vx) and abs(vy) by one
        // if zero, do nothing (will be symmetric)
        if (vx < 0) vx++;
        else if (vx > 0) vx--;
        // The shrink by one makes the two halves below sum to one less than the original, so start
        // and finish together span an odd width centred on the point.
        if (vy < 0) vy++;
        else if (vy > 0) vy--;

        // split the vector into start and finish parts
        int vx2 = vx / 2;
        // nvx2 takes the remainder, so nvx2 - vx2 is 0 or 1. For example, vx=7 gives vx2=3 and
        // nvx2=4.
        int nvx2 = vx - vx2;
        int vy2 = vy / 2; 
        int nvy2 = vy - vy2;
        // The larger half always goes on the positive side. For example, vx=7 gives startX=4 and
        // finishX=-3, and vx=-7 gives startX=-3 and finishX=4.
        if (vx < 0) {
            startX = vx2;
            finishX = -nvx2;
        } else {
            startX = nvx2; 
            finishX = -vx2;
        }
        if (vy < 0) {
            startY = nvy2;
            finishY = -vy2;
        } else {
            startY = vy2;
            finishY = -nvy2;
        }

    }

    /**
     * A default of 1 lets calculate run before setUp. After the shrink by one, those defaults give
     * zero-length arms.
     */
    public int sizeX = 1;
    public int sizeY = 1;
    public int startX, startY;
    public int finishX, finishY;

}
