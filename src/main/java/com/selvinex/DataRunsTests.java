package com.selvinex;

/**
 * Runs tests for numerical data.
 * Tests: Runs Test Above and Below the Median
 * and Runs Test Up and Down.
 *
 * <p>Values equal to the median are counted in n total but don't start
 * or end a run. In the Up and Down test, ties between consecutive values
 * don't start a run.
 * Only rows kept by keepIf are used.
 */
public class DataRunsTests extends Generator100 { 

    
    public static String className = "DataRunsTests";
    static String newline = String2.newline;

    /** the variables from reset */
    Data data;
    int yCol;
    String keepIf;

    /** calculated data */
    ArrayBoolean rowOk = new ArrayBoolean();
                                                                        
    private int abNTotal;
    private int abNAbove;
    private int abNBelow;
    private int abNRuns;
    private double median;
    private double abT;
    private double abP;
    private int udNTotal;
    private int udNRuns;
    private double udT;
    private double udP;


    /**
     * Reset this class.
     * @param data a grid cast as a data
     * @param yCol   the column to be tested (1 .. nCols), or 0 for all columns.
     *    If 0, there will be separate tests for each column.
     *    For this to be fully valid, all columns must contain numbers.
     *    But there is no check that all columns contain numbers.
     * @param keepIf Either "", or an expression (see Parse). 
     *    Only rows of data where the expression is true will be used.
     * @param results if non-null, the stats will be printed here as 
     *    they are available.
     */
    public void reset(Data data, int yCol,
        String keepIf, PrintToAble results) {

        error = MustBe.error(className, Translate.notYetRun);
        this.results = results; 
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.yCol = yCol;
        this.keepIf = keepIf;
    }


    /**
     * This runs the tests.
     */
    public void run() {
        try {

            //handle cancelled before starting or after finished
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return; //if done      

            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;            
            }
            error = "";
            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            int nCols = data.nCols();
            if (yCol < 0 || yCol > nCols) {error = MustBe.between(className, "Y Column", yCol, 0, nCols); return;}
            if (keepIf == null) keepIf = "";
            // rowOk is filled once and used for every column, for both the median and the two run
            // counts.
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) return;
            percentDone.set(10);

            if (results != null) { //when results==null, do nothing
                error = results.print(
                    "RUNS TESTS" + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using +
                        data.getFileDirectory() + data.getFileName() + newline +
                    "  Y column: " + 
                        (yCol == 0? Data.AllColumns : data.getNumberName(yCol)) + newline +
                    "Keep If: " + keepIf + newline +
                    newline +
                    "Runs Test Above and Below the Median" + newline +
                    "  If nAbove>20 or nBelow>20, a test statistic, t, can be calculated and" + newline +
                    "    compared to a Student's t distribution (two-tailed, df=infinity)." + newline +
                    "    Otherwise, see specially tabulated critical values in Table AA in" + newline +
                    "    'Statistical Tables' (F.J. Rohlf and R.R. Sokal, 1995)." + newline +
                    "  If P<=0.05, there were fewer or more runs than would be expected by" + newline +
                    "    chance.  This implies that the events probably did not occur randomly," + newline +
                    "    and that each event was probably not independent of the previous" + newline +
                    "    event." + newline +
                    newline +
                    "Runs Test Up and Down" + newline +
                    "  If nTotal>=25, a test statistic, t, can be calculated and compared" + newline +
                    "    to Student's t distribution (two-tailed, df=infinity).  Otherwise," + newline +
                    "    see specially tabulated critical values in Table BB in 'Statistical" + newline +
                    "    Tables' (F.J. Rohlf and R.R. Sokal, 1995)." + newline +
                    "  If P<=0.05, there were fewer or more runs than would be expected by" + newline +
                    "    chance.  This implies that the events probably did not occur randomly," + newline +
                    "    and that each event was probably not independent of the previous" + newline +
                    "    event." + newline + newline);

                if (error.length() > 0) return;
            }
            int nRows = data.nRows();
            int colStart, colStop;
            // yCol 0 tests columns 1..nCols one at a time; each column gets an equal share of
            // progress 10..100; with 3 columns each gets 30.
            if (yCol == 0) {colStart = 1; colStop = nCols; }
            else colStart = colStop = yCol;

