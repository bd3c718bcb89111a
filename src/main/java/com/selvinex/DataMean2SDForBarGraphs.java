/*
 * Computes the mean and a chosen spread value of one data column for each pairing of a unique
 * value in one break column with a unique value in another, as a table suited to bar graphs. The
 * constructor calls reset, which stores the parameters and puts a not-yet-run marker in error; run
 * requires that marker, so reset must come before each run. run validates the inputs, filters rows
 * by keepIf and groups the rows by both break columns. It accumulates a running mean and a sum of
 * squared deviations per group in flat arrays, then may print a table and insert result columns.
 * The public getters read those arrays afterwards using 1-based column and row indices.
 */
package com.selvinex;

/**
 * This Generator100 calculates the MEAN \u00b12SD (e.g., for Bar Graphs) of a Data column,
 * grouped by the unique values of two other columns, and prints the results
 * and/or inserts them as new columns into the data.
 */
public class DataMean2SDForBarGraphs extends Generator100 {

    public static String className = "DataMean2SDForBarGraphs"; 
    static String newline = String2.newline;

    /**
     * The index into this array is the calculate setting: 0 gives only the mean, odd indices give
     * a spread value plus n, and even indices above 0 give mean plus that spread value.
     */
    public final static String calculateStrings[] = {
        "Mean",
        "Mean, Std Deviation, n",
        "Mean, Mean+Std Deviation",
        "Mean, 2 Std Deviations, n",
        "Mean, Mean+2 Std Deviations",
        "Mean, Standard Error, n",
        "Mean, Mean+Standard Error",
        "Mean, 95% Conf. Limits, n",
        "Mean, Mean+95% Conf. Limits",
        "Mean, 99% Conf. Limits, n",
        "Mean, Mean+99% Conf. Limits"
    };
    /**
     * Parallel to calculateStrings and indexed by the same calculate value; it supplies the
     * printed header text and the suffix of the inserted column names.
     */
    public final static String shortCalculateStrings[] = {
        "",
        "SD",
        "SD",
        "2SD",
        "2SD",
        "SE",
        "SE",
        "95CL",
        "95CL",
        "99CL",
        "99CL"
    };
    //calculate indexes:  0=mean only, 
    //1=mean, SD, n;     2=mean+SD;     3=mean,2SD,n; 4=mean+2SD, 
    //5=mean,stdError,n; 6=mean+stdErr; 7=mean,+-95conf,n
    //8=mean+-95conf;    9=mean,+-99conf,n; 10=mean+-99conf;

    /* input */
    Data data;
    /**
     * 1-based column numbers in data, as run's range checks require.
     */
    int dataColumn, breakAtForColumns, breakAtForRows; //indices
    String keepIf;
    /**
     * Index into calculateStrings and shortCalculateStrings; run forces it into their index range.
     */
    int calculate; 
    int insertResultsAt; //insert the (MEAN \u00b12SD) columns into data at this index (0 = don't insert)
    /**
     * Filled by data.setupRowOk from keepIf; entry row-1 says whether data row row takes part in
     * the statistics.
     */
    ArrayBoolean rowOk = new ArrayBoolean();

    /* intermediate values */
    private ArrayString breakColumnStrings = new ArrayString();
    /**
     * Unique break strings in the order their group indices were assigned; entry i labels group
     * i+1 in the getters.
     */
    private ArrayString breakRowStrings = new ArrayString();
    private int nColumnBreaks = 0;
    private int nRowBreaks = 0;
    /**
     * Equals nColumnBreaks * nRowBreaks once run has allocated the arrays; the getters use it as
     * the upper bound on a position.
     */
    private int nColumnRowBreaks = 0;
    /**
     * These three arrays are indexed by getPosition, row-major, with nColumnBreaks entries per row
     * group; powerSum2 holds the sum of squared deviations from the mean.
     */
    private double mean[];  //length = nColumnRowBreaks
    private double powerSum2[];
    private int n[];

    
    /** 
     * The constructor. 
     * see reset().
     */
    public DataMean2SDForBarGraphs(Data data, int dataColumn, 
            int breakAtForRows, int breakAtForColumns, 
            int calculate, String keepIf, int insertResultsAt, PrintToAble results) {
        // Reset does all the setup, so a constructed object is ready to run.
        reset(data, dataColumn, breakAtForRows, breakAtForColumns, 
            calculate, keepIf, insertResultsAt, results);
    }
    
