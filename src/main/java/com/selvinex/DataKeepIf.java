/*
 * Keeps only the rows of a Data table for which a numeric equation gives a nonzero, non-missing
 * value, and deletes the rest in place. reset stores the table and the equation and marks the
 * generator as not yet run. run compiles the equation with a Parse obtained from the table and
 * evaluates it row by row. Kept rows are moved to the top by swapping, and the tail is then
 * deleted. A null or empty equation keeps every row.
 */
package com.selvinex;

/** 
 *  This is the Data KeepIf generator.
 *
 */
public class DataKeepIf extends Generator100 {

    public static String className = "DataKeepIf"; 


    Data data;
    String equation;
    


    //****************************************************************************
    //*****  constructors
    //****************************************************************************
    public DataKeepIf(Data tdata, String tequation) {
        reset(tdata, tequation);
    }


    //****************************************************************************
    //*****  setters
    //****************************************************************************
    public void reset(Data tdata, String tequation) {
        String rs = Translate.notYetRun;
        error       = MustBe.error(  className, rs);
        cancelled   = new Cancelled();
        percentDone = new PercentDone();
        data    = tdata; 
        equation= tequation;
    }

    
    

    //****************************************************************************
    //*****  operate
    //****************************************************************************
    public void run() {
        try { //everything is in try/catch, to catch throwables, incl Error's and Exceptions
            if (cancelled.yes())        cancelled.set(2); //do as early as possible
            if (cancelled.ack())        return;
            if (error.indexOf(Translate.notYetRun) < 0) {    
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);  
                return;  //to still be invalid
            } else error = ""; //it is valid
            if (data == null) {  
                error = MustBe.notNull(className, "Data"); 
                return; 
            }
            if (equation == null || equation.length() == 0) { 
                percentDone.set(100);
                return; 
            }
            Parse parse = data.makeParse();
            if (parse == null) {
                error =  MustBe.internalError(className,  "Can't make Parse."); 
                return; 
            }
            // A nonzero return means the equation failed to compile; the parser's message becomes
            // error before any row is touched.
            if (parse.compileNumericEquation(equation) != 0) {
                error = parse.getErrorString(); 
                return; 
            }
            percentDone.set(5);
            int rows = data.nRows();
            // Rows 1..dataRow always hold the rows kept so far, in their original order.
            int dataRow = 0; //next row to be filled 
            for (int row = 1; row <= rows; row++) {
                //update progress, cancelled
                if (row % 20 == 0) { 
                    percentDone.set(5 + 90.0 * row / rows);
                    if (cancelled.yes()) {
                        // Returning here keeps any swaps already made, so rows may be reordered
                        // even though none are deleted.
                        cancelled.set(2);
                        return;
                    }
                }

                //evaluate the equation for this row
                parse.setData0Row(row);  
                parse.runNumericEquation();  
                double answer = parse.numericEquationResult;
                // Zero removes a row, and so does any value of 1E300 or above. For example,
                // answers 2, 0, 1E300 and -1 keep only rows 1 and 4.
                if (answer != 0 && answer < 1E300) { //let answer=.0=false means "remove row"
                    //keep this row
                    dataRow++;
                    if (dataRow != row) { //so don't swap row 1 with itself
                        // The swap moves the kept row up to dataRow and sends the rejected row
                        // that was there down to position row, which the loop has already passed,
                        // so it ends up in the tail.
                        data.swapRows(dataRow, row);
                    }
                }
            }
            // Deletes rows dataRow+1 through rows: nothing if every row was kept, all rows if none
            // was.
            if (dataRow < rows)
                data.deleteRows(dataRow + 1, rows);
            percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

}
