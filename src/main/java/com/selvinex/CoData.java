/*
 * Gives macro code one object that holds arithmetic, string, date, prompt and clipboard helpers,
 * plus accessors and run methods that all work on the table in data[0]. Most run methods follow
 * one sequence: call Math2.incgc(0), clear runResults, build a procedure object around data[0]
 * (often with runResults as its text sink), call its run(), then copy its error text into
 * runError; statistics methods compute values directly through Table instead. Results stay in
 * instance fields until the next call of the same method, so a macro must call a run method before
 * reading its getters. The static runMacro reads macro text, compiles it with Parse, gives it a
 * fresh Data in slot 0, optionally sends its output to a file, and calls its run method; main
 * collects the arguments for runMacro.
 */
package com.selvinex;

/**
 * CoData is the base for CoData macros.
 * It offers math, string, date and request functions, plus methods which
 * run the various data procedures on data[0].
 * The text results and the error message of the most recent run are
 * available via getRunResults() and getRunError().
 */
public class CoData {



    /**
     * Upper bound for the data slots; setData silently ignores any index outside 0..MaxData-1, so
     * setData(10, d) changes nothing.
     */
    static final int MaxData = 10;
    /**
     * Data slots; every accessor, setter and run method in this class reads only slot 0, and most
     * accessors fall back to a default value when that slot is null.
     */
    Data data[] = new Data[MaxData];
    /**
     * When non-null, print and println write here instead of System.out; runMacro assigns a
     * FileOutput to this field on its Parse object when an output file name is given.
     */
    PrintToAble redirectSystemOut;
    /**
     * Initial value for every result field below, so a getter called before its run method returns
     * this value; it equals BigDouble.
     */
    public static final double NaN = 1E300; 
    public static final double pi = Math.PI;        
    /**
     * Line separator used by println when output is redirected and in the header text that
     * runDataCompareMeans writes.
     */
    private static String newline = String2.newline;
    /**
     * Returned as the numeric result when there is no data[0], when atan or cos gets a NaN
     * argument, and when sqr overflows to a value Math2.isNaN accepts; setDataDouble also stores
     * it in place of a NaN value.
     */
    public static final double BigDouble = 1E300;
    /**
     * Integer counterpart of BigDouble: div, getDhms3, getYmdhms3 and getDataInt return it when
     * they have no valid result, and runDataCompareMeans skips rows whose n count is not below it.
     */
    public static final int BigInt = 2000000000;
    /**
     * Starts at 0 and changes only through setData0Row, so col and colString keep reading the same
     * row until the caller moves it.
     */
    int data0Row; //the row used by col and colString
    /**
     * Error text of the latest run method; "" means it succeeded, and each run method overwrites
     * it, even a run that returns early.
     */
    private String runError = "";
    /**
     * Text sink handed to the procedures and Table result methods; most run methods clear it
     * first, so it holds only the latest run's report.
     */
    private ArrayChar runResults = new ArrayChar();

    /**
     * The index check drops an out-of-range slot without any error; a null data argument is stored
     * as given.
     */
    void setData(int i, Data data) {
        if (i >= 0 && i < MaxData)
            this.data[i] = data;
    }

    public void setData0Row(int data0Row) {this.data0Row = data0Row;}

    /** This returns an error message if the 'cohort' environment variable is "", else "". */
    static String checkCoHort() {
        // runMacro, runDataANOVA and runDataOpen call this first and stop when the message is
        // non-empty.
        return File2.whereCoHort().length() == 0? 
            "Error: the 'cohort' environment variable is \"\"." : "";
    }
    
    public double abs(double i) {return Math.abs(i);}
    public double acos(double c) {return Math2.acos(c);}
    public boolean almost0(double i) {return Math2.almost0(i);}     
    /**
     * The NaN check comes before the tolerance comparison, so two missing values never compare as
     * almost equal, even with each other.
     */
    public boolean almostEqual(double d1, double d2) {    
        if (isNaN(d1) || isNaN(d2))
            return false;
        return Math2.almostEqual(d1, d2); 
    }
    public double asin(double c) {return Math2.asin(c);}
    /**
     * A NaN argument yields BigDouble instead of the NaN that Math.atan would return, which keeps
     * macro results in this class's missing-value form.
     */
    public double atan(double c) {if (isNaN(c)) return BigDouble; return Math.atan(c);}
    public double atanXY(double x, double y) {return Math2.atanXY(x, y);}     
    public double ceil(double i) {return Math.ceil(i);}
    /**
     * A length above 10000 is replaced by 0 before centering, which bounds the size of the string
     * this call can build.
     */
    public String center(String s, int length) //
        {if (length > 10000) length = 0; return String2.center(s, length);} 
    public String charAt(String s, int i) //
        {return String2.charAt(s, i) + "";} 
    /**
     * Returns the first char's UTF-16 code, e.g. "A" gives 65, and 0 for an empty string.
     */
    public int charNumber(String s) {return s.length() == 0? 0 : (int)s.charAt(0);} 
    /**
     * Codes above 65535 do not fit in a char and become a space instead; e.g. 66 gives "B".
     */
    public String charString(int i) {return ((i > 65535)? ' ' : (char)i) + "";} 
    /**
     * Reads the cell in column col at row data0Row of data[0] as a double; BigDouble when there is
     * no table.
     */
    public double col(int col) {
        return data[0] == null? BigDouble : data[0].getDouble(col, data0Row); } 
    /**
     * Same cell as col, but returned as the table's formatted text, or "" when there is no table.
     */
    public String colString(int col) {  
        return data[0] == null? "" : data[0].getFormattedString(col, data0Row); } 
    public int compareTo(String s1, String s2) {return s1.compareTo(s2);}     
    public String copy(String s, int start, int length) {return String2.copy(s, start, length);} //
    public double cos(double c) {if (isNaN(c)) return BigDouble; return Math.cos(c);}
    public double cumNorm(double d) {return Table.cumNorm(d);}
    /**
     * Fills a seven-part year-to-millisecond array with the current time and converts it, so the
     * result carries the millisecond part.
     */
    public double currentJulianDate() { 
        //to ms precision
        int ymdhms[] = new int[7];
        String2.currentYmdhms3(ymdhms);
        return String2.ymdhms3ToJulian(ymdhms);
    }    
    public double currentTimeMillis() {return System.currentTimeMillis();}
    public double date(int pattern, String s) {return Format.date(pattern, s);}     
    public double degrees(double c) {return Math2.degrees(c);}
    
    public String delete(String s, int start, int length) 
        {return String2.delete(s, start, length);} //
    
    /**
     * Any zero divisor or operand at or above BigInt returns BigInt, so the marker carries through
     * chained calls; otherwise Java division truncates toward zero, e.g. div(7, 2) is 3, div(-7,
     * 2) is -3 and div(5, 0) is BigInt.
     */
    public int div(int i1, int i2) {
        return i2 == 0 || i1 >= BigInt || i2 >= BigInt? BigInt : i1 / i2;}
    public boolean endsWith(String s1, String s2) {return s1.endsWith(s2);}     
    public boolean equals(String s1, String s2) {return s1.equals(s2);}     
    public boolean equalsIgnoreCase(String s1, String s2) //
        {return s1.equalsIgnoreCase(s2);}     
    /**
     * Like center, a length above 10000 is treated as 0 before the call.
     */
    public String exactlyAlign(String s, int length, int alignment)
        {if (length > 10000) length = 0; return String2.exactlyAlign(s, length, alignment);} //
    public boolean exactlyEqual(double d1, double d2) {return d1 == d2;}     
    public void exit(int returnCode) { System.exit(returnCode); } 
    public double floor(double i) {return Math.floor(i);}
    public int    floorDiv(int i1, int i2) {return Math2.floorDiv(i1, i2);}     
    /**
     * Passes a zero, two empty strings and false as the fixed extra arguments of Format.format, so
     * macros supply only width, decimal and parse.
     */
    public String format(double d, int width, int decimal, String parse) { 
        return Format.format(d, width, decimal, 0, "", "", parse, false); } //
    public double frac(double d) {return Math2.frac(d);}
    public double freeMemory() {return Runtime.getRuntime().freeMemory();} 
    public int gcd(int i, int j) {return Math2.gcd(i, j);}     
    public String getClipboard() {return Swing2.getClipboard();} 
    
    /**
     * Splits jday into a five-element array through Format.secondsToDhms3 and returns one element;
     * a part outside 0..4 returns BigInt, e.g. part 5.
     */
    public int getDhms3(double jday, int part) {
        int[] dhms = new int[5];
        Format.secondsToDhms3(jday, dhms);
        return part < 0 || part >= dhms.length? BigInt : dhms[part]; 
    }
    /**
     * An index outside 0..2 returns BigDouble, e.g. amoe 3, instead of throwing.
     */
    public double getDms(double value, int amoe) { //0=deg, 1=min, 2=sec
        double[] dms = new double[3];
        Format.degreesToDms(value, dms);
        return amoe < 0 || amoe >= dms.length? BigDouble : dms[amoe]; 
    }
    
    /** 
     * This returns the error message from the most recent run ("" if none).
     */
    public String getRunError() {return runError;}

    /** 
     * This returns the text results generated by the most recent run as one long string.
     */
    public String getRunResults() {return runResults.toString();}


    public int getSlashDateFormat()
        {return String2.getSlashDateFormat(); }

    /**
     * A part outside 0..6 returns BigInt, e.g. part 7, instead of an array index error.
     */
    public int getYmdhms3(double jday, int part) { //
        //0=year, 1=month, 2=day, 3=hour, 4=minute, 5=second, 6=milli
        int[] ymdhms = new int[7];
        Format.julianToYmdhms3(jday, ymdhms);
        return part < 0 || part >= ymdhms.length? BigInt : ymdhms[part]; 
    }

    /**
     * digits goes through Math2.minMaxDef with bounds 0 and 100 and default 0 before the call.
     */
    public String hexString(int i, int digits) //
        {return String2.hexString(i, Math2.minMaxDef(0, 100, 0, digits));} //
    /**
     * Parses s as base-16 text with String2.parseInt.
     */
    public int hexToInt(String s) {return String2.parseInt(s, 16);}     
    public int hiDiv(int i1, int i2) {return Math2.hiDiv(i1, i2);}     
    public double hypot(double x, double y) {return Math2.hypot(x, y);}     
    public double ifThenElse(boolean test, double ifTrue, double ifFalse)
        {return test? ifTrue : ifFalse;}
    public String ifThenElseString(boolean test, String ifTrue, String ifFalse) //
        {return test? ifTrue : ifFalse;}
    public int indexOf(String s, String find) {return s.indexOf(find);}     
    public int indexOfFrom(String s, String find, int fromIndex) //
        {return s.indexOf(find, fromIndex);} //
    /**
     * String2.insert takes the inserted text first, so the two strings are swapped here to give
     * macros the (s, ins, position) order.
     */
    public String insert(String s, String ins, int position) //
        {return String2.insert(ins, s, position);} //
 
