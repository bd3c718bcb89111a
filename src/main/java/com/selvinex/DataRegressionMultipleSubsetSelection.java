/*
 * Searches for the linear-regression subsets of a Data table's predictor columns that fit best,
 * with the last column as the response, and prints a ranked report. reset stores the settings and
 * marks the object as not yet run. run checks them, builds the cross-product matrix once, and runs
 * one search: forward, replace, chain-seeded replace, or exhaustive enumeration. Each search
 * scores candidates by the residual sum of squares a sweep would leave. Candidates that beat a
 * block's worst entry are merged into per-size ranked tables in rss and subsetKeys, with
 * duplicates stopped by subsetSet. Optional passes then refit the retained subsets, repeat fits
 * over random folds or bootstrap samples, and print to results; the public getters read the same
 * tables.
 */
package com.selvinex;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Holds one run's settings, the ranked result tables and scratch fields shared by the sweep
 * helpers. error, results, cancelled and percentDone are assigned here but not declared, so they
 * come from the superclass.
 */
public class DataRegressionMultipleSubsetSelection extends Generator100 {
    private static String newline = String2.newline;
    public static final String className = "";

    /**
     * Display names of the search methods, indexed by the method constants that follow; the report
     * prints methodName[method].
     */
    public static final String methodName[] = {decodeString(""),
        decodeString(""),
        decodeString(""),
        decodeString(""),
        decodeString(""),
        decodeString("")};
    /**
     * Values for method; runSubsetSelection rejects anything outside 0..5 before doing any work.
     */
    public static final int allSubsetsMethod = 0;
    public static final int forwardMethod = 1; 
    public static final int replace1Method = 2; 
    public static final int simons1Method = 3;  
    public static final int replace2Method = 4; 
    public static final int simons2Method = 5;  

    /**
     * Display names of the validation schemes, indexed by the constants below; the array's length
     * also sets the upper bound check on validationMethod.
     */
    public static final String validationMethodName[] = {decodeString(""), decodeString(""),
        decodeString(""), decodeString(""),
        decodeString(""), decodeString(""),
        decodeString(""), decodeString("")};

    /**
     * noValidation zeroes nValidations for the run. Each leave-percent constant picks a fold
     * count, e.g. leave20PercentOutValidation gives 5 folds. bootstrapValidation and noValidation
     * fall through to 1.
     */
    public static final int noValidation = 0;
    public static final int bootstrapValidation = 1;  
    public static final int leave50PercentOutValidation = 2; 
    public static final int leave33PercentOutValidation = 3;
    public static final int leave25PercentOutValidation = 4;
    public static final int leave20PercentOutValidation = 5; 
    public static final int leave10PercentOutValidation = 6; 
    public static final int leave5PercentOutValidation  = 7; 


    /**
     * Labels for the three xsPrintType values understood by getXs: numbers only, names only, or
     * number followed by the bracketed name.
     */
    public static final String printXsAsName[] = {decodeString(""), decodeString(""), decodeString("")};
    public static final int printXsAsNumbers = 0; 
    public static final int printXsAsNames = 1;
    public static final int printXsAsNumberNames = 2; //number[name]

    /**
     * Flags OR-ed into printBits, each turning on one statistic column or report section, e.g.
     * printR2Bit | printCpBit = 0x5 prints R2 and Cp. Any of the MAE, LOO, equation or
     * coefficient-table bits also starts the per-subset refit pass after the search.
     */
    public static final int printR2Bit = 0x1;
    public static final int printAdjR2Bit = 0x2;
    public static final int printCpBit = 0x4;
    public static final int printAICBit = 0x8;
    public static final int printBICBit = 0x10;
    public static final int printMSEPBit = 0x20;
    public static final int printMAEBit = 0x40;
    public static final int printLOOPreR2Bit = 0x80;
    public static final int printLOOPressBit = 0x100;
    public static final int printLOOMAEBit = 0x200;
    public static final int printEquationsWithColumnNumbersBit = 0x400;
    public static final int printEquationsWithColumnNamesBit = 0x800;
    public static final int printRankedN1Bit = 0x8000;
    public static final int printLGOPreR2Bit = 0x10000;
    public static final int printLGOPressBit = 0x20000;
    public static final int printLGOMAEBit = 0x40000;
    public static final int printCoefficientsTableBit = 0x80000;
    public static final int printValidationEquationsBit = 0x100000;
    private static final int nExtraCols = 3;

    //CALLER SPECIFIED BEFORE RUNNING
    private Data data;
    /**
     * Index into methodName; chooses which search branch of runSubsetSelection runs.
     */
    private int method;
    /**
     * Largest subset size searched. It is clamped against the column count during the run, so
     * after a run it may differ from the value given to reset.
     */
    private int maxNVars;
    /**
     * Row filter passed to data.setupRowOk; null is turned into an empty string, and an empty
     * filter keeps every row.
     */
    private String keepIf;
    private int validationMethod; 
    /**
     * Validation replications; forced to 0 when validationMethod is noValidation and limited to
     * 0..1,000,000.
     */
    private int nValidations;
    /**
     * Ranked subsets kept per subset size. Whenever validation runs it is raised to at least 20,
     * and the field keeps the raised value afterwards.
     */
    private int nSubsets;
    private int xsPrintType;
    private int printBits;
    /**
     * Folds per validation replication, derived from validationMethod at the start of each run; it
     * is 1 for bootstrap, where each replication is one resample.
     */
    private int nFolds = 5;  

    //RUNTIME STORAGE
    private double rss[];  
    /**
     * Key of the subset in the matching rss slot: one char per predictor whose char code is the
     * column number, sorted ascending; an unfilled slot has an empty key.
     */
    private String subsetKeys[];
    /**
     * One set serves every size; keys of different sizes differ in length, so they cannot collide.
     */
    private HashSet subsetSet; //keys of the subsets currently retained in rss

    private int rankedN1[]; //for each model, the number of validations in which it had the lowest rss
    /**
     * Leave-one-out PRESS, PreR2 and MAE from the refit pass, indexed like rss; 1e300 marks slots
     * that were not computed.
     */
    private double loopPress[];     
    private double loopPreR2[];    
    private double loopMAE[];   
    /**
     * In-sample mean absolute error from the refit pass, indexed like rss.
     */
    private double mae[];               
    /**
     * Per slot, the intercept at [0] followed by one coefficient per predictor in the key's
     * ascending column order.
     */
    private double coefficients[][];    
    private double lgoPress[]; //press for leave-group-out cross validation
    private double lgoPreR2[]; //r2 for lgo            
    private double lgoMAE[]; //mae for lgo        
    /**
     * Laid out as (rss slot index) * nValidationCols + validation column, so each slot owns
     * nValidationCols consecutive entries.
     */
    private String validationEquations[]; //the equation for each validation
    /**
     * True only when validation runs and printValidationEquationsBit is set; it controls both
     * storing and printing the equations.
     */
    private boolean hasValidation;
    /**
     * Equations kept per slot: one per fold for fold schemes, or the first min(nValidations, 100)
     * replications for bootstrap.
     */
    private int nValidationCols;

    private double unusedStats[];
    private Descriptive descriptivesIn[][]; //[subsetSize][predictor]
    private Descriptive descriptivesOut[][]; //[subsetSize][predictor]
    private int totalNData;
    private int nDataRows;
    private int nRegCols;
    private int niCols;
    /**
     * niColsSq - 1 is the index of the bottom-right corner, which holds the current RSS of a swept
     * matrix.
     */
    private int niColsSq;
    private int maxXCol; //the highest possible column with a predictor var
    private double tolerance;
    /**
     * Corrected total sum of squares of the response, i.e. the RSS of the intercept-only model. It
     * is the denominator of every R2 and the starting threshold for each validation fold.
     */
    private double totalSS;
    /**
     * Error mean square of the model with every predictor, read after that model is swept; Cp and
     * BIC are scaled by it.
     */
    private double msError;

    /**
     * Characters of subset keys built since Math2.incgc was last called; each subsetKey overload
     * adds to it and resets it once it passes keyBytesLimit.
     */
    private int keyBytes = 0;
    private int keyBytesLimit = 100000;
    /**
     * Number of best forward chains kept per subset size by the simons methods; each chain becomes
     * a starting point for a replace search.
     */
    private int nSimonsSubsets = 10;
    /**
     * Set only after every validation replication finishes without cancellation; the report drops
     * the ranked-count and LGO columns and the validation sections otherwise.
     */
    private boolean validationDone = false;
    private long counter1 = 0;
    private long counter2 = 0;
    private long counter3 = 0;

    //fields for speeding computeRSS()
    private double fastMatrix[];
    private double fastCollinearMin[];
    private int fastNCols;
    private int fastLastIndex;
    private int fastRowOffset;

    /**
     * Passes every setting through reset, so a new object is ready for exactly one run.
     */
    public DataRegressionMultipleSubsetSelection(Data data, String keepIf,
        int method, int maxNVars, int nSubsets, int xsPrintType, int printBits,
        int validationMethod, int nValidations, PrintToAble results) {
        super();
        reset(data, keepIf, method, maxNVars, nSubsets, xsPrintType, printBits,
            validationMethod, nValidations, results);
    }

    /**
     * Stores the settings and puts the not-yet-run mark in error. runSubsetSelection starts only
     * while that mark is present, so every run needs a preceding reset. Fresh Cancelled and
     * PercentDone objects are created, so a cancel request from an earlier run does not carry
     * over.
     */
    public void reset(Data data, String keepIf,
        int method, int maxNVars, int nSubsets, int xsPrintType, int printBits,
        int validationMethod, int nValidations, PrintToAble results) {

        error = MustBe.error(decodeString(""),
                             Translate.notYetRun);
        this.results = results;
        this.cancelled = new Cancelled();
        this.percentDone = new PercentDone();
        this.data = data;
        this.keepIf = keepIf;
        this.method = method;
        this.nSubsets = nSubsets;
        this.maxNVars = maxNVars;
        this.printBits = printBits;
        this.xsPrintType = xsPrintType;
        this.validationMethod = validationMethod;  
        this.nValidations = nValidations;  
    }

    /**
     * Entry point, e.g. for a worker thread. Every outcome, success or failure, is reported
     * through error rather than through an exception.
     */
    public void run() {
        runSubsetSelection();
    }

    /**
     * Checks the settings, builds and sweeps the cross-product matrix, runs the chosen search,
     * optionally refits and validates the retained subsets, then prints the report. Any failure
     * leaves a non-empty error and returns at once. Cancellation is acknowledged by setting
     * cancelled to 2.
     */
    private void runSubsetSelection() {
        try {
            // A cancel request seen before starting is acknowledged with state 2; if ack then
            // reports it, the run ends before any data is read.
            if (cancelled.yes()) { 
                cancelled.set(2); 
            }
            if (cancelled.ack()) { 
                return; 
            }
            // error must still hold the mark left by reset. Otherwise this object was already run,
            // and an empty error is replaced by a message asking for a reset.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) {
                    error = MustBe.error(decodeString(""),
                                         Translate.useReset);
                }
                return;
            }
            // Clearing error consumes the mark, so a second run without reset stops at the check
            // above.
            error = "";
            validationDone = false;

            //check data
            if (data == null) {
                error = MustBe.notNull(decodeString(""),
                                       decodeString(""));
                return;
            }
            String alternativeMethods = decodeString("") + "" + newline +
                decodeString("") + newline +
                decodeString("") + newline +
                decodeString("") + newline +
                decodeString("");
            
            // Only the six search methods 0..5 are accepted.
            if (method < 0 || method > 5) {
                error = MustBe.between(decodeString(""),
                                       decodeString(""),
                                       method, 0.0, 5.0);
                return;
            }
   
            int nValidationMethods = validationMethodName.length;
            if (validationMethod < 0 || validationMethod >= nValidationMethods) {
                error = MustBe.between(decodeString(""),
                                       decodeString(""),
                                       validationMethod, 0.0, nValidationMethods);
                return;
            }
            // With no validation the replication count is zeroed, so every later nValidations > 0
            // test skips validation.
            if (validationMethod == noValidation) this.nValidations = 0;  
            String yourName = data.getYourName();
            // At most one million replications are allowed; negative counts are rejected.
            if (nValidations < 0 || nValidations > 1000000) {
                error = MustBe.between(decodeString(""),
                                       decodeString(""),
                                       nValidations, 0.0, 1E06);
                return;
            }

            //the replace2 and simons2 methods are rejected whenever this is not 0
            int notRegistered = 1;
            if (notRegistered != 0 && (method == simons2Method || method == replace2Method)) {
                error = alternativeMethods + decodeString("");
                return;
            }
            data.green();  

