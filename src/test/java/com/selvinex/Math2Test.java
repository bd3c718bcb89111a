/*
 * Checks Math2's missing-value convention, where 1e300 is a missing double and 2000000000 a
 * missing int. Both come out of invalid or overflowing arithmetic and carry through when given as
 * input. The test also covers clamping, saturating rounds, fraction guessing, the axis-step
 * helpers, and PercentDone's nested progress ranges. PercentDone expects each enter to be matched
 * by an exit with the same start and width.
 */
package com.selvinex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Tests of Math2's missing-value rules and of PercentDone's nested progress. */
class Math2Test {

    /** Missing in gives missing out; bad arithmetic gives missing instead of NaN or Infinity. */
    @Test
    void missingValues() {
        // Division by zero yields the missing value, not Infinity.
        assertEquals(1e300, Math2.divide(5, 0));
        assertEquals(1e300, Math2.divide(1e300, 2));
        assertEquals(2.5, Math2.divide(5, 2));
        // Plain arithmetic would give 0 here; Math2 keeps the missing input missing. 1e200 * 1e200
        // overflows to Infinity, which also becomes missing.
        assertEquals(1e300, Math2.multiply(1e300, 0));
        assertEquals(1e300, Math2.multiply(1e200, 1e200));
        assertEquals(1e300, Math2.subtract(3, 1e300));
        assertEquals(1e300, Math2.add(Double.NaN, 1));
        assertEquals(1e300, Math2.sqrt(-1));
        assertEquals(1e300, Math2.pow(10, 400));
        assertEquals(1e300, Math2.radians(1e300));
        // 0 * ln(0) must be 0 for the G statistic (DataFrequency2Tests)
        assertEquals(0, 0 * Math2.ln(0));
        assertEquals(1e300, Math2.log(-1));

        assertTrue(Math2.isNaN(Double.NaN));
        // Infinities and 1e300 count as missing, while 1e299 is an ordinary value.
        assertTrue(Math2.isNaN(Double.NEGATIVE_INFINITY));
        assertTrue(Math2.isNaN(1e300));
        assertFalse(Math2.isNaN(1e299));

        assertEquals(2000000000, Math2.roundi(1e300));
        assertEquals(2000000000, Math2.roundi(Double.NaN));
        // -1e20 is outside the int range, so truncation gives the int missing value.
        assertEquals(2000000000, Math2.trunci(-1e20));
        assertEquals(Long.MAX_VALUE, Math2.roundl(1e300));
        // The float and double missing values map onto each other, and 0.1f becomes exactly 0.1
        // rather than its widened binary value.
        assertEquals(1e300, Math2.floatToDouble(1e32f));
        assertEquals(0.1, Math2.floatToDouble(0.1f));
        assertEquals(1e32f, Math2.doubleToFloat(1e300));
        assertEquals(1e300, Math2.nanCheck(Double.POSITIVE_INFINITY));
        // def returns its first argument when the second is missing.
        assertEquals(7, Math2.def(7, 1e300));
        // Missing counts as false; any other nonzero value, such as -1, is true.
        assertFalse(Math2.doubleToBoolean(1e300));
        assertTrue(Math2.doubleToBoolean(-1));
        assertEquals(2000000000, Math2.floorDiv(7, 0));
    }

    /** minMaxDef replaces out-of-range and missing values; rounding saturates to the missing value. */
    @Test
    void minMaxDefAndRounding() {
        // The arguments are min, max, default and value; 11 is out of range, so the default 3
        // comes back.
        assertEquals(5, Math2.minMaxDef(0, 10, 3, 5));
        assertEquals(3, Math2.minMaxDef(0, 10, 3, 11));
        // The int missing value also falls back to the default.
        assertEquals(0, Math2.minMaxDef(0, 10000, 0, 2000000000));
        // The upper bound itself is accepted.
        assertEquals(10.0, Math2.minMaxDef(0.0, 10.0, 3.0, 10.0));
        assertEquals(3.0, Math2.minMaxDef(0.0, 10.0, 3.0, Double.NaN));
        assertEquals(3.0, Math2.minMaxDef(0.0, 10.0, 3.0, 1e300));
        assertEquals(10, Math2.minMax(1, 10, 99));
        assertEquals(-1.0, Math2.minMax(-1.0, 1.0, -5.0));

        // Halves round toward positive infinity: 2.5 gives 3 and -2.5 gives -2, while -2.6 gives
        // -3.
        assertEquals(3, Math2.roundi(2.5));
        assertEquals(-2, Math2.roundi(-2.5));
        assertEquals(-3, Math2.roundi(-2.6));
        assertEquals(Integer.MIN_VALUE, Math2.roundi(-2147483648.0));
        // Rounding 1999999999.6 lands on 2000000000, the same number as the int missing value.
        assertEquals(2000000000, Math2.roundi(1999999999.6));
        // Values outside the target type's range saturate: -200 becomes the byte maximum 127,
        // 1e300 becomes 32000 and -1 becomes the char maximum.
        assertEquals(127, Math2.roundB(-200));
        assertEquals(32000, Math2.rounds(1e300));
        assertEquals(Character.MAX_VALUE, Math2.roundc(-1));
        // hiDiv rounds up (9 / 8 gives 2) and floorDiv rounds down (-1 / 8 gives -1), where Java's
        // / would give 1 and 0.
        assertEquals(2, Math2.hiDiv(9, 8));
        assertEquals(-1, Math2.floorDiv(-1, 8));
    }

