package com.selvinex;

/** 
 * DataSetType does a batch operation to change the type of data
 * for a range of columns of a data file.
 */
public class DataSetType extends Generator100 {

    public static String className="DataSetType";

    //input set by reset()
    Data data;
    int firstCol, lastCol;
    char newType;

    /**
    * This prepares a DataSetType for one or more cols.
    *
    * @param data the object with the data to be altered
    * @param firstCol the first column to be changed (inclusive), numbered 1 ...
    * @param lastCol the last column to be changed (inclusive), numbered 1 ...
    * @param newType the new type for the columns
    */
    public void reset(Data data, int firstCol, int lastCol, char newType) {

        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data = data;  
        this.firstCol = firstCol;  
        this.lastCol = lastCol;
        this.newType = newType;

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

            //loop through the columns    
            double footPerCol = 100.0 / (lastCol - firstCol + 1);
            for (int col = firstCol; col <= lastCol; col++) {
                double iniPercent = 
                    100.0 * (col - firstCol) / (lastCol - firstCol + 1);
                percentDone.enter(iniPercent, footPerCol);
                error = data.setType(col, newType, cancelled, percentDone);
                percentDone.exit(iniPercent, footPerCol);

                //stop if cancelled or on error
                if (cancelled.yes()) cancelled.set(2);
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
    * @param newType the new type for the columns
    */
    public DataSetType(Data data, int firstCol, int lastCol, char newType) {

        //set up the task
        reset(data, firstCol, lastCol, newType);
    }

 
}
