package com.selvinex;

import java.util.Random;

/**
 * This class does a variety of regression analyses.
 */
public class Regression  { 

    public static String className = "Regression";

    static String newline = String2.newline; //for use in this class

    /**
     * Type codes passed to reset and compared in every type-dependent branch. The numbers are not
     * contiguous, so they must not be used as array indexes.
     */
    public static int
        cPolynomial = 0, 
        cMultiple = 2,
        cFourier = 5,
        cSquareRoot = 6,
        cPower = 7,
        cInverse = 8,
        cInversePower = 9,
        cHyperbola = 10,
        cExponential = 11,
        cLogarithmic = 12,
        cHoerls = 13,
        cType1 = 14,
        cType2 = 15,
        cType3 = 16, 
        cNonlinear  = 17,
        cMultipleSubset = 18,
        cSubsetMultiple = 19,  //the SDRegression dialog types of the subset procedures
        cBackwards = 20,
        cAllSubsets = 21;

    /*
      Name           Equation 
      Polynomial   y=b0+b1x+....bdx^d 
      Fourier      y=b0+b1*cos(x)+b2*sin(x)+b3*cos(2x)+b4*sin(2x)........
      Multiple     y=b0+b1*x1+....bd*xd
      SquareRoot   y=b0+b1*sqrt(x)
      Power        y=a*x^b   
      Inverse      y=b0+b1*(1/x)     
      InversePower y=a*exp(b*(1/x))
      Hyperbola    y=x/(b0*x-b1)
      Exponential  y=a*exp(b*x)
      Logarithmic  y=b0+b1*ln(x)
      Hoerls       y=a*x^b*exp(cx)
      Type1        y=1/(a+b*exp(-x))
      Type2        y=exp(a+b*x)
      Type3        y=1-exp(-a*x)  //only 1 parameter!

    */

    //constructor variables 

    /**
     * When reset is called, this is the type of regression (e.g., cPolynomial).
     */
    int type;          

    /**
     * When reset is called, this is the degree of the regression 
     * (used by Polynomial, Fourier and Multiple; else meaningless).
     * For Multiple regression, degree is the number of x columns.
     */
    int degree;
     
    /**
     * When reset is called, this is whether to include a constant (b0) term
     * in the regression (used by Polynomial, Fourier and Multiple;
     * else meaningless).
     * For simple regressions, the constant is always included (so constant = true),
     * except for Type3 (constant = false).
     */
    boolean constant = true;  

    //basic info
    int nRows;           //the actual number of rows
    /**
     * Counts every point offered, including rejected ones. Its running value becomes the 1-based
     * original row number saved in originalRow.
     */
    int totalNData;  
    /**
     * Width of one stored row in XY and the side of the square XYpXY. For example, a degree 2
     * polynomial with a constant has 1 + 2 + 1 = 4 columns.
     */
    int nCols;  //the actual total number of cols (incl constant term and Y)
    /**
     * Side of the square iXYpXY, which is the in-model x terms plus Y. Set only by copyToiXYpXY.
     */
    int niCols; //the number in-model cols  (incl Y)
    int dfTotal;  
    int dfModel;
    int dfError;

    //truly basic info
    double b0;       //the intercept term
    /**
     * Set by cleanupiXYpXY as ssError + ssModel rather than read from the matrix.
     */
    double ssTotal;   
    double ssModel;
    double ssError;

    //a tolerance for checking for a 'singular problem'
    double tolerance = 1e-10;

    /**
     * cleanupiXYpXY sets this to true.
     */
    boolean regressionDone;

    //PRESS statistics
    double mae;
    /**
     * These four are set to 1e300 whenever the model changes. The getters then recompute them
     * lazily through calculatePress.
     */
    double looMAE;
    double press;
    double preR2;

    /**
     * A Random object (not used by this class's methods).
     */
    Random random;

    //major data storage
    //when data is stored, a transformation (e.g., y=ln(y)) may first be done
    ArrayInt originalRow = new ArrayInt(8);
    ArrayDouble originalX = new ArrayDouble(128);
    /**
     * Holds nCols values per accepted row with Y last. Each value has already been transformed for
     * the regression type, for example ln(y).
     */
    ArrayDouble XY = new ArrayDouble(128);  //the (transformed) data, row major
    /**
     * Column-major and row-major layouts are interchangeable here because makeXYpXY mirrors the
     * matrix so it is symmetric.
     */
    double XYpXY[] = new double[128];       //the SSCP matrix, nCols*nCols

    //data related to model 
    ArrayInt inModel = new ArrayInt(8); //the in-model x columns
    /**
     * Holds the in-model submatrix with Y as the last row and column. After sweeping, each x row's
     * last entry is its coefficient, and the bottom-right element is SSE.
     */
    double iXYpXY[] = new double[0];    //model cols*model cols

    //mean, SS
    ArrayDouble mean = new ArrayDouble(8);
    ArrayDouble SS = new ArrayDouble(8);

    //sweep stuff
    double diagonal[] = new double[8];
    /**
     * Holds each variable's pivot threshold, tolerance * diagonal. A pivot smaller than this is
     * treated as collinear.
     */
    double collinearMin[] = new double[8];

    //nice to have 
    ArrayString termName = new ArrayString(4); //with each term
    
    /**
     * Returns "" for an unrecognised type, including cMultipleSubset only when its Translate entry
     * is empty.
     */
    public static String typeName(int type) {
        if (type == cPolynomial)             return Translate.regPolynomial;
        if (type == cMultiple)               return Translate.regMultiple;
        if (type == cMultipleSubset)         return Translate.regMultipleSubset;
        if (type == cSubsetMultiple)         return Translate.regMultipleSubset;
        if (type == cBackwards)              return Translate.regBackwards;
        if (type == cAllSubsets)             return Translate.regAllSubsets;
        if (type == cFourier)                return Translate.regFourier;
        if (type == cSquareRoot)             return Translate.regSquareRoot;
        if (type == cPower)                  return Translate.regPower;
        if (type == cInverse)                return Translate.regInverse;
        if (type == cInversePower)           return Translate.regInversePower;
        if (type == cHyperbola)              return Translate.regHyperbola;
        if (type == cExponential)            return Translate.regExponential;
        if (type == cLogarithmic)            return Translate.regLogarithmic;
        if (type == cHoerls)                 return Translate.regHoerls;
        if (type == cType1)                  return Translate.regType1;
        if (type == cType2)                  return Translate.regType2;
        if (type == cType3)                  return Translate.regType3;
        if (type == cNonlinear)              return Translate.regNonlinear;
        return "";
    }

    /**
     * Set name of Y or one of the x terms.
     *
     * @param term a term's number, 0..., or nCols()-1 to set the name of Y
     * @param name  the desired name for term 
     */
    public void setTermName(int term, String name) {
        // Out-of-range terms and null names are ignored silently.
        if (term >= 0 && term < termName.getSize() && name != null)
            termName.set(term, name);
        else return;
    }

    /**
     * Get name of Y or one of the x terms.
     *
     * @param term a term's number, 0..., or nCols()-1 for the name of Y
     */
    public String getTermName(int term) {
        return termName.get(term);
    }

    /**
     * Get name of one of the in-model x terms.
     *
     * @param inModelCol 0... 
     */
    public String getTermNameInModel(int inModelCol) {
        // Indexes beyond niCols-1 return "". Index niCols-1 would look up inModel one past its x
        // terms.
        if (inModelCol >= 0 && inModelCol < niCols) 
            return termName.get(inModel.get(inModelCol));
        return "";
    }

    /**
     * Set the default name of Y and the x terms.
     * This should be the last thing in reset() after settings are complete.
     */
    void setDefaultTermNames() {
        // The names must line up one-to-one with the columns built in reset and addData. They must
        // also stay in the same order, with Y last.
        termName.clear();
        if (type == cPolynomial) { 
            if (constant) 
                termName.add(Translate.regIntercept);
            for (int i = 1; i <= degree; i++) 
                termName.add("x^" + i);
            termName.add("y");
        }
        if (type == cFourier) { 
            if (constant)
                termName.add(Translate.regIntercept);
            for (int i = 1; i <= degree; i++) {
                termName.add("cos(" + i+"*x)");
                termName.add("sin(" + i+"*x)");
            }
            termName.add("y");
        }
        // No separate "y" name is added here. The last of the degree+1 "col(i)" names stands for
        // Y, so the list is still nCols long.
        if (type == cMultiple) {
            if (constant)
                termName.add(Translate.regIntercept);
            for (int i = 1; i <= degree + 1; i++) 
                termName.add("col(" + i + ")");
        }
        if (type == cSquareRoot) {
            termName.add(Translate.regIntercept);
            termName.add("x^0.5");
            termName.add("y");
        }
        if (type == cPower) {
            termName.add(Translate.regIntercept);
            termName.add("ln(x)");
            termName.add("ln(y)");
        }
        if (type == cInverse) {
            termName.add(Translate.regIntercept);
            termName.add("1/x");
            termName.add("y");
        }
        if (type == cInversePower) {
            termName.add(Translate.regIntercept);
            termName.add("1/x");
            termName.add("ln(y)");
        }
        if (type == cHyperbola) {
            termName.add(Translate.regIntercept);
            termName.add("-1/x");
            termName.add("1/y");
        }
        if (type == cExponential) {
            termName.add(Translate.regIntercept);
            termName.add("x");
            termName.add("ln(y)");
        }
        if (type == cLogarithmic) {
            termName.add(Translate.regIntercept);
            termName.add("ln(x)");
            termName.add("y");
        }
        if (type == cHoerls) {
            termName.add(Translate.regIntercept);
            termName.add("ln(x)");
            termName.add("x");
            termName.add("ln(y)");
        }
        if (type == cType1) {
            termName.add(Translate.regIntercept);
            termName.add("e^-x");
            termName.add("1/y");
        }
        if (type == cType2) {
            termName.add(Translate.regIntercept);
            termName.add("x");
            termName.add("ln(y)");
        }
        // Type3 has no constant column in XY, so its list starts with x.
        if (type == cType3) {
            termName.add("x");
            termName.add("ln(1/(1-y))");
        }
    }

