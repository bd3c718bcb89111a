/*
 * Imports a binary-encoded CGM metafile into an existing Drawing: run repeatedly calls process,
 * which reads one command header, dispatches on the command code, and either updates the current
 * CGM state or turns a graphic primitive into a Drawing shape. State persists across commands in
 * this object's fields, including precisions, colour mode, palette, fonts and line, marker, fill
 * and edge attributes, so earlier descriptor and attribute commands decide how later parameters
 * are decoded and drawn. Each primitive is built in the Drawing's shared points list, given
 * Drawing attributes, shifted by the offsets and stored through addIt. reset must be called before
 * run to bind the Drawing and the input and to restore the CGM defaults.
 */
package com.selvinex;

/** Reads a CGM (binary encoding) from a FileInput,
 * converts CGM commands to the corresponding Drawing commands 
 * and adds the data to the Drawing, so they can be displayed or saved.
 */
public class ImportCGM {
    /**
     * Static, so every importer shares it; when true, it turns on the per-command trace output and
     * lifts the 100-line limit in println.
     */
    public static boolean debug = false;

    FileInput file;
    /**
     * Incremented by each End Picture command; when it reaches 2, a message is logged about
     * multiple pictures.
     */
    int currentLayer = 0;
    /**
     * Caps how many distinct ignored command codes are recorded and logged by ignore.
     */
    int maxNIgnore = 100;
    /**
     * Byte length of the current command's parameter list, as decoded by process. It is compared
     * with bytesRead() to skip unread parameters.
     */
    int listLength;
    /**
     * 0 while reading continues, 1 after a fatal error, 2 after End Metafile. Any nonzero value
     * stops the run loop and the command dispatch.
     */
    int status;
    /**
     * 0 means widths and sizes are read as absolute VDC values. Any other mode leaves the stored
     * width or size at its default and skips its bytes.
     */
    int lineWidthMode, markerSizeMode;
    int realPrecision, integerPrecision;
    int vdcType, vdcIntegerPrecision, vdcRealPrecision;
    /**
     * Decoding state set by descriptor commands. A value of -1 in colorPrecision or
     * colorIndexPrecision marks an unsupported precision.
     */
    int colorSelectionMode, indexPrecision, colorPrecision, 
        colorIndexPrecision, colorValueExtent;
    int command;
    /**
     * Scratch values shared by several command branches. Their values carry no meaning from one
     * command to the next.
     */
    int tempInt1, tempInt2, tempInt3;
    /**
     * printlnCount limits log output. count is the number of commands processed, used as the
     * prefix of each log line.
     */
    int printlnCount, count;
    /**
     * File position just after the command header. bytesRead() measures parameter bytes from here.
     */
    long initialBytesRead;
    /**
     * Command codes already reported as ignored, so each is logged only once.
     */
    ArrayInt ignoreAr = new ArrayInt(16);
    String text;
    /**
     * Holds the first fatal error message. It stays empty while no fatal error has happened.
     */
    String error = "";
    String methodName = "ImportCGM";

    Drawing drawing;
    NPS nps;
    /**
     * Refers to the Drawing's own points list after reset, so coordinates added here go straight
     * into the shape that addIt stores.
     */
    ArrayDouble points;
    /**
     * Indexed-colour palette filled by Color Table commands. Each entry is a packed RGB int read
     * through getColor.
     */
    ArrayInt palette = new ArrayInt();
    /**
     * centerX and centerY are outputs of lowFindCenter. 1E300 in them means no center was found.
     */
    double tempReal, offsetX, offsetY, centerX, centerY;
    /**
     * Parallel per-font lists indexed by fontIndex - 1: the Drawing font code, bold flag and
     * italic flag for each CGM font.
     */
    ArrayInt fontConvert      = new ArrayInt();
    ArrayBoolean  fontBold    = new ArrayBoolean();
    ArrayBoolean  fontItalic  = new ArrayBoolean();

    /**
     * Current CGM attributes. They are applied to the Drawing only when a primitive is drawn,
     * through the set...Attributes methods.
     */
    int    lineColor, lineType, markerColor, markerType, fontIndex;
    int interiorStyle;
    int hatchIndex; 
    int fillColor;
    int edgeColor;
    int edgeType;
    double markerSize, lineWidth, edgeWidth;
    boolean edgeVisible;


    /** This prints the message to the log. */
    private void println(String message) {
        // Without debug, only the first 100 messages after setDefaults are written. Each is
        // prefixed with the command count.
        if (debug || printlnCount < 100) {
            printlnCount++;
            Log.println(count + ": " + message);
        }
    }

    /** This finds the center of an arc. */
    private void lowFindCenter(double x1, double y1, double x2, double y2, double x3, double y3) {
        // Solves for the center of the circle through three points. Subtracting the circle
        // equations for points 1–2 and 1–3 and dividing by the x differences gives a and b, each
        // equal to 2*cx + 2*cy*slope. Example: (1,0),(0,1),(-1,0) gives a = 0 and b = 0, then
        // centerY = 0 / (2*(-1 - 0)) = 0 and centerX = 0 / -2 = 0, so the center is (0,0).
        double a = Math2.divide(-x1 * x1 + x2 * x2 - y1 * y1 + y2 * y2, x2 - x1);
        double b = Math2.divide(-x1 * x1 + x3 * x3 - y1 * y1 + y3 * y3, x3 - x1);

        // Results of 1E295 or more are treated as no value. The sentinel 1E300 is then passed on,
        // so callers test centerX to detect failure, for example with collinear points.
        if (a < 1E295 && b < 1E295)
             centerY = Math2.divide(a - b, 2 * (Math2.divide(y2 - y1, x2 - x1) - Math2.divide(y3 - y1, x3 - x1)));
        else centerY = 1E300;
        if (centerY > 1E295)
             centerX = 1E300;
        else {
            // Back-substitutes centerY into the equation for points 1 and 2. If this result is
            // also out of range, both outputs are marked with 1E300.
            centerX = Math2.divide(-x1 * x1 + x2 * x2 - y1 * y1 + y2 * y2 - 2 * centerY * (y2 - y1), 2*(x2 - x1)); 
            if (centerX > 1E295)
                centerY = 1E300;
        }
    }

    /** This picks the order of the points passed to lowFindCenter,
     * based on how far apart their x values are. */
    private void findCenter(double x1, double y1, double x2, double y2, double x3, double y3) {
        // For each point, the smallest x distance to the other two. The point whose nearest x
        // neighbour is farthest away goes first, so that lowFindCenter divides by the largest x
        // differences.
        double closest1 = Math.min(Math.abs(x2 - x1), Math.abs(x3 - x1));
        double closest2 = Math.min(Math.abs(x1 - x2), Math.abs(x3 - x2));

        double closest3 = Math.min(Math.abs(x1 - x3), Math.abs(x2 - x3));

        // Example with x values 0, 0 and 5: closest1 = 0, closest2 = 0 and closest3 = 5, so the
        // third point goes first and both divisors are 5 rather than 0.
        if (closest1 >= closest2 && closest1 >= closest3) 
            lowFindCenter(x1, y1, x2, y2, x3, y3);
        else if (closest2 >= closest1 && closest2 >= closest3) 
            lowFindCenter(x2, y2, x1, y1, x3, y3);
        else 
            lowFindCenter(x3, y3, x1, y1, x2, y2);
    }

