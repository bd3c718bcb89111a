/*
 * Inserts several typed, named columns into a Data table at a 1-based column position, as a
 * cancellable generator that reports progress and an error string. reset stores the inputs and
 * marks the generator as not yet run. run validates the inputs, then inserts the columns one at a
 * time. If an insert fails or a cancel arrives, run removes the columns it had added, so the
 * column count returns to its earlier value. An empty error string means success.
 */
package com.selvinex;

/** 
 *  This is the Data Insert Columns generator.
 *
 */
public class DataInsertColumns extends Generator100 {


    /**
     * Used as the prefix of each error message this generator builds.
     */
    public static String className = "DataInsertColumns"; 


    Data data;
    int where;
    /**
     * One type code per new column; run accepts only characters found in "SdfliscBb" and rejects
     * any other.
     */
    char types[];   //e.g., {'f', 's', 'd', 'i', 'l', 'b', 's') 
    /**
     * Parallel to types and must have the same length; run replaces null entries in place with
     * empty strings, which changes the caller's array.
     */
    String names[];
    


    //****************************************************************************
    //*****  constructors
    //****************************************************************************
    public DataInsertColumns(Data tdata, int twhere, char ttypes[], String tnames[]) {
        reset(tdata, twhere, ttypes, tnames);
    }


    //****************************************************************************
    //*****  setters
    //****************************************************************************
    public void reset(Data tdata, int twhere, char ttypes[], String tnames[]) {
        // The not-yet-run error is what lets run proceed once; fresh Cancelled and PercentDone
        // objects drop any earlier cancel request or progress.
        String rs = Translate.notYetRun;
        error      = MustBe.error(  className, rs);
        cancelled  = new Cancelled();
        percentDone= new PercentDone();
        data    = tdata; 
        where   = twhere;
        types   = ttypes;
        names   = tnames;
    }

    
    

    //****************************************************************************
    //*****  operate
    //****************************************************************************
    public void run() {
        try { //everything is in try/catch, to catch throwables, incl Error's and Exceptions
            if (cancelled.yes())        cancelled.set(2); //do as early as possible
            if (cancelled.ack())        return;
            // If error no longer holds the not-yet-run text, run has already been called since the
            // last reset, so it returns with an error still set.
            if (error.indexOf(Translate.notYetRun) < 0) {    
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);  
                return;  //to still be invalid
            } else error = ""; //it is valid, so clear error
            if (data == null) {  
                error = MustBe.notNull(className, "Data"); 
                return; 
            }
            // where is 1-based and may equal nCols()+1 to append; with 4 columns, valid values are
            // 1 through 5.
            if (where < 1 || where > data.nCols() + 1) { 
                error = MustBe.between(className, "Where", where, 1, data.nCols() + 1); 
                return; 
            }
            int nCols = types.length;
            if (nCols != names.length) {
                error = MustBe.error(className, "'Types' and 'Names' must be the same length."); 
                return; 
            }
            // Every type and name is checked before any insert, so a bad entry leaves the table
            // unchanged.
            for (int col = 0; col < nCols; col++) {
                if ("SdfliscBb".indexOf(types[col]) < 0) {
                    error = MustBe.error(className, "Invalid type[" + col + "]: " + types[col] + "."); 
                    return; 
                }
                if (names[col] == null)
                    names[col] = "";
            }
            int oldSize = data.nCols(); 
            int col = 0;
            for (; col < nCols; col++) {
                // Column col goes at where+col, so the new columns sit together from where in
                // array order.
                error = data.insertColumn(where + col, types[col], names[col]);
                if (cancelled.yes()) 
                    break;
                if (error.length() > 0)     //error always means "it didn't work"
                    break;
                // With 4 new columns, progress reads 25, 50, 75, then 100.
                percentDone.set((col + 1) * 100.0 / nCols);
            }
            // col equals nCols only if the loop never hit a break, meaning every insert succeeded
            // with no cancel.
            if (col == nCols)
                return;
            //if any insert failed, undo all
            int nAdded = data.nCols() - oldSize;
            // The count is taken from the table rather than from col, because a failed insert may
            // or may not have added its column; 2 added at where 3 removes columns 3 to 4.
            if (nAdded > 0)
                data.deleteColumns(where, where + nAdded - 1); 
            if (cancelled.yes()) cancelled.set(2);
        } catch (Throwable t) {
            // Any Throwable, Errors included, becomes the error string instead of escaping run.
            error = MustBe.throwable(className, t);
        }
    }

}
