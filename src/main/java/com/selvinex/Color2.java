/*
 * Converts among three color forms: RGB ints packed as 0xRRGGBB, java.awt.Color objects, and
 * indexes into a 150-entry palette. The palette is laid out as fifteen rows of ten: row 0 holds
 * white, black, the notDrawn and mapDefault flags and reserved slots, and rows 1-14 hold gray and
 * the hue groups, each running from light at level 0 to dark at level 9. Names map to and from
 * indexes through indexToName and nameToInt using groupName. Nearest-palette matching in
 * intToClosestIndex reads the closestIndex table, falls back to checkIfCloser distance tests, and
 * caches its last answer in two shared static fields. The brightness, contrast, gray, CMYK and
 * web-palette helpers work on the packed channels through red, green, blue and rgbToInt, while
 * brightColor and interpolate build color scales that setColorArray collects into an ArrayInt.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Dimension;

/** Color2 is a collection of static methods for dealing with colors.
 * Colors may be represented as:
 * <br>1) Color - Java's Color object.
 * <br>2) colorInt - an RGB int (0xRRGGBB).
 * <br>3) cIndex - an index into a curated palette of named colors.
 * Color2 has methods to convert between these types.
 */
public class Color2 {

    /**
     * Last input seen by intToClosestIndex, used with lastITCIIndex as a one-entry cache. Its
     * starting value lies above 0xFFFFFF, so the first ordinary 24-bit color passed in misses the
     * cache and goes through the table lookup. Both fields are public, static and written on every
     * uncached call, so callers in different threads share one cache.
     */
    public static int lastITCIColorInt = 2000000000;
    /**
     * Palette index that intToClosestIndex returned for lastITCIColorInt. It is returned directly
     * whenever the same color is asked for twice in a row.
     */
    public static int lastITCIIndex = 0;


    /** The palette index of black. */
    public final static int cBlackIndex = 1;

    /** Special colors (RGB ints). notDrawn and mapDefault are flag values. */
    public final static int white           = 16777215;      
    /**
     * Black is 0. It is also the fallback that nameToInt returns for unparseable or out-of-range
     * names, and what intToClosestIndex maps non-positive inputs other than the two flags to (as
     * cBlackIndex).
     */
    public final static int black           = 0;  
    /**
     * Flag values rather than real colors. Being negative, they take special paths:
     * intToClosestIndex maps -1 to index 2 and -2 to index 3, intToColor and grayLevel treat them
     * as white, and brightColor uses notDrawn as a group number to select colorChartBasis.
     */
    public final static int notDrawn        = -1;
    public final static int mapDefault      = -2;
    /**
     * Every reserved slot holds the same value as gray2. intToIndex skips palette positions 4-9,
     * so searching for this value finds gray2 at index 12 instead of a reserved slot.
     */
    public final static int reserved4       = 12105912;
    public final static int reserved5       = 12105912;
    public final static int reserved6       = 12105912;
    public final static int reserved7       = 12105912;
    public final static int reserved8       = 12105912;
    public final static int reserved9       = 12105912;

    /** The grays, from light (0) to dark (9). */
    public final static int gray0           = 15790320;
    /**
     * Gray row, palette indexes 10-19. changePaletteBrightness borrows this row for white and
     * black, treating white as one step lighter than gray0 and black as one step darker than
     * gray9.
     */
    public final static int gray1           = 14737632;
    public final static int gray2           = 12105912;
    public final static int gray3           = 10526880;
    public final static int gray4           = 8421504;
    public final static int gray5           = 7368816;
    public final static int gray6           = 6316128;
    public final static int gray7           = 5263440;
    public final static int gray8           = 4210752;
    public final static int gray9           = 3158064;

    /** The color groups, each from light (0) to dark (9). */
    public final static int red0             = 16769248;
    /**
     * Red row, palette indexes 20-29. red4 equals 0xFF0000, the full-intensity red, and levels 5-9
     * scale it down toward dark red. nameToInt("red4") resolves to palette[2*10+4], which is this
     * row's level 4.
     */
    public final static int red1             = 16761024;
    public final static int red2             = 16744576;
    public final static int red3             = 16728128;
    public final static int red4             = 16711680;
    public final static int red5             = 14680064;
    public final static int red6             = 12582912;
    public final static int red7             = 10485760;
    public final static int red8             = 8388608;
    public final static int red9             = 6291456;
    /**
     * orange0 is declared further down, but the palette initializer still places it first in the
     * orange row at index 30.
     */
    public final static int orange1          = 16765104;
    public final static int orange2          = 16756848;
    public final static int orange3          = 16748592;
    public final static int orange4          = 16740352;
    public final static int orange5          = 14704640;
    public final static int orange6          = 12601344;
    public final static int orange7          = 10496000;
    public final static int orange8          = 8394752;
    public final static int orange9          = 6295552;
    /**
     * yellow4 equals 0xFFFF00. Its level 0 is likewise declared after the brown row and placed at
     * index 40.
     */
    public final static int yellow1          = 16777152;
    public final static int yellow2          = 16777088;
    public final static int yellow3          = 16777024;
    public final static int yellow4          = 16776960;
    public final static int yellow5          = 14737408;
    public final static int yellow6          = 12632064;
    public final static int yellow7          = 10526720;
    public final static int yellow8          = 8421376;
    public final static int yellow9          = 6316032;
    public final static int lawn0            = 15794144;
    public final static int lawn1            = 14745536;
    public final static int lawn2            = 12648320;
    public final static int lawn3            = 10551104;
    public final static int lawn4            = 8453888;
    public final static int lawn5            = 7397376;
    public final static int lawn6            = 6340608;
    public final static int lawn7            = 5283840;
    public final static int lawn8            = 4227072;
    public final static int lawn9            = 3170304;
    public final static int green0           = 14745568;
    public final static int green1           = 12648384;
    public final static int green2           = 8454016;
    public final static int green3           = 4259648;
    /**
     * green4 equals 0x00FF00, the full-intensity green. It is also palette[64], one of the
     * rainbowBasis stops.
     */
    public final static int green4           = 65280;
    public final static int green5           = 57344;
    public final static int green6           = 49152;
    public final static int green7           = 40960;
    public final static int green8           = 32768;
    public final static int green9           = 24576;
    public final static int spring0          = 14745584;
    public final static int spring1          = 12648416;
    public final static int spring2          = 8454080;
    public final static int spring3          = 4259744;
    public final static int spring4          = 65408;
    public final static int spring5          = 57456;
    public final static int spring6          = 49248;
    public final static int spring7          = 41040;
    public final static int spring8          = 32832;
    public final static int spring9          = 24624;
    public final static int cyan0            = 14745599;
    public final static int cyan1            = 12648447;
    public final static int cyan2            = 8454143;
    public final static int cyan3            = 4259839;
    /**
     * cyan4 equals 0x00FFFF. It is palette[84] in rainbowBasis.
     */
    public final static int cyan4            = 65535;
    public final static int cyan5            = 57568;
    public final static int cyan6            = 49344;
    public final static int cyan7            = 41120;
    public final static int cyan8            = 32896;
    public final static int cyan9            = 24672;
    public final static int sky0             = 14741759;
    public final static int sky1             = 12640511;
    public final static int sky2             = 8438015;
    public final static int sky3             = 4235519;
    public final static int sky4             = 33023;
    public final static int sky5             = 28896;
    public final static int sky6             = 24768;
    public final static int sky7             = 20640;
    public final static int sky8             = 16512;
    public final static int sky9             = 12384;
    public final static int blue0            = 14737663;
    public final static int blue1            = 12632319;
    public final static int blue2            = 8421631;
    public final static int blue3            = 4210943;
    /**
     * blue4 equals 0x0000FF. It is palette[104] in rainbowBasis.
     */
    public final static int blue4            = 255;
    public final static int blue5            = 224;
    public final static int blue6            = 192;
    public final static int blue7            = 160;
    public final static int blue8            = 128;
    public final static int blue9            = 96;
    public final static int purple0          = 15786239;
    public final static int purple1          = 14729471;
    public final static int purple2          = 12615935;
    public final static int purple3          = 10502399;
    public final static int purple4          = 8388863;
    public final static int purple5          = 7340256;
    public final static int purple6          = 6291648;
    public final static int purple7          = 5243040;
    public final static int purple8          = 4194432;
    public final static int purple9          = 3145824;
    public final static int magenta0         = 16769279;
    public final static int magenta1         = 16761087;
    public final static int magenta2         = 16744703;
    public final static int magenta3         = 16728319;
    /**
     * magenta4 equals 0xFF00FF.
     */
    public final static int magenta4         = 16711935;
    public final static int magenta5         = 14680288;
    public final static int magenta6         = 12583104;
    public final static int magenta7         = 10485920;
    public final static int magenta8         = 8388736;
    public final static int magenta9         = 6291552;
    public final static int maroon0          = 16769264;
    public final static int maroon1          = 16761056;
    public final static int maroon2          = 16744640;
    public final static int maroon3          = 16728224;
    public final static int maroon4          = 16711808;
    public final static int maroon5          = 14680176;
    public final static int maroon6          = 12583008;
    public final static int maroon7          = 10485840;
    public final static int maroon8          = 8388672;
    public final static int maroon9          = 6291504;
    public final static int brown0           = 16773352;
    public final static int brown1           = 16310480;
    public final static int brown2           = 15782072;
    public final static int brown3           = 14725264;
    public final static int brown4           = 13670520;
    public final static int brown5           = 12222560;
    public final static int brown6           = 11038800;
    public final static int brown7           = 9461828;
    public final static int brown8           = 7884858;
    public final static int brown9           = 6307888;

