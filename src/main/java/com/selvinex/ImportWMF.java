/*
 * Reads a Windows Metafile from a FileInput stream record by record and turns its drawing commands
 * into shapes and text stored in a Drawing, then fixes the bounds, y direction, scale and grid
 * size of what it added. Call reset first to bind the drawing, stream and offsets, then run. run
 * calls setDefaults to clear state and read the header, loops process once per record until the
 * end record, an error or a cancel, and finishes with setScaleAndGridSize. The methods share the
 * current pen, brush, font and palette handles, handle tables indexed by handle number, and the
 * points buffer, which is the drawing's own point list.
 */
package com.selvinex;

/** 
 * ImportWMF has code for importing WindowsMetaFile.
 */
public class ImportWMF  {

    /**
     * Every read advances this stream, so each command branch must read its fields in exactly the
     * order the record stores them; process compares the bytes consumed with the record length
     * afterwards.
     */
    FileInput file;
    int currentLayer = 0;
    /**
     * Caps how many distinct ignored command codes are remembered and logged by ignore; codes
     * beyond the cap are neither stored nor reported.
     */
    int maxNIgnore = 100; //a memory safety feature
    /**
     * Byte length of the current record, set by process from the record's word count; it counts
     * the size and command fields too, matching bytesRead, which is measured from before those
     * fields.
     */
    int listLength;
    /**
     * 0 means keep going, 1 means an error was recorded, 2 means the end record was seen; run
     * loops only while it is 0.
     */
    int status;
    int command;
    /**
     * Number of records processed so far in this run; println prefixes it to every message, and
     * error reports include it.
     */
    int count;
    /**
     * Index in the drawing's storage of the first object this run adds; the y-flip pass starts
     * here so objects stored before this run are left unchanged.
     */
    int firstObject;
    /**
     * Stream position at the start of the current record, taken before its size field is read.
     */
    long initialBytesRead;
    String ts, tError;
    String error = "";
    String methodName = "ImportWMF";
    /**
     * Distinct command codes already reported as ignored, so each unsupported command is logged
     * once per run.
     */
    ArrayInt ignoreAr = new ArrayInt(16);
    Drawing drawing;
    NPS nps;
    /**
     * The same list as drawing.points, so filling it and calling addIt is how a shape's
     * coordinates reach storage.
     */
    ArrayDouble points;
    /**
     * offsetX and offsetY are added to every in-range point in adjustPoints and to bounds taken
     * from the header or the window origin and extent.
     */
    double tr1, offsetX, offsetY;

    //limits determined by the commands
    double limMinX, limMaxX, limMinY, limMaxY;

  //handle info
  int maxHandle = 100; //a memory safety feature
  /**
   * Kind of object held in each handle slot, indexed by the handle number the file uses; all
   * per-handle arrays below share this index, and TypeUnused slots are the ones findInactiveHandle
   * hands out.
   */
  byte handleType[] = new byte[maxHandle];
  /**
   * Codes stored in handleType; pattern brush and region slots are only occupied so that later
   * handle numbers stay in step with the file.
   */
  byte TypeUnused = 0;
  byte TypeBrush = 1;
  byte TypePen = 2;
  byte TypeFont = 3;
  byte TypePalette = 4;
  byte TypePatternBrush = 5; //not supported at this time
  byte TypeRegion = 6; //not supported at this time

  //brush
  int currentBrush;
  /**
   * Fill type per brush handle: -1 for a solid brush, 0 for none, otherwise a hatch fill type
   * passed to drawing.setFillType.
   */
  byte brushType[] = new byte[maxHandle];
  /**
   * Color per brush handle as returned by getColor, possibly looked up in the palette.
   */
  int  brushColor[] = new int[maxHandle];

  //pen
  int currentPen;
  /**
   * Line type per pen handle, passed to drawing.setLineType.
   */
  byte penStyle[] = new byte[maxHandle];
  short penWidth[] = new short[maxHandle];
  /**
   * Color per pen handle; -1 marks an invisible null pen.
   */
  int  penColor[] = new int[maxHandle];

  //font
  int currentFont;
  /**
   * Text height per font handle, already scaled by the family factor when the font was created.
   */
  short fontHeight[] = new short[maxHandle];
  /**
   * Text angle per font handle in tenths of a degree; setFontAttributes divides by 10.
   */
  short fontAngle10[] = new short[maxHandle];
  boolean fontBold[] = new boolean[maxHandle];
  boolean fontItalic[] = new boolean[maxHandle];
  boolean fontUnderline[] = new boolean[maxHandle];
  byte fontNumber[] = new byte[maxHandle];  //0=sans 1=roman 2=mono 3=marker 4=greek 5=script

  //palette  
  int currentPalette;
  /**
   * Entries of each palette handle, stored as doubles; the list grows to handle + 1 when a palette
   * is created in a higher slot.
   */
  ArrayArrayDouble paletteArray = new ArrayArrayDouble(); 
  /**
   * Entries of the selected palette, or null before any palette is created or selected; getColor
   * returns 0 for palette-indexed colors while it is null.
   */
  ArrayDouble cPalette;

    /**
     * bkColor is set by SetBkColor; currentX and currentY are the pen position kept by MoveTo and
     * LineTo in file units before offsets; the origin, extent and mapMode values hold 2000000000
     * until their records appear.
     */
    private int bkColor, 
        currentX, currentY,
        mapMode,
        printlnCount,
        originX, originY, //window origin
        extentX, extentY,
        dcLevel; //as of now, not used

    /**
     * placeableHeader is set when the file starts with the placeable header, whose bounds then
     * take precedence in setScaleAndGridSize.
     */
    private boolean placeableHeader, 
        scaleSet,    //has the scale been set?
        bkMode; //true=OPAQUE
    private boolean debug = false; //if true, prints extra diagnostic messages


    /**
     * Writes at most 100 messages per run, since setDefaults resets the counter; the record count
     * before each message shows which record produced it.
     */
    private void println(String s) {
        if (printlnCount < 100) { //avoid huge log files
            printlnCount++;
            Log.println(count + ": " + s);
        }
    }

  /** Get the current RGB color from the stream. The low byte is dropped. */
  private int getRGBColor() {
      // Unlike getColor, no palette test is made: the int is shifted right 8 bits unsigned, so
      // 0x11223344 becomes 0x00112233.
      int rgb = file.readInt();
      return rgb >>> 8;
  }

  /** Get the current color from the stream. 
   * The low byte determines how the color is defined.
   *   If it is 1, the remaining bytes are an index into the current palette.
   *   Otherwise, the remaining bytes are the rgb color.
   * @return the current color
   */
  private int getColor() {
      // The flag byte is tested before the shift; for example, 0x00000501 has low byte 1 and gives
      // palette index 5, while 0xFF000000 has low byte 0 and gives the color 0xFF0000.
      int rgb = file.readInt();
      int byte0 = rgb & 255;           
      rgb = rgb >>> 8;           
      if (byte0 == 1) {
          if (cPalette == null)
              return 0;
          println("getColor (palette) " + String2.hexString(rgb, 6));
          // Palette entries are kept as doubles, so the entry is rounded back to an int color.
          return Math2.roundi(cPalette.get(rgb)); //index into palette
      }
      return rgb;
  }

  private void printBrushAttributes() {
      // currentBrush is -1 when no brush is valid, so the range test comes before the array
      // access.
      if (currentBrush >= 0 && currentBrush < maxHandle) {
          if (handleType[currentBrush] == TypeBrush) {
              println("Brush Attrubutes: color=" + String2.hexString(brushColor[currentBrush], 8) +
                  " fillType=" + brushType[currentBrush] + 
                  " bkMode=" + bkMode + " bkColor=" + String2.hexString(bkColor, 8));
          }
      }
  }

