package com.selvinex;

/** 
 * This lists minMedianMax to the results for each data column
 * as specified by the break columns,
 * and optionally saves the results into columns in the data object.
 * The results for a data column report the min, 25%tile, median, 75%tile,
 * max, and n values for the data column (optionally keeping just the rows which meet the keepIf
 * requirement) when the data is grouped by the break values.
 * <br>If insertResultsAt &gt; 0, the saved columns have the names Min, 25%, Median, 75%, Max, n
 *   (followed by the data column's name if there are break columns).
 * <br>The results text includes a title line, the file name, the data column, and
 *   the break group values; 
 *   then the min, 25%tile, median, 75%tile, max, and n columns;
 *   then a line of ----'s; 
 *   then each line of results.
 * <br>You must do reset between calls to this to change any parameters. */
public class DataMinMedianMax extends Generator100 {

    /** Set this to the name of this class (without the package name), 
     * to facilitate error messages. */
    public static String className = "DataMinMedianMax";

    /** Set this to the newline character(s) to use. */
    static String newline = String2.newline;


    //Set the following via the constructor or reset
    Data data;
    /**
     * 1 based column to analyze; any value outside 1..nCols means every column, and run reuses
     * this field as its loop counter, so after run it no longer holds the value given to reset.
     */
    int dataCol;
    ArrayInt breakAt;
    /**
     * Only 0 is accepted; run rejects any other value before touching the data.
     */
    int calculate;
    String keepIf;
    int insertResultsAt;
    int saveBreaksAs;

    /**
     * Row counter for saved stats, incremented once per group by printALine; run resets it to 0
     * before the column loop so each run writes from row 1.
     */
    int saveStatsRow = 0; //the last row where stats were saved
    /**
     * The r arrays hold one entry per group, in output order, and are read through the 1 based
     * getters after run; run replaces them so results from an earlier run never accumulate.
     */
    ArrayString rBreakStrings = new ArrayString();
    ArrayDouble r0      = new ArrayDouble(); 
    ArrayDouble r25     = new ArrayDouble();
    ArrayDouble r50     = new ArrayDouble();
    ArrayDouble r75     = new ArrayDouble();
    ArrayDouble r100    = new ArrayDouble();
    ArrayInt    rn      = new ArrayInt();

    /**
     * This saves the info for later use by run.
     * 
     * @param data 
     * @param dataCol  the column to do the calculation for (1..nCols, else all columns)
     * @param breakAt   the ids (starting at 1) of the columns to be broken at
     * @param calculate Not implemented: 0=min=med=max
     * @param keepIf String to turn into a conditional statement, e.g.,
     *    "row &gt; 30 &amp;&amp; row &lt; time[row + 10]" (or "" for keep all rows)
     * @param insertResultsAt <=0 for not used; else nCols+1 means at end;
     *   1..nCols means insert before. 
     * @param saveBreaksAs 0: make a column for each break column; 1: or just one column
     *   with all the break column values concatenated 
     * @param results PrintToAble for the results (may be null)
     */
    public void reset(Data data, int dataCol, ArrayInt breakAt, int calculate,
        String keepIf, int insertResultsAt, int saveBreaksAs, PrintToAble results) {
        // Storing the not-yet-run marker is what lets run proceed; run clears it, so a second run
        // without reset only reports that reset is needed.
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.dataCol = dataCol;
        this.breakAt = breakAt;
        this.keepIf = keepIf;
        this.insertResultsAt = insertResultsAt;
        this.saveBreaksAs = saveBreaksAs;
    }