    public double invCumNorm(double d) {return Table.invCumNorm(d);}
    public double invNorm(double d) {return Table.invNorm(d);}
    /**
     * Only the first character counts; String2.charAt supplies that character, also for an empty
     * s, and isLetter and isWhite work the same way.
     */
    public boolean isDigit(String s) {return String2.isDigit(String2.charAt(s, 0));} 
    public boolean isLetter(String s) {return String2.isLetter(String2.charAt(s, 0));} 
    public boolean isNaN(double i) {return Math2.isNaN(i);} 
    public boolean isWhite(String s) {return String2.isWhite(String2.charAt(s, 0));} 
    /**
     * keep passes through Math2.minMaxDef with bounds 0 and 10000 and default 0; right does the
     * same.
     */
    public String  left(String s, int keep) //
        {return String2.left(s, Math2.minMaxDef(0, 10000, 0, keep));} //
    public int length(String s) {return s.length();}     
    public double ln(double i) {return Math2.ln(i);} 
    public double log(double i) {return Math2.log(i);} 
    /**
     * Uses only the first character of s, and a space when s is empty; n passes through
     * Math2.minMaxDef with bounds 0 and 10000 and default 0 before the call.
     */
    public String makeString(String s, int n) //
        {return String2.makeString(s.length() == 0? ' ' : s.charAt(0), 
             Math2.minMaxDef(0, 10000, 0, n));} //
    public double max(double d1, double d2) {return Math.max(d1, d2);} 
    public int max(int i1, int i2)         {return Math.max(i1, i2);} 
    public double min(double d1, double d2) {return Math.min(d1, d2);} 
    public int min(int i1, int i2)         {return Math.min(i1, i2);} 
    public double minMax(double min, double max, double i) //
        {return Math2.minMax(min, max, i);} 
    public int minMax(int min, int max, int i) //
        {return Math2.minMax(min, max, i);} 
    public double minMaxDef(double min, double max, double def, double i) //
        {return Math2.minMaxDef(min, max, def, i);} 
    public int minMaxDef(int min, int max, int def, int i) //
        {return Math2.minMaxDef(min, max, def, i);} 
    public int monthNumber(String s) {return Format.monthNumber(s);} 
    public String monthString(int i) {return Format.monthString(i);} 
    public String newline() {return newline;}     
    public double norm(double d) {return Table.norm(d);} 
    public double pow(double d1, double d2) {return Math2.pow(d1, d2);} 
    /**
     * Output goes to redirectSystemOut when one is set, else to the console.
     */
    public void print(String s) {
        if (redirectSystemOut == null) System.out.print(s);
        else redirectSystemOut.print(s);
    } 
    /**
     * The redirect target gets s plus the class newline through print, so both paths end the line
     * the same way.
     */
    public void println(String s) {
        if (redirectSystemOut == null) System.out.println(s);
        else redirectSystemOut.print(s + newline);
    } 
    public double radians(double d) {return Math2.radians(d);} 
    public double random() {return Math.random();}     
    public String replace(String s, int start, int length, String replace) //
        {return String2.replace(s, start, length, replace);} //
    public String replaceAll(String s, String find, String replace) //
        {return String2.replaceAll(s, find, replace);} //
    public double requestDouble(String prompt) //
        {return Request.doubleValue(prompt);}
    /**
     * The answer is read as a double and rounded with round, so a typed 2.6 is accepted and
     * converted through Math2.roundi.
     */
    public int requestInt(String prompt) //
        {return round(Request.doubleValue(prompt));}
    public int requestPressAnyKey(String prompt) //
        {return Request.pressAnyKey(prompt);}
    public String requestString(String prompt) //
        {return Request.stringValue(prompt);}
    public String right(String s, int keep) //
        {return String2.right(s, Math2.minMaxDef(0, 10000, 0, keep));} //
    public int round(double i) {return Math2.roundi(i);} 
    public double roundTo(double d, int digits) //
        {return Math2.roundTo(d, digits);} //
    /**
     * Table.confidenceBResults writes the report and returns the error; the lower and upper bounds
     * are then computed separately with the flag true and false, and they are stored even when
     * runError is non-empty.
     */
    public void runConfidenceB(double sd, double mean, int n, double percent) {
        Math2.incgc(0);
        runResults.clear();
        runError = Table.confidenceBResults(sd, mean, n, percent, runResults);
        dcbL1 = Table.confidenceB(true,  sd, mean, n, percent);
        dcbL2 = Table.confidenceB(false, sd, mean, n, percent);
    }
    /**
     * Holds the true-flag bound of the last runConfidenceB; NaN until the first run.
     */
    private double dcbL1 = NaN;
    private double dcbL2 = NaN;
    public double getConfidenceBL1() {return dcbL1;}
    public double getConfidenceBL2() {return dcbL2;}

    /**
     * Same steps as runConfidenceB, but uses the variance-based Table methods; the true-flag
     * result goes to dcmL1 and the false-flag result to dcmL2.
     */
    public void runConfidenceM(double var, double mean, int n, double percent) {
        Math2.incgc(0);
        runResults.clear();
        runError = Table.confidenceMResults(var, mean, n, percent, runResults);
        dcmL1 = Table.confidenceM(true,  var, mean, n, percent);
        dcmL2 = Table.confidenceM(false, var, mean, n, percent);
    }
    private double dcmL1 = NaN;
    private double dcmL2 = NaN;
    public double getConfidenceML1() {return dcmL1;}
    public double getConfidenceML2() {return dcmL2;}

    /**
     * Same steps for a value r; dcrL1 comes from the true flag and dcrL2 from the false flag.
     */
    public void runConfidenceR(double r, int n, double percent) {
        Math2.incgc(0);
        runResults.clear();
        runError = Table.confidenceRResults(r, n, percent, runResults);
        dcrL1 = Table.confidenceR(true, r, n, percent);
        dcrL2 = Table.confidenceR(false, r, n, percent);
    }
    private double dcrL1 = NaN;
    private double dcrL2 = NaN;
    public double getConfidenceRL1() {return dcrL1;}
    public double getConfidenceRL2() {return dcrL2;}
    /**
     * Created on the first runDuncansTable call and reused after that; its defaultValue is set to
     * NaN when it is created.
     */
    private ArrayDouble ddtValue;

    /**
     * maxNMeans is capped at 100 before both the table and the value list use it, so the report
     * and the stored values always cover the same range.
     */
    public void runDuncansTable(int n, int df, int maxNMeans) {
        Math2.incgc(0);
        runResults.clear();
        maxNMeans = min(maxNMeans, 100);
        runError = Table.duncansTable(n, df, maxNMeans, runResults);

        if (ddtValue == null) {
            ddtValue = new ArrayDouble();
            ddtValue.defaultValue = NaN;
        } else {
            ddtValue.clear();
        }
        // One value per nMeans from 0 through maxNMeans inclusive, so list index equals nMeans;
        // maxNMeans 5 stores six values at indexes 0..5.
        for (int nMeans = 0; nMeans <= maxNMeans; nMeans++)
            ddtValue.add(Table.duncan(n, df, nMeans));
    }
    /**
     * NaN before any runDuncansTable call; after that, the nMeans index reads the list filled by
     * the latest run.
     */
    public double getDuncansTableValue(int nMeans) 
        {return ddtValue == null? NaN : ddtValue.get(nMeans);}
    /**
     * equalsTest selects the Eq or NEq family of Table methods; both branches write the same two
     * fields, so the getters show whichever variant ran last.
     */
    public void runEquality2Means(boolean equalsTest, 
            double x1Bar, double s1, 
            double x2Bar, double s2, int n1, int n2) {
        Math2.incgc(0);
        runResults.clear();
        if (equalsTest) {
            runError = Table.equality2MeansEqResults(x1Bar, s1, x2Bar, s2, n1, n2, runResults);
            de2mT = Table.equality2MeansEqT(x1Bar, s1, x2Bar, s2, n1, n2);
            de2mP = Table.equality2MeansEqP(x1Bar, s1, x2Bar, s2, n1, n2);
        } else {
            runError = Table.equality2MeansNEqResults(x1Bar, s1, x2Bar, s2, n1, n2, runResults);
            de2mT = Table.equality2MeansNEqT(x1Bar, s1, x2Bar, s2, n1, n2);
            de2mP = Table.equality2MeansNEqP(x1Bar, s1, x2Bar, s2, n1, n2);
        }
    }
    private double de2mT = NaN;
    private double de2mP = NaN;
    public double getEquality2MeansT() {return de2mT;}
    public double getEquality2MeansP() {return de2mP;}
    /**
     * The report, the G value and the P value each come from separate Table calls with the same
     * four arguments; the fields are set even when runError is non-empty.
     */
    public void runEquality2Percentages(double aAnd, double bNotA,
            int cOr, int d) {
        Math2.incgc(0);
        runResults.clear();
        runError = Table.equality2PercentagesResults(aAnd, bNotA, cOr, d, runResults);
        de2pG = Table.equality2PercentagesG(aAnd, bNotA, cOr, d);
        de2pP = Table.equality2PercentagesP(aAnd, bNotA, cOr, d);
    }
    private double de2pG = NaN;
    private double de2pP = NaN;
    public double getEquality2PercentagesG() {return de2pG;}
    public double getEquality2PercentagesP() {return de2pP;}
    
    /**
     * F and P are recomputed by separate Table calls after the report, whether or not the report
     * returned an error.
     */
    public void runEquality2Variances(double s1, double s2, int n1, int n2) {
        Math2.incgc(0);
        runResults.clear();
        runError = Table.equality2VariancesResults(s1, s2, n1, n2, runResults);
        de2vF = Table.equality2VariancesF(s1, s2, n1, n2);
        de2vP = Table.equality2VariancesP(s1, s2, n1, n2);
    }
    private double de2vF = NaN;
    private double de2vP = NaN;
    public double getEquality2VariancesF() {return de2vF;}
    public double getEquality2VariancesP() {return de2vP;}

