package com.selvinex;

public class DataMean2SD extends Generator100 { 
    public static String className = "DataMean2SD";
    static String newline = String2.newline;

    public final static String 
        errorValueStrings[] = {"1 Standard Deviation", "2 Standard Deviations", 
            "Standard Error", "95% Confidence Limits", "99% Confidence Limits"},
        shortErrorValueStrings[] = {"SD", "2SD", "SE", "95CL", "99CL"};

    //input variables
    Data data;
    int dataCol;
    ArrayInt breakAt;  //in data
    String keepIf;
    int errorValue;
    int insertResultsAt, saveBreaksAs;

    //results of setup
    String breakStrings[], formattedBreakStrings[];
    ArrayBoolean rowOk = new ArrayBoolean();
    
    /**
     * The constructor for DataMean2SD.
     *
     * @param tData data
     * @param tKeepIf if String.length()&gt;0, this is used to keep or remove a row of data
     *    (e.g., keep if keepIf[row]).
     * @param tBreakAt is a list of column numbers for break-by variables (relative to data)
     */
    public DataMean2SD(Data tData, int tDataCol, ArrayInt tBreakAt, 
        int tErrorValue, String tKeepIf, int tInsertResultsAt, int tSaveBreaksAs, 
        PrintToAble tResults) { 
        reset(tData, tDataCol, tBreakAt, tErrorValue, tKeepIf, tInsertResultsAt, tSaveBreaksAs, tResults); 
    }

    public Descriptive des = new Descriptive(0, 0.0);

