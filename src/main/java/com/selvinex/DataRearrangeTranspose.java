/*
 * Transposes a Data table by passing it, with this generator's Cancelled and PercentDone, to the
 * table's own transpose method; reset must arm each run.
 */
package com.selvinex;

/**
 * DataRearrangeTranspose transposes data.
 *
 */
public class DataRearrangeTranspose extends Generator100 {

    public static String className = "DataRearrangeTranspose";


    Data data;

    public void reset(Data data) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
    }

    public void run() {
        // Only reset's not-yet-run marker lets run proceed; a repeat run gets a use-reset error
        // unless an earlier error is kept.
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
        data.transpose(cancelled, percentDone);
    }

    public DataRearrangeTranspose(Data data) {
        reset(data);
    }
}
