package com.selvinex;

/**
 * The PixelArray class implements requested pixels and command pixels
 * (to calculate the pixels).
 * 
 */
public class PixelArray  {
   static final int XCmdOutOfRange = 2000000000;
   static final int XCmdCommand = XCmdOutOfRange + 1;  //next number

   static final int YCmdNewPath = 2;
   static final int YCmdMoveTo = YCmdNewPath + 1;
   static final int YCmdLineTo = YCmdMoveTo + 1;
   static final int YCmdSplineTo = YCmdLineTo + 1;
   static final int YCmdEllipseTo = YCmdSplineTo + 1;
   static final int YCmdCurveTo = YCmdEllipseTo + 1;
   static final int YCmdClosePath = YCmdCurveTo + 1;
   static final int YCmdMarkerHere = YCmdClosePath + 1;


    public int x[], y[];  //public so other classes can read faster
    private int size,  capacity;
    private CloseToLineSegment closeToLineSegment = new CloseToLineSegment();
    public boolean printErrors = true;

    /** This returns the number of elements that can be contained without allocating more room. */
    public int capacity() {return capacity; }

    /**
     * This converts the pixelArray into an easy-to-read String.
     * 
     */
    public String toString() {
        int nn = size;
        String nl = String2.newline;
        StringBuffer sb = new StringBuffer(" PixelArray with " + nn + " elements:" + nl);
        for (int i = 0; i < nn; i++) {
            int tx = x[i];
            int ty = y[i];
            if (tx == XCmdOutOfRange) {
                sb.append("");
            } else if (tx == XCmdCommand) {
                sb.append("  Cmd:");
                if (ty == YCmdNewPath) sb.append("   new");        
                if (ty == YCmdMoveTo) sb.append("  move");        
                if (ty == YCmdLineTo) sb.append("  line");        
                if (ty == YCmdSplineTo) sb.append(" splin");        
                if (ty == YCmdEllipseTo) sb.append(" ellps");        
                if (ty == YCmdCurveTo) sb.append(" curve");        
                if (ty == YCmdClosePath) sb.append(" close");        
                if (ty == YCmdMarkerHere) sb.append("  mark");        
                if (ty >= XCmdOutOfRange)sb.append("    ?!");
            } else if (tx > XCmdCommand) {
                sb.append("");
            } else {
                sb.append(String2.right("" + tx, 6));
                if (ty >= XCmdOutOfRange)sb.append("    ?!");
                else sb.append(String2.right("" + ty, 6));
            }
            sb.append(",  ");
            if ((i % 5) == 4) sb.append(nl);
        }
        return sb.toString();
    }

    /**
     * This copies this pixelArray into pixelArray2.
     * pixelArray2 will be setSize to match this.
     *
     * @param pixelArray2
     */
    public void clone(PixelArray pixelArray2) {
        pixelArray2.setSize(size);
        System.arraycopy(x,0, pixelArray2.x,0, size);
        System.arraycopy(y,0, pixelArray2.y,0, size);
    }

    /**
     * This adds a coordinate (x y) to the collection.
     * If either x or y has a magnitude of XCmdOutOfRange, this outputs an 
     * XCmdOutOfRange, ignoring the user supplied value.
     * 
     * @param tx
     * @param ty
     */
    public void add(int tx, int ty) {
        //convert oorange <num, num> into <oorange, num>
        if (Math.abs(tx) == XCmdOutOfRange || Math.abs(ty) == XCmdOutOfRange) {
            tx = XCmdOutOfRange; //ty has any old value
        }

        if (size < capacity) {
            x[size] = tx;
            y[size] = ty;
            size++;
        } else {
            //expand the array size
            capacity *= 2;
            int[] tempx = new int[capacity];
            int[] tempy = new int[capacity];
            System.arraycopy(x,0, tempx,0, size);
            System.arraycopy(y,0, tempy,0, size);
            x = tempx;  y = tempy;

            x[size] = tx;
            y[size] = ty;
            size++;
        }
    }

