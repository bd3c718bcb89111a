/*
 * Reads an Adobe Illustrator style EPS file byte by byte and turns its PostScript-like operators
 * into shapes stored in a Drawing. reset must run first to supply the drawing, the file and the
 * x,y offsets; run then calls setDefaults, which scans the header comments up to %%EndSetup for
 * the author and bounding box, and then calls process once per token until status becomes 1 or the
 * redraw is cancelled. Numbers collect on dStack, path operators append x,y pairs to the drawing's
 * shared points array, and painting operators hand those pairs to addIt, which compacts, offsets
 * and stores them. setGridSize then widens the bounds to the drawn extent and picks a grid size.
 */
package com.selvinex;

public class ImportEPS {
    /**
     * Source of bytes; a byte read as 0 is treated as the end of input by getToken and the comment
     * skipper.
     */
    FileInput file;
    /**
     * Layer counters changed only by the u/q and U/Q operators; once lastLayer reaches 255, each
     * new layer is numbered 0.
     */
    int currentLayer = 0;
    int lastLayer = 0;
    /**
     * Cap on how many distinct warning keys ignore() records; once reached, no new warnings are
     * logged.
     */
    int maxNIgnore = 100;

    int status;  //0=ok, 1=done or error
    /**
     * rLine counts '\r' and nLine counts '\n', so taking their maximum gives a line number for LF,
     * CR and CRLF files alike without double counting CRLF.
     */
    int rLine;   //1..
    int nLine;   //1..
    /**
     * Limits println to 100 log lines per run.
     */
    int printlnCount;

    ArrayChar tokenAr = new ArrayChar(128);
    /**
     * Keys of warnings already logged, so each kind of warning appears once.
     */
    ArrayString ignoreAr = new ArrayString(16);
    /**
     * Operand stack; operators read from its top and then clear it, so leftover numbers never
     * reach the next operator.
     */
    ArrayDouble dStack = new ArrayDouble(16);
    String token;   //should be space-separated
    String ucToken; //ucToken is upper case token
    String sToken;  //sToken is the most recent string token (without the ()'s) or /name token
    /**
     * Lets the '%' comment handler know the line already ended, so it does not swallow the next
     * line.
     */
    boolean tokenAtLineEnd; //true if the last non-string token ended at a line end

    String error = "";
    String methodName = "ImportEPS";
    Drawing drawing;
    NPS nps;      
    /**
     * The drawing's own array of x,y pairs for the shape being built; a pair whose x is 1e300
     * (followed by 3) marks a break between subpaths.
     */
    ArrayDouble points;

    /**
     * Start of the current subpath, which closePath uses to return to the beginning.
     */
    double moveToX, moveToY;
    double leading;
    double offsetX, offsetY;
    /**
     * Extent of all stored points after offsets; starting at plus and minus 1e300 means the first
     * point sets them, and limMinX below 1e295 shows that any point was seen.
     */
    double limMinX, limMaxX, limMinY, limMaxY;
    boolean bold, italic, corner, boundsSet, isLine;
    int lineColor, fillColor;
    double lineWidth;
    /**
     * textHeightScale comes from the text matrix and multiplies textHeight when text is stored.
     */
    double textHeight, textHeightScale;

    /** This is for diagnostic purposes only. */
    private boolean debug = false;

    private int currentLine() {return Math.max(rLine, nLine);}

