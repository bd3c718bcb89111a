package com.selvinex;

/**
 * This is used in Scientific Table internally to store text attributes
 * during parsing.
 */
class TextAtt {

    //starting position
    NPS nps; //current scientific table attribute structure
    /**
     * Origin in device units; where() and moveOrig() measure offsets from here, so it changes
     * whenever text moves on after a sup/sub.
     */
    double origX, origY;        //orig after handling sup/sub
    double baseX, baseY;        //base information

    //position
    double whereX, whereY;      //position of current character
    int    iWhereX, iWhereY; 

    //lower and upper y bounds of all characters
    double cap, yLowBound, yHighBound;
    /**
     * setup() takes cosine and sine directly, so they must describe one angle; "radians" refers to
     * the angle they came from.
     */
    double cosAngle, sinAngle; //radians
    /**
     * Example: cap 12 with angle 0 gives cos64 = round(1*12*8) = 96 and sin64 = 0.
     */
    int    cos64, sin64;       //cosAngle, sinAngle * cap * 8
    /**
     * When true, where() takes the fast path with no rotation; setup() sets it if sin is about 0
     * and cos is about 1.
     */
    boolean angle0; //is cosAngle, sinAngle 1,0

    //attributes
    int bLevel; //bracket level
    /**
     * The ArrayInt/ArrayDouble/ArrayChar fields are stacks, one entry per open sup/sub or overbar
     * level; setup() clears them.
     */
    ArrayInt colorAr = new ArrayInt(2); //size 2: sup/sub is final
    int flipLevel; //> 0 = superscript
    int font; //current font
    ArrayInt fontAr = new ArrayInt(8); //size 8: sup/sub is final

    /**
     * Nesting depth of integrals.
     */
    int iLevel; //integral level
    ArrayDouble markX = new ArrayDouble(2), markY = new ArrayDouble(2); //beginnings of subscript and superscript
    int ovLevel; //overBar, overBraceTop, overBraceBottom, overChar
    ArrayChar ovChar = new ArrayChar(4); //size 4: sup/sub is final; overBar, over1Top, over2Center, over2Bottom
    ArrayInt ovFont = new ArrayInt(4); //size 4: sup/sub is final
    ArrayDouble ovWidth = new ArrayDouble(4); //size 4: sup/sub is final
    double ovWidthMax;
    int ovHeightMax;

    //out - size 2: sup/sub is final
    ArrayDouble barX8 = new ArrayDouble(2), barY8 = new ArrayDouble(2); //start of box
    ArrayInt barWidth = new ArrayInt(2);
    ArrayDouble overlineX8 = new ArrayDouble(2), overlineY8 = new ArrayDouble(2); //start of line, in 8ths of a pt
    ArrayInt overlineWidth = new ArrayInt(2);
    ArrayDouble strikeX8 = new ArrayDouble(2), strikeY8 = new ArrayDouble(2); //start of line, in 8ths of a pt
    ArrayInt strikeWidth = new ArrayInt(2);

    //size = 4: sub/sup positioning info
    ArrayInt subsup = new ArrayInt(4); 

    //size = 2: sup/sub is final
    ArrayDouble uX8 = new ArrayDouble(2), uY8 = new ArrayDouble(2); //all start at same place, in 8ths of a pt
    ArrayInt uWidth = new ArrayInt(2);

    //start of sub-char, in 8ths of a pt
    double atopX, intX, overX, subSupX, underOverX;


    public TextAtt() {
    }

    /**
     * Copies this state into ta. nps is shared by reference, and each array field is passed to its
     * own clone(), not assigned.
     */
    void clone(TextAtt ta) {

        ta.nps       = nps;
        ta.origX     = origX;
        ta.origY     = origY;
        ta.baseX     = baseX;
        ta.baseY     = baseY;
        ta.cap       = cap;
        ta.yLowBound = yLowBound;
        ta.yHighBound= yHighBound;
        ta.cosAngle  = cosAngle;
        ta.sinAngle  = sinAngle;
        ta.cos64     = cos64;
        ta.sin64     = sin64;
        ta.angle0    = angle0;
        ta.bLevel    = bLevel;
        colorAr.clone(ta.colorAr);
        ta.flipLevel = flipLevel;
        ta.font      = font;
        fontAr.clone(ta.fontAr);
        ta.iLevel    = iLevel;
        markX.clone(ta.markX);
        markY.clone(ta.markY);
        ta.ovLevel   = ovLevel;
        ovChar.clone(ta.ovChar);
        ovFont.clone(ta.ovFont);
        ovWidth.clone(ta.ovWidth);
        ta.ovWidthMax  = ovWidthMax;
        ta.ovHeightMax = ovHeightMax;
        barX8.clone(ta.barX8);
        barY8.clone(ta.barY8);
        barWidth.clone(ta.barWidth);
        overlineX8.clone(ta.overlineX8);
        overlineY8.clone(ta.overlineY8);
        overlineWidth.clone(ta.overlineWidth);
        strikeX8.clone(ta.strikeX8);
        strikeY8.clone(ta.strikeY8);
        strikeWidth.clone(ta.strikeWidth);
        subsup.clone(ta.subsup);
        uX8.clone(ta.uX8);
        uY8.clone(ta.uY8);
        uWidth.clone(ta.uWidth);
        ta.atopX       = atopX;
        ta.intX        = intX;
        ta.overX       = overX;
        ta.subSupX     = subSupX;
        ta.underOverX  = underOverX;
    }

