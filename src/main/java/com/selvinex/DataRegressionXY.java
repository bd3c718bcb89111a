package com.selvinex;

/**
 * DataRegressionXY can calculate the results of a 1D X-Y regression,
 *  using Regression to do the computations (which almost duplicates the
 *   API of this class, but for matrix regression with one or more predictors).
 */
public class DataRegressionXY extends Generator100 {

    public static String className = "DataRegressionXY";

    /** the variables from reset */
    Data data;
    int type;
    int xCol;
    int yCol;
    int degree;
    String keepIf;
    boolean constant, viewResiduals;
    int saveResidualsAt;

    /** other things used by run */
    Parse parse;
    public Regression reg;


    /**
     * Reset this class.
     *
     * @param data        a Grid cast as a Data
     * @param type        the regression type, passed on to Regression.reset
     * @param xCol        the X column (0 .. nCols).
     *    Getting the column number from the name is best done before this is called.
     * @param yCol        the Y column (0 .. nCols).
     * @param degree      the degree of the regression (1 .. 10000).
     * @param keepIf Either "", or a numeric expression (see Parse). 
     *    Only rows of data where the expression is nonzero will be kept.
     * @param constant If true, the model includes a constant term.
     * @param viewResiduals If true, the residuals are printed to results.
     * @param saveResidualsAt If &gt; 0, the residuals are saved in data at this column.
     * @param results if non-null, the header, ANOVA and coefficients
     *    (and the residuals, if viewResiduals) will be printed here.
     */
    public void reset(Data data, int type, int xCol, int yCol, int degree, 
        String keepIf, boolean constant, boolean viewResiduals, int saveResidualsAt,
        PrintToAble results) {
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;  
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        if (this.data != data) parse = null;
        this.data = data;
        this.type = type;
        this.xCol = xCol;
        this.yCol = yCol; 
        this.degree = degree;
        this.keepIf = keepIf;
        this.constant = constant;
        this.viewResiduals = viewResiduals;
        this.saveResidualsAt = saveResidualsAt;
    }