    private void println(String s) {
        // Only the first 100 messages are logged; later ones are dropped silently.
        if (printlnCount < 100) {
            printlnCount++;
            Log.println(currentLine() + ": " + s);
        }
    }
    /**
     * The drawing treats -1 as transparent, so fills are stored with no outline.
     */
    private void setFillAttributes() {
        drawing.setBackgroundColor(fillColor);
        drawing.setLineColor(-1);  //transparent
    }
    /**
     * Strokes are stored with the current width and no fill.
     */
    private void setLineAttributes() {
        drawing.setLineColor(lineColor);
        drawing.setLineWidth(lineWidth);
        drawing.setBackgroundColor(-1);  //transparent
    }
    private void setLineAndFillAttributes() {
        drawing.setLineColor(lineColor);
        drawing.setLineWidth(lineWidth);
        drawing.setBackgroundColor(fillColor);
    
    }
    /**
     * Logs msg only the first time key which is seen, so each key gives one message; keys are
     * fixed tags such as "1" and "3" or an unrecognized token itself.
     */
    private void ignore(String which, String msg) {
        //note that this doesn't change the result - just quiet the warning
        if (ignoreAr.indexOf(which, 0) >= 0 || ignoreAr.getSize() >= maxNIgnore) return;
        ignoreAr.add(which);
        println(msg);
    }
    private void warnDStack() {ignore("1", "Not enough numbers on stack.");}
    private void warnPoints() {ignore("3", "Not enough x,y points.");}


   
    //************* utilities

/** Return the index of the first non-white char at or after idx */
private int skipWhite(String s, int idx) {
    int n = s.length();
    while (idx < n && String2.isWhite(s.charAt(idx)))
        idx++;
    return idx;
}

/** Return the index of the first white char at or after idx */
private int skipNonWhite(String s, int idx) {
    int n = s.length();
    while (idx < n && !String2.isWhite(s.charAt(idx)))
        idx++;
    return idx;
}



//**************** process

    private void setDefaults() {
        //called at beginning
        printlnCount = 0;
        ignoreAr.clear();
        // Both line counters start at 1 so currentLine reports 1-based line numbers.
        rLine = 1;
        nLine = 1;
        moveToX = 0; moveToY = 0;
        corner = true; //x and y start at origin; CORNER
        leading = 10;
        isLine = true;
        boundsSet = false;
        // Inverted limits so that adjustPoints' first real point replaces them.
        limMinX = 1e300; limMaxX = -1e300;
        limMinY = 1e300; limMaxY = -1e300;
        fillColor = 0;
        lineColor = 0;
        lineWidth = 1;
        bold = false; italic = false;
        textHeight = 7.2;
        textHeightScale = 1;

        //default drawing settings
        drawing.setScale(72); 
        drawing.setUnitsName("points");
        drawing.setFillColor(-1);   //transparent
        drawing.setMarkerColor(-1); //transparent
        drawing.setArrowTypeStart(0);
        drawing.setArrowTypeFinish(0);
        drawing.setShapeHAlign(3);
        drawing.setShapeVAlign(6);
        // Empties the drawing's shared points array before any new shape is built.
        points.clear();

        //find the % starting all the comments
        char ch = ' ';
        // Discards bytes up to the first '%'; the loop also ends once file.error is non-empty.
        while (ch != '%' && file.error.length() == 0)
            ch = (char)file.readUnsignedByte();
        // The '%' was consumed by the byte loop, so it is put back before the first header line is
        // logged.
        String s = "%" + file.readLine();  println(s);  nLine++;  rLine++;

        //read setup
        boolean ended = false;
        // Reads whole lines until %%EndSetup; a read error first records an error, which sets
        // status to 1 so run processes no tokens.
        while (!ended) {
            s = file.readLine(); nLine++; rLine++;
            if (file.error.length() > 0) {
                error(4, "File isn't an Adobe Illustrator .eps file.");
                return;
            }
            // Lines of the prolog that are not %% comments are skipped.
            if (!s.startsWith("%%")) continue;
            if (s.startsWith("%%EndSetup")) {
                println(s);
                ended = true;
            } else if (s.startsWith("%%Creator:")) {
                println(s);
            }else if (s.startsWith("%%For:")) {
                // Removes the 6 characters of "%%For:" and keeps the trimmed rest as the author.
                s = String2.delete(s, 0, 6).trim();
                println("%%For: " + s);
                drawing.setAuthor(s);
            } else if (s.startsWith("%%BoundingBox:")) {

                //decode string into 4 pieces
                int ppo = 14;
                int tpo = s.length();

                // Each number runs from the next non-white char to the next white char, and the
                // next search starts one past that white char; for "%%BoundingBox: 0 0 612 792"
                // this yields 0, 0, 612 and 792.
                ppo = skipWhite(s, ppo);
                tpo = skipNonWhite(s, ppo+1);
                double sMinX = String2.toDouble(String2.substring(s, ppo, tpo));
                ppo = skipWhite(s, tpo+1);
                tpo = skipNonWhite(s, ppo+1);
                double sMinY = String2.toDouble(String2.substring(s, ppo, tpo));
                ppo = skipWhite(s, tpo+1);
                tpo = skipNonWhite(s, ppo+1);
                double sMaxX = String2.toDouble(String2.substring(s, ppo, tpo));
                ppo = skipWhite(s, tpo+1);
                tpo = skipNonWhite(s, ppo+1);
                double sMaxY = String2.toDouble(String2.substring(s, ppo, tpo));

                // Bounds are applied only when all four values are below 1e295, the same threshold
                // used for the missing-point marker, and they are shifted by the offsets like
                // every stored point.
                if (sMinX < 1e295 &&
                    sMinY < 1e295 &&
                    sMaxX < 1e295 &&
                    sMaxY < 1e295) {
                    drawing.setXBounds(sMinX + offsetX, sMaxX + offsetX); 
                    drawing.setYBounds(sMinY + offsetY, sMaxY + offsetY); 
                    boundsSet = true;
                }

                println("%%BoundingBox: " + sMinX + " " + sMinY + " " + sMaxX + " " + sMaxY + " " + boundsSet);
            }
        }
    }