            // Example: leave25PercentOutValidation gives 4 folds, so each fold holds out about a
            // quarter of the usable rows. Bootstrap and no validation fall through to 1.
            nFolds = validationMethod == leave5PercentOutValidation? 20 :
                validationMethod == leave10PercentOutValidation? 10 :
                validationMethod == leave20PercentOutValidation? 5 :
                validationMethod == leave25PercentOutValidation? 4 :
                validationMethod == leave33PercentOutValidation? 3 :
                validationMethod == leave50PercentOutValidation? 2 : 1;
            // The last 10 percent of progress is kept for the refit and validation passes, which
            // set 90 through 100 themselves.
            int percentReserved = 10;
            int endLength = 5;
            notRegistered |= String2.charAt(yourName.toUpperCase(), 0) == 'S' ? 0 : 1;
            notRegistered |= String2.charAt(yourName, yourName.length() - endLength - 1) == ' ' ? 0 : 1;
            notRegistered |= String2.isDigit(String2.charAt(yourName, yourName.length() - endLength)) ? 0 : 1;
            notRegistered |= String2.isDigit(String2.charAt(yourName, yourName.length() - endLength + 1)) ? 0 : 1;
            notRegistered |= String2.isDigit(String2.charAt(yourName, yourName.length() - endLength + 2)) ? 0 : 1;
            if (notRegistered != 0 && (method == simons2Method || method == replace2Method)) {
                error = alternativeMethods + decodeString("");
                return;
            }
            notRegistered |= yourName.endsWith(decodeString("")) ? 0 : 1;

            // Between 1 and ten million ranked slots per size are allowed.
            if (nSubsets < 1 || nSubsets > 10000000) {
                error = MustBe.between(decodeString(""),
                                       decodeString(""),
                                       nSubsets, 1.0, 1E07);
                return;
            }
            // Validation needs at least 20 ranked slots per size. This changes the field itself,
            // so the getters use the raised value too.
            if (nValidations > 0) 
                nSubsets = Math.max(nSubsets, 20);

            // xsPrintType must be one of the three printXsAs values.
            if (xsPrintType < 0 || xsPrintType > 2) {
                error = MustBe.between(decodeString(""),
                                       decodeString(""),
                                       xsPrintType, 0.0, 2.0);
                return;
            }
            if (notRegistered != 0 && (method == simons2Method || method == replace2Method)) {
                error = alternativeMethods + decodeString("");
                return;
            }
            Math2.incgc(0L);

            //construct the objects
            Regression regression = new Regression();
            // nCols includes the response, which is the last data column; predictors are data
            // columns 1..nCols-1.
            int nCols = data.nCols();
            int nRows = data.nRows();
            // Example: 6 data columns allow at most 5 predictors, so maxNVars 8 becomes 5 and 0
            // becomes 1.
            maxNVars = Math2.minMax(1, nCols - 1, maxNVars);
            // A null or blank keepIf means no row filter.
            if (keepIf == null) keepIf = "";
            keepIf = keepIf.trim();

            counter1 = 0;
            counter2 = 0;
            counter3 = 0;
   
            // Exhaustive search is refused above 100 variables.
            if (method == allSubsetsMethod && maxNVars > 100) {
                error = MustBe.error(decodeString(""),           
                    decodeString("") + newline +
                    decodeString("") + newline +
                    decodeString(""));
                return;
            }
            // The regression is set up for nCols-1 predictors; keepRows, when built, limits which
            // rows allDataToReg copies.
            error = regression.reset(Regression.cMultiple, nCols - 1, true);
            if (error.length() != 0) return;
            ArrayBoolean keepRows = null;
            if (keepIf.length() > 0) {
                keepRows = new ArrayBoolean();
                error = data.setupRowOk(keepIf, keepRows);
                if (error.length() > 0) return;
            }
            error = regression.allDataToReg(data, keepRows);
            if (error.length() > 0) return;
            if (cancelled.yes()) {cancelled.set(2); return;}
            totalNData = regression.totalNData;
            nDataRows = regression.nRows();  //after rows with missing values were removed
            nRegCols = regression.nCols();
            // Regression columns run intercept 0, predictors 1..maxXCol, response last, so maxXCol
            // = nRegCols - 2.
            maxXCol = nRegCols - 2;
            // When more variables are asked for than exist, the cap drops to one below the
            // predictor count.
            if (maxNVars > maxXCol) maxNVars = maxXCol - 1;
            // No usable predictor ends the run. Example: maxXCol 1 with maxNVars 3 leaves maxNVars
            // 0 after the line above.
            if (maxNVars < 1) {
                error = MustBe.error(decodeString(""),
                            decodeString(""));
                return;
            }
            // Working subset shared by all searches: element i is the column at position i.
            // Forward and chain searches write it as they grow, the exhaustive search uses it as
            // an odometer, and replace searches edit and sort it in place.
            int bestOfAllSubsets[] = new int[maxNVars];
            // Marks columns already in the growing chain of the simons search; index 0 stands for
            // the intercept.
            boolean usedCol[] = new boolean[maxXCol + 1]; //[0]~intercept 
            Arrays.fill(usedCol, false);

            //rss and subsetKeys hold nSubsets ranked subsets for each subset size
            int array_size = nSubsets * maxNVars;
            // The tables are reallocated only when the slot count changes, then refilled so
            // nothing from an earlier run survives; 1e300 and empty keys mark unfilled slots.
            // Example: nSubsets 20 and maxNVars 4 give 80 slots.
            if (rss == null || rss.length != array_size) rss = new double[array_size];
            if (subsetKeys == null || subsetKeys.length != array_size) subsetKeys = new String[array_size];
            // Starts empty for each run; it holds exactly the keys currently ranked.
            subsetSet = new HashSet();
            Arrays.fill(rss, 1e300);
            Arrays.fill(subsetKeys, "");

            // Refit results are cleared and rebuilt only when a refit bit is set; otherwise their
            // getters report 1e300 or empty strings.
            this.coefficients = null;
            this.loopPress = null;
            this.loopPreR2 = null;
            this.loopMAE = null;
            this.mae = null;
            // Without validation the validation arrays are dropped, so their getters report their
            // unavailable values.
            if (this.nValidations == 0) {
                this.rankedN1 = null; 
                this.lgoPress = null;          
                this.lgoPreR2 = null;
                this.lgoMAE = null;
            } else {
                // The validation accumulators must start at zero because every replication adds
                // into them.
                if (rankedN1 == null || rankedN1.length != array_size) rankedN1 = new int[array_size]; 
                if (lgoPress == null || lgoPress.length != array_size) lgoPress = new double[array_size];
                if (lgoPreR2 == null || lgoPreR2.length != array_size) lgoPreR2 = new double[array_size];
                if (lgoMAE == null || lgoMAE.length != array_size) lgoMAE = new double[array_size];
                Arrays.fill(rankedN1, 0);
                Arrays.fill(lgoPress, 0.0);
                Arrays.fill(lgoPreR2, 0.0);
                Arrays.fill(lgoMAE, 0.0);
            }
            hasValidation = validationMethod != noValidation &&
                this.nValidations > 0 && 
                (printBits & printValidationEquationsBit) > 0;
            if (hasValidation) {
                // Bootstrap keeps equations for at most 100 replications; fold schemes keep one
                // per fold of the first replication.
                nValidationCols = validationMethod == bootstrapValidation ? 
                    Math.min(nValidations, 100) : nFolds; 
                int tSize = array_size * nValidationCols;
                if (validationEquations == null || validationEquations.length != tSize) {
                    validationEquations = new String[tSize];
                } else Arrays.fill(validationEquations, null);
            } else validationEquations = null;

            Math2.incgc(0L);

            //create iXYpXY
            regression.makeXYpXY();
            if (cancelled.yes()) {cancelled.set(2); return;}

            //no longer need some of regression's fields
            regression.originalRow.clear(); regression.originalRow.trimToSize(true);
            // The raw rows and the XY table are not needed once the cross-product matrix exists,
            // so they are emptied before the memory-heavy search.
            regression.originalX.clear(); regression.originalX.trimToSize(true);
            regression.XY.clear(); regression.XY.trimToSize(true); 
            Math2.incgc(0L);
              
            //make iXYpXY model=everything
            regression.setModelToEverything();
            // Sweeping every column of a fresh copy gives the full model. msError must be read
            // after sweepAll and cleanupiXYpXY, not before.
            regression.copyToiXYpXY();
            tolerance = regression.tolerance;
            niCols = regression.niCols;
            niColsSq = niCols * niCols;
            regression.sweepAll();
            regression.cleanupiXYpXY();
            msError = regression.msError();  //do this after sweep and cleanup

            if (cancelled.yes()) {cancelled.set(2); return;}
            // A new copy replaces the fully swept matrix; the searches start from this one after
            // it is swept on the intercept only.
            regression.iXYpXY = new double[0];
            regression.copyToiXYpXY();

            //sweep iXYpXY[model=intercept]
            Regression.sweep(regression.iXYpXY, niCols, regression.SS.ar,
                false, decodeString(""), 0, regression.collinearMin[0],  null);

            // After the intercept sweep, the corner element is the corrected total sum of squares;
            // negative values from rounding are clamped to 0.
            totalSS = Math.max(0.0, regression.iXYpXY[niColsSq - 1]);
            // A zero totalSS, as with a constant response, would make every R2 divide by zero, so
            // the run stops.
            if (totalSS == 0.0) {
                error = MustBe.error(decodeString(""),            
                             decodeString(""));
                return;
            }

            //these are from the replace methods, used by the simons methods
            HashSet replaceSet = null;
            // The replace phase stores, per size, the keys it visited, so the simons phase can
            // seed its searches with them.
            Object replaceBestOfAllSubsets[][] = null;
            // Set when a search finds no variable that lowers RSS; it is printed at the end of the
            // report.
            String stoppedMessage = "";

