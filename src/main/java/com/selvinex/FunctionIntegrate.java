/*
 * Estimates the definite integral of a typed expression in x between two bounds by Romberg
 * integration. It takes trapezoid sums whose interval count doubles on each pass, then refines
 * them by Richardson extrapolation until two successive best estimates agree. Each run compiles
 * the expression into a Parse object inside a class with a double x, and every evaluation sets x
 * and runs the equation. reset must come before each run, because run only goes ahead while error
 * holds the not-yet-run message. Progress goes to messages and shortMessage, the result to
 * getArea, and an optional report to results.
 */
package com.selvinex;

/**
 * FunctionIntegrate approximates the area defined by a function.
 *
 */
public class FunctionIntegrate extends GeneratorText {

    /** This is used by MustBe for diagnostic messages. */
    public static String className = "FunctionIntegrate";
    static String newline = String2.newline; 

    /**
     * Created on the first run and kept, so later runs recompile into the same object.
     */
    Parse parse;  //available for reuse
    String function;
    double from, to;
    /**
     * Stays at 1e300 from reset until a run stores its extrapolated estimate.
     */
    private double area;

    /** The constructor calls reset(function, from, to, results). */
    public FunctionIntegrate(String tFunction, double tFrom, double tTo, 
        PrintToAble tResults) {
        reset(tFunction, tFrom, tTo, tResults);
    }

    /**
     * Reset. 
     */
    public void reset(String tFunction, double tFrom, double tTo, 
            PrintToAble tResults) {
        // messages always holds exactly two slots: slot 0 for per-pass progress and slot 1 for the
        // approximate area.
        if (messages == null) messages = new ArrayString(2);
        messages.clear();
        for (int i = 0; i < 2; i++) messages.add("");
        shortMessage = "";

        // run treats this not-yet-run message as permission to start, so each reset allows exactly
        // one run.
        error = MustBe.error(className, Translate.notYetRun);
        results = tResults;
        // A fresh Cancelled is created here, so a cancel from an earlier run does not carry over.
        cancelled = new Cancelled();
        function = tFunction;
        from = tFrom; 
        to   = tTo;
        area = 1e300;
    }

    String cantBeEvaluated(double x) {
        return MustBe.error(className, "Function can't be evaluated" + newline +
            "at " + x + ".");
    }