   /** used by setBrushAttributes and setPenAndBrushAttributes
    * 
    */
    private void lowSetBrushAttributes() {
        // A solid brush (type -1) supplies the background color and turns fill off; any other
        // brush supplies fill color and fill type, and the background color shows only in opaque
        // mode with a hatch (type above 0). A handle that isn't a brush resets background to 0,
        // turns fill off and sets currentBrush to -1 so later calls take the same path.
        if (currentBrush >= 0 && currentBrush < maxHandle &&
            handleType[currentBrush] == TypeBrush) {
            if (brushType[currentBrush] == -1) {
                drawing.setBackgroundColor(brushColor[currentBrush]);
                drawing.setFillColor(-1);
            } else {
                drawing.setBackgroundColor(bkMode && brushType[currentBrush] > 0? bkColor : -1);
                drawing.setFillColor(brushColor[currentBrush]);
                drawing.setFillType(brushType[currentBrush]);
            }
        } else {
            println("Handle is not a brush: " + currentBrush);
            drawing.setBackgroundColor(0);
            drawing.setFillColor(-1);
            currentBrush = -1;
        }
    }

  /** for closed objects where outline color is unknown (so it is invisible) */
  private void setBrushAttributes() {
    // Line color is set to invisible before the brush so the shape's outline doesn't show.
    drawing.setLineColor(-1);  //invisible
    lowSetBrushAttributes();
  }

  private void printPenAttributes() {
      if (currentPen >= 0 && currentPen < maxHandle) {
          if (handleType[currentPen] == TypePen) {
              println("Pen Attrubutes: color=" + String2.hexString(penColor[currentPen], 8) +
                  " lineType=" + penStyle[currentPen] +
                  " width=" + penWidth[currentPen]);
          }
      }
  }

   /** used by setPenAttributes and setPenAndBrushAttributes
    * 
    */
  private void lowSetPenAttributes() {
      // Applies the selected pen's color, line type and width; a handle that isn't a pen gives
      // color 0, line type 0 and width .003, and currentBrush is left alone.
      if (currentPen >= 0 && currentPen < maxHandle &&
          handleType[currentPen] == TypePen) {
          drawing.setLineColor(penColor[currentPen]);
          drawing.setLineType(penStyle[currentPen]);
          drawing.setLineWidth(penWidth[currentPen]);
      } else {
          println("Handle is not a pen: " + currentPen);
          drawing.setLineColor(0);
          drawing.setLineType(0);
          drawing.setLineWidth(.003);
          // Marking the pen as -1 keeps later calls on this fallback path until a pen is selected
          // or created.
          currentPen = -1;
      }
  }

  /** for open objects (text, lines) where brush (if any) is unknown (so it is invisible) */
  private void setPenAttributes() {
    // Background and fill are made invisible before the pen is applied, so open shapes and text
    // get no filled box.
    drawing.setBackgroundColor(-1);  //invisible
    drawing.setFillColor(-1);
    lowSetPenAttributes();
  }

  private void setPenAndBrushAttributes() {
    // Brush and pen touch separate drawing attributes, so closed shapes get both fill and outline.
    lowSetBrushAttributes();
    lowSetPenAttributes();
  }

  private void setFontAttributes() {
      // When currentFont doesn't name a font handle, a default height, angle 0 and font 0 are sent
      // to the drawing and currentFont becomes -1.
      if (currentFont < 0 || currentFont >= maxHandle ||
          handleType[currentFont] != TypeFont) {
          //not perfect
          drawing.setTextHeight(0.10); //same as default
          drawing.setShapeAngle(0.0);
          drawing.setTextFont(0);
          currentFont = -1;

      }
      // The stored height is already scaled, and the angle is converted from tenths of a degree,
      // so 2700 becomes 270.0.
      drawing.setTextHeight(fontHeight[currentFont]);
      drawing.setShapeAngle(fontAngle10[currentFont] / 10.0);
      drawing.setTextFont(fontNumber[currentFont]);
  }

  /** Returns html tags if the current font is bold, italic, or underline. */
  private String getTextHTML() {
      // Only opening tags are produced, in bold, italic, underline order; callers put them in
      // front of the text; an invalid font gives an empty prefix.
      String ts = "";
      if (currentFont < 0 || currentFont >= maxHandle ||
          handleType[currentFont] != TypeFont) {
          //do nothing
      } else {
          if (fontBold[currentFont])      ts += "<B>";
          if (fontItalic[currentFont])    ts += "<I>";
          if (fontUnderline[currentFont]) ts += "<U>";
      }
      return ts;
  }

  private void ignore(int command, String s) {
      // A code is logged only the first time it is seen, and only while fewer than maxNIgnore
      // codes are remembered; the record's bytes are skipped by process either way.
      if (ignoreAr.indexOf(command, 0) < 0 && ignoreAr.getSize() < maxNIgnore) {
          ignoreAr.add(command);
          println(s + " ignored");
      }
  }

    /**
     * Clears all per-run state and then reads the file header, so it must run once before the
     * first process call; it leaves the stream at the first record.
     */
    private void setDefaults() {

    ignoreAr.clear();

    // Freeing every slot drops handles from an earlier run, so handle numbers restart from 0.
    for (int i = 0; i < maxHandle; i++)
        handleType[i] = TypeUnused;

    dcLevel = 0;
        currentBrush = -1;
        currentPen = -1;
        currentFont = -1;
        currentPalette = -1;
        cPalette = null;
        bkColor = 0;
        bkMode = false;

    // 2000000000 marks values not set by the file; setScaleAndGridSize tests for it before using a
    // mapping or window value.
    mapMode = 2000000000; //not set
        printlnCount = 0;
        currentX = 0;
        currentY = 0;
        originX  = 2000000000;
        originY  = 2000000000;
        extentX = 2000000000;
        extentY = 2000000000;
        // Limits start inverted so the first stored point sets both minimum and maximum; if no
        // point is stored, limMin stays above limMax and the limit checks in setScaleAndGridSize
        // are skipped.
        limMinX = 1E300;
        limMinY = 1E300;
        limMaxX = -1E300;
        limMaxY = -1E300;
        placeableHeader = false;
        scaleSet = false;

    //defaults 
    drawing.setShapeHAlign(3);
    drawing.setShapeVAlign(3);
    drawing.setTextPosition(0);
    drawing.setArrowTypeStart(0);
    drawing.setArrowTypeFinish(0);
    drawing.setMarkerColor(-1);
    drawing.setFont(5, "SCRIPT");

    //file type 
        println("Start Windows Metafile"); 
    // The first unsigned short tells a placeable header (the value in the comment) from a standard
    // header.
    int fileType = file.readIntelUnsignedShort();
    if (fileType == 52695) {  //0xCDD7, placeable header
        placeableHeader = true;        
            println("Placeable header");
        // The second and third header shorts are only checked and logged; a mismatch doesn't stop
        // the import.
        int short2Should = file.readIntelUnsignedShort();  //0x9AC6
        if (short2Should != 39622)
                println("  Short #2 0x9AC6!=" + String2.hexString(short2Should, 4));
        short short3Should = file.readIntelShort();  //0
        if (short3Should != 0)
                println("  Short #3 0!=" + short3Should);
        //bounds
            short x1 = file.readIntelShort(), 
                y1 = file.readIntelShort(), 
                x2 = file.readIntelShort(), 
                y2 = file.readIntelShort();
            // The header gives two corner coordinates; y is put in min, max order because the
            // corners may come in either order.
            drawing.setXBounds(offsetX + x1, offsetX + x2);
            drawing.setYBounds(offsetY + Math.min(y2, y1), 
                offsetY + Math.max(y2, y1)); //normal order
        //units per inch 
        int unitsPerInch = file.readIntelUnsignedShort();
        // The header's units per inch becomes the scale, and scaleSet stops setScaleAndGridSize
        // from guessing one later; SetMapMode can still replace it.
        drawing.setScale(unitsPerInch);
        scaleSet = true;
            println("  X=" + x1 + " " + x2 + 
              "  Y=" + y2 + " " + y1 + 
              "  Scale=" + unitsPerInch);
        // Skips the reserved int and the checksum, then reads the type field of the standard
        // header that follows.
        file.readIntelInt();
        file.readIntelShort(); //checksum; ignore 
        fileType = file.readIntelUnsignedShort();
    }
        if (debug) println("File type=" + fileType);

    // The standard header fields are read mostly to move the stream to the first record; an
    // unexpected header size is only logged.
    short headerSize = file.readIntelShort();
        if (headerSize != 9) println("Header size 9!=" + headerSize);
    short version = file.readIntelShort();
        println("Version=" + String2.hexString(version, 4)); //vs03.00=0x300
    file.readIntelInt(); //file size
    short nHandlesUsed = file.readIntelShort();
    // A large handle count is only logged; findInactiveHandle still caps the table at maxHandle
    // slots.
    if (nHandlesUsed >= maxHandle) 
                println("n Handles Used=" + nHandlesUsed);
    file.readIntelInt();          //max record size
    file.readIntelShort();        //number of parameters
}

