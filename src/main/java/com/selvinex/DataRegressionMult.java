package com.selvinex;

import java.util.Arrays;

/**
 * Perform regression using Regression.java.
 * 
 */
public class DataRegressionMult extends Generator100 { 

    /**
     * Line separator used in every printed report block.
     */
    private static String newline = String2.newline;
    /**
     * Validation method codes; each value indexes validationMethodName, so the two must stay in
     * the same order.
     */
    public final static int noValidation = 0, 
        bootstrapValidation = 1,  leave50PercentOutValidation = 2,
        leave33PercentOutValidation = 3, leave25PercentOutValidation = 4,
        leave20PercentOutValidation = 5, leave10PercentOutValidation = 6,
        leave5PercentOutValidation = 7;
    public static final String validationMethodName[] = new String[] {"(none)", 
        "Bootstrap", "Leave 50% Out", "Leave 33% Out", "Leave 25% Out",
        "Leave 20% Out", "Leave 10% Out", "Leave 5% Out"};

    private Data data;
    private int type;
    private ArrayInt xCols;
    private int yCol;
    private String keepIf;
    private boolean constant;
    private boolean viewResiduals;
    private int saveResidualsAt;
    private int validationMethod;   //see final definitions above
    private int validateNTimes;

    private Regression reg;
    /**
     * Number of groups one validation run is split into; run() recomputes it from
     * validationMethod.
     */
    private int validateNGroupsPerBigGroup = 5;  //number of groups per validation run
    /**
     * 1E300 marks a statistic that was not computed; values above 1E295 are treated as missing.
     */
    private double mae, looPress, looPreR2, looMAE, //statistics that are stored
           lgoPress, lgoPreR2, lgoMAE; //leave-group-out validation
    private String validationEquations[];  //will be calculated
    /**
     * True only when a validation method is chosen and validateNTimes > 0.
     */
    private boolean printValidationEquations; //just info captured from validationMethod & validateNTimes
    private int nValidationEquations;


    /**
     * This sets up the data regression generator, ready to be run (in its current thread).
     *
     * @param tData the data source
     * @param tRegressionType Regression.cMultiple or Regression.cMultipleSubset
     * @param tXCols the indices of the X columns
     * @param tYCol the index of the Y column
     * @param tKeepIf e.g., "(project1 >= 560000)"
     * @param tConstant
     * @param tViewResiduals
     * @param tSaveResidualsAt this is 0 if no saving residuals is desired
     * @param tBigGroupMethod the validation method, e.g., bootstrapValidation
     * @param tNRepeat the number of validation runs
     * @param tResults any error or status statements are written to this PrintToAble object
     *    so that the user is alerted to problems ASAP 
     */
    public void reset(Data tData, int tRegressionType, ArrayInt tXCols, int tYCol, 
        String tKeepIf, boolean tConstant, boolean tViewResiduals,
        int tSaveResidualsAt, int tBigGroupMethod, int tNRepeat, PrintToAble tResults) {

        // The notYetRun marker in error is what lets run() proceed; run() clears it, so a second
        // run needs another reset.
        error = MustBe.error(className(), Translate.notYetRun);
        results = tResults;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        data = tData;
        type = tRegressionType;
        xCols = tXCols;
        yCol = tYCol;
        keepIf = tKeepIf;
        constant = tConstant;
        viewResiduals = tViewResiduals;
        saveResidualsAt = tSaveResidualsAt;
        validationMethod = tBigGroupMethod;
        validateNTimes = tNRepeat;
    }

    /**
     * This is like the other reset, but with no validation (noValidation, 0 runs).
     */
    public void reset(Data tData, int tRegressionType, ArrayInt tXCols, int tYCol, 
        String tKeepIf, boolean tConstant, boolean tViewResiduals,
        int tSaveResidualsAt, PrintToAble tResults) {
        reset(tData, tRegressionType, tXCols, tYCol, tKeepIf, tConstant, tViewResiduals,
            tSaveResidualsAt, noValidation, 0, tResults);
    }

