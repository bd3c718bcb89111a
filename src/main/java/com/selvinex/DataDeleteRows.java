package com.selvinex;

/**
 * This class help delete a range of rows from a Data.
 *
 */
public class DataDeleteRows extends Generator100{

    //set by reset
    public static String className = "DataDeleteRows";
    Data data;    
    int begin, end; //should be <= data.nRows()

    /**
     * The constructor. This just calls reset.
     *
     * <p>If, when the method is run, it is not possible for this task to be completed,
     * the problem is stored in error.
     *
     */
    public DataDeleteRows(Data tData, int tBegin, int tEnd) {        
        reset(tData, tBegin, tEnd);
    }

    /**
     * This resets the variables used to do the task.
     *
     * @param tData contains the data.
     * @param tBegin the first row to delete, counting from 1
     * @param tEnd the last row to delete, counting from 1
     */
    public void reset(Data tData, int tBegin, int tEnd) {        
        //reset the generic stuff
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();  
        percentDone = new PercentDone();

        //set the variables
        data = tData;
        begin = tBegin;  //1..
        end = tEnd;      //1..
    }    

    /** Do the work. This a runnable's run method. */
    public void run() {
        try {
            // A pending cancel is acknowledged and the Data is left as it is.
            if (cancelled.yes()) cancelled.set(2); if (cancelled.ack()) return; 

            //argument and state checking 
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }

            //error checks
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            
            //do it
            error = data.deleteRows(begin, end);
            // Progress only reaches 100 on success.
            if (error.length() == 0) percentDone.set(100);
        
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
        
    }

}