    /**
     * Used as level 0 of the orange and yellow rows (palette indexes 30 and 40). These are
     * compile-time constants, so their position among the declarations does not affect the palette
     * initializer.
     */
    public final static int orange0           = 16773344;
    public final static int yellow0           = 16777184;


    /** the Color array */
    final static int[] palette = {
        white, black, notDrawn, mapDefault, reserved4, reserved5, reserved6, reserved7, reserved8, reserved9, //0-9
        gray0,   gray1,   gray2,   gray3,   gray4,   gray5,   gray6,   gray7,   gray8,   gray9,  //10-19
        red0,    red1,    red2,    red3,    red4,    red5,    red6,    red7,    red8,    red9, //20-29
        orange0, orange1, orange2, orange3, orange4, orange5, orange6, orange7, orange8, orange9,   //30-39
        yellow0, yellow1, yellow2, yellow3, yellow4, yellow5, yellow6, yellow7, yellow8, yellow9,   //40-49
        lawn0,   lawn1,   lawn2,   lawn3,   lawn4,   lawn5,   lawn6,   lawn7,   lawn8,   lawn9,  //50-59
        green0,  green1,  green2,  green3,  green4,  green5,  green6,  green7,  green8,  green9,  //60-69
        spring0, spring1, spring2, spring3, spring4, spring5, spring6, spring7, spring8, spring9,   //70-79
        cyan0,   cyan1,   cyan2,   cyan3,   cyan4,   cyan5,   cyan6,   cyan7,   cyan8,   cyan9,  //80-89
        sky0,    sky1,    sky2,    sky3,    sky4,    sky5,    sky6,    sky7,    sky8,    sky9,   //90-99
        blue0,   blue1,   blue2,   blue3,   blue4,   blue5,   blue6,   blue7,   blue8,   blue9,  //100-109
        purple0, purple1, purple2, purple3, purple4, purple5, purple6, purple7, purple8, purple9,   //110-119
        magenta0,magenta1,magenta2,magenta3,magenta4,magenta5,magenta6,magenta7,magenta8,magenta9,     //120-129
        maroon0, maroon1, maroon2, maroon3, maroon4, maroon5, maroon6, maroon7, maroon8, maroon9,      //130-139
        brown0,  brown1,  brown2,  brown3,  brown4,  brown5,  brown6,  brown7,  brown8, brown9};  //140-149


    /** These are the names of the groups. */
    public final static String[] groupName = {
        "", "gray", "red", "orange",
        "yellow", "lawn", "green", "spring", 
        "cyan", "sky", "blue", "purple", 
        "magenta", "maroon", "brown"}; 

    /** Weighted population groups, used for close approximations of colors. */
    public final static short[] wpg = {
        15,0,15,0,0,0,0,0,0,0,        //0-
        30,29,28,27,25,24,23,22,21,19, //10-
        87,87,64,12,40,40,4,4,112,112, //20-
        89,89,66,65,42,42,6,4,113,113, //30-  
        92,92,68,14,44,44,43,6,116,115,  //40- 
        94,94,70,71,46,46,117,117,118,118,   //50-
        95,95,72,10,48,48,2,2,120,120,//60-   
        98,98,74,73,50,50,123,123,122,122,//70-   
        100,100,76,11,52,52,3,3,124,123,//80- 
        102,102,78,79,54,54,125,125,126,126,//90- 
        81,81,56,9,32,32,1,1,104,104,//100-   
        82,82,58,57,34,34,107,107,106,106, //110- 
        84,84,60,13,36,36,5,5,108,107,      //120- 
        86,86,62,63,38,38,109,109,110,110,  //130-  
        89,89,66,65,64, 
        164,
        162,
        138,
        137,
        233};

