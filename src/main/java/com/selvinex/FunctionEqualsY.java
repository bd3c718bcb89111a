package com.selvinex;

/** FunctionEqualsY Page. <BR>To set it up, this needs Parse.java, Generator100.java.      */
public class FunctionEqualsY extends Generator100 {

    public static String className = "FunctionEqualsY";
    static String newline = String2.newline;

    Parse parse;

    double x1, fn1; //the lower limit on starting bracket, and the calculated y, minus desiredY.

    /*
     * The useful constructor
     *
     * @param function is a function of x, e.g.,
     *  <BR>cos(sin(x*x))
     *  <BR>sqrt(x*(1-x))*tan(1/x)
     *  <BR>(x+1)/ln(x)
     */
    public FunctionEqualsY(String tFunction, double tInitialX, double tStep,
             double tDesiredY, PrintToAble tResults) {
        reset(tFunction, tInitialX, tStep, tDesiredY, tResults);
    }

    /*
     * This sets the values for this run of findWhereYEqualsFunction.
     *
     * @param function is a function of x, e.g.,
     *  <BR>cos(sin(x*x))
     *  <BR>sqrt(x*(1-x))*tan(1/x)
     *  <BR>(x+1)/ln(x)
     * @param results  to receive the results
     */
    public void reset(String tFunction, double tInitialX, double tInitialStep,
            double tDesiredY, PrintToAble tResults) {
        error = MustBe.error(className, Translate.notYetRun);
        results = tResults;
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        function = tFunction;
        initialX = tInitialX;
        stepX = tInitialStep;
        desiredY = tDesiredY;

    }

    String function;
    int funX;
    double initialX, stepX;
    double desiredY;

    /** This finds where the function equals desiredY
     * by first bracketing the root and then using bisection.
     */
    public void run() {
        try {

            // A pending cancel is acknowledged before any work starts.
            if (cancelled.yes()) cancelled.set(2);  
            if (cancelled.ack()) return;
            // run works only right after reset, which sets the notYetRun error; a second run
            // without reset reports useReset instead.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";

            //make sure parse is instantiated
            if (parse == null) parse = new Parse();
            if (parse == null) {
                error = MustBe.internalError(className, "Can't create 'Parse'.");
                return;
            }

            if (function == null || function.length() == 0) {error = MustBe.notEmpty(className,"Function"); return;}
            // A NaN start defaults to 1 and a zero, negative or NaN step to 0.1, but a NaN desired
            // Y is an error.
            if (Math2.isNaN(initialX)) initialX = 1;
            stepX = Math.abs(stepX);
            if (stepX <= 0 || Math2.isNaN(stepX)) stepX = .1;
            if (Math2.isNaN(desiredY)) {error = MustBe.aNumber(className,"Desired Y"); return;}

            //set up the parser
            if (parse.compileClass( 
                    "class transform{ " + newline + 
                    "  double x;"            + newline + 
                    "  public void run() {return;} " + newline +
                    "  }"               + newline) != 0) {
                error = parse.getErrorString();
                return;
            }

            //compile the equation
            if (parse.compileNumericEquation(function) != 0) {
                error = parse.getErrorString();
                return;
            }
            funX = parse.findUserDouble("x");
            if (funX < 0) {
                error = MustBe.internalError(className, "funX<0.");
                return;
            }

            //print the settings
            if (results != null) {
                error = results.print(
                    "Find Where Function Equals Y" + newline +
                    Format.standardCurrentDateTime() + newline +
                    "Function: " + function + newline +
                    "Initial X: " + String2.gen(initialX, 9, 0) + newline +
                    "Step X: " + String2.gen(stepX, 9, 0) + newline +
                    "Desired Y: " + String2.gen(desiredY, 9, 0) + newline);
                if (error.length() > 0) return;
            }

            //call fn(initialX) and find a bracket around desiredY
            x1 = initialX - stepX/2;
            double x2 = initialX + stepX/2;
            fn1 = fn(x1);
            double fn2 = fn(x2);
            if (error.length() > 0) return;
            if (cancelled.yes()) {cancelled.set(2);  return;}
            int bisectionCount = 0;
            // Each step moves the end whose value is closer to zero one stepX outward, capped at
            // 1000 expansions, so the search spans at most about 1000*stepX beyond the start.
            while (bisectionCount++ < 1000) {    //expand x1,x2 outward until the root is bracketed
                // Signs are compared by (f<0), so an exact zero counts as positive; a root exactly
                // at an end is still bracketed against a negative value.
                if ((fn1 < 0) != (fn2 < 0))
                    break;  //it is bracketed
                if (Math.abs(fn1) < Math.abs(fn2))
                     fn1 = fn(x1 -= stepX);
                else fn2 = fn(x2 += stepX); 
                if (error.length() > 0) return;
                if (cancelled.yes()) {cancelled.set(2);  return;}
            }
            boolean bracketed = (fn1 < 0) != (fn2 < 0);
            if (!bracketed) {
                error = className + ": Unable to bracket the root.";
                return;                                  
            }
            percentDone.set(50);

            bisectionCount = 0;
            do { 
                if (bisectionCount++ >= 100) {
                    error = className + ": Bisection didn't converge.";
                    return;
                }
                //invariant: fn(x1) and fn(x2) are opposite sign (maybe one is 0)
                //root of function is bracketed

                //simplest: bisection of search area
                double x3 = (x1+x2)/2;
                double fn3 = fn(x3);
                if (error.length() > 0) return;
                if (cancelled.yes()) {cancelled.set(2); return;}

                //replace x1 or x2
                if ((fn1 < 0) != (fn3 < 0)) {
                    x2 = x3;
                } else {
                    x1 = x3; fn1 = fn3;
                }
            } while (!Math2.almostEqual9(x1, x2));
            if (results != null && error.length() == 0) //not already error
                error = results.print(
                    newline +
                    "At x=" + String2.gen(x1, 9, 0) + ", y=" + String2.gen(fn1 + desiredY, 9, 0) + "." + newline +
                    newline);

            percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    /**
     * This calls parse and returns the result minus desiredY.
     * If the result is too big, this sets error and returns the unadjusted result.
     */
    private double fn(double arg) {
        parse.setUserDouble(funX, arg);
        parse.runNumericEquation();
        double tfn1 = parse.numericEquationResult;
        // A result above 1e295 stops the search with an error; values this large would make the
        // bracketing comparisons meaningless.
        if (tfn1 > 1e295) {
            error = className + ": Function can't be evaluated at " + String2.gen(arg, 9, 0) + ".";
            return tfn1;
        }
        return tfn1 - desiredY;    //things to bracket and bisect to zero
    }

    public double getResultX() {
        return x1;
    }

    public double getResultY() {
        return fn1 + desiredY;
    }



}