    /** This sets the size to 0, but doesn't release the memory. */
    public void clear() {
        size = 0;
    }

    /**
     * This sets the number of elements that can be contained in this collection.
     * If newSize is bigger than the old size, the extra values are whatever was there before (0 if newly allocated).
     * If newSize is less than the old size, values beyond newSize are lost.
     */
    public void setSize(int newSize) {
        if (newSize < 0) {
            if (printErrors) Request.pressAnyKey("Error: bad newSize in PixelArray.setSize: " + 
                newSize + "<0");
            return;
        }
        if (newSize > capacity) {
            //double the capacity until it is big enough
            while (capacity < newSize) capacity *= 2;
            int[] tempx = new int[capacity];
            int[] tempy = new int[capacity];
            System.arraycopy(x,0, tempx,0, size);
            System.arraycopy(y,0, tempy,0, size);
            x = tempx;  y = tempy;
        }
        size = newSize;
    }

    /** This returns the number of elements in the collection. */
    public int getSize() {
        return size;
    }

    /**
     * This moves all the points in the collection by the specified number of pixels.
     *
     * @param xShift the number of pixels to move in the horizontal direction;
     *    a negative number moves to the left
     * @param yShift the number of pixels to move in the vertical derection;
     *    a negative number moves down
     */
    public void move(int xShift, int yShift) {
        //command and out-of-range entries are left alone
        for (int i = 0; i < size; i++)
            if (x[i] < XCmdOutOfRange) {
               x[i] += xShift;
               y[i] += yShift;
            }
    }

    /**
     * This adds the specified coordinates (x y x y) to the collection.
     * If the segment formed by the last 2 points crosses the new segment, the last point is moved
     * to the point where they cross and only the second new point is added.
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     */
    public void addIfNotCrossing(int x1, int y1, int x2, int y2) {
        //see if the line segments cross
        if (size >= 2 && 
            closeToLineSegment.lineSegmentsCross(x[size-2],y[size-2], 
                x[size-1],y[size-1], x1,y1, x2,y2)) { 
            //they cross; this eliminates tiny zig's due to lack of precision
            x[size-1] = Math2.roundi(closeToLineSegment.xi);
            y[size-1] = Math2.roundi(closeToLineSegment.yi);
            add(x2, y2);
        } else {
            add(x1, y1);
            add(x2, y2); 
        }
    }


    /**
     * Sort (shell sort) by x or y values.
     * 
     * @param leftOn true=x values. false=y values.
     * @param ascending
     */
    public void sort(boolean leftOn, boolean ascending) {

        int tnPnts = getSize();

        // do the sort
        for (int gap = tnPnts/2; gap != 0; gap /= 2) {
            for (int i = 0; i < tnPnts - gap; i++) {
                for (int j = i; j >= 0; ) {
                    int x1, x2, y1, y2;
                    x1 = x[j + gap];
                    y1 = y[j + gap];
                    x2 = x[j];
                    y2 = y[j];
                    boolean nin2;
                    if (leftOn) {
                        if (ascending) {
                            nin2 = x1 > x2;
                        } else {
                            nin2 = x1 < x2;
                        }
                    } else {
                        if (ascending) {
                            nin2 = y1 > y2;
                        } else {
                            nin2 = y1 < y2;
                        }
                    }

                    if (nin2) break;
                    x[j ] = x1;
                    y[j ] = y1;
                    x[j + gap] = x2;
                    y[j + gap] = y2;
                    j -= gap;
                }
            }
        }
    }

    /**
     * A constructor: create a new collection to hold pixels.
     *
     * @param beginCapacity How many points are expected to be added to the collection.
     */
    public PixelArray(int beginCapacity) {
        capacity = Math.max(1, beginCapacity);
        x = new int[capacity];
        y = new int[capacity];
        size = 0;
    }


}
