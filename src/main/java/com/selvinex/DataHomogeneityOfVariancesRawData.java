package com.selvinex;

/**
 * This calculates homogeneity of variances with raw data broken into groups.
 * The results are printed to results.
 */
public class DataHomogeneityOfVariancesRawData extends Generator100 {
    /**
     * Used as the prefix of every error message this class builds.
     */
    public static String className = "DataHomogeneityOfVariancesRawData";
    static String newline = String2.newline;

    /** For some designs, the important constant covariate must be included in the model, which 
     * means bartlett's can't be done on the data before the covariates are taken into account.
     */
    public static String covariateMessage = 
"A covariance term was detected in the ANOVA model. The following Bartlett's" +
newline +
"test is done on data not yet adjusted for the covariate.";

    Data data;
    int yCol;
    ArrayInt breakAt;
    String keepIf;
    boolean printCovariateMessage;
    ArrayBoolean rowOk = new ArrayBoolean();
    Descriptive des = new Descriptive(0, 0);

    public ArrayInt n = new ArrayInt();
    public ArrayDouble variance = new ArrayDouble();

    /**
     * This sets up the analysis. Call run() to do the calculations.
     *
     * @param data the data table
     * @param yCol Y is the data in this column.
     * @param breakAt the groups are defined by the values in these columns.
     * @param keepIf the equation which selects the rows to be used
     * @param printCovariateMessage if true, covariateMessage is printed
     * @param results where the results are printed (may be null)
     */
    public void reset(Data data, int yCol, ArrayInt breakAt, String keepIf, 
        boolean printCovariateMessage, PrintToAble results) {
        // The notYetRun marker lets run() tell a fresh reset() from a second call; run() refuses
        // to work unless this exact marker is present.
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
        this.yCol = yCol;
        this.breakAt = breakAt;
        this.keepIf = keepIf;
        this.printCovariateMessage = printCovariateMessage;
    }


