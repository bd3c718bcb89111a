package com.selvinex;

class Format {

    /** lower-case am/pm markers */
    public final static String am = "am";
    /**
     * Inside format, the parameter named pm hides this field.
     */
    public final static String pm = "pm";

    /**
     * Prefix that dhms3ToString uses for day counts.
     */
    public final static String Day = "Day";

    /** the days of the week */
    public final static String[] DayNames = {"Sunday","Monday","Tuesday",
        "Wednesday","Thursday","Friday","Saturday"};

    /** the months of the year for input, formatted output, etc. */
    public final static String MonthNames[] = {"January","February","March","April","May","June",
        "July","August","September","October","November","December"};

    /** the months of the year for input, formatted output, etc., must be a abbreviations of MonthNames */
    public final static String MonNames[] = {"Jan","Feb","Mar","Apr","May","Jun",
        "Jul","Aug","Sep","Oct","Nov","Dec"};

// Format1 choices -- always move all Format2 values, too
    public final static String Format1Names[] = {
        "General (e.g., 12.3)",
        "Scientific (e.g., 1.230e+001)",
        "Scientific (e.g., 1.23e1)",
        "Fixed (e.g., 12.300)",
        "Fixed (e.g., 12.3)",
        "Eng. (e.g., 12.300e+000)",
        "Engineering (e.g., 12.3)",
        "Decimal Pi (e.g., 0.750 pi)",
        "Fraction Pi (e.g., 3pi/4)",        
        "Boolean",        
        "Julian -> Date",
        "Seconds -> Time",
        "Degrees -> Deg°Min'Sec\"",
        "Binary",
        "Hexadecimal",
        "Fraction",
        "1/x",
        "e^2",
        "Character",
        "Times (0.12*100 -> 12%)"
    };
    /**
     * These indexes must match the positions in Format1Names and DefaultFormat2. The HTML exponent
     * code in format also relies on General through EngNo0 being 0..6, with the even values being
     * the forms without trailing zeros.
     */
    public final static int General = 0;
    public final static int Scientific = 1;
    public final static int ScientificNo0 = 2;
    public final static int Fixed = 3;
    public final static int FixedNo0 = 4;
    public final static int Eng = 5;
    public final static int EngNo0 = 6;
    public final static int DecimalPi = 7;
    public final static int FractionPi = 8;
    public final static int Bool = 9;
    public final static int Date = 10;
    public final static int Time = 11;
    public final static int Degree = 12;
    public final static int Binary = 13;
    public final static int Hexadecimal = 14;
    public final static int Fraction = 15;
    public final static int Inverse = 16;
    public final static int E2 = 17;
    public final static int Char = 18;
    public final static int Times = 19;

    public final static String Of = "of";
    public final static String DegreeFormatNames[] = {
        "-40.12°", "-40°3'", "-40°3.1'", "-40°3.12'", "-40°3.123'", "-40°3.1234'",
            "-40°3'2\"", "-40°3'2.1\"", "-40°3'2.12\"", "-40°3'2.123\"",
        "-040.12°", "-040°03'", "-040°03.1'", "-040°03.12'", "-040°03.123'", "-040°03.1234'",
            "-040°03'02\"", "-040°03'02.1\"", "-040°03'02.12\"", "-040°03'02.123\"",
        "40.12° S", "40°03' S", "40°03.1' S", "40°03.12' S", "40°03.123' S",
            "40°03.1234' S", "40°03'02\" S", "40°03'02.1\" S", "40°03'02.12\" S", "40°03'02.123\" S",
        "040.12° E", "040°03' E", "040°03.1' E", "040°03.12' E", "040°03.123' E",
            "040°03.1234' E", "040°03'02\" E", "040°03'02.1\" E", "040°03'02.12\" E", "040°03'02.123\" E",
        };
    /**
     * One width per entry of DegreeFormatNames (40 entries), indexed by format2 in suggestWidth.
     * The N/S and E/W rows are one wider to fit the suffix.
     */
    public final static byte DegreeFormatWidths[] = {
        10,  8, 10, 11, 12, 13, 11, 13, 14, 15,
        10,  8, 10, 11, 12, 13, 11, 13, 14, 15,
        11,  9, 11, 12, 13, 14, 12, 14, 15, 16,
        11,  9, 11, 12, 13, 14, 12, 14, 15, 16,
    }; 


    public final static String BooleanFormatNames[] = {
        "T","F", "True","False", "Y","N", "Yes","No",
        "X","O", "X",""};
    /**
     * One width per true/false pair, so 6 entries for the 12 names.
     */
    public final static byte BooleanFormatWidths[] = {
        1, 5, 1, 3, 1, 1};


    public final static String HexFormatNames[] = {
        "0xFFF (variable length)", "0xF", "0xFF", "0xFFFF", "0xFFFFFFFF", "0xFFFFFFFFFFFF", "0xFFFFFFFFFFFFFFFF",
        "FFF (variable length)", "F", "FF", "FFFF", "FFFFFFFF", "FFFFFFFFFFFF", "FFFFFFFFFFFFFFFF"};
    /**
     * HexFormatNames, HexFormatWidths and HexNDigits are parallel, with 14 entries each. An
     * NDigits value of 0 means no zero padding.
     */
    public final static byte HexFormatWidths[] = {
        10, 3, 4, 6, 10, 14, 18,  10, 1, 2, 4, 8, 12, 16};
    public final static byte HexNDigits[] = {
         0, 1, 2, 4,  8, 12, 16,   0, 1, 2, 4, 8, 12, 16}; //0=variable length