    /** This converts a CGM lineType code to a Drawing code. */
    private int convertLineType(int lt) {
        if (debug) println("convertLineType " + lt);
        // CGM line types 2–5 map to Drawing codes 9, 2, 10 and 11. Type 1, solid, and any unknown
        // code fall through to 0.
        if (lt == 2) return 9;  
        if (lt == 3) return 2; 
        if (lt == 4) return 10; 
        if (lt == 5) return 11; 
        return 0;     //1 and others
    }

    /** This converts a CGM markerType code to a Drawing code. */
    private int convertMarkerType(int mt) {
        if (debug) println("convertMarkerType " + mt);
        // Unknown marker types share code 126 with type 1.
        if (mt == 2) return 52;
        if (mt == 3) return 55;
        if (mt == 4) return 97; 
        if (mt == 5) return 53;
        return 126;  //1 and others
    }

    /** This sets the fill and edge drawing attributes. 
     */
    private void setFillAttributes() {          
        // Hollow or empty styles draw no fill. Solid style uses the fill colour as the background.
        // Pattern and hatch use the fill colour as the hatch colour, with a hatch type picked from
        // hatchIndex. The outline then uses edgeColor when edges are visible and is transparent
        // (-1) when they are not.
        if (interiorStyle == 0 || interiorStyle == 4) {  //hollow or empty 
            drawing.setBackgroundColor(-1);
            drawing.setFillColor(-1);
        } else if (interiorStyle == 1) {  //solid
            drawing.setBackgroundColor(fillColor);
            drawing.setFillColor(-1);
        } else if (interiorStyle == 2 || interiorStyle == 3) {  //pattern, hatch
            drawing.setBackgroundColor(-1);
            drawing.setFillColor(fillColor);
            // Unknown hatch indexes fall back to fill type 1, the same as horizontal hatching.
            if (hatchIndex == 1)      //1=horizontal
                drawing.setFillType(1);              
            else if (hatchIndex == 2) //2=vertical
                drawing.setFillType(2);              
            else if (hatchIndex == 3) //3=pos slope
                drawing.setFillType(4);
            else if (hatchIndex == 4) //4=neg slope
                drawing.setFillType(8);
            else if (hatchIndex == 5) //5=horizontal/vertical crosshatch
                drawing.setFillType(3);              
            else if (hatchIndex == 6) //6=positive/negative slope crosshatch
                drawing.setFillType(12);
            else                      //unknown
                drawing.setFillType(1);              
        }

        //outline  if !edgeVisible, make transparent
        drawing.setLineColor(edgeVisible? (edgeColor >= 0? edgeColor : fillColor) : -1);
        drawing.setLineColor(edgeVisible? edgeColor : -1); 
        drawing.setLineType(convertLineType(edgeType));
        drawing.setLineWidth(edgeWidth);
        drawing.setMarkerColor(-1);
    }

    /** This sets the Line drawing attributes.
     */
    private void setLineAttributes() {
        // Turns off background, hatch fill and markers so that earlier fill or marker settings do
        // not carry over to a polyline or arc.
        drawing.setLineColor(lineColor);
        drawing.setLineType(convertLineType(lineType));
        drawing.setLineWidth(lineWidth);
        drawing.setBackgroundColor(-1); 
        drawing.setFillColor(-1);  
        drawing.setMarkerColor(-1); 
    }

    /** This sets the Marker drawing attributes.
     */
    private void setMarkerAttributes() {
        // Also resets the colours and the text alignment and position. HAlign 3 and VAlign 6 are
        // the values the Text Alignment branch produces for CGM left and base alignment.
        drawing.setMarkerColor(markerColor);
        drawing.setMarkerType(convertMarkerType(markerType));
        drawing.setMarkerSize(markerSize);
        //text defaults
        drawing.setBackgroundColor(-1); 
        drawing.setFillColor(-1);  
        drawing.setLineColor(-1);
        drawing.setShapeHAlign(3);
        drawing.setShapeVAlign(6);
        drawing.setTextPosition(0);
    }

    /** This records that we will ignore the command. */
    private void ignore(int command, String desc) {
        // The logged list is capped at maxNIgnore codes. After that, new ignored codes are neither
        // stored nor logged, but they are still skipped.
        if (ignoreAr.indexOf(command, 0) < 0 && ignoreAr.getSize() < maxNIgnore) {
            ignoreAr.add(command);
            println(desc + " ignored");
        }
    }

    /** This sets the CGM metafile defaults. */
    private void setDefaults() {
        // Applies the CGM defaults before reading: 16-bit integers and indexes, integer VDC,
        // 32-bit fixed-point reals, indexed colour with 8-bit components and extent 255.
        printlnCount = 0;
        ignoreAr.clear();
        vdcType                 = 0;      //integer
        realPrecision           = 2;      //16-bit fixed point
        integerPrecision        = 16;
        vdcIntegerPrecision     = 16;
        vdcRealPrecision        = 2;
        indexPrecision          = 16;
        colorSelectionMode      = 0;      //use indexed color
        colorValueExtent        = 255;
        colorPrecision          = 8;
        colorIndexPrecision     = 8;

        // With mode 1, Line Width, Marker Size and Edge Width commands are skipped until a
        // Specification Mode command sets mode 0.
        lineWidthMode           = 1;      // 1=scaled
        markerSizeMode          = 1;      // 1=scaled

        lineColor               = 0;      //black
        lineType                = 1;      //solid
        markerColor             = 0;      //black
        markerType              = 1;
        fontIndex               = 1;    
        interiorStyle           = 0;      //hollow
        hatchIndex              = 1;      //horiz
        fillColor               = 0;      //black
        edgeColor               = -1;     //transparent
        edgeType                = 1;      //solid
        // These sizes are used unchanged unless the file switches to absolute width or size mode.
        markerSize              = 0.1;
        lineWidth               = 0.003;
        edgeWidth               = 0.003;
        edgeVisible             = false;

        // Writes to the Drawing, so drawing must already be set. This is why reset assigns it
        // before calling this method.
        drawing.setArrowTypeStart(0);
        drawing.setArrowTypeFinish(0);

        // Twelve built-in font slots used until a Font List replaces them. Slots 1–4 map to font
        // 1, slots 5–8 to font 0 and slots 9–12 to font 2. Within each group of four, the order is
        // regular, italic, bold, bold italic.
        fontConvert.resetWithCSV("1,1,1,1,0,0,0,0,2,2,2,2");
        fontBold.resetWithCSV(   "0,0,1,1,0,0,1,1,0,0,1,1");
        fontItalic.resetWithCSV( "0,1,0,1,0,1,0,1,0,1,0,1");
    }

    /** This handles a fatal error. */
    private void error(int type, String desc) {
        // Only the first fatal error is kept. A later call leaves both the message and the status
        // unchanged.
        if (error.length() > 0) //1st error message is most relevant
            return; 
        if (type == 1) error = "'non-last partition' (image?) not supported.";
        else if (type == 3) error = desc + " not supported.";
        else if (type == 4) error = desc + ".";
        else if (type == 5) error = "Not enough memory.";
        else error = "Unidentified error.";
        // Appends the command code in hex, the list length and the total bytes read, to place the
        // failure in the file.
        error = "Fatal error: " + error + String2.newline +
            "(Command=" + String2.hexString(command, 4) + 
            " ListLength=" + listLength +
            " BytesRead=" + file.bytesRead() + ")";
        // Setting status to 1 afterwards ends the run loop and makes process skip the dispatch and
        // the trailing skip.
        error = MustBe.error(methodName, error);
        Log.println(error);

        //set status to 'done' to halt further processing
        status = 1;
    }

