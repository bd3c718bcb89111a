/*
 * Computes, for one Y column or for each column 1..nCols when yCol is 0, the values at evenly
 * spaced percentages from 0 to 100 in nParts steps, plus the mode and its frequency, and prints a
 * report to the optional results target. reset stores the inputs and marks the object as not yet
 * run. run checks the inputs, filters rows with keepIf and ranks each column through Data. It then
 * reads percentile values back from the ranked order and deletes the helper columns it appended,
 * so only the last processed column's statistics remain for the getters.
 */
package com.selvinex;

/** 
 * This class ranks the data and extracts percentiles (and mode), 
 *   and prints them.
 *
 */
public class DataPercentile extends Generator100 {

    public static String className = "DataPercentile"; 
    static String NEWLINE = String2.newline;

    /**
     * Inputs stored by reset; when run starts, nParts is clamped to 1..100 and a null keepIf
     * becomes empty.
     */
    Data data;
    int yCol, nParts;
    String keepIf;
    /**
     * Filled by data.setupRowOk from keepIf and passed to the ranking and counting calls so only
     * kept rows take part.
     */
    ArrayBoolean rowOk = new ArrayBoolean();

    //the actual statistics
    private ArrayDouble percents, values;
    /**
     * Stays at the 1E300 sentinel and 0 until a column with at least one kept row is processed.
     */
    private double mode;
    /**
     * Number of ranked points that passed rowOk in the last processed column.
     */
    private int modeFrequency, nTotal;

    public void reset(Data data, int yCol, int nParts, String keepIf, 
            PrintToAble results) {

        // run does its work only while error holds this not-yet-run marker and then replaces it,
        // so calling run again without reset yields a use-reset error.
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        // Fresh Cancelled and PercentDone objects keep the cancel state and progress of an earlier
        // run from carrying over.
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        // The arrays are kept and cleared rather than reallocated when reset is called again.
        if (percents == null)
            percents = new ArrayDouble(8);        
        else percents.clear();
        if (values == null)
            values = new ArrayDouble(8);
        else values.clear();
        mode = 1E300;
        modeFrequency = 0;
        nTotal = 0;
        this.data = data;
        this.yCol = yCol;
        this.nParts = nParts;
        this.keepIf = keepIf;
    }

