package com.selvinex;

/**
 * This class help create crosstabulation tables,
 * which are a way of simplifying data counts of many columns.
 *
 */
public class DataCrossTab extends Generator100 {

    public static String className = "DataCrossTab";
    static String newline = String2.newline;

    /**
     * Before the the 'reset' method is called,
     * the "original columns" are columns already in the Data object.
     *
     */
    Data data; //whatever data is set to on reset, this includes new columns

    //all of the following must be sent to reset:
    int nWay;                   //(between 1 and 10)
    int dataCol[];              //[0 ... nWay-1] 1..
    boolean isNumeric[];        //[0 ... nWay-1]
    double lowerLimit[];        //[0 ... nWay-1]
    double classWidth[];        //[0 ... nWay-1]
    String keepIf;
    ArrayBoolean rowOk = new ArrayBoolean();
    int insertResultsAt;        //1..
    String classNames[];        //names for the new class columns
    String frequencyName;       //what should frequency column be named?
    boolean printTabulations;   //if true the results are also printed to results (convenience)

    //the primary results
    public int nClasses[] = null;   //[0 ... nWay-1] the number of classes for each variable
    public int nDataPoints = 0;

    /**
     * The constructor. This just calls reset.
     *
     * <p>If, when the method is run, it is not possible for this task to be completed,
     * the problem is stored in error.
     *
     */
    public DataCrossTab(Data tData, int tnWay, int tDataCol[], boolean isNumeric[], 
            double lowerLimit[], double classWidth[], String tKeepIf, int tInsertResultsAt, 
            String classNames[], String tFrequencyName, boolean tPrintTabulations,
            PrintToAble tResults) {
        reset(tData, tnWay, tDataCol, isNumeric, lowerLimit, classWidth, 
            tKeepIf, tInsertResultsAt, classNames, tFrequencyName, tPrintTabulations, tResults);
    }

    /**
     * This resets the Data and all the other info needed to do the task.
     *
     */
    public void reset(Data tData, int tnWay, int tDataCol[], boolean tIsNumeric[], 
            double tLowerLimit[], double tClassWidth[], String tKeepIf, int tInsertResultsAt, 
            String tClassNames[], String tFrequencyName, boolean tPrintTabulations,
            PrintToAble tResults) {

        // Putting notYetRun into error marks the object as freshly reset; run refuses to work
        // unless that marker is present, so each reset allows exactly one run.
        error = MustBe.error(className, Translate.notYetRun);
        results = tResults;
        cancelled = new Cancelled();  
        percentDone = new PercentDone();

        data = tData;  //whatever data is set to on reset, this includes new columns
        nWay = tnWay;  //1..
        dataCol = tDataCol;        //[0 ... nWay-1, values 1..
        isNumeric = tIsNumeric;    //[0 ... nWay-1]  
        lowerLimit = tLowerLimit;  //[0 ... nWay-1]
        classWidth = tClassWidth;  //[0 ... nWay-1]
        keepIf = tKeepIf;
        insertResultsAt = tInsertResultsAt;//1..
        classNames = tClassNames;  //[0 ... nWay-1]
        frequencyName = tFrequencyName; //what should frequency column be named?
        printTabulations = tPrintTabulations; //if true the results are also printed to results (convenience)

        //the primary results
        nDataPoints = 0;
        nClasses = null;  //[0 ... nWay-1] the number of classes for each variable
    }

