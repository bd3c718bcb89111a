package com.selvinex;

/**
 * DataRound can round the numbers in a column.
 */
public class DataRound extends Generator100 {

    public static String className = "DataRound";

    /** the variables from reset */
    Data data;
    int col;
    int nDigits;


    /**
     * Reset this class.
     *
     * @param data a Data
     * @param col The number of the column to be rounded (1 .. nCols).
     * <br>Topic: Getting the column number from the name is best done before this is called.
     * @param nDigits the number of digits to round to (-15 .. 15).
     *    Use negative numbers (e.g., -2) to round to the left of the decimal point (e.g., to hundreds).
     *    Use positive numbers (e.g., 3) to round to right-most digits after the decimal point.
     *    Use 0 to round to integers.
     */
    public void reset(Data data, int col, int nDigits) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;
        this.col = col;
        this.nDigits = nDigits;
    }

    

    /** Round the column of numbers. */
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
            // The limit of 15 matches the documented range and keeps Math2.ten within about what a
            // double can hold.
            if (Math.abs(nDigits) > 15) {error = MustBe.between(className, "n Digits", nDigits, -15, 15); return;}
            
            //round'em
            double ten = Math2.ten(nDigits); 
            int nRows = data.nRows();
            ArrayType colAT = data.getColArrayType(col);
            data.changeState();
            
            for (int i = 0; i < nRows; i++) {
                // Progress and cancellation are checked every 128 rows; a cancel leaves earlier
                // rows already rounded.
                if (i % 128 == 0) { 
                    percentDone.set((i * 100.0)/ nRows);
                    if (cancelled.yes()) {cancelled.set(2); return;}
                }

                double td = colAT.getDoubleNoCheck(i);
                // No-data values (1E295 and above) are left as they are, so they stay recognisable
                // as no data.
                if (td < 1E295)  //not NO_DATA
                    colAT.setDouble(i, Math2.roundd(td * ten) / ten);
            }
            percentDone.set(100);
            
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }


    /**
     * The constructor calls reset.
     */
    public DataRound(Data data, int col, int nDigits) {
        reset(data, col, nDigits);
    }

}