    /** Lookup table from a 12-bit color (the high 4 bits of red, green and blue)
     * to the closest palette index, stored as (index - 100).
     * -105 means the closest index must be found by comparing distances.
     */
    public final static byte[] closestIndex = {-99, -99, -99, 9, 9, 9, 9, 9, 8, 8, 7, 7, 6, 6, 5, 4, -99, -99, -99, 9,
            9, 9, 9, 9, 8, 8, 7, 7, 6, 6, 5, 4, -99, -99, -99, -1, -1, -1, -1, -1, 8, 8, 7, 7, 6, 6, 5, 4, -31, -31,
            -21, -1, -1, -1, -1, -1, -2, -2, -3, -3, -3, 6, 5, 4, -31, -31, -21, -21, -1, -1, -1, -2, -2, -2, -3, -3,
            -4, -4, -4, -5, -31, -31, -21, -21, -21, -11, -11, -2, -2, -3, -3, -3, -4, -4, -5, -5, -31, -31, -21, -21,
            -21, -11, -11, -11, -2, -3, -3, -4, -4, -4, -5, -5, -31, -31, -21, -21, -22, -11, -11, -11, -12, -12, -3,
            -4, -4, -5, -5, -5, -32, -32, -22, -22, -22, -22, -11, -12, -12, -12, -12, -4, -4, -5, -5, -6, -32, -32,
            -22, -22, -22, -23, -23, -12, -12, -12, -13, -13, -13, -5, -5, -6, -33, -33, -33, -23, -23, -23, -23, -23,
            -12, -13, -13, -13, -13, -14, -6, -6, -33, -33, -33, -23, -23, -23, -24, -24, -13, -13, -13, -13, -14, -14,
            -14, -6, -34, -34, -34, -23, -24, -24, -24, -24, -24, -13, -13, -14, -14, -14, -14, -15, -34, -34, -34, -24,
            -24, -24, -24, -25, -25, -25, -14, -14, -14, -14, -15, -15, -35, -35, -35, -35, -24, -25, -25, -25, -25,
            -25, -26, -14, -14, -15, -15, -15, -36, -36, -36, -36, -25, -25, -25, -25, -26, -26, -26, -26, -15, -15,
            -15, -16, -99, -99, -99, 9, 9, 9, 9, 9, 8, 8, 7, 7, 6, 6, 5, 4, -99, -99, -99, 9, 9, 9, 9, 9, 8, 8, 7, 7, 6,
            6, 5, 4, -99, -99, -99, -81, -1, -1, -1, -1, 8, 8, 7, 7, 6, 6, 5, 4, -31, -31, -81, -81, -1, -1, -1, -1, -2,
            -2, -3, -3, -3, 6, 5, 4, -31, -31, -21, -21, -1, -1, -1, -2, -2, -2, -3, -3, -4, -4, -4, 3, -31, -31, -21,
            -21, -21, -11, -11, -2, -2, -3, -3, -3, -4, -4, -5, -5, -31, -31, -21, -21, -21, -11, -11, -11, -2, -3, -3,
            -4, -4, -4, -5, -5, -31, -31, -21, -21, -22, -11, -11, -11, -12, -12, -3, -4, -4, -5, -5, -5, -32, -32, -22,
            -22, -22, -22, -11, -12, -12, -12, -12, -4, -4, -5, -5, -6, -32, -32, -22, -22, -22, -23, -23, -12, -12,
            -12, -13, -13, -13, -5, -5, -6, -33, -33, -33, -23, -23, -23, -23, -23, -12, -13, -13, -13, -13, -14, -6,
            -6, -33, -33, -33, -23, -23, -23, -24, -24, -13, -13, -13, -13, -14, -14, -14, -6, -34, -34, -34, -23, -24,
            -24, -24, -24, -24, -13, -13, -14, -14, -14, -14, -15, -34, -34, -34, -24, -24, -24, -24, -25, -25, -25,
            -14, -14, -14, -14, -15, -15, -35, -35, -35, -35, -24, -25, -25, -25, -25, -25, -26, -14, -14, -15, -15,
            -15, -36, -36, -36, -36, -37, -25, -25, -25, -26, -26, -26, -26, -15, -15, -15, -16, -99, -99, -99, 19, 19,
            19, 19, 19, 18, 18, 7, 7, 6, 6, 5, 4, -99, -99, -99, -81, 19, 19, 19, 19, 18, 18, 7, 7, 6, 6, 5, 4, -99,
            -99, -81, -81, -81, 19, 19, 19, 18, 18, 7, 7, 6, 6, 5, 4, -41, -81, -81, -81, -81, -1, -1, -1, -2, -2, -3,
            -3, -3, 3, 3, 3, -41, -41, -81, -81, -81, -1, -1, -2, -2, -2, -3, -3, -4, -4, 3, 3, -41, -41, -21, -21, -21,
            -11, -11, -2, -2, -3, -3, -3, -4, -4, -5, 3, -41, -41, -21, -21, -21, -11, -11, -11, -2, -3, -3, -4, -4, -4,
            -5, -5, -41, -41, -21, -21, -22, -11, -11, -11, -12, -12, -3, -4, -4, -5, -5, -5, -32, -32, -22, -22, -22,
            -22, -11, -12, -12, -12, -12, -4, -4, -5, -5, -6, -32, -32, -22, -22, -22, -23, -23, -12, -12, -12, -13,
            -13, -13, -5, -5, -6, -33, -33, -33, -23, -23, -23, -23, -23, -12, -13, -13, -13, -13, -14, -7, -7, -33,
            -33, -33, -23, -23, -23, -24, -24, -13, -13, -13, -13, -14, -14, -7, -7, -34, -34, -34, -23, -24, -24, -24,
            -24, -24, -13, -13, -14, -14, -14, -14, -7, -34, -34, -34, -37, -24, -24, -24, -25, -25, -25, -14, -14, -14,
            -14, -15, -15, -35, -35, -35, -37, -37, -25, -25, -25, -25, -25, -27, -27, -14, -15, -15, -15, -36, -36,
            -36, -37, -37, -37, -25, -25, -26, -26, -27, -27, -27, -15, -15, -16, -71, -71, 39, 39, 19, 19, 19, 19, 18,
            18, 17, 17, 17, 16, 5, 4, -61, -61, -81, -81, 19, 19, 19, 19, 18, 18, 17, 17, 17, 16, 5, 4, -61, -81, -81,
            -81, -81, 19, 19, 19, 18, 18, 17, 17, 17, 3, 3, 3, -41, -81, -81, -81, -81, -82, 19, 19, 18, 18, 17, 17, 17,
            3, 3, 3, -41, -41, -81, -81, -82, -82, -1, -2, -2, -2, -3, -3, -4, 3, 3, 3, -41, -41, -41, -82, -82, -82,
            -11, -2, -2, -3, -3, -3, -4, 3, 3, 3, -41, -41, -41, -21, -21, -11, -11, -11, -2, -3, -3, -4, -4, -4, 3, 3,
            -41, -41, -41, -21, -22, -11, -11, -11, -12, -12, -3, -4, -4, -5, -5, -5, -42, -42, -42, -22, -22, -22, -11,
            -12, -12, -12, -12, -4, -4, -5, -7, -7, -42, -42, -42, -22, -22, -23, -23, -12, -12, -12, -13, -13, -13, -7,
            -7, -7, -43, -43, -43, -23, -23, -23, -23, -23, -12, -13, -13, -13, -13, -7, -7, -7, -43, -43, -43, -23,
            -23, -23, -24, -24, -13, -13, -13, -13, -14, -7, -7, -7, -43, -43, -43, -23, -24, -24, -24, -24, -24, -13,
            -13, -14, -14, -14, -7, -7, -34, -34, -37, -37, -37, -37, -24, -25, -25, -27, -27, -27, -14, -14, -15, -17,
            -35, -35, -37, -37, -37, -37, -37, -25, -27, -27, -27, -27, -27, -15, -17, -17, -36, -36, -37, -37, -37,
            -37, -37, -25, -27, -27, -27, -27, -27, -17, -17, -17, -71, -71, 39, 39, 39, 19, 19, 18, 18, 18, 17, 17, 16,
            16, 16, 15, -61, -61, 39, 39, 39, 19, 19, 18, 18, 18, 17, 17, 16, 16, 16, 3, -61, -61, -81, -81, -81, 19,
            19, 18, 18, 18, 17, 17, 16, 16, 3, 3, -61, 49, -81, -81, -82, -82, 19, 18, 18, 18, 17, 17, 16, 3, 3, 3, -41,
            -41, 49, -82, -82, -82, -83, -83, 18, 18, 17, 17, 3, 3, 3, 3, -41, -41, 49, -82, -82, -83, -83, -83, -2, -3,
            -3, -3, 3, 3, 3, 3, -41, -41, -41, 49, -83, -83, -83, -84, -84, -3, -3, -4, -4, 3, 3, 3, -42, -42, -42, -42,
            -83, -83, -84, -84, -12, -12, -3, -4, -4, -5, 3, 3, -42, -42, -42, -42, -22, -22, -84, -12, -12, -12, -12,
            -4, -7, -7, -7, -7, -42, -42, -42, -42, -22, -23, -23, -12, -12, -12, -13, -13, -7, -7, -7, -7, -43, -43,
            -43, -43, -23, -23, -23, -23, -12, -13, -13, -13, -7, -7, -7, -7, -43, -43, -43, -43, -23, -23, -24, -24,
            -13, -13, -13, -13, -7, -7, -7, -7, -44, -44, -44, -44, -37, -37, -24, -24, -27, -27, -27, -27, -14, -7, -7,
            -7, -44, -44, -44, -37, -37, -37, -37, -25, -27, -27, -27, -27, -27, -17, -17, -17, -44, -44, -37, -37, -37,
            -37, -37, -27, -27, -27, -27, -27, -27, -17, -17, -17, -45, -37, -37, -37, -37, -37, -37, -27, -27, -27,
            -27, -27, -27, -17, -17, -17, -71, -71, 39, 39, 39, 29, 29, 29, 18, 17, 17, 17, 16, 16, 15, 15, -61, -61,
            39, 39, 39, 29, 29, 29, 18, 17, 17, 17, 16, 16, 15, 15, -61, -61, 49, 49, 49, 29, 29, 29, 18, 17, 17, 17,
            16, 16, 15, 3, -61, 49, 49, 49, 49, 49, 29, 29, 18, 17, 17, 17, 16, 3, 3, 3, -51, 49, 49, 49, 49, -83, -83,
            -83, 18, 17, 17, 17, 3, 3, 3, 3, -51, -51, 49, 49, -83, -83, -83, -84, -84, -84, 17, 17, 3, 3, 3, 3, -51,
            -51, -51, 49, -83, -83, -84, -84, -84, -85, -3, -4, 3, 3, 3, 3, -42, -42, -42, 49, -83, -84, -84, -84, -85,
            -85, -85, -4, 3, 3, 3, 3, -42, -42, -42, -42, 48, -84, -84, -85, -85, -85, -86, -7, -7, -7, -7, -7, -43,
            -43, -43, -43, -43, -84, -85, -85, -85, -86, -13, -7, -7, -7, -7, -7, -43, -43, -43, -43, -43, -23, -23,
            -85, -86, -13, -13, -7, -7, -7, -7, -7, -43, -43, -43, -43, -43, -23, -24, -24, -27, -27, -27, -7, -7, -7,
            -7, -7, -44, -44, -44, -44, -37, -37, -37, -27, -27, -27, -27, -27, -7, -7, -7, -7, -44, -44, -44, -37, -37,
            -37, -37, -27, -27, -27, -27, -27, -27, -17, -17, -17, -45, -45, -45, -37, -37, -37, -37, -27, -27, -27,
            -27, -27, -27, -17, -17, -17, -45, -45, -37, -37, -37, -37, -37, -27, -27, -27, -27, -27, -27, -17, -17,
            -17, -71, -71, 39, 39, 39, 29, 29, 29, 29, 17, 17, 16, 16, 16, 15, 15, -61, -61, 39, 39, 39, 29, 29, 29, 29,
            17, 17, 16, 16, 16, 15, 15, -61, -61, 49, 49, 49, 29, 29, 29, 29, 17, 17, 16, 16, 16, 15, 15, -61, 49, 49,
            49, 49, 49, 29, 29, 29, 17, 17, 16, 16, 16, 3, 3, -51, 49, 49, 49, 49, 49, -83, -84, -84, 17, 17, 16, 16, 3,
            3, 3, -51, -51, 49, 49, 49, -83, -84, -84, -84, -85, 17, 16, 3, 3, 3, 3, -51, -51, -51, 48, 48, -84, -84,
            -84, -85, -85, -85, 3, 3, 3, 3, 3, -51, -51, -51, 48, 48, -84, -84, -85, -85, -85, -86, -86, 2, 2, 2, 2,
            -42, -42, -42, 48, 48, -84, -85, -85, -85, -86, -86, -86, 2, 2, 2, 2, -43, -43, -43, -43, -43, -85, -85,
            -85, -86, -86, -86, -86, 2, 2, 2, 2, -43, -43, -43, -43, -43, 47, -85, -86, -86, -86, -86, -7, -7, -7, -7,
            -7, -44, -44, -44, -44, -44, -44, -37, -86, -86, -86, -27, -7, -7, -7, -7, -7, -44, -44, -44, -44, -44, -37,
            -37, -38, -38, -27, -27, -27, -8, -8, -8, -8, -44, -44, -44, -44, -37, -37, -37, -38, -38, -27, -27, -27,
            -28, -8, -8, -8, -45, -45, -45, -37, -37, -37, -37, -38, -38, -27, -27, -27, -28, -28, -17, -17, -45, -45,
            -45, -37, -37, -37, -37, -38, -38, -27, -27, -27, -28, -28, -17, -17, -71, -71, 39, 39, 38, 38, 29, 29, 28,
            28, 17, 16, 16, 15, 15, 15, -61, -61, 39, 39, 38, 38, 29, 29, 28, 28, 17, 16, 16, 15, 15, 15, -62, -62, -62,
            49, 38, 38, 29, 29, 28, 28, 17, 16, 16, 15, 15, 15, -62, -62, 49, 49, 49, 49, 48, 29, 28, 28, 17, 16, 16,
            15, 15, 15, -51, 49, 49, 49, 48, 48, 48, -84, 28, 28, 17, 16, 16, 15, 13, 13, -51, -51, 48, 48, 48, 48, -84,
            -84, -85, -85, -85, 16, 13, 13, 13, 13, -51, -51, 48, 48, 48, 48, -84, -85, -85, -85, -86, -86, 2, 2, 2, 2,
            -51, -51, -51, 48, 48, 47, -85, -85, -85, -86, -86, -86, 2, 2, 2, 2, -52, -52, -52, 47, 47, 47, -85, -85,
            -86, -86, -86, -86, 2, 2, 2, 2, -52, -52, -52, -52, 47, 47, -85, -86, -86, -86, -86, -86, 2, 2, 2, 2, -43,
            -43, -43, -43, -43, 47, -86, -86, -86, -86, -86, -87, 2, 2, 2, 2, -44, -44, -44, -44, -44, -44, -86, -86,
            -86, -86, -87, -87, -8, -8, -8, -8, -44, -44, -44, -44, -44, -37, -38, -38, -38, -38, -28, -28, -8, -8, -8,
            -8, -45, -45, -45, -45, -45, -37, -38, -38, -38, -38, -28, -28, -28, -8, -8, -8, -45, -45, -45, -45, -37,
            -37, -38, -38, -38, -38, -28, -28, -28, -28, -18, -18, -45, -45, -45, -45, -37, -37, -38, -38, -38, -38,
            -28, -28, -28, -28, -18, -18, -72, -72, 38, 38, 38, 38, 38, 28, 28, 28, 28, 27, 16, 15, 15, 14, -62, -62,
            -62, 38, 38, 38, 38, 28, 28, 28, 28, 27, 16, 15, 15, 14, -62, -62, -62, 38, 38, 38, 38, 28, 28, 28, 28, 27,
            16, 15, 15, 14, -62, -62, 49, 48, 48, 48, 48, 28, 28, 28, 28, 27, 16, 15, 13, 13, -62, -62, 48, 48, 48, 48,
            48, 47, 28, 28, 28, 27, 13, 13, 13, 13, -51, -51, 48, 48, 48, 48, 47, 47, -85, -85, -86, 13, 13, 13, 13, 13,
            -51, -51, 48, 48, 47, 47, 47, -85, -85, -86, -86, -86, 2, 2, 2, 2, -52, -52, -52, 47, 47, 47, -85, -85, -86,
            -86, -86, -86, 2, 2, 2, 2, -52, -52, -52, 47, 47, 47, -85, -86, -86, -86, -86, -86, 2, 2, 2, 2, -52, -52,
            -52, -52, 47, 46, -86, -86, -86, -86, -86, -87, 2, 2, 2, 2, -52, -52, -52, -52, 46, 46, -86, -86, -86, -86,
            -87, -87, -87, 2, 2, 2, -44, -44, -44, -44, -44, 46, 45, -86, -86, -87, -87, -87, -8, -8, -8, -8, -44, -44,
            -44, -44, -47, -47, -38, -38, -38, -38, -87, -28, -8, -8, -8, -8, -45, -45, -45, -45, -47, -47, -38, -38,
            -38, -38, -28, -28, -28, -8, -8, -8, -45, -45, -45, -47, -47, -47, -38, -38, -38, -38, -28, -28, -28, -28,
            -18, -18, -46, -46, -46, -47, -47, -47, -38, -38, -38, -38, -28, -28, -28, -28, -18, -18, -72, -72, 38, 38,
            38, 37, 37, 28, 28, 28, 27, 27, 27, 15, 15, 14, -62, -62, -62, 38, 38, 37, 37, 28, 28, 28, 27, 27, 27, 15,
            15, 14, -62, -62, -62, 38, 38, 37, 37, 28, 28, 28, 27, 27, 27, 15, 15, 14, -63, -63, -63, 48, 48, 48, 37,
            28, 28, 28, 27, 27, 27, 13, 13, 13, -63, -63, 48, 48, 48, 47, 47, 47, 28, 28, 27, 27, 13, 13, 13, 13, -63,
            -63, 48, 47, 47, 47, 47, 47, 47, -86, 27, 13, 13, 13, 13, 13, -52, -52, 47, 47, 47, 47, 47, 46, -86, -86,
            -86, -86, 13, 13, 13, 13, -52, -52, -52, 47, 47, 47, 46, -86, -86, -86, -86, -86, 2, 2, 2, 2, -52, -52, -52,
            47, 47, 46, 46, -86, -86, -86, -86, -87, 2, 2, 2, 2, -52, -52, -52, 46, 46, 46, 46, -86, -86, -86, -87, -87,
            -87, 2, 2, 2, -53, -53, -53, -53, 46, 46, 45, 45, -86, -87, -87, -87, -87, 2, 2, 2, -53, -53, -53, -53, -53,
            45, 45, 45, -87, -87, -87, -87, -87, -8, -8, -8, -53, -53, -53, -53, -47, -47, -38, -38, -38, -87, -87, -87,
            -88, -8, -8, -8, -45, -45, -45, -47, -47, -47, -38, -38, -38, -38, -28, -28, -28, -8, -8, -8, -45, -45, -45,
            -47, -47, -47, -38, -38, -38, -38, -28, -28, -28, -28, -18, -18, -46, -46, -46, -47, -47, -47, -38, -38,
            -38, -38, -28, -28, -28, -28, -18, -18, -73, -73, -73, 37, 37, 37, 37, 37, 28, 27, 27, 27, 27, 26, 14, 14,
            -73, -73, -73, 37, 37, 37, 37, 37, 28, 27, 27, 27, 27, 26, 14, 14, -63, -63, -63, 37, 37, 37, 37, 37, 28,
            27, 27, 27, 27, 26, 13, 13, -63, -63, -63, -63, 37, 37, 37, 37, 28, 27, 27, 27, 27, 13, 13, 13, -63, -63,
            -63, 47, 47, 47, 47, 47, 46, 27, 27, 27, 13, 13, 13, 13, -64, -64, 47, 47, 47, 47, 47, 46, 46, 46, 27, 13,
            13, 13, 13, 13, -64, -64, 47, 47, 47, 46, 46, 46, 46, 45, 45, 13, 13, 13, 13, 13, -52, -52, 47, 47, 46, 46,
            46, 46, 45, -86, -86, -87, 12, 12, 12, 12, -52, -52, -52, 46, 46, 46, 46, 45, 45, -86, -87, -87, -87, 12,
            12, 12, -53, -53, -53, 46, 46, 46, 45, 45, 45, -87, -87, -87, -87, 12, 12, 12, -53, -53, -53, -53, 46, 45,
            45, 45, -87, -87, -87, -87, -87, -88, 12, 12, -53, -53, -53, -53, 45, 45, 45, 44, -87, -87, -87, -87, -88,
            -88, 1, 1, -53, -53, -53, -53, -47, -47, 44, 44, 44, -87, -87, -88, -88, -88, 1, 1, -54, -54, -54, -47, -47,
            -47, -47, -38, -38, -38, -88, -88, -88, -88, 1, 1, -46, -46, -47, -47, -47, -47, -47, -38, -38, -38, -28,
            -28, -28, -28, -9, -9, -46, -46, -47, -47, -47, -47, -47, -38, -38, -38, -28, -28, -28, -28, -29, -18, -73,
            -73, -73, 37, 37, 37, 36, 36, 36, 27, 27, 27, 26, 26, 26, 14, -73, -73, -73, 37, 37, 37, 36, 36, 36, 27, 27,
            27, 26, 26, 26, 14, -63, -63, -63, 37, 37, 37, 36, 36, 36, 27, 27, 27, 26, 26, 13, 13, -63, -63, -63, -63,
            37, 37, 36, 36, 36, 27, 27, 27, 26, 13, 13, 13, -64, -64, -64, 47, 47, 47, 46, 46, 46, 27, 27, 27, 13, 13,
            13, 13, -64, -64, -64, 47, 47, 46, 46, 46, 46, 45, 33, 33, 13, 13, 13, 13, -64, -64, -64, 46, 46, 46, 46,
            46, 45, 45, 45, 44, 13, 13, 13, 13, -64, -64, 46, 46, 46, 46, 46, 45, 45, 45, 44, -87, 12, 12, 12, 12, -53,
            -53, -53, 46, 46, 46, 45, 45, 45, 44, -87, -87, 12, 12, 12, 12, -53, -53, -53, 46, 46, 45, 45, 45, 44, -87,
            -87, -87, -87, 12, 12, 12, -53, -53, -53, -53, 45, 45, 45, 44, 44, -87, -87, -87, -88, -88, 12, 12, -53,
            -53, -53, -53, 45, 45, 44, 44, 44, -87, -87, -88, -88, -88, 1, 1, -54, -54, -54, -54, -47, 44, 44, 44, 44,
            43, -88, -88, -88, -88, 1, 1, -54, -54, -54, -47, -47, -47, -47, -48, -48, -48, -88, -88, -88, -88, 1, 1,
            -54, -54, -47, -47, -47, -47, -47, -48, -48, -48, -39, -39, -39, -29, -9, -9, -46, -46, -47, -47, -47, -47,
            -47, -48, -48, -48, -39, -39, -39, -29, -29, -19, -74, -74, -74, 37, 36, 36, 36, 36, 36, 27, 27, 26, 26, 26,
            26, 25, -74, -74, -74, 37, 36, 36, 36, 36, 36, 27, 27, 26, 26, 26, 26, 25, -74, -74, -74, 37, 36, 36, 36,
            36, 36, 27, 27, 26, 26, 26, 26, 13, -64, -64, -64, -64, 36, 36, 36, 36, 36, 27, 27, 26, 26, 26, 13, 13, -64,
            -64, -64, -64, 46, 46, 46, 46, 33, 33, 33, 33, 26, 13, 13, 13, -64, -64, -64, -64, 46, 46, 46, 45, 45, 33,
            33, 33, 33, 13, 13, 13, -64, -64, -64, 46, 46, 46, 45, 45, 45, 45, 44, 33, 32, 12, 12, 12, -65, -65, -65,
            46, 46, 45, 45, 45, 45, 44, 44, 32, 32, 12, 12, 12, -53, -53, -53, 46, 45, 45, 45, 45, 44, 44, 44, 44, 32,
            12, 12, 12, -53, -53, -53, 45, 45, 45, 45, 44, 44, 44, 44, 43, -88, 12, 12, 12, -53, -53, -53, -53, 45, 45,
            44, 44, 44, 44, 43, -88, -88, -88, 12, 12, -54, -54, -54, -54, 45, 44, 44, 44, 44, 43, 43, -88, -88, -88, 1,
            1, -54, -54, -54, -54, -54, 44, 44, 44, 43, 43, -88, -88, -88, -88, 1, 1, -54, -54, -54, -54, -47, -47, -48,
            -48, -48, 43, 43, -88, -88, -88, 1, 1, -54, -54, -54, -47, -47, -47, -48, -48, -48, -48, -39, -39, -39, -29,
            -9, -9, -55, -55, -47, -47, -47, -47, -48, -48, -48, -48, -39, -39, -39, -29, -29, -19, -74, -74, -74, 36,
            36, 36, 36, 35, 35, 35, 26, 26, 26, 26, 25, 25, -74, -74, -74, 36, 36, 36, 36, 35, 35, 35, 26, 26, 26, 26,
            25, 25, -74, -74, -74, -77, 36, 36, 36, 35, 35, 35, 26, 26, 26, 26, 25, 25, -64, -64, -64, -77, -77, -77,
            36, 35, 35, 33, 33, 33, 26, 26, 25, 23, -64, -64, -64, -77, -77, -77, -77, 35, 33, 33, 33, 33, 33, 23, 23,
            23, -64, -64, -64, -64, -77, 46, 45, 45, 33, 33, 33, 33, 33, 23, 23, 23, -65, -65, -65, -65, 46, 45, 45, 45,
            45, 33, 33, 33, 32, 32, 12, 12, -65, -65, -65, 46, 45, 45, 45, 45, 44, 44, 44, 32, 32, 32, 12, 12, -65, -65,
            -65, -67, 45, 45, 45, 44, 44, 44, 44, 32, 32, 32, 12, 12, -53, -53, -67, -67, 45, 45, 44, 44, 44, 44, 43,
            43, 32, 32, 12, 12, -54, -54, -54, -67, 45, 44, 44, 44, 44, 43, 43, 43, -88, -88, 12, 12, -54, -54, -54,
            -54, -67, 44, 44, 44, 43, 43, 43, 43, -88, -88, 11, 11, -54, -54, -54, -54, -54, 44, 44, 43, 43, 43, 43, 42,
            42, 42, 11, 11, -54, -54, -54, -54, -57, -68, -48, 43, 43, 43, 43, 42, 42, -89, -89, 11, -55, -55, -55, -55,
            -57, -57, -48, -48, -48, -48, 42, 42, -39, -89, -89, 0, -55, -55, -55, -57, -57, -57, -48, -48, -48, -48,
            -39, -39, -39, -29, -29, -10, -75, -75, -75, -75, 36, 35, 35, 35, 35, 35, 34, 26, 26, 25, 25, 25, -75, -75,
            -75, -75, 36, 35, 35, 35, 35, 35, 34, 26, 26, 25, 25, 25, -75, -75, -75, -77, -77, 35, 35, 35, 35, 35, 33,
            33, 26, 25, 25, 25, -64, -64, -77, -77, -77, -77, -77, 35, 33, 33, 33, 33, 33, 25, 23, 23, -65, -65, -77,
            -77, -77, -77, -77, 33, 33, 33, 33, 33, 33, 23, 23, 23, -65, -65, -65, -77, -77, -77, -77, 33, 33, 33, 33,
            33, 33, 23, 23, 23, -65, -65, -65, -77, -77, -77, 45, -78, -78, 33, 33, 33, 32, 32, 23, 23, -65, -65, -65,
            -67, -67, 45, 45, -78, -78, -78, 32, 32, 32, 32, 22, 22, -65, -65, -67, -67, -67, 45, 44, 44, 44, -78, 32,
            32, 32, 32, 22, 22, -66, -67, -67, -67, -67, 44, 44, 44, 44, 44, 43, 32, 32, 32, 22, 22, -54, -67, -67, -67,
            -67, 44, 44, 44, 44, 43, 43, 43, 32, 32, 31, 11, -54, -54, -67, -67, -67, -68, -68, 44, 43, 43, 43, 43, -79,
            31, 31, 11, -54, -54, -54, -67, -67, -68, -68, -68, 43, 43, 43, 42, 42, 42, 31, 11, -55, -55, -55, -55, -57,
            -68, -68, -68, 43, 43, 42, 42, 42, 42, -89, 11, -55, -55, -55, -57, -57, -57, -57, -58, -58, 42, 42, 42, 42,
            -89, -89, 0, -55, -55, -55, -57, -57, -57, -57, -58, -58, -58, -49, -49, -49, -40, -40, -105, -76, -76, -76,
            -76, 35, 35, 35, 35, 34, 34, 34, 34, 25, 25, 25, 24, -76, -76, -76, -76, -77, 35, 35, 35, 34, 34, 34, 34,
            25, 25, 25, 24, -76, -76, -76, -77, -77, -77, 35, 35, 34, 34, 33, 33, 33, 25, 25, 24, -76, -76, -77, -77,
            -77, -77, -77, 35, 33, 33, 33, 33, 33, 23, 23, 23, -65, -65, -77, -77, -77, -77, -77, 33, 33, 33, 33, 33,
            33, 23, 23, 23, -65, -65, -77, -77, -77, -77, -77, 33, 33, 33, 33, 33, 33, 23, 23, 23, -65, -65, -65, -77,
            -77, -77, -77, -78, -78, 33, 33, 33, 32, 32, 23, 23, -66, -66, -66, -67, -67, -67, -78, -78, -78, -78, 32,
            32, 32, 32, 22, 22, -66, -66, -67, -67, -67, -67, -78, -78, -78, -78, 32, 32, 32, 32, 22, 22, -66, -67, -67,
            -67, -67, -67, -68, -78, -78, -78, 32, 32, 32, 32, 22, 22, -66, -67, -67, -67, -67, -67, -68, -68, -68, 43,
            43, 32, 32, 32, 31, 22, -54, -67, -67, -67, -67, -68, -68, -68, -68, 43, 43, -79, -79, 31, 31, 21, -55, -55,
            -55, -67, -67, -68, -68, -68, -68, 43, -69, 42, -79, 31, 31, 21, -55, -55, -55, -57, -57, -68, -68, -68,
            -68, -69, -69, -105, 42, 41, 31, 30, -55, -55, -55, -57, -57, -57, -57, -58, -58, -58, -69, 42, 42, 41, -80,
            -105, -56, -56, -56, -57, -57, -57, -57, -58, -58, -58, -58, -59, -59, 41, -105, -105};