    /** This does the work. */
    public void run() {
        try {

        //catch pre-run cancel
        if (cancelled.yes()) cancelled.set(2);
        // Checked before the init test so a cancel requested before run is acknowledged without
        // any work or change to data.
        if (cancelled.ack()) return;

        //ensure initialized      
        if (error.indexOf(Translate.notYetRun) < 0) {
            if (error.length() == 0)
                error = MustBe.error(className, Translate.useReset);
            return;
        }
        // Clearing the marker here makes this instance single-use until the next reset.
        error = "";
        rBreakStrings = new ArrayString();
        r0 = new ArrayDouble();   
        r25 = new ArrayDouble();
        r50 = new ArrayDouble();
        r75 = new ArrayDouble();
        r100 = new ArrayDouble();
        rn = new ArrayInt();

        if (data == null)
            {error = MustBe.notNull(className, "Data");  return;}

        //validate values
        int nc = data.nCols();
        int nr = data.nRows();
        int dataStartCol; //1 based
        int dataEndCol;   //inclusive, 1 based
        // For example dataCol 0 or nc+1 with nc 4 analyzes columns 1..4 in turn.
        if (dataCol >= 1 && dataCol <= nc) {
            dataStartCol = dataCol;
            dataEndCol = dataCol;
        } else {
            dataStartCol = 1;
            dataEndCol = nc;
        }

        int nBreakAt = 0;
        if (breakAt != null) {
            nBreakAt = breakAt.getSize();
            for (int i=0; i < nBreakAt; i++)
                if (breakAt.ar[i] < 1 || breakAt.ar[i] > nc) 
                    {error = MustBe.between(className, "Break At [" + i + "]",
                        breakAt.ar[i], 1, nc);
                    return;}
        }
        if (calculate != 0) 
            {error = MustBe.equal(className, "Calculate", calculate, 0);
            return;}
        // Out of range values (below 1 or above nc+1) become 0, which turns saving off instead of
        // raising an error.
        insertResultsAt = Math2.minMaxDef(1, nc+1, 0, insertResultsAt);
        if (saveBreaksAs < 0 || saveBreaksAs > 1)
            {error = MustBe.between(className, "Save Breaks As", saveBreaksAs, 0, 1);
            return;}


        //deal with it
        ArrayDouble ad = new ArrayDouble(64); 
        ArrayBoolean keepRowArray = new ArrayBoolean();
        String oldValues[] = new String[nBreakAt];
        String newValues[] = new String[nBreakAt];
        String oldFormatted[] = new String[nBreakAt];
        String newFormatted[] = new String[nBreakAt];

        if (keepIf == null) 
            keepIf = "";

        // keepRowArray gets one flag per data row (0 based); the keep test later indexes it with
        // tRow-1.
        error = data.setupRowOk(keepIf, keepRowArray);  //updates keepRowArray
        if (error.length() > 0) return;
        percentDone.set(5);

        //sort if needed
        int sortCol = 0;
        if (nBreakAt > 0) {
            int breakAtArray[] = new int[nBreakAt];
            boolean isAscending[] = new boolean[nBreakAt];
            // Each break column is turned into a temporary index column appended at nCols+1, so
            // sorting works on numbers whatever the break column's type.
            DataStringsToIndices dstoi = new DataStringsToIndices(data, 1, keepRowArray, 0);
            for (int kType = 0; kType < nBreakAt; kType++) {
                percentDone.set(6 + kType);
                dstoi.reset(data, breakAt.ar[kType], keepRowArray, data.nCols()+1);
                dstoi.run();
                error = dstoi.getError(); //there may be prior error
                if (cancelled.yes()) cancelled.set(2);
                if (cancelled.ack() || error.length() > 0) {
                    // Every failure path deletes columns nc+1 to the end, so the caller's data
                    // never keeps temporary or partial result columns.
                    data.deleteColumns(nc+1, data.nCols());
                    return;
                }
                breakAtArray[kType] = data.nCols();
                isAscending[kType] = true;
                data.setWidth(data.nCols(), 0);
            }

            //sort!
            percentDone.enter(15, 9);
            // Adds one more column holding 1 based row numbers in sorted order; rows with equal
            // break values end up adjacent, which the group detection below depends on.
            error = data.rankPointers(breakAtArray, isAscending, keepRowArray, data.nCols() + 1, cancelled, percentDone);
            percentDone.exit(15, 9);
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack() || error.length() > 0) {
                data.deleteColumns(nc+1, data.nCols());
                return;
            }

            //successful
            data.deleteColumns(nc+1, data.nCols()-1);
            sortCol = data.nCols();
            data.setWidth(sortCol, 0);
        }

        //print info
        StringBuffer sb = new StringBuffer();
        if (results != null) {
            error = results.print(
                "MIN MEDIAN MAX" + newline +
                Format.standardCurrentDateTime() + newline + 
                Translate.Using + data.getFileDirectory() + data.getFileName() + newline + 
                "Data Column: " + (dataCol == 0? Data.AllColumns : data.getNumberName(dataCol)) + 
                    newline + 
                "Broken Down By: " + newline);
            if (error.length() > 0) {data.deleteColumns(nc+1, data.nCols()); return;}
            for (int bType = 0; bType < nBreakAt; bType++) {
                error = results.print("  " + data.getNumberName(breakAt.ar[bType]) + newline);
                if (error.length() > 0) {data.deleteColumns(nc+1, data.nCols()); return;}
                int tWidth = data.getWidth(breakAt.ar[bType]);
                // sb becomes the dashed rule under the column headings, one dash run per break
                // column width plus the stat columns.
                sb.append(String2.makeString('-', tWidth) + "  ");
            }
            sb.append("---------  " + "---------  " + "---------  " + "---------  " +
                "---------  " + "-------");
            error = results.print("Keep If: " + keepIf + newline + newline);
            if (error.length() > 0) {data.deleteColumns(nc+1, data.nCols()); return;}
            results.print(newline);
        }

        //set up to save results
        int saveBreakCol = 0;
        int saveStartCol = 0;
        if (insertResultsAt > 0) {
            //add columns for dataset
            saveBreakCol = data.nCols() + 1;
            String cumulativeFormat = "";
            if (nBreakAt == 0) {
                //no break columns
                if (error.length() == 0) 
                    error = data.insertColumn(saveBreakCol, 'S', "Column");
            } else {

                // A single concatenated column is used only when there are two or more break
                // columns; with one break column option 1 acts like option 0.
                if (nBreakAt > 1 && saveBreaksAs == 1) {
                    //save multiple break columns as 1 column
                    cumulativeFormat = " " + data.getName(dataStartCol);
                    StringBuffer names = new StringBuffer();
                    int totWid = 0;
                    for (int bType = 0; bType < nBreakAt; bType++) {
                        int tWidth = data.getWidth(breakAt.ar[bType]);
                        totWid += tWidth + 2;
                        names.append(data.getName(breakAt.ar[bType]));
                        if (bType < nBreakAt-1)
                            names.append(", ");
                    }

                    if (error.length() == 0) 
                        error = data.insertColumn(saveBreakCol, 'S', names.toString());
                    // totWid counts each width plus a 2 char separator; minus 2 drops the trailing
                    // one, e.g. widths 5 and 8 give 13+2.
                    data.setWidth(saveBreakCol, totWid-2);
                } else {

                    //save break columns as is
                    cumulativeFormat = " " + data.getName(dataStartCol);
                    for (int bType = 0; bType < nBreakAt; bType++) {
                        int col = data.nCols() + 1;
                        if (error.length() == 0) 
                            error = data.insertColumn(col, data.getType(breakAt.ar[bType]), 
                                data.getName(breakAt.ar[bType]));
                        data.setWidth(col, data.getWidth(breakAt.ar[bType]));
                    }
                }
            }
            // The six stat columns always follow the break columns in the fixed order Min, 25%,
            // Median, 75%, Max, n, which printALine relies on via saveStatsCol+0..5.
            saveStartCol = data.nCols() + 1;
            if (error.length() == 0) 
                error = data.insertColumn(data.nCols() + 1, 'd', "Min" + cumulativeFormat);
            if (error.length() == 0) 
                error = data.insertColumn(data.nCols() + 1, 'd', "25%" + cumulativeFormat);
            if (error.length() == 0) 
                error = data.insertColumn(data.nCols() + 1, 'd', "Median" + cumulativeFormat);
            if (error.length() == 0) 
                error = data.insertColumn(data.nCols() + 1, 'd', "75%" + cumulativeFormat);
            if (error.length() == 0) 
                error = data.insertColumn(data.nCols() + 1, 'd', "Max" + cumulativeFormat);
            if (error.length() == 0) 
                error = data.insertColumn(data.nCols() + 1, 'i', "n" + cumulativeFormat);

            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack() || error.length() > 0) {
                data.deleteColumns(nc+1, data.nCols());
                return;
            }
        }

