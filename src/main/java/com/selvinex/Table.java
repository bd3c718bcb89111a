package com.selvinex;

import java.util.HashMap;
import java.util.Random;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.integration.gauss.GaussIntegrator;
import org.apache.commons.math3.analysis.solvers.BrentSolver;
import org.apache.commons.math3.analysis.integration.gauss.GaussIntegratorFactory;
import org.apache.commons.math3.special.Beta;
import org.apache.commons.math3.special.Erf;
import org.apache.commons.math3.special.Gamma;

/**
 * This class has the statistical tables: probabilities and critical values of the normal, t, F
 * and chi-square distributions (these hand on to Apache Commons Math), studentized ranges and
 * Duncan's values (computed by numerical integration), Dixon's and Grubbs' outlier tests, the
 * equality, confidence and single-observation tests, and the results printers behind the Tables
 * dialogs (SDTable, SDRanges, SDEquality, SDConfidence, SDSingleObservation) and CoData's
 * run... methods. <br>
 * Missing values are 1e300 (values &gt;= 1e295 are treated as missing) and missing ints are
 * &gt;= 2000000000. Missing or impossible input gives 1e300, never an exception. The ...Results
 * methods print to a PrintToAble and return an error message ("" if all went well).
 */
public class Table {

    /** The newline string used by the results printers. */
    static String newline = String2.newline;

    /**
     * The significance levels of the studentized range (and Duncan's) tables. An index into this
     * array is the sigLevel parameter of student(), duncan(), studentizedRanges() and
     * duncansTable(), and matches the order of the Significance Level lists of SDCompareMeans and
     * SDRanges. Duncan's values are only offered for index 1 (.05) and 2 (.01).
     */
    public static final double studentSigLevel[] = {0.1, 0.05, 0.01, 0.005, 0.001};

    /** The titles of the SDEquality dialogs. */
    public static final String EqualVariances   = "Equality of Two Variances";
    public static final String EqualPercentages = "Equality of Two Percentages";
    public static final String EqualMeansEq     = "Equality of Two Means (Equal Variances)";
    public static final String EqualMeansNEq    = "Equality of Two Means (Unequal Variances)";

    /** The titles of the SDConfidence dialogs. */
    public static final String ConfidenceR = "Confidence Limits of a Correlation Coefficient";
    public static final String ConfidenceM = "Confidence Limits of a Mean";
    public static final String ConfidenceB = "Confidence Limits of a Regression Coefficient";

    /** For the Tables dialog: the number of the last mode (modes are 1..nModes, 4 is unused). */
    static final int nModes = 15;

    // Indexed by mode (index 0 and 4 are unused). The P-given-x modes (1, 3, 6, 8, 12, 14, 15)
    // print P for a statistic; 2, 5, 7, 9 and 13 print the statistic for a P.
    private static final String modeTitle[] = {"",
        "Normal Distribution: P (Given z)", 
        "Normal Distribution: z (Given P)",
        "Chi-Square Distribution: P (Given Chi-Square)",
        "",
        "Chi-Square Distribution: Chi-Square (Given P)",
        "F Distribution: P (Given F)",
        "F Distribution: F (Given P)",
        "t Distribution: One-Tailed P (Given t)",
        "t Distribution: t (Given One-Tailed P)",
        "z Transformation of a Correlation Coefficient",
        "Inverse z Transformation",
        "t Distribution: Two-Tailed P (Given t)",
        "t Distribution: t (Given Two-Tailed P)",
        "Dixon's Outlier Test: P (Given r)",
        "Grubbs' Outlier Test: P (Given G)"};
    /**
     * These arrays are indexed directly by mode, so entries must stay in mode order. The empty
     * entries at 0 and 4 keep the indices aligned.
     */
    private static final String modeValue[] = {"",
        "z", "P", "Chi-Square", "", "P", "F", "P", "t", "P", "r", "z", "t", "P", "r", "G"};
    private static final String modeResult[] = {"",
        "P", "z", "P", "", "Chi-Square", "P", "F", "P", "t", "z", "r", "P", "t", "P", "P"};
    private static final String modeDf1[] = {"",
        "", "", "Degrees of Freedom", "", "Degrees of Freedom", 
        "Numerator Degrees of Freedom", "Numerator Degrees of Freedom", 
        "Degrees of Freedom", "Degrees of Freedom", "", "", 
        "Degrees of Freedom", "Degrees of Freedom", "n", "n"};
    private static final String modeClass[] = {"",
        "sdTableNormalP.", "sdTableNormalPP.", "sdTableChiSquareP.", "", "sdTableChiSquarePP.",
        "sdTableFP.", "sdTableFPP.", "sdTableTP1.", "sdTableTPP1.", "sdTableZ.", 
        "sdTableZInverse.", "sdTableTP2.", "sdTableTPP2.", "sdTableDixon.", "sdTableGrubbs."};

    //***************************************************************************************
    //normal distribution

    /**
     * This returns the standard normal density at z.
     *
     * @param z
     * @return the density (or 1e300 if z is missing)
     */
    public static double norm(double z) {
        if (isMv(z))
            return 1e300;
        // Example: norm(0) = 0.3989, the largest density, which invNorm uses as its upper bound.
        return Math.exp(-z * z / 2) / Math.sqrt(2 * Math.PI);
    }

    /**
     * This is the inverse of norm(): it returns the z (&gt;= 0) where the standard normal density
     * is d.
     *
     * @param d a density, 0 &lt; d &lt;= 1/sqrt(2*pi)
     * @return z (or 1e300 if d is missing or out of range)
     */
    public static double invNorm(double d) {
        double max = 1 / Math.sqrt(2 * Math.PI);
        if (isMv(d) || d <= 0 || d > max)
            return 1e300;
        // This solves d = max * exp(-z^2/2) for z >= 0. d = max gives 0; smaller d gives larger z.
        return Math.sqrt(-2 * Math.log(d / max));
    }

    /**
     * This returns the cumulative standard normal probability, P(Z &lt;= z).
     *
     * @param z
     * @return the probability (or 1e300 if z is missing)
     */
    public static double cumNorm(double z) {
        if (isMv(z))
            return 1e300;
        // erfc of the negated argument keeps the lower tail precise for very negative z, where 1 -
        // erf would cancel to 0.
        return 0.5 * Erf.erfc(-z / Math.sqrt(2));
    }

    /**
     * This is the inverse of cumNorm(): it returns the z where P(Z &lt;= z) = p.
     *
     * @param p 0 &lt; p &lt; 1
     * @return z (or 1e300 if p is missing or out of range)
     */
    public static double invCumNorm(double p) {
        if (isMv(p) || p <= 0 || p >= 1)
            return 1e300;
        // Example: p = 0.025 gives -1.96. The mirror of normalPP.
        return -Math.sqrt(2) * Erf.erfcInv(2 * p);
    }

    /**
     * This returns the one-tailed (upper tail) probability of the standard normal distribution,
     * P(Z &gt; z). For example, normalP(1.96) = 0.025.
     *
     * @param z
     * @return the probability (or 1e300 if z is missing)
     */
    public static double normalP(double z) {
        if (isMv(z))
            return 1e300;
        return 0.5 * Erf.erfc(z / Math.sqrt(2));
    }

    /**
     * This is the inverse of normalP(): it returns the z with upper tail probability p. 
     * For example, normalPP(0.025) = 1.96.
     *
     * @param p 0 &lt; p &lt; 1
     * @return z (or 1e300 if p is missing or out of range)
     */
    public static double normalPP(double p) {
        if (isMv(p) || p <= 0 || p >= 1)
            return 1e300;
        return Math.sqrt(2) * Erf.erfcInv(2 * p);
    }

    //***************************************************************************************
    //t distribution

    /**
     * This returns the one-tailed (upper tail) probability of the t distribution, P(T &gt; t).
     *
     * @param df the degrees of freedom (&gt;= 1)
     * @param t
     * @return the probability (or 1e300 if t or df is missing or df &lt; 1)
     */
    public static double tP(int df, double t) {
        if (badInt(df, 1))
            return 1e300;
        return tUpper(df, t);
    }

