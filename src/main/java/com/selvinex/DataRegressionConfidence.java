package com.selvinex;

/** 
 * This creates a confidence limit table for a simple linear regression.
 */
public class DataRegressionConfidence extends Generator100 {

    /** The name of this class. */
    public static String className = "DataRegressionConfidence"; 

    private static String newline = String2.newline;

    //inputs  (results is set to null if no results are required)
    Data data;
    int xCol, yCol;
    double confidence;  //0-100, exclusive
    String keepIf;
      
    //calculated results
    private com.selvinex.Correlation corr = new com.selvinex.Correlation(//initially
        0, 0);

    /**
    * This prepares to run the data correlation procedure.
    */
    public void reset(Data data, int xCol, int yCol, 
            double confidence, String keepIf, PrintToAble results) {

        // A fresh "not yet run" error is what lets run() proceed, so every run must be preceded by
        // reset().
        error = MustBe.error(className, Translate.notYetRun);  //make sure there is an error to start
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.xCol = xCol;
        this.yCol = yCol;
        this.confidence = confidence;
        this.keepIf = keepIf;

    }

    /**                  
    * This does the work of this class.
    */
    public void run() {
        try {
             //cancelled?
            if (cancelled.yes()) cancelled.set(2);
            // A cancel request is turned into state 2 and then acknowledged, so a run cancelled
            // before it starts returns without touching the error.
            if (cancelled.ack()) return;

            //check if run is allowed
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }

            //clear the error String
            error = "";

 
            //run the calculations
            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            Parse parse = data.makeParse();
            if (parse == null) {error = MustBe.internalError(className, "Can't make Parse."); return;}
            int dataNCols = data.nCols();
            int dataNRows = data.nRows();
            if (xCol < 0 || xCol > dataNCols) {error = MustBe.between(className, "X Column", xCol, 0.0, dataNCols); return;}
            if (yCol < 0 || yCol > dataNCols) {error = MustBe.between(className, "Y Column", yCol, 0.0, dataNCols); return;}
            // Both bounds are exclusive, so (100 - confidence) always lies strictly between 0 and
            // 100 for the t lookup.
            if (confidence <= 0 || confidence >= 100) {error = MustBe.between(className, 
                "Confidence", confidence, 0, 100); return;}
            // A null keepIf is treated like a blank one: all rows are used, and "Keep If:" prints
            // empty.
            if (keepIf == null) keepIf = "";
            // The correlation is cleared so that repeated runs never add to earlier pairs.
            corr.reset(0, 0);
            ArrayType xArrayType = data.getColArrayType(xCol);
            ArrayType yArrayType = data.getColArrayType(yCol);
            // A missing column array is reported as out of memory and stops the run before any
            // pairs are gathered.
            if (xArrayType == null || yArrayType == null) {
                error = MustBe.error(className, Translate.OutOfMemory + ".");
                return;
            }

            //gather the data pairs (all rows, or only the rows that pass keepIf)
            if (keepIf.trim().length() == 0) {
                for (int row = 0; row < dataNRows; row++) {
                    // Progress is updated only every 127 rows and scaled to 0-95%, leaving the
                    // last 5% for printing. For example, row 254 of 1000 gives 25.4%.
                    if (row % 127 == 0) percentDone.set(row * 95.0 / dataNRows);
                    if (cancelled.yes()) {cancelled.set(2); return;}
                    double dx = xArrayType.getDoubleNoCheck(row);
                    double dy = yArrayType.getDoubleNoCheck(row);
                    corr.addData(dx, dy);
                }
            } else {
                // A nonzero return means keepIf did not compile, and the parser's own message
                // becomes the error.
                if (parse.compileNumericEquation(keepIf) != 0) {
                    error = parse.getErrorString();
                    return;
                }
                // Parse rows are numbered from 1 while the column arrays are numbered from 0, so
                // each row is read back below at row-1.
                for (int row = 1; row <= dataNRows; row++) {  //data is indexed from 1
                    if (row % 127 == 0) percentDone.set(row * 95.0 / dataNRows);
                    if (cancelled.yes()) {cancelled.set(2); return;}
                    parse.setData0Row(row);
                    parse.runNumericEquation();
                    double d = parse.numericEquationResult;
                    // Only a nonzero result below 1E300 keeps the row. NaN fails both comparisons
                    // and +Infinity fails the second, so neither is kept; negative results are
                    // kept.
                    if (d != 0 && d < 1E300) //nonzero and not huge (NaN and Infinity aren't kept)
                        corr.addData(xArrayType.getDoubleNoCheck(row-1), 
                            yArrayType.getDoubleNoCheck(row-1));
                }
            }
            // All pairs have been gathered, and only printing remains.
            percentDone.set(95);
 
            //then print the results
            if (results != null) {  
                // A nonempty value from print becomes the error, and the second block is skipped.
                error = results.print(
                    "LINEAR REGRESSION CONFIDENCE LIMITS" + newline + 
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + 
                        data.getFileName() + newline +
                    "X Column: " + data.getNumberName(xCol) + newline +
                    "Y Column: " + data.getNumberName(yCol) + newline +
                    "Confidence: " + String2.gen(confidence, 9, 0) + "%" + newline +
                    "Keep If: " + keepIf + newline + 
                    newline);
                //error?
                if (error.length() == 0) error = results.print(
                    "a = linear regression intercept = " + getA() + newline +
                    "b = linear regression slope = " + getB() + newline +
                    "x = an x value" + newline +
                    "t(n-2, " + String2.gen((100 - confidence) / 100.0, 9, 0) + 
                        ") = " +  getT() + newline +
                    "SE b = Standard Error of b = " + getSEb() + newline +
                    "SEReg = Standard Error of the regression = " + getSEReg() + newline +
                    "n = " + getN() + newline +
                    "mean X = " + getMeanX() + newline +
                    "SSX = Sum of the Squares for X = " + getSSX() + newline +
                    newline +
                    "Regression Equation: Y = a + b*X = " + getEquation() + newline +
                    String2.gen(confidence, 9, 0) + 
                        "% Confidence Limits for the estimated Y values =" + newline +  
                    "          a + b*x \u00b1" + //+-
                        " t * SEReg * (1/n + (x - mean)^2 /SSX)^0.5" + newline +
                    "  Lower = " + getLowerCL() + newline +
                    "  Upper = " + getUpperCL() + newline +
                    newline);
                // A cancel during printing is acknowledged after output, so no 100% is reported.
                if (cancelled.yes()) cancelled.set(2);  
                if (cancelled.ack()) return;
                if (error.length() > 0) return;
            }
            percentDone.set(100);
        } catch (Throwable t) {
            // Any failure, including Errors, is stored as the error string instead of being thrown
            // to the caller.
            error = MustBe.throwable(className, t);
        }
    }

    /**
     * Call this to retrieve the confidence level (a percentage, e.g., 95%).
     */
    public double getConfidence() {return confidence;}

    /** Call this to retrieve linear regression 'a'. */
    public double getA() {return corr.intercept();}
    /** Call this to retrieve linear regression 'b'. */
    public double getB() {return corr.slope();}
    /** Call this to retrieve linear regression t(n-2). */
    public double getT() {return Table.tPP(corr.n() - 2, (100 - confidence) / 200.0);}
    /** Call this to retrieve linear regression Standard Error of b. */
    public double getSEb() {return corr.seSlope();}
    /** Call this to retrieve linear regression Standard Error of the Regression (y estimate). */
    public double getSEReg() {return Math2.multiply(corr.seSlope(), Math2.sqrt(corr.sumX2()));}
    /** Call this to retrieve linear regression n. */
    public int getN() {return corr.n();}
    /** Call this to retrieve linear regression meanX. */
    public double getMeanX() {return corr.meanX();}
    /** Call this to retrieve linear regression sum of the Squares of X. */
    public double getSSX() {return corr.sumX2();}

    /** Call this to retrieve the equation (a + b*x). */
    public String getEquation() {
        // Each coefficient is formatted with String2.gen(.., 9, 0), the same form used in the
        // printed limits.
        return String2.gen(getA(), 9, 0) + 
            " + " + 
            String2.gen(getB(), 9, 0) +
            "*x";
    }

    /** Call this to retrieve the upper CL equation (a + b*x + CL upper). */
    public String getUpperCL() {return getCL(true);}

    /** Call this to retrieve the lower CL equation (a + b*x - CL lower). */
    public String getLowerCL() {return getCL(false);}

    /** This supports getUpperCL and getLowerCL. */
    private String getCL(boolean upper) {
        // The result is text, not a number. The terms are spliced in so that the caller can
        // evaluate the limit for any x. The upper and lower limits differ only in the sign before
        // the t term.
        return String2.gen(getA(), 9, 0) +
            " + " + 
            String2.gen(getB(), 9, 0) +
            "*x" +
            (upper? " + ": " - ") +
            String2.gen(getT(), 9, 0) + 
            " * " +
            String2.gen(getSEReg(), 9, 0) +
            " * (1/" +
            getN() +
            " + (x - " +
            String2.gen(getMeanX(), 9, 0) +
            ")^2 /" +
            String2.gen(getSSX(), 9, 0) +
            ")^0.5"; 
    }

    /**
     * The constructor for this class. This sets all the data via reset();
     * call run() to do the work.
     * If results is specified, the results of the run will be written to results.
     * <p>Check the error afterwards -- it will be "" if there was no error.
     *
     * @param xCol the col number of the x values
     * @param yCol the col number of the y values
     * @param confidence the confidence desired (a percentage, e.g., 95).
     * @param keepIf a constraint expression (see Parse.compileNumericEquation
     *    for details). Specify "" or null for no constraint. Rows for which
     *    this contraint is true will be included in the analysis.
     * @param results If non-null, results will be written to results as they
     *    calculated. 
     */
    public DataRegressionConfidence(Data data, int xCol, int yCol, 
            double confidence, String keepIf, PrintToAble results) {
        // All fields are set through reset(), so the constructor leaves the same "not yet run"
        // state that a later reset() does.
        reset(data, xCol, yCol, confidence, keepIf, results);      
    }
}
