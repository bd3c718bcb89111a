/*
 * Tests whether several linear regressions share a common slope, where each dataset is one X
 * column, one Y column and its own Keep If row filter over the same table. reset stores the inputs
 * and puts a not-yet-run marker in error; run checks the inputs, collects per-dataset sums from a
 * Correlation, pools the datasets that have usable data into an F test, and prints a table and the
 * test to results when it is not null. The per-dataset lists and pooled totals stay in fields
 * afterwards and are read through the getters.
 */
package com.selvinex;

/** 
 * This calculates homogeneity of slopes of several regressions.
 * The results are printed to results.
 *
 */
public class DataHomogeneityRegression extends Generator100 {
    public String className = "DataHomogeneityRegression";
    static String newline = String2.newline;

    Data data;
    ArrayInt xColumn;
    ArrayInt yColumn;
    ArrayString keepIf;
    ArrayBoolean rowOk = new ArrayBoolean();
    Correlation cor = new Correlation(0, 0); 

    /**
     * These seven lists are parallel, with one entry per dataset in input order, including
     * datasets that turn out to have no usable data.
     */
    private ArrayBoolean hasData = new ArrayBoolean();
    private ArrayInt n           = new ArrayInt();
    private ArrayDouble x2       = new ArrayDouble();
    private ArrayDouble y2       = new ArrayDouble();
    private ArrayDouble xy       = new ArrayDouble();
    private ArrayDouble intercept= new ArrayDouble();
    private ArrayDouble slope    = new ArrayDouble();

    private int    nDatasets;
    private int    nHaveData;
    private int    sumN; 
    private int    numDF;
    private int    denDF;
    private double sumRSS;
    private double sumX2;
    private double sumY2;
    private double sumXY;
    private double f;
    private double fP;

    /**
     * This sets up the analysis. Call run() to do the calculations.
     * 
     */
    public void reset(Data data, ArrayInt xColumn, ArrayInt yColumn, 
        ArrayString keepIf, PrintToAble results) {

        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
        this.xColumn = xColumn;
        this.yColumn = yColumn;
        this.keepIf = keepIf;

    }


