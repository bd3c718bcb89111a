package com.selvinex;

/** A DataHomogeneityOfVariances object stores a request to do 
 * Bartlett's test of homogeneity of variances.
 * <br>Instructions: create, call reset, call run)
 * <br>While running, it uses data.  Later, you can query the results.
 */
public class DataHomogeneityOfVariances extends Generator100 {

    public static String className = "DataHomogeneityOfVariances";
    static String newline = String2.newline;
    /**
     * These results are static, so all instances and threads share them. The getters report only
     * the most recent call to bartlettsResults.
     */
    private static int    bartlettsGroupsWithZeroVariance = 0;
    private static int    bartlettsDF       = 0;
    private static double bartlettsX2Uncorrected = 1E300;
    private static double bartlettsX2       = 1E300;
    private static double bartlettsP        = 1E300;

    public static String message =
        "Bartlett's Test tests the homogeneity of variances, an assumption of" + newline +
        "ANOVA.  Bartlett's Test is known to be overly sensitive to non-normal data." + newline +
        "A resulting probability of P<=0.05 indicates the variances may be not" + newline +
        "homogeneous and you may wish to transform the data before doing an ANOVA.";
    Data data;
    int nColumn;
    int varianceColumn;
    String keepIf;

    //working variables
    ArrayBoolean rowOk = new ArrayBoolean();

    /**
     * The constructor.
     */
    public DataHomogeneityOfVariances(Data tData, int tNColumn, int tVarianceColumn,
        String tKeepIf, PrintToAble tResults) {

        reset(tData, tNColumn, tVarianceColumn, tKeepIf, tResults);
    }

    /** 
     * This resets this instance to the initial (unrun) state.
     * See constructor for description of parameters.
     */
    public void reset(Data tData, int tNColumn, int tVarianceColumn,
        String tKeepIf, PrintToAble tResults) {

        error = MustBe.error(className, Translate.notYetRun);

        //initialize constructor's parameters
        results = tResults;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        data = tData;
        nColumn = tNColumn;
        varianceColumn = tVarianceColumn;
        keepIf = tKeepIf;

    }


    /** 
     * This does all of the calculations related to the data.
     * If error.length() &gt; 0 afterwards, there was a serious error and the others results are invalid.
     * If a "Cancelled by user" error occurs, error.length() remains 0.
     * 
     */
    public void run() {
        try {
            //cancelled?
            if (cancelled.yes())                
                cancelled.set(2);
            if (cancelled.ack()) 
                return;

            //ensure reset:  reset clears error
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) //reset should have set error
                    error = MustBe.error(className, Translate.useReset);
                //else some other error
                return;
            }
            error = "";