    /**
     * Keeps the procedure object of the latest runFunctionEqualsY so a macro can read its details
     * after the run; each call replaces it.
     */
    public FunctionEqualsY functionEqualsY;
    /**
     * The new object writes into runResults during run(), and its getError() becomes runError; the
     * function run methods below follow the same steps.
     */
    public void runFunctionEqualsY(String function, double minX, double maxX, double x) {
        Math2.incgc(0);
        runResults.clear();
        functionEqualsY = new FunctionEqualsY(function, minX, maxX, x, runResults);
        functionEqualsY.run();
        runError = functionEqualsY.getError();
    }

    /**
     * Replaced on each runFunctionEvaluate call; it is null until the first one.
     */
    public FunctionEvaluate functionEvaluate;
    public void runFunctionEvaluate(String function, double minX, double maxX, double x) {
        Math2.incgc(0);
        runResults.clear();
        functionEvaluate = new FunctionEvaluate(function, minX, maxX, x, runResults);
        functionEvaluate.run();
        runError = functionEvaluate.getError();

    }


    /**
     * Holds the latest integration object; macros can read it after runFunctionIntegrate returns.
     */
    public FunctionIntegrate functionIntegrate;
    public void runFunctionIntegrate(String function, double minX, double maxX) {
        Math2.incgc(0);
        runResults.clear();
        functionIntegrate = new FunctionIntegrate(function, minX, maxX, runResults);
        functionIntegrate.run();
        runError = functionIntegrate.getError();

    }


    /**
     * Holds the latest maxima search object, replaced by each runFunctionMaxima call.
     */
    public FunctionMaxima functionMaxima;
    public void runFunctionMaxima(String function, double minX, double maxX) {
        Math2.incgc(0);
        runResults.clear();
        functionMaxima = new FunctionMaxima(function, minX, maxX, runResults);
        functionMaxima.run();
        runError = functionMaxima.getError();

    }


    /**
     * Holds the latest minima search object, replaced by each runFunctionMinima call.
     */
    public FunctionMinima functionMinima;
    public void runFunctionMinima(String function, double minX, double maxX) {
        Math2.incgc(0);
        runResults.clear();
        functionMinima = new FunctionMinima(function, minX, maxX, runResults);
        functionMinima.run();
        runError = functionMinima.getError();

    }


    /**
     * Holds the latest object that compared function1 and function2 over minX..maxX.
     */
    public FunctionsClose functionsClose;
    public void runFunctionsClose(String function1, String function2, double minX, double maxX) {
        Math2.incgc(0);
        runResults.clear();
        functionsClose = new FunctionsClose(function1, function2, minX, maxX, runResults);
        functionsClose.run();
        runError = functionsClose.getError();

    }


    /**
     * Holds the latest random-number object; seed is passed to that object, and setSeed sets
     * Math2's seed separately.
     */
    public RandomNumbers randomNumbers;
    public void runRandomNumbers(int nProp1, int nProp2, int nNumbers, int seed) {
        Math2.incgc(0);
        runResults.clear();
        randomNumbers = new RandomNumbers(nProp1, nProp2, nNumbers, seed, runResults);
        randomNumbers.run();
        runError = randomNumbers.getError();

    }
    
    /**
     * T and P come from separate Table calls; dsoDF is set to n - 1 even on error, e.g. n = 10
     * gives 9.
     */
    public void runSingleObservation(double xBar, double hypothesizedMean,
            double s, int n) {
        Math2.incgc(0);
        runResults.clear();
        runError = Table.singleObservationResults(xBar, hypothesizedMean, s, n, runResults);
        dsoT = Table.singleObservationT(xBar, hypothesizedMean, s, n);
        dsoP = Table.singleObservationP(xBar, hypothesizedMean, s, n);
        dsoDF = n - 1;
    }
    /**
     * 0 until the first runSingleObservation call.
     */
    private int dsoDF = 0;
    private double dsoT = NaN;
    private double dsoP = NaN;
    public int getSingleObservationDF() {return dsoDF;}
    public double getSingleObservationT() {return dsoT;}
    public double getSingleObservationP() {return dsoP;}
    /**
     * Created on the first runStudentizedRanges call and reused after that, with its defaultValue
     * set to NaN.
     */
    private ArrayDouble dsrValue;

    /**
     * The report comes from Table.studentizedRanges; the stored values then use the same nMeans
     * and nr for each nr2 from 0 through nc.
     */
    public void runStudentizedRanges(int nMeans, int nr, int nc) {
        Math2.incgc(0);
        runResults.clear();
        runError = Table.studentizedRanges(nMeans, nr, nc, runResults);
        if (dsrValue == null) {
            dsrValue = new ArrayDouble();
            dsrValue.defaultValue = NaN;
        } else {
            dsrValue.clear();
        }
        // Index equals nr2, so nc = 3 stores four values at indexes 0..3; the list is cleared
        // first, so earlier values never remain.
        for (int nr2 = 0; nr2 <= nc;  nr2++)
            dsrValue.add(Table.student(nMeans, nr, nr2));
    }
    /**
     * The argument is an index into the latest list, not the nr argument of runStudentizedRanges;
     * NaN before any run.
     */
    public double getStudentizedRangesValue(int nr) 
        {return dsrValue == null? NaN : dsrValue.get(nr);}

    /**
     * The report and dtResult are computed by separate Table calls with the same arguments.
     */
    public void runTable(int nAlphas, double alpha1, int tail, int dfa) {
        Math2.incgc(0);
        runResults.clear();
        runError = Table.tableResults(nAlphas, alpha1, tail, dfa, runResults);
        dtResult = Table.table(nAlphas, alpha1, tail, dfa);
    }
    private double dtResult = NaN;
    public double getTableResult() {return dtResult;}
    
    public String setClipboard(String contents) {return Swing2.setClipboard(contents);} 
    public void setSeed(int seed) {Math2.setSeed(seed);}     
    public int setSlashDateFormat(int mdy)
        {return String2.setSlashDateFormat(mdy); }

    public int sign0(double d) {return Math2.sign0(d);} 
    public int sign1(double d) {return Math2.sign1(d);}  
    public double sin(double c) {return Math.sin(c);}
    /**
     * A delay of BigInt or more is skipped, so the BigInt marker from a failed int function never
     * stalls a macro.
     */
    public void sleep(int msDelay) {if (msDelay < BigInt) Math2.sleep(msDelay);}
    /**
     * The square replaces i in place; when Math2.isNaN accepts the result, BigDouble is returned
     * instead, e.g. 3 gives 9.
     */
    public double sqr(double i) {i *= i; if (isNaN(i)) return BigDouble; return i;}
    public int sqr(int i) {return Math2.sqr(i);}
    public double sqrt(double i) {return Math2.sqrt(i);}
    public boolean startsWith(String s1, String s2) {return s1.startsWith(s2);}     
    public String substring(String s, int start, int end) //
        {return String2.substring(s, start, end);} //
    public double tan(double c) {return Math2.tan(c);}
    public double toDouble(String s) {return String2.toDouble(s);}
    /**
     * Parses as a double first and then rounds with round, so text with a fraction part is
     * accepted.
     */
    public int toInt(String s) {return round(String2.toDouble(s));}
    public String toHTML(String s)  {return Text.convertTextToHTML(s);} 
    public String toLowerCase(String s) {return s.toLowerCase();}    
    
    /**
     * Formats through String2.gen with 13 and 0 as its two settings.
     */
    public String toString(double d) {return String2.gen(d,13,0);}
    public double totalMemory() {return Runtime.getRuntime().totalMemory();} 
    public String toUpperCase(String s) {return s.toUpperCase();}    
    
    public String trim(String s) {return s.trim();}
    public double trunc(double d) {return Math2.trunc(d);}
    public boolean xor(boolean b1, boolean b2) {return b1 ^ b2;}
    public String zeroPad(String s, int length) //
        {return String2.zeroPad(s, length);} //

    /**
     * Column attribute getters return 0, "" or " " (for the type) when there is no table, instead
     * of failing.
     */
    public int getDataColumnAlignment(int col)
        {return data[0] == null? 0 : data[0].getAlignment(col);}
    public int getDataColumnDecimalPoint(int col) 
        {return data[0] == null? 0 : data[0].getDecimalPoint(col);}
    public int getDataColumnFormat1(int col) 
        {return data[0] == null? 0 : data[0].getFormat1(col);}
    public int getDataColumnFormat2(int col) 
        {return data[0] == null? 0 : data[0].getFormat2(col);}
    public double getDataColumnMax(int col) 
        {return data[0] == null? 0 : data[0].getMax(col);}
    public double getDataColumnMin(int col) 
        {return data[0] == null? 0 : data[0].getMin(col);}
    public int getDataColumnMissingValue(int col) 
        {return data[0] == null? 0 : data[0].getMvFormat(col);}
    public String getDataColumnName(int col) 
        {return data[0] == null? "" : data[0].getName(col);}
    public String getDataColumnPrefix(int col) 
        {return data[0] == null? "" : data[0].getPrefix(col);}
    public String getDataColumnSuffix(int col) 
        {return data[0] == null? "" : data[0].getSuffix(col);}
    /**
     * The type char is turned into a one-character string; " " keeps that length when there is no
     * table.
     */
    public String getDataColumnType(int col) 
        {return data[0] == null? " " : data[0].getType(col) + "";}
    public int getDataColumnWidth(int col) 
        {return data[0] == null? 0 : data[0].getWidth(col);}

    /**
     * Cell getters return BigDouble, BigInt or "" when there is no table, so callers test for the
     * same markers as for missing cells.
     */
    public double getDataDouble(int col, int row) 
        {return data[0] == null? BigDouble : data[0].getDouble(col, row);}
    public int getDataInt(int col, int row) 
        {return data[0] == null? BigInt : data[0].getInt(col, row);}
    /**
     * 0 columns or rows when there is no table, so loops over getDataNColumns or getDataNRows do
     * nothing.
     */
    public int getDataNColumns() 
        {return data[0] == null? 0 : data[0].nCols();}
    public int getDataNRows() 
        {return data[0] == null? 0 : data[0].nRows();}
    public String getDataString(int col, int row) 
        {return data[0] == null? "" : data[0].getString(col, row);}
    
