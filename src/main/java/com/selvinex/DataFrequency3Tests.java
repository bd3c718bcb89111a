package com.selvinex;

/**
 * DataFrequency3Tests stores data to make a 3 way table of the distribution 3 categorical variables' 
 * frequencies, and performs analyses of that data (some print results, some store results).
 */
public class DataFrequency3Tests extends Generator100 {

    public static String className = "DataFrequency3Tests"; 
    static String newline = String2.newline;

    Data data;
    int class1Col, class2Col, class3Col, observedCol, insertResultsAt;
    boolean printResults;
    private int n1 = 0,  n2 = 0, n3 = 0, nObserved = 0;
    /**
     * The result arrays are indexed model-1 for models 1 to 8.
     */
    private int DF[] = new int[8];
    private double G[] = new double[8], GP[] = new double[8], GW[] = new double[8], GWP[] = new double[8];

    /**
     * This readies this thread for processing.
     *
     * @param data the data to be analyzed
     * @param class1Col must be 1..
     * @param class2Col must be 1..
     * @param class3Col must be 1..
     * @param observedCol must be 1..
     * @param insertResultsAt the base 1 position to start inserting resultsColumns (nColumns+1 adds columns
     *   at the end; values outside 1..nColumns+1 don't keep the results columns).
     * @param printResults if true, the results columns are printed, too
     * @param results is where results are printed (or null)
     */
    public void reset(Data data, int class1Col, int class2Col, int class3Col,
        int observedCol, int insertResultsAt, boolean printResults,
        PrintToAble results) {

        error = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        this.cancelled  = new Cancelled();
        this.percentDone   = new PercentDone();
        this.data = data;
        this.class1Col = class1Col; 
        this.class2Col = class2Col; 
        this.class3Col = class3Col; 
        this.observedCol = observedCol; 
        this.insertResultsAt = insertResultsAt;
        this.printResults = printResults;
    }

