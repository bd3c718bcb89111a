/*
 * Ranks one column with ties, counting only rows that pass a keep-if test, by delegating to
 * Data.tiedRanks after validation. reset stores the inputs and arms run with a not-yet-run error,
 * so each run needs a fresh reset. run checks the column number and builds the row filter. It then
 * passes the filter and insertion position on, with progress entered at 10 percent for a span of
 * 90.
 */
package com.selvinex;

public class DataTiedRanks extends Generator100 {
    public static String className = "DataTiedRanks"; 
    Data data;
    int dataCol;
    String keepIf;
    /**
     * Created once per object and refilled by setupRowOk on every run rather than replaced.
     */
    ArrayBoolean rowOk = new ArrayBoolean();
    int insertResultsAt;

    /*
     * reset
     */
    public void reset(Data tData, int tDataCol, String tKeepIf, int tInsertResultsAt) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled(); percentDone = new PercentDone();
        data = tData;
        dataCol = tDataCol;
        keepIf = tKeepIf;
        insertResultsAt = tInsertResultsAt;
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
            if (dataCol < 1 || dataCol > data.nCols()) {
                error = MustBe.between(className, "Column", dataCol, 1, data.nCols()); 
                return;
            }
            // A null keep-if becomes the empty string so setupRowOk never sees null; any error it
            // returns stops the run before ranking.
            if (keepIf == null)
                keepIf = "";
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) return;

            percentDone.set(10);
            percentDone.enter(10, 90);
            error = data.tiedRanks(dataCol, rowOk, insertResultsAt,
                cancelled, percentDone);
            percentDone.exit(10, 90);
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }

    }

    public DataTiedRanks(Data tData, int tDataCol, String tKeepIf, int tInsertResultsAt) {
        reset(tData, tDataCol, tKeepIf, tInsertResultsAt);
    }
}
