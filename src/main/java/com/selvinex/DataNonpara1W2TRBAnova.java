/*
 * Computes the Wilcoxon signed-ranks statistic for paired data on rows chosen by a keep-if
 * expression. Treatment and block strings become integer index columns. Each kept y value is
 * copied into a group-1 or group-2 column at the row numbered by its block index, so row b holds
 * block b's pair. Absolute differences for blocks that have two unequal values are tie-ranked. T
 * is the smaller of the rank sums split by which group is larger, and a normal approximation is
 * added above 50 blocks. Temporary columns are deleted before the report and getters are used, and
 * reset or the constructor must come before each run.
 */
package com.selvinex;

/** 
 * Calculates non-parametric test of populations of 2 treatments
 * for paired (Randomized Block) data for one-way analysis of variance (anova):
 * Wilcoxin Signed Rank Test. <br>
 * 
 */
public class DataNonpara1W2TRBAnova extends Generator100 {


    /**
     * The name of this class, used in error messages.
     */
    public static String className = "DataNonpara1W2TRBAnova"; 

    static String newline = String2.newline;

    Data data;
    int trtCol, blockCol, yCol; //column numbers (1 ...)
    String keepIf;
    ArrayBoolean rowOk = new ArrayBoolean();
    private int nBlocks = 0;
    /**
     * 1E300 marks a value as not computed. T2 and P stay at that value unless nBlocks > 50.
     */
    private double T = 1E300, T2 = 1E300, P = 1E300;

    /** This resets most instance variables.
     *
     */
    public void reset(Data data, int trtCol, int blockCol, int yCol, 
        String keepIf, PrintToAble results) {

        // Holding notYetRun is what lets run accept one call after each reset.
        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        cancelled    = new Cancelled();
        percentDone  = new PercentDone();
        nBlocks = 0;
        T  = 1E300;
        T2 = 1E300;
        P  = 1E300;

        this.data = data;
        this.trtCol = trtCol;
        this.blockCol = blockCol;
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
            // at once.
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
            if (blockCol < 1 || blockCol > nCols) 
                {error = MustBe.between(className, "Block Column", blockCol, 1, nCols); return;}
            if (yCol < 1 || yCol > nCols) 
                {error = MustBe.between(className, "Y Column", yCol, 1, nCols); return;}
            // All three columns must be different.
            if (trtCol == blockCol) 
                {error = MustBe.notEqual(className, "Treatment Column", "Block Column"); return;}
            if (trtCol == yCol) 
                {error = MustBe.notEqual(className, "Treatment Column", "Y Column"); return;}
            if (blockCol == yCol) 
                {error = MustBe.notEqual(className, "Block Column", "Y Column"); return;}

            if (keepIf == null)
                keepIf = "";
            error = data.setupRowOk(keepIf, rowOk);
            if (error.length() > 0) return;

            percentDone.set(5);
            // Every temporary column appended later lies after nColsBefore and is deleted as one
            // range.
            int nColsBefore = data.nCols();
            int nRows = data.nRows();

            //convert trt col to ints   
            DataStringsToIndices dsti = new DataStringsToIndices(
                data, trtCol, rowOk, data.nCols() + 1);
            dsti.run();
            error = dsti.error;
            if (error.length() > 0) return;
            int nUnique = dsti.nStrings;
            // Exactly two distinct treatment strings are needed.
            if (nUnique != 2) {
                error = MustBe.equal(className, "n Treatments", nUnique, 2);
            }
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nColsBefore + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }
            int trtColI = data.nCols();