    /**
     * This is a wrapper for frequency3Tests.
     */
    public void run() {
        try {
            // A cancel request is acknowledged before any work, and ack() ends the run.
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return;
            // After reset, error holds the notYetRun message. A run sets error to "", so a second
            // run without reset stops here with useReset. An earlier run's error message is kept.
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
            String class1Name = data.getNumberName(class1Col);
            String class2Name = data.getNumberName(class2Col);
            String class3Name = data.getNumberName(class3Col);
            boolean add = insertResultsAt >= 1 && insertResultsAt <= nCols + 1;

            // Results columns are always built at the end of the table. Afterwards they are either
            // moved to insertResultsAt or, if they were made only for printing, deleted.
            error = frequency3Tests(class1Col, class2Col, class3Col, observedCol, //doesn't print results
                add || printResults? nCols + 1 : 0); //firstResultsCol
            if (error.length() > 0)
                return;

            //A*B means A*B interaction
            String modelString[] = {"1) A*B*C = 0", "2) A*B = 0", "3) A*C = 0", "4) B*C = 0",
                "5) A*B = A*C = 0", "6) A*B = B*C = 0", "7) A*C = B*C = 0", 
                "8) A*B = A*C = B*C = 0"};

            //print results
            if (results != null) {
                if (error.length() == 0) error = results.print(
                      "LOG-LINEAR ANALYSIS OF A 3 WAY TABLE" + newline +
                      Format.standardCurrentDateTime() + newline +
                      Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
                      "  Class 1 Column (A): " + class1Name + newline +
                      "  Class 2 Column (B): " + class2Name + newline +
                      "  Class 3 Column (C): " + class3Name + newline +
                      "  Observed Column: " + data.getNumberName(observedCol) + newline +
                      "n Data Points = " + nObserved + newline +
                      "n Classes 1 = " + n1 + newline +
                      "n Classes 2 = " + n2 + newline +
                      "n Classes 3 = " + n3 + newline +
                      newline);

                if (error.length() == 0) error = results.print(
                    "The entire model is:" + newline +
                    //expected ln Y = u + A + B + C + A*B + A*C + B*C + A*B*C
                    "  expected ln f = mean + A + B + C + A*B + A*C + B*C + A*B*C." + newline +
                    "Log-linear analysis tests whether the interaction terms in the model" + newline +
                    "  are 0.  In the models, '*' indicates 'interaction with'." + newline +
                    "If P<=0.05, the hypothesis is probably not true." + newline +
                    "Hypotheses 2 through 8 are tested with the assumption that A*B*C = 0." + newline +
                    "  Because of this, if P(A*B*C=0) is >0.05, you can consider the other" + newline +
                    "  tests of interaction.  If P(A*B*C=0)<=0.5, you should stop there." + newline +
                    "Williams' Correction for G is appropriate for models 1-4, but not 5-8." + newline +
                    newline);

                if (error.length() == 0) error = results.print(
                    "Hypothesis tested              G      df     P       Corr. G      df     P" + newline +
                    "---------------------- --------- ------- --------- --------- ------- ---------" + newline);
                for (int model = 0; model < 8; model++) {
                    // The corrected df column is left blank for models 5 to 8, which have no
                    // Williams' correction.
                    if (error.length() == 0) error = results.print(String2.left(modelString[model], 22) + 
                        data.i(G[model], 9, 10)  + 
                            String2.right("" + DF[model], 8) + Table.probStringStars(GP[model]) +
                        data.i(GW[model], 9, 10) + 
                            String2.right(model < 4? "" + DF[model] : "", 8) + Table.probStringStars(GWP[model]) + 
                            newline);
                }
                if (error.length() == 0) error = results.print(newline);

                //print data
                if (error.length() == 0 && printResults) {
                    // Columns nCols+1 to nCols+4 are A, B, C and Observed. Model m (0-based) has
                    // its Expected and Deviations columns at nCols+5+2m and nCols+6+2m. For
                    // example, model index 7 uses nCols+19 and nCols+20.
                    ArrayInt showColumns = new ArrayInt(8);
                    int nCells = n1 * n2 * n3;
                    for (int modeli = 0; modeli < 8; modeli++) {
                        showColumns.clear();
                        showColumns.add(nCols + 1); 
                        showColumns.add(nCols + 2);
                        showColumns.add(nCols + 3);
                        showColumns.add(nCols + 4);
                        showColumns.add(nCols + 5 + 2*modeli);
                        showColumns.add(nCols + 6 + 2*modeli);
                        if (error.length() == 0) error = results.print(
                            "Hypothesis #" + modelString[modeli] + newline + newline);
                        if (error.length() == 0) error = data.printSomeData(showColumns, 
                            false, 1, nCells, results);
                    }
                }
            }

            // On any error the results columns added past nCols are removed, leaving the original
            // columns.
            if (error.length() > 0) {
                //zapResults
                data.deleteColumns(nCols + 1, data.nCols());
                return;
            }

            //results columns made only for printing aren't kept
            if (printResults && !add) //("resultsCols" for printResults are stored even if !add)
                data.deleteColumns(nCols + 1, data.nCols());

            if (add) {
                data.moveColumns(nCols + 1, data.nCols(), insertResultsAt);
            }
            percentDone.set(100);
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    /**
     * This prints a 3-way array of doubles.
     *
     * @param what the message shown when waiting for a key press
     * @param a the 3-way array
     * @param last1 the last value in the first dimension with useful data (inclusive)
     * @param last2 the last value in the second dimension with useful data (inclusive)
     * @param last3 the last value in the third dimension with useful data (inclusive)
     */
    private void print3WayD(String what, double a[][][], 
        int last1, int last2, int last3) {

        for (int c1 = 0; c1 <= last1; c1++) 
        for (int c2 = 0; c2 <= last2; c2++) 
        for (int c3 = 0; c3 <= last3; c3++) 
            System.err.println(c1 + " " + c2 + " " + c3 + " " + a[c1][c2][c3]);
        Request.pressAnyKey(what);
    }

    /**
     * This prints a 3-way array of ints.
     *
     * @param what the message shown when waiting for a key press
     * @param a the 3-way array
     * @param last1 the last value in the first dimension with useful data (inclusive)
     * @param last2 the last value in the second dimension with useful data (inclusive)
     * @param last3 the last value in the third dimension with useful data (inclusive)
     */
    private void print3WayI(String what, int a[][][], 
        int last1, int last2, int last3) {

        for (int c1 = 0; c1 <= last1; c1++) 
        for (int c2 = 0; c2 <= last2; c2++) 
        for (int c3 = 0; c3 <= last3; c3++) 
            System.err.println(c1 + " " + c2 + " " + c3 + " " + a[c1][c2][c3]);
        Request.pressAnyKey(what);
    }

    /**
     * This figures out the df and sets the G, DF, GP, GW and GWP arrays.
     */
    private void f3storeG(int model, double g, int classes1, int classes2, int classes3, int nObserved) {
        // Models 5 to 8 have no Williams' correction and keep corrG at 1e300. For these models
        // getGW and getGWP return 1e300.
        double corrG = 1e300;
        int df = 0;
        if (model == 1) {
            // For example, with 2, 3 and 4 classes and 120 observations: q = 1 + 3*4*5 / 720 =
            // 1.0833 and df = 1*2*3 = 6. For the same table, model 5 has df = 1*(12-1) = 11 and
            // model 8 has df = 24-2-3-4+2 = 17.
            corrG = 1 + (classes1 + 1) * (classes2 + 1) * (classes3 + 1) / (6.0 * nObserved);
            df = (classes1 - 1) * (classes2 - 1) * (classes3 - 1);  
        } else if (model == 2) {
            corrG = 1 + (classes1 + 1) * (classes2 + 1) * classes3 / (6.0 * nObserved);
            df = (classes1 - 1) * (classes2 - 1) * classes3;
        } else if (model == 3) {
            corrG = 1 + (classes1 + 1) * classes2 * (classes3 + 1) / (6.0 * nObserved);
            df = (classes1 - 1) * classes2 * (classes3 - 1);
        } else if (model == 4) {
            corrG = 1 + classes1 * (classes2 + 1) * (classes3 + 1) / (6.0 * nObserved);
            df = classes1 * (classes2 - 1) * (classes3 - 1);
        } else if (model == 5) {
            df = (classes1 - 1) * (classes2 * classes3 - 1);
        } else if (model == 6) {
            df = (classes2 - 1) * (classes1 * classes3 - 1);
        } else if (model == 7) {
            df = (classes3 - 1) * (classes1 * classes2 - 1);
        } else if (model == 8) {
            df = classes1 * classes2 * classes3 - classes1 - classes2 - classes3 + 2;
        }                                                                           
        // model is 1-based; the result arrays are 0-based.
        G[model - 1] = g;
        DF[model - 1] = df;
        GP[model - 1] = Table.x2P(df, g);
        GW[model - 1] = Math2.divide(g, corrG);
        GWP[model - 1] = Table.x2P(df, GW[model - 1]);
    }

    /**
     * This does most of the work.
     *
     * <p>This does log-linear analysis of a 3 way table:
     * For the table: A B C Y
     * It tests these hypotheses (about interactions):
     * 1: A*B*C=0
     * 2: A*B=0
     * 3: A*C=0
     * 4: B*C=0
     * 5: A*B=A*C=0
     * 6: A*B=B*C=0
     * 7: A*C=B*C=0
     * 8: A*B=A*C=B*C=0
     *
     * @param col1 is the 1-based column with the 1st categorical class
     * @param col2 is the 1-based column with the 2nd categorical class
     * @param col3 is the 1-based column with the 3rd categorical class
     * @param observedColumn is the 1-based column with the observed frequencies
     * @param firstResultsCol is the 1-based col number of first resultsColumn that 
     *    will be added to the data (specify =nColumns+1 to add at end),
     *    or 0 for not adding to the data.
     * @return errorString (or "" if no error).
     */
    private String frequency3Tests(int col1, int col2, int col3, int observedColumn, int firstResultsCol) { 
        // Counts and results are cleared first, so an early error return does not leave the
        // previous run's values in the getters.
        n1 = 0;
        n2 = 0;
        n3 = 0;
        nObserved = 0;
        for (int model = 0; model < 8; model++) 
            DF[model] = 0;                                                           
        for (int model = 0; model < 8; model++) 
            G[model] = 0;
        for (int model = 0; model < 8; model++) 
            GP[model] = 0;                                                           
        for (int model = 0; model < 8; model++) 
            GW[model] = 0;
        for (int model = 0; model < 8; model++) 
            GWP[model] = 0;                                                           

        int nCols = data.nCols();
        int nRows = data.nRows();
        if (col1 < 1 || col1 > nCols) return MustBe.between(className, "Class 1 Column", col1, 1.0, nCols);
        if (col2 < 1 || col2 > nCols) return MustBe.between(className, "Class 2 Column", col2, 1.0, nCols);
        if (col3 < 1 || col3 > nCols) return MustBe.between(className, "Class 3 Column", col3, 1.0, nCols);
        if (observedColumn < 1 || observedColumn > nCols) 
            return MustBe.between(className, "Observed Column", observedColumn, 1.0, nCols);
        // Outside 1..nCols+1 no results columns are built, and models 2 to 8 use the summed
        // formulas below.
        boolean addResultsColumns = firstResultsCol >= 1 && firstResultsCol <= nCols + 1;

        String errorString = "";

        //find n1 classes
        DataStringsToIndices dsti = new DataStringsToIndices(data, col1, null, nCols + 1);
        dsti.run();
        errorString = dsti.error;
        n1 = dsti.nStrings;
        // A class column with fewer than 2 classes is rejected; it would give a df of 0 in the
        // interaction tests.
        if (errorString.length() == 0 && n1 < 2) 
            errorString = MustBe.error(className, "Too few classes in 'Column 1'.");
        if (cancelled.yes() || errorString.length() > 0) {
            data.deleteColumns(nCols + 1, data.nCols());
            if (cancelled.yes()) cancelled.set(2);
            return errorString;
        }
        ArrayString bigClasses = dsti.strings;
        // DataStringsToIndices appends a column at the end holding each row's 1-based class index,
        // which the data loop reads back. The class strings are kept in index order, so
        // bigClasses.get(k) labels index k+1.
        int class1CopyCol = data.nCols();
        dsti.strings = null;
        percentDone.set(5);

        //find n2 classes
        dsti.reset(data, col2, null, data.nCols() + 1);
        dsti.run();
        errorString = dsti.error;
        n2 = dsti.nStrings;
        if (errorString.length() == 0 && n2 < 2) 
            errorString = MustBe.error(className, "Too few classes in 'Column 2'.");
        if (cancelled.yes() || errorString.length() > 0) {
            data.deleteColumns(nCols + 1, data.nCols());
            if (cancelled.yes()) cancelled.set(2);
            return errorString;
        }
        ArrayString interactionClasses = dsti.strings;
        int class2CopyCol = data.nCols();
        dsti.strings = null;
        percentDone.set(10);

        //find n3 classes
        dsti.reset(data, col3, null, data.nCols() + 1);
        dsti.run();
        errorString = dsti.error;
        n3 = dsti.nStrings;
        if (errorString.length() == 0 && n3 < 2) 
            errorString = MustBe.error(className, "Too few classes in 'Column 3'.");
        if (cancelled.yes() || errorString.length() > 0) {
            data.deleteColumns(nCols + 1, data.nCols());
            if (cancelled.yes()) cancelled.set(2);
            return errorString;
        }
        ArrayString confounderClasses = dsti.strings;
        int class3CopyCol = data.nCols();
        dsti.strings = null;
        percentDone.set(15);

        //cells are where the data gets tabulated
        //"cell" indicates a cell of the 3-way table; i = interactionClass#, b = bigClass#, c = confounderClass#
        if ((n1 + 1.0) * (n2 + 1.0) * (n3 + 1.0) > 1e6) {
            data.deleteColumns(nCols + 1, data.nCols());
            return MustBe.error(className, "More than 1000000 cells needed.");
        }
        int cells[][][] = new int[n1 + 1][n2 + 1][n3 + 1];  
        int nCells = n1 * n2 * n3;
        for (int big = 0; big <= n1; big++) {
            for (int inter = 0; inter <= n2; inter++) { 
                for (int conf = 0; conf <= n3; conf++) { 
                    // Index 0 in any dimension holds a marginal total and starts at 0. Every real
                    // cell starts at the 2000000000 marker, so a cell that still holds the marker
                    // after the data rows are read had no row. Observed values must stay below the
                    // marker.
                    cells[big][inter][conf] = big == 0 || inter == 0 || conf == 0? 0 : 2000000000; //2000000000 marks missing data
                }
            }
        }
        percentDone.set(25);
        if (cancelled.yes()) {
            data.deleteColumns(nCols + 1, data.nCols());
            cancelled.set(2);
            return errorString;
        }

        //store data into cells
        //  marginals (index 0 in any dimension) start at 0
        //  2000000000 means this is missing data
        int interactionClass, confounderClass, bigClass;
        for (int row = 1; row <= nRows; row++) {

            //get index number for this row
            bigClass     = data.getInt(class1CopyCol, row);
            interactionClass = data.getInt(class2CopyCol, row);
            confounderClass  = data.getInt(class3CopyCol, row);

            //get observed
            int obs = data.getInt(observedColumn, row);

            //ensure index numbers (and obs) are valid
            if (bigClass < 1 || interactionClass < 1 || confounderClass < 1 || 
                bigClass > n1 || interactionClass > n2 || confounderClass > n3) 
                continue;
            // A real cell that no longer holds the marker has already received a row, so a second
            // row with the same three class indices is rejected rather than overwriting the first.
            if (cells[bigClass][interactionClass][confounderClass] != 2000000000) {
                data.deleteColumns(nCols + 1, data.nCols());
                return MustBe.error(className, "Two data points for one cell (" + bigClass + "," + 
                    interactionClass + "," + confounderClass + ").");
            }
            // An observed count must be at least 0 and below the marker, so it can never be
            // mistaken for missing data.
            if (obs < 0 || obs >= 2000000000) {
                data.deleteColumns(nCols + 1, data.nCols());
                return MustBe.atLeast(className, "Observed frequencies(" + bigClass + "," + 
                    interactionClass + "," + confounderClass + ")", 
                    obs, 0.0);
            }

            //store obs
            cells[bigClass][interactionClass][confounderClass] = obs;

            //add to marginals
            cells[0][interactionClass][confounderClass] += obs;
            // Each observation is added to all seven marginals that cover its cell. For example,
            // cells[b][0][0] is the total for class b of column 1, cells[0][i][c] is the total
            // over column 1, and cells[0][0][0] is the grand total, which later becomes nObserved.
            cells[bigClass][0][confounderClass] += obs;
            cells[bigClass][interactionClass][0] += obs;
            cells[0][0][confounderClass] += obs;
            cells[0][interactionClass][0] += obs;
            cells[bigClass][0][0] += obs;
            cells[0][0][0] += obs;
        }
        percentDone.set(35);
        if (cancelled.yes()) {
            data.deleteColumns(nCols + 1, data.nCols());
            cancelled.set(2);
            return errorString;
        }

        //ensure no missing data
        for (int big = 1; big <= n1; big++) {
            for (int inter = 1; inter <= n2; inter++) {
                for (int conf = 1; conf <= n3; conf++) {
                    if (cells[big][inter][conf] == 2000000000) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        return MustBe.error(className, "Some data is missing (n1=" + big + 
                            ", n2=" + inter + ", n3=" + conf + ").");
                    }
                }
            }
        }
        percentDone.set(45);
        if (cancelled.yes()) {
            data.deleteColumns(nCols + 1, data.nCols());
            cancelled.set(2);
            return errorString;
        }

        //add results columns
        if (addResultsColumns) {
            if (errorString.length() == 0) errorString = 
                data.insertColumn(data.nCols() + 1, 'S', "A) " + data.getName(col1));
            int firstInputCol = data.nCols();
            if (errorString.length() == 0) data.setWidth(data.nCols(), data.getWidth(col1));

            if (errorString.length() == 0) errorString = 
                data.insertColumn(data.nCols() + 1, 'S', "B) " + data.getName(col2));
            if (errorString.length() == 0) data.setWidth(data.nCols(), data.getWidth(col2));

            if (errorString.length() == 0) errorString = 
                data.insertColumn(data.nCols() + 1, 'S', "C) " + data.getName(col3));  
            if (errorString.length() == 0) data.setWidth(data.nCols(), data.getWidth(col3));

            if (errorString.length() == 0) errorString = 
                data.insertColumn(data.nCols() + 1, 'i', "Observed"); 
            // The results table has one row per cell, n1*n2*n3 rows, which can exceed nRows. The
            // error paths below delete any rows past nRows.
            if (errorString.length() == 0) errorString = data.ensureRows(n1 * n2 * n3);

            if (cancelled.yes() || errorString.length() > 0) {
                data.deleteColumns(nCols + 1, data.nCols());
                data.deleteRows(nRows + 1, data.nRows());
                if (cancelled.yes()) cancelled.set(2);
                return errorString;
            }

            //store data into results columns
            int row = 1;
            // The results rows run with column 1 major and column 3 minor. The expected and
            // deviation columns below are written in the same order, so row k of every column
            // describes the same cell.
            for (int big = 0; big < n1; big++) 
            for (int inter = 0; inter < n2; inter++) 
            for (int conf = 0; conf < n3; conf++) {
                data.setString(firstInputCol,     row, bigClasses.get(big));
                data.setString(firstInputCol + 1, row, interactionClasses.get(inter));
                data.setString(firstInputCol + 2, row, confounderClasses.get(conf));
                data.setInt(  firstInputCol + 3, row, cells[big + 1][inter + 1][conf + 1]);
                row++;
            }

            percentDone.set(52);
            data.simplifyColumn(firstInputCol, 1, cancelled, null);
            percentDone.set(53);
            data.simplifyColumn(firstInputCol + 1, 1, cancelled, null);
            percentDone.set(54);
            data.simplifyColumn(firstInputCol + 2, 1, cancelled, null);
            percentDone.set(55);

            if (cancelled.ack()) {
                data.deleteColumns(nCols + 1, data.nCols());
                return errorString;
            }
        }

        double expected[][][] = new double[n1][n2][n3]; //c1 major, c2 middle, c3 minor
        double old[][][]      = new double[n1][n2][n3];
        nObserved = cells[0][0][0];

        // An all-zero table is rejected before the initial mean divides by the number of cells.
        if (cancelled.yes() || nObserved < 1) {
            data.deleteColumns(nCols + 1, data.nCols());  
            data.deleteRows(nRows + 1, data.nRows());  
            if (cancelled.yes()) cancelled.set(2);
            return MustBe.error(className, Translate.NotEnoughData + ".");
        }

        //test model without the 3-way interaction (iterative proportional fitting)

        //initialize       
        double fractObs = (double)nObserved / nCells; 
        // Every cell starts at the mean count. For example, 120 observations in a 2 x 3 x 4 table
        // give 120 / 24 = 5.0 per cell.
        for (int big = 0; big < n1; big++) 
        for (int inter = 0; inter < n2; inter++) 
        for (int conf = 0; conf < n3; conf++) 
            expected[big][inter][conf] = fractObs;

        int iter = 0;
        // Iterative proportional fitting for model 1. Each pass rescales expected so that its A*B,
        // A*C and B*C margins match the observed ones. It repeats until no nonzero cell moves by
        // 0.001 or more in a full pass, or until it gives up at 100 iterations.
        while (true) {  //iterate

            //give up after too many iterations
            iter++;
            // The error is set here and caught by the check just below, in the same iteration.
            if (iter >= 100) {
                errorString = MustBe.error(className, "No convergence.");
            }
            if (cancelled.yes() || errorString.length() > 0) {
                data.deleteColumns(nCols + 1, data.nCols());  
                data.deleteRows(nRows + 1, data.nRows());  
                if (cancelled.yes()) cancelled.set(2);
                return errorString;
            }

            //p = cells[big][inter][0]/cells[big][0][0]
            //set old[big][inter][conf] = expected[big][inter][conf];
            //expected[big][inter][conf] *= (p[big][inter]/tExpected[big][inter])
            //where tExpected[big][inter] = sum(expected[big][inter][conf] over conf)
            for (int big = 0; big < n1; big++) {
                for (int inter = 0; inter < n2; inter++) {
                    // old keeps expected from before the first scaling step, so maxDiff measures
                    // the change over the whole three-step pass.
                    System.arraycopy(expected[big][inter], 0, old[big][inter], 0, n3);
                    int bici = cells[big + 1][inter + 1][0];
                    double tExpected = 0;
                    for (int conf = 0; conf < n3; conf++) {                          
                        tExpected += expected[big][inter][conf];
                    }
                    // When a fitted margin sums to 0, mult is not finite. The error is only
                    // recorded here; the continue below sends control to the top of the loop,
                    // which reports it and clears the added rows.
                    if (tExpected == 0) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        errorString = "Part of model is all zeros.";
                    }
                    double mult = bici / tExpected;
                    for (int conf = 0; conf < n3; conf++) {                          
                        expected[big][inter][conf] *= mult;
                    }
                }
            }

            //p = cells[big][0][conf]/cells[big][0][0]
            for (int big = 0; big < n1; big++) {
                for (int conf = 0; conf < n3; conf++) {
                    int bcic = cells[big + 1][0][conf + 1];
                    double tExpected = 0;
                    for (int inter = 0; inter < n2; inter++) {                          
                        tExpected += expected[big][inter][conf];
                    }
                    if (tExpected == 0) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        errorString = "Part of model is all zeros.";
                    }
                    double mult = bcic / tExpected;
                    for (int inter = 0; inter < n2; inter++) {                          
                        expected[big][inter][conf] *= mult;
                    }
                }
            }

            //p = cells[0][inter][conf]/cells[0][0][0]
            for (int conf = 0; conf < n3; conf++) { 
                for (int inter = 0; inter < n2; inter++) {
                    int icic = cells[0][inter + 1][conf + 1];
                    double tExpected = 0;
                    for (int big = 0; big < n1; big++) { 
                        tExpected += expected[big][inter][conf];
                    }
                    if (tExpected == 0) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        errorString = "Part of model is all zeros.";
                    }
                    double mult = icic / tExpected;
                    for (int big = 0; big < n1; big++) { 
                        expected[big][inter][conf] *= mult;
                    }
                }
            }