    /**
     * This is used to set and change the tolerance used to check for collinearity
     * when sweeping the SSCP.
     * The tolerance can range from 1e-20 to 0.001.
     *
     * @param tolerance the recommended tolerance 1e-10 is fine in almost all cases.
     */
    public void setTolerance(double tolerance) {
        // Values outside 1e-20..0.001 are clamped rather than rejected. Math2.minMaxDef supplies
        // 1e-10 as its default argument.
        this.tolerance = Math2.minMaxDef(1e-20, 0.001, 1e-10, tolerance);
    }

    /**
     * Set the type of regression (this class's c* constants).
     * This cancels all previous data and resets many things.
     * After adding data, doRegression (or makeXYpXY, copyToiXYpXY, 
     *   sweepAll, and then cleanupiXYpXY) must be called before getting statistics.
     *
     * @param type one of the c* constants
     * @param degree for Polynomial, Fourier, Multiple; else meaningless.
     *   It must be in the range 1..10000.
     * @param constant if true, a constant term is incorporated into the regression
     *   (in addition to terms specified by type and/or degree)
     *   (ignored for simple regressions).
     * @return an error String ("" if no error).
     */
    public String reset(int type, int degree, boolean constant) {
        // Any Throwable is turned into an error string, so callers must check the return value
        // rather than catch.
        try {

        this.type = type;
        this.degree = degree;
        // The degree range is checked for every type, including simple types that ignore degree.
        // The type and degree fields are already overwritten when this returns an error.
        if (degree < 1 || degree > 10000)
            return MustBe.between(className, "Degree", degree, 1.0, 10000.0);
        this.constant = constant;

        originalRow.clear();
        originalX.clear();
        XY.clear();
        nRows = 0;
        // Y always takes one column. The x columns and the optional constant column are added to
        // this count.
        nCols = 1;    //start with 1 for Y 
        totalNData = 0;
        if (type == cPolynomial) {
            // Fourier adds a cos and a sin column for each harmonic. For example, degree 3 with a
            // constant gives 1 + 6 + 1 = 8 columns.
            nCols += degree + (constant? 1 : 0);  //e.g., degree=1 -> 2 cols with const. 
        } else if (type == cFourier) {
            nCols += degree * 2 + (constant? 1 : 0);
        } else if (type == cMultiple) {
            nCols += degree + (constant? 1 : 0);
        } else if (type == cSquareRoot) { nCols += 2; this.constant = true;
        } else if (type == cPower) {      nCols += 2; this.constant = true;
        } else if (type == cInverse) {    nCols += 2; this.constant = true;
        } else if (type == cInversePower) {  nCols += 2; this.constant = true;
        } else if (type == cHyperbola) {  nCols += 2; this.constant = true;
        } else if (type == cExponential) {nCols += 2; this.constant = true;
        } else if (type == cLogarithmic) {nCols += 2; this.constant = true;
        } else if (type == cHoerls) {     nCols += 3; this.constant = true;
        } else if (type == cType1) {      nCols += 2; this.constant = true;
        } else if (type == cType2) {      nCols += 2; this.constant = true;
        } else if (type == cType3) {      nCols += 1; this.constant = false;
        } else return MustBe.error(className, 
            "'Type' " + type + " is not recognized.");
        dfTotal = 0;  
        dfModel = 0;
        dfError = 0;
        ssTotal = 0;
        ssModel = 0;
        ssError = 0;
        // Statistics getters return 1e300 until a new regression finishes.
        regressionDone = false;

        //clean up PRESS statistics
        mae    = 1e300;
        looMAE = 1e300;
        press  = 1e300;
        preR2  = 1e300;

        //default is that all data is in the model
        setModelToEverything();

        //ensure the XYpXY array is big enough
        int req = nCols * nCols;
        // The array is only grown, never shrunk. Stale values beyond nCols*nCols are harmless
        // because makeXYpXY rewrites the used part.
        if (XYpXY.length < req) XYpXY = new double[req];

        //update termNames
        setDefaultTermNames();

        //all ok
        return "";

    } catch (Throwable t) {
        return MustBe.throwable("Regression.reset", t);
    }
    }


    public int type() {return type;}

    public int     degree()        {return degree;}

    public boolean constant()      {return constant;}


    /**
     * This stores a new data point (to be used in a simple regression type).
     * NOTE: REJECTED POINTS (due to invalid x or y) ARE NOT SAVED.
     * Future calls to doRegression will return the new equation (if sufficient points remain).
     * For Multiple regression, use addData(double[], double).
     *
     * @param x (the predictor variable) 
     * @param y (the dependent variable) 
     */
    public void addData(double x, double y) {
        // Counted before validation, so rejected points still advance the original row numbering.
        totalNData++;
     
        // Points with x or y at or above 1e295 are dropped. This is how callers flag missing
        // values.
        if (x >= 1e295 || y >= 1e295) return; //invalid point, don't save it
        if (type == cPolynomial) {
            // The constant column holds 1 in every row. Centering in makeXYpXY turns it into all
            // zeros, which the sweep then treats as collinear.
            if (constant) XY.add(1);
            double xn = 1;
            for (int i = 1; i <= degree; i++) {
                // The power is built by repeated multiplication. For example, x=2 and degree 3
                // store 2, 4, 8.
                xn *= x;
                XY.add(xn);
            }
            XY.add(y);

        } else if (type == cFourier) {
            if (constant) XY.add(1);
            double xi = 0;   //xi = x * i
            for (int i = 1; i <= degree; i++) {
                // The angle is built by accumulation. For example, x=0.5 gives angles 0.5, 1.0,
                // 1.5 for harmonics 1, 2, 3.
                xi += x;
                XY.add(Math.cos(xi));
                XY.add(Math.sin(xi));
            }
            XY.add(y);

        } else if (type == cSquareRoot) {  //this can only be called for Simple Regression
            // Each type rejects inputs its transform cannot take, such as ln of a value <= 0 or
            // division by 0. Rejected points return before originalRow and nRows are updated.
            if      (x <  0) return; //negative x is invalid
            XY.add(1);            //constant term
            XY.add(Math2.sqrt(x));
            XY.add(y);

        } else if (type == cPower) { //this can only be called for Simple Regression  
            if (x <= 0 || y <= 0) return;
            XY.add(1);    
            XY.add(Math2.ln(x));
            XY.add(Math2.ln(y));

        } else if (type == cInverse) { //this can only be called for Simple Regression  
            if      (x == 0) return;
            XY.add(1);    
            XY.add(1/x);
            XY.add(y);

        } else if (type == cInversePower) { //this can only be called for Simple Regression   
            if      (x == 0 || y <= 0) return;
            XY.add(1);    
            XY.add(1/x);
            XY.add(Math2.ln(y));

        } else if (type == cHyperbola) { //this can only be called for Simple Regression  
            if      (x == 0 || y == 0) return;
            XY.add(1);    
            // x is stored as -1/x so the linear fit y' = b0 + b1*(-1/x) matches y = x/(b0*x - b1).
            XY.add(-1/x);
            XY.add(1/y);

        } else if (type == cExponential) { //this can only be called for Simple Regression    
            if (y <= 0) return;
            XY.add(1);    
            XY.add(x);
            XY.add(Math2.ln(y));

        } else if (type == cLogarithmic) { //this can only be called for Simple Regression   
            if (x <= 0) return;
            XY.add(1);    
            XY.add(Math2.ln(x));
            XY.add(y);

        } else if (type == cHoerls) { //this can only be called for Simple Regression   
            if (x <= 0 || y <= 0) return;  
            XY.add(1);    
            XY.add(Math2.ln(x));
            XY.add(x);
            XY.add(Math2.ln(y));

        } else if (type == cType1) { //this can only be called for Simple Regression  
            // e^-x is computed before the validity test, so it is evaluated even for rows that are
            // then rejected.
            double negx = Math2.pow( Math.E, -x );
            if      (x >= 1e295 || y == 0) return;
            XY.add(1);    
            XY.add(negx);
            XY.add(1/y);

        } else if (type == cType2) { //this can only be called for Simple Regression   
            if (y <= 0) return;
            XY.add(1);    
            XY.add(x);
            XY.add(Math2.ln(y));

        } else if (type == cType3) { //this can only be called for Simple Regression  
            // Values y >= 1 are rejected because ln(1/(1-y)) needs 1-y > 0. Type3 stores no
            // constant column.
            if (y >= 1) return;
            XY.add(x);
            XY.add(Math2.ln(1/(1-y)));
        }
        // originalX keeps the raw x for residual listings and for yExpected of simple types.
        originalRow.add(totalNData);
        originalX.add(x);
        nRows++;
    }

