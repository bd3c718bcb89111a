package com.selvinex;

/**
 * Runs two-way frequency tests of independence (G, G with Williams' correction, chi-square, and
 * Fisher's exact test when the table is 2x2) on a Data table with one row per cell. Call reset()
 * or the constructor, then run(). Statistics start at 1E300, which means "not calculated".
 */
public class DataFrequency2Tests extends Generator100 {

    public static String className = "DataFrequency2Tests";
    static String newline = String2.newline;

    Data data;
    int class1Col, class2Col, observedCol;
    boolean saveExpected, printExpected;
    private int nObserved = 0;
    private int n1        = 0;
    private int n2        = 0;
    private int DF        = 0;
    private int totals1[] = null;
    private int totals2[] = null;
    private double G      = 1E300;
    private double GP     = 1E300;
    private double GW     = 1E300;
    private double GWP    = 1E300;
    private double X2     = 1E300;
    private double X2P    = 1E300;
    private double fishersP = 1E300;

    /** 
     * This initializes this Generator100 to do its tests (if necessary).
     *
     * @param data     with the data to be analyzed.
     * @param class1Col is the 1-based column with class (grouping) data
     *     (e.g., male/female).
     * @param class2Col is the 1-based column with class (grouping) data
     *     (e.g., dead/alive).
     * @param observedCol is the 1-based column with observed frequencies
     *     (integers, each >= 0, with no missing values).
     * @param saveExpected indicates if the expected frequencies should be
     *    saved in the data two-way table as a new column.
     * @param printExpected indicates if the expected frequencies should be
     *    printed in the data two-way table.
     * @param results the object which will get the results. It may
     *     be null.
     */
    public void reset(Data data, int class1Col, int class2Col, int observedCol,
        boolean saveExpected, boolean printExpected, PrintToAble results) {

        // Puts the notYetRun marker in error. run() refuses to go on unless the marker is present,
        // so every run() must follow a reset().
        error      = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled  = new Cancelled();
        percentDone = new PercentDone();
        this.data         = data;
        this.class1Col     = class1Col;
        this.class2Col     = class2Col;
        this.observedCol = observedCol;
        this.saveExpected  = saveExpected;
        this.printExpected = printExpected;
    }

    /**
     * When the thread is run, call this to do the work of this 
     *   Generator100 object.  This checks that the columns are valid,
     *   calculates the tests of independence, and prints the results.
     */
    public void run() {
        try { //nice to have a try/catch wrapper
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;
            // A second run() without reset() finds no marker in error. If error is empty it is
            // replaced by a useReset message; either way run() returns. The return is outside the
            // inner if, so an earlier error is kept as it is.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset); return;
            }
            error = "";
            if (data == null) 
                {error = MustBe.notNull(className, "Data"); return;}
            int nCols = data.nCols();
            int nRows = data.nRows();

            //initialize results
            nObserved = 0;
            n1        = 0;
            n2        = 0;
            DF        = 0;
            totals1   = null;
            totals2   = null;
            G         = 1E300;
            GP        = 1E300;
            GW        = 1E300;
            GWP       = 1E300;
            X2        = 1E300;
            X2P       = 1E300;
            fishersP  = 1E300;

            //validate class1Col
            if (class1Col < 1 || class1Col > nCols) {
                error = MustBe.between(className, "Class 1 Column",
                    class1Col, 1.0, nCols);
                return;
            }

            //validate class2Col
            if (class2Col < 1 || class2Col > nCols) {
                error = MustBe.between(className, "Class 2 Column",
                    class2Col, 1.0, nCols);
                return;
            }

            //validate observedCol
            if (observedCol < 1 || observedCol > nCols) {
                error = MustBe.between(className, "Observed Column",
                    observedCol, 1.0, nCols);
                return;
            }

            String class1Name = data.getNumberName(class1Col);
            String class2Name = data.getNumberName(class2Col);

            //insert an expectedCol
            int expectedCol = nCols + 1;
            if (saveExpected || printExpected) {
                error = data.insertColumn(expectedCol, 
                    'd', "Expected");
                if (error.length() > 0) return;
            }
            percentDone.set(10);

            //add 2 DataStringsToIndices columns
            if (cancelled.yes()) {data.deleteColumns(nCols+1, data.nCols()); cancelled.set(2); return;};
            // This is the column number before the index column is added, so it becomes the new
            // last column.
            int class1IndexCol = data.nCols() + 1;
            DataStringsToIndices dsti = new DataStringsToIndices(data, 
                class1Col, null, class1IndexCol);
            dsti.run(); 
            error = dsti.error;
            n1 = dsti.nStrings;
            // A test of independence needs at least 2 classes in each factor; otherwise DF would
            // be 0.
            if (error.length() == 0 && n1 < 2) 
                error = "Too few classes in 'Column 1'.";
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nCols+1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }
            percentDone.set(20);

