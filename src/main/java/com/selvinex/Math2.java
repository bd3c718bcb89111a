package com.selvinex;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Random;

/**
 * Math2 has static numeric utility methods.
 * A missing double is 1e300 (values &gt;= 1e295 are treated as missing) and a missing int is
 * 2000000000. The methods never throw; on bad input they return the missing value.
 */
public class Math2 {

    /** The missing-value markers used throughout the suite. */
    private static final double BigDouble = 1e300;
    private static final int BigInt = 2000000000;
    private static final float BigFloat = 1e32f;

    /** Two[i] == 1 &lt;&lt; i, for i = 0..31 (used as bit masks). */
    public static final int[] Two = new int[32];
    static {
        // 1 << 31 is Integer.MIN_VALUE, so Two[31] is negative.
        for (int i = 0; i < 32; i++)
            Two[i] = 1 << i;
    }

    /** The shared random number generator used by random(n); setSeed reseeds it. */
    private static Random random = new Random();

    /** 
     * This returns true if d is Double.NaN, an infinity, or the missing value (&gt;= 1e300).
     */
    public static boolean isNaN(double d) {
        return Double.isNaN(d) || Double.isInfinite(d) || d >= BigDouble;
    }

    /** A value is treated as missing here if it is NaN, infinite or &gt;= 1e295. */
    private static boolean mv(double d) {
        return Double.isNaN(d) || Double.isInfinite(d) || d >= 1e295;
    }

    /** This returns d, or 1e300 if d is NaN, infinite or &gt;= 1e295. */
    private static double check(double d) {
        return mv(d)? BigDouble : d;
    }

    /** This maps NaN and infinities to 1e300 (the missing value). */
    public static double nanCheck(double d) {
        // Unlike check, this keeps finite values >= 1e295 as they are.
        return Double.isNaN(d) || Double.isInfinite(d)? BigDouble : d;
    }

    /** This maps NaN and infinities to 1e32f (the missing float value). */
    public static float nanCheck(float f) {
        return Float.isNaN(f) || Float.isInfinite(f)? BigFloat : f;
    }

    /**
     * This returns value if min &lt;= value &lt;= max, else def.
     */
    public static int minMaxDef(int min, int max, int def, int value) {
        return value < min || value > max? def : value;
    }

    /**
     * This returns value if min &lt;= value &lt;= max, else def (also for NaN/missing value when
     * max is below the missing value).
     */
    public static double minMaxDef(double min, double max, double def, double value) {
        // NaN fails both tests, so it is replaced by def.
        return value >= min && value <= max? value : def;
    }

    /** This returns value clamped into [min, max]. */
    public static int minMax(int min, int max, int value) {
        return value < min? min : value > max? max : value;
    }

    /** This returns value clamped into [min, max] (NaN becomes max). */
    public static double minMax(double min, double max, double value) {
        return value < min? min : value <= max? value : max;
    }

    /**
     * This rounds d to the nearest int (halves round up).
     * NaN, infinite, missing or out-of-range values return 2000000000.
     */
    public static int roundi(double d) {
        // floor(d + 0.5) rounds halves up even for negatives: 2.5 gives 3, -2.5 gives -2. Infinity
        // stays infinite and fails the range test.
        double r = Math.floor(d + 0.5);
        if (Double.isNaN(r) || r >= BigInt || r < Integer.MIN_VALUE)
            return BigInt;
        return (int)r;
    }

    /**
     * This rounds d to the nearest long. NaN, infinite or out-of-range values (including the
     * missing value) return Long.MAX_VALUE (longs &gt;= 9e18 are missing).
     */
    public static long roundl(double d) {
        // 9e18 lies below Long.MAX_VALUE (about 9.22e18), so values in between count as missing
        // too.
        double r = Math.floor(d + 0.5);
        if (Double.isNaN(r) || r >= 9e18 || r < -9.2e18)
            return Long.MAX_VALUE;
        return (long)r;
    }

