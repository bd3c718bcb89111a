/*
 * Computes Kendall's tau and Spearman's r rank correlations, with their test statistics and
 * two-tailed P values, between pairs of columns of a Data table, using only rows that pass a
 * keep-if expression. reset stores the inputs and restores the not-yet-run error marker, and run
 * refuses to work without that marker, so reset must come before every run. For each Y1/Y2 pair,
 * run copies both columns to scratch columns past the end of the table, blanks rows that are not
 * kept or are missing in either column, and ranks both copies. It then counts rank agreements and
 * squared rank differences, computes the statistics, deletes the scratch columns and prints one
 * table row. The result fields hold only the statistics of the last pair processed, and the
 * getters read them.
 */
package com.selvinex;

/**
 * DataRankCorrelation manages the calculation of Kendall 
 * and Spearman rank correlations. 
 */
public class DataRankCorrelation extends Generator100 {

    //constants
    public static String className = "DataRankCorrelation";
    static String newline = String2.newline;

    //contructor variables
    Data data;
    /**
     * Column numbers are 1-based: run accepts 0..nCols, and 0 makes it loop over every column from
     * 1 to nCols.
     */
    int col1, col2; //0 = allColumns
    String keepIf;
    /**
     * Filled by data.setupRowOk in run; entry i-1 tells whether data row i is kept, since data
     * rows are numbered from 1 and this array from 0.
     */
    ArrayBoolean rowOk = new ArrayBoolean();  //which rows to keep

    /**
     * Reset this class.
     *
     * @param data 
     * @param col1 0=all columns, other specifies the Y1 columns
     * @param col2  0=all columns, other specifies the Y2 columns
     * @param results receives the results
     *   <br>If results is null, no results are generated, but
     *     results are available via methods.

     */
    public void reset(Data data, int col1, int col2, String keepIf, PrintToAble results) {
        // run only proceeds while error contains this marker, and run itself replaces it, so each
        // run needs a fresh reset.
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        // New Cancelled and PercentDone objects, so cancel and progress state from an earlier run
        // is not reused.
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        //store variables
        this.data = data;
        this.col1 = col1;
        this.col2 = col2;
        this.keepIf = keepIf;

        //reset some things
        kendallTau = 1E300;
        kendallT = 1E300;
        kendallSpearmanN = 0;
        kendallP = 1E300;
        spearmanR = 1E300;
        spearmanT = 1E300;
        spearmanP = 1E300;

    }

    /**
     * run() does the work.
     */
    public void run() {
        try {

            // A pending cancel is moved to state 2, and once ack() reports it, run returns before
            // touching the data; the same check recurs at later checkpoints.
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack())
                return;

            // A missing marker means run has already been used without reset: an empty error (an
            // earlier success) becomes a use-reset error, while an earlier error message is kept.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";
            double data1, data2;
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            int dCols = data.nCols();
            // dCols itself is allowed because columns are 1-based, and 0 stands for all columns.
            if (col1 < 0 || col1 > dCols) {
                error = MustBe.between(className, "Column 1", col1, 0, dCols);
                return;
            }
            if (col2 < 0 || col2 > dCols) {
                error = MustBe.between(className, "Column 2", col2, 0, dCols);
                return;
            }
            // Both 0 (all against all) is allowed, but the same single column on both sides would
            // only be compared with itself, a pair the loop skips.
            if (col1 != 0 && col1 == col2) {
                error = MustBe.notEqual(className, "Column 1", "Column 2");
                return;
            }

            //set the 'keep if' data
            if (keepIf == null)
                keepIf = "";
            // An empty error string means success, the convention every later call here follows.
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0)
                return;
            percentDone.set(10);

            //store that number 
            int dRows = data.nRows();

