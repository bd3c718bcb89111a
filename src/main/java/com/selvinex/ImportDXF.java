/*
 * Reads a DXF text file into a Drawing, one pair of lines (group code, then value) at a time.
 * getGroup reads and type-checks each pair, and process stores the value in the field named after
 * its group code. When a group 0 arrives in the ENTITIES section, process turns the fields
 * collected so far into one stored item before recording the new entity name. reset must be called
 * before run: it binds the drawing, its shared points array, the file and the offsets, and clears
 * the per-file state. run calls process until an error sets status or nps.cancelRedraw is set,
 * then fixes the coordinate bounds, grid size and scale.
 */
package com.selvinex;

/**
 * This class is used to read a DXF file into a <code>Drawing</code>.
 */
public class ImportDXF {

    FileInput file;
    Drawing drawing;
    NPS nps;                  //used to check cancelRedraw to stop reading
    /**
     * Same array object as drawing.points, so filling it here fills what addAttToStorage stores.
     */
    ArrayDouble points; //the drawing's points

    /**
     * Index 0 of sectionName is empty so that section 0 can mean "outside any section"; process
     * tests section 1 for HEADER and 4 for ENTITIES.
     */
    int nSection = 5;
    String sectionName[] = {"",
        "HEADER",
        "TABLES",
        "BLOCKS",
        "ENTITIES",
        "EOF"};

    /**
     * The index of a name here is the entity code held in lastEntity and dispatched on in process;
     * 0 means no recognised entity.
     */
    String entityName[] = {"",
        // 1..25
        "LINE", "POINT", "CIRCLE", "ARC", "TRACE",
        "SOLID", "TEXT", "SHAPE", "BLOCK", "ENDBLK",
        "INSERT", "ATTDEF", "ATTRIB", "POLYLINE", "VERTEX",
        "SEQEND", "3DFACE", "VIEWPORT", "DIMENSION", "LINEAR",
        "ANGULAR", "ANGULAR(3", "DIAMETER", "RADIUS", "ORDINATE"
    };

    String notSupported = " not supported.  These objects can't be drawn.";
    String methodName = "ImportDXF";
    /**
     * status stays 0 while reading may continue and becomes 1 on a read failure or an error. count
     * grows by 2 per group, so it is the file line number of the value line just read.
     */
    int status, currentLayer, count;
    String paramS1, ucParamS1, error, lastVariable, textStr, lastUCParamS1;
    int paramI1, section, table, group, lastGroup, lastEntity;
    /**
     * Each rNN or iNN holds the latest value of group code NN; 1e300 marks an optional value as
     * absent, and any value of 1e295 or more is treated as missing.
     */
    int i62, i71, i72, i73;
    double paramR1, r10, r11, r12, r13, 
		   r20, r21, r22, r23, r40, r50, r41, r51;
    double limMinX, limMaxX, limMinY, limMaxY, extMinX, extMaxX, extMinY, extMaxY, offsetX, offsetY;
    ArrayString layerName = new ArrayString();

    //which numbered warnings have already been issued
    boolean[] warned = new boolean[101];

    boolean debug = false;

    private void println(String s) {Log.println(s);}

    /** This sets various things to default settings in preparation for reading a file. */
    private void setDefaults() {

        //initializations
        for (int i = 1; i <= 100; i++) warned[i] = false;
        // This touches drawing and points, so reset must assign them first.
        count = 0;
        currentLayer = 0;
        lastVariable = "";
        lastUCParamS1 = "";
        lastEntity = -1;
        lastGroup = -1;
        section = 0;
        table = 0;
        group = -1;
        drawing.setFillColor(-1);
        drawing.setArrowTypeStart(0);
        drawing.setArrowTypeFinish(0);
        drawing.setMarkerColor(-1);
        drawing.setShapeHAlign(3);
        drawing.setShapeVAlign(6);
        drawing.setTextPosition(0);
        textStr = "";
        points.clear();
        r10  = 0;
        r11  = 0;
        r12  = 0;
        r13  = 0;
        r20  = 0;
        r21  = 0;
        r22  = 0;
        r23  = 0;
        r40  = 0;
        r50  = 0;
        r41  = 0;
        r51  = 0;
        i71  = 0;
        i72  = 0;
        i73  = 0;
        layerName.clear();
        // The extents start at 1e300 so that run can tell whether $EXTMIN/$EXTMAX were read. The
        // limits start inverted (min high, max low) so that the first adjusted point sets both the
        // min and the max.
        extMinX = 1e300; 
        extMinY = 1e300; 
        extMaxX = 1e300;
        extMaxY = 1e300;
        limMinX = 1e300; 
        limMinY = 1e300; 
        limMaxX = -1e300; 
        limMaxY = -1e300;

    }

