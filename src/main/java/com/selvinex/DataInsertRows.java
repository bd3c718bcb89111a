/*
 * Inserts howMany rows into a Data table at row position where, as a cancellable generator with
 * progress and an error string. reset stores the inputs and marks the generator as not yet run.
 * run checks for a cancel, for a previous run and for a non-null table. It then passes where and
 * howMany straight to the table's insertRows, and the message that call returns becomes error.
 */
package com.selvinex;

/** 
 *  This is the Data Insert Rows generator.
 *
 */
public class DataInsertRows extends Generator100 {


    public static String className = "DataInsertRows"; 


    Data data;
    int where, howMany;
    


    //****************************************************************************
    //*****  constructors
    //****************************************************************************
    public DataInsertRows(Data tdata, int twhere, int thowMany) {
        reset(tdata, twhere, thowMany);
    }


    //****************************************************************************
    //*****  setters
    //****************************************************************************
    public void reset(Data tdata, int twhere, int thowMany) {
        String rs = Translate.notYetRun;
        error      = MustBe.error(  className, rs);
        cancelled  = new Cancelled();
        percentDone= new PercentDone();
        data    = tdata; 
        where   = twhere;
        howMany = thowMany;
    }

    
    

    //****************************************************************************
    //*****  operate
    //****************************************************************************
    public void run() {
        try { //everything is in try/catch, to catch throwables, incl Error's and Exceptions
            if (cancelled.yes())        cancelled.set(2); //do as early as possible
            if (cancelled.ack())        return;
            // A run since the last reset has replaced the not-yet-run text, so a second run
            // returns without touching data and leaves an error set.
            if (error.indexOf(Translate.notYetRun) < 0) {    
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);  
                return;  //to still be invalid
            } 
            if (data == null) {  
                error = MustBe.notNull(className, "Data"); 
                return; 
            }
            // This class does no range checks on where or howMany; insertRows handles them. Its
            // empty return means success, and only then is progress set to 100.
            error = data.insertRows(where, howMany);
            if (error.length() == 0)
                percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

}