    public final static String BinaryFormatNames[] = {
        "111b (variable length)", "1b", "1111b", "11111111b", "1111111111111111b",
        "111 (variable length)", "1", "1111", "11111111", "1111111111111111"};
    /**
     * BinaryFormatNames, BinaryFormatWidths and BinaryNDigits are parallel, with 10 entries each.
     */
    public final static byte BinaryFormatWidths[] = {
        16, 2, 5, 9, 17,  16, 1, 4, 8, 16};
    public final static byte BinaryNDigits[] = {
         0, 1, 4, 8, 16,   0, 1, 4, 8, 16}; //0=variable length
        
            
    /**
     * DateFormatNames, DateFormats and DateFormatWidths are parallel, with 42 entries each. Each
     * name shows Jan 2, 1990 15:09:05 in that format, and index 35 is the default date format.
     */
    public final static String DateFormatNames[] = {
        "Jan 2, 1990",
        "Jan. 2, 1990",
        "2 Jan 1990",
        "02. Jan 1990",
        "2. Jan 1990",
        "2 Jan, 1990",
        "02 " + Of + " Jan, 1990",
        "2 " + Of + " Jan, 1990",
        "2 " + Of + " Jan " + Of + " 1990",
        "1/2/90",
        "1-2-90",
        "1990-01-02",
        "90-01-02",
        "90.1.2",
        "2/1/90",
        "02/01/1990",
        "02/01/90",
        "2.1.1990",
        "02.01.1990",
        "Jan 2",
        "1/2",
        "2 Jan",
        "2/1",
        "Jan 90",
        "Jan",
        "2",
        "1990",
        "2.1",
        "02.01.90",
        "2.1.90",
        "1",
        "90",
        "1990.01.02",
        "1990-01-02 15:09:05",
        "1/2/1990 3:09:05 pm",
        "1990-01-02",
        "15:09:05",
        "J",
        "J 90",
        "1990-01-02:15:09:05",
        "1/2/1990",
        "2/1/1990 15:09:05",
    };
    public final static byte DateFormatWidths[] = {
        12,     13,     11,      13,      12,    12,      15,      15,          17,        8,
        8,      10,     8,       8,       8,     10,      8,       10,          10,        6,
        5,      6,      5,       6,       3,     2,       4,       5,           8,         8,
        2,      2,      10,      19,      22,    10,      8,       1,           4,         19,
        10,     19
        };
    /**
     * Formatting codes:
     * |d = day 01-31  |D = day 1-31  |$ = day right-aligned in 2 chars
     * |o = 'of' (always lowercase)
     * |m = month jan=01 may=05 |M = month jan=1 may=5 |# = month right-aligned in 2 chars
     * |L = first letter of the month
     * |s = Month jan  |S = Month January
     * |y = year 2 digits  |Y = year
     * |h = hour 1-12  |H = hour 0-23
     * |U = hour 0-23 0 padded
     * |i = minutes
     * |0 = seconds w/o decimal point |1 = seconds w/1 dec. |2 = seconds 2dec. |3 = seconds 3dec.
     * |a = am/pm
     */
    public final static String[] DateFormats = {
        "|s |D, |Y",                   // "MMM d, yyyy",
        "|s. |D, |Y",                  // "MMM. d, yyyy",
        "|D |s |Y",                   // "d MMM yyyy",
        "|d. |s |Y",                  // "dd. MMM yyyy",
        "|D. |s |Y",                  // "d. MMM yyyy"
        "|D |s, |Y",                  // "d MMM, yyyy"
        "|d |o |s, |Y",               // "dd "+OfC+" MMM, yyyy",
        "|D |o |s, |Y",               // "d "+OfC+" MMM, yyyy",
        "|D |o |s " + Of + " |Y",    // "d "+OfC+" MMM " + OfC + " yyyy",
        "|M/|D/|y",                  // "M/d/yy",
        "|M-|D-|y",                  // "M-d-yy",
        "|Y-|m-|d",                  // "yyyy-MM-dd",
        "|y-|m-|d",                  // "yy-MM-dd",
        "|y.|M.|D",                  // "yy.M.d",
        "|D/|M/|y",                  // "d/M/yy",
        "|d/|m/|Y",                  // "dd/MM/yyyy",
        "|d/|m/|y",                  // "dd/MM/yy",
        "|D.|M.|Y",                  // "d.M.yyyy",
        "|d.|m.|Y",                  // "dd.MM.yyyy",  
        "|s |D",                     // "MMM d",
        "|M/|D",                     // "M/d",
        "|D |s",                     // "d MMM",
        "|D/|M",                     // "d/M",
        "|s |y",                     // "MMM yy",
        "|s",                        // "MMM",
        "|D",                        // "d",
        "|Y",                        // "yyyy",
        "|D.|M",                     // "d.M",
        "|d.|m.|y",                  // "dd.MM.yy"
        "|D.|M.|y",                  // "d.M.yy"
        "|M",                        // "M",   //eg numerical meaning month Jan=1 .. Dec=12
        "|y",                        // "yy",
        "|Y.|m.|d",                  // "yyyy.MM.dd",
        "|Y-|m-|d |U:|i:|0",         // "yyyy-MM-dd HH:mm:ss",
        "|M/|D/|Y |h:|i:|0 |a",      // e.g., 1/2/1990 3:09:05 pm,
        "|Y-|m-|d",                  // "yyyy-MM-dd",
        "|U:|i:|0",                  // "HH:mm:ss"
        "|L",                        // J
        "|L |y",                     // J 90
        "|Y-|m-|d:|U:|i:|0",         // "yyyy-MM-dd:HH:mm:ss",
        "|M/|D/|Y",                  // "M/d/yyyy" (slash dates read as m/d/y)
        "|D/|M/|Y |U:|i:|0",         // "d/M/yyyy HH:mm:ss" (slash dates and times read as d/m/y)
        };

    public final static String[] TimeFormatNames = {
        " 3:09:05 pm",
        "15:09:05",
        "15.09.05",
        "15,09,05",
        " 3:09 pm",
        "15:09",
        " 3 pm",
        "15",
        "15:09:05.000",
        "15.09.05.000",
        "15,09,05.000"
    };
    /**
     * Parallel to TimeFormatNames and TimeFormats, with 11 entries each.
     */
    public final static byte TimeFormatWidths[] = {
        11,     8,   8,    8,    8,     5,   5,   2,   12,    12,    12};
    public final static String[] TimeFormats = {
        "|h:|i:|0 |a", // "h:mm:ss a"
        "|U:|i:|0", // "HH:mm:ss",
        "|U.|i.|0", // "HH.mm.ss",
        "|U,|i,|0", // "HH,mm,ss",
        "|h:|i |a", // "h:mm a",
        "|U:|i", // "HH:mm",
        "|h |a", // "h a",
        "|U", // "HH",
        "|U:|i:|3", // "HH:mm:ss.SSS",
        "|U.|i.|3", // "HH.mm.ss.SSS",
        "|U,|i,|3"  // "HH,mm,ss.SSS",
    };

    /**
     * Parallel to TimesValues, with 25 entries. Index 12 multiplies by 1.
     */
    public final static String[] TimesNames = {
        "10^-12", "10^-11", "10^-10", "10^-9", "10^-8", "10^-7", "10^-6", //0..6
        "10^-5", "10^-4", "10^-3", "0.01 (12%*0.01 -> 0.12)", "0.1", "1",  //7..12
        "10", "100 (0.12*100 -> 12%)", "10^3", "10^4", "10^5", "10^6",     //13..18
        "10^7", "10^8", "10^9", "10^10", "10^11", "10^12",     //19..24
        };
        
    public final static double TimesValues[] = {
        1e-12,  1e-11,  1e-10,  1e-9,  1e-8,  1e-7,   1e-6, // 0..6
        1e-5,   1e-4,   1e-3,   1e-2,  1e-1,  1, // 7..12
        1e1,    1e2,    1e3,    1e4,    1e5,    1e6, // 13..18
        1e7,    1e8,    1e9,    1e10,   1e11,   1e12, //19..24
        };


    public final static String FractionFormatNames[] = {
        "(no options)"};
    public final static String CharacterFormatNames[] = {
        "(no options)"};


    public final static String DecimalPointNames[] = {".", ","};

    /** the default format2 for each format1 (indexes within Format1Names.length)*/
    final static byte DefaultFormat2[] = {
        0,3,3,3,3,3,3,3, 
        0,0,35,1,6, //the default date format is 35, which == yyyy-MM-dd
        0,0,0,0,0,0,14};   

//end of choice strings ------------------------------------------------------
    /** 
     * @return the default format2 for format1, or 0 if format1 is out of range
     */
    public static byte defaultFormat2(int format1) {
        // DefaultFormat2 has one entry per Format1Names entry (20). For example, Time defaults to
        // 1 (15:09:05), Degree to 6 (-40°3'2") and Times to 14 (x100).
        return (format1 < 0 || format1 >= DefaultFormat2.length)? (byte)0 : DefaultFormat2[format1];
    }        

