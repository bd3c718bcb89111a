package com.selvinex;

/**
 * This class calculates basic descriptive statistics on a list of doubles. <br>
 * Values &gt;= 1e295 are treated as missing and are ignored. <br>
 * Note that all outputs from Descriptive are doubles. So important values may lose a bit of
 * precision (even int ones) when converted back to double.
 */
class Descriptive {

    /** The newline string used by results(). */
    static String newline = String2.newline;

    /**
     * This indicates the level of statistics wanted: 1=mean, 2=stdDev, 3=+skewness, 4=+kurtosis.
     * Statistics above this level are not collected, and requesting them returns 1e300.
     */
    private int level;

    /**
     * The number of values received so far.
     */
    private int n;

    /**
     * The Minimum and Maximum values received so far.
     */
    private double min, max;

    /**
     * Sum of values squared.
     */
    private double sumX2;

    /**
     * The mean (arithmetic average, or 'X bar') of the values.
     */
    private double mean;

    /**
     * The sums of squares, cubes, and 4th powers of the differences from the mean =
     * Sum((xi-mean)^2), Sum((xi-mean)^3), Sum((xi-mean)^4).
     */
    private double powerSum2, powerSum3, powerSum4;

    /**
     * The constructor. This calls reset(). Then, call addData and query the results. Thus, this
     * class collects statistics as the data arrives.
     *
     * @param tLevel This indicates the level of statistics wanted: 1=mean, 2=stdDev, 3=+skewness,
     *     4=+kurtosis.
     * @param offset the initial mean (used as the reference point by addDataKM)
     */
    public Descriptive(int tLevel, double offset) {
        // The offset becomes the starting mean; addData replaces it on the first value, while
        // addDataKM keeps it as the fixed reference point.
        reset(tLevel, offset);
    }

    /**
     * This reinitializes the class.
     *
     * @param tLevel 1..4 indicating that you are only interested the descriptive statistics up to
     *     e.g., level 1 = mean; 2 = standard deviation; etc.
     * @param offset the initial mean (used as the reference point by addDataKM)
     */
    public void reset(int tLevel, double offset) {
        n = 0;
        // Out-of-range levels are clamped, so 0 acts as 1 and 9 acts as 4.
        level = Math2.minMax(1, 4, tLevel);
        mean = offset;
    }

    /**
     * Get the number of points that have been received so far.
     *
     * @return the number of values that have been received. n==0 means no data.
     */
    public int n() {
        return n;
    }

    /**
     * Get the smallest value received so far. min==1e300 means no data.
     *
     * @return the smallest value received so far
     */
    public double min() {
        // Before any data min and max are not set, so the 1e300 sentinel is returned instead.
        return n > 0 ? min : 1e300;
    }

    /**
     * Get the largest value received so far. max==1e300 means no data.
     *
     * @return the largest value received so far
     */
    public double max() {
        return n > 0 ? max : 1e300;
    }


    /**
     * Get the sum of the squares of the values received so far. sumX2==1e300 means no data.
     */
    public double sumX2() {
        return n > 0 ? sumX2 : 1e300;
    }

    /**
     * Get the sum of the values received so far. sumX==1e300 means no data.
     *
     * @return the sum of the values received so far.
     */
    public double sumX() {
        // The sum is rebuilt from the running mean, so it may differ slightly from a direct sum;
        // e.g. mean 2.5 with n 4 gives 10.
        return n > 0 ? mean * n : 1e300;
    }

    /**
     * Get the mean of the values received so far. mean==1e300 means no data.
     *
     * @return the mean of the values received so far.
     */
    public double mean() {
        return n > 0 ? mean : 1e300;
    }

    /**
     * Get the powerSum2 of the values received so far. powerSum2==1e300 means no data or level &lt;2.
     */
    public double powerSum2() {
        return n > 0 && level >= 2 ? powerSum2 : 1e300;
    }

    /**
     * Get the powerSum3 of the values received so far. powerSum3==1e300 means no data or level &lt;3.
     *
     * @return the powerSum3 of the values received so far.
     */
    public double powerSum3() {
        return n > 0 && level >= 3 ? powerSum3 : 1e300;
    }

    /**
     * Get the powerSum4 of the values received so far. powerSum4==1e300 means no data or level &lt;4.
     *
     * @return the powerSum4 of the values received so far.
     */
    public double powerSum4() {
        return n > 0 && level >= 4 ? powerSum4 : 1e300;
    }