    /**
     * This returns the class name used in error messages.
     */
    public String className() {
        // This name prefixes every error message.
        return type == Regression.cMultipleSubset? "DataRegressionMultipleOneSubset" : 
            "DataRegressionMultiple";
    }

    /**
     * This does the regression, prints the results (if results != null)
     * and saves residuals (if saveResidualsAt > 0).
     * (This doesn't throw an exception if trouble.)
     */
    public void run() {
        try {
            // Every cancel point follows this pattern: record the cancel request, then acknowledge
            // it and stop.
            if (cancelled.yes())  //check here immediately after entering the run method
                cancelled.set(2);
            if (cancelled.ack()) return;

            //see if reset was called since the last run
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className(), Translate.useReset);
                return;
            }    

            error = "";
            // Clear last run's statistics to "missing" so an early return never leaves stale
            // values.
            mae = 1E300;
            looPress = 1E300;
            looPreR2 = 1E300;
            looMAE = 1E300;
            lgoPress = 1E300;
            lgoPreR2 = 1E300;
            lgoMAE = 1E300;
            validationEquations = null;

            //check data
            if (data == null)
                {error = MustBe.notNull(className(), "Data"); return;}
            // The Regression object is created once and reused by later runs; reset() clears it
            // before each fit.
            if (reg == null) 
                reg = new Regression();

            int dataNCols = data.nCols();
            int nRows = data.nRows();
            if (type != Regression.cMultiple && type != Regression.cMultipleSubset)
                {error = MustBe.error(className(), "'Type' (" + type + ") must be" + newline +
                    "cMultiple or cSubsetMultiple."); return;}

            int xColsSize = xCols.getSize();
            for (int i = 0; i < xColsSize; i++) 
                if (xCols.ar[i] < 0 || xCols.ar[i] > dataNCols)
                    {error = MustBe.between(className(), "X Column[" + i + "]", 
                       xCols.ar[i], 0, dataNCols); return;}

            if (yCol < 0 || yCol > dataNCols)
                {error = MustBe.between(className(), "Y Column", 
                    yCol, 0, dataNCols); return;}

            // A null keepIf is treated as no filter.
            if (keepIf == null) 
                keepIf = "";
            keepIf = keepIf.trim();

            //check validation method
            int nValidationMethods = validationMethodName.length;
            if (validationMethod < 0 || validationMethod >= nValidationMethods)
                {error = MustBe.between(className(), "Validation Method", 
                    validationMethod, 0, nValidationMethods); return;}

            // With no validation the repeat count is forced to 0, which skips the whole validation
            // block.
            if (validationMethod == noValidation)
                validateNTimes = 0;
            if (validateNTimes < 0 || validateNTimes > 1000000)
                {error = MustBe.between(className(), "Validate N Times", 
                    validateNTimes, 0, 1000000); return;}

            // Number of groups for leave-group-out. Leave 20% out gives 5 groups, so each fit uses
            // 4/5 of the valid rows and predicts the other 1/5. Bootstrap uses 1 group.
            validateNGroupsPerBigGroup = 
                validationMethod == leave5PercentOutValidation? 20 :
                validationMethod == leave10PercentOutValidation? 10 :
                validationMethod == leave20PercentOutValidation? 5 :
                validationMethod == leave25PercentOutValidation? 4 :
                validationMethod == leave33PercentOutValidation? 3 :
                validationMethod == leave50PercentOutValidation? 2 : 
                1;
            printValidationEquations = 
                validationMethod != noValidation && 
                validateNTimes > 0;
            if (printValidationEquations) {
                // Bootstrap keeps one equation per run, capped at 100. Group methods keep one
                // equation per group, taken from the first run only.
                nValidationEquations = 
                    validationMethod == bootstrapValidation? Math.min(validateNTimes, 100) :
                    validateNGroupsPerBigGroup;
                // Reuse the array when its size still fits, but clear it so no equation from a
                // previous run survives.
                if (validationEquations == null ||
                    validationEquations.length != nValidationEquations)
                    validationEquations = new String[nValidationEquations];
                else Arrays.fill(validationEquations, null);
            } else {
                validationEquations = null;
            }

