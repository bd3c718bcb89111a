package com.selvinex;

/** 
 * DataSmooth does a weighted smoothing in-place on a column in a data table.
 * The original data column is replaced with the smoothed data.
 * The smoothing weights are integers from 0..1000.
 * The output always uses double precision.
 * Missing values (>= 1e295) are ignored; if a result can't be calculated,
 * it is set to the missing value 1e300.
 */
public class DataSmooth extends Generator100 {

    public static String className="DataSmooth";

    static String newline = String2.newline;

    //input set by reset()
    Data data;
    int col;
    int weights[];

    /**
    * This prepares a DataSmooth for one col.
    *
    * @param data the object with the data to be altered
    * @param col the column to be changed, numbered 1 ...
    * @param weights  the odd-length array with weights of each term (0 - 1000).
    *   Smoothing is done in-place.
    */
    public void reset(Data data, int col, int weights[]) {

        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;  
        this.col = col;  
        this.weights = weights;

    }

    /** This runs the task specified in the constructor, without using threads.
     *  Call reset() first (or just use the constructor) to set up the task.
     */
    public void run() {
        try {
            //the first cancelled.yes()/cancelled.ack() set cancelled and respond
            if (cancelled.yes()) cancelled.set(2); //if already cancelled, ack the cancellation
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {                                 
                if (error.length() == 0) error = MustBe.error(className,
                    Translate.useReset); 
                return;
            }
            error = "";

            //check input parameters
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            int nCols = data.nCols();
            int nRows = data.nRows();
            if (col < 1 || col > nCols) {
                error = MustBe.between(className, "Column", col, 1, nCols); 
                return;
            }
            if (weights == null) {
                error = MustBe.notNull(className, "Weights");
                return;
            }
            int nWeights = weights.length;
            // An odd count gives a window centered on the row: halfW values before it, the row
            // itself, and halfW after it.
            if (nWeights <= 0 || 
                (nWeights & 1) == 0) {
                error = MustBe.error(className, //no translation
                    "'Weights' should have a positive," + newline +
                    "odd number of weights.");
                return;
            }
            for (int i = 0; i < nWeights; i++) {
                if (weights[i] < 0 || weights[i] > 1000) {
                    error = MustBe.between(className, "Weights[" + i + "]", 
                        weights[i], 0, 1000); 
                    return;
                }
            }

            //keep a copy of the column at the end,
            //so the original can be restored if cancelled
            error = data.copyColumns(col, col, nCols + 1);
            if (error.length() != 0) return;

            //set the column to type double, since averages need doubles
            percentDone.enter(5, 25);
            // Conversion to double takes the 5..30% progress band; smoothing uses 30..100%.
            error = data.setType(col, 'd', cancelled, percentDone);
            percentDone.exit(5, 25);
            if (cancelled.yes()) cancelled.set(2); 
            if (error.length() > 0 || 
                cancelled.ack()) {
                data.deleteColumns(col, col); //delete the changed column
                data.moveColumns(data.nCols(), data.nCols(), col); //move last column back to 'col'
                return; 
            }

            //do the smoothing
            int halfW = nWeights / 2;
            // Smoothing is done in place, so the window must hold original values: row r has
            // already been overwritten when row r+1 is computed, but dar still has its old value.
            double dar[] = new double[nWeights];  //sliding window of original values, oldest first
            ArrayType srcCol    = data.getColArrayType(col);     
            data.changeState();

            //preload the array
            for (int i = 0; i < nWeights; i++)
                dar[i] = srcCol.getDouble(i - halfW);

            //smooth
            for (int row = 0; row < nRows; row++) {

                //refresh display from time to time
                if (row % 50 == 0) {
                    percentDone.set(30 + 70.0 * row / nRows);
                    if (cancelled.yes()) { //if so, restore the original column
                        data.deleteColumns(col, col);
                        data.moveColumns(data.nCols(), data.nCols(), col);
                        cancelled.set(2); 
                        return; //result aborted
                    }
                }

                //get new value of array
                dar[nWeights - 1] = srcCol.getDouble(row + halfW);

                //weighted average
                double sF = 0;
                int wSF = 0;
                for (int i = 0; i < nWeights; i++) {
                    double d = dar[i];
                    // Missing values are left out of both the sum and the total weight, so the
                    // remaining weights are renormalized. E.g. weights {1,2,1} with values {4,
                    // missing, 8} give (4+8)/2 = 6.
                    if (d < 1e295) { //values >= 1e295 are missing values
                        sF  = sF  + d * weights[i];
                        wSF = wSF +     weights[i];
                    }
                }
                srcCol.setDouble(row, 
                    wSF==0? 1e300 : //missing value
                    sF / wSF);
                
                //drop oldest value
                System.arraycopy(dar, 1, dar, 0, nWeights - 1);   //srcPos, dest, destPos, length
            }

            //delete the copy of the original column at end
            data.deleteColumns(data.nCols(), data.nCols());

            //all done
            percentDone.set(100);
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }

    }

 
    /**
    * This constructs an object and sets up the task; call run() to do it.
    *
    * @param data the object with the data to be altered
    * @param col the column to be changed, numbered 1 ...
    * @param weights  the odd-length array with weights of each term (0 - 1000).
    *   Smoothing is done in-place.
    */
    public DataSmooth(Data data, int col, int weights[]) {

        //set up the task
        reset(data, col, weights);
    }

 
}