    /** This converts a long to an int; values outside the int range return 2000000000. */
    public static int roundl2i(long l) {
        return l >= BigInt || l < Integer.MIN_VALUE? BigInt : (int)l;
    }

    /** This rounds d to a byte; magnitudes &gt;= 127 and missing values return 127 (missing). */
    public static byte roundB(double d) {
        int i = roundi(d);
        // Both 127 and -127 map to 127, and so does the 2000000000 missing int.
        return (byte)(Math.abs(i) >= 127? 127 : i);
    }

    /** This rounds d to a short; magnitudes &gt;= 32000 and missing values return 32000. */
    public static short rounds(double d) {
        int i = roundi(d);
        return (short)(Math.abs(i) >= 32000? 32000 : i);
    }

    /** This rounds d to a char; values outside 0..65534 return Character.MAX_VALUE (missing). */
    public static char roundc(double d) {
        return intToChar(roundi(d));
    }

    /** This rounds d to a whole number (as a double); missing stays missing. */
    public static double roundd(double d) {
        return mv(d)? BigDouble : Math.floor(d + 0.5);
    }

    /** This rounds d to 'digits' digits to the right of the decimal point. */
    public static double roundTo(double d, int digits) {
        if (mv(d))
            return BigDouble;
        double t = ten(digits);
        // roundTo(1.25, 1) gives floor(12.5 + 0.5) / 10 = 1.3. A negative digits value rounds to
        // the left: roundTo(1234, -2) gives 1200.
        double r = Math.floor(d * t + 0.5) / t;
        // If scaling overflowed, d is left as it is.
        return mv(r)? d : r;
    }

    /** This truncates d toward 0 (missing stays missing). */
    public static double trunc(double d) {
        return mv(d)? BigDouble : d < 0? Math.ceil(d) : Math.floor(d);
    }

    /** This truncates d toward 0 to an int; missing or out-of-range values return 2000000000. */
    public static int trunci(double d) {
        double t = trunc(d);
        // A missing d makes t 1e300, which fails the range test.
        return t >= BigInt || t < Integer.MIN_VALUE? BigInt : (int)t;
    }

    /** This returns the fractional part of d, d - trunc(d) (missing stays missing). */
    public static double frac(double d) {
        return mv(d)? BigDouble : d - trunc(d);
    }

    /** This converts an int to a char; values outside 0..65534 return Character.MAX_VALUE. */
    public static char intToChar(int i) {
        // Character.MAX_VALUE (65535) is kept for the missing value, so the upper bound is
        // exclusive.
        return i >= 0 && i < Character.MAX_VALUE? (char)i : Character.MAX_VALUE;
    }

    /**
     * incgc ("incremental gc") is called now and then in long loops to let other threads run.
     * On current JVMs the garbage collector needs no help, so this just yields.
     *
     * @param ms unused (a hint from older versions)
     */
    public static void incgc(long ms) {
        Thread.yield();
    }

    /** This calls System.gc(), then sleeps for ms milliseconds (if ms &gt; 0). */
    public static void gc(int ms) {
        System.gc();
        if (ms > 0)
            sleep(ms);
    }

