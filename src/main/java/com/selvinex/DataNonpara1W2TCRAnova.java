/*
 * Runs a two-group rank test on unpaired rows chosen by a keep-if expression. Treatment strings
 * are turned into integer codes in an appended column, and the y values are tie-ranked into a
 * second appended column. Each treatment's ranked rows are counted, then every ranked row of the
 * smaller group is paired with every ranked row of the other group to build both U statistics. A
 * normal approximation is added for larger groups. The appended columns are deleted before the
 * results go to the optional printer and the getters. Call reset, or the constructor, before each
 * run.
 */
package com.selvinex;

/** 
 * Calculates non-parametric test of populations of 2 treatments
 * for non-paired (Completely Randomized) data for one-way analysis of variance (anova):
 * Mann-Whitney U Test and Wilcoxin Two-Sample Test. <br>
 * 
 */
public class DataNonpara1W2TCRAnova extends Generator100 {


    /**
     * The name of this class, used in error messages.
     */
    public static String className = "DataNonpara1W2TCRAnova"; 

    static String newline = String2.newline;

    Data data;
    int trtCol, yCol; //column numbers (1 ...)
    String keepIf;
    /**
     * Filled by data.setupRowOk from keepIf inside run, then passed to the index and ranking steps
     * so only kept rows take part.
     */
    ArrayBoolean rowOk = new ArrayBoolean();
    private int n1, n2;
    private boolean ties;
    /**
     * reset sets these to 1E300, which marks them as not computed.
     */
    private double mannWhitneyU, mannWhitneyT, mannWhitneyP;
    private double wilcoxonU,    wilcoxonT, wilcoxonP;

    /** This resets most instance variables.
     *
     */
    public void reset(Data data, int trtCol, int yCol, String keepIf,
        PrintToAble results) {

        // Holding the notYetRun message lets run tell that reset came first, so each reset allows
        // one run.
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled    = new Cancelled();
        percentDone  = new PercentDone();
        n1 = 0;
        n2 = 0;
        ties = false;
        mannWhitneyU = 1E300;
        mannWhitneyT = 1E300;
        mannWhitneyP = 1E300;
        wilcoxonU    = 1E300;
        wilcoxonT    = 1E300;
        wilcoxonP    = 1E300;
        this.data = data;
        this.trtCol = trtCol;
        this.yCol = yCol;
        this.keepIf = keepIf;
        
    }