    /**
     * Add one value and update the statistics. Values &gt;= 1e295 are ignored.
     *
     * @param value
     */
    public void addData(double value) {
        // Missing values leave n and every sum unchanged.
        if (value >= 1e295) return; // ignore missing values

        n++;
        // The first value sets all statistics directly; the power sums about a single point are
        // zero.
        if (n == 1) {
            mean = value;
            powerSum2 = 0;
            powerSum3 = 0;
            powerSum4 = 0;
            min = value;
            max = value;
            sumX2 = value * value;

        } else {
            int n1 = n - 1;
            if (value < min) min = value;
            if (value > max) max = value;
            sumX2 += value * value;

            // incremental update of the power sums and the mean
            double z = (value - mean) / n;
            double z2 = z * z;
            // Order matters: powerSum4 uses the old powerSum3 and powerSum2, and powerSum3 uses
            // the old powerSum2, so the higher sums must be updated first and the mean last.
            if (level >= 4)
                powerSum4 -=
                        z
                                * (4 * powerSum3
                                        - z
                                                * (6 * powerSum2
                                                        + n1
                                                                * (1 + (double) n1 * n1 * n1)
                                                                * z2));
            if (level >= 3) powerSum3 -= z * (3 * powerSum2 - (double) n * (n1) * (n - 2) * z2);
            // With mean 1, n 2 and value 3, z = 1 and powerSum2 grows by 1*2*1 = 2, matching
            // (1-2)^2 + (3-2)^2.
            if (level >= 2) powerSum2 += z2 * n * n1;
            mean += z;
        }
    }

    /**
     * This variant of addData adds the same value (repeated count times) to the statistics.
     * The power sums are accumulated about the current mean (the offset from reset),
     * and the mean is not updated.
     *
     * @param count
     * @param value
     */
    public void addDataKM(int count, double value) {
        // Non-positive counts and missing values are ignored.
        if (count <= 0 || value >= 1e295) return;
        // On first data min, max and the sums are initialised; sumX2 starts at 0 because it is
        // added to below.
        if (n == 0) {
            powerSum2 = 0;
            powerSum3 = 0;
            powerSum4 = 0;
            min = value;
            max = value;
            sumX2 = 0;
        }

        // Differences are taken from the fixed mean passed to reset(), so these power sums are
        // about that offset, not the data's own mean.
        double diff = value - mean;
        double diff2 = diff * diff;

        n += count;

        if (value < min) min = value;
        if (value > max) max = value;

        if (level >= 4) powerSum4 += count * diff2 * diff2;
        if (level >= 3) powerSum3 += count * diff2 * diff;
        if (level >= 2) powerSum2 += count * diff2;
        // Unlike addData, the mean is left unchanged here, so mean() and sumX() still report the
        // offset.
        sumX2 += count * value * value;
    }

    /**
     * Get the standardDeviation of the x values. This uses n-1 as the
     * denominator! standardDeviation will be returned as 1e300 if level &lt;2 or if &lt; 2 points have
     * been received.
     *
     * @return the standard deviation of the data points.
     */
    public double standardDeviation() {
        return level >= 2 ? standardDeviation(powerSum2, n) : 1e300;
    }

    /**
     * This calculates the standardDeviation of the x values. This uses n-1 as the
     * denominator! standardDeviation will be returned as 1e300 if &lt; 2 points have
     * been received.
     *
     * @return the standard deviation of the data points.
     */
    public static double standardDeviation(double powerSum2, int n) {
        // At n 0 or 1 the n-1 denominator would be zero or meaningless, so 1e300 is returned.
        return n > 1 ? Math2.sqrt(powerSum2 / (n - 1)) : 1e300;
    }

    /**
     * Get the standard error of the mean (of the n x values) i.e., standardDeviation divided by the
     * square root of n. This uses n-1 as the denominator! standardErrorOfTheMean will be returned
     * as 1e300 if level &lt;2 or if &lt; 2 points have been received.
     *
     * @return the standard error of the mean
     */
    public double standardErrorOfTheMean() {
        return level >= 2 ? standardErrorOfTheMean(variance(), n) : 1e300;
    }