    /** This sets error.  If error already started, new error is ignored. */
    private void error(int type, String s) {
        // Only the first error is kept and logged; later calls return without changing anything.
        if (error.length() > 0) 
            return;
        if (type == 1) 
            error = MustBe.error(methodName, s + ".");
        else
            error = MustBe.error(methodName, "Unidentified error:\n" + s + ".");
        Log.println(error);
        status = 1;
    }

    /** 
     * This issues a message once for given message number,
     * and always for messageNumber&gt;100.
     */
    private void warn(int messageNumber, String s) {
        // Numbers outside 1..100 have no slot in warned, so those messages print every time.
        if (messageNumber >= 1 && messageNumber <= 100) {
            if (!warned[messageNumber]) {
                println(s);
                warned[messageNumber] = true;
            }
        } else {
            println(s);
        } 
    }

    private String lineGroup() {
        return " (Line" + String2.right("" + (count - 1), 5) + 
            " Group " + String2.right("" + group, 3) + ": " + paramS1 + ")";
    }

    /** This gets the next group. */
    private void getGroup() {
        String tS1;
        // Increments by 2 even when no line is read, so the progress message below appears every
        // 5000 groups.
        count += 2;
        tS1 = ""; 

        if (count % 10000 == 0) 
            println("item #" + count);

        if (status == 0) {
            tS1 = file.readLine();
            if (file.error.length() > 0) 
                status = 1;
        }
        //note that the read automatically advances to next line, so don't need file.nextLine

        if (status == 0) {
            // Codes of 1000000000 or more are turned into -1, so the pair is discarded and process
            // skips it.
            group = String2.toInt(tS1);
            if (group >= 1000000000) 
                group = -1;
            paramS1 = file.readLine();
            if (file.error.length() > 0) 
                status = 1;
        }

        // Groups 0-9 and 1000-1009 keep the value only as text. 999 is accepted with no value. Any
        // other unlisted code sets group to -2 and is cleared to -1 below.
        if (status == 0 && group >= 0) {
            paramR1 = 0;
            paramI1 = 0;

            //verify that it is as expected
            //  0- 9, 999-1009 is String
            // 10-59, 1010-1059 is float
            // 60-79, 1060-1079 is int
            //210-239                is float
            if ((group >= 0 && group <= 9) ||
                (group >= 1000 && group <= 1009)) {

            //String
            } else if ((group >= 10 && group <= 59) ||
                       (group >= 210 && group <= 239) ||
                       (group >= 1010 && group <= 1059)) {
                paramR1 = String2.toDouble(paramS1);

            //int
            } else if ((group >= 60 && group <= 79) ||
                       (group >= 1060 && group <= 1079)) {
                paramI1 = String2.toInt(paramS1);

            //unknown data type - issue warning, but process ahead
            } else if (group == 999) {
            } else {
                warn(1, "Invalid group number" + lineGroup());
                group = -2;
            }

            //check if data is as expected
            if (paramR1 > 1e295 || paramI1 > 1000000000) {
                warn(2, "Error: Data not of expected type: " + lineGroup());
                group = -1;
            }
        }

        //display it if debugging; clear it if something is wrong
        if (status == 0 && group >= 0) {
            if (debug) println(lineGroup());
        } else {
            // Clearing paramS1 on any bad pair means process acts only on valid pairs. ucParamS1
            // is then built from the empty string.
            group = -1;
            paramS1 = "";
        }
        ucParamS1 = paramS1.toUpperCase();
    }