    /** Given a number of degrees, this returns 
     *  the dms: degrees, minutes (0 to 59), seconds (0 to 59.9999).
     *  May return small errors like 43.000000001 seconds.
     *
     * @param degrees   (perhaps negative)
     * @output dms[]  
     */
    public static void degreesToDms(double degrees, double dms[]) {
        // 3.6e7 is 3600 seconds per degree times 10000, so the split is done in exact long
        // arithmetic. For example, 40.5 gives 1458000000, which splits into 40 degrees, 30 minutes
        // and 0.0 seconds. Because long division truncates toward zero, a negative input gives all
        // three parts with the sign of degrees.
        long tenThousandths = Math2.roundl(degrees * 3.6e7); //to nearest 0.0001 second

        //separate into d m s formats
        dms[0] = tenThousandths / 36000000; tenThousandths %= 36000000;
        dms[1] = tenThousandths / 600000;
        dms[2] = (tenThousandths % 600000) / 10000.0;

    }

    /** Given a number of degrees, this returns 
     *  the dm: degrees, minutes (0 to 59.999999), 
     *
     * @param degrees   (perhaps negative)
     * @output dms[]  
     */
    public static void degreesToDm(double degrees, double dm[]) {
        // 6e7 is 60 minutes per degree times 1e6. For example, 40.05 gives 2403000000, which
        // splits into 40 degrees and 3.0 minutes. A negative input gives negative degree and
        // minute parts.
        long millionths = Math2.roundl(degrees * 6e7); //to nearest 0.000001 minute

        //separate into d m formats
        dm[0] = millionths / 60000000;
        dm[1] = (millionths % 60000000) / 1e6;

    }

    /**
     * Trailing zero minutes and seconds are eliminated.
     *
     * @param degrees (rounded to an int)
     * @param minutes (0 to 59)
     * @param seconds (0 to 59.999)
     * @return a string (see above)
     */
    public static String dmsToString(double degrees, double minutes, double seconds) {
        //assemble the string
        ArrayChar dms = new ArrayChar(20);

        //d
        dms.concat("" + Math2.roundi(degrees) + '°');

        //m
        if (minutes != 0 || seconds != 0)
            dms.concat(Math2.roundi(minutes) + "'");

        //s
        if (seconds != 0)
            dms.concat(String2.completeFloat((float)seconds, "") + "\"");

        // Trailing zero parts are dropped, but minutes stay whenever seconds are shown. So (40,
        // 30, 0) gives 40°30', and (40, 0, 5) gives 40°0' followed by the seconds.
        return dms.toString();
    }

    /** Given a number of degrees (perhaps negative), this returns a dms string. */
    public static String degreesToString(double degrees) {
        double dms[] = new double[3];
        degreesToDms(degrees, dms);
        // For example, 40.5 gives 40°30'.
        return dmsToString(dms[0], dms[1], dms[2]);
    }

    /** Given a number of seconds this returns 
     *  the dhms3: days (rounded down), hours (0 to 23), 
     *  minutes (0 to 59), seconds (0 to 59), millis (0 to 999).
     *  If abs(seconds) >= 1e300, dhms3[0..4] are set to 2000000000.
     *
     * @param seconds  (perhaps negative). It is rounded to the nearest milli.
     * @output dhms3  
     */
    public static void secondsToDhms3(double seconds, int dhms3[]) {
        //deal with infinity and NaN
        if (Math.abs(seconds) >= 1e300) {
            // Every slot gets the 2000000000 marker, which dhms3ToString turns into "".
            for (int i = 0; i < 5; i++)
                dhms3[i] = 2000000000;
            return;
        }

        // Rounded to the nearest millisecond, so 1.0004 seconds becomes 1000 ms.
        long time = Math2.roundl(seconds * 1000); //to nearest milli

        //separate into d h m s.ms
        dhms3[0] = Math2.roundl2i(time / 86400000); time %= 86400000;
        // This is the same floor correction. Long / and % truncate toward zero, so -1 second first
        // gives 0 days and -1000 ms; this turns it into day -1 and 23:59:59.000, keeping hours,
        // minutes, seconds and millis non-negative.
        if (time < 0) {dhms3[0]--; time += 86400000;} 
        dhms3[1] = (int)(time / 3600000);           time %= 3600000;
        dhms3[2] = (int)(time / 60000);             time %= 60000;
        dhms3[3] = (int)(time / 1000);
        dhms3[4] = (int)(time % 1000);
    }

    /**
     * If dhms3 has a nonzero day and everything else is 0, this returns just "Day n".
     * If abs(dhms3[0]) >= 2000000000, this returns "".
     *
     * @param dhms3  [0]days (or 2000000000), [1]hours 0..23, 
     *    [2]min 0..59, [3]sec 0..59, [4]millis 0..999.       
     * @return a string formatting dhms3 according to pattern.
     *   The pattern is one of the TimeFormats patterns.
     */
    public static String dhms3ToString(int dhms3[], String pattern) {
        if (Math.abs(dhms3[0]) >= 2000000000)
            return "";
        ArrayChar ts = new ArrayChar(30);

        //a whole number of days is shown as just the day number
        if (dhms3[0] != 0 &&
            dhms3[1] == 0 &&
            dhms3[2] == 0 &&
            dhms3[3] == 0 &&
            dhms3[4] == 0) {
            // Whole days ignore the pattern, so 172800 seconds gives "Day 2".
            ts.concat(Day + ' ' + dhms3[0]); //day number is displayed without formatting
            return ts.toString(); 
        }
        if (dhms3[0] != 0) {
            // Any other nonzero day count goes before the time. For example, 90061 seconds with
            // "|U:|i:|0" gives "Day 1 01:01:01".
            ts.concat(Day + ' ' + dhms3[0] + ' ');
        }

        int n = pattern.length();
        for (int i = 0; i < n; i++) {
            char ch = pattern.charAt(i);
            // A '|' as the last character is copied as it is. An unknown code letter is copied
            // without its '|'.
            if (ch == '|' && i < n - 1) {
                ch = pattern.charAt(++i);
                switch (ch) {
                    case 'a': if (dhms3[1] < 12) ts.concat(am);
                              else               ts.concat(pm);
                              break;
                    case 'h': //1-12
                              // Hours 0 and 12 both show as 12, so hour 0 gives 12 am and hour 15
                              // gives 3 pm.
                              int minusNoon = dhms3[1] % 12;
                              if (minusNoon == 0) minusNoon = 12;
                              ts.concat(String2.right(minusNoon + "", 2));
                              break;
                    case 'H': //0-23
                              ts.concat(String2.right(dhms3[1] + "", 2));
                              break;
                    case 'U': //0-23 and zeroPad
                              ts.concat(String2.zeroPad(dhms3[1] + "", 2));
                              break;
                    case 'i': //minute
                              ts.concat(String2.zeroPad(dhms3[2] + "", 2));
                              break;
                    case '0': 
                    case '1': 
                    case '2': 
                    case '3': { //seconds with width 0, 1, 2, 3
                              int width = ch - '0';
                              double seconds = dhms3[3] + dhms3[4]/1000.0; //seconds to .ms
                              //don't allow rounding to cause 60.000 seconds
                              double po10 = Math2.ten(width);
                              // Seconds are truncated to width decimals, not rounded, so 59.999
                              // never shows as 60. At width 1 it gives 59.9.
                              seconds = Math2.trunc(seconds * po10) / po10;
                              // The leading '0' keeps two integer digits, e.g. 5.25 at width 2
                              // becomes "05.25".
                              if (seconds < 10)
                                  ts.add('0'); //add leading 0 if need 0##.### format
                              ts.concat(String2.fix(seconds, width, 0, false, false));
                              break;
                              }
                    default:  ts.concat(ch + "");
                }
            } else {
                ts.concat(ch + "");
            }
        }

        return ts.toString();

    }

