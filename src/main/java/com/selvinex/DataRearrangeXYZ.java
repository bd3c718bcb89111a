package com.selvinex;

/**
 * DataRearrangeXYZ sorts the data by columns 1 and 2, then rearranges it so that
 * column 2's values become the first column and each distinct value of column 1
 * gets its own new column (for each of columns 3 and up), with that value in the
 * first row of the new column.
 * The first column's values are taken from the rows of the first group.
 *
 * Cancelled will be in the current state.
 * Percent done will end at the current value.
 * If data shrinks as it is simplified, the table width/length won't be shrunk.
 *
 */
public class DataRearrangeXYZ extends Generator100 {

    public static String className = "DataRearrangeXYZ";

    Data data;

    public void reset(Data data) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
    }

    public void run() {
        try {
            if (cancelled.yes()) cancelled.set(2); //2=cancelled by Generator request
            //allow cancelled to remain set
            if (cancelled.ack()) return;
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
            int nRows = data.nRows();
            int nCols = data.nCols();
            double totalNCells = (double)nRows*(double)nCols;
            if (totalNCells > 2.5e8) {
                error = MustBe.error(className, Translate.OutOfMemory + " (" + totalNCells + ").");
                return;
            }

            //order by columns 1, 2
            DataSort dataSort = new DataSort(data, new int[]{1,2}, new boolean[]{true, true});
            // Sorting makes each column 1 value a contiguous run of rows ordered by column 2,
            // which the grouping loop needs. The sort shares this generator's progress and cancel
            // state.
            dataSort.percentDone = percentDone;
            dataSort.cancelled = cancelled;
            percentDone.enter(0, 10);
            dataSort.run();
            percentDone.exit(0, 10);  //10%
            error = dataSort.getError();
            if (error.length() > 0)  return;
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;

            //get all values
            ArrayString dataVals;
            // Row-major: cell (row, col) is at (row-1)*nCols + col-1.
            dataVals = new ArrayString(nRows * nCols);
            for (int row = 1; row <= nRows; row++) {
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return;
                }
                percentDone.set(10 + row * 10.0 / nRows);
                for (int col = 1; col <= nCols; col++) 
                    dataVals.add(data.getString(col, row));
            }
            //20% so far

            //delete columns and rows; insert 1 column and 1 row
            data.deleteRows(1, nRows);
            data.deleteColumns(1, nCols);
            // Gives other threads a chance to run after the large delete.
            Thread.yield();
            // Column 1 has no name; row 1 is a header row that will hold each group's column 1
            // value, so data starts at row 2.
            data.insertColumn(1, 'S', "");
            data.insertRows(1, 1);
            //25% so far

            //add appropriate columns (and all values)
            int newCol = 1;
            int newRow = 1;
            ArrayChar lastNameArray = new ArrayChar(128);
            ArrayChar nameArray     = new ArrayChar(128);
            ArrayChar dataArray     = new ArrayChar(128);
            double baseSoFar = 25;
            // nCols-2 is the count of value columns (3 and up).
            double portion = 100.0 / (nCols - 2);
            // Grouping restarts for each value column.
            for (int oldCol = 3; oldCol <= nCols; oldCol++) {
                //1st column's value plus '|', so the first row starts a new column
                dataVals.getArrayChar(0, lastNameArray);
                lastNameArray.add('|');

                // Starts at 1 so the first data row is 2, under the header.
                int dataRow = 1;
                baseSoFar = 25 + (oldCol - 3) * 15.0 / (nCols - 2);
                percentDone.enter(baseSoFar, portion);

                // e.g. rows (A,1,v),(A,2,w),(B,1,x),(B,2,y) give column 1 "",1,2; column A holding
                // A,v,w; column B holding B,x,y.
                for (int row = 1; row <= nRows; row++) {  
                    //move percentDone every 127 rows
                    if (row % 127 == 0) percentDone.set(row * 100.0 / nRows);

                    int dataValsRow = (row - 1) * nCols; 
                    dataVals.getArrayChar(dataValsRow, nameArray); //1st column's value
                    if (!lastNameArray.equals(nameArray)) {
                        nameArray.clone(lastNameArray);
                        newCol++;
                        dataRow = 1;

                        //insert a new column
                        error = data.insertColumn(newCol, 'S', lastNameArray.toString());
                        if (error.length() > 0) return;
                        // The group value goes in the header row as well as the column name.
                        data.setArrayChar(newCol, 1, lastNameArray);                            
                    }
                    
                    //append a row
                    dataRow++;
                    error = data.ensureRows(dataRow);
                    if (error.length() > 0) return;

                    //set the data in row; copy X if in 2nd col
                    if (newCol == 2)
                        data.setArrayChar(1, dataRow, dataVals.getArrayChar(dataValsRow + 1, dataArray));  //x
                    // Column 1 is filled only while newCol is 2, the first group of column 3, so
                    // its values come from that group alone.
                    data.setArrayChar(newCol, dataRow, dataVals.getArrayChar(dataValsRow + oldCol - 1, dataArray));
                }
                percentDone.exit(baseSoFar, portion);    
            }
            dataVals = null; //removes a lock

            //simplify all columns
            percentDone.enter(40, 60);
            error = data.simplifyAllColumns(1, cancelled, percentDone);
            percentDone.exit(40, 60);  //100%

            //the caller (usually a guiWorker) will have to reSet all table widths and reSet table
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    public DataRearrangeXYZ(Data data) {
        reset(data);
    }
}