    /**
     * This does the calculations.
     * When finished, it sets error to the relevant message, "" if all is fine.
     */
    public void run() {
            
        try {
            // A cancel that arrives before the run starts is recorded as state 2, and the run ends
            // without changing data.
            if (cancelled.yes()) cancelled.set(2); if (cancelled.ack()) return; //check if already cancelled
     
            //check nCompleted
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";  //ok, start from scratch

            //checks
            if (data == null)
                {error = MustBe.notNull(className, "Data"); return;}
            int nCols = data.nCols();
            if (trtCol < 1 || trtCol > nCols) 
                {error = MustBe.between(className, "Treatment Column", trtCol, 1, nCols); return;}
            if (yCol < 1 || yCol > nCols) 
                {error = MustBe.between(className, "Y Column", yCol, 1, nCols); return;}
            if (trtCol == yCol) 
                {error = MustBe.notEqual(className, "Treatment Column", "Y Column"); return;}

            if (keepIf == null)
                keepIf = "";
            // A non-empty return means the keep-if expression could not be applied.
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) return;

            //convert trt col to int col
            percentDone.set(10);
            // Remembering the width lets every temporary column, from nColsBefore + 1 to the end,
            // be removed in one call.
            int nColsBefore = data.nCols();
            // Writes an integer code for each treatment string into a new last column.
            DataStringsToIndices dsti = new DataStringsToIndices(
                data, trtCol, rowOk, data.nCols() + 1);
            dsti.run();
            error = dsti.error;
            if (error.length() > 0) return;
            if (cancelled.yes()) {data.deleteColumns(nColsBefore + 1, data.nCols()); cancelled.set(2); return;}
            int nUnique = dsti.nStrings;
            // Exactly two distinct treatment strings are needed. For example, three labels give an
            // error that reports nUnique = 3.
            if (nUnique != 2) {
                data.deleteColumns(nColsBefore + 1, data.nCols());
                error = MustBe.equal(className, "n Treatments", nUnique, 2);
                return;
            }
            int trtColI = data.nCols();

            //rank y values (for later)
            percentDone.set(15);
            percentDone.enter(15, 10);
            // Writes tied ranks of y into the next new column, and sets data.tiedRanksT3MT, which
            // the tie-corrected SD uses below.
            error = data.tiedRanks(yCol, rowOk, data.nCols() + 1, cancelled, percentDone);
            percentDone.exit(15, 10);
            if (cancelled.yes() || cancelled.ack() || error.length() > 0) {
                data.deleteColumns(nColsBefore + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2); 
                return;
            }
            
            int TRankCol = data.nCols();
            double t3mt = data.tiedRanksT3MT;

            percentDone.set(25);

            //count n1 and n2 and check the treatment numbers
            n1 = 0;
            n2 = 0;
            int nRows = data.nRows();
            for (int row = 1; row <= nRows; row++) {
                int trt = data.getInt(trtColI, row);
                double d = data.getDouble(TRankCol, row);
                // Rows ranked below 1, or at or above 1E295 (excluded or missing), are skipped. A
                // NaN also fails this test.
                if (!(d >= 1 && d < 1E295)) 
                    continue;
                
                // Codes at or above 2000000000 fall through without being counted, so those rows
                // are ignored.
                if      (trt == 1) n1++;
                else if (trt == 2) n2++;
                else if (trt < 2000000000) {
                    //values >= 2000000000 are missing values
                    data.deleteColumns(nColsBefore + 1, data.nCols());
                    error = MustBe.error(className, 
                        "Treatment numbers must be 1, 2, or blank" + newline +
                        "(row=" + row + ", group=" + trt + ").");
                    return;
                }
            }

            // Each group needs at least one ranked row. Otherwise U and its SD have no meaning.
            if (Math.min(n1, n2) < 1) 
                error = MustBe.error(className, 
                    "There must be at least one data point" + newline +
                    "in each group (n1=" + n1 + ", n2=" + n2 + ").");
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nColsBefore + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2); 
                return;
            }

            //r1 is treatment with fewest cases
            int r1 = n1 <= n2? 1 : 2;
            int r2 = r1 == 1? 2 : 1;

            //get mannWhitneyU and wilcoxonU
            percentDone.set(27);
            mannWhitneyU = 0;
            wilcoxonU  = 0;
            for (int row = 1; row <= nRows; row++) {
                // Progress is updated every 32 rows, scaled from 27 to 99 percent.
                if ((row & 31) == 0) 
                    percentDone.set(27 + 72.0 * row / nRows);
                //called a lot, so check it
                if (cancelled.yes()) { //delete temp columns
                    data.deleteColumns(nColsBefore + 1, data.nCols());
                    if (cancelled.yes()) cancelled.set(2);
                    return;
                }

                int trt = data.getInt(trtColI, row);
                double dy = data.getDouble(TRankCol, row);
                // The outer loop takes only r1 rows with a valid rank. wilcoxonU first collects
                // their rank sum R.
                if (trt != r1 || !(dy < 1E295)) continue;

                wilcoxonU += dy;
                //for each r1, count r2's which this r1 "beat"
                for (int row2 = 1; row2 <= nRows; row2++) {
                    if (row == row2) continue;
                    int trt2 = data.getInt(trtColI, row2);
                    double d2 = data.getDouble(TRankCol, row2);
                    if (trt2 != r2 || !(d2 < 1E295)) continue;

                    if (d2 < dy) mannWhitneyU++;
                    else if (d2 == dy) {mannWhitneyU += 0.5; ties = true;}
                }
            }
            double nAB = (double)n1 * n2;  
            // U and nAB - U count the two directions, and the larger one is kept. With n1=3 and
            // n2=4, nAB=12, so U=5 becomes 7.
            mannWhitneyU = Math.max(mannWhitneyU, nAB - mannWhitneyU);
            // Converts R into U = nAB + m(m+1)/2 - R, where m is the size of r1. With m=3, n2=4
            // and R=6, this gives 12 + 6 - 6 = 12, and the max below keeps 12.
            wilcoxonU = nAB + 
                (r1 == 1? n1 * (n1 + 1.0) : n2 * (n2 + 1.0)) / 2.0 - 
                wilcoxonU;
            wilcoxonU = Math.max(wilcoxonU, nAB - wilcoxonU);
                
            // Every value the tests need is now held in fields, so the temporary columns can go.
            data.deleteColumns(nColsBefore + 1, data.nCols());
                
            //do tests
            percentDone.set(99);
            // The normal approximation is computed only when n1 or n2 exceeds 20. Otherwise T and P stay
            // at 1E300.
            if (n1 > 20 || n2 > 20) {
                double oSD;
                // ties is set only when a rank is shared between the two groups. In that case the
                // SD uses (N^3 - N - t3mt), with N = n1 + n2.
                if (ties) {
                    //standard deviation corrected for ties
                    oSD = Math2.sqrt(
                        nAB / (n1 + n2) / (n1 + n2 - 1.0) * 
                        (Math.pow((double)n1 + n2, 3.0) - (n1 + n2) - t3mt) / 12.0);
                } else oSD = Math2.sqrt(nAB * (n1 + n2 + 1)/12.0);
                // Standardizes U against its null mean nAB/2.
                mannWhitneyT = (mannWhitneyU - nAB/2)/oSD;
                wilcoxonT = (wilcoxonU - nAB/2)/oSD;
                    
                // The probability is two-tailed, so the one-tail normal value is doubled.
                mannWhitneyP = 2*Table.normalP(Math.abs(mannWhitneyT));
                wilcoxonP    = 2*Table.normalP(Math.abs(wilcoxonT));
            }

            //*** write results
            if (results != null) {
                // print returns an error string. A non-empty one ends the run before progress
                // reaches 100.
                error = results.print(
                    "NONPARAMETRIC, 1 WAY, 2 TREATMENT, COMPLETELY RANDOMIZED ANOVA" + newline +
                    "(Mann-Whitney U Test and Wilcoxon Two-Sample Test)" + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                    "  Treatment Column: " + data.getNumberName(trtCol) + newline +
                    "  Y Column        : " + data.getNumberName(yCol) + newline +
                    "  Keep If         : " + keepIf + newline + newline +
                    "Both tests calculate a test statistic U.  When n1>20 or n2>20, a second" + newline +
                    "  test statistic can be calculated and compared with Student's t distribution" + newline +
                    "  (two-tailed, df=infinity).  (The second test statistic is calculated" + newline +
                    "  differently if there are or are not ties between the treatments.)" + newline +
                    "  Otherwise, see specially tabulated critical values in Table U, 'Statistical" + newline +
                    "  Tables' (F.J. Rohlf and R.R. Sokal, 1995)." + newline + 
                    "If P<=0.05, there is a significant difference between treatments." + newline + newline +
                    (ties? "There were ties between treatments." : "There were no ties between treatments.") +
                    newline + 
                    "n for Treatment 1 = " + n1 + newline + 
                    "n for Treatment 2 = " + n2 + newline + 
                    "Mann-Whitney U    = " + data.i(mannWhitneyU, 9, 0) + newline +
                    "Mann-Whitney P    ="   + Table.probStringStars(mannWhitneyP) + newline +
                    "Wilcoxon U        = " + data.i(wilcoxonU, 9, 0) + newline +
                    "Wilcoxon P        ="   + Table.probStringStars(wilcoxonP) + newline + newline);
                if (error.length() > 0) 
                    return;
            }

            //***
            percentDone.set(100);

        } catch (Throwable t) {
            // Any exception is turned into the error message instead of being thrown to the
            // caller.
            error = MustBe.throwable(className, t); 
        }
    }

    public int getN1() {
        return n1;
    }
    public int getN2() {
        return n2;
    }
    public boolean getTies() {
        return ties;
    }
    public double getMannWhitneyU() {
        return data.i(mannWhitneyU);
    }
    public double getMannWhitneyT() {
        return mannWhitneyT;
    }
    public double getMannWhitneyP() {
        return mannWhitneyP;
    }
    public double getWilcoxonU() {
        return data.i(wilcoxonU);
    }
    public double getWilcoxonT() {
        return wilcoxonT;
    }
    public double getWilcoxonP() {
        return wilcoxonP;
    }

    /**
     * The constructor makes the object and prepares the calculations
     * (call run() to do them; when finished, it sets error to the relevant message).
     */
    public DataNonpara1W2TCRAnova(Data tData, int ttrtCol, int tyCol, String tKeepIf,
        PrintToAble tResults) {
        // Only stores the inputs. The work happens in run.
        reset(tData, ttrtCol, tyCol, tKeepIf, tResults);
    }

}