    /**
     * This calculates the standard error of the mean (of the n x values)
     * i.e., the square root of (variance / n).
     * standardErrorOfTheMean will be returned as 1e300 if &lt; 2 points have been
     * received.
     *
     * @return the standard error of the mean
     */
    public static double standardErrorOfTheMean(double variance, int n) {
        // Takes a variance, not a standard deviation; e.g. variance 8 with n 2 gives 2.
        return n > 1 ? Math2.sqrt(variance / n) : 1e300;
    }

    /**
     * Get the 95% confidence limits (1/2 width) for the mean. The confidence limits range
     * from mean - limits to mean + limits. Limits will be returned as 1e300
     * if level &lt;2 or if &lt; 2 points have been received.
     */
    public double confidenceLimits95() {
        return level >= 2 ? confidenceLimits95(standardErrorOfTheMean(), n) : 1e300;
    }

    /**
     * This calculates the 95% confidence limits (1/2 width) for the mean. confidence limits (cl)
     * are mean-cl to mean+cl. This returns tP * se, or 1e300 if &lt; 2 points have been received.
     *
     * @return tP * se for the 95% confidence limits.
     */
    public static double confidenceLimits95(double se, int n) {
        // The two-tailed 95% limit uses the t value at 0.025 per tail with n-1 degrees of freedom.
        return n > 1 ? Table.tPP(n - 1, 0.025) * se : 1e300;
    }

    /**
     * Get the 99% confidence limits (1/2 width) for the mean. The confidence limits range
     * from mean - limits to mean + limits. Limits will be returned as 1e300
     * if level &lt;2 or if &lt; 2 points have been received.
     */
    public double confidenceLimits99() {
        return level >= 2 ? confidenceLimits99(standardErrorOfTheMean(), n) : 1e300;
    }

    /**
     * This calculates the 99% confidence limits (1/2 width) for the mean. confidence limits (cl)
     * are mean-cl to mean+cl. This returns tP * se, or 1e300 if &lt; 2 points have been received.
     *
     * @return tP * se for the 99% confidence limits.
     */
    public static double confidenceLimits99(double se, int n) {
        // 0.005 per tail gives the two-tailed 99% limit.
        return n > 1 ? Table.tPP(n - 1, 0.005) * se : 1e300;
    }

    /**
     * This calculates the (n-1) variance. This uses n-1 as the denominator because the sample
     * statistics are estimates of population values. Specifically, this returns 1e300 if level &lt;2
     * or if &lt; 2 points have been received.
     *
     * @return the variance = Sum((xi-mean)^2)/(n-1)
     */
    public double variance() {
        return level >= 2 ? variance(powerSum2, n) : 1e300;
    }

    /**
     * This calculates the (n-1) variance = Sum((xi-mean)^2) / (n-1). This uses n-1 as the
     * denominator because the sample statistics are estimates of population values. This returns
     * 1e300 if &lt; 2 points have been received.
     *
     * @return the variance.
     */
    public static double variance(double powerSum2, int n) {
        return n > 1 ? powerSum2 / (n - 1) : 1e300;
    }

    /**
     * This calculates the coefficient of variation = (standard deviation * 100) / mean, with a small
     * sample correction factor (1 + 1/(4n)). This returns 1e300 if level &lt;2, if mean==0 or if
     * &lt; 2 points have been received.
     *
     * @return the coefficient of variation.
     */
    public double coefficientOfVariation() {
        return level >= 2 ? coefficientOfVariation(mean, powerSum2, n) : 1e300;
    }

    /**
     * This calculates the coefficient of variation = (standard deviation * 100) / mean, with a small
     * sample correction factor (1 + 1/(4n)). This returns 1e300 if mean==0 or if &lt; 2 points have
     * been received.
     *
     * @return the coefficient of variation.
     */
    public static double coefficientOfVariation(double mean, double powerSum2, int n) {
        // Means near zero are refused so the division cannot blow up; e.g. stdDev 2, mean 10, n 4
        // gives 1.0625 * 20 = 21.25.
        return n > 1 && Math.abs(mean) > 1e-20
                ? (1 + 0.25 / n) * Math.sqrt(powerSum2 / (n - 1)) * 100 / Math.abs(mean)
                : 1e300;
    }