    /**
     * This does the calculations.
     * Afterwards, error is "" if successful, or else an error message.
     */
    public void run() {  
      try {

        if (cancelled.yes()) cancelled.set(2);
        if (cancelled.ack())
            return;

        // run does its work only once per reset: the first call clears the marker, and a later
        // call without reset finds no marker and either keeps the earlier error or sets a
        // use-reset error.
        if (error.indexOf(Translate.notYetRun) >= 0) {
            //initialize 
            error = "";
        } else {
            if (error.length() == 0) 
                error = MustBe.error(className, Translate.useReset); //something's wrong. User must call reset() 
            return;  
        }     

        // Clearing here means every result from an earlier run is gone before any check below can
        // return early.
        hasData.clear();
        n.clear();
        x2.clear();
        y2.clear();
        xy.clear();
        intercept.clear();
        slope.clear();
        nDatasets = 0;
        nHaveData = 0;
        sumN = 0; 
        sumRSS = 0;
        sumX2 = 0;
        sumY2 = 0;
        sumXY = 0;
        // f keeps this value and fP stays 0 unless the pooled test at the conditions below can be
        // done.
        f = 1e300;
        numDF = 0;
        denDF = 0;
        fP = 0;

        if (data == null)
            { error = MustBe.notNull(className, "Data"); return; }
        int nCols = data.nCols();
        int nRows = data.nRows();
        nDatasets = xColumn.getSize();
        // Each dataset needs its own X column, Y column and Keep If, so the three lists must line
        // up index for index.
        if (xColumn.getSize() != yColumn.getSize() ||
            xColumn.getSize() != keepIf.getSize())
            { 
            error = MustBe.error(className,
                "X Columns (" + xColumn.getSize() + "), " +
                "Y Columns (" + yColumn.getSize() + "), " +
                "and Keep If (" + keepIf.getSize() + ")" + newline + 
                "must all be the same size.");
            return; 
        }
        if (nDatasets < 2)
            { error = MustBe.atLeast(className, "n Datasets", nDatasets, 2); return; }

        // One Parse is used to compile every Keep If in this first pass, so a bad equation in any
        // dataset stops the run before any statistics are gathered.
        Parse parse = data.makeParse();
        if (parse == null)
            { error = MustBe.internalError(className, "Can't make Parse."); return; }

        //first pass: check column numbers and keepIf equations
        for (int ds = 0; ds < nDatasets; ds++) {
            int xCol = xColumn.get(ds);
            if (xCol < 1 || xCol > nCols)
                { error = MustBe.between(className, "X Column [" + ds + "]", xCol, 1, nCols); return; }
            int yCol = yColumn.get(ds);
            if (yCol < 1 || yCol > nCols)
                { error = MustBe.between(className, "Y Column [" + ds + "]", yCol, 1, nCols); return; }
            // A blank Keep If is not compiled; it is still handed to setupRowOk below.
            if (keepIf.get(ds).trim().length() > 0) { 
                if (parse.compileNumericEquation(keepIf.get(ds)) != 0)
                    { error = parse.getErrorString(); return; }
            }
        }

        //compute stats
        for (int ds = 0; ds < nDatasets; ds++) {
            // Progress runs from 5 to 95 across the datasets, so with 4 datasets it is set to 5,
            // 27.5, 50 and 72.5.
            percentDone.set(5 + 90.0 * ds / nDatasets);
            if (cancelled.yes()) {
                cancelled.set(2);
                return;
            }
            if (error.length() > 0)
                return;

            // The Correlation is shared, so it must be reset before each dataset's rows are added.
            cor.reset(0, 0);
            error = data.setupRowOk(keepIf.get(ds), rowOk);
            if (error.length() > 0)
                return;
            int xCol = xColumn.get(ds);
            int yCol = yColumn.get(ds);
            for (int row = 1; row <= nRows; row++) {
                if (rowOk.get(row - 1))
                    cor.addData(data.getDouble(xCol, row),
                                data.getDouble(yCol, row));
            }
            // A dataset counts only with at least 2 rows and a nonzero X sum of squares, which
            // keeps the division by x2 in the pooled loop away from zero.
            hasData.add(cor.n() >= 2 && !Math2.almost0(cor.sumX2()));
            n.add(cor.n()); 
            x2.add(cor.sumX2()); 
            y2.add(cor.sumY2()); 
            xy.add(cor.sumXY());
            intercept.add(cor.intercept()); 
            slope.add(cor.slope());
        }

        //calculations
        percentDone.set(95);
        for (int ds = 0; ds < nDatasets; ds++) {
            if (hasData.get(ds)) {
                nHaveData++;
                sumN += n.get(ds);
                // Each dataset adds y2 - xy²/x2; for example x2 = 10, xy = 20, y2 = 50 adds 50 -
                // 400/10 = 10.
                sumRSS += y2.get(ds) - Math2.sqr(xy.get(ds))/x2.get(ds);
                sumX2 += x2.get(ds);
                sumY2 += y2.get(ds);
                sumXY += xy.get(ds);
        }   }
        // With fewer than 2 usable datasets, or a zero pooled sum, the F ratio is left undone.
        if (nHaveData >= 2 && sumRSS != 0 && sumX2 != 0) {
            numDF = nHaveData - 1;
            // Each dataset's own line uses up 2 degrees of freedom; 3 usable datasets of 10 rows
            // each give numDF = 2 and denDF = 30 - 6 = 24.
            denDF = sumN - 2*nHaveData;
            // The numerator is the residual from one line fitted to the pooled sums minus the
            // summed per-dataset residuals, per numerator DF; it is divided by the summed
            // residuals per denominator DF.
            f = (sumY2 - Math2.sqr(sumXY)/sumX2 - sumRSS ) /
                  numDF / (sumRSS / denDF);
            fP = Table.fP(numDF, denDF, f);
        }

        //print header  
        if (results != null) {
            // dwd numbers only the datasets with data, so a row without data gets a blank label
            // and the next usable dataset takes the next number.
            int dwd = 0;
            error = results.print("HOMOGENEITY OF LINEAR REGRESSION SLOPES" + newline +
                Format.standardCurrentDateTime() + newline + 
                Translate.Using + data.getFileDirectory() + data.getFileName() + newline + newline +
                "n Datasets With Data (DWD): " + nHaveData + newline +
                "Y = intercept + slope * X" + newline + newline +
                "DWD X Column        Y Column        Keep If                n Intercept     Slope" + newline +
                "--- --------------- --------------- ---------------- ------- --------- ---------" + newline);
            if (error.length() > 0) 
                return;
            for (int ds = 0; ds < nDatasets; ds++) {
                if (hasData.get(ds)) 
                    dwd++;
                error = results.print(
                    (hasData.get(ds)?
                        String2.left("" + dwd, 4) :
                        "    ") +
                    String2.exactlyLeft(data.getNumberName(xColumn.get(ds)), 15) + " " +
                    String2.exactlyLeft(data.getNumberName(yColumn.get(ds)), 15) + " " +
                    String2.exactlyLeft(keepIf.get(ds), 16) +  
                    String2.right("" + n.get(ds), 8) +
                    String2.gen(intercept.get(ds), 9, 10) +
                    String2.gen(slope.get(ds), 9, 10) +
                    newline);
                if (error.length() > 0) 
                    return;
            }

            error = results.print(newline +
                "Test of homogeneity of the slopes:" + 
                newline);
            if (nHaveData >= 2 && sumRSS != 0 && sumX2 != 0) {    
                results.print(
                    "  F = " + data.i(f, 9, 0) + newline +
                    "  numerator DF = " + numDF + newline +
                    "  denominator DF = " + denDF + newline +
                    "  P =" + Table.probStringStars(fP) + newline +
                   "  (If p<0.05, it is unlikely that the slopes are homogeneous.)" + newline +
                    newline);
            } else {
                results.print(
                    "  Error: To do the test, at least 2 datasets must have n>=2." + newline +
                    newline);
            }  
            if (error.length() > 0) 
                return;
        }

        //successful completion    
        percentDone.set(100);

      } catch (Throwable t) {
        error = MustBe.throwable(className, t);
      }
    } 