    /** 
     * This sets the parameters so that run() can be called. 
     */
    public void reset(Data data, int dataColumn, 
            int breakAtForRows, int breakAtForColumns, 
            int calculate, String keepIf, int insertResultsAt, PrintToAble results) {

        // run checks for this notYetRun marker, then clears error, so a second run without a new
        // reset reports useReset instead of recomputing.
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
        this.dataColumn = dataColumn;
        this.breakAtForRows = breakAtForRows;
        this.breakAtForColumns = breakAtForColumns;
        this.calculate = calculate; 
        this.keepIf = keepIf;
        this.insertResultsAt = insertResultsAt;

        // With the counts at zero, getPosition returns -1 for every column, so getMean and getN
        // return 1e300 and 0 until run fills the arrays again.
        nColumnBreaks = 0;
        nRowBreaks = 0;
        nColumnRowBreaks = 0;
    }

    /**
     * This does the actual work.
     */
    public void run() {
        try { 
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;

            //ensure reset has been called
            if (error.indexOf(Translate.notYetRun) < 0) {
                // An error already stored is kept rather than replaced by the reset reminder.
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }

            //initializations
            error = "";
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            int nCols = data.nCols();
            int nRows = data.nRows();
            if (dataColumn < 1 || dataColumn > nCols) {
                error = MustBe.between(className, "Data Column", dataColumn, 1, nCols);
                return;
            }
            if (breakAtForRows < 1 || breakAtForRows > nCols) {
                error = MustBe.between(className, "Break At (for rows)", breakAtForRows, 1, nCols);
                return;
            }
            if (breakAtForColumns < 1 || breakAtForColumns > nCols) {
                error = MustBe.between(className, "Break At (for columns)", breakAtForColumns, 1, nCols);
                return;
            }
            if (breakAtForRows == breakAtForColumns) {
                error = MustBe.notEqual(className, "Break At (for rows)", "Break At (for columns)");
                return;
            }
            // Clamping here lets both string arrays be indexed safely by calculate below.
            calculate = Math2.minMaxDef(0, calculateStrings.length - 1, 0, calculate);
            String shortCalculate = shortCalculateStrings[calculate];
            // A value of nCols+1 appends the results after the existing columns; smaller values
            // are handled at the end by moving the appended block.
            insertResultsAt = Math2.minMaxDef(1, nCols + 1, 0, insertResultsAt); //e.g., nCols+1 = add at end
            int columnBreaks[] = null; //find these break indexes then delete the cols
            int rowBreaks[] = null;
            percentDone.set(1);

            //setup row filter
            if (keepIf == null)
                keepIf = "";            
            // An empty keepIf string is passed instead of null; a non-empty error from the filter
            // setup stops the run.
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) 
                return;
            percentDone.set(5);
            if (cancelled.yes()) {if (cancelled.yes()) cancelled.set(2); return;}

            //make a temporary column with the column grouping index of each row
            DataStringsToIndices indices = new DataStringsToIndices(data, breakAtForColumns, rowOk, nCols + 1); 
            indices.run();
            error = indices.getError();
            if (error.length() == 0) {
                error = indices.strings.clone(breakColumnStrings);
                columnBreaks = data.getColIntArray(nCols + 1);
            }
            //remove the temporary column
            data.deleteColumns(nCols + 1, data.nCols()); 
            percentDone.set(37);
            if (cancelled.yes() || error.length() > 0) {if (cancelled.yes()) cancelled.set(2); return;}

            //make a temporary column with the row grouping index of each row
            indices.reset(data, breakAtForRows, rowOk, nCols + 1); 
            indices.run();
            error = indices.getError();
            if (error.length() == 0) {
                error = indices.strings.clone(breakRowStrings);
                rowBreaks = data.getColIntArray(nCols + 1);
            }
            //remove the temporary column
            data.deleteColumns(nCols + 1, data.nCols()); 
            percentDone.set(69);
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nCols + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2); 
                return;
            }

            nColumnBreaks = breakColumnStrings.getSize();
            nRowBreaks = breakRowStrings.getSize();
            // Each break column must yield at least two unique strings, or there is no two-way
            // table to build.
            if (nColumnBreaks < 2) {
                error = MustBe.atLeast(className, "n BreakAtForColumns strings", nColumnBreaks, 2);
                return;
            }
            if (nRowBreaks < 2) {
                error = MustBe.atLeast(className, "n BreakAtForRows strings", nRowBreaks, 2);
                return;
            }
            //limit the size of the arrays
            if ((nColumnBreaks + 0.0) * nRowBreaks > 2e8) {
                error = MustBe.error(className, "Too many unique BreakAt strings.");
                return;
            }

            //make the arrays (1D) to hold the columns*rows mean, powerSum2, n   
            int nCColumnRowBreaks = nColumnBreaks * nRowBreaks;
            mean = new double[nCColumnRowBreaks];
            powerSum2 = new double[nCColumnRowBreaks];
            n = new int[nCColumnRowBreaks];
            nColumnRowBreaks = nCColumnRowBreaks;
            percentDone.set(70);
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nCols + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2); 
                return;
            }

            //operate on the data
            for (int row = 1; row <= nRows; row++) {
                if (!rowOk.get(row - 1))
                    continue;

                int rB = rowBreaks[row - 1];
                // Rows whose group index is 2000000000 or more are left out of every group.
                if (rB >= 2000000000) 
                    continue;
                int cB = columnBreaks[row - 1];
                if (cB >= 2000000000) 
                    continue;
                double d = data.getDouble(dataColumn, row);
                // Written as a negated comparison so NaN is rejected as well as values at or above
                // 1e295, including the 1e300 that this class uses for unavailable results.
                if (!(d < 1e295))
                    continue;

                int position = getPosition(cB, rB);

                //incrementally update the mean and the sum of squared deviations
                int tn = ++n[position];
                if (tn == 1)
                    mean[position] = d;
                
                else {
                    // Incremental update: with values 2 then 4, the first sets mean 2; the second
                    // has tn 2, tt (4-2)/2 = 1, adds 1*1*2*1 = 2 to powerSum2 and moves mean to 3,
                    // matching the squared deviations 1 + 1 of {2, 4} about 3.
                    double tt = (d - mean[position]) / tn;
                    powerSum2[position] += tt * tt * tn * (tn - 1);
                    // The mean must be updated after powerSum2, because the line above needs the
                    // deviation from the old mean.
                    mean[position] += tt; 
                }
            }
            percentDone.set(90);

            //print?
            if (results != null) {
                String ss = "";
                // The report header records the file, the chosen columns, the calculation and the
                // filter; a print failure ends the run before any table is written.
                error = results.print(                 
                    "MEAN\u00b12SD (for Bar Graphs)" + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline + 
                    "Data Column: " + data.getNumberName(dataColumn) + newline +
                    "Break At (for rows): " + data.getNumberName(breakAtForRows) + newline +
                    "Break At (for columns): " + data.getNumberName(breakAtForColumns) + newline +
                    "Calculate: " + calculateStrings[calculate] + newline +
                    "Keep If: " + keepIf + newline +
                    newline);
                if (error.length() > 0) 
                    return;
       
                results.print( //top
                    data.getCompletelyFormattedString(breakAtForRows, 0) +
                    "  " + data.getCompletelyFormattedString(breakAtForColumns, 0) + 
                    "       Mean");

                // Row and column labels are padded to the widths of their break columns so the
                // table lines up under the dash separators built here.
                int roww = data.getWidth(breakAtForRows);
                ss = String2.makeString('-', roww);
                int ccolumnw = data.getWidth(breakAtForColumns);
                ss += "  " + String2.makeString('-', ccolumnw);
                // The header and separator depend on calculate: 0 adds no column, odd adds the
                // value and n, and even adds one Mean+value column.
                if (calculate == 0) {
                    results.print(newline);
                    ss += "  ---------";
                } else if (Math2.odd(calculate)) { //odd = value, n
                    results.print("  " + String2.right(shortCalculate, 9) + "          n" + newline);
                    ss += "  ---------  ---------  ---------";
                } else {    //even = mean + value
                    results.print("  " + String2.right("Mean+" + shortCalculate, 9) + newline);
                    ss += "  ---------  ---------";
                }
                results.print(ss + newline); //separator line

                for (int row = 1; row <= nRowBreaks; row++) {
                    for (int column = 1; column <= nColumnBreaks; column++) {
                        double m = getMean(column, row);
                        int k = getN(column, row);
                        // Indices 1-2 use SD, 3-4 twice SD, 5-6 the standard error, 7-8 the 95%
                        // limits and 9-10 the 99% limits; for example calculate 4 prints mean +
                        // 2*SD, while an empty group gets 1e300.
                        double msd = calculate == 0? 0 :
                            k == 0?  1e300 :  //don't display NaN
                            calculate <= 2? getStandardDeviation(column, row) :
                            calculate <= 4? 2 * getStandardDeviation(column, row) : 
                            calculate <= 6? getStandardError(column, row) : 
                            calculate <= 8? getConfidenceLimits95(column, row) : 
                                    getConfidenceLimits99(column, row);
                        error = results.print(
                            String2.exactlyAlign(breakRowStrings.get(row - 1), roww, 0) + "  " + 
                            String2.exactlyAlign(breakColumnStrings.get(column - 1), ccolumnw, 0) + 
                            String2.gen(m, 9, 11));
                        if (error.length() > 0) return;
                        if (calculate == 0) {
                            results.print(newline);
                        } else if (Math2.odd(calculate)) {
                            // Odd settings print the spread and n beside the mean; even settings
                            // print the mean plus the spread.
                            results.print(String2.gen(msd, 9, 11) + 
                                String2.right("" + k, 11) + newline);
                        } else { 
                            results.print(String2.gen(m + msd, 9, 11) + newline);
                        }
                    }

                }

                results.print(newline + newline);
            }
            percentDone.set(95);

            //insert result columns into data
            if (insertResultsAt > 0) {
                // Result columns are first appended after the last column: one string column of
                // row-group labels, then for each column group a mean column followed by either
                // value and n columns or one mean+value column; data row r holds row group r.
                int col = data.nCols();
                error = data.insertColumn(++col, 'S', data.getName(breakAtForRows));
                if (cancelled.yes() || error.length() > 0) {
                    // On any failure every column from nCols+1 onward is deleted, leaving only the
                    // original columns.
                    data.deleteColumns(nCols + 1, data.nCols());
                    if (cancelled.yes()) cancelled.set(2);
                    return;
                }
                for (int row = 1; row <= nRowBreaks; row++)
                    data.setString(col, row, breakRowStrings.get(row - 1));
                for (int column = 1; column <= nColumnBreaks; column++) {
                    error = data.insertColumn(++col, 'd',
                        breakColumnStrings.get(column - 1) + " M");
                    if (cancelled.yes() || error.length() > 0) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        if (cancelled.yes()) cancelled.set(2);
                        return;
                    }
                    for (int row = 1; row <= nRowBreaks; row++)
                        data.setDouble(col, row, getMean(column, row));
                    if (calculate > 0) {
                        if (Math2.odd(calculate)) {
                            // Two columns are inserted here, so col ends on the n column and the
                            // spread value is written to col-1 below.
                            error = data.insertColumn(++col, 'd',
                                breakColumnStrings.get(column - 1) + " " + shortCalculate);
                            if (error.length() == 0)
                            error = data.insertColumn(++col, 'd',
                                breakColumnStrings.get(column - 1) + " n");
                        } else {
                            error = data.insertColumn(++col, 'd',
                                breakColumnStrings.get(column - 1) + " M+" + shortCalculate);
                        }
                    if (cancelled.yes() || error.length() > 0) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        if (cancelled.yes()) cancelled.set(2);
                        return;
                    }
                        for (int row = 1; row <= nRowBreaks; row++) {
                            int k = getN(column, row);
                            // Uses the same selection by calculate as the printed table, so the
                            // inserted columns match the printed values.
                            double msd = k == 0?  1e300 : //don't display NaN
                                (calculate <= 2? getStandardDeviation(column, row) :
                                calculate <= 4? 2 * getStandardDeviation(column, row) : 
                                calculate <= 6? getStandardError(column, row) : 
                                calculate <= 8? getConfidenceLimits95(column, row) : 
                                        getConfidenceLimits99(column, row));
                            if (Math2.odd(calculate)) {
                                data.setDouble(col - 1, row, msd);
                                data.setInt(col, row, k);
                            } else {
                                data.setDouble(col, row, 
                                    getMean(column, row) + msd);
                            }
                        }
                    }
                }
                // When the requested position is before the end, the whole appended block from
                // nCols+1 is moved there.
                if (insertResultsAt < nCols + 1)
                    data.moveColumns(nCols + 1, data.nCols(), insertResultsAt);
            }
            percentDone.set(100);
            return;


        } catch (Throwable t) {
            // Any exception is turned into the error message instead of being thrown to the
            // caller.
            error = MustBe.throwable(className, t);
        }
    }

    /** Get the number of row breaks. */
    public int getNRowBreaks() {return nRowBreaks;}

    /** Get the number of column breaks. */
    public int getNColumnBreaks() {return nColumnBreaks;}

    /**
     * Row-major position: with 3 column groups, column 2 of row 2 maps to (2-1)*3 + (2-1) = 4; row
     * is not checked here, so callers compare the result with nColumnRowBreaks.
     */
    private int getPosition(int column, int row) {
        if (column < 1 || column > nColumnBreaks)
            return -1;
        return (row - 1) * nColumnBreaks + (column - 1);
    }
    //the row and column arguments of these methods are 1..

    /** Get break string for specified row. */
    public String getRowBreakString(int row) {return breakRowStrings.get(row - 1);}

    /** Get break string specified for column. */
    public String getColumnBreakString(int column) {return breakColumnStrings.get(column - 1);}

    /** Get mean for specified position. */
    public double getMean(int column, int row) {
        int position = getPosition(column, row);
        // A position out of range or a group with no values yields 1e300 instead of a mean.
        return (position < 0 || position >= nColumnRowBreaks || //can't throw exception
            n[position] == 0) ?  
            1e300 :
            mean[position];
    }

    /** Get N for specified position. */
    public int getN(int column, int row) {
        int position = getPosition(column, row);
        return position < 0 || position >= nColumnRowBreaks?  0 : n[position];
    }

    /** Get variance for specified position. */
    public double getVariance(int column, int row) {
        int position = getPosition(column, row);
        // The variance comes from Descriptive using the group's sum of squared deviations and its
        // n; an invalid position gives 1e300.
        return position < 0 || position >= nColumnRowBreaks?  1e300 :
            Descriptive.variance(powerSum2[position], n[position]);
    }
    
    /** 
     * Get standard deviation for specified position.
     */
    public double getStandardDeviation(int column, int row) {
        int position = getPosition(column, row);
        return position < 0 || position >= nColumnRowBreaks?  1e300 :
            Descriptive.standardDeviation(powerSum2[position], n[position]);
    }

    /** Get standard error for specified position. */
    public double getStandardError(int column, int row) {
        // Combines this group's variance and n, so it inherits the 1e300 and 0 that those getters
        // return for an invalid position.
        return Descriptive.standardErrorOfTheMean(getVariance(column, row), getN(column, row));
    }
    
    /**
     * Get the 95% Confidence Limits value (i.e., mean +- this value) 
     * for the specified position.
     *
     * @return the value of the 95% Confidence Limits 
     *    (i.e., mean +- this value) 
     *    for the specified position.
     */
    public double getConfidenceLimits95(int column, int row) {
        // Built from the standard error and n of the same group; the result is the half-width
        // added to and subtracted from the mean.
        return Descriptive.confidenceLimits95(
            getStandardError(column, row), 
            getN(column, row));
    }

    /**
     * Get the 99% Confidence Limits value (i.e., mean +- this value) 
     * for the specified position.
     *
     * @return the value of the 99% Confidence Limits 
     *    (i.e., mean +- this value) 
     *    for the specified position.
     */
    public double getConfidenceLimits99(int column, int row) {
        return Descriptive.confidenceLimits99(
            getStandardError(column, row), 
            getN(column, row));
    }

}