    /**
     * This calculates the skewness, basically ((xi-mean)^3)/standard_deviation^3 This returns 1e300
     * if level &lt;3 or if &lt; 3 points have been received, or if standard deviation is &lt;=0 or a
     * huge number (to prevent overflow to infinity).
     *
     * @return the skewness
     */
    public double skewness() {
        return level >= 3 ? skewness(standardDeviation(), powerSum3, n) : 1e300;
    }

    /**
     * This calculates the skewness: n * Sum((xi-mean)^3)/ ((n-1) * (n-2) * standard_deviation^3)
     * This returns 1e300 if &lt;3 points have been received, or if stdDev &lt;= 0, or if stdDev is
     * huge (to prevent overflow to infinity).
     *
     * @return the skewness
     */
    public static double skewness(double stdDev, double powerSum3, int n) {
        if (n < 3 || stdDev <= 0 || stdDev >= 1e295) return 1e300;
        // Dividing step by step keeps the intermediate values smaller than forming the full
        // product first.
        return (((n * powerSum3) / ((n - 1))) / (n - 2)) / (stdDev * stdDev * stdDev);
    }

    /**
     * This calculates the standard error of the skewness: Math.sqrt( (6 * n * (n - 1)) / ((n - 2)
     * * (n + 1) * (n + 3)) ) This returns 1e300 if level &lt;3 or if &lt; 3 points have been
     * received.
     *
     * @return the standard error of the skewness
     */
    public double seSkewness() {
        return level >= 3 ? seSkewness(n) : 1e300;
    }

    /**
     * This calculates the standard error of the skewness: Math.sqrt( (6 * n * (n - 1)) / ((n - 2)
     * * (n + 1) * (n + 3)) ) This returns 1e300 if &lt;3 points have been received.
     *
     * @return the standard error of the skewness
     */
    public static double seSkewness(int n) {
        return n < 3 ? 1e300 : Math2.sqrt(6.0 * n * (n - 1.0) / (n - 2.0) / (n + 1.0) / (n + 3.0));
    }

    /**
     * This calculates the two-tailed probability (0 to 1) that the skewness is the result of random
     * data (not a skewed distribution). 1e300 is returned if level &lt;3 or if &lt; 3 points have
     * been received.
     *
     * @return the probability (0 to 1) that the skewness is the result of random data (not skewed
     *     distribution).
     */
    public double probabilitySkewness0() {
        return probabilitySkewness0(skewness(), seSkewness());
    }

    /**
     * This calculates the two-tailed probability (0 - 1) that a skewness of (skewness)
     * is the result of random data (not skewed distribution), assuming it has standard error of the
     * skewness (seSkewness).
     *
     * @return the probability that a skewness of (skewness) is the result of random
     *     data (not skewed distribution). 1e300 is returned if either input is &gt;= 1e295
     *     or if seSkewness is almost 0.
     */
    public static double probabilitySkewness0(double skewness, double seSkewness) {

        // Either sentinel input means no statistic, so the sentinel passes through instead of a
        // false probability.
        if (skewness >= 1e295 || seSkewness >= 1e295 || Math2.almost0(seSkewness)) return 1e300;

        // t with 10000 degrees of freedom approximates df = infinity
        return Table.tP2(10000, skewness / seSkewness);
    }

    /**
     * This calculates the kurtosis: (n+1) * n * Sum((xi-mean)^4) /((n-1)*(n-2)*(n-3)* standard
     * deviation^4) - (3*(n-1)^2)/((n-2)*(n-3)) This returns 1e300 if level &lt;4 or if &lt; 4 points
     * have been received.
     *
     * <p>A normal distribution should return 0.
     *
     * @return the kurtosis, which will be 1e300 if stdDev &lt;= 0.
     */
    public double kurtosis() {
        return level >= 4 ? kurtosis(standardDeviation(), powerSum4, n) : 1e300;
    }

    /**
     * This calculates the kurtosis: (n+1) * n * Sum((xi-mean)^4) /((n-1)*(n-2)*(n-3)* standard
     * deviation^4) - (3*(n-1)^2)/((n-2)*(n-3)) This returns 1e300 if &lt; 4 points have
     * been received, or if stdDev &lt;= 0 or is huge.
     *
     * <p>A normal distribution should return 0.
     *
     * @return the kurtosis
     */
    public static double kurtosis(double stdDev, double powerSum4, int n) {
        if (n < 4 || stdDev <= 0 || stdDev >= 1e295) return 1e300;

        // The subtracted term makes a normal distribution come out near 0 (excess kurtosis).
        return (((((n + 1.0) * n * powerSum4) / (n - 1)) / (n - 2)) / (n - 3)) / stdDev / stdDev / stdDev / stdDev -
               (3.0 * (n - 1) * (n - 1)) / (n - 2) / (n - 3);
    }