    //brightness add values for changeBrightness, indexed by 10 + away
    private final static short brightnessAdd[] = {
        -208,-168,-128, -96,-64,
        -48, -32, -24, -16, -8,
         0,    8,  16, 24, 32,
        48,   64,  96, 128, 168,
        208};

    //contrast factors (per 1000) for changeContrast, indexed by 10 + contrast
    private static final short contrastFactor[] = {
        167,    222,    333,    500,    564,
        621,    683,    751,    826,    909,    
        1000,   
        1100,   1210,   1331,   1464,  1610,
        1772,   2000,   3000,   4500,  6000};  

    /**
     * Stops for brightColor's default scale, read from palette red7, red4, orange4, yellow4,
     * green4, cyan4, sky4, blue4, purple4 and purple7. Static fields initialize in textual order,
     * so this array must stay below the palette declaration. If it moved above, palette would
     * still be null when this initializer ran, and class initialization would fail.
     */
    private static final int[] rainbowBasis = new int[] {palette[27], palette[24], palette[34], 
        palette[44], palette[64], palette[84], palette[94], palette[104], palette[114], palette[117]};

    /**
     * Stops for brightColor when group is notDrawn (-1). The array begins and ends with 0xff0000,
     * so a scale from 0 to 1 runs once around the hue circle and returns to red. Its 11 entries
     * give 10 interpolation segments.
     */
    private static final int[] colorChartBasis = new int[] {
        0xff0000, 0xffc000, 0xffff00, 0x00ff00, 0x00ffff, 0x00c0ff, 0x0000ff, 0xc000ff, 0xff00ff, 0xff00c0, 0xff0000};


