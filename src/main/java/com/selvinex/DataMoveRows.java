package com.selvinex;

/** 
 * This moves a range of rows.
 */
public class DataMoveRows extends Generator100 {

    /** Set this to the name of this class (without the package name), 
     * to facilitate error messages. */
    public static String className = "DataMoveRows";

    Data data;
    /**
     * Passed unchanged to data.moveRows, along with first, last and dest; any range checks are
     * left to Data.
     */
    boolean moveMode;
    int first;
    int last;
    int dest;

    /**
     * This saves the info for later use by run.
     * 
     * @param data 
     * @param moveMode the mode passed on to data.moveRows
     * @param first the starting 1.. row to be moved
     * @param last  the ending   1.. row to be moved (inclusive)
     * @param dest the new 1.. position of the rows
     */
    public void reset(Data data, boolean moveMode, int first, int last, int dest) {
        // The not-yet-run marker is what run tests; run does not clear it, but any error from
        // moveRows replaces it, so only a successful move can be repeated without reset.
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.moveMode = moveMode;
        this.first = first;
        this.last = last;
        this.dest = dest;
    }

    /**
     * This does the work. 
     */
    public void run() {
        try {

        //catch pre-run cancel
        if (cancelled.yes()) cancelled.set(2);
        // A cancel requested before run is acknowledged here, before the init check, so no rows
        // move.
        if (cancelled.ack()) return;

        //ensure initialized      
        if (error.indexOf(Translate.notYetRun) < 0) {
            if (error.length() == 0)
                error = MustBe.error(className, Translate.useReset);
            return;
        }

        if (data == null)
            {error = MustBe.notNull(className, "Data");  return;}

        //deal with it
        error = data.moveRows(moveMode, first, last, dest);

        // Progress reaches 100 only when moveRows returns an empty error string.
        if (error.length() == 0) 
            percentDone.set(100);        
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);  
        }
    }

    /**
     * This is just a wrapper around reset.
     *
     * @param data 
     * @param moveMode the mode passed on to data.moveRows
     * @param first the starting 1.. row to be moved
     * @param last  the ending   1.. row to be moved (inclusive)
     * @param dest the new 1.. position of the rows
     */
    public DataMoveRows(Data data, boolean moveMode, int first, int last, int dest) {
        // Leaves the object ready for run, exactly as a later reset would.
        reset(data, moveMode, first, last, dest);
    }


}