    /** 
     * This is a variation of dhms3ToString where you give the number of seconds.
     * If abs(seconds) >= 1e300, this returns "".
     *
     * @param seconds   (perhaps negative)
     * @param pattern  see TimeFormats
     * @return a string formatting the seconds according to pattern.
     */
    public static String secondsToString(double seconds, String pattern) {
        int[] dhms3 = new int[5];
        secondsToDhms3(seconds, dhms3);
        return dhms3ToString(dhms3, pattern);
    }

    /** Converts a julian (days since Jan 1, 4713 B.C.E. Greenwich noon) 
     *  into Gregorian ymdhms3 [0]year [1]months, [2]day, [3]hour [4]min [5]sec.[6]ms.
     *   
     * @param julian 
     * @output ymdhms3 - [0]year,
     *    [1]months Jan=1, [2]day of month 1..., [3]hour [4]min [5]sec.[6]ms.
     *    If abs(julian) >= 1e300, then ymdhms3[0] is 2000000000 and others aren't filled.
     */
    public static void julianToYmdhms3(double julian, int ymdhms3[]) {
        //deal with infinity and NaN
        if (Math.abs(julian) >= 1e300) {
            // Only slot 0 is set. ymdhms3ToString turns the marker into "", and julianToString
            // passes a fresh array whose month 0 also gives "".
            ymdhms3[0] = 2000000000;
            return;
        }

        long time = Math2.roundl(julian * 86400000.0);  //to nearest milli
        // Long division truncates toward zero, so for a negative input the remainder below is
        // negative. The next step then moves one day back, so the time of day always lies from 0
        // up to 86400 seconds. For example, -0.25 gives day -1 at 18:00:00.
        double julianD = time / 86400000;
        double seconds = (time % 86400000) / 1000.0;
        if (seconds < 0) {seconds += 86400; julianD -= 1;}
        int hms[] = new int[5];
        // seconds is below 86400 here, so hms[0] is 0, and only hours through millis are copied
        // into slots 3..6.
        secondsToDhms3(seconds, hms);
        for (int i = 1; i < 5; i++)  
            ymdhms3[i + 2] = hms[i];

        //compute y m d
        julianD += 68569.0 + 2415019.0;  
        double temp = Math2.trunc(4.0 * julianD / 146097.0);
        julianD -= Math2.trunc((146097.0 * temp + 3.0) / 4.0);
        ymdhms3[0] = Math2.trunci(4000.0 * (julianD + 1.0)/1461001.0);
        julianD -= Math2.trunc(1461.0 * ymdhms3[0]/4.0) - 31.0;
        ymdhms3[1] = Math2.trunci(80.0 * julianD/2447.0);
        ymdhms3[2] = Math2.trunci(julianD - Math2.trunc(2447.0 * ymdhms3[1]/80.0));
        julianD = Math2.trunc(ymdhms3[1]/11.0);
        ymdhms3[1] = Math2.trunci(ymdhms3[1] + 2 - 12.0 * julianD);
        ymdhms3[0] = Math2.trunci(100.0 * (temp - 49.0) + ymdhms3[0] + julianD);
    }

    /**
     * This formats ymdhms3 according to pattern (see DateFormats for the codes).
     *
     * @param ymdhms3.  If Math.abs(year) is >= 2000000000
     *   or the month isn't 1..12, this returns "".
     * @param pattern  e.g., "|Y-|m-|d |U:|i:|0"
     * @return the String version of ymdhms3, formatted according to pattern.
     */
    public static String ymdhms3ToString(int[] ymdhms3, String pattern) {

        int month = ymdhms3[1];
        // The month is checked first because the 's', 'S' and 'L' codes index MonNames and
        // MonthNames with month - 1.
        if (Math.abs(ymdhms3[0]) >= 2000000000 || 
            month < 1 || month > 12)
            return "";

        char ch;
        ArrayChar sb = new ArrayChar(40);
        int nChar = pattern.length();
        for (int i = 0; i < nChar; i++) {
            ch = pattern.charAt(i);
            if (ch == '|' && i < nChar - 1) {
                ch = pattern.charAt(++i);
                switch (ch) {
                    case '#': sb.concat(String2.right(month + "", 2));           break;
                    case '$': sb.concat(String2.right(ymdhms3[2] + "", 2));      break;
                    case 'a': sb.concat((ymdhms3[3] < 12)? am: pm);              break;
                    case 'd': sb.concat(String2.zeroPad(ymdhms3[2] + "", 2));    break;
                    case 'D': sb.concat(ymdhms3[2] + "");                    break;
                    // Same 12-hour mapping as dhms3ToString: hour 0 gives 12 and hour 13 gives 1.
                    case 'h': int tHour = Math2.roundi(ymdhms3[3]) % 12;     
                              if (tHour==0) tHour = 12;                          
                              sb.concat(String2.right(tHour + "", 2));          break; //1-12
                    case 'H': sb.concat(String2.right(ymdhms3[3] + "", 2));      break;
                    case 'i': sb.concat(String2.zeroPad(Math2.roundi(ymdhms3[4]) + "", 2));break;
                    case 'L': sb.concat(MonNames[month - 1].substring(0, 1)); break; //the first letter
                    case 'm': sb.concat(String2.zeroPad(month + "", 2));         break;
                    case 'M': sb.concat(month + "");                                 break;                  
                    case 'o': sb.concat(Of);                                     break; //always lower case
                    case 's': sb.concat(MonNames[month - 1]);                 break; 
                    case 'S': sb.concat(MonthNames[month - 1]);               break;
                    case 'U': sb.concat(String2.zeroPad(Math2.roundi(ymdhms3[3]) + "", 2));break;//0-23 and 0pad
                    // The two-digit year comes from year % 100, so 1990 gives "90" and 2005 gives
                    // "05".
                    case 'y': sb.concat(String2.zeroPad((ymdhms3[0] % 100) + "", 2)); break;
                    case 'Y': sb.concat(ymdhms3[0] + "");                        break;
                    case '0': //seconds
                    case '1': 
                    case '2': 
                    case '3': {
                        int width = ch - '0';
                        double seconds = ymdhms3[5] + ymdhms3[6]/1000.0; //.ms'ss
                        //don't allow rounding to cause 60.000 seconds
                        double po10 = Math2.ten(width);
                        // Truncating, as in dhms3ToString, keeps 59.999 from showing as 60.
                        seconds = Math2.trunc(seconds * po10) / po10;
                        if (seconds < 10)
                            sb.add('0'); //add leading 0 if need 0##.### format
                        sb.concat(String2.fix(seconds, width, 0, false, false));
                        break;
                        }

                    // An unknown code letter is copied without its '|'.
                    default:  sb.add(pattern.charAt(i));
                }
            } else {
                sb.add(ch);
            }
        }
        return sb.toString();
    }

