package com.selvinex;

/**
 * Perform a type of multiple regression using Regression.java.
 * This uses columns 1 .. nCols-1 to predict the last column (nCols).
 * 
 */
public class DataRegressionMultipleFullModel extends DataRegressionMult { 

    public void reset(Data tData, String tKeepIf, boolean tConstant, boolean tViewResiduals,
        int tSaveResidualsAt, int tValidationMethod, int tNRepeat, PrintToAble tResults) {
        // With null data, yCol 0 and an empty X list are passed on, and run() reports the null
        // data.
        int tYCol = 0;
        ArrayInt tXCols = new ArrayInt();
        if (tData != null) {
            //yCol is the last column
            tYCol = tData.nCols();
            for (int col = 1; col < tYCol; col++) 
               tXCols.add(col);
        }

        super.reset(tData, Regression.cMultiple, tXCols, tYCol, tKeepIf, 
            tConstant, tViewResiduals, tSaveResidualsAt, tValidationMethod, 
            tNRepeat, tResults);
    }

    /** 
     * This is the constructor. 
     * This constructs the data regression generator, ready to be run (in its current thread).
     *
     * @param tData the data source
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
    public DataRegressionMultipleFullModel(Data tData, String tKeepIf, boolean tConstant, 
        boolean tViewResiduals, int tSaveResidualsAt, int tValidationMethod, int tNRepeat, 
        PrintToAble tResults) {
        // The superclass needs X columns before they can be derived from the data, so null is
        // passed here; the reset below replaces it.
        super(tData, Regression.cMultiple, null, 0, tKeepIf, tConstant, tViewResiduals,
            tSaveResidualsAt, tValidationMethod, tNRepeat, tResults);
        reset(tData, tKeepIf, tConstant, tViewResiduals, tSaveResidualsAt, tValidationMethod, 
            tNRepeat, tResults); 
    }

}