        //go through the columns
        saveStatsRow = 0;
        for (dataCol = dataStartCol; dataCol <= dataEndCol; dataCol++) {
            // Progress spans 25 to 95 across columns; e.g. 2 columns give 25 then 60.
            percentDone.set(25 + (dataCol - dataStartCol) * 70.0 / (dataEndCol - dataStartCol + 1));
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nc+1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }

            //print column heading
            if (results != null) { 
                error = results.print("Data Column: " + data.getNumberName(dataCol) + 
                    newline + newline);
                //headers colored by break
                for (int bType = 0; bType < nBreakAt; bType++) {
                    if (error.length() == 0) 
                        error = results.print(
                            String2.exactlyAlign(data.getFormattedString(breakAt.ar[bType], 0), 
                                data.getWidth(breakAt.ar[bType]), 
                                data.getAlignment(breakAt.ar[bType])) + 
                            "  ");
                }
                if (error.length() == 0) 
                    error = results.print(
                        String2.right("Min", 9) + String2.right("25%", 11) + 
                        String2.right("Median", 11) + String2.right("75%", 11) + 
                        String2.right("Max", 11) + String2.right("n", 9));
                if (error.length() == 0) 
                    error = results.print(newline + sb.toString() + newline);
                if (error.length() > 0) 
                    {data.deleteColumns(nc+1, data.nCols()); return;}
            }

