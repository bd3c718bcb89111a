package com.selvinex;

/**
 * DataRearrangeNColumnsTo2Columns rearranges an nColumn file into a 2 Column file,
 * with the original column names in a column called Index, and all the data values
 * in a column called Data.
 * Cancelled will be in the current state.
 * Percent done will end at the current value.
 * If data shrinks as it is simplified, the table width/length won't be shrunk.
 *
 */
public class DataRearrangeNColumnsTo2Columns extends Generator100 {

    public static String className = "DataRearrangeNColumnsTo2Columns";

    Data data;

    /**
     * Puts notYetRun in error; run only proceeds while error holds it, so each run needs a fresh
     * reset.
     */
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
            if (cancelled.ack()) 
                return;
            // A second run without reset stops here; a previous successful run left error empty,
            // which becomes a useReset error.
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
            // Multiplied as doubles so a huge table can't overflow int before the limit check;
            // under 2.5e8 the int product nRows * nCols below is safe.
            double totalNCells = (double)nRows*(double)nCols;
            if (totalNCells > 2.5e8) {
                error = MustBe.error(className, Translate.OutOfMemory + " (" + totalNCells + ").");
                return;
            }

            //get all column names and all data values
            ArrayString colNames  = new ArrayString(nCols);
            ArrayString dataVals = new ArrayString(nRows * nCols);
            // Values are gathered column by column, e.g. 3 rows and columns A,B give
            // A1,A2,A3,B1,B2,B3; the Index loop below must walk the columns in the same order.
            for (int col = 1; col <= nCols; col++) {
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return;
                }
                //20% so far
                percentDone.set(col * 20.0 / nCols);
                colNames.add(data.getName(col));
                for (int row = 1; row <= nRows; row++)
                    dataVals.add(data.getString(col, row));
            }
            //20% so far
            percentDone.set(20);

            //delete columns and rows; add 2 columns
            data.deleteRows(1, nRows);
            data.deleteColumns(1, nCols);
            data.insertColumn(1, 'S', "Index");
            data.insertColumn(2, 'S', "Data");
            // One output row per original cell. Cancellation is not checked again until
            // simplifying.
            data.insertRows(1, nRows * nCols);

            //add index values and data values
            int index = 0;
            ArrayType indexArray = data.getColArrayType(1); 
            for (int col = 1; col <= nCols; col++) {
                //20% + 15% so far
                percentDone.set(20 + col * 15.0 / nCols);
                String colName = colNames.get(col - 1);
                for (int row = 1; row <= nRows; row++) {
                    // index is 0-based into the column array, unlike the 1-based row and column
                    // numbers used with data.
                    indexArray.setString(index++, colName);
                }
            }
            indexArray = null; //removes a lock
            data.setColStrings(2, dataVals);
            dataVals = null; //removes a lock

            //simplify all columns
            percentDone.enter(40, 60);
            // The result of simplifying becomes the final error.
            error = data.simplifyAllColumns(1, cancelled, percentDone);
            percentDone.exit(40, 60);  //100%

            //the caller (usually a guiWorker) will have to reSet all table widths and reSet table
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    /**
     * Calls reset so run can be called right away.
     */
    public DataRearrangeNColumnsTo2Columns(Data data) {
        reset(data);
    }
}
