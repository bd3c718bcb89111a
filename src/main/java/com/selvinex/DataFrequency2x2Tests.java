package com.selvinex;

/**
 * This class does the calculations for 2x2 frequency analysis: Fisher's Exact
 * Test, G-tests and the Chi-Square test.
 *
 */
public class DataFrequency2x2Tests  {

    public static String className = "DataFrequency2x2Tests";
    static String newline = String2.newline;

    String aName, bName, frequencyName; //the names of the variables in the two-way frequency table
    int a, b, c, d;
    Data externalData;
    public Data data;
    public DataFrequency2Tests dataFrequency2Tests;
    String error;
    PrintToAble results;

    /** This initializes this object to do its tests.
     *
     * @param externalData an existing Data object. It isn't modified.
     *    It must not be null.
     * @param aName is the name of a binary, categorical variable  (e.g., "is Male" or "experimental group")
     * @param bName is the name of a binary, categorical variable (e.g., "dead/alive" or "test result")
     * @param frequencyName the name of the frequency variable (e.g., "count")
     * @param a frequency of a
     * @param b frequency of b
     * @param c frequency of c
     * @param d frequency of d
     * @param results the object which will get the results. It may
     *     be null.
     */
    public void reset(Data externalData, String aName, String bName, String frequencyName,
        int a, int b, int c, int d, PrintToAble results) {

        // The same notYetRun protocol as DataFrequency2Tests: run() needs a reset() before each
        // call.
        error      = MustBe.error(className, Translate.notYetRun);
        this.results = results;
        this.externalData = externalData;
        this.aName   = aName;
        this.bName  = bName;
        this.frequencyName = frequencyName;
        this.a      = a;
        this.b      = b;
        this.c      = c;
        this.d      = d;
    }

    /**
     * When the thread is run, call this to do the work of this 
     *   object.  This checks that values are valid, and runs the tests.
     */
    public void run() {
        try { //nice to have a try/catch wrapper
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset); return;
            }
            error = "";
            if (externalData == null) 
                {error = MustBe.notNull(className, "ExternalData"); return;}
            // Empty names fall back to defaults so the temporary table gets usable column names.
            if (aName == null || aName.length() == 0) aName = "A";
            if (bName == null || bName.length() == 0) bName = "B";
            if (frequencyName == null || frequencyName.length() == 0) frequencyName = "Frequency";

            //validate
            if (a < 0 ||b < 0 || c < 0 || d < 0) {
                error = MustBe.error(className, 
                    "Frequencies must be at least 1.");
                return;
            }
            // The same 2000000000 limit that DataFrequency2Tests uses to reject a row.
            if (a >= 2000000000 || b >= 2000000000 || c >= 2000000000 || d >= 2000000000) {
                error = MustBe.error(className, "Frequencies can't be missing values.");
                return;
            }

            //fill in temp data table
            if (data == null) data = new Data(externalData.getYourName(), externalData.green());
            data.reset(FileType.columnar, File2.getCurrentDirectory(), 
                className + ".asc", 1, 0, "");
            data.insertRows(1, 4);
            data.insertColumn(1, 'i', aName);
            data.insertColumn(2, 'i', bName);
            data.insertColumn(3, 'i', frequencyName);
            // Class columns set up a full 2x2 design in rows (1,1),(1,2),(2,1),(2,2). Because
            // those strings index in order, a..d land in the same cells that DataFrequency2Tests
            // calls A..D.
            data.setInt(1, 1, 1);
            data.setInt(1, 2, 1);
            data.setInt(1, 3, 2);
            data.setInt(1, 4, 2);
            data.setInt(2, 1, 1);
            data.setInt(2, 2, 2);
            data.setInt(2, 3, 1);
            data.setInt(2, 4, 2);
            data.setInt(3, 1, a);
            data.setInt(3, 2, b);
            data.setInt(3, 3, c);
            data.setInt(3, 4, d);

            //do the work
            if (dataFrequency2Tests == null)                                        
                dataFrequency2Tests = new DataFrequency2Tests(data, 
                    1, 2, 3, false, true, results);
            else dataFrequency2Tests.reset(data, 1, 2, 3, false, true, results);
            dataFrequency2Tests.run();
            error = dataFrequency2Tests.getError();

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }    

    /** 
     * This returns the n used in the calculations.
     *
     * @return the n used in the calculations.
     */
    public int getNObserved() {
        // The getters below delegate to dataFrequency2Tests, which is null until the first run().
        return dataFrequency2Tests.getNObserved();
    }

    /** 
     * This returns the number of classes per factor.
     *
     * @return the number of classes per factor
     */
    public int getN1() {
        // This returns getN2(), not getN1(); in a valid 2x2 run both are 2.
        return dataFrequency2Tests.getN2();
    }

    /** 
     * This returns the number of classes per factor.
     *
     * @return the number of classes per factor
     */
    public int getN2() {
        return dataFrequency2Tests.getN2();
    }

    /** 
     * This returns the DF used in the calculations
     *
     * @return the DF used in the calculations
     */
    public int getDF() {
        return dataFrequency2Tests.getDF();
    }

    /** 
     * This returns the G statistic
     *
     * @return the G statistic
     */
    public double getG() {
        return dataFrequency2Tests.getG();
    }

    /** 
     * This returns the GP 
     *
     * @return the GP 
     */
    public double getGP() {
        return dataFrequency2Tests.getGP();
    }

    /** 
     * This returns the GW 
     *
     * @return the GW 
     */
    public double getGW() {
        return dataFrequency2Tests.getGW();
    }

    /** 
     * This returns the GWP 
     *
     * @return the GWP 
     */
    public double getGWP(){
        return dataFrequency2Tests.getGWP();
    }

    /** 
     * This returns the X2 
     *
     * @return the X2 
     */
    public double getX2(){
        return dataFrequency2Tests.getX2();
    }

    /** 
     * This returns the X2P
     *
     * @return the X2P
     */
    public double getX2P(){
        return dataFrequency2Tests.getX2P();
    }

    /**
     *This returns FishersP
     *
     * @return FishersP
     */
    public double getFishersP() {
        return dataFrequency2Tests.getFishersP();
    }

    /**
     * The constructor initializes the test; call run() to do the work.
     *
     * @param externalData an existing Data object. It isn't modified.
     *    It must not be null.
     * @param aName   the name of the first factor (e.g., "Male")
     * @param bName  the name of the second factor (e.g., "Dead")
     * @param frequencyName the name of the frequency variable (e.g., "Count")
     * @param a frequency of a
     * @param b frequency of b
     * @param c frequency of c
     * @param d frequency of d
     * @param results the object which will get the results. It may
     *     be null.
     */
    public DataFrequency2x2Tests(Data externalData, String aName, String bName, 
            String frequencyName, int a, int b, int c, int d, PrintToAble results) {
        reset(externalData, aName, bName, frequencyName, a, b, c, d, results);
    }


} //end of class DataFrequency2x2Tests