    /**
     * This stores a new data point for Multiple regression.
     * Points with too few or invalid values are counted but not saved.
     *
     * @param xi the predictor variables (at least degree values)
     * @param y the dependent variable
     */
    public void addData(double[] xi, double y) {
        totalNData++;
  
        // Only the first degree values of xi are used, and extra values are ignored.
        if (xi.length < degree) return;
        for (int i = 0; i < degree; i++)
            if (xi[i] >= 1e295) return;
        if (y >= 1e295) return; //invalid point, don't save it
        // The row number is recorded before the type test. When type is not cMultiple, originalRow
        // therefore grows while nRows and XY do not.
        originalRow.add(totalNData);

        if (type == cMultiple) {
            nRows++;
            if (constant)
                XY.add(1);    
            for (int i = 0; i < degree; i++)
                XY.add(xi[i]);
            XY.add(y);

        }
    }

    /**
     * This transfers all the data from a Data table to the regression's internal storage.
     *
     * @param data The columns 1..nCols-1 hold the independent variables;
     *     the last column holds the dependent variable.
     * @param conditionCsvFromCol a comma-separated list of conditions for accepting a row
     *   of data (see Data.setupRowOk).  If a condition is false, the row will be ignored.
     *   Use null or "" to use all rows.
     * @return an error String ("" if no error).
     */
    public String allDataToReg(Data data, String conditionCsvFromCol) {
        // A null rowOk means every row is used.
        ArrayBoolean rowOk = null;
        String error;
        
        if (conditionCsvFromCol != null && conditionCsvFromCol.trim().length() > 0) {
            //parse conditionCsvFromCol
            rowOk = new ArrayBoolean();
            error = data.setupRowOk(conditionCsvFromCol, rowOk);
            if (error.length() > 0) return error;
        }

        return allDataToReg(data, rowOk);
    }

    /**
     * This transfers all the data from a Data table to the regression's internal storage.
     *
     * @param data The columns 1..nCols-1 hold the independent variables;
     *     the last column holds the dependent variable.
     * @param use true if the row should be used, false if it should be skipped
     *     (or null, if all rows should be used).
     * @return an error String ("" if no error).
     */
    public String allDataToReg(Data data, ArrayBoolean use) {
        // The data columns and rows are 1-based. The local nCols and nRows shadow the fields of
        // the same names.
        int nCols = data.nCols();
        int nRows = data.nRows();
        double rowData[] = new double[nCols];

        boolean checkUse = use != null;

        for (int row = 1; row <= nRows; row++) {
            if (checkUse && !use.get(row - 1)) {
                // Passing y=1e300 makes addData count the row and then reject it, so original row
                // numbers still match the table rows.
                addData(rowData, 1e300); //so it is counted in total and rejected
                continue;
            }
            for (int col = 1; col <= nCols - 1; col++) 
                rowData[col - 1] = data.getDouble(col, row);
            addData(rowData, data.getDouble(nCols, row));
        }


        return "";
    }

    /**
     * After adding data, this fills the matrix (XTX and XTY) of centered sums 
     * of squares and cross products.
     */
    public void makeXYpXY() {

        //set upper right triangle of XYpXY to 0
        for (int col = 0; col < nCols; col++) {   //row and col
            // Index of the diagonal element (col, col). Zeroing runs from here to the end of the
            // row, covering the upper triangle.
            int index = col * nCols + col; //start of this row
            for (int row = col; row < nCols; row++) 
                XYpXY[index++] = 0;
        }

        //compute the means (all 0 if no constant)
        mean.clear();
        // The means stay 0 when there is no constant, so the sums below become raw rather than
        // centered.
        mean.setSizeAndValue(nCols, 0); //even if constant false
        if (constant) {
            int index = 0; 
            for (int i = 0; i < nRows; i++) {
                // The constant column is skipped, so mean[0] stays 0. Its deviations are then 1,
                // not 0. This applies only if column 0 is the constant.
                index++;   //skip the constant column
                for (int col = 1; col < nCols; col++)
                mean.ar[col] += XY.ar[index++];
            }
            // With nRows == 0 this divides by zero and produces NaN means.
            for (int col = 0; col < nCols; col++) //0 is never seen above
                mean.ar[col] /= nRows;
        }

        //compute XYpXY directly  (most accurate, not xtx-nxbar and xty-nxbary)
        for (int row = 0, in=-nCols; row < nRows; row++) {
            in += nCols;  //start of this row in XY
            // Only col2 >= col is accumulated, which halves the work. The lower triangle is filled
            // by mirroring afterwards.
            for (int col = 0, xy=0; col < nCols; col++) {
                double d = XY.ar[in + col] - mean.ar[col];
                for (int col2 = col; col2 < nCols; col2++)
                    XYpXY[xy + col2] += d * (XY.ar[in + col2] - mean.ar[col2]);
                xy += nCols;
            }
        }
        //copy xpx and xpy to lower left of XYpXY
        for (int i = 0, col = 0; col < nCols; i += nCols, col++) {
            // i + row addresses (col, row) in the upper triangle, which is copied into (row, col).
            for (int row = col + 1; row < nCols; row++) 
                XYpXY[row*nCols+col] = XYpXY[i + row];
        }
   }


    /**
     * This puts all of the x columns in the model.
     */
    public void setModelToEverything() {
        inModel.clear();
        // Covers every column except Y, the last one, including the constant column if present.
        for (int col = 0; col < nCols - 1; col++)
            inModel.add(col);
    }

    /**
     * This removes all of the x columns from the model.
     */
    public void setModelToNothing() {
        inModel.clear();
    }

    /**
     * This adds a term to the model.
     *
     * @param col  0..nCols()-2; if constant, col=0 is the constant term
     */
    public void addToModel(int col) {
        // No check for duplicates or range is made. Order matters because copyToiXYpXY and the
        // term names follow inModel order.
        inModel.add(col);
    }

    public boolean isInModel(int col) {
        return inModel.indexOf(col, 0) >= 0;
    }

    /**
     * After setModelToEverything, setModelToNothing, or addToModel, 
     * this copies the appropriate elements of XYpXY
     * in the right order into iXYpXY and prepares for sweeping.
     *
     * @return an error String ("" if no error).
     */
    public String copyToiXYpXY() {
        //fill iXYpXY with model terms 
        niCols = inModel.getSize() + 1;
        // iXYpXY is grown but never shrunk, and only the leading niCols*niCols part is used.
        int niColsNCols = niCols * niCols;
        if (iXYpXY.length < niColsNCols)
            iXYpXY = new double[niColsNCols];
        SS.setSize(niCols);
        SS.setAll(0);

        // When every column is in the model, the order is already right and a straight copy is
        // enough. This assumes inModel is in column order.
        if (niCols != nCols) {
            //copy the in-model rows and columns from XYpXY
            int tName = 0;
            // Y is appended so the copy loop puts Y last. For example, inModel {0, 2} with nCols 4
            // copies columns {0, 2, 3}. pop() restores inModel.
            inModel.add(nCols - 1);  //temporarily, Y is last
            int ti[] = inModel.ar;
            for (int tCol = 0; tCol < niCols; tCol++) { 
                int xy = ti[tCol] * nCols;  //start row in XYpXY
                for (int uCol = 0; uCol < niCols; uCol++) 
                    iXYpXY[tName++] = XYpXY[xy + ti[uCol]];     
            }
            inModel.pop();
        } else System.arraycopy(XYpXY, 0, iXYpXY, 0, 
            niCols * niCols);

        //compute collinearMin
        if (diagonal.length < niCols)     diagonal     = new double[niCols];
        if (collinearMin.length < niCols) collinearMin = new double[niCols];
        int xy = 0;
        int sweepStep = niCols + 1;           //step from one diagonal element to the next
        for (int var = 0; var < niCols - 1; var++) {
            diagonal[var] = iXYpXY[xy]; 
            // The threshold scales with the variable's own sum of squares. For example, a diagonal
            // of 50 with tolerance 1e-10 gives 5e-9.
            collinearMin[var] = tolerance * iXYpXY[xy]; 
            // A column with no variation, such as the centered constant column, would get a
            // threshold of about 0. The plain tolerance is used so that its zero pivot is still
            // caught.
            if (collinearMin[var] <= 1e-150) collinearMin[var] = tolerance; //sumsq = 0
            xy += sweepStep;
        }
        return "";
    }


    /**
     * After setModelToNothing and addToModel, this prepares iXYpXY (and the collinearity
     * thresholds in collinearMin) for sweeping the current model's columns one at a time
     * (see copyToiXYpXY).
     *
     * @return an error String ("" if no error).
     */
    public String setupiXYpXY() {
        return copyToiXYpXY();
    }

    //After sweeping, cleanupiXYpXY must be called before getting statistics.