            //make list of all allowed rows; during validation, it keeps all the
            //  "bad" rows (due to missing values or keepIf) constant, 
            //  independent of how the other rows are shuffled
            ArrayBoolean allowedRows = new ArrayBoolean();
            if (keepIf.length() > 0)
                error = data.setupRowOk(keepIf, allowedRows);
            else error = allowedRows.setSizeAndValue(nRows, true);
            if (error.length() > 0) return;
            double xData[] = new double[xColsSize];
            int nValid = 0;
            for (int row = 1; row <= nRows; row++) {
                if (allowedRows.get(row - 1)) {
                    for (int c = 0; c < xColsSize; c++) {
                        // An X value above 1E295 is a missing value, so the row is excluded from
                        // every fit.
                        if (data.getDouble(xCols.ar[c], row) > 1E295) {
                            allowedRows.set(row - 1, false);
                            break;
                        }
                    }
                    if (allowedRows.get(row - 1)) {
                        //row was valid for xCols, see if yCol's ok 
                        if (data.getDouble(yCol, row) > 1E295) {
                            allowedRows.set(row - 1, false);
                        } else nValid++;
                    }
                }
            }
            percentDone.set(1);

            // Progress is at 1% after the row scan; validation then covers 1% to 90%.
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;

            //validate?
            if (validateNTimes > 0) {
                //validateNTimes TIMES, NOT INCLUDING THE ACTUAL BEST-FIT EQUATION
                //  divide into validateNGroupsPerBigGroup randomly
                Correlation cor = new Correlation(0, 0);
                boolean inFit[] = new boolean[nRows];
                // Leftover rows are placed below. For example, nValid=23 with 5 groups gives 4
                // rows per group: 20 rows are shuffled into groups and 3 remain.
                int szPerGroup = nValid / validateNGroupsPerBigGroup; 
                // The constructor arguments here are the same as the reset() call made in each
                // run.
                RandomNumbers random = new RandomNumbers(1, validateNGroupsPerBigGroup, 
                    szPerGroup, 1, null);
                boolean slotUsed[] = new boolean[validateNGroupsPerBigGroup];
                lgoPreR2 = 0;
                lgoPress = 0;
                lgoMAE = 0;
                int tnForLgoMAE = 0;

                for (int bigGroupIndex = 0; bigGroupIndex < validateNTimes; bigGroupIndex++) {
                   if (validationMethod != bootstrapValidation) {
                      //order the groups (length = szPerGroup * validateNGroupsPerBigGroup);
                      //  the remaining few rows are then assigned to distinct, randomly chosen groups
                      random.reset(1, validateNGroupsPerBigGroup, szPerGroup, 1, null);
                      random.run();
                      if (random.error.length() > 0) {
                          error = random.error;
                          return; //nothing to clean up
                      }
                      Arrays.fill(slotUsed, false);
                      // Fewer than validateNGroupsPerBigGroup rows are left over, so a free slot
                      // always exists and the while loop ends. Each leftover row goes to a
                      // different group, keeping group sizes within one of each other.
                      for (int row = szPerGroup * validateNGroupsPerBigGroup; row < nValid; row++) {
                          //randomly choose a group that hasn't been used for the remaining rows
                          while (true) {
                              int r = Math2.random(validateNGroupsPerBigGroup);
                              if (!slotUsed[r]) {
                                  slotUsed[r] = true;
                                  random.map.add(r + 1);  //+1 since randomNumbers uses indexing from 1
                                  break;
                              }
                          }
                          // Swap the leftover row into a random earlier position so leftovers are
                          // not always at the end of the assignment list.
                          int j = Math2.random(row);
                          random.map.swap(row, j);
                      }
                   }

                   for (int leaveGroup=1; leaveGroup <= validateNGroupsPerBigGroup; leaveGroup++) {
                      // Progress moves from 1 to 90 across all (run, group) fits. Run 0, group 1
                      // gives 1; the last fit starts near 90.
                      percentDone.set(1 + ((1.0 * bigGroupIndex) * validateNGroupsPerBigGroup + leaveGroup - 1) * 89.0 /
                          ((1.0 * validateNTimes) * validateNGroupsPerBigGroup));

                      //check if cancelled
                      if (cancelled.yes()) cancelled.set(2);
                      if (cancelled.ack()) return;  //nothing to clean up

                      // Validation fits always use cMultiple, whatever type was requested.
                      error = reg.reset(Regression.cMultiple, xColsSize, constant); 
                      if (error.length() != 0) 
                          return; //nothing to cleanup

                      for (int i = 0; i < xColsSize; i++) 
                          reg.setTermName((constant?1:0) + i, 
                              "col(" + xCols.ar[i] + ")[" + data.getName(xCols.ar[i]) + "]");

                      // inFit marks rows used in this fit; every other allowed row is predicted
                      // below.
                      Arrays.fill(inFit, false);
                      if (validationMethod == bootstrapValidation) {
                          // Bootstrap draws nValid allowed rows with replacement. Rows never drawn
                          // are the ones predicted.
                          for (int row = 1; row <= nValid; row++) {
                            while (true) {
                              int dataRow = Math2.random(nRows) + 1; //data rows are 1..
                              if (!allowedRows.get(dataRow - 1))
                                  continue;
                              inFit[dataRow - 1] = true;
                              for (int c = 0; c < xColsSize; c++)
                                  xData[c] = data.getDouble(xCols.ar[c], dataRow);
                              reg.addData(xData, data.getDouble(yCol, dataRow));
                              break;
                          }
                        }
                      } else {
                          int row = 0;
                          for (int dataRow = 1; dataRow <= nRows; dataRow++) {
                              if (allowedRows.get(dataRow - 1) &&
                                  random.getResult(row++) != leaveGroup) {
                                  inFit[dataRow - 1] = true;
                                  for (int c = 0; c < xColsSize; c++)
                                      xData[c] = data.getDouble(xCols.ar[c], dataRow);
                                  reg.addData(xData, data.getDouble(yCol, dataRow));
                              }
                          }
                      }
                      reg.doRegression();

                      // Bootstrap stores an equation for each of the first nValidationEquations
                      // runs. Group methods store one per left-out group, from run 0 only.
                      if (printValidationEquations) {
                          if (validationMethod == bootstrapValidation) {
                              if (bigGroupIndex < nValidationEquations)
                                  validationEquations[bigGroupIndex] = reg.equation(false);
                          } else if (bigGroupIndex == 0) {
                              validationEquations[leaveGroup - 1] = reg.equation(false);
                          }
                      }

                      //use this fit to predict unused data 
                      for (int dataRow = 1; dataRow <= nRows; dataRow++) {
                          if (!allowedRows.get(dataRow - 1) || inFit[dataRow - 1]) 
                              continue;
                          for (int c = 0; c < xColsSize; c++)
                              xData[c] = data.getDouble(xCols.ar[c], dataRow);
                          double predictedY = reg.yExpected(xData);
                          // A missing prediction would corrupt the sums, so it is skipped and not
                          // counted in tnForLgoMAE.
                          if (predictedY < 1E295) {  //if pred is missing value, nothing else can be added
                              double ty = data.getDouble(yCol, dataRow);
                              lgoPress += Math2.sqr(ty - predictedY);
                              lgoMAE += Math.abs(ty - predictedY);
                              tnForLgoMAE++;
                              cor.addData(ty, predictedY);
                          }
                      }
                   }
                   
                   // cor collects predictions from all groups of one run, so one R^2 is added per
                   // run; the average is taken over validateNTimes.
                   lgoPreR2 += Math2.sqr(cor.r());
                   cor.reset(0, 0);
                }
                // PRESS and R^2 are averaged per run. MAE is divided by the total count of
                // predictions instead.
                lgoPreR2 /= validateNTimes;
                lgoPress /= validateNTimes;
                if (tnForLgoMAE > 0)
                    lgoMAE /= tnForLgoMAE;
                percentDone.set(90);

                if (cancelled.yes()) cancelled.set(2);
                if (cancelled.ack()) return;  //nothing to clean up
            }


