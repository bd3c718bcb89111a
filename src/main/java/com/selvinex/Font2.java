package com.selvinex;

import java.io.RandomAccessFile;

/**
 * The methods/data in this class are grouped into the following 3 categories:
 * <br>1) load.
 * <br>2) active, closestWeight, width.
 * <br>3) draw and the things it uses.
 *
 */
public class Font2 {

    static final int OutOfRange  = 2000000000;
    static final int OutOfRange2 = 1000000000;
    /** each "pixel" (actually part of char[]font.chars[ch]) is 8x8 java pixels. */
    static final int p8PP  = 8; 
    static final int p8PP2 = 4;

    static final boolean printErrors = true;

    static final int tempArMax = 100;

    /** These are fonts which shouldn't be shrunk. */
    static final String noShrinkFont[] = {"marker", "script", "inter", "elec", "code", 
        "map", "landsc", "weath", "user"};


    byte[][] ar = new byte[3][];  //3 weights: light (l), plain, bold (b), as bytes
    boolean arOk[] = new boolean[3];  //are contents of ar[] loaded and ok?
    int lineWidth[] = new int[3]; //line thickness for each weight (from bytes 258..259 of the file)

    boolean active = false; //is this a valid font

    String name = ""; //e.g., hershey
    String javaFontName = ""; //set by load to "Serif", "SansSerif", "Monospaced" or ""
    NPS nps = null;
    Path path = null;
    FlatPath flatPath = null;

    int tempArX[] = new int[tempArMax+5];  //x,y of char points as polyline
    int tempArY[] = new int[tempArMax+5];


    // for drawing data
    char lastCh;
    String lastChString;
    boolean lastUseSystemFont;
    boolean lastSin0, lastSlant, lastFlip;
    int lastRoughSize;   //the rough size of the char (hypot of lastCos64 and lastSin64)
    int lastOrigWeight; //orig weight in 0..2 to be requested (vs closestWeight)
    int lastWeight;     //the weight that was used
    int lastLineWidth;  //e.g., 1.. for the lastWeight
    int lastDatum1, lastDatum2; //first and last byte index of the char's data
    int lastCos64, lastSin64;   //scaled cos and sin of the text angle
    double lastDegrees;

    boolean noShrink;  //true if this font shouldn't be shrunk

    

    /**
     * This reads one weight of the font (file fontName.fnt) from the directory 
     * in the "cohort" system property.
     * Note that font names may have uppercase letters if they are user fonts.
     *
     * @param index 0=-l, 1=regular, 2=-b
     * @param fontName e.g., hershey-l
     * @return boolean ok   (and ar[index] contains the bytes of the file)
     */
    boolean subload(int index, String fontName) {
        if (fontName.length() == 0)
            return false;
        fontName = fontName.toLowerCase();

        int nBytes = 0;
        RandomAccessFile file = null;
        try {
            //open the file
            file = new RandomAccessFile(System.getProperty("cohort") +
                fontName + ".fnt", "r"); 

            //read all bytes
            //all numbers are stored little endian
            nBytes = Math2.roundl2i(file.length());
            ar[index] = new byte[nBytes];
            int nBytesRead = file.read(ar[index], 0, nBytes);
            if (nBytesRead < nBytes) {
                if (printErrors) Log.println(
                    "Error: Font2.subload " + fontName + " unable to read all bytes: " + 
                        nBytesRead + "<" + nBytes);
                // A short read leaves nBytes 0, so the weight is reported as not loaded though
                // ar[index] holds the partial bytes.
                nBytes = 0;
            }
            file.close();

        } catch (Throwable t) {
            if (printErrors) Log.println(MustBe.throwable("Font2.subload", t));
            // file is still null if the open itself failed; the inner catch absorbs that.
            try {file.close();} catch (Throwable t2) {}
            return false;
        }

        //ok, make the character info
        if (nBytes > 0) {

            //what is the thickness?  in 1/4096 java pixels
            lineWidth[index] = 
                (short)(((ar[index][259] & 0xff) << 8) | (ar[index][258] & 0xff)); 

            return true;
        } else return false;
    }