    /** This converts the name of a line type to a number. */
    private int convertLineType(String s) {

        //don't cull unsupported line types here, let addAttToStorage do it

        String lineTypeName[] = new String[]
            {"CONTINUOUS", "DASHED", "HIDDEN", "CENTER", "PHANTOM",
             "DOT", "DASHDOT", "BORDER", "DIVIDE"};
        // The match is exact and case-sensitive, and the caller passes the upper-cased value.
        // Unknown names return 0, the same as CONTINUOUS, and CENTER and PHANTOM both map to 9.
        int lineTypeNumber[] = new int[]
            {0, 8, 7, 9, 9, 
             2, 10, 14, 11};
        int n = lineTypeNumber.length;
        for (int i = 0; i < n; i++) 
            if (s.equals(lineTypeName[i])) 
                return lineTypeNumber[i];
        
        return 0;
    }

    /** This sets the drawing's attributes -- for filled objects. */
    private void setFillAttributes() {
        // Filled items get background 0, while outline items (below) get background -1.
        drawing.setLineColor(0);
        drawing.setBackgroundColor(0);
    }

    /** This sets the drawing's attributes -- for objects with outline lines (not fill). */
    private void setLineAttributes() {
        drawing.setLineColor(0);
        drawing.setBackgroundColor(-1);
    }

    /** This sets the drawing's xy scale. */
    private void setTransform(double a, double b, double c, double d) {
        drawing.setXBounds(a, b);
        drawing.setYBounds(c, d);
    }

    /** This uses offsetX/Y by adding them to xyPoints, and also keeps track of limMin/Max. */
    private void adjustPoints() {
        // Points whose coordinate is 1e295 or more are neither offset nor counted in the limits.
        // For example, with offsetX 5, x = 2 is stored as 7, and limMaxX rises to 7 if it was
        // lower.
        int n = points.getSize() / 2;
        int index = 0;
        if (n <= 0) {
            //ensure there is at least one point
            n = 1;
            points.add(0.0);
            points.add(0.0);
        }

        for (int j = 0; j < n; j++) {
            double tx = points.ar[index];
            if (tx < 1e295) {
                tx += offsetX;
                if (tx > limMaxX) limMaxX = tx;
                if (tx < limMinX) limMinX = tx; 
                points.ar[index] = tx;
            }
            double ty = points.ar[index + 1];
            if (ty < 1e295) {
                ty += offsetY;
                if (ty > limMaxY) limMaxY = ty;
                if (ty < limMinY) limMinY = ty;
                points.ar[index + 1] = ty;
            }
            index += 2;
        }
    }

    /** This adds the item to the drawing's storage. */
    private void addIt(int attributeType) {
        // At least one coordinate value is needed, or nothing is stored. Afterwards the line type
        // goes back to 0, so a group 6 affects only the entity it came with.
        if (points.getSize() > 1) {
            adjustPoints();
            drawing.type = attributeType;
            String s = drawing.addAttToStorage(); 
            if (s.length() > 0) error(1, s);
            drawing.setLineType(0);
        } 
    }

