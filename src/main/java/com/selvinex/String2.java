package com.selvinex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;

/**
 * String2 holds static text and number utilities used throughout the suite.
 * <p>Conventions: a missing double is 1e300 (values &gt;= 1e295 count as missing), a missing int
 * is 2000000000. The methods never throw on bad input; they return the missing value, clip the
 * range, or return an error String ("" = no error).
 */
public class String2 {

    /** The line separator used for all output text. */
    public static String newline = System.getProperty("line.separator", "\n");

    /** The edition suffix appended to product names (e.g., "CoPlot" + Pro). */
    public static String Pro = "";

    /**
     * The orders for dates written with slashes, for combo boxes.
     * The index is what getSlashDateFormat returns: 0 = month/day/year, 1 = day/month/year.
     */
    public static final String[] slashDateFormats = {
        "month/day/year (e.g., 12/31/2001)",
        "day/month/year (e.g., 31/12/2001)"};

    private static int slashDateFormat = 0;

    /**
     * Also what toInt and parseInt return for bad text, so a real 2000000000 can't be told from a
     * missing value.
     */
    private static final int BigInt = 2000000000;
    private static final double BigDouble = 1e300;

    // ------------------------------------------------------------------ version and info

    /**
     * This returns the program version text (also written in macro headers).
     * It has 6 characters, as the CGM metafile description NPS writes expects.
     */
    public static String versionString() {
        return "1.0.00";
    }

    /**
     * This returns the Java specification version as a number, e.g., 1.8 or 17.0.
     *
     * @return the version (1e300 if it can't be read)
     */
    public static double getJavaVersion() {
        // An absent property gives "" and so 1e300. "17" reads as 17.0.
        return toDouble(System.getProperty("java.specification.version", ""));
    }

    /** This returns a line with the Java version and vendor (for the About box). */
    public static String javaInfo() {
        return "Java " + System.getProperty("java.version", "?") + " from " +
            System.getProperty("java.vendor", "?");
    }

    /** This returns a line (ending in a newline) describing the virtual machine and its compiler (for the About box). */
    public static String jitInfo() {
        return "VM: " + System.getProperty("java.vm.name", "?") + " " +
            System.getProperty("java.vm.version", "") + " (" +
            System.getProperty("java.vm.info", "") + ")\n";
    }

    /**
     * This returns a one-line copyright notice for the product.
     *
     * @param productName e.g., "CoPlot"
     * @param sign if true, the copyright sign is used; else "(C)" (plain ASCII, for consoles)
     */
    public static String oneLineCopyright(String productName, boolean sign) {
        return productName + (sign? " \u00A9 " : " (C) ") + "its authors. All rights reserved.";
    }

    /** This prints the one-line copyright notice for the product to System.out. */
    public static void printCopyright(String productName) {
        System.out.println(oneLineCopyright(productName, false));
    }

    /**
     * This returns "" if the 'cohort' system property (the settings directory) is defined,
     * else an error message.
     */
    public static String cohortDirDefined() {
        String dir = System.getProperty("cohort");
        if (dir == null || dir.length() == 0)
            return "Error: the 'cohort' directory is not defined" + newline +
                "(start Java with -Dcohort=directory" + File.separator + ").";
        return "";
    }

    /**
     * The registration number passed on to CoStat goes through this.
     * It returns the number unchanged.
     */
    public static String v(String s) {
        return s;
    }

    // ------------------------------------------------------------------ errors

    /**
     * This keeps the first error.
     *
     * @return error if it isn't "", else newError
     */
    public static String setError(String error, String newError) {
        // Example: setError("a", "b") is "a" and setError("", "b") is "b".
        return error.length() > 0? error : newError;
    }

    /**
     * Like setError, but a new error gets the prefix (e.g., className + newline).
     *
     * @return error if it isn't "", else "" if newError is "", else prefix + newError
     */
    public static String setError2(String error, String prefix, String newError) {
        // An empty newError never gets the prefix, so callers may pass the result of any check.
        if (error.length() > 0 || newError.length() == 0)
            return error;
        return prefix + newError;
    }

    // ------------------------------------------------------------------ number formatting

    /** True for the missing value (&gt;= 1e295), NaN and infinities. */
    private static boolean isMv(double d) {
        // Only the positive side counts as missing: -1e300 is a value.
        return Double.isNaN(d) || Double.isInfinite(d) || d >= 1e295;
    }

    /** The text of a finite BigDecimal mantissa without trailing zeros (and no ".0"). */
    private static String plain(BigDecimal bd) {
        // Zero is answered directly so that a zero carrying a scale never comes out as text like
        // "0.000".
        if (bd.signum() == 0)
            return "0";
        bd = bd.stripTrailingZeros();
        // After stripping, 1200 becomes 12 with scale -2. Setting the scale back to 0 keeps the
        // text an integer.
        if (bd.scale() < 0)
            bd = bd.setScale(0);
        return bd.toPlainString();
    }