    /** This loads the 3 weights of a font (fontName-l, fontName, fontName-b).
     * @param fontName 
     * @return true if successful; most likely cause is no data.
     */
    public boolean load(String fontName) {

        name = fontName.toLowerCase();
        if (name.length() == 0) {
            arOk[0] = false; 
            arOk[1] = false; 
            arOk[2] = false; 
            active = false;
            return false;
        }

        arOk[0] = subload(0, name + "-l");
        arOk[1] = subload(1, name);
        arOk[2] = subload(2, name + "-b");

        // The font counts as active when any one of its three weight files loaded.
        active = arOk[0] || arOk[1] || arOk[2];

        //set some fields that depend on font name
        //  set javaFontName   (default = "")
        if (name.equals("tmsrmn")) {
            javaFontName = "Serif";
        } else if (name.equals("helvet")) {
            javaFontName = "SansSerif";
        } else if (name.equals("cour")) {
            javaFontName = "Monospaced";
        } else {
            javaFontName = "";
        }

        noShrink = false;
        // Order of noShrinkFont doesn't matter; only an exact, lowercase match sets noShrink.
        for (int i = noShrinkFont.length - 1; i >= 0; i--) {
            if (name.equals(noShrinkFont[i])) {
                noShrink = true;
                break;
            }
        }

        return active();
    }


    /** 
     * This returns the name of this font   (e.g., "hershey").
     * 
     * @return e.g., "hershey" or "" if no such font
     */
    public String name() {
        if (!active()) return "";
        return name;
    }

    /** This returns true if this font has at least one weight that is active
     *
     * @returns true if this font is loaded            
     */
    public boolean active() {
        return arOk[0] || arOk[1] || arOk[2];
    }

    /** 
     * This returns true if this font and this weight is ok.
     * 
     * @param weight  0..2
     * @return true if this font and this weight is ok.
     */
    public boolean active(int weight) {
        if (weight < 0 || weight > 2) return false;        
        return arOk[weight];
    }

    /** 
     * This finds the weight which is active and is closest to the desired weight.
     * 
     * @param weight 0..2
     * @returns the closest weight 0..2, or -1 if none active
     */
    public int closestWeight(int weight) {
        if (weight < 0) weight = 0;
        // Out-of-range requests are clamped to 0..2 before the fallback chain.
        if (weight > 2) weight = 2;

        //is requested active?
        if (arOk[weight]) return weight;

        //can we use regular?
        if (arOk[1]) return 1;

        //not too dark
        if (weight == 0 && arOk[2]) return 2;

        //can we lighten up?
        if (weight == 2 && arOk[0]) return 0;

        //regular missing: use any other active weight
        if (arOk[0]) return 0;
        if (arOk[2]) return 2;

        //probably for empty fonts
        return -1;
    }

    /** 
     * This finds the width (unscaled) for a String 's'  (or row of chars). 
     * This uses the font's weight closest to 'weight'.
     * This uses ASCII charset. Other chars are ignored.
     *
     * @param useSystemFont  if true, the java font width may be used
     * @param s a characters in the font
     * @param roughSize the font size, used for the java font width
     * @param weight           0 (light)..1 (plain)..2 (bold)
     * @param slant            true=drawing slanted
     * @return the width of the characters in the string (as the characters appear now)
     * If s.length() is 0, this returns 0.
     */
    public double width(boolean useSystemFont, String s, 
            double roughSize, int weight, boolean slant) {

        int n = s.length();
        if (n == 0) return 0;
        char ch = s.charAt(0);
        if (useSystemFont && weight > 0 && ch >= ' ' &&  //use simple letters if light
            javaFontName.length() > 0 &&
            (nps.getTo() == -1 || nps.getTo() == 12)) { 
            // The system font is used only for plain or bold, printable first chars and fonts
            // mapped to a Java font; a negative width falls back to the font data.
            int wid = nps.getJavaFontWidth(s, name, 
                roughSize, weight, slant);
            if (wid >= 0)
                return wid / roughSize;
        }
        //use the font's data
        int closestWeight = closestWeight(weight);
        if (closestWeight < 0) return 0;

        int i, byteI, width = 0;
        for (i = 0; i < n; i++) {
            ch = s.charAt(i);
            // Chars outside 1..127 have no width entry and add nothing.
            if (ch < 1 || ch > 127) continue; //characters are 1..127
            //find right width bytes (little-endian short)
            byteI = (ch + 129) << 1; 
            width += ((ar[closestWeight][byteI + 1] & 0xff) << 8) | (ar[closestWeight][byteI] & 0xff); 
        }
 
        // Stored widths are in 1/128 of the font size, so a sum of 256 over the string is 2.0 font
        // sizes.
        return width / 128.0; 
    }