    /** This is the main method for processing. */
    private void process() {
        getGroup();

        //keep going if no error and it's a valid group
        if (status == 0 && group >= 0) {

            // A header variable's name arrives in a group 9 and its coordinates in 10/20, so they
            // are applied only when the next 9 or 0 arrives. lastVariable holds the name the
            // pending r10/r20 belong to. For example, "$EXTMIN" followed by 10=0 and 20=0 sets
            // extMin when the following "$EXTMAX" group 9 is read.
            if (section == 1 && (group == 0 || group == 9)) {
                //read a $xxx variable in the header
                if (lastVariable.equals("$EXTMIN")) {
                    extMinX = r10; 
                    extMinY = r20;
                }
                if (lastVariable.equals("$EXTMAX")) {
                    extMaxX = r10; 
                    extMaxY = r20;
                    setTransform(extMinX, extMaxX, extMinY, extMaxY);
                }
                lastVariable = ucParamS1;

            } else if (section == 4 && group == 0) {
                //create attribute from the line(s) just processed

                //draw line 
                if (lastEntity == 1) {
                    setLineAttributes();
                    points.clear();
                    points.add(r10);
                    points.add(r20);
                    points.add(r11);
                    points.add(r21); 
                    addIt(1);
                    //2 vertices: xy10, xy11


                //draw point
                } else if (lastEntity == 2) {
                    setLineAttributes();
                    points.clear();
                    points.add(r10);
                    points.add(r20);
                    addIt(1);

                //draw arc/circle 
                } else if (lastEntity == 3 || lastEntity == 4) {
                    // r40 is passed unchanged as the ellipse size.
                    drawing.setEllipseSize(r40);

                    // The finish angle is kept above the start angle for arcs that wrap past zero.
                    // For example, start 300 and finish 30 give a finish of 390. Circles, and arcs
                    // without both angles, are drawn from 0 to 360.
                    if (lastEntity == 4 &&
                        r50 < 1e295 && r51 < 1e295) {
                        drawing.setEllipseStart(r50);
                        drawing.setEllipseFinish(r51 > r50? r51 : r51 + 360);
                    } else {
                        drawing.setEllipseStart(0);
                        drawing.setEllipseFinish(360);
                    }

                    setLineAttributes();
                    points.clear();
                    points.add(r10);
                    points.add(r20);
                    addIt(3);

                //trace is 4point filled shape
                } else if (lastEntity == 5) {
                    // Corners are added as 10, 11, 13, 12, with the fourth point before the third.
                    points.clear();
                    points.add(r10);
                    points.add(r20);
                    points.add(r11);
                    points.add(r21);
                    points.add(r13);
                    points.add(r23);
                    points.add(r12);
                    points.add(r22);
                    setFillAttributes();
                    addIt(1);

                //solid is 3point filled shape
                } else if (lastEntity == 6) {

                    points.clear();
                    points.add(r10);
                    points.add(r20);
                    points.add(r11);
                    points.add(r21);
                    //last point is optional
                    if (r13 < 1e295 && r23 < 1e295) {
                        if (r13 != r12 || r23 != r22) {
                            points.add(r13);
                            points.add(r23);
                        }
                    }
                    points.add(r12);
                    points.add(r22);
                    setFillAttributes();
                    addIt(1);

                //draw text
                } else if (lastEntity == 7) {
                    if (textStr.length() > 0) {
                        drawing.setTextHeight(r40);
                        drawing.setShapeAngle(r50 < 1e295? r50 : 0);
                        // The horizontal justification in group 72 (0..5) is shifted to 3..8. The
                        // vertical code in group 73 maps 3 to 4, 2 to 5, 1 to 7 and 0 to 6.
                        drawing.setShapeHAlign(i72 + 3); //left 0..5 -> 3...8
                        drawing.setShapeVAlign(
                            i73 == 3? 4 : 
                            i73 == 2? 5 : 
                            i73 == 1? 7 : 
                            6);

                        points.clear();
                        //aligned (3) and fit (5) text is centered between xy10 and xy11
                        if ((i72 == 3 || i72 == 5) &&
                            i73 == 0) {
                            points.add((r10 + r11)/2); 
                            points.add((r20 + r21)/2);
                            drawing.setShapeHAlign(4);
                        } else if (i72 == 0 && i73 == 0) {
                            points.add(r10); 
                            points.add(r20);
                        } else {
                            points.add(r11); 
                            points.add(r21);
                        }

                        drawing.setCharacters(Text.convertTextToHTML(textStr));
                        // Text is stored with both colours at -1. The previous colours are
                        // restored afterwards so that later entities keep them.
                        int tbg = drawing.backgroundColor;
                        int tlc = drawing.lineColor;
                        drawing.backgroundColor = -1;
                        drawing.lineColor = -1;
                        addIt(5);
                        drawing.setCharacters("");
                        drawing.backgroundColor = tbg;
                        drawing.lineColor = tlc;
                    }

                //draw shape
                } else if (lastEntity == 8) {
                    warn(8, "Entity 8: Shape" + notSupported);

                //ignore   block
                } else if (lastEntity == 9) {
                    warn(9, "Entity 9: Block" + notSupported);

                //ignore   end block
                } else if (lastEntity == 10) {
                    warn(10, "Entity 10: End Block" + notSupported);

                //ignore   insert
                } else if (lastEntity == 11) {
                    warn(11, "Entity 11: Insert" + notSupported);

                //ignore   attdef
                } else if (lastEntity == 12) {
                    warn(12, "Entity 12: Attdef" + notSupported);

                //ignore   attrib
                } else if (lastEntity == 13) {
                    warn(13, "Entity 13: Attrib" + notSupported);

                //polyline
                } else if (lastEntity == 14) {
                    // A POLYLINE only clears the buffer. Each following VERTEX appends its xy when
                    // the next group 0 arrives, and SEQEND stores the whole path as one item.
                    points.clear();

                //polyline vertex
                } else if (lastEntity == 15) {
                    points.add(r10);
                    points.add(r20);

                //polyline end
                } else if (lastEntity == 16) {
                    setLineAttributes();
                    addIt(1);

                //ignore   3D Face
                } else if (lastEntity == 17) {
                    warn(17, "Entity 17: 3D Face" + notSupported);

                //ignore   viewport
                } else if (lastEntity == 18) {
                    warn(18, "Entity 18: Viewport");

                //ignore   dimension
                } else if (lastEntity == 19) {
                    warn(19, "Entity 19: Dimension" + notSupported);

                //ignore   linear
                } else if (lastEntity == 20) {
                    warn(20, "Entity 20: Linear" + notSupported);

                //ignore   angular
                } else if (lastEntity == 21) {
                    warn(21, "Entity 21: Angular" + notSupported);

                //ignore   angular (3 pt)
                } else if (lastEntity == 22) {
                    warn(22, "Entity 22: Angular (3pt)" + notSupported);

                //ignore   diameter
                } else if (lastEntity == 23) {
                    warn(23, "Entity 23: Diameter" + notSupported);

                //ignore   radius
                } else if (lastEntity == 24) {
                    warn(24, "Entity 24: Radius" + notSupported);

                //ignore   ordinate
                } else if (lastEntity == 25) {
                    warn(25, "Entity 25: Ordinate" + notSupported);

                //ignore unsupported attribute
                } else if (lastEntity >= 1 && lastEntity <= 100) {
                    warn(lastEntity, 
                        "Entity " + lastEntity + " not supported.");
                }


                //reset pending values
                r13 = 1e300;
                r23 = 1e300;
                r50 = 1e300;
                r51 = 1e300;
                i62 = -1;
                i71 = 0;
                i72 = 0;
                i73 = 0;

                // Unknown entity names leave lastEntity at 0, so nothing is emitted for them at
                // the next group 0.
                lastEntity = 0;
                for (int j = 1; j < entityName.length; j++) {
                    //not contains(), but equals()
                    if (ucParamS1.equals(entityName[j])) {
                        lastEntity = j;
                        break;
                    }
                }
            }

            // This dispatch runs for every valid group, including a group 0 that has just
            // triggered an emission above.
            if (group == 0) {
                //state change (most frequently occurring)
                if (ucParamS1.equals("ENDSEC")) {
                    // Once the section is 0, neither the header nor the entity handling above
                    // applies until a new SECTION is read.
                    section = 0;
                }

            } else if (group == 1) {
                //text value
                textStr = paramS1; 

            } else if (group == 2) {
                //state change or record name (rarely occurring)
                if (lastGroup == 0 && lastUCParamS1.equals("SECTION")) {
                    for (int j = 1; j <= nSection; j++) 
                        if (ucParamS1.equals(sectionName[j])) {
                            if (j == 3)
                                ucParamS1 += "!  Any entities in here will be lost.";
                            section = j;
                            println("Section: " + ucParamS1);
                        }
                } 

            } else if (group == 6) {
                drawing.setLineType(convertLineType(ucParamS1));

            } else if (group == 8) {
                if (ucParamS1.length() > 0) {
                    // A new layer name is appended, and its index becomes the current layer; a
                    // name seen before reuses its index.
                    int tindex = layerName.indexOf(ucParamS1, 0);
                    if (tindex < 0) {
                        currentLayer = layerName.getSize();
                        layerName.add(ucParamS1);
                    } else currentLayer = tindex;
                }

            } else if (group == 10) {
                r10 = paramR1;

            } else if (group == 20) {
                r20 = paramR1;

            } else if (group == 11) {
                r11 = paramR1;

            } else if (group == 21) {
                r21 = paramR1;

            } else if (group == 12) {
                r12 = paramR1;

            } else if (group == 22) {
                r22 = paramR1;

            } else if (group == 13) {
                r13 = paramR1;

            } else if (group == 23) {
                r23 = paramR1;

            } else if (group == 39) {
                //thickness, applies to objects with outline 
                drawing.setLineWidth(paramR1);

            } else if (group == 40) {
                r40 = paramR1;

            } else if (group == 41) {
                r41 = paramR1;

            } else if (group == 50) {
                r50 = paramR1;

            } else if (group == 51) {
                r51 = paramR1;

            } else if (group == 62) {
                i62 = paramI1;

            } else if (group == 71) {
                i71 = paramI1;

            } else if (group == 72) {
                i72 = paramI1;
                
            } else if (group == 73) {
                i73 = paramI1;

            }
        
            // Only valid groups update these, so the SECTION check compares against the last valid
            // pair.
            lastGroup = group;
            lastUCParamS1 = ucParamS1;
        }
    }