    /**
     * The procedure gets no runResults, so after this run getRunResults returns ""; the table
     * procedures without a report below behave the same way.
     */
    public void runDataAccumulate(int column) {
        Math2.incgc(0);
        runResults.clear();
        DataAccumulate da = new DataAccumulate(data[0], column);
        da.run();
        runError = da.getError();

    }
    public DataANOVA dataANOVA;
    /**
     * The 'cohort' check runs before anything else, and a failure returns at once with only
     * runError set.
     */
    public void runDataANOVA(String dataSetAutoLabel,
        String groups_NumericCols,
        int xCol, int yCol, int order, String fitSelection,
        int questionCol, int testCol) {
        Math2.incgc(0);
        runResults.clear();
        runError = checkCoHort();
        if (runError.length() > 0)
            return; //return the error
        // The directory comes from the JVM system property "cohort", read after checkCoHort has
        // passed.
        String cohortDir = System.getProperty("cohort");
        // groups_NumericCols is turned into an ArrayInt, which supplies the list of group columns
        // to the procedure.
        dataANOVA = new DataANOVA(data[0], cohortDir, dataSetAutoLabel,
            new ArrayInt(groups_NumericCols), xCol, yCol, order, fitSelection, questionCol, testCol, 
            runResults);
        dataANOVA.run();
        runError = dataANOVA.getError();

    }

    public DataArea dataArea;
    public void runDataArea(int xCol, int y1Col, String y2Cols,
            boolean includeMeaningless) {
        Math2.incgc(0);
        runResults.clear();
        dataArea = new DataArea(data[0], xCol, y1Col, y2Cols,
            includeMeaningless, runResults);
        dataArea.run();
        runError = dataArea.getError();
    }
    
    public void runDataBlank(int removeAn, int xCol, int y1Col, int y2Col) {
        Math2.incgc(0);
        runResults.clear();
        DataBlank da = new DataBlank(data[0], removeAn, xCol, y1Col, y2Col);
        da.run();
        runError = da.getError();

    }

    /**
     * The parameters are checked one at a time; the first failure sets runError through MustBe and
     * returns, so later checks and the work below do not run.
     */
    public void runDataCompareMeans(int meansNamesCol, int meansCol, int nCol, int test, int alphaCol, 
            double variance, int df, String keepIf) {
        Math2.incgc(0);
        runResults.clear();
        String msg = "DataCompareMeans";

        // Without a table there is nothing to copy, so the error is returned before nCols is read.
        if (data[0] == null) {
            runError = MustBe.notNull( msg, "Data");
            return;
        }
        if (meansNamesCol < 0 || meansNamesCol > data[0].nCols())
            {runError = MustBe.between( msg, "Mean Names Column", meansNamesCol, 0, data[0].nCols()); return;}
        if (meansCol < 0 || meansCol > data[0].nCols())
            {runError = MustBe.between( msg, "Means Column", meansCol, 0, data[0].nCols()); return;}
        if (nCol < 0 || nCol > data[0].nCols())
            {runError = MustBe.between( msg, "N's Column", nCol, 0, data[0].nCols()); return;}
        // The test code must be 0..4, and alphaCol is held to the same 0..4 range on the next
        // check.
        if (test < 0 || test > 4)
            {runError = MustBe.between( msg, "Test", test, 0, 4); return;}
        if (alphaCol < 0 || alphaCol > 4)
            {runError = MustBe.between( msg, "Significance Level", alphaCol, 0, 4); return;}
        // Variance must be positive, not above 1e100, and not NaN per Math2.isNaN.
        if (variance <= 0 || variance > 1e100 || Math2.isNaN(variance))
            {runError = MustBe.between( msg, "Variance", variance, 0, 1e100); return;}
        if (df < 1 || df > 1000000000)
            {runError = MustBe.between( msg, "df",  df, 1, 1e9); return;}
        // A null filter becomes "", the same text the rest of the method passes for no filter.
        if (keepIf == null) keepIf = "";

        // Created on the first call and reused by later calls; its public field lets a macro read
        // it afterwards.
        if (dataCompareMeans == null)
            dataCompareMeans = new CompareMeans();

        //copy the data to a new table with standard names
        Data data2 = new Data(data[0].getYourName(), data[0].green());
        data2.reset();
        data2.insertColumn(1, 'S', "MeanNames");
        data2.insertColumn(2, 'd', "Mean"); 
        data2.insertColumn(3, 'i', "n");

        //transfer the width of the mean names column
        data2.setWidth(1, data[0].getWidth(meansNamesCol)); 
        int newRow = 0;
        int nRows = data[0].nRows();
        ArrayBoolean rowOk = new ArrayBoolean();
        // setupRowOk fills rowOk from the keepIf expression and returns an error for a bad
        // expression; rowOk is zero-based, so table row r is checked at rowOk.get(r - 1).
        runError = data[0].setupRowOk(keepIf, rowOk);
        if (runError.length() > 0)
            return;
        // Table rows are numbered from 1; a row is copied only if it passes keepIf, its n is below
        // BigInt and its mean is below 1e295, so a mean stored as BigDouble is dropped.
        for (int row = 1; row <= nRows; row++) {
            double mean = data[0].getDouble(meansCol, row);
            int n = data[0].getInt(nCol, row);
            if (rowOk.get(row - 1) && n < BigInt && mean < 1e295) {
                // newRow counts only copied rows, so the copy has no gaps: if rows 1 and 3 pass,
                // they become rows 1 and 2.
                newRow++;
                data2.insertRows(newRow, 1);
                data2.setString(1, newRow, data[0].getString(meansNamesCol, row));
                data2.setDouble(2, newRow, mean);
                data2.setInt(3, newRow, n);
            }
        }
        // An empty copy becomes a "Not enough data." error before any header is written.
        if (runError.length() == 0 && data2.nRows() == 0)
            runError = MustBe.error(msg, "Not enough data.");
        if (runError.length() > 0)
            return;

        // The header goes into runResults before CompareMeans runs, so its report follows the
        // header.
        runResults.print(
            "Compare Means" + newline +
            Format.standardCurrentDateTime() + newline +
            Translate.Using + data[0].getFileDirectory() + data[0].getFileName() + newline +
            "Mean Names: " + data[0].getNumberName(meansNamesCol) + newline +
            "Means: "      + data[0].getNumberName(meansCol) + newline +
            "N's: "        + data[0].getNumberName(nCol) + newline +
            newline);

        // keepIf was already applied while copying, so "" is passed as the filter here.
        runError = dataCompareMeans.run(test, alphaCol, variance, df,
            data2, "", runResults);
    }
    public CompareMeans dataCompareMeans;

    /**
     * Like the other table procedures without a report, the DataCopyColumns object is local, and
     * only its error text stays after the call.
     */
    public void runDataCopyColumns(int excludeVariablesCol1, int excludeIfTrueCol1, int nCols) {
        Math2.incgc(0);
        runResults.clear();
        DataCopyColumns da = new DataCopyColumns(data[0], excludeVariablesCol1, excludeIfTrueCol1, nCols);
        da.run();
        runError = da.getError();

    }

    /**
     * Copying uses DataMoveRows with false; runDataMoveRows uses the same class with true.
     */
    public void runDataCopyRows(int excludeIfTrueCol1, int excludeObservationsCol1, int nRows) {
        Math2.incgc(0);
        runResults.clear();
        DataMoveRows da = new DataMoveRows(data[0], false, excludeIfTrueCol1, excludeObservationsCol1, nRows);
        da.run();
        runError = da.getError();

    }

    public DataCorrelation dataCorrelation;
    /**
     * fitXCols is parsed into an ArrayInt; the resulting object stays in dataCorrelation for later
     * reading.
     */
    public void runDataCorrelation(int groupsCol, int fitXCol1, String fitXCols, String fitYCol,
        int nPoints, boolean omitOutliers, int fitSelection) {
        Math2.incgc(0);
        runResults.clear();
        dataCorrelation = new DataCorrelation(data[0], groupsCol, fitXCol1, new ArrayInt(fitXCols), fitYCol,
            nPoints, omitOutliers, fitSelection, runResults);
        dataCorrelation.run();
        runError = dataCorrelation.getError();

    }

    public void runDataCrossTab(int excludeIfTrue, String includeTheseGroups, 
            String excludeTheseObservations, 
            String ySelectedObservations, 
            String xEndpoints, String yEndpoints, 
            int crossTabs, String crossTabDestinations,
            String include1x2Tables, boolean freqs1x2) {
        Math2.incgc(0);
        runResults.clear();
        // Each list argument arrives as one string and is parsed into an array of the type the
        // procedure needs; yEndpoints and include1x2Tables are passed as raw strings.
        DataCrossTab da = new DataCrossTab(data[0],
            excludeIfTrue,
            new ArrayInt(    includeTheseGroups).toArray(),
            new ArrayBoolean(excludeTheseObservations).toArray(),
            new ArrayDouble( ySelectedObservations).toArray(),
            new ArrayDouble( xEndpoints).toArray(),
            yEndpoints,
            crossTabs,
            new ArrayString( crossTabDestinations).toArray(),
            include1x2Tables,
            freqs1x2,
            runResults);
        da.run();
        runError = da.getError();

    }

    /**
     * Column deletion runs on data[0] with no report, so only runError tells the macro whether it
     * worked.
     */
    public void runDataDeleteColumns(int excludeVariableCol1, int ifTrueCol1) {
        Math2.incgc(0);
        runResults.clear();
        DataDeleteColumns da = new DataDeleteColumns(data[0], excludeVariableCol1, ifTrueCol1);
        da.run();
        runError = da.getError();

    }

    /**
     * Row deletion also writes no report; only runError shows the outcome.
     */
    public void runDataDeleteRows(int excludeObservationsCol1, int ifTrueCol1) {
        Math2.incgc(0);
        runResults.clear();
        DataDeleteRows da = new DataDeleteRows(data[0], excludeObservationsCol1, ifTrueCol1);
        da.run();
        runError = da.getError();

    }

    public DataDescriptive dataDescriptive;
    /**
     * y1Cols is parsed into an ArrayInt, while y2Col is passed on as text.
     */
    public void runDataDescriptive(int xCol, String y1Cols, String y2Col, 
        int nBins, boolean omitOutliers, int calculations) {
        Math2.incgc(0);
        runResults.clear();
        dataDescriptive = new DataDescriptive(data[0], xCol, new ArrayInt(y1Cols), y2Col,
            nBins, omitOutliers, calculations, runResults);
        dataDescriptive.run();
        runError = dataDescriptive.getError();

    }

