package com.selvinex;

/** FunctionEvaluate Page. <BR>To set it up, this needs Parse.java, Generator100.java. 
    The results are written to results as columns of x and y values, one pair per line.
   */
public class FunctionEvaluate extends Generator100 {

    public static String className = "FunctionEvaluate";
    static String newline = String2.newline;

    Parse parse;

    /*
     * The useful constructor
     *
     * @param function is a function of x, e.g.,
     *  <BR>cos(sin(x*x))
     *  <BR>sqrt(x*(1-x))*tan(1/x)
     *  <BR>(x+1)/ln(x)
     */
    public FunctionEvaluate(String tFunction, double tFrom, double tTo,
             double tIncrement, PrintToAble tResults) {
        reset(tFunction, tFrom, tTo, tIncrement, tResults);
    }

    /*
     * This sets the values for this run.
     *
     * @param function is a function of x, e.g.,
     *  <BR>cos(sin(x*x))
     *  <BR>sqrt(x*(1-x))*tan(1/x)
     *  <BR>(x+1)/ln(x)
     * @param results  to receive the results
     */
    public void reset(String tFunction, double tFrom, double tTo,
            double tIncrement, PrintToAble tResults) {
        error = MustBe.error(className, Translate.notYetRun);
        results = tResults;
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        function = tFunction;
        from = tFrom;
        to = tTo;
        increment = tIncrement;

        // Earlier results are cleared so getN reflects only the next run.
        xArray.clear();  
        yArray.clear(); 
    }

    String function;
    double from, to;
    double increment;

    /** This evaluates the function at x = from, from+increment, ... up to to.
     */
    public void run() {
        try {

            if (cancelled.yes()) cancelled.set(2);  
            if (cancelled.ack()) return;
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
            if (Math2.isNaN(from)) {error = MustBe.aNumber(className,"From"); return;} 
            if (Math2.isNaN(to)) {error = MustBe.aNumber(className,"To"); return;} 
            // From and to are swapped so the loop always runs upward with a positive increment.
            if (from > to) {double d = to; to = from; from = d;}
            if (increment <= 0 || Math2.isNaN(increment)) {error = MustBe.greaterThan(className,"Increment", increment, 0); return;}
            // n counts points including both ends, e.g. from 0 to 1 by 0.25 gives 5; 100002 allows
            // 100000 intervals plus rounding.
            int n = Math2.roundi((to - from) / increment + 1);
            if (n > 100002) {
                error = MustBe.error(className, "More than 100000 iterations are needed.");
                return;
            }

            //preallocate arrays
            error = xArray.ensureCapacity(n + 5, false);
            if (error.length() > 0) return;
            error = yArray.ensureCapacity(n + 5, false);
            if (error.length() > 0) return;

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
            int funX = parse.findUserDouble("x");
            if (funX < 0) {
                error = MustBe.internalError(className, "funX<0.");
                return;
            }

            //print the settings and the column headers
            if (results != null) {
                error = results.print(
                    "Evaluate Function" + newline +
                    Format.standardCurrentDateTime() + newline +
                    "Function: " + function + newline +
                    "From: " + String2.gen(from, 13, 0) + newline +
                    "To: " + String2.gen(to, 13, 0) + newline +
                    "Increment: " + String2.gen(increment, 13, 0) + newline + newline +
                    "              X              Y" + newline +
                    "  -------------  -------------" + newline);
                if (error.length() > 0) return;
            }

            //do it
            double x = from;
            int i = 0;
            do {
                // Progress is updated every 20 points from 5 to 100 percent; if from equals to the
                // division gives NaN, though the loop then runs only once.
                if ((i % 20) == 0) 
                    percentDone.set(5 + (x - from) * 95 / (to - from));
                if (error.length() > 0) return;
                if (cancelled.yes()) {cancelled.set(2);  return;}

                parse.setUserDouble(funX, x);
                parse.runNumericEquation();
                double y = parse.numericEquationResult;
                // Both arrays are added to together so they keep equal lengths and index i pairs x
                // with y.
                xArray.add(x);
                yArray.add(y);
                if (results != null && error.length() == 0) //not already error
                    error = results.print(
                        String2.gen(x, 13, 15) + 
                        String2.gen(y, 13, 15) + newline);

                // x is recomputed from from and the count instead of accumulated, so rounding
                // error doesn't grow over many steps.
                x = from + (++i) * increment;
            } while (x <= to + increment * 1e-6); // a tiny fraction of a step absorbs rounding so the last point is kept

            // The trailing blank line's print result is not stored in error.
            if (results != null)
                results.print(newline);

            percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    //xArray and yArray must be equal lengths
    private ArrayDouble xArray = new ArrayDouble(1);
    private ArrayDouble yArray = new ArrayDouble(1);

    /**
     * The number of evaluated points.
     */
    public int getN() {
        return xArray.getSize();
    }

    public double getX(int solutioni) {
        return xArray.get(solutioni);
    }

    public double getY(int solutioni) {
        return yArray.get(solutioni);
    }


}
