package com.selvinex;

/** A DataHomogeneityCorrelation object stores a request to do 
 * a test of the homogeneity of correlation coefficients.
 *   <br>Instructions: create, call reset, call run)
 *   <br>While running, it uses data.  Later, you can query the results.
 */
public class DataHomogeneityCorrelation extends Generator100 {

    static String newline = String2.newline;
    Data data;
    ArrayInt x1Column, x2Column;
    ArrayString keepIf;

public String className = "DataHomogeneityCorrelation";

//working variables
ArrayBoolean rowOk = new ArrayBoolean();

Correlation cor = new Correlation(0, 0);

//results
private ArrayBoolean hasData = new ArrayBoolean();   //corresponding to input options
private ArrayInt     n       = new ArrayInt();
private ArrayDouble  r       = new ArrayDouble();
private ArrayDouble  z       = new ArrayDouble();
private int nDatasets, nHaveData, df;
private double meanZ, chi2, chi2P, pooledR;

/** 
 * This resets this instance to the initial (unrun) state.
 *
 * @param tdata contains the data.
 * @param tx1Column the 1-based columns in the data
 *    to be used as the 1st variable of each dataset.
 *    <br>Each must be an integer, 1 .. data.nCols().
 * @param tx2Column the 1-based columns in the data
 *    to be used as the 2nd variable of each dataset.
 *    <br>Each must be an integer, 1 .. data.nCols().
 * @param tkeepIf for each dataset, a Parse-able condition
 *    which specifies rows of the data which should be kept to be
 *    used in the test. Examples
 *    <br>"X1 &gt; 0"
 *    <br>"X1 &gt; 0 &amp;&amp; X2 != 17"
 *    <br>or "" (which is interpreted as a "keep all the data").
 * @param tresults receives a textual report (or null).
 */
public void reset(Data tdata, 
    ArrayInt tx1Column, 
    ArrayInt tx2Column, 
    ArrayString tkeepIf,  
    PrintToAble tresults) {

    error = MustBe.error(className, Translate.notYetRun);

    //initialize constructor's parameters
    results = tresults;
    cancelled = new Cancelled();
    percentDone = new PercentDone();
    data = tdata;
    x1Column = tx1Column;
    x2Column = tx2Column;
    keepIf = tkeepIf;  
}

/** 
 * This does all of the calculations related to the data.
 * If error.length() &gt; 0 afterwards, there was a serious error (i.e., an exception)
 *    and the other results are invalid.
 * If a "Cancelled by user" error occurs, error.length() remains 0.
 * 
 */
public void run() {
    try {
        //cancelled?
        if (cancelled.yes())                
            cancelled.set(2);
        if (cancelled.ack()) 
            return;

        //ensure reset:  reset clears error
        if (error.indexOf(Translate.notYetRun) < 0) {
            if (error.length() == 0) //reset should have set error
                error = MustBe.error(className, Translate.useReset);
            //else some other error
            return;
        }
        // The error is cleared before the results are initialized, so later steps can signal
        // failure by setting a non-empty error.
        error = "";

        //initialize results
        hasData.clear();      hasData.defaultValue = false;
        n.clear();            n.defaultValue = 0;   
        r.clear();            r.defaultValue = 1E300;
        z.clear();            z.defaultValue = 1E300;
        nDatasets = 0;
        nHaveData = 0;
        meanZ = 1E300;
        chi2  = 1E300;
        df    = 0;
        chi2P = 0;
        pooledR = 1E300;

        //ensure data initialized
        if (data == null) {
            error = MustBe.notNull(className, "Data");
            return;
        }

        //check initialized
        int nDataColumns = data.nCols();
        int nRows = data.nRows();
        nDatasets = x1Column.getSize();
        // All three arrays are indexed together by dataset, so their sizes must match.
        if (x1Column.getSize() != x2Column.getSize() ||  
            x1Column.getSize() != keepIf.getSize()) {
            error = MustBe.error(className, 
                "X1 Columns (" + x1Column.getSize() + 
                "), X2 Columns (" + x2Column.getSize() +
                "), and Keep If (" + keepIf.getSize() + ")" + newline +
                "must all be the same size.");
            return;
        }
        // A homogeneity test needs at least two datasets to compare.
        if (nDatasets < 2) {
            error = MustBe.atLeast(className, "n Datasets", nDatasets, 2);
            return;
        }

        //check validity of columns and keepIf
        Parse parse = data.makeParse();
        if (parse == null) {
            error = MustBe.internalError(className, "Can't make Parse.");
            return;
        }
        // Every column and keepIf expression is validated before any data is read, so a bad entry
        // fails before any per-dataset work is done.
        for (int dataset = 0; dataset < nDatasets; dataset++) {
            //check x1 column
            int x1 = x1Column.get(dataset);
            if (x1 < 1 || x1 > nDataColumns) {
                error = MustBe.between(className, 
                    "X1 Column [" + dataset + "]", x1, 1, nDataColumns);
                return;            
            }
            //check x2 column
            int x2 = x2Column.get(dataset);
            if (x2 < 1 || x2 > nDataColumns) {
                error = MustBe.between(className, 
                    "X2 Column [" + dataset + "]", x2, 1, nDataColumns);
                return;            
            }
            //check keepIf            
            if (keepIf.get(dataset).trim().length() > 0 &&
                 0 != parse.compileNumericEquation(keepIf.get(dataset))) {
                error = parse.getErrorString();
                return;
            }
        }

        //calculate n, r and z for each dataset
        for (int dataset = 0; dataset < nDatasets; dataset++) {
            percentDone.set(5 + dataset * 90.0 / nDatasets);
            if (cancelled.yes() || error.length() > 0) {
                if (cancelled.yes())
                    cancelled.set(2);
                return;
            }
            // The same Correlation object is reused, so it must be cleared for each dataset.
            cor.reset(0, 0);
            error = data.setupRowOk(keepIf.get(dataset), rowOk);
            if (error.length() > 0)
                return;
            int x1 = x1Column.get(dataset);
            int x2 = x2Column.get(dataset);
            // Data rows are 1-based, while rowOk is 0-based.
            for (int row = 1; row <= nRows; row++) {
                if (rowOk.get(row - 1))
                    cor.addData(data.getDouble(x1, row), data.getDouble(x2, row));
            }
            double tR = cor.r();
            //Fisher's z prime needs n >= 4 and r not +/-1
            hasData.add(cor.n() >= 4 && tR < 1E295 && !Math2.almostEqual(Math.abs(tR), 1.0));
            n.add(cor.n());
            r.add(tR);
            // Fisher's z prime = atanh(r). For example, r=0.5 gives 0.5*ln(1.5/0.5), about 0.549.
            // Datasets without enough data keep the 1E300 marker, and the loops below skip them
            // through hasData.
            z.add(hasData.peek(-1)? 0.5 * Math2.ln((1 + tR) / (1 - tR)) : 1E300);
        }

        percentDone.set(95);

        //calculate test statistic 
        meanZ = 0;
        double sumDF = 0;
        for (int i = 0; i < nDatasets; i++) {
            if (hasData.get(i)) {
                nHaveData++;
                meanZ += (n.get(i) - 3) * z.get(i);
                sumDF += n.get(i) - 3;
            }
        }
        meanZ = Math2.almost0(sumDF)? 1E300 : meanZ / sumDF;

        //calculate X2, P
        if (nHaveData >= 2 && meanZ < 1E295) {
            chi2 = 0;
            df = nHaveData - 1;
            for (int i = 0; i < nDatasets; i++) {
                if (hasData.get(i)) 
                    chi2 += (n.get(i) - 3) * Math2.sqr(z.get(i) - meanZ);
            }
            chi2P = Table.x2P(df, chi2);
            // This back-transforms meanZ with r = (e^(2z)-1)/(e^(2z)+1), which is tanh(z). A huge
            // power is mapped to 1E300 rather than letting the division give a meaningless ratio.
            pooledR = Math2.pow(Math.E, 2 * meanZ); //e to a power
            pooledR = (pooledR > 1E295) || (pooledR == -1)? 
                1E300 : (pooledR - 1) / (pooledR + 1);
        }
        //print results
        if (results != null) {
            // This numbers only the datasets that have data, matching the DWD column. Datasets
            // without data get a blank field.
            int hasDataCount = 0;
            error = results.print(
                "HOMOGENEITY OF CORRELATION COEFFICIENTS" + newline +
                Format.standardCurrentDateTime() + newline +
                Translate.Using + data.getFileDirectory() + data.getFileName() + newline + newline +
                "n Datasets With Data (DWD): " + nHaveData + newline +
                "r = correlation coefficient" + newline + newline +
                "DWD X1 Column       X2 Column       Keep If                     n         r" + newline +
                "--- --------------- --------------- --------------------- ------- ---------" + newline);
            if (error.length() > 0)
                return;
            for (int i = 0; i < nDatasets; i++) {
                if (hasData.get(i)) hasDataCount++;
                error = results.print(
                    (hasData.get(i)? String2.left("" + hasDataCount, 4) : "    ") +
                    String2.exactlyLeft(data.getNumberName(x1Column.get(i)), 15) + " " +
                    String2.exactlyLeft(data.getNumberName(x2Column.get(i)), 15) + " " +
                    String2.exactlyLeft(keepIf.get(i), 21) +
                    String2.right("" + n.get(i), 8) +
                    String2.gen(r.get(i), 9, 10) + newline);
                if (error.length() > 0)
                    return;
            }
            error = results.print(newline + 
                "Test of homogeneity of the correlation coefficients:" + newline);
            if (nHaveData >= 2) {                
                results.print(
                    "  X^2 = " +    data.i(chi2, 9, 0) + newline +
                    "  df = " + df + newline +                
                    "  P =" +       Table.probStringStars(chi2P) + newline +  
                    "  (If p<0.05, it is unlikely that the coefficients are homogeneous.)" 
                    + newline +
                    "  Pooled r = " + String2.gen(pooledR, 9, 0) + " (use it only if P>=0.5)" +
                    newline + newline);
            } else {
                results.print(
                    "  Error: To do the test, at least 2 datasets must have n>=3." + newline +
                    newline); 
            }
            if (error.length() > 0)
                return;
        }

        percentDone.set(100);

    } catch (Throwable t) {
        error = MustBe.throwable(className, t); 
    }
}

