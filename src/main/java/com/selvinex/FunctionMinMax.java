package com.selvinex;

/**
 * FunctionMinMax searches for the single-variable where a function is at its 
 * minimum or maximum. It is subclassed by FunctionMinima and FunctionMaxima.
 *
 */
public class FunctionMinMax extends Generator100 {

    /** This is used by MustBe for diagnostic messages. */
    public static String className = "FunctionMinima";

    static String newline = String2.newline; 

    Parse parse;  //available for reuse
    String function;
    /**
     * funX is the index of the user variable x inside parse. It is set by run() and used by fn().
     */
    int funX;
    boolean minimaMode;
    double initialX, stepX;
    /**
     * x2 and fn2 hold the current best point and are returned by getResultX() and getResultY().
     */
    double x2, fn2;
    String minimaString;

    /** The constructor calls reset(function, minimaMode, initialX, stepX, results). */
    public FunctionMinMax(String tFunction, boolean tMinimaMode,
        double tInitialX, double tStepX, PrintToAble tResults) {
        reset(tFunction, tMinimaMode, tInitialX, tStepX, tResults);
    }

    /**
     * Reset for a new search. 
     */
    public void reset(String tFunction, boolean tMinimaMode,
            double tInitialX, double tStepX, PrintToAble tResults) {

        error = MustBe.error(className, Translate.notYetRun);
        results = tResults;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        function = tFunction;
        minimaMode = tMinimaMode;
        initialX = tInitialX; 
        stepX = tStepX;
        minimaString = tMinimaMode? "Minima" : "Maxima";
    }

