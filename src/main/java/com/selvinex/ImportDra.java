package com.selvinex;

import java.io.File;
import java.io.IOException;

/**
 * ImportDra imports drawings in DRA format into a Drawing.
 */
public class ImportDra {

    /* The high ASCII characters (0x80-0xFF) for each code page. */
    private static final String EnglishHighASCII = "\u00c7\u00fc\u00e9\u00e2\u00e4\u00e0\u00e5\u00e7\u00ea\u00eb\u00e8\u00ef\u00ee\u00ec\u00c4\u00c5\u00c9\u00e6\u00c6\u00f4\u00f6\u00f2\u00fb\u00f9\u00ff\u00d6\u00dc\u00a2\u00a3\u00a5\u00d7?\u00e1\u00ed\u00f3\u00fa\u00f1\u00d1\u00aa\u00ba\u00bf?\u00ac\u00bd\u00bc\u00a1\u00ab\u00bb????????????????????-????????=??????????????????????????????????????????????????";
    /**
     * Like the English table above, each of these strings is indexed by ch - 128 in
     * highASCIIToAmpname and copied one character at a time, so a position holding '?' comes out
     * as a literal question mark.
     */
    private static final String MultilingualHighASCII = "\u00c7\u00fc\u00e9\u00e2\u00e4\u00e0\u00e5\u00e7\u00ea\u00eb\u00e8\u00ef\u00ee\u00ec\u00c4\u00c5\u00c9\u00e6\u00c6\u00f4\u00f6\u00f2\u00fb\u00f9\u00ff\u00d6\u00dc\u00f8\u00a3\u00d8\u00d7?\u00e1\u00ed\u00f3\u00fa\u00f1\u00d1\u00aa\u00ba\u00bf\u00ae\u00ac\u00bd\u00bc\u00a1\u00ab\u00bb?????\u00c1\u00c2\u00c0\u00a9????\u00a2\u00a5?????-?\u00e3\u00c3?????=?\u00a4?\u00d0\u00ca\u00cb\u00c9?\u00cd\u00ce\u00cf????\u00a6\u00cc?\u00d3\u00df\u00d4\u00d2\u00f5\u00d5\u00b5\u00de\u00fe\u00da\u00db\u00d9\u00fd\u00dd\u00af\u00b4\u00ad\u00b1=\u00be\u00b6\u00a7\u00f7\u00b4\u00b0\u00a8\u00b7\u00b9\u00b3\u00b2??";
    private static final String PortugalHighASCII = "\u00c7\u00fc\u00e9\u00e2\u00e3\u00e0\u00c1\u00e7\u00ea\u00ca\u00e8\u00cc\u00d4\u00ec\u00c3\u00c2\u00c9\u00c0\u00c8\u00f4\u00f5\u00f2\u00da\u00f9\u00cc\u00d5\u00dc\u00a2\u00a3\u00d9?\u00d3\u00e1\u00ed\u00f3\u00fa\u00f1\u00d1\u00aa\u00ba\u00bf\u00d2\u00ac\u00bd\u00bc\u00a1\u00ab\u00bb????????????????????-????????=??????????????????????????????????????????????????";
    private static final String CanadianHighASCII = "\u00c7\u00fc\u00e9\u00e2\u00c2\u00e0\u00b6\u00e7\u00ea\u00eb\u00e8\u00ef\u00ee=\u00c0\u00a7\u00c9\u00c8\u00ca\u00f4\u00cb\u00cf\u00fb\u00fa\u00a4\u00d4\u00dc\u00a2\u00a3\u00d9\u00db?\u00a6\u0092\u00f3\u00fa\u00a8\u00b8\u00b3\u00af\u00ce?\u00ac\u00bd\u00bc\u00be\u00ab\u00bb????????????????????-????????=??????????????????????????????????????????????????";

    /**
     * Holds 32 entries for codes 224..255 and is indexed by ch - 224; code pages 1, 4, 5 and 6 use
     * it, but code page 2 reads that range from its own string instead.
     */
    private static final String[] ASCII224 = {"&alpha;", "&beta;", "&Gamma;", "&pi;", "&Sigma;", "&sigma;", "\u00b5",
        "&gamma;", "&Phi;", "&theta;", "&Omega;", "&delta;", "&infin;", "&phi;", "&epsi;", "&cap;",
        "&equiv;", "\u00b1", "&ge;", "&le;", "&int;", "&int;", "\u00f7", "&ap;", "\u00b0", 
        "\u00b7", "\u00b7", "&radic;", "<sup>n</sup>", "\u00b2", "?", " " };  //224..255

    //9 palettes of 16 colors
    private static final int[][] defaultColorArray = {
        {0xFFFFFF, 0x0000aa, 0x00aa00, 0x00aaaa, 0xaa0000, 0xaa00aa, 0xaa55aa, 0xaaaaaa, 0x555555, 0x5555ff, 0x55ff55, 0x55ffff, 0xff5555, 0xff55ff, 0xffff55, 0x000000},
        {0xffffff, 0x800080, 0xc000c0, 0xff00ff, 0x8000ff, 0x0000ff, 0x00aaff, 0x00ffaa, 0x00ff00, 0xaaff00, 0xffff00, 0xffd000, 0xff8000, 0xff4000, 0xff0000, 0x000000},
        {0xffffff, 0x000080, 0x0000C0, 0x0000ff, 0x0080ff, 0x00CAff, 0x00ffff, 0x00ffa8, 0x00ff00, 0xaaff00, 0xffff00, 0xffc000, 0xff8000, 0xff4000, 0xff0000, 0x000000},
        {0xffffff, 0x000080, 0x0000AA, 0x0000D0, 0x0000FF, 0x0040FF, 0x0080FF, 0x00C0FF, 0x00E0FF, 0x00ffff, 0x00ffaa, 0x00ff00, 0x60ff60, 0x9aff9a, 0xd0ffd0, 0x000000},
        {0xffffff, 0x000060, 0x000070, 0x000080, 0x00009a, 0x0000aa, 0x0000c0, 0x0000d0, 0x0000e8, 0x0000ff, 0x3030ff, 0x5555ff, 0x8080ff, 0xaaaaff, 0xd0d0ff, 0x000000},
        {0xffffff, 0x600000, 0x700000, 0x800000, 0x9a0000, 0xaa0000, 0xC00000, 0xd00000, 0xe80000, 0xff0000, 0xff3030, 0xff5555, 0xff8080, 0xffaaaa, 0xffd0d0, 0x000000},
        {0xffffff,   128,   170,   208,   255,   8388863, 12583167, 16711935, 16711872, 16711808, 16711744, 16711680, 16728128, 16744576, 16761024, 0},
        {0xffffff,   0,     0xff0000, 0x5555ff, 0x00aa00, 0xaa00aa, 0xffaa55, 0xffaa55, 0xffaa55, 0xffaa55, 0xffaa55, 0xffaa55, 0xffaa55, 0xffaa55, 0xffaa55, 0xffaa55, 0},
        {0xffffff,   0xf0f0f0, 0xe0e0e0, 0xb8b8b8, 0xAAAAAA, 0xa0a0a0, 0x909090, 0x808080, 0x787878, 0x707070, 0x686868, 0x606060, 0x505050, 0x404040, 0x303030,              0}
    };

    /**
     * Static, so it is shared by all ImportDra objects and survives between imports until
     * resetPalette copies the defaults back; indexed as [pen - 1][colorIndex] by newColor and
     * written by the SC command.
     */
    private static int[][] colorArray; //used to assign colors to specific palette (pens) and their 16 colors
    /**
     * Indexed by DRA marker type minus 1, e.g. type 4 gives 'a'; newMarkerFont pairs each of these
     * with Drawing font 3.
     */
    private static byte[] markerTypeArray = {'~', '4', '7', 'a', '5', '!', 'A', 'Z', '.', 'b', '"', 'B', '[', '/', 'h', 'g'};
    /**
     * Indexed by DRA line type minus 1 and giving the Drawing line type, e.g. DRA type 2 gives 8;
     * an out-of-range type falls back to type 1, which gives 0.
     */
    private static byte[] lineTypeArray = {0, 8, 7, 10, 7, 7, 7, 3, 24, 4, 25, 11, 25, 12, 1, 2};
    /**
     * Uses the same index as lineTypeArray; process multiplies the entry by the dash length and by
     * scale to get the dash size, so DRA type 2 stretches dashes by 1.2.
     */
    private static double[] lineTypeScaleArray = {1, 1.2, .4, .7, .8, 1.6, 2.4, .6, 1, .8, 0.5333333333333333, 1.3333333333333333, 0.7333333333333333, 0.7333333333333333, 1, 1};

    /**
     * Receives every attribute setter call and every point list; assigned once by the constructor,
     * so process needs a non-null Drawing.
     */
    private Drawing drawing;

    /**
     * Copied from the process arguments; while overlayMode is true the convert methods map
     * coordinates from the transform range into this overlay range.
     */
    boolean overlayMode = false;
    double overlayXMin = 0, overlayXMax = 8, overlayYMin = 0, overlayYMax = 8;
    /**
     * Written only by the SV command, which keeps each value within 0..1 and restores the unit
     * square when the box is empty or not square.
     */
    double viewportXMin = 0, viewportXMax = 1, viewportYMin = 0, viewportYMax = 1;
    /**
     * Source range for overlay mapping, copied from the chosen window by ST in overlay mode; with
     * the default 0..8 and an overlay of 0..100, x = 4 maps to 50.
     */
    double transformXMin = 0, transformXMax = 8, transformYMin = 0, transformYMax = 8;
    /**
     * Passed by the instance embeddedToHTML to highASCIIToAmpname; the SO command replaces it with
     * its fifth parameter.
     */
    int codePage = 1;

    //access all these via newFontNumber, newFontBold, and newDefaultFontNumber
    private String[] draFontName = {"HELVET", "HELVET", "HELVET", 
        "TMSRMN", "TMSRMN", "GREEK"};
    /**
     * Parallel to draFontName; 1 means bold and 0 means normal, and entry 0 is the default slot
     * that newDefaultFontNumber overwrites.
     */
    private byte  [] draFontWeight = {0, 0, 1, 0, 1, 0};
    /**
     * Index of the slot whose base font is GREEK; while the current slot equals it, embeddedToHTML
     * renders printable characters through its symbol table. Starts at 5 to match draFontName[5].
     */
    private byte greekN = 5;  //but may be changed by setFont
    /**
     * -1 means no slot holds that font; embeddedToHTML only ever selects slots 0..5, so these
     * branches stay dormant until setFont assigns a slot.
     */
    private byte elecN = -1, interN = -1, mapN = -1, landscN = -1;
    /**
     * Drawing font number for each slot, written by setFont after limiting it to 0..14 and read by
     * newFontNumber and newDefaultFontNumber.
     */
    private byte[] draFontInJavaSlot = {0, 0, 0, 1, 1, 4}; 