    /** Reads one real value. */
    private double lowGetReal(int precision) {
        // Precision codes follow the Real Precision mapping: 0 is a 32-bit float, 1 a 64-bit
        // double, 2 is 16.16 fixed point and 3 is 32.32 fixed point. Fixed point is a signed whole
        // part plus an unsigned fraction, so whole -2 with fraction 32768 gives -2 + 0.5 = -1.5.
        // Unknown codes read no bytes and return 0.
        if      (precision == 0) return (double)file.readFloat();
        else if (precision == 1) return file.readDouble();
        else if (precision == 2) return (double)file.readShort() +
                                             (double)file.readUnsignedShort() / 65536;
        else if (precision == 3) return (double)file.readInt() +
                                             (double)file.readUnsignedInt()  / 4294967296.0;
        else return 0;
    }

    /**
     * Reads a general real, for example a scaling factor or character spacing, using the precision
     * set by Real Precision.
     */
    private double getReal() {
        return lowGetReal(realPrecision);
    }

    private double getVDC() {
        // Integer VDC is 16-bit signed when vdcIntegerPrecision is 16 and 32-bit otherwise. Real
        // VDC uses vdcRealPrecision.
        if (vdcType == 0) {
            if (vdcIntegerPrecision == 16)
                 return (double)file.readShort();
            else return (double)file.readInt();
        } else return lowGetReal(vdcRealPrecision);
    }

    /** This adjusts points by offsetX and offsetY. */
    private void adjustPoints() {
        // Pairs whose x is 1E295 or more are polygon separators and keep their marker values. All
        // other points are shifted by the import offsets.
        if (offsetX == 0 && offsetY == 0) return;
        int tnPoints = points.getSize() / 2;
        int po2 = 0;
        for (int po = 0; po < tnPoints; po++) {
            if (points.ar[po2] < 1E295) {
                points.ar[po2    ] += offsetX;
                points.ar[po2 + 1] += offsetY;
            }
            po2 += 2;
        }
    }


    private void lowGetPathObject(boolean hasInv, int tnPoints) {
        // Rebuilds points from the current command's parameters, then stores them as a type-1 path
        // if no error happened while reading. With zero points, a single point at (0,0) is stored.
        points.clear();

        if (tnPoints > 0) {
            if (hasInv) {
                // x0 and y0 hold the first point of the polygon being built. An x0 of 1E300 means
                // no polygon is open yet.
                double tx, ty, x0 = 1E300, y0 = 3;
                for (int point = 0; point < tnPoints; point++) {
                    tx = getVDC();
                    ty = getVDC();  points.add(tx); points.add(ty); 
                    if (x0 > 1E295) {x0 = tx; y0 = ty; }
                    // Each polygon-set vertex is followed by a 16-bit edge flag that is read here
                    // and not kept. Flags 2 and 3 end the current polygon.
                    short inv = file.readShort(); //edge flag; 2 and 3 close the current polygon
                    // A closed polygon gets its first point repeated and then the (1E300, 3.0)
                    // separator. Example: four vertices flagged 1,1,1,3 give p1, p2, p3, p4, p1,
                    // separator.
                    if (inv == 2 || inv == 3) {
                        points.add(x0); points.add(y0); //add first point
                        points.add(1E300); points.add(3.0); //separator
                        x0 = 1E300; y0 = 3;
                    }
                }
                // A polygon still open after the last vertex is closed by repeating its first
                // point. If the last flag already closed it, the list ends with a separator.
                if (x0 < 1E295) { //add first point
                    points.add(x0); 
                    points.add(y0); 
                }
            } else {
                for (int point = 0; point < tnPoints; point++) {
                    points.add(getVDC()); 
                    points.add(getVDC());
                }
            }
        } else {
            //add one point
            points.add(0); 
            points.add(0); 
        }

        //add it
        if (status == 0) addIt(1);
    }

    /** This gets a drawing path object. */
    private void getPathObject(boolean hasInv) {
        // Bytes per point: 2 × (vdcIntegerPrecision / 8) for integer VDC. For real VDC, 16 for the
        // 64-bit precisions 1 and 3 and 8 for the 32-bit ones. Example: 16-bit integer VDC gives 4
        // bytes, and with edge flags 6, so a listLength of 24 holds 6 or 4 points.
        int tbytesPerPoint = vdcType == 0? 
            vdcIntegerPrecision / 4 : 
            Math2.odd(vdcRealPrecision)? 16 : 8;
        if (hasInv) tbytesPerPoint += 2;  //2 bytes for the edge flag
        // Any remainder bytes not filling a whole point are skipped by process after the command.
        int tnPoints = listLength / tbytesPerPoint;

        if (status == 0) lowGetPathObject(hasInv, tnPoints);
    }

    private int getInteger() {
        // CGM integers are read as 16-bit signed values. Only precision 16 is accepted by the
        // Integer Precision branch.
        return file.readShort(); //convert to int
    }

    private int getEnumerated() {
        return file.readShort(); //convert to int
    }

    private int getIndex() {
        // Precision 8 reads an unsigned byte and 32 reads a signed int. Every other value,
        // including the default 16, reads a signed short.
        if (indexPrecision == 8) 
             return file.readUnsignedByte();
        else if (indexPrecision == 32)
             return file.readInt();
        else return file.readShort();  //16-bit 
    }

    /** Make into values from 0 - 255. */
    private int cleanComponent(double component) {
        // Rescales a component from 0..colorValueExtent to 0..255 and clamps it. Example: extent
        // 65535 and component 32768 give 127.5… which rounds to 128. Extent 100 with component 150
        // gives 382.5, which is clamped to 255.
        return Math2.minMax(0, 255, Math2.roundi(component / colorValueExtent * 255));
    }

    /** Gets direct, 24-bit rgb color.
     * Some color source include invalid colors.
     * The color component values in the CGM range from 0 to colorValueExtent.
     * This method cleans them. 
     * @return the color packed into 32 bits: 0,R,G,B, where R,G,B are 8-bit unsigned
     *   and R is the most significant byte.
     */
    private int getRGBColor() {
        int r, g, b;
        // Component width follows colorPrecision. For any other precision no bytes are read and
        // the colour is black.
        if (colorPrecision == 8) {
            r = file.readUnsignedByte(); 
            g = file.readUnsignedByte(); 
            b = file.readUnsignedByte(); 
        } else if (colorPrecision == 16) {
            r = file.readUnsignedShort(); 
            g = file.readUnsignedShort(); 
            b = file.readUnsignedShort(); 
        } else r = g = b = 0;
        if (debug) println("getRGBColor " + r + " " + g + " " + b);
        return Color2.rgbToInt(cleanComponent(r), cleanComponent(g), cleanComponent(b));
    }

    private int getColorIndex() {
        // Returns -1 when colour selection is direct or the index precision is unsupported,
        // without reading any bytes.
        if (colorSelectionMode == 0) { //indexed
            if (colorIndexPrecision == 8) 
                return file.readUnsignedByte();
            else if (colorIndexPrecision == 16)    
                return file.readUnsignedShort();  //values are positive
            else if (colorIndexPrecision == 32)    
                return file.readInt(); 
            else return -1;
        } else return -1;
    }