            //getting ready
            int sourceCol1First, sourceCol1Last, sourceCol2First, sourceCol2Last;
            // Example: with dCols=5, col1=0 and col2=3, Y1 runs over columns 1..5 and Y2 over
            // column 3 alone.
            if (col1 == 0) {
                sourceCol1First = 1;
                sourceCol1Last = dCols;
            } else {
                sourceCol1First = col1;
                sourceCol1Last = col1;
            }
            if (col2 == 0) {
                sourceCol2First = 1;
                sourceCol2Last = dCols;
            } else {
                sourceCol2First = col2;
                sourceCol2Last = col2;
            }

            //print the header for this test
            if (results != null) {
                // The header is printed once before any pair; a non-empty result from print stops
                // run.
                error = results.print(
                    "RANK CORRELATION (Kendall and Spearman Tests)" + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                    "  Y1 Column: " + (col1 == 0 ? Data.AllColumns : data.getNumberName(col1)) + newline +
                    "  Y2 Column: " + (col2 == 0 ? Data.AllColumns : data.getNumberName(col2)) + newline +
                    "Keep If: " + keepIf + newline + newline +
                    "The test statistics, Kendall's tau and Spearman's r, are similar to" + newline +
                    "  the product moment correlation coefficient, r, ranging from -1 to 1." + newline +
                    "If the sample size is large enough (n>40 for tau and n>10 for r)," + newline +
                    "  additional test statistics can be calculated and compared to" + newline +
                    "  Student's t distribution (two-tailed, df=infinity).  Otherwise, see" + newline +
                    "  specially tabulated critical values of tau in Table S in 'Statistical" + newline +
                    "  Tables' (F.J. Rohlf and R.R. Sokal, 1995)." + newline +
                    "If P<=0.05, tau or r is significantly different from 0 and the values" + newline +
                    "  in the two columns probably are correlated." + newline + newline);
                if (error.length() > 0)
                    return;
            }

