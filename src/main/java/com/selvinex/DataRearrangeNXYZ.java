package com.selvinex;

/**
 * DataRearrangeNXYZ sorts the data by columns 1, 2 and 3, then rearranges it so that
 * each distinct value of column 1 gets its own new column for each of columns 4 and up
 * (named with that column's name and the value).
 * Columns 2 and 3 (X and Y) become the first two columns; their values are taken
 * from the rows of the first group.
 *
 * <p>Cancelled will be in the current state.
 * <p>Percent done will end at the current value.
 * <p>If data shrinks as it is simplified, the table width/length won't be shrunk.
 *
 */
public class DataRearrangeNXYZ extends Generator100 {

    public static String className = "DataRearrangeNXYZ";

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
            double totalNCells = (double)nRows * (double)nCols;
            if (totalNCells > 2.5e8) {
                error = MustBe.error(className, Translate.OutOfMemory + " (" + totalNCells + ").");
                return;
            }

            //order by columns 1, 2, 3
            DataSort dataSort = new DataSort(data, new int[]{1,2,3}, new boolean[]{true, true, true});
            // Sorting makes each column 1 value a contiguous run of rows, ordered by X then Y,
            // which the grouping loop below relies on. Sharing progress and cancel state lets the
            // sort report within 0..10% and be cancelled like this generator.
            dataSort.percentDone = percentDone;
            dataSort.cancelled = cancelled;
            percentDone.enter(0, 10);
            dataSort.run();
            percentDone.exit(0, 10);  //10%
            error = dataSort.getError();
            if (error.length() > 0)  return;
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;

            //get all column names and all values
            ArrayString columnNames  = new ArrayString(nCols);
            for (int col = 1; col <= nCols; col++) 
                columnNames.add(data.getName(col));
            // Row-major: cell (row, col) is at (row-1)*nCols + col-1.
            ArrayString cellValues = new ArrayString(nRows * nCols);
            for (int row = 1; row <= nRows; row++) {
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return;
                }
                percentDone.set(10 + row * 10.0 / nRows);  //10..20
                for (int col = 1; col <= nCols; col++) 
                    cellValues.add(data.getString(col, row));
            }
            percentDone.set(20);

            //delete columns and rows; insert 2 columns
            data.deleteRows(1, nRows);
            data.deleteColumns(1, nCols);
            // columnNames is 0-based, so this takes the names of old columns 2 and 3 for X and Y.
            for (int col = 1; col <= 2; col++) 
                data.insertColumn(col, 'S', columnNames.get(col));

            //add appropriate columns (and all values)
            //first column added will be #3
            int newCol = 2;  
            // newCol is incremented before each insert, so the first new column is 3. Grouping
            // restarts for each old column, so all groups of column 4 come first, e.g. groups A,B
            // with columns named P,Q give "P A", "P B", "Q A", "Q B".
            for (int oldCol = 4; oldCol <= nCols; oldCol++) {
                percentDone.set(25 + oldCol * 15.0 / nCols);  //25...40
                String baseName = columnNames.get(oldCol - 1);
                //can't match any value, so the first row starts a new column
                String lastNameWithSep = cellValues.getString(0) + "|";
                int dataRow = 0;
                for (int row = 1; row <= nRows; row++) {
                    int cvRow = (row - 1) * nCols;
                    String nameWithSep = cellValues.getString(cvRow); //the 1st column's value
                    if (!lastNameWithSep.equals(nameWithSep)) {
                        lastNameWithSep = nameWithSep;
                        newCol++;

                        //insert a new column
                        dataRow = 0;
                        // A group's column is named with the base name, a space and the column 1
                        // value.
                        error = data.insertColumn(newCol, 'S', baseName + " " + lastNameWithSep);
                        if (error.length() > 0) return;
                    }
                    
                    //append a row
                    dataRow++;
                    // Grows the table as needed; the longest group sets the row count and shorter
                    // groups leave their remaining cells unset.
                    error = data.ensureRows(dataRow);
                    if (error.length() > 0) return;

                    //set the data in row; copy X,Y if in 1st new col
                    if (newCol == 3) {
                        data.setString(1, dataRow, cellValues.getString(cvRow + 1));  //x
                        data.setString(2, dataRow, cellValues.getString(cvRow + 2));  //y
                    }
                    data.setString(newCol, dataRow, cellValues.get(cvRow + oldCol - 1));
                }
            }
            cellValues = null; //removes a lock

            //simplify all columns
            percentDone.enter(40, 60);
            error = data.simplifyAllColumns(1, cancelled, percentDone);
            percentDone.exit(40, 60);  //100%

            //the caller (usually a guiWorker) will have to reSet all table widths and reSet table
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    public DataRearrangeNXYZ(Data data) {
        reset(data);
    }
}