    /** Given an index, return the cLevel name (or "" if invalid). */
    public static String indexToName(int which) {
        // Rejects anything outside 0..palette.length-1 (0..149) before using which as a row and
        // column.
        if (which < 0 || which >= palette.length)
            return "";
        // Row number: 0 is the special row and 1-14 index into groupName.
        int pos = which / 10;
        if (pos == 0) {
            if (which == 0)
                return "white";
            if (which == 1)
                return "black";
            if (which == 2)
                return "notDrawn";
            if (which == 3)
                return "mapDefault";
            // Reached only for 4..9, the reserved slots, e.g. 7 gives "reserved7".
            return "reserved" + which;
        }
        // Row name plus column digit, e.g. 24 gives groupName[2] + 4 = "red4" and 139 gives
        // "maroon9". This is the same form nameToInt parses back.
        return groupName[pos] + (which % 10);
    }


    /** Given an index, return the corresponding RGB int.  
     * An invalid index returns black.
     */
    public static int indexToInt(int which) {
        // Passes 0..palette.length-1 as the valid range and cBlackIndex as the default, so
        // out-of-range input resolves to index 1 before the array is read.
        which = Math2.minMaxDef(0, palette.length - 1, cBlackIndex, which);
        return palette[which];
    }

    /** Given an int, return its palette index (or -1 if it isn't in the palette). */
    public static int intToIndex(int value) {
        // Linear search; for a value that appears at more than one position, the lowest index
        // wins.
        int ns = palette.length;
        //search white, black, notDrawn, mapDefault
        for (int position=0; position<=3; position++)
            if (palette[position]==value)
                return position;
        //search the groups
        for (int position=10; position<ns; position++)
            if (palette[position]==value)
                return position;
        // notDrawn (-1) serves here as the "not found" result. The color value -1 itself is found
        // at position 2 by the first loop, so it does not collide.
        return notDrawn;
    }