    /** Returns the current date/time formatted according to pattern. */
    public static String currentDateTime(String pattern) {
        int ymdhms3[] = new int[7];
        String2.currentYmdhms3(ymdhms3);
        return ymdhms3ToString(ymdhms3, pattern);
    }

    /**
     * This is a variation of currentDateTime where you get a simple standard
     * date and format: yyyy-MM-dd HH:mm:ss
     *
     * @return the current date/time 
     */
    public static String standardCurrentDateTime() {       
        int ymdhms3[] = new int[7];
        String2.currentYmdhms3(ymdhms3);
        return ymdhms3ToString(ymdhms3, "|Y-|m-|d |U:|i:|0");
    }

    /**
     * This is a variation of currentDateTime where you get a simple standard
     * date and format: yyyy-MM-dd 
     *
     * @return the current date 
     */
    public static String standardCurrentDate() {       
        int ymdhms3[] = new int[7];
        String2.currentYmdhms3(ymdhms3);
        return ymdhms3ToString(ymdhms3, "|Y-|m-|d");
    }

    /**
     * This is a variation of currentDateTime where you get a simple standard
     * time and format: HH:mm:ss
     *
     * @return the current time 
     */
    public static String standardCurrentTime() {       
        int ymdhms3[] = new int[7];
        String2.currentYmdhms3(ymdhms3);
        return ymdhms3ToString(ymdhms3, "|U:|i:|0");
    }

    /**
     * This formats a julian according to pattern.
     *
     * @param julian the Julian
     * @param pattern  the format, e.g., "|Y-|m-|d |U:|i:|0" (see DateFormats)
     * @return the date/time corresonding to julian, formatted according to pattern.
     *   If abs(julian) >= 1e300, this returns "".
     */
    public static String julianToString(double julian, String pattern) {
        int ymdhms3[] = new int[7];
        julianToYmdhms3(julian, ymdhms3);
        return ymdhms3ToString(ymdhms3, pattern); 
    }

    /** Converts decimal points to commas. */
    public static String comma(String tStr) {
        // Every '.' is replaced, so "12.3 pi" becomes "12,3 pi".
        return String2.replaceAll(tStr, ".", ",");
    }
    
    
// ************************************************************************
// ************************************************************************
// ************************************************************************

