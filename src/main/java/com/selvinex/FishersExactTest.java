package com.selvinex;

/**
 * Fisher's exact test for independence in a 2x2 table of frequencies.
 */
public class FishersExactTest extends Generator100 {
    public static String className = "FishersExactTest";
    static String newline = String2.newline;

    int a, b, c, d;

    /** P is the probability of getting the results of this experiment
        plus all of the results that are less likely. */
    public double P = 1e300;


    /** 
     * This resets the test so it can be run again.
     *
     * @param a the upper left freq
     * @param b the upper right freq
     * @param c the lower left freq
     * @param d the lower right freq
     * @param results the PrintToAble for the results (may be null)
     */
    public void reset(int a, int b, int c, int d,
              PrintToAble results) {

        // run() only proceeds while error still contains notYetRun, so every run needs a reset
        // first.
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Do the calculations. */
    public void run() {
        try {
            if (cancelled.yes())
                cancelled.set(2);
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";

            //initialize
            P = 1e300;
            if (a < 0 || b < 0 || c < 0 || d < 0) {
                error = MustBe.error(className, "Frequencies must be at least 1.");               
                return;
            }
            // Values of 2000000000 or more are treated as missing-value markers and rejected.
            if (a >= 2000000000 || b >= 2000000000 || 
                c >= 2000000000 || d >= 2000000000) {
                error = MustBe.error(className, "Frequencies can't be missing values.");               
                return;
            }

            //compute ln[(a+b)!(c+d)!(b+d)!(a+c)!/(a+b+c+d)!]
            double constant = sumLnFactorial(a+b, c+d, b+d, a+c, a+b+c+d);

            //probability of this experiment: e**(constant - ln[a!b!c!d!])
            double origLnSumFactorial = sumLnFactorial(a, b, c, d, 0);
            P = Math2.pow(Math.E, constant - origLnSumFactorial);
            double origP = P;

            int tA = a;
            int tB = b;
            int tC = c; 
            int tD = d;
            // The comparison is done in double so that a*d and b*c cannot overflow int.
            boolean knockKnees = a * (double)d < b * (double)c;
            int cycleLength;
            //add up P for the more extreme experiments in the same direction,
            //until a cell reaches 0
            while (tA > 0 && tB > 0 && tC > 0 && tD > 0) {
                if (cancelled.yes()) {
                    P = 1e300;
                    cancelled.set(2);
                    return;
                }

                //do tA and tD take turns getting smaller?  or tB and tC?
                if (knockKnees) { tA--; tD--; tB++; tC++; }
                else            { tA++; tD++; tB--; tC--; }
                
                //compute probability
                double lnSumF = sumLnFactorial(tA, tB, tC, tD, 0);
                double p = Math2.pow(Math.E, constant - lnSumF);
                P += p;
            }
            percentDone.set(50);

            //and compute P for all less likely experiments at the other extreme
            tA = a; tB = b; tC = c; tD = d;
            if (knockKnees) {
                //knock tB,tC to 0
                cycleLength = Math.min(tB, tC); //min so tB,tC remain positive
                tB = tB - cycleLength;
                tC = tC - cycleLength;
                tA = tA + cycleLength;
                tD = tD + cycleLength;
            } else {
                //knock tA,tD to 0
                cycleLength = Math.min(tA, tD); //min so tA,tD remain positive
                tA = tA - cycleLength;
                tD = tD - cycleLength;
                tB = tB + cycleLength;
                tC = tC + cycleLength;
            }

            double lnSumF = sumLnFactorial(tA, tB, tC, tD, 0);
            double p = Math2.pow(Math.E, constant - lnSumF);
            // Tables are added while they are strictly less likely than the observed one. Moving
            // back toward the observed table, probabilities rise, so the loop stops before
            // reaching it.
            while (p < origP) {
                if (cancelled.yes()) {
                    P = 1e300;
                    cancelled.set(2);
                    return;
                }
                P = P + p;
                
                //step back toward the original experiment
                if (knockKnees) {
                    tA = tA - 1;
                    tD = tD - 1;
                    tB = tB + 1;
                    tC = tC + 1;
                } else {
                    tA = tA + 1;
                    tD = tD + 1;
                    tB = tB - 1;
                    tC = tC - 1;
                }                
                //compute prob for this next state
                lnSumF = sumLnFactorial(tA, tB, tC, tD, 0);
                p = Math2.pow(Math.E, constant - lnSumF);

            }

            if (results != null) {
                error = results.print(
                "FISHER'S EXACT TEST for Independence in a 2x2 Table" + newline + 
                Format.standardCurrentDateTime() + newline +
                "Data:" + newline + 
                String2.right("" + a, 10) + String2.right("" + b, 8) + newline + 
                String2.right("" + c, 10) + String2.right("" + d, 8) + newline + 
                newline + 
                "P is the probability of obtaining the results of the experiment" + newline +
                "  and all less likely outcomes." + newline +
                "If P<=0.05, the expected distribution is probably not a good fit of" + newline +
                "  the data and the values in some cells are significantly lower or." + newline +
                "  higher than would be expected by chance.  Thus, the two factors" + newline +
                "  are probably not independent." + newline +
                newline +
                "P = " + String2.gen(P, 13, 0) + Table.stars(P) + newline +
                newline);
                if (error.length() > 0)
                    return;
            }
            percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

        
    /**
     * Sum ln((a)!(b)!(c)!(d)!/subtractFactorial!)
     */
    private double sumLnFactorial(int a, int b, int c, int d, int subtractFactorial) {
        // Each factorial is summed as logs, so large counts do not overflow, though the time grows
        // linearly with the counts. Example: a=3 gives ln1+ln2+ln3 = ln6.
        double sum = 0;
        for (int i = 1; i <= a; i++) 
            sum = sum + Math.log(i);
        for (int i = 1; i <= b; i++) 
            sum = sum + Math.log(i);
        for (int i = 1; i <= c; i++) 
            sum = sum + Math.log(i);
        for (int i = 1; i <= d; i++) 
            sum = sum + Math.log(i);
        for (int i = 1; i <= subtractFactorial; i++) 
            sum = sum - Math.log(i);
        return sum;
    }


    /**
     * Constructor.
     *
     * @param a the upper left freq
     * @param b the upper right freq
     * @param c the lower left freq
     * @param d the lower right freq
     * @param results the PrintToAble for the results (may be null)
     */
    public FishersExactTest(int a, int b, int c, int d, PrintToAble results) {
        reset(a, b, c, d,
              results); 
    }

}