    /**
     * The observed and expected counts come from two columns of data[0]; the report goes to
     * runResults.
     */
    public void runDataFrequency1Expected(int observedCol, int expectedCol, 
        int row, double distribution, double probability, double successes,
        boolean stdResiduals) {
        Math2.incgc(0);
        runResults.clear();
        DataFrequency1Expected da = new DataFrequency1Expected(data[0], observedCol, expectedCol,
            row, distribution, probability, successes, stdResiduals, runResults);
        da.run();
        runError = da.getError();

    }
    public DataFrequency1Tests dataFrequency1Tests;
    /**
     * The result object stays in dataFrequency1Tests until the next call replaces it.
     */
    public void runDataFrequency1Tests(int observedCol, int expectedCol, int df) {
        Math2.incgc(0);
        runResults.clear();
        dataFrequency1Tests = new DataFrequency1Tests( data[0], observedCol, expectedCol, df, 
            runResults);
        dataFrequency1Tests.run();
        runError = dataFrequency1Tests.getError();

    }

    public DataFrequency2Tests dataFrequency2Tests;
    /**
     * reduceDF and setExpected1as go to the procedure unchanged; the result object is kept for
     * macros.
     */
    public void runDataFrequency2Tests(int observedCol1, int expectedCol1, int df, boolean reduceDF,
            boolean setExpected1as) {
        Math2.incgc(0);
        runResults.clear();
        dataFrequency2Tests = new DataFrequency2Tests( data[0], observedCol1, expectedCol1, df,
            reduceDF, setExpected1as, runResults);
        dataFrequency2Tests.run();
        runError = dataFrequency2Tests.getError();

    }

    public DataFrequency2x2Tests dataFrequency2x2Tests;
    /**
     * aAnd, bNotA and cOr arrive as strings, and the object gets the macro arguments unchanged.
     */
    public void runDataFrequency2x2Tests(String aAnd, String bNotA, String cOr, 
            int dAndNot, int n, int questionCol1, int testCol1) {
        Math2.incgc(0);
        runResults.clear();
        dataFrequency2x2Tests = new DataFrequency2x2Tests(data[0], 
            aAnd, bNotA, cOr, dAndNot, n, questionCol1, testCol1, runResults);
        dataFrequency2x2Tests.run();
        // The error is read from the object's public error field rather than a getError() call.
        runError = dataFrequency2x2Tests.error;

    }
    public DataFrequency3Tests dataFrequency3Tests;
    /**
     * Three observed columns and one expected column are passed as column numbers.
     */
    public void runDataFrequency3Tests( int observed1, int observed2, int observed3, 
            int expected, int df, boolean setExpected1as) {
        Math2.incgc(0);
        runResults.clear();
        dataFrequency3Tests = new DataFrequency3Tests( data[0], 
            observed1, observed2, observed3, 
            expected, df, setExpected1as, runResults);
        dataFrequency3Tests.run();
        runError = dataFrequency3Tests.getError();

    }

    /**
     * DataGrid gets data[0] and every argument here but not runResults, so this run writes no
     * report text.
     */
    public void runDataGrid(int xCol, int yCol, int phiCol, 
            String panelsNeeded, String subgroupCode, String measureCode, 
            double sumN1, double sumX1, double sumSSX1, double sumXM1,
            int nCenterAnswers, int gridMeasure, int t1, int t2,
            int tDegrees, boolean oneSampleTest, int gridPlots) {
        Math2.incgc(0);
        runResults.clear();
        DataGrid da = new DataGrid(data[0], 
            xCol, yCol, phiCol, 
            panelsNeeded,
            subgroupCode, 
            measureCode,
            sumN1,
            sumX1,
            sumSSX1,
            sumXM1,
            nCenterAnswers,
            gridMeasure, 
            t1,
            t2,
            tDegrees,
            oneSampleTest,
            gridPlots);
        da.run();
        runError = da.getError();

    }

    public DataHomogeneityCorrelation dataHomogeneityCorrelation;
    /**
     * Both column lists become ArrayInt and the labels become an ArrayString before construction.
     */
    public void runDataHomogeneityCorrelation(String y1Cols, String y2Cols, 
        String letterLabels) {
        Math2.incgc(0);
        runResults.clear();
        dataHomogeneityCorrelation = new DataHomogeneityCorrelation(data[0], 
            new ArrayInt(y1Cols), new ArrayInt(y2Cols), new ArrayString(letterLabels),
            runResults);
        dataHomogeneityCorrelation.run();
        runError = dataHomogeneityCorrelation.getError();

    }
    public DataHomogeneityOfVariances dataHomogeneityOfVariances;
    /**
     * statsCol and groupNamesCol name the columns the procedure reads; the method preference
     * string is passed as given.
     */
    public void runDataHomogeneityOfVariances(int statsCol, int groupNamesCol, String preferLeveneCfBfMf) {
        Math2.incgc(0);
        runResults.clear();
        dataHomogeneityOfVariances = new DataHomogeneityOfVariances(data[0], 
            statsCol, groupNamesCol, preferLeveneCfBfMf,
            runResults);
        dataHomogeneityOfVariances.run();
        runError = dataHomogeneityOfVariances.getError();

    }

    public DataHomogeneityOfVariancesRawData dataHomogeneityOfVariancesRawData;
    /**
     * fitXCols becomes an ArrayInt, and the constructor also receives a fixed false that this
     * method does not expose.
     */
    public void runDataHomogeneityOfVariancesRawData(int fitYCols, String fitXCols, String preferLeveneCfBfMf) {
        Math2.incgc(0);
        runResults.clear();
        dataHomogeneityOfVariancesRawData = new DataHomogeneityOfVariancesRawData(data[0], 
            fitYCols, new ArrayInt(fitXCols), preferLeveneCfBfMf, false,
            runResults);
        dataHomogeneityOfVariancesRawData.run();
        runError = dataHomogeneityOfVariancesRawData.getError();

    }
    public DataHomogeneityRegression dataHomogeneityRegression;
    /**
     * All three list strings are parsed before construction, two as ArrayInt and one as
     * ArrayString.
     */
    public void runDataHomogeneityRegression(String origFitXCols, String origSubsetCols, 
        String origLetterLabels) {
        Math2.incgc(0);
        runResults.clear();
        dataHomogeneityRegression = new DataHomogeneityRegression(data[0], 
            new ArrayInt(origFitXCols), 
            new ArrayInt(origSubsetCols), 
            new ArrayString(origLetterLabels),
            runResults);
        dataHomogeneityRegression.run();
        runError = dataHomogeneityRegression.getError();

    }

    /**
     * The leading false gives the numeric mode; runDataIfThenElseString passes true to the same
     * class.
     */
    public void runDataIfThenElseNumeric(int testColumn, String text1, 
            String numericFormulaTrue, String numericFormulaFalse) {
        Math2.incgc(0);
        runResults.clear();
        DataIfThenElse da = new DataIfThenElse(false, data[0], testColumn, text1, 
          numericFormulaTrue, numericFormulaFalse); 
        // numeric version
        da.run();
        runError = da.getError();

    }

    public void runDataIfThenElseString(int testColumn, String text1, 
            String textFormulaTrue, String textFormulaFalse) {
        Math2.incgc(0);
        runResults.clear();
        DataIfThenElse da = new DataIfThenElse(true, data[0], testColumn, text1, 
          textFormulaTrue, textFormulaFalse); 
        // string version
        da.run();
        runError = da.getError();

    }

    /**
     * Both list strings become String arrays before construction.
     */
    public void runDataIndicesToStrings(int indexCol, int newCol, 
            String index_String_pairs, String extract) {
        Math2.incgc(0);
        runResults.clear();
        DataIndicesToStrings da = new DataIndicesToStrings(data[0], 
            indexCol, newCol, 
            new ArrayString(index_String_pairs).toArray(), 
            new ArrayString(extract).toArray()); 
        da.run();
        runError = da.getError();

    }

    /**
     * location_Name_pairs is passed as its raw chars, one array element per character, while
     * formula_elseTrue is parsed into an ArrayString.
     */
    public void runDataInsertColumns(int firstCol, String location_Name_pairs, 
            String formula_elseTrue) {
        Math2.incgc(0);
        runResults.clear();
        DataInsertColumns da = new DataInsertColumns(data[0], 
            firstCol,
            location_Name_pairs.toCharArray(),
            new ArrayString(formula_elseTrue).toArray());
        da.run();
        runError = da.getError();

    }

    /**
     * nRows blank rows are inserted at topRow; no report text is produced.
     */
    public void runDataInsertRows(int nRows, int topRow) {
        Math2.incgc(0);
        runResults.clear();
        DataInsertRows da = new DataInsertRows(data[0], nRows, topRow);
        da.run();
        runError = da.getError();

    }

    /**
     * The two trailing nulls tell the procedure there are no arrays for it to fill, unlike
     * runDataInterpolateFindY.
     */
    public void runDataInterpolate(int y_xCol, int interp_Y_CodeCol, 
            int y_xExtrapolatedCol, int smooth, int findYAssumptionCol) {
        Math2.incgc(0);
        runResults.clear();
        DataInterpolate da = new DataInterpolate(data[0], 
            y_xCol, interp_Y_CodeCol, y_xExtrapolatedCol, smooth, 
            findYAssumptionCol, null, null);
        da.run();
        runError = da.getError();

    }

    /**
     * The third constructor argument is 0 when findYAssumptionCol is 0 and 9 otherwise, smooth is
     * 0, and the two fresh arrays are passed for the procedure to fill.
     */
    public void runDataInterpolateFindY(int y_xCol, int interp_Y_CodeCol, 
            int findYAssumptionCol, double yValue) {
        Math2.incgc(0);
        ArrayDouble origX = new ArrayDouble();
        ArrayDouble origY = new ArrayDouble();
        runResults.clear();
        DataInterpolate da = new DataInterpolate(data[0], 
            y_xCol, interp_Y_CodeCol, findYAssumptionCol==0? 0 : 9, 
            findYAssumptionCol, 0, origX, origY); 
        da.run();
        runError = da.getError();
        // findYResults runs only after a successful interpolation; on failure difyResult keeps the
        // value from the previous call.
        if (runError.length() == 0) {
            runError = da.findYResults(true, yValue, runResults);
            difyResult = da.result;
        }
    }
    /**
     * NaN until a successful runDataInterpolateFindY.
     */
    private double difyResult = NaN;
    public double getDataInterpolateFindYResult() {return difyResult;}

    /**
     * This method does not clear runResults, so getRunResults still returns the text of the
     * previous run.
     */
    public void runDataKeepIf(String keepIf) { 
        Math2.incgc(0);
        DataKeepIf da = new DataKeepIf(data[0], keepIf);
        da.run();
        runError = da.getError();

    }

