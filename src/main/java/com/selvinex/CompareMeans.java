package com.selvinex;

/**
 * Compares a set of group means with one of five multiple-range tests and groups the means that
 * are not significantly different. Results and any error message are kept in fields for the
 * getters.
 */
public class CompareMeans { 


public static final String className = "CompareMeans";

//statics
public static final int testDuncan       = 0;
public static final int testLSD          = 1;
public static final int testSNK          = 2;
public static final int testHSD          = 3;
public static final int testTukeyKramer  = 4; //HSD for unequal n's
public static final int nTests           = 5;
public final static String testNames[] = {
    "Duncan's", "LSD", "Student-Newman-Keuls", "Tukey's HSD", "Tukey-Kramer"};
static String newline = String2.newline;

//run parameters
private int test;
private int sigLevel;
private int df;
private int minimumN;
private int nGroups;
private double variance;
private double lsd; //only valid if !nsUnequal

private boolean nsUnequal;
private Data data;
private String keepIf      = "";
    private Parse parse = null;

private ArrayInt  start = new ArrayInt();
private ArrayInt finish = new ArrayInt();

//data columns
private int meanNameCol = 1; 
private int meanCol     = 2; 
private int nCol        = 3; //must be compatible with int



private String error = "";

boolean printDiagnostics = false;

/**
 * Returns an error message, or "" on success; the same text is kept in error. Rows of tData that
 * are missing or rejected by tKeepIf are deleted, and the remaining rows are re-sorted, so the
 * caller's Data is changed in place.
 */
public String run(int tTest, int tSigLevel, double tVariance, int tDf,
	Data tData, String tKeepIf,
    PrintToAble printToAble) {

    // Clear results from any earlier call, because the same instance can be run again.
    error = "";
    nGroups = 0;
    start.clear();
    finish.clear();

    //read and validate parameters
    test = tTest;
    if (test < 0 || test >= nTests)
        return error = MustBe.between(className, "Test", test, 0, nTests - 1);

    sigLevel = tSigLevel;
    if (sigLevel < 0 || sigLevel >= Table.studentSigLevel.length)
        return error = MustBe.between(className, "Significance Level", 
            sigLevel, 0, Table.studentSigLevel.length - 1);

    //test SigLevel valid for test
    if ((test == testDuncan) && (sigLevel < 1 || sigLevel > 2))
        return error = MustBe.error(className, 
            "Duncan's test only supports\n" + 
            "significance level = .05 or .01.");

    variance = tVariance;
    // Means and variances of 1e295 or more are treated as missing values, so a variance that large
    // is rejected.
    if (variance  <= 0 || variance > 1e295)
        return error = MustBe.greaterThan(className, "Variance", variance, 0);  

    df = tDf;
    if (df < 1 || df >= 2000000000)
        return error = MustBe.atLeast(className, "df", df, 1);

    //test df valid for test
    if ((test == testDuncan) && df < 4)
        return error = MustBe.error(className, "Duncan's test only supports df>=4.");

    if (data != tData) parse = null;
    data = tData;
    if (data == null)
        return error = MustBe.notNull(className, "data");

    keepIf = tKeepIf;
    if (keepIf == null) 
        keepIf = "";
    boolean tryKeepIf = keepIf.trim().length() != 0;
    if (tryKeepIf) {
        // The Parse is made once and then reused by later runs on the same data.
        if (parse == null) 
            parse = data.makeParse();
        if (parse == null)
            return error = MustBe.internalError(className, "Can't make Parse.");

        if (parse.compileNumericEquation(keepIf) != 0)
            return error = parse.getErrorString();
    }

    //delete rows with missing data (if row mean is missing, n value is irrelevant)
    //and, if user wants to keep only certain rows, delete the others
    for (int row = data.nRows(); row >= 1; row--) {
        // Rows are visited from last to first, so deleting a row never shifts a row that has not
        // been checked yet.
        int tn = getN(row);
        //check if row is wanted
        if (tryKeepIf) {
            parse.setData0Row(row);
            parse.runNumericEquation();
            // A row that fails keepIf gets n = 2000000000, so the missing-data test below deletes
            // it.
            if (Math2.doubleToBoolean(parse.numericEquationResult) == false)
                tn = 2000000000; //equivalent to missing
        }

        //delete missing data
        if (getMean(row) >= 1e295 || 
            tn  >= 2000000000 || 
            tn < 1) 
            data.deleteRows(row, row);
    }
    // At least two means must remain after deletion.
    if (getNMeans() < 2)
        return error = MustBe.atLeast(className, "n Means", getNMeans(), 2);
    minimumN = 2000000000;
    nsUnequal = false; 
    // minimumN is the smallest n. nsUnequal is set when any row's n differs from row 1's n.
    for (int i = 1; i <= data.nRows(); i++) {
        int tn = getN(i);
        minimumN = Math.min(tn, minimumN);
        if (tn != getN(1))
            nsUnequal = true;
    }
    if (getNMeans() > 100 && test != testLSD)
        return error = MustBe.error(className, 
            "nMeans>100 not allowed for " + testNames[test] + ".\n" +
            "Try the LSD test.");

    if (nsUnequal && (test == testDuncan || test == testHSD))
        return error = MustBe.error(className, 
            "Unequal n's not allowed for " + testNames[test] + ".\n" +
            "Try SNK, LSD, or Tukey-Kramer tests.");

    //sort data  (means in descending order)
    int sort[] = new int[] {meanCol,     nCol};
    // Means are sorted in descending order, with ties ordered by ascending n. The range search
    // below relies on getMean(i) - getMean(j) >= 0 whenever i < j.
    boolean ascending[] = new boolean[]{false, true};
    DataSort dataSort = new DataSort(data, sort, ascending);
    dataSort.run();
    if (dataSort.getError().length() > 0)
        return error = dataSort.getError();

    //run the test
    double diff = 0;
    double cellErrorRate = 0;
    int lastMonotonicCol1 = 0;
    // The significance level is halved for a two-tailed t value.
    double lsdt = Table.tPP(df, 
        Table.studentSigLevel[sigLevel]/2); //two-tailed
    // lsd = t * sqrt(2 * variance / minimumN). For example, variance 8 and minimumN 4 give sqrt(4)
    // = 2, so lsd is 2t. When n's are unequal, using minimumN makes this the conservative value.
    lsd = lsdt  * Math2.sqrt(2 * variance / minimumN);

    // HSD can read n from row 1 because unequal n's were rejected above for this test.
    if (test == testHSD)
        diff = Table.student(sigLevel, df, getNMeans()) * 
            Math2.sqrt((variance / getN(1)));
    if (test == testTukeyKramer)
        cellErrorRate = Table.student(sigLevel, df, getNMeans());
    // HSD and equal-n LSD set one constant diff here. The other tests recompute diff for each pair
    // (i, j) inside the loop.
    if (test == testLSD && !nsUnequal)
        diff = lsd;

    //find and record ranges of means 
    //with no significantly different elements  
    for (int i = 1; i <= getNMeans(); i++) {

        //for start row i, find the largest j with no significant difference
        for (int j = getNMeans(); j > Math.max(i, lastMonotonicCol1); j--) {

            if (test == testSNK)
                diff = Table.student(sigLevel, df, j - i + 1) *
                    Math.sqrt( variance * (getN(i) + getN(j)) / 2 / 
                        getN(i) / getN(j) );
            else if (test == testDuncan) 
                // Duncan's range is r(p) * sqrt(variance / n); its n's are all equal.
                diff = Table.duncan(sigLevel, df, j - i + 1) *
                    Math2.sqrt(variance / minimumN);
            else if (test == testHSD) 
                ;
            else if (test == testTukeyKramer)
                diff = cellErrorRate * 
                    Math2.sqrt( (variance * (1.0 / getN(i) + 1.0 / getN(j)) / 2));
            else if (test == testLSD && nsUnequal)
                diff = lsdt * Math2.sqrt(variance * (1.0/getN(i) + 1.0/getN(j)));

            if (printDiagnostics)
                System.err.println("MeansComparisons " + i + " " + j + 
                    String2.gen(getMean(i) - getMean(j), 9, 10) +  
                    String2.gen(diff, 9, 10));

            // The first j, counting down, that is not significantly different from i closes the
            // range i..j.
            if (getMean(i) - getMean(j) < diff) {
                //record subset
                start.add(i);
                finish.add(j);
                nGroups++;
                // Raising lastMonotonicCol1 to j ends the inner loop, because the next j falls
                // below the new bound. It also stops later ranges from lying inside this one.
                lastMonotonicCol1 = j;
            }
        }
        // If no range reached past i, i is recorded as a range by itself.
        if (i > lastMonotonicCol1) {
            //just record i as a subset
            start.add(i);
            finish.add(i);
            nGroups++;
            lastMonotonicCol1 = i;
        }
    }


    // Output is written only when a printer is given. Each print returns an error string, and
    // printing stops at the first non-empty one.
    if (printToAble != null) {

        String sig = String2.gen(Table.studentSigLevel[sigLevel],  9, 0);
        error = printToAble.print(
            "Test: " + testNames[test] + newline +
            "Significance Level: " + sig  + newline +
            "Variance: " + String2.gen(variance, 13, 0)  + newline +
            "Degrees of Freedom: " + df + newline +
            "Keep If: " + keepIf + newline +
            newline +
            "n Means = " + getNMeans() + newline);
        if (error.length() > 0) return error;

        // Written as !(lsd > 1e295) so that a NaN lsd is still printed.
        if (!(lsd > 1e295)) {
            if (nsUnequal)
                error = printToAble.print(
                    "Since the n's are unequal (minimum n=" + String2.gen(minimumN, 9, 0) + "), there is no single LSD value." + newline +
                        "But a conservative LSD is: LSD " + sig +  " = " + String2.gen(lsd, 13, 0) + newline);
            else 
                error = printToAble.print(
                    "LSD " + sig +  " = " + String2.gen(lsd, 13, 0) + newline);
        }
        if (error.length() > 0) return error;

        if (test == testHSD) {
            error = printToAble.print(
                   "MSD " + sig + " = " + String2.gen(diff, 13, 0) + newline);
            if (error.length() > 0) return error;
        }
        error = printToAble.print(newline);
        if (error.length() > 0) return error;

        // The name column is at least 9 characters wide, to fit the "Mean Name" header.
        int nameCharWidth = Math.max(9, data.getWidth(1));
        error = printToAble.print(
            " Rank " + String2.left("Mean Name", nameCharWidth) +
                "          Mean       n Non-significant ranges" + newline);
        if (error.length() > 0) return error;
        error = printToAble.print(
            "----- " + 
            String2.makeString('-', nameCharWidth) +
            " ------------- ------- ----------------------------------------" + newline);
        if (error.length() > 0) return error;

        for (int i = 1; i <= getNMeans(); i++) {

            //row number and mean  
            printToAble.print(String2.right("" + i, 5) + " " +
                String2.left(String2.copy(getMeanName(i), 0, nameCharWidth), nameCharWidth) + 
                String2.gen(getMean(i),   13, 14) + 
                String2.right("" + getN(i), 8) + " ");  

            //significance lines?
            if (i%3 != 0 && data.i(1) > 1e295) 
                printToAble.print(RI.i13());

            else {
                // Each range gets its own column. Range g is marked with 'a'..'z' for g%52 < 26
                // and 'A'..'Z' after that (39 + 26 = 65 = 'A'). After 52 ranges the letters
                // repeat.
                for (int g = 0; g < nGroups; g++) {
                    if (i >= start.get(g) && i <= finish.get(g)) 
                        printToAble.print((char)(g%52 < 26? 97 + g%52 : 39 + g%52));  //a-z, then A-Z
                    else printToAble.print(' ');
                }
            }
            error = printToAble.print(newline);
            if (error.length() > 0) return error;
        }

        //two blank lines at the end
        error = printToAble.print(newline + newline);
        if (error.length() > 0) return error;
    }

    return error;

}


/**
 * This returns the test (testDuncan ... testTukeyKramer).
 */
public int getTest() {return test;}

/**
 * This returns the significance level, an index into Table.studentSigLevel.
 */
public int getSigLevel() {return sigLevel;}

/**
 * This returns the degrees of freedom provided by the user.
 */
public int getDf() {return df;}

/**
 * This returns the number of means provided by the user.
 */
public int getNMeans() {return data.nRows();}

/**
 * This returns the the minimum group size (used to compute lsd).
 */
public int getMinimumN() {return minimumN;}

/**
 * This returns the number of groups of means found which are not significantly different.
 */
public int getNGroups() {return nGroups;}

/**
 * This returns the variance provided by the user.
 */
public double getVariance() {return variance;}

/**
 * This returns the least significance difference (valid if !getNsUnequal()).
 */
public double getLSD() {return lsd;}

/**
 * This returns true if the group sizes are unequal.
 */
public boolean getNsUnequal() {return nsUnequal;}

/**
 * This returns the name of the mean, @ 1..nMeans.
 */
public String getMeanName(int row) { return data.getString(meanNameCol, row);}

/**
 * This returns the mean, @ 1..nMeans.
 */
public double getMean(int row) { return data.getDouble(meanCol, row);}

/**
 * This returns the n, @ 1..nMeans.
 */
public int getN(int row) { return data.getInt(nCol, row);}

/**
 * This returns the start index of ranges which are not significantly different, @ 0..nGroups-1.
 */
public int getStart(int which) { 

    // Ranges are numbered from 0, while the row indices they hold start at 1.
    return data.i(1) < 1e295? start.get(which) : -1;}

/**
 * This returns the finish index of ranges which are not significantly different, @ 0..nGroups-1.
 */
public int getFinish(int which) { 
    return data.i(2) < 1e295? finish.get(which) : -1;}


/**
 * This returns any error message generated by the process
 * or "" if nothing went wrong.
 */
public String getError() { return error;}


}