    /** 
     * This finds the greatest (hi) y for a char.
     * This uses the font's weight closest to 'weight'.
     *
     * @param weight  0 (thin).. 1(regular) .. 2(bold)
     * @param chi     Intelligent ascii char 1..127
     * @return the greatest (hi) y for the character, 0.. for Intelligent ascii characters.
     * <br> If there is no active weight or chi is out of range, this returns 0;
     */
    public int charHiY(int weight, int chi) {
        int closestWeight = closestWeight(weight);
        if (closestWeight < 0 || chi < 1 || chi > 127) 
            return 0;  

        //find the start and end of the char's data
        int byteI = chi << 1; //datum
        // Index bytes 2*chi hold a little-endian short that counts 2-byte points; doubling it
        // gives the byte offset of the char's first point, e.g. a stored 300 means byte 600.
        int startFEdge = (((ar[closestWeight][byteI + 1] & 0xff) << 8) | (ar[closestWeight][byteI] & 0xff)) << 1; 
        // The next char's start, minus one point, is this char's last point, so the data of char
        // 127 is bounded by the short at bytes 256..257.
        int endFEdge   = ((((ar[closestWeight][byteI + 3] & 0xff) << 8) | (ar[closestWeight][byteI + 2] & 0xff)) - 1) << 1; 

        //find max y
        int y, maxY = 0;
        for (byteI = startFEdge; byteI <= endFEdge; byteI = byteI+2) {
            y = (ar[closestWeight][byteI + 1] & 0xff); 
            // A first byte of 255 marks a runner terminator rather than a point, so those pairs
            // are excluded from the maximum.
            if (y != 255) {
                y = ar[closestWeight][byteI] & 0xff;
                if (y > maxY)
                    maxY = y;
            }
        }
        return maxY;
    }