    /** Calculate the regression. */
    public void run() {
        try {

            //handle cancelled before starting or after finished
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return; //if done      

            // run only proceeds when error still holds the notYetRun message from reset; a second
            // run without reset sets useReset (if there was no error) or keeps the earlier error.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;            
            }
            error = "";
            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            if (reg == null) reg = new Regression();
            // Regression.reset runs before the column and degree checks, so an unsupported type or
            // degree is reported in Regression's own words and nothing else is done.
            error = reg.reset(type, degree, constant);
            if (error.length() != 0) //no translation needed; from regression
                return;            
            // Fails early on a bad column or degree, so no data is read and error holds the range
            // message; the column check allows 0 and nCols both, unlike the 1-based checks in
            // DataRegular and DataRound.
            int nCols = data.nCols();
            int nRows = data.nRows();
            if (xCol < 0 || xCol > nCols) {error = MustBe.between(className, "X Column", xCol, 0, nCols); return;}
            if (yCol < 0 || yCol > nCols) {error = MustBe.between(className, "Y Column", yCol, 0, nCols); return;}
            if (degree < 1 || degree > 10000) {error = MustBe.between(className, "Degree", degree, 1, 10000); return;}
            if (keepIf == null) keepIf = "";
            keepIf = keepIf.trim();
            // Parse is made once per Data object and reused by later runs; it is needed only when keepIf is
            // non-empty, and a null result stops the run with an internal error.
            if (keepIf.length() > 0 && parse == null) {
                parse = data.makeParse();
                if (parse == null) {
                    error = MustBe.internalError(className, "Can't make Parse.");
                    return;
                }
            }
 
            //data 
            ArrayType xa = data.getColArrayType(xCol);
            ArrayType ya = data.getColArrayType(yCol);
            if (xa == null || ya == null) {
                error = MustBe.error(className, Translate.OutOfMemory + ".");
                return;
            }

            //for each row, add the data
            if (keepIf.length() == 0) {
                for (int i = 0; i < nRows; i++) {
                    if (i % 127 == 0) percentDone.set((i * 50.0) / nRows);
                    if (cancelled.yes()) {cancelled.set(2); return;}
                    reg.addData(xa.getDoubleNoCheck(i), ya.getDoubleNoCheck(i)); 
                }
            } else {
                if (parse.compileNumericEquation(keepIf) != 0) {
                    error = parse.getErrorString();
                    return;
                }
                // Parse rows are 1-based because row 0 is the header, so Parse row i is data row
                // i-1; for 100 rows, Parse sees 1..100 and data is read at 0..99.
                for (int i = 1; i <= nRows; i++) {
                    if (i % 127 == 0) percentDone.set((i * 50.0) / nRows);
                    if (cancelled.yes()) {cancelled.set(2); return;}
                    parse.setData0Row(i); //to get to kRow: 0 = header row
                    parse.runNumericEquation();
                    double d = parse.numericEquationResult;
                    // A result of 0, NaN, or 1E300 or above drops the row; one 1E300 pair is still
                    // added so Regression keeps a row for every data row, which keeps residual
                    // rows lined up with data rows.
                    if (d == 0 || !(d < 1E300))
                        reg.addData(1E300, 1E300); //indicate not to keep this row
                    else reg.addData(xa.getDoubleNoCheck(i-1), ya.getDoubleNoCheck(i-1)); 
                }
            }
            percentDone.set(50.0);

            //make XY and pXY
            reg.makeXYpXY();
            reg.setModelToEverything();

            //copy to iXYpXY
            reg.copyToiXYpXY();
            percentDone.set(55.0);

            //sweep each predictor column
            for (int i = 0; i < reg.nCols - 1; i++) {
                percentDone.set(55 + (i * 20.0) / (reg.nCols - 1));
                if (cancelled.yes()) {cancelled.set(2); return;}
                Regression.sweep(reg.iXYpXY, reg.nCols, reg.SS.ar, false, "SSCP", i, reg.collinearMin[i], null);
            }

            //free up iXYpXY
            reg.cleanupiXYpXY();
            percentDone.set(75.0);

            //print results
            if (results != null) {
                // Each report step runs only if the one before it succeeded, so the first error is
                // kept and later output is skipped.
                if (error.length() == 0)
                    error = reg.XYHeaderResults( 
                        data.getFileDirectory() + data.getFileName(), 
                        data.getNumberName(xCol), data.getNumberName(yCol), 
                        keepIf, constant, results, data.i(1.0) < 1E295);

                if (error.length() == 0)
                    error = reg.ANOVAResults(results);

                if (error.length() == 0)
                    error = reg.coefficientsResults(results, data.i(2.0) < 1E295);

                if (error.length() == 0 && viewResiduals) {
                    percentDone.enter(75.0, 20.0);
                    error = reg.residualsResults(results, cancelled, percentDone);
                    percentDone.exit(75.0, 20.0);
                }

                //no matter what error is, check if cancelled
                if (cancelled.yes()) cancelled.set(2); 
                if (cancelled.ack() || error.length() > 0) return; 
            }
            percentDone.set(95.0);

            // Residuals are saved even when results is null; the error from saving becomes the
            // run's final error.
            if (saveResidualsAt > 0)
                error = reg.doSaveResiduals(data, yCol, saveResidualsAt);

            percentDone.set(100.0);
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }


    /**
     * This returns the equation (or a message) after the Generator completes.
     */
    public String getEquation() {
        return reg.equation(false);
    }

    /**
     * This returns dfTotal.
     */
    public int getDFTotal() {
        return reg.dfTotal();
    }

    /**
     * This returns dfModel.
     */
    public int getDFModel() {
        return reg.dfModel();
    }

    /**
     * This returns dfError.
     */
    public int getDFError() {
        return reg.dfError();
    }

    /**
     * This returns SSTotal.
     */
    public double getSSTotal() {
        return reg.ssTotal();
    }

    /**
     * This returns SSModel.
     */
    public double getSSModel() {
        return reg.ssModel();
    }