    /** The number of datasets in the test. */
    public int getNDatasets() {
        return nDatasets;
    }

    /** The number of datasets with enough data to contribute to the test. */
    public int getNHaveData() {
        return nHaveData;
    }

    /** The degrees of freedom for X2 (approximate). */
    public int getDF() {
        return df;
    }

    /** The weighted mean of the datasets' z values (Fisher's z prime). */
    public double getMeanZ() {
        return meanZ;
    }

    /** The test statistic is Chi-square with NHaveData - 1 degrees of freedom
     * (approximate). */
    public double getX2() {
        // chi2 stays 1E300 when the test was not done.
        return data.i(chi2);
    }

    /** The probability of the test statistic.
     * (If p &lt; 0.05, it is unlikely that the coefficients are homogeneous.) */
    public double getX2P() {
        return chi2P;
    }

    /** Pooled r (use it only if X2P &gt;= 0.5).
     * If it is 1E300, there is an error or there is insufficient data. */
    public double getPooledR() {
        return pooledR;
    }

    /** Does the specified dataset (1..) have enough data 
     * (n &gt;= 4 and r not +/-1) to contribute to the test? */
    public boolean getHasData(int dataset) {
        // Dataset numbers here are 1-based. They are converted to the 0-based indexes used in the
        // arrays.
        return hasData.get(dataset - 1);
    }

    /** The number of points used in the specified dataset (1..). */
    public int getN(int dataset) {
        return n.get(dataset - 1);
    }

    /** The correlation coefficient of the specified dataset (1..). 
     * Possible values are -1 to +1.     
     * <br>Positive r: when x increases, y increases.    
     * <br>Negative r: when x increases, y decreases.    
     * <br>r near 1: strong linear relationship: little scatter about straight line
     * <br>r near 0: little or no linear relation: much scatter about straight line.
     */
    public double getR(int dataset) {
        return r.get(dataset - 1);
    }

    /** Fisher's z prime of the specified dataset (1..), or 1E300 if it has too little data. */
    public double getZ(int dataset) {
        return z.get(dataset - 1);
    }


    /** 
     * The constructor.
     * See reset for description of parameters.
     */
    public DataHomogeneityCorrelation(Data tData, 
        ArrayInt tx1Column, 
        ArrayInt tx2Column, 
        ArrayString tkeepIf, 
        PrintToAble tResults) {

        reset(tData, tx1Column, tx2Column, tkeepIf, tResults);

    }


}
