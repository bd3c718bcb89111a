package com.selvinex;

/**
 * Keeps running means and sums of squared deviations and cross products for x and y. These give r,
 * the regression slope and intercept, and their standard errors.
 */
public class Correlation {

    private int n;
    private double meanX, meanY,
        sumX2, //sum of squared deviations
        sumY2, sumXY;
    /**
     * This resets the statistics.
     * The meanX and meanY value are used as the reference means for addDataKM.
     *
     * @param meanX the mean of some representative sample of the x data (e.g., the first point)
     * @param meanY the mean of some representative sample of the y data (e.g., the first point)
     */
    public void reset(double meanX, double meanY) {
        // Only n is reset here. The sums are zeroed by the first addData or addDataKM call.
        n = 0;
        this.meanX = meanX;
        this.meanY = meanY;
    }

    public int n() {return n;}

    // the means, or 1e300 if n=0
    public double meanX()  {return n >= 1? meanX : 1e300;}
    public double meanY()  {return n >= 1? meanY : 1e300;}


    //the sums of squared deviations and cross products, or 0 if n=0
    public double sumX2()  {return n >= 1? sumX2 : 0;}
    public double sumY2()  {return n >= 1? sumY2 : 0;}
    public double sumXY()  {return n >= 1? sumXY : 0;}

    /**
     * A constructor.
     */
    public Correlation(double meanX, double meanY) {
        reset(meanX, meanY);//catches n = 0;
    }

    /**
     * Call this to add a data point to the set of data used to generate the statistics.
     * Points with x or y &gt;= 1e300 are ignored.
     *
     * @param x
     * @param y
     */
    public void addData(double x, double y) {
        if (x >= 1e300 || y >= 1e300) return;
        n++;
        if (n == 1) {
            meanX = x;
            meanY = y;
            sumX2 = 0;
            sumY2 = 0;
            sumXY = 0;
        } else { 
            // The update needs both the old and the new mean. For example, with x = 1 and then x =
            // 3: n = 2, meanX = 2, and sumX2 += (3 - 1) * (3 - 2) = 2. That matches (1 - 2)^2 + (3
            // - 2)^2 = 2.
            double oldX = meanX; //necessary for sumX2 and sumXY
            double oldY = meanY; //necessary for sumY2
            meanX += (x - meanX) / n;
            meanY += (y - meanY) / n;
            sumX2 += (x - oldX) * (x - meanX);
            sumY2 += (y - oldY) * (y - meanY);
            // Using the old x mean together with the new y mean gives the exact running cross
            // product.
            sumXY += (x - oldX) * (y - meanY);
        }
    }

    /**
     * Call this to add a data point of some repeated value to the set of data 
     * used to generate the statistics.
     * The deviations are measured from the meanX and meanY given to reset,
     * which are not updated.
     *
     * @param n2 the number of repeated values (none are added if n2 <= 0)
     * @param x
     * @param y
     */
    public void addDataKM(int n2, double x, double y) {
        if (n2 <= 0 ||
            x >= 1e300 || y >= 1e300) return;
        // reset leaves the sums untouched, so they are cleared when the first weighted point
        // arrives.
        if (n == 0) { 
            sumX2 = 0;
            sumY2 = 0;
            sumXY = 0;
        }

        // Deviations are taken from the fixed reference means, which are never updated. The sums
        // equal the true sums about the mean only when the reference equals the data mean.
        double deltaX = x - meanX;
        double deltaY = y - meanY;
        n += n2;
        sumX2 += n2 * deltaX * deltaX;
        sumY2 += n2 * deltaY * deltaY;
        sumXY += n2 * deltaX * deltaY;
    }

    /**
     * This returns the Pearson's r fit to the data.
     *
     * @return the Pearson's r fit to the data, or 1 if n<=2 or sumX2 or sumY2 is 0.
     */
    public double r() {
        // With two or fewer points, or a sum of squares of zero, r is reported as 1 rather than
        // dividing by zero.
        if (n <= 2) return 1;
        if (sumX2 == 0 || sumY2 == 0)
            return 1;

        return Math2.divide(sumXY, Math2.sqrt(sumX2 * sumY2));
    }

    /**
     * This returns the standard error of the correlation coefficient.
     * <br>It will be 0 if n<=2 or 1e300 if r*r is 1e300 or more.
     */
    public double ser() {

        if (n <= 2) return 0; //one or two points don't have standard error 

        double tr = r();
        double trSq = Math2.multiply(tr, tr);
        // Values of 1e300 or more stand for missing, so such an r*r passes through unchanged.
        return trSq >= 1e300? 1e300 :
               Math2.sqrt((1 - trSq) / (n - 2)); 
    }

    /**
     * This return the probability that this correlation is 0.
     * <br>If ser() is 0, this returns 1 if r is 0, else 0.
     * <br>Returns 1e300 if n<3 or the t value is 1e300 or more.
     * See Table.tP2.
     */
    public double probabilityR0() {
        double tr = r();
        double tse = ser();
        if (tse == 0)   //yes, test for exactly 0 here
            return tr == 0? 1 : 0;
        double t = Math2.divide(tr, tse);
        // t has n - 2 degrees of freedom.
        return n >= 3 && !(t >= 1e300) ? Table.tP2(n - 2, t) : 1e300; 
    }

    /**
     * This returns the slope for the y = mx + b linear regression line.
     *
     * @return the slope, or 1e300 if n<2.
     */
    public double slope() {
        if (n < 2) return 1e300;
        // Returns sumXY / sumX2. For example, the points (1,1) and (3,5) give 4 / 2 = 2.
        return Math2.divide(sumXY, sumX2);
    }

    /**
     * This returns the intercept for the y = mx + b linear regression line.
     * Note that the range of data that you used in the analysis affects this result.
     *
     * @return the intercept or 1e300
     */
    public double intercept() {
        if (n < 2) return 1e300;
        return Math2.subtract(meanY, Math2.multiply(slope(), meanX));
    }

    /**
     * This returns the standard error of the slope.
     * <br>It will be 1e300 if n<=2.
     */
    public double seSlope() {
        // The residual sum of squares is sumY2 - sumXY^2 / sumX2, divided by (n - 2) * sumX2.
        if (n <= 2) return 1e300;
        double yx = Math2.divide(Math2.multiply(sumXY, sumXY), sumX2);
        return Math2.sqrt( 
            Math2.divide(Math2.subtract(sumY2, yx), (n - 2)*sumX2));
    }

    /**
     * This return the probability that this slope is 0.
     * It is the same as probabilityR0().
     */
    public double probabilitySlope0() {
        return probabilityR0();
    }



}