            //look at each row for stats
            for (int bType = 0; bType < nBreakAt; bType++) {
                // An empty string never equals a real break value, so the first kept row always
                // registers as a change.
                oldValues[bType] = ""; //fake value thats not "NaN"
                oldFormatted[bType] = String2.makeString(' ', data.getWidth(breakAt.ar[bType]));
            }
            ad.clear();
            boolean tb = false;
            boolean gotRow = false;
            ArrayType colAT = data.getColArrayType(dataCol);

            // With no break columns sortCol is 0; data.getInt on column 0 is relied on to give the
            // row number itself, so rows are read in original order.
            for (int row = 1; row <= nr; row++) {
                int tRow = data.getInt(sortCol, row);
                if (keepRowArray.get(tRow - 1)) {
                    if (nBreakAt > 0) {
                        tb = false;
                        for (int bType = 0; bType < nBreakAt; bType++) {
                            String val = data.getString(breakAt.ar[bType], tRow);
                            if (!val.equals(oldValues[bType])) {
                                tb = true;
                                oldValues[bType] = val;
                                oldFormatted[bType] = data.getCompletelyFormattedString(
                                    breakAt.ar[bType], tRow);                           
                            }
                        }
                        // The first kept row starts the first group rather than closing an empty
                        // one, so tb is cleared.
                        if (!gotRow) {
                            tb = false;
                            gotRow = true;
                            for (int kType = 0; kType < nBreakAt; kType++) { 
                                newValues[kType] = oldValues[kType];
                                newFormatted[kType] = oldFormatted[kType];
                            }
                        }                        
                    }

                    //is break a new break?  print the previous values
                    if (tb) {
                        // A change in any break value ends the group; newValues still holds the
                        // finished group's labels while oldValues already holds the new ones.
                        error = printALine(ad, dataCol, newValues, newFormatted, 
                            saveBreakCol, saveStartCol);
                        ad.clear();
                        System.arraycopy(oldValues, 0, newValues, 0, nBreakAt);
                        System.arraycopy(oldFormatted, 0, newFormatted, 0, nBreakAt);
                    }
                    if (cancelled.yes()) cancelled.set(2);
                    if (cancelled.ack() || error.length() > 0) 
                        {data.deleteColumns(nc+1, data.nCols()); return;}

                    //add the number to the list (huge values are skipped)
                    double tf = colAT.getDouble(tRow - 1);
                    // Values of 1e295 and above are not counted in the stats or in n.
                    if (tf < 1e295)
                        ad.add(tf);
                }
            }