    /** Given an int, return the CLevel name (or the hex value if not in the palette). */
    public static String intToName(int value) {
        // A palette color gives its level name, e.g. 16711680 gives index 24 and then "red4". A
        // color not in the palette falls back to a hex string padded to 6 digits.
        int index = intToIndex(value);
        if (index < 0)
            return String2.hexString(value, 6);
        return indexToName(index);
    }

    /** Given an int, return the Color2 CLevel name (or the hex value if not in the palette). */
    public static String intToColor2Name(int value) {
        // Same lookup as intToName, but palette hits are prefixed with "Color2.", e.g.
        // "Color2.red4". nameToInt strips that prefix again (case-insensitively), so the output
        // round-trips.
        int index = intToIndex(value);
        if (index < 0)
            return String2.hexString(value, 6);
        return "Color2." + indexToName(index);
    }

    /** Given a color name (e.g., "red4", "color2.red4", "white") or a number,
     * return the RGB int.
     * 
     * @param name Not case sensitive. Doubled quotes are removed.
     * @return the RGB int. If invalid, returns black.
     */
    public static int nameToInt(String name) {
        // Lowercasing happens first, so name must not be null. Every comparison below uses
        // lowercase literals such as "notdrawn".
        name = String2.removeDoubledQuotes(name.toLowerCase());
        char ch = String2.charAt(name, 0);
        // A leading digit means a numeric color. String2.toInt's result is accepted unless it
        // equals 2000000000, which this code treats as the parse-failure marker. On failure,
        // control falls through to the name checks, which match nothing starting with a digit and
        // end at the final return of 0.
        if (ch >= '0' && ch <= '9') {
            int temp = String2.toInt(name);
            if (temp != 2000000000)
                return temp;
        } else if (ch == '-') {
            if (name.equals("-1"))
               return -1;
            if (name.equals("-2"))
               return -2;
            return 0;
        }
        // Strips the 7-character "color2." prefix so that intToColor2Name output such as
        // "Color2.red4" is accepted.
        if (name.startsWith("color2.")) name = name.substring(7);
        if (name.equals("white"))
            return white; 
        if (name.equals("black"))
            return black; 
        if (name.equals("notdrawn"))
            return notDrawn; 
        if (name.equals("mapdefault"))
            return mapDefault; 
         // Starts at 1 because groupName[0] is empty, and every name starts with "". The first
         // group whose name is a prefix wins.
         for (int i = 1; i < groupName.length; i++) {
             if (name.startsWith(groupName[i])) {
                 // The rest of the string after the group name must be a level digit, e.g. "blue7"
                 // gives 7 and then palette[10*10+7] = palette[107].
                 int level = String2.simpleToInt(
                     String2.delete(name, 0, groupName[i].length()));
                 // A level below 0 or above 9 (for example from "red12", or a failed parse that
                 // yields a negative value) returns black instead of reading into another row.
                 return level < 0 || level > 9? 0 : //error 
                     palette[i * 10 + level]; 
             }
         }
         // Names matching no group return black, the same as other invalid input.
         return 0;
    }

    /** If palette[index] is at least as close to color as dim.height (squared distance),
     * this stores index in dim.width and the distance in dim.height.
     */
    private static void checkIfCloser(int index, int color, Dimension dim) {
        // dim works as a mutable pair: width holds the best index so far and height the smallest
        // squared RGB distance so far.
        int paletteColor = palette[index];
        // Squared Euclidean distance in RGB, at most 3*255*255 = 195075. That is always below the
        // 2000000000 that intToClosestIndex seeds dim.height with, so the first candidate checked
        // always wins initially.
        int dist = 
              Math2.sqr(red(paletteColor)   - red(color)) +
              Math2.sqr(green(paletteColor) - green(color)) +
              Math2.sqr(blue(paletteColor)  - blue(color));
        //if tie, use the later index
        if (dist <= dim.height) {  
            dim.width = index;
            dim.height = dist;
        }
    }

    /** Given a colorInt, return the closest cIndex.
     * <br>Special cases are properly handled.
     * <br>Not thread safe (the last result is cached).
     */
    public static int intToClosestIndex(int which) {
        // Non-positive inputs bypass the table. -1 (notDrawn) maps to index 2, -2 (mapDefault) to
        // index 3, and 0 plus every other negative value to black at index 1.
        if (which <= 0) {
            if (which == -1)
                return 2;
            if (which == -2)
                return 3;
            return cBlackIndex;
        }
        // White gets index 0 directly, so it never reaches the closestIndex cell shared with
        // gray0.
        if (which == white)
            return 0;

        //quickly handle occasional sequence of identical values
        if (which == lastITCIColorInt)
            return lastITCIIndex;

        //use closestIndex as lookup table, with the high 4 bits of r, g, b
        int c = 0;
        // `>>` binds tighter than `&`, so this is (which >> 12) & 0xf00: the high 4 bits of red
        // moved into bits 8-11. The masks keep c within 0..4095 for any positive int, including
        // values above 0xFFFFFF.
        int r = which >> 12 & 0xf00;
        // High 4 bits of green moved into bits 4-7. For example, 0x3A7FC0 contributes red 3, green
        // 7 and blue C, giving c = 0x37C = 892.
        c = r | which >>  8 & 0xf0;
        // High 4 bits of blue form bits 0-3, completing a 12-bit cell number that covers a
        // 16x16x16 grid of the RGB cube.
        c |=        which >>  4 & 0xf;
        // Table entries are stored as index - 100 so they fit in a byte. An entry of -99 yields
        // index 1 (black), 9 yields 109, and 39 yields 139.
        int index = closestIndex[c] + 100;
        // Any real index is at least 0. The marker -105 becomes -5 and fails this test, so only
        // ambiguous cells continue to the distance comparison below. Direct hits are cached before
        // returning.
        if (index > -5) {
            lastITCIColorInt = which;
            lastITCIIndex = index;
            return index;
        }

        //ambiguous entries: find the closest candidate by distance
        Dimension dim = new Dimension(1, 2000000000);
        // Cell 3839 (0xEFF) sits between spring0, cyan0 and sky0. On equal distance, the later
        // index (sky0) wins because checkIfCloser uses <=.
        if (c == 3839) {
            checkIfCloser(70, which, dim);    
            checkIfCloser(80, which, dim);     
            checkIfCloser(90, which, dim);    
        } else if (c == 4059) {
            // Cell 4059 (0xFDB) compares orange1 (31) with brown2 (142).
            checkIfCloser(31, which, dim);
            checkIfCloser(142, which, dim); 
        } else if (c == 4079) {
            // Cell 4079 (0xFEF) compares purple0, magenta0 and maroon0.
            checkIfCloser(110, which, dim);
            checkIfCloser(120, which, dim);
            checkIfCloser(130, which, dim);
        } else if (c == 4094) {
            // Cell 4094 (0xFFE) compares orange0, yellow0, lawn0 and brown0.
            checkIfCloser(30, which, dim);
            checkIfCloser(40, which, dim);
            checkIfCloser(50, which, dim);
            checkIfCloser(140, which, dim);
        } else if (c == 4095) {
            // Cell 4095 (0xFFF) compares white and gray0. The exact value white has already
            // returned 0 above, so this only decides near-whites.
            checkIfCloser(0, which, dim);
            checkIfCloser(10, which, dim);
        }

        // Results found by distance are cached as well, so a repeated ambiguous color skips the
        // checks next time.
        lastITCIColorInt = which;
        lastITCIIndex = dim.width;
        return lastITCIIndex;
    }