    /**
     * Sweep all the variables in the current model.
     *
     * @return an error String ("" if no error).
     */
    public String sweepAll() {
        // Y, the last column, is never swept. Each sweep records in SS the drop in SSE caused by
        // that column.
        for (int sCol = 0; sCol < niCols - 1; sCol++)
            sweep(iXYpXY, niCols, SS.ar, false, "SSCP", sCol, collinearMin[sCol], null);
        return "";
    }

    /**
     * This sweeps one col of the iXYpXY matrix and 
     * records the sum of squares explained by that column in ss[sCol].
     * If the column is collinear, its row and column are set to 0.
     *
     * @param iXYpXY the niCols*niCols matrix (Y last)
     * @param niCols the number of columns in iXYpXY
     * @param ss receives the sum of squares for sCol
     * @param printIt if true, this prints diagnostic info
     * @param label a label for diagnostic info
     * @param sCol the column to be swept
     * @param collinearMin for the sCol
     * @param ptt receives the diagnostic info (may be null)
     * @return true if a collinearity problem occurred.
     */
    public static boolean sweep(double[] iXYpXY, int niCols, double[] ss, 
            boolean printIt, String label, int sCol, double collinearMin, PrintToAble ptt) {

        //remember old sse
        double oldsse = iXYpXY[niCols * niCols - 1];

        //this test is done before the sweep
        int xy = sCol * niCols;   //start of this row
        // Pivot test: the remaining sum of squares of this column after earlier sweeps. A value
        // below collinearMin means the column adds nothing independent.
        double tTest = iXYpXY[xy+sCol];
        boolean collinearProblem = tTest < collinearMin;

        if (printIt && ptt != null)
            ptt.print(label 
                 + " column #" + String2.left("" + sCol, 3) 
                 + " Collinear?" + String2.gen(tTest, 9, 10) 
                 + " <" + String2.gen(collinearMin, 9, 10) 
                 + " ? " + collinearProblem 
                 + String2.newline);

        // A collinear column is zeroed rather than swept, so its coefficient and its SS both
        // become 0.
        if (collinearProblem) {
            //zero out the row and the column
            int tName = sCol;
            for (int tCol = 0; tCol < niCols; tCol++) {  
                iXYpXY[xy + tCol] = 0;
                //the column
                iXYpXY[tName] = 0; 
                tName += niCols;
            }
        } else {
            //transform the row
            double invtTest = 1 / tTest;
            for (int tCol  = 0; tCol < niCols; tCol++)
                iXYpXY[xy + tCol] *= invtTest;

            //transform the other rows
            xy = 0;
            for (int otherRow = 0; otherRow < niCols; otherRow++) { 
                if (otherRow != sCol) {
                    // The factor is read from the column before that row is updated. Its updated
                    // value is then overwritten with -factor/pivot.
                    double factor = iXYpXY[xy + sCol];
                    for (int tCol  = 0; tCol < niCols; tCol++) { 
                        iXYpXY[xy + tCol] -= factor * iXYpXY[sCol * niCols + tCol];
                    }
                    iXYpXY[xy + sCol] = -factor * invtTest;
                }
                xy += niCols;
            }
            //the pivot
            iXYpXY[sCol * niCols + sCol] = invtTest;
        }
   
        //save the reduction in sse
        ss[sCol] = oldsse - iXYpXY[niCols * niCols - 1];

        return collinearProblem;
    }

    /**
     * Call this after sweeping.
     * This computes ssModel, ssError, ssTotal, the degrees of freedom and b0.
     *
     * @return an error String ("" if no error).
     */
    public String cleanupiXYpXY() {
        //get SSModel  (sum of swept columns)
        ssModel = 0;
        dfModel = 0;
        for (int col = 0; col < niCols - 1; col++) {
            // Only columns that reduced SSE count toward dfModel. Collinear or zeroed columns,
            // including the centered constant, are therefore excluded.
            if (SS.ar[col] != 0) {
                ssModel += SS.ar[col]; //the ss for this column
                dfModel++;
            }
        }

        //df and ss
        ssError = iXYpXY[niCols * niCols - 1];  //last element is sse (y,y)
        // Rounding can leave a tiny negative SSE, which is clamped to 0.
        if (ssError < 0) ssError = 0;    //could be very small < 0

        ssTotal = ssError + ssModel;
        // One degree of freedom is used by the mean when the constant column is first in the
        // model. Otherwise the fit is through the origin and all nRows are counted.
        dfTotal = constant && inModel.get(0) == 0? nRows - 1 : nRows; 
        dfError = dfTotal - dfModel;

        //get b0   ave y - sum ave x * b
        b0 = 0;
        if (constant) {
            // b0 = mean y - sum(b_i * mean x_i). The loop starts at 1 because column 0 is the
            // constant itself.
            b0 = mean.ar[nCols - 1];  
            for (int col = constant? 1 : 0; col < niCols - 1; col++)
                b0 -= iXYpXY[(col+1)*niCols - 1] * mean.ar[inModel.ar[col]];
        }
        regressionDone = true;

        //clean up PRESS statistics
        mae    = 1e300;
        looMAE = 1e300;
        press  = 1e300;
        preR2  = 1e300;

        return "";
    }

    /**
     * This is the recommended way for a full regression with all terms.
     * This makes XYpXY, puts all terms in the model, sweeps all columns 
     * and cleans up.
     *
     * @return an error String ("" if no error).
     */
    public String doRegression() {
        // Order matters. The SSCP must exist before it is copied, and sweeping needs the copy and
        // the thresholds from copyToiXYpXY.
        makeXYpXY();
        setModelToEverything();
        copyToiXYpXY();
        sweepAll();
        cleanupiXYpXY();
        return "";
    }

    /**
     * This returns the original row associated with a data row.
     *
     * @param row 1..nRows()
     * @return the original row number (1 ..)
     */
    public double originalRow(int row) {
        // Returns the 1-based original row number, stored as int but returned as double.
        return originalRow.get(row - 1);
    }

    /**
     * This returns the x-value associated with a data row.
     *
     * @param row 1..nRows()
     * @return the x value (or 1e300 if row is invalid or 
     *    type==cMultiple (since x in multiple regression is ambiguous)).
     */
    public double x(int row) { 
        if (row < 1 || row > nRows ||
            type == cMultiple) return 1e300;
        return originalX.ar[row - 1]; 
    }

    /**
     * This returns the observed y after all necessary reverse transformations.
     *
     * @param row 1..nRows()
     * @return the observed y (or 1e300 if row is invalid).
     */
    public double yObserved(int row) {
        if (row < 1 || row > nRows) return 1e300;
        // row*nCols - 1 is the Y entry, the last column, of 1-based row.
        double oy = XY.ar[row*nCols - 1];
        // Reverses the y transform applied in addData. For example, ln(y) is reversed with e^y'
        // and 1/y with 1/y'.
        if (type == cPower ||
            type == cInversePower || 
            type == cExponential ||
            type == cHoerls ||
            type == cType2)
            oy = Math2.pow( Math.E, oy );
        else if (
            type == cHyperbola ||
            type == cType1) 
            oy = 1/oy;
        else if (type == cType3)   //y = 1-1/e^y'
            oy = 1 -  1 / Math2.pow( Math.E, oy );
        return oy;
    }

    /**
     * This returns the expected y value for a data row based on the regression model.
     *
     * @param row 1..nRows()
     * @param xi space for the x values.
     *    If xi==null or too short, a new array is used.
     * @return the expected value for row (or 1e300 if bad input).
     */
    public double yExpected(int row, double[] xi) {

        if (row < 1 || row > nRows) return 1e300;
        if (type == cMultiple) {
            int nI = inModel.getSize();
            int first = constant? 1 : 0;
            // Allocates only when the supplied buffer cannot hold the in-model x values.
            if (xi == null || xi.length < nI - first) 
                xi = new double[nI - first];
            //copy x's
            int x = (row - 1)*nCols; //row major
            for (int i = first; i < nI; i++)
                xi[i - first] = XY.ar[x + inModel.get(i)];
            return yExpected(xi);
        } else {
            //'x' must always be referenced, so always have xi[0]=x
            if (xi == null || xi.length < 1) 
                xi = new double[1];
            xi[0] = originalX.ar[row - 1];
            return yExpected(xi);
        }
    }