    private void error(int type, String err) {
        // Only the first error is kept, and only type 4 keeps its own text; setting status to 1
        // ends run's token loop.
        if (error.length() > 0) return;  //first error only
        if (type == 4) 
            error = MustBe.error(methodName, err + ".");
        else           
            error = MustBe.error(methodName, "Unidentified error.");
        Log.println(error);
        status = 1;  //stop
    }

    private void adjustPoints() {
        // Adds the offsets to every real pair and widens the limits; marker pairs (x of 1e300 or
        // more) are left as they are, so with offsetX 10 the point (5,7) becomes (15,7) while the
        // marker (1e300,3) stays.
        int npairs = points.getSize() / 2;
        int po = 0;
        double d;
        for (int k = 0; k < npairs; k++) {
            if (points.ar[po] < 1e295) {
                points.ar[po] += offsetX;
                d = points.ar[po];
                if (d > limMaxX) limMaxX = d; 
                if (d < limMinX) limMinX = d; 
                points.ar[po+1] += offsetY;
                d = points.ar[po+1];
                if (d > limMaxY) limMaxY = d; 
                if (d < limMinY) limMinY = d; 
            }
            po += 2;
        }
    }

    /** 
     * Convert the points position from x-bez,y-bez to x,y.
     * Assume: points has been cleaned up (bez,x,y...).
     */
    private void curveToLine() {
        // After the first point, lineTo and closePath store each segment as three pairs (previous,
        // end, end), the same layout as a bezier's (control1, control2, end), so keeping only
        // every third pair gives a plain polyline; m 0 0 then l 10 0 stores 0,0,0,0,10,0,10,0 and
        // is compacted to 0,0,10,0.
        int from = 0, after = 0;

        //handle too short cases 
        int npoints = points.getSize();
        if (!isLine || npoints < 2)
            return;

        //keep first point (2 numbers)
        points.ar[after++] = points.ar[from++];
        points.ar[after++] = points.ar[from++];

        // A marker pair plus its moveTo pair take 4 numbers and are copied whole; groups need 6
        // numbers left to start, so a trailing group shorter than that, such as a final marker and
        // moveTo with nothing drawn after, is dropped.
        while (from + 6 <= npoints) {
            if (points.ar[from] >= 1e295) {
                //keep the missing-point marker and the following moveTo point
                for (int i = 0; i < 4; i++)
                    points.ar[after++] = points.ar[from++];
            } else {
                //skip bez1, bez2, keep endpoint
                from += 4;
                points.ar[after++] = points.ar[from++];
                points.ar[after++] = points.ar[from++];
            }
        }

        // The compacted pairs occupy the front of the same array; setSize cuts off the rest.
        points.setSize(after);
    }