    /** This formats the data with a variety of formats.
     *
     * @param d the data to be formatted
     * @param format1 is the index of Format1Names array (e.g., General, Fixed, Date)
     * @param format2 is the index of the format2 choice for format1
     *    (e.g., the number of digits or decimal places, or the date format)
     * @param decimalPoint if 1, decimal points are converted to commas
     *    (for the formats that support it)
     * @param pm String to be prepended to the formatted number    
     *    e.g., " = "       
     * @param um String to be appended to the formatted number
     *    (e.g., km)
     * @param nullString is returned if abs(d) >= 1e295
     * @param html if true, certain chars are converted to their HTML equivalents
     * @return a string with the formatted number. 
     */
    public static String format(double d, int format1, int format2, int decimalPoint, 
        String pm, String um, String nullString, boolean html) {

        // Magnitudes from 1e295 up, including infinities, return nullString alone, without pm and
        // um.
        if (Math.abs(d) >= 1e295)
            return nullString;
        String s = "";
        format1 = Math2.minMaxDef(0, Format1Names.length, Format.General, format1);  
        switch (format1) {
            // General shows 9 + format2 digits, so format2 0..16 matches the "9 digits" to "25
            // digits" items in format2Choice.
            case General:     s = String2.gen(d,  9 + Math2.minMaxDef(0, 16, DefaultFormat2[ 0], format2), 0); 
                              if (decimalPoint == 1) s = comma(s); 
                              break;
            case Scientific:  s = String2.sci(d,  Math2.minMaxDef(0, 15, DefaultFormat2[ 1], format2), 0, false);
                              if (decimalPoint == 1) s = comma(s);
                              break;
            case ScientificNo0:s = String2.sci(d,  Math2.minMaxDef(0, 15, DefaultFormat2[ 2], format2), 0, true);
                              if (decimalPoint == 1) s = comma(s);
                              break;
            case Fixed:       s = String2.fix(d,  Math2.minMaxDef(0, 15, DefaultFormat2[ 3], format2), 0, false, false);
                              if (decimalPoint == 1) s = comma(s); 
                              break;
            case FixedNo0:    s = String2.fix(d,  Math2.minMaxDef(0, 15, DefaultFormat2[ 4], format2), 0, false, true);
                              if (decimalPoint == 1) s = comma(s); 
                              break;
            case Eng:         s = String2.eng(d,  Math2.minMaxDef(0, 12, DefaultFormat2[ 5], format2), 0, false); 
                              if (decimalPoint == 1) s = comma(s); 
                              break;
            case EngNo0:      s = String2.eng(d,  Math2.minMaxDef(0, 12, DefaultFormat2[ 6], format2), 0, true); 
                              if (decimalPoint == 1) s = comma(s); 
                              break;
            case DecimalPi: format2 = Math2.minMaxDef(0, 15, DefaultFormat2[ 7], format2); 
                              s = String2.fix(d / Math.PI, format2, 0, false, false) + " pi";
                              if (decimalPoint == 1) s = comma(s); 
                              break;
            case FractionPi: 

            {
                s = html? "&pi;" : "pi";
                int[] nums = new int[3];
                Math2.guessFrac(d / Math.PI, nums);
                // The sign is taken from either part so that it is written once in front; both
                // parts are then used as magnitudes.
                String ts = (nums[0] >= 0 && nums[1] >= 0)? "" : "-";
                nums[0] = Math.abs(nums[0]);
                nums[1] = Math.abs(nums[1]);
                // A whole part of 1, or format2 1, turns the mixed fraction into an improper one.
                // For example, 2 3/4 becomes 11/4 (the "11pi/4" label in format2Choice), and 1 1/4
                // becomes 5pi/4 instead of "1 1/4 pi".
                if ((nums[0] == 1 || format2 == 1) && nums[1] != 0) {
                    nums[1] = nums[1] + nums[0] * nums[2];
                    nums[0] = 0;
                }
                // Output forms: zero gives "0" with no pi; a whole multiple drops a coefficient of
                // 1 ("pi", "2pi"); a pure fraction gives e.g. "3pi/4"; a mixed one gives "2 3/4
                // pi" or the HTML frac tags.
                if (nums[0] == 0 && nums[1] == 0) s = "0";
                else if (nums[1] == 0) s = ts + (nums[0] == 1? "" : nums[0] + "") + s;
                else if (nums[0] == 0) s = ts + (nums[1] == 1? "" : nums[1] + "") + s + "/" + nums[2]; 
                else {
                    if (html) s = ts + nums[0] + "<frac1>" + nums[1] + "<frac2>" + nums[2] +  "<frac3> " + s;
                    else      s = ts + nums[0] + " " + nums[1] + "/" + nums[2] + " " + s;
                }

        
        }
                    break;
    
            case Bool:
                format2 = Math2.minMaxDef(0, BooleanFormatNames.length / 2 - 1, 
                    DefaultFormat2[Bool], format2);      
                // BooleanFormatNames holds true/false pairs, so format2 k uses entry 2k for any
                // nonzero d and entry 2k+1 for d == 0. Pair 5 shows false as "". The upper bound
                // of 12/2 - 1 = 5 keeps 2k+1 inside the array.
                s = d == 0? BooleanFormatNames[format2 * 2 + 1] : BooleanFormatNames[format2 * 2];
                break;
            case Date:        
            {
                format2 = Math2.minMaxDef(0, DateFormats.length - 1, 0, format2); 
                // d is treated as a day count by julianToString, so its 1899-12-30 origin applies
                // here too.
                s = julianToString(d, DateFormats[format2]);
            }
                break;
            case Time: 
            {
                format2 = Math2.minMaxDef(0, TimeFormats.length - 1, 0, format2); 
                // d is a number of seconds. A whole number of days prints as "Day n" whatever the
                // pattern.
                s = secondsToString(d, TimeFormats[format2]);
            }       
                break;
            case Degree: 

            {
                // The sign is removed here and added back after the switch as '-', a space, N/S or
                // E/W, depending on the style.
                boolean neg = d < 0;
                d = Math.abs(d);
                double dms[] = new double[3];
                format2 = Math2.minMaxDef(0, DegreeFormatNames.length - 1, 0, format2); 
                // format2 runs 0..39, laid out as in DegreeFormatNames. The tens digit picks the
                // style: 0 plain sign, 1 zero-padded with a leading '-' or space, 2 N/S suffix, 3
                // E/W suffix. The units digit picks the precision. For example, 26 is the N/S
                // style with whole seconds, shown as 40°03'02" S.
                int digits = format2 / 10;
                format2 = format2 % 10; 
                int mult = 0; //if 0 not yet set
                // Style 2 pads degrees to 2 digits and the other styles to 3, as in 40° versus
                // 040°.
                int width = digits == 2? 2 : 3;
                switch (format2){
                    case 0: if (digits == 0)
                                s = String2.gen(d, 9, 0) + "°";
                            else s = String2.zeroPad(String2.gen(d, 9, 0), width) + "°";
                            break;
                    // Units digits 1 to 5 show minutes with 0 to 4 decimals, so mult is 60 times
                    // 10^(format2-1). Each case sets mult only if it is still 0, so entering at
                    // case 2 sets 600 and the cases it falls into keep it.
                    case 1: if (mult == 0) mult = 60;  //some fall through
                    case 2: if (mult == 0) mult = 600;
                    case 3: if (mult == 0) mult = 6000;
                    case 4: if (mult == 0) mult = 60000;
                    case 5: if (mult == 0) mult = 600000;
                            // Rounding d to the shown precision before splitting keeps String2.fix
                            // from rounding the minutes up to 60. With format2 1, 40.99999 becomes
                            // 41.0, i.e. 41 degrees 0 minutes, rather than 40 degrees and "60"
                            // minutes.
                            d = Math2.roundd(d * mult)/mult;  //rounding d avoids having to round a transformed long: roundl(d*mult)
                            degreesToDm(d, dms);
                            if (digits == 0) {
                                s = Math2.roundi(dms[0]) + "°" + 
                                    (dms[1] == 0? "" : String2.fix(dms[1], format2 - 1, 0, false, false) + "'");
                            } else {
                                s = String2.zeroPad(Math2.roundi(dms[0]) + "", width) + "°" + 
                                    String2.zeroPad(String2.fix(dms[1], format2 - 1, 0, false, false), 2) + "'";
                            }
                            break;
                    // Units digits 6 to 9 show seconds with 0 to 3 decimals, so mult is 3600 times
                    // 10^(format2-6). The same pre-rounding keeps the seconds below 60.
                    case 6: if (mult == 0) mult = 3600;
                    case 7: if (mult == 0) mult = 36000;
                    case 8: if (mult == 0) mult = 360000;
                    case 9: if (mult == 0) mult = 3600000;
                            d = Math2.roundd(d * mult)/mult;  //rounding d avoids having to round a transformed long: roundl(d*mult)
                            degreesToDms(d, dms);
                            if (digits == 0) {
                                s = Math2.roundi(dms[0]) + "°" + 
                                    (Math2.roundi(dms[1]) == 0 && dms[2] == 0? "" :
                                     Math2.roundi(dms[1]) + "'") +
                                    (dms[2] == 0? "" :
                                     String2.fix(dms[2], format2 - 6, 0, false, true) + "\"");
                                    
                            } else {
                                s = String2.zeroPad(Math2.roundi(dms[0]) + "", width) + "°" + 
                                    String2.zeroPad(Math2.roundi(dms[1]) + "", 2) + "'" + 
                                    String2.zeroPad(String2.fix(dms[2], format2 - 6, 0, false, false), 2) + "\"";
                            }
                break; 
                    default: break;
                }

                if (digits == 1) 
                    s = (neg? "-" : " ") + s;
                else if (digits == 2)
                    s = s + (neg? " S" : " N");
                else if (digits == 3)
                    s = s + (neg? " W" : " E");
                else s = (neg? "-" : "") + s;                

                if (decimalPoint == 1) s = comma(s); 
            }

                break;
            case Binary:
            {
                format2 = Math2.minMaxDef(0, BinaryNDigits.length - 1, DefaultFormat2[Binary], format2); 
                long loFormat = Math2.roundl(d);
                // The sign is written separately and only the magnitude is padded, so -5 with
                // format2 2 gives "-0101b".
                s = (loFormat < 0? "-" : "");              
                s += String2.zeroPad(String2.longToString(Math.abs(loFormat), 0, 2), 
                    BinaryNDigits[format2]);
                // Only indexes 0..4 carry the "b" suffix; indexes 5..9 repeat the same digit
                // counts without it. A BinaryNDigits value of 0 means no zero padding.
                if (format2 < 5) s += "b";
            }
                break;
            case Hexadecimal: 
            {
                format2 = Math2.minMaxDef(0, HexNDigits.length - 1, DefaultFormat2[Hexadecimal], format2); 
                long loFormat = Math2.roundl(d);
                s = (loFormat < 0? "-" : "");
                // Indexes 0..6 of HexFormatNames carry the "0x" prefix, and 7..13 repeat the same
                // digit counts without it. The '-' for negatives goes before the prefix, as in
                // "-0xFF".
                if (format2 < 7) s += "0x";
                s += String2.zeroPad(String2.longToString(Math.abs(loFormat), 0, 16), 
                    HexNDigits[format2]);
            }
                break;
                
            case Fraction: 

            {
                int[] nums = new int[3];
                Math2.guessFrac(d, nums);
                // Unlike FractionPi, the sign stays in the parts as guessFrac returns them, and
                // decimalPoint is not applied.
                if (nums[0] == 0 && nums[1] == 0) s = "0";
                else if (nums[1] == 0) s += nums[0] + "";
                else if (nums[0] == 0) s += nums[1] + "/" + nums[2]; 
                else {
                    // In a mixed fraction the numerator is shown as its magnitude, leaving the
                    // sign to the whole part, e.g. "-2 3/4".
                    if (html) s += nums[0] + "<frac1>" + Math.abs(nums[1]) + "<frac2>" + nums[2] +  "<frac3>";
                    else      s += nums[0] + " " + Math.abs(nums[1]) + "/" + nums[2];
                }
        
        }
                break;
            case Inverse:       
            {
                format2 = Math2.minMaxDef(0, 16, DefaultFormat2[Inverse], format2);  
                // Values that Math2.almost0 accepts print as infinity instead of being divided
                // into 1.
                s = Math2.almost0(d)? (html? "&infin;" : "Infinity") : String2.gen(1.0 / d, 9 + format2, 0);
            }
                break;
            case E2:            
            {
                format2 = Math2.minMaxDef(0, 16, DefaultFormat2[E2], format2);  
                // d is written as e raised to ln(d).
                s = String2.gen(Math2.ln(d), 9 + format2, 0); 
                s = html? ("e<sup>" + s + "</sup>") : ("e^" + s);
            }
                break;
            case Char: 
            {
                char c = Math2.intToChar(Math2.roundi(d));
                // A result of Character.MAX_VALUE prints as "".
                s = c == Character.MAX_VALUE? "" : c + "";
                break;
            }
            case Times: 
            {
                format2 = Math2.minMaxDef(0, TimesNames.length - 1, DefaultFormat2[Times], format2); 
                // TimesNames and TimesValues are parallel. Index 14 is 100, so with the default
                // 0.12 prints as 12.
                s = String2.gen(d * TimesValues[format2], 9, 0);  
                if (decimalPoint == 1) s = comma(s); 
            }
                break;
            
            //others
            default: s = String2.gen(d, 13, 0);
        }

        // For the numeric formats and Times, an exponent written with 'e' is rewritten in HTML as
        // a power of ten. This runs after the comma conversion, so the mantissa may already
        // contain ','.
        if (html && (format1 >= Format.General && format1 <= Format.EngNo0 ||
            format1 == Format.Times)) {
            int epo = s.indexOf('e');
            if (epo > 0) {        
                String mantissa = String2.copy(s, 0, epo);
                // Only even format1 values get the short form: General, ScientificNo0, FixedNo0
                // and EngNo0. So "1e5" becomes "10<sup>5</sup>" and "-1e5" becomes
                // "-10<sup>5</sup>", while other mantissas give forms like "1.23*10<sup>5</sup>".
                // Times is 19, so it always keeps the mantissa.
                if (format1 % 2 == 0 && mantissa.equals("1")) {
                    s = "10<sup>" + String2.delete(s, 0, epo + 1) + "</sup>";
                } else if (format1 % 2 == 0 && mantissa.equals("-1")) {
                    s = "-10<sup>" + String2.delete(s, 0, epo + 1) + "</sup>";
                } else {
                    s = mantissa + "*10<sup>" + String2.delete(s, 0, epo + 1) + "</sup>";
                }    
            }

        }
        // Here pm is the prefix parameter, which hides the static am/pm marker. The prefix and
        // suffix are added even to an empty result, but never to nullString.
        return pm + s + um;
    }
    
    