    /**
     * If sym is '<', '>', or '&amp;', it is converted to its html entity.
     * Otherwise the sym is converted to a String using a straightforward conversion to string.
     *
     * @param sym
     * @return a String
     */
    public static String simpleCharToAmp(char sym) {
        // Used by the escape branches that wrap the following character in markup, where a raw <,
        // > or & would be read as markup itself.
        return sym == '<'? "&lt;" :
               sym == '>'? "&gt;" :
               sym == '&'? "&amp;" :
               sym + "";
    }

    /**
     * Convert a high-ASCII code to an html string which includes the character
     * or an html name for it.
     *
     * @param codePage  1=english, 2=multilingual, 3=english2, 4=internatinal, 5=canada, 6=windowsLatin 
     * @param ch must be a char
     * @return the html string; ch itself (as a String) if it isn't 128..255,
     *    or "?" for an unknown codePage
     */
    public static String highASCIIToAmpname(int codePage, char ch) { 
        // Range 1..6 with default 1 is passed to Math2.minMaxDef, and page 3 then shares page 1's
        // handling, so only pages 1, 2, 4, 5 and 6 reach the branches below.
        codePage = Math2.minMaxDef(1, 6, 1, codePage); 
        if (codePage == 3) codePage = 1;
        // Characters outside 128..255 are returned unchanged as a one-character string.
        if (ch < 128 || ch > 255)
            return "" + ch;
        if (codePage == 1 || codePage == 6) {
            if (codePage == 6 && ch == 155) return "\u00f8";
            if (codePage == 6 && ch == 157) return "\u00d8";
            if (codePage == 6 && ch == 175) return "\u00a4";
            // Code 158 becomes a P followed by a lowered, half-size t written with Drawer tags,
            // with <size=2> doubling the size back afterwards.
            if (ch == 158) return "P<rt=-.2><size=.5>t<size=2>";
            if (ch == 159) return "<i>f</i>";
            // Codes 224..255 bypass the string table, e.g. ch = 227 gives ASCII224[3], which is
            // "&pi;".
            if (ch >= 224) return ASCII224[ch-224];                
            // Copies one character starting at ch - 128, e.g. ch = 130 gives position 2 of the
            // English string.
            return String2.copy(EnglishHighASCII, ch-128, 1);
        } else if (codePage == 2) {
            // Code page 2 overrides only 159 and 208 and reads all of 224..255 from the
            // multilingual string instead of ASCII224.
            if (ch == 159) return "<i>f</i>";
            if (ch == 208) return "&delta;";
            return String2.copy(MultilingualHighASCII, ch-128, 1);
        } else if (codePage == 4) {
            // Code page 4 overrides 158 but not 159, which therefore comes from the Portugal
            // string.
            if (ch == 158) return "P<rt=-.2><size=.5>t<size=2>";
            if (ch >= 224) return ASCII224[ch-224];
            return String2.copy(PortugalHighASCII, ch-128, 1);
        } else if (codePage == 5) {
            // Code page 5 overrides 159 but not 158, which therefore comes from the Canadian
            // string.
            if (ch == 159) return "<i>f</i>";
            if (ch >= 224) return ASCII224[ch-224];
            return String2.copy(CanadianHighASCII, ch-128, 1);
        } else {
            return "?"; //unknown codePage
        }
    }
    
    /**
     * Allocates the palette on first use and then copies the first 16 default entries of each of
     * the 9 rows, which discards any colors changed by SC; process calls it before reading
     * commands, and newColor calls it when nothing is allocated yet.
     */
    public static void resetPalette() {
        if (colorArray == null)
            colorArray = new int[9][];
        for (int p = 0; p < 9; p++) {
            if (colorArray[p] == null)
                colorArray[p] = new int[16];
            System.arraycopy(defaultColorArray[p], 0, colorArray[p], 0, 16);
        }
    }

    /**
     * Reads only the built-in defaults and ignores SC edits; type is limited to 1..9 with default
     * 2 and number to 0..15 with default 15, e.g. newDefaultColor(1, 4) returns 0xaa0000.
     */
    public static int newDefaultColor(int type, int number) {
        return defaultColorArray[Math2.minMaxDef(1,9, 2,type)-1][Math2.minMaxDef(0,15, 15,number)];
    }

    /**
     * Same indexing as newDefaultColor but on the live palette, so after SC(1,4,1,0,0) a call to
     * newColor(1, 4) returns Color2.rgbToInt(255, 0, 0); process passes the pen chosen by SP as
     * type.
     */
    public static int newColor(int type, int number) {
        if (colorArray == null)
            resetPalette();
        return colorArray[Math2.minMaxDef(1,9, 2,type)-1][Math2.minMaxDef(0,15, 15,number)];
    }

    /**
     * DRA marker types 1..16 are converted via a table.
     * Other types are treated as a character (32..127, default 'A').
     */
    public int newMarkerType(int type) {
        // Types 1..16 use the table, e.g. type 2 gives '4'; any other value is passed to
        // Math2.minMaxDef with range 32..127 and default 65 and is then used as the marker
        // character itself.
        return type < 1 || type > 16? Math2.minMaxDef(32, 127, 65, type) :
            markerTypeArray[type - 1];
    }

    public int newMarkerFont(int type, int fontN) {
        // Table markers always use Drawing font 3, while character markers use the Drawing font of
        // DRA slot fontN.
        return type < 1 || type > 16? newFontNumber(fontN) : 
            3;
    }

    /**
     * Types outside 1..16 fall back to type 1 and give line type 0.
     */
    public static int newLineType(int type) {
        return lineTypeArray[Math2.minMaxDef(1, 16, 1, type)-1];
    }

    /**
     * Out-of-range types also fall back to type 1, whose scale is 1, so the dash length is left
     * unstretched.
     */
    public static double newLineTypeScale(int type) {
        return lineTypeScaleArray[Math2.minMaxDef(1, 16, 1, type)-1];
    }
    
    /**
     * setFont is used by process to set the font name and weight of a slot.
     *
     * @param slot Drawer numbers a font slot 1..5.
     * @param fontName The font name. A last character of 'B' means bold.
     *    A trailing -x suffix is removed (see getBaseFontName).
     * @return error message, or "" if no error
     */
    public String setFont(int slot, String fontName) {
        String errorInMethod = "ImportDra.setFont";
        // Slot 0 is excluded because it is the default slot, which only newDefaultFontNumber fills
        // by copying another slot.
        if (slot < 1 || slot > 5)
            return MustBe.error(errorInMethod,
                "'slot' must be between 1 and 5 (" + slot + ").");
        // Rejecting an empty name keeps the charAt(length - 1) call below in range.
        if (fontName.length() == 0)
            return MustBe.error(errorInMethod,
                "'fontName' is ''.");

        byte b = (byte)slot;
        // Only the last letter decides weight: 'B' gives bold and every other letter gives 0, e.g.
        // "HELVETB" is bold and "HELVETL" is not.
        char endChar = Character.toUpperCase(fontName.charAt(fontName.length() - 1));
        draFontWeight[b] = (byte)(endChar == 'B'? 1 :
            endChar == 'L' || endChar == 'U'? 0 :
            0);
        // getBaseFontName maps a recognized prefix to its base name, e.g. "HELVETB" is stored as
        // "HELVET".
        draFontName[b] = getBaseFontName(fontName); //without trailing -x
        // Records which slot holds each special font; a later call naming the same font in another
        // slot moves that marker to the newer slot.
        if      (draFontName[b].equals("GREEK")) greekN = b;
        else if (draFontName[b].equals("ELEC"))  elecN  = b;
        else if (draFontName[b].equals("INTER")) interN = b;
        else if (draFontName[b].equals("MAP"))   mapN   = b;
        else if (draFontName[b].equals("LANDSC")) landscN = b;
        // A negative result means the Drawing did not accept the name; the error is logged and
        // returned, but the slot is still updated.
        int f = drawing.setFontSomewhere(draFontName[b]);
        String tError = "";
        if (f < 0) {
            tError = MustBe.error(errorInMethod, "Font not recognized: " + fontName + 
                " (" + draFontName[b] + ").");
            Log.println(tError);
        }
        // Range 0..14 with default 0 is passed to Math2.minMaxDef, so a rejected font leaves
        // Drawing font 0 in the slot.
        draFontInJavaSlot[b] = (byte)Math2.minMaxDef(0, 14, 0, f);
        return tError;
    }

    /** This returns the java font number for a DRA font slot. */
    public int newFontNumber(int slot) {
        // Slot is limited to 0..5 with default 1, e.g. slot 3 returns 1 with the initial table.
        return draFontInJavaSlot[Math2.minMaxDef(0, 5, 1, slot)];
    }

    /**
     * This determines if the text should be bold.
     * This looks at the trailing "B" in the original font name.
     *
     * @param slot Drawer numbers a font slot 0..5.
     * @return True means use bold
     */
    public boolean newFontBold(int slot) {
        // Uses the same slot limits as newFontNumber, and a weight of 1 or more means bold.
        return draFontWeight[Math2.minMaxDef(0, 5, 1, slot)] > 0;
    }

    /** This makes slot 0..5 the default font (slot 0) and returns its font number. */
    public int newDefaultFontNumber(int slot) {
        // Copies the chosen slot's name and weight into slot 0, which embeddedToHTML reads for the
        // starting weight and for \0, and returns the Drawing font number of that slot.
        slot = Math2.minMaxDef(0, 5, 1, slot);
        draFontName[0] = draFontName[slot];
        draFontWeight[0] = draFontWeight[slot];
        return draFontInJavaSlot[slot];
    }

    /**
     * This returns the base font name of the specified fontName.
     * The base font name is upper case. Known prefixes are mapped to a base name;
     * otherwise a trailing -U, -L, -P, -O or -B is removed.
     *
     * @param fontName
     * @return the new base font name
     */
    public static String getBaseFontName(String fontName) {
        // Names are upper-cased first so the prefix tests ignore case; the tests run in order,
        // with CENTUR mapped to TMSRMN and MONO to COUR.
        fontName = fontName.toUpperCase();
        if (fontName.startsWith("HELVET"))  return "HELVET";
        if (fontName.startsWith("TMSRMN"))  return "TMSRMN";
        if (fontName.startsWith("CENTUR"))  return "TMSRMN";
        if (fontName.startsWith("COUR"))    return "COUR";
        if (fontName.startsWith("GREEK"))   return "GREEK";
        if (fontName.startsWith("ELEC"))    return "ELEC";
        if (fontName.startsWith("INTER"))   return "INTER";
        if (fontName.startsWith("MAP"))     return "MAP";
        if (fontName.startsWith("LANDSC"))  return "LANDSC";
        if (fontName.startsWith("ARCH"))    return "ARCH";
        if (fontName.startsWith("MONO"))    return "COUR";
        if (fontName.startsWith("SCRIPT"))  return "SCRIPT";
        if (fontName.startsWith("CODE39"))  return "CODE39";
        if (fontName.startsWith("GOTHIC"))  return "GOTHIC";
        if (fontName.startsWith("KATA"))    return "KATA";
        //remove the suffix
        if (fontName.endsWith("-U") || fontName.endsWith("-L") || fontName.endsWith("-P") || fontName.endsWith("-O") || fontName.endsWith("-B"))
            return String2.copy(fontName, 0, fontName.length() - 2);
        return fontName;
    }