    /** This reads 1 space-separated token, updates nLine and rLine as needed.
     * The result is stored in token ("" at end of file).
     * It stops at the end of the first space + nonspace.
     * The last char read will be space. 
     * strings have surrounding ()'s.
     */
    private void getToken() {
        tokenAr.clear();
        token = "";
        char ch;
        while (true) {
            // Skips spaces and control chars before the token, counting line ends; a 0 byte
            // returns with token "", which process reads as the end of file.
            ch = (char)file.readUnsignedByte();
            if (ch == ' ') continue;
            if (ch < ' ') {
                if (ch == 0) 
                    return;
                if (ch == '\n') nLine++;
                if (ch == '\r') rLine++;
            } else {
                break;
            }
        }

        tokenAr.add(ch);
        // A string token keeps its parentheses and ends at the first unescaped ')', so unescaped
        // inner parentheses are not balanced.
        if (ch == '(') {
            //it is a string: read till ')'
            //\\ \( \) are kept; \ddd is an octal char code
            while (true) {
                ch = (char)file.readUnsignedByte();
                if (ch == '\\') {
                    ch = (char)file.readUnsignedByte();
                    // An escaped line end is a line continuation: nothing is added, but the line
                    // is still counted.
                    if (ch == '\n') {nLine++; continue; }
                    if (ch == '\r') {rLine++; continue; }
                    if  (ch == '\\' || ch == '(' || ch == ')') {
                        tokenAr.add(ch);
                        continue;
                    }
                    // An octal escape always consumes three chars; with \050 the code is 40, which
                    // is kept as '(', while codes outside 32..255 are dropped, and any other
                    // escaped char is dropped with its backslash.
                    if (ch >= '0' && ch <= '7') {
                        char ch2 = (char)file.readUnsignedByte();
                        char ch3 = (char)file.readUnsignedByte();
                        int bi = String2.parseInt("" + ch + ch2 + ch3, 8);
                        if (bi >= 32 && bi <= 255)
                            tokenAr.add((char)bi);
                    }
                } else if (ch >= 0 && ch <= 31) {
                    if (ch == 0) return;
                    if (ch == '\n') nLine++;
                    if (ch == '\r') rLine++;

                } else {
                    tokenAr.add(ch);
                    if (ch == ')')
                        break;
                }
            }
           
            token = tokenAr.toString();
        } else {
            //it isn't a string
            while (true) {
                ch = (char)file.readUnsignedByte();
                if (ch <= 32)
                    break;
                tokenAr.add(ch);
            }
            if (ch == '\n') nLine++;
            else if (ch == '\r') rLine++;
            tokenAtLineEnd = ch == '\n' || ch == '\r';
            token = tokenAr.toString();
        }
    }

    /** 
     * add point from dStack to points.
     *
     * @param backNPoints 1=top point on dStack, 2=second from top, ...
     */
    private void addPoint(int backNPoints) {
        // Each point needs two numbers, so backNPoints 3 needs at least 6 on the stack.
        if (dStack.getSize() < backNPoints + backNPoints) {
            warnDStack();
            return;
        }
        // peek(-2n) and peek(-2n+1) are the x and y of the n-th pair from the top; for C with x1
        // y1 x2 y2 x3 y3 on the stack, addPoint(3) reads x1,y1; the numbers are not removed.
        points.add(dStack.peek(-backNPoints - backNPoints));
        points.add(dStack.peek(-backNPoints - backNPoints + 1));
    }


    /** 
     * Duplicate point at end of points.
     */
    private void dupPoint() {
        // Repeats the last pair so a lineTo can be stored in the same three-pair layout as a
        // curve.
        int npoints = points.getSize();
        if (points.getSize() < 2) {
            warnPoints();
            return;
        }
        points.add(points.ar[npoints - 2]);  //match the x
        points.add(points.ar[npoints - 1]);  //match the y
    }

    /** 
     * Append "moveTo" to points. 
     */
    private void closePath() {
        if (points.getSize() < 2) {
            warnPoints();
            return;
        }
        // Adds the group (last, start, start), i.e. a lineTo back to the subpath start, in the
        // layout curveToLine expects.
        dupPoint();  //last point again
        points.add(moveToX);   //first point again
        points.add(moveToY);   
        dupPoint();  //first point again
    }