            //print any remaining
            if (error.length() == 0)
                error = printALine(ad, dataCol, oldValues, oldFormatted, saveBreakCol, saveStartCol);

            if (results != null)
                results.print(newline);
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack() || error.length() > 0) {
                data.deleteColumns(nc+1, data.nCols());
                return;
            }
        }

        //cleanup: remove the sort column and move the results into place
        if (sortCol > 0)
            data.deleteColumns(sortCol, sortCol);
        // The sort column is removed first so the result block sits exactly at nc+1 before being
        // moved.
        if (insertResultsAt > 0)
            data.moveColumns(nc+1, data.nCols(), insertResultsAt);
        percentDone.set(100);
        return;

        } catch (Throwable t) {
            // Any exception becomes the error string; result columns added before the throw are
            // not deleted here.
            error = MustBe.throwable(className, t);  
            return;
        }
    }

    /**
     * This records the stats for one group, prints them to the results,
     * and optionally saves them in the data object.
     *
     * @param dataCol 1 based
     * @return the error String or ""
     */
    private String printALine(ArrayDouble ad, int dataCol, 
        String oldValues[], String oldFormatted[], 
        int saveBreakCol, int saveStatsCol) {
        // Once an error is set, later groups are neither recorded nor printed.
        if (error.length() > 0) return error;

        // interpolate expects ascending order; 0.00 and 1.00 give min and max.
        ad.sort(true);
        double statsDouble[] = new double[6];
        statsDouble[0] = ad.interpolate(0.00);
        statsDouble[1] = ad.interpolate(0.25);
        statsDouble[2] = ad.interpolate(0.50);
        statsDouble[3] = ad.interpolate(0.75);
        statsDouble[4] = ad.interpolate(1.00);

        //make a cumulative break value string
        StringBuffer sb = new StringBuffer();
        // Values are joined with ", ", e.g. "A" and "7" give "A, 7"; this string is both the
        // getter value and the single saved break cell.
        int nBreakAt = oldValues.length;
        for (int i = 0; i < nBreakAt; i++) 
            sb.append(oldValues[i] + (i < nBreakAt-1? ", " : ""));
        String cumulativeBreakValue = sb.toString();

        //save the stats in this object
        rBreakStrings.add(nBreakAt == 0? data.getName(dataCol) : cumulativeBreakValue);
        r0.add(   statsDouble[0]);
        r25.add(  statsDouble[1]);
        r50.add(  statsDouble[2]);
        r75.add(  statsDouble[3]);
        r100.add( statsDouble[4]);
        rn.add(   ad.getSize());
       
        //save the stats in the results
        if (results != null) {
            //print 
            for (int i = 0; i < nBreakAt; i++) 
                if (error.length() == 0) 
                    error = results.print(oldFormatted[i] + "  ");
            if (error.length() == 0) 
                error = results.print(
                    String2.gen(statsDouble[0],  9, 9) + 
                    String2.gen(statsDouble[1],  9, 11) + 
                    String2.gen(statsDouble[2],  9, 11) + 
                    String2.gen(statsDouble[3],  9, 11) + 
                    String2.gen(statsDouble[4],  9, 11) + 
                    String2.right("" + ad.getSize(),  9) +
                    newline);
            if (error.length() > 0)
            return error;
        }

        //save in the data object
        if (saveStatsCol > 0) {
            saveStatsRow++;
            // Grows the data to hold the new result row; result rows use their own counter,
            // independent of the data rows being read.
            data.ensureRows(saveStatsRow);
            if (nBreakAt == 0) {
               data.setString(saveBreakCol, saveStatsRow, data.getName(dataCol));
            } else if (nBreakAt > 1 && saveBreaksAs == 1) {
                //save multiple break columns as 1 column
                data.setString(saveBreakCol, saveStatsRow, cumulativeBreakValue);      
            } else {
                for (int i = 0; i < nBreakAt; i++) 
                    data.setString(saveBreakCol + i, saveStatsRow, oldValues[i]);      
            }
            data.setDouble(saveStatsCol+0, saveStatsRow, statsDouble[0]);
            data.setDouble(saveStatsCol+1, saveStatsRow, statsDouble[1]);
            data.setDouble(saveStatsCol+2, saveStatsRow, statsDouble[2]);
            data.setDouble(saveStatsCol+3, saveStatsRow, statsDouble[3]);
            data.setDouble(saveStatsCol+4, saveStatsRow, statsDouble[4]);
            data.setInt(   saveStatsCol+5, saveStatsRow, ad.getSize());
        }

        return error;
    }

    /**
     * After run, this returns the number of groups (which is the number of rows
     * saved in the table, and also in the results string).
     *
     * @return the number of groups
     */
    public int getNGroups() {
        return rBreakStrings.getSize();
    }

    /**
     * After run, this gets information about a group from the results table.
     *
     * @param whichGroup 1.. nGroups
     * @return rBreakStrings.get(whichGroup-1);
     */
    public String getCSVBreakString(int whichGroup) {
        // whichGroup is 1 based; 1 reads the first group recorded.
        return rBreakStrings.get(whichGroup-1);
    }

    /**
     * After run, this gets information about a group from the results table.
     *
     * @param whichGroup 1.. nGroups
     * @return r0.get(whichGroup-1);
     */
    public double getMin(int whichGroup) {
        return r0.get(whichGroup-1);
    }

    /**
     * After run, this gets information about a group from the results table.
     *
     * @param whichGroup 1.. nGroups
     * @return r25.get(whichGroup-1);
     */
    public double get25(int whichGroup) {
        return r25.get(whichGroup-1);
    }


    /**
     * After run, this gets information about a group from the results table.
     *
     * @param whichGroup 1.. nGroups
     * @return r50.get(whichGroup-1);
     */
    public double getMedian(int whichGroup) {
        return r50.get(whichGroup-1);
    }

    /**
     * After run, this gets information about a group from the results table.
     *
     * @param whichGroup 1.. nGroups
     * @return r75.get(whichGroup-1);
     */
    public double get75(int whichGroup) {
        return r75.get(whichGroup-1);
    }

    /**
     * After run, this gets information about a group from the results table.
     *
     * @param whichGroup 1.. nGroups
     * @return r100.get(whichGroup-1);
     */
    public double getMax(int whichGroup) {
        return r100.get(whichGroup-1);
    }

    /**
     * After run, this gets information about a group from the results table.
     *
     * @param whichGroup 1.. nGroups
     * @return rn.get(whichGroup-1);
     */
    public int getN(int whichGroup) {
        return rn.get(whichGroup-1);
    }



    /**
     * This is just a wrapper around reset.
     * 
     * @param data 
     * @param dataCol  1..nCols, else all columns
     * @param breakAt  the ids (starting at 1) of the break columns (or null for none)
     * @param calculate 0=min=med=max
     * @param keepIf String to turn into a conditional statement, e.g.,
     *    "row &gt; 30 &amp;&amp; row &lt; time[row + 10]" (or "" for keep all rows)
     * @param insertResultsAt <=0 for not used; else nCols+1 means at end;
     *   1..nCols means insert before. 
     * @param saveBreaksAs 0: make a column for each break column; 1: or just one column
     *   with all the break column values concatenated 
     * @param results PrintToAble for the results (may be null)
     */
    public DataMinMedianMax(Data data, int dataCol, ArrayInt breakAt, int calculate,
        String keepIf, int insertResultsAt, int saveBreaksAs, PrintToAble results) {
        // Leaves the object ready for run, exactly as a later reset would.
        reset(data, dataCol, breakAt, calculate, keepIf, insertResultsAt,
            saveBreaksAs, results);
    }


}
