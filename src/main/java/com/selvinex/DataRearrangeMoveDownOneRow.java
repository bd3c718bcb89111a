/*
 * Turns the column names into data: every column is converted to strings, a new first row receives
 * the old names, and the columns are renamed with DataOpen.spreadsheetColumnName for positions
 * 1..nCols. The work ends with data.simplifyAllColumns over the table. reset must come before each
 * run, because run refuses to proceed without the not-yet-run marker.
 */
package com.selvinex;

/**
 * DataRearrangeMoveDownOneRow moves the column names into a new first row
 * and gives the columns spreadsheet-style names.
 */
public class DataRearrangeMoveDownOneRow extends Generator100 {

    //constants
    public static String className = "DataRearrangeMoveDownOneRow";

    //constructor variables
    Data data;

    /**
     * Reset this class.
     *
     * @param data 
     */
    public void reset(Data data) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        //store variables
        this.data = data;
    }

    /**
     * run() does the work.
     */
    public void run() {
        try {

            //ensure everything is valid
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack())
                return;

            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }

            int nCols = data.nCols();
            for (int col = 1; col <= nCols; col++) {
                // Each column gets an equal share of the first 45% of progress; e.g. 3 columns get
                // 15% each.
                percentDone.enter((col-1) * 45.0 / nCols, 45.0 / nCols);
                error = data.setType(col, 'S', cancelled, percentDone);
                percentDone.exit((col-1) * 45.0 / nCols, 45.0 / nCols);
                if (error.length() > 0) 
                    return;
                if (cancelled.yes()) 
                    cancelled.set(2);
                if (cancelled.ack()) 
                    return;
            }

            // The row is inserted only after every column is a String column, so each can hold its
            // name text.
            error = data.insertRows(1, 1);
            if (error.length() > 0)
                return;
            percentDone.set(46);
            for (int col = 1; col <= nCols; col++) {
                // The old names must be copied into row 1 before the loop below overwrites them.
                data.setString(col, 1, data.getName(col));
            }
            percentDone.set(48);
            if (cancelled.yes()) 
                cancelled.set(2);
            if (cancelled.ack()) 
                return;

            for (int col = 1; col <= nCols; col++) {
                data.setName(col, DataOpen.spreadsheetColumnName(col));
            }
            percentDone.set(50);
            percentDone.enter(50, 50);
            // The remaining half of the progress range belongs to simplifyAllColumns.
            error = data.simplifyAllColumns(1, cancelled, percentDone);
            percentDone.exit(50, 50);
            return;

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
            return;
        }
    }

    /** The constructor -- one-step construction. */
    public DataRearrangeMoveDownOneRow(Data data) {
        reset(data);
    }


}