  /**
   * Only the first error is kept, and status 1 ends the run loop; for example, which 4 with "Bad
   * data" stores MustBe.error(methodName, "Bad data.").
   */
  private void error(int which, String error1) {
      if (error.length() > 0) return;
      if      (which == 3) error = MustBe.error(methodName, 
          error1 + " not supported.");
      else if (which == 4) error = MustBe.error(methodName, 
          error1 + ".");
      else if (which == 5) error = MustBe.error(methodName, 
          "Not enough memory.");
      else if (which == 6) error = MustBe.error(methodName, 
          "Too many handles.");
      else error = MustBe.error(methodName, "Unidentified error.");
      Log.println(error);
      status = 1;
  }

  /** This adds offsets to points. */
    private void adjustPoints() {
        //adjust the points
        int nXY = points.getSize() / 2;
        // Points with both coordinates under 30000 in magnitude are offset and widen the limits;
        // for example, (100,-50) with offsets (10,20) becomes (110,-30). The PolyPolygon marker
        // (1E300, 3.0) is kept as is, and any other point is replaced by (offsetX, offsetY) and
        // doesn't affect the limits.
        for (int i = 0, j = 0; i < nXY;  i++, j += 2) {
            double x = points.ar[j];
            double y = points.ar[j + 1];
            if (Math.abs(x) < 30000 && Math.abs(y) < 30000) {
                x += offsetX; 
                y += offsetY;
                if (x < limMinX) limMinX = x;
                if (x > limMaxX) limMaxX = x;
                if (y < limMinY) limMinY = y;
                if (y > limMaxY) limMaxY = y;
                points.ar[j]     = x;
            points.ar[j + 1] = y;
            } else if (x == 1E300 && y == 3.0) {
                //a pen-up marker (as in PolyPolygon), so leave as is
            } else { //armor against crazy points   
                points.ar[j]     = offsetX;
                points.ar[j + 1] = offsetY;
            }
        }
  }

  private int bytesRead() {
        // Bytes read since the start of the current record, including the 6 bytes of size and
        // command, so it compares directly with listLength.
        return (int)(file.bytesRead() - initialBytesRead);
  }

  /** This adds the current shape/text to the attribute file
   * and handles errors. */
  private void addIt(int type) { 
        // Stores whatever the drawing's current attributes and points describe; type 1 is used for
        // point lists, 3 for ellipses and arcs, 5 for single-line text and 8 for DrawText's
        // multi-line text. A storage error becomes error 4, which ends the run.
        drawing.setType(type); 
        adjustPoints();
        String tError = drawing.addAttToStorage(); 
        if (tError.length() > 0) error(4, tError); 
  }

  /** This adds the current text with invisible background and line colors. */
  private void addItText() {
    // Text is stored with invisible background and outline, but the pen and brush colors are
    // restored afterwards so later shapes still use them.
    int tempBackgroundColor = drawing.backgroundColor;
    int tempLineColor       = drawing.lineColor;
    drawing.backgroundColor = -1;
    drawing.lineColor       = -1;
    addIt(5);
    // Clearing the characters keeps this text from being attached to the next object stored.
    drawing.setCharacters(""); //in case it is used again, don't want to use text from last time
    drawing.backgroundColor = tempBackgroundColor;
    drawing.lineColor       = tempLineColor;
  }

  /** This returns the first unused handle index (or indication of error).
   * 
   * @return the first unused handle index (or -1 if all in use).
   */
    private int findInactiveHandle() {
        // Scans from slot 0 and returns the lowest free slot; for example, with slots 0 and 1 in
        // use and slot 2 freed by DeleteObject, a new object gets 2, which keeps handle numbers in
        // step with the file's SelectObject and DeleteObject records.
        int index = 0;
        while (index < maxHandle) {
            if (handleType[index] == TypeUnused) 
                break;
            index++;
        }
        // With every slot used, error 6 is recorded, status becomes 1, and the run ends after this
        // record.
        if (index == maxHandle) {
                //error: no free handles
            index = -1;
            error(6, "");
        }
        return index;
    }

  /** Each ampersand is removed and the character after it is underlined
   * with html &lt;u&gt; tags, and each '&lt;' is converted to &amp;lt;.
   * 
   * @param s a windows string
   * @return the processed html
   */
    private String ampersandUnderline(String s) {
        // Example: "&File" becomes "<u>F</u>ile" and "a<b" becomes "a&lt;b"; the character after
        // an ampersand is consumed with it, and the initial capacity is only a size hint for the
        // buffer.
        int n = s.length();
        ArrayChar ac = new ArrayChar(n + 16); //enough room for one underline
        for (int i = 0; i < n; i++) {
            char ch = s.charAt(i);
            if (ch == '&') {
                ac.concat("<u>" + String2.replaceAll("" + String2.charAt(s, i+1), "<", "&lt;") + "</u>");
                i++;
            } else if (ch == '<') {
                ac.concat("&lt;");
            } else {
                ac.add(ch);
            }
        }
        return ac.toString();
    }