    /**
     * This returns SSError.
     */
    public double getSSError() {
        return reg.ssError();
    }

    /**
     * This returns MSTotal.
     */
    public double getMSTotal() {
        return reg.msTotal();
    }

    /**
     * This returns MSModel.
     */
    public double getMSModel() {
        return reg.msModel();
    }

    /**
     * This returns MSError.
     */
    public double getMSError() {
        return reg.msError();
    }

    /**
     * This returns F of the model.
     */
    public double getFModel() {
        return reg.fModel();
    }

    /**
     * This returns probabilityFModel.
     */
    public double getPFModel() {
        return reg.probabilityFModel();
    }

    /**
     * This returns rmsError.
     */
    public double getRMSError() {
        return reg.rmsError();
    }

    /**
     * This returns R2 (coefficient of determination).
     */
    public double getR2() {
        return reg.r2();
    }

    /**
     * This returns nCols.
     */
    public int getNCols() {
        return reg.nCols;
    }
        
    /**
     * This returns nRows.
     */
    public int getNRows() {
        return reg.nRows();
    }

    /**
     * This returns totalNData.
     */
    public int getTotalNData() {
        return reg.totalNData();
    }
        
    /**
     * This returns the degrees of freedom for the model, error, and total.
     */
    public int getDF(int whichSS) {
        return reg.df(whichSS);
    }

    /**
     * This calculates the sums of squares for the model, error, and total.
     */
    public double getSS(int whichSS) {
        return reg.ss(whichSS);
    }

    /**
     * This returns the mean sums of squares for the model, error, and total.
     */
    public double getMS(int whichSS) {
        return reg.ms(whichSS);
    }

    /**
     * This returns the F of the model, error, or total.
     */
    public double getF(int whichSS) {
        return reg.f(whichSS);
    }

    /**
     * This returns the probabilityF of the model, error, or total.
     */
    public double getPF(int whichSS) {
        return reg.probabilityF(whichSS);
    }

    /**
     * This returns the mean of the specified column.
     */
    public double getMean(int column) {
        return reg.mean(column);
    }

    /**
     * This returns the coefficients.
     */
    public double getCoefficient(int degree) {
        return data.i(reg.coefficient(degree));
    }

    /**
     * This returns the SE associated with the coefficients.
     */
    public double getSECoefficient(int degree) {
        return reg.seCoefficient(degree);
    }

    /**
     * This returns the t associated with the null hypothesis (coefficient=0).
     */
    public double getTCoefficient0(int degree) {
        return reg.tCoefficient0(degree);
    }

    /**
     * This returns the tProbability associated with the null hypothesis (coefficient=0).
     */
    public double getPTCoefficient0(int degree) {
        return reg.probabilityTCoefficient0(degree);
    }

    /**
     * This returns the CL (95% confidence limit) associated with the coefficient.
     */
    public double getCL95Coefficient(int degree) {
        return reg.cl95Coefficient(degree);
    }

    /**
     * This returns the amplitude of the ith sine or cosine wave.
     */
    public double getSemiamplitude(int degree) {
        return reg.semiamplitude(degree);
    }

    /**
     * This returns the phase of the ith sine or cosine wave.
     */
    public double getPhase(int degree) {
        return reg.phase(degree);
    }


    /**
     * This returns the y-value for specified observation.
     */
    public double getYObserved(int row) {
        return reg.yObserved(row);
    }
        
    /**
     * This returns the expect y-value for specified observation.
     */
    public double getYExpected(int row) {
        return reg.yExpected(row, null);
    }

    /**
     * This returns the residual for specified observation.
     */
    public double getResidual(int row) {
        return reg.residual(row, null);
    }

    /**
     * The constructor calls reset.
     */
    public DataRegressionXY(Data data, int type,
            int xCol, int yCol, int degree,
            String keepIf, boolean constant, 
            boolean viewResiduals, int saveResidualsAt,
            PrintToAble results) {
        reset(data, type, xCol, yCol, degree, keepIf, constant, viewResiduals, 
            saveResidualsAt, results);
    }

}
