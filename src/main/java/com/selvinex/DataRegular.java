package com.selvinex;

/**
 * DataRegular can make a column of data that has regularly spaced values.
 */
public class DataRegular extends Generator100 {

    public static String className = "DataRegular";

    /** the variables from reset */
    Data data;
    int col;
    double from, to, increment;


    /**
     * Reset this class.
     *
     * @param data a Data
     * @param col The number of the column from the data table to be converted.
     *    Topic: Getting the column number from the name is best done before this is called.
     * @param from the first number in the series
     * @param to the last number desired in the series
     * @param increment the regular difference between numbers in the series.
     *    The series stops with the largest number &le; to.
     */
    public void reset(Data data, int col, double from, double to, double increment) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.col = col;
        this.from = from;
        this.to = to;
        this.increment = increment;
    }


    /** Convert the specified column to be a column of regular numbers. */
    public void run() {
        try {

            //handle cancelled before starting or after finished
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return; //if done      

            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;            
            }
            error = "";
            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            if (col < 1 || col > data.nCols()) {error = MustBe.between(className, "Column", col, 1, data.nCols()); return;}
            if (Math2.isNaN(from)) {error = MustBe.aNumber(className, "From"); return;}
            if (Math2.isNaN(to))   {error = MustBe.aNumber(className, "To");   return;}
            if (Math2.isNaN(increment)) {error = MustBe.aNumber(className, "Increment"); return;}
            // A near-zero increment is rejected before it is used as a divisor, which would
            // otherwise give an enormous or infinite row count.
            if (Math2.almost0(increment)) {error = MustBe.notEqual(className, "Increment", "0"); return;}
            // The sign of increment must match the direction from From to To, which keeps dn at 0
            // or above.
            if (increment > 0 && from > to) {
                error = MustBe.error(className, "When 'Increment'>0, 'To' must be greater than 'From'.");
                return;
            }
            if (increment < 0 && from < to) {
                error = MustBe.error(className, "When 'Increment'<0, 'To' must be less than 'From'.");
                return;
            }
            // Example: from 0 to 1 by 0.1 gives dn close to 10, which is rounded to 10, so n
            // becomes 11 with both ends included; from 0 to 1 by 0.3 gives dn 3.33, floored to 3,
            // so n is 4 (0, 0.3, 0.6, 0.9).
            double dn = (to - from) / increment;
            if (dn > 10000000) {
                error = MustBe.error(className, "You requested more than 10,000,000 rows.");
                return;
            }
            int n = Math2.almostEqual(dn, Math2.roundi(dn))?
                Math2.roundi(dn) :
                 Math2.roundi(Math.floor(dn));  //almostEqual so a near-whole dn isn't floored to one less
            n++; //since from -> to, inclusive

            //ensure enough rows
            error = data.ensureRows(n);
            if (error.length() > 0) return;

            //make it numeric  (setType checks for cancelled)
            if (cancelled.yes()) {cancelled.set(2); return;}
            percentDone.enter(5, 45);
            error = data.setType(col, 'd', cancelled, percentDone);         
            percentDone.exit(5, 45);
            if (cancelled.yes()) cancelled.set(2);
            if (error.length() > 0 || cancelled.ack()) return;

            ArrayType colAT = data.getColArrayType(col);
            // changeState is called before the column is written.
            data.changeState();
            int nRows = data.nRows();
            for (int i = 0; i < n; i++) {
                if (i % 100 == 0) {
                    percentDone.set(50 + (i * 40.0) / n); 
                    if (cancelled.yes()) {cancelled.set(2); return;}
                }
                colAT.setDouble(i, from + i * increment);
            }
            percentDone.set(90);
            // Rows past the series get 1E300 (no data), so old values left in that column can't
            // look like part of the series.
            for (int i = n; i < nRows; i++)
                colAT.setDouble(i, 1E300);  //extra rows are set to NO_DATA
            //but don't return because of 'cancelled'!!  only 2 more steps
            percentDone.set(100);
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }


    /**
     * The constructor calls reset.
     */
    public DataRegular(Data data, int col, double from, double to, double increment) {
        reset(data, col, from, to, increment);
    }

}