    /** 
     * This scales and writes a String 's' (or row of chars) at (x,y) 
     * with the specified options. 
     *
     * <br>This uses the font's weight closest to 'weight'.
     *
     * @param weight 0=light .. 2=bold
     * @param s a characters in the font
     * @param x position of left edge (in 1/8 nps pixels)
     * @param y position of baseline   (in 1/8 nps pixels)
     * @param size     font size
     * @param degrees the angle for rotating the string, e.g., 90 or -90 or whatever (0 is standard)
     * @param cos64 the scaled cos of the angle
     * @param sin64 the scaled sin of the angle
     * @param useSystemFont if true, a system font is tried first
     * @param slant   true or false
     * @param flip    if true, everything is flipped horizontally
     * @return true if successful
     */
    public boolean draw(
            int weight, String s, int x, int y, double size, double degrees, 
            int cos64, int sin64, boolean useSystemFont, boolean slant, boolean flip) {

        //save important parameters
        lastOrigWeight = weight;
        lastWeight     = weight;
        lastCos64      = cos64;
        lastSin64      = sin64;
        lastSlant      = slant;
        lastFlip       = flip;
        lastUseSystemFont = useSystemFont;
        lastDegrees = degrees;       
        int n = s.length();
        if (n == 0 || nps.cancelRedraw) return false;

        lastCh = s.charAt(0);
        lastChString = "" + lastCh;
        boolean shouldSuspendSmoothing = nps.shouldSuspendSmoothing(size, degrees, slant);
        // Anti-aliasing is turned off only for this call, and every return below turns it back on
        // when it was turned off here.
        if (shouldSuspendSmoothing) nps.setToImageAntiAliasing(false);
        if (lastUseSystemFont 
            && !flip  //unusual case not currently needed
            && lastCh >= ' '
            && lastWeight > 0
            && (javaFontName.length() > 0 || nps.getTo() != -1) 
            && nps.setFont(name, size, lastWeight, slant) 
            && nps.drawString(s, x / p8PP, y / p8PP, degrees)) {
            if (shouldSuspendSmoothing) nps.setToImageAntiAliasing(true);
            return true;

        } else {

            //use simple block letters
            lastUseSystemFont = false;
            lastWeight = closestWeight(lastWeight);
            if (lastWeight < 0) {
                if (shouldSuspendSmoothing) nps.setToImageAntiAliasing(true);
                return false;
            }

            //small text uses a lighter weight
            lastRoughSize = Math2.hypot(lastCos64, lastSin64); 
            // lastRoughSize is the hypot of the scaled cos and sin, i.e. the size times 64 when
            // cos64 and sin64 are size*64*cos and size*64*sin; under 20*64 means text under about
            // 20 units drops one weight, and closestWeight clamps -1 back to 0.
            if (lastRoughSize < 20 * 64)
                lastWeight = closestWeight(lastWeight - 1);
            lastSin0 = lastSin64 == 0;   //is the text horizontal?

            //linewidth
            int tLineWidth = lineWidth[lastWeight];
            if (tLineWidth == 0)
                lastLineWidth = 1;
            else {
                if (tLineWidth < 0)
                    tLineWidth = 3;
                // lineWidth is in 1/4096 units scaled by the rough size, e.g. 200 * 1280 / 4096 =
                // 62; it never drops below 1.
                lastLineWidth = Math.max(1, Math2.mulDiv(tLineWidth, lastRoughSize, 4096));
            }

            //draw each character
            double tx = x, ty = y;
            int tsx, tsy = y / p8PP;
            double width;
            double dx, dy = 0;
            for (int i = 0; i < n; i++) {
                lastCh = s.charAt(i);
                if (lastCh < 1) 
                    continue;

                lastChString = "" + lastCh;

                //get character's width and advance xy by it
                width = width(false, lastChString, size, lastOrigWeight, lastSlant);
                // Width is in font sizes and lastCos64 in 1/64 of size units, so dividing by 8
                // yields the advance in 1/8 pixels, the unit of x and y.
                dx = (width * lastCos64) / 8.0;
                // tsx/tsy is the centre of the glyph cell: half the advance is added to the pen
                // position before converting from 1/8 pixels to pixels.
                tsx = Math2.roundi(tx + dx/2.0) / p8PP;
                if (!lastSin0) {
                    dy = (width * lastSin64) / 8.0;
                    tsy = Math2.roundi(ty + dy/2.0) / p8PP;
                }

                //get the start and end of the character's data (little-endian shorts)
                int byteI = lastCh << 1; //datum
                lastDatum1 = ((ar[lastWeight][byteI + 1] & 0xff) << 8) 
                            |  (ar[lastWeight][byteI + 0] & 0xff); 
                lastDatum1 = lastDatum1 << 1;
                lastDatum2 = ((ar[lastWeight][byteI + 3] & 0xff) << 8) 
                            |  (ar[lastWeight][byteI + 2] & 0xff); 
                // lastDatum2 is the byte index of this char's last point, taken from the next
                // char's start offset; drawLastCh loops up to it inclusively.
                lastDatum2 = (lastDatum2 - 1) << 1; 

                //and draw
                drawLastCh(tsx, tsy, 0);

                //setup for next char
                tx += dx;
                if (!lastSin0)
                    ty += dy;
            }

            if (shouldSuspendSmoothing) nps.setToImageAntiAliasing(true);
            return true;
        }
    }

