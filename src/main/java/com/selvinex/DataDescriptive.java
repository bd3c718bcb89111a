package com.selvinex;

/** 
 * DataDescriptive calculates descriptive statistics for one or all columns
 * of a Data table, optionally broken down by the values in other columns.
 * The results can be printed to a PrintToAble and/or inserted as new 
 * columns in the Data table.
 */
public class DataDescriptive extends Generator100 {

    /**
     * The name of this class
     */
    public static String className = "DataDescriptive";

    //report headings
    static String newline = String2.newline;
    public static String DesOutput1 =           "           Mean      Sta. Dev.            Sum    Minimum    Maximum          n";
    public static String dashes1    =           "  -------------  -------------  -------------  ---------  ---------  ---------";
    public static String DesOutput2 =           "   Coef. Var. %       Variance        Sum X*X";
    public static String dashes2    =           "  -------------  -------------  -------------";
    public static String DesOutput3 =           "  Skewness (g1)        S.E. g1        P(g1=0)   Kurtosis    S.E. g2    P(g2=0)";
    public static String dashes3    =           "  -------------  -------------  -------------  ---------  ---------  ---------";
    public static String DesOutput4 =           "          Z(g1)          Z(g2)            K^2     P(K^2)";
    public static String dashes4    =           "  -------------  -------------  -------------  ---------";
    public static String DesOutput5 =           "             5%       25% (Q1)   50% (Median)   75% (Q3)        95%";
    public static String dashes5    =           "  -------------  -------------  -------------  ---------  ---------";
    public static String DesOutput6 =           "   Dixon/Grubbs  P(NotOutlier)        n Q1-3I  n Q1-1.5I  n Q3+1.5I    n Q3+3I";
    public static String dashes6    =           "  -------------  -------------  -------------  ---------  ---------  ---------";

   
    //data passed to reset
    Data          data;           
    int           xCol;           
    ArrayInt      breakAt;
    String        keepIf;
    int           nLines;
    boolean       wideFormat;
    int           insertResultsAt;
    
    //other stuff
    String breakStrings[];
    String formattedBreakStrings[];
    ArrayBoolean rowOk = new ArrayBoolean(); //holds which rows pass keepIf