    /** This gets one color value, either a rgb or color index.
     * @return the color packed into 32 bits: 0,R,G,B, where R,G,B are 8-bit unsigned
     *   and R is the most significant byte.
    */
    private int getColor() {
        // Indexed mode looks the index up in the palette loaded by Color Table commands. Direct
        // mode reads an RGB triple.
        if (colorSelectionMode == 0) //indexed
            return palette.get(getColorIndex());
        else //direct
            return getRGBColor();
    }

    /** This sets the drawing's bounds from VDC (virtual device coordinates). */
    private void setTransform(double x1, double x2, double y1, double y2) {
        // The argument order is x1, x2, y1, y2. Callers that read x1, y1, x2, y2 from the file
        // reorder them before calling.
        drawing.setXBounds(x1, x2); drawing.setYBounds(y1, y2);
    }

    /**
     * Parameter bytes consumed by the current command. It is compared with listLength both for the
     * font list loop and for the final skip.
     */
    private int bytesRead() {return (int)(file.bytesRead() - initialBytesRead); }

    /** This adds a completed drawing primitive to storage. You must add points before calling this. */
    private void addIt(int type) {       
        // Type codes used here: 1 for paths, 3 for circles, arcs and ellipses, 5 for text.
        drawing.setType(type);
        // Offsets are applied just before storing, so points holds untranslated VDC values while a
        // primitive is being built.
        adjustPoints();
        // A non-empty return value is treated as a fatal error that stops the import.
        String s = drawing.addAttToStorage();
        if (s.length() > 0) error(4, s);
    }

