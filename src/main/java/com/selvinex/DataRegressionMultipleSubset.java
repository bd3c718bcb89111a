package com.selvinex;

/** This does a multiple regression on a chosen subset of x columns.
 */
public class DataRegressionMultipleSubset extends DataRegressionMult {

    /** This prepares this class for use in regression. 
     * This doesn't do the analysis.
     *
     * @param xCols the indices of the columns of the independent variables.
     *    This doesn't modify the list.
     * @param yCol the index of the column containing the dependent variable
     *    (the thing being predicted)
     * See DataRegressionMult.reset for the other parameter descriptions.
     */
    public void reset(Data data, 
        ArrayInt xCols, int yCol, String keepIf, 
        boolean constant, boolean viewResiduals,
        int saveResidualsAt, PrintToAble results) {

        // Always cMultiple; the subset is expressed only through xCols, so className() gives the
        // plain multiple name.
        super.reset(data, Regression.cMultiple, xCols, yCol,
            keepIf, constant, viewResiduals, saveResidualsAt, results);
    }

    /**
     * This constructor (type = Regression.cMultiple) calls reset, 
     * but doesn't do the regression; call run() to do it.
     * See this class's getter methods for the results.
     * See DataRegressionMult.reset for the parameter descriptions.
     */
    public DataRegressionMultipleSubset(Data data, 
        ArrayInt xCols, int yCol, String keepIf, boolean constant, 
        boolean viewResiduals, int saveResidualsAt, PrintToAble results) {
        // Goes through the base constructor, which calls the base reset with the same values this
        // class's reset would pass.
        super(data, Regression.cMultiple, xCols, yCol, //xCols, yCol
            keepIf, constant, viewResiduals, saveResidualsAt, results);
    } 


}