            //do actual fit
            error = reg.reset(Regression.cMultiple, xColsSize, constant); 
            if (error.length() > 0) 
                return; //nothing to cleanup
            for (int i = 0; i < xColsSize; i++) 
                reg.setTermName((constant? 1 : 0) + i, 
                    "col(" + xCols.ar[i] + ")[" + data.getName(xCols.ar[i]) + "]");

            //add data
            for (int row = 1; row <= nRows; row++) {
                if (allowedRows.get(row - 1)) {
                    for (int c = 0; c < xColsSize; c++)
                        xData[c] = data.getDouble(xCols.ar[c], row);  //this is ok
                    reg.addData(xData, data.getDouble(yCol, row));    
                } else {
                    //preserve "missing value" data
                    reg.addData(xData, 1E300);
                }
            }
            reg.doRegression();
            percentDone.set(94);

            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;  //nothing to clean up

            //leave-one-out statistics
            looPress = reg.press();
            // Other leave-one-out statistics are read only when PRESS is available; otherwise they
            // stay at 1E300.
            if (looPress < 1E295) {
                mae = reg.mae();
                looPreR2 = reg.preR2();  
                looMAE = reg.looMAE();
            } 

            percentDone.set(98);

            //print results?
            if (results != null) {
                error = results.print(
                    (Translate.Regression + ": " + 
                        Regression.typeName(type)).toUpperCase() + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + 
                        data.getFileName() + newline +
                    "  X Columns:" + newline);                
                if (error.length() > 0) return;
                int maxColWidth = 0;
                for (int i = 0; i < xColsSize; i++)
                    maxColWidth = Math.max(maxColWidth, 
                        data.getName(xCols.ar[i]).length());
                int screenWidth = 75;
                // Lay out X names in columns, filled top to bottom. With 8-char names, 75/(8+7)
                // gives 5 columns; 12 X columns then give hiDiv(12,5)=3 rows, and row 0 prints
                // entries 0, 3, 6, 9.
                int nCols = Math.max(screenWidth / (maxColWidth + 7), 1); 
                int nRows2 = Math2.hiDiv(xColsSize, nCols);
                for (int row = 0; row < nRows2; row++) {
                    results.print("   ");
                    int xCols2 = row;
                    for (int col = 0; col < nCols; col++) {
                        if (xCols2 < xColsSize) 
                            results.print(String2.right("" + xCols.ar[xCols2], 5) + ") " + 
                               String2.left(data.getName(xCols.ar[xCols2]), maxColWidth));
                        xCols2 += nRows2;
                    }
                    results.print(newline);
                }
                error = results.print(
                    "  Y Column: " + data.getNumberName(yCol) + newline +
                    Translate.regKeepIf + keepIf + newline +
                    "Calculate Constant: " + constant + newline +
                    newline +
                    Translate.TotalNumberOfDataPoints + reg.totalNData() + newline +
                    Translate.NumberOfDataPointsUsed + reg.nRows() + newline +
                    Translate.RegressionEquation + newline +
                    "col(" + yCol + ")[" + data.getName(yCol) + "] = " +
                        data.i(reg.equation(true), RI.i13()) + newline + newline +
                    "R^2     = " + String2.gen(reg.r2(),     13, 13) + "    " +
                          "AIC = " + String2.gen(getAIC(),  13, 13) + "    " +
                          "MSEP    = " + String2.gen(getMSEP(),   13, 13) + newline +  
                    "adj R^2 = " + String2.gen(reg.adjR2(), 13, 13) + "    " +
                          "BIC = " + String2.gen(getBIC(),  13, 13) + "    " +
                          "PRESS   = " + String2.gen(looPress, 13, 13) + newline +
                    "PRE R^2 = " + String2.gen(looPreR2, 13, 13) + "    " +
                          "MAE = " + String2.gen(mae,       13, 13) + "    " +
                          "LOO MAE = " + String2.gen(looMAE, 13, 13) + newline +
                    newline);
                if (error.length() == 0)
                    error = reg.ANOVAResults(results);
                if (error.length() == 0) 
                    error = reg.coefficientsResults(results, data.i(1) < 1E295);
                if (error.length() == 0 && viewResiduals) {
                    //handle percentDone from 98 .. 99
                    percentDone.enter(98, 1);  
                    error = reg.residualsResults(results, cancelled, percentDone);
                    percentDone.exit(98, 1);  
                }

                if (error.length() == 0 && 
                    validationMethod != noValidation && validateNTimes > 0) {
                    error = results.print(newline +
                        "Validation Method: " + validationMethodName[validationMethod] + newline +
                        "Validate N Times:  " + validateNTimes + newline +
                        "Leave-Group-Out PRESS   = " + String2.gen(lgoPress,   13, 0) + newline +
                        "Leave-Group-Out PRE R^2 = " + String2.gen(lgoPreR2,   9, 0) + newline +
                        "Leave-Group-Out MAE     = " + String2.gen(lgoMAE,    13, 0) + newline +
                        newline +
                        "(The validation method randomly assigns rows of data to validation groups," + newline +
                        "so the Leave-Group-Out statistics printed above will vary." + newline +
                        "You can reduce the variability by increasing 'Validate N Times'.)" + newline +
                        newline);
                    if (error.length() == 0 && printValidationEquations) {
                        error = results.print(
                            "Group  Leave-Group-Out Validation Equations" + newline +
                            "-----  ----------------------------------------------------------------------" + newline);
                            
                        // Slots that were never filled print as "".
                        for (int g = 1; g <= nValidationEquations; g++) {
                            if (error.length() == 0) {
                                error = results.print(
                                    String2.right("" + g, 5) + "  " + getValidationEquation(g) + newline);
                            }
                        }
                        if (error.length() == 0)
                            error = results.print(newline +
                                "(The validation method randomly assigns rows of data to validation groups," + newline +
                                "so the LGO Validation Equations will vary. Since these equations are" + newline +
                                "generated during " + ((validationMethod == bootstrapValidation)? 
                                    "the individual validation runs, increasing" : 
                                    "the first balanced validation run, increasing") + newline + 
                                "'Validate N Times' will not decrease the variability of the coefficients.)" +
                                newline + newline);
                    }
                    if (error.length() == 0)
                        error = results.print(newline);
                }

                if (cancelled.yes()) cancelled.set(2);
                if (cancelled.ack())  return;  //nothing to clean up
                // A print error stops the run before residuals are saved.
                if (error.length() > 0) return;
            }