    /**
     * This sets the drawing's gridSize and scale.
     */
    private void setScaleAndGridSize() {
        double range = drawing.getXMaxBound() - drawing.getXMinBound();

        double mantissa = Math2.mantissa(range);
        // A larger mantissa divides the exponent by a smaller tenor (10, 20 or 50), which gives a
        // coarser grid. The scale is a fifth of the x range, so a range of 250 gives a scale of
        // 50.
        double tenor = mantissa >= 6.6? 10 : mantissa >= 3.3? 20 : 50;
        drawing.setGridSize(Math2.exponent(range) / tenor);
        drawing.setScale(range / 5);
    }

    /** This reinitializes the class. */
    public void reset(Drawing drawing, FileInput file, boolean picked, 
        double offsetX, double offsetY) {
        
        this.drawing = drawing;
        // nps and points come from the drawing, so a new drawing also brings its own cancel flag
        // and point buffer.
        this.nps = this.drawing.nps;
        this.points = this.drawing.points;

        this.drawing.picked = picked;
        this.file = file;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        setDefaults();
    }

    /** This sets the drawing's bounds from limMin/Max. */
    private void useLim() {
        // The limits are rounded outward (floor for min, ceil for max), so every adjusted vertex
        // lies inside the bounds.
        setTransform(Math.floor(limMinX), Math.ceil(limMaxX),
                     Math.floor(limMinY), Math.ceil(limMaxY));
    }

    /** This reads a dxf file into the drawing. */
    public void run() {

        // error and status are reset here rather than in reset, so each run starts with no error
        // recorded.
        error = "";
        status = 0;

        //stop on error or if redraw is cancelled
        while (status == 0 && !nps.cancelRedraw) 
            process();
        // When all four extents were read, the bounds set from them at $EXTMAX are kept, unless
        // some vertex falls outside them. Without the extents, the bounds always come from the
        // vertex limits.
        if (extMinX < 1e295 && extMaxX < 1e295 && 
            extMinY < 1e295 && extMaxY < 1e295) {
            if (limMinX < drawing.getXMinBound() || 
                limMinY < drawing.getYMinBound() ||
                limMaxX > drawing.getXMaxBound() ||
                limMaxY > drawing.getYMaxBound()) {
                println("Vertices outside of $EXTMIN/MAX.  Adjusting coordinate system.");
                useLim();
            }
        } else {
            println("No $EXTMIN/MAX.  Adjusting coordinate system.");
            useLim();
        }

        setScaleAndGridSize();
    }

}