    /** This processes one command and sets status for errors and last command. */
    private void process() {

        //get the command & listLength
        command = file.readUnsignedShort();
        // The first 16-bit word packs the command class and id into bits 5–15 and the parameter
        // length into bits 0–4. Example: 0x4028 gives listLength 8 and command 0x4020 (Polyline).
        listLength = command & 31;
        command &= 65504;

        //long listLength
        if (listLength == 31) {
            // Length 31 means the real length follows in a second word. Example: 0x8100 sets the
            // partition flag and leaves length 256.
            listLength = file.readUnsignedShort();
            int partitionFlag = listLength & 32768; //highest bit set = non-last partition
            listLength &= 32767; //highest bit off 

            // A continued (non-last) partition is a fatal error. The data is not reassembled.
            if (status == 0 && partitionFlag == 32768) {  //non-last  
                error(1, ""); //error will explain
            }
        }
        // Taken after any long-form length word, so bytesRead() counts only parameter bytes.
        initialBytesRead = file.bytesRead(); //after long listLength
        if (file.error.length() > 0) {
            //file error is most relevant
            error(4, file.error); 
        }

        //delimiter commands
        if (status == 0) {
            // Branches that read parameters through getVDC or getColor continue even if an inner
            // error sets status. The status checks inside some branches keep a half-read primitive
            // from being stored.
            if (command == 0x0020) {
                //Begin Metafile               
                text = file.readPascalString(0);
                println("Begin Metafile: " + text);
            } else if (command == 0x0040) {
                //End Metafile
                println("End Metafile"); 
                // Status 2 ends the run loop without an error message.
                status = 2;  //ignore other commands

            } else if (command == 0x0060) {
                //Begin Picture               
                text = file.readPascalString(0);
                println("Begin Picture: " + text);


            } else if (command == 0x0080) {
                //Begin Picture Body
                if (debug) println("Begin Picture Body");


            } else if (command == 0x00a0) {
                //End Picture
                currentLayer++;
                if (currentLayer == 2) println("Multiple cgm pictures now stored on different layers.");
                if (debug) println("End Picture"); 

            //Metafile descriptor elements
            } else if (command == 0x1020) {
                //Metafile Version               
                if (debug) println("Metafile Version " + getInteger());

            } else if (command == 0x1040) {
                //Metafile Description               
                text = file.readPascalString(0);
                println("Metafile Description: " + text);

            } else if (command == 0x1060) {
                //VDC Type
                vdcType = getEnumerated();
                if (debug) println("VDC type " + vdcType);
                // Each VDC type sets default bounds for its coordinate space. A later VDC Extent
                // command replaces them.
                if      (vdcType == 0) setTransform(0, 32767, 0, 32767);
                else if (vdcType == 1) setTransform(0, 1, 0, 1);
                else error(3, "VDC type " + vdcType);

            } else if (command == 0x1080) {
                //Integer Precision               
                tempInt1 = getInteger();
                if (debug) println("Integer precision " + tempInt1);
                // Other integer precisions are fatal, because getInteger always reads 16 bits.
                if (tempInt1 == 16)
                    integerPrecision = tempInt1;  //Assume 16 in reading binary data.
                else error(3, "Integer precision " + tempInt1);

            } else if (command == 0x10a0 || command == 0x3040) {
                //Real Precision; or VDC Real Precision
                tempInt1 = getInteger();
                tempInt2 = getInteger(); 
                tempInt3 = getInteger();

                // The three integers give the representation form and two field widths. Each
                // supported combination maps to the precision code that lowGetReal decodes, and
                // anything else leaves -1 and a fatal error.
                int realPrec = -1;
                if (status == 0 && tempInt1 == 0 && tempInt2 == 9 && tempInt3 == 23) realPrec = 0; //32-bit IEEE floating point
                if (status == 0 && tempInt1 == 0 && tempInt2 == 12 && tempInt3 == 52) realPrec = 1; //64-bit floating point
                if (status == 0 && tempInt1 == 1 && tempInt2 == 16 && tempInt3 == 16) realPrec = 2; //32-bit fixed point
                if (status == 0 && tempInt1 == 1 && tempInt2 == 32 && tempInt3 == 32) realPrec = 3; //64-bit fixed point
                // The same decoding serves both commands. Only the target field differs.
                if (command == 0x10a0) realPrecision = realPrec;
                else vdcRealPrecision = realPrec;
                if (debug) 
                    if (command == 0x10a0) 
                          println("Real precision " + realPrec);
                    else println("VDC real precision " + realPrec);
                if (realPrec == -1)
                    if (command == 0x10a0) 
                          error(3, "Real precision " + realPrec);
                    else  error(3, "VDC real precision " + realPrec);


            } else if (command == 0x10c0) {
                //Index Precision                
                tempInt1 = getInteger();
                if (status == 0) {
                    // Other index precisions are fatal, because later index reads could not be
                    // decoded.
                    if (tempInt1 == 8 || tempInt1 == 16 || tempInt1 == 32) {
                        indexPrecision = tempInt1;
                        if (debug) println("Index precision " + tempInt1);
                    } else error(3, "Index precision " + tempInt1);
                }


            } else if (command == 0x10e0) {
                //Color Precision               
                tempInt1 = getInteger();
                if (status == 0) {
                    if ((tempInt1 == 8) || (tempInt1 == 16)) {
                        colorPrecision = tempInt1;
                        if (debug) println("Color precision " + tempInt1);
                    } else {
                        //other color precisions are ignored, not treated as fatal
                        ignore(0x10e0, "Color precision " + tempInt1);
                        // -1 tells the Background Color and Color Table branches to skip decoding.
                        // Their unread bytes are then skipped by the list-length logic.
                        colorPrecision = -1;
                    }
                }

            } else if (command == 0x1100) {
                //Color Index Precision     
                tempInt1 = getInteger();
                if (status == 0) {
                    if ((tempInt1 == 8) || (tempInt1 == 16) || (tempInt1 == 32)) {
                        colorIndexPrecision = tempInt1;
                        if (debug) println("Color index precision " + tempInt1);
                    } else {
                        //other color index precisions are ignored, not treated as fatal
                        ignore(0x1100, "Color index precision " + tempInt1);
                        // -1 makes getColorIndex return -1 in indexed mode, so Color Table entries
                        // are not loaded.
                        colorIndexPrecision = -1;
                    }
                }


            } else if (command == 0x1120) {
                //Maximum Color Index               
                ignore(0x1120, "Maximum color index " + getColorIndex());

            } else if (command == 0x1140) {
                //Color Value Extent         
                if (colorPrecision == 8) {
                    // The parameters are two RGB triples, minimum then maximum. Each value read
                    // overwrites colorValueExtent, so the last one read, the maximum's blue
                    // component, is the value kept.
                    for (int i = 0; i < 6; i++) {
                        colorValueExtent = file.readUnsignedByte();
                    }
                } else if (colorPrecision == 16) {
                    for (int i = 0; i < 6; i++) {
                        colorValueExtent = file.readUnsignedShort();
                    }
                } else colorValueExtent = 255;
                if (debug) println("Color value extent " + colorValueExtent);


            } else if (command == 0x1160) {
                //Element List
                ignore(0x1160, "Element list");  

            } else if (command == 0x1180) {
                //Default Replacement
                ignore(0x1180, "Default Replacement");  

            } else if (command == 0x11a0) {
                //Font List    
                fontConvert.clear();
                fontBold.clear();
                fontItalic.clear();
                int nfonts = 0;
                // Reads Pascal strings until fewer than two parameter bytes remain. The last byte
                // may be padding.
                while (bytesRead() < listLength - 1) {
                    nfonts++;
                    // Matching is on the upper-cased font name. The first matching family test
                    // wins, so "SANS SERIF" maps to 0 because SANS is tested before SERIF.
                    text = file.readPascalString(0).toUpperCase();
                    // Example: "Helvetica-BoldOblique" has no family keyword and maps to 0. It
                    // contains BOLD and OBLIQUE, so its bold and italic flags are both true.
                    if (text.indexOf("GREEK") >= 0) 
                        fontConvert.add(4);
                    else if ((text.indexOf("MARKER")   >= 0) ||
                             (text.indexOf("SYMBOL")   >= 0) ||
                             (text.indexOf("DINGBATS") >= 0)) 
                        fontConvert.add(3);
                    else if ((text.indexOf("COURIER")  >= 0) ||
                             (text.indexOf("MONOSPACE")>= 0) ||
                             (text.indexOf("TEKTON")   >= 0))  
                        fontConvert.add(2);
                    else if (text.indexOf("SANS") >= 0) //sans and helvetica/arial
                        fontConvert.add(0);
                    else if ((text.indexOf("TIMES")    >= 0) ||
                             (text.startsWith("ROMAN")   )   ||
                             (text.indexOf("SERIF") >= 0) ||
                             (text.indexOf("CENTURY")  >= 0) ||
                             (text.indexOf("BOOKMAN")  >= 0) ||
                             (text.indexOf("PALATINO") >= 0) ||
                             (text.indexOf("GARAMOND") >= 0))
                        fontConvert.add(1);
                    else fontConvert.add(0);       //normal is default
                    // Bold and italic are detected on their own, independent of the family chosen
                    // above.
                    if ((text.indexOf("BOLD")  >= 0) ||
                        (text.indexOf("HEAVY") >= 0) ||
                        (text.indexOf("DEMI")  >= 0)) //demibold
                            fontBold.add(true);
                    else    fontBold.add(false);
                    if ((text.indexOf("ITALIC") >= 0) ||
                        (text.indexOf("OBLIQUE") >= 0))
                            fontItalic.add(true);
                    else    fontItalic.add(false);
                }

            } else if (command == 0x11c0) {
                //Character Set List    
                ignore(0x11c0, "Character set");


            } else if (command == 0x11e0) {
                //Character Coding Announcer
                ignore(0x11e0, "Character coding " + getEnumerated());


            //Metafile default replacements elements
            } else if (command == 0x2020) {
                //Scaling Mode               
                tempInt1 = getEnumerated();
                // Read only to consume the parameters. The scaling mode does not change the
                // import.
                tempReal = getReal();
                if (debug) println("Scaling mode " + tempInt1 + " " + tempReal);


            } else if (command == 0x2040) {
                //Color Selection Mode               
                colorSelectionMode = getEnumerated();
                if (debug) println("Color selection mode " + colorSelectionMode);
                // Direct colour still works through getColor and getRGBColor. The call only logs
                // the mode once.
                if (colorSelectionMode != 0)
                    ignore(0x2040, "Color selection mode " + colorSelectionMode);

            } else if (command == 0x2060) {
                //Line Width Specification Mode    
                lineWidthMode = getEnumerated();
                if (debug) println("Line width mode " + lineWidthMode);
                // Only mode 0, absolute, makes Line Width and Edge Width read their values.
                if (lineWidthMode != 0)
                    ignore(0x2060, "Line width mode " + lineWidthMode);

            } else if (command == 0x2080) {
                //Marker Size Specification Mode               
                markerSizeMode = getEnumerated();
                if (debug) println("Marker size mode " + markerSizeMode);
                if (markerSizeMode != 0)
                    ignore(0x2080, "Marker size mode " + markerSizeMode);


            } else if (command == 0x20a0) {
                //Edge Width Specification Mode               
                ignore(0x20a0, "Edge width spec mode " + getEnumerated());

            } else if (command == 0x20c0) {
                //VDC Extent       
                double x1 = getVDC();
                double y1 = getVDC();
                double x2 = getVDC();
                double y2 = getVDC();
                // The extent becomes the Drawing's bounds. setScaleAndGridSize later uses its x
                // range.
                setTransform(x1, x2, y1, y2);
                if (debug) println("VDC extent " + x1 + " " + y1 + " " + x2 + " " + y2);

            } else if (command == 0x20e0) {
                //Background Color               
                if (colorPrecision != -1) {  //unsupported color precision
                    // The background is always read as a direct RGB triple, whatever the colour
                    // selection mode.
                    tempInt1 = getRGBColor();
                    if (debug) println("Background color " + String2.hexString(tempInt1, 8));
                    drawing.setDrawingBackgroundColor(tempInt1);
                }

            } else if (command == 0x3020) {
                //VDC Integer Precision               
                tempInt1 = getInteger();
                // The accepted values match getVDC, which reads 16-bit or 32-bit integers.
                if (tempInt1 == 16 || tempInt1 == 32)
                    vdcIntegerPrecision = tempInt1;
                else error(3, "VDC Integer precision " + tempInt1);
                if (debug) println("VDC Integer precision " + tempInt1);

            } else if (command == 0x3060) {
                //Auxillary Color               
                ignore(0x3060, "Auxillary color");

            } else if (command == 0x3080) {
                //Transparency               
                ignore(0x3080, "Transparency " + getEnumerated());

            } else if (command == 0x30a0) {
                //Clip Rectangle               
                ignore(0x30a0, "Clip rectangle");

            } else if (command == 0x30c0) {
                //Clip Indicator               
                ignore(0x30c0, "Clip indicator " + getEnumerated());


            } else if (command == 0x4020) {
                //Polyline               
                setLineAttributes();
                // Line attributes are applied before the points are read, because addIt stores
                // whatever attributes the Drawing holds at that moment.
                getPathObject(false);

            } else if (command == 0x4040) {
                //Disjoint Polyline               
                setLineAttributes();
                // Overrides the converted line type with code 39 for disjoint segments.
                drawing.setLineType(39);
                getPathObject(false);


            } else if (command == 0x4060) {
                //Polymarker            

                setMarkerAttributes();
                getPathObject(false);

            } else if (command == 0x4080) {
                //Text   
                points.clear();
                // The text anchor point is stored in points and shifted by the offsets in addIt
                // like any other primitive.
                points.add(getVDC());
                points.add(getVDC());
                if (status == 0) tempInt1 = getEnumerated(); //final/not final flag
                // Bold and italic flags of the current font become HTML tags around the converted
                // text. fontIndex is 1-based, hence the -1.
                if (status == 0) drawing.setCharacters( 
                    (fontBold.get(fontIndex - 1)  ? "<b>" : "") +
                    (fontItalic.get(fontIndex - 1)? "<i>" : "") +
                    Text.convertTextToHTML(file.readPascalString(0)));
                if (status == 0) {
                    //temporarily make background and line color transparent while adding the text
                    int bc = drawing.backgroundColor;
                    int lc = drawing.lineColor;
                    drawing.backgroundColor = -1;
                    drawing.lineColor = -1;
                    drawing.textFont = fontConvert.get(fontIndex - 1);
                    addIt(5);
                    //set it back
                    drawing.backgroundColor = bc;
                    drawing.lineColor = lc; 
                }
                // Cleared whether or not the text was stored, so the characters cannot leak into a
                // later shape.
                drawing.setCharacters("");  //always reset

                if (debug) println("Text: " + text);
            } else if (command == 0x40a0) {
                //Restricted Text                 
                ignore(0x4080, "Restricted Text");

            } else if (command == 0x40c0) {
                //Append Text  
                ignore(0x40c0, "Append Text");


            } else if (command == 0x40e0) {
                //Polygon
                setFillAttributes();
                getPathObject(false);

            } else if (command == 0x4100) {
                //Polygon Set
                boolean visible = this.edgeVisible;
                setFillAttributes();
                this.edgeVisible = visible;
                getPathObject(true);


            } else if (command == 0x4120) {
                //Cell Array    
                ignore(0x4120, "Cell array");


            } else if (command == 0x4140) {
                //Generalized Drawing Primitive 
                ignore(0x4140, "Gen Draw Prim");


            } else if (command == 0x4160) {
                //Rectangle
if (debug) println("Rectangle");
                double x1 = getVDC();
                double y1 = getVDC();
                double x2 = getVDC();
                double y2 = getVDC();
                // The rectangle is stored as a closed five-point path: (x1,y1), (x1,y2), (x2,y2),
                // (x2,y1), then back to (x1,y1).
                points.clear();
                points.add(x1);
                points.add(y1);
                points.add(x1);
                points.add(y2);
                points.add(x2);
                points.add(y2);
                points.add(x2);
                points.add(y1);
                points.add(x1);
                points.add(y1);
                // The corners are read before this check, so a read error only keeps the shape
                // from being stored.
                if (status == 0) {
                    setFillAttributes();
                    addIt(1);
                }


            //Ellipse/Circle elements
            } else if (command == 0x4180) {
                //Circle
                setFillAttributes();
                points.clear();
                points.add(getVDC()); //x,y 
                points.add(getVDC()); 
                // The third VDC value is the radius. A full circle runs from 0 to 360 degrees.
                drawing.ellipseSize = getVDC(); 
                drawing.ellipseStart = 0;
                drawing.ellipseFinish = 360;
if (debug) println("Circle " + points.get(0) + " " + points.get(1) + " " + drawing.ellipseSize);                
                // Type 3 stores the center from points together with the Drawing's ellipse size,
                // start and finish.
                addIt(3); //center

            } else if (command == 0x41a0 || command == 0x41c0) {
                //Circular Arc 3 Point; or Circular Arc 3 Point Close            
                if (command == 0x41c0) setFillAttributes();
                else setLineAttributes();
                double x1 = getVDC();
                double y1 = getVDC();
                double x2 = getVDC();
                double y2 = getVDC();
                double x3 = getVDC();
                double y3 = getVDC();
                // Only the first and third points set the arc's ends. The middle point helps fix
                // the circle's center.
                if (status == 0)
                    findCenter(x1, y1, x2, y2, x3, y3); //center

                points.clear();
                points.add(centerX);
                points.add(centerY);
                // A center at or beyond 1E295 means no circle was found, for example for collinear
                // points, and the arc is dropped.
                if (status == 0 && points.get(0) < 1E295) {
if (debug) println("Circ arc 3pt " + points.get(0) + " " + points.get(1));
                    // The start and finish angles are the directions from the center to the first
                    // and third points.
                    drawing.ellipseStart = Math2.degrees(Math2.atanXY(x1 - points.ar[0], y1 - points.ar[1]));
                    drawing.ellipseFinish = Math2.degrees(Math2.atanXY(x3 - points.ar[0], y3 - points.ar[1]));
                    addIt(3); //center
                }


            } else if (command == 0x41e0 || command == 0x4200) {
                //Circular Arc Center; or Circular Arc Center Close
                if (command == 0x4200) setFillAttributes();
                else setLineAttributes(); 
                points.clear();
                points.add(getVDC());
                points.add(getVDC());
                double x1 = getVDC(); //start direction
                double y1 = getVDC();
                double x2 = getVDC(); //end direction
                double y2 = getVDC();
                // The seventh VDC value is the radius.
                drawing.setEllipseSize(getVDC());  
                if (status == 0) {
                    double start = Math2.degrees(Math2.atanXY(x1, y1));
                    double finish = Math2.degrees(Math2.atanXY(x2, y2));
                    // Keeps finish above start. Example: start 300 and finish 30 become 300 to
                    // 390.
                    if (finish <= start) finish += 360;
                    drawing.setEllipseStart(start);
                    drawing.setEllipseFinish(finish);
if (debug) println("Circ Arc Center " + points.get(0) + " " + points.get(1) + 
" " + drawing.ellipseSize + " " + drawing.ellipseStart + " " + drawing.ellipseFinish);
                    addIt(3); //center and both
                }


            } else if (command == 0x4220 || command == 0x4240 || command == 0x4260) {
                //Ellipse; Elliptical Arc; Elliptical Arc Close       
                if (command == 0x4220 || command == 0x4260) setFillAttributes();
                else setLineAttributes();
                double x1 = getVDC(); //center
                double y1 = getVDC();
                double x2 = getVDC(); //first conjugate diameter end point
                double y2 = getVDC();
                double x3 = getVDC(); //second conjugate diameter end point
                double y3 = getVDC();
                points.clear();
                points.add(x1);
                points.add(y1);
                // The direction from the center to the first conjugate diameter end sets the
                // ellipse's rotation.
                double ellipseAngle = Math2.degrees(Math2.atanXY(x2 - x1, y2 - y1));
                drawing.setEllipseAngle(ellipseAngle);  

                // Skew is the second conjugate direction's angle plus 90, minus the rotation,
                // brought into 0–360.
                drawing.setEllipseSkew(Math2.angle0360(Math2.degrees(Math2.atanXY(x3 - x1, y3 - y1)) + 90 - ellipseAngle));
                // The size is the distance from the center to the second conjugate end point.
                drawing.setEllipseSize(Math2.hypot(x3 - x1, y3 - y1));
                // A plain Ellipse is drawn whole. Arc variants read two more direction vectors.
                if (command == 0x4220) {
                    drawing.ellipseStart = 0;
                    drawing.ellipseFinish = 360;
if (debug) println("Ellipse " + points.ar[0] + " " + points.ar[1]);
                } else if (command == 0x4240 || command == 0x4260) {
                    double x4 = getVDC(); //start vector
                    double y4 = getVDC();
                    double x5 = getVDC(); //end vector
                    double y5 = getVDC();
                    if (status == 0) {
                        // Arc angles are measured relative to the ellipse rotation. finish is
                        // raised by 360 when needed so it stays above start.
                        double start = Math2.degrees(Math2.atanXY(x4, y4)) - ellipseAngle;
                        double finish = Math2.degrees(Math2.atanXY(x5, y5)) - ellipseAngle;
                        if (finish <= start) finish += 360;
                        drawing.setEllipseStart(start);
                        drawing.setEllipseFinish(finish);
                    }
if (debug) println("Ellip arc (close) " + points.ar[0] + " " + 
   points.ar[1]);

                }
                // The x test excludes the 1E300 no-value marker.
                if (status == 0 && points.ar[0] < 1E295) {
                    addIt(3); 
                } 
                // Rotation and skew are reset after every ellipse command, so they do not affect
                // later circles or arcs.
                drawing.setEllipseAngle(0);  
                drawing.setEllipseSkew(0);

            //Attribute command elements
            } else if (command == 0x5020) {
                //Line Bundle Index               
                ignore(0x5020, "Line bundle index " + getIndex());

            } else if (command == 0x5040) {
                //Line Type               
                lineType = getIndex(); 

            } else if (command == 0x5060) {
                //Line Width          
                if (lineWidthMode == 0) { //specified
                    // In the default scaled mode this branch reads nothing, and the width bytes
                    // are skipped by the list-length logic.
                    lineWidth = getVDC();
                    if (debug) println("Line width " + lineWidth);
                } 

            } else if (command == 0x5080) {
                //Line Color           
                lineColor = getColor();
                if (debug) println("Line color " + String2.hexString(lineColor, 8));

            } else if (command == 0x50a0) {
                //Marker Bundle Index               
                ignore(0x50a0, "Marker bundle index " + getIndex());

            } else if (command == 0x50c0) {
                //Marker Type               
                markerType = getIndex(); 
                
            } else if (command == 0x50e0) {
                //Marker Size               
                if (markerSizeMode == 0) { //specified
                    // Read only in absolute mode. Otherwise markerSize keeps its default.
                    markerSize = getVDC();
                    if (debug) println("Marker size " + markerSize);
                }

            } else if (command == 0x5100) {
                //Marker Color               
                markerColor = getColor();
                if (debug) println("Marker color " + String2.hexString(markerColor, 8));


            } else if (command == 0x5120) {
                //Text Bundle Index               
                ignore(0x5120, "Text bundle index " + getIndex());

            } else if (command == 0x5140) {
                //Text Font Index               
                fontIndex = getIndex();
                if (debug) println("Font Index " + fontIndex);               
                // Indexes outside the current font list fall back to font 1. This keeps the
                // fontIndex - 1 lookups in the Text branch within the list.
                if (fontIndex < 1 || fontIndex > fontConvert.getSize()) {
                    ignore(0x5140, "Font Index " + fontIndex);
                    fontIndex = 1;
                }


            } else if (command == 0x5160) {
                //Text Precision               
                ignore(0x5160, "Text precision " + getEnumerated());

            } else if (command == 0x5180) {
                //Character Expansion Factor               
                ignore(0x5180, "Char expansion " + getReal());
               
            } else if (command == 0x51a0) {
                //Character Spacing               
                ignore(0x51a0, "Char spacing " + getReal());
              

            } else if (command == 0x51c0) {
                //Text Color          
                tempInt1 = getColor();
                if (debug) println("Text color " + String2.hexString(tempInt1, 8));
                // The text colour goes straight to the Drawing instead of being held in a field.
                drawing.setTextColor(tempInt1);

            } else if (command == 0x51e0) {
                //Character Height               
                tempReal = getVDC();
                if (debug) println("Text height " + tempReal);
                drawing.setTextHeight(tempReal);


            } else if (command == 0x5200) {
                //Character Orientation               
                double cxu, cyu, cxd, cyd;
                cxu = getVDC();
                cyu = getVDC();
                cxd = getVDC();
                cyd = getVDC();
                // Only the character base vector (cxd, cyd) sets the text angle. The up vector is
                // read only to consume its bytes.
                double shapeAngle = Math2.degrees(Math2.atanXY(cxd, cyd));
                drawing.setShapeAngle(shapeAngle);
                if (debug) println("Text orientation " + drawing.shapeAngle);

            } else if (command == 0x5220) {
                //Text Path               
                ignore(0x5220, "Text path " + getEnumerated());


            } else if (command == 0x5240) {
                //Text Alignment   
                //Only the horizontal and vertical alignment values are read.
                tempInt1 = getEnumerated();
                tempInt2 = getEnumerated();
                if (debug) println("Text alignment " + tempInt1 + " " + tempInt2);

                // Horizontal 0 (normal) is treated as 1 (left). Values 1–3 map to Drawing
                // alignments 3–5, so 2 (center) gives setShapeHAlign(4).
                if (tempInt1 == 0) tempInt1 = 1;
                if (tempInt1 < 1 || tempInt1 > 3) {
                    ignore(0x5240, "Text HAlign " + tempInt1);
                    tempInt1 = 1; //left
                }
                drawing.setShapeHAlign(2 + tempInt1);

                // Vertical 0 (normal) is treated as 4. Values 1–5 map to Drawing alignments 3–7,
                // so the default gives 6.
                if (tempInt2 == 0) tempInt2 = 4;
                if (tempInt2 < 1 || tempInt2 > 5) {
                    ignore(0x5240, "Text VAlign " + tempInt2);
                    tempInt2 = 4;
                }
                drawing.setShapeVAlign(2 + tempInt2);


            } else if (command == 0x5260) {
                //Character Set Index               
                ignore(0x5260, "Char set index " + getIndex());

            } else if (command == 0x5280) {
                //Alternate Character Set Index               
                ignore(0x5280, "Alt char set index " + getIndex());        
                   

            } else if (command == 0x52a0) {
                //Fill Bundle Index              
                ignore(0x52a0, "Fill bundle index " + getIndex());

            } else if (command == 0x52c0) {
                //Interior Style   
                interiorStyle = getEnumerated();
                if (debug) println("Interior style " + interiorStyle);
                // Styles outside 0–4 are logged once and treated as hatch.
                if (interiorStyle < 0 || interiorStyle > 4) {
                    //unknown style: treat as hatch
                    ignore(0x52c0, "Interior style " + interiorStyle);
                    interiorStyle = 3;
                }
                
            } else if (command == 0x52e0) {
                //Fill Color    
                fillColor = getColor();
                if (debug) println("Fill color " + String2.hexString(fillColor, 8));

            } else if (command == 0x5300) {
                //Hatch Index  
                hatchIndex = getIndex();
                if (debug) println("Hatch Index " + hatchIndex);

            } else if (command == 0x5320) {
                //Pattern Index              
                ignore(0x5320, "Pattern index " + getIndex());

            } else if (command == 0x5340) {
                //Edge Bundle Index              
                ignore(0x5340, "Edge bundle index " + getIndex());  

            } else if (command == 0x5360) {
                //Edge Type            
                edgeType = getIndex(); 
                if (debug) println("Edge Type " + edgeType);

            } else if (command == 0x5380) {
                //Edge Width          
                if (lineWidthMode == 0) { //specified
                    // Edge width follows lineWidthMode, not a separate edge mode. Its value is
                    // read only when that mode is absolute.
                    edgeWidth = getVDC();
                    if (debug) println("Edge Width " + edgeWidth);
                }

            } else if (command == 0x53a0) {
                //Edge Color               
                edgeColor = getColor();
                if (debug) println("Edge Color " + String2.hexString(edgeColor, 8));

            } else if (command == 0x53c0) {
                //Edge Visibility
                edgeVisible = getEnumerated() != 0;  //0=off, default; 1=on
                if (debug) println("Edge Visible " + edgeVisible);

            } else if (command == 0x53e0) {
                //Fill Reference Point               
                ignore(0x53e0, "Fill reference point");        
                
            } else if (command == 0x5400) {
                //Pattern Table       
                ignore(0x5400, "Pattern table");  


            } else if (command == 0x5420) {
                //Pattern Size
                ignore(0x5420, "Pattern size");  

            } else if (command == 0x5440) {
                //Color Table - these colors are loaded
                // into the palette that is used for indexed colors.
                if (colorPrecision != -1) {
                    // Starting index of the entries. A -1 from getColorIndex means the table
                    // cannot be used.
                    tempInt1 = getColorIndex();
                    if (tempInt1 >= 0) {
                        // The entry count comes from the remaining bytes. Example: 8-bit colour,
                        // listLength 10 and a 1-byte start index give (10 - 1) / 3 = 3 colours.
                        tempInt2 = (listLength - bytesRead()) / (3 * (colorPrecision / 8));
                        if (debug) println("Color Table " + 
                          " start=" + tempInt1 + " n=" + tempInt2);

                        // Summed as a long so a huge start index cannot wrap around before the
                        // size check.
                        long newSize = (long)tempInt1 + tempInt2;
                        if (newSize > Integer.MAX_VALUE) {
                            error(5, "");
                        } else if (newSize > palette.getSize()) {
                            // The palette only grows. An allocation failure becomes a fatal
                            // out-of-memory error instead of an exception.
                            try {
                                palette.setSize((int)newSize); //else IndexOutOfBounds
                            } catch (OutOfMemoryError e) {
                                error(5, "");
                            }
                        }
                        // Stops early once a fatal error sets status, so no more entries are read.
                        while (tempInt2 > 0 && status == 0) {
                            tempInt3 = getRGBColor();
                            if (debug) println(tempInt1 + " color table " + String2.hexString(tempInt3, 8));
                            palette.set(tempInt1++, tempInt3);
                            tempInt2--;
                        }
                    }
                }
            } else if (command == 0x5460) {
                //Aspect Source Flags
                ignore(0x5460, "Aspect source flags");  

            //Escape            
            } else if (command == 0x6020) {
                //Escape
                ignore(0x6020, "Escape");  


            } else if (command == 0x7020) {
                //Message - a flag precedes the string
                tempInt1 = getIndex();                               
                // The leading index-sized value is a flag that is read and discarded. The message
                // string is only logged.
                text = file.readPascalString(0);
                println("Message: " + text);


            } else if (command == 0x7040) {
                //Application Data    
                ignore(0x7040, "Application data"); 

            } else {        
                //Command not handled
                ignore(command, "Command " + String2.hexString(command,4)); 
            }
        }

        //list length    
        if (status == 0) {
            //commands start on even byte
            if (Math2.odd(listLength)) listLength++;

            // Unread parameter bytes are skipped, which is how ignored and unknown commands are
            // passed over. An overrun makes the reader lose sync with the command stream, so it is
            // fatal.
            int remain = listLength - bytesRead();  //bytes left to read
            if (debug && remain != 0) println("  remain=" + remain); 

            // listLength was rounded up to even just above, because each command starts on an even
            // byte.
            if (remain > 0) file.skipBytes(remain);
            else if (remain < 0) { //command read too much data
                error(4, 
                    "A command read too much data\n" + 
                    "(cmd=" + String2.hexString(command, 4) +
                    ", count=" + count +
                    ", remain=" + remain + ")");
                
            }
        }
    }

