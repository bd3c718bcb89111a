package com.selvinex;

/** 
 * This moves a range of columns.
 */
public class DataMoveColumns extends Generator100 {

    /** Set this to the name of this class (without the package name), 
     * to facilitate error messages. */
    public static String className = "DataMoveColumns";

    /**
     * All four values are handed to data.moveColumns unchanged; range checks are left to Data.
     */
    Data data;
    int first;
    int last;
    int dest;

    /**
     * This saves the info for later use by run.
     * 
     * @param data 
     * @param first the starting 1.. column to be moved
     * @param last  the ending   1.. column to be moved (inclusive)
     * @param dest the new 1.. position of the columns
     */
    public void reset(Data data, int first, int last, int dest) {
        // The not-yet-run marker is what run tests; without a reset after run, a second run only
        // reports that reset is needed.
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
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
        // A cancel requested before run is acknowledged here, before the init check, so nothing is
        // changed.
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
        error = data.moveColumns(first, last, dest);

        // Progress reaches 100 only on success; a non-empty error leaves it where it was.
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
     * @param first the starting 1.. column to be moved
     * @param last  the ending   1.. column to be moved (inclusive)
     * @param dest the new 1.. position of the columns
     */
    public DataMoveColumns(Data data, int first, int last, int dest) {
        // Leaves the object ready for run, exactly as a later reset would.
        reset(data, first, last, dest);
    }


}
