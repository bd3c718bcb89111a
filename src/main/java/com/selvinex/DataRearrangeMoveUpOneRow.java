/*
 * Moves the first row's values into the column names and then deletes that row, the reverse of
 * moving the names down one row. Names come from getFormattedString, so each name is the cell's
 * formatted text, and data.simplifyAllColumns runs over the table afterwards. reset must come
 * before each run, because run refuses to proceed without the not-yet-run marker.
 */
package com.selvinex;

/**
 * DataRearrangeMoveUpOneRow moves the 1st row to new column names and deletes the 1st row.
 */
public class DataRearrangeMoveUpOneRow extends Generator100 {

    //constants
    public static String className = "DataRearrangeMoveUpOneRow";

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
                // Every name is read from row 1 while that row still exists.
                data.setName(col, data.getFormattedString(col, 1));
            }
            percentDone.set(1);
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;
            // The row is removed only after all names have been taken from it.
            error = data.deleteRows(1, 1);
            percentDone.set(2);
            percentDone.enter(2, 98);
            // simplifyAllColumns gets the progress range from 2 to 100.
            error = data.simplifyAllColumns(1, cancelled, percentDone);
            percentDone.exit(2, 98);
            return;

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
            return;
        }
    }

    /** The constructor -- one-step construction. */
    public DataRearrangeMoveUpOneRow(Data data) {
        reset(data);
    }


}
