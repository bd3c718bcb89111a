package com.selvinex;

/**
 * DataAccumulate replaces each value in one Data column with the running sum
 * of the values so far.
 */
public class DataAccumulate extends Generator100 {

    public static String className = "DataAccumulate";
    Data data;
    int col;  //the column to sum, starting with 1

    /**
     * Set up for a run.
     *
     * @param data
     * @param col
     */
    public void reset(Data data, int col) {
        //set each instance variable to the default values (except objects used by other threads)
        error = MustBe.error(className, Translate.notYetRun);
        cancelled     = new Cancelled();
        percentDone   = new PercentDone();

        this.data      = data; 
        this.col       = col; 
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

            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";

            //check that everything is ready
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            // Columns are numbered from 1.
            if (col < 1 || col > data.nCols()) {
                error = MustBe.between(className, "Column", col, 1, data.nCols());
                return;
            }

            //change the column's type if needed
            error = data.setTypeAtLeast(col, 'i');
            if (error.length() > 0)
                return;

            //make the requested changes
            double d = 0;
            int nRows = data.nRows();
            ArrayType array = data.getColArrayType(col);
            data.changeState();
            for (int row = 0; row < nRows; row++) {
                if (row%100 == 0)
                    percentDone.set(50 + (row * 50.0) / nRows);
                double oldValue = array.getDoubleNoCheck(row);
                // Missing values (1e300 or more) are left as they are and are not added to the
                // sum.
                if (oldValue < 1e300) {
                    d += oldValue;
                    array.setDouble(row, d);
                }
            }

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
     * @param col
     */
    public DataAccumulate(Data data, int col) {
        reset(data, col); 
    }

}
