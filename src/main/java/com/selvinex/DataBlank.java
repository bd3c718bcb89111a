package com.selvinex;

/**
 * DataBlank blanks some of the cells in the data.
 *
 */
public class DataBlank extends Generator100 {

    Data data;
    int firstCol, lastCol, firstRow, lastRow;

    /**
     * Set up for a run.
     *
     * @param data
     * @param firstCol is the number of the first col blanked, starting with 1
     * @param lastCol is the number of the last col blanked
     * @param firstRow is the number of the first row blanked, starting with 1
     * @param lastRow is the number of the last row blanked
     */
    public void reset(Data data, int firstCol, int lastCol, int firstRow, int lastRow){
        //set each instance variable to the default values (except objects used by other threads)
        error = "";
        // Unlike the sibling classes, error starts empty, so run() can be called more than once
        // without another reset.
        cancelled     = new Cancelled();
        percentDone   = new PercentDone();

        this.data = data;
        this.firstCol = firstCol;
        this.lastCol = lastCol;
        this.firstRow = firstRow;
        this.lastRow = lastRow;
    }

    /**
     * run() does the actual work of the current instance.
     * This is public so that run methods in the other classes can send other
     * instances of this object to new threads.
     * reset() must have been called since the construction of this instance
     * before run() is called.
     */
    public void run() {
        if (cancelled.yes()) cancelled.set(2);
        if (cancelled.ack()) return;
        if (error.length() > 0) return;
        String methodName = "Data Blank";

        //check that everything is ready
        if (data == null) {
            error = MustBe.notNull(methodName, "Data");
            return;
        }
        int nCols = data.nCols();
        int nRows = data.nRows();
        // All four bounds are checked, but the first ≤ last order is not; if first > last, the
        // loop runs zero times and nothing is blanked.
        if (firstCol < 1 || firstCol > nCols) {
            error = MustBe.between(methodName, "First Column", firstCol, 1, nCols);
            return;        
        }
        if (lastCol < 1 || lastCol > nCols) {
            error = MustBe.between(methodName, "Last Column", lastCol, 1, nCols);
            return;        
        }
        if (firstRow < 1 || firstRow > nRows) {
            error = MustBe.between(methodName, "First Row", firstRow, 1, nRows);
            return;        
        }
        if (lastRow < 1 || lastRow > nRows) {
            error = MustBe.between(methodName, "Last Row", lastRow, 1, nRows);
            return;        
        }

        //make the requested changes
        for (int row = firstRow; row <= lastRow; row++) {
            if (row % 10 == 0) {
                // The progress fraction is measured over the chosen row range only.
                percentDone.set(((row-firstRow)*100.0) / (lastRow - firstRow + 1));
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return;
                }
            }
            for (int col = firstCol; col <= lastCol; col++)
                data.setInt(col, row, 2000000000);
        }

        percentDone.set(100);
    }

    /**
     * The constructor (one per instance).
     * After construction, call run() do actually do the work.
     * (Each class has reset() and run() methods, for use as an independent thread
     *  since it may take a long time run.)
     *
     * @param data
     * @param firstCol is the number of the first col blanked, starting with 1
     * @param lastCol is the number of the last col blanked
     * @param firstRow is the number of the first row blanked, starting with 1
     * @param lastRow is the number of the last row blanked
     */
    public DataBlank(Data data, int firstCol, int lastCol, int firstRow, 
                int lastRow){
        reset(data, firstCol, lastCol, firstRow, lastRow); 
    }

}
