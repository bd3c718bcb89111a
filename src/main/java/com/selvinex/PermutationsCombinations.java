/*
 * Counts the ways to pick nPicked items from nInGroup, both ordered (permutations) and unordered
 * (combinations). The constructor calls reset, which stores the inputs and marks error with a
 * not-yet-run message; run then checks that mark, validates the inputs, and computes and prints
 * combinations before permutations. It updates percentDone to 50 and then 100, and checks for
 * cancellation between the two steps. The static methods can also be called alone, and they return
 * 1e300 for bad input.
 */
package com.selvinex;

/**
 * PermutationsCombinations is used to find the number of permutations and 
 *   combinations.
 */
public class PermutationsCombinations extends Generator100 { 
    public static String className = "PermutationsCombinations";
    static String newline = String2.newline;
    public double perm;
    public double comb;
    int nPicked, nInGroup;

    public void reset(int nPicked,  int nInGroup,  PrintToAble results) {
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        // 1e300 is also what the static methods return for invalid input, so a run that fails
        // validation leaves both results at this value.
        perm = 1e300;
        comb = 1e300;
        this.nPicked = nPicked;
        this.nInGroup = nInGroup;
    } /* end of reset */

    public void run() {
        try {
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack()) return;
            // The not-yet-run mark is present only when reset has been called since the last run,
            // because run replaces error. A repeat call keeps an earlier non-empty error, or sets
            // a use-reset error if the earlier run succeeded.
            if (error.indexOf(Translate.notYetRun) < 0) { //run() was called without reset() 
                if (error.length() == 0) //there hadn't been an error
                    error = MustBe.error(className, Translate.useReset);
                return; 
            }
            // Clearing error consumes the reset, so a second run without reset is caught by the
            // check above.
            error = "";

            //validate
            if (nPicked < 1 || nPicked > 10000) {
                error = MustBe.between(className, "n Picked", nPicked, 1.0, 10000.0);
                return;
            }
            if (nInGroup < 1 || nInGroup > 10000) {
                error = MustBe.between(className, "n In Group", nInGroup, 1.0, 10000.0);
                return;
            }
            if (nPicked > nInGroup) {
                error = MustBe.notGreaterThan(className, "n Picked", nPicked, nInGroup);
                return;
            }

            comb = combinations(nPicked, nInGroup);
            if (results != null) {
                error = results.print(
                    "Permutations and Combinations" + newline +
                    newline +
                    "'Combinations' is the number of different subgroups of items that can" + newline +
                    "  be picked from an equal size or larger group.  For example, the" + newline +
                    "  number of different poker hands that can be dealt is 5 picked from" + newline +
                    "  a group of 52 = 2598960 combinations." + newline +
                    "'Permutations' is the number of different subgroups of items that can" + newline +
                    "  be picked from an equal size or larger group times the number of" + newline +
                    "  ways those items can be ordered.  For example, the number of" + newline +
                    "  different poker hand permutations is 5 picked from a group of 52 =" + newline +
                    "  311875200 permutations." + newline +
                    newline + 
                    "n Picked: " + nPicked + newline +
                    "n In Group: " + nInGroup + newline +
                    "Combinations = " + String2.completeDouble(comb, "(unknown)") + newline);
                // print returns a non-empty string on failure, and run stops before computing
                // permutations.
                if (error.length() > 0) return;
            }
            percentDone.set(50);

            // Cancellation is checked again here, so a cancel requested during the first half
            // skips the permutation step.
            if (cancelled.yes()) {cancelled.set(2); return;}
            perm = permutations(nPicked, nInGroup);
            if (results != null) {
                error = results.print(
                    "Permutations = " + 
                    String2.completeDouble(perm, "(number too large)") + newline + newline);
                if (error.length() > 0) return;
            }
            percentDone.set(100);          
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    } /* end of run */


    /** static method for one permutations */
    public static double permutations(int nPicked, int nInGroup) {
        if (nPicked < 1 || nPicked > 10000 ||
            nInGroup < 1 || nInGroup > 10000 ||
            nPicked > nInGroup) 
            return 1e300;
        double perm = 1;
        // The loop multiplies the top nPicked factors of nInGroup!, for example (2, 5) gives 4*5 =
        // 20.
        for (int i = nInGroup - nPicked + 1; i <= nInGroup; i++)
            perm = Math2.multiply(perm, i);
        return perm;
    }

    /** static method for one combinations */
    public static double combinations(int nPicked, int nInGroup) {
        if (nPicked < 1 || nPicked > 10000 ||
            nInGroup < 1 || nInGroup > 10000 ||
            nPicked > nInGroup) 
            return 1e300;
        double comb = 1;
        // Builds nInGroup!/(k!(nInGroup-k)!) using the larger of nPicked and nInGroup-nPicked as
        // k, so both loops run over the shorter range. For (2, 5): 2 < 3, so multiply 4*5 = 20,
        // then divide by 1 and 2 to get 10.
        if (nPicked < nInGroup-nPicked) {
            for (int i = nInGroup - nPicked + 1; i <= nInGroup; i++)
                comb = Math2.multiply(comb, i);
            for (int i = 1; i <= nPicked; i++)
                comb = Math2.divide(comb, i);
        } else {
            // For (4, 5): multiply by 5, then divide by 1 to get 5. Every multiplication is done
            // before any division.
            for (int i = nPicked+1; i <= nInGroup; i++)
                comb = Math2.multiply(comb, i);
            for (int i = 1; i <= nInGroup-nPicked; i++)
                comb = Math2.divide(comb, i);
        }
        return comb;
    }


    /** The constructor - just calls reset */
    public PermutationsCombinations(
        int tNPicked, int tNInGroup, PrintToAble tResults) {

        super();       
        // Starts the object in the same state a later reset call would leave it.
        reset(tNPicked, tNInGroup, tResults);
    }



} //end of class PermutationsCombinations
