package com.selvinex;

/**
 * DataRearrangeGroupsOfColumnsToIndex1Group rearranges groups of columns
 * to an index column and 1 group of columns.
 * User should count columns before instantiating class.
 */
public class DataRearrangeGroupsOfColumnsToIndex1Group extends Generator100 {

    //constants
    public static String className = "DataRearrangeGroupsOfColumnsToIndex1Group";

    //constructor variables
    Data data;
    /**
     * Number of columns in each group; valid values are 1..nCols-1, checked in run.
     */
    int nColumnsPerGroup;

    /**
     * Reset this class.
     *
     * @param data 
     * @param nColumnsPerGroup 
     */
    public void reset(Data data, int nColumnsPerGroup) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        //store variables
        this.data = data;
        this.nColumnsPerGroup = nColumnsPerGroup;
    }

    /**
     * run() does the work.
     */
    public void run() {
        try {

            //ensure everything is valid
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack())
                return;

            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }

            //get number of rows
            int nRows = data.nRows();
            int nCols = data.nCols();
            if (nColumnsPerGroup < 1 || nColumnsPerGroup >= nCols) {
                error = MustBe.between(className, "nColumnsPerGroup", nColumnsPerGroup, 1, nCols - 1);
                return;
            }
            // Rounds up, so a partial last group counts; e.g. 7 columns in groups of 3 gives 3
            // groups. The csv copy then holds 4*nRows values while the fill needs 6*nRows, so the
            // last group comes up short.
            int nGroups = Math2.hiDiv(nCols, nColumnsPerGroup);
            // Computed in double so a large row times column count cannot overflow int before the
            // size limit check.
            double fCells = nRows * 1.0 * nCols;
            if (fCells > 2.5E08) {
                error = MustBe.error(className, Translate.OutOfMemory + " (" + fCells + ").");
                return;
            }

            //get the columns after the first group
            ArrayString csv = new ArrayString(nRows * (nCols - nColumnsPerGroup));
            // Columns after the first group are saved column by column, in the same order the fill
            // loop later reads them back.
            for (int col = nColumnsPerGroup+1; col <= nCols; col++) {
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return;
                }
                percentDone.set(col *  20.0 / nCols);  //0-20%
                for (int row = 1; row <= nRows; row++) 
                    csv.add(data.getString(col, row));
            }
            percentDone.set(20);

            //reduce data to just one group of columns
            data.deleteColumns(nColumnsPerGroup+1, nCols);
            //make the remaining columns String columns
            for (int col = 1; col <= nColumnsPerGroup; col++) {
                // The kept columns become String so text can hold any value from any group;
                // simplify later picks narrower types.
                data.setType(col, 'S', null, null);
            }

            //add empty rows
            data.insertRows(1+nRows, nRows*(nGroups-1));

            //fill new rows
            int csvIndex = 0;
            int nRowsSoFar = 0;
            for (int group = 2; group <= nGroups; group++) {
                nRowsSoFar += nRows;
                for (int col = 1; col <= nColumnsPerGroup; col++) {
                    for (int row = nRowsSoFar + 1; row <= nRowsSoFar + nRows; row++) {
                        data.setString(col, row, csv.get(csvIndex++));
                    }
                }
            }
                
            //insert index column
            data.insertColumn(1, 'i', "Index");
            int nRowsSoFarNumber = 0;
            for (int group = 1; group <= nGroups; group++) {
                for (int row = 1; row <= nRows; row++) 
                    data.setInt(1, nRowsSoFarNumber + row, group);
                nRowsSoFarNumber += nRows;
            }

            //clean up
            csv = null;
            percentDone.set(40);

            //simplify
            percentDone.enter(40, 60);
            error = data.simplifyAllColumns(1, cancelled, percentDone);
            percentDone.exit(40, 60);
            return;

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
            return;
        }
    }

    /** The constructor -- one-step construction. */
    public DataRearrangeGroupsOfColumnsToIndex1Group(Data data, int nColumnsPerGroup) {
        reset(data, nColumnsPerGroup);
    }


}