            //loop through source cols
            int nComboTests = (sourceCol1Last - sourceCol1First + 1) *
                (sourceCol2Last - sourceCol2First + 1);
            // nComboTests includes the self-pairs that the inner loop skips, so each pair's share
            // of the 90% after setup is 90/nComboTests; e.g. all against all with 3 columns gives
            // 9 combos at 10% each.
            int comboTestNumber = 0;
            double eachSubtaskSize = 90.0 / nComboTests;
            // Each Y1 column gets its own sub-table, with one row per Y2 column.
            for (int sourceCol1 = sourceCol1First; sourceCol1 <= sourceCol1Last; sourceCol1++) {
                if (results != null) {
                    error = results.print(
                        "Y1 column: " + data.getNumberName(sourceCol1) + newline + newline +
                        "Y2 column                 n   Kendall tau     P        Spearman r     P" + newline +
                        "------------------- ------- ------------- --------- ------------- ---------" + newline);
                    if (error.length() > 0)
                        return;
                }
                for (int sourceCol2 = sourceCol2First; sourceCol2 <= sourceCol2Last; sourceCol2++) {
                    if (sourceCol1 == sourceCol2) {
                        //a column is not compared with itself
                        continue;
                    }

                    //reset tau and t
                    int n = 0;
                    // PAC adds weights over ordered pairs of valid rows (4 when the other row
                    // ranks higher in both columns, 2 when tied in one and higher in the other, 1
                    // when tied in both) and is later compared with n(n-1).
                    int PAC = 0; //default
                    double sumDSquared = 0;
                    // Statistics are reset for each pair, so a pair with n of 1 or less leaves
                    // them at 1E300.
                    kendallTau = 1E300; //default
                    kendallT = 1E300; //default
                    kendallSpearmanN = 0; //default
                    kendallP = 1E300; //default
                    spearmanR = 1E300; //default
                    spearmanT = 1E300; //default
                    spearmanP = 1E300; //default

                    //get the two columns+data from source
                    percentDone.enter(10 + comboTestNumber * eachSubtaskSize, eachSubtaskSize);
                    // Scratch columns dCols+1..dCols+4 hold the two value copies and then their
                    // ranks; every early return deletes from dCols+1 to the end, leaving only the
                    // original columns.
                    error = data.copyColumns(sourceCol1, sourceCol1, dCols + 1);
                    // Only the copy is converted from String to double, so the source column keeps
                    // its type.
                    if (error.length() == 0 &&
                        data.getType(dCols + 1) == 'S') //set to double if not number
                        error = data.setType(dCols + 1, 'd', cancelled, null);
                    if (cancelled.ack() || cancelled.yes() ||
                        error.length() > 0) {
                        data.deleteColumns(dCols + 1, data.nCols());
                        if (cancelled.yes())
                            cancelled.set(2);
                        return;
                    }
                    percentDone.set(5);
                    error = data.copyColumns(sourceCol2, sourceCol2, dCols + 2);
                    if (error.length() == 0 &&
                        data.getType(dCols + 2) == 'S') //set to double if not number
                        error = data.setType(dCols + 2, 'd', cancelled, null);
                    if (cancelled.ack() || cancelled.yes() ||
                        error.length() > 0) {
                        data.deleteColumns(dCols + 1, data.nCols());
                        if (cancelled.yes())
                            cancelled.set(2);
                        return;
                    }
                    percentDone.set(10);

                    //mark rows as missing where the row isn't kept or one of the values is missing
                    for (int i = 1; i <= dRows; i++) {
                        // Unkept rows are blanked in both copies, and a value missing in one copy
                        // (at or above 1E295, which covers the 1E300 marker) blanks the other.
                        // Both columns then exclude the same rows before ranking; e.g. a row
                        // holding (3, missing) becomes (missing, missing).
                        if (!rowOk.get(i - 1)) {
                            data.setDouble(dCols + 1, i, 1E300); //delete this row
                            data.setDouble(dCols + 2, i, 1E300); //delete this row
                        } else if (data.getDouble(dCols + 1, i) >= 1E295)
                            data.setDouble(dCols + 2, i, 1E300); //delete this row
                        else if (data.getDouble(dCols + 2, i) >= 1E295)
                            data.setDouble(dCols + 1, i, 1E300); //delete this row
                    }
                    if (cancelled.yes()) {
                        data.deleteColumns(dCols + 1, data.nCols());
                        cancelled.set(2);
                        return;
                    }
                    percentDone.set(15);

                    //generate tied ranks
                    percentDone.enter(15, 5);
                    // tiedRanks writes the ranks of dCols+1 into dCols+3 and leaves a tie
                    // correction in data.tiedRanksT2MT, which is read immediately because the
                    // second call overwrites it.
                    error = data.tiedRanks(dCols + 1, null, dCols + 3, cancelled, percentDone);
                    percentDone.exit(15, 5);
                    double T2MT1 = data.tiedRanksT2MT;
                    if (cancelled.yes() || cancelled.ack() ||
                        error.length() > 0) {
                        data.deleteColumns(dCols + 1, data.nCols());
                        if (cancelled.yes())
                            cancelled.set(2);
                        return;
                    }
                    percentDone.set(20);
                    percentDone.enter(20, 5);
                    error = data.tiedRanks(dCols + 2, null, dCols + 4, cancelled, percentDone);
                    percentDone.exit(20, 5);
                    double T2MT2 = data.tiedRanksT2MT;
                    if (cancelled.yes() || cancelled.ack() ||
                        error.length() > 0) {
                        data.deleteColumns(dCols + 1, data.nCols());
                        if (cancelled.yes())
                            cancelled.set(2);
                        return;
                    }
                    percentDone.set(25);

                    //loop through rows (also involves deleted rows!!!)
                    for (int i = 1; i <= dRows; i++) {
                        // Progress moves from 25 to 95 across the rows.
                        percentDone.set(25.0 + i * 70.0 / dRows); //so e.g., 25 to 95
                        if (cancelled.yes()) {
                            data.deleteColumns(dCols + 1, data.nCols());
                            cancelled.set(2);
                            return;
                        }
                        //get pair of values 
                        data1 = data.getDouble(dCols + 3, i);
                        data2 = data.getDouble(dCols + 4, i);
                        // Only rows with both ranks present count: n counts them, and sumDSquared
                        // totals their squared rank differences for Spearman's r.
                        if (data1 < 1E295 && data2 < 1E295) {
                            // include this pair in calculations
                            n++;
                            sumDSquared += Math2.sqr(data1 - data2);

                            // Row i is compared with every other valid row j, so each unordered
                            // pair is visited twice and only the visit where j is not lower adds
                            // weight. Example: ranks (1,1),(2,2),(3,3) give PAC=12, while
                            // (1,3),(2,2),(3,1) give PAC=0.
                            for (int j = 1; j <= dRows; j++) { //also involves deleted rows!!!
                                double tData1, tData2;
                                tData1 = data.getDouble(dCols + 3, j);
                                tData2 = data.getDouble(dCols + 4, j);
                                if (i != j && tData1 < 1E295 && tData2 < 1E295) {
                                    //include this pair in calculations
                                    if (tData1 > data1) {
                                        if (tData2 > data2)
                                            PAC += 4;
                                        if (tData2 == data2)
                                            PAC += 2;
                                    }
                                    if (tData1 == data1) {
                                        if (tData2 > data2)
                                            PAC += 2;
                                        if (tData2 == data2)
                                            PAC += 1;
                                    }
                                }
                            }
                        }
                    }

                    kendallSpearmanN = n;
                    // p = PAC minus n(n-1). In the examples above n=3, so p is 12-6=6 and 0-6=-6.
                    double p = PAC - n * (n - 1.);
                    // Each factor is n(n-1) less that column's tie correction; with no ties it is
                    // 36 for n=3, so tau is 6/6=1 or -6/6=-1. A column whose values are all tied
                    // makes the product non-positive, and tau stays 1E300.
                    double denominator2 = (n * (n - 1.) - T2MT1) * (n * (n - 1.) - T2MT2);
                    if (n > 1) {
                        //calculate kendallTau
                        if (denominator2 > 0) {
                            // T divides tau by sqrt(2(2n+5)/(9n(n-1))); e.g. n=10 gives
                            // sqrt(50/810)≈0.248, so tau=0.5 gives T≈2.01.
                            kendallTau = p / Math.sqrt(denominator2);
                            //calculate kendallT
                            kendallT = kendallTau / Math.sqrt(2.0 * (2.0 * n + 5.0) / (9.0 * n * (n - 1.0)));
                            //calculate kendallP (according to formula)
                            kendallP = Table.normalP(kendallT);
                            // The guard keeps the 1E300 marker from being doubled; otherwise the P
                            // from normalP is doubled to give the two-tailed P that the getters
                            // describe.
                            if (kendallP < 1E300)
                                kendallP *= 2;
                        }

                        //spearmanR 
                        spearmanR = 1 - 6 * sumDSquared / n / (Math2.sqr(1.0 * n) - 1.0);
                        // r = 1 - 6·ΣD²/(n(n²-1)); e.g. n=4 with ΣD²=2 gives 1 - 12/60 = 0.8. The
                        // result is clamped to -1..1.
                        spearmanR = Math2.minMax(-1.0, 1.0, spearmanR);
                        // With |r| = 1, t would divide by zero, so t is left at 1E300 and P is set
                        // to 0 (or to 1 when n is 2, since two points always rank perfectly).
                        if (Math2.almostEqual(Math.abs(spearmanR), 1.0)) {
                            spearmanP = n > 2 ? 0 : 1;
                        } else if (n > 2) {
                            // t = r / sqrt((1-r²)/(n-2)) with n-2 degrees of freedom; e.g. r=0.8
                            // and n=4 give sqrt(0.18)≈0.424, so t≈1.89.
                            spearmanT = spearmanR / Math.sqrt((1.0 - Math2.sqr(spearmanR)) / (n - 2));
                            spearmanP = Table.tP(n - 2, spearmanT);
                            if (spearmanP < 1E300)
                                spearmanP *= 2;
                        }
                    }

                    percentDone.set(95);
                    // Removes this pair's four scratch columns, so the next pair can use
                    // dCols+1..dCols+4 again.
                    data.deleteColumns(dCols + 1, dCols + 4);

                    if (results != null) {
                        // The Y2 name is cut or padded to 19 characters and n is right-aligned in
                        // 7. A P value appears only when n exceeds 40 for tau or 10 for r,
                        // matching the header's thresholds, and is left blank when n is 0.
                        error = results.print(
                            String2.left(String2.copy(data.getNumberName(sourceCol2), 0, 19), 19) + " " +
                            String2.right(n + "", 7) +
                            data.i(kendallTau, 13, 14) +
                            (n == 0 ? "          " : //double
                                (n > 40 ? Table.probStringStars(kendallP) : " (n<=40)  ")) +
                                data.i(spearmanR, 13, 14) +
                                (n == 0 ? "          " : //double
                                    ((n > 10 ? Table.probStringStars(spearmanP) : " (n<=10)  "))) +
                                    newline);
                        if (error.length() > 0)
                            return;
                    }
                    percentDone.set(100);
                    // comboTestNumber advances only for pairs actually computed, so the next
                    // pair's progress slice starts where this one's ended.
                    percentDone.exit(10 + comboTestNumber * eachSubtaskSize, eachSubtaskSize);
                    comboTestNumber++;
                }

                if (results != null)
                    results.print(newline + newline);
            }
            return;

        } catch (Throwable t) {
            // Any throwable becomes the error string, so run never throws and callers must check
            // the error.
            error = MustBe.throwable(className, t);
            return;
        }
    }

    //results
    private int kendallSpearmanN;
    /**
     * Hold the last pair's results; 1E300 means the value was not computed.
     */
    private double kendallTau;
    private double kendallT;
    private double kendallP;
    private double spearmanR;
    private double spearmanT;
    private double spearmanP;

    /**
     * Get the N (after excluding pairs with missing values) used for the
     * tests.
     */
    public int getN() {
        return kendallSpearmanN;
    }

    /**
     * Get Kendall's Tau value (-1 to 1).
     */
    public double getKendallTau() {
        // Unlike getKendallT, the stored value goes through data.i before it is returned, so this
        // getter needs data to be set.
        return data.i(kendallTau);
    }

    /**
     * Get Kendall's T value.
     * If n is too small, the value is 1E300.
     */
    public double getKendallT() {
        // Also 1E300 when ties make the tau denominator zero or negative.
        return kendallT;
    }

    /**
     * Get the best two-tailed P to judge significance for a Kendall's T.
     */
    public double getKendallP() {
        // 1E300 in the same cases as getKendallT; otherwise the normalP result doubled.
        return kendallP;
    }

    /**
     * Get Spearman's R value (-1 to 1).
     */
    public double getSpearmanR() {
        // Passed through data.i like getKendallTau; it is 1E300 only when n is 1 or less.
        return data.i(spearmanR);
    }

    /**
     * Get Spearman's T value.
     * If n is too small, the value is 1E300.
     */
    public double getSpearmanT() {
        return spearmanT;
    }

    /**
     * Get the best two-tailed P to judge significance for a Spearman's R.
     */
    public double getSpearmanP() {
        return spearmanP;
    }

    /** The constructor -- one-step construction. */
    public DataRankCorrelation(Data data, int col1, int col2, String keepIf,
        PrintToAble results) {
        // Only stores the inputs; run must be called separately to compute anything.
        reset(data, col1, col2, keepIf, results);
    }


}
