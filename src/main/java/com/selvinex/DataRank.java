/*
 * Ranks the chosen columns of a Data object in the given directions, counting only the rows kept
 * by keepIf, and hands the result to data.rank to insert at insertResultsAt. reset stores the
 * inputs and marks the object as not yet run. run does the work once, and a second run without
 * reset sets a use-reset error instead.
 */
package com.selvinex;

/** 
 * This class ranks the given columns of a Data object for the rows 
 * that pass keepIf.
 *
 */
public class DataRank extends Generator100 {

    public static String className = "DataRank"; 

    Data data;
    int[] col;
    boolean[] ascending;
    String keepIf;
    ArrayBoolean rowOk = new ArrayBoolean();
    int insertResultsAt;

    public void reset(Data data, int[] col, boolean[] ascending, String keepIf, 
            int insertResultsAt) {
        // run works only while error holds this not-yet-run marker.
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.col = col;
        this.ascending = ascending;
        this.keepIf = keepIf;
        this.insertResultsAt = insertResultsAt;
    }

    /** 
     * Does the actual work of this class.
     *
     */
    public void run() {
        try {
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack()) 
                return;
            if (error.indexOf(Translate.notYetRun) >= 0) {
                //the work of this class. ------------------------------------   
                error = "";
                if (data == null) {
                    error = MustBe.notNull(className, "Data");
                    return;
                }
                if (keepIf == null) 
                    keepIf = "";
                // Rows failing keepIf are marked in rowOk; a non-empty result is an error, and
                // ranking is skipped.
                error = data.setupRowOk(keepIf, rowOk);
                if (error.length() > 0)
                    return;
                //rank
                percentDone.enter(40, 100);
                // Ranking receives cancelled and percentDone so it can report progress and stop on
                // request.
                error = data.rank(col, ascending, rowOk, insertResultsAt, cancelled, percentDone);
                percentDone.exit(40, 100);
            } else if (error.length() == 0) {
                error = MustBe.error(className, Translate.useReset);
            }
        } catch (Throwable t) {
            // Any exception becomes the error text, so run never throws.
            error = MustBe.throwable(className, t); 
        }
    }

    /** 
     * Constructor sets up the ranking; call run() to do it.
     *
     */
    public DataRank(Data data, int[] col, boolean[] ascending, String keepIf, 
            int insertResultsAt) {
        reset(data, col, ascending, keepIf, insertResultsAt);
    }


}
