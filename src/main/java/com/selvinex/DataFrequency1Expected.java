package com.selvinex;

/** 
 * This class calculates the expected values for one-way frequency data
 * (a column of class lower limits and a column of observed counts)
 * for a Normal, Poisson, or Binomial distribution.
 *
 * <p> There must be at least two classes and one dataPoint.
 * All classes must have the same width.
 */
public class DataFrequency1Expected extends Generator100 {

    public static String className = "DataFrequency1Expected";
    static String newline = String2.newline;

    //input
    Data data;
    int distribution;    //0=Normal, 1=Poisson, 2=Binomial
    int lowerLimitCol, observedCol;
    boolean saveExpected;

    //output
    public int nDataPoints; //the nDataPoints encountered in entire dataset
    public int nClasses;    //the total number of classes
    public double mean, stdDev, p; //inputs; calculated from the data if not provided
    public Descriptive descriptive = new Descriptive(4, 0);


    /** 
     * This resets the generator.
     *
     * <p> An acceptable distribution type must be chosen.
     * Normal Distributions are specified with mean
     * and standardDeviation. Poisson distributions are specified with 
     * mean. Binomial distributions are specified with p (the probability of 
     * success for a particular trial). If mean or stdDev is NaN (or p is not 
     * between 0 and 1, exclusive), it is calculated from the data.
     * For Binomial distributions, the number of trials is one less than the 
     * number of classes.
     *
     * @param data an existing Data containing the data
     * @param distribution 0: Normal, 1: Poisson, 2: Binomial
     * @param lowerLimitCol is the table column for the lowerLimit of a category
     * @param observedCol is the table column for the observed frequencies
     * @param mean for Poisson distribution (and Normal distributions)
     * @param stdDev for Normal distribution
     * @param p for Binomial distribution
     * @param saveExpected If true, the expectedCol will be saved right after the observedCol.  If false, it is deleted.
     * @param results an object to print the results to (may be null).
     */
    public void reset(Data data, int distribution, 
            int lowerLimitCol, int observedCol,
            double mean, double stdDev, double p, 
            boolean saveExpected, PrintToAble results) { 

        error = MustBe.error(className, Translate.notYetRun); 
        this.results = results;
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.data         = data;    
        this.distribution = distribution;
        this.lowerLimitCol = lowerLimitCol;
        this.observedCol   = observedCol;
        this.mean  = mean;
        this.stdDev  = stdDev;
        this.p  = p;
        this.saveExpected = saveExpected;
    }