    /**
     * This does the calculations.
     * Afterwards, error is "" if successful, or else an error message.
     */
    public void run() { 
      try {

        // A pending cancel is acknowledged here, before any state changes, so a cancelled run
        // leaves n, variance and the table untouched.
        if (cancelled.yes()) cancelled.set(2);
        if (cancelled.ack())
            return;

        // After one run, error is "" or a real message, never notYetRun, so a repeated run()
        // without reset() stops here instead of recomputing.
        if (error.indexOf(Translate.notYetRun) >= 0) {
            //initialize 
            error = "";
        } else {
            if (error.length() == 0) 
                error = MustBe.error(className, Translate.useReset); //something's wrong. User must call reset() 
            return;  
        }     

        if (data == null)
            { error = MustBe.notNull(className, "Data"); return; }
        int nCols = data.nCols();
        int nRows = data.nRows();
        if (yCol < 1 || yCol > nCols)
            { error = MustBe.between(className, "Y Column", yCol, 1, nCols); return; }
        // A null breakAt counts as zero break columns and is reported as too few.
        int nG = breakAt == null? 0 : breakAt.getSize();
        if (nG < 1)
            { error = MustBe.atLeast(className, "the number of Break Columns", nG, 1); return; }
        for (int grp = 0; grp < nG; grp++)
            if (breakAt.ar[grp] < 1 || breakAt.ar[grp] > nCols)
                { error = MustBe.between(className, "Break At [" + grp + "]", breakAt.ar[grp], 1, nCols); return; }
        Descriptive descriptive = new Descriptive(2, 0);

//fill n and variance required for bartletts
        n.clear();
        variance.clear();
        // Every group string starts as "", so the first kept row always differs from it and opens
        // the first group.
        String lastGroupString[] = new String[nG];
        for (int grp = 0; grp < nG; grp++)
            lastGroupString[grp] = ""; 

        // A null keepIf is turned into "" before setupRowOk; the header later prints this stored
        // value.
        if (keepIf == null) keepIf = "";
        error = data.setupRowOk(keepIf, rowOk);
        if (error.length() > 0)
            return;

//temporarily sort table   
        //request addition of 1 column    (sorted order taken from this)  
        percentDone.set(10);
        // rankPointers adds a column just past the last one, holding the original row numbers in
        // group-sorted order; it must be removed on every exit path.
        int oCol = nCols + 1;   //original column #
        int gCol[] = new int[nG];   //group columns
        boolean gAscending[] = new boolean[nG];
        for (int col = 0; col < nG; col++) {
            gCol[col] = breakAt.ar[col];
            gAscending[col] = true;
        }
        percentDone.enter(10, 10);
        error = data.rankPointers(gCol, gAscending, rowOk, oCol, cancelled, percentDone);
        percentDone.exit(10, 10);
        // The helper column gets width 0 so it does not show while it exists.
        data.setWidth(oCol, 0);
        if (error.length() > 0) { //impact to caller: partial data table has extra column
            // deleteColumns is given nCols+1 through the current count, so it also removes more
            // than one added column.
            data.deleteColumns(nCols+1, data.nCols()); //throwable already caught
            return;
        }
       
//fill n and variance
        descriptive.reset(2, 0);
        // Rows are walked through the helper column, so rows of one group come together; oRow is
        // the sorted position and row the original row.
        for (int oRow = 1; oRow <= nRows; oRow++) {
            // Progress and cancel are checked only when oRow is a multiple of 128, to keep the
            // per-row cost low.
            if ((oRow&127) == 0) { 
                percentDone.set(20 + oRow*75.0/nRows);
                if (cancelled.yes()) cancelled.set(2);
                if (cancelled.ack() || error.length() > 0) { //impact to caller: partial data table has extra column
                    data.deleteColumns(nCols+1, data.nCols()); //throwable already caught
                    return;
            }   }

            int row = data.getInt(oCol, oRow);
            // rowOk is 0-based while data rows are 1-based.
            if (!rowOk.get(row-1)) continue;

            boolean gDiff = false;
            for (int grp = 0; grp < nG; grp++) {
                String groupStringi = data.getString(breakAt.ar[grp], row);
                // A change in any break column ends the current group, so each distinct
                // combination of break values is one group.
                if (!groupStringi.equals(lastGroupString[grp])) {
                    gDiff = true;
                    lastGroupString[grp] = groupStringi;
                }
            }
            if (gDiff) {
                // The finished group's statistics are saved before resetting for the new group;
                // the first call sees an empty Descriptive and adds nothing.
                captureVariance(descriptive);
                descriptive.reset(2, 0);
            }
            descriptive.addData(data.getDouble(yCol,row));         
        }
        // The last group never sees a change in group values, so it is saved here after the loop.
        captureVariance(descriptive);

//print header  
        if (results != null) {
            error = results.print("HOMOGENEITY OF VARIANCES - RAW DATA" + newline +
                Format.standardCurrentDateTime() + newline + 
                Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                "Data Column: " + data.getNumberName(yCol) + newline +
                "Broken Down By: " + newline);
            for (int grp = 0; grp < nG; grp++)
                if (error.length() == 0)
                    error = results.print("  " + data.getNumberName(breakAt.ar[grp]) + newline); 
            if (error.length() == 0)
                error = results.print("Keep If: " + keepIf + newline + newline +
                    DataHomogeneityOfVariances.message + newline +
                    "For ANOVA designs without replicates (notably most Randomized Blocks" + newline +
                    "and Latin Square designs), there is not enough data to do this test." + newline +
                    newline + 
                    (printCovariateMessage? 
                        covariateMessage + newline + newline :
                        ""));  
            // If printing the header fails, the helper column is removed and Bartlett's test is
            // skipped.
            if (error.length() > 0) {
                data.deleteColumns(oCol, oCol); //impact to caller: partial data table has extra column
                return;
            }
        }

        // Bartlett's results are read back from static getters, so they must be copied right after
        // this call, before another computation can change them.
        DataHomogeneityOfVariances.bartlettsResults(n, variance, results);
        bartlettsGroupsWithZeroVariance = DataHomogeneityOfVariances.getGroupsWithZeroVariance();
        bartlettsDF                     = DataHomogeneityOfVariances.getDF();
        bartlettsX2Uncorrected          = DataHomogeneityOfVariances.getX2Uncorrected();
        bartlettsX2                     = DataHomogeneityOfVariances.getX2();
        bartlettsP                      = DataHomogeneityOfVariances.getPX2();

        //successful completion, do cleanup    
        data.deleteColumns(oCol, oCol);
        percentDone.set(100);

      } catch (Throwable t) {
        error = MustBe.throwable(className, t);
      }
    } 

    /**
     * Appends one group's size and variance to n and variance, in group order.
     */
    private void captureVariance(Descriptive descriptive) {
        int tN = descriptive.n();
        double tVar = descriptive.variance();
        //Bartlett's test needs n>1, so groups with n<=1 are skipped.
        if (tN > 1) {
            n.add(tN);
            variance.add(tVar);
    }   }
  
    private int bartlettsGroupsWithZeroVariance;
    private int bartlettsDF;
    private double bartlettsX2Uncorrected;
    private double bartlettsX2;
    private double bartlettsP;

    public int getGroupsWithZeroVariance()      { return bartlettsGroupsWithZeroVariance; }
    public int getDF()                          { return bartlettsDF; }
    public double getX2Uncorrected()            { return bartlettsX2Uncorrected; }
    public double getX2()                       { return bartlettsX2; }
    public double getPX2()                      { return bartlettsP; }

    /**
     * The constructor which takes all the parameters for the analysis.
     */
    public DataHomogeneityOfVariancesRawData(Data data, int yCol, ArrayInt breakAt, String keepIf, 
            boolean printCovariateMessage, PrintToAble results) {
        reset(data, yCol, breakAt, keepIf, printCovariateMessage, results);
    }

}