    /**
     * If format1Choice is null, this creates a format1Choice.
     * Otherwise, this populates the passed in format1Choice.
     *
     * @param format1Choice the choice for the major format
     * @param defaultIndex 0+, e.g.
     * @return the format1Choice
     */
    public static JComboBox2 format1Choice(JComboBox2 format1Choice, int defaultIndex) {
        // When an existing choice is repopulated, it is hidden while its items change and shown
        // again at the end. A new choice is left for the caller to show.
        boolean firstTime = format1Choice == null;
        if (firstTime) format1Choice = new JComboBox2();
        else {
            format1Choice.setVisible(false);
            format1Choice.removeAllItems();
        }

        int n = Format1Names.length;
        format1Choice.addItems(Format1Names, 0, n);
        format1Choice.select(Math2.minMaxDef(0, n - 1, 0, defaultIndex));
        if (!firstTime) format1Choice.setVisible(true);
        return format1Choice;
    }

    /**
     * This creates or populates a format2Choice.
     *
     * @param format2Choice the choice for the minor format (e.g., decimal places, date format)
     * @param format1 is which section of the format2 choice are relevant
     * @param defaultIndex 0+, e.g.
     * @return the format2Choice
     */
    public static JComboBox2 format2Choice(JComboBox2 format2Choice, 
        int format1, int defaultIndex) {

        boolean firstTime = format2Choice == null;
        if (firstTime) format2Choice = new JComboBox2();
        else {
            format2Choice.setVisible(false);
            format2Choice.removeAllItems();
        }

        int i = 0, n;
        // The item counts below must match the bounds format applies to format2: 17 digit counts
        // for General, E2 and Inverse, 13 decimal-place counts for Eng and EngNo0, and 16 for the
        // other numeric formats.
        format1 = Math2.minMaxDef(0, Format1Names.length - 1, 0, format1); 
        int defHere = DefaultFormat2[format1];
        switch (format1) {
            case Bool: 
                // One item per true/false pair, e.g. "T F".
                n = BooleanFormatNames.length / 2;
                for (i = 0; i < n; i++)
                    format2Choice.addItem(BooleanFormatNames[i * 2] + " " + BooleanFormatNames[i * 2 + 1]);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break; 
            case Date:
                n = DateFormatNames.length;
                format2Choice.addItems(DateFormatNames, 0, n);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;
            case Time:
                n = TimeFormatNames.length;
                format2Choice.addItems(TimeFormatNames, 0, n);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;
            case Degree:
                n = DegreeFormatNames.length;
                format2Choice.addItems(DegreeFormatNames, 0, n);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;
            case FractionPi:
                // In format, index 1 selects the improper form, matching these two labels.
                format2Choice.addItem("2 3/4 pi");
                format2Choice.addItem("11pi/4");
                format2Choice.select(Math2.minMaxDef(0, 1, defHere, defaultIndex)); 
                break;
            case Binary:
                n = BinaryFormatNames.length;
                format2Choice.addItems(BinaryFormatNames, 0, n);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;
            case Hexadecimal:
                n = HexFormatNames.length;
                format2Choice.addItems(HexFormatNames, 0, n);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;
            case Fraction: 
                n = FractionFormatNames.length;
                format2Choice.addItems(FractionFormatNames, 0, n);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;  
            case Char: 
                n = CharacterFormatNames.length;
                format2Choice.addItems(CharacterFormatNames, 0, n);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;        
            case Times:
                n = TimesNames.length;
                format2Choice.addItems(TimesNames, 0, n);
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;          
        
        //in most cases, format2 choice is number of decimal places
            default:
                n = 16;
                for (i = 0; i < n; i++)
                    format2Choice.addItem(i + " decimal place" + (i == 1? "" : "s"));
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;  
            case General: 
            case E2: 
            case Inverse:  
                n = 17;
                for (i = 0; i < n; i++)
                    format2Choice.addItem((i + 9) + " digits");
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break; 
            case Eng:         
            case EngNo0:      
                n = 13;
                for (i = 0; i < n; i++)
                    format2Choice.addItem(i + " decimal place" + (i == 1? "" : "s"));
                format2Choice.select(Math2.minMaxDef(0, n - 1, defHere, defaultIndex)); 
                break;  

        }

        if (!firstTime) format2Choice.setVisible(true);
        return format2Choice;
    
    }
       