    /**
     * keyStrings becomes a String array and keyIndices an int array.
     */
    public void runDataMakeIndices(int newCol, String keyStrings, 
            String keyIndices) {
        Math2.incgc(0);
        runResults.clear();
        DataMakeIndices da = new DataMakeIndices(data[0], 
            newCol, 
            new ArrayString(keyStrings).toArray(), 
            new ArrayInt(keyIndices).toArray()); 
        da.run();
        runError = da.getError();

    }

    /**
     * y2Cols becomes an ArrayInt; add, divide and calc go to the procedure unchanged.
     */
    public void runDataMean2SD(int statsCol, String y2Cols, int rnCol,
            String add, int divide, int calc) {
        Math2.incgc(0);
        runResults.clear();
        DataMean2SD da = new DataMean2SD(data[0], 
            statsCol, new ArrayInt(y2Cols), rnCol,
            add, divide, calc, runResults); 
        da.run();
        runError = da.getError();

    }
    public DataMean2SDForBarGraphs dataMean2SDForBarGraphs; 

    /**
     * startRow and tCol are passed through, and the object stays in dataMean2SDForBarGraphs for
     * later reading.
     */
    public void runDataMean2SDForBarGraphs(int statsCol, int groupNamesCol, int startRow, 
            int tCol, String add, int dMean2SD) {
        Math2.incgc(0);
        runResults.clear();
        dataMean2SDForBarGraphs = new DataMean2SDForBarGraphs(data[0], 
            statsCol, groupNamesCol, startRow, tCol, add, dMean2SD,
            runResults);
        dataMean2SDForBarGraphs.run();
        runError = dataMean2SDForBarGraphs.getError();

    }

    public DataMinMedianMax dataMinMedianMax;
    /**
     * y1Col is parsed as a list even though its name is singular, so it may name several columns.
     */
    public void runDataMinMedianMax(int xCol1, String y1Col, int statsCol, 
            String add, int runGraphCol, int barPatternCol) {
        Math2.incgc(0);
        runResults.clear();
        dataMinMedianMax = new DataMinMedianMax(data[0], 
            xCol1, new ArrayInt(y1Col), statsCol, 
            add, runGraphCol, barPatternCol, 
            runResults); 
        dataMinMedianMax.run();
        runError = dataMinMedianMax.getError();

    }

    /**
     * Column moves and deletions write no report; only runError reports problems.
     */
    public void runDataMoveColumns(int spaceCol1, int delete, 
            int charsToDelete) {
        Math2.incgc(0);
        runResults.clear();
        DataMoveColumns da = new DataMoveColumns(data[0], 
            spaceCol1, delete, charsToDelete);
        da.run();
        runError = da.getError();

    }

    /**
     * The true flag makes DataMoveRows move rather than copy; compare runDataCopyRows.
     */
    public void runDataMoveRows(int spaceRow, int move, int nRows2) {
        Math2.incgc(0);
        runResults.clear();
        DataMoveRows da = new DataMoveRows(data[0], 
            true, spaceRow, move, nRows2);
        da.run();
        runError = da.getError();

    }

    public DataNonpara1W2TCRAnova dataNonpara1W2TCRAnova;
    /**
     * The group, rank and order arguments go straight to the procedure, and its report goes into
     * runResults.
     */
    public void runDataNonpara1W2TCRAnova(int groupNamesCol, int rnCol,
            String ascending_orderOfMeanRanks) {
        Math2.incgc(0);
        runResults.clear();
        dataNonpara1W2TCRAnova = new DataNonpara1W2TCRAnova(data[0], 
            groupNamesCol, rnCol, ascending_orderOfMeanRanks,
            runResults);
        dataNonpara1W2TCRAnova.run();
        runError = dataNonpara1W2TCRAnova.getError();

    }
    public DataNonpara1W2TRBAnova dataNonpara1W2TRBAnova;
    /**
     * Differs from runDataNonpara1W2TCRAnova by the extra blockNamesCol argument.
     */
    public void runDataNonpara1W2TRBAnova(int groupNamesCol, int blockNamesCol, int rnCol, 
      String ascending_OrderOfMeanRanks) {
        Math2.incgc(0);
        runResults.clear();
        dataNonpara1W2TRBAnova = new DataNonpara1W2TRBAnova(data[0], 
            groupNamesCol, blockNamesCol, rnCol, ascending_OrderOfMeanRanks,
            runResults);
        dataNonpara1W2TRBAnova.run();
        runError = dataNonpara1W2TRBAnova.getError();

    }

    public DataNonpara1WCRAnova dataNonpara1WCRAnova;
    /**
     * The rTCPADandNT string is passed through unchanged.
     */
    public void runDataNonpara1WCRAnova(int groupNamesCol, int rnCol, String rTCPADandNT) {
        Math2.incgc(0);
        runResults.clear();
        dataNonpara1WCRAnova = new DataNonpara1WCRAnova(data[0], 
            groupNamesCol, rnCol, rTCPADandNT,
            runResults);
        dataNonpara1WCRAnova.run();
        runError = dataNonpara1WCRAnova.getError();

    }

    public DataNonpara1WRBAnova dataNonpara1WRBAnova;
    /**
     * Like the previous method, plus a block names column.
     */
    public void runDataNonpara1WRBAnova(int groupNamesCol, int blockNamesCol, int rnCol, 
      String rBPADandNT) {
        Math2.incgc(0);
        runResults.clear();
        dataNonpara1WRBAnova = new DataNonpara1WRBAnova(data[0], 
            groupNamesCol, blockNamesCol, rnCol, rBPADandNT,
            runResults);
        dataNonpara1WRBAnova.run();
        runError = dataNonpara1WRBAnova.getError();

    }

    /**
     * The 'cohort' check comes before the procedure is built, as in runDataANOVA; DataOpen gets no
     * runResults.
     */
    public void runDataOpen(int convertRiCol, int overwrite,
            String dataPath_Site, String fileNameRegexA, String fileNameRegexB,
            int formatCol, int openLinks, String openingComments) {
        Math2.incgc(0);
        runResults.clear();
        runError = checkCoHort();
        if (runError.length() > 0) return;
        DataOpen da = new DataOpen( convertRiCol, data[0], overwrite,
            dataPath_Site, fileNameRegexA, fileNameRegexB,
            formatCol, openLinks, openingComments); 
        da.run();
        runError = da.getError();

    }

    public DataPairedComparisons dataPairedComparisons;
    /**
     * The procedure reads group names and stats columns and a text of implied relations, and its
     * report goes to runResults.
     */
    public void runDataPairedComparisons(int groupsNamesCol, int statsCol,
            String impliedGreaterThanVars) {
        Math2.incgc(0);
        runResults.clear();
        dataPairedComparisons = new DataPairedComparisons(data[0],
            groupsNamesCol, statsCol, impliedGreaterThanVars,
            runResults);
        dataPairedComparisons.run();
        runError = dataPairedComparisons.getError();

    }

    public DataPercentile dataPercentile;
    /**
     * y2Cols stays a string here; the object is kept in dataPercentile.
     */
    public void runDataPercentile(int xCol, int yCol1, String y2Cols) {
        Math2.incgc(0);
        runResults.clear();
        dataPercentile = new DataPercentile(data[0],
            xCol, yCol1, y2Cols,
            runResults);
        dataPercentile.run();
        runError = dataPercentile.getError();

    }

    /**
     * The printed table text is written into runResults, for rows firstRow..lastRow as the
     * procedure reads them.
     */
    public void runDataPrint(boolean spaceOut, int textFormat, int font,
           boolean canAdjustColumns, int firstRow, int lastRow) {
        Math2.incgc(0);
        runResults.clear();
        DataPrint da = new DataPrint(data[0], 
            spaceOut, textFormat, font, canAdjustColumns, firstRow, lastRow,
            runResults);
        da.run();
        runError = da.getError();

    }

    /**
     * testCols becomes an int array and ascending_ZeroLow a boolean array, one entry per test
     * column.
     */
    public void runDataRank(String testCols, String ascending_ZeroLow, 
            String endA,  int numbersToData) {
        Math2.incgc(0);
        runResults.clear();
        DataRank da = new DataRank(data[0], 
            new ArrayInt(testCols).toArray(),
            new ArrayBoolean(ascending_ZeroLow).toArray(),
            endA, numbersToData);
        da.run();
        runError = da.getError();

    }

    public DataRankCorrelation dataRankCorrelation;
    /**
     * y1Cols is passed as a string, not parsed here.
     */
    public void runDataRankCorrelation(int idCol, int xCol1, String y1Cols) {
        Math2.incgc(0);
        runResults.clear();
        dataRankCorrelation = new DataRankCorrelation(data[0], idCol, xCol1, 
            y1Cols, runResults);
        dataRankCorrelation.run();
        runError = dataRankCorrelation.getError();

    }