  /** Characters 0 - 31 (except tab, carriage return and line feed) and 127 - 160 are converted to '?'.
   * 
   * @param s a string
   * @return the processed string
   */
    private String justASCII(String s) {
        int n = s.length();
        ArrayChar ac = new ArrayChar(n); 
        for (int i = 0; i < n; i++) {
            char ch = s.charAt(i);
            // The test keeps printable ASCII from 32 to 126 and characters from 161 up; everything
            // else becomes '?'.
            if ((ch >= 32 || ch == '\t' || ch == '\r' || ch == '\n') && ((ch < 127) || (ch > 160)))
                ac.add(ch);
            else ac.add('?');
        }
        return ac.toString();
    }


/** This processes the next record in the file, 
 * adding info to 'drawing' after processing it (if appropriate).
 *
 *    status 0=ok, 1=error, 2=end.
 *    command=the type of command
 *    listLength=total # of bytes in this record
 */
    private void process() {
        // Each record starts with a 4-byte size in words and a 2-byte command, followed by the
        // command's parameters; the starting position is saved first so bytesRead counts the whole
        // record.
        initialBytesRead = file.bytesRead();
        // Example: a size field of 5 words gives listLength 10 bytes, which includes the 6 bytes
        // of size and command.
        listLength = file.readIntelInt() * 2; //record size is in 16-bit words
        command = file.readIntelUnsignedShort();
        // A stream error while reading the record header is treated as running out of data; error
        // 4 sets status 1 so run stops.
        if (file.error.length() > 0) {//no more data?
            error(4, file.error);
            return;
        }

        if      (command == 1078) ignore(command, "AnimatePalette");
        else if (command ==2071 || command ==2096 || command ==2074) {  //Arc, Chord, Pie
                // Arc draws only an outline, so fill is made invisible; Chord and Pie use both pen
                // and brush and are stored as the same ellipse shape.
                boolean isArc   = command ==2071;
                boolean isChord = command ==2096;
                if (isArc) setPenAttributes(); 
             else    setPenAndBrushAttributes();
                // The parameters are stored last-first, so the end point comes before the start
                // point and the bounding box.
                short endY   = file.readIntelShort(); 
                short endX   = file.readIntelShort(); 
                short startY = file.readIntelShort(); 
                short startX = file.readIntelShort(); 
            short bottom = file.readIntelShort();
            short right  = file.readIntelShort(); 
            short top    = file.readIntelShort(); 
            short left   = file.readIntelShort();
                // The bounding box gives center, half-height (size) and width as the ratio of
                // half-width to half-height; for example, left 0, right 200, top 0, bottom 100
                // gives center (100,50), size 50 and width 2. A near-zero height uses width 1.
                double x = (left + right)/2.0;  //center x,y
            double y = (top + bottom)/2.0; 
            points.clear(); 
            points.add(x); 
            points.add(y); 
                double size = Math.abs((bottom-top)/2.0);
                drawing.setEllipseSize(size);
                double width = Math2.almost0(size)? 1 : Math.abs((right-left)/2.0) / size;
                drawing.setEllipseWidth(width);

                //N.B. y is positive going downward as x goes rightward
                double start = width == 0? 0 :
                  Math2.degrees(Math2.atanXY((startX-x) / width, startY-y)); 
                // Angles are measured from the center to the start and end points, with x divided
                // by width to map the ellipse onto a circle. If finish comes out smaller than
                // start it gets 360 added, so the sweep runs forward; start 300 and finish 30
                // become 300 to 390. A zero width gives the full 0 to 360.
                double finish = width == 0? 360 : 
                  Math2.degrees(Math2.atanXY((endX-x)   / width, endY  -y)); 
                if (finish < start) finish += 360;
                drawing.setEllipseStart(start);
                drawing.setEllipseFinish(finish);

                addIt(3);
                printBrushAttributes();
                println((isArc?   "Arc " : isChord? "Chord " : "Pie ") + 
                    "x="      + x + 
                    " y="     + y +          
                    " size="  + size +
                    " width=" + Math2.roundTo(width, 2) + 
                    " a1="    + Math2.roundTo(start, 2) + 
                    " a2="    + Math2.roundTo(finish, 2)); 
        }
        else if (command ==2338) ignore(command, "BitBlt"); 
        else if (command ==2368) ignore(command, "BitBlt3"); 
        else if (command ==764) { //create brush indirect
                // The new brush becomes current at once; if no slot is free, none of its fields
                // are read and the run ends through error 6.
                int handle = findInactiveHandle();
                if (debug) println("CreateBrushIndirect: " + handle);
                if (handle >= 0) {
                    handleType[handle] = TypeBrush;
                    currentBrush = handle;
                    short style = file.readIntelShort();
                    brushColor[handle] = getColor();
                    short hatch = file.readIntelShort();
                    // Style 0 gives solid (-1) and style 1 gives none (0); any other style maps
                    // hatch codes 1 to 5 to fill types 2, 4, 8, 3 and 12, and every other hatch
                    // value, 0 included, to 1.
                    int fillType = 
                        style == 0? -1 : //solid
                        style == 1? 0 : //none
                        hatch == 1? 2 :
                        hatch == 2? 4 :
                        hatch == 3? 8 :
                        hatch == 4? 3 :
                        hatch == 5? 12 :
                        1;
                    brushType[handle] = (byte)fillType;
                }
        } else if (command ==763) {                  //create font indirect
                // The fields are read in the order the record stores them, and unused ones are
                // read and dropped so the face name starts at the right byte.
                int handle = findInactiveHandle();
                if (debug) println("CreateFontIndirect: " + handle);
                if (handle >= 0) {
                    handleType[handle] = TypeFont;
                    currentFont = handle;
                    short height  = file.readIntelShort();
                    file.readIntelShort(); //width
                    file.readIntelShort(); //escapement
                    // The short read here gives the text angle as 3600 minus its value, in tenths
                    // of a degree; for example, 900 is stored as 2700, which setFontAttributes
                    // turns into 270 degrees.
                    fontAngle10[handle] = (short)(3600 - file.readIntelShort()); //win's sign
                    short weight = file.readIntelShort();
                    // Weights above 550 count as bold, so 700 is bold and 400 is not.
                    fontBold[handle] = weight > 550;
                    fontItalic[handle] = file.readByte()!= 0;
                    fontUnderline[handle] = file.readByte() != 0;
                    file.readByte(); //strikeOut
                    file.readByte(); //charSet
                    file.readByte(); //outPrecision
                    file.readByte(); //clipPrecision
                    file.readByte(); //quality
                    byte pitchAndFamily = file.readByte();
                    // The face name fills the rest of the record, so its length is the record
                    // length minus what has been read; negative values are clamped to 0, and the
                    // name is upper-cased so the substring tests below ignore case.
                    int nFontNameBytes = listLength - bytesRead();
                    String fontName = file.readASCII(Math.max(0, nFontNameBytes)).toUpperCase();
                    int fontType = 1; //0=sans 1=roman 2=mono 3=Marker 4=Greek 5=Script
                    if (fontName.length() == 0) {
                        //windows derives font family from pitchAndFamily
                        int windowsFontFamily = pitchAndFamily & 0xf0;
                        if (windowsFontFamily == 0x00) //Dontcare
                            fontType = 1;
                        else if (windowsFontFamily == 0x10) //Roman
                            fontType = 1;
                        else if (windowsFontFamily == 0x20) //Swiss
                            fontType = 0;
                        else if (windowsFontFamily == 0x30) //Modern
                            fontType = 2;
                        else if (windowsFontFamily == 0x40) //Script
                            fontType = 5;
                        else if ((pitchAndFamily & 0x0f) == 1) //fixed pitch
                            fontType = 2; //monospace
                        else
                            fontType = 0; //sans-serif
                    } else {
                        // The tests run in order and the first match wins; "COURIER NEW" gives 2,
                        // "MS SANS SERIF" gives 0 because SANS is tested before SERIF, "TIMES NEW
                        // ROMAN" gives 1, and a name matching none gives 0.
                        if (fontName.indexOf("GREEK") >= 0 || 
                            fontName.indexOf("SYMBOL") >= 0) {
                            fontType = 4;
                        } else if (fontName.indexOf("MARKER") >= 0 || 
                                   fontName.indexOf("DINGBATS") >= 0) {
                            fontType = 3;
                        } else if (fontName.indexOf("COURIER") >= 0 || 
                                   fontName.indexOf("MONOSPACE") >= 0 ||
                                   fontName.indexOf("TEKTON") >= 0) { 
                            fontType = 2;
                        } else if (fontName.indexOf("SANS") >= 0) {
                            fontType = 0;
                        } else if (fontName.indexOf("TIMES") >= 0 || 
                            fontName.startsWith("ROMAN") ||
                            fontName.indexOf("SERIF") >= 0 || 
                            fontName.indexOf("CENTURY") >= 0 ||
                            fontName.indexOf("BOOKMAN") >= 0 || //bookman old style
                            fontName.indexOf("PALATINO") >= 0 || 
                            fontName.indexOf("GARAMOND") >= 0) {
                            fontType = 1;
                        } else  //sans-serif is the default
                            fontType = 0;                        
                    }
                    fontNumber[handle] = (byte)fontType;

                    // A height of 0 gets a fixed 100.
                    if (height == 0) {
                        fontHeight[handle] = (short)100; //arbitrary, looks ok
                    } else {
                        //The heights of wmf character images are compressed,
                        //so fonts appear closer to their intended size.
                        int adjust; //multiply height by this, then divide by 1000
                        // The height is multiplied by a per-family factor and divided by 1000 in
                        // integer math, then made positive; for example, a roman font of height
                        // -240 gives -240*585/1000 = -140, stored as 140.
                        if (fontType == 1) 
                            adjust = 585;
                        else if (fontType == 2) 
                            adjust = 538;
                        else if (fontType == 5) 
                            adjust = 600;
                        else adjust = 643;
                        fontHeight[handle] = 
                            (short)Math.abs(height * adjust / 1000);  //pixels, so may be negative
                    }
                }
        } else if (command ==247) { //create palette
                // The palette's entry count is followed by that many 4-byte entries; the new
                // palette becomes both current and cPalette.
                int handle = findInactiveHandle();
                if (handle >= 0) {
                    handleType[handle] = TypePalette;
                    currentPalette = handle;
                    file.readIntelUnsignedShort(); //version
                    int nEntries = file.readIntelUnsignedShort();
                    if (debug) println("CreatePalette " + handle + " nColors=" + nEntries);
                    ArrayDouble tCPalette = new ArrayDouble(nEntries);
                    for (int i = 0; i < nEntries; i++) {
                        double tColor = file.readIntelInt();
                        tCPalette.add(tColor);
                    }
                    // The list is grown first so set has a slot; for example, handle 3 in a list
                    // of size 1 grows it to size 4.
                    if (paletteArray.getSize() < handle + 1)
                        paletteArray.setSize(handle + 1);
                    paletteArray.set(handle, tCPalette);
                    cPalette = tCPalette;
                }
        } else if (command ==505 || command ==322) { //create pattern brush or DIB pattern brush
                // Only the slot is taken, so later handle numbers line up; the brush data is left
                // for the end-of-record skip, and the current brush doesn't change.
                int handle = findInactiveHandle();
                   if (debug) println("CreatePatternBrush: " + handle);
                if (handle >= 0) {
                    handleType[handle] = TypePatternBrush;
                }
                ignore(command, "CreatePatternBrush");
        } else if (command ==762) { //create pen indirect
                // The new pen becomes current at once; style 1 maps to line type 9, 2 to 2, 3 to
                // 10 and 4 to 11, style 5 is a null pen, and any other style gives 0.
                int handle = findInactiveHandle();
                if (debug) println("CreatePenIndirect: " + handle);
                if (handle >= 0) {
                    handleType[handle] = TypePen;
                    currentPen = handle;
                    boolean penIsNull = false;
                    short windowsStyle = file.readIntelShort();
                    if      (windowsStyle == 1) penStyle[handle] = 9;
                    else if (windowsStyle == 2) penStyle[handle] = 2;
                    else if (windowsStyle == 3) penStyle[handle] = 10;
                    else if (windowsStyle == 4) penStyle[handle] = 11;
                    else if (windowsStyle == 5) penIsNull = true; //invisible             
                    else penStyle[handle] = 0;
                    // After the width short, the next unsigned short is skipped; a null pen gets
                    // color -1 and its color bytes are left for the end-of-record skip.
                    penWidth[handle] = file.readIntelShort();
                    file.readIntelUnsignedShort(); //unused
                    penColor[handle] = penIsNull? -1 : getColor();
                }
        } else if (command ==1791) { //create region
                // Only the slot is taken so later handle numbers line up; the region data is
                // skipped at the end of the record.
                int handle = findInactiveHandle();
                if (debug) println("CreateRegion: " + handle);
                if (handle >= 0) {
                    handleType[handle] = TypeRegion;
                }
                ignore(command, "CreateRegion"); //not supported now
        } else if (command ==496) { //DeleteObject
                // Freeing the slot lets findInactiveHandle reuse it. A current pen or brush that
                // was deleted is found not to be a pen or brush by the set-attribute methods,
                // which then fall back to defaults, unless the slot is reused by a new object of
                // the same kind.
                short i16 = file.readIntelShort();
                if (debug) println("DeleteObject: " + i16);
                if (i16 < 0 || i16 >= maxHandle) {
                    println("Handle not defined: " + i16);
                } else {
                    // A deleted palette's stored entries are replaced with an empty list; cPalette
                    // keeps whatever it already refers to.
                    if (handleType[i16] == TypePalette) {//clear palette
                        ArrayDouble tCPalette = new ArrayDouble();
                        paletteArray.set(i16, tCPalette);
                    }
                    handleType[i16] = TypeUnused;
                }
        } else if (command ==1583) {       //DrawText
            // The format flags come first, then the character count and the rectangle; a count of
            // 0 means the text is read up to a terminating zero instead.
            short format = file.readIntelShort();
            short nChar = file.readIntelShort();
            short x1 = file.readIntelShort();
            short y1 = file.readIntelShort();
            short x2 = file.readIntelShort();
            short y2 = file.readIntelShort();
            String s = nChar == 0? file.readASCIIZ() : file.readASCII(nChar);
            points.clear();
            // The low two format bits choose the anchor point and horizontal alignment: 2 anchors
            // at the second corner with alignment 5, 1 at the rectangle's center with 4, otherwise
            // the first corner with 3.
            if ((format & 3) == 2) {                           //right aligned
                points.add(x2); 
                points.add(y2);
                drawing.setShapeHAlign(5);
            } else if ((format & 3) == 1) {                    //centered
                points.add((x1 + x2)/2.0); 
                points.add((y1 + y2)/2.0);
                drawing.setShapeHAlign(4);
            } else {                                           //left aligned
                points.add(x1); 
                points.add(y1);
                drawing.setShapeHAlign(3);
            }
            // Format bits 4 and 8 choose the vertical alignment: neither gives 4, only 4 gives 5,
            // and 8 (alone or with 4) gives 6.
            int vFlags = format & 12;
            drawing.setShapeVAlign( vFlags == 0? 4 :        //top
                                    vFlags == 4? 5 :        //vertical center
                                                 6);        //bottom

            // When both 64 and 128 are set, the tab width comes from the high byte; for example,
            // format 0x04C0 expands each tab to 4 spaces, otherwise tabs become 8 spaces.
            int nSpaces = 8;
            if ((format & 64) != 0 && (format & 128) != 0)  //expand tabs, with tab stop in high byte
                nSpaces = (format >> 8) & 255;
            s = String2.replaceAll(s, "\t", String2.makeString(' ', nSpaces));

            //if &, underline the next character and don't output the &
            if ((format & 2048) == 0) {        //prefix processing
                s = ampersandUnderline(s);
            } else {                           //"no prefix"
                s = String2.replaceAll(s, "&", "&amp;");
                s = String2.replaceAll(s, "<", "&lt;");
            }
            // justASCII runs after escaping; the entities it produces are plain ASCII and pass
            // through unchanged.
            s = justASCII(s);

            // Flag 32 makes the text one line: line breaks become spaces and it is stored through
            // addItText with invisible box colors.
            if ((format & 32) != 0) {          //single line
                s = String2.replaceAll(s, "\r", " ");
                s = String2.replaceAll(s, "\n", " ");
                drawing.setCharacters(getTextHTML() + s);
                addItText();
            } else {
                // With flag 64, each line break becomes "\n<P>"; when CR is present, LFs are
                // dropped and CRs mark the breaks, so "a\r\nb" becomes "a\n<P>b".
                if ((format & 64) != 0) {
                    //translate multi-line text
                    if (s.indexOf('\r') >= 0) {
                        s = String2.replaceAll(s, "\n", "");
                        s = String2.replaceAll(s, "\r", "\n<P>");
                    } else {
                        s = String2.replaceAll(s, "\n", "\n<P>");
                        s = String2.replaceAll(s, "\r", "");
                    }
                }
                drawing.setCharacters(getTextHTML() + s);
                // Multi-line text is stored as type 8 with the current pen and brush colors, not
                // the invisible ones addItText uses.
                addIt(8);
                drawing.setCharacters(""); //in case it is used again, don't want to use text from last time
            }

            println("DrawText: " + s);
        } else if (command ==1048) { //Ellipse
                // Same center, size and width arithmetic as Arc, but always a full 0 to 360 sweep,
                // filled with the current brush.
                setPenAndBrushAttributes(); 
                short bottom = file.readIntelShort(), right = file.readIntelShort(); 
            short top    = file.readIntelShort(), left  = file.readIntelShort();
                double centerX = (left + right)/2.0;
                double centerY = (top + bottom)/2.0; 
                points.clear();                
                points.add(centerX); 
                points.add(centerY); 
                double size = Math.abs((bottom-top)/2.0);
                drawing.setEllipseSize(size);
                double width = Math2.almost0(size)? 1 : Math.abs((right-left)/2.0) / size;
                drawing.setEllipseWidth(width);
                drawing.setEllipseStart(0);
                drawing.setEllipseFinish(360);
                addIt(3);
                if (debug) println("Ellipse x=" + centerX + " y=" + centerY + 
                    " size=" + size + " width=" + width ); 
        } else if (command ==0) {                    // End_of_File 
                println("End Of File");
                // Status 2 ends the run loop, and process then skips its end-of-record check.
                status = 2; //all done!
        } else if (command ==1574) { //Escape
                ignore(command, "Escape"); 
        } else if (command ==1045) {   //ExcludeClipRect
                ignore(command, "ExcludeClipRect"); 
        } else if (command ==2610) {           //ExtTextOut 
                short y = file.readIntelShort(); 
                    short x = file.readIntelShort();
                int nChar = file.readIntelUnsignedShort(); 
                // Option bits 2 and 4 mean an 8-byte rectangle sits before the string, so it is
                // skipped to reach the text.
                if ((file.readIntelUnsignedShort() & 6) != 0) //options: opaque or clipped
                    file.skipBytes(8); //the rectangle before the string
                // The space left in the record is measured before the string is read, and the text
                // is cut to that length so it never takes more characters than the record holds;
                // any spacing data after it is left for the end-of-record skip.
                int availableBytes = listLength - bytesRead();
                String s; 
                s = nChar == 0? file.readASCIIZ() : file.readASCII(nChar); 
                if (debug) Log.println(nChar + " ImportWMF.ExtTextOut: " + ArrayChar.safePrintString(s) + "| ");

                //trim s to the bytes remaining in this record
                int lengthStr = Math.min(s.length(), availableBytes);
                if (lengthStr < s.length())
                    s = String2.copy(s, 0, lengthStr);

                points.clear(); 
                points.add(x); 
                points.add(y); 

                //if &, underline the next character and don't output the &
                s = ampersandUnderline(s);
                s = justASCII(s);
                s = String2.replaceAll(s, "\t", "  ");
                s = String2.replaceAll(s, "\r", " ");
                s = String2.replaceAll(s, "\n", " ");
                drawing.setCharacters(getTextHTML() + s);
                addItText();
        } else if (command ==1049) {   //FloodFill
                ignore(command, "FloodFill"); 
        } else if (command ==1046) {   //IntersectClipRect
                ignore(command, "IntersectClipRect"); 
        } else if (command ==531) {    //LineTo
                if (debug) println("LineTo");
                // The end point is stored y first, so y is read first; the segment runs from the
                // current position, which then moves to the end point, still without offsets since
                // adjustPoints offsets only the stored copy.
                short y = file.readIntelShort(); 
                short x = file.readIntelShort(); 
                setPenAttributes();
                points.clear(); 
                points.add(currentX);
                points.add(currentY);
                points.add(x); 
                points.add(y);
                addIt(1);
                currentX = x; //ready for next command
                currentY = y; 
        } else if (command ==532) {    //MoveTo
                if (debug) println("MoveTo");
                // The record stores y before x, so the reads must stay in this order.
                currentY = file.readIntelShort(); //the order is very important here (for 'readIntelShort')
            currentX = file.readIntelShort();
        } else if (command ==544) {     //OffsetClipRgn
                ignore(command, "OffsetClipRgn");
        } else if (command ==529) { //OffsetViewportOrg
                ignore(command, "OffsetViewportOrg");
        } else if (command ==527) { //OffsetWindowOrg
                ignore(command, "OffsetWindowOrg");
        } else if (command ==1565) {   //PatBlt
                ignore(command, "PatBlt"); 
        } else if (command ==804 || command ==805) {  //805 (=Polyline) doesn't close the polygon
                // The point count is followed by that many x, y short pairs; 804 gets pen and
                // brush, 805 gets pen only.
                points.clear(); 
                int nPoints = file.readIntelUnsignedShort();
                for (int i = 0; i < nPoints; i++) {
                    short x = file.readIntelShort();
                    short y = file.readIntelShort();
                    points.add(x); 
                    points.add(y); 
                }
                if (command ==804) {   // 804=Polygon
                    // A polygon is closed by repeating its first point when the last differs; for
                    // example, (0,0), (10,0), (10,10) gets (0,0) appended.
                    double x = points.get(0);
                    double y = points.get(1);
                    //is polygon closed?
                    if (points.peek(-2) != x || points.peek(-1) != y) {
                        points.add(x);
                        points.add(y);
                    }
                    setPenAndBrushAttributes(); 
                    if (debug) println("Polygon " + nPoints);
                } else {
                    setPenAttributes(); 
                    if (debug) println("Polyline " + nPoints);
                }
                addIt(1);
        } else if (command ==1336) {   //PolyPolygon
                if (debug) println("PolyPolygon");
                // All polygon counts come before any points. Polygons are joined in one point
                // list, separated by the marker (1E300, 3.0), which adjustPoints and the y flip
                // leave unchanged; for example, polygons of 3 and 4 points give 3 points, a marker
                // and 4 points.
                setPenAndBrushAttributes(); 
                points.clear(); 
                int nPolygons = file.readIntelUnsignedShort();
                int polygonCounts[] = new int[nPolygons];
                for (int p = 0; p < nPolygons; p++)
                    polygonCounts[p] = file.readIntelUnsignedShort();
                for (int p = 0; p < nPolygons; p++) {
                    int nPoints = polygonCounts[p];
                    for (int i = 0; i < nPoints; i++) {
                        short x = file.readIntelShort();
                        short y = file.readIntelShort();
                        points.add(x); 
                        points.add(y); 
                    }
                    if (p < nPolygons - 1) {
                        //pen-up marker between polygons
                        points.add(1E300);
                        points.add(3.0);
                    }
                }
                addIt(1);
        } else if (command ==53) {   //RealizePalette
                ignore(command, "RealizePalette"); 
        } else if (command ==1051) {   //Rectangle
                if (debug) println("Rectangle");
                // The box is stored as a closed five-point outline: top left, bottom left, bottom
                // right, top right and back to top left.
                short bottom = file.readIntelShort(); 
                short right  = file.readIntelShort(); 
            short top    = file.readIntelShort(); 
            short left   = file.readIntelShort();
                setPenAndBrushAttributes(); 
                points.clear(); 
                points.add(left); 
                points.add(top); 
                points.add(left); 
                points.add(bottom); 
                points.add(right); 
                points.add(bottom); 
                points.add(right); 
                points.add(top);
                points.add(left);
                points.add(top);
                addIt(1);
        } else if (command ==313) {                //ResizePalette
                // The current palette is set to the new size, with added entries set to 0, and
                // written back into paletteArray at the current handle.
                int nEntries = file.readIntelUnsignedShort();
                if (debug) println("ResizePalette current=" + currentPalette + 
                    " n=" + nEntries);
                cPalette.setSizeAndValue(nEntries, 0);
                paletteArray.set(currentPalette, cPalette); }
        else if (command ==295) {    //RestoreDC
                ignore(command, "RestoreDC"); 
        } else if (command ==1564) {    //RoundRect
                if (debug) println("RoundRect");
                //the rounded corners are ignored
                file.readIntelShort(); //corner height
                file.readIntelShort(); //corner width
                short bottom = file.readIntelShort();
                short right  = file.readIntelShort();
                short top    = file.readIntelShort();
                short left   = file.readIntelShort();
                setPenAndBrushAttributes();
                points.clear(); 
                points.add(left); 
                points.add(top); 
                points.add(left); 
                points.add(bottom); 
                points.add(right); 
                points.add(bottom); 
                points.add(right); 
                points.add(top);
                points.add(left);
                points.add(top);
                addIt(1);
        } else if (command ==30) {     //SaveDC
                ignore(command, "SaveDC"); 
        } else if (command ==1042) {   //ScaleViewportExt
                ignore(command, "ScaleViewportExt"); 
        } else if (command ==1024) {   //ScaleWindowExt
                ignore(command, "ScaleWindowExt"); 
        } else if (command ==300) {    //SelectClipRgn
                ignore(command, "SelectClipRgn");  //not supported
        } else if (command ==301) {                //SelectObject
                // A pen, brush or palette handle becomes the current one of its kind; pattern
                // brushes and regions change nothing. Selecting a font sends its attributes to the
                // drawing at once, while pen and brush reach the drawing only when a shape is
                // drawn.
                int handle = file.readIntelUnsignedShort();
                if (debug) println("SelectObject " + handle);
                if (handle < 0 || handle >= maxHandle ||
                    handleType[handle] == TypeUnused) {
                    println("Handle not defined: " + handle);
                } else {
                    if (handleType[handle] == TypePen)     currentPen     = handle;
                    if (handleType[handle] == TypeBrush)   currentBrush   = handle;
                    if (handleType[handle] == TypePalette) {
                        currentPalette = handle;
                        // Selecting a palette makes cPalette the entries stored for that handle,
                        // so later palette-indexed colors use them.
                        cPalette = paletteArray.get(handle, null);
                    }
                    if (handleType[handle] == TypeFont) {
                        currentFont = handle;
                        setFontAttributes();
                    }
                }
        } else if (command ==564) {                //SelectPalette 
                int handle = file.readIntelUnsignedShort();
                if (debug) println("SelectPalette " + handle);
                // Only palette handles are accepted; any other handle is logged and the current
                // palette is left as it was.
                if (handle >= 0 && handle < maxHandle &&
                    handleType[handle] == TypePalette) {
                    currentPalette = handle;
                    cPalette = paletteArray.get(handle, null);
                } else {
                    println("Handle is not a palette: " + handle);
                }
        } else if (command ==513) {             //SetBkColor
                if (debug) println("SetBkColor");
                // The background color is read without the palette test getColor makes; it is used
                // only for hatched brushes in opaque mode.
                bkColor = getRGBColor();
        } else if (command ==258) {    //SetBkMode
                if (debug) println("SetBkMode");
                // Only value 2 turns on opaque mode; any other value makes the background
                // transparent.
                bkMode = file.readIntelShort() == 2;
        } else if (command ==3379) {   //SetDIBitsToDevice
                ignore(command, "SetDIBitsToDevice");  //not supported -- too complex
        } else if (command ==259) {    //SetMapMode  
                // Values outside 1 to 8 are logged and treated as mode 1.
                mapMode = file.readIntelShort();
                println("SetMapMode=" + mapMode);
                if (mapMode < 1 || mapMode > 8) {
                    println("Invalid mapMode: " + mapMode);
                    mapMode = 1;
                }

                // Each scale is units per inch: 0.1 mm units give 254, 0.01 mm give 2540, 0.01
                // inch give 100, 0.001 inch give 1000 and twips give 1440. Modes 7 and 8 leave the
                // scale and scaleSet as they were, so the scale is guessed later unless the header
                // set it.
                if (mapMode == 1) {            //MM_TEXT (pixels)
                    drawing.setScale(100);
                } else if (mapMode == 2) {     //MM_LOMETRIC (0.1 mm)
                    drawing.setScale(254);
                } else if (mapMode == 3) {     //MM_HIMETRIC (0.01 mm)
                    drawing.setScale(2540); 
                } else if (mapMode == 4) {     //MM_LOENGLISH (0.01")
                    drawing.setScale(100);
                } else if (mapMode == 5) {     //MM_HIENGLISH (0.001")
                    drawing.setScale(1000); 
                } else if (mapMode == 6) {     //MM_TWIPS (1/1440")
                    drawing.setScale(1440); 
                } else if (mapMode == 7) {     //MM_ISOTROPIC
                } else if (mapMode == 8) {     //MM_ANISOTROPIC
                }
                if (mapMode >= 1 && mapMode <= 6)
                    scaleSet = true;

        } else if (command ==561) {    //SetMapperFlags
                ignore(command, "SetMapperFlags");
        } else if (command ==55) {                 //SetPaletteEntries
                // Colors are written into the current palette from the given first index onward,
                // read with getRGBColor, then stored back into paletteArray.
                int startPalette = file.readIntelUnsignedShort(); 
                int nEntries = file.readIntelUnsignedShort();
                if (debug) println("SetPaletteEntries current=" + currentPalette +
                  " first=" + startPalette +
                  " n="     + nEntries);
                for (int i = 0; i < nEntries; i++)
                    cPalette.set(startPalette + i, getRGBColor());
                paletteArray.set(currentPalette, cPalette);
        } else if (command ==1055) {               //SetPixel: Sets a pixel to the specified RGB color
                if (debug) println("SetPixel");
                // Pen attributes are applied first, then the line color is replaced by the
                // record's color; the next two shorts are stored as one point in the order read.
                setPenAttributes();
                drawing.setLineColor(getColor());
                points.clear(); 
                points.add(file.readIntelShort()); 
                points.add(file.readIntelShort()); 
                addIt(1);
        } else if (command ==262) {    //SetPolyFillMode
                ignore(command, "SetPolyFillMode");
        } else if (command ==260) {    //SetROP2 (raster operation)
                ignore(command, "SetROP2"); //not supported
        } else if (command ==263) {    //SetStretchBltMode
                ignore(command, "SetStretchBltMode"); 
        } else if (command ==302) {    //SetTextAlign
                // Bits 2 and 4 choose horizontal alignment: 2 gives 5, both give 4, otherwise 3.
                // Bits 8 and 16 choose vertical alignment: only 8 gives 7, both give 6, otherwise
                // 3. TextOut and ExtTextOut use these alignments, while DrawText sets its own.
                int options = file.readIntelUnsignedShort(); 
                if (debug) println("SetTextAlign &6=" + (options & 6) + 
                  " &24=" + (options & 24));
                //hAlign: 2=right, 6=center
                if      ((options & 6) == 2) drawing.setShapeHAlign(5); 
                else if ((options & 6) == 6) drawing.setShapeHAlign(4);
                else                         drawing.setShapeHAlign(3);
                //vAlign: 8=bottom, 24=baseline
                if      ((options & 24) == 8)  drawing.setShapeVAlign(7);
                else if ((options & 24) == 24) drawing.setShapeVAlign(6);
                else                           drawing.setShapeVAlign(3);    
        } else if (command ==264) {    //SetTextCharExtra
                ignore(command, "SetTextCharExtra"); 
        } else if (command ==521) {    //SetTextColor
                if (debug) println("SetTextColor");
                // The text color may be a palette index, which getColor resolves.
                drawing.setTextColor(getColor());
        } else if (command ==522) {    //SetTextJustification
                ignore(command, "SetTextJustification"); 
        } else if (command ==526) {  //SetViewportExt
                ignore(command, "SetViewportExt");
        } else if (command ==525) {  //SetViewportOrg
                ignore(command, "SetViewportOrg");
        } else if (command ==524) {    //SetWindowExt
                    //the order is very important here (for 'readIntelShort')
                extentY = file.readIntelShort();
                // The extent is stored y first; setScaleAndGridSize uses both values for the
                // bounds and the sign of extentY to decide the y flip.
                extentX = file.readIntelShort();
                println("SetWindowExt " + extentX + " " + extentY);
        } else if (command ==523) {    //SetWindowOrg
                    //the order is very important here (for 'readIntelShort')
                originY = file.readIntelShort();
                // The origin is stored y first; setScaleAndGridSize uses it for the bounds and,
                // when nothing else decides, for the y flip.
                originX = file.readIntelShort();
                println("SetWindowOrg x=" + originX + " y=" + originY);
        } else if (command ==2851) {   //StretchBlt
                ignore(command, "StretchBlt");  //not supported -- too complex
        } else if (command ==2881) {   //StretchBlt3
                ignore(command, "StretchBlt3");  //not supported -- too complex
        } else if (command ==3907) {   //StretchDIBits
                ignore(command, "StretchDIBits");  //not supported -- too complex
        } else if (command ==1313) {   //TextOut 
                // The character count comes first, then the string, then y and x.
                short nChar = file.readIntelShort();
                String s = nChar==0? file.readASCIIZ() : file.readASCII(nChar); 
                // bytesRead includes the 6-byte record header and the 2-byte count, so an odd
                // total means one pad byte follows the string; for example, 5 characters give 13
                // bytes, and one byte is skipped.
                if (Math2.odd(bytesRead())) //string is padded to an even length
                    file.readByte();
                short y = file.readIntelShort();
                short x = file.readIntelShort();
                points.clear(); 
                points.add(x);
                points.add(y);
                // '&' is escaped before justASCII and '<' after, so ampersands don't underline
                // here and the output stays valid markup.
                s = String2.replaceAll(s, "\t", String2.makeString(' ', 8));
                s = String2.replaceAll(s, "&", "&amp;");
                s = justASCII(s);
                s = String2.replaceAll(s, "<", "&lt;");
                s = String2.replaceAll(s, "\r", " ");
                s = String2.replaceAll(s, "\n", " ");
                drawing.setCharacters(getTextHTML() + s);
                addItText();
        } else {
            // Unknown commands are logged once in hex, and their bytes are skipped by the
            // end-of-record check.
            ignore(command, "Command " + String2.hexString(command, 4));
        }
        // For a normal record, unread bytes are skipped so the next read starts at the next
        // record; for example, listLength 20 with 14 bytes read skips 6. Reading past the record
        // end is error 4. After an end record or an error, nothing is skipped.
        if (status == 0) {          //not done and no error
            int readtooMuch = listLength - bytesRead();
            if (debug && readtooMuch != 0) println("  remain=" + readtooMuch);
            if (readtooMuch > 0) file.skipBytes(readtooMuch);                //skip extra bytes
            else if (readtooMuch < 0) {
                error(4, "A command read too much data\n" +
                    "(cmd=" + String2.hexString(command, 4) +
                    ", count=" + count + ", remain=" + readtooMuch + ")");
            }
        }
    } //end of process