    /**
     * This formats d in a general way: at most digits significant digits, no trailing zeros
     * (so integral values have no ".0"), and scientific notation (e.g., "1.5e-7", "1e300") when
     * the value is very large or very small.
     * In a column (width &gt; 0), digits is also the most characters the text takes (the report
     * headers put that many dashes over the column, e.g., "---------" over gen(ms, 9, 10)),
     * and the text leaves at least one blank in front; where it must, it is rounded to fewer
     * digits (or written in scientific notation) to fit.
     *
     * @param d the value
     * @param digits the maximum number of significant digits (clipped to 1..30) and, if
     *    width &gt; 0, the maximum length of the text
     * @param width the result is right-justified to this width (0 = no padding)
     */
    public static String gen(double d, int digits, int width) {
        String s;
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            s = "" + d;
        } else if (d == 0) {
            s = "0";
        } else {
            int n = Math.max(1, Math.min(30, digits));
            // One character is kept free for the blank in front. digits itself is not clipped
            // here, unlike n.
            int most = width > 0? Math.min(digits, width - 1) : Integer.MAX_VALUE;
            s = genForm(d, n, false);
            // Example: gen(123456.789, 9, 10) gives "123456.789" (10 > 9 characters). The
            // scientific form is longer, so n drops to 8, giving " 123456.79".
            while (s.length() > most) {
                String sci = genForm(d, n, true);
                if (sci.length() < s.length())
                    s = sci;
                // With n at 1 the loop stops even if the text is still wider than most.
                if (s.length() <= most || n == 1)
                    break;
                s = genForm(d, --n, false);
            }
        }
        return right(s, width);
    }

    /**
     * The text of d (not 0) rounded to n significant digits: plain, or in scientific notation
     * if sci or if d is very large or very small.
     */
    private static String genForm(double d, int n, boolean sci) {
        // new BigDecimal(d) is the exact binary value, so the rounding starts from that and not
        // from the shortest decimal text. HALF_EVEN rounds 0.125 to 2 digits as 0.12.
        BigDecimal bd = new BigDecimal(d).round(new MathContext(n, RoundingMode.HALF_EVEN));
        // Example: 123.5 has precision 4 and scale 1, so exp is 4 - 1 - 1 = 2.
        int exp = bd.precision() - bd.scale() - 1; //power of 10 of the first digit
        // Plain text is used only for exp -4 to n-1. Example: 0.0001 is plain, 0.00001 gives
        // "1e-5".
        if (!sci && exp >= -4 && exp < n)
            return plain(bd);
        // Moving the point left by exp leaves a mantissa from 1 to below 10.
        return plain(bd.movePointLeft(exp)) + "e" + exp;
    }

    /** This formats i like gen(double, digits, width). */
    public static String gen(int i, int digits, int width) {
        return gen((double)i, digits, width);
    }

    /**
     * Like gen, but a missing value (&gt;= 1e295, NaN or infinite) gives mv.
     *
     * @param mv the text for a missing value (e.g., ".")
     */
    public static String genMv(double d, int digits, int width, String mv) {
        return isMv(d)? right(mv, width) : gen(d, digits, width);
    }

    /**
     * This formats d with a fixed number of decimal digits.
     *
     * @param d the value
     * @param decimals the number of digits after the decimal point (0 = no decimal point)
     * @param width the result is right-justified to this width (0 = no padding)
     * @param flag false in every caller; it has no effect
     * @param no0 if true, trailing 0's after the decimal point (and a bare ".") are removed
     */
    public static String fix(double d, int decimals, int width, boolean flag, boolean no0) {
        String s;
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            s = "" + d;
        } else {
            // Clipped so setScale gets a sane scale; 300 decimals covers the smallest doubles in
            // plain text.
            decimals = Math.max(0, Math.min(300, decimals));
            // Rounds the exact binary value. Example: fix(2.675, 2, ...) gives "2.67", because
            // that double is slightly below 2.675.
            BigDecimal bd = new BigDecimal(d).setScale(decimals, RoundingMode.HALF_EVEN);
            if (bd.signum() == 0)
                bd = bd.abs(); //no "-0.00"
            s = bd.toPlainString();
            if (no0)
                s = removeTrailingZeros(s);
        }
        return right(s, width);
    }

    /** This removes trailing 0's after a decimal point, and then a trailing ".". */
    private static String removeTrailingZeros(String s) {
        // Without a point the zeros are part of the integer, e.g., "100" must not become "1".
        if (s.indexOf('.') < 0)
            return s;
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == '0')
            end--;
        if (end > 0 && s.charAt(end - 1) == '.')
            end--;
        return s.substring(0, end);
    }

    /**
     * This formats d in scientific notation with decimals digits in the mantissa,
     * e.g., "1.230e+001" or, with no0, "1.23e1".
     *
     * @param width the result is right-justified to this width (0 = no padding)
     * @param no0 if true, trailing 0's of the mantissa are removed and the exponent is written
     *    plainly
     */
    public static String sci(double d, int decimals, int width, boolean no0) {
        return right(expForm(d, decimals, 1, no0, false), width);
    }

    /**
     * This formats d in engineering notation (the exponent is a multiple of 3),
     * e.g., "12.300e+000" or, with no0, "12.3".
     *
     * @param width the result is right-justified to this width (0 = no padding)
     * @param no0 if true, trailing 0's of the mantissa are removed and the exponent is written
     *    plainly (and left off if it is 0)
     */
    public static String eng(double d, int decimals, int width, boolean no0) {
        return right(expForm(d, decimals, 3, no0, true), width);
    }

    /** The shared code of sci and eng. */
    private static String expForm(double d, int decimals, int expStep, boolean no0,
            boolean dropExp0) {
        if (Double.isNaN(d) || Double.isInfinite(d))
            return "" + d;
        decimals = Math.max(0, Math.min(300, decimals));
        int exp = 0;
        BigDecimal bd = new BigDecimal(d);
        BigDecimal m;
        if (d == 0) {
            m = BigDecimal.ZERO.setScale(decimals);
        } else {
            exp = bd.precision() - bd.scale() - 1;
            // Floors to a multiple of expStep. Example for eng: 0.5 has exp -1, which becomes -3,
            // giving "500.000e-003".
            exp = (int)Math.floor(exp / (double)expStep) * expStep;
            m = bd.movePointLeft(exp).setScale(decimals, RoundingMode.HALF_EVEN);
            //rounding may give 10.0 (sci) or 1000.0 (eng)
            if (m.abs().compareTo(BigDecimal.TEN.pow(expStep)) >= 0) {
                exp += expStep;
                m = bd.movePointLeft(exp).setScale(decimals, RoundingMode.HALF_EVEN);
            }
        }
        String ms = m.toPlainString();
        if (no0) {
            ms = removeTrailingZeros(ms);
            if (dropExp0 && exp == 0)
                return ms;
            return ms + "e" + exp;
        }
        // The sign is always written and the exponent is padded to 3 digits, e.g., "e-005".
        return ms + "e" + (exp < 0? "-" : "+") + zeroPad("" + Math.abs(exp), 3);
    }

    /**
     * This returns the shortest text which reads back as exactly d.
     *
     * @param mv the text for a missing value (&gt;= 1e295, NaN or infinite)
     */
    public static String completeDouble(double d, String mv) {
        if (isMv(d))
            return mv;
        // Below 1e15 a whole value converts to long exactly and prints without Java's ".0" or "E"
        // forms.
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return "" + (long)d;
        return javaToE("" + d);
    }

    /**
     * This returns the shortest text which reads back as exactly f.
     *
     * @param mv the text for a missing value (&gt;= 1e31, NaN or infinite)
     */
    public static String completeFloat(float f, String mv) {
        // The float missing value is 1e32, so the threshold here is 1e31 rather than 1e295.
        if (Float.isNaN(f) || Float.isInfinite(f) || f >= 1e31f)
            return mv;
        if (f == Math.rint(f) && Math.abs(f) < 1e7f)
            return "" + (long)f;
        return javaToE("" + f);
    }

    /** This changes Java's "1.0E-5" style to "1e-5". */
    private static String javaToE(String s) {
        int po = s.indexOf('E');
        if (po < 0)
            return s;
        String mantissa = s.substring(0, po);
        // Example: "1.0E-5" becomes "1e-5" and "1.5E-7" becomes "1.5e-7".
        if (mantissa.endsWith(".0"))
            mantissa = mantissa.substring(0, mantissa.length() - 2);
        return mantissa + "e" + s.substring(po + 1);
    }

    /**
     * This returns i as text.
     *
     * @param mv the text for a missing value (&gt;= 2000000000)
     */
    public static String completeInt(int i, String mv) {
        return i >= BigInt? mv : "" + i;
    }

    /**
     * This returns i as a Java hexadecimal literal ("0x" and uppercase digits, 0-padded to
     * digits), so that toInt, toDouble and macros read it back (e.g., colors not in the palette).
     * Negative numbers appear as their two's complement.
     */
    public static String hexString(int i, int digits) {
        // Negative values give all 8 digits, e.g., -1 gives "0xFFFFFFFF". parseInt maps this back
        // to -1.
        return "0x" + zeroPad(Integer.toHexString(i).toUpperCase(), digits);
    }

    /** This returns the 16 bits of i as uppercase hexadecimal text, 0-padded to digits. */
    public static String hexString(short i, int digits) {
        return hexString(i & 0xFFFF, digits);
    }

    /**
     * This returns i as text in the radix, 0-padded to at least minDigits.
     * A negative value gets the "-" before the padded digits.
     */
    public static String intToString(int i, int minDigits, int radix) {
        return longToString(i, minDigits, radix);
    }

    /**
     * This returns l as text in the radix (uppercase letters), 0-padded to at least minDigits.
     * A negative value gets the "-" before the padded digits.
     */
    public static String longToString(long l, int minDigits, int radix) {
        String s = Long.toString(Math.abs(l), radix).toUpperCase();
        // Math.abs(Long.MIN_VALUE) is still negative, so the digits come from Long.toString with
        // its "-" dropped.
        if (l == Long.MIN_VALUE)
            s = Long.toString(l, radix).substring(1).toUpperCase();
        s = zeroPad(s, minDigits);
        return l < 0? "-" + s : s;
    }

    // ------------------------------------------------------------------ parsing

    /**
     * This parses a double (leading and trailing white space is ignored).
     * Text that isn't a plain number may be a date, a time or degrees (see dateTimeDegrees).
     *
     * @return the value, or 1e300 for empty, bad, NaN or infinite text
     */
    public static double toDouble(String s) {
        if (s == null)
            return BigDouble;
        s = s.trim();
        if (s.length() == 0)
            return BigDouble;
        //colors are written as their Color2 names (e.g., Color2.red4; upper case in Text tags)
        if (s.regionMatches(true, 0, "Color2.", 0, 7))
            return Color2.nameToInt(s);
        // parseInt's failure value 2000000000 is turned into the double missing value here.
        if (s.regionMatches(true, 0, "0x", 0, 2)) {
            int i = parseInt(s, 16);
            return i == BigInt? BigDouble : i;
        }
        //no Java type suffixes, hex or words (NaN, Infinity)
        char last = s.charAt(s.length() - 1);
        // Ending in a digit or '.' keeps Java suffixes ("1d", "2f") and the words NaN and Infinity
        // from Double.parseDouble. Dates and times that end in a digit fail the parse and go on
        // below.
        if ((last >= '0' && last <= '9') || last == '.') {
            try {
                double d = Double.parseDouble(s);
                return Double.isNaN(d) || Double.isInfinite(d)? BigDouble : d;
            } catch (Exception e) {
            }
        }
        // Also reached for text ending in a digit that Double.parseDouble rejected, e.g.,
        // "1998-1-2" or "3:45".
        return dateTimeDegrees(s);
    }

    /**
     * toDouble's reader for text that isn't a plain number:
     * degrees, e.g., 18\u00b045'16.0" (to 18.7544444444444; a trailing S or W makes it negative),
     * a date, e.g., 1998-1-2 or (in the getSlashDateFormat order) 1/2/1998, to the Julian date
     * (days since 1899-12-30, e.g., 35797, as ymdhms3ToJulian), perhaps followed by a time,
     * or a time, e.g., 3:45:50.2 or 3:45 pm, to seconds since midnight (e.g., 13550.2).
     * Two-digit slash date years are 1950 - 2049 (as in Format.date).
     *
     * @param s trimmed, not empty text
     * @return the value, or 1e300 if s is none of these
     */
    private static double dateTimeDegrees(String s) {
        try {
            int po = s.indexOf('\u00b0');
            // po > 0 requires a number in front of the degree sign.
            if (po > 0) {
                double sign = s.charAt(0) == '-'? -1 : 1;
                char last = Character.toUpperCase(s.charAt(s.length() - 1));
                if ("NSEW".indexOf(last) >= 0) {
                    if (last == 'S' || last == 'W')
                        sign = -sign;
                    s = s.substring(0, s.length() - 1).trim();
                }
                // Example: 18°45'16.0" is 18 + 45/60 + 16/3600 = 18.7544444444444.
                double d = Math.abs(Double.parseDouble(s.substring(0, po)));
                String rest = s.substring(po + 1).trim();
                po = rest.indexOf('\'');
                if (po >= 0) {
                    d += Double.parseDouble(rest.substring(0, po)) / 60;
                    rest = rest.substring(po + 1).trim();
                }
                // After the minutes, only seconds ending in '"' may follow; anything else makes
                // the text missing.
                if (rest.endsWith("\""))
                    d += Double.parseDouble(rest.substring(0, rest.length() - 1)) / 3600;
                else if (rest.length() > 0)
                    return BigDouble;
                return Double.isNaN(d) || Double.isInfinite(d)? BigDouble : sign * d;
            }

            //the date part (if any) is before the first space
            String t = s.toLowerCase();
            double julian = BigDouble; //no date
            // A '-' or '/' at index 0 doesn't make a date, so text with a leading minus isn't
            // split as one.
            boolean slash = t.indexOf('/') > 0;
            if (slash || t.indexOf('-') > 0) {
                po = t.indexOf(' ');
                // The -1 keeps empty trailing parts: "1/2/" has 3 parts and fails in
                // Integer.parseInt("").
                String part[] = (po < 0? t : t.substring(0, po)).split(slash? "/" : "-", -1);
                t = po < 0? "" : t.substring(po + 1).trim();
                if (part.length != 3)
                    return BigDouble;
                int ymd[] = {Integer.parseInt(part[0]), Integer.parseInt(part[1]), 
                    Integer.parseInt(part[2]), 0, 0, 0, 0};
                if (slash) { //m/d/y or d/m/y
                    // Two-digit years: "49" becomes 2049 and "50" becomes 1950. Three or more
                    // digits are used as written, so "098" is year 98.
                    int y = ymd[2] + (part[2].length() > 2? 0 : ymd[2] < 50? 2000 : 1900);
                    // The order matters: y is taken before ymd[2] is overwritten, and the month is
                    // parsed again from part. Example: 1/2/1998 in month/day/year is 1998-1-2.
                    ymd[2] = ymd[slashDateFormat == 1? 0 : 1];
                    ymd[1] = Integer.parseInt(part[slashDateFormat == 1? 1 : 0]);
                    ymd[0] = y;
                }
                // Only 1..12 and 1..31 are checked. A day past the month's end, e.g., 1998-2-31,
                // runs on into the next month in ymdhms3ToJulian.
                if (ymd[1] < 1 || ymd[1] > 12 || ymd[2] < 1 || ymd[2] > 31)
                    return BigDouble;
                julian = ymdhms3ToJulian(ymd);
                if (t.length() == 0)
                    return julian;
            }

            //the time: hours:minutes[:seconds] [am|pm]
            boolean am = t.endsWith("am"), pm = t.endsWith("pm");
            if (am || pm) 
                t = t.substring(0, t.length() - 2).trim();
            String hms[] = t.split(":", -1);
            if (hms.length < 2 || hms.length > 3)
                return BigDouble;
            int h = Integer.parseInt(hms[0]), m = Integer.parseInt(hms[1]);
            double sec = hms.length == 3? Double.parseDouble(hms[2]) : 0;
            // Hour 24 is accepted. The negated test also rejects NaN seconds.
            if (h < 0 || h > 24 || m < 0 || m > 59 || !(sec >= 0 && sec < 60))
                return BigDouble;
            if (am || pm)
                h = h % 12 + (pm? 12 : 0);
            sec += h * 3600 + m * 60;
            // Example: "1998-1-2 12:00" gives 35797.5.
            return julian == BigDouble? sec : julian + sec / 86400;
        } catch (Exception e) {
            return BigDouble;
        }
    }

    /**
     * This parses a float.
     *
     * @return the value, or 1e32 (the float missing value) for empty or bad text
     *    or values out of range
     */
    public static float toFloat(String s) {
        double d = toDouble(s);
        return d >= 1e295 || Math.abs(d) > Float.MAX_VALUE? 1e32f : (float)d;
    }

    /**
     * This parses an int (leading and trailing white space is ignored).
     *
     * @return the value, or 2000000000 for empty text, bad text or non-integer values
     */
    public static int toInt(String s) {
        //colors are written as their Color2 names (e.g., Color2.red4)
        if (s != null && s.trim().startsWith("Color2."))
            return Color2.nameToInt(s.trim());
        if (s != null && s.trim().regionMatches(true, 0, "0x", 0, 2))
            return parseInt(s, 16);
        return parseInt(s, 10);
    }

    /**
     * This parses an int in the radix (e.g., 16 for hexadecimal, with or without "0x").
     *
     * @return the value, or 2000000000 for empty or bad text
     */
    public static int parseInt(String s, int radix) {
        if (s == null)
            return BigInt;
        s = s.trim();
        boolean hex = radix == 16 && s.regionMatches(true, 0, "0x", 0, 2);
        if (hex)
            s = s.substring(2);
        try {
            long l = Long.parseLong(s, radix);
            // Hex values from 0x80000000 to 0xFFFFFFFF wrap to negative ints, so hexString output
            // reads back. Other values beyond the int range make toIntExact throw, giving
            // 2000000000.
            return hex && l > Integer.MAX_VALUE && l <= 0xFFFFFFFFL? (int)l : Math.toIntExact(l);
        } catch (Exception e) {
            return BigInt;
        }
    }

    /**
     * This parses a long.
     *
     * @return the value, or Long.MAX_VALUE (the long missing value) for empty or bad text
     */
    public static long toLong(String s) {
        if (s == null)
            return Long.MAX_VALUE;
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * This quickly parses text which is just digits (e.g., the n of "n*value"),
     * with an optional leading '-'.
     *
     * @return the value, or 2000000000 if s is empty, has another character or is too big
     */
    public static int simpleToInt(String s) {
        int n = s.length();
        int po = n > 0 && s.charAt(0) == '-'? 1 : 0;
        // At most 10 digits, so the long below can't overflow. "" and "-" alone give 2000000000.
        if (po >= n || n - po > 10)
            return BigInt;
        long l = 0;
        for (int i = po; i < n; i++) {
            char ch = s.charAt(i);
            if (ch < '0' || ch > '9')
                return BigInt;
            l = l * 10 + (ch - '0');
        }
        if (po == 1)
            l = -l;
        // Example: "2147483648" gives 2000000000.
        return l > Integer.MAX_VALUE || l < Integer.MIN_VALUE? BigInt : (int)l;
    }

    /**
     * This parses a boolean, e.g., from a macro argument.
     *
     * @return true for "true" (any case) or "1" (white space is ignored), else false
     */
    public static boolean toBoolean(String s) {
        if (s == null)
            return false;
        s = s.trim();
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    /**
     * This is a quick test of whether s looks like a number: after trimming, it starts with a
     * digit, or a sign or '.' followed by a digit.
     */
    public static boolean probablyNumber(String s) {
        s = s.trim();
        int po = 0;
        // Example: "-.5" and "+3" count; "." and "-x" don't.
        if (po < s.length() && (s.charAt(po) == '-' || s.charAt(po) == '+'))
            po++;
        if (po < s.length() && s.charAt(po) == '.')
            po++;
        return po < s.length() && isDigit(s.charAt(po));
    }

    // ------------------------------------------------------------------ bigger and smaller

    /** The step values of bigger/smaller within a decade. */
    private static final double[] Steps125 = {1, 2, 5};
    /** The step values of bigger15/smaller15 within a decade. */
    private static final double[] Steps15 = {1, 1.5, 2, 3, 4, 5, 6, 8};
    /** The steps of biggerAngle/smallerAngle (degrees). */
    private static final double[] Angles = {0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 60, 75, 90,
        120, 135, 150, 180, 225, 270, 315, 360};

    /**
     * This returns the next value in the series (steps per decade) greater than d (d &gt; 0).
     */
    private static double nextUp(double d, double[] steps) {
        // Example: d = 7 has no larger step in its decade, so the next decade gives 10.
        double decade = Math.pow(10, Math.floor(Math.log10(d)));
        for (int k = 0; k < 3; k++) {
            for (int i = 0; i < steps.length; i++) {
                double v = steps[i] * decade;
                // The 1e-9 margin makes a value already on a step (up to rounding) move to the
                // next step, e.g., 2 goes to 5.
                if (v > d * (1 + 1e-9))
                    return v;
            }
            decade *= 10;
        }
        // Only reached if no step in three decades is larger.
        return d * 10;
    }

    /**
     * This returns the next value in the series (steps per decade) less than d (d &gt; 0).
     */
    private static double nextDown(double d, double[] steps) {
        // Starts one decade up and walks down. Example: d = 1 finds nothing in 10 to 50 or in 1 to
        // 5, and returns 0.5.
        double decade = Math.pow(10, Math.floor(Math.log10(d)) + 1);
        for (int k = 0; k < 3; k++) {
            for (int i = steps.length - 1; i >= 0; i--) {
                double v = steps[i] * decade;
                if (v < d * (1 - 1e-9))
                    return v;
            }
            decade /= 10;
        }
        return d / 10;
    }

    /** Steps d up (sign aware) in the series; 0 goes to 1. */
    private static double stepUp(double d, double[] steps) {
        if (d == 0) return 1;
        return d > 0? nextUp(d, steps) : -nextDown(-d, steps);
    }

    /** Steps d down (sign aware) in the series; 0 goes to -1. */
    private static double stepDown(double d, double[] steps) {
        // Example: stepDown(-2) is -stepUp(2) = -5.
        return -stepUp(-d, steps);
    }

    /**
     * For "+" buttons: this returns the next larger value in the 1, 2, 5, 10, ... series.
     *
     * @param s the current text
     * @return the new text (s itself if s isn't a number)
     */
    public static String bigger(String s) {
        double d = toDouble(s);
        // 13 significant digits round off the error of steps[i] * decade for small decades.
        return d >= 1e295? s : gen(stepUp(d, Steps125), 13, 0);
    }

    /**
     * For "-" buttons: this returns the next smaller value in the 1, 2, 5, 10, ... series.
     *
     * @param s the current text
     * @return the new text (s itself if s isn't a number)
     */
    public static String smaller(String s) {
        double d = toDouble(s);
        return d >= 1e295? s : gen(stepDown(d, Steps125), 13, 0);
    }

    /**
     * Like bigger, but text which isn't a number gives def (as text).
     */
    public static String biggerDef(String s, double def) {
        double d = toDouble(s);
        return d >= 1e295? gen(def, 13, 0) : gen(stepUp(d, Steps125), 13, 0);
    }

    /**
     * Like smaller, but text which isn't a number gives def (as text).
     */
    public static String smallerDef(String s, double def) {
        double d = toDouble(s);
        return d >= 1e295? gen(def, 13, 0) : gen(stepDown(d, Steps125), 13, 0);
    }

    /**
     * This returns the next larger value in the 1, 1.5, 2, 3, 4, 5, 6, 8, 10, ... series
     * (e.g., for grid sizes).
     *
     * @return the new text (s itself if s isn't a number)
     */
    public static String bigger15(String s) {
        double d = toDouble(s);
        return d >= 1e295? s : gen(stepUp(d, Steps15), 13, 0);
    }

    /**
     * This returns the next smaller value in the 1, 1.5, 2, 3, 4, 5, 6, 8, 10, ... series.
     *
     * @return the new text (s itself if s isn't a number)
     */
    public static String smaller15(String s) {
        double d = toDouble(s);
        return d >= 1e295? s : gen(stepDown(d, Steps15), 13, 0);
    }

    /**
     * For angle "+" buttons: the next larger standard angle (0, 5, 10, ... 45, 60, 75, 90, 120,
     * ... 360 degrees; negative angles mirror these). Angles at or above 360 give 360.
     *
     * @return the new text (s itself if s isn't a number)
     */
    public static String biggerAngle(String s) {
        double d = toDouble(s);
        if (d >= 1e295)
            return s;
        return gen(angleUp(d), 13, 0);
    }

    /**
     * For angle "-" buttons: the next smaller standard angle (see biggerAngle).
     * Angles at or below -360 give -360.
     *
     * @return the new text (s itself if s isn't a number)
     */
    public static String smallerAngle(String s) {
        double d = toDouble(s);
        if (d >= 1e295)
            return s;
        // Mirrored through angleUp. Example: smallerAngle("400") gives 360, and
        // smallerAngle("-400") gives -360.
        return gen(-angleUp(-d), 13, 0);
    }

    /** The next larger standard angle. */
    private static double angleUp(double d) {
        if (d >= 0) {
            for (int i = 0; i < Angles.length; i++)
                if (Angles[i] > d + 1e-9)
                    return Angles[i];
            return 360;
        }
        for (int i = Angles.length - 1; i >= 0; i--)
            if (-Angles[i] > d + 1e-9)
                return -Angles[i];
        // Only reached when d is within 1e-9 below 0.
        return 0;
    }

    /**
     * For int "+" buttons: this parses s (bad text gives def), adds step and keeps the result
     * within min..max.
     */
    public static String biggerInt(int min, int max, int def, int step, String s) {
        int i = toInt(s);
        if (i >= BigInt)
            i = def;
        // The sum is a long so that adding step near Integer.MAX_VALUE can't wrap before the clip.
        long l = (long)i + step;
        return "" + Math.max(min, Math.min(max, l));
    }

    /**
     * For int "-" buttons: this parses s (bad text gives def), subtracts step and keeps the
     * result within min..max.
     */
    public static String smallerInt(int min, int max, int def, int step, String s) {
        return biggerInt(min, max, def, -step, s);
    }

    /**
     * For "+" buttons of double values: this parses s (bad text gives def) and moves it up to the
     * next multiple of step.
     *
     * @param def the value used if s isn't a number
     * @param step the increment (if not &gt; 0, 1 is used)
     * @param s the current text
     */
    public static String biggerDouble(double def, double step, String s) {
        double d = toDouble(s);
        if (d >= 1e295)
            d = def;
        if (!(step > 0) || step >= 1e295)
            step = 1;
        // Example with step 0.5: "1.2" gives 1.5, and "1.5" gives 2. The 1e-9 moves a value
        // already on a multiple a full step.
        d = (Math.floor(d / step + 1e-9) + 1) * step;
        return gen(d, 13, 0);
    }

    /**
     * For "-" buttons of double values: this parses s (bad text gives def) and moves it down to
     * the next multiple of step.
     *
     * @param def the value used if s isn't a number
     * @param step the decrement (if not &gt; 0, 1 is used)
     * @param s the current text
     */
    public static String smallerDouble(double def, double step, String s) {
        double d = toDouble(s);
        if (d >= 1e295)
            d = def;
        if (!(step > 0) || step >= 1e295)
            step = 1;
        // Example with step 0.5: "1.5" gives 1, and "1.2" gives 1.
        d = (Math.ceil(d / step - 1e-9) - 1) * step;
        return gen(d, 13, 0);
    }

    /**
     * This increases the leading significant digit of s by 1 (e.g., 2 to 3, 0.9 to 1, 9 to 10)
     * and keeps the result at or below max. Text which isn't a positive number gives def.
     */
    public static String oneDigitBigger(int max, double def, String s) {
        double d = toDouble(s);
        // The negated test catches 0, negatives and NaN.
        if (d >= 1e295 || !(d > 0))
            return gen(def, 13, 0);
        double decade = Math.pow(10, Math.floor(Math.log10(d)));
        double digit = Math.floor(d / decade + 1e-9);
        // Example: 0.9 has decade 0.1 and digit 9, giving 1. 2.5 gives 3.
        return gen(Math.min(max, (digit + 1) * decade), 13, 0);
    }

    /**
     * This decreases the leading significant digit of s by 1 (e.g., 3 to 2, 1 to 0.9, 10 to 9)
     * and keeps the result at or above min. Text which isn't a positive number gives def.
     */
    public static String oneDigitSmaller(double min, double def, String s) {
        double d = toDouble(s);
        if (d >= 1e295 || !(d > 0))
            return gen(def, 13, 0);
        double decade = Math.pow(10, Math.floor(Math.log10(d)));
        double digit = Math.ceil(d / decade - 1e-9);
        // A leading 1 drops to 9 of the decade below. Example: 1 gives 0.9, 1.5 gives 1, and 10
        // gives 9.
        double v = digit <= 1? 0.9 * decade : (digit - 1) * decade;
        return gen(Math.max(min, v), 13, 0);
    }

    // ------------------------------------------------------------------ safe String operations

    /**
     * A safe charAt.
     *
     * @return the character at index, or '\0' if index is out of range
     */
    public static char charAt(String s, int index) {
        return index < 0 || index >= s.length()? '\0' : s.charAt(index);
    }

    /**
     * A safe substring (start is clipped to 0..length, end to start..length).
     */
    public static String substring(String s, int start, int end) {
        int n = s.length();
        start = Math.max(0, Math.min(n, start));
        end = Math.max(start, Math.min(n, end));
        return s.substring(start, end);
    }

    /**
     * This returns length characters of s starting at start (clipped to the string).
     */
    public static String copy(String s, int start, int length) {
        if (length <= 0)
            return "";
        // (long) keeps start + length from wrapping when length is near Integer.MAX_VALUE.
        return substring(s, start, (int)Math.max(Integer.MIN_VALUE,
            Math.min(Integer.MAX_VALUE, (long)start + length)));
    }

    /**
     * This removes length characters of s starting at start (clipped to the string).
     */
    public static String delete(String s, int start, int length) {
        int n = s.length();
        if (length <= 0 || start >= n)
            return s;
        // end comes from the unclipped start. Example: delete("abc", -1, 2) removes only "a".
        int end = (int)Math.max(0, Math.min(n, (long)start + length));
        start = Math.max(0, start);
        return end <= start? s : s.substring(0, start) + s.substring(end);
    }

    /**
     * This replaces length characters of s starting at start (clipped) with replacement.
     */
    public static String replace(String s, int start, int length, String replacement) {
        int n = s.length();
        int end = (int)Math.max(0, Math.min(n, (long)start + Math.max(0, length)));
        start = Math.max(0, Math.min(n, start));
        end = Math.max(start, end);
        return s.substring(0, start) + replacement + s.substring(end);
    }

    /**
     * This inserts ins into s at position (clipped to 0..s.length()).
     *
     * @param ins the text to be inserted
     * @param s the text which receives ins
     * @param position where ins goes
     */
    public static String insert(String ins, String s, int position) {
        position = Math.max(0, Math.min(s.length(), position));
        return s.substring(0, position) + ins + s.substring(position);
    }

    /**
     * This replaces every occurrence of find (literal text, not a regex) with replacement.
     * An empty find changes nothing.
     */
    public static String replaceAll(String s, String find, String replacement) {
        if (find.length() == 0)
            return s;
        // String.replace is literal, so regex characters in find need no escaping.
        return s.replace(find, replacement);
    }

    /** This replaces every character find with replacement. */
    public static String replaceAll(String s, char find, char replacement) {
        return s.replace(find, replacement);
    }

    /**
     * If s starts with prefix (ignoring case), the prefix is replaced by replacement.
     */
    public static String ucStartsWithReplace(String s, String prefix, String replacement) {
        if (s.toUpperCase().startsWith(prefix.toUpperCase()))
            return replacement + s.substring(prefix.length());
        return s;
    }

    /** This returns s without trailing white space. */
    public static String trimEnd(String s) {
        int end = s.length();
        while (end > 0 && isWhite(s.charAt(end - 1)))
            end--;
        return s.substring(0, end);
    }

    /** This returns s up to (not including) the first '\0'. */
    public static String ASCIIZToString(String s) {
        int po = s.indexOf('\0');
        return po < 0? s : s.substring(0, po);
    }

    /** This returns a String with n copies of c (n &lt;= 0 gives ""). */
    public static String makeString(char c, int n) {
        if (n <= 0)
            return "";
        char[] ar = new char[n];
        java.util.Arrays.fill(ar, c);
        return new String(ar);
    }

    /** This left-justifies s: spaces are added on the right up to width (s is never cut). */
    public static String left(String s, int width) {
        return s.length() >= width? s : s + makeString(' ', width - s.length());
    }

    /** This right-justifies s: spaces are added on the left up to width (s is never cut). */
    public static String right(String s, int width) {
        return s.length() >= width? s : makeString(' ', width - s.length()) + s;
    }

    /** This centers s: spaces are added on both sides up to width (s is never cut). */
    public static String center(String s, int width) {
        int extra = width - s.length();
        if (extra <= 0)
            return s;
        return makeString(' ', extra / 2) + s + makeString(' ', extra - extra / 2);
    }

    /** This left-justifies s in, and cuts it to, exactly width characters. */
    public static String exactlyLeft(String s, int width) {
        return substring(left(s, width), 0, width);
    }

    /** This right-justifies s in, and cuts it to, exactly width characters. */
    public static String exactlyRight(String s, int width) {
        return substring(right(s, width), 0, width);
    }

    /** This centers s in, and cuts it to, exactly width characters. */
    public static String exactlyCenter(String s, int width) {
        return substring(center(s, width), 0, width);
    }

    /**
     * This aligns s in exactly width characters.
     *
     * @param alignment 0 = left, 1 = center, 2 = right
     */
    public static String exactlyAlign(String s, int width, int alignment) {
        if (alignment == 1) return exactlyCenter(s, width);
        if (alignment == 2) return exactlyRight(s, width);
        return exactlyLeft(s, width);
    }

    /** This left-pads s with 0's to width. */
    public static String zeroPad(String s, int width) {
        return s.length() >= width? s : makeString('0', width - s.length()) + s;
    }

    /**
     * This breaks lines (at spaces where possible) so that no line is longer than width.
     */
    public static String notTooWide(String s, int width) {
        if (width <= 0)
            return s;
        StringBuilder sb = new StringBuilder();
        // Existing lines are joined with '\n', but the breaks added below use newline.
        String lines[] = s.split("\n", -1);
        for (int li = 0; li < lines.length; li++) {
            if (li > 0)
                sb.append('\n');
            String line = lines[li];
            while (line.length() > width) {
                // A space at or before width is the break. With none, the line is cut hard at
                // width.
                int po = line.lastIndexOf(' ', width);
                if (po <= 0) po = width;
                sb.append(trimEnd(line.substring(0, po)) + newline);
                // The trim drops the spaces at the break from the start of the next piece.
                line = line.substring(po).trim();
            }
            sb.append(line);
        }
        return sb.toString();
    }

    /** This returns the position of the first c in s (s.length() if there is none). */
    public static int chunkPo(String s, char c) {
        int po = s.indexOf(c);
        return po < 0? s.length() : po;
    }

    /** This returns the part of s before po (see chunkPo). */
    public static String chunkString(String s, int po) {
        return substring(s, 0, po);
    }

    /** This returns the part of s after po (see chunkPo), "" if none. */
    public static String chunkRemainder(String s, int po) {
        // With po at s.length() (no c found), the remainder is "".
        return substring(s, po + 1, s.length());
    }

    /**
     * This returns the index of s in array (starting at from), or -1 if not found.
     */
    public static int indexOf(String[] array, String s, int from) {
        if (array == null)
            return -1;
        for (int i = Math.max(0, from); i < array.length; i++)
            if (array[i] != null && array[i].equals(s))
                return i;
        return -1;
    }

    // ------------------------------------------------------------------ quotes

    /**
     * This returns s as a Java string literal: in double quotes, with \, " , newline and return
     * escaped with a backslash. It reads back (e.g., in macros) as s.
     */
    public static String quote(String s) {
        return "\"" + addSlashToQuotes(s) + "\"";
    }

    /**
     * This escapes \, " , newline and return with a backslash (as quote does, but without the
     * surrounding quotes).
     */
    public static String addSlashToQuotes(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 8);
        int n = s.length();
        for (int i = 0; i < n; i++) {
            char ch = s.charAt(i);
            if (ch == '\\' || ch == '"') sb.append('\\').append(ch);
            else if (ch == '\n') sb.append("\\n");
            else if (ch == '\r') sb.append("\\r");
            else sb.append(ch);
        }
        return sb.toString();
    }

    /** This returns s with internal double quotes doubled (CSV style); callers add the surrounding quotes. */
    public static String doubleQuotes(String s) {
        return doubleChar(s, '"');
    }

    /**
     * This reads a CSV item: the double quotes around quoted text are removed, and a doubled
     * quote ("") within quoted text becomes one quote (e.g., "a ""b""" gives a "b").
     */
    public static String removeDoubledQuotes(String s) {
        if (s.indexOf('"') < 0)
            return s;
        StringBuilder sb = new StringBuilder(s.length());
        boolean inQuotes = false;
        int n = s.length();
        for (int i = 0; i < n; i++) {
            char ch = s.charAt(i);
            if (ch != '"') {
                sb.append(ch);
            } else if (inQuotes && i + 1 < n && s.charAt(i + 1) == '"') {
                sb.append('"');
                i++;
            } else {
                inQuotes = !inQuotes;
            }
        }
        return sb.toString();
    }

    /** This doubles every c in s. */
    public static String doubleChar(String s, char c) {
        // Example: a"b becomes a""b.
        return s.replace("" + c, "" + c + c);
    }

    /** This changes every doubled c in s back to one c (the inverse of doubleChar). */
    public static String unDoubleChar(String s, char c) {
        return s.replace("" + c + c, "" + c);
    }

    // ------------------------------------------------------------------ characters

    /** This tests for white space (space, tab, newline, ... and other characters &lt;= ' '). */
    public static boolean isWhite(char ch) {
        // '\0' is excluded from the control range; trimEnd and notTooWide depend on this.
        return ch <= ' ' && ch != '\0' || Character.isWhitespace(ch);
    }

    /** This tests for '0'..'9'. */
    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    /** This tests for a letter. */
    public static boolean isLetter(char ch) {
        return Character.isLetter(ch);
    }

    /** This tests for a digit or a letter. */
    public static boolean isDigitLetter(char ch) {
        return isDigit(ch) || isLetter(ch);
    }

    /** This tests whether s is a valid Java identifier. */
    public static boolean isIdentifier(String s) {
        if (s.length() == 0 || !Character.isJavaIdentifierStart(s.charAt(0)))
            return false;
        for (int i = 1; i < s.length(); i++)
            if (!Character.isJavaIdentifierPart(s.charAt(i)))
                return false;
        return true;
    }

    /**
     * This returns the uppercase form of ch, including the accented Latin-1 letters
     * (e.g., a-grave to A-grave). Characters whose uppercase form is outside Latin-1
     * (e.g., y-umlaut) stay as they are.
     */
    public static char fancyToUpperCase(char ch) {
        char uc = Character.toUpperCase(ch);
        return ch < 256 && uc >= 256? ch : uc;
    }

    /**
     * This compares s1 and s2 ignoring case (see fancyToUpperCase); ties are broken by
     * s1.compareTo(s2).
     *
     * @return a negative number, 0 or a positive number
     */
    public static int fancyCompareTo(String s1, String s2) {
        int n = Math.min(s1.length(), s2.length());
        for (int i = 0; i < n; i++) {
            // Example: fancyCompareTo("b", "A") is 'B' - 'A' = 1. Case only decides after equal
            // upper-case text of equal length.
            int diff = fancyToUpperCase(s1.charAt(i)) - fancyToUpperCase(s2.charAt(i));
            if (diff != 0)
                return diff;
        }
        if (s1.length() != s2.length())
            return s1.length() - s2.length();
        return s1.compareTo(s2);
    }

    // ------------------------------------------------------------------ bytes and files

    /** This returns the chars of s as bytes (ISO-8859-1, one byte per char). */
    public static byte[] getBytes(String s) {
        // Chars above 255 can't be mapped and become '?'.
        return s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** This makes a String from bytes (ISO-8859-1, one char per byte); the range is clipped. */
    public static String newString(byte[] bytes, int offset, int length) {
        offset = Math.max(0, Math.min(bytes.length, offset));
        // Clipped so that a bad offset or length gives a shorter or empty String instead of an
        // exception.
        length = Math.max(0, Math.min(bytes.length - offset, length));
        return new String(bytes, offset, length, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * This reads a whole file (ISO-8859-1).
     *
     * @return {error ("" if none), contents ("" if error)}
     */
    public static String[] readFromFile(String fileName) {
        try (FileInputStream in = new FileInputStream(fileName)) {
            return new String[]{"", new String(in.readAllBytes(),
                java.nio.charset.StandardCharsets.ISO_8859_1)};
        } catch (Exception e) {
            return new String[]{"String2.readFromFile: " + e.toString(), ""};
        }
    }

    /**
     * This writes contents to a file (ISO-8859-1), replacing any earlier file.
     *
     * @return "" if no error, else an error message
     */
    public static String writeToFile(String fileName, String contents) {
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            out.write(getBytes(contents));
            return "";
        } catch (Exception e) {
            return "String2.writeToFile: " + e.toString();
        }
    }

    // ------------------------------------------------------------------ compact int strings

    /**
     * This makes a compact String key from ar[0..n-1]: one char per value.
     */
    public static String intArrayToCompactString(int[] ar, int n) {
        // Each value keeps only its low 16 bits, so values outside 0 to 65535 don't read back.
        char[] chars = new char[Math.max(0, Math.min(n, ar.length))];
        for (int i = 0; i < chars.length; i++)
            chars[i] = (char)ar[i];
        return new String(chars);
    }

    /**
     * This decodes a String made by intArrayToCompactString.
     *
     * @param reuse an array which is reused if it has the right length (may be null)
     */
    public static int[] compactStringToIntArray(String s, int[] reuse) {
        int n = s.length();
        // The reused array is returned and overwritten, so the caller must not keep an earlier
        // result in it.
        int[] ar = reuse != null && reuse.length == n? reuse : new int[n];
        for (int i = 0; i < n; i++)
            ar[i] = s.charAt(i);
        return ar;
    }

    /** This returns the values of a compact String as "1, 3, 5". */
    public static String compactStringToCSVString(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i > 0) sb.append(", ");
            sb.append((int)s.charAt(i));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ dates

    /** This returns the index (in slashDateFormats) of the order of slash dates in force. */
    public static int getSlashDateFormat() {
        return slashDateFormat;
    }

    /**
     * This sets the order of slash dates (an index in slashDateFormats). Other values (e.g.,
     * 2000000000 from a missing setting) leave the setting unchanged.
     *
     * @return the index now in force
     */
    public static int setSlashDateFormat(int which) {
        // Index 0 is month/day/year and 1 is day/month/year.
        if (which >= 0 && which < slashDateFormats.length)
            slashDateFormat = which;
        return slashDateFormat;
    }

    /**
     * This fills ymdhms3 with the current local date and time:
     * [0]year, [1]month (Jan=1), [2]day, [3]hour, [4]minute, [5]second, [6]millisecond.
     */
    public static void currentYmdhms3(int[] ymdhms3) {
        millisToYmdhms3(System.currentTimeMillis(), new Date(), Calendar.getInstance(), ymdhms3);
    }

    /**
     * This fills ymdhms3 (see currentYmdhms3) with the local date and time of millis.
     *
     * @param date a Date to be reused
     * @param calendar a Calendar to be reused
     */
    public static void millisToYmdhms3(long millis, Date date, Calendar calendar, int[] ymdhms3) {
        date.setTime(millis);
        calendar.setTime(date);
        ymdhms3[0] = calendar.get(Calendar.YEAR);
        // Calendar months start at 0.
        ymdhms3[1] = calendar.get(Calendar.MONTH) + 1;
        ymdhms3[2] = calendar.get(Calendar.DAY_OF_MONTH);
        ymdhms3[3] = calendar.get(Calendar.HOUR_OF_DAY);
        ymdhms3[4] = calendar.get(Calendar.MINUTE);
        ymdhms3[5] = calendar.get(Calendar.SECOND);
        ymdhms3[6] = calendar.get(Calendar.MILLISECOND);
    }

    /**
     * This converts ymdhms3 ([0]year, [1]month Jan=1, [2]day, [3]hour, [4]minute, [5]second,
     * [6]millisecond) to the julian day used by Format.julianToYmdhms3 (the inverse of that).
     *
     * @return the julian day (with the time as a fraction), or 1e300 if year, month or day is
     *    missing (&gt;= 2000000000)
     */
    public static double ymdhms3ToJulian(int[] ymdhms3) {
        int y = ymdhms3[0], m = ymdhms3[1], d = ymdhms3[2];
        if (y >= BigInt || m >= BigInt || d >= BigInt)
            return BigDouble;
        // Integer division truncates toward zero, so a is -1 for January and February and 0 for
        // other months. Example: (1 - 14) / 12 = -1 and (3 - 14) / 12 = 0.
        long a = (m - 14) / 12;
        // Example: 1998-1-2 gives jdn 2450816.
        long jdn = d - 32075L + 1461L * (y + 4800 + a) / 4 + 367L * (m - 2 - a * 12) / 12 -
            3L * ((y + 4900 + a) / 100) / 4;
        // Longs keep the milliseconds from overflowing. Hours, minutes and seconds are not
        // range-checked.
        long millis = ymdhms3[3] * 3600000L + ymdhms3[4] * 60000L + ymdhms3[5] * 1000L +
            ymdhms3[6];
        // 1899-12-30 becomes day 0. Example: 2450816 - 2415019 = 35797 for 1998-1-2.
        return (jdn - 2415019) + millis / 86400000.0;
    }
}
