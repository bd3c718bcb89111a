package com.selvinex;

/** 
 * This class does 1-way frequency analysis goodness-of-fit tests
 * (Kolmogorov-Smirnov, likelihood ratio (G), G with Williams' correction,
 * and chi-square) on observed and expected frequency columns of a Data object.
 *
 * The data and settings are specified by the constructor or reset(); run() does the tests.
 * The results are produced in one of two ways (or both):<br>
 * - Call the getXxx() methods to get results of individual tests.<br>
 * - Specify a non-null PrintToAble, which will get a result suitable for viewing.
 */
public class DataFrequency1Tests extends Generator100 { 

    public static String className = "DataFrequency1Tests";

    static String newline  = String2.newline;
    
    /* statistical results values */
    Data data;
    int nIntrinsic;
    int observedCol;
    int expectedCol;

    private int DF = 0;
    private int nClassesBefore = 0;
    private int nClassesAfter = 0;
    private double nObserved = 0;
    private double nExpected = 0;
    private double G = 1E300; //missing values
    private double GP = 1E300;
    private double GW = 1E300;
    private double GWP = 1E300;
    private double X2 = 1E300;
    private double X2P = 1E300;
    private double D = 1E300;
    private double D10 = 1E300;
    private double D05 = 1E300;
    private double D01 = 1E300;

/**
 * This sets up the test; call run() to do it.
 *
 * @param data
 * @param nIntrinsic the number of parameters estimated from the data themselves
 *    (e.g., for Poisson, 1; for normal, 2)
 * @param observedCol 1..
 * @param expectedCol 1..
 * @param results receives the printed results (may be null)
 */
public void reset(Data data, int nIntrinsic, int observedCol, int expectedCol, PrintToAble results) {  

    // The not-yet-run marker is what lets run() proceed exactly once after this call.
    error = MustBe.error(className, Translate.notYetRun);
    this.results = results;
    cancelled = new Cancelled();
    percentDone = new PercentDone();

    //save the data
    this.data = data;
    this.nIntrinsic = nIntrinsic;
    this.observedCol = observedCol;
    this.expectedCol = expectedCol;

}

/**
 * This gets all of the test results, putting them in this object's instance variables.
 */
public void run() {
    try { 
    if (cancelled.yes()) //check before each step
        cancelled.set(2);
    if (cancelled.ack()) 
        return;
    // run() works only once per reset(): reset() sets error to the not-yet-run message, and
    // clearing it below makes a second run() stop here.
    if (error.indexOf(Translate.notYetRun) < 0) {
        if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
        return;  //quit now
    }
    // From here on, any non-empty error stops further steps and printing.
    error = "";  //1 error stops the work 

    if (data == null) {
        error = MustBe.notNull(className, "Data");
        return;
    }
    int nCols = data.nCols();

    //initialize instance variables
    DF = 0;
    nClassesBefore = 0;
    nClassesAfter = 0;
    nObserved = 0;
    nExpected = 0;
    G = 1E300; //missing values
    GP = 1E300;
    GW = 1E300;
    GWP = 1E300;
    X2 = 1E300;
    X2P = 1E300;
    D = 1E300;
    D10 = 1E300;
    D05 = 1E300;
    D01 = 1E300;

    if (observedCol < 1 || observedCol > nCols) {
        error = MustBe.between(className, "Observed Frequency Column", observedCol, 1, nCols);
        return;
    }
    if (expectedCol < 1 || expectedCol > nCols) {
        error = MustBe.between(className, "Expected Frequency Column", expectedCol, 1, nCols);
        return;
    }
    // nIntrinsic is limited to 0..10.
    if (nIntrinsic < 0 || nIntrinsic > 10) {
        error = MustBe.between(className, "n Intrinsic", nIntrinsic, 0, 10);
        return;
    }

    //calculate KS-D
    {
        int row = 1;
        D = 0;
        while (true) {
            double o   = data.getDouble(observedCol, row); 
            double exp = data.getDouble(expectedCol, row);  
            // A row counts only if both values are non-negative and below 1E295, so 1E300 missing
            // values end the scan; the first failing row stops it, and rows after it are never
            // read.
            boolean ok = o >= 0 && exp >= 0 && 
                o < 1E295 && exp < 1E295;
            if (ok) {
                nClassesBefore++;
                nObserved += o;
                nExpected += exp;
                // Cumulative observed minus 0.5 minus cumulative expected; the 0.5 is matched by
                // the +0.5 in the final D = (D + 0.5) / nObserved. E.g. cumulative o=12, exp=10
                // gives tD=1.5.
                double tD = Math.abs(nObserved - 0.5 - nExpected);
                D = Math.max(D, tD);
            }
            row++;
            if (!ok) break;
        }
    }
    if (cancelled.yes()) {
        cancelled.set(2);
        return;
    }
    percentDone.set(20);

    //pool expected values <5  
    //process rows from the top down until two consecutive rows have exp >= 5,
    //then pool the remaining rows from the bottom up
    {
        int first = 1;
        G = 0;
        X2 = 0;
        double o = 0, exp = 0;
        double next = data.getDouble(expectedCol, first);
        double prev;
        do {
            if (cancelled.yes()) {
                cancelled.set(2);
                return;
            }
            o   += data.getDouble(observedCol, first); 
            prev = next;
            exp += prev;
            // A class is closed only when its pooled expected total reaches 5; o and exp are then
            // reset to start the next pool.
            if (exp >= 5) {
                // Skipping o = 0 avoids ln(0); the limit of o*ln(o/exp) as o goes to 0 is 0, so G
                // is unchanged.
                if (o > 0) //G for o=0 rows, is 0*log(0/nExpected) = 0 
                    G += o * Math2.ln(o / exp);  
                X2 += Math2.sqr(o - exp) / exp;
                o = 0; exp = 0;
                nClassesAfter++;
            }
            first++;
            next = data.getDouble(expectedCol, first);
        } while ((prev < 5 || next < 5) && first <= nClassesBefore);
        // Running past nClassesBefore means the top-down pass never found two consecutive exp >= 5
        // rows, so no valid pooling exists.
        if (first > nClassesBefore) {
            error = "Expected frequencies are too small.";
            return;
        }

        //now pool the remaining rows, from the bottom up
        for (int row = nClassesBefore; row >= first; row--) {
            o   += data.getDouble(observedCol, row); 
            exp += data.getDouble(expectedCol, row);  
            if (exp >= 5) {
                if (o > 0) //G for o=0 rows, is 0*log(0/nExpected) = 0 
                    G += o * Math2.ln(o / exp);  
                X2 += Math2.sqr(o - exp) / exp;
                o = 0; exp = 0;
                nClassesAfter++;
            }
        }
        // A nonzero leftover means some rows were never closed into a class of exp >= 5, so G and
        // X2 would omit them.
        if (exp > 0) {
            error = "Internal: exp>0.";
            return;
        }
    }
    if (cancelled.yes()) {
        cancelled.set(2);
        return;
    }
    percentDone.set(80);

    //calculate DF
    DF = nClassesAfter - 1 - nIntrinsic;

    //calculate G
    G = 2 * G;
    GP = Table.x2P(DF, G);

    //calculate G with Williams' correction
    if (DF > 0) {
        // Williams' q = 1 + (k*k - 1)/(6*n*DF). E.g. k=5 classes, n=100, DF=2 gives q = 1 +
        // 24/1200 = 1.02. Guarded by DF > 0 to avoid division by zero.
        double qq = 1 + (((double)nClassesAfter * nClassesAfter - 1) / (6 * nObserved * DF));
        if (qq != 0) {
            GW = G / qq;
            GWP = Table.x2P(DF, GW);
        }
    }

    //calculate X2
    X2P = Table.x2P(DF, X2);

    //calculate KS-D
    D = (D + 0.5) / nObserved;

    //calculate KS-D critical values
    if (nObserved > 100) {

        //f(n) = c / sqrt(n) - 1/(2n)  where c depends on p and type of data
        D10 = dp(nObserved, nIntrinsic > 0? 0.82127 : 1.22387); //p=.10
        D05 = dp(nObserved, nIntrinsic > 0? 0.89196 : 1.3581 ); //p=.05
        D01 = dp(nObserved, nIntrinsic > 0? 1.0427  : 1.62762); //p=.01
    }
    percentDone.set(90);
    
    //print results
    if (results == null) {
        percentDone.set(100);
        return;
    }

    if (error.length() == 0)
        error = results.print(
          "1 WAY FREQUENCY ANALYSIS - Goodness-Of-Fit Tests" + newline +
          Format.standardCurrentDateTime() + newline + 
          Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
          "  Observed Column: " + data.getNumberName(observedCol) + newline +
          "  Expected Column: " + data.getNumberName(expectedCol) + newline +
          "n Intrinsic (parameters estimated from the data): " + nIntrinsic + newline + newline +
          "n Observed = " + String2.gen(nObserved, 13, 0) + newline +
          "n Expected = " + String2.gen(nExpected, 13, 0) + newline +
          "n Classes Before Pooling = "  + nClassesBefore + newline + 
          "n Classes After Pooling = " + nClassesAfter + newline + newline);
    // Differing totals do not stop the tests; they only add a warning to the printout.
    if (error.length() == 0 && !Math2.almostEqual(nObserved, nExpected))
        error = results.print(
            "Warning: nObserved should equal nExpected." + newline + newline);
    if (error.length() == 0)
        error = results.print(
            "These tests test the goodness-of-fit of the observed and expected values." + newline +
            "If P<=0.05, the expected distribution is probably not a good fit of the" + newline +
            "  data." + newline + newline);

    
    //D test
    String stars = "";
    if (nObserved > 100) { 
        double p = 0.5;
        if (     D > D01) p = 0.009;
        else if (D > D05) p = 0.04;
        else if (D > D10) p = 0.09;
        stars = Table.stars(p);
    }
    if (error.length() == 0)
        error = results.print(
            "Kolmogorov-Smirnov Test" + newline +
            "  (not recommended for discrete data; recommended for continuous data)" + newline + newline +
            "  D obs = " + data.i(D, 13, 0) + stars + newline + 
            "  n = " + String2.gen(nObserved, 13, 0) + newline);
    // Printing errors stop output; the checks below rely on error being empty.
    if (error.length() > 0) return;

    //D test critical values
    if (nObserved > 100) { 
        if (nIntrinsic > 0) 
            error = results.print("  Critical values for testing an intrinsic hypothesis:" + newline);
        else 
            error = results.print("  Critical values for testing an extrinsic hypothesis:" + newline);
        if (error.length() == 0)
            error = results.print(
                "    D(.10) = " + String2.gen(D10, 13, 0) + newline +      
                "    D(.05) = " + String2.gen(D05, 13, 0) + newline +      
                "    D(.01) = " + String2.gen(D01, 13, 0) + newline + newline);
    } else {
        if (nIntrinsic > 0) 
            error = results.print(          
            "  Since n<=100, see Table Y in Rohlf & Sokal (1995) for critical" + newline + 
            "    values for an intrinsic hypothesis." + newline + newline);
        else error = results.print(
            "  Since n<=100, see Table X (delta=0.5) in Rohlf & Sokal (1995)" + newline + 
            "    for critical values for an extrinsic hypothesis." + newline + newline);
    }

    //G test
    if (error.length() == 0)
        error = results.print(
            "Likelihood Ratio Test" + newline +
            "  (ok for discrete data; ok for continuous data)" + newline + newline +
            "  G = " + data.i(G, 13, 0) + newline +
            "  df (nClasses-nIntrinsic-1) = " + DF + newline +
            "  P =" + Table.probStringStars(GP) + newline + newline +

            "Likelihood Ratio Test with Williams' Correction" + newline +
            "  (recommended for discrete data; ok for continuous data)" + newline + newline +
            "  G (corrected) = " + data.i(GW, 13, 0)  + newline +
            "  df (nClasses-nIntrinsic-1) = " + DF + newline +
            "  P =" + Table.probStringStars(GWP) + newline + newline);

    //X2 test
    if (error.length() == 0)
        error = results.print(
            "Chi-Square Test" + newline + 
            "  (ok for discrete data; ok for continuous data)" + newline + newline +
            "  X2 = " + data.i(X2, 13, 0) + newline +
            "  df (nClasses-nIntrinsic-1) = " + DF + newline +
            "  P =" + Table.probStringStars(X2P) + newline + newline);
    if (error.length() > 0) return;           
    percentDone.set(100);

    } catch (Throwable t) {
        // Any exception becomes the error message instead of propagating to the caller.
        error = MustBe.throwable(className, t);
    }
}

/**
 * KS-D critical value, when n > 100 
 * @return c / sqrt(n) - 1/(2n)
 */
private double dp(double n, double c) {
    // E.g. n=400, c=1.3581: 1.3581/20 - 1/800 = 0.0679 - 0.00125 = 0.06665.
    return c/Math2.sqrt(n) - 1/(2*n);
}


/** The results of the test. */
public int    getDF()         { return DF; }
public int    getNClassesBefore()      { return nClassesBefore; }
public int    getNClassesAfter()       { return nClassesAfter; }
public double getNObserved()   { return nObserved; }
public double getNExpected()   { return nExpected; }
/**
 * G, GW, X2 and D are passed through data.i() on the way out, as they are when printed.
 */
public double getG()           { return data.i(G); }
public double getGP()          { return GP; }
public double getGW()          { return data.i(GW); }
public double getGWP()         { return GWP; }
public double getX2()          { return data.i(X2); }
public double getX2P()         { return X2P; }
public double getD()           { return data.i(D); }
public double getD10()         { return D10; }
public double getD05()         { return D05; }
public double getD01()         { return D01; }


/**
 * The constructor, which sets up the test (see reset()); call run() to do it. 
 *
 * @param data
 * @param nIntrinsic the number of parameters estimated from the data themselves
 *    (e.g., for Poisson, 1; for normal, 2)
 * @param observedCol 1..
 * @param expectedCol 1..
 * @param results receives the printed results (may be null)
 */
public DataFrequency1Tests(Data data, int nIntrinsic, int observedCol, int expectedCol, PrintToAble results) {
    reset(data, nIntrinsic, observedCol, expectedCol, results);
}


}