    /**
     * This returns the two-tailed probability of the t distribution, P(|T| &gt; |t|).
     *
     * @param df the degrees of freedom (&gt;= 1)
     * @param t
     * @return the probability (or 1e300 if t or df is missing or df &lt; 1)
     */
    public static double tP2(int df, double t) {
        if (badInt(df, 1) || isMv(t))
            return 1e300;
        // tUpper at |t| is at most 0.5. The cap only absorbs rounding.
        return Math.min(1, 2 * tUpper(df, Math.abs(t)));
    }

    /**
     * This is the inverse of tP(): it returns the t with upper tail probability p. 
     * For example, tPP(10, 0.025) = 2.228 (the two-tailed .05 critical value).
     *
     * @param df the degrees of freedom (&gt;= 1)
     * @param p 0 &lt; p &lt; 1
     * @return t (or 1e300 if p or df is missing or out of range)
     */
    public static double tPP(int df, double p) {
        if (badInt(df, 1))
            return 1e300;
        return tUpperInverse(df, p);
    }

    /** The upper tail probability of t with df (which may have a fraction) degrees of freedom. */
    static double tUpper(double df, double t) {
        if (isMv(t) || !(df > 0) || isMv(df))
            return 1e300;
        // P(T > |t|) = I(df/(df+t^2); df/2, 1/2) / 2, which keeps its precision for small P
        double half = 0.5 * Beta.regularizedBeta(df / (df + t * t), df / 2, 0.5);
        // half is P(T > |t|). For negative t the upper tail is the rest, 1 - half.
        return t >= 0? half : 1 - half;
    }

    /** The inverse of tUpper. */
    static double tUpperInverse(double df, double p) {
        if (isMv(p) || p <= 0 || p >= 1 || !(df > 0) || isMv(df))
            return 1e300;
        TDistribution td = new TDistribution(null, df);
        // By symmetry, small p is taken from the lower tail as -inverse(p). Passing 1 - p would
        // round away the digits of a tiny p.
        return p <= 0.5? -td.inverseCumulativeProbability(p) : td.inverseCumulativeProbability(1 - p);
    }

    //***************************************************************************************
    //F and chi-square distributions

    /**
     * This returns the upper tail probability of the F distribution, P(F' &gt; f).
     *
     * @param df1 the numerator degrees of freedom (&gt;= 1)
     * @param df2 the denominator degrees of freedom (&gt;= 1)
     * @param f
     * @return the probability (or 1e300 if f or a df is missing or df &lt; 1)
     */
    public static double fP(int df1, int df2, double f) {
        if (badInt(df1, 1) || badInt(df2, 1))
            return 1e300;
        return fUpper(df1, df2, f);
    }

    /** The upper tail probability of F (dfs may have a fraction). */
    static double fUpper(double df1, double df2, double f) {
        if (isMv(f) || !(df1 > 0) || !(df2 > 0))
            return 1e300;
        // F' is never negative, so any f <= 0 has an upper tail of 1.
        if (f <= 0)
            return 1;
        // P(F' > f) = I(df2/(df2 + df1*f); df2/2, df1/2), which stays precise when P is small.
        return Beta.regularizedBeta(df2 / (df2 + df1 * f), df2 / 2, df1 / 2);
    }

    /**
     * This is the inverse of fP(): it returns the F with upper tail probability p.
     *
     * @param df1 the numerator degrees of freedom (&gt;= 1)
     * @param df2 the denominator degrees of freedom (&gt;= 1)
     * @param p 0 &lt; p &lt; 1
     * @return F (or 1e300 if p or a df is missing or out of range)
     */
    public static double fPP(int df1, int df2, double p) {
        if (badInt(df1, 1) || badInt(df2, 1) ||
            isMv(p) || p <= 0 || p >= 1)
            return 1e300;
        return new FDistribution(null, df1, df2).inverseCumulativeProbability(1 - p);
    }

    /**
     * This returns the upper tail probability of the chi-square distribution, P(X2' &gt; x2).
     *
     * @param df the degrees of freedom (&gt;= 1)
     * @param x2 the chi-square value
     * @return the probability (or 1e300 if x2 or df is missing or df &lt; 1)
     */
    public static double x2P(int df, double x2) {
        if (badInt(df, 1) || isMv(x2))
            return 1e300;
        // Likewise for chi-square: nothing lies below 0.
        if (x2 <= 0)
            return 1;
        // df / 2.0 keeps odd df exact: df = 3 gives 1.5, not 1.
        return Gamma.regularizedGammaQ(df / 2.0, x2 / 2);
    }

    /**
     * This returns the upper tail probability of the chi-square distribution, like x2P.
     *
     * @param df the degrees of freedom (&gt;= 1)
     * @param x2 the chi-square value
     * @param par a scratch array of the callers (not used)
     * @return the probability (or 1e300 if x2 or df is missing or df &lt; 1)
     */
    public static double x2q(int df, double x2, double par[]) {
        return x2P(df, x2);
    }

    /**
     * This is the inverse of x2P(): it returns the chi-square value with upper tail 
     * probability p.
     *
     * @param df the degrees of freedom (&gt;= 1)
     * @param p 0 &lt; p &lt; 1
     * @return chi-square (or 1e300 if p or df is missing or out of range)
     */
    public static double x2PP(int df, double p) {
        if (badInt(df, 1) || isMv(p) || p <= 0 || p >= 1)
            return 1e300;
        return new ChiSquaredDistribution(null, df).inverseCumulativeProbability(1 - p);
    }

    //***************************************************************************************
    //studentized range and Duncan's values

    /** 16 point Gauss-Legendre nodes and weights on [-1, 1]. */
    private static final GaussIntegrator gauss = new GaussIntegratorFactory().legendre(16);

    /** 
     * The nodes z (on -8.5 .. 8.5, 12 pieces) of rangeCdf's integral, with their weights times
     * the normal density, and cumulative normal.
     */
    private static final double rangeZ[] = new double[12 * 16], rangeWPhi[] = new double[12 * 16],
        rangeCum[] = new double[12 * 16];
    static {
        // There are 12 pieces of width 17/12 = 1.4167 covering -8.5 .. 8.5, with 16 nodes each,
        // 192 in all. Beyond that range the normal density is negligible.
        double width = 17.0 / 12;
        for (int piece = 0, j = 0; piece < 12; piece++) {
            double mid = -8.5 + (piece + 0.5) * width;
            for (int i = 0; i < 16; i++, j++) {
                rangeZ[j] = mid + width / 2 * gauss.getPoint(i);
                // The Gauss weight times the half width (the scale from [-1, 1] to the piece)
                // times phi(z) is precomputed. rangeCdf then needs only one fastCumNorm per node
                // for each w.
                rangeWPhi[j] = gauss.getWeight(i) * width / 2 * norm(rangeZ[j]);
                // Phi(z) does not depend on w, so it is computed once here and not in every
                // rangeCdf call.
                rangeCum[j] = cumNorm(rangeZ[j]);
            }
        }
    }

    /**
     * A fast cumulative normal, P(Z &lt;= x) (Hart's rational approximation, accurate to about
     * 1e-14), for the inner loops of the studentized range integrals.
     */
    static double fastCumNorm(double x) {
        double xAbs = Math.abs(x);
        double c;
        // Beyond |x| = 37 the tail underflows to 0 in double precision.
        if (xAbs > 37) {
            c = 0;
        } else {
            double e = Math.exp(-xAbs * xAbs / 2);
            if (xAbs < 7.07106781186547) {
                double num = 3.52624965998911E-02 * xAbs + 0.700383064443688;
                num = num * xAbs + 6.37396220353165;
                num = num * xAbs + 33.912866078383;
                num = num * xAbs + 112.079291497871;
                num = num * xAbs + 221.213596169931;
                num = num * xAbs + 220.206867912376;
                double den = 8.83883476483184E-02 * xAbs + 1.75566716318264;
                den = den * xAbs + 16.064177579207;
                den = den * xAbs + 86.7807322029461;
                den = den * xAbs + 296.564248779674;
                den = den * xAbs + 637.333633378831;
                den = den * xAbs + 793.826512519948;
                den = den * xAbs + 440.413735824752;
                c = e * num / den;
            } else {
                // Above the cutoff the tail comes from a continued fraction, evaluated from the
                // innermost term outward.
                double b = xAbs + 0.65;
                b = xAbs + 4 / b;
                b = xAbs + 3 / b;
                b = xAbs + 2 / b;
                b = xAbs + 1 / b;
                c = e / b / 2.506628274631;
            }
        }
        // c is the tail beyond |x|. By symmetry it is the answer for x <= 0, and its complement
        // for x > 0.
        return x > 0? 1 - c : c;
    }

