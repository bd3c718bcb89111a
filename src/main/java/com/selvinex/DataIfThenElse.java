/*
 * Fills one column of a table from an if equation and a then or else equation, working either on
 * text or on numbers. reset stores the settings and marks the object not yet run; run checks the
 * data is present and hands the whole job, with the cancel and progress objects, to the table.
 */
package com.selvinex;

/**
 * This fills one table column, using the contents of other columns to 
 * determine the value, using an equation or formatted text 
 * like "col1 + log(col2)" or "NA / col3".*/
public class DataIfThenElse extends Generator100 {
    public static String className = "DataIfThenElse";

    Data data;
    int col;
    String ifEquation;
    String thenEquation;
    String elseEquation;
    boolean stringMode;

    /**
     * This does the initial setup.
     *
     */
    public void reset(boolean stringMode, Data data, int col, String ifEquation, 
            String thenEquation, String elseEquation) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.stringMode = stringMode;
        this.data = data;
        this.col = col;
        this.ifEquation = ifEquation;
        this.thenEquation = thenEquation;
        this.elseEquation = elseEquation;
    }

    public void run() {
      try {

        if (cancelled.yes()) cancelled.set(2);
        if (cancelled.ack())
            return;
        // A second run without a new reset finds the marker gone and does nothing further.
        if (error.indexOf(Translate.notYetRun) >= 0) {
            //initialize 
            error = "";  
        } else {
            if (error.length() == 0) 
                error = MustBe.error(className, Translate.useReset); 
            return;  
        }     

        if (data == null)
            { error = MustBe.notNull(className, "Data"); return; }
        // stringMode picks which of the two table methods does the work; the error text they
        // return becomes this object's error.
        if (stringMode)
             error = data.ifThenElseString(col, ifEquation, thenEquation, elseEquation, 
                 cancelled, percentDone);
        else error = data.ifThenElseNumeric(col, ifEquation, thenEquation, elseEquation, 
                 cancelled, percentDone);
      } catch (Throwable t) {
        error = MustBe.throwable(className, t);
      }

    }


    public DataIfThenElse(boolean stringMode, Data data, int col, String ifEquation, 
        String thenEquation, String elseEquation) {
        reset(stringMode, data, col, ifEquation, thenEquation, elseEquation); 
    }

}
