package com.selvinex;

/** 
 * This class prints a range of a Data object's columns and rows
 * to a PrintToAble.
 *
 */
public class DataPrint extends Generator100 {

    Data data;
    boolean printHeader, printColNumbers;
    int firstCol, lastCol, firstRow, lastRow;

    public void reset(Data data, boolean printHeader, 
           int firstCol, int lastCol, boolean printColNumbers,
           int firstRow, int lastRow, PrintToAble results) {

        // Starts with no error, so run() may be repeated without reset().
        error = "";
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.printHeader = printHeader;
        this.firstCol = firstCol;
        this.lastCol = lastCol;
        this.printColNumbers = printColNumbers;
        this.firstRow = firstRow;
        this.lastRow = lastRow;
    }

    /** 
     * Does the actual work of this class. 
     */
    public void run() {

        if (cancelled.yes()) 
            cancelled.set(2);
        if (cancelled.ack())
            return;

        //--------------------------------------------------------------
        //the work of this class
        if (error.length() > 0) 
            return;
        String callerName = "Data Print";
        if (data == null) {
            error = MustBe.notNull(callerName, "Data");
            return;
        }
        int nCols = data.nCols();
        int nRows = data.nRows();
        if (results == null) {
            error = MustBe.notNull(callerName, "Results");
            return;
        }
        // Column 0 is allowed; it is the row-number column per the constructor docs.
        if (firstCol < 0 || firstCol > nCols ) {
            error = MustBe.between(callerName, "First Column", firstCol, 0, nCols);
            return;
        }
        if (lastCol < 0 || lastCol > nCols ) {
            error = MustBe.between(callerName, "Last Column", lastCol, 0, nCols);
            return;
        }
        // Rows start at 1; row 0 holds the names used when printColNumbers is false.
        if (firstRow < 1 || firstRow > nRows) {
            error = MustBe.between(callerName, "First Row", firstRow, 1, nRows);
            return;
        }
        if (lastRow < 1 || lastRow > nRows) {
            error = MustBe.between(callerName, "Last Row", lastRow, 1, nRows);
            return;
        }

        String NEWLINE = String2.newline;
        if (printHeader) {
            error = results.print(
                "PRINT DATA" + NEWLINE +
                Format.standardCurrentDateTime() + NEWLINE + 
                Translate.Using + data.getFileDirectory() + data.getFileName() + NEWLINE +                        
                "  First Column: " + data.getNumberName(firstCol) + NEWLINE +
                "  Last Column:  " + data.getNumberName(lastCol) + NEWLINE +  
                "  First Row:    " + firstRow + NEWLINE +
                "  Last Row:     " + lastRow + NEWLINE + NEWLINE); 
            if (error.length() > 0) 
                return;
        }


        //print the list of names
        for (int col = firstCol; col <= lastCol; col++) 
            results.print((printColNumbers? 
                String2.exactlyCenter(data.getNumberName(col), data.getWidth(col)) :
                data.getCompletelyFormattedString(col, 0)) + " ");
        error = results.print(NEWLINE);
        if (error.length() > 0) 
            return;

        //print a "----" under the names
        for (int col = firstCol; col <= lastCol; col++)
            results.print(String2.makeString('-', data.getWidth(col)) + " ");
        error = results.print(NEWLINE);
        if (error.length() > 0) 
            return;

        //print the data
        percentDone.set(5);
        for (int row = firstRow; row <= lastRow; row++){
            // Progress and cancel are checked every tenth row to limit overhead.
            if (row % 10 == 0) {
                // e.g. rows 1 to 200 at row 100 gives 5 + 99 * 95 / 200 = 52.0.
                percentDone.set(5 + (row - firstRow) * 95.0 / (lastRow - firstRow + 1));
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return; 
                }
            }
            for (int col = firstCol; col <= lastCol; col++) 
                results.print(data.getCompletelyFormattedString(col, row) + " ");
            error = results.print(NEWLINE);
            if (error.length() > 0) 
                return;
        }
        results.print(NEWLINE); //for extra space at bottom
        percentDone.set(100);
    }

    /** 
     * The constructor sets things up; call run() to do the printing.
     *
     * @param data a data object
     * @param printHeader if true, a header is printed first
     * @param firstCol maybe 0 for rowNumber
     * @param lastCol maybe equal to data.nCols
     * @param printColNumbers if true, the column number names are printed 
     *    above the columns; else the formatted row 0 values
     * @param firstRow the first row to print
     * @param lastRow the last row to print
     * @param results where the output is printed
     */
    public DataPrint(Data data, boolean printHeader, 
           int firstCol, int lastCol, boolean printColNumbers,
           int firstRow, int lastRow, PrintToAble results) {

        reset(data, printHeader, firstCol, lastCol, printColNumbers,
            firstRow, lastRow, results);
    }


}