    /** Do the work. This a runnable's run method. */
    public void run() {
        try {
            // A pending cancel request is acknowledged (state 2) before any work starts, so a
            // cancelled task returns without touching the Data.
            if (cancelled.yes()) cancelled.set(2); if (cancelled.ack()) return; 

            //argument and state checking 
            if (error.indexOf(Translate.notYetRun) < 0) {
                // Reaching here means run was already called since the last reset; an earlier
                // error is kept, otherwise the caller is told to call reset first.
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            // nCols and nRows are captured before any result columns are inserted; every cleanup
            // path deletes the inserted result and temporary columns to restore the original width.
            int nCols         = data.nCols();
            int nRows         = data.nRows();
            if (nWay < 1 || nWay > 10) {
                error = MustBe.between(className, "n Way", nWay, 1, 10);
                return;
            }
            if (keepIf == null) keepIf = "";
            // setupRowOk fills rowOk with one flag per row from the keepIf test; an empty keepIf
            // is passed instead of null.
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) return;
            percentDone.set(5);

            if (cancelled.yes()) {
                cancelled.set(2); 
                return;
            }

            // All per-variable checks run before any column is inserted, so a bad argument leaves
            // the Data unchanged.
            for (int w = 0; w < nWay; w++) {         
               //check dataCol
               if (dataCol[w] < 1 || dataCol[w] > nCols) {
                   error = MustBe.between(className, "Data Column[" + w + "]",
                       dataCol[w], 1, nCols);
                   return;
               }

               //check classNames
               if (classNames[w].length() == 0) {
                   error = MustBe.notEmpty(className, "Class Names[" + w + "]");
                   return;
               }
   
               //check classWidth[w]
               if (isNumeric[w]) { 
                   //NaN means: suggest a value
                   if (!Math2.isNaN(classWidth[w]) && classWidth[w] <= 0) {
                       error = MustBe.greaterThan(className, "Class Width[" + w + "]",  
                           classWidth[w], 0);
                       return;
                   }
               }
            }

            //check insertResultAt
            if (insertResultsAt < 1 || insertResultsAt > nCols+1) {
                error = MustBe.between(className, "Insert Results At", 
                    insertResultsAt, 1, nCols+1);
                return;
            }

            if (frequencyName.length() == 0)
                frequencyName = "Frequency";
                  
            //get appropriate lowerLimit[w] and classWidth[w]
            boolean singleColumnNumeric = nWay == 1 && isNumeric[0];
            for (int w = 0; w < nWay; w++) {
                if (!isNumeric[w]) continue;
                percentDone.set(5 + (w*5.0)/nWay);
                if (cancelled.yes()) {
                    cancelled.set(2); 
                    return;
                }
                // When either setting is NaN both are worked out here; the suggested width is
                // computed even if only the lower limit is missing, because the lower limit
                // depends on the width.
                if (Math2.isNaN(classWidth[w]) || Math2.isNaN(lowerLimit[w])) {
                    double tClassWidth = suggestClassWidth(data, dataCol[w], rowOk);
                    if (Math2.isNaN(classWidth[w]))
                        classWidth[w] = tClassWidth;
                    if (Math2.isNaN(classWidth[w])) {
                        error = MustBe.error(className, 
                            "Can't suggest class width for column " + 
                            dataCol[w] + ".");
                        return; 
                    }
                    if (Math2.isNaN(lowerLimit[w]))
                        lowerLimit[w] = suggestLowerLimit(data, dataCol[w], classWidth[w], data.describeMin);
                    if (Math2.isNaN(lowerLimit[w])) {
                        error = MustBe.error(className, 
                            "Can't suggest lower limit for column " + 
                            dataCol[w] + ".");
                        return; 
                    }
                } else if (singleColumnNumeric) {
                    // With one numeric column and both settings given, describe is only used to
                    // check that the column has at least one value.
                    data.describe(dataCol[w], true); //so can get min, max
                    if (data.describeN < 1) {
                        error = MustBe.error(className, Translate.NotEnoughData + ".");
                        return;
                    }
                }
            }
            percentDone.set(10);

            //insert a columns for classNames
            for (int c = 0; c < nWay; c++) {
                // Result columns go at insertResultsAt .. insertResultsAt+nWay-1, numeric ('d') or
                // String ('S') to match each variable, followed by the integer frequency column.
                error = data.insertColumn(insertResultsAt + c, isNumeric[c]? 'd' : 'S', classNames[c]);
                if (cancelled.yes() || error.length() > 0) {
                    deleteResultColumns(nCols, data.nCols() - nCols);
                    if (cancelled.yes()) cancelled.set(2); 
                    return;
                }
                data.setWidth(insertResultsAt + c, data.getWidth(
                    dataCol[c] >= insertResultsAt? dataCol[c] + c + 1 : dataCol[c]));
                // Source columns at or after the insertion point are shifted right by nWay+1, the
                // total count of class and frequency columns, so each dataCol keeps pointing at
                // its data once all inserts are done.
                if (dataCol[c] >= insertResultsAt)
                    dataCol[c] += nWay + 1;  //right shift
            }

            //insert a column for frequencyName
            error = data.insertColumn(insertResultsAt + nWay, 'i', frequencyName); 

            //error?
            if (cancelled.yes() || error.length() > 0) {
                deleteResultColumns(nCols, data.nCols() - nCols);
                if (cancelled.yes()) cancelled.set(2); 
                return;
            }

            //number of columns after inserting the result columns
            int tNCols = data.nCols();
            percentDone.set(15);

            //find number of cells 
            int tNCells = 1; 
            int[] classCount = new int[nWay];
            int[] tempDataCol = new int[nWay];
            //column of class indices for each String column
            ArrayString stringData[] = new ArrayString[nWay]; //if String column
            double min[] = new double[nWay];
            double max[] = new double[nWay];
            DataStringsToIndices dsti = new DataStringsToIndices(null,
                1, rowOk, 1);
            for (int w = 0; w < nWay; w++) {
                percentDone.set(15 + (w * 15.0)/nWay);
                if (cancelled.yes()) {
                    deleteResultColumns(nCols, nWay + 1);
                    cancelled.set(2); 
                    return;
                }
                if (isNumeric[w]) {
                    data.describe(dataCol[w], true);
                    min[w] = data.describeMin;
                    max[w] = data.describeMax;
                    // describeMin at or above 1E295 is taken as the sign that the column has no
                    // usable values.
                    if (min[w] >= 1E295) {
                        deleteResultColumns(nCols, nWay + 1);
                        error = MustBe.error(className, "'Data Column " + w + "' must have data.");
                        return;
                    }
                    // Number of classes needed to reach max from lowerLimit; the 1e-5 makes sure a
                    // max sitting exactly on a boundary still gets a class. Example: lowerLimit 0,
                    // width 10, max 95 gives ceil(9.5) = 10 classes.
                    classCount[w] = Math2.roundi(Math.ceil(
                        ((max[w] - lowerLimit[w]) / classWidth[w]) + 1e-5));
                } else {
                    //determine classes and classCount[w]
                    dsti.reset(data, dataCol[w], rowOk, data.nCols() + 1);
                    dsti.run();
                    error = dsti.error;
                    if (error.length() > 0) {
                        deleteResultColumns(nCols, nWay + 1);
                        return;  //return error from dsti
                    }
                    tempDataCol[w] = data.nCols();  //temp index for new column of 0..
                    classCount[w] = dsti.nStrings;
                    if (classCount[w] < 1) {
                        deleteResultColumns(nCols, nWay + 1);
                        error = MustBe.error(className, "'Data Column " + w + "' must have data.");
                        return;
                    }
                    stringData[w] = dsti.strings;
                    dsti.strings = null;
                }

                // tNCells is the product of all class counts; it is computed in double so the
                // overflow check below can see the true size.
                tNCells = Math2.roundi((double)tNCells * classCount[w]);
            }

            //simple checks for excessive number of cells
            if (tNCells > 1000000) {
                deleteResultColumns(nCols, nWay + 1);
                error = MustBe.error(className, "More than 1000000 cells needed.");
                return;
            }

            error = data.ensureRows(tNCells);
            if (error.length() > 0) {
                deleteResultColumns(nCols, nWay + 1);
                return;
            }

            //add ranges in combination columns
            int lowClassNo[] = new int[nWay];
            for (int w = 0; w < nWay; w++) 
                lowClassNo[w] = 0;
            // Rows are filled in odometer order with the last variable changing fastest, so cell
            // number (1-based) = 1 + sum((classNo-1) * counters[w]). Example: class counts {2,3}
            // give strides {3,1}, and classes (2,1) land in cell 4.
            for (int row = 1; row <= tNCells; row++) {

                for (int w = 0; w < nWay; w++) {
                    if (isNumeric[w]) {
                        data.setDouble(insertResultsAt + w, row, 
                            lowerLimit[w] + (lowClassNo[w] * classWidth[w]));
                    } else {
                        data.setString(insertResultsAt + w, row, stringData[w].get(lowClassNo[w]) );
                    }
                }

                //set frequency to 0
                data.setInt(insertResultsAt + nWay, row, 0);

                //increment lowClassNo
                int w = nWay - 1;
                lowClassNo[w]++;
                // Wraps each variable that reaches its class count back to 0 and carries into the
                // variable to its left; on the last row everything wraps and w drops below 0.
                while (w >= 0 && lowClassNo[w] >= classCount[w]) {
                    lowClassNo[w] = 0; 
                    if (w > 0) lowClassNo[w-1]++;
                    w--;
                }
            }

            if (cancelled.yes()) {
                deleteResultColumns(nCols, nWay + 1);
                cancelled.set(2); 
                return;
            }
            percentDone.set(40);

            //go through the data      
            //counters[w] is the stride of variable w in the cell numbering
            int stride = 1;
            // counters[w] is the product of the class counts to the right of w and must match the
            // fill order above.
            int[] counters = new int[nWay];
            for (int w = nWay - 1; w >= 0; w--) {
               counters[w] = stride;     
               stride *= classCount[w];
            }
            for (int row = 1; row <= nRows; row++) {
                if (row % 10 == 0) {
                    percentDone.set(40 + (row * 45.0) / nRows);
                    if (cancelled.yes()) {
                        deleteResultColumns(nCols, nWay + 1);
                        cancelled.set(2); 
                        return;
                    }
                }

                //make cellNo one based instead of zero based
                int cellNo = rowOk.get(row-1)? 1 : 0;
                for (int w = 0; w < nWay; w++) {
                    if (cellNo == 0) continue;
                    if (isNumeric[w]) {
                        double d = data.getDouble(dataCol[w], row);
                        // The negated comparison also rejects NaN; values below lowerLimit and
                        // missing values (1E295 or more) are not counted.
                        if (!(d >= lowerLimit[w]) || d >= 1E295) {
                            cellNo = 0;
                            break;
                        }
  
                        //find which class and add its multiplier*classNo to cellNo
                        int classNo = 1 + Math2.roundi(Math.floor(
                            (d - lowerLimit[w]) / classWidth[w]));
                        // Values beyond the last class, from a lowerLimit or width supplied by the
                        // caller, fall outside 1..classCount and are dropped.
                        if (classNo >= 1 && classNo <= classCount[w])
                             cellNo += (classNo - 1) * counters[w];
                        else cellNo = 0;
                    } else {
                        // A String column's class comes from its temporary index column; any index
                        // outside 1..classCount is not counted.
                        int classNo = data.getInt(tempDataCol[w], row);
                        if (classNo >= 1 && classNo <= classCount[w])
                             cellNo += (classNo - 1) * counters[w];
                        else cellNo = 0;
                    }
                }
                
                //skip bad cells 
                if (cellNo < 1 || cellNo > tNCells) 
                    continue;

                //increment the cell's frequency 
                data.setInt(insertResultsAt + nWay, cellNo, 
                    data.getInt(insertResultsAt + nWay, cellNo) + 1);
                nDataPoints++;
            }
            percentDone.set(85);

            //delete temp columns
            data.deleteColumns(tNCols + 1, data.nCols());

            //simplify all the result columns
            double d15 = 15.0/(nWay+1);
            // Each of the nWay+1 result columns gets an equal share of the last 15 percent of
            // progress.
            for (int w = 0; w <= nWay; w++) { //by here the data encompasses 0..nWay columns
                double start = 85 + w * d15;
                percentDone.enter(start, d15); 
                data.simplifyColumn(insertResultsAt + w, 1, cancelled, percentDone);
                percentDone.exit(start, d15); 
                if (cancelled.yes()) cancelled.set(2); 
                if (error.length() > 0 || cancelled.ack()) return;
            }
            percentDone.set(100);

            //print results?
            if (error.length() > 0)      
                return;
            if (results == null) 
                return; 

            //print classes
            error = results.print("CROSS TABULATION" + newline +
                Format.standardCurrentDateTime() + newline + 
                Translate.Using + data.getFileDirectory() + 
                    data.getFileName() + newline +
                "n Way: " + nWay + newline + 
                "Keep If: " + keepIf + newline + newline +
                "n Data Points = " + nDataPoints + newline + 
                newline +
        "Column        Numeric   Lower Limit   Class Width   New Name      n Classes" + 
                newline +
        "------------- --------- ------------- ------------- ------------- ---------" + 
                newline);

            //print info about the potential cells
            int printLines = 1;
            for (int w = 0; w < nWay; w++) {
                if (error.length() == 0) 
                    error = results.print(
                        String2.exactlyLeft("" + data.getNumberName(dataCol[w]), 13) + ' ' +
                        String2.right("" + isNumeric[w], 9) +
                        String2.gen(isNumeric[w]? lowerLimit[w] : 1E300, 13, 14) +
                        String2.gen(isNumeric[w]? classWidth[w] : 1E300, 13, 14) + ' ' +
                        String2.exactlyLeft(classNames[w], 13) +
                        String2.right("" + classCount[w], 10) + newline);
                printLines *= classCount[w];
            }
            if (error.length() == 0) 
                error = results.print(newline + newline);

            //print the tabulated data
            if (error.length() > 0 || !printTabulations)
                return;
            String colNames = "";
            for (int w = 0; w <= nWay; w++) {
                if (error.length() == 0)
                    error = results.print(data.getCompletelyFormattedString(insertResultsAt + w, 0) + " ");
                colNames += String2.makeString('-', 
                    data.getWidth(insertResultsAt + w)) + ' ';
            }
            if (error.length() == 0)
                error = results.print(" Percent" + newline + colNames + "----------" + newline);
            // printLines equals the product of the class counts, which is the same as tNCells, so
            // each cell row gets printed once.
            for (int row = 1; row <= printLines; row++) {                
                for (int w = 0; w <= nWay; w++) 
                    results.print(data.getCompletelyFormattedString(insertResultsAt + w, row) + " ");
                // Percent of counted data points in the cell; Math2.divide is given nDataPoints,
                // which can be 0.
                results.print(String2.fix(
                        Math2.divide(100 * data.getDouble(insertResultsAt + nWay, row), nDataPoints), 3, 10, false, false));
                if (error.length() == 0)
                    error = results.print(newline);
            }
            if (error.length() == 0)
                error = results.print(newline);
            if (error.length() > 0)
                return;

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        } 

    }