    /** 
     * This writes the last character to the current nps. 
     *
     * @param gX graphics x
     * @param gY graphics y
     * @param offsetX how much the char should be shifted in x (only used for system fonts)
     */
    public void drawLastCh(int gX, int gY, int offsetX) { 

        //use system font?
        if (lastUseSystemFont) {
            nps.drawString(lastChString, gX + offsetX, gY, lastDegrees);
            return;
        }

        //draw runners; access bytes as unsigned
        //a pair with first byte 255 ends a runner; the other byte says how to draw it
        int nK3 = 0;  //points in polyLine or polygon
        for (int datumI = lastDatum1; datumI <= lastDatum2; datumI = datumI + 2) {
            int p1 = (ar[lastWeight][datumI + 1] & 0xff);
            int p2 = (ar[lastWeight][datumI + 0] & 0xff);
            if (p1 == 255) {  //end of runner
                if (nK3 > 0) {
                    if (p2 == 1) {
                        //polyline
                        nps.drawWidePolyline(tempArX, tempArY, nK3, lastLineWidth);
                    } else if (p2 == 2) {

                        //filled polygon; close it if needed
                        if (tempArX[nK3 - 1] != tempArX[0] || tempArY[nK3 - 1] != tempArY[0]) {
                            tempArX[nK3]=tempArX[0]; tempArY[nK3]=tempArY[0];
                            nK3++;
                        }
                        nps.fillPolygon(tempArX, tempArY, nK3, lastLineWidth == 1);

                        //now draw over it with a wide line, to make it as thick as the lines
                        if (lastLineWidth > 1) {
                            nps.drawWidePolyline(tempArX, tempArY, nK3, lastLineWidth);
                        }
                    } else if (p2 == 4 || p2 == 5) {
                        nps.drawBezier(tempArX, tempArY, nK3, lastLineWidth, p2 == 5);
                    }
                    nK3 = 0;
                }
            } else {
                // Point bytes are offsets: x is stored biased by 128 and y measured from 64, so p2
                // = 64 lands on the baseline and larger p2 values are above it.
                p1 = p1 - 128;
                int negYd64 = 64 - p2; //negative is up
                if (lastSlant)
                    p1 = p1 - (negYd64 >> 2); 
                if (lastFlip) {
                    p1 = -p1;
                    negYd64 = -128 - negYd64;
                }
                if (lastSin0) {  //most use this
                    // Coordinates are in 1/128 of a font size and lastCos64 in 1/64 units, so
                    // /8192 (128*64) yields pixels directly.
                    tempArX[nK3] =         gX + ((p1          * lastCos64) / 8192);
                    tempArY[nK3] =         gY + ((negYd64  * lastCos64) / 8192);
                } else {
                    tempArX[nK3] = (gX + (((p1          * lastCos64) / 8192) - ((negYd64 * lastSin64) / 8192)));
                    tempArY[nK3] = (gY + (((p1          * lastSin64) / 8192) + ((negYd64 * lastCos64) / 8192)));
                }
                // The arrays hold tempArMax+5 entries; points past tempArMax are dropped, not
                // stored, and the spare slot lets a polygon be closed with one more point.
                if (nK3 >= tempArMax)  //a given font may not draw correctly if this happens
                    Log.println("Font2.drawLastCh Error: attempt to exceed tempArMax: " +
                        name + " " + lastChString + " " + nK3);
                else nK3++;
            }
        }
    }

    /** Font2 
     *  @param path
     */
    public Font2(Path path) {
        this.path = path;
        flatPath = this.path.flatPath();
        nps = this.path.nps;
        arOk[0] = false; 
        arOk[1] = false; 
        arOk[2] = false; 
    }
}
