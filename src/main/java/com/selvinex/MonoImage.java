package com.selvinex;

/**
 * MonoImage stores a black and white image, one bit per pixel,
 * with each row stored in ints.
 * It can draw itself with an NPS, be scaled into another MonoImage,
 * and convert rows to DisjointPaths.
 */
public class MonoImage {

    /** the nps used by draw() */
    NPS nps = null;

    /** x and y image sizes in pixels */
    protected int sizeX, sizeY; 

    /** the number of ints for each row of image */
    protected int intsPerRow;

    /** the image, each row starts at 0 bits */
    protected ArrayInt ia = new ArrayInt(32);

    /** used for clipping */
    ClipPixel clipPixel = null;

    /** The default is true. */
    public boolean printErrors = true;

    public String toString() {
        StringBuffer sb = new StringBuffer();
        String nl = String2.newline;
        sb.append(" monoImage x=" + sizeX + " y=" + sizeY + nl);
        for (int y = 0; y < sizeY; y++) {
            // Only the first 79 columns of each row are shown.
            for (int x = 0; x < Math.min(sizeX, 79); x++) {
                if (getPixel(x, y))
                    sb.append("1");
                else
                    sb.append("0");
            }
            sb.append(nl);
        }

        return sb.toString();
    } 

    /**
     * Set the size of the image (each dimension is kept within 1..1000).
     */
    public void setSize(int sizeX, int sizeY) {
        this.sizeX = Math2.minMax(1, 1000, sizeX);
        this.sizeY = Math2.minMax(1, 1000, sizeY);
        // The clip rectangle must match the new size so drawThinSegment never writes outside the
        // array.
        clipPixel.reset(0, 0, this.sizeX-1, this.sizeY-1); //maxXY is inclusive
        // Each row is padded to whole ints, e.g. sizeX 33 needs 2 ints per row; bit x&31 of int
        // x>>5 holds pixel x.
        intsPerRow = Math2.hiDiv(this.sizeX, 32);
        ia.setSize(this.sizeY * intsPerRow);
    }

    public int getSizeX() {
        return sizeX;
    }
    public int getSizeY() {
        return sizeY;
    }

    /**
     * This returns the value at col x, row y.
     * If outside image, this returns false.
     */
    public boolean getPixel(int x, int y) {
        if (x < 0 || x >= sizeX || y < 0 || y >= sizeY)
            return false;
        // Bit 0 of each int is the leftmost pixel of that 32-pixel group.
        return (ia.ar[y * intsPerRow + (x >> 5)] & Math2.Two[x & 0x1F]) != 0;
    }

    /**
     * This sets the value at col x, row y. 0..sizeX-1, 0..sizeY-1.
     * Pixels outside the image are ignored.
     */
    public void setPixel(int x, int y) {
        if (x < 0 || x >= sizeX || y < 0 || y >= sizeY)
            return;
        ia.ar[y * intsPerRow + (x >> 5)] |= Math2.Two[x & 0x1F];
    }

    /**
     * This draws a line in black with no antialiasing.
     * The segment is clipped to the image.
     */
    public void drawThinSegment(int xA, int yA, int xB, int yB) {

        //keep within region
        if (!clipPixel.segment(xA, yA, xB, yB)) 
            return; //if not visible     
        xA = clipPixel.p1X;
        yA = clipPixel.p1Y;
        xB = clipPixel.p2X;
        yB = clipPixel.p2Y;

        //Bresenham-style line drawing
        //switch xA/yA and xB/yB so going from left to right
        if (xB < xA) {
            int xC = xA; xA = xB; xB = xC;
            int yC = yA; yA = yB; yB = yC;
        }

        int dx = Math.abs(xB - xA);
        int dy = Math.abs(yB - yA);
        int yStep = (yA < yB)? 1 : -1;
        //index of the int holding the current pixel, and the pixel's bit in it
        int xiYa = yA*intsPerRow + (xA >> 5);
        int xiInBit = Math2.Two[xA & 0x1F];
        //change of index when moving one row
        int dyiMax = (yStep == 1)? intsPerRow : -intsPerRow;                   
        if (dx > dy) {
            int e = dx>>1;
            int buffer = ia.get(xiYa); 
            for (; xA != xB; xA++) {         
                buffer |= xiInBit;

                //update error
                e += dy;

                // The top bit is the last pixel of this int; the next pixel is bit 0 of the next
                // int in the same row.
                if (xiInBit == Integer.MIN_VALUE) {
                    //store buffer and get next int
                    ia.set(xiYa++, buffer);
                    buffer = ia.get(xiYa);
                    xiInBit = 1;
                } else {
                    //move right
                    xiInBit <<= 1;
                }
                if (e >= dx) {
                    //move to the next row
                    buffer |= xiInBit;
                    e -= dx;

                    // The buffer is written back before changing rows, or the bits already set in
                    // this int would be lost.
                    ia.set(xiYa, buffer);
                    xiYa += dyiMax;
                    buffer = ia.get(xiYa);
                }
            }
            ia.set(xiYa, buffer | xiInBit); //write end point
            return;
        }
        //dy>=dx
        int e = dy>>1;
        while(yA != yB) {            
            ia.set(xiYa, ia.get(xiYa) | xiInBit); //write the point

            //update error and row
            yA += yStep;
            e += dx;
            xiYa += dyiMax;

            if (e >= dy) {
                //line is crossing to the right at this pixel
                ia.set(xiYa, ia.get(xiYa) | xiInBit); //write the point
                e -= dy;

                // The pixel was set after the row step and before the x step, so the line stays
                // 4-connected.
                if (xiInBit == Integer.MIN_VALUE) {
                    //next bit is in next int
                    xiYa++;
                    xiInBit = 1;
                } else {
                    xiInBit <<= 1;
                }
            }
        }
        ia.set(xiYa, ia.get(xiYa) | xiInBit); //write end point
    }

