package com.selvinex;

import java.util.Arrays;

/** 
 * This class generates a series of sets of random numbers in the range:
 * from..to, where each number appears nAppearances times.
 * <br>The results are returned to a printToAble.
 */
public class RandomNumbers extends Generator100 {

    public static String className = "RandomNumbers";

    /** parameters */
    static String newline = String2.newline;

    /** instance variables */
    int from, to, nAppearances, nSeries;
    /**
     * range counts how many times each offset 0..nValues-1 has been drawn in the current series;
     * map holds the shuffled output, with 0 meaning an empty slot until the final shift.
     */
    ArrayInt range = new ArrayInt(32), //1 item per value generated
        map   = new ArrayInt(32); //1 item per value generated; separately for each series

/**
 * This initializes the procedure. 
 * The procedure is not actually run until the first call to run().
 *
 * @param from the lowest number in the desired range
 * @param to the highest number allowed, inclusive
 * @param nAppearances the exact number of times each of the random numbers
 *    must appear.
 * @param nSeries the number of series of random numbers 
 * @param results If not null, this is used to print the results 
 *    (e.g., to a text area or file).  The results aren't stored internally.
 *    If from or to is out of +/-1000000
 *       or nAppearances is out of +/-1000000
 *       or (to-from+1)*nAppearances is >1000000, 
 *       run() sets an error message.
 */
public void reset(int from, int to, int nAppearances, int nSeries, 
    PrintToAble results) {

    //reset the variables

    error = MustBe.error(className, Translate.notYetRun); 

    // Only the parameters are stored here; checking them is left to run(), so a bad value surfaces
    // as an error message rather than an exception.
    this.results = results;
    cancelled = new Cancelled();
    percentDone = new PercentDone();
    this.from = from;
    this.to = to; 
    this.nAppearances = nAppearances; 
    this.nSeries = nSeries; 

}

/**
 * This runs the procedure.
 */
public void run() {
    try { 
        // A cancel left over from an earlier run is acknowledged first, so run() returns without
        // doing work.
        if (cancelled.yes()) cancelled.set(2); //notYetrun
        if (cancelled.ack()) return; 
        // run() proceeds only while error still holds the notYetRun text set by reset(); a second
        // run() without a new reset() reports useReset instead.
        if (error.indexOf(Translate.notYetRun) < 0) { //error is not notYetRun
            if (error.length() == 0) //else, assume diagnostic already given
                error = MustBe.error(className, Translate.useReset); 
            return;
        }
        error = "";
        if (from < -1000000 || from > 1000000) {
            error = MustBe.between(className, "From", from, -1000000, 1000000);
            return; }
        if (to < -1000000 || to > 1000000) { 
            error = MustBe.between(className, "To", to, -1000000, 1000000);   
            return; }
        // from and to are swapped rather than rejected, so 5..1 behaves like 1..5.
        if (from > to) { int temp = from; from = to; to = temp; }
        if (nAppearances < -1000000 || nAppearances > 1000000) { 
            error = MustBe.between(className, "n Appearances", 
                nAppearances, 1, 1000000); return; }  //don't allow neg?
        if (nSeries < 1 || nSeries > 10000) { 
            error = MustBe.between(className, "n Series", 
                nSeries, 1, 10000); return; }
        // The product is taken in double so a large span times a large count cannot overflow int
        // before the comparison.
        if ((to - from + 1.0) * nAppearances > 1000000) { 
            error = MustBe.between(className, "(To-From+1)*nAppearances", 
                (to-from+1) * nAppearances, 1, 1000000); return; }


        //print the header
        if (results != null) {
            error = results.print("RANDOM NUMBERS" + newline +
                Format.standardCurrentDateTime() + newline +
                "From: " + from + newline +
                "To: " + to + newline +
                "n Appearances: " + nAppearances + newline +
                "n Series: " + nSeries + newline +
                newline);
            if (error.length() > 0) return;
        }

        int nValues = to - from + 1;
        // The bound on (to-from+1)*nAppearances keeps this product at most 1000000, so int is
        // enough; for example 1..6 with 3 appearances gives 18 values.
        int nMap = nValues * nAppearances;
        // Each series is given an 80/nSeries share of the progress bar, although seriesStart
        // advances by 100/nSeries per series.
        double seriesPercent = 80.0 / nSeries;

        error = range.setSize(nValues);
        if (error.length() > 0) return;
        error = map.setSize(nMap);
        if (error.length() > 0) return;

        for (int series = 1; series <= nSeries; series++) {

            //init range, map
            Arrays.fill(range.ar, 0, nValues, 0);
            Arrays.fill(map.ar, 0, nMap, 0);
            // A random count (0..9) of draws is discarded before each series.
            int skip = Math2.random(10);
            for (int k = 0; k < skip; k++) Math2.random(10); //burn some random numbers 
            double seriesStart = (series - 1) * 100.0 / nSeries;

            //a - Start loop here to make nMap n's  0..(nMap-1)
            for (int j = 0; j < nMap; j++) {
                // Progress is reported only every 1000 draws to keep the update cost small.
                if (j % 1000 == 0)
                    percentDone.set(seriesStart + (j * seriesPercent) / nMap);
                if (cancelled.yes()) {cancelled.set(2); return;}

                //b - repeat until find an acceptable candidate
                int candidate;
                // This is rejection sampling: offsets that already have nAppearances draws are
                // redrawn, so every offset ends with exactly nAppearances entries.
                do {
                    //chose a random element in range
                    candidate = Math2.random(nValues);

                    //candidate is acceptable if range<nAppearances
                } while (range.ar[candidate] == nAppearances);
                range.ar[candidate]++;

                //c - find the first available map position,
                //starting at a random position
                int where;
                // Each draw goes into the first free slot at or after a random start, wrapping to
                // 0 if none is found, so the slot order is also random.
                for (where = Math2.random(nMap); 
                    where < nMap && map.ar[where] != 0; where++) ;

                if (where == nMap) {
                    //loop back through map
                    for (where = 0; 
                        where < nMap && map.ar[where] != 0; where++) ;
                }

                // With one draw per slot this branch cannot be reached unless the map size and the
                // loop count disagree.
                if (where == nMap) {
                    error = "Internal: 'where'.";
                    return;
                }

                // The value is stored 1-based so that 0 can still mark an empty slot; addN(from-1)
                // turns it into from..to afterward.
                map.ar[where] = candidate + 1;

                //end c

            } //end a

            //correct the values in map (since range values started at 0, not from)
            map.addN(from - 1);

            percentDone.set(seriesStart + seriesPercent);
            if (cancelled.yes()) {cancelled.set(2); return;}

            if (results != null) {
                // Each series row starts with a 14-character label, and continuation lines are
                // indented by 14 spaces to line up.
                error = results.print(String2.left("Series #" + series, 14));
                if (error.length() > 0) return;
                //print 10 values to a line
                for (int j = 0; j < nMap; j++) {
                    if (j > 0 && j % 10 == 0) {
                        error = results.print(newline + 
                            String2.makeString(' ', 14));
                        if (error.length() > 0) return;
                    }
                    // Print errors here are not checked; only the label, line-break and final
                    // prints abort the run.
                    results.print(String2.right("" + map.ar[j], 6));
                }
                error = results.print(newline);
                if (error.length() > 0) return;
            }
        }  //end series loop

        if (results != null) results.print(newline);

        percentDone.set(100);
        return;


    } catch (Throwable e) {
        // Any exception, including running out of memory in setSize, becomes the error message
        // instead of propagating.
        error = MustBe.throwable(className, e);
    }
}

/**
 * This returns how many random numbers are in the result.
 */
public int getN() {
    // This reports only the last series generated, since map is overwritten for each series.
    return map.getSize();
}

/**
 * This returns the index'th random number in the result.
 *
 * @param index the position in the result
 */
public int getResult(int index) {
    return map.get(index);
}

/**
 * The constructor which calls reset.
 * The task is not performed until run() is called.
 *
 * @param from the lowest number in the desired range
 * @param to the highest number allowed
 * @param nAppearances the exact number of times each of the random numbers
 *    must appear.
 * @param nSeries the number of series of random numbers 
 * @param results If not null, this is used to print the results 
 *    (e.g., to a text area or file).  The results aren't stored internally
 */
public RandomNumbers(int from, int to, int nAppearances, int nSeries,
    PrintToAble results) {
    reset(from, to, nAppearances, nSeries, results);
}

} //end of RandomNumbers