            double percent05 = 90.0 / (colStop - colStart + 1); 
            for (int col = colStart; col <= colStop; col++) { 
                percentDone.enter(10 + (col - colStart) * percent05, percent05);


                //init results, for each column
                abNTotal = 0; abNAbove = 0; abNBelow = 0; abNRuns = 0; 
                median = 1E300; abT = 1E300; abP = 1E300; 
                udNTotal = 0; udNRuns = 0; udT = 1E300; udP = 1E300;
            
                if (results != null)
                    results.print("Y column: " + data.getNumberName(col) + newline);

                //get the median
                percentDone.enter(0, 90);
                median = data.median(col, rowOk, cancelled, percentDone);
                percentDone.exit(0, 90);
                if (cancelled.yes() || cancelled.ack()) { //cancelled
                    if (cancelled.yes()) cancelled.set(2);
                    return;
                }
                percentDone.set(90);

                //above/below/median
                if (median >= 1E295) {
                    if (results != null) 
                        results.print("Unable to calculate the median (no numeric data?).");

                } else { //run calculations

                    //get stats
                    int abCurrentSign = 0;
                    int abPreviousSign = 0;
                    ArrayType at = data.getColArrayType(col); 
                    for (int i = 0; i < nRows; i++) {
                        if (!rowOk.get(i)) continue;
                        double d = at.getDoubleNoCheck(i);
                        // No-data rows are skipped without resetting the previous sign, so a run
                        // continues across them.
                        if (!(d < 1E300)) continue; //exclude 'no data', maintain previous valid value
                        abNTotal++;
                        // Values equal to the median count in abNTotal but don't change the sign,
                        // so they neither start nor end a run, and d - median is never 0 below.
                        if (d == median) continue;   //no runs for values equal to median 
                        abCurrentSign = Math2.sign1(d - median);  //sign is -1 or +1 since never 0
                        // abPreviousSign starts at 0, so the first value off the median always
                        // starts the first run; signs +,+,-,+ give 3 runs.
                        if (abCurrentSign != abPreviousSign) abNRuns += 1;
                        if (abCurrentSign == 1) abNAbove += 1;
                        else abNBelow++;
                        abPreviousSign = abCurrentSign;
                    }
                    if (cancelled.yes()) {cancelled.set(2); return;}

                    //stats --> analysis
                    if (Math.min(abNAbove, abNBelow) > 0 && Math.max(abNAbove, abNBelow) > 20) {
                        double td = (abNAbove * (double) abNBelow);
                        abT = (abNRuns - (2 * td / (abNAbove + (double) abNBelow)) - 1) /
                            Math2.sqrt((2 * td * (2 * td - abNAbove - abNBelow)) /
                                (Math2.sqr(abNAbove + (double) abNBelow) * 
                                      (abNAbove + abNBelow - 1)));
                        //df=infinity, so the normal distribution is used (two-tailed)
                        abP = Table.normalP(Math.abs(abT));
                        if (abP < 1E295) abP *= 2;
                    }

                    //print results
                    if (results != null) {
                        error = results.print(
                            "Runs Test Above and Below the Median" + newline +
                            "  Median  = " + String2.gen(median, 9, 0) + newline +
                            "  n total = " + abNTotal + newline +
                            "  n above = " + abNAbove + newline +
                            "  n below = " + abNBelow + newline +
                            "  n runs  = " + abNRuns + newline +
                            "  t       = " + data.i(abT, 9, 0, "(n is too small)") + newline +
                            "  P       =" + Table.probStringStars(abP) + newline);

                        if (error.length() > 0) return;
                    }

                    //up and down calculations
                    percentDone.set(95);

                    //use rowOk
                    if (cancelled.yes()) {cancelled.set(2); return;}
                    int udCurrentSign;  
                    int udPreviousSign = 0;
                    double currentD;
                    // previousD of 1E300 means the first valid value sets the starting point
                    // without counting a direction.
                    double previousD = 1E300; //will be set to real value in loop below
                    for (int i = 0; i < nRows; i++) {
                        if (!rowOk.get(i)) continue;
                        currentD = at.getDoubleNoCheck(i);
                        if (!(currentD < 1E300)) continue; //exclude 'no data', maintain previous valid value
                        udNTotal++;
                        // Ties keep the previous direction, so runs continue through equal values;
                        // the sequence 1,2,2,3,1 has 2 runs (up, then down).
                        if (previousD >= 1E300 || 
                            currentD == previousD) {}   //no run between ties
                        else {
                            udCurrentSign = Math2.sign1(currentD - previousD);  //sign is -1 or +1 since never 0                            
                            if (udCurrentSign != udPreviousSign) udNRuns += 1;
                            udPreviousSign = udCurrentSign;
                        }
                        previousD = currentD;
                    }
                    //df=infinity, so the normal distribution is used (two-tailed)
                    if (udNTotal > 25) {
                        // Expected runs are (2n-1)/3 with variance (16n-29)/90; for n=31
                        // that gives 61/3, about 20.33, and variance 467/90, about 5.19.
                        udT = (udNRuns - (2 * udNTotal - 1) / 3d) / Math2.sqrt((16 * udNTotal - 29)/90d);
                        udP = Table.normalP(Math.abs(udT));
                        if (udP < 1E295) udP *= 2;
                    }

                    if (results != null) {
                        error = results.print(
                            "Runs Test Up and Down" + newline +
                            "  n total = " + udNTotal + newline +
                            "  n runs  = " + udNRuns + newline +
                            "  t       = " + data.i(udT, 9, 0, "(n is too small)") + newline +
                            "  P       =" + Table.probStringStars(udP) + newline + newline);

                        if (error.length() > 0) return;
                    }
                    percentDone.set(100);
                    // The exit is only reached when a median was found; a column with no median
                    // skips it.
                    percentDone.exit(10 + (col - colStart) * percent05, percent05);
                }
            } //next col
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }


    //The get... methods work after a test is run.

    /** Returns nTotal for Above and Below Median test */
    public int getABNTotal() {return abNTotal;}

    /** Returns nAbove for Above and Below Median test */
    public int getABNAbove() {return abNAbove;}

    /** Returns nBelow for Above and Below Median test */
    public int getABNBelow() {return abNBelow;}

    /** Returns nRuns for Above and Below Median test */
    public int getABNRuns() {return abNRuns;}

    /** Returns nTotal for Up and Down test */
    public int getUDNTotal() {return udNTotal;}

    /** Returns nRuns for Up and Down test */
    public int getUDNRuns() {return udNRuns;}

    /** Returns median value. */
    public double getMedian() {return median;}

    /** Returns t (as double) for Above and Below Median test */
    public double getABT() {return data.i(abT);}

    /** Returns P (probability) for Above and Below Median test */
    public double getABP() {return abP;}

    /** Returns t (as double) for Up and Down test */
    public double getUDT() {return data.i(udT);}

    /** Returns P (probability) for Up and Down test */
    public double getUDP() {return udP;}

    /**
     * The constructor calls reset.
     */
    public DataRunsTests(Data data,  int yCol, 
        String keepIf, PrintToAble results) {
        reset(data, yCol, keepIf, results);
    }

}