    /** 
     * Integrate.  
     */
    public void run() {
        try {
            // A cancel that arrived before the run starts is moved to state 2 so that ack() ends
            // the run at once.
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;
            // Any other error text means run was already called since the last reset; an empty
            // error is replaced with the use-reset message.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";

            if (parse == null) parse = new Parse();
            if (parse == null) {error = MustBe.internalError(className, "Can't create 'Parse'."); return;}
            if (function == null || function.length() == 0) {
                error = MustBe.notEmpty(className, "Function");
                return;
            }
            if (Math2.isNaN(from)) {
                error = MustBe.aNumber(className, "From");
                return;
            }
            if (Math2.isNaN(to)) {
                error = MustBe.aNumber(className, "To");
                return;
            }
            // Swapping the bounds keeps the trapezoid width positive, so from 5 to 2 gives the
            // same area as from 2 to 5, not its negation.
            if (from > to) {
                //swap from and to
                double d = to; to = from; from = d;
            }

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
            // Index of the x field declared in the compiled class, used to set x before each
            // evaluation.
            int fval = parse.findUserDouble("x");
            if (fval < 0) {
                error = MustBe.internalError(className, "funX<0.");
                return;
            }

            // At pass r the interval count is 2^(r-1), so the last pass, r = 30, evaluates the
            // function about 5.4e8 times.
            final int maxR = 30; //limits time that trapezoid rule can be done
            double z[] = new double[maxR + 1];
            // zz[k] holds 4^k, the Richardson weight for the k-th level of extrapolation; zz[0] is
            // unused.
            double zz[] = new double[maxR + 1];

            // Bound used to reject an extrapolation step whose multiply by 4^k would overflow.
            final double almostInfiniteZ = 1e300;
            boolean converged = false;

            //pre-calculate values used later (powers of 4)
            double d = 1;
            for (int i = 1; i <= maxR; i++) {
                d = d * 4;   
                zz[i] = d;
            }

            //do the trapezoid integration
            int r = 1;
            // Interval count, doubled before each new trapezoid pass, so passes use 2, 4, 8, ...
            // intervals.
            int n = 1;

            //do first pass 
            parse.setUserDouble(fval, from); 
            parse.runNumericEquation(); 
            z[1] = parse.numericEquationResult;
            // A result at or above this bound is treated as the function failing at that x.
            if (z[1] >= 1e300) {
                error = cantBeEvaluated(from);
                return;
            }
            parse.setUserDouble(fval, to); 
            parse.runNumericEquation();
            double mr1 = parse.numericEquationResult;
            if (mr1 >= 1e295) {
                error = cantBeEvaluated(to);
                return;
            }
            // The first estimate is a single trapezoid over the whole interval.
            z[1] = 0.5 * (z[1] + mr1) * (to - from);

            //continue passes
            do {
                // z[0] keeps the previous best estimate, which is compared with the new z[1] after
                // extrapolation.
                z[0] = z[1];
                r++;
                n = 2 * n;
                // The pass number is passed only as a progress label for messages.
                z[r] = doTrapezoids(String2.left(r + "", 3), n); 
                if (error.length() > 0) 
                    return;
                // doTrapezoids returns 0 on cancel, so the loop stops before that 0 enters the
                // extrapolation.
                if (!cancelled.no()) 
                    break;
                for (int j = r - 1; j >= 1; j--) {
                    // Stops before 4^(r-j) times z[j+1] could exceed about 1e300.
                    if (Math.abs(z[j + 1]) >= almostInfiniteZ / zz[r - j]) {
                        error = "Floating point overflow.";
                        return;
                    }
                    // Richardson step, filled from the raw trapezoid z[r] down to z[1]. For r = 2,
                    // z[1] becomes (4*T2 - T1)/3, which is Simpson's rule.
                    z[j] = (zz[r - j] * z[j + 1] - z[j]) / (zz[r - j] - 1);
                }
                // An estimate of exactly zero is accepted directly and not compared with the
                // previous one.
                if (z[1] == 0) {
                    converged = true;
                } else {
                    if (Math2.almostEqual9(z[0], z[1]) || r == maxR)  //6 to 9 digits should be enough
                        converged = true;
                }
                //make "converged" an unbiased check by checking z's for an alternative number of R's
                if (converged && r != maxR) {  
                    // Checks the result with n+13 intervals, a count off the doubling sequence,
                    // against the raw trapezoid z[r]. If they disagree, converged is cleared and
                    // another pass follows.
                    mr1 = doTrapezoids(String2.left(r + "S", 3), n + 13);
                    if (error.length() > 0) 
                        return;
                    if (!Math2.almostEqual(z[r], mr1)) 
                        converged = false;
                }
                messages.set(0, "");
                messages.set(1, "Approximate area = " + String2.gen(z[1], 13, 0));
                // Starts with "100" so that doTrapezoids can overwrite those first three
                // characters with the live percent on the next pass.
                shortMessage = "100% of pass #" + r + " area=" + String2.gen(z[1], 13, 0);
            } while (!converged && cancelled.no());
            // Set even when the loop ended by cancel, so a cancelled run still reports its latest
            // estimate.
            area = z[1];

            //only if general loop ended because of cancelled do this          
            if (cancelled.yes()) cancelled.set(2); //convert from 1 to 2 (see doTrapezoids())

            if (results != null) {
                error = results.print(
                    "Integrate Function" + newline +
                    Format.standardCurrentDateTime() + newline +
                    "Function: " + function + newline +
                    "From: " + String2.gen(from, 13, 0) + newline +
                    "To: " + String2.gen(to, 13, 0) + newline +
                    newline);
                if (error.length() > 0) 
                    return;
                // After a cancel, or after reaching maxR without convergence, a warning goes
                // before the area line.
                if (cancelled.ack()) 
                    error = results.print(
                        "This routine was cancelled by the user." + newline +
                        "  The approximate area is: " + newline + "  ");
                else if (r == maxR) 
                    error = results.print(
                        "This routine did not converge on an answer." + newline +
                        "  The approximate area is: " + newline + "  ");
                if (error.length() == 0) 
                    error = results.print("Area = " + String2.gen(area, 13, 0) + 
                    newline + newline);
                if (error.length() > 0) 
                    return;
            }

        } catch (Throwable t) {
            // Any exception, including one from Parse, becomes the error text, and nothing is
            // thrown to the caller.
            error = MustBe.throwable(className, t);
        }
    }

    /** 
     * Do trapezoid rule.  
     */
    private double doTrapezoids(String r1, int n) {

        double sum = 0;
        // The n trapezoids have equal width h, so together they span exactly from to to.
        double h = (to - from) / n;  //width of trapezoid
        // Looked up again because this method only has the shared parse and not run's local index.
        int fval = parse.findUserDouble("x");

        //first trapezoid
        parse.setUserDouble(fval, from);
        parse.runNumericEquation(); 
        double mr1 = parse.numericEquationResult;

        //loop through rest of trapezoids
        for (int i = 1; i <= n; i++) {
            // Progress is updated on i = 1, 101, 201, ... The percent uses integer division; for
            // example, i = 101 and n = 1024 give 9.
            if (i % 100 == 1) {
                Math2.incgc(0);
                String s = String2.right(Math2.roundi(i * 100 / n) + "", 3);
                messages.set(0, "Iteration: " + r1 + "  " + s + "%");
                shortMessage = s + String2.delete(shortMessage, 0, 3);
            }
            // Returns 0 and leaves the cancel state for the caller to check.
            if (cancelled.yes()) 
                return 0;

            //next trapezoid
            double newx = from + i * h;  //new x
            parse.setUserDouble(fval, newx);
            parse.runNumericEquation(); 

            //determine half trapezoid sides
            double mr2 = parse.numericEquationResult;
            // Sets error and returns 0; run checks error before using the sum.
            if (mr2 >= 1e295) {
                error = cantBeEvaluated(newx);
                return 0;
            }

            sum += 0.5 * (mr1 + mr2) * h;
            // Each function value is evaluated once and shared by two neighbouring trapezoids.
            mr1 = mr2; //use mr1 for next trapezoid
        }

        return sum;
    }

    /** 
     * This returns the computed area under the function.
     * 
     * @return the computed area.
     */
    public double getArea() {
        return area;
    }



}