    /**
     * All these per-dataset getters take a dataset number from 1 to nDatasets and subtract 1 to
     * index the lists.
     */
    public boolean getHasData(int ds) { return hasData.get(ds - 1); } //gets use 1.. nDatasets
    public int     getN(int ds)       { return n.get(ds - 1); }
    public double  getX2(int ds)      { return x2.get(ds - 1); }
    public double  getY2(int ds)      { return y2.get(ds - 1); }
    public double  getXY(int ds)      { return xy.get(ds - 1); }
    public double  getIntercept(int ds){ return intercept.get(ds - 1); }
    public double  getSlope(int ds)   { return slope.get(ds - 1); }

    public int     getNDatasets()     { return nDatasets; }
    public int     getNHaveData()     { return nHaveData; }
    public int     getSumN()          { return sumN; }
    public int     getNumDF()         { return numDF; }
    public int     getDenDF()         { return denDF; }
    public double  getSumRSS()        { return sumRSS; }
    public double  getSumX2()         { return sumX2; }
    public double  getSumY2()         { return sumY2; }
    public double  getSumXY()         { return sumXY; }
    public double  getF()             { return data.i(f); }
    public double  getFP()            { return fP; }

    /**
     * The constructor which takes all the parameters for the analysis.
     */
    public DataHomogeneityRegression(Data data, ArrayInt xColumn, ArrayInt yColumn, 
        ArrayString keepIf, PrintToAble results) {
        reset(data, xColumn, yColumn, keepIf, results);
    }

}
