/*
 * Transposes a Data table, taking its column names into account, by passing it with this
 * generator's Cancelled and PercentDone to the table's own transposeWithColumnNames; the
 * constructor calls reset, which arms one run.
 */
package com.selvinex;

/**
 * DataRearrangeTransposeWithColumnNames transposes an nColumn data file, 
 * taking the column names into account.
 *
 */
public class DataRearrangeTransposeWithColumnNames extends Generator100 {

    public static String className = "DataRearrangeTransposeWithColumnNames";


    Data data;

    public void reset(Data data) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
    }

    public void run() {
        if (error.indexOf(Translate.notYetRun) < 0) {
            if (error.length() == 0) 
                error = MustBe.error(className, Translate.useReset);
            return;
        }
        // Clearing the marker here makes a later run without reset stop at the check above.
        error = "";
        if (data == null) {
            error = MustBe.notNull(className, "Data");
            return;
        }
        data.transposeWithColumnNames(cancelled, percentDone);
    }

    public DataRearrangeTransposeWithColumnNames(Data data) {
        reset(data);
    }
}