    /** 
     * Does the actual work of this class.
     *
     */
    public void run() {
        try {

            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack()) 
                return;

            if (error.indexOf(Translate.notYetRun) >= 0) {

                //the work of this class. ------------------------------------   
                error = "";
                if (data == null) {
                    error = MustBe.notNull(className, "Data");
                    return;
                }
                int nCols = data.nCols();
                int nRows = data.nRows();
                // Column 0 is accepted and means all columns 1..nCols.
                if (yCol < 0 || yCol > data.nCols()) {
                    error = MustBe.between(className, 
                        "Y Column", yCol, 0, nCols);
                    return;
                }
                // Out-of-range part counts are clamped; for example 0 becomes 1 (only the 0% and
                // 100% values) and 250 becomes 100.
                nParts = Math2.minMax(1, 100, nParts);
                if (keepIf == null) 
                    keepIf = "";
                // An empty string from setupRowOk means success; any other text is the error and
                // stops the run.
                error = data.setupRowOk(keepIf, rowOk);
                if (error.length() > 0)
                    return;

                //printing header                
                percentDone.set(10);
                if (results != null) {
                    error = results.print(
                        "PERCENTILE VALUES" + NEWLINE +
                        Format.standardCurrentDateTime() + NEWLINE +
                        Translate.Using + data.getFileDirectory() + data.getFileName() + NEWLINE +
                        "  Y column: " + (yCol == 0? Data.AllColumns : data.getNumberName(yCol)) + NEWLINE + 
                        (nParts == 2?   "Level: Median & Range: 0, 50, 100" + NEWLINE :
                         nParts == 4?   "Level: Quartiles: 0, 25, 50..." + NEWLINE :
                         nParts == 5?   "Level: Quintiles: 0, 20, 40..." + NEWLINE :
                         nParts == 10?   "Level: Deciles: 0, 10, 20..." + NEWLINE :
                         nParts == 20?   "Level: Vigintiles: 0, 5, 10..." + NEWLINE :
                         nParts == 100?  "Level: Percentiles: 0, 1, 2..." + NEWLINE :
                                         "nParts: " + nParts + NEWLINE) +
                        "Keep If: " + keepIf + NEWLINE + NEWLINE); 
                    if (error.length() > 0) 
                        return;
                }

                int firstYCol = yCol == 0? 1    : yCol;
                int lastYCol  = yCol == 0? nCols: yCol;
                int colToRank[] = new int[1];
                boolean isAscending[] = {true};
                // The 90 points of progress between 10 and 100 are split evenly among the columns;
                // for example, 3 columns give 30 each, so the second column's progress maps into
                // 40..70.
                double percentsProgress = 90.0 / (lastYCol - firstYCol + 1);
                for (int cidx = firstYCol; cidx <= lastYCol; cidx++) {

                    //initialize
                    percents.clear();
                    values.clear();
                    mode = 1E300;
                    modeFrequency = 0;
                    nTotal = 0;
                    //order is important: need to change in reverse order of calling enter/exit
                    percentDone.enter(10 + (cidx - firstYCol) * percentsProgress, 
                                          percentsProgress); 
                    percentDone.enter(0, 95); //rank uses this                

                    //rank the data points (string columns are ranked via a temporary double copy)
                    if (data.getType(cidx) == 'S') {
                        // A string column gets a temporary double copy appended at nCols+1, filled
                        // row by row with getDouble, and that copy is ranked instead of the text.
                        error = data.insertColumn(nCols + 1, 'd', 
                            data.getName(cidx));
                        if (error.length() == 0) {
                            for (int row = 1; row <= nRows; row++)
                                data.setDouble(nCols + 1, row,
                                    data.getDouble(cidx, row));
                        }
                        colToRank[0] = nCols + 1;
                        data.setWidth(colToRank[0], 0);
                    } else {
                        colToRank[0] = cidx;
                    }
                    // rankPointers is asked to put its ranked-pointer column after all current
                    // columns, so data.nCols() then names the pointer column that nRankedPointers,
                    // mode and percentileValue read.
                    if (error.length() == 0)
                        error = data.rankPointers(
                            colToRank, isAscending, rowOk, data.nCols() + 1, 
                            cancelled, percentDone);
                    percentDone.exit(0, 95); //rank is done
                    data.setWidth(data.nCols(), 0); //auto width
                                            
                    // On cancel or error, the temporary and pointer columns are removed before
                    // returning, so Data keeps only its original columns.
                    if (cancelled.ack() || error.length() > 0) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        return;
                    }
                    // A count of zero leads to the short report with no mode and no percentile
                    // table.
                    nTotal = data.nRankedPointers(cidx, data.nCols(), rowOk);
                    percentDone.set(95);
                    if (nTotal > 0) {
                        mode = data.mode(cidx, data.nCols(), nTotal);
                        // modeFrequency is read from a field that data.mode sets, so it must
                        // follow that call.
                        modeFrequency = data.modeFrequency;
                        if (results != null) {
                            error = results.print(
                                "Y column: " + data.getNumberName(cidx) + NEWLINE +
                                "n data points  = " + nTotal + NEWLINE + 
                                "Mode           = " + String2.gen(mode, 13, 0) + NEWLINE +
                                "Mode Frequency = " + modeFrequency + NEWLINE + NEWLINE +
                                "   Percent         Value" + NEWLINE +
                                "---------- -------------" + NEWLINE);
                            if (error.length() > 0) 
                                return;
                        }

                        //print all the percentiles 
                        double percentage = 0;                   
                        // The step is 100/nParts and the loop runs nParts+1 times; for example,
                        // nParts 4 gives 0, 25, 50, 75, 100.
                        double percentIncrement = 100.0 / nParts;
                        percents.ensureCapacity(nParts + 1, false);
                        values.ensureCapacity(nParts + 1, false);
                        for (int p = 0; p <= nParts; p++) {
                            double value = data.percentileValue( //important: use data not 'this'
                                cidx, data.nCols(), nTotal, percentage);
                            if (results != null) {
                                error = results.print(
                                    String2.gen(percentage, 9, 10) + 
                                    data.i(value, 13, 14) + NEWLINE);
                                if (error.length() > 0) 
                                    return;
                            }
                            percents.add(percentage);
                            values.add(value);
                            // Math.min keeps rounding drift from pushing a step past 100; with
                            // nParts 3 the steps 0, 33.33 and 66.67 end at exactly 100.
                            percentage = Math.min(100, percentage + percentIncrement);
                        }
                        if (results != null) results.print(NEWLINE);
                    } else {
                        if (results != null) {
                            error = results.print(
                                "Y column: " + data.getNumberName(cidx) + NEWLINE +
                                "n data points  = " + nTotal + NEWLINE + NEWLINE);
                            if (error.length() > 0) 
                                return;
                        }
                    }
                    // Removes every column from nCols+1 onward: the string copy, if any, and the
                    // pointer column.
                    data.deleteColumns(nCols + 1, data.nCols());
                    // Cancellation is checked once per column, after that column's cleanup.
                    if (cancelled.yes() || error.length() > 0) {
                        if (cancelled.yes())
                            cancelled.set(2);
                        return;
                    }
                    percentDone.set(100);
                    percentDone.exit(10 + (cidx - firstYCol) * percentsProgress, 
                                         percentsProgress);
                }
                percentDone.set(100);
            } else if (error.length() == 0) {
                // Reached when error is empty, which means run already completed after the last
                // reset.
                error = MustBe.error(className, Translate.useReset);
            }
        } catch (Throwable t) {
            // Any exception becomes the error text, so run itself never throws.
            error = MustBe.throwable(className, t); 
        }
    }

    /**
     * Indexes into the last processed column's results: 0 is the 0% entry and nParts the 100%
     * entry.
     */
    public double getPercent(int which) {
        return percents.get(which);
    }
    public double getValue(int which) {
        return data.i(values.get(which));
    }
    /**
     * Returns the 1E300 sentinel if the last processed column had no kept points.
     */
    public double getMode() {
        return mode;
    }
    public int getModeFrequency() {
        return modeFrequency;
    }
    public int getNTotal() {
        return nTotal;
    }

    /** 
     * Constructor sets up the calculation; call run() to do it.
     *
     */
    public DataPercentile(Data data, int yCol, int nParts, String keepIf, 
            PrintToAble results) {

        // Only stores the arguments; no work happens until run is called.
        reset(data, yCol, nParts, keepIf, results);
    }


}
