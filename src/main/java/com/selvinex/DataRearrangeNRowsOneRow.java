package com.selvinex;

/**
 * DataRearrangeNRowsOneRow rearranges each group of nRows rows 
 * into one row (with nRows times as many columns).
 *        Cancelled will be in the current state.
 *        PercentDone will end at the current value.
 * 
 */
public class DataRearrangeNRowsOneRow extends Generator100 {

    public static String className = "DataRearrangeNRowsOneRow";

    Data data;
    int nRows;

    /**
     * nRows is the group size; run checks that it is 2..1000 and not more than the table's rows.
     */
    public void reset(Data data, int nRows) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
        this.nRows = nRows;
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
            if (nRows < 2 || nRows > 1000) {
                error = MustBe.between(className, "n Rows", nRows, 2, 1000);
                return;
            }
            if (nRows > data.nRows()) {
                error = MustBe.notGreaterThan(className, "n Rows", nRows, data.nRows());
                return;
            }

            //save current state of tableWidget
            data.changeState();

            //copy n rows to the right
            int oRows = data.nRows();
            int oCols = data.nCols();
            // Pads with empty rows so the row count is a multiple of nRows, e.g. 10 rows in groups
            // of 4 get 2 more, giving 3 final rows.
            if (oRows % nRows != 0) {
                //add some rows (they'll be deleted in the end)
                error = data.insertRows(oRows + 1, nRows - (oRows % nRows));
                if (error.length() > 0) 
                    return;
            }
            percentDone.set(2);
            // i lives outside the loop so the check below can tell a break from completion; finishing
            // leaves nRows copies of the original columns side by side.
            int i = 2;
            for (; i <= nRows; i++) {
                error = data.copyColumns(1, oCols, data.nCols() + 1);
                if (error.length() != 0 || cancelled.yes()) 
                    break;
            }
            // Stopped early: put the width and row count back to what they were before this step.
            if (i <= nRows) {
                //delete extra columns and rows if cancelled or failed
                if (cancelled.yes()) 
                    cancelled.set(2);
                if (data.nCols() > oCols)
                    data.deleteColumns(oCols + 1, data.nCols());
                if (data.nRows() > oRows)
                    data.deleteRows(oRows + 1, data.nRows());
                return;
            }

            //reorder the data from columns to rows
            int finalNRows = data.nRows() / nRows;
            // finalNRows is the padded row count divided by nRows; rows past it, padding included,
            // are deleted after the reorder.
            percentDone.set(10);
            int tNCols = data.nCols();
            for (int col = 1; col <= tNCols; col++) {
                ArrayType source = data.getColArrayType(col); 
                //10%...50% is so far
                percentDone.set(10 + (col-1) * 40.0 / tNCols);
                // Copy k (0 for the original columns) takes rows k, nRows+k, 2*nRows+k..., e.g.
                // with nRows 3 copy 1 moves rows 1, 4, 7 to rows 0, 1, 2. A source index is never
                // below its target and all earlier targets are smaller, so a swap never overwrites
                // a value still to be moved.
                int whichColIncrement = (col - 1) / oCols;
                int baseRow2 = whichColIncrement;
                for (int winRow = 0; winRow < finalNRows; winRow++)
                    source.swap(winRow, winRow * nRows + baseRow2);
            }

            //deleteColsAndRows
            error = data.deleteRows(finalNRows + 1, data.nRows());

            //simplify all columns
            percentDone.enter(50, 50);
            error = data.simplifyAllColumns(1, cancelled, percentDone);
            percentDone.exit(50, 50);  //100%

            //the caller (usually a guiWorker) will have to reSet all table widths and reSet table
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    public DataRearrangeNRowsOneRow(Data data, int nRows) {
        reset(data, nRows);
    }
}