    //statistics of the last group
    public Descriptive des = new Descriptive(0, 0);
    ArrayDouble values = new ArrayDouble();
    /**
     * 1E300 marks a value not yet calculated. These hold results from the last group processed and
     * are only updated at the nLines levels that compute them.
     */
    private double lastZg1        = 1E300, //values from last calculations
                   lastZg2        = 1E300,
                   lastK2         = 1E300,
                   lastPK2        = 1E300,
                   lastDGValue    = 1E300,
                   lastDG         = 1E300,
                   lastDGP        = 1E300;
    private int    lastNM3 = 0, lastNM15 = 0, lastNP15 = 0, lastNP3 = 0;  


/** 
 * This sets the parameters for the next run().
 *
 * @param data the data table
 * @param xCol a column number, or a value outside 1..nCols for all columns
 * @param breakAt the column numbers defining the groups to break at,
 *   or null.
 * @param keepIf specifies the data subset to be kept, or "" if no limit.
 * @param nLines  how much info (1..6): 1=mean,std. dev.,sum,min,max,n; 
 *      2=+c.v.,variance,sum X^2; 3=+skewness,kurtosis; 
 *      4=+D'Agostino-Pearson K^2; 5=+percentiles; 6=+Dixon/Grubbs outliers
 * @param wideFormat if true, all statistics for a group are printed on 
 *    one line; otherwise each level is printed on its own line
 * @param insertResultsAt the column number (1..nCols+1) at which to insert 
 *    the columns of descriptive results, or 0 to not insert them.
 * @param results a PrintToAble which receives the report, or null. 
 */
public void reset(Data data, int xCol, ArrayInt breakAt,
    String keepIf, int nLines, boolean wideFormat, int insertResultsAt,
    PrintToAble results) {

    error = MustBe.error(className, Translate.notYetRun);
    this.results = results;
    cancelled = new Cancelled();
    percentDone = new PercentDone();
    this.data              = data;              
    this.xCol              = xCol;              
    this.breakAt           = breakAt;
    this.keepIf            = keepIf;
    this.nLines            = nLines;
    this.wideFormat        = wideFormat;
    this.insertResultsAt   = insertResultsAt;

}
        
    
//WARNING!!!
//NEW COLUMNS ARE INSERTED IN THE DATA TABLE.
//A CALLING PROGRAM SHOULD MAKE A COPY OF DATA IF IT DOESN'T
//WANT TO PASS ON THESE CHANGES TO THE GENERATED TABLE 

/**
 * This calculates the descriptive statistics and prints them to results
 * and/or inserts them as new columns in data.
 */
public void run() {
    try {

    //handle cancelled
    if (cancelled.yes()) {cancelled.set(2);}
    if (cancelled.ack()) return;

    //*** ensure legal values and deal with class variables 
    if (error.indexOf(Translate.notYetRun) < 0) {
        if (error.length() == 0) //begin was used (it should have caught it)
             error = MustBe.error(className, Translate.useReset);
        return;
    }
    // From here on, an empty error means success so far, and every later step checks it.
    error = "";
    if (data == null) {error = MustBe.notNull(className, "Data"); return;}
    int nCols = data.nCols();
    int nRows = data.nRows();
    int tXCol1, tXCol2;
    // Any xCol outside 1..nCols, including 0, means every original column is described in turn.
    if (xCol < 1 || xCol > nCols) {
        tXCol1 = 1;
        tXCol2 = nCols;
    } else {
        tXCol1 = xCol; 
        tXCol2 = xCol;
    }
    int nBreaks = 0;
    if (breakAt != null) {
        nBreaks = breakAt.getSize();
        for (int b = 0; b < nBreaks; b++) {
            if (breakAt.ar[b] < 1 || breakAt.ar[b] > nCols) {
                error = MustBe.between(className, "Break At [" + b + "]", 
                    breakAt.ar[b], 1, nCols);
                return;
            }
        }
    }
    nLines = Math2.minMax(1, 6, nLines);
    // An insert position outside 1..nCols+1 becomes 0, which turns off storing results in data.
    insertResultsAt = Math2.minMaxDef(1, nCols + 1, 0, insertResultsAt);
    // Descriptive level 4 is needed for skewness and kurtosis (nLines 3 and up); otherwise level 2
    // is enough for lines 1 and 2.
    int desLevel = nLines >= 3? 4 : 2;

    //reset stuff
    des.reset(desLevel, 0);
    values.clear();
    breakStrings = new String[nBreaks];
    formattedBreakStrings = new String[nBreaks];
    for (int b = 0; b < nBreaks; b++) {
        breakStrings[b] = "";
        formattedBreakStrings[b] = 
            String2.makeString(' ', data.getWidth(breakAt.ar[b]));  
    }
    if (keepIf == null)
        keepIf = "";

    //which rows to use (keepIf)
    error = data.setupRowOk(keepIf, rowOk);
    // The keepIf test runs before any columns are inserted, so a failure here leaves data
    // unchanged.
    if (error.length() > 0) return;  
    percentDone.set(5);

    //add the new columns?
    int origDataNCols = nCols;
    int resultCol = 0;
    if (insertResultsAt > 0) {

        //insert the columns
        if (error.length() == 0) error = data.insertColumn(nCols+1, 'S', "X Column");
        for (int b = 0; b < nBreaks; b++) {
            int col = data.nCols() + 1;
            if (error.length() == 0) 
                error = data.insertColumn(col, 
                    data.getType(breakAt.ar[b]),
                    data.getName(breakAt.ar[b]));
            data.setWidth(col, data.getWidth(breakAt.ar[b]));
        }
        // descriptiveLines writes at fixed offsets from resultCol (+0..+30), so the insert order
        // below must match those offsets exactly.
        resultCol = data.nCols() + 1; //where actual results start
        if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Mean");
        if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Std. Dev.");
        if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Sum");
        if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Min");
        if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Max");
        // The "n" column type depends on the row count, which limits the largest group count.
        if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 
            nRows < 30000? 's' : 'i', "n");
        if (nLines >= 2) {
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "C.V.");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Variance");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Sum X^2");
        }
        if (nLines >= 3) {
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "Skewness");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "S.E. g1");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "P(g1=0)");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "Kurtosis");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "S.E. g2");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "P(g2=0)");
        }
        if (nLines >= 4) {
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "Z(g1)");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "Z(g2)");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "K^2");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "P(K^2)");
        }
        if (nLines >= 5) {
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "5%");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "25% (Q1)");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "50% (Q2)");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "75% (Q3)");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "95%");
        }
        if (nLines >= 6) {
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Outlier?");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'd', "Dixon/Grubbs");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'f', "P(D/G)");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'i', "n Q1-3I");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'i', "n Q1-1.5I");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'i', "n Q3+1.5I");
            if (error.length() == 0) error = data.insertColumn(data.nCols() + 1, 'i', "n Q3+3I");
        }
        // Each insert runs only while error is empty, so the first failure stops the rest, and
        // this removes the columns that were added.
        if (error.length() > 0) {
            data.deleteColumns(origDataNCols + 1, data.nCols());
            return;
        }
    }
    percentDone.set(10);
    
    //sort primarily by nBreaks columns (and keep pointer to original row)
    int rankCol = 0;
    if (nBreaks > 0) {
        int tSortCol[] = new int[nBreaks];
        boolean tSortAscending[] = new boolean[nBreaks];
        for (int b = 0; b < nBreaks; b++) {
            tSortCol[b] = breakAt.ar[b];
            tSortAscending[b] = true;
        }
        // The rank column goes after all result columns, so deleting it later leaves the result
        // columns contiguous for moveColumns.
        rankCol = data.nCols() + 1;
        percentDone.enter(10, 10);
        error = data.rankPointers(tSortCol, tSortAscending, rowOk,
            rankCol, cancelled, percentDone);
        percentDone.exit(10, 10);
        // Width 0 for the helper rank column.
        data.setWidth(rankCol, 0); //reset to 0
        if (error.length() > 0) {
            data.deleteColumns(origDataNCols + 1, data.nCols());
            return;
        }
    }

    //*************** print header of report
    // fail right away for any error
    int indentWidth = 0;
    String breakDashes = "";
    if (results != null) {
        ArrayInt outputCol = new ArrayInt(nBreaks); 
        error = results.print(
            "DESCRIPTIVE STATISTICS" + newline +
            Format.standardCurrentDateTime() + newline +
            Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
            "Data Column: " + (xCol == 0? Data.AllColumns : 
                data.getNumberName(xCol)) + newline +
            "Broken Down By: "+ newline);  
        if (error.length() > 0) return;
        for (int b = 0; b < nBreaks; b++) {
            error = results.print("  " + 
                data.getNumberName(breakAt.ar[b]) + newline);  
            if (error.length() > 0) return;
            int width = data.getWidth(breakAt.ar[b]);
            outputCol.add(width);
            indentWidth += width + 1;
            breakDashes += String2.makeString('-', width) + " ";
        }
        results.print(
            "Keep If: " + keepIf + newline +
            "Lines: " + nLines + newline + 
            newline);
        if (error.length() == 0 && nLines >= 3) 
            error = results.print(
            "Testing skewness=0 and kurtosis=0 tests if the data has a" + newline +
            "  normal distribution. " + newline +
            "  If the probability that skewness equals 0 ('P(g1=0)') is <=0.05," + newline +
            "  or if the probability that kurtosis equals 0 ('P(g2=0)') is <=0.05," + newline +
            "  the data is probably not normally distributed." + newline);
        if (error.length() == 0 && nLines >= 4) 
            error = results.print(
            "The D'Agostino-Pearson K^2 Test is a better test of normality." + newline +
            "  If P(K^2)<=0.05, the data is probably not normally distributed." + newline);
        if (error.length() == 0 && nLines >= 6) 
            error = results.print(
            "Dixon's Test (n<=25) or Grubbs' Test (n>25) tests if the most extreme" + newline +
            "  value ('Min' or 'Max', whichever is further from the mean) is an" + newline +
            "  outlier. For both tests, if P(NotOutlier)<0.05, it is an outlier." + newline +
            "Counts of Outliers:  Given I (the Inter-quartile-range = Q3-Q1)," + newline +
            "  Any values <=Q1-1.5I or >=Q3+1.5I may be 'moderate' outliers." + newline +
            "  Any values <=Q1-3I or >=Q3+3I may be 'extreme' outliers." + newline +
            "  (The counts of moderate outliers don't include extreme outliers.)" + newline
            );
        if (error.length() > 0) return;
        results.print(newline);
    }
    // Continuation lines in narrow format are indented past the break value columns, each break
    // column width plus 1.
    String indent = String2.makeString(' ', indentWidth);
    int resultRow = 0;
    
    //************ for each X Col
    for (xCol = tXCol1; xCol <= tXCol2; xCol++) {
        // Each X column gets an equal share of the 25..95 progress range; for example 4 columns
        // advance it by 17.5 each.
        percentDone.set(25 + (xCol - tXCol1) * 70.0 / (tXCol2 - tXCol1 + 1));
        if (cancelled.yes() || error.length() > 0) {
            data.deleteColumns(origDataNCols + 1, data.nCols()); //undo
            if (cancelled.yes()) cancelled.set(2);
            return;
        }

        //*************** print the top part of descriptive statistics
        if (results != null) {

            //heading: X Column description
            error = results.print(
                "X Column: " + data.getNumberName(xCol) + newline +
                newline);

            //heading: Column Labels
            for (int b = 0; b < nBreaks; b++) 
                if (error.length() == 0) 
                    error = results.print(data.getCompletelyFormattedString(breakAt.ar[b], 0) + ' ');                
            if (error.length() == 0) error = results.print(DesOutput1);                    
            if (error.length() == 0 && nLines >= 2) error = results.print((wideFormat? "" : newline + indent) +
                DesOutput2);
            if (error.length() == 0 && nLines >= 3) error = results.print((wideFormat? "" : newline + indent) +
                DesOutput3);
            if (error.length() == 0 && nLines >= 4) error = results.print((wideFormat? "" : newline + indent) +
                DesOutput4);
            if (error.length() == 0 && nLines >= 5) error = results.print((wideFormat? "" : newline + indent) +
                DesOutput5);
            if (error.length() == 0 && nLines >= 6) error = results.print((wideFormat? "" : newline + indent) +
                DesOutput6);

            //heading: dashes
            if (error.length() == 0) error = results.print(newline + breakDashes +
                    dashes1 + 
                (wideFormat && nLines >= 2? dashes2 : "") +
                (wideFormat && nLines >= 3? dashes3 : "") + 
                (wideFormat && nLines >= 4? dashes4 : "") + 
                (wideFormat && nLines >= 5? dashes5 : "") + 
                (wideFormat && nLines >= 6? dashes6 : "") + 
                newline);
            if (error.length() > 0) {
                data.deleteColumns(origDataNCols + 1, data.nCols());
                return;
            }
        }  
        
        //************* then for each breakString
        des.reset(desLevel, 0);
        values.clear();
        int nUsed = 0;
        for (int row = 1; row <= nRows; row++) {
            // With no break columns rankCol stays 0, so row2 is read from column 0; only with
            // breaks does it come from the sorted rank column, and row2 is 1-based while rowOk is
            // 0-based.
            int row2 = data.getInt(rankCol, row); //row has been sorted         
            if (rowOk.get(row2 - 1)) { 
                nUsed++;

                //see if need a new des
                boolean newDes = nUsed == 1;
                if (nBreaks != 0) {
                    for (int b = 0; b < nBreaks; b++) {
                        String tBreakString = data.getString(breakAt.ar[b], row2);
                        if (!tBreakString.equals(breakStrings[b])) {
                            newDes = true;
                            breakStrings[b] = tBreakString;
                            formattedBreakStrings[b] = 
                                (data.getCompletelyFormattedString(breakAt.ar[b], row2));
                        }
                    }
                }
            
                if (newDes) {
                    // nUsed counts kept rows for this X column, so 1 means no earlier group exists
                    // yet and there are no stats to flush.
                    if (nUsed != 1) { 
                        //if 1st time, no previous stats so don't print them
                        if (error.length() == 0) 
                            error = descriptiveLines(data, 
                                des, values, nLines, indent, wideFormat, 
                                results, resultCol, resultRow);
                        des.reset(desLevel, 0);
                        values.clear();
                    }
                    if (results != null) {
                        //print the "new" breakString
                        for (int b = 0; b < nBreaks; b++) 
                            if (error.length() == 0) 
                                error = results.print(formattedBreakStrings[b] + ' ');                
                    }
                    if (insertResultsAt > 0) {
                        //make new line for results
                        resultRow++;
                        // Results are stored from row 1 down in the original rows of the table,
                        // one per group, and the table grows if there are more groups than rows.
                        data.ensureRows(resultRow); 
                        data.setString(nCols + 1, resultRow, //new X Column(its name)
                            data.getName(xCol));
                        for (int b = 0; b < nBreaks; b++) //its breakStrings
                            data.setString(nCols + 2 + b, resultRow, breakStrings[b]);
                    }
                } //end of "start a new line" section

                //cancelled?
                if (cancelled.yes()) cancelled.set(2);
                if (cancelled.ack() || error.length() > 0) {
                    data.deleteColumns(origDataNCols + 1, data.nCols()); //undo
                    return;
                }

                //append the value to the des
                double d = data.getDouble(xCol, row2);
                des.addData(d);
                // Values of 1E295 or more are treated as missing and left out of the percentile
                // list, though they were already passed to des above.
                if (nLines >= 5 && d < 1E295) //skip missing values
                    values.add(d);
            }
        }

        //don't forget the last line
        if (error.length() == 0 && nUsed > 0)
            error = descriptiveLines(data, des, values, nLines, indent, 
                wideFormat, results, resultCol, resultRow);
        if (results != null) 
            results.print(newline);

        //cancelled? 
        if (cancelled.yes()) cancelled.set(2);
        // Progress and cancel state are checked after each X column so a cancelled run removes the
        // added columns.
        if (cancelled.ack() || error.length() > 0) {
            data.deleteColumns(origDataNCols + 1, data.nCols()); //undo
            return;
        }
    }

    //****************
    //finish with new columns

    //delete sorting column rankCol
    if (rankCol > 0) data.deleteColumns(rankCol, rankCol);

    //move new columns to specified location
    if (insertResultsAt > 0) 
        data.moveColumns(nCols + 1, data.nCols(), 
            insertResultsAt);

    percentDone.set(100);

    } catch (Throwable t) {
        error = MustBe.throwable(className, t);
    }
}