    /**
     * Set all pixels to false / white.  
     */
    public void clearAll() {
        ia.setAll(0);
    }            

    /**
     * Clear a pixel: make it false / white.
     * Pixels outside the image are ignored.
     */
    public void clearPixel(int x, int y) {
        if (x < 0 || x >= sizeX || y < 0 || y >= sizeY)
            return;
        ia.ar[y * intsPerRow + (x >> 5)] &= ~Math2.Two[x & 0x1F];
    }

    /**
     * Set row y from s: a ' ' clears a pixel, any other character sets it.
     * The x max is the smaller of this.sizeX or s.length().
     */
    public void setRow(int y, String s) {
        if (y < 0 || y >= sizeY)
            return;
        int maxX = Math.min(sizeX, s.length());
        for (int x = 0; x < maxX; x++) {
            if (s.charAt(x) == ' ')
                clearPixel(x, y);
            else setPixel(x, y);
        }
    }

    /** 
     * This sets a row of pixels using the values in a pixelArray.
     *
     * @param y the row to be set
     * @param pixelsInArray the pixels, 32 per int
     * @param nInts the number of ints filled with data
     */
    public void setRow(int y, int[] pixelsInArray, int nInts) {

        if (y < 0 || y >= sizeY)
            return;
        if (nInts > 0) {
            // The count of ints copied is derived from the smaller of sizeX and the data given, so
            // it never exceeds intsPerRow or nInts.
            int nBits = Math.min(sizeX, nInts * 32);
            int nInts2 = Math2.hiDiv(nBits, 32); //round up
            int iY = y*intsPerRow;
            for (int i = 0; i < nInts2; i++)
                ia.ar[iY + i] = pixelsInArray[i];
        }
    }

    /**
     * This draws the image with nps, as horizontal lines.
     *
     * @param offsetX the x position of the image's left edge
     * @param offsetY the y position of the image's top edge
     */
    public void draw(int offsetX, int offsetY) {

        boolean previouslySet;
        boolean newSet;
        int previousX = 0;     

        //loop through bits in bitmap, finding runs of set pixels
        int maxX = sizeX          + offsetX;
        int maxY = sizeY          + offsetY;
        for (int y = offsetY; y < maxY; y++) {

            int iY = (y - offsetY) * intsPerRow;
            int buffer = ia.get(iY);
            int bit = 1;
            previouslySet = false;
            for (int x = offsetX; x < maxX; x++) {
                boolean on = (buffer & bit) != 0;

                //found new run
                if (on) {
                    if (!previouslySet) //if this just turning on (not run)
                        previousX = x;
                    newSet = true;
                } else {
                    //draw line if turning off
                    if (previouslySet) 
                        nps.drawLine(previousX, y, x-2, y);
                    newSet = false;
                }

                //move to the next bit
                if (bit == Integer.MIN_VALUE) {
                    bit = 1;
                    iY++;
                    buffer = ia.get(iY);
                } else {
                    bit <<= 1;
                }

                //update new as new old
                previouslySet = newSet;
            }
            //draw line if still on at end of row
            if (previouslySet)
                nps.drawLine(previousX, y, maxX-2, y);
        }
    }