    /** 
     * Solve.  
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

            //parse
            if (parse == null) parse = new Parse();
            if (parse == null) {error = MustBe.internalError(className, "Can't create 'Parse'."); return;}
            if (function == null || function.length() == 0) {
                error = MustBe.notEmpty(className, "Function");
                return;
            }
            // Bad inputs fall back to defaults rather than failing: initialX becomes 1, and a step
            // of zero or NaN becomes 0.1. A negative step is used as its absolute value.
            if (Math2.isNaN(initialX)) initialX = 1;
            stepX = Math.abs(stepX);
            if (stepX <= 0 || Math2.isNaN(stepX)) stepX = 0.1;
            
            //compile Parse
            if (parse.compileClass( 
                "class transform{ " + newline + 
                "  double x;"       + newline + 
                "  public void run() {return;} " + newline +
                "  }" + newline) != 0) {
                error = parse.getErrorString();
                return;
            }
            if (parse.compileNumericEquation(function) != 0) {
                error = parse.getErrorString();
                return;
            }
            funX = parse.findUserDouble("x");
            if (funX < 0) {
                error = MustBe.internalError(className, "funX<0.");
                return;
            }

            if (results != null) {
                error = results.print(
                    "Find Function " + minimaString + newline +
                    Format.standardCurrentDateTime() + newline +
                    "Function: " + function + newline +
                    "Initial X: " + String2.gen(initialX, 9, 0) + newline +
                    "Step X: " + String2.gen(stepX, 9, 0) + newline);
                if (error.length() > 0) 
                    return;
            }

            //normal case
            double x1 = initialX - stepX;
            x2 = initialX;
            double x3 = initialX + stepX;
            double fn1 = fn(x1);
            fn2 = fn(x2);
            double fn3 = fn(x3);
            if (error.length() > 0) 
                return;
            if (cancelled.yes()) {cancelled.set(2); return;}

            //bracket the extreme by stepping through the function
            for (int i = 0; i < 1000; i++) { //don't check percentDone here
                if (minimaMode) {
                    if (fn2 < fn1 && fn2 < fn3) 
                        break;
                    if (fn3 < fn1) {
                        x1 = x2; x2 = x3; x3 = x3 + stepX; //move right
                        fn1 = fn2; fn2 = fn3; fn3 = fn(x3);
                    } else {   //move left
                        x3 = x2; x2 = x1; x1 = x1 - stepX;
                        fn3 = fn2; fn2 = fn1; fn1 = fn(x1);
                    }
                } else {  //maxima mode
                    if (fn2 > fn1 && fn2 > fn3) 
                        break;
                    if (fn3 > fn1) {
                        x1 = x2; x2 = x3; x3 = x3 + stepX; //move right
                        fn1 = fn2; fn2 = fn3; fn3 = fn(x3);
                    } else {   //move left
                        x3 = x2; x2 = x1; x1 = x1 - stepX;
                        fn3 = fn2; fn2 = fn1; fn1 = fn(x1);
                    }
                }
                if (error.length() > 0) 
                    return;
                if (cancelled.yes()) {cancelled.set(2); return;}
            }
            // The bracket is checked again because the loop can also end when the 1000 steps run
            // out.
            if (!(minimaMode && fn2 < fn1 && fn2 < fn3 ||
                  !minimaMode && fn2 > fn1 && fn2 > fn3)) {
                error = className + ": Unable to bracket the " + minimaString + ".";
                return;
            }
            percentDone.set(50);

            //semi-bisect to converge on the extreme
            int iter = 0;
            // Each pass tests the midpoints on both sides of x2 and shrinks x1..x3 around the best
            // point, while keeping fn2 the best value found. The loop is limited to 100 passes.
            while (true) {
                if (iter++ >= 100) {
                    error = className + ": Bisection didn't converge.";
                    return;
                }

                //left side  
                double x12 = (x1 + x2) / 2;
                double fn12 = fn(x12);
                if (error.length() > 0) 
                    return;
                if (cancelled.yes()) {cancelled.set(2); return;}
                if (minimaMode && fn12 < fn2 ||
                    !minimaMode && fn12 > fn2) {
                    //found new extreme on left
                    x3 = x2;      x2 = x12;      fn2 = fn12;
                } else {
                    //not found on left        (includes equal values case)
                    x1 = x12;
                }

                //right side
                double x23 = (x2 + x3) / 2;
                double fn23 = fn(x23);
                if (error.length() > 0) 
                    return;
                if (cancelled.yes()) {cancelled.set(2); return;}
                if (minimaMode && fn23 < fn2 ||
                    !minimaMode && fn23 > fn2) {
                    //found new extreme on right
                    x1 = x2;      x2 = x23;      fn2 = fn23;
                } else {
                    //not found on right       (includes equal values case)
                    x3 = x23;
                }

                // The search ends when the bracket width agrees to about 9 digits.
                if (Math2.almostEqual9(x1, x3)) 
                    break;

            }

            //print result
            if (results != null) {
                error = results.print(newline +
                    minimaString + ": at x=" + String2.gen(x2, 13, 0) +
                    ", y=" + String2.gen(fn2, 13, 0) + "." + newline + newline);
                if (error.length() > 0) return;
            }

            //all done
            percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    /**
     * This gets the y value of a function for a new x value.
     *
     * @param x the new x value
     * @return the y value.
     *   If the function can't be evaluated, error is set.
     */
    private double fn(double x) {
        parse.setUserDouble(funX, x);
        parse.runNumericEquation(); 
        double fn2 = parse.numericEquationResult;
        // A value above 1e295 is treated as a failed evaluation. The value is still returned, so
        // callers must check error.
        if (fn2 > 1e295) { //has some error
            error = className + ": Function can't be evaluated at " +
                String2.gen(x, 9, 0) + ".";
        }
        return fn2;
    }
    
    /** 
     * Get the x found for the minima or maxima.
     * 
     * @return x found for the minima or maxima.
     */
    public double getResultX() {
        return x2;
    }

    /** 
     * Get the y found for the minima or maxima.
     * 
     * @return y found for the minima or maxima.
     */
    public double getResultY() {
        return fn2;
    }

    
}