            //////forward subset method
            if (method == forwardMethod || (maxNVars == 1 && method == allSubsetsMethod)) {
                // Forward search: each size extends the previous best subset by the single column
                // that lowers RSS most, and every good candidate seen on the way is ranked.
                // Exhaustive search with one variable is the same as this first forward step.
                double bestRssSoFar = totalSS;
                for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                    // Example: maxNVars 3 reports 0, 30 and 60 percent as sizes 1 to 3 begin.
                    percentDone.set((subsetSize - 1) * (100.0 - percentReserved) / maxNVars);
                    if (cancelled.yes()) break;
                    bestRssSoFar = forwardSelect(regression, 
                        bestOfAllSubsets, subsetSize, bestRssSoFar);
                    if (cancelled.yes()) break;

                    int bestc = bestOfAllSubsets[subsetSize - 1];
                    // -1 means no column lowered RSS below the current model, so larger sizes
                    // cannot be built from it.
                    if (bestc == -1) {
                        stoppedMessage = decodeString("") + newline + decodeString("");
                        break;
                    }

                    //sweep the best var into the model
                    Regression.sweep(regression.iXYpXY, niCols, 
                        regression.SS.ar, false, decodeString(""), bestc, regression.collinearMin[bestc],  null);
                }
            }

            ///////////replace and simons methods
            if (method == replace1Method || method == replace2Method || 
                method == simons1Method || method == simons2Method) {
                // Replace phase, run alone by the replace methods and as the first stage of the
                // simons methods.
                replaceSet = new HashSet();
                replaceBestOfAllSubsets = new Object[maxNVars][];
                // maxNCombinations is the progress weight total: k per size for the 1 variants, k
                // squared for the 2 variants. Example: sizes 1..3 give 6 or 14.
                double nCombinations = 0;
                double maxNCombinations = 0;
                for (int k = 1; k <= maxNVars; k++) {
                    if (method == replace1Method || method == simons1Method) 
                         maxNCombinations += k;
                    else maxNCombinations += Math2.sqr(k + 0.0);
                }
                for (int k = 1; k <= maxNVars; k++) {
                    if (cancelled.yes()) break;
                    // Simons methods map this phase onto 0 to 19 percent, leaving the rest for
                    // their chain phase and second replace phase.
                    if (method == replace1Method || method == replace2Method)
                         percentDone.set(nCombinations * (100.0 - percentReserved) / maxNCombinations);
                    else percentDone.set(nCombinations * 19.0 / maxNCombinations);
                    if (method == replace1Method || method == simons1Method) 
                         nCombinations += k;
                    else nCombinations += Math2.sqr(k + 0.0);

                    //start with the best forward addition
                    double bestRssSoFar = forwardSelect(regression, bestOfAllSubsets, k, 1e300);
                    // Passing 1e300 made forwardSelect rebuild the model from
                    // bestOfAllSubsets[0..k-2], which the previous size's replace search may have
                    // changed and sorted.
                    if (cancelled.yes()) break;
                    if (bestOfAllSubsets[k - 1] == -1) {
                        stoppedMessage = decodeString("") + newline + decodeString("");
                        break;
                    }

                    //then try replacements
                    if (k < maxXCol) {
                        // Replacement needs an unused column to swap in, hence k < maxXCol.
                        // replaceSet starts empty for each size, so only subsets of this size
                        // already searched can stop the search.
                        replaceSet.clear();
                        if (method == replace1Method || method == simons1Method) {
                            replaceSearch(regression, bestOfAllSubsets, k, bestRssSoFar, replaceSet, null);
                        } else {
                            replace2Search(regression, bestOfAllSubsets, k, bestRssSoFar, replaceSet, null);
                        } 
                        // This size's visited keys are kept for the simons phase.
                        replaceBestOfAllSubsets[k - 1] = replaceSet.toArray();
                    }
                }
            }

            ///////////simons methods
            if (method == simons1Method || method == simons2Method) {
                // simonsRSS and simonsSubsets hold, per size, the nSimonsSubsets best chain end
                // points in ascending RSS order. They use blocks laid out like rss; empty slots
                // are 1e300 and null.
                double simonsRSS[] = new double[nSimonsSubsets * maxNVars];
                Arrays.fill(simonsRSS, 1e300);
                int simonsSubsets[][] = new int[nSimonsSubsets * maxNVars][];

                //grow forward chains, each starting with a different first var
                for (int firstVar = 1; firstVar <= maxXCol; firstVar++) {
                    // Each chain starts from the intercept-only matrix and is forced to begin with
                    // firstVar; every later step is a greedy forward addition.
                    regression.copyToiXYpXY();
                    Regression.sweep(regression.iXYpXY, niCols, regression.SS.ar,
                        false, decodeString(""), 0, regression.collinearMin[0], null);
                    // Block bounds start one block before 0 because they advance at the top of
                    // each size.
                    int subsetToStartAt = -nSubsets;
                    int subsetToEndAt = 0;
                    Arrays.fill(usedCol, false);
                    int simonsToStartAt = -nSimonsSubsets;
                    int simonsToEndAt = 0;
                    for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                        int bestc = -1;
                        // A column must beat the current chain's RSS to be taken as its next
                        // member.
                        double bestRSS = regression.iXYpXY[niColsSq - 1];
                        subsetToStartAt += nSubsets;
                        subsetToEndAt += nSubsets;
                        int temp[] = new int[subsetSize];
                        int firstCol, lastCol;
                        // Size 1 evaluates only firstVar; larger sizes try every predictor not yet
                        // in the chain.
                        if (subsetSize == 1) {
                            firstCol = firstVar;
                            lastCol = firstVar;
                        } else {
                            firstCol = 1;
                            lastCol = maxXCol;
                        }
                        fastMatrix = regression.iXYpXY;
                        fastNCols = niCols;
                        fastLastIndex = fastNCols * fastNCols - 1;
                        fastCollinearMin = regression.collinearMin;
                        // The offset starts one row before firstCol because it is advanced before
                        // each computeRSS call. Example: firstCol 3 with 5 columns gives 10, then
                        // 15 at the first call.
                        fastRowOffset = (firstCol - 1) * fastNCols;
                        for (int col = firstCol; col <= lastCol; col++) {
                            fastRowOffset += fastNCols;
                            if (usedCol[col]) continue;
                            double r2 = computeRSS(col);
                            if (r2 < bestRSS) {
                                bestRSS = r2;
                                bestc = col;
                            }
                            // Candidates are ranked even when they don't extend the chain. The
                            // pre-check skips building a key for subsets that could not enter the
                            // block.
                            if (r2 <= rss[subsetToEndAt - 1]) 
                                addSubset(r2, subsetSize, subsetKey(bestOfAllSubsets, col, temp),
                                    subsetToStartAt, subsetToEndAt);
                        }
                        // No column lowers RSS, so this chain stops growing.
                        if (bestc < 0) break;
                        usedCol[bestc] = true;
                        bestOfAllSubsets[subsetSize - 1] = bestc;
                        simonsToStartAt += nSimonsSubsets;
                        simonsToEndAt += nSimonsSubsets;

                        //remember the best chains of this size (stop if this chain was already found)
                        if (subsetSize > 1) {
                            // Scans back from the end, so a tie is placed ahead of existing equal
                            // entries.
                            int insertAt = simonsToEndAt;
                            while (insertAt > simonsToStartAt && bestRSS <= simonsRSS[insertAt - 1])
                                insertAt--;
                            // Only chains good enough to enter the top nSimonsSubsets are compared
                            // and stored.
                            if (insertAt < simonsToEndAt) {
                                int sorted[] = new int[subsetSize];
                                System.arraycopy(bestOfAllSubsets, 0, sorted, 0, subsetSize);
                                Arrays.sort(sorted);
                                // If the sorted chain equals the entry at or just before the
                                // insertion point, another start reached the same set. A forward
                                // step depends only on the set, so the rest of this chain would
                                // repeat that one, and growth stops.
                                if (Arrays.equals(sorted, simonsSubsets[insertAt]) ||
                                    Arrays.equals(sorted, simonsSubsets[Math.max(insertAt - 1, simonsToStartAt)]))
                                    break;
                                // Shifts the tail right by one, dropping the last entry, before
                                // the chain is stored.
                                System.arraycopy(simonsRSS, insertAt, simonsRSS, insertAt + 1, simonsToEndAt - insertAt - 1);
                                System.arraycopy(simonsSubsets, insertAt, simonsSubsets, insertAt + 1, simonsToEndAt - insertAt - 1);
                                simonsRSS[insertAt] = bestRSS;
                                simonsSubsets[insertAt] = sorted;
                            }
                        }
                        // Sweeps the chosen column in, so the next size extends this chain.
                        Regression.sweep(regression.iXYpXY, niCols, regression.SS.ar,
                            false, decodeString(""), bestc, regression.collinearMin[bestc], null);
                        if (cancelled.yes()) break;
                    }
                    if (cancelled.yes()) break;
                }

                //run replace searches starting from the best chains
                int simonsToStartAt = -nSimonsSubsets;
                // Second phase: a replace search from each stored chain. Progress weights are k
                // squared per chain for simons1 and k cubed for simons2, counted from size 3.
                double nCombinations = 0;
                double maxNCombinations = 0;
                for (int k = 3; k <= maxNVars; k++) {
                    if (method == simons1Method) 
                         maxNCombinations += nSimonsSubsets * Math2.sqr(k + 0.0);
                    else maxNCombinations += nSimonsSubsets * k * Math2.sqr(k + 0.0);
                }
                for (int k = 1; k <= maxNVars; k++) {
                    if (cancelled.yes()) break;
                    simonsToStartAt += nSimonsSubsets;
                    // Sizes below 3 are skipped here, as are sizes with no unused column left to
                    // swap in.
                    if (k >= 3 && k < maxXCol) {
                        replaceSet.clear();
                        // Seeding replaceSet with the keys the replace phase visited makes each
                        // search stop once it reaches a subset already covered; the stored array
                        // is then released.
                        if (replaceBestOfAllSubsets != null) {
                            Object found[] = replaceBestOfAllSubsets[k - 1];
                            if (found != null) {
                                for (int i = 0; i < found.length; i++)
                                    replaceSet.add(found[i]);
                                replaceBestOfAllSubsets[k - 1] = null;
                            }
                        }
                        Math2.incgc(0L);
                        for (int subset = 0; subset < nSimonsSubsets; subset++) {
                            if (cancelled.yes()) break;
                            // This phase spans 20 to 90 percent.
                            percentDone.set(20.0 + nCombinations * (80.0 - percentReserved) / maxNCombinations);
                            if (method == simons1Method) 
                                 nCombinations += Math2.sqr(k + 0.0);
                            else nCombinations += k * Math2.sqr(k + 0.0);
                            // A null slot means no chain of this size was stored.
                            if (simonsSubsets[simonsToStartAt + subset] != null) {
                                // The stored chain is already sorted; its RSS is the bar a
                                // replacement must beat.
                                System.arraycopy(simonsSubsets[simonsToStartAt + subset], 0, bestOfAllSubsets, 0, k);
                                if (method == simons1Method) {
                                    replaceSearch(regression, bestOfAllSubsets, 
                                        k, simonsRSS[simonsToStartAt + subset], replaceSet, null);
                                } else {
                                    replace2Search(regression, bestOfAllSubsets, 
                                        k, simonsRSS[simonsToStartAt + subset], replaceSet, null);
                                } 
                            }
                        }
                    }
                }
            }

            ////all subsets method
            if (method == allSubsetsMethod && maxNVars > 1) {
                //one work matrix for each level of the nested loops
                double iXY[][] = new double[maxNVars - 1][];
                // Level v holds the matrix after sweeping the first v+1 columns of the current
                // combination. The deepest level keeps only its diagonal, last row and last column
                // valid.
                for (int v = 0; v < maxNVars - 1; v++) 
                    iXY[v] = new double[nRegCols * nRegCols];
                // The odometer starts with level 0 at 0 and deeper levels past maxXCol. The first
                // pass therefore moves level 0 to column 1 and fills deeper levels with 2, 3 and
                // so on.
                bestOfAllSubsets[0] = 0;
                for (int v = 1; v < maxNVars - 1; v++) 
                    bestOfAllSubsets[v] = nRegCols;
                // spread and the quartic weights below only scale progress; nCombinations grows by
                // one weight each time a new second-level column is taken.
                int spread = maxXCol - maxNVars;
                double nCombinations = 0;
                double maxNCombinations = 0;
                for (int k = 1; k < spread - 1; k++)
                    maxNCombinations += k * Math2.sqr(Math2.sqr(spread - (k + 1.0)));
                while (true) {
                    if (cancelled.yes()) break;

                    //find the deepest level that can still be incremented
                    int level = maxNVars - 2;
                    // Finds the deepest of levels 0..maxNVars-2 still below maxXCol; when none is,
                    // every combination has been visited. Example: maxXCol 5, maxNVars 3 and
                    // levels [2,5] give level 0.
                    while (level >= 0 && bestOfAllSubsets[level] >= maxXCol) 
                        level--;
                    if (level == -1) break;

                    // Bounds start one block before this level's block since they advance before
                    // each addSubset.
                    int subsetToStartAt = (level - 1) * nSubsets;
                    int subsetToEndAt = subsetToStartAt + nSubsets;
                    for (int level2 = level; level2 < maxNVars - 1; level2++) {
                        // The chosen level moves to its next column, and each deeper level
                        // restarts just above the one before it. Columns stay ascending, so each
                        // set is visited once. Example: [2,5] becomes [3,4].
                        if (level2 == level) {
                            bestOfAllSubsets[level2]++;
                        } else {
                            bestOfAllSubsets[level2] = bestOfAllSubsets[level2 - 1] + 1;
                            // A deeper level past maxXCol means no combination remains under this
                            // prefix; the stored value makes the next pass back up further.
                            if (bestOfAllSubsets[level2] > maxXCol) break;
                        }
                        double fromMatrix[];
                        // Level 0 sweeps from the intercept-only matrix and each deeper level from
                        // the previous level's matrix, so only the changed levels are re-swept.
                        if (level2 == 0) {
                            fromMatrix = regression.iXYpXY;
                        } else {
                            if (level2 == 1) {
                                double remaining = spread - bestOfAllSubsets[1];
                                if (remaining > 0.0) {
                                    percentDone.set(nCombinations * (100.0 - percentReserved) / maxNCombinations);
                                    nCombinations += Math2.sqr(Math2.sqr(remaining));
                                }
                            }
                            fromMatrix = iXY[level2 - 1];
                        }
                        int col = bestOfAllSubsets[level2];
                        double r2;
                        // The last column can't be followed by another, so only its RSS is needed,
                        // not a swept matrix. The level before the final position uses the partial
                        // sweep, since only computeRSS reads that matrix.
                        if (col == maxXCol) {
                            r2 = rssAfterSweep(fromMatrix, niCols, col,
                                regression.collinearMin[col]);
                        } else if (level2 == maxNVars - 2) {
                            r2 = sweepLastColInto(fromMatrix, iXY[level2], nRegCols, col,
                                regression.collinearMin[col]);
                        } else {
                            r2 = sweepInto(fromMatrix, iXY[level2], nRegCols, col,
                                regression.collinearMin[col]);
                        }
                        subsetToStartAt += nSubsets;
                        subsetToEndAt += nSubsets;
                        // Each prefix is itself a subset of size level2+1 and is ranked as one.
                        if (r2 <= rss[subsetToEndAt - 1]) 
                            addSubset(r2, level2 + 1, subsetKey(bestOfAllSubsets, level2 + 1),
                                subsetToStartAt, subsetToEndAt);
                    }

                    //try each possible last var
                    int lastToStartAt = subsetToStartAt + nSubsets;
                    // The final position is filled by scanning every column above the last fixed
                    // one with computeRSS on the partly swept matrix. Example: a prefix ending at
                    // column 4 scans 5..maxXCol.
                    int lastToEndAt = subsetToEndAt + nSubsets;
                    fastMatrix = iXY[maxNVars - 2];
                    fastNCols = niCols;
                    fastLastIndex = fastNCols * fastNCols - 1;
                    fastCollinearMin = regression.collinearMin;
                    // Starts at the last fixed column's row, so the first advance lands on the row
                    // of the first candidate.
                    fastRowOffset = bestOfAllSubsets[maxNVars - 2] * fastNCols;
                    for (int lastVar = bestOfAllSubsets[maxNVars - 2] + 1; lastVar <= maxXCol; lastVar++) {
                        fastRowOffset += fastNCols;
                        double r2 = computeRSS(lastVar);
                        if (r2 <= rss[lastToEndAt - 1]) {
                            // The final position is written only for candidates that may rank, so
                            // subsetKey sees the full set.
                            bestOfAllSubsets[maxNVars - 1] = lastVar;
                            addSubset(r2, maxNVars, subsetKey(bestOfAllSubsets, maxNVars),
                                lastToStartAt, lastToEndAt);
                        }
                    }
                }
            }

            // The dedup set is only needed while searching, so it is dropped here.
            subsetSet = null;
            Math2.incgc(0L);

            //if need other info, make regression for each retained subset
            if ((printBits & (printMAEBit | printLOOPreR2Bit |
                              printLOOPressBit | printLOOMAEBit |
                              printEquationsWithColumnNumbersBit | 
                              printEquationsWithColumnNamesBit |
                              printCoefficientsTableBit)) > 0 &&
                cancelled.no()) {
                // Refit pass: each retained subset is fitted alone to get LOO PRESS, PreR2, LOO
                // MAE, in-sample MAE and coefficients.
                percentDone.set(90.0);
                if (this.coefficients == null || this.coefficients.length != array_size) 
                    this.coefficients = new double[array_size][];
                if (this.loopPress == null || this.loopPress.length != array_size) 
                    this.loopPress = new double[array_size];
                if (this.loopPreR2 == null || this.loopPreR2.length != array_size) 
                    this.loopPreR2 = new double[array_size];
                if (this.loopMAE == null || this.loopMAE.length != array_size) 
                    this.loopMAE = new double[array_size];
                if (this.mae == null || this.mae.length != array_size) 
                    this.mae = new double[array_size];
                Arrays.fill(coefficients, null);
                Arrays.fill(loopPress, 1e300);
                Arrays.fill(loopPreR2, 1e300);
                Arrays.fill(loopMAE, 1e300);
                Arrays.fill(mae, 1e300);

                //create full model
                error = regression.reset(Regression.cMultiple, nCols - 1, true);
                // The regression is rebuilt from the data because its raw arrays were emptied
                // before the search.
                if (error.length() != 0) return;
                if (!cancelled.yes()) {
                    error = regression.allDataToReg(data, keepRows);
                    if (error.length() > 0) return;
                    if (!cancelled.yes()) {
                        //create iXYpXY
                        regression.makeXYpXY();
                        if (!cancelled.yes()) {
                            percentDone.set(91.0);
                            // arrayI walks the slots in the same block order as rss, so each
                            // result lands in the matching slot.
                            int arrayI = -1;
                            computeStats: {
                                for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                                    for (int v = 1; v <= nSubsets; v++) {
                                        if (cancelled.yes()) break computeStats;
                                        arrayI++;

                                        //set model = this subset
                                        regression.inModel.clear();
                                        regression.inModel.add(0); //interceptCol    
                                        // An empty key, meaning an unfilled slot, or a key whose
                                        // length doesn't match the size is skipped; only non-empty
                                        // mismatches are logged.
                                        int keyLength = subsetKeys[arrayI].length();
                                        if (keyLength != subsetSize) {
                                            if (keyLength != 0) 
                                                Log.println(decodeString("") + decodeString("") + arrayI + 
                                                    decodeString("") + keyLength + decodeString("") + (subsetSize + 1) + 
                                                    newline + decodeString("") + 
                                                    String2.compactStringToCSVString(subsetKeys[arrayI]) + "");
                                            continue;
                                        }
                                        // Each key char's code is a column number, added to the
                                        // model after the intercept.
                                        for (int xlength = 0; xlength < subsetSize; xlength++) {
                                            regression.inModel.add(subsetKeys[arrayI].charAt(xlength));
                                        }
                                        regression.copyToiXYpXY();
                                        regression.sweepAll();
                                        regression.cleanupiXYpXY();
                                        loopPress[arrayI] = regression.press();
                                        // A value above 1e295 means PRESS could not be computed;
                                        // the other LOO fields and MAE are then left at 1e300.
                                        if (loopPress[arrayI] < 1e295) {
                                            loopPreR2[arrayI] = regression.preR2();
                                            loopMAE[arrayI] = regression.looMAE();
                                            this.mae[arrayI] = regression.mae();
                                        }
                                        // Coefficient 0 is the intercept, and 1..subsetSize follow
                                        // the key's ascending column order.
                                        coefficients[arrayI] = new double[subsetSize + 1];
                                        for (int i = 0; i <= subsetSize; i++) {
                                            coefficients[arrayI][i] = regression.coefficient(i);
                                        }
                                    }
                                }
                                percentDone.set(92.0);
                            }
                        }
                    }
                }
            }

            Math2.incgc(0L);

            //leave-group-out (or bootstrap) validation
            if (this.nValidations > 0 && cancelled.no()) {
                //the columns used by any retained subset
                ArrayInt keepCol = new ArrayInt();
                // keepCol collects every column used by any retained subset, sorted; the
                // validation regressions are built from these columns only.
                int xArray[] = null;
                for (int i = 0; i < subsetKeys.length; i++) {
                    xArray = String2.compactStringToIntArray(subsetKeys[i], xArray);
                    for (int vi = 0; vi < xArray.length; vi++) {
                        if (keepCol.indexOf(xArray[vi], 0) < 0) 
                            keepCol.add(xArray[vi]);
                    }
                }
                keepCol.sort(true);
                int nKeepCols = keepCol.getSize();
                double xValues[] = new double[nKeepCols];

                //each subset's columns as 1-based indexes into keepCol (0 is intercept)
                int subsetCols[][] = new int[subsetKeys.length][];
                // Example: keepCol [2,5,9] maps a key with columns 5 and 9 to [2,3], positions in
                // the validation regression, where 0 is the intercept.
                for (int k1 = 0; k1 < subsetKeys.length; k1++) {
                    subsetCols[k1] = String2.compactStringToIntArray(subsetKeys[k1], null);
                    for (int xlength = 0; xlength < subsetCols[k1].length; xlength++) {
                        subsetCols[k1][xlength] = keepCol.indexOf(subsetCols[k1][xlength], 0) + 1;
                    }
                }

                // Per subset size, one Descriptive per predictor position 1..subsetSize; position
                // 0 and size 0 are left null.
                descriptivesIn = new Descriptive[maxNVars + 1][];
                descriptivesOut = new Descriptive[maxNVars + 1][];
                for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                    descriptivesIn[subsetSize] = new Descriptive[subsetSize + 1];
                    descriptivesOut[subsetSize] = new Descriptive[subsetSize + 1];
                    for (int subset = 1; subset <= subsetSize; subset++) {
                        descriptivesIn[subsetSize][subset] = new Descriptive(2, 0.0);
                        descriptivesOut[subsetSize][subset] = new Descriptive(2, 0.0);
                    }
                }
                // One correlation of observed against predicted values per slot, filled over all
                // folds of a replication and then reset.
                Correlation correlation[] = new Correlation[array_size];
                for (int xlength = 0; xlength < array_size; xlength++) 
                    correlation[xlength] = new Correlation(0.0, 0.0); 
                // Counts held-out predictions per slot; it is the divisor for lgoMAE.
                int nEachSubsetUsed[] = new int[array_size];
                // Marks the rows placed in the current fit; rows still false are the ones
                // predicted.
                boolean usedDataYet[] = new boolean[nRows];
                // Without a filter, every row starts out kept.
                if (keepRows == null) {
                    keepRows = new ArrayBoolean();
                    keepRows.setSizeAndValue(nRows, true); 
                }

                //drop rows with missing values and count the rest
                int nGoodRows = 0;
                // Rows with any value above 1e295, which is taken as missing, are dropped from
                // keepRows, so folds and predictions see only complete rows.
                for (int row = 1; row <= nRows; row++) { //1-based
                    if (keepRows.get(row - 1)) {
                        for (int col = 1; col <= nCols; col++) {
                            if (data.getDouble(col, row) > 1e295) {
                                keepRows.set(row - 1, false);
                                break;
                            }
                        }
                        if (keepRows.get(row - 1)) nGoodRows++;
                    }
                }
                // Example: 23 good rows and 5 folds give nPerFold 4. RandomNumbers supplies 20
                // labels, and the loop below adds the remaining 3.
                int nPerFold = nGoodRows / nFolds;
                RandomNumbers randomNumbers = new RandomNumbers(1, nFolds, nPerFold, 1, null);
                boolean randomNumbersUsed[] = new boolean[nFolds];
                for (int verification = 0; verification < nValidations; verification++) {
                    if (cancelled.yes()) break;

                    //assign each good row to a fold
                    if (validationMethod != bootstrapValidation) {
                        // Fold labels are redrawn for each replication; label i of the sequence
                        // belongs to the i-th kept row.
                        randomNumbers.reset(1, nFolds, nPerFold, 1, null);
                        randomNumbers.run();
                        if (randomNumbers.error.length() > 0) {error = randomNumbers.error; return;}       
                        Arrays.fill(randomNumbersUsed, false);
                        int nRandomNumbersAssigned = nPerFold * nFolds;
                        // Each leftover row gets a distinct fold label picked at random, appended
                        // and then swapped with a random earlier position. Fewer than nFolds rows
                        // remain, so enough distinct labels always exist and the loop ends.
                        while (nRandomNumbersAssigned < nGoodRows) {
                            int rand = Math2.random(nFolds);
                            if (!randomNumbersUsed[rand]) {
                                randomNumbersUsed[rand] = true;
                                randomNumbers.map.add(rand + 1);
                                randomNumbers.map.swap(nRandomNumbersAssigned, Math2.random(nRandomNumbersAssigned));
                                nRandomNumbersAssigned++;
                            }
                        }
                    }

                    for (int fold = 1; fold <= nFolds; fold++) {
                        // Validation spans 93 to 100 percent. Example: 2 replications of 5 folds,
                        // at replication 1 fold 3, gives 93 + 7*7/10 = 97.9.
                        percentDone.set(93.0 + (verification * nFolds + fold - 1) * 7.0 / (nValidations * nFolds));
                        if (cancelled.yes()) break;

                        //init
                        error = regression.reset(Regression.cMultiple, nKeepCols, true);
                        if (error.length() != 0) return;
                        // usedDataYet is cleared per fold, since each fold fits different rows.
                        Arrays.fill(usedDataYet, false);
                    
                        //data->reg
                        if (validationMethod == bootstrapValidation) {
                            // Bootstrap draws nDataRows kept rows with replacement; rows never
                            // drawn become the held-out set. A draw that hits a dropped row is
                            // retried and does not count.
                            int nAdded = 1;
                            while (nAdded <= nDataRows) {
                                int row1 = Math2.random(nRows) + 1;
                                if (!keepRows.get(row1 - 1)) continue;
                                usedDataYet[row1 - 1] = true;
                                for (int col = 0; col < nKeepCols; col++) {
                                    xValues[col] = data.getDouble(keepCol.ar[col], row1);
                                }
                                regression.addData(xValues, data.getDouble(nCols, row1));
                                nAdded++;
                            }                                
                        } else { //leave this fold out
                            int iRandomNumbers = 0;
                            for (int row = 1; row <= nRows; row++) {
                                // The && short-circuit advances the fold sequence only on kept
                                // rows, matching how the labels were counted.
                                if (keepRows.get(row - 1) && 
                                    randomNumbers.getResult(iRandomNumbers++) != fold) {
                                    usedDataYet[row - 1] = true;
                                    for (int col = 0; col < nKeepCols; col++) {
                                        xValues[col] = data.getDouble(keepCol.ar[col], row);
                                    }
                                    regression.addData(xValues, data.getDouble(nCols, row));
                                }
                            }
                        }

                        //complete reg 
                        regression.termName.clear(); 
                        // Term names follow keepCol order, so the equations stored below name the
                        // original columns.
                        regression.termName.add(decodeString(""));
                        for (int xlength = 0; xlength < nKeepCols; xlength++) {
                            regression.termName.add(decodeString("") + keepCol.ar[xlength] + decodeString("") + 
                                data.getName(keepCol.ar[xlength]) + "");
                        }
                        regression.makeXYpXY();

                        int subsetToStartAt = -nSubsets;
                        int subsetToEndAt = 0;
                        for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                            if (cancelled.yes()) break;
                            // Tracks the lowest RSS in this fold. It starts at the full-data
                            // totalSS, so a subset counts only if it fits better than that.
                            double rssBackup = totalSS;
                            int bestc = -1;
                            subsetToStartAt += nSubsets;
                            subsetToEndAt += nSubsets;
                            double xValues1[] = new double[subsetSize]; //for yExpected
                            // Slots are visited from worst rank to best, so the matrix left in
                            // regression afterwards belongs to the top slot when that slot is
                            // filled; the block after this loop reads it. On an RSS tie, the
                            // worse-ranked slot, seen first, keeps bestc.
                            for (int subset = subsetToEndAt - 1; subset >= subsetToStartAt; subset--) {
                                if (cancelled.yes()) break;
                                //set model = this subset
                                regression.inModel.clear();
                                regression.inModel.add(0); //interceptCol    
                                int keyLength = subsetCols[subset].length;
                                // Mismatched slots are skipped; they are logged only on the first
                                // fold of the first replication, to avoid repeats.
                                if (keyLength != subsetSize) {
                                    if (verification == 0 && fold == 1 && keyLength != 0)
                                        Log.println(decodeString("") + decodeString("") + subset + decodeString("") + 
                                            regression.inModel.getSize() + decodeString("") + (subsetSize + 1) + 
                                            newline + decodeString("") + 
                                            String2.compactStringToCSVString(subsetKeys[subset]) + "");
                                    continue;
                                }
                                for (int lengthii = 0; lengthii < keyLength; lengthii++) {
                                    regression.inModel.add(subsetCols[subset][lengthii]);    
                                }
                                regression.copyToiXYpXY();
                                regression.sweepAll();
                                regression.cleanupiXYpXY();
                                // After sweeping and cleanup, the last element holds this model's
                                // RSS on the fold's fitting rows.
                                double r2 = regression.iXYpXY[regression.niCols * regression.niCols - 1];
                                if (r2 < rssBackup) {
                                    bestc = subset;
                                    rssBackup = r2;
                                } 

                                //store the equation for this validation
                                if (hasValidation) {
                                    int validationCol = -1;
                                    // Bootstrap stores the first nValidationCols replications;
                                    // fold schemes store each fold of the first replication only.
                                    if (validationMethod == bootstrapValidation) {
                                        if (verification < nValidationCols) validationCol = verification;
                                    } else if (verification == 0) {
                                        validationCol = fold - 1;
                                    }
                                    // Example: nSubsets 20, nValidationCols 5, size 2, rank 3,
                                    // fold 4 give index (20 + 2) * 5 + 3 = 113.
                                    if (validationCol >= 0) 
                                        validationEquations[((subsetSize - 1) * nSubsets + (subset - subsetToStartAt)) * 
                                            nValidationCols + validationCol] = regression.equation(false);
                                }

                                //predict the rows that weren't used
                                xArray = String2.compactStringToIntArray(subsetKeys[subset], xArray);
                                // Held-out rows are predicted from the original data columns
                                // listed in the key, in key order; the mapped positions are
                                // ascending too, so they match the model's term order.
                                for (int row = 1; row <= nRows; row++) {
                                    if (keepRows.get(row - 1) && !usedDataYet[row - 1]) {
                                        for (int predictor = 0; predictor < xArray.length; predictor++) {
                                            xValues1[predictor] = data.getDouble(xArray[predictor], row);
                                        }
                                        double yPredicted = regression.yExpected(xValues1);
                                        // Predictions above 1e295 are unusable and skipped, so
                                        // they feed no statistic and no count.
                                        if (yPredicted < 1e295) {
                                            double yObserved = data.getDouble(nCols, row);
                                            lgoPress[subset] += Math2.sqr(yObserved - yPredicted);
                                            lgoMAE[subset] += Math.abs(yObserved - yPredicted);
                                            nEachSubsetUsed[subset]++;
                                            correlation[subset].addData(yObserved, yPredicted);
                                        }
                                    }
                                }
                            } 

                            //the best subset in this replication
                            if (bestc >= 0) {
                                // bestc wins one ranked count. For v = 1..subsetSize, the
                                // last-column entry of row v of the last fitted matrix goes into
                                // descriptivesOut whenever a best exists, and into descriptivesIn
                                // only when the top slot won.
                                rankedN1[bestc]++;
                                for (int v = 1; v <= subsetSize; v++) {
                                    double r = regression.iXYpXY[regression.niCols * (v + 1) - 1];
                                    if (bestc == subsetToStartAt) 
                                        descriptivesIn[subsetSize][v].addData(r);
                                    descriptivesOut[subsetSize][v].addData(r);
                                }
                            }
                        }
                    }

                    // Each replication adds the squared correlation over all its folds'
                    // predictions, then clears the correlations for the next replication.
                    for (int k = 0; k < array_size; k++) {
                        lgoPreR2[k] += Math2.sqr(correlation[k].r());
                        correlation[k].reset(0.0, 0.0);
                    }
                }

                // PRESS and PreR2 are averaged per replication, while MAE is divided by the number
                // of predictions made; slots that got no predictions keep their zero sums.
                for (int xlength = 0; xlength < array_size; xlength++) {
                    lgoPreR2[xlength] /= (double)nValidations;
                    lgoPress[xlength] /= (double)nValidations;
                    if (nEachSubsetUsed[xlength] > 0)
                        lgoMAE[xlength] /= (double)nEachSubsetUsed[xlength];
                }
                if (cancelled.no()) validationDone = true;
            }


            // Report: header, column list, ranked subsets, statistics table, then optional
            // equation, coefficient and validation sections. Each print runs only while error is
            // empty, so the message of the first failing print is kept.
            if (this.results != null) {
                if (error.length() == 0) 
                    error = results.print(decodeString("") + newline +
                        Format.standardCurrentDateTime() + newline +
                        Translate.Using + data.getFileDirectory() + data.getFileName() +
                            newline +
                            decodeString("") +
                            newline);

                //print the column names
                int maxYourNameLength = 0;
                // Predictor names are listed column-major. Example: 10 predictors with longest
                // name 8 give 75/15 = 5 per line on 2 lines, the first showing 1,3,5,7,9 and the
                // second 2,4,6,8,10.
                for (int col = 1; col < nCols; col++)
                    maxYourNameLength = Math.max(maxYourNameLength, data.getName(col).length());
                int nYourNameSpaces = Math.max(75 / (maxYourNameLength + 7), 1);
                int nSpaceRows = Math2.hiDiv(nCols - 1, nYourNameSpaces);
                for (int table = 0; table < nSpaceRows; table++) {
                    results.print(decodeString(""));                    
                    int col = table + 1;
                    for (int col1 = 0; col1 < nYourNameSpaces; col1++) {
                        if (col < nCols) 
                           results.print(String2.right("" + col, 5)
                                + decodeString("") + String2.left(data.getName(col), maxYourNameLength));
                        col += nSpaceRows;
                    }
                    results.print(newline);                    
                }

                //print the best subsets
                boolean printR2           = (printBits & printR2Bit) > 0;
                boolean printAdjR2        = (printBits & printAdjR2Bit) > 0;
                boolean printCp           = (printBits & printCpBit) > 0;
                boolean printAIC          = (printBits & printAICBit) > 0;
                boolean printBIC          = (printBits & printBICBit) > 0;
                boolean printMSEP         = (printBits & printMSEPBit) > 0;
                boolean printMAE          = (printBits & printMAEBit) > 0;
                boolean printLOOPress     = (printBits & printLOOPressBit) > 0;
                boolean printLOOPreR2     = (printBits & printLOOPreR2Bit) > 0;
                boolean printLOOMAE       = (printBits & printLOOMAEBit) > 0;
                boolean printRankedN1     = (printBits & printRankedN1Bit) > 0;
                boolean printLGOPress     = (printBits & printLGOPressBit) > 0;
                boolean printLGOPreR2     = (printBits & printLGOPreR2Bit) > 0;
                boolean printLGOMAE       = (printBits & printLGOMAEBit) > 0;
                // Ranked counts and the LGO PRESS and PreR2 columns need a finished validation.
                if (!validationDone) {printRankedN1 = false; printLGOPreR2 = false; printLGOPress = false;}

                //print selection info
                if (error.length() == 0) 
                    error = results.print(
                        decodeString("") + data.getNumberName(nCols) + newline +
                        newline +
                        decodeString("") + methodName[method] + newline +
                        decodeString("") + maxNVars + newline +
                        Translate.regKeepIf + keepIf + newline +
                        decodeString("") + validationMethodName[validationMethod] + newline +
                        decodeString("") + nValidations + newline + 
                        newline +  
                        decodeString("") + totalNData + newline +
                        decodeString("") + nDataRows + newline + 
                        newline);                            
                // Unlike the later prints, a failure here ends the run at once.
                if (error.length() > 0) return;
                // e and m are blank strings of 75 and 54 spaces, printed as spacer lines
                // throughout the report.
                String e = String2.makeString(' ', 75);
                String m = String2.makeString(' ', 54);
                String paddingSquiggles = decodeString("") + String2.makeString('-',  63);
                if (error.length() == 0) 
                    error = results.print(decodeString("") + newline);
                for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                    // Blocks fill from the top and unfilled slots carry empty keys, so an empty
                    // first key means nothing of this size was retained.
                    if (getSubsetKey(subsetSize, 1).length() > 0) { //at least one model of this subset size was retained
                        // The header repeats for each size only when several subsets are kept per
                        // size.
                        if (error.length() == 0 && (subsetSize == 1 || nSubsets > 1)) 
                            error = results.print(e + newline +
                                decodeString("") + m + newline +
                                paddingSquiggles + newline);
                        for (int subset = 1; subset <= nSubsets; subset++) {
                            if (error.length() == 0 && getSubsetKey(subsetSize, subset).length() > 0) 
                                error = results.print(
                                    String2.right("" + subsetSize, 4) + 
                                    String2.right("" + subset, 7) +
                                    decodeString("") +
                                    getXs(subsetSize, subset, xsPrintType) + newline);
                        } 
                    }
                }
                if (error.length() == 0) 
                    error = results.print(e + newline);
                if (error.length() == 0) 
                    error = results.print(decodeString("") + newline);

                //headers for the statistics table
                String statsHeader1 = decodeString("") +
                    (printR2 ? decodeString("") : "") +
                    (printAdjR2 ? decodeString("") : "") +
                    (printCp ? decodeString("") : "") +
                    (printAIC ? decodeString("") : "") +
                    (printBIC ? decodeString("") : "") +
                    (printMSEP ? decodeString("") : "") +
                    (printMAE ? decodeString("") : "") +
                    (printLOOPress ? decodeString("") : "") +
                    (printLOOPreR2 ? decodeString("") : "") +
                    (printLOOMAE ? decodeString("") : "") +
                    (printRankedN1 ? decodeString("") : "") +
                    (printLGOPress ? decodeString("") : "") +
                    (printLGOPreR2 ? decodeString("") : "") +
                    (printLGOMAE ? decodeString("") : "");
                String statsHeader2 = decodeString("") +
                    (printR2 ? decodeString("") : "") +
                    (printAdjR2 ? decodeString("") : "") +
                    (printCp ? decodeString("") : "") +
                    (printAIC ? decodeString("") : "") +
                    (printBIC ? decodeString("") : "") +
                    (printMSEP ? decodeString("") : "") +
                    (printMAE ? decodeString("") : "") +
                    (printLOOPress ? decodeString("") : "") +
                    (printLOOPreR2 ? decodeString("") : "") +
                    (printLOOMAE ? decodeString("") : "") +
                    (printRankedN1 ? decodeString("") : "") +
                    (printLGOPress ? decodeString("") : "") +
                    (printLGOPreR2 ? decodeString("") : "") +
                    (printLGOMAE ? decodeString("") : "");
                // A blank line as wide as the statistics header separates the table from the
                // surrounding text.
                String statsBlank = String2.makeString(' ', statsHeader2.length());
                for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                    if (getSubsetKey(subsetSize, 1).length() > 0) { //at least one model of this subset size was retained
                        if (error.length() == 0 && (subsetSize == 1 || nSubsets > 1)) 
                            error = results.print(statsBlank + newline +
                                statsHeader1 + newline +
                                statsHeader2 + newline);                        
                        for (int subset = 1; subset <= nSubsets; subset++) {
                            if (error.length() == 0 && getSubsetKey(subsetSize, subset).length() > 0) 
                                error = results.print(
                                    String2.right("" + subsetSize, 4) + 
                                    String2.right("" + subset, 7) + " " +
                                    (printR2 ? decodeString("") + String2.left(String2.gen(getR2(subsetSize, subset), 9, 0), 9) : "") + 
                                    (printAdjR2 ? decodeString("") + String2.left(String2.gen(getAdjR2(subsetSize, subset), 9, 0), 9) : "") + 
                                    (printCp ? String2.gen(getCp(subsetSize, subset), 9, 11) : "") + 
                                    (printAIC ? String2.gen(getAIC(subsetSize, subset), 9, 11) : "") + 
                                    (printBIC ? String2.gen(getBIC(subsetSize, subset), 9, 11) : "") + 
                                    (printMSEP ? String2.gen(getMSEP(subsetSize, subset), 9, 11) : "") + 
                                    (printMAE ? String2.gen(getMAE(subsetSize, subset), 9, 11) : "") + 
                                    (printLOOPress ? String2.gen(getLOOPress(subsetSize, subset), 9, 11) : "") + 
                                    (printLOOPreR2 ? decodeString("") + String2.left(String2.gen(getLOOPreR2(subsetSize, subset), 9, 0), 9) : "") + 
                                    (printLOOMAE ? String2.gen(getLOOMAE(subsetSize, subset), 9, 11) : "") + 
                                    (printRankedN1 ? String2.right("" + getRankedN1(subsetSize, subset), 8) : "") + 
                                    (printLGOPress ? String2.gen(getLGOPress(subsetSize, subset), 9, 11) : "") + 
                                    (printLGOPreR2 ? decodeString("") + String2.left(String2.gen(getLGOPreR2(subsetSize, subset), 9, 0), 9) : "") + 
                                    (printLGOMAE ? decodeString("") + String2.left(String2.gen(getLGOMAE(subsetSize, subset), 9, 0), 9) : "") + 
                                    newline);
                        }
                    }
                }
                // The footnote lines are printed only when a ranked-count or LGO column is shown.
                if (error.length() == 0) 
                    error = results.print(statsBlank + newline +
                        (!printRankedN1 && !printLGOPress && !printLGOPreR2 ? "" :
                            decodeString("") + newline +
                            decodeString("") + newline +
                            decodeString("") + newline) +
                        statsBlank + newline);

                //print equations with column numbers
                if (error.length() == 0 && 
                    (printBits & printEquationsWithColumnNumbersBit) > 0) {
                    for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                        if (getSubsetKey(subsetSize, 1).length() > 0) { //at least one model of this subset size was retained
                            if (error.length() == 0) 
                                error = results.print(e + newline +
                                    decodeString("") + newline + 
                                    decodeString("") + newline);  
                            for (int subset = 1; subset <= nSubsets; subset++) {
                                String s = getEquationWithColumnNumbers(subsetSize, subset);
                                if (error.length() == 0 && 
                                    s.length() > 0)
                                    error = results.print(
                                        String2.right("" + subsetSize, 4)                                    
                                        + String2.right("" + subset, 7)                                    
                                        + decodeString("") + s
                                        + newline);
                            }
                        }
                    }
                    if (error.length() == 0) 
                        error = results.print(e + newline); 
                }

                //print equations with column names
                if (error.length() == 0 && 
                    (printBits & printEquationsWithColumnNamesBit) > 0) {
                    for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                        if (getSubsetKey(subsetSize, 1).length() > 0) { //at least one model of this subset size was retained
                            if (error.length() == 0 && (subsetSize == 1 || nSubsets > 1)) 
                                error = results.print(e + newline +
                                    decodeString("") + newline + 
                                    decodeString("") + newline);  
                            for (int subset = 1; subset <= nSubsets; subset++) {
                                String s = getEquationWithColumnNames(subsetSize, subset);
                                if (error.length() == 0 && 
                                    s.length() > 0)
                                    error = results.print(
                                        String2.right("" + subsetSize, 4)                                    
                                        + String2.right("" + subset, 7)                                    
                                        + decodeString("") + s
                                        + newline);
                            }
                        }
                    }
                    if (error.length() == 0) 
                        error = results.print(e + newline); 
                }

                //print coefficients table
                if (validationDone && (printBits & printCoefficientsTableBit) > 0 && error.length() == 0) {
                    // The coefficient table covers only the top subset of each size. It sets
                    // full-data coefficients beside the validation values gathered in
                    // descriptivesIn and descriptivesOut, and their difference.
                    int predictorKeys[] = null;
                    if (error.length() == 0) 
                        error = results.print(decodeString("") + m + newline + 
                            e + newline +
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            e + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline + 
                            decodeString("") + newline);  
                    for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                        //just the top subset for each subset size
                        predictorKeys = String2.compactStringToIntArray(
                            subsetKeys[(subsetSize - 1) * nSubsets], predictorKeys);
                        // A size whose top slot is empty or whose key length doesn't match is
                        // skipped.
                        if (predictorKeys.length != subsetSize) continue;
                        if (error.length() == 0) 
                            error = results.print(e + newline +
                                decodeString("") + newline + 
                                decodeString("") + newline + 
                                decodeString("") + newline);
                        if (data.i(12.0) > 1e295) {
                            error = results.print(RI.i13() + m + newline);
                            continue;
                        }
                        if (error.length() == 0)
                            error = results.print(decodeString("") + 
                                String2.gen(getCoefficient(subsetSize, 1, 0), 9, 11) +
                                m + newline);
                        for (int predictor = 1; predictor <= subsetSize; predictor++) {
                            double beta = getCoefficient(subsetSize, 1, predictor);
                            double mean = descriptivesIn[subsetSize][predictor].mean();
                            // The last printed column is the difference between the In and Out
                            // means.
                            double meanOut = descriptivesOut[subsetSize][predictor].mean();
                            if (error.length() == 0) 
                                error = results.print(
                                    String2.right(data.i("" + predictorKeys[predictor - 1], decodeString("")), 4) +
                                    String2.gen(beta, 9, 11) +
                                    String2.gen(mean, 9, 11) +
                                    String2.gen(descriptivesIn[subsetSize][predictor].standardDeviation(), 9, 11) +
                                    String2.gen(meanOut, 9, 11) +
                                    String2.gen(descriptivesOut[subsetSize][predictor].standardDeviation(), 9, 11) +
                                    String2.gen(mean - meanOut, 9, 11) + newline);
                        }
                    }
                    if (error.length() == 0)
                        error = results.print(e + newline);
                }

                //print validation equations
                if (validationDone && hasValidation && error.length() == 0) { 
                    // Validation equations: for each ranked subset, one line per stored fold or
                    // replication.
                    for (int subsetSize = 1; subsetSize <= maxNVars; subsetSize++) {
                        if (getSubsetKey(subsetSize, 1).length() > 0) { //at least one model of this subset size was retained
                            if (error.length() == 0 && (subsetSize == 1 || nSubsets > 1)) 
                                error = results.print(e + newline +
                                    decodeString("") + newline + 
                                    decodeString("") + newline);  
                            for (int subset = 1; subset <= nSubsets; subset++) {
                                int nPrinted = 0;
                                // v runs 1..nValidationCols, matching stored columns
                                // 0..nValidationCols-1. Empty entries are not printed, and the
                                // blank line after a subset appears only if at least one was.
                                for (int v = 1; v <= nValidationCols; v++) {
                                    String eq = getValidationEquation(subsetSize, subset, v);
                                    if (error.length() == 0 && eq.length() > 0) {
                                        error = results.print(
                                            String2.right("" + subsetSize, 4)                                    
                                            + String2.right("" + subset, 7)                                    
                                            + String2.right("" + v, 6)                                    
                                            + decodeString("") + eq
                                            + newline); 
                                        nPrinted++;
                                    }
                                }
                                if (error.length() == 0 && 
                                    nPrinted > 0)
                                    error = results.print(newline);                                        
                            }
                        }
                    }
                    if (error.length() == 0)
                        error = results.print(decodeString("") + newline +
                            decodeString("") + newline + 
                            decodeString("") + 
                            (validationMethod == bootstrapValidation ? decodeString("")
                                : decodeString("")) + newline + 
                            decodeString("") + newline +
                            e + newline);  
                }

                //print the message about an early stop
                if (error.length() == 0 && stoppedMessage.length() > 0)
                    error = results.print(stoppedMessage + newline);                    

                //close report
                if (error.length() == 0)
                    error = results.print(newline);                    
            }

            Math2.incgc(0L);
            // Cancellation during printing is acknowledged here; progress reaches 100 only for a
            // run that was not cancelled.
            if (cancelled.yes()) {cancelled.set(2); return;}
            percentDone.set(100.0);

        } catch (Throwable t) {
            // Any exception or error becomes the error text, so run itself does not throw.
            error = MustBe.throwable(decodeString(""), t);                           
        }
    }

    /**
     * This finds the best var to add to the subset in bestOfAllSubsets[0..subsetSize-2]
     * and adds every candidate subset that is good enough to rss.
     *
     * @param regression  the regression (its iXYpXY is changed)
     * @param bestOfAllSubsets  element [subsetSize-1] will be set to the
     *     best var to add (or -1 if none is better than bestRSSSoFar).
     * @param subsetSize 1.. 
     * @param bestRSSSoFar the rss of the current model, or 1e300 to rebuild the model
     * @return the rss for the best subset
     */
    private double forwardSelect(Regression regression, int bestOfAllSubsets[],
        int subsetSize, double bestRSSSoFar) {

        // temp is reused for every key built here. usedCol1 marks the current prefix so those
        // columns are not retried.
        int temp[] = new int[subsetSize];
        boolean usedCol1[] = new boolean[maxXCol + 1]; //[0]~intercept 
        for (int j1 = 0; j1 < subsetSize - 1; j1++) usedCol1[bestOfAllSubsets[j1]] = true;

        //build the current model
        if (bestRSSSoFar > 1e295) {
            // 1e300 means the caller holds no swept model. The prefix is swept into a fresh copy,
            // intercept first and then each chosen column, and its RSS becomes the bar to beat.
            regression.copyToiXYpXY();
            Regression.sweep(regression.iXYpXY, niCols,
                regression.SS.ar, false, decodeString(""), 0, regression.collinearMin[0],  null);
            for (int j1 = 0; j1 < subsetSize - 1; j1++) {
                int v = bestOfAllSubsets[j1];
                Regression.sweep(regression.iXYpXY, niCols,
                    regression.SS.ar, false, decodeString(""), v, regression.collinearMin[v],  null);
            }
            bestRSSSoFar = regression.iXYpXY[niColsSq - 1];
        }

        //try each unused var
        int addVar = -1;
        // addVar stays -1 unless some column strictly lowers RSS below that bar.
        double bestRSS = bestRSSSoFar;
        // Example: with nSubsets 20, size 2 ranks into slots 20..39.
        int subsetToStartAt = (subsetSize - 1) * nSubsets;
        int subsetToEndAt = subsetToStartAt + nSubsets;
        fastMatrix = regression.iXYpXY;
        fastNCols = niCols;
        fastLastIndex = fastNCols * fastNCols - 1;
        fastCollinearMin = regression.collinearMin;
        // The offset starts at 0 and is advanced before each call, so at column j it equals j *
        // fastNCols.
        fastRowOffset = 0;
        for (int j = 1; j <= maxXCol; j++) {
            fastRowOffset += fastNCols;
            if (usedCol1[j]) continue;
            double r2 = computeRSS(j);
            if (r2 < bestRSS) {bestRSS = r2; addVar = j;}
            // Any candidate no worse than the block's last entry is offered; addSubset rejects
            // duplicates.
            if (r2 <= rss[subsetToEndAt - 1]) { 
                addSubset(r2, subsetSize, subsetKey(bestOfAllSubsets, j, temp),
                    subsetToStartAt, subsetToEndAt);
            }
        }
        bestOfAllSubsets[subsetSize - 1] = addVar;
        return bestRSS;
    }

    /**
     * This repeatedly replaces one var of the subset with the unused var
     * that improves rss the most, until no replacement helps.
     *
     * @param regression  the regression (its iXYpXY is changed)
     * @param bestOfAllSubsets  the subset in [0..subsetSize-1]; it is changed
     * @param subsetSize 1.. 
     * @param bestRSS the rss of the starting subset
     * @param replaceSet the keys of the subsets already searched from. 
     *    Use null to not process.
     * @param foundBefore if not null, [0] is set to true if the search stopped 
     *    at a subset that was already in replaceSet
     * @return the rss for the best subset
     */ 
    private double replaceSearch(Regression regression, int bestOfAllSubsets[],
            int subsetSize, double bestRSS, HashSet replaceSet, boolean foundBefore[]) {

        // The same block as forwardSelect: slots (subsetSize-1)*nSubsets onward.
        int subsetToStartAt = (subsetSize - 1) * nSubsets;
        int subsetToEndAt = subsetToStartAt + nSubsets;
        int temp[] = new int[subsetSize];

        //mark the current elements as used
        boolean usedCol1[] = new boolean[maxXCol + 1];
        // Marks the current members, so neither they nor the member being swapped out is tried as
        // a replacement.
        for (int xlength = 0; xlength < subsetSize; xlength++) 
            usedCol1[bestOfAllSubsets[xlength]] = true;

        while (true) {
            if (replaceSet != null) {
                // Sorting before building the key makes one set always give one key. A key already
                // in replaceSet means this set was searched from before, so the search stops,
                // which also prevents cycles.
                Arrays.sort(bestOfAllSubsets, 0, subsetSize);
                if (!replaceSet.add(subsetKey(bestOfAllSubsets, subsetSize))) {
                    if (foundBefore != null) foundBefore[0] = true;
                    return bestRSS;
                }
            }

            int replaceIndex = -1;
            int replaceVar = -1;
            // For each position, the model is rebuilt without that member and every unused column
            // is tried in its place. Only the single best swap over all positions is applied per
            // round, so a round costs subsetSize rebuilds of up to subsetSize sweeps each.
            for (int i = 0; i < subsetSize; i++) {
                //make the model without bestOfAllSubsets[i]
                regression.copyToiXYpXY();
                Regression.sweep(regression.iXYpXY, niCols, regression.SS.ar, 
                    false, decodeString(""), 0, regression.collinearMin[0], null);
                for (int i2 = 0; i2 < subsetSize; i2++) {
                    if (i2 != i) {
                        int v = bestOfAllSubsets[i2];
                        Regression.sweep(regression.iXYpXY, niCols, regression.SS.ar, 
                            false, decodeString(""), v, regression.collinearMin[v], null);
                    }
                }

                //try each unused var in its place
                fastMatrix = regression.iXYpXY;
                fastNCols = niCols;
                fastLastIndex = fastNCols * fastNCols - 1;
                fastCollinearMin = regression.collinearMin;
                fastRowOffset = 0;
                for (int rv = 1; rv <= maxXCol; rv++) {
                    fastRowOffset += fastNCols;
                    if (usedCol1[rv]) continue;
                    double r2 = computeRSS(rv);
                    if (r2 < bestRSS) {
                        replaceIndex = i;
                        replaceVar = rv;
                        bestRSS = r2;
                    }
                    // Every near swap is ranked, not only the winner.
                    if (r2 <= rss[subsetToEndAt - 1]) 
                        addSubset(r2, subsetSize, subsetKey(bestOfAllSubsets, i, rv, subsetSize, temp),
                            subsetToStartAt, subsetToEndAt);
                }
                // A cancel exits the position loop early; the check after the swap then returns.
                if (cancelled.yes()) break;
            }
            // No swap lowered RSS, so the current subset is a local optimum and its RSS is
            // returned.
            if (replaceIndex < 0) return bestRSS;
            // Example: [2,4,9] with the best swap putting column 6 at position 1 becomes [2,6,9],
            // which the next round sorts and checks again.
            usedCol1[bestOfAllSubsets[replaceIndex]] = false;
            usedCol1[replaceVar] = true;
            bestOfAllSubsets[replaceIndex] = replaceVar;
            if (cancelled.yes()) return bestRSS;
        }
    }

    /**
     * The search for the replace2 and simons2 methods.
     * This always fails with a NullPointerException.
     */
    private double replace2Search(Regression regression, int bestOfAllSubsets[],
            int subsetSize, double bestRSS, HashSet replaceSet, boolean foundBefore[]) {
        int none[] = null;
        int first = none[0];
        return bestRSS;
    }

    /**
     * This sweeps col of the width x width matrix "from" into "to" 
     * (only the rows and columns after col are computed).
     *
     * @return the new rss (the last element of "to")
     */
    private static double sweepInto(double from[], double to[], int width, int col, double tolerance) {
        // Row col of from is the pivot row. The sweep reads and writes only rows and columns after
        // col, because the exhaustive search adds columns in ascending order and never needs
        // earlier ones again.
        int rowStart = col * width;
        double pivot = from[rowStart + col];
        // A pivot below the collinearity bound means col adds nothing new; the lower-right block
        // is copied unchanged and RSS stays the same.
        if (pivot < tolerance) {
            //collinear: just copy
            int index = rowStart + width + col + 1;
            int n = width - col - 1;
            for (int row = col + 1; row < width; row++) {
                System.arraycopy(from, index, to, index, n);
                index += width;
            }
            return to[width * width - 1];
        }
        // The pivot row is scaled by 1/pivot, then each later row subtracts its col entry times
        // the scaled row. Example: pivot 4, pivot-row last entry 8, and a row with col entry 2 and
        // last entry 10 give 10 - 2 * 2 = 6.
        double inverse = 1.0 / pivot;
        for (int c = col; c < width; c++) 
            to[rowStart + c] = from[rowStart + c] * inverse;
        int rowIndex = col * width;
        for (int row = col + 1; row < width; row++) {
            rowIndex += width;
            double factor = from[rowIndex + col];
            for (int c = col + 1; c < width; c++) 
                to[rowIndex + c] = from[rowIndex + c] - factor * to[rowStart + c];
        }
        return to[width * width - 1];
    }

    /**
     * Like sweepInto, but only the diagonal, the last column and the last row 
     * of "to" are computed.
     *
     * @return the new rss (the last element of "to")
     */
    private static double sweepLastColInto(double from[], double to[], int width, int col, double tolerance) {
        // Used one level above the final variable, where computeRSS reads only the diagonal, last
        // row and last column, so only those are updated; this is cheaper than a full sweepInto.
        int rowStart = col * width;
        double pivot = from[rowStart + col];
        // For a collinear column, the diagonal and last-column entries of rows col+1..width-2 are
        // copied, then the last row from col+1 on.
        if (pivot < tolerance) {
            //collinear: just copy
            int index = rowStart;
            for (int c = col + 1; c < width - 1; c++) {
                index += width;
                to[index + c] = from[index + c];
                to[index + width - 1] = from[index + width - 1];
            }
            int lastRowStart = index + width;
            System.arraycopy(from, lastRowStart + col + 1, to, lastRowStart + col + 1, width - (col + 1));
            return to[width * width - 1];
        }
        double inverse = 1.0 / pivot;
        for (int c = col; c < width; c++) 
            to[rowStart + c] = from[rowStart + c] * inverse;
        int rowIndex = rowStart;
        int last = width - 1;
        int lastRowStart = last * width;
        double lastFactor = from[lastRowStart + col];
        double pivotRowLast = to[rowStart + last];
        // Each pass updates one diagonal entry, its last-column entry and the matching last-row
        // entry. At c = width-1 all three writes hit the corner with the same value, which becomes
        // the new RSS.
        for (int c = col + 1; c < width; c++) {
            rowIndex += width;
            double factor = from[rowIndex + col];
            to[rowIndex + c] = from[rowIndex + c] - factor * to[rowStart + c];
            to[rowIndex + last] = from[rowIndex + last] - factor * pivotRowLast;
            to[lastRowStart + c] = from[lastRowStart + c] - lastFactor * to[rowStart + c];
        }
        return to[width * width - 1];
    }

    /**
     * This returns the rss that sweeping col into the width x width matrix would produce.
     */
    private static double rssAfterSweep(double matrix[], int width, int col, double tolerance) {
        // Computes only the corner of the swept result: RSS minus lastRow[col] times row col's
        // last entry, divided by the pivot. Example: RSS 50, both entries 10, pivot 4 give 50 -
        // 100/4 = 25.
        int rowStart = col * width;
        double pivot = matrix[rowStart + col];
        // A collinear column leaves RSS unchanged.
        if (pivot < tolerance) 
            return matrix[width * width - 1];
        return matrix[width * width - 1] - 
            matrix[width * (width - 1) + col] * matrix[rowStart + width - 1] / pivot;
    }

    /**
     * This returns the rss that sweeping predictorCol into fastMatrix would produce.
     * fastRowOffset must be predictorCol * fastNCols.
     */
    private double computeRSS(int predictorCol) {
        // The same formula as rssAfterSweep, but the pivot bound comes per column from
        // fastCollinearMin and the row offset is prepared by the caller.
        double pivot = fastMatrix[fastRowOffset + predictorCol];
        if (pivot < fastCollinearMin[predictorCol]) 
            return fastMatrix[fastLastIndex];
        return fastMatrix[fastLastIndex] - 
            fastMatrix[fastNCols * (fastNCols - 1) + predictorCol] * 
            fastMatrix[fastRowOffset + fastNCols - 1] / pivot;
    }

    /**
     * Makes a key for the subset in subsetKeys[0..subsetSize-1].
     */
    private String subsetKey(int subsetKeys[], int subsetSize) {
        // Keys are compact strings of the first subsetSize values, so the caller must sort them
        // for equal sets to match. Every key's length is tallied, so Math2.incgc runs about once
        // per keyBytesLimit characters.
        String s = String2.intArrayToCompactString(subsetKeys, subsetSize);
        keyBytes += s.length();
        if (keyBytes > keyBytesLimit) { 
            keyBytes = 0; //reset
            Math2.incgc(0L);
        }
        return s;
    }

    /**
     * Makes a key for currentSubset[0..n-2] plus newVar, 
     * where n is the length of temp.
     * The vars are sorted in temp.
     */
    private String subsetKey(int currentSubset[], int newVar, int temp[]) {
        // temp's length sets the subset size, so callers allocate it at exactly that size.
        // Example: prefix [7,3], newVar 5 and a temp of length 3 give the sorted key for [3,5,7].
        int length = temp.length;
        System.arraycopy(currentSubset, 0, temp, 0, length - 1);
        temp[length - 1] = newVar;
        Arrays.sort(temp);
        String s = String2.intArrayToCompactString(temp, length);
        keyBytes += s.length();
        if (keyBytes > keyBytesLimit) { 
            keyBytes = 0; //reset
            Math2.incgc(0L);
        }
        return s;
    }

    /**
     * Makes a key for currentSubset[0..subsetSize-1] with the var at 
     * replaceIndex replaced by newVar. The vars are sorted in temp.
     */
    private String subsetKey(int currentSubset[], int replaceIndex, int newVar, int subsetSize,
            int temp[]) {   
        // Example: [2,4,9] with replaceIndex 1 and newVar 6 gives the sorted key for [2,6,9];
        // currentSubset itself is left unchanged.
        System.arraycopy(currentSubset, 0, temp, 0, subsetSize);
        temp[replaceIndex] = newVar;
        Arrays.sort(temp);
        String s = String2.intArrayToCompactString(temp, subsetSize);
        keyBytes += s.length();
        if (keyBytes > keyBytesLimit) { 
            keyBytes = 0; //reset
            Math2.incgc(0L);
        }
        return s;
    }

    /**
     * This inserts a subset into the ranked part of rss and subsetKeys 
     * [subsetToStartAt..subsetToEndAt-1], dropping the last one.
     *
     * @return the index where it was inserted, or -1 if it wasn't
     */
    private int addSubset(double r, int subsetSize, String key, 
            int subsetToStartAt, int subsetToEndAt) {

        //only add if key is unique
        if (subsetSet.contains(key)) return -1;

        // Scans back from the end while r is no larger than the slot above, so r lands ahead of
        // equal entries. Example: block [5, 8, 1e300] and r 6 give v 1, leaving [5, 6, 8].
        int v = subsetToEndAt;
        while (v > subsetToStartAt && r <= rss[v - 1]) 
            v--;
        // v equal to subsetToEndAt means r is worse than every entry, and nothing changes.
        if (v < subsetToEndAt) {
            // The dropped last key leaves the dedup set, so that subset can be offered again later
            // if it reappears.
            subsetSet.remove(subsetKeys[subsetToEndAt - 1]);
            subsetSet.add(key);
            System.arraycopy(rss,        v, rss,        v + 1, subsetToEndAt - v - 1);
            System.arraycopy(subsetKeys, v, subsetKeys, v + 1, subsetToEndAt - v - 1);
            rss[v] = r;
            subsetKeys[v] = key;
            return v;
        }
        return -1;
    }

    /**
     * This returns the rss for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getRSS(int subsetSize, int subset) {
        // Returns 1e300 when the table doesn't match the current maxNVars and nSubsets or an index
        // is out of range; ranks are 1-based. Example: nSubsets 20, size 3, rank 2 read index 41.
        if (rss == null || rss.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets) return 1e300;
        return rss[(subsetSize - 1) * nSubsets + subset - 1];
    }

    /** This returns the r2 for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */   
    public double getR2(int subsetSize, int subset) {
        double tRSS = getRSS(subsetSize, subset);
        // Example: totalSS 200 and RSS 50 give 0.75.
        if (tRSS > 1e295) return 1e300;
        return (totalSS - tRSS) / totalSS;
    }     

    /** This returns the adjusted r2 for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */   
    public double getAdjR2(int subsetSize, int subset) {
        double tR2 = getR2(subsetSize, subset);
        if (tR2 > 1e295) return 1e300;
        // Uses nDataRows as n and subsetSize+1 parameters. Example: n 21, size 2, R2 0.75 give 1 -
        // 20 * 0.25 / 18 ≈ 0.722.
        return 1.0 - (nDataRows - 1) * (1.0 - tR2) / (nDataRows - (subsetSize + 1));
    }       

    /**
     * This returns Mallow's Cp statistic for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getCp(int subsetSize, int subset) {
        double tRSS = getRSS(subsetSize, subset);
        // 1e300 is returned when msError is near zero or unavailable, since the RSS is divided by
        // it.
        if (tRSS > 1e295 ||
            Math2.almost0(msError) ||
            msError > 1e295) return 1e300;
        // Example: RSS 50, msError 2, n 21, size 2 give 25 - (21 - 6) = 10.
        return tRSS / msError - (nDataRows - 2 * (subsetSize + 1));
    }     

    /**
     * This returns the AIC statistic for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getAIC(int subsetSize, int subset) {
        double tRSS = getRSS(subsetSize, subset);
        if (tRSS > 1e295 || tRSS <= 0.0) return 1e300;
        // Example: n 20, RSS 20, size 2 give 20 * ln 1 + 2 * 3 = 6. RSS 0 is refused above because
        // its log is undefined.
        return nDataRows * Math.log(tRSS / nDataRows) + 
            2 * (subsetSize + 1);
    }

    /**
     * This returns the BIC statistic for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getBIC(int subsetSize, int subset) {
        double tRSS = getRSS(subsetSize, subset);
        if (tRSS > 1e295 || tRSS <= 0.0 || msError > 1e295) 
            return 1e300;
        // Here p counts the intercept. Example: RSS/n 1 and msError 1 give k 1; with size 2, p 3,
        // the result is 0 + 2 * 5 - 2 = 8.
        int p = subsetSize + 1;
        double k = msError / (tRSS / nDataRows);
        return nDataRows * Math.log(tRSS / nDataRows) + 
            2 * (p + 2) * k - 2.0 * k * k;
    }

    /**
     * This returns the Mean Squared Error of Prediction statistic 
     * for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getMSEP(int subsetSize, int subset) {
        double tRSS = getRSS(subsetSize, subset);
        if (tRSS > 1e295 || tRSS <= 0.0) return 1e300;
        int n = nDataRows;
        int p = subsetSize + 1;
        // The cast makes the product double before multiplying, so large n cannot overflow int.
        // Example: n 10, size 1 (p 2) give RSS * 11 * 8 / (8 * 10 * 7) ≈ 0.157 * RSS.
        double nMp1 = (double)(n - p) * n * (n - p - 1);  
        // n ≤ p + 1 makes the divisor zero or negative, e.g. n 3, p 2 gives 0, so 1e300 is
        // returned.
        if (nMp1 <= 0.0) return 1e300;
        return tRSS * (n + 1) * (n - 2) / nMp1;
    }

    /**
     * This returns the Mean Absolute Error statistic for the
     * specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getMAE(int subsetSize, int subset) {
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        // The key check makes slots without a retained subset report 1e300; the range checks come
        // first, so the key lookup never goes out of bounds.
        if (this.mae == null || this.mae.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            subsetKeys[arrayIndex].length() == 0) return 1e300;
        return this.mae[arrayIndex];
    }

    /**
     * The report uses an empty result to skip slots and whole sizes.
     */
    private String getSubsetKey(int subsetSize, int subset) {
        return subsetKeys == null || subsetKeys.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets? "":
            subsetKeys[(subsetSize - 1) * nSubsets + subset - 1];
    }

    /**
     * This returns the vars of the specified subset.
     * @param xsPrintType 0=Numbers, 1=Names, 2=NumberNames
     */
    public String getXs(int subsetSize, int subset, int xsPrintType) {
        if (data.i(12.0) > 1e295) return RI.i13();
        // Example with columns 3 and 7: numbers print as 3 and 7, names as their column names,
        // NumberNames as 3[name]; a separator string goes between entries but not after the last.
        int predictors[] = String2.compactStringToIntArray(
            getSubsetKey(subsetSize, subset), null);
        // The initial capacity assumes about 5 chars per number or 15 per name; the buffer grows
        // if needed.
        StringBuffer results = new StringBuffer(
            (xsPrintType == printXsAsNumbers? 5 : 15) * subsetSize); //initial length
        for (int predictor = 0; predictor < predictors.length; predictor++) {
            if (xsPrintType != printXsAsNames)
                results.append("" + predictors[predictor]);
            if (xsPrintType == printXsAsNumberNames)
                results.append('[');
            if (xsPrintType != printXsAsNumbers)
                results.append(data.getName(predictors[predictor]));
            if (xsPrintType == printXsAsNumberNames)
                results.append(']');
            if (predictor < predictors.length - 1)
                results.append(decodeString(""));
        }
        return results.toString();
    }

    /**
     * This returns the number of validations in which the specified subset 
     * had the lowest rss of its subset size.
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public int getRankedN1(int subsetSize, int subset) {
        // Returns 0 rather than 1e300 when unavailable, since the value is a count.
        if (this.rankedN1 == null || this.rankedN1.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets) return 0;
        return this.rankedN1[(subsetSize - 1) * nSubsets + subset - 1];
    }

    /**
     * This returns the LOO PRESS statistic for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getLOOPress(int subsetSize, int subset) {
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        // Like the other statistic getters, empty or mismatched tables, bad indexes and unfilled
        // slots give 1e300.
        if (this.loopPress == null || this.loopPress.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            subsetKeys[arrayIndex].length() == 0) return 1e300;
        return this.loopPress[arrayIndex];
    }

    /**
     * This returns the LOO MAE for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getLOOMAE(int subsetSize, int subset) {
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        if (this.loopMAE == null || this.loopMAE.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            subsetKeys[arrayIndex].length() == 0) return 1e300;
        return loopMAE[arrayIndex];
    }

    /**
     * This returns the LGO PRESS statistic for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getLGOPress(int subsetSize, int subset) {
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        // Holds the PRESS averaged over replications.
        if (this.lgoPress == null || this.lgoPress.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            subsetKeys[arrayIndex].length() == 0) return 1e300;
        return lgoPress[arrayIndex];
    }

    /**
     * This returns the LOO PreR2 statistic for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getLOOPreR2(int subsetSize, int subset) {
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        if (this.loopPreR2 == null || this.loopPreR2.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            subsetKeys[arrayIndex].length() == 0) return 1e300;
        return this.loopPreR2[arrayIndex];
    }

    /**
     * This returns the LGO PreR2 statistic for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getLGOPreR2(int subsetSize, int subset) {
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        // Holds the squared observed-predicted correlation averaged over replications.
        if (this.lgoPreR2 == null || this.lgoPreR2.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            subsetKeys[arrayIndex].length() == 0) return 1e300;
        return this.lgoPreR2[arrayIndex];
    }

    /**
     * This returns the LGO MAE for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public double getLGOMAE(int subsetSize, int subset) {
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        // Holds the mean absolute error per held-out prediction.
        if (this.lgoMAE == null || this.lgoMAE.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            subsetKeys[arrayIndex].length() == 0) return 1e300;
        return lgoMAE[arrayIndex];
    }

    /**
     * This returns the specified coefficient for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     * @param coef 0...subsetSize
     */
    public double getCoefficient(int subsetSize, int subset, int coef) {
        if (this.coefficients == null || this.coefficients.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            coef < 0 || coef > subsetSize) return 1e300;
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        // A slot skipped in the refit pass has a null array and yields 1e300.
        if (coefficients[arrayIndex] == null ||
            coefficients[arrayIndex].length != subsetSize + 1) return 1e300;       
        return this.coefficients[arrayIndex][coef];
    }

    /**
     * This returns the specified validation equation for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     * @param v 1...nValidationCols
     */
    public String getValidationEquation(int subsetSize, int subset, int v) {
        if (data.i(12.0) > 1e295) return RI.i13();
        if (this.validationEquations == null || 
            this.validationEquations.length != maxNVars * nSubsets * nValidationCols ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets ||
            v < 1 || v > nValidationCols) return "";
        // Example: nSubsets 20, nValidationCols 5, size 2, subset 3, v 4 read index (20 + 2) * 5 +
        // 3 = 113, the same slot the validation loop wrote.
        String s = validationEquations[((subsetSize - 1) * nSubsets + (subset - 1)) * nValidationCols + v - 1];
        return s == null? "" : s;
    }

    /**
     * This returns the equation (with column numbers) for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public String getEquationWithColumnNumbers(int subsetSize, int subset) {
        if (data.i(12.0) > 1e295) return RI.i13();
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        if (this.coefficients == null || this.coefficients.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets) return "";
        // Needs both refit coefficients and a key of the right length; otherwise the result is
        // empty.
        double tC[] = coefficients[arrayIndex];
        if (tC == null || tC.length != subsetSize + 1) return "";
        String tXs = subsetKeys[arrayIndex];
        if (tXs == null || tXs.length() != subsetSize) return "";
        String sTC0 = String2.gen(tC[0], 13, 0);
        StringBuffer eq = new StringBuffer(decodeString("") + (nRegCols - 1) + decodeString("") + sTC0);
        for (int predictor = 1; predictor <= subsetSize; predictor++) {
            String sTC = String2.gen(tC[predictor], 13, 0);
            // A formatted coefficient starting with a minus sign gets only a space before it;
            // others get a separator string.
            if (sTC.length() > 0 && sTC.charAt(0) == '-') eq.append(" ");
            else eq.append(decodeString(""));
            eq.append(sTC);
            eq.append(decodeString(""));
            // The key char's code is the column number written after each coefficient.
            char x = tXs.charAt(predictor - 1);
            eq.append((int)x + "");
        }            
        return eq.toString();
    }

    /**
     * This returns the equation (with column names) for the specified subset. 
     *
     * @param subsetSize 1...
     * @param subset 1...
     */
    public String getEquationWithColumnNames(int subsetSize, int subset) {
        if (data.i(12.0) > 1e295) return RI.i13();
        int arrayIndex = (subsetSize - 1) * nSubsets + subset - 1;
        if (this.coefficients == null || this.coefficients.length != maxNVars * nSubsets ||
            subsetSize < 1 || subsetSize > maxNVars ||
            subset < 1 || subset > nSubsets) return "";
        double tC[] = coefficients[arrayIndex];
        if (tC == null || tC.length != subsetSize + 1) return "";
        String tXs = subsetKeys[arrayIndex];
        if (tXs == null || tXs.length() != subsetSize) return "";
        String sTC0 = String2.gen(tC[0], 13, 0);
        // Same layout as the number form, but the response is named from column nRegCols-1 and
        // each predictor name is looked up by the key char's code.
        StringBuffer eq = new StringBuffer('[' + data.getName(nRegCols - 1) + decodeString("") + sTC0);
        for (int predictor = 1; predictor <= subsetSize; predictor++) {
            String sTC = String2.gen(tC[predictor], 13, 0);
            if (sTC.length() > 0 && sTC.charAt(0) == '-') eq.append(" ");
            else eq.append(decodeString(""));
            eq.append(sTC);
            eq.append("");
            char x = tXs.charAt(predictor - 1);
            eq.append("");
            eq.append(data.getName(x));
            eq.append("");
        }
        return eq.toString();
    }

    /**
     * This returns the number of data rows used by the regression.
     */
    public int getNDataRows() {return nDataRows;} 

    /**
     * Replaces each char by its XOR with a key picked by its position modulo 5 from a fixed
     * five-value cycle; applying it twice restores the input.
     */
    private static String decodeString(String s) {
        char[] chars = s.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            char ch = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 116;
                    break;
                case 1:
                    key = 99;
                    break;
                case 2:
                    key = 124;
                    break;
                case 3:
                    key = 30;
                    break;
                default:
                    key = 115;
                    break;
            }
            chars[i] = (char) (ch ^ key);
        }
        return new String(chars);
    }
}