    /**
     * Use this to reset the data for a subsequent run.
     *
     * @param tData data
     * @param tKeepIf if String.length()&gt;0, this is used to keep or remove a row of data
     *    (e.g., keep if keepIf[row]).
     * @param tBreakAt is a list of column numbers for break-by variables (relative to data)
     */
    public void reset(Data tData, int tDataCol, ArrayInt tBreakAt, 
        int tErrorValue, String tKeepIf, int tInsertResultsAt, int tSaveBreaksAs, 
        PrintToAble tResults) { 
        error = MustBe.error(className, Translate.notYetRun); 
        this.results = tResults;
        cancelled = new Cancelled(); 
        percentDone = new PercentDone();
        data = tData;
        dataCol = tDataCol;
        breakAt = tBreakAt;
        errorValue = tErrorValue;
        keepIf = tKeepIf;
        insertResultsAt = tInsertResultsAt;
        saveBreaksAs = tSaveBreaksAs;
    }

        
    /**
     * Call this to do the work.
     */
    public void run() {
        try { //does a lot of stuff to the data
            // Cancelled state 2 marks that cancellation was seen; ack then returns so a cancelled
            // run leaves error untouched.
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return; //before check error, so error in code is eventually detected

            //is this the first time I've been run?
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = ""; //init as ""

            //things are good
            if (data == null) {
                error = MustBe.notNull(className, "Data"); 
                return;
            }
            int nCols = data.nCols();
            int nRows = data.nRows();
            int dataFirst, dataLast;  //firstCol, lastCol to process
            // A dataCol outside 1..nCols means all columns are processed.
            if (dataCol >= 1 && dataCol <= nCols) {
                dataFirst = dataCol;
                dataLast = dataCol;
            } else {
                dataFirst = 1;
                dataLast = nCols;
            } 
            int nBreakAt = 0;
            if (breakAt != null) {
                nBreakAt = breakAt.getSize();
                for (int i = 0; i < nBreakAt; i++)
                    if (breakAt.ar[i] < 1 || breakAt.ar[i] > nCols) {
                        error = MustBe.between(className, "Break At [" + i + "]", 
                            breakAt.ar[i], 1, nCols);
                        return;
                    }
            } 
            // Out-of-range error values fall back to 1, so errorValue always indexes both string
            // arrays safely.
            errorValue = Math2.minMaxDef(0, errorValueStrings.length-1, 1, errorValue);
            String shortErrorValue = shortErrorValueStrings[errorValue];
            // An out-of-range insert position becomes 0, which turns off writing results into
            // data.
            insertResultsAt = Math2.minMaxDef(1, nCols+1, 0, insertResultsAt);
            // Only 0 and 1 are valid for saveBreaksAs; any other value stops the run.
            if (saveBreaksAs < 0 || saveBreaksAs > 1) {
                error = MustBe.between(className, "Save Breaks As", 
                    saveBreaksAs, 0, 1);
                return;
            }
            des.reset(2, 0);
            breakStrings = new String[nBreakAt];
            formattedBreakStrings = new String[nBreakAt];
            for (int i = 0; i < nBreakAt; i++) {
                // Starting from "" makes the first ok row always count as a new break, unless its
                // value is itself "".
                breakStrings[i] = "";
                formattedBreakStrings[i] = String2.makeString(' ', data.getWidth(breakAt.ar[i]));
            }

            //setup
            if (keepIf == null) keepIf = ""; //just in case
            // setupRowOk fills rowOk with one flag per row from keepIf; an empty keepIf is passed
            // as is.
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) 
                return;
            percentDone.set(5);
            int pointCol = 0;

            //sort data by the break columns
            if (nBreakAt > 0) {
                int pointerCol[] = new int[nBreakAt];
                boolean ascending[] = new boolean[nBreakAt]; 
                DataStringsToIndices dsti = new DataStringsToIndices(data, 1, rowOk, 0);
                for (int i = 0; i < nBreakAt; i++) {
                    percentDone.set(6 + i);
                    // Each index column is appended after the current last column, so the i-th
                    // break's indices land in column nCols+1+i.
                    dsti.reset(data, breakAt.ar[i], rowOk, data.nCols()+1);
                    dsti.run();
                    error = dsti.getError();
                    if (cancelled.yes()) cancelled.set(2); //no need to set error
                    if (cancelled.ack() || error.length() > 0) {
                        // Every column past the original nCols was added by this run, so deleting
                        // nCols+1 to the end restores the caller's data on any early exit.
                        data.deleteColumns(nCols+1, data.nCols());
                        return;
                    }
                    pointerCol[i] = data.nCols();
                    ascending[i] = true;
                    data.setWidth(data.nCols(), 0);
                } //done making iterator cols for each break col

                percentDone.enter(15, 9);
                error = data.rankPointers(pointerCol, ascending, rowOk, data.nCols()+1,
                    cancelled, percentDone);
                percentDone.exit(15, 9); //24
                if (cancelled.yes()) cancelled.set(2); //no need to set error
                if (cancelled.ack() || error.length() > 0) {
                    data.deleteColumns(nCols+1, data.nCols()); //all extra columns
                    return;
                } 
                // Keeps only the last added column, the ranked pointer column; the per-break index
                // columns are no longer needed once rows are ranked.
                data.deleteColumns(nCols+1, data.nCols()-1); //delete all but last

                // After the deletion the pointer column is the last column, and every data column
                // reuses its row order.
                pointCol = data.nCols(); //all breaks use same point col
                data.setWidth(pointCol, 0);
            } 

            //print the header
            String dashLine = "";
            if (results != null) {
                error = results.print(
                    "MEAN \u00b1 2 S.D." + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                    "Data Column: " + (dataCol == 0? Data.AllColumns : data.getNumberName(dataCol)) + 
                    newline +
                    "Broken Down By: " + newline);
                if (error.length() > 0) {
                    data.deleteColumns(nCols+1, data.nCols()); //all extra columns
                    return;
                }
                for (int i = 0; i < nBreakAt; i++) {
                    error = results.print(
                        "  " + data.getNumberName(breakAt.ar[i]) + newline);
                    if (error.length() > 0) {
                        data.deleteColumns(nCols+1, data.nCols()); //all extra columns
                        return;
                    }
                    int tWidth = data.getWidth(breakAt.ar[i]);
                    dashLine += String2.makeString('-', tWidth) + "  ";
                }
                // Fixed dashes match the widths of the five statistics columns printed by
                // printALine.
                dashLine += "---------  ---------  ---------  ---------  -------"; //width of gen output
                error = results.print( 
                    "Error Value: " + errorValueStrings[errorValue] + newline +
                    "Keep If: " + keepIf + newline + 
                    newline);
                if (error.length() > 0) {
                    data.deleteColumns(nCols+1, data.nCols()); //all extra columns
                    return;
                }
                results.print(newline);  //two lines
            }

            //do the work for each dataCol
            int breakCol = 0, meanCol = 0, row2 = 0;
            for (dataCol = dataFirst; dataCol <= dataLast; dataCol++) {
                // Progress for the column loop goes from 25 to 95, split evenly among processed
                // columns.
                percentDone.set(25 + (dataCol - dataFirst) * 70.0 / (dataLast - dataFirst + 1)); //25 95
                if (cancelled.yes() || error.length() > 0) {
                    //stop early: remove all extra columns
                    data.deleteColumns(nCols+1, data.nCols());
                    if (cancelled.yes()) cancelled.set(2);
                    return;
                }
                ArrayType tArray = data.getColArrayType(dataCol);
                String tColName = data.getName(dataCol);

                //add result columns?
                if (insertResultsAt > 0) {
                    if (dataCol == dataFirst) {
                        breakCol = data.nCols() + 1;
                        // With saveBreaksAs 1 and more than one break, all break values go into
                        // one String column joined by ", ".
                        if (nBreakAt > 1 && saveBreaksAs == 1) {
                            //make one String col where breaks are concatenated
                            StringBuffer sb = new StringBuffer();
                            int tWidth = 0;
                            for (int i = 0; i < nBreakAt; i++) {
                                // Each break's width plus 2 for the separator; the final trailing
                                // 2 is taken off below, e.g. widths 5 and 3 give 5+2+3 = 10.
                                tWidth += data.getWidth(breakAt.ar[i]) + 2; //+2 for the ", " separator
                                sb.append(data.getName(breakAt.ar[i]));
                                if (i < nBreakAt-1) sb.append(", ");
                            }
                            if (error.length() == 0) 
                                error = data.insertColumn(breakCol, 'S', sb.toString());
                            data.setWidth(breakCol, tWidth - 2);
                        } else {
                            //make a col for each break col
                            for (int i = 0; i < nBreakAt; i++) {
                                int tCol = data.nCols() + 1;
                                if (error.length() == 0) 
                                    error = data.insertColumn(tCol, data.getType(breakAt.ar[i]), 
                                        data.getName(breakAt.ar[i]));
                                data.setWidth(tCol, data.getWidth(breakAt.ar[i]));
                            }
                        }
                    } else {
                        // Later data columns write onto the same result rows, so the break columns
                        // filled for the first data column are not inserted or written again.
                        breakCol = 0; //automatically reuses old breaks and old row
                    }
                    // Five result columns follow meanCol in a fixed order: mean, error,
                    // mean-error, mean+error, n; printALine writes them by offsets 0 to 4.
                    meanCol = data.nCols() + 1;       row2 = 0;
                    if (error.length() == 0) 
                        error = data.insertColumn(data.nCols() + 1, 'd', "M " + tColName);
                    if (error.length() == 0) 
                        error = data.insertColumn(data.nCols() + 1, 'd', shortErrorValue + " " + tColName);
                    if (error.length() == 0) 
                        error = data.insertColumn(data.nCols() + 1, 'd', "M-" + shortErrorValue + " " + tColName);
                    if (error.length() == 0) 
                        error = data.insertColumn(data.nCols() + 1, 'd', "M+" + shortErrorValue + " " + tColName);
                    if (error.length() == 0) 
                        error = data.insertColumn(data.nCols() + 1, 'i', "n " + tColName);
                    if (error.length() > 0) {
                        //this is fatal
                        data.deleteColumns(nCols+1, data.nCols()); //all extra columns
                        return;
                    }
                }
 
                //print data col info
                if (results != null) {
                    error = results.print( 
                        "Data Column: " + data.getNumberName(dataCol) + newline +
                        newline);
                    for (int i = 0; i < nBreakAt; i++) {
                        if (error.length() == 0) error = results.print(
                            String2.exactlyAlign(data.getFormattedString(breakAt.ar[i], 0),
                                data.getWidth(breakAt.ar[i]), data.getAlignment(breakAt.ar[i])) + 
                            "  ");
                    }
                    if (error.length() == 0) error = results.print( 
                        String2.right("Mean", 9) +
                        String2.right(shortErrorValue, 11) +
                        String2.right("Mean-" + shortErrorValue, 11) +
                        String2.right("Mean+" + shortErrorValue, 11) +
                        String2.right("n", 9));
                    if (error.length() == 0) error = results.print( //to results
                        newline + dashLine + newline);
                    if (error.length() > 0) {
                        //this is fatal
                        data.deleteColumns(nCols+1, data.nCols()); //all extra columns
                        return;
                    }
                }

                //process a dataCol
                int nRowsOk = 0;
                for (int i = 0; i < nBreakAt; i++) breakStrings[i] = "";
                // Each data column starts with empty stats and a new group count.
                des.reset(2, 0);
                for (int row = 1; row <= nRows; row++) {  //row counts from 1 to nRows
                    // The pointer column holds each row's 1-based original row number in
                    // break-sorted order, so tRow is the real row; with no breaks, pointCol stays
                    // 0 and is read as the row index itself.
                    int tRow = data.getInt(pointCol, row);
                    // rowOk is 0-based while data rows are 1-based, hence tRow-1.
                    if (!rowOk.get(tRow-1)) continue;
                    nRowsOk++;

                    //isNewBreak?
                    boolean isNewBreak = false;
                    // A break begins whenever any break column's string differs from the previous
                    // ok row's; with no breaks the whole column is one group, starting at the
                    // first ok row.
                    if (nBreakAt != 0) {
                        for (int i = 0; i < nBreakAt; i++) {
                            String tStr = data.getString(breakAt.ar[i], tRow);
                            if (!tStr.equals(breakStrings[i])) {
                                isNewBreak = true;
                                breakStrings[i] = tStr;
                                formattedBreakStrings[i] = data.getCompletelyFormattedString(breakAt.ar[i], tRow);
                            }
                        }
                    } else isNewBreak = nRowsOk == 1;

                    //prepare for a new break
                    if (isNewBreak) {
                        //if not the first row, print stats
                        if (nRowsOk > 1) {
                            //print the line
                            if (error.length() == 0) 
                                error = printALine(data, des, errorValue, results, meanCol, row2);
                            des.reset(2, 0);
                        }

                        //print breaks
                        if (results != null) {
                            for (int i = 0; i < nBreakAt; i++) {
                                if (error.length() == 0) 
                                    error = results.print(formattedBreakStrings[i] + "  ");
                            }
                        }

                        //insert a row
                        if (meanCol > 0) {
                            // Each group gets one result row; row2 counts groups from 1, and
                            // ensureRows grows data when there are more groups than rows.
                            row2++;
                            data.ensureRows(row2);
                        }
                        if (breakCol > 0) {
                            if (nBreakAt > 1 && saveBreaksAs == 1) {
                                //make one String
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < nBreakAt; i++) 
                                    sb.append(breakStrings[i] + (i < nBreakAt-1? ", " : ""));
                                data.setString(breakCol, row2, sb.toString());
                            } else {
                                //fill each break col
                                for (int i = 0; i < nBreakAt; i++) 
                                    data.setString(breakCol + i, row2, breakStrings[i]);
                            }
                        }
                    } //end break processing

                    //check cancelled
                    if (cancelled.yes()) cancelled.set(2); //no need to set error
                    if (cancelled.ack() || error.length() > 0) {
                        data.deleteColumns(nCols+1, data.nCols()); //all extra columns
                        return;
                    }

                    //process the value
                    des.addData(tArray.getDouble(tRow-1)); 

                }

                //process last break
                if (error.length() == 0 && nRowsOk > 0) 
                    error = printALine(data, des, errorValue, results, meanCol, row2);
                if (results != null) results.print(newline);  //blank line 

                //check cancelled
                if (cancelled.yes()) cancelled.set(2); //no need to set error
                if (cancelled.ack() || error.length() > 0) {
                    data.deleteColumns(nCols+1, data.nCols()); //all extra columns
                    return;
                }
                
            } //end of dataCol loop

