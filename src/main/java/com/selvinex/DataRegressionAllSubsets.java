package com.selvinex;

/** 
 * Perform all-subsets regression, up to a maximum degree.
 */ 
public class DataRegressionAllSubsets extends Generator100 {
    public static String className = "DataRegressionAllSubsets";
    static String newline = String2.newline;

    Data data;
    int degree;
    String keepIf;
    boolean constant;
    int topMax; //the number of top models
    Parse parse; //keep a Parse (and its ArrayDoubles) for speed
    Regression reg; //keep a Regression (and its ArrayDoubles) for speed
    private int modelNumber[];
    private double modelR2[];
    private String modelVariables[];

    /** 
     * The constructor. 
     */ 
    public DataRegressionAllSubsets(Data data, int degree, String keepIf, 
        boolean constant, int topMax, PrintToAble results) {
        reset(data, degree, keepIf, constant, topMax, results);
    }
    
    /**
     * Reset this object. Call this, then run().
     *
     */ 
    public void reset(Data data, int degree, String keepIf, 
        boolean constant, int topMax, PrintToAble results) {

        error     = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.degree = degree;
        this.keepIf = keepIf;
        this.constant = constant;
        this.topMax = topMax;
        modelNumber = null;
        modelR2 = null;
        modelVariables = null;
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
            // parse and reg are kept between runs and only created when absent, so their arrays
            // are reused.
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
            if (degree < 1 || degree > 100) {
                error = MustBe.between(className, "Degree", degree, 1.0, 100.0);
                return;
            }
            if (keepIf == null) keepIf = "";
            // topMax outside 0..10000 is replaced with 25; 0 keeps no top models and prints no
            // best-model table.
            topMax = Math2.minMaxDef(0, 10000, 25, topMax);
            
            // The last data column is y, so there are nColumns-1 x columns.
            error = reg.reset(Regression.cMultiple, nColumns - 1, constant);
            if (error.length() != 0) return;

            //prepare to save the results
            percentDone.enter(0, 45);
            error = reg.allDataToReg(data, keepIf);
            percentDone.exit(0, 45);
            if (cancelled.ack()) return;
            if (error.length() > 0) return;
            int degreeC = degree;
            int col[] = new int[degreeC];
            modelNumber = new int[topMax];
            modelR2 = new double[topMax];
            modelVariables = new String[topMax];
            for (int i = 0; i < topMax; i++) {
                modelNumber[i] = 0;
                modelR2[i] = 0;
                modelVariables[i] = "";
            }

            //initialize new regression model
            reg.makeXYpXY();
            int nTerms = reg.nCols();
            // The constant, when present, takes term 0, and the last term is y, so only the rest
            // are candidate x terms.
            int maxDegree = nTerms - 1 - (constant? 1 : 0);
            // degreeC is held at most maxDegree; with 5 x columns and a constant,
            // maxDegree is 5 and degree 6 becomes 5.
            if (degreeC > maxDegree)
                degreeC = maxDegree;
            if (degreeC < 1) {
                error = "No columns in model.";
                return;
            }
            // col[] starts as the first degreeC x term indices, the smallest combination in
            // increasing order; with a constant they start at 1 so term 0 stays the constant.
            for (int t = 0; t < degreeC; t++)
                 col[t] = t + (constant? 1 : 0);

            //print header info  
            if (results != null) {
                if (error.length() == 0) error = results.print(
                    (Translate.Regression + ": " + Translate.regAllSubsets).toUpperCase() + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                    "  X Columns:" + newline);
                for (int c = 1; c < nColumns; c++) {  
                    if (error.length() == 0) error = results.print(
                        "    " + data.getNumberName(c) + newline);
                }
                if (error.length() == 0) error = results.print(
                    "  Y Column: " + data.getNumberName(nColumns) + newline +
                    "Degree: " + degree + newline + 
                    Translate.regKeepIf + keepIf + newline +
                    "Calculate Constant: " + constant + newline +
                    newline + Translate.TotalNumberOfDataPoints + reg.totalNData() + newline + 
                    Translate.NumberOfDataPointsUsed + reg.nRows() + newline +
                    "       " + Translate.regSubsetModels + newline +
                    "       " + String2.makeString('-', 9) + "   " + 
                          String2.makeString('-', 13) + "   " + 
                          String2.makeString('-', 43) + newline);
                if (error.length() > 0) return;
            }

            //prepare to crank!
            int modelCount = 0;
            // combos is only the denominator for progress; if it rounds to 0 the progress value
            // becomes NaN but the loop still runs.
            int combos = Math2.roundi(PermutationsCombinations.combinations(degreeC, nColumns - 1));
            if (combos >= 2000000000) {
                error = ">2,000,000,000 models.";
                return;
            }

            //do all-subsets regression
            while (true) {  //quit at bottom when last termCount is found
                percentDone.set(50.0 + modelCount * 50.0 / combos);
                if (cancelled.yes()) { cancelled.set(2); return; }
                modelCount++;                    
                
                reg.setModelToNothing();

                //extract this model and set it
                int subsetTermCount = degreeC;
                StringBuilder sb = new StringBuilder();

                //set selected X/term columns in model
                if (constant) {
                    reg.addToModel(0);
                }
                for (int select = 0; select < subsetTermCount; select++) {
                    reg.addToModel(col[select]); //table's col#
                    sb.append(String2.right(col[select] + "", 3) + " ");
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
                    if (error.length() == 0) error = results.print(
                        String2.right(modelCount + "", 16) + String2.gen(R2, 13, 16) + "   " + 
                            sb.toString() + (newline));
                    if (error.length() > 0) return;
                }

                //put it in the topModels list?  Find where new value belongs in sorted list, and shift remaining beyond topModels.
                int rank = topMax;
                // An R2 of 1.0E300 or more never enters the top list.
                if (R2 < 1.0E300) 
                    while (rank > 0 && R2 > modelR2[rank - 1]) rank--;
                if (rank < topMax) {
                    // Entries from rank down shift one place; the last one drops off the end.
                    System.arraycopy(modelR2,      rank, modelR2,      rank + 1, topMax - rank - 1);
                    System.arraycopy(modelNumber,  rank, modelNumber,  rank + 1, topMax - rank - 1);
                    System.arraycopy(modelVariables, rank, modelVariables, rank + 1, topMax - rank - 1);
                    modelR2[     rank] = R2;
                    modelNumber[ rank] = modelCount;
                    modelVariables[   rank] = sb.toString();
                }
                sb = null;

                //increment term[i]'s
                int carry;
                // carry finds the rightmost position not yet at its highest value,
                // nTerms-1-(degreeC-carry); for 4 terms and degreeC 2 the combinations run
                // {1,2},{1,3},{2,3}, then carry < 0 ends the loop.
                for (carry = degreeC - 1; carry >= 0 && col[carry] == nTerms - 1 - (degreeC - carry); carry--) {
                }
                if (carry < 0) break;
                int newValue = col[carry] + 1;
                // Positions from carry on are refilled with consecutive values, which keeps col[]
                // strictly increasing so no subset repeats.
                for (int i = carry; i < degreeC; i++)
                    col[i] = newValue++;
            }
            //print table and best equations

            if (results != null) {
                if (error.length() == 0) error = results.print(newline);

                if (error.length() == 0 && topMax > 0) error = results.print(
                    Translate.regTheBestModels +
                    newline +    
                    Translate.regSubsetRank +  
                        Translate.regSubsetModels + newline +
                    "-------  " + String2.makeString('-', 7) + "   " + 
                          String2.makeString('-', 13) + "   " + 
                          String2.makeString('-', 42) + newline);
                for (int rank = 0; rank < topMax; rank++) {
                    // Unfilled slots keep R2 of 0 and are skipped, as is any model whose R2 is not
                    // above 0.
                    if (error.length() == 0 && modelR2[rank] > 0) error = results.print(
                        String2.right((rank + 1) + "", 7) + 
                            String2.right(modelNumber[rank] + "", 9) +
                            String2.gen(modelR2[rank], 13, 16) + 
                            "   " + modelVariables[rank] + newline);
                }

                if (error.length() == 0) error = results.print(newline);
            }
            if (error.length() > 0) return;

            //done
            percentDone.set(100);
            return;

        } catch (Throwable e) {
            error = MustBe.throwable(className, e);
        } 

    }

    /**
     * This returns the model variables of one of the top models.
     * run() must be run before this is called.
     *
     * @param which the desired model (1=best, 2=second best, ...)
     * @return the model variables of one of the top models.
     *     "" is returned if problems
     */
    public String getModelVariables(int which) {
        // Before run() has filled the arrays, these getters throw on a null array.
        return which >= 1 && which <= modelVariables.length? 
            modelVariables[which - 1] : "";
    }

    /**
     * This returns the model number of one of the top models.
     * run() must be run before this is called.
     *
     * @param which the desired model (1=best, 2=second best, ...)
     * @return the model number of one of the top models.
     *     0 is returned if problems
     */
    public int getModelNumber(int which) {
        return which >= 1 && which <= modelNumber.length? 
            modelNumber[which - 1] : 0;
    }

    /**
     * This returns the R2 of one of the top models.
     * run() must be run before this is called.
     *
     * @param which the desired model (1=best, 2=second best, ...)
     * @return the R2 of one of the top models.
     *     1.0E300 is returned if problems
     */
    public double getModelR2(int which) {
        return which >= 1 && which <= modelR2.length? 
            modelR2[which - 1] : 1.0E300;
    }


}