    /**
     * This calculates the standard error of the kurtosis, which may be 1e300 if error;
     *
     * @return the standard error of the kurtosis, which may be 1e300 if error
     */
    public double seKurtosis() {
        return level < 4 ? 1e300 : seKurtosis(n);
    }

    /**
     * This calculates the standard error of the kurtosis: Math.sqrt( (24 * n * (n - 1)^2) / ((n-3)
     * * (n - 2) * (n + 3) * (n + 5))) This returns 1e300 if &lt; 4 points have been
     * received.
     *
     * @return the standard error of the kurtosis
     */
    public static double seKurtosis(int n) {
        return n < 4
                ? 1e300
                : Math2.sqrt(
                        24.0 * n * Math2.sqr(n - 1.0)
                                / (n - 3.0) / (n - 2.0) / (n + 3.0) / (n + 5.0));
    }

    /**
     * This calculates the two-tailed probability (0 to 1) that the kurtosis is the result of random
     * data (not platykurtic or leptokurtic (ie, non-normal (e.g., flatter or more mounded))
     * distribution). 1e300 is returned if level &lt;4 or if &lt; 4 points have been received.
     *
     * @return the probability (0 to 1) that the kurtosis is the result of random data (not
     *     platykurtic or leptokurtic (ie, non-normal (e.g., flatter or more mounded))
     *     distribution). 1e300 is returned if level &lt;4 or if &lt; 4 points have been received.
     */
    public double probabilityKurtosis0() {
        return probabilityKurtosis0(kurtosis(), seKurtosis());
    }

    /**
     * This calculates the two-tailed probability (0 - 1) that a kurtosis of (kurtosis)
     * is the result of random data (not platykurtic or leptokurtic (ie, non-normal (e.g., flatter
     * or more mounded)) distribution), assuming it has standard error of the kurtosis (seKurtosis).
     *
     * @return the probability that a kurtosis of (kurtosis) is the result of
     *     random data (not platykurtic or leptokurtic (ie, non-normal (e.g., flatter or more
     *     mounded)) distribution). 1e300 is returned if either input is &gt;= 1e295
     *     or if seKurtosis is almost 0.
     */
    public static double probabilityKurtosis0(double kurtosis, double seKurtosis) {

        // Same sentinel passing as for skewness.
        if (kurtosis >= 1e295 || seKurtosis >= 1e295 || Math2.almost0(seKurtosis)) return 1e300;

        // t with 10000 degrees of freedom approximates df = infinity
        return Table.tP2(10000, kurtosis / seKurtosis);
    }

    /**
     * This calculates D'Agostino's skewness test statistic, Zg1 (a standard normal z), from the
     * sample skewness sqrt(b1) = m3 / m2^1.5 (m2, m3 are the central moments).
     * This returns 1e300 if level &lt;4 or if &lt; 8 points have been received or the values don't
     * vary.
     *
     * @return Zg1
     */
    public double Zg1() {
        if (level < 4 || n < 8 || !(powerSum2 > 0)) return 1e300;
        double m2 = powerSum2 / n;
        double sqrtB1 = (powerSum3 / n) / Math.pow(m2, 1.5);
        double y = sqrtB1 * Math.sqrt((n + 1.0) * (n + 3.0) / (6.0 * (n - 2.0)));
        double beta2 = 3.0 * (n * (double)n + 27.0 * n - 70) * (n + 1.0) * (n + 3.0) / 
            ((n - 2.0) * (n + 5.0) * (n + 7.0) * (n + 9.0));
        double w2 = -1 + Math.sqrt(2 * (beta2 - 1));
        double delta = 1 / Math.sqrt(Math.log(Math.sqrt(w2)));
        double alpha = Math.sqrt(2 / (w2 - 1));
        double ya = y / alpha;
        double z = delta * Math.log(ya + Math.sqrt(ya * ya + 1));
        return Double.isNaN(z) || Double.isInfinite(z)? 1e300 : z;
    }

