package com.selvinex;

/** 
 * Perform backward stepwise regression.
 */
public class DataRegressionBackwards extends Generator100 {
    public static String className = "DataRegressionBackwards";
    static String newline = String2.newline;

    Data data;
    String keepIf;
    boolean constant;
    boolean viewResiduals;
    Parse parse; //keep a Parse (and its ArrayDoubles) for speed
    Regression reg; //keep a Regression (and its ArrayDoubles) for speed
    private ArrayString equation = new ArrayString(4);  
    private ArrayDouble R2 = new ArrayDouble(4);

    /** 
     * The constructor. 
     */ 
    public DataRegressionBackwards(Data data, String keepIf, 
            boolean constant, boolean viewResiduals, PrintToAble results) {
        reset(data, keepIf, constant, viewResiduals, results);
    }
    
    /**
     * Reset this object. Call this, then run().
     *
     */ 
    public void reset(Data data, String keepIf, 
            boolean constant, boolean viewResiduals, PrintToAble results) {

        error     = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.keepIf = keepIf;
        this.constant = constant;
        this.viewResiduals = viewResiduals;
        equation.clear();
        R2.clear();
    }

    /**
     * This does the work.
     * 
     * <p>If no trouble, then 'error' is "" and 'results' has the results.
     *    If trouble, then 'error' has the error message.
     *    Some results may have been put in 'results' before the trouble.
     */ 
    public void run() {
        try {
            if (cancelled.yes()) cancelled.set(2); if (cancelled.ack()) return;

            //if not run yet, just return
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";

            //check other stuff
            data = data;
            if (data == null) {
                error = MustBe.notNull(className, "Data"); 
                return; 
            }
            if (parse == null) 
                parse = data.makeParse();
            if (parse == null) {
                error = MustBe.internalError(className, "Can't make Parse."); 
                return; 
            }
            if (reg == null) 
                reg = new Regression();
            int nColumns = data.nCols();
            int nRows    = data.nRows();

            // The last data column is y, so there are nColumns-1 x columns.
            error = reg.reset(Regression.cMultiple, nColumns - 1, constant);
            if (error.length() != 0) return;

            //prepare to save the results
            if (keepIf == null) keepIf = "";
            percentDone.enter(0, 60);
            error = reg.allDataToReg(data, keepIf);
            percentDone.exit(0, 60);

            if (cancelled.ack()) return;
            if (error.length() > 0) return;

            // With a constant, term 0 is the constant, so data column col maps to term col;
            // without one, to term col-1.
            for (int col = 1; col <= nColumns; col++)
                reg.setTermName(col - (constant? 0 : 1), data.getName(col));
            // The last term is y, so the count excludes it; include[] marks which of the remaining
            // terms are in the model, all at first.
            int maxDegree = reg.nCols() - 1;
            boolean include[] = new boolean[maxDegree];
            for (int t = 0; t < maxDegree; t++)
                 include[t] = true;

            //initialize new regression model
            reg.makeXYpXY();
            percentDone.set(70);

            //print header info 
            if (results != null) {
                error = results.print(
                    (Translate.Regression + ": " + Translate.regBackwards).toUpperCase() + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                    Translate.regKeepIf + keepIf + newline + 
                    "Calculate Constant: " + constant + newline + newline +
                    Translate.TotalNumberOfDataPoints + reg.totalNData + newline + 
                    Translate.NumberOfDataPointsUsed + reg.nRows + newline + newline);
                if (error.length() > 0) return;
            }

            //begin with all terms in the model and delete one at a time
            for (int originalNTerms = maxDegree; 
                originalNTerms > 1; //quit if alone
                originalNTerms--) {  

                // With maxDegree 1 the loop does not run, so the division by zero here is never
                // reached.
                percentDone.set(70.0 + (maxDegree - originalNTerms) * 30.0 / (maxDegree - 1));
                if (error.length() != 0) return;
                if (cancelled.yes()) {cancelled.set(2); return; }
                reg.setModelToNothing();

                //extract this model and set it
                if (results != null) {
                    error = results.print(
                        String2.makeString('=', 78) + newline +
                        newline + "New Model" + newline +
                        "Number of x columns in this model: " + (originalNTerms - (constant? 1 : 0)) + newline);
                    if (error.length() > 0) return;
                }
                int colNumber = 0;
                for (int select = 0; select < maxDegree; select++) {
                    if (include[select]) {
                        reg.addToModel(select);
                        // The constant is placed in the model but is not listed or counted as an x
                        // column.
                        if (!constant || select > 0) { //not const
                            colNumber++;
                            if (results != null) {
                                error = results.print(
                                    "X column #" + colNumber + ": " + data.getNumberName(select + (constant? 0 : 1)) + newline);
                                if (error.length() > 0) return;
                            }
                        }
                    }
                } 
                if (results != null) {
                    error = results.print(
                        "Y column: " + data.getNumberName(nColumns) + newline +
                        newline);
                    if (error.length() > 0) return;
                }


                //prepare to sweep
                reg.setupiXYpXY();

                //Sweep all x columns via a loop.
                for (int termi = 0; termi < reg.niCols - 1; termi++) {
                    if (error.length() != 0) return;
                    if (cancelled.yes()) {cancelled.set(2); return; }
                    Regression.sweep(reg.iXYpXY, reg.niCols, reg.SS.ar, false, "SSCP", termi, 
                        reg.collinearMin[termi], null);
                }
                reg.cleanupiXYpXY();

                //get model stats 
                double R2 = reg.r2();
                if (results != null) {
                    error = results.print(
                        Translate.RegressionEquation + data.getName(nColumns) + " = " + 
                            reg.equation(true) + (newline) +
                        newline + "R^2 = " + String2.gen(R2, 13, 0) + newline +
                        newline);
                    if (error.length() > 0) return;
                }
                // The equation and R2 of each step are stored in order, so step n of the getters
                // is the nth model fitted, starting with all terms.
                equation.add(data.getName(nColumns) + " = " + reg.equation(false));
                this.R2.add(R2);

                boolean printResults = results != null;
                if (printResults) {
                    if (error.length() == 0) error = reg.ANOVAResults(results);
                    if (error.length() == 0) error = reg.coefficientsResults(results, data.i(1) < 1E295);
                    if (error.length() == 0 && viewResiduals)
                        error = reg.residualsResults(results, cancelled, null);
                    if (cancelled.yes()) cancelled.set(2); if (cancelled.ack()) return;
                    if (error.length() > 0) return;
                }

                //remove the term with the smallest MS
                double smallest = 2e300;
                int smallestI = -1;
                for (int i =  (constant? 1 : 0); i < maxDegree; i++) {
                    if (include[i]) 
                    {
                        double MS = reg.ms(reg.inModel.indexOf(i, 0)); //i's place in the model
                        if (MS <= smallest) {
                            smallest = MS;
                            smallestI = i;
                        }
                    }
                }
                if (smallestI != -1) {
                    include[smallestI] = false; //delete term
                    if (printResults) {
                        error = results.print(
                            Translate.regDeleteFromTheModel + data.getNumberName(smallestI + (constant? 0 : 1)) + newline +
                            newline);
                        if (error.length() > 0) return;
                    }
                }
            }
            percentDone.set(100);

        } catch (Throwable e) {
            error = MustBe.throwable(className, e);
        } 

    }

    /** 
     * This returns the number of steps ("Number of x columns in this model")
     * that were performed (if regression completed successfully).
     *
     * <br>
     * @return the number of steps ("Number of x columns in this model")
     *   that were performed (if regression completed successfully).
     */
    public int getNSteps() {
        // After a cancel or error this counts only the steps finished before it.
        return equation.getSize();
    }

    /** 
     * This returns the equation for one of the steps (if regression
     * completed successfully).
     *
     * @param step 1..
     * @return the equation for one of the steps (if regression
     *   completed successfully).
     */
    public String getEquation(int step) {
        // step is 1-based.
        return equation.get(step - 1);
    }

    /** 
     * This returns the R2 for one of the steps (if regression
     * completed successfully).
     *
     * @param step 1..
     * @return the R2 for one of the steps (if regression
     *   completed successfully).
     */
    public double getR2(int step) {
        return R2.get(step - 1);
    }

}