            percentDone.set(99);

            //save residuals?
            if (saveResidualsAt > 0) {
                error = reg.doSaveResiduals(data, yCol, saveResidualsAt);
                if (error.length() != 0) 
                    return;
            }

            percentDone.set(100);
        } catch (Throwable t) {
            // Any exception becomes an error string, so run() never throws.
            error = MustBe.throwable(className(), t);
        }
    }


    /** 
     * This returns the regression equation.
     */
    public String getEquation() {
        return data.i(reg.equation(false), RI.i13()); //report units scaled by Data.i
    } 

    /** 
     * This returns the total df
     */
    public int getDFTotal() {
        return reg.dfTotal();
    } 

    /** 
     * This returns the model df
     */
    public int getDFModel() {
        return reg.dfModel();
    } 

    /** 
     * This returns the error df
     */
    public int getDFError() {
        return reg.dfError();
    } 

    /** 
     * This returns the total SS 
     */
    public double getSSTotal() {
        return reg.ssTotal();
    } 

    /** 
     * This returns the model SS
     */
    public double getSSModel() {
        return reg.ssModel();
    } 

    /** 
     * This returns the residual SS
     */
    public double getSSError() {
        return reg.ssError();
    } 

    /** 
     * This returns the total MS 
     */
    public double getMSTotal() {
        return reg.msTotal();
    } 

    /** 
     * This returns the model MS
     */
    public double getMSModel() {
        return reg.msModel();
    } 

    /** 
     * This returns the residual MS
     */
    public double getMSError() {
        return reg.msError();
    } 

    /** 
     * This returns the model F 
     */
    public double getFModel() {
        return reg.fModel();
    } 

    /** 
     * This returns the P of the model F.
     */
    public double getPFModel() {
        return reg.probabilityFModel();
    } 

    /** 
     * This returns the RMS Error 
     */
    public double getRMSError() {
        return reg.rmsError();
    } 

    /** 
     * This returns the R^2 
     */
    public double getR2() {
        return reg.r2();
    } 

    /** 
     * This returns the adjusted R^2
     */
    public double getAdjR2() {
        return reg.adjR2();
    } 

    /** 
     * This returns the Akaike Information Criterion (AIC)
     */
    public double getAIC() {
        return reg.aic();
    } 

    /** 
     * This returns the Schwarz Bayesian Criterion (BIC)
     */
    public double getBIC() {
        return reg.bic();
    } 

    /** 
     * This returns the MSEP (mean squared error of prediction)
     */
    public double getMSEP() {
        return reg.msep();
    } 

    /**
     * This returns the mean absolute error
     * (i.e., the mean of absolute value of differences between predicted and observation).
     */
    public double getMAE() {
        return mae;
    }

    /** 
     * This returns the leave-one-out cross validation PRESS statistic
     * (i.e., the sum of squared leave-one-out differences between predicted and observation).
     */
    public double getLOOPress() {
        return looPress;
    }

    /** 
     * This returns the leave-one-out cross validation Predicted R^2 statistic.
     */
    public double getLOOPreR2() {
        return looPreR2;
    }
 
    /**
     * This returns the mean absolute error of the leave-one-out cross validation.
     */
    public double getLOOMAE() {
        return looMAE;
    }
 
    /** 
     * This returns the leave-group-out (a type of user-requested validation) statistic
     * (i.e., the sum of squared leave-group-out differences between predicted and observation).
     */
    public double getLGOPress() {
        return lgoPress;
    }

    /** 
     * This returns the leave-group-out (a type of user-requested validation) Predicted R^2 statistic.
     */
    public double getLGOPreR2() {
        return lgoPreR2;
    }
 
    /**
     * This returns the leave-group-out (a type of user-requested validation) mean absolute error.
     */
    public double getLGOMAE() {
        return lgoMAE;
    }
 
    /** 
     * This returns the number of columns in the regression.
     */
    public int getNCols() {
        return reg.nCols;
    }

    /** 
     * This returns the number of rows which were actually used (some may be missing values).
     */
    public int getNRows() {
        return reg.nRows();
    }

    /** 
     * This returns the total number of rows 
     * (including those which weren't used because of missing values).
     */
    public int getTotalNData() {
        return reg.totalNData();
    }

    /** 
     * This returns the df for column[col].
     */
    public int getDF(int col) {
        return reg.df(col);
    } 

    /** 
     * This returns the SS for column[col].
     */
    public double getSS(int col) {
        return reg.ss(col);
    } 

    /** 
     * This returns the MS for column[col].
     */
    public double getMS(int col) {
        return reg.ms(col);
    } 

    /** 
     * This returns the F for column[col].
     */
    public double getF(int col) {
        return reg.f(col);
    } 

    /** 
     * This returns the P of the F for column[col].
     */
    public double getPF(int col) {
        return reg.probabilityF(col);
    } 

    /** 
     * This returns the mean of data[col]. 
     */
    public double getMean(int col) {
        return reg.mean(col);
    } 

    /** 
     * This returns the coefficient for the specified term.
     */
    public double getCoefficient(int term) {
        return data.i(reg.coefficient(term)); //report units scaled by Data.i of Y
    } 

    /** 
     * This returns the SE of the coefficient for the specified term.
     */
    public double getSECoefficient(int term) {
        return reg.seCoefficient(term);
    } 

    /** 
     * This returns the T (coefficient = 0) for the specified term.
     */
    public double getTCoefficient0(int term) {
        return reg.tCoefficient0(term);
    } 

    /** 
     * This returns the P of the T (coefficient = 0) for the specified term.
     */
    public double getPTCoefficient0(int term) {
        return reg.probabilityTCoefficient0(term);
    } 

    /** 
     * This returns the 95% confidence limit for the coefficient for the specified term.
     */
    public double getCL95Coefficient(int term) {
        return reg.cl95Coefficient(term);
    } 

    /** 
     * This returns the observed Y value for the specified observation.
     */
    public double getYObserved(int obs) {
        return reg.yObserved(obs);
    } 

    /** 
     * This returns the Y value expected from the equation for this row.
     */
    public double getYExpected(int obs) {
        return reg.yExpected(obs, null);
    } 

    /** 
     * This returns the residual for a specific observation.
     */
    public double getResidual(int obs) {
        return reg.residual(obs, null);
    } 

    /**
     * This returns a String with the string representation of the equation
     * based on a randomly selected (by the validation process) subset of the
     * data for the specified leaveGroupOut.
     *
     * @param leaveGroupOut 1..nValidationEquations
     * @return a String representation of a linear equation, or "" if not available
     *    (e.g., invalid input).
     */
    public String getValidationEquation(int leaveGroupOut) {
        // Returns "" if no validation equations exist or the array no longer matches the count.
        if (validationEquations == null    ||
            validationEquations.length != nValidationEquations ||
            leaveGroupOut < 1 ||
            leaveGroupOut > nValidationEquations)
            return "";
        String lgoEquation = validationEquations[leaveGroupOut - 1];
        return lgoEquation == null? "" : lgoEquation;
    }


    /** 
     * This is the constructor. 
     * This constructs the data regression generator, ready to be run (in its current thread).
     *
     * @param tData the data source
     * @param tRegressionType Regression.cMultiple or Regression.cMultipleSubset
     * @param tXCols the indices of the X columns
     * @param tYCol the index of the Y column
     * @param tKeepIf e.g., "(project1 >= 560000)"
     * @param tConstant
     * @param tViewResiduals
     * @param tSaveResidualsAt this is 0 if no saving residuals is desired
     * @param tValidationMethod the validation method, e.g., bootstrapValidation
     * @param tNRepeat the number of validation runs
     * @param tResults any error or status statements are written to this PrintToAble object
     *    so that the user is alerted to problems ASAP 
     */
    public DataRegressionMult(Data tData, int tRegressionType, ArrayInt tXCols, int tYCol, 
        String tKeepIf, boolean tConstant, boolean tViewResiduals,
        int tSaveResidualsAt, int tValidationMethod, int tNRepeat, PrintToAble tResults) {
        // The constructor only stores settings; nothing is computed until run().
        reset(tData, tRegressionType, tXCols, tYCol, tKeepIf, tConstant, tViewResiduals,
            tSaveResidualsAt, tValidationMethod, tNRepeat, tResults);
    }

    /** 
     * This is like the other constructor, but with no validation (noValidation, 0 runs).
     */
    public DataRegressionMult(Data tData, int tRegressionType, ArrayInt tXCols, int tYCol, 
        String tKeepIf, boolean tConstant, boolean tViewResiduals,
        int tSaveResidualsAt, PrintToAble tResults) {
        reset(tData, tRegressionType, tXCols, tYCol, tKeepIf, tConstant, tViewResiduals,
            tSaveResidualsAt, tResults);
    }

}
