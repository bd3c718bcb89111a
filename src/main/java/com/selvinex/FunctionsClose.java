/*
 * Finds the x where two typed expressions are closest by handing the expression abs((f1) - (f2))
 * to a FunctionMinima search. It then evaluates each expression at that x with a FunctionEvaluate
 * helper and stores both y values. Both helpers are created once and reset for each run. As in its
 * sibling classes, reset must come before each run, and any error from a helper becomes this
 * object's error.
 */
package com.selvinex;

/**
 * FunctionsClose searches for the x where two functions are closest.
 *
 */
public class FunctionsClose extends Generator100 {

    /** This is used by MustBe for diagnostic messages. */
    public static String className = "FunctionsClose";
    static String newline = String2.newline; 

    FunctionMinima functionMinima;
    FunctionEvaluate functionEvaluate;
    String function1, function2;
    double initialX, stepX;
    /**
     * Set by run; getResultDifference derives the absolute gap from the two y values.
     */
    double resultX, resultY1, resultY2;

    /**
     * Reset. 
     */
    public void reset(String tFunction1, String tFunction2, 
            double tInitialX, double tStepX, PrintToAble tResults) {

        // run only goes ahead while this not-yet-run message is present, so each reset allows one
        // run.
        error = MustBe.error(className, Translate.notYetRun);
        results = tResults;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        function1 = tFunction1;
        function2 = tFunction2;
        initialX = tInitialX; 
        stepX = tStepX;
    }

    /** 
     * Operate.  
     */
    public void run() {
        try {
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";

            //normal case
            if (function1 == null || function1.length() == 0) {
                error = MustBe.notEmpty(className, "Function 1");
                return;
            }
            if (function2 == null || function2.length() == 0) {
                error = MustBe.notEmpty(className, "Function 2");
                return;
            }
            // A NaN initial x falls back to 1.
            if (Math2.isNaN(initialX)) initialX = 1;
            stepX = Math.abs(stepX);
            // The isNaN test is needed because Math.abs(NaN) stays NaN and NaN <= 0 is false. A
            // step of -0.5 becomes 0.5, and 0 becomes 0.1.
            if (stepX <= 0 || Math2.isNaN(stepX)) stepX = 0.1;

            if (results != null) {
                error = results.print(
                    "Find Where Two Functions Are Closest" + newline +
                    Format.standardCurrentDateTime() + newline +
                    "Function 1: " + function1 + newline +
                    "Function 2: " + function2 + newline +
                    "Initial X: " + String2.gen(initialX, 9, 0) + newline +
                    "Step X: " + String2.gen(stepX, 9, 0) + newline +
                    newline);
                if (error.length() > 0) 
                    return;
            }

            if (functionMinima == null)
                functionMinima = new FunctionMinima("", 0, 1, null);
            // Each expression is wrapped in parentheses, so with f1 = x*x and f2 = x+1 the search
            // minimizes abs((x*x) - (x+1)), not x*x - x+1. The five-argument reset sets minima
            // mode, and null results keep the inner search from printing.
            functionMinima.reset(
                "abs((" + function1 + ") - (" + function2 + "))",
                true, initialX, stepX, null);
            functionMinima.run();  //search for the function minima
            // The helper's error, such as a failure to bracket or converge, ends this run with the
            // same text.
            error = functionMinima.getError();
            if (error.length() > 0) 
                return;
            // Cancel is checked on this object's own Cancelled, and only between helper steps.
            if (cancelled.yes()) {cancelled.set(2); return;}
            // The minimum search is counted as 80 percent of the work.
            percentDone.set(80);
            resultX = functionMinima.getResultX();

            //evaluate function1 at x
            if (functionEvaluate == null)
                functionEvaluate = new FunctionEvaluate("", 0, 0, 1, null);
            // Both bounds are resultX, so the value read back with getY(0) belongs to that x.
            functionEvaluate.reset(function1, resultX, resultX, 1, null);
            functionEvaluate.run();
            error = functionEvaluate.getError();
            if (error.length() > 0) 
                return;
            if (cancelled.yes()) {cancelled.set(2); return;}
            resultY1 = functionEvaluate.getY(0);

            //evaluate function2 at x
            functionEvaluate.reset(function2, resultX, resultX, 1, null);
            functionEvaluate.run();
            error = functionEvaluate.getError();
            if (error.length() > 0) 
                return;
            if (cancelled.yes()) {cancelled.set(2); return;}
            resultY2 = functionEvaluate.getY(0);

            //print result
            if (results != null) {
                // The difference is recomputed from the two evaluated y values and not taken from
                // the minimum search.
                error = results.print(
                    "At x = " + String2.gen(resultX, 9, 0) + newline + 
                    "  Function 1 = " + String2.gen(resultY1, 9, 0) + newline + 
                    "  Function 2 = " + String2.gen(resultY2, 9, 0) + newline + 
                    "  The difference = " + String2.gen(getResultDifference(), 9, 0) + newline + 
                    newline);
                if (error.length() > 0) 
                    return;
            }
            percentDone.set(100);

        } catch (Throwable t) {
            // Exceptions from either helper or from printing become the error text here.
            error = MustBe.throwable(className, t);
        }
    }
    
    /** 
     * Get the resultX.
     * 
     * @return the x where the two functions are closest together.
     */
    public double getResultX() {return resultX;}

    /** 
     * Get the resultY1.
     * 
     * @return the result at resultX for function 1.
     */
    public double getResultY1() {return resultY1;}

    /** 
     * Get the resultY2.
     * 
     * @return the result at resultX for function 2.
     */
    public double getResultY2() {return resultY2;}

    /** 
     * Get the absolute Y1 - Y2 difference.
     * 
     * @return the absolute Y1 - Y2 difference.
     */
    public double getResultDifference() {return Math.abs(resultY1 - resultY2);}



    /** The constructor calls reset(function1, function2, initialX, stepX, results). */
    public FunctionsClose(String tFunction1, String tFunction2, 
        double tInitialX, double tStepX, PrintToAble tResults) {
        // The constructor only stores the arguments; nothing is computed until run.
        reset(tFunction1, tFunction2, tInitialX, tStepX, tResults);
    }



}
