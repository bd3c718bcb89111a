package com.selvinex;

/**
 * DataArea calculates the area below a curve in two Data columns (xCol and yCol), using the trapezoid rule.
 *
 */
public class DataArea extends Generator100 {

    public static String className = "DataArea";
    Data data;
    int xCol, yCol;

    /** each row tested with keepIf must evaluate to true or the row's y value is treated as missing. */ 
    String keepIf;        
    ArrayBoolean rowOk = new ArrayBoolean();

    boolean ignoreMV;
    String newline = String2.newline;

    /** The area calculated by the last run. */
    private double area;

    /**
     * Set up for a run.
     *
     * @param data
     * @param xCol the column with the x values, for the X axis
     * @param yCol the column with the y values, for the Y axis
     * @param keepIf each row tested with keepIf must evaluate to true or the row's y value is treated as missing.
     * @param ignoreMV Because trapezoid rule deals with X, Y pairs,
     *   it usually makes sense to say ignoreMV=true.
     *   If there is a missing value, then there is no X,Y pair.
     * @param results to hold the area information (or null if none available). 
     *   The area is always available from getArea.
     */
    public void reset(Data data, int xCol, int yCol, String keepIf, 
            boolean ignoreMV, PrintToAble results) {
        //set each instance variable to the default values (except objects used by other threads)
        error = MustBe.error(className, Translate.notYetRun);
        // The print target is kept so run() can report the result.
        this.results = results;
        cancelled     = new Cancelled();
        percentDone   = new PercentDone();

        this.data = data;
        this.xCol = xCol; 
        this.yCol = yCol;
        this.keepIf = keepIf;
        this.ignoreMV = ignoreMV;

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
            // The range starts at 0 here, while the other tools start at 1.
            if (xCol < 0 || xCol > data.nCols()) {
                error = MustBe.between(className, "X Column", xCol, 0, data.nCols());
                return;
            }
            if (yCol < 0 || yCol > data.nCols()) {
                error = MustBe.between(className, "Y Column", yCol, 0, data.nCols());
                return;
            }

            //setup rowOk
            if (keepIf == null) keepIf = "";
            // rowOk is filled from keepIf; a null keepIf is treated as "" (keep every row).
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0)
                return;

            //go through the source rows
            percentDone.set(5);
            int nRows = data.nRows();
            double x1 = 1e300, x2 = x1;
            // y2 starts at the same value as x1 (1e300), which marks it as missing.
            double y1 = 1e300, y2 = x1;
            boolean test1 = false,   test2 = false;

            area = 0;
            for (int row = 1; row <= nRows; row++) {
                if (row%50 == 0) {
                    percentDone.set(5 + (row * 95.0) / nRows);
                    if (cancelled.yes()) {
                        cancelled.set(2);
                        return;
                    }
                }

                double xval = data.getDouble(xCol, row);
                // Rows are numbered from 1, but rowOk is indexed from 0. A row that fails keepIf
                // gets a missing y value.
                double yval = rowOk.get(row - 1)? data.getDouble(yCol, row) : 1e300;
                boolean test3 = xval < 1e295 && 
                                yval < 1e295;
                // With ignoreMV, missing rows are skipped and the trapezoid joins the valid points
                // on either side. Without it, a missing row breaks the chain, so neither of its
                // neighbouring trapezoids is counted.
                if (!ignoreMV || test3) {
                    x1 = x2;  x2 = xval;
                    y1 = y2;  y2 = yval;
                    test1 = test2;  test2 = test3;
                    if (test1 && test2)
                        area += (y1 + y2) / 2.0 * (x2 - x1);  //* width of trapezoid
                } 
            }

            //write the results
            if (results != null) {
                error = results.print( 
                    "DATA AREA" + newline + 
                        Format.standardCurrentDateTime() + newline + 
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline + 
                    "X Column: " + data.getNumberName(   xCol) + newline + 
                    "Y Column: " + data.getNumberName(   yCol) + newline + 
                    "Keep If: " + keepIf + newline + 
                    "Ignore missing values: " + (ignoreMV? "Yes" : "No") + newline +
                    newline + 
                    "Area = " + String2.gen(area, 13, 0) + newline + 
                    newline);
                if (error.length() > 0) return;
            }

            percentDone.set(100);

        } catch (Throwable e) {
            error = MustBe.throwable(className, e);
        }
    }

    /** 
     * This returns the area calculated by the last run.
     * 
     * @return the area (or 1e300 if error)
     */
    public double getArea() {
        // Returns 1e300 after any error, including when run() has not been called.
        return error.length() == 0? area : 1e300;
    }

    /**
     * The constructor (one per instance).
     * After construction, call run() do actually do the work.
     * (Each class has reset() and run() methods, for use as an independent thread
     *  since it may take a long time run.)
     *
     * @param data
     * @param xCol the column with the x values, for the X axis
     * @param yCol the column with the y values, for the Y axis
     * @param keepIf each row tested with keepIf must evaluate to true or the row's y value is treated as missing.
     * @param ignoreMV Because trapezoid rule deals with X, Y pairs,
     *   it usually makes sense to say ignoreMV=true.
     *   If there is a missing value, then there is no X,Y pair.
     * @param results to hold the area information (or null if none available). 
     *   The area is always available from getArea.
     */
    public DataArea(Data data, int xCol, int yCol, String keepIf, 
            boolean ignoreMV, PrintToAble results) {
        reset(data, xCol, yCol, keepIf, ignoreMV, results); 
    }

}