    /** This sleeps for ms milliseconds; an interruption just ends the sleep. */
    public static void sleep(int ms) {
        try {
            // Thread.sleep throws IllegalArgumentException for a negative time, hence the max.
            Thread.sleep(Math.max(0, ms));
        } catch (InterruptedException e) {
            // This restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /** This returns a short text about the memory in use, e.g., "Memory: 12 MB of 64 MB in use". */
    public static String memoryString() {
        Runtime rt = Runtime.getRuntime();
        long total = rt.totalMemory();
        long used = total - rt.freeMemory();
        // 1048576 bytes per MB. Integer division truncates.
        return "Memory: " + (used / 1048576) + " MB of " + (total / 1048576) + " MB in use";
    }

    /** This returns true if d1 and d2 are equal to about 13 significant digits. */
    public static boolean almostEqual(double d1, double d2) {
        return almostEqual(d1, d2, 1e-13);
    }

    /** This returns true if d1 and d2 are equal to about 9 significant digits. */
    public static boolean almostEqual9(double d1, double d2) {
        return almostEqual(d1, d2, 1e-9);
    }

    /** This compares d1 and d2 with a relative tolerance (absolute near 0). */
    private static boolean almostEqual(double d1, double d2, double tolerance) {
        // Catches equal infinities and 0 == -0 before the subtraction, which would give NaN for
        // infinities.
        if (d1 == d2)
            return true;
        if (Double.isNaN(d1) || Double.isNaN(d2))
            return false;
        double scale = Math.max(Math.abs(d1), Math.abs(d2));
        // The tolerance is relative above 1 and absolute below. For almostEqual9, 1e6 and 1e6 +
        // 0.0005 match because the limit is 1e-3.
        return Math.abs(d1 - d2) <= tolerance * Math.max(1, scale);
    }

    /** This returns true if |d| is below a tiny tolerance (1e-13). */
    public static boolean almost0(double d) {
        return Math.abs(d) < 1e-13;
    }

    /** This returns d*d (missing stays missing). */
    public static double sqr(double d) {
        return mv(d)? BigDouble : check(d * d);
    }

    /** This returns i*i. */
    public static int sqr(int i) {
        return i * i;
    }

    /** This returns the square root of d; missing or negative d gives 1e300. */
    public static double sqrt(double d) {
        return mv(d) || d < 0? BigDouble : Math.sqrt(d);
    }

    /** This returns sqrt(x*x + y*y) (missing if either is missing). */
    public static double hypot(double x, double y) {
        return mv(x) || mv(y)? BigDouble : Math.sqrt(x * x + y * y);
    }

    /** This returns sqrt(x*x + y*y), rounded to an int. */
    public static int hypot(int x, int y) {
        // The casts to double keep x*x from overflowing int.
        return roundi(Math.sqrt((double)x * x + (double)y * y));
    }

    /** This returns d1/d2, or 1e300 if d2 is 0, either value is missing, or the result is too big. */
    public static double divide(double d1, double d2) {
        if (mv(d1) || mv(d2) || d2 == 0)
            return BigDouble;
        // check catches an overflow to Infinity, e.g., 1e200 / 1e-200.
        return check(d1 / d2);
    }

    /** This returns d1*d2, or 1e300 if either value is missing or the result is too big. */
    public static double multiply(double d1, double d2) {
        return mv(d1) || mv(d2)? BigDouble : check(d1 * d2);
    }

    /** This returns d1+d2, or 1e300 if either value is missing. */
    public static double add(double d1, double d2) {
        return mv(d1) || mv(d2)? BigDouble : check(d1 + d2);
    }

    /** This returns d1-d2, or 1e300 if either value is missing. */
    public static double subtract(double d1, double d2) {
        return mv(d1) || mv(d2)? BigDouble : check(d1 - d2);
    }

    /** This returns (int)((long)a*b/c), so a*b may exceed the int range; c == 0 gives 2000000000. */
    public static int mulDiv(int a, int b, int c) {
        if (c == 0)
            return BigInt;
        // The long product keeps a*b from overflowing: 100000 * 100000 / 10 gives 1000000000. A
        // quotient out of int range becomes 2000000000.
        return roundl2i((long)a * b / c);
    }

    /** This returns a*b/c in int arithmetic (for small values); c == 0 gives 2000000000. */
    public static int smallMulDiv(int a, int b, int c) {
        return c == 0? BigInt : a * b / c;
    }

    /** This returns a/b rounded up (for positive values); b == 0 gives 2000000000. */
    public static int hiDiv(int a, int b) {
        if (b == 0)
            return BigInt;
        int q = a / b;
        // Java division truncates toward 0, so only a positive quotient with a remainder needs the
        // bump: 7/2 gives q 3, then 4, while -7/2 gives q -3, which is already the ceiling.
        return a % b != 0 && (a < 0) == (b < 0)? q + 1 : q;
    }

    /** This returns a/b rounded to the nearest int; b == 0 gives 2000000000. */
    public static int roundDiv(int a, int b) {
        // Halves round up here as well: -5/2 gives -2.
        return b == 0? BigInt : roundi((double)a / b);
    }

    /** This returns floor(a/b); b == 0 gives 2000000000. */
    public static int floorDiv(int a, int b) {
        // Math.floorDiv rounds toward negative infinity: -7/2 gives -4.
        return b == 0? BigInt : Math.floorDiv(a, b);
    }

    /** This returns the greatest common divisor of i and j (always &gt;= 0). */
    public static int gcd(int i, int j) {
        i = Math.abs(i);
        j = Math.abs(j);
        while (j != 0) {
            int t = i % j;
            // Euclid's algorithm. gcd(0, 0) is 0.
            i = j;
            j = t;
        }
        return i;
    }

    /** This returns true if i is odd. */
    public static boolean odd(int i) {
        // & 1 also works for negatives: -3 & 1 is 1, where -3 % 2 would be -1.
        return (i & 1) == 1;
    }

    /** This returns -1 if d &lt; 0, 0 if d == 0, else 1. */
    public static int sign0(double d) {
        // NaN fails both tests and gives 1. -0.0 == 0, so it gives 0.
        return d < 0? -1 : d == 0? 0 : 1;
    }

    /** This returns -1 if d &lt; 0, else 1. */
    public static int sign1(double d) {
        return d < 0? -1 : 1;
    }

    /** This returns d1 raised to the power d2; missing, NaN or overflow gives 1e300. */
    public static double pow(double d1, double d2) {
        // Math.pow gives NaN for a negative base with a fractional power, e.g., (-8)^(1/3.0), and
        // check maps that to 1e300.
        return mv(d1) || mv(d2)? BigDouble : check(Math.pow(d1, d2));
    }

    /** This returns 10^n. */
    public static double ten(int n) {
        // Parsing "1en" gives the double nearest to the power of ten (Math.pow may be off by an ulp).
        return Double.parseDouble("1e" + n);
    }

    /** This returns the natural log of d; d &lt;= 0 or missing gives 1e300. */
    public static double ln(double d) {
        // 1e300 (not -Infinity) for 0, so 0 * ln(0) is 0.
        return mv(d) || d <= 0? BigDouble : Math.log(d);
    }

    /** This returns the base-10 log of d; d &lt;= 0 or missing gives 1e300. */
    public static double log(double d) {
        return mv(d) || d <= 0? BigDouble : Math.log10(d);
    }

    /** This returns n! as a double; n &lt; 0 or a too large result gives 1e300. */
    public static double factorial(int n) {
        // 171! overflows double to Infinity.
        if (n < 0 || n > 170)
            return BigDouble;
        double f = 1;
        for (int i = 2; i <= n; i++)
            f *= i;
        return f;
    }

    /** This returns the power of ten of d, 10^floor(log10(|d|)); 0 gives 1. */
    public static double exponent(double d) {
        if (mv(d))
            return BigDouble;
        d = Math.abs(d);
        if (d == 0)
            return 1;
        // 0.0034 has log10 -2.47, so e is 1e-3 and the mantissa is 3.4.
        double e = ten((int)Math.floor(Math.log10(d)));
        // log10 may land just off an exact power of ten.
        if (d / e >= 10) e *= 10;
        else if (d / e < 1) e /= 10;
        return e;
    }

    /** This returns d / exponent(d), i.e., 1 &lt;= |mantissa| &lt; 10 (0 gives 0). */
    public static double mantissa(double d) {
        return mv(d)? BigDouble : d / exponent(d);
    }

    /** This rounds d to sigDigits significant digits (NaN, infinite or missing d is returned as is). */
    public static double niceDouble(double d, int sigDigits) {
        // MathContext(0) would mean unlimited precision, so sigDigits < 1 returns d unchanged.
        if (mv(d) || d == 0 || sigDigits < 1)
            return d;
        // new BigDecimal(d) holds the exact binary value. MathContext rounds half up, so 0.1+0.2
        // with 9 digits gives 0.3.
        return new BigDecimal(d).round(new MathContext(sigDigits)).doubleValue();
    }

    /** The 1-2-5 series used by bigger and smaller. */
    private static final double[] niceSteps = {1, 2, 5, 10};

    /** This returns the next 1-2-5 "nice" value above d (d &lt;= 0 or missing is returned as is). */
    public static double bigger(double d) {
        if (mv(d) || d <= 0)
            return d;
        double e = exponent(d);
        // d/e can land just off a step, e.g., 0.3/0.1 is 2.9999999999999996. Rounding to 9 digits
        // makes it 3, so bigger(0.3) gives 0.5, not 0.3.
        double m = niceDouble(d / e, 9);
        for (int i = 0; i < niceSteps.length; i++)
            if (niceSteps[i] > m)
                return niceDouble(niceSteps[i] * e, 9);
        // Reached only when m rounds up to 10, so the next value is 2 times the next power of ten.
        return niceDouble(20 * e, 9);
    }

    /** This returns the previous 1-2-5 "nice" value below d (d &lt;= 0 or missing is returned as is). */
    public static double smaller(double d) {
        if (mv(d) || d <= 0)
            return d;
        double e = exponent(d);
        double m = niceDouble(d / e, 9);
        for (int i = niceSteps.length - 1; i >= 0; i--)
            if (niceSteps[i] < m)
                return niceDouble(niceSteps[i] * e, 9);
        // Reached when m is 1 (e.g., smaller(1) or smaller(10)), so the result is half the power
        // of ten: 0.5 or 5.
        return niceDouble(0.5 * e, 9);
    }

    /**
     * This returns the next multiple of step above value.
     *
     * @param def the value returned if value is missing
     * @param step the step size (&gt; 0)
     * @param value the current value
     */
    public static double biggerDouble(double def, double step, double value) {
        if (mv(value) || mv(step) || step <= 0)
            return def;
        // The small allowance keeps a value that is already a multiple (e.g. 0.3 for 0.1) from
        // staying put because of rounding.
        return niceDouble((Math.floor(value / step + 1e-9) + 1) * step, 13);
    }

    /**
     * This returns the next multiple of step below value.
     *
     * @param def the value returned if value is missing
     * @param step the step size (&gt; 0)
     * @param value the current value
     */
    public static double smallerDouble(double def, double step, double value) {
        if (mv(value) || mv(step) || step <= 0)
            return def;
        // With value 0.3 and step 0.1, value/step is 2.9999999999999996. The allowance makes the
        // ceiling 3, so the result is 0.2, not 0.1.
        return niceDouble((Math.ceil(value / step - 1e-9) - 1) * step, 13);
    }

    /** This returns value, or def if value is missing (or NaN). */
    public static double def(double def, double value) {
        return mv(value)? def : value;
    }

    /** This returns true if d is not 0 and not missing (an equation result used as a boolean). */
    public static boolean doubleToBoolean(double d) {
        return d != 0 && !mv(d);
    }

    /** This converts a float to the double with the same decimal text (0.1f becomes 0.1); 
     * a missing float (&gt;= 1e32, NaN, infinite) becomes 1e300. */
    public static double floatToDouble(float f) {
        if (Float.isNaN(f) || Float.isInfinite(f) || f >= BigFloat)
            return BigDouble;
        // Float.toString gives the shortest decimal that reads back as f, so 0.1f gives 0.1. A
        // plain cast would give 0.10000000149011612.
        return Double.parseDouble(Float.toString(f));
    }

    /** This converts a double to a float; missing or out-of-float-range values become 1e32f. */
    public static float doubleToFloat(double d) {
        // Values at or below -Float.MAX_VALUE would cast to -Infinity or to the extreme float, so
        // they are mapped to the missing value too.
        if (Double.isNaN(d) || d >= BigFloat || d <= -Float.MAX_VALUE)
            return BigFloat;
        return (float)d;
    }

    /** This converts centimeters to inches (missing stays missing). */
    public static double cmToInches(double cm) {
        return mv(cm)? BigDouble : cm / 2.54;
    }

    /** This converts inches to centimeters (missing stays missing). */
    public static double inchesToCM(double inches) {
        return mv(inches)? BigDouble : inches * 2.54;
    }

    /** This converts radians to degrees (missing stays missing). */
    public static double degrees(double radians) {
        return mv(radians)? BigDouble : Math.toDegrees(radians);
    }

    /** This converts degrees to radians (missing stays missing). */
    public static double radians(double degrees) {
        return mv(degrees)? BigDouble : Math.toRadians(degrees);
    }

    /** This normalizes an angle in degrees into [0, 360) (missing stays missing). */
    public static double angle0360(double degrees) {
        if (mv(degrees))
            return BigDouble;
        // % keeps the sign of the dividend, so -30 % 360 is -30, then 330.
        double a = degrees % 360;
        if (a < 0) a += 360;
        // For a tiny negative a, a + 360 can round to exactly 360.0 (e.g., -1e-20), which must
        // become 0.
        return a >= 360? 0 : a;
    }

    /** This returns the angle (radians, 0..2pi) of the vector (x,y); missing gives 1e300. */
    public static double atanXY(double x, double y) {
        if (mv(x) || mv(y))
            return BigDouble;
        double a = Math.atan2(y, x);
        // atan2 takes (y, x) and returns -pi..pi. (0, -1) gives -pi/2, which becomes 3pi/2.
        return a < 0? a + 2 * Math.PI : a;
    }

    /** Math.sin (missing stays missing). */
    public static double sin(double d) {
        return mv(d)? BigDouble : Math.sin(d);
    }

    /** Math.cos (missing stays missing). */
    public static double cos(double d) {
        return mv(d)? BigDouble : Math.cos(d);
    }

    /** Math.tan (missing stays missing). */
    public static double tan(double d) {
        return mv(d)? BigDouble : check(Math.tan(d));
    }

    /** Math.asin; missing or out of -1..1 gives 1e300. */
    public static double asin(double d) {
        // Math.asin gives NaN outside -1..1 or for NaN, and check turns that into 1e300.
        return check(Math.asin(d));
    }

    /** Math.acos; missing or out of -1..1 gives 1e300. */
    public static double acos(double d) {
        return check(Math.acos(d));
    }

    /** This seeds the random number generator used by random(n). */
    public static void setSeed(int seed) {
        // A new Random with the same seed repeats the same sequence.
        random = new Random(seed);
    }

    /** This returns a random int 0..n-1 (0 if n &lt;= 0). */
    public static int random(int n) {
        // Random.nextInt throws for n <= 0, hence the guard.
        return n <= 0? 0 : random.nextInt(n);
    }

    /** This returns the next value above d in the 1-5 series (..., 0.1, 0.5, 1, 5, 10, ...). 
     * d &lt;= 0 or missing is returned as is. */
    public static double bigger15(double d) {
        if (mv(d) || d <= 0)
            return d;
        double e = exponent(d);
        double m = niceDouble(d / e, 9);
        return niceDouble((m < 5? 5 : 10) * e, 9);
    }

    /** This returns the next value below d in the 1-5 series (..., 0.1, 0.5, 1, 5, 10, ...).
     * d &lt;= 0 or missing is returned as is. */
    public static double smaller15(double d) {
        if (mv(d) || d <= 0)
            return d;
        double e = exponent(d);
        double m = niceDouble(d / e, 9);
        return niceDouble((m > 5? 5 : m > 1? 1 : 0.5) * e, 9);
    }

    /**
     * This suggests a nice range (rounded outward to a multiple of a 1-2-5 step) 
     * that holds low..high.
     *
     * @param low the low end of the data
     * @param high the high end of the data
     * @param limits receives the suggested {low, high} (both 1e300 if low or high is missing)
     */
    public static void suggestLowHigh(double low, double high, double[] limits) {
        if (mv(low) || mv(high)) {
            limits[0] = BigDouble;
            limits[1] = BigDouble;
            return;
        }
        // The step is the power of ten of the span, doubled when the span holds more than 5 of
        // them and halved when it holds 2.5 or fewer (as in GraphAxis.suggestLowHigh).
        double inc = exponent(high - low);
        // span/inc lies in [1, 10), so diff lies in [10, 100). With low 0: high 37 keeps inc 10
        // (0..40), high 73 gives inc 20 (0..80), and high 20 gives inc 5 (0..20).
        double diff = Math.abs((high - low) / inc * 10);
        if      (diff > 50)  inc *= 2;
        else if (diff <= 25) inc /= 2;
        limits[0] = Math.floor(low / inc) * inc;
        limits[1] = Math.ceil(high / inc) * inc;
    }

    /**
     * This finds a simple fraction for d.
     *
     * @param d the value
     * @param nums receives {whole, numerator, denominator}. Both the whole part and the numerator
     *    carry the sign of d (e.g., -2.75 gives {-2, -3, 4}); the numerator is 0 (and the
     *    denominator 1) if d is whole. A missing d gives {0, 0, 1}.
     */
    public static void guessFrac(double d, int[] nums) {
        nums[0] = 0; nums[1] = 0; nums[2] = 1;
        // Without this bound, (int)Math.floor below would overflow int.
        if (mv(d) || Math.abs(d) >= BigInt)
            return;
        int sign = d < 0? -1 : 1;
        double ad = Math.abs(d);
        int whole = (int)Math.floor(ad);
        double f = ad - whole;
        // The smallest denominator (up to 1000) that matches to 1e-6 is used; else the closest.
        int bestNum = 0, bestDen = 1;
        // Starting at f counts 0/1 as the first candidate. The strict < below keeps the smallest
        // denominator among equal differences, so 0.75 goes 1/1, 2/3, then 3/4 exactly and stops.
        double bestDiff = f;
        for (int den = 1; den <= 1000; den++) {
            int num = (int)Math.floor(f * den + 0.5);
            double diff = Math.abs(f - (double)num / den);
            if (diff < bestDiff) {
                bestDiff = diff; bestNum = num; bestDen = den;
            }
            if (diff < 1e-6)
                break;
        }
        // A fraction that rounds to a whole unit (e.g., 2.9999999 gives 1/1) is carried into the
        // whole part, giving 3.
        if (bestNum == bestDen) {
            whole++; bestNum = 0; bestDen = 1;
        }
        if (bestNum == 0)
            bestDen = 1;
        nums[0] = sign * whole;
        nums[1] = sign * bestNum;
        nums[2] = bestDen;
    }

    /** This returns d as a simple fraction, e.g., "3/4", "-2 3/4", "5" ("" if d is missing). */
    public static String guessFracString(double d) {
        if (mv(d))
            return "";
        int[] nums = new int[3];
        guessFrac(d, nums);
        if (nums[1] == 0)
            return "" + nums[0];
        // With no whole part the signed numerator stands alone: -0.75 gives "-3/4".
        if (nums[0] == 0)
            return nums[1] + "/" + nums[2];
        // The numerator carries the sign, so it is printed without it after the signed whole part:
        // -2.75 gives "-2 3/4".
        return nums[0] + " " + Math.abs(nums[1]) + "/" + nums[2];
    }
}
