/*
 * Checks String2's static helpers. It covers number formatting by significant digits or decimals,
 * parsing of numbers, colors, dates, times and degrees, and the step helpers behind the +/-
 * buttons. Missing values are 1e300 for doubles and 2000000000 for ints. The last parts are macro
 * quoting read back by FileParser and substring-style operations that clip out-of-range indexes
 * instead of throwing.
 */
package com.selvinex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Tests of the String2 rules the suite rests on: number formatting, parsing with missing
 * values, quoting for macros and the clipping String operations.
 */
public class String2Test {

    @Test
    void numberFormatting() {
        //gen: significant digits, no ".0", sci when very large/small, width, missing
        assertEquals("12.3", String2.gen(12.3, 9, 0));
        assertEquals("3", String2.gen(3.0, 13, 0));
        // 0.1*3 is 0.30000000000000004, and rounding to 13 significant digits leaves 0.3.
        assertEquals("0.3", String2.gen(0.1 * 3, 13, 0));
        assertEquals("0.333333333", String2.gen(1 / 3.0, 9, 0));
        // The 10-digit value doesn't fit in 9 digits, so it switches to e notation and drops the
        // final 1.
        assertEquals("1.23456789e9", String2.gen(1234567891.0, 9, 0));
        assertEquals("1.5e-7", String2.gen(1.5e-7, 9, 0));
        assertEquals("1e300", String2.gen(1e300, 13, 0));
        // A width of 7 right-justifies "-2.5" behind three spaces.
        assertEquals("   -2.5", String2.gen(-2.5, 9, 7));
        assertEquals("42", String2.gen(42, 9, 0)); //the int overload
        assertEquals(".", String2.genMv(1e300, 9, 0, "."));
        assertEquals("7", String2.genMv(7, 9, 0, "."));

        //fix, sci, eng (with and without trailing 0's)
        assertEquals("  3.142", String2.fix(Math.PI, 3, 7, false, false));
        // The last flag trims trailing zeros, so 2.500 becomes 2.5.
        assertEquals("2.5", String2.fix(2.5, 3, 0, false, true));
        // -0.001 rounds to zero and is written without a minus sign.
        assertEquals("0.00", String2.fix(-0.001, 2, 0, false, false));
        // Without trimming, the exponent carries a sign and three digits.
        assertEquals("1.230e+001", String2.sci(12.3, 3, 0, false));
        assertEquals("1.23e1", String2.sci(12.3, 3, 0, true));
        // eng keeps the exponent a multiple of 3, so 12.3 stays as 12.300e+000.
        assertEquals("12.300e+000", String2.eng(12.3, 3, 0, false));
        assertEquals("12.3", String2.eng(12.3, 3, 0, true));

        //completeDouble reads back exactly
        double[] ds = {0.1, 1 / 3.0, -1.5e-200, 123456789012.0, Math.PI * 1e20};
        for (double d : ds)
            assertEquals(d, String2.toDouble(String2.completeDouble(d, ".")));
        assertEquals("12", String2.completeDouble(12, "."));
        assertEquals(".", String2.completeDouble(1e300, "."));
        // The int missing value gives the supplied missing-value text.
        assertEquals("", String2.completeInt(2000000000, ""));
        assertEquals("0x00FF", String2.hexString(255, 4));
    }

    @Test
    void parsingGivesMissingValues() {
        assertEquals(12, String2.toInt(" 12 "));
        // Text that isn't a whole number gives 2000000000, the int missing value.
        assertEquals(2000000000, String2.toInt("1.5"));
        assertEquals(2000000000, String2.toInt(""));
        assertEquals(0xFF0000, String2.toInt("Color2.red4"));   //colors in CSV lists
        assertEquals(0xFF0E00, String2.toInt(Color2.intToColor2Name(0xFF0E00)));   //not in the palette
        assertEquals(0xFF0E00, String2.toDouble(Color2.intToColor2Name(0xFF0E00)));
        assertEquals(2000000000, String2.toInt("abc"));
        assertEquals(255, String2.parseInt("ff", 16));
        assertEquals(2000000000, String2.simpleToInt("3x"));
        assertEquals(-2.5e3, String2.toDouble(" -2.5e3 "));
        assertEquals(1e300, String2.toDouble(""));
        assertEquals(1e300, String2.toDouble("x1"));
        assertEquals(1e300, String2.toDouble("NaN"));
        assertEquals(1e300, String2.toDouble("1d"));
        assertTrue(String2.toBoolean("TRUE"));
        assertTrue(String2.toBoolean("1"));
        assertFalse(String2.toBoolean("yes"));
        //missing input to the +/- buttons
        assertEquals("5", String2.bigger("2"));
        // Going up from -1 gives -0.5.
        assertEquals("-0.5", String2.bigger("-1"));
        assertEquals("9", String2.biggerDef("?", 9));
        // 250 goes up but stops at the 255 bound, and unparseable text gives 8.
        assertEquals("255", String2.biggerInt(0, 255, 0, 8, "250"));
        assertEquals("8", String2.biggerInt(0, 255, 0, 8, "bad"));
        // The value snaps to the next multiple of 0.25, so 0.6 goes up to 0.75 and down to 0.5.
        assertEquals("0.75", String2.biggerDouble(0, 0.25, "0.6"));
        assertEquals("0.5", String2.smallerDouble(0, 0.25, "0.6"));
    }