    /**
     * This returns the expected y value based on the regression model.
     *
     * @param xi for simple regressions, xi[0] is x.
     *    For Multiple regression, the in-model x values (excluding the constant).
     * @return the expected value (or 1e300 if bad input).
     */
    public double yExpected(double[] xi) {
        // xi[0] is read before any type check, so xi must have at least one element.
        double x = xi[0];
        double yResult = 1e300;
        if (type == cPolynomial) {
            yResult = constant? b0 : 0;
            for (int term = constant? 1 : 0; 
                    term < nCols - 1; 
                    term++) { 
                // x holds xi[0]^k for term k. With a constant, term 1 uses x^1. Without one, term
                // 0 uses x^1.
                yResult += x * coefficient(term); //xi * beta
                x *= xi[0];
            }

        } else if (type == cFourier) {
            //b0 + b1*cos(x)+b2*sin(x)+b3*cos(2x)+b4*sin(2x)........
            yResult = constant? b0 : 0;
            for (int term = constant? 1 : 0, deg = 1; 
                    deg <= degree; 
                    deg++) { 
                // Each harmonic uses two consecutive coefficients, cos first and then sin,
                // matching the addData column order.
                yResult += coefficient(term++) * Math.cos(x) +
                           coefficient(term++) * Math.sin(x);
                x += xi[0];  //x = deg*x
            }

        } else if (type == cMultiple) {
            int nI = inModel.getSize();
            if (xi.length < nI - (constant? 1 : 0)) 
                return 1e300;
            yResult = constant? b0 : 0;
            for (int i = constant? 1 : 0; i < nI; i++)
                yResult += xi[i - (constant? 1 : 0)] * coefficient(i);

        } else if (type == cSquareRoot) {
            if      (xi[0] <= 0) return yResult;
            yResult = coefficient(0) +
                    coefficient(1) * Math2.sqrt( xi[0] );
        } else if (type == cPower) {
            if      (xi[0] <= 0) return yResult;
            // The fit was ln y = a + b ln x, so y = e^a * x^b.
            yResult = Math2.multiply(
                          Math2.pow( Math.E, coefficient(0) ),
                          Math2.pow( xi[0], coefficient(1) ));
        } else if (type == cInverse) {
            if      (xi[0] == 0) return yResult;
            yResult = coefficient(0) + coefficient(1) / xi[0];
        } else if (type == cInversePower) {
            if      (xi[0] == 0) return yResult;
            yResult = Math2.pow( Math.E, coefficient(0) ) *           //a
                      Math2.pow( Math.E, coefficient(1) / xi[0] );    //b*(1/x)
        } else if (type == cHyperbola) {
            if      (xi[0] == 0) return yResult;
            // Matches the stored -1/x: y = x/(b0*x - b1).
            yResult = xi[0] / (coefficient(0) * xi[0] - coefficient(1));
        } else if (type == cExponential) {
            yResult = Math2.pow( Math.E, coefficient(0) ) * //exp(a)*
                      Math2.pow( Math.E, coefficient(1) * xi[0]);  //exp(b*x)
        } else if (type == cLogarithmic) {
            if      (xi[0] <= 0) return yResult;
            yResult = coefficient(0) + coefficient(1) * Math2.ln(xi[0]);
        } else if (type == cHoerls) {
            //y = exp(a) * x^b * exp(cx)
            if (xi[0] <= 0) return yResult;
            yResult = Math2.pow(Math.E, coefficient(0)) *  //exp(a)*
               Math2.pow( xi[0], coefficient(1)) *   //x^b*
               Math2.pow( Math.E, coefficient(2) * xi[0]);  //exp(cx)
        } else if (type == cType1) { 
            if      (xi[0] >= 1e295) return yResult;
            yResult =   1 / (coefficient(0) + 
                             coefficient(1) * Math2.pow( Math.E, -xi[0] ));
        } else if (type == cType2) { 
            yResult = Math2.pow( Math.E, (coefficient(0) + coefficient(1) * xi[0]) );
        } else if (type == cType3) { 
            // Type3 has no constant column, so coefficient(0) is the rate a in y = 1 - e^(-a*x).
            yResult = 1 - Math2.pow( Math.E, (-coefficient(0) * xi[0]) );
        }
        return yResult;
    }

    /**
     * This returns the residual associated with a data row.
     *
     * @param row 1..nRows()
     * @param xi space for the x values (or null)
     * @return the residual for the chosen row.
     */
    public double residual(int row, double[] xi) {
        // Math2.subtract is used so that a 1e300 on either side does not produce an
        // ordinary-looking number.
        return Math2.subtract(yObserved(row), yExpected(row, xi));
    }

    /**
     * This returns a String with the easy-to-read equation for the regression.
     * It explicitly lists a term for each independent variable, or a headline
     * equation for a few special cases.
     *
     * @return The equation is "" if !regressionDone;
     */
    public String equation(boolean newlineInside) {
        // Simple types print their back-transformed formula. Other types list each in-model term.
        if (!regressionDone) return "";
        if (type == cSquareRoot) 
            return String2.gen(coefficient(0), 13, 0)  + "+" +
                   String2.gen(coefficient(1), 13, 0)  + "*x^0.5";
        else if (type == cPower)   
            return String2.gen(Math2.pow(Math.E, coefficient(0)), 13, 0)  + "*x^" +
                   String2.gen(coefficient(1), 13, 0);
        else if (type == cInverse) return 
            String2.gen(coefficient(0), 13, 0)  + "+" +
                   String2.gen(coefficient(1), 13, 0) + "/x";
        else if (type == cInversePower) return //  a*exp(b*1/x) 
            String2.gen(Math2.pow(Math.E, coefficient(0)), 13, 0)  + "*e^(" +
                   String2.gen(coefficient(1), 13, 0)  + "/x)";
        else if (type == cHyperbola) return "x/(" + 
            String2.gen(coefficient(0), 13, 0)  + "*x+" +
            String2.gen(-coefficient(1), 13, 0) + ")";
        else if (type == cExponential) return 
            String2.gen(Math2.pow(Math.E, coefficient(0)), 13, 0) + "*e^(" +
            String2.gen(coefficient(1), 13, 0) + "*x)";
        else if (type == cLogarithmic) return 
             String2.gen(coefficient(0), 13, 0) + "+" +
            String2.gen(coefficient(1), 13, 0) + "*ln(x)";
        else if (type == cHoerls) return 
            String2.gen(Math2.pow(Math.E, coefficient(0)), 13, 0) + "*x^" +
            String2.gen(coefficient(1), 13, 0) + "*e^(" +
            String2.gen(coefficient(2), 13, 0) + "*x)";
        else if (type == cType1) return 
            "1/(" + String2.gen(coefficient(0), 13, 0) + 
            "+" + String2.gen(coefficient(1), 13, 0) + "*e^-x)";
        else if (type == cType2) {
            return "e^(" + String2.gen(coefficient(0), 13, 0) +
            "+" + String2.gen(coefficient(1), 13, 0) + "*x)";
        } else if (type == cType3) {
            return "1-e^(" + String2.gen(-coefficient(0), 13, 0) + "*x)";
        } 

        //other types:  list all in-model terms
        StringBuffer result = new StringBuffer();
        int term = 0;
        // The constant prints as a bare number with no term name, and the remaining terms start
        // after it.
        if (constant && isInModel(0)) {
            result.append(String2.gen(coefficient(0), 13, 0));
            term++;
        }
        if (newlineInside)
            result.append(newline + " ");
        for (; term < niCols - 1; term++) {
            String tCoeffic = String2.gen(coefficient(term), 13, 0);
            if (term > 0) {
                result.append(' ');
                // A "+" is added only for non-negative values, so negative coefficients are not
                // printed as "+-".
                if (!tCoeffic.startsWith("-"))
                    result.append('+');
            }
            result.append(tCoeffic + "*" + getTermNameInModel(term));
            if (newlineInside)
                result.append(newline + " "); //so columns line up
        }
        return result.toString();
    }

    /**
     * The degrees of freedom for the whole model.
     *
     * @return the DF for Total.
     */
    public int dfTotal() { return dfTotal;}

    /**
     * The degrees of freedom for the model.
     * @return the DF for Model.
     */
    public int dfModel() { return dfModel;}

    /**
     * The degrees of freedom for the error (aka residual, unexplained).
     *
     * @return the DF for Error.
     */
    public int dfError() { return dfError;}

    /**
     * The total sum of squares (ssModel + ssError).
     *
     * @return the SS for Total.
     */
    public double ssTotal() { return ssTotal;}

    /**
     * The sum of squares explained by the model.
     *
     * @return the SS for Model.
     */
    public double ssModel() { return ssModel;}

    /**
     * The sum of squares for the error.
     *
     * @return the SS for Error.
     */
    public double ssError() { return ssError;}

    /**
     * The mean sum of squares for the whole model.
     *
     * @return the MS for Total.
     */
    public double msTotal() { return Math2.divide(ssTotal, dfTotal);}

    /**
     * The mean sum of squares for the model.
     *
     * @return the MS for model.
     */
    public double msModel() { return Math2.divide(ssModel, dfModel);}

    /**
     * The mean sum of squares for the error.
     *
     * @return the MS for Error.
     */
    public double msError() { return Math2.divide(ssError, dfError);}
    
    /**
     * The RMS (root mean square) residual error (= sqrt(msError())).
     *
     * @return the RMS Error.
     */
    public double rmsError() { return Math2.sqrt(msError());}

    /** 
     * This returns the R2 for the most recent regression.
     * R2 is the fraction of total variation of Y which is explained by the regression,
     * SSModel/SSTotal.  It ranges from 0 (no explanation of the
     *   variation) to 1 (a perfect explanation). 
     *
     * @return the R2 (or 1e300 if !regressionDone).
     */
     public double r2() { 
         // Math2.divide is used, so ssTotal == 0 gives its missing result instead of dividing by
         // zero.
         return regressionDone? Math2.divide(ssModel, ssTotal) : 1e300;
     }

    /**
     * The Adjusted R^2 for the most recent regression.
     * It equals 1 - msError / msTotal.
     *
     * @return the adjusted R2 (or 1e300 if error).
     */
     public double adjR2() { 
         if (!regressionDone) return 1e300;
         double r = Math2.divide(msError(), msTotal());
         // A 1e300 ratio, from a division that produced missing, is passed on as missing rather
         // than 1 - 1e300.
         return r < 1e295? 1 - r : 1e300;
     }