    /** 
     * Scale this image to fill the target image.
     * This is for shrinking the image; enlarging it won't be nearly as good.
     *
     * @param target the image to be drawn on. It is cleared at the beginning.
     */
    public void scale(MonoImage target) {

        target.clearAll();

        //loop through bits in bitmap, finding runs of set pixels
        int targetSizeX = target.getSizeX();
        int targetSizeY = target.getSizeY();
        int targetStartX = 0; 

        boolean previouslySet, newSet;
        for (int sourceY = 0; sourceY < sizeY; sourceY++) {
            // Each source row maps to one or more target rows; the max keeps at least one row when
            // shrinking. Example: sizeY 100 to 50 maps source row 7 to target row 3 only.
            int targetStartY = Math.min(targetSizeY - 1, Math2.mulDiv(sourceY, targetSizeY, sizeY));
            int targetEndY   = Math.max(targetStartY,    Math2.mulDiv(sourceY + 1, targetSizeY, sizeY) - 1);

            int iY = sourceY * intsPerRow;
            int buffer = ia.get(iY);
            int bit = 1;
            previouslySet = false;
            for (int sourceX = 0; sourceX < sizeX; sourceX++) {
                boolean on = (buffer & bit) != 0;

                //found new run
                if (on) {
                    if (!previouslySet) //if this just turning on (not run)
                        targetStartX = Math.min(targetSizeX - 1, Math2.mulDiv(sourceX, targetSizeX, sizeX));
                    newSet = true;
                } else {
                    //draw line if turning off
                    if (previouslySet) {
                        // The run end maps to just before where the first off pixel begins in the
                        // target, never before the run's start.
                        int targetEndX = Math.max(targetStartX, Math2.mulDiv(sourceX, targetSizeX, sizeX) - 1);
                        for (int targetY = targetStartY; targetY <= targetEndY; targetY++)
                            target.drawThinSegment(targetStartX, targetY, targetEndX, targetY);
                    }
                    newSet = false;
                }

                //move to the next bit
                if (bit == Integer.MIN_VALUE) {
                    bit = 1;
                    iY++;
                    buffer = ia.get(iY);
                } else {
                    bit <<= 1;
                }

                //update new as new old
                previouslySet = newSet;
            }
            //draw line if still on at end of row
            if (previouslySet) {
                for (int targetY = targetStartY; targetY <= targetEndY; targetY++)
                    target.drawThinSegment(targetStartX, targetY, targetSizeX-1, targetY);
            }
        }

    }

    /**
     * This fills path with the start and end points of each run of set
     * pixels on row y.
     *
     * @param y the row to convert to a disjoint path
     * @param path the disjoint path to be used. It is cleared at the beginning.
     */
    public void toDisjointPath(int y, DisjointPath path) {

        boolean previouslySet, newSet;

        //loop through bits in the row, finding runs of set pixels
        int iY = y * intsPerRow;
        int buffer = ia.get(iY);
        int bit = 1;
        previouslySet = false;
        path.clear();
        for (int x = 0; x < sizeX; x++) {
            boolean on = (buffer & bit) != 0;

            //found new run
            if (on) {
                if (!previouslySet) //if this just turning on (not run)
                    //save run start point
                    path.add(x, y);
                newSet = true;
            } else {
                //save run end point if turning off
                if (previouslySet) 
                    path.add(x - 1, y); //-1 because 'on' is x-1
                newSet = false;
            }

            //move to the next bit
            if (bit == Integer.MIN_VALUE) {
                bit = 1;
                iY++;
                buffer = ia.get(iY);
            } else {
                bit <<= 1;
            }

            //update new as new old
            previouslySet = newSet;
        }
        //add end point when run still in progress at end of row
        if (previouslySet)
            path.add(sizeX-1, y);
    }

    /**
     * This fills path from row y (see toDisjointPath(int, DisjointPath)),
     * shifted to firstTile, then repeats those points, each time shifted by sizeX,
     * for each tile through lastTile.
     *
     * @param y the row to convert to a disjoint path
     * @param path the disjoint path to be used. It is cleared at the beginning.
     * @param firstTile the first tile
     * @param lastTile the last tile (inclusive)
     */
    public void toDisjointPath(int y, DisjointPath path,
                                int firstTile, int lastTile) {
        toDisjointPath(y, path);
        int nOrig = path.getSize();

        //adjust this first part
        if (firstTile != 0) {
            // Tiles repeat the row every sizeX pixels; when firstTile is 0, the first copy keeps
            // the row's y.
            int add  = firstTile * sizeX;
            for (int i0 = 0; i0 < nOrig; i0++) {
                path.x[i0] += add;
                // Tile points after the first get y set to 0, and so do first-tile points when
                // firstTile is not 0.
                path.y[i0] = 0;
            }
        }

        //adjust remaining parts
        int t0 = nOrig;
        for (int tile = firstTile + 1; tile <= lastTile; tile++) {
            // Each tile copies the points of the tile before it, shifted sizeX to the right.
            int indexStart = t0 - nOrig;
            int indexEnd = t0; //exclusive
            for (int i0 = indexStart; i0 < indexEnd; i0++) {
                path.add(path.x[i0] + sizeX, 0);
            }
            t0 += nOrig;
        }    
    }


    /**
     * The constructor.
     *
     * @param nps the nps that the monoImage can use to draw itself if draw() is called.
     * @param sizeX the image width in pixels   
     * @param sizeY the image height in pixels   
     */
    public MonoImage(NPS nps, int sizeX, int sizeY) {  
        this.nps = nps;      
        // sizeX and sizeY are still 0 here, so the clip is a placeholder; setSize then resets it
        // to the real size.
        clipPixel = new ClipPixel(0, 0, this.sizeX-1, this.sizeY-1);
        setSize(sizeX, sizeY);
    }

}