    /** 
     * This does the actual work.
     */
    public void run() {
        try {
            // A cancel requested before run starts is acknowledged here, and the method returns
            // without touching data.
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;
            // run is single-use: reset sets error to the notYetRun marker, and once that marker is
            // cleared, further calls only set the useReset message.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);    
                return;
            }
            error = "";
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            int nCols = data.nCols();
            nDataPoints = 0;
            nClasses = 0;
            if (lowerLimitCol < 1 || lowerLimitCol > nCols) {
                error = MustBe.between(className, "Lower Limit Column", lowerLimitCol, 1,nCols);
                return;
            }
            if (observedCol < 1 || observedCol > nCols) {
                error = MustBe.between(className, "Observed Column", observedCol, 1,nCols);
                return;
            }
            if (distribution < 0 || distribution > 2) {
                error = MustBe.between(className, "Distribution", distribution, 0,2);
                return;
            }

            //check for missing data
            double tLowerLimit1 = data.getDouble(lowerLimitCol, 1);
            double tUpperLimit1 = data.getDouble(lowerLimitCol, 2);
            int tObserved1      = data.getInt(observedCol, 1);
            int tObserved2      = data.getInt(observedCol, 2);
            if (Math2.isNaN(tLowerLimit1) || Math2.isNaN(tUpperLimit1) ||
                tObserved1 < 0 || tObserved2 < 0 ||
                tObserved1 >= 2000000000 || tObserved2 >= 2000000000) {
                error = MustBe.error(className, Translate.NotEnoughData);
                return;
            }
            double lowerLimit = tLowerLimit1; //theoretical lowerLimit for the first class
            double classWidth  = tUpperLimit1 - tLowerLimit1; //class width (1st and 2nd)
            double classWidth2 = classWidth / 2.0;
            if (classWidth <= 0) {
                error = MustBe.greaterThan(className, "Class width", classWidth, 0);
                return;
            }
            if (distribution == 1 || distribution == 2) {
                // Poisson and binomial classes must be the integers 0, 1, 2, ..., so the first
                // class must run from -0.5 to 0.5 and every class must be 1 wide.
                if (!Math2.almostEqual(lowerLimit, -.5)) {
                    error = MustBe.equal(className, "Lowest Limit", lowerLimit, -.5);
                    return;
                }
                if (!Math2.almostEqual(classWidth, 1)) {
                    error = MustBe.equal(className, "Class Width", classWidth, 1);
                    return;
                }
            }        

            //get data while finding nClasses and nDataPoints
            //for all but first and last classes, assume center of class is
            //  average of lowerLimit and upperLimit
            int row = 3;
            double upperLimit = tUpperLimit1;
            nClasses = 2;
            // The first two classes are counted here and not re-read in the loop; the loop starts
            // at row 3 and compares each new lower limit with the previous one, so the running
            // "upperLimit" is really the lower limit of the next class.
            nDataPoints = tObserved1 + tObserved2; //temp
            // Both starting classes use their midpoints: the first is (lower1 + lower2) / 2, and
            // the second is that value plus one class width.
            double total = tObserved1 * ((tLowerLimit1 + tUpperLimit1) / 2); //temp
            total += tObserved2 * ((tLowerLimit1 + tUpperLimit1) / 2 + classWidth);
            double newUpperLimit;
            int newObserved;
            boolean ok;
            do {
                double oldUpperLimit = upperLimit;
                newUpperLimit = data.getDouble(lowerLimitCol, row);
                upperLimit = newUpperLimit;
                newObserved = data.getInt(observedCol, row);
                // The loop stops at the first row whose limit is NaN or huge, or whose count is
                // negative or at least 2,000,000,000; that row and everything after it are
                // ignored, so any blank row ends the table.
                ok = newUpperLimit < 1e295 && 
                    newObserved >= 0 && 
                    newObserved < 2000000000; //if value is bad, nothing is added
                if (ok) {
                    // Every class after the second must have the width set by rows 1 and 2; for
                    // example, limits 0, 10, 20, 35 fail at the fourth row.
                    if (!Math2.almostEqual(classWidth, newUpperLimit - oldUpperLimit)) {
                        error = MustBe.error(className,  "The class widths are not all equal.");
                        return;
                    }
                    row++; //all check out, so increment row
                    nClasses++; //I assume rest are normal classes (has upperLimit)
                    nDataPoints += newObserved;
                    // The class midpoint is the lower limit plus half the width; with width 10, a
                    // count of 3 at lower limit 20 adds 3 * 25 to total.
                    total += newObserved * (newUpperLimit + classWidth2); //assume wrt middle of class
                }
            } while (ok);

            if (nDataPoints < 1) {
                error = MustBe.error(className, Translate.NotEnoughData + ".");
                return;
            }

            //get descriptive stats
            descriptive.reset(4, total / nDataPoints);
            for (int i = 1; i <= nClasses; i++) {
                double lowL = data.getDouble(lowerLimitCol, i);
                int obs = data.getInt(observedCol, i);
                descriptive.addDataKM(obs, lowL + classWidth2);
            }
                
            if (cancelled.yes()) {
                cancelled.set(2);
                return;
            }

            //percentDone 20% done
            percentDone.set(20);
            
            //if needed, calculate more stats
            if ((distribution == 0 || distribution == 1) && Math2.isNaN(mean)) {
                mean = descriptive.mean();
                if (Math2.isNaN(mean)) {
                    error = MustBe.error(className, "Can't calculate mean.");
                    return;
                }
            }
            if (distribution == 0 && Math2.isNaN(stdDev)) {
                stdDev = descriptive.standardDeviation();
                if (Math2.isNaN(stdDev)) {
                    error = MustBe.error(className, "Can't calculate standard deviation.");
                    return;
                }
            }
            // A supplied p of 0 or 1 (or outside that range), or a NaN p, is treated as missing
            // and is recomputed.
            if (distribution == 2 &&
                (Math2.isNaN(p) || p <= 0 || p >= 1)) {
                // For a binomial, the number of trials is nClasses - 1, so p = mean / trials; for
                // example, a mean of 1.5 over 4 classes (3 trials) gives p = 0.5.
                p = Math2.divide(descriptive.mean(), nClasses - 1);
                if (Math2.isNaN(p)) {
                    error = MustBe.error(className, "Can't calculate p.");
                    return;
                }
            }

            //append expectedCol after the last column
            int expectedCol = nCols+1;
            // The expected column is always added at the far right first, so the lowerLimitCol and
            // observedCol indexes stay valid until the final move.
            error = data.insertColumn(expectedCol, 'd', "Expected");
            if (error.length() > 0) return;

            // Every exit after the column is inserted must delete it again, so that a cancelled or
            // failed run leaves data with its original columns.
            if (cancelled.yes()) {
                //get rid of expectedCol
                data.deleteColumns(expectedCol, expectedCol);
                cancelled.set(2);
                return;
            }

            //percentDone 40% done
            percentDone.set(40);

            //fill in expectedCol
            if (distribution == 0) { //normal
                //depends on column size for accuracy
                double lastZ = -.5;
                for (int i = 1; i <= nClasses; i++) {
                    double lowL = data.getDouble(lowerLimitCol, i);
                    double z;
                    if (i == nClasses)
                        z = 100; //deals with possible large obs in last partial column
                    else z = (lowL + classWidth - mean) / stdDev; 
                    double tLastZ = lastZ;
                    // normalP(|z|) is used as the one-tailed area beyond |z|, so 0.5 minus that
                    // value, signed, is the area between 0 and z.
                    lastZ = Math2.sign1(z) * (.5 - Table.normalP(Math.abs(z)));
                    data.setDouble(expectedCol, i, nDataPoints * Math.abs(lastZ-tLastZ)); 
                }
            }
            if (distribution == 1) { //poisson
                // With a mean above 650, e^mean would overflow a double, so the first term
                // nDataPoints / e^mean would become 0.
                if (mean <= 0 || mean > 650) {
                    error = MustBe.between(className, "Mean", mean, 0, 650);
                    //get rid of expectedCol
                    data.deleteColumns(expectedCol, expectedCol);
                    return;
                }
                // Expected count for k = 0 is N * e^-mean; each later count is the previous one
                // times mean / k, which avoids computing factorials.
                double temp = nDataPoints / Math2.pow(Math.E, mean);
                double total2 = temp;
                data.setDouble(expectedCol, 1, temp);
                for (int i = 2; i < nClasses; i++) {
                    temp *= mean / (i-1);
                    data.setDouble(expectedCol, i, temp);
                    total2 += temp;
                }
                // The last class gets whatever remains of N, so it covers k >= nClasses - 1 and
                // the expected values sum exactly to nDataPoints.
                data.setDouble(expectedCol, nClasses, nDataPoints - total2);
            }
            if (distribution == 2) { //binomial
                double notP = 1 - p;
                double p_notP = p / notP;
                // With n = nClasses - 1 trials, P(0) = (1 - p)^n; this reuses "total" (the earlier
                // midpoint sum is no longer needed) to hold the running expected sum.
                double temp = Math2.pow(notP, nClasses-1);
                total = nDataPoints * temp;
                data.setDouble(expectedCol, 1, total);
                for (int i = 2; i < nClasses; i++) {
                    //from n!/(k!(n-k)!) * p^k * (notP)^(n-k) = nCk * temp
                    temp *= p_notP * (nClasses - i + 1) / (i - 1);
                    data.setDouble(expectedCol, i,  nDataPoints * temp);
                    total += nDataPoints * temp;
                }
                // The last class is N minus the other expected counts, so rounding error ends up
                // there and the column sums to N.
                data.setDouble(expectedCol, nClasses, nDataPoints - total);
            }

            if (cancelled.yes()) {
                //get rid of expectedCol
                data.deleteColumns(expectedCol, expectedCol);
                cancelled.set(2);
                return;
            }

            //percentDone 90% done
            percentDone.set(90);

            //print results stats
            if (results != null) {
                // Each print runs only while error is empty, so the first print failure skips the
                // rest and then deletes the expected column below.
                if (error.length() == 0) error = results.print(
                "1 WAY FREQUENCY ANALYSIS - Calculate Expected Values" + newline + 
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                    "  Lower Limit Column: " + data.getNumberName(lowerLimitCol) + newline +
                    "  Observed Column: " + data.getNumberName(observedCol) + newline);
                if (error.length() == 0 && distribution == 0)
                    error = results.print(
                    "Distribution: Normal" + newline +
                    "  Mean: " + String2.gen(mean, 13,0) + newline +
                    "  Standard Deviation: " + String2.gen(stdDev, 13,0) + newline);
                if (error.length() == 0 && distribution == 1)
                    error = results.print(
                    "Distribution: Poisson" + newline +
                    "  Mean: " + String2.gen(mean, 13,0) + newline);
                if (error.length() == 0 && distribution == 2)
                    error = results.print(
                    "Distribution: Binomial" + newline +
                    "  p: " + String2.gen(p, 13,0) + newline);
                           
                if (error.length() == 0) 
                    error = results.print(newline +
                    "n Data Points = " + nDataPoints + newline +
                    "n Classes = " + nClasses + newline +
                    newline);
                if (error.length() == 0) 
                    error = results.print(
                    "Descriptive Statistics (for the tabulated data)" + newline +
                    "  Testing skewness=0 and kurtosis=0 tests if the numbers have a" + newline +
                    "    normal distribution." + newline +
                    "    (Poisson distributed data should have significant positive skewness.)" + newline +
                    "    (Binomially distributed data may or may not have significant skewness.)" + newline +
                    "  If the probability that skewness equals 0 ('P(g1=0)') is <=0.05," + newline +
                    "    the distribution is probably not normally distributed." + newline +
                    "  If the probability that kurtosis equals 0 ('P(g2=0)') is <=0.05," + newline +
                    "    the distribution is probably not normally distributed." + newline);
                if (error.length() == 0) error = results.print(newline);
                if (error.length() == 0) error = results.print(descriptive.results());

                if (error.length() == 0) error = results.print(
                String2.exactlyRight(data.getName(lowerLimitCol), data.getWidth(lowerLimitCol)) + " " +
                String2.exactlyRight(data.getName(observedCol),   data.getWidth(observedCol)) + 
                    "   Percent " + 
                String2.exactlyRight(data.getName(expectedCol),   data.getWidth(expectedCol)) + 
                    "     Deviation" + newline +
                String2.makeString('-', data.getWidth(lowerLimitCol)) + " " + 
                String2.makeString('-', data.getWidth(observedCol)) + " " + 
                String2.makeString('-', 9) + " " +
                String2.makeString('-', data.getWidth(expectedCol)) + " " +
                String2.makeString('-', 13) + newline); //column headers

                //print observed and expected values
                for (int i = 1; i <= nClasses; i++) {
                    double tObserved = data.getDouble(observedCol, i);
                    double tExpected = data.getDouble(expectedCol, i);
                    if (error.length() == 0) error = results.print(
                        data.getCompletelyFormattedString(lowerLimitCol, i) + " " +
                        data.getCompletelyFormattedString(observedCol, i) +
                            String2.fix(Math2.divide(100*tObserved, nDataPoints),3,10,false,false) + " " +
                        data.getCompletelyFormattedString(expectedCol, i) +
                            String2.gen(tObserved - tExpected, 13,14) + newline);
                }
                if (error.length() == 0) error = results.print(newline);
            }                

            if (error.length() > 0) { //an error occurred
                //get rid of expectedCol
                data.deleteColumns(expectedCol, expectedCol);
                return;
            }

            //saveExpected?
            if (saveExpected) {
                //move expectedCol immediately right of observedCol
                if (expectedCol != observedCol + 1) {
                    // Moving the column shifts every column from observedCol + 1 rightward by one.
                    data.moveColumns(expectedCol, expectedCol, observedCol + 1); 
                }

                // Keeps lowerLimitCol pointing at the same column after the move, when that column
                // lay right of the observed column and was shifted.
                if (lowerLimitCol > observedCol)
                    lowerLimitCol++; //stay with your matching class
            } else {
                //get rid of expectedCol
                data.deleteColumns(expectedCol, expectedCol);
            }

            //percentDone 100% done
            percentDone.set(100);

        } catch (Throwable t) {
            // Any exception ends up in error rather than being thrown; the expected column may
            // remain if the failure came after it was inserted.
            error = MustBe.throwable(className, t);
        }
    }



    /** 
     * The constructor.
     *
     * @param data an existing Data containing the data
     * @param distribution 0: Normal, 1: Poisson, 2: Binomial
     * @param lowerLimitCol is the table column for the lowerLimit of a category
     * @param observedCol is the table column for the observed frequencies
     * @param mean for Poisson distribution (and Normal distributions)
     * @param stdDev for Normal distribution
     * @param p for Binomial distribution
     * @param saveExpected If true, the expectedCol will be saved right after the observedCol.  If false, it is deleted.
     * @param results an object to print the results to (may be null).
     */
    public DataFrequency1Expected(Data data, int distribution, 
            int lowerLimitCol, int observedCol,
            double mean, double stdDev, double p,
            boolean saveExpected, PrintToAble results) {
            
        // The constructor only stores the inputs; nothing is computed until run is called.
        reset(data, distribution, lowerLimitCol, observedCol, mean, stdDev, p, 
            saveExpected, results);
    }


}