    /**
     * nCols in matrix (all x terms incl. the constant, and Y).
     * @return the nCols.
     */
    public int nCols()   {return          nCols;}

    /**
     * The number of valid data rows actually used.
     *
     * @return the number of valid rows.
     */
    public int nRows()   {return          nRows;}

    /**
     * The total number of data rows offered (including
     * rejected rows).
     *
     * @return the number of total rows.
     */
    public int totalNData() {return     totalNData;}

    /**
     * The sum of squares for an in-model term.
     *
     * @param term 0..niCols-2
     * @return the SS, or 1e300 for a bad term.
     */
    public double ss(int term) { 
        // Terms are indexed in model order, not by XY column.
        if (!regressionDone || term < 0 || term > niCols - 2) 
             return 1e300;
        return SS.ar[term];
    }

    /**
     * The degrees of freedom for a term in the model.
     *
     * @param term 0..niCols-2
     * @return the df, or 0 if bad term or ss is not positive.
     */
    public int df(int term) { 
        double ss = ss(term);
        // A term that explained no variation, for example a collinear one, has 0 df.
        if (ss >= 1e295 || ss <= 0) return 0;
        return 1;
    }

    /**
     * The mean sum of squares for a term in the model.
     *
     * @param term 0..niCols-2
     * @return the MS.
     */
    public double ms(int term)     { return Math2.divide(ss(term), df(term));}

    /**
     * The F-ratio for a term in the model.
     *
     * @param term 0..niCols-2
     * @return the F.
     */
    public double f(int term)      { return Math2.divide(ms(term), msError());}

    /**
     * The probability associated with an F-test for a term
     * in the model.
     *
     * @param term 0..niCols-2
     * @return the probability, or 1e300 if term out of range.
     */
    public double probabilityF(int term) {
        if (!regressionDone || term < 0 || term > niCols - 2)
            return 1e300;
        //if mse=0 and ms!=0, deal with it specially
        if (msError() == 0 && ms(term) != 0) return 0;
        // The F-test for one term uses 1 numerator df and dfError denominator df.
        return Table.fP(1, dfError, f(term));
    }

    /**
     * Returns the F-ratio for the model as a whole,
     * testing the hypothesis that R^2 = 0, i.e., the independent
     * variables collectively explain none of Y's variance.
     *
     * @return the F-ratio for the model as a whole, or 1e300 if error
     */
    public double fModel() {
        if (!regressionDone) return 1e300;
        return Math2.divide(msModel(), msError());
    }


    /**
     * Returns the probability associated with the fModel.
     *
     * @return the probability associated with the fModel, or 1e300 if error
     */
    public double probabilityFModel() {
        if (!regressionDone) return 1e300;
        //if mse=0 and msm!=0, deal with it specially
        if (msError() == 0 && msModel() != 0) return 0;
        return Table.fP(dfModel, dfError, fModel());
    }


    /**
     * An element of the XYpXY (SSCP) matrix.
     *
     * @param row subscript 0..
     * @param col subscript 0..
     * @return the element, or 1e300 for a bad index.
     */
    public double XYpXY(int row, int col) {
        if (!regressionDone ||
            row < 0 || row > nCols - 1 ||
            col < 0 || col > nCols - 1 )
            return 1e300;

        // XYpXY is symmetric, so col*nCols+row gives the same element as row*nCols+col.
        return XYpXY[col * nCols + row];
    }

    /**
     * An element of the swept in-model matrix.
     *
     * @param row subscript 0..
     * @param col subscript 0..
     * @return the element, or 1e300 for a bad index.
     */
    public double iXYpXY(int row, int col) {
        if (!regressionDone ||
            row < 0 || row > niCols - 1 ||
            col < 0 || col > niCols - 1) 
            return 1e300;

        return iXYpXY[col * niCols + row];
    }

    /**
     * This is the mean of one column of the data
     * (only applicable if constant).
     *
     * @param col 0..nCols-1
     * @return the mean, or 1e300 for check failure.
     */
    public double mean(int col) {
        if (!regressionDone || !constant || 
            col < 0 || col > nCols - 1)    
            return 1e300;

        return mean.ar[col];
    }

    /**
     * This is the mean of one in-model column of the data
     * (only applicable if constant).
     *
     * @param col 0..niCols-1
     * @return the mean, or 1e300 for check failure.
     */
    public double meanInModel(int col) {
        if (!regressionDone || !constant || 
            col < 0 || col > niCols - 1)    
            return 1e300;

        return mean.get(inModel.ar[col]);
    }

    /**
     * Get a regression coefficient or the constant.
     * If constant, col==0 returns b0.
     *
     * @param col 0..niCols-2
     * @return the coefficient, or 1e300 if col out of range.
     */
    public double coefficient(int col) {
        if (!regressionDone || col < 0 || col > niCols - 2) 
             return 1e300;
        // The intercept is not stored in the swept matrix. It comes from b0, computed in
        // cleanupiXYpXY.
        if (constant && col == 0) return b0;

        // niCols*(col+1) - 1 is the Y-column entry of row col. For example, niCols 3 and col 1
        // gives index 5.
        return iXYpXY[niCols * (col + 1) - 1];
    }

    /**
     * Get the standard error of a regression coefficient or of the constant.
     *
     * @param col 0..niCols-2
     * @return the estimated standard error, or 1e300 if invalid col.
     */
    public double seCoefficient(int col) {
        if (!regressionDone || col < 0 || col > niCols - 2 || nRows <= 0) 
            return 1e300;

        if (constant && col == 0) {
            double sum = 0;
            // Intercept variance = MSE * (1/n + m'Cm), where m holds the in-model x means and C is
            // the swept inverse. Off-diagonal terms are doubled because C is symmetric.
            for (int col2 = 1; col2 < niCols - 1; col2++) {
                double mean = meanInModel(col2);
                sum += mean * mean * iXYpXY[col2*niCols+col2];
                for (int col3 = col2 + 1; col3 < niCols - 1; col3++) 
                    sum += 2 * mean * meanInModel(col3) * iXYpXY[col2*niCols+col3];
            }
            // Math2.multiply is used so a missing MSE stays missing.
            return Math2.sqrt( Math2.multiply(msError(), ((double)1/(double)nRows) + sum) );
        }

        //else return iXYpXY(col,col) * MSE
        return Math2.sqrt( Math2.multiply(msError(), iXYpXY(col, col)) );
    }
    
    /**
     * Get the t test statistic for the hypothesis H0:B=0
     * (=coefficient(col)/seCoefficient(col)).
     *
     * @param col 0..niCols-2
     * @return the t-test statistic, or 1e300 if col out of range
     */
    public double tCoefficient0(int col) {
        if (!regressionDone || col < 0 || col > niCols - 2) 
            return 1e300;

        return Math2.divide(coefficient(col), seCoefficient(col));
    }
    

    /**
     * Returns the probability associated with a t-test for this coefficient
     * being significantly different from zero.
     *
     * @param col 0..niCols-2
     * @return the probability, or 1e300 if col out of range
     */
    public double probabilityTCoefficient0(int col) {
        if (!regressionDone || col < 0 || col > niCols - 2) 
            return 1e300;

        double b = coefficient(col);
        
        //if se=0 and b!=0, deal with it specially
        if (seCoefficient(col) == 0 && b != 0) return 0;

        // Two-tailed t probability with dfError degrees of freedom.
        return Table.tP2(dfError, Math2.divide(coefficient(col), seCoefficient(col)));
    }

    
    /**
    * Gets 1/2 the 95%-confidence-level interval.
    * (95% ci = coefficient +/- cl95Coefficient)
    *
    * @param col 0..niCols-2
    * @return 1/2 the 95%-confidence-level interval
    */
    public double cl95Coefficient(int col) {
        // t(0.025, dfError) times the SE gives the half-width of a two-sided 95% interval.
        return Math2.multiply(
            Table.tPP(dfError, 0.025),
            seCoefficient(col));
    }

    /**
     * Returns the semiamplitude for a harmonic term in the model
     * (applies only to Fourier Regressions).
     *
     * @param harmonic 1 (longest wavelength); range is 1..degree
     * @return the semiamplitude for a harmonic term in the model
     */
    public double semiamplitude(int harmonic) {
        if (type != cFourier || harmonic < 1 || harmonic > degree)
            return 1e300;
        // Harmonic h's cos/sin pair starts at 2(h-1), shifted by 1 with a constant. For example,
        // h=2 with a constant uses columns 3 and 4.
        int idx = (harmonic-1) * 2 + (constant? 1 : 0);
        // Semiamplitude = sqrt(cos_coef^2 + sin_coef^2).
        return Math2.hypot(coefficient(idx), coefficient(idx+1));
    }

    /**
     * Returns the phase for a harmonic term in the model
     * (applies only to Fourier Regressions).
     *
     * @param harmonic 1 (longest wavelength); range is 1..degree
     * @return the phase for the harmonic in degrees.
     */
    public double phase(int harmonic) {
        if (type != cFourier || harmonic < 1 || harmonic > degree)
            return 1e300;
        int idx = (harmonic - 1)*2 + (constant? 1 : 0);
        return Math2.degrees(
            Math2.atanXY(coefficient(idx), coefficient(idx+1)));
    }

