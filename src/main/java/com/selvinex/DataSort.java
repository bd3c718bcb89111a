/*
 * Sorts a Data table by passing the stored column list and ascending flags to Data.sort inside the
 * shared reset/run protocol. reset stores the inputs and sets error to a not-yet-run message. run
 * goes ahead only while that message is present, so each run needs its own reset, and the outcome
 * is whatever string sort returns.
 */
package com.selvinex;

public class DataSort extends Generator100 {
    public static String className = "DataSort"; 
    Data data;
    int col[];
    boolean ascending[];

    /*
     * reset
     */
    public void reset(Data tData, int tCol[], boolean tAscending[]) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled(); percentDone = new PercentDone();
        data = tData;
        col = tCol;
        ascending = tAscending;
    }

    /*
     * run
     */
    public void run() {
        try {
            if (cancelled.yes())
                cancelled.set(2);
            //cancelled with no error message
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }            
            error = "";

            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            error = data.sort(col, ascending, cancelled, percentDone);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }

    }

    public DataSort(Data tData, int tCol[], boolean tAscending[]) {
        reset(tData, tCol, tAscending);
    }
}
