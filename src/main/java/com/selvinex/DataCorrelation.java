/*
 * Computes Pearson correlations and, optionally, regression lines between pairs of numeric columns
 * of a Data table, either for the whole kept set of rows or separately for each group of rows
 * sharing the same break-column values. The caller sets inputs through the constructor or reset,
 * then calls run once; run validates the inputs, ranks the kept rows by the break columns, walks
 * them in that order feeding one Correlation, and flushes each group's statistics through
 * correlationLines. Results go to an optional PrintToAble report and, if requested, to new columns
 * appended to the Data and finally moved into place.
 */
package com.selvinex;

public class DataCorrelation extends Generator100 {

    public static String className = "DataCorrelation";

    static String newline = String2.newline;

 //output file and toPrint headers
    public static String CorOutput1 = 
    "      Corr (r)     S.E. of r    P(r=0)       n";
    public static String dashes1 = 
    " ------------- ------------- --------- -------";
    /**
     * Second header, used only when nLines > 1; in wide format it continues the first line,
     * otherwise it sits on its own line indented past the break columns.
     */
    public static String CorOutput2 = "     Slope (b)     Y Int (a) S.E. of b";
    public static String dashes2 = " ------------- ------------- ---------";

 //set by reset
    Data data;
    int x1;
    int x2;
    ArrayInt breakAt;
    String keepIf;
    int nLines;
    boolean wideFormat;
    int insertResultsAt;

 //set by run
    String breakStrings[];
    String formattedBreakStrings[];
    /**
     * One flag per data row, 0-based, filled from keepIf by data.setupRowOk; only rows flagged
     * true feed the statistics.
     */
    ArrayBoolean rowOk = new ArrayBoolean();

 /** The constructor sets the values. */
    public DataCorrelation(Data tData, int tX1, int tX2, ArrayInt tBreakAt, String tKeepIf, int tNLines, 
            boolean tWideFormat, int tInsertResultsAt, PrintToAble tResults) {
        // Delegates to reset, so a new object is ready for a single call to run.
        reset(tData, tX1, tX2, tBreakAt, tKeepIf, tNLines, tWideFormat, tInsertResultsAt, tResults);
    }

    public void reset(Data tData, int tX1, int tX2, ArrayInt tBreakAt, String tKeepIf, int tNLines, 
            boolean tWideFormat, int tInsertResultsAt, PrintToAble tResults) {
        // The notYetRun marker in error is what lets run proceed; run clears it, so a second run
        // without another reset is refused with a useReset error. Fresh Cancelled and PercentDone
        // objects keep a previous run's state from leaking in.
        error = MustBe.error(className, Translate.notYetRun);
        results = tResults;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        data = tData;
        x1 = tX1;
        x2 = tX2;
        breakAt = tBreakAt;
        keepIf = tKeepIf;
        nLines = tNLines;
        wideFormat = tWideFormat;
        insertResultsAt = tInsertResultsAt;
    }

 //statistics
    public Correlation corr = new Correlation(0, 0);