    //uses the fontNames, fontWeights and greek, elec, etc. slots set by setFont
    public void embeddedToHTML(ArrayChar source, ArrayChar target) {
        // Passes this object's slot tables, special-font slots and codePage, so it reflects every
        // earlier SF, TF and SO command.
        embeddedToHTML(source, target, draFontName, draFontWeight, 
            elecN, greekN, interN, landscN, mapN, codePage);
    }

    /**
     * Drawer's embedded escape sequences are converted to HTML, and 
     * "\n " and "\n\n" are converted to "\n<br> " and "\n<p>\n".
     *
     * @param source the escape characters below will be decoded into target.
     * @param target is cleared, then receives the decoded string.
     */
    public static void embeddedToHTML(ArrayChar source, ArrayChar target, 
            String[] fontNames, byte[] fontWeights,
            int elecSlot, int greekSlot, int interSlot, int landscSlot, int mapSlot,
            int codePage) {
        // The flags below are per call and toggle on each matching escape, so markup opened by one
        // text is never closed in another.
        int size = source.getSize();
        target.clear();
        boolean inComment    = false;
        boolean isFlipped    = false;
        boolean isItalic     = false;
        boolean isOverline   = false;
        boolean isUnderline  = false;
        boolean doStrikeThru = false;
        boolean doEscape     = false;
        int currentSlot      = 0;
        // Counts how far text is raised, with \H adding 1 and \L subtracting 1.
        int superSubscript   = 0; //0 (normal), >0 (super), <0 (sub)
        // Set at the end of each pass, so a space is compared with the character handled in the
        // pass before it.
        boolean prevPrevWasSpace = false; //for compressing multiple spaces

        // Indexed by the letter after \M minus 'A', so A..P map to entries 0..15.
        String markTo16[] = {
            "&middot;",     //A
            "&mCross;",
            "&mAst8;",
            "&circle;",
            "&mX;",
            "&utri;",
            "&sqr;",
            "&dia;",        //H            
            "&dtri;",             
            "&circf;", //filled 
            "&utrif;",
            "&sqrf;",
            "&diaf;",
            "&dtrif;",
            "&circsf;",
            "&circef;"
           };

       //for chars 32..126
       String symbolChars[] = {
            "&spsymbol;", "&para;", "&huml;", "&radic;", "&pound;", "&deg;", "&prop;", "&acute;", "&prime;", "&therefore;", "&times;", "&dag;", "&cedil;", "&angle;", "&bull;", "&divide;",
            "&oplus;", "&otimes;", "&frac12;", "&frac34;", "&frac14;", "&int;", "&cup;", "&cap;", "&sqcup;", "&sqcap;", "&uml;", "&uarr;", "&rarr;", "&uArr;", "&rArr;", "&lrarr;",
            "&xcirc;", "\u00a7", "&Beta;", "&enter;", "&Delta;", "&epsi;", "&Phi;", "&Gamma;", "&and;", "&or;", "&thetav;", "&not;", "&Lambda;", "&nabla;", "&lrArr;", "&lrharr;",
            "&Pi;", "&Theta;", "&thetav;", "&Sigma;", "&partial;", "&Upsi;", "&sigmav;", "&Omega;", "&Xi;", "&Psi;", "&infin;", "&ldsqb;", "&breve;", "&rdsqb;", "&circ;", "&equiv;",
            "&grave;", "&alpha;", "&beta;", "&chi;", "&delta;", "&epsiv;", "&phi;", "&gamma;", "&eta;", "&iota;", "&phiv;", "&kappa;", "&lambda;", "\u00b5", "&nu;", "&omicron;",
            "&pi;", "&theta;", "&rho;", "&sigma;", "&tau;", "&upsi;", "&piv;", "&omega;", "&xi;", "&psi;", "&zeta;", "&caron;", "&verbar;", " ", "&tilde;"
                        }; 

        //start with the weight of the default font
        int prevSlot = fontWeights[0];  //prevFontWeight
        // Despite its name, prevSlot holds the current bold level and starts at slot 0's weight,
        // so a bold default emits <B> at the start; font escapes then move it up or down one tag
        // at a time.
        if (prevSlot < 0)
            target.concat("</B>");
        else if (prevSlot > 0)
            target.concat("<B>");

        // Escapes that take a second character advance ni inside the loop, so the following pass
        // starts after that character.
        for (int ni = 0; ni < size; ni++) {

            // Reads the backing array directly; size comes from getSize, so only the first size
            // characters are processed.
            char ch = source.ar[ni];

            // regular processing ?
            if (!doEscape) {

                // turn on escape processing ?
                if (ch == '\\') {
                    // The escaped character is handled by the else branch on the next pass; a
                    // backslash at the very end therefore produces nothing.
                    doEscape = true;

                //a newline followed by a space or a newline
                } else if (ch == '\n') {
                    // The newline itself is kept; "\n " becomes "\n<br> " and consumes the space,
                    // while "\n\n" becomes "\n<p>" and the second newline is handled on the next
                    // pass, giving "\n<p>\n".
                    target.add(ch);
                    char next = source.get(ni + 1);
                    if (next == ' ') {
                        target.concat("<br> ");
                        ni++;
                    } else if (next == '\n') {
                        target.concat("<p>");
                    }

                // build up a string of normal characters?
                } else {

                    //handle high-ASCII characters
                    if (ch >= 128 && ch <= 255) {
                        // Checked before the font-slot tests, so a character in 128..255 always
                        // uses the code page, even in the greek slot.
                        target.concat(highASCIIToAmpname(codePage, ch));

                    //special characters for the greek font
                    } else if (currentSlot == greekSlot) {
                        // Printable characters map through symbolChars[ch - 32], e.g. 'a' (97)
                        // gives index 65, "&alpha;"; characters outside 32..126 are dropped in
                        // this slot.
                        if (ch >= 32 && ch <= 126) {
                            target.concat(symbolChars[ch-32]);
                        }
                    } 
                    
                    //I hope these codes never conflict with normal codes!
                    else if (currentSlot == elecSlot) {
                        // The result of unicodeToAmpname is added to target for text in the
                        // elec, inter, map and landsc slots.
                        target.concat(Text.unicodeToAmpname((char)(ch + 0xe000)));
                    } else if (currentSlot == interSlot) {
                        // Each special font has its own offset (elec 0xe000, inter 0xe100, map
                        // 0xe200, landsc 0xe300), e.g. 'A' in the map slot becomes char 0xe241;
                        // the tests run in order, so if two special slots share a number the
                        // earlier one wins.
                        target.concat(Text.unicodeToAmpname((char)(ch + 0xe100)));
                    } else if (currentSlot == mapSlot) {
                        target.concat(Text.unicodeToAmpname((char)(ch + 0xe200)));
                    } else if (currentSlot == landscSlot) {
                        target.concat(Text.unicodeToAmpname((char)(ch + 0xe300)));

                    //normal processing
                    } else { //for all other fonts

                        //a space after a space becomes &nbsp; so html doesn't collapse them
                        if (ch == ' ' && prevPrevWasSpace) {
                            if (target.peek(-1) == ' ') {
                                target.pop();
                                target.concat("&nbsp; ");
                            } else {
                                // Reached when the previous output does not end in a space, e.g.
                                // after an escape that emitted markup, so nothing is popped.
                                target.concat("&nbsp; ");
                            }

                        //the characters that need to be converted to html are specially: < > &
                        } else if (ch == '<') {
                            // Only these three characters need escaping; all other ASCII is copied
                            // as is.
                            target.concat( "&lt;");
                        } else if (ch == '>') {
                            target.concat( "&gt;");
                        } else if (ch == '&') {
                            target.concat( "&amp;");

                        //else is simple ascii (not <, >, or &)
                        } else {
                            target.add(ch);
                        }
                    }
                }

            // process escape sequence
            } else {

                // reset escape flag
                doEscape = false;

                // process
                if (ch == 'c') { //small
                    // Escape letters matched by no branch below produce no output, so the escaped
                    // character is dropped; \c and \e each emit a pair of opening tags.
                    target.concat("<small><small>");
                } else if (ch == 'd') { //underline
                    target.concat(isUnderline ? "</u>" : "<u>");
                    isUnderline = !isUnderline;
                } else if (ch == 'e') { //big
                    target.concat("<big><big>");
                } else if (ch == 'f') {
                    target.concat(isFlipped ? "</flip>" : "<flip>");
                    isFlipped = !isFlipped;
                } else if (ch == 'F') {
                    // Consumes the next character and puts it inside the dimension tag, e.g. \F3
                    // gives "<dimension 3>".
                    ch = source.get(++ni);
                    target.concat("<dimension " + ch  + ">");
                } else if (ch == 'G') {
                    // Consumes the next character; the listed letters are copied through, with C
                    // turned into X and R into P, and other printable characters map through
                    // symbolChars, e.g. \Ga gives "&alpha;".
                    ch = source.get(++ni);
                         if (ch == 'A') target.add('A');
                    else if (ch == 'B') target.add('B');
                    else if (ch == 'C') target.add('X'); 
                    else if (ch == 'E') target.add('E');
                    else if (ch == 'H') target.add('H');
                    else if (ch == 'I') target.add('I');
                    else if (ch == 'K') target.add('K');
                    else if (ch == 'M') target.add('M');
                    else if (ch == 'N') target.add('N');
                    else if (ch == 'O') target.add('O');
                    else if (ch == 'R') target.add('P');
                    else if (ch == 'T') target.add('T'); 
                    else if (ch == 'U') target.add('U'); 
                    else if (ch == 'Z') target.add('Z');
                    else if (ch >= 32 && ch <= 126) {
                        target.concat(symbolChars[ch - 32]);
                    } 

                } else if (ch == 'h') {
                    // \h and \l shift by a third of a line up or down without changing
                    // superSubscript, so they do not pair with \H or \L.
                    target.concat("<up=0.33>");
                } else if (ch == 'H') {
                    // At level 0 or above, \H opens a superscript; below 0 it closes a subscript,
                    // e.g. \L\H gives "<sub></sub>" and returns to level 0, while \H\H opens two
                    // superscripts and reaches level 2.
                    target.concat(superSubscript >= 0? "<sup>" : "</sub>");
                    superSubscript++;

                } else if (ch == 'i') {  //italic      
                    target.concat(isItalic ? "</i>" : "<i>");
                    isItalic = !isItalic;
                } else if (ch == 'l') {
                    target.concat("<up=-0.33>");
                } else if (ch == 'L') {
                    // The mirror of \H: at level 0 or below, \L opens a subscript, and above 0 it
                    // closes a superscript.
                    target.concat(superSubscript <= 0? "<sub>" : "</sup>");
                    superSubscript--;
                } else if (ch == 'M') { //marker
                    // The letter after \M selects the marker, e.g. \MD gives index 3, "&circle;";
                    // letters outside A..P go to Math2.minMaxDef with default 0 and give
                    // "&middot;".
                    target.concat(markTo16[Math2.minMaxDef(0, 15, 0, source.get(++ni) - 'A')]);
                } else if (ch == 'n') {
                    target.concat("<br>");
                } else if (ch == 'o') {
                    target.concat(isOverline ? "</ov>" : "<ov>");
                    isOverline = !isOverline;
                } else if (ch == 's') {
                    target.concat(doStrikeThru ? "</strike>" : "<strike>");
                    doStrikeThru = !doStrikeThru;
                } else if (ch == 't') {
                    // Consumes the next character as a field code: t time, d date, b both, p
                    // drawing name and P full drawing name; any other code is consumed with no
                    // output.
                    ch = source.get(++ni);
                    if      (ch == 't') target.concat("<time>");
                    else if (ch == 'd') target.concat("<date>");
                    else if (ch == 'b') target.concat("<date><time>");
                    else if (ch == 'p') target.concat("<drawingName>");
                    else if (ch == 'P') target.concat("<fullDrawingName>");
                } else if (ch == 'u') {  //underline
                    target.concat(isUnderline ? "</u>" : "<u>");
                    isUnderline = !isUnderline;
                } else if (ch == '*') {
                    // Toggles between opening and closing an HTML comment, so text between two \*
                    // escapes is hidden.
                    target.concat(inComment ? " -->" : "<!-- ");
                    inComment = !inComment;
                } else if (ch >= '0' && ch <= '5') { //font   subsequent text
                    // \0..\5 select the slot used by later characters, including the greek and
                    // special-font branches, and emit its font name; the bold level then moves one
                    // tag per step, e.g. from 0 to weight 1 emits a single <B>.
                    currentSlot = ch - '0';
                    target.concat("<font=" + fontNames[currentSlot] + ">"); 
                    for (; prevSlot < fontWeights[currentSlot]; prevSlot++) target.concat("<B>");
                    for (; prevSlot > fontWeights[currentSlot]; prevSlot--) target.concat("</B>");

                } else if (ch == '\\') {
                    // An escaped backslash is output literally and does not start a new escape.
                    target.concat("\\");
                } else if (ch == '\n') {
                    // An escaped newline becomes "\n<BR>" directly, so the lookahead for " " and
                    // "\n" in the plain branch does not apply.
                    target.concat( "\n<BR>");
                
                } else if (ch == '`') {   //begin grave accent
                    ch = source.get(++ni);
                    int po = "AEIOUaeiou".indexOf(ch);
                    if (po >= 0)
                        target.add("\u00c0\u00c8\u00cc\u00d2\u00d9\u00e0\u00e8\u00ec\u00f2\u00f9".charAt(po));
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&grave;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "grave;");                        
                } else if (ch == '\'') {   //apostrophe
                    ch = source.get(++ni);
                    int po = "AEIOUYaeiouy".indexOf(ch);
                    if (po >= 0)
                        target.add("\u00c1\u00c9\u00cd\u00d3\u00da\u00dd\u00e1\u00e9\u00ed\u00f3\u00fa\u00fd".charAt(po));
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&acute;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "acute;");
                } else if (ch == '^') {
                    ch = source.get(++ni);
                    int po = "AEIOUaeiou".indexOf(ch);
                    if (po >= 0)
                        target.add("\u00c2\u00ca\u00ce\u00d4\u00db\u00e2\u00ea\u00ee\u00f4\u00fb".charAt(po));
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&circ;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "circ;");
                } else if (ch == ':') {
                    ch = source.get(++ni);
                    if (ch == '-') {
                        target.concat( "&divide;");
                    } else if (ch == '.') {
                        target.concat( "&therefore;");
                        
                    //vowels
                    } else {
                        int po = "AEIOUaeiouy".indexOf(ch);
                        if (po >= 0)
                            target.add("\u00c4\u00cb\u00cf\u00d6\u00dc\u00e4\u00eb\u00ef\u00f6\u00fc\u00ff".charAt(po));
                        else if ("<>&".indexOf(ch) >= 0)
                            target.concat("<ov>&uml;" + ch + "</ov>");
                        else if (ch > 0)
                            target.concat("&" + ch + "uml;");
                    }
                } else if (ch == '"') {   //double quote
                    // No precomposed letters here; every nonzero character becomes an entity such
                    // as "&ohuml;" for \"o.
                    ch = source.get(++ni);
                    if (ch > 0)
                        target.concat("&" + ch + "huml;");
                } else if (ch == '~') {
                    // \~~ gives the approximate sign, and \~< or \~> give a raised tilde mark
                    // before the escaped bracket; after that only A, N, O and their lower cases
                    // have precomposed forms.
                    ch = source.get(++ni);
                    if (ch == '~') {
                        target.concat("&ap;");
                    } else if (ch == '<') {
                        target.concat("<MARK><UP=-0.5>~</MARK>&lt;");
                    } else if (ch == '>') {
                        target.concat("<MARK><UP=-0.5>~</MARK>&gt;");
                        
                    //vowels
                    } else {
                        int po = "ANOano".indexOf(ch);
                        if (po >= 0)
                            target.add("\u00c3\u00d1\u00d5\u00e3\u00f1\u00f5".charAt(po));
                        else if ("<>&".indexOf(ch) >= 0)
                            target.concat("<ov>&tilde;" + ch + "</ov>");
                        else if (ch > 0)
                            target.concat("&" + ch + "tilde;");
                    }
                } else if (ch == '-') {
                    // Arrows, dashes and relations are tested first, so of the three markup
                    // characters only '&' is taken before the macron path, as "&lrarr;".
                    ch = source.get(++ni);
                         if (ch == ':') target.concat("&divide;");
                    else if (ch == '=') target.concat("&equiv;");
                    else if (ch == '+') target.concat("&mnplus;");   
                    else if (ch == '1') target.concat("-");
                    else if (ch == '2') target.concat("&ndash;");
                    else if (ch == '3') target.concat("&mdash;");
                    else if (ch == '^') target.concat("&uarr;");
                    else if (ch == 'v') target.concat("&darr;");
                    else if (ch == '<') target.concat("&larr;");
                    else if (ch == '>') target.concat("&rarr;");
                    else if (ch == '&') target.concat("&lrarr;");
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&macr;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "macr;");
                } else if (ch == '.') {
                    // \.: gives vertical dots, and \. followed by a space gives a middle dot;
                    // other characters take the dot-accent forms.
                    ch = source.get(++ni);
                    if (ch == ':') target.concat("&vellip;");
                    else if (ch == ' ') target.concat("&middot;");
                    else if (ch == ';') target.concat("<ov>&dot;;</ov>");
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&dot;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "dot;");
                } else if (ch == 'U') {
                    // Breve and caron, at 575, have no precomposed letters, so every other nonzero
                    // character becomes an entity.
                    ch = source.get(++ni);
                    if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&breve;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "breve;");
                } else if (ch == 'V') {
                    ch = source.get(++ni);
                    if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&caron;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "caron;");
                } else if (ch == '>') {
                    // \>= and \>> are tested before the vector-accent path, e.g. \>= gives "&ge;".
                    ch = source.get(++ni);
                    if (ch == '=') target.concat("&ge;");
                    else if (ch == '>') target.concat("&Gt;");
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&vec;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "vec;");
                } else if (ch == '<') {
                    // \<> gives "&ne;", the same output as \/= below.
                    ch = source.get(++ni);
                    if (ch == '=') target.concat("&le;");
                    else if (ch == '<') target.concat("&Lt;");
                    else if (ch == '>') target.concat("&ne;");
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&dyad;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "dyad;");
                } else if (ch == '%') {
                    // \% followed by a space gives a degree sign and \%S a section sign; only A
                    // and a have a precomposed ring.
                    ch = source.get(++ni);
                    if (ch == ' ') target.concat("&deg;");
                    else if (ch == 'S') target.concat("&sect;");
                    //vowels
                    else {
                        int po = "Aa".indexOf(ch);
                        if (po >= 0)
                            target.add("\u00c5\u00e5".charAt(po));
                        else if ("<>&".indexOf(ch) >= 0)
                            target.concat("<ov>&ring;" + ch + "</ov>");
                        else if (ch > 0)
                            target.concat("&" + ch + "ring;");
                    }
                } else if (ch == '@') {
                    // For characters other than C, R, + and x, the character is placed before the
                    // circle inside the overstrike markup.
                    ch = source.get(++ni);
                    if (ch == 'C') target.concat("&copy;");
                    else if (ch == 'R') target.concat("&reg;");
                    else if (ch == '+') target.concat("&oplus;");
                    else if (ch == 'x') target.concat("&otimes;");
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&xcirc;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("<ov>" + ch + "&xcirc;</ov>");
                } else if (ch == '/') {
                    // Only O and o have precomposed slashed forms; other characters are overstruck
                    // with '/' after passing through simpleCharToAmp.
                    ch = source.get(++ni);
                    if (ch == '=') target.concat("&ne;");
                    else {
                        int po = "Oo".indexOf(ch);
                        if (po >= 0)
                            target.add("\u00d8\u00f8".charAt(po));
                        else if (ch > 0)
                            target.concat("<ov>" + simpleCharToAmp(ch) + "/</ov>");
                    }
                } else if (ch == '|') {
                    // \|P and \|- give the paragraph and dagger signs; other characters are
                    // overstruck with '|'.
                    ch = source.get(++ni);
                    if (ch == 'P') target.concat("&para;");
                    else if (ch == '-') target.concat("&dag;");
                    else if (ch > 0)
                        target.concat("<ov>" + simpleCharToAmp(ch) + "|</ov>");
                } else if (ch == 'D') {
                    // Except for ':', a raised dot mark is placed before the escaped character.
                    ch = source.get(++ni);
                    if (ch == ':') target.concat("&vellip;");
                    else if (ch > 0)
                        target.concat("<mark><up=-.3>.</mark>" + simpleCharToAmp(ch));
                } else if (ch == '_') {
                    // \_ gives plus-minus, equivalence and the two inequalities; other characters
                    // are overstruck with '_'.
                    ch = source.get(++ni);
                    if (ch == '+') target.concat("&plusmn;");
                    else if (ch == '=') target.concat("&equiv;");
                    else if (ch == '>') target.concat("&ge;");
                    else if (ch == '<') target.concat("&le;");
                    else if (ch > 0)
                        target.concat("<ov>" + simpleCharToAmp(ch) + "_</ov>");
                } else if (ch == ',') {
                    // Only C and c have precomposed cedilla forms.
                    ch = source.get(++ni);
                    int po = "Cc".indexOf(ch);
                    if (po >= 0)
                        target.add("\u00c7\u00e7".charAt(po));
                    else if ("<>&".indexOf(ch) >= 0)
                        target.concat("<ov>&cedil;" + ch + "</ov>");
                    else if (ch > 0)
                        target.concat("&" + ch + "cedil;");
                } else if (ch == '(') { //union, intersection, includes, included
                    // Only ^, v, < and > produce output; any other character after \( is consumed
                    // silently.
                    ch = source.get(++ni);
                    if (ch == '^') target.concat("&cup;");
                    else if (ch == 'v') target.concat("&cap;");
                    else if (ch == '<') target.concat("&sup;");
                    else if (ch == '>') target.concat("&sub;");
                } else if (ch == '[') {
                    // \[< and \[> draw character 9 of the greek font, flipped or not; other
                    // characters are consumed silently.
                    ch = source.get(++ni);
                    if (ch == '^') target.concat("&sqcup;");
                    else if (ch == 'v') target.concat("&sqcap;");
                    else if (ch == '<') target.concat("<font=greek><flip>9</flip></font>");
                    else if (ch == '>') target.concat("<font=greek>9</font>");
                } else if (ch == '=') {
                    // Unmatched nonzero characters after \= are output as themselves without HTML
                    // escaping.
                    ch = source.get(++ni);
                         if (ch == '^') target.concat("&uArr;");
                    else if (ch == 'v') target.concat("&dArr;");
                    else if (ch == '<') target.concat("&lArr;");
                    else if (ch == '>') target.concat("&rArr;");
                    else if (ch == '&') target.concat("&lrArr;");
                    else if (ch == 'Y') target.concat("&yen;");
                    else if (ch > 0) target.add(ch);
                } else if (ch == ' ') {   //relative horizontal shift
                    // Letters give relative shifts in steps of 0.2: an upper-case letter moves
                    // right, e.g. "\ A" gives "<rt=0.2>", and a lower-case letter moves left, e.g.
                    // "\ b" gives "<rt=-0.4>"; unlisted characters give a non-breaking space.
                    char next = source.get(++ni);
                    if (next >= 'A' && next <= 'Z')
                        target.concat("<rt=" + ((next - 'A' + 1) * .2) + ">");
                    else if (next >= 'a' && next <= 'z')
                        target.concat("<rt=" + ((next - 'a' + 1) * -.2) + ">");
                    else if (next == '-')
                        target.concat("<rt=-1>");
                    else if (next == '<')
                        target.concat("<rt=-.5>");
                    else if (next == '(')
                        target.concat("<rt=-.01>");
                    else if (next == ')') 
                        target.concat("<rt=.01>");
                    else if (next == '>')
                        target.concat("<rt=.5>");
                    else if (next == '+')
                        target.concat("<rt=1>");
                    else target.concat( "&nbsp;");
                }
            }

            // After a two-character escape, ch holds the consumed second character, so that
            // character decides the space state for the next pass.
            prevPrevWasSpace = ch == ' ';
        }
    }

    /**
     * Close the Path (if needed) by adding the first point at the end.
     * This doesn't add the polygon to the Storage!
     */
    public void closePath() {

        //close the polygon with a final point (if needed)
        double firstX, firstY;
        // Expects at least one point; if the last pair differs from the first, the first pair is
        // appended, e.g. (0,0),(1,0),(1,1) gets (0,0) added, while an already closed path is left
        // unchanged.
        firstX = drawing.points.get(0);
        firstY = drawing.points.get(1);
        if (firstX != drawing.points.peek(-2) || 
            firstY != drawing.points.peek(-1)) {
            drawing.points.add(firstX);
            drawing.points.add(firstY);
        }
    }


    /**
     * Close the Bezier Path (if needed) by adding control points at the last 
     * and first points, then the first point again.
     * This doesn't add the polygon to the Storage!
     */
    public void closeBezierPath() {

        //close the polygon with a final point (if needed)
        double firstX, firstY, lastX, lastY;
        // Appends six values: the last point again, the first point, then the first point once
        // more; control points that sit on their endpoints make the closing cubic segment a
        // straight line. Nothing is added when the path is already closed.
        firstX = drawing.points.get(0);
        firstY = drawing.points.get(1);
        lastX = drawing.points.peek(-2);
        lastY = drawing.points.peek(-1);
        if (firstX != lastX || 
            firstY != lastY) {
            drawing.points.add(lastX);
            drawing.points.add(lastY);
            drawing.points.add(firstX);
            drawing.points.add(firstY);
            drawing.points.add(firstX);
            drawing.points.add(firstY);
        }
    }


    /**
     * Close the Spline Path (if needed) by adding a magic code (2E300, 3), 
     * the last point, then the first point.
     * This doesn't add the polygon to the Storage!
     */
    public void closeSplinePath() {

        //close the polygon with a final point (if needed)
        double firstX, firstY, lastX, lastY;
        // Appends the pair (2E300, 3) in a point position, followed by the last point and then the
        // first point, and only when the two differ.
        firstX = drawing.points.get(0);
        firstY = drawing.points.get(1);
        lastX = drawing.points.peek(-2);
        lastY = drawing.points.peek(-1);
        if (firstX != lastX || 
            firstY != lastY) {
            drawing.points.add(2E300); //magic number
            drawing.points.add(3);
            drawing.points.add(lastX);
            drawing.points.add(lastY);
            drawing.points.add(firstX);
            drawing.points.add(firstY);
        }
    }


    /**
     * This converts x from a user given grid value into an actual x value in this
     * drawing.
     *
     * @param stringX the original x value, which must be a String that can be converted to a double
     * @return a double x value for this drawing (scaled to the overlay range if overlayMode)
     */
    private double convertXCoordinate(String stringX) {
        // In overlay mode x is mapped linearly from the transform range to the overlay range, e.g.
        // transform 0..8 and overlay 10..30 turn x = 2 into 10 + (2/8) * 20 = 15.
        double x = String2.toDouble(stringX);
        return !overlayMode? x :
            overlayXMin +
            ((x - transformXMin) / (transformXMax - transformXMin)) *
                 (overlayXMax - overlayXMin);
    }

    /**
     * This converts y from a user given grid value into an actual y value in this
     * drawing.
     *
     * @param stringY the original y value, which must be a String that can be converted to a double
     * @return a double y value for this drawing (scaled to the overlay range if overlayMode)
     */
    private double convertYCoordinate(String stringY) {
        // Uses the Y transform and overlay ranges, independently of x.
        double y = String2.toDouble(stringY);
        return !overlayMode? y :
            overlayYMin +
            ((y - transformYMin) / (transformYMax - transformYMin)) * 
                 (overlayYMax - overlayYMin);
    }

    /**
     * This converts size from a user given grid value into an actual size value in this
     * drawing.
     *
     * @param stringSize the original size value, which must be a String that can be converted to a double
     * @return a double size value for this drawing (scaled to the overlay range if overlayMode)
     */
    private double convertSize(String stringSize) {
        // Sizes are only scaled, not offset, and always by the x ranges, e.g. size 1 with
        // transform 0..8 and overlay 0..16 becomes 2.
        double d = String2.toDouble(stringSize);
        return !overlayMode? d :
            d / (transformXMax - transformXMin) *
                 (overlayXMax - overlayXMin);
    }


    /**
     * This method reads the DRA commands from input and adds the objects to the drawing.
     *
     * @param input the DRA file
     * @param overlayMode if true, coordinates are scaled to the overlay range
     * @param overlayXMin the min for the overlay
     * @param overlayXMax the max for the overlay
     * @param overlayYMin the min for the overlay
     * @param overlayYMax the max for the overlay
     * @return error or "" if no error
     */
    public String process(FileInput input, boolean overlayMode,
        double overlayXMin, double overlayXMax, 
        double overlayYMin, double overlayYMax) {
        
        // Stored in fields before any command is read, because the convert methods read these
        // fields rather than parameters.
        this.overlayMode = overlayMode;
        this.overlayXMin = overlayXMin;
        this.overlayXMax = overlayXMax;
        this.overlayYMin = overlayYMin;
        this.overlayYMax = overlayYMax;
        String error = "";

        // Viewport bounds for windows 1 and 2 (index window - 1), filled by SW; the window values
        // are the user range from SS; scale turns DRA integer widths and sizes into drawing units,
        // with the default .0008 equal to 8 / 10000.
        double viewportXMins[] = {0,0}, viewportXMaxs[] = {8,8},
               viewportYMins[] = {0,0}, viewportYMaxs[] = {8,8},
               windowXMin = 0, windowXMax = 8,
               windowYMin = 0, windowYMax = 8,
               scale = .0008; //set when transform set
        // Chosen by ST and read later by SS when it recomputes the drawing scale.
        int windowNumber = 0;   //0..1, set when TRANSFORM set
        // Current line, marker and fill state; the drawing commands read these values, and widths
        // and dash lengths are multiplied by scale when used.
        int linewidth=10, linetype=1;
        int fillType=1, pen=1, colorNumber=0, markerColor=0, fillColor=0;
        int markerLineType = 1, fillLineWidth = 1, 
            markerLineWidth = 0,
            markerFont = 1, markerType = 1;
        int linedash=50, markerdash=50;
        // Reused buffers: chars holds the raw text of each text command and html holds its
        // conversion, which embeddedToHTML clears first.
        ArrayChar html = new ArrayChar();
        ArrayChar chars = new ArrayChar();
        int ni;
        String errorInDra = "ImportDRA:" + String2.newline;
        String s;
        char command, subCommand;
        FileParser fp = new FileParser();
        // The parser refills command and params on each next(), so tCommand and tParams keep
        // pointing at the current command throughout the loop.
        fp.openPascalStyle(input);
        ArrayChar tCommand = fp.command;
        ArrayString tParams = fp.params;

        //set defaults
        if (!overlayMode) {
        }
        // These defaults are applied on each call to process, before any command can change them.
        drawing.setMinimumLineWidth(.003);
        drawing.setArrowTypeStart(0);  
        drawing.setArrowTypeFinish(0);
        drawing.setMarkerType(newMarkerType(1)); 
        drawing.setMarkerFont(3);
        drawing.setMarkerColor(-1);
        drawing.setShapeHAlign(3);
        drawing.setShapeVAlign(6);
        drawing.setTextPosition(0);
        // Resetting here keeps SC colors from an earlier import out of this one, since the palette
        // is static.
        resetPalette(); //start with the default palettes
        while (fp.next()) {

            // Command letters are case-insensitive; the third character must be '(', so "LL("
            // passes while "LLX(" is reported as not recognized.
            command    = Character.toUpperCase(tCommand.get(0));
            subCommand = Character.toUpperCase(tCommand.get(1));
            char div   = tCommand.get(2);
            // The parameter count takes part in choosing a sub-command, so a known name with the
            // wrong count falls to the not-recognized branch.
            int tN = tParams.getSize();

            //unknown command, has 3rd letter, '('
            if (div != '(') {
                // notRecognized returns the error string to keep, and the rest of the loop body is
                // skipped for this command.
                error = fp.notRecognized(error, errorInDra);
                continue;
            }
                
        //S DRAWING INFORMATION  
            if (command == 'S') { 

                //SW  set window
                if (subCommand == 'W' && tN == 5) {  
                    // The window number is limited to 1..2 with default 1, and Math2.def supplies
                    // 0 or 8 for each bound, e.g. SW(2,0,4,0,4) sets window 2 to 0..4 on both
                    // axes.
                    int windowNumberIndex = Math2.minMaxDef(1, 2, 1,
                        String2.toInt(tParams.get(0))) - 1;
                    viewportXMins[windowNumberIndex] = Math2.def(0, String2.toDouble(tParams.get(1)));
                    viewportXMaxs[windowNumberIndex] = Math2.def(8, String2.toDouble(tParams.get(2)));
                    viewportYMins[windowNumberIndex] = Math2.def(0, String2.toDouble(tParams.get(3)));
                    viewportYMaxs[windowNumberIndex] = Math2.def(8, String2.toDouble(tParams.get(4)));

                //SV  set viewport (4D)
                } else if (subCommand == 'V' && tN == 5) {
                    // Parameter 0 is ignored; each bound is limited to 0..1, and an empty or
                    // non-square box resets to the unit square, e.g. 0, .5, 0, .25 has widths .5
                    // and .25 and is reset.
                    viewportXMin = Math2.minMaxDef(0, 1, 0, String2.toDouble(tParams.get(1)));
                    viewportXMax = Math2.minMaxDef(0, 1, 1, String2.toDouble(tParams.get(2)));
                    viewportYMin = Math2.minMaxDef(0, 1, 0, String2.toDouble(tParams.get(3)));
                    viewportYMax = Math2.minMaxDef(0, 1, 1, String2.toDouble(tParams.get(4)));
                    if (Math2.almostEqual(viewportXMin, viewportXMax) || 
                        Math2.almostEqual(viewportYMin, viewportYMax) ||
                        !Math2.almostEqual(viewportXMax - viewportXMin, 
                                     viewportYMax - viewportYMin)) {
                        viewportXMin = 0;
                        viewportXMax = 1;
                        viewportYMin = 0;
                        viewportYMax = 1;
                    }

                //ST  set transform
                } else if (subCommand == 'T' && tN == 1) { 
                    // Must follow the SW for its window, because it copies that window's bounds at
                    // this moment.
                    windowNumber = Math2.minMaxDef(1,2, 1, String2.toInt(tParams.get(0))) - 1;
                    
                    if (overlayMode) {
                        transformXMin = viewportXMins[windowNumber];
                        transformXMax = viewportXMaxs[windowNumber];
                        transformYMin = viewportYMins[windowNumber];
                        transformYMax = viewportYMaxs[windowNumber];
                        // In overlay mode scale follows the overlay width, e.g. an overlay of
                        // 0..20 gives .002, so LW 10 becomes a width of .02.
                        scale = (overlayXMax - overlayXMin) / 10000;
                    } else {
                        // Without overlay the window's viewport becomes the drawing bounds, and
                        // the drawing scale is its width divided by the SS range, e.g. viewport
                        // 0..8 and SS range 0..4 give 2.
                        drawing.setXBounds(viewportXMins[windowNumber], viewportXMaxs[windowNumber]);
                        drawing.setYBounds(viewportYMins[windowNumber], viewportYMaxs[windowNumber]);
                        scale = (viewportXMaxs[windowNumber] - viewportXMins[windowNumber]) / 10000;
                        drawing.setScale((viewportXMaxs[windowNumber] - viewportXMins[windowNumber]) /
                                         (windowXMax - windowXMin));
                    }

                //SG  set grid size
                } else if (subCommand == 'G' && tN == 1) {
                    // Ignored in overlay mode, so an overlay leaves the existing grid size alone.
                    if (!overlayMode)
                        drawing.setGridSize(String2.toDouble(tParams.get(0)));

                //SF  select font (number)
                } else if (subCommand == 'F' && tN == 2) { 
                    // setFont logs its own errors; only the first error of the whole import is
                    // kept for the return value.
                    String tError = setFont(String2.toInt(tParams.get(0)), tParams.get(1));
                    if (tError.length() > 0)
                        Log.println(tError);
                    if (error.length() == 0)
                        error = tError;

                //SP  select palette (number)
                } else if (subCommand == 'P' && tN == 1) { 
                    // Only later LC, MC, FC and TC commands use the new pen, because colors are
                    // resolved when those commands run; colors already chosen keep their value.
                    pen = String2.toInt(tParams.get(0));

                //SC,(p,id,r,g,b)  set color(pen,indexColor,r,g,b)
                } else if (subCommand == 'C' && tN == 5) { 
                    // Pen p runs 1..9 and index 0..15, and r, g and b are fractions multiplied by
                    // 255, rounded, and limited to 0..255 by Math2.minMax; an out-of-range pen or
                    // index leaves the palette unchanged.
                    int p = String2.toInt(tParams.get(0)) - 1;  //0..8
                    int index = String2.toInt(tParams.get(1));  //0..15
                    int r = Math2.minMax(0, 255, Math2.roundi(String2.toDouble(tParams.get(2)) * 255));
                    int g = Math2.minMax(0, 255, Math2.roundi(String2.toDouble(tParams.get(3)) * 255));
                    int b = Math2.minMax(0, 255, Math2.roundi(String2.toDouble(tParams.get(4)) * 255));
                    if (p >= 0 && p <= 8 && index >= 0 && index <= 15)
                        colorArray[p][index] = Color2.rgbToInt(r, g, b);

                //SL,(g)  starts a new group
                } else if (subCommand == 'L' && tN == 2) {
                    // Two parameters are required but only the first, the group number, is used.
                    drawing.setGroupForNewObjects( String2.toInt(tParams.get(0)));
                    if (overlayMode) {
                    }

                //SS,(uxmin,uxmax,uymin,uymax) set the scale
                } else if (subCommand == 'S' && tN == 5) { 
                    // Without overlay the drawing scale is recomputed from the current window's
                    // viewport width divided by this new user x range.
                    windowXMin = Math2.def(0, String2.toDouble(tParams.get(0)));
                    windowXMax = Math2.def(8, String2.toDouble(tParams.get(1)));
                    windowYMin = Math2.def(0, String2.toDouble(tParams.get(2)));
                    windowYMax = Math2.def(8, String2.toDouble(tParams.get(3)));
                    if (!overlayMode) {
                        drawing.setScale((viewportXMaxs[windowNumber] - viewportXMins[windowNumber]) /
                                         (windowXMax - windowXMin));
                    }

                } else if (subCommand=='O') {
                    // The fifth parameter becomes the code page for all later text conversion in
                    // this import.
                    codePage = String2.toInt(tParams.get(4));

                } else if (subCommand == 'D' && tN == 3) {

                } else {
                    error = fp.notRecognized(error, errorInDra);
                }
               
        //L LINES
            } else if (command == 'L') { 

                //LL  line
                if (subCommand == 'L' && tN >= 3) {  
                    // The first parameter is a count that is not read; (tN - 1) / 2 x,y pairs
                    // follow, e.g. tN = 5 gives two points from parameters 1..4, and an unpaired
                    // trailing value is ignored.
                    drawing.setType(1);
                    drawing.setPathType(0);
                    drawing.setLineColor(colorNumber);
                    drawing.setFillColor(-1);
                    drawing.setLineWidth(scale * linewidth);
                    drawing.setLineType(newLineType(linetype));
                    // Dash size is the table scale times the LD length times scale, e.g. line type
                    // 2, LD 50 and scale .0008 give 1.2 * 50 * .0008 = .048.
                    drawing.setLineDashsize(newLineTypeScale(linetype) * linedash * scale);
                    //clear and add the new points
                    drawing.points.clear();
                    for (ni = 0; ni < (tN - 1) / 2; ni++) {
                        drawing.points.add(convertXCoordinate(tParams.get(2*ni + 1))); 
                        drawing.points.add(convertYCoordinate(tParams.get(2*ni + 2)));
                    }
                    drawing.addAttToStorage();

                //LA,(acnt,len,angle,x1,y1{,...xn,yn})     /arrow
                } else if (subCommand == 'A' && tN >= 6) {
                    drawing.setType(1);
                    drawing.setPathType(0);
                    drawing.setLineColor(colorNumber);
                    drawing.setFillColor(-1);
                    drawing.setLineWidth(scale * linewidth);
                    drawing.setLineType(newLineType(linetype));
                    drawing.setLineDashsize(newLineTypeScale(linetype) * linedash * scale);
                    // Head size passes through convertSize, and the angle also selects the finish
                    // arrow type: below 180 gives type 2, otherwise 3.
                    drawing.setArrowHeadsize(convertSize(tParams.get(1)));
                    int angle = String2.toInt(tParams.get(2));
                    drawing.setArrowAngle(angle);
                    drawing.setArrowTypeFinish(angle < 180? 2 : 3);

                    //clear and add the new points
                    drawing.points.clear();
                    // Points start at parameter 3, after count, length and angle.
                    for (ni = 0; ni < (tN - 3) / 2; ni++) {
                        drawing.points.add(convertXCoordinate(tParams.get(2*ni + 3))); 
                        drawing.points.add(convertYCoordinate(tParams.get(2*ni + 4)));
                    }
                    drawing.addAttToStorage();
                    // Resetting the finish type keeps later LL lines from inheriting the
                    // arrowhead.
                    drawing.setArrowTypeFinish(0);

                //LT  set line type (number)
                } else if (subCommand == 'T' && tN == 1) {
                    linetype = String2.toInt(tParams.get(0));
                  
                //LW  line width (number)
                } else if (subCommand == 'W' && tN == 1) {
                    linewidth = String2.toInt(tParams.get(0));
           
                //LC,(color number)  set this line's color
                } else if (subCommand == 'C' && tN == 1) {
                    // The color is resolved through the current pen now, so a later SP does not
                    // change it.
                    colorNumber = newColor(pen, String2.toInt(tParams.get(0)));

                //LD  set line dash pattern
                } else if (subCommand == 'D' && tN == 1) { 
                    linedash = String2.toInt(tParams.get(0));

                } else {
                    error = fp.notRecognized(error, errorInDra);
                }
                 
        //M SYMBOLS
            } else if (command == 'M') {

                //MM,(ndots{,x1,y1{,x2,y2...})      //symbol only
                if (subCommand == 'M' && tN >= 3) {
                    // The outline appears only when ML set a positive width, and the marker color
                    // is used only when MS set a positive size; the marker color is set back to -1
                    // after storing.
                    drawing.setType(1);
                    drawing.setPathType(0);
                    drawing.setLineColor(markerLineWidth > 0? markerColor : -1);
                    drawing.setFillColor(-1);
                    drawing.setMarkerColor(drawing.getMarkerSize() > 0 ? markerColor : -1);
                    drawing.setLineWidth(markerLineWidth * scale);
                    drawing.setLineType(newLineType(markerLineType));
                    drawing.setLineDashsize(newLineTypeScale(markerLineType) * markerdash * scale);

                    drawing.points.clear();
                    for (ni = 0; ni < (tN - 1) / 2; ni++) {
                        drawing.points.add(convertXCoordinate(tParams.get(2*ni + 1))); 
                        drawing.points.add(convertYCoordinate(tParams.get(2*ni + 2)));
                    }
                    drawing.setMarkerType(newMarkerType(markerType));
                    drawing.setMarkerFont(newMarkerFont(markerType, markerFont));
                    drawing.addAttToStorage();
                    drawing.setMarkerColor(-1);


                //MP,(n,angle,x,y{,...x,y})     /polymarker
                } else if (subCommand == 'P' && tN >= 4) {
                    drawing.setType(1);
                    // Parameter 1, the angle, is read by no code here, and points start at
                    // parameter 2.
                    drawing.setPathType(1);
                    drawing.setLineColor(markerLineWidth > 0? markerColor : -1);
                    drawing.setFillColor(-1);
                    drawing.setMarkerColor(drawing.getMarkerSize() > 0 ? markerColor : -1);
                    drawing.setLineWidth(markerLineWidth * scale);
                    drawing.setLineType(newLineType(markerLineType));
                    drawing.setLineDashsize(newLineTypeScale(markerLineType) * markerdash * scale);

                    //the angle is not used
                    drawing.points.clear();
                    for (ni = 0; ni < (tN - 2) / 2; ni++) {
                        drawing.points.add(convertXCoordinate(tParams.get(2*ni + 2))); 
                        drawing.points.add(convertYCoordinate(tParams.get(2*ni + 3)));
                    }
                    drawing.setMarkerType(newMarkerType(markerType));
                    drawing.setMarkerFont(newMarkerFont(markerType, markerFont));
                    drawing.addAttToStorage();
                    drawing.setMarkerColor(-1);

                //MT  set marker type
                } else if (subCommand == 'T' && tN == 1) {
                    markerType = String2.toInt(tParams.get(0));

                //MS  size (number)
                } else if (subCommand == 'S' && tN == 1) {
                    // The size is multiplied by the scale in effect now, so it depends on whether
                    // ST ran first.
                    drawing.setMarkerSize(String2.toInt(tParams.get(0)) * scale);

                //MC  select marker color
                } else if (subCommand == 'C' && tN == 1) { 
                    markerColor = newColor(pen, String2.toInt(tParams.get(0)));

                //MB  select marker background color
                } else if (subCommand == 'B' && tN == 1) { 

                //ML (int markerLineWidth) select symbol line width
                } else if (subCommand == 'L' && tN == 1) { 
                    markerLineWidth = String2.toInt(tParams.get(0));

                //MF  select marker font
                } else if (subCommand == 'F' && tN == 1) {
                    markerFont = String2.toInt(tParams.get(0));

                //MI select marker line type
                } else if (subCommand == 'I' && tN == 1) {
                    markerLineType = String2.toInt(tParams.get(0));

                //MA select marker pattern (dash)
                } else if (subCommand == 'A' && tN == 1) { //marker dash pattern
                    markerdash = String2.toInt(tParams.get(0));

                } else {
                    error = fp.notRecognized(error, errorInDra);
                }

        //F POLYGONS
            } else if (command == 'F') {

                //FF  filled polygon
                if (subCommand == 'F' && tN >= 3) {
                    drawing.setType(1);
                    drawing.setPathType(0);
                    // A fill type of 16 or more is drawn as a solid background in fillColor; a
                    // lower type is a pattern in fillColor, with the outline always in fillColor.
                    drawing.setBackgroundColor(fillType >= 16? fillColor : -1);
                    drawing.setLineColor(fillColor);
                    drawing.setLineWidth(fillLineWidth * scale); 
                    drawing.setLineType(0);
                    drawing.setFillColor(fillType >= 16? -1 : fillColor);
                    drawing.setFillLinewidth(fillLineWidth * scale);
                    drawing.setFillType(fillType);
                    
                    //clear and add the new points
                    drawing.points.clear();
                    for (ni = 0; ni < (tN - 1) / 2; ni++) {
                        drawing.points.add(convertXCoordinate(tParams.get(2*ni + 1))); 
                        drawing.points.add(convertYCoordinate(tParams.get(2*ni + 2)));
                    }
                    // The polygon is closed before storing so the outline meets its start.
                    closePath();
                    drawing.addAttToStorage();
                    drawing.setBackgroundColor(-1);


                //FN{,(n,x1,y1{,...xn,yn})} n>=3  Fill using natural curve
                } else if (subCommand == 'N' && tN >= 3) {
                    drawing.setType(1);
                    // Path type 1 with closeSplinePath appends the closing code and points.
                    drawing.setPathType(1);
                    drawing.setBackgroundColor(fillType >= 16? fillColor : -1);
                    drawing.setLineColor(fillColor);
                    drawing.setLineType(0);
                    drawing.setLineWidth(fillLineWidth * scale);
                    drawing.setFillColor(fillType >= 16? -1 : fillColor);
                    drawing.setFillType(fillType);
                    drawing.setFillLinewidth(fillLineWidth * scale); 

                    //clear and add the new points
                    drawing.points.clear();
                    for (ni = 0; ni < (tN - 1) / 2; ni++) {
                        drawing.points.add(convertXCoordinate(tParams.get(2*ni + 1))); 
                        drawing.points.add(convertYCoordinate(tParams.get(2*ni + 2)));
                    }

                    //close the polygon
                    closeSplinePath();
                    drawing.addAttToStorage();
                    drawing.setBackgroundColor(-1);

                //FB  draw bezier curve (int fillMode, numPoints, points)   fillMode: 0=line, 1=filled
                } else if (subCommand == 'B' && tN >= 4) {
                    drawing.setType(1);
                    drawing.setPathType(2);
                    // Parameter 0 equal to 1 means filled; here a background needs fillType
                    // exactly 16, and an unfilled curve uses the LL line settings.
                    boolean fillMode = String2.toInt(tParams.get(0)) == 1;
                    drawing.setBackgroundColor(fillMode && fillType == 16 ? fillColor : -1);
                    drawing.setFillColor(     fillMode && fillType < 16 ? fillColor : -1);
                    drawing.setFillLinewidth(fillLineWidth * scale);
                    drawing.setFillType(fillType);

                    drawing.setLineColor(  fillMode ? fillColor      : colorNumber);                       
                    drawing.setLineWidth( (fillMode ? fillLineWidth  : linewidth   ) * scale);
                    drawing.setLineType(   fillMode ? 0              : newLineType(linetype));
                    drawing.setLineDashsize(newLineTypeScale(linetype) * linedash * scale);

                    //clear and add the new points
                    drawing.points.clear();
                    for (ni = 0; ni < (tN - 2) / 2; ni++) {
                        drawing.points.add(convertXCoordinate(tParams.get(2*ni + 2))); 
                        drawing.points.add(convertYCoordinate(tParams.get(2*ni + 3)));
                    }

                    //close the polygon
                    if (fillMode) closeBezierPath();
                    
                    drawing.addAttToStorage();
                    drawing.setBackgroundColor(-1);

                //FP  draw ellipse  (int fillMode, startAngle, finishAngle, int nsides, centerX,centerY, r1, r2, startWidth)
                } else if (subCommand == 'P' && tN == 9) { 
                    // Type 3 is the ellipse object; characters are cleared so no text from an
                    // earlier object carries over.
                    drawing.setType(3);
                    boolean fillMode = String2.toInt(tParams.get(0)) == 1;

                    drawing.setCharacters("");

                    drawing.setBackgroundColor(fillMode && fillType >= 16 ? fillColor : -1);
                    drawing.setFillColor(     fillMode && fillType < 16 ? fillColor : -1);
                    drawing.setFillType(fillType);
                    drawing.setFillLinewidth(fillLineWidth * scale); 

                    drawing.setLineColor(  fillMode ? fillColor      : colorNumber);
                    drawing.setLineType(   fillMode ? 0              : newLineType(linetype));
                    drawing.setLineWidth( (fillMode ? fillLineWidth  : linewidth   ) * scale);
                    drawing.setLineDashsize(newLineTypeScale(linetype) * linedash * scale);                 

                    drawing.setEllipseStart(String2.toDouble(tParams.get(1)));
                    drawing.setEllipseFinish(String2.toDouble(tParams.get(2)));
                    // The first four parameters are fill mode, start angle, finish angle and side
                    // count; the angles are passed through without coordinate conversion.
                    drawing.setEllipseNSides(String2.toInt(tParams.get(3)));

                    drawing.points.clear();
                    drawing.points.add(convertXCoordinate(tParams.get(4))); 
                    drawing.points.add(convertYCoordinate(tParams.get(5)));

                    // Both radii pass through convertSize, while the width in parameter 8 is used
                    // as given.
                    drawing.setEllipseSize(convertSize(tParams.get(6)));
                    drawing.setEllipseInnerSize(convertSize(tParams.get(7)));
                    drawing.setEllipseWidth(String2.toDouble(tParams.get(8)));

                    drawing.setEllipseAngle(0);
                    drawing.setEllipseSkew(0);
                    drawing.addAttToStorage();
                    drawing.setBackgroundColor(-1);

                //FE  draw ellipse  (int fillMode, startAngle, finishAngle, int nsides, 
                // x1,y1 center; x2,y2 and x3,y3 ends of the axes; inner size ratio) 
                } else if (subCommand == 'E' && tN == 11) { 
                    // The center is parameters 4..5, the ends of the two axes are parameters 6..9,
                    // and parameter 10 is the inner size as a fraction of the first axis.
                    drawing.setType(3);
                    boolean fillMode = String2.toInt(tParams.get(0)) == 1;

                    drawing.setCharacters("");

                    drawing.setBackgroundColor(fillMode && fillType == 16 ? fillColor : -1);
                    drawing.setFillColor(     fillMode && fillType < 16 ? fillColor : -1);
                    drawing.setFillType(fillType);
                    // Unlike FP, the fill line width here follows the fill mode, using linewidth
                    // for unfilled ellipses.
                    drawing.setFillLinewidth((fillMode ? fillLineWidth  : linewidth   ) * scale); 

                    drawing.setLineColor(  fillMode ? fillColor      : colorNumber);
                    drawing.setLineType(   fillMode ? 0              : newLineType(linetype));
                    drawing.setLineWidth( (fillMode ? fillLineWidth  : linewidth   ) * scale);
                    drawing.setLineDashsize(newLineTypeScale(linetype) * linedash * scale);
                    drawing.setEllipseStart(String2.toDouble(tParams.get(1)));
                    drawing.setEllipseFinish(String2.toDouble(tParams.get(2)));
                    drawing.setEllipseNSides(String2.toInt(tParams.get(3)));

                    //calculate the x,y,size,width,angle from the 3 points
                    double x1 = convertXCoordinate(tParams.get(4)), 
                        y1 = convertYCoordinate(tParams.get(5)),
                        x2 = convertXCoordinate(tParams.get(6)), 
                        y2 = convertYCoordinate(tParams.get(7)),
                        x3 = convertXCoordinate(tParams.get(8)), 
                        y3 = convertYCoordinate(tParams.get(9));
                    // Axis lengths are distances from the center; the size is the second axis and
                    // the width is the ratio d12 / d13, e.g. axis ends 2 and 1 away give size 1
                    // and width 2.
                    double d12 = Math2.hypot(x2 - x1, y2 - y1);
                    double d13 = Math2.hypot(x3 - x1, y3 - y1);
                    double a12 = Math2.degrees(Math2.atanXY(x2 - x1, y2 - y1));
                    double a13 = Math2.degrees(Math2.atanXY(x3 - x1, y3 - y1));

                    drawing.points.clear();
                    drawing.points.add(x1);
                    drawing.points.add(y1);
                    drawing.setEllipseSize(d13);
                    drawing.setEllipseInnerSize(String2.toDouble(tParams.get(10)) * d12);
                    drawing.setEllipseWidth(Math2.divide(d12, d13)); //ratio of the axes
                    drawing.setEllipseAngle(a12);
                    // The skew is how far the second axis departs from a quarter turn past the
                    // first, so when a13 equals a12 + 90 the skew is 0.
                    drawing.setEllipseSkew( a12 + 90 - a13);
                    drawing.addAttToStorage();
                    drawing.setBackgroundColor(-1);

                //FI  select fill mode
                } else if (subCommand == 'I' && tN == 1) { 

                //FT  select fill type (int fillType)
                } else if (subCommand == 'T' && tN == 1) { 
                    // Read by the next FF, FN, FB, FP or FE, where 16 or more selects a solid
                    // background.
                    fillType = String2.toInt(tParams.get(0));

                //FC  select fill color (int colorNumber)
                } else if (subCommand == 'C' && tN == 1) { 
                    // Resolved through the current pen when this command runs.
                    fillColor = newColor(pen, String2.toInt(tParams.get(0)));

                //FD  set fill size
                } else if (subCommand == 'D' && tN == 1) { 
                    // Multiplied by the scale in effect now.
                    drawing.setFillSize(String2.toInt(tParams.get(0)) * scale);
            
                //FL  set fill line width (int fillLineWidth)
                } else if (subCommand == 'L' && tN == 1) { 
                    // Used both as the outline width and as the fill pattern line width of later
                    // filled shapes.
                    fillLineWidth = String2.toInt(tParams.get(0));

                } else {
                    error = fp.notRecognized(error, errorInDra);
                }

        //T TEXT
            } else if (command == 'T') {

                //TT,(x,y,Hcharcodes)  
                if (subCommand == 'T' && tN == 3) {
                    // Type 5 is a text object at one point, whose text is parameter 2 converted by
                    // embeddedToHTML.
                    drawing.setType(5);
                    drawing.points.clear();
                    drawing.points.add(convertXCoordinate(tParams.get(0)));
                    drawing.points.add(convertYCoordinate(tParams.get(1)));

                    tParams.getArrayChar(2, chars);
                    embeddedToHTML(chars, html);
                    drawing.setCharacters(html.toString());

                    // The fields are written directly so the text is stored without background or
                    // outline, then restored so later shapes keep their colors.
                    int savedBack = drawing.backgroundColor;
                    int savedLine = drawing.lineColor;
                    drawing.backgroundColor = -1;
                    drawing.lineColor = -1;
                    drawing.addAttToStorage();
                    drawing.backgroundColor = savedBack;
                    drawing.lineColor = savedLine;

                //T2,(int includeNumber, x, y, int justify, int lines, filename)  
                } else if (subCommand == '2' && tN == 6) {
                    // Type 8 holds text read from a file; the name in parameter 5 is resolved
                    // relative to the DRA file's directory.
                    drawing.setType(8);
                    drawing.points.clear();
                    drawing.points.add(convertXCoordinate(tParams.get(1)));
                    drawing.points.add(convertYCoordinate(tParams.get(2)));
                    
                    FileInput embededFileInput = new FileInput();
                    String baseDir = File2.dirPart(input.getFullFileName());
                    String fName = File2.whereIsFile(
                        tParams.get(5), baseDir);
                    // A name that cannot be found, or that lies outside that directory according
                    // to isInsideDir, is logged and skipped, and it becomes the returned error
                    // only if no earlier error exists.
                    if (fName.length() == 0 || !isInsideDir(fName, baseDir)) {
                        String tError = errorInDra + "T2(): "+ 
                            "File not found:\n" +
                            tParams.get(5);
                        Log.println(tError);
                        if (error.length() == 0)
                            error = tError;
                        continue;
                    }

                    // open returns an error string, so any non-empty result skips this command.
                    if (embededFileInput.open(fName).length() > 0) {
                        String tError = errorInDra + "T2(): "+ 
                            "Unable to open file:\n" +
                            fName;
                        Log.println(tError);
                        if (error.length() == 0)
                            error = tError;
                        continue;
                    }

                    //read file and add lines to chars
                    chars.clear();
                    // Lines are read until the input reports an error, and each line is followed
                    // by '\n', so the embedded newline rules apply.
                    s = embededFileInput.readLine();
                    while (embededFileInput.error.length() == 0) {
                        chars.concat(s);
                        chars.add('\n');
                        s = embededFileInput.readLine();
                    }
                    embededFileInput.close();

                    embeddedToHTML(chars, html);  

                    // The shape width is parameter 3 plus two text heights, and the width is set
                    // back to 1E300 after storing.
                    drawing.setShapeWidth(String2.toDouble(tParams.get(3)) + (2 * drawing.getTextHeight()));
                    drawing.setCharacters(html.toString());
                    
                    int savedBack = drawing.backgroundColor;
                    int savedLine = drawing.lineColor;
                    drawing.backgroundColor = -1;
                    drawing.lineColor = -1;
                    drawing.addAttToStorage();
                    drawing.backgroundColor = savedBack;
                    drawing.lineColor = savedLine;
                    drawing.setShapeWidth(1E300); 


                //TD,(x1,y1,x2,y2,Hcharcodes)      //vector note (arrow + text)
                } else if (subCommand == 'D' && tN == 5) {
                    // Type 6 is a note with an arrowhead at both ends, sized to three quarters of
                    // the text height and drawn in the text color.
                    drawing.setType(6);
                    drawing.setLineColor(drawing.getTextColor());
                    drawing.setLineType(0);
                    drawing.setArrowHeadsize(drawing.getTextHeight() * .75);
                    drawing.setArrowAngle(45);
                    drawing.setArrowTypeStart(2);
                    drawing.setArrowTypeFinish(2);
                    drawing.points.clear();
                    // The two points come from parameters 0..3, and the text from parameter 4.
                    for (ni = 0; ni < 2; ni++) {
                        drawing.points.add(convertXCoordinate(tParams.get(2*ni))); 
                        drawing.points.add(convertYCoordinate(tParams.get(2*ni + 1)));
                    }

                    tParams.getArrayChar(4, chars);
                    embeddedToHTML(chars, html);
                    drawing.setCharacters(html.toString());
                    drawing.addAttToStorage();
                    // Arrow types are reset so later lines do not get arrowheads.
                    drawing.setArrowTypeStart(0);
                    drawing.setArrowTypeFinish(0);

                //TH  set text height
                } else if (subCommand == 'H' && tN == 1) {
                    // Text height passes through convertSize, so in overlay mode it follows the
                    // overlay width.
                    drawing.setTextHeight(convertSize(tParams.get(0)));

                //TA  set text angle
                } else if (subCommand == 'A' && tN == 1) {
                    drawing.setShapeAngle(String2.toDouble(tParams.get(0)));

                //TC  set text color (desiredcolor)
                } else if (subCommand == 'C' && tN == 1) {
                    drawing.setTextColor(newColor(pen, String2.toInt(tParams.get(0))));

                //TL  set text justification  horizontal
                } else if (subCommand == 'L' && tN == 1) {
                    // TL(1) gives horizontal alignment 3 and text position 0, the same values
                    // process sets as defaults.
                    drawing.setShapeHAlign(String2.toInt(tParams.get(0)) + 2);
                    drawing.setTextPosition(String2.toInt(tParams.get(0)) - 1);

                //TV  set text justification  vertical
                } else if (subCommand == 'V' && tN == 1) {
                    // Vertical alignment is the parameter plus 2.
                    drawing.setShapeVAlign(String2.toInt(tParams.get(0)) + 2);
                    
                //TF  select text font (in a DRA format)
                } else if (subCommand == 'F' && tN == 1) {
                    // Copies the chosen slot into slot 0 and uses its Drawing font, e.g. TF(3)
                    // with the initial tables gives font 1 and normal weight.
                    drawing.setTextFont(newDefaultFontNumber(String2.toInt(tParams.get(0))));

                //TW <float> line width of text
                } else if (subCommand == 'W' && tN == 1) {

                //TS
                } else if (subCommand == 'S' && tN == 1) { 

                //TI select text italic angle
                } else if (subCommand == 'I' && tN == 1) {
                
                } else {
                    error = fp.notRecognized(error, errorInDra);
                }

        //I IMAGES
            } else if (command == 'I') {

                //II,(x1,y1,x2,y2,imagecode)
                if (subCommand == 'I' && tN == 5) {
                    // The image code in parameter 4 is stored as the characters before newImage
                    // runs.
                    drawing.setCharacters(tParams.get(4));
                    drawing.newImage();

                    // Both corners are converted first; only the first two values of the result
                    // are used, formatted as the text passed to create.
                    double dxy[] = drawing.image.convert2To1Points(
                                        tParams.get(4),
                                        convertXCoordinate(tParams.get(0)), 
                                        convertYCoordinate(tParams.get(1)),
                                        convertXCoordinate(tParams.get(2)), 
                                        convertYCoordinate(tParams.get(3)));

                    drawing.create("image",
                        String2.gen(dxy[0], 13, 0) + ", " + String2.gen(dxy[1], 13, 0));

                } else {
                    error = fp.notRecognized(error, errorInDra);
                }

            } else {
                error = fp.notRecognized(error, errorInDra);
            }
        }
        // Empty unless some command set an error; one bad command does not stop the import.
        return error;
    }

    /**
     * Every later call writes into the given Drawing, so it must be non-null before process runs.
     */
    public ImportDra(Drawing drawing) {
        this.drawing = drawing;
    }

    /**
     * This returns true if fileName is located in dir or one of its subdirectories.
     * An empty dir stands for the current directory.
     */
    private static boolean isInsideDir(String fileName, String dir) {
        try {
            // Canonical paths resolve "." and ".." parts, and an empty or null dir stands for the
            // current directory.
            String base = new File(dir == null || dir.length() == 0? "." : dir).getCanonicalPath();
            String path = new File(fileName).getCanonicalPath();
            // The trailing separator keeps "/data/ab/x" from counting as inside "/data/a"; a path
            // equal to the directory itself has no such separator and returns false.
            String prefix = base.endsWith(File.separator)? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside.
            return false;
        }
    }

}