    /**
     * Akaike's Information Criterion, useful for choosing the best
     * model when several models are fitted to the same data.
     * For the best model, AIC will be the lowest.
     *
     * @return Returns Akaike's Information Criterion (or 1e300 if error)
     */
    public double aic() {
        double sse = ssError();
        if (sse > 1e295 || sse <= 0 || nRows==0) return 1e300;
        int params = inModel.getSize();
        // AIC = n ln(SSE/n) + 2p, where p counts the in-model x columns including the constant.
        return  nRows * Math.log(sse/nRows) + 2 * params;  
    }


    /** 
     * Bayesian Information Criterion (BIC), useful for choosing the best
     * model when several models are fitted to the same data.
     * For the best model, BIC will be the lowest.
     *
     * @return the BIC (or 1e300 if error)
     */
    public double bic() {
        double sse = ssError();
        double mse = msError();
        if (sse > 1e295 || sse <= 0 ||
            mse > 1e295 || nRows==0) return 1e300;
            
        int params = inModel.getSize();
        // gamma = MSE/(SSE/n) = n/dfError. For example, n=10 and dfError=8 give 1.25.
        double gamma = mse / (sse / nRows);
        return nRows * Math.log(sse/nRows) + 2*(params + 2)*gamma - 2*gamma*gamma;
    }

    /**
     * Predicted Mean Sum of Squares Error (MSEP): an estimate of the
     * expected square of the prediction errors of new cases.
     * For the best model, MSEP will be the lowest
     *
     * @return the Predicted Mean Sum of Squares Error (or 1e300 if error)
     */
    public double msep() {
        double sse = ssError();
        if (sse > 1e295 || sse <= 0) return 1e300;
        int n = nRows;
        int p = inModel.getSize();
        // The product is computed in double to avoid int overflow. A non-positive result means n
        // <= p+1, too few rows.
        double denom = (double)(n - p) * n * (n - p - 1);
        if (denom <= 0) return 1e300; //too few obs
        double msep = (sse * (n + 1) * (n-2)) / denom;
        return msep;
    }

    /**
     * This returns the leverage for the specified row based on the current model.
     *
     * @return the leverage for the specified row based on the current model.
     *   (or 1e300 if error; e.g. no model)
     */
    private double leverage(int row, double[] iDiff) {
        if (row < 1 || row > nRows) return 1e300;

        int inModelSize = inModel.getSize();
        // The swept matrix only matches the current inModel right after copyToiXYpXY. A later
        // addToModel makes the sizes disagree.
        if (inModelSize == 0 || inModelSize != niCols - 1) {
            //the model may have been changed after the regression was done
            if (row == 1) Log.println(
                "Regression.leverage: inModelSize(" + inModelSize + ")!=" +
                "niCols(" + niCols + ")-1.");
            return 1e300;
        }

        //avoid reallocating the array unnec.
        if (iDiff == null || iDiff.length < inModelSize) 
            iDiff = new double[inModelSize];
        //compute the difference vector for x's minus mean x's
        row = (row - 1) * nCols; //start of this row in XY
        for (int i = 0; i < inModelSize; i++) {
            int c = inModel.ar[i];
            // Uses centered x values, matching the centered SSCP that was inverted.
            iDiff[i] = XY.ar[row + c] - mean.ar[c];  //row major
        }

        //multiply iDiff' * iXYpXY * iDiff
        double leverage = 0;
        for (int c = 0; c < inModelSize; c++) {
            double sSum = 0;
            // i walks down column c of the swept matrix, advancing by niCols per row.
            for (int i = c, r = 0; r < inModelSize; r++) {
                sSum += iDiff[r] * iXYpXY[i];
                i += niCols;
            }
            leverage += sSum * iDiff[c];
        }
        // This is the centered quadratic form only. The 1/n part of the usual hat value is not
        // added here.
        return leverage;
    }
    
    /**
     * This returns the predicted residual for the specified row based on the current model,
     * = residual[row]/(1-leverage[row]).
     * PRESS, accumulated over the whole dataset, is the sum of the squares of these.
     *
     * @param iDiff is just space for the intermediate calculation (or null).
     * @return the predicted residual for the specified row based on the current model.
     *   (or 1e300 if error, e.g. no model, or residual is a missing value)
     */
    double predictedResidual(int row, double residual, double[] iDiff) { 
        if (residual > 1e295) return 1e300;
        double leverage = leverage(row, iDiff);
        if (leverage > 1e295) return 1e300;
        // A leverage of exactly 1 would divide by zero below.
        if (leverage == 1) {
            Log.println("Regression.press h==1 for row=" + row + ".");
            return 1e300;
        }
        // Leave-one-out residual e/(1-h). For example, e=2 and h=0.5 give 4.
        return residual / (1 - leverage);
    }

    /**
     * This calculates MAE, LOO MAE, PRESS and preR2 for the current model,
     * using the rows used in the regression.
     * doRegression must be run before this.
     * The LOO-MAE (leave-one-out MAE) is the mean absolute cross-validation error
     *   for the observed datapoints.
     * The PRESS = predicted residual sums of squares.
     * preR2 (predicted R^2) is corr(observed y, predicted y)^2.
     */
    public void calculatePress() {
        if (!regressionDone) {
            Log.println("Regression.press: !regressionDone.");
            mae    = 1e300;
            looMAE = 1e300;
            press  = 1e300;
            preR2  = 1e300;
            return;
        }
        mae = 0;
        looMAE = 0;
        press = 0;
        preR2 = 1e300;
        int nMAE = 0;
        // Sized to the in-model count, which is also enough for the single x slot of simple types.
        double iDiff[] = new double[inModel.getSize()];
        Correlation preCorr = new Correlation(0.0, 0.0);//observed y vs predicted y
        for (int row = 1; row <= nRows; row++) {
            double oy = yObserved(row);
            double ey = yExpected(row, iDiff);
            // Skips rows where either y is missing, such as an undefined back-transform.
            if (Math.max(oy, ey) < 1e295) {
                mae += Math.abs(oy - ey);
                nMAE++;
    
                //the residual if the obs were left out of the model
                double pr = predictedResidual(row, oy - ey, iDiff);
                if (pr < 1e295) {
                    looMAE += Math.abs(pr);
                    press += pr*pr;
                    //the predicted y = observed y - the Press residual
                    preCorr.addData(oy, oy - pr);
                } else Log.println("Regression.press pr=mv! row=" + row + ".");
            } else Log.println("Regression.press mv! row=" + row + 
                    " obsY=" + oy + " expY=" + ey + ".");
        }
        if (nMAE > 0)
            mae /= nMAE;
        // looMAE is averaged over rows with a valid predicted residual. This can be fewer than the
        // rows used for mae.
        int nAdj = preCorr.n();
        if (nAdj > 0) 
            looMAE /= nAdj;
        preR2 = Math2.sqr(preCorr.r());
    }

    /**
     * This returns the Mean Absolute Error (the mean absolute residual).
     * doRegression must be run before this.
     *
     * @return the Mean Absolute Error (or 1e300 if error).
     */
    public double mae() {
        // 1e300 means not yet computed for the current model, so the first call fills all four
        // values.
        if (mae > 1e295) 
            calculatePress();
        return mae;
    }


    /**
     * This returns the Leave-One-Out-MAE =
     *  mean absolute cross-validation error for the 
     * observed datapoints.  See calculatePress for more info.
     * doRegression must be run before this.
     *
     * @return the LOO-MAE (or 1e300 if error).
     */
    public double looMAE() {
        if (looMAE > 1e295) 
            calculatePress();
        return looMAE;
    }

    /**
     * This returns the PRESS = predicted residual sums of squares
     * (the sum of the squares of the press residuals).
     * doRegression must be run before this.
     *
     * @return the press (or 1e300 if error).
     */
    public double press() {
        if (press > 1e295) 
            calculatePress();
        return press;
    }

    /** 
     * This returns predicted r2 = corr(observed y, predicted y)^2.
     * See calculatePress for more info. 
     * If close to r2, the regression model is good at predicting.
     * doRegression must be run before this.
     *
     * @return predicted r2 (or 1e300 if error).
     */
    public double preR2() {
        if (preR2 > 1e295) 
            calculatePress();
        return preR2;
    }