    /** 
     * Send the drawing to drawing/addAtt
     * and clear the other per att data.
     *
     * @param type the shape type, e.g., 1=path, 5=text.
     */
    private void addIt(int type) {
        // Type 1 paths with only straight segments are compacted and stored with path type 0; any
        // curve keeps the bezier triples with path type 2.
        drawing.setType(type);
        if (type == 1) {
            if (isLine) {
                curveToLine(); //depends on isLine
                drawing.setPathType(0);
            } else {
                drawing.setPathType(2);
            }
        }
        // Offsets and limits are applied after compacting, so removed control pairs do not widen
        // the limits.
        adjustPoints();
        String tError = drawing.addAttToStorage();
        if (tError.length() > 0)
            error(4, tError);
        // Per-shape state is reset so the next shape starts empty and is assumed straight until a
        // curve operator sets isLine false.
        dStack.clear();
        points.clear();
        isLine = true;
    }

    /** This processes the next token. */
    private void process() {
        getToken();
        // An empty token only comes from a 0 byte, so it ends the run.
        if (token.length() == 0) { println("Unexpected end of file."); status = 1; return; } //unexpected end of file

        char ch = token.charAt(0);
        ucToken = token.toUpperCase();
        // Numbers start with a digit, '-' or '.', and are pushed for the next operator.
        if ((ch>='0' && ch<='9') || ch=='-' || ch=='.') {
            dStack.add(String2.toDouble(token));
        } else if (
                 token.equals("a") ||
                 token.equals("e") ||
                 token.equals("I") ||
                 token.equals("o") ||
                 token.equals("r") ||
                 token.equals("Tp")) {

            //the stack holds the text matrix: a b c d tx ty (Tp has one more number)
            if (dStack.getSize() < (token.equals("Tp")? 7 : 6)) { warnDStack(); }
            else {
                // Tp's seventh number is on top and is discarded; the next pops take ty, tx, d, c
                // and b, and the last pop a goes straight into the angle.
                if (token.equals("Tp")) dStack.pop();
                double tY = dStack.pop();  //text origin y
                double tX = dStack.pop();  //text origin x
                double sBY = dStack.pop(); //d
                double sBX = dStack.pop(); //c
                double sAY = dStack.pop(); //b
                double angle = Math2.atanXY(dStack.pop(), sAY);
                drawing.setShapeAngle(Math2.degrees(angle));
                double sin = Math.sin(angle);
                double cos = Math.cos(angle);
                double s;
                // The text scale comes from c and d divided by the angle's sine or cosine,
                // skipping a division by a near-zero value; with cos 0.6, sin 0.8, c -1.6 and d
                // 1.2 both ratios are 2, so s is 2.
                if (Math2.almost0(sin))
                    s = Math.abs(sBY / cos);
                else if (Math2.almost0(cos))
                    s = Math.abs(sBX / sin);
                else s = Math.max(
                    Math.abs(sBY / cos),
                    Math.abs(sBX / sin));
                textHeightScale = s;
                // The text origin becomes the only point of the next text shape.
                points.clear();
                points.add(tX); //bottom of left letter of string
                points.add(tY); //bottom of left letter of string
            }
            if (ch == 'a' || ch == 'I' || ch == 'r') {  
                drawing.setTextColor(lineColor);
            } else {
                drawing.setTextColor(fillColor);
            }
            dStack.clear();

        } else if (token.equals("A")) {
            // These operators' operands are not used, so only the stack is cleared.
            dStack.clear();

        } else if (ucToken.equals("B")) {  //B=fillStroke (b=Bp)
            // Only b closes the path first, as h does; both then store a fill-only shape.
            if (token.equals("b")) closePath();  //rule same as h
            ignore("B", "Possible problem with Bb.");
            setFillAttributes();
            addIt(1);

        } else if (ucToken.equals("C")) {  //C=curve (c=cp)
            // Takes the top six numbers as control1, control2 and end; isLine false makes addIt
            // keep the curve, and uppercase sets corner.
            addPoint(3);
            addPoint(2);
            addPoint(1);
            dStack.clear();
            isLine = false;
            corner = (ch == 'C');

        } else if (token.equals("d")) {
            dStack.clear();

        } else if (token.equals("D")) {
            dStack.clear();

        } else if (token.equals("e")) {
            dStack.clear();
        } else if (ucToken.equals("F") || ucToken.equals("F*")) {  //F=fillPath (f=fp)
            // Only f closes the path; F, F* and f* fill it as it is.
            if (token.equals("f")) closePath();
            setFillAttributes();
            addIt(1);


        } else if (ucToken.equals("G")) { //G=setgray g=fg
            // Gray 0..1 is scaled to 0..255, rounded and clamped, so 0.2 gives 51 for each
            // channel; g sets the fill colour, G the line colour.
            if (dStack.getSize() < 1) { warnDStack(); }
            else { 
                int iGray = Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));                     
                int rgb = Color2.rgbToInt(iGray, iGray, iGray);
                if (ch == 'g') fillColor = rgb; else lineColor = rgb;
            }
            dStack.clear();
        } else if (ucToken.equals("H")) { //h=closePath
            // Only h closes the subpath; H just drops its operands.
            if (token.equals("h")) closePath();
            dStack.clear();


        } else if (token.equals("i")) {
            dStack.clear();

        } else if (token.equals("j")) {
            dStack.clear();

        } else if (token.equals("J")) {
            dStack.clear();

        } else if (ucToken.equals("K")) { //K=setCMYK
            // The operands are c m y k, so they are popped in reverse; 0 0 0 1 gives black 255 and
            // the rest 0.
            if (dStack.getSize() < 4) { 
                warnDStack();
            } else { 
                int iBlack =     Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));  
                int iYellow =    Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));  
                int iMagenta =   Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));  
                int iCyan =      Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));  
                int rgb = Color2.CMYKToInt(iCyan, iMagenta, iYellow, iBlack);  //low=0 high=255
                if (ch == 'k') fillColor = rgb; else lineColor = rgb;
            }
            dStack.clear();
        } else if (ucToken.equals("L")) { //lineTo
            // Stores (previous, new, new), the three-pair group curveToLine reduces to the new
            // point.
            dupPoint();
            addPoint(1);
            dupPoint();
            dStack.clear();
            corner = (ch == 'L');

        } else if (token.equals("m")) { //moveTo
            if (dStack.getSize() < 2) { warnDStack(); }
            else {
                moveToY = dStack.pop(); moveToX = dStack.pop();
                // A new subpath after existing points gets the (1e300, 3) marker first, so the pen
                // lifts instead of joining the two.
                if (points.getSize() > 0) {
                    points.add(1e300); //missing-point marker
                    points.add(3);
                }
                points.add(moveToX);
                points.add(moveToY);  
                corner = true;
            }
            dStack.clear();
        } else if (token.equals("M")) {
            dStack.clear();
        } else if (ucToken.equals("N")) {
            // N and n discard the built path without storing a shape.
            points.clear();
            dStack.clear();

        } else if (token.equals("O")) {
            dStack.clear();
        } else if (ucToken.equals("P")) { 
            ignore("P", "Pattern (P)");
            dStack.clear();
        } else if (token.equals("R")) {
            dStack.clear();
        } else if (ucToken.equals("S")) { //stroke (s=sp)
            // Only s closes the path; S strokes it open.
            if (token.equals("s")) closePath();  //rule same as h
            setLineAttributes();
            addIt(1);

        } else if (token.equals("t") ||
                   token.equals("Tx")) {
            // The text is the most recent string token, turned into HTML with bold and italic
            // prefixed.
            String h = Text.convertTextToHTML(sToken);

            if (bold) h = "<b>" + h;
            if (italic) h = "<i>" + h;

            //just set height for now
            drawing.setTextHeight(textHeight * textHeightScale);
            drawing.setCharacters(h);
            // Background and line colour are set to -1 only while the text shape is stored and
            // restored after, so text gets no box or outline; clearing the characters keeps them
            // off later shapes.
            int oldBackgroundColor = drawing.backgroundColor;
            int oldLineColor = drawing.lineColor;
            drawing.backgroundColor = -1;
            drawing.lineColor = -1;
            addIt(5);
            drawing.setCharacters("");
            drawing.backgroundColor = oldBackgroundColor;
            drawing.lineColor = oldLineColor;
        } else if (token.equals("T")) {
            //nothing to do

        } else if (token.equals("u") || token.equals("*u") || token.equals("q")) { 
            //beginLayer
            if (lastLayer == 255) {
                currentLayer = 0;
            } else {
                lastLayer++;
                currentLayer = lastLayer;
            }
        } else if (token.equals("U") || token.equals("*U") || token.equals("Q")) {  //endLayer
            currentLayer = 0;
            
        } else if (ucToken.equals("V")) {
            // A curve whose first control point is the current point: the last pair is repeated,
            // then control2 and end are taken from the stack.
            dupPoint();
            addPoint(2);
            addPoint(1);
            dStack.clear();
            corner = (ch == 'V');
            isLine = false;

        } else if (token.equals("w")) { //line width
            if (dStack.getSize() < 1) { warnDStack(); }
            else {
                lineWidth = dStack.pop();
                drawing.setLineWidth(lineWidth);
            }
            dStack.clear();
        } else if (token.equals("W")) { //clipPath
            // A clipping path is not drawn; its points are dropped so no later painting operator
            // stores it.
            ignore("W", "ClipPath (W)");
            points.clear();
        } else if (ucToken.equals("X")) {
            if (dStack.getSize() < 5) { warnDStack(); }
            else {
                // X and x take five numbers; the top one is discarded and the four below are c m y
                // k as for K.
                dStack.pop();
                int iBlack =     Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));  
                int iYellow =    Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));  
                int iMagenta =   Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));  
                int iCyan =      Math2.minMax(0, 255, Math2.roundi(dStack.pop() * 255));  
                int rgb = Color2.CMYKToInt(iCyan, iMagenta, iYellow, iBlack);  //low=0 high=255
                if (ch == 'x') fillColor = rgb; else lineColor = rgb;
            }
            dStack.clear();
        } else if (ucToken.equals("Y")) {
            // A curve whose second control point equals its end: control1 and end come from the
            // stack and the end is repeated.
            addPoint(2);  //tPoint2
            addPoint(1);  //tPoint used twice
            dupPoint();
            dStack.clear();
            corner = (ch == 'Y');
            isLine = false;

        } else if (token.equals("z")) { //set font
            // The font comes from the latest /name or string token, minus a leading '/' and '_';
            // unknown families fall back to font 1 with a log line.
            if (dStack.getSize() < 4) {warnDStack(); }
            else {
                if (sToken.startsWith("/")) sToken = String2.delete(sToken, 0, 1);
                if (sToken.startsWith("_")) sToken = String2.delete(sToken, 0, 1);
                if (sToken.startsWith("Times")) drawing.setTextFont(1); 
                else if (sToken.startsWith("Helvetica")) drawing.setTextFont(0); 
                else if (sToken.startsWith("Courier")) drawing.setTextFont(2); 
                else {drawing.setTextFont(1); println("Unsupported Font: " + sToken);}
                italic = sToken.indexOf("Italic") >= 0 || sToken.indexOf("Oblique") >= 0;
                bold = sToken.indexOf("Bold") >= 0;
                // Height is two thirds of the fourth number from the top and leading is the third;
                // with 12 14 0 1 on the stack, height is 8, leading 14, and alignment 1 gives
                // HAlign 4.
                textHeight = dStack.peek(-4)*2/3;
                leading = dStack.peek(-3);
                drawing.setShapeHAlign(3 + 
                    Math2.minMaxDef(0, 2, 0, Math2.roundi(dStack.peek(-1))));  //alignment 0,1,2
            }
            dStack.clear();

        } else if (token.equals("Tf")) { //set font
            // Tf needs three numbers; an unknown family keeps the current font, and HAlign always
            // returns to 3.
            if (dStack.getSize() < 3) {warnDStack(); }
            else {
                if (sToken.startsWith("/")) sToken = String2.delete(sToken, 0, 1);
                if (sToken.startsWith("_")) sToken = String2.delete(sToken, 0, 1);
                if (sToken.startsWith("Times")) drawing.setTextFont(1); 
                else if (sToken.startsWith("Helvetica")) drawing.setTextFont(0); 
                else if (sToken.startsWith("Courier")) drawing.setTextFont(2); 
                else {println("Unsupported Font: " + sToken);}
                italic = sToken.indexOf("Italic") >= 0 || sToken.indexOf("Oblique") >= 0;
                bold = sToken.indexOf("Bold") >= 0;
                // Same rule as z: two thirds of the third number from the top, with leading the
                // second.
                textHeight = dStack.peek(-3)*2/3;
                leading = dStack.peek(-2);
                drawing.setShapeHAlign(3); 
            }
            dStack.clear();

        } else if (ch == '[' || ch == ']') { //ignored
        } else if (ch == '(') {
            // A string operand is kept in sToken for a later t, Tx, z or Tf.
            sToken = String2.copy(token, 1, token.length() - 2);
        } else if (ch == '/') {
            // A /name keeps its slash; z and Tf strip it.
            sToken = token;
        } else if (token.equals("*")) {
            dStack.clear();
            points.clear();

        } else if (token.equals("'")) {
            dStack.clear();
        } else if (token.equals("~")) {
            dStack.clear();

        } else if (token.equals("%%Trailer") || 
                   token.equals("%%PageTrailer")) {
            // A trailer marks the end of the drawing, so processing stops.
            println(token);
            status = 1;
        } else if (ch == '%') { //skip rest of line
            // Skips the rest of a comment line unless the token already ended at a line end; a 0
            // byte also stops it.
            while (ch != 0 && !tokenAtLineEnd) {
                ch = (char)file.readUnsignedByte();
                if (ch == '\n') { nLine++; break; }
                if (ch == '\r') { rLine++; break; }
            }
        } else {
            // The token itself is the ignore key, so each distinct unknown operator is logged
            // once.
            ignore(token, "Unrecognized Command: " + token);
        }
    }

    /** This determines a good gridSize based on the current xyLimits. */
    private void setGridSize() {
        // Only runs when at least one point was stored; a bounding box from the header is only
        // widened, otherwise the drawn extent becomes the bounds.
        if (limMinX < 1e295) {
            Log.println("ImportEPS.setGridSize Limits: x:" + 
                limMinX + " " + limMaxX + "  y:" + 
                limMinY + " " + limMaxY);
            if (boundsSet) {
                if (limMinX < drawing.getXMinBound()) drawing.setXMinBound(limMinX); 
                if (limMaxX > drawing.getXMaxBound()) drawing.setXMaxBound(limMaxX); 
                if (limMinY < drawing.getYMinBound()) drawing.setYMinBound(limMinY); 
                if (limMaxY > drawing.getYMaxBound()) drawing.setYMaxBound(limMaxY); 
            } else {
                drawing.setXBounds(limMinX, limMaxX);
                drawing.setYBounds(limMinY, limMaxY);
            }
        }
        //set grid size
        double gs = drawing.getXMaxBound() - drawing.getXMinBound();
        // The width's mantissa picks the divisor: a width of 612 has mantissa 6.12, below 6.6 and
        // at least 3.3, so the grid is Math2.exponent(612) divided by 20.
        double m = Math2.mantissa(gs);  //1.0 - 10
        if (m >= 6.6) m = 10;  //change 6.6 and 3.3 to get more/less accurate approximations
        else if (m >= 3.3) m = 20;
        else m = 50;
        drawing.setGridSize(Math2.exponent(gs) / m);
    }

	/** This sets the drawing, file and offsets used by run(). */
    public void reset(Drawing drawing, FileInput file, boolean picked, double offsetX, double offsetY) {
        // points and nps are the drawing's own objects, so shapes built here go straight into that
        // drawing.
        this.drawing = drawing;
        nps = this.drawing.nps;
        points = this.drawing.points;
        this.drawing.picked = picked;
        this.file = file; 
        this.offsetX = offsetX;
        this.offsetY = offsetY; 
    }

    /**
     * Read the file's commands and add the shapes to the drawing.
     */
    public void run() {
        // Clearing error and status lets the same importer run again after reset.
        error = "";
        status = 0;
        setDefaults();

        int maxnLineShown = -1;
        // cancelRedraw lets another part stop the import between tokens; after an error or
        // trailer, status 1 ends the loop.
        while (status == 0 && !nps.cancelRedraw) {
            process();
            // Logs progress once each time the line count reaches a multiple of 10000.
            if (currentLine() % 10000 == 0 && currentLine() != maxnLineShown) {
                maxnLineShown = currentLine();
                println("line #" + maxnLineShown);
            }
        }
        // Always runs, even after an error, so the bounds and grid cover whatever was stored.
        setGridSize();
    }

}