    /** This determines a reasonable gridSize and Scale for the Drawing. */
    private void setScaleAndGridSize() {
        // Uses only the x range of the bounds, from the VDC type or extent.
        double max = drawing.getXMaxBound() - drawing.getXMinBound(); 
        double tMantissa = Math2.mantissa(max);
        double denominator = 20;
        // The first assignment of 20 is always replaced by one of these branches. A larger
        // mantissa gives a smaller denominator and so coarser grid steps.
        if (tMantissa >= 6.6) denominator = 10;
        else if (tMantissa >= 3.3) denominator = 20;
        else denominator = 50;
        // The grid size is a fraction of the range's power of ten, taken from Math2.exponent.
        drawing.setGridSize(Math2.exponent(max) / denominator);
        // Example: a range of 32767 gives a scale of 6553.4.
        drawing.setScale(max / 5);
    }

    /** This associates a new Drawing and FileInput,
     * but does not actually read the file.
     *
     * @param drawing the already created Drawing to which the imported drawing will be added.
     * @param file the already opened file 
     * @param picked the value for the drawing's picked flag
     * @param offsetX 'everything' will be shifted by offsetX
     * @param offsetY 'everything' will be shifted by offsetY
     */
    public void reset(Drawing drawing, FileInput file,  
            boolean picked, double offsetX, double offsetY) {
        // drawing must be non-null: nps and points are taken from it here, and setDefaults writes
        // arrow settings to it.
        this.drawing = drawing;
        nps = this.drawing.nps; 
        // Assigns a reference, not a copy, so path building edits the Drawing's points list
        // directly.
        points = this.drawing.points;
        this.drawing.picked = picked;

        this.file = file;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        // Restores the CGM defaults, clears the ignored-command list and resets the log counter,
        // so one importer can be reused for another file.
        setDefaults();
    }

    /** This reads the file and adds points to the drawing.*/
    public void run() {
        // Clearing error and status lets run be called again after a reset. Otherwise error()
        // would keep an old message and the loop would not start.
        error = "";
        status = 0;
        count = 0;
        // Also stops when the NPS cancel flag is set, leaving whatever shapes were already stored.
        while (status == 0 && !nps.cancelRedraw) {
            process();
            count++;
            // A progress line every 10000 commands. Without debug it is subject to the same
            // 100-line limit as all other println output.
            if (count % 10000 == 0) println("item #" + count);
        }

        //set reasonable scale and grid size
        setScaleAndGridSize();
    }

}