/**
 * This prints a line of descriptive statistics for 1 column or 1 breakstring 
 * to the results and/or stores them in the result columns of data.
 *
 * @param data the data table
 * @param des the statistics of the current group
 * @param values the usable values of the current group (used if nLines >= 5)
 * @param nLines 1..6 determines how many lines
 * @param indent the indentation for the continuation lines
 * @param wideFormat if true, everything is printed on one line
 * @param results a PrintToAble, or null
 * @param insertCol the first result column in data, or 0 to not store 
 *   the results
 * @param insertRow the row where the current results are stored
 * @return "" if no error; else error message
 */
public String descriptiveLines(Data data, 
    Descriptive des, ArrayDouble values,
    int nLines, String indent, boolean wideFormat, 
    PrintToAble results, int insertCol, int insertRow) {

    double DD[];
    // An earlier error is passed straight on, so no further lines are printed or stored.
    if (error.length() > 0) return error;

    //do some calculations
    if (nLines >= 4) {
        lastZg1 = des.Zg1();
        lastZg2 = des.Zg2();
        lastK2 = des.K2(lastZg1, lastZg2);
        lastPK2 = des.probabilityK2(lastK2);
        
        if (nLines >= 5) {
            // Sorting here comes before interpolate and the outlier counts, which both need
            // ascending values.
            values.sort(true);

            if (nLines >= 6) {
                DD = Table.testOutlier(values, des.mean(), des.standardDeviation());
                lastDGValue = DD[0]; 
                lastDG = DD[1]; 
                lastDGP = DD[2];

                double d25 = values.interpolate(0.25);
                double d75 = values.interpolate(0.75);
                // With fewer than 3 values the quartile fences are not used and every outlier
                // count is set to 0.
                if (des.n() >= 3) {
                    lastNM3  = countLess(values, 
                        d25 - 3.0 * (d75 - d25));
                    lastNM15 = countLess(values, 
                        d25 - 1.5 * (d75 - d25)) -
                                 countLess(values, 
                        d25 - 3.0 * (d75 - d25));
                    lastNP15 = countMore(values, 
                        d75 + 1.5 * (d75 - d25)) - 
                                 countMore(values, 
                        d75 + 3.0 * (d75 - d25));
                    lastNP3  = countMore(values, 
                        d75 + 3.0 * (d75 - d25));
                } else {
                    lastNM3 = 0;
                    lastNM15 = 0;
                    lastNP15 = 0;
                    lastNP3 = 0;
                }

            }
        }
    }

    //print summary stats?
    if (results != null) {
        //print mean, std. dev., ...
        error = results.print(
            data.i(des.mean(), 13, 15) + 
            String2.gen(des.standardDeviation(), 13, 15) + 
            data.i(des.sumX(), 13, 15) + 
            String2.gen(des.min(), 9, 11) +
            String2.gen(des.max(), 9, 11) + 
            String2.right("" + des.n(), 11));  
        // The results of these later prints are not assigned to error, so only a failure of the
        // first print or of the final newline is reported.
        if (error.length() == 0 && nLines >= 2) 
            results.print((wideFormat? "" : newline + indent) +
            String2.gen(des.coefficientOfVariation(), 13, 15) +
            String2.gen(des.variance(), 13, 15) +
            String2.gen(des.sumX2(), 13, 15));
        if (error.length() == 0 && nLines >= 3) 
            results.print((wideFormat? "" : newline + indent) +
            String2.gen(des.skewness(), 9, 15) +
            String2.gen(des.seSkewness(), 9, 15) + "     " +
            Table.probStringStars(des.probabilitySkewness0()) +
            String2.gen(des.kurtosis(), 9, 11) + 
            String2.gen(des.seKurtosis(), 9, 11) + " " + 
            Table.probStringStars(des.probabilityKurtosis0()));
        if (error.length() == 0 && nLines >= 4) 
            results.print((wideFormat? "" : newline + indent) +
            String2.gen(lastZg1, 13, 15) + 
            String2.gen(lastZg2, 13, 15) + 
            String2.gen(lastK2, 13, 15) + " " +
            Table.probStringStars(lastPK2));
        if (error.length() == 0 && nLines >= 5) 
            results.print((wideFormat? "" : newline + indent) +
            String2.gen(values.interpolate(0.05), 9, 15) + 
            String2.gen(values.interpolate(0.25), 9, 15) + 
            String2.gen(values.interpolate(0.50), 9, 15) + 
            String2.gen(values.interpolate(0.75), 9, 11) + 
            String2.gen(values.interpolate(0.95), 9, 11));
        if (error.length() == 0 && nLines >= 6) 
            results.print((wideFormat? "" : newline + indent) +
            (lastDGValue == values.get(0)? "  Min " : "  Max ") + 
            String2.gen(lastDG, 9, 9) + 
            "     " + Table.probStringStars(lastDGP) + 
            String2.right("" + lastNM3, 15) +
            String2.right("" + lastNM15, 11) +
            String2.right("" + lastNP15, 11) +
            String2.right("" + lastNP3, 11));
        if (error.length() == 0) error = results.print(newline);
        if (error.length() > 0) return error;
    }

    //make results columns?
    if (insertCol > 0) { 
        // These offsets match the order in which run() inserted the result columns starting at
        // resultCol.
        data.setDouble(insertCol,   insertRow,  data.i(des.mean())); 
        data.setDouble(insertCol+1, insertRow,  des.standardDeviation());
        data.setDouble(insertCol+2, insertRow,  data.i(des.sumX())); 
        data.setDouble(insertCol+3, insertRow,  des.min()); 
        data.setDouble(insertCol+4, insertRow,  des.max()); 
        data.setInt(   insertCol+5, insertRow,  des.n()); 
        if (nLines >= 2) {                                
            data.setDouble(insertCol+6, insertRow,  des.coefficientOfVariation()); 
            data.setDouble(insertCol+7, insertRow,  des.variance()); 
            data.setDouble(insertCol+8, insertRow,  des.sumX2()); 
        }
        if (nLines >= 3) {
            data.setDouble(insertCol+9,  insertRow, des.skewness()); 
            data.setDouble(insertCol+10, insertRow, des.seSkewness());
            data.setDouble(insertCol+11, insertRow, des.probabilitySkewness0()); 
            data.setDouble(insertCol+12, insertRow, des.kurtosis()); 
            data.setDouble(insertCol+13, insertRow, des.seKurtosis()); 
            data.setDouble(insertCol+14, insertRow, des.probabilityKurtosis0());
        }
        if (nLines >= 4) {
            data.setDouble(insertCol+15, insertRow, lastZg1); 
            data.setDouble(insertCol+16, insertRow, lastZg2); 
            data.setDouble(insertCol+17, insertRow, lastK2); 
            data.setDouble(insertCol+18, insertRow, lastPK2); 
        }
        if (nLines >= 5) {
            data.setDouble(insertCol+19, insertRow, values.interpolate(0.05)); 
            data.setDouble(insertCol+20, insertRow, values.interpolate(0.25));
            data.setDouble(insertCol+21, insertRow, values.interpolate(0.50)); 
            data.setDouble(insertCol+22, insertRow, values.interpolate(0.75)); 
            data.setDouble(insertCol+23, insertRow, values.interpolate(0.95)); 
        }
        if (nLines >= 6) {
            data.setDouble(insertCol+24, insertRow, lastDGValue); 
            data.setDouble(insertCol+25, insertRow, lastDG); 
            data.setDouble(insertCol+26, insertRow, lastDGP); 
            data.setInt(   insertCol+27, insertRow, lastNM3); 
            data.setInt(   insertCol+28, insertRow, lastNM15); 
            data.setInt(   insertCol+29, insertRow, lastNP15); 
            data.setInt(   insertCol+30, insertRow, lastNP3); 
        }
    }

    //return
    return error;
}