    /** Returns a suggested column width for format1 and format2 */
    public static int suggestWidth(int format1, int format2) {
        format1 = Math2.minMaxDef(0, Format1Names.length - 1, 0, format1);         
        switch (format1) {
            case Eng:         
            case EngNo0:      
                // Numeric widths grow directly with format2; for example, Fixed with 3 decimals
                // suggests 8.
                return 10 + format2;
            case DecimalPi:
                return 8 + format2; 
            case Date:
                return DateFormatWidths[Math2.minMax(0, DateFormatWidths.length - 1, format2)];
            case Time:
                return TimeFormatWidths[Math2.minMax(0, TimeFormatWidths.length - 1, format2)];
            case Degree:
                return DegreeFormatWidths[Math2.minMax(0, DegreeFormatWidths.length - 1, format2)];
            case Bool: 
                return BooleanFormatWidths[Math2.minMax(0,  BooleanFormatWidths.length - 1, format2)];
            case Binary:
                return BinaryFormatWidths[Math2.minMax(0, BinaryFormatWidths.length - 1, format2)];
            case Hexadecimal: 
                return HexFormatWidths[Math2.minMax(0, HexFormatWidths.length - 1, format2)];
            case Fraction: 
                return 15; 
            case Char: 
                return 1;       
            case Times:
                return 9;
            case FractionPi:
                // The improper form is 2 characters shorter than the mixed form.
                return 16 - (format2 == 0? 0 : 2);
            default/*, General, Inverse, E2*/:
                return 9 + format2;
            case Scientific:  
            case ScientificNo0:
                return 8 + format2;
            case Fixed:       
            case FixedNo0:    
                return 5 + format2;   
        }
    }
    

    /**
     * This returns a choice with a list of acceptable decimalPoint separator characters
     *
     * @param defaultDP is the index of the default character
     * @return new choice box
     */
    public static JComboBox2 decimalPointChoice(int defaultDP) {
        JComboBox2 choice = new JComboBox2();               
        // This reads Data.DecimalPointNames, not this class's field. The last entry is the
        // fallback when defaultDP is out of range.
        int n = Data.DecimalPointNames.length;
        choice.addItems(Data.DecimalPointNames, 0, n);
        choice.select(Math2.minMaxDef(0, n - 1, n - 1, defaultDP));
        return choice;
    }

    /**
     * This determines the monthNumber of the text.
     * 
     * @return monthNumber (1=jan, 0 if trouble)
     */
    public static int monthNumber(String t) {
        // Matching uses the first three letters, ignoring case, so "sept" and "SEPTEMBER" both
        // give 9, while shorter text such as "Ju" gives 0. A null t throws.
        t = t.toUpperCase();
        for (int i = 0; i < 12; i++) {
            if (t.startsWith(MonNames[i].toUpperCase()))
                return i + 1;
        }
        return 0;
    }

    /**
     * This parses a date (and/or time) written in one of the DateFormats (e.g., 35 for
     * "1990-01-02") into a Julian date, the inverse of julianToString. Spaces in s are optional
     * and text matches case-insensitively. Two-digit years are 1950 - 2049.
     * A pattern with only a time (e.g., 36, "15:09:05") gives the fraction of a day.
     *
     * @param pattern an index in DateFormats
     * @param s the date
     * @return the Julian date, or 1e300 if pattern is invalid, s doesn't match it, or the pattern
     *    has a month or day but no year (e.g., "Jan 2") or only the month's letter (e.g., "J").
     */
    public static double date(int pattern, String s) {
        if (pattern < 0 || pattern >= DateFormats.length || s == null)
            return 1e300;
        String p = DateFormats[pattern];
        int ymdhms3[] = {2000000000, 1, 1, 0, 0, 0, 0};
        boolean hasDate = false, hasAmPm = false, isPm = false;
        double seconds = 0;
        String t = s.trim().toLowerCase();
        int po = 0, tLength = t.length();
        for (int i = 0; i < p.length(); i++) {
            char ch = p.charAt(i);
            while (po < tLength && t.charAt(po) == ' ') 
                po++;
            if (ch == ' ') 
                continue;
            int start = po;
            if (ch == '|' && i < p.length() - 1) {
                ch = p.charAt(++i);
                if (ch == 's' || ch == 'S' || ch == 'a' || ch == 'o' || ch == 'L') {
                    while (po < tLength && Character.isLetter(t.charAt(po))) 
                        po++;
                } else {
                    while (po < tLength && (Character.isDigit(t.charAt(po)) || 
                        (ch >= '1' && ch <= '3' && t.charAt(po) == '.'))) 
                        po++;
                }
                String part = t.substring(start, po);
                if (part.length() == 0)
                    return 1e300;
                int n = ch == 's' || ch == 'S' || ch == 'a' || ch == 'o' || ch == 'L' ||
                    (ch >= '0' && ch <= '3')? 0 : String2.toInt(part);
                switch (ch) {
                    case 'd': case 'D': case '$': ymdhms3[2] = n; hasDate = true; break;
                    case 'm': case 'M': case '#': ymdhms3[1] = n; hasDate = true; break;
                    case 's': case 'S': ymdhms3[1] = monthNumber(part); hasDate = true; break;
                    case 'y': ymdhms3[0] = n + (n < 50? 2000 : 1900); hasDate = true; break;
                    case 'Y': ymdhms3[0] = n; hasDate = true; break;
                    case 'h': case 'H': case 'U': ymdhms3[3] = n; break;
                    case 'i': ymdhms3[4] = n; break;
                    case '0': case '1': case '2': case '3': seconds = String2.toDouble(part); break;
                    case 'a': hasAmPm = true; isPm = part.equals(pm); 
                        if (!isPm && !part.equals(am)) return 1e300;
                        break;
                    case 'o': if (!part.equals(Of)) return 1e300; break;
                    default: return 1e300; //e.g., 'L', only the month's first letter
                }
            } else {
                if (po >= tLength || t.charAt(po) != Character.toLowerCase(ch))
                    return 1e300;
                po++;
            }
        }
        if (po < tLength || seconds >= 1e300 || ymdhms3[1] < 1 || ymdhms3[1] > 12 || 
            ymdhms3[2] < 1 || ymdhms3[2] > 31 || ymdhms3[3] > 24 || ymdhms3[4] > 59 || seconds >= 61)
            return 1e300;
        if (hasAmPm) 
            ymdhms3[3] = ymdhms3[3] % 12 + (isPm? 12 : 0);
        if (!hasDate)
            return (ymdhms3[3] * 3600 + ymdhms3[4] * 60 + seconds) / 86400;
        ymdhms3[5] = (int)seconds;
        ymdhms3[6] = Math2.roundi((seconds - ymdhms3[5]) * 1000);
        return String2.ymdhms3ToJulian(ymdhms3); //1e300 if no year
    }

    /**
     * This returns the month as a standard string (e.g., January).
     * 
     * @return month (Jan=1...Dec=12), or "" if out of range
     */
    public static String monthString(int m) {
        return m < 1 || m > 12? "" : MonthNames[m - 1];
    }
}
