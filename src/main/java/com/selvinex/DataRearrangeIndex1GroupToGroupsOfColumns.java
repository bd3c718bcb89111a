package com.selvinex;

/**
 * DataRearrangeIndex1GroupToGroupsOfColumns rearranges an index column
 * and 1 group of columns to groups of columns according to contents of index column.
 * User should count columns before instantiating class.
 */
public class DataRearrangeIndex1GroupToGroupsOfColumns extends Generator100 {

    //constants
    public static String className = "DataRearrangeIndex1GroupToGroupsOfColumns";

    //constructor variables
    Data data;

    /**
     * Reset this class.
     *
     * @param data 
     */
    public void reset(Data data) {
        // Column 1 must be the index column; every other column belongs to the single group.
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        //store variables
        this.data = data;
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

            //get number of cols and rows
            int nRows = data.nRows();
            int nCols = data.nCols();

            //convert index column to sequential integers
            DataStringsToIndices dstiConverter = new DataStringsToIndices(data, 1, null, nCols + 1); //1 is index col
            dstiConverter.run();
            error = dstiConverter.getError();
            if (error.length() > 0)
                return;
            int nGroups = dstiConverter.nStrings;

            //look for blanks 
            boolean indexBlank = false;
            for (int row = 1; row <= nRows; row++) {
                if (data.getInt(nCols + 1, row) > nGroups) {
                    indexBlank = true;
                    // All blank index rows go into one extra group, placed last.
                    data.setInt(nCols + 1, row, nGroups + 1); //blanks go to an extra group
                }
            }

            //add an extra blank group
            if (indexBlank) {
                nGroups++;
                dstiConverter.strings.add("[blank]");
                dstiConverter.nStrings++;
            }
            if (cancelled.yes()) {
                //then delete the column of indices  
                data.deleteColumns(nCols + 1, nCols + 1);
                if (cancelled.yes())
                    cancelled.set(2);
                return;
            }
            percentDone.set(20);

            //gather data for each group
            int nrcPerGroup = nCols - 1;
            ArrayString rCsv[] = new ArrayString[nGroups * nrcPerGroup];
            for (int i = 0; i < nGroups * nrcPerGroup; i++)
                rCsv[i] = new ArrayString();
            for (int row = 1; row <= nRows; row++) {
                int group = data.getInt(nCols + 1, row);
                for (int col = 2; col <= nCols; col++) { //1 is indexCol  //get values as strings  
                    rCsv[(group - 1) * nrcPerGroup + col-2].add(data.getString(col, row));
                }
            }

            //get maxRows
            int maxRows = 0;
            for (int i = 0; i < nGroups * nrcPerGroup; i++)
                maxRows = Math.max(maxRows, rCsv[i].getSize());

            //prepare to gather all colNames
            ArrayString colNames = new ArrayString();
            for (int col = 1; col <= nCols; col++)
                colNames.add(data.getName(col));

            //check for memory error
            double fCells = maxRows * 1.0 * (nGroups * nrcPerGroup);
            if (fCells > 2.5E08) {
                error = MustBe.error(className, Translate.OutOfMemory + " (" + fCells + ").");
                return;
            }

            if (cancelled.yes()) {
                //then delete the column of indices  
                data.deleteColumns(nCols + 1, nCols + 1);
                if (cancelled.yes())
                    cancelled.set(2);
                return;
            }
            percentDone.set(40);

            //create the new cols of data

            //delete all cols of data and index col
            data.deleteRows(1, nRows);
            data.deleteColumns(1, data.nCols());
            //add empty rows
            data.insertRows(1, maxRows);
            //for each group
            for (int group = 1; group <= nGroups; group++) {
                //for each col
                for (int col = 2; col <= nCols; col++) { //1 is indexCol
                    //add the column (columnName is from StringsToIndices)
                    data.insertColumn(data.nCols() + 1, 'S', (nCols > 2? colNames.get(col - 1) + " ": "") +
                        dstiConverter.strings.get(group - 1));
                    // The column just added is number k, which is rCsv[k-1], because the columns
                    // are added in rCsv order.
                    data.setColStrings(data.nCols(), rCsv[data.nCols() - 1]);
                }
            }

            //clean up
            dstiConverter = null;
            rCsv = null;
            colNames = null;

            //simplify
            percentDone.enter(70, 30);
            error = data.simplifyAllColumns(1, cancelled, percentDone);
            percentDone.exit(70, 30);
            return;

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
            return;
        }
    }

    /** The constructor -- one-step construction. */
    public DataRearrangeIndex1GroupToGroupsOfColumns(Data data) {
        reset(data);
    }


}