    /** The red value of a color */
    public final static int red(int which) {
        // Shift then mask keeps only bits 16-23. For the flag -1, this gives 255, since all bits
        // are set.
        return (which >> 16) & 0xff;
    }

    /** The green value of a color */
    public final static int green(int which) {
        // Bits 8-15, e.g. 0x3A7FC0 gives 0x7F = 127.
        return (which >> 8) & 0xff;
    }

    /** The blue value of a color */
    public final static int blue(int which) {
        // Bits 0-7. Any bits above 23 are ignored by all three extractors.
        return which & 0xff;
    }

    /** This converts a Java Color object to an RGB int. */
    public final static int colorToInt(Color col) {
        // getRGB includes the alpha byte, so it is masked off to give a plain 0xRRGGBB value.
        return col.getRGB() & 0xffffff;
    }

    /** This converts an RGB int to a Java Color object. 
     * Negative values (e.g., notDrawn, mapDefault) return white.
     */
    public final static Color intToColor(int value) {
        // Flags such as notDrawn and mapDefault become white. For non-negative values, the
        // Color(int) constructor uses only the low 24 bits and makes the color opaque.
        return new Color(value < 0? 16777215 : value);
    }

    /** This returns the Color for a palette index. */
    public final static Color indexToColor(int index) {
        // indexToInt first turns invalid indexes into black. Indexes 2 and 3 yield the negative
        // flag values, which intToColor then turns into white.
        return intToColor(indexToInt(index));
    }

    /** Returns the size of the palette. */
    public final static int paletteSize() {
        // Always 150: fifteen rows of ten.
        return palette.length;
    }

    /** This returns a brightness level 0 (black) ... 255 (white).
     * Negative values are treated as white.
     */
    public static int grayLevel(int rgb) {
        // Flags are mapped to white, so they report full brightness (255).
        if (rgb < 0) rgb = Color2.white; 
        // Weighted sum with red 30%, green 59% and blue 11%, truncated by integer division. Pure
        // red 0xFF0000 gives 255*30/100 = 76, and white gives 25500/100 = 255.
        return (((rgb >> 16) & 0xff) * 30 + 
               ((rgb >> 8) & 0xff) * 59 + 
               (rgb & 0xff) * 11) / 100;
    }

    /** This converts a color to gray. */
    public static int intToGray(int rgb) {
        // The computed level is copied into all three channels, so pure red (level 76) becomes
        // 0x4C4C4C = 5000268.
        int gray = grayLevel(rgb < 0? Color2.white : rgb);
        return gray << 16 | gray << 8 | gray;
    }

    /** This changes the brightness of a color by adding the same amount to r, g, and b. 
     * @param away -10 (darkest) .. 10 (brightest)
     */
    public static int changeBrightness(int rgb, int away) {
        // away 0 returns the input unchanged, including negative flag values, which would
        // otherwise be treated as white channels by red/green/blue.
        if (away == 0)
            return rgb; //speed
        // away is clamped to -10..10 so that 10+away stays within brightnessAdd's 21 entries. For
        // example, away 3 reads index 13, an add of 24, and 0x102030 becomes 0x283848.
        short add = brightnessAdd[10+Math2.minMax(-10,10,away)];
        // Each channel is clamped to 0..255 after the add, so large steps saturate at black or
        // white instead of carrying into the neighboring channel.
        return Color2.rgbToInt(
            Math2.minMax(0,0xff,red(rgb)   + add),
            Math2.minMax(0,0xff,green(rgb) + add),
            Math2.minMax(0,0xff,blue(rgb)  + add));
    }

    /** This changes the brightness of a color by moving to another level 
     * of the closest palette color's group.
     * 
     * @param rgb 
     * @param away  If +, result is lighter. If -, result is darker.
     * @return the new RGB int (white or black if off the end of the group)
     */
    public static int changePaletteBrightness(int rgb, int away) {
        if (away == 0)
            return rgb; //speed

        // Works on the nearest palette entry, so for a color off the palette the result is a step
        // from its closest match, not from rgb itself.
        int index = intToClosestIndex(rgb);
        // level is the palette row (the group) and conj is the column (0 light to 9 dark).
        int level = index / 10;
        int conj  = index % 10;
        // White and black sit in row 0, so they are moved onto the gray row as virtual columns.
        // White becomes column -1 (one lighter than gray0) and black becomes column 10 (one darker
        // than gray9).
        if (index == 0) {
            level = 1; conj = -1;
        } else if (index == cBlackIndex) {
            level = 1; conj = 10;
        }
        // Columns grow darker, so subtracting a positive away moves lighter. For example, red4
        // (24) with away 2 gives column 2, which is red2. With away 5, the column becomes -1 and
        // the result is white.
        conj -= away;
              
        if (conj < 0)
            return white; //off the end

        if (conj > 9)
            return black; //off the end

        // Inputs that map to indexes 2-9 keep row 0, so the result is read from the special row.
        // For example, notDrawn with away 1 gives palette[1], which is black.
        return palette[10*level+conj];
    }

    /**
     * clev is one channel value and contrast is the already-clamped level;
     * contrastFactor[contrast+10] is a per-1000 multiplier. With contrast 5 (factor 1610), channel
     * 200 gives 127 + (73*1610)/1000 = 127 + 117 = 244. Channel 0 gives 127 - 204 = -77, which is
     * clamped to 0.
     */
    private static int contrastPart(int clev, int contrast) {
        return Math2.minMax(0,255,127+((clev-127)*contrastFactor[contrast + 10])/1000);
    }

    /** This changes the contrast of a color (difference of each part from 127). 
     * @param clev -10 .. 10
     */
    public static int changeContrast(int rgb, int clev) {
        // Level 0 (factor 1000) would return the same color, so the arithmetic is skipped.
        if (clev == 0)
            return rgb; //speed

        // Clamped so that contrastPart's table index contrast+10 stays within 0..20.
        clev = Math2.minMax(-10,10,clev);

        return Color2.rgbToInt(contrastPart(red(rgb),clev),
                        contrastPart(green(rgb),clev),
                        contrastPart(blue(rgb),clev));
    }

    /** Given r, g, b, return an RGB int value. */
    public static int rgbToInt(int r, int g, int b) {
        // No masking is done, so each argument must already be within 0..255. A larger value would
        // spill into the next channel's bits. changeBrightness and changeContrast clamp before
        // calling.
        return (r << 16) | (g << 8) | b;
    }

    /** Given a CMYK color, return an RGB intValue. */
    public static int CMYKToInt(int cyan, int magenta, int yellow, int blackness) {
        // Each channel is 255 minus its ink plus black, with the sum capped at 255. For example,
        // cyan 255 and all else 0 gives red 0, green 255 and blue 255, which is 0x00FFFF.
        return 
            ((255 - Math.min(255, cyan    + blackness)) << 16) |
            ((255 - Math.min(255, magenta + blackness)) << 8) |
             (255 - Math.min(255, yellow  + blackness));
    }

