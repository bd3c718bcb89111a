/*
 * Applies an equation to one column of a Data table, choosing Data.transformString or
 * Data.transformNumeric by the stringMode flag given to reset. reset stores the inputs and sets
 * error to a not-yet-run message. run goes ahead only while that message is present, then stores
 * the chosen method's result string in error.
 */
package com.selvinex;

public class DataTransform extends Generator100 {
    public static String className = "DataTransform"; 
    Data data;
    int col;
    String equation;
    boolean stringMode;

    /*
     * reset
     */
    public void reset(boolean tStringMode, Data tData, int tCol, String tEquation) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled(); percentDone = new PercentDone();
        stringMode = tStringMode;
        data = tData;
        col = tCol;
        equation = tEquation;
    }

    /*
     * run
     */
    public void run() {
        try {
            if (cancelled.yes())
                cancelled.set(2);
            //cancelled with no error message
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }            
            error = "";

            if (data == null) {error = MustBe.notNull(className, "Data"); return;}       
            // Only data is checked here; col and equation pass straight to the chosen transform
            // along with the cancel and progress objects.
            if (stringMode) {
                error = data.transformString(col, equation, 
                    cancelled, percentDone);
            } else {
                error = data.transformNumeric(col, equation,
                    cancelled, percentDone);
            }

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }

    }

    public DataTransform(boolean tStringMode, Data tData, int tCol, String tEquation) {
        reset(tStringMode, tData, tCol, tEquation);
    }
}