  /** This sets the bounds, flips y if needed, and sets the scale and the grid size.
   * 
   */
    private void setScaleAndGridSize() {

        //make adjustments if scale and bounds weren't set
        if (placeableHeader) {
            //the real bounds were set at the beginning
            println("PlaceableHeader defines bounds");
        } else if (originX != 2000000000 && extentX != 2000000000) {
            // Without a placeable header, the window origin and extent give the bounds; y is put
            // in min, max order from the extent's sign, so origin 0 with extent -500 gives y from
            // -500 to 0.
            drawing.setXBounds(offsetX + originX, 
                offsetX + originX + extentX);
            if (extentY > 0) drawing.setYBounds(offsetY + originY, 
                offsetY + originY + extentY);
            else drawing.setYBounds(offsetY + originY + extentY, 
                offsetY + originY);
            println("OrgExt defines bounds");
        } 
        // Bounds and point limits are logged side by side so they can be compared.
        println("  Bounds  x:" + drawing.getXMinBound() + " " + drawing.getXMaxBound() + 
            " y:" + drawing.getYMinBound() + " " + drawing.getYMaxBound());
        println("  Limits  x:" + limMinX + " " + limMaxX + 
            " y:" + limMinY + " " + limMaxY);

        // When the stored points, offsets included, reach past the bounds on either side, their
        // limits become the x bounds; for example, bounds 0 to 100 with points from 10 to 120
        // become 10 to 120. The limMin below limMax test skips this when fewer than two distinct x
        // values were stored.
        if (limMinX < limMaxX &&
            (limMinX < drawing.getXMinBound() || 
             limMaxX > drawing.getXMaxBound())) {
            drawing.setXBounds(limMinX, limMaxX);
            println("  Use limMinX.");
        }
        // Same rule for y: limits replace the bounds only when they are ordered and exceed them.
        if (limMinY < limMaxY && //== shouldn't happen
            (limMinY < drawing.getYMinBound() || 
             limMaxY > drawing.getYMaxBound())) {
            drawing.setYBounds(limMinY, limMaxY);
            println("  Use limMinY.");
        }
        // When neither the header nor map modes 1 to 6 set a scale, it is guessed as a fifth of
        // the x range; for example, a range of 1000 gives scale 200.
        double xRange = drawing.getXMaxBound() - drawing.getXMinBound();
        if (!scaleSet) drawing.setScale(xRange / 5.0); //make a guess

        boolean flipY = false;
        // The y direction is decided in order of preference: map mode, then the sign of extentY,
        // then which y bound originY is nearer, and if none was set, y is flipped.
        if      (mapMode == 1) {
            //MM_TEXT, 0,0=top left
            flipY = false;
            println("MapMode 1 defines flipY: " + flipY);
        } else if (mapMode >= 2 && mapMode <= 6) {
            //metric, english and twips modes
            flipY = true;
            println("MapMode " + mapMode + " defines flipY: " + flipY);
        } else if (extentY < 2000000000) {
            flipY = extentY > 0;
            println("ExtentY " + extentY + " defines flipY: " + flipY);
        } else if (originY < 2000000000) {
            // An origin nearer the minimum y bound means y is flipped.
            flipY = Math.abs(originY - drawing.getYMinBound()) <
                       Math.abs(originY - drawing.getYMaxBound());
            println("OriginY " + originY + " defines flipY: " + flipY);
        } else { 
            flipY = true;  //y measured from top
            println("Guess flipY: " + flipY);
        }

        //flip the points and text angles?
        if (flipY) {
            // Each object added this run is reloaded from storage, which refills the shared points
            // list; y is mirrored as minBound + maxBound - y, so with bounds 0 to 100 y 30 becomes
            // 70. Points whose x is 30000 or more in magnitude, including the PolyPolygon markers,
            // are left as they are.
            int nAtts = drawing.getSize();
            double sumY = drawing.getYMinBound() + drawing.getYMaxBound();
            for (int currentObject = firstObject; currentObject < nAtts; currentObject++) {
                drawing.storageToAtt(currentObject);
                int nxy = points.getSize() / 2;
                for (int j = 0, k = 0; j < nxy; j++, k += 2) {
                    if (Math.abs(points.ar[k]) < 30000)
                        points.ar[k + 1] = sumY - points.ar[k + 1];
                }
                // When bit 0x1000 of drawing.store is set, the shape angle is mirrored too, so 30
                // becomes 330; the object is then written back into its own slot.
                if ((drawing.store & 0x1000) != 0) 
                    drawing.shapeAngle = 360 - drawing.shapeAngle;
                drawing.attToStorage(currentObject);
            }
        }

        //make the gridSize according to the data size 
        double ten = Math2.mantissa(xRange); 
        double divisions = ten >= 6.6? 10 : ten >= 3.3? 20 : 50;
        drawing.setGridSize(Math2.exponent(xRange) / divisions);
    }

    /**
     * Binds the drawing and the stream and must be called before run. points is taken from the
     * drawing, so the shapes this class builds are the ones the drawing stores; the picked flag is
     * set on the drawing for the objects it then adds.
     */
    public void reset(Drawing tDrawing, FileInput tFile, boolean tPicked,
        double tOffsetX, double tOffsetY) {
        drawing = tDrawing;
        nps = drawing.nps;
        points = drawing.points; //from nps
        drawing.picked = tPicked;
        file = tFile;
        offsetX = tOffsetX;
        offsetY = tOffsetY;
    }

    /**
     * firstObject is recorded before anything is added, so only this run's objects are flipped
     * later. The loop ends on the end record, an error, or a cancel request through nps, and
     * setScaleAndGridSize runs after it in every case, so partial drawings still get bounds and a
     * scale.
     */
    public void run() {
        error   = "";
        status = 0;
        count = 0;
        firstObject = drawing.getSize();

        setDefaults();

        //generate the drawings
        while (status == 0 && !nps.cancelRedraw) {
            process();
            count++;
            // Progress is logged every 10000 records, subject to println's cap of 100 messages.
            if (count % 10000 == 0) {
                println("item #" + count);
            }
        }
        setScaleAndGridSize();
    }
}
