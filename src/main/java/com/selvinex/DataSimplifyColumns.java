package com.selvinex;

/** 
 * This simplifies a range of columns of a data file.
 */
public class DataSimplifyColumns extends Generator100 {

    public static String className="DataSimplifyColumns";

    //input set by reset()
    Data data;
    int firstCol, lastCol;

    /**
    * This prepares a DataSimplifyColumns for one or more cols.
    *
    * @param data the object with the data to be altered
    * @param firstCol the first column to be changed (inclusive), numbered 1 ...
    * @param lastCol the last column to be changed (inclusive), numbered 1 ...
    */
    public void reset(Data data, int firstCol, int lastCol) {

        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;  
        this.firstCol = firstCol;  
        this.lastCol = lastCol;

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
            // Unlike DataSave, column 0 is rejected here. firstCol > lastCol passes these checks
            // and simply runs no iterations before reaching 100%.
            if (firstCol < 1 || firstCol > nCols) {
                error = MustBe.between(className, "First Column", firstCol, 1, nCols); 
                return;
            }
            if (lastCol < 1 || lastCol > nCols) {
                error = MustBe.between(className, "Last Column", lastCol, 1, nCols); 
                return;
            }

            //loop through the cols
            double footPerCol = 100.0 / (lastCol - firstCol + 1);
            for (int col = firstCol; col <= lastCol; col++) {
                double iniPercent = 
                    100.0 * (col - firstCol) / (lastCol - firstCol + 1);
                percentDone.enter(iniPercent, footPerCol);
                // The argument 1 is passed through to simplifyColumn unchanged for every column.
                error = data.simplifyColumn(col, 1, cancelled, percentDone);
                percentDone.exit(iniPercent, footPerCol);

                //stop if cancelled or on error
                if (cancelled.yes()) cancelled.set(2);
                // On error or cancel, columns already simplified keep their new form; only the
                // remaining columns are skipped.
                if (error.length() > 0 || 
                    cancelled.ack()) 
                    return; 
            }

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
    * @param firstCol the first column to be changed (inclusive), numbered 1 ...
    * @param lastCol the last column to be changed (inclusive), numbered 1 ...
    */
    public DataSimplifyColumns(Data data, int firstCol, int lastCol) {

        //set up the task
        reset(data, firstCol, lastCol);
    }

 
}
