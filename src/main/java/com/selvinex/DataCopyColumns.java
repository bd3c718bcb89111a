package com.selvinex;

/**
 * DataCopyColumns copies the values from a range of columns to other columns.
 */
public class DataCopyColumns extends Generator100 {

    public static String className = "DataCopyColumns";
    Data data;
    int first, last, dest;

    /**
     * Set up for a run.
     *
     * @param data
     * @param first the first column to be copied
     * @param last the last column to be copied
     * @param dest the first column to be copied to
     */
    public void reset(Data data, int first, int last, int dest) {
        //set each instance variable to the default values (except objects used by other threads)
        error = MustBe.error(className, Translate.notYetRun);
        cancelled     = new Cancelled();
        percentDone   = new PercentDone();

        this.data  = data; 
        this.first = first; 
        this.last  = last;
        this.dest = dest;
    }

    /**
     * run() does the actual work of the current instance.
     * This is public so that run methods in the other classes can send other
     * instances of this object to new threads.
     * reset() must have been called since the construction of this instance
     * before run() is called.
     */
    public void run() {
        try {
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) {
                return;
            }

            // Unlike the other tools, error is not cleared here, so a successful copy replaces it
            // with the result of copyColumns.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);
                return;
            }

            //check that everything is ready
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }

            // Checking the column range is left to copyColumns, which returns "" on success.
            error = data.copyColumns(first, last, dest);
            if (error.length() == 0) 
                percentDone.set(100);

        } catch (Throwable e) {
            error = MustBe.throwable(className, e);
        }
    }

    /**
     * The constructor (one per instance).
     * After construction, call run() do actually do the work.
     * (Each class has reset() and run() methods, for use as an independent thread
     *  since it may take a long time run.)
     *
     * @param data
     * @param first the first column to be copied
     * @param last the last column to be copied
     * @param dest the first column to be copied to
     */
    public DataCopyColumns(Data data, int first, int last, int dest) {
        reset(data, first, last, dest); 
    }

}