    /** The run method is like a main method for this class. */
    public void run() {
        try {

            // Cancellation is acknowledged here and before each pair and row below; after the
            // results columns exist, every early exit deletes the appended columns so the Data
            // keeps its original shape.
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";
 
            //validate some of the instance variables
            if (data == null) {error = MustBe.notNull(className, "Data"); return; } 
            int nColumns = data.nCols();
            int nRows = data.nRows();

            //set firstX1, lastX1, firstX2, lastX2
            int firstX1, lastX1;
            // An x1 outside 1..nColumns, including 0, means every column is used as X1; likewise
            // for x2. For example, with 5 columns, x1=0 and x2=3 gives X1 = 1..5 against X2 = 3,
            // the pair 3,3 being skipped in the loop.
            if ((x1 < 1) || (x1 > nColumns)) {
                firstX1 = 1;
                lastX1 = nColumns;
            } else {
                firstX1 = x1;
                lastX1 = x1;
            }
            int firstX2, lastX2;
            if ((x2 < 1) || (x2 > nColumns)) {
                firstX2 = 1;
                lastX2 = nColumns;
            } else {
                firstX2 = x2;
                lastX2 = x2;
            }
            // Only two explicit and identical columns are rejected; with "all columns" the
            // diagonal pairs are skipped instead.
            if (x1 >= 1 && x1 <= nColumns && x2 >= 1 && x2 <= nColumns &&
                x1 == x2) {
                error = MustBe.notEqual(className, "X1", "X2");
                return;
            }

            //validate breakAt[]
            int nBreaks = 0;
            if (breakAt != null) {
                nBreaks = breakAt.getSize();
                for (int i = 0; i < nBreaks; i++) {
                    if ((breakAt.ar[i] < 1) || (breakAt.ar[i] > nColumns)) {
                        error = MustBe.between(className, "Break At[" + i + "]",
                            breakAt.ar[i], 1, nColumns);
                        return;
                    }
                }
            }

            //validate keepIf & setup rowOk array
            if (keepIf == null) keepIf = "";
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) return;

            //set percentDone
            percentDone.set(5);
             
            //validate nLines
            nLines = Math2.minMaxDef(1, 2, 1, nLines);

            corr.reset(0, 0);
            breakStrings = new String[nBreaks];
            formattedBreakStrings = new String[nBreaks];
            for (int i = 0; i < nBreaks; i++) {
                breakStrings[i] = "";
                // Formatted break strings start as blanks of the column width, so a first row
                // whose break value equals "" still prints an aligned empty cell.
                formattedBreakStrings[i] = String2.makeString(' ', data.getWidth(breakAt.ar[i]));
            }

            // Whether insertResultsAt is above 0 decides if result columns are built; later code
            // only tests that, and finally moves the appended block to this column.
            insertResultsAt = Math2.minMaxDef(1, nColumns + 1, 0, insertResultsAt);
            int resultsStartCol = 0;  //0 indicates unused
            if (insertResultsAt > 0) {
                //create the new columns
                error = data.insertColumn(nColumns + 1, 'S', "X1 Column"); 
                if (error.length() == 0)
                    error = data.insertColumn(data.nCols() + 1, 'S', "X2 Column");
                for (int br = 0; br < nBreaks; br++) {
                    if (error.length() == 0) {
                        int col2 = data.nCols() + 1;
                        error = data.insertColumn(col2, data.getType(breakAt.ar[br]), 
                            data.getName(breakAt.ar[br]));
                        data.setWidth(col2, data.getWidth(breakAt.ar[br])); 
                    }
                }
            
                // correlationLines writes its values starting here, in the same order as these
                // inserted columns; it stays 0 when no results columns are wanted, which makes
                // correlationLines skip the Data.
                resultsStartCol = data.nCols() + 1;  //for correlationLines()
                if (error.length() == 0)
                    error = data.insertColumn(data.nCols() + 1, 'f', "r");
                if (error.length() == 0) 
                    error = data.insertColumn(data.nCols() + 1, 'f', "S.E. r");
                if (error.length() == 0) 
                    error = data.insertColumn(data.nCols() + 1, 'f', "P(r=0)");
                if (error.length() == 0) 
                    error = data.insertColumn(data.nCols() + 1, 
                        nRows < 30000? 's' : 'i', "n");
                if (nLines > 1) {                
                    if (error.length() == 0) 
                        error = data.insertColumn(data.nCols() + 1, 'f', "Slope");
                    if (error.length() == 0) 
                        error = data.insertColumn(data.nCols() + 1, 'f', "Intercept");
                    if (error.length() == 0) 
                        error = data.insertColumn(data.nCols() + 1, 'f', "S.E. Slope");
                }
                if (cancelled.yes()) cancelled.set(2);
                if (cancelled.ack() || error.length() > 0) {
                    data.deleteColumns(nColumns + 1, data.nCols());
                    return;
                }
            }

            //set percentDone
            percentDone.set(10);

            int rankColumn = 0; //0 indicates unused
            if (nBreaks > 0) {
                //rankPointers
                int tBreakAt[] = new int[nBreaks];
                boolean tAscending[] = new boolean[nBreaks];
                for (int i = 0; i < nBreaks; i++) {
                    tBreakAt[i] = breakAt.ar[i];
                    tAscending[i] = true;
                }
                // The rank column is appended after any result columns and holds, for each
                // position in ascending break order, a 1-based data row number; reading rows
                // through it keeps equal break values adjacent so each group is contiguous.
                rankColumn = data.nCols() + 1; 
                percentDone.enter(10, 10); 
                error = data.rankPointers(tBreakAt, tAscending, rowOk, 
                    rankColumn, cancelled, percentDone);
                percentDone.exit(10, 10);
                if (error.length() > 0) {
                    data.deleteColumns(nColumns + 1, data.nCols());
                    return;
                }
                // Width 0 hides the temporary rank column; it is deleted again after the loops,
                // before the results columns are moved.
                data.setWidth(rankColumn, 0);
            }

            // Break widths and their sum are gathered only while printing the report header; each
            // width adds 1 for the separating space, so widths 6 and 4 give 12 spaces of indent.
            ArrayInt breakWidths = new ArrayInt(nBreaks);
            int sumBreakWidths = 0;
            if (results != null) {
                results.print("CORRELATION" + newline);  
                results.print(Format.standardCurrentDateTime()    + newline);
                results.print(Translate.Using + data.getFileDirectory() + data.getFileName() + newline);
                results.print("X1 Column: " + (x1 == 0? Data.AllColumns : data.getNumberName(x1)) + newline);
                results.print("X2 Column: " + (x2 == 0? Data.AllColumns : data.getNumberName(x2)) + newline);
                results.print("Broken Down By: " + newline);
                for (int i = 0; i < nBreaks; i++) {
                    results.print("  " + data.getNumberName(breakAt.ar[i]) + newline);
                    int tWidth = data.getWidth(breakAt.ar[i]);
                    breakWidths.add(tWidth);
                    sumBreakWidths += tWidth + 1;
                }
                results.print("Keep If: " + keepIf + newline +
                    "Lines: " + nLines + newline + newline + 
                    "The Pearson Product Moment Correlation Coefficient ('r') is a measure" + newline +
                    "  of the linear association of two independent variables." + newline +
                    "If the probability that r=0 ('P(r=0)') is <=0.05, r is significantly" + newline +
                    "  different from 0 and the variables show some degree of correlation." + newline);
                if (nLines > 1) results.print(
                    "The linear association of the two variables can be described by a" + newline +
                    "  straight line with the equation: X2 = yIntercept + Slope * X1." + newline +
                    "The probability that b=0 is the same as the probability that r=0." + newline);
                results.print(newline);

            }
            String sumBreakWidthsSpaces = String2.makeString(' ', sumBreakWidths);
            String breaksDashes = "";
            for (int i = 0; i < nBreaks; i++)
                breaksDashes += String2.makeString('-', breakWidths.ar[i]) + " ";
            // Wide format puts the slope headers on the same line, so its dash row covers both
            // header groups; narrow format underlines only the r header.
            String dashes = 
                wideFormat?
                   breaksDashes + dashes1 + (nLines > 1? dashes2 : "") + newline
                   :
                breaksDashes + dashes1 + newline;

            // Counts result rows across all X1/X2 pairs, so each group of each pair gets its own
            // row in the appended columns.
            int resultRow = 0; 
            // The loops reuse the x1 and x2 fields as counters, which is why run cannot be
            // repeated without reset restoring them. Progress goes from 25 to 95: over x1 when
            // several X1 columns exist (x1=3 of 1..5 gives 25+2*70/4=60), otherwise over x2 (x2=5
            // of 1..5 gives 25+4*70/5=81).
            for (x1 = firstX1; x1 <= lastX1; x1++) {
                //set percentDone
                if (firstX1 != lastX1) percentDone.set(25 + (x1 - firstX1) * 70.0 / 
                    (lastX1 - firstX1));
                for (x2 = firstX2; x2 <= lastX2; x2++) {
                    if (x1 == x2) continue;
                    //set percentDone
                    if (firstX1 == lastX1) percentDone.set(25 + (x2 - firstX2) * 70.0 / 
                        (lastX2 - firstX2 + 1));
                    if (cancelled.yes()) cancelled.set(2);
                    if (cancelled.ack() || error.length() > 0) {
                        data.deleteColumns(nColumns + 1, data.nCols());
                        return;
                    }

                    if (results != null) {
                        results.print("X1 Column: " + data.getNumberName(x1) + newline +
                                         "X2 Column: " + data.getNumberName(x2) + newline + newline);
                        for (int i = 0; i < nBreaks; i++)
                            results.print(String2.exactlyCenter(data.getName(breakAt.ar[i]), 
                                breakWidths.ar[i]) + ' ');
                        results.print((wideFormat?
                                          CorOutput1 + (nLines > 1? CorOutput2 : "") + newline + dashes:
                                          CorOutput1 + newline +
                                          (nLines > 1? sumBreakWidthsSpaces + CorOutput2 + newline : "")
                                          + dashes));
                    }
                    // Each pair starts with empty statistics and a zero count; nUsed counts kept
                    // rows for this pair only.
                    corr.reset(0,0);
                    int nUsed = 0;

                    int dataRow;
                    for (int row = 1; row <= nRows; row++) {
                        if (cancelled.yes()) cancelled.set(2);
                        if (cancelled.ack() || error.length() > 0) {
                            data.deleteColumns(nColumns + 1, data.nCols());
                            return;
                        }

                        // Ranked position row maps to the actual data row, which is used for rowOk
                        // and all column reads.
                        dataRow = data.getInt(rankColumn, row);

                        if (rowOk.get(dataRow - 1)) {
                            nUsed++;

                            //new group?
                            boolean newGroup = false;
                            // A group changes when any break value differs from the previous kept
                            // row's; raw strings are compared and stored, while the fully
                            // formatted ones are only printed.
                            if (nBreaks != 0) {
                                // The first kept row always starts a group, even when its break
                                // values equal the breakStrings left from the previous pair.
                                newGroup = nUsed == 1;
                                for (int i = 0; i < nBreaks; i++) {
                                    String s = data.getString(breakAt.ar[i], dataRow);
                                    if (!s.equals(breakStrings[i])) {
                                        newGroup = true;
                                        breakStrings[i] = s;
                                        formattedBreakStrings[i] =              data.getCompletelyFormattedString(breakAt.ar[i], dataRow);                                    
                                    }
                                }
                            } else {
                                // Without break columns only the first kept row opens a group, so
                                // the whole pair is one group.
                                newGroup = nUsed == 1;
                            }

                            if (newGroup) {
                                //print info for one or more of the previous group
                                //if nUsed==1, this just prints breakStrings
                                if (nUsed != 1) {
                                    correlationLines(data, corr, nLines, sumBreakWidthsSpaces, 
                                        wideFormat, results, resultsStartCol, resultRow);
                                    corr.reset(0,0);
                                }
                                if (results != null) 
                                    for (int i = 0; i < nBreaks; i++)
                                        results.print(formattedBreakStrings[i] + " ");
                                // The result row for a group is created when the group opens, and
                                // correlationLines fills its statistics columns later, using the
                                // same resultRow.
                                if (insertResultsAt > 0) {
                                    //add a row and set values
                                    resultRow++;
                                    data.ensureRows(resultRow);
                                    data.setString(nColumns + 1, resultRow, 
                                        data.getName(x1));
                                    data.setString(nColumns + 2, resultRow,
                                        data.getName(x2));
                                    for (int i = 0; i < nBreaks; i++)
                                        data.setString(nColumns + 3 + i, resultRow, 
                                            breakStrings[i]);
                                }
                            }
                            corr.addData(
                                data.getDouble(x1, dataRow),
                                data.getDouble(x2, dataRow));
                        }

                    }

                    // Flushes the last group of the pair; a pair with no kept rows prints nothing
                    // but the trailing newline.
                    if (nUsed > 0)
                        correlationLines(data, corr, nLines, sumBreakWidthsSpaces,
                            wideFormat, results, resultsStartCol, resultRow);
                    if (results != null) results.print(newline);

                }
            }

            //delete the rank column
            if (rankColumn > 0)
                data.deleteColumns(rankColumn, rankColumn);
            // Moves the whole appended block, from the X1 name column to the last statistics
            // column, to the requested position.
            if (insertResultsAt > 0)
                data.moveColumns(nColumns + 1, data.nCols(), insertResultsAt);
            percentDone.set(100);
            return; 

        } catch (Throwable t) {
            // Any exception becomes the error string instead of propagating, so callers check
            // error after run.
            error = MustBe.throwable(className, t); 
        }
    }

    /** 
     * This writes a single line of correlation and slope data to PrintToAble out 
     * and if statCol>0, it sets the row values in d.
     *
     * @param d
     * @param correlation
     * @param nLines
     * @param sumBreakWidthsSpaces
     * @param wideFormat
     * @param out may be null
     * @param statCol may be 0
     * @param statRow may be 0
     * @return error (a String) ("" if no error)
     */
    public String correlationLines(Data d, Correlation correlation, int nLines, 
            String sumBreakWidthsSpaces, boolean wideFormat,
            PrintToAble out, int statCol, int statRow) {

        // Once an error is set, nothing more is written and the same error is returned, so a
        // failing report writer stops further output for the rest of the run.
        if (error.length() > 0) return error;

        if (out != null) {
            // Each print depends on the previous one succeeding; the r value is fixed to 8
            // decimals in a 14 character field, and n is right-aligned in 8.
            if (error.length() == 0) 
                error = out.print(
                d.i(String2.fix(correlation.r(), 8, 14, false, false),
                    String2.right(RI.i13(), 14)) +
                String2.gen(correlation.ser(), 13, 14) +
                Table.probStringStars(correlation.probabilityR0()) +
                String2.right("" + correlation.n(), 8));
            // In narrow format the slope line starts on a new line indented by the break-column
            // width, lining it up under the r values.
            if (error.length() == 0 && nLines > 1)
                error = out.print(
                    (wideFormat? "" : newline + sumBreakWidthsSpaces) +
                    d.i(correlation.slope(), 13, 14) +
                    String2.gen(correlation.intercept(), 13, 14) +
                    String2.gen(correlation.seSlope(), 9, 10));
            if (error.length() == 0) 
                error = out.print(newline);
        }
        // Writes to the statCol columns in the order the run method inserted them: four columns
        // always, three more for nLines > 1.
        if (statCol > 0) {
            d.setDouble(statCol,     statRow, d.i(correlation.r()));
            d.setDouble(statCol + 1, statRow, correlation.ser());
            d.setDouble(statCol + 2, statRow, correlation.probabilityR0());
            d.setInt(   statCol + 3, statRow, correlation.n());
            if (nLines > 1) {
                d.setDouble(statCol + 4, statRow, d.i(correlation.slope()));
                d.setDouble(statCol + 5, statRow, correlation.intercept());
                d.setDouble(statCol + 6, statRow, correlation.seSlope());
            }
        }

        return error;
    }

    /**
     * These methods get the statistics.
     */
    public int getN()          {return corr.n();}
    /**
     * These read the single shared Correlation, so after run they report the last group of the
     * last X1/X2 pair processed, not totals over all rows.
     */
    public double getMeanX()   {return corr.meanX();}
    public double getMeanY()   {return corr.meanY();}
    public double getSumX2()   {return corr.sumX2();}
    public double getSumY2()   {return corr.sumY2();}
    public double getSumXY()   {return corr.sumXY();}
    public double getR()       {return data.i(corr.r());}
    public double getSER()     {return corr.ser();}
    public double getPR0()     {return corr.probabilityR0();}
    public double getSlope()   {return data.i(corr.slope());}
    public double getIntercept(){return corr.intercept();}
    public double getSESlope() {return corr.seSlope();}
    /**
     * Returns the same probability as getPR0, in line with the report's note that P(b=0) equals
     * P(r=0).
     */
    public double getPSlope0() {return corr.probabilityR0();}
    
}
