package com.selvinex;

/**
 * DataRearrangeZBlock converts a file of the form
 *       col0     col1     col2  
 * row0    --     Apr      May
 * row1    00       0       30
 * row2    10      10        0
 * row3    20       0        0
 * into a form like:
 *  X    Y    Z
 *  Apr  00   0
 *  Apr  10   10
 *  Apr  20   0
 *  May  00   30
 *  May  10   0
 *  May  20   0
 *
 * Cancelled will be in the current state.
 * Percent done will end at the current value.
 * If data shrinks as it is simplified, the table width/length won't be shrunk.
 *
 */
public class DataRearrangeZBlock extends Generator100 {

    public static String className = "DataRearrangeZBlock";

    Data data;

    public void reset(Data data) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
    }

    public void run() {
        try {
            if (cancelled.yes()) cancelled.set(2);  //2=cancelled by Generator user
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

            //arrange the data into one list
            ArrayString dataVals = new ArrayString(nRows * nCols);
            for (int row = 1; row <= nRows; row++) {
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return;
                }
                percentDone.set(row * 20.0 / nRows);  //20%max
                for (int col = 1; col <= nCols; col++) 
                    dataVals.add(data.getString(col, row));
            }
            //20% so far

            //delete columns and rows; add 3 columns
            data.deleteRows(1, nRows);
            data.deleteColumns(1, nCols);
            // Columns named X, Y and Z.
            for (int col = 1; col <= 3; col++) //3 columns
                data.insertColumn(col, 'S', "XYZ".substring(col-1, col));  //XYZ
            //25% so far

            int newCol = nCols + 1;
            int newRow = 0;
            ArrayChar zName = new ArrayChar(128);
            ArrayChar dataArray = new ArrayChar(128);
            //outer loop over the old columns
            for (int oldCol = 1; oldCol < nCols; oldCol++) {  
                //25...40% is so far
                percentDone.set(25 + oldCol * 15.0 / nCols);                    
                // oldCol and oldRow are 0-based into dataVals; starting at 1 skips the header
                // column and header row, giving (nCols-1)*(nRows-1) output rows, e.g. 3 columns
                // and 4 rows give 6. Index oldCol is the column's header in the first row, which
                // becomes X.
                dataVals.getArrayChar(oldCol, zName);
                //inner loop over the old rows
                for (int oldRow = 1; oldRow < nRows; oldRow++) {  
                    //add a row
                    newRow++;
                    // Appends one row at the end per value.
                    data.insertRows(newRow, 1);

                    //make new row: column header, row header, value
                    data.setArrayChar(1, newRow, zName);
                    // Y is the first cell of the old row; Z is the cell under the X header.
                    data.setArrayChar(2, newRow, dataVals.getArrayChar(oldRow * nCols, dataArray));  //Y
                    data.setArrayChar(3, newRow, dataVals.getArrayChar(oldRow * nCols + oldCol, dataArray));  //Z
                }
                newCol++;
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

    public DataRearrangeZBlock(Data data) {
        reset(data);
    }
}