    /**
     * The rearrangement procedures below change data[0] and write no report, so only runError
     * shows the outcome.
     */
    public void runDataRearrangeGroupsOfColumnsToIndex1Group(int default2) {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeGroupsOfColumnsToIndex1Group da = new DataRearrangeGroupsOfColumnsToIndex1Group(
            data[0], default2);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeIndex1GroupToGroupsOfColumns() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeIndex1GroupToGroupsOfColumns da = 
            new DataRearrangeIndex1GroupToGroupsOfColumns(data[0]);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeMoveDownOneRow() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeMoveDownOneRow da = new DataRearrangeMoveDownOneRow(data[0]);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeMoveUpOneRow() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeMoveUpOneRow da = new DataRearrangeMoveUpOneRow(data[0]);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeNColumnsTo2Columns() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeNColumnsTo2Columns da = new DataRearrangeNColumnsTo2Columns(
            data[0]);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeNRowsOneRow(int names) {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeNRowsOneRow da = new DataRearrangeNRowsOneRow(data[0], names);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeNXYZ() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeNXYZ da = new DataRearrangeNXYZ(data[0]);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeOneRowNColumns(int findStart) {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeOneRowNColumns da = new DataRearrangeOneRowNColumns(
            data[0], findStart);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeTranspose() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeTranspose da = new DataRearrangeTranspose(data[0]);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeTransposeWithColumnNames() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeTransposeWithColumnNames da = 
            new DataRearrangeTransposeWithColumnNames(data[0]);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeXYZ() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeXYZ da = new DataRearrangeXYZ(data[0]);
        da.run();
        runError = da.getError();

    }

    public void runDataRearrangeZBlock() {
        Math2.incgc(0);
        runResults.clear();
        DataRearrangeZBlock da = new DataRearrangeZBlock(data[0]);
        da.run();
        runError = da.getError();

    }

    /**
     * Replaced by each runDataRegressionConfidence call.
     */
    public DataRegressionConfidence dataRegressionConfidence;

      /**
       * value and equation go straight to the procedure, whose report goes into runResults.
       */
      public void runDataRegressionConfidence(int fitXCol1, int fitYCol1, 
        double value, String equation) {
        Math2.incgc(0);
        runResults.clear();
        dataRegressionConfidence = new DataRegressionConfidence(data[0], 
            fitXCol1, fitYCol1, 
            value, equation, runResults);
        dataRegressionConfidence.run();
        runError = dataRegressionConfidence.getError();

    }
    public DataRegressionMultipleFullModel dataRegressionMultipleFullModel;
    /**
     * fitXCols is passed as a string; the formatting settings control the report.
     */
    public void runDataRegressionMultipleFullModel(String fitXCols, boolean variablesAreCentered, boolean usePooledSD, 
            int equationWidth, int precisionForCoeff, int precisionForSums) {
        Math2.incgc(0);
        runResults.clear();
        dataRegressionMultipleFullModel = new DataRegressionMultipleFullModel(data[0], 
            fitXCols, variablesAreCentered, usePooledSD, 
            equationWidth, precisionForCoeff, precisionForSums,
            runResults);
        dataRegressionMultipleFullModel.run();
        runError = dataRegressionMultipleFullModel.getError();

    }

    public DataRegressionMultipleOneSubset dataRegressionMultipleOneSubset;
    /**
     * Only fitXCols is parsed into an ArrayInt; subsetCols stays a string.
     */
    public void runDataRegressionMultipleOneSubset(String fitXCols, int plotCol, 
            String subsetCols, boolean variablesCentered, boolean usePooledSD,
            int equationWidth, int precisionForCoeff, int precisionForSums) {
        Math2.incgc(0);
        runResults.clear();
        dataRegressionMultipleOneSubset = new DataRegressionMultipleOneSubset(data[0],
           new ArrayInt(fitXCols), 
           plotCol, subsetCols, variablesCentered, usePooledSD,
            equationWidth, precisionForCoeff, precisionForSums, runResults);
        dataRegressionMultipleOneSubset.run();
        runError = dataRegressionMultipleOneSubset.getError();

    }

    public DataRegressionMultipleSubsetSelection dataRegressionMultipleSubsetSelection;
    /**
     * The selection settings go straight through; the object is kept for macros to read.
     */
    public void runDataRegressionMultipleSubsetSelection(String fitXCols, int regressionCriterionCol,
            int nBestPerformers, int includePartA, int categoryA, 
            int includePartB,    int categoryB, 
            int outlierConstraint) {
        Math2.incgc(0);
        runResults.clear();
        dataRegressionMultipleSubsetSelection = new DataRegressionMultipleSubsetSelection(data[0], 
            fitXCols, regressionCriterionCol, nBestPerformers,
            includePartA, categoryA, includePartB, categoryB, 
            outlierConstraint, 
            runResults);
        dataRegressionMultipleSubsetSelection.run();
        runError = dataRegressionMultipleSubsetSelection.getError();

    }

    public DataRegressionXY dataRegressionXY;
    /**
     * Both transform codes and the log flag go to the procedure unchanged.
     */
    public void runDataRegressionXY(int transformX, int transformY, 
        int fitXCol1, int fitYCol1, String fitXCols, boolean addRegressions, 
        boolean showRegressionLines, int log) {
        Math2.incgc(0);
        runResults.clear();
        dataRegressionXY = new DataRegressionXY(data[0], 
            transformX, transformY, 
            fitXCol1, fitYCol1, fitXCols, addRegressions, showRegressionLines,
            log, runResults);
        dataRegressionXY.run();
        runError = dataRegressionXY.getError();

    }

    public DataRegressionNonlinear dataRegressionNonlinear;
    /**
     * The estimates string is parsed into a double array of starting values for the procedure.
     */
    public void runDataRegressionNonlinear(String function, String est_est_est_est_est,
         int fitYCol1, double maxError, String fitXCols, boolean addRegressions, int dataPlotType) {
        Math2.incgc(0);
        runResults.clear();
        dataRegressionNonlinear = new DataRegressionNonlinear(data[0],
           function, new ArrayDouble(est_est_est_est_est).toArray(),
           fitYCol1, maxError, fitXCols, addRegressions, dataPlotType, runResults);
        dataRegressionNonlinear.run();
        runError = dataRegressionNonlinear.getError();

    }


    /**
     * The procedure receives xCol, delta, start and end, and writes no report text.
     */
    public void runDataRegular(int xCol, double delta, double start, double end) {
        Math2.incgc(0);
        runResults.clear();
        DataRegular da = new DataRegular(data[0], xCol, delta, start, end);
        da.run();
        runError = da.getError();

    }

    /**
     * Unlike the other run methods this skips Math2.incgc, and it clears runError directly; a null
     * data[0] is left as is.
     */
    public void runDataReset() {
        runResults.clear();
        runError = "";
        if (data[0] != null)
            data[0].reset();
    }
        
    public void runDataRound(int xCol, int roundCol1) {
        Math2.incgc(0);
        runResults.clear();
        DataRound da = new DataRound(data[0], xCol, roundCol1);
        da.run();
        runError = da.getError();

    }
    public DataRunsTests dataRunsTests;
    /**
     * The series column and the pairs string go to DataRunsTests unchanged.
     */
    public void runDataRunsTests(int seriesCol, String mt_mb_pairedY1Cols) {
        Math2.incgc(0);
        runResults.clear();
        dataRunsTests = new DataRunsTests(data[0], 
            seriesCol, mt_mb_pairedY1Cols, runResults);
        dataRunsTests.run();
        runError = dataRunsTests.getError();

    }

    /**
     * DataSave gets no runResults, so getRunResults returns "" after this run.
     */
    public void runDataSaveAs(int convertRiCol, String dataPath_Site,
            String fileNameRegex,
            int format, int editCodes, int pad2of4, int precision, 
            String openingComments) {
        Math2.incgc(0);
        runResults.clear();
        DataSave da = new DataSave(convertRiCol, data[0], 
            dataPath_Site, fileNameRegex,
            format, editCodes, pad2of4, precision, openingComments); 
        da.run();
        runError = da.getError();

    }

    /**
     * Only the first character of date_float_int_text is passed, taken with String2.charAt.
     */
    public void runDataSetType(int changeCol, int intColsTo, 
            String date_float_int_text) {
        Math2.incgc(0);
        runResults.clear();
        DataSetType da = new DataSetType(data[0], 
            changeCol, intColsTo, String2.charAt(date_float_int_text, 0));
        da.run();
        runError = da.getError();

    }

    /**
     * The delete mode and column count go to the procedure; no report text is made.
     */
    public void runDataSimplifyColumns(int delete, int columnsToDelete) {
        Math2.incgc(0);
        runResults.clear();
        DataSimplifyColumns da = new DataSimplifyColumns(data[0], 
            delete, columnsToDelete);
        da.run();
        runError = da.getError();

    }

    /**
     * y2Cols becomes an int array of the columns the procedure changes.
     */
    public void runDataSmooth(int rowsOfAverages, String y2Cols) {
        Math2.incgc(0);
        runResults.clear();
        DataSmooth da = new DataSmooth(data[0], 
            rowsOfAverages, new ArrayInt(y2Cols).toArray());
        da.run();
        runError = da.getError();

    }
    /**
     * Height and length columns come with the list of y2 columns to smooth.
     */
    public void runDataSmooth3D(int heightCol, int lengthCol, String y2Cols) {
        Math2.incgc(0);
        runResults.clear();
        DataSmooth3D da = new DataSmooth3D(data[0], 
            heightCol, lengthCol, new ArrayInt(y2Cols).toArray());
        da.run();
        runError = da.getError();

    }

    /**
     * sortOnCols and ascending are parsed into matching int and boolean arrays, one flag per sort
     * column.
     */
    public void runDataSort(String sortOnCols, String ascending) {
        Math2.incgc(0);
        runResults.clear();
        DataSort da = new DataSort(data[0], 
            new ArrayInt(sortOnCols).toArray(),
            new ArrayBoolean(ascending).toArray());
        da.run();
        runError = da.getError();

    }

    /**
     * The keepIf filter is turned into rowOk before the procedure is built; a bad expression
     * returns its error, and no procedure runs.
     */
    public void runDataStringsToIndices(int newCol, String keepIf, 
            int stringsCol) {
        Math2.incgc(0);
        runResults.clear();
        ArrayBoolean rowOk = new ArrayBoolean();
        runError = data[0].setupRowOk(keepIf, rowOk);
        if (runError.length() > 0)
            return;
        DataStringsToIndices da = new DataStringsToIndices(data[0], newCol, 
            rowOk, stringsCol);
        da.run();
        runError = da.getError();

    }

    /**
     * The acceptable difference is passed as text to the procedure.
     */
    public void runDataTiedRanks(int resultCol, String equalsAcceptableDifference,
            int useErrorBars) {
        Math2.incgc(0);
        runResults.clear();
        DataTiedRanks da = new DataTiedRanks(data[0], 
            resultCol, equalsAcceptableDifference, useErrorBars);
        da.run();
        runError = da.getError();

    }

    /**
     * false gives the numeric transform and true in runDataTransformString gives the text
     * transform of the same class.
     */
    public void runDataTransformNumeric(int fromCol, String to_accept) {
        Math2.incgc(0);
        runResults.clear();
        DataTransform da = new DataTransform(false, data[0], fromCol, to_accept);
        da.run();
        runError = da.getError();

    }

    public void runDataTransformString(int fromCol, String to_accept) {
        Math2.incgc(0);
        runResults.clear();
        DataTransform da = new DataTransform(true, data[0], fromCol, to_accept);
        da.run();
        runError = da.getError();

    }

    /**
     * The column to unaccumulate is the only argument; no report text is made.
     */
    public void runDataUnaccumulate(int uncumulateCol) {
        Math2.incgc(0);
        runResults.clear();
        DataUnaccumulate da = new DataUnaccumulate(data[0], uncumulateCol);
        da.run();
        runError = da.getError();

    }

    /**
     * Each setter below does nothing when there is no table, so macros get no error for a missing
     * table.
     */
    public void setDataColumn(int col, String column) {
        if (data[0] != null)
            data[0].setCol(col, column);
    }
    public void setDataColumnAlignment(int col, int alignment) {
        if (data[0] != null)
            data[0].setAlignment(col, alignment);
    }
    public void setDataColumnDecimalPoint(int col, int value) {
        if (data[0] != null)
            data[0].setDecimalPoint(col, value);
    }
    public void setDataColumnFormat(int col, int parseID, int decimalSeparator) {
        if (data[0] != null)
            data[0].setFormat(col, parseID, decimalSeparator);
    }
    public void setDataColumnMissingValue(int col, int parseID) {
        if (data[0] != null)
            data[0].setMvFormat(col, parseID);
    }
    public void setDataColumnName(int col, String newName) {
        if (data[0] != null)
            data[0].setName(col, newName);
    }
    public void setDataColumnPrefix(int col, String parsedPrefix) {
        if (data[0] != null)
            data[0].setPrefix(col, parsedPrefix);
    }
    public void setDataColumnSuffix(int col, String parsedSuffix) {
        if (data[0] != null)
            data[0].setSuffix(col, parsedSuffix);
    }
    public void setDataColumnWidth(int col, int width) {
        if (data[0] != null)
            data[0].setWidth(col, width);
    }

    /**
     * A value Math2.isNaN accepts is stored as BigDouble, the form the getters return for missing
     * numbers.
     */
    public void setDataDouble(int col, int row, double value) {
        if (data[0] != null)
            data[0].setDouble(col, row, Math2.isNaN(value)? BigDouble:value);
    }
    public void setDataInt(int col, int row, int value) {
        if (data[0] != null)
            data[0].setInt(col, row, value);
    }
    public void setDataRow(int row, String dataRow) {
        if (data[0] != null)
            data[0].setRow(row, dataRow);
    }
    public void setDataString(int col, int row, String value) {
        if (data[0] != null)
            data[0].setString(col, row, value);
    }

    /**
     * This runs a CoData macro (text starting with "//CoData.macroVersion(")
     * by compiling it and calling its run() method.
     *
     * @param yourName the user's name
     * @param rn the registration number
     * @param inFileName the name of the macro file; use "" to read the macro from System.in.
     * @param outFileName the name of the output file; use "" for System.out.
     * @param diagnosticMode if true, diagnostic messages and timings are printed to System.err.
     * @return a String with any error messages ("" if none).
     */
    public static String runMacro(String yourName, String rn, 
            String inFileName, String outFileName, boolean diagnosticMode) {

        // This local copy shadows the class field inside runMacro.
        String newline = String2.newline;

        if (diagnosticMode) {
            System.err.println("inName=" + inFileName);
            System.err.println("outName=" + outFileName);
        }

        //check the 'cohort' environment variable
        File2.whereCoHort();
        // A missing 'cohort' setting stops the run before any file is opened.
        String error = checkCoHort();
        if (error.length() > 0)
            return error;
        // The timer starts after the check; each diagnostic stage prints the time since the
        // previous stage and then resets the timer.
        long time = System.currentTimeMillis();

        //read the macro 
        FileInput fi = new FileInput();
        String mac = "";
        error = "";        
        // An empty name reads the macro from System.in instead of a file.
        if (inFileName.length() == 0) {
            error = fi.open(System.in);
        } else {
            error = fi.open(inFileName); 
        }
        if (error.length() == 0) {
            // The whole input is read in one call, sized by fi.available() rounded to an int; the
            // stream is closed only when it opened.
            mac = fi.readASCII(Math2.roundi(fi.available())); 
            error = fi.error;
            fi.close();
        }
        // The marker must be at position 0, so leading blanks or a different first line give a
        // not-a-macro error.
        if (error.length() == 0 && !mac.startsWith("//CoData.macroVersion(")) { 
            error = "Read the macro file:\n" + 
                (inFileName.length() == 0? "The 'System.in' text" : inFileName) +
                "\n is not a CoData macro file."; 
        }

        if (diagnosticMode) {
            long time1 = System.currentTimeMillis();
            if (error.length() > 0)
                System.err.println("Error while reading the macro file:" + newline + error);
            System.err.println("Read macro file: " + (time1 - time) + " ms");
            time = time1;
        }
        // Any read or marker error returns here, before the compile stage.
        if (error.length() > 0) {
            return error;
        }

        //compile the macro
        Parse parse = new Parse();
        parse.hatIsXor = true;
        // The compiled macro works on a fresh Data built from yourName and rn, not on any table
        // held by a CoData instance.
        parse.setData(0, new Data(yourName, rn));
        parse.compileClass(mac);
        // Compile errors come back through getErrorString, the same way run errors do later.
        error = parse.getErrorString();

        if (diagnosticMode) {
            long time1 = System.currentTimeMillis();
            if (error.length() > 0)
                System.err.println("Error while compiling the macro:" + newline + error);
            System.err.println("Compile macro file: " + (time1 - time) + " ms");
            time = time1;
        }
        if (error.length() > 0) {
            return error;
        }

        //run the macro
        FileOutput fo = null;
        // An output file is used only when a name is given; the redirect is assigned before the
        // open result is checked, and an open error returns before the macro runs.
        if (outFileName.length() > 0) {
            fo = new FileOutput();
            error = fo.open(outFileName);
            parse.redirectSystemOut = fo;
            if (diagnosticMode) {
                long time1 = System.currentTimeMillis();
                if (error.length() > 0)
                    System.err.println("Error while creating the output file:" + newline + error);
                System.err.println("Create the output file: " + (time1 - time) + " ms");
                time = time1;
            }
            if (error.length() > 0) {
                return error;
            }
        }
        // Runs the macro's method named run; any error is read before the file is closed, and the
        // file is closed whether or not the run failed.
        parse.runMethod("run");
        error = parse.getErrorString();
        if (fo != null)
            fo.close();

        if (diagnosticMode) {
            long time1 = System.currentTimeMillis();
            if (error.length() > 0)
                System.err.println("Error while running the macro:" + newline + error);
            System.err.println("Run the macro: " + (time1 - time) + " ms");
            time = time1;
        }
        if (error.length() > 0) {
            return error;
        }
        // Returns "" only when the read, compile, output and run stages all succeeded.
        return "";
    }

    public static void main(String[] args) {
        String2.printCopyright("CoData");
        String inFileName = "";
        String outFileName   = "";
        // Index 0 receives the error text only when prefs is replaced by File2.getInfo below; the
        // command-line switches fill indexes 1..3.
        String[] prefs  = new String[]{"", "", "", ""};  //error, name, rn, date f.
        String newline = String2.newline;
        // Diagnostics are on unless the d- switch appears.
        boolean diagnosticMode = true;
        // Each argument is matched by its prefix; unknown arguments are ignored, and a repeated
        // switch overwrites the earlier value.
        if (args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                //in-inFileName
                if (args[i].startsWith("in-"))  inFileName = String2.delete(args[i], 0, 3);
                //on-outFileName
                else if (args[i].startsWith("on-"))  outFileName = String2.delete(args[i], 0, 3);
                //d- means don't print diagnostic info     
                else if (args[i].equals("d-"))  diagnosticMode = false;
                //yn-Your_Name
                else if (args[i].startsWith("yn-"))  {
                    prefs[1] = String2.delete(args[i], 0, 3);
                    // Underscores become spaces, so "yn-Your_Name" gives "Your Name".
                    prefs[1] = String2.replaceAll(prefs[1], '_', ' ');  //spaces use an underscore in the command 
                //rn-registration-number
                } else if (args[i].startsWith("rn-"))  
                    prefs[2] = String2.delete(args[i], 0, 3);
                //df-slashDateFormat
                else if (args[i].startsWith("df-"))  
                    prefs[3] = String2.delete(args[i], 0, 3);
            }

        } else {
            //ask questions, if not provided as parameters
            System.err.println("You can use command line parameters" + newline + 
                "(in-inputFileName on-outputFileName d-" + newline + 
                " yn-Your_Name rn-registrationNumber df-slashDateFormat)" + newline +
                "[d- suppresses diagnostics]" + newline +  
                "or answer the questions below: ");
            // Without arguments only the input and output names are asked for; name, number and
            // date format then come from the prefs file.
            inFileName = Request.stringValue("in-Input file name (\"\"=System.in)? ").trim();
            outFileName   = Request.stringValue("on-Output file name (\"\"=System.out)? ").trim();
        }

        //get the user's Your_Name and rn and dateFormatDMY from CoStat prefs file
        if (prefs[1].length() == 0 && 
            prefs[2].length() == 0 &&
            prefs[3].length() == 0) {
            // The prefs file is read only when all three of yn-, rn- and df- are missing; if any
            // one is given, the others stay "".
            prefs = File2.getInfo("CoStat.pref"); 
            if (prefs[0].length() > 0)
                System.err.println("Error: " + prefs[0]);
        } 
        // The date format is set before the macro runs, from whatever prefs[3] holds at this
        // point.
        String2.setSlashDateFormat(String2.toInt(prefs[3]));

        //go
        String error = runMacro(prefs[1], RI.drn(1, prefs[1], prefs[2]), inFileName, outFileName, diagnosticMode);
        // On failure the error text is printed to System.err and the process exits with code 1.
        if (error.length() > 0) {
            System.err.println("Error: " + error);
            System.exit(1);
        }
        // Success always ends the process with exit code 0, so a caller can use the exit code to
        // check the result.
        System.exit(0);
    }

    /**
     * This reads the user's name, registration number and slash date format
     * from the CoStat prefs file and creates data[0].
     */
    public CoData() {        
      //get the user's Your_Name and rn and dateFormatDMY from CoStat prefs file
        String[] prefs = File2.getInfo("CoStat.pref"); 
        // A prefs error is only logged; construction goes on with the values File2.getInfo
        // returned.
        if (prefs[0].length() > 0)
            Log.println("CoData Error: " + prefs[0]);
        // The date format is set from prefs[3] before data[0] is created.
        String2.setSlashDateFormat(String2.toInt(prefs[3]));

        //create the data object 
        data[0] = new Data(prefs[1], RI.drn(1, prefs[1], prefs[2]));
    }
        
    /** This uses dataZero as data[0]. */
    public CoData(Data dataZero) {        
       
        // This constructor reads no prefs file and leaves the slash date format unchanged; a null
        // dataZero means the accessors return their defaults.
        data[0] = dataZero;
    }
            


}