            double G = 0, expectedij = 0, delta, maxDiff = 0;
            for (int big = 0; big < n1; big++) 
            for (int inter = 0; inter < n2; inter++) 
            for (int conf = 0; conf < n3; conf++) {
                delta = cells[big + 1][inter + 1][conf + 1];
                expectedij = expected[big][inter][conf];
                // Cells with 0 observed or 0 expected add nothing to G, taking 0*ln 0 as 0. They
                // are also not used when judging convergence.
                if (delta != 0 && expectedij != 0) { 
                    G += delta * Math2.ln(delta / expectedij);
                    maxDiff = Math.max(maxDiff, Math.abs(expectedij - old[big][inter][conf]));
                }
            }
            //an error found while fitting is reported at the top of the next iteration
            if (maxDiff >= 0.001 || errorString.length() > 0)
                continue;
            // Doubled because G = 2 * sum(o * ln(o / e)).
            f3storeG(1, G + G, n1, n2, n3, nObserved);
            percentDone.set(90);
 
            if (addResultsColumns) {
                //store expected values
                errorString = data.insertColumn(data.nCols() + 1, 'd', "A*B*C=0 Expected");
                int expectedCol = data.nCols();  //the new column
                if (cancelled.yes() || errorString.length() > 0) {
                    data.deleteColumns(nCols + 1, data.nCols());
                    data.deleteRows(nRows + 1, data.nRows());
                    if (cancelled.yes()) cancelled.set(2);
                    return errorString;
                }
                int row = 1;
                for (int big = 0; big < n1; big++) 
                for (int inter = 0; inter < n2; inter++) 
                for (int conf = 0; conf < n3; conf++) 
                    data.setDouble(expectedCol, row++, expected[big][inter][conf]);

                //add Freeman_Tukey_deviations column
                errorString = data.insertColumn(data.nCols() + 1, 
                    'd', "A*B*C=0 Deviations");
                int deviationsCol = data.nCols();  //the new column
                if (cancelled.yes() || errorString.length() > 0) {
                    data.deleteColumns(nCols + 1, data.nCols());
                    data.deleteRows(nRows + 1, data.nRows());
                    if (cancelled.yes()) cancelled.set(2);
                    return errorString;
                }
                row = 1;
                for (int big = 0; big < n1; big++) 
                for (int inter = 0; inter < n2; inter++) 
                for (int conf = 0; conf < n3; conf++) {
                    int o = cells[big + 1][inter + 1][conf + 1];
                    double e = expected[big][inter][conf];
                    data.setDouble(deviationsCol, row++,
                        o <= 0? 1e300 : Math2.sqrt(o) + Math2.sqrt(o + 1) - Math2.sqrt(4 * e + 1));
                }

                //test each model
                for (int model = 2; model <= 8; model++) {
                    String modelName = "";
                    if (model == 2)
                        modelName = "A*B=0 ";
                    else if (model == 3)
                        modelName = "A*C=0 ";
                    else if (model == 4)
                        modelName = "B*C=0 ";
                    else if (model == 5)
                        modelName = "A*B=A*C=0 ";
                    else if (model == 6)
                        modelName = "A*B=B*C=0 ";
                    else if (model == 7)
                        modelName = "A*C=B*C=0 ";
                    else if (model == 8)
                        modelName = "A*B=A*C=B*C=0 ";

                    //expected values column
                    errorString = data.insertColumn(data.nCols() + 1, 'd', 
                        modelName + "Expected");
                    if (cancelled.yes() || errorString.length() > 0) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        data.deleteRows(nRows + 1, data.nRows());
                        if (cancelled.yes()) cancelled.set(2);
                        return errorString;
                    }
                    int modelExpectedCol = data.nCols();  //the new column

                    //dev column
                    errorString = data.insertColumn(modelExpectedCol + 1, 'd', 
                        modelName + "Deviations");
                    if (cancelled.yes() || errorString.length() > 0) {
                        data.deleteColumns(nCols + 1, data.nCols());
                        data.deleteRows(nRows + 1, data.nRows());
                        if (cancelled.yes()) cancelled.set(2);
                        return errorString;
                    }
                    int modelDeviationsCol = data.nCols();  //the newer column

                    int outRow = 1;
                    G = 0;
                    for (int big = 1; big <= n1; big++) {
                        for (int inter = 1; inter <= n2; inter++) {
                            for (int conf = 1; conf <= n3; conf++) {

                                int o = cells[big][inter][conf];
                                // Models 2 to 8 have closed-form expected values built from
                                // marginals. For example, for model 2 (A*B=0), e = n(.,i,c) *
                                // n(b,.,c) / n(.,.,c). For model 8, e = n(b) * n(i) * n(c) / N^2.
                                if (model == 2)
                                    expectedij = Math2.divide((double)cells[0][inter][conf] * cells[big][0][conf], cells[0][0][conf]);
                                else if (model == 3)
                                    expectedij = Math2.divide((double)cells[0][inter][conf] * cells[big][inter][0], cells[0][inter][0]);
                                else if (model == 4)
                                    expectedij = Math2.divide((double)cells[big][0][conf] * cells[big][inter][0], cells[big][0][0]);
                                else if (model == 5)
                                    expectedij = Math2.divide((double)cells[big][0][0] * cells[0][inter][conf], nObserved);
                                else if (model == 6)
                                    expectedij = Math2.divide((double)cells[0][inter][0] * cells[big][0][conf], nObserved);
                                else if (model == 7)
                                    expectedij = Math2.divide((double)cells[0][0][conf] * cells[big][inter][0], nObserved);
                                else if (model == 8)
                                    expectedij = Math2.divide((double)cells[big][0][0] * cells[0][inter][0] * cells[0][0][conf], 
                                        (double)nObserved * nObserved);
                                data.setDouble(modelExpectedCol, outRow, expectedij);

                                // Only cells with o > 0 and an expected value below 1e295 add to
                                // G. Cells that fail either test get a deviation of 1e300.
                                if (o > 0 && expectedij > 0 && expectedij < 1e295) 
                                    G += o * Math2.ln(o / expectedij);
                                data.setDouble(modelDeviationsCol, outRow, 
                                    o <= 0 || expectedij >= 1e295 || data.i(2.0) > 1e295? 1e300 : 
                                    Math2.sqrt(o) + Math2.sqrt(o + 1) - Math2.sqrt(4 * expectedij + 1));
                                outRow++;
                            }
                        }
                    }
                    f3storeG(model, G + G, n1, n2, n3, nObserved);
                }

