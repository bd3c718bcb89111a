/*
 * Reverses a running total in place: each real value after the first row is replaced by its
 * difference from the previous real original value. Values of 1E300 or more count as missing and
 * are skipped unchanged without breaking the chain, so 3, 5, missing, 9 becomes 3, 2, missing, 4.
 */
package com.selvinex;

public class DataUnaccumulate extends Generator100 {
    public static String className = "DataUnaccumulate"; 
    Data data;
    int col;

    /*
     * reset
     */
    public void reset(Data tData, int tCol) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled(); percentDone = new PercentDone();
        data = tData;
        col = tCol;
    }

    /*
     * run
     */
    public void run() {
        try {
            if (cancelled.yes())
                cancelled.set(2);
            //cancelled with no error message
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }            
            error = "";

            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            if (col < 1 || col > data.nCols()) {error = MustBe.between(className, "Column", col, 1, data.nCols()); return;}

            ArrayType array = data.getColArrayType(col);
            data.changeState();
            double oldVal;
            double newVal = array.getDouble(0);
            int nRows = data.nRows();
            // The first row keeps its value and acts as the baseline; if it is missing, the
            // baseline is 0.
            if (newVal >= 1E300)
                newVal = 0;
            for (int row = 1; row < nRows; row++) {
                if (row % 100 == 0)
                    percentDone.set(row * 100.0 / nRows);
                double v = array.getDoubleNoCheck(row);
                if (v < 1E300) {
                    // newVal tracks the original value just read, not the written difference, so
                    // each difference uses the unmodified predecessor.
                    oldVal = newVal;
                    newVal = v;
                    array.setDouble(row, newVal - oldVal);
                }
            }
            percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }

    }

    public DataUnaccumulate(Data tData, int tCol) {
        reset(tData, tCol);
    }
}