            //delete the pointer column
            if (pointCol > 0) {
                // Deleted before moving so the pointer column is not moved along with the result
                // columns.
                data.deleteColumns(pointCol, pointCol);
            } 
            if (insertResultsAt > 0) {
                //move cols to desired location
                data.moveColumns(nCols+1, data.nCols(), insertResultsAt);
            }

            percentDone.set(100); //100

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    /**
     * Call this to print a line of information
     */
    public String printALine(Data data, Descriptive des, int errorValue, PrintToAble results, 
        int meanCol, int row) {
        // A prior error is passed through unchanged, so a failure in an earlier group stops later
        // output.
        if (error.length() > 0) return error; 

        double mean = des.mean();
        // errorValue 0 is one SD, 1 is two SD, 2 is standard error, 3 and 4 are 95% and 99%
        // limits, matching the order of errorValueStrings.
        double error2 = 
            errorValue == 1? 2 * des.standardDeviation() :
            errorValue == 2? des.standardErrorOfTheMean() :
            errorValue == 3? des.confidenceLimits95() :
            errorValue == 4? des.confidenceLimits99() : des.standardDeviation();
        // 1E300 marks bounds that could not be computed; they stay at 1E300 unless both mean and
        // error are below 1E295.
        double lower  = 1E300; //to catch error
        double higher = 1E300; //to catch error
        // Bounds are found only when both inputs are ordinary values, so a huge marker or NaN from
        // the stats never turns into a plausible-looking bound.
        if (mean < 1E295 && error2 < 1E295) { //catch error
            lower = mean - error2;
            higher = mean + error2;
        }

        //print to results
        if (results != null) error = results.print(
            String2.gen(mean,  9, 9) +
            String2.gen(error2, 9, 11) +
            String2.gen(lower, 9, 11) +
            String2.gen(higher, 9, 11) +
            String2.right("" + des.n(), 9) +
            newline);
        if (error.length() > 0) return error;

        //add to data
        if (meanCol > 0) {
            // The row argument is the group's result row, not a data row.
            data.setDouble(meanCol    , row, mean);
            data.setDouble(meanCol + 1, row, error2);
            data.setDouble(meanCol + 2, row, lower);
            data.setDouble(meanCol + 3, row, higher);
            data.setInt(   meanCol + 4, row, des.n());
        }
        return error;
    }




}