    /**
     * The probability that the range of k independent standard normal values is &lt;= w:
     * k * integral phi(z) * (Phi(z + w) - Phi(z))^(k-1) dz (z is the smallest value).
     */
    static double rangeCdf(double w, int k) {
        // A zero or negative range has probability 0. At w >= 40 the integrand's (Phi(z + w) -
        // Phi(z)) is 1 to double precision over the node range, so 1 is returned without the loop.
        if (w <= 0) 
            return 0;
        if (w >= 40) 
            return 1;
        double sum = 0;
        for (int j = 0; j < rangeZ.length; j++) {
            double d = fastCumNorm(rangeZ[j] + w) - rangeCum[j];
            // Nodes where the interval holds no probability add nothing. A difference that
            // rounding makes slightly negative can't add a negative term.
            if (d > 0)
                sum += rangeWPhi[j] * Math.pow(d, k - 1);
        }
        // The quadrature can overshoot [0, 1] slightly, so the result is clamped to a probability.
        return Math.max(0, Math.min(1, k * sum));
    }

    /**
     * The probability that a studentized range (k means, df degrees of freedom) is &lt;= q:
     * the range probability at q*s, integrated over the density of s = sqrt(chi-square/df)
     * (with 16 point Gauss-Legendre quadrature on 2 * 8 pieces).
     * df &gt; 25000 is treated as infinite.
     */
    static double studentizedRangeCdf(double q, int k, int df) {
        if (q <= 0)
            return 0;
        // Above this df the density of s is too narrow for the pieces to resolve, and s is taken
        // as exactly 1.
        if (df > 25000)
            return rangeCdf(q, k);
        // This is the log of the constant of the density of s = sqrt(chi-square/df), which is C *
        // s^(df-1) * exp(-df*s^2/2). Keeping it as a log lets large df work without Gamma(df/2)
        // overflowing; the integrand below adds it back in one exp.
        double lnC = (df / 2.0) * Math.log(df) - Gamma.logGamma(df / 2.0) - 
            (df / 2.0 - 1) * Math.log(2);
        // s has a mean of about 1 and a standard deviation of about 1/sqrt(2*df). The integral
        // covers 9 of those standard deviations each side, clipped at 0.
        double sd = 1 / Math.sqrt(2.0 * df);
        double sLo = Math.max(0, 1 - 9 * sd);
        double sHi = 1 + 9 * sd;
        // where rangeCdf(q*s) climbs from 0 to 1, s needs fine steps (for small df, large q)
        double sMid = Math.min(sHi, Math.max(sLo, 16 / q));
        double p = 0;
        for (int part = 0; part < 2; part++) {
            double a = part == 0? sLo : sMid;
            double width = ((part == 0? sMid : sHi) - a) / 8;
            // The first part has zero width when sMid equals sLo, and the second when sMid equals
            // sHi. That part is skipped, not integrated backwards.
            if (width <= 0)
                continue;
            for (int piece = 0; piece < 8; piece++) {
                double mid = a + (piece + 0.5) * width;
                for (int i = 0; i < 16; i++) {
                    double s = mid + width / 2 * gauss.getPoint(i);
                    // With sLo clipped to 0, nodes are still positive, but the guard keeps log(s)
                    // from seeing 0.
                    if (s > 0)
                        p += gauss.getWeight(i) * width / 2 * 
                            Math.exp(lnC + (df - 1) * Math.log(s) - df * s * s / 2) * 
                            rangeCdf(q * s, k);
                }
            }
        }
        return Math.max(0, Math.min(1, p));
    }

    /** Computed values of studentizedRangeInverse, keyed by "alpha,k,df". */
    private static HashMap qCache = new HashMap();

    /**
     * The studentized range q (k means, df degrees of freedom) with upper tail probability
     * alpha, found with Brent's method on studentizedRangeCdf.
     */
    static synchronized double studentizedRangeInverse(final double alpha, final int k, 
            final int df) {
        // alpha is part of the key in Double's string form, so each Duncan alpha (one per nMeans)
        // gets its own entry. Example key: "0.0975,3,10".
        String key = alpha + "," + k + "," + df;
        Double cached = (Double)qCache.get(key);
        if (cached != null)
            return cached.doubleValue();
        UnivariateFunction f = new UnivariateFunction() {
            public double value(double q) {
                return 1 - studentizedRangeCdf(q, k, df) - alpha;
            }
        };
        // f(q) is the upper tail minus alpha. It falls as q grows and starts at 1 - alpha > 0 at q
        // = 0, so hi is doubled until f(hi) <= 0. lo follows the previous hi, which keeps the
        // bracket one doubling wide, e.g. [4, 8] or [8, 16].
        double lo = 0, hi = 4;
        while (f.value(hi) > 0) {
            lo = hi;
            hi *= 2;
            // A q above 1e7 gives up with 1e300, and nothing is cached, so a later call tries
            // again.
            if (hi > 1e7)
                return 1e300;
        }
        try {
            // The relative accuracy is 1e-9, the absolute accuracy 1e-7, and there are at most 200
            // evaluations. Only a value that converged is put in the cache; a solver exception
            // returns 1e300 uncached.
            double q = new BrentSolver(1e-9, 1e-7).solve(200, f, lo, hi);
            qCache.put(key, Double.valueOf(q));
            return q;
        } catch (Exception e) {
            return 1e300;
        }
    }

    /**
     * This returns the critical value of the studentized range (as used by the Tukey HSD,
     * Student-Newman-Keuls and Tukey-Kramer tests). 
     * For example, student(1, 10, 3) = 3.877.
     *
     * @param sigLevel an index into studentSigLevel
     * @param df the error degrees of freedom (&gt;= 1)
     * @param nMeans the number of means in the range (&gt;= 2)
     * @return q (or 1e300 if a parameter is out of range)
     */
    public static double student(int sigLevel, int df, int nMeans) {
        if (sigLevel < 0 || sigLevel >= studentSigLevel.length ||
            badInt(df, 1) || badInt(nMeans, 2))
            return 1e300;
        return studentizedRangeInverse(studentSigLevel[sigLevel], nMeans, df);
    }

    /**
     * This returns the significant studentized range of Duncan's Multiple Range Test: the
     * studentized range at the protection level 1 - (1 - alpha)^(nMeans - 1).
     * For example, duncan(1, 10, 3) = 3.30.
     *
     * @param sigLevel an index into studentSigLevel (Duncan's tables have 1 (.05) and 2 (.01))
     * @param df the error degrees of freedom (&gt;= 1)
     * @param nMeans the number of means in the range (&gt;= 2)
     * @return the value (or 1e300 if a parameter is out of range)
     */
    public static double duncan(int sigLevel, int df, int nMeans) {
        if (sigLevel < 0 || sigLevel >= studentSigLevel.length ||
            badInt(df, 1) || badInt(nMeans, 2))
            return 1e300;
        // Example: sigLevel 1 (.05) and nMeans = 3 give alpha = 1 - 0.95^2 = 0.0975. With nMeans =
        // 2 this is 0.05, the same as student().
        double alpha = 1 - Math.pow(1 - studentSigLevel[sigLevel], nMeans - 1);
        return studentizedRangeInverse(alpha, nMeans, df);
    }