    /**
     * This prints a standard header for the regression results.
     *
     * @param xyvRating the name of the data source
     * @param varX the name of the x column
     * @param varY the name of the y column
     * @param keepIf the conditions for keeping rows
     * @param reallyConstant whether a constant was calculated
     * @param ptt a PrintToAble object
     * @param showEquation if true, the equation is shown
     * @return the result of the last print ("" if ok)
     */
    public String XYHeaderResults(String xyvRating, 
        String varX, String varY, String keepIf, 
        boolean reallyConstant, PrintToAble ptt, boolean showEquation) {

        // Each ptt.print returns "" on success. Later prints run only while results is "", so the
        // first failure is returned.
        String results = ptt.print(
            (Translate.Regression + ": " + typeName(type)).toUpperCase() + 
                newline +
            Format.standardCurrentDateTime() + newline +

            Translate.Using + xyvRating + newline +
            "X Column: " + varX + newline + 
            "Y Column: " + varY + newline + 
            (type != cPolynomial && type != cFourier? "" :
                "Degree: " + degree() + newline) +
            Translate.regKeepIf + keepIf + newline + 
            (type != cPolynomial && type != cFourier? "" :
                "Calculate Constant: " + reallyConstant + newline) +
            newline + 
            Translate.TotalNumberOfDataPoints + totalNData() + newline +
            Translate.NumberOfDataPointsUsed + nRows() + newline +
            Translate.RegressionEquation + newline +
            "y = " + (showEquation? equation(true) : "" + RI.i13() + newline) + newline +
            "R^2 is the coefficient of multiple determination.  It is the fraction" + 
                newline +
            "of total variation of Y which is explained by the regression:" + 
                newline +
            "R^2=SSregression/SStotal.  It ranges from 0 (no explanation of the" + 
                newline +
            "variation) to 1 (a perfect explanation)." + newline + newline +
            
            "R^2 = " + String2.gen(r2(), 13, 0) + newline + newline);

        if (type == cFourier) {
            //report all harmonics
            for (int deg = 1; deg <= degree(); deg++) {
                if (results.length() == 0) results = ptt.print(
                    Translate.regHarmonic + deg + ": " + 
                    Translate.regSemiamplitude + 
                        String2.gen(semiamplitude(deg), 9, 0) + "  " +
                    Translate.regPhaseAngle + 
                        String2.gen(phase(deg), 9, 0) + " " +
                    Translate.regDegrees + newline); 
            }
            if (results.length() == 0) results = ptt.print(newline);
        }
        return results;
    }
 
    /**
     * This prints the ANOVA table for the regression.
     *
     * @param ptt a PrintToAble object
     * @return the result of the last print ("" if ok)
     */
    public String ANOVAResults(PrintToAble ptt) {

        String results = "";
        String line = "------------------------ ------------- -------- --------- --------- ---------" + 
            newline;
        results = ptt.print(
            "For each term in the ANOVA table below, if P<=0.05, that term was a" +
                newline +
            "significant source of Y's variation." + newline + newline +
            "Source                              SS       df        MS         F     P" + newline +
            line +
            String2.left(Translate.Regression, 24) +
            String2.gen(ssModel(), 13, 14) +
            String2.right("" + dfModel(), 9) +
            String2.gen(msModel(), 9, 10) +
            String2.gen(fModel(), 9, 10) +
            Table.probStringStars(probabilityFModel()) +
            newline);
        // Stops at the first print failure and returns its message.
        if (results.length() > 0) return results;

        //if constant, skip the constant term
        for (int term = constant? 1 : 0; term < niCols - 1; term++) {
            results = ptt.print(
               String2.left(String2.copy(getTermNameInModel(term), 0, 24), 24) +
                String2.gen(ss(term), 13, 14) +
                String2.right("" + df(term), 9) +
                String2.gen(ms(term), 9, 10) +
                String2.gen(f(term), 9, 10) +
                Table.probStringStars(probabilityF(term)) +
                newline);
            if (results.length() > 0) return results;
        }
   
        results = ptt.print(
            String2.left(Translate.regError, 24) + 
            String2.gen(ssError(), 13, 14) + 
            String2.right("" + dfError(), 9) +
            String2.gen(msError(), 9, 10) + 
            newline + 
            line + 
            String2.left(Translate.regTotal, 24) + 
            String2.gen(ssTotal(), 13, 14) + 
            String2.right("" + dfTotal(), 9) +  newline + newline);
  
        return results;
    }


    /**
     * Print the statistics for the regression coefficients.
     *
     * @param ptt a PrintToAble object
     * @param showCoefficients to print the coefficients
     * @return the result of the last print ("" if ok)
     */
    public String coefficientsResults(PrintToAble ptt, 
            boolean showCoefficients) {
        String results = ptt.print(
            "Table of Statistics for the Regression Coefficients:" + newline +
            newline +
            "Column                       Coef.  Std Error  t(Coef=0)      P      +/-95% CL" + newline + 
            "------------------------ ---------  ---------  ---------  ---------  ---------" + newline);
        if (results.length() > 0) return results; 

        // Unlike the ANOVA table, the constant is included here, with its SE computed specially.
        for (int term = 0; term < niCols - 1; term++) {  
            results = ptt.print(
                String2.left(String2.copy(getTermNameInModel(term), 0, 24), 24) +
                (showCoefficients? String2.gen(coefficient(term), 9, 10) : 
                    String2.right(RI.i9(), 10)) +
                String2.gen(seCoefficient(term), 9, 11) + 
                String2.gen(tCoefficient0(term), 9, 11) + 
                " " +
                Table.probStringStars(probabilityTCoefficient0(term)) +
                String2.gen(cl95Coefficient(term), 9, 11)+ newline);
            if (results.length() > 0) return results;
        }

        results = ptt.print(
            newline + Translate.regDF2TailedT + dfError() + 
            newline +
            "If P<=0.05, the coefficient is significantly different from 0." + 
            newline + newline); 

        return results;
    }

    /**
     * Print the residuals as a table: the original row number, x (except for Multiple),
     *   the observed y, the expected y and the residual,
     *   with y values in their untransformed state.
     *
     * @param ptt a PrintToAble object
     * @param cancelled If this.yes(), this cancels the calculation by quickly breaking out of the loops.
     *     Use (null) if the process won't be cancelled.
     * @param percentDone receives the progress. Use (null) to make a new one.
     * @return the result of the last print ("" if ok)
     */
    public String residualsResults(PrintToAble ptt, Cancelled cancelled, PercentDone percentDone) {
        boolean usingXValue = type != cMultiple;
        if (ptt == null) 
            return "";
        if (cancelled == null) 
            cancelled = new Cancelled();
        // A cancellation already set on entry is acknowledged with state 2 before checking ack.
        if (cancelled.yes())
            cancelled.set(2);
        if (cancelled.ack()) 
            return "";
        if (percentDone == null) 
            percentDone = new PercentDone();

        double iDiff[] = new double[inModel.getSize()];
        String results = ptt.print(
            "Residuals:" + newline + newline +
            "      Row" + (usingXValue? "              X" : "") +
                "     Y observed     Y expected       Residual" + newline +
            String2.makeString('-', 9) + "  " + 
            (usingXValue? String2.makeString('-', 13) + "  " : "") +
            String2.makeString('-', 13)  + "  " +
            String2.makeString('-', 13)  + "  " +
            String2.makeString('-', 13)  + newline);
        if (results.length() > 0) return results;
        
        for (int row = 1; row <= nRows; row++) {
            //tell percentDone
            if (row % 127 == 0) percentDone.set(row*100.0 / nRows);

            //stop if cancelled
            if (cancelled.yes()) {
                cancelled.set(2);
                return results;
            }

            // The first prints of each line ignore their result. Only the print that ends the line
            // is checked.
            ptt.print(
                String2.right(originalRow.ar[row - 1] + "", 9)); //original row number

            if (usingXValue) {
                ptt.print(
                    String2.gen(x(row), 13, 15));
            }

            double oy = yObserved(row);
            double ey = yExpected(row, iDiff);
            double r = Math2.subtract(oy, ey);
            results = ptt.print(
                String2.gen(oy, 13, 15) + 
                String2.gen(ey, 13, 15) + 
                String2.gen(r, 13, 15)  + newline);
            if (results.length() > 0) return results;
        }
        percentDone.set(100);
        return ptt.print(newline);
    }


    /**
     * This inserts "Expected" and "Residual" columns into dataTable 
     * and fills them (at the original rows) with the expected y values and residuals.
     *
     * @param dataTable the Data table
     * @param colLeft not used
     * @param colRight the column number (1..nCols+1) for the "Expected" column;
     *    the "Residual" column is inserted after it.
     * @return error   ("" if no error)
     */
    public String doSaveResiduals(Data dataTable, int colLeft, int colRight) {
        int nDCols = dataTable.nCols();
        // colRight may be nDCols+1, which appends after the last column.
        if (colRight < 1 || colRight > nDCols + 1)
            return MustBe.between(className,
            "Save Residuals At", colRight, 1.0, nDCols + 1);

        //insert the columns
        String error = dataTable.insertColumn(colRight, 'd', "Expected");
        if (error.length() > 0) return error;
        // Inserted after "Expected", so it lands at colRight+1.
        error = dataTable.insertColumn(colRight + 1, 'd', "Residual");
        if (error.length() > 0) return error;

        int nRows = nRows();
        double iDiff[] = new double[inModel.getSize()];
        for (int row = 1; row <= nRows; row++) {
            // Results are written to the row the point came from. Rejected rows keep whatever the
            // inserted column defaults to.
            int oRow = originalRow.ar[row-1];

            double oy = yObserved(row);
            double ey = yExpected(row, iDiff);
            double r = Math2.subtract(oy, ey);
            dataTable.setDouble(colRight,     oRow, ey);
            dataTable.setDouble(colRight + 1, oRow, r);
        }

        return "";
    }

    /**
     * Starts as a degree 2 polynomial with a constant, so the arrays and term names are valid
     * before the first reset.
     */
    public Regression() {
        reset(0, 2, true); //polynomial, degree 2, with constant
    }

}