    /**
     * Suggest the class width based on the range of the data values.
     *
     * @param col the data column
     * @return the suggested class width (or NaN if none)
     */
    public static double suggestClassWidth(Data data, int col, ArrayBoolean useRows) {
        
        data.describeRowOk(col, useRows);
        // Fewer than two values, or every value the same, gives no range to split; 1E300 is
        // returned and treated like NaN by suggestLowerLimit.
        if (data.describeN <= 1)   return 1E300;
   
        double min = data.describeMin;
        double max = data.describeMax;
        if (max == min)
            return 1E300;

        //okay, so get a base value based on (max - min)/10
        double tCW = (max - min) / 10;
        // (max-min)/10 is rounded through a 0-digit scientific form to one significant figure.
        // Example: a range of 437 gives 43.7, which becomes 4e1 = 40.
        tCW = String2.toDouble( String2.sci(tCW, 0, 0, false)); //round via String2.sci

        //set to > 0 and integer if that's appropriate
        if (data.isIntegerType( data.getType(col)))
            tCW = Math.max(1, Math2.roundi(tCW));
        return tCW;
    }

    /**
     * Suggest lowerLimit, based on classWidth and mdpw.
     *
     * @param col the data column
     * @param classWidth (or NaN if none available)
     * @param mdpw must already have been set
     * @return the suggested lower limit (or NaN if none)
     */
    public static double suggestLowerLimit(Data data, int col, double classWidth, 
            double mdpw) {

        // A zero or out-of-range (1E295 or more) width gives 1E300 instead of a limit.
        if (classWidth == 0 || classWidth >= 1E295 )
            return 1E300;
        // The lower limit is rounded down to a multiple of classWidth so it is never above mdpw.
        // Example: mdpw 23 with width 10 gives 20.
        double lowerLimit = (Math.floor(mdpw / classWidth)) * classWidth;

        //special case: integer data with class width 1: each class includes only one value
        if (data.isIntegerType( data.getType(col)) &&  
            Math2.almostEqual(classWidth, 1) && (
              Math2.almostEqual(lowerLimit, 0) ||
              Math2.almostEqual(lowerLimit, 1)))
            lowerLimit = -0.5;
        return lowerLimit;
    }

    /**
     * Deletes the temporary columns appended after the result columns,
     * then the nResultCols result columns inserted at insertResultsAt.
     */
    private void deleteResultColumns(int nCols, int nResultCols) {
        data.deleteColumns(nCols + nResultCols + 1, data.nCols());
        data.deleteColumns(insertResultsAt, insertResultsAt + nResultCols - 1);
    }


}