    /**
     * This prints the studentized range values for 2 - maxNMeans means.
     *
     * @param sigLevel an index into studentSigLevel
     * @param df the error degrees of freedom (&gt;= 1)
     * @param maxNMeans the largest number of means (2 - 100)
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String studentizedRanges(int sigLevel, int df, int maxNMeans, PrintToAble out) {
        return printRanges(false, sigLevel, df, maxNMeans, out);
    }

    /**
     * This prints Duncan's Multiple Range Test values for 2 - maxNMeans means.
     *
     * @param sigLevel an index into studentSigLevel (1 (.05) or 2 (.01))
     * @param df the error degrees of freedom (&gt;= 1)
     * @param maxNMeans the largest number of means (2 - 100)
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String duncansTable(int sigLevel, int df, int maxNMeans, PrintToAble out) {
        return printRanges(true, sigLevel, df, maxNMeans, out);
    }

    /** This does the work for studentizedRanges and duncansTable. */
    private static String printRanges(boolean duncans, int sigLevel, int df, int maxNMeans, 
            PrintToAble out) {
        String errorIn = duncans? "Table.duncansTable" : "Table.studentizedRanges";
        if (duncans? sigLevel < 1 || sigLevel > 2 : sigLevel < 0 || sigLevel >= studentSigLevel.length)
            return MustBe.between(errorIn, "Significance Level", sigLevel, 
                duncans? 1 : 0, duncans? 2 : studentSigLevel.length - 1);
        if (badInt(df, 1))
            return MustBe.between(errorIn, "Degrees of Freedom", df, 1, 1000000);
        if (maxNMeans < 2 || maxNMeans > 100)
            return MustBe.between(errorIn, "N Means", maxNMeans, 2, 100);
        StringBuffer sb = new StringBuffer(
            (duncans? "Duncan's Multiple Range Test" : "Studentized Ranges") + newline +
            "Significance Level = " + String2.gen(studentSigLevel[sigLevel], 9, 0) + newline +
            "Degrees of Freedom = " + df + newline + newline +
            " N Means         Value" + newline);
        for (int nMeans = 2; nMeans <= maxNMeans; nMeans++) 
            sb.append(String2.right("" + nMeans, 8) + 
                String2.gen(duncans? duncan(sigLevel, df, nMeans) : student(sigLevel, df, nMeans), 
                    9, 14) + newline);
        sb.append(newline);
        return out.print(sb.toString());
    }

    //***************************************************************************************
    //outlier tests

    /**
     * This returns the P of Grubbs' test statistic G = |x - mean| / sd of the most extreme of n
     * values: the one-sided P (for the smallest or the largest value), or the two-sided P (for
     * the most extreme one). P = min(1, n * P(t &gt; t')) (times 2 for two-sided), with
     * t' = sqrt(n(n-2)G^2 / ((n-1)^2 - nG^2)) and n-2 degrees of freedom, which is exact for the
     * P's of interest (&lt;= .1).
     *
     * @param g Grubbs' G
     * @param n the number of values (&gt;= 3)
     * @param twoSided
     * @return P (or 1e300 if g or n is missing or out of range)
     */
    public static double grubbsP(double g, int n, boolean twoSided) {
        if (isMv(g) || g < 0 || badInt(n, 3))
            return 1e300;
        // denom <= 0 means G is at or above its largest possible value, (n-1)/sqrt(n), e.g. 1.1547
        // for n = 3. P is 0 there, and the square root below would fail.
        double denom = (n - 1.0) * (n - 1.0) - n * g * g;
        if (denom <= 0) //g is the largest possible value
            return 0;
        double t = Math.sqrt(n * (n - 2.0) * g * g / denom);
        // n times the tail is a Bonferroni bound over the n values that could be extreme, capped
        // at 1.
        return Math.min(1, (twoSided? 2 : 1) * n * tUpper(n - 2, t));
    }

    /**
     * This tests whether the value furthest from the mean (the smallest or the largest) is an
     * outlier: with Dixon's test if n &lt;= 25 (the statistic is Dixon's ratio for that end, see
     * dixonRatio), else with Grubbs' test (the statistic is G = |x - mean| / sd). The P's are
     * two-sided.
     *
     * @param sortedValues the values, sorted ascending (missing values (at the end) are ignored)
     * @param mean their mean
     * @param sd their standard deviation
     * @return {the extreme value, the statistic, P} (1e300's if there are fewer than 3 values
     *    or sd is 0 or missing)
     */
    public static double[] testOutlier(ArrayDouble sortedValues, double mean, double sd) {
        double result[] = {1e300, 1e300, 1e300};
        int n = 0;
        // Counting stops at the first missing value, since missing values sort to the end. Only
        // the leading run of values is tested.
        while (n < sortedValues.getSize() && !isMv(sortedValues.get(n)))
            n++;
        if (n < 3 || isMv(mean) || isMv(sd) || sd <= 0)
            return result;
        double x[] = new double[n];
        for (int i = 0; i < n; i++)
            x[i] = sortedValues.get(i);
        // low is true when the smallest value is further from the mean. On a tie the largest value
        // is tested.
        boolean low = mean - x[0] > x[n - 1] - mean;
        result[0] = low? x[0] : x[n - 1];
        if (n <= 25) {
            result[1] = dixonRatio(x, low);
            double p = dixonP(result[1], n);
            // dixonP is one-sided, so it is doubled and capped at 1 to give the two-sided P that
            // Grubbs' branch also returns.
            result[2] = isMv(p)? 1e300 : Math.min(1, 2 * p);
        } else {
            result[1] = Math.abs(result[0] - mean) / sd;
            result[2] = grubbsP(result[1], n, true);
        }
        return result;
    }

    /**
     * This returns Dixon's ratio for the smallest (low=true) or largest value of x (sorted
     * ascending, n = x.length = 3..25): r10 for n = 3..7, r11 for n = 8..10, r21 for n = 11..13
     * and r22 for n = 14..25. E.g., for the smallest value, r10 = (x2 - x1) / (xn - x1).
     *
     * @return the ratio (or 1e300 if the range is 0)
     */
    static double dixonRatio(double x[], boolean low) {
        int n = x.length;
        // Example: n = 12 gives a = 2 and b = 1 (r21). For the low end that is (x[2] - x[0]) /
        // (x[10] - x[0]).
        int a = n <= 10? 1 : 2;  //the gap is to the a'th neighbor
        int b = n <= 7? 0 : n <= 13? 1 : 2; //the range omits b values at the other end
        double d = low? (x[a] - x[0]) / (x[n - 1 - b] - x[0]) :
                        (x[n - 1] - x[n - 1 - a]) / (x[n - 1] - x[b]);
        // When all values used are equal, the range is 0. That gives 0/0 (NaN) or x/0 (infinite),
        // both returned as missing.
        return Double.isNaN(d) || Double.isInfinite(d)? 1e300 : d;
    }

    /** For dixonP: the simulated ratios, by n (3..25). */
    private static double dixonCache[][] = new double[26][];