    @Test
    void quoteRoundTripsThroughTheMacroParser() throws Exception {
        String s = "a \"b\" c:\\dir\\ line1\nline2\ttab";
        String q = String2.quote(s);
        // Quotes, backslashes and the newline are escaped, while the tab stays as a raw character.
        assertEquals("\"a \\\"b\\\" c:\\\\dir\\\\ line1\\nline2\ttab\"", q);
        assertEquals(q.substring(1, q.length() - 1), String2.addSlashToQuotes(s));

        //read it back as a macro command's parameter
        FileInput fi = new FileInput();
        assertEquals("", fi.openString("CoPlot.setText(" + q + ");" + String2.newline));
        FileParser fp = new FileParser();
        fp.openJavaStyle(fi);
        assertTrue(fp.next(), fp.error);
        assertEquals("", fp.error);
        // The parser's first parameter is the original string, so quote and FileParser are
        // inverses.
        assertEquals(s, fp.params.get(0));
    }

    @Test
    void safeStringOperationsClip() {
        assertEquals("cde", String2.substring("abcde", 2, 99));
        assertEquals("", String2.substring("abc", 5, 2));
        // The range -3 up to 1 is clipped to 0 up to 1 rather than shifted, giving "ab".
        assertEquals("ab", String2.copy("abc", -3, 5));
        assertEquals("", String2.copy("abc", 1, -1));
        assertEquals("ae", String2.delete("abcde", 1, 3));
        assertEquals("ab", String2.delete("abcde", 2, 99));
        assertEquals("abc", String2.delete("abc", 7, 1));
        // Deleting 3 characters from -2 covers -2 up to 0, so only "a" goes.
        assertEquals("bc", String2.delete("abc", -2, 3));
        // An index past the end gives '\0' rather than an exception.
        assertEquals('\0', String2.charAt("abc", 3));
        assertEquals("aXYc", String2.replace("abc", 1, 1, "XY"));
        assertEquals("abXc", String2.insert("X", "abc", 2));
        assertEquals("abcX", String2.insert("X", "abc", 99));
        assertEquals("  ab", String2.right("ab", 4));
        // right pads on the left but never cuts, unlike exactlyLeft.
        assertEquals("abcdef", String2.right("abcdef", 4));
        assertEquals("abcd", String2.exactlyLeft("abcdef", 4));
        // Alignment 1 centers, with "ab" in a width of 4 getting one space on each side.
        assertEquals(" ab ", String2.exactlyAlign("ab", 4, 1));
    }

    @Test
    void julianDays() {
        //days since Dec 30, 1899 (the day count Format.julianToYmdhms3 reads), time as a fraction
        assertEquals(2, String2.ymdhms3ToJulian(new int[]{1900, 1, 1, 0, 0, 0, 0}), 0);
        assertEquals(37256.5, String2.ymdhms3ToJulian(new int[]{2001, 12, 31, 12, 0, 0, 0}), 0);
        // A missing year gives the missing value.
        assertEquals(1e300, String2.ymdhms3ToJulian(new int[]{2000000000, 1, 1, 0, 0, 0, 0}));
    }

    @Test
    void datesTimesAndDegreesAsNumbers() {
        //the forms typed in Statistics : Utilities : Date / Time / Degrees (and simplified columns)
        assertEquals(35797, String2.toDouble("1998-1-2"));
        assertEquals(37256.5, String2.toDouble("2001-12-31 12:00:00"), 1e-9);
        assertEquals(35797, String2.toDouble("1/2/98")); //month/day/year
        // The slash format is shared state, so the finally block restores month/day for later
        // tests.
        String2.setSlashDateFormat(1);
        try {
            assertEquals(35797, String2.toDouble("2/1/1998")); //day/month/year
        } finally {
            String2.setSlashDateFormat(0);
        }
        // Times become seconds: 3*3600 + 45*60 + 50.2 = 13550.2.
        assertEquals(13550.2, String2.toDouble("3:45:50.2"), 1e-9);
        // pm adds 12 hours, so 3:09 pm is 15:09, or 54540 seconds.
        assertEquals(15 * 3600 + 9 * 60, String2.toDouble("3:09 pm"));
        // The result is 18 + 45/60 + 16/3600 = 18.754444.
        assertEquals(18.7544444444444, String2.toDouble("18\u00b045'16.0\""), 1e-12);
        assertEquals(-40.5, String2.toDouble("40\u00b030' S"));
        // Month 13, minute 75 and non-numeric parts all give the missing value.
        assertEquals(1e300, String2.toDouble("1998-13-2"));
        assertEquals(1e300, String2.toDouble("3:75"));
        assertEquals(1e300, String2.toDouble("a-b-c"));
    }
}
