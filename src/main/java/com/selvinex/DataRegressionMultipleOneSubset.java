package com.selvinex;

/**
 * Perform a subset of multiple regression using Regression.java.
 * 
 */
public class DataRegressionMultipleOneSubset extends DataRegressionMult { 

    public void reset(Data tData, ArrayInt tXCols, int tYCol, String tKeepIf,
        boolean tConstant, boolean tViewResiduals,
        int tSaveResidualsAt, int tValidationMethod, int tNRepeat, PrintToAble tResults) {

        // This reset always stores cMultiple, so after it className() reports
        // "DataRegressionMultiple". The constructor stores cMultipleSubset.
        super.reset(tData, Regression.cMultiple, tXCols, tYCol,
            tKeepIf, tConstant, tViewResiduals,
            tSaveResidualsAt, tValidationMethod, tNRepeat, tResults);
    }


    /** 
     * This is the constructor. 
     * This constructs the data regression generator, ready to be run (in its current thread).
     *
     * @param tData the data source
     * @param tXCols the indices of the X columns
     * @param tYCol the index of the Y column
     * @param tKeepIf e.g., "(project1 >= 560000)"
     * @param tConstant
     * @param tViewResiduals
     * @param tSaveResidualsAt this is 0 if no saving residuals is desired
     * @param tValidationMethod e.g., DataRegressionMult.bootstrapValidation 
     * @param tNRepeat If tValidationMethod is anything other than DataRegressionMult.noValidation, 
     *      this is the number of validation runs.
     * @param tResults any error or status statements are written to this PrintToAble object
     *    so that the user is alerted to problems ASAP 
     */
    public DataRegressionMultipleOneSubset(Data tData, ArrayInt tXCols, int tYCol, 
        String tKeepIf, boolean tConstant, boolean tViewResiduals,
        int tSaveResidualsAt, int tValidationMethod, int tNRepeat, PrintToAble tResults) {
        super(tData, Regression.cMultipleSubset, tXCols, tYCol, tKeepIf, tConstant, 
            tViewResiduals, tSaveResidualsAt, tValidationMethod, tNRepeat, tResults);
    }

}