    /** Number helpers that format and axis code rely on. */
    @Test
    void numberHelpers() {
        // the sign is in both the whole part and the numerator (Format.Fraction)
        int[] nums = new int[3];
        // -2.75 becomes whole part -2 and fraction -3/4, with the sign on both.
        Math2.guessFrac(-2.75, nums);
        assertArrayEquals(new int[]{-2, -3, 4}, nums);
        // 0.999999999 is within tolerance of 1, so the result is 1 and 0/1.
        Math2.guessFrac(0.999999999, nums);
        assertArrayEquals(new int[]{1, 0, 1}, nums);
        assertEquals("1 1/3", Math2.guessFracString(4 / 3.0));

        // The exponent comes from the magnitude: -370 gives 100, and 370 has mantissa 3.7.
        assertEquals(100, Math2.exponent(-370));
        assertEquals(3.7, Math2.mantissa(370), 1e-12);
        // The step ladder: 2 moves up to 5, 1 moves down to 0.5, and smaller15 takes 0.1 down to
        // 0.05.
        assertEquals(5, Math2.bigger(2));
        assertEquals(0.5, Math2.smaller(1));
        assertEquals(0.05, Math2.smaller15(0.1));
        // Moves to the next multiple of the step above or below the value: 1.1 gives 1.2 and 1.05
        // gives 1.0. With a missing value the result is 0.1.
        assertEquals(1.2, Math2.biggerDouble(0.1, 0.1, 1.1));
        assertEquals(1.0, Math2.smallerDouble(0.1, 0.1, 1.05));
        assertEquals(0.1, Math2.biggerDouble(0.1, 0.1, 1e300));
        // The tolerance absorbs 0.1 + 0.2's binary error but not a relative difference of 1e-6.
        assertTrue(Math2.almostEqual(0.1 + 0.2, 0.3));
        assertFalse(Math2.almostEqual(1, 1.000001));
        assertEquals(270, Math2.angle0360(-90));

        double[] limits = new double[2];
        // The range 3..37 widens to the round limits 0..40.
        Math2.suggestLowHigh(3, 37, limits);
        assertArrayEquals(new double[]{0, 40}, limits);
    }

    /** Nested progress: a sub-task's 0..100 maps into the part entered; exit pops to start+width. */
    @Test
    void percentDoneNesting() {
        PercentDone done = new PercentDone();
        done.set(20);
        assertEquals(20, done.get());
        // enter(50, 50) maps the sub-task's 0..100 onto 50..100, and the reading starts at the low
        // end, 50.
        done.enter(50, 50);
        assertEquals(50, done.get());
        // 50 + 50 * 50 / 100 = 75.
        done.set(50);
        assertEquals(75, done.get());
        // Nested inside 50..100, this maps onto 50..75, so set(100) reads 75.
        done.enter(0, 50);      // the first half of 50..100
        done.set(100);
        assertEquals(75, done.get());
        // Exiting pops to the inner range's end: 50 + (0 + 50) * 50 / 100 = 75.
        done.exit(0, 50);
        assertEquals(75, done.get());
        done.set(100);
        assertEquals(100, done.get());
        done.exit(50, 50);
        assertEquals(100, done.get());
        // With no range entered, set takes the value as is.
        done.set(10);           // back on the outer scale
        assertEquals(10, done.get());

        // equal double shares per column, as Data.simplify does
        done.set(0);
        int nCols = 3;
        for (int col = 1; col <= nCols; col++) {
            // For column 2 of 3: start 33.33 and width 33.33, so set(50) reads 33.33 + 16.67 = 50
            // after rounding.
            double start = (col - 1) * 100.0 / nCols;
            done.enter(start, 100.0 / nCols);
            done.set(50.0);
            // get returns an int, hence the roundi on the expected value.
            assertEquals(Math2.roundi(start + 50.0 / nCols), done.get());
            done.exit(start, 100.0 / nCols);
        }
        // The last exit pops to 66.67 + 33.33 = 100.
        assertEquals(100, done.get());
    }
}