    /**
     * Widens the vertical bounds and never shrinks them. Example: baseY 0 and cap 10 outside
     * superscript give at least -5 to 12.5; in superscript, -2.5 to 15.
     */
    void setBounds() {
        //superscript if flipLevel > 0
        if (flipLevel > 0) {
            //default superscript
            yLowBound  = Math.min(yLowBound,  baseY -0.25*cap);
            yHighBound = Math.max(yHighBound, baseY + 1.5*cap);
        } else {
            //default subscript or default
            yLowBound  = Math.min(yLowBound,  baseY - 0.5*cap);
            yHighBound = Math.max(yHighBound, baseY + 1.25*cap);
        }
    }

    /**
     * The bounds start at 0, so the baseline always lies inside them, and setBounds() then widens
     * them for the current flipLevel.
     */
    void resetBounds() {

        yLowBound  = 0;
        yHighBound = 0;
        setBounds(); //so flipLevel > 0 makes sense 
    }

    /**
     * cos64/sin64 are derived from cap, so a change of cap or angle must come through here to keep
     * them in step.
     */
    void setCap(double cap, boolean updateBounds) {

        this.cap = cap;
        cos64 = Math2.roundi(cosAngle * this.cap * 8);
        sin64 = Math2.roundi(sinAngle * this.cap * 8);
        if (updateBounds)
            setBounds();
    }

    /**
     * Converts a local offset (x right, y up) into device coordinates (y down), rotated by the
     * angle. The result is also rounded to ints.
     */
    void where(double x, double y) {
        if (angle0) { //most efficient routine 
            whereX = origX + x;
            whereY = origY - y;
        } else {
            whereX = origX + cosAngle * x - sinAngle * y;
            whereY = origY - sinAngle * x - cosAngle * y;
        }
        iWhereX = Math2.roundi(whereX);
        iWhereY = Math2.roundi(whereY);
    }

    /**
     * baseX is set to 0 because the x offset is now part of the origin. baseY stays as it was.
     */
    void moveOrig(double x, double y) {
        where(x, y);
        origX = whereX;
        origY = whereY;
        baseX = 0;
    }


    /**
     * Resets all state for a new string. sin and cos are set before setCap() because cos64/sin64
     * are computed from them.
     */
    public void setup(NPS nps, double origX, double origY, int color, int font, int bLevel,
        double cap, double cosAngle, double sinAngle) {

        this.nps = nps;
        this.origX     = origX;
        this.origY     = origY;
        this.baseX       = 0;
        this.baseY       = 0;
        this.bLevel    = bLevel;
        this.sinAngle  = sinAngle;
        this.cosAngle  = cosAngle;
        // almost0 is used because a computed cos/sin is seldom exactly 0 or 1.
        angle0 = Math2.almost0(this.sinAngle) && Math2.almost0(this.cosAngle - 1);
        setCap(cap, true);
        colorAr.clear(); colorAr.add(color);
        this.flipLevel = 0;
        this.font      = font;
        fontAr.clear();
        iLevel    = 0;
        markX.clear();
        markY.clear();
        ovLevel   = 0;
        ovChar.clear();
        ovFont.clear();
        ovWidth.clear();
        this.ovWidthMax  = 0;
        this.ovHeightMax = 0;
        barX8.clear();
        barY8.clear();
        barWidth.clear();
        overlineX8.clear();
        overlineY8.clear();
        overlineWidth.clear();
        strikeX8.clear();
        strikeY8.clear();
        strikeWidth.clear();
        subsup.clear();
        uX8.clear();
        uY8.clear();
        uWidth.clear();
        atopX       = 0;
        intX        = 0;
        overX       = 0;
        subSupX     = 0;
        underOverX  = 0;
        // Comes last because setBounds() reads flipLevel, cap and baseY, all set above.
        resetBounds();
    }


}