    /** Given an RGB color, this puts the CMYK values in cmykHolder. */
    public static void intToCMYK(int rgb, int cmykHolder[]) {
        // The holder must have at least 4 elements and is filled in C, M, Y, K order (0..3).
        // Blue's complement goes into slot 2 first because the low byte is read before each shift.
        cmykHolder[2] = 255 - (rgb & 0xff);
        rgb >>= 8;
        cmykHolder[1] = 255 - (rgb & 0xff);
        rgb >>= 8;
        cmykHolder[0] = 255 - (rgb & 0xff);
        // Blackness is the smallest complement, which is removed from all three inks. For
        // 0x336699, the complements 204, 153 and 102 give K = 102 with C = 102, M = 51 and Y = 0.
        // CMYKToInt on those values returns 0x336699 again.
        int blackness = Math.min(cmykHolder[0], Math.min(cmykHolder[1], cmykHolder[2]));
        cmykHolder[0] -= blackness;
        cmykHolder[1] -= blackness;
        cmykHolder[2] -= blackness;
        cmykHolder[3] = blackness;
    }


    /** This returns index unchanged. */
    public static int validate(int index) {
        return index;
    }


    /** Interpolates between two RGB colors.
     * @param fromMin 0 returns color1index's color, 1 returns color2index's color
     */
    public static int interpolate(double fromMin, int color1index, int color2index) {
        // Despite their names, color1index and color2index are treated as RGB ints, not palette
        // indexes. brightColor passes palette values into them.
        int r = red(color1index);
        int g = green(color1index);
        int b = blue(color1index);           
        // The fraction is rounded to thousandths so the blend can run in integer math. fromMin 0.5
        // gives 500.
        int fraction = Math2.roundi(fromMin * 1000);
        // Each channel moves fraction/1000 of the way toward the second color, truncated toward
        // zero. For black to white at 0.5, this gives 0 + 255*500/1000 = 127, which is 0x7F7F7F.
        // Channels stay within 0..255 only when fromMin is within 0..1.
        return rgbToInt(
            r + (red(color2index)    - r) * fraction/1000, 
            g + (green(color2index)  - g) * fraction/1000, 
            b + (blue(color2index)   - b) * fraction/1000);
    }

    /** This returns a color along a color scale.
     * 
     * @param fromMin 0..1
     * @param group If 1..groupName.length-1, this goes from black (0) through
     *   the group's palette colors (dark to light) to white (1).
     *   If -1, this uses the color chart basis; otherwise, the rainbow basis.
     */
    public static int brightColor(double fromMin, int group) {
        // Groups 1..14 are the gray and hue rows. Any other group value, including 0, falls
        // through to a basis array.
        if (group >= 1 && group < groupName.length) {
            if (fromMin <= 0) 
                return black;
            if (fromMin >= 1) 
                return white;
            // The scale is flipped because columns run light to dark: after the flip, a larger
            // value means darker. For red (group 2) with fromMin 0.25: 0.75*10 = 7.5, so clevPrime
            // is 7 and min is 0.5. That blends halfway between palette[26] and palette[27].
            fromMin = 1.0 - fromMin;
            int clevPrime = Math2.trunci(fromMin*10);
            double min = Math2.frac(fromMin*10);   
            int conjIndex = group*10 + clevPrime;
            // Above fromMin 0.9, clevPrime is 0, so the blend runs from white to the group's level
            // 0. Only fromMin exactly 0 or below returns black, so a small positive fromMin such
            // as 0.01 lands almost on level 9.
            if (clevPrime <= 0)
                return interpolate(min, white, palette[conjIndex]);
            return interpolate(min, palette[conjIndex - 1], palette[conjIndex]);
        }

        // notDrawn (-1) selects the color chart. Every other out-of-range group, including the 0
        // that setColorArray passes for white and black, selects the rainbow.
        int basis[] = group == notDrawn? Color2.colorChartBasis : Color2.rainbowBasis;

        // nC is the number of segments between stops: 9 for rainbowBasis and 10 for
        // colorChartBasis.
        int nC = basis.length - 1;
        if (fromMin <= 0) 
            return basis[0];
        if (fromMin >= 1) 
            return basis[nC];
        // The scale position is split into a segment number and a position within it. For the
        // chart at 0.25: d = 2.5, so the blend is halfway from 0xffff00 to 0x00ff00. Red becomes
        // 255 + (-255*500)/1000 = 128, giving 0x80ff00.
        double d = fromMin * nC;
        int clev1 = Math2.trunci(d);
        double min = Math2.frac(d);

        // Keeps clev1+1 a valid index if fromMin*nC rounds up to nC for a fromMin just below 1.
        if (clev1 >= nC) 
            return basis[nC];

        return interpolate(min, basis[clev1], basis[clev1+1]);
    }


    /** This fills clevels with n colors based on colorUp.
     * If colorUp is negative or a reserved index color, all are notDrawn.
     * If colorUp is white or black, the colors come from brightColor(d, 0).
     * Otherwise, the colors are shades of colorUp's group.
     * 
     * @param colorUp The starting color.
     * @param n  the number of colors desired
     * @param colorUpOrDown if false, the order is reversed
     * @param clevels will receive the colors
     */
    public static void setColorArray(int colorUp, int n, boolean colorUpOrDown, ArrayInt clevels) {

        // Any previous contents are discarded, so clevels ends up holding only this call's colors.
        clevels.clear();

        // A non-positive n leaves clevels empty.
        if (n <= 0) {
            return;
        }
        // A single color is colorUp itself, added before the flag check below. Even notDrawn or
        // mapDefault is returned as-is in this case.
        if (n == 1) {
            clevels.add(colorUp);
            return;
        }

        // Shades are chosen from the closest palette entry's row (level). colorUp only needs to be
        // near a palette color.
        int cIndex = intToClosestIndex(colorUp); 
        int level = cIndex / 10;
        // Negative colors and anything resolving to indexes 2-9 (flags and reserved slots) give n
        // copies of notDrawn.
        if ((colorUp < 0) || (cIndex >= 2 && cIndex <= 9)) {
            for (int i = 0; i < n; i++)
                clevels.add(notDrawn);
            return;
        }
 
        // Only indexes 0 (white) and 1 (black) reach here. brightColor with group 0 uses
        // rainbowBasis, so both produce a rainbow.
        if (level == 0) { //white or black
            for (int i = 0; i < n; i++) {
                // Evenly spaced from 0 to 1 inclusive; n is at least 2 here, so n-1 is never zero.
                // For n = 3, the positions are 0, 0.5 and 1.
                double min = i / (n-1.0);
                // White reverses the rainbow direction relative to black. A false colorUpOrDown
                // then reverses it again, so white with false runs the same way as black with
                // true.
                if (cIndex == 0) min = 1.0 - min;
                if (!colorUpOrDown) min = 1.0 - min;
                int bcolor = Color2.brightColor(min, level);
                clevels.add(bcolor);
            }
            return;
        }

        //first n/2 colors go up to commonColorMax, the rest from there to white
        final int n2 = n / 2;
        // Sets the split point from colorUp's column: 9 - column, clamped to 1..9, then scaled by
        // 0.1. For example, red4 gives 0.5, column 9 gives 0.1 (after clamping 0 up to 1), and
        // column 0 gives 0.9.
        double commonColorMax = 0.1 * Math2.minMax(1, 9, 9 - cIndex % 10);
        // The first half lies strictly between 0 and commonColorMax. For red4 with n = 4 (n2 = 2),
        // the positions are 0.5/3 and 1.0/3, both darker than red4 on brightColor's scale.
        for (int i = 0; i < n2; i++) {
            double min = commonColorMax * (i + 1.0) / (n2 + 1.0);
            clevels.add(Color2.brightColor(min, level));
        }

        for (int i = n2; i < n; i++) {
            // The second half starts exactly at commonColorMax and stops short of 1, so the scale
            // never reaches pure white. For red4 with n = 4, the positions are 0.5 and 0.75. The
            // value 0.5 maps through brightColor to column 5 with fraction 0, which is red4
            // itself.
            double min = commonColorMax + (1.0 - commonColorMax) * (i - n2) / ((n - n2) + 0.);
            clevels.add(Color2.brightColor(min, level));
        }
        // With colorUpOrDown false, the finished list is reversed after both halves are built, so
        // the split point keeps its place relative to the two halves.
        if (!colorUpOrDown) {
            clevels.reverse();
        }
    }


    /** Convert a RGB int value to a web palette value.
     * @param rgb an RGB int value
     * @return the closest 216 web palette value.
     */
    final public static int convertIntToWebPalette(final int rgb) {
        // Channels are pulled out separately so that each can be snapped on its own.
        int r = ((rgb >> 16) & 255);
        int g = ((rgb >> 8) & 255);
        int b = (rgb & 255);
        // Adding 25 before integer division rounds to the nearest multiple of 51 (0, 51, ...,
        // 255). For example, 25 gives 0, 26 gives 51, and 140 gives 165/51 = 3, which is 153. Six
        // levels per channel give the 216 combinations.
        r = ((r + 25) / 51) * 51;
        g = ((g + 25) / 51) * 51;
        b = ((b + 25) / 51) * 51;
        // Each snapped channel is at most 255, so the repacked value never overlaps neighboring
        // channels. Any bits above 23 of rgb are dropped by the masks above.
        return (r << 16) | (g << 8) | b;
    }


}