/**
 * This counts the number of values in values which are
 * &lt;= cutoff (a NaN cutoff returns 0).
 *
 * @param values must be sorted ascending
 * @param cutoff the max of the selected range
 * @return the number of values &lt;= cutoff
 */
private int countLess(ArrayDouble values, double cutoff) {
    if (Math2.isNaN(cutoff)) return 0;
    int count = 0;
    int nValues = values.getSize();
    // This scans from the low end of the sorted values and stops at the first value above cutoff.
    // An empty list gives 0.
    while (count < nValues && cutoff >= values.get(count))
        count++;
    return count;
}

/**
 * This counts the number of values in values which are
 * &gt;= cutoff (a NaN cutoff returns 0).
 *
 * @param values must be sorted ascending
 * @param cutoff the min of the selected range
 * @return the number of values &gt;= cutoff
 */
private int countMore(ArrayDouble values, double cutoff) {
    if (Math2.isNaN(cutoff)) return 0;
    int count = 0;
    int last = values.getSize() - 1;
    // This scans from the high end down and stops at the first value below cutoff.
    while (count <= last && 
        cutoff <= values.get(last - count))
        count++;
    return count;
}

    /**
     * This returns the number of values in the last group.
     *
     * @return the number of values
     */
    public int getN() {
        return des.n();
    }

    /**
     * This returns the min value of the last group.
     *
     * @return the min value
     */
    public double getMin() {
        return des.min();
    }

    /**
     * This returns the max value of the last group.
     *
     * @return the max value
     */
    public double getMax() {
        return des.max();
    }

    /**
     * This returns the sum of the squared values of the last group.
     *
     * @return the sumX2 of the values
     */
    public double getSumX2() {
        return des.sumX2();
    }
     
    /**
     * This returns the sum of the values of the last group.
     *
     * @return the sumX of the values
     */
    public double getSumX() {
        // Like the report and result columns, sum and mean pass through data.i().
        return data.i(des.sumX());
    }
     
    /**
     * This returns the mean of the last group.
     *
     * @return the mean of the values
     */
    public double getMean() {
        return data.i(des.mean());
    }
     
    /**
     * This returns the powerSum2 of the last group.
     *
     * @return the powerSum2 of the values
     */
    public double getPowerSum2() {
        return des.powerSum2();
    }
     
    /**
     * This returns the powerSum3 of the last group.
     *
     * @return the powerSum3 of the values
     */
    public double getPowerSum3() {
        return des.powerSum3();
    }
     
    /**
     * This returns the powerSum4 of the last group.
     *
     * @return the powerSum4 of the values
     */
    public double getPowerSum4() {
        return des.powerSum4();
    }
     
    /**
     * This returns the sample standard deviation of the last group.
     *
     * @return the standard deviation of the values
     */
    public double getSD() {
        return des.standardDeviation();
    }
     
    /**
     * This returns the standard error of the mean of the last group.
     *
     * @return the standard error of the mean
     */
    public double getSEMean() {
        return des.standardErrorOfTheMean();
    }
     
    /**
     * This returns the 95% confidence limits of the last group.
     *
     * @return the 95% confidence limits
     */
    public double getCL95() {
        return des.confidenceLimits95();
    }
     
    /**
     * This returns the 99% confidence limits of the last group.
     *
     * @return the 99% confidence limits
     */
    public double getCL99() {
        return des.confidenceLimits99();
    }
     
    /**
     * This returns the variance of the last group.
     *
     * @return the variance of the values
     */
    public double getVariance() {
        return des.variance();
    }
     
    /**
     * This returns the coefficient of variation of the last group.
     *
     * @return the coefficient of variation of the values
     */
    public double getCV() {
        return des.coefficientOfVariation();
    }
     
    /**
     * This returns the skewness (g1) of the last group.
     *
     * @return the skewness of the values
     */
    public double getSkewness() {
        return des.skewness();
    }
     
    /**
     * This returns the standard error of the skewness of the last group.
     *
     * @return the standard error of the skewness
     */
    public double getSESkewness() {
        return des.seSkewness();
    }
     
    /**
     * This returns the probability that the skewness of the last group equals 0.
     * If (PSkewness0 &lt;= 0.05), reject the null hypothesis of skewness=0.
     *
     * @return the probability that the skewness equals 0
     */
    public double getPSkewness0() {
        return des.probabilitySkewness0();
    }
     
    /**
     * This returns the kurtosis (g2) of the last group.
     *
     * @return the kurtosis of the values
     */
    public double getKurtosis() {
        return des.kurtosis();
    }
     
    /**
     * This returns the standard error of the kurtosis of the last group.
     *
     * @return the standard error of the kurtosis
     */
    public double getSEKurtosis() {
        return des.seKurtosis();
    }
     
    /**
     * This returns the probability that the kurtosis of the last group equals 0.
     * If (PKurtosis0 &lt;= 0.05), reject the null hypothesis of kurtosis=0.
     *
     * @return the probability that the kurtosis equals 0
     */
    public double getPKurtosis0() {
        return des.probabilityKurtosis0();
    }
     
    /**
     * This returns the last calculated skewness Z score (needs nLines &gt;= 4).
     *
     * @return the skewness Z score
     */
    public double getZg1() {
        return lastZg1;
    }
     
    /**
     * This returns the last calculated kurtosis Z score (needs nLines &gt;= 4).
     *
     * @return the kurtosis Z score
     */
    public double getZg2() {
        return lastZg2;
    }
     
    /**
     * This returns the last calculated D'Agostino-Pearson K^2 (needs nLines &gt;= 4).
     *
     * @return the D'Agostino-Pearson K^2
     */
    public double getK2() {
        return lastK2;
    }
     
    /**
     * This returns the probability of the last calculated D'Agostino-Pearson K^2 
     * (needs nLines &gt;= 4).
     *
     * @return the probability of K^2
     */
    public double getPK2() {
        return lastPK2;
    }
     
    /**
     * This returns the interpolated percentile value of the last group 
     * (needs nLines &gt;= 5).
     *
     * @param p1 the percentile (0..1)
     * @return the interpolated percentile value
     */
    public double getPercentile(double p1) {
        // This reads the values of the last group, which are filled only when nLines is 5 or more,
        // so for lower levels it sees an empty list.
        return values.interpolate(p1);
    }
     

    /**
     * This returns the value tested by the last Dixon/Grubbs outlier test
     * (needs nLines &gt;= 6).
     *
     * @return the Dixon/Grubbs outlier value
     */
    public double getDixonGrubbsValue() {
        return lastDGValue;
    }   

    /**
     * This returns the statistic of the last Dixon/Grubbs outlier test
     * (needs nLines &gt;= 6).
     *
     * @return the Dixon/Grubbs test statistic
     */
    public double getDixonGrubbs() {
        return lastDG;
    }   

    /**
     * This returns the probability that the value is not an outlier, 
     * from the last Dixon/Grubbs outlier test (needs nLines &gt;= 6).
     *
     * @return the Dixon/Grubbs probability
     */
    public double getDixonGrubbsP() {
        return lastDGP;
    }   

    /**
     * This returns the number of values &lt;= Q1 -3I, where I = (Q3-Q1).
     *
     * @return the number of values &lt;= Q1 -3I
     */
    public int getNQ1M3I() {
        return lastNM3;
    }

    /**
     * This returns the number of values &gt; Q1 -3I and &lt;= Q1 -1.5I, 
     * where I = (Q3-Q1).
     *
     * @return the number of values &gt; Q1 -3I and &lt;= Q1 -1.5I
     */
    public int getNQ1M15I() {
        return lastNM15;
    }

    /**
     * This returns the number of values &gt;= Q3 +1.5I and &lt;
     * Q3 +3I, where I = (Q3-Q1).
     *
     * @return the number of values &gt;= Q3 +1.5I and &lt; Q3 +3I
     */
    public int getNQ3P15I() {
        return lastNP15;
    }

    /**
     * This returns the number of values &gt;= Q3 +3I, where I = (Q3-Q1).
     *
     * @return the number of values &gt;= Q3 +3I
     */
    public int getNQ3P3I() {
        return lastNP3;
    }

/** 
 * The constructor. See reset() for the parameters.
 */
    public DataDescriptive(Data data, int xCol, ArrayInt breakAt,
        String keepIf, int nLines, boolean wideFormat, int insertResultsAt,
        PrintToAble results) {

        // The constructor only stores the parameters, and run() does the work.
        reset(data, xCol, breakAt, keepIf, nLines, wideFormat, insertResultsAt, results);
    }

}