    /**
     * This returns the one-sided P of Dixon's outlier ratio r for n values (3..25), the ratio
     * for n that dixonRatio computes. The distribution of r has no closed form; it is simulated
     * (200000 ratios of normal samples, with a fixed seed, so the same n always gives the same
     * P), so P is good to about +-0.001 near 0.05.
     *
     * @param r the ratio
     * @param n the number of values (3..25)
     * @return P(ratio &gt;= r) (or 1e300 if r or n is missing or out of range)
     */
    public static synchronized double dixonP(double r, int n) {
        // Dixon's ratios lie in 0..1, and the table only covers n = 3..25 (dixonCache has 26 slots
        // so that n indexes it directly).
        if (isMv(r) || r < 0 || r > 1 || n < 3 || n > 25)
            return 1e300;
        double ratios[] = dixonCache[n];
        if (ratios == null) {
            // 100000 samples times 2 ends give 200000 ratios per n. That is about 1.6 MB per n,
            // kept for the life of the class, up to 23 values of n.
            int nSamples = 100000;
            ratios = new double[2 * nSamples];
            // Seeding with n makes each n's table, and so each P, the same on every run.
            Random random = new Random(n);
            double x[] = new double[n];
            for (int sample = 0; sample < nSamples; sample++) {
                for (int i = 0; i < n; i++)
                    x[i] = random.nextGaussian();
                // dixonRatio assumes ascending values, so each sample is sorted first.
                java.util.Arrays.sort(x);
                //the low end and high end ratios have the same distribution
                ratios[2 * sample]     = dixonRatio(x, true);
                ratios[2 * sample + 1] = dixonRatio(x, false);
            }
            // The ratios are sorted so the count at or above r can be found by binary search.
            java.util.Arrays.sort(ratios);
            dixonCache[n] = ratios;
        }
        //count ratios >= r
        int lo = 0, hi = ratios.length; //first index with ratio >= r
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (ratios[mid] < r) lo = mid + 1;
            else hi = mid;
        }
        return (ratios.length - lo) / (double)ratios.length;
    }

    //***************************************************************************************
    //significance text

    /**
     * This returns the stars which go with a probability: " ***" (p &lt;= .001), " **" 
     * (p &lt;= .01), " *" (p &lt;= .05), or " ns".
     *
     * @param p the probability
     * @return the stars ("" if p is missing)
     */
    public static String stars(double p) {
        if (isMv(p))
            return "";
        return p <= 0.001? " ***" : p <= 0.01? " **" : p <= 0.05? " *" : " ns";
    }

    /**
     * This returns a 10 character P string with stars, e.g., " .0123 *  ", " .0000 ***".
     * The P takes 5 characters with a blank in front, as the report headers show (e.g., DataANOVA's
     * "--------- ----- ---" over F, P and the stars), so it doesn't run into the column before.
     *
     * @param p the probability
     * @return the string (10 spaces if p is missing)
     */
    public static String probStringStars(double p) {
        if (isMv(p))
            return "          ";
        // For p < 1 this gives 5 characters, e.g. ".0123". p = 1, or a p that rounds up to it,
        // gives "1.0000", which is shortened to "1.000" to keep the width.
        String s = new java.text.DecimalFormat(".0000").format(p);
        // Right-justifying in 6 puts the blank in front. Example: 0.0123 gives " .0123 *" padded
        // to 10.
        return String2.left(String2.right(s.length() > 5? "1.000" : s, 6) + stars(p), 10);
    }

    //***************************************************************************************
    //confidence limits

    /**
     * This returns a confidence limit of a mean: mean -+ t * sd / sqrt(n), with n - 1 degrees of
     * freedom.
     *
     * @param lower true for the lower limit, false for the upper
     * @param mean the sample mean
     * @param sd the sample standard deviation
     * @param n the sample size (&gt;= 2)
     * @param percent the confidence level, e.g., 95
     * @return the limit (or 1e300 if a parameter is missing or out of range)
     */
    public static double confidenceM(boolean lower, double mean, double sd, int n, 
            double percent) {
        if (isMv(mean) || isMv(sd) || sd < 0 || badInt(n, 2) || badPercent(percent))
            return 1e300;
        // (100 - percent) / 200 is the upper tail of a two-sided interval: 95 gives 0.025.
        // Example: n = 11 uses tPP(10, 0.025) = 2.228.
        double d = tPP(n - 1, (100 - percent) / 200) * sd / Math.sqrt(n);
        return lower? mean - d : mean + d;
    }

    /**
     * This returns a confidence limit of a regression coefficient: b -+ t * se, with n - 2 
     * degrees of freedom.
     *
     * @param lower true for the lower limit, false for the upper
     * @param b the regression coefficient
     * @param se the standard error of b
     * @param n the number of data points (&gt;= 3)
     * @param percent the confidence level, e.g., 95
     * @return the limit (or 1e300 if a parameter is missing or out of range)
     */
    public static double confidenceB(boolean lower, double b, double se, int n, 
            double percent) {
        if (isMv(b) || isMv(se) || se < 0 || badInt(n, 3) || badPercent(percent))
            return 1e300;
        double d = tPP(n - 2, (100 - percent) / 200) * se;
        return lower? b - d : b + d;
    }

    /**
     * This returns a confidence limit of a correlation coefficient, via Fisher's z 
     * transformation: tanh(atanh(r) -+ z / sqrt(n - 3)).
     *
     * @param lower true for the lower limit, false for the upper
     * @param r the correlation coefficient (-1 &lt; r &lt; 1)
     * @param n the sample size (&gt;= 4)
     * @param percent the confidence level, e.g., 95
     * @return the limit (or 1e300 if a parameter is missing or out of range)
     */
    public static double confidenceR(boolean lower, double r, int n, double percent) {
        if (isMv(r) || r <= -1 || r >= 1 || badInt(n, 4) || badPercent(percent))
            return 1e300;
        double z = atanh(r);
        // Example: 95 percent gives normalPP(0.025) = 1.96. n >= 4 keeps n - 3 >= 1.
        double d = normalPP((100 - percent) / 200) / Math.sqrt(n - 3);
        return Math.tanh(lower? z - d : z + d);
    }

    /**
     * This prints the confidence limits of a mean.
     *
     * @param mean the sample mean
     * @param sd the sample standard deviation
     * @param n the sample size (&gt;= 2)
     * @param percent the confidence level, e.g., 95
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String confidenceMResults(double mean, double sd, int n, double percent, 
            PrintToAble out) {
        String errorIn = "Table.confidenceMResults";
        if (isMv(mean)) return MustBe.aNumber(errorIn, "Mean");
        if (isMv(sd) || sd < 0) return MustBe.atLeast(errorIn, "Standard Deviation", sd, 0);
        if (badInt(n, 2)) return MustBe.atLeast(errorIn, "n", n, 2);
        if (badPercent(percent)) return MustBe.between(errorIn, "Confidence Level", percent, 0, 100);
        return out.print(ConfidenceM + newline +
            "  Mean = " + String2.gen(mean, 13, 0) + newline +
            "  Standard Deviation = " + String2.gen(sd, 13, 0) + newline +
            "  n = " + n + newline +
            limitsText(percent, confidenceM(true, mean, sd, n, percent),
                confidenceM(false, mean, sd, n, percent)));
    }

    /**
     * This prints the confidence limits of a regression coefficient.
     *
     * @param b the regression coefficient
     * @param se the standard error of b
     * @param n the number of data points (&gt;= 3)
     * @param percent the confidence level, e.g., 95
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String confidenceBResults(double b, double se, int n, double percent, 
            PrintToAble out) {
        String errorIn = "Table.confidenceBResults";
        if (isMv(b)) return MustBe.aNumber(errorIn, "Regression Coefficient (b)");
        if (isMv(se) || se < 0) return MustBe.atLeast(errorIn, "Standard Error of b", se, 0);
        if (badInt(n, 3)) return MustBe.atLeast(errorIn, "n", n, 3);
        if (badPercent(percent)) return MustBe.between(errorIn, "Confidence Level", percent, 0, 100);
        return out.print(ConfidenceB + newline +
            "  b = " + String2.gen(b, 13, 0) + newline +
            "  Standard Error of b = " + String2.gen(se, 13, 0) + newline +
            "  n = " + n + newline +
            limitsText(percent, confidenceB(true, b, se, n, percent),
                confidenceB(false, b, se, n, percent)));
    }

    /**
     * This prints the confidence limits of a correlation coefficient.
     *
     * @param r the correlation coefficient (-1 &lt; r &lt; 1)
     * @param n the sample size (&gt;= 4)
     * @param percent the confidence level, e.g., 95
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String confidenceRResults(double r, int n, double percent, PrintToAble out) {
        String errorIn = "Table.confidenceRResults";
        if (isMv(r) || r <= -1 || r >= 1) 
            return MustBe.error(errorIn, "The correlation coefficient must be between -1 and 1.");
        if (badInt(n, 4)) return MustBe.atLeast(errorIn, "n", n, 4);
        if (badPercent(percent)) return MustBe.between(errorIn, "Confidence Level", percent, 0, 100);
        return out.print(ConfidenceR + newline +
            "  r = " + String2.gen(r, 13, 0) + newline +
            "  n = " + n + newline +
            limitsText(percent, confidenceR(true, r, n, percent),
                confidenceR(false, r, n, percent)));
    }

    /** The end of the confidence limits printouts: the level and the two limits. */
    private static String limitsText(double percent, double lower, double upper) {
        return "  Confidence Level = " + String2.gen(percent, 13, 0) + "%" + newline +
            "  Lower Limit = " + String2.gen(lower, 13, 0) + newline +
            "  Upper Limit = " + String2.gen(upper, 13, 0) + newline +
            newline;
    }

    //***************************************************************************************
    //equality tests

    /** 
     * This returns the F of the test of the equality of two variances: the larger variance 
     * divided by the smaller.
     *
     * @param var1 the first variance
     * @param var2 the second variance
     * @param n1 the first sample size (&gt;= 2)
     * @param n2 the second sample size (&gt;= 2)
     * @return F (or 1e300 if a parameter is missing or out of range)
     */
    public static double equality2VariancesF(double var1, double var2, int n1, int n2) {
        if (badVariances(var1, var2, n1, n2)) 
            return 1e300;
        return Math.max(var1, var2) / Math.min(var1, var2);
    }

    /**
     * This returns the two-tailed P of the test of the equality of two variances.
     *
     * @param var1 the first variance
     * @param var2 the second variance
     * @param n1 the first sample size (&gt;= 2)
     * @param n2 the second sample size (&gt;= 2)
     * @return P (or 1e300 if a parameter is missing or out of range)
     */
    public static double equality2VariancesP(double var1, double var2, int n1, int n2) {
        if (badVariances(var1, var2, n1, n2)) 
            return 1e300;
        // The larger variance is always the numerator, with its own df first. Doubling the upper
        // tail gives the two-tailed P. Example: var1 = 4, var2 = 2, n1 = 11, n2 = 16 gives F = 2
        // with 10 and 15 df.
        return var1 >= var2? 
            Math.min(1, 2 * fP(n1 - 1, n2 - 1, var1 / var2)) :
            Math.min(1, 2 * fP(n2 - 1, n1 - 1, var2 / var1));
    }

    /** This returns true if the parameters of the equality2Variances methods are bad. */
    private static boolean badVariances(double var1, double var2, int n1, int n2) {
        return isMv(var1) || isMv(var2) || var1 <= 0 || var2 <= 0 || 
            badInt(n1, 2) || badInt(n2, 2);
    }

    /**
     * This prints the test of the equality of two variances.
     *
     * @param var1 the first variance
     * @param var2 the second variance
     * @param n1 the first sample size (&gt;= 2)
     * @param n2 the second sample size (&gt;= 2)
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String equality2VariancesResults(double var1, double var2, int n1, int n2, 
            PrintToAble out) {
        String errorIn = "Table.equality2VariancesResults";
        if (isMv(var1) || var1 <= 0) return MustBe.greaterThan(errorIn, "Variance 1", var1, 0);
        if (isMv(var2) || var2 <= 0) return MustBe.greaterThan(errorIn, "Variance 2", var2, 0);
        if (badInt(n1, 2)) return MustBe.atLeast(errorIn, "n1", n1, 2);
        if (badInt(n2, 2)) return MustBe.atLeast(errorIn, "n2", n2, 2);
        double p = equality2VariancesP(var1, var2, n1, n2);
        return out.print(EqualVariances + newline +
            "  Variance 1 = " + String2.gen(var1, 13, 0) + "  n1 = " + n1 + newline +
            "  Variance 2 = " + String2.gen(var2, 13, 0) + "  n2 = " + n2 + newline +
            "  F = " + String2.gen(equality2VariancesF(var1, var2, n1, n2), 9, 0) + 
            "  (larger variance / smaller variance)" + newline +
            "  Numerator DF = " + (var1 >= var2? n1 - 1 : n2 - 1) + 
            "  Denominator DF = " + (var1 >= var2? n2 - 1 : n1 - 1) + newline +
            "  P (two-tailed) =" + probStringStars(p) + newline +
            newline);
    }

    /**
     * This returns the G of the test of the equality of two percentages: the log-likelihood
     * ratio (G) test of the 2x2 table of (successes, failures) of the two samples, 1 degree of
     * freedom.
     *
     * @param percent1 the first percentage (0 - 100)
     * @param percent2 the second percentage (0 - 100)
     * @param n1 the first sample size (&gt;= 1)
     * @param n2 the second sample size (&gt;= 1)
     * @return G (or 1e300 if a parameter is missing or out of range)
     */
    public static double equality2PercentagesG(double percent1, double percent2, int n1, int n2) {
        if (isMv(percent1) || isMv(percent2) || percent1 < 0 || percent1 > 100 || 
            percent2 < 0 || percent2 > 100 || 
            badInt(n1, 1) || badInt(n2, 1))
            return 1e300;
        // Counts may have fractions: 33.3 percent of 10 gives a = 3.33 successes and b = 6.67
        // failures.
        double a = percent1 / 100 * n1, b = n1 - a;
        double c = percent2 / 100 * n2, d = n2 - c;
        double n = n1 + (double)n2;
        // G = 2 * (sum of O ln O over the cells - the same over the row and column totals + N ln
        // N). An empty cell adds 0 through xLnX.
        double g = 2 * (xLnX(a) + xLnX(b) + xLnX(c) + xLnX(d) - 
            xLnX(a + b) - xLnX(c + d) - xLnX(a + c) - xLnX(b + d) + xLnX(n));
        // Rounding can leave G a hair below 0 when the percentages are equal.
        return Math.max(0, g);
    }

    /**
     * This returns the P of the G test of the equality of two percentages.
     *
     * @param percent1 the first percentage (0 - 100)
     * @param percent2 the second percentage (0 - 100)
     * @param n1 the first sample size (&gt;= 1)
     * @param n2 the second sample size (&gt;= 1)
     * @return P (or 1e300 if a parameter is missing or out of range)
     */
    public static double equality2PercentagesP(double percent1, double percent2, int n1, int n2) {
        // A missing G is passed on, and x2P returns 1e300 for it.
        return x2P(1, equality2PercentagesG(percent1, percent2, n1, n2));
    }

    /**
     * This prints the test of the equality of two percentages.
     *
     * @param percent1 the first percentage (0 - 100)
     * @param percent2 the second percentage (0 - 100)
     * @param n1 the first sample size (&gt;= 1)
     * @param n2 the second sample size (&gt;= 1)
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String equality2PercentagesResults(double percent1, double percent2, 
            int n1, int n2, PrintToAble out) {
        String errorIn = "Table.equality2PercentagesResults";
        if (isMv(percent1) || percent1 < 0 || percent1 > 100) 
            return MustBe.between(errorIn, "Percent 1", percent1, 0, 100);
        if (isMv(percent2) || percent2 < 0 || percent2 > 100) 
            return MustBe.between(errorIn, "Percent 2", percent2, 0, 100);
        if (badInt(n1, 1)) return MustBe.atLeast(errorIn, "n1", n1, 1);
        if (badInt(n2, 1)) return MustBe.atLeast(errorIn, "n2", n2, 1);
        return out.print(EqualPercentages + newline +
            "  Percent 1 = " + String2.gen(percent1, 13, 0) + "  n1 = " + n1 + newline +
            "  Percent 2 = " + String2.gen(percent2, 13, 0) + "  n2 = " + n2 + newline +
            "  G = " + String2.gen(equality2PercentagesG(percent1, percent2, n1, n2), 9, 0) + 
            "  DF = 1" + newline +
            "  P =" + probStringStars(equality2PercentagesP(percent1, percent2, n1, n2)) + newline +
            newline);
    }

    /**
     * This returns the t of the test of the equality of two means with equal variances (with
     * the pooled variance).
     *
     * @param mean1 the first mean
     * @param mean2 the second mean
     * @param var1 the first variance
     * @param var2 the second variance
     * @param n1 the first sample size (&gt;= 1)
     * @param n2 the second sample size (&gt;= 1, n1 + n2 &gt;= 3)
     * @return t (or 1e300 if a parameter is missing or out of range)
     */
    public static double equality2MeansEqT(double mean1, double mean2, double var1, double var2, 
            int n1, int n2) {
        if (badMeans(mean1, mean2, var1, var2, n1, n2) || n1 + n2 < 3)
            return 1e300;
        // A sample of 1 adds nothing to the pooled sum. n1 + n2 >= 3 keeps the divisor n1 + n2 - 2
        // at 1 or more.
        double pooled = ((n1 - 1) * var1 + (n2 - 1) * var2) / (n1 + n2 - 2);
        double se = Math.sqrt(pooled * (1.0 / n1 + 1.0 / n2));
        // se is 0 only when both variances are 0, and t is undefined then.
        return se == 0? 1e300 : (mean1 - mean2) / se;
    }

    /**
     * This returns the two-tailed P of the test of the equality of two means with equal
     * variances (n1 + n2 - 2 degrees of freedom).
     * Parameters are as for equality2MeansEqT.
     */
    public static double equality2MeansEqP(double mean1, double mean2, double var1, double var2, 
            int n1, int n2) {
        double t = equality2MeansEqT(mean1, mean2, var1, var2, n1, n2);
        return isMv(t)? 1e300 : tP2(n1 + n2 - 2, t);
    }

    /**
     * This returns the t of the test of the equality of two means with unequal variances
     * (Welch's test).
     * Parameters are as for equality2MeansEqT, but n1 and n2 must be &gt;= 2.
     */
    public static double equality2MeansNEqT(double mean1, double mean2, double var1, double var2, 
            int n1, int n2) {
        if (badMeans(mean1, mean2, var1, var2, n1, n2) || n1 < 2 || n2 < 2)
            return 1e300;
        double se = Math.sqrt(var1 / n1 + var2 / n2);
        return se == 0? 1e300 : (mean1 - mean2) / se;
    }

    /**
     * This returns the Welch-Satterthwaite degrees of freedom of the test of the equality of two
     * means with unequal variances. 
     * Parameters are as for equality2MeansNEqT.
     */
    public static double equality2MeansNEqDF(double var1, double var2, int n1, int n2) {
        // var1 + var2 == 0 would make the formula 0/0.
        if (isMv(var1) || isMv(var2) || var1 < 0 || var2 < 0 || var1 + var2 == 0 ||
            badInt(n1, 2) || badInt(n2, 2))
            return 1e300;
        double a = var1 / n1, b = var2 / n2;
        // Example: var1 = 4, n1 = 5 and var2 = 9, n2 = 10 give a = 0.8 and b = 0.9, so df = 2.89 /
        // (0.16 + 0.09) = 11.56. The df has a fraction, which is why tUpper is called directly
        // rather than tP.
        return (a + b) * (a + b) / (a * a / (n1 - 1) + b * b / (n2 - 1));
    }

    /**
     * This returns the two-tailed P of the test of the equality of two means with unequal
     * variances (Welch's test).
     * Parameters are as for equality2MeansNEqT.
     */
    public static double equality2MeansNEqP(double mean1, double mean2, double var1, double var2, 
            int n1, int n2) {
        double t = equality2MeansNEqT(mean1, mean2, var1, var2, n1, n2);
        if (isMv(t))
            return 1e300;
        return Math.min(1, 2 * tUpper(equality2MeansNEqDF(var1, var2, n1, n2), Math.abs(t)));
    }

    /** This returns true if the parameters of the equality2Means methods are bad. */
    private static boolean badMeans(double mean1, double mean2, double var1, double var2, 
            int n1, int n2) {
        return isMv(mean1) || isMv(mean2) || isMv(var1) || isMv(var2) || var1 < 0 || var2 < 0 ||
            badInt(n1, 1) || badInt(n2, 1);
    }

    /** This checks the parameters of the equality2Means...Results methods. */
    private static String meansError(String errorIn, double mean1, double mean2, 
            double var1, double var2, int n1, int n2, int minN) {
        if (isMv(mean1)) return MustBe.aNumber(errorIn, "Mean 1");
        if (isMv(mean2)) return MustBe.aNumber(errorIn, "Mean 2");
        if (isMv(var1) || var1 < 0) return MustBe.atLeast(errorIn, "Variance 1", var1, 0);
        if (isMv(var2) || var2 < 0) return MustBe.atLeast(errorIn, "Variance 2", var2, 0);
        if (badInt(n1, minN)) return MustBe.atLeast(errorIn, "n1", n1, minN);
        if (badInt(n2, minN)) return MustBe.atLeast(errorIn, "n2", n2, minN);
        // This comes after the n checks, so bad sample sizes are reported before the no-variation
        // message.
        if (var1 + var2 == 0) return MustBe.error(errorIn, Translate.DataDoesntVary);
        return "";
    }

    /**
     * This prints the test of the equality of two means with equal variances.
     * Parameters are as for equality2MeansEqT.
     *
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String equality2MeansEqResults(double mean1, double mean2, double var1, 
            double var2, int n1, int n2, PrintToAble out) {
        String error = meansError("Table.equality2MeansEqResults", 
            mean1, mean2, var1, var2, n1, n2, 1);
        // The n1 + n2 check runs only when the other checks passed, so the first error found is
        // the one returned.
        if (error.length() == 0 && n1 + n2 < 3)
            error = MustBe.atLeast("Table.equality2MeansEqResults", "n1 + n2", n1 + n2, 3);
        if (error.length() > 0)
            return error;
        return out.print(EqualMeansEq + newline +
            "  Mean 1 = " + String2.gen(mean1, 13, 0) + "  Variance 1 = " + String2.gen(var1, 13, 0) +
                "  n1 = " + n1 + newline +
            "  Mean 2 = " + String2.gen(mean2, 13, 0) + "  Variance 2 = " + String2.gen(var2, 13, 0) +
                "  n2 = " + n2 + newline +
            "  t = " + String2.gen(equality2MeansEqT(mean1, mean2, var1, var2, n1, n2), 9, 0) + 
                "  DF = " + (n1 + n2 - 2) + newline +
            "  P (two-tailed) =" + 
                probStringStars(equality2MeansEqP(mean1, mean2, var1, var2, n1, n2)) + newline +
            newline);
    }

    /**
     * This prints the test of the equality of two means with unequal variances (Welch's test).
     * Parameters are as for equality2MeansNEqT.
     *
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String equality2MeansNEqResults(double mean1, double mean2, double var1, 
            double var2, int n1, int n2, PrintToAble out) {
        String error = meansError("Table.equality2MeansNEqResults", 
            mean1, mean2, var1, var2, n1, n2, 2);
        if (error.length() > 0)
            return error;
        return out.print(EqualMeansNEq + newline +
            "  Mean 1 = " + String2.gen(mean1, 13, 0) + "  Variance 1 = " + String2.gen(var1, 13, 0) +
                "  n1 = " + n1 + newline +
            "  Mean 2 = " + String2.gen(mean2, 13, 0) + "  Variance 2 = " + String2.gen(var2, 13, 0) +
                "  n2 = " + n2 + newline +
            "  t = " + String2.gen(equality2MeansNEqT(mean1, mean2, var1, var2, n1, n2), 9, 0) + 
                "  DF = " + String2.gen(equality2MeansNEqDF(var1, var2, n1, n2), 6, 0) + newline +
            "  P (two-tailed) =" + 
                probStringStars(equality2MeansNEqP(mean1, mean2, var1, var2, n1, n2)) + newline +
            newline);
    }

    //***************************************************************************************
    //single observation

    /**
     * This returns the t of the test whether a single observation x belongs to a normally
     * distributed population sampled with the given mean, sd and n:
     * t = (x - mean) / (sd * sqrt(1 + 1/n)), with n - 1 degrees of freedom.
     *
     * @param x the observation
     * @param mean the sample mean
     * @param sd the sample standard deviation (&gt; 0)
     * @param n the sample size (&gt;= 2)
     * @return t (or 1e300 if a parameter is missing or out of range)
     */
    public static double singleObservationT(double x, double mean, double sd, int n) {
        if (isMv(x) || isMv(mean) || isMv(sd) || sd <= 0 || badInt(n, 2))
            return 1e300;
        return (x - mean) / (sd * Math.sqrt(1 + 1.0 / n));
    }

    /**
     * This returns the two-tailed P of the single observation test.
     * Parameters are as for singleObservationT.
     */
    public static double singleObservationP(double x, double mean, double sd, int n) {
        double t = singleObservationT(x, mean, sd, n);
        return isMv(t)? 1e300 : tP2(n - 1, t);
    }

    /**
     * This prints the single observation test.
     * Parameters are as for singleObservationT.
     *
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String singleObservationResults(double x, double mean, double sd, int n, 
            PrintToAble out) {
        String errorIn = "Table.singleObservationResults";
        if (isMv(x)) return MustBe.aNumber(errorIn, "Observation");
        if (isMv(mean)) return MustBe.aNumber(errorIn, "Mean");
        if (isMv(sd) || sd <= 0) return MustBe.greaterThan(errorIn, "Standard Deviation", sd, 0);
        if (badInt(n, 2)) return MustBe.atLeast(errorIn, "n", n, 2);
        return out.print("Comparison of a Single Observation with a Sample Mean" + newline +
            "  Observation = " + String2.gen(x, 13, 0) + newline +
            "  Mean = " + String2.gen(mean, 13, 0) + newline +
            "  Standard Deviation = " + String2.gen(sd, 13, 0) + newline +
            "  n = " + n + newline +
            "  t = " + String2.gen(singleObservationT(x, mean, sd, n), 9, 0) + 
                "  DF = " + (n - 1) + newline +
            "  P (two-tailed) =" + probStringStars(singleObservationP(x, mean, sd, n)) + newline +
            newline);
    }

    //***************************************************************************************
    //the Tables dialog

    /** This returns true if mode is a valid Tables dialog mode. */
    private static boolean validMode(int mode) {
        return mode >= 1 && mode <= nModes && mode != 4;
    }

    /**
     * This returns the title of the Tables dialog for a mode (1 - 15, not 4): 1 normal P, 
     * 2 normal z, 3 chi-square P, 5 chi-square, 6 F P, 7 F, 8 t one-tailed P, 9 t one-tailed, 
     * 10 z transformation of r, 11 inverse z transformation, 12 t two-tailed P, 
     * 13 t two-tailed, 14 Dixon's outlier test P, 15 Grubbs' outlier test P.
     *
     * @param mode
     * @return the title ("" for an invalid mode)
     */
    public static String tableTitleString(int mode) {
        return validMode(mode)? modeTitle[mode] : "";
    }

    /** This returns the name of the value given to the Tables dialog for a mode. */
    public static String tableValueString(int mode) {
        return validMode(mode)? modeValue[mode] : "";
    }

    /** This returns the name of df1 for a mode ("" if the mode doesn't use it). */
    public static String tableDf1String(int mode) {
        return validMode(mode)? modeDf1[mode] : "";
    }

    /** This returns the name of df2 for a mode ("" if the mode doesn't use it). */
    public static String tableDf2String(int mode) {
        // Only the F modes, 6 and 7, have a second df. Both are valid modes, so no validMode check
        // is needed.
        return mode == 6 || mode == 7? "Denominator Degrees of Freedom" : "";
    }

    /** This returns the name of the result of the Tables dialog for a mode. */
    public static String tableResultString(int mode) {
        return validMode(mode)? modeResult[mode] : "";
    }

    /** This returns the macro class name prefix of a mode, e.g., "sdTableFP.". */
    public static String tableClassName(int mode) {
        // An invalid mode gets the plain "sdTable." prefix, not "".
        return validMode(mode)? modeClass[mode] : "sdTable.";
    }

    /**
     * This returns the result of the Tables dialog for a mode.
     *
     * @param mode the mode (see tableTitleString)
     * @param value the value (a statistic or a probability, see tableValueString)
     * @param df1 the first degrees of freedom (or n) if the mode uses it
     * @param df2 the second degrees of freedom if the mode uses it
     * @return the result (or 1e300 if a parameter is missing or out of range)
     */
    public static double table(int mode, double value, int df1, int df2) {
        switch (mode) {
            case  1: return normalP(value);
            case  2: return normalPP(value);
            case  3: return x2P(df1, value);
            case  5: return x2PP(df1, value);
            case  6: return fP(df1, df2, value);
            case  7: return fPP(df1, df2, value);
            case  8: return tP(df1, value);
            case  9: return tPP(df1, value);
            // Fisher's z needs -1 < r < 1, since atanh is infinite at the ends.
            case 10: return isMv(value) || value <= -1 || value >= 1? 1e300 : atanh(value);
            case 11: return isMv(value)? 1e300 : Math.tanh(value);
            case 12: return tP2(df1, value);
            // The two-tailed P is split between the tails: P = 0.05 looks up tPP(df1, 0.025).
            case 13: return isMv(value) || value <= 0 || value >= 1? 1e300 : tPP(df1, value / 2);
            case 14: return dixonP(value, df1);
            // Grubbs' P is one-sided here, as is Dixon's. tableResults also prints twice this,
            // capped at 1, as the two-sided P.
            case 15: return grubbsP(value, df1, false);
            default: return 1e300;
        }
    }

    /**
     * This prints the result of the Tables dialog for a mode.
     * Parameters are as for table().
     *
     * @param out the results are printed here
     * @return an error message ("" if no error)
     */
    public static String tableResults(int mode, double value, int df1, int df2, PrintToAble out) {
        String errorIn = "Table.tableResults";
        if (!validMode(mode))
            return MustBe.between(errorIn, "Mode", mode, 1, nModes);
        String df1S = tableDf1String(mode);
        String df2S = tableDf2String(mode);
        if (df1S.length() > 0) {
            // Both outlier tests need n >= 3, and Dixon's simulated table only covers n up to 25.
            int min = mode == 14 || mode == 15? 3 : 1;
            int max = mode == 14? 25 : 1000000000;
            if (df1 < min || df1 > max) 
                return MustBe.between(errorIn, df1S, df1, min, max);
        }
        if (df2S.length() > 0 && badInt(df2, 1))
            return MustBe.atLeast(errorIn, df2S, df2, 1);
        double result = table(mode, value, df1, df2);
        // The dfs were range-checked above, so a missing result is blamed on the value.
        if (isMv(result))
            return MustBe.error(errorIn, "'" + tableValueString(mode) + "' = " + 
                String2.genMv(value, 13, 0, "(nothing)") + " is not valid.");
        StringBuffer sb = new StringBuffer(tableTitleString(mode) + newline +
            "  " + tableValueString(mode) + " = " + String2.gen(value, 13, 0) + newline);
        if (df1S.length() > 0) sb.append("  " + df1S + " = " + df1 + newline);
        if (df2S.length() > 0) sb.append("  " + df2S + " = " + df2 + newline);
        sb.append("  " + tableResultString(mode) + " = " + String2.gen(result, 9, 0));
        if (mode == 14 || mode == 15) {
            sb.append("  (one-sided)" + newline + "  " + tableResultString(mode) + " = " + 
                String2.gen(Math.min(1, 2 * result), 9, 0) + "  (two-sided)");
        }
        sb.append(newline + newline);
        return out.print(sb.toString());
    }

    //***************************************************************************************
    //helpers

    /** This returns true if d is missing (&gt;= 1e295) or NaN. */
    private static boolean isMv(double d) {
        // Written as !(d < 1e295) so that NaN, which fails every comparison, also counts as
        // missing.
        return !(d < 1e295);
    }

    /** This returns true if i is below min or missing (&gt;= 2000000000). */
    private static boolean badInt(int i, int min) {
        // Ints at or above 2000000000 are the missing-int marker, so they fail as well as values
        // below min.
        return i < min || i >= 2000000000;
    }

    /** This returns true if percent is not a valid confidence level (0 &lt; percent &lt; 100). */
    private static boolean badPercent(double percent) {
        return isMv(percent) || percent <= 0 || percent >= 100;
    }

    /** The inverse hyperbolic tangent (Fisher's z transformation). */
    private static double atanh(double r) {
        // Example: r = 0.5 gives 0.5493.
        return 0.5 * Math.log((1 + r) / (1 - r));
    }

    /** x * ln(x), 0 for x = 0. */
    private static double xLnX(double x) {
        // x ln x tends to 0 as x goes to 0, so empty cells add 0 instead of NaN.
        return x <= 0? 0 : x * Math.log(x);
    }

}