            int class2IndexCol = data.nCols() + 1;
            dsti.reset(data, class2Col, null, class2IndexCol);
            dsti.run(); 
            error = dsti.error;
            n2 = dsti.nStrings;
            if (error.length() == 0 && n2 < 2) 
                error = "Too few classes in 'Column 2'.";
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nCols+1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }

            //2x2 table?
            boolean is2x2 = n1 == 2 && n2 == 2;
            // The four cells of the 2x2 table are kept for Fisher's test. They stay -1 unless
            // is2x2.
            int cellA = -1, cellB = -1,
                cellC = -1, cellD = -1;

            //flags for which cells have been seen
            int nCells = Math2.roundi((double)n1 * n2);
            if (nCells > 1000000) {
                data.deleteColumns(nCols+1, data.nCols());
                error = ">1000000 cells needed.";
                return;
            }
            boolean[] cellSeen = new boolean[nCells];
            for (int i = 0; i < nCells; i++) 
                cellSeen[i] = false;
            percentDone.set(30);

            //calculate totals1 and totals2
            totals1 = new int[n1];
            totals2 = new int[n2];
            for (int i = 0; i < n1; i++) totals1[i] = 0;
            for (int i = 0; i < n2; i++) totals2[i] = 0;
            double sumXlnX = 0;
            for (int row = 1; row <= nRows; row++) {
                int c1 = data.getInt(class1IndexCol, row);
                int c2 = data.getInt(class2IndexCol, row);
                // Cells with o >= 2000000000 are rejected as invalid further down, so that value
                // appears to serve as the missing-value marker here.
                int o  = data.getInt(observedCol,  row);
                // Rows whose index is outside 1..n are skipped; they take no part in any total or
                // in the cell check.
                if (c1 >= 1 && c2 >= 1 && c1 <= n1 && c2 <= n2) {

                    //check if the c1/c2 combination has been seen before
                    int cell = (c1 - 1) * n2 + c2 - 1;
                    if (cellSeen[cell]) {
                        data.deleteColumns(nCols+1, data.nCols());
                        error = "Two data points for one cell (see row #" +
                            row + ").";
                        return;
                    } else {
                        cellSeen[cell] = true;
                    }

                    //check if o is valid
                    if (o < 0 || o >= 2000000000) {
                        data.deleteColumns(nCols+1, data.nCols());
                        error = 
                            "Observed frequencies must be >=0 (see row #" + 
                            row + ").";
                        return;
                    }
                    // sum of o*ln(o), one term of G. This relies on Math2.ln(0) giving a value
                    // whose product with 0 is 0. If it gave -Infinity, 0*ln(0) would be NaN.
                    sumXlnX += o * Math2.ln(o);
                    totals1[c1-1] += o;
                    totals2[c2-1] += o;

                    // Class index 1/2 comes from DataStringsToIndices, so A=(1,1), B=(1,2),
                    // C=(2,1), D=(2,2).
                    if (is2x2) {
                        if (c1 == 1) {
                            if (c2 == 1)
                                cellA = o;
                            else
                                cellB = o;
                        } else {
                            if (c2 == 1)
                                cellC = o;
                            else cellD = o;
                        }
                    }
                }
            }
            percentDone.set(50);

            //missing data? No: each cell has some value
            if (cancelled.yes()) {data.deleteColumns(nCols+1, data.nCols()); cancelled.set(2); return;};
            // Every combination of classes must have exactly one row. A missing cell is reported
            // as (class1Index, class2Index), both 1-based.
            for (int cell = 0; cell < nCells; cell++) 
                if (cellSeen[cell] == false) {
                    data.deleteColumns(nCols+1, data.nCols());
                    error = "An observed frequency is missing (" +
                        (cell / n2 + 1) + "," + (cell % n2 + 1) + ").";
                    return;
                }

            //get other totals
            nObserved = 0;
            double sumRowXlnX = 0;      
            double sumColXlnX = 0;
            double sumRowInverse = 0;      
            double sumColInverse = 0;
            int t;
            for (int i = 0; i < n1; i++) {
                t = totals1[i];
                if (t > 0) {
                    nObserved += t;
                    sumRowXlnX += t * Math2.ln(t);
                    // Sums of 1/total feed Williams' correction. Totals of zero are skipped so the
                    // division can't be by zero.
                    sumRowInverse += 1.0 / t;
                }
            }
            for (int i = 0; i < n2; i++) {
                t = totals2[i];
                if (t > 0) {
                    sumColXlnX += t * Math2.ln(t);
                    sumColInverse += 1.0 / t;
                }
            }
            if (nObserved < 3) {
                data.deleteColumns(nCols+1, data.nCols());
                error = "Not enough data.";
                return;
            }
            percentDone.set(60);

            // This repeats the check just above and can't fire here; the block below still handles
            // a cancel.
            if (nObserved < 3) 
                error = "Not enough data.";
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nCols+1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }

            //calculate X2
            X2 = 0;
            for (int row = 1; row <= nRows; row++) {
                int c1 = data.getInt(class1IndexCol, row);
                int c2 = data.getInt(class2IndexCol, row);
                int o  = data.getInt(observedCol,  row);
                if (c1 >= 1 && c2 >= 1 && c1 <= n1 && c2 <= n2) {
                    // Expected count = row total * column total / grand total. For example, totals
                    // 30 and 40 with n=100 give 12.0.
                    double e = (double)totals1[c1-1] * (double)totals2[c2-1] / 
                            (double)nObserved;
                    if (saveExpected || printExpected)
                        data.setDouble(expectedCol, row, e); //e is close to int, but stored as double 
                    // Cells with e=0 are left out, so a zero row or column total can't divide by
                    // zero.
                    if (e > 0)
                        X2 += Math2.sqr(o - e) / e;
                }
            }

            percentDone.set(80);

            //calculate G and GP
            if (cancelled.yes()) {data.deleteColumns(nCols+1, data.nCols()); cancelled.set(2); return;};
            DF = (n1 - 1) * (n2 - 1);
            // G = 2*(Σo·ln o − Σrow·ln row − Σcol·ln col + n·ln n). This is the log-likelihood
            // ratio statistic written with totals.
            G = 2.0 * (sumXlnX - sumRowXlnX - sumColXlnX + nObserved * 
                Math2.ln(nObserved));    
            GP = Table.x2P(DF, G);

            //calculate GW and GWP
            double correction = 1 + 
                (nObserved * sumRowInverse - 1) *  
                (nObserved * sumColInverse - 1) /
                (6.0 * nObserved * (n1-1.0) * (n2-1.0));
            if (correction > 0) {
                GW = G / correction;
                GWP = Table.x2P(DF, GW);
            }

            //calculate X2P
            X2P = Table.x2P(DF, X2);

            //calculate Fisher's Exact Test
            if (is2x2) {
                FishersExactTest fisher = new FishersExactTest(cellA, cellB, cellC, cellD, null);
                fisher.run();
                // If Fisher's test fails, fishersP is left at the 1E300 sentinel, and the report
                // leaves it out (see the 1e295 check).
                if (fisher.error.length() == 0)  
                    fishersP = fisher.P;
                else fishersP = 1E300;
            }

            percentDone.set(85);

            //printExpected?
            if (cancelled.yes()) {
                data.deleteColumns(nCols+1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }
            // After the temporary index columns are removed, the expected column is nCols+1. It is
            // then moved right after observedCol, which is where printing and cleanup expect to
            // find it.
            if (!saveExpected && !printExpected) {
                data.deleteColumns(nCols+1, data.nCols()); //delete expectedCol
            } else {
                data.deleteColumns(nCols+2, data.nCols()); //delete temp columns
                data.moveColumns(nCols+1, nCols+1, observedCol + 1);  //move expectedCol
            }

            percentDone.set(90);

            //print the results
            if (results != null) {
                // Each print runs only while error is empty, so the first failed print stops all
                // later output.
                if (error.length() == 0) 
                    error = results.print(
                        "2 WAY FREQUENCY ANALYSIS - Tests of Independence" + newline + 
                        Format.standardCurrentDateTime() + newline +
                        Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                        "  Class 1 Column: " + class1Name + newline +
                        "  Class 2 Column: " + class2Name + newline +
                        "  Observed Column: " + data.getNumberName(observedCol) + newline +
                        "n Data Points = " + nObserved + newline +
                        "n Classes 1 = " + n1 + newline + 
                        "n Classes 2 = " + n2 + newline + newline);

                if (error.length() == 0) 
                    error = results.print(
                        "These tests test the independence of two factors by testing the" + newline +
                        "  goodness-of-fit of the observed and expected values.  The expected" + newline +
                        "  value of a given cell is equal to the row total times the column" + newline +
                        "  total divided by the grand total." + newline +
                        "If P<=0.05, the expected distribution is probably not a good fit of" + newline +
                        "  the data and the values in some cells are significantly lower or" + newline +
                        "  higher than would be expected by chance.  Thus, the two factors are" + newline +
                        "  probably not independent." + newline + newline);

                if (error.length() == 0) 
                    error = results.print(
                        "Likelihood Ratio Test" + newline + newline +
                        "  G = " + data.i(G, 13, 0)  + newline + 
                        "  df = " + DF + newline +
                        "  P =" + Table.probStringStars(GP) + newline + newline +
                        "Likelihood Ratio Test with Williams' Correction" + newline + newline + 
                        "  (This is the recommended test.)" + newline + 
                        "  G (corrected) = " + data.i(GW, 13, 0)  + newline + 
                        "  df = " + DF + newline +
                        "  P =" + Table.probStringStars(GWP) + newline + newline);

                if (error.length() == 0) 
                    error = results.print(
                        "Chi-Square Test" + newline + newline +
                        "  X2 = " + data.i(X2, 13, 0) + newline + 
                        "  df = " + DF + newline +
                        "  P =" + Table.probStringStars(X2P) + newline + newline);

                // The return value of this print isn't put into error, unlike the other prints.
                if (error.length() == 0 && is2x2 && fishersP < 1e295) 
                    results.print(
                        "Fisher's Exact Test for Independence in a 2x2 Table" + newline + newline + 
                        "  P = " + data.i(fishersP, 13, 0) + Table.stars(fishersP) + newline + newline);

                if (error.length() == 0 && printExpected) {
                    ArrayInt ai = new ArrayInt(4);
                    ai.add(class1Col > observedCol ? class1Col + 1 : class1Col);
                    ai.add(class2Col > observedCol ? class2Col + 1 : class2Col);
                    ai.add(observedCol);
                    // Once moved, the expected column sits at observedCol+1.
                    ai.add(observedCol + 1);
                    error = data.printSomeData(ai, false, 
                        1, nCells, results);
                }
                if (error.length() > 0) {
                    // After the move, the expected column sits at observedCol+1, so that is the
                    // column deleted.
                    if (printExpected || saveExpected)
                        data.deleteColumns(observedCol + 1, observedCol + 1);
                    return;
                }
            }

            //cleanup
            if (printExpected || saveExpected) {
                if (saveExpected) {
                } else {
                    // With printExpected only, the expected column is removed again after
                    // printing, so the caller's Data goes back to its original columns.
                    data.deleteColumns(observedCol + 1, observedCol + 1);
                }
            }

            percentDone.set(100);
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }    

    /** 
     * This returns the n used in the calculations.
     *
     * @return the n used in the calculations.
     */
    public int getNObserved() {
        return nObserved;
    }

    /** 
     * This returns the number of classes in class 1.
     *
     * @return the number of classes in class 1
     */
    public int getN1() {
        return n1;
    }

    /** 
     * This returns the number of classes in class 2.
     *
     * @return the number of classes in class 2
     */
    public int getN2() {
        return n2;
    }

    /** 
     * This returns the DF used in the calculations
     *
     * @return the DF used in the calculations
     */
    public int getDF() {
        return DF;
    }

    /** 
     * This returns the G statistic
     *
     * @return the G statistic
     */
    public double getG() {
        // G, GW, X2 and fishersP are passed through data.i, unlike the P values, which are
        // returned as they are.
        return data.i(G);
    }

    /** 
     * This returns the GP 
     *
     * @return the GP 
     */
    public double getGP() {
        return GP;
    }

    /** 
     * This returns the GW 
     *
     * @return the GW 
     */
    public double getGW() {
        return data.i(GW);
    }

    /** 
     * This returns the GWP 
     *
     * @return the GWP 
     */
    public double getGWP(){
        return GWP;
    }

    /** 
     * This returns the X2 
     *
     * @return the X2 
     */
    public double getX2(){
        return data.i(X2);
    }

    /** 
     * This returns the X2P
     *
     * @return the X2P
     */
    public double getX2P(){
        return X2P;
    }

    /**
     *This returns FishersP
     *
     * @return FishersP
     */
    public double getFishersP() {
        return data.i(fishersP);
    }

    /**
     * This constructor initializes the test; call run() to do the work.
     *
     * @param data an existing Data object
     * @param class1Col is the 1-based column with class (grouping) data
     *     (e.g., male/female).
     * @param class2Col is the 1-based column with class (grouping) data
     *     (e.g., dead/alive).
     * @param observedCol is the 1-based column with observed frequencies
     *     (integers, each >= 0, with no missing values).
     * @param saveExpected indicates if the expected frequencies should be
     *    saved in the data two-way table as a new column.
     * @param printExpected indicates if the expected frequencies should be
     *    printed in the data two-way table.
     * @param results the object which will get the results. It may
     *     be null.
     */
    public DataFrequency2Tests(Data data, int class1Col, int class2Col, int observedCol,
        boolean saveExpected, boolean printExpected, PrintToAble results) {
        reset(data, class1Col, class2Col, observedCol, 
              saveExpected, printExpected, results);
    }


} //end of class DataFrequency2Tests