    /**
     * This calculates the Anscombe-Glynn kurtosis test statistic (as used by D'Agostino-Pearson),
     * Zg2 (a standard normal z), from the sample kurtosis b2 = m4 / m2^2 (m2, m4 are the central
     * moments).
     * This returns 1e300 if level &lt;4 or if &lt; 8 points have been received or the values don't
     * vary.
     *
     * @return Zg2
     */
    public double Zg2() {
        if (level < 4 || n < 8 || !(powerSum2 > 0)) return 1e300;
        double m2 = powerSum2 / n;
        double b2 = (powerSum4 / n) / (m2 * m2);
        double eb2 = 3.0 * (n - 1) / (n + 1);
        double varb2 = 24.0 * n * (n - 2.0) * (n - 3.0) / ((n + 1.0) * (n + 1.0) * (n + 3.0) * (n + 5.0));
        double x = (b2 - eb2) / Math.sqrt(varb2);
        double sqrtBeta1 = 6.0 * (n * (double)n - 5.0 * n + 2) / ((n + 7.0) * (n + 9.0)) *
            Math.sqrt(6.0 * (n + 3.0) * (n + 5.0) / (n * (n - 2.0) * (n - 3.0)));
        double a = 6 + 8 / sqrtBeta1 * (2 / sqrtBeta1 + Math.sqrt(1 + 4 / (sqrtBeta1 * sqrtBeta1)));
        double z = ((1 - 2 / (9 * a)) - Math.cbrt((1 - 2 / a) / (1 + x * Math.sqrt(2 / (a - 4))))) /
            Math.sqrt(2 / (9 * a));
        return Double.isNaN(z) || Double.isInfinite(z)? 1e300 : z;
    }

    /**
     * This calculates the D'Agostino-Pearson omnibus statistic K^2 = Zg1^2 + Zg2^2.
     *
     * @return K^2 (or 1e300 if either input is &gt;= 1e295)
     */
    public static double K2(double Zg1, double Zg2) {
        if (Zg1 >= 1e295 || Zg2 >= 1e295) return 1e300;
        return Zg1 * Zg1 + Zg2 * Zg2;
    }

    /**
     * This calculates the probability (0 to 1) of K^2 (chi-square with 2 degrees of freedom), i.e.,
     * that the data is from a normal distribution.
     *
     * @return the probability (or 1e300 if K2 is &gt;= 1e295)
     */
    public static double probabilityK2(double K2) {
        return Table.x2P(2, K2);
    }

    /**
     * This returns the statistics results as a String.
     *
     * @return the statistics results as a String.
     */
    public String results() {
        return "Descriptive Statistics fit a normal distribution to the data:"
                + newline
                + "Mean is the arithmetic mean (or 'average') of the values."
                + newline
                + "Standard Deviation is a measure of the dispersion of the distribution."
                + newline
                + "Variance is the square of the standard deviation."
                + newline
                + "Skewness is a measure of the symmetry of the distribution."
                + newline
                + "Kurtosis is a measure of the peakedness of the distribution."
                + newline
                + "If skewness or kurtosis is significantly greater or less than 0 (P<=0.05),"
                + newline
                + "  it indicates that the population is probably not normally distributed."
                + newline
                + newline
                + "n data points = "
                + n()
                + newline
                + "Min = "
                + min()
                + newline
                + "Max = "
                + max()
                + newline
                + "Mean = "
                + String2.gen(mean(), 13, 0)
                + newline
                + "Standard deviation = "
                + String2.gen(standardDeviation(), 13, 0)
                + newline
                + "Variance = "
                + String2.gen(variance(), 13, 0)
                + newline
                + "Skewness = "
                + String2.gen(skewness(), 13, 0)
                + "  Standard Error = "
                + String2.gen(seSkewness(), 13, 0)
                + newline
                + "  Two-tailed test of hypothesis that skewness = 0 (df = infinity) :"
                + newline
                + "    P = "
                + Table.probStringStars(probabilitySkewness0())
                + newline
                + "Kurtosis = "
                + String2.gen(kurtosis(), 13, 0)
                + "  Standard Error = "
                + String2.gen(seKurtosis(), 13, 0)
                + newline
                + "  Two-tailed test of hypothesis that kurtosis = 0 (df = infinity) :"
                + newline
                + "    P = "
                + Table.probStringStars(probabilityKurtosis0())
                + newline
                + newline;
    }
}
