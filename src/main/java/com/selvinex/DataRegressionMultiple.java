package com.selvinex;

/** This does a multiple regression where the last column of the data
 * is y and the columns 1 .. nCols-1 are the x's.
 *
 *   <p>meaning: Y = b0 + b1 * X1 + b2 * X2 + ... + bn * Xn + epsilon
 */
public class DataRegressionMultiple extends DataRegressionMult {

    /** This prepares this class for use in regression. 
     * This doesn't do the analysis.
     * See DataRegressionMult.reset for the parameter descriptions.
     */
    public void reset(Data data, String keepIf, boolean constant, 
        boolean viewResiduals, int saveResidualsAt, PrintToAble results) {

        //x columns are 1 .. dataNCols-1; y is column dataNCols
        int dataNCols = 0;
        // Column 0 is never used as an x; with null data the list stays empty and yCol is 0, so
        // run() reports the null data.
        ArrayInt xCols = new ArrayInt();
        if (data != null) {
            dataNCols = data.nCols();
            for (int col = 1; col < dataNCols; col++)
                xCols.add(col);
        }

        // y is column nCols, the last column in the 1-based indexing run() uses, e.g. 4 columns
        // give x = 1,2,3 and y = 4.
        super.reset(data, Regression.cMultiple, xCols, dataNCols, //yCol
            keepIf, constant, viewResiduals, saveResidualsAt, results);
    }

    /**
     * This constructor calls reset, but doesn't do the regression;
     * call run() to do it.
     * See this class's getter methods for the results.
     * See DataRegressionMult.reset for the parameter descriptions.
     */
    public DataRegressionMultiple(Data data, String keepIf, boolean constant, 
        boolean viewResiduals, int saveResidualsAt, PrintToAble results) {
        // The base constructor is given placeholder columns and then overwritten straight away by
        // this class's reset, which works out the real xCols and yCol from data.
        super(data, Regression.cMultiple, null, 0, //xCols, yCol
            keepIf, constant, viewResiduals, saveResidualsAt, results);
        reset(data, keepIf, constant, viewResiduals, saveResidualsAt, results);
    } 


}