            //convert blocks col to ints
            percentDone.set(10);
            // Reuses dsti for the block column. nUnique1, the number of distinct blocks, sets how
            // many rows the per-block columns use.
            dsti.reset(data, blockCol, rowOk, data.nCols() + 1);
            dsti.run();
            error = dsti.error;
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nColsBefore + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }
            int nUnique1 = dsti.nStrings;
            int blocksColI = data.nCols();

            //new cols: group1, group2, difference
            percentDone.set(15);
            // Appends three double columns: group 1, group 2 and the difference.
            error = data.insertColumns(data.nCols() + 1, 3, 'd');
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nColsBefore + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }
            int group1Col = data.nCols() - 2;
            int group2Col = data.nCols() - 1;
            int diffCol   = data.nCols();
            for (int row = 1; row <= nRows; row++) {
                int trt = data.getInt(trtColI, row);
                int block = data.getInt(blocksColI, row);
                double ty = data.getDouble(yCol, row);
                // A row is skipped if it is excluded, if its treatment or block code is at or
                // above 2000000000 (missing), or if y is missing or NaN.
                if (!rowOk.get(row - 1) ||  //row ok?
                    trt   >= 2000000000 ||
                    block >= 2000000000 ||
                    !(ty < 1E295))
                    continue;
                // Code 1 goes to group 1 and any other code goes to group 2. A later row with the
                // same block and treatment overwrites the earlier one.
                data.setDouble(trt == 1? group1Col : group2Col, block, ty);
            }

            //diff
            nBlocks = 0;
            // Blocks that lack either value, or whose values are equal, give no difference and are
            // not counted. For example, 4.0 paired with 4.0 is dropped.
            for (int row = 1; row <= nUnique1; row++) {
                double g1 = data.getDouble(group1Col, row);
                double g2 = data.getDouble(group2Col, row);
                if (g1 >= 1E295 || g2 >= 1E295 ||
                    g1 == g2)
                    continue;
                data.setDouble(diffCol, row, Math.abs(g1 - g2));
                nBlocks++;
            }
            // At least two usable blocks are required.
            if (nBlocks < 2) 
                error = "There should be >1 blocks.";
            if (cancelled.yes() || error.length() > 0) {
                data.deleteColumns(nColsBefore + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }

            //rank the differences
            percentDone.set(20);
            percentDone.enter(20, 75);
            // Passes null instead of rowOk, because the rows here are block indices, not data
            // rows.
            error = data.tiedRanks(diffCol, null, data.nCols() + 1, cancelled, percentDone);
            percentDone.exit(20, 75);
            if (cancelled.yes() || cancelled.ack() || error.length() > 0) {
                data.deleteColumns(nColsBefore + 1, data.nCols());
                if (cancelled.yes()) cancelled.set(2);
                return;
            }
            int ranksCol = data.nCols();
            
            //sum ranks where group1 > group2, and of the rest; T=min(that,other)
            percentDone.set(95);
            double TG1 = 0, TG2 = 0;
            for (int row = 1; row <= nUnique1; row++) {
                // Rows without a rank are skipped.
                double  tRank = data.getDouble(ranksCol, row);
                if (!(tRank < 1E300)) 
                    continue;
                // Equal pairs were dropped above, so the else branch means group 2 was larger.
                if (data.getDouble(group1Col, row) > data.getDouble(group2Col, row)) //not >=
                     TG1 += tRank;
                else TG2 += tRank;
            }
            // With three ranked blocks where group 1 is larger in ranks 1 and 3, TG1=4, TG2=2 and
            // T=2.
            T = Math.min(TG2, TG1);
                
            //if >50 blocks, use the normal approximation
            if (nBlocks > 50) {
                // Uses mean n(n+1)/4 and variance n(n+0.5)(n+1)/12. For n=60, the mean is 915 and
                // the SD is about 135.8.
                T2 = Math.abs((T - nBlocks * (nBlocks + 1.0)/4) /
                    Math2.sqrt(nBlocks * (nBlocks + 0.5) * (nBlocks + 1.0) / 12));
                //two-tailed, so double the probability
                double tP = Table.normalP(Math.abs(T2));  
                // Doubles only a real probability, so a 1E300 result is not inflated.
                if (tP < 1E295)
                    tP *= 2;
                P  = tP;
            }
            // The ranks are no longer needed, so all temporary columns are removed before the
            // report.
            data.deleteColumns(nColsBefore + 1, data.nCols());

            //*** write results
            if (results != null) {
                // A non-empty print error ends the run before progress reaches 100.
                error = results.print(
                    "NONPARAMETRIC, 1 WAY, 2 TREATMENT, RANDOMIZED BLOCKS ANOVA" + newline +
                    "(Wilcoxon Signed Ranks Test)" + newline +
                    Format.standardCurrentDateTime() + newline +
                    Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                    "  Treatment Column: " + data.getNumberName(trtCol) + newline +
                    "  Block Column    : " + data.getNumberName(blockCol) + newline +
                    "  Y Column        : " + data.getNumberName(yCol) + newline +
                    "  Keep If         : " + keepIf + newline + newline +
                    "If nBlocks>50, a second test statistic, t, can be calculated and" + newline +
                    "  compared to Student's t distribution (two-tailed, df=infinity)." + newline +
                    "If nBlocks<=50, see specially tabulated critical values in Table" + newline +
                    "  V in 'Statistical Tables' (F.J. Rohlf and R.R. Sokal, 1995)." + newline +
                    "If P<=0.05, there is a significant difference between treatments." + newline + newline +
                    "n Blocks = " + nBlocks + newline +
                    "T        = " + data.i(T, 9, 0) + newline +
                    "t        = " + data.i(T2, 9, 0, "(n is too small)") + newline +
                    "P        =" + Table.probStringStars(P) + newline + newline);
                if (error.length() > 0) 
                    return;
            }

            //***
            percentDone.set(100);

        } catch (Throwable t) {
            // Any exception is stored in error rather than thrown.
            error = MustBe.throwable(className, t); 
        }
    }

    public int getNBlocks() {
        return nBlocks;
    }
    public double getT() {
        return data.i(T);
    }
    public double getT2() {
        return data.i(T2);
    }
    public double getP() {
        return P;
    }

    /**
     * The constructor makes the object and prepares the calculations
     * (call run() to do them; when finished, it sets error to the relevant message).
     */
    public DataNonpara1W2TRBAnova(Data tData, int ttrtCol, int tblockCol, int tyCol, String tKeepIf,
        PrintToAble tResults) {
        // Only stores the inputs. run performs the test.
        reset(tData, ttrtCol, tblockCol, tyCol, tKeepIf, tResults);
    }

}