                //remove the class index columns and move the results into place
                data.deleteColumns(nCols + 1, nCols + 3);
                data.moveColumns(nCols + 1, data.nCols(), firstResultsCol);
                percentDone.set(95);
                return ""; //perfect
            }

            //without results columns, G for models 2-8 comes from sums of n*ln(n) over the table and its marginals
            double sumCells = 0;
            for (int big = 1; big <= n1; big++) 
            for (int inter = 1; inter <= n2; inter++) 
            for (int conf = 1; conf <= n3; conf++) {
                int o = cells[big][inter][conf];
                if (o > 0) 
                    sumCells += o * Math2.ln(o);
            }
            double sumBigInter = 0;
            for (int big = 1; big <= n1; big++) 
            for (int inter = 1; inter <= n2; inter++) {
                int o = cells[big][inter][0];
                if (o > 0) 
                    sumBigInter += o * Math2.ln(o);
            }
            double sumBigConf = 0;
            for (int big = 1; big <= n1; big++) 
            for (int conf = 1; conf <= n3; conf++) {
                int o = cells[big][0][conf];
                if (o > 0) 
                    sumBigConf += o * Math2.ln(o);
            }
            double sumInterConf = 0;
            for (int inter = 1; inter <= n2; inter++) 
            for (int conf = 1; conf <= n3; conf++) {
                int o = cells[0][inter][conf];
                if (o > 0) 
                    sumInterConf += o * Math2.ln(o);
            }
            double sumBig = 0;
            for (int big = 1; big <= n1; big++) {
                int o = cells[big][0][0];
                if (o > 0) 
                    sumBig += o * Math2.ln(o);
            }
            double sumInter = 0;
            for (int inter = 1; inter <= n2; inter++) {
                int o = cells[0][inter][0];
                if (o > 0) 
                    sumInter += o * Math2.ln(o);
            }
            double sumConf = 0;
            for (int conf = 1; conf <= n3; conf++) {
                int o = cells[0][0][conf];
                if (o > 0) 
                    sumConf += o * Math2.ln(o);
            }
            double sumAll = nObserved * Math2.ln(nObserved);

            double g2 = sumCells - sumBigConf - sumInterConf + sumConf;
            f3storeG(2, g2 + g2, n1, n2, n3, nObserved);
            double g3 = sumCells - sumBigInter - sumInterConf + sumInter;
            f3storeG(3, g3 + g3, n1, n2, n3, nObserved);
            double g4 = sumCells - sumBigInter - sumBigConf + sumBig;
            f3storeG(4, g4 + g4, n1, n2, n3, nObserved);
            double g5 = sumCells - sumBig - sumInterConf + sumAll;
            f3storeG(5, g5 + g5, n1, n2, n3, nObserved);
            double g6 = sumCells - sumInter - sumBigConf + sumAll;
            f3storeG(6, g6 + g6, n1, n2, n3, nObserved);
            double g7 = sumCells - sumConf - sumBigInter + sumAll;
            f3storeG(7, g7 + g7, n1, n2, n3, nObserved);
            // sumAll appears twice here because model 8's expected value divides by N^2.
            double g8 = sumCells - sumBig - sumInter - sumConf + 2.0 * sumAll;
            f3storeG(8, g8 + g8, n1, n2, n3, nObserved);

            data.deleteColumns(nCols + 1, data.nCols()); 
            percentDone.set(95);
            return ""; //perfect
        }
    }

    /** The number of classes in the 1st class column. */
    public int getN1() {return n1;}

    /** The number of classes in the 2nd class column. */
    public int getN2() {return n2;}

    /** The number of classes in the 3rd class column. */
    public int getN3() {return n3;}

    /** The number of observed data points. */
    public int getNObserved() {return nObserved;}

    /** 
     * After run() is completed, call this to get the G score for the 
     * various tests (or 1e300 if test isn't 1..8).
     */
    public double getG(int test) {return test < 1 || test > 8? 1e300 : data.i(G[test - 1]);}
    
    /** 
     * After run() is completed, call this to get the degrees of freedom for the various 
     * tests (as in the printResults).
     */
    public int getDF(int test) {return test < 1 || test > 8? 2000000000 : DF[test - 1];}
    
    /** 
     * After run() is completed, call this to get the probability for the various 
     * tests (as in the printResults).
     */
    public double getGP(int test) {return test < 1 || test > 8? 1e300 : GP[test - 1];}
    
    /** 
     * After run() is completed, call this to get the Williams' Adjusted score for the
     * 4 tests which have a Williams' adjustment (as in the printResults).
     */
    public double getGW(int test) {return test < 1 || test > 4? 1e300 : data.i(GW[test - 1]);}
    
    /** 
     * After run() is completed, call this to get the score for the 
     * Williams' Adjusted probability for the 4 tests which have a Williams' 
     * adjustment (as in the printResults).
     */
    public double getGWP(int test) {return test < 1 || test > 4? 1e300 : GWP[test - 1];}

    /**
     * This constructs the object and readies it for processing (see reset).
     */
    public DataFrequency3Tests(Data data, int class1Col, int class2Col, int class3Col,
            int observedColumn, int insertResultsAt, boolean printResults,
            PrintToAble results) {
        // The constructor calls reset, so run() may be called directly after construction.
        reset(data, class1Col, class2Col, class3Col,
            observedColumn, insertResultsAt, printResults,
            results);
    } 
}