            //ensure data initialized
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }

            //check initialized
            int nCols = data.nCols();
            int nRows = data.nRows();
            if (nColumn < 1 || nColumn > nCols) {
                error = MustBe.between(className, 
                    "n Column", nColumn, 1, nCols);
                return;            
            }
            if (varianceColumn < 1 || varianceColumn > nCols) {
                error = MustBe.between(className, 
                    "Variance Column", varianceColumn, 1, nCols);
                return;            
            }
            // A null keepIf is treated as "" (keep all rows).
            if (keepIf == null) keepIf = "";

            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) return;

            //create temporary data vectors of the acceptable data
            percentDone.set(5);

            //print header
            if (results != null) results.print(
                "BARTLETT'S TEST OF HOMOGENEITY OF VARIANCES" + newline +
                Format.standardCurrentDateTime() +  newline + 
                Translate.Using + data.getFileDirectory() + data.getFileName() + newline + 
                "n Column: " + data.getNumberName(nColumn) + newline +
                "Variance Column: " + data.getNumberName(varianceColumn) + newline +
                "Keep If: " + keepIf + newline + newline +
                message + newline + newline);

            ArrayInt a = new ArrayInt();
            ArrayDouble v = new ArrayDouble();
            for (int r = 1; r <= nRows; r++) {
                if (cancelled.yes())   cancelled.set(2);
                if (cancelled.ack() || error.length() > 0) 
                    return; 
                else if ((r & 127) == 0)
                    percentDone.set(5 + r * 45.0 / nRows);

                if (rowOk.get(r - 1)) {
                    int sampleN = data.getInt(nColumn, r);
                    double variance = data.getDouble(varianceColumn, r);
                    // Only groups with n of at least 2 have a defined sample variance. The
                    // 2000000000 limit keeps n below int overflow, and 1E300 is the missing-value
                    // marker.
                    if (sampleN >= 2 && sampleN < 2000000000 && variance < 1E300) {
                        a.add(sampleN);
                        v.add(variance);
                    }
                }
            }
            percentDone.set(50);

            //do the analysis and print the results
            bartlettsResults(a, v, results);

            percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t); 
        }
    }

    /** 
     * This calculates bartlettsX2Uncorrected, bartlettsX2, bartlettsP based on
     * a separate count and variance for each of many groups.
     * Bartlett's Test is known to be very sensitive to normality violations.
     * So it shouldn't be used if the groups have different distributions
     * (e.g., normal and lognormal).
     *
     * @param a a.ar[i] has the number of points in group #i (i=0..)
     * @param v v.ar[i] has the variance of group #i (0..)
     *    Only the first min(a.getSize(), v.getSize()) groups are used.
     *    Groups are used only if n[i] is &gt;= 2 and &lt; 2000000000
     *    and variance[i] is &lt; 1E295.
     * @param results if not null, then an info String will be printed to this
     * <br>Information:
     *   <br>If there are &lt;3 usable groups, X2=1E300 and P=1E300.
     *   <br>If a group has variance=0, it is omitted from the calculations.
     *   <br>Bartlett's Test is known to be overly sensitive to non-normal data.
     *   <br>Use Levene's test or non-parametric methods (e.g., Kruskal-Wallis)
     *      with non-normal data.
     */
    public static void bartlettsResults(
            ArrayInt a, ArrayDouble v, PrintToAble results) {
        // All results are reset first, so an early return leaves 1E300 markers (df 0) rather than
        // stale values from a previous call.
        bartlettsGroupsWithZeroVariance = 0;
        bartlettsDF = 0;
        bartlettsX2Uncorrected = 1E300;
        bartlettsX2   = 1E300;
        bartlettsP    = 1E300;

        //calculate the components
        int    groups = 0; 
        int    sumDF = 0;
        double sumWeightedVar = 0;
        double sumWeightedLnVar = 0;
        double sumInvDF = 0;
        int n = Math.min(a.getSize(), v.getSize());
        for (int i = 0; i < n; i++) {
            int sampleN = a.ar[i];
            double variance = v.ar[i];
            if (sampleN >= 2 && sampleN < 2000000000 &&
                variance < 1E295) {
                // Zero or negative variances are counted but left out, since ln(variance) would be
                // undefined or infinite.
                if (variance < 0 || Math2.almost0(variance)) {
                    bartlettsGroupsWithZeroVariance++;
                } else {
                    groups++;
                    // Each group is weighted by its degrees of freedom, n-1. sumDF is an int, so
                    // the combined df must fit in an int.
                    sumDF += sampleN - 1;
                    sumWeightedVar += (sampleN-1) * variance;
                    sumWeightedLnVar += (sampleN-1) * Math2.ln(variance);
                    sumInvDF += 1.0 / (sampleN-1);
                }
            }
        }

        //report this
        if (bartlettsGroupsWithZeroVariance > 0 && results != null)
            results.print(
               "Groups (n=" + bartlettsGroupsWithZeroVariance + 
               ") with variance=0 were found!" + newline +
               "This alone is evidence that the variances are not homogeneous," + newline +
               "but the following test will be done with the remaining groups." + newline +
               newline);

        //calc dfB, X2Uncorrected and X2(Corrected)
        bartlettsDF = groups - 1;
        // Fewer than 3 usable groups is treated as too little data. X2 and P stay 1E300.
        if (groups < 3) {
            if (results != null)
                results.print(
                    "There is not enough data to do the test." + newline +
                    newline + newline);
            return;
        }

        // The uncorrected statistic is N*ln(pooled variance) - sum((n_i-1)*ln(s_i^2)), where N =
        // sumDF. For example, groups with n=5,5,5 and variances 1,2,4 give sumDF=12 and pooled
        // variance 7/3, so 12*ln(7/3) - 4*ln(8), about 1.86.
        bartlettsX2Uncorrected = sumDF * Math2.ln(sumWeightedVar/sumDF) - sumWeightedLnVar;
        // The correction is 1 + (sum(1/df_i) - 1/N) / (3(k-1)). For the example above it is 1 +
        // (0.75-1/12)/6, about 1.111, which gives a corrected X2 of about 1.68.
        double correctionFactor = 1 + (sumInvDF - 1.0/sumDF) / (3.0*bartlettsDF);
        if (correctionFactor == 0) {  
            if (results != null)
                results.print(
                    "The test can't be done because the correction factor is 0!" + newline +
                    newline + newline);

            return;
        }
        bartlettsX2 = bartlettsX2Uncorrected / correctionFactor;

        //P
        double dPar[] = new double[1];
        // x2q gives the upper-tail chi-square probability with k-1 degrees of freedom.
        bartlettsP  = Table.x2q(bartlettsDF, bartlettsX2, dPar);

        //print results
        if (results != null) results.print(                        
             "Bartlett's X2 (corrected) = " + String2.gen(bartlettsX2, 9, 0) + newline +
             "Degrees of Freedom (nValues-1) = " + bartlettsDF + newline +
             "P =" + Table.probStringStars(bartlettsP) + newline + 
             newline + newline);
    }

    /** The number of groups with a variance of 0 (or less). */
    public static int getGroupsWithZeroVariance() {
        return bartlettsGroupsWithZeroVariance;
    }

    /** The Bartlett degrees of freedom. */
    public static int getDF() {
        return bartlettsDF;
    }

    /** The uncorrected test statistic (from which you can do other corrections). 
     * Bartlett's X2 is X2 divided by correction factor.
     */
    public static double getX2Uncorrected() {
        return bartlettsX2Uncorrected;
    }

    /** The corrected test statistic with bartlettsDF degrees of freedom. */
    public static double getX2() {
        return bartlettsX2;
    }

    /** The probability of X2. */
    public static double getPX2() {
        return bartlettsP;
    }
}
